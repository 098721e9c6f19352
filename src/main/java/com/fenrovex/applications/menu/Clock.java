package com.fenrovex.applications.menu;

import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.DateUtilities;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPTime;

import java.util.Calendar;
import java.util.Date;

import javax.tv.util.TVTimer;
import javax.tv.util.TVTimerSpec;
import javax.tv.util.TVTimerWentOffEvent;
import javax.tv.util.TVTimerWentOffListener;

/**
 * ---------------------------------------------------------------------------
 * Class name: Clock
 * 
 * Purpose: This class implements TVTimerWentOffListener
 * 
 * ---------------------------------------------------------------------------
 */
public class Clock
   implements TVTimerWentOffListener
{
   private Date date;
   private Calendar calendar;
   private String timeFormat = null;
   private int hr, sec, min;
   private String dateString;
   DateTimeSettings dateTimeSettings;
   protected TVTimerSpec dateTimeTimerSpec;
   protected TVTimer dateTimeTimer;
   boolean is12HourApplied;
   /**
    * Any other value passed to setFormat selects 24-hour display.
    */
   public static final int TIME_FORMAT_12HR = 0;

   /*
    * ---------------------------------------------------------------------------
    * Function name: Clock()
    * 
    * Purpose:Constructor. Creates a new instance of Clock class.
    * 
    * Arguments:
    * 
    * 1) DateTimeSettings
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

   public Clock(DateTimeSettings dateTimeSettings)
   {
      if (Debug.enableDebug) {
         Debug.trace (Debug.COMMON, "Clock: Clock(): Entry");
      }
      this.dateTimeSettings = dateTimeSettings;
      dateTimeTimerSpec = new TVTimerSpec ();
      dateTimeTimerSpec.addTVTimerWentOffListener (this);
      // The one-second delay sets the tick length. No repeat flag is set here, so timerWentOff
      // reschedules the timer itself after each tick.
      dateTimeTimerSpec.setDelayTime (1000);
      dateTimeTimer = TVTimer.getTimer ();

      if (Debug.enableDebug) {
         Debug.trace (Debug.COMMON, "Clock: Clock(): Exit");
      }
   }

   /*
    * ---------------------------------------------------------------------------
    * Function name: setTime()
    * 
    * Purpose: To get the <hour, min and sec> in Integer value obtained from
    * Date class.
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
   public void setTime()
   {
      if (Debug.enableDebug) {
         Debug.trace (Debug.OSDMENU,
            "SetUpSettingsView:getClock():Enter");
      }
      calendar = Calendar.getInstance ();
      date = RAPPTime.getInstance ().getCurrentDate ();

      // If the date is null, hr, min and sec keep their previous values, which are all zero before
      // the first successful call.
      if (date == null) {
         Debug.error ("Date obtained from RAPPTime is null");
      }
      else {
         calendar.setTime (date);
         hr = calendar.get (Calendar.HOUR_OF_DAY);
         sec = calendar.get (Calendar.SECOND);
         min = calendar.get (Calendar.MINUTE);
      }

      // In 12-hour mode hr is converted in place. It no longer holds HOUR_OF_DAY after this, and
      // the tick logic in timerWentOff counts up from the converted value.
      if (!is12HourApplied) {
         timeFormat = null;
      }
      else {
         set12HrFormat ();
      }
      if (Debug.enableDebug) {
         Debug.trace (Debug.OSDMENU,
            "SetUpSettingsView:getClock():Exit");
      }
   }

   /*
    * ---------------------------------------------------------------------------
    * Function name: setFormat()
    * 
    * Purpose: To set the format of Time in 12 or 24  hr format
    * 
    * Arguments:
    * 
    * 1) int : format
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
   public void setFormat(int format)
   {
      if (Debug.enableDebug) {
         Debug.trace (Debug.COMMON, "Clock: setTime(): Entry");
      }

      if (format == TIME_FORMAT_12HR) {
         is12HourApplied = true;
      }
      else {
         is12HourApplied = false;
      }
      if (Debug.enableDebug) {
         Debug.trace (Debug.COMMON, "Clock: setTime(): Exit");
      }

   }

   /*
    * ---------------------------------------------------------------------------
    * Function name: startClockTimer()
    * 
    * Purpose:To schedule 1000msecond timer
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
   public void startClockTimer()
   {
      if (Debug.enableDebug) {
         Debug.trace (Debug.COMMON,
            "Clock: startClockTimer(): Entry");
      }
      if (dateTimeTimer != null && dateTimeTimerSpec != null) {
         CommonUtils.getInstance ().scheduleTVTimer(dateTimeTimer, dateTimeTimerSpec);

         if (Debug.enableDebug) {
            Debug.trace (
               Debug.COMMON,
               "clock:startClockTimer:1 seconds timer scheduled");
         }

      }

      if (Debug.enableDebug) {
         Debug.trace (Debug.COMMON,
            "Clock: startClockTimer(): Exit");
      }
   }

   /*
    * ---------------------------------------------------------------------------
    * Function name: stopClockTimer()
    * 
    * Purpose:To deschedule 1000msecond timer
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
   public void stopClockTimer()
   {
      if (Debug.enableDebug) {
         Debug.trace (Debug.COMMON,
            "Clock: stopClockTimer(): Entry");
      }
      if (dateTimeTimer != null && dateTimeTimerSpec != null) {
         dateTimeTimer.deschedule (dateTimeTimerSpec);
      }

      if (Debug.enableDebug) {
         Debug.trace (Debug.COMMON,
            "Clock: stopClockTimer(): Exit");
      }
   }

   /*
    * ---------------------------------------------------------------------------
    * Function name: getDate()
    * 
    * Purpose: Converts the Date obtained in Date format
    * 
    * Arguments:
    * 
    * 1) None
    * 
    * Return value: String (Date)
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
   public String getDate()
   {
      if (Debug.enableDebug) {
         Debug.trace (Debug.COMMON, "Clock: getDate(): Entry");
      }
      dateString = DateUtilities.convertDate2StrDate (RAPPTime.getInstance ().getCurrentDate ());

      if (Debug.enableDebug) {
         Debug.trace (Debug.COMMON, "Clock: getDate(): Exit");
      }
      return dateString;

   }

   /*
    * ---------------------------------------------------------------------------
    * Function name: getHour()
    * 
    * Purpose:To obtain current time in Hours
    * 
    * Arguments: None
    * 
    * Return value: String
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
   public String getHour()
   {
      if (Debug.enableDebug) {
         Debug.trace (Debug.COMMON, "Clock: getHour(): Entry");
      }
      // Pads single digits with a leading zero and adds a " :" separator. For example, hour 7
      // becomes "07 :". getMin formats the same way, and getSec adds no separator.
      if (hr < 10) {
         if (Debug.enableDebug) {
            Debug.trace (Debug.COMMON, "Clock: getHour(): Exit");
         }
         return "0" + hr + " :";
      }
      else {
         if (Debug.enableDebug) {
            Debug.trace (Debug.COMMON, "Clock: getHour(): Exit");
         }
         return hr + " :";
      }
   }

   /*
    * ---------------------------------------------------------------------------
    * Function name: getMin()
    * 
    * Purpose:To obtain current time in minutes
    * 
    * Arguments: None
    * 
    * Return value: String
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
   public String getMin()
   {
      if (Debug.enableDebug) {
         Debug.trace (Debug.COMMON, "Clock: getMin(): Entry");
      }
      if (min < 10) {
         if (Debug.enableDebug) {
            Debug.trace (Debug.COMMON, "Clock: getMin(): Exit");
         }
         return "0" + min + " :";
      }
      else {
         if (Debug.enableDebug) {
            Debug.trace (Debug.COMMON, "Clock: getMin(): Exit");
         }
         return min + " :";
      }
   }

   /*
    * ---------------------------------------------------------------------------
    * Function name: getSec()
    * 
    * Purpose:To obtain current time in seconds
    * 
    * Arguments: None
    * 
    * Return value: String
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
   public String getSec()
   {
      if (Debug.enableDebug) {
         Debug.trace (Debug.COMMON, "Clock: getSec(): Entry");
      }
      if (sec < 10) {
         if (Debug.enableDebug) {
            Debug.trace (Debug.COMMON, "Clock: getSec(): Exit");
         }
         return "0" + sec + "";
      }
      else {
         if (Debug.enableDebug) {
            Debug.trace (Debug.COMMON, "Clock: getSec(): Exit");
         }
         return sec + "";
      }
   }

   /*
    * ---------------------------------------------------------------------------
    * Function name: getFormat()
    * 
    * Purpose: To get Time format (AM or PM)
    * 
    * Arguments: None
    * 
    * Return value: String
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
   public String getFormat()
   {
      if (Debug.enableDebug) {
         Debug.trace (Debug.COMMON, "Clock: getFormat(): Entry");
      }
      // Returns a single space in 24-hour mode, so the caller always receives a string and never
      // null.
      if (timeFormat == null) {
         return " ";
      }
      else {
         return timeFormat;
      }

   }

   /*
    * ---------------------------------------------------------------------------
    * Function name: set12HrFormat()
    * 
    * Purpose: To handle the time in 12 hours format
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
   public void set12HrFormat()
   {
      if (Debug.enableDebug) {
         Debug.trace (Debug.COMMON, "Clock: set12HrFormat(): Entry");
      }
      // Maps 0-23 onto 12-hour form. For example, 0 becomes 12 AM, 12 stays 12 PM and 15 becomes 3
      // PM. Calling this twice on the same value would turn 12 PM into AM, because the second call
      // sees 3 rather than 15.
      if (hr > 12) {
         hr -= 12;
         timeFormat = "PM";
      }
      else if (hr == 0) {
         hr = 12;
         timeFormat = "AM";
      }
      else if (hr == 12) {
         timeFormat = "PM";
      }
      else {
         timeFormat = "AM";
      }
      if (Debug.enableDebug) {
         Debug.trace (Debug.COMMON,
            "Clock: set12HrFormat(): Exit");
      }
   }

   /*
    * ---------------------------------------------------------------------------
    * Function Name: timerWentOff()
    * 
    * Purpose: Called when a timer goes off..
    * 
    * Arguments:
    * 
    * 1)TVTimerWentOffEvent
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
   public void timerWentOff(TVTimerWentOffEvent event)
   {
      if (Debug.enableDebug) {
         Debug.trace (Debug.COMMON,
            "Clock: timerWentOff(): Entry");
      }
      try {

         // Carries like an odometer. At 59 seconds the second resets to 0 and the minute goes up
         // by one, and at 59 minutes the minute resets and the hour goes up by one. Only the
         // labels that changed are refreshed, except that a full refresh follows any hour change.
         if (sec == 59) {
            sec = 0;
            dateTimeSettings.updateSecLabel ();

            if (min == 59) {
               min = 0;
               dateTimeSettings.updateMinLabel ();
               if (is12HourApplied) {
                  hr = hr % 12 + ("PM".equals (timeFormat) ? 12 : 0);
               }
               hr++;

               // At midnight the clock resyncs from RAPPTime. This corrects any drift that built
               // up from counting ticks locally and moves the date label forward.
               if (hr == 24) {
                  hr = 0;
                  setTime ();
                  dateTimeSettings.updateDateLabel ();
               }
               else if (is12HourApplied) {
                  set12HrFormat ();
               }
               dateTimeSettings.updateClockLabels ();
            }
            else {
               min++;
               dateTimeSettings.updateMinLabel ();
            }
         }
         else {
            sec++;
            dateTimeSettings.updateSecLabel ();
         }

         // The one-shot timer is cancelled and scheduled again, so that each tick queues the next
         // one. If an exception is thrown before this point, the catch block skips the reschedule
         // and the clock stops.
         stopClockTimer ();
         startClockTimer ();
      }
      catch (RuntimeException ex) {
         Debug.error (
            "Clock: RunTime Exception caught inside timerWentOff",
            ex);
      }

      if (Debug.enableDebug) {
         Debug.trace (Debug.COMMON,
            "Clock: timerWentOff(): Exit");
      }
   }

}
