package com.fenrovex.applications.common;

/**
 * This class contains all the constants used in the State notification between the applications and the Top Menu.
 * 
 * 
 */
public class TMStateConstants {

    /**
     * This constant is used to tell the TM Module that there is noSignal in the currently Tuned Service.
     */
    public static final int NO_SIGNAL = 777;

    /**
     * This constant is used to tell the TM Module that a GoodSignal is present in the
     * currently Tuned Service.
     */
    public static final int GOOD_SIGNAL = 888;

    /**
     * This constant is used to Notify the TM Module about a service change.
     */
    public static final int SERVICE_CHANGE = 999;

    /**
     * This constant is used to Notify the TM Module that the Current Video Display is in
     * Full Screen Mode.
     */
    public static final int FULL_SCREEN_VIDEO = 1000;

    /**
     * This constant is used to Notify the TM Module that the Current Video
     * Display is in FullScreen Pause Mode.
     */
    public static final int FULL_SCREEN_VIDEO_PAUSE = 1001;

    /**
     * This constant is used to Notify the TM Module of Current Program Being Blocked.
     */
    public static final int PROGRAM_BLOCKED = 1111;
/**
 * This constant is used to Notify the TM Module of Current service is not available.
 */
    public static final int SERVICE_NOT_AVAILABLE = 2222;
    
    /**
     * This constant is used to Notify the TM Module of Current program is locked.
     */
    public static final int USER_LOCKED = 3333;
    
    /**
     * This video state is entered when the video is shown down scaled.
     */
    public static final int DOWN_SCALED_VIDEO = 4444;
    
    /**
     * This video state is exited when the video is no longer shown down scaled.
     */
    public static final int DOWN_SCALED_VIDEO_EXIT = 44449;
    
    /**
     * This video state is entered , when Scanning is in progress.
     */
    public static final int SCANNING = 5555;
    
     /**
     * This video state is exited when Scanning is exited.
     */
    public static final int SCANNING_EXIT = 55559;
    
    
    /**
     * This video state is entered when the Top Menu UI is requested to be Visible.
     */
    public static final int MENU_START = 43434;
    
   
    /**
     * This video state is exited when the Top Menu UI exits.
     */
    public static final int MENU_EXIT = 44434;
    
    
    /**
     * This video state is entered when the EPG launched.
     */
    public static final int EPG_START = 11111;
    
    /**
     * This video state is exited when the EPG Exited.
     */
    public static final int EPG_EXIT = 111119;
    
    
    /**
     * This constant is used to Notify the TM Module that any application is running.
     */
    public static final int INTERACTIVE_APP = 6666;
    
    /**
     * This will be send from userSelect when User select property panel is
     * visible.
     */
    public static final int USER_SELECT_START = 88;

    /**
     * This will be send from userSelect when User select property panel is
     * not Visible.
     */
    public static final int USER_SELECT_EXIT = 89;

    /**
     * This video state is entered when ChannelInfo is visible/launched.
     */
    public static final int CHANNEL_INFO_START = 90;

    /**
     * This video state is exited when ChannelInfo is not Visible.
     */
    public static final int CHANNEL_INFO_EXIT = 91;

    /**
     * This video state is entered when SourceSelection is visible.
     */
    public static final int SOURCE_SELECTION_START = 92;

    /**
     * This video state is exited when SourceSelection is not Visible.
     */
    public static final int SOURCE_SELECTION_EXIT = 93;
    
}
