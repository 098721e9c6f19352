/*
 * Holds fixed values for a program-guide screen and has no methods: java.awt colours, integers
 * named as positions and sizes in XPOS/YPOS/WIDTH/HEIGHT groups, small integer codes, relative
 * image paths and text keys. Other classes read these as static fields, and protected ones are
 * visible only to this package and to subclasses. Fields that are static final and hold primitive
 * or String literals are compile-time constants. Java copies them into the classes that read them,
 * so changing one means recompiling those classes. The non-final fields near the end are ordinary
 * shared variables that any code can reassign at run time.
 */
package com.fenrovex.applications.epg;

import java.awt.Color;

/**
 * Public and not final, with the implicit public constructor, so a class in another package can
 * extend it and then read the protected fields as well.
 */
public class EPGConstants {

   protected static final Color GRID_BACKGROUND_COLOR = new Color(0, 0, 175);

   /**
    * Same RGB (136, 177, 233) as CHANNEL_UNHILITE_COLOR and PROGRAM_DESC_CONTNR_COLOR, but a
    * separate Color object; the three compare equal with equals(), yet editing the numbers here
    * leaves the other two as they are.
    */
   protected static final Color PANEL_BACKGROUND_COLOR = new Color(136, 177, 233);

   protected static final Color EVENT_HILITE_COLOR = new Color(255, 204, 0);

   protected static final Color CHANNEL_EVENT_HILITE_COLOR = new Color(66, 65, 97);

   protected static final Color EVENT_UNHILITE_COLOR = new Color(222, 222, 222);

   /**
    * A grey, with equal red, green and blue; EVENT_TIMEOUT_COLOR below is a darker grey at 100
    * against 175 here.
    */
   protected static final Color EVENT_FILTERED_COLOR = new Color(175,175,175);

   protected static final Color EVENT_TIMEOUT_COLOR = new Color(100,100,100);

   protected static final Color CHANNEL_UNHILITE_COLOR = new Color(136, 177, 233);

   protected static final Color CHANNEL_HILITE_COLOR = new Color(255, 226, 90);
   
   /**
    * Color.pink and the other named Color constants below are shared library instances, unlike the
    * colours built here with new Color.
    */
   protected static final Color FILTER_KIDS_COLOR = Color.pink;

   /**
    * Public, unlike most colours in this class, so code outside the package and outside subclasses
    * can read it too.
    */
   public static final Color FOCUSED_PROGRAM_INFO = new Color(113, 140, 251);
   
   protected static final Color FILTER_NEWS_COLOR = Color.blue;
   
   protected static final Color FILTER_SPORTS_COLOR = Color.green;
   
   protected static final Color FILTER_MUSIC_COLOR = Color.red;
   
   protected static final Color FILTER_MOVIES_COLOR = Color.cyan;
   
   protected static final Color TEXT_FOREGROUND = Color.black;
   
   protected static final Color TEXT_FOREGROUND_FILTERED = Color.gray;
   
   protected static final int NO_OF_CELLS = 5;
   
   protected static final int NO_OF_ROWS = 7;
   
   protected static final int MAX_CHANNEL_NAME_LENGTH = 16;
   
   protected static final int MAX_EVENT_NAME_LENGTH = 35;
   
   /**
    * GRID_SPAN is 30 times MIN_GRID_SPAN (300) and one sixth of MAX_GRID_SPAN (54000); keep
    * MIN_GRID_SPAN <= GRID_SPAN <= MAX_GRID_SPAN when editing so the starting value lies inside
    * the range.
    */
   protected static final int GRID_SPAN = 9000;
   
   protected static final int MAX_GRID_SPAN = 54000;
   
   protected static final int MIN_GRID_SPAN = 300;
   
   /**
    * Half of MILLISEC_SEC (1000).
    */
   protected static final int RAPID_KEY_TIMEOUT = 500;
   
   protected static final int SCREEN_TITLE_XPOS = 0;
   
   protected static final int SCREEN_TITLE_YPOS = 42;

   /**
    * One less than VIEW_WIDTH (1920); starting at SCREEN_TITLE_XPOS 0, it covers 0 to 1918
    * inclusive.
    */
   protected static final int SCREEN_TITLE_WIDTH = 1919;
   
   protected static final int SCREEN_TITLE_HEIGHT = 150;
   
   protected static final int SCREEN_PROG_DESC_XPOS = 20;
   
   protected static final int SCREEN_PROG_DESC_YPOS = 570;
   
   /**
    * Shares x 20 and width 1776 with GRID_XPOS/GRID_WIDTH and GRID_TITLE_XPOS/GRID_TITLE_WIDTH, so
    * within one parent the three have their left edge at 20 and right edge at 1796; change all
    * three together to keep them aligned.
    */
   protected static final int SCREEN_PROG_DESC_WIDTH = 1776;
   
   protected static final int SCREEN_PROG_DESC_HEIGHT = 400;

   protected static final int GRID_TITLE_XPOS = 20;

   //Constants for setting the position and height of the panel Epg.
   protected static final int VIEW_XPOS = 15;

   protected static final int VIEW_YPOS = 30;

   protected static final int VIEW_WIDTH = 1920;

   protected static final int VIEW_HEIGHT = 1020;

   protected static final int GRID_TITLE_YPOS = 117;

   protected static final int GRID_TITLE_WIDTH = 1776;

   protected static final int GRID_TITLE_HEIGHT = 64;

   protected static final int GRID_XPOS = 20;

   /**
    * Starts four below the end of the grid title: GRID_TITLE_YPOS 117 plus GRID_TITLE_HEIGHT 64 is
    * 181.
    */
   protected static final int GRID_YPOS = 185;

   protected static final int GRID_WIDTH = 1776;

   protected static final int GRID_HEIGHT = 740;

   protected static final int GRID_ROW_SPACING = 12;

   /**
    * Seven rows (NO_OF_ROWS) of height 53 with GRID_ROW_SPACING 12 between neighbours take 7×53 +
    * 6×12 = 443, which is less than GRID_HEIGHT of 740.
    */
   protected static final int GRID_ROW_HEIGHT = 53;

   protected static final int BELL_ICON_WIDTH = 30;

   protected static final int BELL_ICON_HEIGHT = 30;
   
   protected static final int BELL_ICON_XPOS = 10;
   
   /**
    * Ten more than BELL_ICON_XPOS; the filter stripe defined below spans x 2 to 7, left of either
    * bell position.
    */
   protected static final int BELL_ICON_XPOS_WHEN_FILTER_APPLIED = 20;
   
   protected static final int BELL_ICON_YPOS = 15;
   
   /**
    * The stripe spans x 2 to 7 (FILTER_STRIPE_WIDTH 5) and y 5 to 50 (FILTER_STRIPE_HEIGHT 45),
    * within a GRID_ROW_HEIGHT of 53.
    */
   protected static final int FILTER_STRIPE_START_XPOS = 2;
   
   protected static final int FILTER_STRIPE_START_YPOS = 5;
   
   protected static final int FILTER_STRIPE_WIDTH = 5;
   
   protected static final int FILTER_STRIPE_HEIGHT = 45;

   /**
    * The x offsets are numbered 2 and 3 and the y values 1 to 3. The three y values match
    * TIME_CURSOR_CO_ORDINATES of 3. An offset of 8 is half of 16, so a point at OFFSET_3 lies
    * midway between x offsets 0 and 16.
    */
   protected static final int TIME_CURSOR_XPOS_OFFSET_2 = 16;
   protected static final int TIME_CURSOR_XPOS_OFFSET_3 = 8; 
   protected static final int TIME_CURSOR_YPOS_1 = 0;
   protected static final int TIME_CURSOR_YPOS_2 = 0;
   protected static final int TIME_CURSOR_YPOS_3 = 12;
   protected static final int TIME_CURSOR_CO_ORDINATES =3;
   
   protected static final int TIME_BUTTON_XPOS = 0;
   protected static final int TIME_BUTTON_YPOS = 0;
   protected static final int TIME_BUTTON_WIDTH = 311;
   protected static final int TIME_BUTTON_HEIGHT = 47;
   
   protected static final int TIME_CURSOR_CONTAINER_XPOS = 374;
   protected static final int TIME_CURSOR_CONTAINER_YPOS = 245;
   /**
    * Same width as ROW_PANEL_WIDTH (1458).
    */
   protected static final int TIME_CURSOR_CONTAINER_WIDTH = 1458;
   protected static final int TIME_CURSOR_CONTAINER_HEIGHT = 20;
   
   /**
    * Starts at TIME_BUTTON_WIDTH (311), which is where a time button placed at TIME_BUTTON_XPOS 0
    * ends.
    */
   protected static final int TIME_LABEL_CONTAINER_XPOS= 311;
   protected static final int TIME_LABEL_CONTAINER_YPOS= 0;
   protected static final int TIME_LABEL_CONTAINER_WIDTH= 1478;
   
   protected static final int TITLE_BUTTON_YPOS= 0;
   protected static final int TITLE_BUTTON_WIDTH= 291;
   
   
   
   protected static final int TIME_LABEL_CONTAINER_HEIGHT= 47;
   
   /**
    * Equals CHANNEL_BUTTON_WIDTH (318), and 318 plus ROW_PANEL_WIDTH 1458 gives 1776, which is
    * GRID_WIDTH. Changing either width needs the other adjusted to keep that sum.
    */
   protected static final int ROW_PANEL_XPOS = 318;
   protected static final int ROW_PANEL_YPOS = 0;
   protected static final int ROW_PANEL_WIDTH = 1458;
   
   protected static final int EOL_XPOS = 0;
   protected static final int EOL_YPOS = 240;
   protected static final int EOL_HEIGHT = 10;
   
   protected static final int HELP_BANNER_XPOS = 10;
   protected static final int HELP_BANNER_YPOS = 990;
   protected static final int HELP_BANNER_WIDTH = 1900;
   protected static final int HELP_BANNER_HEIGHT = 75;
   
   
   protected static final int CHANNEL_BUTTON_XPOS = 0;
   protected static final int CHANNEL_BUTTON_YPOS = 0;
   protected static final int CHANNEL_BUTTON_WIDTH = 318;
  
   
   protected static final int SCROLL_FACTOR = 800;
   
   /**
    * Equals HOUR_MIN_SEC_CONV (60) times MILLISEC_SEC (1000).
    */
   protected static final int TIME_UPDATION_INTERVAL = 60000;
   
   /**
    * Has 13 ascending entries, the same count as HELP_IMAGE_YPOS_1 and helpBannerImage1_PATH, so
    * the three can be read with one index. Adding an entry to one of them needs matching entries
    * in the others; otherwise an index past the end of the shortest array throws
    * ArrayIndexOutOfBoundsException.
    */
   protected static final int HELP_IMAGE_XPOS_1[] = { 50, 206, 354, 412, 538, 651, 689,
                                                      867, 1042, 1093, 1320, 1350,
                                                      1541 };
   
   protected static final int HELP_IMAGE_YPOS_1[] = { 12, 12, 8, 14, 14, 8, 5, 5, 8, 12, 8,
                                                      12 , 12};
   
   /**
    * Nine entries, the same count as helpBannerImage3_PATH.
    */
   protected static final int DATE_GRID_HELP_IMAGE_XPOS[] = { 474, 495, 650, 755, 984,
                                                              1094, 1393, 1444,
                                                              1616 };
   
   /**
    * Nine ascending entries, the same count as HELP_LABEL_SET1.
    */
   protected static final int HELP_TEXT_XPOS_1[] = { 88, 244, 460, 622, 757, 938,
                                                     1139, 1388, 1579 };
   
   protected static final int HELP_TEXT_XPOS_2[] = { 1351, 1477 };
   
   /**
    * Six entries, the same count as helpBannerImage2_PATH.
    */
   protected static final int DATE_GRID_HELP_TEXT_XPOS[] = { 538, 796, 1003, 1137,
                                                             1487, 1699 };
   
   protected static final int HELP_TEXT_YPOS = 38;
   
   protected static final int HELP_CONTAINER_XPOS = 70;
   protected static final int HELP_CONTAINER_YPOS = 12;
   protected static final int HELP_CONTAINER_WIDTH = 1900;
   protected static final int HELP_CONTAINER_HEIGHT = 60;
   
   /**
    * Same YPOS, WIDTH and HEIGHT as the HELP_CONTAINER group; only XPOS differs, 0 here against 70
    * there.
    */
   protected static final int DATE_GRID_HELP_CONTAINER_XPOS = 0;
   protected static final int DATE_GRID_HELP_CONTAINER_YPOS = 12;
   protected static final int DATE_GRID_HELP_CONTAINER_WIDTH = 1900;
   protected static final int DATE_GRID_HELP_CONTAINER_HEIGHT = 60;
   
   protected static final int HELP_RECT_XPOS = 0;
   protected static final int HELP_RECT_YPOS = 12;
   
   protected static final int HELP_INFO_IMAGE_XPOS = 1438;
   protected static final int HELP_INFO_IMAGE_YPOS = 10;
   
   protected static final int HELP_SEPARATOR_XPOS = 1900;
   protected static final int HELP_SEPARATOR_YPOS = 11;
   protected static final int HELP_SEPARATOR_WIDTH = 8;
   
   protected static final int HELP_GREEN_DOT_XPOS = 1700;
   
   protected static final int HELP_GREEN_DOT_YPOS = 30; 
   
   protected static final int HELP_GREEN_DOT_WIDTH = 25;
   protected static final int HELP_GREEN_DOT_HEIGHT = 25;
   
   protected static final int HELP_MORE_XPOS = 1759;
   protected static final int HELP_MORE_YPOS = 49;
   
   /**
    * Shape codes 1 to 7 here, with 95 to 99 further down (OVAL2 95, OVAL_BUTTON_LEFT_FILL1 96,
    * OVAL_BUTTON_RIGHT_FILL1 97, RECTANGLE1 98, OVAL1 99). All the values are distinct, so a
    * single int picks one shape without ambiguity, and a new code must avoid every value already
    * taken.
    */
   public static final int OVAL_BUTTON_LEFT_FILL = 1;
   public static final int OVAL_BUTTON_RIGHT_FILL = 2;
   public static final int RECTANGLE = 3;
   public static final int OVAL = 4;
   public static final int OVAL1 = 99;
   
   public static final int TOP_LEFT_OVAL = 5;
   public static final int BOTTOM_RIGHT_OVAL = 6;
   public static final int TOP_LEFT_BOTTOM_RIGHT_OVAL = 7;
   
   public static final int CELL_BUTTON_SEPARATOR_COUNT = 4;
   public static final int CELL_BUTTON_SEPARATOR_YPOS = 5;
   
   
   public static final int CELL_BUTTON_ARC_WIDTH = 20;
   public static final int CELL_BUTTON_ARC_HEIGHT = 20;

   protected static final Color IMAGE_COLOR = new Color(255, 198, 0);

   protected static final Color PROGRAM_DESC_CONTNR_COLOR = new Color(136,177,233);

   public static final int FIRST_ASYNC_RESULT = 0;
  
   public static final int CENTRALIZE_FACTOR = 2;
   
   public static final int RECT_OFFSET = 1;
   
   /**
    * Holds the same value as BELL_ICON_YPOS (15), but it is a separate field, so changing one
    * leaves the other unchanged.
    */
   public static final int BELL_ICON_Y_POS = 15;
   
   /**
    * Every field from here through FULL_OVAL_Y_POS holds 0; each is a separate field, so any one
    * of them can change alone.
    */
   public static final int TOP_LEFT_BOTTOM_RIGHT_OVAL_RECT1_Y_POS = 0; 
   public static final int TOP_LEFT_BOTTOM_RIGHT_OVAL_RECT2_X_POS = 0;
   public static final int BOTTOM_RIGHT_OVAL_RECT1_X_POS = 0; 
   public static final int BOTTOM_RIGHT_OVAL_RECT1_Y_POS = 0;
   public static final int BOTTOM_RIGHT_OVAL_RECT2_Y_POS = 0;
   public static final int TOP_LEFT_OVAL_RECT1_Y_POS = 0; 
   public static final int TOP_LEFT_OVAL_RECT2_X_POS = 0;
   public static final int RIGHT_OVAL_ROUND_RECT_X_POS = 0;
   public static final int RIGHT_OVAL_ROUND_RECT_Y_POS = 0;
   public static final int RIGHT_OVAL_RECT_X_POS = 0; 
   public static final int RIGHT_OVAL_RECT_Y_POS = 0;
   public static final int LEFT_OVAL_ROUND_RECT_X_POS = 0;
   public static final int LEFT_OVAL_ROUND_RECT_Y_POS = 0;
   public static final int LEFT_OVAL_RECT_Y_POS = 0;
   public static final int FULL_RECT_X_POS = 0;
   public static final int FULL_RECT_Y_POS = 0;
   public static final int FULL_OVAL_X_POS = 0;
   public static final int FULL_OVAL_Y_POS = 0;
   
   public static final int FILTER_STRIPE_HEIGHT_OFFSET = 10;
   
   public static final int MILLISEC_SEC = 1000;
   
   public static final int TITLE_DATE = 0;
   public static final int TITLE_EPG = 1;
   
   public static final int PRESENT_FIRST_INDEX = 0;
   
   public static final int ROW_BUTTON_1 = 0;
   
   public static final int COLUMN_BUTTON_1 = 0;
   
   public static final int TRIM_LONG_NAME = 2;
   
   public static final int EOL_BUTTON_X_POS = 0;
   
   /**
    * This offset (3) plus EOL_BUTTON_HEIGHT (7) equals EOL_HEIGHT (10).
    */
   public static final int EOL_BUTTON_Y_POS_OFFSET = 3;
   
   public static final int EOL_BUTTON_HEIGHT = 7;
   
   public static final int EVENT_GAP_CUT_OFF_TIME = 60;
   
   public static final int HOUR_MIN_SEC_CONV = 60;
   
   public static final int WEEK_DAYS = 7;
   
   public static final int DAY_HOUR = 24;
   
   public static final int GRID_ROW_X_POS = 0;
   
   /**
    * Half of HOUR_MIN_SEC_CONV (60); used as a modulus, a minute value of 47 gives 47 - 47 % 30 =
    * 30.
    */
   public static final int ROUND_TO_HALF_HOUR = 30;
   
   /**
    * Two thirds rounded to four places, so products come out slightly above the exact third: 9000
    * × 0.6667 = 6000.3, not 6000. Code that needs a whole number must round or cast the result.
    */
   public static final double ZOOM_FACTOR_1 = 0.6667;
   
   /**
    * An int, so dividing an int by it stays integer arithmetic and truncates: 9000 / 2 = 4500, but
    * 301 / 2 = 150. ZOOM_FACTOR_1 is a double and turns the whole expression into double
    * arithmetic.
    */
   public static final int ZOOM_FACTOR_2 = 2;
   
   public static final int TIME_BUTTON_ROUND_RECT_X_POS = 0;
   public static final int TIME_BUTTON_ROUND_RECT_Y_POS = 0;
   public static final int TIME_BUTTON_RECT1_Y_POS = 0;
   public static final int TIME_BUTTON_RECT2_X_POS = 0;
   
   public static final int TIME_LABEL_CONTNR_ROUND_RECT_X_POS = 0; 
   public static final int TIME_LABEL_CONTNR_ROUND_RECT_Y_POS = 0;
   public static final int TIME_LABEL_CONTNR_RECT1_Y_POS = 0;
   public static final int TIME_LABEL_CONTNR_RECT2_X_POS = 0;
   
   public static final int ROW_PANEL_CONTNR_ARC_WIDTH = 30;
   public static final int ROW_PANEL_CONTNR_ARC_HEIGHT = 30;
  
   
   public static final int SET_MIN_SEC_TO_ZERO = 0;
   
   public static final int TIME_CURSOR_RECT_X_POS = 0;
   public static final int TIME_CURSOR_RECT_Y_POS = 0;
   
   public static final int CHARACTER_WIDTH_SCALING_FACTOR = 20;
   
   public static final int EVENT_NAME_SIZE_LIMIT_1 = 2;
   public static final int EVENT_NAME_SIZE_LIMIT_2 = 5;
   
   public static final int CELL_BUTTON_SEPARATOR_LINES = 3;
   public static final int TITLE_LABEL_Y_POS_OFFSET = 5;
   public static final int CELL_BUTTON_WIDTH = 290; 
   
   /**
    * Distinct codes 1 to 3.
    */
   public static final int HELP_SEPARATOR_IDENTIFIER = 1;
   public static final int INFO_IMAGE_IDENTIFIER = 2;
   public static final int SEPARATOR_IDENTIFIER = 3;
   
   public static final int FILTER_IMAGES_X_POS = 0;
   public static final int FILTER_IMAGES_Y_POS = 0;
   public static final int FILTER_IMAGES_WIDTH = 40;
   public static final int FILTER_IMAGES_HEIGHT = 40;
   
   public static final int IMAGE_ROUND_RECT_X_POS = 0;
   public static final int IMAGE_ROUND_RECT_Y_POS = 0;
   public static final int IMAGE_ROUND_RECT_WIDTH = 20;
   public static final int IMAGE_ROUND_RECT_HEIGHT = 15;
   
   public static final int IMAGE_X_OFFSET = 20;
   public static final int IMAGE_Y_POS = 5;
   
   public static final int SHIFT_TWO_BUTTONS = 2;
   
   /**
    * Distinct codes 1, 2, 3, 4 and 6; a new identifier must not reuse any of them.
    */
   public static final int AWT_IDENTIFIER = 1;
   public static final int DVB_KEY_IDENTIFIER = 2;
   public static final int FOCUS_GAINED = 3;
   public static final int FOCUS_LOST = 4;
   public static final int AUTOSCROLL_EVENT_IDENTIFIER = 6;

   /**
    * A relative path. java.io.File and similar APIs resolve it against the process working
    * directory, so the program has to run from the directory that contains lib; this holds for
    * every "./lib" path in this class.
    */
   public static final String BELL_ICON_PATH = "./lib/images/epg/reminder_bell.png";
   public static final int CIRCLE_X_POS = 6;
   public static final int CIRCLE_Y_POS = 6;
   public static final int CIRCLE_START_ANGLE = 0;
   /**
    * With Graphics.drawArc or fillArc, a start of 0 and an arc of 360 degrees cover the whole
    * ellipse.
    */
   public static final int CIRCLE_ARC_ANGLE = 360;

   public static final int CIRCLE_TEXT_X_POS_OFFSET = 20;
   public static final int CIRCLE_TEXT_Y_POS_OFFSET = 6;

   /**
    * Paired by suffix with VERT_TRIANGLE_Y_POS_1..3, the points are (14,6), (6,16) and (14,26),
    * with the tip at the smaller x. The RIGHT set gives the mirror image about x = 16: (18,6),
    * (26,16), (18,26).
    */
   public static final int LEFT_VERT_TRIANGLE_X_POS_1 = 14;
   public static final int LEFT_VERT_TRIANGLE_X_POS_2 = 6;
   public static final int LEFT_VERT_TRIANGLE_X_POS_3 = 14;
       
   public static final int VERT_TRIANGLE_Y_POS_1 = 6;
   public static final int VERT_TRIANGLE_Y_POS_2 = 16;
   public static final int VERT_TRIANGLE_Y_POS_3 = 26;
       
   public static final int RIGHT_VERT_TRIANGLE_X_POS_1 = 18;
   public static final int RIGHT_VERT_TRIANGLE_X_POS_2 = 26;
   public static final int RIGHT_VERT_TRIANGLE_X_POS_3 = 18;
     
   public static final int TRIANGLE_TEXT_X_POS = 40;
   public static final int TRIANGLE_TEXT_Y_POS = 22;

  
   /**
    * Paired with LEFT_HORI_TRIANGLE_Y_POS_1..3, the points are (6,14), (16,6) and (26,14), with
    * the tip at the smaller y. The RIGHT y values 18, 26, 18 mirror it about y = 16.
    */
   public static final int LEFT_HORI_TRIANGLE_X_POS_1 = 6;
   public static final int LEFT_HORI_TRIANGLE_X_POS_2 = 16;
   public static final int LEFT_HORI_TRIANGLE_X_POS_3 = 26;
   

   public static final int LEFT_HORI_TRIANGLE_Y_POS_1 = 14;
   public static final int LEFT_HORI_TRIANGLE_Y_POS_2 = 6;
   public static final int LEFT_HORI_TRIANGLE_Y_POS_3 = 14;
   
   public static final int RIGHT_HORI_TRIANGLE_Y_POS_1 = 18;
   public static final int RIGHT_HORI_TRIANGLE_Y_POS_2 = 26;
   public static final int RIGHT_HORI_TRIANGLE_Y_POS_3 = 18;

   public static final int TEXT_X_POS = 0;
   public static final int TEXT_Y_POS_OFFSET = 7;

   public static final int ROUND_RECT_X_POS = 0;
   public static final int ROUND_RECT_Y_POS = 0;
   
   public static final int ROUND_RECT_WIDTH = 60;
   /**
    * Passed to Graphics.drawRoundRect or fillRoundRect, an arc width of 0 gives no horizontal
    * curve, so the corners stay square despite ROUND_RECT_ARC_HEIGHT of 30.
    */
   public static final int ROUND_RECT_ARC_WIDTH = 0;
   public static final int ROUND_RECT_ARC_HEIGHT = 30;
   
   /**
    * A double, so a product with an int must be cast back to int, which truncates: 61 × 0.75 =
    * 45.75 becomes 45.
    */
   public static final double ROUND_RECT_TEXT_SCALE_FACTOR = 0.75;//1 - 0.25 = 0.75
   
   public static final int ROUND_RECT_TEXT_1_X_POS = 5;
   public static final int ROUND_RECT_TEXT_1_Y_POS_OFFSET = 7;
   
   /**
    * Equals ROUND_RECT_WIDTH (60).
    */
   public static final int ROUND_RECT_TEXT_2_X_POS_OFFSET = 60;
   public static final int ROUND_RECT_TEXT_2_Y_POS_OFFSET = 7;

   /**
    * The 12 by 12 image placed at (6,6) ends at 18 on both axes.
    */
   public static final int CIRCLE_IMAGE_X_POS = 6;   
   public static final int CIRCLE_IMAGE_Y_POS = 6;   
   public static final int CIRCLE_IMAGE_WIDTH = 12;  
   public static final int CIRCLE_IMAGE_HEIGHT = 12; 

   public static final int CIRCLE_IMAGE_TEXT_X_POS_OFFSET = 20;
   public static final int CIRCLE_IMAGE_TEXT_Y_POS_OFFSET = 7;

   public static final int RECT_IMAGE_X_POS = 6;   
   public static final int RECT_IMAGE_Y_POS = 4;   
   public static final int RECT_IMAGE_WIDTH = 40;  
   public static final int RECT_IMAGE_HEIGHT = 20;

   public static final int RECT_IMAGE_TEXT_X_POS_OFFSET = 45;
   public static final int RECT_IMAGE_TEXT_Y_POS_OFFSET = 7;

   public static final int CENTER_ALIGNED_IMAGE_TEXT_X_POS_OFFSET = 20;
   public static final int CENTER_ALIGNED_IMAGE_TEXT_Y_POS_OFFSET = 7;

   public static final int BIG_CIRCLE_X_POS = 3;   
   public static final int BIG_CIRCLE_Y_POS = 0;   
   public static final int BIG_CIRCLE_WIDTH = 20;  
   public static final int BIG_CIRCLE_HEIGHT = 20; 

   public static final int BIG_CIRCLE_TEXT_X_POS_OFFSET = 20;
   public static final int BIG_CIRCLE_TEXT_Y_POS_OFFSET = 7;

   /**
    * A single dot. Passed to String.split it is a regular expression that matches any character,
    * so splitting on it needs Pattern.quote; indexOf or concatenation treats it literally.
    */
   public static final String MAJOR_MINOR_SEPARATOR = ".";
   
      /**
       * Codes 0 to 4, each used once; they are declared out of numeric order, with TIME_LABEL 4
       * before SYNOPSIS_LABEL 3.
       */
      public static final int CHANNEL_LABEL = 0;
   public static final int PROGRAM_LABEL = 1;
   public static final int DATE_LABEL = 2;
   public static final int TIME_LABEL = 4;
   public static final int SYNOPSIS_LABEL = 3;

   public static final int LABEL_X_POS = 0;
   public static final int LABEL_VALUE_Y_POS = 0;
   /**
    * Exceeds LABEL_HEIGHT and VALUE_HEIGHT (both 25) by 10, so rows stepped by this offset leave a
    * gap of 10.
    */
   public static final int LABEL_VALUE_Y_POS_OFFSET = 35;
   public static final int LABEL_WIDTH = 200;
   public static final int LABEL_HEIGHT = 25;

   public static final int VALUE_X_POS = 232;
   public static final int VALUE_WIDTH = 500;
   public static final int VALUE_HEIGHT = 25;

   public static final int MULTI_LINE_CONTNR_X_POS = 575;
   public static final int MULTI_LINE_CONTNR_Y_POS = 100;
   public static final int MULTI_LINE_CONTNR_WIDTH = 433;
   public static final int MULTI_LINE_CONTNR_HEIGHT = 200;
   public static final int MULTI_LINE_CONTNR_ARC_WIDTH = 130;
   public static final int MULTI_LINE_CONTNR_ARC_HEIGHT = 130;

   /**
    * Inset 5 from the container on each side: 5 + 423 + 5 = 433, MULTI_LINE_CONTNR_WIDTH. The
    * entry ends at y 145, inside the container height of 200.
    */
   public static final int MULTI_LINE_ENTRY_X_POS = 5;
   public static final int MULTI_LINE_ENTRY_Y_POS = 5;
   public static final int MULTI_LINE_ENTRY_WIDTH = 423;
   public static final int MULTI_LINE_ENTRY_HEIGHT = 140;

   public static final int PROGRAM_DESC_SEPARATOR_X_POS = 258;  
   public static final int PROGRAM_DESC_SEPARATOR_Y_POS = 100; 
   public static final int PROGRAM_DESC_SEPARATOR_WIDTH = 3;
   public static final int PROGRAM_DESC_SEPARATOR_HEIGHT = 245;

   public static final int LEFT_ALIGN_TEXT_X_POS = 5; 
   public static final int RIGHT_ALIGN_TEXT_X_POS_OFFSET = 5; 
   public static final int CENTER_ALIGN_TEXT_SCALE = 4; 
   public static final int BOTTOM_ALIGN_TEXT_OFFSET = 3;

   public static final int BUFFER_IMAGE_X_POS = 0;
   public static final int BUFFER_IMAGE_Y_POS = 0;
   public static final int BUFFER_IMAGE_RECT_X_POS = 0;
   public static final int BUFFER_IMAGE_RECT_Y_POS = 0;
   public static final int BACKGND_IMAGE_X_POS = 0;
   public static final int BACKGND_IMAGE_Y_POS = 0;
   public static final int BACKGND_ROUND_RECT_X_POS = 0;
   public static final int BACKGND_ROUND_RECT_Y_POS = 0;

   public static final int FAV_LIST_EMPTY = 0;

   public static final int TIME_OUT_PERIOD = 5;
   /*Constants for Image Path*/
   public static final String backArrow = "./lib/images/prev_track.jpg";
   public static final String nextArrow = "./lib/images/next_track.jpg";
   public static final String greenDot = "./lib/images/epg/green_dot.jpg"; 
   
   protected static final String helpSeparator = "./lib/images/epg/blue_bar_big.PNG";
   
   protected static final String infoImage = "./lib/images/epg/info.PNG";
   
   protected static final String EOL_PATH = "./lib/images/epg/gray_bar.png";

   /**
    * The string equals the field name; MORE_OPTIONS below holds "MORE" instead.
    */
   protected static final String LONG_INFO_NOT_AVAILABLE = "LONG_INFO_NOT_AVAILABLE";
   protected static final String MORE_OPTIONS = "MORE";
   
   /**
    * Nine keys, matching HELP_TEXT_XPOS_1. Final fixes only the array reference, so any code that
    * can see this field can still overwrite an element, and every later reader sees the new value.
    */
   protected static final String[] HELP_LABEL_SET1 = { "PREV_DAY", "NEXT_DAY", "SET_REMINDER", "TOGGLE_FILTER", 
                                                       "ZOOM_IN", "ZOOM_OUT", "DEFAULT_ZOOM", "PREV_SCREEN", "NEXT_SCREEN" };
  
   /**
    * An empty array rather than null, so its length is 0 and a loop over it runs zero times.
    */
   protected static final String[] HELP_LABEL_SET2 = {};
   
   /**
    * Thirteen paths, matching HELP_IMAGE_XPOS_1 and HELP_IMAGE_YPOS_1; blue_bar_small.PNG appears
    * four times. On case-sensitive file systems, each extension must match the file name exactly,
    * ".PNG" included.
    */
   public static final String[] helpBannerImage1_PATH = {
                                                         "./lib/images/epg/prev_track.PNG", 
                                                         "./lib/images/epg/nxt_track.PNG",
                                                         "./lib/images/epg/blue_bar_small.PNG",
                                                         "./lib/images/epg/blue_dot.PNG",
                                                         "./lib/images/epg/yellow_dot.PNG", 
                                                         "./lib/images/epg/blue_bar_small.PNG",
                                                         "./lib/images/epg/ch+.PNG", 
                                                         "./lib/images/epg/ch-.PNG",
                                                         "./lib/images/epg/blue_bar_small.PNG",
                                                         "./lib/images/epg/swap.PNG",
                                                         "./lib/images/epg/blue_bar_small.PNG",
                                                         "./lib/images/epg/prev_screen.PNG",
                                                         "./lib/images/epg/nxt_screen.PNG"
                                                        };
   
   /**
    * Six .jpg paths, matching DATE_GRID_HELP_TEXT_XPOS.
    */
   public static final String[] helpBannerImage2_PATH = {"./lib/images/epg/red_dot.jpg",
                                                         "./lib/images/epg/green_dot.jpg",
                                                         "./lib/images/epg/yellow_dot.jpg",
                                                         "./lib/images/epg/blue_dot.jpg",
                                                         "./lib/images/epg/rewind.jpg",
                                                         "./lib/images/epg/swap.jpg"
                                                        };
   
   /**
    * Nine paths, matching DATE_GRID_HELP_IMAGE_XPOS.
    */
   public static final String[] helpBannerImage3_PATH = {"./lib/images/blue_bar_small.PNG",
                                                         "./lib/images/epg/blue_dot.PNG",
                                                         "./lib/images/epg/blue_bar_small.PNG",
                                                         "./lib/images/epg/yellow_dot.PNG",
                                                         "./lib/images/epg/blue_bar_small.PNG",
                                                         "./lib/images/epg/info.PNG", 
                                                         "./lib/images/epg/blue_bar_small.PNG",
                                                         "./lib/images/epg/prev_screen.PNG",
                                                         "./lib/images/epg/nxt_screen.PNG",
                                                        };
   
   public static final String[] helpBannerImage4_PATH = {"./lib/images/epg/rewind.jpg",
                                                         "./lib/images/epg/forward.jpg",
                                                         "./lib/images/epg/clock.jpg",
                                                         "./lib/images/epg/info.jpg"
   };
   
   /**
    * Not final, so a reassignment anywhere changes the path that every later reader gets. Because
    * this field and the ones below are not compile-time constants, readers see such changes
    * without being recompiled.
    */
   public static String epgBackgroundImage = "./lib/images/epg/EPG_Background.jpg";
   
   public static String epgHorizontalBar = "./lib/images/epg/EPG_HBar.jpg";
   
   public static Color TEXT_FOREGROUND_WHITE = Color.white;
   /**
    * OVAL2 and the three codes after it are not final, so they are not constant expressions and
    * cannot be switch case labels, unlike OVAL and the other final codes. Reassigning one could
    * also make it equal another shape code.
    */
   public static int OVAL2 = 95;
   public static int OVAL_BUTTON_LEFT_FILL1 = 96;
   public static int OVAL_BUTTON_RIGHT_FILL1 = 97;
   public static int RECTANGLE1 = 98;
   public static String footerbar = "./lib/images/epg/FooterBar.jpg";
	
   /**
    * With PLZ_WAIT_X 750 and PLZ_WAIT_Y 285, the box spans x 750 to 1050 and y 285 to 385.
    */
   public static int PLZ_WAIT_HEIGHT = 100;
   public static int PLZ_WAIT_WIDTH = 300;
   public static int PLZ_WAIT_Y = 285;
   public static int PLZ_WAIT_X = 750;
   public static int FOOTER_X = 0;
   public static int FOOTER_Y = 1000;
   /**
    * Same width as GUIDE_WIDTH (1843); the two are separate fields and can drift apart.
    */
   public static int FOOTER_WIDTH = 1843;
   public static int FOOTER_HEIGHT = 50;
   public static int TITLE_X = 20;
   public static int TITLE_Y = 30;
   public static int TITLE_WIDTH = 400;
   public static int TITLE_HEIGHT = 100;
   /**
    * A non-final reference, so code can replace the Color it points to; readers that cached the
    * old object keep the old colour.
    */
   public static Color EPG_BACKGROUND = new Color(9,9,63);
   public static int GUIDE_X = 35;
   public static int GUIDE_Y = 10;
   public static int GUIDE_WIDTH = 1843;
   public static int GUIDE_HEIGHT = 1060;
}
