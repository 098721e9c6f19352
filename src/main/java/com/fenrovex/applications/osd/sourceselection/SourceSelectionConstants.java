package com.fenrovex.applications.osd.sourceselection;

import java.awt.Color;
import java.awt.Font;

/**
 * This class holds the constants used by source selection
 */
public final class SourceSelectionConstants {
	//Constant values
	
	//List of all constants only variables are not added to constants list
	/**
	 * Variables used in paint method of ArrowButton
	 */
	public static final int ASCII_VALUE_LOWER_LIMIT = 47;
	public static final int ASCII_VALUE_UPPER_LIMIT = 58;
	public static final int ARROWBT_CONSTANT	 = 2;
	public static final int ARROWBT_POLYGON_VALIDPOINTS = 3;
	public static final int ARROWBT_XARRAY_ELEMENT_ONE = 0;
	public static final int ARROWBT_Y1ARRAY_ELEMENT_ONE = 0;
	public static final int ARROWBT_Y2ARRAY_ELEMENT_TWO = 0;
	public static final int ARROWBT_Y1ARRAY_ELEMENT_THREE = 0;
	public static final int ZEROTH_POSITION = 0;
	/*
	* Variable for SourceIcon paint Method
	*/
	 public static final short HIGHLIGHTED = 1;
	 public static final short NON_HIGHLIGHTED = 0;
	/*
	* Variable defines Soure Type
	*/
	public static final short DIGITAL_TV = 0;
	public static final short ANALOG_TV = 1;
	public static final short HDMI = 2;
	public static final short COMPOSITE = 3;
	public static final short YPRPB = 4;
	public static final short SVIDEO = 5;
	public static final short VGA = 6;
	/**
	 * Seven source types are defined, but thirteen source slots are counted; the last focus index,
	 * 12, equals this count minus one.
	 */
	public static final int NUMBER_OF_SOURCES = 13;
	//Calculating the number of images based on the Source Type ,Low Priority
	public static final int NUMBER_OF_IMAGES =  NUMBER_OF_SOURCES + 1;
	//Number of tokens retrieved from the source data file
	public static final int NUMBER_OF_TOKENS = 6;
	/**
	 * Variables used inside SourceSelectionSettings.java
	 */
	//Source Selection Icon attributes

	public static final int SOURCEICON_IMAGE_XPOS = 83;
	public static final int SOURCEICON_IMAGE_YPOS = 2;
	public static final Font FONT_SOURCEICON = new Font ("TiresiasScreenfont", Font.BOLD, 20);
	public static final Font FONT_VIEW = new Font ("TiresiasScreenfont", Font.BOLD, 24);
	public static final Color WHITE = Color.white;
	public static final Color VIEW_COLOR = new Color(30,47, 151);
	public static final int NUMBER_OF_SOURCES_DISPLAYED_IN_ONE_PAGE = 7;
	/**
	 * Variables used inside SourceSelectionView.java
	 */
	//Images used for the connection status
	public static final String NOT_CONNECTED_IMAGE = "./lib/images/LED_RED.PNG";
	public static final String CONNECTED_IMAGE = "./lib/images/LED_GREEN.PNG";


	//Variables to mark BoundsXpos ,BoundsYpos, BoundsWidth and Bounds height respective of each scene
	/*****Source Selection Scene*****/
	//View bound Attributes
	public static final int VIEW_BOUND_XPOS = 65;
	public static final int VIEW_BOUND_YPOS = 45;
	public static final int VIEW_BOUND_WIDTH = 500;
	public static final int VIEW_BOUND_HEIGHT = 1000;
	//Title Attributes
	public static final int TITLE_BOUND_XPOS = 25;
	public static final int TITLE_BOUND_YPOS = 47;
	public static final int TITLE_BOUND_WIDTH = 400;
	public static final int TITLE_BOUND_HEIGHT = 40;
	//Narrowed Arrow ButtonBottom attributes
	public static final int NARROW_BOUND_XPOS = 72;
	public static final int NARROW_BOUND_YPOS = 47;
	public static final int NARROW_BOUND_WIDTH = 42;
	public static final int NARROW_BOUND_HEIGHT = 22;
	//Top Arrow Attributes
	public static final int INVARROW_BOUND_XPOS = 72;
	public static final int INVARROW_BOUND_YPOS = 45;
	public static final int INVARROW_BOUND_WIDTH = 42;
	public static final int INVARROW_BOUND_HEIGHT = 22;
	//Base Condition(Blue Screen attributes)
	public static final int BLUESCREEN_BOUND_XPOS = 0;
	public static final int BLUESCREEN_BOUND_YPOS = 0;
	public static final int BLUESCREEN_BOUND_WIDTH = 1920;
	public static final int BLUESCREEN_BOUND_HEIGHT = 1080;
	//Error Message attributes
	public static final int ERRORMSG_BOUND_WIDTH = 250;
	public static final int ERRORMSG_BOUND_HEIGHT = 125;
	/*
	* Graphics Attributes for Paint Method of SourceSelctionView
	*/
	//Constants for VIEW Coordinates
	public static final int VIEW_XPOS = 0;
	public static final int VIEW_YPOS = 0;
	public static final int VIEW_WIDTH = 495;
	public static final int VIEW_HEIGHT = 988;
	public static final int VIEW_ARC_WIDTH = 100;
	public static final int VIEW_ARC_HEIGHT = 100;
	//Constants for VIEW Bounds
	public static final int VIEW_CELL_XPOS = 0;
	public static final int VIEW_CELL_YPOS = 90;
	public static final int VIEW_CELL_WIDTH = 495;
	public static final int VIEW_CELL_HEIGHT = 2;
	//Constants for AliasIcons Regarge bounds
	public static final int ALIASICON_REARG_BOUNDS_XPOS = 210;
	public static final int ALIASICON_REARG_BOUNDS_YPOS = 133;
	public static final int ALIASICON_REARG_BOUNDS_WIDTH = 265;
	public static final int ALIASICON_REARG_BOUNDS_HEIGHT = 36;

	/*
	 *Graphics Attributes for paint Method of Sources Icons and ConnnectIcons
	 */

	//Constants for SourceIcons Rearage Bounds
	public static final int SRCICON_REARG_BOUNDS_XPOS = 10;
	public static final int SRCICON_REARG_BOUNDS_YPOS = 95;
	public static final int SRCICON_REARG_BOUNDS_WIDTH = 160;
	public static final int SRCICON_REARG_BOUNDS_HEIGHT = 112;

	//Constants for ConnectIcons Rearage bounds
	public static final int CONICON_REARG_BOUNDS_XPOS = 175;
	public static final int CONICON_REARG_BOUNDS_YPOS = 125;
	public static final int CONICON_REARG_BOUNDS_WIDTH = 12;
	public static final int CONICON_REARG_BOUNDS_HEIGHT = 50;
	
	/**
	 * Entries alternate between non-highlighted and highlighted images, two for each source type
	 * in the order of the type constants above.
	 */
	public static final String IMAGE_PATH_NAMES[] = 
	new String[]{"./lib/images/DigitalTV_NonHighlighted.PNG" , "./lib/images/DigitalTV_Highlighted.PNG" 
	, "./lib/images/AnalogTV_NonHighlighted.PNG" , "./lib/images/AnalogTV_Highlighted.PNG" 
	, "./lib/images/HDMI_ Non Highlighted.PNG" , "./lib/images/HDMI_Highlighted.PNG" 
	, "./lib/images/Composite_NonHighlighted.PNG" 
	, "./lib/images/Composite_Highlighted.PNG" 
	, "./lib/images/YPrPb_NonHighlighted.PNG"
	, "./lib/images/YPrPb_Highlighted.PNG"
	, "./lib/images/SVIDEO_NonHighlighted.PNG"
	, "./lib/images/SVIDEO_NonHighlighted.PNG"
	, "./lib/images/VGA_NonHighlighted.PNG"
	, "./lib/images/VGA_Highlighted.PNG"	
	
	};
	
	public static final int SOURCEICON_HEIGHT = 6;
	public static final int INDEX_OF_LAST_BUTTON = 6;
	public static final int COUNT_ROUNDED_CELLS = 2;
	public static final int COUNT_RECTANGULAR_CELLS = 8;
	public static final int FIRST_FOCUS	= 0 ;
	public static final int LAST_FOCUS_IN_FIRST_PAGE	= 0 ;
	public static final int LAST_FOCUS_IN_LAST_PAGE	= 12 ;
	
	/**
	 * Compared as a string against the status token, so the token must be exactly "1" to count as
	 * enabled.
	 */
	public static final String SOURCE_ENABLED_STATUS			= String.valueOf(1);
	public static final int DEFAULT_VALUE = 0;
	public static final int SRC_SELECTED_DEFAULT_VALUE = 0;
	/**
	 * Focus moving to 13 or to -1 has stepped past the last or the first source.
	 */
	public static final int OVERFLOW_INDEX_IN_LAST_PAGE = LAST_FOCUS_IN_LAST_PAGE + 1;
	public static final int OVERFLOW_INDEX_IN_FIRST_PAGE = -1;
	public static final int BUTTON_GAP = 122;
	public static final int ALIAS_BGMODE = 1;

	//Indexes for each token in source file
	public static final int SOURCEDATAFILE_NAME = 0;
	public static final int SOURCEDATAFILE_STATUS = 1;
	public static final int SOURCEDATAFILE_IMAGE = 2;
	public static final int SOURCEDATAFILE_LOCATOR_TYPE = 3;
	public static final int SOURCEDATAFILE_LOCATOR = 4;
	public static final int SOURCEDATAFILE_SOURCE_TYPE = 5;

	//Source Name, locator strings for Source List
	public static final String[] SOURCE_STRING = new String[]{"", "externalinput://hdmi1", "externalinput://cvbs1", "externalinput://svideo"};
	public static final String[] SOURCE_NAME = new String[]{"", "HDMI", "CVBS", "S-VIDEO"};
	/**
	 * A locator type equal to "0" marks a predefined source, so its locator token is not read.
	 */
	public static final String SOURCE_PREDEFINED		= String.valueOf(0);
 
	//Index for Api File: DTv's availability
	public static final int DTV_INDEX = 0;

	//Special character in file to mark a comment line
	public static final String SOURCE_COMMENT_CHAR = "#";
	//Separator for source.txt file
	public static final String SOURCE_SEP_CHAR = ",";
	
	
	/**
	 * Not instantiable; the class only holds constants.
	 */
	private SourceSelectionConstants(){
	}
	

}
