package com.fenrovex.applications.osd.setup;

import com.fenrovex.applications.common.CommonListener;
import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.util.CalendarView;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.Clock;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDGraphicsButton;
import com.fenrovex.applications.osd.util.OSDSinglelineEntry;
import com.fenrovex.applications.osd.util.OSDTextButton;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.DateUtilities;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPTime;
import com.fenrovex.menuconfiguration.MenuConfigException;
import com.fenrovex.menuconfiguration.SystemSettings;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Rectangle;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

import org.havi.ui.HStaticText;
import org.havi.ui.HVisible;
import org.havi.ui.event.HTextEvent;

/**
 * Description: Creates a Container that holds the Array of DateTimeSettings
 * Buttons. Inherits the OSDContainer class.
 */
public class DateTimeSettings extends OSDContainer {

	/**
	 * The serial version used for serialization.
	 * 
	 */
	public static final long serialVersionUID = 1L;

	/** Time format button. */
	public static final int TIME_FORMAT_BUTTON = 0;

	/** Time zone button */
	public static final int TIMEZONE_BUTTON = 1;

	/** Auto button */
	public static final int AUTO_BUTTON = 2;

	/** Daylight saving button */
	public static final int DAYLIGHT_BUTTON = 3;

	/** Manual button */
	public static final int MANUAL_BUTTON = 4;

	/** Calendar button */
	public static final int CALENDAR_BUTTON = 5;

	/** Set time button */
	public static final int SET_TIME_BUTTON = 6;

	/** Hour entry button */
	public static final int HOUR_BUTTON = 7;

	/** Minute entry button */
	public static final int MINUTE_BUTTON = 8;

	/** Seconds button */
	public static final int SECONDS_BUTTON = 9;

	/** AM/PM button */
	public static final int AM_PM_BUTTON = 10;

	/** Auto time mode */
	public static final int TIME_MODE_AUTO = 0;

	/** Manual time mode */
	public static final int TIME_MODE_MANUAL = 1;

	/** Time Format View */
	public static final int MODE_TIME_FORMAT_VIEW = 0;

	/** Time Zone View */
	public static final int MODE_TIME_ZONE_VIEW = 1;

	/** Calendar View */
	public static final int MODE_CALENDAR_VIEW = 2;

	/** DateTime Settings View */
	public static final int MODE_DATE_TIME_SETTINGS_VIEW = 3;

	/** maximum number of text items. */
	public static final int MAX_NUM_TXTS = 2;

	/** Maximum hour value. */
	public static final int MAX_12_HOUR_VAL = 12;

	/** Minimum number of hours. */
	public static final int MIN_HOUR_VAL = 0;

	/** Time Format Sub Container */
	public static final int TIME_FORMAT_SUBCONTAINER = 0;

	/** Time Zone Sub Container */
	public static final int TIME_ZONE_SUBCONTAINER = 1;

	/** Calendar Sub Container */
	public static final int CALENDAR_SUBCONTAINER = 2;

	/** The time format key. */
	public static final String TIME_FORMAT_KEY = "Hour Format";

	/** The time zone key. */
	public static final String TIME_ZONE_KEY = "Time zone";

	/** The time mode key. */
	public static final String TIME_MODE_KEY = "help";

	/** Array for TIME FORMAT TEXT ITEMS */
	public static final String[] TIME_FORMAT_TEXT = new String[] { "24_HOUR",
			"12_HOUR", };

	/** Array for Buttons TEXT for DATE_TIME SETTINGS */
	public static final String[] TIME_SETTINGS_BUTTON_TEXT = new String[] {
			"Time Format", "TIME_ZONE", "AUTO", "DL_SAVING", "MANUAL", };

	/** Array for selectable state of date Time Settings Buttons */
	public static final boolean[] TIME_SETTINGS_SELECT_OPTION = new boolean[] {
			true, true, true, true, true, false, };

	/** String to hold name of SET TIME Button TEXT. */
	public static final String SET_TIME_BUTTON_TEXT = "SET_DATE_TIME";

	/** Calendar Button TEXT. */
	public static final String CALENDAR_BUTTON_TEXT = "CALENDAR";

	/** Bounds of the date time settings container. */
	public static final Rectangle DATE_TIME_SETTINGS_BOUNDS_RECT = OSDConstants.DATETIMESET_BOUNDS;

	public static final int DATE_LABEL_X_POS = ChangeResolution
			.changeXCoordinate(70);

	public static final int DATE_LABEL_Y_POS = ChangeResolution
			.changeYCoordinate(10);

	public static final int DATE_LABEL_WIDTH = ChangeResolution
			.changeXCoordinate(200);

	public static final int DATE_LABEL_HEIGHT = ChangeResolution
			.changeYCoordinate(50);

	public static final int HOUR_LABEL_X_POS = ChangeResolution
			.changeXCoordinate(100);

	public static final int HOUR_LABEL_Y_POS = ChangeResolution
			.changeYCoordinate(45);

	public static final int HOUR_LABEL_WIDTH = ChangeResolution
			.changeXCoordinate(60);

	public static final int HOUR_LABEL_HEIGHT = ChangeResolution
			.changeYCoordinate(50);

	public static final int MINUTE_LABEL_X_POS = ChangeResolution
			.changeXCoordinate(150);

	public static final int MINUTE_LABEL_Y_POS = ChangeResolution
			.changeYCoordinate(45);

	public static final int MINUTE_LABEL_WIDTH = ChangeResolution
			.changeXCoordinate(60);

	public static final int MINUTE_LABEL_HEIGHT = ChangeResolution
			.changeYCoordinate(50);

	public static final int SECOND_LABEL_X_POS = ChangeResolution
			.changeXCoordinate(195);

	public static final int SECOND_LABEL_Y_POS = ChangeResolution
			.changeYCoordinate(45);

	public static final int SECOND_LABEL_WIDTH = ChangeResolution
			.changeXCoordinate(60);

	public static final int SECOND_LABEL_HEIGHT = ChangeResolution
			.changeYCoordinate(50);
	public static final int FORMAT_LABEL_X_POS = ChangeResolution
			.changeXCoordinate(225);

	public static final int FORMAT_LABEL_Y_POS = ChangeResolution
			.changeYCoordinate(45);

	public static final int FORMAT_LABEL_WIDTH = ChangeResolution
			.changeXCoordinate(60);

	public static final int FORMAT_LABEL_HEIGHT = ChangeResolution
			.changeYCoordinate(50);

	public static final int TIME_ZONE_VIEW_X_POS = ChangeResolution
			.changeXCoordinate(320);

	public static final int TIME_ZONE_VIEW_Y_POS = ChangeResolution
			.changeYCoordinate(10);

	public static final int TIME_ZONE_VIEW_WIDTH = ChangeResolution
			.changeXCoordinate(750);

	public static final int TIME_ZONE_VIEW_HEIGHT = ChangeResolution
			.changeYCoordinate(475);

	public static final int HH_TEXT_X_POS = ChangeResolution
			.changeXCoordinate(30);

	public static final int HH_TEXT_Y_POS = ChangeResolution
			.changeYCoordinate(406);

	public static final int HH_TEXT_WIDTH = ChangeResolution
			.changeXCoordinate(50);

	public static final int HH_TEXT_HEIGHT = ChangeResolution
			.changeYCoordinate(35);

	public static final int MM_TEXT_X_POS = ChangeResolution
			.changeXCoordinate(100);

	public static final int SS_TEXT_X_POS = ChangeResolution
			.changeXCoordinate(170);

	public static final int HOUR_ENTRY_X_POS = ChangeResolution
			.changeXCoordinate(30);

	public static final int HOUR_ENTRY_Y_POS = ChangeResolution
			.changeYCoordinate(440);

	public static final int HOUR_ENTRY_WIDTH = ChangeResolution
			.changeXCoordinate(50);

	public static final int HOUR_ENTRY_HEIGHT = ChangeResolution
			.changeYCoordinate(35);

	public static final int MIN_ENTRY_X_POS = ChangeResolution
			.changeXCoordinate(100);

	public static final int SEC_ENTRY_X_POS = ChangeResolution
			.changeXCoordinate(170);

	public static final int AMPM_ENTRY_X_POS = ChangeResolution
			.changeXCoordinate(240);

	public static final int TOP_LINE_X_POS = ChangeResolution
			.changeXCoordinate(5);

	public static final int TOP_LINE_Y_POS = ChangeResolution
			.changeYCoordinate(90);

	public static final int TOP_LINE_WIDTH = ChangeResolution
			.changeXCoordinate(320);

	public static final int TOP_LINE_HEIGHT = ChangeResolution
			.changeYCoordinate(2);

	public static final int MID_LINE_Y_POS = ChangeResolution
			.changeYCoordinate(202);

	public static final int BOTTOM_LINE_Y_POS = ChangeResolution
			.changeYCoordinate(305);

	public static final int SET_TIME_BUTTON_X_POS = ChangeResolution
			.changeXCoordinate(28);

	public static final int SET_TIME_BUTTON_Y_POS = ChangeResolution
			.changeYCoordinate(490);

	public static final int SET_TIME_BUTTON_WIDTH = ChangeResolution
			.changeXCoordinate(265);

	public static final int SET_TIME_BUTTON_HEIGHT = ChangeResolution
			.changeYCoordinate(36);

	public static final int CALENDAR_VIEW_X_POS = ChangeResolution
			.changeXCoordinate(320);

	public static final int CALENDAR_VIEW_Y_POS = ChangeResolution
			.changeYCoordinate(100);

	public static final int CALENDAR_VIEW_WIDTH = ChangeResolution
			.changeXCoordinate(500);

	public static final int CALENDAR_VIEW_HEIGHT = ChangeResolution
			.changeYCoordinate(330);

	/** Shared instance */
	static DateTimeSettings dateTimeSettings = null;

	/** Array of date time settings buttons. */
	OSDTextButton dateTimeSettingsButtons[];

	/** Set TIME OSDTextButton */
	OSDTextButton setTimeButton;

	/** Calendar button */
	OSDTextButton calendarButton;

	/** SubContainer */
	OSDContainer timeZoneContainer;

	/** SubContainer */
	OSDContainer timeFormatContainer;

	/** SubContainer */
	OSDContainer calendarContainer;

	/** Parent Container */
	OSDContainer dateTimeSettingsContainer;

	/** CalendarView object */
	CalendarView calendarView;

	/** Time Format View */
	TimeFormatView timeFormatView;

	/** TimeZoneView object */
	TimeZoneView timeZoneView;

	/** Shared listener instance. */
	private static CommonListener listener = null;

	/** To hold the minutes. */
	private int minutes = 0;

	/** To hold the seconds. */
	private int seconds = 0;

	/** To hold the hours. */
	private int hours = 0;

	/** holds the present time mode option. */
	private int timeMode;

	/** current Mode */
	private int currMode;

	/** holds the currently focussed button. */
	private int focussedButton = TIME_FORMAT_BUTTON;

	/** holds the currently shown sub container. */
	private int currShownSubContainer = 0;

	/** holds the reference of the parent container */
	private Container parentContainer;

	/** For focus*/
	private boolean focusStatus;

	/** Clock Labels */
	private HStaticText hrLabel;

	private HStaticText minLabel;

	private HStaticText secLabel;

	private HStaticText dateLabel;

	private HStaticText formatLabel;

	private OSDSinglelineEntry ampmEntry;

	private HStaticText hhText;

	private HStaticText mmText;

	private HStaticText ssText;

	private OSDSinglelineEntry hourEntry;

	private OSDSinglelineEntry minEntry;

	private OSDSinglelineEntry secEntry;

	private OSDGraphicsButton lineTop;

	private OSDGraphicsButton lineMiddle;

	private OSDGraphicsButton lineBottom;

	/** holds the present time format option (0 = 24 hour, 1 = 12 hour). */
	private int timeFormat = 0;

	/** The clock. */
	private Clock clock; // To display the System Clock

	/** object for accessing SystemSettings */
	SystemSettings systemSettings = null;

	/** Constructor. */
	public DateTimeSettings() {

		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettings: constructor: Enter ");
		}

		// Only TIME_FORMAT_BUTTON to MANUAL_BUTTON live in this array. The calendar, set-time and
		// time entries are separate fields even though they share the numbering.
		OSDTextButton[] timesettingsbutton = new OSDTextButton[MANUAL_BUTTON + 1];

		try {
			this.systemSettings = SystemSettings.createInstance();
		} catch (MenuConfigException e) {
			Debug.error("DateTimeSettings: Got an exception", e);
			e.printStackTrace();
		}

		this.dateTimeSettingsButtons = timesettingsbutton;

		// system time mode 1 is the automatic mode
		if (1 == systemSettings.getTimeMode()) {
			this.timeMode = TIME_MODE_AUTO;
		} else {
			this.timeMode = TIME_MODE_MANUAL;
		}

		this.currMode = MODE_DATE_TIME_SETTINGS_VIEW;

		minutes = seconds = hours = 0;

		setBounds(DATE_TIME_SETTINGS_BOUNDS_RECT);

		focusStatus = false;
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettings: constructor: Exit ");
		}
	}

	/**
	 * This function is used to setParent Container details.
	 * 
	 * @param container
	 */
	public void setParentContainer(Container container) {
		this.parentContainer = container;
	}

	/**
	 * This function is used to set the shared listener instance.
	 * 
	 */
	public void setListener(CommonListener listener) {
		DateTimeSettings.listener = listener;
	}

	/**
	 * This function is used to get the shared listener instance.
	 * 
	 */
	public static CommonListener getListener() {
		return listener;
	}

	/**
	 * This function is used to locate the Mode in which the menu is traversing
	 * at the moment.
	 * 
	 * @return current Mode
	 */
	public int getMode() {
		return currMode;
	}

	/**
	 * This function is used to change the Time Mode.
	 * 
	 * @param mode
	 */
	public void writeTimeMode(int mode) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings:setTimeMode():Enter");
		}
		
		// write the current time mode onto the property
		CommonUtils.writeToPref(TIME_MODE_KEY, String.valueOf(mode));
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
			"DateTimeSettings:setTimeMode():Exit");
		}
	}

	/**
	 * This function is used to get particular button name.
	 * 
	 * @return focussedButton
	 */
	public int getFocussedButton() {
		return focussedButton;
	}

	/**
	 * This function is used to update time format.
	 * 
	 * @param timeFormat
	 */
	public void updateTimeFormat(int timeFormat) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: updateTimeFormat(): Enter ");
		}

		// update the selected time
		this.timeFormat = timeFormat;

		// update the time format
		dateTimeSettingsButtons[TIME_FORMAT_BUTTON]
				.setTextContent(Translator.getString(
						TIME_FORMAT_TEXT[timeFormat]), HVisible.ALL_STATES);
		updateAmPmEntry();
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: updateTimeFormat(): Exit ");
		}
	}

	private void updateAmPmEntry() {
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: updateAmPmEntry(): Enter ");
		}

		// The AM/PM entry can be edited only in 12-hour format and manual mode. In auto mode
		// neither branch runs, and the entry keeps whatever state setAutoTimeModeView left it in.
		if (timeFormat == 1 && timeMode == TIME_MODE_MANUAL) {
			ampmEntry.setSelectable(true);
			ampmEntry.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
			ampmEntry.setEditMode(true);
			// The clock is read again before the labels are refreshed, so they show the current
			// time in the new format.
			clock.setTime();
			clock.set12HrFormat();
			updateHourLabel();
			updateMinLabel();
						
			updateSecLabel();
			updateDateLabel();
			updateTimeFormatLabel();

		} else if (timeFormat == 0 && timeMode == TIME_MODE_MANUAL) {
			// In 24-hour format the AM/PM entry shows a "--" placeholder and cannot take focus.
			ampmEntry.setTextContent("--", HVisible.ALL_STATES);
			ampmEntry.setSelectable(false);
			ampmEntry.setEditMode(false);
			
			clock.setTime();
			updateHourLabel();
			updateMinLabel();
			updateSecLabel();
			updateDateLabel();
			updateTimeFormatLabel();

		}
		ampmEntry.repaint();
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: updateAmPmEntry(): Exit ");
		}
	}
	
	/** This method is used to initialise all the GUI elements of time format. */
	public void initGUI() {

		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettings: initGUI(): Enter ");
		}
		// set the bounds
		setBounds(0, OSDConstants.DATETIME_CONTAINER_Y_POS,
				OSDConstants.SUB_PANEL_IMAGE_FOR_TWO_WIDTH
						- OSDConstants.DATETIME_CONTAINER_WIDTH_OFFSET,
				OSDConstants.SUB_PANEL_IMAGE_FOR_TWO_HEIGHT
						+ OSDConstants.DATETIME_CONTAINER_HEIGHT_OFFSET);

		// set component properties
		setStyle(1);
		setForeground(OSDConstants.CONTAINER_FGCOLOR);
		setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
		setFont(OSDConstants.LABEL_FONT);

		// init the clock labels for time, date
		initClockLabels();

		// to draw the lines
		drawLines();

		// init the time format view
		initTimeFormatView();

		// init the calendar view
		initCalendarView();

		// init the time zone view
		initTimeZoneView();
		// The buttons are stacked down from this rectangle, each placed one height plus the
		// vertical gap below the one before. The calendar button then goes in the slot that
		// follows the last of them.
		Rectangle bounds = new Rectangle(
				OSDConstants.LEVELT3_BUTTONS_BOUNDS);
		// creates textbuttons in for loop

		for (int btnCntr = 0; btnCntr < TIME_SETTINGS_BUTTON_TEXT.length; btnCntr++) {

			// to create the buttons
			dateTimeSettingsButtons[btnCntr] = createOSDTextButtonsOfContainer(
					this, bounds,
					Translator.getString(TIME_SETTINGS_BUTTON_TEXT[btnCntr]),
					TIME_SETTINGS_SELECT_OPTION[btnCntr]);

			// locate the button bounds
			bounds.y = bounds.y + bounds.height
					+ OSDConstants.TIME_MENU_VERTICAL_GAP
					- ChangeResolution.changeYCoordinate(4);
		}

		// get the time format value
		timeFormat = timeFormatView.getSelectedTimeFormat();
		dateTimeSettingsButtons[TIME_FORMAT_BUTTON]
				.setTextContent(Translator.getString(
						TIME_FORMAT_TEXT[timeFormat]), HVisible.ALL_STATES);

		// to create the button
		calendarButton = createOSDTextButtonsOfContainer(this, bounds,
				Translator.getString("CALENDAR"), false);

		// to create the button
		setTimeButton = createOSDTextButtonsOfContainer(this, new Rectangle(
				SET_TIME_BUTTON_X_POS, SET_TIME_BUTTON_Y_POS,
				SET_TIME_BUTTON_WIDTH, SET_TIME_BUTTON_HEIGHT), Translator
				.getString(SET_TIME_BUTTON_TEXT), false);

		// to create the time entry buttons
		createTimeEntryButtons();

		// This must follow createTimeEntryButtons, because it uses ampmEntry, and initClockLabels,
		// because it uses the clock; with either missing it fails on null.
		updateAmPmEntry();

		// to update the time details
		updateTimeDetails();
		// to set the auto time mode view
		if (TIME_MODE_AUTO == timeMode) {
			setAutoTimeModeView();
		} else {
			setManualTimeModeView();
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettings: initGUI(): Exit ");
		}
	}

	/** This Method is used to initialize the TimeZone Container. */
	private void initTimeZoneView() {
		// to create the Time Zone object
		timeZoneView = new TimeZoneView(this);
		timeZoneView.setForeground(OSDConstants.CONTAINER_BGCLR_HILITE);
		timeZoneView.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
		timeZoneView.setFont(OSDConstants.LABEL_FONT);

		// locate the bounds of the timezone container
		timeZoneView.setBounds(TIME_ZONE_VIEW_X_POS, TIME_ZONE_VIEW_Y_POS,
				TIME_ZONE_VIEW_WIDTH, TIME_ZONE_VIEW_HEIGHT);
		// initially it should not be visible

		timeZoneView.setVisible(false);
		// added to parent
		parentContainer.add(timeZoneView);

	}

	/** This Method is used to initialize the clock Labels. */
	private void initClockLabels() {

		if (Debug.enableDebug) {
			Debug
					.trace(Debug.COMMON,
							"DateTimeSettings: initClockLabels(): Enter ");
		}
		// to create the date label
		dateLabel = new HStaticText();

		// to locate the bounds
		dateLabel.setBounds(DATE_LABEL_X_POS, DATE_LABEL_Y_POS,
				DATE_LABEL_WIDTH, DATE_LABEL_HEIGHT);

		// to create the hour label
		hrLabel = new HStaticText();

		// to locate the bounds
		hrLabel.setBounds(HOUR_LABEL_X_POS, HOUR_LABEL_Y_POS,
				HOUR_LABEL_WIDTH, HOUR_LABEL_HEIGHT);

		// to create the minute label
		minLabel = new HStaticText();

		// to locate the bounds
		minLabel.setBounds(MINUTE_LABEL_X_POS, MINUTE_LABEL_Y_POS,
				MINUTE_LABEL_WIDTH, MINUTE_LABEL_HEIGHT);

		// to create the sec label
		secLabel = new HStaticText();

		// to locate the bounds
		secLabel.setBounds(SECOND_LABEL_X_POS, SECOND_LABEL_Y_POS,
				SECOND_LABEL_WIDTH, SECOND_LABEL_HEIGHT);

		// to create the format label
		formatLabel = new HStaticText();

		// to locate the bounds
		formatLabel.setBounds(FORMAT_LABEL_X_POS, FORMAT_LABEL_Y_POS,
				FORMAT_LABEL_WIDTH, FORMAT_LABEL_HEIGHT);

		clock = new Clock(this);
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettings: initClockLabels(): Exit ");
		}

	}

	/**
	 * This Method is used to create the text entry buttons for handling date
	 * time settings view.
	 */
	private void createTimeEntryButtons() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettings: createTimeEntryButtons(): Enter ");
		}
		// to get the bounds for time entry buttons
		Rectangle rect = OSDConstants.TIMEENTRY_BOUNDS_RECT;

		// to create the label
		hhText = new HStaticText();

		// to set font for the hhtext
		hhText.setFont(OSDConstants.LABEL_FONT);

		// to set background for the hhtext
		hhText.setBackground(Color.white);

		// to set the horizontal alignment
		hhText.setHorizontalAlignment(HVisible.HALIGN_CENTER);

		// to set the text
		hhText.setTextContent(Translator.getString("HH"), HVisible.ALL_STATES);

		// locate the bounds of the label
		hhText.setBounds(HH_TEXT_X_POS, HH_TEXT_Y_POS, HH_TEXT_WIDTH,
				HH_TEXT_HEIGHT);

		// create label
		mmText = new HStaticText();

		// to set font for the mmText
		mmText.setFont(OSDConstants.LABEL_FONT);

		// to set foreground for the mmText
		mmText.setForeground(Color.white);

		// to set the horizontal alignment
		mmText.setHorizontalAlignment(HVisible.HALIGN_CENTER);

		// to set the text
		mmText.setTextContent(Translator.getString("MM"), HVisible.ALL_STATES);

		// locate the bounds of the label
		mmText.setBounds(MM_TEXT_X_POS, HH_TEXT_Y_POS, HH_TEXT_WIDTH,
				HH_TEXT_HEIGHT);

		// create label
		ssText = new HStaticText();

		// to set font for the ssText
		ssText.setFont(OSDConstants.LABEL_FONT);

		// to set foreground for the ssText
		ssText.setForeground(Color.white);

		// to set the horizontal alignment
		ssText.setHorizontalAlignment(HVisible.HALIGN_CENTER);

		// to set the text
		ssText.setTextContent(Translator.getString("SS"), HVisible.ALL_STATES);

		// locate the bounds of the label
		ssText.setBounds(SS_TEXT_X_POS, HH_TEXT_Y_POS, HH_TEXT_WIDTH,
				HH_TEXT_HEIGHT);

		//add the mm, hh and ss texts
		add(hhText);
		add(mmText);
		add(ssText);

		// Hour, minute, second and AM/PM entries
        hourEntry = createSingleLineEntryOfContainer(this, new Rectangle(HOUR_ENTRY_X_POS,
                HOUR_ENTRY_Y_POS, HOUR_ENTRY_WIDTH, HOUR_ENTRY_HEIGHT),
        		3, 2);
        hourEntry.setTextContent(formatIntToString(hours), HVisible.ALL_STATES);

        minEntry = createSingleLineEntryOfContainer(this, new Rectangle(MIN_ENTRY_X_POS,
                HOUR_ENTRY_Y_POS, HOUR_ENTRY_WIDTH, HOUR_ENTRY_HEIGHT),
        		3, 2);
        minEntry.setTextContent(formatIntToString(minutes), HVisible.ALL_STATES);

        secEntry = createSingleLineEntryOfContainer(this, new Rectangle(SEC_ENTRY_X_POS,
                HOUR_ENTRY_Y_POS, HOUR_ENTRY_WIDTH, HOUR_ENTRY_HEIGHT),
        		3, 2);
        secEntry.setTextContent(formatIntToString(seconds), HVisible.ALL_STATES);

        ampmEntry = createSingleLineEntryOfContainer(this, new Rectangle(AMPM_ENTRY_X_POS,
                HOUR_ENTRY_Y_POS, HOUR_ENTRY_WIDTH, HOUR_ENTRY_HEIGHT),
        		3, 2);
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettings: createTimeEntryButtons(): Exit ");
		}
	}

	/** This Method is used to draw lines. */
	private void drawLines() {

		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettings: drawLines(): Enter ");
		}
		// to create the top line
		lineTop = createLineButtonOfContainer(this,
				new Rectangle(TOP_LINE_X_POS, TOP_LINE_Y_POS, TOP_LINE_WIDTH,
						TOP_LINE_HEIGHT));

		// to create the middle line
		lineMiddle = createLineButtonOfContainer(this,
				new Rectangle(TOP_LINE_X_POS, MID_LINE_Y_POS, TOP_LINE_WIDTH,
						TOP_LINE_HEIGHT));

		// to create the bottom line
		lineBottom = createLineButtonOfContainer(this,
				new Rectangle(TOP_LINE_X_POS, BOTTOM_LINE_Y_POS,
						TOP_LINE_WIDTH, TOP_LINE_HEIGHT));
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettings: drawLines(): Exit ");
		}

	}

	/** This method is used to init the Calendar View. */
	private void initCalendarView() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: initCalendarView(): Enter ");
		}
		// to create calendar view
		calendarView = new CalendarView(listener);
		calendarView.setForeground(OSDConstants.CONTAINER_BGCLR_HILITE);
		calendarView.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
		calendarView.setFont(OSDConstants.LABEL_FONT);

		// locate the bounds
		calendarView.setBounds(CALENDAR_VIEW_X_POS, CALENDAR_VIEW_Y_POS,
				CALENDAR_VIEW_WIDTH, CALENDAR_VIEW_HEIGHT);

		// set invisible
		calendarView.setVisible(false);

		// to add calendarView to parent
		parentContainer.add(calendarView);
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: initCalendarView(): Exit ");
		}
	}

	/** This method is used to init the Time Format view. */
	private void initTimeFormatView() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: initTimeFormatView(): Enter ");
		}
		// The clock passed in is created in initClockLabels, so that method has to run before this
		// one.
		timeFormatView = new TimeFormatView(clock); 
		// to add timeFormatView to parent
		parentContainer.add(timeFormatView);
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: initTimeFormatView(): Exit ");
		}
	}

	/** This method is used to add the clock components to display the labels. */
	public void addClockLabels() {
		add(dateLabel);
		add(hrLabel);
		add(minLabel);
		add(secLabel);
		add(formatLabel);

	}

	/** This Method is used to update time details. */
	public void updateTimeDetails() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: updateTimeDetails(): Enter");
		}
		// to get the current date
		Date date = RAPPTime.getInstance().getCurrentDate();

		// create calendar object
		Calendar calendar = Calendar.getInstance();

		// is date is not null
		if (date != null) {
			// set date to calendar
			calendar.setTime(date);
		}
		// date is null
		else {
			Debug
					.error("Date is null while calling updateTimeDetails in SetUpSettingsView");
		}

		// to set the date in calendar view of IOSDs
		calendarView.setDate(calendar.get(Calendar.DATE));
		calendarView.setMonth(calendar.get(Calendar.MONTH));
		calendarView.setYear(calendar.get(Calendar.YEAR));

		// to update the date and time to calendar buttons
		calendarButton.setTextContent(DateUtilities
				.convertDate2StrDate(RAPPTime.getInstance().getCurrentDate()),
				HVisible.ALL_STATES);

		// to set the hour, min, format to the labels based on the date
		String minText = null;

		// If the time format is 12 hours
		if (timeFormat == 1) {
			// update the hour entry with hours of 12 format

			hourEntry.setEditMode(true);

			// to get the hours
			hours = calendar.get(Calendar.HOUR);

			// the time is 00:00
			if (hours == 0) {
				// Calendar.HOUR gives 0 for both midnight and noon; a 12-hour display shows that
				// as 12, while AM or PM is decided from HOUR_OF_DAY below.
				hours = 12;
			}

			// to format the hours
			String text = formatIntToString(hours);

			// set the text to hour entry
			hourEntry.setTextContent(text, HVisible.ALL_STATES);

			// to display am or pm
			ampmEntry.setEditMode(true);
			// HOUR_OF_DAY 12..23 is PM and 0..11 is AM, so 12:30 shows as 12 PM and 00:30 as 12
			// AM.
			if (calendar.get(Calendar.HOUR_OF_DAY) >= 12) {
				// Edit mode is turned on around each setTextContent on the entries and off again
				// afterwards, so the text can be written and the field is then left not editing.
				ampmEntry.setTextContent("PM", HVisible.ALL_STATES);
			} else {
				ampmEntry.setTextContent("AM", HVisible.ALL_STATES);
			}
			ampmEntry.setEditMode(false);
			dateTimeSettingsButtons[TIME_FORMAT_BUTTON].setTextContent(
					Translator.getString(TIME_FORMAT_TEXT[timeFormat]),
					HVisible.ALL_STATES);
		} // If the time format is 24 hours
		else if (timeFormat == 0) {

			hourEntry.setEditMode(true);

			dateTimeSettingsButtons[TIME_FORMAT_BUTTON].setTextContent(
					Translator.getString(TIME_FORMAT_TEXT[timeFormat]),
					HVisible.ALL_STATES);
			ampmEntry.setEditMode(true);
			ampmEntry.setTextContent("--", HVisible.ALL_STATES);
			ampmEntry.setEditMode(false);
			// update the hour entry with hours of 24 format
			hours = calendar.get(Calendar.HOUR_OF_DAY);
			// to format the hours
			String text = formatIntToString(hours);

			// set the text to hour entry
			hourEntry.setTextContent(text, HVisible.ALL_STATES);

		}
		hourEntry.setEditMode(false);
		minEntry.setEditMode(true);
		// to get the min
		minutes = calendar.get(Calendar.MINUTE);

		// to format the minutes
		minText = formatIntToString(minutes);

		// to set the minutes text
		minEntry.setTextContent(minText, HVisible.ALL_STATES);
		minEntry.setEditMode(false);
		secEntry.setEditMode(true);
		// to get the seconds
		seconds = calendar.get(Calendar.SECOND);

		// to format the seconds
		String secText = formatIntToString(seconds);

		// to set the seconds text
		secEntry.setTextContent(secText, HVisible.ALL_STATES);
		secEntry.setEditMode(false);
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: updateTimeDetails(): Exit");
		}
	}

	/** This method is used to set the System Time Mode View to Manual. */
	private void setManualTimeModeView() {

		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: setManualTimeModeView(): Enter");
		}
		// Set the altered attributes of the component
		calendarButton.setSelectable(true);
		calendarButton.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
			
		hourEntry.setSelectable(true);
		hourEntry.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);

		minEntry.setSelectable(true);
		minEntry.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);

		secEntry.setSelectable(true);
		secEntry.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
		
		setTimeButton.setSelectable(true);
		setTimeButton.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);

		dateTimeSettingsButtons[AUTO_BUTTON].setSelectable(true);
		dateTimeSettingsButtons[AUTO_BUTTON]
				.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
		dateTimeSettingsButtons[AUTO_BUTTON].setSelected(false);
		dateTimeSettingsButtons[MANUAL_BUTTON].setSelected(true);
		dateTimeSettingsButtons[DAYLIGHT_BUTTON].setSelectable(false);

		// to update the component
		hourEntry.repaint();
		minEntry.repaint();
		secEntry.repaint();
		setTimeButton.repaint();
		calendarButton.repaint();
		dateTimeSettingsButtons[AUTO_BUTTON].repaint();
		dateTimeSettingsButtons[MANUAL_BUTTON].repaint();
		dateTimeSettingsButtons[DAYLIGHT_BUTTON].repaint();

		// The entries are filled before the AM/PM entry is enabled, so its AM or PM text is
		// already current.
		updateTimeDetails();

		if (timeFormatView != null
				&& 1 == timeFormatView.getSelectedTimeFormat()) {
			ampmEntry.setEditMode(true);
			ampmEntry.setSelectable(true);
			ampmEntry.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
			ampmEntry.repaint();
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: setManualTimeModeView(): Exit");
		}

	}

	/** This method is used to set the System Time Mode View to Auto. */
	private void setAutoTimeModeView() {

		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: setAutoTimeModeView(): Enter");
		}
		// set the text color, enable or disable options
		calendarButton.setSelectable(false);

		hourEntry.setSelectable(false);
		minEntry.setSelectable(false);
		secEntry.setSelectable(false);
		ampmEntry.setSelectable(false);

		setTimeButton.setSelectable(false);

		dateTimeSettingsButtons[AUTO_BUTTON].setSelectable(true);
		dateTimeSettingsButtons[AUTO_BUTTON].setSelected(true);
		dateTimeSettingsButtons[MANUAL_BUTTON].setSelected(false);
		dateTimeSettingsButtons[DAYLIGHT_BUTTON].setSelectable(true);
		dateTimeSettingsButtons[DAYLIGHT_BUTTON]
				.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);

		// to update the component
		hourEntry.repaint();
		minEntry.repaint();
		secEntry.repaint();
		ampmEntry.repaint();
		setTimeButton.repaint();
		calendarButton.repaint();
		dateTimeSettingsButtons[AUTO_BUTTON].repaint();
		dateTimeSettingsButtons[MANUAL_BUTTON].repaint();
		dateTimeSettingsButtons[DAYLIGHT_BUTTON].repaint();

		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: setAutoTimeModeView(): Exit");
		}
	}

	/**
	 * This Method is used to create Line Button In Container.
	 * 
	 * @param container.
	 * @param bnds.
	 * @return line button.
	 */
	public OSDGraphicsButton createLineButtonOfContainer(OSDContainer container,
			Rectangle bnds) {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.COMMON,
							"DateTimeSettings: createLineButtonOfContainer(): Enter");
		}
		// to create the line
		OSDGraphicsButton lButton = new OSDGraphicsButton();

		// set style
		lButton.setStyle(2);

		// to locate the bounds
		lButton.setBounds(bnds);

		// to add to container
		container.add(lButton);
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.COMMON,
							"DateTimeSettings: createLineButtonOfContainer(): Exit");
		}
		return lButton;
	}

	/**
	 * This Method is used to create TextButton In Container.
	 * 
	 * @param container.
	 * @param bnds.
	 * @param text
	 * @param selectable
	 * @return OSDTextButton.
	 */
	public static OSDTextButton createOSDTextButtonsOfContainer(
			 OSDContainer container, Rectangle bnds, String text,
			boolean selectable) {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.COMMON,
							"DateTimeSettings: createOSDTextButtonsOfContainer(): Enter");
		}
		// to create the text Button
		OSDTextButton tButton = new OSDTextButton();
		
		//Set display image
		tButton.setDisplayImage(OSDLoadImages.getInstance()
						.getTxtBtnGrayBGColorDrkBlue());
		//To set the text	
	    tButton.setTextContent(text, HVisible.ALL_STATES);
	    
	    // set the alignment, font, color
		tButton.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		tButton.setVerticalAlignment(HVisible.VALIGN_CENTER);
		
		tButton.setFont(OSDConstants.LABEL_FONT);
		tButton.setBackground(OSDConstants.TEXT_BUTTON_BGCOLOR);
		tButton.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);

		//Set it's style
		tButton.setStyle(17); 
		tButton.setSelectable(selectable);
		
		// add the listeners
		tButton.addKeyListener(getListener());
		tButton.addHFocusListener(getListener());

		// to add to container
		container.add(tButton);
		// locate the bounds
		tButton.setBounds((int) bnds.getX(), (int) bnds.getY(),
				(int) bnds.getWidth(), (int) bnds.getHeight());
		tButton.setVisible(true);
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: createOSDTextButtonsOfContainer(): Exit");
		}
		return tButton;
	}

	/**
	 * This Method is used to create SingleLineEntry In Container.
	 * 
	 * @param container.
	 * @param bnds.
	 * @param type
	 * @param maxChars
	 * @return OSDSinglelineEntry
	 */
	private OSDSinglelineEntry createSingleLineEntryOfContainer(
			OSDContainer container, Rectangle bnds, int type, int maxChars) {

		if (Debug.enableDebug) {
			Debug
					.trace(Debug.COMMON,
							"DateTimeSettings: createSingleLineEntryOfContainer(): Enter");
		}
		// to create the single line entry
		OSDSinglelineEntry entryField = new OSDSinglelineEntry();

		// set the number of chars
		entryField.setMaxChars(maxChars);

		// set the fore ground
		entryField.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);

		// set the style
		entryField.setStyle(type);

		// set the input type
		entryField.setType(1);

		// set the font
		entryField.setFont(new Font("TiresiasScreenfont",
				Font.PLAIN, OSDConstants.DATETIME_FONT_SIZE));

		// set the bounds
		entryField.setBounds(bnds);

		// set the font
		entryField.setFont(OSDConstants.LABEL_FONT);

		// set listeners
		entryField.addHKeyListener(getListener());
		entryField.addHTextListener(getListener());
		entryField.addHFocusListener(getListener());
		// add it to list
		container.add(entryField);
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: createSingleLineEntryOfContainer(): Exit");
		}
		return entryField;
	}

	/**
	 * This Method is used to get the Time Mode.
	 * 
	 * @return the TimeMode
	 */
	public int getTimeMode() {
		return timeMode;
	}

	/**
	 * This Method is used to set the Time Mode.
	 * 
	 * @param timeMode
	 */
	public void setTimeMode(int timeMode) {
		this.timeMode = timeMode;
	}

	/**
	 * This Method is used to get the Current Mode.
	 * 
	 * @return currMode
	 */
	public int getCurrentMode() {
		return currMode;
	}

	/**
	 * This Method is used to remove the focus from buttons.
	 * 
	 * @param remove
	 */
	private void removeFocusFromButton(int remove) {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.COMMON,
							"DateTimeSettings: removeFocusFromButton(): Enter");
		}
		// setting the background image depends on the component
		if ((TIME_FORMAT_BUTTON <= remove) && (CALENDAR_BUTTON > remove)) {
			// Indices 0..4 map to the array, 5 to the calendar button and 6 to the set-time
			// button; any other value, such as the entry indices, is ignored.
			dateTimeSettingsButtons[remove]
					.setDisplayImage(OSDLoadImages.getInstance()
							.getTxtBtnGrayBGColorDrkBlue());
			dateTimeSettingsButtons[remove].repaint();
		} else if (CALENDAR_BUTTON == remove) {
			calendarButton
					.setDisplayImage(OSDLoadImages.getInstance()
							.getTxtBtnGrayBGColorDrkBlue());
			calendarButton.repaint();
		} else if (SET_TIME_BUTTON == remove) {
			setTimeButton
					.setDisplayImage(OSDLoadImages.getInstance()
							.getTxtBtnGrayBGColorDrkBlue());
			setTimeButton.repaint();
		}
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.COMMON,
							"DateTimeSettings: removeFocusFromButton(): Exit");
		}
	}

	/**
	 * This Method is used to set focus to buttons.
	 * 
	 * @param setFocus
	 */
	private void setFocusToButton(int setFocus) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: setFocusToButton(): Enter");
		}
		// focus for the components
		if ((TIME_FORMAT_BUTTON <= setFocus) && (CALENDAR_BUTTON > setFocus)) {
			dateTimeSettingsButtons[setFocus]
					.setDisplayImage(OSDLoadImages.getInstance()
							.getTxtBtnGoldBGColorDrkBlue());
			// The gold image marks the focused button and the gray image in removeFocusFromButton
			// restores it. The two methods must stay paired, or a button stays lit.
			dateTimeSettingsButtons[setFocus].requestFocus();
		} else if (CALENDAR_BUTTON == setFocus) {
			calendarButton
					.setDisplayImage(OSDLoadImages.getInstance()
							.getTxtBtnGoldBGColorDrkBlue());
			calendarButton.requestFocus();
		} else if (SET_TIME_BUTTON == setFocus) {
			setTimeButton
					.setDisplayImage(OSDLoadImages.getInstance()
							.getTxtBtnGoldBGColorDrkBlue());
			setTimeButton.requestFocus();
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: setFocusToButton(): Exit");
		}
	}

	/** This method is to move the Focus down through the buttons. */
	private void moveFocusDown() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: moveFocusDown(): Enter");
		}
		switch (focussedButton) {
		case TIME_FORMAT_BUTTON:
			// to hide the current container
			hideSubContainerView();

			// to remove the focus from text button
			removeFocusFromButton(TIME_FORMAT_BUTTON);

			focussedButton = TIMEZONE_BUTTON;

			// to set focus
			setFocusToButton(focussedButton);

			// show sub containerview
			showSubContainerView(TIME_ZONE_SUBCONTAINER);
			break;
		case TIMEZONE_BUTTON:
			removeFocusFromButton(TIMEZONE_BUTTON);

			focussedButton = AUTO_BUTTON;

			// to hide the current container
			hideSubContainerView();

			// to set focus
			setFocusToButton(focussedButton);
			break;
		case AUTO_BUTTON:
			removeFocusFromButton(AUTO_BUTTON);

			// In auto mode focus goes through Daylight Saving. In manual mode that button is not
			// selectable, so focus skips from Auto to Manual.
			if (TIME_MODE_AUTO == getTimeMode()) {

				focussedButton = DAYLIGHT_BUTTON;

				setFocusToButton(DAYLIGHT_BUTTON);
			} else {
				focussedButton = MANUAL_BUTTON;

				setFocusToButton(focussedButton);
			}
			break;
		case DAYLIGHT_BUTTON:
			removeFocusFromButton(DAYLIGHT_BUTTON);

			focussedButton = MANUAL_BUTTON;
			setFocusToButton(focussedButton);
			break;
		case MANUAL_BUTTON:

			removeFocusFromButton(MANUAL_BUTTON);

			// In auto mode the list wraps back to Time Format. In manual mode focus goes on to the
			// calendar and then into the time entries.
			if (TIME_MODE_AUTO == getTimeMode()) {
				focussedButton = TIME_FORMAT_BUTTON;

				// to set focus
				setFocusToButton(focussedButton);

				// show sub container view
				showSubContainerView(TIME_FORMAT_SUBCONTAINER);
			} else {

				focussedButton = CALENDAR_BUTTON;

				// to set focus
				setFocusToButton(focussedButton);

				showSubContainerView(CALENDAR_SUBCONTAINER);

			}
			break;
		case CALENDAR_BUTTON:
			// hide the current container
			hideSubContainerView();

			removeFocusFromButton(CALENDAR_BUTTON);

			((Component) hourEntry).requestFocus();
			hourEntry.setEditMode(true);
			focussedButton = HOUR_BUTTON;
			break;
		case SET_TIME_BUTTON:
			focussedButton = TIME_FORMAT_BUTTON;
			removeFocusFromButton(SET_TIME_BUTTON);
			
			// to set focus
			setFocusToButton(focussedButton);

			// show sub container view
			showSubContainerView(TIME_FORMAT_SUBCONTAINER);
			break;
		case HOUR_BUTTON:
			// While an entry has focus, Up and Down change its value instead of moving focus; Up
			// increments and Down decrements.
			decrementHourEntry();

			break;
		case MINUTE_BUTTON:
			decrementMinEntry();
			break;
		case SECONDS_BUTTON:
			decrementSeconds();
			break;
		case AM_PM_BUTTON:
			// Up and Down both toggle between AM and PM; any text other than AM becomes AM.
			if ("AM".equals(ampmEntry.getTextContent(
					ampmEntry.getInteractionState()))) {
				ampmEntry.setTextContent("PM", HVisible.ALL_STATES);
			} else {
				ampmEntry.setTextContent("AM", HVisible.ALL_STATES);
			}
			break;
		default:
			break;
		}
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.COMMON,
							"DateTimeSettings: moveFocusDown(): Exit");
		}
	}

	/** This method is to move the Focus Up through the buttons. */
	private void moveFocusUp() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: moveFocusUp(): Enter");
		}
		switch (focussedButton) {
		case TIME_FORMAT_BUTTON:
			removeFocusFromButton(TIME_FORMAT_BUTTON);

			// to hide the container view
			hideSubContainerView();

			if (TIME_MODE_AUTO == getTimeMode()) {
				// to set focus to manual
				focussedButton = MANUAL_BUTTON;

				setFocusToButton(focussedButton);
			} else {
				// to set focus to set time button
				focussedButton = SET_TIME_BUTTON;

				setFocusToButton(focussedButton);
			}
			break;
		case TIMEZONE_BUTTON:
			// hide the displayed container view
			hideSubContainerView();
			removeFocusFromButton(TIMEZONE_BUTTON);

			// set focus to time format button
			setFocusToButton(TIME_FORMAT_BUTTON);
			focussedButton = TIME_FORMAT_BUTTON;

			// to show the time format menu
			showSubContainerView(TIME_FORMAT_SUBCONTAINER);
			break;
		case AUTO_BUTTON:

			removeFocusFromButton(AUTO_BUTTON);

			// to set focus
			focussedButton = TIMEZONE_BUTTON;

			// to show sub container view
			showSubContainerView(TIME_ZONE_SUBCONTAINER);

			setFocusToButton(focussedButton);
			break;
		case DAYLIGHT_BUTTON:
			removeFocusFromButton(DAYLIGHT_BUTTON);

			setFocusToButton(AUTO_BUTTON);
			focussedButton = AUTO_BUTTON;
			break;
		case MANUAL_BUTTON:

			removeFocusFromButton(MANUAL_BUTTON);

			if (TIME_MODE_AUTO == getTimeMode()) {
				focussedButton = DAYLIGHT_BUTTON;

				// to set focus to daylight button
				setFocusToButton(DAYLIGHT_BUTTON);
			} else {
				focussedButton = AUTO_BUTTON;
				setFocusToButton(AUTO_BUTTON);
			}
			break;
		case CALENDAR_BUTTON:
			hideSubContainerView();
			removeFocusFromButton(CALENDAR_BUTTON);

			// set to manual button
			focussedButton = MANUAL_BUTTON;

			setFocusToButton(MANUAL_BUTTON);

			break;
		case SET_TIME_BUTTON:
			removeFocusFromButton(SET_TIME_BUTTON);

			// Going up from Set Time lands on AM/PM only in 12-hour format, otherwise on seconds,
			// so it mirrors the Right key order.
			if (1 == timeFormatView.getSelectedTimeFormat()) {
				((Component) ampmEntry).requestFocus();		
				ampmEntry.setEditMode(true);
				focussedButton = AM_PM_BUTTON;

			} else {

				((Component) secEntry).requestFocus();		
				secEntry.setEditMode(true);
				focussedButton = SECONDS_BUTTON;
			}
			break;

		case HOUR_BUTTON:
			incrementHourEntry();
			break;
		case MINUTE_BUTTON:
			incrementMinEntry();
			break;
		case SECONDS_BUTTON:
			incrementSeconds();
			break;
		case AM_PM_BUTTON:
			if ("AM".equals(ampmEntry.getTextContent(
					ampmEntry.getInteractionState()))) {
				ampmEntry.setTextContent("PM", HVisible.ALL_STATES);
			} else {
				ampmEntry.setTextContent("AM", HVisible.ALL_STATES);
			}
			break;
		default:
			break;
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettings: moveFocusUp(): Exit");
		}
	}

	/** This Method is used to move the focus to right. */
	private boolean moveFocusRight() {

		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettings: moveFocusRight(): Enter");
		}
		// boolean used to return decision.
		boolean movingdone = true;

		switch (focussedButton) {
		case TIME_FORMAT_BUTTON:

			// switch to the time format view
			currMode = MODE_TIME_FORMAT_VIEW;
			currShownSubContainer = TIME_FORMAT_SUBCONTAINER;

			// call the time format focussing.
			timeFormatView.setFocus();
			break;
		case TIMEZONE_BUTTON:

			// switch to the time zone view
			currMode = MODE_TIME_ZONE_VIEW;

			currShownSubContainer = TIME_ZONE_SUBCONTAINER;

			timeZoneView.setFocus();

			break;
		case AUTO_BUTTON:

		case DAYLIGHT_BUTTON:

		case MANUAL_BUTTON:

		case SET_TIME_BUTTON:
			// Returning false tells the caller the key was not handled here, so the parent can
			// deal with it.
			movingdone = false;
			break;

		case CALENDAR_BUTTON:

			currShownSubContainer = CALENDAR_SUBCONTAINER;
			currMode = MODE_CALENDAR_VIEW;

			// show the calendar view
			calendarView.showView();

			calendarView.setFocus();

			break;
		case HOUR_BUTTON:

			// Showing nothing here keeps hideSubContainerView from closing a view that is already
			// hidden.
			currShownSubContainer = -1;
			hourEntry.setEditMode(false);

			((Component) minEntry).requestFocus();
			minEntry.setEditMode(true);

			focussedButton = MINUTE_BUTTON;

			break;
		case MINUTE_BUTTON:
			minEntry.setEditMode(false);
			((Component) secEntry).requestFocus();
			secEntry.setEditMode(true);

			focussedButton = SECONDS_BUTTON;
			break;
		case SECONDS_BUTTON:

			secEntry.setEditMode(false);

			if (1 == timeFormatView.getSelectedTimeFormat()) {

				((Component) ampmEntry).requestFocus();
				ampmEntry.setEditMode(true);
				focussedButton = AM_PM_BUTTON;
			} else {

				setFocusToButton(SET_TIME_BUTTON);

				focussedButton = SET_TIME_BUTTON;
			}
			break;
		case AM_PM_BUTTON:
			ampmEntry.setEditMode(false);
			setFocusToButton(SET_TIME_BUTTON);
			focussedButton = SET_TIME_BUTTON;
			break;
		default:
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: moveFocusRight(): Exit");
		}
		return movingdone;
	}

	/** This Method is used to move the focus to left. */
	private boolean moveFocusLeft() {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.COMMON,
							"DateTimeSettings: moveFocusLeft(): Enter");
		}
		boolean movingdone = true;

		switch (focussedButton) {
		case TIME_FORMAT_BUTTON:
			// Left on any main button leaves this panel: it returns false and processLeftKey
			// resets focus to Time Format.
			movingdone = false;

			removeFocusFromButton(TIME_FORMAT_BUTTON);
			break;

		case TIMEZONE_BUTTON:
			movingdone = false;

			removeFocusFromButton(TIMEZONE_BUTTON);
			break;

		case AUTO_BUTTON:

		case DAYLIGHT_BUTTON:

		case MANUAL_BUTTON:
			removeFocusFromButton(focussedButton);
			movingdone = false;
			break;

		case CALENDAR_BUTTON:
			movingdone = false;
			removeFocusFromButton(CALENDAR_BUTTON);
			break;

		case SET_TIME_BUTTON:
			movingdone = false;
			removeFocusFromButton(SET_TIME_BUTTON);
			break;

		case HOUR_BUTTON:
			focussedButton = CALENDAR_BUTTON;
			hourEntry.setEditMode(false);
			setFocusToButton(CALENDAR_BUTTON);

			// Leaving the hour entry to the left goes back to the calendar button and opens its
			// view again.
			showSubContainerView(CALENDAR_SUBCONTAINER);
			break;

		case MINUTE_BUTTON:
			focussedButton = HOUR_BUTTON;
			minEntry.setEditMode(false);

			((Component) hourEntry).requestFocus();
			hourEntry.setEditMode(true);
			break;
		case SECONDS_BUTTON:
			focussedButton = MINUTE_BUTTON;
			secEntry.setEditMode(false);
			((Component) minEntry).requestFocus();
			minEntry.setEditMode(true);
			break;
		case AM_PM_BUTTON:
			focussedButton = SECONDS_BUTTON;
			ampmEntry.setEditMode(false);

			((Component) secEntry).requestFocus();
			secEntry.setEditMode(true);

		}
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.COMMON,
							"DateTimeSettings: moveFocusLeft(): Exit");
		}
		return movingdone;
	}

	/** This method is used to handle time mode selection. */
	private void setTimeModeSelection() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: setTimeModeSelection(): Enter");
		}
		if (TIME_MODE_MANUAL == timeMode) {

			dateTimeSettingsButtons[AUTO_BUTTON].setSelected(false);

			dateTimeSettingsButtons[AUTO_BUTTON].repaint();

			dateTimeSettingsButtons[MANUAL_BUTTON].setSelected(true);
			setManualTimeModeView();
			dateTimeSettingsButtons[MANUAL_BUTTON].repaint();
		} else {
			dateTimeSettingsButtons[AUTO_BUTTON].setSelected(true);

			dateTimeSettingsButtons[AUTO_BUTTON].repaint();

			dateTimeSettingsButtons[MANUAL_BUTTON].setSelected(false);
			setAutoTimeModeView();
			dateTimeSettingsButtons[MANUAL_BUTTON].repaint();
		}
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.COMMON,
							"DateTimeSettings: setTimeModeSelection(): Exit");
		}
	}

	/** This method is used to handle the selection of the focussed button. */
	private boolean setSelection() {

		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: setSelection(): Enter");
		}
		boolean setSelDone = true;
		// handles options for the containers based on the focus of buttons
		switch (focussedButton) {
		case AUTO_BUTTON:
			timeMode = TIME_MODE_AUTO;
			// system time mode 1 is automatic
			systemSettings.setTimeMode(1);
			// handling the time mode selection
			setTimeModeSelection();

			break;
		case MANUAL_BUTTON:

			if (TIME_MODE_AUTO == timeMode) {
				// set the time mode
				timeMode = TIME_MODE_MANUAL;
			
				// system time mode 2 is manual
				systemSettings.setTimeMode(2);

				setTimeModeSelection();

				// The time entries are filled again from the current clock so manual editing
				// starts from the present time rather than older values.
				updateTimeDetails();
			}
			break;
		case SET_TIME_BUTTON:

			// set the selected time to the system
			try {
				timeFormat = timeFormatView.getSelectedTimeFormat();
				SystemSettings sysSettings = SystemSettings.createInstance();
				String strCurrentYear = new String(""
						+ calendarView.getYear());
				// In 12-hour mode the entry holds 1..12, so it is mapped back to 0..23 before
				// building the calendar: 12 AM becomes 0, 3 PM becomes 15, 12 PM stays 12. Only
				// hours is read from its entry here; minutes and seconds come from the fields kept
				// current by the text handlers and the up/down keys.
				hours = Integer.parseInt(hourEntry.getTextContent(
						hourEntry.getInteractionState()));
				if (timeFormatView.getSelectedTimeFormat() == 1) {
					if ("PM".equals(ampmEntry.getTextContent(ampmEntry
							.getInteractionState()))) {
						if (hours != 12)
							hours += 12;
					} else if (hours == 12)
						hours = 0;
				}
				// The year, month and day come from the calendar view, not from the current clock,
				// so a date picked there is applied together with the entered time. The month is
				// passed as Calendar expects, zero based.
				Calendar cal = Calendar.getInstance();
				cal.set(Integer.parseInt(strCurrentYear),
						calendarView.getMonth(), calendarView.getDate(),
						hours, minutes, seconds);
				// update the date and time
				sysSettings.setLocalTime(cal);
			} catch (MenuConfigException exp) {
				// On failure the system time is left as it was, but the entries and labels are
				// still refreshed below from the current clock, which drops whatever was typed.
				Debug.error("Exception while setting RTC.");
			}

			// to update the time details
			updateTimeDetails();
			updateClockLabels();

			break;
		case HOUR_BUTTON:
			currShownSubContainer = -1;

			((Component) minEntry).requestFocus();
			minEntry.setEditMode(true);
			focussedButton = MINUTE_BUTTON;
			break;

		case MINUTE_BUTTON:

			((Component) secEntry).requestFocus();
			secEntry.setEditMode(true);
			focussedButton = SECONDS_BUTTON;
			break;
		case SECONDS_BUTTON:

			if (1 == timeFormatView.getSelectedTimeFormat()) {

				((Component) ampmEntry).requestFocus();
				ampmEntry.setEditMode(true);

				focussedButton = AM_PM_BUTTON;
			} else {
				setFocusToButton(SET_TIME_BUTTON);
				focussedButton = SET_TIME_BUTTON;
			}
			break;
		case AM_PM_BUTTON:
			setFocusToButton(SET_TIME_BUTTON);
			focussedButton = SET_TIME_BUTTON;
			break;
		default:
			setSelDone = false;
			break;
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: setSelection(): Exit");
		}
		return setSelDone;
	}

	/** This method is used to display the date time settings view. */
	public void showView() {

		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettings: showView(): Enter");
		}
		// to display all the clock labels
		clock.setTime();
		updateDateLabel();
		updateTimeDetails();

		updateHourLabel();
		updateMinLabel();
		updateSecLabel();
		updateTimeFormatLabel();
		clock.startClockTimer();
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettings: showView(): Exit");
		}
	}

	/** This method is used to set focus for a particular component. */
	public void setFocus() {

		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettings: setFocus(): Enter");
		}
		currMode = MODE_DATE_TIME_SETTINGS_VIEW;

		// to set the focus
		setFocusToButton(TIME_FORMAT_BUTTON);

		// to display the sub container view
		showSubContainerView(TIME_FORMAT_SUBCONTAINER);
		focusStatus = true;
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettings: setFocus(): Exit");
		}
	}

	/**
	 * To check the focus is set to current component.
	 * 
	 * @return the true or false depending upon the focus is set or not
	 */
	public boolean isFocussed() {
		return focusStatus;
	}

	/** This method is used to refresh the clock labels. */
	public void updateClockLabels() {

		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: updateClockLabels(): Enter");
		}
		// to display all the clock labels
		clock.stopClockTimer();
		clock.setTime();
		updateHourLabel();
		updateMinLabel();
		updateSecLabel();
		updateDateLabel();
		updateTimeFormatLabel();
		clock.startClockTimer();
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.COMMON,
							"DateTimeSettings: updateClockLabels(): Exit");
		}
	}

	/** This method is used to display the hour Label. */
	public void updateHourLabel() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: updateHourLabel(): Enter");
		}
		// set the font
		hrLabel.setFont(OSDConstants.LABEL_FONT);

		// set the alignment
		hrLabel.setHorizontalAlignment(HVisible.HALIGN_CENTER);

		// to set the text
		hrLabel.setTextContent(clock.getHour(), HVisible.ALL_STATES);

		// to repaint
		hrLabel.repaint();

		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: updateHourLabel(): Exit");
		}
	}

	/** This method is used to display the minute Label. */
	public void updateMinLabel() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: updateMinLabel(): Enter");
		}
		// set the font
		minLabel.setFont(OSDConstants.LABEL_FONT);

		// set the alignment
		minLabel.setHorizontalAlignment(HVisible.HALIGN_CENTER);

		// to set the text
		minLabel.setTextContent(clock.getMin(), HVisible.ALL_STATES);

		// to repaint
		minLabel.repaint();
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: updateMinLabel(): Exit");
		}
	}

	/** This method is used to display the seconds Label. */
	public void updateSecLabel() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: updateSecLabel(): Enter");
		}
		// set the font
		secLabel.setFont(OSDConstants.LABEL_FONT);

		// set the alignment
		secLabel.setHorizontalAlignment(HVisible.HALIGN_CENTER);

		// to set the text
		secLabel.setTextContent(clock.getSec(), HVisible.ALL_STATES);

		// to repaint
		secLabel.repaint();
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: updateSecLabel(): Exit");
		}
	}

	/** This method is used to display the time format Label. */
	public void updateTimeFormatLabel() {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.COMMON,
							"DateTimeSettings: upadteTimeFormatLabel(): Enter");
		}
		// set the font
		formatLabel.setFont(OSDConstants.LABEL_FONT);

		// set the alignment
		formatLabel.setHorizontalAlignment(HVisible.HALIGN_CENTER);

		// to set the text
		formatLabel.setTextContent(clock.getFormat(), HVisible.ALL_STATES);

		// to repaint
		formatLabel.repaint();
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.COMMON,
							"DateTimeSettings: upadteTimeFormatLabel(): Exit");
		}
	}

	/** This method is used to display the date Label. */
	public void updateDateLabel() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: updateDateLabel(): Enter");
		}
		// set the font
		dateLabel.setFont(OSDConstants.LABEL_FONT);

		// set the alignment
		dateLabel.setHorizontalAlignment(HVisible.HALIGN_CENTER);

		// to set the text
		dateLabel.setTextContent(clock.getDate(), HVisible.ALL_STATES);

		// to repaint
		dateLabel.repaint();
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.COMMON,
							"DateTimeSettings: updateDateLabel(): Exit");
		}
	}

	/**
	 * This Method is used to make the component in invisible state.
	 */
	public void hideView() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettings: hideView(): Enter");
		}
		hideSubContainerView();
		// Whatever had focus gets its gray image back, and focus is reset to Time Format, so the
		// panel opens from the top next time.
		removeFocusFromButton(focussedButton);
		focussedButton = TIME_FORMAT_BUTTON;
		focusStatus = false;
		// to stop the clock
		clock.stopClockTimer();
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettings: hideView(): Enter");
		}
	}

	/** This method is used to hide the current container view. */
	public void hideSubContainerView() {

		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: hideSubContainerView(): Enter");
		}
		// removes subcontainers
		switch (currShownSubContainer) {
		case TIME_FORMAT_SUBCONTAINER:

			// removes timeformat sub container
			timeFormatView.hideView();
			break;
		case TIME_ZONE_SUBCONTAINER:

			// removes time zone sub container
			timeZoneView.hideView();

			break;
		case CALENDAR_SUBCONTAINER:

			calendarView.hideView();

			break;
		default:
		}
		// The -1 value marks that no sub-view is shown; showSubContainerView sets it again.
		currShownSubContainer = -1;
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: hideSubContainerView(): Exit");
		}
	}

	/**
	 * This method is used to show the given sub container view.
	 * 
	 * @param subContainer
	 */
	public void showSubContainerView(int subContainer) {

		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: showSubContainerView(): Enter");
		}
		// Displays based on containers
		switch (subContainer) {
		case TIME_FORMAT_SUBCONTAINER:
			currShownSubContainer = TIME_FORMAT_SUBCONTAINER;

			// shows time format sub container
			timeFormatView.showView();
			break;
		case TIME_ZONE_SUBCONTAINER:
			currShownSubContainer = TIME_ZONE_SUBCONTAINER;

			// shows proper container
			timeZoneView.showView();

			break;
		case CALENDAR_SUBCONTAINER:

			calendarView.showView();
			currShownSubContainer = CALENDAR_SUBCONTAINER;

			break;
		default:
			currShownSubContainer = -1;
		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: showSubContainerView(): Exit");
		}
	}

	/**
	 * This method is used to handle focus moving up the buttons.
	 * 
	 * @return boolean
	 */
	public boolean processUpKey() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: processUpKey(): Enter");
		}
		boolean upKeyDone = true;
		switch (currMode) {
		case MODE_TIME_FORMAT_VIEW:
			timeFormatView.processUpKey();
			break;
		case MODE_TIME_ZONE_VIEW:
			timeZoneView.processUpKey();
			break;
		case MODE_CALENDAR_VIEW:
			calendarView.processUpKey();
			break;
		case MODE_DATE_TIME_SETTINGS_VIEW:
			moveFocusUp();
			break;
		default:
			break;
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: processUpKey(): Exit");
		}
		// Up and Down always report the key as handled, even in modes where nothing moved.
		return upKeyDone;
	}

	/**
	 * This method is used to handle focus moving down the buttons.
	 * 
	 * @return boolean
	 */
	public boolean processDownKey() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: processDownKey(): Enter");
		}
		boolean downKeyDone = true;
		switch (currMode) {
		case MODE_TIME_FORMAT_VIEW:
			timeFormatView.processDownKey();
			break;
		case MODE_TIME_ZONE_VIEW:
			timeZoneView.processDownKey();
			break;

		case MODE_CALENDAR_VIEW:
			calendarView.processDownKey();
			break;
		case MODE_DATE_TIME_SETTINGS_VIEW:

			// handle the down key press event.
			moveFocusDown();
			break;
		default:
			break;
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: processDownKey(): Exit");
		}
		return downKeyDone;
	}

	/**
	 * This method is used to handle focus moving right.
	 * 
	 * @return boolean
	 */
	public boolean processRightKey() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: processRightKey(): Enter");
		}
		boolean rightKeyDone = true;
		switch (currMode) {
		case MODE_TIME_FORMAT_VIEW:
			rightKeyDone = timeFormatView.processRightKey();
			break;
		case MODE_TIME_ZONE_VIEW:
			rightKeyDone = timeZoneView.processRightKey();
			break;
		case MODE_CALENDAR_VIEW:
			calendarView.processRightKey();
			break;
		case MODE_DATE_TIME_SETTINGS_VIEW:
			rightKeyDone = moveFocusRight();
			break;
		default:
			rightKeyDone = true;
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: processRightKey(): Exit");
		}
		return rightKeyDone;
	}

	/**
	 * This method is used to handle focus moving left.
	 * 
	 * @return boolean
	 */
	public boolean processLeftKey() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: processLeftKey(): Enter");
		}
		boolean leftKeyDone = true;
		switch (currMode) {
		case MODE_TIME_FORMAT_VIEW:
			// Left closes a sub-view and sends focus back to the button that opened it, without
			// hiding the view itself.
			currMode = MODE_DATE_TIME_SETTINGS_VIEW;
			setFocusToButton(TIME_FORMAT_BUTTON);
			focussedButton = TIME_FORMAT_BUTTON;
			timeFormatView.removeFocus();
			break;
		case MODE_TIME_ZONE_VIEW:
			currMode = MODE_DATE_TIME_SETTINGS_VIEW;
			setFocusToButton(TIMEZONE_BUTTON);
			focussedButton = TIMEZONE_BUTTON;
			timeZoneView.removeFocus();
			break;
		case MODE_CALENDAR_VIEW:
			// While the calendar still has focus inside it, Left moves within the calendar; only
			// after that does Left return to the calendar button.
			if (calendarView.isFocussed())
				calendarView.processLeftKey();
			else {
				currMode = MODE_DATE_TIME_SETTINGS_VIEW;
				setFocusToButton(CALENDAR_BUTTON);
				focussedButton = CALENDAR_BUTTON;
				calendarView.removeFocus();
			}
			break;
		case MODE_DATE_TIME_SETTINGS_VIEW:
			hideSubContainerView();
			leftKeyDone = moveFocusLeft();
			if (!leftKeyDone) {
				focussedButton = TIME_FORMAT_BUTTON;
				focusStatus = false;

			}
			break;
		default:
			break;
		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: processLeftKey(): Exit");
		}
		return leftKeyDone;
	}

	/**
	 * This method is used to handle the Select Key pressings.
	 * 
	 * @return boolean
	 */
	public boolean processSelectKey() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: processSelectKey(): Enter");
		}
		boolean selectKeyDone = true;
		switch (currMode) {
		case MODE_TIME_FORMAT_VIEW:
			timeFormatView.setSelection();
			// After a format is picked, the buttons, entries and labels are all refreshed, so the
			// 12/24-hour display changes everywhere at once.
			updateTimeFormat(timeFormatView.getSelectedTimeFormat());
			updateTimeDetails();
			updateClockLabels();
			break;
		case MODE_TIME_ZONE_VIEW:

			// call the time zone processSelectKey
			timeZoneView.processSelectKey();
			updateTimeDetails();
			updateClockLabels();
			break;
		case MODE_CALENDAR_VIEW:
			calendarView.processSelectKey();
			setFocusToButton(CALENDAR_BUTTON);
			// The calendar button shows the date picked in the view, which is not yet applied; it
			// is set on the system only with Set Time.
			calendarButton.setTextContent(DateUtilities
					.convertDate2StrDate(calendarView.getDateString()),
					HVisible.ALL_STATES);
			calendarButton.repaint();
			currMode = MODE_DATE_TIME_SETTINGS_VIEW;
			break;
		case MODE_DATE_TIME_SETTINGS_VIEW:
			selectKeyDone = setSelection();
			break;
		default:
			break;
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: processSelectKey(): Exit");
		}
		return selectKeyDone;
	}

	/**
	 * This method is used to handle the PreviousTrackKey pressings.
	 * 
	 * @return pressStatus
	 */
	public boolean processPreviousTrackKey() {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.COMMON,
							"DateTimeSettings: processPreviousTrackKey(): Enter");
		}
		boolean pressStatus = false;
		// to handle previous key press in calendar view
		if (MODE_CALENDAR_VIEW == currMode) {
			calendarView.processPreviousTrackKey();
			pressStatus = true;
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: processPreviousTrackKey(): Exit");
		}
		return pressStatus;
	}

	/**
	 * This method is used to handle the NextTrackKey pressings.
	 * 
	 * @return pressStatus
	 */
	public boolean processNextTrackKey() {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.COMMON,
							"DateTimeSettings: processNextTrackKey(): Enter");
		}
		// handles next button press in calendar
		boolean pressStatus = false;
		if (MODE_CALENDAR_VIEW == currMode) {
			calendarView.processNextTrackKey();
			pressStatus = true;
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: processNextTrackKey(): Exit");
		}
		return pressStatus;
	}

	/**
	 * This method is used to handle the RewindKey pressings.
	 * 
	 * @return pressStatus
	 */

	public boolean processRewindKey() {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.COMMON,
							"DateTimeSettings: processRewindKey(): Enter");
		}
		// handles rewind button press in calendar
		boolean pressStatus = false;
		if (MODE_CALENDAR_VIEW == currMode) {
			calendarView.processRewindKey();
			pressStatus = true;
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: processRewindKey(): Exit");
		}
		return pressStatus;
	}

	/**
	 * This method is used to handle the FastForwardKey pressings.
	 * 
	 * @return pressStatus
	 */
	public boolean processFastForwardKey() {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.COMMON,
							"DateTimeSettings: processFastForwardKey(): Enter");
		}
		boolean pressStatus = false;
		// handles fast forward in calendar view
		if (MODE_CALENDAR_VIEW == currMode) {
			calendarView.processFastForwardKey();
			pressStatus = true;
		}
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.COMMON,
							"DateTimeSettings: processFastForwardKey(): Exit");
		}
		return pressStatus;
	}

	/**
	 * This method is used to handle the ReturnKey pressings.
	 * 
	 * @return pressStatus
	 */
	public boolean processReturnKey() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: processReturnKey(): Enter");
		}
		boolean pressStatus = false;
		if (MODE_CALENDAR_VIEW == currMode) {
			pressStatus = true;
			calendarView.processReturnKey();
			setFocusToButton(CALENDAR_BUTTON);
			focussedButton = CALENDAR_BUTTON;
			currMode = MODE_DATE_TIME_SETTINGS_VIEW;
		} else {
			// handles hourentry, minute entry and second entry
			switch (focussedButton) {
			case HOUR_BUTTON:

				// The caret is moved to the end before deletePreviousChar, so Return removes the
				// last of the two digits.
				hourEntry.setCaretCharPosition(2);
				hourEntry.deletePreviousChar();
				pressStatus = true;
				break;
			case MINUTE_BUTTON:

				minEntry.setCaretCharPosition(2);
				minEntry.deletePreviousChar();
				pressStatus = true;
				break;
			case SECONDS_BUTTON:

				secEntry.setCaretCharPosition(2);
				secEntry.deletePreviousChar();
				pressStatus = true;
				break;
			default:
				break;
			}
		}
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.COMMON,
							"DateTimeSettings: processReturnKey(): Exit");
		}
		return pressStatus;
	}

	/**
	 * This method will be fired whenever text change event of HTextEntry /
	 * HTextArea happens.
	 * 
	 * @param event
	 *            Instance of HTextEvent.
	 */
	public final void handleTextChangedEvent(HTextEvent event) {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.COMMON,
							"DateTimeSettings: handleTextChangedEvent():Enter "
									+ event.getID());
		}

		// dispatch to the entry that changed
		if (event.getSource() == hourEntry) {
			handleHourEntry(event);
		} else if (event.getSource() == minEntry) {
			handleMinEntry(event);
		} else if (event.getSource() == secEntry) {
			handleSecEntry(event);
		}
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.COMMON,
							"DateTimeSettings: handleTextChangedEvent(): Exit");
		}
	}

	/**
	 * This method is used to handle second entry of date time settings view.
	 * 
	 * @param event
	 *            Instance of HTextEvent
	 */
	private void handleSecEntry(HTextEvent event) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: handleSecEntry(): Enter");
		}
		// 2020: text changed
		if (event.getID() == 2020) {
			try {
				secEntry.setCaretCharPosition(2);
				String secText = secEntry.getTextContent(secEntry
						.getInteractionState());
				if (null == secText) {
					secText = "";
				}
				// A part-typed or empty entry makes parseInt throw, and the catch sets seconds to
				// 0. Once two digits are in, a value over 59 clears the text, but seconds keeps
				// the out-of-range number until editing ends.
				seconds = Integer.parseInt(secText);
				if (secText.length() == 2) {
					if (seconds > 59) {
						secEntry.setTextContent("", HVisible.ALL_STATES);
					}
				}
			} catch (Exception e) {
				seconds = 0;
			}
		// 2022: text change ended
		} else if (event.getID() == 2022) {

			String secText = secEntry.getTextContent(secEntry
					.getInteractionState());
			if (null == secText) {
				secText = "";
			}
			if (secText.length() == 0) {

				// When editing ends, an empty field becomes "00" and anything else is padded to
				// two digits. The field is then read back so seconds matches what is shown.
				secEntry.setTextContent("00", HVisible.ALL_STATES);
			} else {
				secEntry.setTextContent(formatIntToString(seconds), HVisible.ALL_STATES);
			}
			seconds = Integer.parseInt(secEntry.getTextContent(secEntry
					.getInteractionState()));
		}
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.COMMON,
							"DateTimeSettings: handleSecEntry(): Exit");
		}
	}

	/** This method is used to increment second entry of date time settings view. */
	private void incrementSeconds() {

		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: incrementSeconds(): Enter");
		}
		String secText = secEntry.getTextContent(secEntry
				.getInteractionState());
		if (null == secText) {
			secText = "";
		}
		if (secText.length() == 0) {
			seconds = 0;
		} else {
			seconds = Integer.parseInt(secText);
		}
		// Seconds wrap around: 59 goes up to 00, and 00 goes down to 59.
		if (seconds < 59) {
			seconds++;
		} else {
			seconds = 0;
		}
		secEntry.setTextContent(formatIntToString(seconds), HVisible.ALL_STATES);
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: incrementSeconds(): Exit");
		}
	}

	/**
	 * This method is used to decrement second entry of date time settings view.
	 */
	private void decrementSeconds() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: decrementSeconds(): Enter");
		}
		String secText = secEntry.getTextContent(secEntry
				.getInteractionState());
		if (null == secText) {
			secText = "";
		}
		if (secText.length() == 0) {
			seconds = 0;
		} else {
			seconds = Integer.parseInt(secText);
		}
		if (seconds > 0) {
			seconds--;
		} else {
			seconds = 59;
		}

		secEntry.setTextContent(formatIntToString(seconds), HVisible.ALL_STATES);
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: decrementSeconds(): Exit");
		}
	}

	/**
	 * This method is used to handle minute entry of date time settings view.
	 * 
	 * @param event
	 *            Instance of HTextEvent
	 */
	private void handleMinEntry(HTextEvent event) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: handleMinEntry(): Enter");
		}
		// 2020: text changed
		if (event.getID() == 2020) {
			if (Debug.enableDebug) {
				Debug
						.trace(Debug.OSDMENU,
								"SetUpSettingsView:handleMinEntry():Received text change event");
			}
			try {
				// Get the text from the min entry.
				minEntry.setCaretCharPosition(2);
				String minText = minEntry.getTextContent(minEntry
						.getInteractionState());
				if (null == minText) {
					minText = "";
				}
				minutes = Integer.parseInt(minText);
				if (minText.length() == 2) {
					if (minutes > 59) {
						minEntry.setTextContent("", HVisible.ALL_STATES);
						// Unlike the seconds handler, minutes is reset to 0 right away when the
						// value is over 59.
						minutes = 0;
					}
				}
			} catch (Exception e) {
				minutes = 0;

			}
		// 2022: text change ended
		} else if (event.getID() == 2022) {
			if (Debug.enableDebug) {
				Debug
						.trace(Debug.OSDMENU,
								"SetUpSettingsView:handleMinEntry():Received text end cahnge event");
			}
			String minText = minEntry.getTextContent(minEntry
					.getInteractionState());
			if (null == minText) {
				minText = "";
			}
			if (minText.length() == 0) {

				minEntry.setTextContent("00", HVisible.ALL_STATES);
			} else {
				minEntry.setTextContent(formatIntToString(minutes), HVisible.ALL_STATES);
			}

			minutes = Integer.parseInt(minEntry.getTextContent(minEntry
					.getInteractionState()));
		}
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.COMMON,
							"DateTimeSettings: handleMinEntry(): Exit");
		}
	}

	/** This method is used to increment minute entry of date time settings view. */
	private void incrementMinEntry() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: incrementMinEntry(): Enter");
		}
		// Get the text from the min entry.
		String minText = minEntry.getTextContent(minEntry
				.getInteractionState());
		if (null == minText) {
			minText = "";
		}
		// if length of minute is 0
		if (minText.length() == 0) {
			minutes = 0;
		}
		// otherwise parse the min text.
		else {
			minutes = Integer.parseInt(minText);
		}

		// if the minute is below 59
		if (minutes < 59) {
			minutes++;
		}
		// otherwise wrap around to 0.
		else {
			minutes = 0;
		}

		// Save in minuteEntry text for minute.
		minEntry.setTextContent(formatIntToString(minutes), HVisible.ALL_STATES);
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: incrementMinEntry(): Exit");
		}
	}

	/**
	 * This method is used to decrement minutes entry of date time settings
	 * view.
	 */
	private void decrementMinEntry() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: decrementMinEntry(): Enter");
		}
		// Get the text from the min entry.
		String minText = minEntry.getTextContent(minEntry
				.getInteractionState());
		if (null == minText) {
			minText = "";
		}
		// if length of minute is 0
		if (minText.length() == 0) {
			minutes = 0;
		}
		// otherwise parse the min text.
		else {
			minutes = Integer.parseInt(minText);
		}

		// if the minute is above 0
		if (minutes > 0) {
			minutes--;
		}
		// otherwise wrap around to 59.
		else {
			minutes = 59;
		}

		// Save in minuteEntry text for minute.
		minEntry.setTextContent(formatIntToString(minutes), HVisible.ALL_STATES);
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: decrementMinEntry(): Exit");
		}

	}

	/**
	 * This method is used to handle hour entry of date time settings view.
	 * 
	 * @param event
	 *            Instance of HTextEvent
	 */
	private void handleHourEntry(HTextEvent event) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: handleHourEntry(): Enter");
		}
		// 2020: text changed
		if (event.getID() == 2020) {
			if (Debug.enableDebug) {
				Debug.trace(Debug.COMMON,
						"DateTimeSettings: handleHourEntry(): Received text change event");
			}
			try {
				hourEntry.setCaretCharPosition(2);
				hourEntry.setEditMode(true);
				// Get the text from the hour entry.
				String hourText = hourEntry.getTextContent(hourEntry
						.getInteractionState());
				if (null == hourText) {
					hourText = "";
				}

				// Parse the hour text.
				hours = Integer.parseInt(hourText);

				// Only a full two-digit value is range-checked. The limit is 0..23 in 24-hour
				// format and 1..12 in 12-hour format, and a value outside it clears the field.
				if (hourText.length() == 2) {

					if (0 == timeFormatView
							.getSelectedTimeFormat()) {
						if (hours > 23) {
							hourEntry.setTextContent("", HVisible.ALL_STATES);
						}
					} else if (1 == timeFormatView
							.getSelectedTimeFormat()) {

						// the hour is out of the 12 hour range
						if ((hours < 1) || (hours > 12)) {
							hourEntry.setTextContent("", HVisible.ALL_STATES);
							hours = 0;
						}
					}
				}
			} catch (Exception e) {

				// if found nothing then assign hour as 0.
				hours = 0;

			}
		// 2022: text change ended
		} else if (event.getID() == 2022) {
			if (Debug.enableDebug) {
				Debug
						.trace(Debug.COMMON,
								"DateTimeSettings: handleHourEntry(): Received TextEnd change event");
			}
			// Get the text from the hour entry.
			String hourText = hourEntry.getTextContent(hourEntry
					.getInteractionState());
			if (null == hourText) {
				hourText = "";
			}
			int txtlength = hourText.length();
			// A single digit is padded, for example 7 becomes "07". An empty or zero value becomes
			// "12" in 12-hour format and "00" in 24-hour format.
			if (txtlength != 2) {
				if (0 == txtlength) {

					// 00 for 24 hour format, 12 for 12 hour format
					if (0 == timeFormatView.getSelectedTimeFormat()) {
						hourEntry.setTextContent("00", HVisible.ALL_STATES);
					} else {
						hourEntry.setTextContent("12", HVisible.ALL_STATES);
					}
				} else {
					int hrNum = Integer.parseInt(hourText);
					if (hrNum == 0) {
						// 12 for 12 hour format, 00 for 24 hour format
						if (1 == timeFormatView.getSelectedTimeFormat()) {
							hourEntry
									.setTextContent("12", HVisible.ALL_STATES);
							hours = 12;
						} else {
							hourEntry.setTextContent("00", HVisible.ALL_STATES);
							hours = 0;
						}
					} else {
						// The padding uses the stored hours, not hrNum; the two match only when
						// the text handler parsed the same digit.
						hourEntry.setTextContent(formatIntToString(hours), HVisible.ALL_STATES);
					}
				}
			}
			// hours is always reset from the final field text, so it matches what is shown.
			hours = Integer.parseInt(hourEntry.getTextContent(hourEntry
					.getInteractionState()));

		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: handleHourEntry(): Exit");
		}
	}

	/**
	 * This method is used to increment hour entry of date time settings view.
	 */
	private void incrementHourEntry() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: incrementHourEntry(): Enter");
		}
		// Get the text from the hour entry.
		String hourText = hourEntry.getTextContent(hourEntry
				.getInteractionState());
		if (null == hourText) {
			hourText = "";
		}

		// An empty field starts from 12 in 12-hour format or 0 in 24-hour format, before the step
		// is applied.
		int hourNum = 0;
		// if length of hour is 0.
		if (hourText.length() == 0) {

			// if the format is 12
			if (1 == timeFormatView.getSelectedTimeFormat()) {
				hourNum = MAX_12_HOUR_VAL;
			}

			// otherwise
			else {
				hourNum = MIN_HOUR_VAL;
			}
		} else {

			// otherwise parse the hourtxt
			hourNum = Integer.parseInt(hourText);
		}

		// if slected time format is 12hour format
		if (1 == timeFormatView.getSelectedTimeFormat()) {

			// if the hour is less than 12
			if (hourNum < MAX_12_HOUR_VAL) {
				hourNum++;
			}

			// otherwise
			else {
				hourNum = 1;
			}
		}
		// If the format is 24hour format
		else if (hourNum < 23) {
			hourNum++;
		} else {
			hourNum = 0;
		}

		// set the text
		hourEntry.setTextContent(formatIntToString(hourNum), HVisible.ALL_STATES);
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: incrementHourEntry(): Exit");
		}
	}

	/**
	 * This method is used to decrement hour entry of date time settings view.
	 */
	private void decrementHourEntry() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: decrementHourEntry(): Enter");
		}
		String hourText = hourEntry.getTextContent(hourEntry
				.getInteractionState());
		if (null == hourText) {
			hourText = "";
		}
		int hourNum = 0;
		if (hourText.length() == 0) {
			// if the format is 12
			if (1 == timeFormatView.getSelectedTimeFormat()) {
				hourNum = MAX_12_HOUR_VAL;
			}
			// otherwise
			else {
				hourNum = MIN_HOUR_VAL;
			}
		} else {
			// otherwise parse the hourtxt
			hourNum = Integer.parseInt(hourText);
		}

		// if the time format is 12hour format then
		if (1 == timeFormatView.getSelectedTimeFormat()) {

			// if the hour is greater than 1
			if (hourNum > 1) {
				hourNum--;
			}
			// otherwise
			else {
				hourNum = 12;
			}
		} else {
			if (hourNum > 0) {
				hourNum--;
			} else {
				hourNum = 23;
			}
		}

		// set the text
		hourEntry.setTextContent(formatIntToString(hourNum), HVisible.ALL_STATES);
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
					"DateTimeSettings: decrementHourEntry(): Enter");
		}
	}

	/**
	 * This Method will do formatting given Integer to String. Adds 0 to prefix
	 * if its length is 1.
	 * 
	 * @param input
	 * @return String.
	 */
	public String formatIntToString(int input) {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.COMMON,
							"DateTimeSettings: formatIntToString(): Enter");
		}
		// The pattern "00" pads to at least two digits: 5 becomes "05" and 12 stays "12". Values
		// of three digits or more are not cut short.
		DecimalFormat formatter = new DecimalFormat("00");
		String formattedString = formatter.format(input);
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.COMMON,
							"DateTimeSettings: formatIntToString(): Enter");
		}
		return formattedString;
	}

	/**
	 * This method is used to change the names of the menu items when the
	 * language is changed from the menu.
	 */
	public void changeMenuNames() {
		// to update the names of menu
		for (int dtIndex = 0; dtIndex < TIME_SETTINGS_BUTTON_TEXT.length; dtIndex++) {
			dateTimeSettingsButtons[dtIndex].setTextContent(Translator
					.getString(TIME_SETTINGS_BUTTON_TEXT[dtIndex]),
					HVisible.ALL_STATES);
		}

		// to update the calendar button, setTime button names
		calendarButton.setTextContent(Translator.getString("CALENDAR"),
				HVisible.ALL_STATES);
		setTimeButton.setTextContent(
				Translator.getString(SET_TIME_BUTTON_TEXT),
				HVisible.ALL_STATES);

		// to update the names of others
		calendarView.updateNames();

		timeZoneView.updateNames();

		timeFormatView.updateNames();

	}

	/**
	 * This method is used to get the calendar view object.
	 * 
	 * @return CalendarView instance
	 */
	public CalendarView getCalendarView() {
		return calendarView;
	}

	/**
	 * This method is used to get the time zone view object.
	 * 
	 * @return TimeZoneView instance
	 */
	public TimeZoneView getTimeZoneView() {
		return timeZoneView;
	}

	/**
	 * This method is used to get the time format view object.
	 * 
	 * @return TimeFormatView instance
	 */
	public TimeFormatView getTimeFormatView() {
		return timeFormatView;
	}

	/**
	 * This method is used to set the time mode and format selected options (to
	 * be called after the systemsettings are updated).
	 */
	public void setTimeSelectionInMenu() {
		// system time mode 1 is the automatic mode
		if (1 == systemSettings.getTimeMode()) {
			timeMode = TIME_MODE_AUTO;
		} else {
			timeMode = TIME_MODE_MANUAL;
		}
		setTimeModeSelection();

		timeFormatView.loadInitialValues();
		timeFormatView.setButtonSelected();
		updateTimeFormat(timeFormatView.getSelectedTimeFormat());
	}
}
