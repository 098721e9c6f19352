package com.fenrovex.applications.whichuser;

import com.fenrovex.applications.osd.util.ChangeResolution;

import java.awt.Font;

/**
 * This class contains all the static constants which will be used by User Data View.
 */
public class UserDataConfig {

	/** Vertical starting point of the layout */
	private static int yCor = 40;
	/**
	 * Row height in base pixels. Every row-based Y below steps by textHeight + verticalGap = 53 +
	 * 25 = 78.
	 */
	private static int textHeight = 53;
	/** Starting point of the texts */
	private static int xLbl = 140;
	private static int verticalGap = 25;
	
	
	private static int textWidth = 340;
	/** Starting point of the text boxes */
	private static int xCor = xLbl + 330;
	/**
	 * Number of data rows. Button, error and footer Y values are placed (fields + 1) or (fields +
	 * 2) rows down, so changing this moves them all.
	 */
	private static int fields = 8;
	private static int vgap = 15;
	
	private static int margin = 45;
	
	/**Key Board character font */
	public static final Font KEY_CHARACTER_FONT =  new Font("TiresiasScreenfont", Font.BOLD,ChangeResolution.changeXCoordinate(18));
	
	/**Key Board hint font */
	public static final Font KEY_HINT_FONT =  new Font("TiresiasScreenfont", Font.BOLD,ChangeResolution.changeXCoordinate(16));
	
	// Key Board Container size values
	  
	private static int key_container_width =ChangeResolution.changeXCoordinate(480)+100;
	/**
	 * The +100 is added after scaling. KEYBOARD_CONTAINER_WIDTH/HEIGHT subtract 100 again and add
	 * the scaled margin, without scaling a second time.
	 */
	private static int key_container_height =ChangeResolution.changeYCoordinate(120)+100;
  
	
	/** Starting point of the User Data Container */
	public static final int USER_DATA_CONT_X_POS = ChangeResolution
			.changeXCoordinate(450);
	/**
	 * Y values in this block are scaled with changeXCoordinate, not changeYCoordinate.
	 */
	public static final int USER_DATA_CONT_Y_POS = ChangeResolution
			.changeXCoordinate(90);
	public static final int USER_DATA_CONT_WIDTH = ChangeResolution
			.changeXCoordinate(1000);
	public static final int USER_DATA_CONT_HEIGHT = ChangeResolution
			.changeXCoordinate(900);

	/** Starting point of User details Header */
	public static final int USER_DATA_HEADER_X_POS = ChangeResolution
			.changeXCoordinate(0);
	public static final int USER_DATA_HEADER_Y_POS = ChangeResolution
			.changeXCoordinate(yCor - 38);
	public static final int USER_DATA_HEADER_WIDTH = ChangeResolution
			.changeXCoordinate(1000);
	public static final int USER_DATA_HEADER_HEIGHT = ChangeResolution
			.changeXCoordinate(textHeight);

	/** Starting point of User details label text fields */
	public static final int USER_DATA_LABELS_X_POS = ChangeResolution
			.changeXCoordinate(xLbl);
	/**
	 * First row Y = 40 + 53 + 25 = 118. Unlike the X values, it is not passed through
	 * ChangeResolution.
	 */
	public static final int USER_DATA_LABELS_Y_POS = yCor + textHeight
			+ verticalGap;
	public static final int USER_DATA_LABELS_WIDTH = ChangeResolution
			.changeXCoordinate(textWidth);
	public static final int USER_DATA_LABELS_HEIGHT = ChangeResolution
			.changeXCoordinate(textHeight);

	/** Starting point of Bounded text Fields */
	public static final int TEXT_FIELD_BIMAGE_X_POS = ChangeResolution
			.changeXCoordinate(xCor);
	public static final int TEXT_FIELD_BIMAGE_Y_POS = yCor + textHeight
			+ verticalGap;
	public static final int TEXT_FIELD_BIMAGE_WIDTH = ChangeResolution
			.changeXCoordinate(textWidth);
	public static final int TEXT_FIELD_BIMAGE_HEIGHT = ChangeResolution
			.changeXCoordinate(textHeight - 10);

	/** Represents the String text fields or Component */
	public static final int TEXT_FIELD_X_POS = ChangeResolution
			.changeXCoordinate(xCor);
	public static final int TEXT_FIELD_Y_POS = yCor + textHeight
			+ verticalGap;
	public static final int TEXT_FIELD_WIDTH = ChangeResolution
			.changeXCoordinate(textWidth);
	public static final int TEXT_FIELD_HEIGHT = ChangeResolution
			.changeXCoordinate(textHeight - 10);

	/** Starting point of The keyboard Icon */
	public static final int KEY_BOARD_ICON_X_POS = ChangeResolution
			.changeXCoordinate(xCor + textWidth + 20);
	/**
	 * Same first-row Y (118) as the text field, so the icon lines up with the first entry. X is
	 * 470 + 340 + 20 = 830 before scaling, 20 past the field's right edge.
	 */
	public static final int KEY_BOARD_ICON_Y_POS = yCor + textHeight + verticalGap;
	public static final int KEY_BOARD_ICON_WIDTH = ChangeResolution
			.changeXCoordinate(36);
	public static final int KEY_BOARD_ICON_HEIGHT = ChangeResolution
			.changeXCoordinate(22);

	/** Represents the Save button */

	public static final int SAVE_BUTTON_X_POS = xCor - 10;
	/**
	 * The Save button moves 50 right of SAVE_BUTTON_X_POS (460 versus 510) when the add user
	 * button is shown.
	 */
	public static final int SAVE_BUTTON_WITH_ADD_USER_X_POS = xCor + 40;
	/**
	 * 40 + 78 * 9 + 15 + 30 + 20 = 807 in base pixels, 50 below ADD_USER_BUTTON_Y_POS (757).
	 */
	public static final int SAVE_BUTTON_Y_POS = yCor
			+ (textHeight + verticalGap) * (fields + 1) + vgap + 30 + 20;
	public static final int SAVE_BUTTON_WIDTH = 100;
	public static final int SAVE_BUTTON_HEIGHT = textHeight;

	/** Represent Delete Button */
	public static final int DELETE_BUTTON_X_POS = xCor - 10 + 100 + 40;
	/**
	 * Must stay equal to SAVE_BUTTON_Y_POS so both buttons sit on one line.
	 */
	public static final int DELETE_BUTTON_Y_POS = yCor
	+ (textHeight + verticalGap) * (fields + 1) + vgap + 30 + 20;
	public static final int DELETE_BUTTON_WIDTH = 100;
	public static final int DELETE_BUTTON_HEIGHT = textHeight;

	/** Represents the error message display component */
	public static final int errorMessage_X_POS = xCor - 10;
	/**
	 * 40 + 702 + 15 + 53 + 50 = 860, below the Save/Delete row.
	 */
	public static final int errorMessage_Y_POS = yCor
			+ (textHeight + verticalGap) * (fields + 1) + vgap
			+ textHeight + 50;
	public static final int errorMessage_Width = 400;
	public static final int errorMessage_Height = textHeight;

	/** Represents the add user button */
	public static final int ADD_USER_BUTTON_X_POS = xCor - 130;
	/**
	 * 40 + 78 * 9 + 15 = 757, one row past the last data row.
	 */
	public static final int ADD_USER_BUTTON_Y_POS = yCor
			+ (textHeight + verticalGap) * (fields + 1) + vgap;
	public static final int ADD_USER_BUTTON_WIDTH = 150;
	public static final int ADD_USER_BUTTON_HEIGHT = textHeight;

	/**
	 * Represents the footer of the panel
	 */
	public static final int USER_DATA_FOOTER_X_POS = ChangeResolution
			.changeXCoordinate(0);
	/**
	 * Base value 40 + 78 * 10 + 30 = 850 is scaled on Y, and then 8 is added unscaled.
	 */
	public static final int USER_DATA_FOOTER_Y_POS = ChangeResolution
			.changeYCoordinate(yCor + (textHeight + verticalGap)
					* (fields + 2) + vgap * 2) + 8;
	public static final int USER_DATA_FOOTER_WIDTH = ChangeResolution
			.changeXCoordinate(1000);
	public static final int USER_DATA_FOOTER_HEIGHT = ChangeResolution
			.changeXCoordinate(textHeight);

	/**
	 * Starting Coordinate Of the Calendar Image icon
	 */
	public static final int CALENDAR_IMAGE_X_POS = ChangeResolution
			.changeXCoordinate(xCor + textWidth + 20);
	/**
	 * Row index 3, i.e. 40 + 78 * 3 = 274, unscaled.
	 */
	public static final int CALENDAR_IMAGE_Y_POS = yCor
			+ (textHeight + verticalGap) * 3;
	public static final int CALENDAR_IMAGE_WIDTH = ChangeResolution
			.changeXCoordinate(25);
	public static final int CALENDAR_IMAGE_HEIGHT = ChangeResolution
			.changeXCoordinate(20);
    
	/**  Starting point  key board container Position */
	public static final int KEYBOARD_CONTAINER_X_POS = ChangeResolution
			.changeXCoordinate(1283);
	/**
	 * key_container_width already includes a scaled 480 plus 100. Here 100 is removed and a scaled
	 * 45 is added.
	 */
	public static final int KEYBOARD_CONTAINER_WIDTH = key_container_width - 100
			+ ChangeResolution.changeXCoordinate(margin);
	public static final int KEYBOARD_CONTAINER_HEIGHT = key_container_height - 100
			+ ChangeResolution.changeYCoordinate(margin);
	

	
	/**
	 * Popup rows use a 125 offset on the row Y. For row 1 this is 40 + 78 + 125 = 243 before Y
	 * scaling.
	 */
	public static final int KEYBOARD_CONTAINER_Y_POS_NAME = ChangeResolution
			.changeYCoordinate(yCor+(textHeight+verticalGap)*1+125); 
	public static final int KEYBOARD_CONTAINER_Y_POS_EMAIL_ID = ChangeResolution
			.changeYCoordinate(yCor+(textHeight+verticalGap)*5+125); 
	public static final int KEYBOARD_CONTAINER_Y_POS_LANG_KNOWN = ChangeResolution
			.changeYCoordinate(yCor+(textHeight+verticalGap)*8+125); 
	public static final int KEYBOARD_CONTAINER_Y_POS_LOCATION = ChangeResolution
			.changeYCoordinate(yCor+(textHeight+verticalGap)*9+125); 
	
	/** Starting point Left Arrow in Drop down Position */
	public static final int LEFT_ARROW_IMAGE_X_POS = ChangeResolution
			.changeXCoordinate(xCor + 25);
	
	/**
	 * Arrows use row Y plus 15. For row 2 this is 40 + 156 + 15 = 211 before scaling.
	 */
	public static final int LEFT_ARROW_IMAGE_Y_POS_GENDER = ChangeResolution
			.changeYCoordinate(yCor+(textHeight+verticalGap)*2+15); 
	public static final int LEFT_ARROW_IMAGE_Y_POS_MARTIAL_STATUS = ChangeResolution
			.changeYCoordinate(yCor+(textHeight+verticalGap)*4+15); 
	public static final int LEFT_ARROW_IMAGE_Y_POS_EMP_STATUS = ChangeResolution
			.changeYCoordinate(yCor+(textHeight+verticalGap)*6+15); 
	public static final int LEFT_ARROW_IMAGE_Y_POS_INCOME = ChangeResolution
			.changeYCoordinate(yCor+(textHeight+verticalGap)*7+15); 
	
	public static final int LEFT_ARROW_IMAGE_WIDTH = ChangeResolution
			.changeXCoordinate(13);
	public static final int LEFT_ARROW_IMAGE_HEIGHT = ChangeResolution
			.changeXCoordinate(16);
	
	/** Starting point Right Arrow in Drop down Position */
	public static final int RIGHT_ARROW_IMAGE_X_POS = ChangeResolution
			.changeXCoordinate(xCor + textWidth - 37);
	
	/**
	 * Must match the LEFT_ARROW Y for the same row so both arrows frame one entry.
	 */
	public static final int RIGHT_ARROW_IMAGE_Y_POS_GENDER = ChangeResolution
			.changeYCoordinate(yCor+(textHeight+verticalGap)*2+15); 
	public static final int RIGHT_ARROW_IMAGE_Y_POS_MARTIAL_STATUS = ChangeResolution
			.changeYCoordinate(yCor+(textHeight+verticalGap)*4+15); 
	public static final int RIGHT_ARROW_IMAGE_Y_POS_EMP_STATUS = ChangeResolution
			.changeYCoordinate(yCor+(textHeight+verticalGap)*6+15); 
	public static final int RIGHT_ARROW_IMAGE_Y_POS_INCOME = ChangeResolution
			.changeYCoordinate(yCor+(textHeight+verticalGap)*7+15); 
	
	public static final int RIGHT_ARROW_IMAGE_WIDTH = ChangeResolution
			.changeXCoordinate(13);
	public static final int RIGHT_ARROW_IMAGE_HEIGHT = ChangeResolution
			.changeXCoordinate(16);
	
	/** Starting point of the key board hint message */
	public static final int KEY_BOARD_HINT_X_POS = ChangeResolution
			.changeXCoordinate(160);
	/**
	 * Built from key_container_height, which is already scaled and has 100 added, and then scaled
	 * again.
	 */
	public static final int KEY_BOARD_HINT_Y_POS = ChangeResolution
			.changeXCoordinate(key_container_height + margin-130);
	public static final int KEY_BOARD_HINT_WIDTH = ChangeResolution
			.changeXCoordinate(180);
	public static final int KEY_BOARD_HINT_HEIGHT = ChangeResolution
			.changeXCoordinate(25);
	

	/**This constant will be used by Calendar View */
	public static final int CALENDAR_VIEW_WIDTH = ChangeResolution
			.changeXCoordinate(400);
	public static final int CALENDAR_VIEW_HEIGHT = ChangeResolution
			.changeYCoordinate(299);
	
	/**  Starting point of the Calendar View */
	public static final int CALENDAR_VIEW_Y_POS = ChangeResolution
	.changeYCoordinate(yCor+(textHeight+verticalGap)*3+125);
	public static final int CALENDAR_VIEW_X_POS = ChangeResolution
	.changeXCoordinate(1283);

	/**
	 * Displayed in the left bottom corner . Tells the user what keys to press
	 * for navigation or selection of an item.
	 */
	public static final String helpMessage = "* Press Select to Edit or Press Up/Down to Navigate";
	/**
	 * Unlike helpMessage, these strings are not final and can be reassigned at run time.
	 */
	public static String calendarNavigation = "* Press < > keys to Edit or Press Select to Navigate";
	public static String helpMessage_Save = "* Press Select to Save";
	public static String helpMessage_Delete = "* Press Select to Delete";
	
	/**Displayed at footer for enabling.disabling the fields*/
	public static final String helpMessage_ToggleFields = "* Press < > keys to Edit or Press Up/Down to Navigate";

}
