package com.fenrovex.applications.osd;

import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDGraphicsButton;

import java.awt.Image;

import org.havi.ui.HVisible;

/**
 * This class is used for creating a container for LEFT Panel buttons on the Main OSD Menu.
 * <p>
 */
public class LeftContainer extends OSDContainer {

	private static final long serialVersionUID = 1L;

	// Define Parameters
	private Image[] focusLostImages;
	private Image[] focusGainedImages;


	// OSD Menu Icon values
	private int buttonsCount = 0;

	private OSDGraphicsButton pictureSettings;
	private OSDGraphicsButton audioSettings;
	private OSDGraphicsButton setup;
	private OSDGraphicsButton favorites;
	private OSDGraphicsButton photo;
	private OSDGraphicsButton parental;
	private OSDGraphicsButton applications;

	// All menu buttons in creation order
	private OSDGraphicsButton[] menuButtonsArray;

	public LeftContainer() {
		super();

		// Sized from the focused-image table, so every index that the focus methods use must also
		// exist in both image arrays and in MENU_NAMES.
		menuButtonsArray = new OSDGraphicsButton[OSDConstants.IMAGES_FOCUSSED.length]; //if focus icons length changes, change this value

		focusLostImages = new Image[OSDConstants.IMAGES_NOT_FOCUSSED.length];
		focusGainedImages = new Image[OSDConstants.IMAGES_FOCUSSED.length];

		setBounds(OSDConstants.LEFT_PANEL_BOUNDS);
		initGUI();
	}// LeftContainer

	/**
	 * Init Components for GUI
	 */
	public final void initGUI() {
		// Set the Values for the Left Panel
		setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
		// The loop count of 7 is fixed: both image arrays and the loaded menu image arrays must
		// hold at least 7 entries, or this throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < 7; i++) {
			focusLostImages[i] = OSDLoadImages.getInstance()
					.getFocusLostMenuImages()[i];
			focusGainedImages[i] = OSDLoadImages.getInstance()
					.getFocusGainedMenuImages()[i];
		}
		int width = OSDConstants.MENU_ICON_WIDTH;
		int height = OSDConstants.MENU_ICON_HEIGHT;
		// Initialize all the graphics buttons with common method
		pictureSettings = createGraphicButton(focusGainedImages[0],
				getTranslatedText(OSDConstants.MENU_NAMES[0]));
		// Only the first button starts with its focus-gained image and colour, so it shows as
		// highlighted when the menu opens.
		pictureSettings.setForeground(OSDConstants.PIC_SET_COLOR);
		pictureSettings.setBounds(15, 20,  width, height);
		this.add(pictureSettings);

		audioSettings = createGraphicButton(focusLostImages[1],
				getTranslatedText(OSDConstants.MENU_NAMES[1]));
		// Rows sit one icon height apart with a fixed 3 pixel offset, not 3 pixels per row. For
		// example, with height 40 the rows start at 20, 63, 103 and 143.
		audioSettings.setBounds(15, 20 + height + 3,
				width, height);
		this.add(audioSettings);

		setup = createGraphicButton(focusLostImages[2],
				getTranslatedText(OSDConstants.MENU_NAMES[2]));
		setup.setBounds(15, 20 + height * 2 + 3,
				width, height);
		this.add(setup);

		favorites = createGraphicButton(focusLostImages[3],
				getTranslatedText(OSDConstants.MENU_NAMES[3]));
		favorites.setBounds(15,
				20 + height * 3 + 3, width, height);
		this.add(favorites);

		parental = createGraphicButton(focusLostImages[4],
				getTranslatedText(OSDConstants.MENU_NAMES[4]));
		parental.setBounds(15,
				20 + height * 4 + 3, width, height);
		this.add(parental);


		photo = createGraphicButton(focusLostImages[5],
				getTranslatedText(OSDConstants.MENU_NAMES[5]));
		photo.setBounds(15,
				20 + height * 5 + 3, width, height);
		this.add(photo);

		applications = createGraphicButton(focusLostImages[6],
				getTranslatedText(OSDConstants.MENU_NAMES[6]));
		applications.setBounds(15,
				20 + height * 6 + 3, width, height);
		this.add(applications);


	}// End of init


	/**
	 *Create a instance of OSDGraphicsButton Class and set the values
	 *@param image - background image
	 *@param btnTxt - Label text in the button
	 *@return graphicButton object
	 */		
	private OSDGraphicsButton createGraphicButton(Image image, String btnTxt) {
		OSDGraphicsButton graphicButton = new OSDGraphicsButton();
		graphicButton.setBackGroundImage(image);
		graphicButton
				.setForeground(OSDConstants.hgBUTTON_FOREGROUND_COLOR);

		graphicButton
				.setBackground(OSDConstants.hgBUTTON_BACKGROUND_COLOR);
		graphicButton.setFont(OSDConstants.GRAPHIC_BUTTON_LABEL_FONT);
		graphicButton.setTextContent(btnTxt, HVisible.ALL_STATES);
		graphicButton.setVerticalAlignment(HVisible.VALIGN_BOTTOM);
		graphicButton.setHorizontalAlignment(HVisible.HALIGN_LEFT);
		// The slot is taken from buttonsCount and then incremented, so it overflows if more
		// buttons are created than IMAGES_FOCUSSED has entries.
		menuButtonsArray[buttonsCount++] = graphicButton;
		
		return graphicButton;
	}// End of createGraphicButton Method                                               


	/**
	 * Change the focus Image for the specified component
	 * 
	 * @param parameter int - specifies the index of the requested component
	 */
	public final void setFocusForButton(int parameter) {
		// The highlight image is applied before focus is requested. The caller is responsible for
		// clearing any previously highlighted button.
		setFocusImage(parameter);
		menuButtonsArray[parameter].requestFocus();
	}// End of setFocusForButton Method

	/**
	 * Get String representing the Translated value for the passing String
	 * 
	 * @param textArray
	 *            String[] - texts needs to be translated
	 * @return String[] - returns array of translated text
	 */
	public final String[] getTranslatedText(String[] textArray) {
		// Returns a new array of the same length, and an empty input gives an empty result.
		String[] localeTextArray = new String[textArray.length];
		for (int i = 0; i < textArray.length; i++) {
			localeTextArray[i] = Translator.getString(textArray[i]);
		}
		return localeTextArray;
	}// End of getTranslatedText Method
	
	/**
	 * Get String representing the Translated value for the passing String
	 * 
	 * @param str
	 *            Passed String value
	 * @return The translated text
	 */
	private String getTranslatedText(String str) {
		return Translator.getString(str);
	}// End of getTranslatedText Method

	/**
	 * Set the label in the main menu graphic buttons
	 */
	public final void changeMenuNames() {
		setTextContentForTextArray(menuButtonsArray, OSDConstants.MENU_NAMES);
	}

	/**
	 * Set or change the text content array of the String array of graphic buttons
	 * @param graphicButtonArray
	 * @param menuNamesArray
	 */
	private void setTextContentForTextArray(
			OSDGraphicsButton[] graphicButtonArray, String[] menuNamesArray) {
		
		// Relies on menuNamesArray being at least as long as graphicButtonArray, with the two in
		// the same order.
		for (int i = 0; i < graphicButtonArray.length; i++) {
			graphicButtonArray[i].setTextContent(
					getTranslatedText(menuNamesArray[i]),
					HVisible.ALL_STATES);
		}
	}// End of setTextContentForTextArray Method

	/**
	 * Provide the instance of audio settings graphic button
	 * 
	 * @return OSDGraphicsButton
	 */
	public final OSDGraphicsButton getAudioSettings() {
		return audioSettings;
	}

	/**
	 * Provide the instance of picture settings graphic button
	 * 
	 * @return OSDGraphicsButton
	 */
	public final OSDGraphicsButton getPictureSettings() {
		return pictureSettings;
	}

	/**
	 * Provide the instance of setup graphic button
	 * 
	 * @return OSDGraphicsButton
	 */
	public final OSDGraphicsButton getSetup() {
		return setup;
	}

	/**
	 * Provide the instance of favorites graphic button
	 * 
	 * @return OSDGraphicsButton
	 */
	public final OSDGraphicsButton getFavorites() {
		return favorites;
	}

	/**
	 * Provide the instance of parental graphic button
	 * 
	 * @return OSDGraphicsButton
	 */
	public final OSDGraphicsButton getParental() {
		return parental;
	}

	/**
	 * Provide the instance of applications graphic button
	 * 
	 * @return OSDGraphicsButton
	 */
	public final OSDGraphicsButton getApplications() {
		return applications;
	}

	/**
	 * Provide the instance of photo graphic button
	 * 
	 * @return OSDGraphicsButton
	 */
	public final OSDGraphicsButton getPhoto() {
		return photo;
	}


	/**
	 * The index must be a valid slot in menuButtonsArray. The button goes back to its unfocused
	 * image and colour without any check of its current state.
	 */
	public final void removeFocusImage(int index) {
			menuButtonsArray[index].setBackGroundImage(focusLostImages[index]);
			menuButtonsArray[index]
					.setForeground(OSDConstants.MENUBUTTONS_REMOVEFOCOUS_COLOR);
	}

	/**
	 * Set the focus image depending upon the give index of button or component
	 * 
	 * @param index
	 */
	public void setFocusImage(int index) {
		
			menuButtonsArray[index]
					.setBackGroundImage(focusGainedImages[index]);
			menuButtonsArray[index]
					.setForeground(OSDConstants.MENUBUTTONS_SETFOCOUS_COLOR);
		
	}// End of setFocusImage Method
	

	

	/**
	 * Remove all the Focused images from the background of the respective graphic buttons
	 */
	public void removeHiliteImages() {
		for(int i=0;i<menuButtonsArray.length;i++){
			// Only buttons that currently show their focus-gained image are reset. The comparison
			// uses equals on the image and throws a NullPointerException if a button has no
			// background image.
			if (menuButtonsArray[i].getBackGroundImage().equals(
					focusGainedImages[i])) {
				menuButtonsArray[i].setBackGroundImage(focusLostImages[i]);
				menuButtonsArray[i].setForeground(OSDConstants.MENUBUTTONS_REMOVEFOCOUS_COLOR);
			}
		}
	}
	
}// End of LeftContainer
