/* Stand-in for the box's JMF players (host): what the broadcast and the external-input players
 * share: controller listeners and the clock/timebase members a live source does not use. */
package com.sun.tv.media;

import java.util.Vector;
import javax.media.Control;
import javax.media.Controller;
import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.GainControl;
import javax.media.IncompatibleTimeBaseException;
import javax.media.Time;
import javax.media.TimeBase;
import javax.media.protocol.DataSource;

public abstract class BasicPlayer implements javax.media.Player {
    private final Vector controllerListeners = new Vector();

    protected void postController(ControllerEvent e) {
        Object[] ls = controllerListeners.toArray();
        for (int i = 0; i < ls.length; i++) {
            ((ControllerListener) ls[i]).controllerUpdate(e);
        }
    }

    public Control[] getControls() { return new Control[0]; }
    public Control getControl(String type) { return null; }
    public void addControllerListener(ControllerListener l) {
        if (!controllerListeners.contains(l)) {
            controllerListeners.addElement(l);
        }
    }

    public void removeControllerListener(ControllerListener l) { controllerListeners.removeElement(l); }
    public int getTargetState() { return getState(); }
    /**
     * Realize and prefetch post no events in this stub, while a JMF Player posts
     * RealizeCompleteEvent and PrefetchCompleteEvent when each transition completes.
     */
    public void realize() { }
    public void prefetch() { }
    public void deallocate() { }
    public java.awt.Component getVisualComponent() { return null; }
    public GainControl getGainControl() { return null; }
    public java.awt.Component getControlPanelComponent() { return null; }
    public void addController(Controller c) throws IncompatibleTimeBaseException {
        throw new IncompatibleTimeBaseException("live source");
    }
    public void removeController(Controller c) { }
    public void setSource(DataSource source) throws javax.media.IncompatibleSourceException {
        throw new javax.media.IncompatibleSourceException("live source");
    }
    public Time getStartLatency() { return LATENCY_UNKNOWN; }
    public void setTimeBase(TimeBase t) throws IncompatibleTimeBaseException {
        throw new IncompatibleTimeBaseException("live source");
    }
    /**
     * syncStart does nothing in this stub, whereas a JMF Clock starts at the given time base time.
     */
    public void syncStart(Time at) { }
    public void setStopTime(Time t) { }
    public Time getStopTime() { return RESET; }
    public void setMediaTime(Time t) { }
    public Time getMediaTime() { return new Time(getMediaNanoseconds()); }
    public long getMediaNanoseconds() { return com.fenrovex.tv.StreamTime.currentTimeMillis() * 1000000L; }
    public Time getSyncTime() { return getMediaTime(); }
    public TimeBase getTimeBase() { return null; }
    public Time mapToTimeBase(Time t) { return t; }
    public float getRate() { return 1.0f; }
    public float setRate(float rate) { return 1.0f; }
    public Time getDuration() { return DURATION_UNBOUNDED; }

}
