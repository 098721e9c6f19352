package com.fenrovex.applications.util;

import com.fenrovex.applications.common.Language;
import com.fenrovex.tv.StreamTime;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.dvb.user.UserPreferenceChangeEvent;
import org.dvb.user.UserPreferenceChangeListener;
import org.dvb.user.UserPreferenceManager;

/**
 * Provides various utilities that operate on Date object.
 */
public final class DateUtilities implements UserPreferenceChangeListener
{
    /**
     * Selects the "HH:mm" patterns over the "hh:mm aaa" ones in the formatting methods.
     */
    private static boolean is24HourApplied = false;
    private static final int MIN_IN_SECONDS = 60;
    private static final int HR_IN_SECS = 60 * MIN_IN_SECONDS;
    private static final int DAY_IN_SECS = 24 * HR_IN_SECS;
    /**
     * all private constructor - hides the public one
     */
    private DateUtilities()
    {
        UserPreferenceManager um = UserPreferenceManager.getInstance();
        um.addUserPreferenceChangeListener(this);
    }
    
    /**
     * The static block registers one listener instance for "Hour Format" changes and reads the
     * preference when the class is first used.
     */
    static
    {
        new DateUtilities();
        set24HrFlag();
    }

    /**
     * Return an array of labels for the given start date and
     * period.  
     * @param startDate the date which represents the start of the span
     * of time represented by this guide
     * @param period the length of time represented by this guide, in seconds
     * @result array of string labels that are to be displayed 
     * 
     */
    public static String[] getGridLabels(final Date startDate, final int period)
    {
        // Gives five labels that are period/5 seconds apart. For a period of 5400, the labels are
        // at 0, 18, 36, 54 and 72 minutes. The end of the period itself is not labelled.
        final Calendar tempCal = Calendar.getInstance();
        tempCal.setTime(startDate);
        final String[] labels = new String[5];
        final int delta = period / 5;

        for (int i = 0; i < labels.length; i++)
        {
            labels[i] = convertDate2StrHrMin(tempCal.getTime());
            tempCal.add(Calendar.SECOND, delta);
        }
        return labels;
    }

  /**
   * Converts the date to a String value where the month, the day and the weekday are displayed.
     * @param date
     * @return
     */
    public static String convertDate2Str(final Date date)
    {
        DateFormat sdf = null;
        String dateStr = null;
        // The nine M letters give the full month name. A null date formats the current time.
        sdf = new SimpleDateFormat("MMMMMMMMM dd,EEE",Language.getInstance().getCurrentLocale());
        if (date == null)
        {
            dateStr = sdf.format(new Date());
        }
        else
        {
            dateStr = sdf.format(date);
        }
        return dateStr;
    }

    /**
     * Formats the date with month, day, year and weekday.
     */
    public static String convertDate2Str1(final Date date)
    {
        final DateFormat sdf = new SimpleDateFormat("MMMMMMMMM dd,yyyy,EEE",Language.getInstance().getCurrentLocale());
        return (sdf.format(null == date ? new Date() : date));
    }

    /**
     * Formats the date with month and day, like January 07.
     */
    public static String convertDate2Str2(final Date date)
    {
        final DateFormat sdf = new SimpleDateFormat("MMMMMMMMM dd",Language.getInstance().getCurrentLocale());
        return (sdf.format(null == date ? new Date() : date));
    }

    /**
     * Returns a string representation of a date with date and time information.
     * 
     * @param d
     *            date to be converted to a string
     * @return the string representation of the date t
     */
    public static String convertDate2StrDateTime(final Date d)
    {
        String dateStr = null;
        SimpleDateFormat sdf = null;
        if(is24HourApplied){
         sdf = new SimpleDateFormat("dd-MMM-yyyy HH:mm",Language.getInstance().getCurrentLocale());
        }else{
        sdf = new SimpleDateFormat("dd-MMM-yyyy hh:mm aaa",Language.getInstance().getCurrentLocale());
        }

        if (d == null)
        {
            dateStr = sdf.format(new Date());
        }
        else
        {
            dateStr = sdf.format(d);
        }
        return dateStr;
    }

    /**
     * Returns a string representation of a date with only date information .
     * 
     * @param date
     *            date to be converted to a string
     * @return the string representation of the date
     */
    public static String convertDate2StrDate(final Date date)
    {
        String dateStr = null;
        SimpleDateFormat sdf = null;
        sdf = new SimpleDateFormat("dd-MMM-yyyy",Language.getInstance().getCurrentLocale());
        if (date == null)
        {
            dateStr = sdf.format(new Date());
        }
        else
        {
            dateStr = sdf.format(date);
        }
        return dateStr;
    }

    /**
     * This method changes the date into a String of the form yyyyMMddHHmm, so that dates
     * can be compared as numbers
     * 
     * @param date
     * @return
     */
    public static String convertDate2StrInFullFormat(final Date date)
    {
        String dateStr = null;
        SimpleDateFormat sdf = null;
        // The pattern ends with a space, so every result has a trailing space. Trim it before
        // treating the result as a number.
        sdf = new SimpleDateFormat("yyyyMMddHHmm ",Language.getInstance().getCurrentLocale());
        if (date == null)
        {
            dateStr = sdf.format(new Date());
        }
        else
        {
            dateStr = sdf.format(date);
        }
        return dateStr;
    }

    /**
     * Formats the hour and minute of the given date (the current date if null), in the
     * 24 hour or 12 hour format and the current locale
     */
    public static String convertDate2StrHrMin(final Date d)
    {
        String dateStr = null;
        SimpleDateFormat sdf = null;
        if(is24HourApplied){
         sdf = new SimpleDateFormat("HH:mm",Language.getInstance().getCurrentLocale());
        }else{
        sdf = new SimpleDateFormat("hh:mm aaa",Language.getInstance().getCurrentLocale());
        }

        if (d == null)
        {
            dateStr = sdf.format(new Date());
        }
        else
        {
            dateStr = sdf.format(d);
        }
        return dateStr;
    }

    /**
     * calculates the time interval between two times
     * 
     * @param diffField
     *            same as that from Calendar class like Calendar.MINUTE etc
     * @param d1
     *            time1
     * @param d2
     *            calculate the diff with respect to this time
     * @return returns an integer of the difference between the two times specified in the units specified by diffField
     */
    public static int calcDifference(final int diffField, final Date d1, final Date d2)
    {
        // this method returns the difference i.e
        // second minus first units in sec
        int seconds;
        int div = 1000;
        // div stands div factor; 60 for mins, 3600 for hours and so on
        switch (diffField)
        {
        case Calendar.HOUR_OF_DAY:
        {
            div = 60 * 60 * div;
            break;
        }
        case Calendar.DATE:
        {
            // 86,400,000 still fits in an int. The long difference is divided before it is cast to
            // int, so only the quotient must fit.
            div = 24 * 60 * 60 * div;
            break;
        }
        case Calendar.MINUTE:
        {
            div = 60 * div;
            break;
        }
        default:
            break;
        }
        seconds = (int) ((d2.getTime() - d1.getTime()) / div);
        return seconds;
    }

    /**
     * this method provides a start time decremented from the original
     * 
     * @param calendar
     *            the date that needs to be decremented
     * @param numIncrements
     *            the number of seconds that the date needs to be decreased by
     * @return the decremented Date
     */
    public static Date decrementStartDate(Date calendar, final int numIncrements)
    {
        final Calendar calender2 = Calendar.getInstance();
        calender2.setTime(calendar);
        calender2.add(Calendar.SECOND, -numIncrements);
        return (calender2.getTime());
    }

    /**
     * This is the same as decrementStartDate with the sign reversed.
     */
    public static Date incrementStartDate(Date calendar, final int numIncrements)
    {
        final Calendar calender2 = Calendar.getInstance();
        calender2.setTime(calendar);
        calender2.add(Calendar.SECOND, numIncrements);
        return (calender2.getTime());
    }

    /**
     * Called when the class loads and whenever the "Hour Format" preference changes.
     */
    private static void set24HrFlag(){
        is24HourApplied = "0".equals(CommonUtils.readPreference("Hour Format"));
      }

    /**
     * The caller of this method can know to which hour format (24 Hour / 12 Hour) has the program times
     * has converted to
     * @return
     */
    public static boolean get24HRflag()
    {
        return is24HourApplied;
    }
    
    /**
     * This method returns the dynamic refresh time for a program.
     * @param programEndTimeInSTT
     * @return the dynamicRefreshTime in System time directly (ie) One need not
     * convert this time to System time as this method converts it internally.
     */
    public static Date getDynamicRefreshTime(Date programEndTimeInSTT)
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.COMMON,"DateUtilities:getDynamicRefreshTime() Entry"
                +" programEndTimeInSTT = "+programEndTimeInSTT);
        
        if(null == programEndTimeInSTT)
        {
            if(Debug.enableDebug)
                Debug.warning(Debug.COMMON,"DateUtilities:getDynamicRefreshTime()"
                    +" programEndTimeInSTT = null. Hence returning");
            return null;
        }
        StreamTime streamTime = StreamTime.getInstance();

        // Get the Stream time (the time which is broadcasted)
        Date timeInSTT = streamTime.getStreamTime();

        if(null == timeInSTT)
        {
            Debug.error("DateUtilities:getDynamicRefreshTime()"
                +"  The Stream time obtained from middleware is NULL."
                +" Dynamic refresh will not work");
            return null;
        }
        if(Debug.enableDebug)
            Debug.warning(Debug.COMMON,"DateUtilities:getDynamicRefreshTime()"
                +" Got streamTime"+timeInSTT);
        // An end time equal to the stream time is still accepted and gives the current system
        // time.
        if(timeInSTT.compareTo(programEndTimeInSTT) > 0)
        {
            Debug.error("DateUtilities:getDynamicRefreshTime()"
                +" Current stream time is greater than the "
                +"program event end time. Hence Dynamic refresh will not work."
                +" streamTime = "+timeInSTT+" programEndTimeInSTT = "+programEndTimeInSTT);
            return null;
        }

        long diff = programEndTimeInSTT.getTime() - timeInSTT.getTime();

        Date programEndTimeInSystemTime = new Date(new Date().getTime()+diff);

        if(Debug.enableDebug)
            Debug.warning(Debug.CHANNELINFO,"DateUtilities:getDynamicRefreshTime() "
                +" programEndTimeInSystemTime = "+programEndTimeInSystemTime);

        return programEndTimeInSystemTime;
    }
    
    public void receiveUserPreferenceChangeEvent(
            UserPreferenceChangeEvent arg)
    {
        // Only the "Hour Format" preference reloads the hour setting. Other preference changes are
        // ignored.
        if(arg != null && arg.getName().equals("Hour Format") )
        {
            set24HrFlag();
        }
        
    }
}
