package com.fenrovex.applications.menu;

import com.fenrovex.applicationmanager.ExternAppManager;
import com.fenrovex.applications.util.RAPPConstant;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import org.havi.ui.HGraphicButton;

/**
 * View that holds the application grid. It starts external applications on select and returns to
 * the main menu on key code 540.
 */
public class AppView
   extends AbstractOSDView
   implements KeyListener
{
   private static final long serialVersionUID = 1L;
   private MainMenuEventManager mainEventListener = null;
   public AppContainer iAppContainer;
   private ExternAppManager eobj;
   /**
    * Shared singletons. On return this view removes its own name, "Applications", from the
    * breadcrumb buffer and redraws the breadcrumb text from what is left.
    */
   private HeirarchyBuffer heirarchyBuffer = HeirarchyBuffer.getInstance ();
   private HeirarchyText heirarchyText = HeirarchyText.getInstance ();

   /*
    * ---------------------------------------------------------------------------
    * Function Name: display()
    * 
    * Purpose: used for displaying debug messages.
    * 
    * Arguments:
    * 
    * 1) String s.
    * 
    * Return value: None
    * 
    * Notes:
    * 
    * External methods or global data referenced:
    * 
    * Files accessed: None
    * 
    * Error conditions: None
    * 
    * ---------------------------------------------------------------------------
    */
   private void display (String s)
   {
      if (Debug.APPVIEW) {
         System.out.println ("======================");
         System.out.println (">>>" + s + "<<<");
         System.out.println ("======================");
      }
   }

   /*
    * ---------------------------------------------------------------------------
    * Function name: AppView()
    * 
    * Purpose: Used for constructing the Application View.
    * 
    * Arguments:
    * 
    * 1) MainMenuEventManager mainMenuEventManager.
    * 
    * Return value: None
    * 
    * Notes:
    * 
    * External methods or global data referenced:
    * 
    * Files accessed: None
    * 
    * Error conditions: None
    * 
    * ---------------------------------------------------------------------------
    */
   public AppView (MainMenuEventManager mainMenuEventManager)
   {
      display ("AppView Constructor:Entry");
      this.mainEventListener = mainMenuEventManager;
      // This name is the key passed to heirarchyBuffer.removeFromBuffer when the view exits.
      setName ("Applications");
      initGUI ();
      display ("AppView Constructor:Exit");
   }

   /*
    * ---------------------------------------------------------------------------
    * Function Name: initGUI()
    * 
    * Purpose: Initializes the GUI components for Application Menu View.
    * 
    * Arguments: None
    * 
    * Return value: None
    * 
    * Notes:
    * 
    * External methods or global data referenced:
    * 
    * Files accessed: None
    * 
    * Error conditions: None
    * 
    * ---------------------------------------------------------------------------
    */
   public void initGUI ()
   {
      display ("AppView initGUI:Entry");
      iAppContainer = new AppContainer ();
      add (iAppContainer);
      iAppContainer.setVisible (true);
      // Key listeners are attached to every button inside the container's row and column counts.
      // The (2, 4) check only applies to a grid with at least three rows and five columns, so with
      // the current one-row grid it never triggers.
      for (int i = 0; i < iAppContainer.menuRows; i++) {
         for (int j = 0; j < iAppContainer.menuColumns; j++) {
            if (i == 2 && j == 4) {
               break;
            }
            iAppContainer.getMenuButton (i, j).addKeyListener (this);
         }
      }
      display ("AppView initGUI:Exit");
   }

   /*
    * ---------------------------------------------------------------------------
    * Function name: keyTyped()
    * 
    * Purpose: invoked when a key has been typed. It does nothing
    * 
    * Arguments:
    * 
    * 1) KeyEvent
    * 
    * Return value:
    * 
    * Notes:
    * 
    * External methods or global data referenced:
    * 
    * Files accessed: None
    * 
    * Error conditions: None
    * 
    * ---------------------------------------------------------------------------
    */
   public void keyTyped (KeyEvent e)
   {
   }

   /*
    * ---------------------------------------------------------------------------
    * Function name: keyPressed()
    * 
    * Purpose: used for handling keyPressed Event
    * 
    * Arguments:
    * 
    * 1) KeyEvent
    * 
    * Return value:None
    * 
    * Notes:
    * 
    * External methods or global data referenced:
    * 
    * Files accessed: None
    * 
    * Error conditions: None
    * 
    * ---------------------------------------------------------------------------
    */
   public void keyPressed (KeyEvent e)
   {
      display ("AppView keypressed Entry");
      if (e.getKeyCode () == RAPPConstant.KEY_SELECT) {
         display (
            "Select Key was pressed");
         // Only the buttons at (0, 0) and (0, 2) start an application. Selecting (0, 1) does
         // nothing. The container is hidden before the launch request is made.
         if (iAppContainer.getMenuButton (0, 0).hasFocus ()) {
            iAppContainer.setVisible (false);
            eobj = ExternAppManager.getInstance ();
            eobj.startExtnApp (
               "com.fenrovex.applications.external.Hello");
         }
         else if (iAppContainer.getMenuButton (0, 2).hasFocus ()) { // Troubleshooter
            iAppContainer.setVisible (false);
            eobj = ExternAppManager.getInstance ();
            eobj.startExtnApp (
               "com.fenrovex.applications.external.Troubleshooter");
         }
      }

      else if (e.getKeyCode () == RAPPConstant.KEY_UP) {
         display (
            "UP_KEY was pressed");
         iAppContainer.changeFocusUp ();
      }
      else if (e.getKeyCode () == RAPPConstant.KEY_DOWN) {
         display ("DOWN_KEY was pressed");
         iAppContainer.changeFocusDown ();
      }
      else if (e.getKeyCode () == RAPPConstant.KEY_LEFT) {
         display ("LEFT_KEY was pressed");
         iAppContainer.changeFocusLeft ();
      }
      else if (e.getKeyCode () == RAPPConstant.KEY_RIGHT) {
         display ("RIGHt_KEY was pressed");
         iAppContainer.changeFocusRight ();
      }
      else if (e.getKeyCode () == 540) {
         display ("AppView KEY_RETURN");
         // Button images are reset to unfocused before the container is hidden, so the next time
         // it opens no button shows a stale focused image.
         iAppContainer.removeFocusAll ();
         iAppContainer.setVisible (false);
         // Assumes the parent's first child is the main menu container and that its fourth child
         // (index 3) is an HGraphicButton. The cast fails if that layout changes.
         getParent ().getComponent (0).setVisible (true);
         MainMenuView.getInstance ().showMainMenu ();
         mainEventListener.setCurrentView (MainMenuView.getInstance ());
         MainMenuView.getInstance ().mainMenuContainer.setFocus (
            (HGraphicButton) ((Container) getParent ().getComponent (0)).getComponent (3));
         // focused on
         // appbutton
         heirarchyBuffer.removeFromBuffer (getName ());
         heirarchyText.setHeirarchyText (heirarchyBuffer.getListContents ());
      }
      display ("AppView keypressed Exit");

   }

   /*
    * ---------------------------------------------------------------------------
    * Function name: keyReleased()
    * 
    * Purpose : invoked when a key has been released. It does nothing
    * 
    * Arguments:
    * 
    * 1) KeyEvent
    * 
    * Return value: none
    * 
    * Notes:
    * 
    * External methods or global data referenced:
    * 
    * Files accessed: None
    * 
    * Error conditions: None
    * 
    * ---------------------------------------------------------------------------
    */
   public void keyReleased (KeyEvent e)
   {
   }

   /*
    * ---------------------------------------------------------------------------
    * Function name: showMainMenu()
    * 
    * Purpose:used for making iAppcontainer visible
    * 
    * Arguments:
    * 
    * 1) None;
    * 
    * Return value:None
    * 
    * Notes:
    * 
    * External methods or global data referenced:
    * 
    * Files accessed: None
    * 
    * Error conditions: None
    * 
    * ---------------------------------------------------------------------------
    */
   public void showMainMenu ()
   {
      iAppContainer.setVisible (true);
   }

   /*
    * ---------------------------------------------------------------------------
    * Function name: removeFocusAll()
    * 
    * Purpose: Removes Focus from all iconButtons.
    * 
    * Arguments:
    * 
    * 1) none
    * 
    * Return value:none . 
    
    * Notes:
    * 
    * External methods or global data referenced:
    * 
    * Files accessed: None
    * 
    * Error conditions: None
    * 
    * ---------------------------------------------------------------------------
    */
   public void removeFocusAll ()
   {
      iAppContainer.removeFocusAll ();
   }
}
