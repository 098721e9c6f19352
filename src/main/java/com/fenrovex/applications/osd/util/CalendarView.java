/*
 * Shows a one-month date picker on a HAVi screen: a 6 by 7 grid of 42 date buttons, a row of
 * weekday labels, month and year labels and four arrow image buttons, all built once by the
 * constructor through a chain of create methods. showCalendar fills the grid for the browsed month
 * held in mMonthTemp and mYearTemp, padding it with greyed days of the neighbouring months and
 * marking each cell's datePosition as 0, 1 or 2 for the shown, previous or next month. The
 * process*Key methods move focus across the grid, and when focus crosses the edge of the month
 * they change the browsed month and redraw. processSelectKey copies the browsed month and year
 * into mMonth and mYear, while processReturnKey throws them away; both hide the view.
 */
package com.fenrovex.applications.osd.util;

import com.fenrovex.applications.common.CommonListener;
import com.fenrovex.applications.common.Language;
import com.fenrovex.applications.util.Debug;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.havi.ui.HState;
import org.havi.ui.HStaticText;
import org.havi.ui.HTextButton;

public class CalendarView extends OSDContainer {

	private static final long serialVersionUID = 1L;

	/**
	 * Weekday header labels, one per grid column, built as HTextButton instances.
	 */
	private HStaticText[] days = null;
	/**
	 * Grid cells in row-major order, index = column + row * 7, so column 0 is Sunday and row 0
	 * holds day 1 of the month.
	 */
	public TELDateTextButton[] date = null;
	/**
	 * Index 0 shows the browsed month's short name, index 1 its year.
	 */
	private HTextButton[] monYr = null;
	private static final Color HEADER_COLOR =
			new Color(180, 180, 200);
	public static final int FOCUS_GAINED_IMAGE = 1;
	public static final int FOCUS_LOST_IMAGE = 2;
	private static final int STYLE_FILL_COMPLETE = 1;
	/**
	 * Arrow buttons whose images come from imageArray at the same index.
	 */
	private OSDGraphicsButton[] monYrNavigation = null;

	private String[] imageArray = { "./lib/images/prev.jpg",
			"./lib/images/prev scroll.jpg", "./lib/images/next.jpg",
			"./lib/images/next scroll.jpg" };

	/**
	 * Grid index where the trailing next-month fill stopped, always the last cell of a row.
	 */
	private int lastValueOfMonth;
	private CommonListener calendarEventListener;
	/**
	 * Set only after showCalendar in the constructor; paint fills the background only while this
	 * equals STYLE_FILL_COMPLETE.
	 */
	private int style;

	final int SUNDAY = 1;
	final int MONDAY = 2;
	final int TUESDAY = 3;
	final int WEDNESDAY = 4;
	final int THURSDAY = 5;
	final int FRIDAY = 6;
	final int SATURDAY = 7;

	/**
	 * mMonth and mYear hold the committed month and year; the Temp fields hold the month being
	 * browsed until it is selected or discarded. Months are zero-based, as in Calendar.
	 */
	private int mYear;
	private int mYearTemp;
	private int mMonth;
	private int mMonthTemp;
	private int mDate;
	/**
	 * Grid indices of the browsed month's last and first day, set by each showCalendar call and
	 * used by the key handlers as focus targets.
	 */
	private int lastDayOfMonthIndex;
	private int firstDayOfMonthIndex;
	private int focussedIndex;

	private boolean focusStatus = false;
	private int mode;
	public static final int MODE_TIME = 8;

	/**
	 * Constructor
	 * 
	 * @param listener
	 *            key listener attached to the calendar buttons
	 */
	public CalendarView(CommonListener listener) {
		// The listener must be stored before the buttons are built, because each button registers
		// it as its key listener.
		this.calendarEventListener = listener;
		// Widgets must exist before showCalendar writes into the date and monYr arrays.
		createButtonsForDate();
		Calendar c1 = Calendar.getInstance();
		mYear = c1.get(Calendar.YEAR); // Get the year
		mYearTemp = mYear;
		mMonth = c1.get(Calendar.MONTH); // Get the month
		mMonthTemp = mMonth;
		mDate = c1.get(Calendar.DATE); // Get the current date
		// calenderDate is still null here, so the real current day gets the red highlight.
		showCalendar();
		style = STYLE_FILL_COMPLETE;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void paint(Graphics g) {
		int i;
		Dimension dim = getSize();
		int x1 = 0;
		int x2 = 0;
		int y1 = 0;
		int y2 = 0;

		// Background is drawn before the children and the lines after them, so the lines stay on
		// top of the header labels.
		if (style == STYLE_FILL_COMPLETE)
			paintFullOvalContainer(g, dim);
		super.paint(g);

		// Pass 0 and 1 draw horizontal lines at y 65 and 95; passes 2 to 7 draw vertical lines
		// from y 65 to 95 at x 74 to 424 in steps of 70. These frame the weekday header cells,
		// which start at x 4 with a 70 pixel step.
		for (i = 0; i < 8; i++) {

			if (i == 0) {
				y2 = 65;
				y1 = 65;
				x1 = 4;
				x2 = 500;
			} else if (i == 1) {
				y2 = 95;
				y1 = 95;
				x1 = 4;
				x2 = 500;
			} else if (i >= 2) {
				y1 = 65;
				y2 = 95;
				if (i == 2) {
					x1 = 74;
					x2 = 74;
				} else if (i == 3) {
					x1 = 144;
					x2 = 144;
				} else if (i == 4) {
					x1 = 214;
					x2 = 214;
				} else if (i == 5) {
					x1 = 284;
					x2 = 284;
				} else if (i == 6) {
					x1 = 354;
					x2 = 354;
				} else if (i == 7) {
					x1 = 424;
					x2 = 424;
				}
			}
			g.setColor(HEADER_COLOR);
			g.drawLine(ChangeResolution.changeXCoordinate(x1),
					ChangeResolution.changeYCoordinate(y1),
					ChangeResolution.changeXCoordinate(x2),
					ChangeResolution.changeYCoordinate(y2));

		}
	}

	private void paintFullOvalContainer(Graphics g, Dimension dim) {
		g.setColor(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
		g.fillRect(0, 0, dim.width, dim.height);
		// Six overlapping rectangles, each offset by 0 to 2 on x and 0 to 1 on y, give a border
		// several pixels thick.
		for (int loop = 0; loop < 3; loop++) {
			g.setColor(OSDConstants.CONTAINER_BORDER_COLOR_GRAY);
			for (int i = 0; i < 2; i++) {
				g.drawRect(loop, i, dim.width - 2, dim.height - 2);
			}
		}
	}

	/** Creates the date buttons and adds the KeyListeners to them */
	public void createButtonsForDate() {
		// Six rows cover the worst case, a 31-day month starting on Saturday, which reaches index
		// 36.
		date = new TELDateTextButton[42];
		int x = 4;
		int y = 100;
		for (int j = 0; j < 6; j++) {
			// Each row restarts at x 24; for example index 9 is row 1, column 2, at x 164 and y
			// 135 before scaling. Width and height are used without scaling.
			x = 24;
			for (int i = 0; i < 7; i++) {
				int index = i + j * 7;
				date[index] = new TELDateTextButton();
				date[index].setBounds(ChangeResolution.changeXCoordinate(x),
						ChangeResolution.changeYCoordinate(y),
						OSDConstants.DATE_WIDTH, OSDConstants.DATE_HEIGHT);
				date[index].setBackground(OSDConstants.DATE_BG_CLR);
				date[index].setForeground(OSDConstants.CONTAINER_FGCOLOR);
				date[index].setFont(OSDConstants.LABEL_FONT);
				date[index].addKeyListener(calendarEventListener);
				date[index].setBordersEnabled(true);
				add(date[index]);
				x += 70;
			}
			y += 35;
		}
		// Chains on to the weekday labels and then the month, year and arrow buttons, so one call
		// builds every widget; calling it again adds another full set.
		createButtonsForDays();

	}

	private String dayIndex2dayString(int dayIndex) {
		Date date = new Date();
		Calendar cal = Calendar.getInstance();
		// After clear() the calendar sits at the epoch day, a Thursday, and setting DAY_OF_MONTH
		// to an offset rolls it leniently, so offsets -3 to 3 give Sunday to Saturday.
		cal.clear();
		cal.set(Calendar.DAY_OF_MONTH, dayIndex);
		date = cal.getTime();

		SimpleDateFormat sdf = null;
		// "EEE" gives the abbreviated weekday name in the current Language locale.
		sdf = new SimpleDateFormat("EEE", Language.getInstance()
				.getCurrentLocale());

		if (date == null) {
			date = new Date(); // current date
		}

		String dayStr = sdf.format(date);
		return dayStr;
	}

	/** Adds Buttons for Mon,Tue,Wed,Thu,Fri,Sat and Sun TextView */
	public void createButtonsForDays() {
		int x = 4;
		days = new HStaticText[7];
		for (int i = 0; i < 7; i++) {
			// i - 3 lines label i up with grid column i, so label 0 is Sunday, matching
			// DAY_OF_WEEK 1.
			days[i] = new HTextButton(dayIndex2dayString(i-3));
			days[i].setBordersEnabled(false);
			days[i].setFont(OSDConstants.LABEL_FONT);
			// The x position is scaled, but DAY_Y_POS and the sizes are used as they are.
			days[i].setBounds(ChangeResolution.changeXCoordinate(x),
					OSDConstants.DAY_Y_POS, OSDConstants.DAY_WIDTH,
					OSDConstants.DAY_HEIGHT);
			days[i].setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
			days[i].setForeground(OSDConstants.CONTAINER_FGCOLOR);
			add(days[i]);
			x += 70;
		}
		createButtonsForMonthYear();
	}

	/** Adds the Buttons for Month,Year and Left Arrow,Right Arrow */
	public void createButtonsForMonthYear() {
		int x = 40;
		monYr = new HTextButton[2];
		monYrNavigation = new OSDGraphicsButton[4];
		// Button x positions come out as 40, 92, 375 and 427 because the step after the second
		// button adds 231; this puts the two previous arrows on the left of the labels and the two
		// next arrows on the right.
		for (int i = 0; i < monYrNavigation.length; i++) {

			monYrNavigation[i] = new OSDGraphicsButton();
			monYrNavigation[i].setBackGroundImage(getImage(imageArray[i]));
			monYrNavigation[i].setBounds(ChangeResolution.changeXCoordinate(x),
					OSDConstants.MM_YY_NAVIGATION_Y_POS,
					OSDConstants.MM_YY_NAVIGATION_WIDTH,
					OSDConstants.MM_YY_NAVIGATION_HEIGHT);
			monYrNavigation[i].setBordersEnabled(true);
			monYrNavigation[i].addKeyListener(calendarEventListener);
			add(monYrNavigation[i]);
			if (i == 1) {
				x = x + 52 + 231;
			} else {
				x += 52;
			}
		}
		// Month label at x 163 and year label at x 244. These labels get no key listener, unlike
		// the arrows and date cells.
		x = 163;
		for (int i = 0; i < 2; i++) {
			monYr[i] = new HTextButton();
			monYr[i].setBordersEnabled(false);
			monYr[i].setFont(OSDConstants.LABEL_FONT);
			monYr[i].setBounds(ChangeResolution.changeXCoordinate(x),
					OSDConstants.MM_YY_Y_POS, OSDConstants.MM_YY_WIDTH,
					OSDConstants.MM_YY_HEIGHT);
			monYr[i].setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
			monYr[i].setForeground(OSDConstants.CONTAINER_FGCOLOR);
			monYr[i].setBordersEnabled(true);
			add(monYr[i]);
			x += 81;
		}

	}

	private Image getImage(String imagePath) {
		Image image = null;
		Toolkit toolKit = Toolkit.getDefaultToolkit();
		// Toolkit.createImage returns at once and loads the file lazily; the relative path
		// resolves against the working directory.
		image = toolKit.createImage(imagePath);
		return image;
	}

	public void UpdateCalendar(Date date) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "CalendarView:setFocusOnTheCurrentDay() ");
		}

		Calendar c = Calendar.getInstance();
		c.setTime(date);
		// The stored date becomes the reference day that showCalendar highlights in red, in place
		// of the real current day.
		this.calenderDate = date;
		// setMonth and setYear also reset the browsed month and year, so any unselected browsing
		// is discarded.
		setDate(c.get(Calendar.DAY_OF_MONTH));
		setMonth(c.get(Calendar.MONTH));
		setYear(c.get(Calendar.YEAR));
		showCalendar();

		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "CalendarView:SetFocusOnTheCurrentDay():Exit");
		}
	}
	/**
	 * sets the focus on the current Day
	 */
	public void setFocusOnTheCurrentDay() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "CalendarView:SetFocusOnTheCurrentDay():Enter");
		}
		String tempStr = String.valueOf(mDate);
		setFocusOnTheCurrentDay(tempStr);
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "CalendarView:SetFocusOnTheCurrentDay():Exit");
		}
	}

	private void setFocusOnTheCurrentDay(String tempStr) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "CalendarView:SetFocusOnTheCurrentDay():Enter");
		}
		int status = 0;
		// Only cells of the shown month (datePosition 0) can match, so a greyed neighbouring day
		// with the same number is skipped.
		for (int loop = 0; loop < 42; loop++) {
			if (tempStr.equals(date[loop].getTextContent(date[loop]
					.getInteractionState()))) {
				if (date[loop].datePosition == 0) {
					focussedIndex = loop;
					date[loop].requestFocus();
					status = 1;
					break;
				}
			}
		}
		// No match happens when the day number does not exist in the shown month; for example day
		// 31 carried into a 30-day month puts focus on day 30.
		if (status == 0) {
			focussedIndex = lastDayOfMonthIndex;
			date[focussedIndex].requestFocus();
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "CalendarView:SetFocusOnTheCurrentDay():Exit");
		}

	}

	private void incrementYear() {
		mYearTemp++;
	}

	private void decrementYear() {
		mYearTemp--;
	}

	private void incrementMonth() {
		// December (11) wraps to January (0) of the next year; decrementMonth does the reverse.
		if (mMonthTemp < 11) {
			mMonthTemp++;
		} else {
			mMonthTemp = 0;
			mYearTemp++;
		}
	}

	private void decrementMonth() {
		if (mMonthTemp > 0) {
			mMonthTemp--;
		} else {
			mMonthTemp = 11;
			mYearTemp--;
		}
	}
	/**
	 * Prefixes "0" to the number until it has the given length
	 */
	private String formatString(String number, int len) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "SetUpSettingsView:FormatString():Enter");
		}
		StringBuffer buffer = new StringBuffer();
		// When number is already as long as len or longer, padLen is zero or negative, so it is
		// returned unchanged; ("3", 2) gives "03".
		int padLen = len - number.length();
		for (int i = 0; i < padLen; i++) {
			buffer.append('0');
		}
		buffer.append(number);
		return buffer.toString();
	}

	public Date str2Date(String yyyyMMdd) {
		// Expects exactly eight digits at fixed positions. The month digits go straight into
		// Calendar.MONTH, so they are read as zero-based, the form getFormatedDate writes; "01"
		// becomes February.
		int year = Integer.parseInt(yyyyMMdd.substring(0, 4));
		int month = Integer.parseInt(yyyyMMdd.substring(4, 6));
		int day = Integer.parseInt(yyyyMMdd.substring(6, 8));
		Date date = new Date();
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH, month);
		cal.set(Calendar.DAY_OF_MONTH, day);
		date = cal.getTime();
		return date;
	}

	public String getFormatedDate() {
		String tempDate = date[focussedIndex].getTextContent(date[focussedIndex]
				.getInteractionState());
		// Side effect: the focused cell's number becomes the committed day.
		mDate = Integer.parseInt(tempDate);
		String tempMonth = String.valueOf(mMonth);
		String tempYear = String.valueOf(mYear);

		StringBuffer buffer = new StringBuffer();
		// Joins the year, the zero-based committed month padded to two digits, and the day padded
		// to two digits.
		buffer.append(tempYear).append(formatString(tempMonth, 2)).append(
				formatString(tempDate, 2));

		return buffer.toString();
	}

	public void keyReleased(KeyEvent arg0) {
	}

	public void keyTyped(KeyEvent arg0) {
	}

	private int getNumberOfDaysInThisMonth(int year, int month) {
		int numberOfDays = 0;
		// Any month outside 0 to 11 returns 0.
		switch (month) {
		case Calendar.JANUARY:
		case Calendar.MARCH:
		case Calendar.MAY:
		case Calendar.JULY:
		case Calendar.AUGUST:
		case Calendar.OCTOBER:
		case Calendar.DECEMBER:
			numberOfDays = 31;
			break;
		case Calendar.APRIL:
		case Calendar.JUNE:
		case Calendar.SEPTEMBER:
		case Calendar.NOVEMBER:
			numberOfDays = 30;
			break;
		case Calendar.FEBRUARY:
			// February gets 29 days whenever the year divides by 4.
			if ((year % 4) == 0) {
				numberOfDays = 29;
			} else {
				numberOfDays = 28;
			}
			break;
		}
		return numberOfDays;
	}

	private String monthIndex2MonthString(int monthIndex) {
		Date date = new Date();
		Calendar cal = Calendar.getInstance();
		// The cleared calendar's month is set alone, and "MMM" formats it as the abbreviated month
		// name in the current Language locale.
		cal.clear();
		cal.set(Calendar.MONTH, monthIndex);
		date = cal.getTime();
		DateFormat dateFmt = null;
		SimpleDateFormat sdf = new SimpleDateFormat("MMM", Language
				.getInstance().getCurrentLocale());
		dateFmt = sdf;

		if (date == null) {
			date = new Date(); // current date
		}

		String dayStr = dateFmt.format(date);
		return dayStr;
	}

	public void showCalendar() {
		// Works on the browsed month, not the committed one; month and year are shifted below to
		// fill the neighbouring months.
		int month = mMonthTemp;
		int year = mYearTemp;

		String monthInString = monthIndex2MonthString(month);
		monYr[0].setTextContent(monthInString,HState.ALL_STATES);
		monYr[0].repaint();

		String yearInString = String.valueOf(year);
		monYr[1].setTextContent(yearInString,HState.ALL_STATES);
		monYr[1].repaint();

		// The reference day for the red highlight is calenderDate if set, otherwise now.
		Date currentDate = getCalendarDate();
		if (currentDate == null) {
			currentDate = new Date(); // current date
		}

		Calendar cal = Calendar.getInstance();
		cal.setTime(currentDate);
		if (currentDate != null) {
			cal.setTime(currentDate);
		} else {
			Debug.error("currentDate is null");
		}
		int current_year = cal.get(Calendar.YEAR);
		int current_month = cal.get(Calendar.MONTH);
		int current_day = cal.get(Calendar.DAY_OF_MONTH);

		cal.clear();
		cal.set(year, month, 1);
		// DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday), so startDay - 1 is the column of day 1 in
		// row 0.
		int startDay = cal.get(Calendar.DAY_OF_WEEK);

		int i = startDay - 1;
		int displayDay = 0;

		// fill in the days of the shown month
		int numberOfDays = getNumberOfDaysInThisMonth(year, month);
		lastDayOfMonthIndex = 0;
		firstDayOfMonthIndex = startDay - 1;
		// For a 31-day month with startDay 6, cells 5 to 35 get 1 to 31 and lastDayOfMonthIndex
		// ends at 35.
		while (i < (numberOfDays + startDay - 1)) {
			// Needed because an earlier call may have hidden trailing cells that this month now
			// uses.
			date[i].setVisible(true);
			displayDay++;

			String str = String.valueOf(displayDay);
			if (year == current_year && month == current_month
					&& displayDay == current_day) {
				date[i].setBackground(Color.red);
				date[i].setForeground(Color.black);
				focussedIndex = i;
			} else {
				date[i].setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
				date[i].setForeground(OSDConstants.CONTAINER_FGCOLOR);
			}

			date[i].datePosition = 0;
			date[i].setTextContent(str,HState.ALL_STATES);
			lastDayOfMonthIndex = i;
			i++;			
		}

		// for displaying previous month values
		if (startDay > 1) {
			if (month > 0) {
				month--;
			} else {
				year--;
				month = 11;
			}

			int days = getNumberOfDaysInThisMonth(year, month);
			// Fills backwards from the cell before day 1; with startDay 6 and a 30-day previous
			// month, cells 4 down to 0 show 30 down to 26.
			for (i = startDay - 2; i >= 0; i--) {
				String str = String.valueOf(days);
				date[i].setForeground(Color.darkGray);
				date[i].setTextContent(str,HState.ALL_STATES);
				date[i].datePosition = 1;
				date[i].setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
				
				days--;
			}
		}
		// For displaying the next month values
		if (lastDayOfMonthIndex < 41) {
			if (month < 11) {
				month++;
			} else {
				year++;
				month = 0;
			}

			int days = getNumberOfDaysInThisMonth(year, month);
			i = lastDayOfMonthIndex + 1;
			// Next-month numbering always starts at 1, replacing the length just computed.
			days = 1;

			// Index 27 or 34 means the month ends on a Saturday at the end of row 4 or 5, so every
			// following cell is hidden.
			if (lastDayOfMonthIndex == 34 || lastDayOfMonthIndex == 27) {
				for (int k = lastDayOfMonthIndex + 1; k < 42; k++) {
					date[k].datePosition = 2;
					date[k].setVisible(false);

				}

			} else {
				// Fills 1, 2, ... until the end of the current row, then hides the remaining rows.
				// Last index 30 fills cells 31 to 34 with 1 to 4 and hides 35 to 41. Because
				// lastDayOfMonthIndex is at least 27, the loop always reaches 34 or 41.
				for (; i < 42; i++) {
					date[i].setVisible(true);
					String str = String.valueOf(days++);
					date[i].setForeground(Color.darkGray);
					date[i].setTextContent(str,HState.ALL_STATES);
					date[i].datePosition = 2;
					date[i]
							.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
					if (i == 13 || i == 20 || i == 27 || i == 34 || i == 41) {
						lastValueOfMonth = i;
						break;
					}

				}
				for (int k = lastValueOfMonth + 1; k < 42; k++) {
					// Hidden cells keep datePosition 2, so the key handlers treat them as
					// next-month cells.
					date[k].datePosition = 2;
					date[k].setVisible(false);

				}
			}
		}
		// Reuses the strings taken before month and year were shifted for the neighbouring months.
		monYr[0].setTextContent(monthInString,HState.ALL_STATES);
		monYr[1].setTextContent(yearInString,HState.ALL_STATES);
		cal.clear();
	}

	public int getDate() {
		return mDate;
	}

	public int getMonth() {
		return mMonth;
	}

	public int getYear() {
		return mYear;
	}

	public void setDate(int date) {
		this.mDate = date;
	}

	public void setMonth(int month) {
		// Setting the committed value also resets the browsed one; setYear does the same.
		this.mMonth = month;
		mMonthTemp = mMonth;
	}

	public void setYear(int year) {
		this.mYear = year;
		mYearTemp = mYear;
	}

	public void processRightKey() {
		try {
			// Scans for the focused cell; focussedIndex is not used to find it.
			for (int i = 0; i < 42; i++) {
				if (date[i].hasFocus()) {
					// A next-month cell, hidden or not, on the right moves to the next month with
					// focus on day 1. At cell 41, reading date[42] throws, and the catch puts
					// focus on cell 0 without changing the month or focussedIndex.
					if (date[i + 1].datePosition == 2) {
						incrementMonth();
						showCalendar();
						i = firstDayOfMonthIndex;
						date[i].requestFocus();
					} else {
						i++;
						date[i].requestFocus();
					}

					focussedIndex = i;
					return;
				}
			}
		}
		catch (ArrayIndexOutOfBoundsException exception) {
			date[0].requestFocus();
		}
	}

	public void processLeftKey() {
		try {
			for (int i = 0; i < 42; i++) {
				if (date[i].hasFocus()) {
					// From cell 0, or when the cell on the left belongs to the previous month,
					// moves to the previous month and focuses its last day.
					if (i != 0 && date[i - 1].datePosition != 1) {
						i--;
						date[i].requestFocus();

					} else {
						date[i].repaint();
						decrementMonth();
						showCalendar();
						i = lastDayOfMonthIndex;
						date[i].requestFocus();
					}
					focussedIndex = i;
					return;
				}
			}
		}
		catch (ArrayIndexOutOfBoundsException exception) {
			date[0].requestFocus();
		}
	}

	public void processUpKey() {
		try {

			for (int j = 0; j < 42; j++) {
				if (date[j].hasFocus()) {
					// Moving up out of row 0, or onto a previous-month cell, shows the previous
					// month and enters it from the bottom in the same column.
					if ((j - 7) < 0) {
						decrementMonth();
						showCalendar();
						// Starts at row 5 of the same column and climbs while the cell belongs to
						// the next month. For column 3 when the month ends at 33, index 38 is
						// skipped and focus lands on 31.
						j = 35 + (j % 7);
						while (date[j].datePosition == 2) {
							j -= 7;
						}
						date[j].requestFocus();
					} else if (date[j - 7].datePosition == 1) {
						decrementMonth();
						showCalendar();
						j = 35 + (j % 7);
						while (date[j].datePosition == 2) {
							j -= 7;
						}
						date[j].requestFocus();
					} else {
						j -= 7;
						date[j].requestFocus();
					}
					focussedIndex = j;
					return;
				}
			}
		}
		catch (ArrayIndexOutOfBoundsException exception) {
			date[0].requestFocus();
		}
	}

	public void processDownKey() {
		try {
			for (int j = 0; j < 42; j++) {
				if (date[j].hasFocus()) {
					// Moving down out of row 5 shows the next month and enters it in row 0 of the
					// same column.
					if (j + 7 > 41) {
						incrementMonth();
						showCalendar();
						j = (j + 7) - 42;
						// Lands one row lower if that cell is a previous-month day; row 1 always
						// holds days of the shown month, since day 1 sits in row 0. With day 1 at
						// index 4, column 2 lands on 9.
						if (date[j].datePosition == 1) {
							j = j + 7;
						}

						date[j].requestFocus();
					} else if (date[j + 7].datePosition == 2) {
						incrementMonth();
						showCalendar();
						j = j % 7;
						if (date[j].datePosition == 1) {
							j = j + 7;
						}

						date[j].requestFocus();
					} else {
						j = j + 7;
						date[j].requestFocus();
					}
					focussedIndex = j;
					return;
				}
			}
		}
		catch (ArrayIndexOutOfBoundsException exception) {
			date[0].requestFocus();
		}
	}

	public void processSelectKey() {
		// Commits the browsed month and year; the committed day is only updated by setDate and
		// getFormatedDate.
		mMonth = mMonthTemp;
		mYear = mYearTemp;
		setVisible(false);
	}

	public Date getDateString() {
		Date date = null;

		StringBuffer buffer = new StringBuffer();
		// Round trip through the yyyyMMdd form with a zero-based month, which str2Date reads back
		// the same way; this also stores the focused day in mDate.
		buffer.append(getFormatedDate());
		String dateStr = buffer.toString();
		date = str2Date(dateStr);
		return date;

	}

	public void processReturnKey() {
		// Throws away the browsed month and year so the next showCalendar shows the committed ones
		// again.
		mMonthTemp = mMonth;
		mYearTemp = mYear;
		setVisible(false);

	}

	public void processPreviousTrackKey() {
		decrementYear();
		// The focused day number has to be read before showCalendar, which rewrites every cell's
		// text; it is then matched in the new grid. The other three track keys follow the same
		// order.
		String str = date[focussedIndex].getTextContent(date[focussedIndex]
				.getInteractionState());
		showCalendar();
		setFocusOnTheCurrentDay(str);

	}

	public void processNextTrackKey() {
		incrementYear();
		String str = date[focussedIndex].getTextContent(date[focussedIndex]
				.getInteractionState());
		showCalendar();
		setFocusOnTheCurrentDay(str);

	}

	public void processRewindKey() {
		decrementMonth();
		String str = date[focussedIndex].getTextContent(date[focussedIndex]
				.getInteractionState());
		showCalendar();
		setFocusOnTheCurrentDay(str);

	}

	public void processFastForwardKey() {
		incrementMonth();
		String str = date[focussedIndex].getTextContent(date[focussedIndex]
				.getInteractionState());
		showCalendar();
		setFocusOnTheCurrentDay(str);

	}

	/**
	 * Reference day for the highlight; transient keeps it out of the container's serialized form.
	 */
	private transient Date calenderDate = null;

	private Date getCalendarDate() {
		Date date = null;
		date = calenderDate;
		return date;
	}
	
	public void updateNames() {
		for (int i=0;i<7;i++){
			// Reads the weekday names again in the current locale, for example after the language
			// changes; the month label follows the locale on the next showCalendar.
			days[i].setTextContent(dayIndex2dayString(i-3),HState.ALL_STATES);
		}				
	}

	public void showView() {
		// Redraws first so the grid reflects the current browsed month before it appears.
		showCalendar();
		setVisible(true);
	}

	public void hideView() {
		setVisible(false);
	}

	public void setSelection() {

	}

	public void setFocus() {
		// Only records that setFocus was called; removeFocus clears it and isFocussed reports it,
		// whatever the real AWT focus is.
		focusStatus = true;
		setFocusOnTheCurrentDay();
	}

	public void removeFocus() {
		focusStatus = false;

	}

	public boolean isFocussed() {
		return focusStatus;
	}

}
