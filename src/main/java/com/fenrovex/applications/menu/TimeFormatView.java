package com.fenrovex.applications.menu;

import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDSinglelineEntry;
import com.fenrovex.applications.osd.util.OSDTextButton;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPTime;
import com.fenrovex.menuconfiguration.MenuConfigException;
import com.fenrovex.menuconfiguration.SystemSettings;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Rectangle;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

import org.havi.ui.HStaticText;
import org.havi.ui.HVisible;

//This class  takes care of all GUI needed to display timeformat value
class TimeFormatView extends OSDContainer {

	public static final long serialVersionUID=999L; 
	// Value for time format 24
	public static final int TIME_FORMAT_24HR = 1;

	// Value for time format 12
	public static final int TIME_FORMAT_12HR = 0;

	// maximum time format value
	public static final int MAX_TIME_FORMAT_VALUE = 1;

	public static final int TIME_FORMAT_VIEW_X_POS=
	DateTimeSettingConstants.LEFT_CONTAINER_X_POS + 
	DateTimeSettingConstants.LEFT_CONTAINER_WIDTH;

	public static final int TIME_FORMAT_VIEW_Y_POS=100;
	public static final int TIME_FORMAT_VIEW_WIDTH=280;
	public static final int TIME_FORMAT_VIEW_HEIGHT=160;
	public static final int TIME_FORMAT_VIEW_BUTTON_OFFSET=4;

	public static final String [] TIME_FORMAT_BUTTON_TXTS = 
	{ "12_HOUR", "24_HOUR"};

	public static final int [] TIME_FORMAT_BUTTONS_ARR = 
		{ TIME_FORMAT_12HR, TIME_FORMAT_24HR};

	public static final int MAX_BUTTONS = TIME_FORMAT_BUTTONS_ARR.length;

	public static final boolean [] TIME_FORMAT_SELECT_OPTIONS =
	{ true, true};

	//To store current user selected time format
	private int timeFormat = TIME_FORMAT_24HR;

	//To store currently focussed button's id
	private int focussedButton;

	//Reference to clock object
	private Clock clock;

	//Time format selection buttons
	OSDTextButton[] timeFormatButtons;

	//To display 'Hr' label
	private HStaticText hrLabel;

	//To diisplay 'Min' label
	private HStaticText minLabel;

	//To display colon
	private HStaticText timeFormatColon;
	
	private HStaticText setTimeColon;

	//To display time format
	private HStaticText timeFormatLabel;
	
	private HStaticText hourMinColon;

	//To display set time	
	private HStaticText setTimeLabel;

	//To display selectable twelve hour label	
	private HStaticText twelveHourLabel;

	//To display selectable twentyfour hour label	
	private HStaticText twentyfourHourLabel;

	//Reference to DateTimeSettings object
	private DateTimeSettings dateTimeSettings;

	//Dimensions of labels and components 

	public static final int DATE_LABEL_X_POS =
		ChangeResolution.changeXCoordinate(70);
	public static final int DATE_LABEL_Y_POS =
		ChangeResolution.changeYCoordinate(10);

	public static final int DATE_LABEL_WIDTH =
		ChangeResolution.changeXCoordinate(200);

	public static final int DATE_LABEL_HEIGHT =
		ChangeResolution.changeYCoordinate(50);


	public static final int MINUTE_LABEL_X_POS =
		ChangeResolution.changeXCoordinate(150);

	public static final int MINUTE_LABEL_Y_POS =
		ChangeResolution.changeYCoordinate(85);

	public static final int MINUTE_LABEL_WIDTH =
		ChangeResolution.changeXCoordinate(60);

	public static final int MINUTE_LABEL_HEIGHT =
		ChangeResolution.changeYCoordinate(50);


	public static final int SECOND_LABEL_X_POS =
		ChangeResolution.changeXCoordinate(195);

	public static final int SECOND_LABEL_Y_POS =
		ChangeResolution.changeYCoordinate(85);

	public static final int SECOND_LABEL_WIDTH =
		ChangeResolution.changeXCoordinate(60);

	public static final int SECOND_LABEL_HEIGHT =
		ChangeResolution.changeYCoordinate(50);

	public static final int FORMAT_LABEL_X_POS =
		ChangeResolution.changeXCoordinate(195);

	public static final int FORMAT_LABEL_Y_POS =
		ChangeResolution.changeYCoordinate(85);

	public static final int FORMAT_LABEL_WIDTH =
		ChangeResolution.changeXCoordinate(60);

	public static final int FORMAT_LABEL_HEIGHT =
		ChangeResolution.changeYCoordinate(50);

	//Coordinates for 'Timeformat' and 'Set Time' label and colon

	public static final int SET_TIME_TEXT_X_POS =
		ChangeResolution.changeXCoordinate(8);

	//Coordinates for setTimeLabel, TimeFormatLabel, Hour,Minute,AMPM labels
	public static final int TIME_FORMAT_TEXT_Y_POS =
		ChangeResolution.changeYCoordinate(25);

	public static final int SET_TIME_TEXT_Y_POS =
		ChangeResolution.changeYCoordinate(105);

	public static final int SET_TIME_TEXT_WIDTH =
		ChangeResolution.changeXCoordinate(200);


	public static final int SET_TIME_TEXT_HEIGHT =
		ChangeResolution.changeYCoordinate(35);

	public static final int MM_TEXT_X_POS =
		ChangeResolution.changeXCoordinate(100);

	public static final int SS_TEXT_X_POS =
		ChangeResolution.changeXCoordinate(170);

	/**
	 * Hex literal, as stated. It is not scaled by ChangeResolution, unlike most coordinates here.
	 */
	public static final int COLON_X_POS =
		0x87;

	// Y coordinate of colon (:) in time format string
	public static final int TIME_FORMAT_COLON_Y_POS = TIME_FORMAT_TEXT_Y_POS;
	// Y coordinate of colon (:) in set time row
	public static final int SET_TIME_COLON_Y_POS = 0x69;
	// 12 hour selectable label x coordinate wrt time format view's x position
	public static final int HOUR_LABEL_X_POSITION = 0xaf;

	//12 hour selectable label y coordinate wrt time format view's y position
	public static final int TWELVE_HOUR_LABEL_Y_POSITION = TIME_FORMAT_TEXT_Y_POS;

	// 24 hour selectable label y coordinate wrt time format view's y position
	public static final int TWENTYFOUR_HOUR_LABEL_Y_POSITION = TIME_FORMAT_TEXT_Y_POS + 30;

	// Height of every hour label
	public static final int HOUR_LABEL_HEIGHT = 45;

	// Width of every hour label
	public static final int HOUR_LABEL_WIDTH = 100;

	//Hour Entry X co-ordinate wrt time format view's x position
	public static final int HOUR_ENTRY_X_POS = 
		ChangeResolution.changeXCoordinate(160);

	//Hour Entry Y co-ordinate wrt time format view's y position
	public static final int HOUR_ENTRY_Y_POS = 
		ChangeResolution.changeYCoordinate(111);

	//Hour Entry width 
	public static final int HOUR_ENTRY_WIDTH = 
		ChangeResolution.changeXCoordinate(30);

	//Hour Entry height
	public static final int HOUR_ENTRY_HEIGHT = 
		ChangeResolution.changeYCoordinate(30);

	//AM PM Entry width
	public static final int AMPM_ENTRY_WIDTH = 30;

	//Hour and Min Entry's colon's x coordintes
	public static final int HOUR_MIN_ENTRY_COLON_X_POS =
		ChangeResolution.changeXCoordinate(190);

	//Min Entry X co-ordinate wrt time format view's x position
	public static final int MIN_ENTRY_X_POS =
		ChangeResolution.changeXCoordinate(195);
	//AM PM Entry x coordinate 
	public static final int AMPM_ENTRY_X_POS = 
		ChangeResolution.changeXCoordinate(225);
	//Handle to hour entry
	private OSDSinglelineEntry hourEntry;
	
	//Handle to minutes entry
	private OSDSinglelineEntry minEntry;
	
	//Handle to ampm entry
	private OSDSinglelineEntry ampmEntry;
	
	//Current minutes value
	private int minutes;
	
	//Current seconds value
	private int seconds;
	
	//Current hours value
	private  int hours;

	public static final int HOUR_BUTTON=7;
	
	public static final int MINUTE_BUTTON=8;
	
	public static final int SECONDS_BUTTON=9;

	public static final int AM_PM_BUTTON=10;
	
	public static final int MAX_12_HOUR_VAL=12;
	
	public static final int MIN_HOUR_VAL=0;
	//Flag to indicate whether the view is focussed.
	private boolean focusState = false;
	// Method for getting hour entry details. 
	public String getHourEntry()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView:getHourEntry: Entry");
		// Reads the text stored for state 7. The other readers use the entry's current interaction
		// state instead.
		return ((hourEntry.getTextContent(HVisible.ALL_STATES)));
	}
	

	// Method for getting minute entry details. 
	public String getMinEntry()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView:getMinEntry: Entry");
		return ((minEntry.getTextContent(HVisible.ALL_STATES)));
	}

	//Constructor
	public TimeFormatView(Clock clock)
	{

		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView:constructor: Enter");

		//Create a reference to Clock object
		this.clock = clock;
		
		//store current timeformat
		this.timeFormat = TIME_FORMAT_24HR;

		//store current focus
		this.focussedButton = TIME_FORMAT_12HR;

		//Creates buttons
		timeFormatButtons = new OSDTextButton[MAX_BUTTONS];

		//Load initial details from pref file
		loadInitialValues(); 

		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView:constructor: Exit");
	}

	//Loading all prefs values 
	public void loadInitialValues()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView:loadInitialValues(): Enter");

		//Read preferences from pref file.
		String strValue = CommonUtils.readPreference(
				"Hour Format");
		// On first run there is no stored preference, so the 24-hour default set in the
		// constructor is written. Later runs then read that value back.
		if (strValue == null)
		{
			//Write preference to pref file.
			CommonUtils.writeToPref("Hour Format",
					String.valueOf( timeFormat));
		}
		else
		{
			// The stored preference is parsed without a range check. Anything other than 0 or 1
			// later breaks setButtonSelected, and a non-numeric value throws NumberFormatException
			// here.
			this.timeFormat = Integer.parseInt(strValue);
		}
		// The clock gets the format even before the GUI exists, so its display matches the
		// preference from the start.
		clock.setFormat(timeFormat);
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView:loadInitialValues(): Exit");	
	}

	//Method initialise gui elements 
	public void initGUI()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView:initGUI(): Enter");

		//sets styles for container
		this.setStyle(1);

		//Sets color for container's border		
		this.setBorderColor(DateTimeSettingConstants.GRAY);

		//Sets foreground color for container
		this.setForeground(DateTimeSettingConstants.CONTAINER_BGCLR_HILITE);

		//Sets background color for container
		this.setBackground(DateTimeSettingConstants.CONTAINER_BGCLR_NON_HILITE);

		//Sets font for container
		this.setFont(DateTimeSettingConstants.LABEL_FONT);

		//Sets bounds for container
		this.setBounds(TIME_FORMAT_VIEW_X_POS, TIME_FORMAT_VIEW_Y_POS, 
				TIME_FORMAT_VIEW_WIDTH, TIME_FORMAT_VIEW_HEIGHT);
		// The view stays hidden until showView is called.
		this.setVisible(false);

		//To fetch bounds to the time format buttons inside the container
		Rectangle buttonRectBounds = 
			new Rectangle(DateTimeSettingConstants.TIMEFORMAT_BUTTONS_BOUNDS);
		
		//Loop through all buttons
		for(int count = 0; count < TIME_FORMAT_BUTTON_TXTS.length; count++)
		{
			//Creates buttons buttons
			timeFormatButtons[count] = DateTimeSettings.createOSDTextButtonsOfContainer(this, buttonRectBounds," ", 
				TIME_FORMAT_SELECT_OPTIONS[count] );
			
			//Sets font for text buttons
			((Component)timeFormatButtons[count]).setFont(DateTimeSettingConstants.TIMEFORMAT_FONT);
			
			//Increments y coordinate for next text button by adding current y coordinate with
			//length of text button and gap between two labels
			buttonRectBounds.y += buttonRectBounds.height + 
			DateTimeSettingConstants.TIMEFORMAT_MENU_VERTICAL_GAP;
		}

		//Sets seleceted button to set focus on to the default time format.
		setButtonSelected();

		//Create the time entry buttons
		createTimeEntryButtons();
		
		// dateTimeSettings must be set through setDateTimeSettingsVariable before initGUI,
		// otherwise getTimeMode throws NullPointerException here.
		updateAmPmEntry();
		
		// Fills the hour, minute and AM/PM entries from the current date. It needs the entries
		// created just above and the calendar view from dateTimeSettings.
		updateTimeDetails();
	
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView:initGUI(): Exit");
		return;
	}
	

	private void createTimeEntryButtons()
	{
		
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView: createTimeEntryButtons(): Enter ");
	 	Rectangle boundsRect = DateTimeSettingConstants.TIMEENTRY_BOUNDS_RECT;

	 	//Initialize and sets attributes for time format label
	 	timeFormatLabel = new HStaticText();
	 	timeFormatLabel.setFont(DateTimeSettingConstants.TIMEFORMAT_FONT);
	 	timeFormatLabel.setBackground(Color.white);
	 	timeFormatLabel.setForeground(Color.WHITE);
	 	timeFormatLabel.setHorizontalAlignment(HVisible.HALIGN_LEFT);
	 	timeFormatLabel.setTextContent("TIME FORMAT",HVisible.ALL_STATES);
	 	timeFormatLabel.setBounds(SET_TIME_TEXT_X_POS, TIME_FORMAT_TEXT_Y_POS, SET_TIME_TEXT_WIDTH, SET_TIME_TEXT_HEIGHT);

	 	//Initialize and sets attributes for set time label
	 	setTimeLabel = new HStaticText();
	 	setTimeLabel.setFont(DateTimeSettingConstants.TIMEFORMAT_FONT);
	 	setTimeLabel.setForeground(Color.WHITE);
	 	setTimeLabel.setHorizontalAlignment(HVisible.HALIGN_LEFT);
	 	setTimeLabel.setTextContent("SET TIME",HVisible.ALL_STATES);
	 	setTimeLabel.setBounds(SET_TIME_TEXT_X_POS, SET_TIME_TEXT_Y_POS, SET_TIME_TEXT_WIDTH, SET_TIME_TEXT_HEIGHT);

	 	//Create colon label.
	 	timeFormatColon = new HStaticText();
	 	timeFormatColon.setTextContent(":",HVisible.ALL_STATES);
	 	timeFormatColon.setFont(DateTimeSettingConstants.TIMEFORMAT_FONT);
	 	timeFormatColon.setForeground(Color.WHITE);
	 	timeFormatColon.setHorizontalAlignment(HVisible.HALIGN_LEFT);
	 	timeFormatColon.setBounds(COLON_X_POS, TIME_FORMAT_TEXT_Y_POS, SET_TIME_TEXT_WIDTH, SET_TIME_TEXT_HEIGHT);

	 	//Create colon label.
	 	setTimeColon = new HStaticText();
	 	setTimeColon.setTextContent(":",HVisible.ALL_STATES);
	 	setTimeColon.setFont(DateTimeSettingConstants.TIMEFORMAT_FONT);
	 	setTimeColon.setForeground(Color.WHITE);
	 	setTimeColon.setHorizontalAlignment(HVisible.HALIGN_LEFT);
	 	setTimeColon.setBounds(COLON_X_POS, SET_TIME_TEXT_Y_POS, SET_TIME_TEXT_WIDTH, SET_TIME_TEXT_HEIGHT);

	 	hourMinColon = new HStaticText();
	 	hourMinColon.setTextContent(":",HVisible.ALL_STATES);
	 	hourMinColon.setFont(DateTimeSettingConstants.TIMEFORMAT_FONT);
	 	hourMinColon.setForeground(Color.WHITE);
	 	hourMinColon.setHorizontalAlignment(HVisible.HALIGN_LEFT);
	 	hourMinColon.setBounds(HOUR_MIN_ENTRY_COLON_X_POS, SET_TIME_TEXT_Y_POS, SET_TIME_TEXT_WIDTH, SET_TIME_TEXT_HEIGHT);

	 	//To display the 12Hour label on the screen
	 	twelveHourLabel = new HStaticText();
	 	twelveHourLabel.setTextContent("12 hr", HVisible.ALL_STATES);
	 	twelveHourLabel.setFont(DateTimeSettingConstants.TIMEFORMAT_FONT);
	 	twelveHourLabel.setForeground(Color.WHITE);
	 	twelveHourLabel.setHorizontalAlignment(HVisible.HALIGN_LEFT);
	 	twelveHourLabel.setBounds(HOUR_LABEL_X_POSITION,TWELVE_HOUR_LABEL_Y_POSITION, HOUR_LABEL_WIDTH, HOUR_LABEL_HEIGHT);

	 	//To display the 24Hour label on the screen
	 	twentyfourHourLabel = new HStaticText();
	 	twentyfourHourLabel.setTextContent("24 hr", HVisible.ALL_STATES);
	 	twentyfourHourLabel.setFont(DateTimeSettingConstants.TIMEFORMAT_FONT);
	 	twentyfourHourLabel.setForeground(Color.WHITE);
	 	twentyfourHourLabel.setHorizontalAlignment(HVisible.HALIGN_LEFT);
	 	twentyfourHourLabel.setBounds(HOUR_LABEL_X_POSITION, TWENTYFOUR_HOUR_LABEL_Y_POSITION, HOUR_LABEL_WIDTH, HOUR_LABEL_HEIGHT);

	 	//Adds labels to this view.
	 	this.add(timeFormatLabel);
	 	this.add(setTimeLabel);
	 	this.add(timeFormatColon);
	 	this.add(setTimeColon);
	 	this.add(twentyfourHourLabel);
	 	this.add(twelveHourLabel);
	 	this.add(hourMinColon);
	 	
	 	//Create hour entry.
	 	hourEntry = createSingleLineEntryOfContainer(this, new Rectangle
	 			(HOUR_ENTRY_X_POS, HOUR_ENTRY_Y_POS,
	 					HOUR_ENTRY_WIDTH, HOUR_ENTRY_HEIGHT), 4, 2);
	 	hourEntry.setTextContent(formatIntToString(hours), HVisible.ALL_STATES);
	 	hourEntry.setEditMode(true);
	 	hourEntry.setSelectable(true);
	 	
	 	//Create minute entry.
	 	minEntry = createSingleLineEntryOfContainer(this, new Rectangle
	 			(MIN_ENTRY_X_POS, HOUR_ENTRY_Y_POS,
	 					HOUR_ENTRY_WIDTH, HOUR_ENTRY_HEIGHT), 4, 2);
	 	minEntry.setTextContent(formatIntToString(minutes), HVisible.ALL_STATES);
	 	minEntry.setEditMode(true);
	 	minEntry.setFocusable(true);
	 	minEntry.setSelectable(true);
	 	//Create amPm entry.
	 	ampmEntry = createSingleLineEntryOfContainer(this, new Rectangle
	 			(AMPM_ENTRY_X_POS, HOUR_ENTRY_Y_POS,
	 					AMPM_ENTRY_WIDTH, HOUR_ENTRY_HEIGHT), 4, 2);

	 	ampmEntry.setEditMode(true);
	 	
	 	//Make AM/PM entry selectable.
	 	ampmEntry.setSelectable(true);
	 	
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView: createTimeEntryButtons(): Exit ");

		return;
	}
	
//	Method for setting button as selected for current time format button.
	public void setButtonSelected()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView:setButtonSelected(): Enter");

		//sets timeformatbutton for current time format selected
		timeFormatButtons[timeFormat].setSelected(true);
		
		//repaint the time format button
		 timeFormatButtons[timeFormat].repaint();
		 

		//sets remaning time format button which is not selected
		timeFormatButtons[1-timeFormat].setSelected(false);
		
	 	timeFormatButtons[1-timeFormat].repaint();

	 	// Highlights selected time format button
		highlightSelectedTimeFormat();

		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView:setButtonSelected(): Exit");
		return;

	}
	
//	Method for highlighting current time format button
	public void highlightSelectedTimeFormat()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu:TimeFormatView : highlightSelectedTimeFormat() Enter \n"
				+"timeFormat : "+timeFormat);


		timeFormatButtons[timeFormat].setDisplayImage(DateTimeSettings.yellowButtonBackgroundImage);


		 timeFormatButtons[timeFormat].repaint();	


		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView highlightSelectedTimeFormat() Exit");

		return;

	}

//	Method for setting focus on to given button id
	private void setFocusToButton(int buttonid)
	{	

		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView:setFocusToButton(): Enter \n"
					+"Buttonid : "+buttonid);

		switch (buttonid)
		{
			//If focussed on 12-hour button
			case TIME_FORMAT_12HR:
				//Highlights the button
				timeFormatButtons[TIME_FORMAT_12HR].setDisplayImage(DateTimeSettings.yellowButtonBackgroundImage);

				//Sets focus colors and requests focus
				((Component)timeFormatButtons[TIME_FORMAT_12HR]).setBackground(DateTimeSettingConstants.DARK_YELLOW);
				((Component)timeFormatButtons[TIME_FORMAT_12HR]).setForeground(Color.BLACK);
				((Component)timeFormatButtons[TIME_FORMAT_12HR]).requestFocus();
				timeFormatButtons[buttonid].setSelectable(true);
				//Stores currently focussed button.						
				focussedButton=TIME_FORMAT_12HR;
				break;

				// If focussed on 24-hour button
			case TIME_FORMAT_24HR:
				
				//Highlights the button
				timeFormatButtons[TIME_FORMAT_24HR].setDisplayImage(DateTimeSettings.yellowButtonBackgroundImage);

				//Sets focus colors and requests focus
				((Component)timeFormatButtons[TIME_FORMAT_24HR]).setBackground(DateTimeSettingConstants.DARK_YELLOW);
				((Component)timeFormatButtons[TIME_FORMAT_24HR]).setForeground(Color.BLACK);
				((Component)timeFormatButtons[TIME_FORMAT_24HR]).requestFocus();
				timeFormatButtons[buttonid].setSelectable(true);
				focussedButton=TIME_FORMAT_24HR;
				break;

		}
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView:setFocusToButton(): Exit");
		return;
	}

	//Method to remove focus from time format
	private void removeFocusFromButton(int buttonid)
	{ 
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView:removeFocusFromButton(): Enter");

		//If the id is one of the time format buttons
		if(buttonid < timeFormatButtons.length)
		{
			// Only restores the look of the button that currently has focus, so a selected but
			// unfocused button keeps its highlight.
			if(focussedButton == buttonid)
			{
				//Restores the normal button image
				timeFormatButtons[buttonid].setDisplayImage(DateTimeSettings.blueButtonBackgroundImage);

				//Restores the normal text color
				((Component)timeFormatButtons[buttonid]).setForeground(Color.WHITE);

				//Invalidates button
				((Component)timeFormatButtons[buttonid]).repaint();
			}
		}
		else if(buttonid == HOUR_BUTTON)
		{
			((Component)hourEntry).setForeground(DateTimeSettingConstants.TEXT_BUTTON_SELECT_COLOR);
		}
		else if(buttonid == MINUTE_BUTTON)
		{
			((Component)minEntry).setForeground(DateTimeSettingConstants.TEXT_BUTTON_SELECT_COLOR);
		}
		else if(buttonid == AM_PM_BUTTON)
		{
			((Component)ampmEntry).setForeground(DateTimeSettingConstants.TEXT_BUTTON_SELECT_COLOR);
		}

		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView:removeFocusFromButton(): Exit");
		return;

	}

	//Sets the currently selected time format
	public void setSelectedTimeFormat(int timeformat)
	{   				
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView:setSelectedTimeFormat(): Entry"+"\n"
					+"time format:"+timeformat);

		this.timeFormat=timeformat;
		return ;

	}

	//Returns the currently selected time format
	public int getSelectedTimeFormat()
	{

		//Returns the current selected time format
		return this.timeFormat;

	}

	//To show time format view
	public void showView()
	{
		//Shows the time format view container
		this.setVisible(true);
		highlightSelectedTimeFormat();
		return ;
	}

	//To hide time format view
	public void hideView()
	{
		//Hides the time format view container
		this.setVisible(false);
		removeFocus();
		return ;
	}

	//To set the selected choice 
	public void setSelection()
	{   				
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView:setSelection(): Enter");

		//if the selected choice is 12 hour or 24 hour
		if((TIME_FORMAT_12HR == focussedButton) || (TIME_FORMAT_24HR == focussedButton)){

			//sets new selected time format
			setSelectedTimeFormat(focussedButton);

			//Shows that current time format has been selected
			setButtonSelected();
			
			//Write preference to pref file.
			CommonUtils.writeToPref("Hour Format",
					String.valueOf( getSelectedTimeFormat()));
			
			clock.setFormat(timeFormat);

			// Writes the shown time back to the system clock in the new format, then refreshes the
			// entries.
			setTime();
			
		}

		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView:setSelection(): Exit");
		return;
	}

	//To set focus on time format view
	public void setFocus()
	{   	
		//set internal focus flag as true
		focusState=true;		
		//Sets focus to selected time format.
		setFocusToButton(timeFormat);
		return;
	}

	//Method for removing focus from time format button
	public void removeFocus()
	{
		//remove internal focus state
		focusState=false;
		removeFocusFromButton(focussedButton);
		return;
	}

	//Returns the internal focus state
	public boolean isFocussed()
	{
		return focusState;
	} 
	
	//On Right Key press
	public boolean processRightKey()
	{	
		boolean retVal = false;
		
		
		
		switch( focussedButton )
		{
			case HOUR_BUTTON:
			{
				((Component)hourEntry).setForeground(DateTimeSettingConstants.TEXT_BUTTON_FGCOLOR);
				((Component)minEntry).requestFocus();
				((Component)minEntry).setForeground(DateTimeSettingConstants.TEXT_BUTTON_SELECT_COLOR);
				focussedButton=MINUTE_BUTTON;
				break;
			}
			case MINUTE_BUTTON:
			{	
				// The AM/PM entry can be reached with the right key only in 12-hour mode. In
				// 24-hour mode focus stays on minutes.
				if(timeFormat==TIME_FORMAT_12HR)
				{
					((Component)minEntry).setForeground(DateTimeSettingConstants.TEXT_BUTTON_FGCOLOR);
					((Component)ampmEntry).setForeground(DateTimeSettingConstants.TEXT_BUTTON_SELECT_COLOR);
					((Component)ampmEntry).requestFocus();
					focussedButton=AM_PM_BUTTON;
				}
				break;
			}
			
			default :
			{
			}
		}
		
		// Always returns false, because retVal is never changed.
		return retVal;
	}
	
	/**
	 * Process Up Key Press
	 */
	public void processUpKey()
	{	
		
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView:processUpKey(): Enter");
		
		switch( focussedButton )
		{
			case HOUR_BUTTON:
			{
				incrementHourEntry();
				dateTimeSettings.updateTimeButton();
				break;
			}

			case MINUTE_BUTTON:
			{
				incrementMinEntry();
				dateTimeSettings.updateTimeButton();
				break;
			}

			case AM_PM_BUTTON:
			{
				// Up and down both just toggle between AM and PM. Any text other than "AM",
				// including "--", becomes "AM".
				if("AM".equals(ampmEntry.
					getTextContent(ampmEntry.getInteractionState())))
				{
					ampmEntry.setTextContent("PM", HVisible.ALL_STATES);
				}
				else
				{
					ampmEntry.setTextContent("AM", HVisible.ALL_STATES);
				}
				dateTimeSettings.updateTimeButton();
				break;
			}
			
			// Up from 12-hour does nothing, because there is no case for it. Up from the hour,
			// minute or AM/PM entries changes their values instead of moving focus.
			case TIME_FORMAT_24HR:
			{	
				removeFocusFromButton(TIME_FORMAT_24HR);
				focussedButton=TIME_FORMAT_12HR;
				setFocusToButton(focussedButton);	
				break;
			}
			
			default :
			{
			}
		}
		// Runs only when an hour, minute or AM/PM entry was changed, so moving focus between
		// format buttons leaves the clock as it is.
		if(focussedButton >= HOUR_BUTTON)
			setTime();
		
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView:processUpKey(): Exit");

		return;
	}
	
	/**
	 * Process Down Key Press
	 */
	public void processDownKey()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView:processDownKey(): Enter");
		
		int pressedButton = focussedButton;
		switch( focussedButton )
		{
			case HOUR_BUTTON:
			{
				decrementHourEntry();
				dateTimeSettings.updateTimeButton();
				break;
			}

			case MINUTE_BUTTON:
			{	
				decrementMinEntry();
				dateTimeSettings.updateTimeButton();
				break;
			}

			case AM_PM_BUTTON:
			
			{
				if("AM".equals(ampmEntry.
						getTextContent(ampmEntry.getInteractionState())))
				{
					ampmEntry.setTextContent("PM", HVisible.ALL_STATES);
				}
				else
				{
					ampmEntry.setTextContent("AM", HVisible.ALL_STATES);
				}
				dateTimeSettings.updateTimeButton();
				break;
			}

			case TIME_FORMAT_12HR:
			{
				removeFocusFromButton(TIME_FORMAT_12HR);
				setFocusToButton(TIME_FORMAT_24HR);
				focussedButton=TIME_FORMAT_24HR;
				break;
			}
			
			// Down from the 24-hour button moves focus into the hour entry, which is the only way
			// down into the time row.
			case TIME_FORMAT_24HR:
			{
				removeFocusFromButton(TIME_FORMAT_24HR);
				highlightSelectedTimeFormat();
				((Component)hourEntry).setForeground(DateTimeSettingConstants.TEXT_BUTTON_SELECT_COLOR);
				((Component)hourEntry).requestFocus();
				focussedButton=HOUR_BUTTON;
				break;
			}
			
			default :
			{
			}
		}
		if(pressedButton >= HOUR_BUTTON)
			setTime();
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView:processDownKey(): Exit");

		return;
	}
	
	/**
	 * Process Left Key Press
	 */
	public void processLeftKey()
	{	
		
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView:processLeftKey(): Enter");
		switch( focussedButton )
		{
			case HOUR_BUTTON:
			{
				((Component)hourEntry).setForeground(DateTimeSettingConstants.TEXT_BUTTON_FGCOLOR);
				// Left from the hour entry goes back to the button of the active format, not to
				// the button last focused.
				setFocusToButton(timeFormat);
				focussedButton=timeFormat;
				highlightSelectedTimeFormat();
				break;
			}

			
			case MINUTE_BUTTON:
			{
				((Component)minEntry).setForeground(DateTimeSettingConstants.TEXT_BUTTON_FGCOLOR);
				((Component)hourEntry).setForeground(DateTimeSettingConstants.TEXT_BUTTON_SELECT_COLOR);
				((Component)hourEntry).requestFocus();
				focussedButton=HOUR_BUTTON;
				break;
			}

			case AM_PM_BUTTON:
			{
				((Component)ampmEntry).setForeground(DateTimeSettingConstants.TEXT_BUTTON_FGCOLOR);
				((Component)minEntry).setForeground(DateTimeSettingConstants.TEXT_BUTTON_SELECT_COLOR);
				((Component)minEntry).requestFocus();
				focussedButton=MINUTE_BUTTON;
				break;
			}
			
			default :
			{
				// Left on a format button drops focus from this view so the caller can move focus
				// elsewhere.
				removeFocus();
			}
			
		}
			
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView:processLeftKey(): Exit");
	
	}

	
	//Updates time format buttons with localized strings
	public void updateNames()
	{
		for(int i= 0; i < TIME_FORMAT_BUTTON_TXTS.length; i++ )
		{
			timeFormatButtons[i].setTextContent(Translator.getString(TIME_FORMAT_BUTTON_TXTS[i]), HVisible.ALL_STATES);
		}
	}
	
	
	private void updateAmPmEntry()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView: updateAmPmEntry(): Enter ");
		// The AM/PM entry changes only when getTimeMode() returns 1. For any other mode it is left
		// untouched apart from the repaint.
		if((timeFormat == TIME_FORMAT_12HR) && (dateTimeSettings.getTimeMode() == 1))
		{
			ampmEntry.setSelectable(true);
			
			((Component)ampmEntry).setForeground(DateTimeSettingConstants.TEXT_BUTTON_FGCOLOR);
			
			ampmEntry.setEditMode(true);
			
			clock.setTime();
			
			clock.set12HrFormat();
		}
		else if((timeFormat == TIME_FORMAT_24HR) && (dateTimeSettings.getTimeMode() == 1))
		{
			ampmEntry.setTextContent("--", HVisible.ALL_STATES);
			ampmEntry.setSelectable(true);
			ampmEntry.setEditMode(false);
			clock.setTime();
		}
		((Component)ampmEntry).repaint();
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView: updateAmPmEntry(): Exit ");

		return;
	}

	
	public void updateTimeDetails()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView: updateTimeDetails(): Enter");
	 	//Gets and processes dateTime 
	 	Date dateTime = RAPPTime.getInstance().getCurrentDate();
	 	Calendar aDateTime=Calendar.getInstance();
	 	// When the current date is null, the calendar keeps Calendar.getInstance()'s default time,
	 	// so the view still fills in instead of failing.
	 	if(dateTime != null)
	 	{
	 		aDateTime.setTime(dateTime);
	 	}
	 	else
	 	{
	 		Debug.error("Date is null while calling updateTimeDetails in SetUpSettingsView");
	 	}

	 	//sets date in calendar view
	 	dateTimeSettings.getCalendarView().setDate(aDateTime.get(Calendar.DATE));
	 	dateTimeSettings.getCalendarView().setMonth(aDateTime.get(Calendar.MONTH));
	 	dateTimeSettings.getCalendarView().setYear(aDateTime.get(Calendar.YEAR));
	 	String temp;
	 	
	 	if(timeFormat == TIME_FORMAT_12HR)
	 	{
	 		hourEntry.setEditMode(true);
	 		// Calendar.HOUR runs 0-11, so midnight and noon both give 0. The next lines show that
	 		// as 12, as a 12-hour clock does.
	 		hours = aDateTime.get(Calendar.HOUR);
	 		if(hours == 0)
	 			hours = MAX_12_HOUR_VAL;
		 	temp = formatIntToString(hours);
		 	hourEntry.setTextContent(temp , HVisible.ALL_STATES);
		 	
		 	ampmEntry.setEditMode(true);
		 	// AM or PM is decided from HOUR_OF_DAY, not HOUR. For example 12:30 gives HOUR 0 and
		 	// HOUR_OF_DAY 12, which shows "12" and "PM".
		 	if(aDateTime.get(Calendar.HOUR_OF_DAY) >= 12)
			 	ampmEntry.setTextContent("PM" , HVisible.ALL_STATES);
		 	else
			 	ampmEntry.setTextContent("AM" , HVisible.ALL_STATES);
		 	ampmEntry.setEditMode(false);
	 	}
		else if(timeFormat == TIME_FORMAT_24HR)
		{
			hourEntry.setEditMode(true);
			ampmEntry.setEditMode(true);

		 	ampmEntry.setTextContent("--" , HVisible.ALL_STATES);
		 	ampmEntry.setEditMode(false);
		 	hours = aDateTime.get(Calendar.HOUR_OF_DAY);
		 	temp = formatIntToString(hours);
			hourEntry.setTextContent(temp , HVisible.ALL_STATES);
		}
		hourEntry.setEditMode(false);

		minEntry.setEditMode(true);
		
		minutes = aDateTime.get(Calendar.MINUTE);
	 	temp = formatIntToString(minutes);
	 	minEntry.setTextContent(temp , HVisible.ALL_STATES);
	 	minEntry.setEditMode(false);		
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView: updateTimeDetails(): Exit");
	
	}
	
	/**
	 * This method will return the current state of AmPmEntry
	 * @return AM or PM depending on entry
	 */
	public String getAmpmEntry()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView: getAmpmEntry(): Enter");

		// Returns null before createTimeEntryButtons has run, when the entry does not exist yet.
		if(ampmEntry != null)
			return ampmEntry.getTextContent(HVisible.ALL_STATES);
		else
			return null;
	}
	
	public void setDateTimeSettingsVariable(DateTimeSettings dtSet)
	{
		this.dateTimeSettings = dtSet;
	}
	public String formatIntToString(int val)
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView: formatIntToString(): Enter");
		// Pads to two digits, so 7 becomes "07" and 0 becomes "00". This matches the two-character
		// limit of the entries.
		DecimalFormat numberFormat = new DecimalFormat("00");
		String formattedNum = numberFormat.format(val);
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView: formatIntToString(): Enter");
		return formattedNum;
		
	}
	private OSDSinglelineEntry createSingleLineEntryOfContainer
	(OSDContainer parent ,Rectangle boundsRect ,int style,int maxChars)
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView: createSingleLineEntryOfContainer(): Enter");
	 	
	 	OSDSinglelineEntry entry = new OSDSinglelineEntry();
	 	entry.setBackgroundMode(0);
	 	
	 	entry.setMaxChars( maxChars );
	 	
	 	entry.setForeground(DateTimeSettingConstants.TEXT_BUTTON_FGCOLOR);
	 	
	 	entry.setStyle( style );
	 	
	 	//Sets input type
	 	entry.setType(1);
	 	//Sets font
	 	entry.setFont( new Font( "TiresiasScreenfont", Font.PLAIN, 16));
	 	//Sets bounds for entry
	 	entry.setBounds( boundsRect );
	 	entry.setFont(DateTimeSettingConstants.TIMEFORMAT_FONT);
		//add key listener for entry
	 	entry.addHKeyListener( DateTimeSettings.getListener() );
		//add text listener for entry
	 	entry.addHTextListener( DateTimeSettings.getListener() );
	 	
	 	entry.addHFocusListener( DateTimeSettings.getListener() );
	 	
	 	//add entry to parent container
	 	parent.add( entry );
	 	
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: TimeFormatView: createSingleLineEntryOfContainer(): Exit");
	 	return entry;

	}
	private void decrementHourEntry()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: decrementHourEntry(): Enter");
		String hrInfo=hourEntry.getTextContent(hourEntry.getInteractionState());
		
		if(null==hrInfo)
			hrInfo="";

		int hourVal;
		// An empty entry starts from 12 in 12-hour mode or 0 in 24-hour mode, and then the step
		// below is applied.
		if(hrInfo.length()==0) 
		{
			if(TIME_FORMAT_12HR==getSelectedTimeFormat())
			{
				hourVal=MAX_12_HOUR_VAL;
			} 
			else 
			{
				hourVal=MIN_HOUR_VAL;
			}
		}
		else
		{
			hourVal=Integer.parseInt(hrInfo);
		}
		
		if(TIME_FORMAT_12HR==getSelectedTimeFormat())
		{
			// 12-hour values wrap within 1..12, so stepping down from 1 gives 12. 24-hour values
			// wrap within 0..23, so stepping down from 0 gives 23.
			if(hourVal > 1) 
			{
				--hourVal;
			} 
			else
			{
				hourVal=MAX_12_HOUR_VAL;
			}
		}	
		else
		{
			if(hourVal > 0)
				--hourVal;
			else
				hourVal=23;
		}
			
		hourEntry.setTextContent(formatIntToString(hourVal),HVisible.ALL_STATES);
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: decrementHourEntry(): Enter");
	}
	
	private void decrementMinEntry()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: decrementMinEntry(): Enter");

		String minInfo=minEntry.getTextContent(minEntry.getInteractionState());
		if(null==minInfo)
			minInfo="";
		if(minInfo.length()==0) 
		{
			// An empty minute entry counts as 0 before the step is applied.
			minutes = 0;
		} 
		else 
		{
			minutes=Integer.parseInt(minInfo);
		}
		
		// Minutes wrap within 0..59, so stepping down from 00 gives 59.
		if(minutes > 0)
			--minutes;
		else
			minutes=59;
		minEntry.setTextContent(formatIntToString(minutes),HVisible.ALL_STATES);
	
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: decrementMinEntry(): Exit");
}
	
	private void incrementMinEntry()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: incrementMinEntry(): Enter");
		String minInfo=minEntry.getTextContent(minEntry.getInteractionState());
		if(null==minInfo)
			minInfo="";
		if(minInfo.length()==0)
		{
			minutes = 0;
		} 
		else 
		{
			minutes=Integer.parseInt(minInfo);
		}
		
		// Stepping up wraps 59 back to 00. The hour is not carried.
		if(minutes < 59)
			++minutes;
		else
			minutes=0;

		minEntry.setTextContent(formatIntToString(minutes),HVisible.ALL_STATES);
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: incrementMinEntry(): Exit");
		
	}
	
	private void incrementHourEntry()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: incrementHourEntry(): Enter");
		String hrInfo=hourEntry.getTextContent(hourEntry.getInteractionState());
		if(null==hrInfo)
			hrInfo="";
		int hourVal;
		if(hrInfo.length()==0)
		{
			if(TIME_FORMAT_12HR==getSelectedTimeFormat())
			{
				hourVal=MAX_12_HOUR_VAL;
			} 
			else
			{
				hourVal=MIN_HOUR_VAL;
			}
		}
		else
		{
			hourVal=Integer.parseInt(hrInfo);
		}
		
		if(TIME_FORMAT_12HR==getSelectedTimeFormat())
		{
			// Stepping up wraps 12 to 1 in 12-hour mode and 23 to 0 in 24-hour mode.
			if(hourVal < MAX_12_HOUR_VAL)
				++hourVal;
			else
				hourVal=1;
		}	
		else
		{
			if(hourVal < 23)
				++hourVal;
			else
				hourVal=0;
		}

		hourEntry.setTextContent(formatIntToString(hourVal),HVisible.ALL_STATES);
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: incrementHourEntry(): Exit");
	}
	
	
	private void setTime()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: setTime(): Entry");
		printTime();
		try
		{
			// Resyncs timeFormat from the getter. Both read the same field, so this has no effect
			// unless the getter is overridden.
			timeFormat=getSelectedTimeFormat();

			SystemSettings sysSettings = SystemSettings.createInstance();
			
			// CalendarView stores the year as an int. It is turned into a string here and parsed
			// back with Integer.parseInt when the calendar is built.
			String year = new String(""+dateTimeSettings.getCalendarView().getYear());
			// Reads the hour typed in the hour entry at its current interaction state.
			// Integer.parseInt throws NumberFormatException on an empty or non-numeric entry, and
			// only MenuConfigException is caught below, so the entry must always hold digits when
			// this runs.
			hours = Integer.parseInt(hourEntry.getTextContent(hourEntry.getInteractionState()));
			System.out.println("\n\n\n");
			System.out.println("hours in setTime : "+ hours);
			System.out.println("\n\n\n");
			// Converts the shown 12-hour value to 0-23 before it is written to the system clock.
			// For example "12 AM" becomes 0, "12 PM" stays 12, and "03 PM" becomes 15.
			if("PM".equals(ampmEntry.getTextContent(ampmEntry.getInteractionState())))
			{
				
				if(hours != 12)
				{
					hours += 12;
				}
				
				
			}
			
			else if(hours == 12 && "AM".equals(ampmEntry.getTextContent(ampmEntry.getInteractionState())))
			{
				hours = 0;
			}
			// calTime.set keeps the millisecond field of the current instant. seconds is never
			// assigned in this class, so it stays 0 and every write sets the seconds to zero.
			Calendar calTime =  Calendar.getInstance();
			calTime.set(Integer.parseInt(year), dateTimeSettings.getCalendarView().getMonth(), 
					dateTimeSettings.getCalendarView().getDate(), hours,minutes, seconds);
			sysSettings.setLocalTime(calTime);
			
		}
		catch(MenuConfigException mcE)
		{
			Debug.error("Exception while setting RTC.");
		}
		
		// Rereads the clock after writing it, so the entries show the value the system actually
		// took. This also overwrites hours and minutes with the values read back.
		updateTimeDetails();
		printTime();
		
		if(Debug.enableDebug)
			Debug.trace(Debug.COMMON,"DateTimeSettings Menu: setTime(): Exit");
	
	}
	
	public void printTime()
	{
		System.out.println("\n\n\n");
		System.out.println("date is: " + RAPPTime.getInstance().getCurrentDate());
		System.out.println("Label entries");
		System.out.println("Hour : " + getHourEntry());
	    System.out.println("Minute : " + getMinEntry());
	    System.out.println("Format : "+timeFormat);
	    System.out.println("AM PM : " + getAmpmEntry());
	    System.out.println("\n\n\n");
	
	}
}
