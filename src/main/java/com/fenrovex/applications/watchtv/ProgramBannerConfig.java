/*
 * Holds the program banner's layout constants: its own bounds, the bounds of the text fields and
 * images inside it, a font size and a timeout period. It also holds a console logger that is
 * turned on by a constant. All members are static, so the class never needs to be created.
 */
package com.fenrovex.applications.watchtv;

/**
 * Layout constants for the program banner.
 *
 */
public class ProgramBannerConfig 
{
	/**
	 * Constructor for ProgramBannerConfig
	 */
	public ProgramBannerConfig(){
		
	}	
	/**
	 * method for displaying user log in user console
	 * @param str String containing user log.
	 */
	
	public static void displayLog(String str){
		// ENABLE_LOG is a compile-time false, so displayLog prints nothing unless that constant is
		// changed.
		if (ENABLE_LOG) {
			System.out.println(str);
		}
	}

	public static final String backgroundImagePath = "./lib/images/NewPbanner.png";
	public static final boolean ENABLE_LOG = false;
	/**
	 * The banner spans x 610 to 1310 and y 703 to 868 (610 + 700, 703 + 165).
	 */
	public static final int PROGRAM_BANNER_X_POS = 610;
	public static final int PROGRAM_BANNER_Y_POS = 703;
	public static final int PROGRAM_BANNER_WIDTH = 700;
	public static final int PROGRAM_BANNER_HEIGHT = 165;

	public static final int CURRENT_USER_TEXT_X_POS = 310;
	public static final int CURRENT_USER_TEXT_Y_POS = 20;

	public static final int CHNL_NAME_NO_TEXT_WIDTH = 150;
	public static final int CHNL_NAME_NO_TEXT_HEIGHT = 30;
	public static final int CHNL_NAME_NO_TEXT_X_POS = 420;
	public static final int CHNL_NAME_NO_TEXT_Y_POS = 20;

	public static final int CUR_DATE_TIME_TEXT_X_POS = 495;
	public static final int CUR_DATE_TIME_TEXT_Y_POS = 20;
	public static final int CUR_DATE_TIME_TEXT_WIDTH = 200; 
	public static final int CUR_DATE_TIME_TEXT_HEIGHT = 30;

	public static final int EVENT_NAME_X_POS = 348;
	public static final int EVENT_NAME_Y_POS = 78;
	public static final int EVENT_NAME_WIDTH = 200;
	public static final int EVENT_NAME_HEIGHT = 30;

	public static final int PGM_STEND_TIME_X_POS = 560;
	public static final int PGM_STEND_TIME_Y_POS = 78;
	public static final int PGM_STEND_TIME_WIDTH = 120; 
	public static final int PGM_STEND_TIME_HEIGHT = 30;

	/**
	 * The background container and the image both use 700 by 168, which is 3 taller than
	 * PROGRAM_BANNER_HEIGHT.
	 */
	public static final int BACKGROUND_IMAGE_CONT_X_POS = 0;
	public static final int BACKGROUND_IMAGE_CONT_Y_POS = 0;
	public static final int BACKGROUND_IMAGE_CONT_WIDTH = 700; 
	public static final int BACKGROUND_IMAGE_CONT_HEIGHT = 168;

	public static final int BACKGROUND_IMAGE_X_POS = 0;
	public static final int BACKGROUND_IMAGE_Y_POS = 0;
	public static final int BACKGROUND_IMAGE_WIDTH = 700; 
	public static final int BACKGROUND_IMAGE_HEIGHT = 168;

	/**
	 * This holds the value 10000; its unit depends on the code that reads it.
	 */
	public static final int PROGRAM_BANNER_TIMEOUT_PERIOD = 10000;

	/**
	 * The ad stamp container and its image share the same bounds, ending at x 301 (5 + 296) and y
	 * 157 (7 + 150).
	 */
	public static final int AD_STAMP_CONTAINER_X_POS = 5;
	public static final int AD_STAMP_CONTAINER_Y_POS = 7;
	public static final int AD_STAMP_CONTAINER_WIDTH = 296;
	public static final int AD_STAMP_CONTAINER_HEIGHT = 150;

	public static final int AD_STAMP_IMAGE_X_POS = 5;
	public static final int AD_STAMP_IMAGE_Y_POS = 7;
	public static final int AD_STAMP_IMAGE_WIDTH = 296;
	public static final int AD_STAMP_IMAGE_HEIGHT = 150;

	public static final int FONT_SIZE = 18;
	
}
