/*
 * Holds Gallia's shared settings: media source locations, font size, and the positions, sizes and
 * colours of the HAVi containers, main menu, status bar, clock, buttons and list menu. The two
 * network locations are read from runtime properties once, when the class is first loaded, and all
 * other values are literals. Most fields are public and not final, so a change made by any caller
 * is seen by every reader.
 */
package com.fenrovex.applications.gallia;

import com.fenrovex.applications.util.RuntimeProperty;
import java.awt.Color;

/**
 * JMFHaviAppConstants.java Purely static class, used by Gallia to define common
 * constants
 */
public class JMFHaviAppConstants {

	/**
	 * This is resolved once during class initialisation, so later changes to the runtime property
	 * are not picked up.
	 */
	public static String dtcpLocation = RuntimeProperty.get("GALLIA_DTCP_LOCATION");

	public static String httpLocation = RuntimeProperty.get("GALLIA_HTTP_LOCATION");

	public static String nfsLocation = "file:///root/00012.mts";

	public static int zero = 0;

	public static int galliaFontSize = 24;

	public static int HCONTAINER_X_COORDINATE = 50;
	public static int HCONTAINER_Y_COORDINATE = 30;
	public static int HCONTAINER_WIDTH = 500;
	public static int HCONTAINER_HEIGHT = 500;
	public static final int STYLE_FILL_COMPLETE = 1;
	public static final Color CONTAINER_FGCOLOR = new Color(255, 255, 255);
	public static final Color CONTAINER_BGCLR_NON_HILITE = new Color(30, 47,
			151);

	// Main menu definitions.
	public static int MAINCONTAINER_X_COORDINATE = 90;
	public static int MAINCONTAINER_Y_COORDINATE = 100;
	public static int MAINCONTAINER_WIDTH = 300;
	public static int MAINCONTAINER_HEIGHT = 300;

	/**
	 * The status bar spans x 890 to 1520 (890 + 630), which leaves 30 pixels before the clock area
	 * starts at 1550.
	 */
	public static int STATUS_X_COORDINATE = 890;
	public static int STATUS_Y_COORDINATE = 40;
	public static int STATUS_WIDTH = 630;
	public static int STATUS_HEIGHT = 40;
	/**
	 * An alpha of 198 out of 255 makes the status background partly see-through.
	 */
	public static Color STATUS_BACKGROUND = new Color(5, 5, 5, 198);

	public static int TIME_X_COORDINATE = 1550;
	public static int TIME_Y_COORDINATE = 40;
	public static int TIME_WIDTH = 250;
	public static int TIME_HEIGHT = 40;

	public static int BUT_RECT_X_COORDINATE = 24;
	public static int BUT_RECT_Y_COORDINATE = 40;
	public static int BUT_RECT_WIDTH = 265;
	public static int BUT_RECT_HEIGHT = 36;

	// List menu definitions.
	public static int LIST_X_COORDINATE = 392;
	public static int LIST_Y_COORDINATE = 100;
	public static int LIST_WIDTH = 400;

	public static int LIST_HEIGHT = 300;

}
