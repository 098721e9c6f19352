package com.fenrovex.applications.util;

/**
 * Event passed to AppEventListener: a type (the constants below), a code for key events, or
 * arguments for other events.
 */
public class AppEvent {

	/** Constant indicating a HAVi key event. */
	public static final int HAVI_KEY_EVENT = 1;

	/** Constant indicating a DVB key event. */
	public static final int DVB_KEY_EVENT = 2;

	/** Constant indicating a Preference change event. */
	public static final int PREF_CHANGE_EVENT = 3;

	/** Constant indicating a Xlet Initialisation event. */
	public static final int INIT_XLET_EVENT = 4;

	/** Constant indicating a Xlet Start event. */
	public static final int START_XLET_EVENT = 5;
	/** MCI Events **/
	public static final int BLUE_SCREEN_EVENT = 6;
	
	/**
	 * Event type for service context events.
	 */
	public static final int SERVICECONTEXT_EVENT = 7;

	/** Flag to indicate if it is a priority event. */
	protected boolean isPriorityEvent;

	/** Primary type of event. (DVB / HAVI etc.) */
	protected int eventType;

	/** Code of event - For example DVB.KEY_UP. */
	protected int eventCode;

	/** Event arguments. */
	protected Object eventArgs;

	/**
	 * eventArgs stays null with this constructor; the other constructor leaves eventCode at 0.
	 */
	public AppEvent(final int eventType, final int eventCode) {
		this.eventType = eventType;
		this.eventCode = eventCode;
	}

	/**
	 * Constructor taking the event type and its arguments
	 * 
	 * @param eventType
	 * @param eventArgs
	 */
	public AppEvent(final int eventType, Object eventArgs) {
		this.eventType = eventType;
		this.eventArgs = eventArgs;
	}

	/**
	 * Returns the isPriorityEvent to indicate if the event is a high priority event
	 * 
	 * @return isPriorityEvent
	 */
	public boolean isPriorityEvent() {
		return isPriorityEvent;
	}

	/**
	 * 
	 * @return the event arguments
	 */
	public Object getEventArgs() {
		return eventArgs;
	}

	/**
	 * 
	 * @param eventArgs
	 */
	public void setEventArgs(final Object eventArgs) {
		this.eventArgs = eventArgs;
	}

	/**
	 * 
	 * @return the event code.
	 */
	public int getEventCode() {
		return eventCode;
	}

	/**
	 * 
	 * @param eventCode int
	 */
	public void setEventCode(final int eventCode) {
		this.eventCode = eventCode;
	}

	/**
	 * 
	 * @return the event type
	 */
	public int getEventType() {
		return eventType;
	}

	/**
	 * 
	 * @param eventType int
	 */
	public void setEventType(final int eventType) {
		this.eventType = eventType;
	}

	/**
	 * 
	 * @param isPriorityEvent boolean
	 */
	public void setPriorityEvent(final boolean isPriorityEvent) {
		this.isPriorityEvent = isPriorityEvent;
	}

} // class AppEvent
