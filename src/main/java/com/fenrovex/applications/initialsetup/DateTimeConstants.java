/*
 * Collects the layout and index constants for the date and time setup pages: button ids, time and
 * view modes, translation keys, label and selectability arrays, and the positions of clock labels,
 * time entry fields, separator lines and sub-views. Every pixel value passes through
 * ChangeResolution once, when the class is first loaded. The results are therefore fixed for the
 * rest of the run and reflect the resolution ChangeResolution reports at that moment. The class is
 * final with a private constructor and is used only through its static fields.
 */
package com.fenrovex.applications.initialsetup;

import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;

import java.awt.Rectangle;

public final class DateTimeConstants {

	/**
	 * Private so that no instances are made; every member is static.
	 */
	private DateTimeConstants() {

	}

	/**
	 * Button ids run from 0 to 10. Values 0 to 4 match label positions in
	 * TIME_SETTINGS_BUTTON_TEXT; for example, TIMEZONE_BUTTON is 1 and index 1 holds "TIME_ZONE".
	 */
	public static final int TIME_FORMAT_BUTTON = 0;

	public static final int TIMEZONE_BUTTON = 1;

	public static final int AUTO_BUTTON = 2;

	public static final int DAYLIGHT_BUTTON = 3;

	public static final int MANUAL_BUTTON = 4;

	public static final int CALENDAR_BUTTON = 5;

	public static final int SET_TIME_BUTTON = 6;

	public static final int HOUR_BUTTON = 7;

	public static final int MINUTE_BUTTON = 8;

	public static final int SECONDS_BUTTON = 9;

	public static final int AM_PM_BUTTON = 10;

	public static final int TIME_MODE_AUTO = 0;

	public static final int TIME_MODE_MANUAL = 1;

	/**
	 * View modes run from 0 to 3, and the first three share values with the sub-container indexes
	 * below; for example, MODE_CALENDAR_VIEW and CALENDAR_SUBCONTAINER are both 2.
	 */
	public static final int MODE_TIME_FORMAT_VIEW = 0;

	public static final int MODE_TIME_ZONE_VIEW = 1;

	public static final int MODE_CALENDAR_VIEW = 2;

	public static final int MODE_DATE_TIME_SETTINGS_VIEW = 3;

	public static final int MAX_NUM_TXTS = 2;
	
	public static final int MAX_12_HOUR_VAL = 12;
	
	public static final int MIN_HOUR_VAL = 0;

	public static final int TIME_FORMAT_SUBCONTAINER = 0;

	public static final int TIME_ZONE_SUBCONTAINER = 1;

	public static final int CALENDAR_SUBCONTAINER = 2;

	public static final String TIME_FORMAT_KEY = "Hour Format";

	public static final String TIME_ZONE_KEY = "Time zone";

	public static final String TIME_MODE_KEY = "help";

	/**
	 * Index 0 holds the 24-hour text and index 1 the 12-hour text, so an index into this array
	 * selects the format label.
	 */
	public static final String[] TIME_FORMAT_TEXT = new String[] { "24_HOUR",
			"12_HOUR" };

	public static final String[] TIME_SETTINGS_BUTTON_TEXT = new String[] {
			"Time Format", "TIME_ZONE", "AUTO", "DL_SAVING", "MANUAL" };

	/**
	 * There are six flags, one more than the label array. Indexes 0 to 4 are true, and index 5,
	 * the value of CALENDAR_BUTTON, is false.
	 */
	public static final boolean[] TIME_SETTINGS_SELECT_OPTION = { true, true,
			true, true, true, false };

	public static final String SET_TIME_BUTTON_TEXT = "SET_DATE_TIME";

	public static final String CALENDAR_BUTTON_TEXT = "CALENDAR";
	
	/**
	 * Computed once at load: the width is the two-panel image width less 70 scaled pixels, and the
	 * height is the two-panel image height plus 370 scaled pixels.
	 */
	public static final Rectangle DATE_TIME_SETTINGS_BOUNDS_RECT = 
		new Rectangle(0, ChangeResolution.changeXCoordinate(40), 
				OSDConstants.SUB_PANEL_IMAGE_FOR_TWO_WIDTH 
				- ChangeResolution.changeXCoordinate(70) , 
				OSDConstants.SUB_PANEL_IMAGE_FOR_TWO_HEIGHT
				+ ChangeResolution.changeYCoordinate(370));
	 
	/**
	 * Constants for the Date label inside clock.
	 */
	public static final int DATE_LABEL_X_POS = ChangeResolution.changeXCoordinate(70);

	public static final int DATE_LABEL_Y_POS = ChangeResolution.changeYCoordinate(10);

	public static final int DATE_LABEL_WIDTH = ChangeResolution.changeXCoordinate(200);

	public static final int DATE_LABEL_HEIGHT = ChangeResolution.changeYCoordinate(50);

	/**
	 * Constants for the Hour label inside clock.
	 */
	public static final int HOUR_LABEL_X_POS = ChangeResolution.changeXCoordinate(100);

	/**
	 * The hour, minute, second and AM/PM labels share y 45 and height 50 and differ only in x:
	 * 100, 150, 195 and 225 before scaling.
	 */
	public static final int HOUR_LABEL_Y_POS = ChangeResolution.changeYCoordinate(45);

	public static final int HOUR_LABEL_WIDTH = ChangeResolution.changeXCoordinate(60);

	public static final int HOUR_LABEL_HEIGHT = ChangeResolution.changeYCoordinate(50);

	/**
	 * Constants for the Minutes label inside clock.
	 */
	public static final int MINUTE_LABEL_X_POS = ChangeResolution.changeXCoordinate(150);

	public static final int MINUTE_LABEL_Y_POS = ChangeResolution.changeYCoordinate(45);

	public static final int MINUTE_LABEL_WIDTH = ChangeResolution.changeXCoordinate(60);

	public static final int MINUTE_LABEL_HEIGHT = ChangeResolution.changeYCoordinate(50);

	/**
	 * Constants for the Second label inside clock.
	 */
	public static final int SECOND_LABEL_X_POS = ChangeResolution.changeXCoordinate(195);

	public static final int SECOND_LABEL_Y_POS = ChangeResolution.changeYCoordinate(45);

	public static final int SECOND_LABEL_WIDTH = ChangeResolution.changeXCoordinate(60);

	public static final int SECOND_LABEL_HEIGHT = ChangeResolution.changeYCoordinate(50);

	/**
	 * Constants for the AM/PM label inside clock.
	 */
	public static final int FORMAT_LABEL_X_POS = ChangeResolution.changeXCoordinate(225);

	public static final int FORMAT_LABEL_Y_POS = ChangeResolution.changeYCoordinate(45);

	public static final int FORMAT_LABEL_WIDTH = ChangeResolution.changeXCoordinate(60);

	public static final int FORMAT_LABEL_HEIGHT = ChangeResolution.changeYCoordinate(50);

	
	/**
	 * The time zone view is 750 by 475 before scaling and uses the same x of 320 as the calendar
	 * view.
	 */
	public static final int TIME_ZONE_VIEW_X_POS = ChangeResolution.changeXCoordinate(320);

	public static final int TIME_ZONE_VIEW_Y_POS = ChangeResolution.changeYCoordinate(10);

	public static final int TIME_ZONE_VIEW_WIDTH = ChangeResolution.changeXCoordinate(750);

	public static final int TIME_ZONE_VIEW_HEIGHT = ChangeResolution.changeYCoordinate(475);

	/* Constants for the hour text for time entry */

	public static final int HH_TEXT_X_POS = ChangeResolution.changeXCoordinate(30);

	/**
	 * Only the hour text has a y, width and height. The minute and second texts below give only an
	 * x, and the three x values step by 70: 30, 100, 170.
	 */
	public static final int HH_TEXT_Y_POS = ChangeResolution.changeYCoordinate(348);

	public static final int HH_TEXT_WIDTH = ChangeResolution.changeXCoordinate(50);

	public static final int HH_TEXT_HEIGHT = ChangeResolution.changeYCoordinate(35);

	/* Constants for the minute text for time entry */

	public static final int MM_TEXT_X_POS = ChangeResolution.changeXCoordinate(100);

	/* Constants for the second text for time entry */

	public static final int SS_TEXT_X_POS = ChangeResolution.changeXCoordinate(170);

	/* Constants for the hour entry for time entry */

	public static final int HOUR_ENTRY_X_POS = ChangeResolution.changeXCoordinate(30);

	/**
	 * The entry row repeats the text row's 50 by 35 size and its x steps of 70, but sits 34
	 * further down (382 against 348). The AM/PM entry follows at x 240.
	 */
	public static final int HOUR_ENTRY_Y_POS = ChangeResolution.changeYCoordinate(382);

	public static final int HOUR_ENTRY_WIDTH = ChangeResolution.changeXCoordinate(50);

	public static final int HOUR_ENTRY_HEIGHT = ChangeResolution.changeYCoordinate(35);

	/* Constants for the minute entry for time entry */

	public static final int MIN_ENTRY_X_POS = ChangeResolution.changeXCoordinate(100);

	/* Constants for the second entry for time entry */

	public static final int SEC_ENTRY_X_POS = ChangeResolution.changeXCoordinate(170);

	/* Constants for the AM/PM entry for time entry */

	public static final int AMPM_ENTRY_X_POS = ChangeResolution.changeXCoordinate(240);

	/* Constants for the top line for time entry */

	public static final int TOP_LINE_X_POS = ChangeResolution.changeXCoordinate(5);

	/**
	 * The top separator is 320 by 2 at x 5, y 90. The mid and bottom lines set only a y, 202 and
	 * 305, all before scaling.
	 */
	public static final int TOP_LINE_Y_POS = ChangeResolution.changeYCoordinate(90);

	public static final int TOP_LINE_WIDTH = ChangeResolution.changeXCoordinate(320);

	public static final int TOP_LINE_HEIGHT = ChangeResolution.changeYCoordinate(2);

	/* Constants for the mid line for time entry */

	public static final int MID_LINE_Y_POS = ChangeResolution.changeYCoordinate(202);

	/* Constants for the bottom line for time entry */

	public static final int BOTTOM_LINE_Y_POS = ChangeResolution.changeYCoordinate(305);

	/**
	 * The set button is 265 by 36 before scaling, the same size as Gallia's BUT_RECT_WIDTH and
	 * BUT_RECT_HEIGHT.
	 */
	public static final int SET_TIME_BUTTON_X_POS = ChangeResolution.changeXCoordinate(28);

	public static final int SET_TIME_BUTTON_Y_POS = ChangeResolution.changeYCoordinate(432);

	public static final int SET_TIME_BUTTON_WIDTH = ChangeResolution
			.changeXCoordinate(265);

	public static final int SET_TIME_BUTTON_HEIGHT = ChangeResolution.changeYCoordinate(36);

	/**
	 * The calendar view shares x 320 with the time zone view but starts lower, at y 100, and is
	 * 500 by 330 before scaling.
	 */
	public static final int CALENDAR_VIEW_X_POS = ChangeResolution.changeXCoordinate(320);

	public static final int CALENDAR_VIEW_Y_POS = ChangeResolution.changeYCoordinate(100);

	public static final int CALENDAR_VIEW_WIDTH = ChangeResolution.changeXCoordinate(500);

	public static final int CALENDAR_VIEW_HEIGHT = ChangeResolution.changeYCoordinate(330);
	

}
