/*
 * Draws a program's start and end times, its elapsed percentage, and a rounded bar filled in
 * proportion to that percentage. setProgramTime only stores the two time strings. paint recomputes
 * the percentage on every call through calculateProgressPercentage before drawing. That method
 * parses the stored strings and compares them with the current time, taken from StreamTime when it
 * has a date and from the host clock otherwise. When the "Hour Format" preference is 1, it also
 * rewrites the stored strings in 24-hour form, so what is drawn can differ from what was set.
 */
package com.fenrovex.applications.channelinfo;

import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.tv.StreamTime;

import java.awt.Graphics;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;

import org.havi.ui.HContainer;

/**
 * ProgressBarComponent
 */
public class ProgressBarComponent extends HContainer {

    private static final long serialVersionUID = 1L;

    /** start time */
    private String programStartTime;

    /** end time */
    private String programEndTime;

    /** progressPercentage */
    private int progressPercentage;

    /**
     * Controls only the System.out diagnostics in this class; the Debug.trace calls follow
     * Debug.enableDebug instead.
     */
    private boolean debug = false;

    /**
     * paint() Sets the Program start time, end time and progress percentage
     */
    public void paint(Graphics g) {
        if (Debug.enableDebug)
            Debug.trace(Debug.CHANNELINFO, "ProgressBarComponent:paint() " + "Entry");
        int x_StartTime = 0;
        int clockHour = 0;
        // Must run before the strings are drawn, because with preference 1 it replaces
        // programStartTime and programEndTime with their 24-hour form. It always leaves
        // progressPercentage between 0 and 100, so the fill below never grows wider than the
        // track.
        calculateProgressPercentage();
        g.setColor(TadsChannelInfoConstants.WHITE);
        g.setFont(TadsChannelInfoConstants.FONT_15);
        // fill start and end time based on preference information - basic
        // or advanced
        clockHour = Integer.parseInt(CommonUtils.readPreference("Hour Format"));
        // Only preference 1 moves the start time to its configured x; any other value draws it at
        // x 0.
        if (1 == clockHour) {
        	if(true == debug)
        		System.out.println("Setting PROGRESSBAR_START_TIME_X_POS");
            x_StartTime = TadsChannelInfoConstants.PROGRESSBAR_START_TIME_X_POS;
        }
        g.setColor(TadsChannelInfoConstants.WHITE);

        // When either string is null, nothing of the bar is drawn and only the children are
        // painted. The literal text "null" passes this check and is drawn, although the percentage
        // stays 0 for it.
        if (null != programStartTime && null != programEndTime) {
            g.drawString(programStartTime, x_StartTime, TadsChannelInfoConstants.PROGRESSBAR_START_TIME_Y_POS);
            g.drawString(programEndTime, TadsChannelInfoConstants.PROGRESSBAR_END_TIME_X_POS,
                    TadsChannelInfoConstants.PROGRESSBAR_END_TIME_Y_POS);
            g.drawString(progressPercentage + "%", TadsChannelInfoConstants.PROGRESSBAR_PERCENTAGE_X_POS,
                    TadsChannelInfoConstants.PROGRESSBAR_PERCENTAGE_Y_POS);
            // The full-width white rounded rectangle is the empty track; the blue fill is drawn
            // over it from the same origin.
            g.fillRoundRect(TadsChannelInfoConstants.PROGRESSBAR_X_POS, TadsChannelInfoConstants.PROGRESSBAR_Y_POS,
                    TadsChannelInfoConstants.PROGRESSBAR_WIDTH, TadsChannelInfoConstants.PROGRESSBAR_HEIGHT,
                    TadsChannelInfoConstants.PROGRESSBAR_ARC_WIDTH, TadsChannelInfoConstants.PROGRESSBAR_ARC_HEIGHT);

            g.setColor(TadsChannelInfoConstants.TADS_PROGRESSBAR_BLUE);
            // Integer arithmetic: at 37% with a width of 300, the fill is 37 * 300 / 100 = 111
            // pixels, and the result truncates toward zero.
            g.fillRoundRect(TadsChannelInfoConstants.PROGRESSBAR_X_POS, TadsChannelInfoConstants.PROGRESSBAR_Y_POS,
                    (progressPercentage * TadsChannelInfoConstants.PROGRESSBAR_WIDTH) / 100,
                    TadsChannelInfoConstants.PROGRESSBAR_HEIGHT, TadsChannelInfoConstants.PROGRESSBAR_ARC_WIDTH,
                    TadsChannelInfoConstants.PROGRESSBAR_ARC_HEIGHT);
        }
        // Paints the container's children after the bar, so they appear on top of it.
        super.paint(g);
        if (Debug.enableDebug)
            Debug.trace(Debug.CHANNELINFO, "ProgressBarComponent:paint() " + "Exit");
    }

    /**
     * Sets the current program start and end time
     */
    public void setProgramTime(String start, String end) {
        if (Debug.enableDebug)
            Debug.trace(Debug.CHANNELINFO, "setProgramTime() " + "\nStart :" + start + "\nEnd :" + end);
        // Stored without parsing or validation; a malformed string only shows up at the next
        // paint, when the calculation catches the error and the bar stays at 0.
        programStartTime = start;
        programEndTime = end;
    }

    /**
     * Calculates the current program progress percentage based on the stream time,
     * or the host date if no stream time is available
     */
    public void calculateProgressPercentage() {
        if (Debug.enableDebug)
            Debug.trace(Debug.CHANNELINFO, "calculateProgressPercentage()" + "Entry :");
        String tempCurrentTimeString;
        String tempProgramStartTime;
        String tempProgramEndTime;

        String currentTimeString;

        StringTokenizer tempStringToken;

        float currentTimeHour;
        float startTimeHour;
        float endTimeHour;

        float startTimeMinute;
        float endTimeMinute;
        float currentTimeMinute;

        float eventHourDifference;
        float eventMinuteDifference;

        float currentTimeHourDifference;
        float currentTimeMinuteDifference;

        boolean startTimeIsPM = false;
        boolean endTimeIsPM = false;
        boolean startTimeIsAM = false;
        boolean endTimeIsAM = false;

        // Reset first, so that missing times or any exception caught below leave the bar empty
        // rather than showing the previous value.
        progressPercentage = 0;
        int clockHour = 0;
        tempCurrentTimeString = null;
        tempProgramStartTime = null;
        tempProgramEndTime = null;
        currentTimeString = null;
        tempStringToken = null;
        currentTimeHour = 0;
        startTimeHour = 0;
        endTimeHour = 0;
        startTimeMinute = 0;
        endTimeMinute = 0;
        currentTimeMinute = 0;
        eventHourDifference = 0;
        eventMinuteDifference = 0;
        currentTimeHourDifference = 0;
        currentTimeMinuteDifference = 0;
        Date currentDate;
        String currentHostTime = null;
        try {
            // Read inside the try, so a bad preference value ends in the catch with the percentage
            // at 0.
            clockHour = Integer.parseInt(CommonUtils.readPreference("Hour Format"));
            if ((null != StreamTime.getInstance()) && (null != StreamTime.getInstance().getStreamTime()))
                currentDate = StreamTime.getInstance().getStreamTime();
            else
                currentDate = new Date();

            // The current time is turned into a 24-hour "HH:mm" string, for example "21:07", and
            // parsed back into hour and minute further down.
            tempCurrentTimeString = new SimpleDateFormat("HH:mm").format(currentDate);
            currentTimeString = tempCurrentTimeString;
            if (true == debug) {
                System.out.println("PROGRESS BAR : Current time string : " + tempCurrentTimeString);
                System.out.println("PROGRESS BAR : programStartTime : " + programStartTime);
                System.out.println("PROGRESS BAR : programEndTime : " + programEndTime);
            }
            // Null references and the literal string "null" both skip the calculation and leave
            // 0%.
            if (null != programStartTime && null != programEndTime && !programStartTime.equals("null")
                    && !programEndTime.equals("null")) {
                // create a tempProgramStartTime string token : This will differentiate the
                // program start time from am/pm
                tempStringToken = new StringTokenizer(programStartTime, " ", false);
                // The first space-separated token is the clock part, so "9:05 PM" gives "9:05". An
                // empty or blank string makes nextElement throw, which the catch handles.
                tempProgramStartTime = tempStringToken.nextElement().toString();
                if (true == debug)
                    System.out.println("PROGRESS BAR : tempProgramStartTime : " + tempProgramStartTime);
                // 22:00 PM
                if (true == tempStringToken.hasMoreElements()) {
                    // A fresh tokenizer skips the clock part to reach the suffix. Only "am", "AM",
                    // "pm" and "PM" are recognised; any other suffix leaves the hour unchanged.
                    tempStringToken = new StringTokenizer(programStartTime, " ", false);
                    tempStringToken.nextElement();

                    currentHostTime = "" + tempStringToken.nextElement();
                    if ("pm".equals(currentHostTime) || "PM".equals(currentHostTime))
                        startTimeIsPM = true;
                    if ("am".equals(currentHostTime) || "AM".equals(currentHostTime))
                        startTimeIsAM = true;

                }

                // create a tempProgramEndTime string token : This will differentiate the
                // program end time from am/pm
                tempStringToken = new StringTokenizer(programEndTime, " ", false);
                tempProgramEndTime = tempStringToken.nextElement().toString();
                if (true == debug)
                    System.out.println("PROGRESS BAR : tempProgramEndTime : " + tempProgramEndTime);
                // 22:00 PM
                if (true == tempStringToken.hasMoreElements()) {
                    tempStringToken = new StringTokenizer(programEndTime, " ", false);
                    tempStringToken.nextElement();

                    currentHostTime = "" + tempStringToken.nextElement();
                    if ("pm".equals(currentHostTime) || "PM".equals(currentHostTime))
                        endTimeIsPM = true;
                    if ("am".equals(currentHostTime) || "AM".equals(currentHostTime))
                        endTimeIsAM = true;
                }

                // Hours go to 24-hour form: "1:15 PM" becomes 13, "12:30 AM" becomes 0, and "12:10
                // PM" stays 12. A value with no ":" throws on the minute token.
                tempStringToken = new StringTokenizer(tempProgramStartTime, ":", false);
                startTimeHour = Integer.parseInt(tempStringToken.nextElement().toString());
                // If start time is PM then add 12 hrs to the hour
                if (startTimeIsPM && startTimeHour < 12)
                    startTimeHour += 12;
                if (startTimeIsAM && startTimeHour == 12)
                    startTimeHour = 0;
                startTimeMinute = Integer.parseInt(tempStringToken.nextElement().toString());

                tempStringToken = new StringTokenizer(tempProgramEndTime, ":", false);
                endTimeHour = Integer.parseInt(tempStringToken.nextElement().toString());
                // If end time is PM add 12 to hour
                if (endTimeIsPM && endTimeHour < 12)
                    endTimeHour += 12;
                if (endTimeIsAM && endTimeHour == 12)
                    endTimeHour = 0;
                endTimeMinute = Integer.parseInt(tempStringToken.nextElement().toString());

                // Rewrites the stored strings with the minutes padded to two digits but not the
                // hour, so 9:05 PM is stored as "21:05" and 9:05 AM as "9:05"; that parses back
                // on the next call, and any AM/PM suffix is dropped after the hour has been
                // converted.
                if (1 == clockHour) {
                    //creates programStartTime in 24-hour H:MM format
                    programStartTime = ((int) startTimeHour) + (startTimeMinute < 10 ? ":0" : ":") + ((int) startTimeMinute);
                    //creates programEndTime in 24-hour H:MM format
                    programEndTime = ((int) endTimeHour) + (endTimeMinute < 10 ? ":0" : ":") + ((int) endTimeMinute);
                }

                if (true == debug) {
                    System.out.println("\n\nPROGRESS_BAR : currentTimeString : " + currentTimeString);
                    System.out.println("\n\nPROGRESS_BAR : startTimeHour : " + startTimeHour);
                    System.out.println("\n\nPROGRESS_BAR : endTimeHour : " + endTimeHour);
                    System.out.println("\n\nPROGRESS_BAR : startTimeMinute : " + startTimeMinute);
                    System.out.println("\n\nPROGRESS_BAR : endTimeMinute : " + endTimeMinute);
                }
                tempStringToken = new StringTokenizer(currentTimeString, ":", false);
                currentTimeHour = Integer.parseInt(tempStringToken.nextElement().toString());
                currentTimeMinute = Integer.parseInt(tempStringToken.nextElement().toString());
                if (true == debug) {
                    System.out.println("\n\nPROGRESS_BAR : currentTimeHour : " + currentTimeHour);
                    System.out.println("\n\nPROGRESS_BAR : currentTimeMinute : " + currentTimeMinute);
                }
                // Handles programs that run past midnight by comparing hours only. Start 23:30 and
                // end 0:30 give an end hour of 24, so eventMinuteDifference = 1 * 60 + 30 - 30 =
                // 60.
                if (endTimeHour < startTimeHour) {
                    endTimeHour = 24 + endTimeHour;
                }
                eventHourDifference = endTimeHour - startTimeHour;
                eventMinuteDifference = (eventHourDifference * 60) + endTimeMinute - startTimeMinute;
                if (true == debug) {
                    System.out.println("\n\nPROGRESS_BAR : eventHourDifference : " + eventHourDifference);
                    System.out.println("\n\nPROGRESS_BAR : eventMinuteDifference : " + eventMinuteDifference);
                }
                // The current hour is shifted the same way. In the example above, at 0:10 the hour
                // becomes 24 and the difference is 60 + 10 - 30 = 40 minutes. At 23:10 no shift
                // applies and the difference is -20, which the later check turns into 0%.
                if (currentTimeHour < startTimeHour) {
                    currentTimeHour = 24 + currentTimeHour;
                }
                currentTimeHourDifference = currentTimeHour - startTimeHour;
                currentTimeMinuteDifference = (currentTimeHourDifference * 60) + currentTimeMinute - startTimeMinute;
                if (true == debug) {
                    System.out.println("\n\nPROGRESS_BAR : currentTimeHourDifference : " + currentTimeHourDifference);
                    System.out
                            .println("\n\nPROGRESS_BAR : currentTimeMinuteDifference : " + currentTimeMinuteDifference);
                }
                // Past the end of the program, the bar is full.
                if (currentTimeMinuteDifference > eventMinuteDifference) {
                    System.err.println("Error : Current time is greater than event end time");
                    progressPercentage = 100;
                    return;
                }
                // This equals 100 * elapsed / duration in float, truncated by the cast. With the
                // numbers above, 100 / (60 / 40) = 66.67, which gives 66. When elapsed is 0, the
                // division by zero yields Infinity, and the result is 0.
                progressPercentage = (int) (100 / (eventMinuteDifference / currentTimeMinuteDifference));
                if (100 < progressPercentage) {
                    System.err.println("Error : Current time is greater than event end time");
                    progressPercentage = 100;
                    return;
                }
                // A negative value arises when the current time is earlier than the start minute
                // within the start hour.
                if (0 > progressPercentage) {
                    System.err.println("Error : Current time is less than event start time");
                    progressPercentage = 0;
                    return;
                }
                if (true == debug)
                    System.out.println("\n\nPROGRESS_BAR : progressPercentage : " + progressPercentage);
            }
        } catch (Exception e) {
            // Any parse or tokenizer failure is only printed, and the percentage keeps the 0 it
            // was given at the top.
            e.printStackTrace();
        }
        if (Debug.enableDebug)
            Debug.trace(Debug.CHANNELINFO, "calculateProgressPercentage()" + "Exit :");
    }
}
