/*
 * Gathers the fixed screen geometry, colors, fonts, menu labels, selection flags, index positions
 * and numeric limits read by the on-screen display, as fields of one interface that implementing
 * classes can use by simple name. Fields set from plain literals are compile-time constants that
 * the compiler copies into each class that reads them, so changing one means rebuilding those
 * classes. The Font, Color, Rectangle, array and ChangeResolution-derived fields are computed
 * once, in declaration order, when the interface is first initialized, and every reader then
 * shares those objects. Many String arrays are matched by index with a boolean array of the same
 * length and with int position constants, so their entries must be added, removed or reordered
 * together.
 */
package com.fenrovex.applications.osd.util;

import com.fenrovex.applications.util.RAPPConstant;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;

/**
 *
 * Defines Constants that are being used in the iDTV-RAPP OSD.
 */
public interface OSDConstants {

    /*
     * Scene Height.
     */
    public static final int HSCENE_HEIGHT = 1080;

    /*
     * Scene Width.
     */
    public static final int HSCENE_WIDTH = 1920;
    /* constants for DTS view */
    public static final int DTS_VIEW_X_COORDINATE = 0;
    /**
     * These DTS view numbers are raw pixels written as literals. They stay exactly as written,
     * whereas fields built with ChangeResolution.changeXCoordinate or changeYCoordinate hold
     * whatever those methods return when the interface is initialized.
     */
    public static final int DTS_VIEW_Y_COORDINATE = 250;
    public static final int DTS_VIEW_WIDTH = 1300;
    public static final int DTS_VIEW_HEIGHT = 1000;
    /* constants for DateTime setting view */
    public static final int DATETIMESETTING_X_COORDINATE = 0;
    public static final int DATETIMESETTING_Y_COORDINATE = 0;
    /**
     * The same 70 and 390 appear, passed through ChangeResolution, as
     * DATETIME_CONTAINER_WIDTH_OFFSET and DATETIME_CONTAINER_HEIGHT_OFFSET. The two pairs are
     * independent fields, so editing one pair leaves the other unchanged.
     */
    public static final int DATETIMESETTING_WIDTH_COORDINATE = 70;
    public static final int DATETIMESETTING_HEIGHT_COORDINATE = 390;
    /**
     * A four-pixel spacing. ZONE_BUTTON_GAP and EU_BUTTON_GAP hold the same 4 as separate
     * compile-time constants, so each must be edited on its own.
     */
    public static final int BUTTONS_GAPS = 4;
    /* title coordinate */
    public static final int TITLE_X_COORDINATE = 0;
    public static final int TITLE_Y_COORDINATE = 50;
    /**
     * The 330 by 40 size set here recurs in EU_TITLE_WIDTH/EU_TITLE_HEIGHT, in
     * DATE_TIME_SETTING_VIEW_TITLE_WIDTH/HEIGHT and, scaled, in TIMEZONE_TITLE_WIDTH/HEIGHT. None
     * of these is derived from another.
     */
    public static final int TITLE_Y_COORDINATE_WIDTH = 330;
    public static final int TITLE_Y_COORDINATE_HEIGHT = 40;
    /* use for common timezone container */
    public static final int TIMEZONECONTAINER_X_COORDINATE = 0;
    public static final int TIMEZONECONTAINER_Y_COORDINATE = 0;
    public static final int TIMEZONECONTAINER_WIDTH = 750;
    public static final int TIMEZONECONTAINER_HEIGHT = 450;
    public static final int IMAGE_X_COORDINATE = 20;
    public static final int IMAGE_Y_COORDINATE = 20;
    /* for EU */
    public static final Color ZONEIMAGE_CONTAINER_BACKGROUND = new Color(0, 0,
            175);
    /**
     * Measured from the same origin, the right edge is 300 + 400 = 700 and the bottom is 100 + 330
     * = 430. Both lie within TIMEZONECONTAINER_WIDTH (750) and TIMEZONECONTAINER_HEIGHT (450).
     */
    public static final int ZONEIMAGE_X_COORDINATE = 300;
    public static final int ZONEIMAGE_Y_COORDINATE = 100;
    public static final int ZONEIMAGE_WIDTH = 400;
    public static final int ZONEIMAGE_HEIGHT = 330;
    /**
     * Equal to BUTTONS_GAPS and EU_BUTTON_GAP but declared separately, so changing one gap does
     * not move buttons that use the others.
     */
    public static final int ZONE_BUTTON_GAP = 4;
    /*
     * common constant for EU TimeZone container.
     */
    public static final int EU_TIMEZONECONTAINER_X_POS = 4;
    /**
     * These raw EU values reappear below in ChangeResolution-scaled form. TIMEZONECONTAINER_X_POS
     * scales 4, TIMEZONECONTAINER_HGT scales 350, and the TIMEZONE_TITLE_* fields scale the
     * EU_TITLE_* numbers.
     */
    public static final int EU_TIMEZONECONTAINER_Y_POS = 100;
    public static final int EU_TIMEZONECONTAINER_WIDTH = 370;
    public static final int EU_TIMEZONECONTAINER_HEIGHT = 350;
    /**
     * With the same origin, the title box from (10, 40), 40 high, ends at y 80, which is 20 pixels
     * above the horizontal line at TOP_LINE_Y1_COORDINATE (100).
     */
    public static final int EU_TITLE_X_COORDIANTE = 10;
    public static final int EU_TITLE_Y_COORDIANTE = 40;
    public static final int EU_TITLE_WIDTH = 330;
    public static final int EU_TITLE_HEIGHT = 40;
    /**
     * The same four numbers form TIMEZONE_BOUNDS_RECT, which scales them, while these stay raw
     * pixels. The 265 by 36 size also matches the unscaled width and height inside
     * LEVEL1_BUTTONS_BOUNDS.
     */
    public static final int RECT_X_POS = 42;
    public static final int RECT_Y_POS = 134;
    public static final int RECT_WIDTH = 265;
    public static final int RECT_HEIGHT = 36;
    public static final int EU_BUTTON_GAP = 4;
    /**
     * Both end points share y 305, so the points describe a horizontal line from x 1 to x 370,
     * which is the full EU_TIMEZONECONTAINER_WIDTH. TIMEZONECONTAINER_LINE2_* holds the scaled 305
     * and 370.
     */
    public static final int BOTTOM_LINE_X1_COORDINATE = 1;
    public static final int BOTTOM_LINE_Y1_COORDINATE = 305;
    public static final int BOTTOM_LINE_X2_COORDINATE = 370;
    public static final int BOTTOM_LINE_Y2_COORDINATE = 305;
    /**
     * The same horizontal span from x 1 to 370, but at y 100, which equals
     * EU_TIMEZONECONTAINER_Y_POS. The scaled copy is TIMEZONECONTAINER_LINE1_*.
     */
    public static final int TOP_LINE_X1_COORDINATE = 1;
    public static final int TOP_LINE_Y1_COORDINATE = 100;
    public static final int TOP_LINE_X2_COORDINATE = 370;
    public static final int TOP_LINE_Y2_COORDINATE = 100;
    /*
     * constant of view main container.
     */
    public static final int VIEWBOTTOM_CONTAINER_X_POS = 10;
    /**
     * In raw pixels the strip covers x 10 to 310 and y 650 to 775. Its top edge equals where
     * LEFT_CONATINER_Y_POS + LEFT_CONATINER_HEIGHT (100 + 550) ends.
     */
    public static final int VIEWBOTTOM_CONTAINER_Y_POS = 650;
    public static final int VIEWBOTTOM_CONTAINER_WIDTH = 300;
    public static final int VIEWBOTTOM_CONTAINER_HEIGHT = 125;
    /*
     * constants for date time settings view starting.
     */
    public static final int DATE_TIME_SETTING_VIEW_NEXT_X_POS = 213;
    public static final int DATE_TIME_SETTING_VIEW_NEXT_Y_POS = 46;
    public static final int DATE_TIME_SETTING_VIEW_NEXT_WIDTH = 110;
    public static final int DATE_TIME_SETTING_VIEW_NEXT_HEIGHT = 50;
    /**
     * The previous button covers x 9 to 109 on the y-46 row, which leaves 213 - 109 = 104 pixels
     * before the next button starts. Its width is 100 against the next button's 110.
     */
    public static final int DATE_TIME_SETTINGS_VIEW_PREVIOUS_X_POS = 9;
    public static final int DATE_TIME_SETTINGS_VIEW_PREVIOUS_Y_POS = 46;
    public static final int DATE_TIME_SETTINGS_PREVIOUS_WIDTH = 100;
    public static final int DATE_TIME_SETTINGS_PREVIOUS_HEIGHT = 50;
    public static final int DATE_TIME_SETTINGS_VIEW_SUBTITLE_X_COORDINATE = 0;
    public static final int DATE_TIME_SETTINGS_VIEW_SUBTITLE_Y_COORDINATE = 30;
    public static final int DATE_TIME_SETTING_VIEW_SUBTITLE_WIDTH = 330;
    public static final int DATE_TIME_SETTINGS_VIEW_SUBTITLE_HEIGHT = 50;
    /**
     * A 330 by 40 title starting at x 400 ends at x 730, and at y 0 it touches the top edge of its
     * parent.
     */
    public static final int DATE_TIME_SETTING_VIEW_TITLE_X_POS = 400;
    public static final int DATE_TIME_SETTING_VIEW_TITLE_Y_POS = 0;
    public static final int DATE_TIME_SETTING_VIEW_TITLE_WIDTH = 330;
    public static final int DATE_TIME_SETTING_VIEW_TITLE_HEIGHT = 40;
    public static final int NEXT_IMAGE_X_POS = 230;
    public static final int NEXT_IMAGE_Y_POS = 15;
    public static final int BACK_IMAGE_X_POS = 30;
    public static final int BACK_IMAGE_Y_POS = 15;
    /* use for common left container */
    public static final int LEFT_CONATINER_X_POS = 5;
    public static final int LEFT_CONATINER_Y_POS = 100;
    public static final int LEFT_CONATINER_WIDTH = 1100;
    public static final int LEFT_CONATINER_HEIGHT = 550;
    /**
     * The title box covers y 10 to 90, which leaves 10 pixels before LEFT_CONATINER_Y_POS (100)
     * when both share an origin.
     */
    public static final int TITLE_CONTAINER_X_POS = 10;
    public static final int TITLE_CONTAINER_Y_POS = 10;
    public static final int TITLE_CONTAINER_WIDTH = 800;
    public static final int TITLE_CONTAINER_HEIGHT = 80;
    /*
     * these parameter are used for fill rect 
    */
    public static final int fILL_RECT_X_POS = 0;
    public static final int fILL_RECT_Y_POS = 0;
    /* this parameter set main container */
    public static final int MAIN_CONATINER_X_POS = 100;
    public static final int MAIN_CONATINER_Y_POS = 50;
    public static final int MAIN_CONATINER_WIDTH = 1100;
    public static final int MAIN_CONATINER_HEIGHT = 760;
    /*
     * these parameter are constants for OSD Left container
     */
    public static final int OSD_LEFT_CONTAINER_X_POS = 0;
    public static final int OSD_LEFT_CONTAINER_Y_POS = 0;
    public static final int OSD_LEFT_CONTAINER_WIDTH = 1200;
    public static final int OSD_LEFT_CONTAINER_HEIGHT = 1000;
    /*
     * These parameters are use for Heading font
     */
    public static final Font HEADING_FONT = new Font("TiresiasScreenfont",
            Font.BOLD, ChangeResolution.changeXCoordinate(44));
    
    /**
     * Maximum Length of Entry Field for Hour, Minutes and Seconds in Custom,
     * Date And Time Screen
     */
    public static final int MAX_LENGTH_OF_HOUR_MINUTE_SECONDS_ENTRY = 2;
    
    /**
     * Picture menu Preset options.
     */
    public static final String[] PICTURE_PRESET_NAMES = { "STANDARD", "VIVID",
        "MOVIE",
        "SOFT" };

    /**
     * Custom Name in Picture.
     */
    public static final String CUSTOM_NAME = "CUSTOM";

    /**
     * Picture menu Color Temperature options.
     */
    public static final String[] COLOR_TEMP_NAMES = { "WARM", "COOL" };

    /**
     * Toggle options.
     */
    public static final String[] TOGGLE_NAMES = { "ON", "OFF" };

    /**
     * Audio menu options.
     */
    public static final String[] AUDIO_MENU_NAMES =
        {
            "PRESET", "AUDIO_SETTINGS", "EQUALIZER", "AUTO_VOLUME",
            "DOLBY_DIGITAL", "SURROUND_SOUND", "AUDIO_TRACK_OPTIONS"};

    /**
     * Audio Preset options.
     */
    public static final String[] AUDIO_PRESET_NAMES = { "JAZZ", "ROCK", "POP",
        "CLASSIC" };

    /**
     * Audio Track Options menu names.
     */
    public static final String[] AUDIO_TRACK_MENU_NAMES = {
        "FIRST_PREFERRED_LANGUAGE", "SECOND_PREFERRED_LANGUAGE" };

    /**
     * Audio Language names.
     */
    public static final String[] AUDIO_LANGUAGE_NAMES = { "ENGLISH", "SPANISH",
        "FRENCH" };

    /**
     * Parental Control menu names.
     */
    public static final String[] PARENTAL_MENU_NAMES = { "CHANNEL_LOCK",
        "PROGRAM_LOCK", "CHANGE_PASSWORD" };

    /**
     * EPG menu names.
     */
    public static final String[] EPG_MENU_NAMES = { "EPG", "FLIP_GUIDE" };

    /**
     * Photo/Video menu names.
     */
    public static final String[] PHOTO_MENU_NAMES = { "PHOTO_VIEWER",
        "VIDEO_PLAYER", "USB_MANAGER" };

    /**
     * MTS Options menu names.
     */
    public static final String[] MULTI_TRACK_OPTION_NAMES = { "MONO", "STEREO",
        "SAP" };

    /**
     * Menu Language names.
     */
    public static final String[] MENU_LANGUAGE_NAMES = { "English", "Francais",
        "Espanol" };

    /**
     * ACTIVE Menu names.
     */
    public static final String[] ACTIVE_MENU_NAMES = { "ACTIVE_MODE",
        "AUTO_MODE" };

    /**
     * USA Time Zone names.
     */
    public static final String[] USA_TIME_ZONE_NAMES = { "AST", "EST", "CST",
        "MST",
        "PST", "AKST", "HST" };

    /**
     * Antenna menu names.
     */
    public static final String[] SIGNAL_TYPE_NAMES = { "AIR", "CABLE" };

    /**
     * Country menu names.
     */
    public static final String[] COUNTRY_NAMES = { "USA", "CANADA" };

    /**
     * MODE Type names.
     */
    public static final String[] MODE_TYPE_NAMES = { "DIGITAL", "ANALOG",
        "BOTH" };

    /**
     * Aspect Ratio menu names.
     */
    public static final String[] ASPECT_RATIO_NAMES = { "16_9", "4_3",
        "AUTO", "CINEMA", "ZOOM" };

    /**
     * Scan Options menu Names.
     */
    public static final String[] SCAN_OPTIONS_NAMES = {"MEDIUM", "COUNTRY",
        "START_SCAN",};

    /**
     * Defaults menu names.
     */
    public static final String[] DEFAULT_OPTIONS_NAMES = { "SET_DEFAULTS",
        "RESET_TO_FACTORY" };

    /**
     * Three entries, matched by index with the three flags in TIMER_MENU_SELECT_OPTIONS.
     */
    public static final String[] TIMERS_MENU_NAMES = { "ON_TIMER",
        "OFF_TIMER", "SLEEP_TIMER" };
    /**
     * The two entries here plus the three in ON_TIMERS_MENU_NAMES_REMAINING make five, the value
     * of REMAINING_ONTIMER_BUTTONS. Changing either array's length breaks that equality.
     */
    public static final String[] ON_TIMERS_MENU_NAMES = { "ON/OFF",
        "Date" };
    /**
     * These strings are the same text as TIMER_VOL, TIMER_CHANNEL and TIMER_SET. The fields are
     * independent, so renaming an entry here does not change those constants.
     */
    public static final String[] ON_TIMERS_MENU_NAMES_REMAINING = {
        "ON_VOL", "ON_CHANNEL", "SET_TIMER" };
    public static final String[] OFF_TIMERS_MENU_NAMES = { "ON/OFF",
        "Date" };
    /**
     * The length of this array, 2, enters the height of SLEEP_CONTAINER_BOUNDS. Each added entry
     * makes that container taller by one LAST_BUTTON_HEIGHT.
     */
    public static final String[] SLEEP_TIMERS_MENU_NAMES = { "OFF", "SET_TIMER" };
    /**
     * Seven single-space entries. They are matched with TIMER_FAVORITES_MENU_NAMES_SELECT_OPTIONS,
     * which has seven flags, all false.
     */
    public static final String[] TIMER_FAVORITES_MENU_NAMES = { " ", " ", " ",
        " ", " ", " ", " " };
    /**
     * Four entries matched with TIME_SETTINGS_SELECT_OPTIONS. By index, "AUTO" and "MANUAL" get
     * true, and "DL_SAVING" and "TIME_ZONE" get false.
     */
    public static final String[] TIME_SETTINGS_NAMES1 = { "AUTO", "DL_SAVING",
        "TIME_ZONE", "MANUAL" };

    /**
     * Program Lock menu Names.
     */
    public static final String[] PROGRAM_LOCK_NAMES = { "MPAA",
        "US_TV_Program" };

    /**
     * TIME ZONE menu names.
     */
    public static final String[] TIME_ZONE_NAMES = { "ALASKA", "HAWAII",
        "PACIFIC", "MOUNTAIN", "CENTRAL", "EASTERN" };

    /**
     * US TV RATING menu names.
     */
    public static final String[] US_TV_PROGRAM_RATINGS_NAMES = { "TV-NONE",
        "TV-Y",
        "TV-Y7", "TV-G",
        "TV-PG", "TV-14",
        "TV-MA" };

    /**
     * US TV program sub rating names.
     */
    public static final String[] US_TV_PROGRAM_SUB_RATINGS_NAMES = { "FV", "V",
        "S", "L", "D" };

    /**
     * MPAA Ratings menu Names.
     */
    public static final String[] MPAA_NAMES = { "N/A", "G", "PG", "PG-13",
        "R", "NC-17",
        "X", "NR" };

    /**
     * Time Format menu Names.
     */
    public static final String[] TIME_FORMAT_NAMES = { "24_HOUR", "12_HOUR" };

    /**
     * Initial setup menu items.
     */
    public static final String[] INITIAL_SETUP_MENU_NAMES = {
        "SELECT_LANGUAGE",
        "AUTO_TUNING", "TIME_ZONE" };

    /**
     * SELECT favorites list names.
     */
    public static final String[] SELECT_NAMES = { "FAV_LIST_A",
        "FAV_LIST_B",
        "FAV_LIST_C",
        "FAV_LIST_D",
        "FAV_LIST_E" };

    /**
     * Customise Label names.
     */
    public static final String[] CUSTOMISE_LABEL_NAMES =
        {"COLOR", "BRIGHTNESS", "CONTRAST", "SHARPNESS", "TINT"};
    /**
     * The order here, picture through applications, matches PICTURE_POS through APPLICATION_POS (0
     * to 6) and the seven entries of IMAGES_FOCUSSED and IMAGES_NOT_FOCUSSED. Reordering one means
     * reordering all of them.
     */
    public static final String[] MENU_NAMES =
        {"PICTURE", "AUDIO", "SETUP", "FAVORITES", "PARENTAL_LOCK",
         "PHOTO_VIDEO", "APPLICATIONS"};
    /**
     * Index values declared near the end follow this order: PRESET 0, PROGRESS 1 ("CUSTOM"),
     * COLOR_TEMP 2, DNR 3 and ASPECTRATIO 5. "TRANSPARENCY" at index 4 has no named index.
     * PICTURE_MENU_SELECT_OPTIONS is true only for indices 0 and 1.
     */
    public static final String[] PICTURE_MENU_NAMES =
        {"PRESET", "CUSTOM", "COLOR_TEMPERATURE", "DNR", "TRANSPARENCY",
         "ASPECT_RATIO"};
    /**
     * Three entries. AUDIO_SETTINGS_PROGRESSBAR_BOUNDS and BALANCE_PROGRESSBAR_BOUNDS are separate
     * rectangles with identical numbers, so the balance bar and the other two bars start out the
     * same size.
     */
    public static final String[] AUDIO_SETTINGS_MENU_NAMES =
        {"BASS", "TREBLE", "BALANCE"};
    /**
     * Three entries with no matching boolean array here; AUDIO_MENU_SELECT_OPTIONS holds false for
     * "DOLBY_DIGITAL" at index 4.
     */
    public static final String[] DOLBY_DIGITAL_OPTIONS =
        {"PROLOGIC", "DUAL_LEFT", "DUAL_RIGHT"};
    /**
     * Same two strings as TOGGLE_NAMES, in the same order, but a distinct array object. A write to
     * one array's element is not seen through the other.
     */
    public static final String[] AUTO_VOLUME_OPTIONS = {"ON", "OFF"};
    /**
     * The first two entries repeat TOGGLE_NAMES, and a third option follows, so index 2 exists
     * only in this array.
     */
    public static final String[] CAPTION_OPTIONS = {"ON", "OFF", "ON_WHEN_MUTED"};
    /**
     * Three locations, against two entries in COUNTRY_NAMES. The two arrays cannot share an index
     * for "CANADA", because here it is split into two entries.
     */
    public static final String[] LOCATION_NAMES =
        {"USA", "CANADA_FRENCH", "CANADA_ENGLISH"};
    /**
     * Three zones, against seven in USA_TIME_ZONE_NAMES. An index taken from one list can fall
     * outside the other.
     */
    public static final String[] CANADA_TIME_ZONE_NAMES =
        {"SST", "NST", "YST"};
    /**
     * Matched with FAVORITE_MENU_SELECT_OPTIONS, which holds true, false, true, so only "RENAME"
     * gets false.
     */
    public static final String[] FAVORITE_MENU_NAMES =
        {"CUSTOM", "RENAME", "DEFAULT_LIST"};
    /**
     * "ALL_CHANNEL_LIST" takes index 0, so list A is at index 1 here but at index 0 in
     * SELECT_NAMES. Moving between the two arrays needs an offset of one.
     */
    public static final String[] FAVORITE_NAMES =
        {"ALL_CHANNEL_LIST", "LIST_A", "LIST_B", "LIST_C", "LIST_D", "LIST_E"};
    /**
     * Three entries, matched with AUTO_TUNE_MENU_SELECT_OPTIONS, whose three flags are all true.
     */
    public static final String[] AUTO_TUNE_MENU_NAMES =
        {"SIGNAL", "MODE", "SCAN"};
    /**
     * Adding either step to a value moves it by one in that direction. For example, 50 +
     * DECREMENT_VALUE gives 49 and 50 + INCREMENT_VALUE gives 51.
     */
    public static final int INCREMENT_VALUE = 1;
    public static final int DECREMENT_VALUE = -1;
    /**
     * 9999 lies above every range bounded in this interface, such as 0 to 100, 15 to 180 and 0 to
     * 255.
     */
    public static final int DUMMY_VALUE = 9999;
    /*
     * for program lock font.
    */
    public static final Font LABEL_FONT_PLOCK = new Font("TiresiasScreenfont",
            Font.BOLD, ChangeResolution.changeXCoordinate(26));
    /*
     * for mpaa label.
     */
    public static final Font LABEL_FONT_MPAA = new Font("TiresiasScreenfont",
            Font.BOLD, ChangeResolution.changeXCoordinate(36));
    /*
     *  for common font.
    */
    public static final Font LABEL_FONT = new Font("TiresiasScreenfont",
            Font.BOLD, ChangeResolution.changeXCoordinate(24));
    /*
     * for focused text.
    */
    public static final Font TEXT_FOCUS_FONT = new Font("TiresiasScreenfont",
            Font.BOLD, ChangeResolution.changeXCoordinate(27));
    /*
     * for key labels.
    */
    public static final Font KEY_FONT = new Font("TiresiasScreenfont",
            Font.BOLD, ChangeResolution.changeXCoordinate(20));
    /**
     * The highlighted variant below uses the same family and style at size 22 instead of 16, so a
     * label switching between the two fonts grows.
     */
    public static final Font GRAPHIC_BUTTON_LABEL_FONT = new Font(
            "TiresiasScreenfont", Font.BOLD, ChangeResolution.changeXCoordinate(16)); 
    /**
     * Same base size, 24, as LABEL_FONT, but with Font.ITALIC in place of Font.BOLD, so the two
     * differ in style only.
     */
    public static final Font LABEL_FONT_ITALIC = new Font("TiresiasScreenfont",
            Font.ITALIC, ChangeResolution.changeXCoordinate(24));
    public static final Font GRAPHIC_BUTTON_LABEL_FONT_HILITE = new Font(
            "TiresiasScreenfont", Font.BOLD, ChangeResolution.changeXCoordinate(22));

    /**
     * Menu Names .
     */
    public static final String[] SETUP_MENU_NAMES = RAPPConstant.SETUP_MENU_NAMES;

    /**
     * Boolean values indicating whether Setup sub menu have to be selected or
     * not
     */
    public static final boolean[] SETUP_MENU_SELECT_OPTIONS = RAPPConstant.SETUP_MENU_SELECT_OPTIONS;

    /**
     * Image names .
     */
    public static final String INITIAL_SETUP_BACKGROUND_IMAGE =
        "/images/bg_canon_logo.png";
    /**
     * Seven entries in MENU_NAMES order. Each name ending in _01 here has a partner ending in _02
     * at the same index in IMAGES_NOT_FOCUSSED.
     */
    public static final String[] IMAGES_FOCUSSED =
        {"picture_01", "audio_01", "setup_01", "fav_01", "parental_01",
         "vid_audio_01", "applctns_01"};
    /**
     * It must keep the same length and order as IMAGES_FOCUSSED so that one menu index selects
     * both images of a pair.
     */
    public static final String[] IMAGES_NOT_FOCUSSED =
        {"picture_02", "audio_02", "setup_02", "fav_02", "parental_02",
         "vid_audio_02", "applctns_02"};
    /**
     * Five entries in the order of CUSTOMISE_LABEL_NAMES and of COLOR_POS through TINT_POS (0 to
     * 4). For example, index 3 gives the sharpness icon.
     */
    public static final String[] ICON_NAMES_DRK_BLUE =
        {"colour_icon_drk_blu", "brightness_icon_drk_blu",
         "contrast_icon_drk_blu",
         "sharpns_icon_drk_blu", "tint_icon_drk_blu"};
    /**
     * This is the lighter partner of ICON_NAMES_DRK_BLUE, with the same five positions in the same
     * order.
     */
    public static final String[] ICON_NAMES_LITE_BLUE =
        {"colour_icon_lite_blu", "brightness_icon_lite_blu",
         "contrast_icon_lite_blu",
         "sharpns_icon_lite_blu", "tint_icon_lite_blu"};
    /**
     * Interface fields are implicitly public, static and final, so this is a constant even without
     * the final keyword. 255 is the largest alpha that java.awt.Color accepts, meaning fully
     * opaque.
     */
    public static int alphaValue = 255;
    /**
     * The bounds select ASPECT_RATIO entries 2 to 6, from "4:3" to "Square", and skip indices 0
     * and 1. Index 6 is the last element of the 7-element array.
     */
    public static final int MIN_ASPECT_RATIO_INDEX = 2;
    public static final int MAX_ASPECT_RATIO_INDEX = 6;
    /**
     * Aspect Ratio key name values.
     */
    public static final String ASPECT_RATIO[] =
        {"", "", "4:3", "16:9", "2.21:1", "14:9", "Square"};
    /**
     * The same RGB (30, 47, 151) is used again as SELECTION_BUTTON_BGCOLOR_NON_HILITE,
     * hgBUTTON_BACKGROUND_COLOR and DATE_BG_CLR. These are distinct objects, so Color.equals is
     * true between them while == is false.
     */
    public static final Color CONTAINER_BGCLR_NON_HILITE = new Color(30, 47,
            151);
    /**
     * Equal in value to Color.white and to several other white fields built with new Color(255,
     * 255, 255), each a separate object.
     */
    public static final Color CONTAINER_FGCOLOR = new Color(255, 255, 255);
    /**
     * Selection Button Foreground Color.
     */
    public static final Color SELECTION_BUTTON_FGCOLOR = new Color(255, 255,
            255);
    /**
     * Text Button Background Color.
     */
    public static final Color TEXT_BUTTON_BGCOLOR = Color.white;
    /**
     * Text Button Foreground Color.
     */
    public static final Color TEXT_BUTTON_FGCOLOR = Color.black;
    /**
     * Color Gray.
     */
    public static final Color TEXT_COLOR_GRAY = Color.gray;
    /**
     * Color to highlight Selected items in a List.
     */
    public static final Color COLOR_YELLOW = Color.yellow;

    /**
     * Color to highlight last menu.
     */
    public static final Color LAST_MENU_HILITE_COLOR = new Color(247, 213, 108);
    /**
     * Container border gray color.
     */
    public static final Color CONTAINER_BORDER_COLOR_GRAY = new Color(184, 195,
            191);
    /**
     * Selection Button Background Color, for non highlight .
     */
    public static final Color SELECTION_BUTTON_BGCOLOR_NON_HILITE = new Color(
            30,
            47, 151);
    /**
     * Arrow button Color.
     */
    public static final Color ARROW_COLOR = new Color(250, 216, 0);
    /**
     * CONTAINER Background Color, for highlight .
     */
    public static final Color CONTAINER_BGCLR_HILITE = new Color(91, 111, 244);
    /**
     * Selection Button Background Color, for highlight .
     */
    public static final Color SELECTION_BUTTON_BGCOLOR_HILITE = new Color(
            91, 111, 244);
    /*
     * CONTAINER BORDER COLOR GOLD.
    */
    public static final Color CONTAINER_BORDER_COLOR_GOLD = new Color(236,
            184,
            30);
    /*
     * CONTAINER BORDER COLOR GREEN.
     */
    public static final Color CONTAINER_BORDER_COLOR_GREEN = new Color(133,
            182, 0);
    /**
     * Rectangle to contain all the Second Level menus.
     */
    public static final Rectangle SECOND_LEVEL_MENU_BOUNDS = new Rectangle(
            ChangeResolution.changeXCoordinate(586),
            ChangeResolution.changeYCoordinate(142),
            ChangeResolution.changeXCoordinate(1500),
            ChangeResolution.changeYCoordinate(796));
    /**
     * Height of the Second level menu and second panel image i.e dark and light
     * blue rectangle.
    */
    public static final int MAIN_PANEL_SECOND_IMAGE_HEIGHT =
        ChangeResolution.changeYCoordinate(796);
    /**
    * Width of the Second level menu and second panel image i.e dark and light
    * blue rectangle.
    */
    public static final int MAIN_PANEL_SECOND_IMAGE_WIDTH =
        ChangeResolution.changeXCoordinate(338);
    /**
    * Height of One button in Level1 panel.
    */
    public static final int LEVEL1_BUTTON_HEIGHT =
        ChangeResolution.changeYCoordinate(36);
    /**
    * Vertical Gap between buttons.
    */
    public static final int MAIN_MENU_VERTICAL_GAP =
        ChangeResolution.changeYCoordinate(30);
    /*
     * vertical gap between button.
    */
    public static final int TIME_MENU_VERTICAL_GAP =
        ChangeResolution.changeYCoordinate(20);
    /**
    * Rectangle contains one of the Level1 Menu Button.
    */
    public static final Rectangle LEVEL1_BUTTONS_BOUNDS = new Rectangle(
            ChangeResolution.changeXCoordinate(40),
            ChangeResolution.changeYCoordinate(55),
            ChangeResolution.changeXCoordinate(265),
            ChangeResolution.changeYCoordinate(36));
    /**
     * Rectangle contains one of the Level(n)t Menu Button.
     */
    public static final Rectangle LEVELT1_BUTTONS_BOUNDS = new Rectangle(
            ChangeResolution.changeXCoordinate(28),
            ChangeResolution.changeYCoordinate(35),
            ChangeResolution.changeXCoordinate(265),
            ChangeResolution.changeYCoordinate(36));
    /**
     * Rectangle containing selected option of Level(n)t1 Buttons.
     */
    public static final Rectangle LEVELT2_BUTTONS_BOUNDS = new Rectangle(
            ChangeResolution.changeXCoordinate(220),
            ChangeResolution.changeYCoordinate(35),
            ChangeResolution.changeXCoordinate(150),
            ChangeResolution.changeYCoordinate(26));
    /**
     * Rectangle contains one of the Level(n)t Menu Button.
     */
    public static final Rectangle LEVELT3_BUTTONS_BOUNDS = new Rectangle(
            ChangeResolution.changeXCoordinate(28),
            ChangeResolution.changeYCoordinate(108),
            ChangeResolution.changeXCoordinate(265),
            ChangeResolution.changeYCoordinate(36));
    /**
     * Rectangle contains one of the Level(n)t Menu Button.
     */
    public static final Rectangle LEVELTZ_BUTTONS_BOUNDS = new Rectangle(
            ChangeResolution.changeXCoordinate(28),
            ChangeResolution.changeYCoordinate(35),
            ChangeResolution.changeXCoordinate(200),
            ChangeResolution.changeYCoordinate(36));
    /**
     * Width of the image .
     */
    public static final int SUB_PANEL_IMAGE_WIDTH =
        ChangeResolution.changeXCoordinate(391);
    /**
     * Height of the image .
    */
    public static final int SUB_PANEL_IMAGE_HEIGHT =
        ChangeResolution.changeYCoordinate(306);
    /**
     * Width of the image .
    */
    public static final int SUB_PANEL_IMAGE_FOR_TWO_WIDTH =
        ChangeResolution.changeXCoordinate(391);
    /**
    * Height of the image .
    */
    public static final int SUB_PANEL_IMAGE_FOR_TWO_HEIGHT =
        ChangeResolution.changeYCoordinate(151);
    /**
     * Width of One button in Level2 panel.
    */
    public static final int LEVEL2_BUTTON_WIDTH =
        ChangeResolution.changeXCoordinate(321);
    /**
     * Height of One button in Level2 panel.
    */
    public static final int LEVEL2_BUTTON_HEIGHT =
        ChangeResolution.changeYCoordinate(36);
    /**
     * 30 wider than LEVEL2_BUTTON_WIDTH before scaling (351 against 321), while both pass through
     * changeXCoordinate.
     */
    public static final int TRACK_OPTION_BUTTON_WIDTH =
        ChangeResolution.changeXCoordinate(351);
    /**
    * Width of Level2 arrow button.
    */
    public static final int LEVEL2_ARROW_WIDTH =
        ChangeResolution.changeXCoordinate(19);
    /**
     * Height of Level2 arrow button.
    */
    public static final int LEVEL2_ARROW_HEIGHT =
        ChangeResolution.changeYCoordinate(38);
    /**
     * Horizontal gap of Level2 arrow button.
    */
    public static final int LEVEL2_ARROW_GAP =
        ChangeResolution.changeXCoordinate(30);
    /**
     * Rectangle containing Level1 Buttons.
     */
    public static final Rectangle LEFT_PANEL_BOUNDS = new Rectangle(
            ChangeResolution.changeXCoordinate(70),
            ChangeResolution.changeYCoordinate(142),
            ChangeResolution.changeXCoordinate(180),
            ChangeResolution.changeYCoordinate(796));
    /**
     * Width of the image in Level1 panel .
     */
    public static final int MENU_ICON_WIDTH =
        ChangeResolution.changeXCoordinate(145);
    /**
     * Height of the image in Level1 panel .
    */
    public static final int MENU_ICON_HEIGHT =
        ChangeResolution.changeYCoordinate(105);
    /**
     * Horizontal Gap between the Right and Left Arrow buttons.
    */
    public static final int LEVEL1_ARROW_GAP =
        ChangeResolution.changeXCoordinate(66);
    /**
     * Vertical Gap between the Right and Left Arrow buttons.
    */
    public static final int LEVEL1_ARROW_VGAP =
        ChangeResolution.changeYCoordinate(25);
    /**
     * Height of the Right and Left Arrow buttons.
     */
    public static final int LEVEL1_ARROW_HEIGHT =
        ChangeResolution.changeYCoordinate(56);
    /**
    * Width of the Right and Left Arrow buttons.
    */
    public static final int LEVEL1_ARROW_WIDTH =
        ChangeResolution.changeXCoordinate(19);
    /**
     * Before scaling, the panel is 390 wide, one pixel less than SUB_PANEL_IMAGE_WIDTH (391).
     */
    public static final int CUSTOM_PANEL_HEIGHT =
        ChangeResolution.changeYCoordinate(563);
    public static final int CUSTOM_PANEL_WIDTH =
        ChangeResolution.changeXCoordinate(390);
    public static final int EDIT_CONTAINER_HEIGHT =
        ChangeResolution.changeXCoordinate(100);
    /**
     * Before scaling, x 4 + width 380 ends at 384, within CUSTOM_PANEL_WIDTH (390).
     */
    public static final Rectangle CUSTOM_PROGRESS_CONTAINER_BOUNDS =
        new Rectangle(ChangeResolution.changeXCoordinate(4),
                      ChangeResolution.changeYCoordinate(27),
                      ChangeResolution.changeXCoordinate(380),
                      ChangeResolution.changeYCoordinate(90));
    /**
     * Before scaling it covers x 10 to 370 and y 30 to 90, narrower and shorter than the custom
     * progress container.
     */
    public static final Rectangle EDIT_PROGRESS_CONTAINER_BOUNDS =
        new Rectangle(ChangeResolution.changeXCoordinate(10),
                      ChangeResolution.changeYCoordinate(30),
                      ChangeResolution.changeXCoordinate(360),
                      ChangeResolution.changeYCoordinate(60));
    /**
     * Same value, 12, as AUDIO_SETTINGS_PROGRESS_GAP, but a separate field, so the two gaps can
     * drift apart.
     */
    public static final int CUSTOM_PROGRESS_GAP =
        ChangeResolution.changeXCoordinate(12);
    /**
     * Before scaling, the icon covers x 18 to 50. CUSTOM_PROGRESSBAR_BOUNDS starts at 65, leaving
     * 15 pixels between icon and bar.
     */
    public static final Rectangle CUSTOM_PROGRESS_ICON_BOUNDS =
        new Rectangle(ChangeResolution.changeXCoordinate(18),
                      ChangeResolution.changeYCoordinate(28),
                      ChangeResolution.changeXCoordinate(32),
                      ChangeResolution.changeYCoordinate(33));
    /**
     * Before scaling, the icon covers x 12 to 44. EDIT_PROGRESSBAR_BOUNDS starts at 60, leaving 16
     * pixels between them.
     */
    public static final Rectangle EDIT_PROGRESS_ICON_BOUNDS =
        new Rectangle(ChangeResolution.changeXCoordinate(12),
                      ChangeResolution.changeYCoordinate(5),
                      ChangeResolution.changeXCoordinate(32),
                      ChangeResolution.changeYCoordinate(33));
    /**
     * Before scaling, the bar covers x 65 to 315, inside the 384-pixel right edge of
     * CUSTOM_PROGRESS_CONTAINER_BOUNDS.
     */
    public static final Rectangle CUSTOM_PROGRESSBAR_BOUNDS =
        new Rectangle(ChangeResolution.changeXCoordinate(65),
                      ChangeResolution.changeYCoordinate(35),
                      ChangeResolution.changeXCoordinate(250),
                      ChangeResolution.changeYCoordinate(15));
    /**
     * The bar has the same 250 by 15 size as the custom bar, placed at (60, 13) instead of (65,
     * 35).
     */
    public static final Rectangle EDIT_PROGRESSBAR_BOUNDS =
        new Rectangle(ChangeResolution.changeXCoordinate(60),
                      ChangeResolution.changeYCoordinate(13),
                      ChangeResolution.changeXCoordinate(250),
                      ChangeResolution.changeYCoordinate(15));
    /**
     * A plain 0 rather than a ChangeResolution call, unlike the y position and the offsets that
     * follow.
     */
    public static final int SECOND_CONTAINER_XPOS = 0;
    public static final int SECOND_CONTAINER_YPOS =
        ChangeResolution.changeYCoordinate(60);
    /**
     * Same scaled 60 as SECOND_CONTAINER_YPOS and CTRY_CONTAINER_Y_POS. These are three fields,
     * each computed separately at initialization.
     */
    public static final int CONTAINER_VER_OFFSET = ChangeResolution.changeYCoordinate(60);
    /**
     * The 5 and 4 match the SETUPSCAN_CONTAINER_* and CTRY_CONTAINER_* offsets. In those two the
     * height offset is a plain 4, while here both offsets pass through ChangeResolution.
     */
    public static final int SECOND_CONTAINER_WIDTH_OFFSET =
        ChangeResolution.changeXCoordinate(5);
    public static final int SECOND_CONTAINER_HEIGHT_OFFSET =
        ChangeResolution.changeYCoordinate(4);
    /**
     * Before scaling, (3, 2) is the same origin as ACTIVEMENUBOUND, PRESET_RECT and
     * COLOR_TEMP_RECT, which compute theirs separately.
     */
    public static final int ITEM_RECT_XPOS =
        ChangeResolution.changeXCoordinate(3);
    /**
     * Both preferred-language rows share this scaled y of 2 with ITEM_RECT_YPOS.
     */
    public static final int FIRST_PREFERRED_BUTTON_RECT_YPOS =
        ChangeResolution.changeYCoordinate(2);
    public static final int SECOND_PREFERRED_BUTTON_RECT_YPOS =
        ChangeResolution.changeYCoordinate(2);
    public static final int ITEM_RECT_YPOS =
        ChangeResolution.changeYCoordinate(2);
    public static final int MENU_RECT_XPOS =
        ChangeResolution.changeXCoordinate(20);
    public static final int MENU_RECT_YPOS =
        ChangeResolution.changeYCoordinate(20);
    /**
     * Before scaling, 392 is one more than SUB_PANEL_IMAGE_WIDTH (391), so a third container
     * placed here begins just right of a sub panel that starts at 0.
     */
    public static final int THIRD_CONTAINER_XPOS =
        ChangeResolution.changeXCoordinate(392);
    /**
     * Before scaling the panel is 330 by 324. AUDIO_SETTINGS_PROGRESS_PANEL_BOUNDS, at x 10 and
     * 310 wide, ends at 320, inside that width.
     */
    public static final int AUDIO_SETTINGS_PANEL_HEIGHT =
        ChangeResolution.changeYCoordinate(324);
    public static final int AUDIO_SETTINGS_PANEL_WIDTH =
        ChangeResolution.changeXCoordinate(330);
    public static final int EQUALIZER_PANEL_WIDTH =
        ChangeResolution.changeYCoordinate(330);
    public static final int EQUALIZER_PANEL_HEIGHT =
        ChangeResolution.changeXCoordinate(324);
    /**
     * Before scaling, 782 equals SETUPSCAN_CONTR_WIDTH, which stays unscaled.
     */
    public static final int AUDIO_TRACK_PANEL_WIDTH =
        ChangeResolution.changeXCoordinate(782);
    public static final int AUDIO_TRACK_PANEL_HEIGHT =
        ChangeResolution.changeXCoordinate(300);
    /**
     * Before scaling, the panel covers x 10 to 320 and y 20 to 105.
     */
    public static final Rectangle AUDIO_SETTINGS_PROGRESS_PANEL_BOUNDS =
        new Rectangle(ChangeResolution.changeXCoordinate(10),
                      ChangeResolution.changeYCoordinate(20),
                      ChangeResolution.changeXCoordinate(310),
                      ChangeResolution.changeYCoordinate(85));
    public static final int AUDIO_SETTINGS_PROGRESS_GAP =
        ChangeResolution.changeXCoordinate(12);
    /**
     * Before scaling, the bar covers x 25 to 260. BALANCE_PROGRESSBAR_BOUNDS repeats these exact
     * numbers as a separate object.
     */
    public static final Rectangle AUDIO_SETTINGS_PROGRESSBAR_BOUNDS =
        new Rectangle(ChangeResolution.changeXCoordinate(25),
                      ChangeResolution.changeYCoordinate(35),
                      ChangeResolution.changeXCoordinate(235),
                      ChangeResolution.changeYCoordinate(15));
    /**
     * Identical numbers to AUDIO_SETTINGS_PROGRESSBAR_BOUNDS. Rectangle has public mutable fields,
     * so changing this shared instance changes what every reader sees, but not the other
     * rectangle.
     */
    public static final Rectangle BALANCE_PROGRESSBAR_BOUNDS =
        new Rectangle(ChangeResolution.changeXCoordinate(25),
                      ChangeResolution.changeYCoordinate(35),
                      ChangeResolution.changeXCoordinate(235),
                      ChangeResolution.changeYCoordinate(15));
    /**
     * LAST_MENU_WIDTH and LAST_MENU_HEIGHT feed ACTIVEMENUBOUND, PRESET_RECT and COLOR_TEMP_RECT.
     * Java rejects a forward reference by simple name in these initializers, so they must stay
     * declared above those fields.
     */
    public static final int LAST_MENU_WIDTH =
        ChangeResolution.changeXCoordinate(344);
    public static final int LAST_MENU_HEIGHT =
        ChangeResolution.changeYCoordinate(40);
    /**
     * This value enters SLEEP_CONTAINER_BOUNDS, once for each entry of SLEEP_TIMERS_MENU_NAMES.
     */
    public static final int LAST_BUTTON_HEIGHT =
        ChangeResolution.changeYCoordinate(60);
    public static final int FIRST_MENU_WIDTH =
        ChangeResolution.changeXCoordinate(144);
    /**
     * Shares its origin (100, 145) with INITIAL_SETUP_SCREEN_BOUNDS but is 345 wide against 1400,
     * so it covers only the left part of that area.
     */
    public static final Rectangle INITIAL_SETUP_FIRST_MENU_BOUNDS =
        new Rectangle(ChangeResolution.changeXCoordinate(100),
                      ChangeResolution.changeYCoordinate(145),
                      ChangeResolution.changeXCoordinate(345),
                      ChangeResolution.changeYCoordinate(470));
    public static final Rectangle INITIAL_SETUP_SCREEN_BOUNDS =
        new Rectangle(ChangeResolution.changeXCoordinate(100),
                      ChangeResolution.changeYCoordinate(145),
                      ChangeResolution.changeXCoordinate(1400),
                      ChangeResolution.changeYCoordinate(800));
    /**
     * Matched with PICTURE_MENU_NAMES, six entries. True only for "PRESET" and "CUSTOM".
     */
    public static final boolean[] PICTURE_MENU_SELECT_OPTIONS = { true, true,
        false, false, false, false };
    /**
     * Matched with AUDIO_MENU_NAMES, seven entries. True only at index 1, "AUDIO_SETTINGS", and
     * index 6, "AUDIO_TRACK_OPTIONS".
     */
    public static final boolean[] AUDIO_MENU_SELECT_OPTIONS = { false, true,
        false, false, false, false, true };
    /**
     * Two flags for the two entries of AUDIO_TRACK_MENU_NAMES, both true.
     */
    public static final boolean[] AUDIO_TRACK_MENU_SELECT_OPTIONS = { true,
        true };
    /**
     * Matched with SCAN_OPTIONS_NAMES. Only index 2, "START_SCAN", is true.
     */
    public static final boolean[] SCAN_TYPE_SELECT_OPTIONS = { false, false,
        true };
    /**
     * Two flags, both true, for the two DEFAULT_OPTIONS_NAMES entries.
     */
    public static final boolean[] DEFAULT_SELECT_OPTIONS = { true, true };
    public static final boolean[] TIMER_MENU_SELECT_OPTIONS = { true, true, true };
    public static final boolean[] ON_TIMER_MENU_SELECT_OPTIONS =
        {true, true, true, true, true, true};
    /**
     * Three flags for the three entries of ON_TIMERS_MENU_NAMES_REMAINING.
     */
    public static final boolean[] ON_TIMER_MENU_REMAINING_SELECT_OPTIONS =
        {true, true, true};
    public static final boolean[] OFF_TIMER_MENU_SELECT_OPTIONS =
        {true, true, true, true};
    /**
     * Two flags for the two entries of SLEEP_TIMERS_MENU_NAMES.
     */
    public static final boolean[] SLEEP_TIMER_MENU_SELECT_OPTIONS =
        {true, true};
    public static final boolean[] TIMER_FAVORITES_MENU_NAMES_SELECT_OPTIONS =
        {false, false, false, false, false, false, false};
    /**
     * Matched with FAVORITE_MENU_NAMES. Index 1, "RENAME", is the only false entry.
     */
    public static final boolean[] FAVORITE_MENU_SELECT_OPTIONS = { true, false,
        true };
    /**
     * Three flags, all true, for the three entries of INITIAL_SETUP_MENU_NAMES.
     */
    public static final boolean[] INITIAL_SETUP_MENU_SELECT_OPTIONS = { true,
        true, true };
    public static final boolean[] AUTO_TUNE_MENU_SELECT_OPTIONS = { true, true,
        true };
    /**
     * A plain assignment, so this is the same array object as
     * RAPPConstant.PARENTAL_SELECT_OPTIONS. Its length and contents are whatever that class holds,
     * and a write through either name shows through both.
     */
    public static final boolean[] PARENTAL_SELECT_OPTIONS =
        RAPPConstant.PARENTAL_SELECT_OPTIONS;
    
    /**
     * Two flags for "MPAA" and "US_TV_Program" in PROGRAM_LOCK_NAMES.
     */
    public static final boolean[] PROGRAM_LOCK_SELECT_OPTIONS = { true, true };
    /**
     * Seven flags, one for each entry of US_TV_PROGRAM_RATINGS_NAMES.
     */
    public static final boolean[] US_TV_PROGRAM_RATING_SELECT_OPTIONS = {
        true, true,
        true, true,
        true, true,
        true };
    public static final boolean[] US_TV_PROGRAM_SUB_RATING_SELECT_OPTIONS = {
        true,
        true, true,
        true, true };
    /**
     * 7 rows by 5 columns, matching the lengths of US_TV_PROGRAM_RATINGS_NAMES and
     * US_TV_PROGRAM_SUB_RATINGS_NAMES. Read in those orders, "TV-Y7" enables only "FV", "TV-PG"
     * and "TV-14" enable "V", "S", "L" and "D", "TV-MA" enables "V", "S" and "L", and the other
     * three rows enable none.
     */
    public static final boolean[][] US_TV_PROGRAM_SUB_RATING_ALL_SELECT_OPTIONS2 = {
        { false,
          false,
          false,
          false,
          false },
        { false,
          false,
          false,
          false,
          false },
        { true,
          false,
          false,
          false,
          false },
        { false,
          false,
          false,
          false,
          false },
        { false,
          true,
          true,
          true,
          true },
        { false,
          true,
          true,
          true,
          true },
        { false,
          true,
          true,
          true,
          false } };
    /**
     * Three flags, all true, for the three entries of PHOTO_MENU_NAMES.
     */
    public static final boolean[] PHOTO_SELECT_OPTIONS = { true, true, true };
    /**
     * Two flags, both false. No String array of two names sits beside it here.
     */
    public static final boolean[] APPLICATIONS_SELECT_OPTIONS = { false,
        false };
    /**
     * Matched with TIME_SETTINGS_NAMES1: true, false, false, true.
     */
    public static final boolean[] TIME_SETTINGS_SELECT_OPTIONS = { true, false,
        false,
        true };
    /**
     * Six flags, all true, for the six entries of TIME_ZONE_NAMES.
     */
    public static final boolean[] TIME_ZONE_SELECT_OPTIONS = { true, true, true,
        true,
        true, true };
    /**
     * Two flags for TIME_FORMAT_NAMES, whose indices are INDEX_24HOUR (0) and INDEX_12HOUR (1).
     */
    public static final boolean[] TIME_FORMAT_SELECT_OPTIONS = { true, true };
    public static final int SELECTION_BUTTON_HORIZONTAL_ALIGHNMENT = 1;
    public static final int SELECTION_BTN_VERTICAL_ALIGNMENT = 4;
    public static final int TEXT_BUTTON_HORIZONTAL_ALIGNMENT = 1;
    public static final int TEXT_BUTTON_VERTICAL_ALIGNMENT = 4;
    /**
     * Compile-time int constants, so they can serve as case labels in a switch over key codes.
     */
    public static final int KEY_DOWN = 56;
    public static final int KEY_UP = 50;
    public static final int KEY_RIGHT = 54;
    public static final int KEY_LEFT = 52;
    public static final int KEY_SELECT = 53;
    public static final int KEY_ESCAPE = 10;
    public static final int KEY_PAGE_DOWN = 34;
    public static final int KEY_PAGE_UP = 33;
    public static final int KEY_COLOR_RED = 508;
    public static final int KEY_COLOR_GREEN = 507;
    public static final int KEY_COLOR_BLUE = 510;
    public static final int KEY_COLOR_YELLOW = 509;
    public static final String SW_NAME = "SW_NAME";
    /**
     * Declared long rather than int, so it can be compared with long time values without a cast.
     */
    public static final long VOLUME_TIMER_LIMIT = 2000;
    public static final Color LightBlue = new Color(136, 177, 233);
    /*
     * transparency values.
    */
    public static final String[] TRANSPARENCY_LEVEL_NAMES = { "LOW", "MEDIUM",
        "HIGH",
        "OPAQUE" };
    /*
     * set the dates separator.
     */
    public static final int SLASH = 0;
    /**
     * Three distinct codes, 0 to 2, for separators, kept apart from the date format codes below,
     * which reuse 0 to 5.
     */
    public static final int HYPHEN = 1;
    public static final int COLON = 2;
    /*
     * set the dates format..
     */
    public static final int DD_MM_YYYY = 0;
    /**
     * Six distinct codes from 0 to 5. The _YY forms carry two-digit years and the others four.
     */
    public static final int MM_DD_YYYY = 1;
    public static final int DD_MM_YY = 2;
    public static final int MM_DD_YY = 3;
    public static final int DD_MON_YYYY = 4;
    public static final int MON_DD_YYYY = 5;
    /**
     * Holds the same 2 as MAX_LENGTH_OF_HOUR_MINUTE_SECONDS_ENTRY. The two are separate constants,
     * so changing one leaves the other at 2.
     */
    public static final int MAX_LEN_OF_HR_MIN_SEC_ENTRY = 2;
    /**
     * The 24-hour range is 0 to 23 inclusive and the 12-hour range 1 to 12 inclusive. Midnight is
     * 0 in the first and has no 0 in the second.
     */
    public static final int MAX_HOUR_IN_24HOUR = 23;
    public static final int MIN_HOUR_IN_24HOUR = 0;
    public static final int MAX_HOUR_IN_12HOUR = 12;
    public static final int MIN_HOUR_IN_12HOUR = 1;
    /**
     * Minutes and seconds share the range 0 to 59, the same bounds as SEC_MIN and SEC_MAX further
     * down.
     */
    public static final int MAX_MINUTE_SECOND = 59;
    public static final int MIN_MINUTE_SECOND = 0;
    /**
     * These follow the order of TIME_FORMAT_NAMES, where "24_HOUR" is at 0 and "12_HOUR" at 1.
     */
    public static final int INDEX_24HOUR = 0;
    public static final int INDEX_12HOUR = 1;
    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int FOUR = 4;
    public static final int TEN = 10;
    /**
     * The container is 455 by 91 at (732, 880). In raw pixels that ends at x 1187 and y 971,
     * inside the 1920 by 1080 scene.
     */
    public static final int VOLUME_CONTAINER_X_COORDINATE = 732;
    public static final int VOLUME_CONTAINER_Y_COORDINATE = 880;
    public static final int VOLUME_CONTAINER_WIDTH = 455;
    public static final int VOLUME_CONTAINER_HEIGHT = 91;
    public static final int MUTE_CONTAINER_X_COORDINATE = 100;
    public static final int MUTE_CONTAINER_Y_COORDINATE = 40;
    public static final int MUTE_CONTAINER_WIDTH = 105;
    public static final int MUTE_CONTAINER_HEIGHT = 96;
    /**
     * The progress bar covers x 95 to 395. VOLUME_LEVEL_X_COORDINATE (410) starts 15 pixels later.
     */
    public static final int VOLUME_PROGRESSBAR_X_COORDINATE = 95;
    public static final int VOLUME_PROGRESSBAR_Y_COORDINATE = 34;
    public static final int VOLUME_PROGRESSBAR_WIDTH = 300;
    public static final int VOLUME_PROGRESSBAR_HEIGHT = 19;
    /**
     * The level box covers x 410 to 450, five pixels short of VOLUME_CONTAINER_WIDTH (455).
     */
    public static final int VOLUME_LEVEL_X_COORDINATE = 410;
    public static final int VOLUME_LEVEL_Y_COORDINATE = 33;
    public static final int VOLUME_LEVEL_WIDTH = 40;
    public static final int VOLUME_LEVEL_HEIGHT = 20;
    /**
     * Shifting BIT_ONE left by this position gives 1 << 15 = 32768 (0x8000), the mask for that
     * bit.
     */
    public static final int FRONTPANEL_KEY_BIT_POS = 15;
    public static final int BIT_ONE = 1;
    /*
     * picture settings color.
    */
    public static final Color PIC_SET_COLOR = new Color(255, 255, 255);
    /*
     * main menu item positions.
     */
    public static final int PICTURE_POS = 0x00;
    /**
     * The hex literals equal the indices of MENU_NAMES from "PICTURE" (0) to "APPLICATIONS" (6).
     * PHOTOVIDEO_BUTTON repeats the value of PHOTO_POS.
     */
    public static final int AUDIO_POS = 0x01;
    public static final int SETUP_POS = 0x02;
    public static final int FAVOURITE_POS = 0x03;
    public static final int PARENTAL_POS = 0x04;
    public static final int PHOTO_POS = 0x05;
    public static final int APPLICATION_POS = 0x06;
    /*
     * graphics button paramerters.
     */
    public static final Color hgBUTTON_FOREGROUND_COLOR = new Color(160, 160,
            160);
    /**
     * Same RGB as CONTAINER_BGCLR_NON_HILITE, in a separate Color object.
     */
    public static final Color hgBUTTON_BACKGROUND_COLOR = new Color(30, 47,
            151);
    /**
     * White for a focused menu button. The unfocused gray (160, 160, 160) below matches
     * hgBUTTON_FOREGROUND_COLOR in value.
     */
    public static final Color MENUBUTTONS_SETFOCOUS_COLOR = new Color(255, 255,
            255);
    public static final Color MENUBUTTONS_REMOVEFOCOUS_COLOR = new Color(160,
            160, 160);
    /*
     * for the password container.
     */
    public static final int PASSWORDCONTAINER_X_POS = 300;
    /**
     * The box covers x 300 to 700 and y 542 to 702. The height offset of 4 is held separately from
     * the height.
     */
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
    /**
     * 70 and 180 match the unscaled x and width of LEFT_PANEL_BOUNDS. This pair stays unscaled
     * while that rectangle passes through ChangeResolution.
     */
    public static final int BUTTONSCONTAINER_NEW_X_POS = 70;
    public static final int BUTTONSCONTAINER_WIDTH_OFFSET = 180;
    /**
     * The fourth java.awt.Color argument is alpha, and 0 makes the color fully transparent, so the
     * red component does not show.
     */
    public static final Color ARROW_BACKGROUND_COLOR = new Color(255, 0, 0, 0);
    public static final int ARROWBUTTON_X_POS = 0;
    public static final int ARROWBUTTON_Y_POS = 30;
    /**
     * The message box is at (20, 20) with height 40. MSG_BOX_X_POS, MSG_BOX_Y_POS and
     * MSG_BOX_HEIGHT further down use y 10 instead of 20.
     */
    public static final int MGSBOX_X_POS = 20;
    public static final int MSGBOX_Y_POS = 20;
    public static final int MGSBOX_WIDTH_OFFSET = 20;
    public static final int MSGBOX_HEIGHT = 40;
    /**
     * A fraction, not a pixel count. Multiplying an int by it yields a double that must be cast
     * back to int before it can be used as a coordinate.
     */
    public static final double HELPBOX_X_POS_OFFSET = 0.4;
    /**
     * Help box y is 110 here and 121 in HELP_BOX_Y_POS below. The two are independent fields.
     */
    public static final int HELPBOX_Y_POS = 110;
    public static final int HELPBOX_WIDTH_OFFSET = 20;
    public static final int HELPBOX_HEIGHT = 40;
    public static final int PASSWORDENTRY_X_POS = 120;
    /**
     * The step of 50 exceeds the entry width of 40 by 10, so boxes laid out at that step leave a
     * 10-pixel gap and do not overlap.
     */
    public static final int PASSWORDENTRY_X_POS_OFFSET = 50;
    public static final int PASSWORDENTRY_Y_POS = 70;
    public static final int PASSWORDENTRY_WIDTH = 40;
    public static final int PASSWORDENTRY_HEIGHT = 30;
    /**
     * Four pixels, the same as BUTTONS_GAPS and the container height offsets above.
     */
    public static final int RECT_Y_OFFSET = 4;
    public static final Color SINGLELINE_BACKGROUND_COLOR = new Color(255, 255,
            255);
    /**
     * TEXTBOX (200, 200, 210) and SUBMIT (195, 195, 205) differ by only 5 in each component.
     */
    public static final Color TEXTBOX_BACKGROUND_COLOR = new Color(200, 200,
            210);
    public static final Color SUBMIT_BACKGROUND_COLOR = new Color(195, 195,
            205);
    public static final Color KEYBORD_MODE_BACKGROUND_COLOR = new Color(255,
            255,
            170);
    /*
     * for the picture option edit container.
     */
    public static final int PICTUREEDITVIEW_X_POS = 700;
    public static final int PICTUREEDITVIEW_Y_POS = 880;
    public static final int PICTUREEDITVIEW_WIDTH = 500;
    public static final int PICTUREEDITVIEW_HEIGHT = 300;
    /**
     * Indices 0 to 4 follow CUSTOMISE_LABEL_NAMES and both ICON_NAMES_* arrays, so one index
     * selects a label and its two icons.
     */
    public static final int COLOR_POS = 0;
    public static final int BRIGHTNESS_POS = 1;
    public static final int CONTRAST_POS = 2;
    public static final int SHARPNESS_POS = 3;
    public static final int TINT_POS = 4;
    /**
     * The edit progress bar covers x 310 to 365 and y 5 to 39.
     */
    public static final int PICTURESETTINGSEDIT_PROGRESSBAR_X_POS = 310;
    public static final int PICTURESETTINGSEDIT_PROGRESSBAR_Y_POS = 5;
    public static final int PICTURESETTINGSEDIT_PROGRESSBAR_WIDTH = 55;
    public static final int PICTURESETTINGSEDIT_PROGRESSBAR_HEIGHT = 34;
    public static final int SLEEPTIME_OFFSET = 2;
    /*
     * ranges for the picture tuning.
     */
    public static final int COLOR_MAX = 100;
    /**
     * Every picture setting uses the same 0 to 100 range. Each *_TEST value is 1.
     */
    public static final int COLOR_MIN = 0;
    public static final int COLOR_TEST = 1;
    public static final int BRIGHTNESS_MAX = 100;
    public static final int BRIGHTNESS_MIN = 0;
    public static final int BRIGHTNESS_TEST = 1;
    public static final int CONTRACT_MAX = 100;
    public static final int CONTRACT_MIN = 0;
    public static final int CONTRACT_TEST = 1;
    public static final int SHARPNESS_MAX = 100;
    public static final int SHARPNESS_MIN = 0;
    public static final int SHARPNESS_TEST = 1;
    public static final int TINT_MAX = 100;
    public static final int TINT_MIN = 0;
    public static final int TINT_TEST = 1;
    /**
     * 105 is 5 above the 100 maximum of the picture settings ranges.
     */
    public static final int LEFT_KEYPRESS_MAX = 105;
    public static final int PICTURESETTINGS_PROGRESSBAR_X_POS = 320;
    public static final int PICTURESETTINGS_PROGRESSBAR_Y_POS = 28;
    /**
     * Default Options menu, Set Defaults, Reset to Factory screen width
     */
    public static final int DEFAULT_CONTAINER_WIDTH =
        ChangeResolution.changeXCoordinate(321);
    /**
     * Default Options menu, Set Defaults, Reset to Factory screen y position
     * offset from top
     */
    public static final int DEFAULTS_CONTNR_HEIGHT_OFFSET = 100;
    /**
     * Offset value for placing the Reset to Factory screen at the center of the
     * main container(initial x position of Reset to Factory screen)
     */
    public static final int SET_DEFAULT_XPOS_OFFSET = 40;
    /**
     * Main container starting y postion for Set Defaults menu
     */
    public static final int SET_DEFAULT_YPOS = 170;
    /**
     * Main container width for Set Defaults menu
     */
    public static final int SET_DEFAULT_WIDTH = 580;
    /**
     * Main container height for Set Defaults menu
     */
    public static final int SET_DEFAULT_HEIGHT = 180;
    /**
     * Reset Confirmation Container X position in Set Defaults menu
     */
    public static final int RESET_MESG_X_POS = 4;
    /**
     * Reset Confirmation Container Y position in Set Defaults menu
     */
    public static final int RESET_MESG_Y_POS = 25;
    /**
     * Reset Confirmation Container width in Set Defaults menu
     */
    public static final int RESET_MESG_WIDTH = 570;
    /**
     * Reset Confirmation Container height in Set Defaults menu
     */
    public static final int RESET_MESG_HEIGHT = 90;
    /**
     * OK Button X position
     */
    public static final int OK_MESG_X_POS = 15;
    /**
     * OK Button Y position
     */
    public static final int OK_MESG_Y_POS = 120;
    /**
     * OK Button width in Set Defaults menu
     */
    public static final int OK_MESG_WIDTH = 350;
    /**
     * OK Button height in Set Defaults menu
     */
    public static final int OK_MESG_HEIGHT = 30;
    /**
     * RETURN Button X position
     */
    public static final int RETURN_MESG_X_POS = 270;
    /**
     * RETURN Button Y position
     */
    public static final int RETURN_MESG_Y_POS = 120;
    /**
     * RETURN Button width in Set Defaults menu
     */
    public static final int RETURN_MESG_WIDTH = 300;
    /**
     * RETURN Button height in Set Defaults menu
     */
    public static final int RETURN_MESG_HEIGHT = 30;
    /**
     * Main container width for Setup or Scan menu
     */
    public static final int SETUPSCAN_CONTR_WIDTH = 782;
    /**
     * Main container height for Setup or Scan menu
     */
    public static final int SETUPSCAN_CONTR_HEIGHT = 680;
    /**
     * Main container width for timer option
     */
    public static final int TIMER_CONTR_WIDTH = 1200;
    /**
     * Main container height for timer option
     */
    public static final int TIMER_CONTR_HEIGHT = 800;
    /**
     * starting x position of reset password container
     */
    public static final int RESET_PSSWRD_XPOS =
        ChangeResolution.changeXCoordinate(30);
    /**
     * starting y position of reset password container
     */
    public static final int RESET_PSSWRD_YPOS =
        ChangeResolution.changeYCoordinate(170);
    /**
     * Key Code IGnore Limit in milisec.
    */
    public static final int KEYCODE_IGNORE_LIMIT_milisec = 100;
    /**
     * Declared final static instead of static final. The modifier order has no effect, and the
     * value equals PHOTO_POS.
     */
    public final static int PHOTOVIDEO_BUTTON = 0x05;
    /*
     * for the photo video.
     */
    public static final Color PHOTOALBUMVIEW_TITILE_FORE_CLR = new Color(255,
            255,
            255);
    /**
     * Alpha 0 again, so the color is fully transparent, as ARROW_BACKGROUND_COLOR is.
     */
    public static final Color PHOTOALBUMVIEW_ARROW_BUTTON_BGCLR = new Color(
            255,
            0, 0, 0);
    /**
     * The same 5, 15, 5 and 30 as TITLE_X_POS, TITLE_Y_POS, TITLE_WIDTH_OFFSET and TITLE_HEIGHT,
     * but declared separately.
     */
    public static final int PHOTOALBUMVIEW_TITLE_X_POS = 5;
    public static final int PHOTOALBUMVIEW_TITLE_Y_POS = 15;
    public static final int PHOTOALBUMVIEW_TITLE_WIDTH_OFFSET = 5;
    public static final int PHOTOALBUMVIEW_TITLE_HEIGHT = 30;
    public static final int PHOTOALBUMVIEW_ARROW_BUTTON_X_POS = 0;
    public static final int PHOTOALBUMVIEW_ARROW_BUTTON_Y_POS = 570;
    /**
     * CONTAINER_BGCLR and MIDDLE_CONTAINER_BGCLR are both (88, 110, 244), one green step below the
     * highlight color (91, 111, 244) used elsewhere.
     */
    public static final Color CONTAINER_BGCLR = new Color(88, 110, 244);
    public static final Color CH_TITLE_BUTTON_BGCLR = new Color(125, 135, 194);
    public static final Color MIDDLE_CONTAINER_BGCLR = new Color(88, 110, 244);
    public static final Color STATUS_BUTTUN_BGCLR = new Color(61, 68, 120);
    public static final Color CH_LOCK_BOTTOM_CONTAINER_BUTTON_FORE_CLR =
        new Color(255, 255, 255);
    public static final int CH_LOCK_MAIN_CONTAINER_X_POS = 0;
    public static final int CH_LOCK_MAIN_CONTAINER_Y_POS = 0;
    /**
     * Before scaling, the header is 776 by 120. MIDDLE_CONTAINER_Y_POS starts at 120, where this
     * height ends.
     */
    public static final int CH_LOCK_MAIN_CONTAINER_WIDTH =
        ChangeResolution.changeXCoordinate(776);
    public static final int CH_LOCK_MAIN_CONTAINER_HEIGHT =
        ChangeResolution.changeYCoordinate(120);
    public static final int CHLOCK_TITLE_X_POS =
        ChangeResolution.changeXCoordinate(180);
    public static final int CHLOCK_TITLE_Y_POS =
        ChangeResolution.changeYCoordinate(25);
    /**
     * Another fraction. Width times 0.6 gives a double, so the result needs a cast to int.
     */
    public static final double CHLOCK_TITLE_WIDTH_OFFSET = 0.6;
    public static final int CHLOCK_TITLE_HEIGHT =
        ChangeResolution.changeYCoordinate(50);
    public static final int CHLOCK_TITLE_TEXT_X_POS =
        ChangeResolution.changeXCoordinate(24);
    public static final int CH_TITLE_BUTTON_X_POS =
        ChangeResolution.changeXCoordinate(0);
    public static final int CH_TITLE_BUTTON_Y_POS =
        ChangeResolution.changeYCoordinate(80);
    public static final int CH_TITLE_BUTTON_WIDTH =
        ChangeResolution.changeYCoordinate(40);
    public static final int STATUS_TITLE_BUTTON_Y_POS =
        ChangeResolution.changeYCoordinate(80);
    public static final int STATUS_TITLE_BUTTON_WIDTH_OFFSET = 2;
    public static final int STATUS_TITLE_BUTTON_HEIGHT =
        ChangeResolution.changeYCoordinate(40);
    /**
     * Before scaling, x 1 + width 775 ends at 776, which equals CH_LOCK_MAIN_CONTAINER_WIDTH.
     */
    public static final int MIDDLE_CONTAINER_X_POS =
        ChangeResolution.changeXCoordinate(1);
    public static final int MIDDLE_CONTAINER_Y_POS =
        ChangeResolution.changeYCoordinate(120);
    public static final int MIDDLE_CONTAINER_WIDTH =
        ChangeResolution.changeXCoordinate(775);
    public static final int MIDDLE_CONTAINER_HEIGHT =
        ChangeResolution.changeYCoordinate(440);
    public static final int BOTTOM_CONTAINER_X_POS = 0;
    public static final int BOTTOM_CONTAINER_Y_POS =
        ChangeResolution.changeYCoordinate(549);
    public static final int BOTTOM_CONTAINER_HEIGHT =
        ChangeResolution.changeYCoordinate(87);
    public static final int LOAD_CONTAINER_X_POS = 1;
    public static final int DISPLAYTEXT_BUTTON_X_POS =
        ChangeResolution.changeXCoordinate(0);
    public static final int DISPLAYTEXT_BUTTON_Y_POS =
        ChangeResolution.changeYCoordinate(180);
    /**
     * At 0.95, a button sized from a 776 width would get 737.2, which int truncation makes 737.
     */
    public static final double DISPLAYTEXT_BUTTON_WIDTH_OFFSET = 0.95;
    public static final int DISPLAYTEXT_BUTTON_HEIGHT =
        ChangeResolution.changeYCoordinate(50);
    public static final int CH_LOCK_CONTAINER_X_POS = 0;
    public static final int CH_LOCK_CONTAINER_Y_POS = 0;
    /**
     * Arc width 50 against height 60. The offsets of 2 shrink the drawn shape by two pixels in
     * each dimension.
     */
    public static final int CH_LOCK_CONTAINER_ARC_WIDTH = 50;
    public static final int CH_LOCK_CONTAINER_HEIGHT = 60;
    public static final int CH_LOCK_CONTAINER_WIDTH_OFFSET = 2;
    public static final int CH_LOCK_CONTAINER_HEIGHT_OFFSET = 2;
    /**
     * Before scaling, x 1 + width 774 ends at 775, one pixel inside the 776-wide main container.
     */
    public static final int STATUS_BUTTON_X_POS =
        ChangeResolution.changeXCoordinate(1);
    public static final int STATUS_BUTTON_WIDTH =
        ChangeResolution.changeXCoordinate(774);
    public static final int STATUS_BUTTON_HEIGHT =
        ChangeResolution.changeYCoordinate(40);
    public static final int CH_LOCK_BOTTOM_CONTAINER_BUTTON_Y_POS =
        ChangeResolution.changeYCoordinate(30);
    public static final int CH_LOCK_BOTTOM_CONTAINER_BUTTON_HEIGHT =
        ChangeResolution.changeYCoordinate(35);
    public static final Color NAME_ENTRY_BGCLR = new Color(255, 255, 255);
    /**
     * The channel lock area covers y 10 to 646.
     */
    public static final int CHLOCK_CONTAINER_Y_POS = 10;
    public static final int CHLOCK_CONTAINER_HEIGHT = 636;
    /**
     * The program lock area is 1082 by 832 starting at y 60, so it ends at y 892.
     */
    public static final int PRGM_LOCK_CONTAINER_Y_POS = 60;
    public static final int PRGM_LOCK_CONTAINER_WIDTH = 1082;
    public static final int PRGM_LOCK_CONTAINER_HEIGHT = 832;
    public static final int PASSWORD_CONTAINER_Y_POS = 150;
    public static final int PASSWORD_CONTAINER_WIDTH_OFFSET = 50;
    public static final int PASSWORD_CONTAINER_HEIGHT_OFFSET = 4;
    public static final int MSG_BOX_X_POS = 20;
    public static final int MSG_BOX_Y_POS = 10;
    public static final int MSG_BOX_WIDTH_OFFSET = 20;
    public static final int MSG_BOX_HEIGHT = 40;
    public static final double HELP_BOX_X_POS_OFFSET = 0.4;
    public static final int HELP_BOX_Y_POS = 121;
    /**
     * The name entry covers y 45 to 75. NAME_CONFIRM_Y_POS (85) starts 10 pixels lower.
     */
    public static final int NAME_ENTRY_X_POS = 10;
    public static final int NAME_ENTRY_Y_POS = 45;
    public static final int NAME_CONFIRM_Y_POS = 85;
    public static final int NAME_ENTRY_WIDTH = 150;
    public static final int NAME_ENTRY_HEIGHT = 30;
    /**
     * Same 50 step and 40 width as the password entries, but starting at 170 instead of 120.
     */
    public static final int INITAL_ENTRY_X_POS = 170;
    public static final int INITAL_ENTRY_X_POS_OFFSET = 50;
    public static final int INITIAL_ENTRY_WIDTH = 40;
    public static final Color BOTTOM__CONTAINER_BGCLR = new Color(63, 68, 97);
    public static final int PRGMLOCKVIEW_BUTTONSCONTAINER_X_POS = 0;
    public static final int PRGMLOCKVIEW_BUTTONSCONTAINER_Y_POS = 25;
    /**
     * (25, 30) matches the raw origin of timerItemRTANGLE1 through timerItemRTANGLE4.
     */
    public static final int LEVEL2_BUTTON_X_POS = 25;
    public static final int LEVEL2_BUTTON_Y_POS = 30;
    /**
     * An MPAA rect at x 3, 265 wide, ends at 268, two pixels inside the 270-wide container.
     */
    public static final int MPAA_CONTAINER_Y_POS = 25;
    public static final int MPAA_CONTAINER_WIDTH = 270;
    public static final int MPAA_CONTAINER_HEIGHT = 323;
    public static final int MPAA_RECT_X_POS = 3;
    public static final int MPAA_RECT_Y_POS = 2;
    public static final int MPAA_RECT_WIDTH = 265;
    public static final int PRGM_CONTAINER_Y_POS = 25;
    /**
     * The program rect covers x 230 to 290 with y 30.
     */
    public static final int PRGM_RECT_X_POS = 230;
    public static final int PRGM_RECT_Y_POS = 30;
    public static final int PRGM_RECT_WIDTH = 60;
    public static final int RIGHT_CONTAINER_X_POS_OFFSET = 5;
    public static final int BOTTOM__CONTAINER_Y_POS = 516;
    public static final int TEXTBUTTON_RECT_WIDTH_OFFSET = 10;
    /**
     * The first program rect covers x 4 to 164. SUBRATING_RECT_X_POS (172) starts 8 pixels later,
     * and each sub-rating rect is 38 wide, the same as this rect's height.
     */
    public static final int PRGM_RECT1_X_POS = 4;
    public static final int PRGM_RECT1_Y_POS = 22;
    public static final int PRGM_RECT1_WIDTH = 160;
    public static final int PRGM_RECT1_HEIGHT = 38;
    public static final int SUBRATING_RECT_X_POS = 172;
    public static final int SUBRATING_RECT_WIDTH = 38;
    public static final int TEXTBUTTON_RECT_HEIGHT_OFFSET = 23;
    public static final int SUBRATING_RECT_NEW_X_POS = 16;
    public static final int SUBRATING_RECT_Y_POS_OFFSET = 61;
    public static final int COLOREDBUTTON_Y_POS = 30;
    public static final int COLOREDBUTTON_WIDTH = 35;
    public static final int RIGHCONTAINERTEXTBUTTON_RECT_WIDTH_OFFSET = 13;
    public static final int COLOREDBUTTON_NEW_Y_POS = 20;
    /**
     * 8 equals the length of MPAA_NAMES and 7 equals the length of US_TV_PROGRAM_RATINGS_NAMES.
     */
    public static final int SELECTIONBUTTONS_NOTLOCKED = 8;
    public static final int TEXTBUTTONS_NOTLOCKED = 7;
    /**
     * In ASCII, 48 is the code of '0', so a value from 0 to SINGLE_DIGIT_MAX plus 48 gives '0' to
     * '9'. Adding 55 to a value from 10 to 15 gives 65 to 70, the codes of 'A' to 'F'.
     */
    public static final int SINGLE_DIGIT_MAX = 9;
    public static final int ASCII_OF_ZERO = 48;
    public static final int HEX_CONVERSION_OFFSET = 55;
    /*
     * for the audio language
     */
    public static final int AUDIO_LANG_DATA_FETCH_TIMEOUT = 3000;
    /**
     * Buttons at x 2 and 314 wide end at 316, leaving two pixels on each side of the 318-pixel
     * AUDIO_LANG_WIDTH.
     */
    public static final int AUDIO_LANG_XPOS = 60;
    public static final int AUDIO_LANG_WIDTH = 318;
    public static final int AUDIO_LANG_BUTTON_HEIGHT = 40;
    /**
     * Initialized from another compile-time constant, so it is itself one and equals 40.
     */
    public static final int AUDIO_LANG_CONTAINER_MINIMUM_HEIGHT =
        AUDIO_LANG_BUTTON_HEIGHT;
    public static final int AUDIO_LANG_BUTTON_XPOS = 2;
    public static final int AUDIO_LANG_BUTTON_WIDTH = 314;
    public static final int AUDIO_LANG_TITLE_YPOS = 60;
    /**
     * A one-pixel separator at y 100. The first language button starts at y 102, leaving one empty
     * row between them.
     */
    public static final int AUDIO_LANG_TITLE_SEPARATOR_HEIGHT = 1;
    public static final int AUDIO_LANG_TITLE_SEPARATOR_X_POS = 2;
    public static final int AUDIO_LANG_TITLE_SEPARATOR_Y_POS = 100;
    public static final int AUDIO_LANG_TITLE_HEIGHT = 90;
    public static final int AUDIO_LANG_FIRST_BUTTON_Y_POS = 102;
    /**
     * Both indices must stay below AUDIO_LANG_LOCATOR_ARRAY_SIZE (2). Index 0 is video and index 1
     * is audio.
     */
    public static final int AUDIO_LANG_VIDEO_LOCATOR_INDEX = 0;
    public static final int AUDIO_LANG_AUDIO_LOCATOR_INDEX = 1;
    public static final int AUDIO_LANG_LOCATOR_ARRAY_SIZE = 2;
    /**
     * -1 can never equal an array index, so it cannot collide with any language position from 0 to
     * AUDIO_LANG_COUNT_MAX - 1.
     */
    public static final int AUDIO_LANG_COUNT_MAX = 10;
    public static final int CURRENT_AUDIO_LANG_NOT_AVAILABLE = -1;
    /**
     * Three distinct ids, 0 to 2, so each query result can be told apart by value.
     */
    public static final int FIRST_ASYNCH_RESULT = 0;
    public static final int SERVICE_DETAILS_QUERY = 1;
    public static final int SERVICE_COMPONENTS_QUERY = 2;
    public static final int ERROR_MESSAGE_CONTAINER_HEIGHT = 120;
    /**
     * 314 matches AUDIO_LANG_BUTTON_WIDTH. XPOS 348 plus 314 ends at 662.
     */
    public static final int ERROR_MESSAGE_CONTAINER_WIDTH = 314;
    public static final int CONTAINER_GAP = 30;
    public static final int BORDER_WIDTH = 5;
    public static final int ERROR_MESSAGE_CONTAINER_XPOS = 348;
    /**
     * The same 3000 as AUDIO_LANG_DATA_FETCH_TIMEOUT, but typed long.
     */
    public static final long AUDIO_LANGUAGE_ERROR_MESSAGE_TIME_OUT = 3000;
    public static final int SOURCE_SELECTION_TICK_X_POS_OFFSET = 20;
    public static final int SOURCE_SELECTION_TICK_Y_POS = 5;
    public static final int MIN_OFFSET = 1;
    /**
     * 7 equals the number of entries in MENU_NAMES and in both image name arrays.
     */
    public static final int IMAGEFOCUS_MAX = 7;
    /**
     * Number of character in password 4.
    */
    public static final int PASSWORD_DIGITS = 4;
    /**
     * Indices 0 to 3 cover PASSWORD_DIGITS (4) positions. Index 3 is the last digit.
     */
    public static final int PASSWORD_ENTRY_1 = 0;
    public static final int PASSWORD_ENTRY_2 = 1;
    public static final int PASSWORD_ENTRY_3 = 2;
    public static final int PASSWORD_ENTRY_4 = 3;
    public static final int USEREVENT_MODIFIER = -1;
    /**
     * Time for User Event.
    */
    public static final long USEREVENT_WHEN = 0;
    public static final int balanceRect2_X_POS =
        ChangeResolution.changeYCoordinate(0);
    public static final int balanceRect2_Y_POS =
        ChangeResolution.changeYCoordinate(28);
    public static final int balanceRect2_WIDTH =
        ChangeResolution.changeYCoordinate(35);
    public static final int balanceRect2_HEIGHT =
        ChangeResolution.changeYCoordinate(33);
    /*
     * for the timer option.
     */
    public static final int FIRST_ELEMENT = 0;
    /**
     * Indices 0 and 1 select the first two elements of a sequence.
     */
    public static final int SECOND_ELEMENT = 1;
    /**
     * x postition of Navigate Panel Menu.
    */
    public static final int TIMER_CONTAINER_MENU_XPOS =
        ChangeResolution.changeXCoordinate(321);
    /**
     * y position of Navigate Panel Menu.
    */
    public static final int TIMER_CONTAINER_MENU_YPOS =
        ChangeResolution.changeXCoordinate(241);
    /**
     * Identical numbers to defaultMenuRTANGLE. They are separate mutable Rectangle objects, so
     * changing one does not change the other.
     */
    public static final Rectangle timerMenuRTANGLE = new Rectangle(
            ChangeResolution.changeXCoordinate(35),
            ChangeResolution.changeYCoordinate(35),
            ChangeResolution.changeXCoordinate(260),
            ChangeResolution.changeYCoordinate(36));
    /**
     * Rectangle for default menu.
    */
    public static final Rectangle defaultMenuRTANGLE = new Rectangle(
            ChangeResolution.changeXCoordinate(35),
            ChangeResolution.changeYCoordinate(35),
            ChangeResolution.changeXCoordinate(260),
            ChangeResolution.changeYCoordinate(36));
    /**
     * RECT for On timer menu selected name, values and text fiels.
    */
    public static final Rectangle timerItemRTANGLE1 = new Rectangle(25, 30,
            260, 36);
    /**
    * RECT for Remaining items selected name.
    */
    public static final Rectangle timerItemRTANGLE1Remaining = new Rectangle(
            25, 235,
            260, 36);
    /**
    * RECT for off timer menu selected name.
    */
    public static final Rectangle timerItemRTANGLE2 = new Rectangle(25, 30,
            260, 36);
    /**
    * RECT for Sleep timer menu selected name.
    */
    public static final Rectangle timerItemRTANGLE3 = new Rectangle(25, 30,
            260, 36);
    /**
    * RECT for Timer Menu.
    */
    public static final Rectangle timerItemRTANGLE4 = new Rectangle(25, 30,
            260, 36);
    /**
     * Before scaling, 321 equals DEFAULT_CONTAINER_WIDTH, LEVEL2_BUTTON_WIDTH and
     * TIMER_CONTAINER_MENU_XPOS.
     */
    public static final int LAST_TIMER_MENU_WIDTH =
        ChangeResolution.changeXCoordinate(321);
    /**
     * Initial position of timer sub container.
    */
    public static final int TIMER_SUB_CONTAINER_INITIAL_POSITION =
        ChangeResolution.changeXCoordinate(40);
    /**
     * Number of time entry fields.
    */
    public static final int NO_OF_TIMER_TIME_ENTRY = 3;
    /**
     * The remaining button counts are 5 for the on timer and 3 for the off timer.
     */
    public static final int CALENDAR_CONTAINER_NO = 0;
    public static final int REMAINING_ONTIMER_BUTTONS = 5;
    public static final int REMAINING_OFFTIMER_BUTTONS = 3;
    public static final int TIMER_Vgap =
        ChangeResolution.changeXCoordinate(60);
    /**
     * The four label rects start at x 0 and are 25 high; the three below share a width of 320.
     * Their y values before scaling are 138, 205, 271, 270 and 420.
     */
    public static final Rectangle TIME_LABEL_BOUNDS = new Rectangle(
            ChangeResolution.changeXCoordinate(0),
            ChangeResolution.changeYCoordinate(138),
            ChangeResolution.changeXCoordinate(240),
            ChangeResolution.changeYCoordinate(25));
    public static final Rectangle ERROR_LABEL_BOUNDS =
        new Rectangle(ChangeResolution.changeXCoordinate(0),
                      ChangeResolution.changeYCoordinate(420),
                      ChangeResolution.changeXCoordinate(320),
                      ChangeResolution.changeYCoordinate(25));
    public static final Rectangle VOLUME_LABEL_BOUNDS =
        new Rectangle(ChangeResolution.changeXCoordinate(0),
                      ChangeResolution.changeYCoordinate(205),
                      ChangeResolution.changeXCoordinate(320),
                      ChangeResolution.changeYCoordinate(25));
    public static final Rectangle CHANNEL_LABEL_BOUNDS =
        new Rectangle(ChangeResolution.changeXCoordinate(0),
                      ChangeResolution.changeYCoordinate(271),
                      ChangeResolution.changeXCoordinate(320),
                      ChangeResolution.changeYCoordinate(25));
    public static final Rectangle ERROR_LABEL2_BOUNDS =
        new Rectangle(ChangeResolution.changeXCoordinate(0),
                      ChangeResolution.changeYCoordinate(270),
                      ChangeResolution.changeXCoordinate(320),
                      ChangeResolution.changeYCoordinate(25));
    /**
     * Raw pixels. Its x of 641 matches FAVORITE_CONTAINER_BOUNDS, and 641 + 500 ends at 1141.
     */
    public static final Rectangle CALENDAR_BOUNDS = new Rectangle(641, 115,
            500,
            331);
    /**
     * Three positions, 0 to 2, matching NO_OF_TIMER_TIME_ENTRY (3).
     */
    public static final int HOUR_POSITION = 0;
    public static final int MIN_POSITION = 1;
    public static final int AMPM_POSITION = 2;
    /**
     * 300000 is five times MINS_2_MILLISEC (60000).
     */
    public static final long MIN_TIME_DIFF = 300000;
    /**
     * The height is 30 + LAST_BUTTON_HEIGHT times the two sleep entries. If changeYCoordinate
     * returned 60 unchanged, that would be 30 + 120 = 150. The width adds
     * SECOND_CONTAINER_WIDTH_OFFSET to LAST_TIMER_MENU_WIDTH.
     */
    public static final Rectangle SLEEP_CONTAINER_BOUNDS = new Rectangle(
            TIMER_CONTAINER_MENU_XPOS,
            ChangeResolution.changeYCoordinate(170),
            LAST_TIMER_MENU_WIDTH + SECOND_CONTAINER_WIDTH_OFFSET,
            (30 + (LAST_BUTTON_HEIGHT *
                   SLEEP_TIMERS_MENU_NAMES.length)));
    /**
     * The width comes from TIMER_CONTAINER_MENU_XPOS, the scaled 321, while x, y and height are
     * raw 641, 40 and 492.
     */
    public static final Rectangle FAVORITE_CONTAINER_BOUNDS = new Rectangle(
            641,
            40,
            TIMER_CONTAINER_MENU_XPOS,
            492);
    public static final int ONTIMERSUBCONTAINERS = 2;
    /**
     * The same 25 x and 260 by 36 size as the timer item rects, but at y 228 instead of 30.
     */
    public static final Rectangle SLEEP_BUTTON_RTANGLE = new Rectangle(25,
            228, 260, 36);
    /**
     * From SLEEP_TIMER_MINVALUE 15 to SLEEP_TIMER_MAXVALUE 180 in steps of 15, there are (180 -
     * 15) / 15 + 1 = 12 values.
     */
    public static final int SLEEP_OFFSET = 15;
    public static final int DEFAULT_VOLUME = 30;
    /**
     * Time buttons are 50 by 40 before scaling at y 165, and INITIALXPOS is 35.
     */
    public static final int TIMEBUTTONYPOS =
        ChangeResolution.changeYCoordinate(165);
    public static final int TIMEBUTTONWIDTH =
        ChangeResolution.changeXCoordinate(50);
    public static final int TIMEBUTTONHEIGHT =
        ChangeResolution.changeYCoordinate(40);
    public static final int INITIALXPOS =
        ChangeResolution.changeXCoordinate(35);
    /**
     * 12 equals HOUR_MID and MAX_HOUR_IN_12HOUR.
     */
    public static final int MAXTIME = 12;
    public static final int SLEEP_TIMER_MAXVALUE = 180;
    public static final int SLEEP_TIMER_MINVALUE = 15;
    public static final int ERROR_MESSAGE_DELAY = 3000;
    public static final int TIME_FONT_SIZE = 6;
    /**
     * String constants; compare them with equals, because == compares references.
     */
    public static final String TIMER_ON = "ON";
    public static final String TIMER_OFF = "OFF";
    public static final String TIMER_DATE = "DATE";
    public static final String TIMER_VOL = "ON_VOL";
    public static final String TIMER_CHANNEL = "ON_CHANNEL";
    public static final String TIMER_SET = "SET_TIMER";
    public static final String TIMER_INVALID = "INVALID";
    public static final String TIMER_VALUE_SET = "VAL_SET";
    /**
     * 60 seconds times 1000.
     */
    public static final int MINS_2_MILLISEC = 60000;
    public static final int CIRCLE_X_POS = 6;
    public static final int CIRCLE_Y_POS = 6;
    public static final int CENTRALIZE_FACTOR = 2;
    public static final int CIRCLE_TEXT_X_POS_OFFSET = 30;
    public static final int CIRCLE_TEXT_Y_POS_OFFSET = 6;
    /**
     * The 1920x1080 pair and the default pair are all 100, equal to FULL_RES and FULL_DIMEN.
     */
    public static final int X_OFFSET_1024_768 = 53;
    public static final int X_OFFSET_640_480 = 33;
    public static final int X_OFFSET_1920_1080 = 100;
    public static final int X_OFFSET_DEFAULT = 100;
    public static final int Y_OFFSET_1024_768 = 71;
    public static final int Y_OFFSET_640_480 = 47;
    public static final int Y_OFFSET_1920_1080 = 100;
    public static final int Y_OFFSET_DEFAULT = 100;
    public static final int FULL_RES = 100;
    /**
     * The x and y offsets are raw, while width and height pass through ChangeResolution.
     */
    public static final int lockImage_X_offset = 83;
    public static final int lockImage_Y_offset = 15;
    public static final int lockImage_width =
        ChangeResolution.changeXCoordinate(30);
    public static final int lockImage_height =
        ChangeResolution.changeYCoordinate(34);
    public static final int FULL_DIMEN = 100;
    public static final int RECT_GRAD_HEIGHT_OFFSET = 45;
    /**
     * 255 is the top of the 0 to 255 range that the int component constructor of java.awt.Color
     * accepts.
     */
    public static final int RGB_MAX = 255;
    public static final int yPoint_Value = 9;
    public static final int HALF_DIMEN = 50;
    public static final int DRAWLINE_HEIGHT_OFFSET = 70;
    public static final int DRAWLINE_WIDTH_OFFSET = 92;
    public static final int TEXTBUTTON_WIDTH_OFFSET = 85;
    public static final int IMAGEBUTTON_X_OFFSET = 90;
    public static final int IMAGEBUTTON_WIDTH_OFFSET = 10;
    public static final int GRAPHICSBUTTON_COMM_DIMEN = 90;
    /*
     * orient conmstants.
    */
    public static final int ORIENT_L2R_WIDTH_OFFSET = 81;
    public static final int ORIENT_L2R_HEIGHT_OFFSET = 60;
    public static final int ORIENT_STEPS_L2R_WIDTH_OFFSET = 30;
    public static final int ORIENT_STEPS_L2R_HEIGHT_OFFSET = 40;
    public static final int ORIENT_L2R_OVAL_MAXWIDTH_OFFSET = 98;
    /**
     * factor by which current value of the menu should be divided to get the
     * width.
     */
    public static final int PROGRESSBAR_CURRENT_VAL_FACTOR = 4;
    /**
     * No of pixel to offset x and y points to give a color filled ractangle.
     */
    public static final int PROG_BAR_CONTAINER_XY_OFFSET = 3;
    /**
     * Two warm tones: (255, 243, 193) is paler than (255, 199, 30).
     */
    public static final Color OSDSELECTIONBUTTON_COLOR1 = new Color(255, 243,
            193);
    public static final Color OSDSELECTIONBUTTON_COLOR2 = new Color(255, 199,
            30);
    public static final int OSDSELECTIONBUTTON_X_OFFSET = 20;
    public static final int OSDSELECTIONBUTTON_Y_POS =
        ChangeResolution.changeYCoordinate(5);
    public static final int OSDSELECTIONBUTTON_STR_WID_OFFSET = 5;
    public static final int OSDSELECTIONBUTTON_STR_HEIG_OFFSET = 4;
    /**
     * Three grays from light (222) through mid (166) to dark (92), equal in each channel.
     */
    public static final Color OSDSINGLELINEENTRY_COLOR1 = new Color(222, 222,
            222);
    public static final Color OSDSINGLELINEENTRY_COLOR2 = new Color(166, 166,
            166);
    public static final Color OSDSINGLELINEENTRY_COLOR3 = new Color(92, 92,
            92);
    public static final int SINGLELINEENTRY_SIDECURVE_COMMON_VAL = 20;
    /**
     * When passed to Graphics arc methods, angles are in degrees counter-clockwise from three
     * o'clock, so a 120-degree arc starting at 90 ends at 210.
     */
    public static final int SIDECURVE_LEFT_STARTANGLE = 80;
    public static final int SIDECURVE_STARTANGLE = 90;
    public static final int SIDECURVE_ARCANGLE = 120;
    public static final int RECT_GRAD_HEIG_OFFSET = 45;
    public static final int SINGLELINEENTRY_RGB_WID_OFFSET = 3;
    /**
     * Created when the interface initializes, from a path relative to the process's working
     * directory. The Image object exists even before its pixels are read.
     */
    public static final Image bgImage =
        Toolkit.getDefaultToolkit().createImage("./lib/images/b77.png");
    /**
     * Before scaling, BALANCERECT2 covers x 8 to 28. BALANCERECT4 starts at 255 and is 50 wide,
     * and LEVELRECT starts at the same x and is 55 wide.
     */
    public static final Rectangle BALANCERECT2 = new Rectangle(
            ChangeResolution.changeXCoordinate(8),
            ChangeResolution.changeYCoordinate(28),
            ChangeResolution.changeXCoordinate(20),
            ChangeResolution.changeYCoordinate(33));
    public static final Rectangle BALANCERECT4 = new Rectangle(
            ChangeResolution.changeXCoordinate(255),
            ChangeResolution.changeYCoordinate(28),
            ChangeResolution.changeXCoordinate(50),
            ChangeResolution.changeYCoordinate(33));
    public static final Rectangle LEVELRECT = new Rectangle(
            ChangeResolution.changeXCoordinate(255),
            ChangeResolution.changeYCoordinate(28),
            ChangeResolution.changeXCoordinate(55),
            ChangeResolution.changeYCoordinate(33));
    /**
     * LEVEL_* values are plain integers from 0 to 11 and 24, apart from the index constants
     * between them.
     */
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    /**
     * Indices 0 to 6 follow AUDIO_MENU_NAMES. END, at 6, is the slot of "AUDIO_TRACK_OPTIONS".
     */
    public static final int PRESET = 0;
    public static final int AUDIO_SETTINGS = 1;
    public static final int EQUALIZER = 2;
    public static final int AUTO_VOLUME = 3;
    public static final int DOLBY = 4;
    public static final int SURROUND = 5;
    public static final int END = 6;
    public static final int INITIAL_LEVEL = 0;
    public static final int LEVEL_1 = 1;
    public static final int STEPSIZE_FACTOR = 100;
    public static final int LEVEL_11 = 11;
    public static final int LEVEL_4 = 4;
    public static final int LEVEL_5 = 5;
    public static final int LEVEL_6 = 6;
    /**
     * Indices follow PICTURE_MENU_NAMES: 1 "CUSTOM", 2 "COLOR_TEMPERATURE", 3 "DNR", 5
     * "ASPECT_RATIO".
     */
    public static final int PROGRESS = 1;
    public static final int COLOR_TEMP = 2;
    public static final int DNR = 3;
    public static final int ASPECTRATIO = 5;
    /**
     * The width offset is scaled while the height offset is a raw 4.
     */
    public static final int LAST_MENU_WIDTH_OFFSET =
        ChangeResolution.changeXCoordinate(7);
    public static final int LAST_MENU_HEIGHT_OFFSET = 4;
    /**
     * Same numbers as PRESET_RECT and COLOR_TEMP_RECT, but a distinct object.
     */
    public static final Rectangle ACTIVEMENUBOUND = new Rectangle(
            ChangeResolution.changeXCoordinate(3),
            ChangeResolution.changeYCoordinate(2), LAST_MENU_WIDTH,
            LAST_MENU_HEIGHT);
    /**
     * Before scaling, the container is 324 by 70. The name field, at x 10 and scaled 220 wide,
     * starts at y 30 and is 30 high.
     */
    public static final int SOFTWARE_CONTAINER_WIDTH =
        ChangeResolution.changeXCoordinate(324);
    public static final int SOFTWARE_CONTAINER_HEIGHT =
        ChangeResolution.changeYCoordinate(70);
    public static final int SOFTWARE_NAME_X_POS = 10;
    public static final int SOFTWARE_NAME_Y_POS = 30;
    public static final int SOFTWARE_NAME_WIDTH =
        ChangeResolution.changeXCoordinate(220);
    public static final int SOFTWARE_NAME_HEIGHT = 30;
    public static final int SOFTWARE_BUTTON_X_POS = 40;
    public static final int SOFTWARE_BUTTON_Y_POS = 20;
    /**
     * The width is the scaled 391 minus the scaled 70, and the height is the scaled 151 plus the
     * scaled 370. If the scaling left values unchanged, that would give 321 and 521.
     */
    public static final Rectangle DATETIMESET_BOUNDS = new Rectangle(0,
            ChangeResolution.changeXCoordinate(40),
            SUB_PANEL_IMAGE_FOR_TWO_WIDTH -
            ChangeResolution.changeXCoordinate(70),
            SUB_PANEL_IMAGE_FOR_TWO_HEIGHT +
            ChangeResolution.changeYCoordinate(370));
    /**
     * Before scaling, the entry covers x 30 to 80 and y 405 to 440.
     */
    public static final Rectangle TIMEENTRY_BOUNDS_RECT = new Rectangle(
            ChangeResolution.changeXCoordinate(30),
            ChangeResolution.changeYCoordinate(405),
            ChangeResolution.changeXCoordinate(50),
            ChangeResolution.changeYCoordinate(35));
    public static final int DATETIME_CONTAINER_X_POS = 0;
    /**
     * The y is scaled 0. The offsets are the scaled 70 and 390 from
     * DATETIMESETTING_WIDTH/HEIGHT_COORDINATE.
     */
    public static final int DATETIME_CONTAINER_Y_POS =
        ChangeResolution.changeYCoordinate(0);
    public static final int DATETIME_CONTAINER_WIDTH_OFFSET =
        ChangeResolution.changeXCoordinate(70);
    public static final int DATETIME_CONTAINER_HEIGHT_OFFSET =
        ChangeResolution.changeYCoordinate(390);
    /**
     * The font size passes through changeXCoordinate like the Font fields above, unlike the raw
     * TIME_FONT_SIZE.
     */
    public static final int DATETIME_FONT_SIZE =
        ChangeResolution.changeXCoordinate(16);
    /**
     * Raw 70 and 60. The scaled 70 appears separately as DATETIME_CONTAINER_WIDTH_OFFSET.
     */
    public static final int LEFTCONTAINER_WIDTH_OFFSET = 70;
    public static final int LEFTCONTAINER_HEIGHT_OFFSET = 60;
    /**
     * The width offset is scaled and the height offset is a raw 4, the same pattern as
     * CTRY_CONTAINER_*.
     */
    public static final int SETUPSCAN_CONTAINER_Y_POS =
        ChangeResolution.changeYCoordinate(5);
    public static final int SETUPSCAN_CONTAINER_WIDTH_OFFSET =
        ChangeResolution.changeXCoordinate(5);
    public static final int SETUPSCAN_CONTAINER_HEIGHT_OFFSET = 4;
    /**
     * The same values as ACTIVEMENUBOUND, built as separate objects. Both depend on
     * LAST_MENU_WIDTH and LAST_MENU_HEIGHT being declared earlier.
     */
    public static final Rectangle PRESET_RECT =
        new Rectangle(ChangeResolution.changeXCoordinate(3),
                      ChangeResolution.changeYCoordinate(2), LAST_MENU_WIDTH,
                      LAST_MENU_HEIGHT);
    public static final Rectangle COLOR_TEMP_RECT =
        new Rectangle(ChangeResolution.changeXCoordinate(3),
                      ChangeResolution.changeYCoordinate(2), LAST_MENU_WIDTH,
                      LAST_MENU_HEIGHT);
    public static final int CTRY_CONTAINER_Y_POS =
        ChangeResolution.changeYCoordinate(60);
    public static final int CTRY_CONTAINER_WIDTH_OFFSET =
        ChangeResolution.changeXCoordinate(5);
    public static final int CTRY_CONTAINER_HEIGHT_OFFSET = 4;
    /**
     * The raw x 30 matches the value that RESET_PSSWRD_XPOS scales.
     */
    public static final int PSWRD_CONTAINER_X_POS = 30;
    public static final int PSWRD_CONTAINER_Y_POS =
        ChangeResolution.changeYCoordinate(250);
    public static final int PSWRD_CONTAINER_WIDTH =
        ChangeResolution.changeXCoordinate(400);
    public static final int PSWRD_CONTAINER_HEIGHT_OFFSET = 4;
    public static final int LISTARRAY_RECT_X_OFFSET = 10;
    public static final int LISTARRAY_RECT_Y_OFFSET = 18;
    /**
     * 00 is an octal literal equal to 0. A leading zero makes Java read digits as octal, so 08
     * would not compile and 010 would mean 8. HOUR_MAX is 24, one above MAX_HOUR_IN_24HOUR.
     */
    public static final int HOUR_MAX = 24;
    public static final int HOUR_MIN = 00;
    public static final int HOUR_MID = 12;
    public static final int SEC_MIN = 00;
    public static final int SEC_MAX = 59;
    /**
     * 1000 as an int, which is 1/60 of MINS_2_MILLISEC.
     */
    public static final int DATETIME_DELAY = 1000;
    /**
     * A double factor. Multiplying gives 1.25 times, so 40 becomes 50.0 before any cast.
     */
    public static final double TITLE_HEIGHT_OFFSET = 1.25;
    /**
     * The progress bar spans 0 to 100, matching the picture settings ranges.
     */
    public static final int PROGRESSBAR_MIN_LEVEL = 0;
    public static final int PROGRESSBAR_MAX_LEVEL = 100;
    public static final int SIDECURVE_LIMIT = 20;
    public static final int REMANNDER_CONTAINER_WIDTH =
        ChangeResolution.changeXCoordinate(349);
    public static final int REMANNDER_CONTAINER_HEIGHT =
        ChangeResolution.changeYCoordinate(84);
    /**
     * LINE1_HEIGHT equals LINE1_Y_POS, and LINE2_HEIGHT equals LINE2_Y_POS, just as the TOP_LINE
     * and BOTTOM_LINE end points share one y. Used as two end-point y values, they give horizontal
     * lines at 100 and 305.
     */
    public static final int TIMEZONECONTAINER_LINE1_Y_POS =
        ChangeResolution.changeYCoordinate(100);
    public static final int TIMEZONECONTAINER_LINE1_WIDTH =
        ChangeResolution.changeXCoordinate(370);
    public static final int TIMEZONECONTAINER_LINE1_HEIGHT =
        ChangeResolution.changeYCoordinate(100);
    public static final int TIMEZONECONTAINER_LINE2_Y_POS =
        ChangeResolution.changeYCoordinate(305);
    public static final int TIMEZONECONTAINER_LINE2_WIDTH =
        ChangeResolution.changeXCoordinate(370);
    public static final int TIMEZONECONTAINER_LINE2_HEIGHT =
        ChangeResolution.changeYCoordinate(305);
    /**
     * The scaled form of EU_TITLE_X_COORDIANTE through EU_TITLE_HEIGHT (10, 40, 330, 40).
     */
    public static final int TIMEZONE_TITLE_X_POS =
        ChangeResolution.changeXCoordinate(10);
    public static final int TIMEZONE_TITLE_y_POS =
        ChangeResolution.changeYCoordinate(40);
    public static final int TIMEZONE_TITLE_WIDTH =
        ChangeResolution.changeXCoordinate(330);
    public static final int TIMEZONE_TITLE_HEIGHT =
        ChangeResolution.changeYCoordinate(40);
    public static final int TIMEZONECONTAINER_X_POS =
        ChangeResolution.changeYCoordinate(4);
    public static final int TIMEZONECONTAINER_HGT =
        ChangeResolution.changeYCoordinate(350);
    /**
     * The scaled form of RECT_X_POS through RECT_HEIGHT (42, 134, 265, 36).
     */
    public static final Rectangle TIMEZONE_BOUNDS_RECT = new Rectangle(
            ChangeResolution.changeXCoordinate(42),
            ChangeResolution.changeYCoordinate(134),
            ChangeResolution.changeXCoordinate(265),
            ChangeResolution.changeYCoordinate(36));
    /*
     * positions for week days.
    */
    public static final int X_POS_FIRST_0 = 4;
    /**
     * The columns step by 70, which equals DATE_X_POS_OFFSET: 4, 74, 144 and so on up to 424 for
     * Saturday. X_POS_SEC_0 (500) lies past the last column.
     */
    public static final int X_POS_SEC_0 = 500;
    public static final int Y_POS_0 = 65;
    public static final int Y_POS_SUN = 95;
    public static final int X_POS_MON = 74;
    public static final int X_POS_TUE = 144;
    public static final int X_POS_WED = 214;
    public static final int X_POS_THU = 284;
    public static final int X_POS_FRI = 354;
    public static final int X_POS_SAT = 424;
    /*
     * for calendar date button positions.
     */
    public static final int TOTAL_DATE_BUTTONS = 42;
    /**
     * 42 date buttons are 6 rows of TOTAL_WEEK_DAYS (7).
     */
    public static final int TOTAL_WEEK_DAYS = 7;
    public static final int DATE_X_POS_OFFSET = 70;
    public static final int DATE_Y_POS_OFFSET = 35;
    public static final Color DATE_BG_CLR = new Color(30, 47, 151);
    /**
     * Before scaling, a date cell is 40 by 35. The y step DATE_Y_POS_OFFSET is also 35, so rows
     * touch.
     */
    public static final int DATE_WIDTH = ChangeResolution.changeXCoordinate(40);
    public static final int DATE_HEIGHT = ChangeResolution.changeYCoordinate(35);
    public static final int LEVEL_24 = 24;
    public static final int LEVEL_8 = 8;
    public static final int LEVEL_7 = 7;
    public static final int LEVEL_9 = 9;
    public static final int LEVEL_10 = 10;
    /**
     * Day headers are 70 wide before scaling, matching the 70-pixel column step.
     */
    public static final int DAY_Y_POS = ChangeResolution.changeYCoordinate(65);
    public static final int DAY_WIDTH = ChangeResolution.changeXCoordinate(70);
    public static final int DAY_HEIGHT = ChangeResolution.changeYCoordinate(32);
    /*
     * parameter use for month / year change.
     */
    public static final int MM_YY_NAVIGATION_Y_POS =
        ChangeResolution.changeYCoordinate(15);
    /**
     * Before scaling, the navigation buttons are 40 by 40 at y 15, starting from 283 with a step
     * of 52.
     */
    public static final int MM_YY_NAVIGATION_WIDTH =
        ChangeResolution.changeXCoordinate(40);
    public static final int MM_YY_NAVIGATION_HEIGHT =
        ChangeResolution.changeYCoordinate(40);
    public static final int MM_YY_NAVIG_X_INITIAL_OFFSET = 283;
    public static final int MM_YY_NAVIGA_X_OFFSET = 52;
    public static final int MM_YY_Y_POS = ChangeResolution.changeYCoordinate(15);
    public static final int MM_YY_WIDTH = ChangeResolution.changeXCoordinate(80);
    public static final int MM_YY_HEIGHT = ChangeResolution.changeYCoordinate(40);
    /**
     * The month-year labels are 80 wide with an 81 step, leaving a 1-pixel gap.
     */
    public static final int MM_YY_X_OFFSET = 81;
    /*
     * no of days in to feb month.
    */
    public static final int FEB_28 = 28;
    /**
     * The two February lengths, 28 and 29.
     */
    public static final int FEB_29 = 29;
    /**
     * The values 13, 20, 27, 34 and 41 are 7 apart. 41 is the last index of the 42 date buttons,
     * and each value is the last cell of a week row after the first.
     */
    public static final int MONTHINDEX_1 = 13;
    public static final int MONTHINDEX_2 = 20;
    public static final int MONTHINDEX_3 = 27;
    public static final int MONTHINDEX_4 = 34;
    public static final int MONTHINDEX_5 = 41;
    public static final int OSDTEXTBUTTON_WIDTH_HEIGHT_OFFSET = 5;
    /*
     * arc width and height of text button
     */
    public static final int TEXTBUTTON_ARCWIDTH = 20;
    /**
     * Equal arc width and height of 20 give the text button's corners round quarter-circle shapes.
     */
    public static final int TEXTBUTTON_ARCHEIGHT = 20;
    /*
     * Y coordinate offsets for images.
    */
    public static final int IMAGE1_Y_POS = ChangeResolution.changeYCoordinate(2);
    /**
     * -15 is half of IMAGE_WIDTH_OFFSET (30), so moving an image left by 15 while widening it by
     * 30 makes it overhang by 15 on each side.
     */
    public static final int IMAGE2_Y_POS = ChangeResolution.changeYCoordinate(5);
    public static final int IMAGE_X_POS = -15;
    public static final int IMAGE_WIDTH_OFFSET = 30;
}
