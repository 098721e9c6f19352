/* Stand-in for com.fenrovex.standby.StandbyManager (vendor power management, part of the host): puts
 * the box into standby (the video layer shows it) and wakes it, remembering why it woke:
 * 0 by the user, 2 by the on-timer, 1 no wake-up pending (start-up, or after a reset). Also keeps the
 * standby mode the setup menu chooses (0 or 1). */
package com.fenrovex.standby;

import com.fenrovex.tv.VideoLayer;

public class StandbyManager {
    private static final int NO_WAKEUP = 1;
    private static final StandbyManager INSTANCE = new StandbyManager();

    private int wakeUpReason = NO_WAKEUP;
    private int standbyMode;

    public static StandbyManager getInstance() {
        return INSTANCE;
    }

    public void goToStandby() {
        VideoLayer.getInstance().setStandby(true);
    }

    /** Leaves standby for the given reason (0 user, 2 on-timer); called by the remote's power key. */
    public void wakeUp(int reason) {
        synchronized (this) {
            wakeUpReason = reason;
        }
        VideoLayer.getInstance().setStandby(false);
    }

    public synchronized int queryWakeUPReason() {
        return wakeUpReason;
    }

    public synchronized void resetWakeUPReason() {
        wakeUpReason = NO_WAKEUP;
    }

    public synchronized int getStandbyMode() {
        return standbyMode;
    }

    public synchronized void setStandbyMode(int mode) {
        standbyMode = mode;
    }
}
