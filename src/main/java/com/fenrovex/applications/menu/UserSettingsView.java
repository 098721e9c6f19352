/*
 * Shows the user settings menu grid and routes remote-control keys from its buttons. Arrow keys
 * move focus within the grid, select opens the channel or program lock screen, and key code 540
 * returns to the parent setup menu. initGUI creates a UserSettingsContainer plus hidden
 * ProgramLockView and ChannelLockView children. Opening a lock screen hides the grid, makes that
 * view current with the MainMenuEventManager and starts its password prompt. The shared
 * HeirarchyBuffer and HeirarchyText singletons hold the breadcrumb of open views, and this view
 * removes its own name when it is left.
 */
package com.fenrovex.applications.menu;

import com.fenrovex.applications.menu.parental.ChannelLockView;
import com.fenrovex.applications.menu.parental.ProgramLockView;
import com.fenrovex.applications.util.RAPPConstant;

import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import org.havi.ui.HGraphicButton;

public class UserSettingsView extends AbstractOSDView implements KeyListener {

	private static final long serialVersionUID = 1L;

	private MainMenuEventManager mainEventListener = null;

	public UserSettingsContainer userSettingsContainer;

	private HeirarchyBuffer heirarchyBuffer = HeirarchyBuffer.getInstance();

	private HeirarchyText heirarchyText = HeirarchyText.getInstance();

	private ProgramLockView programLockView;

	private ChannelLockView channelLockView;

	/**
	 * Full 1920 by 1080 bounds for the program lock view; the channel lock view sets its own
	 * bounds in its constructor.
	 */
	private Rectangle sizeOfProgramLockRectangle = new Rectangle(0, 0, 1920,
			1080);

	/**
	 * Prints the text between banner lines, and only when Debug.USERSETTINGSVIEW is on.
	 */
	private void display(String displayText) {
		if (Debug.USERSETTINGSVIEW) {
			System.out.println("======================");
			System.out.println(">>>" + displayText + "<<<");
			System.out.println("======================");
		}

	}

	public UserSettingsView(MainMenuEventManager mainEventListener) {

		display("UserSettingsView Constructor:Entry");
		this.mainEventListener = mainEventListener;

		setName("User");

		initGUI();
		display("UserSettingsView Constructor:Exit");
	}

	public void initGUI() {

		display("UserSettingsView initGUI:Entry");
		userSettingsContainer = new UserSettingsContainer();
		this.add(userSettingsContainer);
		userSettingsContainer.setVisible(true);

		// Adds this view as key listener on every grid button, so key presses on any of them reach
		// keyPressed.
		for (int i = 0; i < userSettingsContainer.menuRows; i++) {
			for (int j = 0; j < userSettingsContainer.menuColumns; j++) {

				userSettingsContainer.getMenuButton(i, j).addKeyListener(this);
			}

		}

		// Both lock views start hidden and are shown only when select is pressed on their button.
		programLockView = new ProgramLockView(mainEventListener);
		programLockView.setBounds(sizeOfProgramLockRectangle);
		programLockView.setVisible(false);
		this.add(programLockView);

		channelLockView = new ChannelLockView(mainEventListener);
		channelLockView.setVisible(false);
		this.add(channelLockView);
		
		display("UserSettingsView initGUI:Exit");

	}

	public void keyTyped(KeyEvent keyevent) {
	}

	public void keyPressed(KeyEvent keyevent) {
		display("UserSettingsView keypressed Entry");

		if (keyevent.getKeyCode() == (RAPPConstant.KEY_SELECT)) {

			display("Select Key was pressed");
			// Button (0,1) opens the program lock and (0,0) the channel lock; select on any other
			// button does nothing.
			if (userSettingsContainer.getMenuButton(0, 1).hasFocus()) {

				userSettingsContainer.setVisible(false);

				// The current view set here is replaced at once, because setPasswordViewTrue hands
				// the current view to the password prompt.
				mainEventListener.setCurrentView(programLockView);
				programLockView.setVisible(true);
				programLockView.setPasswordViewTrue();

			} else if (userSettingsContainer.getMenuButton(0, 0).hasFocus()) {

				userSettingsContainer.setVisible(false);

				mainEventListener.setCurrentView(channelLockView);
				channelLockView.setVisible(true);
				channelLockView.setPasswordViewTrue();
			}

		} else if (keyevent.getKeyCode() == RAPPConstant.KEY_UP) {

			display("UP_KEY was pressed");
			userSettingsContainer.changeFocusUp();

		} else if (keyevent.getKeyCode() == (RAPPConstant.KEY_DOWN)) {

			display("DOWN_KEY was pressed");
			userSettingsContainer.changeFocusDown();

		} else if (keyevent.getKeyCode() == (RAPPConstant.KEY_LEFT)) {

			display("LEFT_KEY was pressed");
			userSettingsContainer.changeFocusLeft();

		} else if (keyevent.getKeyCode() == (RAPPConstant.KEY_RIGHT)) {

			display("RIGHt_KEY was pressed");
			userSettingsContainer.changeFocusRight();

		} else if (keyevent.getKeyCode() == (540)) {
			display("UserSettingsView KEY_RETURN");
			userSettingsContainer.removeFocusAll();
			userSettingsContainer.setVisible(false);
			this.getParent().getComponent(0).setVisible(true);
			((SetupMenuView) this.getParent()).showMainMenu();
			mainEventListener.setCurrentView((AbstractOSDView) this.getParent());
			((SetupMenuView) this.getParent()).setupMenuContainer
					.setFocus(
							(HGraphicButton) ((Container) this.getParent()
									.getComponent(0)).getComponent(2));
			heirarchyBuffer.removeFromBuffer(this.getName());
			heirarchyText.setHeirarchyText(heirarchyBuffer.getListContents());

		}
		display("UserSettingsView keypressed Exit");

	}

	public void keyReleased(KeyEvent keyevent) {
	}

	/**
	 * Re-shows the grid without changing focus or the current view.
	 */
	public void showMainMenu() {
		userSettingsContainer.setVisible(true);
	}

	/**
	 * ChannelLockView.removeFocusAll also hides that view, cancels its ad timer and releases its
	 * key registration.
	 */
	public void removeFocusAll() {

		userSettingsContainer.removeFocusAll();
		programLockView.removeFocusall();
		channelLockView.removeFocusAll();

	}
}
