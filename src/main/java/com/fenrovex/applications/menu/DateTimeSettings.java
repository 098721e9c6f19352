package com.fenrovex.applications.menu;

import com.fenrovex.applications.common.CommonListener;
import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDGraphicsButton;
import com.fenrovex.applications.osd.util.OSDTextButton;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.DateUtilities;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPConstant;
import com.fenrovex.applications.util.RAPPTime;
import com.fenrovex.menuconfiguration.MenuConfigException;
import com.fenrovex.menuconfiguration.SystemSettings;
import com.fenrovex.tv.StreamTime;

import java.awt.Color;
import java.awt.Container;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

import org.havi.ui.HStaticText;
import org.havi.ui.HVisible;
import org.havi.ui.event.HTextEvent;

/**
 * This panel will be rendering the GUI of the DateTimeSettings component. This
 * is one of the functional components of the Menu system and lets the user to
 * configure some of the Date and Time related settings
 * 
 */
public class DateTimeSettings extends OSDContainer
{

    public static final long serialVersionUID = 1L;

    /**
     * constant for auto and manual time mode
     */
    public static final int AUTO_MANUAL_BUTTON = 0;

    /**
     * constant for calendar button
     */
    public static final int CALENDAR_BUTTON = 1;

    /**
     * constant for time format button
     */
    public static final int TIME_FORMAT_BUTTON = 2;

    /**
     * constant for time zone button
     */
    public static final int TIMEZONE_BUTTON = 3;

    /**
     * constant for daylight button
     */
    public static final int DAYLIGHT_BUTTON = 4;

    /**
     * constant for setting time
     */
    public static final int SET_TIME_BUTTON = 6;

    /**
     * constant for hour buttons
     */
    public static final int HOUR_BUTTON = 7;

    /**
     * constant for minute buttons
     */
    public static final int MINUTE_BUTTON = 8;

    /**
     * constant for seconds buttons
     */
    public static final int SECONDS_BUTTON = 9;

    /**
     * constant for AM/PM buttons
     */
    public static final int AM_PM_BUTTON = 10;

    /**
     * constants for auto time mode
     */
    public static final int TIME_MODE_AUTO = 0;

    /**
     * constants for manual time mode
     */
    public static final int TIME_MODE_MANUAL = 1;

    /**
     * Time format modes
     */
    public static final int MODE_TIME_FORMAT_VIEW = 0;

    /**
     * Time Zone modes
     */
    public static final int MODE_TIME_ZONE_VIEW = 1;

    /**
     * Calendar modes
     */
    public static final int MODE_CALENDAR_VIEW = 2;

    /**
     * Date and time settings modes
     */
    public static final int MODE_DATE_TIME_SETTINGS_VIEW = 3;

    /**
     * Maximum number of texts
     */
    public static final int MAX_NUM_TXTS = 2;

    public static final int MAX_12_HOUR_VAL = 12;

    public static final int MIN_HOUR_VAL = 0;

    /**
     * Subcontainer modes
     */
    public static final int TIME_FORMAT_SUBCONTAINER = 0;

    public static final int TIME_ZONE_SUBCONTAINER = 1;

    public static final int CALENDAR_SUBCONTAINER = 2;

    /**
     * Some constants specific to this component
     */
    public static final String TIME_FORMAT_KEY = "Hour Format";

    public static final String TIME_ZONE_KEY = "Time zone";

    public static final String TIME_MODE_KEY = "help";

    public static final String[] TIME_FORMAT_TEXT = { "24_HOUR", "12_HOUR" };

    /**
     * array of button titles for the DateTimeSettings container
     */
    public static final String[] TIME_SETTINGS_BUTTON_TEXT = { "AUTO", "CALENDAR", "Time Format", "TIME_ZONE", " ", };

    /**
     * this boolean array setsthe selectable condition of each button in the MAIN
     * DateTimeSettings container
     */
    public static final boolean[] TIME_SETTINGS_SELECT_OPTION = { true, true, true, true, true, false // false = non
    // selectable
    };

    public static final String SET_TIME_BUTTON_TEXT = "SET_DATE_TIME";

    public static final String CALENDAR_BUTTON_TEXT = "CALENDAR";

    /**
     * The bound rectangle for this container
     */
    public static final Rectangle DATE_TIME_SETTINGS_BOUNDS_RECT = DateTimeSettingConstants.DATETIMESET_BOUNDS;

    public static final int DATE_LABEL_X_POS = ChangeResolution.changeXCoordinate(70);;

    public static final int DATE_LABEL_Y_POS = ChangeResolution.changeYCoordinate(10);;

    public static final int DATE_LABEL_WIDTH = ChangeResolution.changeXCoordinate(200);;

    public static final int DATE_LABEL_HEIGHT = ChangeResolution.changeYCoordinate(50);;

    /**
     * clock hour label constants
     */
    public static final int HOUR_LABEL_X_POS = ChangeResolution.changeXCoordinate(100);;

    public static final int HOUR_LABEL_Y_POS = ChangeResolution.changeYCoordinate(45);;

    public static final int HOUR_LABEL_WIDTH = ChangeResolution.changeXCoordinate(60);;

    public static final int HOUR_LABEL_HEIGHT = ChangeResolution.changeYCoordinate(50);;

    /**
     * clock minute label constants
     */
    public static final int MINUTE_LABEL_X_POS = ChangeResolution.changeXCoordinate(150);;

    public static final int MINUTE_LABEL_Y_POS = ChangeResolution.changeYCoordinate(45);;

    public static final int MINUTE_LABEL_WIDTH = ChangeResolution.changeXCoordinate(60);;

    public static final int MINUTE_LABEL_HEIGHT = ChangeResolution.changeYCoordinate(50);;

    /**
     * clock second label constants
     */
    public static final int SECOND_LABEL_X_POS = ChangeResolution.changeXCoordinate(195);;

    public static final int SECOND_LABEL_Y_POS = ChangeResolution.changeYCoordinate(45);;

    public static final int SECOND_LABEL_WIDTH = ChangeResolution.changeXCoordinate(60);;

    public static final int SECOND_LABEL_HEIGHT = ChangeResolution.changeYCoordinate(50);;

    /**
     * time format label constants
     */
    public static final int FORMAT_LABEL_X_POS = ChangeResolution.changeXCoordinate(225);;

    public static final int FORMAT_LABEL_Y_POS = ChangeResolution.changeYCoordinate(45);;

    public static final int FORMAT_LABEL_WIDTH = ChangeResolution.changeXCoordinate(60);;

    public static final int FORMAT_LABEL_HEIGHT = ChangeResolution.changeYCoordinate(50);;

    /**
     * Time zone view constants
     */
    public static final int TIME_ZONE_VIEW_X_POS = ChangeResolution
            .changeXCoordinate(DateTimeSettingConstants.LEFT_CONTAINER_X_POS
                    + DateTimeSettingConstants.LEFT_CONTAINER_WIDTH);

    public static final int TIME_ZONE_VIEW_Y_POS = ChangeResolution.changeYCoordinate(100);

    public static final int TIME_ZONE_VIEW_WIDTH = ChangeResolution.changeXCoordinate(750);

    public static final int TIME_ZONE_VIEW_HEIGHT = ChangeResolution.changeYCoordinate(500);

    /**
     * Time format view constants
     */
    public static final int HH_TEXT_X_POS = ChangeResolution.changeXCoordinate(30);

    public static final int HH_TEXT_Y_POS = ChangeResolution.changeYCoordinate(406);

    public static final int HH_TEXT_WIDTH = ChangeResolution.changeXCoordinate(50);

    public static final int HH_TEXT_HEIGHT = ChangeResolution.changeYCoordinate(35);

    public static final int MM_TEXT_X_POS = ChangeResolution.changeXCoordinate(100);

    public static final int SS_TEXT_X_POS = ChangeResolution.changeXCoordinate(170);

    public static final int HOUR_ENTRY_X_POS = ChangeResolution.changeXCoordinate(30);

    public static final int HOUR_ENTRY_Y_POS = ChangeResolution.changeYCoordinate(440);

    public static final int HOUR_ENTRY_WIDTH = ChangeResolution.changeXCoordinate(50);

    public static final int HOUR_ENTRY_HEIGHT = ChangeResolution.changeYCoordinate(35);

    public static final int MIN_ENTRY_X_POS = ChangeResolution.changeXCoordinate(100);

    public static final int SEC_ENTRY_X_POS = ChangeResolution.changeXCoordinate(170);

    public static final int AMPM_ENTRY_X_POS = ChangeResolution.changeXCoordinate(240);

    public static final int TOP_LINE_X_POS = ChangeResolution.changeXCoordinate(5);

    public static final int TOP_LINE_Y_POS = ChangeResolution.changeYCoordinate(90);

    public static final int TOP_LINE_WIDTH = ChangeResolution.changeXCoordinate(320);

    public static final int TOP_LINE_HEIGHT = ChangeResolution.changeYCoordinate(2);

    public static final int MID_LINE_Y_POS = ChangeResolution.changeYCoordinate(202);

    public static final int BOTTOM_LINE_Y_POS = ChangeResolution.changeYCoordinate(305);

    public static final int SET_TIME_BUTTON_X_POS = ChangeResolution.changeXCoordinate(28);

    public static final int SET_TIME_BUTTON_Y_POS = ChangeResolution.changeYCoordinate(490);

    public static final int SET_TIME_BUTTON_WIDTH = ChangeResolution.changeXCoordinate(265);

    public static final int SET_TIME_BUTTON_HEIGHT = ChangeResolution.changeYCoordinate(36);

    /**
     * Calendar view constants
     */
    public static final int CALENDAR_VIEW_X_POS = ChangeResolution
            .changeXCoordinate(DateTimeSettingConstants.LEFT_CONTAINER_X_POS
                    + DateTimeSettingConstants.LEFT_CONTAINER_WIDTH);

    public static final int CALENDAR_VIEW_Y_POS = ChangeResolution.changeYCoordinate(92);

    public static final int CALENDAR_VIEW_WIDTH = ChangeResolution.changeXCoordinate(400);

    public static final int CALENDAR_VIEW_HEIGHT = ChangeResolution.changeYCoordinate(288);

    public static final int CALENDAR_VIEW_HEIGHT_SHORTENED = ChangeResolution.changeYCoordinate(288);

    /**
     * An instance of this class
     */
    static DateTimeSettings dateTimeSettings = null;

    private HStaticText hhText;

    private HStaticText mmText;

    private HStaticText ssText;

    OSDTextButton[] dateTimeSettingsButtons;

    OSDTextButton setTimeButton;

    OSDTextButton calendarButton;

    OSDContainer timeZoneContainer;

    OSDContainer calendarContainer;

    OSDContainer dateTimeSettingsContainer;

    CalendarView calendarView;

    TimeFormatView timeFormatView;

    TimeZoneView timeZoneView;

    /**
     * Listener associated with it
     */
    private static CommonListener listener;

    /**
     * This flag will contain either the Auto or the Manual mode depending upon
     * which one is currently selected
     */
    private int timeMode;

    /**
     * This integer flag will contain one of the modes e.g ModeTimeZoneView or
     * ModeCalendarView etc. to know which menu is shown at present and which
     * one should be newly shown when the user presses some button so that what was
     * shown before can be hidden
     */
    private int currMode;

    /**
     * This integer flag will contain one of the button constants to know which
     * button is focussed at the moment. This is needed to know exactly which
     * buttons are to be enabled and disabled when the user presses a key in this
     * particular menu
     */
    private int focussedButton = AUTO_MANUAL_BUTTON;
    
    /**
     * This integer flag will contain one of the button constants to know which
     * subcontainers view is shown at the moment. This is needed to know exactly which
     * subcontainers are to be shown and hidden when the user moves from one 
     * button to another
     */
    private int currShownSubContainer = -1;

    /**
     * Parent container
     */
    private Container parentContainer = null;

    private boolean focusStatus;

    /**
     * Default time format
     */
    private int timeFormat = TIME_FORMAT_24HR;

    /**
     * The clock component
     */
    private Clock clock;

    SystemSettings systemSettings = null;

    static Image blueButtonBackgroundImage;

    String blueButtonBackgroundImagePath = "./lib/images/menu/dateandtime/blue_bar.jpg";

    static Image blueButtonBackgroundImageWithArrow;

    String blueButtonBackgroundImageWithArrowPath = "./lib/images/menu/dateandtime/blue_bar_with_arrow.jpg";

    static Image yellowButtonBackgroundImage;

    String yellowButtonBackgroundImagePath = "./lib/images/menu/dateandtime/yellow_bar.jpg";

    static Image yellowButtonBackgroundImageWithArrow;

    String yellowButtonBackgroundImageWithArrowPath = "./lib/images/menu/dateandtime/yellow_bar_with_arrow.jpg";

    static Image daylightButtonBackgroundImage;

    String daylightButtonBackgroundImagePath = "./lib/images/menu/dateandtime/daylight_image.jpg";

    private Image backgroundImage = null;

    private int timeZoneIndex;

    /**
     * Time mode strings
     */
    private String AUTO_STRING = "AUTO";

    private String MANUAL_STRING = "MANUAL";

    public static final int TIME_FORMAT_24HR = 1;

    public static final int TIME_FORMAT_12HR = 0;

    /**
     * @return Returns the calendarButton.
     */
    public OSDTextButton getCalendarButton()
    {
        return calendarButton;
    }

    /**
     * Constructor
     */
    public DateTimeSettings()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: constructor: Enter ");

        /**
         * Initializing the GUI variables here
         */
        dateTimeSettingsButtons = new OSDTextButton[TIME_SETTINGS_BUTTON_TEXT.length];

        /**
         * Collecting the reference to system settings object
         */
        try
        {
            systemSettings = SystemSettings.createInstance();
        }
        catch (MenuConfigException e)
        {
            Debug.error("DateTimeSettings Menu: Got an exception", e);
            e.printStackTrace();
        }

        /**
         * Initializing some flags
         */
        if (1 == systemSettings.getTimeMode())
        {
            timeMode = TIME_MODE_AUTO;// drop down menu needs to be selected
            // according to actual selection
        }
        else
        {
            timeMode = TIME_MODE_MANUAL;
        }

        currMode = MODE_DATE_TIME_SETTINGS_VIEW;

        /**
         * Set the bounds of this container
         */
        this.setBounds(DATE_TIME_SETTINGS_BOUNDS_RECT);

        focusStatus = false;

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: constructor: Exit ");
    }

    /**
     * Just set the parent container for this object
     */
    public void setParentContainer(Container container)
    {
        parentContainer = container;
    }

    /**
     * This will set the listener for this view
     * 
     * @param list
     * 
     */
    public void setListener(CommonListener list)
    {
        listener = list;
    }

    /**
     * This will return the listener for this view
     * 
     * @return listener
     * 
     */
    public static CommonListener getListener()
    {
        return listener;
    }

    /**
     * getMode
     * 
     */
    public int getMode()
    {
        return currMode;
    }

    /**
     * Writes the time mode to the preferences
     * 
     */
    public void writeTimeMode(int mode)
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu:setTimeMode():Enter");
        CommonUtils.writeToPref(TIME_MODE_KEY, String.valueOf(mode));
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu:setTimeMode():Exit");

    }

    /**
     * get the value of focusedButton
     * 
     */
    public int getFocussedButton()
    {
        return focussedButton;
    }

    /**
     * Register the new time format
     */
    public void updateTimeFormat(int aTimeFormat)
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: updateTimeFormat(): Enter" + "\nTimeformat: "
                    + aTimeFormat);

        /**
         * save a reference
         */
        timeFormat = aTimeFormat;
        updateTimeButton();
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: updateTimeFormat(): Exit ");
    }

    /**
     * Create all components inside this container and also attach them listeners
     */
    public void initGUI()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: initGUI(): Enter ");

        /**
         * Initialize the container bounds
         */
        this.setBounds(0, 0, DateTimeSettingConstants.LEFT_CONTAINER_WIDTH,
                DateTimeSettingConstants.LEFT_CONTAINER_HEIGHT);

        /**
         * Load and set the background images
         */
        loadBackgroundImage();
        this.setBackGroundImage(backgroundImage);

        this.setForeground(DateTimeSettingConstants.CONTAINER_FGCOLOR);
        this.setBackground(DateTimeSettingConstants.CONTAINER_BGCLR_NON_HILITE);
        this.setFont(DateTimeSettingConstants.LABEL_FONT);

        /**
         * Initialize labels to show time, date etc
         */
        initClockLabels();

        /**
         * Initialize calendar view
         */
        initCalendarView();

        /**
         * Initialize TimeZoneView
         */
        initTimeZoneView();

        /**
         * Initialize TimeFormatView
         */
        initTimeFormatView();

        /**
         * Initialize buttons for Time Settings
         */
        String buttonTitle = null;
        Rectangle buttonRect = new Rectangle(DateTimeSettingConstants.DATETIME_BUTTONS_BOUNDS);

        // Builds the main buttons top to bottom in index order. The calendar button is kept in
        // calendarButton, not in dateTimeSettingsButtons, so slot CALENDAR_BUTTON of that array is
        // never filled here.
        for (int buttonNum = 0; buttonNum < TIME_SETTINGS_BUTTON_TEXT.length; buttonNum++)
        {
            if (CALENDAR_BUTTON == buttonNum)
            {
                calendarButton = createOSDTextButtonsOfContainer(this, buttonRect, Translator
                        .getString(CALENDAR_BUTTON_TEXT), false);
            }
            else if (TIMEZONE_BUTTON == buttonNum)
            {
                // The time zone view must exist before this point because it supplies the stored
                // time zone index. initTimeZoneView runs earlier in initGUI for this reason.
                timeZoneIndex = timeZoneView.getPersistedTimeZone();
                // The stored index must lie within RAPPConstant.TIMEZONES, or this lookup throws.
                String timeZoneInStr = RAPPConstant.TIMEZONES[timeZoneIndex];
                dateTimeSettingsButtons[buttonNum] = createOSDTextButtonsOfContainer(this, buttonRect, timeZoneInStr,
                        false);
                dateTimeSettingsButtons[buttonNum].setDisplayImage(blueButtonBackgroundImageWithArrow);
            }
            else
            {
                buttonTitle = Translator.getString(TIME_SETTINGS_BUTTON_TEXT[buttonNum]);
                dateTimeSettingsButtons[buttonNum] = createOSDTextButtonsOfContainer(this, buttonRect, buttonTitle,
                        TIME_SETTINGS_SELECT_OPTION[buttonNum]);
                if (DAYLIGHT_BUTTON == buttonNum)
                {
                    dateTimeSettingsButtons[buttonNum].setDisplayImage(daylightButtonBackgroundImage);
                    dateTimeSettingsButtons[buttonNum].setTextContent(" ", HVisible.ALL_STATES);
                }
            }
            // Moves the next button down by one row plus the gap. For example, with a height of 36
            // and a gap of 4, the rows start at y, y+40, y+80 and so on.
            buttonRect.y += buttonRect.height + DateTimeSettingConstants.TIME_MENU_VERTICAL_GAP;
        }

        // Builds the time button text from the time format view. For example, hour "09" and minute
        // "05" give "09:05", and in 12 hour format the AM/PM entry is appended straight after, as
        // in "09:05PM".
        timeFormat = timeFormatView.getSelectedTimeFormat();
        String timeStr = timeFormatView.getHourEntry();
        String minStr = timeFormatView.getMinEntry();

        timeStr += ":" + minStr;

        /*
         * Now append AM/PM if it is 12_HOUR time format
         */
        if (TIME_FORMAT_12HR == timeFormat)
        {
            String amPMStr = timeFormatView.getAmpmEntry();
            timeStr += amPMStr;
        }

        dateTimeSettingsButtons[TIME_FORMAT_BUTTON].setTextContent(timeStr, HVisible.ALL_STATES);
        dateTimeSettingsButtons[TIME_FORMAT_BUTTON].repaint();

        setTimeButton = createOSDTextButtonsOfContainer(this, new Rectangle(SET_TIME_BUTTON_X_POS,
                SET_TIME_BUTTON_Y_POS, SET_TIME_BUTTON_WIDTH, SET_TIME_BUTTON_HEIGHT), Translator
                .getString(SET_TIME_BUTTON_TEXT), false);
        createTimeEntryButtons();

        // Both calendarButton and setTimeButton must exist before this call, because the time
        // details and the mode views write to them.
        updateTimeDetails();

        /*
         * Now update the view according to existing time mode
         */
        if (TIME_MODE_AUTO == timeMode)
        {
            setAutoTimeModeView();
        }
        else
        {
            setManualTimeModeView();
        }

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: initGUI(): Exit ");

    }

    private void initTimeZoneView()
    {
        timeZoneView = new TimeZoneView(this);
        timeZoneView.setForeground(DateTimeSettingConstants.CONTAINER_BGCLR_HILITE);
        timeZoneView.setBackground(DateTimeSettingConstants.CONTAINER_BGCLR_NON_HILITE);
        timeZoneView.setFont(DateTimeSettingConstants.LABEL_FONT);
        timeZoneView.setBounds(TIME_ZONE_VIEW_X_POS, TIME_ZONE_VIEW_Y_POS, TIME_ZONE_VIEW_WIDTH, TIME_ZONE_VIEW_HEIGHT);
        timeZoneView.setVisible(false);
        parentContainer.add(timeZoneView);
    }

    /**
     * This routine creates all clock labels
     * 
     */
    private void initClockLabels()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: initClockLabels(): Enter ");

        /**
         * First initialize the clock labels
         */
        clock = new Clock(this);

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: initClockLabels(): Exit ");
    }

    /**
     * createTimeEntryButtons
     */
    private void createTimeEntryButtons()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: createTimeEntryButtons(): Enter ");

        /*
         * First create the hh button.
         */
        hhText = new HStaticText();
        hhText.setFont(DateTimeSettingConstants.LABEL_FONT);
        hhText.setBackground(Color.white);
        hhText.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        hhText.setTextContent(Translator.getString("HH"), HVisible.ALL_STATES);
        hhText.setBounds(HH_TEXT_X_POS, HH_TEXT_Y_POS, HH_TEXT_WIDTH, HH_TEXT_HEIGHT);

        // mmText Button
        mmText = new HStaticText();
        mmText.setFont(DateTimeSettingConstants.LABEL_FONT);
        mmText.setForeground(Color.white);
        mmText.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        mmText.setTextContent(Translator.getString("MM"), HVisible.ALL_STATES);
        mmText.setBounds(MM_TEXT_X_POS, HH_TEXT_Y_POS, HH_TEXT_WIDTH, HH_TEXT_HEIGHT);

        // ssText Button
        ssText = new HStaticText();
        ssText.setFont(DateTimeSettingConstants.LABEL_FONT);
        ssText.setForeground(Color.white);
        ssText.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        ssText.setTextContent(Translator.getString("SS"), HVisible.ALL_STATES);
        ssText.setBounds(SS_TEXT_X_POS, HH_TEXT_Y_POS, HH_TEXT_WIDTH, HH_TEXT_HEIGHT);

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: createTimeEntryButtons(): Exit ");
    }

    /**
     * updateTimeButton
     */
    void updateTimeButton()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: updateTimeButton(): Enter ");

        String timeStr = timeFormatView.getHourEntry();

        String minStr = timeFormatView.getMinEntry();

        timeStr += ":" + minStr;

        if (TIME_FORMAT_12HR == timeFormat)
        {
            String amPMStr = timeFormatView.getAmpmEntry();

            timeStr += amPMStr;
        }

        dateTimeSettingsButtons[TIME_FORMAT_BUTTON].setTextContent(timeStr, HVisible.ALL_STATES);
        dateTimeSettingsButtons[TIME_FORMAT_BUTTON].repaint();

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: updateTimeButton(): Exit ");

    }

    private void initCalendarView()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: initCalendarView(): Enter ");

        // The calendar view receives the static listener as it is at this moment, so setListener
        // must come first.
        calendarView = new CalendarView(listener);
        calendarView.setForeground(DateTimeSettingConstants.CONTAINER_BGCLR_HILITE);
        calendarView.setBackground(DateTimeSettingConstants.DARK_BLUE);
        calendarView.setFont(DateTimeSettingConstants.LABEL_FONT);
        calendarView.setBounds(CALENDAR_VIEW_X_POS, CALENDAR_VIEW_Y_POS, CALENDAR_VIEW_WIDTH, CALENDAR_VIEW_HEIGHT);
        calendarView.setVisible(false);
        parentContainer.add(calendarView);

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: initCalendarView(): Exit ");
    }

    private void initTimeFormatView()
    {
        /*
         * 1. Create the TimeFormat View. 2. Add this view to the Menu Panel. This
         * initializes this component and all its children.
         */
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: initTimeFormatView(): Enter ");
        timeFormatView = new TimeFormatView(clock);
        timeFormatView.setDateTimeSettingsVariable(this);
        timeFormatView.initGUI();
        parentContainer.add(timeFormatView);

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: initTimeFormatView(): Exit ");
    }

    /**
     * updateTimeDetails
     */
    public void updateTimeDetails()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: updateTimeDetails(): Enter");

        // If no current date is available, the calendar keeps the system's current time from
        // Calendar.getInstance, so the fields below are always filled.
        Date date = RAPPTime.getInstance().getCurrentDate();
        Calendar calendar = Calendar.getInstance();

        if (null != date)
        {
            calendar.setTime(date);
        }
        else
        {
            Debug.error("Date is null while calling updateTimeDetails in SetUpSettingsView");
        }

        calendarView.setDate(calendar.get(Calendar.DATE));
        // Calendar.MONTH is zero based, so January is 0. The calendar view receives it in that
        // form.
        calendarView.setMonth(calendar.get(Calendar.MONTH));
        calendarView.setYear(calendar.get(Calendar.YEAR));

        /**
         * Calendar button shows the current date
         */
        calendarButton.setTextContent(DateUtilities.convertDate2StrDate(RAPPTime.getInstance().getCurrentDate()),
                HVisible.ALL_STATES);

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: updateTimeDetails(): Exit");

    }

    /**
     * setManualTimeModeView
     */
    private void setManualTimeModeView()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: setManualTimeModeView(): Enter");

        calendarButton.setSelectable(true);
        calendarButton.setForeground(DateTimeSettingConstants.TEXT_BUTTON_FGCOLOR);

        setTimeButton.setSelectable(true);
        setTimeButton.setForeground(DateTimeSettingConstants.TEXT_BUTTON_SELECT_COLOR);

        dateTimeSettingsButtons[AUTO_MANUAL_BUTTON].setSelectable(true);
        dateTimeSettingsButtons[AUTO_MANUAL_BUTTON].setForeground(DateTimeSettingConstants.TEXT_BUTTON_SELECT_COLOR);
        dateTimeSettingsButtons[AUTO_MANUAL_BUTTON].setTextContent(MANUAL_STRING, HVisible.ALL_STATES);
        dateTimeSettingsButtons[AUTO_MANUAL_BUTTON].setSelected(true);

        dateTimeSettingsButtons[DAYLIGHT_BUTTON].setSelectable(true);
        dateTimeSettingsButtons[DAYLIGHT_BUTTON].setForeground(DateTimeSettingConstants.TEXT_BUTTON_FGCOLOR);

        /**
         * Enable TimeZone button and change its color also
         */
        dateTimeSettingsButtons[TIMEZONE_BUTTON].setSelectable(true);
        dateTimeSettingsButtons[TIMEZONE_BUTTON].setForeground(DateTimeSettingConstants.TEXT_BUTTON_FGCOLOR);

        /**
         * Enable TimeFormat button and change its color also
         */
        dateTimeSettingsButtons[TIME_FORMAT_BUTTON].setSelectable(true);
        dateTimeSettingsButtons[TIME_FORMAT_BUTTON].setForeground(DateTimeSettingConstants.TEXT_BUTTON_FGCOLOR);

        /**
         * Repaint the setTime button
         */
        setTimeButton.repaint();

        /*
         * Repaint the calendar button
         */
        calendarButton.repaint();

        /**
         * Repaint the auto/manual button
         */
        dateTimeSettingsButtons[AUTO_MANUAL_BUTTON].repaint();

        /**
         * Repaint the daylight saving button
         */
        dateTimeSettingsButtons[DAYLIGHT_BUTTON].repaint();

        /*
         * update the time details
         */
        updateTimeDetails();

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: setManualTimeModeView(): Exit");
    }

    /**
     * setAutoTimeModeView
     */
    private void setAutoTimeModeView()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: setAutoTimeModeView(): Enter");

        /*
         * Now setting the Utc time and Local time from the stream time
         */
        Date date = StreamTime.getInstance().getStreamTime();
        Calendar calendar = Calendar.getInstance();

        if (null != date)
        {
            calendar.setTime(date);
        }
        System.out.println(calendar.getTime());
        try
        {
            // A failure in either set call is only logged. The view still switches to auto mode.
            systemSettings.setUTCTime(calendar);
        }
        catch (MenuConfigException e)
        {
            System.out.println("Error in DateTimeSettings setUTCTime : setAutoTimeModeView() ");
            e.printStackTrace();
        }

        try
        {
            systemSettings.setLocalTime(calendar);
        }
        catch (MenuConfigException e)
        {
            System.out.println("Error in DateTimeSettings setLocalTime : setAutoTimeModeView() ");
            e.printStackTrace();
        }

        timeFormatView.updateTimeDetails();
        updateTimeButton();

        // In auto mode the date, set time, time zone and time format buttons are not selectable.
        // Only the auto/manual button stays reachable.
        calendarButton.setSelectable(false);
        setTimeButton.setSelectable(false);

        dateTimeSettingsButtons[AUTO_MANUAL_BUTTON].setSelectable(true);
        dateTimeSettingsButtons[AUTO_MANUAL_BUTTON].setSelected(true);
        dateTimeSettingsButtons[AUTO_MANUAL_BUTTON].setTextContent(AUTO_STRING, HVisible.ALL_STATES);
        dateTimeSettingsButtons[TIMEZONE_BUTTON].setSelectable(false);
        dateTimeSettingsButtons[TIME_FORMAT_BUTTON].setSelectable(false);

        /**
         * Repaint the setTime button
         */
        setTimeButton.repaint();

        /*
         * Repaint the calendar button
         */
        calendarButton.repaint();

        /**
         * Repaint the auto/manual button
         */
        dateTimeSettingsButtons[AUTO_MANUAL_BUTTON].repaint();

        /**
         * Repaint the daylight saving button
         */
        dateTimeSettingsButtons[DAYLIGHT_BUTTON].repaint();

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: setAutoTimeModeView(): Exit");

    }

    /**
     * This function will create the line rect, so that it will separate list of
     * menus.
     * 
     * @param container
     *            : Parent Conatiner.
     * @param r
     *            : Bounds of the line.
     */

    public OSDGraphicsButton createLineButtonOfContainer(OSDContainer container, Rectangle r)
    {
        /*
         * 1. create a new object of OSDGraphicsButton. 2. setStyle() to set its style.
         * 3. setBounds() call to specify the position of the button. 4. Add this
         * Button to the container.
         */

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: createLineButtonOfContainer(): Enter");

        OSDGraphicsButton button = new OSDGraphicsButton();
        button.setStyle(2);
        button.setBounds(r);
        container.add(button);

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: createLineButtonOfContainer(): Exit");

        return button;
    }

    /**
     * This function will create the box rect having text set on it by the
     * setTextContent().
     * 
     * @param container
     *            : Parent Conatiner.
     * @param r
     *            : Bounds of the button.
     * @param str
     *            : Text to be set on the button.
     * @param selectable
     *            : Whether the button is selectable.
     */
    public static OSDTextButton createOSDTextButtonsOfContainer(OSDContainer container, Rectangle r, String str,
                                                                boolean selectable)
    {
        /*
         * 1. create a new obect of OSDTextButton. 2. setStyle() to set its style.
         * 3. Add this Button to the container. 4.
         * setBounds() call to specify the position of the button.
         */

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: createOSDTextButtonsOfContainer(): Enter");

        OSDTextButton button = new OSDTextButton();

        button.setDisplayImage(blueButtonBackgroundImage);
        button.setTextContent(str, HVisible.ALL_STATES);
        button.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        button.setVerticalAlignment(HVisible.VALIGN_CENTER);
        button.setFont(DateTimeSettingConstants.LABEL_FONT);
        button.setBackground(DateTimeSettingConstants.TEXT_BUTTON_BGCOLOR);
        button.setForeground(DateTimeSettingConstants.TEXT_BUTTON_FGCOLOR);
        // The button is added to the container before its bounds are set, and it is made visible
        // last.
        button.setStyle(17);
        button.setSelectable(selectable);
        // Uses the static listener, so setListener must be called before any button is created for
        // the button to receive keys and focus events.
        button.addKeyListener(getListener());
        button.addHFocusListener(getListener());
        container.add(button);
        button.setBounds(r.x, r.y, r.width, r.height);
        button.setVisible(true);

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: createOSDTextButtonsOfContainer(): Exit");

        return button;
    }

    /**
     * getTimeMode
     */
    public int getTimeMode()
    {
        return timeMode;
    }

    /**
     * setTimeMode
     */
    public void setTimeMode(int timemode)
    {
        timeMode = timemode;

    }

    /**
     * getCurrentMode
     */
    public int getCurrentMode()
    {
        return currMode;
    }

    /**
     * Remove focus from the button with buttonIndex
     */
    private void removeFocusFromButton(int buttonIndex)
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: removeFocusFromButton(): Enter");

        // The calendar index lies inside the range 0 to DAYLIGHT_BUTTON, so it must be tested
        // before the range branch. The range branch reads dateTimeSettingsButtons, which has no
        // entry for it.
        if (CALENDAR_BUTTON == buttonIndex)
        {
            calendarButton.setDisplayImage(blueButtonBackgroundImage);
            calendarButton.setForeground(Color.WHITE);
            calendarButton.repaint();
        }
        else if (AUTO_MANUAL_BUTTON <= buttonIndex && DAYLIGHT_BUTTON >= buttonIndex)
        {
            // The auto/manual and time zone buttons use the arrow image, because left and right
            // cycle their values.
            if ((AUTO_MANUAL_BUTTON == buttonIndex) || (TIMEZONE_BUTTON == buttonIndex))
            {
                dateTimeSettingsButtons[buttonIndex].setDisplayImage(blueButtonBackgroundImageWithArrow);
            }
            else
            {
                dateTimeSettingsButtons[buttonIndex].setDisplayImage(blueButtonBackgroundImage);
            }
            dateTimeSettingsButtons[buttonIndex].setForeground(Color.WHITE);
            dateTimeSettingsButtons[buttonIndex].repaint();
        }
        else if (SET_TIME_BUTTON == buttonIndex)
        {
            setTimeButton.setDisplayImage(blueButtonBackgroundImage);
            setTimeButton.setForeground(Color.WHITE);
            setTimeButton.repaint();

        }
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: removeFocusFromButton(): Exit");
    }

    /**
     * Set the focus to the button with buttonIndex
     */
    private void setFocusToButton(int buttonIndex)
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: setFocusToButton(): Enter " + "\nButton id: "
                    + buttonIndex);
        // Uses the same ordering as removeFocusFromButton: the calendar is tested before the array
        // range.
        if (CALENDAR_BUTTON == buttonIndex)
        {
            calendarButton.setDisplayImage(yellowButtonBackgroundImage);
            calendarButton.setForeground(Color.BLACK);
            calendarButton.requestFocus();
        }
        else if (AUTO_MANUAL_BUTTON <= buttonIndex && DAYLIGHT_BUTTON >= buttonIndex)
        {
            if ((AUTO_MANUAL_BUTTON == buttonIndex) || (TIMEZONE_BUTTON == buttonIndex))
            {
                dateTimeSettingsButtons[buttonIndex].setDisplayImage(yellowButtonBackgroundImageWithArrow);
            }
            else
            {
                dateTimeSettingsButtons[buttonIndex].setDisplayImage(yellowButtonBackgroundImage);
            }     
            dateTimeSettingsButtons[buttonIndex].setForeground(Color.BLACK);
            dateTimeSettingsButtons[buttonIndex].requestFocus();
        }
        else if (SET_TIME_BUTTON == buttonIndex)
        {
            setTimeButton.setDisplayImage(yellowButtonBackgroundImage);
            setTimeButton.setForeground(Color.BLACK);
            setTimeButton.requestFocus();
        }
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: setFocusToButton(): Exit");
    }

    /**
     * moveFocusDown
     * 
     */
    private void moveFocusDown()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: moveFocusDown(): Enter");

        // The down key follows the cycle auto/manual, calendar, time format, time zone, and back
        // to auto/manual. In auto mode, focus stays on the auto/manual button.
        switch (focussedButton)
        {
        case AUTO_MANUAL_BUTTON:
            {
                /*
                 * Down key moves to the calendar button only in Manual mode
                 */
                if (TIME_MODE_AUTO == timeMode)
                {
                    // Auto mode is currently selected, so focus need not move down.
                }
                else
                {
                    removeFocusFromButton(AUTO_MANUAL_BUTTON);
                    focussedButton = CALENDAR_BUTTON;
                    setFocusToButton(CALENDAR_BUTTON);

                    /*
                     * Show calendar view
                     */
                    showSubContainerView(CALENDAR_SUBCONTAINER);
                }
                break;
            }
        case CALENDAR_BUTTON:
            /*
             * Down key can be taken as the selection of Time format button
             */
            hideSubContainerView();
            removeFocusFromButton(CALENDAR_BUTTON);
            focussedButton = TIME_FORMAT_BUTTON;
            showSubContainerView(TIME_FORMAT_SUBCONTAINER);
            setFocusToButton(focussedButton);
            break;
        case TIME_FORMAT_BUTTON:
            /*
             * Down key can be taken as the selection of Time zone button
             */
            hideSubContainerView();
            removeFocusFromButton(TIME_FORMAT_BUTTON);

            focussedButton = TIMEZONE_BUTTON; // Switch to Time zone
            // button

            setFocusToButton(focussedButton);

            break;
        case TIMEZONE_BUTTON:
            /*
             * down key can be taken as the selection of Auto/Manual
             */
            hideSubContainerView();
            removeFocusFromButton(TIMEZONE_BUTTON);

            focussedButton = AUTO_MANUAL_BUTTON; // Switch to Auto/Manual button
            setFocusToButton(AUTO_MANUAL_BUTTON);
            break;
        case DAYLIGHT_BUTTON:
            removeFocusFromButton(DAYLIGHT_BUTTON);
            focussedButton = AUTO_MANUAL_BUTTON;
            setFocusToButton(AUTO_MANUAL_BUTTON);
            break;
        }

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: moveFocusDown(): Exit");

    }

    /**
     * moveFocusUp
     * 
     */
    private void moveFocusUp()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: moveFocusUp(): Enter");

        // The up key runs the down cycle in reverse: auto/manual, time zone, time format,
        // calendar, and back to auto/manual. In auto mode it does not move.
        switch (focussedButton)
        {
        case AUTO_MANUAL_BUTTON:
            {
                /*
                 * Up key can be taken as the selection of Time zone button
                 */
                if (TIME_MODE_AUTO == timeMode)
                {
                    // Auto mode is currently selected, so focus need not move up.
                }
                else
                {
                    removeFocusFromButton(AUTO_MANUAL_BUTTON);
                    hideSubContainerView();
                    focussedButton = TIMEZONE_BUTTON;
                    setFocusToButton(TIMEZONE_BUTTON);
                    break;
                }
                break;
            }
        case CALENDAR_BUTTON:
            hideSubContainerView();
            removeFocusFromButton(CALENDAR_BUTTON);
            setFocusToButton(AUTO_MANUAL_BUTTON);
            focussedButton = AUTO_MANUAL_BUTTON;
            break;
        case TIME_FORMAT_BUTTON:
            /*
             * Up key can be taken as the selection of Calendar button
             */
            removeFocusFromButton(TIME_FORMAT_BUTTON);
            hideSubContainerView();
            focussedButton = CALENDAR_BUTTON;
            setFocusToButton(CALENDAR_BUTTON);
            showSubContainerView(CALENDAR_SUBCONTAINER);
            break;
        case TIMEZONE_BUTTON:
            /*
             * Up key can be taken as the selection of Time format button
             */
            hideSubContainerView();
            removeFocusFromButton(TIMEZONE_BUTTON);
            setFocusToButton(TIME_FORMAT_BUTTON);
            focussedButton = TIME_FORMAT_BUTTON;
            showSubContainerView(TIME_FORMAT_SUBCONTAINER);
            break;
        case DAYLIGHT_BUTTON:
            /*
             * Up key can be taken as the selection of Time zone button
             */
            removeFocusFromButton(DAYLIGHT_BUTTON);
            focussedButton = TIMEZONE_BUTTON;
            setFocusToButton(TIMEZONE_BUTTON);
            break;

        }
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: moveFocusUp(): Exit");

    }

    /**
     * moveFocusRight
     * 
     */
    private boolean moveFocusRight()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: moveFocusRight(): Enter");

        boolean retCode = true;

        switch (focussedButton)
        {
        case AUTO_MANUAL_BUTTON:
            /*
             * Right key toggles the Auto/Manual mode
             */
            if (TIME_MODE_AUTO == timeMode)
            {
                /*
                 * Change the time selection to Manual Mode
                 */
                timeMode = TIME_MODE_MANUAL;

                /*
                 * Now set the time mode to the system settings
                 */
                systemSettings.setTimeMode(2);
                setManualTimeModeView();
            }
            else
            {
                /*
                 * Change the time selection to Auto Mode
                 */
                timeMode = TIME_MODE_AUTO;

                /*
                 * Now set the time mode to the system settings
                 */
                systemSettings.setTimeMode(1);
                setAutoTimeModeView();
            }
            break;
        case CALENDAR_BUTTON:

            /*
             * Right key can be taken as the selection of calendar button
             */
            currShownSubContainer = CALENDAR_SUBCONTAINER;
            // After this, keys go to the calendar view until left, return or a successful select
            // moves focus back.
            currMode = MODE_CALENDAR_VIEW;
            calendarView.showView();
            calendarView.setFocus();
            break;
        case TIME_FORMAT_BUTTON:
            /*
             * Right key can be taken as the selection of Time format button
             */
            removeFocusFromButton(TIME_FORMAT_BUTTON);
            currMode = MODE_TIME_FORMAT_VIEW;
            currShownSubContainer = TIME_FORMAT_SUBCONTAINER;
            timeFormatView.setFocus();

            break;
        case TIMEZONE_BUTTON:
            /*
             * Right key selects the next time zone
             */
            int indexVal = -1;
            // Wraps from the last time zone back to the first. With N zones, index N-1 becomes 0.
            if (timeZoneIndex == RAPPConstant.TIMEZONES.length - 1)
            {
                indexVal = 0;
            }
            else
                indexVal = timeZoneIndex + 1;
            timeZoneIndex = indexVal;
            String timeZoneStr = RAPPConstant.TIMEZONES[timeZoneIndex];
            dateTimeSettingsButtons[TIMEZONE_BUTTON].setTextContent(timeZoneStr, HVisible.ALL_STATES);
            dateTimeSettingsButtons[TIMEZONE_BUTTON].repaint();
            // Each step is saved at once, both to the preferences and to SystemSettings.
            saveSelectedTimeZone();
            break;
        case DAYLIGHT_BUTTON:
            // A false result tells the caller that this container did not use the key.
            retCode = false;
            break;
        case SET_TIME_BUTTON:
            retCode = false;
            break;
        }
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: moveFocusRight(): Exit");

        return retCode;
    }

    /**
     * moveFocusLeft
     * 
     */
    private boolean moveFocusLeft()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: moveFocusLeft(): Enter" + "\nfocussed button: "
                    + focussedButton);

        boolean retCode = true;
        int indexVal = -1;
        switch (focussedButton)
        {
        case AUTO_MANUAL_BUTTON:
            /*
             * Left key toggles the Auto/Manual mode
             */
            if (TIME_MODE_AUTO == timeMode)
            {
                /*
                 * Change the time selection to Manual Mode
                 */
                timeMode = TIME_MODE_MANUAL;

                /*
                 * Now set the time mode to the system settings
                 */
                systemSettings.setTimeMode(2);
                setManualTimeModeView();
            }
            else
            {
                /*
                 * Change the time selection to Auto Mode
                 */
                timeMode = TIME_MODE_AUTO;

                /*
                 * Now set the time mode to the system settings
                 */
                systemSettings.setTimeMode(1);
                setAutoTimeModeView();
            }
            break;
        case CALENDAR_BUTTON:
            removeFocusFromButton(CALENDAR_BUTTON);
            // Returning false hands the key to the enclosing menu panel, which moves focus out of
            // this container.
            retCode = false; // such that calendar button displacement is handled by the
            // Menu Panel class
            break;
        case TIME_FORMAT_BUTTON:
            removeFocusFromButton(TIME_FORMAT_BUTTON);
            retCode = false; // such that time format lable change is handled by the Menu
            // Panel class
            break;

        case TIMEZONE_BUTTON:
            /*
             * Left key selects the previous time zone
             */
            if (timeZoneIndex == 0)
            {
                indexVal = RAPPConstant.TIMEZONES.length - 1;
            }
            else
                indexVal = timeZoneIndex - 1;
            timeZoneIndex = indexVal;
            String timeZoneStr = RAPPConstant.TIMEZONES[timeZoneIndex];
            dateTimeSettingsButtons[TIMEZONE_BUTTON].setTextContent(timeZoneStr, HVisible.ALL_STATES);
            dateTimeSettingsButtons[TIMEZONE_BUTTON].repaint();
            saveSelectedTimeZone();
            break;

        case SET_TIME_BUTTON:
            removeFocusFromButton(SET_TIME_BUTTON);
            retCode = false;//Such that focus is moved to general menu
            break;
        }
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: moveFocusLeft(): Exit");

        return retCode;
    }

    /**
     * setTimeModeSelection
     * 
     */
    private void setTimeModeSelection()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: setTimeModeSelection(): Enter");

        if (TIME_MODE_MANUAL == timeMode)
        {

            dateTimeSettingsButtons[AUTO_MANUAL_BUTTON].repaint();
            setManualTimeModeView();
        }
        else
        {
            dateTimeSettingsButtons[AUTO_MANUAL_BUTTON].setSelected(true);
            dateTimeSettingsButtons[AUTO_MANUAL_BUTTON].repaint();
            setAutoTimeModeView();
        }

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: setTimeModeSelection(): Exit");

    }

    /**
     * setSelection()
     * 
     */
    private boolean setSelection()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: setSelection(): Enter");

        boolean retCode = false;

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: setSelection(): Exit");

        return retCode;
    }

    /**
     * This will make view to focus and gui to be reset to default view.
     */
    public void showView()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: showView(): Enter");

        // The time is set before the labels are refreshed, and the timer starts last.
        clock.setTime();
        updateDateLabel();
        updateTimeDetails();
        updateHourLabel();
        updateMinLabel();
        updateSecLabel();
        updateTimeFormatLabel();

        clock.startClockTimer();

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: showView(): Exit");

    }

    /**
     * This will set focus.
     */
    public void setFocus()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: setFocus(): Enter");

        currMode = MODE_DATE_TIME_SETTINGS_VIEW;
        setFocusToButton(AUTO_MANUAL_BUTTON);
        focusStatus = true;

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: setFocus(): Exit");

    }

    /**
     * isFocussed
     * 
     */
    public boolean isFocussed()
    {
        return focusStatus;
    }

    /**
     * This functions will set all the current data to the Labels on the panel
     */
    public void updateClockLabels()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: updateClockLabels(): Enter");

        // The timer is stopped while the time is reset and the labels are refreshed, then
        // restarted, so a tick cannot show a half-updated time.
        clock.stopClockTimer();

        clock.setTime();
        updateHourLabel();
        updateMinLabel();
        updateSecLabel();
        updateDateLabel();
        updateTimeFormatLabel();
        clock.startClockTimer();

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: updateClockLabels(): Exit");

    }

    /**
     * Configure the Hour panel based on the currently available time format
     */
    public void updateHourLabel()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: updateHourLabel(): Enter");

        timeFormatView.updateTimeDetails();

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: updateHourLabel(): Exit");

    }

    /**
     * updateMinLabel
     * 
     */
    public void updateMinLabel()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: updateMinLabel(): Enter");

        timeFormatView.updateTimeDetails();
        updateTimeButton();

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: updateMinLabel(): Exit");

    }

    /**
     * updateSecLabel
     * 
     */
    public void updateSecLabel()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: updateSecLabel(): Enter");

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: updateSecLabel(): Exit");

    }

    /**
     * updateTimeFormatLabel
     * 
     */
    public void updateTimeFormatLabel()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: upadteTimeFormatLabel(): Enter");

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: upadteTimeFormatLabel(): Exit");

    }

    /**
     * updateDateLabel
     * 
     */
    public void updateDateLabel()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: updateDateLabel(): Enter");

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: updateDateLabel(): Exit");

    }

    /**
     * This will reset the GUI of the Date and Time settings container.
     * This functionality has to be taken care of when this container goes out of
     * focus
     */
    public void hideView()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: hideView(): Enter");

        /**
         * Hide all sub containers views
         */
        hideSubContainerView();

        // The highlight is removed from whichever button is focused, and the next entry starts at
        // the auto/manual button.
        removeFocusFromButton(focussedButton);
        focussedButton = AUTO_MANUAL_BUTTON;

        focusStatus = false;
        clock.stopClockTimer();

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: hideView(): Enter");

    }

    /**
     * This will hide view of the current sub container
     */
    public void hideSubContainerView()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: hideSubContainerView(): Enter");

        switch (currShownSubContainer)
        {
        case TIME_FORMAT_SUBCONTAINER:
            timeFormatView.hideView();
            break;
        case TIME_ZONE_SUBCONTAINER:
            timeZoneView.hideView();
            break;
        case CALENDAR_SUBCONTAINER:
            calendarView.hideView();
            break;
        default:
            break;
        }       
        // The shown sub view is always reset to -1, even when none was shown.
        currShownSubContainer = -1;
        
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: hideSubContainerView(): Exit");

    }

    /**
     * This will show view of a sub container which has subContainerId
     */
    public void showSubContainerView(int subContainerId)
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: showSubContainerView(): Enter");

        switch (subContainerId)
        {
        case TIME_FORMAT_SUBCONTAINER:
            currShownSubContainer = TIME_FORMAT_SUBCONTAINER;
            timeFormatView.showView();
            break;
        case TIME_ZONE_SUBCONTAINER:
            currShownSubContainer = TIME_ZONE_SUBCONTAINER;
            timeZoneView.showView();
            break;
        case CALENDAR_SUBCONTAINER:
            calendarView.showView();
            currShownSubContainer = CALENDAR_SUBCONTAINER;
            break;
        // An unknown id records that no sub view is shown.
        default:
            currShownSubContainer = -1;
            break;
        }

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: showSubContainerView(): Exit");

    }

    /**
     * Processes the event that happened on up key press
     */
    public boolean processUpKey()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: processUpKey(): Enter");

        boolean handled = true;

        /**
         * Depending on the mode, pass the event to one of the componenets
         */
        switch (currMode)
        {
        case MODE_TIME_FORMAT_VIEW:
            /** Time Format View */
            timeFormatView.processUpKey();
            break;
        case MODE_TIME_ZONE_VIEW:
            /** Time Zone View */
            timeZoneView.processUpKey();
            break;
        case MODE_CALENDAR_VIEW:
            /** Calendar View */
            calendarView.processUpKey();
            break;
        case MODE_DATE_TIME_SETTINGS_VIEW:
            /** The date and time settings Container view */
            moveFocusUp();
            break;
        }

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: processUpKey(): Exit");

        return handled;
    }

    /**
     * Processes the event that happened on down key press
     */
    public boolean processDownKey()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: processDownKey(): Enter");

        boolean handled = true;

        /**
         * Depending on the mode, pass the event to one of the componenets
         */
        switch (currMode)
        {
        case MODE_TIME_FORMAT_VIEW:
            /** Time Format View */
            timeFormatView.processDownKey();
            break;
        case MODE_TIME_ZONE_VIEW:
            /** Time Zone View */
            timeZoneView.processDownKey();
            break;
        case MODE_CALENDAR_VIEW:
            /** Calendar View */
            calendarView.processDownKey();
            break;
        case MODE_DATE_TIME_SETTINGS_VIEW:
            /** The date and time settings Container view */
            moveFocusDown();
            break;
        }
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: processDownKey(): Exit");

        return handled;
    }

    /**
     * Processes the event that happened on right key press
     */
    public boolean processRightKey()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: processRightKey(): Enter");

        boolean handled = true;

        /**
         * Depending on the mode, pass the event to one of the componenets
         */
        switch (currMode)
        {
        case MODE_TIME_FORMAT_VIEW:
            /** Time Format View */
            handled = timeFormatView.processRightKey();
            break;
        case MODE_TIME_ZONE_VIEW:
            /** Time Zone View */
            handled = timeZoneView.processRightKey();
            break;
        case MODE_CALENDAR_VIEW:
            /** Calendar View */
            calendarView.processRightKey();
            break;
        case MODE_DATE_TIME_SETTINGS_VIEW:
            /** The date and time settings Container view */
            handled = moveFocusRight();
            break;
        }

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: processRightKey(): Exit");

        return handled;
    }

    /**
     * Processes the event that happened on left key press
     */
    public boolean processLeftKey()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: processLeftKey(): Enter");

        boolean handled = true;
        
        /**
         * Depending on the mode, pass the event to one of the componenets
         */
        switch (currMode)
        {
        case MODE_TIME_FORMAT_VIEW:
            /** Time Format View */
            timeFormatView.processLeftKey();
            // Focus returns to the time format button only after the sub view reports that it has
            // given up focus. Otherwise the key stays inside the view.
            if(!timeFormatView.isFocussed())
            {
               currMode = MODE_DATE_TIME_SETTINGS_VIEW; 
               setFocusToButton(TIME_FORMAT_BUTTON);
               focussedButton = TIME_FORMAT_BUTTON;
               timeFormatView.removeFocus();
               timeFormatView.highlightSelectedTimeFormat();
            }
            break;
        case MODE_TIME_ZONE_VIEW:
            /** Time Zone View */
            currMode = MODE_DATE_TIME_SETTINGS_VIEW; 
            setFocusToButton(TIMEZONE_BUTTON);
            focussedButton = TIMEZONE_BUTTON;
            timeZoneView.removeFocus();
            break;
        case MODE_CALENDAR_VIEW:
            /** Calendar View */
            if(calendarView.isFocussed())
            {
                calendarView.processLeftKey();
            }
            else
            {
                currMode = MODE_DATE_TIME_SETTINGS_VIEW; 
                setFocusToButton(CALENDAR_BUTTON);
                focussedButton = CALENDAR_BUTTON;
                calendarView.removeFocus();
            }
            break;
        case MODE_DATE_TIME_SETTINGS_VIEW:
            /** The date and time settings Container view */
            hideSubContainerView();
            handled = moveFocusLeft();

            // A false result means focus leaves this container. The focus state is reset so the
            // auto/manual button is focused first on the next entry.
            if (!handled)
            {
                /*
                 * This means the left-key action is out of this container. Now in the
                 * container list all the container should be notified that none is focused
                 */
                focussedButton = AUTO_MANUAL_BUTTON;
                focusStatus = false; // now we have left from this conatiner
            }
            break;
        }

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: processLeftKey(): Exit");

        return handled;
    }

    /**
     * Processes the event that happened on select key press
     */
    public boolean processSelectKey()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: processSelectKey(): Enter");

        boolean handled = true;

        /**
         * Depending on the mode, pass the event to one of the componenets
         */
        switch (currMode)
        {
        case MODE_TIME_FORMAT_VIEW:
            /** Time Format View */
            timeFormatView.setSelection();
            timeFormatView.updateTimeDetails();
            this.updateTimeFormat(timeFormatView.getSelectedTimeFormat());
            this.updateTimeDetails();
            updateClockLabels();
            break;
        case MODE_TIME_ZONE_VIEW:
            /** Time Zone View */
            timeZoneView.processSelectKey();
            this.updateTimeDetails();
            updateClockLabels();
            break;
        case MODE_CALENDAR_VIEW:
            /** Calendar View */
            boolean processCode = calendarView.processSelectKey();
            // Only a select that the calendar view reports as complete stores the date and returns
            // to the button list.
            if (true == processCode)
            {
                setFocusToButton(CALENDAR_BUTTON);
                calendarButton.setTextContent(DateUtilities.convertDate2StrDate(calendarView.getDateString()),
                        HVisible.ALL_STATES);
                calendarButton.repaint();
                Calendar calendar = null;

                /*
                 * Convert year, month and date to date and time
                 */
                calendar = Calendar.getInstance();
                // Only the year, month and day are replaced. The time of day stays as it was when
                // getInstance was called. The month is zero based, as the calendar view supplies
                // it.
                calendar.set(calendarView.getYear(), calendarView.getMonth(), calendarView.getDate());
                System.out.println("Date while setting : " + calendarView.getYear() + " " + calendarView.getMonth()
                        + " " + calendarView.getDate());
                try
                {

                    systemSettings.setLocalTime(calendar);
                }
                catch (MenuConfigException e)
                {
                    e.printStackTrace();
                }
                // The mode stays in the calendar view if storing fails, because the exception is
                // caught above.
                currMode = MODE_DATE_TIME_SETTINGS_VIEW;
            }
            break;
        case MODE_DATE_TIME_SETTINGS_VIEW:
            /** The date and time settings Container view */
            handled = setSelection();
            break;
        }
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: processSelectKey(): Exit");

        return handled;
    }

    /**
     * Processes the event that happened on previous track key press
     */
    public boolean processPreviousTrackKey()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: processPreviousTrackKey(): Enter");

        boolean handled = false;

        /** Calendar View */
        if (MODE_CALENDAR_VIEW == currMode)
        {
            calendarView.processPreviousTrackKey();
            handled = true;
        }

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: processPreviousTrackKey(): Exit");

        return handled;
    }

    /**
     * Processes the event that happened on next track key press
     */
    public boolean processNextTrackKey()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: processNextTrackKey(): Enter");

        boolean handled = false;

        /** Calendar View */
        if (MODE_CALENDAR_VIEW == currMode)
        {
            calendarView.processNextTrackKey();
            handled = true;
        }

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: processNextTrackKey(): Exit");

        return handled;

    }

    /**
     * Processes the event that happened on rewind key press
     */
    public boolean processRewindKey()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: processRewindKey(): Enter");

        boolean handled = false;

        /** Calendar View */
        if (MODE_CALENDAR_VIEW == currMode)
        {
            calendarView.processRewindKey();
            handled = true;
        }

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: processRewindKey(): Exit");

        return handled;

    }

    /**
     * Processes the event that happened on fast-forward key press
     */
    public boolean processFastForwardKey()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: processFastForwardKey(): Enter");

        boolean handled = false;

        /** Calendar View */
        if (MODE_CALENDAR_VIEW == currMode)
        {
            calendarView.processFastForwardKey();
            handled = true;
        }

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: processFastForwardKey(): Exit");

        return handled;

    }

    /**
     * Processes the event that happened on return key press
     */
    public boolean processReturnKey()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: processReturnKey(): Enter");

        // Always returns false, so the enclosing panel also processes the return key after the
        // state here has been reset.
        boolean handled = false;

        /**
         * Depending on the mode, pass the event to one of the componenets
         */
        switch (currMode)
        {
        case MODE_TIME_FORMAT_VIEW:
            /**
             * Go back to the earlier state
             */
            currMode = MODE_DATE_TIME_SETTINGS_VIEW;
            setFocusToButton(TIME_FORMAT_BUTTON);
            focussedButton = TIME_FORMAT_BUTTON;
            timeFormatView.removeFocus();
            timeFormatView.highlightSelectedTimeFormat();
            break;
        case MODE_TIME_ZONE_VIEW:
            /**
             * Go back to the earlier state
             */
            currMode = MODE_DATE_TIME_SETTINGS_VIEW;
            setFocusToButton(TIMEZONE_BUTTON);
            focussedButton = TIMEZONE_BUTTON;
            timeZoneView.removeFocus();
            break;
        case MODE_CALENDAR_VIEW:
            /** Calendar View */
            calendarView.processReturnKey();
            /**
             * Go back to the earlier state
             */
            setFocusToButton(CALENDAR_BUTTON);
            focussedButton = CALENDAR_BUTTON;
            currMode = MODE_DATE_TIME_SETTINGS_VIEW;
            break;
        case MODE_DATE_TIME_SETTINGS_VIEW:
            /**
             * No need to handle Return Key Press here, as this Return Key Press will be
             * handled at OSDMenuPanel Level
             */
            hideSubContainerView();
            // Leaving with the return key clears any sub view and highlight, and resets the focus
            // state the same way as hideView.
            removeFocusFromButton(focussedButton);
            focussedButton = AUTO_MANUAL_BUTTON;
            focusStatus = false; // now we have left from this conatiner
            break;
        }

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: processReturnKey(): Exit");

        return handled;
    }

    /**
     * This will notify that text is changed
     */
    public final void handleTextChangedEvent(HTextEvent e)
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: handleTextChangedEvent():Enter " + e.getID());

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: handleTextChangedEvent(): Exit");
    }

    /**
     * This will format int to string.
     */
    public String formatIntToString(int i)
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: formatIntToString(): Enter");

        // Pads the number to at least two digits. For example, 5 gives "05", 12 gives "12" and 123
        // gives "123".
        DecimalFormat format = new DecimalFormat("00");
        String sFormat = format.format(i);

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "DateTimeSettings Menu: formatIntToString(): Enter");

        return sFormat;
    }

    /**
     * To change the button title oasper the language
     */
    public void changeMenuNames()
    {
        for (int index = 0; index < TIME_SETTINGS_BUTTON_TEXT.length; ++index)
        {
            // The calendar button is kept apart, and the time and time zone buttons show values,
            // not names.
            if ((CALENDAR_BUTTON == index) || (TIME_FORMAT_BUTTON == index) || (TIMEZONE_BUTTON == index))
            {
                continue;
            }
            dateTimeSettingsButtons[index].setTextContent(Translator.getString(TIME_SETTINGS_BUTTON_TEXT[index]),
                    HVisible.ALL_STATES);
        }

        calendarButton.setTextContent(Translator.getString(CALENDAR_BUTTON_TEXT), HVisible.ALL_STATES);

        setTimeButton.setTextContent(Translator.getString(SET_TIME_BUTTON_TEXT), HVisible.ALL_STATES);

        calendarView.updateNames();
        timeZoneView.updateNames();
        timeFormatView.updateNames();
    }

    /**
     * @return Returns the calendarView.
     */
    public CalendarView getCalendarView()
    {
        return calendarView;
    }

    /**
     * @return Returns the timeZoneView.
     */
    public TimeZoneView getTimeZoneView()
    {
        return timeZoneView;
    }

    /**
     * @return Returns the timeFormatView.
     */
    public TimeFormatView getTimeFormatView()
    {
        return timeFormatView;
    }

    /**
     * Set's the Time Mode Selection Based On The Selection Existing In System.
     * Settings.
     */
    public void setTimeSelectionInMenu()
    {
        // Uses the same mapping as the constructor: a SystemSettings value of 1 means auto, and
        // any other value means manual.
        if (1 == systemSettings.getTimeMode())
        {
            timeMode = TIME_MODE_AUTO;// drop down menu needs to be selected according to
            // actual selection
        }
        else
        {
            timeMode = TIME_MODE_MANUAL;
        }
        // Refreshes the buttons for the stored mode, then reloads the time format view and the
        // time button text.
        setTimeModeSelection();

        timeFormatView.loadInitialValues();
        timeFormatView.setButtonSelected();
        updateTimeFormat(timeFormatView.getSelectedTimeFormat());

    }

    /**
     * Loads the background image.
     */
    public void loadBackgroundImage()
    {
        MediaTracker tracker = new MediaTracker(this);
        blueButtonBackgroundImage = Toolkit.getDefaultToolkit().createImage(blueButtonBackgroundImagePath);
        blueButtonBackgroundImageWithArrow = Toolkit.getDefaultToolkit().createImage(
                blueButtonBackgroundImageWithArrowPath);
        yellowButtonBackgroundImage = Toolkit.getDefaultToolkit().createImage(yellowButtonBackgroundImagePath);
        yellowButtonBackgroundImageWithArrow = Toolkit.getDefaultToolkit().createImage(
                yellowButtonBackgroundImageWithArrowPath);
        daylightButtonBackgroundImage = Toolkit.getDefaultToolkit().createImage(daylightButtonBackgroundImagePath);

        backgroundImage = Toolkit.getDefaultToolkit().createImage(
                "./lib/images/menu/dateandtime/mainContainer.jpg");

        tracker.addImage(blueButtonBackgroundImage, 0);
        tracker.addImage(yellowButtonBackgroundImage, 1);
        tracker.addImage(backgroundImage, 2);
        tracker.addImage(blueButtonBackgroundImageWithArrow, 3);
        tracker.addImage(yellowButtonBackgroundImageWithArrow, 4);
        tracker.addImage(daylightButtonBackgroundImage, 5);
        try
        {
            // Blocks until all six images are loaded, so buttons never show with a half-loaded
            // image. If interrupted, the error is only logged and some images may still be
            // incomplete.
            tracker.waitForAll();

        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
            System.err.println("EXCEPTION WHILE LOADING DATE AND TIME BUTTON BACKGROUND IMAGE");
        }
    }

    /**
     * flush the background image
     */
    public void flushBackgroungImage()
    {
        backgroundImage.flush();
    }

    /**
     * Saves the selected time zone
     * 
     */
    public void saveSelectedTimeZone()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "TimeZoneView:saveSelected() Entry ");

        timeZoneView.writeTimeZone(timeZoneIndex);

        try
        {
            // TIME_ZONE_CODE is indexed in parallel with RAPPConstant.TIMEZONES, so both arrays
            // need the same order and length.
            int timeZoneCode = TimeZoneView.TIME_ZONE_CODE[timeZoneIndex];
            systemSettings.setTimeZone(timeZoneCode);
        }
        catch (MenuConfigException e)
        {
            // A failure to store the code is only logged. The preference written just above is
            // kept.
            Debug.error("got exception" + e);
        }

        if (Debug.enableDebug)
            Debug.trace(Debug.COMMON, "TimeZoneView:saveSelected() Exit ");
    }

    public static Image getBlueButtonBackgroundImageWithArrow()
    {
        return blueButtonBackgroundImageWithArrow;
    }

    public static Image getYellowButtonBackgroundImageWithArrow()
    {
        return yellowButtonBackgroundImageWithArrow;
    }

}
