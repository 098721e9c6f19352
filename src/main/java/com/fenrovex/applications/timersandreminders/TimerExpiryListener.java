package com.fenrovex.applications.timersandreminders;

/**
 * A notification interface for timer expiry.
 */
interface TimerExpiryListener {

    /**
     * Called when a timer reaches its expiry time.
     */
    public void timerExpired();

}
