package com.fenrovex.applications.autoscan;

import com.fenrovex.applications.util.RAPPConstant;

import java.awt.Font;

/**
 * Class Purpose : General constants related to bit scan screen
 */
public class ScanConstants extends RAPPConstant {
    /**
     * Divide a value in Hz by 1000 to get kHz; for example, 474000 Hz becomes 474 kHz.
     */
    public static final int FREQUENCY_CONV = 1000; //!<  This field is used for frequency conversion from Hz to KHz

    public static final int FREQ_STRING_XCORDINATE = 50; //!<  This field is used for scan frequency string X position

    public static final int FREQ_STRING_YCORDINATE = 28; //!<  This field is used for scan frequency string Y position

    // Used to position of the Frequency title label
    public static final int FREQ_BOUNDS_XCORDINATE = 320; //!<  This field is used for scan frequency label X position

    public static final int FREQ_BOUNDS_YCORDINATE = 30; //!<  This field is used for scan frequency label Y position

    public static final int FREQ_BOUNDS_WIDTH = 200; //!< This field is used for scan frequency label Bounds Width

    public static final int FREQ_BOUNDS_HEIGHT = 40; //!< This field is used for scan frequency label Bounds Height

    // Used to positioning the signal quality bar image
    public static final int SIGNALQLTYIMG_STRING_XCORDINATE = 40; //!<  This field is used for Signal quality image string X position

    public static final int SIGNALQLTYIMG_STRING_YCORDINATE = 30; //!<  This field is used for Signal quality image string Y position

    public static final int SIGNALQLTYIMG_NUMBEROFBARS = 5; //!< Number of signal bars

    /**
     * Signal quality divisors, used with NUMBEROFBARS = 5 to choose how many bars are lit.
     */
    public static final int SIGNALQLTYIMG_SIGNALQLTY_CONV1 = 10; //!<  This field is used for Signal quality image conversion value

    public static final int SIGNALQLTYIMG_SIGNALQLTY_CONV2 = 20;  //!< This field is used for Signal quality image conversion value

    public static final int SIGNALQLTYIMG_BARIMAGE_XCORDINATE = 120; //!<  This field is used for Signal quality image X position

    /**
     * Bars are placed BARIMAGE_X_OFFSET (6) pixels apart and are 4 pixels wide, which leaves a 2
     * pixel gap between them.
     */
    public static final int BARIMAGE_X_OFFSET = 6; //!<  This field is used for Signal quality Bar Image X Offset

    public static final int BARIMAGE_Y_OFFSET = 5; //!<  This field is used for Signal quality Bar Image Y Offset

    public static final int BARIMAGE_HEIGHT_OFFSET = 5;

    /**
     * The BER exponent starts at -6, which matches BER_MAX = 10^6 written as BER_BASE to the 6th
     * power.
     */
    public static final int BER_EXP_INITIAL_VALUE = -6; //!<  This field is used for BER calculation

    /**
     * The DecimalFormat pattern "0E0" gives one mantissa digit and an exponent; for example,
     * 0.00002 formats as "2E-5". The result is split on BER_DELIMITER to get the mantissa and
     * exponent.
     */
    public static final String BER_FORMAT = "0E0"; //!< This field is used for BER float to string conversion

    public static final String BER_DELIMITER = "E"; //!<  This field is used for parsing the BER value

    /**
     * If the named font is missing at run time, AWT falls back to a default face.
     */
    public static final Font FONT_20 = new Font("TiresiasScreenfont", Font.BOLD, 20); //!<  HFont Instance

    public static final int BER_MAX = 1000000;

    public static final int BER_BASE = 10;

    /**
     * A value of -1 marks a BER or signal quality that has not been read yet, so it must stay
     * outside the range of real readings.
     */
    public static final int BER_DEFAULT = -1;

    public static final int SIGNALQLTY_DEFAULT = -1;

    public static final int SIGNALQLTYIMG_BARIMAGE_YCORDINATE = 25; //!<  This field is used for Signal quality image Y position

    public static final int SIGNALQLTYIMG_BARIMAGE_WIDTH = 4; //!< This field is used for Signal quality Bar Image Width

    public static final int SIGNALQLTYIMG_BARIMAGE_HEIGHT = 10; //!< This field is used for Signal quality Bar Image Height

    public static final int SIGNALQLTYIMG_BOUNDS_XCORDINATE = 880;

    public static final int SIGNALQLTYIMG_BOUNDS_YCORDINATE = 30;

    public static final int SIGNALQLTYIMG_BOUNDS_WIDTH = 200;

    public static final int SIGNALQLTYIMG_BOUNDS_HEIGHT = 40;

    public static final int SERVICESBUTTON_BOUNDS_XCORDINATE = 40; //!<  services button location and positions

    public static final int SERVICESBUTTON_BOUNDS_YCORDINATE = 30;

    public static final int SERVICESBUTTON_BOUNDS_WIDTH = 200;

    public static final int SERVICESBUTTON_BOUNDS_HEIGHT = 40;

    // Used for positioning title label and value label
    public static final int BITBUTTON_VALUE_STRING_XCORDINATE = 20; //!<  This field is used for Scan Bit Rate value string X position

    public static final int BITBUTTON_VALUE_STRING_YCORDINATE = 30; //!<  This field is used for Scan Bit Rate value string Y position

    public static final int BITBUTTON_DASH_STRING_XCORDINATE = 72; //!<  This field is used for Scan Bit Rate dash string X position  

    public static final int BITBUTTON_DASH_STRING_YCORDINATE = 24; //!<  This field is used for Scan Bit Rate dash string Y position

    // Used for Error rate bar
    public static final int BITBUTTON_NUMBEROFBARS = 5; //!<  Number of bit bar

    /**
     * Divisor for turning an error rate into a bar count. Dividing 1000000 by 200000 gives 5,
     * which matches BITBUTTON_NUMBEROFBARS.
     */
    public static final int BITBUTTON_ERRORRATE_CONV = 200000; //!<  This field is used for error rate conversion

    public static final int BITBUTTON_BARIMAGE_XCORDINATE = 120; //!<  This field is used for Bit Rate image X position

    public static final int BITBUTTON_BARIMAGE_YCORDINATE = 25; //!<  This field is used for Bit Rate image Y position

    public static final int BITBUTTON_BARIMAGE_WIDTH = 4; //!<  This field is used for Bit Rate Bar Image Width

    public static final int BITBUTTON_BARIMAGE_HEIGHT = 10; //!<  This field is used for Bit Rate Bar Image Height

    // Used to position the bit rate button
    public static final int BITBUTTON_BOUNDS_XCORDINATE = 1160;

    public static final int BITBUTTON_BOUNDS_YCORDINATE = 30;

    public static final int BITBUTTON_BOUNDS_WIDTH = 200;

    public static final int BITBUTTON_BOUNDS_HEIGHT = 40;

    // Used to position scan status label
    public static final int SCANSTATUS_BOUNDS_XCORDINATE = 30; //!<  This field is used for X position of scan status label

    public static final int SCANSTATUS_BOUNDS_YCORDINATE = 80; //!<  This field is used for Y position of scan status label

    public static final int SCANSTATUS_BOUNDS_WIDTH = 440; //!<  This field is used for width of scan status label

    public static final int SCANSTATUS_BOUNDS_HEIGHT = 30; //!<  This field is used for height of scan status label

    // Used to position message button
    public static final int MSGBUTTON_BOUNDS_XCORDINATE = 0; //!<  This field is used for message button X positioning

    public static final int MSGBUTTON_BOUNDS_YCORDINATE = 150; //!<  This field is used for message button Y positioning

    public static final int MSGBUTTON_BOUNDS_WIDTH = 500; //!<  This field is used for message button width

    public static final int MSGBUTTON_BOUNDS_HEIGHT = 30; //!<  This field is used for message button height

    // Used to position timetaken container
    public static final int TIMETAKENBUTTON_BOUNDS_XCORDINATE = 600; //!<  This field is used for time taken button X positioning

    public static final int TIMETAKENBUTTON_BOUNDS_YCORDINATE = 30; //!<  This field is used for time taken button Y positioning

    public static final int TIMETAKENBUTTON_BOUNDS_WIDTH = 200; //!<  This field is used for time taken button width

    public static final int TIMETAKENBUTTON_BOUNDS_HEIGHT = 40; //!<  This field is used for time taken button height

    // Used to position seconds container
    public static final int SECONDSBUTTON_BOUNDS_XCORDINATE = 260; //!<  This field is used for seconds button X positioning

    public static final int SECONDSBUTTON_BOUNDS_YCORDINATE = 140; //!<  This field is used for seconds button Y positioning

    public static final int SECONDSBUTTON_BOUNDS_WIDTH = 50; //!<  This field is used for seconds button width

    public static final int SECONDSBUTTON_BOUNDS_HEIGHT = 30; //!<  This field is used for seconds button height
    
    public static final int SCANCONTAINER_BOUNDS_XCORDINATE = 650; //!<  This field is used for scan container X positioning

    public static final int SCANCONTAINER_BOUNDS_YCORDINATE = 400; //!<  This field is used for scan container Y positioning

    public static final int SCANCONTAINER_BOUNDS_WIDTH = 500; //!<  This field is used for scan container width

    public static final int SCANCONTAINER_BOUNDS_HEIGHT = 200; //!<  This field is used for scan container height

    /**
     * Used for the progress bar
     */
    public static final int PROGBAR_MINIMUM_VALUE = 0; //!<  This field is used for minimum value in progress bar

    /**
     * Progress values run from 0 to 100 and are read as a percentage.
     */
    public static final int PROGBAR_MAXIMUM_VALUE = 100; //!<  This field is used for maximum value in progress bar

    public static final int PROGBAR_BOUNDS_XCORDINATE = 50; //!<  This field is used for Progress bar X Positioning

    public static final int PROGBAR_BOUNDS_YCORDINATE = 30; //!<  This field is used for Progress bar Y Positioning

    public static final int PROGBAR_BOUNDS_WIDTH = 400; //!<  This field is used for Progress bar Width

    public static final int PROGBAR_BOUNDS_HEIGHT = 20; //!<  This field is used for Progress bar Height

    /**
     * Used to positioning the scan parameter labels
     */
    public static final int SERVICECOUNTTITLE_BOUNDS_XCORDINATE = 20; //!<  This field is used for Service Count Index X Padding

    /**
     * These duplicate the same-named POISConstants values. Both classes extend RAPPConstant, so
     * changing one does not update the other.
     */
    public static final int SERVICECOUNTTITLE_BOUNDS_YCORDINATE = 30; //!<  This field is used for Service Count Index Y Padding

    public static final int SERVICECOUNTTITLE_BOUNDS_WIDTH = 240; //!<  This field is used for Service Count Index Title Bounds Width

    public static final int SERVICECOUNTTITLE_BOUNDS_HEIGHT = 30; //!<  This field is used for Service Count Index Title Bounds Height

    public static final int SCANFREQTITLE_BOUNDS_XCORDINATE = 280;  //!<  This field is used for Frequency Index X Padding

    public static final int SCANFREQTITLE_BOUNDS_YCORDINATE = 30; //!<  This field is used for Frequency Index Y Padding

    public static final int SCANFREQTITLE_BOUNDS_WIDTH = 280; //!<  This field is used for Frequency Index Title Bounds Width

    public static final int SCANFREQTITLE_BOUNDS_HEIGHT = 30; //!<  This field is used for Frequency Index Title Bounds Height

    // Used to timetaken parameter label
    public static final int TIMETAKENTITLE_BOUNDS_XCORDINATE = 590; //!<  This field is used for Time Taken Index X Padding

    public static final int TIMETAKENTITLE_BOUNDS_YCORDINATE = 30; //!<  This field is used for Time Taken Index Y Padding

    public static final int TIMETAKENTITLE_BOUNDS_WIDTH = 220; //!<  This field is used for Time Taken Index Title Bounds Width

    public static final int TIMETAKENTITLE_BOUNDS_HEIGHT = 30; //!<  This field is used for Time Taken Index Title Bounds Height

    // Used to positioning the signal quality and bit rate label
    public static final int SIGNALQLTYTITLE_BOUNDS_XCORDINATE = 1130; //!<  This field is used for Signal Quality and Bit Rate Index X Padding

    public static final int SIGNALQLTYTITLE_BOUNDS_YCORDINATE = 30; //!<  This field is used for Signal Quality and Bit Rate Index Y Padding

    public static final int SIGNALQLTYTITLE_BOUNDS_WIDTH = 260; //!<  This field is used for Signal Quality and Bit Rate Index  Title Bounds Width

    public static final int SIGNALQLTYTITLE_BOUNDS_HEIGHT = 30; //!<  This field is used for Signal Quality and Bit Rate Index Title Bounds Height

    public static final int SIGNALSTRENGTHTITLE_BOUNDS_XCORDINATE = 850; //!<  This field is used for Signal Strength Index X Padding

    public static final int SIGNALSTRENGTHTITLE_BOUNDS_YCORDINATE = 30; //!<  This field is used for Signal Strength Index Y Padding

    public static final int SIGNALSTRENGTHTITLE_BOUNDS_WIDTH = 260; //!<  This field is used for Signal Strength Index Title Bounds Width

    public static final int SIGNALSTRENGTHTITLE_BOUNDS_HEIGHT = 30; //!<  This field is used for Signal Strength Index Title Bounds Height

    /**
     * Used to positioning the scan information container
     */
    public static final int SCANINFOCONTAINER_BOUNDS_XCORDINATE = 250; //!<  This field is used for Scan Information Index X Padding

    public static final int SCANINFOCONTAINER_BOUNDS_YCORDINATE = 700; //!<  This field is used for Scan Information Index Y Padding

    public static final int SCANINFOCONTAINER_BOUNDS_WIDTH = 1400; //!<  This field is used for Scan Information Index Bounds Width

    public static final int SCANINFOCONTAINER_BOUNDS_HEIGHT = 200; //!<  This field is used for Scan Information Index Bounds Height

    public static final int LOWERHALFCONTAINER_BOUNDS_XCORDINATE = 0; //!<  This field is used for Lower Container X Padding

    public static final int LOWERHALFCONTAINER_BOUNDS_YCORDINATE = 80; //!<  This field is used for Lower Container Y Padding

    public static final int LOWERHALFCONTAINER_BOUNDS_WIDTH = 1400; //!<  This field is used for Lower Container Bounds Width

    public static final int LOWERHALFCONTAINER_BOUNDS_HEIGHT = 120; //!<  This field is used for Lower Container Bounds Height

    public static final int MAINCONTAINER_BOUNDS_XCORDINATE = 0; //!<  This field is used for Main Container X Padding

    public static final int MAINCONTAINER_BOUNDS_YCORDINATE = 0; //!<  This field is used for Main Container Y Padding

    /**
     * The main container covers the full 1920x1080 screen. All the bounds here are absolute pixels
     * for that resolution.
     */
    public static final int MAINCONTAINER_BOUNDS_WIDTH = 1920; //!<  This field is used for Main Container Bounds Width

    public static final int MAINCONTAINER_BOUNDS_HEIGHT = 1080; //!<  This field is used for Main Container Bounds Height
    
    /**
     * One thousand milliseconds, used as one-second timer ticks.
     */
    public static final int TIMER_LIMIT = 1000;
    
    public static final int PERCENTAGE_VALUE = 100;
    
    /**
     * Scan timeout in milliseconds, 5 seconds, if the value is read as a timer interval like
     * TIMER_LIMIT.
     */
    public static final int SCAN_TIMEOUT = 5000;
    
    public static final int MANTISSA_VALUE = 10;
    public static final int SECONDS = 60;
    /**
     * 3600 seconds per hour and 60 seconds per minute; for example, 3725 seconds becomes 1 hour, 2
     * minutes, 5 seconds.
     */
    public static final int SECONDSTOHOURS = 3600;
    public static final int SECONDSTOMINUTES = 60;
    public static final int TIMESTRINGSIZE = 10;
    /**
     * Values below 10 have only one digit, so they need a leading zero when shown as two-digit
     * time fields.
     */
    public static final int DOUBLEDIGIT = 10;
   
}
