package com.fenrovex.applications.timersandreminders;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;

/**
 * This interface is implemented by the ReminderTimerService to allow some
 * other class to get a reference to an instance and affect the state of it.
 * 
 * 
 */
public interface ReminderTimerRemote extends Remote {

	/**
	 * isShowing(): Tells whether the user interface is currently being
	 * displayed.
	 * <p>
	 * 
	 * @return true if the user interface is being displayed, false otherwise
	 */
	public boolean isShowing() throws RemoteException;

	/**
	 * reminderChanged(): Lets the ReminderTimerService know that a reminder has
	 * changed state (i.e. turned ON/OFF). If the enabled/disabled id of the
	 * newly enabled/disabled reminder matches the next activating reminder,
	 * then we need to update that reminder accordingly.
	 */
	public void reminderChanged() throws RemoteException;

	/**
	 * removeAllReminders(): empties the list of currently set reminders.
	 */
	public void removeAllReminders() throws RemoteException;

	/**
	 * setSleepTimer(Date date): Sets a sleep timer to be executed at the time
	 * specified by the parameter. If <code>date</code> is null then remove an
	 * ourstanding sleep timer.
	 * 
	 * @param date timestamp for when timer should be set for
	 */
	public void setSleepTimer(Date date) throws RemoteException;

	/**
	 * setOffTimer(Date date): Sets a off timer to be executed at the time
	 * specified by the parameter. If <code>date</code> is null then remove an
	 * ourstanding off timer.
	 * 
	 * @param date timestamp for when timer should be set
	 */
	public void setOffTimer(Date date) throws RemoteException;

	/**
	 * disableRemindersAndTimers(): Go to the list and cancel the reminders
	 * and timers from being active.
	 */
	public void disableRemindersAndTimers() throws RemoteException;

	/**
	 * getSleepTimer()
	 * 
	 * @return sleep time as a Date. Null if it's disabled.
	 */
	public Date getSleepTimer() throws RemoteException;

	/**
	 * Get the status of the off timer. this is basically a copy of the
	 * <code>getSleepTimer()</code>method which asks for the Sleep Timer.
	 * 
	 * @return Date off timer date
	 */
	public Date getOffTimer() throws RemoteException;

}
