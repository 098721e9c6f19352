/*
 * Layout, colour and text constants for the server configuration screen. Most positions and sizes
 * are fixed pixel values on a 1920x1080 frame. The keyboard container size is computed once, when
 * the class loads, through ChangeResolution scaling. The class also holds the button and message
 * strings and the nine field labels.
 */
package com.fenrovex.applications.serverconfig;

import com.fenrovex.applications.osd.util.ChangeResolution;

import java.awt.Color;

public class ServerConfigConstants {

	
	public static final int BOUNDS_X_POS = 510;
	public static final int BOUNDS_Y_POS = 0;
	public static final int BOUNDS_WIDTH = 1920;
	public static final int BOUNDS_HEIGHT = 1080;
	
	/**
	 * This field must stay declared above the keyboard size fields that use it. Java rejects a
	 * forward reference to a static field by simple name inside a static initializer.
	 */
	private static int  margin = 45;
	public static final String SAVE_BUTTON_NAME = "Save";
	public static final String ADVANCED_BUTTON_NAME = "Advanced";
	public static final String CANCEL_BUTTON_NAME = "Cancel";
	public static final String RESET_BUTTON_NAME = "Restore To Defaults";
	public static final String REBOOT_MESSAGE = "PLEASE SWITCHOFF BOX IN ";
	public static final String REBOOT_MESSAGE_FINAL = "PLEASE SWITCHOFF BOX NOW "+
	" AND THEN SWITCH ON";
	/**
	 * The fourth argument is alpha out of 255, so 60 gives a mostly transparent black.
	 */
	public static final Color titleBackgroundColor = new Color(0,0,0,60);
	/**
	 * Alpha 125 makes this blue roughly half transparent.
	 */
	public static final Color rebootMessageBackgroundColor = new Color(30,47,200,125);
	public static final Color focusedColor = new Color(253,205,0);
	public static final String errorMessage = "Please Fill In All the fields";
	public static final String errorMessageSingle = "Please Fill The Field";
	public static final String title = "SERVER CONFIGURATION SETTINGS";
	public static final String editHelp = "Set the cursor position by using < or > /" +
			" Press <Select> to edit / " +
			"Press <Red> to clear text from the cursor position";
	
	/**
	 * Nine labels, indexes 0 to 8, which is the same range that ZERO through EIGHT cover.
	 */
	public static final String[] SERVER_CONFIG_LABELS = {"Server URL : ","Subscriber ID : ","Who Am I URL : ",
		"POIS URL : ", "SE URL : ", "SE Frequency (in seconds): ", "AdsOnUI URL : ", "AdsOnUI ADT URL : ", "Quiz URL : "};
	/**
	 * The embedded newlines split this help text into separate display lines, with a blank line
	 * between the cloud and local examples.
	 */
	public static final String helpForServerUrlString = "If server is cloud based " +
		"\nEx : http://adserver.example" +
		"\n      or http://203.0.113.10:8080/adserver\n" +
		"\nIf server is in local network" +
		"\nEx : http://10.75.11.31:9000";
	/**
	 * 100 is added here and subtracted again below, so the keyboard size is the scaled base plus
	 * the scaled margin, e.g. 480 scaled plus 45 scaled.
	 */
	private static int key_container_width = ChangeResolution.changeXCoordinate(480)+100;
	/**
	 * The height follows the same pattern as the width. If the scaling leaves values unchanged,
	 * the result is 120 + 45 = 165.
	 */
	private static int key_container_height = ChangeResolution.changeYCoordinate(120)+100;
	
	public static final int KEYBOARD_CONTAINER_WIDTH = key_container_width - 100
			+ ChangeResolution.changeXCoordinate(margin);
	public static final int KEYBOARD_CONTAINER_HEIGHT = key_container_height - 100
			+ ChangeResolution.changeYCoordinate(margin);

	public static final int HEADER_TEXT_X_POS = 0;
	public static final int HEADER_TEXT_Y_POS = 0;
	/**
	 * The error text at 860 sits above the footer at 950, and both fit within the 1080 height.
	 */
	public static final int FOOTER_TEXT_Y_POS = 950;
	public static final int ERROR_TEXT_Y_POS = 860;

	public static final int HEADER_TEXT_WIDTH = 1920;
	public static final int HEADER_TEXT_HEIGHT = 80;
	
	public static final int LABELS_X_POS = 430;
	public static final int LABELS_WIDTH = 300;
	public static final int LABELS_HEIGHT = 25;
	
	public static final int TEXT_FIELD_X_POS = 830; 
	public static final int TEXT_FIELD_WIDTH = 500;
	public static final int TEXT_FIELD_HEIGHT = 35;
	
	public static final int ZERO = 0;
	public static final int ONE = 1;
	public static final int TWO = 2;
	public static final int THREE = 3;
	public static final int FOUR = 4;
	public static final int FIVE = 5;
	public static final int SIX = 6;
	public static final int SEVEN = 7;
	public static final int EIGHT = 8;
	public static final int SAVE_BUTTON_X_POS = 920;
	/**
	 * This is 100 pixels to the right of the normal Save position.
	 */
	public static final int SAVE_BUTTON_X_POS_CHANGED = 1020;
	public static final int SAVE_BUTTON_WIDTH = 120;
	public static final int ADVANCED_BUTTON_WIDTH = 150;
	public static final int ADVANCED_BUTTON_X_POS = 1090;
	public static final int CANCEL_BUTTON_WIDTH = 120;
	public static final String HTTP = "http://";
	public static final int SAVE_BUTTON_HEIGHT = 50;
	public static final int REBOOT_TEXT_X_POS = 610;
	public static final int REBOOT_TEXT_WIDTH = 700;
	public static final int REBOOT_TEXT_HEIGHT = 200;
	public static final int REBOOT_TEXT_Y_POS = 440;
	/**
	 * The help text shares the text field's x position and width (830 and 500), so the two line up
	 * in one column.
	 */
	public static final int HELP_TEXT_X_POS = 830;
	public static final int HELP_TEXT_WIDTH = 500;
	public static final int HELP_TEXT_HEIGHT = 200;
	public static final int SERVER_URL_FIELD_Y_POS = 275;
	/**
	 * The help text starts 80 pixels below the server URL field at 275.
	 */
	public static final int HELP_TEXT_Y_POS = 355;
	public static final int ADVANCED_OR_SAVE_BUTTON_Y_POS = 605;
	
}
