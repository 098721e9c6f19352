/*
 * Holds constants shared across the applications: timing intervals, index sentinels, preference
 * key names, colors, font and image paths, screen sizes and a list of key codes. Most are
 * compile-time constants. Those are copied into the classes that use them, so reading them does
 * not load this class. SCREEN_WIDTH and SCREEN_HEIGHT are the exception: they query the default
 * Toolkit when the class is initialized. The class is abstract, and subclasses supply
 * printKeyMappings.
 */
package com.fenrovex.applications.util;

import java.awt.Color;
import java.awt.Toolkit;

public abstract class APPConstants {

    /** The interval between key events to prevent quick-keying. */
    public static final int QUICK_KEY_INTERVAL = 500;

    /** The Initial Index Value. */
    public static final int INITIAL_INDEX = 0;

    public static final int BUTTON_1 = 0;

    /**
     * Full-HD reference size in pixels, 1920 by 1080.
     */
    public static final int HD_SCREEN_WIDTH = 1920;

    public static final int HD_SCREEN_HEIGHT = 1080;
    
    /** Defining Invalid index value */
    public static final int INVALID_INDEX = -1;

    /**
     * Same value as INVALID_INDEX, so a test against either sentinel also matches the other.
     */
    public static final int INVALID_ENTRY = -1;

    public static final int BALANCE_MARKER_WIDTH = 5;

    /**
     * Shares its numbering with FAV_LIST_1 to FAV_LIST_5, so 0 selects the full list and 1 to 5 a
     * favorites list.
     */
    public static final int ALL_CHANNEL_LIST = 0;

    /** Defining the favorites constants */
    public static final int FAV_LIST_1 = 1;
    
    public static final int FAV_LIST_2 = 2;
    
    public static final int FAV_LIST_3 = 3;
    
    public static final int FAV_LIST_4 = 4;
    
    public static final int FAV_LIST_5 = 5;

    public static final int INVALID_CHANNEL_INDEX = -1;

    public static final int INVALID_COUNTRY_INDEX = -1;

    /** Audio Language */
    public static final String PREF_AUDIO_LANGUAGE = "Audio Language";

    /** User input Password String. */

    public static final String PREF_PASSWORD = "Parental Lock Password";

    /** Time type being used Key. */
    public static final String PREF_TIME_TYPE = "help";

    /** Preference name for channel List */
    public static final String PREF_CHANNEL_LIST = "channel list";
    
    public static final String PREF_FAVORITE_LOCK_INFO = "Favorites Lock Info";

    /**
     * String constant for preference storage for OSD Language.
     */
    public static final String PREF_LANGUAGE = "Language";
    
    /** LAST VIEWED CHANNEL. */
    public static final String PREF_LAST_VIEWED_CHANNEL = "Last channel viewed";

    /**
     * Default prefernce String to store Program Rating Dimension and ratings Level preference by broadcasters
     */
    public static final String PREF_PROG_RATING = "Program Rating Dimension and ratings Level";
    /**
     * These values are literal key text. PREF_AUDIO_LANG holds the same string as
     * PREF_AUDIO_LANGUAGE, so both name one key.
     */
    public static final String PREF_FAVORITE_ID = "Favorite Id";
    public static final String PREF_SOURCE = "Source Selection";
    public static final String PREF_WAKEUP_VOLUME = "Wakeup Volume";
    public static final String PREF_WAKEUP_CHANNEL = "WAKEUP Timer Channel Number";
    public static final String PREF_ON_TIMER = "ON_Timer";
    public static final String PREF_ASPECT_RATIO = "Aspect Ratio";
    public static final String PREF_TIME_SYNCH_FLAG = "Time Synch Flag";
    public static final String PREF_TIME_FORMAT = "Hour Format";
    public static final String PREF_TIME_ZONE = "Time zone";
    public static final String PREF_MEDIUM = "Medium";
    public static final String PREF_INITIAL_SETUP_FLAG = "Initial Set Up Flag";
    public static final String PREF_COUNTRY = "Country Of Installation";
    public static final String PREF_PRESET_VIDEO = "Preset Video";
    public static final String PREF_COLOR = "color";
    public static final String PREF_BRIGHTNESS = "brightness";
    public static final String PREF_SHARPNESS = "sharpness";
    public static final String PREF_CONTRAST = "contrast";
    public static final String PREF_TINT = "tint";
    public static final String PREF_BASS = "Bass";
    public static final String PREF_TREBLE = "Treble";
    public static final String PREF_BALANCE = "Balance";
    public static final String PREF_AUDIO_LANG = "Audio Language";
    public static final String PREF_LAST_VOLUME = "Last volume";
    public static final String PREF_MODE_INFO = "Mode of Operation";

    public static final String APPSFONT = "TiresiasScreenfont";

    /**
     * The bounds are exclusive around ASCII '0' (48) and '9' (57): a code c is a digit when 47 < c
     * < 58.
     */
    public static final int ASCII_VALUE_LOWER_LIMIT = 47;

    public static final int ASCII_VALUE_UPPER_LIMIT = 58;

    /** The integer representation of the number 2. */
    public static final int TWO = 2;

    public static final int ONE = 1;
    
    public static final int ZERO = 0;
    
    public static final int SCAN_WAIT = 4000;

    public static final int MAX_LONG_DESC_LENGTH = 512;

    public static final int LONG_DESC_SCROLLBARWIDTH = 25;

    /**
     * Unlike the other ints, this is not a compile-time constant. It is read from the display
     * once, at class initialization, and is not inlined into callers.
     */
    public static final int SCREEN_WIDTH = Toolkit.getDefaultToolkit().getScreenSize().width;

    public static final int SCREEN_HEIGHT = Toolkit.getDefaultToolkit().getScreenSize().height;

    public static final int MAX_FAV_LISTS = 2;

    public static final int BANNER_DURATION = 10000;

    /**
     * A double equal to half of BANNER_DURATION (10000 / 2).
     */
    public static final double HALF_BANNER_DURATION = 5000;

    public static final int SWAP_CHANNEL_WAIT_TIME = 10;

    /**
     * Three period characters, not the single ellipsis character.
     */
    public static final String ELIPSE = "...";

    /**
     * Used as the BufferedReader buffer size in AU1_PBP1_0.getOKFile.
     */
    public static final int FILE_READER_LENGTH = 1024;

    /**
     * RGB (0, 0, 127), blue at half intensity.
     */
    public static final Color LIGHT_BLUE = new Color(0, 0, 127);

    public static final Color LONG_DESC_FOCUSEDBGCOLOR = new Color(0x3f, 0x44, 0x61);

    public static final Color LONG_DESC_SCROLLBAR_BGCOLOR = Color.white;

    public static final Color LONG_DESC_SCROLLBAR_FGCOLOR = Color.black;

    public static final Color LONG_DESC_SCROLLBAR_ARROW_COLOR = Color.black;

    /**
     * Focused and non-focused description areas differ only in background; both foregrounds are
     * white.
     */
    public static final Color LONG_DESC_NONFOCUSEDBGCOLOR = new Color(0x14, 0x1d, 0x60);

    public static final Color LONG_DESC_FOCUSEDFGCOLOR = Color.white;

    public static final Color LONG_DESC_NONFOCUSEDFGCOLOR = Color.white;
    
    /**
     * A relative path, resolved against the process working directory; the image paths below begin
     * with the same prefix.
     */
    public static final String CURRENT_DIR = "./lib";

    /**
     * Sign convention for comparison results: positive for greater, negative for smaller.
     */
    public static final int GREATER = 1;

    public static final int SMALLER = -1;
    
    public static final char CHAR_DEFAULT_FAV_LOCK = 'z';
    
    /**
     * 31 is binary 11111, the low five bits, and LOCK_MASK 32 is the next bit, so the two never
     * overlap. For example, 37 has the lock bit set and 5 in the favorites part.
     */
    public static final int FAVORITES_MASK = 31;
    public static final int LOCK_MASK =  32;
    
    
    
    public static final int MODE_SERVICE = 1;
    public static final int MODE_DEFAULT = 2;
    
    
    public static final String PROGRAM_NAME_NA = "PROGRAMME_NAME_NA";
    
    public static final String RATING_NA = "RATING_NOT_AVAILABLE";
    
    public static final String SERVICE_NAME_NA = "SERVICE_NAME_NA";
    
    public static final String CHANNEL_LOCKED = "CHANNEL_LOCKED";
    
    public static final String GREY_TICK_PATH = "./lib/images/epg/epg_tick_grey.png";

	/**
	 * The entries 48 to 57 are the codes of the digits '0' to '9', placed among the named
	 * remote-control keys.
	 */
	public static final int[] WATCHTV_KEY_EVENTS = new int[] { RAPPConstant.KEY_CHANNEL_UP,
            RAPPConstant.KEY_CHANNEL_DOWN, 48, 49, 50, 51,
            52, 53, 54, 55, 56,
            57, RAPPConstant.KEY_MINUS, RAPPConstant.KEY_LAST,
            RAPPConstant.KEY_NEXT_FAVORITE_CHANNEL, RAPPConstant.KEY_OK, 19, RAPPConstant.KEY_EXIT,
            532, RAPPConstant.KEY_COLOR_RED, RAPPConstant.KEY_COLOR_GREEN,
            RAPPConstant.KEY_COLOR_BLUE, RAPPConstant.KEY_COLOR_YELLOW, RAPPConstant.KEY_UP, RAPPConstant.KEY_DOWN };
    
	/** This method displays the key mappings based on the application context. */
    public abstract void printKeyMappings();
    
    /**
     * Relative to the working directory, like CURRENT_DIR.
     */
    public static final String NEXT_IMAGE_PATH = "./lib/images/right_arrow.jpg";
     public static final String BACK_IMAGE_PATH = "./lib/images/left_arrow.jpg";
}
