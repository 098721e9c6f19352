package com.fenrovex.applications.timersandreminders;

import java.util.Date;

/**
 * A sleep or off timer task, scheduled one minute before its date.
 */
class TimerTask extends AppTask {
    /** The date of this timer task. */
    private Date date;

    /** The scheduled date of this timer task. */
    Date scheduledDate;

    /**
     * Also used as the priority returned by getPriority(), so OFF_TIMER ranks numerically above
     * SLEEP_TIMER.
     */
    public final static int SLEEP_TIMER = 1;

    public final static int OFF_TIMER = 2;

    /** The timer type: SLEEP_TIMER or OFF_TIMER. */
    private int timerType;

    /** The duration of this timer. */
    private long timerDuration;

    /** The date at which the timer was initialized. */
    private Date initializationTime;

    /**
     * Constructor
     * <p>
     * 
     * @param newDate The date of the timer
     * @param timerType one of the following: SLEEP_TIMER / OFF_TIMER
     */
    public TimerTask(Date newDate, int timerType) {
        // setDate also derives scheduledDate, one minute before the trimmed date.
        setDate(newDate);
        setTimerType(timerType);
    }

    /**
     * Sets the scheduled date.
     * <p>
     * 
     * @param date of this timer task
     */
    synchronized void setScheduledDate(final Date date) {
        // The value is trimmed through ReminderConstants.trimDate, so it may differ from the
        // argument passed in.
        this.scheduledDate = ReminderConstants.trimDate(date);
    }

    /**
     * Gets the scheduled date.
     * 
     * @return The scheduled date of this timer task
     */
    synchronized Date getScheduledDate() {
        return this.scheduledDate;
    }

    /**
     * Any type other than OFF_TIMER prints as a SLEEP timer.
     */
    public String toString() {
        final StringBuffer returnValue = new StringBuffer();
        returnValue.append("TimerTask ");
        if (TimerTask.OFF_TIMER == getTimerType()) {
            returnValue.append(": OFF Timer :");
        } else {
            returnValue.append(": SLEEP Timer :");
        }
        returnValue.append(getScheduledDate());
        return returnValue.toString();
    }

    /**
     * The timer type.
     * <p>
     * 
     * @return timerType
     */
    synchronized int getTimerType() {
        return timerType;
    }

    synchronized void setTimerType(int v) {
        timerType = (v);
    }

    /**
     * The timer duration.
     * <p>
     * 
     * @return timerDuration
     */
    synchronized long getTimerDuration() {
        return timerDuration;
    }

    synchronized void setTimerDuration(long v) {
        timerDuration = (v);
    }

    /**
     * The date at which the timer was initialized.
     * <p>
     * 
     * @return initializationTime
     */
    synchronized Date getInitializationTime() {
        return initializationTime;
    }

    synchronized void setInitializationTime(Date v) {
        initializationTime = (v);
    }

    /**
     * Gets the date.
     * 
     * @return The date of this timer task
     */
    synchronized Date getDate() {
        return date;
    }

    /**
     * Sets the date and schedules the task one minute before it.
     * <p>
     * 
     * @param v The date of this timer task
     */
    synchronized void setDate(final Date v) {
        // A null date leaves scheduledDate unchanged rather than clearing it.
        this.date = ReminderConstants.trimDate(v);
        if (null != getDate()) {
            // 60000 ms is one minute, so a date of 22:00 schedules the task at 21:59.
            setScheduledDate(new Date(getDate().getTime() - 60000L));
        }
    }

    /**
     * Tests whether this timer task equals the given object.
     * <p>
     * 
     * @return boolean Whether this timer task equals the given object
     * @param obj The object with which to compare
     */
    public boolean equals(final Object obj) {

        // Two tasks are equal when their trimmed dates and their types match; duration and
        // initialization time are ignored. hashCode is not overridden to match.
        boolean returnValue = false;

        if ((null != obj) && (obj instanceof TimerTask)) {

            final TimerTask suppliedTask = (TimerTask) obj;

            boolean timeCheck = false;
            if (null != suppliedTask.getDate()) {
                timeCheck = suppliedTask.getDate().equals(getDate());
            } else {
                // A task with a null date is never equal to anything, itself included.
                return returnValue;
            }

            final int thisORSTimerType = getTimerType();
            final int thatORSTimerType = suppliedTask.getTimerType();
            boolean timerTypeCheck = false;
            if (thatORSTimerType == thisORSTimerType) {
                timerTypeCheck = true;
            }

            returnValue = timeCheck && timerTypeCheck;
        } // endIf obj equivalent to this

        return returnValue;

    } // equals

    /**
     * The priority is the timer type value.
     */
    int getPriority() {
        return timerType;
    }
} // class TimerTask
