/*
 * Holds the fixed names, layout numbers and numeric codes for the Closed Caption setup menu and
 * its live preview. String arrays list the menu entries and the choices under each entry, while
 * int constants give pixel positions and sizes, menu index positions and option codes. CCPreview
 * reads the preview sizes, the color, font style and font size codes, the opacity codes and alpha
 * values, and the flash timer delays from here. Every member is static, and the private
 * constructor keeps other classes from creating instances.
 */
package com.fenrovex.applications.osd.setup;

import com.fenrovex.applications.osd.util.ChangeResolution;

import java.awt.Color;

/**
 * CCOSDConstants class has all the constants which are required for Closed
 * Caption Setup menu
 */
public final class CCOSDConstants {

    /** Array of MenuNames used for display. */
    public static final String[] SETUP_MENU_NAMES =
        {"CLOSED_CAPTIONS", "MENU_LANGUAGE", "SCAN", "STANDBY_MODE",
         "PIP_PAP_SETTING", "DEFAULTS", "DATE_TIME_SETTINGS", "SOURCE_SELECTION",
         "SCREEN_SAVER", "PVR_SETTINGS", "DTV_SOFTWARE_VERSION"};

    /** CC menu names. */
    public static final String[] CC_MENU_NAMES =
        {"CC_STATUS", "CC_TYPE", "BASIC_CC", "ADVANCED_CC", "FONT_SIZE",
         "FONT", "FOREGROUND_COLOR", "FOREGROUND_OPACITY", "BACKGROUND_COLOR",
         "BACKGROUND_OPACITY", "EDGE_COLOR", "EDGE_STYLE"};

    /** Array of boolean set for menu options to be selected. */
    public static final boolean[] CC_MENU_SELECT_OPTIONS =
        {true, true, true, true, true, true, true, true, true, true, true, true};

    /** CC Status menu names. */
    public static final String[] CC_STATUS_NAMES =
        {"ON", "OFF", "MUTE_ON"};

    /** CC Type menu names. */
    public static final String[] CC_TYPE_NAMES =
        {"ADVANCED", "BASIC", "AUTO"};

    /** Basic CC menu names. */
    public static final String[] BASIC_CC_NAMES =
        {"CC_1", "CC_2", "CC_3", "CC_4", "T_1", "T_2", "T_3", "T_4"};

    /** Advanced CC menu names. */
    public static final String[] ADVANCED_CC_NAMES =
        {"SERVICE_1", "SERVICE_2", "SERVICE_3","SERVICE_4", "SERVICE_5", "SERVICE_6"};

    /** CC_Font_Size menu names. */
    public static final String[] CC_FONT_SIZE_NAMES =
        {"DEFAULT", "SMALL", "STANDARD", "LARGE"};

    /** Font menu names. */
    public static final String[] CC_FONT_STYLE_NAMES =
        {"DEFAULT", "STYLE_1", "STYLE_2", "STYLE_3","STYLE_4", "STYLE_5", "STYLE_6", "STYLE_7"};

    /** Foreground color names. */
    public static final String[] CC_FOREGROUND_COLOR_NAMES =
        {"DEFAULT", "WHITE", "BLACK", "RED", "BLUE", "GREEN", "MAGENTA","CYAN","YELLOW"};

    /** Foreground Opacity menu names. */
    public static final String[] CC_FOREGROUND_OPACITY_NAMES =
        {"DEFAULT", "OPAQUE", "TRANSLUCENT", "TRANSPARENT", "FLASHING"};

    /** Background color menu names. */
    public static final String[] CC_BACKGROUND_COLOR_NAMES =
        {"DEFAULT", "WHITE", "BLACK", "RED", "BLUE", "GREEN", "MAGENTA","CYAN","YELLOW"};

    /** Background Opacity menu names. */
    public static final String[] CC_BACKGROUND_OPACITY_NAMES =
        {"DEFAULT", "OPAQUE", "TRANSLUCENT", "TRANSPARENT"};

    /** Edge color menu names. */
    public static final String [] CC_EDGE_COLOR_NAMES =
        {"DEFAULT", "WHITE", "BLACK", "RED", "BLUE", "GREEN","MAGENTA","CYAN","YELLOW"};

    /**  Edge Style menu names. */
    public static final String[] CC_EDGE_STYLE_NAMES =
        {"DEFAULT", "NONE", "RAISED", "DEPRESSED", "UNIFORM","LEFT_DROP_SHADOWED",
        "RIGHT_DROP_SHADOWED"};

    public static final int CC_CONTAINER_XPOS = 0;
    public static final int CC_CONTAINER_YPOS = 0;

    public static final int CC_CONTAINER_WIDTH = 1440;
    public static final int CC_CONTAINER_HEIGHT = 796;

    /**
     * The left column is 369 wide and as tall as the whole 1440 by 796 container, so a
     * CC_SUB_CONTAINER_XPOS of 370 places the sub container just to the right of it.
     */
    public static final int CC_LEFT_CONTAINER_WIDTH = 369;
    public static final int CC_LEFT_CONTAINER_HEIGHT = 796;

    public static final int CC_SUB_CONTAINER_XPOS = 370;
    public static final int CC_EDGE_CONTAINER_YPOS = 450;

    public static final int PREVIEW_CONTAINER_X_POS = 0;
    public static final int PREVIEW_CONTAINER_Y_POS = 0;
    public static final int PREVIEW_CONTAINER_WIDTH = 500;
    public static final int PREVIEW_CONTAINER_HEIGHT = 500;

    /**
     * These two values come from a method call, unlike the fixed numbers around them, so they are
     * not compile-time constants: each is scaled through ChangeResolution once, when this class is
     * initialized, and code that reads them loads this class instead of getting an inlined number.
     */
    public static final int CC_CONTAINER_VER_OFFSET = ChangeResolution.changeYCoordinate(66);
    public static final int CC_SHIFTED_CONTAINER_Y_POS = ChangeResolution.changeYCoordinate(370);

    /**
     * CCPreview.setFontSize uses these as the point sizes of the preview font: small 40, standard
     * 50, large 60; the default code and any unknown code fall back to 50.
     */
    public static final int CHARACTER_HEIGHT_SMALL = 40;
    public static final int CHARACTER_HEIGHT_STANDARD = 50;
    public static final int CHARACTER_HEIGHT_LARGE = 60;

    /**
     * Bounds of the yellow inner panel that CCPreview.initGUI builds, 300 wide by 220 high at the
     * origin.
     */
    public static final int PREVIEW_XPOS = 0;
    public static final int PREVIEW_YPOS = 0;
    public static final int PREVIEW_WIDTH = 300;
    public static final int PREVIEW_HEIGHT = 220;

    public static final int PREVIEW_TEXT1_YPOS = 70;
    public static final int PREVIEW_TEXT2_YPOS = 200;

    /**
     * Code 9 is the default choice for every CCPreview setter: it gives serif, size 50, a black
     * background, a white foreground and, as an opacity code, full opacity.
     */
    public static final int DEFAULT = 9;
    /**
     * Opacity codes as CCPreview compares them: 0 and the default 9 mean opaque, 3 means
     * transparent and 2 translucent; any other foreground code makes the preview flash, and any
     * other background code is treated as translucent.
     */
    public static final int CC_OPACITY_SOLID = 0;
    public static final int CC_OPACITY_TRANSLUCENT = 2;
    public static final int CC_OPACITY_TRANSPARENT = 3;
    public static final int CC_OPACITY_FLASH = 0;
    /**
     * Alpha channel values for java.awt.Color: 255 is fully opaque, 0 fully see-through and 127
     * roughly half.
     */
    public static final int ALPHA_VALUE_SOLID = 255;
    public static final int ALPHA_VALUE_TRANSPARENT = 0;
    public static final int ALPHA_VALUE_TRANSLUCENT = 127;
    public static final int PREVIEW_BG_OPACITY_Y_SHIFT = 55;
    public static final int PREVIEW_EDGE_STYLE_Y_SHIFT = 65;
    /**
     * Opaque yellow (red 255, green 255, blue 0) that fills the inner preview panel behind the two
     * sample texts.
     */
    public static final Color PREVIEW_CONTAINER_BG_COLOR = new Color(255,255,0);

    /**
     * Each sample text is 220 by 80, and CCPreview stacks the second one at y 0 + 80 = 80.
     */
    public static final int PREVIEW_TEXT_HEIGHT = 80;
    public static final int PREVIEW_TEXT_WIDTH = 220;

    public static final int PREVIEW_TEXT_X_POS = 0;
    public static final int PREVIEW_TEXT_Y_POS = 0;

    /**
     * Twice PREVIEW_TEXT_HEIGHT (2 × 80 = 160), so the outline that CCPreview.paint draws spans
     * both stacked sample texts.
     */
    public static final int PREVIEW_RECTANGLE_HEIGHT = 160;

    public static final int ARRAY_FIRST_ELEMENT = 0;
    /** Menu position variable. */
    public static final int MENU_POSITION_CC_STATUS = 0;
    /**
     * Values 0 to 11 follow the order of CC_MENU_NAMES, for example CC_TYPE at index 1 and
     * EDGE_STYLE at index 11.
     */
    public static final int MENU_POSITION_CC_TYPE = 1;
    public static final int MENU_POSITION_BASIC_CC = 2;
    public static final int MENU_POSITION_ADVANCED_CC = 3;
    public static final int MENU_POSITION_FONT_SIZE = 4;
    public static final int MENU_POSITION_FONT_STYLE = 5;
    public static final int MENU_POSITION_FOREGROUND_COLOR = 6;
    public static final int MENU_POSITION_FOREGROUND_OPACITY = 7;
    public static final int MENU_POSITION_BACKGROUND_COLOR = 8;
    public static final int MENU_POSITION_BACKGROUND_OPACITY = 9;
    public static final int MENU_POSITION_EDGE_COLOR = 10;
    public static final int MENU_POSITION_EDGE_STYLE = 11;

    /** CC preview color variable. */
    public static final int PREVIEW_COLOR_WHITE = 1;
    /**
     * Color codes 1 to 8 are the indices of the colors in the foreground, background and edge
     * color name arrays, where index 0 is DEFAULT; CCPreview maps each code to the matching
     * java.awt.Color.
     */
    public static final int PREVIEW_COLOR_BLACK = 2;
    public static final int PREVIEW_COLOR_RED = 3;
    public static final int PREVIEW_COLOR_BLUE = 4;
    public static final int PREVIEW_COLOR_GREEN = 5;
    public static final int PREVIEW_COLOR_MAGENTA = 6;
    public static final int PREVIEW_COLOR_CYAN = 7;
    public static final int PREVIEW_COLOR_YELLOW = 8;

    /** CC font style variables. */
    public static final int PREVIEW_FONT_STYLE1 = 1;
    /**
     * Style codes 1 to 7 are the indices of STYLE_1 to STYLE_7 in CC_FONT_STYLE_NAMES; CCPreview
     * maps each one to a font name.
     */
    public static final int PREVIEW_FONT_STYLE2 = 2;
    public static final int PREVIEW_FONT_STYLE3 = 3;
    public static final int PREVIEW_FONT_STYLE4 = 4;
    public static final int PREVIEW_FONT_STYLE5 = 5;
    public static final int PREVIEW_FONT_STYLE6 = 6;
    public static final int PREVIEW_FONT_STYLE7 = 7;

    /** CC font size variables. */
    public static final int PREVIEW_FONT_SIZE_SMALL = 0;
    /**
     * Size codes as CCPreview.setFontSize reads them: 0 is small, 1 standard and 2 large.
     */
    public static final int PREVIEW_FONT_SIZE_STANDARD = 1;
    public static final int PREVIEW_FONT_SIZE_LARGE = 2;

    /** Menu position variables. */
    public static final int MENU_POSITION_1 = 0;
    /**
     * Zero-based positions, each one less than the number in its name.
     */
    public static final int MENU_POSITION_2 = 1;
    public static final int MENU_POSITION_3 = 2;
    public static final int MENU_POSITION_4 = 3;
    public static final int MENU_POSITION_5 = 4;
    public static final int MENU_POSITION_6 = 5;
    public static final int MENU_POSITION_7 = 6;
    public static final int MENU_POSITION_8 = 7;
    public static final int MENU_POSITION_9 = 8;
    public static final int MIN_OFFSET = 1;

    /**
     * Same value as DEFAULT, so either constant names the default opacity code 9.
     */
    public static final int CC_OPACITY_DEFAULT = 9;
    public static final int TOTAL_ADVANCED_SERVICES = 63;

    /**
     * Milliseconds that CCPreview passes to Timer.schedule for flashing text: the first toggle
     * comes after 500 ms and then one every 500 ms, so a full hidden-and-shown cycle takes one
     * second.
     */
    public static final int DELAY_TIMER_TASK = 500;
    public static final int FLASH_PERIOD = 500;

    public static final int ZERO = 0;

    /** Private constructor. */
    private CCOSDConstants() {
        // Do nothing here.
    }
}
