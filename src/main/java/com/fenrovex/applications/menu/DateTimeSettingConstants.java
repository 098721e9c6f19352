/*
 * Holds the screen geometry, colours, fonts, menu label arrays, key codes, value ranges and
 * calendar layout numbers used by the menu code, mostly around the date and time settings views.
 * Every field except bgImage is static, and the static ones are set once, top to bottom, when the
 * class is initialised. A few sizes are computed from private scale factors, so those are ordinary
 * finals read at run time rather than compile-time constants. Several groups of int indices follow
 * the order of string arrays declared here, so an array and its index constants have to change
 * together. Some public statics are not final, so any class can reassign them.
 */
package com.fenrovex.applications.menu;

import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.util.RAPPConstant;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;

/**
 * Has no members of its own beyond fields and the implicit public no-argument constructor; static
 * fields are read through the class name, and creating an instance only matters for bgImage.
 */
public class DateTimeSettingConstants {
	/**
	 * Literal compile-time constants, so classes that read them compile the value 1080 or 1920
	 * into their own code. After editing one, recompile every reader; the coefficient-derived
	 * fields further down are instead read from this class at run time.
	 */
	public static final int SCREEN_HEIGHT = 1080;
	public static final int SCREEN_WIDTH = 1920;

	/**
	 * These carry the same 1920 by 1080 as SCREEN_WIDTH/SCREEN_HEIGHT and
	 * HSCENE_WIDTH/HSCENE_HEIGHT, but the three pairs are separate fields, so changing one pair
	 * leaves the other two unchanged.
	 */
	private static final int REFERENCE_WIDTH = 1920;
	private static final int REFERENCE_HEIGHT = 1080;

	/**
	 * Scale factors multiplied into the MAIN_ and LEFT_CONTAINER sizes below. Static initialisers
	 * run in declaration order, so each product is taken once, at class initialisation, and
	 * assigning a new coefficient later changes none of the fields already computed. Because these
	 * are non-final, the products are not compile-time constants, and other classes read them from
	 * here.
	 */
	private static float X_COEFFICIENT = 1;
	private static float Y_COEFFICIENT = 1;
	
	/**
	 * The factor 1.4 enlarges TIME_MENU_VERTICAL_GAP and DATETIME_BUTTONS_BOUNDS, while 1.0 keeps
	 * the time-zone and time-format values at their literal sizes. Both must stay above the fields
	 * that use them, because a simple-name use before the declaration does not compile.
	 */
	private static double DATETIME_MAIN_CONTAINER_XY_COEFFICIENT = 1.4;
	private static double DATETIME_SUB_CONTAINER_XY_COEFFICIENT = 1.0;

	/**
	 * With both coefficients at 1, the float products are exact and the casts keep the literals: x
	 * 0, y 170, 1800 by 1080. A fractional factor truncates toward zero; for example, 1.25 × 170 =
	 * 212.5 becomes 212.
	 */
	public static final int MAIN_CONTAINER_X_POS = (int) (X_COEFFICIENT * 0);
	public static final int MAIN_CONTAINER_Y_POS = (int) (Y_COEFFICIENT * 170);
	public static final int MAIN_CONTAINER_WIDTH = (int) (X_COEFFICIENT * 1800);
	public static final int MAIN_CONTAINER_HEIGHT = (int) (Y_COEFFICIENT * 1080);

	/**
	 * LEFT_CONTAINER_CENTER_POS below reads this width through the qualified class name. That form
	 * still compiles if the two declarations are swapped, but it would then see 0 and give 1800 /
	 * 2 = 900 instead of 550.
	 */
	public static final int LEFT_CONTAINER_WIDTH = (int) (X_COEFFICIENT * 700);
	/**
	 * Static fields initialize in declaration order, so LEFT_CONTAINER_WIDTH is declared above this
	 * line: (1800 - 700) / 2 = 550, the same centre as LEFT_CONTAINER_X_POS below.
	 */
	public static final int LEFT_CONTAINER_CENTER_POS = (MAIN_CONTAINER_WIDTH - DateTimeSettingConstants.LEFT_CONTAINER_WIDTH) / 2;
	public static final int LEFT_CONTAINER_Y_POS = (int) (Y_COEFFICIENT * 0);
	public static final int LEFT_CONTAINER_HEIGHT = (int) (Y_COEFFICIENT * 472);
	/**
	 * Same formula as LEFT_CONTAINER_CENTER_POS, but a separate field, and both give 550. The
	 * 700-wide left container starting at 550 ends at 1250, leaving 550 on each side of the 1800
	 * main width.
	 */
	public static final int LEFT_CONTAINER_X_POS = (MAIN_CONTAINER_WIDTH - LEFT_CONTAINER_WIDTH) / 2;
	// main Container in left image
	public static final int LEFT_CONTAINER_BACKGROUND_IMAGE_X_POS = (int) (X_COEFFICIENT * 0);
	public static final int LEFT_CONTAINER_BACKGROUND_IMAGE_Y_POS = (int) (Y_COEFFICIENT * 0);
	public static final int LEFT_CONTAINER_BACKGROUND_IMAGE_WIDTH = (int) (X_COEFFICIENT * 400);
	public static final int LEFT_CONTAINER_BACKGROUND_IMAGE_HEIGHT = (int) (Y_COEFFICIENT * 270);
	public static final String LEFT_CONTAINER_BACKGROUND_IMAGE = "./lib/images/menu/dateandtime/mainContainer.jpg";

	/**
	 * A third copy of the 1920 by 1080 pair, kept apart from SCREEN_WIDTH/SCREEN_HEIGHT.
	 */
	public static final int HSCENE_HEIGHT = 1080;
	public static final int HSCENE_WIDTH = 1920;
	
	// DTS VIEW
	public static final int DTS_VIEW_X_COORDINATE = 0;
	public static final int DTS_VIEW_Y_COORDINATE = 250;
	public static final int DTS_VIEW_WIDTH = 1300;
	public static final int DTS_VIEW_HEIGHT = 1000;

	// DATETIMESETTINGS
	public static final int DATETIMESETTING_X_COORDINATE = 0;
	public static final int DATETIMESETTING_Y_COORDINATE = 0;
	/**
	 * The same 70 and 390 appear again as DATETIME_CONTAINER_WIDTH_OFFSET and
	 * DATETIME_CONTAINER_HEIGHT_OFFSET further down. Here they are named coordinates and there
	 * offsets, so check which field a caller reads before changing either.
	 */
	public static final int DATETIMESETTING_WIDTH_COORDINATE = 70;
	public static final int DATETIMESETTING_HEIGHT_COORDINATE = 390;

	// TITLE
	public static final int BUTTONS_GAPS = 4;
	public static final int TITLE_X_COORDINATE = 0;
	public static final int TITLE_Y_COORDINATE = 15;
	public static final int TITLE_Y_COORDINATE_WIDTH = 330;
	public static final int TITLE_Y_COORDINATE_HEIGHT = 40;

	// TIME ZONE
	public static final int TIMEZONECONTAINER_X_COORDINATE = 0;
	public static final int TIMEZONECONTAINER_Y_COORDINATE = 0;
	public static final int TIMEZONECONTAINER_WIDTH = 750;
	public static final int TIMEZONECONTAINER_HEIGHT = 450;
	// Container backGround flower image
	public static final int IMAGE_X_COORDINATE = 20;
	public static final int IMAGE_Y_COORDINATE = 20;
	// Container of flower image
	public final static Color ZONEIMAGE_CONTAINER_BACKGROUND = new Color(0, 0, 175);
	/**
	 * The zone image area ends at x 300 + 400 = 700 and y 100 + 330 = 430, both inside the 750 by
	 * 450 of TIMEZONECONTAINER_WIDTH and HEIGHT.
	 */
	public static final int ZONEIMAGE_X_COORDINATE = 300;
	public static final int ZONEIMAGE_Y_COORDINATE = 100;
	public static final int ZONEIMAGE_WIDTH = 400;
	public static final int ZONEIMAGE_HEIGHT = 330;
	// Zone button gap
	public static final int ZONE_BUTTON_GAP = 9;

	// TIMEZONECONTAINER
	public static final int EU_TIMEZONECONTAINER_X_POS = 4;
	/**
	 * Repeated in the TIMEZONE View group near the end as TIMEZONECONTAINER_X_POS 4 and
	 * TIMEZONECONTAINER_HGT 350. The width 370 also comes back as the x end of the top and bottom
	 * lines and as both TIMEZONECONTAINER_LINE widths.
	 */
	public static final int EU_TIMEZONECONTAINER_Y_POS = (100);
	public static final int EU_TIMEZONECONTAINER_WIDTH = (370);
	public static final int EU_TIMEZONECONTAINER_HEIGHT = (350);

	// TITLE CCORDINATE
	public static final int EU_TITLE_X_COORDIANTE = 10;
	/**
	 * The same four values as TIMEZONE_TITLE_X_POS, TIMEZONE_TITLE_y_POS, TIMEZONE_TITLE_WIDTH and
	 * TIMEZONE_TITLE_HEIGHT (10, 40, 330, 40), held in separate fields.
	 */
	public static final int EU_TITLE_Y_COORDIANTE = 40;
	public static final int EU_TITLE_WIDTH = 330;
	public static final int EU_TITLE_HEIGHT = 40;

	// RECT COORDINATES
	public static final int RECT_X_POS = 42;
	/**
	 * The same numbers as TIMEZONE_BOUNDS_RECT (42, 134, 265, 36). Neither copy follows an edit to
	 * the other.
	 */
	public static final int RECT_Y_POS = 134;
	public static final int RECT_WIDTH = 265;
	public static final int RECT_HEIGHT = 36;

	// Button Gap
	public static final int EU_BUTTON_GAP = 4;

	// Line between containers
	public static final int BOTTOM_LINE_X1_COORDINATE = 1;
	/**
	 * Each line has equal y1 and y2, so it is horizontal. The bottom line sits at y 305 and the
	 * top line at y 100, both running from x 1 to x 370. TIMEZONECONTAINER_LINE1_Y_POS and
	 * LINE2_Y_POS repeat 100 and 305.
	 */
	public static final int BOTTOM_LINE_Y1_COORDINATE = 305;
	public static final int BOTTOM_LINE_X2_COORDINATE = 370;
	public static final int BOTTOM_LINE_Y2_COORDINATE = 305;

	public static final int TOP_LINE_X1_COORDINATE = 1;
	public static final int TOP_LINE_Y1_COORDINATE = 100;
	public static final int TOP_LINE_X2_COORDINATE = 370;
	public static final int TOP_LINE_Y2_COORDINATE = 100;
	// view bottom container
	public static final int VIEWBOTTOM_CONTAINER_X_POS = 10;
	public static final int VIEWBOTTOM_CONTAINER_Y_POS = 650;
	public static final int VIEWBOTTOM_CONTAINER_WIDTH = 300;
	public static final int VIEWBOTTOM_CONTAINER_HEIGHT = 125;

	public static final int DATE_TIME_SETTING_VIEW_NEXT_X_POS = 213;
	/**
	 * The next and previous buttons share y 46 and height 50. Previous starts at x 9 and spans
	 * 100, to 109; next starts at x 213 and spans 110.
	 */
	public static final int DATE_TIME_SETTING_VIEW_NEXT_Y_POS = (46);
	public static final int DATE_TIME_SETTING_VIEW_NEXT_WIDTH = 110;
	public static final int DATE_TIME_SETTING_VIEW_NEXT_HEIGHT = 50;
	// DatetimeSettings Viewview bottom container Bakbutton
	public static final int DATE_TIME_SETTINGS_VIEW_PREVIOUS_X_POS = 9;
	public static final int DATE_TIME_SETTINGS_VIEW_PREVIOUS_Y_POS = (46);
	public static final int DATE_TIME_SETTINGS_PREVIOUS_WIDTH = 100;
	public static final int DATE_TIME_SETTINGS_PREVIOUS_HEIGHT = 50;
	// subtitle Coordinate
	public static final int DATE_TIME_SETTINGS_VIEW_SUBTITLE_X_COORDINATE = 0;
	public static final int DATE_TIME_SETTINGS_VIEW_SUBTITLE_Y_COORDINATE = 30;
	public static final int DATE_TIME_SETTING_VIEW_SUBTITLE_WIDTH = 330;
	public static final int DATE_TIME_SETTINGS_VIEW_SUBTITLE_HEIGHT = (50);
	// Title Cooedinate
	public static final int DATE_TIME_SETTING_VIEW_TITLE_X_POS = 400;
	public static final int DATE_TIME_SETTING_VIEW_TITLE_Y_POS = 0;
	public static final int DATE_TIME_SETTING_VIEW_TITLE_WIDTH = 330;
	public static final int DATE_TIME_SETTING_VIEW_TITLE_HEIGHT = 40;
	// NextImage Title Coordinate
	public static final int NEXT_IMAGE_X_POS = 230;
	public static final int NEXT_IMAGE_Y_POS = 15;

	public static final int BACK_IMAGE_X_POS = 30;
	public static final int BACK_IMAGE_Y_POS = 15;

	public static final int TITLE_CONTAINER_X_POS = 10;
	public static final int TITLE_CONTAINER_Y_POS = (10);

	public static final int TITLE_CONTAINER_WIDTH = 800;
	public static final int TITLE_CONTAINER_HEIGHT = 80;

	// FILLRECT Coordinate Grey
	public static final int fILL_RECT_X_POS = 0;
	public static final int fILL_RECT_Y_POS = 0;

	// OSD Left Container Coordinate
	public static final int OSD_LEFT_CONTAINER_X_POS = 0;
	public static final int OSD_LEFT_CONTAINER_Y_POS = 0;
	public static final int OSD_LEFT_CONTAINER_WIDTH = 1200;
	public static final int OSD_LEFT_CONTAINER_HEIGHT = 1000;

	// Used for fonts.
	public static final Font HEADING_FONT = new Font("TiresiasScreenfont", Font.BOLD, 44);
	// For hour, minutes and seconds setting
	public static final int MAX_LENGTH_OF_HOUR_MINUTE_SECONDS_ENTRY = 2;

	// Picture Menu Items
	public static final String[] PICTURE_PRESET_NAMES = { "STANDARD", "VIVID", "MOVIE", "SOFT" };

	/**
	 * Compile-time string constant with the same text as the second entry of PICTURE_MENU_NAMES
	 * and the first entry of FAVORITE_MENU_NAMES. Those array entries are not tied to this field.
	 */
	public static final String CUSTOM_NAME = "CUSTOM";

	/**
	 * As with every array field here, final fixes only the reference. Any class can overwrite an
	 * element, and every later reader of the array sees the change.
	 */
	public static final String[] COLOR_TEMP_NAMES = { "WARM", "COOL" };
	public static final String[] TOGGLE_NAMES = { "ON", "OFF" };

	// Audio Menu
	public static final String[] AUDIO_MENU_NAMES = { "PRESET", "AUDIO_SETTINGS", "EQUALIZER", "AUTO_VOLUME",
			"DOLBY_DIGITAL", "SURROUND_SOUND", "AUDIO_TRACK_OPTIONS" };

	public static final String[] AUDIO_PRESET_NAMES = { "JAZZ", "ROCK", "POP", "CLASSIC" };
	public static final String[] AUDIO_TRACK_MENU_NAMES = { "FIRST_PREFERRED_LANGUAGE", "SECOND_PREFERRED_LANGUAGE" };

	public static final String[] AUDIO_LANGUAGE_NAMES = { "ENGLISH", "SPANISH", "FRENCH" };

	// Parental Menu
	public static final String[] PARENTAL_MENU_NAMES = { "CHANNEL_LOCK", "PROGRAM_LOCK", "CHANGE_PASSWORD" };

	// EPG Menu Items
	public static final String[] EPG_MENU_NAMES = { "EPG", "FLIP_GUIDE" };

	// Photo Video Menu Items
	public static final String[] PHOTO_MENU_NAMES = { "PHOTO_VIEWER", "VIDEO_PLAYER", "USB_MANAGER" };

	public static final String[] MULTI_TRACK_OPTION_NAMES = { "MONO", "STEREO", "SAP" };
	public static final String[] MENU_LANGUAGE_NAMES = { "English", "Francais", "Espanol" };
	public static final String[] ACTIVE_MENU_NAMES = { "ACTIVE_MODE", "AUTO_MODE" };
	/**
	 * Seven abbreviations. This list is separate from TIME_ZONE_NAMES (six entries) and
	 * CANADA_TIME_ZONE_NAMES (three entries).
	 */
	public static final String[] USA_TIME_ZONE_NAMES = { "AST", "EST", "CST", "MST", "PST", "AKST", "HST" };
	public static final String[] SIGNAL_TYPE_NAMES = { "AIR", "CABLE" };
	public static final String[] COUNTRY_NAMES = { "USA", "CANADA" };
	public static final String[] MODE_TYPE_NAMES = { "DIGITAL", "ANALOG", "BOTH" };
	public static final String[] ASPECT_RATIO_NAMES = { "16_9", "4_3", "AUTO", "CINEMA", "ZOOM" };
	public static final String[] SCAN_OPTIONS_NAMES = { "MEDIUM", "COUNTRY", "START_SCAN" };
	public static final String[] DEFAULT_OPTIONS_NAMES = { "SET_DEFAULTS", "RESET_TO_FACTORY" };

	// Setup Menu
	public static final String[] TIMERS_MENU_NAMES = { "ON_TIMER", "OFF_TIMER", "SLEEP_TIMER" };

	/**
	 * The two entries here plus the three in ON_TIMERS_MENU_NAMES_REMAINING make five, which is
	 * the value of REMAINING_ONTIMER_BUTTONS. OFF_TIMERS_MENU_NAMES holds the same two strings in
	 * a distinct array.
	 */
	public static final String[] ON_TIMERS_MENU_NAMES = { "ON/OFF", "Date" };
	public static final String[] ON_TIMERS_MENU_NAMES_REMAINING = { "ON_VOL", "ON_CHANNEL", "SET_TIMER" };
	public static final String[] OFF_TIMERS_MENU_NAMES = { "ON/OFF", "Date" };
	public static final String[] SLEEP_TIMERS_MENU_NAMES = { "OFF", "SET_TIMER" };
	/**
	 * Seven entries, each a single space, so the array keeps seven slots even though every label
	 * is blank.
	 */
	public static final String[] TIMER_FAVORITES_MENU_NAMES = { " ", " ", " ", " ", " ", " ", " " };
	/**
	 * Same length as TIME_SETTINGS_SELECT_OPTIONS (four); adding an entry to one and not the other
	 * breaks any index-for-index pairing.
	 */
	public static final String[] TIME_SETTINGS_NAMES1 = { "AUTO", "DL_SAVING", "TIME_ZONE", "MANUAL" };

	public static final String[] PROGRAM_LOCK_NAMES = { "MPAA", "US_TV_Program" };
	public static final String[] TIME_ZONE_NAMES = { "ALASKA", "HAWAII", "PACIFIC", "MOUNTAIN", "CENTRAL", "EASTERN" };
	public static final String[] US_TV_PROGRAM_RATINGS_NAMES = { "TV-NONE", "TV-Y", "TV-Y7", "TV-G", "TV-PG", "TV-14",
			"TV-MA" };
	public static final String[] US_TV_PROGRAM_SUB_RATINGS_NAMES = { "FV", "V", "S", "L", "D" };
	public static final String[] MPAA_NAMES = { "N/A", "G", "PG", "PG-13", "R", "NC-17", "X", "NR" };
	/**
	 * Index 0 is "24_HOUR" and index 1 is "12_HOUR", matching INDEX_24HOUR and INDEX_12HOUR
	 * further down.
	 */
	public static final String[] TIME_FORMAT_NAMES = { "24_HOUR", "12_HOUR" };
	// Initial Setup Screen Menu
	public static final String[] INITIAL_SETUP_MENU_NAMES = { "SELECT_LANGUAGE", "AUTO_TUNING", "TIME_ZONE" };

	public static final String[] SELECT_NAMES = { "FAV_LIST_A", "FAV_LIST_B", "FAV_LIST_C", "FAV_LIST_D",
			"FAV_LIST_E" };
	/**
	 * The order COLOR, BRIGHTNESS, CONTRAST, SHARPNESS, TINT matches COLOR_POS through TINT_POS (0
	 * to 4) and both ICON_NAMES arrays, which also have five entries.
	 */
	public static final String[] CUSTOMISE_LABEL_NAMES = { "COLOR", "BRIGHTNESS", "CONTRAST", "SHARPNESS", "TINT" };

	/**
	 * The seven entries line up with PICTURE_POS through APPLICATION_POS (0 to 6), with
	 * IMAGES_FOCUSSED and IMAGES_NOT_FOCUSSED, and with PHOTOVIDEO_BUTTON 5 for "PHOTO_VIDEO".
	 */
	public static final String[] MENU_NAMES = { "PICTURE", "AUDIO", "SETUP", "FAVORITES", "PARENTAL_LOCK",
			"PHOTO_VIDEO", "APPLICATIONS" };
	/**
	 * Its indices match PRESET 0, PROGRESS 1, COLOR_TEMP 2, DNR 3 and ASPECTRATIO 5 further down.
	 * Index 4, "TRANSPARENCY", has no named constant in that group.
	 */
	public static final String[] PICTURE_MENU_NAMES = { "PRESET", "CUSTOM", "COLOR_TEMPERATURE", "DNR", "TRANSPARENCY",
			"ASPECT_RATIO" };

	public static final String[] AUDIO_SETTINGS_MENU_NAMES = { "BASS", "TREBLE", "BALANCE" };
	// Audio
	public static final String[] DOLBY_DIGITAL_OPTIONS = { "PROLOGIC", "DUAL_LEFT", "DUAL_RIGHT" };
	public static final String[] AUTO_VOLUME_OPTIONS = { "ON", "OFF" };
	public static final String[] CAPTION_OPTIONS = { "ON", "OFF", "ON_WHEN_MUTED" };
	public static final String[] LOCATION_NAMES = { "USA", "CANADA_FRENCH", "CANADA_ENGLISH" };

	public static final String[] CANADA_TIME_ZONE_NAMES = { "SST", "NST", "YST" };

	public static final String[] FAVORITE_MENU_NAMES = { "CUSTOM", "RENAME", "DEFAULT_LIST" };
	public static final String[] FAVORITE_NAMES = { "ALL_CHANNEL_LIST", "LIST_A", "LIST_B", "LIST_C", "LIST_D",
			"LIST_E" };
	public static final String[] AUTO_TUNE_MENU_NAMES = { "SIGNAL", "MODE", "SCAN" };

	public static final int INCREMENT_VALUE = 1;
	public static final int DECREMENT_VALUE = -1;
	/**
	 * 9999 lies above the 0 to 100 and 15 to 180 value ranges defined in this class.
	 */
	public static final int DUMMY_VALUE = 9999;
	// Used for labels and options of menu.
	   public static final Font LABEL_FONT = new Font("TiresiasScreenfont", Font.BOLD, 24);
	// Used for labels other than low and high.
	public static final Font TIMEZONE_FONT = new Font("TiresiasScreenfont", Font.BOLD, 22);
	// Used for labels other than low and high.
	public static final Font TIMEFORMAT_FONT = new Font("TiresiasScreenfont", Font.BOLD, 22);
	// Used in calendar
	public static final Font CALENDAR_FONT = new Font("TiresiasScreenfont", Font.PLAIN, 23);
	// Used in textbox fields.
	public static final Font TEXT_FOCUS_FONT = new Font("TiresiasScreenfont", Font.BOLD, 24);

	// Used in keyboard keys
	public static final Font KEY_FONT = new Font("TiresiasScreenfont", Font.BOLD, 24);

	// Used in textbox labels other than showing date and time.
	public static final Font GRAPHIC_BUTTON_LABEL_FONT = new Font("TiresiasScreenfont", Font.BOLD, 16);

	// Used selected label(In red color).
	public static final Font LABEL_FONT_ITALIC = new Font("TiresiasScreenfont", Font.ITALIC, 24);
	/**
	 * A 22-point bold variant of the 16-point GRAPHIC_BUTTON_LABEL_FONT.
	 */
	public static final Font GRAPHIC_BUTTON_LABEL_FONT_HILITE = new Font("TiresiasScreenfont", Font.BOLD, 22);
	// Used for customisation.
	public static final String[] SETUP_MENU_NAMES = RAPPConstant.SETUP_MENU_NAMES;
	public static final boolean[] SETUP_MENU_SELECT_OPTIONS = RAPPConstant.SETUP_MENU_SELECT_OPTIONS;

	public static final String INITIAL_SETUP_BACKGROUND_IMAGE = "/images/bg_canon_logo.png";
	/**
	 * Seven names each, paired by index with MENU_NAMES; both arrays must keep that length and
	 * order.
	 */
	public static final String[] IMAGES_FOCUSSED = { "picture_01", "audio_01", "setup_01", "fav_01", "parental_01",
			"vid_audio_01", "applctns_01" };
	public static final String[] IMAGES_NOT_FOCUSSED = { "picture_02", "audio_02", "setup_02", "fav_02", "parental_02",
			"vid_audio_02", "applctns_02" };

	public static final String[] ICON_NAMES_DRK_BLUE = { "colour_icon_drk_blu", "brightness_icon_drk_blu",
			"contrast_icon_drk_blu", "sharpns_icon_drk_blu", "tint_icon_drk_blu" };

	public static final String[] ICON_NAMES_LITE_BLUE = { "colour_icon_lite_blu", "brightness_icon_lite_blu",
			"contrast_icon_lite_blu", "sharpns_icon_lite_blu", "tint_icon_lite_blu" };

	// For transparency.
	public static int alphaValue = 255;

	/**
	 * Inclusive bounds into ASPECT_RATIO. Index 2 skips the two empty strings at 0 and 1, and 6 is
	 * the last index of the seven-entry array, so index 7 would be out of bounds.
	 */
	public static final int MIN_ASPECT_RATIO_INDEX = 2;
	public static final int MAX_ASPECT_RATIO_INDEX = 6;
	public static final String[] ASPECT_RATIO = { "", "", "4:3", "16:9", "2.21:1", "14:9", "Square" };
	// Used as background color of containers.
	public static final Color CONTAINER_BGCLR_NON_HILITE = new Color(14, 12, 87);

	public static final Color CONTAINER_FGCOLOR = new Color(255, 255, 255);

	public static final Color SELECTION_BUTTON_FGCOLOR = new Color(255, 255, 255);

	public static final Color TEXT_BUTTON_BGCOLOR = Color.black;

	public static final Color TEXT_BUTTON_FGCOLOR = Color.white;

	// Used to display selected text in text box with black color.
	public static final Color TEXT_BUTTON_SELECT_COLOR = Color.black;

	// Used for rounded rect under progress bar.
	public static final Color TEXT_COLOR_GRAY = Color.gray;
	public static final Color COLOR_YELLOW = Color.yellow;
	public static final Color LAST_MENU_HILITE_COLOR = new Color(247, 213, 108);

	// For selection button background itself.
	public static final Color CONTAINER_BORDER_COLOR_GRAY = new Color(184, 195, 191);
	/**
	 * This colour, hgBUTTON_BACKGROUND_COLOR and DATE_BG_CLR all hold 30, 47, 151 as separate
	 * objects. Color.equals compares the packed RGB value, so they are equal under equals, but ==
	 * between them is false.
	 */
	public static final Color SELECTION_BUTTON_BGCOLOR_NON_HILITE = new Color(30, 47, 151);

	// Arrow symbol color.

	public static final Color ARROW_COLOR = new Color(250, 216, 0);
	public static final Color CONTAINER_BGCLR_HILITE = new Color(91, 111, 244);
	public static final Color SELECTION_BUTTON_BGCOLOR_HILITE = new Color(91, 111, 244);

	// Yellow color for custom containers
	public static final Color CONTAINER_BORDER_COLOR_GOLD = new Color(236, 184, 30);
	public static final Color CONTAINER_BORDER_COLOR_GREEN = new Color(133, 182, 0);

	/**
	 * java.awt.Rectangle has public x, y, width and height fields, so this shared instance, like
	 * every Rectangle constant here, can be altered in place by any caller. A caller that needs a
	 * changed copy has to make one first.
	 */
	public static final Rectangle SECOND_LEVEL_MENU_BOUNDS = new Rectangle(586, 142, 1500, 796);
	public static final int MAIN_PANEL_SECOND_IMAGE_HEIGHT = 796;
	public static final int MAIN_PANEL_SECOND_IMAGE_WIDTH = 338;

	public static final int LEVEL1_BUTTON_HEIGHT = 36;
	public static final int MAIN_MENU_VERTICAL_GAP = 30;
	// For setup sub menu usage
	public static final int TIME_MENU_VERTICAL_GAP = (int) (30 * DATETIME_MAIN_CONTAINER_XY_COEFFICIENT);
	public static final int TIMEZONE_MENU_VERTICAL_GAP = (int) (11 * DATETIME_SUB_CONTAINER_XY_COEFFICIENT);
	public static final int TIMEFORMAT_MENU_VERTICAL_GAP = (int) (15 * DATETIME_SUB_CONTAINER_XY_COEFFICIENT);

	public static final Rectangle LEVEL1_BUTTONS_BOUNDS = new Rectangle(40, 55, 265, 36);
	public static final Rectangle LEVELT1_BUTTONS_BOUNDS = new Rectangle(28, 35, 265, 36);
	public static final Rectangle LEVELT2_BUTTONS_BOUNDS = new Rectangle(220, 35, 150, 26);
	public static final Rectangle LEVELT3_BUTTONS_BOUNDS = new Rectangle(223, 48, 125, 20);

	/**
	 * Each cast truncates: x = 279 × 1.4 = 390.6 becomes 390, and width = 156 × 1.4 = 218.4
	 * becomes 218. The scaled rectangle can therefore be a pixel short of an exact scale.
	 */
	public static final Rectangle DATETIME_BUTTONS_BOUNDS = new Rectangle((int) (279 * DATETIME_MAIN_CONTAINER_XY_COEFFICIENT), (int) (60 * DATETIME_MAIN_CONTAINER_XY_COEFFICIENT),
			(int) (156 * DATETIME_MAIN_CONTAINER_XY_COEFFICIENT), (int) (25 * DATETIME_MAIN_CONTAINER_XY_COEFFICIENT));
	/**
	 * Multiplying by 1.0 and casting back returns each integer literal unchanged, so this is (20,
	 * 37, 100, 20) and TIMEFORMAT_BUTTONS_BOUNDS is (150, 35, 15, 15).
	 */
	public static final Rectangle TIMEZONE_BUTTONS_BOUNDS = new Rectangle((int) (20 * DATETIME_SUB_CONTAINER_XY_COEFFICIENT), (int) (37 * DATETIME_SUB_CONTAINER_XY_COEFFICIENT),
			(int) (100 * DATETIME_SUB_CONTAINER_XY_COEFFICIENT), (int) (20 * DATETIME_SUB_CONTAINER_XY_COEFFICIENT));
	public static final Rectangle TIMEFORMAT_BUTTONS_BOUNDS = new Rectangle((int) (150 * DATETIME_SUB_CONTAINER_XY_COEFFICIENT), (int) (35 * DATETIME_SUB_CONTAINER_XY_COEFFICIENT),
			(int) (15 * DATETIME_SUB_CONTAINER_XY_COEFFICIENT), (int) (15 * DATETIME_SUB_CONTAINER_XY_COEFFICIENT));

	public static final int SUB_PANEL_IMAGE_WIDTH = 391;
	public static final int SUB_PANEL_IMAGE_HEIGHT = 306;
	public static final int SUB_PANEL_IMAGE_FOR_TWO_WIDTH = 391;
	public static final int SUB_PANEL_IMAGE_FOR_TWO_HEIGHT = 151;

	public static final int LEVEL2_BUTTON_WIDTH = 321;
	public static final int LEVEL2_BUTTON_HEIGHT = 36;
	public static final int TRACK_OPTION_BUTTON_WIDTH = 351;
	public static final int LEVEL2_ARROW_WIDTH = 19;
	public static final int LEVEL2_ARROW_HEIGHT = 38;
	public static final int LEVEL2_ARROW_GAP = 30;

	/**
	 * Height 796 and y 142 match SECOND_LEVEL_MENU_BOUNDS and MAIN_PANEL_SECOND_IMAGE_HEIGHT, but
	 * they are separate values.
	 */
	public static final Rectangle LEFT_PANEL_BOUNDS = new Rectangle(70, 142, 180, 796);
	public static final int MENU_ICON_WIDTH = 145;
	public static final int MENU_ICON_HEIGHT = 105;

	public static final int LEVEL1_ARROW_GAP = 66;
	public static final int LEVEL1_ARROW_VGAP = 25;
	public static final int LEVEL1_ARROW_HEIGHT = 56;
	public static final int LEVEL1_ARROW_WIDTH = 19;

	// Sub Panel Position
	public static final int CUSTOM_PANEL_HEIGHT = 563;
	public static final int CUSTOM_PANEL_WIDTH = 390;
	public static final int EDIT_CONTAINER_HEIGHT = 100;

	public static final Rectangle CUSTOM_PROGRESS_CONTAINER_BOUNDS = new Rectangle(4, 27, 380, 90);
	public static final Rectangle EDIT_PROGRESS_CONTAINER_BOUNDS = new Rectangle(10, 30, 360, 60);
	public static final int CUSTOM_PROGRESS_GAP = 12;

	public static final Rectangle CUSTOM_PROGRESS_ICON_BOUNDS = new Rectangle(18, 28, 32, 33);
	public static final Rectangle EDIT_PROGRESS_ICON_BOUNDS = new Rectangle(12, 5, 32, 33);

	public static final Rectangle CUSTOM_PROGRESSBAR_BOUNDS = new Rectangle(65, 35, 250, 15);
	public static final Rectangle EDIT_PROGRESSBAR_BOUNDS = new Rectangle(60, 13, 250, 15);

	// Second Container
	public static final int SECOND_CONTAINER_XPOS = 0;
	public static final int SECOND_CONTAINER_YPOS = 60;
	public static final int CONTAINER_VER_OFFSET = 60;
	public static final int SECOND_CONTAINER_WIDTH_OFFSET = 5;
	public static final int SECOND_CONTAINER_HEIGHT_OFFSET = 4;

	public static final int ITEM_RECT_XPOS = 3;
	public static final int FIRST_PREFERRED_BUTTON_RECT_YPOS = 2;
	public static final int SECOND_PREFERRED_BUTTON_RECT_YPOS = 2;
	public static final int ITEM_RECT_YPOS = 2;
	public static final int MENU_RECT_XPOS = 20;
	public static final int MENU_RECT_YPOS = 20;
	/**
	 * Integer division, 784 / 2 = 392, folded at compile time; an odd numerator would lose its
	 * half.
	 */
	public static final int THIRD_CONTAINER_XPOS = 784 / 2;

	// Audio settings panel
	public static final int AUDIO_SETTINGS_PANEL_HEIGHT = 324;
	public static final int AUDIO_SETTINGS_PANEL_WIDTH = 330;
	public static final int EQUALIZER_PANEL_WIDTH = 330;
	public static final int EQUALIZER_PANEL_HEIGHT = 324;
	public static final int AUDIO_TRACK_PANEL_WIDTH = 782;
	public static final int AUDIO_TRACK_PANEL_HEIGHT = 300;

	public static final Rectangle AUDIO_SETTINGS_PROGRESS_PANEL_BOUNDS = new Rectangle(10, 20, 310, 85);
	public static final int AUDIO_SETTINGS_PROGRESS_GAP = 12;

	public static final Rectangle AUDIO_SETTINGS_PROGRESSBAR_BOUNDS = new Rectangle(25, 35, 235, 15);
	/**
	 * The same numbers as AUDIO_SETTINGS_PROGRESSBAR_BOUNDS, but a distinct object, so a change to
	 * one does not reach the other.
	 */
	public static final Rectangle BALANCE_PROGRESSBAR_BOUNDS = new Rectangle(25, 35, 235, 15);

	public static final int LAST_MENU_WIDTH = 344;
	public static final int LAST_MENU_HEIGHT = 40;
	public static final int LAST_BUTTON_HEIGHT = 60;
	public static final int FIRST_MENU_WIDTH = 144;

	// Now positions for the initial Setup screen
	public static final Rectangle INITIAL_SETUP_FIRST_MENU_BOUNDS = new Rectangle(100, 145, 345, 470);
	public static final Rectangle INITIAL_SETUP_SCREEN_BOUNDS = new Rectangle(100, 145, 1400, 800);

	public static final boolean[] PHOTO_SELECT_OPTIONS = { true, true, true };
	public static final boolean[] APPLICATIONS_SELECT_OPTIONS = { false, false };
	/**
	 * The four flags have the same length as TIME_SETTINGS_NAMES1: true, false, false, true
	 * against AUTO, DL_SAVING, TIME_ZONE, MANUAL. TIME_ZONE_SELECT_OPTIONS (six) and
	 * TIME_FORMAT_SELECT_OPTIONS (two) likewise match TIME_ZONE_NAMES and TIME_FORMAT_NAMES in
	 * length.
	 */
	public static final boolean[] TIME_SETTINGS_SELECT_OPTIONS = { true, false, false, true };
	public static final boolean[] TIME_ZONE_SELECT_OPTIONS = { true, true, true, true, true, true };
	public static final boolean[] TIME_FORMAT_SELECT_OPTIONS = { true, true };

	public static final int SELECTION_BUTTON_HORIZONTAL_ALIGHNMENT = 1;
	public static final int SELECTION_BTN_VERTICAL_ALIGNMENT = 4;
	public static final int TEXT_BUTTON_HORIZONTAL_ALIGNMENT = 1;

	public static final int TEXT_BUTTON_VERTICAL_ALIGNMENT = 4;

	/**
	 * Compile-time int constants, so they can serve as switch case labels. The five navigation
	 * codes are distinct, and the colour keys form a consecutive block: GREEN 0x01FB, RED 0x01FC,
	 * YELLOW 0x01FD, BLUE 0x01FE.
	 */
	public static final int KEY_DOWN = 0x38;
	public static final int KEY_UP = 0x32;
	public static final int KEY_RIGHT = 0x36;
	public static final int KEY_LEFT = 0x34;
	public static final int KEY_SELECT = 0x35;

	public static final int KEY_ESCAPE = 0x0A;
	public static final int KEY_PAGE_DOWN = 0x22;
	public static final int KEY_PAGE_UP = 0x21;
	public static final int KEY_COLOR_RED = 0x01FC;
	public static final int KEY_COLOR_GREEN = 0x01FB;
	public static final int KEY_COLOR_BLUE = 0x01FE;
	public static final int KEY_COLOR_YELLOW = 0x01FD;

	public static final String SW_NAME = "SW_NAME";

	public static final long VOLUME_TIMER_LIMIT = 2000;

	public static final String[] TRANSPARENCY_LEVEL_NAMES = { "LOW", "MEDIUM", "HIGH", "OPAQUE" };

	/**
	 * Two independent code sets: separators run 0 to 2 and date layouts 0 to 5. SLASH and
	 * DD_MM_YYYY are both 0, so a variable holding either cannot tell them apart.
	 */
	public static final int SLASH = 0;
	public static final int HYPHEN = 1;
	public static final int COLON = 2;

	public static final int DD_MM_YYYY = 0;
	public static final int MM_DD_YYYY = 1;
	public static final int DD_MM_YY = 2;
	public static final int MM_DD_YY = 3;
	public static final int DD_MON_YYYY = 4;
	public static final int MON_DD_YYYY = 5;

	public static final int MAX_LEN_OF_HR_MIN_SEC_ENTRY = 2;

	/**
	 * Inclusive limits: 24-hour hours run 0 to 23, 12-hour hours 1 to 12, and minutes and seconds
	 * 0 to 59. HOUR_MAX further down is 24, one past this maximum, so the two are not
	 * interchangeable as an upper bound.
	 */
	public static final int MAX_HOUR_IN_24HOUR = 23;
	public static final int MIN_HOUR_IN_24HOUR = 0;
	public static final int MAX_HOUR_IN_12HOUR = 12;
	public static final int MIN_HOUR_IN_12HOUR = 1;
	public static final int MAX_MINUTE_SECOND = 59;
	public static final int MIN_MINUTE_SECOND = 0;

	public static final int INDEX_24HOUR = 0;
	public static final int INDEX_12HOUR = 1;
	
	public static final int ZERO = 0;
	public static final int ONE = 1;
	public static final int TWO = 2;
	public static final int FOUR = 4;
	public static final int TEN =10;
	
	//usbmanager volume container macros
	public static final int VOLUME_CONTAINER_X_COORDINATE = 732;
	/**
	 * The level label starts at x 410 and spans 40, ending at 450. The progress bar ends at 95 +
	 * 300 = 395. Both fall inside the 455-wide volume container.
	 */
	public static final int VOLUME_CONTAINER_Y_COORDINATE = 880;
	public static final int VOLUME_CONTAINER_WIDTH = 455;
	public static final int VOLUME_CONTAINER_HEIGHT = 91;
	public static final int MUTE_CONTAINER_X_COORDINATE = 100;
	public static final int MUTE_CONTAINER_Y_COORDINATE = 40;
	public static final int MUTE_CONTAINER_WIDTH = 105;
	public static final int MUTE_CONTAINER_HEIGHT = 96;
	
	//progress bar
	public static final int VOLUME_PROGRESSBAR_X_COORDINATE = 95;
	public static final int VOLUME_PROGRESSBAR_Y_COORDINATE = 34;
	public static final int VOLUME_PROGRESSBAR_WIDTH = 300;
	public static final int VOLUME_PROGRESSBAR_HEIGHT = 19;
	
	public static final int VOLUME_LEVEL_X_COORDINATE = 410;
	public static final int VOLUME_LEVEL_Y_COORDINATE = 33;
	public static final int VOLUME_LEVEL_WIDTH = 40;
	public static final int VOLUME_LEVEL_HEIGHT = 20;
	
	
	//Used for keys that are pressed on front panel
	public static final int FRONTPANEL_KEY_BIT_POS = 15;
	public static final int BIT_ONE = 1;
	
	public static final Color PIC_SET_COLOR = new Color(255, 255, 255);
	public static final int PICTURE_POS = 0;
	public static final int AUDIO_POS = 1;
	public static final int SETUP_POS = 2;
	public static final int FAVOURITE_POS = 3;
	public static final int PARENTAL_POS = 4;
	public static final int PHOTO_POS = 5;
	public static final int APPLICATION_POS = 6;

	// FOR TEXT BUTTONS
	public static final Color hgBUTTON_FOREGROUND_COLOR = new Color(160, 160, 160);
	public static final Color hgBUTTON_BACKGROUND_COLOR = new Color(30, 47, 151);

	public static final Color MENUBUTTONS_SETFOCOUS_COLOR = new Color(255, 255, 255);
	public static final Color MENUBUTTONS_REMOVEFOCOUS_COLOR = new Color(160, 160, 160);

	
	// ChannelLockView Macros
	
	public static final int PASSWORDCONTAINER_X_POS = 300;
	public static final int PASSWORDCONTAINER_Y_POS = 542;
	public static final int PASSWORDCONTAINER_WIDTH = 400;
	public static final int PASSWORDCONTAINER_HEIGHT = 160;
	public static final int PASSWORDCONTAINER_HEIGHT_OFFSET = 4;
	
	public static final int BUTTONSCONTAINER_X_POS = 250;
	public static final int BUTTONSCONTAINER_Y_POS = 142;
	
	public static final Color TITLE_COLOR = new Color(255, 255, 255);
	public static final int TITLE_X_POS = 5; 
	public static final int TITLE_Y_POS = 15; 
	public static final int TITLE_WIDTH_OFFSET = 5;
	public static final int TITLE_HEIGHT = 30;
	public static final int BUTTONSCONTAINER_NEW_X_POS = 70; 
	public static final int BUTTONSCONTAINER_WIDTH_OFFSET = 180;
	/**
	 * Alpha 0 makes the colour fully transparent, so its red component has no visible effect.
	 * PHOTOALBUMVIEW_ARROW_BUTTON_BGCLR is the same value.
	 */
	public static final Color ARROW_BACKGROUND_COLOR = new Color(255, 0, 0, 0);
	public static final int ARROWBUTTON_X_POS = 0;
	public static final int ARROWBUTTON_Y_POS = 30;
	public static final int MGSBOX_X_POS = 20;
	public static final int MSGBOX_Y_POS = 20;
    public static final int MGSBOX_WIDTH_OFFSET = 20;
    public static final int MSGBOX_HEIGHT =40;
	/**
	 * A double fraction, unlike its int neighbours; turning a product with it into pixels needs a
	 * cast, which truncates. CHLOCK_TITLE_WIDTH_OFFSET and DISPLAYTEXT_BUTTON_WIDTH_OFFSET are
	 * fractions of the same kind.
	 */
	public static final double HELPBOX_X_POS_OFFSET = 0.4;
	public static final int HELPBOX_Y_POS =  110;
	public static final int HELPBOX_WIDTH_OFFSET = 20;
	public static final int HELPBOX_HEIGHT =40;
	/**
	 * Stepping x from 120 by the 50-pixel offset would place four PASSWORD_DIGITS boxes at 120,
	 * 170, 220 and 270. Each is 40 wide, leaving 10 pixels between boxes and ending at 310.
	 */
	public static final int PASSWORDENTRY_X_POS =120;
	public static final int PASSWORDENTRY_X_POS_OFFSET = 50;
	public static final int PASSWORDENTRY_Y_POS =70;
	public static final int PASSWORDENTRY_WIDTH = 40;
	public static final int PASSWORDENTRY_HEIGHT = 30;
	public static final int RECT_Y_OFFSET = 4;
	public static final Color SINGLELINE_BACKGROUND_COLOR = new Color(255,255,255);
	public static final Color TEXTBOX_BACKGROUND_COLOR = new Color(200,200,210);
	public static final Color SUBMIT_BACKGROUND_COLOR = new Color(195,195,205);
	public static final Color KEYBORD_MODE_BACKGROUND_COLOR = new Color(255,255,170);

	//PicturEdit view
	public static final int PICTUREEDITVIEW_X_POS =  700;
	public static final int PICTUREEDITVIEW_Y_POS= 880;
	public static final int PICTUREEDITVIEW_WIDTH= 500;
	public static final int PICTUREEDITVIEW_HEIGHT= 300;
	//value entry array
	public static final int COLOR_POS = 0;
	public static final int BRIGHTNESS_POS = 1;
	public static final int CONTRAST_POS = 2;
	public static final int SHARPNESS_POS =3;
	public static final int TINT_POS =4;
	//PictureSettingsEditView
	public static final int PICTURESETTINGSEDIT_PROGRESSBAR_X_POS = 310;
	public static final int PICTURESETTINGSEDIT_PROGRESSBAR_Y_POS =5;
	public static final int PICTURESETTINGSEDIT_PROGRESSBAR_WIDTH=55;
	public static final int PICTURESETTINGSEDIT_PROGRESSBAR_HEIGHT=34;
	public static final int SLEEPTIME_OFFSET = 2;
	//progressbar color 
	public static final int COLOR_MAX = 100;
	/**
	 * Each of the five picture values shares the 0 to 100 range and a _TEST value of 1, the same
	 * bounds as PROGRESSBAR_MIN_LEVEL and PROGRESSBAR_MAX_LEVEL.
	 */
	public static final int COLOR_MIN = 0;
	public static final int COLOR_TEST = 1;
	
	//progressbar brightness 
	public static final int BRIGHTNESS_MAX = 100;
	public static final int BRIGHTNESS_MIN = 0;
	public static final int BRIGHTNESS_TEST = 1;
	
	//Progressbar contract
	public static final int CONTRACT_MAX = 100;
	public static final int CONTRACT_MIN = 0;
	public static final int CONTRACT_TEST = 1;
	
	//Progress bar sharpness
	public static final int SHARPNESS_MAX = 100;
	public static final int SHARPNESS_MIN = 0;
	public static final int SHARPNESS_TEST = 1;
	
	//Progress bar tint 
	public static final int TINT_MAX = 100;
	public static final int TINT_MIN = 0;
	public static final int TINT_TEST = 1;
	
	public static final int LEFT_KEYPRESS_MAX = 105;
	//Picture setting progress bar kb macros
	public static final int PICTURESETTINGS_PROGRESSBAR_X_POS = 320;
	public static final int PICTURESETTINGS_PROGRESSBAR_Y_POS = 28;
	//Defaults Container//
	public static final int DEFAULT_CONTAINER_WIDTH = 321;
	public static final int DEFAULTS_CONTNR_HEIGHT_OFFSET= 100;
	public static final int SET_DEFAULT_XPOS_OFFSET = 40;
	public static final int SET_DEFAULT_YPOS = 170;
	public static final int SET_DEFAULT_WIDTH = 580;
	public static final int SET_DEFAULT_HEIGHT = 180;
	public static final int RESET_MESG_X_POS = 4;
	public static final int RESET_MESG_Y_POS = 25;
	public static final int RESET_MESG_WIDTH = 570;
	public static final int RESET_MESG_HEIGHT = 90;
	public static final int OK_MESG_X_POS = 15;
	public static final int OK_MESG_Y_POS = 120;
	public static final int OK_MESG_WIDTH = 350;
	public static final int OK_MESG_HEIGHT = 30;
	public static final int RETURN_MESG_X_POS = 270;
	public static final int RETURN_MESG_Y_POS = 120;
	public static final int RETURN_MESG_WIDTH = 300;
	public static final int RETURN_MESG_HEIGHT = 30;
	//Setup Scan Container//
	public static final int  SETUPSCAN_CONTR_WIDTH =782;
	public static final int  SETUPSCAN_CONTR_HEIGHT =680;
	//Initial timer macros//
	public static final int  TIMER_CONTR_WIDTH =1200;
	public static final int  TIMER_CONTR_HEIGHT =800;
	public static final int  RESET_PSSWRD_XPOS = 30;
	public static final int  RESET_PSSWRD_YPOS =170;
	
	public static final int  KEYCODE_IGNORE_LIMIT_milisec =100;
	
	/**
	 * Equal to PHOTO_POS and to the index of "PHOTO_VIDEO" in MENU_NAMES.
	 */
	public static final int PHOTOVIDEO_BUTTON=5;

	//PhotoAlbumList view macros
	public static final Color PHOTOALBUMVIEW_TITILE_FORE_CLR = new Color(255, 255, 255);
	public static final Color PHOTOALBUMVIEW_ARROW_BUTTON_BGCLR = new Color(255, 0, 0, 0);
	public static final int PHOTOALBUMVIEW_TITLE_X_POS =  5; 
	public static final int PHOTOALBUMVIEW_TITLE_Y_POS = 15; 
	public static final int PHOTOALBUMVIEW_TITLE_WIDTH_OFFSET =5;
	public static final int PHOTOALBUMVIEW_TITLE_HEIGHT = 30;
	public static final int PHOTOALBUMVIEW_ARROW_BUTTON_X_POS = 0;
	public static final int PHOTOALBUMVIEW_ARROW_BUTTON_Y_POS =  570;
	
	
	//New Channel view
	
	public static final Color CONTAINER_BGCLR = new Color(88, 110, 244);
	public static final Color CH_TITLE_BUTTON_BGCLR = new Color(125, 135, 194);
	public static final Color MIDDLE_CONTAINER_BGCLR =  new Color(88, 110, 244);
	public static final Color STATUS_BUTTUN_BGCLR =  new Color(61, 68, 120);
	public static final Color CH_LOCK_BOTTOM_CONTAINER_BUTTON_FORE_CLR =  new Color(255, 255, 255);

	public static final int CH_LOCK_MAIN_CONTAINER_X_POS= 0;
	public static final int CH_LOCK_MAIN_CONTAINER_Y_POS= 0;
	public static final int CH_LOCK_MAIN_CONTAINER_WIDTH= 776;
	/**
	 * The middle container starts at y 120, this height. At x 1 with width 775 it ends at 776, the
	 * main container's width; STATUS_BUTTON at x 1 with width 774 ends one pixel short of that.
	 */
	public static final int CH_LOCK_MAIN_CONTAINER_HEIGHT= 120;
	public static final int CHLOCK_TITLE_X_POS = 180;
	public static final int CHLOCK_TITLE_Y_POS =  25; 
	public static final double CHLOCK_TITLE_WIDTH_OFFSET =.6; 
	public static final int CHLOCK_TITLE_HEIGHT = 50;
	public static final int CHLOCK_TITLE_TEXT_X_POS = 24;

	//middle container- status button
	public static final int CH_TITLE_BUTTON_X_POS = 0;
	public static final int CH_TITLE_BUTTON_Y_POS = 80;
	public static final int CH_TITLE_BUTTON_WIDTH= 40;	

	public static final int STATUS_TITLE_BUTTON_Y_POS = 80;
	public static final int STATUS_TITLE_BUTTON_WIDTH_OFFSET = 2;
	public static final int STATUS_TITLE_BUTTON_HEIGHT = 40;

	public static final int MIDDLE_CONTAINER_X_POS =  1;
	public static final int MIDDLE_CONTAINER_Y_POS = 120; 
	public static final int MIDDLE_CONTAINER_WIDTH =  775;
	public static final int MIDDLE_CONTAINER_HEIGHT = 440;

	//Lower container
	public static final int BOTTOM_CONTAINER_X_POS =  0;
	public static final int BOTTOM_CONTAINER_Y_POS = 549; 
	public static final int BOTTOM_CONTAINER_HEIGHT = 87;


	//load bottom container
	public static final int LOAD_CONTAINER_X_POS =  1;

	public static final int DISPLAYTEXT_BUTTON_X_POS = 0;
	public static final int DISPLAYTEXT_BUTTON_Y_POS = 180;
	public static final double DISPLAYTEXT_BUTTON_WIDTH_OFFSET = .95;
	public static final int DISPLAYTEXT_BUTTON_HEIGHT =  50;


	public static final int CH_LOCK_CONTAINER_X_POS = 0;
	public static final int CH_LOCK_CONTAINER_Y_POS = 0;
	public static final int CH_LOCK_CONTAINER_ARC_WIDTH = 50;
	public static final int CH_LOCK_CONTAINER_HEIGHT =  60 ;
	public static final int CH_LOCK_CONTAINER_WIDTH_OFFSET = 2; 
	public static final int CH_LOCK_CONTAINER_HEIGHT_OFFSET = 2 ;

	public static final int STATUS_BUTTON_X_POS = 1; 
	public static final int STATUS_BUTTON_WIDTH = 774; 
	public static final int STATUS_BUTTON_HEIGHT = 40;   

	public static final int CH_LOCK_BOTTOM_CONTAINER_BUTTON_Y_POS = 30;
	public static final int CH_LOCK_BOTTOM_CONTAINER_BUTTON_HEIGHT = 35; 


	//Entry name
	public static final Color NAME_ENTRY_BGCLR = new Color(255,255,255);
	
	public static final int CHLOCK_CONTAINER_Y_POS = 10;
	public static final int CHLOCK_CONTAINER_HEIGHT = 636;
	
	public static final int PRGM_LOCK_CONTAINER_Y_POS = 60;
	/**
	 * The parentheses do not change the value; these remain compile-time constants like the plain
	 * literals.
	 */
	public static final int PRGM_LOCK_CONTAINER_WIDTH = (1082);
	public static final int PRGM_LOCK_CONTAINER_HEIGHT = (832);
	
	public static final int PASSWORD_CONTAINER_Y_POS = 150;
    public static final int PASSWORD_CONTAINER_WIDTH_OFFSET = 50;
    public static final int PASSWORD_CONTAINER_HEIGHT_OFFSET = 4;
    
    /**
     * These mirror the MGSBOX_ and HELPBOX_ fields, except that y is 10 instead of 20 and the help
     * box y is 121 instead of 110. Edit the set that the caller actually reads.
     */
    public static final int MSG_BOX_X_POS = 20;
    public static final int MSG_BOX_Y_POS = 10;
    public static final int MSG_BOX_WIDTH_OFFSET = 20;
    public static final int MSG_BOX_HEIGHT =40;
	public static final double HELP_BOX_X_POS_OFFSET = 0.4;
	public static final int HELP_BOX_Y_POS = 121;
	
	public static final int NAME_ENTRY_X_POS = 10;
	public static final int NAME_ENTRY_Y_POS = 45;
	public static final int NAME_CONFIRM_Y_POS = 85;
	public static final int NAME_ENTRY_WIDTH = 150;
	public static final int NAME_ENTRY_HEIGHT = 30;
	public static final int INITAL_ENTRY_X_POS = 170;
	public static final int INITAL_ENTRY_X_POS_OFFSET = 50;
	public static final int INITIAL_ENTRY_WIDTH = 40;
	
	public static final Color BOTTOM__CONTAINER_BGCLR = new Color(63, 68, 97);

	//Program lock macros
	//Program lock container

	public static final int PRGMLOCKVIEW_BUTTONSCONTAINER_X_POS = 0;
	public static final int PRGMLOCKVIEW_BUTTONSCONTAINER_Y_POS = 25;
	
	public static final int LEVEL2_BUTTON_X_POS = 25;
	public static final int LEVEL2_BUTTON_Y_POS = 30;
	
	//MPAA container
	public static final int MPAA_CONTAINER_Y_POS  = 25;
	public static final int MPAA_CONTAINER_WIDTH=   270;
	public static final int MPAA_CONTAINER_HEIGHT=  323;
	
	
	//MPAA container//
	public static final int MPAA_RECT_X_POS=3;
	/**
	 * A rectangle at x 3 with width 265 ends at 268, inside the 270-wide MPAA_CONTAINER_WIDTH.
	 */
	public static final int MPAA_RECT_Y_POS=2;
	public static final int MPAA_RECT_WIDTH = 265;
	
	
	////TV-Program///
	public static final int PRGM_CONTAINER_Y_POS  = 25;
	
	public static final int PRGM_RECT_X_POS = 230;
	public static final int PRGM_RECT_Y_POS = 30;
	public static final int PRGM_RECT_WIDTH = 60;
	public static final int RIGHT_CONTAINER_X_POS_OFFSET = 5;
	
	//Right container//
	public static final int BOTTOM__CONTAINER_Y_POS  = 516;
	public static final int TEXTBUTTON_RECT_WIDTH_OFFSET = 10;
	
	//Right container , prgm locks - Rating Rect//
	public static final int PRGM_RECT1_X_POS =4;
	public static final int PRGM_RECT1_Y_POS =22;
	/**
	 * The rating rectangle ends at 4 + 160 = 164, and SUBRATING_RECT_X_POS 172 starts 8 pixels
	 * later.
	 */
	public static final int PRGM_RECT1_WIDTH =160;
	public static final int PRGM_RECT1_HEIGHT =38;
	
	////Sub Rating rect//
	public static final int SUBRATING_RECT_X_POS =172;
	public static final int SUBRATING_RECT_WIDTH =38;
	public static final int TEXTBUTTON_RECT_HEIGHT_OFFSET= 23;
	
	
	//////Textbutton rect- en/dis container//
	public static final int SUBRATING_RECT_NEW_X_POS =16;
	public static final int SUBRATING_RECT_Y_POS_OFFSET = 61;
	public static final int COLOREDBUTTON_Y_POS=30;
	public static final int COLOREDBUTTON_WIDTH=35;
	public static final int RIGHCONTAINERTEXTBUTTON_RECT_WIDTH_OFFSET = 13;
	//TEXT BUTTON RECT - Enable/disable button
	public static final int COLOREDBUTTON_NEW_Y_POS = 20;
	//programlocks macros
	
	public static final int SELECTIONBUTTONS_NOTLOCKED = 8;
	public static final int TEXTBUTTONS_NOTLOCKED = 7;  

	public static final int  SINGLE_DIGIT_MAX =  9;
	/**
	 * For a value from 0 to SINGLE_DIGIT_MAX, adding this gives that digit's character code; for
	 * example, 7 + 0x30 = 0x37, the code of '7'.
	 */
	public static final int ASCII_OF_ZERO =0x30 ; // 0x30 is the ascii code of 0
	public static final int HEX_CONVERSION_OFFSET = 55;
	
	public static final int AUDIO_LANG_DATA_FETCH_TIMEOUT=3000;
	public static final int AUDIO_LANG_XPOS=60;
	public static final int AUDIO_LANG_WIDTH=318;
	public static final int AUDIO_LANG_BUTTON_HEIGHT=40;
	public static final int AUDIO_LANG_CONTAINER_MINIMUM_HEIGHT=40;  // This is the minimum height for the audio language button.
	/**
	 * A button at x 2 with width 314 ends at 316, inside the 318 of AUDIO_LANG_WIDTH. The
	 * one-pixel separator at y 100 ends at 101, and the first button starts at 102.
	 */
	public static final int AUDIO_LANG_BUTTON_XPOS=2;
	public static final int AUDIO_LANG_BUTTON_WIDTH=314;
	public static final int AUDIO_LANG_TITLE_YPOS=60;
	public static final int AUDIO_LANG_TITLE_SEPARATOR_HEIGHT=1;
	public static final int AUDIO_LANG_TITLE_SEPARATOR_X_POS=2;
	public static final int AUDIO_LANG_TITLE_SEPARATOR_Y_POS=100;
	public static final int AUDIO_LANG_TITLE_HEIGHT=90;
	public static final int AUDIO_LANG_FIRST_BUTTON_Y_POS=102;
	public static final int AUDIO_LANG_VIDEO_LOCATOR_INDEX=0;
	public static final int AUDIO_LANG_AUDIO_LOCATOR_INDEX=1;
	public static final int AUDIO_LANG_LOCATOR_ARRAY_SIZE=2;
	/**
	 * CURRENT_AUDIO_LANG_NOT_AVAILABLE, -1, lies outside the valid index range 0 to 9 that this
	 * maximum allows.
	 */
	public static final int AUDIO_LANG_COUNT_MAX=10; // Specifies the maximum number of audio languages that can be supported.
	public static final int CURRENT_AUDIO_LANG_NOT_AVAILABLE=-1;
	public static final int FIRST_ASYNCH_RESULT=0;
	public static final int SERVICE_DETAILS_QUERY=1;
	public static final int SERVICE_COMPONENTS_QUERY=2;
	
	public static final int ERROR_MESSAGE_CONTAINER_HEIGHT=120;
	public static final int ERROR_MESSAGE_CONTAINER_WIDTH=314;
	public static final int CONTAINER_GAP=30;
	public static final int BORDER_WIDTH=5;
	public static final int ERROR_MESSAGE_CONTAINER_XPOS=348;
	public static final long AUDIO_LANGUAGE_ERROR_MESSAGE_TIME_OUT=3000;
	
	public static final int SOURCE_SELECTION_TICK_X_POS_OFFSET=20;
	public static final int SOURCE_SELECTION_TICK_Y_POS=5;
    public static final int MIN_OFFSET=1;	
    public static final int IMAGEFOCUS_MAX= 7;
    public static final int PASSWORD_DIGITS = 4;
    public static final int PASSWORD_ENTRY_1 = 0;
    public static final int PASSWORD_ENTRY_2 = 1;
    public static final int PASSWORD_ENTRY_3 = 2;
    public static final int PASSWORD_ENTRY_4 = 3;
    public static final int USEREVENT_MODIFIER=-1;
    public static final long USEREVENT_WHEN=0;
    
  //Balance(Audio setting) progress bar
    public static final int balanceRect2_X_POS = 0;
    public static final int balanceRect2_Y_POS = 28;
    public static final int balanceRect2_WIDTH = 35;
    public static final int balanceRect2_HEIGHT = 33;
    // Parental Lock codes
    public static final int FIRST_ELEMENT = 0;
    public static final int SECOND_ELEMENT= 1;
    
    public static final int TIMER_CONTAINER_MENU_XPOS = 321;
    public static final int TIMER_CONTAINER_MENU_YPOS = 241;
    /**
     * Several timer rectangles hold identical numbers but are separate instances, so altering one
     * leaves the rest unchanged.
     */
    public static final Rectangle timerMenuRTANGLE = new Rectangle(35, 35,260, 36);
    public static final Rectangle defaultMenuRTANGLE = new Rectangle(35, 35, 260, 36);
    public static final Rectangle timerItemRTANGLE1 =new Rectangle(25, 30,260, 36);
    public static final Rectangle timerItemRTANGLE1Remaining =new Rectangle(25, 235,260, 36);
    public static final Rectangle timerItemRTANGLE2 =new Rectangle(25, 30,260, 36);
    public static final Rectangle timerItemRTANGLE3 =new Rectangle(25, 30, 260, 36);
    public static final Rectangle timerItemRTANGLE4 =new Rectangle(25, 30,260, 36);
    
    
    public static final int  LAST_TIMER_MENU_WIDTH=321;
    public static final int TIMER_SUB_CONTAINER_INITIAL_POSITION = 40;
    public static final int NO_OF_TIMER_TIME_ENTRY= 3;
    public static final int CALENDAR_CONTAINER_NO= 0;
    public static final int REMAINING_ONTIMER_BUTTONS=5;
    public static final int REMAINING_OFFTIMER_BUTTONS=3;
    public static final int TIMER_Vgap=60;
    
    public static final Rectangle TIME_LABEL_BOUNDS = new Rectangle(0,138,240,25);
    public static final Rectangle ERROR_LABEL_BOUNDS = new Rectangle(0,420,320,25);
    public static final Rectangle VOLUME_LABEL_BOUNDS = new Rectangle(0,205, 320,25);
    public static final Rectangle CHANNEL_LABEL_BOUNDS = new Rectangle(0, 271,320,25);
    public static final Rectangle ERROR_LABEL2_BOUNDS = new Rectangle(0,270, 320,25);
    public static final Rectangle CALENDAR_BOUNDS =new Rectangle(641,115,500,331);
    /**
     * Three slots, 0 to 2, matching NO_OF_TIMER_TIME_ENTRY 3.
     */
    public static final int HOUR_POSITION = 0;
    public static final int MIN_POSITION = 1;
    public static final int AMPM_POSITION = 2;
	
	/**
	 * Evaluated in int arithmetic and then widened to long, giving 300000, five times
	 * MINS_2_MILLISEC. A product above 2,147,483,647 would overflow before widening, so larger
	 * spans need a long literal such as 1000L.
	 */
	public static final long MIN_TIME_DIFF =5*60*1000;
	
	/**
	 * Every value here comes from OSDConstants, not from this class's fields of the same name, so
	 * editing TIMER_CONTAINER_MENU_XPOS or SLEEP_TIMERS_MENU_NAMES here does not change this
	 * rectangle. Building it initialises OSDConstants first.
	 */
	public static final Rectangle SLEEP_CONTAINER_BOUNDS = new Rectangle(OSDConstants.TIMER_CONTAINER_MENU_XPOS,170 , (OSDConstants.LAST_TIMER_MENU_WIDTH +OSDConstants.SECOND_CONTAINER_WIDTH_OFFSET), ((OSDConstants.LAST_BUTTON_HEIGHT * OSDConstants.SLEEP_TIMERS_MENU_NAMES.length +30)));
	
	/**
	 * The width is taken from OSDConstants.TIMER_CONTAINER_MENU_XPOS rather than from a width
	 * field.
	 */
	public static final Rectangle FAVORITE_CONTAINER_BOUNDS = new Rectangle(641,40, OSDConstants.TIMER_CONTAINER_MENU_XPOS,492);
	
	public static final int ONTIMERSUBCONTAINERS = 2; 
	public static final Rectangle SLEEP_BUTTON_RTANGLE= new Rectangle(25, 228,260, 36);
	
	/**
	 * These are not final, so they are neither compile-time constants nor fixed. Any class can
	 * reassign them, each reader sees the latest value, and none can label a switch case.
	 * SLEEP_OFFSET and SLEEP_TIMER_MINVALUE both start at 15 but are separate fields.
	 */
	public static  int SLEEP_OFFSET=15;
	public static  int DEFAULT_VOLUME=30;
	
	public static  int  TIMEBUTTONYPOS = 165;
	public static  int  TIMEBUTTONWIDTH = 50;
	public static  int  TIMEBUTTONHEIGHT = 40;
	public static  int  INITIALXPOS = 35;
	
	public static  int  MAXTIME = 12;
	public static  int  SLEEP_TIMER_MAXVALUE =180;
	public static  int  SLEEP_TIMER_MINVALUE =15;
	public static int ERROR_MESSAGE_DELAY = 3000;
	public static int TIME_FONT_SIZE = 6;
	
	/**
	 * Public strings that are not final, so reassigning one affects every reader. They cannot
	 * label a switch case, and comparisons with them should use equals, because a reassigned value
	 * need not be an interned literal.
	 */
	public static String TIMER_ON = "ON";
	public static String TIMER_OFF = "OFF";
	public static String TIMER_DATE = "DATE";
	public static String TIMER_VOL =  "ON_VOL";
	public static String TIMER_CHANNEL =  "ON_CHANNEL";
	public static String TIMER_SET =  "SET_TIMER";
	public static String TIMER_INVALID =  "INVALID";
	public static String TIMER_VALUE_SET =  "VAL_SET";
	
	public static int MINS_2_MILLISEC=60000;

    public static final int CIRCLE_X_POS = 6;
    public static final int CIRCLE_Y_POS = 6;
    public static final int CENTRALIZE_FACTOR = 2;
    public static final int CIRCLE_TEXT_X_POS_OFFSET = 30;
    public static final int CIRCLE_TEXT_Y_POS_OFFSET = 6;
    
    public static final int X_OFFSET_1024_768 = 53;
    public static final int X_OFFSET_640_480 = 33;
    public static final int X_OFFSET_1920_1080 = 100;
    /**
     * The default offsets equal the 1920 by 1080 ones (100 each), but they are kept as separate
     * fields.
     */
    public static final int X_OFFSET_DEFAULT = 100;
    public static final int Y_OFFSET_1024_768 = 71;
    public static final int Y_OFFSET_640_480  = 47;
    public static final int Y_OFFSET_1920_1080= 100;
    public static final int Y_OFFSET_DEFAULT = 100;
    
    public static final int FULL_RES= 100;
   
    public static final int lockImage_X_offset = 83;
    public static final int lockImage_Y_offset = 15;
    public static final int lockImage_width = 30;
    public static final int lockImage_height = 34;
    
    
    public static final int FULL_DIMEN = 100;

    /**
     * RECT_GRAD_HEIG_OFFSET further down holds the same 45 in a separate field.
     */
    public static final int RECT_GRAD_HEIGHT_OFFSET = 45;
    public static final int RGB_MAX = 255;

    public static final int yPoint_Value = 9;
    public static final int HALF_DIMEN = 50;

    public static final int DRAWLINE_HEIGHT_OFFSET = 70;
    public static final int DRAWLINE_WIDTH_OFFSET = 92;
    public static final int TEXTBUTTON_WIDTH_OFFSET = 85;
    public static final int IMAGEBUTTON_X_OFFSET = 90;
    public static final int IMAGEBUTTON_WIDTH_OFFSET = 10;
    public static final int GRAPHICSBUTTON_COMM_DIMEN = 90;

    public static final int ORIENT_L2R_WIDTH_OFFSET = 81;
    public static final int ORIENT_L2R_HEIGHT_OFFSET = 60;

    public static final int ORIENT_STEPS_L2R_WIDTH_OFFSET = 30;
    public static final int ORIENT_STEPS_L2R_HEIGHT_OFFSET = 40;

    public static final int ORIENT_L2R_OVAL_MAXWIDTH_OFFSET = 98;

    public static final int PROGRESSBAR_CURRENT_VAL_FACTOR = 4;
    public static final int PROG_BAR_CONTAINER_XY_OFFSET = 3;
    public static final Color OSDSELECTIONBUTTON_COLOR1 = new Color(255,243,193);
    public static final Color OSDSELECTIONBUTTON_COLOR2 = new Color(255,199,30);
    public static final int OSDSELECTIONBUTTON_X_OFFSET= 20;
    public static final int OSDSELECTIONBUTTON_Y_POS = 5;
    public static final int OSDSELECTIONBUTTON_STR_WID_OFFSET = 5;
    public static final int OSDSELECTIONBUTTON_STR_HEIG_OFFSET = 4;
    public static final Color OSDSINGLELINEENTRY_COLOR1= new Color(222,222,222);
    public static final Color OSDSINGLELINEENTRY_COLOR2= new Color(166,166,166);
    public static final Color OSDSINGLELINEENTRY_COLOR3= new Color(92,92,92);
    
    
    public static final int SINGLELINEENTRY_SIDECURVE_COMMON_VAL = 20;
    public static final int SIDECURVE_LEFT_STARTANGLE = 80;
    public static final int SIDECURVE_STARTANGLE = 90;
    public static final int SIDECURVE_ARCANGLE = 120;
    public static final int RECT_GRAD_HEIG_OFFSET = 45;
    public static final int SINGLELINEENTRY_RGB_WID_OFFSET = 3;
	/**
	 * The only instance field. Each new DateTimeSettingConstants runs this and asks the default
	 * AWT Toolkit for an image from a path relative to the working directory; reading static
	 * fields never triggers it. Toolkit.createImage defers loading, so a missing file turns up
	 * later as an image that never completes, not as an exception here.
	 */
	public Image bgImage = Toolkit.getDefaultToolkit().createImage("./lib/images/b77.png");

    public static final Rectangle BALANCERECT2 = new Rectangle(8,28,20,33);
    public static final Rectangle BALANCERECT4 = new Rectangle(255,28,50,33);
    public static final Rectangle LEVELRECT = new Rectangle(255,28,55,33);
    // Parental Lock codes
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
  
    
    /**
     * PRESET through END (0 to 6) follow AUDIO_MENU_NAMES index for index; END is 6, the index of
     * its last entry, "AUDIO_TRACK_OPTIONS".
     */
    public static final int PRESET=0;
    public static final int AUDIO_SETTINGS=1;
    public static final int EQUALIZER=2;
    public static final int AUTO_VOLUME=3;
    public static final int DOLBY=4;
    public static final int SURROUND=5;
    public static final int END=6;
    public static final int INITIAL_LEVEL=0; 
    public static final int LEVEL_1 =1;  
    public static final int STEPSIZE_FACTOR=100;
    public static final int LEVEL_11 = 11;

    public static final int LEVEL_4 = 4;
    public static final int LEVEL_5 = 5;
    public static final int LEVEL_6 = 6;
    public static final int PROGRESS = 1;
    public static final int COLOR_TEMP = 2;
    public static final int DNR = 3;
    public static final int ASPECTRATIO = 5;
    
    public static final int LAST_MENU_WIDTH_OFFSET = 7;
    public static final int LAST_MENU_HEIGHT_OFFSET = 4;
    /**
     * ACTIVEMENUBOUND, PRESET_RECT and COLOR_TEMP_RECT all hold (3, 2, 344, 40). These are
     * ITEM_RECT_XPOS, ITEM_RECT_YPOS, LAST_MENU_WIDTH and LAST_MENU_HEIGHT, written again as
     * literals in three separate objects.
     */
    public static final Rectangle ACTIVEMENUBOUND = new Rectangle(3, 2, 344, 40);
 	public static final int SOFTWARE_CONTAINER_WIDTH = 324;
 	public static final int SOFTWARE_CONTAINER_HEIGHT = 70;
 	public static final int SOFTWARE_NAME_X_POS = 10;
 	public static final int SOFTWARE_NAME_Y_POS = 30;
 	public static final int SOFTWARE_NAME_WIDTH = 220;
 	public static final int SOFTWARE_NAME_HEIGHT = 30;
 	public static final int SOFTWARE_BUTTON_X_POS = 40;
 	public static final int SOFTWARE_BUTTON_Y_POS = 20;
 	/**
 	 * Width 321 matches LAST_TIMER_MENU_WIDTH and DEFAULT_CONTAINER_WIDTH.
 	 */
 	public static final Rectangle DATETIMESET_BOUNDS = new Rectangle(0, 40, 321, 521);
 	public static final Rectangle TIMEENTRY_BOUNDS_RECT = new Rectangle(30, 405, 50, 35);
 	
	public static final int DATETIME_CONTAINER_X_POS = 0;
	public static final int DATETIME_CONTAINER_Y_POS = 0;
	public static final int DATETIME_CONTAINER_WIDTH_OFFSET = 70;
	public static final int DATETIME_CONTAINER_HEIGHT_OFFSET = 390;
	public static final int DATETIME_FONT_SIZE = 16;
	public static final int LEFTCONTAINER_WIDTH_OFFSET = 70;
	public static final int LEFTCONTAINER_HEIGHT_OFFSET = 60;
	public static final int SETUPSCAN_CONTAINER_Y_POS = 5;
    public static final int SETUPSCAN_CONTAINER_WIDTH_OFFSET = 5;
    public static final int SETUPSCAN_CONTAINER_HEIGHT_OFFSET = 4;
	
	public static final Rectangle PRESET_RECT = new Rectangle(3, 2, 344, 40);
	public static final Rectangle COLOR_TEMP_RECT = new Rectangle(3, 2, 344, 40);
	
	public static final int CTRY_CONTAINER_Y_POS = 60;
    public static final int CTRY_CONTAINER_WIDTH_OFFSET = 5;
	public static final int CTRY_CONTAINER_HEIGHT_OFFSET = 4;
	public static final int PSWRD_CONTAINER_X_POS = 30;
	public static final int PSWRD_CONTAINER_Y_POS = 250;
	public static final int PSWRD_CONTAINER_WIDTH = 400; 
	public static final int PSWRD_CONTAINER_HEIGHT_OFFSET = 4; 
	public static final int LISTARRAY_RECT_X_OFFSET = 10;
	public static final int LISTARRAY_RECT_Y_OFFSET = 18;
	/**
	 * HOUR_MAX is 24, one past MAX_HOUR_IN_24HOUR. SEC_MIN and SEC_MAX repeat MIN_MINUTE_SECOND
	 * and MAX_MINUTE_SECOND (0 and 59).
	 */
	public static final int HOUR_MAX = 24;
	public static final int HOUR_MIN = 0;
	public static final int HOUR_MID = 12;
	public static final int SEC_MIN = 0;
	public static final int SEC_MAX = 59;
	public static final int DATETIME_DELAY = 1000;
	/**
	 * A double factor; for example, 40 × 1.25 = 50.0 exactly, while other bases may need a
	 * truncating cast.
	 */
	public static final double TITLE_HEIGHT_OFFSET = 1.25;
	public static final int PROGRESSBAR_MIN_LEVEL = 0;
	public static final int PROGRESSBAR_MAX_LEVEL = 100;
	public static final int SIDECURVE_LIMIT = 20;
	public static final int REMANNDER_CONTAINER_WIDTH = 349;
	public static final int REMANNDER_CONTAINER_HEIGHT = 84;
	
	// TIMEZONE View constants
	public static final int TIMEZONECONTAINER_LINE1_Y_POS = 100;
	public static final int TIMEZONECONTAINER_LINE1_WIDTH = 370;
	/**
	 * These HEIGHT fields repeat their Y values (100 and 305), the same as the y2 of TOP_LINE and
	 * BOTTOM_LINE.
	 */
	public static final int TIMEZONECONTAINER_LINE1_HEIGHT = 100;
	public static final int TIMEZONECONTAINER_LINE2_Y_POS = (305);
	public static final int TIMEZONECONTAINER_LINE2_WIDTH = 370;
	public static final int TIMEZONECONTAINER_LINE2_HEIGHT = (305);
	
	// TITLE CCORDINATE
	public static final int TIMEZONE_TITLE_X_POS = 10;
	public static final int TIMEZONE_TITLE_y_POS = (40);
	public static final int TIMEZONE_TITLE_WIDTH = 330;
	public static final int TIMEZONE_TITLE_HEIGHT = 40;
	public static final int TIMEZONECONTAINER_X_POS = 4;
	public static final int TIMEZONECONTAINER_HGT = 350;
	//RECT COORDINATES
	public static final Rectangle TIMEZONE_BOUNDS_RECT = new Rectangle(42, 134, 265, 36);

	/**
	 * A double factor; for example, 56 × 1.6 = 89.6, which an int cast truncates to 89.
	 */
	public static final double CALENDAR_XY_CO_EFFICIENT = 1.6;
	
	// DateEntry CONSTANTS
	
	// Colour Constants
	public final static Color DARK_YELLOW = new Color(255,205, 0); // 0xFF,CD,00
	public final static Color DARK_BLUE = new Color(21,19, 128); // 0x 15,13,80
	public final static Color LIGHT_GRAY = new Color(150,150,150); // 0x96,96,96
	public final static Color GRAY = Color.GRAY;
		
	//Start Position of Month and Days(X, Y)
	public static final int X_POS_FIRST_0 = 4;
	public static final int X_POS_SEC_0 = 400;
	public static final int Y_POS_0 = 51;
	public static final int Y_POS_SUN = 75; // WhenMonth starts with Sun
	/**
	 * Monday through Saturday sit 56 apart (59, 115, 171, 227, 283, 339), the same step as
	 * DATE_X_POS_OFFSET and DAY_WIDTH. X_POS_FIRST_0 is 55 left of Monday.
	 */
	public static final int X_POS_MON = 59; 
	public static final int X_POS_TUE = 115;
	public static final int X_POS_WED = 171;
	public static final int X_POS_THU = 227;
	public static final int X_POS_FRI = 283;
	public static final int X_POS_SAT = 339;
	
	/**
	 * 42 = 6 × TOTAL_WEEK_DAYS, so 42 buttons fill six rows of seven, indexed 0 to 41.
	 */
	public static final int TOTAL_DATE_BUTTONS = 42;
	public static final int TOTAL_WEEK_DAYS = 7;
		
	public static final int DATE_X_POS_OFFSET = 56; 
	/**
	 * Stepped by these offsets, 36-by-27 date cells would leave 20 pixels horizontally and 1 pixel
	 * vertically between neighbours.
	 */
	public static final int DATE_Y_POS_OFFSET = 28; 
	public static final Color DATE_BG_CLR = new Color(30,47, 151); // 1e2f97
	
	public static final int DATE_WIDTH = 36;
	public static final int DATE_HEIGHT = 27;
	
	
	public static final int LEVEL_24 = 24;
	public static final int LEVEL_8 = 8;
	public static final int LEVEL_7 = 7;
	public static final int LEVEL_9 = 9;
	public static final int LEVEL_10 = 10;
	
	public static final int DAY_Y_POS = 51;
	public static final int DAY_WIDTH = 56;
	public static final int DAY_HEIGHT = 25;

	public static final int MM_YY_NAVIGATION_Y_POS = 9;
	public static final int MM_YY_NAVIGATION_WIDTH = 32;
	public static final int MM_YY_NAVIGATION_HEIGHT = 32;

	public static final int MM_YY_NAVIG_X_INITIAL_OFFSET = 225;
	public static final int MM_YY_NAVIGA_X_OFFSET = 41;

	public static final int MM_YY_Y_POS = 11;
	public static final int MM_YY_WIDTH = 96;
	public static final int MM_YY_HEIGHT = 27;
	public static final int MM_YY_X_OFFSET = 248;
		
	public final static int FEB_28 = 28;
	public final static int FEB_29 = 29;
	
	/**
	 * The values 13, 20, 27, 34 and 41 rise by TOTAL_WEEK_DAYS. In a 0-based grid of rows of
	 * seven, 13 is the last index of the second row and 41 the last of the sixth, the final index
	 * of TOTAL_DATE_BUTTONS.
	 */
	public final static int MONTHINDEX_1 = 13;
	public final static int MONTHINDEX_2 = 20;
	public final static int MONTHINDEX_3 = 27;
	public final static int MONTHINDEX_4 = 34;
	public final static int MONTHINDEX_5 = 41;
	
	// OSDTxtEntryButton
	public static final int OSDTEXTBUTTON_WIDTH_HEIGHT_OFFSET = 5 ;
	public static final int TEXTBUTTON_ARCWIDTH = 20;
	public static final int TEXTBUTTON_ARCHEIGHT = 20;
	public static final int IMAGE1_Y_POS = 2;
	public static final int IMAGE2_Y_POS = 5;
	/**
	 * A negative x places the image 15 pixels left of its origin; IMAGE_WIDTH_OFFSET, 30, is twice
	 * that 15.
	 */
	public final static int IMAGE_X_POS = -15;
	public static final int IMAGE_WIDTH_OFFSET = 30;

	
}
