package com.fenrovex.applications.watchtv;

import com.fenrovex.applicationmanager.AdCompanionStateManager;
import com.fenrovex.applicationmanager.XletManager;
import com.fenrovex.applicationmanager.XletStateChangeListener;
import com.fenrovex.applications.Rendering.DisplayAdComp;
import com.fenrovex.applications.Rendering.Purchase;
import com.fenrovex.applications.Rendering.Textanimate;
import com.fenrovex.applications.Rendering.ads;
import com.fenrovex.applications.Rendering.DisplayText;
import com.fenrovex.applications.Rendering.resizingVideo;
import com.fenrovex.applications.common.CommonEventListener;
import com.fenrovex.applications.common.CommonEventManager;
import com.fenrovex.applications.common.CommonEvents;
import com.fenrovex.applications.common.CurrentSource;
import com.fenrovex.applications.common.Language;
import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.common.StampTimer;
import com.fenrovex.applications.common.TMData;
import com.fenrovex.applications.common.TMStateConstants;
import com.fenrovex.applications.common.TMStateListener;
import com.fenrovex.applications.common.TVState;
import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.common.TriggeringModule;
import com.fenrovex.applications.common.WhichUser;
import com.fenrovex.applications.common.XletStateChangeEventListener;
import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.initialsetup.InitialSetUp;
import com.fenrovex.applications.initialsetup.InitialSetUpRemote;
import com.fenrovex.applications.osd.sourceselection.SourceSelectionConstants;
import com.fenrovex.applications.osd.sourceselection.SourceSelectionController;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.tads.StatisticalEngineUpdater;
import com.fenrovex.applications.util.APPConstants;
import com.fenrovex.applications.util.AppEventQueue;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPConstant;
import com.fenrovex.applications.util.ServiceAndProgramDetails;
import com.fenrovex.applications.whichuser.UserSelectView;
import com.fenrovex.standby.StandbyManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.rmi.AlreadyBoundException;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.Vector;

import javax.tv.service.SIManager;
import javax.tv.util.TVTimer;
import javax.tv.util.TVTimerScheduleFailedException;
import javax.tv.util.TVTimerSpec;
import javax.tv.util.TVTimerWentOffEvent;
import javax.tv.util.TVTimerWentOffListener;
import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

import org.davic.resources.ResourceClient;
import org.davic.resources.ResourceProxy;
import org.davic.resources.ResourceStatusEvent;
import org.davic.resources.ResourceStatusListener;
import org.dvb.application.AppID;
import org.dvb.event.EventManager;
import org.dvb.event.UserEvent;
import org.dvb.event.UserEventRepository;
import org.dvb.event.UserEventUnavailableEvent;
import org.dvb.io.ixc.IxcRegistry;
import org.dvb.user.UserPreferenceChangeEvent;
import org.dvb.user.UserPreferenceManager;
import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;
import org.havi.ui.HSinglelineEntry;
import org.havi.ui.HStaticText;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;
import org.havi.ui.event.HFocusListener;
import org.havi.ui.event.HTextEvent;

/**
 * WatchTV class acts as the controlling class for the WatchTV application
 * functionality like processing user key inputs, managing the channel banners,
 * the password popup and the blue screen.
 * 
 */
public abstract class AbstractWatchTV implements Xlet, TVTimerWentOffListener,
		XletStateChangeListener, HFocusListener, ResourceClient,
		ResourceStatusListener, XletStateChangeEventListener,
		CommonEventListener, TMStateListener {

	public UserEventRepository userEventImage;
	public UserEvent DisplayImageEvent;
	public ads adobj;
	public resizingVideo resizeobj;
	public Purchase purchase_obj;
	public String imageurl;
	public DisplayAdComp displayImage;
	public boolean user_select_disable=false;
	/**
	 *  State to check if other applications has started 
	 */
	protected volatile boolean isOtherXletStarted = false;
	/**
	 * Hscene used by watch TV
	 */
	protected HScene hScene;
	/**
	 * StringBuffer to store the channel no entered by user
	 */
	protected StringBuffer channelNoBuffer = new StringBuffer();
	/**
	 * UI class used by WatchTV to display basic banner
	 */
	protected DisplayUI displayUI;
	/**
	 * UI class used by WatchTV to display program info banner
	 */
	protected InfoBanner infoBanner;
	/**
	 * Current xlet state
	 */
	protected static int xletState = 1;
	/**
	 * Button used to display the channel number entered by user
	 */
	protected HTextButton displayButton;
	/**
	 * Timer spec 
	 */
	protected TVTimerSpec timerSpec;
	/**
	 * TimerSpec used to hide external source info
	 */
	protected TVTimerSpec timerSpecSourceInfo;
	/**
	 * Reference to javax.tv.util.TVTimer
	 */
	protected TVTimer tvTimer = TVTimer.getTimer();
	/**
	 * Reference to XletContext
	 */
	protected XletContext context;
	/**
	 * User Event Repository initialized to the keys that we are interested in
	 */
	protected UserEventRepository userEventRepo;
	/**
	 * Reference to the org.dvb.event.EventManager
	 */
	protected EventManager eventManager = EventManager.getInstance();
	/**
	 * Flag to check if Blue Screen UI is active.
	 */
	private boolean blueScreenUp;

	/**
	 * Password Panel for handling password input from user
	 */
	protected OSDContainer passwordContainer;

	/**
	 * Message Box to display password requests and feedback in the password panel
	 */
	protected HTextButton messageBox;

	/**
	 * Single Line Entry to accept password input from user
	 */
	protected HSinglelineEntry[] passwordEntry;

	/**
	 * Help Box which displays messages for exit key functionality during password panel display
	 */
	protected HTextButton helpBox;

	/**
	 * Object used to check freeze(pause) and unfreeze(play) condition.
	 */
	protected FreezePicture freezePicture;
	/**
	 * UserPreference Manager used for listening to preference changes
	 */
	protected UserPreferenceManager manager;
	/**
	 * Current single instance of WatchTV
	 */
	protected static WatchTV watchTVObj;
	/**
	 * Flag set once initial setup has been requested
	 */
	boolean initialSetUpDone;
	/**
	 * Reference to InitialSetupRemote Object
	 */
	InitialSetUpRemote initialSetUpRemote;
	/**
	 * Boolean variable to check if lookup is done for initial setup or not
	 */
	private boolean ixcFlag = true;
	
	
	private boolean startXletByPassed = false;
	/**
	 * Constant for generating Rating Trigger
	 */
	public static final int RATING_TRIGGER = 0;
	/**
	 * Constant for generating Password Trigger
	 */
	public static final int PASSWORD_TRIGGER = 1;

	void generateTrigger(int password_trigger) {
	}

	/**
	 * Flag to check if the user event listener is registered with EventManager
	 */
	protected boolean listenerRegistered;
	/**
	 * Constant for channel number delimiter
	 */
	protected int delimiter = 0; 
	/**
	 * Constant for flag to check if channel number delimiter is present or not
	 */
	protected boolean delimiterPresent = false;
	/**
	 * Constant for flag to check length of channel number displayed
	 */
	boolean chDisplayLength = false;
	/**
	 * Constant for flag to check program is blocked or not
	 */
	static boolean programBlocked = false;
	/**
	 * Constant for event handler
	 */
	private final WatchTVEventHandler eventController =  WatchTVEventHandler.getInstance();
	/**
	 * channel previous time value
	 */
	long previousTime = System.currentTimeMillis();
	/**
	 * Constant for scheduling task
	 */
	TimerTask timerTask = new TimerTask();
	/**
	 * Constant for accessing SIManager
	 */
	SIManager siManager = SIManager.createInstance();
	
	/**
	 * Lock state of the current channel
	 */
	boolean lockStateOfCurrentChannel;
	/**
	 * Reference to UserEventRepository 
	 */
	private UserEventRepository userEventRepoForPassword;
	/**
	 * Index of the channel to tune to on wakeup by on timer
	 */
	private transient int onChannelIndex;
	/**
	 * Reference to StandbyManager
	 */
	private StandbyManager standbyManager;
	/**
	 * Text button for display No Signal message
	 */
	private HStaticText noSignalBanner = new HStaticText();
	/**
	 * Text button for displaying current source info
	 */
	HStaticText extSourceInfo = new HStaticText();
	/**
	 * Reference to SourceSelection Controller
	 */
	private SourceSelectionController sourceSelectionController = new SourceSelectionController(
			(WatchTV) this);
	/**
	 * Reference to blue screen manager
	 */
	private BackgroundManager backgroundManager;
	/**
	 * Flag for banner status
	 */
	private boolean bannerStatus;	
	
	//tads variables
	/**
	 * Reference to user select AppId
	 */
	private AppID userSelectAppID = new AppID(0,985);
	/**
	 * Reference to userSelectView
	 */
	UserSelectView userSelectView=null;
	
	/**
	 * Boolean flag for user select active
	 */
	private boolean isUserSelectActive = false;
	/*End of TADS variables */
	
	/**
	 * Boolean flag for No signal
	 */
	private boolean displayNoSignalBanner = false;
	/**
	 * Flag for no signal check
	 */
	private boolean noSignal = false;

	/**
	 * Flag to check if channel list is visible
	 */
	private boolean listVisible = false;
	
	/**
	 * Flag to check if menu is visible
	 */
	private boolean menuVisible = false;
	
	protected AbstractWatchTV() {

		// register the event listener (event controller) to receive all the timer and key events	
		((AppEventQueue) eventController).registerEventListener(eventController);
	    // Start the queue processing thread
		((AppEventQueue) eventController).startEventQueue("WatchTVEventQueue");
		eventController.setWatchTVInstance(this);
		ProgramBannerContainer.getInstance().setWatchTVInstance(this);
		//written for adcompanion
		this.purchase_obj = Purchase.getInstance();
	}

	protected abstract void showChannel(String text);

	/**
	 * Used for registering listener for UserEvents
	 */
	final void registerListener() {
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV,
					"AbstractWatchTV_registerListener: Enter");

		if (!listenerRegistered) {
			if (Debug.enableDebug)
				Debug.trace(Debug.WATCHTV,
						"AbstractWatchTV_registerListener: Not registered");
			// Removing the listener before adding it prevents a duplicate registration if the
			// event manager still holds one.
			eventManager.removeUserEventListener(eventController);
			eventManager.addUserEventListener(eventController, userEventRepo);
			listenerRegistered = true;
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV, "AbstractWatchTV_registerListener: Exit");

	}

	final void unregisterListener() {
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV,
					"AbstractWatchTV_unregisterListener: Enter");
		if (listenerRegistered) {
			if (Debug.enableDebug)
				Debug.trace(Debug.WATCHTV,
						"AbstractWatchTV_registerListener: Already registered");
			eventManager.removeUserEventListener(eventController);
			listenerRegistered = false;
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV,
					"AbstractWatchTV_unregisterListener: Exit");
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see javax.tv.xlet.Xlet#initXlet(javax.tv.xlet.XletContext)
	 */
	public final void initXlet(XletContext context)
			throws XletStateChangeException {

		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV, "AbstractWatchTV_initXlet: Enter");

		this.context = context;
		standbyManager = StandbyManager.getInstance();
		backgroundManager = new BackgroundManager();

		// Register the instance of ServiceSelection in the Registry
		try {
			// ServiceSelection is published over IXC so other xlets can reach it. A second bind is
			// only logged.
			IxcRegistry.bind(this.context,
					"serviceSelection",
					ServiceSelection.getInstance());
		} catch (AlreadyBoundException e) {
			Debug.error("AbstractWatchTV_initXlet:Caught AlreadyBoundException",
					e);
		}

		localInitXlet();

		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV, "AbstractWatchTV_initXlet: Exit");
	}

	/**
	 * Function to initialize the Xlet.
	 */
	public final void localInitXlet() {
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV, "AbstractWatchTV_localInitXlet: Enter");
		manager = UserPreferenceManager.getInstance();
		manager.addUserPreferenceChangeListener(eventController);
		Language.getInstance();

		hScene = HSceneFactory.getInstance().getDefaultHScene();
		hScene.setLayout(null);
		// init source selection
		sourceSelectionController.initSourceSelection(context);
		init();
		// lookup runs its IxcRegistry lookup once only, because ixcFlag is cleared first. If that
		// lookup fails, initialSetUpRemote stays null from then on, and start skips initial setup.
		lookup();
		freezePicture = new FreezePicture();
		hScene.add(freezePicture);
		freezePicture.setVisible(false);
		// We will be receiving xletStateChanged events for these AppIDs
		XletManager.addXletStateChangeListener(this, new AppID(0,
				185));
		XletManager.addXletStateChangeListener(this, new AppID(0,
				181));
		XletManager.addXletStateChangeListener(this, new AppID(0,
				183));
		XletManager.addXletStateChangeListener(this, new AppID(0,
				985));
		XletManager.addXletStateChangeListener(this, new AppID(0,
				187));
		//Added for adcompanion
		XletManager.addXletStateChangeListener(this, new AppID(0,
				184));

		// set the WatchTV instance into ServiceSelection
		ServiceSelection.getInstance().setWatchTvObject(watchTVObj, context);

		//Register with the Common Event Manager for receiving any events
		CommonEventManager.getInstance().addCommonEvtListener(
				185, this);
		ServiceSelection.getInstance().initTimer();
		// xletState uses 2 for paused, 3 for started and 4 for destroyed, and it is static, so all
		// instances share it.
		xletState = 2;
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV, "AbstractWatchTV_localInitXlet: Exit");
	}

	/**
	 * Function to initialize the keys and components that will be used.
	 * 
	 */
	protected final void init() {
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV, "AbstractWatchTV_init: Enter");
		// The keys of APPConstants.WATCHTV_KEY_EVENTS, read here: that array is built while
		// RAPPConstant (its subclass) may still be uninitialised, which leaves those keys 0.
		int[] skeys = { RAPPConstant.KEY_CHANNEL_UP, RAPPConstant.KEY_CHANNEL_DOWN, 48, 49, 50, 51, 52, 53, 54, 55, 56,
				57, RAPPConstant.KEY_MINUS, RAPPConstant.KEY_LAST, RAPPConstant.KEY_NEXT_FAVORITE_CHANNEL,
				RAPPConstant.KEY_OK, 19, RAPPConstant.KEY_EXIT, 532, RAPPConstant.KEY_COLOR_RED,
				RAPPConstant.KEY_COLOR_GREEN, RAPPConstant.KEY_COLOR_BLUE, RAPPConstant.KEY_COLOR_YELLOW,
				RAPPConstant.KEY_UP, RAPPConstant.KEY_DOWN };
		
		userEventRepo = new UserEventRepository("Repo");// Create user Event
														// Repository
		UserEvent[] uEvent = new UserEvent[skeys.length];

		for (int i = 0, j = skeys.length; i < j; i++) {
			uEvent[i] = new UserEvent(this, UserEvent.UEF_KEY_EVENT,
					KeyEvent.KEY_PRESSED, skeys[i], -1, 0);
			userEventRepo.addUserEvent(uEvent[i]);
		}

		userEventRepoForPassword = new UserEventRepository("RepoForPassword");
		userEventRepoForPassword.addAllNumericKeys();
		if (Debug.enableDebug)
			Debug
					.trace(Debug.WATCHTV,
							"AbstractWatchTV_init: Keys entered in repo");
		// Prepare TVTimerSpec for watch tv
		timerSpec = new TVTimerSpec();
		timerSpec.setRepeat(false);
		timerSpec.addTVTimerWentOffListener(this);
		timerSpecSourceInfo = new TVTimerSpec();
		timerSpecSourceInfo.setRepeat(false);
		timerSpecSourceInfo.addTVTimerWentOffListener(this);
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV,
					"AbstractWatchTV_init: Timer for displayButton initialized");
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV,
					"AbstractWatchTV_init: Reminder popup initialized");

		//code added for adcompanion	
		ads adsComponent = ads.getInstance();
		adsComponent.setBounds(30,23,1858,1041);
		DisplayText displayTextComponent = DisplayText.getInstance();
		displayTextComponent.setBounds(30,23,1858,1041);
		resizeobj = resizingVideo.getInstance();
		
		displayImage = DisplayAdComp.getInstance();
		displayImage.setBounds(30,23,1858,1041);
		
		// initialize the display UI
		displayUI = DisplayUI.getInstance();
		infoBanner = InfoBanner.getInstance();
		displayUI.setBounds(516, 800, 886, 227);
	    infoBanner.setBounds(560, 880, 800, 91);
		displayUI.setFont(OSDConstants.LABEL_FONT);
		infoBanner.setFont(OSDConstants.LABEL_FONT);
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV,
					"AbstractWatchTV_init: Info and Display banners initialized");

		// create and initialize the the display button, which will display
		// channel number
		displayButton = new HTextButton();
		displayButton.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
		displayButton.setForeground(Color.white);

		displayButton.setBackgroundMode(HVisible.BACKGROUND_FILL);
		displayButton.setBounds(1650, 100, 120, 80);
		displayButton.setFont(OSDConstants.LABEL_FONT);
		// The empty text here will be replaced
		displayButton.setTextContent("", HTextButton.ALL_STATES);
		displayButton.setBordersEnabled(false);

		displayButton.setVisible(false);
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV,
					"AbstractWatchTV_init: DisplayButton initialized");

		initProgramBlockUI();
		
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV,
					"AbstractWatchTV_init: BlueScreen GUI initialized");
		// create and initialize the password components
		passwordContainer = new OSDContainer();
		passwordContainer.setBackground(WatchTVConstants.TADS_DARK_BLUE);
		passwordContainer.setForeground(OSDConstants.CONTAINER_FGCOLOR);
		passwordContainer.setFont(OSDConstants.LABEL_FONT);
		passwordContainer.setStyle(1);
		passwordContainer.setBounds(560, 816, 800, 200);
		noSignalBanner.setBounds(660, 100, 600, 150);
		noSignalBanner.setForeground(Color.white);
		noSignalBanner.setFont(WatchTVConstants.FONT_35);
		noSignalBanner.setBackground(WatchTVConstants.DARKBLUE);
		noSignalBanner.setBackgroundMode(HVisible.BACKGROUND_FILL);
		noSignalBanner.setTextContent(Translator.getString("NO_SIGNAL"),
				HStaticText.ALL_STATES);
		noSignalBanner.setVisible(false);
		// text display in top right hand corner on press of Channel Info.
		extSourceInfo.setBounds(1600, 100, 200, 75);
		extSourceInfo.setForeground(Color.white);
		extSourceInfo.setFont(WatchTVConstants.FONT_35);
		extSourceInfo.setBackground(WatchTVConstants.DARKBLUE);
		extSourceInfo.setBackgroundMode(HVisible.BACKGROUND_FILL);
		extSourceInfo.setTextContent("", HStaticText.ALL_STATES);
		extSourceInfo.setVisible(false);
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV,
					"AbstractWatchTV_init: Password GUI initialized");

		// Adding the GUI components to the screen
		hScene.add(passwordContainer);
		createPasswordComponents();
		passwordContainer.setVisible(false);
		
		userSelectView=new UserSelectView(hScene);
		userSelectView.initGUI();
		userSelectView.setVisible(false);
		hScene.add(userSelectView);
		hScene.add(adsComponent); //added for adcompanion
		hScene.popToFront(adsComponent);
		hScene.add(displayImage); //code added for adcompanion
		hScene.add(displayTextComponent); //added for adcompanion
		hScene.popToFront(displayImage);
		hScene.popToFront(displayTextComponent);
		
		hScene.add(ProgramBannerContainer.getInstance());
		hScene.add(displayUI);
		hScene.add(resizeobj); //added for adcompanion
		hScene.add(infoBanner);
		hScene.add(displayButton);
		hScene.add(noSignalBanner);
		hScene.add(extSourceInfo);
		// for moving focus on the passwordEntry screen
		((Component) displayUI).addKeyListener(eventController);
		((Component) infoBanner).addKeyListener(eventController);
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV, "AbstractWatchTV_init: Exit");
	}
	
	void initProgramBlockUI(){
		//Overridden by subclasses that need a program block UI
	}
	
	/**
	 * Register for events which will help maintain activity of this Xlet
	 */
	void registerXletStateChangeEvents() {
		CommonEventManager.getInstance().addXletStateChangeListener(this,
				WatchTVConstants.APPIDLIST_FOR_DISABLEBANNER);
	}

	/**
	 * unregister for events which will help maintain activity of this Xlet
	 */
	void unRegisterXletStateChangeEvents() {
		CommonEventManager.getInstance().removeXletStateChangeListener(this);
	}

	/**
	 * startXlet()- runs at the state transition time from paused to started.
	 * Throws XletStateChangeException
	 */
	public final void startXlet() throws XletStateChangeException {
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV, "AbstractWatchTV_startXlet: Enter");

		// Register with triggering module.
		TriggeringModule.getInstance().registerWithTriggeringModuleForNotification(this);

		WhichUser.getInstance().setHasWatchTVStarted(true);
		localStartXlet();

		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV, "AbstractWatchTV_startXlet: Exit");
	}

	/**
	 * function to start Xlet. Requests initial setup if it is not done yet,
	 * otherwise registers for user events and starts the current source.
	 */
	final void localStartXlet() {
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV, "AbstractWatchTV_localStartXlet: Enter");

		lookup();
		xletState = 3;

		// When the initial-setup remote exists but setup is not done, only the setup event is
		// queued: no key listener is registered and nothing is tuned on this start.
		if (null != initialSetUpRemote && !InitialSetUp.getInstance().isInitialFlagSet()) {
			if (Debug.enableDebug)
				Debug.trace(Debug.WATCHTV,"AbstractWatchTV_localStartXlet: IntialSetup flag is not set");
			eventController.addInitialSetupEvent();
		}
		else {
			if (Debug.enableDebug)
				Debug.trace(Debug.WATCHTV, "AbstractWatchTV_startXlet: IntialSetup flag is set");
			try {
				// After a service-list change the stored current and previous locators may no
				// longer exist, so both are cleared before tuning, and the flag is reset so this
				// happens only once.
				if (null != initialSetUpRemote && initialSetUpRemote.isServiceListChanged()) {
					if (Debug.enableDebug)
						Debug.trace(Debug.WATCHTV, "AbstractWatchTV_startXlet: Service list changed");
					ServiceSelection.getInstance().clearPreviousLocator();
					ServiceSelection.getInstance().clearCurrentLocator();
					initialSetUpRemote.setServiceListChanged(false);
				}
			}
			catch (RemoteException e) {
				Debug.error("LoadGUI:run() Caught RemoteException", e);
			}
			registerListener();
			timerSpec.setDelayTime(30000);
			setBannerStatus(true);
			registerXletStateChangeEvents();
			
			// A normal start on a non-digital source hands off to source selection and returns
			// early. It also sets startXletByPassed, which xletStateChanged clears when app 185
			// reaches state 3. Waking by on-timer (reason 2) always forces the digital path.
			if (standbyManager.queryWakeUPReason() != 2
					&& CurrentSource.getInstance().getCurrentSource() != 0) {
					//Current Source is not digital tuner
					startXletByPassed = true;
					if (Debug.enableDebug)
						Debug.trace(Debug.WATCHTV, "AbstractWatchTV_localStartXlet: Current source is not digital tunerhence returning from start");		
					SourceSelectionController.getSettings().selectSource(CurrentSource.getInstance().getCurrentSource());
				hScene.setVisible(true);
				return;
			}
			// switch the persisted source back to digital tuner
			if (CurrentSource.getInstance().getCurrentSource() != 0) {
				CurrentSource.getInstance().writeToPersistence(0);
			}
			startDigitalSource();

		}
		hScene.setVisible(true);
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV, "AbstractWatchTV_localStartXlet: Exit");
	}


	/**
	 * Initial setup is launched once.
	 */
	public void startInitialSetUp() {
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV, "AbstractWatchTV_startInitialSetUp: IntialSetup flag is not set");
		initialSetUpDone=true;
		try {
			initialSetUpRemote.requestInitialSetup();
		} catch (RemoteException e) {
			Debug.error("AbstractWatchTV_startInitialSetUp:Caught RemoteException",e);
		}
	}

	/**
	 * pauseXlet - called at state transition time from started to paused clear
	 * all the timers if any and deregister the listeners
	 */
	public final void pauseXlet() {
		
		// A user-select window still open on pause is closed through its select handler first, so
		// the selection is applied and not left half-done.
		if(WhichUser.isUserSelectUIShowing()){
			/*TADS Code changes starts*/
			userSelectView.processSelectKey();		
			userSelectView.hideUI();
			WhichUser.getInstance().setUserSelectUIShowing(false);
			setBannerStatus(true);
			/*End of TADS Code changes*/
		}
		
		if ( ((Component) sourceSelectionController.getView()).isVisible()) {
			sourceSelectionController.hideSourceSelGUI();
		}
		// Queued key and timer events are dropped before the player stops, so none of them act on
		// a paused xlet.
		WatchTVEventHandler.getInstance().clearAllEvents();
		xletState = 2;
		TVState.isSorceSelEnabled = false;
		
		// Source 0 is the digital tuner; any other source has its own player closed through the
		// source-selection settings.
		if (CurrentSource.getInstance().getCurrentSource() == 0)
			pauseDigitalSource();
		else {
			SourceSelectionController.getSettings().stopAndClosePlayer();
		}
		hScene.setVisible(false);
		unregisterListener();
		TimerTask.getInstance().clearAllTasks();
		unRegisterXletStateChangeEvents();
		isOtherXletStarted = false;
		setBannerStatus(false);
		//Deregister from triggering module.
		TriggeringModule.getInstance().deRegisterFromTriggeringModule(this);
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV,
					"AbstractWatchTV_pauseXlet:Listeners unregistered");
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV, "AbstractWatchTV_pauseXlet: Exit");
	}

	public final void pauseDigitalSource() {

		if (Debug.enableDebug) {
			Debug.trace(Debug.WATCHTV,
					"AbstractWatchTV_pauseDigitalSource: Enter");
		}
		displayUI.setVisible(false);
		noSignalBanner.setVisible(false);
		// Exclusive key access is released only if the password box is actually showing, matching
		// where it was taken.
		if (passwordContainer.isShowing()) {
			hidePasswordDialogue();
			eventManager.removeResourceStatusEventListener(this);
			eventManager.removeExclusiveAccessToAWTEvent(this);
		}
		ServiceSelection.getInstance().setPasswordValidated(false);
		ServiceSelection.getInstance().removeContextListener();
		ServiceSelection.getInstance().descheduleTimer();
		//Unlocked the channel which was locked
		resetLockedAndBlockedFlags(); 
		freezePicture.hideFreezeGUI();

		// Stop the player
		hideBlueScreen();
		ServiceSelection.getInstance().stop();
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV,
					"AbstractWatchTV_pauseDigitalSource: Listeners unregistered");
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV, "AbstractWatchTV_pauseDigitalSource: Exit");
	}

	public void startPlayer() {
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV, "AbstractWatchTV_startPlayer: Enter");
		if(null!=sourceSelectionController)
			sourceSelectionController.startPlayer();
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV, "AbstractWatchTV_startPlayer: Exit");
	}

	public final void startDigitalSource() {
		hideExtSourceInfo();
		ServiceSelection.getInstance().addContextListener();
		Vector streams = Favorites.getInstance().getFavoriteList(
				0);
		// No favorites means nothing can be tuned: the blue screen is shown without a no-signal
		// banner, and the lock and block flags are cleared.
		if (streams.isEmpty()) {
			// In this case channel lists are not downloaded or there is no
			// favorites bouquet
			if (Debug.enableDebug)
				Debug.trace(Debug.WATCHTV,
						"AbstractWatchTV_startXlet: Streams is 0");
				displayUI.setVisible(false);
				showBlueScreen(false);
			noSignalBanner.setVisible(false);
			displayUI.setInfo(null);
			programBlocked = false;
			ServiceSelection.getInstance().currentServiceLocked = false;
		} else {
			// there is atleast one channel in the bouquet
			
				// first we will check if the standby manager has indicated that
				// this is a wakeup due to on timer
			if (standbyManager.queryWakeUPReason() == 2 && loadOntimerValues()
					&& onChannelIndex >= 0 && onChannelIndex < streams.size()) {
							if (Debug.enableDebug)
					Debug.trace(Debug.WATCHTV,
							"AbstractWatchTV:localStartXlet() :reason on timer");
				ServiceInfo sInfo = (ServiceInfo) streams.get(onChannelIndex);
				if (null != sInfo) {
					ServiceSelection.getInstance().showService(sInfo);
					CommonEventManager.getInstance().sendEvent(
							185,
							200,
							new CommonEvents(20));

				}
				else {
					showBlueScreen(false);
						}

					if (Debug.enableDebug)
						Debug
								.trace(Debug.WATCHTV,
										"AbstractWatchTV:localStartXlet() : channel set");
				} else if(TVState.getInstance().getServiceInfo()!=null){
						if(Debug.enableDebug)
							Debug.trace(Debug.WATCHTV,
								"AbstractWatchTV_localStartXlet: Locator is null or blank string");
						ServiceSelection.getInstance().showService(TVState.getInstance().getServiceInfo());
						CommonEventManager.getInstance().sendEvent(
								185,
								200,
								new CommonEvents(20));
				} else {
				if (Debug.enableDebug)
					Debug.trace(Debug.WATCHTV,
							"AbstractWatchTV_displayService:  Valid Locator obtained");
				if (Favorites.getInstance().getFavoriteList(
						0).size() > 0) {
					ServiceInfo sInfo = (ServiceInfo) Favorites.getInstance()
							.getFavoriteList(
									0)
							.get(0);
					if (sInfo != null) {
						ServiceSelection.getInstance().showService(sInfo);
					} else {
						showBlueScreen(false);
					}
				}
			}
		}

			// Remove the on timer values if the on timer has expired
			updateOnTimer();

				// Wake reasons 2 and 0 clear the previous locator and reset the reason, so the
				// LAST key cannot jump back to a channel from before standby, and the next start
				// does not repeat the on-timer tune.
				if (standbyManager.queryWakeUPReason() == 2
						||standbyManager.queryWakeUPReason() == 0) {
					ServiceSelection.getInstance().clearPreviousLocator();
					standbyManager.resetWakeUPReason();

			}
		
		ServiceSelection.getInstance().setPreviousBackupLocators();
		
		if (Debug.enableDebug)
			Debug.trace(Debug.REMINDERS,
					"AbstractWatchTV:localStartXlet() Setting WatchTV status to true ");
		hScene.setVisible(true);
	}

	public HScene getWatchTvHscene() {
		return hScene;
	}

	/**
	 * Function to destroy xlet.
	 */

	public final void destroyXlet(boolean unconditional)
			throws XletStateChangeException {
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV, "AbstractWatchTV_destroyXlet: Enter");
		xletState = 4;
		unregisterListener();
		unRegisterXletStateChangeEvents();
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV, "AbstractWatchTV_destroyXlet: Exit");

	}

	/**
	 * To lookup the IxcRegistry
	 */
	final void lookup() {
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV, "AbstractWatchTV_lookup: Enter");
		if (ixcFlag) {
			if (Debug.enableDebug)
				Debug.trace(Debug.WATCHTV,
						"AbstractWatchTV_lookup: ixcFlag is true");
			ixcFlag = false;
			Object reg = null;

			try {
				initialSetUpRemote = (InitialSetUpRemote) IxcRegistry.lookup(
						context, "ISP");
			} catch (Exception e) {
				Debug.error("AbstractWatchTV_initXlet: Caught Exception while trying to lookup the IxcRegistry", e);
			}
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV, "AbstractWatchTV_lookup: Exit");
	}

	protected final void createPasswordComponents() {

		messageBox = new HTextButton();
		messageBox.setBordersEnabled(false);
		messageBox.setTextContent(getTranslatedText("ENTER_PASSWORD"),
				HTextButton.ALL_STATES);
		messageBox.setBounds(20, 20, 780, 40);
		messageBox.setFont(OSDConstants.LABEL_FONT);
		passwordContainer.add(messageBox);

		// Four single-digit, echo-masked entries make up the PIN, placed 50 px apart starting at x
		// = 320.
		passwordEntry = new HSinglelineEntry[4];
		for (int i = 0, j = passwordEntry.length; i < j; i++) {
			passwordEntry[i] = createSelectionButton();
			passwordEntry[i].setBounds(320 + i * 50, 70, 40, 30);
			passwordContainer.add(passwordEntry[i]);
		}
		helpBox = new HTextButton();
		helpBox.setBordersEnabled(false);
		// translated in password popup.
		helpBox.setTextContent(getTranslatedText("EXIT_HELP_MESSAGE"),
				HTextButton.ALL_STATES);
		helpBox.setBounds(20, 110, 780, 40);
		helpBox.setFont(OSDConstants.LABEL_FONT);
		passwordContainer.add(helpBox);

	}

	protected void updateLanguageOfPasswordPopUp() {
		messageBox.setTextContent(getTranslatedText("ENTER_PASSWORD"),
				HTextButton.ALL_STATES);
		helpBox.setTextContent(getTranslatedText("EXIT_HELP_MESSAGE"),
				HTextButton.ALL_STATES);

		messageBox.repaint();
		helpBox.repaint();
	}

	protected final String getTranslatedText(String argKey) {
		return Translator.getString(argKey);
	}

	protected final HSinglelineEntry createSelectionButton() {

		HSinglelineEntry hSinglelineEntry = new HSinglelineEntry();
		// to show only maximum 1 character
		hSinglelineEntry.setMaxChars(1);

		// 1=numeric input
		hSinglelineEntry.setType(1);

		hSinglelineEntry.setCursor(null);
		hSinglelineEntry.setBackgroundMode(HVisible.BACKGROUND_FILL);

		hSinglelineEntry.setBackground(Color.white);
		hSinglelineEntry.setForeground(Color.black);
		hSinglelineEntry.setFont(OSDConstants.LABEL_FONT);

		hSinglelineEntry.addKeyListener(eventController);
		hSinglelineEntry.addHFocusListener(this);
		hSinglelineEntry.addHTextListener(eventController);
		// hide the entered digit
		hSinglelineEntry.setEchoChar('*');
		return hSinglelineEntry;
	}

	

	protected final int getCurrentChannelNumber() {

		if (TVState.getInstance().getServiceInfo() == null)
			return -1;

		return TVState.getInstance().getChannelNumber();
	}

	/**
	 * Returns the channel that matches to the current service and the previous
	 * one
	 * 
	 * @param currentChannelNumber
	 *            argCurrentChannelNo
	 * @param keyCode
	 *            keyCode
	 * @param streamCount
	 *            number of channels in the current favorite list
	 * @return int newChannelNum
	 */

	public static final int getNewChannelNumber(int currentChannelNumber,
			int keyCode, int streamCount) {

		int newChannelNum = currentChannelNumber;

		if (-1 != currentChannelNumber) {
			if (RAPPConstant.KEY_CHANNEL_UP == keyCode) {
				// Wraps at both ends of the list: with 10 channels, channel up from index 9 gives
				// 0 and channel down from index 0 gives 9. The streamCount - 1 comparison assumes
				// streamCount is at least 1; with an empty list, channel down from index 0 yields
				// -1.
				if ((streamCount - 1) == currentChannelNumber)
					newChannelNum = 0;
				else
					newChannelNum++;
			}
			if (RAPPConstant.KEY_CHANNEL_DOWN == keyCode) {
				if (0 == currentChannelNumber)
					newChannelNum = streamCount - 1;
				else
					newChannelNum--;
			}
		} else {

			// When the current channel has no index (-1), the nearest channel in the key's
			// direction is looked up by channel-number comparison instead of by index.
			ServiceInfo currentInfo = TVState.getInstance().getServiceInfo();
			// Falls back to index 0 when no service is current or no channel lies in the requested
			// direction.
			newChannelNum = 0;
			if (null != currentInfo) {
				int direction = -1;
				if (RAPPConstant.KEY_CHANNEL_UP == keyCode)
					direction = 1;

				Vector fList = Favorites.getInstance().getCurrentFavoriteList();

				// First pass: find any channel on the correct side of the current one to serve as
				// a starting candidate.
				for (int i = 0; i < streamCount; i++) {
					ServiceInfo streamInfo = (ServiceInfo) fList.get(i);
					// compareChannelNumber is compared against direction, so for channel up this
					// means the stream's number is above the current one, and for channel down
					// that it is below.
					if (direction == ServiceAndProgramDetails.compareChannelNumber(streamInfo, currentInfo)) {
						newChannelNum = i;
						break;
					}
				}
				// Second pass: narrow the candidate to the one closest to the current channel. A
				// later entry replaces it only if it is still on the correct side and lies between
				// the current channel and the candidate.
				ServiceInfo leastDifferentServiceInfo = (ServiceInfo) fList.get(newChannelNum);
				for (int i = newChannelNum + 1; i < streamCount; i++) {
					ServiceInfo streamInfo = (ServiceInfo) fList.get(i);
					if (direction == ServiceAndProgramDetails.compareChannelNumber(streamInfo, currentInfo)
							&& direction == ServiceAndProgramDetails
									.compareChannelNumber(
											leastDifferentServiceInfo,
											streamInfo)) {
						newChannelNum = i;
						leastDifferentServiceInfo = (ServiceInfo) fList
								.get(newChannelNum);
						continue;// Take the least one from the comparesion if
						// the
						// comparison result is same
					}

				}
			}
		}
		return newChannelNum;
	}

	/**
	 * This function is used to display channel number entered via numeric keys
	 * 
	 */
	protected final void displayChannelNumberEntered() {

		// set text on button accordingly
		displayButton.setTextContent(channelNoBuffer.toString(),
				HTextButton.ALL_STATES);
		show(2000);

	}

	/**
	 * Function that returns the index of the first occurrence of a character
	 * in the entered channel number.
	 * 
	 * @param c
	 *            argFirstChar
	 * @return id
	 */
	protected final int find(char c) {
		int id = -1;
		for (int i = 0, j = channelNoBuffer.length(); i < j; i++) {
			if (c == channelNoBuffer.charAt(i)) {
				id = i;
				break;
			}

		}
		return id;
	}

	/**
	 * Called when the timer associated with displaying the channel number
	 * expires
	 */
	public final void timerWentOff(TVTimerWentOffEvent tvEvent) {

		// Two timers share this listener. timerSpec ends digit entry (tuning while started,
		// otherwise clearing); any other spec is the source-info timer.
		if (tvEvent.getTimerSpec() == timerSpec) {
			try {
				// change channel if user has keyed
				if (xletState == 3) {
						showChannel(channelNoBuffer.toString());
				} else {
					hide();
				}
			} catch (RuntimeException e) {
				Debug.error(
						"AbstractWatchTV: RunTime Exception caught inside timerWentOff",
						e);
			}
		} else
			hideExtSourceInfo();
	}

	/**
	 * Sets all the components to non visible mode and clears the StringBuffer
	 * that stores the channel number entered.
	 */

	protected final void clearChannelDisplay() {
		displayButton.setVisible(false);
		channelNoBuffer.delete(0, channelNoBuffer.length());
		delimiterPresent = false;
		
	}

	/**
	 * Shows the DisplayUI for an argumented amount of time in milliseconds
	 * 
	 * @param long with the amount of time
	 */
	private void show(long argTime) {
		// Each digit restarts the timer, so a channel is tuned 2 seconds after the last digit is
		// entered.
		displayButton.setVisible(true);
		cancelTimer();
		// get the singleton instance of TVTimer and schedule it with timerSpec
		timerSpec.setDelayTime(argTime);
		CommonUtils.getInstance().scheduleTVTimer(tvTimer, timerSpec);
	}

	/**
	 * hides the DisplayUI banner and its label
	 */
	public final void hide() {
		clearChannelDisplay();
		// hide() resets these fields on the shared watchTVObj instance, which assumes watchTVObj
		// refers to this object.
		tvTimer.deschedule(timerSpec);
		((AbstractWatchTV)watchTVObj).delimiter = 0;
		((AbstractWatchTV)watchTVObj).chDisplayLength = false;
		
	}

	/**
	 * Cancels the timer associated with timerSpec used to display DisplayUI and
	 * its components
	 */
	public final void cancelTimer() {
		tvTimer.deschedule(timerSpec);
	}

	/**
	 * Moves the changes to the next text
	 */
	public final void textChanged(HTextEvent arg0) {

		// Only this text-event ID moves focus; other HTextEvents are ignored. Each filled box
		// passes focus to the next, and the fourth box triggers validation.
		if ((arg0).getID() == 2020) {

			if (arg0.getSource().equals(passwordEntry[0])) {

				removeFocus(passwordEntry[0]);
				setFocus(passwordEntry[1]);

			} else if (arg0.getSource().equals(passwordEntry[1])) {

				removeFocus(passwordEntry[1]);
				setFocus(passwordEntry[2]);

			} else if (arg0.getSource().equals(passwordEntry[2])) {

				removeFocus(passwordEntry[2]);
				setFocus(passwordEntry[3]);

			} else if (arg0.getSource().equals(passwordEntry[3])) {

				String password = (passwordEntry[0]
						.getTextContent(passwordEntry[0].getInteractionState()))
						+ (passwordEntry[1]
								.getTextContent(passwordEntry[1].getInteractionState()))
						+ (passwordEntry[2]
								.getTextContent(passwordEntry[2].getInteractionState()))
						+ (passwordEntry[3]
								.getTextContent(passwordEntry[3].getInteractionState()));
				removeFocus(passwordEntry[3]);
				// The four single-digit entries are joined into one string and compared with the
				// stored parental PIN. When no PIN has been saved, getPassword returns "0000".
				if (password.equals(getPassword())) {
					handlePasswordValidated();

				} else {

					messageBox.setTextContent(
							getTranslatedText("WRONG_PASSWORD"),
							HTextButton.ALL_STATES);

					// On a wrong PIN every box is cleared and focus returns to the first box, so
					// the user can retry at once.
					removePasswordText();
					setFocus(passwordEntry[0]);

				}
			}
		}
	}

	/**
	 * Handles Password Validated event.
	 */
	final void handlePasswordValidated() {

		ServiceSelection.getInstance().setPasswordValidated(true);
		messageBox.setTextContent(getTranslatedText("ENTER_PASSWORD"),
				HTextButton.ALL_STATES);

		for (int i = 0, j = passwordEntry.length; i < j; i++) {

			passwordEntry[i].setTextContent("", HSinglelineEntry.ALL_STATES);

		}
		// A rating-blocked program is unblocked by redisplaying the current service's UI and
		// firing the password trigger. A locked channel instead goes through showService, which
		// tunes it again.
		if (programBlocked) {
			programBlocked = false;
			ServiceSelection.getInstance().displayUI(
					TVState.getInstance().getServiceInfo());
			//call to trigger Generator here
			generateTrigger(PASSWORD_TRIGGER);
		} else {
			ServiceSelection.getInstance().showService(
					TVState.getInstance().getServiceInfo());
		}

		// hiding the golden box
		passwordContainer.setVisible(false);
		// Releases the exclusive numeric-key access taken when the password box was opened at line
		// 1605, so normal key routing resumes.
		eventManager.removeResourceStatusEventListener(this);
		eventManager.removeExclusiveAccessToAWTEvent(this);
	}

	/**
	 * Function that removes the password that is currently displayed.
	 */
	final void removePasswordText() {
		for (int i = 0, j = passwordEntry.length; i < j; i++) {

			passwordEntry[i].setTextContent("", HSinglelineEntry.ALL_STATES);
			passwordEntry[i].repaint();
			removeFocus(passwordEntry[i]);

		}
		setFocus(passwordEntry[0]);

	}

	/**
	 * Function that gives an argumented single line the focus by setting its
	 * backgound color to yellow
	 * 
	 * @param singleline
	 *            argSingleLine
	 */
	final void setFocus(HSinglelineEntry singleline) {
		singleline.setBackground(Color.yellow);
		singleline.requestFocus();
	}

	/**
	 * Function that removes focus from an argumented single line by setting its
	 * backgound color to white
	 * 
	 * @param singleline
	 *            argSingleLine
	 */
	protected final void removeFocus(HSinglelineEntry singleline) {
		singleline.setBackground(Color.white);
		singleline.repaint();
	}

	/**
	 * (non-Javadoc) implementation of XletStateChangeListener
	 * 
	 * @see com.fenrovex.applicationmanager.XletStateChangeListener#xletStateChanged(org.dvb.application.AppID,
	 *      int, int)
	 */

	public final void xletStateChanged(AppID aid, int sid, int s) {
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV,
					"AbstractWatchTV_xletStateChanged: Enter");

		if (aid.getAID() == 181) {
			if (s == 3
					&& DisplayUI.getInstance().getInfo() != null) {
				lockStateOfCurrentChannel = DisplayUI.getInstance().getInfo()
						.isLocked();
			}
			if (s == 2) {
				ProgramBannerContainer.getInstance().setMenuPresent(false);
			}

		}
		if (aid.getAID() == 185 && s == 3 && startXletByPassed) {
			startXletByPassed = false;
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV, "AbstractWatchTV_xletStateChanged: Exit");
	}

	/**
	 * Implementation of UserPreferenceChangeListener This interface allows
	 * applications to receive notifications when preferences are changed by
	 * other applications
	 * 
	 * @param event
	 */
	public final void processDVBPreferenceChange(UserPreferenceChangeEvent event) {
		if (event.getName().equals("Language")) {
			updateLanguageChange();
		} else if (event.getName().equals(
				"Program Rating Dimension and ratings Level")) {
			generateTrigger(RATING_TRIGGER);
		} else if (event.getName().equals("Favorites Lock Info")) {
			if (Debug.enableDebug)
				Debug.trace(Debug.WATCHTV,
						"AbstractWatchTV:processDVBPreferenceChange() Update fav or lock info");
			
			if (DisplayUI.getInstance().getInfo() != null) {
				if (lockStateOfCurrentChannel != DisplayUI.getInstance()
						.getInfo().isLocked()) {
					ServiceSelection.getInstance().setPassValidatedFlag(false);
					lockStateOfCurrentChannel = DisplayUI.getInstance()
							.getInfo().isLocked();
					ServiceInfo info = TVState.getInstance().getServiceInfo();
					if (info.isLocked() != ServiceSelection.getInstance().currentServiceLocked) {
						ServiceSelection.getInstance().showService(info);
					}
				}
			}
		}
	}

	/**
	 * Function to process the key codes passed as argument.
	 * 
	 * @param keyevent
	 *            argKeyEvent
	 */
	public final void processAWTKeys(KeyEvent keyevent) {

		int currentkeyCode = keyevent.getKeyCode();

		if (TVState.isSorceSelEnabled) {
			sourceSelectionController.getView().processAWTKeys(currentkeyCode);
		} else {
			if (currentkeyCode != RAPPConstant.KEY_CHANNEL_UP
					&& currentkeyCode != RAPPConstant.KEY_CHANNEL_DOWN
					&& currentkeyCode != RAPPConstant.KEY_LAST) {
				displayUI.hideBanner();
			}
			if (((Component) infoBanner).isVisible()) {
				infoBanner.hideBanner();
			}
		}

	}

	/**
	 * Function to process the key codes passed as argument.
	 * 
	 * @param key
	 *            key code
	 */
	 public final void processDVBKeyCode(int key){
		ads adobj = ads.getInstance();
		Textanimate timertextadobj = Textanimate.getInstance();
		timertextadobj.canceltimer();

		// When the user-select window is showing, it consumes every key. Control returns to normal
		// only when its key handler reports it has closed.
		if (WhichUser.isUserSelectUIShowing()) { //checks if state variable is in user select window
			if (userSelectView.processDVBKeyCode(key)) { //checks if the return key is pressed returns true
				WhichUser.getInstance().setUserSelectUIShowing(false);
				setBannerStatus(true);
				adobj.startShowingAds();
			}
			return; //returns because if user select window is displayed all the other keys are nullified
		}
		else if(key== RAPPConstant.KEY_COLOR_BLUE && !user_select_disable){ //the blue key displays the user select window
			/*TADS Code changes starts*/
			if(WhichUser.getNoOfUsers()==0)
			return;
			adobj.cancelPreviousRequest(); //used to stop any previous ad request
			disableChannelBanner(); //this part of the code is used to hide the channel banners
			WhichUser.getInstance().setUserSelectUIShowingInMenu(false);
			userSelectView.initGUI();
			userSelectView.showUI();
			hScene.setVisible(true);
			/*End of TADS code changes*/
		}
		
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV, "AbstractWatchTV_processDVBKeyCode: Enter");

		// Key 532 is excluded from digital-tuner handling here.
		if (!TVState.isSorceSelEnabled
				&& CurrentSource.getInstance().getCurrentSource() == 0 && key!=532) {

			// EXIT is handled before the password-visible check, so EXIT can still close the
			// password box. Every other key is swallowed while the box is visible.
			if (key == RAPPConstant.KEY_EXIT) {
				if (passwordContainer.isShowing()) {
					handlePassWordForExit();
					displayUI.setVisible(true);
				}
				// EXIT key press during normal tuning
				else {
					freezePicture.unFreeze();
					handleNormalExit();
				}
				return;
			}
			if (passwordContainer.isVisible()) {
				return;
			}
			// While an ad companion image is on screen, channel and numeric keys are ignored.
			if(displayImage.adcompanion_displaying==false) {	
				if (key == RAPPConstant.KEY_CHANNEL_UP
						|| key == RAPPConstant.KEY_CHANNEL_DOWN) {
						processUpDown(key);
					}
					else {
						processNumericAndHotKeys(key);
					}
				}
				if (Debug.enableDebug)
					Debug.trace(Debug.WATCHTV, "AbstractWatchTV_processDVBKeyCode: Exit");

		} else {
			// Call the source selection classes process keys
			if (!isOtherXletStarted ) {
			sourceSelectionController.processDVBKeys(key);
			}

		}

		// check for channel info button
		if (key == RAPPConstant.KEY_CHANNELINFO
				&& !TVState.isSorceSelEnabled
				&& CurrentSource.getInstance().getCurrentSource() != 0
				&& !isOtherXletStarted) {
			showExtSourceInfo(SourceSelectionConstants.SOURCE_NAME[CurrentSource.getInstance().getCurrentSource()]);
		}
			/*this part was added for adcompanion*/
			if(key == RAPPConstant.KEY_COLOR_GREEN || key == RAPPConstant.KEY_COLOR_RED ){
			  if (key == RAPPConstant.KEY_COLOR_RED){
				closeAdCompanion();
			}
		
		if(key == RAPPConstant.KEY_COLOR_GREEN){ //the part of the code deals with the color green key
			 if (displayImage.adcompanion_displaying == false){
				// The loop runs until the flag is cleared; both branches set
				// loadAndDisplayAdCompImage to false, so it makes at most one pass.
				while(adobj.loadAndDisplayAdCompImage==true){
					if(adobj.adCompanion != null){
						Debug.trace(Debug.WATCHTV, "Inside keycode green function call adcompanion");
						StatisticalEngineUpdater.getInstance().iWokeUp();
						AdCompanionStateManager.getInstance().setAdCompDisplaying(true);
						adobj.cancelTimer();
			            displayImage.adcompanion_displaying = true;
						adobj.displayAdComp = false;
						adobj.drawPlzWait = true;
						adobj.repaint(); 
						adobj.sendRequestOnAdcomp = true;
						// The request thread keeps sending for as long as sendRequestOnAdcomp
						// stays true; that flag is not cleared in this method.
						Runnable r = new Runnable(){
							public void run(){
								while(adobj.sendRequestOnAdcomp == true)
								{
									adobj.UserFeedBack = "Interested";
			                        adobj.hideImage(); //used for hiding asset
							        adobj.setNoOfRepeatsLeft(0);
			                        adobj.send_POIS_ADT_RD_request();
								}}};
						new Thread(r).start();
			            displayImage.getImagesAdComp(adobj.adCompanion); //calls the adcomp rendering class
			            adobj.hideAsset();
			            displayImage.showImage();
			            adobj.loadAndDisplayAdCompImage = false;
			            // Disables the blue user-select key while the ad companion is shown. The
			            // red key (line 1470) turns it back on.
			            user_select_disable=true; //global variable which helps in user select disablement
			            displayImage.purchaseFlag=true; //helps to denote that a purchase feature is present
			        }
					else{
						adobj.loadAndDisplayAdCompImage = false;
			   		}
			    }
			 }	
			 else if(displayImage.purchaseFlag==true){
	        	purchase_obj.initgui(); //call to initgui of purchase class which has the methods for purchase feature
			    ((Component) displayImage).setVisible(false); //code for making the adcompimage invisible so that the purchase popup can be displayed
			 }
			}
		}
	}

	/**
	 * Closes the ad companion and starts the next ad: the RED key, or the companion's timeout.
	 */
	public final void closeAdCompanion() {
		ads adobj = ads.getInstance();
		AdCompanionStateManager.getInstance().setAdCompDisplaying(false);
		StatisticalEngineUpdater.getInstance().resetEventStartTime();
		if(displayImage.purchaseFlag==true){
			purchase_obj.closescreen();
			displayImage.purchaseFlag=false;
		}
		Debug.trace(Debug.WATCHTV, "**Inside keycode blue function\n**");
		if(displayImage.adcompanion_displayed==true){
			displayImage.hideImage();
			Debug.trace(Debug.WATCHTV, "**sending request to server after adcomp**");
			adobj.imagerequest=true;
			user_select_disable=false;
			adobj.startTimerAndLoadAsset();
		}
	}
	
	/**
	 * Function that processes the Channel Up and Channel Down key codes and
	 * moves to the respective channel present in the current bouquet
	 * 
	 * @param key
	 *            code argCurrentkeyCode
	 */
	final void processUpDown(int currentkeyCode) {
		ads.getInstance().cancelPreviousRequest();
		
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV, "AbstractWatchTV_processUpDown: Enter");
		
		int currentIndex = TVState.getInstance().getChannelNumber();
		int newIndex = getNewChannelNumber(currentIndex, currentkeyCode,
				Favorites.getInstance().getCurrentFavoriteList().size());
		// The channel-change event is sent only when the index actually moves; a one-channel list
		// wraps back onto the same index.
		if (currentIndex != newIndex) {
			CommonEventManager.getInstance().sendEvent(
					185,
					200,
					new CommonEvents(
							18));
		}
		ServiceInfo newService = ServiceSelection.getInstance().getServiceInfo(
				newIndex);
		// previousService is assigned but never read afterwards.
		ServiceInfo previousService = newService;
		StampTimer.getInstance().stopTimer(); // hide the Stamp GUI if it is
												// displayed
		ServiceSelection.getInstance().displayUI(newService); // display the
																// UI for the new service
		long elapsedTime = System.currentTimeMillis() - previousTime;
		// previousTime is updated before the early return, so each fast press is measured against
		// the press just before it, not against the last real tune.
		previousTime = System.currentTimeMillis();
		if (elapsedTime < 700) {
			timerTask.addTask(DisplayUI.getInstance().getInfo(), 700);
			TVState.getInstance().setServiceInfo(newService);
			ServiceSelection.getInstance().descheduleTimer();
			return;
		}

		// Index -1 can reach this point only when getNewChannelNumber returns it unchanged, so no
		// tune happens in that case.
		if (newIndex >= 0) {

			if (Debug.enableDebug)
				Debug.trace(Debug.WATCHTV,
						"AbstractWatchTV:processUpDown() Tuning to channel # "
								+ newIndex);
			freezePicture.hideFreezeGUI();
			if (Debug.enableDebug)
				Debug
						.trace(
								Debug.WATCHTV,
								"AbstractWatchTV_processUpDown:  calling showPreviousService ");
			ServiceSelection.getInstance().showService(newService);
		}
		previousTime = System.currentTimeMillis();

		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV, "AbstractWatchTV_processUpDown: Exit");

	}

	/**
	 * This method processes the numeric keys and also the hot key events
	 * generated by the user
	 * 
	 * @param currentkeyCode
	 */
	protected void processNumericAndHotKeys(int currentkeyCode) {
		
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV,
							"AbstractWatchTV:processNumericAndHotKeys() Enter "
									+ currentkeyCode);

		if (RAPPConstant.KEY_OK == currentkeyCode) {

			if (displayButton.isVisible()) {
				showChannel(channelNoBuffer.toString());
				return;
			}
			else if (programBlocked || ServiceSelection.getInstance().currentServiceLocked) { 
				DisplayUI.getInstance().setVisible(false);
				removeFocus(passwordEntry[1]);
				removeFocus(passwordEntry[2]);
				removeFocus(passwordEntry[3]);
				// Showing the golden box
				passwordContainer.setVisible(true);
				setFocus(passwordEntry[0]);
				// While the box is open, numeric keys are grabbed exclusively through
				// userEventRepoForPassword. requestRelease refuses to give them up and registers
				// for status events instead.
				eventManager.addExclusiveAccessToAWTEvent(this,
						userEventRepoForPassword);
				return;
			}
			if (Debug.enableDebug)
				Debug.trace(Debug.WATCHTV,
								"AbstractWatchTV: processNumericAndHotKeys() Exit");
		}

		else if (KeyEvent.VK_PAUSE == currentkeyCode) {
			if (Debug.enableDebug)
				Debug
						.trace(
								Debug.WATCHTV,
								"AbstractWatchTV:processNumericAndHotKeys() Got a pause request");
				if (ServiceSelection.getInstance().isPlayerStarted()) {
					freezePicture.toggleFreeze();
			} else {
				if (Debug.enableDebug)
					Debug
							.trace(Debug.WATCHTV,
									"AbstractWatchTV:processNumericAndHotKeys(): Player not ready");
			}
		}
		else if (currentkeyCode == RAPPConstant.KEY_LAST) {
			ServiceSelection.getInstance().showPreviousService();
		}

		// A StringBuffer length is never negative, so this always runs. Any hot key handled above
		// also discards partly entered digits.
		if (channelNoBuffer.length() >= 0) {
			hide();
			channelNoBuffer.delete(0, channelNoBuffer.length());
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV,
					"AbstractWatchTV_processNumericAndHotKeys: Exit");
	}

	/**
	 * Function to handle exit key pressed actions for handling the password
	 * panel
	 * 
	 */
	final void handlePassWordForExit() {
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV,
					"AbstractWatchTV_handlePassWordForExit: Enter");

		if (passwordContainer.isShowing()) {
			hidePasswordDialogue();
			eventManager.removeResourceStatusEventListener(this);
			eventManager.removeExclusiveAccessToAWTEvent(this);
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV,
					"AbstractWatchTV_handlePassWordForExit: Exit");

	}

	private void hidePasswordDialogue() {
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV, "AbstractWatchTV:Enter:hidePasswordDialogue()");
		messageBox.setTextContent(getTranslatedText("ENTER_PASSWORD"),
				HTextButton.ALL_STATES);
		passwordContainer.setVisible(false);

		for (int i = 0, j = passwordEntry.length; i < j; i++) {
			passwordEntry[i].setTextContent("", HSinglelineEntry.ALL_STATES);
		}
		
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "AbstractWatchTV:Exit:hidePasswordDialogue()");
	}
	
	/**
	 * Function to handle normal exit key pressed action normal means, not in
	 * blocked or locked condition
	 * 
	 */
	final void handleNormalExit() {
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV,
					"AbstractWatchTV_handleNormalExit: Enter");

		if (!(programBlocked)
				&& (!displayUI.getErrorMessage().equals("CHANNEL_LOCKED"))) {
			if (((Component) displayUI).isVisible())
				displayUI.hideBanner();
			if (((Component) infoBanner).isVisible())
				infoBanner.hideBanner();
			if (ProgramBannerContainer.getInstance().isVisible())
				ProgramBannerContainer.getInstance().setContainerVisible(false);
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV,
					"AbstractWatchTV_handleNormalExit: Exit");

	}

	public void focusGained(FocusEvent e) {
	}

	public void focusLost(FocusEvent e) {
	}

	/**
	 * Implementation of ResourceStatusListener
	 */

	public final void statusChanged(ResourceStatusEvent arg0) {

		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV,
					"Enter:AbstractWatchTV:statusChanged()" + arg0);
		if (arg0 instanceof UserEventUnavailableEvent) {
			// Only the loss of a repository other than the password one closes the password box.
			if (arg0.getSource() != userEventRepoForPassword) {
				if (passwordContainer.isShowing()) {
					hidePasswordDialogue();
					eventManager.removeResourceStatusEventListener(this);
					displayUI.setVisible(true);
				}
			}
		}
	}

	public void notifyRelease(ResourceProxy proxy) {
		// Notificaton has been ignored

	}

	public void release(ResourceProxy proxy) {
	}

	/**
	 * Returning false refuses every release request for the exclusive keys; the status listener
	 * then reports when they are actually taken.
	 */
	public final boolean requestRelease(ResourceProxy proxy, Object requestData) {
		eventManager.addResourceStatusEventListener(this);
		return false;
	}

	/**
	 * Function used to call hide freeze icon. This is added to handle the case
	 * in which user is watching through favorite channel list which has error
	 * message displayed.
	 */

	public void hideFreezeIcon() {
		if (null != freezePicture) {
			freezePicture.hideFreezeGUI();
		}
	}

	/**
	 * This Method will be called by CommonEventManager whenever it receives
	 * notification from CommonEventProcessor for XletStateChange events.
	 * 
	 */
	public void notifyXletStateChanged(int appid,
			CommonEvents eventInstance) {

		if (1 == eventInstance
				.getEventType()) {
			isOtherXletStarted = true;
		} else if (2 == eventInstance
				.getEventType()) {
			isOtherXletStarted = false;
		}
		for (int nIndx = 0; nIndx < WatchTVConstants.APPIDLIST_FOR_DISABLEBANNER.length; nIndx++) {

			int sAppId = WatchTVConstants.APPIDLIST_FOR_DISABLEBANNER[nIndx];
			if (appid == sAppId) {
				if (eventInstance.getEventType() == 1) {
					if (passwordContainer.isShowing()) {
						// Hiding the password Panel
						handlePassWordForExit();

					}
					// While an app in APPIDLIST_FOR_DISABLEBANNER is started, WatchTV stops
					// receiving user events and hides banners. When it stops, the listener is
					// re-added, except for app 182.
					eventManager.removeUserEventListener(eventController);
					setBannerStatus(false);
				} else {
					// Listener is not re-registered for app id 182
					if (appid != 182) {
						eventManager.removeUserEventListener(eventController);
						eventManager.addUserEventListener(eventController,
								userEventRepo);
					}
					setBannerStatus(true);
				}
				break;
			}
		}
	}
	
	public void disableChannelBanner() {
		if (passwordContainer.isShowing()) {
			// Hiding the password Panel
			handlePassWordForExit();
		}
		if (((Component) infoBanner).isVisible()) {
			infoBanner.hideBanner();
		}
		hide();
		setBannerStatus(false);

	}

	public void enableChannelBanner() {
		setBannerStatus(true);
	}
	
	public void receiveEvent(int splittedEventType, CommonEvents eventInstance) {
		
		if(eventInstance.getEventType() == 4)
		{
			setBannerStatus(true);
		}
		else if(eventInstance.getEventType() == 10)
		{
			updateLanguageChange();
		}
		else if (eventInstance.getEventType() == 99 && xletState == 3) {
			// Source selection is opened on a separate thread, and only while started (state 3),
			// so the event dispatcher is not blocked.
			new Thread(new Runnable() {
				public void run() {
					sourceSelectionController.showSourceSelGUI();
				}
			}).start();
		}
	}

	/**
	 * This method is used to retrieve the on timer values from the persistance
	 * manager
	 * 
	 * @return boolean , If load is successful true , else false
	 */
	private boolean loadOntimerValues() {

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AbstractWatchTV:loadOntimerValues(): enter");

		String onTimerValues = null;
		manager = UserPreferenceManager.getInstance();
		onTimerValues = CommonUtils
				.readPreference("WAKEUP Timer Channel Number");
		// Returns true even when parsing fails, so the caller uses whatever onChannelIndex already
		// held.
		if (null != onTimerValues) {
			try {
				onChannelIndex = Integer.parseInt(onTimerValues);
				if (Debug.enableDebug)
					Debug.trace(Debug.WATCHTV,
							"AbstractWatchTV:loadOntimerValues()  on channel index "
									+ onTimerValues);
			} catch (NumberFormatException nfe) {
				Debug.error(
						"AbstractWatchTV:loadOntimerValues() CaughtOn channel string is invalid",
						nfe);
			}
		} else {
			if (Debug.enableDebug)
				Debug.trace(Debug.OSDMENU,
						"AbstractWatchTV:loadOntimerValues() : loading failed:exit ");
			return false;
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV,
					"AbstractWatchTV:loadOntimerValues() loading sucess : exit");

		return true;
	}

	String getPassword() {

		String pass = null;
		pass = CommonUtils
				.readPreference("Parental Lock Password");
		if(pass ==null){
			pass = "0000";
		}
			return pass;
	}

	/**
	 * Function to handle language update due to language update
	 */
	private void updateLanguageChange() {
		updateLanguageOfPasswordPopUp();
		if (((Component) displayUI).isVisible()) 
		{
			// Updating the string in Favorites or Channel Banner
			((Component) displayUI).repaint();
		}
		noSignalBanner.setTextContent(Translator.getString("NO_SIGNAL"),
				HStaticText.ALL_STATES);
	}

	/**
	 * Function to reset the parental locked and blocked flags and also the
	 * locked flag
	 */

	public void resetLockedAndBlockedFlags() {
		programBlocked = false;
		CommonServiceSelection serviceSelection = ServiceSelection
				.getInstance();
		serviceSelection.setPassValidatedFlag(false);
		serviceSelection.currentServiceLocked = false;
		
	}

	public void showExtSourceInfo(String srcMsg) {
		if (null == srcMsg)
			extSourceInfo.setTextContent("", HStaticText.ALL_STATES);
		else
			extSourceInfo.setTextContent(srcMsg, HStaticText.ALL_STATES);
		extSourceInfo.setVisible(true);
		tvTimer.deschedule(timerSpecSourceInfo);
		timerSpecSourceInfo.setDelayTime(3000);
		try {
			tvTimer.scheduleTimerSpec(timerSpecSourceInfo);
		} catch (TVTimerScheduleFailedException e) {
			Debug.error("AbstartcWatchTV_ show", e);
		}// set Timer for 3 seconds
	}

	/**
	 * Method to hide external source information.
	 */
	public void hideExtSourceInfo() {
		// hide external source information
		tvTimer.deschedule(timerSpecSourceInfo);
		extSourceInfo.setVisible(false);
	}

	/**
	 * This method is used to remove the on timer values from the persistance
	 * manager
	 */
	private void removeOnTimerValues() {

		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV,
					"AbstractWatchTv:removeOnTimerValues(): enter ");
		// The values are written as empty strings, not removed; updateOnTimer and ChannelInfo
		// read "" as no on-timer.
		CommonUtils.writeToPref("Wakeup Volume", "");
		CommonUtils.writeToPref("WAKEUP Timer Channel Number", "");
		CommonUtils.writeToPref("ON_Timer", "");
		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV,
					"AbstractWatchTv:removeOnTimerValues(): exit ");
	}

	/**
	 * This method removes the on timer values if the on timer has expired
	 */
	public final void updateOnTimer() {

		if (Debug.enableDebug)
			Debug.trace(Debug.WATCHTV, "AbstractWatchTV:updateOnTimer() ");
		String onTime = CommonUtils.readPreference("ON_Timer");

		if (onTime != null && onTime.length() > 0) {

			// ON_Timer holds epoch milliseconds ("" once cleared). A stored value that does not
			// parse throws NumberFormatException out of this method.
			long ontimer = Long.parseLong(onTime);
			Date preferenceTime = new Date(ontimer);
			Date currentTime = new Date();

			// A time still in the future keeps the on-timer values. Once it is due or past, the
			// three wakeup preferences are blanked.
			if ((preferenceTime.getTime() - currentTime.getTime()) > 0) {
				if (Debug.enableDebug)
					Debug
							.trace(Debug.WATCHTV,
									"AbstractWatchTV:updateOnTimer() : On timer is valid so returning");
				return;
			} else {
				removeOnTimerValues();
				if (Debug.enableDebug)
					Debug
							.trace(Debug.WATCHTV,
									"AbstractWatchTV:updateOnTimer() Remove on timer and returning");
				return;
			}

		}
	}
	/**
	 * The no-signal banner is suppressed while the channel list or menu is open. noSignal
	 * remembers the state, so notify() can show the banner again when they close.
	 */
	public void showBlueScreen(boolean displayNoSignalBanner) {
		this.displayNoSignalBanner = displayNoSignalBanner;
		if(null==backgroundManager)
			backgroundManager = new BackgroundManager();
		synchronized (backgroundManager) {
			backgroundManager.showBlueScreen();
			blueScreenUp = true;
			if (displayNoSignalBanner) {
				noSignal = true;
				if (false == listVisible && false == menuVisible)
					showNoSignalBanner();
				else
					hideNoSignalBanner();
			} else {
				noSignal= false;
				hideNoSignalBanner();
			}
		}

	}

	public void hideBlueScreen() {

		// Assumes initXlet has already created backgroundManager; showBlueScreen creates it
		// lazily, but this method does not.
		synchronized (backgroundManager) {
			backgroundManager.hideBlueScreen();
			blueScreenUp = false;
			if(isNoSignalBannerUp()) {
				hideNoSignalBanner();
			}
		}

	}
	public boolean isBlueScreenUp() {
		boolean retVal = false;
		synchronized (backgroundManager) {
			retVal = blueScreenUp;
		}
		return retVal;
	}
	/**
	 * Show no signal Banner
	 */
	private void showNoSignalBanner() {
		noSignalBanner.setVisible(true);
	}
	
	/**
	 * Hide no signal Banner
	 */
	private void hideNoSignalBanner() {
		noSignalBanner.setVisible(false);
	}
	
	/**
	 * Is no signal banner is up
	 * @return boolean
	 */
	public boolean isNoSignalBannerUp() {
		return noSignalBanner.isShowing();
	}
	
	/**
	 * Gets the status of Banner
	 * @return bannerStatus
	 */
	public boolean getBannerStatus(){
		return this.bannerStatus;
	}
	
	/**
	 * Updates the banner status by checking the status field
	 * @param status
	 */
	public void setBannerStatus(boolean status){
		this.bannerStatus=status;
		// Enabling banners resets the digit timeout to 30 s. A locked or blocked service shows the
		// basic DisplayUI banner; only a viewable service gets the program banner.
		if(status){
			timerSpec.setDelayTime(30000);
			DisplayUI.getInstance().enableBanner();
			if(null != TVState.getInstance().getServiceInfo()){
				if (!TVState.getInstance().getServiceInfo().isLocked()
						&& !programBlocked ) {
					ProgramBannerContainer.getInstance().setCurrentServiceInfo(TVState.getInstance().getServiceInfo());
					ProgramBannerContainer.getInstance().setContainerVisible(true);
				} else {
					DisplayUI.getInstance().setInfo(TVState.getInstance().getServiceInfo());
					DisplayUI.getInstance().setVisible(true);
				}
			}
		}
		else{
			DisplayUI.getInstance().disableBanner();
			InfoBanner.getInstance().hideBanner();
			ProgramBannerContainer.getInstance().setContainerVisible(false);
		}
	}

	public void notify(TMData data) {
		if(Debug.enableDebug)
			Debug.trace(Debug.WATCHTV,"notify() Entry ");
		// Paired TM notifications: 4444 and 44449 open and close the channel list, and 43434 and
		// 44434 do the same for the menu. 777 and 1000 set and clear no-signal.
		if(data.getType() == TMStateConstants.DOWN_SCALED_VIDEO_EXIT) {
			listVisible = false;
			if (true == noSignal)
				showNoSignalBanner();
			else
				hideNoSignalBanner();

			// When the channel list closes while started, the key listener is removed and added
			// again, so it is held only once.
			if (xletState == 3) {
				eventManager.removeUserEventListener(eventController);
				eventManager.addUserEventListener(eventController, userEventRepo);
			}

		} else if (data.getType() == TMStateConstants.DOWN_SCALED_VIDEO) {
			listVisible = true;
			if (isNoSignalBannerUp())
				hideNoSignalBanner();

			if (TVState.isSorceSelEnabled) {
				sourceSelectionController.hideSourceSelGUI();
			}

			/*
			 * TADS If channel list is launched, hide the user select window
			 */
			if (WhichUser.isUserSelectUIShowing()) {

				userSelectView.processSelectKey();
				userSelectView.hideUI();
				WhichUser.getInstance().setUserSelectUIShowing(false);
				setBannerStatus(true);

			}
			/*END OF TADS code changes*/
		}else if(data.getType() == TMStateConstants.FULL_SCREEN_VIDEO){
			noSignal = false;
			hideNoSignalBanner();

		} else if(data.getType() == TMStateConstants.NO_SIGNAL){
			noSignal = true;
			if (true == listVisible || true == menuVisible) {
				hideNoSignalBanner();
			} else {
				showNoSignalBanner();
			}
		} else if(data.getType() == TMStateConstants.FULL_SCREEN_VIDEO_PAUSE) {

			/*
			 * TADS hide the user select window
			 */
			if (WhichUser.isUserSelectUIShowing()) {

				userSelectView.processSelectKey();
				userSelectView.hideUI();
				WhichUser.getInstance().setUserSelectUIShowing(false);
				setBannerStatus(true);

			}
		}
		else if (data.getType() == TMStateConstants.SCANNING) {

		}
		else if (data.getType() == TMStateConstants.SCANNING_EXIT){
			eventController.addInitProcess(false); // setup/scan over: start live TV on the new list
		}
		/*
		 * TADS If epg is loaded, hide the user select window
		 */
		else if (data.getType() == TMStateConstants.EPG_START) {

			if (WhichUser.isUserSelectUIShowing()) {

				userSelectView.processSelectKey();
				userSelectView.hideUI();
				WhichUser.getInstance().setUserSelectUIShowing(false);
				setBannerStatus(true);

			}
			ProgramBannerContainer.getInstance().setEPGPresent(true);
		} else if (data.getType() == TMStateConstants.EPG_EXIT) {
			ProgramBannerContainer.getInstance().setEPGPresent(false);

		}
		/*END of TADS code changes*/

		else if (data.getType() == TMStateConstants.CHANNEL_INFO_START) {

			/*TADS Code changes starts*/
			if (WhichUser.isUserSelectUIShowing()) {

				userSelectView.processSelectKey();
				userSelectView.hideUI();
				WhichUser.getInstance().setUserSelectUIShowing(false);
				setBannerStatus(true);

			}
			/*END of TADS code changes*/
		}
		else if(data.getType() == TMStateConstants.MENU_START) {
			menuVisible = true;
			if (isNoSignalBannerUp())
				hideNoSignalBanner();
			ProgramBannerContainer.getInstance().setMenuPresent(true);
			if (TVState.isSorceSelEnabled) {
				sourceSelectionController.hideSourceSelGUI();
			}

			//TADS Code changes start
			if (WhichUser.isUserSelectUIShowing()) {

				userSelectView.processSelectKey();
				userSelectView.hideUI();
				WhichUser.getInstance().setUserSelectUIShowing(false);

			}
			//TADS Code changes end

		}
		else if(data.getType() == TMStateConstants.MENU_EXIT) {
			menuVisible = false;
			if (true == noSignal) {
				showNoSignalBanner();

			}
			else {
				hideNoSignalBanner();
			}
			ProgramBannerContainer.getInstance().setMenuPresent(false);
		}
		if(Debug.enableDebug)
			Debug.trace(Debug.WATCHTV,"notify() Exit ");
	}
	
}
