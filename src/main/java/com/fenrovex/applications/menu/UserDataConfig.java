/*
 * Holds the fixed layout of a user data form: positions and sizes for a header, a column of labels
 * next to a column of text fields, keyboard and calendar icons, arrow images, save, add-user and
 * error areas, a footer, a pop-up keyboard and a calendar view, plus fonts and help strings. Every
 * value is computed once, when the class is first initialised, from a few private base numbers.
 * Most values are passed through ChangeResolution and some are left raw. Rows sit 78 apart
 * (textHeight + verticalGap), so row n starts at yCor + 78 × n.
 */
package com.fenrovex.applications.menu;

import com.fenrovex.applications.osd.util.ChangeResolution;

import java.awt.Font;

public class UserDataConfig {
	//Instances of coordinate attributes
	private static int yCor = 40;
	/**
	 * The private base values must stay above the constants that read them, because Java rejects a
	 * static initializer that reads a later static field by simple name. Changing them at runtime
	 * has no effect, because every public constant has already been computed by then.
	 */
	private static  int textHeight = 53;
	private static int xLbl = 140;
	private static int verticalGap = 25;
	private static int textWidth = 340;
	/**
	 * Text fields start 330 to the right of the labels: 140 + 330 = 470.
	 */
	private static int xCor = xLbl + 330;
	/**
	 * Used as the row count when placing controls below the form; for example, (fields + 1) puts
	 * the buttons below nine row pitches.
	 */
	private static int fields = 8;
	private static int vgap = 15;
	private static int margin = 45;

	/**
	 * Font sizes go through changeXCoordinate like the widths, so text follows the same horizontal
	 * factor.
	 */
	public static final Font KEY_CHARACTER_FONT = new Font("Arial",Font.PLAIN,ChangeResolution.changeXCoordinate(15));
	public static final Font KEY_HINT_FONT = new Font("TiresiasScreenfont",Font.BOLD,ChangeResolution.changeXCoordinate(16));
	/**
	 * Already scaled once here. The keyboard container and hint sizes below remove the 100 and
	 * add scaled values, so they are not scaled again.
	 */
	private static int key_container_width = ChangeResolution.changeXCoordinate(480)+100;
	/**
	 * Same +100 offset as the width; KEYBOARD_CONTAINER_HEIGHT and KEY_BOARD_HINT_Y_POS subtract
	 * it again.
	 */
	private static int key_container_height =ChangeResolution.changeYCoordinate(120)+100;

	// User Data frame container
	public static final int USER_DATA_CONT_X_POS = ChangeResolution.changeXCoordinate(450);
	/**
	 * The y position and height in this group are converted with changeXCoordinate, not
	 * changeYCoordinate, so they follow the horizontal factor.
	 */
	public static final int USER_DATA_CONT_Y_POS = ChangeResolution.changeXCoordinate(90);
	public static final int USER_DATA_CONT_WIDTH = ChangeResolution.changeXCoordinate(1000);
	public static final int USER_DATA_CONT_HEIGHT = ChangeResolution.changeXCoordinate(900);

	// User Data header container
	public static final int USER_DATA_HEADER_X_POS = ChangeResolution.changeXCoordinate(0);
	/**
	 * With yCor 40 this converts 2, so the header sits just below the container top.
	 */
	public static final int USER_DATA_HEADER_Y_POS = ChangeResolution.changeXCoordinate(yCor-38);
	public static final int USER_DATA_HEADER_WIDTH = ChangeResolution.changeXCoordinate(1000);
	public static final int USER_DATA_HEADER_HEIGHT = ChangeResolution.changeXCoordinate(textHeight);

	// Label Cotainer
	public static final int USER_DATA_LABELS_X_POS =ChangeResolution.changeXCoordinate(xLbl);
	/**
	 * Unlike the x position, the y position is left raw: 40 + 53 + 25 = 118, the start of the
	 * first row below the header.
	 */
	public static final int USER_DATA_LABELS_Y_POS = yCor + textHeight + verticalGap;
	public static final int USER_DATA_LABELS_WIDTH = ChangeResolution.changeXCoordinate(textWidth);
	public static final int USER_DATA_LABELS_HEIGHT = ChangeResolution.changeXCoordinate(textHeight);

	// Text Field Container
	public static final int TEXT_FIELD_BIMAGE_X_POS =ChangeResolution.changeXCoordinate(xCor);
	public static final int TEXT_FIELD_BIMAGE_Y_POS = yCor + textHeight + verticalGap;
	public static final int TEXT_FIELD_BIMAGE_WIDTH = ChangeResolution.changeXCoordinate(textWidth);
	/**
	 * The background image and the text field are 10 shorter than a row (43 before conversion) and
	 * share the label's raw y of 118.
	 */
	public static final int TEXT_FIELD_BIMAGE_HEIGHT = ChangeResolution.changeXCoordinate(textHeight-10);
	
	public static final int TEXT_FIELD_X_POS =ChangeResolution.changeXCoordinate(xCor);
	public static final int TEXT_FIELD_Y_POS = yCor + textHeight + verticalGap;
	public static final int TEXT_FIELD_WIDTH = ChangeResolution.changeXCoordinate(textWidth);
	public static final int TEXT_FIELD_HEIGHT = ChangeResolution.changeXCoordinate(textHeight-10);

	// Keyboard image container
	public static final int KEY_BOARD_ICON_X_POS =ChangeResolution.changeXCoordinate(xCor + textWidth+20);
	public static final int KEY_BOARD_ICON_Y_POS = yCor + textHeight + verticalGap;
	public static final int KEY_BOARD_ICON_WIDTH = ChangeResolution.changeXCoordinate(36);
	public static final int KEY_BOARD_ICON_HEIGHT = ChangeResolution.changeXCoordinate(22);

	// Save container
	public static final int SAVE_BUTTON_X_POS =xCor-10;
	public static final int SAVE_BUTTON_WITH_ADD_USER_X_POS =xCor +40;
	/**
	 * 40 + 78 × 9 + 15 + 30 + 20 = 807, so the save and add-user buttons share one row.
	 */
	public static final int SAVE_BUTTON_Y_POS = yCor + (textHeight + verticalGap )* (fields + 1) + vgap+ 30+20;
	public static final int SAVE_BUTTON_WIDTH = 100;
	public static final int SAVE_BUTTON_HEIGHT = textHeight;
	
	//errorMessage container
	public static final int errorMessage_X_POS =xCor-100;
	/**
	 * 40 + 702 + 15 + 53 + 50 = 860, which equals 807 + 53, so the error area starts exactly where
	 * the buttons' row ends.
	 */
	public static final int errorMessage_Y_POS =yCor + (textHeight + verticalGap )* (fields + 1) + vgap+ textHeight+50;
	public static final int errorMessage_Width = 400;
	public static final int errorMessage_Height = textHeight;

	//addUser container
	public static final int ADD_USER_BUTTON_X_POS =xCor-130;
	public static final int ADD_USER_BUTTON_Y_POS = yCor + (textHeight + verticalGap )* (fields + 1) + vgap+ 30+20;
	public static final int ADD_USER_BUTTON_WIDTH = 150;
	public static final int ADD_USER_BUTTON_HEIGHT = textHeight;
	
	// User data footer container
	public static final int USER_DATA_FOOTER_X_POS = ChangeResolution.changeXCoordinate(0);
	/**
	 * Here the whole sum is converted with changeYCoordinate: changeYCoordinate(40 + 78 × 10 + 30)
	 * + 8 = changeYCoordinate(850) + 8, ten row pitches down.
	 */
	public static final int USER_DATA_FOOTER_Y_POS = ChangeResolution.changeYCoordinate(yCor +(textHeight + verticalGap )*( fields + 2) + vgap*2)+8;
	public static final int USER_DATA_FOOTER_WIDTH = ChangeResolution.changeXCoordinate(1000);
	public static final int USER_DATA_FOOTER_HEIGHT = ChangeResolution.changeXCoordinate(textHeight);

	//Calendar image container
	public static final int CALENDAR_IMAGE_X_POS =ChangeResolution.changeXCoordinate(xCor + textWidth+20);
	/**
	 * The calendar icon sits on row 3 at raw y 40 + 78 × 3 = 274 and shares the keyboard icon's x.
	 */
	public static final int CALENDAR_IMAGE_Y_POS = yCor + (textHeight + verticalGap )* 3 ;
	public static final int CALENDAR_IMAGE_WIDTH = ChangeResolution.changeXCoordinate(25);
	public static final int CALENDAR_IMAGE_HEIGHT = ChangeResolution.changeXCoordinate(20);

	//Keyboard container
	public static final int KEYBOARD_CONTAINER_X_POS = ChangeResolution.changeXCoordinate(1283);
	/**
	 * The -100 cancels the +100 added to key_container_width, leaving the scaled width plus the
	 * scaled margin.
	 */
	public static final int KEYBOARD_CONTAINER_WIDTH = key_container_width-100+ChangeResolution.changeXCoordinate(margin);
	/**
	 * The +100 cancels as it does for the width, giving changeYCoordinate(120) +
	 * changeYCoordinate(45).
	 */
	public static final int KEYBOARD_CONTAINER_HEIGHT = key_container_height-100+ChangeResolution.changeYCoordinate(margin);
	/**
	 * Each keyboard y is the top of row n plus 125, then converted. Before conversion, row 1
	 * (name) gives 243, row 5 (email) gives 555, row 8 (languages) gives 789 and row 9 (location)
	 * gives 867.
	 */
	public static final int KEYBOARD_CONTAINER_Y_POS_NAME = ChangeResolution.changeYCoordinate((yCor + (textHeight + verticalGap) * 1)+125);
	public static final int KEYBOARD_CONTAINER_Y_POS_EMAIL_ID = ChangeResolution.changeYCoordinate((yCor + (textHeight + verticalGap) * 5)+125);
	public static final int KEYBOARD_CONTAINER_Y_POS_LANG_KNOWN = ChangeResolution.changeYCoordinate((yCor + (textHeight + verticalGap) * 8)+125);
	public static final int KEYBOARD_CONTAINER_Y_POS_LOCATION = ChangeResolution.changeYCoordinate((yCor + (textHeight + verticalGap) * 9)+125);
	
	// Left key container
	public static final int LEFT_ARROW_IMAGE_X_POS = ChangeResolution.changeXCoordinate(xCor+25);
	/**
	 * Arrow y values are the row top plus 15. Rows 2, 4, 6 and 7 give 211, 367, 523 and 601 before
	 * conversion.
	 */
	public static final int LEFT_ARROW_IMAGE_Y_POS_GENDER = ChangeResolution.changeYCoordinate((yCor + (textHeight + verticalGap) * 2)+15);
	public static final int LEFT_ARROW_IMAGE_Y_POS_MARTIAL_STATUS = ChangeResolution.changeYCoordinate((yCor + (textHeight + verticalGap) * 4)+15);
	public static final int LEFT_ARROW_IMAGE_Y_POS_EMP_STATUS = ChangeResolution.changeYCoordinate((yCor + (textHeight + verticalGap) * 6)+15);
	public static final int LEFT_ARROW_IMAGE_Y_POS_INCOME = ChangeResolution.changeYCoordinate((yCor + (textHeight + verticalGap) * 7)+15);
	public static final int LEFT_ARROW_IMAGE_WIDTH = ChangeResolution.changeXCoordinate(13);
	public static final int LEFT_ARROW_IMAGE_HEIGHT = ChangeResolution.changeXCoordinate(16);
	
	// Right key container
	public static final int RIGHT_ARROW_IMAGE_X_POS = ChangeResolution.changeXCoordinate((xCor + textWidth)-37);
	/**
	 * Uses the same rows and +15 offset as the left arrows, so each pair lines up on one row.
	 */
	public static final int RIGHT_ARROW_IMAGE_Y_POS_GENDER = ChangeResolution.changeYCoordinate((yCor + (textHeight + verticalGap) * 2)+15);
	public static final int RIGHT_ARROW_IMAGE_Y_POS_MARTIAL_STATUS = ChangeResolution.changeYCoordinate((yCor + (textHeight + verticalGap) * 4)+15);
	public static final int RIGHT_ARROW_IMAGE_Y_POS_EMP_STATUS = ChangeResolution.changeYCoordinate((yCor + (textHeight + verticalGap) * 6)+15);
	public static final int RIGHT_ARROW_IMAGE_Y_POS_INCOME = ChangeResolution.changeYCoordinate((yCor + (textHeight + verticalGap) * 7)+15);
	public static final int RIGHT_ARROW_IMAGE_WIDTH = ChangeResolution.changeXCoordinate(13);
	public static final int RIGHT_ARROW_IMAGE_HEIGHT = ChangeResolution.changeXCoordinate(16);
	
	// Keyboard hint container
	public static final int KEY_BOARD_HINT_X_POS = ChangeResolution.changeXCoordinate(160);
	/**
	 * With the +100 cancelled this is changeYCoordinate(120) + changeYCoordinate(15), using a
	 * margin 30 smaller than KEYBOARD_CONTAINER_HEIGHT uses.
	 */
	public static final int KEY_BOARD_HINT_Y_POS = key_container_height-100+ChangeResolution.changeYCoordinate(margin-30);
	public static final int KEY_BOARD_HINT_WIDTH = ChangeResolution.changeXCoordinate(180);
	public static final int KEY_BOARD_HINT_HEIGHT = ChangeResolution.changeXCoordinate(25);

	
	public static final int CALENDAR_VIEW_WIDTH = ChangeResolution.changeXCoordinate(400);
	public static final int CALENDAR_VIEW_HEIGHT = ChangeResolution.changeYCoordinate(299);
	/**
	 * The calendar view opens 125 below the top of row 3, at changeYCoordinate(399), and shares
	 * the keyboard container's x.
	 */
	public static final int CALENDAR_VIEW_Y_POS = ChangeResolution.changeYCoordinate((yCor + (textHeight + verticalGap) * 3)+125);
	public static final int CALENDAR_VIEW_X_POS = ChangeResolution.changeXCoordinate(1283);
	
	public static final int ZERO = 0;
	public static final int ONE = 1;
	public static final int TWO = 2;
	public static final int THREE = 3;
	public static final int FOUR = 4;
	public static final int FIVE = 5;
	public static final int SIX = 6;
	public static final int SEVEN = 7;
	public static final int EIGHT = 8;
	/**
	 * calendarNavigation is not final, unlike the other two hint texts, so other code can replace
	 * it at runtime.
	 */
	public static final String helpMessage = "* Press Select to Edit or Press Up/Down to Navigate";
	public static String calendarNavigation = "* Press < > keys to Edit or Press Select to Navigate";
	public static final String helpMessage_ToggleFields = "* Press < > keys to Edit or Press Up/Down to Navigate";
}
