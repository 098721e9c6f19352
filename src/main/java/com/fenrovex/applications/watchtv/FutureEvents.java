package com.fenrovex.applications.watchtv;

import java.util.Date;

/**
 * A programme event of the current channel as the program banner lists it: its name and its start
 * and end times.
 */
public class FutureEvents {

	private final String eventName;
	private final Date eventStartTime;
	private final Date eventEndTime;

	/**
	 * The Dates are stored as given, not copied, so a caller that changes one also changes this
	 * event.
	 */
	public FutureEvents(String eventName, Date eventStartTime, Date eventEndTime) {
		this.eventName = eventName;
		this.eventStartTime = eventStartTime;
		this.eventEndTime = eventEndTime;
	}

	public String getEventName() {
		return eventName;
	}

	public Date getEventStartTime() {
		return eventStartTime;
	}

	public Date getEventEndTime() {
		return eventEndTime;
	}
}
