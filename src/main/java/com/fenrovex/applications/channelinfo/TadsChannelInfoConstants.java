/*
 * Holds the layout geometry, colors, fonts, label strings, timing values and image paths that the
 * channel information banner classes read as static fields. Each position, size and arc is written
 * for a 1920x1080 reference layout, multiplied by a per-axis coefficient and truncated to int, so
 * the layout can follow another screen size by changing SCREEN_WIDTH and SCREEN_HEIGHT. Static
 * fields are initialized in textual order when the class loads, so the coefficients must stay
 * declared above every field that uses them. Values not wrapped in a coefficient, such as lengths,
 * counts, font sizes and a few raw pixel offsets, do not scale.
 */
package com.fenrovex.applications.channelinfo;

import java.awt.Color;
import java.awt.Font;

/**
 * Has only static members and no instance state; other classes read its fields directly.
 */
public class TadsChannelInfoConstants {

	/**
	 * Target resolution that, together with the reference size, sets the scaling factors. With
	 * both pairs at 1920x1080 each coefficient is 1.0, so every scaled field equals its written
	 * literal.
	 */
	public static final int SCREEN_HEIGHT = 1080;
	public static final int SCREEN_WIDTH = 1920;
	
	/**
	 * Size the literal pixel values below were laid out for; only the coefficient calculation uses
	 * it.
	 */
	private static final int REFERENCE_WIDTH = 1920;
	private static final int REFERENCE_HEIGHT = 1080;
	
	/**
	 * Casting both operands to float avoids integer division, which would give 0 for any screen
	 * narrower than the reference; a 1280 wide screen gives about 0.6667 instead. Because this
	 * field is not final, the int fields built from it are computed at class load rather than
	 * being compile-time constants.
	 */
	private static float X_COEFFICIENT = (float) SCREEN_WIDTH / (float) REFERENCE_WIDTH;
	/**
	 * Kept separate from the horizontal factor so screens of another aspect ratio scale heights
	 * independently; 720 lines give 0.75.
	 */
	private static float Y_COEFFICIENT = (float) SCREEN_HEIGHT / (float) REFERENCE_HEIGHT;
	
	/**
	 * Each scaled value is (int)(coefficient * literal), which truncates instead of rounding: at a
	 * 0.75 vertical factor, 690 becomes 517 (517.5) and 335 becomes 251 (251.25). At factor 1.0
	 * the scene spans y 690 to 1025, inside the 1080 line screen.
	 */
	public static final int CH_INFO_HSCENE_X_POS = (int)(X_COEFFICIENT * 0.0f);
	public static final int CH_INFO_HSCENE_Y_POS = (int)(Y_COEFFICIENT * 690.0f);
	public static final int CH_INFO_HSCENE_HEIGHT = (int)(Y_COEFFICIENT * 335.0f);
	public static final int CH_INFO_BANNER_X_POS = (int)(X_COEFFICIENT * 0.0f);
	public static final int CH_INFO_BANNER_Y_POS = (int)(Y_COEFFICIENT * 0.0f);
	public static final int CH_INFO_BANNER_WIDTH = (int)(X_COEFFICIENT * 900.0f);
	public static final int CH_INFO_BANNER_HEIGHT = (int)(Y_COEFFICIENT * 330.0f);
	public static final int CH_INFO_BANNER_ARCWIDTH = (int)(X_COEFFICIENT * 50.0f);
	public static final int CH_INFO_BANNER_ARCHEIGHT = (int)(Y_COEFFICIENT * 60.0f);
	/**
	 * These two-pixel values truncate to 0 for any coefficient below 0.5, for example 2 * 0.4 =
	 * 0.8.
	 */
	public static final int CH_INFO_WIDTH_CONSTANT = (int)(X_COEFFICIENT * 2.0f);
	public static final int CH_INFO_HEIGHT_CONSTANT = (int)(Y_COEFFICIENT * 2.0f);
	public static final int CH_INFO_BORDER_WIDTH = (int)(X_COEFFICIENT * 3.0f);
	public static final int MAIN_CONTNR_X_POS = (int)(X_COEFFICIENT * 0.0f);
	public static final int MAIN_CONTNR_Y_POS = (int)(Y_COEFFICIENT * 0.0f);
	public static final int MAIN_CONTNR_WIDTH = (int)(X_COEFFICIENT * 1250.0f);
	public static final int MAIN_CONTNR_HEIGHT = (int)(Y_COEFFICIENT * 335.0f);
	public static final int SERVICEINFO_X_POSITION = (int)(X_COEFFICIENT * 0.0f);
	public static final int SERVICEINFO_Y_POSITION = (int)(Y_COEFFICIENT * 0.0f);
	public static final int SERVICEINFO_WIDTH = (int)(X_COEFFICIENT * 370.0f);
	public static final int SERVICEINFO_HEIGHT = (int)(Y_COEFFICIENT * 230.0f);
	public static final int MESSAGE_BANNER_X_POS = (int)(X_COEFFICIENT * 0.0f);
	public static final int MESSAGE_BANNER_Y_POS = (int)(Y_COEFFICIENT * 0.0f);
	public static final int MESSAGE_BANNER_WIDTH = (int)(X_COEFFICIENT * 900.0f);
	public static final int MESSAGE_BANNER_HEIGHT = (int)(Y_COEFFICIENT * 335.0f);
	public static final int PROGRAM_DETAILS_X_POS = (int)(X_COEFFICIENT * 15.0f);
	public static final int PROGRAM_DETAILS_Y_POS = (int)(Y_COEFFICIENT * 50.0f);
	public static final int PROGRAM_DETAILS_WIDTH = (int)(X_COEFFICIENT * 570.0f);
	public static final int PROGRAM_DETAILS_HEIGHT = (int)(Y_COEFFICIENT * 70.0f);
	public static final int CHANNEL_INFO_DESC_X_POS = (int)(X_COEFFICIENT * 0.0f);
	public static final int CHANNEL_INFO_DESC_Y_POS = (int)(Y_COEFFICIENT * 0.0f);
	public static final int CHANNEL_INFO_DESC_WIDTH = (int)(X_COEFFICIENT * 630.0f);
	public static final int CHANNEL_INFO_DESC_HEIGHT = (int)(Y_COEFFICIENT * 150.0f);
	public static final int BOTTOM_CONTNR_X_POS = (int)(X_COEFFICIENT * 100.0f);
	public static final int BOTTOM_CONTNR_Y_POS = (int)(Y_COEFFICIENT * 285.0f);
	public static final int BOTTOM_CONTNR_WIDTH = (int)(X_COEFFICIENT * 1250.0f);
	public static final int BOTTOM_CONTNR_HEIGHT = (int)(Y_COEFFICIENT * 90.0f);
	public static final int BOTTOM_COMPNT_STRING_Y_POS = (int)(Y_COEFFICIENT * 28.0f);
	public static final int LOWER_FIRST_ROW_Y_POS = (int)(Y_COEFFICIENT * 0.0f);
	/**
	 * With buttons 40 high, a second row starting at 45 leaves a 5 pixel gap below the first row
	 * at 0.
	 */
	public static final int LOWER_SECOND_ROW_Y_POS = (int)(Y_COEFFICIENT * 45.0f);
	public static final int LOWER_BUTTONS_HEIGHT = (int)(Y_COEFFICIENT * 40.0f);
	public static final int VID_AUD_DETAILS_WIDTH = (int)(X_COEFFICIENT * 460.0f);
	public static final int VID_AUD_DETAILS_X_POS = (int)(X_COEFFICIENT * 0.0f);
	public static final int RF_CHANNEL_DETAILS_X_POS = (int)(X_COEFFICIENT * 465.0f);
	public static final int RF_CHANNEL_DETAILS_WIDTH = (int)(X_COEFFICIENT * 250.0f);
	public static final int SIGNAL_AND_BER_X_POS = (int)(X_COEFFICIENT * 570.0f);
	public static final int SIGNAL_AND_BER_WIDTH = (int)(X_COEFFICIENT * 230.0f);
	public static final int SIGNAL_TYPE_X_POS = (int)(X_COEFFICIENT * 955.0f);
	public static final int SIGNAL_TYPE_WIDTH = (int)(X_COEFFICIENT * 60.0f);
	/**
	 * The sleep, on timer and off timer fields sit side by side with 5 pixel gaps: 0 to 360, 365
	 * to 685 and 690 to 1018, all within the 1250 wide containers.
	 */
	public static final int SLEEP_X_POS = (int)(X_COEFFICIENT * 0.0f);
	public static final int SLEEP_WIDTH = (int)(X_COEFFICIENT * 360.0f);
	public static final int ON_TIMER_X_POS = (int)(X_COEFFICIENT * 365.0f);
	public static final int ON_TIMER_WIDTH = (int)(X_COEFFICIENT * 320.0f);
	public static final int OFF_TIMER_WIDTH = (int)(X_COEFFICIENT * 328.0f);
	public static final int OFF_TIMER_X_POS = (int)(X_COEFFICIENT * 690.0f);
	public static final int ROUND_RECT_X_POS = (int)(X_COEFFICIENT * 0.0f);
	public static final int ROUND_RECT_Y_POS = (int)(Y_COEFFICIENT * 0.0f);
	public static final int ROUND_RECT_ARC_WIDTH = (int)(X_COEFFICIENT * 40.0f);
	public static final int ROUND_RECT_ARC_HEIGHT = (int)(Y_COEFFICIENT * 40.0f);
	public static final int LONG_DESC_HM_X_POS = (int)(X_COEFFICIENT * 15.0f);
	public static final int LONG_DESC_HM_Y_POS = (int)(Y_COEFFICIENT * 15.0f);
	public static final int LONG_DESC_HM_WIDTH = (int)(X_COEFFICIENT * 880.0f);
	public static final int LONG_DESC_HM_HEIGHT = (int)(Y_COEFFICIENT * 110.0f);
	public static final int LONG_DESC_RECT_X_POS = (int)(X_COEFFICIENT * 15.0f);
	public static final int LONG_DESC_RECT_Y_POS = (int)(Y_COEFFICIENT * 15.0f);
	public static final int LONG_DESC_RECT_WIDTH = (int)(X_COEFFICIENT * 860.0f);
	public static final int LONG_DESC_RECT_HEIGHT = (int)(Y_COEFFICIENT * 110.0f);
	public static final int LONG_DESC_ARC_WIDTH = (int)(X_COEFFICIENT * 60.0f);
	public static final int LONG_DESC_ARC_HEIGHT = (int)(Y_COEFFICIENT * 60.0f);
	/**
	 * A default of -1 differs from any nonnegative reading, so it can be told apart from a real
	 * value.
	 */
	public static final int BER_DEFAULT = -1;
	public static final int SIGNAL_STRENGTH_DEFAULT = -1;
	public static final int ELLIPSIS_LENGTH = 3;

	/**
	 * Same RGB as BLUE; the three-int Color constructor gives full opacity, alpha 255.
	 */
	public static final Color CONTAINER_BGCLR_NON_HILITE = new Color(30,47,151);
	public static final int CHANNEL_DESC_NAME_TEXT_X_POS = (int)(X_COEFFICIENT * 70.0f);
	public static final int CHANNEL_DESC_NAME_TEXT_Y_POS =(int)( Y_COEFFICIENT * 20.0f);
	public static final int CHANNEL_DESC_NAME_TEXT_WIDTH = (int)(X_COEFFICIENT * 570.0f);
	public static final int CHANNEL_DESC_NAME_TEXT_HEIGHT = (int)(Y_COEFFICIENT * 70.0f);

	public static final Color LONG_DESC_FOCUSEDBGCOLOR = new Color(150,150,150);

	/********************** begin Resource constants **********************/
	/**********************************************************************/

	// Colors
    public static final Color WHITE        = Color.white;
	/**
	 * Color.darker multiplies each channel by 0.7 and truncates, so two calls turn 255 into 178
	 * and then 124, giving (124,124,124).
	 */
	public static final Color DARK_WHITE        = WHITE.darker().darker();
	/**
	 * Gray is 128 per channel, and one darker call gives 89.
	 */
	public static final Color DARK_GRAY     = Color.gray.darker();
	public static final Color DARK_BLUE     = new Color( 20,29,96);
	public static final Color BLUE         = new Color(30, 47, 151);
	/**
	 * One darker call on pure red gives (178,0,0).
	 */
	public static final Color DARK_RED      = Color.red.darker();
	public static  Color GREEN 
    		= Color.green;
    public static final Color YELLOW       = Color.yellow;
    public static final Color DARK_YELLOW  = new Color(255,204,0);
    public static final Color GREY         = new Color(113,119,131);
    public static final Color BLACK        = new Color(0,0,0);
	public static final Color LIGHT_BLUE	= new Color(113,140,251);

	/**
	 * Family name shared by the FONT_ fields; if no font of this family is installed, AWT falls
	 * back to its default Dialog family while keeping style and size.
	 */
	public static final String FONT_NAME    = "TiresiasScreenfont";

	/**
	 * Point sizes are plain literals, not multiplied by a coefficient, so text does not follow a
	 * change of screen size.
	 */
	public static final Font FONT_17        = new Font(FONT_NAME, Font.BOLD, 17);
	public static final Font FONT_18        = new Font(FONT_NAME, Font.BOLD, 18);
	public static final Font FONT_20        = new Font(FONT_NAME, Font.BOLD, 20);
	public static final Font FONT_22        = new Font(FONT_NAME, Font.BOLD, 22);
	public static final Font FONT_26        = new Font(FONT_NAME, Font.BOLD, 26);
	public static final Font FONT_24        = new Font(FONT_NAME, Font.BOLD, 24);
	public static final Font FONT_28        = new Font(FONT_NAME, Font.BOLD, 28);
	public static final int SHORTHM_MAX_LENGTH = 150;
	/* Maximum Length of Program Event Name to fit */
	public static final int MAX_PROG_EVENT_NAME_LEN = 40;
	/* TimerSegment Constants*/
	public static final int SIGNAL_TIMER_INITIAL_DELAY = 1000;
	public static final int SIGNAL_TIMER_UPDATION_INTERVAL = 1000;
	public static final int ZERO = 0;
	public static final int ONE = 1;
	public static final int TWO = 2;
	public static final int TWELVE = 12;
	public static final int USEREVENT_MODIFIER = -1;
	public static final int USEREVENT_WHEN = 0;
	public static final int MSG_BANNER_OFFSET = 5;
	/* Banner Details */
	public static final int PROG_NAME_X_POS = (int)(X_COEFFICIENT * 0.0f);
	public static final int PROG_NAME_Y_OFFSET = (int)(Y_COEFFICIENT * 0.0f);
	public static final int PROG_EVENT_X_POS = (int)(X_COEFFICIENT * 15.0f);
	public static final int PROG_EVENT_Y_POS = (int)(Y_COEFFICIENT * 60.0f);
	
	public static final int PROG_NAME_Y_POS = (int)(Y_COEFFICIENT * 43.0f);
	public static final int PROG_EVENT_START_AND_END_TIME_Y_POS = (int)(Y_COEFFICIENT * 90.0f);
	public static final int PROG_EVENT_RATING_Y_POS = (int)(Y_COEFFICIENT * 140.0f);
	public static final int PROG_EVENT_LONG_CH_NAME_Y_POS = (int)(Y_COEFFICIENT * 180.0f);
	/* Bottom Component Constants */  
	public static final int FAV_ICON_IMAGE_ID = 0;
	public static final int GREY_FAV_ICON_IMAGE_ID = 1;
	/**
	 * 60000 milliseconds is one minute.
	 */
	public static final int TIME_REFRESH_PERIOD_IN_MILLISEC = 60000;
	/* SIC Channel List Constants*/
	public static final int SIC_COMMON_X_POS = (int)(X_COEFFICIENT * 17.0f);
	public static final int SIC_FAV_ICON_Y_POS = (int)(Y_COEFFICIENT * 150.0f);
	public static final int SIC_DATE_X_POS = (int)(X_COEFFICIENT * 40.0f);
	public static final int SIC_DATE_Y_POS = (int)(Y_COEFFICIENT * 30.0f);
	/**
	 * The round rectangle spans x 25 to 365 and y 40 to 220, so it fits inside the 370 by 230
	 * service info area.
	 */
	public static final int SIC_ROUNDRECT_X_POS = (int)(X_COEFFICIENT * 25.0f);
	public static final int SIC_ROUNDRECT_Y_POS = (int)(Y_COEFFICIENT * 40.0f);
	public static final int SIC_ROUNDRECT_WIDTH = (int)(X_COEFFICIENT * 340.0f);
	public static final int SIC_ROUNDRECT_HEIGHT = (int)(Y_COEFFICIENT * 180.0f);
	public static final int SIC_ROUNDRECT_ARCWIDTH = (int)(X_COEFFICIENT * 70.0f);
	public static final int SIC_ROUNDRECT_ARCHEIGHT = (int)(Y_COEFFICIENT * 70.0f);
	public static final int SIC_CH_NO_NA_OFFSET = 5;
	public static final int SIC_CH_NO_Y_POS = (int)(Y_COEFFICIENT * 60.0f);
	/* TrimString Constants */
	public static final int SER_NAME_MAX_LEN = 23;
	public static final int SIC_CH_NAME_TRUNC_LEN = 19;
	public static final int SIC_CH_NAME_Y_POS = (int)(Y_COEFFICIENT * 130.0f);
	public static final int SIC_FAV_NAME_OFFSET = 65;
	public static final int SIC_FAVR_LIST_NAME_Y_POS = (int)(Y_COEFFICIENT * 175.0f);
	public static final int SIC_DATE_REFRESH_Y_POS = (int)(Y_COEFFICIENT * 5.0f);
	public static final int SIC_DATE_REFRESH_WIDTH = (int)(X_COEFFICIENT * 300.0f);
	public static final int SIC_DATE_REFRESH_HEIGHT = (int)(Y_COEFFICIENT * 30.0f);
	/* Bottom Component Constants */	 
	public static final int BOTTOM_COMPNT_X_POS = (int)(X_COEFFICIENT * 0.0f);
	public static final int BOTTOM_COMPNT_Y_POS = (int)(Y_COEFFICIENT * 0.0f);
	public static final int BOTTOM_COMPNT_ARCHWIDTH = (int)(X_COEFFICIENT * 40.0f);
	public static final int BOTTOM_COMPNT_ARCHHEIGHT = (int)(Y_COEFFICIENT * 40.0f);
	public static final int SIG_STRG_BAR_X_POS = (int)(X_COEFFICIENT * 12.0f);    
	/**
	 * An offset of 6 is larger than the bar width of 4, so bars placed one offset apart leave a 2
	 * pixel gap between them; the BER bars use the same spacing.
	 */
	public static final int SIG_STRG_BAR_X_OFFSET = (int)(X_COEFFICIENT * 6.0f);   
	public static final int SIG_STRG_BAR_Y_POS = (int)(Y_COEFFICIENT * 25.0f);    
	public static final int SIG_STRG_BAR_Y_OFFSET = (int)(Y_COEFFICIENT * 5.0f);   
	public static final int SIG_STRG_BAR_WIDTH = (int)(X_COEFFICIENT * 4.0f);	
	public static final int SIG_STRG_BAR_HEIGHT = (int)(Y_COEFFICIENT * 10.0f);	
	public static final int SIG_STRG_BAR_BORDER = 5;
	public static final int BER_BAR_X_POS = (int)(X_COEFFICIENT * 95.0f);
	public static final int BER_BAR_X_OFFSET = (int)(X_COEFFICIENT * 6.0f);
	public static final int BER_BAR_Y_POS = (int)(Y_COEFFICIENT * 25.0f);
	public static final int BER_BAR_Y_OFFSET = (int)(Y_COEFFICIENT * 5.0f);
	public static final int BER_BAR_WIDTH = (int)(X_COEFFICIENT * 4.0f);
	public static final int BER_BAR_HEIGHT = (int)(Y_COEFFICIENT * 10.0f);
	public static final int BER_BAR_HEIGHT_OFFSET = (int)(Y_COEFFICIENT * 5.0f); 
	public static final int SIG_STRG_X_POS = (int)(X_COEFFICIENT * 42.0f);
	public static final int BER_X_POS = (int)(X_COEFFICIENT * 125.0f);
	public static final int SIG_STRG_MIN = 10;
	public static final int SIG_STRG_OFFSET = 20;
	public static final int SIGNAL_STRG_BAR_X_POS = (int)(X_COEFFICIENT * 12.0f);
	public static final int SIG_STRG_BAR_HEIGHT_OFFSET = 5;  
	public static final int SIG_STRG_REFRESH_X_POS = (int)(X_COEFFICIENT * 45.0f);
	public static final int BER_MAX = 1000000;
	public static final int BER_OFFSET = 10;
	public static final int BER_STRG_X_POS = (int)(X_COEFFICIENT * 125.0f);
	public static final int BER_EXP_X_POS = (int)(X_COEFFICIENT * 193.0f);
	public static final int BER_EXP_Y_POS = (int)(Y_COEFFICIENT * 22.0f);
	public static final int TIMER_COMPONENT_X_POS = (int)(X_COEFFICIENT * 15.0f);
	public static final int TIMER_COMPONENT_Y_POS = (int)(Y_COEFFICIENT * 28.0f);
	/* Message List Constants */
	public static final int ML_CONTNR_X_POS = (int)(X_COEFFICIENT * 0.0f);
	/**
	 * Starting at 150 and 170 high, the message list ends at 320, inside the 330 banner height,
	 * and its 900 width matches the banner width.
	 */
	public static final int ML_CONTNR_Y_POS = (int)(Y_COEFFICIENT * 150.0f);
	public static final int ML_CONTNR_WIDTH = (int)(X_COEFFICIENT * 900.0f);
	public static final int ML_CONTNR_HEIGHT = (int)(Y_COEFFICIENT * 170.0f);
	
	/********************************************************************************
	 * Tads Channel Info constants
	 */
	public static final Color TADS_DARK_GRAY        		= new Color(128,128,128);
	/**
	 * Same RGB as the library's Color.gray.
	 */
	public static final Color TADS_GREEN           			= new Color(80,176,43);
	public static final Color TADS_PROGRESSBAR_BLUE			= new Color(36,166,181);
	public static final int CURRENT_TIME_Y_POS 				= (int)(Y_COEFFICIENT * 30.0f);

	/**
	 * The ad container spans x 520 to 885 and y 15 to 160, inside the 900 wide banner.
	 */
	public static final int AD_CONTAINER_X_POS 				= (int)(X_COEFFICIENT * 520.0f);
	public static final int AD_CONTAINER_Y_POS 				= (int)(Y_COEFFICIENT * 15.0f);
	public static final int AD_CONTAINER_WIDTH 				= (int)(X_COEFFICIENT * 365.0f);
	public static final int AD_CONTAINER_HEIGHT 			= (int)(Y_COEFFICIENT * 145.0f);
	
	public static final int NUMBER_OF_STARS					= 5;
	/**
	 * Kept between 0 and NUMBER_OF_STARS so it names a valid star count.
	 */
	public static final int DEFAULT_RATING					= 3;		
	public static final int STAR_CONTAINER_X_POS 			= (int)(X_COEFFICIENT * 17.0f);
	public static final int STAR_CONTAINER_Y_POS 			= (int)(Y_COEFFICIENT * 128.0f);
	public static final int SINGLE_STAR_WIDTH 				= (int)(X_COEFFICIENT * 25.0f);
	/**
	 * Built from the already scaled single star width, so truncation applies per star: at a 0.6667
	 * factor a star is 16 wide (16.67) and the container 80, whereas scaling 125 directly would
	 * give 83. It must stay below SINGLE_STAR_WIDTH, which is not a compile-time constant and
	 * would still read 0 here if declared later.
	 */
	public static final int STAR_CONTAINER_WIDTH 			= (NUMBER_OF_STARS*SINGLE_STAR_WIDTH);
	public static final int STAR_CONTAINER_HEIGHT			= (int)(Y_COEFFICIENT * 25.0f);

	/**
	 * These user name values are raw pixels without a coefficient, so they stay fixed when the
	 * screen size changes.
	 */
	public static final int USER_NAME_TEXT_X_POS     		= 250;
	public static final int USER_NAME_TEXT_Y_POS     		= 5;
	public static final int USER_NAME_TEXT_WIDTH     		= 150;
	public static final int USER_NAME_TEXT_HEIGHT    		= 30;
	public static final Font USER_NAME_TEXT_FONT     		= new Font("Sanserif", Font.BOLD,18);
	/**
	 * A single-int Color takes packed RGB: red 0x08 (8), green 0x4C (76) and blue 0x8C (140), with
	 * alpha 255.
	 */
	public static final Color USER_NAME_TEXT_BACKGROUND_COLOR= new Color(0x084C8C);


	/**
	 * Image Path details
	 */
	public static final String CH_INFO_BACKGROUND_IMAGE            ="./lib/images/TadsInfoBanner/background.jpg";
	/**
	 * Paths beginning with "./" are relative, so when opened as file paths they resolve against
	 * the process working directory.
	 */
	public static final String CH_INFO_GREY_STAR                   ="./lib/images/TadsInfoBanner/greystar.png";
	public static final String CH_INFO_YELLOW_STAR                 ="./lib/images/TadsInfoBanner/yellowstar.png"; 
	/**
	 * Ends with a slash so an image file name can be appended directly.
	 */
	public static final String CH_INFO_STICKER_IMAGE_FOLDER        ="./lib/images/ProgramBanner/Opportunity1/AdSticker/Image/";

	/**
	 * The container spans x 170 to 510, leaving 10 pixels before the ad container at 520.
	 */
	public static final int PROGRESSBAR_CONTAINER_X_POS             = (int)(X_COEFFICIENT * 170.0f);
	public static final int PROGRESSBAR_CONTAINER_Y_POS             = (int)(Y_COEFFICIENT * 100.0f);
	public static final int PROGRESSBAR_CONTAINER_WIDTH             = (int)(X_COEFFICIENT * 340.0f);
	public static final int PROGRESSBAR_CONTAINER_HEIGHT            = (int)(Y_COEFFICIENT * 40.0f);
	public static final int PROGRESSBAR_ARC_WIDTH                   = (int)(X_COEFFICIENT * 9.0f);
	public static final int PROGRESSBAR_ARC_HEIGHT                  = (int)(Y_COEFFICIENT * 5.0f);

	/**
	 * Inside its container the bar runs from x 70 to 270 at y 20, between the start time text at
	 * 30 and the end time text at 280.
	 */
	public static final int PROGRESSBAR_X_POS                       = (int)(X_COEFFICIENT * 70.0f);
	public static final int PROGRESSBAR_Y_POS                       = (int)(Y_COEFFICIENT * 20.0f);
	public static final int PROGRESSBAR_WIDTH                       = (int)(X_COEFFICIENT * 200.0f);
	public static final int PROGRESSBAR_HEIGHT                      = (int)(Y_COEFFICIENT * 7.0f);

	public static final int PROGRESSBAR_START_TIME_X_POS            = (int)(X_COEFFICIENT * 30.0f);
	public static final int PROGRESSBAR_START_TIME_Y_POS            = (int)(Y_COEFFICIENT * 29.0f);

	public static final int PROGRESSBAR_END_TIME_X_POS              = (int)(X_COEFFICIENT * 280.0f);
	public static final int PROGRESSBAR_END_TIME_Y_POS              = (int)(Y_COEFFICIENT * 29.0f);

	public static final int PROGRESSBAR_PERCENTAGE_X_POS            = (int)(X_COEFFICIENT * 155.0f);
	/**
	 * A y of 12 puts the percentage text above the bar, which starts at 20.
	 */
	public static final int PROGRESSBAR_PERCENTAGE_Y_POS            = (int)(Y_COEFFICIENT * 12.0f);
	public static final Font FONT_15                          = new Font(FONT_NAME, Font.BOLD, 15);

	/**
	 * Each label string sits 10 pixels right of and 22 pixels below its button origin, inside the
	 * 30 pixel button height: EXIT at (800,310) in the button at (790,288).
	 */
	public static final String CH_INFO_EXIT_STRING = "EXIT";
	public static final int CH_INFO_EXIT_STRING_X = (int)(X_COEFFICIENT * 800.0f);
	public static final int CH_INFO_EXIT_STRING_Y = (int)(Y_COEFFICIENT * 310.0f);

	public static final int CH_INFO_EXIT_BUTTON_X = (int)(X_COEFFICIENT * 790.0f);
	public static final int CH_INFO_EXIT_BUTTON_Y = (int)(Y_COEFFICIENT * 288.0f);
	/**
	 * The exit button spans x 790 to 845 and y 288 to 318, inside the 335 high main container.
	 */
	public static final int CH_INFO_EXIT_BUTTON_WIDTH = (int)(X_COEFFICIENT * 55.0f);
	public static final int CH_INFO_EXIT_BUTTON_HEIGHT = (int)(Y_COEFFICIENT * 30.0f);

	public static final String CH_INFO_PAGE_UP_STRING = "PAGE_UP";
	public static final int CH_INFO_PAGE_UP_STRING_X = (int)(X_COEFFICIENT * 130.0f);
	public static final int CH_INFO_PAGE_UP_STRING_Y = (int)(Y_COEFFICIENT * 310.0f);

	public static final int CH_INFO_PAGE_UP_BUTTON_X = (int)(X_COEFFICIENT * 120.0f);
	public static final int CH_INFO_PAGE_UP_BUTTON_Y = (int)(Y_COEFFICIENT * 288.0f);
	/**
	 * The page up button spans x 120 to 220, leaving a 20 pixel gap before page down at 240.
	 */
	public static final int CH_INFO_PAGE_UP_BUTTON_WIDTH = (int)(X_COEFFICIENT * 100.0f);
	public static final int CH_INFO_PAGE_UP_BUTTON_HEIGHT = (int)(Y_COEFFICIENT * 30.0f);

	public static final String CH_INFO_PAGE_DOWN_STRING = "PAGE_DOWN";
	public static final int CH_INFO_PAGE_DOWN_STRING_X = (int)(X_COEFFICIENT * 250.0f);
	public static final int CH_INFO_PAGE_DOWN_STRING_Y = (int)(Y_COEFFICIENT * 310.0f);

	public static final int CH_INFO_PAGE_DOWN_BUTTON_X = (int)(X_COEFFICIENT * 240.0f);
	public static final int CH_INFO_PAGE_DOWN_BUTTON_Y = (int)(Y_COEFFICIENT * 288.0f);
	/**
	 * Page down spans x 240 to 365, wider than page up to fit its longer label.
	 */
	public static final int CH_INFO_PAGE_DOWN_BUTTON_WIDTH = (int)(X_COEFFICIENT * 125.0f);
	public static final int CH_INFO_PAGE_DOWN_BUTTON_HEIGHT = (int)(Y_COEFFICIENT * 30.0f);

	public static final String CH_INFO_RETURN_STRING = "RETURN";
	public static final int CH_INFO_RETURN_STRING_X = (int)(X_COEFFICIENT * 500.0f);
	public static final int CH_INFO_RETURN_STRING_Y = (int)(Y_COEFFICIENT * 160.0f);

	/**
	 * Unlike the other buttons, return sits higher, spanning y 138 to 168, with its label at
	 * (500,160) following the same 10 and 22 pixel offsets.
	 */
	public static final int CH_INFO_RETURN_BUTTON_X = (int)(X_COEFFICIENT * 490.0f);
	public static final int CH_INFO_RETURN_BUTTON_Y = (int)(Y_COEFFICIENT * 138.0f);
	public static final int CH_INFO_RETURN_BUTTON_WIDTH = (int)(X_COEFFICIENT * 90.0f);
	public static final int CH_INFO_RETURN_BUTTON_HEIGHT = (int)(Y_COEFFICIENT * 30.0f);
}
