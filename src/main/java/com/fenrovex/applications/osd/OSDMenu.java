/*
 * Runs the on-screen menu as an Xlet and exposes it to other Xlets through IXC under the name
 * "OSDMENU". initXlet must run first: it stores the context, takes the default HScene, creates the
 * event manager that every listener registration and view uses, and then builds and lays out the
 * containers. xletState drives the key handling: 2 after init or pause, 3 while started, 4 before
 * init and after destroy. The menu key toggles between paused and started, the exit key pauses,
 * and the red key closes password screens or is passed to the current view. The scene, context and
 * remote stubs are static and shared with the static reminder lookup.
 */
package com.fenrovex.applications.osd;

import com.fenrovex.applications.common.CommonEventManager;
import com.fenrovex.applications.common.CurrentSource;
import com.fenrovex.applications.common.Language;
import com.fenrovex.applications.common.TVState;
import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.initialsetup.InitialSetUpRemote;
import com.fenrovex.applications.osd.picture.PictureSettingsEditView;
import com.fenrovex.applications.osd.setup.CommonSetUpSettingsView;
import com.fenrovex.applications.osd.setup.SetupSettings;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.timersandreminders.ReminderProcessor;
import com.fenrovex.applications.timersandreminders.ReminderTimerRemote;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPConstant;
import com.fenrovex.applications.volume.VolumeControllerRemote;
import com.fenrovex.applications.watchtv.WatchTV;

import java.awt.BorderLayout;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

import org.dvb.event.EventManager;
import org.dvb.event.UserEvent;
import org.dvb.event.UserEventRepository;
import org.dvb.io.ixc.IxcRegistry;
import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;
import org.havi.ui.HVisible;

public class OSDMenu implements Xlet, OSDRemote {

	public transient MainOSDContainer mainContainer;

	public static PictureSettingsEditView pictureEditView;

	private static HScene hScene;

	/**
	 * Only 2 and 3 change behaviour in processDVBKeyCode and pauseXlet; the starting value 4 makes
	 * key presses before init, and after destroyXlet, toggle nothing.
	 */
	private transient int xletState = 4;

	/**
	 * Static so that the static lookupReminderTimerRemote can use it; it stays null until initXlet
	 * runs.
	 */
	private static XletContext xletContext = null;

	private transient EventManager eManager = null;

	public transient InitialSetUpRemote ispRemote;

	/**
	 * Cached after the first successful lookup; while it is null, updateVolumeGUIStatus does
	 * nothing.
	 */
	private static VolumeControllerRemote volumeRemote;

	private static ReminderTimerRemote timerRemote = null;

	/**
	 * Created in initXlet before localInitXlet, because the listener registration and initGUI both
	 * pass it on and need it to be non-null.
	 */
	protected transient OSDMenuEventManager osdMenuEvtManager;

	/**
	 * Built once in registerForListener and reused by registerExitKeyExclusively on every start.
	 */
	private transient UserEventRepository exitKeyRepo;

	private transient UserEvent userEventExit;

	private WatchTV watchTVInstance = WatchTV.getInstance();

	/*
	 * Constructor, only traces entry and exit
	 */
	public OSDMenu() {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "OSDMenu_Constuctor:Enter");

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "OSDMenu_Constuctor:Exit");

	}

	// ************* EVENT HANDLING ********//
	/*
	 * Method to register for listening. It prepares the exit key repository
	 * and registers for the menu and red keys
	 */

	public final void registerForListener() {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "OSDMenu_registerForListener():Enter");

		/* Get Event Manager instance */
		eManager = EventManager.getInstance();

		/*
		 * set user Events for which the application must be
		 * notified
		 */

		exitKeyRepo = new UserEventRepository("ExitRepo");
		// The exit key event is only stored in its repository here; it is registered when the menu
		// starts, not at init.
		userEventExit = new UserEvent(this, UserEvent.UEF_KEY_EVENT,
				401, RAPPConstant.KEY_EXIT, -1, 0L);
		exitKeyRepo.addUserEvent(userEventExit);
		registerMenuAndRedKeys();
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "OSDMenu_registerForListener():Exit");

	}

	/**
	 * Builds a fresh repository on each call. It is called at init and again after pauseXlet
	 * removes all user event listeners, so the menu and red keys still reach the event manager
	 * while paused.
	 */
	protected final void registerMenuAndRedKeys() {
		UserEvent ue_OSDMenu = new UserEvent(this, UserEvent.UEF_KEY_EVENT,
				401, RAPPConstant.KEY_OSDMENU, -1, 0L);
		UserEvent ue_RedKey = new UserEvent(this, UserEvent.UEF_KEY_EVENT,
				401, RAPPConstant.KEY_COLOR_RED, -1, 0L);

		UserEventRepository userEventRepository = new UserEventRepository(
				"OSDMenu");
		userEventRepository.addUserEvent(ue_OSDMenu);
		userEventRepository.addUserEvent(ue_RedKey);
		// The two-argument form adds a shared listener, not an exclusive one.
		eManager.addUserEventListener(osdMenuEvtManager, userEventRepository);
	}

	/**
	 * The three-argument form asks for exclusive access to the exit key, with the event manager
	 * also acting as resource client; the result is false if access is not granted.
	 */
	protected final boolean registerExitKeyExclusively() {

		return eManager.addUserEventListener(osdMenuEvtManager,
				osdMenuEvtManager, exitKeyRepo);

	}

	/**
	 * Create Main OSD Window, render it.
	 */
	private void initGUI() {

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "OSDMenu_initGUI():Enter");

		// Create MAIN OSD Container
		mainContainer = MainOSDContainer.getInstance();
		mainContainer.addEventListener(osdMenuEvtManager);
		mainContainer.initGUI();

		pictureEditView = PictureSettingsEditView.getInstance();
		pictureEditView.addEventListener(osdMenuEvtManager);
		pictureEditView.initGUI();
		// The position 700,880 and size 500,300 are passed through ChangeResolution axis by axis
		// before use.
		pictureEditView.setBounds(ChangeResolution.changeXCoordinate(700),ChangeResolution.changeYCoordinate(880), ChangeResolution.changeXCoordinate(500), ChangeResolution.changeYCoordinate(300));
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "OSDMenu_initGUI():Exit");
	}


	// ======================================Xlet Implementations==================

	public final void initXlet(XletContext context)
			throws XletStateChangeException {
		// Stored first, because the reminder processor, the IXC binding and every later lookup use
		// this context.
		xletContext = context;
		ReminderProcessor.getInstance(xletContext);

		try {
			// A failed binding is only logged and init carries on, so the menu still works locally
			// but other Xlets cannot find it under "OSDMENU".
			IxcRegistry.bind(xletContext, "OSDMENU", this);
		} catch (Exception e) {
			Debug.error("EPGXlet:InitXlet Caught Exception:  Exception ", e);
		}

		// One scene holds both the picture edit view and the main container.
		hScene = HSceneFactory.getInstance().getDefaultHScene();

		// Must come before localInitXlet, which registers this object as the key listener and
		// attaches it to the views.
		osdMenuEvtManager = new OSDMenuEventManager(this);

		this.localInitXlet();

	}

	/* XletInterface implementation */

	/*
	 * This method contains calls to initialize the OSD Menu functionalities
	 */
	public final void localInitXlet() {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "OSDMenu_initXlet():Enter");

		// Registers the menu and red keys, so the menu key can resume the Xlet once the state
		// below is set to 2.
		registerForListener();

		xletState = 2;
		// initialise the Favorites and TVState singletons
		Favorites.getInstance();
		TVState.getInstance();//will be used for checking the current state of the TV
		// creates the containers
		initGUI();

		// Lay out the OSD scene
		hScene.setLayout(new java.awt.BorderLayout());
		// Add Picture Settings Edit View
		if (pictureEditView != null) {
			// mainContainer is added below without a constraint, which BorderLayout also puts in
			// CENTER.
			hScene.add(pictureEditView, BorderLayout.CENTER);
		}

		if (mainContainer != null) {
			hScene.add(mainContainer);
		}
		// Lays out the scene before repainting, so the first paint uses computed bounds.
		hScene.validate();
		hScene.repaint();

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "OSDMenu_initXlet():Exit");
	}

	public final void startXlet() throws XletStateChangeException {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "OSDMenu_startXlet():Enter");

		// Reports the start to the shared event manager with the same id, 181, that pauseXlet uses
		// for notifyPaused.
		CommonEventManager.getInstance().notifyStarted(181);
		// Looks up only the stubs that are still null, so a failed lookup is tried again on each
		// start.
		lookupRemoteStubs();

		// Passes true to disableVolumeGraphics while the menu is shown; pauseXlet passes false.
		updateVolumeGUIStatus(true);

		localStartXlet();
        if (Debug.enableDebug)
            Debug.trace(Debug.OSDMENU, "OSDMenu_startXlet():Exit");

	}

	void localStartXlet(){

	    xletState = 3;

		// For changing the language according to the selected language
		if (SetupSettings.getInstance().getMenuLanguage() != Language
				.getInstance().getLanguage()) {


			((HVisible) MainOSDContainer.getInstance().title)
					.setTextContent(Translator.getString(OSDConstants.MENU_NAMES[0]), HVisible.ALL_STATES);
			// Relabels the main and picture buttons with the current translation, as the title is
			// relabelled above.
			MainOSDContainer.getInstance().changeMenuNames();
			MainOSDContainer.getInstance().setTextContentForTextArray(
					MainOSDContainer.getInstance().pictureButtons,
					OSDConstants.PICTURE_MENU_NAMES);
			// Records the language now in use, so later starts skip the relabelling until the
			// language changes again.
			SetupSettings.getInstance().setLanguage(
					Language.getInstance().getLanguage());
		}

		// Disable the OSD menu for external Inputs
		if (CurrentSource.getInstance().getCurrentSource() == 0) {
			// A source value of 0 is the only one that enables the menu.
			MainOSDContainer.getInstance().enableMenuOnSourceChange();
		} else {
			MainOSDContainer.getInstance().disableMenuOnSourceChange();
		}

		//Register Exit key exclusively for OSDMenu
		registerExitKeyExclusively();

		((CommonSetUpSettingsView)MainOSDContainer.getInstance().setUpView).changeLanguageSelection();

		// Scene and container become visible before the focus request below, because AWT gives
		// focus only to a visible, displayable component.
		hScene.setVisible(true);

		MainOSDContainer.getInstance().setVisible(true);

		/* have focus on Picture Setting button on start */
		MainOSDContainer.getInstance().getLeftContainer()
				.getPictureSettings().requestFocus();
		// Refreshes the picture view's values on every start.
		MainOSDContainer.getInstance().pictureView.changeValues();

	}

	/**
	 * Acts only in state 3, so calling it again while paused does nothing.
	 */
	public final void pauseXlet() {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "OSDMenu_pauseXlet():Enter");
		// update the instance variable
		if (xletState == 3) {
			xletState = 2;
			hScene.setVisible(false);

			// set the Main Container invisible
			mainContainer.hideContainers();
			mainContainer.removeFocusImages();
			// Resets the container to mode 1, which the red-key handler checks when closing the
			// main menu password screen.
			mainContainer.setMode(1);

			if (pictureEditView.isVisible()) {
				pictureEditView.setVisible(false);
			}
			updateVolumeGUIStatus(false);
			if (Debug.enableDebug) {
				Debug.trace(Debug.OSDMENU, "OSDMenu_pauseXlet():Exit");
			}

			// Removes every user event listener of the event manager, including the exclusive exit
			// key, and then registers only the menu and red keys again, so the exit key is not
			// delivered while paused.
			eManager.removeResourceStatusEventListener(osdMenuEvtManager);
			eManager.removeUserEventListener(osdMenuEvtManager);
			registerMenuAndRedKeys();
			CommonEventManager.getInstance().notifyPaused(
					181);
		}

	}

	public final void destroyXlet(boolean unconditional)
			throws XletStateChangeException {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "OSDMenu_destroyXlet():Enter");
		// release this HScene through the HSceneFactory
		HSceneFactory.getInstance().dispose(hScene);

		eManager.removeUserEventListener(osdMenuEvtManager);

		// shutdown the event queue
		xletState = 4;
		// State is already 4, so key presses that still arrive toggle nothing.
		osdMenuEvtManager.shutDownEventQueue();

		// Inform to XletContext that we have been destroyed
		xletContext.notifyDestroyed();

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "OSDMenu_destroyXlet():Exit");
	}

	/**
	 * The flag goes straight to the volume stub; a missing stub is skipped and a RemoteException
	 * is only logged.
	 */
	private void updateVolumeGUIStatus(boolean enb) {
		try {
			if (null != volumeRemote)
				volumeRemote.disableVolumeGraphics(enb);
		} catch (RemoteException e) {
			Debug.error("Failed to update volume state ", e);
		}
	}

	/**
	 * Each stub is looked up only while its field is null; on failure the error is logged and the
	 * field stays null. The volume lookup catches every exception, including a failed cast.
	 */
	private void lookupRemoteStubs() {
		Remote obj = null;
		if (null == ispRemote) {// Lookup for InitialSetUp Xlet's IXC stub
			try {
				obj = IxcRegistry.lookup(xletContext, "ISP");
				if (obj != null) {
					ispRemote = (InitialSetUpRemote) obj;
				}
			} catch (RemoteException ex) {
				Debug
						.error(
								"AbstractChannelListView:lookupRemoteStubs() Caught RemoteException",
								ex);
			} catch (NotBoundException ex) {
				Debug
						.error(
								"AbstractChannelListView:lookupRemoteStubs() Caught NotBoundException",
								ex);
			}

		}
		if (null == volumeRemote) {
			try {
				obj = IxcRegistry.lookup(xletContext, "VolumeRPC");
				if (obj != null) {
					volumeRemote = (VolumeControllerRemote) obj;
				}
			} catch (Exception e) {
				Debug.error(
						"AbstractChannelListView:lookupRemoteStubs()"
								+ "Failed to load volume IXC ", e);
			}
		}
	}

	/**
	 * Synchronized so that key events are handled one at a time. The current view is reset to the
	 * main container after every menu or exit key, whatever the state.
	 */
	public final synchronized void processDVBKeyCode(int keyCode) {

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "OSDMenu_processDVBKeyCode():Enter");

		if (keyCode == RAPPConstant.KEY_OSDMENU) {

			// Resumes only while paused and while source selection is off; in state 4 the menu key
			// changes nothing.
			if (xletState == 2&&TVState.isSorceSelEnabled==false) {

				if (Debug.enableDebug)
					Debug
							.trace(Debug.OSDMENU,
									"OSDMenu:processDVBKeyCode():Xletstate is paused ");

				// Only asks the application manager to resume; startXlet runs later if the request
				// is granted.
				xletContext.resumeRequest();
			} else if (xletState == 3) {

				if (Debug.enableDebug)
					Debug
							.trace(Debug.OSDMENU,
									"OSDMenu:processDVBKeyCode():Entering xletstate active");

				pauseXlet();
				xletContext.notifyPaused();

			}
			osdMenuEvtManager.setCurrentView(MainOSDContainer.getInstance());

		}

		else if (keyCode == RAPPConstant.KEY_COLOR_RED) {

			// The red key cases are checked in this order: the parental password (mode 4), then
			// the setup password with main mode 4, then the main password with mode 1, and
			// otherwise the current view.
			if ((mainContainer.getParentalView().getMode() == 4)) {
				if (Debug.enableDebug)
					Debug
							.trace(Debug.OSDMENU,
									"OSDMenu:processDVBKeyCode():Entering password container of parental view");
				mainContainer.getParentalView().clearPasswordData();
				mainContainer.getParentalView().removeFocusForPasswordEntry();
				mainContainer.getParentalView().setMode(
						1);
				mainContainer.setFocusForButton(2);
				osdMenuEvtManager.setCurrentView(MainOSDContainer
						.getInstance());

			} else if (mainContainer.getPasswordContainer().isVisible()
					&& (mainContainer.getMode() == 4)) {

				// Setup mode 4 goes back to the scan container and mode 7 to the defaults button;
				// any other mode leaves the password screen showing.
				if (((CommonSetUpSettingsView) (mainContainer.getSetUpView()))
						.getMode() == 4)
				// SCAN
				{
					if (Debug.enableDebug)
						Debug
								.trace(Debug.OSDMENU,
										"OSDMenu:processDVBKeyCode():Entering password screen in Mode scan");
					mainContainer.getPasswordContainer().setVisible(false);
					mainContainer.resetPasswordContainer();
					((CommonSetUpSettingsView) (mainContainer.setUpView)).setupScanContainer
							.setFocusForMenuButton(2);
					osdMenuEvtManager.setCurrentView(((CommonSetUpSettingsView) (mainContainer.setUpView)).setupScanContainer);
				} else if (((CommonSetUpSettingsView) (mainContainer
						.getSetUpView())).getMode() == 7)
				// Default
				{
					if (Debug.enableDebug)
						Debug
								.trace(Debug.OSDMENU,
										"OSDMenu:processDVBKeyCode():Entering password screen in Mode defaults");
					mainContainer.getPasswordContainer().setVisible(false);
					mainContainer.resetPasswordContainer();

					mainContainer.setFocusForComponent(
							((CommonSetUpSettingsView) (mainContainer.getSetUpView())).getDefaultButton(1));
					osdMenuEvtManager.setCurrentView(mainContainer.setUpView);
				}
			} else if (mainContainer.getPasswordContainer().isVisible()
					&& (mainContainer.getMode() == 1)) {
				if (Debug.enableDebug)
					Debug
							.trace(Debug.OSDMENU,
									"OSDMenu:processDVBKeyCode():Enetering mainosd container,password container visible");
				mainContainer.getPasswordContainer().setVisible(false);
				mainContainer.resetPasswordContainer();
				// Index 4 in the left panel's creation order is the parental button, so focus goes
				// back there.
				mainContainer.getLeftContainer().setFocusForButton(4);
			} else {
				// Any view that can become current must handle processRedKey.
				osdMenuEvtManager.currentView.processRedKey();
			}
		} else if (keyCode == RAPPConstant.KEY_EXIT) {
			// Pauses only when started; the view is still reset below.
			if (xletState == 3) {
				pauseXlet();
				xletContext.notifyPaused();
			}
			osdMenuEvtManager.setCurrentView(MainOSDContainer.getInstance());

		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "OSDMenu_processDVBKeyCode():Exit");
	}// end of processDvbKeyCode()

	/**
	 * Lets other Xlets close the menu over IXC, in the same way as the exit key.
	 */
	public void pause() throws RemoteException {
		if (xletState == 3) {
			pauseXlet();
			xletContext.notifyPaused();
		}

	}

	/**
	 * True only in state 3.
	 */
	protected boolean isMenuActive() {
		return (xletState == 3) ? true : false;
	}

	public final void notifyMenuOfSleepTimerExpiry() throws RemoteException {
		CommonSetUpSettingsView setupView = MainOSDContainer.getInstance()
				.getSetUpView();
		// With no setup view nothing is reset.
		if (setupView != null) {
			setupView.getTimerContainer().resetSleepTimer();
		}
	}

	public void notifyMenuOfOffTimerExpiry() throws RemoteException {
	}

	public void notifyMenuChangeInTime() throws RemoteException {
		// The null check uses the singleton and the call uses mainContainer, which initGUI set to
		// that same instance.
		if (MainOSDContainer.getInstance().getSetUpView() != null) {
			((CommonSetUpSettingsView) mainContainer.getSetUpView()).dateTimeSettingsView
					.updateTimeSelectionInMenu();
		}
	}

	/**
	 * Returns the cached stub, looking it up only while it is null; on any failure the error is
	 * logged and null is returned, and the lookup is tried again on the next call.
	 */
	public static ReminderTimerRemote lookupReminderTimerRemote() {
		Remote obj = null;
		if (timerRemote == null) {
			try {
				obj = IxcRegistry.lookup(xletContext, "Reminders");
				if (obj != null) {
					timerRemote = (ReminderTimerRemote) obj;
				}
			} catch (Exception ex) {
				Debug
						.error(
								"ReminderTimerXlet:lookupEPGRemote() Caught Exception:   ",
								ex);
			}
		}
		return timerRemote;
	}
}
