/*
 * Holds shared constants for the parental-control screens: message strings, the accepted password,
 * fonts, colours, and pixel positions and sizes for the password, ad sticker and channel lock
 * views. All members are static final and read directly by the views. For example, PasswordView
 * combines THREE, ATTEMPT or ATTEMPTS and its failure counter to build the retry messages.
 */
package com.fenrovex.applications.menu.parental;

import com.fenrovex.applications.osd.util.ChangeResolution;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;

public class UserSettingsConfig{

	/**
	 * Covers a full 1920 by 1080 frame starting at the origin.
	 */
	public static final Rectangle BOUNDS_FOR_PARENTAL_VIEW = new Rectangle(0,
			0, 1920, 1080);
	
	public static final String DEFAULT_MESSAGE = "Enter Password";
	public static final String WRONG_PASSWORD = "Wrong Password";
	/**
	 * The two leading spaces separate this text from the remaining-attempts digit that
	 * PasswordView puts before it, as in "Wrong Password.2  Attempts Remaining..."; ATTEMPT is the
	 * singular form, used when one attempt remains.
	 */
	public static final String ATTEMPTS = "  Attempts Remaining...";
	public static final String ATTEMPT = "  Attempt Remaining...";
	public static final String ENTER_AGAIN = "Enter Again";
	/**
	 * Shown, together with SESSION_EXPIRED, once a third wrong code is entered.
	 */
	public static final String ERROR_MESSAGE = "3 Attempts Failed";
	public static final String SESSION_EXPIRED = "Your Session Has Expired";

	public static final int PSSWD_FIELDS_OFFEST = 65;
	
	/**
	 * Used as indices and thresholds. ZERO picks the entry that regains focus after a failure, and
	 * TWO is the failure count at which the next wrong code ends the session. THREE is both the
	 * index of the entry that triggers verification and the total from which remaining attempts
	 * are counted.
	 */
	public static final int ZERO = 0;
	public static final int ONE = 1;
	public static final int TWO = 2;
	public static final int THREE = 3;
	
	
	/**
	 * Compared with equals against the concatenated entries, so it matches only when exactly these
	 * four characters were gathered.
	 */
	public static final String DEFAULT_PASSWORD = "0000";
	public static final Font MESSAGE_TEXT_FONT_ENTER = new Font("Sanserif",Font.PLAIN,27);
	public static final Font MESSAGE_TEXT_FONT_WRONG_PASSWD = new Font("Sanserif",Font.PLAIN,20);
	public static final Font CHANNEL_TEXT_FONT = new Font("Channel No ", Font.PLAIN, 20);
	/**
	 * Fill colour set on an entry when it gains focus.
	 */
	public static final Color PASSWORD_FIELD_WITH_FOCUS_COLOR =  new Color(253, 205, 0);
    /**
     * The fourth argument is alpha 163 out of 255, so this fill is partly transparent.
     */
    public static final Color CHANNEL_NUMBER_BACKGROUND_COLOR = new Color(66, 65, 97,163);

	/* coordinates for components of SetPasswordView */

	public static final int PASSWORD_CONTAINER_X_POS = 660; 
	/**
	 * The container sits at 660,430 with a size of 491 by 251; the background image below uses the
	 * same size at 0,0, so it fills the container exactly.
	 */
	public static final int PASSWORD_CONTAINER_Y_POS = 430;
	public static final int PASSWORD_CONTAINER_WIDTH = 491;
	public static final int PASSWORD_CONTAINER_HEIGHT = 251;
	
	public static final int PASSWORD_CONTAINER_BG_IMAGE_X_POS = 0;
	public static final int PASSWORD_CONTAINER_BG_IMAGE_Y_POS = 0;
	public static final int PASSWORD_CONTAINER_BG_IMAGE_WIDTH = 491;
	public static final int PASSWORD_CONTAINER_BG_IMAGE_HEIGHT = 251;
	
	public static final int MESSAGE_TEXT_X_POS = 25;
	public static final int MESSAGE_TEXT_Y_POS = 30;
	public static final int MESSAGE_TEXT_WIDTH = 440;
	public static final int MESSAGE_TEXT_HEIGHT =20;
	
	public static final int ENTER_AGAIN_TEXT_Y_POS =65;
	
	public static final int MESSAGE_TEXT_WRONG_X_POS = 25;
	public static final int MESSAGE_TEXT_WRONGP_Y_POS = 50;
	public static final int MESSAGE_TEXT_WRONGP_WIDTH = 300;
	public static final int MESSAGE_TEXT_WRONGP_HEIGHT = 100;
	
	public static final int BG_IMAGE_FOR_PWD_FIELD_X_POS = 120; 
	public static final int BG_IMAGE_FOR_PWD_FIELD_Y_POS = 110;
	public static final int BG_IMAGE_FOR_PWD_FIELD_WIDTH = 60;
	public static final int BG_IMAGE_FOR_PWD_FIELD_HEIGHT = 55;
	
	
	/* coordinates for components of AdStickerView */
	
	public static final int AD_STICKER_CONTAINER_X_POS = 560; 
	public static final int AD_STICKER_CONTAINER_Y_POS = 90;

	public static final int AD_STICKER_IMG_X_POS = 218;
	public static final int AD_STICKER_IMG_Y_POS = 104;
	public static final int AD_STICKER_IMG_WIDTH = 300;
	public static final int AD_STICKER_IMG_HEIGHT = 807;
	
	public static final int AD_STICKER_CONTAINER_WIDTH = 417;
	public static final int AD_STICKER_CONTAINER_HEIGHT = 540;
	
	
	/* coordinates for components of ChannelLockView */
	public static final int CURRENT_CHANNEL_NO_TEXT_X_POS = 910; 
	public static final int CURRENT_CHANNEL_NO_TEXT_Y_POS = 15;
	public static final int CURRENT_CHANNEL_NO_TEXT_WIDTH = 25;
	public static final int CURRENT_CHANNEL_NO_TEXT_HEIGHT = 20;
	
	public static final int TOTAL_CHANNELS_TEXT_X_POS = 936;
	public static final int TOTAL_CHANNELS_TEXT_Y_POS = 15;
	public static final int TOTAL_CHANNELS_TEXT_WIDTH = 35;
	public static final int TOTAL_CHANNELS_TEXT_HEIGHT = 20;
	
	public static final int CHANNEL_NAME_AND_NO_BUTTON_X_POS = 36;
	public static final int CHANNEL_NAME_AND_NO_BUTTON_WIDTH = 500;
	
	public static final int CHANNEL_LOCK_CONTAINER_X_POS = 460;
	public static final int CHANNEL_LOCK_CONTAINER_Y_POS = 190; 
	/**
	 * Unlike the other sizes, which are literals, these two come from ChangeResolution applied to
	 * 1000 and 700 when the class is first initialized, and they stay fixed after that.
	 */
	public static final int CHANNEL_LOCK_CONTAINER_WIDTH = ChangeResolution.changeXCoordinate(1000);
	public static final int CHANNEL_LOCK_CONTAINER_HEIGHT = ChangeResolution.changeYCoordinate(700);
	
	public static final int CHANNEL_NO_BACKGROUND_X_POS = 30;
	public static final int CHANNEL_NO_BACKGROUND_Y_POS = 0; 
	public static final int CHANNEL_NO_BACKGROUND_WIDTH = 70;
	public static final int CHANNEL_NO_BACKGROUND_HEIGHT = 50;
	
	
}
