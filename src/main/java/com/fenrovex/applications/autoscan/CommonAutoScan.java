package com.fenrovex.applications.autoscan;

import com.fenrovex.applications.common.TVState;
import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.common.favorites.FavoriteList;
import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDProgressBar;
import com.fenrovex.applications.osd.util.OSDTextButton;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.basictv.Scan;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.tv.service.SIManager;
import javax.tv.service.navigation.ServiceList;
import javax.tv.util.TVTimer;
import javax.tv.util.TVTimerSpec;
import javax.tv.util.TVTimerWentOffEvent;
import javax.tv.util.TVTimerWentOffListener;

import org.davic.net.InvalidLocatorException;
import org.davic.net.tuning.NetworkInterface;
import org.davic.net.tuning.NetworkInterfaceController;
import org.davic.net.tuning.NetworkInterfaceException;
import org.davic.net.tuning.NetworkInterfaceManager;
import org.davic.net.tuning.NetworkInterfaceReservedEvent;
import org.davic.resources.ResourceClient;
import org.davic.resources.ResourceProxy;
import org.davic.resources.ResourceStatusEvent;
import org.davic.resources.ResourceStatusListener;
import org.dvb.user.UserPreferenceManager;
import org.havi.ui.HContainer;
import org.havi.ui.HScene;
import org.havi.ui.HStaticIcon;
import org.havi.ui.HStaticText;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;

/**
 * Common functional code for the different scanning implementations.
 *
 */

public abstract class CommonAutoScan implements ResourceClient, TVTimerWentOffListener, ResourceStatusListener {

    /**
	 * Reference to service info manager.
	 */
	protected SIManager  siManager;

	/**
	 * Reference to user preference manager.
	 */
	protected UserPreferenceManager  manager;
	
	/**
	 * Object of FavoriteList.
	 */
	protected FavoriteList defaultFavoriteList = Favorites.getInstance().getFavoriteList(0);

	/**
	 *  variable to store signal quality.
	 */
	protected int signalQuality = -1;

	/**
	 *  variable to notify whether scan is complete or not.
	 */
	protected boolean   isScanComplete;
	
	/**
	 *  variable to store bit error rate.
	 */
    protected long bitErrorRate = -1;
	
	/**
	 *  variabe used to store the time taken for scaning.
	 */
	protected int  timeTaken; 

    /**
     *  variable hold the start frequency always.
     */
	protected long startFreqvar;
	
	/**
	 *  variable hold the end frequency always.
	 */
	protected long endFreqvar;
	
	
	/**
	 *  variable holds the step size.
	 */
	protected long stepSizevar;
	
	/**
	 *  variable to notify whether to exit or not.
	 */
	protected boolean exitFlag;
	
	/**
	 *  variable to store the number of streams scanned.
	 */
	protected int scannedStreamsCount;
	
	/**
	 *  variable to store the maximum number of streams available.
	 */
	protected long maxNumberOfTS;
	
	/**
	 * variable to store the percentage of scanning done.
	 */
	protected int percentOfScanning;
	
	/**
	 *  Reference to tv timer.
	 */
	protected TVTimer  tvTimer = TVTimer.getTimer(); 
	
	/**
	 * Reference to timer event spec.
	 */
	protected TVTimerSpec timerSpec = new TVTimerSpec();
	
	/**
	 *  Reference to network interface controller.
	 */
	protected NetworkInterfaceController networkController;

	/**
	 *  Reference to network interface manager.
	 */
	protected NetworkInterfaceManager networkManager;

	/**
	 *  Variable used in reserving network interface controller.
	 */
    protected boolean reserve = false;

	/**
	 *  Reference to lock the object used in reserving network interface controller.
	 */
	protected static final Object LOCKRESERVE = new Object();

	/**
	 *  Variable to check whether requesting for reserving network interface controller.
	 */
	protected boolean requestingReserve = false;

	/**
	 *  Reference to lock variable.
	 */
	protected static final Object LOCK = new Object();
	
	/**
	 *  Reference to HAVI HScene.
	 */
	protected HScene   scene;
	
	/**
	 *  Reference to Message Button.
	 */
	protected HTextButton   messageButton;

	/**
	 *  Reference to Frequency Button.
	 */
	protected OSDTextButton frequencyButton;
	
	/**
	 *  Reference to Service Button.
	 */
	protected OSDTextButton   servicesButton;
	
	/**
	 *  Reference to Rectanary button.
	 */
	protected OSDTextButton   rectTextButton;
	
	/**
	 *  Reference to signal Quality Button.
	 */
	protected SignalQualityButton  signalQualityImageButton;  
	
	/**
	 *  Reference to bit error rate Button.
	 */
	protected OSDTextButton bitErrorRateButton;
	
	/**
	 *  Reference to time taken Button.
	 */
	protected OSDTextButton timeTakenButton;
	
	/**
	 *  Reference to seconds Button.
	 */
	protected HTextButton secondsButton; 
	
	/**
	 *  Reference to scanning status Button.
	 */
	protected HTextButton scanningStatusButton;
	
	/**
	 *  Reference to prog Button.
	 */
	protected HTextButton progButton;
	
	/**
	 *  Reference to scan progress bar.
	 */
	protected OSDProgressBar scanProgressBar;

	/**
	 *  Reference to Dummy progress bar.
	 */
	protected OSDProgressBar dummyProgress;
	
	/**
	 *  Reference to Scan.
	 */
	protected Scan scan;

	@SuppressWarnings("nls")
    private int scanWidth = 0;
	
	@SuppressWarnings("nls")
    private int PROGBAR_MAXIMUM_VALUE = 306;
	
	/**
	 * XCORDINATE of Services Button.
	 */
	public static final int SERVICESBUTTON_BOUNDS_XCORDINATE = 5;
	
	/**
	 * YCORDINATE of Services Button.
	 */
	public static final int SERVICESBUTTON_BOUNDS_YCORDINATE = 10;
	
	/**
	 * WIDTH of Services Button.
	 */
	public static final int SERVICESBUTTON_BOUNDS_WIDTH = 150;
	
	/**
	 *  HEIGHT of Series Button.
	 */
	public static final int SERVICESBUTTON_BOUNDS_HEIGHT = 20;
	
	protected NetworkInterface networkInterface;

	private ScanContainer scanContainer;
    private ScanInfoContainer scanInfoContainer;
    private OSDContainer mainContainer;

    /**
	 * This method is invoke after scan over in order to manipulate the services after scanning over
	 * So the method is left empty for common logic manipulation.
	 * @param digitalServices DVB service list
	 * @param sigQlty signal quality
	 */
	protected void customizedManipulationOfServices(ServiceList digitalServices, int sigQlty) { 
	}

	/**
	 * This method creates the channel map.
	 */
	protected abstract void createChannelMap();
	
	/**
	 * This method is to used to get the no of services.
	 * @return no. of services 
	 */
	protected abstract int getNumberOfServices();
	
	/**
	 * This is the basic constructor for  for CommonAutoScan to initialise the managers and store the scene.
	 * @param scene scene of the application
	 */
	public CommonAutoScan(HScene scene) {
		
		if (Debug.enableDebug)
				Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_constructor : Enter");
		manager           = UserPreferenceManager.getInstance();
		networkManager    = NetworkInterfaceManager.getInstance();
		networkManager.addResourceStatusEventListener(this);
		this.scene        = scene;

		if (Debug.enableDebug)
			    Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_constructor : Exit");
	}
	
    /**
     * Builds a container with a progress bar, the message and the scanning status.
     * @return the scan container
     */
	private OSDContainer createScanContainer()
    {

	    OSDContainer scanContainer = new OSDContainer();
	    
        scanContainer.setBorderColor (OSDConstants.CONTAINER_BORDER_COLOR_GRAY);
        scanContainer.setStyle (1);
        scanContainer.setBackground (OSDConstants.CONTAINER_BGCLR_NON_HILITE);
        CommonUtils.setBounds (scanContainer, 650, 400, 500, 200);
        scanContainer.setForeground (Color.white);

        scanProgressBar = new OSDProgressBar ();
        scanProgressBar.setOrientation(7);
        scanProgressBar.setMaximum(100);
        scanProgressBar.setMinimum(0);
        scanProgressBar.setCurrentValue(percentOfScanning);

        messageButton = new HTextButton();
        messageButton.setBordersEnabled(false);
        messageButton.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        CommonUtils.setBounds(messageButton,0,150,500,30);
        messageButton.setFont(OSDConstants.LABEL_FONT);
		messageButton.setTextContent(Translator.getString("Press_EXIT_to_cancel"), HVisible.ALL_STATES);
        
		scanningStatusButton = new HTextButton();
        scanningStatusButton.setBordersEnabled(false);
        CommonUtils.setBounds(scanningStatusButton,30,80,440,30);
        scanningStatusButton.setFont(OSDConstants.LABEL_FONT);
		scanningStatusButton.setTextContent(Translator.getString("Scanning")+" ...", HVisible.ALL_STATES);
        
        CommonUtils.setBounds (scanProgressBar, 50, 30, 400, 20);
        
        scanContainer.add (scanProgressBar);
        scanContainer.add(messageButton);
        scanContainer.add(scanningStatusButton);
        
        return scanContainer;
    }

    private OSDContainer createScanningInfoContainer()
    {
        OSDContainer scanInfoContainer = new OSDContainer();
        scanInfoContainer.setBorderColor (OSDConstants.CONTAINER_BORDER_COLOR_GRAY);
        scanInfoContainer.setStyle (1);
        scanInfoContainer.setBackground (Color.gray);
        CommonUtils.setBounds (scanInfoContainer, 250, 700, 1400, 200);
        scanInfoContainer.setForeground (Color.white);

          HStaticText chanFound = new HStaticText ();
	        chanFound.setFont(OSDConstants.GRAPHIC_BUTTON_LABEL_FONT_HILITE);
	        chanFound.setHorizontalAlignment(HVisible.HALIGN_CENTER);
	        CommonUtils.setBounds (chanFound, 20, 30, 240, 30);
	        chanFound.setTextContent(Translator.getString("Channels_Found"), HVisible.ALL_STATES);

	        HStaticText freqScan = new HStaticText ();
	        freqScan.setFont(OSDConstants.GRAPHIC_BUTTON_LABEL_FONT_HILITE);
	        freqScan.setHorizontalAlignment(HVisible.HALIGN_CENTER);
	        CommonUtils.setBounds (freqScan, 280, 30, 280, 30);
	        freqScan.setTextContent(Translator.getString("Frequency_Scanning"), HVisible.ALL_STATES);

	        HStaticText timeTaken = new HStaticText ();
	        timeTaken.setFont(OSDConstants.GRAPHIC_BUTTON_LABEL_FONT_HILITE);
	        timeTaken.setHorizontalAlignment(HVisible.HALIGN_CENTER);
	        CommonUtils.setBounds (timeTaken, 590, 30, 220, 30);
	        timeTaken.setTextContent(Translator.getString("Time_Taken"), HVisible.ALL_STATES);

	        HStaticText signalStrength = new HStaticText ();
	        signalStrength.setFont(OSDConstants.GRAPHIC_BUTTON_LABEL_FONT_HILITE);
	        signalStrength.setHorizontalAlignment(HVisible.HALIGN_CENTER);
	        CommonUtils.setBounds (signalStrength, 850, 30, 260, 30);
	        signalStrength.setTextContent(Translator.getString("Signal_Strength"), HVisible.ALL_STATES);

	        HStaticText signalQlty = new HStaticText ();
	        signalQlty.setFont(OSDConstants.GRAPHIC_BUTTON_LABEL_FONT_HILITE);
	        signalQlty.setHorizontalAlignment(HVisible.HALIGN_CENTER);
	        CommonUtils.setBounds (signalQlty, 1130, 30, 260, 30);
	        signalQlty.setTextContent(Translator.getString("Signal_Quality"), HVisible.ALL_STATES);

	        scanInfoContainer.add (chanFound);
	        scanInfoContainer.add (freqScan);
	        scanInfoContainer.add (timeTaken);
	        scanInfoContainer.add (signalStrength);
	        scanInfoContainer.add (signalQlty);

    return scanInfoContainer;
    }


	/**
	 * This method is used to create the scanning gui and attach it to the scene.
	 */
	protected void showScanningGUI() {
		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_showScanningGUI : Enter");
		servicesButton = new OSDTextButton();
		servicesButton.setTextContent("0  " + Translator.getString("Channel"), HVisible.ALL_STATES);
		CommonUtils.setBounds(servicesButton,SERVICESBUTTON_BOUNDS_XCORDINATE,SERVICESBUTTON_BOUNDS_YCORDINATE,SERVICESBUTTON_BOUNDS_WIDTH,SERVICESBUTTON_BOUNDS_HEIGHT);
        servicesButton.setStyle(OSDTextButton.STYLE_SERVICE_BUTTON);
         servicesButton.setFont(new Font("TiresiasScreenfont", Font.BOLD, ChangeResolution.changeXCoordinate(22)));
		 servicesButton.setForeground(Color.white);
        if (Debug.enablePois) {
            new POISData().processScan1("Xpos = " + 100, "Ypos = " + 35,
				"Width = " + 1710, "Height = " + 355, "Scan_PO2:");
            
            new POISData().processScan2("Xpos = " + 100, "Ypos = " + 395,
				"Width = " + 542, "Height = " + 300, "Scan_PO2:");
            
            new POISData().processScan3("Xpos = " + 1150, "Ypos = " + 395,
				"Width = " + 653, "Height = " + 300, "Scan_PO2:");
        	}
			// The scene is emptied so only the scanning UI is shown. servicesButton must be
			// created before ScanContainer, whose initGUI adds it.
			scene.removeAll();
            scanContainer = new ScanContainer(CommonAutoScan.this);
            scene.add(scanContainer);
            scene.popToFront(scanContainer);

            // ScanInfoContainer creates frequencyButton, signalQualityImageButton,
            // bitErrorRateButton and timeTakenButton on the owner. Those buttons are repainted
            // later during the scan, so this step must happen first.
            scanInfoContainer = new ScanInfoContainer(CommonAutoScan.this);
            scene.add(scanInfoContainer);

            scene.setVisible(true);

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_showScanningGUI : Exit");
	}

    /**
     * This method is used to initialise the scanning operation ( reserving the tuner,
     * calling the scan operations)
     */
	public void init() {
		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_init : Enter");
		// The array must have at least one entry, because element 0 is read without a check.
		BandData[] bandDataArray = ConfigurationSettings.getBandDataArray();
        startFreqvar =  bandDataArray[0].bandStartFreq;
        // The GUI must be built before anything else here. The failure and completion paths below
        // repaint scanContainer and write to buttons that are created here.
        showScanningGUI();

        NetworkInterface[] networkInterfaceList = networkManager.getNetworkInterfaces();
		int index = 0;

		// Prefer an unreserved interface of delivery system type 3, else the first one of that type
		for(int i=0; i<networkInterfaceList.length; i++){
			if(3 == networkInterfaceList[i].getDeliverySystemType()){
				if(null == networkInterface){
					index = i;
					networkInterface=networkInterfaceList[index];
				}
				if(!networkInterfaceList[i].isReserved()){
					index = i;
					networkInterface=networkInterfaceList[index];
					break;
				}
			}
		}
		
		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_init : Favorite list not clearing now...");
		
		setDefaults();

		// This sets up a relative timer that repeats every 1000 ms. Each tick advances the
		// elapsed-time display in timerWentOff. It is descheduled on every path that ends the
		// scan.
		timerSpec.setAbsolute(false);
		timerSpec.setRepeat(true);
		timerSpec.setRegular(true);
		timerSpec.addTVTimerWentOffListener(this);

		// 1000 milissecond is equal to one second.
		timerSpec.setTime(1000);
		CommonUtils.getInstance().scheduleTVTimer(tvTimer, timerSpec);

		siManager = SIManager.createInstance();

		// The controller must exist before reserveTuner, which calls reserve on it.
		networkController = new NetworkInterfaceController(this);
		
		scan = new Scan();
        boolean reserveStatus = false;

		if(null!=networkInterface){
			requestingReserve = true;
			reserveStatus  = reserveTuner();
		}
		
		if (reserveStatus) {
			maxNumberOfTS =  ConfigurationSettings.calculateMaxNumOfTS();

			if(Debug.enableDebug)
					Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_init : MaxTS ="+maxNumberOfTS);

			// With no streams to scan, the progress bar is drawn full and the method returns at
			// once. customizedManipulationOfServices is skipped on this path; the completion is
			// still signalled on LOCK so that a key thread waiting in processExitKeyPress wakes.
			if(maxNumberOfTS == 0) {
				System.out.println("AutoScan_init : Scanning not possible due to unavailability of streams" );
				tvTimer.deschedule(timerSpec);
				synchronized (LOCK) {
					isScanComplete = true;
					LOCK.notify();
				}
				scanWidth = PROGBAR_MAXIMUM_VALUE;
				scanContainer.repaint();
				scanningStatusButton.setTextContent(Translator.getString("No_Streams_Available"), HVisible.ALL_STATES);
				return;
			}

			if (Debug.enableDebug){
				Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_init : Calling initializeScan");
			}
			
			// A failure here is only logged, and the band loop below still runs.
			try {
				scan.initializeScan(networkController);
			} catch (NetworkInterfaceException e) {
				Debug.error("initializeScan : InterfaceException Occured", e);
			}

			if (Debug.enableDebug)
				Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_init : Timer Scheduling over");

			// Bands are scanned in array order. Once exitFlag is set, the remaining bands are
			// skipped.
			for (int i=0; i<bandDataArray.length; i++) {
						if(!exitFlag) {
							if(Debug.enableDebug)
								Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_init : Exit Flag not called");
							//When given default start-end freq,scan thru all streams, if found services, is in TS
							manipulateServicesFromTS(bandDataArray[i].bandStartFreq, bandDataArray[i].bandEndFreq, bandDataArray[i].bandStepSize);
						}
				}
	
			
			// After a full scan, the meters are reset to the "no signal" state of -1.
			if(!exitFlag) {
				signalQuality = -1;
				bitErrorRate = -1;
				bitErrorRateButton.repaint();
				signalQualityImageButton.repaint();
			}
		
		} else {

			tvTimer.deschedule(timerSpec);
			reserveFailureGUI();
			Debug.error("CommonAutoScan_init :Unable to reserve tuner");
		}

		// This runs after both a successful and a failed reservation. When reservation fails, the
		// service list comes from a Scan that was never initialised.
		customizedManipulationOfServices(scan.getScannedDigitalServices(),signalQuality);

    //Scanning is abborted , send notify
	if (exitFlag) { 
		// This wakes the key thread that is blocked in processExitKeyPress after the user
		// cancelled. That thread keeps waiting until isScanComplete is set below, under LOCK and
		// with its own notify, so a press that comes after this check is not left waiting either.
		synchronized (LOCK) {
					LOCK.notify();
			}
		}

		// This descheduling is repeated here so the elapsed-time counter also stops after the
		// success path.
		tvTimer.deschedule(timerSpec);
		synchronized (LOCK) {
			isScanComplete = true;
			LOCK.notify();
		}
		
		if(!exitFlag) {
			if (Debug.enableDebug)
				Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_init : Scanning over");
			// Setting scanWidth to PROGBAR_MAXIMUM_VALUE draws a full bar, whatever the rounding
			// of the last percentage step left behind.
			scanWidth = PROGBAR_MAXIMUM_VALUE;
			scanContainer.repaint();
			messageButton.setTextContent(Translator.getString("Press_SELECT_to_continue"), HVisible.ALL_STATES);
			scanningStatusButton.setTextContent(Translator.getString("Scanning_Completed"), HVisible.ALL_STATES);
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_init : Exit");
	}
	
	/**
	 * This method is used to handle the reserve failure operation.
	 */
	public void reserveFailureGUI() {
		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_reserveFailureGUI : Enter");
		scanWidth = PROGBAR_MAXIMUM_VALUE;
		scanContainer.repaint();
		messageButton.setTextContent(Translator.getString("Press_SELECT_to_continue"), HVisible.ALL_STATES);
		scanningStatusButton.setTextContent(Translator.getString("Scanning_Failed"), HVisible.ALL_STATES);
		isScanComplete = true;

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_reserveFailureGUI : Exit");
	}

	/**
	 * This method is used to tune the freq. and scan the respective tuner.
	 * @param startFreqvar start frequency
	 * @param endFreqvar end frequency
	 * @param stepSizevar step size
	 */
	private void manipulateServicesFromTS(long startFreqvar, long endFreqvar, long stepSizevar) {
		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_manipulateServicesFromTS : Enter");
		long frequency = 0;
		long lFreq=-1;
        long currFreq = startFreqvar;

		this.startFreqvar = startFreqvar;
		this.endFreqvar = endFreqvar;
		this.stepSizevar = stepSizevar;

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_manipulateServicesFromTS : Initial Values ="+this.startFreqvar+" "+this.endFreqvar+" "+this.stepSizevar);

		// The loop tests the local currFreq, not this.startFreqvar. Setting startFreqvar past the
		// end in processExitKeyPress or doScanAbort therefore does not end this loop; only
		// exitFlag does.
		while((currFreq <= this.endFreqvar)&& (!exitFlag)) {

			if (Debug.enableDebug)
				Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_manipulateServicesFromTS : Enter while loop, start value here ="+this.startFreqvar);
			// Progress is measured in scanned frequencies against maxNumberOfTS and scaled to 306,
			// the same value as PROGBAR_MAXIMUM_VALUE, so scanWidth is drawn directly as a pixel
			// width. For example, 25 of 100 streams gives 25*306/100 = 76. The zero case never
			// gets here, because init returns before scanning when maxNumberOfTS is 0.
			percentOfScanning = (int)((scannedStreamsCount * 306)/maxNumberOfTS);
			scanWidth = percentOfScanning;
			scanContainer.repaint();
			frequency = currFreq;
			this.startFreqvar = frequency;
			frequencyButton.repaint();
			
			// If scanFrequency throws, the frequency is skipped: the catches advance currFreq too.
			try {
				// The frequency is narrowed to int before it is passed on. A return value of -1
				// means nothing was locked at this frequency.
				lFreq = this.scan.scanFrequency((int)this.startFreqvar);
				if (Debug.enableDebug)
					Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_manipulateServicesFromTS :LockedFrequency = "+lFreq);
				if(!exitFlag) {
					if (lFreq != -1 ){
						// Signal quality and BER are read only after a lock. Otherwise they are
						// reset to -1, which the bar buttons draw as all grey.
						signalQuality = networkInterface.getSignalQuality();						
						bitErrorRate = networkInterface.getBER();
						bitErrorRateButton.repaint();
						signalQualityImageButton.repaint();

						if(Debug.enableDebug)
							Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_manipulateServicesFromTS :sigQlty & BER = "+signalQuality+" "+bitErrorRate);
                        int  channelcount = scan.getServicesCount();
						if (channelcount == 1) {
							servicesButton.setTextContent(channelcount + "  " + Translator.getString("Channel"), HVisible.ALL_STATES);
						} else {
							servicesButton.setTextContent(channelcount + "  " + Translator.getString("Channels"), HVisible.ALL_STATES);
						}
					} else {
						signalQuality = -1;
						bitErrorRate = -1;
						bitErrorRateButton.repaint();
						signalQualityImageButton.repaint();
					}
					// The frequency only advances, and the count only rises, when the scan was not
					// aborted during scanFrequency. An aborted step therefore leaves the loop
					// through the exitFlag test without being counted.
					currFreq += stepSizevar;
					scannedStreamsCount++;
				}
			}
			catch (NetworkInterfaceException exp) {
				Debug.error("CommonAutoScan_manipulateServicesFromTS : Caught NetworkInterfaceException", exp);
				lFreq = -1;
				currFreq += stepSizevar;
				scannedStreamsCount++;
			}catch (InvalidLocatorException exp) {
                exp.printStackTrace();
				currFreq += stepSizevar;
				scannedStreamsCount++;
			}
		}
	}
	
	/**
	 * This is called to manipulate the service list and clean up before the application exits.
	 */
	public void manipulateServiceList() {
		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_manipulateServiceList : Enter");
		// The elapsed-time timer is stopped before the favorites are rebuilt.
		if(timerSpec!=null)
			tvTimer.deschedule(timerSpec);
		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_manipulateServiceList : Clearing all fav lists");

	    Favorites fav = Favorites.getInstance();
	    // All favorite lists are cleared before createChannelMap rebuilds them from the scan. List
	    // 0 is then made current.
	    fav.clearAllList();
	    
	    createChannelMap();
		
		fav.setCurrentFavoriteList(0);
		// Service info in TVState is reset after the channel map changes.
		TVState.getInstance().resetServiceInfo();

		if (scene != null)
			scene.setVisible(false);

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_manipulateServiceList : Exit");
	}

    /**
     * Implements the processing for the exit key on the remote.
     */

	public void processExitKeyPress() {
		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_processExitKeyPress: Enter");

		// Moving the start past the end together with exitFlag marks the range as finished. The
		// scan loop itself stops on exitFlag.
		startFreqvar = endFreqvar + stepSizevar;
		exitFlag = true;
		// Once the scan is complete, no notify will come, so waiting would block forever. The wait
		// is skipped in that case.
		if (!isScanComplete) { //AutoScan is not over
			if (Debug.enableDebug)
				Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_processExitKeyPress: Scan not complete");

			synchronized (LOCK) {
				try {
					// This blocks the key-handling thread until init has finished unwinding and
					// set isScanComplete, which it does under LOCK followed by LOCK.notify(). The
					// flag is checked under the lock, so a notify that came before this wait is
					// not lost.
					while (!isScanComplete)
						LOCK.wait();
					if (Debug.enableDebug)
					Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_processExitKeyPress : Key thread goes for a wait --"+System.currentTimeMillis());
				} catch (InterruptedException e) {
					Debug.error("CommonAutoScan_processExitKeyPress: Caught InterruptedException", e);
				}
			}
			
			if (Debug.enableDebug)
					Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_processExitKeyPress : Key thread notified in --"+System.currentTimeMillis());
		}
	}

	/**
	 * This method returns true if scanning is complete, false otherwise.
	 * @return true/false
	 */
	public boolean getIsScanComplete() {
		return isScanComplete;
	}

	/**
	 * This runs once per second and formats timeTaken as HH:MM:SS with zero padding. For example,
	 * 3725 s gives "01:02:05". Hours are not wrapped, so 100 h or more gives three hour digits.
	 * Runtime errors are logged so the timer callback never throws.
	 */
	public void timerWentOff(TVTimerWentOffEvent timerEvent) {

		try {
	        timeTaken++;
	        // Hours
	        int time =timeTaken/3600;
	        // Mins
	        int time1=timeTaken%3600;
	        int time2=time1/60;
	        // Secs
	        int time3=time1%60;
	        StringBuffer sb= new StringBuffer(10);
	        if (time<10)
	    		sb.append(0);
	        sb.append(time);
			sb.append(':');
	        if (time2<10)
	            sb.append(0);
	        sb.append(time2);
			sb.append(':');
	        if (time3<10)
	            sb.append(0);
	        sb.append(time3);

	        timeTakenButton.setTextContent(sb.toString(), HVisible.ALL_STATES);

		} catch (RuntimeException rte) {
			Debug.error("CommonAutoScan RunTime Exception caught inside timerWentOff", rte);
		}
	}

	/**
	 * This method reserves the tuner prior to scanning operation.
	 * @return true / false whether tuner reserve succeeded or not.
	 */
	protected boolean reserveTuner() {
		if (Debug.enableDebug)
		    Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_reserveTuner : Enter");
		
		reserve = false;

		try {
			// Reservation completes asynchronously. success is signalled by statusChanged setting
			// reserve under LOCKRESERVE. reserve is cleared first so a result from an earlier
			// reservation is not taken as success.
			networkController.reserve(networkInterface, null);
			
			synchronized (LOCKRESERVE) {
				// The event may already have arrived before this block is entered, so the wait
				// happens only while reserve is still false. Without this check, the wait would
				// run the full 4 seconds.
				if (!reserve)
				try {
					// This waits at most 4000 ms. If the event has not arrived by then, reserve
					// stays false and init treats the tuner as unavailable.
					LOCKRESERVE.wait(4000);
				} catch (InterruptedException e) {
					Debug.error("CommonAutoScan_reserveTuner: Caught InterruptedException while waiting", e);
				}
			}
		} catch (NetworkInterfaceException e) {
			Debug.error("CommonAutoScan_reserveTuner: Caught NetworkInterfaceException while reserving tuner", e);
		}
		
		if (Debug.enableDebug)
		    Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_reserveTuner : Exit. return status = "+reserve);
		
		return reserve;
	}

	/**
	 * This is called to indicate status changed in resourse side.
	 * @param event ResourceStatusEvent
	 */
	public void statusChanged(ResourceStatusEvent event) {

		// Only reservation events that come while a reservation is pending are acted on.
		// requestingReserve is cleared so that later reserved events, which may belong to other
		// clients, leave reserve unchanged.
		if (requestingReserve && (event instanceof NetworkInterfaceReservedEvent)) {

			if(Debug.enableDebug)
				Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_statusChanged : "+"NetworkInterfaceReservedEventreserved");

			synchronized (LOCKRESERVE){
				reserve = true;
				requestingReserve = false;

				try {
					// Notify is called while holding LOCKRESERVE, which Object.notify requires.
					// This wakes reserveTuner.
					LOCKRESERVE.notify();
				} catch (Exception e) {
					Debug.error("CommonAutoScan_statusChanged : Exception while Waiting", e);
				}
			}
		}
	}

	/**
	 * This method sent to request the current resource owner that the resource needs to be shared.
	 * @param proxy the object that has demanded the resource
	 * @param requestData Data that can be sent with the request for resource sharing
	 * @return true if the resource can be shared, false otherwise.
	 */
	public boolean requestRelease(ResourceProxy proxy, Object requestData) {
		// The tuner is never given up on request from another application while scanning is under
		// way.
		return false;
	}

	/**
	 * This method is sent to indicate that the resource will be released if notifyRelease()
	 * is called in time period specified.
	 * @param proxy ResourceProxy instance that will be released
	 */
	public void release(ResourceProxy proxy) {
		if (Debug.enableDebug)
			 Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_release : Inside");
	}

	/**
	 * This method is called to notify that the resource has been released.
	 * @param proxy ResourceProxy instance that was released
	 */
	public void notifyRelease(ResourceProxy proxy) {
		if (Debug.enableDebug)
			 Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_notifyRelease : Inside");
	}

	/**
	 * This method is used to clear all the favorites and lock data.
	 */
	public void clearFavoritesAndLockData() {
		String defaultValuesToWrite;
		int num = getNumberOfServices();

		if (Debug.enableDebug)
			Debug.trace(Debug.FAVOURITES,"CommonAutoScan:clearFavoritesAndLockData() numberOfServices ="+num);

		// There is one character per service, each set to 'z'. For example, 3 services give "zzz".
		// With no services, an empty string is written.
		if (num == 0) {
			defaultValuesToWrite = "";
		} else {
			char c[]= new char[num];
			
			for (int i=0; i <num ; i++) {
				c[i] = 'z';
			}
			
			defaultValuesToWrite = String.valueOf(c);
		}
		
        if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,
				"CommonAutoScan:clearFavoritesAndLockData() defaultValuesToWrite ="+defaultValuesToWrite);
        }
		
		// These preferences are cleared by writing empty strings.
		CommonUtils.writeToPref("ON_Timer","");
		CommonUtils.writeToPref("Wakeup Volume","");
		CommonUtils.writeToPref("WAKEUP Timer Channel Number","");
		CommonUtils.writeToPref("Favorites Lock Info",defaultValuesToWrite);
		int[] favoritelockinfo = null;
	}

	/**
	 * This method is used to set the default values during an auto scan.
	 */
	private void setDefaults() {

        CommonUtils.writeToPref("Time Synch Flag","");
	}

	/**
	 * This method releases the network controller during scanning.
	 */
	public void releaseNetworkController() {

		Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_releaseNetworkController : Enter");

		if(networkController!=null) {
			try {
				networkController.release();
			} catch (NetworkInterfaceException e) {
				Debug.error("CommonAutoScan_releaseNetworkController :NetworkInterfaceException on networkController.release()", e);
			}
		}
		Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_releaseNetworkController : Exit");
	}

	/**
	 * This method is used to notify the underlying implementation to do clean up
	 * operations if any.
	 */
	public void notifyScanningOver()
	{
		scan.scanningOver();
	}

	
	public void hideScanningGUI()
	{
		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,"CommonAutoScan:hideScanningGUI() Entry");
		if(scene != null) {
			if (Debug.enableDebug)
				Debug.trace(Debug.INITIALSETUP,"CommonAutoScan:hideScanningGUI() Hiding scanning UI and exiting");
			scene.setVisible(false);
		}
	}

	public void doScanAbort()
	{
		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,"CommonAutoScan:doScanAbort() Entry");
		// This ends the scan the same way as processExitKeyPress and also tells Scan to abort, but
		// it does not wait for init to unwind.
		startFreqvar = endFreqvar + stepSizevar;
		exitFlag = true;
		scan.abortScan();
		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,"CommonAutoScan:doScanAbort() Exit");
	}
	
	/**
	 * This class provides the necessary GUI for scanning operation.
	 *
	 */

    public static class ScanContainer extends HContainer {

		private static final long serialVersionUID = 1L;

		/**
         *  Reference to HAVI Static Icon for Progressbar.
         */
        private HStaticIcon progressBar;
		
        /**
         *  Color to display the Progressbar.
         */
        private Color progressColor;
		
		/**
         *  XCORDINATE of Progressbar.
         */
        private int PROGRESS_BAR_X;
		
		/**
         *  YCORDINATE of Progressbar.
         */
        private int PROGRESS_BAR_Y;
		
		/**
         *  HEIGHT of Progressbar.
         */
        private int PROGRESS_BAR_HEIGHT;
		
		/**
         *  WIDTH of ARC of Progressbar.
         */
        private int PROGRESS_BAR_ARC_WIDTH;
		
		/**
         *  HEIGHT of ARC of Progressbar.
         */
        private int PROGRESS_BAR_ARC_HEIGHT;
		
		/**
         *  XCORDINATE of Progressbar with respect to ScanContainer.
         */
        private int PROGBAR_BOUNDS_XCORDINATE;
		
		/**
         * YCORDINATE of Progressbar with respect to ScanContainer.
         */
        private int PROGBAR_BOUNDS_YCORDINATE;
		
		/**
         * HEIGHT of Progressbar with respect to ScanContainer.
         */
        private int PROGBAR_BOUNDS_HEIGHT;
		
		/**
         * WIDTH of Progressbar with respect to ScanContainer.
         */
        private int PROGBAR_BOUNDS_WIDTH;
		
		/**
         * XCORDINATE of Message Button.
         */
        private static final int MSGBUTTON_BOUNDS_XCORDINATE = 0;
		
		/**
         *  YCORDINATE of Message Button.
         */
        private static final int MSGBUTTON_BOUNDS_YCORDINATE = 970;
		
		/**
         * WIDTH of Message Button.
         */
        private static final int MSGBUTTON_BOUNDS_WIDTH = 1920;
		
		/**
         * HEIGHT of Message Button.
         */
        private static final int MSGBUTTON_BOUNDS_HEIGHT = 50;
		
		/**
         * YCORDINATE of Scan Status Button with respect to ScanContainer.
         */
        private static final int SCANSTATUS_BOUNDS_YCORDINATE = 50;
		
		/**
         * YCORDINATE of Title Button.
         */
        private static final int TITLEBUTTON_BOUNDS_YCORDINATE = 0;
		
		/**
         * Color to display the Scan Status Button.
         */
        private Color StatusButtonColor;

        /**
         * Reference to the Title Button.
         */
        private HTextButton titleButton;

		/**
         * Reference to the owning CommonAutoScan.
         */
        private final CommonAutoScan owner;

        /**
         * ScanContainer constructor, Initialises the parameters and call GUI creator.
         */
        public ScanContainer(CommonAutoScan instance) {

            owner = instance;
            progressColor = new Color(33,167,180);

            PROGRESS_BAR_X = 179;
            PROGRESS_BAR_Y = 11;
            PROGRESS_BAR_HEIGHT = 10;
            PROGRESS_BAR_ARC_WIDTH = 10;
            PROGRESS_BAR_ARC_HEIGHT = 15;
            PROGBAR_BOUNDS_XCORDINATE =0;
            PROGBAR_BOUNDS_YCORDINATE =0;
            PROGBAR_BOUNDS_HEIGHT = 32;
            PROGBAR_BOUNDS_WIDTH = 500;
            StatusButtonColor = new Color(255,204,0);

            this.setBounds (650, 400, 500, 200);

            initGUI();
        }

        /**
         * This method provides the GUI components required for the scanning UI.
         *
         */
        private void initGUI() {

            titleButton = new HTextButton();

            titleButton.setBordersEnabled(false);
            titleButton.setHorizontalAlignment(HVisible.HALIGN_CENTER);
            CommonUtils.setBounds(titleButton,0,TITLEBUTTON_BOUNDS_YCORDINATE,1920,MSGBUTTON_BOUNDS_HEIGHT);
            titleButton.setFont(OSDConstants.LABEL_FONT_MPAA);
		        titleButton.setForeground(Color.WHITE);
            titleButton.setBackground(Color.BLACK);
            titleButton.setBackgroundMode(HVisible.BACKGROUND_FILL);
            titleButton.setTextContent("SCAN", HVisible.ALL_STATES);

            progressBar = new HStaticIcon(LoadImages.getInstance().progressBar);
            progressBar.setResizeMode(HVisible.RESIZE_ARBITRARY);
            progressBar.setBounds(PROGBAR_BOUNDS_XCORDINATE,PROGBAR_BOUNDS_YCORDINATE,PROGBAR_BOUNDS_WIDTH,PROGBAR_BOUNDS_HEIGHT);
            progressBar.setVisible(true);

	    // The message button and title are added to the scene, not to this container, so they can
	    // be placed with full-screen coordinates, such as y = 970 and a width of 1920.
	    owner.messageButton = new HTextButton();
            owner.messageButton.setBordersEnabled(false);
            owner.messageButton.setHorizontalAlignment(HVisible.HALIGN_CENTER);
            CommonUtils.setBounds(owner.messageButton,MSGBUTTON_BOUNDS_XCORDINATE,MSGBUTTON_BOUNDS_YCORDINATE,MSGBUTTON_BOUNDS_WIDTH,MSGBUTTON_BOUNDS_HEIGHT);
            owner.messageButton.setFont(OSDConstants.LABEL_FONT);
		        owner.messageButton.setForeground(Color.WHITE);
            owner.messageButton.setBackground(Color.BLACK);
            owner.messageButton.setBackgroundMode(HVisible.BACKGROUND_FILL);
			owner.messageButton.setTextContent(Translator.getString("Press_EXIT_to_cancel"), HVisible.ALL_STATES);

            owner.scanningStatusButton = new HTextButton();
            owner.scanningStatusButton.setBordersEnabled(false);
            CommonUtils.setBounds(owner.scanningStatusButton,30,SCANSTATUS_BOUNDS_YCORDINATE,440,30);
            owner.scanningStatusButton.setFont(OSDConstants.LABEL_FONT);
		        owner.scanningStatusButton.setForeground (StatusButtonColor);
			owner.scanningStatusButton.setTextContent(Translator.getString("Scanning")+" ...", HVisible.ALL_STATES);

			this.add (progressBar);
			// The image is pushed to the back so the status text and service count are drawn over
			// it.
			this.pushToBack(progressBar);
			
			owner.scene.add(owner.messageButton);
			owner.scene.add(titleButton);
			this.add(owner.scanningStatusButton);

			this.add(owner.servicesButton);
			this.popToFront(owner.servicesButton);
		}

		/**
         * This is called to paint the scanContainer.
         * @param g Graphics
         */
		public void paint (Graphics g)
        {
            super.paint (g);

            g.setColor (progressColor);
            // The bar's width is owner.scanWidth, which ranges from 0 to 306 and is read at each
            // paint. The scan thread only changes the value and calls repaint.
            g.fillRoundRect
            (
                PROGRESS_BAR_X, PROGRESS_BAR_Y,
	            owner.scanWidth, PROGRESS_BAR_HEIGHT,
                PROGRESS_BAR_ARC_WIDTH, PROGRESS_BAR_ARC_HEIGHT
            );
        }
    }

    public static class ScanInfoContainer extends HContainer
    {
		private static final long serialVersionUID = 1L;

		private Rectangle sizeOfInfoContainer;

        private Rectangle sizeOfInfoBkgnd;
        
        /**
         * Color - Hilite Color
         */
        Color YELLOW;
        
        /**
         * XCORDINATE of SCANFREQ TITLE.
         */
        private static final int SCANFREQTITLE_BOUNDS_XCORDINATE =0;
        
        /**
         * YCORDINATE of SCANFREQ TITLE.
         */
        private static final int SCANFREQTITLE_BOUNDS_YCORDINATE = 20;
        
        /**
         * XCORDINATE of TIMETAKEN TITLE.
         */
        private static final int TIMETAKENTITLE_BOUNDS_XCORDINATE = 340;
        
        /**
         * YCORDINATE of TIMETAKEN TITLE.
         */
        private static final int TIMETAKENTITLE_BOUNDS_YCORDINATE = 20;
        
        /**
         * XCORDINATE of SIGNALQLTY TITLE.
         */
        private static final int SIGNALQLTYTITLE_BOUNDS_XCORDINATE =330;
        
        /**
         * YCORDINATE of SIGNALQLTY TITLE.
         */
        private static final int SIGNALQLTYTITLE_BOUNDS_YCORDINATE = 90;
        
        /**
         * XCORDINATE of SIGNALSTRENGTH TITLE.
         */
        private static final int SIGNALSTRENGTHTITLE_BOUNDS_XCORDINATE =-10;
        
        /**
         * YCORDINATE of SIGNALSTRENGTH TITLE.
         */
        private static final int SIGNALSTRENGTHTITLE_BOUNDS_YCORDINATE = 90;
        
        /**
         * XCORDINATE of FREQUENCY BUTTON.
         */
        private static final int FREQ_BOUNDS_XCORDINATE =195;
        
        /**
         * YCORDINATE of FREQUENCY BUTTON.
         */
        private static final int FREQ_BOUNDS_YCORDINATE = 5;
        
        /**
         * XCORDINATE of SIGNALQLTY IMAGE.
         */
        private static final int SIGNALQLTYIMG_BOUNDS_XCORDINATE =90;
        
        /**
         * YCORDINATE of SIGNALQLTY IMAGE.
         */
        private static final int SIGNALQLTYIMG_BOUNDS_YCORDINATE = 80;
        
        /**
         * XCORDINATE of BITRATE BUTTON.
         */
        private static final int BITBUTTON_BOUNDS_XCORDINATE =420;
        
        /**
         * YCORDINATE of BITRATE BUTTON.
         */
        private static final int BITBUTTON_BOUNDS_YCORDINATE = 80;
        
        /**
         * XCORDINATE of TIMETAKEN BUTTON.
         */
        private static final int TIMETAKENBUTTON_BOUNDS_XCORDINATE =465;
        
        /**
         * YCORDINATE of TIMETAKEN BUTTON.
         */
        private static final int TIMETAKENBUTTON_BOUNDS_YCORDINATE = 20;
        
        /**
         * YCORDINATE of FREQUENCY STRING.
         */
        private static final int FREQ_STRING_YCORDINATE = 38;
        
        /**
         * String to intialise TIMETAKEN BUTTON.
         */
        private String  INITIAL_TIME = "00:00:00";

        final CommonAutoScan owner;

        public ScanInfoContainer(CommonAutoScan instance) {

            owner = instance;
            sizeOfInfoContainer = new Rectangle (575, 500, 650, 140);

            sizeOfInfoBkgnd = new Rectangle (0, 0, 700, 150);

            YELLOW = new Color (255, 204, 0);

            this.setBounds (sizeOfInfoContainer);
            initGUI();
        }

        private void initGUI()
        {

            HStaticIcon infoBkgnd = new HStaticIcon
                (LoadImages.getInstance().scanInfoImage);

            infoBkgnd.setBounds (sizeOfInfoBkgnd);
            infoBkgnd.setResizeMode (HVisible.RESIZE_ARBITRARY);
            infoBkgnd.setVisible (true);

            HStaticText scanFreqTitle = new HStaticText();

	        scanFreqTitle.setFont(OSDConstants.GRAPHIC_BUTTON_LABEL_FONT_HILITE);
	        scanFreqTitle.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		    scanFreqTitle.setForeground (Color.WHITE);
            CommonUtils.setBounds(scanFreqTitle,SCANFREQTITLE_BOUNDS_XCORDINATE,SCANFREQTITLE_BOUNDS_YCORDINATE,280,30);
			scanFreqTitle.setTextContent(Translator.getString("Frequency_Scanning"), HVisible.ALL_STATES);

            HStaticText timeTakenTitle = new HStaticText();

	        timeTakenTitle.setFont(OSDConstants.GRAPHIC_BUTTON_LABEL_FONT_HILITE);
	        timeTakenTitle.setHorizontalAlignment(HVisible.HALIGN_CENTER);
            timeTakenTitle.setForeground (Color.WHITE);
            CommonUtils.setBounds(timeTakenTitle,TIMETAKENTITLE_BOUNDS_XCORDINATE,TIMETAKENTITLE_BOUNDS_YCORDINATE,220,30);
			timeTakenTitle.setTextContent(Translator.getString("Time_Taken"), HVisible.ALL_STATES);

            HStaticText sigStrgthTitle = new HStaticText();

	        sigStrgthTitle.setFont(OSDConstants.GRAPHIC_BUTTON_LABEL_FONT_HILITE);
	        sigStrgthTitle.setHorizontalAlignment(HVisible.HALIGN_CENTER);
            sigStrgthTitle.setForeground (Color.WHITE);
            CommonUtils.setBounds(sigStrgthTitle,SIGNALSTRENGTHTITLE_BOUNDS_XCORDINATE,SIGNALSTRENGTHTITLE_BOUNDS_YCORDINATE,260,30);
			sigStrgthTitle.setTextContent(Translator.getString("Signal_Strength"), HVisible.ALL_STATES);

            HStaticText sigQltyTitle = new HStaticText();

            sigQltyTitle.setFont(OSDConstants.GRAPHIC_BUTTON_LABEL_FONT_HILITE);
	        sigQltyTitle.setHorizontalAlignment(HVisible.HALIGN_CENTER);
            sigQltyTitle.setForeground (Color.WHITE);
            CommonUtils.setBounds(sigQltyTitle,SIGNALQLTYTITLE_BOUNDS_XCORDINATE,SIGNALQLTYTITLE_BOUNDS_YCORDINATE,260,30);
			sigQltyTitle.setTextContent(Translator.getString("Signal_Quality"), HVisible.ALL_STATES);


            this.add (infoBkgnd);
            this.add (scanFreqTitle);
            this.popToFront (scanFreqTitle);
            this.add (timeTakenTitle);
            this.popToFront (timeTakenTitle);
            this.add (sigStrgthTitle);
            this.popToFront (sigStrgthTitle);
            this.add (sigQltyTitle);
            this.popToFront (sigQltyTitle);

            showScanInfo();
        }

		/**
		 * This only defers to the superclass.
		 */
		public void paint (Graphics g)
        {
            super.paint (g);
        }

		/**
		 * This method is used to provide the GUI for information during the scanning UI.
		 */
		protected void showScanInfo() {
			if (Debug.enableDebug)
			    Debug.trace(Debug.INITIALSETUP,"CommonAutoScan_showScanInfo : Enter");
			owner.frequencyButton= new FrequencyButton(this);
	
			CommonUtils.setBounds(owner.frequencyButton,FREQ_BOUNDS_XCORDINATE,FREQ_BOUNDS_YCORDINATE,200,40);
			owner.frequencyButton.setFont(OSDConstants.LABEL_FONT);
			owner.frequencyButton.setForeground (YELLOW);
			
			owner.signalQualityImageButton= new SignalQualityButton(owner);
	
			CommonUtils.setBounds(owner.signalQualityImageButton,SIGNALQLTYIMG_BOUNDS_XCORDINATE,SIGNALQLTYIMG_BOUNDS_YCORDINATE,200,40);
	        owner.signalQualityImageButton.setForeground(Color.white);
	
	  		owner.bitErrorRateButton= new BitErrorRateButton(owner);
	
	        CommonUtils.setBounds(owner.bitErrorRateButton,BITBUTTON_BOUNDS_XCORDINATE,BITBUTTON_BOUNDS_YCORDINATE,200,40);
	        owner.bitErrorRateButton.setForeground(Color.white);
	
			owner.timeTakenButton = new OSDTextButton();
			CommonUtils.setBounds(owner.timeTakenButton,TIMETAKENBUTTON_BOUNDS_XCORDINATE,TIMETAKENBUTTON_BOUNDS_YCORDINATE,200,40);
			owner.timeTakenButton.setFont(OSDConstants.LABEL_FONT);
			owner.timeTakenButton.setForeground (YELLOW);
			owner.timeTakenButton.setTextContent(INITIAL_TIME, HVisible.ALL_STATES);
			
			this.add(owner.frequencyButton);
	        this.popToFront (owner.frequencyButton);
			
            this.add (owner.timeTakenButton);
            this.popToFront (owner.timeTakenButton);
			this.add(owner.signalQualityImageButton);
	        this.popToFront (owner.signalQualityImageButton);
			this.add(owner.bitErrorRateButton);
	        this.popToFront (owner.bitErrorRateButton);
		}

	}

	/**
	 * Inner Class for Signal Quality Button.
	 *
	 */
	protected static class SignalQualityButton extends OSDTextButton {
		private static final long serialVersionUID = 1L;

		/**
         * XAXIS OFFSET FOR BARS.
         */
        private static final int BARIMAGE_X_OFFSET = 9;

		/**
         *  WIDTH OF BAR IMAGE.
         */
		private static final int SIGNALQLTYIMG_BARIMAGE_WIDTH = 7;
        
        /**
         * Reference to CommonAutoScan.
         */
        private final CommonAutoScan owner;

        /**
         * Constructor for SignalQualityButton.
         * @param instance CommonAutoScan instance
         */
		protected SignalQualityButton(CommonAutoScan instance) {
			owner = instance;
		}
		
		public void paint (Graphics g)
		{
			super.paint (g);
	        g.setFont(OSDConstants.LABEL_FONT);
					
			// -1 means no lock or no reading, so all five bars are drawn grey.
			if (owner.signalQuality == -1) {
				g.setColor(Color.gray.darker());
                for (int i=0;i<5;i++){
                    g.fillRect(ChangeResolution.changeXCoordinate(120+i*BARIMAGE_X_OFFSET),  ChangeResolution.changeYCoordinate(25-5*i),
				    ChangeResolution.changeXCoordinate(SIGNALQLTYIMG_BARIMAGE_WIDTH), ChangeResolution.changeYCoordinate(10+5*i));
                }
            }
			else 
			{	
                for (int i=0;i<5;i++){
    				// Bar i turns green when quality is above 10 + 20*i, giving thresholds of 10,
    				// 30, 50, 70 and 90. For example, a quality of 55 lights 3 bars. Each bar is 5
    				// units taller than the one before.
    				if(owner.signalQuality > 10+20*i) {
    					g.setColor(Color.green);
    				} else {
	    				g.setColor(Color.gray.darker());				
		    		}
                    g.fillRect(ChangeResolution.changeXCoordinate(120+i*BARIMAGE_X_OFFSET),  ChangeResolution.changeYCoordinate(25-5*i),
				    ChangeResolution.changeXCoordinate(SIGNALQLTYIMG_BARIMAGE_WIDTH), ChangeResolution.changeYCoordinate(10+5*i));
                }
			} 						
   		}
    }

	/**
	 * Inner Class for Bit Error Rate Button.
	 *
	 */
	protected static class BitErrorRateButton extends OSDTextButton {
		private static final long serialVersionUID = 1L;

		/**
         * WIDTH OF BAR IMAGE.
         */
		public static final int BITBUTTON_BARIMAGE_WIDTH = 7;
        
        /**
         * XAXIS OFFSET FOR BARS.
         */
        public static final int BARIMAGE_X_OFFSET = 9;
        
        /**
         * Reference to CommonAutoScan.
         */
        private final CommonAutoScan owner;

        /**
         * Constructor for BitErrorRateButton.
         * @param instance CommonAutoScan instance
         */
		protected BitErrorRateButton(CommonAutoScan instance){
			owner = instance;
		}
		
		public void paint (Graphics g)
		{
			super.paint (g);
	        g.setFont(OSDConstants.LABEL_FONT);
					
			// -1 means no lock, so all bars are drawn grey.
			if (owner.bitErrorRate == -1) {
				g.setColor(Color.gray.darker());
			
                for (int i=0;i<5;i++){
                    g.fillRect(ChangeResolution.changeXCoordinate(120+i*BARIMAGE_X_OFFSET),  ChangeResolution.changeYCoordinate(25-5*i),
				    ChangeResolution.changeXCoordinate(BITBUTTON_BARIMAGE_WIDTH), ChangeResolution.changeYCoordinate(10+5*i));
                }
			}
			else 
			{
					if( owner.bitErrorRate != 0) {
					}

                    for (int i=0;i<5;i++){
    						// Bar i turns green when BER is below 1,000,000 / 10^i, giving
    						// thresholds of 1e6, 1e5, 1e4, 1e3 and 100. A lower BER lights more
    						// bars. For example, a BER of 5000 lights 3 bars, and a BER of 0
    						// lights all 5.
    						if(owner.bitErrorRate < (1000000/Math.pow(10,i))) {
	    					g.setColor(Color.GREEN);
		    			} else {
			    			g.setColor(Color.gray.darker());
				    	}
                    g.fillRect(ChangeResolution.changeXCoordinate(120+i*BARIMAGE_X_OFFSET),  ChangeResolution.changeYCoordinate(25-5*i),
				    ChangeResolution.changeXCoordinate(BITBUTTON_BARIMAGE_WIDTH), ChangeResolution.changeYCoordinate(10+5*i));
                    }
			}
						
   		}
  	}
}
