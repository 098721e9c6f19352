package com.fenrovex.applications.osd.channel;

import java.awt.Color;
import java.awt.Rectangle;

/**
 * Layout, colour and timing values for the channel list screen, in pixels on a 1920 by 1080 screen
 * unless stated otherwise.
 */
public class ChannelListConstant {

    /**
     * Rectangle Border X Position.
     */
    public static final int PREVIEW_BORDER_X_POS = 1104;

    /**
     * Rectangle Border Y Position.
     */
    public static final int PREVIEW_BORDER_Y_POS = 170;

    /**
     * Rectangle Border Width.
     */
    public static final int PREVIEW_BORDER_WIDTH = 721;

    /**
     * Rectangle Border Height.
     */
    public static final int PREVIEW_BORDER_HEIGHT = 416;

    /**
     * Rectangle Border Color.
     */
    public static final Color PREVIEW_BORDER_COLOR = Color.white;

    /**
     * Preview background X Position.
     */
    public static final int MAIN_SCREEN_X_POS = 0;

    /**
     * Preview background Y Position.
     */
    public static final int MAIN_SCREEN_Y_POS = 0;

    /**
     * Preview background width.
     */
    public static final int MAIN_SCREEN_WIDTH = 1920;

    /**
     * Preview background height.
     */
    public static final int MAIN_SCREEN_HEIGHT = 1080;

    /**
     * Colour of the message drawn over the preview area.
     */
    public final static Color PREVIEW_MESSAGE_COLOR = Color.black;

    /**
     * Preview X Position.
     */
    public static final int PREVIEW_X_POS = PREVIEW_BORDER_X_POS + 1; // 1105

    /**
     * Preview Y Position.
     */
    public static final int PREVIEW_Y_POS = PREVIEW_BORDER_Y_POS + 1; // 171

    /**
     * Preview width.
     */
    public static final int PREVIEW_WIDTH = PREVIEW_BORDER_WIDTH - 2; // 719

    /**
     * Preview height.
     */
    public static final int PREVIEW_HEIGHT = PREVIEW_BORDER_HEIGHT - 2; // 414

    /**
     * To crop the preview image.
     */
    public static final Rectangle PREVIEW_AREA = new Rectangle(PREVIEW_X_POS, PREVIEW_Y_POS,
        PREVIEW_WIDTH, PREVIEW_HEIGHT);

    /**
     * Key of the message shown while the preview loads.
     */
    public static final String LOADING_PREVIEW_MESSAGE = "LOADING_PREVIEW";

    /**
     * Channel Information container Color.
     */
    public static final Color CHANNEL_INFO_CONT_COLOR = new Color(136, 177, 233);

    /**
     * Colour for text shown when a description is not available.
     */
    public static final Color DESCRIPTION_NA_TEXT_COLOR = Color.gray.darker();

    /**
     * Representing the value "zero".
     */
    public static final int ZERO = 0;

    /**
     * Representing the value "Two".
     */
    public static final int TWO = 2;

    /**
     * The fields below without final can be reassigned at run time, so code that reads them sees
     * the latest value, not a fixed constant.
     */
    public static int IMAGE_ID = 0;

    /**
     * The x value for the location of the channel list background.
     */
    public static int BKGROUND_X_POS = 0;

    /**
     * The y value for the location of the channel list background.
     */
    public static int BKGROUND_Y_POS = 0;

    /**
     * The width value for the background of the channel list.
     */
    public static int BKGROUND_WIDTH = 1000;

    /**
     * The height value for the background of the channel list.
     */
    public static int BKGROUND_HEIGHT = 700;

    /**
     * A negative y puts the channel number above the top edge of its container.
     */
    public static int CHANNEL_NUM_X_POS = 890;
    public static int CHANNEL_NUM_Y_POS = -20;

    public static int CHANNEL_NUM_WIDTH = 50;
    public static int CHANNEL_NUM_HEIGHT = 100;

    /**
     * Placed 20 pixels right of the channel number, so the two 50 pixel wide areas overlap by 30
     * pixels.
     */
    public static int CHANNEL_COUNT_X_POS = 910;
    public static int CHANNEL_COUNT_Y_POS = -20;

    public static int CHANNEL_COUNT_WIDTH = 50;
    public static int CHANNEL_COUNT_HEIGHT = 100;

    /**
     * Colour for highlighted text.
     */
    public static Color displayColor = new Color(255, 204, 0);

    /**
     * Resource path of the channel list background image.
     */
    public static String BACKGROUNDIMAGE_PATH = "/images/ChannelList/ChannelListBgImage.jpg";

    /**
     * The favourite name starts 60 pixels right of the favourite icon.
     */
    public static final int IMAGE_FAVICON_X_POS = 0;
    public static final int IMAGE_FAVICON_Y_POS = 5;
    public static final int STRING_FAVNAME_X_POS =  IMAGE_FAVICON_X_POS+60;
    public static final int STRING_FAVNAME_Y_POS = 35;

    /**
     * Main container covers the whole 1920 by 1080 screen.
     */
    public static final int MAIN_CONT_X_POS = 0;
    public static final int MAIN_CONT_Y_POS = 0;
    public static final int MAIN_CONT_WIDTH = 1920;
    public static final int MAIN_CONT_HEIGHT = 1080;

    /**
     * Smaller main container, the same 1000 by 700 size as the channel list background.
     */
    public static final int NEW_MAIN_CONT_X_POS = 0;
    public static final int NEW_MAIN_CONT_Y_POS = 0;
    public static final int NEW_MAIN_CONT_WIDTH = 1000;
    public static final int NEW_MAIN_CONT_HEIGHT = 700;

    /**
     * The title code which display the String in Channel List screen.
     */
    public static final int CH_LIST_TEXT_X_POS = 476;
    /**
     * Position and size of the title text inside the title container.
     */
    public static final int CH_LIST_TEXT_Y_POS = 0;
    public static final int CH_LIST_TEXT_WIDTH = 800;
    public static final int CH_LIST_TEXT_HEIGHT = 51;

    /**
     * The X, Y ,width and  height of the Channel List Title Container.
     */
    public static final int CH_LIST_TITLE_CONT_X_POS = 78;
    /**
     * Title container runs from x 78 to x 1830.
     */
    public static final int CH_LIST_TITLE_CONT_Y_POS = 43;
    public static final int CH_LIST_TITLE_CONT_WIDTH = 1752;
    public static final int CH_LIST_TITLE_CONT_HEIGHT = 106;

    /**
     * Sits below the preview border, which ends at y 586, and spans about the same width.
     */
    public static final int CH_LIST_INFO_CONT_X_POS = 1103;
    public static final int CH_LIST_INFO_CONT_Y_POS = 613;
    public static final int CH_LIST_INFO_CONT_WIDTH = 720;
    public static final int CH_LIST_INFO_CONT_HEIGHT = 400;

    /**
     * Date X, Y and widthth Position.
     */
    public static final int CUR_DATE_X_POS = 9;
    /**
     * Position and size of the date text inside the title container.
     */
    public static final int CUR_DATE_Y_POS = 0;
    public static final int CUR_DATE_WIDTH = 350;
    public static final int CUR_DATE_HEIGHT = 51;

    /**
     * The favourite button shares the date's y position.
     */
    public static final int FAVBUTTON_X_POS = 1430;
    public static final int FAVBUTTON_Y_POS = CUR_DATE_Y_POS;
    public static final int FAVBUTTON_WIDTH = 340;
    public static final int FAVBUTTON_HEIGHT = 100;

    /**
     * Background colours of the title text and of the title bar; the text background matches
     * CHANNEL_INFO_CONT_COLOR.
     */
    public static final Color CH_LIST_TITLE_TEXT_BG = new Color(136, 177, 233);
    public static final Color CH_LIST_TITLE_BG = new Color(30, 47, 151);

    /**
     * The X, Y, width and Height of the channel  Name  Text .
     */
    public static final int CHANNEL_TITLE_NAME_TEXT_X_POS = 270;
    /**
     * Uses the same x and width as the channel name button, so the heading lines up with the
     * column below.
     */
    public static final int CHANNEL_TITLE_NAME_TEXT_Y_POS = 70;
    public static final int CHANNEL_TITLE_NAME_TEXT_WIDTH = 456;
    public static final int CHANNEL_TITLE_NAME_TEXT_HEIGHT = 36;

    /**
     * The X, Y, width and height of the Channel Number Text.
     */
    public static final int CHANNEL_TITLE_NUMBER_TEXT_X_POS = 0;
    /**
     * Uses the same x and width as the channel number button.
     */
    public static final int CHANNEL_TITLE_NUMBER_TEXT_Y_POS = 70;
    public static final int CHANNEL_TITLE_NUMBER_TEXT_WIDTH = 204;
    public static final int CHANNEL_TITLE_NUMBER_TEXT_HEIGHT = 36;

    /**
     * The X, Y, width and height of the Preview  Text.
     */
     public static final int PREVIEW_TEXT_X_POS = 1025;
     /**
      * Position and size of the preview heading text.
      */
     public static final int PREVIEW_TEXT_Y_POS = 70;
     public static final int PREVIEW_TEXT_WIDTH = 720;
     public static final int PREVIEW_TEXT_HEIGHT = 36;

    /**
     * The X and Y value for the channel button location.
     */
     public static final int CH_LIST_CONT_X_POS = 118;
     /**
      * Top left of the area holding the channel buttons.
      */
     public static final int CH_LIST_CONT_Y_POS = 169;

     /**
      * Position and size of the loading indicator; the negative x places it left of its parent's
      * origin.
      */
     public static final int LOADING_WIDTH_OFFSET = 10;

     public static final int LOADING_X_POS = -710;

     public static final int LOADING_Y_POS = 10;
     public static final int LOADING_HEIGHT = 50;

     public static final int LOADING_WIDTH = 500;

    /**
     * The X value and width for the channel number button.
     */
    public static final int CHANNEL_NUMBER_BUTTON_X_POS = 0;
    /**
     * Height of the channel number button.
     */
    public static final int CHANNEL_NUMBER_BUTTON_WIDTH = 204;
    public static final int CHANNEL_NUMBER_BUTTON_HEIGHT = 36;

    /**
     * The X value and width for the channel name button.
     */
    public static final int CHANNEL_NAME_BUTTON_X_POS = 270;
    /**
     * Height of the channel name button.
     */
    public static final int CHANNEL_NAME_BUTTON_WIDTH = 456;
    public static final int CHANNEL_NAME_BUTTON_HEIGHT = 36;

    /**
     * The height of the channel List Button and Program Button.
     */
    public static final int CHANNEL_BUTTON_HEIGHT =  36;

    /**
     * The difference between two button in the vertical direction.
     */
    public static final int BUTTON_VERTICAL_GAP = CHANNEL_BUTTON_HEIGHT + 20;

    /**
     * To give gap between buttons.
     */
    public static final int BUTTON_GAP = 20;
    /**
     * The width and height of the "..." image.
     */
    public static final int DOT_LENGTH = 2;

    /**
     * Depends on CHANNEL_CONT_RECT_X_POS, declared further down; it still resolves because both
     * are compile time constants, giving 0 plus 23, so 23.
     */
    public static final int HM_X_POS = ChannelListConstant.CHANNEL_CONT_RECT_X_POS + 23;
    public static final int HM_Y_POS = 140;

    /**
     * Height of this area, and the amount subtracted from its parent width to get its width.
     */
    public static final int HM_WIDTH_OFFSET = 45;
    public static final int HM_HEIGHT = 228;

    /**
     * The width of this button is its parent width less the offset.
     */
    public static final int SERVICEINFO_BUTTON_X_POS = 0;
    public static final int SERVICEINFO_BUTTON_Y_POS = 10;
    public static final int SERVICEINFO_BUTTON_WIDTH_OFFSET = 10;
    public static final int SERVICEINFO_BUTTON_HEIGHT = 150;

    /**
     * Sits at y 370, below the 150 pixel high service info button.
     */
    public static final int RESOLUTION_FREQ_BUTTON_X_POS = 0;
    public static final int RESOLUTION_FREQ_BUTTON_Y_POS  = 370;
    public static final int RESOLUTION_FREQ_BUTTON_WIDTH_OFFSET = 10;
    public static final int RESOLUTION_FREQ_BUTTON_HEIGHT = 30;

    /**
     * Key char.
     */
    public static final int KEY_CHAR = -1;

    /**
     * Id of the time update event, fired every 60000 ms, one minute.
     */
    public static final int TIME_EVENT = 0;

    public static final int TIME_UPDATE_DURATION_MILLISEC = 60000;

    /**
     * Resolution display X, Y position.
     */
    public static final int RESOLUTION_DISPLAY_X_POS = 28;
    /**
     * Text positions inside the information container.
     */
    public static final int RESOLUTION_DISPLAY_Y_POS = 24;

    /**
     * -1 marks that no RF channel number is set yet.
     */
    public static final int INTIAL_RF_CHANNEL_NUMBER = -1;

    /**
     * Factor of 1000.
     */
    public static final int THOUSAND = 1000;

    /**
     * RF Channel Number X, Y position.
     */
    public static final int STRING_RF_CH_NO_X_POS = 445;
    public static final int STRING_RF_CH_NO_Y_POS = 24;

    /**
     * Start x and y position of service number in the System Information container.
     */
    public static final int STRING_SERVICE_NUMBER_X_POS = 30;
    public static final int STRING_SERVICE_NUMBER_Y_POS = 30;

    /**
     * The offset value for the starting x position of the filed service name.
     */
    public static final int STRING_SERVICENAME_X_OFFSET = 40;
    public static final int STRING_SERVICENAME_Y_POS = 30;

    /**
     * Start x position of service name N/A.
     */
    public static final int STRING_SERVICE_NAME_NA_X_POS = 75;
    public static final int STRING_SERVICE_NAME_NA_Y_POS = 30;

    /**
     * Start x and Y position of service  Number in the System Information container, when the service  Name is N/A.
     */

    public static final int STRING_SERVICENAME_NUMBER_NA_X_POS = 100;
    public static final int STRING_SERVICENAME_NUMBER_NA_Y_POS = 30;

    /**
     * Start x and y position of  Program  Name in the System Information container.
     */
    public static final int STRING_PROGRAMNAME_X_POS = 30;
    public static final int STRING_PROGRAMNAME_Y_POS = 70;

    /**
     * Start x and y position of field Start and end time in System information container.
     */
    public static final int STRING_START_END_TIME_X_POS = 30;
    public static final int STRING_START_END_TIME_Y_POS = 100;

    /**
     * rating display image x offset.
     */
    public static final int STRING_RATING_DISPLAY_X_OFFSET = 695;
    /**
     * The 3 added to each y shifts the image down by 3 pixels.
     */
    public static final int STRING_RATING_DISPLAY_Y_POS = 72 + 3;

    /**
     * no of language image x offset.
     */
    public static final int STRING_NO_OF_LANGUAGE_X_OFFSET = 695;
    /**
     * Same x offset as the rating image, 47 pixels lower.
     */
    public static final int STRING_NO_OF_LANGUAGE_Y_OFFSET = (119 + 3);

    /**
     * cctele image x and y offset.
     */
    public static final int IMAGE_CCTELE_ICON_X_POS = CH_LIST_INFO_CONT_X_POS - 443;
    /**
     * 1103 less 443, so x 660.
     */
    public static final int IMAGE_CCTELE_ICON_Y_POS = 10;

    /**
     * The x position of the rectangle to draw the container.
     */
    public static final int CHANNEL_CONT_RECT_X_POS = 0;

    /**
     * The y position of the rectangle to draw the container.
     */
    public static final int CHANNEL_CONT_RECT_Y_POS = 0;

    /**
     * The no of buttons to display.
     */
    public static final int DISPLAY_ROWS = 12;

    /**
     * The maximum length for the program name.
     */
    public static final int MAX_PROGRAM_NAME_LENGTH = 24;

    /**
     * The maximum length for the channel name.
     */
    public static final int MAX_CHANNEL_NAME_LENGTH = 26;



    /**
     * The max length of long description in service information container.
     */
    public static final int MAX_LONG_DESC_LENGTH = 480;

    /**
     * The max length of Rating display Text in service information container.
     */
    public static final int MAX_RATING_DISPLAY_TEXT_LENGTH = 21;

    /**
     * Wait time of 5s.
     */
    public static final int WAIT_IN_MILLI_SECONDS = 5000;

    /**
     * The initial value of the focus row.
     */
    public static final int PREVIOUS_ROW_FOCUS_INIT_VALUE = -1;

    /**
     * Key of the message shown when a program is blocked.
     */
    public static final String PROGRAM_BLOCKED_MESSAGE = "PROGRAM_BLOCKED";

    public static final int NAVTASKINETRVEL = 150;
    /**
     * Size of the channel button container; note the height field is spelled HIGHT.
     */
    public static final int CH_BUTTON_CONTAINER_WIDTH = 901;
    public static final int CH_BUTTON_CONTAINER_HIGHT = 920;
    public static final int CH_ARR_BUTTON_XPOS = 750;

    /**
     * Bounds of the scroll arrow images.
     */
    public static final int ARROW_BOUND_WIDTH = 42;
    public static final int ARROW_BOUND_HEIGHT = 22;
    public static final int INVARROW_BOUND_YPOS = 125;
    public static final int EOL_BUTTON_Y_POS_OFFSET = 10;
    /**
     * Height the end of line bar is drawn from; EndOfLineButton paints it at 7
     * less 3, so 4 pixels high.
     */
    public static final int EOL_BUTTON_HEIGHT = 7;
    public static final String EOL_IMAGE_LOC = "./lib/images/epg/gray_bar.png";
    public static final int EOL_BUTTON_XPOS = 0;

    /**
     * Wait in ms before a component is shown.
     */
    public static final long COMPONENT_DISPLAY_WAIT_TIME = 5000;
    public static final int LEVEL_4 = 4;

    public static final int CHANNELLIST_X_POS = 450;
    /**
     * Starts 40 pixels below the 150 pixel service info button, so at y 190.
     */
    public static final int CHANNELLIST_Y_POS = SERVICEINFO_BUTTON_HEIGHT + 40;
    public static final int CHANNELLIST_WIDTH = 1000;
    public static final int CHANNELLIST_HEIGHT = 700;

    /**
     * Origin and size of the full screen behind the preview.
     */
    public static final int PREVIEW_X_POSS = 0;
    public static final int PREVIEW_Y_POSS = 0;
    public static final int MAINSCREEN_WIDTH = 1920;
    public static final int MAINSCREEN_HEIGHT = 1080;

}
