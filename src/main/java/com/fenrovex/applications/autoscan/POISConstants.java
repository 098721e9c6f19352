package com.fenrovex.applications.autoscan;

import com.fenrovex.applications.util.RAPPConstant;

import java.awt.Color;

/**
 * Class Purpose : This class maintains the UI Properties for Asset number,
 * Serial number and Service Count.
 */
public class POISConstants extends RAPPConstant{

    // Used to position of the Service count title label
    public static final int SERVICECOUNTTITLE_BOUNDS_XCORDINATE = 20; //!<  SERVICE COUNT TILE_X

    public static final int SERVICECOUNTTITLE_BOUNDS_YCORDINATE = 30; //!<  SERVICE COUNT TITLE_Y
    
    public static final int POISDATA_TITLE_BOUNDS_WIDTH = 150;        //!<  POISDATA_TITLE_WIDTH
    
    public static final int POISDATA_TITLE_BOUNDS_HEIGHT = 20;        //!<  POISDATA_TITLE_HEIGTH
    
    public static final int SCANPO1_XCORDINATE = 100;     //!<  SCANPO1_X

    public static final int SCANPO1_YCORDINATE = 35;      //!<  SCANPO1_Y

    public static final int SCANPO2_XCORDINATE = 100;     //!<  SCANPO2_X

    /**
     * Containers 2 and 3 share Y 395, so they sit side by side below container 1, which spans 35
     * to 390 (35 + 355).
     */
    public static final int SCANPO2_YCORDINATE = 395;     //!<  SCANPO2_Y

    /**
     * Container 3 starts at X 1155, to the right of container 2, which spans 100 to 642 (100 +
     * 542).
     */
    public static final int SCANPO3_XCORDINATE = 1155;     //!<  SCANPO3_X
    
    public static final int SCANPO3_YCORDINATE = 395;     //!<  SCANPO3_Y
    /**
     * Used to position of the Asset number, Serial number and script version
     * title label, Asset number, Serial number and script version text label
     */
    public static final int SCANPO1_POTITLE_XCORDINATE = 30; //!<  SCANPO1_TILE_X

    public static final int SCANPO1_POTITLE_YCORDINATE = 30; //!<  SCANPO1_TILE_Y

    /**
     * Rows within a container are 30 pixels apart: title at 30, then 60, 90, 120 and 150. With a
     * label height of 20, this leaves a 10 pixel gap between rows.
     */
    public static final int SCANPO1_XTITLE_YCORDINATE = 60; //!<  SCANPO1_X_Y

    public static final int SCANPO1_YTITLE_YCORDINATE = 90; //!<  SCANPO1_y_Y

    public static final int SCANPO1_WIDTHTITLE_YCORDINATE = 120; //!<  SCANPO1_WIDTH_Y

    public static final int SCANPO1_HEIGHTTITLE_YCORDINATE = 150; //!<  SCANPO1_HEIGHT_Y

    /**
     * Used to position of the Asset, Serial and Script container 1
     */
    public static final int SCANPO1_WIDTH = 1710; //!< SCANPO1_WIDTH

    public static final int SCANPO1_HEIGHT = 355; //!<  SCANPO1_HEIGHT

    /**
     * Used to position of the Asset, Serial and Script container 2
     */
    public static final int SCANPO2_POTITLE_XCORDINATE = 30; //!<  SCANPO2_TILE_X

    public static final int SCANPO2_POTITLE_YCORDINATE = 30; //!<  SCANPO2_TILE_Y

    public static final int SCANPO2_XTITLE_YCORDINATE = 60; //!<  SCANPO2_X_Y

    public static final int SCANPO2_YTITLE_YCORDINATE = 90; //!<  SCANPO2_y_Y

    public static final int SCANPO2_WIDTHTITLE_YCORDINATE = 120; //!<  SCANPO2_WIDTH_Y

    public static final int SCANPO2_HEIGHTTITLE_YCORDINATE = 150; //!<  SCANPO2_HEIGHT_Y

    /**
     * Used to position of the Asset, Serial and Script container 2
     */
    public static final int SCANPO2_WIDTH = 542; //!< SCANPO2_WIDTH

    public static final int SCANPO2_HEIGHT = 300; //!<  SCANPO2_HEIGHT
    /**
     * Used to position of the Asset, Serial and Script container 3
     */
    public static final int SCANPO3_POTITLE_XCORDINATE = 30; //!<  SCANPO3_TILE_X

    public static final int SCANPO3_POTITLE_YCORDINATE = 30; //!<  SCANPO3_TILE_Y

    public static final int SCANPO3_XTITLE_YCORDINATE = 60; //!<  SCANPO3_X_Y

    public static final int SCANPO3_YTITLE_YCORDINATE = 90; //!<  SCANPO3_y_Y

    public static final int SCANPO3_WIDTHTITLE_YCORDINATE = 120; //!<  SCANPO3_WIDTH_Y

    public static final int SCANPO3_HEIGHTTITLE_YCORDINATE = 150; //!<  SCANPO3_HEIGHT_Y

    /**
     * Used to position of the Asset, Serial and Script container 3
     */
    public static final int SCANPO3_WIDTH = 653; //!< SCANPO3_WIDTH

    public static final Color SCAN_BORDER_COLOR = Color.white; //!<  Scan container border colour

    public static final Color SCAN_TEXT_COLOR = Color.black; //!<  Scan text colour

    /**
     * Used to position of the Asset, Serial and Script container 3
     */
    public static final int SCANPO3_XPOS = 30; //!< SCANPO3_X

    /**
     * Negative Y places the container above its parent's origin, 410 pixels up.
     */
    public static final int SCANPO3_YPOS = -410; //!< SCANPO3_Y

    /**
     * Not used by processScan3, which sizes its container with SCANPO2_HEIGHT (300) instead.
     */
    public static final int SCANPO3_HEIGHT = 295; //!<  SCANPO3_HEIGHT
    
}
