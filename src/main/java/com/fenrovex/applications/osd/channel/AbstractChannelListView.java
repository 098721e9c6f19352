package com.fenrovex.applications.osd.channel;

import com.fenrovex.applicationmanager.AdCompanionStateManager;
import com.fenrovex.applications.Rendering.Purchase;
import com.fenrovex.applications.adstickercommunication.ListFilesInDir;
import com.fenrovex.applications.adstickerdisplay.AdCompanion;
import com.fenrovex.applications.adstickerdisplay.ChannelListSticker;
import com.fenrovex.applications.common.ChannelListStickerManager;
import com.fenrovex.applications.common.CommonEventManager;
import com.fenrovex.applications.common.CurrentSource;
import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.common.TVState;
import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.common.favorites.FavoriteList;
import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.initialsetup.InitialSetUpRemote;
import com.fenrovex.applications.menu.MenuXlet;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.util.AppRemote;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPConstant;
import com.fenrovex.applications.volume.VolumeControllerRemote;
import com.fenrovex.applications.watchtv.ServiceSelection;
import com.fenrovex.applications.watchtv.WatchTV;
import com.fenrovex.dvb.media.ResolutionChangedEvent;
import com.fenrovex.tv.AlternateErrorEvent;
import com.fenrovex.tv.CurrentProgramEventMonitorControl;
import com.fenrovex.tv.ProgramEventChangeListener;
import com.fenrovex.util.AppSignalChangeEvent;
import com.fenrovex.util.AppSignalChangeEventRegistration;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.media.Controller;
import javax.media.Player;
import javax.tv.locator.InvalidLocatorException;
import javax.tv.locator.Locator;
import javax.tv.locator.LocatorFactory;
import javax.tv.locator.MalformedLocatorException;
import javax.tv.service.SIManager;
import javax.tv.service.Service;
import javax.tv.service.selection.AlternativeContentEvent;
import javax.tv.service.selection.NormalContentEvent;
import javax.tv.service.selection.PresentationTerminatedEvent;
import javax.tv.service.selection.SelectionFailedEvent;
import javax.tv.service.selection.ServiceContentHandler;
import javax.tv.service.selection.ServiceContext;
import javax.tv.service.selection.ServiceContextEvent;
import javax.tv.service.selection.ServiceContextFactory;
import javax.tv.service.selection.ServiceContextListener;
import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

import org.dvb.event.EventManager;
import org.dvb.event.UserEvent;
import org.dvb.event.UserEventRepository;
import org.dvb.io.ixc.IxcRegistry;
import org.dvb.media.VideoFormatControl;
import org.dvb.media.VideoFormatEvent;
import org.dvb.media.VideoFormatListener;
import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;
import org.havi.ui.HStaticIcon;
import org.havi.ui.HStaticText;
import org.havi.ui.HVideoComponent;
import org.havi.ui.HVisible;

/**
 * Xlet showing the channel list of the current favorite list, with
 * channel preview and ad companion handling.
 */
public class AbstractChannelListView implements Xlet, ServiceContextListener,
    ComponentListener, AppRemote, VideoFormatListener, ProgramEventChangeListener {

    /**
	 * Stores a handle to the screen for displaying information
     */
    private transient HScene        hScene;

    /**
     * Manages the events related to Channellist
     */
    private transient ChannelListEventManager  listEvtManager;

    /**
     * components that are used to render information required.
     */
    protected transient ChannelListMainContainer  mainContainer;

    /**
     * can be 0 to 11.
     */
    private transient int currentRowFocus = 0;

    /**
     * can have values larger than 11
     */
    private transient int firstRowIndex = 0;

    /**
     * stores the current xlet state (2 = paused, 3 = active, 4 = destroyed)
     */
    private transient int xletState = 4;

    /**
     * a reference to XletContext;
     */
    private transient XletContext xletContext = null;

    /**
     * reference to Favorites object,
     * to determine which favoritelist is active
     * required as we need to access both favorites and current channel list
     */
    private transient Favorites favourites;

    /**
     * reference to TVState object
     * required as we need to get the active channel currently
     * and its index into the active channel list
     */
    private transient TVState tvState;

    /**
     * reference to the ServiceContext stub
     */
    private transient ServiceContext serviceContext;

    /**
     * reference to the HVideoComponent
     */
    protected transient HVideoComponent preview = null;

    /**
     * reference to the player
     */
    private transient Player player = null;
    /**
     * CC available icon
     */
    private transient Image ccTeleAvailableIcon;
    /**
     * keeps track of whether the xlet is busy or available for user input
     */
    private transient boolean isBusy;

    /**
     * indicates whether the preview is created earlier or not
     */
    private transient boolean isPreviewCreated = false;

    /**
     * a flag to indicate if the information to be cleared.
     */
    private transient volatile boolean infoCleared = false;

    /**
     * a flag to indicate if the timer thread should be waiting or not
     */
    private transient boolean statusWaiting = false;

    /**
     * object on which the timer should be waiting
     */
    private final transient Object reqFinishedObj = new Object();

    /**
     * indicates whether the serivce context event is from tuning or not
     */
    private transient boolean isEventFromTuning;

    /**
     * CC icon not available icon
     */
    private transient Image ccTeleNotAvailableIcon;

    /**
     * contains the locator of the service from WatchTV
     */
    private transient String locatorFromWatchTV;

    /**
     * Count of tasks under process in CLUT for navigation
     */
    private static int taskCounter = 0;

    /**
     * To schedule tuning for each key press
     */
    private transient Timer taskTimer;

    /**
     * lock used in this class
     */
    private transient Object paintLock = new Object();

    /**
     * indicates whether the screen is ready for painting
     */
    private transient boolean hSceneShown = false;
    /**
     * the initial set up remote stub
     */
    private transient   InitialSetUpRemote   ispRemote;
    /**
     * volume RPC
     */
    private static VolumeControllerRemote volumeRemote;

    /**
     * Container for focus buttons
     */
    private transient   ChannelListButtonsContainer channelListButtonsContainer;

    /**
     * Container for handling channel list Header.
     */
    private transient ChannelListTitleContainer channelListTitleContainer;
    /**
     * Contains the buttons for display
     */
    protected transient ChannelInfoContainer channelInfoContainer;

    
    /**
     * The current service information
     */
    protected transient ServiceInfo currentServiceInfo;

    
    /**
     * Monitor of service context event
     */
    private transient volatile boolean isShutdown;

    /**
     * Lock for serviceContextEventThread
     */
    private final transient Object waitObject = new Object();

    /**
     * the thread handling the received service context events
     */
    private transient ServiceContextEventThread serviceContextEventThread;

    /**
     * flag to indicate navigation ongoing
     */
    private transient volatile boolean isNavigable = true;

    /**
     * Control for video format changes of the preview player
     */
    private transient VideoFormatControl videoFormatControl;

    /**
     * Keep the control for changing current program event information
     */
    private transient CurrentProgramEventMonitorControl cEventMonitorControl;

    /**
     * Preview screen window color
     */
    private static Color TRANSPARENT_COLOR = new Color(100, 100, 100, 100);

    private long startTime = 0;
    /**
     * Set to System.currentTimeMillis() at the end of every startXlet call, also when the xlet was
     * not in the paused state.
     */
    private long endTime = 0;

    // display ad
    private static boolean isInterested = false;
    /**
     * The ad-interest flags are static, so all instances and every caller of the static accessors
     * below share one copy. notInterested is set when red is pressed on the active list while
     * isInterested is still false, and startXlet clears it on each start.
     */
    private static boolean notInterested = false;
    /**
     * Cleared in initXlet and set to true at the end of each startXlet.
     */
    private static boolean viewed = false;

	/**
	 * Singleton sticker added to hScene in initXlet; it builds the ad companion component that
	 * green shows in hSceneForAdComp and that red or green removes again.
	 */
	ChannelListSticker cl=null;
	
	String adCopmanionPath = "./lib/images/ChannelList/Opportunity1/AdCompanion/Image/";
	
	/**
	 * Field initializers run once per instance, at construction, so the directory is listed then;
	 * the name ListFilesInDir.getFile returns is appended to the directory path to form
	 * adCompanionImage.
	 */
	String adCompanionString= ListFilesInDir.getFile(adCopmanionPath);
	
	String adCompanionImage = adCopmanionPath+adCompanionString;
	
	String plsWaitPath = "./lib/images/Pls_wait.png";
	
	/**
	 * Built the same way as the ad companion path: the name returned for plsWaitPath is appended
	 * to plsWaitPath itself.
	 */
	String plsWaitString= ListFilesInDir.getFile(plsWaitPath);
	
	String plsWaitImage = plsWaitPath+plsWaitString;
	
	public AdCompanion adcompanion;
	public Purchase purchase_obj ;
	/**
	 * While true, processDVBKeys swallows every key except red on the active list, which closes
	 * the purchase screen and clears the flag; green pressed while the ad companion is showing
	 * sets it.
	 */
	public boolean purchaseFlag = false;
    private HStaticText labelChannelList;
    private HStaticText displayedChannelNumber;
    private HStaticText totalChannelCount;
    /**
     * The 1-based position of the focused row, shown in displayedChannelNumber; recomputed by
     * LoadGUI and after every navigation key.
     */
    private int channelNumber;
    /**
     * Full-screen container of 1920 by 1080 for the ad companion. Green shows it and hides hScene;
     * red hides it and shows hScene again.
     */
    private Container hSceneForAdComp;
    /**
     * Header strip across the top 60 pixels of the 1000-wide main container.
     */
    private Rectangle sizeOfChannelListLabel = new Rectangle(0, 0, 1000, 60); 
    
    private HStaticIcon channelListFooter;
    /**
     * Footer strip starting at y 660 with height 40, so it ends at 700, the bottom edge of the
     * 1000 by 700 main container.
     */
    private Rectangle sizeOfChannelListFooter = new Rectangle(0, 660, 1000, 40);
    private Image listFooter;
    private Color LABEL_COLOR =new Color(41,41,41);
    /**
     * Used only to raise the live-TV blue screen on a rating problem; displayNoSignalBanner is
     * passed with it and stays false, as nothing in this class assigns it.
     */
    private WatchTV watchTV = WatchTV.getInstance();
    private boolean displayNoSignalBanner = false;
    private boolean isBlocked = false;
    
    /**
     * Loads the CC images
     */
    private void getImages() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:getImages() :Enter");
        }

        // Toolkit.createImage only creates the image from the file path; the MediaTracker below is
        // where the images are registered for loading.
        ccTeleAvailableIcon = Toolkit.getDefaultToolkit().createImage("./lib/images/CC.jpg");
        ccTeleNotAvailableIcon = Toolkit.getDefaultToolkit().createImage("./lib/images/CC_grey.jpg");

        /* load the images now */
        MediaTracker mediaTracker = new MediaTracker(new Container());

        // Each IMAGE_ID++ takes the next value of a shared static counter, so the two icons get
        // consecutive tracker ids.
        mediaTracker.addImage(ccTeleAvailableIcon,ChannelListConstant.IMAGE_ID++);
        mediaTracker.addImage(ccTeleNotAvailableIcon,ChannelListConstant.IMAGE_ID++);

        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:getImages() : Exit");
        }

        purchase_obj = Purchase.getInstance();
        
    }

    /**
     * Initializes the GUI
     */
    private void initGUI() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:initGUI() Entry at "+System.currentTimeMillis());
        }

        // Must run after listEvtManager exists, because the buttons container is built with it and
        // later forwards key handling to it.
        mainContainer = new ChannelListMainContainer();
        channelListButtonsContainer = new ChannelListButtonsContainer(listEvtManager);
        channelListButtonsContainer.initGUI();
        

        mainContainer.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
        mainContainer.setStyle(9);        
        // mainContainer fills the whole 1000 by 700 area that initXlet gives hScene, and hScene
        // has a null layout, so these bounds are used as given.
        mainContainer.setBounds(0, 0, 1000, 700);
        mainContainer.setFont(OSDConstants.LABEL_FONT);
        
        mainContainer.add(channelListButtonsContainer);
        channelListFooter = new HStaticIcon();
        channelListFooter.setBounds(sizeOfChannelListFooter);
        // When initGUI runs from initXlet, listFooter has not been loaded yet; startXlet creates
        // the image and sets it on the footer again on each start.
        channelListFooter.setGraphicContent(listFooter, HVisible.ALL_STATES);        
        channelListFooter.setVisible(true);
        

        labelChannelList = new org.havi.ui.HStaticText("CHANNEL LIST");
        // The font is created by the literal family name shown here rather than taken from
        // OSDConstants.LABEL_FONT, which only mainContainer uses.
        labelChannelList.setFont(new  Font("LABEL_FONT", Font.PLAIN, 28));       
    
        labelChannelList.setBounds(sizeOfChannelListLabel);
        labelChannelList.setForeground(Color.WHITE);
        labelChannelList.setBackground(LABEL_COLOR);
        labelChannelList.setBackgroundMode(HVisible.BACKGROUND_FILL);
        labelChannelList.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        labelChannelList.setVerticalAlignment(HVisible.VALIGN_CENTER);       
        labelChannelList.setVisible(true);
        
        displayedChannelNumber = new org.havi.ui.HStaticText();
        // Placement and colour of the current number come from ChannelListConstant; the total
        // count below sits beside it and is drawn as "/N".
        displayedChannelNumber.setBounds(ChannelListConstant.CHANNEL_NUM_X_POS, ChannelListConstant.CHANNEL_NUM_Y_POS, ChannelListConstant.CHANNEL_NUM_WIDTH, ChannelListConstant.CHANNEL_NUM_HEIGHT);
        displayedChannelNumber.setForeground(ChannelListConstant.displayColor);
        displayedChannelNumber.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        displayedChannelNumber.setVerticalAlignment(HVisible.VALIGN_CENTER);
        displayedChannelNumber.setVisible(true);
        
        totalChannelCount = new org.havi.ui.HStaticText();
        totalChannelCount.setBounds(ChannelListConstant.CHANNEL_COUNT_X_POS, ChannelListConstant.CHANNEL_COUNT_Y_POS, ChannelListConstant.CHANNEL_COUNT_WIDTH, ChannelListConstant.CHANNEL_COUNT_HEIGHT);
        totalChannelCount.setForeground(Color.WHITE);
        totalChannelCount.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        totalChannelCount.setVerticalAlignment(HVisible.VALIGN_CENTER);
       
        
        totalChannelCount.setVisible(true);
        
        // All four children are added to mainContainer before it is added to hScene; popToFront
        // then raises it above other components already in the scene.
        mainContainer.add(displayedChannelNumber);
        mainContainer.add(totalChannelCount);
        mainContainer.add(labelChannelList);
        mainContainer.add(channelListFooter);
        hScene.add(mainContainer);
       
        hScene.popToFront(mainContainer);
        
        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:initGUI() Exit");
        }
    }

    public HStaticText getDisplayedChannelNumber() {
        return displayedChannelNumber;
    }
         
    /*
     * Initializes the Xlet
     * @see javax.tv.xlet.Xlet#initXlet(javax.tv.xlet.XletContext)
     */
    public final void initXlet(final XletContext xletContext) throws
    XletStateChangeException {

        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:initXlet() Entry");
        }

        // The context is stored before anything else, because the IXC bind, the remote stub
        // lookups, notifyPaused and resumeRequest all go through it.
        this.xletContext = xletContext;

        try {
            // Binds this object under CHANNELLIST so other xlets can call pause() over IXC; a
            // failed bind is only logged and initialisation goes on.
            IxcRegistry.bind(this.xletContext, "CHANNELLIST", this);
        } catch (Exception ign) {
            /* can do nothing about this */
            Debug.error("EPGXlet:InitXlet Caught Exception:  Exception ", ign);
        }
        // The event manager is created here because registerForChannelList and initGUI both pass
        // it on as the key listener; its queue thread must be started before keys are delivered to
        // it.
        listEvtManager = new ChannelListEventManager(this);
        listEvtManager.registerEventListener(listEvtManager);
        listEvtManager.startEventQueue("ChannelListEvent");

        // A daemon timer, so its thread does not keep the VM running; it runs the ListTimerTask
        // and NavigationTask instances scheduled by navigation keys.
        taskTimer = new Timer(true);

        // While paused only the channel-list key is requested, so pressing it still reaches
        // processDVBKeys, which then asks for a resume.
        registerForChannelList();

        purchase_obj = Purchase.getInstance();

        // getContext sets serviceContext, which the listener registration on the next statement
        // needs.
        getContext();

        // This registers this object on the shared service context.
        serviceContext.addListener(this);

        HSceneFactory hSceneFactory = HSceneFactory.getInstance();
        hScene      = hSceneFactory.getDefaultHScene();
        // Null layout: every child of this scene is placed only by its own setBounds.
        hScene.setLayout(null);
        
        // The ad companion container is taken from the same factory call and kept hidden until
        // green is pressed on the active list.
        hSceneForAdComp = hSceneFactory.getDefaultHScene();
        hSceneForAdComp.setBounds(0, 0, 1920, 1080);
        hSceneForAdComp.setVisible(false);

        // The list scene is 1000 by 700 at offset 450, 190, so it covers x 450 to 1450 and y 190
        // to 890.
        hScene.setBounds(450, 190, 1000, 700);
        // TRANSPARENT_COLOR has alpha 100 of 255, so whatever lies behind the scene shows through
        // its fill.
        hScene.setBackground(TRANSPARENT_COLOR);
        hScene.setBackgroundMode(HScene.BACKGROUND_FILL);

        // componentShown on this scene sets hSceneShown and releases LoadGUI's wait on paintLock.
        hScene.addComponentListener(this);

        favourites = Favorites.getInstance();
        tvState =  TVState.getInstance();

        initGUI();

        // Marks the xlet paused (2); startXlet performs its set-up only when it finds this state.
        xletState = 2;

        // The sticker is added after initGUI so popToFront places it above mainContainer.
        cl=ChannelListSticker.getInstance();
        cl.setVisible(true);
        hScene.add(cl);
        hScene.popToFront(cl);

        viewed = false;

        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:initXlet() Exit");
        }
    }

    private void getContext(){
        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:getContext() : Enter");
        }

        // Takes element 0 of the array the factory returns; an empty array or any other failure is
        // logged and leaves serviceContext as it was.
        ServiceContextFactory scf = ServiceContextFactory.getInstance();
        try {
            //this will give the first service context in the list
            serviceContext = scf.getServiceContexts()[0];
        } catch (Exception e) {
            Debug.error("AbstractChannelListView:getContext() Caught Exception", e);
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:getContext() : exit");
        }
    }

    /*
     * @see javax.tv.xlet.Xlet#startXlet()
     */
    public final void startXlet() throws XletStateChangeException {
        // Reports the start to CommonEventManager first; every pauseXlet call reports the pause
        // with the same number at its end.
        CommonEventManager.getInstance().notifyStarted(182);

        // isBusy stays true until LoadGUI.run ends, normally or by a RuntimeException, so OK, exit
        // and channel-list keys are dropped while the list loads. taskCounter is static, so the
        // reset affects every instance.
        isBusy = true;
        taskCounter = 0;

        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:startXlet() Entry");
        }

        // Looks up only stubs that are still null, so a lookup that failed on one start is tried
        // again on the next.
        lookupRemoteStubs();

        /*
         * if the state is paused, then this will be normally
         * called when this Xlet is launched and to be
         * activated.
         * Hence we will do the following:
         * 1. create a thread that will be responsible to load the GUI
         *    with data retrieval from the host
         * 2. initiate the processing of the key events received
         *    from the event queue
         */
        if (xletState == 2) {
            // Set to active before keys are registered and the loader starts, because
            // tuneToService returns at once unless xletState is 3.
            xletState = 3;

            this.registerForListener();

            // The footer image is created and registered with a MediaTracker under a fresh id,
            // then set on the footer that initGUI built without it.
            listFooter = Toolkit.getDefaultToolkit().createImage("./lib/images/ChannelList/listFooter.jpg");
            MediaTracker mediaTracker2 = new MediaTracker(new Container());
            mediaTracker2.addImage(listFooter,ChannelListConstant.IMAGE_ID++);            
            channelListFooter.setGraphicContent(listFooter, HVisible.ALL_STATES);
            
            channelListFooter.repaint();
            channelListButtonsContainer.repaint();
            mainContainer.repaint();
            hScene.repaint();
           

            //Register for blue screen events
            ((AppSignalChangeEventRegistration) serviceContext). addAppSignalChangeEventListener(listEvtManager);

           
            //update volume gui status
            updateVolumeGUIStatus(true);

           

            // isShutdown must be cleared before loadGUI starts the thread, since LoadGUI.run
            // creates a ServiceContextEventThread whose loop ends at once while isShutdown is
            // true.
            LoadGUI loadUI = new LoadGUI();
            
            
            isShutdown = false;
            loadUI.loadGUI();
        }// end of if(xletState == PAUSED)
        

        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:startXlet() Exit");
        }

        // These three assignments run on every startXlet, whichever state the xlet was in.
        endTime = System.currentTimeMillis();
        viewed = true;
        notInterested = false;
    }


    /**
     * true while the list is active (from startXlet) and false on pause, passed to the volume
     * xlet's disableVolumeGraphics; with no stub it does nothing, and remote failures are only
     * logged.
     */
    private void updateVolumeGUIStatus(final boolean isHide){
        try {
            if (null != volumeRemote) {
                volumeRemote.disableVolumeGraphics(isHide);
            }
        } catch (RemoteException ex) {
            Debug.error("Failed to update volume state ", ex);
        }
    }

    /**
     * To look up for the remote stubs (interface stubs have the methods that can
     * be used for inter xlet communication)
     */
    private void lookupRemoteStubs() {
        // ispRemote belongs to the instance while volumeRemote is static, so once any instance
        // finds the volume stub every instance uses it.
        if (null == ispRemote) {
            try {
                Remote remote = IxcRegistry.lookup(xletContext, "ISP");
                // The result is cast only when the lookup returned an object; on either exception
                // the stub stays null for the next start.
                if(remote!=null) {
                    ispRemote = (InitialSetUpRemote) remote;
                }
               
            } catch (RemoteException rexp) {
                    Debug.error("AbstractChannelListView:lookupRemoteStubs() Caught RemoteException", rexp);

            } catch (NotBoundException notBoundexp) {
                Debug.error("AbstractChannelListView:lookupRemoteStubs() Caught NotBoundException", notBoundexp);

            }
        }

        if (null == volumeRemote) {
            try {
                Remote remote = IxcRegistry.lookup(xletContext, "VolumeRPC");
                if(remote!=null) {
                    volumeRemote = (VolumeControllerRemote) remote;
                }
            } catch (Exception e) {
                Debug.error("AbstractChannelListView:lookupRemoteStubs()Failed to load volume IXC ", e);
            }
        }
    }

    /**
     * Pause the Xlet
     *
     */
    public final synchronized void pauseXlet() {

        // Synchronized on this view, like handleServiceContextEvent and stopSelection, so a pause
        // and the handling of a service context event do not overlap.
        if (Debug.enableDebug) {
         Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:pauseXlet() Entry");
        }

        // Only an active list is torn down; called while paused, it still reports the pause,
        // resets the focused buttons' colours and closes a running menu.
        if (xletState == 3) {
            xletState = 2;
            this.setInfoCleared(true);
            //stop the service context event thread
            isShutdown = true;
            // Ends the event thread: isShutdown stops its loop, and notifyAll wakes it from wait;
            // because run checks isShutdown again after waking, the null event set here is never
            // handled.
            serviceContextEventThread.setEvent(null);
            synchronized(waitObject) {
                waitObject.notifyAll();
            }

            // The listener's active-state keys are dropped and the channel-list key alone is
            // requested again, so that key can still reopen the list.
            EventManager.getInstance().removeUserEventListener(listEvtManager);
            registerForChannelList();

            //Unregister for blue screen events
            ((AppSignalChangeEventRegistration) serviceContext).removeAppSignalChangeEventListener(listEvtManager);
            // The scene is hidden before clearInfo resets hSceneShown, so the next start waits for
            // a fresh componentShown.
            hScene.setVisible(false);

            channelListButtonsContainer.hideChannelListButtons();

            clearInfo();
            // Gives the volume xlet its graphics back now that the list no longer covers the
            // screen.
            updateVolumeGUIStatus(false);
        }

        CommonEventManager.getInstance().notifyPaused(182);

        if (Debug.enableDebug) {
         Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:pauseXlet() Exit");
        }
        // These focus colours are reset on every pause call, whatever the state was.
        final Component infoFocusedButton = (Component) channelListButtonsContainer.getCurrentFocusedButton();
        infoFocusedButton.setForeground(Color.WHITE);
        final Component nameFocusedButton = (Component) channelListButtonsContainer.getCurrentFocusedNameButton();
        nameFocusedButton.setForeground(Color.WHITE);
        // The running menu (not a new one, which would take this list's own scene) is closed too.
        final MenuXlet menu = MenuXlet.getRunning();
        if (menu != null && menu.isMenuActive()) {
            menu.closeXlet();
        }
    }
    /**
     * To stop an ongoing selection
     */

    public final synchronized void stopSelection() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:stopSelection() Entry");
        }
        try {
            if (Debug.enableDebug) {
                Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:stopSelection() : calling the context stop");
            }
            // Stops presentation on the shared service context; any failure is logged only.
            // showBlueScreen relies on this to blank the preview.
            serviceContext.stop();
        } catch (Exception e) {
            Debug.error("AbstractChannelListView:stopSelection() Caught Exception", e);
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:stopSelection() Exit");
        }
    }

    /**
     * To destroy the Xlet
     * @param unconditional A <code>boolean</code> value indicating
     *        if this method should succeed or throw an exception
     *        if this method fails.
     */
     public final void destroyXlet(boolean unconditional)
     throws XletStateChangeException {

        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:destroyXlet() Entry");
        }
        // State 4 makes tuneToService and isListActive treat the xlet as inactive. The key
        // listener is removed before its queue is shut down.
        this.xletState = 4;
        EventManager.getInstance().removeUserEventListener(listEvtManager);

        listEvtManager.shutDownEventQueue();
        xletContext.notifyDestroyed();

        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:destroyXlet() Exit");
        }
    }


/* ********************************************************************* */
    /**
     * Tunes to the current service
     */
    private void tuneToService() {        
        // Called from ListTimerTask once navigation has settled and from hideBlueScreen; nothing
        // is tuned unless the list is active.
        if (xletState != 3) {
            if (Debug.enableDebug) {
                Debug.warning(Debug.CHANNELLIST, "AbstractChannelListView:tuneToService() Xlet was not active. Returning...");
            }
            return;
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:tuneToService() Entry with currentRowFocus = " + currentRowFocus);
        }

        //Before tuning to a service, check for locked status 
        if (isLocatorLocked(currentServiceInfo.getLocator())) {
            if (Debug.enableDebug) {
                Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:tuneToService() The focused channel is Locked");
            }

            // A locked focused channel returns here without a message; the String overload shows
            // the locked text instead.
            return;
        }
        
        // Until createPreview has set isPreviewCreated after a start, selection goes through the
        // String overload.
        if(!isPreviewCreated){
            if (Debug.enableDebug) {
                Debug.trace(Debug.CHANNELLIST,"AbstractChannelListView:tuneToService() Preview was not created earlier. calling tuneToService(String) method");
            }
            if (Debug.enableDebug) {
                Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:tuneToService() " + currentServiceInfo.getServiceName());
            }
            this.tuneToService(currentServiceInfo.getLocator());
            return;
        }

        // Resolves the focused locator to a JavaTV Service; null means SI does not know it, and
        // the preview shows the unavailable text.
        Service service = CommonUtils.getServiceFromLocator(currentServiceInfo.getLocator());

        if (service == null) {            
            if (Debug.enableDebug) {
                Debug.warning(Debug.CHANNELLIST, "AbstractChannelListView:tuneToService() Service object NULL");
            }
            mainContainer.setDisplayString(Translator.getString("Preview_Not_Available"));
            handleNullService();            
            return;
        }

        try {
            if (Debug.enableDebug) {
                Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:tuneToService() Calling ServiceContext.select on \n" +
                            "the service name" + service.getName() + " with object = " + service);
            }
            // In JavaTV select is asynchronous: the outcome comes back later as a
            // ServiceContextEvent through receiveServiceContextEvent, while tvState is updated
            // right after the request.
            serviceContext.select(service);
            tvState.setServiceInfo(currentServiceInfo);

            // player is set only by createPreview; while it is null the preview area is repainted
            // and handleNullService is called.
            if (player == null) {
                if (Debug.enableDebug)
                    Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:tuneToService() Player null");
                mainContainer.repaint(ChannelListConstant.PREVIEW_AREA);
                handleNullService();
            }
        } catch (Exception e) {
            // Any failure of select or of the tvState update leaves the preview with the
            // unavailable text.
            Debug.error("AbstractChannelListView:tuneToService() Caught Exception", e);
            mainContainer.setDisplayString(Translator.getString("Preview_Not_Available"));
            handleNullService();
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:tuneToService() Exit");
        }
    }

    /**
     * Helper method to select a service by locator
     * @param locator channel locator to tune
     */
    private void tuneToService(final String locator) {
        // Same active-state rule as tuneToService(); LoadGUI calls this for the first tune and
        // tuneToService() calls it until a preview exists.
        if (xletState != 3) {
            if (Debug.enableDebug) {
                Debug.warning(Debug.CHANNELLIST, "AbstractChannelListView:tuneToService(String). Not in active state. Returning");
            }
            return;
        }

        //Before tuning to a service, check for locked status
        if (isLocatorLocked(locator)) {
            if (Debug.enableDebug) {
                Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:tuneToService() Channel locked");
            }
            // Unlike tuneToService(), a locked channel here writes the locked message into the
            // preview area.
            mainContainer.setDisplayString(Translator.getString("CHANNEL_LOCKED"));

        } else {
            try {
                if (Debug.enableDebug) {
                    Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:tuneToService(String). Getting service");
                }
                Service service = CommonUtils.getServiceFromLocator(locator);
                if (null == service) {
                    if (Debug.enableDebug) {
                        Debug.warning(Debug.FAVOURITES, "AbstractChannelListView:tuneToService() Service object NULL");
                    }
                    mainContainer.setDisplayString(Translator.getString("Preview_Not_Available"));
                    handleNullService();
                    return;
                }
                if (Debug.enableDebug) {
                    Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:tuneToService(String)" +
                               "Calling select()");
                }
                // tvState then receives currentServiceInfo rather than a lookup of this locator,
                // so callers must set currentServiceInfo to the entry this locator belongs to;
                // LoadGUI and tuneToService() both do so before calling.
                serviceContext.select(service);
                // The previewed service is the one now presented (also for the channel info).
                tvState.setServiceInfo(currentServiceInfo);
               
            } catch (Exception e) {
                Debug.error("AbstractChannelListView:tuneToService() Caught Exception ", e);
                handleNullService();
            }
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:tuneToService() Exit");
        }
    }

    /**
     * Method handle when the service is null
     */
    private void handleNullService(){
        // Called wherever no preview can be shown; it only traces entry and exit, so callers set
        // the display string themselves.
        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:handleNullService() Entry ");
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:handleNullService() Exit ");
        }
    }


    /**
     * To register for key events
     */
    public final void registerForListener() {
        // Active-state keys: exit, green and red, in their own repository next to the channel-list
        // key already registered; both repositories deliver to listEvtManager.
        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:registerForListener() Entry");
        }

        UserEventRepository os = new UserEventRepository("ChannelList");

        //for utility keys
        os.addUserEvent(new UserEvent(this, UserEvent.UEF_KEY_EVENT, KeyEvent.KEY_PRESSED, RAPPConstant.KEY_EXIT, -1, 0L));

        //for colour keys
        os.addUserEvent(new UserEvent(this, UserEvent.UEF_KEY_EVENT, KeyEvent.KEY_PRESSED, RAPPConstant.KEY_COLOR_GREEN, -1, 0L));
        os.addUserEvent(new UserEvent(this, UserEvent.UEF_KEY_EVENT, KeyEvent.KEY_PRESSED, RAPPConstant.KEY_COLOR_RED, -1, 0L));

        EventManager.getInstance().addUserEventListener(listEvtManager, os);

        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:registerForListener() Exit");
        }
    }

    /**
     * To register for keyevents only while paused. Can be extended if needed
     */
    private void registerForChannelList() {
        // Requests only the channel-list key; called from initXlet and again from pauseXlet after
        // the listener was removed.
        UserEventRepository os = new UserEventRepository("ChannelList");
        os.addUserEvent(new UserEvent(this, UserEvent.UEF_KEY_EVENT, KeyEvent.KEY_PRESSED, RAPPConstant.KEY_CHANNELLIST, -1, 0L));
        EventManager.getInstance().addUserEventListener(listEvtManager, os);
    }

    /*
     * Consumes the Key event.
     */
    public final void processAWTKeys(final KeyEvent evt) {

        // Handles focus movement and selection; taskCounter and isNavigable are shared with the
        // timer tasks, so their order of updates below matters.
        final int keyCode = evt.getKeyCode();

        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:processKeyCode()KeyReceieved" + keyCode);
        }
        /*
         * accepts Up, Down, Page up/down and select key press alone.
         */
        if (keyCode == RAPPConstant.KEY_CHANNELINFO && evt.isShiftDown()) {
            // Shift with the channel-info key skips the key filter and the counter below and goes
            // straight to the key branches.
            if (Debug.enableDebug) {
                Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:processAWTKeys() currently no focused component");
            }
        } else {
            // Anything other than Up, Down, the two page keys and OK stops here.
            if (keyCode != RAPPConstant.KEY_UP && keyCode != RAPPConstant.KEY_DOWN
                    && keyCode != RAPPConstant.KEY_CHANNELLIST_PAGE_DOWN
                    && keyCode != RAPPConstant.KEY_CHANNELLIST_PAGE_UP && keyCode != RAPPConstant.KEY_OK) {
                if (Debug.enableDebug) {
                    Debug.warning(Debug.CHANNELLIST, "AbstractChannelListView:processKeyCode()Key Receieved is not accepted for CL. Returning...");
                }
                return;
            }
            // While navigation is open each accepted key bumps the static taskCounter, which
            // ListTimerTask compares with its own copy. While it is closed only OK gets through,
            // and the counter is left alone.
            if (isNavigable) {
                if (Debug.enableDebug) {
                    Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:processAWTKeys() : adding task counter since key is navigable");
                }
                taskCounter++;
            } else if (keyCode != RAPPConstant.KEY_OK) {
                if (Debug.enableDebug) {
                    Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:processAWTKeys() :  returning since not navigable or key is not select");
                }
                return;
            }
        }

        if (keyCode == RAPPConstant.KEY_UP) {
            if (isNavigable) {
                // doUpAction reports whether focus moved; only then is the new row taken as
                // currentServiceInfo and the tune and reopen tasks scheduled.
                if (channelListButtonsContainer.doUpAction()) {
                    currentServiceInfo = channelListButtonsContainer.getCurrentChannelServiceInfo();
                    // Navigation closes until NavigationTask reopens it 150 ms later, so a burst
                    // of Up or Down moves at most once in that time; the page keys are held back
                    // by the same check above.
                    isNavigable = false;

                    // Debounce example: Down at 0 ms and at 200 ms makes taskCounter 1 and then 2.
                    // The task due at 500 ms holds 1 and skips; the one due at 700 ms holds 2 and
                    // tunes, so only the channel where the user stopped is selected.
                    CommonUtils.getInstance().scheduleTimer(taskTimer, new ListTimerTask(this, taskCounter), 500);
                    CommonUtils.getInstance().scheduleTimer(taskTimer, new NavigationTask(this), 150);
                }

            }

            // The displayed number is 1-based and wraps over the list length. With focus row 3,
            // first row index 12 and 20 rows, it is (3 + 12) % 20 + 1 = 16. An empty list shows 0,
            // because the modulo would then throw ArithmeticException.
            channelNumber = channelListButtonsContainer.getNoOfRows() == 0 ? 0 : (channelListButtonsContainer.getCurrentRowFocus() + channelListButtonsContainer.getFirstRowIndex())%channelListButtonsContainer.getNoOfRows()+1;
            displayedChannelNumber.setTextContent(String.valueOf(channelNumber), HVisible.ALL_STATES);
            displayedChannelNumber.repaint();

        } else if (keyCode == RAPPConstant.KEY_DOWN) {
            if (isNavigable) {
                // Same steps as Up, with doDownAction moving focus one row down.
                if (channelListButtonsContainer.doDownAction()) {

                    currentServiceInfo = channelListButtonsContainer.getCurrentChannelServiceInfo();
                    isNavigable = false;

                    CommonUtils.getInstance().scheduleTimer(taskTimer, new ListTimerTask(this, taskCounter), 500);
                    CommonUtils.getInstance().scheduleTimer(taskTimer, new NavigationTask(this), 150);
                }
            }
            channelNumber = channelListButtonsContainer.getNoOfRows() == 0 ? 0 : (channelListButtonsContainer.getCurrentRowFocus() + channelListButtonsContainer.getFirstRowIndex())%channelListButtonsContainer.getNoOfRows()+1;
            displayedChannelNumber.setTextContent(String.valueOf(channelNumber), HVisible.ALL_STATES);
            displayedChannelNumber.repaint();
                        

        } else if (keyCode == RAPPConstant.KEY_CHANNELLIST_PAGE_DOWN) {
            // Page keys do not close navigation themselves, but each still schedules its own tune
            // and reopen tasks with the current taskCounter.
            if (channelListButtonsContainer.doPageDownAction()) {
                currentServiceInfo = channelListButtonsContainer.getCurrentChannelServiceInfo();

                CommonUtils.getInstance().scheduleTimer(taskTimer, new ListTimerTask(this, taskCounter), 500);
                CommonUtils.getInstance().scheduleTimer(taskTimer, new NavigationTask(this), 150);
            }
            channelNumber = channelListButtonsContainer.getNoOfRows() == 0 ? 0 : (channelListButtonsContainer.getCurrentRowFocus() + channelListButtonsContainer.getFirstRowIndex())%channelListButtonsContainer.getNoOfRows()+1;
            displayedChannelNumber.setTextContent(String.valueOf(channelNumber), HVisible.ALL_STATES);
            displayedChannelNumber.repaint();
            

        } else if (keyCode == RAPPConstant.KEY_CHANNELLIST_PAGE_UP) {
            if (channelListButtonsContainer.doPageUpAction()) {
                currentServiceInfo = channelListButtonsContainer.getCurrentChannelServiceInfo();

                CommonUtils.getInstance().scheduleTimer(taskTimer, new ListTimerTask(this, taskCounter), 500);
                CommonUtils.getInstance().scheduleTimer(taskTimer, new NavigationTask(this), 150);
            }
            channelNumber = channelListButtonsContainer.getNoOfRows() == 0 ? 0 : (channelListButtonsContainer.getCurrentRowFocus() + channelListButtonsContainer.getFirstRowIndex())%channelListButtonsContainer.getNoOfRows()+1;
            displayedChannelNumber.setTextContent(String.valueOf(channelNumber), HVisible.ALL_STATES);
            displayedChannelNumber.repaint();
            

        } else if (keyCode == RAPPConstant.KEY_OK) {

            // isBusy is true while LoadGUI fills the list, so OK is dropped until the first load
            // has completed.
            if (isBusy) {
                if (Debug.enableDebug) {
                    Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:processAWTKeys() The key is neglected since isBusy is true");
                }
                return;
            }

            //set the currently focused channel
            ServiceInfo currentServiceInfo = channelListButtonsContainer.getCurrentChannelServiceInfo();

            
            // The local variable declared just above hides the field currentServiceInfo, so this
            // reads the focused row directly rather than the last debounced one.
            if (currentServiceInfo != null) {
            	tvState.setServiceInfo(currentServiceInfo);
            } else {
                if (Debug.enableDebug) {
                    Debug.warning(Debug.CHANNELLIST, "AbstractChannelListView:processKeyCode(). serviceinfo is null");
                }
            }

            //Select the service
            if (currentServiceInfo != null) {
            try {
            // Selection here builds its own path: a Locator from LocatorFactory, the Service from
            // SIManager and element 0 of the service contexts. Locator creation can throw
            // MalformedLocatorException and SIManager InvalidLocatorException or
            // SecurityException; each is only printed.
            ServiceContextFactory factory = ServiceContextFactory.getInstance();
            ServiceContext scc = factory.getServiceContexts()[0];
            
             SIManager  siManager = SIManager.createInstance();
             LocatorFactory locatorFactory = LocatorFactory.getInstance();
             Locator cLis =null;
             Service servlte = null;
             cLis =    locatorFactory.createLocator(currentServiceInfo.getLocator());
             servlte = siManager.getService(cLis);
            // A locked channel is not selected here: live TV's selection blocks it (blue screen)
            // and keeps it locked, so OK on live TV asks for the PIN.
            if (currentServiceInfo.isLocked()) { //Check for locked service
            	// showBlueScreen stops the current selection first; ServiceSelection is then told
            	// the password is not validated and is asked to show the service.
            	showBlueScreen();
            	ServiceSelection.getInstance().setPasswordValidated(false);
            	ServiceSelection.getInstance().showService(currentServiceInfo);
            } else {
            	scc.select(servlte);
            }
            
            }
            catch (java.lang .SecurityException E) {
                E.printStackTrace();
            }
            
             catch (InvalidLocatorException E) {
                 E.printStackTrace();
            }
            catch (MalformedLocatorException E) {
                E.printStackTrace();
            }
            }
            
    //This call will pause channel list and update the display
            pauseXlet();
            // pauseXlet runs even when no row is focused, so OK always closes the list;
            // notifyPaused then tells the application manager about the pause this xlet made
            // itself.
            xletContext.notifyPaused();

        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:processAWTKeys() Exit");
        }
    }

    /**
     * Process keys received
     * @param keyCode The key code to be processed
     */
    protected final void processDVBKeys(final int keyCode) {

        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:processDVBKeys() Entry with keycode " + keyCode);
        }

        // While the ad companion is showing, only red and green on the active list do anything,
        // and every key returns here, so none reaches the list.
        if (AdCompanion.isAdCompanionDisplaying()) {
            if (keyCode == RAPPConstant.KEY_COLOR_RED && xletState == 3) {
                // Postpone the display of the ad.
                AdCompanionStateManager.getInstance().setAdCompDisplaying(false);
                // Red puts the ad off: the full-screen ad scene is hidden, the list scene gets
                // focus back, the sticker manager records the press, and the companion is removed
                // last.
                hSceneForAdComp.setVisible(false);
                hSceneForAdComp.repaint();

                ChannelListStickerManager.getInstance().handleRedButtonPressed();

                hScene.setVisible(true);
                hScene.requestFocus();
                channelListButtonsContainer.setChannelFocus();
                hScene.repaint();

                cl.removeAdCompanion();
            } else if (keyCode == RAPPConstant.KEY_COLOR_GREEN && xletState == 3) {
            	
            	// Dismiss the ad
            	cl.removeAdCompanion();
            	
               // Green on the ad opens the purchase screen; purchaseFlag then sends all later keys
               // to the block below.
               purchase_obj.initgui();
               purchaseFlag = true;
            	
                hScene.repaint();
            }
            return;
        }
        
        if(true==purchaseFlag)
        {
        	// Red closes the purchase screen and restores the list scene and its focus; any other
        	// key is swallowed while the flag is set.
        	if (keyCode == RAPPConstant.KEY_COLOR_RED && xletState == 3) {
                // Close the purchase screen
                AdCompanionStateManager.getInstance().setAdCompDisplaying(false);
            	purchase_obj.closescreen();
            	hScene.setVisible(true);
            	hScene.requestFocus();
            	channelListButtonsContainer.setChannelFocus();
                ChannelListStickerManager.getInstance().handleRedButtonPressed();
            	purchaseFlag = false;
            }
        	return;
        }

        //If the xlet is busy, then the user input is not serviced
        if (isBusy) {
            // Reached only when neither the ad nor the purchase screen is showing.
            if (Debug.enableDebug) {
                Debug.warning(Debug.CHANNELLIST, "AbstractChannelListView:processDVBKeys() The key can not be processed now as channel list is busy. Returning...");
            }
            return;
        }

        // isBusy is held around the pause so other key deliveries are dropped until pauseXlet
        // returns.
        if (keyCode == RAPPConstant.KEY_EXIT && xletState == 3) {
            isBusy = true;
            pauseXlet();
            xletContext.notifyPaused();
            isBusy = false;
        } else if (keyCode == RAPPConstant.KEY_CHANNELLIST) {            
            // The channel-list key toggles the list only when CurrentSource reports source 0; with
            // any other source it is ignored.
            if (CurrentSource.getInstance().getCurrentSource() == 0) {
                if (xletState == 3) {
                    if (Debug.enableDebug) {
                        Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:processDVBKeys() Pausing the channel list...");
                    }
                    isBusy = true;
                    pauseXlet();
                    xletContext.notifyPaused();
                    isBusy = false;
                } else if (xletState == 2) {
                    if (Debug.enableDebug) {
                        Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:processDVBKeyCode() Calling Resume Request"
                                   );
                    }
                    // resumeRequest only asks the application manager; startXlet runs when it
                    // grants the resume.
                    xletContext.resumeRequest();
                }
            }
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:processDVBKeys() Exit");
        }
        // Red on the list with no ad showing counts as not interested, unless green has set
        // isInterested earlier.
        if (keyCode == RAPPConstant.KEY_COLOR_RED && xletState == 3) {
        	AdCompanionStateManager.getInstance().setAdCompDisplaying(false);
        	if (false == isInterested) {
        		notInterested = true;
        		isInterested = false;
        	}
        }
        
        if (keyCode == RAPPConstant.KEY_COLOR_GREEN && xletState == 3) {
            
            // Green with no ad showing opens the ad companion: the sticker builds it, it is added
            // to the full-screen scene and the list scene is hidden. From then on the check at the
            // top takes over key handling.
            if (!AdCompanion.isAdCompanionDisplaying()) {
                ChannelListStickerManager.getInstance().handleGreenButtonPressed();
            	AdCompanionStateManager.getInstance().setAdCompDisplaying(true);
            	isInterested = true;
            	int xOffset = 1;
            	
                cl.displayAdCompanion();
                hSceneForAdComp.add(cl.getAdCompanion());
                hSceneForAdComp.setVisible(true);
                hScene.setVisible(false);
                hSceneForAdComp.repaint();
            }
        }
    }

    /**
     * Runs on the thread that delivers service context events; AlternateErrorEvent is handled
     * here, and every other event passing the filters is handed to ServiceContextEventThread, so
     * that thread does the handling.
     */
    public final void receiveServiceContextEvent(final ServiceContextEvent ev) {

        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:receiveServiceContextEvent(). received " + ev + " at " + System.currentTimeMillis());
        }

        Service service = ev.getServiceContext().getService();
        // No row is focused before the list is first filled, or when the list is empty.
        ServiceInfo focusedServiceInfo = channelListButtonsContainer.getCurrentChannelServiceInfo();

        // ignore events for services other than the focused one, except selection failures
        if (service != null && !(ev instanceof SelectionFailedEvent)
                && (focusedServiceInfo == null || !service.equals(CommonUtils.getServiceFromLocator(focusedServiceInfo.getLocator())))) {
            // Events naming no service still pass, and so does every SelectionFailedEvent whatever
            // service it names.
            return;
        }

        /* if the Xlet is in paused state, ignore the service context events, except PresentationTerminatedEvent*/
        if (xletState == 2 && !(ev instanceof PresentationTerminatedEvent)) {
            // While paused only PresentationTerminatedEvent goes on, and handleServiceContextEvent
            // drops it anyway when the state is 2.
            if (Debug.enableDebug) {
                Debug.warning(Debug.CHANNELLIST, "AbstractChannelListView:receiveServiceContextEvent()." +
                               " PAUSED. so returning ");
            }
            return;
        }
        if(ev  instanceof PresentationTerminatedEvent) {

            PresentationTerminatedEvent preEvent = (PresentationTerminatedEvent) ev;

            // This branch only traces; the event then goes on to the checks below like any other.
            if (preEvent.getReason() == 5) {
        	
        	if (Debug.CHANNELLIST)
        		Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:receiveServiceContextEvent() : PresentationTerminatedEvent");
            }
        }
        if (ev instanceof AlternateErrorEvent) {
            AlternateErrorEvent alternateError = (AlternateErrorEvent) ev;
            // A rating problem blanks the preview and raises the live-TV blue screen;
            // AlternateErrorEvents with other reasons are dropped and never reach the worker.
            if (alternateError.getReason() == AlternateErrorEvent.RATING_PROBLEM){
                showBlueScreen();
                watchTV.showBlueScreen(displayNoSignalBanner);
            }
        } else {
            // The worker thread keeps only the latest event. If several arrive before it wakes,
            // the earlier ones are overwritten and never handled. It exists from the first start.
            if (serviceContextEventThread != null) {
                serviceContextEventThread.setEvent(ev);
            }
            // notifyAll requires holding waitObject's monitor; it wakes the worker only if it is
            // waiting at that moment.
            synchronized(waitObject) {
                waitObject.notifyAll();
            }
        }
    }

    /**
     * Handles the service context event
     * @param ev The ServiceContextEvent
     */
    public final synchronized void handleServiceContextEvent(final ServiceContextEvent ev) {

        // Called from ServiceContextEventThread; synchronized on the view, the same monitor as
        // pauseXlet, so the state cannot change to paused while an event is being handled.
        if(Debug.enableDebug) {
         Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:handleServiceContextEvent() Entry");
        }

        // A pause may come between receipt and handling; the event is then dropped, and the
        // isEventFromTuning reset at the end is skipped as well.
        if(xletState == 2) {
            return;
        }

        if (ev != null) {

            // handleAlternateContentEvent is protected with an empty body, so a subclass decides
            // what alternative content does; NormalContentEvent needs nothing.
            if (ev instanceof AlternativeContentEvent) {
                handleAlternateContentEvent(ev);
            } else if (ev instanceof NormalContentEvent) {
                //no need to handle
            } else if (ev instanceof SelectionFailedEvent) {

                if (Debug.enableDebug) {
                    Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:handleServiceContextEvent() inside  SelectionFailedEvent");
                }
                SelectionFailedEvent failedEvent = (SelectionFailedEvent)ev;
                // Failures other than TUNING_FAILURE always show the unavailable text, except
                // INTERRUPTED.
                if(failedEvent.getReason() != SelectionFailedEvent.TUNING_FAILURE) {

                    if (Debug.enableDebug) {
                        Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:handleServiceContextEvent() failedEvent.getReason() != SelectionFailedEvent.TUNING_FAILURE");
                    }
                    // INTERRUPTED returns before the reset at the end, so isEventFromTuning keeps
                    // its value for the next event.
                    if(failedEvent.getReason() == SelectionFailedEvent.INTERRUPTED) {
                        return;
                    }

                    mainContainer.setDisplayString(Translator.getString("Preview_Not_Available"));
                    mainContainer.repaint(ChannelListConstant.PREVIEW_AREA);
                }

                // TUNING_FAILURE shows the text only for the first event after a tune requested by
                // ListTimerTask or LoadGUI, which set isEventFromTuning; otherwise it is only
                // traced.
                if(failedEvent.getReason() == SelectionFailedEvent.TUNING_FAILURE) {
                    if (isEventFromTuning) {

                        if (Debug.enableDebug) {
                            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:handleServiceContextEvent() inside TUNING_FAILURE and isEventFromTuning");
                        }
                        mainContainer.setDisplayString(Translator.getString("Preview_Not_Available"));
                        mainContainer.repaint(ChannelListConstant.PREVIEW_AREA);
                    } else {
                        if (Debug.enableDebug) {
                            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:handleServiceContextEvent() inside TUNING_FAILURE and !isEventFromTuning");
                        }
                    }
                }

                if(failedEvent.getReason() != SelectionFailedEvent.INTERRUPTED) {
                    handleNullService();
                }

            }

        } else {
            if (Debug.enableDebug) {
                Debug.warning(Debug.CHANNELLIST, "AbstractChannelListView:handleServiceContextEvent() The service context event was null");
            }
        }

        // Reset after each event handled to this point, so one tune request marks at most one
        // handled event.
        isEventFromTuning = false;
        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:handleServiceContextEvent() Exit");
        }
    }

    /**
     * To handle alternate content events
     * @param ev The ServiceContextEvent
     */
    protected void handleAlternateContentEvent(final ServiceContextEvent ev) {
    }

    /**
     * updates the display with required info
     */
    private void updateDisplay(){
        if(Debug.enableDebug){
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:updateDisplay() Entry");
        }
        // channelInfoContainer must be set before this runs, as it is dereferenced without a
        // check.
        channelInfoContainer.setDisplayMessage("");
        channelInfoContainer.setTranslation(true);
        channelInfoContainer.repaint();
        if(null!=channelInfoContainer.getServiceInfoButton()){
            channelInfoContainer.getServiceInfoButton().repaint();
        }

        channelInfoContainer.setVisible(true);
        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:updateDisplay() Exit");
        }
    }

    /**
     * Method to update the display if there are no services there
     */
    private void updateDisplayForNoServices(){
        if(Debug.enableDebug){
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:updateDisplayForNoServices() Entry");
        }
        // Used when the current favorite list is empty: only the preview area shows the
        // unavailable text, and no service is selected.
        mainContainer.setDisplayString(Translator.getString("Preview_Not_Available"));
        mainContainer.repaint(ChannelListConstant.PREVIEW_AREA);

        if(Debug.enableDebug){
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:updateDisplayForNoServices() Exit");
        }
    }

    /**
     * This method initializes the rows so as to display the relevant data
     * when it is launched.
     * @return rowNumber
     */
    private int initializeFirstRowIndex() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:initializeFirstRowIndex() Entry");
        }

        // rowNumber starts at 0, so an empty favorite list gives first row 0 and leaves the
        // buttons' current row index untouched.
        int rowNumber = 0;
        final Vector currentFavoriteChannels = favourites.getCurrentFavoriteList();
        if (currentFavoriteChannels.size() > 0) {
            // When the channel on TV is in the list, TVState's channel number is used as its row;
            // otherwise indexOf of element 0 is used, which yields 0.
            if (currentFavoriteChannels.contains(tvState.getServiceInfo())) {
                rowNumber = tvState.getChannelNumber();
            } else if (currentFavoriteChannels.get(0) != null) {
                rowNumber = currentFavoriteChannels.indexOf((ServiceInfo) currentFavoriteChannels.get(0));
            }
            // The focus row index is reset to 0 on every non-empty load; LoadGUI sets the real
            // focus row afterwards.
            channelListButtonsContainer.setCurrentRowIndex(0);
        }
        /*
         * Channels within the first 12 rows start from the top of the list;
         * otherwise the list starts at the channel itself.
         */
        if (rowNumber >= 12) {
            // Example: channel number 15 gives firstRowIndex 15, so that channel becomes the top
            // row; 7 gives 0, keeping it on the first page of 12 rows.
            firstRowIndex = rowNumber;
        } else {
            firstRowIndex = 0;
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:initializeFirstRowIndex() Exit");
        }
        return firstRowIndex;
    }

    /**
     * Returns if a channel is locked or not
     * @return true if the channel with the locator is locked. false otherwise
     */
    public final boolean isLocatorLocked(final String locator) {
        // Linear scan of the current favorite list: true as soon as an entry with an equal locator
        // is locked, so among duplicates any locked copy wins. An empty list, null entries and
        // locators missing from the list give false, so channels outside the active list never
        // count as locked.
        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:isLocatorLocked() Entry");
        }
        final Vector currentFavoriteList = favourites.getCurrentFavoriteList();
        for (int i = 0; i < currentFavoriteList.size(); i++) {
            final ServiceInfo si = (ServiceInfo) currentFavoriteList.get(i);
            if (null != si && si.getLocator().equals(locator) && si.isLocked()) {
                if (Debug.enableDebug) {
                    Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:isLocatorLocked() Return true");
                }
                return true;
            }

        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:isLocatorLocked() Retursn false");
        }
        return false;
    }


    /**
    * To cancel a waiting thread.
    */
    final void cancelWait() {
        // Wakes threads waiting on reqFinishedObj, but only while statusWaiting is set; the notify
        // is made holding that object's monitor, as Java requires.
        if (statusWaiting) {
            if (Debug.enableDebug) {
                Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:cancelWait() Notifying the waiting thread");
            }
            synchronized (reqFinishedObj) {
                reqFinishedObj.notifyAll();
            }
        }
    }

    /**
     * Clears all information that has been previously cached
     */
    private void clearInfo() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:clearInfo() Entry");
        }

        // Resets per-session state so the next start begins fresh: no WatchTV locator, no preview,
        // the scene not yet shown (LoadGUI will wait for componentShown again), and the tuning
        // flag off.
        locatorFromWatchTV = null;
        isPreviewCreated = false;
        hSceneShown = false;

        this.setInfoCleared(false);

        isEventFromTuning = false;

        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:clearInfo() Exit");
        }
    }

    /**
     * Not used
     * @param ev ComponentListener event
     */
    public void componentHidden(final ComponentEvent ev) {
    }

    /**
     * Not used
     * @param ev The ComponentListener event
     */
    public void componentMoved(final ComponentEvent ev) {
    }

    /**
     * Not used
     * @param ev The ComponentListener event
     */
    public void componentResized(final ComponentEvent ev) {
    }

    /**
     * Notifies the waiting loader once the HScene is shown
     * @param ev The ComponentLIstener event
     */
    public final void componentShown(final ComponentEvent ev) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.FAVOURITES, "AbstractChannelListView:componentShown() Entry at " + System.currentTimeMillis());
        }
        // Only shows of hScene count. hSceneShown lets LoadGUI skip its wait when the show came
        // before it reached that point; notifyAll under paintLock releases it otherwise.
        if (ev.getSource().equals(hScene)) {
            synchronized (paintLock) {
                hSceneShown = true;
                paintLock.notifyAll();
            }
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.FAVOURITES, "AbstractChannelListView:componentShown() Exit");
        }
    }

    /* ******************************************************************* */
    /*
     * custom remote methods
     */

    /**
     * For IXC Usage only. Pauses the channel list if it is active.
     * @throws RemoteException exception
     */
    public final void pause() throws RemoteException {
        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:pause() Entry");
        }

        // IXC entry bound under CHANNELLIST: the same steps as the exit key, and nothing at all
        // unless the list is active.
        if (xletState == 3) {
            isBusy = true;
            pauseXlet();
            xletContext.notifyPaused();
            isBusy = false;

            if (Debug.enableDebug) {
                Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:pause() Exit");
            }
        }
    }

  
    public final void receiveSignalChangeEvent(final  AppSignalChangeEvent appEvent) {

        if (Debug.enableDebug) {
            Debug.trace(Debug.BLUESCREEN, "AbstractChannelListView:receiveSignalChangeEvent()  Entry");
        }

        // Status 8 turns the blue screen on and 9 turns it off, as the traces below state; any
        // other value is logged as an error.
        switch(appEvent.getStatus()){
            case 8:
                if (Debug.enableDebug) {
                    Debug.trace(Debug.BLUESCREEN, "AbstractChannelListView:receiveSignalChangeEvent()  Received Blue Screen ON event");
                }

                //Before showing blue screen, check for locked status
                if (isLocatorLocked(channelListButtonsContainer.getCurrentChannelServiceInfo().getLocator())) {
                    // With the focused channel locked, the blue screen is not shown and the
                    // preview is left as it is.
                    return;
                }
                showBlueScreen();
                break;

            case 9:
                if (Debug.enableDebug) {
                    Debug.trace(Debug.BLUESCREEN, "AbstractChannelListView:receiveSignalChangeEvent() Received Blue Screen OFF event ");
                }
                // Turning the blue screen off retunes the focused channel through tuneToService,
                // which again checks the active state and the lock.
                hideBlueScreen();
                break;
            default:
                Debug.error("AbstractChannelListView:receiveSignalChangeEvent()  Unknown status in SignalChangeEvent");
                break;
        }
    }

    /**
     * Shows the blue screen interrupt
     */
    private void showBlueScreen() {
        if(Debug.enableDebug){
            Debug.trace(Debug.BLUESCREEN, "AbstractChannelListView:showBlueScreen() Entry ");
        }

        // The selection is stopped first, then the preview shows the unavailable text; the
        // listener is added in initXlet before initGUI, so mainContainer can still be null here.
        stopSelection();
        if(mainContainer!=null){
            mainContainer.setDisplayString(Translator.getString("Preview_Not_Available"));
        }
        handleNullService();

        if(Debug.enableDebug){
            Debug.trace(Debug.BLUESCREEN, "AAbstractChannelListView:showBlueScreen() Exit()  ");
        }
    }

    /**
     * Hides the blue screen interrupt and updates the preview
     */
    private void hideBlueScreen() {
        tuneToService();
    }

    /**
     * Method called to create preview after service select on service context event
     */
    private void createPreview() {
        // Takes element 0 of the content handlers as the Player and attaches this view to its
        // video-format and program-event controls; either control may be absent, hence the null
        // checks.
        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:tuneToService()" +
                           " Seelction success. Going to create preview");
        }

        // Get the player from the serviceContext and add the visual component
        ServiceContentHandler[] sch = serviceContext.getServiceContentHandlers();
        if (sch != null && sch.length >0 ) {
            player = (Player)sch[0];
         } else {
            if (Debug.enableDebug) {
                Debug.warning(Debug.CHANNELLIST, "AbstractChannelListView:tuneToService()."+
                        " No ServiceContentHandler available");
            }
        }

        if (player != null) {
            if (Debug.enableDebug) {
                Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:tuneToService()."+
                        " Player not null");
            }

            // The player's visual component is used as the preview; when no handler is found,
            // player keeps its earlier value.
            preview = (HVideoComponent) player.getVisualComponent();
            videoFormatControl = (VideoFormatControl) ((Controller) player).getControl("org.dvb.media.VideoFormatControl");
            if (null != videoFormatControl) {
                videoFormatControl.addVideoFormatListener(this);
            }

            cEventMonitorControl = (CurrentProgramEventMonitorControl) ((Controller) player).getControl("com.fenrovex.tv.CurrentProgramEventMonitorControl"
                                                                                       );
            if (null != cEventMonitorControl) {
                cEventMonitorControl.addProgramEventChangeListener(this);
            }

        } else {
            if (Debug.enableDebug) {
                Debug.warning(Debug.CHANNELLIST, "AbstractChannelListView:tuneToService() Player is null");
            }
        }

        // Enable Preview and add to mainContainer
        if (preview != null) {
            if (Debug.enableDebug) {
                Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:tuneToService()."+
                        "Preview not nul");
            }
            // Bounds are passed through ChangeResolution's coordinate conversion before use.
            preview.setBounds(ChangeResolution.changeXCoordinate(1105),
                              ChangeResolution.changeYCoordinate(171),
                              ChangeResolution.changeXCoordinate(719),
                              ChangeResolution.changeYCoordinate(414));
            mainContainer.add(preview);
            // From here on tuneToService() uses its own select path, until clearInfo resets the
            // flag on pause.
            isPreviewCreated = true;
            preview.setVisible(false);
            preview.setVisible(true);

        } else {
        	if (Debug.enableDebug) {
                Debug.warning(Debug.CHANNELLIST, "AbstractChannelListView:tuneToService() Preview was null");
            }
            handleNullService();
        }
    }

    /**
     * Method to return the Player object
     * @return The Player object
     */
    public final Player getPlayer() {
        return player;
    }

    /**
     * Called when video format changed event is received
     * @param event The received video format event
     */
    public void receiveVideoFormatEvent(VideoFormatEvent event) {

        if(isListActive() ){
            if (event instanceof ResolutionChangedEvent) {
            }
        }
    }

    
	public void notifyCurrentProgramEventChanged() {
	   if(isListActive()){
	     }
	  }

    
	/**
	 * Check to see if the info has been cleared or not
	 * @return true if info is cleared
	 */
    public boolean isInfoCleared() {
        return infoCleared;
    }

    /**
     * Sets the status of channelList information
     * @param infoCleared the new status
     */
    public void setInfoCleared(boolean infoCleared) {
        this.infoCleared = infoCleared;
    }    

    public static boolean isInterested() {
        return isInterested;
    }

    public static void setInterested(boolean isInterested) {
        AbstractChannelListView.isInterested = isInterested;
    }

    public static boolean isNotInterested() {
        return notInterested;
    }

    public static void setNotInterested(boolean notInterested) {
        AbstractChannelListView.notInterested = notInterested;
    }

    public static boolean isViewed() {
        return viewed;
    }

    public static void setViewed(boolean viewed) {
        AbstractChannelListView.viewed = viewed;
    }

    
    /**
     *  Indicates whether ChannelList is active or not
     *  @return boolean variable
     */
    public boolean isListActive() {
        // True only in state 3; paused (2) and destroyed (4) both count as inactive.
        if(xletState == 3) {
            return true;
        }
        return false;
    }
        
    /**
     *  Monitor of tuning in channellist
     * @field timer scheduled after key event received
     * @field count No of tuning job previously done
     *  */
    private static class ListTimerTask extends TimerTask {
        /**
         * The value of taskCounter when this task was scheduled; run compares it with the current
         * value.
         */
        private transient int count = 0;
        private final AbstractChannelListView view;

        ListTimerTask(final AbstractChannelListView olv, final int taskCount){
            this.view = olv;
            count = taskCount;
        }

        public void run(){
            if (Debug.enableDebug) {
                Debug.trace(Debug.CHANNELLIST, new StringBuffer().append("ListTimerTask:run() Entry at ")
                            .append(System.currentTimeMillis()).toString());
            }
            try {
                // tune only if no other key was pressed in the meantime
                if(count == taskCounter){
                    // Marks the next service context event as caused by this tune, so a
                    // TUNING_FAILURE shows the unavailable text.
                    view.isEventFromTuning = true;
                    view.tuneToService();
                } 
            } catch (RuntimeException re) {
                Debug.error(new StringBuffer().append("ListTimerTask:run() Caught exception")
                                    .append(re).toString());
            }
            if (Debug.enableDebug) {
                Debug.trace(Debug.CHANNELLIST, "ListTimerTask:run() Exit");
            }
        }
    }

    /**
     * Class containing the LoadUI method
     */
    class LoadGUI implements Runnable {

        /**
         * Runs run() on a new thread, so startXlet returns without waiting for the list to fill.
         */
        public void loadGUI(){
            (new Thread(this)).start();
        }

        public void run() {
            try {
                final FavoriteList currentFavoriteList = favourites.getCurrentFavoriteList();
                // The first row is computed before the buttons are filled, so updateDisplay draws
                // the page that contains the channel on TV.
                channelListButtonsContainer.setFirstRowIndex(initializeFirstRowIndex());

                /*
                 * Start the thread which listens for the serivce context events and handles them
                 * Required so that any new service context event does not interrupt a previously
                 * received event and to ensure proper handling of favorite list items
                 */
                serviceContextEventThread = new ServiceContextEventThread();

                // Records the channel on TV, or null when TVState has none; the lookup in the
                // favorite list below uses it.
                if (null != tvState.getServiceInfo()) {
                    locatorFromWatchTV = tvState.getServiceInfo().getLocator();
                }
                else {
                	
                    locatorFromWatchTV = null;
                    
                }
                
                channelListButtonsContainer.updateDisplay();

                // An empty list shows 0 and skips the modulo, which would divide by zero;
                // otherwise focus 2, first row 0 and 30 rows give 3.
                if(channelListButtonsContainer.getNoOfRows() == 0){
                    displayedChannelNumber.setTextContent(String.valueOf(0), HVisible.ALL_STATES);
                }else{
                    channelNumber = (channelListButtonsContainer.getCurrentRowFocus() + channelListButtonsContainer.getFirstRowIndex())%channelListButtonsContainer.getNoOfRows()+1;
                    displayedChannelNumber.setTextContent(String.valueOf(channelNumber), HVisible.ALL_STATES);
                }
                
                // The total is shown as "/N" next to the current number, for example 3 beside
                // "/30".
                totalChannelCount.setTextContent("/"+String.valueOf(channelListButtonsContainer.getNoOfRows()), HVisible.ALL_STATES);
                displayedChannelNumber.repaint();
                totalChannelCount.repaint();
                channelListButtonsContainer.registerForKeyListener();

               
                channelListButtonsContainer.populateChannelList();

                // With no entries there is nothing to tune, so only the unavailable text is shown
                // along with the scene.
                if(currentFavoriteList.size() <= 0) {
                    //In this case, set preview to "Preview not available"
                    if (Debug.enableDebug) {
                        Debug.warning(Debug.CHANNELLIST, "LoadGUI:run() FavoriteList size ZERO");
                    }

                    updateDisplayForNoServices();

                    hScene.setVisible(true);

                } else {
                    mainContainer.setDisplayString(Translator.getString("LOADING_PREVIEW"));

                    // Marks the first service context event after the initial tune as caused by
                    // tuning.
                    isEventFromTuning = true;

                    String locatorForWatchTV = null;
                    if (Debug.enableDebug) {
                        Debug.trace(Debug.CHANNELLIST, "LoadGUI:run() locatorFromWatchTV ="+ locatorFromWatchTV);
                    }
                    // Looks up the TV's channel in the current favorite list; null means no entry
                    // was found, and the list then starts at its first entry.
                    ServiceInfo serviceInfo = currentFavoriteList.getServiceInfo(locatorFromWatchTV); // Get the service info associated with the locator

                    if(serviceInfo==null) {

                        if (Debug.enableDebug) {
                            Debug.trace(Debug.CHANNELLIST, "LoadGUI:run(). Channel not in current fav list"); // So the channel retrieved from WatchTV does not belong to a favorite list
                        }
                        currentServiceInfo = (ServiceInfo)currentFavoriteList.get(0);
                        // set this variable to the first row index
                        locatorForWatchTV = currentServiceInfo.getLocator();
                        channelListButtonsContainer.setFirstRowIndex(0);
                        // Set the current row focus
                        currentRowFocus = 0;
                    } else {
                        // Focus follows the TV's channel: index 5 focuses row 5 on the first page,
                        // while index 15 focuses row 0 of a page whose first row
                        // initializeFirstRowIndex chose.
                        currentServiceInfo = tvState.getServiceInfo();
                        // channels beyond the first page get focus on the first row
                        final int channelIndex = currentFavoriteList.indexOf(currentServiceInfo);
                        if (channelIndex >= 12) {
                            currentRowFocus = 0;
                        } else {
                            currentRowFocus = channelIndex;
                        }

                        channelListButtonsContainer.setCurrentRowIndex(currentRowFocus);
                        locatorForWatchTV = locatorFromWatchTV;
                    }

                    if (Debug.enableDebug) {
                        Debug.trace(Debug.CHANNELLIST, "LoadGUI:run() tuning to locator = " + locatorForWatchTV);
                    }
                    
                    // The scene is made visible before the wait, since its first show is what
                    // componentShown reports.
                    hScene.setVisible(true);

                    /* Wait for the first painting of HScene */
                    if (!hSceneShown) {
                        try {
                            synchronized (paintLock) {
                                // A timed wait: if componentShown never fires, loading goes on
                                // after 5000 ms.
                                paintLock.wait(5000);
                            }
                        } catch (InterruptedException interrupted) {
                            Debug.error("LoadGUI:run() Caught Exception", interrupted);
                        }
                    } else {
                        if(Debug.enableDebug) {
                            Debug.trace(Debug.FAVOURITES, "LoadGUI:run() HScene already shown. Not waiting");
                        }
                    }

                    channelListButtonsContainer.setChannelFocus();
                   
                    // This branch runs only for a non-empty favorite list, with focus and first
                    // row set just above.
                    channelNumber = (channelListButtonsContainer.getCurrentRowFocus() + channelListButtonsContainer.getFirstRowIndex())%channelListButtonsContainer.getNoOfRows()+1;
                    displayedChannelNumber.setTextContent(String.valueOf(channelNumber), HVisible.ALL_STATES);
                    displayedChannelNumber.repaint();

                    // The first tune goes to the TV's channel or to the first entry; its outcome
                    // arrives through the event thread created above.
                    if(null!=locatorForWatchTV){
                        tuneToService(locatorForWatchTV);
                    }
                }
                // Opens the isBusy gate on OK, exit and channel-list keys; the catch below does
                // the same, so a failed load does not leave those keys blocked.
                isBusy = false;

                if (Debug.enableDebug) {
                    Debug.trace(Debug.CHANNELLIST, "LoadGUI:run() Exit");
                }
            } catch(RuntimeException re) {
                Debug.error("RuntimeException caught in AbstractChannelListView$LoadUI.run()", re);
                isBusy = false;
            }
        }
    }

    /**
     * Inner class that listens on service context events and handles them.
     */
    class ServiceContextEventThread implements Runnable {
        /**
         * Object containing the previous service context event
         */
        private transient ServiceContextEvent serviceContextEvent = null;

        /**
         * The constructor starts its own thread, so creating the object in LoadGUI is what starts
         * event handling; a new one is made on each start.
         */
        public ServiceContextEventThread() {
            (new Thread(this)).start();
        }

        public void setEvent(final ServiceContextEvent event){
            // A single slot: a new event replaces one that has not yet been handled.
            serviceContextEvent = event;
        }

        public void run() {
            // Waits with no condition of its own and handles whatever event is stored when it
            // wakes.
            while (!isShutdown) {
                synchronized (waitObject) {
                    try {
                        //waits till an event or exit happen
                        waitObject.wait();
                    } catch(InterruptedException ie){
                       Debug.error("ServiceContextEventThread:run() Caught Exception while waiting", ie);
                    }
                }
                // Checked again because pauseXlet wakes the thread in order to end it, with a null
                // event stored.
                if(!isShutdown){
                    handleServiceContextEvent(serviceContextEvent);
                }
            }
        }
    } // end of ServiceContextEventThread class

    /**
     * Re-enables navigation after a key press
     */
    public static class NavigationTask extends TimerTask {
        private final AbstractChannelListView view;
        public NavigationTask(final AbstractChannelListView clv) {
            this.view = clv;
        }
        public final void run() {
            // Reopens Up, Down and page navigation 150 ms after a move; isNavigable is volatile,
            // so the key-handling thread sees this write from the timer thread.
            view.isNavigable = true;
        }
    }

    public HStaticText getTotalChannelCount() {
        return totalChannelCount;
    }

}
