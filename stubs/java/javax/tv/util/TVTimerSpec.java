/* Stand-in for JavaTV javax.tv.util.TVTimerSpec (host API): when a timer goes off (a delay, or an
 * absolute stream time), whether it repeats, and whom it tells. */
package javax.tv.util;

import java.util.Vector;

/**
 * Unlike JavaTV, this stub has no setAbsoluteTime; use setAbsolute and setTime instead.
 */
public class TVTimerSpec {
    private boolean absolute, repeat, regular = true;
    private long time;
    private final Vector listeners = new Vector();

    public void setAbsolute(boolean absolute) { this.absolute = absolute; }
    public boolean isAbsolute() { return absolute; }
    public void setRepeat(boolean repeat) { this.repeat = repeat; }
    public boolean isRepeat() { return repeat; }
    public void setRegular(boolean regular) { this.regular = regular; }
    public boolean isRegular() { return regular; }
    public void setTime(long time) { this.time = time; }
    public long getTime() { return time; }

    /** Goes off once, delay milliseconds after it is scheduled. */
    public void setDelayTime(long delay) {
        absolute = false;
        repeat = false;
        time = delay;
    }

    public void addTVTimerWentOffListener(TVTimerWentOffListener l) {
        if (!listeners.contains(l)) {
            listeners.addElement(l);
        }
    }

    public void removeTVTimerWentOffListener(TVTimerWentOffListener l) {
        listeners.removeElement(l);
    }

    public void notifyListeners(TVTimer source) {
        Object[] ls = listeners.toArray();
        TVTimerWentOffEvent e = new TVTimerWentOffEvent(source, this);
        for (int i = 0; i < ls.length; i++) {
            ((TVTimerWentOffListener) ls[i]).timerWentOff(e);
        }
    }
}
