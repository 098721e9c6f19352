package com.fenrovex.applications.common;

/**
 * User specific configurable parameters are declared over here.
 * 
 * 
 */

public class StickerConstants {

    /**
     * X co-ordinate of this poisX
     */
    public static int PoisxPosition = 20;

    /**
     * Current X co-ordinate.
     */
    public static int xposition = 20;

    /**
     * Offset above the min-x/y and max-w/h of the TV for a sticker to be considered safe.
     */
    public static int safeOffset = 3;

    /**
     * The readability factor for stickers.
     */
    public static double readabilityFactor = 0.0;

    /**
     * The scalability factor for stickers.
     */
    public static double scalabilityFactor = 0.0;

    /**
     * The percentage of safe area in the TV Display screen to place the sticker.
     */
    public static double safeArea = 0.02;

    /**
     * Initial height of the Poisx.
     */
    public static int InitialPoisHeight = 0;

    /**
     * The Max No Of Rows that can come on a screen.
     */
    public static int MaxNoOfRows = 15;
    /**
     * The max no of rows for the readablity of the text on the POIX.
     */
    public static int MaxFeasibleNoOfRows = 10;
    /**
     * Max height of poisx for the sticker to be placed.
     */
    public static int MaxPoisHeight = 890;

    /**
     * Space occupied by Each Row.
     */
    public static int Space_Occupied_By_EachRow = 60;

    /**
     * Safe Offset
     */
    public static int Safe_Offset = 20;

    /**
     * Max Y Limit
     */
    public static int Max_Y_Limit = 1080;

    /**
     * Initial Ypostion
     */
    public static int Initial_YPosition = 130;

    /**
     * New safe Offset
     */
    public static int New_Safe_Offset = 70;

    /**
     * USERLOCKED INDICATOR
     */
    public static int UserLocked = 0;

    /**
     * SIGNAL NOT AVAILABLE INDICATOR
     */
    public static int SignalNotAvailable = 1;
}
