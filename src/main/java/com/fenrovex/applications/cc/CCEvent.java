package com.fenrovex.applications.cc;

import com.fenrovex.applications.util.AppEvent;
import com.fenrovex.applications.util.Debug;

/**
 * CCEvent class creates AppEvent for CC 
 */
class CCEvent extends AppEvent {
	
	/**
	 * Constant for event type for common event call-back
	 */
	public static final int COMMON_EVENT_MANAGER_EVENT = 0;
	/**
	 * Constant for event type for controller update call-back
	 */
	public static final int CONTROLLER_UPDATE_EVENT = 1;
	/**
	 * Constant for event type for CC Availability call-back
	 */
	public static final int CC_AVAIALABILITY_EVENT = 2;
	/**
	 * Constant for event type for Closed captioning call-back
	 */
	public static final int CLOSED_CAPTIONING_EVENT = 3;
	/**
	 * Constant for event type for DVB Key Event to be given by user
	 */
	public static final int DVB_KEY_EVENT = 4;
	/**
	 * Constant for event type for getting attribute change call-back
	 */
	public static final int ATTRIBUTE_CHANGE_EVENT = 5;
	/**
	 * Constant for event type to reset cc and close caption in case
	 * of channel freeze.
	 */
	public static final int RESET_CC_EVENT = 6;

	
	/**
	 * CCEvent is an AppEvent used seperately by CCXlet and it is
	 * defined to differentiate between different Events.
	 * 
	 * @param eventType
	 *            defines type of Event.
	 * @param eventArgs
	 *            provides the constant argument to a specific event.
	 */
	public CCEvent(int eventType, int eventArgs) {
		// The event type must be one of the constants above, because CCEventHandler.onAppEvent
		// dispatches on it.
		super(eventType, eventArgs);
	    if (Debug.enableDebug) Debug.trace(Debug.CC, "Out CCEvent:CCEvent() ");
	}
	
	
	/**
	 * CCEvent is an AppEvent used seperately by CCXlet and it is
	 * defined to differentiate between different Events.
	 * 
	 * @param eventType
	 *            defines type of Event.
	 * @param eventArgs
	 *            provides the Objected argument to a specific event.
	 */
	public CCEvent(int eventType, Object eventArgs) {
		// The argument must be of the type that onAppEvent casts to for this event type.
		super(eventType, eventArgs);
	    if (Debug.enableDebug) Debug.trace(Debug.CC, "Out CCEvent:CCEvent() ");

	}
}
