package com.fenrovex.applications.util;

/**
 * This interface contains the methods to be implemented
 * by the clock timer listener.
 *
 */
public interface ClockTimerListener {

    /**
    * Call back method for the Listeners when time changes
    *
    *
    */
    public void clockEventReceived();

}
