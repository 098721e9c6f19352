/*
 * Hosts the reminder and timer feature as an xlet that other xlets call through IXC. initXlet
 * binds this object under "Reminders", builds a repository of reserved key presses and takes the
 * default HScene; startXlet then creates the ReminderTimerManager and subscribes to system time
 * changes. Remote calls, key events and time changes are forwarded to that manager, and most entry
 * points do nothing or return false/null until startXlet has run. The lookup methods fetch other
 * xlets' remote objects from the IXC registry by name and cache them, so initXlet must run before
 * any lookup. pauseXlet disables reminders and timers and drops the time subscription.
 */
package com.fenrovex.applications.timersandreminders;

import com.fenrovex.applications.epg.EPGRemote;
import com.fenrovex.applications.osd.OSDRemote;
import com.fenrovex.applications.util.AppRemote;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.volume.VolumeControllerRemote;
import com.fenrovex.applications.watchtv.ServiceSelectionRemote;
import com.fenrovex.menuconfiguration.MenuConfigException;
import com.fenrovex.menuconfiguration.SystemSettings;
import com.fenrovex.menuconfiguration.SystemTimeListener;
import com.fenrovex.menuconfiguration.TimeChangedEvent;

import java.awt.event.KeyEvent;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

import org.davic.resources.ResourceClient;
import org.davic.resources.ResourceProxy;
import org.dvb.event.UserEvent;
import org.dvb.event.UserEventListener;
import org.dvb.event.UserEventRepository;
import org.dvb.io.ixc.IxcRegistry;
import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;

public class ReminderTimerXlet implements Xlet,
		ReminderTimerRemote, UserEventListener, ResourceClient,
		SystemTimeListener {

	/**
	 * Set in initXlet and used by every lookup method and by the IXC bind, so none of them can
	 * work before initXlet.
	 */
	private transient XletContext xletContext;

	/**
	 * Null until startXlet and never cleared here; every entry point except
	 * receiveTimeChangedEvent tests it before use.
	 */
	private transient ReminderTimerManager rtManager;

	/**
	 * This field and the ones below it cache remote objects fetched lazily by the matching lookup
	 * method; each stays null while its lookup returns null or throws, so the next call retries.
	 */
	private transient ServiceSelectionRemote ssr;

	/**
	 * epgRemote and epgRemote1 both come from the same "EPG" binding, cast to two different
	 * interfaces and cached separately.
	 */
	private transient AppRemote epgRemote;

	private transient EPGRemote epgRemote1;

	private transient AppRemote channelListRemote;

	private transient OSDRemote osdMenuRemote;

	private transient AppRemote channelInfoRemote;

	private transient AppRemote sourceSelectionRemote;

	private transient AppRemote audioLanguageRemote;

	private transient AppRemote favListRemote;

	private transient AppRemote helloRemote;

	private transient VolumeControllerRemote volumeRemote;

	/**
	 * Holds one KEY_PRESSED event per reserved key code; built in createUserEventRepository and
	 * exposed through getUEventRep.
	 */
	private transient UserEventRepository uEventRep;

	private transient HScene hScene;

	@Override
	public void destroyXlet(boolean arg0) throws XletStateChangeException {

	}

	@Override
	public void initXlet(XletContext xCntxt) throws XletStateChangeException {

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS, "ReminderTimerXlet:initXlet() Entry ");

		xletContext = xCntxt;

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:initXlet()  Going to bind ixc");

		// A failed bind is only logged and initialisation carries on, leaving the xlet running but
		// unreachable by name for other xlets.
		try {
			IxcRegistry.bind(xletContext, "Reminders", this);
		} catch (Exception e) {
			Debug.error("ReminderTimerXlet:initXlet() Caught Exception: "
					+ "Exception", e);
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS, "IXC binding done.");

		createUserEventRepository();

		this.hScene = HSceneFactory.getInstance().getDefaultHScene();
		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS, "ReminderTimerXlet:initXlet() Exit ");
	}

	/**
	 * Sizes the array from EXCLUSIVELY_RESERVED_KEYS and adds one key event per entry, with this
	 * xlet as the source. If the constant held three key codes, three events would be created and
	 * all three added to the repository, in the array's order.
	 */
	private void createUserEventRepository() {
		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:createUserEventRepository() Entry ");

		uEventRep = new UserEventRepository("Reminders");
		UserEvent[] ue = new UserEvent[ReminderConstants.EXCLUSIVELY_RESERVED_KEYS.length];
		for (int i = 0; i < ReminderConstants.EXCLUSIVELY_RESERVED_KEYS.length; i++) {
			ue[i] = new UserEvent(this, UserEvent.UEF_KEY_EVENT,
					KeyEvent.KEY_PRESSED,
					ReminderConstants.EXCLUSIVELY_RESERVED_KEYS[i], -1, 0);
			uEventRep.addUserEvent(ue[i]);

		}

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:createUserEventRepository() Exit ");

	}

	/**
	 * Disabling runs first, so any active reminders and timers stop before the time listener is
	 * removed. Each step has its own catch, so a failure in the first does not skip the second.
	 */
	@Override
	public void pauseXlet() {
		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS, "ReminderTimerXlet:pauseXlet() Entry ");

		try {
			disableRemindersAndTimers();
		} catch (RemoteException e) {
			Debug.error("ReminderTimerXlet:pauseXlet() Caught Exception: "
					+ "RemoteException ", e);
		}

		try {
			SystemSettings.createInstance().removeTimeChangedEventListener(this);
		} catch (MenuConfigException e) {
			Debug.error("ReminderTimerXlet:pauseXlet() Caught Exception:  ", e);
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS, "ReminderTimerXlet:pauseXlet() Exit ");

	}

	/**
	 * A new manager is created on every start, so a pause/start cycle replaces the previous
	 * manager instead of resuming it. The time listener is added only after the assignment, so
	 * time events always find a manager.
	 */
	@Override
	public void startXlet() throws XletStateChangeException {
		
		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS, "ReminderTimerXlet:startXlet() Entry ");

		rtManager = new ReminderTimerManager(this);

		try {
			SystemSettings.createInstance().addTimeChangedEventListener(this);
		} catch (MenuConfigException e) {
			Debug
					.error(
							"ReminderTimerXlet:initXlet() Caught Exception: "
									+ "MenuConfigException ", e);
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS, "ReminderTimerXlet:startXlet() Exit ");

	}

	/**
	 * Returns false before startXlet; otherwise the manager decides whether anything is on screen.
	 */
	@Override
	public boolean isShowing() throws RemoteException {

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS, "ReminderTimerXlet:isShowing() Entry ");

		if (null == rtManager) {
			if (Debug.enableDebug)
				Debug
						.warning(Debug.REMINDERS,
								"ReminderTimerXlet:isShowing() rtManager == null. so returning false ");
			return false;
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS, "ReminderTimerXlet:isShowing() Exit ");

		return rtManager.isShowing();
	}

	/**
	 * Unlike the other forwarders, a call before startXlet is logged as an error rather than
	 * ignored silently.
	 */
	@Override
	public void reminderChanged() throws RemoteException {

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:reminderChanged() Entry ");

		if (null != rtManager) {
			rtManager.reminderChangedNotificationFromEPG();
		} else {
			Debug.error("ReminderTimerXlet:reminderChanged() null != rtManager");
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:reminderChanged() Exit ");

	}

	/**
	 * Quietly does nothing before startXlet.
	 */
	@Override
	public void removeAllReminders() throws RemoteException {

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:removeAllReminders() Entry ");

		if (null != rtManager)
			rtManager.removeAllReminders();

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:removeAllReminders() Exit ");

	}

	/**
	 * Passes the Date through unchanged; calls before startXlet are dropped without any log.
	 */
	@Override
	public void setOffTimer(Date time) throws RemoteException {

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:setOffTimer() Entry ");

		if (null != rtManager) {
			rtManager.offTimerNotificationFromMenu(time);
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:setOffTimer() Exit ");

	}

	/**
	 * Same pattern as setOffTimer, forwarding to the manager's sleep timer handling.
	 */
	@Override
	public void setSleepTimer(Date time) throws RemoteException {

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:setSleepTimer() Entry ");

		if (null != rtManager) {
			rtManager.sleepTimerNotificationFromMenu(time);
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:setSleepTimer() Exit ");
	}

	/**
	 * Looks up "serviceSelection" only while the cache is empty. Once it succeeds, later calls
	 * return the cached reference without asking the registry again. A null result or an exception
	 * leaves the cache null and returns null; exceptions are logged.
	 */
	public ServiceSelectionRemote lookupRemote() {


		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS, 
					"ReminderTimerXlet:lookupRemote() Entry ");

		if (null == ssr) {
			Remote remote = null;
			try {
				remote = IxcRegistry.lookup(xletContext, "serviceSelection");
				if (null != remote) {
					ssr = (ServiceSelectionRemote) remote;
				}
			} catch (Exception e) {
				Debug
						.error(
								"ReminderTimerXlet:lookupRemote() Caught Exception:  "
										+ " ", e);
			}

		}

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS, 
					"ReminderTimerXlet:lookupRemote() Exit ");

		return ssr;
	}

	/**
	 * Any exception, including a failed cast when the bound object is not an EPGRemote, returns
	 * null at once without logging or the exit trace, and nothing is cached.
	 */
	public EPGRemote lookupEPGRemote1() {

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:lookupEPGRemote() Entry ");

		if (null == epgRemote1) {
			Remote remote = null;
			
			try {
				remote = IxcRegistry.lookup(xletContext, "EPG");
				if (null != remote) {
					epgRemote1 = (EPGRemote) remote;
				}
			} catch (Exception e) {
				// lets forget any exception
				return null;
			}

		}

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:lookupEPGRemote() Exit ");

		return epgRemote1;
	}

	/**
	 * Reads the same "EPG" binding as lookupEPGRemote1 but casts it to AppRemote. This makes a
	 * separate registry lookup the first time and fills its own cache.
	 */
	public AppRemote lookupEPGRemote() {

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:lookupEPGRemote() Entry ");

		if (null == epgRemote) {
			Remote remote = null;
			
			try {
				remote = IxcRegistry.lookup(xletContext, "EPG");
				if (null != remote) {
					epgRemote = (AppRemote) remote;
				}
			} catch (Exception e) {
				// lets forget any exception
				return null;
			}

		}

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:lookupEPGRemote() Exit ");

		return epgRemote;
	}

	/**
	 * Same lazy lookup under "CHANNELLIST"; failures are logged as errors and null is returned.
	 */
	public AppRemote lookupChannelListRemote() {


		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:lookupChannelListRemote() Entry ");

		if (null == channelListRemote) {
			Remote remote = null;
			
			try {
				remote = IxcRegistry.lookup(xletContext, "CHANNELLIST");
				if (null != remote) {
					channelListRemote = (AppRemote) remote;
				}
			} catch (Exception e) {
				Debug
						.error(
								"ReminderTimerXlet:lookupChannelListRemote() Caught Exception:   ",
								e);
			}

		}

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:lookupChannelListRemote() Exit ");

		return channelListRemote;
	}

	public OSDRemote lookupOSDMenuRemote() {


		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:lookupOSDMenuRemote() Entry ");

		if (null == osdMenuRemote) {
			Remote remote = null;
			
			try {
				remote = IxcRegistry.lookup(xletContext, "OSDMENU");
				if (null != remote) {
					osdMenuRemote = (OSDRemote) remote;
				}
			} catch (Exception e) {
				Debug
						.error(
								"ReminderTimerXlet:lookupOSDMenuRemote() Caught Exception:   ",
								e);
			}
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:lookupOSDMenuRemote() Exit ");

		return osdMenuRemote;

	}

	public AppRemote lookupChannelInfoRemote() {


		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:lookupChannelInfoRemote() Entry ");

		if (null == channelInfoRemote) {
			Remote remote = null;
			
			try {
				remote = IxcRegistry.lookup(xletContext, "CHANNELINFO");
				if (null != remote) {
					channelInfoRemote = (AppRemote) remote;
				}
			} catch (Exception e) {
				Debug
						.error(
								"ReminderTimerXlet:lookupChannelInfoRemote() Caught Exception:   ",
								e);
			}

		}

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:lookupChannelInfoRemote() Exit ");

		return channelInfoRemote;
	}

	public AppRemote lookupSourceSelectionRemote() {


		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:lookupSourceSelectionRemote() Entry ");

		if (null == sourceSelectionRemote) {
			Remote remote = null;
			
			try {
				remote = IxcRegistry.lookup(xletContext, "SOURCESELECTION");
				if (null != remote) {
					sourceSelectionRemote = (AppRemote) remote;
				}
			} catch (Exception e) {
				Debug
						.error(
								"ReminderTimerXlet:lookupSourceSelectionRemote() Caught Exception:   ",
								e);
			}

		}

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:lookupSourceSelectionRemote() Exit ");

		return sourceSelectionRemote;

	}

	public AppRemote lookupAudioLanguageRemote() {


		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:lookupAudioLanguageRemote() Entry ");

		if (null == audioLanguageRemote) {
			Remote remote = null;
			
			try {
				remote = IxcRegistry.lookup(xletContext, "AUDIOLANGUAGE");
				if (null != remote) {
					audioLanguageRemote = (AppRemote) remote;
				}
			} catch (Exception e) {
				Debug
						.error(
								"ReminderTimerXlet:lookupAudioLanguageRemote() Caught Exception:   ",
								e);
			}

		}

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:lookupAudioLanguageRemote() Exit ");

		return audioLanguageRemote;
	}

	public AppRemote lookupFavListRemote() {

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:lookupFavListRemote() Entry ");

		if (null == favListRemote) {
			Remote remote = null;
			
			try {
				remote = IxcRegistry.lookup(xletContext, "FAVOURITELIST");
				if (null != remote) {
					favListRemote = (AppRemote) remote;
				}
			} catch (Exception e) {
				Debug
						.error(
								"ReminderTimerXlet:lookupFavListRemote() Caught Exception:   ",
								e);
			}

		}

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:lookupFavListRemote() Exit ");

		return favListRemote;
	}

	/**
	 * Unlike the lookups above, an exception here produces only a debug trace, so with debugging
	 * off the failure leaves no record.
	 */
	public AppRemote lookupHelloRemote() {

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:lookupHelloRemote() Entry ");

		if (null == helloRemote) {
			Remote remote = null;

			try {

				remote = IxcRegistry.lookup(xletContext, "HELLO");
				if (null != remote) {
					helloRemote = (AppRemote) remote;
				}
			} catch (Exception e) {
				if (Debug.enableDebug) {
					if (Debug.enableDebug) {
						Debug.trace(Debug.REMINDERS,
								"ReminderTimerXlet:lookupHelloRemote() Exception ");

					}
				}
			}
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:lookupHelloRemote() Exit ");

		return helloRemote;

	}

	/**
	 * Separates the two failure cases: a null registry result gives a warning, an exception only a
	 * trace, and both return null.
	 */
	public VolumeControllerRemote lookupVolumeRemote() {

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:lookupVolumeRemote() Entry ");


		if (null == volumeRemote) {
			Remote remote = null;
			
			try {
				remote = IxcRegistry.lookup(xletContext, "VolumeRPC");

				if (null != remote) {
					volumeRemote = (VolumeControllerRemote) remote;
				} else {
					if (Debug.enableDebug)
						Debug.warning(Debug.REMINDERS,
								"ReminderTimerXlet:lookupVolumeRemote() remote == null");
				}
			} catch (Exception e) {
				// lets forget any exception
				if (Debug.enableDebug) {
					if (Debug.enableDebug) {
						Debug.trace(Debug.REMINDERS,
								"ReminderTimerXlet:lookupVolumeRemote() Exception ");
					}

				}
			}
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:lookupVolumeRemote() Exit ");

		return volumeRemote;
	}


	/**
	 * Every key event goes to the manager unchanged; events that arrive before startXlet are
	 * dropped with a warning.
	 */
	@Override
	public void userEventReceived(UserEvent e) {

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:userEventReceived() Entry ");

		if (null == rtManager) {
			if (Debug.enableDebug)
				Debug
						.warning(Debug.REMINDERS,
								"ReminderTimerXlet:userEventReceived() rtManager == null so returning ");

			return;
		}
		rtManager.handlekeys(e);

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:userEventReceived() Exit ");

	}

	/**
	 * Returns null if initXlet has not run yet.
	 */
	public final UserEventRepository getUEventRep() {
		return uEventRep;
	}

	@Override
	public void notifyRelease(ResourceProxy proxy) {

	}

	@Override
	public void release(ResourceProxy proxy) {
	}

	/**
	 * Refuses every release request, so a resource held by this client is never given up
	 * voluntarily.
	 */
	@Override
	public final boolean requestRelease(ResourceProxy proxy, Object arg1) {
		return false;
	}

	/**
	 * rtManager is not checked because this listener is registered in startXlet after the manager
	 * exists and removed in pauseXlet.
	 */
	@Override
	public void receiveTimeChangedEvent(TimeChangedEvent event) {



		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:receiveTimeChangedEvent() Entry ");

		if (null == event) {
			if (Debug.enableDebug)
				Debug
						.warning(Debug.REMINDERS,
								"ReminderTimerXlet:receiveTimeChangedEvent() event == null so returning ");

			return;
		}

		// Only the time difference is passed on; the manager shifts its scheduled items by that
		// amount.
		rtManager.systemTimeChange(event.getDifferenceInTime());


		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:receiveTimeChangedEvent() Exit ");

	}

	// ----------------------------- sleep timer -------------------------------
	public synchronized void disableRemindersAndTimers()
			throws RemoteException {

		// Synchronized so a remote call and pauseXlet cannot run this sequence at the same time.
		// The manager disables everything first, then tells the menu the sleep timer expired, then
		// the scene is hidden. Before startXlet it returns early, so neither the notification nor
		// the hiding happens.
		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:disableRemindersAndTimers() Entry ");

		if (null == rtManager) {
			if (Debug.enableDebug)
				Debug
						.warning(Debug.REMINDERS,
								"ReminderTimerXlet:disableRemindersAndTimers() null == rtManager so returning ");

			return;
		}

		rtManager.disableRemindersAndTimers();

		rtManager.notifyMenuOfSleepTimerExpiry();

		// hScene is null when initXlet has not run.
		if (null != hScene) {

			hScene.setVisible(false);

		}

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:disableRemindersAndTimers() Exit ");

	}

	/**
	 * Returns null before startXlet; otherwise the manager's value is returned, without the exit
	 * trace.
	 */
	@Override
	public Date getSleepTimer() throws RemoteException {

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:getSleepTimer() Entry ");

		if (null == rtManager) {
			if (Debug.enableDebug)
				Debug.warning(Debug.REMINDERS,
						"ReminderTimerXlet:getSleepTimer() null == rtManager so returning ");

			return null;
		}

		return rtManager.getSleepTimer();

	}

	/**
	 * Same as getSleepTimer, but for the off timer.
	 */
	@Override
	public Date getOffTimer() throws RemoteException {

		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"ReminderTimerXlet:getOffTimer() Entry ");

		if (null == rtManager) {
			if (Debug.enableDebug)
				Debug.warning(Debug.REMINDERS,
						"ReminderTimerXlet:getOffTimer() null == rtManager so returning ");

			return null;
		}

		return rtManager.getOffTimer();

	}

	/**
	 * Returns the default scene taken in initXlet, or null before initXlet.
	 */
	public HScene getHScene() {
		return hScene;
	}

}
