/*
 * Builds a second-level setup panel that holds a scan sub-view and a date/time sub-view, and
 * routes remote-key handling to whichever one is active through the shared mode field. The
 * constructor sets up the panel, and initGUI then creates both sub-views hidden and records them
 * in containersArray. displayContainer makes a stored sub-view visible by index.
 * changeFocusToSubContainer sets mode, gives focus to the chosen sub-view and hands it to the
 * MainMenuEventManager as the current view. The key handlers then switch on mode, and most of them
 * act only in MODE_SCAN; processLeftKey leaves that mode and makes the main menu current again.
 */
package com.fenrovex.applications.menu;

import com.fenrovex.applications.common.Language;
import com.fenrovex.applications.osd.setup.SetupSettings;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDSelectionButton;
import com.fenrovex.applications.osd.util.OSDTextButton;
import com.fenrovex.applications.util.Debug;

import java.awt.Container;

import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;

public class CommonSetUpSettingsView extends AbstractOSDView 
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Values stored in mode and tested by the key handlers; they are not contiguous, and
	 * MODE_TIME_ZONE (19) and MODE_TIMEZONE (18) are different numbers.
	 */
	public static final int MODE_MENU = 1;
	public static final int MODE_CAPTIONS = 2;
	public static final int MODE_LANGUAGE = 3;
	public static final int MODE_SCAN = 4;
	public static final int MODE_STANDBY = 5;
	public static final int MODE_PIP_PAP = 6;
	public static final int MODE_DEFAULTS = 7;
	public static final int MODE_TIME = 8;
	public static final int MODE_SOURCE_SELECTION = 9;
	public static final int MODE_TIME_ZONE=19;
	public static final int MODE_TIMEFORMAT = 12;
	public static final int MODE_SCREEN_SAVER = 15;
	public static final int MODE_SIGNAL=16;
	public static final int MODE_TIMEZONE = 18;
	public static final int MODE_TIMER = 20;
/*For each of the main categories, there a sub - container is defined. All the Containers of CommonSetUpsettings are put in
 *this array. Based on this index is got here and shown.
 */	
	public static final int  DATE_TIME_SETTINGS_CONTAINER=6;
    /**
     * Sized to the setup menu name count plus 10; initGUI fills only slot 0 (scan view) and slot 6
     * (date/time view), and the other slots stay null.
     */
    public  Container [] containersArray;
    
    private  HTextButton resetMessageButton;
    
	// OK/RETURN Button
	private HTextButton okButton;
	
	private HTextButton returnButton;
	/* Language Sub Menu */
	private OSDSelectionButton[] menuLanguageList;	
	
	private OSDSelectionButton[] activeStandbyList;		
	private int mode;
	private OSDContainer signalContainer;
	private OSDSelectionButton[] signalList;
	private OSDTextButton[] defaultsList;
	/**
	 * Becomes 1 after the scan view is stored, then is set straight to
	 * DATE_TIME_SETTINGS_CONTAINER (6); it is not incremented after the date/time view, so it
	 * stays at 6.
	 */
	public int containersCount=0;
	private OSDContainer setDefaultContainer;
	private OSDTextButton editButton;
	private OSDTextButton setButton;
	private HTextButton softwareName;
	public SetupScanView setupScanContainer;
	public boolean languageChanged = false;
	public String[] imageArray={"./lib/images/alaska.JPG",
			                    "./lib/images/hawaii.JPG",
			                    "./lib/images/pacific1.JPG",
			                    "./lib/images/mountain1.JPG",
			                    "./lib/images/central.JPG",
			                    "./lib/images/eastern.JPG"};
	private OSDSelectionButton[] scanList;
	private OSDSelectionButton[] list;
	/**
	 * Loop index written by getFocussedButton(); afterwards it holds the index of the focused
	 * entry, or list.length if none had focus.
	 */
	private int focus;
	public final MainMenuEventManager setUpEventListener;
	private boolean debug = false;
	
    public DateTimeSettingsView dateTimeSettingsView;
	
	/**
	 * Prints a framed trace line, but only when the debug field is true; it is independent of
	 * Debug.enableDebug.
	 */
	private void display(String msg) {
		if(debug){
			System.out.println("======================");
			System.out.println(">>>"+msg+"<<<");
			System.out.println("======================");
		}
	}
	
	public CommonSetUpSettingsView(final MainMenuEventManager setUpEventListener)
	{
		display("CommonSetUpSettingsView Costructor Entry");
		setBounds(OSDConstants.SECOND_LEVEL_MENU_BOUNDS);
		mode = 1;		
		// The array must exist before initGUI runs, because initGUI stores the sub-views into it.
		containersArray= new Container[OSDConstants.SETUP_MENU_NAMES.length+10];
		// Assigned before initGUI so that both sub-views are built with this listener and not with
		// null.
		this.setUpEventListener = setUpEventListener;
		initGUI();
		display("CommonSetUpSettingsView Costructor Entry");
	}	
	
	public void initGUI(){
		display("SetUpSettingsView:initGUI():Enter");
		
		// Starts below the second-level container by two vertical offsets; the value is in base
		// coordinates and is scaled by changeYCoordinate when used.
		int yPos = OSDConstants.SECOND_CONTAINER_YPOS+2*OSDConstants.CONTAINER_VER_OFFSET; 
		
		setupScanContainer = new SetupScanView(setUpEventListener);
		// The scan view builds its own controls first and starts hidden; displayContainer or
		// changeFocusToSubContainer brings it into use.
		setupScanContainer.initGUI();
		setupScanContainer.setVisible(false);
		containersArray[containersCount]=setupScanContainer;
		containersCount++;
		add(setupScanContainer);
		// The 782 by 680 size is in base coordinates and is scaled to the current resolution,
		// unlike the date/time bounds below.
		setupScanContainer.setBounds(0,ChangeResolution.changeYCoordinate(yPos),
				ChangeResolution.changeXCoordinate(782),
				ChangeResolution.changeYCoordinate(680));
		
		mode = 1;
		// Moves the insert position so that the date/time view lands at slot 6, the index that
		// changeFocusToSubContainer and displayContainer test against.
		containersCount=DATE_TIME_SETTINGS_CONTAINER;
		
		dateTimeSettingsView = new DateTimeSettingsView(setUpEventListener);
		dateTimeSettingsView.setVisible(false);
		containersArray[containersCount]=dateTimeSettingsView;
		// Uses DateTimeSettingConstants values directly, without passing them through
		// ChangeResolution.
		dateTimeSettingsView.setBounds(DateTimeSettingConstants.MAIN_CONTAINER_X_POS,
									   DateTimeSettingConstants.MAIN_CONTAINER_Y_POS,
									   DateTimeSettingConstants.MAIN_CONTAINER_WIDTH,
									   DateTimeSettingConstants.MAIN_CONTAINER_HEIGHT);
		add(dateTimeSettingsView);
		
		display("SetUpSettingsView:initGUI():Exit");
	}	
	/**
	 * Delegates to each sub-view's own hide routine; this panel's own visibility is not changed.
	 */
	public void hideAllContainers(){		
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,"SetUpSettingsView:hideAllContainers():Enter");
		setupScanContainer.hideAllContainers();		
		dateTimeSettingsView.hideView();
	}
	/*When Set up SettingConstrol receives Enter event, this method is called to move focus to a subContainer
	 * and make it the current view
	*/
	public void changeFocusToSubContainer(int containerIndex)
	{	
		
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,"SetUpSettingsView:changeFocusToSubContainer():Enter");
		// The containerIndex 2 picks the scan view, although initGUI stores that view at slot 0 of
		// containersArray.
		switch (containerIndex)
		{
		case 2:
			mode=MODE_SCAN;
			if(Debug.enableDebug)
				Debug.trace(Debug.OSDMENU,"SetUpSettingsView:changeFocusToSubContainer():Mode Scan");
			// Focus goes to the first menu button before the view becomes current, so the
			// listener's next key event finds a focused button.
			setupScanContainer.setFocusForMenuButton(0);
			setUpEventListener.setCurrentView(setupScanContainer);
			break;		
		
		case DATE_TIME_SETTINGS_CONTAINER:		
			mode=MODE_TIME;
			dateTimeSettingsView.setFocus();
			setUpEventListener.setCurrentView(dateTimeSettingsView);
			break;
		// Any other index leaves mode and the current view as they were.
		default:
			break;
						
		}
	}	
	
	/**
	 *Removes colour focus for the container containing.
	 */
	
	public final void removeFocusColorForContainer()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,"SetUpSettingsView:removeFocusColorForContainer():Enter");	
		
		switch(mode)
		{	
			default:
				break;
		}
		
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,"SetUpSettingsView:removeFocusColorForContainer():Exit");	
	}
	
	/**
	 *Returns the focussed Text button for the current mode.
	 */
	
	public final HTextButton getFocussedTextButton()
	{	
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,"SetUpSettingsView:getFocussedTextButton():Enter");	
		
		HTextButton focussedText = null;
		
		// Returns a button only in MODE_SCAN, where it searches scanList through the inherited
		// getFocussedButton(array); MODE_MENU and every other mode give null.
		switch(mode)
		{
			case MODE_MENU:
				break;
				
			case MODE_SCAN:
				if(Debug.enableDebug)
					Debug.trace(Debug.OSDMENU,"SetUpSettingsView:getFocussedTextButton():Mode Scan");
				focussedText = getFocussedButton(scanList);
				break;
			default:
				focussedText = null;
				break;				
		}		
		return focussedText;
	}	
	
	/**
	 * Returns the index of the first element that has focus; a null array and an array with no
	 * focused element both give 0, so a caller cannot tell either case from focus on element 0.
	 * Every element must be non-null because hasFocus is called on each one.
	 */
	protected int getFocussedButtonIndex(HTextButton[] array)
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,"SetUpSettingsView:getFocussedButtonIndex():Enter");	
		
		if(array!=null)
		{
			for (int i = 0; i < array.length; i++) 
			{	
				if (array[i].hasFocus()) 
				{
					return i;	
				}
			}
		}
		return 0;
	}
	/**
	 *Removes image focus from the focussed component.
	 */	
	public final void removeFocusImageForComponent()
	{	
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,"SetUpSettingsView:removeFocusImageForComponent():Enter");	
		
		switch(mode)
		{	
			case MODE_SCAN:	
				// Any button found comes from scanList; a null result, meaning no focused entry,
				// skips the image change.
				OSDSelectionButton radioButton = (OSDSelectionButton)getFocussedTextButton();
				if(radioButton!=null)
				{
					radioButton.setBackgroundImage(2);
					// Repaint so that the changed background shows at once.
					radioButton.repaint();
				}
				break;		
			default:
				break;		
		}
	}				
	/** 
	 *Invoked when down key is pressed
	 */
	
	public void processDownKey()
	{
		
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,"SetUpSettingsView:navigateDown():Enter");	
		
		switch (mode) 
		{		
			case MODE_SCAN:
				changeFocusDown(scanList);
				break;	
			default:
				break;
		}
		
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,"SetUpSettingsView:navigateDown():Exit");	
	}
	
	public void processLeftKey()
	{
		// Only MODE_SCAN is handled; in any other mode the left key does nothing here.
		switch (mode) 
		{			
			case MODE_SCAN:
				// These calls run while mode is still MODE_SCAN, the only mode in which
				// removeFocusImageForComponent acts, so they must come before setMode.
				removeFocusColorForContainer();		
				removeFocusImageForComponent();
				setMode(MODE_MENU);	
				if(Debug.enableDebug)
					Debug.trace(Debug.OSDMENU,
							"SetUpSettingsView:processLeftKey():Mode of Set up settings view is "	+ mode);
				
				// By this point mode is MODE_MENU, so removeFocusImageForComponent matches no case
				// on this second call.
				removeFocusColorForContainer();		
				removeFocusImageForComponent();
				// Hands key handling back to the main menu singleton.
				setUpEventListener.setCurrentView(MainMenuView.getInstance());
				break;
			default:
				break;
		}
	}
		
	/** 
	 *Invoked when up key is pressed
	 */
	
	public void processUpKey()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,"SetUpSettingsView:navigateUP():Enter");	
		
		switch (mode) 
		{		
			case MODE_SCAN:
				changeFocusUp(scanList);
				break;
			default:
				break;
		}
		
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,"SetUpSettingsView:navigateUP():Exit");	
	}
	
	/**
	 *Invoked when Enter key is pressed.
	 *Checks the focussed selection button in scan mode.
	 */
	
	public void processSelectKey() 
	{	
		switch (mode) {
			case MODE_SCAN:
				// In scan mode the focused button comes from the list field. A null result (no
				// list, or no focused button) checks nothing.
				OSDSelectionButton scanRadioButton = (OSDSelectionButton)getFocussedButton();
				if(scanRadioButton!=null)
					scanRadioButton.setChecked(true);
				break;
		}
		
	}
	public void processReturnKey() 
	{	
		// Only MODE_DEFAULTS reacts, by hiding the set-defaults container; in any other mode the
		// key does nothing here.
		switch (mode) {
			case MODE_DEFAULTS:			
				setDefaultContainer.setVisible(false);				
				break;
		}
	}	
	
	
	/**
	 * Updates content for the menu lists according to language selection.
	 */		
	public void changeMenuNames()
	{		
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,"SetUpSettingsView:changeMenuNames():Enter");	
				
		// Relabels every text component from translation keys, so each button, the scan view and
		// the software name label must already exist when this is called.
		setTextContentForTextArray(getDefaultButton(),OSDConstants.DEFAULT_OPTIONS_NAMES);
		setTextContentForTextArray(getStandbyButton(),OSDConstants.ACTIVE_MENU_NAMES);
		okButton.setTextContent(getTranslatedText("OK_TO_CONTINUE"),HVisible.ALL_STATES);
		returnButton.setTextContent(getTranslatedText("RETURN_TO_CANCEL"),HVisible.ALL_STATES);
		setupScanContainer.updateNames();
		softwareName.setTextContent(getTranslatedText("SW_NAME"),HVisible.ALL_STATES);		
		
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,"SetUpSettingsView:changeMenuNames():Exit");	

	}	
	
	/**
	 * Checks the menu language button matching the current language.
	 */
	public final void changeLanguageSelection() 
	{	
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,"SetUpSettingsView:changeLanguageSelection():Enter");	
		
		// The current language number is used directly as an index, so it must be within the
		// bounds of menuLanguageList; clearing first leaves exactly one language checked.
		int index = Language.getInstance().getLanguage();			
		clearSelection(menuLanguageList);			
		menuLanguageList[index].setChecked(true);	
	}	
	/**
	 * 	getter and setter functions
	 */
	
	/**
	 * Returns mode.
	 * 
	 * @return the current mode
	 */
	public final int getMode()	{
		return mode;		
	}
	
	/**
	 * Sets mode.
	 * 
	 * @param mode
	 */
	public final void setMode(int mode) {
		this.mode = mode;	
	}
	
	/**
	 * Method makeSelection
	 * Selects item from the parameter object.
	 *
	 * @param component
	 */
	public final void makeSelection(OSDSelectionButton component) 
	{	
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,"SetUpSettingsView:makeSelection():Enter");	
		
		// Gives radio-group behaviour: clear the group for the current mode, then check the chosen
		// component. In any mode other than language, standby or signal, nothing is cleared and
		// the component stays unchecked.
		switch(mode){
			case MODE_LANGUAGE:
				clearSelection(menuLanguageList);	
				component.setChecked(true);				
				break;			
				
			case MODE_STANDBY:
				clearSelection(activeStandbyList);
				component.setChecked(true);			
				break;	
				
			case MODE_SIGNAL:
			    clearSelection(signalList);	
			    // The signal container is repainted after clearing, before the new check is set.
			    signalContainer.repaint();
			    component.setChecked(true);			
				break;	
		}
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,"SetUpSettingsView:makeSelection():Exit");	
	}		
	
	final public OSDTextButton getEditButton(){
		return editButton;
	}
	
	public final OSDTextButton getSetButton(){
		return setButton;
	}
	

	
	public final OSDTextButton[] getDefaultButton()	{
		return defaultsList;		
	}
	
	public final OSDTextButton getDefaultButton(int index){
		return defaultsList[index];		
	}	
	
	public final HTextButton getresetMessageButton(){
		return resetMessageButton;		
	}	
    /**
     * Moves focus to the next selectable button and wraps to the start. For example, with 4
     * buttons, focus on 1 and button 2 not selectable, j runs over 2 and 3, so focus goes to 3. If
     * nothing after the focused button is selectable, indexes 0 to i-1 are tried. If no button has
     * focus, nothing changes.
     */
    public void navigateRight(OSDTextButton[] array)
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,"SetUpSettingsView:navigateRight():Enter");
		
		for (int i = 0; i < array.length; i++) 
		{			
			if (array[i].hasFocus() && i + 1 < array.length) 
			{	
				removeFocusImage(array[i]);
				for (int j = 1; j < array.length-i; j++) 
				{
					// The loop bound j < length-i already keeps i+j in range, so reading
					// array[i+j] first cannot overrun.
					if (array[i + j].isSelectable()&&(i + j)<array.length) 
					{					
						setFocusForComponent(array[i + j]);	
						return;
					}
					else if((i + j) == array.length-1)
					{
						for (int k = 0; k <i; k++) 
						{
							if (array[k].isSelectable()) 
							{					
							   setFocusForComponent(array[k]);	
							
							   return;
						    }
							
						}
						break;
					}
				}				
				break;
			}
			else if(array[i].hasFocus()&&(i + 1) == array.length)
			{
				removeFocusImage(array[i]);
				for (int j = 0; j < i; j++) 
				{
					if (array[j].isSelectable()) 
					{					
						setFocusForComponent(array[j]);		
						return;
				    }
					
				}
			}
		}
		
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,"SetUpSettingsView:navigateRight():Exit");	
		
	}			
		
	public OSDContainer getSetDefaultContainer()	{
		
		return setDefaultContainer;
	}
	
	public SetupScanView getSetUpScanView()	{	
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,"MainOSDContainer_getSetUpView():Enter");	
		return setupScanContainer;
	}
	
	/**
	 * Unlike getFocussedButton(array), this scans the list field and skips null entries; it
	 * returns null when list is null or nothing in it has focus.
	 */
	private HTextButton getFocussedButton()
	{	
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,"SetUpSettingsController:getFocussedButton():Enter");	
		
		if(list!=null)
		{
			for (focus = 0; focus < list.length; focus++) 
			{	
				if (list[focus] != null && list[focus].hasFocus()) 
				{
					return list[focus];
					
				}
			}
		}
		else
		{
			return null;	
		}
		return null;
	}	
	
	public final OSDSelectionButton[] getStandbyButton(){
		return activeStandbyList;		
	}	
	
		
	/** Method updateSetupGUI
	 *
	 * updates SetUpSettings menu 
	 *
	 */
	public void updateSetupGUI()
	{		
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,"SetUpSettingsView_updateSetupGUI():Enter");	
		
			// Checks only the button whose index equals the stored menu language and unchecks the
			// rest; for example, with 3 languages and a stored value of 1, only index 1 is set
			// true. The standby loop below does the same with the stored standby mode.
			for(int indx=0;indx<menuLanguageList.length;indx++)	{
			if(indx==SetupSettings.getInstance().getMenuLanguage())
				menuLanguageList[indx].setCheckedForDefaultSettings(true);
			else
				menuLanguageList[indx].setCheckedForDefaultSettings(false);				
		}		
		for(int indx=0;indx<activeStandbyList.length;indx++){
			if(indx==SetupSettings.getInstance().getStandbyMode())
				activeStandbyList[indx].setCheckedForDefaultSettings(true);
			else
				activeStandbyList[indx].setCheckedForDefaultSettings(false);				
		}		
		
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,"SetUpSettingsView_updateSetupGUI():Exit");
	}
	
	
	/*Makes the first default option unselectable*/
	
	public void disableSetupMenuOnSourceChange()
	{
		// With isSelectable false, navigateRight passes over this first defaults button.
		getDefaultButton(0).setSelectable(false);		
	}
	
	/*Makes the first default option selectable again and restores its text colour*/
	
	public void enableSetupMenuOnSourceChange()
	{
		getDefaultButton(0).setSelectable(true);
		// Restores the normal text colour together with selectability.
		defaultsList[0].setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
	}
	
	public void displayContainer(int containerIndex)
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,"SetUpSettingsView:displayContainer():Enter");
		//The date/time container gets its showGUI() call before being made visible
		if(containerIndex==DATE_TIME_SETTINGS_CONTAINER)
		{
			dateTimeSettingsView.showGUI();
		}
		// Only visibility changes; mode and the current view are set by changeFocusToSubContainer.
		// The slot must hold a container: slots initGUI left empty are null, and indexes at or
		// beyond the array length are out of range.
		containersArray[containerIndex].setVisible(true);
		
		if(Debug.enableDebug)
			    Debug.trace(Debug.OSDMENU,"SetUpSettingsView:enclosing_method():Exit");
	}
}
