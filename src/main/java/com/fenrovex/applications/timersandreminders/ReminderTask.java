package com.fenrovex.applications.timersandreminders;

import com.fenrovex.applications.util.Debug;

import java.util.Date;

import javax.tv.service.guide.ProgramEvent;

/**
 * <p>Title: Reminder Task. Encapsulates the program information and schedule start date and time for which
 * reminder will be activated.
 *
 */
public class ReminderTask extends AppTask {

    /**
     * Service locator of the program.
     */
    private String locator;

    private String eventName;

    private Date startTime;

    /**
     * Application defined reminder priority 
     */
    private static final int PRIORITY = 0;

    private Date scheduledDate;

    private boolean active;

    /**
     * <p>Constructor to initialize/create ReminderTask object with the fields.
     * @param locator
     *            Service locator program.
     * @param eventName
     *            The program event name.
     * @param startTime
     *            The start Date and Time of the program
     */
    public ReminderTask(String locator, String eventName, Date startTime) {

        if (Debug.enableDebug) {
            Debug.trace(Debug.REMINDERS, "ReminderTask:ReminderTask() Entry ");
        }
        this.locator = locator;
        setEventName(eventName);
        // The start time is trimmed before the scheduled date is worked out, so both use the same
        // trimmed time.
        this.startTime = ReminderConstants.trimDate(startTime);
        if (null != this.startTime) {
        	// reminder fires 5 minutes before the start time
        	setScheduledDate(new Date(this.startTime.getTime() - 300000L));
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.REMINDERS, "ReminderTask:ReminderTask() Exit ");
        }
    }

    /**
     * <p>Constructor to initialize/create ReminderTask object with the Program Event object.
     * @param programEvent Program event of type ProgramEvent 
     */
    public ReminderTask(ProgramEvent programEvent) {

        // The program event, its service and its locator must all be non-null or this constructor
        // throws.
        this(programEvent.getService().getLocator().toExternalForm(), programEvent.getName(),
                programEvent.getStartTime());
    }

    /**
     * 
     * @param scheduledDate
     */
    private void setScheduledDate(Date scheduledDate) {    	
    	this.scheduledDate = scheduledDate;
	}

	/**
     * @return The Date and Time when the timed reminder will be active.
     */
    Date getScheduledDate() {
		return scheduledDate;
	}

	/*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {

        return "ReminderTask :" + this.locator + " : " + this.eventName + " : " + getScheduledDate() + " : " + isActive();
    }

    
    /**
     * @return The program Service Locator.
     */
    public String getLocator() {
        return locator;
    }

    /**
     * @param locator
     *            The service locator for the program.
     */
    public void setLocator(String locator) {
        this.locator = locator;
    }

    /**
     * @return The event name of the program.
     */
    public String getEventName() {
        return eventName;
    }

    /**
     * @param eventName
     *            The program event name.
     */
    public void setEventName(String eventName) {
        // names longer than 23 characters are cut and end in "..."
        if (null != eventName && eventName.length() > 23) {
            // Long names are cut to 20 characters plus "...", 23 in total; a 30-character name
            // keeps its first 20 characters.
            eventName = eventName.substring(0, 23 - "...".length());
            eventName = eventName + "...";
        }
        this.eventName = eventName;
    }

    /**
     * @return The program start Date and Time.
     */
    public Date getStartTime() {
        return startTime;
    }

    /**
     * @param startDate
     *            The program start Date and Time.
     */
    public void setStartTime(Date startDate) {
        this.startTime = ReminderConstants.trimDate(startDate);
        if (null != this.startTime) {
        	// The scheduled date always follows the start time, 5 minutes before it, or null when
        	// there is no start time.
        	setScheduledDate(new Date(this.startTime.getTime() - 300000L));
        } else {
        	setScheduledDate(null);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj) {

        if (null == obj || !(obj instanceof ReminderTask)) {
            return false;
        }
        ReminderTask rrTask = (ReminderTask) obj;
        // Start time, locator and event name must all be non-null, or this throws. hashCode is not
        // overridden, so equal tasks may hash differently.
        return (rrTask.getStartTime().equals(this.getStartTime())
                && rrTask.getLocator().equals(this.getLocator()) && rrTask.getEventName().equals(this.getEventName()));
    }

    /*
     * (non-Javadoc)
     * 
     * @see AppTask#getPriority()
     */
    int getPriority() {
        return PRIORITY;
    }

    /**
     * Synchronized because the active flag may be read and set from different threads.
     */
    synchronized boolean isActive() {
        return this.active;
    }

    /**
     * @param active
     */
    synchronized void setActive(boolean active) {
        this.active = active;
    }

}
