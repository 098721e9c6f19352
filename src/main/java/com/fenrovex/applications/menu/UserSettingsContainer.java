/*
 * Builds a hidden container holding a grid of image buttons, here one row with channel lock and
 * program lock, with a text label under each button. Arrow-key calls then move a highlight through
 * the grid. The grid shape comes from userSettingsNames, and a running index k pairs each cell, in
 * row-major order, with an image from OSDLoadImages and a name from menuNames. The buttons
 * themselves track focus: each navigation method finds the button reporting hasFocus, gives it the
 * unfocused image, and passes the focused image and a focus request to its neighbour, wrapping at
 * the edges.
 */
package com.fenrovex.applications.menu;

import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.osd.util.OSDContainer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;

import org.havi.ui.HGraphicButton;
import org.havi.ui.HStaticText;
import org.havi.ui.HVisible;
import org.havi.ui.event.HFocusListener;

/**
 * Container showing the user settings options (channel lock and program
 * lock) as a grid of graphic buttons with labels.
 */

public class UserSettingsContainer extends OSDContainer implements
		HFocusListener {

	private static final long serialVersionUID = 1L;

	/**
	 * 
	 * Initializing the instance variables
	 * 
	 */
	private HGraphicButton menuButton[][];
	/**
	 * The grid's rows and columns come from this array; its cell count must match noOfImages,
	 * menuNames and the image arrays read with index k.
	 */
	private String userSettingsNames[][] = {{"CHANNEL LOCK" , "PROGRAM LOCK"},};
	private int noOfImages = 2;
	
	/**
	 * These names are the keys setFocus and removeFocus compare against; labels get the same names
	 * with an "l" prefix.
	 */
	private String[] menuNames = {"channellock" , "parentallock"};
	private Rectangle sizeOfUserSettingsContainerRectangle = new Rectangle (
			MenuConstants.USER_SETTINGS_X, MenuConstants.USER_SETTINGS_Y,
			MenuConstants.USER_SETTINGS_WIDTH,
			MenuConstants.USER_SETTINGS_HEIGHT);
	/**
	 * Computed once at construction from userSettingsNames, giving 1 row and 2 columns; they are
	 * not updated afterwards.
	 */
	public int menuRows = userSettingsNames.length;

	public int menuColumns = userSettingsNames[0].length;
	private HStaticText labelText[][];

	/**
	 * 
	 * @param str
	 *            It displays String str on console
	 */
	private void display(String str) {
		// Output appears only when Debug.USERSETTINGSCONTAINER is set.
		if (Debug.USERSETTINGSCONTAINER) {
			System.out.println("======================");
			System.out.println(">>>" + str + "<<<");
			System.out.println("======================");

		}
	}

	/**
	 * Constructor of UserSettingsContainer it calls the initGUI.
	 */

	public UserSettingsContainer() {
		display("UserSettingsContainer Constructor:Entry");
		setBounds(sizeOfUserSettingsContainerRectangle);
		// The container starts hidden, so the caller has to make it visible.
		setVisible(false);
		this.setName("User Settings Container");
		// initGUI adds components every time it runs, so calling it again would add a second set
		// of buttons and labels.
		initGUI();
		display("UserSettingsContainer Constructor:Exit");
	}

	/**
	 * Initialize the GUI to display all options contained in User Settings.
	 */

	public void initGUI() {
		
		// k advances once per cell and indexes both the unfocused images and menuNames. The outer
		// while ends when k reaches noOfImages, which with 2 cells and noOfImages 2 means one
		// pass.
		int k = 0;

		display("UserSettingsContainer initGUI:Entry");
		menuButton = new HGraphicButton[userSettingsNames.length][];

		labelText = new HStaticText[userSettingsNames.length][];

		// Any exception while building buttons, such as k running past an image array, is dropped,
		// and initGUI moves on to the labels with the buttons made so far.
		try {
			// k runs over all buttons and selects both the image and the name
			while (k < noOfImages) {
				for (int r = 0; r < userSettingsNames.length; r++) {
					
					menuButton[r] = new HGraphicButton[userSettingsNames[r].length];

					for (int c = 0; c < userSettingsNames[r].length; c++) {
												
						menuButton[r][c] = new HGraphicButton();
						menuButton[r][c].setGraphicContent(
								OSDLoadImages.getInstance().unFocusedUserSettingsImages[k],
								HVisible.ALL_STATES);
						// Buttons are 150 square and spaced 260 apart horizontally and 275
						// vertically: column 0 at x 175, column 1 at x 435, row 0 at y 50.
						menuButton[r][c].setBounds(175 + (260 * c), 50
								+ (275 * r), 150, 150);
						menuButton[r][c]
								.setResizeMode(HVisible.RESIZE_ARBITRARY);

						menuButton[r][c].setTextContent(userSettingsNames[r][c],
								HVisible.ALL_STATES);
						menuButton[r][c].setBackground(Color.GRAY);
						menuButton[r][c].setForeground(Color.WHITE);

						menuButton[r][c]
								.setVerticalAlignment(HVisible.VALIGN_BOTTOM);
						menuButton[r][c]
								.setHorizontalAlignment(HVisible.HALIGN_CENTER);
						menuButton[r][c].setVisible(true);
						menuButton[r][c].addHFocusListener(this);
						
						// This k++ is the only increment, so the image read above and this name
						// use the same index.
						menuButton[r][c].setName(menuNames[k++]);
						menuButton[r][c].setBordersEnabled(false);
						
						
						this.add(menuButton[r][c]);
					}
				}
			}

		} catch (Exception e) {

		}
		// Reset so the labels take names from the start of menuNames again.
		k = 0;


		while (k < noOfImages) {
			for (int r = 0; r < userSettingsNames.length; r++) {
				// Unlike the button loop, this loop is outside the try, so an index error here
				// leaves the constructor with an exception.
				labelText[r] = new HStaticText[userSettingsNames[r].length];

				for (int c = 0; c < userSettingsNames[r].length; c++) {
					labelText[r][c] = new HStaticText();
					// Labels start at y 200, the bottom edge of the buttons (50 + 150). They are
					// 20 wider than a button and start 10 further left, so a label spans 165 to
					// 335 under a button spanning 175 to 325.
					labelText[r][c].setBounds(165 + (260 * c), 200
							+ (275 * r), 170, 30);
					labelText[r][c].setTextContent(userSettingsNames[r][c],
							HVisible.ALL_STATES);
					labelText[r][c].setForeground(Color.WHITE);
					
					labelText[r][c].setFont(new Font("NAYANA_FONT", Font.PLAIN,
							20));
					labelText[r][c].setVerticalAlignment(HVisible.VALIGN_BOTTOM);
					labelText[r][c]
							.setHorizontalAlignment(HVisible.HALIGN_CENTER);
					labelText[r][c].setVisible(true);
					labelText[r][c].setName("l"+menuNames[k++]);
					labelText[r][c].setBordersEnabled(false);
					labelText[r][c].setBackground(MenuConstants.TRANSPARENT_COLOR);
					labelText[r][c]
							.setBackgroundMode(HVisible.BACKGROUND_FILL);
					this.add(labelText[r][c]);
				}

			}
		}
		display("UserSettingsContainer initGUI:Exit");
	}

	/**
	 * Shows the focused image on the given button and requests focus for it.
	 * 
	 * @param unFocusButton
	 */

	public void setFocus(HGraphicButton unFocusButton) {
		display("UserSettingsContainer setfocus Entry");
	
		
		// Only the two names set in initGUI match, and any other button is left unchanged. Image
		// indexes 0 and 1 follow the order of menuNames.
		if (unFocusButton.getName().equals("channellock")) {
			unFocusButton.setGraphicContent(
					OSDLoadImages.getInstance().focusedUserSettingsImages[0], HVisible.ALL_STATES);
			unFocusButton.requestFocus();
		}
		if (unFocusButton.getName().equals("parentallock")) {
			unFocusButton.setGraphicContent(
					OSDLoadImages.getInstance().focusedUserSettingsImages[1], HVisible.ALL_STATES);
			unFocusButton.requestFocus();
		}
		display("UserSettingsContainer setfocus Exit");
	}

	/**
	 * Shows the unfocused image on the given button.
	 * 
	 * @param unFocusButton
	 */

	void removeFocus(HGraphicButton unFocusButton) {
		display("UserSettingsContainer removefocus Entry");
		
		// removeFocus also calls requestFocus on the button it clears. The navigation methods call
		// setFocus on the target right after, so the target's request is the later one.
		if (unFocusButton.getName().equals("channellock")) {
			unFocusButton.setGraphicContent(
					OSDLoadImages.getInstance().unFocusedUserSettingsImages[0], HVisible.ALL_STATES);
			unFocusButton.requestFocus();
		}
		if (unFocusButton.getName().equals("parentallock")) {
			unFocusButton.setGraphicContent(
					OSDLoadImages.getInstance().unFocusedUserSettingsImages[1], HVisible.ALL_STATES);
			unFocusButton.requestFocus();
		}
		display("UserSettingsContainer removefocus Exit");
	}

	/**
	 * Change focus to up in UserSettingsContainer
	 */

	public void changeFocusUp() {
		
		
		display("ChangeFocusUp Entry");
		// This check only logs; the move below does not depend on it.
		if (menuButton[0][0].hasFocus()) {
			display("Menubutton has focus");
		} else {
			display("Menubutton has no focus");
		}
		
		for (int r = 0; r < userSettingsNames.length; r++) {
			for (int c = 0; c < userSettingsNames[r].length; c++) {
				if (menuButton[r][c].hasFocus()) {
					display("has focus");
					removeFocus(menuButton[r][c]);

					// Wraps from the top row to the bottom row. With a single row the target is
					// the same button, so up and down only redraw it.
					if (r == 0) {
						setFocus(menuButton[userSettingsNames.length - 1][c]);
					} else {
						setFocus(menuButton[r - 1][c]);
					}
				}
			}
		}
		display("ChangeFocusUp Exit");
	}

	/**
	 * Change focus to down in UserSettingsContainer
	 */

	public void changeFocusDown() {
		display("ChangeFocusDown Entry");
		for (int r = 0; r < userSettingsNames.length; r++) {
			for (int c = 0; c < userSettingsNames[r].length; c++) {
				if (menuButton[r][c].hasFocus()) {
					display("has focus");
					removeFocus(menuButton[r][c]);

					// The last row wraps to row 0, the reverse of changeFocusUp.
					if (r == userSettingsNames.length - 1) {
						setFocus(menuButton[0][c]);
					} else {
						setFocus(menuButton[r + 1][c]);
					}
				}
			}
		}
		display("ChangeFocusDown Exit");
	}

	/**
	 * Change focus to left in UserSettingsContainer
	 */

	public void changeFocusLeft() {
		display("ChangeFocusLeft Entry");
		for (int r = 0; r < userSettingsNames.length; r++) {
			for (int c = 0; c < userSettingsNames[r].length; c++) {
				if (menuButton[r][c].hasFocus()) {
					display("has focus");
					removeFocus(menuButton[r][c]);
					// Column 0 wraps to the last column of the same row, so with 2 columns, left
					// from channel lock goes to program lock.
					if (c == 0) {
						setFocus(menuButton[r][userSettingsNames[r].length - 1]);
					} else {
						setFocus(menuButton[r][c - 1]);
					}
				}
			}
		}
		display("ChangeFocusLeft Exit");
	}

	/**
	 * Change focus to right in UserSettingsContainer
	 */

	public void changeFocusRight() {
		display("ChangeFocusRight Entry");
		for (int r = 0; r < userSettingsNames.length; r++) {
			for (int c = 0; c < userSettingsNames[r].length; c++) {
				if (menuButton[r][c].hasFocus()) {
					display("has focus");
					removeFocus(menuButton[r][c]);
					// The last column wraps back to column 0 of the same row.
					if (c == userSettingsNames[r].length - 1) {
						setFocus(menuButton[r][0]);
					} else {
						setFocus(menuButton[r][c + 1]);
					}
				}
			}
		}
		display("ChangeFocusRight Exit");
	}


	/**
	 * Registered on each button in initGUI, but focus events are ignored; images change only
	 * through the navigation methods.
	 */
	public void focusGained(FocusEvent event) {
	}

	public void focusLost(FocusEvent event) {
	}

	public HGraphicButton getMenuButton(int i, int j) {
		display("UserSettingsContainer getMenuButton");
		// There is no range check, so indexes outside the grid throw
		// ArrayIndexOutOfBoundsException.
		return menuButton[i][j];
	}

	/**
	 * @return the iconRows
	 */
	public final int getIconRows() {
		return userSettingsNames.length;
	}

	/**
	 * @return the iconColumns
	 */
	public final int getIconColumns() {
		// The column count is read from row 0 only, which assumes every row has the same length.
		return userSettingsNames[0].length;
	}
	
	/**
	 * Remove the focus of all focusable components
	 */
	public void removeFocusAll()
	{
		// Every button gets its unfocused image. Because removeFocus also requests focus, the last
		// button visited makes the final request.
		for (int r = 0; r < userSettingsNames.length; r++) {
			for (int c = 0; c < userSettingsNames[r].length; c++) {
				removeFocus(menuButton[r][c]);
			}
		}
	}

}
