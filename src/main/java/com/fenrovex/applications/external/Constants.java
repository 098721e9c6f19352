/*
 * Holds the shared layout numbers, colours, fonts, screen identifiers, UI strings and file paths
 * for the troubleshooter screens, all as static members read as Constants.X without an instance.
 * Positions are absolute pixels, and many are derived from the background rectangle at (490, 130),
 * 1000 by 790, so moving or resizing it shifts the heading, footer, body and send button with it.
 * The rest are plain literals: screen numbers and names, button and result codes, intervals in
 * milliseconds, property key names and paths under ./lib.
 */
package com.fenrovex.applications.external;

import java.awt.Color;
import java.awt.Font;

public class Constants {
	
	/**
	 *  List of all the size, measurements and displacements of all the elements 
	 *  displayed to the user.
	 */ 
	public static final int BACKGROUND_X_POS = 490;
	public static final int BACKGROUND_Y_POS = 130;
	public static final int BACKGROUND_WIDTH = 1000;
	public static final int BACKGROUND_HEIGHT = 790;
	public static final Color BACKGROUND_COLOR = new Color(10, 10, 100);
	public static final Color BACKGROUND_COLOR1 = new Color(10, 10, 10);
	public static final int HEADING_HEIGHT = 55;
	/**
	 * Thirty pixels below the top of the background: 130 + 30 = 160.
	 */
	public static final int HEADING_Y_POS = BACKGROUND_Y_POS + 30;
	/**
	 * Thirty pixels above the background's bottom edge: 130 + 790 - 30 = 890.
	 */
	public static final int FOOTER_Y_POS = BACKGROUND_Y_POS + BACKGROUND_HEIGHT - 30;
	public static final int FOOTER_HEIGHT = 20;
	public static final String SEND_TO_SERVER_STRING = "Send to server";
	/**
	 * Width grows by 20 pixels per character of the label, so 14 characters give 280. Because
	 * length() is a method call, this and the values built on it are not compile-time constants;
	 * they are computed in declaration order when the class initialises and are not inlined into
	 * other classes.
	 */
	public static final int SEND_TO_SERVER_WIDTH = (SEND_TO_SERVER_STRING.length() * 20);
	/**
	 * Centres the button on the background: 490 + 500 - 140 = 850.
	 */
	public static final int SEND_TO_SERVER_X_POS = BACKGROUND_X_POS + BACKGROUND_WIDTH / 2 - SEND_TO_SERVER_WIDTH / 2;
	public static final int SEND_TO_SERVER_Y_POS = BACKGROUND_Y_POS + BACKGROUND_HEIGHT - 70;
	public static final int CONCLUSION_HEIGHT = 30;
	/**
	 * Sits 130 above the bottom, 130 + 790 - 130 = 790, which puts it above the send button at
	 * 850.
	 */
	public static final int CONCLUSION_Y_POS = BACKGROUND_Y_POS + BACKGROUND_HEIGHT - 130;
	public static final int CONCLUSION_WIDTH = BACKGROUND_WIDTH - 2 * 20;
	/**
	 * One and a half footer heights, 3 * 20 / 2 = 30, so it follows any change to FOOTER_HEIGHT.
	 */
	public static final int SEND_TO_SERVER_HEIGHT = 3 * FOOTER_HEIGHT / 2;
	public static final int BODY_X_POS = BACKGROUND_X_POS + 30;
	/**
	 * Background width minus a 20-pixel margin on each side: 960.
	 */
	public static final int BODY_WIDTH = BACKGROUND_WIDTH - 2 * 20;
	public static final int SUGGESTION_WIDTH = BODY_WIDTH;
	public static final int SUGGESTIONS_HEIGHT = BACKGROUND_HEIGHT - 290;
	public static final int SUBHEADING_HEIGHT = 30;
	public static final Color SUBHEADING_BACKGROUND_COLOR = new Color(10, 89, 50);
	/**
	 * Placed below the heading with a 25-pixel gap: 160 + 55 + 25 = 240.
	 */
	public static final int SUB_HEADING_Y_POS = HEADING_Y_POS + HEADING_HEIGHT + 25;
	public static final int SUB_HEADING_WIDTH = BODY_WIDTH - 20;
	/**
	 * A literal rather than a value derived from the background, so it stays put if
	 * BACKGROUND_Y_POS changes; the question and custom-message positions at 300 and 290 are built
	 * from it.
	 */
	public static final int SUGGESTION_Y_POS = 280;
	public static final int QUESTION_Y_POS = SUGGESTION_Y_POS + 20;
	public static final int QUESTION_WIDTH = BODY_WIDTH - 20;
	public static final int QUESTION_HEIGHT = 3 * FOOTER_HEIGHT / 2;
	public static final int QUESTION_VERTICAL_GAP = 50;
	public static final int CUSTOM_MESSAGE_CONTAINER_X_POS = BODY_X_POS;
	public static final int CUSTOM_MESSAGE_CONTAINER_Y_POS = SUGGESTION_Y_POS + 10;
	public static final int CUSTOM_MESSAGE_CONTAINER_WIDTH = BODY_WIDTH - 20;
	/**
	 * 790 - 300 = 490 pixels tall.
	 */
	public static final int CUSTOM_MESSAGE_CONTAINER_HEIGHT = BACKGROUND_HEIGHT - 300;
	public static final int TEXT_HEIGHT = FOOTER_HEIGHT;
	public static final int LINE_X_OFFSET = 20;
	/**
	 * Like SUGGESTION_Y_POS, these are absolute literals that do not follow the background.
	 */
	public static final int SUB_HEADING_UNDERLINE_Y_POS = 145;
	public static final int FOOTER_LINE_Y_POS = 750;
	
	
	/**
	 *  List of font used in the ui.
	 */
	public static final Font HEADING_FONT = new Font ("HeadingFont", 80, 50);
	/**
	 * Sizes shrink from the 50-point heading through the 30-point subheading and 23-point text to
	 * the 20-point footer.
	 */
	public static final Font SUBHEADING_FONT = new Font ("SubHeadingFont", 80, 30);
	public static final Font FOOTER_FONT = new Font ("FooterFont", 80, 20);
	public static final Font TEXT_FONT = new Font ("TextFont", 80, 23);
	
	public static final int ZERO = 0;
	public static final int ONE = 1;
	public static final String EMPTY_STRING = "";
	public static final String EMPTY_SPACE = " ";
	public static final String DOT = ".";
	public static final String NEWLINE = "\n";
	/**
	 * String concatenation gives ".1".
	 */
	public static final String DEFAULT_NEXT_SCREEN = DOT + ONE;
	
	public static final Color gray = new Color(50,50,50);
	public static final Color green = new Color(2,85,2);
	
	public static final int QUESTION_BUTTON = ONE;
	public static final int TASK_BUTTON = 2;
	public static final String OK_STRING = "OK";
	public static final String NOT_OK_STRING = "NOT OK";
	
	// constants 
	public static final int QUESTION_SUGGESTION_SCREEN = ONE;
	/**
	 * Screen numbers come out as 1, 2 and 3, each a multiple of QUESTION_SUGGESTION_SCREEN.
	 */
	public static final int CUSTOM_MESSAGE_SCREEN = 2 * QUESTION_SUGGESTION_SCREEN;
	public static final int RUN_DIAGNOSTICIAN_SCREEN = 3 * QUESTION_SUGGESTION_SCREEN;
	public static final String CUSTOM_MESSAGE_SCREEN_NAME = "CustomMessage";
	public static final String RUN_DIAGNOSTICIAN_SCREEN_NAME = "RunDiagnostician";
	public static final String MAC_ADDRESS_FILE = "./lib/boardMac";

	public static final String END_NAME = "End";
	
	public static final String DEFAULT_HEADING = "Troubleshooter Wizard";
	public static final String ERROR_MESSAGE = "Troubleshooter unavailable. Please try again later";
	public static final String DIAGNOSTICS_END_MESSAGE = "Troubleshooter has ended. Please reset the board.\n\nIf the problem persists please contact your cable technician.";
	public static final String ERROR_FOOTER = "Press Exit to quit the troubleshooter";
	public static final String DIAGNOSTICS_END_FOOTER = "Press Exit to quit the troubleshooter";
	public static final String DIAGNOSING_SCREEN_HEADING = "Troubleshooter Wizard";
	public static final String DIAGNOSING_SCREEN_CONCLUSION = "Running Auto Diagnostics";
	public static final String DIAGNOSING_SCREEN_FOOTER = "Press Exit to quit the troubleshooter";
	public static final String CUSTOM_MESSAGE_SUB_HEADING = "Please describe your problem :";
	public static final String CUSTOM_MESSAGE_TEXT_BOX_FOCUS_FOOTER = "< back | v done";
	public static final String CUSTOM_MESSAGE_SEND_BUTTON_FOCUS_FOOTER = "Press Select to Send | < back | ^ edit";
	public static final String SOFTWARE_UPDATE_DOWNLOADING_FOOTER = "Downloading Update";
	
	public static final int MAXIMUM_NUMBER_OF_QUESTIONS_TASKS = 6;
	public static final int DOT_ANIMATION_INTERVAL = 1000;	// this is in milliseconds
	public static final int DIAGNOSTICIAN_END_CHECK_INTERVAL = 1000;	// this is in milliseconds
	public static final int NUMBER_OF_DOTS_IN_PLEASE_WAIT = 3;
	/**
	 * Result codes 1 and 2 have the same numbers as QUESTION_BUTTON and TASK_BUTTON, so an int
	 * alone does not tell which set it belongs to.
	 */
	public static final int OK = 1;
	public static final int NOT_OK = 2 * OK;
	public static final String QUESTION_NUMBER_SEPARATOR = ". ";
	
	public static final String DIAGNOSTICIAN_TASK_STATUS_PROPERTY_NAME 	= "DIAGNOSTICIAN_TASK_STATUS";
	public static final String DIAGNOSTICIAN_NO_OF_TASKS_PROPERTY_NAME 	= "NUMBER_OF_TASKS";
	public static final String DIAGNOSTICIAN_STATE_PROPERTY_NAME 		= "DIAGNOSTICIAN_STATE";
	public static final String DIAGNOSTICIAN_RESULT_PROPERTY_NAME 		= "DIAGNOSTICIAN_RESULT";
	public static final String DIAGNOSTICIAN_TASK_NAME_PROPERTY_NAME 	= "DIAGNOSTICIAN_TASK_NAME";
	public static final String DIAGNOSTICIAN_CURRENT_TASK_PROPERTY_NAME	= "DIAGNOSTICIAN_TASK";
	
	public static final String DIAGNOSTICIAN_STATE_RUNNING  = "DIAGNOSTICIAN_RUNNING";
	public static final String DIAGNOSTICIAN_STATE_STOPPED  = "DIAGNOSTICIAN_STOPPED";
	public static final String DIAGNOSTICIAN_STATE_FINISHED = "DIAGNOSTICIAN_FINISHED";
	public static final String DIAGNOSTICIAN_ERROR_REPORT_PROPERTY_NAME = "DIAGNOSTICIAN_REPORT";
	public static final String LATEST_CLIENT_VERSION_PROPERTY_NAME = "LATEST_CLIENT_VERSION";
	/**
	 * Not final, unlike the fields around it, so code can reassign this path at run time.
	 */
	public static String SOFTWARE_VERSION_FILE = "./lib/SoftwareVersion.txt";
	public static final String DIAGNOSTICIAN_PROPERTIES_FILE = "./lib/diagnostician.properties";
}
