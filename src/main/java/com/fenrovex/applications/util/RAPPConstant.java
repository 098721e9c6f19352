/*
 * Holds the application's shared constants: display limits, audio format codes, delimiters, menu
 * and region tables, and the remote-control key codes that screens compare against. Several tables
 * are parallel arrays that must keep the same length and order. Key fields that are static but not
 * final can be reassigned at run time. Final primitives and strings are copied into the classes
 * that use them when those classes compile. printKeyMappings traces part of the key set when
 * debugging is on, and keyCode2KeyCharacter returns a space for every code.
 */
package com.fenrovex.applications.util;

/**
 * This Class is used to assign variables with constant values and those values
 * across the application.
 * 
 */
abstract public class RAPPConstant extends APPConstants{
    
    public static final int CHANNEL_DISPLAY_LENGTH = 5  ;
    /**
     * Index 0 selects the first entry of LANGUAGES, MENU_LANG_ISO_639_2_CODES and
     * MENU_LANG_ISO_639_1988_CODES, which are English, eng and en. Each of these arrays holds 3
     * entries, so this value must stay below 3.
     */
    public static final int DEFAULT_MENU_LANG = 0;
    /**
     * Index 0 selects USA in COUNTRIES, US in COUNTRY_ISO_3166_CODES and true in COUNTRY_STATUS.
     * Those arrays hold two entries each, so only 0 and 1 are valid.
     */
    public static final int DEFAULT_COUNTRY = 0;
    public static final int AUDIO_FORMAT_MPEG_1 = 3;
    public static final int AUDIO_FORMAT_MPEG_2 = 4;
    /**
     * Evaluates to 129, which keeps it apart from the MPEG codes 3 and 4.
     */
    public static final int AUDIO_FORMAT_AC3 = 128 + 1;
    
    public static final String LONG_CH_NA = "LONG_CH_NA";//Channel Not Available
    /**
     * As a final compile-time constant, this value is copied into each class that reads it, so
     * changing it means recompiling those classes.
     */
    public static final boolean REMINDERS_ENABLED = false;
    
    
    /**
     * field CHANNEL_DELIMITER_CHAR
     */
    public static final char CHANNEL_DELIMITER_CHAR = '-';
    /**
     * field CHANNEL_DETAILS_DELIMITER
     */
    public static final String CHANNEL_DETAILS_DELIMITER = "$";
    /**
     * field MAJOR_MINOR_DELIMITER
     */
    public static final String MAJOR_MINOR_DELIMITER = "-";
    
    
    /*----------------------- Enum for Audio  -------------------*/
	
	/**audio channel names*/
    public static final String[] AUDIO_CHANNEL_NAMES ={"Ch1,Ch2",
                                    /*  single channel                  */        "C",
                                         
               /* two channel stereo                */         "L,R",
               
               /* three front channel               */          "L,C,R",
              
              /* two front + one rear surround       */          "L,R,S", 
                
               /* three front + one rear surround    */         "L,C,R,S",
               
               /* two front + two rear surround      */         "L,R,SL,SR",
               
              /* three front + two rear surround     */         "L,C,R,SL,SR"};
               
      /**setup menu names*/
    public static final String[] SETUP_MENU_NAMES =
        {   "CLOSED_CAPTIONS","MENU_LANGUAGE","SCAN",
                        "TIMERS", "ACTIVE_STANDBY", "DEFAULTS",
                        "DATE_TIME_SETTINGS","SCREEN_SAVER", "DTV_SOFTWARE_VERSION"};
    /**parental option select options of boolean type*/
    public static final boolean[] PARENTAL_SELECT_OPTIONS = 
        { true,true,true };                   
    /**setup menu select options of boolean type*/
    public static final boolean[] SETUP_MENU_SELECT_OPTIONS = 
        {true, true, true, true, true, true, true, false, true};
    /**Languages to be Supported*/
    public static String[] LANGUAGES =
        {
        	"English",
            "Francais",
            "Espanol"
        } ;
    
    /**
     * options: English, French, Spanish.
     */
    public static final String MENU_LANG_ISO_639_2_CODES[] = {"eng", "fra", "spa"};
    
    /**
     * supported countries
     */
    public static  String[] COUNTRY_CODES =
        {
        	"US",
            "CA",            
        } ;
    
    /**
     * Holds six names in the same order as TIMEZONE_PATH, so index 2 gives PACIFIC and
     * pacific1.JPG. A new zone needs an image at the same position.
     */
    public static  String[] TIMEZONES =
        {
            "ALASKA",
            "HAWAII",
            "PACIFIC",
            "MOUNTAIN",
            "CENTRAL",
            "EASTERN"            
        } ;
    /**
     * These paths are relative, so they resolve against the working directory the program starts
     * in.
     */
    public static final String TIMEZONE_PATH[] = {"./lib/images/alaska.JPG",
                                                  "./lib/images/hawaii.JPG",
                                                  "./lib/images/pacific1.JPG",
                                                  "./lib/images/mountain1.JPG",
                                                  "./lib/images/central.JPG",
                                                  "./lib/images/eastern.JPG"};
    
    public static final String MENU_LANG_ISO_639_1988_CODES[] = {
        "en", "fr", "es"
    };
    public static final String COUNTRIES[] = {
        "USA", "CANADA"
    };

    public static final boolean[] COUNTRY_STATUS = {
       true,false
    };

    /**
     * Holds the same two codes, in the same order, as COUNTRY_CODES. COUNTRY_CODES is not final
     * and its reference can be replaced at run time, while this reference cannot.
     */
    public static final String COUNTRY_ISO_3166_CODES [] = {"US", "CA"
    };

    
    // KVs

public static int KEY_OSDMENU = 602 ;
public static int KEY_EPG = 458;
public static int KEY_CHANNELLIST = 621;
/**
 * Unlike its neighbours, this key is final, so it cannot be remapped at run time.
 */
public static final int KEY_LIBRARY = 536;
public static int KEY_CHANNELINFO = 457;
public static int KEY_PHOTOALBUM = 80;

public static int KEY_CHANNEL_UP = 427;
public static int KEY_CHANNEL_DOWN = 428; 
public static int KEY_VOLUME_UP = 447;
public static int KEY_VOLUME_DOWN = 448;
public static int KEY_MUTE = 449;

public static int KEY_COLOR_RED = 403;
public static int KEY_COLOR_GREEN = 404;
public static int KEY_COLOR_YELLOW = 405;
public static int KEY_COLOR_BLUE = 406;
public static int KEY_COLOR_WHITE = 407;

public static int KEY_SYSTEM_EXIT = 409;

public static int KEY_OK = 10;
/**
 * Shares code 10 with KEY_OK, so a handler cannot tell the two apart by code.
 */
public static int KEY_SELECT = 10;
public static int KEY_UP = 38;
public static int KEY_LEFT = 37;
public static int KEY_RIGHT = 39;
public static int KEY_DOWN = 40;

public static int KEY_PAGE_UP = 33;
public static int KEY_PAGE_DOWN = 34;

/**
 * Copies KEY_COLOR_BLUE's 406 when the class initialises, and KEY_CHANNELLIST_PAGE_DOWN copies 405
 * the same way. Reassigning a colour key later does not change these aliases.
 */
public static int KEY_CHANNELLIST_PAGE_UP = KEY_COLOR_BLUE;
public static int KEY_CHANNELLIST_PAGE_DOWN = KEY_COLOR_YELLOW;

public static int KEY_FILTERVIEW_PAGE_UP = KEY_PAGE_UP;
public static int KEY_FILTERVIEW_PAGE_DOWN = KEY_PAGE_DOWN;

public static int KEY_MINUS  = 531;

public static int KEY_TXT = 518;



/**
 * Repeats KEY_EPG's 458 as a separate field, so reassigning one leaves the other unchanged.
 * printKeyMappings reports only KEY_EPG, under the label EPG_KEY.
 */
public static int EPG_KEY  = 458;
public static int KEY_EXIT = 601 ;
public static int KEY_LAST = 607;
public static int KEY_NEXT_FAVORITE_CHANNEL = 612;
/**
 * Takes 427 and 428 from the channel keys at initialisation, so zoom and channel stepping arrive
 * as the same codes.
 */
public static int KEY_ZOOM_IN = KEY_CHANNEL_UP;
public static int KEY_ZOOM_OUT = KEY_CHANNEL_DOWN;

public static int KEY_TOGGLE_FILTER = KEY_COLOR_YELLOW;
public static int KEY_EDIT_FILTER = 412;

public static int KEY_REMINDER = 519;

/**
 * Holds -10, a negative code outside the positive range used by the other keys.
 */
public static int KEY_DIARY		=   -10;

public static int KEY_GRID_CHANGE_VIEW = 417;
public static int CHANNELINFO_KEY = 457;


/**
 * The final keys from here on are constant expressions, so they can serve as switch case labels;
 * the non-final keys above cannot.
 */
public static final int KEY_SOURCE_SELECTION = 532 ;
public static final int KEY_ASPECT_RATIO = 533 ;
public static final int KEY_AUDIO = 534 ;
public static final int KEY_FAVORITES = 541;
public static final int KEY_RETURN = 540;

public static final int KEY_PAUSE     = 19 ;
public static final int KEY_RECORD	  = 416 ;
public static final int KEY_STOP      = 413 ;
public static final int KEY_PLAY	  = 415 ;
public static final int KEY_PREV_TRACK= 424 ;
public static final int KEY_NEXT_TRACK= 425 ;
public static final int KEY_REWIND	  = 412 ;
public static final int KEY_FAST_FORWARD= 417 ;

/**
 * These date-step keys reuse 424, 412, 417 and 425, the codes of KEY_PREV_TRACK, KEY_REWIND,
 * KEY_FAST_FORWARD and KEY_NEXT_TRACK. KEY_EDIT_FILTER and KEY_GRID_CHANGE_VIEW also carry 412 and
 * 417.
 */
public static int KEY_YEAR_DEC = 424;
public static int KEY_MON_DEC  = 412;
public static int KEY_MON_INC  = 417;
public static int KEY_YEAR_INC = 425;

/**
 * AUDIO_KEY, FAVORITES_KEY and PAUSE_KEY repeat the literals of KEY_AUDIO, KEY_FAVORITES and
 * KEY_PAUSE, so each pair stays equal only if both fields are edited together. Two of these equal
 * final keys cannot both be case labels in one switch.
 */
public static final int AUDIO_KEY = 534 ;
public static final int FAVORITES_KEY = 541 ;
public static final int PAUSE_KEY= 19 ;

/**
 * Day and option stepping reuse 424 and 425, and KEY_NEXT_OPTION copies KEY_COLOR_GREEN's 404 at
 * initialisation.
 */
public static int KEY_NEXT_DAY = 425; 
public static int KEY_PREVIOUS_DAY = 424; 
public static int KEY_NEXT_OPTION = KEY_COLOR_GREEN; 
public static int KEY_PREVIOUS_OPTION = 424;


public static int OSDMENU_KEY = 602 ;

    
    
    
    /**
     * This method prints key mappings and their purposes.
     */
    public void printKeyMappings() 
    {
        // The trace calls run only when Debug.enableDebug is set, and some labels differ from the
        // field they print, such as OSDMENU_KEY for KEY_OSDMENU. This is an instance method of an
        // abstract class, so it needs a subclass instance to be called.
        if(  Debug.enableDebug )
        {
            Debug.trace( Debug.COMMON, "Printing current key mappings");
            Debug.trace(Debug.COMMON, "OSDMENU_KEY = "+ RAPPConstant.KEY_OSDMENU);
            Debug.trace(Debug.COMMON, "EPG_KEY = "+ RAPPConstant.KEY_EPG );
            Debug.trace(Debug.COMMON, "CHANNELLIST_KEY = "+ RAPPConstant.KEY_CHANNELLIST );
            Debug.trace(Debug.COMMON, "CHANNELINFO_KEY = "+ RAPPConstant.KEY_CHANNELINFO );
            Debug.trace(Debug.COMMON, "PHOTOALBUM_KEY = "+ RAPPConstant.KEY_PHOTOALBUM );
            
            Debug.trace(Debug.COMMON, "CHANNEL_UP = "+ RAPPConstant.KEY_CHANNEL_UP );
            Debug.trace(Debug.COMMON, "CHANNEL_DOWN = "+ RAPPConstant.KEY_CHANNEL_DOWN);
            Debug.trace(Debug.COMMON, "VOLUME_UP = "+ RAPPConstant.KEY_VOLUME_UP );
            Debug.trace(Debug.COMMON, "VOLUME_DOWN = "+ RAPPConstant.KEY_VOLUME_DOWN);
            Debug.trace(Debug.COMMON, "MUTE = "+ RAPPConstant.KEY_MUTE);
            
            Debug.trace(Debug.COMMON, "KEY_COLOR_RED = "+ RAPPConstant.KEY_COLOR_RED);
            Debug.trace(Debug.COMMON, "KEY_COLOR_GREEN = "+ RAPPConstant.KEY_COLOR_GREEN );
            Debug.trace(Debug.COMMON, "KEY_COLOR_YELLOW = "+ RAPPConstant.KEY_COLOR_YELLOW);
            Debug.trace(Debug.COMMON, "KEY_COLOR_BLUE = "+ RAPPConstant.KEY_COLOR_BLUE);
            Debug.trace(Debug.COMMON, "KEY_COLOR_WHITE = "+ RAPPConstant.KEY_COLOR_WHITE);
            
            Debug.trace(Debug.COMMON, "SYSTEM_EXIT_KEY = "+ RAPPConstant.KEY_SYSTEM_EXIT);
            
            Debug.trace(Debug.COMMON, "KEY_OK = "+ RAPPConstant.KEY_OK);
            Debug.trace(Debug.COMMON, "KEY_SELECT = "+ RAPPConstant.KEY_SELECT);
            Debug.trace(Debug.COMMON, "KEY_UP = "+ RAPPConstant.KEY_UP);
            Debug.trace(Debug.COMMON, "KEY_LEFT = "+ RAPPConstant.KEY_LEFT);
            Debug.trace(Debug.COMMON, "KEY_RIGHT = "+ RAPPConstant.KEY_RIGHT);
            Debug.trace(Debug.COMMON, "KEY_DOWN = "+ RAPPConstant.KEY_DOWN);
           
            Debug.trace(Debug.COMMON, "KEY_CHANNELLIST_PAGE_UP = "+ RAPPConstant.KEY_CHANNELLIST_PAGE_UP);
            Debug.trace(Debug.COMMON, "KEY_CHANNELLIST_PAGE_DOWN = "+ RAPPConstant.KEY_CHANNELLIST_PAGE_DOWN);
            
            Debug.trace(Debug.COMMON, "KeyMinus = "+  RAPPConstant.KEY_MINUS);   
            Debug.trace(Debug.COMMON, "KEY_EXIT = "+  RAPPConstant.KEY_EXIT);
            Debug.trace(Debug.COMMON, "KEY_TXT = "+  RAPPConstant.KEY_TXT);  
            
            Debug.trace(Debug.COMMON, "KEY_STOP = "+  RAPPConstant.KEY_STOP);
            Debug.trace(Debug.COMMON, "KEY_ASPECT_RATIO = "+  RAPPConstant.KEY_ASPECT_RATIO);
           
        }
    }
    
    /**
     * The keyCode argument is never read, and each call returns a one-character string holding a
     * space.
     */
    public static String keyCode2KeyCharacter(int keyCode)
    {

    	return " ";

    }


public static final String PREF_TIMEZONE = "Time zone";
	public static final String PREF_CLSD_CAPS = "Closed Caption";
}
