/*
 * Shows an on-screen list of the current service's audio languages and switches the presented
 * audio track to the one the user picks. initXlet and startXlet pass work to the
 * AudioLanguageController, and the setup itself lives in localInitXlet and localStartXlet.
 * Components are found asynchronously: retrieveDetails, then retrieveComponents, feed
 * processServiceDetailsResult and processServiceComponentResult, while
 * getCurrentAudioAndVideoComponents blocks on reqFinishedObj for up to 3 seconds. xletState and
 * isBusy gate key handling. The exit-key, remote, blue-screen and selection paths that leave the
 * started state all call pauseXlet and then notifyPaused, and pauseXlet tears down listeners and
 * buttons.
 */
package com.fenrovex.applications.osd.audio;

import com.fenrovex.applications.common.CommonEventManager;
import com.fenrovex.applications.common.CommonServiceInfo;
import com.fenrovex.applications.common.CurrentSource;
import com.fenrovex.applications.common.TVState;
import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDSelectionButton;
import com.fenrovex.applications.util.AppRemote;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.LanguageCodes;
import com.fenrovex.applications.util.RAPPConstant;
import com.fenrovex.applications.volume.VolumeControllerRemote;
import com.fenrovex.applications.watchtv.ServiceSelectionRemote;
import com.fenrovex.util.AppSignalChangeEventRegistration;

import java.awt.Color;
import java.awt.Rectangle;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

import javax.media.Player;
import javax.tv.locator.InvalidLocatorException;
import javax.tv.locator.Locator;
import javax.tv.service.SIElement;
import javax.tv.service.SIRequest;
import javax.tv.service.SIRetrievable;
import javax.tv.service.Service;
import javax.tv.service.navigation.ServiceComponent;
import javax.tv.service.navigation.ServiceDetails;
import javax.tv.service.navigation.StreamType;
import javax.tv.service.selection.InvalidServiceComponentException;
import javax.tv.service.selection.ServiceContentHandler;
import javax.tv.service.selection.ServiceContext;
import javax.tv.service.selection.ServiceContextFactory;
import javax.tv.util.TVTimer;
import javax.tv.util.TVTimerSpec;
import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

import org.dvb.event.EventManager;
import org.dvb.event.UserEvent;
import org.dvb.event.UserEventRepository;
import org.dvb.io.ixc.IxcRegistry;
import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;
import org.havi.ui.HStaticText;
import org.havi.ui.HVisible;

public class AudioLanguageView implements Xlet, AppRemote 
{
	/**
	 * The default HScene; localInitXlet gives it a null layout, so every child is placed with
	 * explicit bounds scaled by ChangeResolution.
	 */
	private HScene hScene;
	
	/**
	 * Holds the language buttons; clearVariables empties it on pause and initGUI fills it again on
	 * each start.
	 */
	private OSDContainer audioLanguageListContainer;
	
	/**
	 * One button per listed language, index-aligned with availableLanguages and the first size
	 * entries of audioComponents; null before the first start, after a pause, and whenever no
	 * language names were found.
	 */
	private OSDSelectionButton[] languageButtons;

	private AudioLanguageController audioLanguageController;
	
	private LanguageCodes languageCodes;
	
	/**
	 * Set to 4 here and in destroyXlet, to 2 by localInitXlet and pauseXlet, and to 3 by
	 * localStartXlet; key handling and pause requests act only on 2 and 3.
	 */
	private int xletState = 4;
	
	private XletContext xletContext = null;
	
	private EventManager eManager = null;
	
	/**
	 * Index of the button carrying the check mark, which can differ from the focused button while
	 * the user moves up and down.
	 */
	private int selectedButtonPosition = 0;
	
	/**
	 * Number of languages shown, at most 10; zero means no buttons exist.
	 */
	private int size = 0;
	
	/**
	 * Found lazily by lookupRemoteStubs; while it is null, disableVolumeGUIStatus does nothing.
	 */
	private VolumeControllerRemote volumeRemote;
	
	private ServiceSelectionRemote serviceSelectionRemote;
	
	private String[] availableLanguages = null;
	
	/**
	 * True while a lifecycle step runs; the audio-key branch of processDVBKeyCode refuses to
	 * request a resume while it is set, and volatile makes each change visible to other threads at
	 * once.
	 */
	private volatile boolean isBusy= false;
	
	/**
	 * Last video component seen in the component results; its locator goes into slot 0 of the
	 * selection in processKeySelect.
	 */
	private ServiceComponent videoComponent = null;
	
	/**
	 * Monitor that the component fetch waits on and that clearRequestAndNotifyWait notifies.
	 */
	private Object reqFinishedObj = new Object();
	
	/**
	 * Audio components of the current service in the order the component result listed them; it
	 * may hold more than size entries, but only the first size are shown.
	 */
	private Vector audioComponents = new Vector();
	
	/**
	 * First context from the factory; null if that lookup failed, in which case listener
	 * registration and locator lookups are skipped.
	 */
	private ServiceContext serviceContext = null;
	
	private OSDContainer errorMessageContainer = null; 
	
	/**
	 * One-shot 3-second spec started when the error message is shown; the controller is attached
	 * as its listener only from handleInvalidLocator until pauseXlet.
	 */
	private TVTimerSpec tvTimerSpec = null;
	
	private TVTimer tvTimer = null;
	
	/**
	 * Outstanding SI request, kept so that getCurrentAudioAndVideoComponents can cancel it once
	 * the wait ends.
	 */
	private SIRequest request= null;

	private HStaticText errorMessage = null;
	
	/**
	 * Set false before a fetch and true once its wait ends; results arriving after that are
	 * dropped, so a late callback cannot add components to a finished fetch.
	 */
	private volatile boolean isWaitOver = false;
	
	/**
	 * Event Manager Instance Creation
	 */
	public AudioLanguageView()
	{
		// Only the event manager is fetched here; everything else waits for initXlet and
		// localInitXlet.
		eManager = EventManager.getInstance();
	}
	
	/**
	 * Init Method of Xlet. Called only once
	 */
	public void initXlet(XletContext xc) throws XletStateChangeException 
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:initXlet():Enter");
		// Kept for the IXC binding and lookups and for the notifyPaused, resumeRequest and
		// notifyDestroyed calls.
		this.xletContext = xc;
		
		hScene = HSceneFactory.getInstance().getDefaultHScene();
		
        // The controller is the listener for keys, the timer, service-context events and resource
        // events, and it runs its own named event queue; it must exist before localInitXlet
        // registers it anywhere.
        audioLanguageController = new AudioLanguageController(this);
        audioLanguageController.startEventQueue("AudioLanguage");
        

		
		// The init work is handed to the controller with true, and startXlet hands off with false;
		// the setup itself is in localInitXlet and localStartXlet.
		audioLanguageController.addInitProcess(true);
		
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:initXlet():Exit");
		
		
	}
	
	/**
	 * To initialize the xlet data
	 */
	 void localInitXlet() 
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:localInitXlet():enter");
		// isBusy blocks the audio-key resume path while setup is half done.
		isBusy = true;
		try 
		{
			// Publishes this object under "AUDIOLANGUAGE" so that pause() can be reached over IXC;
			// a failure is only logged and setup goes on.
			IxcRegistry.bind(xletContext, "AUDIOLANGUAGE", this);
		} 
		catch (Exception e1) 
		{
			Debug.error("AudioLanguageView:InitXlet Caught Exception:  Exception ", e1);
		}
		
		languageCodes = new LanguageCodes();
		
		// The audio key is registered without exclusivity, so it can bring the menu up while the
		// xlet is paused; pauseXlet repeats this after removing the listeners.
		registerForAudioKey();
		
		// From here on, the audio-key branch of processDVBKeyCode can request a resume.
		xletState = 2;
		
		getServiceContext();
		
		// The timer is only configured here; handleInvalidLocator schedules it.
		createTimer();
		
		hScene.setLayout(null);
		
		// The list container is created once and reused; only its buttons are rebuilt on each
		// start.
		audioLanguageListContainer = new AudioLanguageListContainer(this);
		audioLanguageListContainer.setStyle(1);
		audioLanguageListContainer.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
		hScene.add(audioLanguageListContainer);
		
		// The error panel starts hidden and is shown only by handleInvalidLocator.
		createErrorMessageContainer();
		errorMessageContainer.setVisible(false);
		hScene.add(errorMessageContainer);

		isBusy = false;
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:localInitXlet():Exit");
	}
	 
	 /**
	  * Called when Xlet needs to call the startXlet(). Initiates the Startxlet call  
	  * in AppEventQueue thread
	  */
	 public synchronized void startXlet() throws XletStateChangeException 
	 {
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:startXlet():Enter");
		// Announces the start to CommonEventManager, passing the same constant that pauseXlet
		// passes to notifyPaused.
		CommonEventManager.getInstance().notifyStarted(187);
		audioLanguageController.addInitProcess(false);
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:startXlet():Exit");
	}
	 
 	/**
	 * Executes the Xlet startup
	 */
	 void localStartXlet()
	 {
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:localStartXlet():Enter");
		isBusy = true;
		// Volume graphics are turned off while the menu is up and turned back on in pauseXlet; the
		// call does nothing until lookupRemoteStubs has found the volume stub.
		disableVolumeGUIStatus(true);
		
		// The exit key is reserved exclusively only while the menu is started; the returned result
		// is not used.
		registerExitKeyExclusively();
		addServiceContextAndBlueScreenEventListener();
		// State 3 is set before the blocking fetch, so a key arriving during the wait of up to 3
		// seconds already sees the xlet as started.
		xletState = 3;
		// Blocks for up to 3 seconds while the SI callbacks fill audioComponents and
		// videoComponent. The order fetch, then names, then GUI matters, because initGUI sizes the
		// panel from the size computed by getAudioLanguageNames.
		getCurrentAudioAndVideoComponents();
		getAudioLanguageNames();
		initGUI();
		hScene.setVisible(true);
		// Focus goes to the language whose locator the player is presenting. If none matches, the
		// first button is highlighted without a check mark, and with no languages nothing gets
		// focus.
		int currentIndex = getCurrentAudioLanguage();
		if(currentIndex != -1)
			setFocus(currentIndex);
		else if(size != 0)
		{
			selectedButtonPosition = 0;
			displayFocussedImage(languageButtons[selectedButtonPosition]);
		}
		isBusy = false;	
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:localStartXlet():Exit");
	 }
	 
	 /**
	  * Pause the Xlet
	  */
	public synchronized void pauseXlet() 
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:pauseXlet():Enter");
		
		// State 2 is set first, so the audio-key branch can act again once this returns.
		xletState = 2;
		
		hScene.setVisible(false);
		// Removing the user event listener drops both the exclusive exit key and the audio key, so
		// the audio key is registered again below to let it reopen the menu.
		eManager.removeResourceStatusEventListener(audioLanguageController);
		eManager.removeUserEventListener(audioLanguageController);
	
		registerForAudioKey();
		
		removeServiceContextAndBlueScreenEventListener();
		
		// clearVariables empties the list container, so the next start builds fresh buttons.
		clearVariables();
		// The timer is descheduled only when the error is on screen; otherwise it may never have
		// been scheduled.
		if(errorMessageContainer.isShowing())
			tvTimer.deschedule(tvTimerSpec);
		errorMessageContainer.setVisible(false);
		tvTimerSpec.removeTVTimerWentOffListener(audioLanguageController);
		// Restores the volume graphics turned off in localStartXlet.
		disableVolumeGUIStatus(false);
		
		CommonEventManager.getInstance().notifyPaused(187);
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:pauseXlet():Exit");
	}

	/**
	 * Release resources if acquired, remove listeners.State of the Xlet as Destroyed 
	 */
	public void destroyXlet(boolean arg0) throws XletStateChangeException 
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:destroyXlet():Enter");
		// The scene is disposed before the event queue is shut down, and state 4 marks the xlet as
		// destroyed.
		HSceneFactory.getInstance().dispose(hScene);
		eManager.removeUserEventListener(audioLanguageController);
		
		audioLanguageController.shutDownEventQueue();
		xletState = 4;
		xletContext.notifyDestroyed();	
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:destroyXlet():Exit");
	}
	
	/**
	 * Gets the Service Context
	 */
	private void getServiceContext()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:getServiceContext():Enter");
		
		ServiceContextFactory serviceContextFactory = ServiceContextFactory.getInstance();
		
		try
		{
			// Only the first context is used; an empty array raises an exception that is logged,
			// which leaves serviceContext null.
			serviceContext = serviceContextFactory.getServiceContexts()[0];
		}
		catch(Exception e)
		{
			Debug.error("Exception while getting servicecontext");
		}
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:getServiceContext():Exit");
	}
	
	/**
	 * Create Timeout
	 */
	private void createTimer()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:createTimer():Enter");
		tvTimer = TVTimer.getTimer();		
		tvTimerSpec = new TVTimerSpec();
		// One-shot with a 3000 ms delay; handleInvalidLocator sets the same delay again before
		// each scheduling.
		tvTimerSpec.setRepeat(false);
		tvTimerSpec.setDelayTime(3000);
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:createTimer():Exit");
	}
	/**
	 * Add Listeners for service context and app signal change events
	 */
	public void addServiceContextAndBlueScreenEventListener()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:addServiceContextAndBlueScreenEventListener():Enter");
		if(serviceContext != null)
		{
			// The cast requires the platform's service context to also implement
			// AppSignalChangeEventRegistration. Registration runs on every start and removal on
			// every pause, so the two stay paired.
			serviceContext.addListener(audioLanguageController);
			((AppSignalChangeEventRegistration)serviceContext).addAppSignalChangeEventListener(audioLanguageController);
		}
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:addServiceContextAndBlueScreenEventListener():Exit");
	}
	
	/**
	 * Remove listeners for service context and app signal change events
	 */
	public void removeServiceContextAndBlueScreenEventListener()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:removeServiceContextAndBlueScreenEventListener():Enter");
		if(serviceContext != null)
		{
			serviceContext.removeListener(audioLanguageController);
			((AppSignalChangeEventRegistration)serviceContext).removeAppSignalChangeEventListener(audioLanguageController);
		}
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:removeServiceContextAndBlueScreenEventListener():Exit");
	}
	
	/**
	 * Create the GUI for the language names to be displayed.
	 * Dynamic Creation of Language buttons
	 */
	private void initGUI()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:initGUI():Enter");
		// Allows 90 units of header, 40 per language and 40 at the bottom, in a 1080-line layout.
		// With 3 languages the height is 90+120+40 = 250 and the top is (1080-250)/2 = 415 before
		// ChangeResolution scales both, so the panel stays vertically centred.
		int languageContainerHeight = 90 + (40*size) + 40;
		int osdLeft = ChangeResolution.changeXCoordinate(60);
		int osdTop = ChangeResolution.changeYCoordinate((1080-languageContainerHeight)/2);
		
		// The scene is 667 wide, so the 318-wide list and the 318-wide error panel that
		// handleInvalidLocator places at x 348 both fit.
		hScene.setBounds(osdLeft, osdTop, ChangeResolution.changeXCoordinate(667), ChangeResolution.changeYCoordinate(languageContainerHeight));
		
		audioLanguageListContainer.setBounds(ChangeResolution.changeXCoordinate(0), ChangeResolution.changeYCoordinate(0), ChangeResolution.changeXCoordinate(318), ChangeResolution.changeYCoordinate(languageContainerHeight));
		
		// Buttons are built after the bounds are set; with no language names, none are added and
		// the panel is 130 high.
		createAudioLanguageButtons();
		
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:initGUI():EXIT");
		
	}
	
	/**
	 * Creates the error message container
	 */
	private void createErrorMessageContainer()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:createErrorMessageContainer():Enter");
		errorMessageContainer = new OSDContainer();
		errorMessageContainer.setStyle(1);

		
		errorMessageContainer.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
		errorMessage = new HStaticText();
		errorMessage.setForeground(Color.white);
		errorMessage.setFont(OSDConstants.GRAPHIC_BUTTON_LABEL_FONT_HILITE);
		// Fills the panel at 318 by 120, the same size handleInvalidLocator gives the container.
		errorMessage.setBounds(ChangeResolution.changeXCoordinate(0), ChangeResolution.changeYCoordinate(0), ChangeResolution.changeXCoordinate(318), ChangeResolution.changeYCoordinate(120));
		errorMessageContainer.add(errorMessage);
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:createErrorMessageContainer():Exit");
	}
	
	/**
	 * Set Language names for each button
	 */
	private void getAudioLanguageNames()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:getAudioLanguageNames():Enter");
		if(!audioComponents.isEmpty())
		{
			// Capped at 10 so the panel fits: 10 languages give a height of 90+400+40 = 530.
			size = audioComponents.size();
			
			if(size > 10)
				size = 10;
			 availableLanguages = new String[size];
			
			for(int index=0; index<size; index++)
			{
				String languageCode = null;
				// A component with no associated language is looked up with an empty code, so it
				// still gets a button and the indices stay aligned with audioComponents.
				if(((ServiceComponent)audioComponents.get(index)).getAssociatedLanguage()!=null)
				{
					languageCode = ((ServiceComponent)audioComponents.get(index)).getAssociatedLanguage();
					if(Debug.enableDebug)
						Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:Language Code "+languageCode);									
				}
				else
				{
					languageCode = "";			
				}
				// availableLanguages[i] always describes audioComponents.get(i), which
				// processKeySelect and getCurrentAudioLanguage rely on.
				availableLanguages[index] = languageCodes.getLanguageName(languageCode);
			}
		}
		else
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:initGUI() No audio languages present");
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:getAudioLanguageNames():EXIT");
	}
	
	/**
	 * Retrieves the audio and video components of the current service,
	 * waiting up to 3 seconds for the asynchronous result
	 */
	private void getCurrentAudioAndVideoComponents()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:getCurrentAudioAndVideoComponents():ENTER");
		String currentLocatorName = null;
		Service currentService = null;
		// The locator string comes from the shared TV state; if it or the service is missing,
		// audioComponents stays empty and the menu shows no languages.
		CommonServiceInfo serviceInfo = TVState.getInstance().getServiceInfo();
		if(serviceInfo!=null)
			currentLocatorName= serviceInfo.getLocator();
		else
			Debug.error("AudioLanguageView:initGUI() service info is Null, so, unable to get audio languages");						
		
		if(currentLocatorName != null)
		{
			currentService = CommonUtils.getServiceFromLocator(currentLocatorName);
			// The requestor is built with 1 for the details stage; processServiceDetailsResult
			// builds one with 2 for the components stage.
			AudioAsynchronousRequestor audioRequestor = new AudioAsynchronousRequestor(this, 1);
			if(currentService!=null)
			{
				// Reset before the request, so callbacks for this fetch are accepted.
				isWaitOver = false;
				request = currentService.retrieveDetails(audioRequestor);
				synchronized(reqFinishedObj)
				{
					// If the component callback filled the list before this lock was taken, its
					// notify has already passed, so the wait is skipped instead of sleeping the
					// full 3 seconds.
					if(audioComponents.isEmpty())
					{
						
						try
						{
							// Times out after 3000 ms; because the wait is not in a loop, an early
							// wakeup also ends it.
							reqFinishedObj.wait(3000);
						}
						catch(InterruptedException e)
						{
							Debug.error("Exception occured while waiting to get response...",e);
						}
					}
					// Marks the fetch as ended under the same lock, so callbacks that arrive later
					// do nothing, and any request still pending, whether details or components, is
					// cancelled.
					isWaitOver = true;
					if(request!=null)
					{
						request.cancel();
						request = null;
					}
				}
			}
			else
				Debug.error("AudioLanguageView:getCurrentAudioAndVideoComponentsCurrent service null ");
		}
		else
			Debug.error("AudioLanguageView:initGUI() Current locator null, so unable to get audio languages");			
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:getCurrentAudioAndVideoComponents():EXIT");
		
	}
	
	/**
	 * Create the GUI for the language names to be displayed.
	 * Dynamic Creation of Language buttons
	 */
	private void createAudioLanguageButtons()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:createAudioLanguageButtons():Enter");
		if(availableLanguages != null)
		{
			// Buttons stack 40 apart, starting 12 below the 90-unit header: index 0 at y 102 and
			// index 2 at y 182, each 40 high and inset 2 from the left of the 318-wide list.
			languageButtons = new OSDSelectionButton[size];
			for(int index=0; index<size; index++)
			{
				languageButtons[index] = createOSDSelectionButton(availableLanguages[index]);
				languageButtons[index].setBounds(ChangeResolution.changeXCoordinate(2),ChangeResolution.changeYCoordinate(90+12+(index*40)),ChangeResolution.changeXCoordinate(314),ChangeResolution.changeYCoordinate(40));
				audioLanguageListContainer.add(languageButtons[index]);
			}
		}
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:createAudioLanguageButtons():Exit");
	}
	
	/**
	 * Set the Focus
	 */
	private void setFocus(int index)
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:setFocus():Enter");
		// Marks a button as both focused and checked, and records it as the active language.
		languageButtons[index].setBackgroundImage(1);
		languageButtons[index].setChecked(true);
		languageButtons[index].requestFocus();
		selectedButtonPosition = index;
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:setFocus():Exit");
	}
	
	/**
	 * set button props to each button 
	 */
	private OSDSelectionButton createOSDSelectionButton(String name)
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:createOSDSelectionButton():Enter");
		OSDSelectionButton osdButton = new OSDSelectionButton();
		// Starts with background image 2, the unfocused look that removeFocussedImage also uses.
		osdButton.setBackgroundImage(2);
		osdButton.setStyle(3);
		osdButton.setTextContent(name, HVisible.ALL_STATES);
		osdButton.setFont(OSDConstants.LABEL_FONT);
		osdButton.setBackground(OSDConstants.SELECTION_BUTTON_BGCOLOR_NON_HILITE);
		osdButton.setForeground(OSDConstants.SELECTION_BUTTON_FGCOLOR);
		// Key presses on each button go to the controller.
		osdButton.addKeyListener(audioLanguageController);
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:createOSDSelectionButton():Exit");
		return osdButton;
	}
	
	/**
	 * Gets the current audio language 
	 * @return index of the current audio component, or -1 if not found
	 */
	private int getCurrentAudioLanguage()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:getCurrentAudioLanguage():Enter");
		int currentLanguageIndex = -1;
		// Returns -1 for an empty list.
		if(size != 0)
		{
			Locator[] currentLocator;
			
			// Locators the player is presenting; the first presented locator that equals one of
			// the shown audio components' locators decides the index.
			currentLocator = getCurrentServiceLocators();
						
			if(currentLocator != null)
			{
				for(int locIndex=0 ; locIndex<currentLocator.length; locIndex++)
				{
					if(currentLocator[locIndex] != null)
					{
						if(audioComponents != null)
						{
							for(int i=0;i<size;i++)
							{
								// The search runs only over the components shown, so the index
								// always fits languageButtons.
								if(audioComponents.get(i)!=null)
								{
								
									Locator audioComponentLocator = ((ServiceComponent)audioComponents.get(i)).getLocator();
									if(currentLocator[locIndex].equals(audioComponentLocator))
									{
										return i;
									}
								}
							}
								
						}
					}
				}
				
			}
		}
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:getCurrentAudioLanguage():ExitcurrentLanguageIndex"+currentLanguageIndex);
		return currentLanguageIndex;		
	}
	
	/**
	 * Disable / Enable Volume
	 * @param value
	 */
	private void disableVolumeGUIStatus(boolean value)
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:disableVolumeGUIStatus():Enter");
		try
		{
			// Does nothing when the volume stub has not been looked up yet.
			if(null != volumeRemote)
				volumeRemote.disableVolumeGraphics(value);
		}
		catch(RemoteException e)
		{
			Debug.error("Failed to update volume state ",e);
		}
	}
		
	/**
	 * Lookup Volume and Service Selection Stubs
	 */
	private void lookupRemoteStubs()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:lookupRemoteStubs():Enter");
	    // Looking up the Volume Stub
		if(null == volumeRemote)
		{
			try	
			{
				Remote tmpRemote =	IxcRegistry.lookup(xletContext,"VolumeRPC");
				if(tmpRemote !=	null)	
				{
					volumeRemote = (VolumeControllerRemote)tmpRemote;
				}
			}
			catch(Exception e)	
			{	
				Debug.error("AudioLanguageView:lookupRemoteStubs() Failed to load volume IXC ",e);
			}
		}
		
		// Looking up the Service Selection Stub
		if(null == serviceSelectionRemote)
		{
			try	
			{
				Remote tmpRemote =	IxcRegistry.lookup(xletContext,"serviceSelection");
				if(tmpRemote !=	null)	
					serviceSelectionRemote = (ServiceSelectionRemote)tmpRemote;
			}
			catch(Exception e)	
			{	
				Debug.error("AudioLanguageView:lookupRemoteStubs() Failed to load watchTV IXC ",e);
			}
		}
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:lookupRemoteStubs():Exit");
	}
	
	/**
	 * Process Key Up
	 *
	 */
	final void processKeyUp()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:processKeyUp():Enter");
		// With one button or none, up does nothing.
		if(languageButtons != null && languageButtons.length > 1)
		{
			// Focus wraps: with 3 buttons, up from index 0 moves to index 2.
			int index = getFocusPosition();
			removeFocussedImage(languageButtons[index]);
			--index;
			if(index <0)
			{
			  index = languageButtons.length - 1;
			  displayFocussedImage(languageButtons[index]);
			}
			else 
		    {
		  	 displayFocussedImage(languageButtons[index]);		  	 
		    }
		}
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:processKeyUp():Exit");
	}
	
	/**
	 * Process KeyDown
	 *
	 */
	final void processKeyDown()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:processKeyDown():Enter");
		// Down wraps: with 3 buttons, down from index 2 moves to index 0.
		if(languageButtons != null && languageButtons.length > 1)
		{
			int index = getFocusPosition();	
			removeFocussedImage(languageButtons[index]);
			index++;
			if(index >= languageButtons.length)
			{
  			  index = 0;
  			  displayFocussedImage(languageButtons[index]);
		    }
			else
			{
			  displayFocussedImage(languageButtons[index]);			 
			}
		}	
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:processKeyDown():Exit");
	}
	
	/**
	 * Process Select Key
	 */
	final void processKeySelect()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:processKeySelect():Enter");
		if((languageButtons!=null)&&(languageButtons.length>0))
		{
			// The focused index is below size, which never exceeds audioComponents.size(), so
			// get(index) stays in range.
			int index = getFocusPosition();
			// Slot 0 carries the video locator and slot 1 the chosen audio locator, so the
			// selection keeps the current video; a slot stays null when that component is unknown.
			Locator[] componentLocator = new Locator[2];
			if(videoComponent != null)
				componentLocator[0] = ((SIElement) videoComponent).getLocator();
			if(audioComponents.get(index)!=null)
				componentLocator[1] = ((ServiceComponent)audioComponents.get(index)).getLocator();
			// On an invalid locator the menu stays open and shows an error; other exceptions are
			// only logged, and the menu still moves the check mark and pauses.
			try
			{
				serviceContext.select(componentLocator);	
			}
			catch(InvalidLocatorException e)
			{
	            Debug.trace(Debug.AUDIOLANGUAGE,"Requested component not available,Invalid locator:Caught");
	            handleInvalidLocator();
	            return;                   
			}
			catch(InvalidServiceComponentException e)
			{ 
				Debug.trace(Debug.AUDIOLANGUAGE,"InvalidServiceComponent Exception : Caught");
			}
			catch (SecurityException e)
			{
				Debug.trace(Debug.AUDIOLANGUAGE,"SecurityException Exception : Caught");
			}
		
           // The check mark moves only when a different language was chosen.
           if(index != selectedButtonPosition)
            {
			   if(Debug.enableDebug)
				   Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:processKeySelect():Need to show tick mark  ");
				languageButtons[selectedButtonPosition].setChecked(false);
				languageButtons[index].setChecked(true);
				selectedButtonPosition = index;
            }

			// A successful selection, or one that failed for a reason other than the locator,
			// closes the menu.
			isBusy = true;	
			pauseXlet();
			xletContext.notifyPaused();
			isBusy = false;	
		}
		
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:processKeySelect():Exit");
	}
	
	/**
     * Method for handling selection error due to invalid locator
     */
    void handleInvalidLocator()
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:handleInvalidLocator():Enter");
        
		// The error panel sits at x 348, to the right of the list, is centred against the list
		// height and measures 318 by 120.
		Rectangle bounds = new Rectangle(ChangeResolution.changeXCoordinate(348),ChangeResolution.changeYCoordinate((audioLanguageListContainer.getHeight()-120)/2),ChangeResolution.changeXCoordinate(318),ChangeResolution.changeYCoordinate(120));
		errorMessageContainer.setBounds(bounds);
		errorMessage.setTextContent(Translator.getString("AUDIO_LANGUAGE_ERRORMESSAGE"), HVisible.ALL_STATES);
		errorMessageContainer.setVisible(true);
		
		hScene.repaint(bounds.x, bounds.y, bounds.width, bounds.height);	

        // The list is rebuilt from a fresh fetch, which blocks for up to 3 seconds.
        refreshAudioLanguageUI();
        
        // Descheduling first restarts the 3-second countdown when a second error comes before the
        // first has expired.
        tvTimerSpec.addTVTimerWentOffListener(audioLanguageController);
        tvTimer.deschedule(tvTimerSpec);
		tvTimerSpec.setDelayTime(3000);
		CommonUtils.getInstance().scheduleTVTimer(tvTimer, tvTimerSpec);
				
        if(Debug.enableDebug)
            Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:handleInvalidLocator():Exit");
        
    }
    
	
	/**
	 * To display focussed Image
	 * @param button
	 */
	private void displayFocussedImage(OSDSelectionButton button)
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:displayFocussedImage():Enter");
		button.requestFocus();
		// Background image 1 marks the focused button; 2 is the unfocused look.
		button.setBackgroundImage(1);
		button.repaint();		
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:displayFocussedImage():Exit");
	}
	
	/**
	 * To remove focussed Image
	 * @param button
	 */
	private void removeFocussedImage(OSDSelectionButton button)
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:removeFocussedImage():Enter");
		button.setBackgroundImage(2);
		button.repaint();
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:removeFocussedImage():Exit");
	}
	
	/**
	 * Get Focus Position
	 * @return index of the focused button, or 0 if none has focus
	 */
	private int getFocusPosition()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:getFocusPosition():Enter");
		// Falls back to 0 when no button has focus, so key handling then acts on the first button.
		int index = 0;
		for(int bIndx = 0;bIndx < languageButtons.length;bIndx++)
		{
			if(languageButtons[bIndx].hasFocus())
			{
				index = bIndx;
				break;
			}
		}
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:getFocusPosition():Exit+Focus positio"+index);
		  return index;

	}
	
	/**
	 * Subscribing to Audio key
	 *
	 */
	private void registerForAudioKey()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:registerForAudioKey():Enter");
		
    	UserEventRepository repository = new UserEventRepository("AudioMenu");         
         // Uses the key code that processDVBKeyCode's resume branch tests for, and is registered
         // without exclusivity.
         repository.addUserEvent(new UserEvent(this, 1, 401, 534, -1, 0L));
	
		eManager.addUserEventListener(audioLanguageController,repository);
		
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:registerForAudioKey():Exit");
	}
	
	/**
	 * Subscribing to Exit Key exclusively
	 * @return result of the exclusive registration
	 */
	boolean registerExitKeyExclusively()
	{
   		if(Debug.enableDebug)
   			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:registerExitKeyExclusively():Enter");
	    UserEventRepository repository = new UserEventRepository("AudioMenu");         
        repository.addUserEvent(new UserEvent(this, 1, 401, RAPPConstant.KEY_EXIT, -1, 0L));
        if(Debug.enableDebug)
        	Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:registerExitKeyExclusively():Exit");
        // The controller is passed as both the listener and the resource client of the exclusive
        // reservation.
        return eManager.addUserEventListener(audioLanguageController,audioLanguageController, repository);	  
    }

	/**
	 * Process KeyEvents. Check whether last state is paused or active  
	 * starting the Audio language
	 * Do pause when in Active state
	 * 
	 * @param keyCode
	 */
	final synchronized void processDVBKeyCode(int keyCode) 
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:processDVBKeyCode():Enter");
			
			// Exit closes the menu only when it is started.
			if( (keyCode == RAPPConstant.KEY_EXIT) && (xletState == 3)){
				isBusy = true;	
				pauseXlet();
				xletContext.notifyPaused();
				isBusy = false;				
		    } else if( (isBusy == false) && (CurrentSource.getInstance().getCurrentSource()== 0) && (keyCode == 534) && (xletState == 2) && !TVState.isSorceSelEnabled) {
				lookupRemoteStubs();
				boolean b = false;
				try
				{
					// If the lookup failed, serviceSelectionRemote is still null and the blue
					// screen status is taken as not up.
					if(serviceSelectionRemote != null)
						b = serviceSelectionRemote.isBlueScreenUp();
				}
				catch(RemoteException e)
				{
					Debug.error("Failed to get Bluescreen status ",e);
				}
				// resumeRequest only asks the platform to resume; the platform then calls
				// startXlet, which runs the start work.
				if(!b)
					xletContext.resumeRequest();
				else
					Debug.warning(Debug.AUDIOLANGUAGE,"No Audio Video Presenting,hence ignoring Audio Key");					
			} else if(xletState == 3) {
				isBusy = true;	
				pauseXlet();
				xletContext.notifyPaused();
				isBusy = false;				
			}	
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:processDVBKeyCode():Exit");
	}
		
	/**
	 * Process AWTKey Events. Check for Key Up, Down and Select Key
	 * 
	 * @param keyCode
	 */
	public void processAWTKeyEvents(int keyCode)
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:processAWTKeyEvents():Enter");
		// Only up, down and select are handled; other codes are ignored.
		if( keyCode == RAPPConstant.KEY_UP)
			processKeyUp();
		else if( keyCode == RAPPConstant.KEY_DOWN)
			processKeyDown();
		else if( keyCode == RAPPConstant.KEY_SELECT)
			processKeySelect();
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:processAWTKeyEvents():Exit");
	}
	
	
	/**
	 * Get Service Details for the current locator
	 * @param result
	 */
	void processServiceDetailsResult(SIRetrievable[] result)
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:processServiceDetailsResult():Enter");
		// Only the first element is used; a result that arrives after the wait ended starts no
		// component request.
		if(null != result && null != result[0] && !isWaitOver)
		{
			if(result[0] instanceof ServiceDetails)
			{
				// Stored in request so that a timeout can cancel the components stage as well.
				request = ((ServiceDetails)result[0]).retrieveComponents(new AudioAsynchronousRequestor(this, 2));
			}
			if(Debug.enableDebug)
				Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:processServiceDetailsResult():Exit");
		}
		else
		{
			if(Debug.enableDebug)
				Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:processServiceDetailsResult():Exiting since result is null or request is null");
		}
		
	}
	
	/**
	 * Gets the service Components and calls clear request to clear the request and notifyWait
	 * @param result
	 */
	void processServiceComponentResult(SIRetrievable[] result)
	{
		
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:processServiceComponentResult():Enter");
		// An empty or late result leaves the waiter to time out.
		if(null == result || result.length == 0 || isWaitOver)
		{
			if(Debug.enableDebug)
				Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:processServiceComponentResult():Exiting since result is null or request is null");
		}
		else
		{
			for(int index=0;index<result.length;index++)
			{
				if(result[index] instanceof ServiceComponent)
				{
					// Only the last video component is kept; audio components are appended in the
					// order received.
					if(((ServiceComponent)result[index]).getStreamType() == StreamType.VIDEO)
						videoComponent = ((ServiceComponent)result[index]);
					else if(((ServiceComponent)result[index]).getStreamType() == StreamType.AUDIO)
					{
						ServiceComponent temp = (ServiceComponent)result[index];
						audioComponents.add(temp);
					}					
				}
			}
			clearRequestAndNotifyWait();
			if(Debug.enableDebug)
				Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:processServiceComponentResult():Exit");
		}
		
	}
	
	/**
	 * Call to clear request and notify Wait
	 */
	void clearRequestAndNotifyWait()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:clearRequestAndNotifyWait():Enter");
		// Clearing request first stops the waiter from cancelling a request that has already
		// finished.
		request = null;
		synchronized(reqFinishedObj)
		{
			// notify wakes the single waiter in getCurrentAudioAndVideoComponents; if none is
			// waiting yet, the isEmpty check there covers that case.
			reqFinishedObj.notify();
		}
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:clearRequestAndNotifyWait():Exit");
	}
	/**
	 * Refresh the Audio Language data
	 *
	 */
	private void refreshAudioLanguageData()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:refreshAudioLanguageData():Enter");
		// State is reset before fetching again; otherwise new components would be appended to the
		// old list.
		audioComponents.clear();
		size = 0;
		availableLanguages = null;
		getCurrentAudioAndVideoComponents();
		getAudioLanguageNames();
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:refreshAudioLanguageData():Exit");

	}
	
	/**
	 * Refresh the current Audio Language data. Highlight and focus the current audio language
	 *
	 */
	private void refreshCurrentAudioLanguage()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:refreshCurrentAudioLanguage():Enter");
		// Applies the same focus rule as localStartXlet.
		int currentIndex = getCurrentAudioLanguage();
		if(currentIndex != -1)
			setFocus(currentIndex);
		else if(size != 0)
		{
			selectedButtonPosition = 0;
			displayFocussedImage(languageButtons[selectedButtonPosition]);
		}
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:refreshCurrentAudioLanguage():Exit");

	}
	
	/**
	 * Clear all the variables
	 *
	 */
	private void clearVariables()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:clearVariables():Enter");
		// Leaves serviceContext, the timer and the error panel in place, because localInitXlet
		// creates them once.
		size = 0;
		audioComponents.clear();
		videoComponent = null;
		availableLanguages = null;
		languageButtons = null;
		audioLanguageListContainer.removeAll();
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:clearVariables():Exit");
	}
	
	/**
	 * Pauses the Audio Language Xlet
	 */
	public void pause() throws RemoteException 
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:pause():Enter");
		// Ignored unless the menu is started; this method is reachable over IXC through the
		// AUDIOLANGUAGE binding.
		if( xletState == 3)
		{
			isBusy = true;	
			pauseXlet();
			xletContext.notifyPaused();
			isBusy = false;	
		}
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:pause():Exit");
	}	
	
	/**
	 * Gets the locators presented by the current service content handler
	 * @return the locators, or null if not available
	 */
	private Locator[] getCurrentServiceLocators()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:getCurrentServiceLocators():Enter");
		Locator[] currentLocator = null;
		if(serviceContext != null)
		{
			ServiceContentHandler[] handlers = serviceContext.getServiceContentHandlers();
			// Only the first content handler is examined, and it must be a Player; otherwise null
			// is returned and no language is matched.
			if(handlers!=null && handlers.length>0 && handlers[0] instanceof Player)
			{
				Player player = (Player)handlers[0];
				currentLocator = ((ServiceContentHandler)player).getServiceContentLocators();
			}
		}
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:getCurrentServiceLocators():Exit");
		return currentLocator;
	}
	
	/**
	 * Handle Blue screen Event 
	 *
	 */
	void processBlueScreenOrProgramBlockedEvent()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:processBlueScreenOrProgramBlockedEvent():Enter");
		// Closes the menu only if it is started.
		if( xletState == 3)
		{
			isBusy = true;	
			pauseXlet();
			xletContext.notifyPaused();
			isBusy = false;	
		}
		if(Debug.enableDebug)
			Debug.trace(Debug.AUDIOLANGUAGE,"AudioLanguageView:processBlueScreenOrProgramBlockedEvent():Exit");
	}

	/**
	 * Gets the error Message container
	 */
	public OSDContainer getErrorMessageContainer()
	{
		return errorMessageContainer;
	}
	
	/**
	 * Return the current state of the xlet
	 * @return the xlet state
	 */
	
	public int getXletState() {
		return xletState;
	}
	
	public void handleNormalContentEvent()
	{
		// Refreshes only when the menu is started and the list is on screen.
		if((xletState == 3) && audioLanguageListContainer.isShowing())
			refreshAudioLanguageUI();
	}
	
	private void refreshAudioButtons()
	{
		// Reuses the existing buttons when the count is unchanged: clears the focus look and check
		// marks and relabels them, so refreshCurrentAudioLanguage can mark the current language.
		for(int index=0;index<languageButtons.length;index++)
		{
			languageButtons[index].setBackgroundImage(2);
			languageButtons[index].setChecked(false);
			languageButtons[index].setTextContent(availableLanguages[index], HVisible.ALL_STATES);
		}
	}
	
	private void refreshAudioLanguageUI()
	{
		// For example, 2 languages before and 3 after rebuilds every button and resizes the panel,
		// while 3 and 3 only relabels; the current language is then focused again.
		int oldSize = size;
		refreshAudioLanguageData();
		if(size != oldSize)
		{
			audioLanguageListContainer.removeAll();
			languageButtons = null;
			initGUI();
		}
		else if(size>0)
			refreshAudioButtons();
			
		if(size>0)
			refreshCurrentAudioLanguage();
	}
}
