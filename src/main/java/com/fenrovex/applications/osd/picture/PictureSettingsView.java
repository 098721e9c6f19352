package com.fenrovex.applications.osd.picture;

import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.AbstractOSDView;
import com.fenrovex.applications.osd.MainOSDContainer;
import com.fenrovex.applications.osd.OSDMenuEventManager;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDGraphicsButton;
import com.fenrovex.applications.osd.util.OSDProgressBar;
import com.fenrovex.applications.osd.util.OSDProgressBarContainer;
import com.fenrovex.applications.osd.util.OSDSelectionButton;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.menuconfiguration.MenuConfigException;
import com.fenrovex.menuconfiguration.VideoSettings;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;

import org.havi.ui.HStaticText;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;

public class PictureSettingsView extends AbstractOSDView {
	/**
	 * Serial Version ID for this class
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Constant for Picture settings menu selection mode
	 */
	public static final int MODE_MENU = 1;
	/**
	 * Constant for Picture settings edit menu mode
	 */
	public static final int MODE_PROGRESS = 2;
	/**
	 * Constant for Picture settings preset selection mode
	 */
	private static final int MODE_PRESET = 3;
	/**
	 * Constant for Picture settings Color temperature selection mode
	 */
	private static final int MODE_COLOR_TEMP = 4;
	/**
	 * Constant for Picture settings DNR toggle mode
	 */
	private static final int MODE_DNR = 5;
	/**
	 * Constant for Picture settings Aspect ratio selection mode
	 */
	private static final int MODE_ASPECT_RATIO = 7;
	/**
	 * OSD Container for displaying Customize menu
	 */
	private OSDContainer customiseContnr;
	/**
	 * Container array for displaying the sub containers
	 */
	private Container[] containersArray ;
	/**
	 * Color progress bar object
	 */
	private OSDProgressBar colorProgressbar;
	/**
	 * Brightness progress bar object
	 */
	private OSDProgressBar brightnessProgBar;
	/**
	 * Contrast progress bar object
	 */
	private OSDProgressBar contrastProgBar;
	/**
	 * Sharpness progress bar object
	 */
	private OSDProgressBar sharpnessProgBar;
	/**
	 * Tint progress bar object
	 */
	private OSDProgressBar tintProgressBar;
	/**
	 * Progress Bar array containing each progress bar
	 */
	private OSDProgressBar[] progressbarArray;
	/**
	 * Number of sub containers created so far
	 */
	private int containersCount = 0;
	/**
	 * Selection button array for displaying
	 * Preset menu
	 */
	private static OSDSelectionButton[] presetList;
	/**
	 * Selection button array for displaying
	 * Color temperature menu
	 */
	private OSDSelectionButton[] colorTempList;
	/**
	 * Selection button array for displaying
	 * DNR toggle menu
	 */
	private OSDSelectionButton[] dnrList;
	/**
	 * Mode variable for handling  menu mode
	 */
	private int mode;
	/**
	 * Progress count used for tracking the particular progress bar
	 */
	private int progressCount = 0;
	/**
	 * Instance of OSDProgressBarContainer
	 */
	private OSDProgressBarContainer[] progressBarContainer;
	/**
	 * Instance of OSDGraphicsButton
	 */
	private OSDGraphicsButton[] customiseIcons;

	/**
	 * HText object displaying the Color progress bar level
	 */
	private HStaticText colorLevel;
	/**
	 * HText object displaying the Brightness progress bar level
	 */
	private HStaticText brightnessLevel;
	/**
	 * HText object displaying the Contrast progress bar level
	 */
	private HStaticText contrastLevel;
	/**
	 * HText object displaying the Sharpness progress bar level
	 */
	private HStaticText sharpnessLevel;
	/**
	 * HText object displaying the Tint progress bar level
	 */
	private HStaticText tintLevel;
	/**
	 * Progress levels array
	 */
	private HStaticText[] progessLevel;
	/**
	 * AspectRatio selection menu array of selection buttons
	 */
	private OSDSelectionButton[] aspratioList;
	/**
	 * Picture Settings event listener
	 */
	private final OSDMenuEventManager  pictEventListener;

	/**
	 * Constructor
	 * Initializes the GUI components
	 *
	 */
	public PictureSettingsView(OSDMenuEventManager pictSettingsListener){
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_Constuctor:Enter");
		setBounds(OSDConstants.SECOND_LEVEL_MENU_BOUNDS);
		// Containers are stored here in creation order, so the array needs at least six slots for
		// the six containers initGUI creates: preset 0, customise 1, colour temperature 2, DNR 3,
		// placeholder 4, aspect ratio 5.
		containersArray = new Container[OSDConstants.PICTURE_MENU_NAMES.length];
		// The progress bar, container, icon and level arrays all share the customise label count;
		// the code fills exactly five entries, so that count must be five.
		progressbarArray = new OSDProgressBar[OSDConstants.CUSTOMISE_LABEL_NAMES.length];
		progressBarContainer = new OSDProgressBarContainer[OSDConstants.CUSTOMISE_LABEL_NAMES.length]  ;
		customiseIcons = new OSDGraphicsButton[OSDConstants.CUSTOMISE_LABEL_NAMES.length];
		progessLevel = new HStaticText[OSDConstants.CUSTOMISE_LABEL_NAMES.length];
		// The listener must be assigned before initGUI, because the progress bars and selection
		// buttons created there register it.
		this.pictEventListener = pictSettingsListener;
		// The view starts in menu mode, so the first select or navigation key acts on the menu
		// rather than on a sub container.
		mode = MODE_MENU;
		initGUI();
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_Constuctor:Exit");
	}
	/**
	 * Function initGUI
	 * Creates the GUI components of menu and showItem in proper bounds
	 * @return void
	 */
	private void initGUI(){
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_initGUI():Enter");
		Rectangle panelRect = new Rectangle(OSDConstants.ITEM_RECT_XPOS, OSDConstants.ITEM_RECT_YPOS, OSDConstants.LAST_MENU_WIDTH, OSDConstants.LAST_MENU_HEIGHT);
		// Each container starts CONTAINER_VER_OFFSET lower than the one before it, which lines it
		// up with its menu entry.
		int previousYLevel = OSDConstants.SECOND_CONTAINER_YPOS;
		/* Creating preset menu container */
		OSDContainer presetCntr = createOSDContainer(1);
		presetCntr.setBounds(0, previousYLevel, OSDConstants.LAST_MENU_WIDTH + OSDConstants.SECOND_CONTAINER_WIDTH_OFFSET, OSDConstants.LAST_MENU_HEIGHT * OSDConstants.PICTURE_PRESET_NAMES.length + OSDConstants.SECOND_CONTAINER_HEIGHT_OFFSET);
		// The preset buttons are created with the stored preset marked as selected.
		presetList  = createSelectionButtonsOfContainer(presetCntr, panelRect, getTranslatedText(OSDConstants.PICTURE_PRESET_NAMES), PictureSettings.getInstance().getPreset(), pictEventListener);
		previousYLevel += OSDConstants.CONTAINER_VER_OFFSET;
		/* Creating customize menu container */
		customiseContnr = createOSDContainer(1);
		customiseContnr.setBounds(0, previousYLevel, OSDConstants.CUSTOM_PANEL_WIDTH, OSDConstants.CUSTOM_PANEL_HEIGHT);
		createAndDisplayProgressBar(customiseContnr, OSDConstants.CUSTOM_PROGRESS_CONTAINER_BOUNDS);
		previousYLevel += OSDConstants.CONTAINER_VER_OFFSET;
		/* Creating Color temperature menu container */
		OSDContainer colorTempCntr = createOSDContainer(1);
		colorTempCntr.setBounds(0, previousYLevel, OSDConstants.LAST_MENU_WIDTH + OSDConstants.SECOND_CONTAINER_WIDTH_OFFSET, OSDConstants.LAST_MENU_HEIGHT * OSDConstants.COLOR_TEMP_NAMES.length + OSDConstants.SECOND_CONTAINER_HEIGHT_OFFSET);
		colorTempList  = createSelectionButtonsOfContainer(colorTempCntr, panelRect, getTranslatedText(OSDConstants.COLOR_TEMP_NAMES), PictureSettings.getInstance().getColorTemperature(), pictEventListener);
		previousYLevel += OSDConstants.CONTAINER_VER_OFFSET;
		/* Creating DNR menu container */
		OSDContainer dnrCntr = createOSDContainer(1);
		dnrCntr.setBounds(0, previousYLevel, OSDConstants.LAST_MENU_WIDTH + OSDConstants.SECOND_CONTAINER_WIDTH_OFFSET, OSDConstants.LAST_MENU_HEIGHT * OSDConstants.TOGGLE_NAMES.length  + OSDConstants.SECOND_CONTAINER_HEIGHT_OFFSET);
		dnrList  = createSelectionButtonsOfContainer(dnrCntr, panelRect, getTranslatedText(OSDConstants.TOGGLE_NAMES), PictureSettings.getInstance().getDnr(), pictEventListener);
		previousYLevel += OSDConstants.CONTAINER_VER_OFFSET;
		/* Creating placeholder container without menu items */
		OSDContainer frameRateCntr = createOSDContainer(1);
		frameRateCntr.setTitle("TBD");
		frameRateCntr.setBounds(0, previousYLevel, OSDConstants.LAST_MENU_WIDTH + OSDConstants.SECOND_CONTAINER_WIDTH_OFFSET, OSDConstants.LAST_MENU_HEIGHT * OSDConstants.TOGGLE_NAMES.length  + OSDConstants.SECOND_CONTAINER_HEIGHT_OFFSET);
		previousYLevel += OSDConstants.CONTAINER_VER_OFFSET;
		/* Creating Aspect ratio menu container */
		OSDContainer aspRationCntr = createOSDContainer(1);
		aspRationCntr.setBounds(0, previousYLevel, OSDConstants.LAST_MENU_WIDTH + OSDConstants.SECOND_CONTAINER_WIDTH_OFFSET, OSDConstants.LAST_MENU_HEIGHT * OSDConstants.ASPECT_RATIO_NAMES.length  + OSDConstants.SECOND_CONTAINER_HEIGHT_OFFSET);
		aspratioList  = createSelectionButtonsOfContainer(aspRationCntr, panelRect, getTranslatedText(OSDConstants.ASPECT_RATIO_NAMES), PictureSettings.getInstance().getAspectRatio(), pictEventListener);
	}
	/**
	 * Function createAndDisplayProgressBar
	 * Used for creating the progress bars for
	 * customize menu
	 * @return void
	 */
	private void createAndDisplayProgressBar(OSDContainer pictCntr, Rectangle bounds) {
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_createAndDisplayProgressBar():Enter");
		int xPos = bounds.x;
		int yPos = bounds.y;
		int width = bounds.width;
		int height = bounds.height;
		// A copy of the bounds is used, because its y value is moved down for each row and the
		// caller's rectangle must not change.
		Rectangle progContainerRect = new Rectangle(xPos, yPos, width, height);
		// The bars must exist before the level texts, because each level text starts out as its
		// bar's current value.
		createProgressBars();
		createProgessLevels();
		// Every level text gets the same position, which is relative to its own row container
		// rather than the outer panel.
		Rectangle progConainerLocation= new Rectangle(ChangeResolution.changeXCoordinate(320), ChangeResolution.changeYCoordinate(28), ChangeResolution.changeXCoordinate(55), ChangeResolution.changeYCoordinate(34));
		for (int counter = 0; counter < progressBarContainer.length ; counter++) {
			// Icons are matched to bars by index, so the icon image order must follow the label
			// order: colour, brightness, contrast, sharpness, tint.
			customiseIcons[counter] = createOSDGraphicButton(OSDLoadImages.getInstance().getCustomIconBGColorDrkBlue()[counter]);
			progressBarContainer[counter] = createProgressBarContainer(getTranslatedText(OSDConstants.CUSTOMISE_LABEL_NAMES[counter]), progressbarArray[counter], customiseIcons[counter], progContainerRect, OSDConstants.CUSTOM_PROGRESS_ICON_BOUNDS, OSDConstants.CUSTOM_PROGRESSBAR_BOUNDS);
			progessLevel[counter].setFont(OSDConstants.LABEL_FONT);
			progessLevel[counter].setBounds(progConainerLocation);
			progressBarContainer[counter].add(progessLevel[counter]);
			pictCntr.add(progressBarContainer[counter]);
			// Moves the next row down by one row height plus the gap. With a height of 40 and a
			// gap of 5, rows start at y, y+45 and y+90.
			progContainerRect.y += progContainerRect.height + OSDConstants.CUSTOM_PROGRESS_GAP;
		}
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_createAndDisplayProgressBar():Exit");
	}

	/**
	 * Function createProgessLevels
	 * Creates HStaticText for displaying the
	 * progress levels
	 */
	private void createProgessLevels(){
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_createProgessLevels():Enter");
		/* Displaying color level */
		colorLevel = new HStaticText();
		colorLevel.setTextContent(String.valueOf(colorProgressbar.getCurrentValue()), HVisible.ALL_STATES);
		progessLevel[0] = colorLevel ;
		/* Displaying Brightness level */
		brightnessLevel = new HStaticText();
		brightnessLevel.setTextContent(String.valueOf(brightnessProgBar.getCurrentValue()), HVisible.ALL_STATES);
		progessLevel[1] = brightnessLevel ;
		/* Displaying Contrast level */
		contrastLevel = new HStaticText();
		contrastLevel.setTextContent(String.valueOf(contrastProgBar.getCurrentValue()), HVisible.ALL_STATES);
		progessLevel[2] = contrastLevel ;
		/* Displaying Sharpness level */
		sharpnessLevel = new HStaticText();
		sharpnessLevel.setTextContent(String.valueOf(sharpnessProgBar.getCurrentValue()), HVisible.ALL_STATES);
		progessLevel[3] = sharpnessLevel ;
		/* Displaying Tint level*/
		tintLevel = new HStaticText();
		tintLevel.setTextContent(String.valueOf(tintProgressBar.getCurrentValue()), HVisible.ALL_STATES);
		progessLevel[4] = tintLevel ;
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_createProgessLevels():Exit");
	}
	/**
	 * Function createProgressBars
	 * Creates the different progress
	 * bars
	 * @return void
	 */
	private void createProgressBars() {
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_createProgressBars():Enter");
		colorProgressbar = createOSDProgressBar();
		colorProgressbar.setCurrentValue(PictureSettings.getInstance().getColor());
		brightnessProgBar = createOSDProgressBar();
		brightnessProgBar.setCurrentValue(PictureSettings.getInstance().getBrightness());
		contrastProgBar = createOSDProgressBar();
		contrastProgBar.setCurrentValue(PictureSettings.getInstance().getContrast());
		sharpnessProgBar = createOSDProgressBar();
		sharpnessProgBar.setCurrentValue(PictureSettings.getInstance().getSharpness());
		tintProgressBar = createOSDProgressBar();
		tintProgressBar.setCurrentValue(PictureSettings.getInstance().getTint());
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_createProgressBars():Exit");
	}


	/**
	 * Function createOSDContainer
	 * Creates the OSDContainer for the
	 * Picture CNTR menus
	 * @return OSDContainer object
	 */
	private OSDContainer createOSDContainer(int containerType){
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_createOSDContainer():Enter");
		OSDContainer newContainer = new OSDContainer();
		newContainer.setStyle(containerType);
		newContainer.setForeground(OSDConstants.CONTAINER_FGCOLOR);
		newContainer.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
		newContainer.setFont(OSDConstants.LABEL_FONT);
		newContainer.setVisible(false);
		add(newContainer);
		containersArray[containersCount] = newContainer;
		containersCount++;
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_createOSDContainer():Exit");
		return newContainer;
	}
	/**
	 * Function createOSDProgressBar
	 * Creates the progress bar
	 * @return OSDProgressBar object
	 */
	private OSDProgressBar createOSDProgressBar(){
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_createOSDProgressBar():Enter");
		OSDProgressBar newProgressBar = new OSDProgressBar();
		newProgressBar.setMaximum(100);
		newProgressBar.setMinimum(0);
		newProgressBar.setSliderBase(OSDLoadImages.getInstance().getSliderBaseBGColorDrkBlue());
		newProgressBar.setOrientation(7);
		newProgressBar.addKeyListener(pictEventListener);
		progressbarArray[progressCount] = newProgressBar;
		progressCount++;
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_createOSDProgressBar():Exit");
		return newProgressBar;
	}
	/**
	 * Function processDownKey
	 * Handles Key_Down event
	 */
	public void  processDownKey() {
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_navigateDown():Enter");
		// In menu mode, down does nothing. Menu navigation is handled outside this view.
		switch(mode){
		case MODE_MENU:
			break;
		case MODE_PROGRESS:
			/* Subcontainers are visible */
			changeFocusDown(progressbarArray,progressBarContainer);
			break;
		case MODE_PRESET:
			changeFocusDown(presetList);
			break;
		case MODE_COLOR_TEMP:
			changeFocusDown(colorTempList);
			break;
		case MODE_DNR:
			changeFocusDown(dnrList);
			break;
		case MODE_ASPECT_RATIO:
			changeFocusDown(aspratioList);
			break;
		}
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_navigateDown():Exit");
	}
	/**
	 * Function processUpKey
	 * Handles key up event
	 */
	public final void processUpKey() {
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView:moveUP():Enter");
		switch(mode){
		case MODE_PROGRESS:
			changeFocusUp(progressbarArray, progressBarContainer);
			break;
		case MODE_PRESET:
			changeFocusUp(presetList);
			break;
		case MODE_COLOR_TEMP:
			changeFocusUp(colorTempList);
			break;
		case MODE_DNR:
			changeFocusUp(dnrList);
			break;
		case MODE_ASPECT_RATIO:
			changeFocusUp(aspratioList);
			break;
		}
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView:moveUP():Exit");
	}
	/**
	 * Function processLeftKey
	 * Handles key left event
	 */
	public void processLeftKey() {
		switch(getMode()){
		case MODE_MENU:
			hideAllContainers();
			setMode(MODE_MENU);
			removeFocusColorForContainer();
			removeFocusImageForComponent();
			MainOSDContainer.getInstance().getLeftContainer().setFocusForButton(0);
			break;
		case MODE_PROGRESS:
			removeFocusColorForContainer();
			removeFocusImageForComponent();
			// Only the progress branch resets the row styles, because only progress mode
			// highlights a row.
			removeFocusImageForProgressContainer();
			setMode(MODE_MENU);
			MainOSDContainer.getInstance().setFocusForButton(1);
			break;
		case MODE_PRESET:
			removeFocusColorForContainer();
			removeFocusImageForComponent();
			setMode(MODE_MENU);
			MainOSDContainer.getInstance().setFocusForButton(0);
			break;
		case MODE_COLOR_TEMP:
			removeFocusColorForContainer();
			removeFocusImageForComponent();
			setMode(MODE_MENU);
			MainOSDContainer.getInstance().setFocusForButton(2);
			break;
		case MODE_DNR:
			removeFocusColorForContainer();
			removeFocusImageForComponent();
			setMode(MODE_MENU);
			MainOSDContainer.getInstance().setFocusForButton(3);
			break;
		case MODE_ASPECT_RATIO:
			removeFocusColorForContainer();
			removeFocusImageForComponent();
			setMode(MODE_MENU);
			MainOSDContainer.getInstance().setFocusForButton(5);
			break;
		}
		// Control always goes back to the main container, whatever the mode.
		pictEventListener.setCurrentView(MainOSDContainer.getInstance());

	}
	/** RETURN goes back a level, as LEFT does. */
	public void processReturnKey() {
		processLeftKey();
	}
	/**
	 * Function processRightKey
	 * Handles right key event
	 */
	public  void processRightKey() {
	}
	/**
	 * Function processSelectKey
	 * handles Select key event
	 */
	public  void processSelectKey() {
		int counter;
		if(getMode() == MODE_PROGRESS){
			/* Hiding the main menu and showing the edit view */
			if(Debug.enableDebug)
				Debug.trace(Debug.OSDMENU, "PictureSettingsController_processKeyCode():MODE PROGRESS");
			/* Check the focus for the progress bar */
			counter = checkFocus();
			// The custom values are applied before the edit view opens, so the preset is already
			// switched to custom.
			applyCustomSettings();
			(MainOSDContainer.getInstance()).setVisible(false);
			PictureSettingsEditView.getInstance().setVisible(true);
			PictureSettingsEditView.getInstance().makeInVisible();
			PictureSettingsEditView.getInstance().makeVisible(counter);
			pictEventListener.setCurrentView(PictureSettingsEditView.getInstance());
		}
		else{
			OSDSelectionButton textButton =  (OSDSelectionButton)getFocussedTextButton();
			if (textButton != null) {
				// The new button is checked only after the rest of its list has been cleared, so
				// exactly one stays checked.
				makeSelection(textButton);
				if (getMode() == MODE_PRESET) {
					PictureSettings.getInstance().setPreset(textButton.getTextContent(textButton.getInteractionState()));
					// The first four preset buttons match video settings 1 to 4 in order. If none
					// is selected, no video setting is pushed.
					if (presetList[0].isChecked()){
						PictureSettings.getInstance().setToVideoSettings(1);
					}
					if (presetList[1].isChecked()){
						PictureSettings.getInstance().setToVideoSettings(2);
					}
					if (presetList[2].isChecked()){
						PictureSettings.getInstance().setToVideoSettings(3);
					}
					if (presetList[3].isChecked()){
						PictureSettings.getInstance().setToVideoSettings(4);
					}
				} else if (getMode() == MODE_COLOR_TEMP) {
					PictureSettings.getInstance().setColorTemperature(textButton.getTextContent(textButton.getInteractionState()));
				} else if(getMode() == MODE_DNR) {
					PictureSettings.getInstance().setDnr(textButton.getTextContent(textButton.getInteractionState()));
				} else if(getMode() == MODE_ASPECT_RATIO) {
					PictureSettings.getInstance().setAspectRatio(textButton.getTextContent(textButton.getInteractionState()));
				}
			}
		}
	}
	/**
	 * Function removeFocusImageForComponent
	 * removes focus image for buttons and
	 * textbuttons
	 */
	public final void removeFocusImageForComponent(){
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_removeFocusImageForComponent():Enter");
		switch(mode){
		case MODE_PRESET:
			/* Preset customize menu */
			clearImages(presetList);
			break;
		case MODE_COLOR_TEMP:
			/* Color temperature menu */
			clearImages(colorTempList);
			break;
		case MODE_DNR:
			/* DNR toggle menu */
			clearImages(dnrList);
			break;
		case MODE_ASPECT_RATIO:
			/* Aspect Ratio menu */
			clearImages(aspratioList);
			break;
		}
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_removeFocusImageForComponent():Exit");
	}
	/**
	 * Function removeFocusColorForContainer
	 * Only traces; no container color is changed
	 */
	public final void removeFocusColorForContainer(){
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_removeFocusColorForContainer():Enter");
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_removeFocusColorForContainer():Exit");
	}
	/**
	 * Function displayContainer
	 * displays the corresponding
	 * container based on menu index
	 * @param index
	 * @return void
	 */
	public final void displayContainer(int index){
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_displayContainer():Enter");
		switch (mode){
		case MODE_MENU:
			/* Adding the child containers */
			add(containersArray[index]);
			/* Setting them as visible */
			containersArray[index].setVisible(true);
			break;
		case MODE_PROGRESS:
			((progressBarContainer[index])).setStyle(1);
			(progressBarContainer[index]).setBorderColor(OSDConstants.CONTAINER_BORDER_COLOR_GOLD);
			progressBarContainer[index].repaint();
			break;
		}
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_displayContainer():Exit");
	}
	/**
	 * Function hideContainer
	 * Hides containers
	 * @param index
	 */
	public final void hideContainer(int index) {
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_hideContainer():Enter");
		switch (mode) {
		case MODE_MENU:
			containersArray[index].setVisible(false);
			break;
		case MODE_PROGRESS:
			(progressBarContainer[index]).setBorderColor(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
			progressBarContainer[index].repaint();
			break;
		}
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_hideContainer():Exit");
	}
	/**
	 * Function removeFocusImageForProgressContainer
	 * removes focus image for other progress container
	 */
	public final void removeFocusImageForProgressContainer() {
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_removeFocusImageForProgressContainer():Enter");
		for (int i = 0; i < progressBarContainer.length; i++) {
			(progressBarContainer[i]).setStyle(2);
		}
		customiseContnr.repaint();
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_removeFocusImageForProgressContainer():Exit");
	}
	/**
	 * Function hideAllContainers
	 * Hides all the containers of picture
	 */
	public final void hideAllContainers(){
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_hideAllContainers():Exit");
		for (int i = 0; i < containersArray.length; i++) {
			containersArray[i].setVisible(false);
		}
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_hideAllContainers():Exit");
	}
	/**
	 * Function getFocussedTextButton
	 * returns the focussed button of the
	 * current selection menu
	 * @return HTextButton or null
	 */
	public final HTextButton getFocussedTextButton(){
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_getFocussedTextButton():Enter");
		HTextButton focussedButton = null;
		switch(mode){
		case MODE_PRESET:
			focussedButton = getFocussedButton(presetList);
			break;
		case MODE_COLOR_TEMP:
			focussedButton = getFocussedButton(colorTempList);
			break;
		case MODE_DNR:
			focussedButton = getFocussedButton(dnrList);
			break;
		case MODE_ASPECT_RATIO:
			focussedButton = getFocussedButton(aspratioList);
			break;
		}
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_getFocussedTextButton():Exit");
		return focussedButton;
	}
	/**
	 * Function changeFocusToSubContainer
	 * changes focus to sub container
	 * based on current index
	 * @param index
	 */
	public final void changeFocusToSubContainer(int index){
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_changeFocusToSubContainer():Enter");
		// Indices match the container order from initGUI. Index 4, the placeholder, and any
		// unknown index fall back to menu mode.
		switch (index) {
		case 0:
			mode = MODE_PRESET;
			setFocusForSelectionButton(presetList);
			break;
		case 1:
			// The mode is set before displayContainer, so that call takes the progress branch and
			// highlights row 0 instead of adding a container.
			mode = MODE_PROGRESS;
			displayContainer(0);
			((Component)colorProgressbar).requestFocus();
			break;
		case 2:
			mode = MODE_COLOR_TEMP;
			setFocusForSelectionButton(colorTempList);
			break;
		case 3:
			mode = MODE_DNR;
			setFocusForSelectionButton(dnrList);
			break;
		case 5:
			mode = MODE_ASPECT_RATIO;
			setFocusForSelectionButton(aspratioList);
			break;
		default:
			mode = MODE_MENU;
			break;
		}
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_changeFocusToSubContainer():Exit");
	}
	/**
	 * Function changeIconsForPanels
	 * changes the icons based on the menu
	 */
	public final void changeIconsForPanels(){
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_changeIconsForPanels():Enter");
		for (int i = 0; i < customiseIcons.length; i++) {
			// This is an identity check, so only the same Color object as CONTAINER_BGCLR_HILITE
			// chooses the light images.
			if(customiseContnr.getBackground() == OSDConstants.CONTAINER_BGCLR_HILITE){
				customiseIcons[i].setBackGroundImage(OSDLoadImages.getInstance().getCustomIconBGColorLiteBlue()[i]);
				progressbarArray[i].setSliderBase(OSDLoadImages.getInstance().getSliderBaseBGColorLiteBlue());
			}else{
				customiseIcons[i].setBackGroundImage(OSDLoadImages.getInstance().getCustomIconBGColorDrkBlue()[i]);
				progressbarArray[i].setSliderBase(OSDLoadImages.getInstance().getSliderBaseBGColorDrkBlue());
			}
		}
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_changeIconsForPanels():Exit");
	}
	/**
	 * Function changeMenuNames
	 * Changes the names of the
	 * menu items
	 * @return void
	 */
	public final void changeMenuNames(){
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_changeMenuNames():Enter");
		/* Setting text content for picture preset panel */
		setTextContentForTextArray(presetList, OSDConstants.PICTURE_PRESET_NAMES);
		/* Setting text content for color temp panel */
		setTextContentForTextArray(colorTempList, OSDConstants.COLOR_TEMP_NAMES);
		/* Setting text content for DNR panel */
		setTextContentForTextArray(dnrList, OSDConstants.TOGGLE_NAMES);
		/* Setting the text content for Customize panel labels*/
		for (int counter = 0; counter < progressBarContainer.length; counter++) {
			progressBarContainer[counter].setTitleString(getTranslatedText(OSDConstants.CUSTOMISE_LABEL_NAMES[counter]));
		}
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_changeMenuNames():Exit");
	}
	/**
	 * Function getMode
	 * returns the mode info of menu
	 * @return int which represents the mode
	 */
	public final int getMode(){
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_getMode():Enter");
		return mode;
	}
	/**
	 * Function setMode
	 * sets the mode info of the menu
	 * @param tempMode
	 */
	public final void setMode(int tempMode){
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_setMode():Enter");
		this.mode = tempMode;
	}

	/**
	 * Returns the live array, so changes the caller makes affect this view.
	 */
	public final OSDProgressBarContainer[] getProgressBarContainers(){
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView:getProgressBarContainers():Enter");
		return progressBarContainer;
	}
	/**
	 * Function makeSelection
	 * makes selection of the menu items
	 * based on the mode
	 * @param selectButton
	 */
	public final void makeSelection(OSDSelectionButton selectButton){
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView:makeSelection():Enter");
		switch(mode){
		case MODE_COLOR_TEMP:
			/* Clearing the selection of Color temperature */
			clearSelection(colorTempList);
			break;
		case MODE_DNR:
			/* Clearing the selection of DNR */
			clearSelection(dnrList);
			break;
		case MODE_PRESET:
			/* Clearing the selection of Preset menu */
			clearSelection(presetList);
			break;
		case MODE_ASPECT_RATIO:
			/* Clearing the selection of Aspect Ratio menu */
			clearSelection(aspratioList);
			break;
		}
		selectButton.setChecked(true);
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView:makeSelection():Exit");
	}
	/**
	 * Function changeBorderForProgressBarContainer
	 * changes border for progress bar container
	 * @param borderColor
	 */
	public final void changeBorderForProgressBarContainer(Color borderColor) {

		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView:changeBorderForProgressBarContainer():Enter");
		for (int i = 0; i < progressBarContainer.length; i++) {
			// Only the row whose bar has focus gets the new border. If no bar has focus, nothing
			// changes.
			if (progressbarArray[i].hasFocus()) {
				(progressBarContainer[i]).setBorderColor(borderColor);
				progressBarContainer[i].repaint();
			}
		}
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_changeBorderForProgressBarContainer():Exit");
	}
	/**
	 * Function checkFocus
	 * Used to check the focus for progressbar
	 * @return int (index of the progressbar)
	 */
	private int checkFocus(){
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_checkFocus():Enter");
		int counter;
		// If no bar has focus the loop runs to the end, and the returned value equals the array
		// length.
		for(counter = 0;counter< progressbarArray.length ;counter++){
			if(progressbarArray[counter].hasFocus()){
				(progressBarContainer[counter]).setBorderColor(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
				progressBarContainer[counter].repaint();
				break;
			}
		}
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_checkFocus():Exit");
		return counter;
	}
	/**
	 * Function changeValues
	 * Updates the progress bars and level
	 * in the customize menu
	 * @return void
	 */
	public void changeValues(){
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_changeValues():Enter");
		colorProgressbar.setCurrentValue(PictureSettings.getInstance().getColor());
		brightnessProgBar.setCurrentValue(PictureSettings.getInstance().getBrightness());
		contrastProgBar.setCurrentValue(PictureSettings.getInstance().getContrast());
		sharpnessProgBar.setCurrentValue(PictureSettings.getInstance().getSharpness());
		tintProgressBar.setCurrentValue(PictureSettings.getInstance().getTint());
		/* Updating the level */
		changeColorLevel();
		changeBrightnessLevel();
		changeContrastLevel();
		changeSharpnessLevel();
		changeTintLevel();
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_changeValues():Exit");
	}
	/**
	 *Function changeColorLevel
	 *Changes the color level in the customize menu
	 *@return void
	 */
	private void changeColorLevel(){
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_changeColorLevel():Enter");
		colorLevel.setTextContent(String.valueOf(colorProgressbar.getCurrentValue()), HVisible.ALL_STATES);
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_changeColorLevel():Exit");
	}
	/**
	 *Function changeBrightnessLevel
	 *Changes the brightness level in the customize menu
	 *@return void
	 */
	private void changeBrightnessLevel(){
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_changeBrightnessLevel():Enter");
		brightnessLevel.setTextContent(String.valueOf(brightnessProgBar.getCurrentValue()), HVisible.ALL_STATES);
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_changeBrightnessLevel():Exit");
	}
	/**
	 *Function changeContrastLevel
	 *Changes the contrast level in the customize menu
	 *@return void
	 */
	private void changeContrastLevel(){
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_changeContrastLevel():Enter");
		contrastLevel.setTextContent(String.valueOf(contrastProgBar.getCurrentValue()), HVisible.ALL_STATES);
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_changeContrastLevel():Exit");
	}
	/**
	 *Function changeSharpnessLevel
	 *Changes the sharpness level in the customize menu
	 *@return void
	 */
	private void changeSharpnessLevel(){
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_changeSharpnessLevel():Enter");
		sharpnessLevel.setTextContent(String.valueOf(sharpnessProgBar.getCurrentValue()), HVisible.ALL_STATES);
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_changeSharpnessLevel():Exit");
	}
	/**
	 *Function changeTintLevel
	 *Changes the tint level in the customize menu
	 *@return void
	 */
	private void changeTintLevel(){
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_changeTintLevel():Enter");
		tintLevel.setTextContent(String.valueOf(tintProgressBar.getCurrentValue()), HVisible.ALL_STATES);
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_changeTintLevel():Exit");
	}
	/**
	 * Function setFocusToProgressbar
	 * Highlights the progress bar container at the
	 * given index and sets the focus to its progressbar
	 * in the customize menu
	 * @param index
	 */
	protected void setFocusToProgressbar(int index){
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_setFocusToProgressbar():Enter");
		// This highlights the row only while the mode is progress mode. In menu mode
		// displayContainer would add a container instead.
		displayContainer(index);
		((Component)progressbarArray[index]).requestFocus();
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_setFocusToProgressbar():Exit");
	}
	
	/**
	 * Switches the video preset to custom, clears every preset check mark and applies the current
	 * values. If the video settings fail, the error is logged and the other steps still run.
	 */
	public void applyCustomSettings() {
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_applyCustomSettings():Enter");
		try{
			VideoSettings settings =VideoSettings.createInstance();
			/* Switching the video preset to custom */
			settings.setVideoPreset(0);
		}catch(MenuConfigException menuExcep){
			Debug.error("PictureSettingsView:applyCustomSettings() Caught Exception", menuExcep);
		}
		PictureSettings.getInstance().setPreset(Translator.getString("CUSTOM"));	
		clearSelection(presetList);
		PictureSettings.getInstance().applyCurrentValues();
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_applyCustomSettings():Exit");
	}
	/**
	 * function updatePictureGUI
	 * Updates the menu values of picture menu
	 */
	public void updatePictureGUI(){
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_updatePictureGUI():Enter");
		/* Updating the preset menu selection */
		for(int count=0;count<presetList.length;count++){
			// The stored preset is translated before comparing it with the button text. If no
			// button matches, for example for custom, every preset button is left unchecked.
			if(getTranslatedText(PictureSettings.getInstance().getPreset()).equals(presetList[count].getTextContent(presetList[count].getInteractionState()))){
				presetList[count].setCheckedForDefaultSettings(true);
			}else{
				presetList[count].setCheckedForDefaultSettings(false);
				if(Debug.enableDebug)
					Debug.trace(Debug.OSDMENU, "PictureSettingsView_updatePictureGUI():Preset selected is:CUSTOM ");
			}
		}
		/* Updating the progressbars */
		changeValues();
		/* Updating the progressbar values in progressbar menu */
		PictureSettingsEditView.getInstance().changeValues();
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettingsView_updatePictureGUI():Exit");
	}
}
