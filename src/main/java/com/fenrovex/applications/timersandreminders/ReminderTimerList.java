package com.fenrovex.applications.timersandreminders;

import com.fenrovex.applications.util.Debug;

import java.util.Date;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

/**
 * This is an inherited collection of AppTasks (reminders and timers).
 * We inherited a sorted TreeSet for inserting the tasks.
 */
class ReminderTimerList extends TreeSet {

	private final static long serialVersionUID = 1L;

	/** Class constructor */
	ReminderTimerList() {
		super();
	}

	/**
	 * removeAllReminders(): empties the list of currently set reminders.
	 * Timers are left in the list.
	 */
	synchronized void removeAllReminders() {
		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerList:removeAllReminders() Entry ");

		AppTask tempTask;
		/* Define an iterator to iterate through objects */
		Iterator itr = iterator();
		/* For every object of the list */
		while (itr.hasNext()) {
			/* Get hold of the object at the current iterator position */
			tempTask = (AppTask) itr.next();
			if( tempTask instanceof ReminderTask ){
				itr.remove();
			}
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerList:removeAllReminders Exit ");

	} /* End removeAllReminders() */

	/**
	 * removeAllTimers(): empties the list of
	 * currently set Timers.
	 *  
	 */
	synchronized void removeAllTimers() {
		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,"ReminderTimerList:removeAllTimers() Entry ");

		AppTask tempTask;
		/* Define an iterator to iterate through objects */
		Iterator itr = iterator();
		/* For every object of the list */
		while (itr.hasNext()) {
			/* Get hold of the object at the current iterator position */
			tempTask = (AppTask) itr.next();
			if( tempTask instanceof TimerTask ){
				itr.remove();
			}
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,"ReminderTimerList:removeAllTimers Exit");

	} /* removeAllTimers() */

	/**
	 * removeSleepTimer(): Get rid of the Sleep Timer
	 */
	synchronized boolean removeSleepTimer() {
		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,"ReminderTimerList:removeSleepTimer() Entry ");

		AppTask tempTask;
		/* Define an iterator to iterate through objects */
		Iterator itr = iterator();
		/* For every object of the list */
		while (itr.hasNext()) {
			/* Get hold of the object at the current iterator position */
			tempTask = (AppTask) itr.next();
			if( tempTask instanceof TimerTask ){
				/* timer type 1 is the sleep timer */
				if (1 == ((TimerTask) tempTask)
						.getTimerType()) {
					itr.remove();
					if (Debug.enableDebug)
						Debug
								.trace(
										Debug.REMINDERS,
										"ReminderTimerList:removeSleepTimer() removed a sleep timer. Now returning ");
					return true;
				}
			}
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerList:removeSleepTimer() Exit with false ");
		return false;
	} /* removeSleepTimer() */

	/**
	 * removeOffTimer(): disable/remove the Off timer.
	 */
	synchronized boolean removeOffTimer() {
		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,"ReminderTimerList:removeOffTimer() Entry ");

		AppTask tempTask;
		/* Define an iterator to iterate through objects */
		Iterator itr = iterator();
		/* For every object of the list */
		while (itr.hasNext()) {
			/* Get hold of the object at the current iterator position */
			tempTask = (AppTask) itr.next();
			if( tempTask instanceof TimerTask ){
				/* timer type 2 is the off timer */
				if (2 == ((TimerTask) tempTask)
						.getTimerType()) {
					itr.remove();
					if (Debug.enableDebug)
						Debug
								.trace(
										Debug.REMINDERS,
										"ReminderTimerList:removeOffTimer() Removed OffTimer. Now returning ");
					return true;
				}
			}
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerList:removeOffTimer() Exit with false ");
		return false;

	} /* removeOffTimer() */

	/**
	 * getAllReminders(). This function returns a Vector object to the caller. It
	 * contains all of the Reminder objects found in the sorted list, or is null
	 * if the list holds no reminders.
	 * 
	 * @return the vector of reminders
	 */
	synchronized Vector getAllReminders() {
		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerList:getAllReminders() Entry ");

		AppTask tempTaskObj;
		/* Declare an iterator */
		Iterator itr;
		/* Declare a vector to hold the elements which we will return */
		Vector returnedReminders = new Vector();
		/* Initialize the iterator */
		itr = iterator();
		/* For every object of the list */
		while (itr.hasNext()) {
			/* Get hold of the object at the current iterator position */
			tempTaskObj = (AppTask) itr.next();
			if( tempTaskObj instanceof ReminderTask ) {
				returnedReminders.add(tempTaskObj);
			}
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerList:getAllReminders() Exit ");

		/* Return null when there are no reminders */
		if (0 == returnedReminders.size())
			return null;
		else
			return returnedReminders;

	} /* getAllReminders() */

	/**
	 * Get the timer. If it is NULL then return NULL. Otherwise returnn a ref to
	 * the TimerTask
	 * 
	 * @return sleep timer
	 */
	synchronized TimerTask getSleepTimer() {

		TimerTask sleepTimer = null;

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,"ReminderTimerList:getSleepTimer() Entry ");

		AppTask tempTask;
		/* Define an iterator to iterate through objects */
		Iterator itr = iterator();
		/* For every object of the list */
		while (itr.hasNext()) {
			/* Get hold of the object at the current iterator position */
			tempTask = (AppTask) itr.next();
			if( tempTask instanceof TimerTask ){
				// This variable is assigned for every timer seen, but it is only returned when the
				// type matches. Otherwise the method returns null.
				sleepTimer = (TimerTask) tempTask;
				/* timer type 1 is the sleep timer */
				if (1 == sleepTimer
						.getTimerType()) {
					if (Debug.enableDebug)
						Debug.trace(Debug.REMINDERS,
								"ReminderTimerList:getSleepTimer() Exit ");
					return sleepTimer;
				}
			}
		}
		if (Debug.enableDebug)
			Debug
					.trace(
							Debug.REMINDERS,
							"ReminderTimerList:getSleepTimer() Exit with null.return ");
		return null;
	} /* getSleepTimer() */

	/**
	 * Returns the OFF timer, if there is none, then NULL is returned.
	 * 
	 * @return off timer
	 */
	synchronized TimerTask getOffTimer() {
		TimerTask offTimer = null;
		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,"ReminderTimerList:getOffTimer() Entry ");

		AppTask tempTask;
		/* Define an iterator to iterate through objects */
		Iterator itr = iterator();
		/* For every object of the list */
		while (itr.hasNext()) {
			/* Get hold of the object at the current iterator position */
			tempTask = (AppTask) itr.next();
			if( tempTask instanceof TimerTask ){
				offTimer = (TimerTask) tempTask;
				/* timer type 2 is the off timer */
				if (2 == offTimer
						.getTimerType()) {
					if (Debug.enableDebug)
						Debug.trace(Debug.REMINDERS,
								"ReminderTimerList:getOffTimer() Exit ");
					return offTimer;
				}
			}
		}
		if (Debug.enableDebug)
			Debug
					.trace(
							Debug.REMINDERS,
							"ReminderTimerList:getOffTimer() Exit with null.return ");
		return null;
	} /* getOffTimer() */

	/**
	 * Removes any Reminders/Off timers having a scheduled time which is older
	 * than the deesired time, the parameter. Once the oldest Reminder/off timer
	 * is found which is not older than the desired point in time, then this
	 * Reminder/off timer is the first in the loist and is oldest that will be
	 * set and is the oldest which will remain in the list.
	 * 
	 * @param date
	 *            The maximum age of a Reminder for Reminders which should be
	 *            removed.
	 * @return true if you removed a reminder or Off Timer.
	 *  
	 */
	synchronized boolean pruneRemindersAndOffTimers(Date date) {
		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS, "ReminderTimerList:pruneRemindersAndOffTimers() Entry ");
		if (null == date) {
			if (Debug.enableDebug)
				Debug.warning(Debug.REMINDERS,
						"ReminderTimerList:prune() passed parameter date == null so returning ");
			return false;
		}
		AppTask nextTask;
		boolean prunedOne = false;
		/* Define an iterator to iterate through objects */
		Iterator itr = iterator();
		/* For every object of the list */
		while (itr.hasNext()) {
			/* Get hold of the object at the current iterator position */
			nextTask = (AppTask) itr.next();
			// sleep timers (type 1) are skipped here.
			if( nextTask instanceof TimerTask && 
					1 == ((TimerTask)nextTask).getTimerType() ){
                continue;
            } else if( nextTask.getScheduledDate().compareTo(date) > 0 ) {
                break ;
            } else {
                itr.remove();
                prunedOne = true;
            }
		}
		if (Debug.enableDebug)
			Debug
					.trace(
							Debug.REMINDERS,
							"ReminderTimerList:pruneRemindersAndOffTimers() Exit ");
		return prunedOne;
	} /* pruneRemindersAndOffTimers() */

	/**
	 * Only timers of type 2 are removed, up to the first one later than the cutoff. A task dated
	 * exactly at the cutoff is removed. A null date returns false.
	 */
	synchronized boolean pruneOffTimer(Date date) {
		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerList:pruneOffTimer() Entry ");
		if (null == date) {
			if (Debug.enableDebug)
				Debug
						.warning(Debug.REMINDERS,
								"ReminderTimerList:pruneOffTimer() date == null so returning ");
			return false;
		}

		boolean prunedOne = false;
		AppTask nextTask;
		/* Define an iterator to iterate through objects */
		Iterator itr = iterator();
		/* For every object of the list */
		while (itr.hasNext()) {
			/* Get hold of the object at the current iterator position */
			nextTask = (AppTask) itr.next();
			/* timer type 2 is the off timer */
			if( nextTask instanceof TimerTask && 
					2 == ((TimerTask)nextTask).getTimerType()){
				/* Now we can cast the taskElement to a TimerTask. */
				TimerTask offTimer = (TimerTask) nextTask;
				// A timer with a null scheduled date ends the scan and leaves later off timers in
				// place, and the result still reports any removals made before it.
				if (null == offTimer.getScheduledDate())
					break;
				else if (offTimer.getScheduledDate().compareTo(date) > 0) {
					break;
				} else {
					itr.remove();
					prunedOne = true;
				}
			}
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerList:pruneOffTimer() Exit ");
		return prunedOne;
	}

	/**
	 * pruneSleepTimer(Date date): Removes the sleep timer if it is scheduled
	 * no later than the given date.
	 */
	synchronized boolean pruneSleepTimer(Date date) {
		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerList:pruneSleepTimer() Entry ");
		if (null == date) {
			if (Debug.enableDebug)
				Debug
						.warning(Debug.REMINDERS,
								"ReminderTimerList:pruneSleepTimer() date == null so returning ");
			return false;
		}

		boolean prunedOne = false;
		AppTask nextTask;
		/* Define an iterator to iterate through objects */
		Iterator itr = iterator();
		/* For every object of the list */
		while (itr.hasNext()) {
			/* Get hold of the object at the current iterator position */
			nextTask = (AppTask) itr.next();
			/* timer type 1 is the sleep timer */
			if( nextTask instanceof TimerTask && 
					1 == ((TimerTask)nextTask).getTimerType()){
				/* Now we can cast the taskElement to a TimerTask. */
				TimerTask sleepTimer = (TimerTask) nextTask;
				// A sleep timer with a null date stops the scan in the same way.
				if (null == sleepTimer.getScheduledDate())
					break;
				else if (sleepTimer.getScheduledDate().compareTo(date) > 0) {
					break;
				} else {
					itr.remove();
					prunedOne = true;
				}
			}
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerList:pruneSleepTimer() Exit ");
		return prunedOne;
	} /* pruneSleepTimer() */

	/**
	 * pruneReminders(Date date): Removes the reminders scheduled no later
	 * than the given date.
	 */
	synchronized boolean pruneReminders(Date date) {
		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerList:pruneReminders() Entry ");
		if (null == date) {
			if (Debug.enableDebug)
				Debug
						.warning(Debug.REMINDERS,
								"ReminderTimerList:pruneReminders() date == null so returning ");
			return false;
		}

		boolean prunedOne = false;
		AppTask nextTask;
		/* Define an iterator to iterate through objects */
		Iterator itr = iterator();
		/* For every object of the list */
		while (itr.hasNext()) {
			/* Get hold of the object at the current iterator position */
			nextTask = (AppTask) itr.next();
			if( nextTask instanceof ReminderTask ) {
				/* Now we can cast the taskElement to a ReminderTask. */
				ReminderTask reminder = (ReminderTask) nextTask;
				// A reminder with a null date ends the scan, so reminders sorted after it are
				// kept.
				if (null == reminder.getScheduledDate())
					break;
				else if (reminder.getScheduledDate().compareTo(date) > 0) {
					// Reminders are assumed to be in date order, so the first one later than the
					// cutoff ends the scan. Timers in between are skipped.
					break;
				} else {
					itr.remove();
					prunedOne = true;
				}
			}
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerList:pruneReminders() Exit ");
		return prunedOne;
	} /* pruneReminders() */

	/**
	 * Not synchronized, so it can walk the set while another thread is changing it.
	 */
	public String toString() {
		/* Declare an iterator */
		Iterator itr = iterator();
		StringBuffer buff = new StringBuffer();
		/* For every object of the list */
		while (itr.hasNext()) {
			buff.append((AppTask) itr.next());
			buff.append('\n');
		}
		return buff.toString();

	} /* toString() method overRide */

	/** Empty the list */
	public synchronized void removeAll() {
		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerList:removeAll() Entry ");

		/* Define an iterator to iterate through objects */
		Iterator itr = iterator();
		/* For every object of the list */
		while (itr.hasNext()) {
			/* Get hold of the object at the current iterator position */
			itr.next();
			itr.remove();
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerList:removeAll() Exit ");
	} /* End removeAll() */
	

	/**
	 * Returns the date of the earliest element that needs scheduling, or null if there is none.
	 */
	public synchronized Date getNextScheduleTime() {
		
		if( Debug.enableDebug )
			Debug.trace( Debug.REMINDERS, "ReminderTimerList:getNextScheduleTime() Entry " );
		
		Iterator i = iterator();

        while( i.hasNext() ) {
	        AppTask curObj;
            curObj = (AppTask) i.next();
            // A null entry is passed over and the scan moves on to the next element.
            if( null == curObj ) {

            } else if (curObj instanceof TimerTask) {
                if (Debug.enableDebug)
                    Debug
                            .trace(
                                    Debug.REMINDERS,
                                    "ReminderTimerList:getNextScheduleTime() Got a Sleep timer or Off timer "
                                            + "as the next schedulable element in the list. "
                                            + "returning its scheduled time = " + curObj.getScheduledDate());
                return (curObj.getScheduledDate());
            } else if (((ReminderTask) curObj).isActive()) {
                continue;
            } else {
                if (Debug.enableDebug)
                    Debug
                            .trace(
                                    Debug.REMINDERS,
                                    "ReminderTimerList:getNextScheduleTime() Got a reminder as the next schedulable element in the list. "
                                            + "returning its scheduled time = " + ((ReminderTask) curObj).getScheduledDate());
                return ((ReminderTask) curObj).getScheduledDate();
            }
        }
		if( Debug.enableDebug )
			Debug.trace( Debug.REMINDERS, "ReminderTimerList:getNextScheduleTime() Exit No schedulable " +
					"elaments found returning null" );
		return null;
	} /* End getNextScheduleTime() */
	
	/**
	 * This method gets the oldest reminder in the list which is active and
	 * whose scheduled date is not after the current (trimmed) time.
	 * Reminders that are not active, or are scheduled later, are skipped.
     * 
	 * @return The oldest active reminder that is due, or null if none.
	 *  
	 */
	public synchronized ReminderTask getOldestActiveReminder() {
		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerList:getMostOldestReminder() Entry ");

		AppTask curObj;
        /* Define an iterator to iterate through objects */
		Iterator itr = iterator();
		/* For every object of the list */
		while (itr.hasNext()) {
			/* Get hold of the object */
			curObj = (AppTask) itr.next();
			if( curObj instanceof ReminderTask ){
				// This null check can never be true, because instanceof has already ruled out
				// null.
				ReminderTask oldestActive =  (ReminderTask)curObj;
				if (null == oldestActive)
					continue;
				/* Skip reminders scheduled after the current time. */
				else if (oldestActive.getScheduledDate().compareTo( 
						ReminderConstants.trimDate( new Date() )) > 0)
					continue;
				else if( !oldestActive.isActive() )
					continue;
				else {
					if (Debug.enableDebug)
						Debug.trace(Debug.REMINDERS,
								"ReminderTimerList:getMostOldestReminder() returning  " + oldestActive);
					return oldestActive;
				}
			}
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerList:getMostOldestReminder() didn't get any reminders. returning null ");
		return null;
	} /* getOldestActiveReminder() */
	
	
	/**
	 * This method is an (apparently) inefficient method to get the youngest 
	 * reminder in the list which is active and whose scheduled date is not
	 * after the current (trimmed) time.
     * 
	 * @return The youngest active reminder that is due, or null if none.
	 *  
	 */
	public synchronized ReminderTask getYoungestActiveReminder() {
		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerList:getYoungestActiveReminder() Entry ");

		AppTask curObj;
        /* Define an iterator to iterate through objects */
		Iterator itr = iterator();
        ReminderTask youngestActive = null;
		/* For every object of the list */
		while (itr.hasNext()) {
			/* Get hold of the object */
			curObj = (AppTask) itr.next();
			if( curObj instanceof ReminderTask ){
				ReminderTask tempReminder =  (ReminderTask)curObj;
				if (null == tempReminder)
					continue;
				/* Skip reminders scheduled after the current time. */
				else if (tempReminder.getScheduledDate().compareTo( 
						ReminderConstants.trimDate( new Date() )) > 0)
					continue;
				else if( !tempReminder.isActive() )
					continue;
				else {
                    // The last match in iteration order wins, so every element is scanned even
                    // after a match has been found.
                    youngestActive = tempReminder;
                }
			}
		}
        if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerList:getYoungestActiveReminder() Exit. returnValue =  " + 
                    	youngestActive);
		return youngestActive;
	} /* getYoungestActiveReminder() */	
	
	

    
    /**
     * Removes the reminder having the specified scheduled date.
     * 
     * @param scheduledDate scheduledDate of reminder to remove.
     * @return true if successfully removed, false if nothing removed.
     */
    public synchronized boolean removeReminder( Date scheduledDate ){

        if (Debug.enableDebug)
            Debug.trace(Debug.REMINDERS,
                       "ReminderTimerList:removeReminder() Entry ");
        
        if( null == scheduledDate ) {
            if (Debug.enableDebug)
                Debug.warning(Debug.REMINDERS,
                          "ReminderTimerList:removeReminder() null == scheduledDate so returning " +
                          "false ");
            return false;
        }
        
        AppTask nextTask;
        Iterator itr = this.iterator();
        while( itr.hasNext() ) {
            nextTask = (AppTask) itr.next();
            if( nextTask instanceof ReminderTask ) {
                ReminderTask tempTask = (ReminderTask) nextTask;
                if( null == tempTask )
                    continue;
                else if( tempTask.getScheduledDate().equals( scheduledDate ) ) {
                    itr.remove();
                    return true;
                }
            }
        }        
        
        return false;
    }   
    

} /* ReminderTimerList */
