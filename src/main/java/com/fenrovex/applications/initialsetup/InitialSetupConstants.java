package com.fenrovex.applications.initialsetup;

import com.fenrovex.applications.osd.util.ChangeResolution;

/**
 * <p>
 * Holds various constants which is used by this module. 
 * </p>
 */
public final class InitialSetupConstants
				extends com.fenrovex.applications.util.RAPPConstant {
	
	/** Hides the default constructor */
	private InitialSetupConstants()  {}

	/** Constants representing height, width, X, Y coordinates for hScene */
	public static final int ORIGIN_X = 0;

	/** Constant representing the y coordinate of hScene */
	public static final int ORIGIN_Y = 0;

	/** Location of the image on X-axis */
	public static final int IMG_X_LOC = 133;

	/** Constants representing height, width, X, Y coordinates for components */
	public static final int TITLE_X_COORDINATE = 20;

	/** Constants representing height, width for components */
	public static final int TITLE_Y_COORDINATE = 20;

	/** Constants representing height, width for components */
	public static final int TITLE_WIDTH = 300;

	/** Constants representing height, width for components */
	public static final int TITLE_HEIGHT = 40;

	/** Constants representing height, width, X, Y coordinates for components */
	public static final int SUBTITLE_X_COORDINATE = 20;

	/** Constants representing height, width, X, Y coordinates for components */
	public static final int SUBTITLE_Y_COORDINATE = 80;

	/** Constants representing height, width, X, Y coordinates for components */
	public static final int SUBTITLE_WIDTH = 300;

	/** Constants representing height, width for components */
	public static final int SUBTITLE_HEIGHT = 40;

	/** Constants representing the subcatagory rectangle */
	public static final java.awt.Rectangle SUB_CATAGORY_RECTANGLE 
									= new java.awt.Rectangle(
									ChangeResolution.changeXCoordinate(40),
									ChangeResolution.changeYCoordinate(130),
									ChangeResolution.changeXCoordinate(250),
									ChangeResolution.changeYCoordinate(35));

	/** Constants representing the location of next button */
	public static final int NEXT_BUTTON_X_COORDINATE = 90;

	/** Constants representing the location of next button on Y-axis */
	public static final int NEXT_BUTTON_Y_COORDINATE_OFFSET = 30;

	/** Constant for representing the width of next button */
	public static final int NEXT_BUTTON_WIDTH = 140;

	/** Constants for  containers for views and buttons */
	public static final int COUNTRY_CONTAINER_X_COORDINATE = 100;

	/** Constants for  containers for views and buttons */
	public static final int COUNTRY_CONTAINER_Y_COORDINATE = 100;

	/** Constants for  containers for views and buttons */
	public static final int COUNTRY_CONTAINER_WIDTH = 320;

	/** Constants for containers for views and buttons */
	public static final int COUNTRY_CONTAINER_HEIGHT_OFFSET = 90;

	/** Constants for border property */
	public static final java.awt.Color BORDER_COLOR = new java.awt.Color(0,
									0, 175);

	/** Initial value of the key pressed by the user */
	public static final int INIT_KEY_PRESS = -1;

	/** Initial value of the time when the key was pressed by the user */
	public static final int INIT_EVENT_TIME = 0;

	/** Location of back image on X-axis */
	public static final int BACKIMAGE_X_COORDINATE = 58;

	/** Location of back image on Y-axis */
	public static final int BACKIMAGE_Y_COORDINATE = 300;

	/** Location of next image on X-axis */
	public static final int NEXTIMAGE_X_COORDINATE = 205;

	/** Location of next image on Y-axis */
	public static final int NEXTIMAGE_Y_COORDINATE = 300;

	/** Constant representing language setting previous button
	 * on the X-axis location */
	public static final int LANGUAGE_SETTING_PREV_BUTTON_X_COORDINATE 
										= 20;

	/** Constant representing language setting previous button 
	 * on the Y-axis location */
	public static final int LANGUAGE_SETTING_PREV_BUTTON_Y_COORDINATE_OFFSET 
										= 30;

	/** Constant representing language setting next button on 
	 * the X-axis location */
	public static final int LANGUAGE_SETTING_NEXT_BUTTON_X_COORDINATE 
										= 165;

	/** Constant representing language setting next button on the 
	 * Y-axis location */
	public static final int LANGUAGE_SETTING_NEXT_BUTTON_Y_COORDINATE_OFFSET 
										= 30;

	/** Constant representing width of navigation button */
	public static final int NAVIGATION_BUTTON_WIDTH = 135;

	/** Constants representing width and height of button */
	public static final int NAVIGATION_BUTTON_HEIGHT = 50;

	/** Constant representing the X-coordinate of language container settings */
	public static final int LANGUAGE_CONTAINER_X_COORDINATE = 100;

	/** Constant representing the Y-coordinate of language container settings */
	public static final int LANGUAGE_CONTAINER_Y_COORDINATE = 100;

	/** Constant representing the width of language container settings */
	public static final int LANGUAGE_CONTAINER_WIDTH = 320;

	/** Constant representing the height of language container settings */
	public static final int LANGUAGE_CONTAINER_HEIGHT_OFFSET = 90;

	/** Constant representing the X-coordinate of medium container settings */
	public static final int MEDIUM_CONTAINER_X_COORDINATE = 100;

	/** Constant representing the Y-coordinate of medium container settings */
	public static final int MEDIUM_CONTAINER_Y_COORDINATE = 100;

	/** Constant representing the width of medium container settings */
	public static final int MEDIUM_CONTAINER_WIDTH = 320;

	/** Constant representing the height of medium container settings */
	public static final int MEDIUM_CONTAINER_HEIGHT = 400;

	/** Constant representing the X-coordinate of medium setting previous 
	 * button */
	public static final int MEDIUM_SETTING_PREV_BUTTON_X_COORDINATE= 20;

	/** Constant representing the Y-coordinate of medium setting previous 
	 * button */
	public static final int MEDIUM_SETTING_PREV_BUTTON_Y_COORDINATE = 350;

	/** Constant representing the X-coordinate of medium setting next 
	 * button */
	public static final int MEDIUM_SETTING_NEXT_BUTTON_X_COORDINATE = 165;

	/** Constant representing the Y-coordinate of medium setting next 
	 * button */
	public static final int MEDIUM_SETTING_NEXT_BUTTON_Y_COORDINATE = 350;

	/** Constant representing the x coordinate of the initial setup */
	public static final int INITIAL_SETUP_VIEW_X_COORDINATE = 0;

	/** Constant representing the y coordinate of the initial setup */
	public static final int INITIAL_SETUP_VIEW_Y_COORDINATE = 0;

	/** Constant representing the width of the initial setup */
	public static final int INITIAL_SETUP_VIEW_WIDTH = 1920;

	/** Constant representing the height of the initial setup */
	public static final int INITIAL_SETUP_VIEW_HEIGHT = 1080;

	/** Constant representing the gray ticker x coordinate */
	public static final int GREY_TICK_X_COORDINATE_OFFSET = 25;

	/** Constant representing the gray ticker y coordinate */
	public static final int GREY_TICK_Y_COORDINATE_OFFSET = 4;

	/** Constant representing the gray ticker width */
	public static final int GREY_TICK_WIDTH_OFFSET = 2;

	/** Constant representing the gray ticker height */
	public static final int GREY_TICK_HEIGHT_OFFSET = 2;

	/** Constant representing the initial focus index */
	public static final int INIT_FOCUS_INDEX = -1;

	/** Constant representing the default value */
	public static final int DEFAULT_VALUE = 1;

	//Constants for Medium Settings View

	/** Constants representing height, width, X, Y coordinates for components */
	public static final int MEDIUM_SETTING_TITLE_X_COORDINATE = 20;

	/** Constants representing height, width for components */
	public static final int MEDIUM_SETTING_TITLE_Y_COORDINATE = 20;

	/** Constants representing height, width for components */
	public static final int MEDIUM_SETTING_TITLE_WIDTH = 300;

	/** Constants representing height, width for components */
	public static final int MEDIUM_SETTING_TITLE_HEIGHT = 40;

	/** Constants representing height, width, X, Y coordinates for components */
	public static final int MEDIUM_SETTING_SUBTITLE_X_COORDINATE = 20;

	/** Constants representing height, width, X, Y coordinates for components */
	public static final int MEDIUM_SETTING_SUBTITLE_Y_COORDINATE = 80;

	/** Constants representing height, width, X, Y coordinates for components */
	public static final int MEDIUM_SETTING_SUBTITLE_WIDTH = 300;

	/** Constants representing height, width for components */
	public static final int MEDIUM_SETTING_SUBTITLE_HEIGHT = 40;

	/** Constants representing the subcatagory rectangle */
	public static final java.awt.Rectangle MEDIUM_SETTING_SUB_CATAGORY_RECTANGLE 
									= new java.awt.Rectangle(
									ChangeResolution.changeXCoordinate(40),
									ChangeResolution.changeYCoordinate(130),
									ChangeResolution.changeXCoordinate(250),
									ChangeResolution.changeYCoordinate(35));
	
	/** Date setting view bounds */
	protected static final java.awt.Rectangle DATE_TIME_SETTINGS_BOUNDS_RECT =
	                          new java.awt.Rectangle(ChangeResolution.changeXCoordinate(28),
	                        		                 ChangeResolution.changeYCoordinate(50),
	                        		                 ChangeResolution.changeXCoordinate(265),
	                        		                 ChangeResolution.changeYCoordinate(36));

}
