package com.fenrovex.applications.initialsetup;

import com.fenrovex.applications.autoscan.AutoScan;
import com.fenrovex.applications.common.TVState;
import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.OSDRemote;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPConstant;

import java.awt.Color;
import java.awt.Container;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.rmi.Remote;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

import org.dvb.event.EventManager;
import org.dvb.event.UserEvent;
import org.dvb.event.UserEventListener;
import org.dvb.event.UserEventRepository;
import org.dvb.io.ixc.IxcRegistry;
import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;
import org.havi.ui.HVisible;

/**
 * <p>
 * Declares the InitialSetUpXlet class for providing initial
 * setting for the receiver. Using this class user can select the
 * country, language, date and time and medium by which receiver will be tuned
 * </p>
 */
public class InitialSetUpXlet implements Xlet, UserEventListener {
    /**
     * Held statically so that callbacks running outside this instance, such as startInitialSetUp
     * and the IXC binding, can reach the xlet context.
     */
    private static XletContext context;

    /** Xlet state: 2 paused, 3 started, 4 destroyed */
    private int xletState;

    /** Root of the GUI */
    HScene hScene;

    private InitialSetupController evtController;

    /*
     * Declare all the variables related to images
     */
    /** Represents the tick mark grey imge */
    private Image greyTick = null;

    /** Represents the next image */
    private Image nextImage = null;

    /** Represents the back image */
    private Image backImage = null;

    /** Path of the grey tick image */
    private final String greyTickPath = "./lib/images/epg/epg_tick_grey.png";

    /** Path of the next image */
    private final String nextImagePath = "./lib/images/right_arrow.jpg";

    /** Path of the back image */
    private final String backImagePath = "./lib/images/left_arrow.jpg";

    /** Tracker for loading images */
    private MediaTracker mediaTracker;

    /** Represents the Current displayed View in GUI */
    private InitialSetupView currentView;

    /** For keeping track of registered Listener */
    private boolean listenerRegistered = true;

    /** Attribute of Autoscan */
    AutoScan autoScan;

    /**
     * True while the scanning screen is shown
     */
    volatile boolean scanningScreenActive;
    
    private InitialSetUpRemoteImpl initialSetUpRemoteImpl;

    /** OSD menu remote reference */
    private transient OSDRemote osdMenuRemote;

    /** True unless the scan was ended by the user */
    private boolean isScanAborted;


    private CountrySettingsView countrySettingsView;
    
    /**
     * default constructor of InitialSetUpXlet
     */
    public InitialSetUpXlet() {
        // The singleton is published here and again in initXlet, so getInstance returns null only
        // until the first instance is constructed.
        setupxlet = this;
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                            "InitialSetUpXlet:InitialSetUpXlet() Enter");
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                            "InitialSetUpXlet:InitialSetUpXlet() Exit");
        }
    }

    /**
     * Sets the Scene(hScene) not visible
     */
    public final void hideHScene() {
        hScene.setVisible(false);
    }

    /**
     * This method initializes the Xlet
     * 
     *@param incomingXletContext -
     *             The context in which the Xlet is initialized
     */
    public final void initXlet(final XletContext incomingXletContext) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                            "InitialSetUpXlet:initXlet() Enter");
        }

        context = incomingXletContext;
        // The xlet starts in the paused state (2) and only becomes started (3) in startXlet.
        xletState = 2;

        setupxlet = this;

        // Must be created before initGUI, which registers this controller as the scene's key
        // listener.
        evtController = new InitialSetupController();
        // To creates data model ,handles events and handles view related
        // operations

        initGUI();

        try {
        	initialSetUpRemoteImpl = new InitialSetUpRemoteImpl();
        	// Other xlets find the setup remote under "ISP". If binding fails, the error is only
        	// logged and initialisation carries on, so the remote object may exist without being
        	// reachable.
        	IxcRegistry.bind(context, "ISP",
                    initialSetUpRemoteImpl);
        } catch (Exception e) {
            Debug.error(e.getMessage(), e);
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                            "InitialSetUpXlet:initXlet() Exit");
        }
    }

    /**
     * method for registering the listener
     */
    public final void registerForListener() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                            "InitialSetUpXlet:registerForListener() Enter");
        }

        EventManager em = EventManager.getInstance();
        UserEventRepository evtRep = new UserEventRepository("InitialSetUp");
        // Only Select and Exit presses are requested from the event manager, so no other key codes
        // reach userEventReceived through this repository.
        UserEvent evt1 = new UserEvent(this, 1,
                        KeyEvent.KEY_PRESSED,
                        RAPPConstant.KEY_SELECT,
                        InitialSetupConstants.INIT_KEY_PRESS,
                        InitialSetupConstants.INIT_EVENT_TIME);

        UserEvent evt2 = new UserEvent(this, 1,
                        KeyEvent.KEY_PRESSED,
                        RAPPConstant.KEY_EXIT,
                        InitialSetupConstants.INIT_KEY_PRESS,
                        InitialSetupConstants.INIT_EVENT_TIME);
        evtRep.addUserEvent(evt1);
        evtRep.addUserEvent(evt2);

        // Any key handling is switched off again in unregisterListener, which both pauseXlet and
        // destroyXlet reach.
        em.addUserEventListener(this, evtRep);

        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                            "InitialSetUpXlet:registerForListener() Exit");
        }
    }

    /**
     * This method initializes and queries the resources like images
     */
    private void initGUI() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                            "InitialSetUpXlet:init() Enter");
        }
        hScene = HSceneFactory.getInstance().getDefaultHScene();

        // Field initialisers run before the constructor body, so sizeOfHScene is already set when
        // initXlet calls this.
        hScene.setBounds(sizeOfHScene);

        hScene.setBackgroundMode(HScene.BACKGROUND_FILL);
        hScene.setBackground(new Color(105, 105, 105));

        // Key handling for the setup views goes through the controller on the scene, not through
        // the user event repository.
        hScene.addKeyListener(evtController);

        int count = 0;

        // The empty container only acts as the image observer the tracker requires.
        mediaTracker = new MediaTracker(new Container());

        /**
         * Getting the images
         */
        greyTick = getImage(greyTickPath);

        nextImage = getImage(nextImagePath);

        backImage = getImage(backImagePath);

        // Adding to media tracker
        mediaTracker.addImage(greyTick, count++);
        mediaTracker.addImage(nextImage, count++);
        mediaTracker.addImage(backImage, count++);

        // Wait for all the elements to be loaded
        try {
            // Blocks initXlet until all three images have loaded or failed. If interrupted, the
            // wait is only logged and the views are built with images that may be incomplete.
            mediaTracker.waitForAll();
        } catch (InterruptedException e) {
            Debug.error("InitialSetUpXlet:initGUI() "
                            + "Caught Exception:  InterruptedException ", e);
        }

        // The views are created after the wait, so any image getter they call returns an image
        // that is already tracked.
        countrySettingsView = new CountrySettingsView(this);
        languageSettingsView = new LanguageSettingsView(this);
        dateTimeSettingsView = new DateTimeSettingsView(this);
        mediumSettingsView = new MediumSettingsView(this);

        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                            "InitialSetUpXlet:init() Exit");
        }
    }

    /**
     * getter method for retrieving next image
     * 
     *@return Image that loaded through a path for next button
     */
    public final Image getNextImage() {
        return nextImage;
    }

    /**
     * getter method for retrieving grey tick image
     * 
     *@return Image that loaded through a path for grey tick
     */
    public final Image getGreyTick() {
        return greyTick;
    }

    /**
     * getter method for retrieving back image
     * 
     *@return Image that loaded through a path for back button
     */
    public final Image getBackImage() { 
        return backImage;
    }

    /**
     * This method loads an image through specified as parameter
     * 
     *@param imagePath -
     *             Path where the image is present
     */
    static Image getImage(final String imagePath) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                            "InitialSetUpXlet:getImage() Enter "
                            + imagePath);
        }
        Image tempImage = null;
        try {
            // On an exception the path is only reported and null is returned to the caller.
            tempImage = Toolkit.getDefaultToolkit().createImage(imagePath);
        } catch (Exception e) {
            System.out.println("Exception while loading images...");
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                            "InitialSetUpXlet:getImage() Exit");
        }
        return tempImage;
    }

    /**
     * This is method that starts the Xlet
     */
    public final void startXlet() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                            "InitialSetUpXlet:startXlet() Enter");
        }
        // Starts true, and only the Exit or OK handling in userEventReceived clears it. Any other
        // route into uninitialise therefore aborts the scan instead of finishing it.
        isScanAborted = true;
        xletState = 3;
        registerForListener();

        // On the first run the wizard is shown starting at the country view. Once setup has
        // completed, only the channel scan runs.
        if (!InitialSetUp.getInstance().isInitialFlagSet()) {

            if (Debug.enableDebug) {
                Debug.trace(Debug.INITIALSETUP,
                                "InitialSetUpXlet:startXlet() "
                                + "Initial flag not set");
            }
            // Defaults are applied before the first view is shown, so the views display the
            // default values.
            InitialSetUp.getInstance().setDefaults();
            hScene.setVisible(true);
            showCountrySettingsView();
        } else {
            if (Debug.enableDebug) {
                Debug.trace(Debug.INITIALSETUP,
                                "InitialSetUpXlet:startXlet() "
                                + "Initial flag set");
            }
            scanAndConstructMappingTable();
            if (Debug.enableDebug) {
                Debug.trace(Debug.INITIALSETUP,
                                "InitialSetUpXlet:startXlet() Exit");
            }
        }
    }

    /**
     * This method pauses the Xlet
     */
    public final void pauseXlet() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                            "InitialSetUpXlet:pauseXlet() Enter");
        }
        // Hide the "Scanning" screen
        if (null != autoScan) {
            autoScan.hideScanningGUI();
        }
        
        // If the Xlet is already in paused state then return
        if (xletState == 2) {
        	if (Debug.enableDebug) {
                Debug.warning(Debug.INITIALSETUP,
                                "InitialSetUpXlet:pauseXlet() Returning since the xlet is "
                                + "already in paused state");
            }
        	return;
        }
        
        // The scan gets exit handling before uninitialise decides between abort and normal
        // completion.
        if (null != autoScan) {
            autoScan.processExitKeyPress();
        }
        
        xletState = 2;
        uninitialise();

        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                            "InitialSetUpXlet:pauseXlet() Exit");
        }
    }
    
    /**
     * The TV state goes inactive first. The scan is then either aborted or reported finished,
     * depending on isScanAborted, and the listener is removed last.
     */
    private void uninitialise() {
        // Set the state to inactive
        TVState.getInstance().setState(false);
        
        if (null == autoScan) {
            // No scan has been created, so there is nothing to abort or report
        } else if (isScanAborted) {
            if (Debug.enableDebug) {
                Debug.trace(Debug.INITIALSETUP,
                                "InitialSetUpXlet:pauseXlet() Scan was aborted by"
                                + "pressing standby key");
            }
            autoScan.doScanAbort();
        } else {
            if (Debug.enableDebug) {
                Debug.trace(Debug.INITIALSETUP,
                                "InitialSetUpXlet:pauseXlet() Scan exits normally");
            }
            autoScan.notifyScanningOver();
        }
        if (null != autoScan) {
            autoScan.releaseNetworkController(); // frees the tuner for the next scan (menu's Scan item)
        }
        unregisterListener();
    }

    /**
     * This method destroys the Xlet
     * 
     * @param unconditional
     *            boolean indicates destroyXlet is unconditional or not
     *            
     * @throws XletStateChangeException 
     *            if destroy fails
     */
    public final void destroyXlet(final boolean unconditional)
                    throws XletStateChangeException {
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                            "InitialSetUpXlet:destroyXlet() Enter");
        }

        xletState = 4;
        unregisterListener();

        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                            "InitialSetUpXlet:destroyXlet() Exit");
        }
    }

    /**
     * This method shows the modified View based on the User Input and
     * registers the keys required for it
     * 
     * @param viewToBeShown -
     *             view that user wants to switch
     */    
    public final void showCurrentView(final InitialSetupView viewToBeShown) {

        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                            "InitialSetUpXlet:showCurrentView() Enter "
                                    + viewToBeShown);
        }

        // Clearing the scene first keeps exactly one view in it at a time.
        hScene.removeAll();
        evtController.setView(viewToBeShown);

        currentView = viewToBeShown;
        hScene.add(currentView);

        // The date/time view is added hidden because its own showGUI makes it visible. The other
        // views are shown directly and given focus.
        if (currentView instanceof DateTimeSettingsView) {
            currentView.setVisible(false);
            ((DateTimeSettingsView) viewToBeShown).showGUI();
        } else {
            currentView.setVisible(true);
            currentView.requestFocusToComponent();
        }

        currentView.repaint();

        // The scene takes focus because the controller listens for keys on the scene, and comes
        // to the front, over any scene another application showed meanwhile.
        hScene.setVisible(true);
        hScene.requestFocus();

        System.out.println("**** Current focus owner = "
                        + hScene.getFocusOwner());
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                            "InitialSetUpXlet:showCurrentView() Exit");
        }
    }

    /**
     * This method unregisters the listener
     */
    protected final void unregisterListener() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                            "InitialSetUpXlet:unregisterListener() Enter");
        }

        // The flag makes repeated calls harmless. Only the first call reaches the event manager.
        if (listenerRegistered) {
            EventManager em = EventManager.getInstance();
            em.removeUserEventListener(this);
            listenerRegistered = false;
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                            "InitialSetUpXlet:unregisterListener() Exit");
        }
    }
    
 
    private static InitialSetUpXlet setupxlet = null;

    public static InitialSetUpXlet getInstance() {
        return setupxlet;
    }

    /**
     * Scans all the channels and constructs the channel mapping table
     */
    public final void scanAndConstructMappingTable() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                            "InitialSetUpXlet:scanAndConstructMappingTable() Enter");
        }

        // Scanning in a new thread
        Thread scanThread = new Thread("SCAN_THREAD") {
            public void run() {
                autoScan = new AutoScan(hScene);
                // The volatile write comes after autoScan is assigned. A thread that sees
                // scanningScreenActive as true also sees a non-null autoScan.
                scanningScreenActive = true;
                autoScan.init();
            }
        };
        
        scanThread.start();

        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                            "InitialSetUpXlet:scanAndConstructMappingTable() Exit");
        }
    }

    /**
     * Updates the language into the views
     */
    public final void updateLanguage() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                            "InitialSetUpXlet:updateLanguage() Enter");
        }
        try {
        	LanguageSettingsView languageSettingsView = null; 
            if (null != currentView
                            && currentView instanceof LanguageSettingsView) {
                if (Debug.enableDebug) {
                    Debug.trace(Debug.INITIALSETUP,
                                    "InitialSetUpXlet:updateLanguage() Language "
                                                    + "view.. Updating..");
                }
                languageSettingsView = (LanguageSettingsView) currentView;
                languageSettingsView.subTitle.setTextContent(Translator.getString("SELECT_LANGUAGE"), 
                		HVisible.ALL_STATES);
                languageSettingsView.nextButton.setTextContent(Translator.getString("NEXT"), 
                		HVisible.ALL_STATES);
                languageSettingsView.prevButton.setTextContent(Translator.getString("BACK"), 
                		HVisible.ALL_STATES);
                languageSettingsView.title.setTextContent(Translator.getString("INITIAL_SETUP"), 
                		HVisible.ALL_STATES);
            }
        } catch (Exception e) {
            Debug.error(e.getMessage(), e);
        }
    }
    
    /**
     * This method gets fired when an user key event is sent, and the view is modified
     * based on the code of the user key press
     * 
     * @param event - the key pressed by the user 
     */    
    public final synchronized void userEventReceived(UserEvent event) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                            "InitialSetUpXlet:userEventReceived() Enter "
                            + event.getCode());
        }
        
        int code = event.getCode();

        // Keys are acted on only while the scan screen is up and the xlet is started. Setting
        // state 2 below makes any later Exit, OK or pauseXlet call return without repeating the
        // work.
        if (scanningScreenActive && xletState == 3) {
            if (Debug.enableDebug) {
                Debug.trace(Debug.INITIALSETUP,
                                "InitialSetUpXlet:userEventReceived() Active and Scanning");
            }
            if (code == RAPPConstant.KEY_EXIT) {
                xletState = 2;

                if (Debug.enableDebug) {
                    Debug.trace(Debug.INITIALSETUP,
                                    "InitialSetUpXlet:userEventReceived() Exit key");
                }
                
                autoScan.processExitKeyPress();
                autoScan.manipulateServiceList();
                autoScan.clearFavoritesAndLockData();
                                
                //notify changes
                initialSetUpRemoteImpl.setServiceListChanged(true);
                
                // Marks the exit as user-ended, so uninitialise reports the scan as over rather
                // than aborting it.
                isScanAborted = false;
                uninitialise();
                // With the flag set, the next startXlet skips the wizard and goes straight to
                // scanning.
                InitialSetUp.getInstance().setInitialSetUpFlag();
                context.notifyPaused();
                scanningScreenActive = false;

            } else if (code == RAPPConstant.KEY_OK) {
                // OK is ignored until the scan reports completion, so the service list is
                // processed only once the scan is done.
                if (autoScan.getIsScanComplete()) {
                    if (Debug.enableDebug) {
                        Debug.trace(Debug.INITIALSETUP,
                                        "InitialSetUpXlet:userEventReceived() scan over, OK Pressed");
                    }
                    xletState = 2;
                    autoScan.manipulateServiceList();
                    autoScan.clearFavoritesAndLockData();
                    
                    //notify changes
                    initialSetUpRemoteImpl.setServiceListChanged(true);
                    
                    // The same completion sequence as Exit, except that the scan is not told to
                    // process an exit key.
                    isScanAborted = false;
                    uninitialise();
                    InitialSetUp.getInstance().setInitialSetUpFlag();
                    context.notifyPaused();
                    scanningScreenActive = false;
                }
            }
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                            "InitialSetUpXlet:userEventReceived() Exit");
        }
    }
    
    /**
     *  to start the initial setup
     */  
    public final void startInitialSetUp() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                            "InitialSetUpXlet:startInitialSetUp() Enter");
        }
        // Asks the application manager to resume the xlet, which leads to startXlet running again.
        context.resumeRequest();
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                            "InitialSetUpXlet:startInitialSetUp() Exit");
        }
    }

    /**
     * getter method for the Controller(evtController)
     * @return evtController - Controller instance for handling key evts
     */
    public final InitialSetupController getController() {
        return evtController;
    }

    /**
     * Method to find the OSD Menu remote reference
     * @return osdMenuRemote - returns the reference of OSDRemote 
     */  
    public final OSDRemote lookupOSDMenuRemote(){
    	if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                            "InitialSetUpXlet:lookupOSDMenuRemote() Enter");
        }
        // The lookup result is cached. A failed or null lookup leaves the field null, so the next
        // call tries again.
        if (null == osdMenuRemote) {
            Remote remoteOject = null;
            try {
                remoteOject = IxcRegistry.lookup(context,
                                "OSDMENU");
                if (null != remoteOject) {
                    osdMenuRemote = (OSDRemote) remoteOject;
                }
            } catch (Exception e) {
                Debug.error("InitialSetupXlet:lookupOSDMenuRemote() "
                                + "Caught Exception:   ", e);
            }
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                            "InitialSetUpXlet:lookupOSDMenuRemote() Exit");
        }
        return osdMenuRemote;
    }
    
    
    private LanguageSettingsView languageSettingsView;
    private DateTimeSettingsView dateTimeSettingsView;
    private MediumSettingsView mediumSettingsView;

    public final void showCountrySettingsView() {
        // Names are refreshed before each view is shown so that a language change made earlier in
        // the wizard is reflected.
        countrySettingsView.updateNames();
        showCurrentView(countrySettingsView);
    }


    public final void showLanguageSettingsView() {
        languageSettingsView.updateNames();
        showCurrentView(languageSettingsView);
    }


    public final void showDateTimeSettingsView() {
        dateTimeSettingsView.updateNames();
        showCurrentView(dateTimeSettingsView);
    }

    public final void showMediumSettingsView() {
        mediumSettingsView.updateNames();
        showCurrentView(mediumSettingsView);
    }
    
    protected final void removeKeyListener() {
    	hScene.removeKeyListener(evtController);
    }
    
    /**
     * Scene bounds: origin (50, 25) with size 1920 x 1020, so the scene reaches x 1970 and y 1045.
     */
    private Rectangle sizeOfHScene = new Rectangle(50, 25, 1920, 1020);
	
	/**
	 * A failure to notify the menu is only logged and never reaches the caller.
	 */
	protected final void notifyMenuChangeInTime() {
		try {
			//If the OSD menu remote instance is not obtained then obtain it
			if (null == osdMenuRemote) {
				lookupOSDMenuRemote();
			}
			
			if (null != osdMenuRemote) {
				osdMenuRemote.notifyMenuChangeInTime();
			}
		} catch (Exception exception) {
			Debug.error("Failed to notify menu about time change ", exception);
		}
	}
}
