/*
 * Builds a full-screen 1920x1080 HAVi form for editing the ads server settings, driven by
 * remote-control keys. The basic view shows only the base URL entry and a help panel. The Advanced
 * button swaps in the other entries and relabels itself Cancel, and the focus-traversal links are
 * reset on each switch. Entries are prefilled through AdsOnUIGlue and edited in place with digit
 * keys and the Red key, or through an on-screen keyboard opened with Select. Save checks the
 * fields and compares them with the stored client data, then either passes them to
 * ServerConfigSaver with this object as the callback or, if nothing changed, exits at once. A
 * successful save and the no-change route both end in serverConfig exiting and papiInit starting
 * AdsOnUI and the statistical engine.
 */
package com.fenrovex.applications.serverconfig;

import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.util.RAPPConstant;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.AbstractList;

import middleware.papi.adsonui.AdsOnUIManager;
import middleware.papi.adsonui.configmanager.ClientData;
import middleware.papi.adsonui.configmanager.ConfigManager;
import middleware.papi.adsonui.glue.AdsOnUIGlue;

import org.havi.ui.HComponent;
import org.havi.ui.HContainer;
import org.havi.ui.HSinglelineEntry;
import org.havi.ui.HStaticIcon;
import org.havi.ui.HStaticText;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;
import org.havi.ui.event.HActionListener;
import org.havi.ui.event.HFocusListener;

import tel.tads.StatisticalEngine.CommunicationConstants;
import tel.tads.StatisticalEngine.PeriodicStatisticalEngine;
import tel.tads.StatisticalEngine.StatisticalEngineBackgroundThread;
import tel.tads.StatisticalEngine.StatisticalEngineParameter;

/**
 * This class contains the UI Code for the Server Configuration Application.
 */
public class ServerConfigUI extends HContainer implements HFocusListener,
		KeyListener, HActionListener,ConfigurationSaved {

	/**
	 * One entry per label. The save and compare code reads the indexes as: 0 base URL, 1
	 * subscriber id, 2 WhoAmI URL, 3 WatchTV URL, 4 SE URL, 5 SE frequency, 6 AdsOnUI URL, 7
	 * AdsOnUI ADT URL and 8 quiz URL, so there must be at least nine labels.
	 */
	private HSinglelineEntry[] singlelineEntryForServerConfig;
	private HStaticText[] hStaticText;
	private HStaticIcon backgroundIcon;
	private HStaticText titleText;
	private HStaticText footerText;
	private HStaticText errorText;
	private AlphaKeyBoardContainer newSoftKeyBoardContainer;
	private HTextButton saveButton;
	private HTextButton advancedButton;
	private HStaticText helpForServerUrlText;
	/**
	 * Owner that is told to exit after a save; every exit call checks it for null first.
	 */
	private ServerConfig serverConfig;
	/**
	 * True while the advanced entries are shown. It only selects which error text Save shows and
	 * which focus check keyDown applies.
	 */
	private boolean isAdvanced = false;
	/**
	 * Row spacing, 80 + 80/4 = 100, kept so the advanced view can place the buttons below the last
	 * entry.
	 */
	private int yoffset;
	
	/**
	 * Instantiates a new server config UI.
	 *
	 * @param serverConfig the server config
	 */
	public ServerConfigUI(ServerConfig serverConfig) {
		this.serverConfig = serverConfig;
		// Components are added with GridBag constraints and also given explicit bounds.
		setLayout(new GridBagLayout());
		setBounds(0, 0, 1920, 1080);

		initializeUI();
	}

	/**
	 * Initialize ui.
	 */
	private void initializeUI() {
		int gridx = 0, gridy = 0;

		int xoffset = 0;
		int itemheight = 80;
		// Each font size below is a fraction of itemheight, for example 80 * 0.3 = 24 for labels
		// and entries.
		yoffset = itemheight + itemheight / 4;

		titleText = new HStaticText("SERVER CONFIGURATION SETTINGS");
		titleText.setFont(new Font("Tiresias", Font.BOLD, (int) (itemheight * 0.3125)));
		titleText.setForeground(Color.WHITE);
		titleText.setBounds(0, 0, 1920, itemheight);
		titleText.setBackground(ServerConfigConstants.titleBackgroundColor);
		titleText.setBackgroundMode(HVisible.BACKGROUND_FILL);
		titleText.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		titleText.setVerticalAlignment(1);

		add(titleText);
		// popToFront raises the title in the HContainer z-order above the components added after
		// it.
		popToFront(titleText);

		singlelineEntryForServerConfig = new HSinglelineEntry[ServerConfigConstants.SERVER_CONFIG_LABELS.length];
		hStaticText = new HStaticText[ServerConfigConstants.SERVER_CONFIG_LABELS.length];

		// Both arrays are filled in step, so label i and entry i always describe the same setting.
		for (int i = 0; i < ServerConfigConstants.SERVER_CONFIG_LABELS.length; i++) {
			hStaticText[i] = new HStaticText(
					ServerConfigConstants.SERVER_CONFIG_LABELS[i]);
			hStaticText[i].setFont(new Font("Tiresias", Font.BOLD, (int) (itemheight * 0.3)));
			hStaticText[i].setForeground(Color.WHITE);
			hStaticText[i].setHorizontalAlignment(HVisible.HALIGN_LEFT);

			singlelineEntryForServerConfig[i] = new HSinglelineEntry();
			singlelineEntryForServerConfig[i].setBordersEnabled(false);

			singlelineEntryForServerConfig[i]
					.setBackground(OSDConstants.TEXTBOX_BACKGROUND_COLOR);
			singlelineEntryForServerConfig[i]
					.setBackgroundMode(HVisible.BACKGROUND_FILL);
			singlelineEntryForServerConfig[i].setForeground(Color.BLACK);
			singlelineEntryForServerConfig[i].setFont(new Font("Tiresias", Font.PLAIN,
					(int) (itemheight * 0.3)));
			singlelineEntryForServerConfig[i].addHFocusListener(this);
			singlelineEntryForServerConfig[i].addKeyListener(this);

			// Row position for index i, for example i = 2 gives 100 + 160 - 1 = 259.
			int y = yoffset + itemheight * i - 1;

			if (i != 0)
			{
				// Every row after the first starts hidden with a 30 pixel top inset, and only the
				// Advanced action makes it visible.
				hStaticText[i].setBounds(430, y, 300, 25);

				singlelineEntryForServerConfig[i].setBounds(830, y, 500, 35);
				addComponent(hStaticText[i], gridx, gridy, 30, xoffset);
				addComponent(singlelineEntryForServerConfig[i], gridx + 1,
						gridy, 30, 30);

				singlelineEntryForServerConfig[i].setVisible(false);
				hStaticText[i].setVisible(false);

			} else if (i == 1) {
				hStaticText[i].setBounds(430, yoffset, 300, 25);

				singlelineEntryForServerConfig[i].setBounds(830, y, 500, 35);
				addComponent(hStaticText[i], gridx, gridy, 0, xoffset);
				addComponent(singlelineEntryForServerConfig[i], gridx + 1,
						gridy, 0, 30);

				singlelineEntryForServerConfig[i].setVisible(false);
				hStaticText[i].setVisible(false);

			} else {

				// Index 0 is the base URL row. It stays visible at y 275 in the basic view, just
				// above the help panel at y 355.
				hStaticText[i].setBounds(430, 275, 300, 25);

				singlelineEntryForServerConfig[i].setBounds(830, 275, 500, 35);
				addComponent(hStaticText[i], gridx, gridy, 0, xoffset);
				addComponent(singlelineEntryForServerConfig[i], gridx + 1,
						gridy, 0, 30);

			}

			// gridy only advances after index 2, so indexes 0, 1 and 2 share grid row 0 and index
			// 3 starts row 1.
			if (i > 1)
				gridy++;
		}

		
		// Prefill runs after every entry exists, because it writes into the entries by index.
		loadDefaultValuesIfPresent();
		
		// The soft keyboard is created hidden. keyPressed shows it on Select, and focusGained
		// hides it again when focus moves.
		newSoftKeyBoardContainer = new AlphaKeyBoardContainer();
		add(newSoftKeyBoardContainer);
		newSoftKeyBoardContainer.setVisible(false);

		helpForServerUrlText = new HStaticText();
		helpForServerUrlText
				.setTextContent(
						"If server is cloud based \nEx : http://ads-server.example\n      or http://203.0.113.10:8080/adsServer\n\nIf server is in local network\nEx : http://10.75.11.31:9000",
						HVisible.ALL_STATES);
		helpForServerUrlText.setBordersEnabled(false);
		helpForServerUrlText
				.setBackground(ServerConfigConstants.rebootMessageBackgroundColor);
		helpForServerUrlText.setBackgroundMode(HVisible.BACKGROUND_FILL);
		// Placed under the base URL entry. The Advanced action hides it and Cancel shows it again.
		helpForServerUrlText.setBounds(830, 355, 500, 200);
		helpForServerUrlText.setFocusable(false);
		helpForServerUrlText.setFont(new Font("Tiresias", Font.PLAIN, (int) (itemheight * 0.275)));
		helpForServerUrlText.setForeground(Color.WHITE);
		helpForServerUrlText.setHorizontalAlignment(HVisible.HALIGN_LEFT);
		helpForServerUrlText.setVerticalAlignment(HVisible.VALIGN_TOP);

		add(helpForServerUrlText);

		saveButton = new HTextButton("Save");
		// Basic-view button positions. The Cancel branch of actionPerformed restores these exact
		// bounds.
		saveButton.setBounds(920, 605, 120, 50);
		saveButton.setFont(new Font("Tiresias", Font.PLAIN, (int) (itemheight * 0.3)));
		saveButton.setBackground(OSDConstants.TEXTBOX_BACKGROUND_COLOR);
		saveButton.setBackgroundMode(HVisible.BACKGROUND_FILL);
		saveButton.addHFocusListener(this);
		saveButton.addHActionListener(this);

		advancedButton = new HTextButton("Advanced");
		advancedButton.setBounds(1090, 605, 150, 50);
		advancedButton.setFont(new Font("Tiresias", Font.PLAIN, (int) (itemheight * 0.3)));
		advancedButton.setBackground(OSDConstants.TEXTBOX_BACKGROUND_COLOR);
		advancedButton.setBackgroundMode(HVisible.BACKGROUND_FILL);
		advancedButton.addHFocusListener(this);
		advancedButton.addHActionListener(this);

		add(saveButton);
		add(advancedButton);

		footerText = new HStaticText(
				"Set the cursor position by using < or > / Press <Select> to edit / Press <Red> to clear text from the cursor position");
		footerText.setFont(new Font("Tiresias", Font.BOLD, (int) (itemheight * 0.375)));
		footerText.setForeground(Color.WHITE);
		footerText.setBounds(0, 950, 1920, itemheight);
		footerText.setBackground(ServerConfigConstants.titleBackgroundColor);
		footerText.setBackgroundMode(HVisible.BACKGROUND_FILL);
		footerText.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		footerText.setVerticalAlignment(1);
		add(footerText);

		// Shown by Save when validation fails and hidden again on the next Select key. Its text is
		// switched between the basic and advanced messages.
		errorText = new HStaticText("Please Fill In All the fields");
		errorText.setFont(new Font("Tiresias", Font.BOLD, (int) (itemheight * 0.375)));
		errorText.setForeground(Color.RED);
		errorText.setBounds(0, 860, 1920, itemheight);
		errorText.setBackground(ServerConfigConstants.titleBackgroundColor);
		errorText.setBackgroundMode(HVisible.BACKGROUND_FILL);
		errorText.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		errorText.setVerticalAlignment(1);
		errorText.setVisible(false);
		add(errorText);

	}

	/**
	 * Load default values.
	 */
	private void loadDefaultValuesIfPresent() {
		AbstractList serverConfigDetails = AdsOnUIGlue
				.getServerConfigDetails();

		if (serverConfigDetails == null) {
			return;
		}

		int index=0;
		// index counts every list element, including nulls, so a null keeps later values aligned
		// with their entries. Elements past the label count are ignored.
		for (String str : (AbstractList<String>) serverConfigDetails) {
			if (str != null	&& index < ServerConfigConstants.SERVER_CONFIG_LABELS.length) {
				singlelineEntryForServerConfig[index].setTextContent(str, HVisible.ALL_STATES);
				
				if(index==0 && str.length()<=0){
					singlelineEntryForServerConfig[index].setTextContent("http://", HVisible.ALL_STATES);
				}
				
			} else if(index==0){
				// default the base url field to the http:// prefix
				singlelineEntryForServerConfig[index].setTextContent("http://", HVisible.ALL_STATES);
			}
			index++;
		}
	}

	/**
	 * Add component.
	 *
	 * @param c the c
	 * @param gridx the gridx
	 * @param gridy the gridy
	 * @param top the top
	 * @param left the left
	 */
	private void addComponent(HComponent c, int gridx, int gridy, int top,
			int left) {

		// A new constraints object is made for each call, so no grid settings carry over from one
		// component to the next.
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = gridx;
		constraints.gridy = gridy;
		// Only the top and left insets are set. For example, top 30 and left 30 offset an advanced
		// entry from its cell.
		constraints.insets = new Insets(top, left, 0, 0);

		this.add(c, constraints);
		this.popToFront(c);
	}

	/**
	 * Focus gained.
	 *
	 * @param e the e
	 */
	public void focusGained(FocusEvent e) {

		// Moving focus anywhere closes an open soft keyboard.
		if (newSoftKeyBoardContainer.isShowing())
			newSoftKeyBoardContainer.setVisible(false);

		// Buttons only get the focus colour, while text entries are switched into editing mode.
		if (e.getComponent() == saveButton || e.getComponent() == advancedButton) {
			
			if (e.getComponent() == saveButton) {
				// do nothing
			}
			
			((HTextButton) e.getComponent())
					.setBackground(ServerConfigConstants.focusedColor);
			((HTextButton) e.getComponent())
					.setBackgroundMode(HVisible.BACKGROUND_FILL);
			
		} else {

			int textLength = 0;

			// Length of the current text, which stays 0 for null or empty text so the caret is not
			// moved in that case.
			if (((HSinglelineEntry) e.getSource()).getTextContent(HVisible.ALL_STATES)!=null && ((HSinglelineEntry) e.getSource()).getTextContent(HVisible.ALL_STATES).length() > 0)
				textLength = ((HSinglelineEntry) e.getSource())
						.getTextContent(HVisible.ALL_STATES).length();
			
			((HSinglelineEntry) e.getComponent()).setBordersEnabled(true);
			if (((HSinglelineEntry) e.getComponent()).getCaretCharPosition() == 0
					&& textLength > 0) {
				((HSinglelineEntry) e.getComponent())
						.setCaretCharPosition(textLength);
			}
			((HSinglelineEntry) e.getComponent()).setType(HSinglelineEntry.INPUT_CUSTOMIZED);
			((HSinglelineEntry) e.getComponent()).setCaretVisible(true);
			((HSinglelineEntry) e.getComponent()).setEditMode(true);

		}
	}

	/**
	 * Request focus for first field.
	 */
	public void requestFocusForFirstField() {

		// Sets up the basic view: focus starts on Save, the base URL caret sits at the end of its
		// text, and the traversal links are set.
		int textLength = 0;

		if (singlelineEntryForServerConfig[0]
				.getTextContent(HVisible.ALL_STATES) != null
				&& singlelineEntryForServerConfig[0].getTextContent(
						HVisible.ALL_STATES).length() > 0)
			textLength = singlelineEntryForServerConfig[0]
					.getTextContent(HVisible.ALL_STATES).length();

		saveButton.requestFocus();
		// Edit mode is turned off because the entry is not focused; focusGained turns it on when
		// the user moves there.
		singlelineEntryForServerConfig[0].setEditMode(false);

		if (textLength > 0)
			singlelineEntryForServerConfig[0].setCaretCharPosition(textLength);

		singlelineEntryForServerConfig[0].setCaretVisible(true);

		// HAVi traversal order is up, down, left, right. Up and down from either button lead to
		// the base URL, and left and right swap between the two buttons.
		saveButton
				.setFocusTraversal(singlelineEntryForServerConfig[0],
						singlelineEntryForServerConfig[0], advancedButton,
						advancedButton);
		advancedButton.setFocusTraversal(singlelineEntryForServerConfig[0],
				singlelineEntryForServerConfig[0], saveButton, saveButton);

		// Chains the entries: the first goes up and down to Save, the last goes down to Save, and
		// each one in between links to its neighbours. Only this method sets the entry links.
		for (int i = 0; i < ServerConfigConstants.SERVER_CONFIG_LABELS.length; i++) {

			if (i == 0) {
				singlelineEntryForServerConfig[i].setFocusTraversal(
						saveButton, saveButton, null, null);
			} else if (i == ServerConfigConstants.SERVER_CONFIG_LABELS.length - 1) {
				singlelineEntryForServerConfig[i].setFocusTraversal(
						singlelineEntryForServerConfig[i - 1], saveButton, null, null);

			} else {

				singlelineEntryForServerConfig[i].setFocusTraversal(
						singlelineEntryForServerConfig[i - 1],
						singlelineEntryForServerConfig[i + 1], null, null);
			}

		}

	}

	/**
	 * Focus lost.
	 *
	 * @param e the e
	 */
	public void focusLost(FocusEvent e) {

		if (e.getComponent() == saveButton || e.getComponent() == advancedButton) {

			((HTextButton) e.getComponent())
					.setBackground(OSDConstants.TEXTBOX_BACKGROUND_COLOR);
			((HTextButton) e.getComponent())
					.setBackgroundMode(HVisible.BACKGROUND_FILL);
		} else
			((HSinglelineEntry) e.getSource()).setBordersEnabled(false);

	}

	/**
	 * Key typed.
	 *
	 * @param event the key event
	 */
	public void keyTyped(KeyEvent event) {

	}

	/**
	 * Key pressed.
	 *
	 * @param ke the ke
	 */
	public void keyPressed(KeyEvent ke) {

		// Select opens the soft keyboard for the entry that has the key listener. Edit mode is
		// turned off so the entry itself stops taking keys while the keyboard edits it.
		if (ke.getKeyCode() == RAPPConstant.KEY_SELECT) {

			if (errorText.isVisible())
				errorText.setVisible(false);

			((HSinglelineEntry) ke.getComponent()).setEditMode(false);
			((HSinglelineEntry) ke.getComponent()).setCaretVisible(true);

			// The keyboard is placed before it is shown, 50 pixels below the entry's top and at x
			// 1350.
			setAppropriateBoundsForKeyBoard((HSinglelineEntry) ke
					.getComponent());

			newSoftKeyBoardContainer
					.setFocusedTextComponent((HSinglelineEntry) ke
							.getComponent());
			newSoftKeyBoardContainer.setVisible(true);
			// Focus goes to the keyboard's OK key, which moves focus off the entry.
			newSoftKeyBoardContainer.getKeyboardOkKey().requestFocus();

		} else if (ke.getKeyCode() == RAPPConstant.KEY_UP
				|| ke.getKeyCode() == RAPPConstant.KEY_DOWN) {

			// Up and Down are ignored while the keyboard is shown, so focus cannot leave the entry
			// being edited.
			if (newSoftKeyBoardContainer.isShowing()) {
				// do nothing
			} else {
				((HSinglelineEntry) ke.getComponent()).setEditMode(false);

				// Down on the base URL entry goes to Save. On other entries Down calls
				// transferFocusBackward and Up calls transferFocus.
				if (ke.getKeyCode() == RAPPConstant.KEY_DOWN) {
					if (((HSinglelineEntry) ke.getComponent())
							.equals(singlelineEntryForServerConfig[0])) {
						saveButton.requestFocus();

					} else
						((HSinglelineEntry) ke.getComponent()).transferFocusBackward();

					if (!isAdvanced)
						if (ke.getComponent() == saveButton || ke.getComponent() == advancedButton)
							singlelineEntryForServerConfig[0].requestFocus();
				} else
					((HSinglelineEntry) ke.getComponent()).transferFocus();
			}

		} else if (ke.getKeyCode() == RAPPConstant.KEY_COLOR_RED) {

			// Red deletes one character at the caret, and only for text entries.
			if (ke.getComponent() instanceof HSinglelineEntry)
				handleRedButtonPressed((HSinglelineEntry) ke.getComponent());

		} else if (ke.getKeyCode() == KeyEvent.VK_0
				|| ke.getKeyCode() == KeyEvent.VK_1
				|| ke.getKeyCode() == KeyEvent.VK_2
				|| ke.getKeyCode() == KeyEvent.VK_3
				|| ke.getKeyCode() == KeyEvent.VK_4
				|| ke.getKeyCode() == KeyEvent.VK_5
				|| ke.getKeyCode() == KeyEvent.VK_6
				|| ke.getKeyCode() == KeyEvent.VK_7
				|| ke.getKeyCode() == KeyEvent.VK_8
				|| ke.getKeyCode() == KeyEvent.VK_9) {

			// For VK_0 to VK_9, getKeyText gives the digit itself, so "5" is inserted for VK_5.
			if (ke.getComponent() instanceof HSinglelineEntry)
				appendNumbersToTextField(
						(HSinglelineEntry) ke.getComponent(),
						KeyEvent.getKeyText(ke.getKeyCode()));

		}

	}

	/**
	 * Handle red button pressed.
	 *
	 * @param entry the entry
	 */
	private void handleRedButtonPressed(HSinglelineEntry entry) {
		// Null or empty text leaves the entry unchanged.
		String string = entry.getTextContent(HVisible.ALL_STATES);

		if (string == null || string.length() == 0)
			return;

		String endPart = string.substring(0,
				entry.getCaretCharPosition());
		String startPart = string.substring(
				entry.getCaretCharPosition(),
				string.length());
		int caretPosition = entry.getCaretCharPosition();

		// A caret at 0 has nothing before it to delete, so nothing happens.
		if(endPart==null || endPart.length()<=0)
			return;
		
		// Caret at the end: the last character is dropped, with no prefix check.
		if (startPart == null || startPart.length() <= 0) {
			entry.setTextContent(endPart.substring(0, endPart.length() - 1),
					HVisible.ALL_STATES);
			entry.setCaretCharPosition(caretPosition);
			entry.caretNextCharacter();

		} else {
			if (entry == singlelineEntryForServerConfig[0]) {
				if (endPart.substring(0, endPart.length() - 1).indexOf(
						"http://") != -1) {
					entry.setTextContent((endPart.substring(0,
							endPart.length() - 1)
							+ startPart), HVisible.ALL_STATES);

					entry.setCaretCharPosition(caretPosition);
					entry.caretPreviousCharacter();
				}
			} else {
				// Other entries always lose the character before the caret, and the caret steps
				// back one, for example from 3 to 2.
				entry.setTextContent((endPart.substring(0,
						endPart.length() - 1) + startPart),
						HVisible.ALL_STATES);
				entry.setCaretCharPosition(caretPosition);
				entry.caretPreviousCharacter();
			}
		}

	}

	/**
	 * Append numbers to text field.
	 *
	 * @param entry the entry
	 * @param string the string
	 */
	private void appendNumbersToTextField(HSinglelineEntry entry, String string) {

		// textContent is dereferenced directly, so this path expects the entry to hold non-null
		// text.
		String textContent = entry.getTextContent(HVisible.ALL_STATES);

		// Digits are ignored on an empty entry.
		if (textContent.length() == 0)
			return;

		// Same split as the Red handler: endPart is before the caret and startPart after it.
		String endPart = textContent.substring(0,
				entry.getCaretCharPosition());
		String startPart = textContent.substring(
				entry.getCaretCharPosition(),
				textContent.length());
		int caretPosition = entry.getCaretCharPosition();

		// Caret at 0: the base URL is left alone so nothing goes in front of its prefix. Other
		// entries get the digit prepended and the caret moves to 1.
		if(endPart==null || endPart.length()<=0){
			if(entry==singlelineEntryForServerConfig[0]){
				entry.setCaretCharPosition(caretPosition);
			}else{
				entry.setTextContent((string + startPart), HVisible.ALL_STATES);
				entry.setCaretCharPosition(caretPosition);
				entry.caretNextCharacter();
			}
			return;
		}else if (startPart == null || startPart.length() <= 0) {
			entry.setTextContent((endPart + string), HVisible.ALL_STATES);
			entry.setCaretCharPosition(caretPosition);
			entry.caretNextCharacter();
		} else {
			if (entry == singlelineEntryForServerConfig[0]) {
				if (endPart.indexOf("http://") != -1) {
					entry.setTextContent((endPart + string + startPart),
							HVisible.ALL_STATES);

					entry.setCaretCharPosition(caretPosition);
					entry.caretNextCharacter();
				}
			} else {
				entry.setTextContent((endPart + string + startPart),
						HVisible.ALL_STATES);

				entry.setCaretCharPosition(caretPosition);
				entry.caretNextCharacter();
			}
		}

	}

	/**
	 * Sets the appropriate bounds for key board.
	 *
	 * @param hSinglelineEntry the entry the keyboard is placed next to
	 */
	private void setAppropriateBoundsForKeyBoard(HSinglelineEntry hSinglelineEntry) {
		// The x position is fixed at 1350, to the right of the entries, which end at 830 + 500 =
		// 1330.
		newSoftKeyBoardContainer.setBounds(1350,
				hSinglelineEntry.getY() + 50,
				ServerConfigConstants.KEYBOARD_CONTAINER_WIDTH,
				ServerConfigConstants.KEYBOARD_CONTAINER_HEIGHT);
	}

	/**
	 * Key released.
	 *
	 * @param event the key event
	 */
	public void keyReleased(KeyEvent event) {

	}

	/**
	 * Action performed.
	 *
	 * @param e the e
	 */
	public void actionPerformed(ActionEvent e) {

		// Save validates first and stops at the first failure, leaving the error message on
		// screen.
		if (e.getSource() == saveButton) {

			int index = 0;
			for (int i = 0; i < singlelineEntryForServerConfig.length; i++) {

				// Fails if the base URL is null or empty, or if any entry is exactly a single
				// space. The base URL is checked on every pass of the loop.
				if (singlelineEntryForServerConfig[0]
						.getTextContent(HVisible.ALL_STATES) == null
						|| singlelineEntryForServerConfig[0].getTextContent(
								HVisible.ALL_STATES).length() <= 0
						|| singlelineEntryForServerConfig[i]
								.getTextContent(HVisible.ALL_STATES).equals(
										" ")) {

					// Once the error is visible its text is not updated, so it keeps whichever
					// message it was first shown with.
					if (!errorText.isVisible()) {

						if (isAdvanced)
							errorText.setTextContent(
									"Please Fill In All the fields",
									HVisible.ALL_STATES);
						else
							errorText.setTextContent(
									"Please Fill The Field",
									HVisible.ALL_STATES);

						errorText.setVisible(true);
					}
					return;
				}

			}

			// Needs entries 0 to 8. This object is passed as the ConfigurationSaved callback, so
			// the exit and service start happen in configurationSaved.
			if(dataSanityCheck()) //if data is not same as the already stored values in properties
				ServerConfigSaver.getInstance()
					.saveConfigurationParameters(
							singlelineEntryForServerConfig[0]
									.getTextContent(HVisible.ALL_STATES),
							singlelineEntryForServerConfig[1]
									.getTextContent(HVisible.ALL_STATES),
							singlelineEntryForServerConfig[2]
									.getTextContent(HVisible.ALL_STATES),
							singlelineEntryForServerConfig[3]
									.getTextContent(HVisible.ALL_STATES),
							singlelineEntryForServerConfig[4]
									.getTextContent(HVisible.ALL_STATES),
							singlelineEntryForServerConfig[5]
									.getTextContent(HVisible.ALL_STATES),
							singlelineEntryForServerConfig[6]
									.getTextContent(HVisible.ALL_STATES),
							singlelineEntryForServerConfig[7]
									.getTextContent(HVisible.ALL_STATES),
							singlelineEntryForServerConfig[8]							
									.getTextContent(HVisible.ALL_STATES),
									this);
					else if(serverConfig!=null){		
						// When nothing changed the save is skipped, but the app still exits and
						// starts the services.
						serverConfig.serverConfigurationSavedNowExit();
						papiInit();
					}
		} else if (e.getSource() == advancedButton				&& ((HTextButton) e.getSource()).getTextContent(
						HVisible.ALL_STATES).equals("Advanced")) {

			// The button's own label tells the two states apart: "Advanced" shows entries 1 to
			// n-1, and the relabelled "Cancel" reverses it.
			for (int i = 1; i < ServerConfigConstants.SERVER_CONFIG_LABELS.length; i++) {
				singlelineEntryForServerConfig[i].setVisible(true);
				hStaticText[i].setVisible(true);
			}

			singlelineEntryForServerConfig[0].setVisible(false);
			hStaticText[0].setVisible(false);

			helpForServerUrlText.setVisible(false);

			// The buttons are moved below the last entry. If it sits at y 739, they go to 739 +
			// 100 - 40 = 799.
			int y = singlelineEntryForServerConfig[ServerConfigConstants.SERVER_CONFIG_LABELS.length - 1]
					.getY();

			saveButton.setBounds(920, y + yoffset - 40, 120, 50);
			advancedButton.setBounds(1090, y + yoffset - 40, 120, 50);
			// After this relabel, the next press of the same button takes the Cancel branch. The
			// width also shrinks to 120 while it reads Cancel.
			advancedButton.setTextContent("Cancel", HVisible.ALL_STATES);

			this.repaint();

			// The button links are reset to the advanced entries before focus moves to entry 1.
			setFocusTraversalsWhenAdvancedEnabled();

			singlelineEntryForServerConfig[1].requestFocus();
			isAdvanced = true;

		} else if (e.getSource() == advancedButton
				&& ((HTextButton) e.getSource()).getTextContent(
						HVisible.ALL_STATES).equals("Cancel")) {

			// Hides every entry, including the base URL, and then re-shows only index 0, giving
			// back the basic view.
			for (int i = 0; i < ServerConfigConstants.SERVER_CONFIG_LABELS.length; i++) {
				singlelineEntryForServerConfig[i].setVisible(false);
				hStaticText[i].setVisible(false);
			}

			singlelineEntryForServerConfig[0].setVisible(true);
			hStaticText[0].setVisible(true);
			advancedButton.setTextContent("Advanced", HVisible.ALL_STATES);

			helpForServerUrlText.setVisible(true);

			saveButton.setBounds(920, 605, 120, 50);
			advancedButton.setBounds(1090, 605, 150, 50);

			this.repaint();

			setFocusTraversalsWhenAdvancedNotEnabled();

			// isAdvanced is cleared after focus moves, so any handlers that run before this line
			// still see the advanced state.
			saveButton.requestFocus();
			isAdvanced = false;

		}

	}

	/**
	 * Sets the focus traversals when advanced enabled.
	 */
	private void setFocusTraversalsWhenAdvancedEnabled() {
		// In the advanced view Up from a button leads to the last entry, Down wraps to entry 1,
		// and left and right swap between the buttons.
		saveButton
				.setFocusTraversal(
						singlelineEntryForServerConfig[ServerConfigConstants.SERVER_CONFIG_LABELS.length - 1],
						singlelineEntryForServerConfig[1], advancedButton,
						advancedButton);

		advancedButton
				.setFocusTraversal(
						singlelineEntryForServerConfig[ServerConfigConstants.SERVER_CONFIG_LABELS.length - 1],
						singlelineEntryForServerConfig[1], saveButton,
						saveButton);
	}

	/**
	 * Sets the focus traversals when advanced not enabled.
	 */
	private void setFocusTraversalsWhenAdvancedNotEnabled() {
		// Only the button links are reset. The entry links stay as requestFocusForFirstField set
		// them.
		saveButton
				.setFocusTraversal(singlelineEntryForServerConfig[0],
						singlelineEntryForServerConfig[0], advancedButton,
						advancedButton);

		advancedButton.setFocusTraversal(singlelineEntryForServerConfig[0],
				singlelineEntryForServerConfig[0], saveButton, saveButton);
	}

	
	
	/**
	 * Data sanity check.Returns TRUE if data is not same as in the properties
	 *
	 * @return true, if successful
	 */
	private boolean dataSanityCheck() {
		
		// Without a config file every save counts as a change, so the values are always written.
		if(AdsOnUIGlue.isConfigFileExists()){
			ClientData clientData=ConfigManager.getInstance().getClientData();

			// Returns true on the first stored value that differs from its field. A stored value
			// that is null counts as changed when its field holds non-empty text.
			if(isChanged(clientData.getBaseUrl(), singlelineEntryForServerConfig[0].getTextContent(HVisible.ALL_STATES)))
					return true;
			else if (isChanged(clientData.getSubscriberId(), singlelineEntryForServerConfig[1].getTextContent(HVisible.ALL_STATES)))
					return true;
			else if (isChanged(clientData.getWhoAmIUrl(), singlelineEntryForServerConfig[2].getTextContent(HVisible.ALL_STATES)))
					return true;
			else if (isChanged(clientData.getWatchTVUrl(), singlelineEntryForServerConfig[3].getTextContent(HVisible.ALL_STATES)))
					return true;
			else if (isChanged(clientData.getSeUrl(), singlelineEntryForServerConfig[4].getTextContent(HVisible.ALL_STATES)))
					return true;
			else if (isChanged(clientData.getSeFrequency(), singlelineEntryForServerConfig[5].getTextContent(HVisible.ALL_STATES)))
					return true;
			else if (isChanged(clientData.getAdsOnUIUrl(), singlelineEntryForServerConfig[6].getTextContent(HVisible.ALL_STATES)))
					return true;
			else if (isChanged(clientData.getAdsOnUIAdtUrl(), singlelineEntryForServerConfig[7].getTextContent(HVisible.ALL_STATES)))
					return true;
			else if (isChanged(clientData.getQuizUrl(), singlelineEntryForServerConfig[8].getTextContent(HVisible.ALL_STATES)))
					return true;
			else
				return false;
			
		}
		
		// Reached only when no config file exists.
		return true;
	}

	/**
	 * A non-null stored value counts as changed unless it equals the entered text exactly, so an
	 * entered null or a different letter case counts as a change.
	 */
	private boolean isChanged(String stored, String entered) {
		if (stored == null)
			return entered != null && entered.length() > 0;
		return !stored.equals(entered);
	}

	/* (non-Javadoc)
	 * @see com.fenrovex.applications.serverconfig.ConfigurationSaved#configurationSaved(boolean)
	 */
	public void configurationSaved(boolean configurationSaved) {
		
		// A failed save does nothing here, so the form stays open and the user can try again.
		if(configurationSaved && serverConfig!=null){
			serverConfig.serverConfigurationSavedNowExit();
			papiInit();
		}

	}
	
	
	/**
	 * Papi init.
	 */
	private void papiInit() {

		// Used when the frequency is missing or not an integer.
		double STATISTICAL_ENGINE_DEFAULT_SLEEP_TIME = 40;
		
		// The config location is set before AdsOnUI starts and before the SE URL and frequency are
		// read through AdsOnUIGlue.
		AdsOnUIGlue.setConfigLocation("./lib/ServerConfig.properties");
		
		// start ads on ui
		AdsOnUIManager.getInstance().startAdsOnUI();

		// server base url for statistical engine
		CommunicationConstants.setURLForServerStatisticalEngine(AdsOnUIGlue
				.getSeUrl());

		// The periodic engine is initialised, and its sleep time set, before the background thread
		// starts at the end.
		PeriodicStatisticalEngine.InitializePeriodicStatisticalEngine();

		if (AdsOnUIGlue.getSeFrequency() != null) {
			// The frequency is trimmed and then parsed. Non-numeric text or a missing value falls
			// back to the default of 40.
			try {
				StatisticalEngineParameter
						.setThreadSleepTime(Integer.parseInt(AdsOnUIGlue
								.getSeFrequency().trim()));
			} catch (NumberFormatException nfe) {
				StatisticalEngineParameter
						.setThreadSleepTime(STATISTICAL_ENGINE_DEFAULT_SLEEP_TIME);
			}
		} else {
			StatisticalEngineParameter
					.setThreadSleepTime(STATISTICAL_ENGINE_DEFAULT_SLEEP_TIME);
		}

		// Started last, after the URL, the engine set-up and the sleep time are all in place.
		StatisticalEngineBackgroundThread.startTheBackgroundThread();

		
	}

	/**
	 * Gets the singleline entry for server config.
	 *
	 * @return the singleline entry for server config
	 */
	public HSinglelineEntry[] getSinglelineEntryForServerConfig() {
		// Returns the array itself, so callers share the entries this form uses.
		return singlelineEntryForServerConfig;
	}

}
