/*
 * Builds and drives an on-screen month calendar: a 6-by-7 grid of 42 date buttons, a row of seven
 * weekday labels and two header buttons for month and year, all created by the constructor's
 * chained create methods and added to this container. showCalendar lays out whichever month and
 * year are being browsed (mMonthTemp, mYearTemp). It fills leading cells with the previous month's
 * last days and trailing cells with the next month's first days, and tags every cell with
 * datePosition 0, 1 or 2 so the key handlers can tell when a move must roll to another month.
 * Arrow keys are routed by focussedButton: on a header they change the browsed month or year, and
 * in the grid they move focus cell by cell, redrawing when a month edge is crossed. Select on a
 * date copies the browsed month and year into the committed mMonth and mYear, Return copies them
 * back the other way, and callers read the choice through getFormatedDate, getFormatedDateDDMMYYYY
 * or getDateString, which parse the focussed cell's text.
 */
package com.fenrovex.applications.menu;

import com.fenrovex.applications.common.CommonListener;
import com.fenrovex.applications.common.Language;
import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDTextButton;
import com.fenrovex.applications.util.Debug;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.havi.ui.HStaticText;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;

/**
 *  This is a UI class which will display a Calendar for user to select Date and Month.
 *  There are three main components in CalendarView. They are :
 *      Text Buttons - For displaying Month and Year
 *      Text Buttons - For displaying Days of a week
 *      Text Buttons - For Date Buttons
 */
public class CalendarView extends OSDContainer
{

	private static final long serialVersionUID = 1L;

    /**
     * Holds HTextButton instances typed as HStaticText; index 0 is Sunday through 6 for Saturday,
     * the same column order as the date grid, and updateNames rewrites their text.
     */
    private HStaticText days[]; //Array of HTextButton to display Text for days

    /**
     * The 42 grid cells in row-major order, index = column + row * 7; showCalendar sets each
     * cell's datePosition to 0 for a day of the shown month, 1 for a leading previous-month day
     * and 2 for a trailing next-month day or a hidden cell.
     */
    public TELDateTextButton date[]; //Array of TextButton to display Text for dates

    private OSDTextButton monthYearButton[]; //Array of HTextButton to display text for month and Year

    /**
     * Focus regions stored in focussedButton; MONTH_BUTTON and YEAR_BUTTON also index
     * monthYearButton, while DATE_BUTTONS only names the grid and is never used as an array index.
     */
    static final int MONTH_BUTTON = 0;
    static final int YEAR_BUTTON = 1;
    static final int DATE_BUTTONS = 2;

    private static final Color HEADER_COLOR = new Color(180, 180, 200);

    public static final int FOCUS_GAINED_IMAGE = 1;
    public static final int FOCUS_LOST_IMAGE = 2;

    private static final int STYLE_FILL_COMPLETE = 1;
    /**
     * Gates this class's System.out traces; it is separate from the Debug.enableDebug flag that
     * some methods test instead.
     */
    private boolean enableDebug = false; //Variable used for debugging purpose

    /**
     * Grid index of the row end where showCalendar stopped writing trailing next-month days; every
     * cell after it is hidden.
     */
    private int lastValueOfMonth;

    // CommonListener of this class
    private CommonListener calendarEventListener;
    
    //Style of the panel whether to display with border or without border
    private int style;

    //Local Variables of days
    final int SUNDAY = 1;
    final int MONDAY = 2;
    final int TUESDAY = 3;
    final int WEDNESDAY = 4;
    final int THURSDAY = 5;
    final int FRIDAY = 6;
    final int SATURDAY = 7;

    //Variables of year, month and date

    private int mYear;
    /**
     * The Temp fields hold the month and year being browsed and drawn by showCalendar, while
     * mMonth and mYear hold the values last committed by Select on a date, which Return copies
     * back into the Temp fields. Months are zero-based as in Calendar.MONTH.
     */
    private int mYearTemp;
    private int mMonth;
    private int mMonthTemp;
    private int mDate;
    /**
     * Grid indices of the first and last day of the shown month, recomputed by every showCalendar
     * call and used as landing cells when navigation crosses into another month.
     */
    private int lastDayOfMonthIndex;
    private int firstDayOfMonthIndex;

    public int getDate()
    {
        return mDate;
    }

    public int getMonth()
    {
        return mMonth;
    }

    public int getYear()
    {
        return mYear;
    }

    /**
     * Sets the day that setFocusOnTheCurrentDay looks for; nothing is redrawn here.
     */
    public void setDate( int val )
    {
        mDate = val;
    }

    /**
     * Sets both the committed and the browsing month, so the next showCalendar draws it; the value
     * is zero-based, as in Calendar.MONTH.
     */
    public void setMonth( int val )
    {
        mMonth = val;
        mMonthTemp = val;
    }

    public void setYear( int val )
    {
        mYear = val;
        mYearTemp = val;
    }

    /**
     * Grid index of the focussed or highlighted date cell; getFormatedDate and
     * getFormatedDateDDMMYYYY parse that cell's text.
     */
    private int focussedIndex;
    /**
     * Decides which region later arrow and Select keys act on: MONTH_BUTTON, YEAR_BUTTON or
     * DATE_BUTTONS.
     */
    private int focussedButton = 0;
    
    //Variable to hold whether the Container has focus o not
    private boolean focusStatus = false;

    /**
     * This Constructor creates simple container which will be holding all the datepicker buttons
     * 
     * @param calendarEventListener - CommonListener for the CalendarView 
     */
    public CalendarView( CommonListener calendarEventListener )
    {
        super();
        // The listener must be stored before createButtonsForDate runs, because that method
        // registers it as key listener on every date button.
        this.calendarEventListener = calendarEventListener;
        // Builds the date grid, which in turn builds the weekday labels and then the month and
        // year buttons, so all three exist before showCalendar writes to them.
        this.createButtonsForDate();

        // get the current date
        Calendar calendar = Calendar.getInstance();

        // get the date and month and year
        mYearTemp = mYear = calendar.get( Calendar.YEAR );
        mMonthTemp = mMonth = calendar.get( Calendar.MONTH );
        mDate = calendar.get( Calendar.DAY_OF_MONTH );

        // Show the current Month in the calendar view
        showCalendar();
        // paint fills the background and draws the border only while style equals
        // STYLE_FILL_COMPLETE. calenderDate is still null when the showCalendar call above runs,
        // so that first drawing marks today's date.
        style = STYLE_FILL_COMPLETE;
    }

    public static final int MODE_TIME    = 8;
    /**
     * @see java.awt.Component#paint(Graphics)
     * 
     * @overridden
     * This method paints the border and the lines around the header textbuttons.
     * @params graphics - graphic instance of the component to be displayed.
     */
    public void paint( Graphics graphics )
    {
        // Get the size of the container.
        Dimension pos = getSize();
        // If STYLE_FILL_COMPLETE fill the background and draw the border.
        if ( style == STYLE_FILL_COMPLETE )
            paintFullOvalContainer( graphics, pos );

        //This will paint the actual buttons
        super.paint( graphics );

        //Initialize variables for drawing the header lines

        int x1 = 0;
        int y1 = 0;
        int x2 = 0;
        int y2 = 0;

        // Eight lines frame the weekday header row and are drawn after super.paint, so they lie on
        // top of the day labels. Counters 0 and 1 draw horizontal lines at y 51 and 75 from x 4 to
        // 400. Counters 2 to 7 draw vertical separators at x 59, 115, 171, 227, 283 and 339,
        // spaced 56 apart like the 56-wide day labels that start at x 4. Each endpoint is scaled
        // through ChangeResolution.
        for ( int counter = 0; counter < 8; counter++ )
        {
            if ( counter == 0 )
            {
                y1 = y2 = 51;
                x1 = 4;
                x2 = 400;
            }
            else if ( counter == 1 )
            {
                x1 = 4;
                x2 = 400;
                y1 = 75;
                y2 = 75;
            }
            else if ( counter >= 2 )
            {
                y1 = 51;
                y2 = 75;
                if ( counter == 2 )
                {
                    x1 = 59;
                    x2 = 59;
                }
                else if ( counter == 3 )
                {
                    x1 = 115;
                    x2 = 115;
                }
                else if ( counter == 4 )
                {
                    x1 = 171;
                    x2 = 171;
                }
                else if ( counter == 5 )
                {
                    x1 = 227;
                    x2 = 227;
                }
                else if ( counter == 6 )
                {
                    x1 = 283;
                    x2 = 283;
                }
                else if ( counter == 7 )
                {
                    x1 = 339;
                    x2 = 339;
                }
            }

            graphics.setColor( HEADER_COLOR );
            // Below line is used to set where exactly the line have to draw
            graphics.drawLine( ChangeResolution.changeXCoordinate( x1 ), ChangeResolution.changeYCoordinate( y1 ), ChangeResolution.changeXCoordinate( x2 ), ChangeResolution.changeYCoordinate( y2 ) );
        }
    }

    /**
     * Fills the whole container, then draws the gray rectangle six times, shifted by 0 to 2 pixels
     * in x and 0 to 1 in y, which gives a border about three pixels thick at the sides and two at
     * top and bottom.
     */
    private void paintFullOvalContainer( Graphics g, Dimension pos )
    {
        g.setColor( DateTimeSettingConstants.CONTAINER_BGCLR_NON_HILITE );
        g.fillRect( 0, 0, pos.width, pos.height );

        for ( int i = 0; i < 3; i++ )
        {
            g.setColor( OSDConstants.CONTAINER_BORDER_COLOR_GRAY );
            for ( int counter1 = 0; counter1 < 2; counter1++ )
            {
                g.drawRect( i, counter1, pos.width - 2, pos.height - 2 );
            }
        }
    }

    /**
     * Creates the textbuttons to hold individual dates
     *
     */
    public void createButtonsForDate()
    {
        date = new TELDateTextButton[42];

        int dim_xdateText = 4;
        int dim_ydateText = 96;

        // Six rows of seven cells, 42 in all: each row starts at x 11 and steps 56 across, rows
        // start at y 96 and step 28 down, and each cell is 36 by 27.
        for ( int row = 0; row < 6; row++ )
        {
            int dim_xdateText1 = 11;
            for ( int col = 0; col < 7; col++ )
            {
                // Row-major index; for example row 2, column 3 gives 3 + 14 = 17.
                int index = col + ( row * 7 );
                date[index] = new TELDateTextButton();
                date[index].setBounds( dim_xdateText1, dim_ydateText, 36, 27 );
                date[index].setBackground( DateTimeSettingConstants.DARK_BLUE );
                date[index].setForeground( DateTimeSettingConstants.CONTAINER_FGCOLOR );
                date[index].setFont( DateTimeSettingConstants.CALENDAR_FONT );
                // Each cell forwards its key events to the listener passed to the constructor.
                date[index].addKeyListener( calendarEventListener );
                date[index].setBordersEnabled( false );
                add( date[index] );
                dim_xdateText1 += 56;
            }

            dim_ydateText += 28;
             
        }
        // Chains on to the weekday labels and, from there, to the month and year buttons; the
        // constructor relies on this chain.
        createButtonsForDays();
    }

    /**
     * This method will return the day index to String
     * 
     * @param int day - day indices will be converted into strings
     * @return String date - date string will be returned 
     */
    private String dayIndex2dayString( int day )
    {
        //Initialize variable date as type Date.
        Date date = new Date();
        //Initialize Calendar instance named calendar
        Calendar calendar = Calendar.getInstance();
        //clear the values in the calendar instance so that we can set fresh values to it.
        calendar.clear();
        //Set the value of date to calendar
        calendar.set( Calendar.DAY_OF_MONTH, day );
        //get the date from calendar object
        date = calendar.getTime();
        // After clear, the calendar sits at 1 January 1970 in the default time zone, and the
        // lenient set rolls day -3 back to 28 December 1969, a Sunday. Offsets -3 to 3 therefore
        // give Sunday through Saturday, and EEE formats the current locale's short weekday name.
        DateFormat dateFormat = null;
        dateFormat = new SimpleDateFormat( "EEE", Language.getInstance().getCurrentLocale() );

        if ( date == null )
            date = new Date();
        return dateFormat.format( date );
    }

    /**
     * Creates the textbuttons to hold the day names
     *
     */
    public void createButtonsForDays()
    {
        days = new HStaticText[7];
        int dim_xday = 4;

        for ( int index = 0; index < 7; index++ )
        {
            // index - 3 maps column 0 to Sunday, the same order as DAY_OF_WEEK minus one, which
            // showCalendar uses to place the first day of a month.
            days[index] = new HTextButton( dayIndex2dayString( index - 3 ) );
            days[index].setBordersEnabled( false );

            days[index].setFont( DateTimeSettingConstants.CALENDAR_FONT );

            // Only x is scaled; the labels are 56 wide, matching the 56-pixel step of the date
            // columns and paint's separators.
            days[index].setBounds( ChangeResolution.changeXCoordinate( dim_xday ), 51, 56, 25 );
            days[index].setBackground( DateTimeSettingConstants.DARK_BLUE );
            days[index].setForeground( OSDConstants.CONTAINER_FGCOLOR );
            add( days[index] );

            dim_xday += 56;
        }
        createButtonsForMonthYear();
    }

    /**
     * Creates the textbuttons to hold the month and year
     *
     */
    public void createButtonsForMonthYear()
    {
        int btnheight = 32;
        monthYearButton = new OSDTextButton[2];
        int dim_xmonthYear = 16;

        for ( int index = 0; index < 2; index++ )
        {
            monthYearButton[index] = new OSDTextButton();
            monthYearButton[index].setVerticalAlignment( HVisible.VALIGN_CENTER );   
            monthYearButton[index].setBordersEnabled( false );
            monthYearButton[index].setFont( DateTimeSettingConstants.CALENDAR_FONT );
            monthYearButton[index].setBounds( ChangeResolution.changeXCoordinate( dim_xmonthYear ), 11, 96, 27 );
            monthYearButton[index].setForeground( DateTimeSettingConstants.CONTAINER_FGCOLOR );
            // Starts with the blue arrow image; setFocusToButton swaps in the yellow one and
            // removeFocusFromButton restores the blue.
            monthYearButton[index].setDisplayImage( OSDLoadImages.getInstance().getBlueButtonBackgroundImageWithArrow() );
            monthYearButton[index].setBordersEnabled( true );
            add( monthYearButton[index] );

            // The month button sits at x 16 and the year button at 16 + 248 = 264, both scaled
            // through ChangeResolution.
            dim_xmonthYear += 248;
        }//for
    }

    /**
     * Updates the calendar to the given date and shows that month.
     */
    public void UpdateCalendar( Date date )
    {
        if ( Debug.enableDebug )
            Debug.trace( Debug.OSDMENU, "CalendarView:setFocusOnTheCurrentDay() " );

        // get the current date
        Calendar calendar = Calendar.getInstance();
        calendar.setTime( date );

        // Stored as the reference date, so showCalendar highlights this day in red instead of
        // today's date.
        this.calenderDate = date;
        // get the date and month and year
        setDate( calendar.get( Calendar.DAY_OF_MONTH ) );
        // setMonth and setYear reset both the committed and the browsing values, so the redraw
        // below jumps to this date's month.
        setMonth( calendar.get( Calendar.MONTH ) );
        setYear( calendar.get( Calendar.YEAR ) );
        showCalendar();

        if ( Debug.enableDebug )
            Debug.trace( Debug.OSDMENU, "CalendarView:SetFocusOnTheCurrentDay():Exit" );
    }

    /**
     * This method will focus on current day
     *
     */
    public void setFocusOnTheCurrentDay()
    {

        if ( Debug.enableDebug )
            Debug.trace( Debug.OSDMENU, "CalendarView:SetFocusOnTheCurrentDay():Enter" );
        // get the current date as text
        String dateString = String.valueOf( mDate );
        // Matching is done on visible text, so mDate is turned into the same plain decimal form
        // that showCalendar writes; for example 7 becomes "7".
        setFocusOnTheCurrentDay( dateString );
        if ( Debug.enableDebug )
            Debug.trace( Debug.OSDMENU, "CalendarView:SetFocusOnTheCurrentDay():Exit" );
    }

    /**
     * This method will focus on current day
     *  
     * @param String dateText - Date String which will hold the date string which to be focussed.
     */
    private void setFocusOnTheCurrentDay( String dateText )
    {
        if ( Debug.enableDebug )
            Debug.trace( Debug.OSDMENU, "CalendarView:SetFocusOnTheCurrentDay():Enter" );

        boolean found = false;
        // Scans all 42 cells, and only a cell with datePosition 0 counts, because the same number
        // can also appear among leading or trailing days, for example "30" in a leading cell.
        for ( int index = 0; index < 42; index++ )
        {
            if ( dateText.equals( date[index].getTextContent( date[index].getInteractionState() ) ) )
            {
                if ( date[index].datePosition == 0 )
                {
                    focussedIndex = index;
                    date[index].setForeground( Color.black );
                    date[index].requestFocus();
                    found = true;
                    break;
                }
            }
        }
        // When mDate lies past the end of the shown month, such as 31 while a 30-day month is
        // drawn, no cell matches and focus goes to that month's last day.
        if ( found == false )
        {
            focussedIndex = lastDayOfMonthIndex;
            //Setting focus on the last day of the month
            date[focussedIndex].setForeground( Color.black );
            date[focussedIndex].requestFocus();
        }

        if ( Debug.enableDebug )
            Debug.trace( Debug.OSDMENU, "CalendarView:SetFocusOnTheCurrentDay():Exit" );
    }

    private void incrementYear()
    {
        mYearTemp++;
    }

    private void decrementYear()
    {
        mYearTemp--;
    }

    /**
     * This method increments the month value 
     */
    private void incrementMonth()
    {
        // Wraps December (11) to January (0) and carries one into the browsing year;
        // decrementMonth below mirrors this, turning January into December of the prior year.
        if ( mMonthTemp < 11 )
        {
            mMonthTemp++;
        }
        else
        {
            mMonthTemp = 0;
            mYearTemp++;
        }
    }

    /**
     * This method decrements the month value
     */
    private void decrementMonth()
    {
        if ( mMonthTemp > 0 )
        {
            mMonthTemp--;
        }
        else
        {
            mMonthTemp = 11;
            mYearTemp--;
        }
    }

    /*
     * Pads the string with leading zeros up to the given length
     */
    private String formatString( String s, int length )
    {
        if ( Debug.enableDebug )
            Debug.trace( Debug.OSDMENU, "SetUpSettingsView:FormatString():Enter" );

        // Prepends length minus s.length() zeros; for example ("5", 2) gives "05". When s is
        // already that long or longer, nothing is added.
        StringBuffer buffer = new StringBuffer();
        for ( int counter = 0; counter < length - s.length(); counter++ )
        {
            buffer.append( '0' );
        }
        return buffer.append( s ).toString();
    }

    /**
     * Reference date for the red highlight, set by UpdateCalendar; while it is null, showCalendar
     * uses the current time. Being transient keeps it out of the component's serialized form.
     */
    private transient Date calenderDate = null;

    public Date str2Date( String date )
    {
        // Expects at least eight digits: four for the year, two for the month and two for the day.
        // A shorter string makes substring throw, and non-digits make parseInt throw
        // NumberFormatException.
        String temp0 = date.substring( 0, 4 );
        String temp1 = date.substring( 4, 6 );
        String temp2 = date.substring( 6, 8 );

        int year = Integer.parseInt( temp0 );
        int month = Integer.parseInt( temp1 );
        int dayofMonth = Integer.parseInt( temp2 );

        Date returndate = new Date();

        Calendar calendar = Calendar.getInstance();
        // clear zeroes the time fields, so the result is midnight local time; Calendar is lenient
        // by default, so a day past the month's end rolls into the next month.
        calendar.clear();
        calendar.set( Calendar.YEAR, year );
        // The month digits go straight into Calendar.MONTH, so they are read as zero-based, the
        // same form getFormatedDate writes; for example "20240205" gives 5 March 2024.
        calendar.set( Calendar.MONTH, month );
        calendar.set( Calendar.DAY_OF_MONTH, dayofMonth );
        returndate = calendar.getTime();

        return returndate;
    }

    /*
     * This method will call from TEL components to get the Date showing in the calendar view
     * Date Format : YYYYMMDD
     */
    public String getFormatedDate()
    {
        // Reads the focussed cell's text, which showCalendar wrote as a plain day number, and
        // stores it back into mDate.
        String dateString = ( date[focussedIndex].getTextContent( date[focussedIndex].getInteractionState() ) );
        mDate = Integer.parseInt( dateString );
        // Uses the committed month and year, and the month stays zero-based; for example day 5
        // with mMonth 2 and mYear 2024 gives "20240205", which str2Date reads back as 5 March
        // 2024.
        String month = String.valueOf( mMonth );
        String year = String.valueOf( mYear );
        return new StringBuffer().append( year ).append( formatString( month, 2 ) ).append( formatString( dateString, 2 ) ).toString();
    }

    /*
     * This method will call from TEL components to get the Date showing in the calendar view
     * Date Format : DD/MM/YYYY
     */
    public String getFormatedDateDDMMYYYY()
    {
        String dateString = ( date[focussedIndex].getTextContent( date[focussedIndex].getInteractionState() ) );
        mDate = Integer.parseInt( dateString );
        // Unlike getFormatedDate, this uses the browsing month and year and adds one to the month;
        // for example day 5 with mMonthTemp 2 and mYearTemp 2024 gives "05/03/2024".
        String month = String.valueOf( mMonthTemp + 1 );
        String year = String.valueOf( mYearTemp );
        return new StringBuffer().append( formatString( dateString, 2 ) ).append( "/" ).append( formatString( month, 2 ) ).append( "/" ).append( year ).toString();
    }

    
    private int getNumberOfDaysInThisMonth( int year, int month )
    {
        // Takes a zero-based month. February follows the Gregorian leap rule, so 2024 and 2000
        // give 29 days and 1900 gives 28. A month outside 0 to 11 falls to default and returns 0.
        int days = 0;
        switch ( month )
        {
            case 1://Feb
                if ( ( ( year % 4 ) == 0 && ( year % 100 ) != 0 ) || ( year % 400 ) == 0 )
                    days = 29;
                else
                    days = 28;
                break;
            case 0:
            case 2:
            case 4:
            case 6:
            case 7:
            case 9:
            case 11:
                days = 31; //months which has 31 days
                break;
            case 3:
            case 5:
            case 8:
            case 10:
                days = 30; //months which has 30 days
                break;
            default:
                break;
        }
        return days;
    }

    /**
     * This method will return the Month index to String
     *
     * @param int month index - month index will be converted into string
     * @return String month - month string will be returned 
     */
    private String monthIndex2MonthString( int month )
    {
        //Initialize variable date as type Date.
        Date date = new Date();
        //Initialize Calendar instance named calendar
        Calendar calendar = Calendar.getInstance();
        //clear the values in the calendar instance so that we can set fresh values to it.
        calendar.clear();
        //Set the value of date to calendar
        calendar.set( Calendar.MONTH, month );
        //get the date from calendar object
        date = calendar.getTime();

        // The cleared calendar holds day 1 of the given month in 1970, so only the month matters,
        // and MMM formats the current locale's short month name.
        DateFormat dateFormat = null;
        dateFormat = new SimpleDateFormat( "MMM", Language.getInstance().getCurrentLocale() );
        if ( date == null )
            date = new Date();
        return dateFormat.format( date );
    }

    //This method will call to arrange the calendar view with dates
    public void showCalendar()
    {
        if ( enableDebug )
            System.out.println( "CalendarView : showCalendar() Entry" );

        // Draws the browsing month and year, not the committed ones.
        int month = mMonthTemp;
        int year = mYearTemp;
        String text = monthIndex2MonthString( month );
        monthYearButton[MONTH_BUTTON].setTextContent( text, HVisible.ALL_STATES );
        monthYearButton[MONTH_BUTTON].repaint();

        text = String.valueOf( year );
        monthYearButton[YEAR_BUTTON].setTextContent( text, HVisible.ALL_STATES );
        monthYearButton[YEAR_BUTTON].repaint();

        Date theDate = null;

        // The reference day for the red highlight comes from calenderDate, or from the current
        // time when it is unset.
        theDate = getCalendarDate();
        int currentDay = -999;
        int currentMonth = -999;
        int currentYear = -999;
        if ( theDate == null )
            theDate = new Date();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime( theDate );

        if ( theDate != null )
        {
            calendar.setTime( theDate );
        }
        else
        {
            Debug.error( "currentDate is null" );
        }

        // get the year, month and day of month
        currentYear = calendar.get( Calendar.YEAR );
        currentMonth = calendar.get( Calendar.MONTH );
        currentDay = calendar.get( Calendar.DAY_OF_MONTH );

        // Clearing before set(year, month, 1) leaves midnight of the 1st, so DAY_OF_WEEK gives 1
        // for Sunday through 7 for Saturday; that value minus one is the first day's grid column.
        calendar.clear();

        calendar.set( year, month, 1 );

        //Getting the index of first day of the weeks
        int dayOfWeek = calendar.get( Calendar.DAY_OF_WEEK );

        int dayCount = 0;

        //Getting the number of days in this month
        int daysOfMonth = getNumberOfDaysInThisMonth( year, month );

        lastDayOfMonthIndex = 0;
        // For example, a month that starts on a Wednesday has DAY_OF_WEEK 4 and begins at index 3.
        firstDayOfMonthIndex = ( dayOfWeek - 1 );

        // Covers daysOfMonth cells starting at dayOfWeek - 1; with a Wednesday start and 31 days
        // that is indices 3 to 33, which leaves lastDayOfMonthIndex at 33.
        for ( int index = ( dayOfWeek - 1 ); ( index < ( ( daysOfMonth + dayOfWeek ) - 1 ) ); index++ )
        {
            // Cells hidden by an earlier redraw are made visible again, since the same 42 buttons
            // are reused for every month.
            date[index].setVisible( true );
            dayCount++;
            String dateString = String.valueOf( dayCount );
            // Only the reference day in this exact month and year gets the red background and
            // yellow border, and focussedIndex moves to it. Every other day gets its normal
            // colours back, undoing any highlight left by a previous redraw.
            if ( ( ( year == currentYear ) ) && ( ( month == currentMonth ) && ( dayCount == currentDay ) ) )
            {
                date[index].setBackground( Color.red );
                date[index].setBorderColor( DateTimeSettingConstants.DARK_YELLOW );
                focussedIndex = index;
            }
            else
            {
                date[index].setBorderColor( DateTimeSettingConstants.GRAY );
                date[index].setBackground( DateTimeSettingConstants.DARK_BLUE );
                date[index].setForeground( OSDConstants.CONTAINER_FGCOLOR );
            }
            // datePosition 0 marks a day of the shown month; the key handlers and
            // setFocusOnTheCurrentDay test for this value.
            date[index].datePosition = 0;
            date[index].setTextContent( dateString, HVisible.ALL_STATES );
            lastDayOfMonthIndex = index;
        }

        //checking whether first day is equal to sunday or not.
        if ( dayOfWeek > 1 )
        {
            // Leading cells exist only when the 1st is not a Sunday. Month and year step back one,
            // wrapping January to December of the prior year, to find how many days the previous
            // month has.
            if ( month > 0 )
                month--;
            else
            {
                year--;
                month = 11;
            }

            //Getting the number of days in this month
            int NoOfdaysOfPreviousMonth = getNumberOfDaysInThisMonth( year, month );

            // Fills the leading cells right to left with descending numbers; for example, a
            // Wednesday start after a 30-day month puts 30, 29 and 28 into cells 2, 1 and 0, each
            // tagged datePosition 1.
            for ( int col = ( dayOfWeek - 2 ); col >= 0; col-- )
            {
                String dateString = String.valueOf( NoOfdaysOfPreviousMonth );

                date[col].setForeground( Color.darkGray );
                date[col].setBackground( DateTimeSettingConstants.DARK_BLUE );
                date[col].setBorderColor( DateTimeSettingConstants.GRAY );
                date[col].setTextContent( dateString, HVisible.ALL_STATES );
                date[col].datePosition = 1;
                NoOfdaysOfPreviousMonth--;
            }
        }
        //Checking whether it is the last day of month
        if ( lastDayOfMonthIndex < 41 )
        {
            if ( month < 11 )
                month++;
            else
            {
                year++;
                month = 0;
            }

            //Getting the number of days in this month
            int NoOfdaysOfNextMonth = getNumberOfDaysInThisMonth( year, month );

            // Trailing cells are numbered from 1 upward.
            NoOfdaysOfNextMonth = 1;

            // When the month ends exactly at the end of row 4 or row 5 (index 27 or 34), no
            // trailing days are drawn and every later cell is hidden; otherwise the rest of the
            // month's last row is filled.
            if ( ( lastDayOfMonthIndex != 34 ) && ( lastDayOfMonthIndex != 27 ) )
            {
                // Fills from the cell after the last day up to the next row end (13, 20, 27, 34 or
                // 41); for example, a last day at 33 writes "1" into cell 34 and stops there.
                // datePosition 2 marks these next-month days.
                for ( int col = lastDayOfMonthIndex + 1; col < 42; col++ )
                {
                    date[col].setVisible( true );
                    String dateString = String.valueOf( NoOfdaysOfNextMonth++ );

                    date[col].setForeground( Color.darkGray );
                    date[col].setBackground( DateTimeSettingConstants.DARK_BLUE );
                    date[col].setBorderColor( DateTimeSettingConstants.GRAY );
                    date[col].setTextContent( dateString, HVisible.ALL_STATES );
                    date[col].datePosition = 2; //marks this index as a day of the next month

                    if ( ( col == 13 ) || ( col == 20 ) || ( col == 27 ) || ( col == 34 ) || ( col == 41 ) )
                    {
                        lastValueOfMonth = col;
                        break;
                    }
                }

                // Cells after that row end are hidden but still tagged 2, so navigation treats
                // them like next-month days; when the row end is 41, this loop does nothing.
                for ( int col = lastValueOfMonth + 1; col < 42; col++ )
                {
                    date[col].datePosition = 2;
                    date[col].setVisible( false );
                }
            }
            else
            {
                for ( int col = lastDayOfMonthIndex + 1; col < 42; col++ )
                {
                    date[col].datePosition = 2;
                    date[col].setVisible( false );
                }
            }

        }
        monthYearButton[MONTH_BUTTON].setTextContent( ( monthIndex2MonthString( mMonthTemp ) ), HVisible.ALL_STATES );
        monthYearButton[YEAR_BUTTON].setTextContent( String.valueOf( mYearTemp ), HVisible.ALL_STATES );
        calendar.clear();
        if ( enableDebug )
            System.out.println( "CalendarView : showCalendar() Exit" );
    }

    public void processRightKey()
    {
        if ( enableDebug )
            System.out.println( "CalendarView : processRightKey() Entry" );

        // On a header button, Right advances the browsed month or year; in the grid it moves focus
        // one cell to the right.
        switch ( focussedButton )
        {
            case CalendarView.MONTH_BUTTON:
            {
                showNextMonth();
                break;
            }
            case CalendarView.YEAR_BUTTON:
            {
                showNextYear();
                break;
            }
            case CalendarView.DATE_BUTTONS:
            {
                processRightInDate();
                break;
            }
        }
        if ( enableDebug )
            System.out.println( "CalendarView : processRightKey() Exit" );
    }

    private void processRightInDate()
    {
        if ( enableDebug )
            System.out.println( "CalendarView : processRightInDate() Entry" );

        try
        {
            // The focussed cell is found by asking each button whether it has focus, not from
            // focussedIndex; if no cell has focus, nothing happens.
            for ( int index = 0; index < 42; index++ )
            {
                if ( date[index].hasFocus() )
                {
                    // If the next cell holds a next-month day or is hidden, the view moves on one
                    // month and focus lands on the new month's 1st. firstDayOfMonthIndex is read
                    // only after showCalendar has recomputed it.
                    if ( date[index + 1].datePosition == 2 )
                    {
                        incrementMonth();
                        showCalendar();

                        index = firstDayOfMonthIndex;
                        date[index].setForeground( Color.black );
                        date[index].requestFocus();

                    }
                    else
                    {
                        index = index + 1;
                        date[index].setForeground( Color.black );
                        date[index].requestFocus();
                    }
                    focussedIndex = index;
                    return;
                }
            }
        }
        catch ( java.lang.ArrayIndexOutOfBoundsException exception )
        {
            // Reached when the focussed cell is the last one, 41, since index + 1 is then 42;
            // focus falls back to cell 0.
            date[0].setForeground( Color.black );
            date[0].requestFocus();
        }
        if ( enableDebug )
            System.out.println( "CalendarView : processRightInDate() Exit" );

    }

    public void processLeftKey()
    {
        if ( enableDebug )
            System.out.println( "CalendarView : processLeftKey() Entry" );
        // On a header button, Left steps the browsed month or year back; in the grid it moves
        // focus one cell to the left.
        switch ( focussedButton )
        {
            case CalendarView.MONTH_BUTTON:
            {
                showPreviousMonth();
                break;
            }
            case CalendarView.YEAR_BUTTON:
            {
                showPreviousYear();
                break;
            }
            case CalendarView.DATE_BUTTONS:
            {
                processLeftInDate();
                break;
            }
        }
        if ( enableDebug )
            System.out.println( "CalendarView : processLeftKey() Exit" );
    }

    private void processLeftInDate()
    {
        if ( enableDebug )
            System.out.println( "CalendarView : processLeftInDate() Entry" );
        try
        {
            for ( int index = 0; index < 42; index++ )
            {
                if ( date[index].hasFocus() )
                {
                    // At the first cell, or next to a leading previous-month day, Left moves back
                    // one month and focus lands on that month's last day, using the
                    // lastDayOfMonthIndex that showCalendar recomputes.
                    if ( index == 0 || date[index - 1].datePosition == 1 )
                    {
                        date[index].repaint();
                        decrementMonth();
                        showCalendar();
                        index = lastDayOfMonthIndex;
                        date[index].setForeground( Color.black );
                        date[index].requestFocus();
                    }
                    else
                    {
                        index = index - 1;
                        date[index].setForeground( Color.black );
                        date[index].requestFocus();
                    }
                    focussedIndex = index;
                    return;
                }
            }
        }
        catch ( java.lang.ArrayIndexOutOfBoundsException exception )
        {
            date[0].setForeground( Color.black );
            date[0].requestFocus();
        }
        if ( enableDebug )
            System.out.println( "CalendarView : processLeftInDate() Exit" );

    }

    public void processUpKey()
    {
        if ( enableDebug )
            System.out.println( "CalendarView : processUpKey() Entry" );
        try
        {
            for ( int index = 0; index < 42; index++ )
            {
                if ( date[index].hasFocus() )
                {
                    //Getting the first value of the column in which user is holding. 
                    if ( ( index - ( 7 ) ) < 0 )
                    {

                        // From the top row, the view steps back one month and focus lands in the
                        // same column, starting at the bottom row (35 + column) and climbing a row
                        // while the cell is trailing or hidden. For example, column 2 starts at 37
                        // and moves to 30 if cell 37 has datePosition 2.
                        decrementMonth();
                        showCalendar();
                        int temp = ( index % 7 );
                        index = 35 + temp;
                        while ( date[index].datePosition == 2 )
                        {
                            index = index - 7;
                        }

                        date[index].setForeground( Color.black );
                        date[index].requestFocus();
                    }
                    else if ( date[index - ( 7 )].datePosition == 1 )
                    {
                        // When the cell above is a leading previous-month day, the move is handled
                        // the same way as from the top row.
                        decrementMonth();
                        showCalendar();
                        int temp = ( index % 7 );
                        index = 35 + temp;
                        while ( date[index].datePosition == 2 )
                        {
                            index = index - 7;
                        }

                        date[index].setForeground( Color.black );
                        date[index].requestFocus();
                    }
                    else
                    {
                        // Otherwise focus moves straight up one row within the shown month.
                        index = index - 7;
                        date[index].setForeground( Color.black );
                        date[index].requestFocus();
                    }

                    focussedIndex = index;
                    return;
                }
            }
        }
        catch ( java.lang.ArrayIndexOutOfBoundsException exception )
        {
            date[0].setForeground( Color.black );
            date[0].requestFocus();
        }
        if ( enableDebug )
            System.out.println( "CalendarView : processUpKey() Exit" );

    }

    public void processDownKey()
    {
        if ( enableDebug )
            System.out.println( "CalendarView : processDownKey() Entry" );
        try
        {
            for ( int index = 0; index < 42; index++ )
            {
                if ( date[index].hasFocus() )
                {
                    // past the last row: wrap to the same column of the next month
                    if ( ( ( index + ( 7 ) ) > 41 ) )
                    {

                        // From the bottom row, the view moves on one month and focus goes to the
                        // same column in the top row: index + 7 - 42, so 38 becomes 3. If that
                        // cell is a leading previous-month day, focus drops one row to reach the
                        // new month.
                        incrementMonth();
                        showCalendar();

                        index = index + 7;
                        index = index - 42;
                        if ( date[index].datePosition == 1 )
                            index = index + 7;

                        date[index].setForeground( Color.black );
                        date[index].requestFocus();
                    }
                    else if ( date[index + ( 7 )].datePosition == 2 )
                    {
                        // When the cell below is trailing or hidden, the same move is made, taking
                        // the column as index % 7.
                        incrementMonth();
                        showCalendar();

                        index = index % 7;
                        if ( date[index].datePosition == 1 )
                            index = index + 7;

                        date[index].setForeground( Color.black );
                        date[index].requestFocus();
                    }
                    else
                    {
                        index = index + ( 7 );
                        date[index].setForeground( Color.black );
                        date[index].requestFocus();
                    }
                    focussedIndex = index;
                    return;
                }
            }
        }
        catch ( java.lang.ArrayIndexOutOfBoundsException exception )
        {
            date[0].setForeground( Color.black );
            date[0].requestFocus();
        }
        if ( enableDebug )
            System.out.println( "CalendarView : processDownKey() Exit" );

    }

    public boolean processSelectKey()
    {
        if ( enableDebug )
            System.out.println( "CalendarView : processSelectKey() Entry" );
        boolean isDate = false;
        // Select walks focus from the month button to the year button and then into the grid. On a
        // date it commits the browsed month and year, hides the view and returns true, which
        // happens only in that case.
        switch ( focussedButton )
        {
            case MONTH_BUTTON:
            {
                removeFocusFromButton( MONTH_BUTTON );
                setFocusToButton( YEAR_BUTTON );
                break;
            }
            case YEAR_BUTTON:
            {
                removeFocusFromButton( YEAR_BUTTON );
                setFocusToButton( DATE_BUTTONS );
                break;
            }
            case DATE_BUTTONS:
            {
                isDate = true;
                // mDate is not changed here; getFormatedDate and getFormatedDateDDMMYYYY parse it
                // from the focussed cell.
                mMonth = mMonthTemp;
                mYear = mYearTemp;
                setVisible( false );
                break;
            }
        }
        if ( enableDebug )
            System.out.println( "CalendarView : processSelectKey() Exit" );
        return isDate;
    }

    /**
     * Returns the focussed date of the calendar as a Date.
     */
    public Date getDateString()
    {
        // Round-trips through the eight-digit string, so the month stays zero-based on both sides
        // and the result is the focussed day of the committed month at local midnight.
        Date date = str2Date( getFormatedDate() );

        return date;
    }

    public void processReturnKey()
    {
        if ( enableDebug )
            System.out.println( "CalendarView : processReturnKey() Entry" );

        // Clears the header highlight, copies the committed month and year back over the browsing
        // ones so the next showCalendar redraws the last committed month, and hides the view.
        removeFocusFromButton( focussedButton );
        mMonthTemp = mMonth;
        mYearTemp = mYear;
        setVisible( false );
        if ( enableDebug )
            System.out.println( "CalendarView : processReturnKey() Exit" );
    }

    /**
     * The track keys change the year and the rewind and fast-forward keys change the month,
     * whichever region has focus; the grid is redrawn, but focus is not moved.
     */
    public void processPreviousTrackKey()
    {
        showPreviousYear();
    }

    private void showPreviousYear()
    {
        if ( enableDebug )
            System.out.println( "CalendarView : showPreviousYear() Entry" );
        decrementYear();
        showCalendar();
        if ( enableDebug )
            System.out.println( "CalendarView : showPreviousYear() Exit" );
    }

    public void processNextTrackKey()
    {
        showNextYear();
    }

    private void showNextYear()
    {
        if ( enableDebug )
            System.out.println( "CalendarView : showNextYear() Entry" );
        // Only the browsing year changes, so the month is kept; for example, February 2024 becomes
        // February 2025.
        incrementYear();
        showCalendar();
        if ( enableDebug )
            System.out.println( "CalendarView : showNextYear() Entry" );
    }

    public void processRewindKey()
    {
        showPreviousMonth();
    }

    private void showPreviousMonth()
    {
        if ( enableDebug )
            System.out.println( "CalendarView : showPreviousMonth() Entry" );
        decrementMonth();
        showCalendar();
        if ( enableDebug )
            System.out.println( "CalendarView : showPreviousMonth() Exit" );
    }

    public void processFastForwardKey()
    {
        showNextMonth();
    }

    private void showNextMonth()
    {
        if ( enableDebug )
            System.out.println( "CalendarView : showNextMonth() Entry" );
        incrementMonth();
        showCalendar();
        if ( enableDebug )
            System.out.println( "CalendarView : showNextMonth() Exit" );
    }

    private Date getCalendarDate()
    {
        return calenderDate;
    }

    /**
     * Refreshes the weekday labels from the current locale, using the same -3 offset as
     * createButtonsForDays; the month header text is refreshed by the next showCalendar.
     */
    public void updateNames()
    {

        for ( int index = 0; index < 7; index++ )
        {
            days[index].setTextContent( dayIndex2dayString( ( index - 3 ) ), HVisible.ALL_STATES );

        }

    }

    public void showView()
    {
        // Redraws before showing, so the grid matches the current browsing month and reference
        // date.
        showCalendar();
        this.setVisible( true );
    }

    public void hideView()
    {
        this.setVisible( false );
    }

    public void setFocus()
    {
        if ( enableDebug )
            System.out.println( "CalendarView : setFocus() Entry" );
        // focusStatus is only a flag reported by isFocussed; removeFocus clears it.
        focusStatus = true;
        this.setFocusToButton( MONTH_BUTTON );
        if ( enableDebug )
            System.out.println( "CalendarView : setFocus() Exit" );

    }

    public void removeFocusFromButton( int buttonid )
    {
        if ( enableDebug )
            System.out.println( "CalendarView : removeFocusFromButton() Entry \nButtonid : " + buttonid );
        // Only the month and year buttons have a highlight to undo; DATE_BUTTONS has no case and
        // the call does nothing.
        switch ( buttonid )
        {
            case MONTH_BUTTON:
            case YEAR_BUTTON:
            {
                monthYearButton[buttonid].setForeground( Color.WHITE );
                monthYearButton[buttonid].setDisplayImage( OSDLoadImages.getInstance().getBlueButtonBackgroundImageWithArrow() );
                monthYearButton[buttonid].repaint();
                break;
            }
        }
        if ( enableDebug )
            System.out.println( "CalendarView : removeFocusFromButton() Exit" );

    }

    public void setSelection()
    {
        //Do nothing.
    }

    public void setFocusToButton( int buttonId )
    {

        if ( enableDebug )
            System.out.println( "CalendarView : setFocusToButton() Entry \nButtonid : " + buttonId );

        switch ( buttonId )
        {
            case CalendarView.MONTH_BUTTON:
            case CalendarView.YEAR_BUTTON:
            {
                // Black text on the yellow arrow image marks the active header button.
                monthYearButton[buttonId].setForeground( Color.BLACK );
                monthYearButton[buttonId].setDisplayImage( OSDLoadImages.getInstance().getYellowButtonBackgroundImageWithArrow() );
                monthYearButton[buttonId].repaint();
                focussedButton = buttonId;
                break;
            }
            case CalendarView.DATE_BUTTONS:
            {
                focussedButton = CalendarView.DATE_BUTTONS;
                // Grid focus goes to the cell showing mDate in the shown month, or to the month's
                // last day if that number is not present.
                setFocusOnTheCurrentDay();
                break;
            }
        }
        if ( enableDebug )
            System.out.println( "CalendarView : setFocusToButton() Exit" );

    }

    public void removeFocus()
    {
        //Set the focus status as false.
        focusStatus = false;
    }

    public boolean isFocussed()
    {
        return focusStatus;
    }

}//end of Calendar Class
