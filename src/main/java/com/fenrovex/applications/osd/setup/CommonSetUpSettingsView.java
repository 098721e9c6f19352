/*
 * Builds and drives the second-level setup screen of the on-screen menu. initGUI creates one
 * hidden panel per setup menu row (menu language, scan, timers, active standby, defaults,
 * date/time, software version) and records each in containersArray at the slot whose translated
 * name matches. The mode field records which panel has key focus: changeFocusToSubContainer(int)
 * sets it, and the up, down, left, select and return handlers branch on it to move focus, save
 * choices to SetupSettings, or give focus back to MainOSDContainer. The scan, timer and date/time
 * panels are separate views that become the listener's current view themselves. The defaults panel
 * uses a confirmation overlay: one select press shows it and a second press carries out the reset.
 */
package com.fenrovex.applications.osd.setup;

import com.fenrovex.applications.common.Language;
import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.AbstractOSDView;
import com.fenrovex.applications.osd.MainOSDContainer;
import com.fenrovex.applications.osd.OSDMenu;
import com.fenrovex.applications.osd.OSDMenuEventManager;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDSelectionButton;
import com.fenrovex.applications.osd.util.OSDTextButton;
import com.fenrovex.applications.timersandreminders.ReminderTimerRemote;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.DateUtilities;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.menuconfiguration.MenuConfigException;
import com.fenrovex.menuconfiguration.SystemSettings;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.rmi.RemoteException;

import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;

/**
 * Helpers such as createSelectionButtonsOfContainer, changeFocusUp, changeFocusDown,
 * clearSelection and getTranslatedText are not declared here and come from AbstractOSDView.
 */
public class CommonSetUpSettingsView extends AbstractOSDView
{

  private static final long serialVersionUID = 1L;
  /**
   * These constants are the values of mode. Only MODE_MENU, MODE_CAPTIONS, MODE_LANGUAGE,
   * MODE_SCAN, MODE_STANDBY, MODE_SIGNAL, MODE_TIME and MODE_DEFAULTS have a branch in the key
   * handlers below.
   */
  public static final int MODE_MENU = 1; // Top-level setup menu
  /**
   * Holds the current key-handling state and starts as MODE_MENU. Besides the MODE_ constants it
   * can also hold SIGNAL_TYPE_NAMES or COUNTRY_NAMES, which are set by
   * changeFocusToSubContainer().
   */
  private int mode;
  public static final int MODE_CAPTIONS = 2; // Caption Screen
  public static final int MODE_LANGUAGE = 3; // Menu Language Selection Screen
  public static final int MODE_SCAN = 4; // Scan Screen
  public static final int MODE_STANDBY = 5; // Active Standby Screen
  public static final int MODE_PIP_PAP = 6; // PIP/PAP Screen
  public static final int MODE_DEFAULTS = 7; // Default Screen
  public static final int MODE_TIME = 8; // Date/Time Screen  
  public static final int MODE_SOURCE_SELECTION = 9;
  public static final int MODE_TIME_ZONE = 19;
  public static final int MODE_TIMEFORMAT = 12;
  private static final int SIGNAL_TYPE_NAMES = 13;
  private static final int COUNTRY_NAMES = 14;
  public static final int MODE_SCREEN_SAVER = 15;
  public static final int MODE_SIGNAL = 16;
  public static final int MODE_TIMEZONE = 18;    // Time Zone Screen
  public static final int MODE_TIMER = 20;    // Timer Screen
  /**
   * Passed to every child view that is built here. Calls to its setCurrentView say which view is
   * current after a focus change.
   */
  public final OSDMenuEventManager setUpEventListener;
  private OSDSelectionButton[] menuLanguageList;
  private OSDContainer menuLanguageContainer;
  private OSDContainer activeStandbyContainer;
  private OSDSelectionButton[] activeStandbyList;
  private OSDContainer signalContainer;
  private OSDSelectionButton[] signalList;
  private OSDSelectionButton[] scanList;
  private OSDSelectionButton[] mediumList;
  private OSDSelectionButton[] countryList;
  private OSDContainer softwareContainer; 
  /**
   * processSelectKey sets this to true when a different menu language is saved. This class never
   * clears it.
   */
  public boolean languageChanged = false;
  private OSDSelectionButton[] list;
  /**
   * containerIndex and containerYpos are scratch values that initGUI reuses for each panel in
   * turn. containerXpos stays 0 in this class.
   */
  protected int containerIndex = 0;
  protected int containerXpos = 0;
  protected int containerYpos = 0;
  public SetupScanView setupScanContainer;
  /**
   * The containersArray slot that displayContainer, hideContainer, hideAllContainers and
   * changeFocusToSubContainer (case 6) treat as the date/time view. getIndexOfContainer must give
   * 6 for DATE_TIME_SETTINGS so this special handling reaches that view.
   */
  public static final int DATE_TIME_SETTINGS_CONTAINER = 6;
  
  public TimerOptionsView timerOptionsView;
  

  private HTextButton softwareName;
  public   String[] imageArray =
  { "./lib/images/alaska.JPG", "./lib/images/hawaii.JPG", "./lib/images/pacific1.JPG",
      "./lib/images/mountain1.JPG", "./lib/images/central.JPG",
      "./lib/images/eastern.JPG" 

  };

  private OSDTextButton editButton;
  private OSDTextButton setButton;
  private OSDTextButton[] menuButtons;  
  private OSDTextButton[] defaultsList;  
  private HTextButton okButton;
  private HTextButton returnButton;
  private HTextButton resetMessageButton;
 
  /**
   * Has one slot per setup menu name, filled by createOSDContainer or directly in initGUI.
   * hideAllContainers skips slots left null, but displayContainer and hideContainer do not check,
   * so callers must pass a filled index.
   */
  public Container[] containersArray = new Container[OSDConstants.SETUP_MENU_NAMES.length];

  public DateTimeSettingsView dateTimeSettingsView ;
  private OSDContainer setDefaultContainer;
  private OSDContainer defaultsContainer;
  /**
   * Loop cursor of getFocussedButton, kept as a field. After a call it holds the index of the
   * focused entry, or list.length if no entry had focus.
   */
  private int focus;
  
  /**
   * The listener is stored before initGUI runs because initGUI hands it to every child view and
   * button list.
   */
  public CommonSetUpSettingsView(OSDMenuEventManager aSetUpEventListener)
  {
    setBounds(OSDConstants.SECOND_LEVEL_MENU_BOUNDS);
    this.mode = MODE_MENU;
    setUpEventListener = aSetUpEventListener;
    initGUI();
  }
  
  /**
   * Each block follows one pattern: find the slot by translated name, then set y =
   * SECOND_CONTAINER_YPOS + index * CONTAINER_VER_OFFSET so the panel lines up with its menu row,
   * then create the panel hidden. For example, slot 2 sits two vertical offsets below slot 0.
   */
  public void initGUI()
  {
    if(Debug.enableDebug){
      Debug.trace(Debug.OSDMENU, "SetUpSettingsView:initGUI():Enter");
    }
    // Each name looked up here must appear among the translated SETUP_MENU_NAMES. Otherwise the
    // index is -1, and storing into containersArray throws ArrayIndexOutOfBoundsException.
    containerIndex = getIndexOfContainer(getTranslatedText("MENU_LANGUAGE"));
    containerYpos = OSDConstants.SECOND_CONTAINER_YPOS+ (containerIndex *OSDConstants.CONTAINER_VER_OFFSET);
    menuLanguageContainer = createOSDContainer(1,containerIndex);
    // The height is one LAST_MENU_HEIGHT per language name plus a fixed offset, so the panel grows
    // with the number of languages.
    menuLanguageContainer.setBounds(containerXpos, ChangeResolution.changeYCoordinate(containerYpos),
        OSDConstants.LAST_MENU_WIDTH+OSDConstants.SECOND_CONTAINER_WIDTH_OFFSET,
        (OSDConstants.LAST_MENU_HEIGHT * OSDConstants.MENU_LANGUAGE_NAMES.length)
            + OSDConstants.SECOND_CONTAINER_HEIGHT_OFFSET);
    Rectangle r = new Rectangle(OSDConstants.ITEM_RECT_XPOS,
        OSDConstants.ITEM_RECT_YPOS, OSDConstants.LAST_MENU_WIDTH,
        OSDConstants.LAST_MENU_HEIGHT);
    // Receives the untranslated language names and the saved menu-language index from
    // SetupSettings.
    menuLanguageList = createSelectionButtonsOfContainer(menuLanguageContainer, r, 
        OSDConstants.MENU_LANGUAGE_NAMES,
        SetupSettings.getInstance().getMenuLanguage(), 
        setUpEventListener);
    containerIndex = getIndexOfContainer(getTranslatedText("SCAN"));
    containerYpos = OSDConstants.SECOND_CONTAINER_YPOS+ (containerIndex *OSDConstants.CONTAINER_VER_OFFSET);        
    // The scan view builds its own contents with initGUI. It is then hidden, stored in its slot
    // and added to this view, and only after that given its scaled bounds.
    setupScanContainer = new SetupScanView(setUpEventListener);
    setupScanContainer.initGUI();
    setupScanContainer.setVisible(false);
    containersArray[containerIndex] = setupScanContainer;
    add(setupScanContainer);
    setupScanContainer.setBounds(containerXpos, ChangeResolution.changeYCoordinate(containerYpos),
        ChangeResolution.changeXCoordinate(782), ChangeResolution.changeYCoordinate(680));
    containerIndex = getIndexOfContainer(getTranslatedText("TIMERS"));
    containerYpos = OSDConstants.SECOND_CONTAINER_YPOS+ (containerIndex *OSDConstants.CONTAINER_VER_OFFSET);        
    // Built the same way as the scan view. Its nested panels are hidden later through its own
    // hideAllContainers.
    timerOptionsView  = new TimerOptionsView(setUpEventListener);
    timerOptionsView.initGUI();
    timerOptionsView.setVisible(false);
    containersArray[containerIndex]=timerOptionsView;
    add(timerOptionsView);
    timerOptionsView.setBounds(containerXpos, ChangeResolution.changeYCoordinate(containerYpos),
        ChangeResolution.changeXCoordinate(1200), ChangeResolution.changeYCoordinate(800));
    containerIndex = getIndexOfContainer(getTranslatedText("ACTIVE_STANDBY"));
    containerYpos = OSDConstants.SECOND_CONTAINER_YPOS+ (containerIndex *OSDConstants.CONTAINER_VER_OFFSET);
    activeStandbyContainer = createOSDContainer(1,containerIndex);
    activeStandbyContainer.setBounds(containerXpos, ChangeResolution.changeYCoordinate(containerYpos),
        OSDConstants.LAST_MENU_WIDTH+OSDConstants.LAST_MENU_WIDTH_OFFSET,
        OSDConstants.LAST_MENU_HEIGHT * OSDConstants.ACTIVE_MENU_NAMES.length+4);
    r = OSDConstants.ACTIVEMENUBOUND;
    // Unlike the language list, the standby names are translated before the buttons are created.
    // The saved standby mode comes from SetupSettings.
    activeStandbyList = createSelectionButtonsOfContainer(activeStandbyContainer, r, getTranslatedText(OSDConstants.ACTIVE_MENU_NAMES),
        SetupSettings.getInstance().getStandbyMode(), setUpEventListener);    
    
    containerIndex = getIndexOfContainer(getTranslatedText("DEFAULTS"));
    containerYpos = OSDConstants.SECOND_CONTAINER_YPOS+ (containerIndex *OSDConstants.CONTAINER_VER_OFFSET);
    defaultsContainer = createOSDContainer(1,containerIndex);
    defaultsContainer.setBounds(containerXpos, ChangeResolution.changeYCoordinate(containerYpos),
        OSDConstants.DEFAULT_CONTAINER_WIDTH,
        OSDConstants.LAST_MENU_HEIGHT * OSDConstants.DEFAULT_OPTIONS_NAMES.length+100);
    r = new Rectangle(OSDConstants.defaultMenuRTANGLE);
    // Defaults entries are plain text buttons, not selection buttons. processSelectKey therefore
    // handles MODE_DEFAULTS before it casts the focused button.
    defaultsList = createTextButtonsOfContainer(defaultsContainer, r, getTranslatedText(OSDConstants.DEFAULT_OPTIONS_NAMES), 
        OSDConstants.DEFAULT_SELECT_OPTIONS, setUpEventListener);
    // Builds the reset confirmation overlay that processSelectKey shows and hides.
    createAndAddDefaultsMessageButtons();
/*creating the date time settings view*/
    
    containerIndex = getIndexOfContainer(getTranslatedText("DATE_TIME_SETTINGS"));
    containerYpos = OSDConstants.SECOND_CONTAINER_YPOS+ (containerIndex *OSDConstants.CONTAINER_VER_OFFSET);
    // Not made through createOSDContainer: the view is put into its slot and added directly, and
    // it gets a fixed scaled rectangle rather than the row-based position.
    dateTimeSettingsView = new DateTimeSettingsView(setUpEventListener);
    dateTimeSettingsView.setVisible(false);
    containersArray[containerIndex]=dateTimeSettingsView;
    dateTimeSettingsView.setBounds(ChangeResolution.changeYCoordinate(0), 
        ChangeResolution.changeYCoordinate(250),
        ChangeResolution.changeYCoordinate(1300),
        ChangeResolution.changeYCoordinate(1000));
    add(dateTimeSettingsView);   
    
    containerIndex = getIndexOfContainer(getTranslatedText("DTV_SOFTWARE_VERSION"));
    containerYpos = OSDConstants.SECOND_CONTAINER_YPOS+ (containerIndex *OSDConstants.CONTAINER_VER_OFFSET);
    softwareContainer = createOSDContainer(1,containerIndex);
    softwareContainer.setBounds(containerXpos, ChangeResolution.changeYCoordinate(containerYpos), OSDConstants.SOFTWARE_CONTAINER_WIDTH,
        OSDConstants.SOFTWARE_CONTAINER_HEIGHT);
    softwareName = new HTextButton();
    softwareName.setBordersEnabled(false);
    softwareName.setHorizontalAlignment(HVisible.HALIGN_CENTER);
    softwareName.setVerticalAlignment(HVisible.VALIGN_CENTER);
    softwareName.setTextContent(com.fenrovex.applications.common.Translator.getString(("SW_NAME")),
        HVisible.ALL_STATES);
    softwareName.setBounds(10, 30, OSDConstants.SOFTWARE_NAME_WIDTH, 30);
    // Adds the version label to softwareContainer, which must already exist at this point.
    updateSWVersions();    
    
    mode = MODE_MENU;
    
    if(Debug.enableDebug){
      Debug.trace(Debug.OSDMENU, "SetUpSettingsView:initGUI():Exit");
    }
  }
  
  /**
   * Builds the confirmation overlay: a message line plus two prompts. It stays hidden until the
   * first select on a defaults entry. processReturnKey, hideAllContainers or the second select
   * hide it again.
   */
  private void createAndAddDefaultsMessageButtons(){
    setDefaultContainer = new OSDContainer();
    setDefaultContainer.setStyle(1);
    setDefaultContainer.setForeground(OSDConstants.CONTAINER_BGCLR_HILITE);
    setDefaultContainer.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
    setDefaultContainer.setFont(OSDConstants.LABEL_FONT);
    setDefaultContainer.setBounds(ChangeResolution.changeXCoordinate(40), ChangeResolution.changeYCoordinate(170), 580, 180);
    setDefaultContainer.setVisible(false);
    this.add(setDefaultContainer);
    
    // The message text is set by processSelectKey just before the overlay is shown, so it always
    // matches the current language.
    resetMessageButton = new HTextButton();
    resetMessageButton.setBordersEnabled(false);
    resetMessageButton.setForeground(OSDConstants.CONTAINER_FGCOLOR);
    resetMessageButton.setFont(OSDConstants.LABEL_FONT);
    resetMessageButton.setBounds(ChangeResolution.changeXCoordinate(4), ChangeResolution.changeYCoordinate(25),
        ChangeResolution.changeXCoordinate(570), ChangeResolution.changeYCoordinate(90));    
    setDefaultContainer.add(resetMessageButton);
    
    okButton = new HTextButton();
    okButton.setBordersEnabled(false);
    okButton.setHorizontalAlignment(HVisible.HALIGN_LEFT);
    okButton.setForeground(Color.red);
    okButton.setFont(OSDConstants.LABEL_FONT);
    okButton.setBounds(ChangeResolution.changeXCoordinate(15), ChangeResolution.changeYCoordinate(120),
        ChangeResolution.changeXCoordinate(350), ChangeResolution.changeYCoordinate(30));
    setDefaultContainer.add(okButton);
    // The two prompt texts are set again in changeMenuNames after a language switch.
    okButton.setTextContent(getTranslatedText("OK_TO_CONTINUE"), HVisible.ALL_STATES);
    
    returnButton = new HTextButton();
    returnButton.setBordersEnabled(false);
    returnButton.setHorizontalAlignment(HVisible.HALIGN_RIGHT);
    returnButton.setForeground(Color.red);
    returnButton.setFont(OSDConstants.LABEL_FONT);
    returnButton.setBounds(ChangeResolution.changeXCoordinate(270), ChangeResolution.changeYCoordinate(120),
        ChangeResolution.changeXCoordinate(300), ChangeResolution.changeYCoordinate(30));
    setDefaultContainer.add(returnButton);
    returnButton.setTextContent(getTranslatedText("RETURN_TO_CANCEL"), HVisible.ALL_STATES);
    this.add(setDefaultContainer);
  }
  
  /**
   * Creates a container.
   */
  protected OSDContainer createOSDContainer(int style, int index)
  {
    if(Debug.enableDebug){
      Debug.trace(Debug.OSDMENU, "SetUpSettingsView:createOSDContainer():Enter");
    }
    OSDContainer container = new OSDContainer();
    container.setStyle(style);
    container.setForeground(OSDConstants.CONTAINER_FGCOLOR);
    container.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
    container.setFont(OSDConstants.LABEL_FONT);
    container.setVisible(false);
    this.add(container);
    // This store links the panel to its menu row. Without it, displayContainer and
    // hideAllContainers could not reach the panel.
    containersArray[index]=container;
    return container;
  }
  
  /**
   * Method used make the input container visible.
   * 
   * @param index
   */
  public void displayContainer(int index)
  {
    if(Debug.enableDebug){
      Debug.trace(Debug.OSDMENU, "SetUpSettingsView:displayContainer():Enter");
    }
    if(index == DATE_TIME_SETTINGS_CONTAINER){
      dateTimeSettingsView.showGUI();
    }
    containersArray[index].setVisible(true);
    if(Debug.enableDebug){
      Debug.trace(Debug.OSDMENU,"SetUpSettingsView:enclosing_method():Exit");
    }
  }
  
  /**
   * Method used make the input container invisible.
   * 
   * @param index
   */
  public void hideContainer(int index)
  {
    if(Debug.enableDebug){
      Debug.trace(Debug.OSDMENU, "SetUpSettingsView:hideContainer():Enter");
    }
    if(DATE_TIME_SETTINGS_CONTAINER == index){
      dateTimeSettingsView.hideView();      
    }
    containersArray[index].setVisible(false);
    if(Debug.enableDebug){
      Debug.trace(Debug.OSDMENU, "SetUpSettingsView:hideContainer():Exit");
    }
  }
  
	public TimerOptionsView getTimerContainer()
	{ 
		return timerOptionsView;
	}
  
  /**
   * The scan and timer views hide their own nested panels first. Then every filled slot is hidden,
   * and the date/time slot also gets hideView.
   */
  public void hideAllContainers()
  {
    if(Debug.enableDebug){
      Debug.trace(Debug.OSDMENU, "SetUpSettingsView:hideAllContainers():Enter");
    }
    setupScanContainer.hideAllContainers();
    timerOptionsView.hideAllContainers();
    
   for(int counter= 0; counter < containersArray.length; counter++){
      if(containersArray[counter] != null){
        containersArray[counter].setVisible(false);
        if(counter == DATE_TIME_SETTINGS_CONTAINER){
          dateTimeSettingsView.hideView();          
        }
      }
    }
    
   // The password container is what processSelectKey opens from a defaults entry other than entry
   // 0. If it is showing, the focus image left on defaultsList[1] is removed.
   Component passwContainer = MainOSDContainer.getInstance().getPasswordContainer();
   if(passwContainer.isVisible()) {
     removeFocusImage(defaultsList[1]);	 
   }
   // Also drops a pending reset confirmation, so reopening the panel does not start halfway
   // through a reset.
   if(setDefaultContainer.isVisible()) {
	    setDefaultContainer.setVisible(false);
   }
   
    if(Debug.enableDebug){
      Debug.trace(Debug.OSDMENU, "SetUpSettingsView:hideAllContainers():Exit");
    }
  }
  

  /**
   * The case numbers are containersArray slots: 1 language, 2 scan, 3 timers, 4 standby, 5
   * defaults, 6 date/time. Panels that are their own views (scan, timers, date/time) become the
   * current view. For the simple lists, setUpView stays current, so their keys come back to this
   * class.
   */
  public void changeFocusToSubContainer(int requestedContainer)
  {
    if(Debug.enableDebug){
      Debug.trace(Debug.OSDMENU, "SetUpSettingsView:changeFocusToSubContainer():Enter");
    }
    switch (requestedContainer) {
      case 6:
        mode = MODE_TIME;
        dateTimeSettingsView.setFocus();
        setUpEventListener.setCurrentView(dateTimeSettingsView);
        break;
      case 1:
        mode = MODE_LANGUAGE;
        if(Debug.enableDebug){
          Debug.trace(Debug.OSDMENU,"SetUpSettingsView:changeFocusToSubContainer():Mode Language");
        }
        setFocusForSelectionButton(menuLanguageList);
        setUpEventListener.setCurrentView(MainOSDContainer.getInstance().setUpView);
        break;
      case 2:
        mode = MODE_SCAN;
        if(Debug.enableDebug){
          Debug.trace(Debug.OSDMENU,"SetUpSettingsView:changeFocusToSubContainer():Mode Scan");
        }
        setupScanContainer.setFocusForMenuButton(0);
        setUpEventListener.setCurrentView(setupScanContainer);
        break;
      case 3:
        mode = MODE_TIMER;
        timerOptionsView.setFocusForMenuButton(0);
        setUpEventListener.setCurrentView(timerOptionsView);
        break;
      case 4:
        mode = MODE_STANDBY;
        if(Debug.enableDebug){
          Debug.trace(Debug.OSDMENU,"SetUpSettingsView:changeFocusToSubContainer():Mode Standby");
        }
        setFocusForSelectionButton(activeStandbyList);
        setUpEventListener.setCurrentView(MainOSDContainer.getInstance().setUpView);
        break;
      case 5:
        mode = MODE_DEFAULTS;
        if(Debug.enableDebug){
          Debug.trace(Debug.OSDMENU,"SetUpSettingsView:changeFocusToSubContainer():Mode Defaults");
        }
        setFocusForTextButton(defaultsList);
        // setUpView is made current only if at least one defaults entry is selectable. If every
        // entry has been made unselectable, the current view is left unchanged.
        for(int counter = 0; counter < defaultsList.length; counter++){
          if(defaultsList[counter].isSelectable()){
            setUpEventListener.setCurrentView(MainOSDContainer.getInstance().setUpView);
            break;
          }
        }
        break;
      default:
        break;
    }
  }

  /**
   * Changes the focus from main parent container to the child components.
   */
  public final void changeFocusToSubContainer()
  {
    if(Debug.enableDebug){
      Debug.trace(Debug.OSDMENU, "SetUpSettingsView:changeFocusToSubContainer():Enter");
    }
	  for(int i=0; i<menuButtons.length; i++)
    {
      if(getFocussedTextButton() == menuButtons[i]){
        switch (i) {
          case 0:
            mode = SIGNAL_TYPE_NAMES;
            setFocusForSelectionButton(mediumList);
            break;
          case 1:
            mode = COUNTRY_NAMES;
            setFocusForSelectionButton(countryList);
            break;
          default:
            break;
        }
      }
    }
    if(Debug.enableDebug){
      Debug.trace(Debug.OSDMENU, "SetUpSettingsView:changeFocusToSubContainer():Exit");
    }
  }

  /**
   * Method used to remove the focus color for container
   */
  public final void removeFocusColorForContainer()
  {
    if(Debug.enableDebug){
      Debug.trace(Debug.OSDMENU, "SetUpSettingsView:removeFocusColorForContainer():Enter");
    }
    switch (mode)
    {
      
      default:
        break;
    }
    if(Debug.enableDebug){
      Debug.trace(Debug.OSDMENU, "SetUpSettingsView:removeFocusColorForContainer():Exit");
    }
  }

  /**
   * Method used to get the focussed HTextButton.
   * 
   * @return the focussed button of the current mode, or null
   */
  public final HTextButton getFocussedTextButton()
  {
    if(Debug.enableDebug){
      Debug.trace(Debug.OSDMENU, "SetUpSettingsView:getFocussedTextButton():Enter");
    }
    HTextButton textButton = null;
    switch (mode)
    {
    case MODE_LANGUAGE:
      if(Debug.enableDebug){
        Debug.trace(Debug.OSDMENU,"SetUpSettingsView:getFocussedTextButton():Mode Language");
      }
      textButton = getFocussedButton(menuLanguageList);
      break;
    case MODE_SCAN:
      if(Debug.enableDebug){
        Debug.trace(Debug.OSDMENU, "SetUpSettingsView:getFocussedTextButton():Mode Scan");
      }
      textButton =getFocussedButton(scanList);
      break;
    case MODE_STANDBY:
      if(Debug.enableDebug){
        Debug.trace(Debug.OSDMENU, "SetUpSettingsView:getFocussedTextButton():Mode Standby");
      }
      textButton = getFocussedButton(activeStandbyList);
      break;
    case MODE_SIGNAL:
        textButton = getFocussedButton(signalList);
        break;
    case MODE_DEFAULTS:
        textButton = getFocussedButton(defaultsList);
        break;
    default:
      textButton = null;
      break;
    }
    return textButton;
  }

  /**
   * Returns the index of the first focused button. It returns 0 both for a null array and when no
   * button has focus, so a result of 0 cannot tell "first entry" from "none". For example, an
   * unfocused language list gives 0.
   */
  protected int getFocussedButtonIndex(HTextButton[] buttons)
  {
    if(Debug.enableDebug){
      Debug.trace(Debug.OSDMENU,"SetUpSettingsView:getFocussedButtonIndex():Enter");
    }
    if (buttons != null)
    {
      for (int i=0; i<buttons.length; i++)
      {
        if (buttons[i].hasFocus())
        {
          return i;
        }
      }
    }
    return 0;
  }

  /**
   * Method used to remove the focus image for component.
   */
  public final void removeFocusImageForComponent()
  {
    if(Debug.enableDebug){
      Debug.trace(Debug.OSDMENU, "SetUpSettingsView:removeFocusImageForComponent():Enter");
    }
    switch (mode)
    {
    case MODE_LANGUAGE:
      clearImages(menuLanguageList);
      break;

    case MODE_STANDBY:
      clearImages(activeStandbyList);
      break;
    case MODE_SIGNAL:
        clearImages(signalList);
        break;     
    case MODE_TIME:
      dateTimeSettingsView.hideView();
      break;      
    case MODE_DEFAULTS:
        clearImages(defaultsList);
        break;   
    default:
      break;
    }
  }

  /**
   * Moves focus to the next entry of the list that belongs to the current mode. In MODE_TIME the
   * date/time view is refreshed instead.
   */
  public void processDownKey()
  {
    if(Debug.enableDebug){
      Debug.trace(Debug.OSDMENU, "SetUpSettingsView:navigateDown():Enter");
    }
    switch (mode)
    {
    case MODE_LANGUAGE:
      changeFocusDown(menuLanguageList);
      break;
    case MODE_SCAN:
      changeFocusDown(scanList);
      break;      
    case MODE_STANDBY:
      changeFocusDown(activeStandbyList);
      break;
    case MODE_SIGNAL:
      changeFocusDown(signalList);
      break;
    case MODE_TIME:
      dateTimeSettingsView.showGUI();
      break;      
    case MODE_DEFAULTS:
      // Ignored while the reset overlay is showing, because the second select checks
      // defaultsList[0].hasFocus() to choose which reset to perform, and moving focus would change
      // it. The early return skips the exit trace.
      if (setDefaultContainer.isVisible())
      {
        return;
      }
      changeFocusDown(defaultsList);        
      break;
    default:
      break;
    }
    if(Debug.enableDebug){
      Debug.trace(Debug.OSDMENU, "SetUpSettingsView:navigateDown():Exit");
    }
  }

  /**
   * Leaves the current panel and returns to the parent menu. Each branch clears the focus image,
   * sets mode back to MODE_MENU and asks MainOSDContainer to focus one of its buttons. Most
   * branches also make MainOSDContainer the current view, but MODE_CAPTIONS and MODE_SIGNAL do
   * not.
   */
  public void processLeftKey()
  {
    switch (mode)
    {
    // Left from the top-level state hides every panel and moves focus to the left container.
    case MODE_MENU:
      hideAllContainers();
      setMode(MODE_MENU);
      removeFocusColorForContainer();
      removeFocusImageForComponent();
      MainOSDContainer.getInstance().getLeftContainer().setFocusForButton(2);
      break;

    case MODE_CAPTIONS:
      removeFocusColorForContainer();
      removeFocusImageForComponent();
      setMode(MODE_MENU);
      MainOSDContainer.getInstance().setFocusForButton(1);
      break;
      
    case MODE_SCAN:
      removeFocusColorForContainer();
      removeFocusImageForComponent();
      setMode(MODE_MENU);
      if(Debug.enableDebug){
        Debug.trace(Debug.OSDMENU,"SetUpSettingsView:processLeftKey():Mode of Set up settings view is "+ mode);
      }
      removeFocusColorForContainer();
      removeFocusImageForComponent();
      MainOSDContainer.getInstance().setFocusForButton(2);
      setUpEventListener.setCurrentView(MainOSDContainer.getInstance());
      break;
    case MODE_LANGUAGE:
      // removeFocusImageForComponent must run while mode is still MODE_LANGUAGE, because it
      // chooses the list to clear from mode. After setMode(MODE_MENU) it would clear nothing.
      removeFocusColorForContainer();
      removeFocusImageForComponent();
      setMode(MODE_MENU);
      MainOSDContainer.getInstance().setFocusForButton(1);
      setUpEventListener.setCurrentView(MainOSDContainer.getInstance());
      break;
    case MODE_STANDBY:
      removeFocusColorForContainer();
      removeFocusImageForComponent();
      setMode(MODE_MENU);
      MainOSDContainer.getInstance().setFocusForButton(4);
      setUpEventListener.setCurrentView(MainOSDContainer.getInstance());
      break;
    case MODE_SIGNAL:
        removeFocusColorForContainer();
        removeFocusImageForComponent();
        setMode(MODE_MENU);
        MainOSDContainer.getInstance().setFocusForButton(5);
        break;
    case MODE_DEFAULTS:
        // While the reset overlay is showing, left does nothing. The user must confirm with select
        // or cancel with processReturnKey.
        if(setDefaultContainer.isVisible()){
          break;
        }
        removeFocusColorForContainer();
        removeFocusImageForComponent();
        setMode(MODE_MENU);
        MainOSDContainer.getInstance().setFocusForButton(5);
        setUpEventListener.setCurrentView(MainOSDContainer.getInstance());
        break;
    default:
      break;
    }
  }

  /**
   * Mirror of processDownKey that moves focus to the previous entry. It has the same overlay guard
   * in MODE_DEFAULTS and the same refresh in MODE_TIME.
   */
  public void processUpKey()
  {
    if(Debug.enableDebug){
      Debug.trace(Debug.OSDMENU, "SetUpSettingsView:navigateUP():Enter");
    }
    switch (mode)
    {
    case MODE_LANGUAGE:
      changeFocusUp(menuLanguageList);
      break;
    case MODE_SCAN:
      changeFocusUp(scanList);
      break;      
    case MODE_STANDBY:
      changeFocusUp(activeStandbyList);
      break;
    case MODE_SIGNAL:
        changeFocusUp(signalList);
        break;
    case MODE_TIME:
      dateTimeSettingsView.showGUI();
      break;      
    case MODE_DEFAULTS:
      if (setDefaultContainer.isVisible())
      {
        return;
      }
      changeFocusUp(defaultsList);        
      break;
    default:
      break;
    }
    if(Debug.enableDebug){
      Debug.trace(Debug.OSDMENU, "SetUpSettingsView:navigateUP():Exit");
    }
  }

  /**
   * In MODE_DEFAULTS each action takes two presses: the first shows the overlay and the second,
   * made while it is visible, performs the action. Entry 0 resets key defaults and SetupSettings.
   * Any other entry disables reminders and timers and restores factory settings; if the overlay is
   * not visible, that entry opens the password prompt instead. All other modes save the focused
   * selection.
   */
  public void processSelectKey()
  {

    if(mode == MODE_DEFAULTS){
      if(defaultsList[0].hasFocus()){
        if(setDefaultContainer.isVisible()){
          setDefaultContainer.setVisible(false);
          try
          {
           SystemSettings objSystemSettings = SystemSettings.createInstance();
	   objSystemSettings.setDefaultSettingKeys();
          }
          catch(MenuConfigException e) 
          {
            // A MenuConfigException is only logged, and SetupSettings.setDefaults below still
            // runs.
            Debug.error("Exception while setting default Key values" + e.getMessage());
          }
          SetupSettings.getInstance().setDefaults();
        }else {
          resetMessageButton.setTextContent(getTranslatedText("DEFAULT_MESSAGE"),
              HVisible.ALL_STATES);
          setDefaultContainer.setVisible(true);
        }
      }else{
       if(setDefaultContainer.isVisible()){
		    // Resetting timers and reminders if any
		    ReminderTimerRemote reminderTimerIntf = OSDMenu.lookupReminderTimerRemote();  
		    if (reminderTimerIntf != null) {
	         try {
            reminderTimerIntf.disableRemindersAndTimers();
		    	} catch (RemoteException re) {
			     Debug.error("CommonSetupSettingsView:processSelectKey()_RSFCaught Exception: RemoteException ",re);
		      }
		    } else {
		      if (Debug.enableDebug) {
		        Debug.trace(Debug.OSDMENU,"CommonSetupSettingsView:processSelectKey() reminderTimerRemote is null");
		      }
		    }
		    
		    setDefaultContainer.setVisible(false);
        try
        {
          SystemSettings objSystemSettings = SystemSettings.createInstance();
          objSystemSettings.restoreFactorySettings();
        }
        catch(MenuConfigException e) 
        {
          Debug.error("Exception while setting default Key values" + e.getMessage());
        }
       }else {
          setUpEventListener.setCurrentView(MainOSDContainer.getInstance());
          // Inserting at index 0 puts the password container first in this container's child
          // order, which in AWT places it on top of the other panels.
          add(MainOSDContainer.getInstance().getPasswordContainer(),0);
          MainOSDContainer.getInstance().getPasswordContainer().setBounds(OSDConstants.RESET_PSSWRD_XPOS, OSDConstants.RESET_PSSWRD_YPOS, 
              ChangeResolution.changeXCoordinate(400), ChangeResolution.changeXCoordinate(160));
          MainOSDContainer.getInstance().getPasswordContainer().setVisible(true);
          MainOSDContainer.getInstance().setFocus(MainOSDContainer.getInstance().passwordEntry[0]);
        }
      }
    }else {
      // The cast holds because every list that getFocussedTextButton can return outside
      // MODE_DEFAULTS contains OSDSelectionButton entries. The result is null when the mode has no
      // list.
      OSDSelectionButton button =
        (OSDSelectionButton) getFocussedTextButton();  
      if(button == null)
      {
        Debug.error("CommonSetUpSettingsView:processSelectKey() FocusedButton is null. Returning.");
        return;
      }
      // Checks the chosen button and clears its siblings before the per-mode saving below.
      makeSelection(button);
      if (mode == MODE_LANGUAGE)
      {
        // The language is saved only if the focused index differs from the saved one. The main
        // title is then translated again using MENU_NAMES[2] in the new language, the menus are
        // renamed, and languageChanged is flagged.
        if(SetupSettings.getInstance().getMenuLanguage() != getFocussedButtonIndex(menuLanguageList)){
          SetupSettings.getInstance().setMenuLanguage(getFocussedButtonIndex(menuLanguageList));
          MainOSDContainer.getInstance().title.setTextContent(Translator.getString(OSDConstants.MENU_NAMES[2]),
              HTextButton.ALL_STATES);
          MainOSDContainer.getInstance().changeMenuNames();
          languageChanged = true;
        }
      }
      else if(mode ==  MODE_SIGNAL){
        // Stores the signal as the button's text for its current interaction state, not as an
        // index.
        SetupSettings.getInstance().setSignal(button.getTextContent(button.getInteractionState()));
      }
      else if (mode == MODE_SCAN)
      {
        // Checks the focused entry of list, then switches to its sub-list through
        // changeFocusToSubContainer(), and finally stores the scan mode as the text of the button
        // found above.
        OSDSelectionButton button1 = (OSDSelectionButton) getFocussedButton();
        if (button1 == null)
        {
          Debug.error("CommonSetUpSettingsView:processSelectKey() checked1 is null");
          return;
        }
        else
        {
          button1.setChecked(true);
        }
        changeFocusToSubContainer();
        SetupSettings.getInstance().setMode(button.getTextContent(button.getInteractionState()));
      } else if(mode == MODE_STANDBY )
      {
        // makeSelection has already left only the chosen entry checked. Choosing entry 0 therefore
        // stores standby mode 0, and choosing any other entry stores 1.
        if(activeStandbyList[0].isChecked()) {
          SetupSettings.getInstance().setStandByMode(0);
        }
        else
        {
          SetupSettings.getInstance().setStandByMode(1);
        }
      }
    }
  }

  /**
   * The only action is cancelling a pending reset in MODE_DEFAULTS. mode stays MODE_DEFAULTS, so
   * up, down and left work again.
   */
  public void processReturnKey()
  {
    if(mode == MODE_DEFAULTS){
      if(setDefaultContainer.isVisible()){
        setDefaultContainer.setVisible(false);
      }
    }
  }

  /**
   * Applies the translated texts again after a language switch: first this view's own defaults and
   * standby buttons and overlay prompts, then the scan, date/time and timer views.
   */
  public void changeMenuNames()
  {
    if(Debug.enableDebug){
      Debug.trace(Debug.OSDMENU, "SetUpSettingsView:changeMenuNames():Enter");
    }
    setTextContentForTextArray(getDefaultButton(),
       OSDConstants.DEFAULT_OPTIONS_NAMES);
    setTextContentForTextArray(getStandbyButton(),OSDConstants.ACTIVE_MENU_NAMES);
    okButton.setTextContent(getTranslatedText("OK_TO_CONTINUE"),
          HVisible.ALL_STATES);  
    returnButton.setTextContent(getTranslatedText("RETURN_TO_CANCEL"),
            HVisible.ALL_STATES);  
    setupScanContainer.updateNames();
    dateTimeSettingsView.changeMenuNames();
    timerOptionsView.changeMenuNames();
    softwareName.setTextContent(getTranslatedText("SW_NAME"), 
        HVisible.ALL_STATES);
    if(Debug.enableDebug){
      Debug.trace(Debug.OSDMENU, "SetUpSettingsView:changeMenuNames():Exit");
    }
  }

  /**
   * Makes the checked language button match the language index from Language. That index must lie
   * within menuLanguageList.
   */
  public final void changeLanguageSelection()
  {
    if(Debug.enableDebug){
      Debug.trace(Debug.OSDMENU, "SetUpSettingsView:changeLanguageSelection():Enter");
    }
    int language = Language.getInstance().getLanguage();
    clearSelection(menuLanguageList);
    menuLanguageList[language].setChecked(true);
  }

  public final int getMode()
  {
    return mode;
  }

  public final void setMode(int newMode)
  {
    mode = newMode;
  }

  /**
   * Method used to set the checked state of a button inside the container
   * 
   * @param button
   */
  public final void makeSelection(OSDSelectionButton button)
  {
    if(Debug.enableDebug){
      Debug.trace(Debug.OSDMENU,"SetUpSettingsView:makeSelection():Enter");
    }
    switch (mode)
    {
    case MODE_LANGUAGE:
      clearSelection(menuLanguageList);
      button.setChecked(true);
      break;
    case MODE_STANDBY:
      clearSelection(activeStandbyList);
      button.setChecked(true);
      break;
    case MODE_SIGNAL:
        clearSelection(signalList);
        signalContainer.repaint();
        button.setChecked(true);
        break;     
    default:
      break;
    }
    if(Debug.enableDebug){
      Debug.trace(Debug.OSDMENU, "SetUpSettingsView:makeSelection():Exit");
    }
  }

  public final OSDTextButton getEditButton()
  {
    return editButton;
  }
  
  public final OSDTextButton getSetButton()
  {
    return setButton;
  }
  
  public final OSDTextButton[] getDefaultButton()
  {
    return defaultsList;
  }
  
  public final OSDTextButton getDefaultButton(int index)
  {
    return defaultsList[index];
  }
  
  public final HTextButton getresetMessageButton()
  {
    return resetMessageButton;
  }

  /**
   * Moves focus from the focused entry to the next selectable one, wrapping to the start, and
   * hides the panel in the slot of the entry being left. Example with 4 entries: focus on 1, entry
   * 2 unselectable, entry 3 unselectable gives focus to entry 0 if it is selectable. Focus on 3
   * scans entries 0 to 2. If nothing is selectable, only the image is cleared.
   */
  public void navigateRight(OSDTextButton[] Array)
  {
    if(Debug.enableDebug){
      Debug.trace(Debug.OSDMENU, "SetUpSettingsView:navigateRight():Enter");
    }
    int flag = Array.length;
    for (int i = 0; i < flag; i++)
    {
      if (Array[i].hasFocus() && i + 1 < Array.length)
      {
        hideContainer(i);
        removeFocusImage(Array[i]);
        for (int l = 1; l < Array.length - i; l++)
        {

          if (Array[i + l].isSelectable() == true && i + l < Array.length)
          {
            setFocusForComponent(Array[i + l]);
            return;
          }
          else if (i + l == Array.length - 1)
          {
            for (int k = 0; k < i; k++)
            {
              if (Array[k].isSelectable())
              {
                setFocusForComponent(Array[k]);
                return;
              }
            }
          }
        }
        break;
      }
      else if (Array[i].hasFocus() && i + 1 == Array.length)
      {
        hideContainer(i);
        removeFocusImage(Array[i]);
        for (int p = 0; p < i; p++)
        {
          if (Array[p].isSelectable())
          {
            setFocusForComponent(Array[p]);
            return;
          }
        }
        break;
      }
    }
    if(Debug.enableDebug){
      Debug.trace(Debug.OSDMENU, "SetUpSettingsView:navigateRight():Exit");
    }
  }
  
  public OSDContainer getSetDefaultContainer()
  { 
	return setDefaultContainer;
  }
  
  
  public SetupScanView getSetUpScanView()  
  {
    if(Debug.enableDebug){
      Debug.trace(Debug.OSDMENU, "MainOSDContainer_getSetUpView():Enter");
    }
    return setupScanContainer;    
  }
  
  /**
   * Reads SoftwareVersion.txt in ./lib. If a space appears after the first character, the text
   * from that space onward, space included, is kept; for example "ABC 1.2" becomes " 1.2". If
   * there is no such space, the whole text is kept. A null read adds no label.
   */
  private void updateSWVersions(){
	  if(Debug.enableDebug){
	      Debug.trace(Debug.OSDMENU, "SetUpSettingsView:updateSWVersions():Enter");
	  }
    String str = CommonUtils.getFileEntry("./lib", "SoftwareVersion.txt");
    if (null != str) {
        int index = str.indexOf(' ');
        if (index > 0) {
            str = str.substring(index);
        }

        HTextButton version = new HTextButton(str);
        version.setBounds(40, 20, OSDConstants.SOFTWARE_NAME_WIDTH, 30);
        version.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        version.setVerticalAlignment(HVisible.VALIGN_CENTER);
        softwareContainer.add(version);
    }
	
    if(Debug.enableDebug){
	      Debug.trace(Debug.OSDMENU, "SetUpSettingsView:updateSWVersions():Exit");
	  }
  }
  
  public static boolean is12HrFormatSelected() {
	  if(DateUtilities.get24HRflag()) {
		  //Time format selected is 24Hr
		  return false;
	  } 
	  else {
		  //Time format selected is 12Hr
		  return true;
	  }  
  }  
  
  /**
   * Scans list, skipping null entries, and returns the first focused entry. It returns null when
   * list is null or no entry has focus. The loop leaves the field focus at the match or at
   * list.length.
   */
  private HTextButton getFocussedButton(){
	    if(Debug.enableDebug){
	      Debug.trace(Debug.OSDMENU, "SetUpSettingsController:getFocussedButton():Enter");
	    }
	    if (list != null)
	    {
	      for (focus = 0; focus < list.length; focus++)
	      {
	        if (list[focus] != null && list[focus].hasFocus())
	        {
	          return (HTextButton) list[focus];
	        }
	      }
	    }
	    else
	    {
	      return null;
	    }
	    return null;
	  }
	  
  public final OSDSelectionButton[] getStandbyButton()
  {
    return activeStandbyList;
  }

  /**
   * Marks the language and standby lists from the saved SetupSettings values with
   * setCheckedForDefaultSettings. For example, a saved standby mode of 1 checks entry 1 and
   * unchecks the rest. An out-of-range saved index leaves every entry unchecked.
   */
  public void updateSetupGUI(){
    if(Debug.enableDebug){
      Debug.trace(Debug.OSDMENU, "SetUpSettingsView_updateSetupGUI():Enter");
    }
    for(int counter = 0; counter < menuLanguageList.length ;counter++){
      if(counter == SetupSettings.getInstance().getMenuLanguage()){
        menuLanguageList[counter].setCheckedForDefaultSettings(true);
      }else{
        menuLanguageList[counter].setCheckedForDefaultSettings(false);
      }
    }
    for(int counter = 0; counter < activeStandbyList.length ;counter++){
      if(counter == SetupSettings.getInstance().getStandbyMode()){
        activeStandbyList[counter].setCheckedForDefaultSettings(true);
      }else{
        activeStandbyList[counter].setCheckedForDefaultSettings(false);
      }
    }
    if(Debug.enableDebug){
      Debug.trace(Debug.OSDMENU, "SetUpSettingsView_updateSetupGUI():Exit");
    }
  }

  
  /**
   * Making entry 0 unselectable means navigation skips it. If it was the only selectable defaults
   * entry, changeFocusToSubContainer(5) no longer makes setUpView current.
   */
  public void disableSetupMenuOnSourceChange() {
	   
	  defaultsList[0].setSelectable(false);
}
  
  
  /**
   * Makes entry 0 selectable again and restores its normal text colour.
   */
  public void enableSetupMenuOnSourceChange() {
	  defaultsList[0].setSelectable(true);
	  defaultsList[0].setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
  }
  
  /**
   * Compares the name with each SETUP_MENU_NAMES entry translated into the current language. The
   * loop does not stop at a match, so with duplicate names the last slot wins; for example,
   * matches at 2 and 5 give 5. If nothing matches, the result is -1.
   */
  protected int getIndexOfContainer(String containerName){
    int index =-1;
    for(int counter = 0; counter < OSDConstants.SETUP_MENU_NAMES.length; counter++){
      if(containerName.equals(getTranslatedText(OSDConstants.SETUP_MENU_NAMES[counter]))){
        index = counter;
      }
    }
    return index;
  }
}
