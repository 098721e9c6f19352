package com.fenrovex.applications.cc;

import java.awt.Color;
import java.awt.Font;

/**
 * Constants shared by the CC code for display geometry, colours, fonts, attribute codes and
 * preference names.
 */
public final class CCConstants {

	private CCConstants() {
	}// Constants holder, not instantiable

	public static final String DEFAULT_STRING = "default";

	// Reason code for hiding the TextWindow is No Service Tune
	public static final int NO_SERVICE_RUNNING = 1000;
	// Reason code for hiding the TextWindow is No CC Type Tune
	public static final int NO_CC_TYPE_RUNNING = 2000;

	// Text justification modes for both DTVCC and EIA-608

	// Integer values to specify the Left justified text
	public static final int TEXT_LEFT_JUSTIFIED = 0;
	// Integer values to specify the Right justified text
	public static final int TEXT_RIGHT_JUSTIFIED = 1;
	// Integer values to specify the Centre justified text
	public static final int TEXT_CENTRE_JUSTIFIED = 2;
	// Integer values to specify the Fully justified text
	public static final int TEXT_FULLY_JUSTIFIED = 3;

	// CC Cmd specifying what a window will display

	// this cmd is to hide the window
	public static final int CC_HIDE = 0;
	// this cmd is to display the contents of the window
	public static final int CC_DISPLAY = 1;
	// this cmd is to display and clear the contents of the window
	public static final int CC_DISPLAY_N_CLEAR = 2;
	// this cmd retain the window row position from where the next text is to be
	// displayed in the window
	public static final int CC_RETAIN_ROW = 3;

	// Coordinates for proper work-rendering
	public static final int SAFE_AREA_X_POS = 225;
	/**
	 * The safe area spans x 225 to 1695 (225 + 1470) and y 133 to 958 (133 + 825).
	 */
	public static final int SAFE_AREA_Y_POS = 133;
	public static final int SAFE_AREA_LENGTH = 1470;
	public static final int SAFE_AREA_HEIGHT = 825;

	/**
	 * Has the same value as TOTAL_WINDOWS, so changing one without the other lets the two window
	 * counts disagree.
	 */
	public static final int CC_NUM_WINDOWS = 8;
	// Value of alpha-components of all color for text and background-colors
	public static final int CONSTANT_ZERO = 0;

	/**
	 * Alpha runs from 0 to 255, so 127 is roughly half opacity.
	 */
	public static final int ALPHA_VALUE_SOLID = 255;
	public static final int ALPHA_VALUE_TRANSPARENT = 0;
	public static final int ALPHA_VALUE_TRANSLUCENT = 127;

	/**
	 * Anchor points are numbered from 1 to 8, not from 0.
	 */
	public static final int ANCHOR_POINT_ONE = 1;
	public static final int ANCHOR_POINT_TWO = 2;
	public static final int ANCHOR_POINT_THREE = 3;
	public static final int ANCHOR_POINT_FOUR = 4;
	public static final int ANCHOR_POINT_FIVE = 5;
	public static final int ANCHOR_POINT_SIX = 6;
	public static final int ANCHOR_POINT_SEVEN = 7;
	public static final int ANCHOR_POINT_EIGHT = 8;

	/**
	 * Has the same value as CC_NUM_WINDOWS.
	 */
	public static final int TOTAL_WINDOWS = 8;

	/**
	 * The banner spans x 450 to 1100 (450 + 650) and y 750 to 810 (750 + 60).
	 */
	public static final int MESSAGE_BANNER_X_POS = 450;
	public static final int MESSAGE_BANNER_Y_POS = 750;
	public static final int MESSAGE_BANNER_WIDTH = 650;
	public static final int MESSAGE_BANNER_HEIGHT = 60;
	public static final int MESSAGE_BANNER_UNIFORM_OFFSET = 4;

	/**
	 * The banner spans x 600 to 1320 (600 + 720) and y 800 to 900 (800 + 100).
	 */
	public static final int HSCENE_MESSAGE_BANNER_X_POS = 600;
	public static final int HSCENE_MESSAGE_BANNER_Y_POS = 800;
	public static final int HSCENE_MESSAGE_BANNER_WIDTH = 720;
	public static final int HSCENE_MESSAGE_BANNER_HEIGHT = 100;

	/**
	 * Both durations are in milliseconds if they are passed to timers: 2 s for the banner and 16 s
	 * for the CC timeout.
	 */
	public static final int MESSAGE_BANNER_DISPLAY_TIME = 2000;
	public static final int CC_TIMEOUT_DURATION = 16000;

	public static final int MESSAGE_HEIGHT_OFFSET = 7;
	public static final int OVAL_CONTAINER_ARC_WIDTH = 50;
	public static final int OVAL_CONTAINER_ARC_HEIGHT = 60;

	public static final int ROUND_RECTANGLES = 3;
	public static final int DEFAULT_WINDOW_PRIORITY = 100;

	/**
	 * Raised and depressed borders shift by 2 pixels in opposite directions, and shadows shift by
	 * 4.
	 */
	public static final int WINDOW_BORDER_RAISED_X = -2;
	public static final int WINDOW_BORDER_RAISED_Y = -2;

	public static final int WINDOW_BORDER_DEPRESSED_X = 2;
	public static final int WINDOW_BORDER_DEPRESSED_Y = 2;

	public static final int WINDOW_BORDER_UNIFORM_X = -2;
	public static final int WINDOW_BORDER_UNIFORM_Y = -2;
	/**
	 * With UNIFORM_X/Y at -2, a 4-pixel size increase makes the uniform border extend 2 pixels
	 * past each side.
	 */
	public static final int WINDOW_BORDER_UNIFORM_OFFSET = 4;

	public static final int WINDOW_BORDER_SHADOW_LEFT_X = -4;
	public static final int WINDOW_BORDER_SHADOW_LEFT_Y = -4;

	public static final int WINDOW_BORDER_SHADOW_RIGHT_X = 4;
	public static final int WINDOW_BORDER_SHADOW_RIGHT_Y = 4;

	/**
	 * A shared mutable-free AWT Color instance, built once.
	 */
	public static final Color BLUE = new Color(30, 47, 151); 
	public static final Color WHITE  = new Color(255, 255, 255);

	/**
	 * A bold monospaced font at point size 25.
	 */
	public static final Font FONT_MONOSPACED = new Font("monospaced", Font.BOLD,
			25);

	/// Integers to specify whether pod-based CC changes are enabled(CC_TRUE) or
	// disabled(CC_FALSE)
	public static final int CC_TRUE = 1;
	/**
	 * These are int flags rather than booleans, so compare them with == CC_TRUE.
	 */
	public static final int CC_FALSE = 0;

	// Integers to specify space as normal spaces or non-breaking spaces
	public static final int NORMAL_SPACE = 0;
	/**
	 * Values 0 to 3 cover the combinations of breaking or non-breaking and opaque or transparent
	 * space.
	 */
	public static final int NON_BREAKING_SPACE = 1;
	public static final int TRANSPARENT_SPACE = 2;
	public static final int NON_BREAKING_TRANSPARENT_SPACE = 3;

	// font widths for various font-sizes
	public static final int CHARACTER_WIDTH_SMALL = 28;
	/**
	 * Widths are GRID_WIDTH (7) times 4, 5 and 6: 28, 35 and 42.
	 */
	public static final int CHARACTER_WIDTH_STANDARD = 35;
	public static final int CHARACTER_WIDTH_LARGE = 42;

	/**
	 * Heights are GRID_HEIGHT (11) times 4, 5 and 6: 44, 55 and 66, keeping the 7:11 cell ratio.
	 */
	public static final int CHARACTER_HEIGHT_SMALL = 44;
	public static final int CHARACTER_HEIGHT_STANDARD = 55;
	public static final int CHARACTER_HEIGHT_LARGE = 66;

	// CC Modes of operation
	// specifies that modes are scrolling and non-scrolling
	public static final int CC_SCROLL = 1;

	//CC Attributes
	public static final int CC_ATTRIBUTE_SUBSCRIPT = 0;
	public static final int CC_ATTRIBUTE_NORMAL = 1;
	public static final int CC_ATTRIBUTE_SUPERSCRIPT = 2;

	//Grid width and height  which is used in calculating the font widthand height.
	public static final int GRID_WIDTH = 7;
	/**
	 * Changing either grid value breaks the products used for the character widths and heights.
	 */
	public static final int GRID_HEIGHT = 11;

	//This is to specify service selection completion.
	public static final int SERVICE_SELECTION_COMPLETE = 0;
	//This is to specify channel is freezed.
	public static final int CHANNEL_FREEZED = 1;
	//This is to specify channel is unfreezed.
	public static final int CHANNEL_UNFREEZED = 2;
	//This is used to specify scroll type of the window.
	public static final int LEFT_TO_RIGHT = 0;
	/**
	 * The scroll direction values are not contiguous; values 1 and 2 are not defined here.
	 */
	public static final int BOTTOM_TO_TOP = 3;
	//This is min and max number of rows for  eia608 & eia708.
	public static final int TEXT_MODE = 6;
	public static final int NUMBER_OF_ROWS_FOR_TEXT = 8;
	/**
	 * Has the same value as TOTAL_ROWS.
	 */
	public static final int NUMBER_OF_ROWS_FOR_608 = 15;
	public static final int TOTAL_ROWS = 15;
	//This is to specify the font sizes.
	public static final int FONT_SIZE_SMALL = 38;
	/**
	 * The three sizes step by 6 points: 38, 44 and 50.
	 */
	public static final int FONT_SIZE_STANDARD = 44;
	public static final int FONT_SIZE_LARGE = 50;
	//This is to specify the rate of scroll type.
	public static final int SCROLL_THREE = 3;
	public static final int SCROLL_FIVE = 5;
	//This is to specify the flash duration .
	public static final int FLASH_DURATION = 1000;	

	/**
	 * Default int value to be initailized when no data given
	 */
	public static final int INVALID_VALUE = -1;
	
	/**
	 * Has the same value as CONSTANT_ZERO.
	 */
	public static final int ZERO = 0;
	//Preference Names
	public static final String PREF_CLSD_CAPS = "Closed Caption";
	/**
	 * These strings are used as preference lookup names, so changing them breaks stored lookups.
	 */
	public static final String PREF_CC_TYPE = "CC Type";
	public static final String PREF_CC_BASIC_SERVICE = "CC Basic Service";
	public static final String PREF_CC_ADVANCED_SERVICE = "CC Advanced Service";

	public static final String PREF_CC_PEN_SIZE = "CC Font Size";
	public static final String PREF_CC_FONT_STYLE =  "CC Font Style";

	public static final String PREF_CC_FG_COLOR = "CC FG Color";
	public static final String PREF_CC_FG_OPACITY = "CC FG Opacity";
	public static final String PREF_CC_BG_COLOR = "CC BG Color";
	public static final String PREF_CC_BG_OPACITY = "CC BG Opacity";

	public static final String PREF_CC_EDGE_COLOR =  "CC Char edge color";
	public static final String PREF_CC_EDGE_TYPE =  "CC Char edge type";
	
	/// Underline should have offset in Simulator
	public static final int UNDERLINE_OFFSET = 0;
	
	public static final String HDMI_SOURCE = "HDMI";
	public static final String DIGITAL_SOURCE = "DIGITAL";
	 
	/**
	 * Source type codes that pair with HDMI_SOURCE and DIGITAL_SOURCE above.
	 */
	public static final int DIGITAL_TV = 0;
	public static final int HDMI = 1;
}
