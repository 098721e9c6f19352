/*
 * Runs as an xlet that shows a channel information banner in an HScene and binds itself under the
 * IXC name "CHANNELINFO" so other xlets can call pause(). initXlet starts the event manager's
 * queue thread, registers the key repositories and sizes the scene and banner. startXlet wires a
 * fresh data fetcher, the signal and program-event listeners and the current player, then requests
 * data for the tuned service. pauseXlet and destroyXlet undo that wiring. Keys routed through
 * ChannelInfoEventManager switch between fetch modes 1 and 2, step to neighbouring services, or
 * hand the shown service to the service-selection remote and pause. processKeyEvent,
 * notifyCurrentProgramEventChanged and resetSignalStrength act only while xletState is 3, the
 * value startXlet sets and isChannelInfoActive reports as active.
 */
package com.fenrovex.applications.channelinfo;

import com.fenrovex.applications.common.CommonEventManager;
import com.fenrovex.applications.common.CommonEvents;
import com.fenrovex.applications.common.CurrentSource;
import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.common.TVState;
import com.fenrovex.applications.timersandreminders.ReminderTimerRemote;
import com.fenrovex.applications.util.AppEventQueue;
import com.fenrovex.applications.util.AppRemote;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPConstant;
import com.fenrovex.applications.util.RAPPTime;
import com.fenrovex.applications.volume.VolumeControllerRemote;
import com.fenrovex.applications.watchtv.ServiceSelectionRemote;
import com.fenrovex.tv.CurrentProgramEventMonitorControl;
import com.fenrovex.tv.ProgramEventChangeListener;
import com.fenrovex.util.AppSignalChangeEventRegistration;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;

import javax.media.Controller;
import javax.media.Player;
import javax.tv.service.selection.ServiceContext;
import javax.tv.service.selection.ServiceContextFactory;
import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

import org.davic.media.AudioLanguageControl;
import org.davic.media.LanguageControl;
import org.dvb.event.EventManager;
import org.dvb.event.UserEvent;
import org.dvb.event.UserEventRepository;
import org.dvb.io.ixc.IxcRegistry;
import org.dvb.user.UserPreferenceManager;
import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;

/**
 * Drives the xlet lifecycle. It also receives fetched results as a DataListener, serves as the
 * AppRemote exported over IXC, and gets change notices from the current player's program event
 * monitor.
 */
public class ChannelInfo implements Xlet, DataListener,
		AppRemote, ProgramEventChangeListener {

	/**
	 * Created once in initXlet and nulled only by destroyXlet, so pauseXlet keeps it and a later
	 * startXlet adds the banner back into the same scene.
	 */
	private HScene hScene;

	/** Xlet states */
	private int xletState;

	/** Xlet context */
	private XletContext xletContext;

	/** Channel Information Banner */
	private ChannelInfoBanner channelInfoBanner;

	/** S/S Remote to register and to process hide key event */
	private ServiceSelectionRemote serviceSelectionRemote;
	
	/** Volume Remote */
	private static VolumeControllerRemote volumeRemote;

	/** Data fetcher reference */
	private ChannelInfoDataFetcher dataFetcher;

	// Event manager reference
	private ChannelInfoEventManager channelInfoEventManager;

	/** Current Service reference */
	private ServiceInfo serviceInfo;

	/** Current mode of channel info */
	private int mode;

	/** Service Info component */
	private ServiceInfoComponent serviceInfoComponent;
	
	/** dynamic refresh reference */	
	private DynamicRefresh dynamicRefresh;
	
	/** Repository */
	private UserEventRepository exitKeyRepo;
	
	// Exit user event details
	private UserEvent userEventExit;
	
	/**
	 * Static, so a successful "Reminders" lookup is shared by every instance of this class. While
	 * it is still null, each timer query retries the lookup.
	 */
	private static ReminderTimerRemote timerRemote;
		
	/**
	 * Set by registerProgramEventChangeListener only when the player offers the monitor control.
	 * removeProgramEventChangeListener unregisters from whatever control is stored here.
	 */
	private CurrentProgramEventMonitorControl cMonitorControl;
	
	/**
	 * Holds the first service context, found by getContext at the end of initXlet. Start, pause
	 * and destroy cast it to AppSignalChangeEventRegistration to add or remove the event manager
	 * as a signal-change listener.
	 */
	private ServiceContext serviceContext;
	
	/**
	 * Callback handed to DynamicRefresh. Each call writes the strength and error count into the
	 * banner's signal component, so channelInfoBanner must exist before DynamicRefresh.getInstance
	 * receives this object.
	 */
	private final RefreshService refreshService = new RefreshService() {
		public void setSignalStrengthAndBER(int signalStrength, long errorCount) {
			channelInfoBanner
					.getMainContainer().getBottomContainer()
					.getsignalAndBERComponent()
					.setSignalStrengthAndBER(signalStrength, errorCount);
		}
	};
	
	/**
	 * Taken from CurrentSource at each start and cleared on pause. While set, it supplies the
	 * audio language count and the program event monitor control.
	 */
	private Player player;

	/**
	 * Paired with INVALID_ERROR_COUNT as the values written to the signal component when no live
	 * reading applies: the shown service is not the tuned one, or the status passed to
	 * resetSignalStrength is not 9.
	 */
	private static final int INVALID_SIGNAL_STRENGTH = -1;
	private static final long INVALID_ERROR_COUNT = -1;
	
	/**
	 * Last status passed to resetSignalStrength, starting at 9. dataReceived restarts the signal
	 * timer only while it equals 9.
	 */
	private int signalStatus = 9;

	/**
	 * Releases the per-run objects if the xlet is active, removes the listeners, disposes the
	 * scene, unbinds the IXC export and stops the event queue thread.
	 */
	public void destroyXlet(boolean arg0) throws XletStateChangeException {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "ChannelInfo:destroyXlet() Entry");
		}
		// Only a started xlet holds the timers, the fetcher and the signal and program listeners.
		// After a pause they are already released and reset has nulled dataFetcher, so this block
		// is skipped.
		if (xletState == 3) {
			dynamicRefresh.stopTimer();
			updateVolumeGUIStatus(false);
			EventManager.getInstance().removeResourceStatusEventListener(
					channelInfoEventManager);
			((CommonChannelInfoDataFetcher) dataFetcher).shutDownDataFecther();
			((CommonChannelInfoDataFetcher) dataFetcher).removeDataListener(this);
			((AppSignalChangeEventRegistration)serviceContext).removeAppSignalChangeEventListener(channelInfoEventManager);
			removeProgramEventChangeListener();
			serviceInfoComponent.stopTimer();
			xletState = 2;
		}
		// Runs in every state because initXlet added this listener before any start.
		UserPreferenceManager.getInstance()
				.removeUserPreferenceChangeListener(channelInfoEventManager);
		if (hScene != null) {
			((Component) hScene).removeKeyListener(channelInfoEventManager);
			hScene.setVisible(false);
			// The scene is hidden before it is disposed. Nulling the field makes a repeated
			// destroy skip this block.
			HSceneFactory.getInstance().dispose(hScene);
			hScene = null;
		}
		try {
			// Undoes the bind from initXlet. A failure is only logged, so the remaining listener
			// and thread teardown still runs.
			IxcRegistry.unbind(xletContext, "CHANNELINFO");
		} catch (Exception e) {
			Debug.error("ChannelInfo:destroyXlet Caught Exception:  Exception ", e);
		}
		// Drops the manager's user-event registrations, covering both the info hot key repository
		// and the exclusive exit repository.
		EventManager.getInstance().removeUserEventListener(
				channelInfoEventManager);

		((AppEventQueue) channelInfoEventManager).shutDownEventQueue();
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "ChannelInfo:destroyXlet() Exit");
		}
	}

	/**
	 * Order matters here. The event manager must exist before registerForListener, because the hot
	 * key repository is registered with it as the listener. The banner must exist before
	 * DynamicRefresh is given refreshService.
	 */
	public void initXlet(XletContext context) throws XletStateChangeException {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "ChannelInfo:initXlet()  Entry");
		}
		xletContext = context;
		// Stays 1 while initialising. processKeyEvent ignores keys and processChannelInfoExit does
		// nothing in this state.
		xletState = 1;

		// A bind failure is only logged. The xlet keeps initialising but other xlets cannot reach
		// it by name.
		try {
			// Export remote
			IxcRegistry.bind(context, "CHANNELINFO",
					this);
		} catch (Exception e) {
			Debug.error("ChannelInfo:InitXlet Caught Exception:  Exception ", e);
		}

		// Create the event manager
		channelInfoEventManager = new ChannelInfoEventManager(this);
		((AppEventQueue) channelInfoEventManager)
				.startEventQueue("Channel_Info");

		registerForListener();

		// Listen for user preference changes
		UserPreferenceManager.getInstance()
				.addUserPreferenceChangeListener(channelInfoEventManager);

		// Get HScene
		hScene = HSceneFactory.getInstance().getDefaultHScene();

		// Set the scene bounds, keeping the current width
		int sceneWidth = ((Component) hScene).getWidth();
		// The x position, y position and height come from constants. Only the width read just
		// above is kept.
		hScene.setBounds(TadsChannelInfoConstants.CH_INFO_HSCENE_X_POS, TadsChannelInfoConstants.CH_INFO_HSCENE_Y_POS,
				sceneWidth, TadsChannelInfoConstants.CH_INFO_HSCENE_HEIGHT);

		// Create Channel information banner,set it's bounds
		channelInfoBanner = new ChannelInfoBanner();
		// The long description text area reports its events to the same event manager that handles
		// keys.
		channelInfoBanner
				.getMainContainer()
				.getLongProgramDescriptionComponent()
				.registerTextAreaListener(
						channelInfoEventManager);
						
		int container_width = ((Component) hScene).getSize().width;
		// Centres the banner horizontally. For example, a 1280-wide scene and a 1000-wide banner
		// give x = (1280 - 1000) / 2 = 140. Integer division drops an odd leftover pixel.
		int chInfoBannersx= (container_width - TadsChannelInfoConstants.CH_INFO_BANNER_WIDTH)/2;
		
		((Component) channelInfoBanner).setBounds(chInfoBannersx, TadsChannelInfoConstants.CH_INFO_BANNER_Y_POS,
				TadsChannelInfoConstants.CH_INFO_BANNER_WIDTH, TadsChannelInfoConstants.CH_INFO_BANNER_HEIGHT);
		((Component) channelInfoBanner).setBackground(Color.WHITE);

		// State 2 lets a plain info key press reach the resume request in processChannelInfoExit.
		xletState = 2;
		// Paired with addInitProcess(false) at the end of startXlet.
		channelInfoEventManager.addInitProcess(true);
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "ChannelInfo:initXlet Exit ");
		}
		
		dynamicRefresh = DynamicRefresh.getInstance(refreshService);
		// Called last. startXlet, pauseXlet and destroyXlet all cast the context found here.
		getContext();
	}

	/**
	 * Pauses the xlet. This method will remove components from HScene and mask
	 * key event listener
	 */
	public synchronized void pauseXlet() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "ChannelInfo:pauseXlet() Entry");
		}

		// Only a started xlet is torn down. In any other state the method only traces.
		if (xletState == 3) {
			
			// The refresh timer is stopped before the UI is removed, so refreshService stops
			// writing into the banner.
			dynamicRefresh.stopTimer();	
			
			// Remove HScene
			if (hScene != null) {
				hScene.setVisible(false);
				// Clears the banner's visible parts before removeAll detaches it. startXlet adds
				// it to the scene again.
				channelInfoBanner.hideUI();
				((Container) hScene).removeAll();
			}
			// re-enable the VOL/Mute operation
        	updateVolumeGUIStatus(false);
        	
        	// The state changes to 2 and the application manager is notified only when a context
        	// exists. The listener removal below runs either way.
        	if (null == xletContext){
        		if (Debug.enableDebug) {
        			Debug.warning(Debug.CHANNELINFO, "ChannelInfo:pauseXlet() XletContext is null");
        		}
        	} else {
		
				xletState = 2;
				xletContext.notifyPaused();
        	}
			// Both removals happen before the hot key is re-registered. After this the info key is
			// the only registered key, and it is the way back into the banner.
			EventManager.getInstance().removeResourceStatusEventListener(
					channelInfoEventManager);
			EventManager.getInstance().removeUserEventListener(
					channelInfoEventManager);
			// Register the info hot key again while paused
			registerInfoHotKey();
			((CommonChannelInfoDataFetcher) dataFetcher).shutDownDataFecther();

			((CommonChannelInfoDataFetcher) dataFetcher)
					.removeDataListener(this);
			((AppSignalChangeEventRegistration)serviceContext).removeAppSignalChangeEventListener(channelInfoEventManager);
			
			// Stops program-change callbacks while paused. notifyCurrentProgramEventChanged would
			// ignore them anyway outside state 3.
			removeProgramEventChangeListener();
			
			channelInfoBanner.flushTadsImages();
			
			// Cleared so the next start reads whichever player is current then.
			player = null;
			
			// stop the service info timer
			serviceInfoComponent.stopTimer();
			if (hScene != null) {
				((Component) hScene).removeKeyListener(channelInfoEventManager);
			}
			
			// reset nulls serviceInfo and dataFetcher, so startDataFetching does nothing until
			// startXlet creates a new fetcher.
			reset();
			// Uses the same id passed to notifyStarted in startXlet.
			CommonEventManager.getInstance().notifyPaused(183);
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "ChannelInfo:pauseXlet() Exit");
		}
	}

	/**
	 * start the xlet
	 * 
	 * @throws XletStateChangeException
	 */
	public synchronized void startXlet() throws XletStateChangeException {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "ChannelInfo:startXlet() Entry ");
		}

		// Starting is announced before any wiring. The matching notifyPaused is sent at the end of
		// pauseXlet.
		CommonEventManager.getInstance().notifyStarted(183);
		// Each remote is looked up only while its field is null. A remote missing at an earlier
		// start is retried here.
		lookupRemoteStubs();

		// disable the VOL/Mute operation
		updateVolumeGUIStatus(true);
		
		// The on timer comes from a preference, while the off and sleep timers come from the
		// Reminders remote. Any of the three may be null.
		channelInfoBanner.updateTimerLabels(getOnTimerDate(),
				                getOffTimerDate(), getSleepTimerDate());

		
		((Container) hScene).add(channelInfoBanner);

		// Kept at 1 while wiring so processKeyEvent ignores keys until everything below is in
		// place.
		xletState = 1;
		
		// While the banner is shown, EXIT is taken exclusively for the event manager, in addition
		// to the info hot key registration.
		registerExitKeyExclusively();
		
		// A new fetcher is built on every start because reset dropped the previous one at pause.
		dataFetcher = new ChannelInfoDataFetcher();

		((CommonChannelInfoDataFetcher) dataFetcher).registerDataListener(this);
		((CommonChannelInfoDataFetcher) dataFetcher).startFetcher();

		// Current mode is set to default
        mode = 1;
		// Later used by pauseXlet and destroyXlet to stop its timer, and by the fetch and key
		// paths to toggle its visibility.
		serviceInfoComponent = channelInfoBanner.getServiceInfoComponent();

		serviceInfoComponent.setDateString(RAPPTime.getInstance()
				.getTimeLabel());

		channelInfoBanner.hideMainContainer();
		// remove and add again (remove before add is done to take care if addKeyListener is called more than once,
        // so that event will not get delivered more than once)
        ((Component) hScene).removeKeyListener(channelInfoEventManager);
        ((Component) hScene).addKeyListener(channelInfoEventManager);
        
        ((AppSignalChangeEventRegistration)serviceContext).addAppSignalChangeEventListener(channelInfoEventManager);
        
        // Must be set before registerProgramEventChangeListener, which reads the monitor control
        // from this player.
        player = CurrentSource.getInstance().getCurrentPlayer();
        
        registerProgramEventChangeListener();
        
		// Set before the fetch and before the scene is shown. Key, program-change and signal
		// callbacks arriving from here on are then processed.
		xletState = 3;
		
		
		fetchDataForCurrentService();
		channelInfoBanner.loadTadsImages();
		hScene.setVisible(true);
		
		// This is the same focus call that the shift-info and page keys make.
		channelInfoBanner.getMainContainer().processShiftFocusKey(hScene);
		
		channelInfoEventManager.addInitProcess(false);
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "ChannelInfo:startXlet() Exit");
		}
	}
	
	/**
	 * Passed true while the banner is shown and false on pause and destroy. It does nothing when
	 * the volume remote was not found, and remote errors are only logged.
	 */
	private void updateVolumeGUIStatus(boolean disableStatus){		
		try{
			if(null != volumeRemote){
				volumeRemote.disableVolumeGraphics(disableStatus);
			}
		}catch(RemoteException e){
			Debug.error("Failed to update volume state ", e);
		}		
	}
	
	/**
	 * look up remote stubs
	 */
	private void lookupRemoteStubs() {
		// Get reference of WatchTV service selection and volume control
		if (serviceSelectionRemote == null) {

			// A failed or null lookup leaves the field null and only logs, so the next start tries
			// again. volumeRemote is static, while serviceSelectionRemote belongs to this
			// instance.
			Remote remote = null;
			try {
				remote = IxcRegistry.lookup(xletContext,
						"serviceSelection");
				if (remote == null) {
					if (Debug.enableDebug) {
						Debug
								.error("ChannelInfo:lookupServiceSelection() serviceSelectionRemote of WatchTV obtained is null ");
					}
				} else {
					serviceSelectionRemote = (ServiceSelectionRemote) remote;
				}
			} catch (Exception ex) {
				Debug
						.error(
								"ChannelInfo:lookupServiceSelection() Caught Exception:  RemoteException ",
								ex);
			}
		}
		
		if(null == volumeRemote){
			try{
			Remote remote = IxcRegistry.lookup(xletContext, "VolumeRPC");
			if (null != remote){
				volumeRemote = (VolumeControllerRemote) remote;
			}
			}catch(Exception ex){
				Debug.error( "ChannelInfo:lookupServiceSelection(): Failed to load volume IXC ", ex);
			}
		}
	}


	/**
	 * Fetch data for current service and computes other required informations
	 * to display in channel info banner
	 * 
	 */
	protected final void fetchDataForCurrentService() {
		// The service comes from TVState. With none, the service view is hidden and the message
		// banner shown. Otherwise both service views get the service, and the fetcher is asked for
		// data in the current mode, with results arriving through dataReceived.
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfo:fetchDataForCurrentService() Entry");
		}

		// Get the current service info
		serviceInfo = TVState.getInstance().getServiceInfo();

		// If the service info is null, hide the service info and show the message banner
		if (null == serviceInfo) {
			if (Debug.enableDebug) {
				Debug.trace(Debug.CHANNELINFO, "ChannelInfo:startXlet() SI is null");
			}
			((Component) serviceInfoComponent).setVisible(false);
			channelInfoBanner.showMessageBanner();
		} else {            
			channelInfoBanner.hideMessageBanner();			
			// This check guards only the service-view updates. The banner visibility and fetch
			// below still run when it is null.
			if (serviceInfoComponent != null) {
				if (!((Component) serviceInfoComponent).isVisible()) {
					((Component) serviceInfoComponent).setVisible(true);
				}

				serviceInfoComponent.setServiceInfo(serviceInfo);
				channelInfoBanner.getMainContainer().setServiceInfo(
						serviceInfo);
			}

			if (!((Component) channelInfoBanner).isVisible()) {
				((Component) channelInfoBanner).setVisible(true);
			}

			// Start data fetching
			if (dataFetcher != null) {
				((CommonChannelInfoDataFetcher) dataFetcher)
						.fetchDataForService(serviceInfo, mode);
			}
		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfo:fetchDataForCurrentService() Exit");
		}
	}

	/**
	 * Clears the per-run state. It is called only at the end of pauseXlet, after the fetcher has
	 * been shut down and unregistered.
	 */
	private void reset() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "ChannelInfo:reset() Entry ");
		}
		
        serviceInfo = null;
        dataFetcher = null;
        channelInfoBanner.getMainContainer().getLongProgramDescriptionComponent().reset();
		  
        if (Debug.enableDebug) {
        	Debug.trace(Debug.CHANNELINFO, "ChannelInfo:reset() Exit ");
        }
	}

	/**
	 * Registers for listener
	 */
	protected void registerForListener() {
		// The exit repository is built once here but registered only while started, through
		// registerExitKeyExclusively. The info hot key is registered immediately so it works while
		// paused.
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfo:registerForListener() Entry");
		}
		
		/**
		 * register for press of EXIT or CHANNEL INFO key
		 */
		exitKeyRepo = new UserEventRepository("ExitRepo");
		userEventExit = new UserEvent(this, 1, 401,
				RAPPConstant.KEY_EXIT, -1, 0L);
		exitKeyRepo.addUserEvent(userEventExit);
		
		registerInfoHotKey();
	}

	/** Registers for Channel Info Hot Key */
	void registerInfoHotKey(){
		// Builds a new repository on each call. It is called from initXlet and again on every
		// pause, after the earlier registrations were removed.
		UserEventRepository repository = new UserEventRepository("ChannelInfo");
		repository.addUserEvent(new UserEvent(this, 1, 401,
				RAPPConstant.KEY_CHANNELINFO, -1, 0L));
			
		EventManager.getInstance().addUserEventListener(
				channelInfoEventManager, repository);		
	}
	
	/**
	 * Registers for key events
	 */
	boolean registerExitKeyExclusively() {
				
		// The manager acts as both listener and resource client, so the exit key is requested
		// exclusively. The returned flag reports whether that registration succeeded.
		return EventManager.getInstance().addUserEventListener(
				channelInfoEventManager, channelInfoEventManager, exitKeyRepo);
	}

	/**
	 * Hides the scene first, then sends the common event. Next it gives unFreezeAndShow the
	 * locator of the service being shown, which Up and Down may have moved away from the tuned
	 * one. Finally it pauses.
	 */
	private void doSelectKeyAction() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "ChannelInfo:doSelectKeyAction() Entry");
		}

		hScene.setVisible(false);

		// Notify the other application before handing the service back to WatchTV
		CommonEventManager.getInstance().sendEvent(183,
				185,
				new CommonEvents(4));

		// When either the remote or the service is missing, the hand-off is skipped but the xlet
		// still pauses.
		if (null != serviceSelectionRemote && null!=serviceInfo) {
			try {
				serviceSelectionRemote.unFreezeAndShow(serviceInfo.getLocator(), false);
			} catch (RemoteException e) {
				Debug
						.error(
								"ChannelInfo:doSelectKeyAction() Caught RemoteException",
								e);
			}
		}
		pauseXlet();
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "ChannelInfo:doSelectKeyAction() Exit");
		}
	}

	/**
	 * Handles AWT keys from the scene's key listener. EXIT and plain info arrive instead through
	 * processDVBKeyEvent.
	 */
	protected void processKeyEvent(KeyEvent userEvent) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "ChannelInfo:processKeyEvent() Entry ");
		}

		if (userEvent == null) {
			if (Debug.enableDebug) {
				Debug.trace(Debug.CHANNELINFO,"ChannelInfo:processKeyEvent()keyEvent = NULL ");
			}
			return;
		}

		int keyCode = userEvent.getKeyCode();

		// While initialising or paused, every key is dropped here.
		if (xletState != 3) {
			// Not a Hot Key press.
			if (Debug.enableDebug) {
				Debug.warning(Debug.CHANNELINFO,
						"ChannelInfo:processKeyEvent() Key press while xlet not active. returning");
			}
			return;
		}
		// Left and right both flip the mode and refetch for the same service. From mode 1 one
		// press gives 2, and another gives 1 again.
		if ((keyCode == RAPPConstant.KEY_RIGHT)
				|| (keyCode == RAPPConstant.KEY_LEFT)) {
			
			channelInfoBanner.hideMainContainer();
			
			if (null == serviceInfo) {
				if (Debug.enableDebug) {
					Debug
							.trace(Debug.CHANNELINFO,
									"ChannelInfo:processKeyEvent() SI is null");
				}
				((Component) serviceInfoComponent).setVisible(false);
				if (!channelInfoBanner.isMessageBannerVisible()) {
					channelInfoBanner.showMessageBanner();
				}
			} else {
				if (channelInfoBanner.isMessageBannerVisible()) {
					channelInfoBanner.hideMessageBanner();
				}

				if (mode == 1) {
					mode = 2;
				} else {
					mode = 1;
				}

				if (!((Component) serviceInfoComponent).isVisible()) {
					((Component) serviceInfoComponent).setVisible(true);
				}
				((CommonChannelInfoDataFetcher) dataFetcher)
						.fetchDataForService(serviceInfo, mode);
			}

		} else if (keyCode == RAPPConstant.KEY_SELECT) {
			doSelectKeyAction();
		} else if(keyCode == RAPPConstant.KEY_UP  || keyCode == RAPPConstant.KEY_DOWN){
			boolean isDownKey = (keyCode == RAPPConstant.KEY_DOWN)?true:false;
			processUpDownKeys(isDownKey);		
		}else if((keyCode == RAPPConstant.KEY_CHANNELINFO) && userEvent.isShiftDown()){
			if (Debug.enableDebug) {
				Debug.trace(Debug.CHANNELINFO, "ChannelInfoBanner:processKeyEvent() processing KEY_SHIFT_FOCUS ");
			}
			channelInfoBanner.getMainContainer().processShiftFocusKey(hScene);
		}else if((keyCode == RAPPConstant.KEY_PAGE_UP) || (keyCode == RAPPConstant.KEY_PAGE_DOWN)){
			if (Debug.enableDebug) {
				Debug.trace(Debug.CHANNELINFO, "ChannelInfoBanner:processKeyEvent() processing Page_up Page_Down ");
			}
			channelInfoBanner.getMainContainer().processShiftFocusKey(hScene);
		}
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfo:processKeyEvent() Exit" + ":" + "keycode = "
							+ keyCode);
		}
	}
	
	/**
	 * Down asks for the next service and Up for the previous one, relative to the service shown,
	 * which may differ from the tuned one.
	 */
	private void processUpDownKeys(boolean isDownKey){
		if(null == this.serviceInfo)
		{
			((Component) serviceInfoComponent).setVisible(false);
			channelInfoBanner.showMessageBanner();
		}
		else
		{
			ServiceInfo previousServiceInfo = this.serviceInfo;
			
			if(isDownKey)
				this.serviceInfo = CommonUtils.getInstance().getNextService(this.serviceInfo);
			else
				this.serviceInfo = CommonUtils.getInstance().getPreviousService(this.serviceInfo);
			
			// No neighbour leaves serviceInfo null. Further arrow keys then show only the message
			// banner until fetchDataForCurrentService runs again on the next start.
			if (null == this.serviceInfo) {
				if (Debug.enableDebug) {
					Debug.trace(Debug.CHANNELINFO, "ChannelInfo:processKeyEvent() SI is null");
				}
				
				channelInfoBanner.hideMainContainer();
				((Component) serviceInfoComponent).setVisible(false);
				if (!channelInfoBanner.isMessageBannerVisible()) {
					channelInfoBanner.showMessageBanner();
				}
			} else {
				// When the neighbour equals the current service, nothing is hidden, redrawn or
				// refetched.
				boolean isSameService = previousServiceInfo.equals(this.serviceInfo) ? true:false;
				if(isSameService)
					return;
				
				if (channelInfoBanner.isMessageBannerVisible()) {
					channelInfoBanner.hideMessageBanner();
				}
				
				channelInfoBanner.hideMainContainer();
				// Every newly shown service starts in mode 1.
				mode = 1;
				serviceInfoComponent.setServiceInfo(this.serviceInfo);
				channelInfoBanner.getMainContainer().setServiceInfo(this.serviceInfo);
				if (!((Component) serviceInfoComponent).isVisible()) {
					((Component) serviceInfoComponent).setVisible(true);
				}
				((CommonChannelInfoDataFetcher) dataFetcher).fetchDataForService(this.serviceInfo, mode);
			}
		}
	}

	/**
	 * Processes key events
	 */
	protected void processDVBKeyEvent(UserEvent userEvent) {

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfo:processDVBKeyEvent() Entry" + " keyCode = "
							+ userEvent.getCode());
		}

		if (userEvent == null) {
			if (Debug.enableDebug) {
				Debug.trace(Debug.CHANNELINFO,"ChannelInfo:processDVBKeyEvent() userEvent NULL  ");
			}
			return;
		}
		int keyCode = userEvent.getCode();
		
		// EXIT always qualifies, but info only without modifiers. The flag tells
		// processChannelInfoExit which key it was.
		if (keyCode == RAPPConstant.KEY_EXIT || (keyCode == RAPPConstant.KEY_CHANNELINFO &&  userEvent.getModifiers()==0) ) {
			processChannelInfoExit(keyCode== RAPPConstant.KEY_CHANNELINFO);		
		}
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfo:processDVBKeyEvent() Exit" + " keyCode = "
							+ keyCode);
		}
	}

	/**
	 * When started, either key pauses. When paused, only the info key asks to resume, and only
	 * while TVState.isSorceSelEnabled is false. The application manager may then call startXlet.
	 * In state 1 nothing happens.
	 */
	public void processChannelInfoExit(boolean isChannelInfoPressed) {

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfo:processChannelInfoExit() Entry xletState = "
							+ xletState);
		}
		
		if (xletState == 3) {
			pauseXlet();
		} 
		else if (xletState == 2 && isChannelInfoPressed && !(TVState.isSorceSelEnabled)){
				if (Debug.enableDebug) {
					Debug
							.trace(
									Debug.CHANNELINFO,
									"ChannelInfo:processChannelInfoExit() Starting Channel Info");
				}
				
				if (null == xletContext){
					if (Debug.enableDebug) {
						Debug.warning(Debug.CHANNELINFO, "ChannelInfo:processChannelInfoExit() XletContext is null");
					}
				} else {
					
					xletContext.resumeRequest();
				}
		}
	}

	/**
	 * Gets xlet state
	 * 
	 * @return xletstate
	 */
	public int getXletState() {
		return xletState;
	}

	/**
	 * Changes the mode and refetches for the shown service. It is skipped after a pause, because
	 * reset nulled dataFetcher.
	 */
	public void startDataFetching(int aMode) {
		channelInfoBanner.hideMainContainer();

		this.mode = aMode;

		if (dataFetcher != null) {
			((CommonChannelInfoDataFetcher) dataFetcher).fetchDataForService(
					serviceInfo, mode);
		}
	}

	// methods used in implementing DataListener

	public void dataReceived(int methodCalled, int transactionNumber,
			ChannelInfoDataBase result) {

		// Each result first cancels the pending signal task. The signal display is then decided by
		// whether the shown service is the tuned one, and the banner is updated with the result.
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfo:dataReceived()   Entry + details = "
							+ result.datatoString());
		}

		//Stop the previous Timer before launching a new one
		dynamicRefresh.clearSignalTimerTask();
		
		// Check if the current service is the obtained one
		if (CommonUtils.isCurrentChannel(serviceInfo)) {
			
			// Only for the tuned service is the audio language count taken from the player. For
			// example, three listed languages give setNumberOfAudioLanguage(3).
			if (null != player){
				
				LanguageControl lc = (AudioLanguageControl) ((Controller)player).getControl("org.davic.media.AudioLanguageControl");
				if (null!=lc){
					String[] languages = lc.listAvailableLanguages();
					
					if (null!=languages){
							result.setNumberOfAudioLanguage(languages.length);
					}
				}
			}
			
			// The signal timer restarts only when the last status was 9 and no blue screen is up.
			// When the service-selection remote is missing, it stays stopped.
			if (null != serviceSelectionRemote) {
				try {
					// Refresh the signal strength only while the signal is available and no blue screen is shown
					if(signalStatus == 9 && !serviceSelectionRemote.isBlueScreenUp()){ 
						dynamicRefresh.startSignalTimerTask();
					}
				} catch (RemoteException e) {
					Debug.error("ChannelInfo: RemoteException in resetSignalStrength() " , e);
				}
			}
			
		}
		else {			
			// Reset the signal strength.
			channelInfoBanner
					.getMainContainer().getBottomContainer()
					.getsignalAndBERComponent()
					.setSignalStrengthAndBER(INVALID_SIGNAL_STRENGTH,
							INVALID_ERROR_COUNT);
		}
		
		// Runs for every result, after the signal decision above.
		channelInfoBanner.updateData(result);
		
		channelInfoBanner.getMainContainer().processShiftFocusKey(hScene);
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfo:dataReceived()   Exit");
		}
	}

	/**
	 * This is the IXC entry point. It behaves exactly like pauseXlet, so it does nothing unless
	 * the xlet is started.
	 */
	public void pause() throws RemoteException {
		pauseXlet();
	}
	
	/**
	 * The status is stored even when not started, so dataReceived after the next start sees it.
	 * Status 9 restarts the timer for the tuned service when no blue screen is up. Any other
	 * status stops the timer and shows the -1 pair.
	 */
	protected void resetSignalStrength(int status) {
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "ChannelInfo:resetSignalStrength() Entry status = " + status);
		}
		this.signalStatus = status;
		if(xletState != 3){
			return;
		}
		
		// The whole status handling is skipped when the service-selection remote is missing,
		// though the status was already stored.
		if (null != serviceSelectionRemote) {
			try {
	            if(status == 9){
	                if(CommonUtils.isCurrentChannel(serviceInfo)){
	                	if(!serviceSelectionRemote.isBlueScreenUp())
	                		dynamicRefresh.startSignalTimerTask();
	                }
	            }else{
					dynamicRefresh.clearSignalTimerTask();
	                channelInfoBanner
					.getMainContainer().getBottomContainer()
					.getsignalAndBERComponent()
					.setSignalStrengthAndBER(INVALID_SIGNAL_STRENGTH,
							INVALID_ERROR_COUNT);
	            }
			} catch (RemoteException e) {
				Debug.error("ChannelInfo: RemoteException in resetSignalStrength() " , e);
			}
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "ChannelInfo:resetSignalStrength() Exit");
		}
	}
	
	
	protected boolean isChannelInfoActive() {
		if (xletState == 3)
			return true;
		else
			return false;

	}
	
    /**
     * Method to look up Reminder Timer Remote.
     */
	private ReminderTimerRemote lookupReminderTimerRemote() {

		// Get reference of Reminder Timer xlet
		if (timerRemote == null) {

			// Returns the cached remote, or the lookup result. A failed lookup returns null and is
			// retried on the next call.
			Remote remote = null;
			try {
				remote = IxcRegistry.lookup(xletContext,
						"Reminders");
				if (remote != null) {
					timerRemote = (ReminderTimerRemote) remote;
				}
			} catch (Exception ex) {
				Debug.error("ReminderTimerXlet:lookupEPGRemote() Caught Exception:", ex);
			}
		}

		return timerRemote;
	}
	

	/**
	 * Returns null when the Reminders remote is unavailable or the remote call fails.
	 */
	private Date getSleepTimerDate(){
		Date sleepTimer = null;
		
		ReminderTimerRemote rtt = lookupReminderTimerRemote();
		if ( null == rtt ){
			if (Debug.enableDebug) {
				Debug.warning(Debug.CHANNELINFO, "ChannelInfo:getSleepTimerDate() rtt == null.so retuning");
			}
			return sleepTimer;
		}

	    try {
	    	sleepTimer = rtt.getSleepTimer();
	    } catch (RemoteException re) {
	      Debug.error("ChannelInfo:getSleepTimerDate() Caught Exception:  ", re);
	    }
	    		
		return sleepTimer;
	}

	/**
	 * Returns null when the Reminders remote is unavailable or the remote call fails.
	 */
	private Date getOffTimerDate(){
		Date offTimer = null;
		
		ReminderTimerRemote rtt = lookupReminderTimerRemote();
		if ( null == rtt ){
			if (Debug.enableDebug) {
				Debug.warning(Debug.CHANNELINFO, "ChannelInfo:getSleepTimerDate() rtt == null.so retuning");
			}
			return offTimer;
		}

	    try {
	    	offTimer = rtt.getOffTimer();
	    } catch (RemoteException re) {
	      Debug.error("ChannelInfo:getSleepTimerDate() Caught Exception:  ", re);
	    }
	    		
		return offTimer;
	}
	
	/**
	 * The preference holds epoch milliseconds ("" once cleared). A time at or before now, or
	 * none, yields null, so only a future on timer is shown. A non-numeric value makes Long.parseLong throw
	 * NumberFormatException, which is not caught here.
	 */
	private Date getOnTimerDate(){
		Date onTimer = null;
		
		String timeData;
		
		timeData =	CommonUtils.readPreference("ON_Timer");
		
	   	if (null != timeData && timeData.length() > 0){
		   	long time = Long.parseLong(timeData);
		    onTimer = new Date(time);
		  	  	
			Date now = new Date();
			if (now.compareTo(onTimer) >=0) {
				//onTimer is less than current time. So just return null
		    	onTimer = null;
			}
	   }
	   else {
	    onTimer = null;
	   }
		
		return onTimer;
	}

	private void getContext(){
		ServiceContextFactory factory = null;
		factory = ServiceContextFactory.getInstance();
		try{			
			// Only the first service context is used. If none exist, the index exception is caught
			// and logged, and serviceContext stays null.
			serviceContext = factory.getServiceContexts()[0];
		}catch(Exception ex){
			Debug.error("ChannelInfo:getContext() Caught Exception", ex);
		}
	}
	
	/**
	 * Register as listener for ProgramEvent Change
	 */
	private void registerProgramEventChangeListener(){
	
		/**
		 * ChannelInfo will register as a listener for program event change event.
		 */
		if (null != player) {
			// The control is requested by class name. Registration happens only when the player
			// offers it.
			cMonitorControl = (CurrentProgramEventMonitorControl)  ((Controller)player).getControl("com.fenrovex.tv.CurrentProgramEventMonitorControl");
			
			if (null != cMonitorControl) {
				/*report as a listener*/
				cMonitorControl.addProgramEventChangeListener(this);
				
			}
		}
		
	}
	
	/**
	 * Removing from  ProgramEventChangeListener 
	 */
	private void removeProgramEventChangeListener() {
		
    	// Unregisters from the last stored control. It is a no-op if no player ever offered one.
    	if (null != cMonitorControl) {
    		/*stop as a listener*/
    		cMonitorControl.removeProgramEventChangeListener(this);
    		
    	}
		
	}

	/**
	 * While started and showing the tuned service, a program change refetches in mode 1. A banner
	 * in mode 2 is therefore switched back to mode 1.
	 */
	public void notifyCurrentProgramEventChanged() {
		if (3 == xletState) {		
			if (CommonUtils.isCurrentChannel(serviceInfo)){
				startDataFetching(1);			
			}
		}		
	}
	

}
