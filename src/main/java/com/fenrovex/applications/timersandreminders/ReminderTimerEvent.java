package com.fenrovex.applications.timersandreminders;

import com.fenrovex.applications.util.AppEvent;

/**
 * 
 * 
 * <p>
 * Title: ReminderTimerEvent.java
 * 
 * </p>
 * 
 * <p>
 * Description: Reminder timer event subclass from base application event class.
 * 
 * </p>
 * 
 */
class ReminderTimerEvent extends AppEvent {

    /**
     * Timer Expired event
     */
    public static final int TIMER_EVENT = 10;

    /**
     * @param eventType
     * @param eventArgs
     */
    public ReminderTimerEvent(int eventType, Object eventArgs) {
        // TIMER_EVENT is the type the event handler turns into a timer expiry on the manager.
        super(eventType, eventArgs);
    }

    /**
     * @param eventType
     * @param eventArgument
     */
    public ReminderTimerEvent(int eventType, int eventArgument) {
        super(eventType, eventArgument);
    }

}
