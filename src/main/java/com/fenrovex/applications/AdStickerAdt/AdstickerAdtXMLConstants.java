package com.fenrovex.applications.AdStickerAdt;

/**
 * Used in Adt (Sticker) xml parsing layer.
 *
 */
public class AdstickerAdtXMLConstants {

    /**
     * Debug flag indicating debugging or release version.
     */
    public static final boolean debugFlag = false;
    /**
     * Maximum number of reattempt to made to server.
     */
    public static final int finalNumberOfAttempts = 3;
    /**
     * Return codes shared with initOfXml and modifyValue; success is 1, failure is -1.
     */
    public static final int SUCCESS = 1;
    public static final int FAILURE = -1;
}
