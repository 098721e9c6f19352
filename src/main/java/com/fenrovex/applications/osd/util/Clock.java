package com.fenrovex.applications.osd.util;

import com.fenrovex.applications.osd.setup.DateTimeSettings;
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
 * Implement Time held by the Current system<br>It also maintains time-format (12
 * hr / 24hr Style)
 * 
 * 
 */
public class Clock implements TVTimerWentOffListener {
	
	/**
	 * This data is used to refer the format is 12 hour format
	 */
    public static final int TIME_FORMAT_12HR = 1;
    
    
    /**
     * This variable holds date 
     */
    private Date date;

    /**
     * This variable refers the current system time
     */
    private Calendar calendar;

    /**
     * This variable refers hours
     */
    private int hr;

    /**
     * This variable refers seconds
     */
    private int sec;

    /**
     * This variable refers the minutes  
     */
    private int min;

    /**
     * This variable refers to the date as string 
     */
    private String dateString;

    /**
     * This variable refers to the data in the format
     */
    private String timeFormat = null;

    /**
     * This variable refers to the 12 hr applied in clock 
     */
    boolean is12HourApplied;

    /**
     * This is Timer Spec which is fired at regular clock corresponding to
     * second to update the clock object.
     */
    protected TVTimerSpec dateTimeTimerSpec;

    /**
     * Timer to be fired at regular interval (1 sec)
     */
    protected TVTimer dateTimeTimer;

    /**
     * This variable refers to the updating data and time 
     */
    DateTimeSettings dateTimeSettings;

    /**
     * This Constructor sets the dateTimeSettings of Clock Object, Instantiates
     * TimerSpec and put the class as watcher.It also initiates the dateTime
     * Timer.
     * 
     * @param dateTimeSettings
     */
    public Clock(DateTimeSettings dateTimeSettings) {
    	
    	if(Debug.enableDebug)
    	{
    		Debug.trace(Debug.COMMON,"Clock: Clock(): Entry");
    	}
    	this.dateTimeSettings = dateTimeSettings;
        dateTimeTimerSpec = new TVTimerSpec();
        /**
         * Added new class as watcher to populate the event. Whenever some
         * second completes, TimerWentOffEvent is fired
         */
        dateTimeTimerSpec.addTVTimerWentOffListener(this);
        // No repeat flag is set, so each scheduling fires once; timerWentOff() reschedules it.
        dateTimeTimerSpec
                .setDelayTime(1000L);
        // The timer is fetched here but not scheduled; startClockTimer() must be called before any
        // tick arrives.
        dateTimeTimer = TVTimer.getTimer();
        if(Debug.enableDebug)
    	{
    		Debug.trace(Debug.COMMON,"Clock: Clock(): Exit");
    	}
    }

    /**
     * Set clock static time in Calendar format
     */
    public void setTime() {
    	if(Debug.enableDebug)
    	{
    		Debug.trace(Debug.OSDMENU,"SetUpSettingsView:getClock():Enter");
    	}
        calendar = Calendar.getInstance();
        //Updating the date field value with current date from RAPPTime
        date = RAPPTime.getInstance().getCurrentDate();
        // When the date is null, hr, min and sec keep their previous values, which are 0 on the
        // first call.
        if (date == null) 
        {
             Debug.error("Date obtained from RAPPTime is null");            
        } 
        else 
        {
             calendar.setTime(date);
             hr = calendar.get(Calendar.HOUR_OF_DAY);
             sec = calendar.get(Calendar.SECOND);
             min = calendar.get(Calendar.MINUTE);
        }
        // The 12-hour conversion changes hr in place, so it must run after hr is read from the
        // calendar and only once per reload.
        if (!is12HourApplied) {
            timeFormat = null;
        } else {
            set12HrFormat();
        }
        if(Debug.enableDebug)
    	{
    		Debug.trace(Debug.OSDMENU,"SetUpSettingsView:getClock():Exit");
    	}
    }

    /**
     * Sets the Time Format to be supplied to the user. 1 for 12 Hrs Format and
     * any other value for 24 Hrs format.
     * 
     * @param flag
     *            time format option
     */
    public void setFormat(int flag) {
    	if(Debug.enableDebug)
    	{
    		Debug.trace(Debug.COMMON,"Clock: setTime(): Entry");
    	}
        // Only 1 (TIME_FORMAT_12HR) selects 12-hour mode; the new mode takes effect on the next
        // setTime().
        if (flag == 1) {
            is12HourApplied = true;
        } else {
            is12HourApplied = false;
        }
        if(Debug.enableDebug)
    	{
    		Debug.trace(Debug.COMMON,"Clock: setTime(): Exit");
    	}
    }

    /**
     * The Clock Timer is used to fire TimerWentOffEvent at every second only
     * when the control diverts to Clock Screen.
     */
    public void startClockTimer() {
    	if(Debug.enableDebug)
    	{
    		Debug.trace(Debug.COMMON,"Clock: startClockTimer(): Entry");
    	}
        if (dateTimeTimer != null && dateTimeTimerSpec != null) 
        {
            CommonUtils.getInstance().scheduleTVTimer(dateTimeTimer,dateTimeTimerSpec);
            if(Debug.enableDebug)
            {
                Debug.trace(Debug.COMMON,"clock:startClockTimer:1 seconds timer scheduled");
            }
        }
        if(Debug.enableDebug)
    	{
    		Debug.trace(Debug.COMMON,"Clock: startClockTimer(): Exit");
    	}
    }

    /**
     * The Clock timer will be discarded with the help of this method. It is
     * stopped only when the control diverts from the date-time settings page to
     * some other page.
     */
    public void stopClockTimer() {
    	if(Debug.enableDebug)
    	{
    		Debug.trace(Debug.COMMON,"Clock: stopClockTimer(): Entry");
    	}
        if (dateTimeTimer != null && dateTimeTimerSpec != null) {
            dateTimeTimer.deschedule(dateTimeTimerSpec);
        }
        if(Debug.enableDebug)
    	{
    		Debug.trace(Debug.COMMON,"Clock: stopClockTimer(): Exit");
    	}
    }

    /**
     * Get the current date in string format, to be rendered on the Clock.
     * 
     * @return String current date.
     */
    public String getDate() {
    	if(Debug.enableDebug)
    	{
    		Debug.trace(Debug.COMMON,"Clock: getDate(): Entry");
    	}
        dateString = DateUtilities.convertDate2StrDate(RAPPTime.getInstance().getCurrentDate());
        if(Debug.enableDebug)
    	{
    		Debug.trace(Debug.COMMON,"Clock: getDate(): Exit");
    	}
        return dateString;
    }

    /**
     * Return the Time as string in terms of the Hours.
     * 
     * @return String Hour as "Hr : "
     */
    public String getHour() {
    	if(Debug.enableDebug)
    	{
    		Debug.trace(Debug.COMMON,"Clock: getHour(): Entry");
    	}
        // Pads single-digit values to two characters, so 7 becomes "07 :".
        if (hr < 10) {
        	if(Debug.enableDebug)
        	{
        		Debug.trace(Debug.COMMON,"Clock: getHour(): Exit");
        	}
            return "0" + hr + " :";
        } else {
        	
        	if(Debug.enableDebug)
        	{
        		Debug.trace(Debug.COMMON,"Clock: getHour(): Exit");
        	}
            return hr + " :";
        }
    }

    /**
     * Return the Time as string in terms of the Minutes.
     * 
     * @return String minute as "Min : "
     */
    public String getMin() {
    	if(Debug.enableDebug)
    	{
    		Debug.trace(Debug.COMMON,"Clock: getMin(): Entry");
    	}
        if (min < 10) {
        	if(Debug.enableDebug)
        	{
        		Debug.trace(Debug.COMMON,"Clock: getMin(): Exit");
        	}
            return "0" + min + " :";
        }
        if(Debug.enableDebug)
    	{
    		Debug.trace(Debug.COMMON,"Clock: getMin(): Exit");
    	}
        return min + " :";
    }

    /**
     * Return the Time as string in terms of the Second.
     * 
     * @return String second as "Sec"
     */
    public String getSec() {
    	if(Debug.enableDebug)
    	{
    		Debug.trace(Debug.COMMON,"Clock: getSec(): Entry");
    	}
        if (sec < 10) {
        	if(Debug.enableDebug)
        	{
        		Debug.trace(Debug.COMMON,"Clock: getSec(): Exit");
        	}
            return "0" + sec + "";
        } else {
        	if(Debug.enableDebug)
    		{
    			Debug.trace(Debug.COMMON,"Clock: getSec(): Exit");
    		}
            return sec + "";
        }
    }

    /**
     * Return the Time Format as String for rendering "AM"/"PM" on the Clock.
     * 
     * @return String "AM/PM or blank".
     */
    public String getFormat() {
    	if(Debug.enableDebug)
    	{
    		Debug.trace(Debug.COMMON,"Clock: getFormat(): Entry");
    	}
        // A single space is returned in 24-hour mode so the AM/PM slot keeps a non-empty width.
        if (timeFormat == null) {
            return " ";
        } 
        return timeFormat;
    }

    /**
     * This method will set the Time to 12 Hrs Format.
     */
    public void set12HrFormat() {
    	if(Debug.enableDebug)
    	{
    		Debug.trace(Debug.COMMON,"Clock: set12HrFormat(): Entry");
    	}
        // Maps 0..23 to 1..12: 0 becomes 12 AM, 12 stays 12 PM, 13 becomes 1 PM.
        if (hr > 12) {
            hr = hr - 12;
            timeFormat = "PM";
        } else if (hr == 0) {
            hr = 12;
            timeFormat = "AM";
        } else if (hr == 12) {
            timeFormat = "PM";
        } else {
            timeFormat = "AM";
        }
        if(Debug.enableDebug)
    	{
    		Debug.trace(Debug.COMMON,"Clock: set12HrFormat(): Exit");
    	}
    }

    /**
     * Advances the cached time by one second per tick instead of rereading RAPPTime, so drift can
     * build up until setTime() is called again.
     */
    public void timerWentOff(TVTimerWentOffEvent event) {
    	if(Debug.enableDebug)
    	{
    		Debug.trace(Debug.COMMON,"Clock: timerWentOff(): Entry");
    	}
        try {
            /**
             * Handling for "Min & Hr" Increments
             */
            if (sec == 59) {
                sec = 0;
                dateTimeSettings.updateSecLabel();
                if (min == 59) {
                    min = 0;
                    dateTimeSettings.updateMinLabel();
                    // In 12-hour mode hr holds 1..12: back to 0..23 before the increment.
                    if (is12HourApplied) {
                        hr = hr % 12 + ("PM".equals(timeFormat) ? 12 : 0);
                    }
                    hr++;
                    if (hr < 24 && is12HourApplied) {
                        set12HrFormat();
                    }
                    if (hr == 24) {
                        hr = 0;
                        // setTime() reloads hr, min and sec from RAPPTime and reapplies the
                        // 12-hour conversion, so it replaces the values just computed.
                        this.setTime(); // new day, update date
                        dateTimeSettings.updateDateLabel();
                    }
                    dateTimeSettings.updateClockLabels();
                } else {
                    min++;
                    dateTimeSettings.updateMinLabel();
                }
            } else {
                sec++;
                dateTimeSettings.updateSecLabel();
            }
            // reschedule the timer
            stopClockTimer();
            startClockTimer();
        } catch (RuntimeException runTimeException) {
            Debug.error("Clock: RunTime Exception caught inside timerWentOff",
                            runTimeException);
        }
        if(Debug.enableDebug)
    	{
    		Debug.trace(Debug.COMMON,"Clock: timerWentOff(): Exit");
    	}
    }
}
