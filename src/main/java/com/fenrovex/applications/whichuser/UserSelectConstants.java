/*
 * Holds the screen layout numbers, colours, fonts, texts and path strings for the user selection
 * screen and its edit-name keyboard, all as static fields read directly by other classes. Pixel
 * values are written against a 1920x1080 reference and multiplied by scale coefficients derived
 * from SCREEN_WIDTH and SCREEN_HEIGHT. Static fields are initialised once, in textual order, when
 * the class loads, so every derived position is fixed from the screen sizes at that moment, and
 * assigning SCREEN_WIDTH later moves nothing. Several values are built from earlier ones, so
 * reordering declarations changes the results.
 */
package com.fenrovex.applications.whichuser;

/**
 * Class to define all the constants for the User Select GUI
 */
public class UserSelectConstants {
	public static final String UserTable = "/home/User/UserTable";
	public static final String UserSelectExtraInfo = "/home/User/UserSelectExtraInfo";
	public static final String UserNewTable = "/home/User/UserNewTable";
	public static final String NoOfUsersInfo = "/home/User/NoOfUsersInfo";

	/**
	 * Relative paths, resolved against the working directory of the running process.
	 */
	public static String backgroundImagePath = "./lib/images/UserSelect/UserSelectBackground.jpg";
	public static String yellowButtonBackgroundImagePath = "./lib/images/menu/dateandtime/yellow_bar.jpg";

	int MaximumNumberOfUsers = 4;

	public static java.awt.Color HighlightedColor = new java.awt.Color(255,
			175, 0);

	public static java.awt.Color NonHighlightedColor = new java.awt.Color(16,
			14, 105);

	public static java.awt.Color NonHighlightedColor_AddUser = new java.awt.Color(
			0xB2, 0xB2, 0xB2);

	/**
	 * Each darker() call scales the channels by 0.7 and truncates, so white's 255 becomes 178 and
	 * then 124, giving (124,124,124).
	 */
	public static final java.awt.Color GREY = java.awt.Color.white.darker()
			.darker();
	/**
	 * The fourth argument is alpha out of 255: 150 is about 59% opaque here, and 128 about half in
	 * the light colour below.
	 */
	public static final java.awt.Color DARK_TRASPARENT_COLOR = new java.awt.Color(
			10, 10, 10, 150);
	public static final java.awt.Color LIGHT_TRASPARENT_COLOR = new java.awt.Color(
			100, 100, 100, 128);
	public static int NumberOfUsers = 4;
	public static int REFERENCE_WIDTH = 1920;
	public static int REFERENCE_HEIGHT = 1080;
	public static int SCREEN_WIDTH = 1920;
	public static int SCREEN_HEIGHT = 1080;

	/**
	 * With both screen sizes equal to the reference, each coefficient is exactly 1.0, so every
	 * scaled value below equals its literal. These must stay declared after the four size fields
	 * they read.
	 */
	private static float X_COEFFICIENT = (float) SCREEN_HEIGHT / REFERENCE_HEIGHT;
	private static float Y_COEFFICIENT = (float) SCREEN_WIDTH / REFERENCE_WIDTH;

	// ////////// User Select ///////////////////

	// Home Scene Container
	public static int USER_SELECT_HSCENE_X_POS = (int) (X_COEFFICIENT * 0);
	public static int USER_SELECT_HSCENE_Y_POS = (int) (Y_COEFFICIENT * 0);
	public static int USER_SELECT_HSCENE_WIDTH = (int) (X_COEFFICIENT * SCREEN_WIDTH);
	public static int USER_SELECT_HSCENE_HEIGHT = (int) (Y_COEFFICIENT * SCREEN_HEIGHT);

	// User Select Container
	public static int USER_SELECT_CONTAINER_X_POS = (int) (X_COEFFICIENT * 0);
	public static int USER_SELECT_CONTAINER_Y_POS = (int) (Y_COEFFICIENT * 0);
	public static int USER_SELECT_CONTAINER_WIDTH = (int) (X_COEFFICIENT * SCREEN_WIDTH);
	public static int USER_SELECT_CONTAINER_HEIGHT = (int) (Y_COEFFICIENT * SCREEN_HEIGHT);

	// Names Button
	public static int NAMES_BUTTON_WIDTH = (int) (X_COEFFICIENT * 350);
	public static int NAMES_BUTTON_HEIGHT = (int) (Y_COEFFICIENT * 45);
	/**
	 * Centres the button across the container: with the container 1920 wide and the button 350
	 * wide, (1920 - 350) / 2 gives 785.
	 */
	public static int NAMES_BUTTON_X_POS = (int) (X_COEFFICIENT
			* (USER_SELECT_CONTAINER_WIDTH - NAMES_BUTTON_WIDTH) / 2);
	/**
	 * The first row starts about 60% of the way down the container: 1080 / 1.67 is 646.7,
	 * truncated to 646.
	 */
	public static int NAMES_BUTTON_Y_POS = (int) (Y_COEFFICIENT * ((int) (USER_SELECT_CONTAINER_HEIGHT / 1.67)));
	public static int NAMES_BUTTON_VERTICAL_GAP = (int) (Y_COEFFICIENT * 20);

	// Background Image
	public static int BACKGROUND_IMAGE_X_POS = (int) (X_COEFFICIENT * 710);
	public static int BACKGROUND_IMAGE_Y_POS = (int) (Y_COEFFICIENT * 520);
	public static int BACKGROUND_IMAGE_WIDTH = (int) (X_COEFFICIENT * 500);
	public static int BACKGROUND_IMAGE_HEIGHT = (int) (Y_COEFFICIENT * 500);

	// Dark Background 1
	public static int DARK_BACKGROUND1_X_POS = (int) (X_COEFFICIENT * 720);
	/**
	 * The three bands stack without gaps inside the background image. Dark band 1 spans y 540 to
	 * 605, the light band 605 to 940, and dark band 2 940 to 980. All are 480 wide from x 720,
	 * which is 10 pixels in from each edge of the 710 to 1210 image.
	 */
	public static int DARK_BACKGROUND1_Y_POS = (int) (Y_COEFFICIENT * 540);
	public static int DARK_BACKGROUND1_WIDTH = (int) (X_COEFFICIENT * 480);
	public static int DARK_BACKGROUND1_HEIGHT = (int) (Y_COEFFICIENT * 65);

	// Light Background
	public static int LIGHT_BACKGROUND_X_POS = (int) (X_COEFFICIENT * 720);
	public static int LIGHT_BACKGROUND_Y_POS = (int) (Y_COEFFICIENT * 605);
	public static int LIGHT_BACKGROUND_WIDTH = (int) (X_COEFFICIENT * 480);
	public static int LIGHT_BACKGROUND_HEIGHT = (int) (Y_COEFFICIENT * 335);

	// Dark Background 2
	public static int DARK_BACKGROUND2_X_POS = (int) (X_COEFFICIENT * 720);
	public static int DARK_BACKGROUND2_Y_POS = (int) (Y_COEFFICIENT * 940);
	public static int DARK_BACKGROUND2_WIDTH = (int) (X_COEFFICIENT * 480);
	public static int DARK_BACKGROUND2_HEIGHT = (int) (Y_COEFFICIENT * 40);

	/**
	 * To set the font and text of the text field
	 * */
	public final static String USER_SELECT_HEAD_TEXT = "USER SELECTION";
	public final static java.awt.Font HEADER_FONT = new java.awt.Font(
			"TiresiasScreenfont", java.awt.Font.BOLD, 35);
	/**
	 * The header's y of 580 places it inside dark band 1, whose range is 540 to 605.
	 */
	public final static int USER_SELECT_HEAD_TEXT_X = (int) (X_COEFFICIENT * 830);
	public final static int USER_SELECT_HEAD_TEXT_Y = (int) (Y_COEFFICIENT * 580);
	public final static int USER_SELECT_HEAD_TEXT_WIDTH = (int) (X_COEFFICIENT * 55);
	public final static int USER_SELECT_HEAD_TEXT_HEIGHT = (int) (Y_COEFFICIENT * 35);

	public final static String USER_SELECT_SELECT_BUTTON_TEXT = "Select";
	public final static java.awt.Font SELECT_OVAL_TEXT_FONT = new java.awt.Font(
			"TiresiasScreenfont", java.awt.Font.PLAIN, 15);
	public final static int USER_SELECT_SELECT_BUTTON_X = (int) (X_COEFFICIENT * 744);
	/**
	 * A y of 945 with height 30 places the Select button inside dark band 2 (940 to 980), as are
	 * the texts and the blue button below.
	 */
	public final static int USER_SELECT_SELECT_BUTTON_Y = (int) (Y_COEFFICIENT * 945);
	public final static int USER_SELECT_SELECT_BUTTON_WIDTH = (int) (X_COEFFICIENT * 55);
	public final static int USER_SELECT_SELECT_BUTTON_HEIGHT = (int) (Y_COEFFICIENT * 30);

	public final static int USER_SELECT_SELECT_TEXT_X = (int) (X_COEFFICIENT * 750);
	public final static int USER_SELECT_SELECT_TEXT_Y = (int) (Y_COEFFICIENT * 965);
	
	public final static String USER_SELECT_SELECT_TEXT = "Select User";
	public final static java.awt.Font BOTTOM_TEXT_FONT = new java.awt.Font(
			"TiresiasScreenfont", java.awt.Font.PLAIN, 21);
	public final static int USER_SELECT_SELECT_USER_TEXT_X = (int) (X_COEFFICIENT * 822);
	public final static int USER_SELECT_SELECT_USER_TEXT_Y = (int) (Y_COEFFICIENT * 970);
	public final static int USER_SELECT_SELECT_TEXT_WIDTH = (int) (X_COEFFICIENT * 55);
	public final static int USER_SELECT_SELECT_TEXT_HEIGHT = (int) (Y_COEFFICIENT * 30);

	public final static int USER_SELECT_BLUE_BUTTON_X = (int) (X_COEFFICIENT * 970);
	public final static int USER_SELECT_BLUE_BUTTON_Y = (int) (Y_COEFFICIENT * 947);
	public final static int USER_SELECT_BLUE_BUTTON_WIDTH = (int) (X_COEFFICIENT * 30);
	public final static int USER_SELECT_BLUE_BUTTON_HEIGHT = (int) (Y_COEFFICIENT * 30);

	public final static String USER_SELECT_EDIT_TEXT_TEXT = "Edit Name";
	public final static int USER_SELECT_EDIT_TEXT_X = (int) (X_COEFFICIENT * 1020);
	public final static int USER_SELECT_EDIT_TEXT_Y = (int) (Y_COEFFICIENT * 970);
	public final static int USER_SELECT_EDIT_TEXT_WIDTH = (int) (X_COEFFICIENT * 55);
	public final static int USER_SELECT_EDIT_TEXT_HEIGHT = (int) (Y_COEFFICIENT * 30);

	/** Keyboard container, placed next to the names buttons **/

	public static int KEYBOARD_CONTAINER_X_POS = NAMES_BUTTON_X_POS
			+ NAMES_BUTTON_WIDTH + 20;
	/**
	 * The keyboard starts 20 pixels right of the name buttons and 60 above their first row: x is
	 * 785 + 350 + 20 = 1155 and y is 646 - 60 = 586.
	 */
	public static int KEYBOARD_CONTAINER_Y_POS = NAMES_BUTTON_Y_POS - 60;

}
