package com.fenrovex.applications.common;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Used to handle the events that have to occur in the background after a delay.
 * 
 */
public class StampTimer {
    /**
     * object of the timer class used to schedule and cancel tasks.
     */

    private Timer timer;
    private static StampTimer stampTimer;

    /**
     * Instantiates a new stamp timer.
     */
    private StampTimer() {

    }

    /**
     * This function is used by other classes for getting the instance of this class.
     * @return Stamptimer object.
     */

    public static StampTimer getInstance() {
        if (stampTimer == null) {
            stampTimer = new StampTimer();
        }
        return stampTimer;

    }

    /**
     * Creates a new timer and schedules the given task on it.
     * @param task
     *            the task
     * @param time
     *            the delay in milliseconds
     */
    public void startTimer(final TimerTask task, final long time) {
        // A new Timer replaces the previous one without cancelling it, so a task already scheduled
        // keeps running unless stopTimer was called first.
        timer = new Timer();
        if (task != null) {
            // A null task still creates the timer, which stopTimer can then cancel.
            timer.schedule(task, time);
        }
    }

    /**
     * Stops the scheduled event.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
