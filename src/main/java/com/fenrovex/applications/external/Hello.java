/*
 * Runs as an Xlet that shows a diagnostics screen on the default HScene. The screen has two
 * editable entries for a base URL and an image URL, a button that starts an image load on a timer
 * thread, and four buttons that delete stored files from fixed paths. initXlet builds and
 * positions every component and binds the instance under "HELLO" in the IXC registry. startXlet
 * adds the components to the scene, registers this object as key and focus listener and claims
 * exclusive access to the select key, while pauseXlet and destroyXlet undo those steps. Key input
 * on the components goes through keyPressed, which branches on key code and on which component
 * holds focus, and focusGained and focusLost recolour the focused component and hide the on-screen
 * keyboard.
 */
package com.fenrovex.applications.external;

import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.serverconfig.AlphaKeyBoardContainer;
import com.fenrovex.applications.util.AppRemote;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPConstant;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.rmi.RemoteException;
import java.util.Timer;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

import middleware.papi.adsonui.glue.AdsOnUIGlue;

import org.davic.resources.ResourceClient;
import org.davic.resources.ResourceProxy;
import org.davic.resources.ResourceStatusEvent;
import org.davic.resources.ResourceStatusListener;
import org.dvb.event.EventManager;
import org.dvb.event.UserEvent;
import org.dvb.event.UserEventAvailableEvent;
import org.dvb.event.UserEventRepository;
import org.dvb.io.ixc.IxcRegistry;
import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;
import org.havi.ui.HSinglelineEntry;
import org.havi.ui.HState;
import org.havi.ui.HStaticIcon;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;
import org.havi.ui.event.HFocusListener;

/**
 * One instance plays every listener role for its own components and also serves as the IXC remote
 * object and as the resource client for the user event reservation.
 */
public class Hello implements Xlet, KeyListener, AppRemote, ResourceClient,
		ResourceStatusListener, HFocusListener {
	/**
	 * Null until startXlet assigns the default scene; pauseXlet and destroyXlet dereference it.
	 */
	HScene hScene = null;
	private int helloworldSize = 40;
	private int buttonTextSize = 25;
	private HTextButton heading = new HTextButton();
	private HTextButton subHeading = new HTextButton();

	HStaticIcon imageIcon = new HStaticIcon();

	private HSinglelineEntry baseURLEntry = new HSinglelineEntry();

	HSinglelineEntry imageURLEntry = new HSinglelineEntry();
	private HTextButton displayPictureButton = new HTextButton();

	private HTextButton clearAllDataButton = new HTextButton();

	private HTextButton clearStatisticalEngineDataButton = new HTextButton();

	private HTextButton clearUserDataButton = new HTextButton();

	private HTextButton clearAdsOnUiDataButton = new HTextButton();

	private String headingText = "Tads Diagnostics";
	private String subHeadingText = "Clear Data";

	private String displayPictureText = "Display Picture";
	private String clearAllText = "Clear All";

	private String clearStatisticalEngineText = "Clear Statistical Engine";

	private String clearUserDataText = "Clear User Data";

	private String clearAdsOnUiText = "Clear AdsOnUI";

	HSceneFactory hsf = HSceneFactory.getInstance();
	private XletContext xletContext = null;

	Font headingFont = new Font("TiresiasScreenfont", Font.BOLD, helloworldSize);
	Font buttonFont = new Font("TiresiasScreenfont", Font.PLAIN, buttonTextSize);

	/**
	 * Holds 4 from construction and after destroyXlet, 2 when initXlet finishes or pauseXlet runs,
	 * and 3 once startXlet shows the scene; no method in this class reads it.
	 */
	int xletState = 4;

	private EventManager eventManager = EventManager.getInstance();

	/**
	 * Despite its name it is used as the background of whichever component has focus; focusLost
	 * restores the unfocused backgrounds.
	 */
	private final Color FOREGROUND_COLOR = new Color(0xFD, 0xCD, 0x00);

	private final boolean debug = true;

	
	//Delete settings.
	private final String USER_DATA_PATH = "/home/User/";

	/**
	 * This path and ADSONUI_PATH are relative, so java.io.File resolves them against the process
	 * working directory, while USER_DATA_PATH is absolute.
	 */
	private final String SUBSCRIBER_ID_FILE = "lib/images/SubscriberId/subscriberId.txt";

	private final String ADSONUI_PATH = "AdsOnUI/";

	private final String BASE_URL_TEXT_BOX_NAME = "Base URL";

	private final String IMAGE_URL_TEXT_BOX_NAME = "Image URL";

	//Coordinates.
	private final int HEADING_X_POS = 100;

	private final int HEADING_Y_POS = 20;

	private final int HEADING_WIDTH = 550;

	private final int HEADING_HEIGHT = 200;

	private final int IMAGE_X_POS = 800;

	private final int IMAGE_Y_POS = 30;

	private final int IMAGE_WIDTH = 1000;

	private final int IMAGE_HEIGHT = 950;

	private final int IMAGE_URL_ENTRY_X_POS = 100;
	
	private final int IMAGE_URL_ENTRY_Y_POS = 230;


	private final int IMAGE_URL_ENTRY_WIDTH = 550;

	private final int IMAGE_URL_ENTRY_HEIGHT = 40;

	private final int BUTTON_X_POS = 100;

	private final int BUTTON_WIDTH = 550;

	private final int BUTTON_HEIGHT = 40;

	/**
	 * initXlet does not read this constant; it places the display button at IMAGE_URL_ENTRY_Y_POS
	 * + BUTTON_VERTICAL_GAP, 230 + 70 = 300, the same value.
	 */
	private final int DISPLAY_PICTURE_BUTTON_Y_POS = 300;

	private final int SUB_HEADING_X_POS = 100;

	private final int SUB_HEADING_Y_POS = 300;

	private final int SUB_HEADING_WIDTH = 550;

	private final int SUB_HEADING_HEIGHT = 200;
	
	/**
	 * The clear button rows below also step by this amount: 430, 500, 570, 640.
	 */
	private final int BUTTON_VERTICAL_GAP = 70;

	private final int CLEAR_ALL_BUTTON_Y_POS = 430;
	
	private final int CLEAR_SE_DATA_BUTTON_Y_POS = 500;
	
	private final int CLEAR_USER_DATA_BUTTON_Y_POS = 570;
	
	private final int CLEAR_ADS_ON_UI_BUTTON_Y_POS = 640;
	
	/**
	 * Created hidden in initXlet; keyPressed shows it for the focused entry and focusGained hides
	 * it again.
	 */
	private AlphaKeyBoardContainer alphaKeyBoardContainer;

	public Hello() {

	}

	/**
	 * Performed when xlet init is called.
	 */
	public void initXlet(XletContext context) throws XletStateChangeException {
		System.out.println("Hello.initXlet() entry");
		xletContext = context;
		try {
			// Publishes this object under "HELLO" so other Xlets can reach the AppRemote methods
			// such as pause; a bind failure is only logged and initialization continues.
			IxcRegistry.bind(xletContext, "HELLO", this);
		} catch (Exception e) {
			Debug.error("HELLO:InitXlet Caught Exception: " + " Exception ", e);
		}


		// The heading gets right alignment here and center alignment at the end of the block; the
		// later call is the one that stays.
		heading.setHorizontalAlignment(HVisible.HALIGN_RIGHT);
		heading.setFont(headingFont);
		heading.setForeground(Color.white);
		heading.setTextContent(headingText, HState.ALL_STATES);
		heading.setBordersEnabled(false);
		// Each bound is given in design coordinates and passed through ChangeResolution before
		// use, so all layout constants in this class share that coordinate space.
		heading.setBounds(ChangeResolution.changeXCoordinate(HEADING_X_POS), ChangeResolution.changeYCoordinate(HEADING_Y_POS), ChangeResolution.changeXCoordinate(HEADING_WIDTH), ChangeResolution.changeYCoordinate(HEADING_HEIGHT));
		heading.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		
		// No graphic is set here, so the icon area starts out empty.
		imageIcon.setGraphicContent(null, HState.ALL_STATES);
		imageIcon.setBounds(ChangeResolution.changeXCoordinate(IMAGE_X_POS), ChangeResolution.changeYCoordinate(IMAGE_Y_POS), ChangeResolution.changeXCoordinate(IMAGE_WIDTH), ChangeResolution.changeYCoordinate(IMAGE_HEIGHT));

		baseURLEntry.setBordersEnabled(false);
		baseURLEntry.setBackground(OSDConstants.TEXTBOX_BACKGROUND_COLOR);
		baseURLEntry.setBackgroundMode(HVisible.BACKGROUND_FILL);
		// The entry starts with the current value from AdsOnUIGlue.getBaseUrl.
		baseURLEntry.setTextContent(AdsOnUIGlue.getBaseUrl(), HState.ALL_STATES);
		baseURLEntry.setForeground(Color.BLACK);
		baseURLEntry.setFont(new Font("Tiresias", Font.PLAIN, 24));
		// This name is what keyPressed compares against "Base URL" to decide where the up key
		// goes.
		baseURLEntry.setName(BASE_URL_TEXT_BOX_NAME);
		// Placed at y 170, 60 units above the image URL entry at 230.
		baseURLEntry.setBounds(ChangeResolution.changeXCoordinate(IMAGE_URL_ENTRY_X_POS), ChangeResolution.changeYCoordinate(170), ChangeResolution.changeXCoordinate(IMAGE_URL_ENTRY_WIDTH), ChangeResolution.changeYCoordinate(IMAGE_URL_ENTRY_HEIGHT));
		baseURLEntry.addKeyListener(this);
		baseURLEntry.addFocusListener(this);
		
	
		
		// The up/down traversal forms a ring: base URL, image URL, display picture, clear all,
		// statistical engine, user data, AdsOnUI and back to base URL; left and right stay unset.
		baseURLEntry.setFocusTraversal(clearAdsOnUiDataButton, imageURLEntry, null, null);
		
		imageURLEntry.setBordersEnabled(false);
		imageURLEntry.setBackground(OSDConstants.TEXTBOX_BACKGROUND_COLOR);
		imageURLEntry.setBackgroundMode(HVisible.BACKGROUND_FILL);
		imageURLEntry.setTextContent("/AdsOnUI/getImageAsset?assetId=AS124" , HState.ALL_STATES);
		imageURLEntry.setForeground(Color.BLACK);
		imageURLEntry.setName(IMAGE_URL_TEXT_BOX_NAME);
		imageURLEntry.setFont(new Font("Tiresias", Font.PLAIN, 24));
		imageURLEntry.setBounds(ChangeResolution.changeXCoordinate(IMAGE_URL_ENTRY_X_POS), ChangeResolution.changeYCoordinate(IMAGE_URL_ENTRY_Y_POS), ChangeResolution.changeXCoordinate(IMAGE_URL_ENTRY_WIDTH), ChangeResolution.changeYCoordinate(IMAGE_URL_ENTRY_HEIGHT));
		imageURLEntry.setFocusTraversal(baseURLEntry, displayPictureButton, null, null);
		imageURLEntry.addFocusListener(this);
		imageURLEntry.addKeyListener(this);
		
		
		displayPictureButton.setBackgroundMode(HVisible.BACKGROUND_FILL);
		displayPictureButton.setFont(buttonFont);
		displayPictureButton.setBackground(Color.white);
		displayPictureButton.setTextContent(displayPictureText, HState.ALL_STATES);
		displayPictureButton.setForeground(Color.black);
		// Its y is 230 + 70 = 300, one gap below the image URL entry.
		displayPictureButton.setBounds(ChangeResolution.changeXCoordinate(BUTTON_X_POS), ChangeResolution.changeYCoordinate(IMAGE_URL_ENTRY_Y_POS + BUTTON_VERTICAL_GAP), ChangeResolution.changeXCoordinate(BUTTON_WIDTH), ChangeResolution.changeYCoordinate(BUTTON_HEIGHT));
		displayPictureButton.setFocusTraversal(imageURLEntry, clearAllDataButton, null, null);
		displayPictureButton.addFocusListener(this);
		displayPictureButton.addKeyListener(this);

		subHeading.setHorizontalAlignment(HVisible.HALIGN_RIGHT);
		subHeading.setFont(headingFont);
		subHeading.setForeground(Color.white);
		subHeading.setTextContent(subHeadingText, HState.ALL_STATES);
		subHeading.setBordersEnabled(false);
		subHeading.setBounds(ChangeResolution.changeXCoordinate(SUB_HEADING_X_POS), ChangeResolution.changeYCoordinate(SUB_HEADING_Y_POS), ChangeResolution.changeXCoordinate(SUB_HEADING_WIDTH), ChangeResolution.changeYCoordinate(SUB_HEADING_HEIGHT));
		subHeading.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		
		clearAllDataButton.setBackgroundMode(HVisible.BACKGROUND_FILL);
		clearAllDataButton.setFont(buttonFont);
		clearAllDataButton.setBackground(Color.white);
		clearAllDataButton.setTextContent(clearAllText, HState.ALL_STATES);
		clearAllDataButton.setForeground(Color.black);
		clearAllDataButton.setBounds(ChangeResolution.changeXCoordinate(BUTTON_X_POS), ChangeResolution.changeYCoordinate(CLEAR_ALL_BUTTON_Y_POS), ChangeResolution.changeXCoordinate(BUTTON_WIDTH), ChangeResolution.changeYCoordinate(BUTTON_HEIGHT));
		clearAllDataButton.setFocusTraversal(displayPictureButton, clearStatisticalEngineDataButton, null, null);
		clearAllDataButton.addFocusListener(this);
		clearAllDataButton.addKeyListener(this);
		
		clearStatisticalEngineDataButton.setBackgroundMode(HVisible.BACKGROUND_FILL);
		clearStatisticalEngineDataButton.setFont(buttonFont);
		clearStatisticalEngineDataButton.setBackground(Color.white);
		clearStatisticalEngineDataButton.setTextContent(clearStatisticalEngineText, HState.ALL_STATES);
		clearStatisticalEngineDataButton.setForeground(Color.black);
		clearStatisticalEngineDataButton.setBounds(ChangeResolution.changeXCoordinate(BUTTON_X_POS), ChangeResolution.changeYCoordinate(CLEAR_SE_DATA_BUTTON_Y_POS), ChangeResolution.changeXCoordinate(BUTTON_WIDTH), ChangeResolution.changeYCoordinate(BUTTON_HEIGHT));
		clearStatisticalEngineDataButton.setFocusTraversal(clearAllDataButton, clearUserDataButton, null, null);
		clearStatisticalEngineDataButton.addFocusListener(this);
		clearStatisticalEngineDataButton.addKeyListener(this);
		
		clearUserDataButton.setBackgroundMode(HVisible.BACKGROUND_FILL);
		clearUserDataButton.setFont(buttonFont);
		clearUserDataButton.setBackground(Color.white);
		clearUserDataButton.setTextContent(clearUserDataText, HState.ALL_STATES);
		clearUserDataButton.setForeground(Color.black);
		clearUserDataButton.setBounds(ChangeResolution.changeXCoordinate(BUTTON_X_POS), ChangeResolution.changeYCoordinate(CLEAR_USER_DATA_BUTTON_Y_POS), ChangeResolution.changeXCoordinate(BUTTON_WIDTH), ChangeResolution.changeYCoordinate(BUTTON_HEIGHT));
		clearUserDataButton.setFocusTraversal(clearStatisticalEngineDataButton, clearAdsOnUiDataButton, null, null);
		clearUserDataButton.addFocusListener(this);
		clearUserDataButton.addKeyListener(this);
		
		clearAdsOnUiDataButton.setBackgroundMode(HVisible.BACKGROUND_FILL);
		clearAdsOnUiDataButton.setFont(buttonFont);
		clearAdsOnUiDataButton.setBackground(Color.white);
		clearAdsOnUiDataButton.setTextContent(clearAdsOnUiText, HState.ALL_STATES);
		clearAdsOnUiDataButton.setForeground(Color.black);
		clearAdsOnUiDataButton.setBounds(ChangeResolution.changeXCoordinate(BUTTON_X_POS), ChangeResolution.changeYCoordinate(CLEAR_ADS_ON_UI_BUTTON_Y_POS), ChangeResolution.changeXCoordinate(BUTTON_WIDTH), ChangeResolution.changeYCoordinate(BUTTON_HEIGHT));
		clearAdsOnUiDataButton.setFocusTraversal(clearUserDataButton, baseURLEntry, null, null);
		clearAdsOnUiDataButton.addFocusListener(this);
		clearAdsOnUiDataButton.addKeyListener(this);

		alphaKeyBoardContainer = new AlphaKeyBoardContainer();
		alphaKeyBoardContainer.setVisible(false);

		xletState = 2;
		System.out.println("Hello.initXlet() exit");

	}

	/**
	 * Performed when xlet start is called.
	 */
	public void startXlet() throws XletStateChangeException {
		System.out.println("Hello.startXlet() entry");
		// The default scene is fetched on every start because pauseXlet and destroyXlet empty it
		// with removeAll.
		hScene = hsf.getDefaultHScene();
		/*
		 * Set the layout of the scene.
		 */
		hScene.setLayout(null);
		hScene.setBackgroundMode(HVisible.BACKGROUND_FILL);
		hScene.setBackground(Color.black);
		hScene.add(heading);
		hScene.add(subHeading);
		hScene.add(imageIcon);
		hScene.add(baseURLEntry);
		hScene.add(imageURLEntry);

		// The keyboard container is added after the entries and raised with popToFront at this
		// point, before the remaining buttons join the scene.
		hScene.add(alphaKeyBoardContainer);
		hScene.popToFront(alphaKeyBoardContainer);
		hScene.add(displayPictureButton);
		hScene.add(clearAllDataButton);
		hScene.add(clearStatisticalEngineDataButton);
		hScene.add(clearUserDataButton);
		hScene.add(clearAdsOnUiDataButton);

		// Removing before adding leaves each component with a single registration, both on the
		// first start, when initXlet already added the listeners, and on a restart after pauseXlet
		// removed them.
		HVisible[] focusables = { baseURLEntry, imageURLEntry, displayPictureButton,
				clearAllDataButton, clearStatisticalEngineDataButton, clearUserDataButton,
				clearAdsOnUiDataButton };
		for (int i = 0; i < focusables.length; i++) {
			focusables[i].removeKeyListener(this);
			focusables[i].removeFocusListener(this);
			focusables[i].addKeyListener(this);
			focusables[i].addFocusListener(this);
		}

		xletState = 3;
		hScene.setVisible(true);

		// Reserves the select key for this Xlet; statusChanged rebuilds a repository with the same
		// name and UserEvent arguments when it reclaims the key.
		UserEventRepository userEventRefObj = new UserEventRepository("Hello");
		userEventRefObj.addUserEvent(new UserEvent(this,
				1, 401, RAPPConstant.KEY_SELECT, -1,
				0L));

		// The result is not checked here, and the resource status listener is registered only in
		// requestRelease or statusChanged.
		eventManager.addExclusiveAccessToAWTEvent(this, userEventRefObj);
		// Initial focus lands on the display picture button, and focusGained paints its highlight.
		displayPictureButton.requestFocus();

		System.out.println("Hello.startXlet() exit");
	}

	/**
	 * Performed when xlet pause is called.
	 */
	public void pauseXlet() {
		System.out.println("Hello.pauseXlet() entry");
		hScene.setVisible(false);
		// Components leave the scene but keep the settings made in initXlet, so startXlet only has
		// to add them again.
		hScene.removeAll();
		baseURLEntry.removeKeyListener(this);
		baseURLEntry.removeFocusListener(this);
		imageURLEntry.removeFocusListener(this);
		imageURLEntry.removeKeyListener(this);
		displayPictureButton.removeFocusListener(this);
		displayPictureButton.removeKeyListener(this);
		clearAllDataButton.removeFocusListener(this);
		clearAllDataButton.removeKeyListener(this);
		clearStatisticalEngineDataButton.removeFocusListener(this);
		clearStatisticalEngineDataButton.removeKeyListener(this);
		clearUserDataButton.removeFocusListener(this);
		clearUserDataButton.removeKeyListener(this);
		clearAdsOnUiDataButton.removeFocusListener(this);
		clearAdsOnUiDataButton.removeKeyListener(this);
		// Covers a resource status listener that requestRelease or statusChanged may have
		// registered.
		eventManager.removeResourceStatusEventListener(this);
		eventManager.removeExclusiveAccessToAWTEvent(this);
		xletState = 2;
		System.out.println("Hello.pauseXlet() exit");
	}

	/**
	 * Performed when xlet destroy is called.
	 */
	public void destroyXlet(boolean unconditional) throws XletStateChangeException {
		System.out.println("Hello.destroyXlet() entry");
		hScene.setVisible(false);
		hScene.removeAll();
		baseURLEntry.removeKeyListener(this);
		baseURLEntry.removeFocusListener(this);
		imageURLEntry.removeFocusListener(this);
		imageURLEntry.removeKeyListener(this);
		
		displayPictureButton.removeFocusListener(this);
		displayPictureButton.removeKeyListener(this);
		
		
		clearAllDataButton.removeFocusListener(this);
		clearAllDataButton.removeKeyListener(this);
		
		clearStatisticalEngineDataButton.removeFocusListener(this);
		clearStatisticalEngineDataButton.removeKeyListener(this);
		
		clearUserDataButton.removeFocusListener(this);
		clearUserDataButton.removeKeyListener(this);
		
		clearAdsOnUiDataButton.removeFocusListener(this);
		clearAdsOnUiDataButton.removeKeyListener(this);
		
		eventManager.removeResourceStatusEventListener(this);
		eventManager.removeExclusiveAccessToAWTEvent(this);

		// Releases the "HELLO" binding made in initXlet; a failure is logged and the state still
		// ends at 4.
		try {
			//Unbind Xlet 
			IxcRegistry.unbind(xletContext, "HELLO");
		} catch (Exception e) {
			Debug.error("HELLO:pauseXlet Caught Exception: " + " Exception ", e);
		}
		xletState = 4;
		System.out.println("Hello.destroyXlet() exit");
	}

	/**
	 * Main method for input arguments.
	 */
	public static void main(String[] args) {
		// Runs init and start outside an application manager with a null context, so no
		// XletContext is available to methods that use xletContext.
		try {
			Hello helloWorldObj = new Hello();
			helloWorldObj.initXlet(null);
			helloWorldObj.startXlet();
		} catch (XletStateChangeException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Performed when any key is pressed
	 */
	public void keyPressed(KeyEvent e) {
		System.out.println("Hello.keyPressed() entry");
		// Exit destroys the Xlet and notifies the manager; the later checks in this method still
		// run on the same event.
		if (e.getKeyCode() == RAPPConstant.KEY_EXIT) {
			try {
				destroyXlet(true);
				xletContext.notifyDestroyed();
			} catch (XletStateChangeException e1) {
				e1.printStackTrace();
			}
		}
		
		// The focus checks below are independent, but only one component holds focus at a time, so
		// at most one action runs per OK press.
		if(e.getKeyCode()==RAPPConstant.KEY_OK){
			if(baseURLEntry.hasFocus() || imageURLEntry.hasFocus()){
				// The entry receiving the key is handed to the keyboard, which then takes focus on
				// its own OK key; focusGained hides the keyboard when one of this screen's
				// components gets focus again.
				alphaKeyBoardContainer.setFocusedTextComponent((HSinglelineEntry) e.getComponent());
		    	alphaKeyBoardContainer.setVisible(true);
				alphaKeyBoardContainer.getKeyboardOkKey().requestFocus();
			}
			if(displayPictureButton.hasFocus()){
				try {
					// ImageLoadTask receives this instance, and a new java.util.Timer runs it with
					// zero delay on the timer's thread, so the key handler returns without waiting
					// for it.
					ImageLoadTask timerTask = new ImageLoadTask(
							this);
					Timer timer = new Timer();
					timer.schedule(timerTask, 0);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
			if(clearAllDataButton.hasFocus()){
				clearAllTadsData();
			}
			if(clearStatisticalEngineDataButton.hasFocus()){
				clearStatisticalEngineData();
			}
			if(clearUserDataButton.hasFocus()){
				clearUserData();
			}
			if(clearAdsOnUiDataButton.hasFocus()){
				clearAdsOnUiData();
			}
		}


		// Down uses AWT transferFocus rather than the HAVi traversal set in initXlet.
		if (e.getKeyCode() == RAPPConstant.KEY_DOWN) {
			e.getComponent().transferFocus();
		}
		
		// From the base URL entry, up jumps to the clear-all button; every other component moves
		// backward in the AWT focus order.
		if (e.getKeyCode() == RAPPConstant.KEY_UP) {
			if((e.getComponent() instanceof HSinglelineEntry)){
				if(e.getComponent().getName().equals("Base URL")){
					clearAllDataButton.requestFocus();
				}else {
				e.getComponent().transferFocusBackward();
				}
			}else {
			e.getComponent().transferFocusBackward();
			}
			
		}else if(e.getKeyCode()==RAPPConstant.KEY_COLOR_RED){
			if((e.getComponent() instanceof HSinglelineEntry)){
				handleRedButtonPressed((HSinglelineEntry)e.getComponent());
			}
		}else if(e.getKeyCode()==48 || e.getKeyCode()==49 ||  e.getKeyCode()==50 || e.getKeyCode()==51 || e.getKeyCode()==52 || e.getKeyCode()==53 || e.getKeyCode()==54 || e.getKeyCode()==55 || e.getKeyCode()==56 || e.getKeyCode()==57){
			if((e.getComponent() instanceof HSinglelineEntry)){
				appendNumbersToTextField((HSinglelineEntry)e.getComponent(), KeyEvent.getKeyText(e.getKeyCode()));
			}
		}
		
		System.out.println("Hello.keyPressed() exit");

	}
	
	/**
	 * Empties the tree under the AdsOnUI directory through deleteFolder and keeps the directories;
	 * a missing directory only logs and returns early. Exceptions from listing or deleting are
	 * printed here and do not reach keyPressed.
	 */
	private void clearAdsOnUiData() {
		System.out.println("Hello.clearAdsOnUiData() entry");
		try {
		   File destDir = new File(ADSONUI_PATH);
			if (destDir.exists()) {
				
				File[] files = destDir.listFiles();
				for (int i = 0; i < files.length; i++) {
					deleteFolder(files[i]);
				}
				
			}else {
				System.out.println("Directory does not exist : "+ADSONUI_PATH);
			
				System.out.println("Hello.clearAdsOnUiData() exit");
				return;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("Hello.clearAdsOnUiData() exit");
	}
	

	/**
	 * Recursively deletes the files below the given folder; the directories
	 * themselves are kept.
	 */
	private void deleteFolder(File trailerPathFolder) {
		System.out.println("Hello.deleteFolder() entry");
		if (trailerPathFolder.isDirectory()) {
			File[] files = trailerPathFolder.listFiles();
			for (int i = 0; i < files.length; i++) {
				deleteFolder(files[i]);
			}
		} else {
			System.out.println("Deleting : "
					+ trailerPathFolder.getAbsolutePath());
			// The boolean from delete is ignored, so a file that stays in place is reported only
			// by the log line above.
			trailerPathFolder.delete();
		}
		System.out.println("Hello.deleteFolder() exit");

	}

	/**
	 * Deletes only the direct entries of USER_DATA_PATH; File.delete removes files and empty
	 * directories, so a non-empty subdirectory remains. Unlike clearAdsOnUiData, a missing
	 * directory does not return early, so the subscriber id file is still checked.
	 */
	private void clearUserData() {
		System.out.println("Hello.clearUserData() entry");
		try {
		   File destDir = new File(USER_DATA_PATH);
			if (destDir.exists()) {
				
				File[] files = destDir.listFiles();
				for (int i = 0; i < files.length; i++) {
					System.out.println("Deleting : "
							+ files[i].getAbsolutePath());
					files[i].delete();
				}
				
			}else {
				System.out.println("Directory does not exist : "+USER_DATA_PATH);
			
				System.out.println("Hello.clearUserData() exit");
			}

		   File subscriberIdFile = new File(SUBSCRIBER_ID_FILE);
		   if(subscriberIdFile.exists()){
			   System.out.println("Deleting : "
					   +subscriberIdFile.getAbsolutePath());
			   subscriberIdFile.delete();
		   }
			
			

		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("Hello.clearUserData() exit");
	}

	/**
	 * Removes four fixed paths under /home one by one, each only if it exists; File.delete does
	 * not recurse, so a directory among them is removed only when empty.
	 */
	private void clearStatisticalEngineData() {
		System.out.println("Hello.clearStatisticalEngineData() entry");
		try {
		
		   File unComittedData = new File("/home/PeriodicStatisticalEngine/UnCommittedData");
		   if(unComittedData.exists()){
			   System.out.println("Deleting : "
					   +unComittedData.getAbsolutePath());
			   unComittedData.delete();
		   }
		   
          File channelTable= new File("/home/ChannelTable");
		   if(channelTable.exists()){
			   System.out.println("Deleting : "
					   +channelTable.getAbsolutePath());
			   channelTable.delete();
		   }
		   
		   File genreTable= new File("/home/GenreTable");
		   if(genreTable.exists()){
			   System.out.println("Deleting : "
					   +genreTable.getAbsolutePath());
			   genreTable.delete();
		   }
		   
		   File bookKeeper= new File("/home/BookKeeper");
		   if(bookKeeper.exists()){
			   System.out.println("Deleting : "
					   +bookKeeper.getAbsolutePath());
			   bookKeeper.delete();
		   }

		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("Hello.clearStatisticalEngineData() exit");

	}

	/**
	 * Runs the three clears in sequence; each catches its own exceptions, so a failure in one does
	 * not stop the next.
	 */
	private void clearAllTadsData() {
		System.out.println("Hello.clearAllTadsData() entry");
		clearAdsOnUiData();
		clearStatisticalEngineData();
		clearUserData();
		System.out.println("Hello.clearAllTadsData() exit");
	}

	/**
	 * Inserts the given text just before the caret and advances the caret by one. Example: text
	 * "abc" with caret 1 gives left "a" and right "bc", new text "a5bc", caret reset to 1 and then
	 * moved to 2. With the caret at 0 the left part is empty and the text stays unchanged; empty
	 * text also changes nothing.
	 */
	private void appendNumbersToTextField(HSinglelineEntry hSinglelineEntry,
			String string) {
		String inputTxt = null;
		String leftTxt = null;
		String rightText = null;
		inputTxt = ((hSinglelineEntry)).getTextContent(HState.ALL_STATES);

		if (inputTxt.length() != 0) {

			leftTxt = inputTxt.substring(0,
					(((hSinglelineEntry))).getCaretCharPosition());
			rightText = inputTxt.substring(((hSinglelineEntry))
					.getCaretCharPosition(), inputTxt.length());
			int charCaretPos = ((hSinglelineEntry))
					.getCaretCharPosition();

			if (leftTxt != null && leftTxt.length() > 0) {
				// With the caret at the end of the text, the right part is empty and the new text
				// is simply appended before the caret moves on.
				if (rightText != null && rightText.length() > 0) {
					((hSinglelineEntry)).setTextContent(leftTxt
							+ string + rightText, HState.ALL_STATES);
					((hSinglelineEntry)).setCaretCharPosition(charCaretPos);
					(((hSinglelineEntry))).caretNextCharacter();
				} else {
					((hSinglelineEntry)).setTextContent(leftTxt
							+ string, HState.ALL_STATES);
					(((hSinglelineEntry))).setCaretCharPosition(charCaretPos);
					(((hSinglelineEntry))).caretNextCharacter();
				}
			}else {
				((hSinglelineEntry))
						.setCaretCharPosition(charCaretPos);
		}

		} 
	}
	
	/**
	 * Deletes the character before the caret. Example: "abcd" with caret 2 gives left "ab" and
	 * right "cd", new text "acd", caret set to 2 and then moved back to 1. With the caret at 0
	 * nothing changes, and null or empty text returns at once.
	 */
	private void handleRedButtonPressed(HSinglelineEntry hSinglelineEntry) {
		String inputTxt = null;
		String leftTxt = null;
		String rightText = null;
		inputTxt = ((hSinglelineEntry))
		.getTextContent(HState.ALL_STATES);
		
		if (inputTxt == null || inputTxt.length() == 0) {
			return;
		}
		leftTxt = inputTxt.substring(0,
				(((hSinglelineEntry))).getCaretCharPosition());
		rightText = inputTxt.substring((((hSinglelineEntry))).getCaretCharPosition(),
				inputTxt.length());
		int charCaretPos = ((hSinglelineEntry))
		.getCaretCharPosition();
		
		if (leftTxt != null && leftTxt.length() > 0) {
			if (rightText != null && rightText.length() > 0) {
				((hSinglelineEntry)).setTextContent(leftTxt.substring(0,(leftTxt.length())-1)
						+ rightText, HState.ALL_STATES);
				((hSinglelineEntry)).setCaretCharPosition(charCaretPos);
				((hSinglelineEntry)).caretPreviousCharacter();
			} else {                                                                         
				((hSinglelineEntry)).setTextContent(leftTxt.substring(0,(leftTxt.length())-1),
						HState.ALL_STATES);
				((hSinglelineEntry)).setCaretCharPosition(charCaretPos);
				((hSinglelineEntry)).caretNextCharacter();
			}
	
			
		}
	
	}

	/**
	 * Performed when any key is released
	 */
	public void keyReleased(KeyEvent event) {

	}

	/**
	 * Performed when any key is typed
	 */
	public void keyTyped(KeyEvent event) {

	}

	/**
	 * Performed when application has to be paused; destroys the xlet.
	 */
	public void pause() throws RemoteException {
		// Reached through the IXC binding; a failing destroy is ignored and notifyDestroyed is
		// still sent.
		try {
			destroyXlet(true);
		} catch (XletStateChangeException e) {
		}
		xletContext.notifyDestroyed();

	}

	/**
	 * Performed when the application has to be released.
	 */
	public void notifyRelease(ResourceProxy proxy) {
	}

	/**
	 * Performed when the application has to be released.
	 */
	public void release(ResourceProxy proxy) {

	}

	/**
	 * Performed to request that a resource shall be released. By returning
	 * false, the resource request method does not allow access to the desired
	 * resource
	 */
	public boolean requestRelease(ResourceProxy proxy, Object requestData) {
		// Registering here lets statusChanged learn when the reserved events become available
		// again and reclaim the select key.
		eventManager.addResourceStatusEventListener(this);
		return false;
	}

	/**
	 * Notifies the application that status of a resource has changed
	 */
	public void statusChanged(ResourceStatusEvent event) {
		// Only availability events whose source repository contains KEY_SELECT trigger a new
		// reservation of that single key.
		if (event instanceof UserEventAvailableEvent) {

			Object obj = event.getSource();

			if (obj instanceof UserEventRepository) {
				UserEventRepository userEventRefObj = (UserEventRepository) obj;

				if (userEventRefObj != null) {
					UserEvent userEvent[] = userEventRefObj.getUserEvent();

					for (int i = 0; i < userEvent.length; i++) {

						if (userEvent[i].getCode() == RAPPConstant.KEY_SELECT) {
							UserEventRepository localRepos = new UserEventRepository(
									"Hello");

							localRepos.addUserEvent(new UserEvent(this,
									1, 401,
									RAPPConstant.KEY_SELECT, -1, 0L));

							// The listener is removed before retrying and added back only if
							// exclusive access is refused, so it stays registered only while the
							// key is still missing.
							eventManager
									.removeResourceStatusEventListener(this);

							if (!eventManager.addExclusiveAccessToAWTEvent(
									this, localRepos)) {
								eventManager.addResourceStatusEventListener(this);
							}
						}

					}
				}

			}
		}
	}

	/**
	 * Any focus change onto these components hides the on-screen keyboard.
	 */
	public void focusGained(FocusEvent e) {
		System.out.println("Hello.focusGained() entry");
		if(alphaKeyBoardContainer.isVisible()){
			alphaKeyBoardContainer.setVisible(false);
		}
		
		if ((e.getComponent() instanceof HSinglelineEntry)) {
			System.out.println("HSinglelineEntry gained entry");
			((HSinglelineEntry) e.getComponent())
					.setBackground(FOREGROUND_COLOR);
			int len = 0;
			if (((HSinglelineEntry) e.getSource())
					.getTextContent(HState.ALL_STATES) != null
					&& ((HSinglelineEntry) e.getSource())
							.getTextContent(HState.ALL_STATES).length() > 0) {
				len = ((HSinglelineEntry) e.getSource())
						.getTextContent(HState.ALL_STATES).length();
			}
			((HSinglelineEntry) e.getComponent()).setBordersEnabled(true);
			// A caret at 0 on non-empty text moves to the end. Example: 20 characters with caret 0
			// puts the caret at 20, while a caret already inside the text stays where it is.
			if (((HSinglelineEntry) e.getComponent()).getCaretCharPosition() == 0
					&& len > 0) {
				((HSinglelineEntry) e.getComponent()).setCaretCharPosition(len);
			}
			((HSinglelineEntry) e.getComponent()).setType(8);
			((HSinglelineEntry) e.getComponent()).setCaretVisible(true);
			((HSinglelineEntry) e.getComponent()).setEditMode(true);
		} else if (e.getComponent() instanceof HTextButton) {
			((HTextButton) e.getComponent()).setBackground(FOREGROUND_COLOR);
			System.out.println("HTextButton gained entry");
		}
		System.out.println("Hello.focusGained() exit");

	}

	/**
	 * Restores the unfocused look from initXlet: the text-box background without borders for
	 * entries, or white for buttons.
	 */
	public void focusLost(FocusEvent e) {
		System.out.println("Hello.focusLost() entry");
		if ((e.getComponent() instanceof HSinglelineEntry)) {
			System.out.println("HSinglelineEntry lost entry");
			((HSinglelineEntry) e.getComponent())
					.setBackground(OSDConstants.TEXTBOX_BACKGROUND_COLOR);

			((HSinglelineEntry) e.getComponent()).setBordersEnabled(false);
		} else if (e.getComponent() instanceof HTextButton) {
			System.out.println("HTextButton lost entry");
			((HTextButton) e.getComponent()).setBackground(Color.WHITE);
		}
		System.out.println("Hello.focusLost() exit");
	}
}
