/*
 * The settings screen shows a menu container with four sub-views stacked over it, all created
 * hidden by initGUI, which the constructor calls, so every sub-view field is set before any key
 * arrives. Keys pressed on the menu buttons come to keyPressed. Select shows the sub-view matching
 * the focused button, makes it the event manager's current view and pushes its name onto the
 * shared heirarchy buffer. Return hides the menu, gives focus back to the main menu view and pops
 * this view's name. Arrow keys only move focus inside the menu container.
 */
package com.fenrovex.applications.menu;

import com.fenrovex.applications.util.RAPPConstant;

import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import org.havi.ui.HGraphicButton;

public class SetupMenuView extends AbstractOSDView implements KeyListener{

   private static final long serialVersionUID = 1L;
   
   /**
    * The scan settings area is inset to 50,20 with size 1850x1060, while the other three sub-views
    * fill the whole 1920x1080 area.
    */
   private Rectangle sizeOfUserSettingsRectangle = new Rectangle(0,0,1920,1080);
   private Rectangle sizeOfIPSettingsRectangle = new Rectangle(0,0,1920,1080);
   private Rectangle sizeOfScanSettingsRectangle = new Rectangle(50,20,1850,1060);
   private Rectangle sizeOfSoftwareVersionRectangle = new Rectangle(0,0,1920,1080);

   private MainMenuEventManager mainEventListener ;

   public SetupMenuContainer setupMenuContainer ;

   private UserSettingsView userSettingsView ;
   
   private SetUpSettingsView setUpView ;
   
   private IPView ipSettingsView ;
   
   private SoftwareVersionView softwareVersionView;
   
   /**
    * Both are singletons shared with other views; after every push or pop the text is rebuilt from
    * the buffer's list, so the two stay in step.
    */
   private HeirarchyBuffer heirarchyBuffer = HeirarchyBuffer.getInstance();
   
   private HeirarchyText heirarchyText = HeirarchyText.getInstance();
   
   /**
    * Prints only when Debug.SETUPMENUVIEW is set.
    */
   private void display(String message) {
      if(Debug.SETUPMENUVIEW) {
         System.out.println("======================");
         System.out.println(">>>" + message + "<<<");
         System.out.println("======================");
      }
   }
   
   public SetupMenuView(MainMenuEventManager mainEventListener) {
      display("SetupMenuView Constructor:Entry");
      this.mainEventListener = mainEventListener ;
      // The Return branch removes this.getName() from the heirarchy buffer, so this name is the
      // entry it removes.
      this.setName("Settings");
      initGUI();
      display("SetupMenuView Constructor:Exit");
   }
   
   /**
    * @desc : The initGUI() method is used to initialize the GUI components of the SetupMenuView Screen. 
    */
   public void initGUI(){
      display("SetupMenuView initGUI:Entry");
      setupMenuContainer = new SetupMenuContainer();
      // The menu container is added before the sub-views, so it is this view's first child.
      this.add(setupMenuContainer);
      setupMenuContainer.setVisible(true);
      //adding for the buttons of setupMenuContainer
      for(int i = 0; i < setupMenuContainer.menuRows; i++){
         for(int j = 0; j < setupMenuContainer.menuColumns; j++){
            // The break leaves only the inner loop: row 1 registers listeners for columns 0 and 1
            // only, while every other row gets all columns. With 6 columns, row 0 gets 6 listeners
            // and row 1 gets 2.
            if(i == 1 && j == 2){//row 1 gets no listeners from column 2 on
               break;
            }
            setupMenuContainer.getMenuButton(i,j).addKeyListener(this);
         }
      }
      // Each sub-view shares the same event manager, gets its bounds and starts hidden; keyPressed
      // and showMainMenu toggle their visibility later.
      userSettingsView = new UserSettingsView(mainEventListener);
      userSettingsView.setBounds(sizeOfUserSettingsRectangle);
      userSettingsView.setVisible(false);            
      this.add(userSettingsView);
      
      ipSettingsView = new IPView(mainEventListener);
      ipSettingsView.setVisible(false);
      ipSettingsView.setBounds(sizeOfIPSettingsRectangle);      
      this.add(ipSettingsView);
      
      setUpView = new SetUpSettingsView(mainEventListener);
      setUpView.setBounds(sizeOfScanSettingsRectangle);
      setUpView.setVisible(false);
      this.add(setUpView);
      
      softwareVersionView = new SoftwareVersionView(mainEventListener);
      softwareVersionView.setBounds(sizeOfSoftwareVersionRectangle);
      softwareVersionView.setVisible(false);
      this.add(softwareVersionView);
      display("SetupMenuView initGUI:Exit");
   }

   /* (non-Javadoc)
    * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
    */
   public void keyTyped(KeyEvent e) {
   }

   /* (non-Javadoc)
    * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
    */
   public void keyPressed(KeyEvent e) {
      display("SetupMenuView keypressed Entry");
      if (e.getKeyCode() == RAPPConstant.KEY_SELECT) {
         display("Select Key was pressed");
         
         // The scan entry shows setUpView and starts the scan at once; unlike the other entries it
         // neither hides the menu container nor touches the heirarchy buffer.
         if (setupMenuContainer.getMenuButton(0,0).hasFocus()) {
            setUpView.setVisible(true);            
            setUpView.setupScanContainer.startScan();
            
          }
         //start for the date/time settings
          if(setupMenuContainer.getMenuButton(0,1).hasFocus()) {
        	  // hideView runs first so that only setUpView is shown. hideAllContainers then clears
        	  // its inner containers before the date/time view is shown and focus moves to
        	  // sub-container 6.
        	  hideView();
        	  setUpView.setVisible(true);
        	  setUpView.hideAllContainers();
        	  setUpView.dateTimeSettingsView.showGUI();
        	  setUpView.dateTimeSettingsView.setVisible(true);
        	  setUpView.changeFocusToSubContainer(6);
        	  heirarchyBuffer.addToBuffer(setUpView.dateTimeSettingsView.getName());
        	  heirarchyText.setHeirarchyText(heirarchyBuffer.getListContents());
          }
         //end for the date/time settings

         if (setupMenuContainer.getMenuButton(0,2).hasFocus()) {
            setupMenuContainer.setVisible(false);            
            mainEventListener.setCurrentView(userSettingsView);
            userSettingsView.setVisible(true);
            // If the inner container was left hidden, showMainMenu restores it before focus is
            // placed on its first button.
            if(userSettingsView.userSettingsContainer.isVisible() != true){
               userSettingsView.setVisible(true);
               userSettingsView.showMainMenu();                 
            }
            userSettingsView.userSettingsContainer.setFocus(userSettingsView.userSettingsContainer.getMenuButton(0,0));
            heirarchyBuffer.addToBuffer(userSettingsView.getName());
            heirarchyText.setHeirarchyText(heirarchyBuffer.getListContents());
         }
         if (setupMenuContainer.getMenuButton(0,3).hasFocus()) {
            setupMenuContainer.setVisible(false);
            mainEventListener.setCurrentView(ipSettingsView);
            ipSettingsView.setVisible(true);
            if(ipSettingsView.ipContainer.isVisible() != true){
               ipSettingsView.setVisible(true);
               ipSettingsView.showMainMenu();                 
            }
            // Focus starts on the first IP address field, not on a menu button.
            ipSettingsView.ipContainer.setFocus(ipSettingsView.ipContainer.getIpAddress1());
            heirarchyBuffer.addToBuffer(ipSettingsView.getName());
            heirarchyText.setHeirarchyText(heirarchyBuffer.getListContents());
         }
         if (setupMenuContainer.getMenuButton(0,5).hasFocus()) {
        	 setupMenuContainer.setVisible(false);
        	 mainEventListener.setCurrentView(softwareVersionView);        	 
        	 softwareVersionView.setVisible(true);
        	 if(softwareVersionView.isVisible() != true){
        		 softwareVersionView.setVisible(true);
        	 }
        	 // This view takes the focus itself, because no inner button is targeted.
        	 softwareVersionView.requestFocus();
        	 heirarchyBuffer.addToBuffer(softwareVersionView.getName());
        	 heirarchyText.setHeirarchyText(heirarchyBuffer.getListContents());
         }
         
      } else if (e.getKeyCode() == RAPPConstant.KEY_UP) {// UP Key has been pressed
         display("UP_KEY was pressed");
         setupMenuContainer.changeFocusUp();
      }
      else if (e.getKeyCode() == RAPPConstant.KEY_DOWN) {// DOWN Key has been pressed
         display("DOWN_KEY was pressed");
         setupMenuContainer.changeFocusDown();
      }
      else if (e.getKeyCode() == RAPPConstant.KEY_LEFT) {// LEFT Key has been pressed
         display("LEFT_KEY was pressed");
         setupMenuContainer.changeFocusLeft();
      }
      else if (e.getKeyCode() == RAPPConstant.KEY_RIGHT) {// RIGHT Key has been pressed
         display("RIGHT_KEY was pressed");
         setupMenuContainer.changeFocusRight(); 
      }
      else if (e.getKeyCode() == 540) {// RETURN Key has been pressed
         display("SetupMenuView KEY_RETURN");
         setupMenuContainer.setVisible(false);
         setupMenuContainer.removeFocusAll();
         // This relies on the parent's first child being the main menu container and on that
         // container's first child being an HGraphicButton. If the order changes, the cast below
         // throws a ClassCastException.
         this.getParent().getComponent(0).setVisible(true);         
         MainMenuView.getInstance().showMainMenu();
         mainEventListener.setCurrentView(MainMenuView.getInstance());
         MainMenuView.getInstance().mainMenuContainer.setFocus(((HGraphicButton)((Container)this.getParent().getComponent(0)).getComponent(0)));
         heirarchyBuffer.removeFromBuffer(this.getName());
         heirarchyText.setHeirarchyText(heirarchyBuffer.getListContents());
      }
      
      display("SetupMenuView keypressed Exit");
   }
   
   /**
    * Hides the menu container and three sub-views; softwareVersionView is left as it is.
    */
   private void hideView() {
	   setupMenuContainer.setVisible(false);
	   userSettingsView.setVisible(false);
	   ipSettingsView.setVisible(false);
	   setUpView.setVisible(false);
   }

   /* (non-Javadoc)
    * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
    */
   public void keyReleased(KeyEvent e) {
   }
   
   /**
    * Brings back the menu container and hides the same three sub-views as hideView;
    * softwareVersionView's visibility is not changed here.
    */
   public void showMainMenu() {
      setupMenuContainer.setVisible(true);      
      userSettingsView.setVisible(false);
      ipSettingsView.setVisible(false);
      setUpView.setVisible(false);
   }
   
   /**
    * Clears focus in the menu container, user settings and software version views. For setUpView
    * it hides only its date/time view.
    */
   public void removeFocusAll() {
	   setupMenuContainer.removeFocusAll();
	   userSettingsView.removeFocusAll();
	   softwareVersionView.removeFocusAll();
	   setUpView.dateTimeSettingsView.hideView() ;
   }
   
}
