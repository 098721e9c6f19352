/*
 * Builds the password entry panel: a translucent blue backing, an "Enter Password" heading, a
 * hidden red "Enter Again" line and four one-character masked entry boxes, each drawn over its own
 * text-field background image. All parts use fixed pixel coordinates inside a 491 by 251 panel
 * placed at (660, 430). The getters return the live components and arrays, so callers can focus a
 * box, show the retry line or clear entries directly.
 */
package com.fenrovex.applications.menu.parental;

import com.fenrovex.applications.common.OSDLoadImages;

import java.awt.Color;
import java.awt.Font;

import org.havi.ui.HContainer;
import org.havi.ui.HSinglelineEntry;
import org.havi.ui.HStaticIcon;
import org.havi.ui.HStaticText;
import org.havi.ui.HVisible;

public class PasswordContainer extends HContainer {

	private static final long serialVersionUID = 1L;

	/**
	 * Sizes both arrays below, so it must stay declared above them; field initializers run in
	 * textual order.
	 */
	private int numberOfPasswordBoxes = 4;

	private HStaticIcon backGroundImageIcon;

	private HStaticText messageText;
	private HStaticText enterAgainText;

	private HSinglelineEntry[] singleLineEntryForPassword = new HSinglelineEntry[numberOfPasswordBoxes];

	private HStaticIcon[] backgroundForPasswordFields = new HStaticIcon[numberOfPasswordBoxes];

	public PasswordContainer() {
		setBounds(660, 430, 491, 251);
		initializeComponents();
	}

	public HStaticIcon[] getBackgroundForPasswordFields() {
		return backgroundForPasswordFields;
	}

	private void initializeComponents() {

		backGroundImageIcon = new HStaticIcon();
		backGroundImageIcon.setBounds(0, 0, 491, 251);
		// Alpha 125 of 255 makes the backing about half transparent.
		backGroundImageIcon.setBackground(new Color(30, 47, 151, 125));
		backGroundImageIcon.setBackgroundMode(HVisible.BACKGROUND_FILL);
		backGroundImageIcon.setVisible(true);

		messageText = new HStaticText("Enter Password");
		messageText.setBounds(25, 30, 440, 20);
		messageText.setFont(UserSettingsConfig.MESSAGE_TEXT_FONT_ENTER);
		messageText.setForeground(Color.white);
		messageText.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		messageText.setVisible(true);

		enterAgainText = new HStaticText("Enter Again");
		enterAgainText.setBounds(25, 65, 440, 20);
		enterAgainText.setFont(UserSettingsConfig.MESSAGE_TEXT_FONT_WRONG_PASSWD);
		enterAgainText.setForeground(Color.red);
		enterAgainText.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		enterAgainText.setVisible(false);

		// The backing goes to the back and each later component is popped to the front, so the
		// last added is on top and every entry box sits above its image.
		this.add(backGroundImageIcon);
		this.pushToBack(backGroundImageIcon);

		this.add(messageText);
		this.popToFront(messageText);

		this.add(enterAgainText);
		this.popToFront(enterAgainText);

		for (int i = 0; i < numberOfPasswordBoxes; i++) {

			backgroundForPasswordFields[i] = new HStaticIcon(OSDLoadImages
					.getInstance().getTextFieldBackgroundImage());
			backgroundForPasswordFields[i].setResizeMode(2);
			// x = 120 + 65 * i puts the boxes at 120, 185, 250 and 315, each 60 wide with a 5
			// pixel gap. Each entry shares its image's bounds.
			backgroundForPasswordFields[i].setBounds(120 + 65 * i, 110, 60, 55);
			backgroundForPasswordFields[i].setVisible(true);

			this.add(backgroundForPasswordFields[i]);
			this.popToFront(backgroundForPasswordFields[i]);

			singleLineEntryForPassword[i] = new HSinglelineEntry();
			singleLineEntryForPassword[i].setBounds(120 + 65 * i, 110, 60, 55);
			singleLineEntryForPassword[i].setBordersEnabled(false);
			// Each box holds one character and echoes it as '*'.
			singleLineEntryForPassword[i].setEchoChar('*');
			singleLineEntryForPassword[i].setCursor(null);
			singleLineEntryForPassword[i].setMaxChars(1);
			singleLineEntryForPassword[i]
					.setFont(new Font("For Password", Font.PLAIN, 24));
			singleLineEntryForPassword[i]
					.setType(1);
			singleLineEntryForPassword[i].setBackground(Color.white);
			// No background fill, so the text-field image behind shows through.
			singleLineEntryForPassword[i]
					.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
			singleLineEntryForPassword[i]
					.setHorizontalAlignment(HVisible.HALIGN_CENTER);

			singleLineEntryForPassword[i].setVisible(true);

			this.add(singleLineEntryForPassword[i]);
			this.popToFront(singleLineEntryForPassword[i]);
		}
	}

	public HStaticText getEnterAgainText() {
		return enterAgainText;
	}

	public HStaticText getMessageText() {
		return messageText;
	}

	public HSinglelineEntry[] getSingleLineEntryForPassword() {
		return singleLineEntryForPassword;
	}
}
