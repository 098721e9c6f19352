/*
 * Gathers the fixed values for the favorites screen: colors and pixel boxes for panels and
 * buttons, focus and container ids, list indexes, and the bit masks that set or clear a channel's
 * membership in five lists and a lock. The class holds no state and cannot be instantiated, so
 * every value is read statically. Some layout values are absolute pixels, and others are offsets
 * or scale factors with no base of their own. The masks come in pairs: OR with an add value sets
 * one bit, and AND with the matching remove value clears it.
 */
package com.fenrovex.applications.osd.favorites;

import java.awt.Color;

public final class FavoriteConstants {	
	
	public static final Color ARROW_CONTNR_COLOR = new Color(113, 123, 174);
	public static final Color GRAY_BAR_COLOR = new Color(125, 135, 194);
	public static final Color ARROW_BUTTON_COLOR = new Color(113, 123, 174);
	public static final Color LEFT_ALL_LIST_COLOR = new Color(61, 68, 120);
	public static final Color RIGHT_LIST_COLOR = new Color(92, 112, 245);
	public static final Color FAVUI_BOTTOM_CONTNR_COLOR = new Color(63, 68, 98);
	public static final Color FAVUI_LOAD_CONTNR_COLOR = new Color(88, 110, 244);

	public static final int ARROW_CONTNR_X_POS = 0;
	/**
	 * The gray bar starts at y 2 and is 40 high, so it ends at 42, which is the y where the arrow
	 * container begins.
	 */
	public static final int ARROW_CONTNR_Y_POS = 42;
	public static final int ARROW_CONTNR_WIDTH = 50;
	public static final int ARROW_CONTNR_HT_OFFSET = 67;
	
	public static final int ARROW_BUTTON_X_POS = 5;
	public static final int ARROW_BUTTON_Y_POS = 10;
	public static final int ARROW_BUTTON_WIDTH = 40;
	public static final int ARROW_BUTTON_HEIGHT = 20;
	
	public static final int ARROW_BUTTON1_X_POS = 5;
	public static final int ARROW_BUTTON1_Y_OFFSET = 30;
	public static final int ARROW_BUTTON1_WIDTH = 40;
	public static final int ARROW_BUTTON1_HEIGHT = 20;
	
	public static final int GRAY_BAR_X_POS = 0;
	public static final int GRAY_BAR_Y_POS = 2;
	public static final int GRAY_BAR_HEIGHT = 40;
	
	/**
	 * Equals ARROW_CONTNR_WIDTH, so an item at this x starts where a 50-wide arrow container at x
	 * 0 ends; FAV_CH_BUTTON_V_GAP below equals the 40 height.
	 */
	public static final int FAV_CH_BUTTON_X_POS = 50;
	public static final int FAV_CH_BUTTON_WIDTH_OFFSET = 50;
	public static final int FAV_CH_BUTTON_HEIGHT = 40;
	
	public static final int CUSTOM_CONTNR_X_POS = 0;
	public static final int CUSTOM_CONTNR_Y_POS = 10;
	public static final int CUSTOM_CONTNR_WIDTH = 776;
	public static final int CUSTOM_CONTNR_HEIGHT = 636;
	
	public static final int RENAME_CONTNR_X_POS = 0;
	public static final int RENAME_CONTNR_Y_POS = 105;
	public static final int RENAME_CONTNR_WIDTH_OFFSET = 5;
	public static final int RENAME_CONTNR_HEIGHT_OFFSET = 4;
	public static final int RENAME_CONTNR_RECT_X_POS = 3;
	public static final int RENAME_CONTNR_RECT_Y_POS = 2;
	
	public static final int DEF_LIST_CONTNR_X_POS = 0;
	public static final int DEF_LIST_CONTNR_Y_POS = 180;
	public static final int DEF_LIST_CONTNR_WIDTH_OFFSET = 5;
	public static final int DEF_LIST_CONTNR_HEIGHT_OFFSET = 4;
	public static final int RECT_BUTTON_X_POS = 3;
	public static final int RECT_BUTTON_Y_POS = 2;
	
	public static final int FAVUI_TOP_CONTNR_X_POS = 0;
	public static final int FAVUI_TOP_CONTNR_Y_POS = 0;
	public static final int FAVUI_TOP_CONTNR_HEIGHT = 68;
	
	public static final int FAVUI_MIDDLE_CONTNR_X_POS = 0;
	/**
	 * Starts at 68, which is the bottom edge of the 68-high top container.
	 */
	public static final int FAVUI_MIDDLE_CONTNR_Y_POS = 68;
	public static final int FAVUI_MIDDLE_CONTNR_HEIGHT = 506;
	
	public static final int FAVUI_BOTTOM_CONTNR_X_POS = 0;
	/**
	 * 549 plus the height of 87 gives 636, the same as CUSTOM_CONTNR_HEIGHT, so the bottom
	 * container ends at that height.
	 */
	public static final int FAVUI_BOTTOM_CONTNR_Y_POS = 549;
	public static final int FAVUI_BOTTOM_CONTNR_HEIGHT = 87;
	
	public static final int FAVICON_X_POS = 250;
	public static final int FAVICON_Y_POS = 20;
	public static final int FAVICON_WIDTH = 55;
	public static final int FAVICON_HEIGHT = 43;
	
	public static final int TITLETEXT_X_POS = 270;
	public static final int TITLETEXT_Y_POS = 25;
	public static final int TITLETEXT_WIDTH = 250;
	public static final int TITLETEXT_HEIGHT = 50;
	
	public static final int DISPLAY_TEXT_X_POS = 0;
	public static final int DISPLAY_TEXT_Y_POS = 180;
	public static final double DISPLAY_TEXT_WIDTH_SCALE = 0.95;
	public static final int DISPLAY_TEXT_HEIGHT = 50;
	
	public static final int FAVUI_LOAD_CONTNR_X_POS = 0;
	/**
	 * Same y and height as the middle container, so the load container covers the same band.
	 */
	public static final int FAVUI_LOAD_CONTNR_Y_POS = 68;
	public static final int FAVUI_LOAD_CONTNR_HEIGHT = 506;
	
	/**
	 * Scale values need a base width: at 776, 0.5 gives 388, and subtracting the width offset of 5
	 * leaves 383.
	 */
	public static final double FAVUI_RIGHT_CONTNR_X_POS_SCALE = 0.5;
	public static final int FAVUI_RIGHT_CONTNR_Y_POS = 0;
	public static final double FAVUI_RIGHT_CONTNR_WIDTH_SCALE = 0.5;
	public static final int FAVUI_RIGHT_CONTNR_WIDTH_OFFSET = 5;
	public static final int FAVUI_RIGHT_CONTNR_HEIGHT = 506;
	
	public static final int FAVUI_LEFT_CONTNR_X_POS = 5;
	public static final int FAVUI_LEFT_CONTNR_Y_POS = 0;
	public static final double FAVUI_LEFT_CONTNR_WIDTH_SCALE = 0.5;
	public static final int FAVUI_LEFT_CONTNR_WIDTH_OFFSET = 5;
	public static final int FAVUI_LEFT_CONTNR_HEIGHT = 506;
	
	public static final int COLOR_BUTTON_Y_POS = 30;
	public static final int COLOR_BUTTON_HEIGHT = 35;

	public static final int FONT_SIZE = 24;

	public static final int FAV_MENU_V_GAP = 41;
	
	public static final int FAV_CH_BUTTON_V_GAP = 40;
	
	public static final int RENAME_CONTNR_VGAP = 0;
	public static final int DEF_LIST_CONTNR_VGAP = 0;

	public static final int PRESENT_FIRST_INDEX = 0;
	public static final int MIN_CHANNELS = 0;
	/**
	 * One above MAX_CHANNELS, so 11 is the first count outside the range 0 to 10.
	 */
	public static final int INVALID_CHANNEL_MAX = 11;
	public static final int MAX_CHANNELS = 10;
	public static final int CUT_LONG_NAME = 3;	
	public static final int LOCATOR_NOT_FOUND = -1;
	public static final int NOT_PRESENT = -1;
	public static final int DEFAULT_BIT_VALUE = 0;
	public static final int DEFAULT_FOR_INVALID = -1;
	/**
	 * Any six-bit value from the masks below, 0 to 63, plus 33 falls in 33 to 96, all of which are
	 * printable ASCII characters.
	 */
	public static final int ASCII_OFFSET_FOR_PERSISTENCE = 33;
	
	public static final int FOCUS_ON_CUSTOM_BUTTON = 0;
	public static final int FOCUS_ON_RENAME_BUTTON = 1;
	public static final int FOCUS_ON_DEF_LIST_BUTTON = 2;
	public static final int FOCUS_ON_MENU_FAV = 3;
	
	public static final int RIGHT_CONTNR = 1;
	public static final int LEFT_CONTNR = 0;
	
	/**
	 * Each add value is 1 shifted left by the matching LIST_n index; for example, LIST_3 is 2 and
	 * 1 << 2 is 4. The five bits 1 to 16 are distinct, so one int can hold membership in all five
	 * lists.
	 */
	public static final int ADD_CHANNEL_TO_LIST_1 = 1;
	public static final int ADD_CHANNEL_TO_LIST_2 = 2;
	public static final int ADD_CHANNEL_TO_LIST_3 = 4;
	public static final int ADD_CHANNEL_TO_LIST_4 = 8;
	public static final int ADD_CHANNEL_TO_LIST_5 = 16;
	
	/**
	 * Each remove value is 63 minus its add bit, so AND with it clears that one bit and keeps the
	 * other five of the six low bits. For flags 37 (the lock plus lists 3 and 1), 37 & 59 gives
	 * 33, which leaves the lock and list 1.
	 */
	public static final int REMOVE_CHANNEL_FROM_LIST_1 = 62;
	public static final int REMOVE_CHANNEL_FROM_LIST_2 = 61;
	public static final int REMOVE_CHANNEL_FROM_LIST_3 = 59;
	public static final int REMOVE_CHANNEL_FROM_LIST_4 = 55;
	public static final int REMOVE_CHANNEL_FROM_LIST_5 = 47;
	
	/**
	 * Bit 32 sits above the five list bits; REMOVE_CHANNEL_LOCK is 63 minus 32, so AND with 31
	 * clears only the lock and keeps bits 1 to 16.
	 */
	public static final int ADD_CHANNEL_LOCK = 32;
	
	public static final int REMOVE_CHANNEL_LOCK = 31;
	
	/**
	 * LEFT_MAX 3 is the last index of the four-entry position and size arrays, and RIGHT_MAX 2 is
	 * the last index of the three-entry ones.
	 */
	public static final int COLOR_BUTTON_RIGHT_MAX = 2;
	public static final int COLOR_BUTTON_LEFT_MAX = 3;
	
	public static final int COLOR_BUTTON_ADD = 0;
	public static final int COLOR_BUTTON_ADD_ALL = 1;
	public static final int COLOR_BUTTON_CHANGE_LIST = 2;
	public static final int COLOR_BUTTON_YELLOW_HIDE = 3;
	
	public static final int COLOR_BUTTON_REMOVE = 0;
	public static final int COLOR_BUTTON_REMOVE_ALL = 1;
	public static final int COLOR_BUTTON_MOVE_UP = 2;
	public static final int COLOR_BUTTON_MOVE_DOWN = 3;
	
	/**
	 * Position and size are read by the same index, so entry i gives the x and width of button i;
	 * for example, button 1 starts at 180, is 200 wide, and ends at 380.
	 */
	public static final int FOUR_COLOR_BUTTONS_POSITION[] =  {30,180,375,571};
	public static final int FOUR_COLOR_BUTTONS_SIZE[] = {150,200,200,180};
	
	public static final int THREE_COLOR_BUTTONS_POSITION[] = {50,270,520};
	public static final int THREE_COLOR_BUTTONS_SIZE[] = {200,250,280};
	
	public static final int SINGLE_FAV_LIST = 2;
	public static final int SIN_FAV_COLOR_BUTTON_LEFT_MAX = 2;
	public static final int TWO_COLOR_BUTTONS_SIZE[] = {150,200};
	public static final int TWO_COLOR_BUTTONS_POSITION[] = {120,480};
	
	public static final boolean isSingleFavList = true;
	
	public static final int CHANNEL_NOT_FOUND = -1;
	public static final boolean CHANNEL_NUM_SELECTABLE = true;
	public static final boolean CHANNEL_VISIBLE = true;
	public static final int CHANNEL_RUNNING = 1;
	public static final int INFO_NOT_FOUND = 0;
	public static final int MAJ_MIN_TOKEN_COUNT = 2;
	
	/**
	 * Zero-based indexes 0 to 4 for the five lists.
	 */
	public static final int LIST_1 = 0;
	public static final int LIST_2 = 1;
	public static final int LIST_3 = 2;
	public static final int LIST_4 = 3;
	public static final int LIST_5 = 4;
	
	/**
	 * The constructor is private and empty, so the class cannot be instantiated and its values are
	 * reached only through the class name.
	 */
	private FavoriteConstants() {
	}
}
