package com.fenrovex.applications.watchtv;

import java.awt.Color;
import java.awt.Font;

/**
 * The Class WatchTVConstants provides a collection of constants (read-only
 * values) used throughout the WatchTV application. Most of these contants are
 * used in the UIs of the various elements seen on the WatchTV UI.
 */

public final class WatchTVConstants {

	/*
	 * -------------------------------------------- GENERAL CONSTANTS -----------
	 * --------------------------------------------------
	 */

	/**
	 * Constant used to denote the value 0
	 */
	public static final int ZERO = 0;

	/**
	 * Constant used to denote the value 1
	 */
	public static final int ONE = 1;

	/**
	 * The modifier value of the UserEvent Code
	 */
	public static final int USEREVENT_MODIFIER = -1;

	/**
	 * The "when" value of the UserEvent
	 */
	public static final int USEREVENT_WHEN = 0;

	/*
	 * ---------------------------------------------- CHANNEL BANNER CONSTANTS --
	 * ------------------------------------------------
	 */

	/**
	 * The x-position of the channel banner on the screen in a resolution of
	 * 1920x1080
	 */
	public static final int CHANNELBANNER_XPOSITION = 566;

	/**
	 * The y-position of the channel banner on the screen in a resolution of
	 * 1920x1080
	 */
	public static final int CHANNELBANNER_YPOSITION = 800;

	/**
	 * The width of the channel banner in a resolution of 1920x1080
	 */
	public static final int CHANNELBANNER_WIDTH = 786;

	/**
	 * The height of the channel banner in a resolution of 1920x1080
	 */
	public static final int CHANNELBANNER_HEIGHT = 200;

	/*
	 * ---------------------------------------------- INFO BANNER CONSTANTS -----
	 * ----------------------------------------------
	 */

	/**
	 * The x-position of the information banner on the screen in a resolution
	 * of 1920x1080.
	 */
	public static final int INFOBANNER_XPOSITION = 560;

	/**
	 * The y-position of the information banner on the screen in a resolution
	 * of 1920x1080.
	 */
	public static final int INFOBANNER_YPOSITION = 880;

	/**
	 * The width of the information banner in a resolution of 1920x1080.
	 */
	public static final int INFOBANNER_WIDTH = 800;

	/**
	 * The height of the information banner in a resolution of 1920x1080.
	 */
	public static final int INFOBANNER_HEIGHT = 91;

	/*
	 * ------------------------------------------ NUMERIC BANNER CONSTANTS ------
	 * ------------------------------------------------
	 */

	/**
	 * The x-position of the numeric banner on the screen in a resolution of
	 * 1920x1080.
	 */
	public static final int NUMERICBANNER_XPOSITION = 1650;

	/**
	 * The y-position of the numeric banner on the screen in a resolution of
	 * 1920x1080.
	 */
	public static final int NUMERICBANNER_YPOSITION = 100;

	/**
	 * The width of the numeric banner in a resolution of 1920x1080.
	 */
	public static final int NUMERICBANNER_WIDTH = 120;

	/**
	 * The height of the numeric banner in a resolution of 1920x1080.
	 */
	public static final int NUMERICBANNER_HEIGHT = 80;

	/*
	 * ------------------------------------------ COMMON CONSTANTS ---------------------
	 * ---------------------------------------------
	 */

	/**
	 * This string holds the "EMPTY_STRING", constant which is useful when the
	 * boundary conditions related to string handling occur
	 */
	public static final String EMPTY_STRING = "";

	/*
	 * --------------------------------------------- BLUESCREEN CONSTANTS -------
	 * -------------------------------------------------
	 */

	/**
	 * The x-position of the blue screen on the screen in a resolution of
	 * 1920x1080.
	 */
	public static final int BLUESCREEN_XPOSITION = 0;

	/**
	 * The y -position of the blue screen on the screen in a resolution of
	 * 1920x1080.
	 */
	public static final int BLUESCREEN_YPOSITION = 0;

	/**
	 * The width of the blue screen in a resolution of 1920x1080.
	 */
	public static final int BLUESCREEN_WIDTH = 1920;

	/**
	 * The height of the blue screen in a resolution of 1920x1080.
	 */
	public static final int BLUESCREEN_HEIGHT = 1080;

	/*
	 * CONSTANTS FOR PASSWORD ENTRY SCENE: PASSWORD_ENTERIMPLEMENTATION
	 */

	/**
	 * The x-position of the password container
	 */
	public static final int PASSWORDCONTAINER_XPOSITION = 560;

	/**
	 * The y-position of the password container
	 */
	public static final int PASSWORDCONTAINER_YPOSITION = 816;

	/**
	 * The width of the password container
	 */
	public static final int PASSWORDCONTAINER_WIDTH = 800;

	/**
	 * The height of the password container
	 */
	public static final int PASSWORDCONTAINER_HEIGHT = 200;

	/**
	 * Constant that represents the index of first element in an array
	 */
	public static final int FIRST_ELEMENT = 0;

	/**
	 * Amount of time in milliseconds for a three second wait.
	 */
	public static final int WAIT_3_SECS = 3000;

	/**
	 * The x-position of the message "Enter or change password" in
	 * password-container
	 */
	public static final int PASSWORDMESSAGE_XPOSITION = 20;

	/**
	 * The y-position of the message "Enter or change password" in
	 * password-container
	 */
	public static final int PASSWORDMESSAGE_YPOSITION = 20;

	/**
	 * The width of the message "Enter or change password" in password-container
	 */
	public static final int PASSWORDMESSAGE_WIDTH = 780;

	/**
	 * The height of the message "Enter or change password" in
	 * password-container
	 */
	public static final int PASSWORDMESSAGE_HEIGHT = 40;

	/**
	 * An integral constant maintaining the total number of password-entries for
	 * which the TUNER MMI shows the password entry container
	 */
	public static final int NUMBER_OF_PASSWORD_ENTRIES = 4; // number of stars

	/**
	 * The x-position of the first password entry
	 */
	public static final int PASSWORDENTRY_INITIAL_XPOSITION = 320;

	/**
	 * An integral constant maintaining the x-offset between any two passwords
	 * entries
	 */
	public static final int PASSWORDENTRY_X_OFFSET = 50; // difference between
															// successive stars

	/**
	 * The y-position of the password entrries
	 */
	public static final int PASSWORDENTRY_YPOSITION = 70;

	/**
	 * The width of the password entries
	 */
	public static final int PASSWORDENTRY_WIDTH = 40;

	/**
	 * The height of the password entries
	 */
	public static final int PASSWORDENTRY_HEIGHT = 30;

	/**
	 * The x-position of the message "Press [EXIT] to exit"
	 */
	public static final int PASSWORDEXIT_XPOSITION = 20;

	/**
	 * The y-position of the message "Press [EXIT] to exit"
	 */
	public static final int PASSWORDEXIT_YPOSITION = 110;

	/**
	 * The width of the message "Press [EXIT] to exit"
	 */
	public static final int PASSWORDEXIT_WIDTH = 780;

	/**
	 * The height of the message "Press [EXIT] to exit"
	 */
	public static final int PASSWORDEXIT_HEIGHT = 40;

	/**
	 * A char constant denoting asterisk (*) that occurs in the password entry
	 */
	public static final char STAR_CHAR = 42;

	/**
	 * A constant that represents the absence of a current index that indicates
	 * that a non favorite channel is tuned.
	 */
	public static final int NONFAV_CHANNEL_INDEX = -1;

	/**
	 * Constants used by the ServiceSelection in showing NumericBannerScene for
	 * 2 seconds.
	 */
	public static final int NUMERICBANNER_TIMEOUT = 2000;

	/**
	 * Constant for checking if an index exists in the currentNoLock list or not
	 */
	public static final int NOT_PRESENT = -1;

	/**
	 * Constant equalling to the first entry of a four-charcater password
	 */
	public static final int PASSWORD_FIRST_ENTRY = 0;

	/**
	 * Constant equalling to the second entry of a four-charcater password
	 */
	public static final int PASSWORD_SECOND_ENTRY = 1;

	/**
	 * Constant equalling to the third entry of a four-charcater password
	 */
	public static final int PASSWORD_THIRD_ENTRY = 2;

	/**
	 * Constant equalling to the fourth entry of a four-charcater password
	 */
	public static final int PASSWORD_FOURTH_ENTRY = 3;

	/**
	 * Constant equalling number of milliseconds delay between successive key
	 * presses
	 */
	public static final int TIMEDIFF_SUCCESSIVE_KEYS = 700;

	/**
	 * Constant equalling the number of milliseconds necessary to swap from
	 * chased to stored number or ch list and vice-versa
	 */
	public static final int TIMEDIFF_SWAP = 10000;

	/**
	 * Number of milliseconds used as the timeout when no other timeout is
	 * given
	 */
	public static final int NO_TIMEOUT = 3000;

	/*
	 * ------------------------------------------------ BROADCAST VIEWING
	 * MESSAGING CONSTANTS -----------------------------------------------
	 */

	/**
	 * Message to indicate tuning failure.
	 */
	public static final String TUNING_FAILED_MESSAGE = "TUNING_FAILED";

	/**
	 * Message displayed when there is no signal.
	 */
	public static final String NO_SIGNAL_MESSAGE = "NO_SIGNAL";

	/**
	 * Message displayed when there is Conditional Access refusal.
	 */
	public static final String CA_REFUSAL_MESSAGE = "CA_REFUSAL";

	/**
	 * Message displayed when there is a content error.
	 */
	public static final String CONTENT_ERROR_MESSAGE = "CONTENT_ERROR";

	/**
	 * Message displayed when no handler is present.
	 */
	public static final String MISSING_HANDLER_MESSAGE = "MISSING_HANDLER";

	/**
	 * message displayed in case there is insufficient tuner resources to
	 * display this channel
	 */
	public static final String INSUFFICIENT_RESOURCES_MESSAGE = "INSUFFICIENT_RESOURCES";

	/**
	 * Message displayed when current service is unavailable
	 */
	public static final String SERVICE_NOT_AVAILABLE_MESSAGE = "SERVICE_NA";

	/*
	 * ---------------------------------------------- FONT CONSTANTS -----------
	 * ------------------------------------------------
	 */

	/**
	 * The font for names of channels & programme events in the channel banner
	 */
	public static final Font FONT_25 = new Font("TiresiasScreenfont", Font.BOLD, 18);

	/**
	 * The font for numbers of channels & the numeric banner
	 */
	public static final Font FONT_35 = new Font("TiresiasScreenfont", Font.BOLD, 35);

	/**
	 * constant string for ellipsis
	 */
	public static final String ELLIPSIS = "...";

	/*
	 * ------------------------------------------------ CHANNEL BANNER CONSTANTS
	 * -----------------------------------------------------
	 */

	/**
	 * The x-position of the outer rounded rectangle of the channel banner
	 * relative to its parent - channel banner container
	 */
	public static final int OUTERROUNDRECT_XPOSITION = 20;

	/**
	 * The y-position of the outer rounded rectangle of the channel banner
	 * relative to its parent - channel banner container
	 */
	public static final int OUTERROUNDRECT_YPOSITION = 20;

	/**
	 * The width of the outer rounded rectangle of the channel banner
	 */
	public static final int OUTERROUNDRECT_WIDTH = 350;

	/**
	 * The height of the outer rounded rectangle of the channel banner
	 */
	public static final int OUTERROUNDRECT_HEIGHT = 160;

	/**
	 * The arc-width parameter of the outer rounded rectangle of the channel
	 * banner
	 */
	public static final int OUTERROUNDRECT_ARCWIDTH = 50;

	/**
	 * The arc-height parameter of the outer rounded rectangle of the channel
	 * banner
	 */
	public static final int OUTERROUNDRECT_ARCHEIGHT = 60;

	/**
	 * The x-position of the channel number relative to the outer rounded
	 * rectangle
	 */
	public static final int CHANNELNUMBER_XPOSITION = 40;

	/**
	 * The y-position of the channel number relative to the outer rounded
	 * rectangle
	 */
	public static final int CHANNELNUMBER_YPOSITION = 100;

	/**
	 * The maximum length of the channel name string displayed in the channel
	 * name text
	 */
	public static final int CHANNELNAME_MAX_LENGTH = 20;

	/**
	 * The x-position of the channel name text relative to the outer rounded
	 * rectangle
	 */
	public static final int CHANNELNAME_XPOSITION = 40;

	/**
	 * The y-position of the channel name relative to the outer rounded
	 * rectangle
	 */
	public static final int CHANNELNAME_YPOSITION = 130;

	/**
	 * The x-position of the error message relative to the channel banner
	 * container
	 */
	public static final int ERRORMESSAGE_XPOSITION = 390;

	/**
	 * The y-position of the error message relative to the channel banner
	 * container
	 */
	public static final int ERRORMESSAGE_YPOSITION = 90;

	/**
	 * The x-position of the "Loading" text on the channel banner
	 */
	public static final int LOADING_XPOSITION = 500;

	/**
	 * The y-position of the "Loading" text on the channel banner
	 */
	public static final int LOADING_YPOSITION = 100;

	/**
	 * SPACE character for displaying the ChannelName with a leading space.
	 */
	public static final String SPACE = " ";

	/**
	 * Message displayed fro tuning to a channel
	 */
	public static final String LOADING_MESSAGE = "LOADING";

	/**
	 * Message displayed English Port for CONDITIONAL ACCESS message
	 */
	public static final String PRESS_ENG = "Press ";

	/**
	 * Message displayed Spanish Port for CONDITIONAL ACCESS message
	 */
	public static final String PRESS_SPA = "Presionar ";

	/**
	 * Message displayed French Port for CONDITIONAL ACCESS message
	 */
	public static final String PRESS_FRE = "Serrer ";

	/**
	 * Message displayed in English Port for CONDITIONAL ACCESS message
	 */
	public static final String UNLOCK_ENG = "to unlock";

	/**
	 * Message displayed in Spanish Port for CONDITIONAL ACCESS message
	 */
	public static final String UNLOCK_SPA = "para abrir";

	/**
	 * Message displayed in French Port for CONDITIONAL ACCESS message
	 */
	public static final String UNLOCK_FRE = "pour ouvrir";

	/**
	 * The x-position of the "Press" text on the channel banner
	 */
	public static final int PRESS_XPOSITION = 390;

	/**
	 * The y-position of the "Press" text on the channel banner
	 */
	public static final int PRESS_YPOSITION = 170;

	/**
	 * The x-position of the green arc on the channel banner come after "PRESS"
	 * in english
	 */
	public static final int GREEN_ARC_ENG_XPOSITION = 470;

	/**
	 * The y-position of the green arc on the channel banner come after "PRESS"
	 * in english
	 */
	public static final int GREEN_ARC_ENG_YPOSITION = 155;

	/**
	 * The x-position of the green arc on the channel banner that comes after
	 * "PRESS" in Spanish
	 */
	public static final int GREEN_ARC_SPA_XPOSITION = 470;

	/**
	 * The y-position of the green arc on the channel banner that comes after
	 * "PRESS" in Spanish
	 */
	public static final int GREEN_ARC_SPA_YPOSITION = 155;

	/**
	 * The x-position of the green arc on the channel banner that comes after
	 * "PRESS" in French
	 */
	public static final int GREEN_ARC_FRE_XPOSITION = 470;

	/**
	 * The y-position of the green arc on the channel banner that comes after
	 * "PRESS" in French
	 */
	public static final int GREEN_ARC_FRE_YPOSITION = 155;

	/**
	 * The width of the green arc that comes after "press" on the channel banner
	 */
	public static final int GREEN_ARC_WIDTH = 20;

	/**
	 * The hieght of the green arc that comes after "press" on the channel
	 * banner
	 */
	public static final int GREEN_ARC_HEIGHT = 20;

	/**
	 * beginning angle
	 */
	public static final int GREEN_ARC_BEGINNIGANGLE = 0;

	/**
	 * angular extent
	 */
	public static final int GREEN_ARC_ANGULAREXTENT = 360;

	/**
	 * The x-position of the "to unlock" text in English port
	 */
	public static final int UNLOCK_ENG_XPOSITION = 500;

	/**
	 * The y-position of the "to unlock" text in English port
	 */
	public static final int UNLOCK_ENG_YPOSITION = 170;

	/**
	 * The x-position of the "to unlock" text in Spanish port
	 */
	public static final int UNLOCK_SPA_XPOSITION = 560;

	/**
	 * The y-position of the "to unlock" text in Spanish port
	 */
	public static final int UNLOCK_SPA_YPOSITION = 170;

	/**
	 * The x-position of the "to unlock" text in French port
	 */
	public static final int UNLOCK_FRE_XPOSITION = 500;

	/**
	 * The y-position of the "to unlock" text in French port
	 */
	public static final int UNLOCK_FRE_YPOSITION = 170;

	/**
	 * The maximum length of the programme event string displayed in the
	 * programme event text box
	 */
	public static final int PROGEVENT_MAX_LENGTH = 24;

	/**
	 * The x-position of the programme event text box relative to the channel
	 * banner container
	 */
	public static final int PROGEVENT_XPOSITION = 390;

	/**
	 * The y-position of the programme event text box relative to the channel
	 * banner container
	 */
	public static final int PROGEVENT_YPOSITION = 60;

	/**
	 * The hyphen that comes between the previous & current programme event
	 * times in the programme event text box
	 */
	public static final String HYPHEN = " - ";

	/**
	 * The x-position of the programme time relative to the channel banner
	 * container
	 */
	public static final int PROGTIME_XPOSITION = 390;

	/**
	 * The y-position of the programme time relative to the channel banner
	 * container
	 */
	public static final int PROGTIME_YPOSITION = 90;

	/**
	 * String constant displayed when present programme time is not available
	 * for the current service
	 */
	public static final String PROGTIME_NA = "00:00 - 00:00";

	/**
	 * Rating not available to be displayed If one is not found in the EIT
	 * schedule
	 */
	public static final String RATING_NA = "RATING NOT AVAILABLE";

	/**
	 * x-position of the rating not available message
	 */
	public static final int RATING_NA_XPOSITION = 390;

	/**
	 * y-position of the rating not available message
	 */
	public static final int RATING_NA_YPOSITION = 120;

	/**
	 * The x-position of the rectangle to repaint the prog event and prog time
	 * text boxes, relative to the channel banner container
	 */
	public static final int REPAINT_PROGEVENT_XPOSITION = 380;

	/**
	 * The y-position of the rectangle to repaint the prog event and prog time
	 * text boxes, relative to the channel banner container
	 */
	public static final int REPAINT_PROGEVENT_YPOSITION = 0;

	/**
	 * The width of the rectangle to repaint the prog event and prog time text
	 * boxes
	 */
	public static final int REPAINT_PROGEVENT_WIDTH = 420;

	/**
	 * The height of the rectangle to repaint the prog event and prog time text
	 * boxes
	 */
	public static final int REPAINT_PROGEVENT_HEIGHT = 200;

	/**
	 * The arc-width parameter of the full oval shape that form the left/right
	 * sides of the channel banner
	 */
	public static final int FULL_OVAL_CONTAINER_ARCWIDTH = 50;

	/**
	 * The arc-height parameter of the full oval shape that form the left/right
	 * sides of the channel banner
	 */
	public static final int FULL_OVAL_CONTAINER_ARCHEIGHT = 60;

	/**
	 * Width of the white border across the top of the channel banner
	 */
	public static final int WIDTH_OF_WHITE_BORDER = 4;

	/**
	 * DarkBlue Color
	 */
	public static final Color DARKBLUE = new Color(0x1d, 0x1d, 0x59);

	/**
	 * Line1 of the programme block message
	 */
	public static final String PROG_BLK_MESSAGE_LINE_1 = "MESSAGE_1";

	/**
	 * x-position of line 1 for the programme block message in English.
	 */
	public static final int PROG_BLK_MESSAGE_ENG_LINE_1_XPOSITION = 260;

	/**
	 * y-position of line 1 for the programme block message in English.
	 */
	public static final int PROG_BLK_MESSAGE_ENG_LINE_1_YPOSITION = 50;

	/**
	 * x-position of line 1 for the programme block message in Spanish.
	 */
	public static final int PROG_BLK_MESSAGE_SPA_LINE_1_XPOSITION = 220;

	/**
	 * y-position of line 1 for the programme block message in Spanish.
	 */
	public static final int PROG_BLK_MESSAGE_SPA_LINE_1_YPOSITION = 50;

	/**
	 * x-position of line 1 for the programme block message in French.
	 */
	public static final int PROG_BLK_MESSAGE_FRE_LINE_1_XPOSITION = 220;

	/**
	 * y-position of line 1 for the programme block message in French.
	 */
	public static final int PROG_BLK_MESSAGE_FRE_LINE_1_YPOSITION = 50;

	/**
	 * Line 2 of the Programme block message
	 */
	public static final String PROG_BLK_MESSAGE_LINE_2 = "MESSAGE_2";

	/**
	 * x-position of line 2 for the programme block message in English.
	 */
	public static final int PROG_BLK_MESSAGE_ENG_LINE_2_XPOSITION = 190;

	/**
	 * y-position of line 2 for the programme block message in English.
	 */
	public static final int PROG_BLK_MESSAGE_ENG_LINE_2_YPOSITION = 85;

	/**
	 * x-position of line 2 for the programme block message in Spanish.
	 */
	public static final int PROG_BLK_MESSAGE_SPA_LINE_2_XPOSITION = 130;

	/**
	 * y-position of line 2 for the programme block message in Spanish.
	 */
	public static final int PROG_BLK_MESSAGE_SPA_LINE_2_YPOSITION = 85;

	/**
	 * x-position of line 2 for the programme block message in French.
	 */
	public static final int PROG_BLK_MESSAGE_FRE_LINE_2_XPOSITION = 150;

	/**
	 * y-position of line 2 for the programme block message in French.
	 */
	public static final int PROG_BLK_MESSAGE_FRE_LINE_2_YPOSITION = 85;

	/**
	 * Line 3 of the Programme block message
	 */
	public static final String PROG_BLK_MESSAGE_LINE_3 = "MESSAGE_3";

	/**
	 * x-position of line 3 for the programme block message in English.
	 */
	public static final int PROG_BLK_MESSAGE_ENG_LINE_3_XPOSITION = 350;

	/**
	 * y-position of line 3 for the programme block message in English.
	 */
	public static final int PROG_BLK_MESSAGE_ENG_LINE_3_YPOSITION = 120;

	/**
	 * x-position of line 3 for the programme block message in Spanish.
	 */
	public static final int PROG_BLK_MESSAGE_SPA_LINE_3_XPOSITION = 350;

	/**
	 * y-position of line 3 for the programme block message in Spanish.
	 */
	public static final int PROG_BLK_MESSAGE_SPA_LINE_3_YPOSITION = 120;

	/**
	 * x-position of line 3 for the programme block message in French.
	 */
	public static final int PROG_BLK_MESSAGE_FRE_LINE_3_XPOSITION = 310;

	/**
	 * y-position of line 3 for the programme block message in French.
	 */
	public static final int PROG_BLK_MESSAGE_FRE_LINE_3_YPOSITION = 120;

	/**
	 * Line 4 of the Programme block message
	 */
	public static final String PROG_BLK_MESSAGE_LINE_4 = "MESSAGE_4";

	/**
	 * x-position of line 4 for the programme block message in English.
	 */
	public static final int PROG_BLK_MESSAGE_ENG_LINE_4_XPOSITION = 190;

	/**
	 * y-position of line 4 for the programme block message in English.
	 */
	public static final int PROG_BLK_MESSAGE_ENG_LINE_4_YPOSITION = 175;

	/**
	 * x-position of line 4 for the programme block message in Spanish.
	 */
	public static final int PROG_BLK_MESSAGE_SPA_LINE_4_XPOSITION = 140;

	/**
	 * y-position of line 4 for the programme block message in Spanish.
	 */
	public static final int PROG_BLK_MESSAGE_SPA_LINE_4_YPOSITION = 175;

	/**
	 * x-position of line 4 for the programme block message in French.
	 */
	public static final int PROG_BLK_MESSAGE_FRE_LINE_4_XPOSITION = 160;

	/**
	 * y-position of line 4 for the programme block message in French.
	 */
	public static final int PROG_BLK_MESSAGE_FRE_LINE_4_YPOSITION = 175;

	/**
	 * Constants for the x-Position for Freeze Image Container
	 */
	public static final int FREEZE_CONTAINER_XPOSITION = 1735;

	/**
	 * Constants for the y-Position for Freeze Image Container
	 */
	public static final int FREEZE_CONTAINER_YPOSITION = 14;

	/**
	 * Width for Freeze Image Container
	 */
	public static final int FREEZE_CONTAINER_WIDTH = 124;

	/**
	 * Height for Freeze Image Container
	 */
	public static final int FREEZE_CONTAINER_HEIGHT = 102;

	/**
	 * Constants for the x-Position for Freeze Button
	 */
	public static final int FREEZE_BUTTON_XPOSITION = 1735;

	/**
	 * Constants for the y-Position for Freeze Button
	 */
	public static final int FREEZE_BUTTON_YPOSITION = 14;

	/**
	 * Width for the Freeze Button
	 */
	public static final int FREEZE_BUTTON_WIDTH = 124;

	/**
	 * height for the Freeze Button
	 */
	public static final int FREEZE_BUTTON_HEIGHT = 102;

	/**
	 * Constants for the x-Position for Freeze Image
	 */
	public static final int FREEZE_IMAGE_XPOSITION = 0;

	/**
	 * Constants for the y-Position for Freeze Image
	 */
	public static final int FREEZE_IMAGE_YPOSITION = 0;

	/**
	 * Constant for having freeze image
	 */
	public static final int IMAGE_ID = 1;

	/**
	 * Constant for having freeze image
	 */
	public static final int IMAGE_ID1 = 0;

	/**
	 * Path for the image
	 */
	public static final String FREEZE_IMAGE_PATH = "/images/Freeze_bmp.png";

	/**
	 * Constant holding the timeout for hiding the InfoBanner Scene
	 * (SERVICE_INFO).
	 */
	public static final int INFOBANNER_TIMEOUT = 1000;

	/**
	 * Constant denoting the length of the major no in the display
	 */
	public static final int MAJNO_LENGTH = 2;

	/**
	 * The color of the programme block message text
	 */
	public static final Color PROG_BLOCK_TEXT_COLOR = new Color(255, 255, 255);

	/**
	 * The following constants represent the vertical y-coordinate positions of
	 * the four different lines that can be appear in the programme block
	 * message scene
	 */
	public static final int MESSAGE_1_Y_POS = 50;
	/**
	 * These values match PROG_BLK_MESSAGE_*_LINE_n_YPOSITION for lines 1 to 4 (50, 85, 120, 175),
	 * so changing one set without the other moves the message lines apart.
	 */
	public static final int MESSAGE_2_Y_POS = 85;
	/**
	 * This is the line 3 y-position, equal to PROG_BLK_MESSAGE_*_LINE_3_YPOSITION.
	 */
	public static final int MESSAGE_3_Y_POS = 120;
	/**
	 * This is the line 4 y-position, equal to PROG_BLK_MESSAGE_*_LINE_4_YPOSITION. The larger step
	 * from 120 gives this line extra space.
	 */
	public static final int MESSAGE_4_Y_POS = 175;

	/**
	 * Factor for centralization
	 */
	public static final int CENTRALIZE_FACTOR = 2;

	/**
	 * An int denoting the length of the "..." that are to be shown if a
	 * displayed message is very long
	 */
	public static final int ELLIPSIS_LENGTH = 3;

	/******************************************************************************/
	/********************* CHLOCKMSGS SCENES **************************************/
	/******************************************************************************/

	/**
	 * Message Id's
	 */
	public static final String CHLOCKMSG1 = "CHLOCKMSG1";

	/**
	 * Message ids are plain keys, and each value equals its constant name.
	 */
	public static final String CHLOCKMSG2 = "CHLOCKMSG2";

	/**
	 * This is the third id, following the same naming rule as the first two.
	 */
	public static final String CHLOCKMSG3 = "CHLOCKMSG3";

	/**
	 * y-positions for the channel lock messages
	 */
	public static final int CHMSG1_Y_POS = 67;
	/**
	 * This is the second lock message line, 80 pixels below the first (67 + 80 = 147).
	 */
	public static final int CHMSG2_Y_POS = 147;
	/**
	 * This is the TADS variant of the second line, placed 28 pixels lower than CHMSG2_Y_POS.
	 */
	public static final int TADS_CHMSG2_Y_POS = 175;

	/******************************************************************************/
	/********************* NO_SIGNAL SCENE ****************************************/
	/******************************************************************************/

	public static final int NO_SIGNAL_X_POSITION = 660;
	/**
	 * These four values form the rectangle of the no-signal scene. It is centred horizontally on a
	 * 1920 screen: 660 + 600 + 660 = 1920.
	 */
	public static final int NO_SIGNAL_Y_POSITION = 100;
	/**
	 * If this width changes, NO_SIGNAL_X_POSITION must become (1920 - width) / 2 to keep the scene
	 * centred.
	 */
	public static final int NO_SIGNAL_WIDTH = 600;
	/**
	 * This is the height of the no-signal scene in pixels.
	 */
	public static final int NO_SIGNAL_HEIGHT = 150;

	/**
	 * List of AppIDs for which the banner is disabled
	 */
	public static final int[] APPIDLIST_FOR_DISABLEBANNER = { 187, 189, 183, 184, 181, 182, 180, 985 };

	/**
	 * Key for the wake-up timer channel number.
	 */
	public static final String ONCHANNELKEY = "WAKEUP Timer Channel Number";

	/**
	 * Default PassWord
	 */
	public static final String DEFAULT_PASSWORD = "0000";

	/**
	 * Bounding rectangle of the video preview border.
	 */
	public static final int PREVIEW_BORDER_X_POS = 1104;
	/**
	 * These four values are the outer bounds of the preview border; the PREVIEW_* values below
	 * must stay derived from them.
	 */
	public static final int PREVIEW_BORDER_Y_POS = 170;
	/**
	 * Together with PREVIEW_BORDER_X_POS, the border spans x = 1104 to 1104 + 721 = 1825.
	 */
	public static final int PREVIEW_BORDER_WIDTH = 721;
	/**
	 * Together with PREVIEW_BORDER_Y_POS, the border spans y = 170 to 170 + 416 = 586.
	 */
	public static final int PREVIEW_BORDER_HEIGHT = 416;
	// based on the above border values
	public static final int PREVIEW_X_POS = 1105;
	/**
	 * The video sits one pixel inside the border on every side, so this is 170 + 1 = 171.
	 */
	public static final int PREVIEW_Y_POS = 171;
	/**
	 * The width is 721 - 2 = 719: one pixel is trimmed on the left and one on the right, leaving
	 * the border line visible on both sides.
	 */
	public static final int PREVIEW_WIDTH = 719;
	/**
	 * The height is 416 - 2 = 414, again one pixel off the top and one off the bottom. Change
	 * these together with the border values, or the video will cover the border or leave a gap.
	 */
	public static final int PREVIEW_HEIGHT = 414;

	/**
	 * Uniform color for TADS Dark blue.
	 */
	public static final Color TADS_DARK_BLUE = new Color(21, 19, 128);

	/**
	 * TADS Channel Lock Banner Dimensions
	 */
	public static final int TADS_LOCK_BANNER_X_POS = 100;
	/**
	 * Only an x-position and a width are defined for the TADS lock banner.
	 */
	public static final int TADS_LOCK_BANNER_WIDTH = 686;

	/**
	 * EXTERNAL SOURCE INFO BANNER Position and its Dimensions
	 */
	public static final int EXT_SOURCE_INFO_X_POSITION = 1600;
	/**
	 * These values form the external source info banner rectangle. It ends at x = 1600 + 200 =
	 * 1800, inside the 1920 width.
	 */
	public static final int EXT_SOURCE_INFO_Y_POSITION = 100;
	/**
	 * This is the banner width in pixels.
	 */
	public static final int EXT_SOURCE_INFO_WIDTH = 200;
	/**
	 * This is the banner height in pixels.
	 */
	public static final int EXT_SOURCE_INFO_HEIGHT = 75;
	/**
	 * This is the time in milliseconds before the banner hides, the same value as WAIT_3_SECS.
	 */
	public static final int EXT_SOURCE_INFO_TIME_OUT = 3000;

	/**
	 * Constructor of <class>WatchTVConstants</class>
	 */
	private WatchTVConstants() {
	}

}
