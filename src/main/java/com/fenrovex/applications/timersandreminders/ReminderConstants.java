package com.fenrovex.applications.timersandreminders;

import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPConstant;

import java.awt.Color;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.tv.locator.InvalidLocatorException;
import javax.tv.locator.Locator;
import javax.tv.locator.LocatorFactory;
import javax.tv.locator.MalformedLocatorException;
import javax.tv.service.SIManager;
import javax.tv.service.Service;

/**
 * <pre>
 * <b>ReminderConstants</b> should contain the constants used 
 * in Reminders. This class makes use of the CommonUtils for some utility
 * functions and a utility which create the service from the locator.  
 * </pre>
 *  
 */
public final class ReminderConstants {

  
  /**
   * ZERO constat for the Reminders
   */
  public static final int ZERO = 0;

  /**
   * Menu Index in the RemindersInfoList which Specifies the Index of the Key EPG.
   * This constant used for Auto/Manual Tuning.
   * 
   */
  public static final int RINFOLIST_INDEX = 1;
  

  /**
   * This constant is for RemindersPopup Window. This Specifies the value of
   * Correnponding Component location.
   * 
   */
  public static final int POPUP_X_COORDINATE = ZERO;
  /**
   * This constant is for RemindersPopup Window. This Specifies the value of
   * Correnponding Component location.
   * 
   */
  public static final int POPUP_Y_COORDINATE = ZERO;

  /**
   * SECONDS for the Reminders
   */
  public static final int SECONDS = 60;
  /**
   * MILLISECONDS for the Reminders
   */
  public static final int MILLISECONDS = 1000;

  /**
   * ONE_MINUTE constat for the Reminders
   */
  public static final int ONE_MINUTE = SECONDS * MILLISECONDS;

  /**
   * MAX_NO_OF_REMINDERS is a constant which is used by the reminder to count the 
   * number of extra reminders for the same channel.
   */
  public static final int MAX_NO_OF_REMINDERS = 3;

  /**
   * INTERRUPT_INTERVAL constat for the Reminders, one minute in milliseconds.
   */
  public static final int INTERRUPT_INTERVAL = SECONDS * MILLISECONDS;

  /**
   * MANUAL_OR_AUTO_DEFAULT_VALUE is default value for Manual or Auto.
   */
  public static final int MANUAL_OR_AUTO_DEFAULT_VALUE = ZERO;

  /**
   * IS_AUTO_TUNE is a constant which is used to check whether Auto automatically tunes
   * to the channel when a reminder is pending for an event.
   */
  public static final int IS_AUTO_TUNE = 1;

  public static final int REMINDER_TIMEOUT_IN_MINUTES = 5;
  
  /**
   * MAX_TOKENS represents the maximum number of tokens to be returned by the 
   * get Tokens method while processing the EventString
   */
  public static final int MAX_TOKENS = 3;
  
  /**
   * POPUP_XPOS
   */
  public static final int POPUP_XPOS  = 517;
  /**
   * POPUP_YPOS
   */
  public static final int POPUP_YPOS = 859;

  /**
   * POPUP_WIDTH
   */
  public static final int POPUP_WIDTH = 950;
     
  /**
   * POPUP_HEIGHT
   */
  public static final int POPUP_HEIGHT = 170;
  
  /**
   * MAX_EVENT_NAME_LENGTH constat for the Reminders
   * This constat specifies that length of the Event Name which is to be 
   * displayed as a String in the Reminders Popups.
   */
  public static final int MAX_EVENT_NAME_LENGTH = 23;
    
  /**
   * This constat specifies that Auto/Manual Button Location
   */
  public static final int MANUAL_OR_AUTO_BUTTON_X_COORDINATE =60;
  /**
   * This constat specifies that Auto/Manual Button Location
   */
  public static final int MANUAL_OR_AUTO_BUTTON_Y_COORDINATE = 140;
  /**
   * This constat specifies that Auto/Manual Button Dimension
   */
  public static final int MANUAL_OR_AUTO_BUTTON_WIDTH = 140;
  /**
   * This constat specifies that Auto/Manual Button Dimension
   */
  public static final int MANUAL_OR_AUTO_BUTTON_HEIGHT = 20;
  
  
  /**
   * This Constant is for painting Bell. This Specifies Bell Location and Dimension
   */
  public static final int BELL_RECT_X_COORDINATE = 20;
  /**
   * This Constant is for painting Bell. This Specifies Bell Location and Dimension
   */
  public static final int BELL_RECT_Y_COORDINATE = 20;
  /**
   * This Constant is for painting Bell. This Specifies Bell Location and Dimension
   */
  public static final int BELL_RECT_WIDTH = 220;
  /**
   * This Constant is for painting Bell. This Specifies Bell Location and Dimension
   */
  public static final int BELL_RECT_HEIGHT = 140;
  /**
   * This Constant is for painting Bell. This Specifies Bell Location and Dimension
   */
  public static final int BELL_RECT_ARC_WIDTH = 50;
  /**
   * This Constant is for painting Bell. This Specifies Bell Location and Dimension
   */
  public static final int BELL_RECT_ARC_HEIGHT = 50;
  
  /**
   * This Constant is for painting Bell. This Specifies Bell's inner Image
   * Location 
   */
  public static final int DRAWIMAGE_BELLICON_X_COORDINATE = 80;
  /**
   * This Constant is for painting Bell. This Specifies Bell's inner Image
   * Location 
   */
  public static final int DRAWIMAGE_BELLICON_Y_COORDINATE = 30;

  /**
   * This is the Id of the icon that is to be drawn for the bell in the popup.
   */
  public static final int BELLICON_ID =0;
    
  
  /**
   * This Constant is to set Bell button location and it's dimension.
   */
  public static final int BELL_BUTTON_X_COORDINATE = 0 ;
  /**
   * This Constant is to set Bell button location and it's dimension.
   */
  public static final int BELL_BUTTON_Y_COORDINATE = 0;
  /**
   * This Constant is to set Bell button location and it's dimension.
   * Bell button width is 240 and Bell button Height is 180.
   */
  public static final int BELL_BUTTON_WIDHT = 240;
  /**
   * This Constant is to set Bell button location and it's dimension.
   * Bell button width is 240 and Bell button Height is 180.
   */
  public static final int BELL_BUTTON_HEIGHT = 180;
  
  /**
   * This Constant is for Service Name 
   */
  public static final int SERVICENAME_X_COORDINATE = 260;
    
  /**
   * This Constant is for Service Name 
   */
  public static final int SERVICENAME_Y_COORDINATE = 60;
  /**
   * This Constant is for Service Name 
   */
  public static final int SERVICENAME_WIDTH = 660;
  /**
   * This Constant is for Service Name 
   */
  public static final int SERVICENAME_HEIGHT = 80;
  
  /**
   * This constant is for the Ok button, which Specifies the location
   * Width and Height of the OK Button.
   */
  public static final int OK_BUTTON_X_COORDINATE = 310;
  /**
   * This constant is for the Ok button in Auto Tune
   */
  public static final int OK_BUTTON_X_COORDINATE_AUTO = 260;
  /**
   * This constant is for the Ok button, which Specifies the location
   * Width and Height of the OK Button.
   */
  public static final int OK_BUTTON_Y_COORDINATE = 130;
  /**
   * This constant is for the Ok button, which Specifies the location
   * Width and Height of the OK Button.
   */
  public static final int OK_BUTTON_WIDTH = 300;
  /**
   * This constant is for the Ok button in Auto Tune
   */
  public static final int OK_BUTTON_WIDTH_AUTO = 260;
  /**
   * This constant is for the Ok button, which Specifies the location
   * Width and Height of the OK Button.
   */
  public static final int OK_BUTTON_HEIGHT = 50;
    
  /**
   * This constant is for the ABORT button, which Specifies the location
   * Width and Height of the ABORT Button.
   */
  public static final int ABORT_BUTTON_X_COORDINATE = 620;
  /**
   * This constant is for the ABORT button in Auto Tune
   */
  public static final int ABORT_BUTTON_X_COORDINATE_AUTO = 520;
  /**
   * This constant is for the HIDE button in auto Tune
   */
  public static final int HIDE_BUTTON_X_COORDINATE_AUTO = 760;
  /**
   * This constant is for the ABORT button, which Specifies the location
   * Width and Height of the ABORT Button.
   */
  public static final int ABORT_BUTTON_Y_COORDINATE = 130;
  /**
   * This constant is for the ABORT button, which Specifies the location
   * Width and Height of the ABORT Button.
   */
  public static final int ABORT_BUTTON_WIDTH = 300;
  /**
   * This constant is for the HIDE button in auto Tune
   */
  public static final int HIDE_BUTTON_WIDTH_AUTO = 180;
  /**
   * This constant is for the ABORT button in auto Tune
   */
  public static final int ABORT_BUTTON_WIDTH_AUTO = 240;
  /**
   * This constant is for the ABORT button, which Specifies the location
   * Width and Height of the ABORT Button.
   */
  public static final int ABORT_BUTTON_HEIGHT = 50;
  
  /**
   * This constant is for Title String of Reminders Popups
   */
  public static final int TITLE_X_COORDINATE = 180;
  /**
   * This constant is for Title String of Reminders Popups
   */
  public static final int TITLE_Y_COORDINATE = 40;
  /**
   * This constant is for Title String of Reminders Popups
   */
  public static final int TITLE_WIDTH = 800;
  /**
   * This constant is for Title String of Reminders Popups
   */
  public static final int TITLE_HEIGHT = 50;
  
  /**
   * This constant is to Paint Portion of the Reminder Popups.
   */
  public static final int PAINT_RECT1_X_COORDINATE = 0;
  /**
   * This constant is to Paint Portion of the Reminder Popups.
   */
  public static final int PAINT_RECT1_Y_COORDINATE = 90;
  /**
   * This constant is to Paint Portion of the Reminder Popups.
   */
  public static final int PAINT_RECT1_HEIGHT = 80; 
  /**
   * This constant is to Paint Portion of the Reminder Popups.
   */
  public static final int PAINT_RECT1_ARC_WIDTH = 50;
  /**
   * This constant is to Paint Portion of the Reminder Popups.
   */
  public static final int PAINT_RECT1_ARC_HEIGHT = 50;
    
  /**
   * This constant is to Paint Portion of the Reminder Popups.
   */
  public static final int PAINT_RECT2_X_COORDINATE = 0;
  /**
   * This constant is to Paint Portion of the Reminder Popups.
   */
  public static final int PAINT_RECT2_Y_COORDINATE = 45;
  /**
   * This constant is to Paint Portion of the Reminder Popups.
   */
  public static final int PAINT_RECT2_HEIGHT = 80;
  /**
   * This constant is to Paint Portion of the Reminder Popups.
   */
  public static final int PAINT_RECT2_ARC_WIDTH = 50;
  /**
   * This constant is to Paint Portion of the Reminder Popups.
   */
  public static final int PAINT_RECT2_ARC_HEIGHT = 50;
 
  /**
   * This constant is to Paint Portion of the Reminder Popups.
   */
  public static final int PAINT_RECT3_X_COORDINATE = 0;
  /**
   * This constant is to Paint Portion of the Reminder Popups.
   */
  public static final int PAINT_RECT3_Y_COORDINATE = 80;
  /**
   * This constant is to Paint Portion of the Reminder Popups.
   */
  public static final int PAINT_RECT3_HEIGHT = 50;
 
  /**
   * This constant is to Paint Portion of the Reminder Popups.
   */
  public static final int PAINT_RECT4_X_COORDINATE = 0;
  /**
   * This constant is to Paint Portion of the Reminder Popups.
   */
  public static final int PAINT_RECT4_Y_COORDINATE = 10;
  /**
   * This constant is to Paint Portion of the Reminder Popups.
   */
  public static final int PAINT_RECT4_WIDTH = 260;
  /**
   * This constant is to Paint Portion of the Reminder Popups.
   */
  public static final int PAINT_RECT4_HEIGHT = 90;
  /**
   * This constant is to Paint Portion of the Reminder Popups.
   */
  public static final int PAINT_RECT4_ARC_WIDTH = 50;
  /**
   * This constant is to Paint Portion of the Reminder Popups.
   */
  public static final int PAINT_RECT4_ARC_HEIGHT = 50;

  /**
   * This constant is to Paint Portion of the Reminder Popups.
   */
  public static final int PAINT_RECT5_X_COORDINATE = 20;
  /**
   * This constant is to Paint Portion of the Reminder Popups.
   */
  public static final int PAINT_RECT5_Y_COORDINATE = 20;
  /**
   * This constant is to Paint Portion of the Reminder Popups.
   */
  public static final int PAINT_RECT5_WIDTH = 220;
  /**
   * This constant is to Paint Portion of the Reminder Popups.
   */
  public static final int PAINT_RECT5_HEIGHT = 140;
  /**
   * This constant is to Paint Portion of the Reminder Popups.
   */
  public static final int PAINT_RECT5_ARC_WIDTH = 50;
  /**
   * This constant is to Paint Portion of the Reminder Popups.
   */
  public static final int PAINT_RECT5_ARC_HEIGHT = 50;
 
  /**
   * This constant specifies the index of remaining minutes in the data array
   * that is used to return the corresponding remaining or persistent time values.
   */
  public static final int REMAINING_MINUTES = 1;

  /**
   * This constant specifies the X co ordinates for 
   * where the Clear Arc Should begin.
   */
  public static final int FILL_ARC_X_COORDINATE = 6;
  
  /**
   * This constant specifies the Y co ordinates for 
   * where the Clear Arc Should begin.
   */
  public static final int FILL_ARC_Y_COORDINATE = 6;
  
  /**
   * This constant specifies the Start angle(0) 
   * for the Clear Arc.
   */
  public static final int FILL_ARC_START_ANGLE  = 0;
  
  /**
   * This constant specifies the arc angle(360) 
   * for the Clear Arc.
   */
  public static final int FILL_ARC_ARC_ANGLE  = 360;
  
  /**
   * This constant specifies the X co ordinates for 
   * where the Draw Arc Should begin.
   */
  public static final int DRAW_ARC_X_COORDINATE = 6;
  
  /**
   * This constant specifies the Y co ordinates for 
   * where the Draw Arc Should begin.
   */
  public static final int DRAW_ARC_Y_COORDINATE = 6;
  
  /**
   * This constant specifies the Start angle(0) 
   * for the Draw Arc.
   */
  public static final int DRAW_ARC_START_ANGLE  = 0;
  
  /**
   * This constant specifies the arc angle(360) for the Draw Arc.
   */
  public static final int DRAW_ARC_ARC_ANGLE  = 360;
  
 
  /**
   * Initial Key Press
   */
  public static final int INIT_KEY_PRESS = -1;

  /**
   * INIT_TIME_EVENT constat for the Reminders
   */
  public static final int INIT_TIME_EVENT = 0;

  /**
   * TIME_DELAY_TEST_MODE constat for the Reminders
   */
  public static final long TIME_DELAY_TEST_MODE = 10 * MILLISECONDS;

  /**
   * REMINDER_NOTIFY_TIME constat for the Reminders
   */
  public static final long REMINDER_NOTIFY_TIME = 5 * ONE_MINUTE;

  /**
   * REMINDER_NOTIFY_TIME constat for the Reminders for testing.
   */
  public static final long REMINDER_NOTIFY_TIME_TEST = 5 * MILLISECONDS;
  
  /**
   * DATE_DEFAULT constat for the Date Reminders. This date specifis the default date
   */
  public static final long DATE_DEFAULT = 0;

  /**
   * This constat for the Reminders. This constant is used to let know 
   * that the apropriate popup will have to be displayed immediately if required.
   */
  public static final long NOTIFY_IMMEDIETELY=3*MILLISECONDS;

  /**
   * OFFSET_X_CONSTANT constat for the Reminders
   */
  public static final int OFFSET_X_CONSTANT = 20;
  /**
   * OFFSET_Y_CONSTANT constat for the Reminders
   */
  public static final int OFFSET_Y_CONSTANT = 6;
  

  /**
   * REMINDERS_PREF_NAME constat for the Reminders
   * This String is used to set the Object Name for saving Reminders
   * Configuration Data in the management files.
   */
  public static final String REMINDERS_PREF_NAME = "Reminders";
  
  /**
   * OFF_TIMER_PREF_NAME constat for the Reminders
   * This String is used to save the value for check box of 
   * Reminder Management Funcionality.
   */
  public static final String OFF_TIMER_PREF_NAME = "OFF Timer";

  public static final String ELLIPSIS = "...";
  
//  ***************** manual/automatic mode of reminder
  /**AUTOORMANUALPERSISTENCEKEY
   * AUTOORMANUALPERSISTENCEKEY
   */
  public static final String AUTOORMANUALPERSISTENCEKEY = "Reminder Mode";
  
  
  /**MANUAL_AUTO_DEFAULT_VALUE
   * MANUAL_AUTO_DEFAULT_VALUE
   */
  public static final String MANUAL_AUTO_DEFAULT_VALUE = "0";
  
  /**MANUAL_AUTO_TRUE_VALUE
   * MANUAL_AUTO_TRUE_VALUE
   */
  public static final String MANUAL_AUTO_TRUE_VALUE = "1";
  
  /**DEFAULT_TUNE
   * DEFAULT_TUNE
   */
  public static final boolean DEFAULT_TUNE = true;
//  ***************************************************************************
  
  /**
   * REMINDER_COLOR constat for the Reminders
   */
  public static final Color REMINDER_COLOR = new Color(0x1F, 0x2F, 0x6B);
  
  /**EXCLUSIVELY_RESERVED_KEYS
   * EXCLUSIVELY_RESERVED_KEYS
   */
  public static final int EXCLUSIVELY_RESERVED_KEYS[] = new int[] {
		RAPPConstant.KEY_CHANNEL_UP,
		RAPPConstant.KEY_CHANNEL_DOWN,
		48,
		49,
		50,
		51,
		52,
		53,
		54,
		55,
		56,
		57,
		RAPPConstant.KEY_MINUS,
		RAPPConstant.KEY_LAST,
		RAPPConstant.KEY_OK,
		19,
		RAPPConstant.KEY_COLOR_GREEN,
		RAPPConstant.KEY_COLOR_RED,
		RAPPConstant.KEY_COLOR_BLUE,
		RAPPConstant.KEY_COLOR_YELLOW,
		RAPPConstant.KEY_EXIT,
		534, 541,
		532, RAPPConstant.KEY_OSDMENU,
		RAPPConstant.KEY_CHANNELINFO,
		RAPPConstant.KEY_EPG,
		RAPPConstant.KEY_CHANNELLIST,
		RAPPConstant.KEY_DOWN,
		RAPPConstant.KEY_UP,
		RAPPConstant.KEY_RIGHT,
		RAPPConstant.KEY_PAGE_DOWN,
		RAPPConstant.KEY_PAGE_UP,
		RAPPConstant.KEY_LEFT,
		RAPPConstant.KEY_SELECT
		,
		540,
		412,
		417,
		425,
		424,
		413,
		415,
		416,
		536,
		533,
		RAPPConstant.KEY_TXT,
		460 };

  /**NEGETIVE_NUMBER
   * NEGETIVE_NUMBER
   */
  public static final int NEGETIVE_NUMBER=-1;

  /**POSITIVE_NUMBER
   * POSITIVE_NUMBER
   */
  public static final int POSITIVE_NUMBER=1;
  

  /**
   * Default Constractor, This Constractor is Private Since To avoid Creation.
   */
  private ReminderConstants() {
  }

  /**
   * This Method creates service from locator.
   * @param locator String of the service locator
   * @return the Service for the locator, or null if it cannot be resolved
   */
  public static Service getService(String locator) {
    // Every failure path returns null, so callers must handle a null Service.
    Locator loc = null;
    try {
      loc=LocatorFactory.getInstance().createLocator(locator);
    } catch (MalformedLocatorException malle) {
      //generic error message - orphan dump
      Debug.error("ReminderConstants:getService() Caught Exception:  MalformedLocatorException ",malle);
      // A malformed locator string returns here without querying SI.
      return null;
    }
    try{
      // The generic catch below also turns any runtime failure of the SI lookup into null.
      return SIManager.createInstance().getService(loc);
    }catch(SecurityException se){
      //generic error message - orphan dump
      Debug.error("ReminderConstants:getService() Caught Exception:  SecurityException ",se);
    }
    catch(InvalidLocatorException ile){
      //generic error message - orphan dump
      Debug.error("ReminderConstants:getService() Caught Exception:  InvalidLocatorException ",ile);
    }
    catch(Exception e){
      //generic error message - orphan dump
      Debug.error("ReminderConstants:getService() Caught Exception:  Exception ",e);
    }
    return null ;
  }
  
  /**
   * This method is to trim the given date to minutes. Seconds are reset to 0.
   * 
   * @param date
   *          Date to be trimmed.
   * @return Returns the trimmed date
   */
  public static Date trimDate(Date date) {
    // A null input maps to null rather than throwing.
    if(null == date){
      return null ;
    }
    // The default time zone and calendar are used; only the seconds and milliseconds are zeroed.
    // Example: 10:15:42.500 becomes 10:15:00.000, so dates within the same minute compare equal.
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    calendar.set(Calendar.MILLISECOND, 0);
    calendar.set(Calendar.SECOND, 0);
    return calendar.getTime();
  }
  
  
  
  /**
   * This is a wrapper method to get the value from the persistent storage on whether the reminder is 
   * manual or auto. This value is set using the reminder management module.
   * 
   * @return boolean value 
   * <ul>
   * <li><b> true </b> if the stored value is 0
   * <li><b> false</b> if the stored value is anything else or no value is saved
   * </ul>
   * 
   */
  public static boolean isAutoTune(){
    //Read the preference directly from the persistent storage
    String value=CommonUtils.readPreference(AUTOORMANUALPERSISTENCEKEY); //Persistent storage key for auto change mode
    // A missing preference means manual mode.
    String visible = value;
    if (visible == null) {
        return false;
    }
    
    // The stored "0" (MANUAL_AUTO_DEFAULT_VALUE) means auto tune, and any other number means
    // manual. A non-numeric stored value throws NumberFormatException from parseInt.
    if(Integer.parseInt(visible) == MANUAL_OR_AUTO_DEFAULT_VALUE){
      return true ;
    }
    return(false);
  }  
  
  /**
   * This method is used to the get the index from the allchannel list for the given 
   * channel locator String. This method gets the channel list from
   * the Favorites instance. 
   * 
   * @param locator String for the service locator 
   * @return integer specifying the index, if the channel is not found or any error 
   * occur then it returns -1;
   */
  public static int getIndexFromAllChannelList(String locator){
    // -1 is the common "not found" result for a null locator, a missing list, or no match.
    if(null == locator ){
      if (Debug.enableDebug) {
        Debug.warning(Debug.REMINDERS,"ReminderConstants:getIndexFromAllChannelList() null == locator. so returning ");
      }
      return -1 ;
    }
    Vector allChannelList=Favorites.getInstance().getAllServiceList() ;
    if(null == allChannelList ){
      if (Debug.enableDebug) {
        Debug.warning(Debug.REMINDERS,"ReminderConstants:getIndexFromAllChannelList() null == allChannelList. so returning ");
      }
      return -1 ;
    }
    // The first entry whose locator matches is returned, so with duplicates the lowest index wins.
    // Null entries and null locators are skipped but still count toward the index.
    for(int i=0 ; i< allChannelList.size(); i++ ){
      if(null == allChannelList.elementAt(i)){
        continue ;
      }
      if(null == ((ServiceInfo)allChannelList.elementAt(i)).getLocator()){
        continue ;
      }
      // This is an exact string comparison, so locators that differ only in format do not match.
      if(((ServiceInfo)allChannelList.elementAt(i)).getLocator().equals(locator)){
        return i;
      }
    }
    return  - 1 ;
  }
  
  /**
   * This method gets the channel list from Favorites and 
   * return the locator at particular index
   * 
   * @param index integer for which the corresponding locator is required 
   * @return String which is locator at the index is passed, if any errors
   * happen then null is returned
   */
  public static String getLocatorFromIndex(int index){
    // The list is fetched again on every call, so an index from getIndexFromAllChannelList is only
    // valid while the list is unchanged.
    Vector allChannelList=Favorites.getInstance().getAllServiceList() ;
    if(null == allChannelList ){
      if (Debug.enableDebug) {
        Debug.warning(Debug.REMINDERS,"ReminderConstants:getLocatorFromIndex() null == allChannelList. so returning ");
      }
      return null ; 
    }
    // An out-of-range index, including a -1 passed back from a failed lookup, returns null rather
    // than throwing.
    if(index < 0 || index >= allChannelList.size()){
      if (Debug.enableDebug) {
        Debug.warning(Debug.REMINDERS,"ReminderConstants:getLocatorFromIndex() allChannelList.size() =" + allChannelList.size() + " index = " + index + " so returning ");
      }
      return null;
    }
    if(null == allChannelList.elementAt(index)){
      if (Debug.enableDebug) {
        Debug.warning(Debug.REMINDERS,"ReminderConstants:getLocatorFromIndex() null == allChannelList.elementAt(index). so returning ");
      }
      return null;
    }
    // The element may itself hold a null locator; that null is returned unchanged.
    return ((ServiceInfo)allChannelList.elementAt(index)).getLocator();
  }
}
