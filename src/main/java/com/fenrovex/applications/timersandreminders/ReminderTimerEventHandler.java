/*
 * Queues application events and, as its own registered listener, sends them on to a
 * ReminderTimerManager. Timer events call doTimerExpired, and events of type 2 are treated as key
 * events whose UserEvent argument goes to doHandlekeys. Registering itself in the constructor is
 * what links the queue to this dispatcher.
 */
package com.fenrovex.applications.timersandreminders;

import com.fenrovex.applications.util.AppEvent;
import com.fenrovex.applications.util.AppEventListener;
import com.fenrovex.applications.util.AppEventQueue;
import com.fenrovex.applications.util.Debug;

import org.dvb.event.UserEvent;

/**
 * 
 * 
 * <p>
 * Title: ReminderTimerEventHandler.java
 * 
 * </p>
 * 
 * <p>
 * Description: Handles the reminder timer and key application events.
 * 
 * </p>
 * 
 */
public class ReminderTimerEventHandler extends AppEventQueue implements AppEventListener {

    /**
     * May be null; every event is then logged and dropped.
     */
    private final ReminderTimerManager rtManager;

    /*
     * (non-Javadoc)
     * @see com.fenrovex.applications.util.AppEventQueue#addAppEvent(com.fenrovex.applications.util.AppEvent)
     */
    protected synchronized void addAppEvent(AppEvent appEvent) {

        // Adds locking on this handler around the base enqueue.
        super.addAppEvent(appEvent);
    }

    /**
     * Constructor
     */
    public ReminderTimerEventHandler(ReminderTimerManager rtManager) {
        super();
        this.rtManager = rtManager;

        // Without this registration, queued events would not reach onAppEvent.
        registerEventListener(this);
    }

    /*
     * (non-Javadoc)
     * @see com.fenrovex.applications.util.AppEventListener#onAppEvent(com.fenrovex.applications.util.AppEvent)
     */
    public void onAppEvent(AppEvent appEvent) {
        if (null != rtManager) {
            // The two checks are independent; an event type matching neither is ignored.
            if (ReminderTimerEvent.TIMER_EVENT == appEvent.getEventType()) {
                this.rtManager.doTimerExpired();
            }
            // key events
            if (2 == appEvent.getEventType()) {
                // The argument must be a UserEvent, or the cast throws a ClassCastException.
                this.rtManager.doHandlekeys((UserEvent) appEvent.getEventArgs());
            }
        } else {
            if (Debug.enableDebug) {
                Debug.warning(Debug.REMINDERS,
                        "ReminderTimerEventHandler:onAppEvent() rtManager == null "
                                + "Hence returning");
            }
        }
    }

}
