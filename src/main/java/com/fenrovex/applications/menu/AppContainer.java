package com.fenrovex.applications.menu;

import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.osd.util.OSDContainer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;

import org.havi.ui.HGraphicButton;
import org.havi.ui.HIcon;
import org.havi.ui.HStaticText;
import org.havi.ui.HVisible;
import org.havi.ui.event.HFocusListener;

/**
 * Grid of application buttons with a text label under each. The button and label arrays are
 * indexed [row][column] in the same shape as iAppNames, and each button's name is the key that
 * setFocus and removeFocus use to choose its image.
 */
public class AppContainer
   extends OSDContainer
   implements HFocusListener
{
   private static final long serialVersionUID = 1L;
   private HGraphicButton menuButton[][];
   /**
    * One row of three entries. The row count and column count below, the AppView key wiring and
    * the focus navigation all take their sizes from this array.
    */
   private String[][] iAppNames = { {
      "TADS CHECK", "FACEBOOK", "DEVICE DOCTOR"} };
   /**
    * Has to equal the total number of entries in iAppNames. The outer loops in initGUI stop once k
    * reaches this value, and k also indexes menuNames and the image arrays.
    */
   private int noOfImages = 3;
   /**
    * Parallel to iAppNames when read row by row. These names are the strings setFocus and
    * removeFocus compare against, so renaming one here means changing those methods as well.
    */
   private String[] menuNames =
      { "helloworld", "facebook", "devicedoctor"};
   private Rectangle sizeOfiAppContainerRectangle = new Rectangle (
      MenuConstants.APP_X, MenuConstants.APP_Y,
      MenuConstants.APP_WIDTH, MenuConstants.APP_HEIGHT);
   /**
    * Read only once, when the object is built. AppView uses these two fields to bound its loop
    * over the buttons.
    */
   public int menuRows = iAppNames.length;
   public int menuColumns = iAppNames[0].length;
   private HStaticText labelText[][];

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
      if (Debug.APPCONTAINER) {
         System.out.println ("======================");
         System.out.println (">>>" + s + "<<<");
         System.out.println ("======================");
      }
   }

   /*
    * ---------------------------------------------------------------------------
    * Function name: AppContainer()
    * 
    * Purpose: used for Initializing AppContainer
    * 
    * Arguments:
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
   public AppContainer ()
   {
      display ("iAppContainer Constructor:Entry");
      setBounds (sizeOfiAppContainerRectangle);
      setVisible (false);
      setName ("Favorites Container");
      initGUI ();
      display ("iAppContainer Constructor:Exit");
   }

   /*
    * ---------------------------------------------------------------------------
    * Function Name: initGUI()
    * 
    * Purpose:This method is used for initializes the GUI components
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
    * Error conditions: 1) Any exceptions while loading Images for
    * iAppContainer buttons
    * 
    * ---------------------------------------------------------------------------
    */
   public void initGUI ()
   {
      display ("iAppContainer initGUI:Entry");
      int k = 0;
      // Only the outer arrays are created here. Each row array is created inside the loop.
      menuButton = new HGraphicButton[iAppNames.length][];
      labelText = new HStaticText[iAppNames.length][];
      try {
         // With one row of three entries, a single pass of the for loops raises k to 3, so the
         // loop body runs once. If noOfImages were larger than the entry count, a second pass
         // would rebuild the buttons, and menuNames[k++] would throw.
         while (k < noOfImages) {
            for (int i = 0; i < iAppNames.length; i++) {
               menuButton[i] = new HGraphicButton[iAppNames[i].length];
               for (int j = 0; j < iAppNames[i].length; j++) {
                  menuButton[i][j] = new HGraphicButton ();
                  // The unfocused image for entry k is assigned by position. unFocusedIAppImages
                  // must therefore have at least noOfImages entries, laid out in the same order as
                  // menuNames.
                  menuButton[i][j].setGraphicContent (
                     OSDLoadImages.getInstance ().unFocusedIAppImages[k],
                     HVisible.ALL_STATES);
                  // Columns are 260 px apart and rows 275 px apart, from an origin of (175, 50).
                  // For example, button [0][2] sits at x = 175 + 520 = 695, y = 50, and is 150 x
                  // 150.
                  menuButton[i][j].setBounds (175 + (260 * j), 50 + (275 * i),
                     150, 150);
                  menuButton[i][j].setResizeMode (2);
                  menuButton[i][j].setTextContent (iAppNames[i][j],
                     HVisible.ALL_STATES);
                  menuButton[i][j].setBackground (Color.GRAY);
                  menuButton[i][j].setForeground (Color.WHITE);
                  menuButton[i][j].setVerticalAlignment (HVisible.VALIGN_BOTTOM);
                  menuButton[i][j].setHorizontalAlignment (HVisible.HALIGN_CENTER);
                  menuButton[i][j].setVisible (true);
                  menuButton[i][j].addHFocusListener (this);
                  // The post-increment moves k forward once per button. This is the only place
                  // inside the try block where k changes.
                  menuButton[i][j].setName (menuNames[k++]);
                  menuButton[i][j].setBordersEnabled (false);
                  add (menuButton[i][j]);
               }
            }
         }
      }
      catch (Exception e) {
      }
      k = 0;
      // Same single-pass logic as above, using k reset to zero. Labels are not inside the try
      // block, so an exception here reaches the caller.
      while (k < noOfImages) {
         for (int i = 0; i < iAppNames.length; i++) {
            labelText[i] = new HStaticText[iAppNames[i].length];
            for (int j = 0; j < iAppNames[i].length; j++) {
               labelText[i][j] = new HStaticText ();
               // The label is 20 px wider than its button and starts 10 px further left, so it is
               // centred under it. The y position of 200 puts it directly below the button, whose
               // area ends at 50 + 150.
               labelText[i][j].setBounds (165 + (260 * j), 200 + (275 * i),
                  170, 30);
               labelText[i][j].setTextContent (iAppNames[i][j],
                  HVisible.ALL_STATES);
               labelText[i][j].setForeground (Color.WHITE);
               labelText[i][j].setFont (new Font ("NAYANA_FONT",
                  Font.PLAIN, 20));
               labelText[i][j].setVerticalAlignment (HVisible.VALIGN_BOTTOM);
               labelText[i][j].setHorizontalAlignment (HVisible.HALIGN_CENTER);
               labelText[i][j].setVisible (true);
               // The name is the button name with an "l" in front, so it never matches the names
               // that setFocus checks.
               labelText[i][j].setName ("l" + menuNames[k++]);
               labelText[i][j].setBordersEnabled (false);
               labelText[i][j].setBackground (MenuConstants.TRANSPARENT_COLOR);
               labelText[i][j].setBackgroundMode (1);
               add (labelText[i][j]);
            }
         }
      }
      display ("iAppContainer initGUI:Exit");
   }

   /*
    * ---------------------------------------------------------------------------
    * Function name: setFocus()
    * 
    * Purpose: Gives Focus to the desired Component
    * 
    * Arguments:
    * 
    * 1) HGraphicButton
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
   void setFocus (HGraphicButton menuButton)
   {
      display ("iAppContainer setfocus Entry");
      // The focused image is chosen by button name, not by grid position. A button whose name
      // matches none of the three keeps its current image and does not request focus.
      if (menuButton.getName ().equals ("helloworld")) {
         menuButton.setGraphicContent (
            OSDLoadImages.getInstance ().focusedIAppImages[0],
            HVisible.ALL_STATES);
         menuButton.requestFocus ();
      }
      else if (menuButton.getName ().equals ("facebook")) {
         menuButton.setGraphicContent (
            OSDLoadImages.getInstance ().focusedIAppImages[1],
            HVisible.ALL_STATES);
         menuButton.requestFocus ();
      }
      else if (menuButton.getName ().equals ("devicedoctor")) {
         menuButton.setGraphicContent (
            OSDLoadImages.getInstance ().focusedIAppImages[2],
            HVisible.ALL_STATES);
         menuButton.requestFocus ();
      }

      display ("iAppContainer setfocus Exit");
   }

   /*
    * ---------------------------------------------------------------------------
    * Function name: removeFocus()
    * 
    * Purpose: Removes the Focus from the Component
    * 
    * Arguments:
    * 
    * 1) HGraphicButton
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
   void removeFocus (HGraphicButton menuButton)
   {
      display ("iAppContainer removefocus Entry");
      // These checks are independent if statements, not an else-if chain. The names are distinct,
      // so at most one of them runs.
      if (menuButton.getName ().equals ("helloworld")) {
         menuButton.setGraphicContent (
            OSDLoadImages.getInstance ().unFocusedIAppImages[0],
            HVisible.ALL_STATES);
      }
      if (menuButton.getName ().equals ("facebook")) {
         menuButton.setGraphicContent (
            OSDLoadImages.getInstance ().unFocusedIAppImages[1],
            HVisible.ALL_STATES);
      }
      if (menuButton.getName ().equals ("devicedoctor")) {
         menuButton.setGraphicContent (
            OSDLoadImages.getInstance ().unFocusedIAppImages[2],
            HVisible.ALL_STATES);
      }
      display ("iAppContainer removefocus Exit");
   }

   /*
    * ---------------------------------------------------------------------------
    * Function name: changeFocusUp()
    * 
    * Purpose: Changes the Focus from current component to the component
    * above it.
    * 
    * Arguments:none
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
   public void changeFocusUp ()
   {
      display ("ChangeFocusUp Entry");
      // The scan does not stop after a match. If the newly focused button comes later in scan
      // order and reports focus before the loop reaches it, it could be moved a second time within
      // one key press.
      for (int i = 0; i < iAppNames.length; i++) {
         for (int j = 0; j < iAppNames[i].length; j++) {
            if (menuButton[i][j].hasFocus ()) {
               display ("has focus");
               removeFocus (menuButton[i][j]);
               // The j == 4 branches apply only to a grid with at least five columns. With the
               // current single row, pressing up from any button refocuses that same button,
               // because row length - 1 is 0.
               if ((i == 0) && (j != 4)) {
                  display ("(i == 0 && j != 4)");
                  setFocus (menuButton[iAppNames.length - 1][j]);
               }
               else if ((i == 0) && (j == 4)) {
                  display ("(i == 0 && j == 4)");
                  setFocus (menuButton[iAppNames.length - 2][j]);
               }
               else {
                  display ("else");
                  setFocus (menuButton[i - 1][j]);
               }
            }
         }
      }
      display ("ChangeFocusUp Exit");
   }

   /*
    * ---------------------------------------------------------------------------
    * Function name: changeFocusDown()
    * 
    * Purpose: Changes the Focus from current component to the component
    * below it
    * 
    * Arguments:
    * 
    * 1) none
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
   public void changeFocusDown ()
   {
      display ("ChangeFocusDown Entry");
      for (int i = 0; i < iAppNames.length; i++) {
         for (int j = 0; j < iAppNames[i].length; j++) {
            if (menuButton[i][j].hasFocus ()) {
               display ("has focus");
               removeFocus (menuButton[i][j]);
               // With one row, i is always the last row, so pressing down also refocuses the same
               // button.
               if ((i == iAppNames.length - 1) && (j != 4)) {
                  display ("(i == iAppNames.length - 1 && j != 4)");
                  setFocus (menuButton[0][j]);
               }
               else if ((i == iAppNames.length - 2) && (j == 4)) {
                  display ("(i == iAppNames.length - 2 && j == 4)");
                  setFocus (menuButton[0][j]);
               }
               else {
                  display ("else");
                  setFocus (menuButton[i + 1][j]);
               }
            }
         }
      }
      display ("ChangeFocusDown Exit");
   }

   /*
    * ---------------------------------------------------------------------------
    * Function name: changeFocusLeft()
    * 
    * Purpose: Changes the Focus from current component to the component
    * left of it
    * 
    * Arguments:
    * 
    * 1) None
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
   public void changeFocusLeft ()
   {
      display ("ChangeFocusLeft Entry");
      for (int i = 0; i < iAppNames.length; i++) {
         for (int j = 0; j < iAppNames[i].length; j++) {
            if (menuButton[i][j].hasFocus ()) {
               display ("has focus");
               removeFocus (menuButton[i][j]);
               // Moving left wraps around within the row. For example, from column 0 of a
               // three-column row focus moves to column 2.
               if (j == 0) {
                  setFocus (menuButton[i][iAppNames[i].length - 1]);
               }
               else {
                  setFocus (menuButton[i][j - 1]);
               }
            }
         }
      }
      display ("ChangeFocusLeft Exit");
   }

   /*
    * ---------------------------------------------------------------------------
    * Function name: changeFocusRight()
    * 
    * Purpose: Changes the Focus from current component to the component
    * right of it
    * 
    * Arguments:
    * 
    * 1)None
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
   public void changeFocusRight ()
   {
      display ("ChangeFocusRight Entry");
      for (int i = 0; i < iAppNames.length; i++) {
         for (int j = 0; j < iAppNames[i].length; j++) {
            if (menuButton[i][j].hasFocus ()) {
               display ("has focus");
               removeFocus (menuButton[i][j]);
               // Moving right wraps from the last column back to column 0. Because the scan goes
               // on after a move, a wrap from the last column ends the loop, but moving from
               // column j to j + 1 may be seen again in the same pass.
               if (j == iAppNames[i].length - 1) {
                  setFocus (menuButton[i][0]);
               }
               else {
                  setFocus (menuButton[i][j + 1]);
               }
            }
         }
      }
      display ("ChangeFocusRight Exit");
   }

   /*
    * ---------------------------------------------------------------------------
    * Function Name: focusGained()
    * 
    * Purpose: called when a HGraphicButton gains focus
    * 
    * Arguments:
    * 
    * 1) FocusEvent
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
   public void focusGained (FocusEvent event)
   {
   }

   /*
    * ---------------------------------------------------------------------------
    * Function Name: focusLost()
    * 
    * Purpose: called when a HGraphicButton loses focus
    * 
    * Arguments:
    * 
    * 1) FocusEvent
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
   public void focusLost (FocusEvent event)
   {
   }

   /*
    * ---------------------------------------------------------------------------
    * Function Name: getMenuButton()
    * 
    * Purpose: returns the HGraphicButton at the given co-ordinates
    * 
    * Arguments:
    * 
    * 1) int,int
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
   public HGraphicButton getMenuButton (int i, int j)
   {
      display ("iAppContainer getMenuButton");
      return menuButton[i][j];
   }

   /*
    * ---------------------------------------------------------------------------
    * Function Name: getIconRows()
    * 
    * Purpose: returns no of icon rows
    * 
    * Arguments:
    * 
    * 1)none
    * 
    * Return value: int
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
   public final int getIconRows ()
   {
      return iAppNames.length;
   }

   /*
    * ---------------------------------------------------------------------------
    * Function Name: getIconColumns()
    * 
    * Purpose:to get number of columns in iapp menu
    * 
    * Arguments:
    * 
    * 1)None
    * 
    * Return value:int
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
   public final int getIconColumns ()
   {
      return iAppNames[0].length;
   }

   /*
    * ---------------------------------------------------------------------------
    * Function Name: removeFocusAll()
    * 
    * Purpose: Removes Focus from all components
    * 
    * Arguments:
    * 
    * 1)None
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
   public void removeFocusAll ()
   {
      // Each button is only given its unfocused image back. Nothing here moves the actual input
      // focus away from it.
      for (int i = 0; i < iAppNames.length; i++) {
         for (int j = 0; j < iAppNames[i].length; j++) {
            removeFocus (menuButton[i][j]);
         }
      }
   }
}
