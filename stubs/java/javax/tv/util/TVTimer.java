/* Stand-in for JavaTV javax.tv.util.TVTimer (host API): runs each scheduled spec on a thread of the
 * scheduling application (so listeners run in its thread group), timed by the stream clock. */
package javax.tv.util;

import com.fenrovex.tv.StreamTime;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike JavaTV's TVTimer, this declares no getGranularity or getMinRepeatInterval, and
 * scheduleTimerSpec and deschedule have bodies here rather than being abstract.
 */
public abstract class TVTimer {
    private static final TVTimer INSTANCE = new TVTimer() { };

    private final Map running = new HashMap();

    public static TVTimer getTimer() {
        return INSTANCE;
    }

    public TVTimerSpec scheduleTimerSpec(final TVTimerSpec spec) throws TVTimerScheduleFailedException {
        if (spec == null) {
            throw new TVTimerScheduleFailedException("no timer spec");
        }
        if (spec.isRepeat() && !spec.isAbsolute() && spec.getTime() <= 0) {
            throw new TVTimerScheduleFailedException("repeating timer needs a period");
        }
        deschedule(spec);
        Thread t = new Thread("TVTimer") {
            public void run() {
                long next = spec.isAbsolute() ? spec.getTime() : StreamTime.currentTimeMillis() + spec.getTime();
                try {
                    while (true) {
                        long wait = next - StreamTime.currentTimeMillis();
                        if (wait > 0) {
                            Thread.sleep(wait);
                        }
                        if (!isCurrent(spec, this)) {
                            return;
                        }
                        spec.notifyListeners(TVTimer.this);
                        if (!spec.isRepeat() || spec.isAbsolute()) {
                            break;
                        }
                        next = spec.isRegular() ? next + spec.getTime() : StreamTime.currentTimeMillis() + spec.getTime();
                    }
                } catch (InterruptedException e) {
                    return;
                }
                synchronized (running) {
                    if (running.get(spec) == this) {
                        running.remove(spec);
                    }
                }
            }
        };
        t.setDaemon(true);
        synchronized (running) {
            running.put(spec, t);
        }
        t.start();
        return spec;
    }

    private boolean isCurrent(TVTimerSpec spec, Thread t) {
        synchronized (running) {
            return running.get(spec) == t;
        }
    }

    public void deschedule(TVTimerSpec spec) {
        Thread t;
        synchronized (running) {
            t = (Thread) running.remove(spec);
        }
        if (t != null && t != Thread.currentThread()) {
            t.interrupt();
        }
    }
}
