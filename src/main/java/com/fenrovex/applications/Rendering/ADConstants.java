package com.fenrovex.applications.Rendering;

import java.util.Date;

/**
 * This is a global Constants class to be used and shared by the Ads rendering
 * classes. It holds placement values (x, y, width and height), timer values,
 * priorities and asset types used for the ADS.
 * 
 */
public class ADConstants {
	/**
	 * enableDebug being set true will print Debugs which are in the traces and
	 * other Debugs.
	 */
	public static boolean enableDebug = true;

	/**
	 * Flag passed as the trace flag by the rendering classes; while false, their trace calls print
	 * nothing even with enableDebug set.
	 */
	public static boolean RenderingAds = false;

	public static final int IMAGE_ID = 1;

	/** Playing video occupies the entire HD-Display */
	public static final int HD_XPOS = 0;
	public static final int HD_YPOS = 0;
	public static final int HD_WIDTH = 1920;
	public static final int HD_HEIGHT = 1080;

	/**
	 * Border offsets from the screen origin, in pixels.
	 */
	public static final int BORDER_XPOSITION = 30;
	public static final int BORDER_YPOSITION = 23;

	public static final int display_text_width = 400;
	public static final int display_text_height = 400;

	/**
	 * Safe area is smaller than the 1920x1080 display; DisplayAdComp clamps an image to this size
	 * when both sides reach or exceed it.
	 */
	public static final int safe_tv_width = 1858;

	public static final int safe_tv_height = 1041;

	public static final int safe_xposition = 20;

	public static final int safe_yposition = 15;

	public static final int video_xposition = 0;
	public static final int video_yposition = 0;

	/* Start guard timer value */
	public static int startguard_timer = 10000;
	/* End guard timer value */
	public static int Endguard_timer = 30000;

	/**
	 * Interval between placement requests, in milliseconds.
	 */
	public static int placementRequest_Interval = 3000;

	/* Priorities of Ads are defined as follows. */
	/* 0--> High */
	/* 1--> Medium */
	/* 2--> Low */

	public static int ad_priority_high = 0;
	public static int ad_priority_medium = 1;
	public static int ad_priority_low = 2;

	/**
	 * Sleep interval, in milliseconds.
	 */
	public static int sleep_timer = 50;

	/* Right vertical down */
	public static int rvd = 1;

	/* Left vertical down */
	public static int lvd = 2;

	/* Top horizontal right */
	public static int thd = 3;

	/* Bottom horizontal right */
	public static int bhd = 4;

	/* Top left corner */
	public static int tlc = 5;

	/* Top right corner */
	public static int trc = 6;

	/* bottom left corner */
	public static int blc = 7;

	/* bottom right corner */
	public static int brc = 8;

	/* Large display area */
	public static int ld = 9;

	/*
	 * Compensation values depending on width * height.
	 */

	public static int Compensation_Constant_toolarge = 4000;
	public static int Compensation_Constant_large = 3000;
	public static int Compensation_Constant_medium = 2000;
	public static int Compensation_Constant_small = 1000;
	/**
	 * Pixel count of a full HD frame, 1920 * 1080 = 2073600, used as a double.
	 */
	public static double FullHd_Pixels = 1920 * 1080;
	public static double Compensation_Constant = 4000.0;

	public static final int scrollText_xpos = 300;
	/**
	 * 955 + 100 puts the scroll bar's bottom edge at 1055, inside the 1080 display height.
	 */
	public static final int scrollText_ypos = 955;
	public static final int scrollText_width = 1920;
	public static final int scrollText_height = 100;

	/* scroll text speeds per priority */
	public static final int scrollText_speed_high = 100;
	public static final int scrollText_speed_medium = 200;
	public static final int scrollText_speed_low = 300;

	public static final int scrollText_delay = 500;

	public static final int purchase_xpos = 1600;
	public static final int purchase_ypos = 10;

	/**
	 * Text labels sit 40 pixels right of their dot images at purchase_xpos and close_xpos.
	 */
	public static final int purchase_text_xpos = 1640;
	public static final int purchase_text_ypos = 30;

	public static final int close_xpos = 1600;
	public static final int close_ypos = 60;

	public static final int close_text_xpos = 1640;
	public static final int close_text_ypos = 80;

	public static final int Image_Width_Horizontal = 90;
	public static final int Image_Height_Horizontal = 26;
	public static final int Image_Width_Vertical = 27;
	public static final int Image_Height_Vertical = 80;

	public static final int ADT_REQUEST = 2;

	/* This show whether it is ADT request or POIS + ADT request */
	public static final int POIS_ADT_REQUEST = 1;

	public static final int FOR_SENDING_REQUEST = 2;

	public static final int FOR_SHOWING_AD = 1;
	public static final int FOR_TEXT_AD = 3;

	public static final int NINE = 9;
	/**
	 * Two seconds expressed in milliseconds, 2000.
	 */
	public static final long TWO = 2 * 1000;

	// Constants for Informational Ad on OSD
	public static final String ADCOMPANION_INFO = "AdCompanionInfo";
	public static final String ADCOMPANION_ASSET_TYPE = "AdCompanionAssetType";
	public static final String ADCOMPANION_IMAGE_URL = "AdCompanionImageURL";
	public static final String ADCOMPANION_LINK_URL = "AdCompanionLinkURL";
	public static final String ADCOMPANION_VIDEO_URL = "AdCompanionVideoURL";
	public static final String PICTURE = "Picture";

	// Assets check
	public static final int PICTURE_TYPE = 0;
	public static final int VIDEO_TYPE = 1;
	public static final int AUDIO_TYPE = 2;
	public static final int URL_TYPE = 3;
	public static final int PICTURE_VIDEO_TYPE = 4;
	/**
	 * The double underscore is part of the name; callers use it as spelled.
	 */
	public static final int PICTURE_AUDIO__TYPE = 5;
	public static final int PICTURE_VIDEO_URL_TYPE = 6;
	public static final int ZERO = 0;

	// tracing
	public static void trace(boolean traceflag, String msg) {
		// Prints only when both the global switch and the caller's flag are set; a null message is
		// skipped.
		if (enableDebug && traceflag) {
			if (msg != null) {
				System.out.println("APPS :TRACE : " + msg);
			}
		}
	}

	// error tracing
	public static void error(String msg) {
		if (enableDebug) {
			if (msg != null) {
				System.out.println("APPS :ERROR : " + msg + " Occurred at" + new Date());
			}
		}
	}

	// error tracing with the stack trace of the exception
	public static void error(String msg, Exception e) {
		// The message obeys enableDebug, but the stack trace below is printed even when debugging
		// is off.
		if (enableDebug) {
			if (msg != null) {
				System.out.println("APPS :ERROR : " + msg + " Occurred at" + new Date());
			}
		}
		if (e != null) {
			e.printStackTrace();
		}
	}

	public static void warning(boolean warningMsgFlag, String msg) {
		if (enableDebug && warningMsgFlag) {
			if (msg != null) {
				System.out.println("APPS :WARNING : " + msg);
			}
		}
	}

}
