/*
 * Shows a password entry dialog built from a PasswordContainer of single-character entry fields
 * and checks the typed code against UserSettingsConfig.DEFAULT_PASSWORD. The view listens to each
 * entry for focus and text changes. A text change on the entry at index THREE gathers the field
 * contents into enteredPassword, verifies them, and reports the outcome to the one
 * PasswordListener given through registerForPasswordVerification. wrongPasswordCount carries
 * failures across attempts and allows two retries before the fields are hidden. The return key,
 * registered through the DVB EventManager, closes the view and hands focus back to the menu two
 * container levels up.
 */
package com.fenrovex.applications.menu.parental;

import com.fenrovex.applications.menu.AbstractOSDView;
import com.fenrovex.applications.menu.HeirarchyBuffer;
import com.fenrovex.applications.menu.HeirarchyText;
import com.fenrovex.applications.menu.MainMenuEventManager;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.EventObject;

import org.dvb.event.EventManager;
import org.dvb.event.UserEvent;
import org.dvb.event.UserEventListener;
import org.dvb.event.UserEventRepository;
import org.havi.ui.HSinglelineEntry;
import org.havi.ui.HState;
import org.havi.ui.HVisible;
import org.havi.ui.event.HFocusListener;
import org.havi.ui.event.HKeyListener;
import org.havi.ui.event.HTextEvent;
import org.havi.ui.event.HTextListener;

/**
 * This class displays password container for both Viewing Control and User
 * Settings Menu.
 */
public class PasswordView extends AbstractOSDView implements HFocusListener,
		HKeyListener, HTextListener, UserEventListener {
	private static final long serialVersionUID = 1L;
	/**
	 * Menu manager that userEventReceived makes current again, with the grandparent view, when the
	 * return key closes this view.
	 */
	private MainMenuEventManager passwordEventListener;
	/**
	 * Holds only the return key and is shared by registerForReturnKey and deRegisterReturnKey.
	 */
	private UserEventRepository eventRepository;
	private EventManager eventManager;
	private PasswordContainer passwordContainer;
	private HeirarchyBuffer heirarchyBuffer = HeirarchyBuffer.getInstance();
	private HeirarchyText heirarchyText = HeirarchyText.getInstance();
	/**
	 * Entry last reported by focusGained, which textChanged moves focus relative to; it is null
	 * until some entry has gained focus.
	 */
	private HSinglelineEntry currentlyFocusedEntry;
	/**
	 * Digits collected by getEnteredPasswordFromFields; it is set back to null after every
	 * verification and whenever the view closes, so the next attempt starts empty.
	 */
	private String enteredPassword;
	private PasswordListener passwordListener;
	/**
	 * Index, within the grandparent's first child container, of the component that regains focus
	 * when the return key closes this view.
	 */
	private int parentOfPasswordVeiw;
	/**
	 * Failed attempts in a row; it goes back to zero after a correct entry.
	 */
	private int wrongPasswordCount = 0;
	

	/**
	 * Names the view "Enter Password", the same name userEventReceived later removes from the
	 * hierarchy buffer; the return key is not listened for until registerForReturnKey is called.
	 */
	public PasswordView(MainMenuEventManager passwordEventListener,
			int parentOfPasswordVeiw) {
		this.passwordEventListener = passwordEventListener;
		this.setName("Enter Password");
		this.parentOfPasswordVeiw = parentOfPasswordVeiw;
		eventRepository = new UserEventRepository(
				"For Channel Lock");
		eventManager = EventManager.getInstance();
		initializeComponents();
	}

	/**
	 * Must be paired with deRegisterReturnKey; removeFocusAll and userEventReceived both call
	 * that, so a view shown again needs a fresh registerForReturnKey call.
	 */
	public void registerForReturnKey() {
		// 540 is the RETURN key code
		eventRepository
				.addKey(540);
		eventManager.addUserEventListener(this, eventRepository);
	}

	public void deRegisterReturnKey() {
		eventRepository
				.removeKey(540);
		eventManager.removeUserEventListener(this);
	}

	public PasswordContainer getPasswordContainer() {
		return passwordContainer;
	}

	/**
	 * Adds this view as text and focus listener on every entry so that each typed digit reaches
	 * textChanged.
	 */
	private void initializeComponents() {
		passwordContainer = new PasswordContainer();
		passwordContainer.setVisible(true);
		this.add(passwordContainer);
		for (int i = 0; i < passwordContainer
				.getSingleLineEntryForPassword().length; i++) {
			passwordContainer.getSingleLineEntryForPassword()[i]
					.addHTextListener(this);
			passwordContainer.getSingleLineEntryForPassword()[i]
					.addHFocusListener(this);
		}

	}

	public void registerForPasswordVerification(PasswordListener passwordListener) {
		this.passwordListener = passwordListener;
	}

	/**
	 * registerForPasswordVerification must have been called before any verification, or
	 * passwordListener is null here and the call throws NullPointerException.
	 */
	private void notifyRegisteredOnes(boolean isCorrect) {
		passwordListener.wasPasswordCorrect(isCorrect);
	}

	/**
	 * Highlights the entry and clears its text, so revisiting a field replaces its digit rather
	 * than appending to it.
	 */
	public void focusGained(FocusEvent arg0) {
		currentlyFocusedEntry = (HSinglelineEntry) arg0.getComponent();
		currentlyFocusedEntry
				.setBackgroundMode(HVisible.BACKGROUND_FILL);
		currentlyFocusedEntry
				.setBackground(UserSettingsConfig.PASSWORD_FIELD_WITH_FOCUS_COLOR);
		currentlyFocusedEntry.setForeground(Color.black); 
		currentlyFocusedEntry.setTextContent("",
				HState.ALL_STATES);

	}

	public void focusLost(FocusEvent arg0) {
		
		((HSinglelineEntry) arg0.getComponent())
				.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
		((HSinglelineEntry) arg0.getComponent())
				.setBackground(UserSettingsConfig.PASSWORD_FIELD_WITH_FOCUS_COLOR);
		((HSinglelineEntry) arg0.getComponent()).setForeground(Color.white);
	}

	public void keyTyped(KeyEvent arg0) {
		
	}

	public void keyPressed(KeyEvent arg0) {

	}

	public void keyReleased(KeyEvent arg0) {

	}

	public void textChanged(HTextEvent arg0) {
		// Text events with any other ID are ignored.
		if (((AWTEvent) arg0).getID() == 2020) {

			// A change on the entry at index THREE completes the code and triggers verification; a
			// change on any other entry moves focus backward from currentlyFocusedEntry.
			if (((EventObject) arg0).getSource() == passwordContainer
					.getSingleLineEntryForPassword()[UserSettingsConfig.THREE]) {
				
				getEnteredPasswordFromFields();
				verifyEnteredPassword();
			} else {
				currentlyFocusedEntry.transferFocusBackward();
			}
		}

	}

	
	/**
	 * Starting from wrongPasswordCount 0, a first wrong code raises it to 1 and shows "Wrong
	 * Password.2  Attempts Remaining..." (THREE minus 1). A second raises it to 2 and shows "Wrong
	 * Password.1  Attempt Remaining...". A third finds the count already at TWO, shows the
	 * session-expired text, hides every entry and its background, and reports false. A correct
	 * code reports true and resets the count to 0.
	 */
	private void verifyEnteredPassword() {

		if (enteredPassword != null) {

			if (enteredPassword.equals(UserSettingsConfig.DEFAULT_PASSWORD)) {
				enteredPassword = null;
				notifyRegisteredOnes(true);
				wrongPasswordCount = 0;
			} else {
				if (wrongPasswordCount == UserSettingsConfig.TWO) {
					passwordContainer.getMessageText()
							.setTextContent(UserSettingsConfig.ERROR_MESSAGE,
									HState.ALL_STATES);
					passwordContainer.getMessageText().setForeground(Color.red);
					passwordContainer.getEnterAgainText()
							.setTextContent(UserSettingsConfig.SESSION_EXPIRED,
									HState.ALL_STATES);

					for (int i = 0; i < passwordContainer
							.getSingleLineEntryForPassword().length; i++) {
						passwordContainer.getSingleLineEntryForPassword()[i]
								.setVisible(false); 
						passwordContainer.getBackgroundForPasswordFields()[i]
								.setVisible(false); 
					}
					notifyRegisteredOnes(false);
				} else {
					wrongPasswordCount++;

					if (wrongPasswordCount == UserSettingsConfig.TWO) {
						passwordContainer.getMessageText()
								.setTextContent(new StringBuffer()
										.append("Wrong Password.")
										.append(
												String
														.valueOf(UserSettingsConfig.THREE
																- wrongPasswordCount))
										.append(UserSettingsConfig.ATTEMPT)
										.toString(), HState.ALL_STATES);

						passwordContainer.getMessageText().setForeground(
								Color.red);
					} else {
						passwordContainer.getMessageText()
								.setTextContent(new StringBuffer()
										.append("Wrong Password.")
										.append(
												String
														.valueOf(UserSettingsConfig.THREE
																- wrongPasswordCount))
										.append(UserSettingsConfig.ATTEMPTS)
										.toString(), HState.ALL_STATES);

						passwordContainer.getMessageText().setFont(
								UserSettingsConfig.MESSAGE_TEXT_FONT_WRONG_PASSWD);
						passwordContainer.getMessageText().setForeground(
								Color.red);
						passwordContainer.getEnterAgainText().setVisible(true);
					}

					// After a retryable failure every entry is emptied and focus returns to the
					// first entry, so the next code is typed from the start.
					for (int i = 0; i < passwordContainer
							.getSingleLineEntryForPassword().length; i++) {
						if (i == UserSettingsConfig.ZERO) {
							passwordContainer.getSingleLineEntryForPassword()[i]
									.requestFocus();
						}
						passwordContainer.getSingleLineEntryForPassword()[i]
								.setTextContent("", HState.ALL_STATES);
					}
				}

				passwordContainer.validate();
				passwordContainer.repaint();
				enteredPassword = null;
			}
		}

	}

	public void caretMoved(HTextEvent arg0) {

	}

	/**
	 * Concatenates entry texts in array order. The first entry seeds the string even if it is
	 * empty, and later entries are appended only while the string is shorter than the number of
	 * entries and the entry is not empty. For example, four entries holding 1, 2, empty and 4 give
	 * "124", which then fails the equals check.
	 */
	private void getEnteredPasswordFromFields() {

		for (int i = 0; i < passwordContainer
				.getSingleLineEntryForPassword().length; i++) {
			if (enteredPassword == null) {
				enteredPassword = passwordContainer
						.getSingleLineEntryForPassword()[i]
						.getTextContent(HState.ALL_STATES);

			} else {
				if ((enteredPassword.length() < passwordContainer
						.getSingleLineEntryForPassword().length)
						&& !(passwordContainer
								.getSingleLineEntryForPassword()[i]
								.getTextContent(HState.ALL_STATES)
								.equals(""))) {

					enteredPassword = enteredPassword
							.concat(passwordContainer
									.getSingleLineEntryForPassword()[i]
									.getTextContent(HState.ALL_STATES));
				}
			}
		}
	}

	/**
	 * Clears every entry, hides the view, drops any partial code and stops listening for the
	 * return key; messages and wrongPasswordCount keep their current values.
	 */
	public void removeFocusAll() {
		for (int i = 0; i < passwordContainer
				.getSingleLineEntryForPassword().length; i++) {
			passwordContainer.getSingleLineEntryForPassword()[i]
					.setTextContent("", HState.ALL_STATES);
		}
		this.setVisible(false);
		enteredPassword = null;
		deRegisterReturnKey();
	}

	/**
	 * Expects this view to sit two levels below an AbstractOSDView whose first child is a
	 * Container. That grandparent and its first child are shown again and the grandparent is made
	 * current in the menu manager, then the child at parentOfPasswordVeiw gets focus. Finally this
	 * view's name is removed from the hierarchy buffer and the hierarchy text is set from the
	 * buffer's remaining contents.
	 */
	public void userEventReceived(UserEvent arg0) {

		if (arg0.getType() == KeyEvent.KEY_PRESSED
				&& arg0.getCode() == 540) {
			this.setVisible(false);
			enteredPassword = null;
			this.getParent().getParent().setVisible(true);
			this.getParent().getParent().getComponent(0).setVisible(true);
			

			for (int i = 0; i < passwordContainer
					.getSingleLineEntryForPassword().length; i++) {
				passwordContainer.getSingleLineEntryForPassword()[i]
						.setTextContent("", HState.ALL_STATES);
			}
			passwordEventListener
					.setCurrentView((AbstractOSDView) this.getParent()
							.getParent());
			((Container) this.getParent().getParent()
					.getComponent(0)).getComponent(parentOfPasswordVeiw)
					.requestFocus();
			heirarchyBuffer.removeFromBuffer(this.getName());
			heirarchyText.setHeirarchyText(heirarchyBuffer.getListContents());
			deRegisterReturnKey();
		}

	}


	/**
	 * Restores the initial prompt, its font and white colour, and hides the enter-again line,
	 * undoing the message changes verifyEnteredPassword makes; wrongPasswordCount is not changed
	 * here.
	 */
	public void resetPasswordContainer() {
		for (int i = 0; i < passwordContainer
				.getSingleLineEntryForPassword().length; i++) {
			passwordContainer.getSingleLineEntryForPassword()[i]
					.setTextContent("", HState.ALL_STATES);
		}

		passwordContainer.getMessageText().setTextContent(
				UserSettingsConfig.DEFAULT_MESSAGE, HState.ALL_STATES);
		passwordContainer.getMessageText().setFont(
				UserSettingsConfig.MESSAGE_TEXT_FONT_ENTER);
		passwordContainer.getMessageText().setForeground(Color.white);
		passwordContainer.getEnterAgainText().setVisible(false);

		passwordContainer.validate();
		passwordContainer.repaint();

	}
}
