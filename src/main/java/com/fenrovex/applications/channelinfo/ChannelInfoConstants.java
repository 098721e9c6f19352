/*
 * Holds the fixed pixel geometry, colors, fonts, timer periods, text-length caps and sentinel
 * values shared by the channel-info banner and its sub-panels. Nothing here is computed at run
 * time except the darker colors and the fonts, which are built once when the class is initialized.
 * Positions pair with sizes so that child panels nest inside their parents: the main container
 * starts at x 400 and is 1250 wide, so it ends at 1650, exactly the banner's width. The -1
 * defaults here equal the starting field values in ChannelInfoDataBase, so the same sentinel can
 * be compared against those fields.
 */
package com.fenrovex.applications.channelinfo;

import java.awt.Color;
import java.awt.Font;

public class ChannelInfoConstants {

    /************************************************
     * Constants of ChannelInfoContainer
     */
    public static final int CH_INFO_HSCENE_X_POS = 0;
    /**
     * The scene's y of 715 plus its height of 335 puts the bottom edge at 1050. The height equals
     * the banner height below, so the banner fills the scene vertically.
     */
    public static final int CH_INFO_HSCENE_Y_POS = 715;
    public static final int CH_INFO_HSCENE_HEIGHT = 335;

    public static final int CH_INFO_BANNER_X_POS = 0;
    public static final int CH_INFO_BANNER_Y_POS = 0;
    /**
     * The banner is 1650 by 335, and MESSAGE_BANNER uses the same size. The arc values round its
     * corners, 50 pixels across and 60 high.
     */
    public static final int CH_INFO_BANNER_WIDTH = 1650;
    public static final int CH_INFO_BANNER_HEIGHT = 335;
    public static final int CH_INFO_BANNER_ARCWIDTH = 50;
    public static final int CH_INFO_BANNER_ARCHEIGHT = 60;

    public static final int CH_INFO_WIDTH_CONSTANT = 2;
    public static final int CH_INFO_HEIGHT_CONSTANT = 2;

    public static final int CH_INFO_BORDER_WIDTH = 3;

    /*****************************************************
     * Constants of ChannelInfoMessageContainer.
     */

    // MainContainer
    public static final int MAIN_CONTNR_X_POS = 400;
    /**
     * The main container runs from x 400 to 400 + 1250 = 1650, the right edge of the banner. That
     * leaves x 0–399 on the left for the 370-wide service-info panel.
     */
    public static final int MAIN_CONTNR_Y_POS = 0;

    public static final int MAIN_CONTNR_WIDTH = 1250;
    public static final int MAIN_CONTNR_HEIGHT = 335;

    // Service Info Panel Constants.
    public static final int SERVICEINFO_X_POSITION = 0;
    public static final int SERVICEINFO_Y_POSITION = 0;
    public static final int SERVICEINFO_WIDTH = 370;
    /**
     * The service-info panel is 370 by 230. The SIC round rect at (25, 40), sized 340 by 180, ends
     * at x 365 and y 220, so it stays inside this panel.
     */
    public static final int SERVICEINFO_HEIGHT = 230;

    // Message banner Panel Constants.
    public static final int MESSAGE_BANNER_X_POS = 0;
    public static final int MESSAGE_BANNER_Y_POS = 0;
    public static final int MESSAGE_BANNER_WIDTH = 1650;
    public static final int MESSAGE_BANNER_HEIGHT = 335;

    // Channel Program Details Contaner Constants.
    public static final int PROGRAM_DETAILS_X_POS = 0;
    public static final int PROGRAM_DETAILS_Y_POS = 0;
    public static final int PROGRAM_DETAILS_WIDTH = 630;
    public static final int PROGRAM_DETAILS_HEIGHT = 150;

    public static final int CHANNEL_INFO_DESC_X_POS = 15;
    /**
     * The description row starts at y 150, right where the 150-high program-details block ends.
     * Its height of 70 takes it to y 220.
     */
    public static final int CHANNEL_INFO_DESC_Y_POS = 150;
    public static final int CHANNEL_INFO_DESC_WIDTH = 570;
    public static final int CHANNEL_INFO_DESC_HEIGHT = 70;

    // Bottom container.
    public static final int BOTTOM_CONTNR_X_POS = 100;
    /**
     * The bottom container spans y 235 + 90 = 325, inside the 335-high banner. Its first row sits
     * at y 0 and its second at y 45, each 40 high, so the second row ends at 85 and there is a
     * 5-pixel gap between the rows.
     */
    public static final int BOTTOM_CONTNR_Y_POS = 235;
    public static final int BOTTOM_CONTNR_WIDTH = 1250;
    public static final int BOTTOM_CONTNR_HEIGHT = 90;
    public static final int LOWER_FIRST_ROW_Y_POS = 0;
    public static final int LOWER_SECOND_ROW_Y_POS = 45;
    public static final int LOWER_BUTTONS_HEIGHT = 40;

    /**
     * The first-row boxes run left to right with 5-pixel gaps: audio/video 0–460, RF 465–715,
     * signal and BER 720–950, and signal type 955–1015.
     */
    public static final int VID_AUD_DETAILS_WIDTH = 460;
    public static final int VID_AUD_DETAILS_X_POS = 0;

    public static final int RF_CHANNEL_DETAILS_X_POS = 465;
    public static final int RF_CHANNEL_DETAILS_WIDTH = 250;

    public static final int SIGNAL_AND_BER_X_POS = 720;
    public static final int SIGNAL_AND_BER_WIDTH = 230;

    public static final int SIGNAL_TYPE_X_POS = 955;
    public static final int SIGNAL_TYPE_WIDTH = 60;

    /**
     * The second-row timers keep the same 5-pixel spacing: sleep 0–360, on-timer 365–685 and
     * off-timer 690–1018.
     */
    public static final int SLEEP_X_POS = 0;
    public static final int SLEEP_WIDTH = 360;

    public static final int ON_TIMER_X_POS = 365;
    public static final int ON_TIMER_WIDTH = 320;

    public static final int OFF_TIMER_WIDTH = 328;
    public static final int OFF_TIMER_X_POS = 690;

    // Round Rect Constants.
    public static final int ROUND_RECT_X_POS = 0;
    public static final int ROUND_RECT_Y_POS = 0;

    public static final int ROUND_RECT_ARC_WIDTH = 40;
    public static final int ROUND_RECT_ARC_HEIGHT = 40;

    // Long Description HM Constants
    public static final int LONG_DESC_HM_X_POS = 15;
    public static final int LONG_DESC_HM_Y_POS = 15;

    /**
     * The text sits 15 pixels inside the 600 by 195 rounded rect. 15 + 570 leaves 15 pixels on the
     * right, and 15 + 164 leaves 16 at the bottom.
     */
    public static final int LONG_DESC_HM_WIDTH = 570;
    public static final int LONG_DESC_HM_HEIGHT = 164;

    public static final int LONG_DESC_RECT_X_POS = 0;
    public static final int LONG_DESC_RECT_Y_POS = 0;

    public static final int LONG_DESC_RECT_WIDTH = 600;
    public static final int LONG_DESC_RECT_HEIGHT = 195;

    public static final int LONG_DESC_ARC_WIDTH = 60;
    public static final int LONG_DESC_ARC_HEIGHT = 60;

    // BER related constants.
    public static final int BER_EXP_INITIAL_VALUE = -6;
    /**
     * With base 10 and a starting exponent of -6, the starting ratio is 10^-6, which is 1 /
     * BER_MAX (1000000).
     */
    public static final int BER_BASE = 10;
    /**
     * In java.text.DecimalFormat pattern syntax, "0E0" gives one mantissa digit and an exponent,
     * so 0.000001 formats as "1E-6". Splitting that text on BER_DELIMITER gives the mantissa "1"
     * and the exponent "-6".
     */
    public static final String BER_FORMAT = "0E0";
    public static final String BER_DELIMITER = "E";
    public static final int BER_DEFAULT = -1;

    // Signal Strength default value
    public static final int SIGNAL_STRENGTH_DEFAULT = -1;

    // Signal Type Constants
    public static final int SIGNAL_TYPE_CABLE_LOWER_LIMIT = 2;
    /**
     * The cable range 2–3 and the satellite range 4–10 are adjacent and do not overlap. The single
     * terrestrial value 14 lies above both, and SIGNAL_TYPE_DEFAULT 0 lies below every range.
     */
    public static final int SIGNAL_TYPE_CABLE_UPPER_LIMIT = 3;
    public static final int SIGNAL_TYPE_SATELLITE_LOWER_LIMIT = 4;
    public static final int SIGNAL_TYPE_SATELLITE_UPPER_LIMIT = 10;
    public static final int SIGNAL_TYPE_TERRESTRIAL = 14;
    // Signal_type defaults
    public static final int SIGNAL_TYPE_DEFAULT = 0;

    // CC/SI
    public static final int ELLIPSIS_LENGTH = 3;

    // *************************Colors**********************************

    // container bg color
    public static final Color CONTAINER_BGCLR_NON_HILITE = new Color(30, 47, 151);

    public static final int CHANNEL_DESC_NAME_TEXT_X_POS = 0;
    public static final int CHANNEL_DESC_NAME_TEXT_Y_POS = 0;
    public static final int CHANNEL_DESC_NAME_TEXT_WIDTH = 570;
    public static final int CHANNEL_DESC_NAME_TEXT_HEIGHT = 70;

    // ***********************Constants**********************************//

    public static final int FETCHER_TIME_OUT = 3000;

    // Modes.
    public static final int MODE_NOW = 1;
    public static final int MODE_NEXT = 2;
    public static final Color WHITE = Color.white;
    /**
     * Each darker() call scales every RGB channel by 0.7 and truncates, so white goes 255 → 178 →
     * 124 across the two calls.
     */
    public static final Color DARK_WHITE = Color.white.darker().darker();
    public static final Color DARK_GRAY = Color.gray.darker();
    public static final Color DARK_BLUE = new Color(20, 29, 96);
    // Color for Details container
    public static final Color BLUE = new Color(30, 47, 151);
    public static final Color DARK_RED = Color.red.darker();
    public static Color GREEN = Color.green;
    public static final Color YELLOW = Color.yellow;
    public static final Color GREY = new Color(113, 119, 131);
    public static final Color BLACK = new Color(0, 0, 0);
    public static final Color LIGHT_BLUE = new Color(113, 140, 251);

    // Text font of HStaticText.
    public static final String FONT_NAME = "TiresiasScreenfont";
    /**
     * Every font is the bold face of FONT_NAME at the size in its name, and each is created once
     * when the class loads.
     */
    public static final Font FONT_17 = new Font(FONT_NAME, Font.BOLD, 17);
    public static final Font FONT_18 = new Font(FONT_NAME, Font.BOLD, 18);

    public static final Font FONT_20 = new Font(FONT_NAME, Font.BOLD, 20);
    public static final Font FONT_22 = new Font(FONT_NAME, Font.BOLD, 22);
    public static final Font FONT_26 = new Font(FONT_NAME, Font.BOLD, 26);
    public static final Font FONT_24 = new Font(FONT_NAME, Font.BOLD, 24);
    public static final Font FONT_28 = new Font(FONT_NAME, Font.BOLD, 28);

    // Text length Constants

    public static final int SHORTHM_MAX_LENGTH = 150;
    public static final int MAX_PROG_EVENT_NAME_LEN = 40;
    public static final int VID_AUD_DETAILSMAX_LEN = 400;

    // TImer
    public static final int SIGNAL_TIMER_INITIAL_DELAY = 1000;
    /**
     * Both values are 1000, so the first signal update waits exactly as long as each later one.
     */
    public static final int SIGNAL_TIMER_UPDATION_INTERVAL = 1000;

    // event modifier values
    public static final int ZERO = 0;

    public static final int ONE = 1;

    public static final int TWO = 2;

    public static final int USEREVENT_MODIFIER = -1;

    public static final int USEREVENT_WHEN = 0;

    // signal validity values
    public static final int SIGNAL_VALID = 9;

    public static final int SIGNAL_DEFAULT = -1;

    public static final int MSG_BANNER_OFFSET = 5;
    public static final int PROG_NAME_X_POS = 0;
    public static final int PROG_NAME_Y_OFFSET = 3;
    public static final int PROG_EVENT_X_POS = 15;
    public static final int PROG_EVENT_Y_POS = 60;
    /**
     * Program-details text rows sit at name 30, event 60, times 100, rating 140 and long channel
     * name 180. From the event row onward, the rows are 40 pixels apart.
     */
    public static final int PROG_NAME_Y_POS = 30;
    public static final int PROG_EVENT_START_AND_END_TIME_Y_POS = 100;
    public static final int PROG_EVENT_RATING_Y_POS = 140;
    public static final int PROG_EVENT_LONG_CH_NAME_Y_POS = 180;
    /**
     * RF_CH_NO_DEFAULT and FREQ_DEFAULT are -1, the same value ChannelInfoDataBase gives
     * rfChannelNumber and frequency before they are set.
     */
    public static final int RF_CH_NO_DEFAULT = -1;

    public static final int FREQ_DEFAULT = -1;
    public static final int RF_CH_NO_X_POS = 12;
    public static final int BOTTOM_COMPNT_STRING_Y_POS = 28;

    /**
     * RF_CH_FREQ_BASE raised to POW_OF_FREQ gives 10^3 = 1000.
     */
    public static final int POW_OF_FREQ = 3;
    public static final int FREQ_OFFSET = 10;
    public static final int RF_CH_FREQ_BASE = 10;

    public static final int FAV_ICON_IMAGE_ID = 0;
    public static final int GREY_FAV_ICON_IMAGE_ID = 1;

    /**
     * 60000 ms is one minute.
     */
    public static final int TIME_REFRESH_PERIOD_IN_MILLISEC = 60000;

    public static final int SIC_COMMON_X_POS = 45;
    public static final int SIC_FAV_ICON_Y_POS = 150;
    public static final int SIC_DATE_X_POS = 40;
    public static final int SIC_DATE_Y_POS = 30;
    public static final int SIC_ROUNDRECT_X_POS = 25;
    public static final int SIC_ROUNDRECT_Y_POS = 40;
    public static final int SIC_ROUNDRECT_WIDTH = 340;
    public static final int SIC_ROUNDRECT_HEIGHT = 180;
    public static final int SIC_ROUNDRECT_ARCWIDTH = 70;
    public static final int SIC_ROUNDRECT_ARCHEIGHT = 70;

    public static final int SIC_CH_NO_NA_OFFSET = 5;
    public static final int SIC_CH_NO_Y_POS = 80;
    public static final int SER_NAME_MAX_LEN = 23;
    public static final int SIC_CH_NAME_TRUNC_LEN = 19;
    public static final int SIC_CH_NAME_Y_POS = 130;
    public static final int SIC_FAV_NAME_OFFSET = 65;

    public static final int SIC_FAVR_LIST_NAME_Y_POS = 175;
    public static final int SIC_DATE_REFRESH_Y_POS = 5;
    public static final int SIC_DATE_REFRESH_WIDTH = 300;
    public static final int SIC_DATE_REFRESH_HEIGHT = 30;

    public static final int BOTTOM_COMPNT_X_POS = 0;
    public static final int BOTTOM_COMPNT_Y_POS = 0;
    public static final int BOTTOM_COMPNT_ARCHWIDTH = 40;
    public static final int BOTTOM_COMPNT_ARCHHEIGHT = 40;

    public static final int SIG_STRG_BAR_X_POS = 12;
    /**
     * The strength bars start at x 12. When stepped by X_OFFSET 6 with WIDTH 4, they sit 2 pixels
     * apart: the first spans 12–16 and the second 18–22. The BER bars start at x 95 and use the
     * same offset and width.
     */
    public static final int SIG_STRG_BAR_X_OFFSET = 6;
    public static final int SIG_STRG_BAR_Y_POS = 25;
    public static final int SIG_STRG_BAR_Y_OFFSET = 5;
    public static final int SIG_STRG_BAR_WIDTH = 4;
    public static final int SIG_STRG_BAR_HEIGHT = 10;
    public static final int SIG_STRG_BAR_BORDER = 5;

    public static final int BER_BAR_X_POS = 95;
    public static final int BER_BAR_X_OFFSET = 6;
    public static final int BER_BAR_Y_POS = 25;
    public static final int BER_BAR_Y_OFFSET = 5;
    public static final int BER_BAR_WIDTH = 4;
    public static final int BER_BAR_HEIGHT = 10;
    public static final int BER_BAR_HEIGHT_OFFSET = 5;

    public static final int SIG_STRG_X_POS = 42;
    public static final int BER_X_POS = 125;

    public static final int SIG_STRG_MIN = 10;
    public static final int SIG_STRG_OFFSET = 20;

    public static final int SIGNAL_STRG_BAR_X_POS = 12;
    public static final int SIG_STRG_BAR_HEIGHT_OFFSET = 5;

    public static final int SIG_STRG_REFRESH_X_POS = 45;

    // Ber exponent values.
    public static final int BER_MAX = 1000000;
    public static final int BER_OFFSET = 10;
    /**
     * BER_STRG_X_POS has the same x as BER_X_POS. The exponent text at 193 sits 68 pixels to its
     * right.
     */
    public static final int BER_STRG_X_POS = 125;
    public static final int BER_EXP_X_POS = 193;
    public static final int BER_EXP_Y_POS = 22;
    public static final int TERR_IMAGE_ID = 0;

    public static final int SIGNALTYPE_BUTTON_X_POS = 0;
    public static final int SIGNALTYPE_BUTTON_Y_POS = 0;
    public static final int SIGNALTYPE_BUTTON_ARCWIDTH = 40;
    public static final int SIGNALTYPE_BUTTON_ARCHEIGHT = 40;
    public static final int SIGNALTYPE_X_POS = 24;
    public static final int SIGNALTYPE_Y_POS = 28;
    public static final int SIGNALTYPE_IMAGE_X_POS = 15;
    public static final int SIGNALTYPE_IMAGE_Y_POS = 5;

    public static final int TIMER_COMPONENT_X_POS = 15;
    public static final int TIMER_COMPONENT_Y_POS = 28;

    /**
     * These paths begin with "./", so if they are opened as file paths they resolve against the
     * process's working directory, not the class path.
     */
    public static final String TELETEXT_AVAILABLE_IMAGE_PATH = "./lib/images/TTX.jpg";
    public static final String TELETEXT_NOT_AVAILABLE_IMAGE_PATH = "./lib/images/TTX_grey.jpg";
    public static final String RES_DEFAULT = "Res ";
    /**
     * NUM_OF_AUD_LANG_DEF is -1, matching the starting numberOfAudioLanguage in
     * ChannelInfoDataBase.
     */
    public static final int NUM_OF_AUD_LANG_DEF = -1;
    public static final int CCICION_IMAGE_STATUS = 0;
    public static final int CCICINCON_GRAYEDIMAGE_STATUS = 0;

    public static final int AV_DETAILS_X_POS = 0;
    public static final int AV_DETAILS_Y_POS = 0;
    /**
     * The height of 40 equals LOWER_BUTTONS_HEIGHT, so the audio/video box fills one bottom row
     * exactly.
     */
    public static final int AV_DETAILS_HEIGHT = 40;
    public static final int AV_DETAILS_ARCWIDTH = 40;
    public static final int AV_DETAILS_ARCHEIGHT = 40;
    public static final int MIN_FONTSIZE = 10;
    public static final int CURRENT_FONTSIZE = 20;
    public static final int AV_DETAIL_X_POS = 10;
    public static final int AV_DETAIL_Y_POS = 28;
    public static final int CC_ICON_X_POS = 410;
    public static final int CC_ICON_Y_POS = 5;
    public static final int ST_ICON_X_POS = 360;
    public static final int NEGETIVE_NUMBER = -1;
    public static final int ST_ICON_Y_POS = 5;
    public static final int TT_ICON_X_POS = 410;
    public static final int TT_ICON_Y_POS = 5;
    public static final int LISTENER_START_SIZE = 2;

    public static final int ML_CONTNR_X_POS = 620;
    public static final int ML_CONTNR_Y_POS = 25;
    /**
     * The container is 600 by 195, the same as the long-description rect. At x 620 its right edge
     * is 1220, inside the main container's 1250 width, and at y 25 its bottom is 220.
     */
    public static final int ML_CONTNR_WIDTH = 600;
    public static final int ML_CONTNR_HEIGHT = 195;

}
