/*
 * Turns numeric remote keys into typed text with phone-keypad multi-tap: processKeyCode maps
 * digits 2 to 9 to letters and 0 to a space, ignores 1, and for any other key only remembers it.
 * Each letter is written into the entry's text at once. While the same digit is pressed again
 * before the timer goes off, getNextChar picks the next letter of that key and it replaces the
 * last character. Each digit press deschedules and reschedules a TVTimer, and timerWentOff closes
 * the window so the next press starts a new letter; previousKey, bufferCount, buffer and
 * inputInProgress carry the state between these calls.
 */
package com.fenrovex.applications.external;

import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;

import javax.tv.util.TVTimer;
import javax.tv.util.TVTimerSpec;
import javax.tv.util.TVTimerWentOffEvent;
import javax.tv.util.TVTimerWentOffListener;

import org.havi.ui.HSinglelineEntry;
import org.havi.ui.HState;

/**
 * A text entry driven by phone-keypad multi-tap. Repeated presses of the same digit within TIMEOUT
 * ms cycle that key's letters; the pending letter is shown last in the text, and the timer commits it.
 */
public class CustomMessageBox extends HSinglelineEntry implements TVTimerWentOffListener,FocusListener {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Length of the multi-tap window in milliseconds, set on the timer spec in the constructor.
	 */
	private final int TIMEOUT = 2000;

	/**
	 * True from a key's first letter until the timer goes off or 0 is pressed; while it is true, a
	 * repeat of previousKey cycles letters instead of adding one.
	 */
	private boolean inputInProgress = false;
	
	private TVTimerSpec keyboardInputTimerSpec = new TVTimerSpec();
	
	private TVTimer bufferTimer = TVTimer.getTimer();
	
	// offset that maps key 2 to 'A'
	static int ASCII_CHAR_DIFFERENCE = 15;
	
	/**
	 * The pending letter, which is also the last character of the text while input is in progress.
	 */
	String buffer = "";
	/**
	 * Repeat presses of the same digit; getNextChar takes it modulo 3 or 4 to wrap round the key's
	 * letters.
	 */
	int bufferCount = 0;
	/**
	 * Key code of the last key handled, digit or not; the next digit is compared with it to choose
	 * between cycling and starting a new letter.
	 */
	int previousKey = -1;
	
	/**
	 * Set by every letter press and cleared by timerWentOff, telling the timer handler there is
	 * something to repaint.
	 */
	private boolean buffered = false;	
	
	/**
	 * Changed only through setTextBoxHasFocus; the focus listener methods below leave it alone.
	 */
	private boolean textBoxHasFocus = false;

	
	/**
	 * Registers this box as the spec's listener and sets the delay; nothing is scheduled until the
	 * first digit press.
	 */
	public CustomMessageBox() {
		keyboardInputTimerSpec.addTVTimerWentOffListener(this);
		keyboardInputTimerSpec.setDelayTime(TIMEOUT);
	}
	
	
	public void processKeyCode(int key) {
		if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
		    System.out.println("CustomMessageBox.processKeyCode() entry");
			System.out.println("Keycode : " + key);
			System.out.println("Ascci char : " + String.valueOf((char)key));
		}

		int keyCode = key;
		String enteredKey = "";
		
		// Relies on VK_0 to VK_9 being the contiguous codes 48 to 57, so anything outside that
		// range is a non-digit.
		if (key > KeyEvent.VK_9 || key < KeyEvent.VK_0) {
			// not a digit key: only remember it
			previousKey = keyCode;
			if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
			    System.out.println("CustomMessageBox.processKeyCode() exit");
			}
			return;
		}
		
		switch (key) {
		
		case KeyEvent.VK_0:
			// this is Space
			String space = Constants.EMPTY_SPACE;
			String textContent = this.getTextContent(HState.ALL_STATES);
			// The space is appended after the text, so a pending letter already shown there is
			// kept.
			this.setTextContent(textContent + space, HState.ALL_STATES);			
			buffer = Constants.EMPTY_STRING;
			// the space ends the multi-tap window: the next digit starts a new letter
			inputInProgress = false;
			bufferCount = 0;
			if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
			    System.out.println("CustomMessageBox.processKeyCode() exit");
			}
			return;
			
				
		case KeyEvent.VK_1:
			// do nothing
			if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
			    System.out.println("CustomMessageBox.processKeyCode() exit");
			}
			return;
			
		case KeyEvent.VK_2:
		case KeyEvent.VK_3:
		case KeyEvent.VK_4:
		case KeyEvent.VK_5:
		case KeyEvent.VK_6:
			// Gives the key's first letter with three letters per key counting from 'A'; for
			// example, key 4 gives 50 + 2 * 3 + 15 = 71, 'G'.
			enteredKey = String.valueOf((char)(KeyEvent.VK_2 + ((key - KeyEvent.VK_2) * 3) + ASCII_CHAR_DIFFERENCE));
			break;
		
		case KeyEvent.VK_7:
			// Key 7 follows the same formula, 50 + 15 + 15 = 80, 'P', but has four letters, so
			// getNextChar wraps it modulo 4.
			enteredKey = String.valueOf((char)(KeyEvent.VK_2 + ((key - KeyEvent.VK_2) * 3) + ASCII_CHAR_DIFFERENCE));
			break;
		case KeyEvent.VK_8:
			// The extra 1 steps past key 7's fourth letter: key 8 gives 50 + 1 + 18 + 15 = 84,
			// 'T'.
			enteredKey = String.valueOf((char)(KeyEvent.VK_2 + 1 + ((key - KeyEvent.VK_2) * 3) + ASCII_CHAR_DIFFERENCE));
			break;	
			
		case KeyEvent.VK_9:
			// Key 9 gives 50 + 1 + 21 + 15 = 87, 'W', and has four letters.
			enteredKey = String.valueOf((char)(KeyEvent.VK_2 + 1 + ((key - KeyEvent.VK_2) * 3) + ASCII_CHAR_DIFFERENCE));
			break;
		}	
		
		if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
		    System.out.println("enteredKey : " + enteredKey);
		    System.out.println("buffer : " + buffer);
		}
		
		buffered = true;
		// Read before any change, so each branch below builds the new text from it.
		String textContent = this.getTextContent(HState.ALL_STATES);
		
		// A new letter is appended rather than substituted.
		if (false == inputInProgress) {
			if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
			    System.out.println("In progress");
			}
			inputInProgress = true;
			buffer = enteredKey;
			this.setTextContent(textContent + buffer, HState.ALL_STATES);
		}
		else {
			// input in progress ... buffer it
			if (keyCode == previousKey) {
				if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
				    System.out.println("Buffering");
				}
				// Incremented before getNextChar reads it, so the second press of key 2 gives
				// count 1 and 'B', and the fourth press wraps to 3 % 3 = 0 and 'A' again.
				bufferCount++;
				String nextChar = getNextChar(keyCode);
				// In practice buffer holds one character; if it ever held more, the else branch
				// would swap only the last one.
				if (buffer.length() <= 1) {
					buffer = nextChar;
				}
				else {		
					buffer = buffer.substring(0, buffer.length() - 1);
					buffer = buffer + nextChar;
				}	
				// the pending letter, shown last, becomes the next one
				this.setTextContent(textContent.substring(0, textContent.length() - 1) + nextChar, HState.ALL_STATES);
			} else {
				// this means that a different key has been pressed before timout has expired:
				// the pending letter stays in the text and the new key's first letter is pending
				bufferCount = 0;
				// The different digit's first letter is appended, and inputInProgress stays true.
				buffer = enteredKey;
				this.setTextContent(textContent + buffer, HState.ALL_STATES);
			}
		}
		
		// Dropping the pending go-off before scheduling again means the window counts from this
		// press rather than from an earlier one.
		bufferTimer.deschedule(keyboardInputTimerSpec);
		CommonUtils.getInstance().scheduleTVTimer(bufferTimer, keyboardInputTimerSpec);
		
		// Stored only after the comparison above, so the next press is compared with this one.
		previousKey = keyCode;
		
		if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
		    System.out.println("CustomMessageBox.processKeyCode() exit");
		}
	}
	
	
	/**
	 * Returns the letter at position bufferCount on the key, using processKeyCode's base letter
	 * plus bufferCount modulo the key's letter count; for example, key 9 with bufferCount 5 gives
	 * 87 + 1 = 88, 'X'. For any other key it returns an empty string.
	 */
	private String getNextChar(int key) {
		String nextChar = Constants.EMPTY_STRING;
		if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
			System.out.println("CustomMessageBox.getNextChar() entry with key : " + key);
		}
		switch (key) {
		case KeyEvent.VK_2:
		case KeyEvent.VK_3:
		case KeyEvent.VK_4:
		case KeyEvent.VK_5:
		case KeyEvent.VK_6:
			System.out.println("keycode : " + key);
			System.out.println("ascii char : " + String.valueOf((char)key));
			key = KeyEvent.VK_2 + ((key - KeyEvent.VK_2) * 3) + ASCII_CHAR_DIFFERENCE;
			System.out.println("keycode : " + key);
			System.out.println("ascii char : " + String.valueOf((char)key));
			// Adds 0, 1 or 2 to the key's first letter: key 3 with count 2 gives 68 + 2 = 70, 'F'.
			key = key + (bufferCount % 3);
			System.out.println("keycode : " + key);
			System.out.println("ascii char : " + String.valueOf((char)key));
			nextChar = String.valueOf((char)key);
			break;
		
		case KeyEvent.VK_7:
			key = KeyEvent.VK_2 + ((key - KeyEvent.VK_2) * 3) +  ASCII_CHAR_DIFFERENCE + (bufferCount % 4);
			nextChar = String.valueOf((char)key);
			break;
		case KeyEvent.VK_8:
			key = KeyEvent.VK_2 + 1 + ((key - KeyEvent.VK_2) * 3) + ASCII_CHAR_DIFFERENCE + (bufferCount % 3);
			nextChar = String.valueOf((char)key);
			break;	
			
		case KeyEvent.VK_9:
			key = KeyEvent.VK_2 + 1 + ((key - KeyEvent.VK_2) * 3) +  ASCII_CHAR_DIFFERENCE + (bufferCount % 4);
			nextChar = String.valueOf((char)key);
			break;			
		}
		
		if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
		    System.out.println("CustomMessageBox.getNextChar() exit");
		    System.out.println("Returning : " + nextChar);
		}
		return nextChar;
	}
	
	
	/**
	 * Ends the multi-tap window: the pending letter, already shown last in the text, stays, and the
	 * buffer is cleared.
	 */
	public void timerWentOff(TVTimerWentOffEvent event) {
		if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
		    System.out.println("CustomMessageBox.timerWentOff() entry");
		}
		
		// After this reset the next digit takes processKeyCode's new-letter branch, even when it
		// is the same key.
		bufferCount = 0;
		inputInProgress = false;
			// then concatenate with current text and update the UI
		if (true == buffered) {// update the UI
			if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
				System.out.println("Buffer : " + buffer);
			}
			// The text already holds the letter, so only a repaint is needed.
			this.repaint();
			buffered = false;
			buffer = Constants.EMPTY_STRING;
		}
		
		if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
		    System.out.println("CustomMessageBox.timerWentOff() exit");
		}
	}
	
	
	public void focusGained(FocusEvent fe) {
		if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
		    System.out.println("CustomMessageBox.focusGained()");
		}
		
	}

	public void focusLost(FocusEvent fe) {
		if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
		    System.out.println("CustomMessageBox.focusLost()");
		}

	}
	
	/**
	 * Returns the flag last set through setTextBoxHasFocus, false if it was never set.
	 */
	public boolean doesTextBoxHaveFocus() {
		return textBoxHasFocus;
	}
	
	
	public void setTextBoxHasFocus(boolean hasFocus) {
		this.textBoxHasFocus = hasFocus;
	}

}
