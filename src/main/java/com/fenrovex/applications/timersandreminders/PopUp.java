package com.fenrovex.applications.timersandreminders;

import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.util.Debug;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

/**
 * The <b> PopUp </b> class is wrapper for the reminder popup used in Reminders. 
 * The class extends the OSDContainer and has a overridden paint(Graphics) which 
 * contains the logic to paint.  It makes use of resolution manager to do the resolution 
 * change of the bell drawn (which will appear only if resolution changes). it invokes a
 * abstract method which needs an implementation so that the other reminders(including 
 * manual and auto)can differentiate based on the implementation of updateStrings();
 * 
 *  
 */
 abstract class PopUp extends OSDContainer {
  
  private static final long serialVersionUID = 1L ;
  
  /**
   * this method should be implemented by subclasses of Popup so that all the 
   * subclasses can differentiate among them based the implementation of this method.
   */
  abstract void updateStrings();
  
  /**
   * member variable representing the image which is used for drawing the 
   * bell in the popup whenever paint is called
   */
  private static Image bellIcon = Toolkit.getDefaultToolkit().createImage("./lib/images/reminder_bell_01a.jpg");
  
  /**
   * This method is called whenever paint of the Popup is called. It is used to do 
   * the graph drawing which should appear when ever this popup is planned for display
   * 
   * @param g Graphics for painting
   */
  public void paint(Graphics g) {
  
    // Paint order matters: each later fill covers the earlier ones, and the strip behind the bell
    // area is painted before the bell box.
    g.setColor(Color.gray);
    
    // The vertical values go through ChangeResolution so the bands scale with the screen. The
    // widths span the full popup.
    g.fillRect(ReminderConstants.ZERO,ChangeResolution.changeYCoordinate(90) ,getWidth(),ChangeResolution.changeYCoordinate(80));
    g.setColor(ReminderConstants.REMINDER_COLOR);
    
    g.fillRect(ReminderConstants.PAINT_RECT2_X_COORDINATE,ChangeResolution.changeYCoordinate(ReminderConstants.PAINT_RECT2_Y_COORDINATE) ,getWidth(),ChangeResolution.changeYCoordinate(ReminderConstants.PAINT_RECT2_HEIGHT));
    g.fillRect(ReminderConstants.PAINT_RECT3_X_COORDINATE,ChangeResolution.changeYCoordinate(ReminderConstants.PAINT_RECT3_Y_COORDINATE) ,getWidth(),ChangeResolution.changeYCoordinate(ReminderConstants.PAINT_RECT3_HEIGHT));
    // Only this band has a scaled width, so it covers the left part behind the bell area.
    g.fillRect(ReminderConstants.PAINT_RECT4_X_COORDINATE,ChangeResolution.changeYCoordinate(ReminderConstants.PAINT_RECT4_Y_COORDINATE),ChangeResolution.changeXCoordinate(ReminderConstants.PAINT_RECT4_WIDTH),ChangeResolution.changeYCoordinate(ReminderConstants.PAINT_RECT4_HEIGHT));
    g.setColor(Color.white);
    
    // The white border is drawn both before and after the fill and the icon. The final draw keeps
    // it on top of anything the fill or the icon overlapped.
    g.drawRect(ChangeResolution.changeXCoordinate(ReminderConstants.BELL_RECT_X_COORDINATE),ChangeResolution.changeYCoordinate(ReminderConstants.BELL_RECT_Y_COORDINATE),ChangeResolution.changeXCoordinate(ReminderConstants.BELL_RECT_WIDTH),ChangeResolution.changeYCoordinate(ReminderConstants.BELL_RECT_HEIGHT));
    g.setColor(ReminderConstants.REMINDER_COLOR);
    g.fillRect(ChangeResolution.changeXCoordinate(ReminderConstants.BELL_RECT_X_COORDINATE),ChangeResolution.changeYCoordinate(ReminderConstants.BELL_RECT_Y_COORDINATE),ChangeResolution.changeXCoordinate(ReminderConstants.BELL_RECT_WIDTH),ChangeResolution.changeYCoordinate(ReminderConstants.BELL_RECT_HEIGHT));
    // Passing this as the ImageObserver triggers a repaint if the image is still loading.
    g.drawImage(bellIcon,ChangeResolution.changeXCoordinate(ReminderConstants.DRAWIMAGE_BELLICON_X_COORDINATE),
        ChangeResolution.changeYCoordinate(ReminderConstants.DRAWIMAGE_BELLICON_Y_COORDINATE),
         this);
    g.setColor(Color.white);
    
    g.drawRect(ChangeResolution.changeXCoordinate(ReminderConstants.BELL_RECT_X_COORDINATE),ChangeResolution.changeYCoordinate(ReminderConstants.BELL_RECT_Y_COORDINATE),ChangeResolution.changeXCoordinate(ReminderConstants.BELL_RECT_WIDTH),ChangeResolution.changeYCoordinate(ReminderConstants.BELL_RECT_HEIGHT));
    
    // Child components are painted last, so they appear on top of the painted background.
    super.paint(g) ; 
  }
  
  /**
   * Constructor initializes the popup by setting the layout to null and setting the 
   * background,foreground etc. It also creates a media tracer to see if the corresponding
   * image is created.
   *
   */
  public PopUp() {
    setLayout(null);
    setBackground(ReminderConstants.REMINDER_COLOR);
    setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
    setFont(OSDConstants.LABEL_FONT);
    // The bell image is static and shared by all popups. Blocking here until it is loaded keeps
    // the first paint from showing a missing icon.
    MediaTracker mt=new MediaTracker(new Container());
    mt.addImage(bellIcon,0);
    try {
      // If the wait is interrupted, construction continues and the icon may appear on a later
      // repaint.
      mt.waitForAll() ;
    } catch (InterruptedException ie) {
      Debug.error("PopUp:PopUp() Caught Exception: InterruptedException ",ie);
    }
 }
                          
}// End of class PopUp
