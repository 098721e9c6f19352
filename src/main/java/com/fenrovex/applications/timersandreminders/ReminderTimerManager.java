package com.fenrovex.applications.timersandreminders;

import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.epg.EPGRemote;
import com.fenrovex.applications.osd.OSDRemote;
import com.fenrovex.applications.util.AppRemote;
import com.fenrovex.applications.util.AppsStorage;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPConstant;
import com.fenrovex.applications.volume.VolumeControllerRemote;
import com.fenrovex.applications.watchtv.ServiceSelectionRemote;
import com.fenrovex.standby.StandbyManager;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.tv.service.Service;

import org.dvb.event.EventManager;
import org.dvb.event.UserEvent;
import org.dvb.user.Preference;
import org.dvb.user.UserPreferenceManager;
import org.havi.ui.HScene;

/**
 * This Class manages the reminders and sleep timers. The scheduling of
 * Reminders and sleep timers is done by this class. This class is reponsible
 * for popping up reminders and sleep timers.
 */
public class ReminderTimerManager implements TimerExpiryListener {

	/**
	 * Instance of the ReminderTimerXlet
	 */
	private final transient ReminderTimerXlet xlet;

	/**
	 * Instance of the ReminderTimerList class.
	 */
	private final transient ReminderTimerList reminderTimerList;

	/**
	 * Instance of HScene. The reminders or the sleep timers will be added to
	 * this HScene.
	 */
	private final transient HScene hScene;

	/**
	 * Instance of the UserPreferenceManager
	 */
	private final transient UserPreferenceManager uManager;

	/**
	 * Instance of the AppTimer Class
	 */
	private final transient AppTimer appTimer;

	/**
	 * Instance of the TimerPopUp class.
	 */
	private TimerPopUp timerPopUp;

	/**
	 * Instance of the reminderPopUp class.
	 */
	private ReminderPopUp remPopUp;

	/**
	 * This class handles all the events
	 */
	private final ReminderTimerEventHandler rtHandler;

	/**
	 * Default Constructor
	 * 
	 * @param xlet
	 *            instance of the ReminderTimerXlet.
	 */
	public ReminderTimerManager(final ReminderTimerXlet xlet) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:ReminderTimerManager() Entry ");
		}

		this.xlet = xlet;

		this.hScene = xlet.getHScene();
		this.hScene.setBounds(517, 859, 950, 170);
		/**
		 * HSCene is disabled.
		 */
		this.hScene.setVisible(false);

		this.uManager = UserPreferenceManager
				.getInstance();

		this.reminderTimerList = new ReminderTimerList();

		// The event queue is started before the timer listener is added, so that an expiry always
		// finds a running queue.
		rtHandler = new ReminderTimerEventHandler(this);

		/**
		 * Start Event Queue
		 */
		rtHandler.startEventQueue("Reminders");

		this.appTimer = new AppTimer();
		appTimer.addTimerExpiryListener(this);

		/**
		 * Read the OFF Timer data from persistence and place it in the
		 * reminder timer list.
		 */
		readPersistenceAndPopulateOffTimer();

		// The reminders the EPG stored join the list too.
		readPersistenceAndPopulateReminders();

		/**
		 * Re Schedule the Timers.
		 */
		reScheduleTimerIfNeeded();

		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:ReminderTimerManager Exit()");
		}
	}

	/**
	 * Read Reminder Data from the Persistence and Populate Reminder List
	 */
	private synchronized void readPersistenceAndPopulateReminders() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderManager:readPersistenceAndPopulateReminders() Entry ");
		}

		reminderTimerList.removeAllReminders();

		final Preference preference = new AppsStorage(
				"Reminders", null);
		uManager.read(preference);
		/**
		 * If any values were read
		 */
		if (preference.getValues().size() > 0) {
			/**
			 * Parse the Reminder Data from the preference.
			 */
			parseReminderPersistenceData(preference.getFavourites());
		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderManager:readPersistenceAndPopulateReminders() Exit ");
		}
	}

	/**
	 * This method Parses the reminder persistence data and adds to the
	 * reminderList.
	 * 
	 * @param list
	 *            String Array containing the reminder data.
	 */
	private void parseReminderPersistenceData(final String[] list) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderManager:parseReminderPersistenceData() Entry ");
		}

		/**
		 * Check for NULL and empty
		 */
		if (null == list) {
			if (Debug.enableDebug) {
				Debug.warning(Debug.REMINDERS,
						"ReminderManager:parseReminderPersistenceData() list == null ");
			}
			return;
		}

		/**
		 * This boolean remains false if there are no invalid entries in the
		 * reminders.
		 */
		boolean containsInvalidEntries = false;

		/**
		 * Variable declarations
		 */
		StringTokenizer tokenizer = null;
		String locator = null;
		Integer index = null;
		String eventName = null;
		Long time = null;

		for (int i = 0; i < list.length; i++) {
			final String reminderData = list[i];
			/**
			 * Check for NULL and empty
			 */
			if (null == reminderData || 0 == reminderData.length()) {
				continue;
			}

			// Each entry holds a channel index, an event name and a start time in milliseconds,
			// separated by "$". An event name that itself contains "$" makes the count differ from
			// 3, and the entry is dropped as invalid.
			tokenizer = new StringTokenizer(reminderData, "$");
			index = null;
			locator = null;
			eventName = null;
			long reminderTime = 0;

			if (3 == tokenizer.countTokens()) {

				// A non-numeric index throws here. This line is outside the try block, so the
				// exception leaves the method.
				index = Integer.valueOf(tokenizer.nextToken());
				locator = ReminderConstants.getLocatorFromIndex(index);

				eventName = tokenizer.nextToken();

				try {
					time = new Long(tokenizer.nextToken());
					reminderTime = time.longValue();
				} catch (Exception e) {
					Debug.error(
							"ReminderManager:parseReminderPersistenceData() Caught Exception:  Exception while parsing the long value of reminder data. ",
							e);

					/**
					 * If parsing into long fails, time has to be removed
					 * from persistence
					 */
					containsInvalidEntries = true;
					continue;
				}

				/**
				 * Get Current Time
				 */
				final Date date = new Date();
				final long currentTime = date.getTime();

				// Reminders already in the past are dropped. Setting the flag rewrites persistence
				// afterwards, so such entries are removed from storage.
				if (currentTime > reminderTime) {
					/**
					 * Do not add the reminder to the reminderList.
					 */
					containsInvalidEntries = true;
					continue;
				}

				/**
				 * Create the reminder Task and add it to the ReminderList
				 */
				final ReminderTask task = new ReminderTask(locator,
						eventName, new Date(reminderTime));

				synchronized (reminderTimerList) {
					if (Debug.enableDebug) {
						Debug
								.trace(
										Debug.REMINDERS,
										"ReminderManager:parseReminderPersistenceData() adding " + task
												+ "to reminderTimerList");
					}

					reminderTimerList.add(task);
				}
			} else {
				if (Debug.enableDebug) {
					Debug
							.warning(
									Debug.REMINDERS,
									"ReminderManager:parseReminderPersistenceData() Error while looping the reminder data. tokenizer.countTokens() = "
											+ tokenizer.countTokens());
				}
				/**
				 * Place containsInvalidEntries = true, So reminder data will be
				 * removed from persistence
				 */
				containsInvalidEntries = true;
			}
		}

		/**
		 * Write Reminder data to persistence again.
		 */
		if (containsInvalidEntries) {
			if (Debug.enableDebug) {
				Debug
						.warning(
								Debug.REMINDERS,
								"ReminderManager:parseReminderPersistenceData()  Previous data of reminder consists invalid entries. So deleting them.");
			}
			// The store is rewritten from the in-memory list, so only the entries that parsed and
			// are still in the future remain.
			writeReminderToPersistence();
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:parseReminderPersistenceData() Exit ");
		}
	}

	/**
	 * Write the reminder Data in the reminderList to persistence.
	 */
	private synchronized void writeReminderToPersistence() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:writeReminderToPersistence() Entry ");
		}

		/**
		 * Get all Reminders.
		 */

		final Vector list = reminderTimerList.getAllReminders();

		/**
		 * Check for NULL and empty
		 */
		if (null == list || list.isEmpty()) {

			/**
			 * All Reminders have been removed. Write empty string to
			 * persistence.
			 */
			CommonUtils.writeToPref("Reminders", "");

			/**
			 * remove bell icon from EPG
			 */
			removeBellIconFromEPG();

			return;
		}

		/**
		 * String Array Which contains data corresponding to each reminder. The
		 * String Array will go into persistence.
		 */
		String[] stringArray = new String[list.size()];

		/**
		 * Variable decalrations
		 */
		ReminderTask task = null;
		String locator = null;
		Date startTime = null;
		String service = null;
		String event = null;
		String time = null;
		String reminderStr = null;

		for (int i = 0; i < list.size(); i++) {
			task = (ReminderTask) list.get(i);

			locator = task.getLocator();
			// Locators are stored as an index into the full channel list. This keeps the "$"
			// format, which is decoded again through getLocatorFromIndex.
			int index = ReminderConstants.getIndexFromAllChannelList(locator);
			service = String.valueOf(index);

			event = task.getEventName();

			startTime = task.getStartTime();

			try {
				time = Long.toString(startTime.getTime());
			} catch (Exception e) {
				Debug
						.error(
								"ReminderManager:writeReminderToPersistence() Caught Exception: Exception while converting date to string  ",
								e);

				continue;
			}

			reminderStr = service + "$" + event + "$" + time;

			/**
			 * Place the ContructedString in the stringArray
			 */
			stringArray[i] = reminderStr;
		}

		/**
		 * Create preference and add the Reminders stringArray to preference
		 */
		final AppsStorage preference = new AppsStorage("Reminders", null);
		preference.add(stringArray);

		/**
		 * Write and flush the preferences.
		 */
		writePreferences(preference);

		/**
		 * remove bell icon from EPG
		 */
		removeBellIconFromEPG();

		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:writeReminderToPersistence() Exit ");
		}
	}

	/**
	 * Write OFF Timer to persistence. This method deletes the existing preference and re writes the user object again.
	 */
	private synchronized void writeOffTimerToPersistence() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:writeOffTimerToPersistence() Entry ");
		}

		final AppsStorage preference = new AppsStorage("OFF Timer", null);
		uManager.read(preference);
		// The values read are cleared first, so the store always holds exactly one OFF time or one
		// empty string.
		preference.removeAll();

		final TimerTask timerTask = reminderTimerList.getOffTimer();

		if (null == timerTask || timerTask.getDate() == null) {
			if (Debug.enableDebug) {
				Debug
						.trace(Debug.REMINDERS,
								"ReminderTimerManager:writeOffTimerToPersistence() reminderTimerList doesnt contain any off timer. writing empty string ");
			}

			/**
			 * There is NO Off timer, write empty string to persistence.
			 */
			preference.add("");

			writePreferences(preference);

			return;
		}

		final Date date = timerTask.getDate();
		final long offTimerTime = date.getTime();

		final String timer = Long.toString(offTimerTime);

		preference.add(timer);

		writePreferences(preference);

		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:writeOffTimerToPersistence() Exit ");
		}
	}

	/**
	 * Write And Flush Preferences.
	 * 
	 * @param preference
	 *            is an instance of the object <code>Preference</code>to be
	 *            Persisted to the user object.
	 */
	private synchronized void writePreferences(final AppsStorage preference) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:writePreferences() Entry ");
		}

		/**
		 * Check for NULL. uManager and preference
		 */
		if (null == uManager) {
			if (Debug.enableDebug) {
				Debug.warning(Debug.REMINDERS,
						"ReminderManager:writePreferences() uManager == null so returning ");
			}

			return;
		}

		if (null == preference) {
			if (Debug.enableDebug) {
				Debug.warning(Debug.REMINDERS,
						"ReminderManager:writePreferences() preference == null so returning ");
			}

			return;
		}

		/**
		 * Try writing the preference to the user object.
		 */
		try {

			uManager.write(preference);
		} catch (Exception e) {

			Debug
					.error(
							"ReminderManager:writePreferences() Preference = "
									+ preference + " Caught Exception: ", e);
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:writePreferences() Exit ");
		}
	}

	/**
	 * Read OFF Timer data from Persistence and populate the reminderTimerList
	 */
	private synchronized void readPersistenceAndPopulateOffTimer() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:readPersistenceAndPopulateOffTimer() Entry ");
		}

		/**
		 * Remove existing off timer (if any) from the reminderTimerList
		 */
		reminderTimerList.removeOffTimer();

		final String preference = CommonUtils
				.readPreference("OFF Timer");

		/**
		 * Parse only if Persistence Data is not NULL
		 */
		if (null != preference) {

			/**
			 * Parse the Off timer data
			 */
			parseOffTimerPersistenceData(preference);
		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:readPersistenceAndPopulateOffTimer() Exit ");
		}
	}

	/**
	 * Parse Off Timer Persistence Data.
	 * 
	 * @param offTimerData
	 */
	private void parseOffTimerPersistenceData(final String offTimerData) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:parseOffTimerPersistenceData() Entry ");
		}

		/**
		 * Check for NULL and empty
		 */
		if (null == offTimerData) {
			if (Debug.enableDebug) {
				Debug.warning(Debug.REMINDERS,
						"ReminderTimerManager:parseOffTimerPersistenceData() list == null ");
			}
			return;
		}

		/**
		 * If the length is zero, simply return. No off timer is present.
		 */
		if (0 == offTimerData.length()) {
			if (Debug.enableDebug) {
				Debug
						.trace(Debug.REMINDERS,
								"ReminderTimerManager:parseOffTimerPersistenceData()offTimerData.length() == 0 so returning ");
			}
			return;
		}

		/**
		 * Parse the off timer date.
		 */
		final Long dateTime = new Long(offTimerData);

		final long time = dateTime.longValue();

		final Date date = new Date(time);

		// The stored OFF time is treated as one minute later than the moment it should fire. It
		// counts as past once the trimmed current time reaches that stored time minus 60000 ms, so
		// an OFF time of 10:05:00 read back at 10:04:00 is already discarded and erased from
		// persistence.
		final Date previousDate = new Date(date.getTime() - 60000L);

		/**
		 * Get current Date
		 */
		final Date currentDate = new Date();

		/**
		 * Trim the date. To take care of seconds.
		 */
		final Date currentTrimmedDate = ReminderConstants
				.trimDate(currentDate);

		/**
		 * Check if the off timer date is past the current date. If so remove
		 * the off timer data from persistence.
		 */
		if (currentTrimmedDate.compareTo(previousDate) >= 0) {
			if (Debug.enableDebug) {
				Debug
						.trace(Debug.REMINDERS,
								"ReminderTimerManager:parseOffTimerPersistenceData() Off Timer already past. so deleting it from persistence ");
			}
			/**
			 * Remove data from persistence. We always have only one off timer
			 * saved. So we can call the writeOffTimerToPersistence() API here.
			 */
			writeOffTimerToPersistence();

			/**
			 * return
			 */
			return;
		}

		/**
		 * Create a off timer and add it to the ReminderTimerList.
		 */
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.REMINDERS,
							"ReminderManager:parseOffTimerPersistenceData() adding  new off timer to reminderTimerList");
		}
		// Type 2 marks an OFF timer and type 1 marks a sleep timer, as the two notification
		// methods use them.
		final TimerTask timerTask = new TimerTask(date, 2);
		reminderTimerList.add(timerTask);

		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:parseOffTimerPersistenceData() Exit ");
		}
	}

	/**
	 * Implementation of timerExpired() of the interface TimerExpiryListener.
	 * Queues a timer expired event to the event handler.
	 */
	public synchronized void timerExpired() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:timerExpired() Entry ");
		}

		// Expiry runs on the timer thread, so it only queues an event. The work is done in
		// doTimerExpired on the event queue thread.
		final ReminderTimerEvent event = new ReminderTimerEvent(10, null);

		/**
		 * Queue the event to the event handler
		 */
		rtHandler.addAppEvent(event);

		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:timerExpired() Exit ");
		}
	}

	/**
	 * Handles an expired timer. (1) If a sleep timer is due, show the timer
	 * pop up, remove the sleep timer, notify the menu and prune the OFF timer.
	 * (2) Else if an OFF timer is due, show the timer pop up, remove the OFF
	 * timer and update persistence. (3) Else show a reminder pop up if one is
	 * due. In all cases the next timer is scheduled.
	 */
	public synchronized void doTimerExpired() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:doTimerExpired() Entry ");
		}

		/**
		 * current date
		 */
		final Date currentDate = new Date();

		/**
		 * Trim the date. To take care of seconds.
		 */
		final Date currentTrimmedDate = ReminderConstants
				.trimDate(currentDate);

		/**
		 * Check if we have a sleep timer to be popped up.
		 */
		final TimerTask sleepTimerTask = reminderTimerList.getSleepTimer();

		final Date sleepDate = null != sleepTimerTask ? sleepTimerTask
				.getScheduledDate() : null;

		/**
		 * check if sleep timer is due.
		 */
		if (null != sleepTimerTask && null != sleepDate
				&& sleepDate.compareTo(currentTrimmedDate) <= 0) {
			if (Debug.enableDebug) {
				Debug
						.trace(Debug.REMINDERS,
								"ReminderTimerManager:doTimerExpired() We have a sleep timer to be shown. ");
			}

			/**
			 * We have to show the sleep timer.
			 */
			showTimerPopUp();

			/**
			 * Remove the sleep timer from the list.
			 */
			if (Debug.enableDebug) {
				Debug
						.trace(Debug.REMINDERS,
								"ReminderTimerManager:doTimerExpired() :list before removing timertask = \n"
										+ reminderTimerList);
			}

			reminderTimerList.removeSleepTimer();

			if (Debug.enableDebug) {
				Debug
						.trace(Debug.REMINDERS,
								"ReminderTimerManager:doTimerExpired() :list after removing timertask = \n"
										+ reminderTimerList);
			}

			/**
			 * Notify menu that the sleepTimer expired.
			 */
			notifyMenuOfSleepTimerExpiry();

			/**
			 * Remove the OFF timer if it is past the currentTrimmed date and
			 * write it to persistence.
			 */
			final boolean changedOffTimer = reminderTimerList
					.pruneOffTimer(currentTrimmedDate);

			if (changedOffTimer) {

				writeOffTimerToPersistence();
			}

			/**
			 * reScheduleTimerIfNeeded()
			 */
			reScheduleTimerIfNeeded();

			return;
		}

		/**
		 * Place a similar check for OFF Timer. Check if Off timer exists and if
		 * it has expired.
		 */
		final TimerTask offTimerTask = reminderTimerList.getOffTimer();

		final Date offDate = null != offTimerTask ? offTimerTask
				.getScheduledDate() : null;

		/**
		 * check if OFF timer is due.
		 */
		if (null != offTimerTask && null != offDate
				&& offDate.compareTo(currentTrimmedDate) <= 0) {
			if (Debug.enableDebug) {
				Debug
						.trace(Debug.REMINDERS,
								"ReminderTimerManager:doTimerExpired() we have an Off timer to be shown ");
			}

			/**
			 * We have to show the OFF timer.
			 */
			showTimerPopUp();

			if (Debug.enableDebug) {
				Debug
						.trace(Debug.REMINDERS,
								"ReminderTimerManager:doTimerExpired() :list before removing timertask = \n"
										+ reminderTimerList);
			}
			/**
			 * Remove the OFF timer from the reminder list.
			 */
			reminderTimerList.removeOffTimer();

			if (Debug.enableDebug) {
				Debug
						.trace(Debug.REMINDERS,
								"ReminderTimerManager:doTimerExpired() :list after removing timertask = \n"
										+ reminderTimerList);
			}

			/**
			 * Since Off Timer has popped up and processed for, it has to be
			 * removed from persistence.
			 */
			writeOffTimerToPersistence();

			/**
			 * reScheduleTimerIfNeeded()
			 */
			reScheduleTimerIfNeeded();

			return;
		}

		/**
		 * Method call to display the reminder popup if it is ready
		 */
		displayReminderPopUpIfReady();

		/**
		 * Schedule Timer.
		 */
		reScheduleTimerIfNeeded();

		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:doTimerExpired() Exit ");
		}
	}

	/**
	 * Display the reminder pop up if it is ready
	 */
	private void displayReminderPopUpIfReady() {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.REMINDERS,
							"ReminderTimerManager:displayReminderPopUpIfReady() Entry ");
		}

		/**
		 * current date
		 */
		final Date currentDate = new Date();

		/**
		 * Trim the date. To take care of seconds.
		 */
		final Date currentTrimmedDate = ReminderConstants
				.trimDate(currentDate);

		/**
		 * Iterate through all the reminders which are in the reminderList.
		 */
		final Vector reminderList = reminderTimerList.getAllReminders();

		if (null == reminderList || 0 == reminderList.size()) {
			if (Debug.enableDebug) {
				Debug
						.trace(Debug.REMINDERS,
								"ReminderTimerManager:displayReminderPopUpIfReady() null  == reminderList so returning ");
			}

			return;
		}

		/**
		 * Variable declarations
		 */
		Iterator iterator = reminderList.iterator();
		ReminderTask reminderTask = null;
		Date reminderDate = null;

		while (iterator.hasNext()) {
			reminderTask = (ReminderTask) iterator.next();

			reminderDate = reminderTask.getScheduledDate();

			if (null != reminderDate
					&& reminderDate.compareTo(currentTrimmedDate) <= 0) {
				// The reminder is marked active before it is shown. The key handlers and the
				// default action look it up again through the active reminders, not through the
				// popup.
				reminderTask.setActive(true);
				/**
				 * We need to show the reminder since, it is valid.
				 */
				showReminderPopUp(reminderTask);

				// Only the first due reminder is shown on each pass. The others remain in the list
				// and are still due at the next expiry or after the timer popup is closed.
				return;
			}
		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:displayReminderPopUpIfReady() Exit ");
		}
	}

	/**
	 * Show Sleep Timer popup.
	 */
	private synchronized void showTimerPopUp() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:showTimerPopUp() Entry ");
		}

		/**
		 * Hide any reminder popUp
		 */
		hideReminderPopUp(true);

		// The scene is hidden and emptied before the new popup is added, so an earlier popup never
		// stays visible behind it.
		hScene.setVisible(false);
		hScene.removeAll();

		/**
		 * Disable the volume GUI
		 */
		hideVolumeGUI();

		// The popup is created only the first time and then reused. Hiding it sets the field to
		// null, so the next show builds a new one.
		if (null == timerPopUp) {

			timerPopUp = new TimerPopUp(this);

			timerPopUp.setBounds(0, 0, 950, 170);
		}
		/**
		 * add timer pop up to the Hscene
		 */
		hScene.add(timerPopUp);
		timerPopUp.updateStrings();
		timerPopUp.setTimerTitle();
		hScene.setVisible(true);
		// Keys are registered only while a popup is visible. Each hide path unregisters them,
		// which is why doHandlekeys treats a key with no popup showing as an error.
		registerKeys();

		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:showTimerPopUp() Exit ");
		}
	}

	/**
	 * Hide Sleep Timer Pop Up.
	 */
	private synchronized void hideTimerPopUp() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:hideTimerPopUp() Entry ");
		}

		/**
		 * Enable the volume controller
		 */
		enableVolumeGUI();

		if (null == timerPopUp) {
			if (Debug.enableDebug) {
				Debug
						.trace(Debug.REMINDERS,
								"ReminderTimerManager:hideTimerPopUp() timerpopup is null so returning ");
			}
			return;
		}

		// The teardown runs only when the popup is showing. A popup that exists but is not showing
		// keeps its reference and is reused on the next show.
		if (timerPopUp.isShowing()) {

			/**
			 * Mark it cancelled, remove it from the HScene and place it as
			 * NULL.
			 */
			timerPopUp.setCancelledFlag(true);

			hScene.removeAll();

			hScene.setVisible(false);

			timerPopUp = null;

			/**
			 * Deregistering keys
			 */
			unregisterkeys();

		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:hideTimerPopUp() Exit ");
		}
	}

	/**
	 * This method displays the reminder pop up.
	 * 
	 * @param reminderTask
	 *            to be popped up
	 */
	private synchronized void showReminderPopUp(final ReminderTask reminderTask) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:showReminderPopUp() Entry ");
		}

		if (null == reminderTask) {
			if (Debug.enableDebug) {
				Debug
						.warning(Debug.REMINDERS,
								"ReminderTimerManager:showReminderPopUp() reminderTask == null so returning ");
			}
			return;
		}

		hScene.setVisible(false);
		hScene.removeAll();

		/**
		 * Disable the volumeGUI
		 */
		hideVolumeGUI();

		if (null == remPopUp) {

			remPopUp = new ReminderPopUp(this);

			remPopUp.setBounds(0, 0, 950, 170);
		}

		remPopUp.updateStrings();
		remPopUp.setReminderTitle(reminderTask.getStartTime());

		/**
		 * Set Service Name
		 */
		String serviceName = null;
		if (null == reminderTask.getLocator()) {

			remPopUp.setServiceName(null);
		} else {
			final Service service = ReminderConstants.getService(reminderTask
					.getLocator());
			if (null == service) {
				remPopUp.setServiceName(null);
			} else {
				serviceName = service.getName();
				remPopUp.setServiceName(serviceName);
			}
		}

		/**
		 * Set Program Name.
		 */
		remPopUp.setProgramName(reminderTask.getEventName());

		/**
		 * Set serviceName and ProgramName.
		 */
		remPopUp.setServiceAndProgramNameButton();

		/**
		 * set Manual Or Auto to ReminderPopUp
		 */
		if (ReminderConstants.isAutoTune()) {
			remPopUp.setManualOrAutoString(Translator
					.getString("REM_AUTO"));

		} else {
			remPopUp.setManualOrAutoString(Translator
					.getString("REM_MANUAL"));
		}

		/**
		 * Add popup to the Hscene
		 */
		hScene.add(remPopUp);
		hScene.setVisible(true);

		registerKeys();
		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:showReminderPopUp() Exit ");
		}
	}

	/**
	 * This methods hides the reminder pop up.
	 * 
	 * @param cancelled
	 */
	private synchronized void hideReminderPopUp(final boolean cancelled) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:hideReminderPopUp() Entry ");
		}

		if (null == remPopUp) {
			if (Debug.enableDebug) {
				Debug
						.warning(Debug.REMINDERS,
								"ReminderTimerManager:hideReminderPopUp() Reminderpopup == null. so returning ");
			}
			return;
		}

		/**
		 * Enable the volume controller
		 */
		enableVolumeGUI();

		if (remPopUp.isShowing()) {

			/**
			 * Set the cancelled flag, remove it from the HScene and place it
			 * as NULL.
			 */
			remPopUp.setCancelledFlag(cancelled);

			hScene.removeAll();

			hScene.setVisible(false);

			remPopUp = null;

			/**
			 * Deregistering keys
			 */
			unregisterkeys();
		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:hideReminderPopUp() Exit ");
		}
	}

	/**
	 * This method re-schedules the next timer, if required.
	 */
	private synchronized void reScheduleTimerIfNeeded() {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.REMINDERS,
							"ReminderTimerManager:reScheduleTimerIfNeeded() Entry ");
		}

		// An empty list leaves any running timer as it is. Callers that empty the list therefore
		// rely on an expiry finding nothing due and scheduling nothing more.
		if (0 == reminderTimerList.size()) {
			if (Debug.enableDebug) {
				Debug
						.trace(Debug.REMINDERS,
								"ReminderTimerManager:reScheduleTimerIfNeeded() reminderTimerList.size() == 0 so returning ");
			}
			return;
		}

		/**
		 * Check if timer is not running. If it is not running Schedule the
		 * earliest element in the reminderList
		 */
		if (null == appTimer.getScheduledDate()) {
			if (Debug.enableDebug) {
				Debug
						.trace(Debug.REMINDERS,
								"ReminderTimerManager:reScheduleTimerIfNeeded() appTimer.getScheduledDate() == null. It seems that the timer is not running ");
			}
			final Date date = reminderTimerList.getNextScheduleTime();

			if (null == date) {
				if (Debug.enableDebug) {
					Debug
							.warning(Debug.REMINDERS,
									"ReminderTimerManager:reScheduleTimerIfNeeded() There is no schedulable elements in the list so returning");
				}
				return;
			}

			if (Debug.enableDebug) {
				Debug
						.trace(Debug.REMINDERS,
								"ReminderTimerManager:reScheduleTimerIfNeeded() scheduling timer for  "
										+ date);
			}

			/**
			 * Schedule the Timer of this date.
			 */
			appTimer.schedule(date);
		} else {
			if (Debug.enableDebug) {
				Debug
						.trace(Debug.REMINDERS,
								"ReminderTimerManager:reScheduleTimerIfNeeded() appTimer.getScheduledDate() != null ");
			}

			/**
			 * Check if current timer has the latest element.
			 */
			final Date nextDate = reminderTimerList.getNextScheduleTime();

			if (null == nextDate) {
				if (Debug.enableDebug) {
					Debug
							.warning(Debug.REMINDERS,
									"ReminderTimerManager:reScheduleTimerIfNeeded()  There is no schedulable elements in the list so returning");
				}
			} else {
				if (Debug.enableDebug) {
					Debug
							.trace(Debug.REMINDERS,
									"ReminderTimerManager:reScheduleTimerIfNeeded() scheduling timer for  "
											+ nextDate);
				}

				/**
				 * Schedule the timer again with the earliest element scheduled
				 * date.
				 */
				appTimer.schedule(nextDate);
			}
		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:reScheduleTimerIfNeeded() Exit ");
		}

		return;
	}

	/**
	 * Notification from the menu for Off Timer. If the OFF Timer time is in
	 * the past, or the reminder list already contains an OFF Timer with the
	 * same date, return. Otherwise: (1) Remove existing OFF Timer if any. (2)
	 * Add the new OFF Timer to the list. (3) Write the OFF Timer to
	 * Persistence. (4) Schedule next element.
	 * 
	 * @param date
	 *            the date on which the OFF Timer is set.
	 */
	synchronized void offTimerNotificationFromMenu(final Date date) {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.REMINDERS,
							"ReminderTimerManager:offTimerNotificationFromMenu() Entry ");
		}

		final Date offDate = ReminderConstants.trimDate(date);

		if (Debug.enableDebug) {
			Debug
					.trace(
							Debug.REMINDERS,
							"ReminderTimerManager:sleepTimerNotificationFromMenu() offTime = "
									+ offDate
									+ "currentDate = "
									+ ReminderConstants.trimDate(new Date()));
		}

		/**
		 * If the Time you are trying to set as the off time is past, return
		 */
		if (null != offDate && new Date().compareTo(offDate) >= 0) {
			if (Debug.enableDebug) {
				Debug
						.warning(Debug.REMINDERS,
								"ReminderTimerManager:offTimerNotificationFromMenu() The date you are trying to set as OFF Time is a past date. So returning. ");
			}

			return;
		}

		/**
		 * If the date is same as that of the date in the reminder list, return;
		 * ie, If we are attempting to set the off timer to a date, which is set
		 * already, return;
		 */
		final TimerTask timerTask = reminderTimerList.getOffTimer();
		// Setting an OFF time the same as the one already stored does nothing, which avoids a
		// needless write and reschedule.
		if (null != offDate && null != timerTask
				&& null != timerTask.getDate()
				&& timerTask.getDate().equals(offDate)) {
			if (Debug.enableDebug) {
				Debug
						.trace(Debug.REMINDERS,
								"ReminderTimerManager:offTimerNotificationFromMenu() We are attempting to set an offtimer which is same as the one already present. so returning ");

			}
			return;
		}

		/**
		 * Remove Existing OFF Timer (if any) from the reminder List.
		 */
		reminderTimerList.removeOffTimer();

		/**
		 * Add new off timer only if date is valid.
		 */
		if (null != offDate) {
			if (Debug.enableDebug) {
				Debug
						.trace(Debug.REMINDERS,
								"ReminderTimerManager:offTimerNotificationFromMenu() Adding an OFF Timer ");
			}
			final TimerTask offTimerTask = new TimerTask(offDate, 2);
			reminderTimerList.add(offTimerTask);
		}

		/**
		 * Write the off timer to Persistence.
		 */
		writeOffTimerToPersistence();

		/**
		 * Schedule the Next element.
		 */
		reScheduleTimerIfNeeded();

		if (Debug.enableDebug) {
			Debug
					.trace(Debug.REMINDERS,
							"ReminderTimerManager:offTimerNotificationFromMenu() Exit ");
		}
	}

	/**
	 * Notfication method
	 * 
	 * @param date
	 *            the date upon which the sleep time is set.
	 */
	synchronized void sleepTimerNotificationFromMenu(final Date date) {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.REMINDERS,
							"ReminderTimerManager:sleepTimerNotificationFromMenu() Entry ");
		}

		final Date sleepDate = ReminderConstants.trimDate(date);

		final Date currentDate = ReminderConstants.trimDate(new Date());

		if (Debug.enableDebug) {
			Debug
					.trace(Debug.REMINDERS,
							"ReminderTimerManager:sleepTimerNotificationFromMenu() sleepTime = "
									+ sleepDate + "currentDate = "
									+ currentDate);
		}

		/**
		 * If the Time you are trying to set the sleep time is past, return
		 */
		if (null != sleepDate && currentDate.compareTo(sleepDate) >= 0) {
			if (Debug.enableDebug) {
				Debug
						.warning(Debug.REMINDERS,
								"ReminderTimerManager:sleepTimerNotificationFromMenu() The date you are trying to set as Sleep Time is a past date. So returning. ");
			}

			return;
		}

		/**
		 * If the date is same as that of the date in the reminder list, return;
		 * ie, If we are attempting to set the sleep timer to a date, which is
		 * set already, return;
		 */
		final TimerTask timerTask = reminderTimerList.getSleepTimer();
		if (null != sleepDate && null != timerTask
				&& null != timerTask.getDate()
				&& timerTask.getDate().equals(sleepDate)) {
			if (Debug.enableDebug) {
				Debug
						.trace(Debug.REMINDERS,
								"ReminderTimerManager:sleepTimerNotificationFromMenu() We are attempting to set an sleep timer which is same as the one already present. so returning ");

			}
			return;
		}

		/**
		 * Remove the existing sleep timer if any.
		 */
		reminderTimerList.removeSleepTimer();

		if (null != sleepDate) {

			if (Debug.enableDebug) {
				Debug
						.trace(Debug.REMINDERS,
								"ReminderTimerManager:sleepTimerNotificationFromMenu() Adding a Sleep Timer ");
			}
			/**
			 * Add new sleep timer Object to the reminderTimerList
			 */
			final TimerTask sleepTimer = new TimerTask(sleepDate, 1);

			// The time of setting and the duration are both stored, so that systemTimeChange can
			// work out how much of the timer is left. For example, setting 20:30 at 20:00 stores a
			// duration of 1800000 ms.
			sleepTimer.setInitializationTime(currentDate);
			sleepTimer.setTimerDuration(sleepDate.getTime()
					- currentDate.getTime());
			reminderTimerList.add(sleepTimer);
		}

		/**
		 * Schedule the earliest element, which may be the new sleep timer or
		 * an element that triggers before it.
		 */
		reScheduleTimerIfNeeded();

		if (Debug.enableDebug) {
			Debug
					.trace(Debug.REMINDERS,
							"ReminderTimerManager:sleepTimerNotificationFromMenu() Exit ");
		}
	}

	/**
	 * Notification that reminders were changed from the EPG: the reminders are
	 * read again from persistence and the next one scheduled.
	 */
	synchronized void reminderChangedNotificationFromEPG() {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.REMINDERS,
							"ReminderTimerManager:reminderChangedNotificationFromEPG() Entry ");
		}

		readPersistenceAndPopulateReminders();
		reScheduleTimerIfNeeded();

		if (Debug.enableDebug) {
			Debug
					.trace(Debug.REMINDERS,
							"ReminderTimerManager:reminderChangedNotificationFromEPG() Exit ");
		}
	}

	/**
	 * This time updates itself if there is a clock change. TimeShift can be
	 * negative or positive. Past reminders and OFF timers are pruned, and the
	 * remaining time of the sleep timer is recalculated against the new
	 * clock.
	 */
	synchronized void systemTimeChange(final long timeShift) {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.REMINDERS,
							"ReminderTimerManager:systemTimeChange() Entry timeShift = "
									+ timeShift);
		}

		/**
		 * If timeshift is zero then no action is needed.
		 */
		if (0 == timeShift) {
			if (Debug.enableDebug) {
				Debug.trace(Debug.REMINDERS,
						"ReminderTimerManager:systemTimeChange() No change in time. so returning ");
			}

			/**
			 * No change in time.
			 */
			return;
		}

		/**
		 * Re create the timer for the new clock.
		 */
		appTimer.reCreateTimer();

		/**
		 * Current date
		 */
		final Date currentTime = new Date();

		/**
		 * Trimmed Current date
		 */
		final Date currentTrimmedTime = ReminderConstants
				.trimDate(currentTime);

		/**
		 * Remove Old Reminders from the list
		 */
		final boolean changedReminder = reminderTimerList
				.pruneRemindersAndOffTimers(currentTrimmedTime);

		// Both stores are rewritten because a single pruning call may have removed either kind of
		// entry.
		if (true == changedReminder) {
			/**
			 * Write Reminders to Persistence.
			 */

			writeReminderToPersistence();

			writeOffTimerToPersistence();
		}

		/**
		 * If Sleep timer has been set re schedule it again.
		 */
		final TimerTask sleepTimer = reminderTimerList.getSleepTimer();

		if (null == sleepTimer) {

			if (Debug.enableDebug) {
				Debug
						.trace(Debug.REMINDERS,
								"ReminderTimerManager:systemTimeChange() No sleep timer is set. so returning. ");
			}

			/**
			 * Schedule Timer if Needed
			 */
			reScheduleTimerIfNeeded();
			return;
		}

		// This is the pre-change clock value matching the current moment, since timeShift is the
		// signed change of the clock. It lets the elapsed time be measured on the same clock as
		// the stored initialization time.
		final Date trimedAndCompareTimeOfClockChanged = new Date(
				currentTrimmedTime.getTime() - timeShift);

		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:systemTimeChange() "
							+ "timeOfChange =  "
							+ trimedAndCompareTimeOfClockChanged);
		}

		/**
		 * Calculate the new time for the timer.
		 */

		/**
		 * Calculate difference between the trimedAndCompareTimeOfClockChanged
		 * and the initializationTime.
		 */
		final Date initializationTime = sleepTimer.getInitializationTime();

		if (null == initializationTime) {
			if (Debug.enableDebug) {
				Debug
						.warning(Debug.REMINDERS,
								"ReminderTimerManager:systemTimeChange() initializationTime == null. so returning ");
			}

			/**
			 * Schedule Timer if Needed
			 */
			reScheduleTimerIfNeeded();
			return;
		}

		// This is the time already elapsed since the sleep timer was set, measured on the old
		// clock. For example, a timer set at 20:00 for 30 min, with the clock moved forward 60 min
		// at old 20:10, gives 21:10 minus 60 min minus 20:00, which is 10 min.
		final long diff = trimedAndCompareTimeOfClockChanged.getTime()
				- initializationTime.getTime();

		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:systemTimeChange() elapsedTime =  "
							+ diff);
		}

		/**
		 * Diff should be subracted from the passed in timer. The result will be
		 * the remaining time for the timer to pop up.
		 */
		final long remainingTime = sleepTimer.getTimerDuration() - diff;

		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:systemTimeChange() remainingTime =  "
							+ remainingTime);
		}

		/**
		 * Schedule the new scheduled time.
		 */
		sleepTimer.setScheduledDate(new Date(currentTrimmedTime.getTime()
				+ remainingTime));

		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:systemTimeChange() SleepTimer scheduled for  "
							+ sleepTimer.getScheduledDate());
		}

		/**
		 * Reflect the current time as initialtime. Current time has to be taken
		 * into account. Current time will be compared to and elapsed time
		 * calculated against it.
		 */
		sleepTimer.setInitializationTime(currentTrimmedTime);

		/**
		 * Reset the time duration.
		 */
		sleepTimer.setTimerDuration(remainingTime);

		// The sleep timer keeps two dates: the scheduled date it fires at, and a date one minute
		// later that getSleepTimer() returns. For example, 120000 ms remaining at 20:00:00
		// schedules firing for 20:02:00 and reports 20:03:00.
		sleepTimer.setDate(new Date(currentTrimmedTime.getTime()
				+ remainingTime + 60000L));

		/**
		 * Schedule Timer if Needed
		 */
		reScheduleTimerIfNeeded();

		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:systemTimeChange() Exit ");
		}
	}

	/**
	 * This method hides the timer popup and sends the STB to standby mode.
	 */
	void dodefaultTimerAction() {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.REMINDERS,
							"ReminderTimerManager:dodefaultTimerAction() Entry ");
		}

		hideTimerPopUp();

		// The popup is hidden before standby, so that the key listener and volume graphics are
		// released first.
		StandbyManager.getInstance().goToStandby();

		if (Debug.enableDebug) {
			Debug
					.trace(Debug.REMINDERS,
							"ReminderTimerManager:dodefaultTimerAction() Exit ");
		}
	}

	/**
	 * This method hides the reminder pop up which is being popped up. if the
	 * tune mode option is manual then no tuning is carried out. else,
	 * tune to corresponding service before removing the reminder task which has
	 * expired.
	 */
	public void doDefaultReminderAction() {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.REMINDERS,
							"ReminderTimerManager:dodefaultReminderAction() Entry ");
		}

		// Here the flag is true, which marks the popup as cancelled. Yellow passes false so that
		// the popup is hidden without being treated as cancelled.
		hideReminderPopUp(true);

		/**
		 * Get the oldest active reminder from the reminderList.
		 */
		final ReminderTask reminderTask = reminderTimerList
				.getOldestActiveReminder();

		if (null == reminderTask) {
			if (Debug.enableDebug) {
				Debug
						.warning(Debug.REMINDERS,
								"ReminderTimerManager:dodefaultReminderAction() null == reminderTask. ERROR!!! ");
			}

			return;
		}

		/**
		 * if auto tune, perform the following action.
		 */
		if (ReminderConstants.isAutoTune()) {

			/**
			 * Pause running XLets
			 */
			pauseRunningXlets();

			/**
			 * Get the Locator of the reminder and tune to the service.
			 */
			String locator = null;
			locator = reminderTask.getLocator();

			if (null != locator) {

				if (Debug.enableDebug) {
					Debug
							.trace(
									Debug.REMINDERS,
									"ReminderTimerManager:doDefaultReminderAction() "
											+ "A reminder was obtained in the list and we are about to tune to the locator  " + locator);
				}
				tuneToService(locator);

			}
		}

		/**
		 * Remove the reminder Task
		 */
		final boolean changedReminder = reminderTimerList
				.pruneReminders(reminderTask.getScheduledDate());

		if (changedReminder) {
			writeReminderToPersistence();

			/**
			 * Re Schedule if needed
			 */

			reScheduleTimerIfNeeded();
		}

		if (Debug.enableDebug) {
			Debug
					.trace(Debug.REMINDERS,
							"ReminderTimerManager:dodefaultReminderAction() Exit ");
		}
	}

	/**
	 * Register the keys to the DVB revo. Interested keys will be forwarded to
	 * this xlet.
	 */
	private synchronized void registerKeys() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:registerKeys() Entry ");
		}

		EventManager.getInstance().addUserEventListener(xlet, xlet,
				xlet.getUEventRep());

		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:registerKeys() Exit ");
		}
	}

	/**
	 * Deregister the keys from the DVB revo.
	 */
	private synchronized void unregisterkeys() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:unregisterkeys() Entry ");
		}

		EventManager.getInstance().removeUserEventListener(xlet);
		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:unregisterkeys() Exit ");
		}
	}

	/**
	 * This method handles all the interested keys
	 * 
	 * @param event
	 *            UserEvent which has the key code.
	 */
	synchronized void handlekeys(final UserEvent event) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:handlekeys() Entry ");
		}

		/**
		 * Check for NULL
		 */
		if (null == event) {
			if (Debug.enableDebug) {
				Debug
						.warning(Debug.REMINDERS,
								"ReminderTimerManager:handlekeys() event == null so returning ");
			}
			return;
		}

		final int keyCode = event.getCode();

		// Only red, green and yellow are queued. The work is passed to the event queue so that the
		// key callback returns at once.
		if (keyCode != RAPPConstant.KEY_COLOR_RED
				&& keyCode != RAPPConstant.KEY_COLOR_GREEN
				&& keyCode != RAPPConstant.KEY_COLOR_YELLOW) {
			/**
			 * Non interested key came. So return.
			 */
			if (Debug.enableDebug) {
				Debug.warning(Debug.REMINDERS,
						"ReminderTimerManager:handlekeys() "
								+ "Unrecognized key obtained so returning. keyCode = "
								+ keyCode);
			}
			return;
		}
		final ReminderTimerEvent rtEvent = new ReminderTimerEvent(2, event);

		/**
		 * Queue the key event to the event handler
		 */
		rtHandler.addAppEvent(rtEvent);

		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:handlekeys() Exit ");
		}
	}

	/**
	 * Handles a queued key event.
	 * 
	 * @param event
	 *            UserEvent
	 */
	synchronized void doHandlekeys(final UserEvent event) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:handlekeys() Entry ");
		}

		if (null == hScene) {
			if (Debug.enableDebug) {
				Debug
						.warning(Debug.REMINDERS,
								"ReminderTimerManager:handlekeys() hscene == null. so returning ");
			}

			return;
		}

		// The reminder popup is checked before the timer popup. Because of the hide at the start
		// of showTimerPopUp, only one of them is ever showing.
		if (null != remPopUp && remPopUp.isShowing()) {
			handleKeysInReminderPopUp(event);
			/**
			 * If timerpopup is showing handleKeysInTimerPopUp()
			 */
		} else if (null != timerPopUp && timerPopUp.isShowing()) {
			handleKeysInTimerPopUp(event);
		} else {
			/**
			 * A non-null pop up must be present. There are only two types of
			 * pop-ups. ERROR!!!! Since any of the methods responsible for
			 * removing the pop ups on receiving the key event should remove the
			 * interested keys from the revolution
			 */
			if (Debug.enableDebug) {
				Debug
						.warning(Debug.REMINDERS,
								"ReminderTimerManager:handlekeys() "
										+ "DVB key received when no pop up is visible. ERROR!!! ");
			}

		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:doHandlekeys() Exit ");
		}
	}

	/**
	 * This method handles the keys in timer pop up. If the code is red, hide
	 * the current timer pop up.
	 * 
	 * @param event
	 *            UserEvent
	 */
	private synchronized void handleKeysInTimerPopUp(final UserEvent event) {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.REMINDERS,
							"ReminderTimerManager:handleKeysInTimerPopUp() Entry ");
		}

		/**
		 * Key pressed is not red. So return.
		 */
		if (RAPPConstant.KEY_COLOR_RED != event.getCode()) {
			// In the timer popup only red acts. Other keys are ignored, which leaves the popup up
			// until the default action runs.
			if (Debug.enableDebug) {
				Debug
						.warning(Debug.REMINDERS,
								"ReminderTimerManager:handleKeysInTimerPopUp() event.getCode() != RAPPConstant.KEY_COLOR_RED so returning ");
			}

			return;
		}

		/**
		 * Hide Timer pop up.
		 */
		hideTimerPopUp();

		/**
		 * Show Reminder Pop up if it is time to do so.
		 */
		displayReminderPopUpIfReady();

		if (Debug.enableDebug) {
			Debug
					.trace(Debug.REMINDERS,
							"ReminderTimerManager:handleKeysInTimerPopUp() Exit ");
		}
	}

	/**
	 * This method notifies the sleep timer expiry to the menu. This method will
	 * notify the menu that the sleepTimer has expired.
	 */
	public synchronized void notifyMenuOfSleepTimerExpiry() {

		if (null == xlet) {
			if (Debug.enableDebug) {
				Debug
						.warning(Debug.REMINDERS,
								"ReminderTimerManager:notifyMenuOfSleepTimerExpiry() xlet == null so returning ");
			}

			return;
		}
		final OSDRemote osdMenuRemote = xlet.lookupOSDMenuRemote();
		/**
		 * null check for remote
		 */
		if (null == osdMenuRemote) {
			if (Debug.enableDebug) {
				Debug
						.warning(Debug.REMINDERS,
								"ReminderTimerManager:notifyMenuOfSleepTimerExpiry() osdMenuRemote == null so returning ");
			}
			return;
		}

		try {

			// A failure is only logged. The sleep timer has already been removed locally, so the
			// menu may go on showing it.
			osdMenuRemote.notifyMenuOfSleepTimerExpiry();

		} catch (RemoteException e) {
			if (Debug.enableDebug) {
				Debug
						.error(
								"ReminderTimerManager:notifyMenuOfSleepTimerExpiry() Caught Exception:  RemoteException ",
								e);
			}
		}
	}

	/**
	 * This method handles keys when reminderpopup is showing
	 * 
	 * @param event
	 *            UserEvent
	 */
	private synchronized void handleKeysInReminderPopUp(final UserEvent event) {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.REMINDERS,
							"ReminderTimerManager:handleKeysInReminderPopUp() Entry ");
		}

		final int keyCode = event.getCode();
		if (RAPPConstant.KEY_COLOR_YELLOW == keyCode
				&& !ReminderConstants.isAutoTune()) {
			if (Debug.enableDebug) {
				Debug
						.trace(Debug.REMINDERS,
								"ReminderTimerManager:handleKeysInReminderPopUp() "
										+ "Yellow key pressed. But reminder mode is set to manual. So returning ");

			}

			/**
			 * Return, no action required.
			 */
			return;
		}

		/**
		 * if yellow, only hide the reminder pop up. else (red or green),
		 * perform the action defined for the reminder.
		 */
		if (RAPPConstant.KEY_COLOR_YELLOW == keyCode) {
			if (Debug.enableDebug) {
				Debug
						.trace(Debug.REMINDERS,
								"ReminderTimerManager:handleKeysInReminderPopUp() "
										+ "Done hiding of reminder pop up for yellow key. now returning ");

			}
			hideReminderPopUp(false);

			return;
		}

		/**
		 * At this point we can only have the red or the green key
		 */
		hideReminderPopUp(true);

		/**
		 * Get the Reminder which was most recently expired.
		 */
		final ReminderTask reminderTask = reminderTimerList
				.getYoungestActiveReminder();

		if (null == reminderTask) {
			if (Debug.enableDebug) {
				Debug
						.warning(Debug.REMINDERS,
								"ReminderTimerManager:handleKeysInReminderPopUp() null == reminderTaskERROR!!!  returning");

			}

			return;
		}

		/**
		 * Get the Locator and tune to it on the green key.
		 */
		String locator = null;
		locator = reminderTask.getLocator();
		// Green tunes and red only dismisses, but both remove the reminder. Yellow in auto mode
		// hides the popup and keeps the reminder, and in manual mode yellow does nothing.
		if (null != locator && RAPPConstant.KEY_COLOR_GREEN == keyCode) {

			pauseRunningXlets();
			tuneToService(locator);
		}

		final boolean changedReminder = reminderTimerList
				.removeReminder(reminderTask.getScheduledDate());

		if (changedReminder) {
			writeReminderToPersistence();

			reScheduleTimerIfNeeded();

		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:handleKeysInReminderPopUp() Exit ");
		}

	}

	/**
	 * This method tunes to the service with the given locator.
	 * 
	 * @param locator
	 *            is the locator of the Service to which tune opertaion needs to
	 *            be performed
	 */
	private void tuneToService(final String locator) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:tuneToService() Entry ");
		}

		if (null == locator) {
			if (Debug.enableDebug) {
				Debug
						.warning(Debug.REMINDERS,
								"ReminderTimerManager:tuneToService() "
										+ "locator == nullso returning ");

			}
			return;
		}

		if (null == xlet) {
			if (Debug.enableDebug) {
				Debug
						.warning(Debug.REMINDERS,
								"ReminderTimerManager:tuneToService()"
										+ "xlet == null so returning");

			}

			return;
		}

		final ServiceSelectionRemote serviceSelRemote = xlet.lookupRemote();
		if (null != serviceSelRemote) {
			try {

				/**
				 * Call unFreezeAndShow() directly
				 */
				serviceSelRemote.unFreezeAndShow(locator, false);

			} catch (RemoteException e) {
				Debug
						.error(
								"ReminderTimerManager:tuneToService()"
										+ "Caught Exception:  RemoteException ",
								e);

			}
		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:isShowing() Exit ");
		}
	}

	/**
	 * This method returns if any of the pop ups is showing.
	 * 
	 * @return boolean true if any of the pop ups(TimerPop Up/ReminderPOp Up) is
	 *         showing, else returns false.
	 */
	public synchronized boolean isShowing() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:isShowing() Entry ");
		}

		if (null == hScene) {
			if (Debug.enableDebug) {
				Debug
						.trace(Debug.REMINDERS,
								"ReminderTimerManager:isShowing() hScene == null so returning false ");
			}

			return false;
		}
		// The timer popup takes precedence. When it is set, the reminder popup is not consulted.
		if (null != timerPopUp) {
			return timerPopUp.isShowing();
		}
		if (null != remPopUp) {

			return remPopUp.isShowing();
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:isShowing() Exit ");
		}
		return false;
	}

	/**
	 * Remove all reminders from the list and then write to persistence.
	 */
	public synchronized void removeAllReminders() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:removeAllReminders() Entry ");
		}
		/**
		 * Remove all Reminders
		 */
		this.reminderTimerList.removeAllReminders();

		/**
		 * Write to persistence
		 */
		writeReminderToPersistence();

		/**
		 * Re Schedule
		 */
		reScheduleTimerIfNeeded();

		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:removeAllReminders() Exit ");
		}
	}

	/**
	 * This method hides the volume graphics
	 */
	private synchronized void hideVolumeGUI() {

		if (null == xlet) {

			if (Debug.enableDebug) {
				Debug
						.warning(Debug.REMINDERS,
								"ReminderTimerManager:hideVolumeGUI() xlet == null so returning ");
			}

			return;
		}
		VolumeControllerRemote vRemote = xlet.lookupVolumeRemote();
		if (null == vRemote) {

			if (Debug.enableDebug) {
				Debug
						.warning(Debug.REMINDERS,
								"ReminderTimerManager:hideVolumeGUI() vRemote == null so returning ");
			}

			return;
		}
		try {
			vRemote.disableVolumeGraphics(true);

		} catch (RemoteException e) {
			if (Debug.enableDebug) {
				Debug
						.error(
								"ReminderManager:hideVolumeGUI() Caught Exception:  RemoteException ",
								e);
			}

		}
	}

	/**
	 * This method enables the volume graphics
	 */
	private synchronized void enableVolumeGUI() {

		if (null == xlet) {

			if (Debug.enableDebug) {
				Debug
						.warning(Debug.REMINDERS,
								"ReminderTimerManager:enableVolumeGUI() xlet == null so returning ");
			}

			return;
		}
		VolumeControllerRemote vRemote = xlet.lookupVolumeRemote();
		if (null == vRemote) {
			if (Debug.enableDebug) {
				Debug
						.warning(Debug.REMINDERS,
								"ReminderTimerManager:enableVolumeGUI() vRemote == null so returning ");
			}
			return;
		}
		try {
			vRemote.disableVolumeGraphics(false);

		} catch (RemoteException e) {
			if (Debug.enableDebug) {
				Debug
						.error(
								"ReminderTimerManager:enableVolumeGUI() Caught Exception:  RemoteException ",
								e);
			}
		}
	}

	/**
	 * This method performs the pause operations on app xlets.
	 */
	private void pauseRunningXlets() {

		if (null == xlet) {
			if (Debug.enableDebug) {
				Debug
						.trace(Debug.REMINDERS,
								"ReminderTimerManager:pauseRunningXlets() xlet == null. so returning");
			}
			return;
		}

		/**
		 * Pause the EPG
		 */
		AppRemote epgRemote = xlet.lookupEPGRemote();
		if (null != epgRemote) {
			try {
				epgRemote.pause();
			} catch (RemoteException e) {
				Debug
						.error(
								"ReminderTimerManager:pauseRunningXlets() Caught RemoteException ",
								e);
			}
		}

		/**
		 * Pause the channel list.
		 */
		AppRemote mediaChannelListRemote = xlet.lookupChannelListRemote();
		if (null != mediaChannelListRemote) {
			try {
				mediaChannelListRemote.pause();
			} catch (RemoteException e) {
				Debug
						.error(
								"ReminderTimerManager:pauseRunningXlets() Caught RemoteException ",
								e);
			}
		}

		/**
		 * Pause the OSD Menu
		 */
		AppRemote osdMenuRemote = xlet.lookupOSDMenuRemote();
		if (null != osdMenuRemote) {
			try {
				osdMenuRemote.pause();
			} catch (RemoteException e) {
				Debug
						.error(
								"ReminderTimerManager:pauseRunningXlets() Caught RemoteException ",
								e);
			}
		}

		/**
		 * Pause the Channel Information XLET
		 */
		AppRemote infoRemote = xlet.lookupChannelInfoRemote();
		if (null != infoRemote) {
			try {
				infoRemote.pause();
			} catch (RemoteException e) {
				Debug
						.error(
								"ReminderTimerManager:pauseRunningXlets() Caught RemoteException ",
								e);
			}
		}

		/**
		 * Pause the Source Selection
		 */
		AppRemote srcRemote = xlet.lookupSourceSelectionRemote();
		if (null != srcRemote) {
			try {
				srcRemote.pause();
			} catch (RemoteException e) {
				Debug
						.error(
								"ReminderTimerManager:pauseRunningXlets() Caught RemoteException ",
								e);
			}
		}

		/**
		 * Pause Audio language selection
		 */
		AppRemote langRemote = xlet.lookupAudioLanguageRemote();
		if (null != langRemote) {
			try {
				langRemote.pause();
			} catch (RemoteException e) {
				Debug
						.error(
								"ReminderTimerManager:pauseRunningXlets() Caught RemoteException ",
								e);
			}
		}

		/**
		 * Pause Fav List
		 */
		AppRemote favListRemote = xlet.lookupFavListRemote();
		if (null != favListRemote) {
			try {
				favListRemote.pause();

			} catch (RemoteException e) {
				Debug
						.error(
								"ReminderTimerManager:pauseRunningXlets() Caught RemoteException ",
								e);
			}
		}

		AppRemote helloWorldRemote = xlet.lookupHelloRemote();
		if (null != helloWorldRemote) {
			try {
				helloWorldRemote.pause();
			} catch (RemoteException e) {
				if (Debug.enableDebug) {
					Debug
							.trace(Debug.REMINDERS,
									"ReminderTimerManager:pauseRunningXlets() "
											+ "Remote Exception from Hello ");
				}
			}
		}

	}

	/**
	 * This method disables all the reminders and also all timer popUps and
	 * reminder popUps.
	 */
	public void disableRemindersAndTimers() {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.REMINDERS,
							"ReminderTimerManager:disableRemindersAndTimers() Entry ");
		}

		/**
		 * Remove Reminders.
		 */
		reminderTimerList.removeAll();

		/**
		 * Shutdown timer
		 */
		if (null != appTimer) {
			appTimer.removeTimerExpiryListener(this);
			appTimer.shutDownTimer();
		}

		/**
		 * Shutdown Event Queue
		 */
		if (null != rtHandler) {
			rtHandler.shutDownEventQueue();
		}

		/**
		 * Hide Pop Ups.
		 */
		hideTimerPopUp();
		hideReminderPopUp(true);

		if (Debug.enableDebug) {
			Debug
					.trace(Debug.REMINDERS,
							"ReminderTimerManager:disableRemindersAndTimers() Exit ");
		}
	}

	/**
	 * This method returns the current date set for the sleeptimer.
	 * 
	 * @return Date current scheduled date, or null if no sleeptimer is set
	 */
	public Date getSleepTimer() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:getSleepTimer() Entry ");
		}
		if (null == reminderTimerList) {
			if (Debug.enableDebug) {
				Debug.warning(Debug.REMINDERS,
						"ReminderTimerManager:getSleepTimer() "
								+ "null == reminderTimerList so returning null. ");
			}

			return null;
		}

		/**
		 * Get Sleep timer from the reminderTimerList
		 */
		final TimerTask sleepTimerTask = reminderTimerList.getSleepTimer();

		if (null == sleepTimerTask) {
			if (Debug.enableDebug) {
				Debug.trace(Debug.REMINDERS,
						"ReminderTimerManager:getSleepTimer() sleepTimer == null. so returning null ");
			}

			return null;
		}

		// This returns the date shown to the user, which is one minute after the firing date when
		// systemTimeChange has set it.
		return sleepTimerTask.getDate();
	}

	/**
	 * Handle the Debug key in reminders
	 */
	public void handleDebugKey() {

		// This shows a test popup with no locator, a long name and a start three minutes from now.
		// The reminder is not added to the list, so no default action finds it.
		showReminderPopUp(new ReminderTask(
				null,
				"My Program Event My Program Event My Program Event My Program Event My Program Event My Program Event My Program Event",
				new Date(
						(new Date().getTime() + 180000L))));
	}

	/**
	 * This method returns the current date set for the OFF Timer.
	 * 
	 * @return Date current scheduled date for OFF Timer.
	 */
	public Date getOffTimer() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerManager:getOffTimer() Entry ");
		}
		if (null == reminderTimerList) {
			if (Debug.enableDebug) {
				Debug.warning(Debug.REMINDERS,
						"ReminderTimerManager:getOffTimer() "
								+ "null == reminderTimerList so returning null. ");
			}

			return null;
		}

		/**
		 * Get OFF timer from the reminderTimerList
		 */
		final TimerTask offTimerTask = reminderTimerList.getOffTimer();

		if (null == offTimerTask) {
			if (Debug.enableDebug) {
				Debug.trace(Debug.REMINDERS,
						"ReminderTimerManager:getOffTimer() sleepTimer == null. so returning null ");
			}

			return null;
		}

		return offTimerTask.getDate();
	}
	
	
	/**
	 * Method to refresh bell icon after changes in reminders
	 */
	private void removeBellIconFromEPG() {
		if (xlet == null) {
			if (Debug.enableDebug) {
				Debug
						.trace(Debug.REMINDERS,
								"ReminderTimerManager:removeBellIconFromEPG() xlet == null. so returning ");
			}
			return ;
		}

		/**
		 * Refresh the bell icon in the EPG
		 */
		EPGRemote remoteAppref = xlet.lookupEPGRemote1();
		if (remoteAppref != null) {
			try {
				remoteAppref.refreshBellIcon();
			} catch (RemoteException e) {
				Debug
						.error(
								"ReminderTimerManager:removeBellIconFromEPG() Caught RemoteException ",
								e);
			}
		}
	}

}
