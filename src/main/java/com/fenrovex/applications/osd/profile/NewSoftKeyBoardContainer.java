package com.fenrovex.applications.osd.profile;

import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.menu.UserDataConfig;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDKeyButton;
import com.fenrovex.applications.osd.util.OSDTextButton;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;

import org.havi.ui.HContainer;
import org.havi.ui.HSinglelineEntry;
import org.havi.ui.HStaticIcon;
import org.havi.ui.HStaticText;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;
import org.havi.ui.event.HActionListener;
import org.havi.ui.event.HFocusListener;
import org.havi.ui.event.HKeyListener;

/**
 * This class is responsible for displaying the keyboard container.
 * Arranging the keys and focus traversal for the arranged keys.
 *
 * After arranging all the keys, this container is attached with all the
 * user profile components from where the user profile components can fetch
 * whatever he types in the textbox.
 *
 */
public class NewSoftKeyBoardContainer extends OSDContainer implements
		HActionListener, HFocusListener, HKeyListener {

	/* Main UI Objects */
	private Image bgImage; // Background Image

	/* Keyboard Variables */
	private String[][] keysArrayCaps = {
			{ "a/A", "1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "-" },
			{ "Q", "W", "E", "R", "T", "Y", "U", "I", "O", "P", "&", "_" },
			{ "<--", "A", "S", "D", "F", "G", "H", "J", "K", "L", ":", "\'\'" },
			{ "OK", " ", "Z", "X", "C", "V", "B", "N", "M", "(", ")", "?" } }; // keys
																	// with caps

	private String[][] keysArray = {
			{ "a/A", "1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "/" },
			{ "q", "w", "e", "r", "t", "y", "u", "i", "o", "p", "@", "_" },
			{ "<--", "a", "s", "d", "f", "g", "h", "j", "k", "l", ";", "\'" },
			{ "OK", " ", "z", "x", "c", "v", "b", "n", "m", ",", "!", "." } };// default keys

	private int keyColumns = 12; // constant count for Columns
	private int keyRows = 4; // constant count for Rows

	private boolean capsOn = false; // true if caps on

	private HVisible focusedTextbox = null; // current focused textbox

	private HVisible popupTextbox = null; // attached popup textbox

	private HVisible hint = null; // instance of the hint component attached

	private String hintComponentText = null;

	private int textLength = 50; // max text length before popup

	boolean textPopup = false; // when textbox was popped up

	private int previousKeyCode = 0;

	private int keyRepeatCount = 0;

	/* Button images for the keyboard container */
	private static Image KeyUnfocusedButton = Toolkit.getDefaultToolkit()
			.createImage("./lib/images/keyboard_button.png"); // Unfocused Button Image (State)
	private static Image KeyFocusedButton = Toolkit.getDefaultToolkit()
			.createImage("./lib/images/keyboard_f_button.png"); // Focused Button Image (State)

	/**
	 * Sized from keyRows and keyColumns, which are declared above this line; field initializers
	 * run in textual order, so moving those two fields below here would size these arrays 0 by 0.
	 */
	private HTextButton arrayKey[][] = new HTextButton[keyRows][keyColumns]; // main keys

	private HStaticIcon arrayKeyIcon[][] = new HStaticIcon[keyRows][keyColumns]; // bg image for keys

	/* Temporary Variables */
	private HContainer keyContainer; // Container where all the keys are to be
										// added
	private HStaticText keyboardHint; // hint to inform the user about pressing
										// OK key

	/**
	 * Constructor of the class.
	 *
	 */
	public NewSoftKeyBoardContainer() {
		initGUI();
		// Set this bounds so that the container resizes itself to accommodate
		// all the keys
		int margin = 45;
		// Positions the keyboard at x 1280 in base coordinates and sizes it from keyContainer, so
		// initGUI must run first to create and size that container.
		this.setBounds(
				ChangeResolution.changeXCoordinate(1280),
				ChangeResolution.changeYCoordinate(312),
				ChangeResolution.changeXCoordinate(keyContainer.getWidth()
						+ margin - 100),
				ChangeResolution.changeYCoordinate(keyContainer.getHeight()
						+ margin) - 100
		);
	}

	/**
	 * Initialises all the graphics for the Keyboard Container.
	 *
	 * Graphic Variables used:
	 * - Iterating Variables
	 * - X and Y distances between keys
	 * - Key Width
	 * - Key Height
	 * - Offset value of the first key
	 *
	 */
	public final void initGUI() {
		this.setStyle(8);
		this.setBackGroundImage(OSDLoadImages.getInstance()
				.getKeyBoardBackgroundImage());

		int keyPitchX = 40;
		int keyPitchY = 30;
		int keyWidth = 35;
		int keyHeight = 25;
		int keyOffset = 24;

		this.setLayout(new BorderLayout(1, 1));

		// Create a container to hold all the keys
		keyContainer = new HContainer(
				ChangeResolution.changeXCoordinate(0),
				ChangeResolution.changeYCoordinate(0),
				ChangeResolution.changeXCoordinate(keyPitchX * keyColumns) +100,
				ChangeResolution.changeYCoordinate(keyPitchY * keyRows) + 100
		);
		// keyContainer must exist before the loop below, because createKButton adds each button to
		// it.
		this.add(keyContainer);

		// Create hint text displaying "Press OK" and add it to the main container.
		keyboardHint = new HStaticText("Press 'OK' To Exit");
		keyboardHint.setBounds(
				UserDataConfig.KEY_BOARD_HINT_X_POS,
				UserDataConfig.KEY_BOARD_HINT_Y_POS,
				UserDataConfig.KEY_BOARD_HINT_WIDTH,
				UserDataConfig.KEY_BOARD_HINT_HEIGHT
		);
		keyboardHint.setFont(UserDataConfig.KEY_HINT_FONT);
		keyboardHint.setBackground(Color.BLACK);
		keyboardHint.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
		keyboardHint.setForeground(Color.white);
		this.add(keyboardHint);
		this.popToFront(keyboardHint);

		for (int r = 0; r < keyRows; r++) {
			for (int c = 0; c < keyColumns; c++) {
				// Add key button
				arrayKey[r][c] = createKButton(keysArray[r][c]);
				// Each key sits keyOffset plus a multiple of the pitch. Example: column 2, row 1
				// gives x = 24 + 40*2 = 104 and y = 24 + 30*1 = 54 before scaling; the pitch
				// exceeds the size of 35 by 25, leaving a 5 pixel gap.
				arrayKey[r][c].setBounds(
						ChangeResolution.changeXCoordinate(keyOffset + (keyPitchX * c)),
						ChangeResolution.changeYCoordinate(keyOffset + (keyPitchY * r)),
						ChangeResolution.changeXCoordinate(keyWidth),
						ChangeResolution.changeYCoordinate(keyHeight)
				);
				arrayKey[r][c].setBordersEnabled(false);
				arrayKey[r][c].setBackgroundMode(HVisible.NO_BACKGROUND_FILL);

				arrayKeyIcon[r][c] = new HStaticIcon();
				arrayKeyIcon[r][c].setGraphicContent(OSDLoadImages.getInstance()
						.getKeyButtonImageWithoutFocus(),
						HVisible.ALL_STATES);
				arrayKeyIcon[r][c].setBounds(
						ChangeResolution.changeXCoordinate(keyOffset + (keyPitchX * c)),
						ChangeResolution.changeYCoordinate(keyOffset + (keyPitchY * r)),
						ChangeResolution.changeXCoordinate(keyWidth),
						ChangeResolution.changeYCoordinate(keyHeight)
				);
				keyContainer.add(arrayKeyIcon[r][c]);
			}
		}
		// Runs after every key exists; traversal links point to other keys in the array and would
		// be null if set while it was still being filled.
		setupFocusTraversal();
	}

	/**
	 * Sets up focus traversal for the keys added.
	 */
	private void setupFocusTraversal() {
		HTextButton nextKeyUp = null;
		HTextButton nextKeyDown = null;
		HTextButton nextKeyLeft = null;
		HTextButton nextKeyRight = null;
		for (int r = 0; r < keyRows; r++) {
			for (int c = 0; c < keyColumns; c++) {
				// Traverse keys upward, from the first row
				// wrapping to the last row
				if (r - 1 >= 0)
					nextKeyUp = arrayKey[r - 1][c];
				else
					nextKeyUp = arrayKey[keyRows - 1][c];

				// Traverse keys downward, from the last row
				// wrapping to the first row
				if (r + 1 < keyRows)
					nextKeyDown = arrayKey[r + 1][c];
				else
					nextKeyDown = arrayKey[0][c];

				// Traverse keys leftwards, from the first key
				// wrapping to the last key in that row
				if (c - 1 >= 0)
					nextKeyLeft = arrayKey[r][c - 1];
				else
					nextKeyLeft = arrayKey[r][keyColumns - 1];

				// Traverse keys rightwards, from the last key
				// wrapping to the first key in that row
				if (c + 1 < keyColumns)
					nextKeyRight = arrayKey[r][c + 1];
				else
					nextKeyRight = arrayKey[r][0];

				arrayKey[r][c].setFocusTraversal(nextKeyUp, nextKeyDown,
						nextKeyLeft, nextKeyRight);
			}
		}
	}

	/**
	 * Sets the focused textbox instance for this class, from the user profile
	 * components.
	 *
	 * @param comp HVisible instance from the user profile components
	 */
	public void setFocusedTextComponent(HVisible comp) {
		focusedTextbox = comp;
		// Marks the textbox being edited with this highlight colour; OK resets it to the normal
		// textbox colour.
		comp.setBackground(new Color(253, 205, 0));
	}

	/**
	 * Sets the popup textbox for the focused textbox.
	 *
	 * @param comp
	 *            HVisible instance of the textbox to be popped up.
	 * @param i
	 *            int variable containing the popup text length.
	 */
	public void setPopupTextComponent(HVisible comp, int i) {
		popupTextbox = comp;
		// Stored one lower than the given length, because the typing branch switches to the popup
		// when the current length is greater than textLength. Example: i = 20 gives textLength 19,
		// so the popup opens on the keystroke that makes 21 characters.
		textLength = i - 1;
	}

	/**
	 * Sets the instance of the hint being attached on top of the keyboard
	 * container
	 *
	 * @param comp
	 *            HVisible instance of the hint
	 */
	public void setHintComponent(HVisible comp) {
		hint = comp;
		// The hint text is saved at attach time; a later change to the hint's text is replaced by
		// this saved value on OK.
		hintComponentText = hint.getTextContent(HVisible.ALL_STATES);
	}

	/**
	 * Action performed when a key button becomes focused.
	 *
	 * @param e
	 *            the focus event
	 */
	public void focusGained(FocusEvent e) {
		e.getComponent().setForeground(Color.black);

		for (int r = 0; r < keyRows; r++) {
			for (int c = 0; c < keyColumns; c++) {
				// The cast assumes focus events come only from key buttons, which holds because
				// createKButton is the only place this listener is registered.
				if ((HTextButton) e.getComponent() == arrayKey[r][c]) {// change
					// the key's background icon to highlighted
					arrayKeyIcon[r][c].setGraphicContent(
							OSDLoadImages.getInstance()
									.getKeyButtonImageWithFocus(),
							HVisible.ALL_STATES);
					arrayKeyIcon[r][c].validate();
					break;
				}
			}
		}
	}

	/**
	 * Action performed when a key button becomes unfocused.
	 *
	 * @param e
	 *            the focus event
	 */
	public void focusLost(FocusEvent e) {
		e.getComponent().setForeground(Color.white);

		for (int r = 0; r < keyRows; r++) {
			for (int c = 0; c < keyColumns; c++) {
				if ((HTextButton) e.getComponent() == arrayKey[r][c]) {// change
					// the key's background icon back to normal
					arrayKeyIcon[r][c].setGraphicContent(
							OSDLoadImages.getInstance()
									.getKeyButtonImageWithoutFocus(),
							HVisible.ALL_STATES);
					arrayKeyIcon[r][c].validate();
					break;
				}
			}
		}

	}

	/**
     * Action performed when a key button is pressed.
     *
     * @param e
     *            the action event carrying the key's action command
     */
	public void actionPerformed(ActionEvent e) {
		// Checks if OK key was pressed.
		String string = e.getActionCommand();
		// Action commands are compared by reference. This matches only because every command is
		// set from the literals in keysArray or keysArrayCaps, which are interned like the "OK"
		// literal here; a command built at runtime with the same text would fall through to the
		// typing branch.
		if (string == "OK") {
			// if text field reference is not null, means there is a text field
			// whose content is to be filled.
			if (focusedTextbox != null) {
				// Set the TextField background colour to the normal
				// colour when exiting the keyboard.
				focusedTextbox
						.setBackground(OSDConstants.TEXTBOX_BACKGROUND_COLOR);

				// If the entered text length is more than the width of
				// the keyboard container, then hide the popuptextbox.
				if (textPopup) {
					// transfering the text from popup textbox to focused
					// textbox.
					focusedTextbox.setTextContent(
							popupTextbox.getTextContent(HVisible.ALL_STATES),
							HVisible.ALL_STATES);
					popupTextbox.setTextContent("", HVisible.ALL_STATES);
					popupTextbox.setVisible(false);
					textPopup = false;
				}
				// Actual focus on the text field to be set as soon as the OK
				// key is pressed.
				try {
					focusedTextbox.requestFocus();
				} catch (Exception ex) {
					focusedTextbox.requestFocus();
				}
			}

			// If a hint was attached to the keyboard, restore its original
			// text.
			if (hint != null)
				hint.setTextContent(hintComponentText,
						HVisible.ALL_STATES);

		} else if (string == "<--") { // Delete key
			if (textPopup) {
				String temp = popupTextbox
						.getTextContent(HVisible.ALL_STATES); // read the text
				// written in popup

				temp = temp.substring(0, temp.length() - 1); // remove
				// last character

				if (temp.length() < textLength) { // if the text length is
					// shorter than the popuptextbox width, then
					// display the text in the focused textbox
					// and hide the popuptextbox.
					textPopup = false;
					focusedTextbox.setTextContent(temp,
							HVisible.ALL_STATES);
					popupTextbox.setTextContent("", HVisible.ALL_STATES);
					popupTextbox.setVisible(false);
				} else { // if the text length is more than the textbox width,
					// then rewrite whatever is typed.
					popupTextbox.setTextContent(temp, HVisible.ALL_STATES);
				}
			} else {
				if (focusedTextbox != null) {
					String temp = focusedTextbox
							.getTextContent(HVisible.ALL_STATES); // read
					// written text in focused textbox

					if (temp != null && temp.length() != 0) {
						temp = temp.substring(0, temp.length() - 1); // remove
						// last typed character
						focusedTextbox.setTextContent(temp,
								HVisible.ALL_STATES); // write the
						// shortened string back to the textbox.
					}
				}
			}
		} else if (string == "a/A") {
			// if capslock is on reset all the keys
			// labels to lowercase.

			if (capsOn) {
				// Caps toggling replaces both the label and the action command, since
				// actionPerformed appends the action command and not the label.
				for (int r = 0; r < keyRows; r++) {
					for (int c = 0; c < keyColumns; c++) {
						arrayKey[r][c].setTextContent(keysArray[r][c],
								HVisible.ALL_STATES);
						arrayKey[r][c].setActionCommand(keysArray[r][c]);
					}
				}
				this.repaint();
				capsOn = false;
			} else {
				for (int r = 0; r < keyRows; r++) {
					for (int c = 0; c < keyColumns; c++) {
						arrayKey[r][c].setTextContent(keysArrayCaps[r][c],
								HVisible.ALL_STATES);
						arrayKey[r][c]
								.setActionCommand(keysArrayCaps[r][c]);
					}
				}
				this.repaint();
				capsOn = true;
			}

		} else {

			if (textPopup) {
				// writes the content in the popuptextbox...
				String temp = popupTextbox
						.getTextContent(HVisible.ALL_STATES);
				popupTextbox.setTextContent(temp + string,
						HVisible.ALL_STATES);
			} else {
				if (focusedTextbox != null) {// checks whether the text
					// length has reached the max. popup length.

					String temp = focusedTextbox
							.getTextContent(HVisible.ALL_STATES); // read
					// the written text...
					if (temp != null) { // if the field already had a
						// text, a popup textbox was defined and
						// the written text length has reached the
						// max popup length then display the popup
						// textbox...
						if (popupTextbox != null && temp.length() > textLength) {
							textPopup = true;
							popupTextbox.setTextContent(temp + string,
									HVisible.ALL_STATES);
							popupTextbox.setVisible(true);
						} else {
							// else just add the written letter...
							focusedTextbox.setTextContent(temp + string,
									HVisible.ALL_STATES);
						}
					} else {
						focusedTextbox
								.setTextContent(string,
										HVisible.ALL_STATES);
					}

					// Focus moves to the OK key after every typed character, so typing one key
					// after another means navigating back from OK each time.
					getKeyboardOkKey().requestFocus();
				}
			}
		}
	}

	public void keyTyped(KeyEvent e) {

	}

	/**
	 * Key listener for the arranged keys in the keyboard. It moves the focus
	 * to the key matching the pressed digit or letter. Pressing the same digit
	 * repeatedly cycles the focus through the letters mapped to that digit.
	 */
	public void keyPressed(KeyEvent e) {
		int keyCodePressed = e.getKeyCode();

		switch (keyCodePressed) {
		// <------------------- DIGITS --------------------------->
		case KeyEvent.VK_0:
			// Pressing 0 twice focuses the space key at [3][1]; a third press focuses the "0" key
			// again.
			if (previousKeyCode == KeyEvent.VK_0) {
				arrayKey[3][1].requestFocus(); // SPACE
				previousKeyCode = 0;
			} else {
				previousKeyCode = KeyEvent.VK_0;
				arrayKey[0][10].requestFocus();
			}
			break;
		case KeyEvent.VK_1:
			// Key 1 has no letters, so it neither sets previousKeyCode nor cycles; a following 2
			// after 1 still starts fresh.
			arrayKey[0][1].requestFocus();
			break;
		case KeyEvent.VK_2:
			if (previousKeyCode == KeyEvent.VK_2) {
				// Multi-tap: repeated presses of the same digit walk through that digit's letters
				// in keyRepeatCount order. The last step clears previousKeyCode, so one more press
				// starts over at the digit key. Example for 2: first press focuses row 0 "2", then
				// "a" [2][1], "b" [3][6], "c" [3][4], then back to "2".
				switch (keyRepeatCount) {
				case 0:
					arrayKey[2][1].requestFocus();
					keyRepeatCount = 1;
					break;
				case 1:
					arrayKey[3][6].requestFocus();
					keyRepeatCount = 2;
					break;
				case 2:
					arrayKey[3][4].requestFocus();
					previousKeyCode = 0;
					break;
				}
			} else {
				previousKeyCode = KeyEvent.VK_2;
				keyRepeatCount = 0;
				arrayKey[0][2].requestFocus();
			}
			break;
		case KeyEvent.VK_3:
			if (previousKeyCode == KeyEvent.VK_3) {
				switch (keyRepeatCount) {
				case 0:
					arrayKey[2][3].requestFocus();
					keyRepeatCount = 1;
					break;
				case 1:
					arrayKey[1][2].requestFocus();
					keyRepeatCount = 2;
					break;
				case 2:
					arrayKey[2][4].requestFocus();
					previousKeyCode = 0;
					break;
				}
			} else {
				previousKeyCode = KeyEvent.VK_3;
				keyRepeatCount = 0;
				arrayKey[0][3].requestFocus();
			}
			break;
		case KeyEvent.VK_4:
			if (previousKeyCode == KeyEvent.VK_4) {
				switch (keyRepeatCount) {
				case 0:
					arrayKey[2][5].requestFocus();
					keyRepeatCount = 1;
					break;
				case 1:
					arrayKey[2][6].requestFocus();
					keyRepeatCount = 2;
					break;
				case 2:
					arrayKey[1][7].requestFocus();
					previousKeyCode = 0;
					break;
				}
			} else {
				previousKeyCode = KeyEvent.VK_4;
				keyRepeatCount = 0;
				arrayKey[0][4].requestFocus();
			}
			break;
		case KeyEvent.VK_5:
			if (previousKeyCode == KeyEvent.VK_5) {
				switch (keyRepeatCount) {
				case 0:
					arrayKey[2][7].requestFocus();
					keyRepeatCount = 1;
					break;
				case 1:
					arrayKey[2][8].requestFocus();
					keyRepeatCount = 2;
					break;
				case 2:
					arrayKey[2][9].requestFocus();
					previousKeyCode = 0;
					break;
				}
			} else {
				previousKeyCode = KeyEvent.VK_5;
				keyRepeatCount = 0;
				arrayKey[0][5].requestFocus();
			}
			break;
		case KeyEvent.VK_6:
			if (previousKeyCode == KeyEvent.VK_6) {
				switch (keyRepeatCount) {
				case 0:
					arrayKey[3][8].requestFocus();
					keyRepeatCount = 1;
					break;
				case 1:
					arrayKey[3][7].requestFocus();
					keyRepeatCount = 2;
					break;
				case 2:
					arrayKey[1][8].requestFocus();
					previousKeyCode = 0;
					break;
				}
			} else {
				previousKeyCode = KeyEvent.VK_6;
				keyRepeatCount = 0;
				arrayKey[0][6].requestFocus();
			}
			break;
		case KeyEvent.VK_7:
			if (previousKeyCode == KeyEvent.VK_7) {
				// 7 and 9 cycle through four letters, so keyRepeatCount reaches 3 here, whereas
				// the other digits stop at 2.
				switch (keyRepeatCount) {
				case 0:
					arrayKey[1][9].requestFocus();
					keyRepeatCount = 1;
					break;
				case 1:
					arrayKey[1][0].requestFocus();
					keyRepeatCount = 2;
					break;
				case 2:
					arrayKey[1][3].requestFocus();
					keyRepeatCount = 3;
					break;
				case 3:
					arrayKey[2][2].requestFocus();
					previousKeyCode = 0;
					break;
				}
			} else {
				previousKeyCode = KeyEvent.VK_7;
				keyRepeatCount = 0;
				arrayKey[0][7].requestFocus();
			}
			break;
		case KeyEvent.VK_8:
			if (previousKeyCode == KeyEvent.VK_8) {
				switch (keyRepeatCount) {
				case 0:
					arrayKey[1][4].requestFocus();
					keyRepeatCount = 1;
					break;
				case 1:
					arrayKey[1][6].requestFocus();
					keyRepeatCount = 2;
					break;
				case 2:
					arrayKey[3][5].requestFocus();
					previousKeyCode = 0;
					break;
				}
			} else {
				previousKeyCode = KeyEvent.VK_8;
				keyRepeatCount = 0;
				arrayKey[0][8].requestFocus();
			}
			break;
		case KeyEvent.VK_9:
			if (previousKeyCode == KeyEvent.VK_9) {
				switch (keyRepeatCount) {
				case 0:
					arrayKey[1][1].requestFocus();
					keyRepeatCount = 1;
					break;
				case 1:
					arrayKey[3][3].requestFocus();
					keyRepeatCount = 2;
					break;
				case 2:
					arrayKey[1][5].requestFocus();
					keyRepeatCount = 3;
					break;
				case 3:
					arrayKey[3][2].requestFocus();
					previousKeyCode = 0;
					break;
				}
			} else {
				previousKeyCode = KeyEvent.VK_9;
				keyRepeatCount = 0;
				arrayKey[0][9].requestFocus();
			}
			break;
			// <----------------LETTERS--------------------------->

		case KeyEvent.VK_A:
			// Letter keys focus their key directly and leave previousKeyCode unchanged, so a digit
			// pressed, then a letter, then the same digit continues that digit's cycle instead of
			// restarting.
			arrayKey[2][1].requestFocus();
			break;
		case KeyEvent.VK_B:
			arrayKey[3][6].requestFocus();
			break;
		case KeyEvent.VK_C:
			arrayKey[3][4].requestFocus();
			break;
		case KeyEvent.VK_D:
			arrayKey[2][3].requestFocus();
			break;
		case KeyEvent.VK_E:
			arrayKey[1][2].requestFocus();
			break;
		case KeyEvent.VK_F:
			arrayKey[2][4].requestFocus();
			break;
		case KeyEvent.VK_G:
			arrayKey[2][5].requestFocus();
			break;
		case KeyEvent.VK_H:
			arrayKey[2][6].requestFocus();
			break;
		case KeyEvent.VK_I:
			arrayKey[1][7].requestFocus();
			break;
		case KeyEvent.VK_J:
			arrayKey[2][7].requestFocus();
			break;
		case KeyEvent.VK_K:
			arrayKey[2][8].requestFocus();
			break;
		case KeyEvent.VK_L:
			arrayKey[2][9].requestFocus();
			break;
		case KeyEvent.VK_M:
			arrayKey[3][8].requestFocus();
			break;
		case KeyEvent.VK_N:
			arrayKey[3][7].requestFocus();
			break;
		case KeyEvent.VK_O:
			arrayKey[1][8].requestFocus();
			break;
		case KeyEvent.VK_P:
			arrayKey[1][9].requestFocus();
			break;
		case KeyEvent.VK_Q:
			arrayKey[1][0].requestFocus();
			break;
		case KeyEvent.VK_R:
			arrayKey[1][3].requestFocus();
			break;
		case KeyEvent.VK_S:
			arrayKey[2][2].requestFocus();
			break;
		case KeyEvent.VK_T:
			arrayKey[1][4].requestFocus();
			break;
		case KeyEvent.VK_U:
			arrayKey[1][6].requestFocus();
			break;
		case KeyEvent.VK_V:
			arrayKey[3][5].requestFocus();
			break;
		case KeyEvent.VK_W:
			arrayKey[1][1].requestFocus();
			break;
		case KeyEvent.VK_X:
			arrayKey[3][3].requestFocus();
			break;
		case KeyEvent.VK_Y:
			arrayKey[1][5].requestFocus();
			break;
		case KeyEvent.VK_Z:
			arrayKey[3][2].requestFocus();
			break;
		// Any other key, arrows included, ends a multi-tap sequence. keyRepeatCount is not reset
		// here; each new digit sequence resets it before use.
		default:
			previousKeyCode = 0;
			break;
		}
	}

	public void keyReleased(KeyEvent e) {

	}

	/**
	 * Returns the instance of the OK key created
	 *
	 * @return HTextButton instance
	 */
	public final HTextButton getKeyboardOkKey() {
		// Getting the OK key also makes an attached hint visible again, so this call has that side
		// effect too.
		if (hint != null && !hint.isVisible()) {
			hint.setVisible(true);
		}
		return arrayKey[3][0];
	}

	/**
	 * Returns the instance of the focussed textbox
	 *
	 * @return HVisible instance
	 */
	public final HVisible getFocusedTextbox() {
		return focusedTextbox;
	}

	/**
	 * Sets focus on the mentioned HSinglelineEntry instance
	 *
	 * @param obj
	 *            HSinglelineEntry instance
	 */
	public void setFocus(HSinglelineEntry obj) {
		obj.requestFocus();
	}

	/**
	 * Creates an HTextButton for a key of this keyboard and adds it to the
	 * key container
	 *
	 * @param ac
	 *            The label and action command for the HTextButton
	 * @return the created HTextButton
	 */
	private HTextButton createKButton(String ac) {
		HTextButton gen = new HTextButton(ac);
		gen.setTextContent(ac, HVisible.ALL_STATES);
		keyContainer.add(gen);
		gen.setFont(UserDataConfig.KEY_CHARACTER_FONT);
		gen.setBackground(OSDConstants.TEXTBOX_BACKGROUND_COLOR);
		gen.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
		gen.setForeground(Color.white);
		gen.setGraphicContent(KeyUnfocusedButton, HVisible.ALL_STATES);
		gen.setActionCommand(ac);
		gen.addKeyListener(this);
		gen.addHFocusListener(this);
		gen.addHActionListener(this);
		gen.setVisible(true);
		return gen;
	}

	/**
	 * Creates an OSDKeyButton for the key
	 *
	 * @param text
	 *            : text to be shown on the button
	 * @return - OSDKeyButton
	 */
	private OSDKeyButton createKeyButton(String text) {
		OSDKeyButton gen = new OSDKeyButton(text);
		gen.setTextContent(text, HVisible.ALL_STATES);
		gen.setForeground(Color.black);
		return gen;
	}

	/**
	 * Creates an OSDTextButton
	 *
	 * @param labeltext
	 *            : text to be shown on the button
	 * @return - OSDTextButton
	 */
	private OSDTextButton createOSDTextButton(String labeltext) {
		OSDTextButton gen = new OSDTextButton();
		gen.setTextContent(labeltext, HVisible.ALL_STATES);
		gen.setFont(OSDConstants.LABEL_FONT);
		gen.setBackground(OSDConstants.TEXT_COLOR_GRAY);
		gen.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
		gen.setVisible(true);
		return gen;
	}
}
