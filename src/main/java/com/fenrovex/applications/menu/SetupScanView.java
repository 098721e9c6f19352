package com.fenrovex.applications.menu;

import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.osd.MainOSDContainer;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDSelectionButton;
import com.fenrovex.applications.osd.util.OSDTextButton;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.rmi.RemoteException;

import org.havi.ui.HTextButton;

/**
 * Scan setup screen. A left menu lists the scan options, and sub-lists are tracked by mode
 * (MODE_MENU, MODE_SIGNAL_TYPE, MODE_COUNTRY_NAMES). Key handling depends on the current mode.
 */
public class SetupScanView extends AbstractOSDView {

   /**
    * Define MODE Variables
    */
   public static final int MODE_MENU = 1;

   public static final int MODE_SIGNAL_TYPE = 2;

   public static final int MODE_COUNTRY_NAMES = 3;
   
   OSDTextButton[] menuButtons;

   private OSDContainer setupScanContainer;

   private OSDSelectionButton[] setupScanList;

   private OSDContainer countryContainer;

   private OSDContainer startScanContainer;

   private OSDSelectionButton[] countryList;

   private int mode;

   private Container[] containersArray;
    
   private MainMenuEventManager setUpScanEventListener;
   /**
     * @name: containersCount
     * @desc:contains count of containers in this view.
    */
   
   private int containersCount = 0;
   
   private OSDContainer leftContainer;


   private void display(String message) {
      if(Debug.SETUPSCANVIEW) {
         System.out.println("======================");
         System.out.println(">>>" + message + "<<<");
         System.out.println("======================");
      }
   }
   /**
    * Instantiates this class and the containers array.
    * @param setUpScanEventListener
    */
   public SetupScanView(MainMenuEventManager setUpScanEventListener) {
      display("SetupScanView Constructor Entry");
      mode = MODE_MENU;      
      // The array holds only two containers. initGUI writes slot 0 through createOSDContainer and
      // then writes the same slot again, so a third createOSDContainer call would go out of
      // bounds.
      containersArray = new Container[2];
      this.setUpScanEventListener = setUpScanEventListener;
      display("SetupScanView Constructor Exit");
   }

   /**
    * Default UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * @name initGUI
    * @desc <p>
    * The initGUI() method is used to initialize the GUI components of the scan setup screen.
    * It creates the leftContainer with the menu option buttons, the signal type container
    * and the start scan container, and adds the leftContainer to this view.</p>
    */ 
   public final void initGUI() {
      display("SetupScanView:initGUI():Enter");

      leftContainer = new OSDContainer();     
      leftContainer.setBackground((OSDConstants.CONTAINER_BGCLR_NON_HILITE));
      leftContainer.setForeground(OSDConstants.CONTAINER_FGCOLOR);
      leftContainer.setFont(OSDConstants.LABEL_FONT);
      leftContainer.setStyle(1);      

      // The left panel is the two-panel image width reduced by 70, and its height is raised by 60.
      leftContainer.setBounds(0,0, (OSDConstants.SUB_PANEL_IMAGE_FOR_TWO_WIDTH - 70), OSDConstants.SUB_PANEL_IMAGE_FOR_TWO_HEIGHT + 60);

      // The rectangle is copied because createTextButtonsOfContainer moves bounds.y as it lays out
      // the buttons.
      Rectangle availableRetangle = new Rectangle(OSDConstants.LEVEL1_BUTTONS_BOUNDS);

      menuButtons = createTextButtonsOfContainer(leftContainer,
               availableRetangle, ((AbstractOSDView) this).getTranslatedText(OSDConstants.SCAN_OPTIONS_NAMES),
               OSDConstants.SCAN_TYPE_SELECT_OPTIONS);
      int xSignalContainer = ChangeResolution.changeXCoordinate(321);
      setupScanContainer = createOSDContainer(1);
      // The height allows one LAST_MENU_HEIGHT row for each signal type name, plus 4 pixels.
      setupScanContainer.setBounds(xSignalContainer, ChangeResolution.changeYCoordinate(5), OSDConstants.LAST_MENU_WIDTH + ChangeResolution.changeXCoordinate(5), (OSDConstants.LAST_MENU_HEIGHT * OSDConstants.SIGNAL_TYPE_NAMES.length) + 4);
      startScanContainer = new OSDContainer();
      // containersCount is 1 at this point, so the start scan container takes slot 1. It is never
      // added to this view.
      containersArray[containersCount] = startScanContainer;
     
      this.add(leftContainer);      
      mode = MODE_MENU;
      display("SetupScanView:initGUI():Exit");
   }

   /**
    * @name getMode
    * @return
    * @desc: Return mode variable
    */
   public final int getMode() {
      display("getMode");
      return mode;
   }

   /**
    * @name createOSDContainer
    * @param style
    * @return
    * @desc:Creates container with given style
    */

   private OSDContainer createOSDContainer(int style) {
      display("SetupScanView:createOSDContainer():Enter");
      OSDContainer osdContainer = new OSDContainer();
      osdContainer.setStyle(style);      
      osdContainer.setForeground(OSDConstants.CONTAINER_FGCOLOR);
      osdContainer.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
      osdContainer.setFont(OSDConstants.LABEL_FONT);
      osdContainer.setVisible(false);
      this.add(osdContainer);
      // The container is stored at the current count and the count is then increased. The order of
      // the next two lines matters.
      containersArray[containersCount] = osdContainer;
      containersCount++;
      return osdContainer;
   }

   /**
    * This method creates the Text Buttons of the given container and lays them out one below the other.
    * @param textArray : The texts of the buttons
    * @return : It returns the created buttons.
    */
   private OSDTextButton[] createTextButtonsOfContainer(OSDContainer containerName,
                                                               Rectangle bounds, String[] textArray,
                                                               boolean[] selectionFlagArray) {
      display("SetupScanView:createTextButtonsOfContainer():Enter");
      // selectionFlagArray must be at least as long as textArray, or indexing it throws.
      OSDTextButton[] textButtonArray = new OSDTextButton[textArray.length];
      for (int i = 0; i < textButtonArray.length; i++) {
        
         textButtonArray[i] = createOSDTextButton(textArray[i], containerName, selectionFlagArray[i], setUpScanEventListener);         
         // Each button is moved 10 pixels left and 18 pixels up from the slot computed for it.
         textButtonArray[i].setBounds(bounds.x - 10, bounds.y -18, bounds.width, bounds.height);
         // This moves the shared rectangle down to the next row. For example, with y = 100, height
         // = 40 and a gap of 15, the next y is 100 + 40 + 15 - 5 = 150.
         bounds.y = bounds.y + bounds.height + OSDConstants.MAIN_MENU_VERTICAL_GAP - 5 ;
      }
      return textButtonArray;
   }

/**
 * @name displayContainer
 * @param index
 * @desc displays the container at the index specified in its parameter by setting the property visible of 
 * the container as true.
*/
   public final void displayContainer(int index) {
    display("SetupScanView:displayContainer():Enter");
    containersArray[index].setVisible(true);
    display("SetupScanView:displayContainer():Exit");
   }

/**
 * @name hideAllContainers
 * @desc hides all the containers by setting the property visible of all the containers to false, removes 
 * the focus images and resets the mode to the menu.
 * 
*/
   public final void hideAllContainers() {
      display("SetupScanView:hideAllContainers():Enter");
      // A null slot in containersArray throws here, so both slots must be filled before this is
      // called.
      for (int i = 0; i < containersArray.length; i++) {
        // Both branches do the same thing, so focus does not affect the result.
        if (containersArray[i].hasFocus() == true) {           
          removeFocusImageForComponent();
          setMode(MODE_MENU);
        } else {          
          removeFocusImageForComponent();
          setMode(MODE_MENU);
        }
        containersArray[i].setVisible(false);
      }
      removeButtonHilite(menuButtons);
        display("SetupScanView:hideAllContainers():Exit");
   }

/**
 * @name setMode
 * @param mode
 * @desc This method is used to set the mode to the passed value 'mode'.
*/
   public final void setMode(int mode) {
    display("SetupScanView setMode Entry");
    this.mode = mode;
   }

   /**
    * @name removeButtonHilite
    * @param menuButtons
    * @desc: This method removes highlights of buttons in set of buttons passed.
    */
   private void removeButtonHilite(OSDTextButton[] menuButtons) {
      display("SetupScanView:removeButtonHilite():Enter");
      for (int i = 0; i < menuButtons.length; i++) {
         removeFocusImage(menuButtons[i]);
      }
      display("SetupScanView:removeButtonHilite():Exit");
    }
   
   /**
    * @name setFocusForMenuButton
    * @param index
    * @desc: Sets focus for the button of the menuButtons at index=index passed as parameter to the method.
    */
   public final void setFocusForMenuButton(int index) {
      display("SetupScanView:setFocusForMenuButton():Enter");
      // If the requested button cannot be selected, focus goes to the first selectable one. If
      // none can be selected, nothing gets focus.
      if(!menuButtons[index].isSelectable()) {
         for (int i = 0; i < menuButtons.length; i++) {
            if(menuButtons[i].isSelectable()) {
               setFocus(menuButtons[i], i);
               break;
            }
         }
      } else {
         setFocus(menuButtons[index], index);
      }
      display("SetupScanView:setFocusForMenuButton():Exit");
   }
  
   /**
    * @name setFocus
    * @desc Sets Focus for Button and container.
    * @param button
    * @param i
    */
   private void setFocus(OSDTextButton button, int i) {
    display("SetupScanView:setFocus():Enter");
    // Both branches set the same gold image, so the background test has no effect.
    if(((Container)leftContainer).getBackground() == OSDConstants.CONTAINER_BGCLR_NON_HILITE) {
      button.setDisplayImage(OSDLoadImages.getInstance().getTxtBtnGoldBGColorDrkBlue());}
    else {     
      button.setDisplayImage(OSDLoadImages.getInstance().getTxtBtnGoldBGColorDrkBlue());
    }
    // The container shown is the one at the button index. Indexes past the array show no container.
    if (i < containersArray.length) {
       displayContainer(i);
    }
    ((Component)button).requestFocus();
    display("SetupScanView:setFocus():Exit");
   }

/**
 * @name removeFocusImageForComponent
 * @Desc: removes focus image form the components depending upon the which component is in focus as per the value of 
 * 'mode'
*/
   public final void removeFocusImageForComponent() {
      display("SetupScanView:removeFocusImageForComponent():Enter");
      switch (mode) {
          case MODE_MENU:
           for(int j = 0; j < menuButtons.length; j++){
              // Only buttons that show the gold focus image are changed back to gray. Other images
              // are left alone.
              if(menuButtons[j].getDisplayImage().equals(OSDLoadImages.getInstance().getTxtBtnGoldBGColorDrkBlue())){
                 menuButtons[j].setDisplayImage(OSDLoadImages.getInstance().getTxtBtnGrayBGColorDrkBlue());
              }
           }
           break;
          case SetupScanView.MODE_SIGNAL_TYPE:            
             clearImages(setupScanList);
             break;
          case MODE_COUNTRY_NAMES:            
             clearImages(countryList);
             break;
          default:
             break;
       }
      display("SetupScanView:removeFocusImageForComponent():Exit");
   }

/**
 * @name changeFocusToSubContainer
 * @Desc: moves the focus from the focussed menu button to its sub list and updates 'mode'
*/
   public final void changeFocusToSubContainer() {
      display("SetupScanView:changeFocusToSubContainer():Enter");
     for(int i= 0; i < menuButtons.length; i++){
       // getFocussedTextButton reads the current mode. The mode changes inside this loop, so later
       // iterations compare against the sub-list.
       if(getFocussedTextButton() == menuButtons[i]){
          // Button 0 opens the signal type list and button 1 opens the country list. Other buttons
          // leave the mode unchanged.
          switch (i) {
             case 0:              
               mode = MODE_SIGNAL_TYPE;               
               setFocusForSelectionButton(setupScanList);
               break;
             case 1:            
                mode = MODE_COUNTRY_NAMES;
                setFocusForSelectionButton(countryList);
                break;
             default:
                break;
             }
       }
     }
      display("SetupScanView:changeFocusToSubContainer():Exit");
   }

   /**
    * @name getFocussedTextButton
    * @return
    * Returs the component that is in the focus as per the given value of 'mode' as a return value 
    * of the method.
    */
   public final HTextButton getFocussedTextButton() {
      display("SetupScanView:getFocussedTextButton():enter");
      switch (mode) {
         case MODE_MENU:
            return getFocussedButton(menuButtons);
         case MODE_SIGNAL_TYPE:
            return getFocussedButton(setupScanList);
         case MODE_COUNTRY_NAMES:
            return getFocussedButton(countryList);
         default:
            // For an unknown mode this returns null, and callers compare it by reference.
            return null;
      }
   }
   
   /** 
    * @desc Method that process the Down Key event, when pressed by user.
    */
   public final void processDownKey() {
      // Key press not applicable to this screen
   }

   /**
    * @desc Method that process the Up Key event, when pressed by user.
    */
   public final void processUpKey() {
      // Key press not applicable to this screen
   }

   /** 
    * @desc Method that process the Right Key Event, when pressed by user.
    */
   public void processRightKey() {
      if(getMode() == MODE_MENU){
         changeFocusToSubContainer();
      }
   }

   /** 
    * @desc Method that process the Left Key Event, when pressed by user.
    */
   public void processLeftKey() {
      // Focus images are cleared before the mode is reset, because the clearing step depends on
      // the current mode.
      removeFocusImageForComponent();
      switch (getMode()) {
      case MODE_MENU:
         hideAllContainers();
         setMode(MODE_MENU);
         // Whatever the mode, focus returns to main-menu button 2 and the current view becomes the
         // main menu. Only MODE_MENU also hides the containers.
         MainOSDContainer.getInstance().setFocusForButton(2);
        setUpScanEventListener.setCurrentView(MainMenuView.getInstance());
         break;
      case MODE_SIGNAL_TYPE:
         setMode(MODE_MENU);
         MainOSDContainer.getInstance().setFocusForButton(2);
         setUpScanEventListener.setCurrentView(MainMenuView.getInstance());
         break;
      case MODE_COUNTRY_NAMES:
         setMode(MODE_MENU);
         MainOSDContainer.getInstance().setFocusForButton(2);
         setUpScanEventListener.setCurrentView(MainMenuView.getInstance());
         break;
      default:
         break;
      }
   }

   /** 
    * @desc Method that process the Select (OK) Key Event, when pressed by user.
    */
   public void processSelectKey() {
      // Key press not applicable to this screen
   }

   /**
    * Pauses the xlet and requests the initial setup.
    */
   public void startScan() {
      display("SetupScanView:processSelectKey():before calling pauseXlet");
      // closeXlet() also tells the menu's context (notifyPaused).
      setUpScanEventListener.mainMenu.closeXlet();
      display("SetupScanView:processSelectKey():After calling pauseXlet");
      // A RemoteException is only logged. The xlet stays paused either way.
      try{
     setUpScanEventListener.mainMenu.ispRemote.requestInitialSetup();
      }catch (RemoteException remoteexception) {
      display("Caught: Remote Exception while calling initial set up start");
   }
  
   }

   /**
    * @name getScanButton
    * @return
    * @desc : returns the menuButtons
    */
   public final OSDTextButton[] getScanButton() {
      return menuButtons;
   }

   /**
    * @name getSignalButton
    * @return
    * @desc : returns the setupScanList
    */
   public final OSDSelectionButton[] getSignalButton() {
      return setupScanList;
   }

   /**
    * @name getCountryButton
    * @return
    * @desc : returns the countryList
    */
   public final OSDSelectionButton[] getCountryButton() {
      return countryList;
   }

   /**
    * @name updateNames
    * @desc calls setTextContentForTextArray(Object component,
         String[] textContent) method for each Text Button and Selection Button array with appropriate parameters
    * @see setTextContentForTextArray
    */
   public final void updateNames() {
      display("SetupScanView:updateNames():Enter");
      setTextContentForTextArray(getScanButton(),
               OSDConstants.SCAN_OPTIONS_NAMES);
      setTextContentForTextArray(getSignalButton(),
               OSDConstants.SIGNAL_TYPE_NAMES);
      setTextContentForTextArray(getCountryButton(),
               OSDConstants.COUNTRY_NAMES);
      display("SetupScanView:updateNames():Exit");
   }

   /**
    * @name makeSelection
    * @param osdSelectionButton
    * @desc: Make a button as selected which is passed in object.
          If Setup or Country selection screen then clear all other selections.
          Repaint container and make selection.
    */
   public final void makeSelection(OSDSelectionButton osdSelectionButton) {
      display("SetupScanView:makeSelection():Enter");
      // In the two list modes, other selections are cleared first so only one item stays checked.
      // In other modes the button is checked without clearing anything.
      switch (mode) {
         case MODE_SIGNAL_TYPE:
            clearSelection(setupScanList);
            ((Component)setupScanContainer).repaint();
            break;
         case MODE_COUNTRY_NAMES:
            clearSelection(countryList);
            ((Component)countryContainer).repaint();
            break;
         default:
            break;
      }
      osdSelectionButton.setChecked(true);
      display("SetupScanView:makeSelection():Exit");
   }
}
