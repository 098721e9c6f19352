package com.fenrovex.applications.initialsetup;

import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.util.CalendarView;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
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
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

import org.havi.ui.HContainer;
import org.havi.ui.HStaticText;
import org.havi.ui.HVisible;
import org.havi.ui.event.HTextEvent;

/**
 * This View consists of all the views related to Time Settings Menu.In other words
 * it is the main view controller for the Time Settings Menu.The major sub views
 * that are contained in this container are
 * 	1.	{@link TimeFormatView}
 * 	2.	{@link CalendarView}
 * 	3.	{@link TimeZoneView}
 */
public class DateTimeSettings extends HContainer {

	public static final long serialVersionUID = 1L;
	static DateTimeSettings dateTimeSettings;

	private OSDSinglelineEntry hourEntry;
	private OSDSinglelineEntry minEntry;
	private OSDSinglelineEntry secEntry;
	private OSDSinglelineEntry ampmEntry;
	private HStaticText hhText;
	private HStaticText mmText;
	private HStaticText ssText;
	OSDTextButton[] dateTimeSettingsButtons;
	OSDTextButton setTimeButton;
	OSDTextButton calendarButton;
	CalendarView calendarView;
	TimeFormatView timeFormatView;
	TimeZoneView timeZoneView;
	private static InitialSetupController listener;
	private int timeMode;
	private int currMode;
	private int focussedButton = 0;
	private int currShownSubContainer = 0;
	private Container parentContainer;
	private boolean focusStatus;
	private int timeFormat = 0;

	SystemSettings systemSettings = null;

	public DateTimeSettings() {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: constructor: Enter ");
		dateTimeSettingsButtons = new OSDTextButton[5];
		try {
			systemSettings = SystemSettings.createInstance();
		} catch (MenuConfigException e) {
			Debug.error("DateTimeSettings: Got an exception", e);
			e.printStackTrace();
		}
		// time mode 0 is automatic, 1 is manual
		if (systemSettings != null && 1 == systemSettings.getTimeMode())
			timeMode = 0;
		else
			timeMode = 1;

		// Mode 3 means the focus starts in the main button list, not in a sub-view.
		currMode = 3;

		setBounds(DateTimeConstants.DATE_TIME_SETTINGS_BOUNDS_RECT);

		focusStatus = false;

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: constructor: Exit ");

	}

	/**
	 * Method to set the Parent Container for the DateTime Settings view.
	 * 
	 * @param aParentContainer
	 *            : Parent Container of this container
	 */
	public void setParentContainer(Container aParentContainer) {

		parentContainer = aParentContainer;
	}

	/**
	 * Method to set the Operations Controller.
	 * 
	 * @param aListener
	 *            : {@link InitialSetupController} instance for DateTimeSettings
	 */
	public void setListener(final InitialSetupController aListener) {

		listener = aListener;
	}

	/**
	 * Method to get the Operations Controller.
	 * 
	 * @return : {@link InitialSetupController} instance for DateTimeSettings
	 */
	public static InitialSetupController getListener() {

		return listener;
	}

	/**
	 * Method to get the current mode of Time Settings
	 * 
	 * @return : 0 for the time format view, 1 for the time zone view, 2 for
	 *         the calendar view or 3 for the main settings view
	 */
	public int getMode() {

		return currMode;
	}

	/**
	 * Method to store the given time mode in the preferences.
	 * 
	 * @param aTimemode
	 *            : time mode to be stored
	 */
	public void writeTimeMode(int aTimemode) {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP, "DateTimeSettings:setTimeMode():Enter");
		
		// The time mode is written under the preference key "help" as its decimal string.
		CommonUtils.writeToPref("help", String.valueOf(aTimemode));
		
		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP, "DateTimeSettings:setTimeMode():Exit");
	}

	/**
	 * Method to get the current focussed button of DateTimeSettings View.
	 * 
	 * @return : index of the focussed button or entry field
	 */
	public int getFocussedButton() {

		return focussedButton;
	}

	/**
	 * Method to update the current time format for the DateTime Settings View.
	 * 
	 * @param aSelectedTimeFormat
	 *            0 for 24 hours or 1 for 12 hours with AM/PM
	 */
	public void updateTimeFormat(int aSelectedTimeFormat) {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: updateTimeFormat(): Enter ");

		timeFormat = aSelectedTimeFormat;

		dateTimeSettingsButtons[0].
					setTextContent(Translator.getString(DateTimeConstants.TIME_FORMAT_TEXT[aSelectedTimeFormat]),
							HVisible.ALL_STATES);

		updateAmPmEntry();
		
		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: updateTimeFormat(): Exit ");
	}

	/**
	 * Method to update the ampmButton availability and selectability based on
	 * the current mode and time format.
	 */
	private void updateAmPmEntry() {

		if (Debug.enableDebug)
			Debug
					.trace(Debug.INITIALSETUP,
							"DateTimeSettings: updateAmPmEntry(): Enter ");

		// The AM/PM field is only enabled in manual mode. In automatic mode it is left as it was,
		// because setAutoTimeModeView already makes it unselectable.
		if ((timeFormat == 1)
				&& (timeMode == 1)) {
			ampmEntry.setSelectable(true);
			ampmEntry.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
			ampmEntry.setEditMode(true);
		}
		else if ((timeFormat == 0)
				&& (timeMode == 1)){
			// In 24-hour format the AM/PM field shows "--" and cannot be selected.
			ampmEntry.setTextContent(
				"--",
				HVisible.ALL_STATES);

			ampmEntry.setSelectable(false);
			ampmEntry.setEditMode(false);
		}
		
		ampmEntry.repaint();
		
		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: updateAmPmEntry(): Exit ");
	}

	/**
	 * Method to initialise the GUI for the TimeSettings View.
	 * 
	 */
	public void initGUI() {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: initGUI(): Enter ");

		CommonUtils.setBounds(this, 0, 0,
				OSDConstants.SUB_PANEL_IMAGE_FOR_TWO_WIDTH - 70,
				OSDConstants.SUB_PANEL_IMAGE_FOR_TWO_HEIGHT + 350);
		setForeground(OSDConstants.CONTAINER_FGCOLOR);
		setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
		setFont(OSDConstants.LABEL_FONT);
		// timeFormatView must exist before the button loop, because its selected format is read
		// right after. parentContainer must be set beforehand, since initTimeFormatView adds to
		// it.
		initTimeFormatView();
		initCalendarView();
		initTimeZoneView();

		// The working rectangle is a clone, so moving its y down for each button does not change
		// the shared constant.
		Rectangle lButtonRect = (Rectangle) InitialSetupConstants.DATE_TIME_SETTINGS_BOUNDS_RECT
				.clone();
		// creating the time settings button panel
		for (int lCount = 0; lCount < DateTimeConstants.TIME_SETTINGS_BUTTON_TEXT.length; lCount++) {
			dateTimeSettingsButtons[lCount] = createOSDTextButtonsOfContainer(
					this, lButtonRect, Translator
							.getString(DateTimeConstants.TIME_SETTINGS_BUTTON_TEXT[lCount]),
					DateTimeConstants.TIME_SETTINGS_SELECT_OPTION[lCount]);
			// Each button starts one height plus the menu gap below the previous one, less a
			// scaled overlap of 4 pixels. The calendar button then takes the next slot after the
			// loop.
			lButtonRect.y += lButtonRect.height
					+ OSDConstants.TIME_MENU_VERTICAL_GAP
					- ChangeResolution
							.changeYCoordinate(4);

		}

		timeFormat = timeFormatView.getSelectedTimeFormat();

		dateTimeSettingsButtons[0].
					setTextContent(Translator.getString(DateTimeConstants.TIME_FORMAT_TEXT[timeFormat]),
						HVisible.ALL_STATES);

		// Calendar button in the Time Settings Menu
		calendarButton = createOSDTextButtonsOfContainer(this, lButtonRect,
				Translator.getString("CALENDAR"),
				false);

		// set time button creation
		setTimeButton = createOSDTextButtonsOfContainer(
				this,
				new Rectangle(DateTimeConstants.SET_TIME_BUTTON_X_POS,
						DateTimeConstants.SET_TIME_BUTTON_Y_POS,
						DateTimeConstants.SET_TIME_BUTTON_WIDTH,
						DateTimeConstants.SET_TIME_BUTTON_HEIGHT),
				Translator.getString("SET_DATE_TIME"),
				false);

		// The entry fields must exist before updateAmPmEntry and updateTimeDetails, which write to
		// them.
		createTimeEntryButtons();

		updateAmPmEntry();
		updateTimeDetails();

		if (0 == timeMode)
			setAutoTimeModeView();
		else
			setManualTimeModeView();

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: initGUI(): Exit ");
	}

	/**
	 * Method to create an instance of {@link TimeZoneView} and initialise it.
	 */
	private void initTimeZoneView() {

		timeZoneView = new TimeZoneView(this);
		timeZoneView.setForeground(OSDConstants.CONTAINER_BGCLR_HILITE);
		timeZoneView.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
		timeZoneView.setFont(OSDConstants.LABEL_FONT);
		timeZoneView.setBounds(
				DateTimeConstants.TIME_ZONE_VIEW_X_POS,
				DateTimeConstants.TIME_ZONE_VIEW_Y_POS,
				DateTimeConstants.TIME_ZONE_VIEW_WIDTH,
				DateTimeConstants.TIME_ZONE_VIEW_HEIGHT);
		timeZoneView.setVisible(false);

	}

	/**
	 * Method to create an instance of various buttons and entry fields of the
	 * Time Settings View and initialise them.
	 */
	private void createTimeEntryButtons() {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: createTimeEntryButtons(): Enter ");

		// This rectangle is built and then discarded, so it has no effect on layout.
		new Rectangle(ChangeResolution.changeXCoordinate(30),
				ChangeResolution.changeYCoordinate(347),
				ChangeResolution.changeXCoordinate(50),
				ChangeResolution.changeYCoordinate(35));

		hhText = new HStaticText();
		hhText.setFont(OSDConstants.LABEL_FONT);
		hhText.setBackground(Color.white);
		hhText.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		hhText.setTextContent(Translator
				.getString("HH"),
				HVisible.ALL_STATES);

		hhText.setBounds(DateTimeConstants.HH_TEXT_X_POS,
				DateTimeConstants.HH_TEXT_Y_POS, DateTimeConstants.HH_TEXT_WIDTH,
				DateTimeConstants.HH_TEXT_HEIGHT);

		mmText = new HStaticText();
		mmText.setFont(OSDConstants.LABEL_FONT);
		mmText.setForeground(Color.white);
		mmText.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		mmText.setTextContent(Translator
				.getString("MM"),
				HVisible.ALL_STATES);

		mmText.setBounds(DateTimeConstants.MM_TEXT_X_POS, DateTimeConstants.HH_TEXT_Y_POS,
					DateTimeConstants.HH_TEXT_WIDTH, DateTimeConstants.HH_TEXT_HEIGHT);

		ssText = new HStaticText();
		ssText.setFont(OSDConstants.LABEL_FONT);
		ssText.setForeground(Color.white);
		ssText.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		ssText.setTextContent(Translator
				.getString("SS"),
				HVisible.ALL_STATES);

		ssText.setBounds(DateTimeConstants.SS_TEXT_X_POS, DateTimeConstants.HH_TEXT_Y_POS,
				DateTimeConstants.HH_TEXT_WIDTH, DateTimeConstants.HH_TEXT_HEIGHT);

		add(hhText);
		add(mmText);
		add(ssText);

		// hours field
		hourEntry = createSingleLineEntryOfContainer(
				this,
				new Rectangle(DateTimeConstants.HOUR_ENTRY_X_POS, DateTimeConstants.HOUR_ENTRY_Y_POS,
						DateTimeConstants.HOUR_ENTRY_WIDTH, DateTimeConstants.HOUR_ENTRY_HEIGHT),
				3, 2);
		hourEntry.setTextContent(formatIntToString(0),
				HVisible.ALL_STATES);

		// minutes field
		minEntry = createSingleLineEntryOfContainer(
				this,
				new Rectangle(DateTimeConstants.MIN_ENTRY_X_POS, 
						DateTimeConstants.HOUR_ENTRY_Y_POS,
						DateTimeConstants.HOUR_ENTRY_WIDTH,
						DateTimeConstants.HOUR_ENTRY_HEIGHT),
				3, 2);
		minEntry.setTextContent(formatIntToString(0),
				HVisible.ALL_STATES);

		// seconds field
		secEntry = createSingleLineEntryOfContainer(
				this,
				new Rectangle(DateTimeConstants.SEC_ENTRY_X_POS,
						DateTimeConstants.HOUR_ENTRY_Y_POS,
						DateTimeConstants.HOUR_ENTRY_WIDTH,
						DateTimeConstants.HOUR_ENTRY_HEIGHT),
				3, 2);
		secEntry.setTextContent(formatIntToString(0),
				HVisible.ALL_STATES);

		ampmEntry = createSingleLineEntryOfContainer(
				this,
				new Rectangle(DateTimeConstants.AMPM_ENTRY_X_POS,
						DateTimeConstants.HOUR_ENTRY_Y_POS,
						DateTimeConstants.HOUR_ENTRY_WIDTH,
						DateTimeConstants.HOUR_ENTRY_HEIGHT),
				3, 2);

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: createTimeEntryButtons(): Exit ");
	}

	/**
	 * Method to create an instance of {@link CalendarView} and initilaise it
	 */
	private void initCalendarView() {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: initCalendarView(): Enter ");

		// The calendar view is handed the static listener, so setListener must run before initGUI.
		calendarView = new CalendarView(listener);
		calendarView.setForeground(OSDConstants.CONTAINER_BGCLR_HILITE);
		calendarView.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
		calendarView.setFont(OSDConstants.LABEL_FONT);
		calendarView.setBounds(
				DateTimeConstants.CALENDAR_VIEW_X_POS,
				DateTimeConstants.CALENDAR_VIEW_Y_POS,
				DateTimeConstants.CALENDAR_VIEW_WIDTH,
				DateTimeConstants.CALENDAR_VIEW_HEIGHT);
		calendarView.setVisible(false);

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: initCalendarView(): Exit ");
	}

	/**
	 * Method to create an instance of {@link TimeFormatView} and initialise it.
	 */
	private void initTimeFormatView() {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: initTimeFormatView(): Enter ");

		timeFormatView = new TimeFormatView();
		parentContainer.add(timeFormatView);
		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: initTimeFormatView(): Exit ");
	}

	/**
	 * Method to update the Calendar and time entry fields in Time Settings View
	 * from the current time.
	 */
	public void updateTimeDetails() {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: updateTimeDetails(): Enter");
		Date lCurrentDate = RAPPTime.getInstance().getCurrentDate();
		Calendar lCalendar = Calendar.getInstance();
		// If the current date is null, the calendar keeps the system time from
		// Calendar.getInstance and only an error is logged.
		if (lCurrentDate != null)
			lCalendar.setTime(lCurrentDate);
		else
			Debug
					.error("Date is null while calling updateTimeDetails in SetUpSettingsView");

		calendarView.setDate(lCalendar.get(Calendar.DATE));
		calendarView.setMonth(lCalendar.get(Calendar.MONTH));
		calendarView.setYear(lCalendar.get(Calendar.YEAR));

		// The button text is formatted from a second call to getCurrentDate, not from lCalendar.
		calendarButton.setTextContent(DateUtilities
				.convertDate2StrDate(RAPPTime.getInstance().getCurrentDate()),
				HVisible.ALL_STATES);

		String lHourText = null;
		if (timeFormat == 1) {
			hourEntry.setEditMode(true);
			// Calendar.HOUR is 0–11, so midnight and noon both read 0 and are shown as 12. AM or
			// PM comes from HOUR_OF_DAY, so 13:05 shows as 01 PM.
			int lAMPMHours = lCalendar.get(Calendar.HOUR);
			if (lAMPMHours == 0)
				lAMPMHours = 12;
			lHourText = formatIntToString(lAMPMHours);
			hourEntry.setTextContent(lHourText,
					HVisible.ALL_STATES);

			// The entry text is changed only between setEditMode(true) and setEditMode(false), and
			// the same pattern is used for every field below.
			ampmEntry.setEditMode(true);

			if (lCalendar.get(Calendar.HOUR_OF_DAY) >= 12)
				ampmEntry.setTextContent(
								"PM",
								HVisible.ALL_STATES);
			else
				ampmEntry.setTextContent(
							"AM",
							HVisible.ALL_STATES);

			ampmEntry.setEditMode(false);
			
			dateTimeSettingsButtons[0].
			setTextContent(Translator.getString(DateTimeConstants.TIME_FORMAT_TEXT[timeFormat]),
					HVisible.ALL_STATES);

		} else if (timeFormat == 0) {
			hourEntry.setEditMode(true);
				dateTimeSettingsButtons[0].
											setTextContent(Translator.getString(DateTimeConstants.TIME_FORMAT_TEXT[timeFormat]),
													HVisible.ALL_STATES);
			ampmEntry.setEditMode(true);
			ampmEntry.setTextContent("--",
								HVisible.ALL_STATES);
			ampmEntry.setEditMode(false);
					lHourText = formatIntToString(lCalendar
							.get(Calendar.HOUR_OF_DAY));
					hourEntry.setTextContent(lHourText,
						HVisible.ALL_STATES);	
		}

		hourEntry.setEditMode(false);

		minEntry.setEditMode(true);
		String lMinText = formatIntToString(lCalendar.get(Calendar.MINUTE));
		minEntry.setTextContent(lMinText, HVisible.ALL_STATES);
		minEntry.setEditMode(false);

		secEntry.setEditMode(true);
		String lSecString = formatIntToString(lCalendar.get(Calendar.SECOND));
		secEntry.setTextContent(lSecString, HVisible.ALL_STATES);
		secEntry.setEditMode(false);

		if (Debug.enableDebug)
			Debug
					.trace(Debug.INITIALSETUP,
							"DateTimeSettings: updateTimeDetails(): Exit");
	}

	/**
	 * Method to indicate the Manual time mode is currently selected.
	 */
	private void setManualTimeModeView() {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: setManualTimeModeView(): Enter");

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
		dateTimeSettingsButtons[2]
				.setSelectable(true);
		dateTimeSettingsButtons[2]
				.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
		dateTimeSettingsButtons[2]
				.setSelected(false);
		dateTimeSettingsButtons[4]
				.setSelected(true);
		dateTimeSettingsButtons[3]
				.setSelectable(false);

		hourEntry.repaint();
		minEntry.repaint();
		secEntry.repaint();
		setTimeButton.repaint();
		calendarButton.repaint();
		dateTimeSettingsButtons[2]
				.repaint();
		dateTimeSettingsButtons[4]
				.repaint();
		dateTimeSettingsButtons[3]
				.repaint();

		updateTimeDetails();

		// updateTimeDetails leaves the AM/PM field unselectable, so in 12-hour format it is made
		// selectable again here.
		if (timeFormatView != null) {
			if (1 == timeFormatView
					.getSelectedTimeFormat()) {
				ampmEntry.setEditMode(true);

				ampmEntry.setSelectable(true);
				ampmEntry
						.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
				ampmEntry.repaint();

			}
		}

		if (Debug.enableDebug)
			Debug
					.trace(Debug.INITIALSETUP,
							"DateTimeSettings: setManualTimeModeView(): Exit");
	}

	/**
	 * Method to indicate the Manual time mode is currently not selected.
	 */
	private void setAutoTimeModeView() {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: setAutoTimeModeView(): Enter");

		calendarButton.setSelectable(false);
		hourEntry.setSelectable(false);
		minEntry.setSelectable(false);
		secEntry.setSelectable(false);
		ampmEntry.setSelectable(false);
		setTimeButton.setSelectable(false);
		dateTimeSettingsButtons[2]
				.setSelectable(true);
		dateTimeSettingsButtons[2]
				.setSelected(true);
		dateTimeSettingsButtons[4]
				.setSelected(false);
		dateTimeSettingsButtons[3]
				.setSelectable(true);
		dateTimeSettingsButtons[3]
				.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);

		hourEntry.repaint();
		minEntry.repaint();
		secEntry.repaint();
		ampmEntry.repaint();
		setTimeButton.repaint();
		calendarButton.repaint();
		dateTimeSettingsButtons[2]
				.repaint();
		dateTimeSettingsButtons[4]
				.repaint();
		dateTimeSettingsButtons[3]
				.repaint();

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: setAutoTimeModeView(): Exit");
	}

	/**
	 * Method to create an instance of the OSDline button and add it to the
	 * component.
	 * 
	 * @param aOSDContainer
	 *            : Component where the linebutton is to be added
	 * @param aRect
	 *            : Bounds of the component
	 * @return : Instance of {@link OSDGraphicsButton}
	 */
	public OSDGraphicsButton createLineButtonOfContainer(
			HContainer aOSDContainer, Rectangle aRect) {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: createLineButtonOfContainer(): Enter");
		OSDGraphicsButton lOSDLineButton = new OSDGraphicsButton();
		lOSDLineButton.setStyle(2);
		lOSDLineButton.setBounds(aRect);
		aOSDContainer.add(lOSDLineButton);

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: createLineButtonOfContainer(): Exit");
		return lOSDLineButton;
	}

	/**
	 * Method to create an instance of the {@link OSDTextButton} with the
	 * specified property and add it to the given Container.
	 * 
	 * @param aOSDContainer
	 *            : Component where the OSDTextButton is to be added.
	 * @param aRect
	 *            : Bounds of the component.
	 * @param aText
	 *            : Text to be displayed after creating the component.
	 * @param aSelectMode
	 *            : true or false which indicates whether the button is
	 *            selectable.
	 * @return : Instance of {@link OSDTextButton}
	 */
	public static OSDTextButton createOSDTextButtonsOfContainer(
			final HContainer aOSDContainer, final Rectangle aRect,
			final String aText, boolean aSelectMode) {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: createOSDTextButtonsOfContainer(): Enter");

		Image icon = InitialSetUpXlet.getInstance().getGreyTick();

		OSDTextButton lOSDButton = new TickButton(icon);
		lOSDButton.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
		lOSDButton.setStyle(12);
		lOSDButton.setSelected(false);
		lOSDButton.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		lOSDButton.setVerticalAlignment(HVisible.VALIGN_CENTER);
		lOSDButton.setFont(OSDConstants.LABEL_FONT);
		lOSDButton.setBackground(OSDConstants.TEXT_BUTTON_BGCOLOR);
		lOSDButton.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
		lOSDButton.setSelectable(aSelectMode);
		lOSDButton.addKeyListener(getListener());
		lOSDButton.addHFocusListener(getListener());
		lOSDButton.setBounds(aRect.x, aRect.y, aRect.width, aRect.height);

		if (aText != null) {
			lOSDButton.setTextContent(aText, HVisible.ALL_STATES);

		}

		aOSDContainer.add(lOSDButton);
		lOSDButton.setVisible(true);

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"InitialSetupView:createOSDTextButton() Exit");
		return (lOSDButton);
	}

	/**
	 * Method to create an instance of {@link OSDSinglelineEntry} with the given
	 * properties and add it to the component
	 * 
	 * @param aOSDContainer
	 *            : Component where the OSDSinglelineEntry needs to be added.
	 * @param aRect
	 *            : Bound of the component.
	 * @param aStyle
	 *            : Style of the single line entry.
	 * @param aEntryLength
	 *            : Max number of chars that can be entered in this entry
	 *            field/buffer.
	 * @return : Instance of {@link OSDSinglelineEntry}
	 */
	private OSDSinglelineEntry createSingleLineEntryOfContainer(
			HContainer aOSDContainer, Rectangle aRect, int aStyle,
			int aEntryLength) {

		if (Debug.enableDebug)
			Debug
					.trace(Debug.INITIALSETUP,
							"DateTimeSettings: createSingleLineEntryOfContainer(): Enter");
		OSDSinglelineEntry lSinglelineEntry = new OSDSinglelineEntry();
		lSinglelineEntry.setMaxChars(aEntryLength);
		lSinglelineEntry.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
		lSinglelineEntry.setStyle(aStyle);
		lSinglelineEntry.setType(1);
		lSinglelineEntry.setFont(new Font("TiresiasScreenfont", Font.PLAIN,
				ChangeResolution.changeXCoordinate(16)));
		lSinglelineEntry.setBounds(aRect);
		lSinglelineEntry.setFont(OSDConstants.LABEL_FONT);
		lSinglelineEntry.addHKeyListener(getListener());
		lSinglelineEntry.addHTextListener(getListener());
		lSinglelineEntry.addHFocusListener(getListener());
		aOSDContainer.add(lSinglelineEntry);

		if (Debug.enableDebug)
			Debug
					.trace(Debug.INITIALSETUP,
							"DateTimeSettings: createSingleLineEntryOfContainer(): Exit");
		return (lSinglelineEntry);
	}

	/**
	 * Method to get the mode that has been currently set.
	 * 
	 * @return : 0 for automatic or 1 for manual time mode
	 */
	public int getTimeMode() {

		return timeMode;
	}

	/**
	 * Method to set the timemode for TimeSettings.
	 * 
	 * @param aTimeMode
	 *            : 0 for automatic or 1 for manual time mode
	 */
	public void setTimeMode(int aTimeMode) {

		timeMode = aTimeMode;
	}

	/**
	 * Method to get the mode that has been currently set.
	 * 
	 * @return : 0 for the time format view, 1 for the time zone view, 2 for
	 *         the calendar view or 3 for the main settings view
	 */
	public int getCurrentMode() {

		return currMode;
	}

	/**
	 * Method to remove the Focus of the given button.
	 * 
	 * @param aButtonIndex
	 *            : Index of the button whose focus needs to be removed.
	 */
	private void removeFocusFromButton(int aButtonIndex) {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: removeFocusFromButton(): Enter");

		// Indices 0–4 are the menu buttons, 5 is the calendar button and 6 is the set time button.
		// Indices 7–10 are entry fields and have no style to reset, so they are ignored.
		if ((0 <= aButtonIndex)
				&& (5 > aButtonIndex)) {
			dateTimeSettingsButtons[aButtonIndex]
					.setStyle(12);
			dateTimeSettingsButtons[aButtonIndex].repaint();
		} else if (5 == aButtonIndex) {
			calendarButton.setStyle(12);

			calendarButton.repaint();
		} else if (6 == aButtonIndex) {
			setTimeButton.setStyle(12);
			setTimeButton.repaint();
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: removeFocusFromButton(): Exit");

	}

	/**
	 * Method to set the focus to a given button based on the index passed.
	 * 
	 * @param aButtonIndex
	 *            : Index of the button to which the focus needs to be set.
	 */
	private void setFocusToButton(int aButtonIndex) {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: setFocusToButton(): Enter");

		if ((0 <= aButtonIndex)
				&& (5 > aButtonIndex)) {
			dateTimeSettingsButtons[aButtonIndex]
					.setStyle(11);

			dateTimeSettingsButtons[aButtonIndex].requestFocus();

			dateTimeSettingsButtons[aButtonIndex].repaint();
		} else if (5 == aButtonIndex) {
			calendarButton.setStyle(11);

			calendarButton.requestFocus();
			calendarButton.repaint();
		} else if (6 == aButtonIndex) {
			setTimeButton.setStyle(11);

			setTimeButton.requestFocus();
			setTimeButton.repaint();
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: setFocusToButton(): Exit");
	}

	/**
	 * Method to move the focus of the Date Time Settings View down. Only when
	 * the focus is in the Time Settings Menu, pressing the down key with move
	 * it across all the buttons in the Time Settings menu. If the focus is
	 * currently on a Time entry field pressing the down key will decrement
	 * the value displayed.
	 */
	private void moveFocusDown() {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: moveFocusDown(): Enter");

		// Focus indices are 0–4 for the menu buttons, 5 for calendar, 6 for set time, and 7, 8, 9,
		// 10 for hour, minute, second and AM/PM. In fields 7–10, down decrements the value instead
		// of moving focus.
		switch (focussedButton) {

		case 0:
			hideSubContainerView();
			removeFocusFromButton(0);
			focussedButton = 1;
			setFocusToButton(focussedButton);
			showSubContainerView(1);
			break;

		case 1:
			removeFocusFromButton(1);
			focussedButton = 2;
			hideSubContainerView();

			setFocusToButton(focussedButton);
			break;

		case 2:

			removeFocusFromButton(2);

			// Button 3 can only be selected in automatic mode, so in manual mode the focus skips
			// from 2 to 4.
			if (0 == getTimeMode()) {
				focussedButton = 3;
				setFocusToButton(focussedButton);
			} else {
				focussedButton = 4;
				setFocusToButton(focussedButton);
			}

			break;

		case 3:
			removeFocusFromButton(3);
			focussedButton = 4;
			setFocusToButton(focussedButton);

			break;

		case 4:
			removeFocusFromButton(4);
			// In automatic mode the date and time controls are locked, so down from button 4 wraps
			// to button 0. In manual mode it moves on to the calendar button.
			if (0 == getTimeMode()) {
				focussedButton = 0;
				setFocusToButton(focussedButton);
				showSubContainerView(0);
			} else {
				focussedButton = 5;

				setFocusToButton(focussedButton);
				showSubContainerView(2);
			}
			break;

		case 5:
			hideSubContainerView();
			removeFocusFromButton(5);
			// Down from the calendar button enters the hour field (index 7) rather than stepping
			// through the buttons.
			hourEntry.requestFocus();
			hourEntry.setEditMode(true);
			focussedButton = 7;

			break;

		case 6:
			focussedButton = 0;
			removeFocusFromButton(6);

			setFocusToButton(0);
			showSubContainerView(0);
			break;

		case 7:
			decrementHourEntry();
			break;

		case 8:
			decrementEntry(minEntry);
			break;

		case 9:
			decrementEntry(secEntry);
			break;

		case 10:
			if ("AM".equals(ampmEntry
					.getTextContent(ampmEntry.getInteractionState()))) {
				ampmEntry
						.setTextContent("PM", HVisible.ALL_STATES);
			} else {
				ampmEntry
						.setTextContent("AM", HVisible.ALL_STATES);
			}
			break;

		default:
			break;
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: moveFocusDown(): Exit");
	}

	/**
	 * Method to move the focus of the Date Time Settings View up. Only when the
	 * focus is in the Time Settings Menu, pressing the up key with move it
	 * across all the buttons in the Time Settings menu. If the focus is
	 * currently on a Time entry field pressing the up key will increment the
	 * value displayed.
	 */
	private void moveFocusUp() {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: moveFocusUp(): Enter");

		switch (focussedButton) {

		case 0:
			removeFocusFromButton(0);
			hideSubContainerView();
			// Up from the first button wraps to the last focusable item: 4 in automatic mode, 6
			// (set time) in manual mode.
			if (0 == getTimeMode()) {
				focussedButton = 4;

				setFocusToButton(4);
			} else {
				focussedButton = 6;

				setFocusToButton(6);
			}
			break;

		case 1:

			hideSubContainerView();

			removeFocusFromButton(1);

			setFocusToButton(0);
			focussedButton = 0;
			showSubContainerView(0);
			break;

		case 2:
			removeFocusFromButton(2);
			focussedButton = 1;
			showSubContainerView(1);
			setFocusToButton(1);
			break;

		case 3:
			removeFocusFromButton(3);
			setFocusToButton(2);
			focussedButton = 2;
			break;

		case 4:
			removeFocusFromButton(4);
			if (0 == getTimeMode()) {
				focussedButton = 3;
				setFocusToButton(3);
			} else {
				focussedButton = 2;
				setFocusToButton(2);
			}
			break;

		case 5:
			hideSubContainerView();
			removeFocusFromButton(5);

			focussedButton = 4;
			setFocusToButton(4);
			break;

		case 6:
			removeFocusFromButton(6);
			// Up from set time goes back to the last time field, which is AM/PM only in 12-hour
			// format.
			if (1 == timeFormatView
					.getSelectedTimeFormat()) {
				ampmEntry.requestFocus();
				ampmEntry.setEditMode(true);
				focussedButton = 10;
			} else {
				secEntry.requestFocus();
				secEntry.setEditMode(true);
				focussedButton = 9;
			}
			break;

		case 7:
			incrementHourEntry();
			break;

		case 8:
			incrementEntry(minEntry);
			break;

		case 9:
			incrementEntry(secEntry);
			break;

		case 10:
			String ampm = getTextContent(ampmEntry);
			if ("AM".equals(ampm)) {
				ampmEntry.setTextContent("PM", HVisible.ALL_STATES);
			} else {
				ampmEntry.setTextContent("AM", HVisible.ALL_STATES);
			}
			break;

		default:
			break;
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: moveFocusUp(): Exit");
	}

	/**
	 * Method to handle the right button press in the Date Time Settings View.
	 * Pressing this button would move the focus to next value. If the CalendarView
	 * had focus previously that view would be shown and further processing passed
	 * on to it.
	 * 
	 * @return : false if the focussed button does not handle the key, true
	 *         otherwise
	 */
	private boolean moveFocusRight() {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: moveFocusRight(): Enter");
		boolean resultCode = true;
		switch (focussedButton) {

		case 0:
			currMode = 0;
			currShownSubContainer = 0;
			timeFormatView.setFocus();
			break;

		case 1:
			currMode = 1;
			currShownSubContainer = 1;
			timeZoneView.setFocus();
			break;

		// These buttons have no sub-view, so false tells the caller the right key was not handled
		// here.
		case 2:
		case 3:
		case 4:
		case 6:
			resultCode = false;
			break;

		case 5:
			currShownSubContainer = 2;
			currMode = 2;
			calendarView.showView();
			calendarView.setFocus();
			break;

		case 7:

			// currShownSubContainer is cleared so the next hideSubContainerView does nothing.
			currShownSubContainer = -1;
			hourEntry.setEditMode(false);
			minEntry.requestFocus();
			minEntry.setEditMode(true);
			focussedButton = 8;
			break;

		case 8:
			minEntry.setEditMode(false);
			secEntry.requestFocus();
			secEntry.setEditMode(true);
			focussedButton = 9;
			break;

		case 9:
			secEntry.setEditMode(false);
			
			if (1 == timeFormatView
					.getSelectedTimeFormat()) {
				ampmEntry.requestFocus();
				ampmEntry.setEditMode(true);
				focussedButton = 10;
			} else {
				setFocusToButton(6);
				focussedButton = 6;
			}

			break;

		case 10:
			ampmEntry.setEditMode(false);
			setFocusToButton(6);
			focussedButton = 6;
			break;

		default:
			;
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: moveFocusRight(): Exit");

		return resultCode;
	}

	/**
	 * Method to handle the left arrow key pressed in Date Time Settings View.
	 * Pressing this button will move the focus to the left and reverse the process
	 * of focus moving right.
	 * 
	 * @return : false if the focus leaves this view, true otherwise
	 */
	private boolean moveFocusLeft() {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: moveFocusLeft(): Enter");

		boolean resultCode = true;

		// In the entry fields, left steps back one field. From any button, false is returned so
		// the caller can move focus out of this view.
		switch (focussedButton) {

		case 0:
			removeFocusFromButton(0);
			resultCode = false;
			break;

		case 1:
			removeFocusFromButton(1);
			resultCode = false;
			break;

		case 7:
			focussedButton = 5;
			hourEntry.setEditMode(false);
			// Left from the hour field returns to the calendar button and reopens the calendar
			// sub-view.
			setFocusToButton(5);
			showSubContainerView(2);
			break;

		case 8:
			focussedButton = 7;
			minEntry.setEditMode(false);
			hourEntry.requestFocus();
			hourEntry.setEditMode(true);
			break;
		case 9:
			focussedButton = 8;
			secEntry.setEditMode(false);
			minEntry.requestFocus();
			minEntry.setEditMode(true);
			break;

		case 10:
			focussedButton = 9;
			ampmEntry.setEditMode(false);
			secEntry.requestFocus();
			secEntry.setEditMode(true);
			break;

		case 5:
			removeFocusFromButton(5);
			resultCode = false;
			break;

		case 2:
		case 3:
		case 4:
			removeFocusFromButton(focussedButton);
			resultCode = false;
			break;

		case 6:
			removeFocusFromButton(6);
			resultCode = false;
			break;

		default:
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: moveFocusLeft(): Exit");

		return resultCode;
	}

	private void setTimeModeSelection() {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: setTimeModeSelection(): Enter");

		if (1 == timeMode) {
			dateTimeSettingsButtons[2]
					.setSelected(false);
			dateTimeSettingsButtons[2]
					.repaint();
			dateTimeSettingsButtons[4]
					.setSelected(true);
			setManualTimeModeView();
			dateTimeSettingsButtons[4]
					.repaint();

		} else {
			dateTimeSettingsButtons[2]
					.setSelected(true);
			dateTimeSettingsButtons[2]
					.repaint();
			dateTimeSettingsButtons[4]
					.setSelected(false);
			setAutoTimeModeView();
			dateTimeSettingsButtons[4]
					.repaint();

		}
		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: setTimeModeSelection(): Exit");
	}

	/**
	 * Method to perform the select action of the item that is currently
	 * focussed.
	 */
	private boolean setSelection() {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: setSelection(): Enter");
		boolean resultCode = true;
		switch (focussedButton) {

		// The stored setting and the local timeMode use different numbers. Stored 1 corresponds to
		// local 0 (automatic) and stored 2 to local 1 (manual), matching the mapping in the
		// constructor and in setTimeSelectionInMenu.
		case 2:
			timeMode = 0;
			systemSettings
					.setTimeMode(1);
			setTimeModeSelection();
			break;

		case 4:
			// Manual mode is applied only when switching from automatic, so pressing select while
			// already manual does not reset the fields.
			if (0 == timeMode) {
				timeMode = 1;
				systemSettings
						.setTimeMode(2);
				setTimeModeSelection();
				updateTimeDetails();
			}
			break;

		case 6:
			try {
				timeFormat = timeFormatView.getSelectedTimeFormat();
				SystemSettings lSettings = SystemSettings.createInstance();
				String lDateStr = new String(calendarView.getYear() + "");

				// The hour field holds 1–12 in 12-hour format, so it is mapped to 0–23 before
				// building the Calendar: 12 AM becomes 0, 3 PM becomes 15 and 12 PM stays 12. Any
				// other AM hour is passed through unchanged.
				int lHour_03_00_AMPM = Integer
						.parseInt(getTextContent(hourEntry));
				// convert the 12 hour entry into 24 hours
				if (timeFormatView.getSelectedTimeFormat() == 1) {
					if ("PM"
							.equals(getTextContent(ampmEntry))) {
						if (lHour_03_00_AMPM != 12)
							lHour_03_00_AMPM += 12;
					} else {
						if (lHour_03_00_AMPM == 12)
							lHour_03_00_AMPM = 0;
					}
				}
				Calendar lCalendar = Calendar.getInstance();
				// The year goes through a String and back to int. Minutes and seconds read as 0
				// when their fields are empty. The hour field is parsed directly, so an empty or
				// non-numeric hour throws NumberFormatException, which the MenuConfigException
				// catch does not handle.
				lCalendar.set(Integer.parseInt(lDateStr), calendarView
						.getMonth(), calendarView.getDate(), lHour_03_00_AMPM,
						getEntryValue(minEntry), getEntryValue(secEntry));
				lSettings.setLocalTime(lCalendar);
			} catch (MenuConfigException lMenuConfigException) {
				Debug.error("Exception while setting RTC.");
			}
			// The fields are refreshed from the current clock even when storing failed, so the
			// display always shows the time actually in effect.
			updateTimeDetails();
			break;

		case 7:
			currShownSubContainer = -1;

			minEntry.requestFocus();
			minEntry.setEditMode(true);
			focussedButton = 8;
			break;

		case 8:
			secEntry.requestFocus();
			secEntry.setEditMode(true);
			focussedButton = 9;
			break;

		case 9:
			if (1 == timeFormatView
					.getSelectedTimeFormat()) {
				ampmEntry.requestFocus();
				ampmEntry.setEditMode(true);
				focussedButton = 10;
			} else {
				setFocusToButton(6);
				focussedButton = 6;
			}

			break;

		case 10:
			focussedButton = 6;
			setFocusToButton(6);
			break;

		default:
			resultCode = false;
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: setSelection(): Exit");

		return resultCode;
	}

	/**
	 * Method to display the view.
	 */
	public void showView() {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: showView(): Enter");
		timeFormatView.removeAllFocus();
		removeFocusFromAllButtons();

		updateTimeDetails();
		currMode = 3;
		showSubContainerView(0);
		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: showView(): Exit");
	}

	private void removeFocusFromAllButtons() {

		for (int lCount = 0; lCount < dateTimeSettingsButtons.length; lCount++) {
			if (dateTimeSettingsButtons[lCount].isSelectable()) {
				dateTimeSettingsButtons[lCount]
						.setStyle(12);
				dateTimeSettingsButtons[lCount].repaint();
			}
		}

		if (calendarButton.isSelectable()) {
			calendarButton.setStyle(12);

			calendarButton.repaint();
		}

		if (setTimeButton.isSelectable()) {
			setTimeButton.setStyle(12);

			setTimeButton.repaint();
		}
	}

	/**
	 * Method to set the focus to this view. 
	 */
	public void setFocus() {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: setFocus(): Enter");

		setFocusToButton(0);
		focussedButton = 0;
		focusStatus = true;

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: setFocus(): Exit");
	}

	/**
	 * Method to return the focus status
	 * 
	 * @return : true is this view has focus and false otherwise.
	 */
	public boolean isFocussed() {

		return focusStatus;
	}

	/**
	 * Method to remove the focus and hide this view.
	 */
	public void hideView() {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: hideView(): Enter");
		hideSubContainerView();
		removeFocusFromButton(focussedButton);
		focussedButton = 0;
		focusStatus = false;

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: hideView(): Enter");
	}

	/**
	 * Method to hide the currently displayed sub-view.
	 */
	public void hideSubContainerView() {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: hideSubContainerView(): Enter");

		switch (currShownSubContainer) {
		case 0:
			timeFormatView.hideView();
			break;

		case 1:
			timeZoneView.hideView();
			parentContainer.remove(timeZoneView);
			break;

		case 2:
			calendarView.hideView();
			parentContainer.remove(calendarView);
			break;

		default:
			// no sub view is shown, nothing to hide
			break;
		}

		currShownSubContainer = -1;

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: hideSubContainerView(): Exit");
	}

	/**
	 * Method to set the TimeSettingsView to the view that has been selected by
	 * the user through the right arrow key or select key or enter key.
	 * 
	 * @param aModeToBeShown
	 *            : 0 for the time format view, 1 for the time zone view or 2
	 *            for the calendar view
	 */
	public void showSubContainerView(int aModeToBeShown) {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: showSubContainerView(): Enter");

		switch (aModeToBeShown) {

		case 0:
			currShownSubContainer = 0;
			timeFormatView.showView();
			break;

		case 1:

			currShownSubContainer = 1;
			parentContainer.add(timeZoneView);
			timeZoneView.showView();
			break;

		case 2:

			parentContainer.add(calendarView);
			calendarView.showView();
			currShownSubContainer = 2;
			break;

		default:
			currShownSubContainer = -1;
			break;
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: showSubContainerView(): Exit");
	}

	/**
	 * Method to handle the up arrow key pressed by the user.
	 * 
	 * @return : true if the key had been handled and false otherwise
	 */
	public boolean processUpKey() {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: processUpKey(): Enter");
		boolean resultCode = true;

		switch (currMode) {

		case 3:
			moveFocusUp();
			break;

		case 0:
			timeFormatView.processUpKey();
			break;

		case 1:
            timeZoneView.processUpKey();
			break;

		case 2:
			calendarView.processUpKey();
			break;

		default:
			break;
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: processUpKey(): Exit");

		return resultCode;
	}

	/**
	 * Method to handle the down arrow key pressed by the user.
	 * 
	 * @return : true if the key had been handled and false otherwise
	 */
	public boolean processDownKey() {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: processDownKey(): Enter");
		boolean resultCode = true;

		switch (currMode) {

		case 3:
			moveFocusDown();
			break;

		case 0:
			timeFormatView.processDownKey();
			break;

		case 1:
			timeZoneView.processDownKey();
			break;

		case 2:
			calendarView.processDownKey();

			break;

		default:
			break;
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: processDownKey(): Exit");

		return resultCode;
	}

	/**
	 * Method to handle the right arrow key pressed by the user.
	 * 
	 * @return : true if the key had been handled and false otherwise
	 */
	public boolean processRightKey() {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: processRightKey(): Enter");

		boolean resultCode = true;

		switch (currMode) {

		case 3:
			resultCode = moveFocusRight();
			break;

		case 0:
			resultCode = timeFormatView.processRightKey();
			break;

		case 1:
			resultCode = timeZoneView.processRightKey();
			break;

		case 2:
			calendarView.processRightKey();
			break;

		default:

			break;
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: processRightKey(): Exit");

		return resultCode;
	}

	/**
	 * Method to handle the left arrow key pressed by the user.
	 * 
	 * @return : true if the key had been handled and false otherwise
	 */
	public boolean processLeftKey() {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: processLeftKey(): Enter");

		boolean resultCode = true;

		// In mode 3 the sub-view is closed first. If focus then leaves this view, the focus index
		// is reset so the view reopens at button 0.
		switch (currMode) {

		case 3:
			hideSubContainerView();
			resultCode = moveFocusLeft();
			if (!resultCode) {
				focussedButton = 0;
				focusStatus = false;
			}
			break;

		case 0:
			currMode = 3;
			setFocusToButton(0);
			focussedButton = 0;
			timeFormatView.removeFocus();
			break;

		case 1:
			currMode = 3;
			setFocusToButton(1);
			focussedButton = 1;
			timeZoneView.removeFocus();
			break;

		case 2:
			// While the calendar itself holds focus, left moves within it. Otherwise it returns
			// focus to the calendar button.
			if (calendarView.isFocussed()) {
				calendarView.processLeftKey();
			} else {
				currMode = 3;
				setFocusToButton(5);
				focussedButton = 5;
				calendarView.removeFocus();
			}
			break;

		default:
			break;
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: processLeftKey(): Exit");

		return resultCode;
	}

	/**
	 * Method to handle the select button pressed by the user which would
	 * perform action pertaining to the highlighted button.
	 * 
	 * @return : true if the key had been handled and false otherwise
	 */
	public boolean processSelectKey() {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: processSelectKey(): Enter");

		boolean resultCode = true;

		switch (currMode) {

		case 3:
			resultCode = setSelection();
			break;

		case 0:
			timeFormatView.setSelection();
			updateTimeFormat(timeFormatView.getSelectedTimeFormat());
			updateTimeDetails();
			break;

		case 1:
			timeZoneView.processSelectKey();
			updateTimeDetails();
			break;

		case 2:
			calendarView.processSelectKey();
			setFocusToButton(5);
			calendarButton.setTextContent(
					DateUtilities.convertDate2StrDate(calendarView
							.getDateString()), HVisible.ALL_STATES);

			calendarButton.repaint();
			currMode = 3;
			break;

		default:
			break;
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: processSelectKey(): Exit");

		return resultCode;
	}

	/**
	 * Method to handle the previous track key pressed by the user. The key is
	 * passed on to the calendar view when it is active.
	 * 
	 * @return : true if the key had been handled and false otherwise
	 */
	public boolean processPreviousTrackKey() {

		if (Debug.enableDebug)
			Debug
					.trace(Debug.INITIALSETUP,
							"DateTimeSettings: processPreviousTrackKey(): Enter");

		boolean resultCode = false;

		if (2 == currMode) {

			calendarView.processPreviousTrackKey();
			resultCode = true;
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: processPreviousTrackKey(): Exit");

		return resultCode;
	}

	/**
	 * Method to handle the next track key pressed by the user. The key is
	 * passed on to the calendar view when it is active.
	 * 
	 * @return : true if the key had been handled and false otherwise
	 */
	public boolean processNextTrackKey() {

		if (Debug.enableDebug)
			Debug
					.trace(Debug.INITIALSETUP,
							"DateTimeSettings: processNextTrackKey(): Enter");

		boolean resultCode = false;

		if (2 == currMode) {

			calendarView.processNextTrackKey();
			resultCode = true;
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: processNextTrackKey(): Exit");

		return resultCode;
	}

	/**
	 * Method to handle the rewind key pressed by the user. The key is passed
	 * on to the calendar view when it is active.
	 * 
	 * @return : true if the key had been handled and false otherwise
	 */
	public boolean processRewindKey() {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: processRewindKey(): Enter");

		boolean resultCode = false;

		if (2 == currMode) {

			calendarView.processRewindKey();

			resultCode = true;
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: processRewindKey(): Exit");

		return resultCode;
	}

	/**
	 * Method to handle the fast forward key pressed by the user. The key is
	 * passed on to the calendar view when it is active.
	 * 
	 * @return : true if the key had been handled and false otherwise
	 */
	public boolean processFastForwardKey() {

		if (Debug.enableDebug)
			Debug
					.trace(Debug.INITIALSETUP,
							"DateTimeSettings: processFastForwardKey(): Enter");

		boolean resultCode = false;

		if (2 == currMode) {

			calendarView.processFastForwardKey();
			resultCode = true;
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: processFastForwardKey(): Exit");

		return resultCode;
	}

	/**
	 * Method to handle the return button pressed by the user. In the calendar
	 * view the key is passed on and the focus returns to the calendar button,
	 * in a time field it performs a backspace action on the value.
	 * 
	 * @return : true if the calendar view or one of the time fields handled
	 *         the key
	 */
	public boolean processReturnKey() {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: processReturnKey(): Enter");

		boolean resultCode = false;
		switch (currMode) {
		case 3:
		case 0:
		case 1:
			break;

		case 2:
			resultCode = true;
			calendarView.processReturnKey();
			setFocusToButton(5);
			focussedButton = 5;
			currMode = 3;
			break;
		default:
			break;
		}

		// This runs after the currMode switch, so in a time field return deletes the last of the
		// two digits. The caret is put at 2, the end of the two-character field.
		switch (focussedButton) {

		case 7:
			hourEntry.setCaretCharPosition(2);
			hourEntry.deletePreviousChar();
			resultCode = true;
			break;

		case 8:
			minEntry.setCaretCharPosition(2);
			minEntry.deletePreviousChar();
			resultCode = true;
			break;

		case 9:
			secEntry.setCaretCharPosition(2);
			secEntry.deletePreviousChar();
			resultCode = true;
			break;

		default:
			break;
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: processReturnKey(): Exit");

		return resultCode;
	}

	/**
	 * Method to handle the Time value change events that have occured in the
	 * various fields of the Date Time Settings View.
	 * 
	 * @param aHTextEvent
	 *            : contains the event that has occurred.
	 */
	public final void handleTextChangedEvent(HTextEvent aHTextEvent) {

		if (Debug.enableDebug)
			Debug
					.trace(Debug.INITIALSETUP,
							"DateTimeSettings: handleTextChangedEvent():Enter "
									+ aHTextEvent.getID());

		if (aHTextEvent.getSource() == hourEntry) {
			handleHourEntry(aHTextEvent);
		} else if (aHTextEvent.getSource() == minEntry) {
			handleMinEntry(aHTextEvent);
		} else if (aHTextEvent.getSource() == secEntry) {
			handleSecEntry(aHTextEvent);
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: handleTextChangedEvent(): Exit");
	}

	/**
	 * Method to handle events that have occurred in the seconds field.
	 * 
	 * @param aHTextEvent
	 *            : contains the event that has occurred.
	 */
	private void handleSecEntry(HTextEvent aHTextEvent) {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: handleSecEntry(): Enter");

		// 2022: end of text change, 2020: text changed
		if (aHTextEvent.getID() == 2022) {
			if (getTextContent(secEntry).length() == 0)
				secEntry.setTextContent("00", HVisible.ALL_STATES);
		} else if (aHTextEvent.getID() == 2020) {
			try {
				// The caret is kept at the end so the next typed digit is appended. A full
				// two-digit value above 59 is cleared. Non-numeric text, including an empty field,
				// resets it to "00".
				secEntry.setCaretCharPosition(2);
				String secEntryStr = getTextContent(secEntry);
				int secEntryVal = Integer.parseInt(secEntryStr);
				if (secEntryStr.length() == 2) {
					if (secEntryVal > 59) {
						secEntry.setTextContent(
								"",
								HVisible.ALL_STATES);
					}

				}
			} catch (Exception e) {
				secEntry
						.setTextContent(
								"00",
								HVisible.ALL_STATES);
			}
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: handleSecEntry(): Exit");

	}

	/**
	 * Method to increment the value in the minutes or seconds field.
	 * 
	 * @param aOSDSinglelineEntry
	 *            : Instance of the field to which the value would be incremented
	 */
	private void incrementEntry(OSDSinglelineEntry aOSDSinglelineEntry) {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: incrementEntry(): Enter");
		String str = getTextContent(aOSDSinglelineEntry);

		int result = 0;

		if (str.length() == 0)
			result = 0;
		else
			result = Integer.parseInt(str);

		// The range is 0–59 and wraps, so 59 becomes 00. An empty field counts as 0 and so becomes
		// 01.
		if (result < 59)
			result++;
		else
			result = 0;

		aOSDSinglelineEntry.setTextContent(formatIntToString(result),
				HVisible.ALL_STATES);
		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: incrementSeconds(): Exit");

	}

	/**
	 * Method to handle events that have occurred in the minute field.
	 * 
	 * @param aHTextEvent
	 *            : contains the event that has occurred.
	 */
	private void handleMinEntry(HTextEvent aHTextEvent) {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: handleMinEntry(): Enter");

		// 2022: end of text change, 2020: text changed
		if (aHTextEvent.getID() == 2022) {
			if (Debug.enableDebug)
				Debug.trace(Debug.OSDMENU,
						"SetUpSettingsView:handleMinEntry():Received text end cahnge event");
			if (getTextContent(minEntry).length() == 0)
				minEntry.setTextContent("00", HVisible.ALL_STATES);
		} else if (aHTextEvent.getID() == 2020) {
			if (Debug.enableDebug)
				Debug.trace(Debug.OSDMENU,
						"SetUpSettingsView:handleMinEntry():Received text change event");
			try {
				minEntry.setCaretCharPosition(2);

				String minuteStr = getTextContent(minEntry);
				int minutes = Integer.parseInt(minuteStr);

				if (minuteStr.length() == 2) {
					if (minutes > 59) {
						minEntry.setTextContent(
								"",
								HVisible.ALL_STATES);
					}

				}
			} catch (Exception e) {
				minEntry
						.setTextContent(
								"00",
								HVisible.ALL_STATES);
			}
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: handleMinEntry(): Exit");

	}

	/**
	 * Method to decrement the value in the minutes or seconds field.
	 * 
	 * @param aOSDSinglelineEntry
	 *            : Instance of the field to which the value would be
	 *            decremented
	 */
	private void decrementEntry(OSDSinglelineEntry aOSDSinglelineEntry) {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: decrementEntry(): Enter");
		int result = 0;

		String str = getTextContent(aOSDSinglelineEntry);

		if (str.length() == 0)
			result = 0;
		else
			result = Integer.parseInt(str);

		// 00 wraps to 59, and an empty field counts as 0 and also becomes 59.
		if (result > 0)
			result--;
		else
			result = 59;

		aOSDSinglelineEntry.setTextContent(formatIntToString(result),
				HVisible.ALL_STATES);

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: decrementEntry(): Exit");

	}

	/**
	 * Method to handle events that have occurred in the hour field.
	 * 
	 * @param aHTextEvent
	 *            : contains the event that has occurred.
	 */
	private void handleHourEntry(HTextEvent aHTextEvent) {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: handleHourEntry(): Enter");

		// 2022: end of text change, 2020: text changed
		if (aHTextEvent.getID() == 2022) {
			if (Debug.enableDebug)
				Debug.trace(Debug.INITIALSETUP,
						"DateTimeSettings: handleHourEntry(): Received TextEnd change event");
			String str = getTextContent(hourEntry);
			int hourEntryValue = str.length();
			// The switch is on the text length. Two digits are kept as they are; in the 2020
			// branch a two-digit out-of-range value is cleared. An empty or single 0 becomes "00"
			// in 24-hour format or "12" in 12-hour format, and any other single digit is left
			// unpadded.
			switch (hourEntryValue) {
			case 2:

				break;
			case 0:

				if (0 == timeFormatView
						.getSelectedTimeFormat())
					hourEntry.setTextContent(
							"00",
							HVisible.ALL_STATES);
				else
					hourEntry.setTextContent("12",
							HVisible.ALL_STATES);
				break;
			default:
				// 1 digit value
				int value = Integer.parseInt(str);
				if (0 == value) {
					int timeformat = timeFormatView.getSelectedTimeFormat();
					if (0 == timeformat) {
						hourEntry.setTextContent(
								"00",
								HVisible.ALL_STATES);
					} else {
						hourEntry.setTextContent("12", HVisible.ALL_STATES);
					}
				}
				break;

			}

		} else if (aHTextEvent.getID() == 2020) {
			if (Debug.enableDebug)
				Debug.trace(Debug.INITIALSETUP,
						"DateTimeSettings: handleHourEntry(): Received text change event");
			try {

				hourEntry.setCaretCharPosition(2);
				hourEntry.setEditMode(true);
				String hoursStr = getTextContent(hourEntry);

				int hours = Integer.parseInt(hoursStr);
				// 24-hour format accepts 00–23 and 12-hour format accepts 01–12. A two-digit value
				// outside these ranges is cleared so it can be typed again.
				if (hoursStr.length() == 2) {
					int timeFormat = timeFormatView.getSelectedTimeFormat();

					if (0 == timeFormat) {
						if (hours > 23) {
							hourEntry.setTextContent(
											"",
											HVisible.ALL_STATES);

						}
					} else if (1 == timeFormat) {
						int hour = Integer.parseInt(getTextContent(hourEntry));

						if ((hour < 1 || hour > 12))
							hourEntry.setTextContent("",
									HVisible.ALL_STATES);
					}
				}
			} catch (Exception e) {
				hourEntry.setTextContent("00", HVisible.ALL_STATES);
			}
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: handleHourEntry(): Exit");

	}

	/**
	 * Method to increment the value in the hour field.
	 */
	private void incrementHourEntry() {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: incrementHourEntry(): Enter");
		String str = getTextContent(hourEntry);

		int result = 0;

		// An empty hour starts from 12 in 12-hour format and 0 in 24-hour format before stepping,
		// so up gives 01 in either format.
		if (str.length() == 0) {
			if (1 == timeFormatView
					.getSelectedTimeFormat()) {
				result = 12;
			} else {
				result = 0;
			}
		} else {
			result = Integer.parseInt(str);
		}
		if (1 == timeFormatView
				.getSelectedTimeFormat()) {
			// 12-hour values cycle 1–12, so 12 becomes 01. 24-hour values cycle 0–23, so 23
			// becomes 00.
			if (result < 12) {
				result++;
			} else {
				result = 1;
			}
		} else {
			if (result < 23) {
				result++;
			} else {
				result = 0;
			}
		}

		hourEntry.setTextContent(formatIntToString(result),
				HVisible.ALL_STATES);

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: incrementHourEntry(): Exit");

	}

	/**
	 * Method to decrement the value in the hour field.
	 */
	private void decrementHourEntry() {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: decrementHourEntry(): Enter");

		int result = 0;
		String str = getTextContent(hourEntry);

		if (str.length() == 0) {
			if (1 == timeFormatView
					.getSelectedTimeFormat()) {
				result = 12;
			} else {
				result = 0;
			}

		} else {
			result = Integer.parseInt(str);
		}

		if (1 == timeFormatView
				.getSelectedTimeFormat()) {
			// Decrement wraps 01 to 12 in 12-hour format and 00 to 23 in 24-hour format.
			if (result > 1) {
				result--;
			} else {
				result = 12;
			}
		} else {
			if (result > 0) {
				result--;
			} else {
				result = 23;
			}
		}

		hourEntry.setTextContent(formatIntToString(result),
				HVisible.ALL_STATES);

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: decrementHourEntry(): Enter");

	}

	/**
	 * Method to convert an integer value into a two digit string.
	 * 
	 * @param aInt
	 *            : Integer value to be converted
	 * @return String
	 */
	public String formatIntToString(int aInt) {

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: formatIntToString(): Enter");

		// Pads to at least two digits, so 5 becomes "05" and 123 stays "123".
		String str = new DecimalFormat("00").format(aInt);

		if (Debug.enableDebug)
			Debug.trace(Debug.INITIALSETUP,
					"DateTimeSettings: formatIntToString(): Enter");
		return str;

	}

	/**
	 * Method to update the Menu item names when the UI language option in
	 * System setting is changed.
	 */
	public void changeMenuNames() {

		// Only the first TIME_SETTINGS_BUTTON_TEXT.length buttons are relabelled, which overwrites
		// the time format text shown on button 0.
		for (int lCount = 0; lCount < DateTimeConstants.TIME_SETTINGS_BUTTON_TEXT.length; lCount++) {
			dateTimeSettingsButtons[lCount]
					.setTextContent(Translator
							.getString(DateTimeConstants.TIME_SETTINGS_BUTTON_TEXT[lCount]),
							HVisible.ALL_STATES);

		}

		calendarButton.setTextContent(Translator
				.getString("CALENDAR"), HVisible.ALL_STATES);

		setTimeButton.setTextContent(Translator
				.getString("SET_DATE_TIME"), HVisible.ALL_STATES);

		calendarView.updateNames();
		timeZoneView.updateNames();
		timeFormatView.updateNames();

	}

	/**
	 * Method to get the Instance of {@link CalendarView} in the Date Time Settings
	 * Menu.
	 * 
	 * @return : {@link CalendarView}
	 */
	public CalendarView getCalendarView() {

		return calendarView;
	}

	/**
	 * Method to get the instance of {@link TimeZoneView} in the Date Time
	 * Settings Menu
	 * 
	 * @return {@link TimeZoneView}
	 */
	public TimeZoneView getTimeZoneView() {

		return timeZoneView;
	}

	/**
	 * Method to get the instance of {@link TimeFormatView} in the Date Time
	 * Settings Menu
	 * 
	 * @return {@link TimeFormatView}
	 */
	public TimeFormatView getTimeFormatView() {

		return timeFormatView;
	}

	/**
	 * Method to set the currently selected values in Time Settings Menu.
	 */
	public void setTimeSelectionInMenu() {

		// Same mapping as the constructor: stored 1 becomes automatic (0) and anything else
		// becomes manual (1).
		if (systemSettings.getTimeMode() == 1) {

			timeMode = 0;
		} else {
			timeMode = 1;

		}
		setTimeModeSelection();

		timeFormatView.loadInitialValues();
		timeFormatView.setButtonSelected();

		updateTimeFormat(timeFormatView.getSelectedTimeFormat());

	}

	public void paint(final Graphics aGraphics) {

		int width = getWidth(), height = getHeight();

		aGraphics.setColor(getBackground());

		// drawing the background
		aGraphics.fillRect(0, 0, width, height);

		// now painting the border
		for (int i = 0; i < 3; i++) {
			aGraphics.setColor(OSDConstants.CONTAINER_BORDER_COLOR_GRAY);
			// Three passes draw two nested rectangles each, shifted by i, to form a gray border a
			// few pixels thick.
			for (int j = 0; j < 2; j++)
				aGraphics.drawRect(i, j, width - 2 * j, height - 2 * j);
		}

		super.paint(aGraphics);
	}

	private String getTextContent(OSDSinglelineEntry aOSDSinglelineEntry) {

		String result = aOSDSinglelineEntry
				.getTextContent(aOSDSinglelineEntry.getInteractionState());
		// A null text is read as an empty string, so callers can check length and compare text
		// without testing for null.
		if (result == null) {
			result = "";
		}
		return result;

	}

	private int getEntryValue(OSDSinglelineEntry aOSDSinglelineEntry) {

		String check = getTextContent(aOSDSinglelineEntry);
		int value = 0;
		// An empty field reads as 0. Any other non-numeric text throws NumberFormatException.
		if (!"".equals(check)) {
			value = Integer.parseInt(check);
		}
		return value;
	}
}
