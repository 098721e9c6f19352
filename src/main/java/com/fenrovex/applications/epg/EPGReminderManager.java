package com.fenrovex.applications.epg;

import com.fenrovex.applications.timersandreminders.ReminderConstants;
import com.fenrovex.applications.timersandreminders.ReminderTask;
import com.fenrovex.applications.timersandreminders.ReminderTimerRemote;
import com.fenrovex.applications.util.AppsStorage;
import com.fenrovex.applications.util.Debug;

import java.io.IOException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.tv.service.guide.ProgramEvent;
import javax.tv.xlet.XletContext;

import org.dvb.io.ixc.IxcRegistry;
import org.dvb.user.UnsupportedPreferenceException;
import org.dvb.user.UserPreferenceManager;

/**
 * Maintains a vector of ReminderTask and provides public methods to check 
 * if a reminder is set, to set a reminder and unset a reminder. This class
 * is a singleton and any access to it should be made through 
 * EPGReminderManager.getInstance().
 *
 */
public final class EPGReminderManager {

	/**
	 * A transient Vector used to store the Reminders.
	 */
	private transient Vector rInfoList;

	/**
	 * A instance of ReminderTimerRemote for use by the EPGReminderManager. 
	 */
	private transient ReminderTimerRemote rRemote;

	/**
	 * A transient reference to the UserPreferenceManager, obatined from the 
	 * static method of UserPreferenceManager.
	 */
	private final transient UserPreferenceManager uManager;

	/**
	 * A static instance of EPGReminderManager. Since EPGReminderManager is a 
	 * singleton this instancee is used to ensure that only one object of this 
	 * class can exist.
	 */
	private static EPGReminderManager rManager;

	/**
	 * A reference to the EPGXlet instance. This should be specified the first 
	 * time an EPGReminderManager object is created. Further references can 
	 * be made using the EPGReminderManager.getIntance() method.
	 */
	private final transient EPGXlet xlet;

	/**
	 * A private constructor, used internally to instantiate an
	 * EPGReminderManager object.
	 */
	private EPGReminderManager(EPGXlet xlet) {			
		this.xlet = xlet;
		rInfoList = new Vector();
		uManager = UserPreferenceManager.getInstance();
		updateUserPref();
	}

	/**
     * @return the list of Reminders set for the EPG application.
     */
	public Vector getReminderList() {
		return rInfoList;
	}	

	/**
	 * Gives an instance of the EPGReminderManager, if already created. If this 
	 * object is not already instantiated, it will be instantiated.
	 * @param xlet refernce to the EPGXlet instannce 
	 */
	public static EPGReminderManager getInstance(EPGXlet xlet) {
		// Not synchronized, so two threads entering together could each build an instance. The
		// xlet argument is ignored once an instance exists.
		if (rManager == null) {
			rManager = new EPGReminderManager(xlet);
		}
		return rManager;
	}

	/**
	 * Gives an instance of the EPGReminderManager, if already created. 
	 * 
	 */
	public static EPGReminderManager getInstance() {
		// Returns null until getInstance(EPGXlet) has run, and again after reset().
		return rManager;
	}

	/**
	 * Reloads the list of Reminders from the user preference for Reminders.
	 */
	public synchronized void updateUserPref() {

		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,"EPGReminderManager:updateUserPref() Entry ");
		}

		if (rInfoList == null) {

			rInfoList = new Vector();
		}
		// The list is cleared before the read, so the in-memory list ends up empty when the stored
		// preference holds no values.
		rInfoList.removeAllElements();

		AppsStorage preference = new AppsStorage("Reminders", null);

		uManager.read(preference);

		// An empty preference skips parsing, so nothing is rewritten and no stale entries are
		// purged.
		if ((preference.getValues()).size() > 0) {
			readPref(preference.getFavourites());
		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,"EPGReminderManager:updateUserPref() Exit ");
		}
	}

	/** 
	 * Reads the preference in the form of an array of strings containing 
	 * channelIndex, eventName and eventStartTime and populates the 
	 * rInfoList with reminderTask objects created from them. 
	 * 
	 * @param list  an array containing the reminder info as descrbed above.
	 * 
	 */
	private synchronized void  readPref(String[] list) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,"EPGReminderManager:readPref() Entry ");
		}

		if (list == null) {
			if (Debug.enableDebug) {
				Debug.warning(Debug.REMINDERS,"EPGReminderManager:readPref() list == null ");
			}
			return;
		}

		ReminderTask currentTask = null;
		boolean modified = false;
		StringTokenizer tok = null;
		String loc = null;
		String evntName = null;
		Long time = null;

		for (int i = 0; i < list.length; i++) {

			String eachTask = list[i];

			// An empty string is the placeholder that writePref stores when no reminders are set.
			// It is skipped instead of being counted as malformed.
			if (eachTask.equals("")) {
				continue;
			}

			// Each stored entry has the form "index$eventName$startMillis". An event name that
			// contains '$' yields more than three tokens, and that entry is dropped as invalid.
			tok = new StringTokenizer(eachTask, "$");

			currentTask = null;
			loc = null;
			evntName = null;
			time = 0l;

			if (tok.countTokens() == 3) {

				// A non-numeric index throws NumberFormatException here. It is outside the try
				// block, so it escapes readPref and aborts updateUserPref.
				loc = ReminderConstants.getLocatorFromIndex(Integer.valueOf(tok
						.nextToken()));
				evntName = tok.nextToken();	

				try {
					time = new Long(tok.nextToken());
				}
				catch (Exception e) {
					modified = true;

					Debug.error( "EPGReminderManager:readPref"
									+ "() Caught Exception:  Exception while parsing the long value " +
											"of reminder data. ", e);
					continue;
				}

				// Reminders whose start time has already passed are discarded. Setting modified
				// causes them to be purged from storage by the writePref call below.
				if ((new Date()).getTime() >= time) {

					modified = true;
					continue;
				}
				// This lets a fifth entry in before rejecting, so up to four entries can load
				// here. setReminder stops at three.
				if (rInfoList.size() > 3) {
					if (Debug.enableDebug) {
						Debug.trace(Debug.REMINDERS,"EPGReminderManager:readPref() Number of" +
								" Reminders exceed the allowed number. So deleting some ");
					}
					modified = true;
					continue;
				}

				// The start time is trimmed to whole minutes so that equals() matches tasks built
				// from events with second precision.
				currentTask = new ReminderTask(loc, evntName, trimDate(
						new Date(time.longValue())));

				if (!rInfoList.contains(currentTask)) {
					if (Debug.enableDebug) {
						Debug.trace(Debug.REMINDERS,"EPGReminderManager:readPref() rInfoList doesn't contain " +
								currentTask + " so adding it");
					}
					rInfoList.add(currentTask);
				}
				else {
					if (Debug.enableDebug) {
						Debug.trace(Debug.REMINDERS,"EPGReminderManager:readPref() rInfoList already contains  " + 
								currentTask);
					}
				}
			}
			else {
				if (Debug.enableDebug) {
					Debug.warning(Debug.REMINDERS,"EPGReminderManager:readPref() Error while looping the reminder data. ");
				}
				modified = true;
			}
		}
		// The preference is rewritten only when something was dropped, so a clean load causes no
		// write and no remote notification.
		if (modified) {
			if (Debug.enableDebug) {
				Debug.warning(Debug.REMINDERS,"EPGReminderManager:readPref()  Previous data of reminder" +
						" consists invalid entries. So deleting them.");
			}
			writePref();
		}
	}

	/**
	 * Writes the array of strings containing the reminder data as 
	 * channelIndex, eventName and eventStartTime to the preference reserved
	 * for Reminders.
	 *
	 */
	private synchronized void writePref() {


		AppsStorage preference = new AppsStorage("Reminders", null);

		uManager.read(preference);

		// The read just above fills the storage object, and removeAll then clears it, so only the
		// current list is written.
		preference.removeAll();

		if (rInfoList.isEmpty()) {
			// An empty list is stored as a single empty string, which readPref skips on reload.
			preference.add("");

			writePreferences(preference);

			return;
		}

		// Array slots line up with list positions. A task whose start time fails to convert leaves
		// a null in its slot.
		String values[] = new String[rInfoList.size()];
		int i;
		ReminderTask task = null;
		String index = null;
		String eventName = null;
		String startTime = null;
		String value = null;
		for (i = 0; i < rInfoList.size(); i++) {

			task = (ReminderTask) rInfoList.get(i);
			index = Integer.toString(ReminderConstants
					.getIndexFromAllChannelList(task.getLocator()));
			eventName = task.getEventName();

			try {
				startTime = Long.toString((task.getStartTime()).getTime());
			}
			catch (Exception e) {

				Debug.error( "EPGReminderManager:writePref"
								+ "() Caught Exception: Exception while converting date to string  ", e);
				continue;
			}

			// The '$' separator must match the StringTokenizer delimiter used in readPref.
			value = index + "$" + eventName + "$" + startTime;

			values[i] = value;
		}

		preference.add(values);

		writePreferences(preference);

		return;
	}

	/**
	 * Writes the Reminder's data as a  preference obejct to the user setting
	 * manager.
	 */
	private synchronized void writePreferences(AppsStorage preference) {

		if (uManager == null) {
			if (Debug.enableDebug) {
				Debug.warning(Debug.REMINDERS,"EPGReminderManager:writePreferences() uManager == null so returning ");
			}
			return;
		}
		if (preference == null) {
			if (Debug.enableDebug) {
				Debug.warning(Debug.REMINDERS,"EPGReminderManager:writePreferences() preference == null so returning ");
			}
			return;
		}

		try {
			// A failed write is only logged. Remote listeners are still notified even if
			// persistence did not happen.
			uManager.write(preference);
		}
		catch (SecurityException e) {

			Debug.error( "EPGReminderManager:writePreferences"
							+ "() Caught Exception:  SecurityException ", e);
		}
		catch (UnsupportedPreferenceException e) {

			Debug.error( "EPGReminderManager:writePreferences"
							+ "() Caught Exception:  UnsupportedPreferenceException ", e);
		}
		catch (IOException e) {

			Debug.error( "EPGReminderManager:writePreferences"
							+ "() Caught Exception:  IOException ", e);
		}

		ReminderTimerRemote remote = lookUpReminderTimerRemote();
		if (remote == null) {

			if (Debug.enableDebug) {
				Debug.warning(Debug.REMINDERS,"EPGReminderManager:writePreferences() ReminderTimerRemote == null ");
			}
			return;
		}
		try {
			// Tells the reminder timer xlet to reload. Without this call it keeps scheduling from
			// the old preference.
			remote.reminderChanged();
		}
		catch (RemoteException re) {

			Debug.error( "EPGReminderManager:writePreferences"
							+ "() Caught Exception:  RemoteException ", re);
		}
	}

	/**
	 * Gives a boolean perception of whether or not a reminder is set for the
	 * particular program event passed.
	 * @param event ProgramEvent for which the reminder have to be checked.
	 * @return boolean value indicating whether or not the reminder is set.
	 */
	public synchronized boolean isReminderSet(ProgramEvent event) {

		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,"EPGReminderManager:isReminderSet() Entry ");
		}

		if (event == null) {
			if (Debug.enableDebug) {
				Debug.warning(Debug.REMINDERS,"EPGReminderManager:isReminderSet() event == null so returning ");
			}
			return false;
		}

		if (rInfoList == null) {

			if (Debug.enableDebug) {
				Debug.warning(Debug.REMINDERS,"EPGReminderManager:isReminderSet() rInfoList == null so returning ");
			}
			return false;
		}

		// Membership depends on ReminderTask.equals, so a task built from the event must compare
		// equal to one built from stored fields.
		ReminderTask task = new ReminderTask(event);
		return rInfoList.contains(task);
	}
	
	/**
	 * Creates and returns the stub for the IXC communication with the 
	 * ReminderTimerRemote.
	 * @return reference to the ReminderTimerRemote implementation, which is the
	 * Remote version of the ReminderTimer instance.
	 */
	public ReminderTimerRemote lookUpReminderTimerRemote() {
		
		// A successful lookup is cached. A failed lookup is retried on the next call.
		if (rRemote == null) {

			XletContext xletContext = xlet.xletContext;
				
			if (xletContext == null) {
			   
					if (Debug.enableDebug) {
						Debug.warning(Debug.REMINDERS,"EPGReminderManager:" +
								"lookUpReminderTimerRemote() xletContext == null so returning");
					}
					return null;
			}
			
			Remote r = null;
			
			try {
			
				// "Reminders" must match the name under which the timer xlet exports its remote
				// object.
				r = IxcRegistry.lookup(xletContext, "Reminders");
			}
			catch (RemoteException re) {
			
				Debug.error( "EPGReminderManager:lookUpReminderTimerRemote"+ 
					"() Caught Exception: RemoteException  ", re);
			}
			catch (NotBoundException ne) {
			
				Debug.error( "EPGReminderManager:lookUpReminderTimerRemote"+ 
					"() Caught Exception:  NotBoundException ", ne);
			}
		
			if (r != null) {
				
				rRemote = (ReminderTimerRemote) r;
			}
		} 
		
		return rRemote;
	}

	/**
	 * Unsets the Reminder already set  for the particular program event passed.
	 * @param event ProgramEvent for which the reminder have to be checked.
	 * @return boolean value indicating whether or not the reminder is was set.
	 */
	public synchronized boolean unsetReminder(ProgramEvent event) {
		if (event == null) {

			if (Debug.enableDebug) {
				Debug.warning(Debug.REMINDERS,"EPGReminderManager:unsetReminder() event == null so returning ");
			}
			return false;
		}
		ReminderTask task = new ReminderTask(event);

		// The preference is rewritten only when something was actually removed.
		if (rInfoList.remove(task)) {
			if (Debug.enableDebug) {
				Debug.trace(Debug.REMINDERS,"EPGReminderManager:unsetReminder() Removing from the vector successfull");
			}

			writePref();
			return true;
		}
		else {
			if (Debug.enableDebug) {
				Debug.warning(Debug.REMINDERS,"EPGReminderManager:unsetReminder() Trying to unset a reminder which is not set ");
			}
			return false;
		}
	}

	/**
	 * Sets a Reminder for the particular program event passed.
	 * @param event ProgramEvent for which the reminder have to be checked.
	 * @return boolean value indicating whether or not the reminder is was set.
	 */
	public synchronized boolean setReminder(ProgramEvent event) {

		if (event == null) {
			if (Debug.enableDebug) {
				Debug.warning(Debug.REMINDERS,"EPGReminderManager:setReminder() event == null So returning ");
			}
			return false;
		}

		// Three is the limit on reminders that can be set at once.
		if (rInfoList.size() >= 3) {

			if (Debug.enableDebug) {
				Debug.trace(Debug.REMINDERS,"EPGReminderManager:setReminder() Maximum Number of reminders are already set. So Returning ");
			}
			return false;
		}

		// Only one reminder is allowed per start minute, because comparison is on the trimmed
		// time.
		if (isReminderSetforSameStartTime(event)) {
			if (Debug.enableDebug) {
				Debug.trace(Debug.REMINDERS,"EPGReminderManager:setReminder() Another reminder is set for the same time. Multiple reminder is not supported atm");
			}
			return false;
		}

		Date d = null;
		Date d1 = trimDate(event.getStartTime());
		// 5 minutes before the event start
		long time = d1.getTime() - 300000L;
		
		// A negative value means the event start lies within five minutes of the epoch. In that
		// case the current time is used, which makes the check below reject the reminder.
		if (time >= 0) {

			d = new Date(time);

			if (Debug.enableDebug) {
				Debug.trace(Debug.REMINDERS,"EPGReminderManager:setReminder() Date 5 minutes before event start time=  " + d);
			}
		}
		else {

			d = new Date();

			if (Debug.enableDebug) {
				Debug.warning(Debug.REMINDERS,"EPGReminderManager:setReminder() Current Time seems to be wrong. Check it ");
			}
		}

		// The current time is trimmed to the minute as well. For example, an event at 10:30 gives
		// d = 10:25, so setting the reminder at 10:25:40 (trimmed to 10:25) is refused, while at
		// 10:24:59 it is allowed.
		if ( (trimDate(new Date())).compareTo(d) >= 0 ) {

			if (Debug.enableDebug) {
				Debug.warning(Debug.REMINDERS,"EPGReminderManager:setReminder() Reminder can't be set now, as there is less than or equal to 5 minutes for the program to start ");
			}
			return false;
		}

		ReminderTask task = new ReminderTask(event);

		if (!rInfoList.contains(task)) {

			if (Debug.enableDebug) {
				Debug.trace(Debug.REMINDERS,"EPGReminderManager:setReminder() rInfoList doesnt contain " + task + " so adding it");
			}

			rInfoList.add(task);

			if (Debug.enableDebug) {
				Debug.trace(Debug.REMINDERS,"EPGReminderManager:setReminder() info added to rInfoList. writing it to persistence");
			}

			writePref();

			if (Debug.enableDebug) {
				Debug.trace(Debug.REMINDERS,"EPGReminderManager:setReminder() writing to persistance successfull");
				}
			return true;
		}
		else {
			if (Debug.enableDebug) {
				Debug.warning(Debug.REMINDERS,"EPGReminderManager:setReminder() Trying to set a reminder which is already set ");
			}
			return false;
		}
	}

	/**
	 * Removes the seconds and milliseconds from the passed date.
	 */
	private Date trimDate(Date d1) {

		// Uses the default time zone. Only seconds and milliseconds are cleared, so the result
		// does not depend on the zone.
		Calendar cal = Calendar.getInstance();
		cal.setTime(d1);
		cal.set(Calendar.MILLISECOND, 0);
		cal.set(Calendar.SECOND, 0);

		return cal.getTime();
	}

	/**
	 * Discards the singleton instance.
	 */
	public static void reset() {
		// The next getInstance(EPGXlet) call builds a fresh instance and reloads from preferences.
		rManager = null;
	}
	
	/**
	 * Checks whether the Reminder is set for the same start time of event.
	 * @param event ProgramEvent 
	 * @return boolean value indicating whether or not the reminder is was set
	 * for that time.
	 */
	private synchronized boolean isReminderSetforSameStartTime (ProgramEvent event) {
		
		// Stored start times are already trimmed, so only the event time needs trimming here.
		for (int i = 0; i < rInfoList.size() ; i++) {
			
			if (((ReminderTask)rInfoList.get(i)).getStartTime().equals
					(trimDate(event.getStartTime()))) {
				return true;
			}
		}
		return false;
	}
}
