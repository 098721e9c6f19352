/*
 * Holds positions 0 to 2 plus a count of 3 for three channel attributes, and image paths for
 * caption availability. Both caption kinds share the same two images.
 */
package com.fenrovex.applications.util;

/**
 * RAPPRegionConstant class.
 *  
 */
public class RAPPRegionConstant 
{
    //----components description - only in constants
    
    public static final int MAJOR_MINOR_NUM_POS = 0;
    public static final int CHANNEL_LOC_POS =1;
    public static final int SERVICE_NAME_POS = 2;
    /**
     * Equals the number of positions above, so it must change if a position is added.
     */
    public static final int CHANNEL_ATTRIBUTES_COUNT = 3;
    
    public static final String CC_ST_AVAILABLE_IMAGE_PATH = "./lib/images/CC.jpg";
    public static final String CC_ST_NOT_AVAILABLE_IMAGE_PATH = "./lib/images/CC_grey.jpg";
    public static final String CC_TELE_AVAILABLE_IMAGE_PATH = "./lib/images/CC.jpg";
    public static final String CC_TELE_NOT_AVAILABLE_IMAGE_PATH = "./lib/images/CC_grey.jpg";
    
    
    
    
    
}// End of the Class RAPPRegionConstant
