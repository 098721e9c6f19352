/*
 * Builds an on-screen 4×12 keyboard of HAVi text buttons, each paired with an icon whose image
 * changes with focus, and types into a text component the caller supplies. initGUI lays out
 * buttons and icons and links arrow-key neighbours with wrap-around, and every button reports its
 * key, focus and action events back to this object. actionPerformed appends, deletes, toggles case
 * or commits text, spilling into a separate popup component once the text passes a length limit.
 * It notifies registered KeyboardEvent listeners with type 0 when OK commits to a set textbox, and
 * with type 1 otherwise. keyPressed only moves focus for digit and letter key codes, and repeated
 * digit presses cycle through letters. Callers set the target, popup and hint components before
 * the keys are used.
 */
package com.fenrovex.applications.whichuser;

import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.menu.UserDataConfig;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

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
 * This class holds the entire Virtual QWERTY Keyboard implementation
 */
public class NewSoftKeyboardContainer extends OSDContainer implements
		HActionListener, HFocusListener, HKeyListener 
{
	private static final long serialVersionUID = 1L;
	/**
	 * Upper-case layout; the buttons are first built from this table, which matches capsOn's
	 * starting value. Both tables hold "a/A", "<--" and "OK" in the same cells, so actionPerformed
	 * still recognises those commands after a case toggle.
	 */
	private String keysArrayCaps[][] = { { "a/A", "1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "-" },
								{ "Q", "W", "E", "R", "T", "Y", "U", "I", "O", "P", "&", "_" },
								{ "<--", "A", "S", "D", "F", "G", "H", "J", "K", "L", ":", "''" },
								{ "OK", " ", "Z", "X", "C", "V", "B", "N", "M", "(", ")", "?" } };
	/**
	 * Lower-case layout swapped in by "a/A". It has the same 4×12 shape as keyRows by keyColumns,
	 * because the toggle copies it cell by cell.
	 */
	private String keysArray[][] = { { "a/A", "1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "/" },
								{ "q", "w", "e", "r", "t", "y", "u", "i", "o", "p", "@", "_" },
								{ "<--", "a", "s", "d", "f", "g", "h", "j", "k", "l", ";", "'" },
								{ "OK", " ", "z", "x", "c", "v", "b", "n", "m", ",", "!", "."} };
	/**
	 * These must stay declared above arrayKey and arrayKeyIcon: field initialisers run in source
	 * order, and those arrays read these values when they are created.
	 */
	private int keyColumns = 12, keyRows = 4;
	/**
	 * True while the keys show keysArrayCaps; each "a/A" press flips it after relabelling.
	 */
	private boolean capsOn = true;

	// set focusedText when this has focus
	private HVisible focusedTextbox = null;
	// when entered text goes beyond the text field length, then set that
	// text value into popupTextbox
	private HVisible popupTextbox = null;
	private HVisible hint = null;

	/**
	 * Hint text captured in setHintComponent and written back when OK is pressed.
	 */
	private String hintComponentText = null;
	/**
	 * Length threshold for spilling into popupTextbox; it is 50 until setPopupTextComponent sets
	 * it to maxLength - 1.
	 */
	private int textLength = 50;
	/**
	 * While true, typed characters and backspace act on popupTextbox instead of focusedTextbox,
	 * until OK or a backspace that makes the text short enough copies it back.
	 */
	boolean textPopup = false;
	/**
	 * Multi-tap state for keyPressed: the last digit key code, or 0 when no cycle is in progress,
	 * and how far through that digit's letters the cycle has gone.
	 */
	private int previousKeyCode = 0;
	private int keyRepeatCount = 0;
	/**
	 * Loaded once for all instances from a path relative to the working directory, and set as the
	 * button graphic in every state.
	 */
	private static Image KeyUnfocusedButton = Toolkit.getDefaultToolkit().createImage("./lib/images/keyboard_button.png");	
	/**
	 * Buttons and icons share indices, so cell [i][j] of one always pairs with [i][j] of the other
	 * in the focus handlers.
	 */
	private HTextButton[][] arrayKey = new HTextButton[keyRows][keyColumns];
	private HStaticIcon[][] arrayKeyIcon = new HStaticIcon[keyRows][keyColumns];
	private HContainer keyContainer;
	private HStaticText keyboardHint;

	/**
	 * Raw list of KeyboardEvent listeners, created on the first registration; until then it stays
	 * null and notifications are skipped.
	 */
	private ArrayList KeyboardEventListner = null;

	public NewSoftKeyboardContainer(UserSelectView osdCont) 
	{   
		// Must run before setBounds below, because it creates keyContainer, whose size is read
		// there.
		initGUI();

		int bkBorder = 45;
		// The outer size is the key area plus a 45 border, less 100, all passed through
		// ChangeResolution to suit the current screen.
		this.setBounds(ChangeResolution.changeXCoordinate(1280), 
					   ChangeResolution.changeYCoordinate(312),
					   ChangeResolution.changeXCoordinate(keyContainer.getWidth() + bkBorder - 100),
					   ChangeResolution.changeYCoordinate(keyContainer.getHeight() + bkBorder) - 100);
	}

	public final void initGUI() 
	{   
		/* keyboard attributes */
		this.setStyle(8);
		this.setBackGroundImage(OSDLoadImages.getInstance().getKeyBoardBackgroundImage());
		// The grid pitch is 40×30 while each key is 35×25, leaving a 5-pixel gap. For example, key
		// [3][0] sits at y 24 + 3·30 = 114 before scaling, and key [0][11] at x 24 + 11·40 = 464.
		int keyBoardButtonWidth = 40;
		int keyBoardButtonHeight = 30;
		int buttonWidth = 35;
		int buttonHeight = 25;
		int buttonXPos = 24; // for border
		int buttonYPos = 24; // for border

		this.setLayout(new BorderLayout(1, 1));
		
		// Sized to the full grid, 480×120 before scaling, plus 100 in each direction.
		keyContainer = new HContainer(ChangeResolution.changeXCoordinate(0), ChangeResolution.changeYCoordinate(0), ChangeResolution.changeXCoordinate(keyBoardButtonWidth * keyColumns) + 100, ChangeResolution.changeYCoordinate(keyBoardButtonHeight * keyRows) + 100);
		this.add(keyContainer);
		
		keyboardHint = new HStaticText("Press 'OK' To Exit");
		keyboardHint.setBounds(UserDataConfig.KEY_BOARD_HINT_X_POS, UserDataConfig.KEY_BOARD_HINT_Y_POS, UserDataConfig.KEY_BOARD_HINT_WIDTH, UserDataConfig.KEY_BOARD_HINT_HEIGHT);
		keyboardHint.setFont(UserDataConfig.KEY_HINT_FONT);
		keyboardHint.setBackground(Color.BLACK);
		keyboardHint.setBackgroundMode(0);
		keyboardHint.setForeground(Color.white);
		this.add(keyboardHint);
		// Keeps the hint in front of the key container added before it.
		this.popToFront(keyboardHint);

		/* initialize the array of keys */
		for (int i = 0; i < keyRows; i++) 
		{
			for (int j = 0; j < keyColumns; j++) 
			{
				// createKButton also adds the button to keyContainer and registers this object as
				// its listener, so keyContainer must already exist at this point.
				arrayKey[i][j] = createKButton(keysArrayCaps[i][j]);
				arrayKey[i][j].setBounds(ChangeResolution.changeXCoordinate(buttonXPos + (j * keyBoardButtonWidth)), ChangeResolution.changeYCoordinate(buttonYPos + (i * keyBoardButtonHeight)), ChangeResolution.changeXCoordinate(buttonWidth), ChangeResolution.changeYCoordinate(buttonHeight)); 
				arrayKey[i][j].setBordersEnabled(false);
				arrayKey[i][j].setBackgroundMode(0);
				
				// The icon takes the same bounds as its button; the focus handlers switch its
				// image to show which key has focus.
				arrayKeyIcon[i][j] = new HStaticIcon();
				arrayKeyIcon[i][j].setGraphicContent(OSDLoadImages.getInstance().getKeyButtonImageWithoutFocus(), HVisible.ALL_STATES);
				arrayKeyIcon[i][j].setBounds(ChangeResolution.changeXCoordinate(buttonXPos + (j * keyBoardButtonWidth)), ChangeResolution.changeYCoordinate(buttonYPos + (i * keyBoardButtonHeight)), ChangeResolution.changeXCoordinate(buttonWidth), ChangeResolution.changeYCoordinate(buttonHeight)); 
				keyContainer.add(arrayKeyIcon[i][j]);
			}
		}

		// Needs every button created first, since each key is linked to its neighbours.
		this.setupFocusTraversal();
	}

	private void setupFocusTraversal()
	{		
		HTextButton up = null, right = null, left = null, down = null;
		for (int i = 0; i < keyRows; i++)
		{
			for (int j = 0; j < keyColumns; j++)
			{
				// wrap around at the edges of the keyboard
				up = ((i - 1) >= 0) ? arrayKey[i - 1][j] :  arrayKey[keyRows - 1][j];				
				down = ((i + 1) < keyRows) ? arrayKey[i + 1][j] :  arrayKey[0][j];
				left = ((j - 1) >= 0) ? arrayKey[i][j - 1] :  arrayKey[i][keyColumns - 1];
				right = ((j + 1) < keyColumns) ? arrayKey[i][j + 1] :  arrayKey[i][0];
				// For example, [0][0] gets up = [3][0] (OK), down = [1][0], left = [0][11] and
				// right = [0][1].
				arrayKey[i][j].setFocusTraversal(up, down, left, right);
			}
		}
	}

	/**
	 * Method to set the Focused TextField Component
	 * @param focusedTextbox
	 */
	public void setFocusedTextComponent(HVisible focusedTextbox)
	{
		this.focusedTextbox = focusedTextbox;
	}

	/**
	 * Method to set the popup TextField Component
	 * @param popupTextbox
	 * @param maxLength
	 */
	public void setPopupTextComponent(HVisible popupTextbox, int maxLength)
	{
		this.popupTextbox = popupTextbox;
		// Stored one below maxLength. With maxLength 20, textLength is 19, so the text spills into
		// the popup once the textbox already holds 20 characters.
		textLength = maxLength - 1;
	}

	/**
	 * Method to set the hint Component
	 * @param hint
	 */
	public void setHintComponent(HVisible hint)
	{
		this.hint = hint;
		// hint must be non-null, because its text is read here and saved so OK can restore it.
		hintComponentText = this.hint.getTextContent(HVisible.ALL_STATES);
	}

	/**
	 * This method is called when the key button within the keyboard
	 * receives focus 
	 * @param event
	 */
	public void focusGained(FocusEvent event) 
	{
		// Finds the grid cell of the focused button by reference and gives that cell's icon the
		// focused image.
		event.getComponent().setForeground(Color.black);
		for (int i = 0; i < keyRows; i++)
		{
			for (int j = 0; j < keyColumns; j++)
			{
				if ((HTextButton)event.getComponent() == arrayKey[i][j])
				{
					arrayKeyIcon[i][j].setGraphicContent(OSDLoadImages.getInstance().getKeyButtonImageWithFocus(), HVisible.ALL_STATES);
					arrayKeyIcon[i][j].validate();
					break;
				}
			}
		}
	}	

	/**
	 * This method is called when the key button within the keyboard
	 * loses focus
	 * @param event
	 */
	public void focusLost(FocusEvent event) 
	{
		// Mirrors focusGained: white text and the unfocused image.
		event.getComponent().setForeground(Color.white);
		for (int i = 0; i < keyRows; i++)
		{
			for (int j = 0; j < keyColumns; j++)
			{
				if ((HTextButton)event.getComponent() == arrayKey[i][j])
				{
					arrayKeyIcon[i][j].setGraphicContent(OSDLoadImages.getInstance().getKeyButtonImageWithoutFocus(), HVisible.ALL_STATES);
					arrayKeyIcon[i][j].validate();
					break;
				}
			}
		}
	}

	/**
	 * This method is called when the key button within the keyboard
	 * is pressed by the user using Mouse or Remote Control.
	 * This method generates the character corresponding to the key button
	 * pressed.
	 * @param evt
	 */
	public void actionPerformed(ActionEvent evt) 
	{
		// Every button's action command equals its current label, as set in createKButton and on
		// each case toggle, so the command identifies the key.
		String data = evt.getActionCommand();
		boolean okPressed = false;

		// OK commits: with a textbox set, it copies any popup text into the textbox, hides the
		// popup and notifies listeners with type 0. Without a textbox, okPressed stays false, so
		// listeners receive type 1 further down instead.
		if (data == "OK")
		{
			if (focusedTextbox != null)
			{
				okPressed = true;
				focusedTextbox.setBackground(OSDConstants.TEXTBOX_BACKGROUND_COLOR);
				if (textPopup)
				{
					focusedTextbox.setTextContent(popupTextbox.getTextContent(HVisible.ALL_STATES), HVisible.ALL_STATES);
					popupTextbox.setTextContent("", HVisible.ALL_STATES);
					popupTextbox.setVisible(false);
					textPopup = false;
				}
				
				if(KeyboardEventListner != null)
				{
					for (int i = 0; i < KeyboardEventListner.size(); i++)
					{
						((KeyboardEvent)KeyboardEventListner.get(i)).somethingHappened(new KeyboardEventType(0));
					}
				}
			}
			// The saved hint text is restored whether or not a textbox is set.
			if(hint != null)
				hint.setTextContent(hintComponentText, HVisible.ALL_STATES);
		}
		else if (data == "<--") 
		{
			// In popup mode, backspace trims one character and moves the text back once it fits.
			// With textLength 19, 20 characters drop to 19 and stay in the popup; the next press
			// leaves 18, which goes back to the textbox.
			if (textPopup) 
			{
				String str = (popupTextbox.getTextContent(HVisible.ALL_STATES));
				String subStr = str.substring(0, str.length() - 1);
				int subStrLength = subStr.length();
				if (subStrLength < textLength) 
				{
					textPopup = false;
					focusedTextbox.setTextContent(subStr, HVisible.ALL_STATES);
					popupTextbox.setTextContent("", HVisible.ALL_STATES);
					popupTextbox.setVisible(false);
				} 
				else 
				{
					popupTextbox.setTextContent(subStr, HVisible.ALL_STATES);
				}
			} 
			else 
			{
				if (focusedTextbox != null) 
				{
					String previous = focusedTextbox.getTextContent(HVisible.ALL_STATES);
					// Empty or null text is left as it is.
					if(previous != null && previous.length() != 0)
					{
						focusedTextbox.setTextContent(previous.substring(0, previous.length() - 1), HVisible.ALL_STATES);	
					}
				}

			}
		} 
		else if (data == "a/A") 
		{
			// Relabels every button and resets its action command from the other table, then
			// repaints so the new labels show.
			if (capsOn) 
			{
				for (int i = 0; i < keyRows; i++) 
				{
					for (int j = 0; j < keyColumns; j++) 
					{
						arrayKey[i][j].setTextContent(keysArray[i][j], HVisible.ALL_STATES);
						arrayKey[i][j].setActionCommand(keysArray[i][j]);
					}
				}
				this.repaint();
				capsOn = false;
			} 
			else 
			{
				for (int i = 0; i < keyRows; i++) 
				{
					for (int j = 0; j < keyColumns; j++) 
					{
						arrayKey[i][j].setTextContent(keysArrayCaps[i][j], HVisible.ALL_STATES);
						arrayKey[i][j].setActionCommand(keysArrayCaps[i][j]);
					}
				}
				this.repaint();
				capsOn = true;
			}
		} 
		/*
		 * For those cases other than "capital letter" add the input to the
		 * respective fields or their buffers
		 */
		else if (textPopup) 
		{
			// In popup mode every character is appended to the popup, with no further length
			// check.
			String previous = popupTextbox.getTextContent(HVisible.ALL_STATES); // get previous text (if any)
			popupTextbox.setTextContent((previous + data), HVisible.ALL_STATES);
		} 
		else 
		{
			if (focusedTextbox != null) 
			{
				String previous = focusedTextbox.getTextContent(HVisible.ALL_STATES); // get previous text (if any)
				if (previous == null) 
				{
					// Null text starts fresh with just this character.
					focusedTextbox.setTextContent(data, HVisible.ALL_STATES);
				} 
				else 
				{
					// A textbox longer than textLength moves its whole text plus the new character
					// into the popup and switches to popup mode. For example, with textLength 50,
					// a textbox holding 51 characters sends 52 to the popup. Without a popup
					// component, the text keeps growing in the textbox.
					if (popupTextbox != null && previous.length() > textLength) 
					{					
						textPopup = true;
						popupTextbox.setTextContent(previous + data, HVisible.ALL_STATES);
						popupTextbox.setVisible(true);
					} 
					else 
					{
						focusedTextbox.setTextContent((previous + data), HVisible.ALL_STATES); // set new text (append)
					}
				}
			}
		}
		// Every key except a committing OK sends type 1 to each listener, in registration order.
		if(!okPressed)
		{
			if(KeyboardEventListner != null)
			{
				for (int i = 0; i < KeyboardEventListner.size(); i++)
				{
					((KeyboardEvent)KeyboardEventListner.get(i)).somethingHappened(new KeyboardEventType(1));
				}
			}
		}
		
 		// focusedTextbox may not be set yet here, for every key including "a/A".
 		if (focusedTextbox != null)
 			focusedTextbox.repaint();
		// Focus returns to the OK key after every key except backspace, which keeps focus so
		// repeated presses delete further. getKeyboardOkKey also makes the hint visible.
		if(data != "<--")
			getKeyboardOkKey().requestFocus();
	}

	public void keyTyped(KeyEvent evt) 
	{
		//not implemented
	}

	/**
	 * Moves the focus to the key for the pressed key code. Repeated presses
	 * of a digit cycle through the letters of that phone keypad key.
	 * @param evt
	 */
	public void keyPressed(KeyEvent evt) 
	{
		// Key codes 48–57 and 65–90 are the digit and letter codes, KeyEvent.VK_0 to VK_9 and VK_A
		// to VK_Z. Each case only moves focus; nothing is typed here.
		switch (evt.getKeyCode()) 
		{
		// Digit 1 has no letters, so it just focuses the 1 key.
		case 49: // 1
			arrayKey[0 + 0][1].requestFocus();
		break;
		case 50: // 2
			// The first press focuses the digit key [0][2] and starts a cycle. The next presses
			// focus a, b, then c, after which previousKeyCode returns to 0, so another 2 starts
			// again at the digit.
			if (previousKeyCode == 50) 
			{
				 switch(keyRepeatCount)
				 {
				 case 0:   arrayKey[1 + 1][1].requestFocus(); keyRepeatCount = 1; break; // a
				 case 1:   arrayKey[2 + 1][6].requestFocus(); keyRepeatCount = 2; break; // b
				 case 2:   arrayKey[2 + 1][4].requestFocus(); previousKeyCode = 0; break; // c
				 }
			} 
			else 
			{
				    previousKeyCode = evt.getKeyCode();
				    keyRepeatCount = 0;
					arrayKey[0 + 0][2].requestFocus();
			}
		break;
		case 51: // 3
			if (previousKeyCode == 51) 
			{
				switch(keyRepeatCount)
				 {
				 case 0:   arrayKey[1 + 1][3].requestFocus(); keyRepeatCount = 1; break; // d
				 case 1:   arrayKey[0 + 1][2].requestFocus(); keyRepeatCount = 2; break; // e
				 case 2:   arrayKey[1 + 1][4].requestFocus(); previousKeyCode = 0; break; // f
				 }
			} 
			else 
			{
				    previousKeyCode = evt.getKeyCode();
				    keyRepeatCount = 0;
					arrayKey[0 + 0][3].requestFocus();
			}
		break;
		case 52: // 4
			if (previousKeyCode == 52) 
			{
			    switch(keyRepeatCount)
				 {
				 case 0:   arrayKey[1 + 1][5].requestFocus(); keyRepeatCount = 1; break; // g
				 case 1:   arrayKey[1 + 1][6].requestFocus(); keyRepeatCount = 2; break; // h
				 case 2:   arrayKey[0 + 1][7].requestFocus(); previousKeyCode = 0; break; // i
				 }
			} 
			else 
			{
				    previousKeyCode = evt.getKeyCode();
				    keyRepeatCount = 0;
					arrayKey[0 + 0][4].requestFocus();
			}
		break;
		case 53: // 5
			if (previousKeyCode == 53) 
			{
				switch(keyRepeatCount)
				 {
				 case 0:   arrayKey[1 + 1][7].requestFocus(); keyRepeatCount = 1; break; // j
				 case 1:   arrayKey[1 + 1][8].requestFocus(); keyRepeatCount = 2; break; // k
				 case 2:   arrayKey[1 + 1][9].requestFocus(); previousKeyCode = 0; break; // l
				 }
			} 
			else 
			{
				    previousKeyCode = evt.getKeyCode();
				    keyRepeatCount = 0;
					arrayKey[0 + 0][5].requestFocus();
			}
		break;
		case 54: // 6
			if (previousKeyCode == 54) 
			{
			    switch(keyRepeatCount)
				 {
				 case 0:   arrayKey[2 + 1][8].requestFocus(); keyRepeatCount = 1; break; // m
				 case 1:   arrayKey[2 + 1][7].requestFocus(); keyRepeatCount = 2; break; // n
				 case 2:   arrayKey[0 + 1][8].requestFocus(); previousKeyCode = 0; break; // o
				 }
			} 
			else 
			{
				    previousKeyCode = evt.getKeyCode();
				    keyRepeatCount = 0;
					arrayKey[0 + 0][6].requestFocus();
			}
		break;
		case 55: // 7
			// 7 and 9 cycle through four letters, so their counters go up to 3.
			if (previousKeyCode == 55) 
			{
				switch(keyRepeatCount)
				 {
				 case 0:   arrayKey[0 + 1][9].requestFocus(); keyRepeatCount = 1; break; // p
				 case 1:   arrayKey[0 + 1][0].requestFocus(); keyRepeatCount = 2; break; // q
				 case 2:   arrayKey[0 + 1][3].requestFocus(); keyRepeatCount = 3; break; // r
				 case 3:   arrayKey[1 + 1][2].requestFocus(); previousKeyCode = 0; break; // s
				 }
			} 
			else 
			{
				    previousKeyCode = evt.getKeyCode();
				    keyRepeatCount = 0;
					arrayKey[0 + 0][7].requestFocus();
			}
		break;
		case 56: // 8
			if (previousKeyCode == 56) 
			{
			    switch(keyRepeatCount)
				 {
				 case 0:   arrayKey[0 + 1][4].requestFocus(); keyRepeatCount = 1; break; // t
				 case 1:   arrayKey[0 + 1][6].requestFocus(); keyRepeatCount = 2; break; // u
				 case 2:   arrayKey[2 + 1][5].requestFocus(); previousKeyCode = 0; break; // v
				 }
			} 
			else 
			{
				    previousKeyCode = evt.getKeyCode();
				    keyRepeatCount = 0;
					arrayKey[0 + 0][8].requestFocus();
			}
		break;
		case 57: // 9
			if (previousKeyCode == 57) 
			{
			    switch(keyRepeatCount)
				 {
				 case 0:   arrayKey[0 + 1][1].requestFocus(); keyRepeatCount = 1; break; // w
				 case 1:   arrayKey[2 + 1][3].requestFocus(); keyRepeatCount = 2; break; // x
				 case 2:   arrayKey[0 + 1][5].requestFocus(); keyRepeatCount = 3; break; // y
				 case 3:   arrayKey[2 + 1][2].requestFocus(); previousKeyCode = 0; break; // z
				 }
			} 
			else 
			{
				    previousKeyCode = evt.getKeyCode();
				    keyRepeatCount = 0;
					arrayKey[0 + 0][9].requestFocus();
			}
		break;
		case 48: // 0
			// Pressing 0 twice moves from the 0 key to the space key at [3][1].
			if (previousKeyCode == 48) 
			{
			    arrayKey[1 + 2][1].requestFocus(); // spacebar
			    previousKeyCode = 0;
			} 
			else 
			{
				    previousKeyCode = evt.getKeyCode();
				    arrayKey[0 + 0][10].requestFocus(); // 0
			}
		break;
		// Each letter code focuses the key that holds that letter in both tables and leaves the
		// multi-tap state untouched.
		case 65: // A
			arrayKey[1 + 1][1].requestFocus();
		break;
		case 66: // B
			arrayKey[2 + 1][6].requestFocus();
		break;
		case 67: // C
			arrayKey[2 + 1][4].requestFocus();
		break;
		case 68:  // D
			arrayKey[1 + 1][3].requestFocus();
		break;
		case 69: // E
			arrayKey[0 + 1][2].requestFocus();
		break;
		case 70: // F
			arrayKey[1 + 1][4].requestFocus();
		break;
		case 71: // G
			arrayKey[1 + 1][5].requestFocus();
		break;
		case 72: // H
			arrayKey[1 + 1][6].requestFocus();
		break;
		case 73: // I
			arrayKey[0 + 1][7].requestFocus();
		break;
		case 74: // J
			arrayKey[1 + 1][7].requestFocus();
		break;
		case 75: // K
			arrayKey[1 + 1][8].requestFocus();
		break;
		case 76: // L
			arrayKey[1 + 1][9].requestFocus();
		break;
		case 77: // M
			arrayKey[2 + 1][8].requestFocus();
		break;
		case 78: // N
			arrayKey[2 + 1][7].requestFocus();
		break;
		case 79: // O
			arrayKey[0 + 1][8].requestFocus();
		break;
		case 80: // P
			arrayKey[0 + 1][9].requestFocus();
		break;
		case 81: // Q
			arrayKey[0 + 1][0].requestFocus();
		break;
		case 82: // R
			arrayKey[0 + 1][3].requestFocus();
		break;
		case 83: // S
			arrayKey[1 + 1][2].requestFocus();
		break;
		case 84: // T
			arrayKey[0 + 1][4].requestFocus();
		break;
		case 85: // U
			arrayKey[0 + 1][6].requestFocus();
		break;
		case 86: // V
			arrayKey[2 + 1][5].requestFocus();
		break;
		case 87: // W
			arrayKey[0 + 1][1].requestFocus();
		break;
		case 88: // X
			arrayKey[2 + 1][3].requestFocus();
		break;
		case 89: // Y
			arrayKey[0 + 1][5].requestFocus();
		break;
		case 90: // Z
			arrayKey[2 + 1][2].requestFocus();
		break;
		default:
			// Any other key ends a multi-tap cycle.
			previousKeyCode = 0;
	    }
	}

	public void keyReleased(KeyEvent e) 
	{
		//not implemented
	}

	/**
	 * method to return the reference of the OK key of the keyboard
	 * 
	 * @return HTextButton
	 */
	public final HTextButton getKeyboardOkKey() 
	{
		// Side effect: shows a hidden hint. The returned [3][0] is OK in both tables.
		if(hint != null && !hint.isVisible())	
			hint.setVisible(true);
		return arrayKey[3][0];
	}
	
	public final HVisible getFocusedTextbox()
	{
		return focusedTextbox;
	}
	
	/**
	 * method to set the focus to the TEXT BOX THAT CALLED THIS KEYBOARD
	 * 
	 */
	public void setFocus(HSinglelineEntry entry) 
	{
		entry.requestFocus();
	}

	/**
	 * This method creates the key buttons found within the keyboard
	 * 
	 * @param btn_text
	 */
	private HTextButton createKButton(String btn_text) 
	{
		// Label, action command and graphic are set for every state. This object is registered as
		// key, focus and action listener, so all buttons share the handlers above.
		HTextButton button = new HTextButton(btn_text);
		button.setTextContent(btn_text, HVisible.ALL_STATES);
		keyContainer.add(button);
		button.setFont(UserDataConfig.KEY_CHARACTER_FONT);
		button.setBackground(OSDConstants.TEXTBOX_BACKGROUND_COLOR);
		button.setBackgroundMode(0);
		button.setForeground(Color.white);
		button.setGraphicContent(KeyUnfocusedButton, HVisible.ALL_STATES);
		button.setActionCommand(btn_text);
		button.addKeyListener(this);
		button.addHFocusListener(this);
		button.addHActionListener(this);
		button.setVisible(true);
		return button;
	}
	
	public void RegisterForKeyboardEvent(KeyboardEvent event)
	{
		// The list is created on first use; registering the same listener twice notifies it twice.
		if(KeyboardEventListner == null)
			KeyboardEventListner =new ArrayList();
		KeyboardEventListner.add(event);
	}

}
