/*
 * Holds shared index and layout values for the menu views. Each int group gives an item's position
 * inside its own container, so groups reuse the same small numbers: MEDIA = 2 picks the Media
 * button among the main menu's children, and IMAGES to VIDEOS follow the row-major order of
 * MediaContainer's buttons. The pixel values place icons, labels and containers on a 1920 by 1080
 * view. The non-final statics are set once when the class loads, so values derived from others,
 * such as IP_TEXTX, are not recomputed if a field they use is later reassigned.
 */
package com.fenrovex.applications.menu;

import java.awt.Color;
import java.awt.Font;

public class MenuConstants {

	//constants for Main Menu Container
	public static final int MAIN_MENU = 0; 
	public static final int SETTINGS = 0; 
	public static final int FAVORITES = 1; 
	/**
	 * MediaView uses this as the child index of the Media button when returning, so it only finds
	 * that button if it matches the main menu's add order.
	 */
	public static final int MEDIA = 2; 
	public static final int IAPP = 3; 
	public static final int SOURCE = 4; 
	public static final int USERDATA = 5; 

	//constants for Settings Menu Container
	public static final int SETTINGS_MENU = 0; 
	public static final int SCAN = 0; 
	public static final int DATETIME = 1; 
	public static final int USER = 2; 
	public static final int IP = 3; 
	public static final int DEFAULT = 4; 
	public static final int SOFTWARE_VERSION = 5;

	//constants for user Menu Container
	public static final int USER_MENU = 0; 
	public static final int CHANNEL_LOCK = 0; 
	public static final int PROGRAM_LOCK = 1; 

	//constants for Favorites Menu Container
	public static final int FAVORITES_MENU = 0; 
	public static final int CREATE_LIST = 0; 
	public static final int RENAME = 1; 
	public static final int SELECT_LIST = 2;

	//constants for Media Menu Container
	public static final int MEDIA_MENU = 0; 
	/**
	 * Same order as MediaContainer's menuNames and the image array positions 0 to 3 that setFocus
	 * and removeFocus use.
	 */
	public static final int IMAGES = 0; 
	public static final int SLIDESHOW = 1; 
	public static final int MUSIC = 2; 
	public static final int VIDEOS = 3; 

	//constants for IApp Menu Container
	public static final int IAPP_MENU= 0; 
	public static final int HELLO_WORLD = 0; 
	public static final int FACEBOOK = 1;
	public static final int DEVICEDOCTOR = 2;

	// constants for constructing Container for components
	public static final int FIRST_ROW = 0;
	/**
	 * Icon grid: column j sits at x = 175 + 260*j and row i at y = 50 + 275*i, so four columns
	 * span x from 175 to 1105 (955 + 150).
	 */
	public static final int MENU_X_POS = 175;
	public static final int MAIN_MENU_X_POS = 175;
	public static final int MENU_Y_POS = 50;
	public static final int MENU_VGAP = 275;
	public static final int MENU_HGAP = 260;
	public static final int MAIN_MENU_HGAP = 260;
	public static final int ICON_WIDTH  = 150;
	public static final int ICON_HEIGHT = 150;
	/**
	 * Labels are 20 wider and 10 further left than icons so they share a centre, and LABEL_Y_POS
	 * equals MENU_Y_POS + ICON_HEIGHT, placing each label just below its icon.
	 */
	public static final int LABEL_WIDTH  = 170;
	public static final int LABEL_HEIGHT = 30;
	public static final int LABEL_X_POS = 165;
	public static final int LABEL_Y_POS = 200;
	public static final int LABEL_VGAP = 275;
	public static final int LABEL_HGAP = 260;
	public static final int DATE_TIME_VIEW = 6;

	/**
	 * Not final, so any code can reassign these at runtime and every later reader sees the change.
	 */
	public static int MAIN_MENU_LABEL_HGAP = 260;
	public static int MAIN_MENU_LABEL_X_POS = 165;
	public static int ADDRESS_SEP_COUNT = 12;
	public static int IP_LABELX    = 40;
	public static int IP_LABELY    = 90;
	public static int IP_LABEL_WIDTH  = 350;
	public static int IP_LABEL_HEIGHT = 50;
	public static int IP_LABEL_VGAP   = 30;
	/**
	 * Evaluated at class load: 40 + 350 + 5 = 395, a 5-pixel gap after the IP label.
	 */
	public static int IP_TEXTX     = IP_LABELX + IP_LABEL_WIDTH + 5;
	public static int IP_TEXTY     = 90;
	public static int IP_SEP_Y     = 85;
	public static int IP_TEXT_HEIGHT  = 50;
	public static int IP_TEXT_SHORT_WIDTH  = 60;
	public static int IP_TEXT_VGAP    = 30;
	public static int IP_TEXT_HGAP = 15;
	public static int IP_ADDR_SEP_WIDTH    = 15;
	public static int IP_ADDR_SEP_HEIGHT   =  45;
	public static int IP_MAXCHAR = 3;
	public static int IP_X = 580;
	public static int IP_Y = 250;
	public static int IP_HEIGHT = 550;
	public static int IP_WIDTH = 750;
	public static int IP_ICONX = 380;
	public static int IP_SUBMIT_X = 200;
	public static int IP_SUBMIT_Y = 110;
	public static int IP_SUBMIT_WIDTH = 100;
	public static int IP_SUBMIT_HEIGHT = 40;
	public static int IP_TAIL_BAR_WIDTH = 450;
	public static int IP_TAIL_BAR_X = 150;
	public static int IP_TAIL_BAR_Y = 520;
	public static int IP_TAIL_BAR_HEIGHT = 30;
	/**
	 * Colour with an alpha of 100 out of 255; MediaContainer uses it as the label fill.
	 */
	public static Color TRANSPARENT_COLOR=new Color(100,100,100,100);
	public static Color SOFTWARE_VERSION_BACKGROUND_TRANSPARENT_COLOR=new Color(30,47,151,175);
	public static int IP_BUTTON_GAP = 25;

	public static int VIEW_X = 0;
	public static int VIEW_Y = 0;
	public static int VIEW_WIDTH = 1920;
	public static int VIEW_HEIGHT = 1080;

	public static int APP_X = 480; 
	public static int APP_Y = 100;
	public static int APP_WIDTH = 1920;
	public static int APP_HEIGHT = 1080;

	public static int FAVORITES_X = 710; 
	public static int FAVORITES_Y = 100;
	public static int FAVORITES_WIDTH = 1920;
	public static int FAVORITES_HEIGHT = 1080;

	public static int MAINMENU_X = 50; 
	public static int MAINMENU_Y = 100;
	public static int MAINMENU_WIDTH = 1920;
	public static int MAINMENU_HEIGHT = 1080;

	/**
	 * MediaContainer's bounds: origin (320, 100) with a 1920 by 1080 size.
	 */
	public static int MEDIA_X = 320; 
	public static int MEDIA_Y = 100;
	public static int MEDIA_WIDTH = 1920;
	public static int MEDIA_HEIGHT = 1080;

	public static int SETUP_X = 50; 
	public static int SETUP_Y = 100;
	public static int SETUP_WIDTH = 1920;
	public static int SETUP_HEIGHT = 1080;

	public static int USER_SETTINGS_X = 580; 
	public static int USER_SETTINGS_Y = 100;
	public static int USER_SETTINGS_WIDTH = 1920;
	public static int USER_SETTINGS_HEIGHT = 1080;

	public static int SCAN_X = 50; 
	public static int SCAN_Y = 20;
	public static int SCAN_WIDTH = 1850;
	public static int SCAN_HEIGHT = 1060;

	public static int SOFTWARE_VERSION_CONTAINER_X = 610;
	public static int SOFTWARE_VERSION_CONTAINER_Y = 150;
	public static int SOFTWARE_VERSION_CONTAINER_WIDTH = 700;
	public static int SOFTWARE_VERSION__CONTAINER_HEIGHT = 230;
	public static int SOFTWARE_VERSION_HEADER_HEIGHT = 55;
	public static int SOFTWARE_VERSION_HEADER_STRING_X = 835;
	public static int SOFTWARE_VERSION_HEADER_STRING_Y = 190;
	public static int SOFTWARE_VERSION_STRING_X = 710;
	public static int SOFTWARE_VERSION_STRING_Y = 290;

	public static int SOFTWARE_VERSION_LABEL_X = SOFTWARE_VERSION_CONTAINER_X;
	/**
	 * 150 + 55 = 205 puts the label just below the header, and its height 230 - 55 = 175 fills the
	 * rest of the container.
	 */
	public static int SOFTWARE_VERSION_LABEL_Y = SOFTWARE_VERSION_CONTAINER_Y + SOFTWARE_VERSION_HEADER_HEIGHT;
	public static int SOFTWARE_VERSION_LABEL_WIDTH = SOFTWARE_VERSION_CONTAINER_WIDTH ;
	public static int SOFTWARE_VERSION_LABEL_HEIGHT = SOFTWARE_VERSION__CONTAINER_HEIGHT - SOFTWARE_VERSION_HEADER_HEIGHT;

	public static final String FONT_NAME =  "TiresiasScreenfont";
	/**
	 * Fonts created once at class load and shared by every view that uses them.
	 */
	public static final Font FONT_34 = new Font(FONT_NAME,Font.BOLD,34);
	public static final Font FONT_28 = new Font(FONT_NAME,Font.BOLD,28);
	public static final String SOFTWARE_VERSION_HEADER = "Software Version";
}
