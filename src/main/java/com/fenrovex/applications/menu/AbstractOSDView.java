/*
 * Base container for on-screen menu views: it builds rows of text buttons, selection buttons and
 * progress-bar containers, and moves focus up and down among them with wrap-around. Focus is shown
 * by swapping the look of a component. setFocusForComponent gives a button its highlighted image
 * and requests focus, and the matching removeFocusImage puts back the plain look that the create
 * methods gave it. Selection-button navigation also records the focused position in index, which
 * subclasses read through getIndex. Each factory registers the given MainMenuEventManager as key
 * and focus listener and adds the component to the panel, while the empty process*Key hooks are
 * left for subclasses to override.
 */
package com.fenrovex.applications.menu;

import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDGraphicsButton;
import com.fenrovex.applications.osd.util.OSDProgressBar;
import com.fenrovex.applications.osd.util.OSDProgressBarContainer;
import com.fenrovex.applications.osd.util.OSDSelectionButton;
import com.fenrovex.applications.osd.util.OSDTextButton;
import com.fenrovex.applications.util.Debug;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.Rectangle;

import org.havi.ui.HContainer;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;
import org.havi.ui.event.HTextEvent;

public abstract class AbstractOSDView extends HContainer {
	/**
	 * Position of the focused selection button, written only by the OSDSelectionButton navigation
	 * methods and setFocusForSelectionButton; it stays 0 until one of them runs.
	 */
	private int index;
	public OSDTextButton[] buttons;

	/**
	 * Scans from the end for the focused button and moves focus one row up, wrapping from the
	 * first row to the last (with 3 buttons and focus on 0, focus goes to 2 and index becomes 2);
	 * if no button has focus, nothing changes.
	 */
	protected void changeFocusUp(OSDSelectionButton[] selButtons) {
			if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AbstractOSDView:changeFocusUp():enter");
			}

		for (int i = selButtons.length - 1; i >= 0; i--) {

			if ((selButtons[i].hasFocus()) && (i - 1 >= 0)) {

				removeFocusImage(selButtons[i]);

				setFocusForComponent(selButtons[i - 1]);

				index = i - 1;

				return;

			} else if (selButtons[i].hasFocus()) {

				removeFocusImage(selButtons[i]);

				setFocusForComponent(selButtons[selButtons.length - 1]);

				index = selButtons.length - 1;

				return;

			}

		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AbstractOSDView:changeFocusUp():Exit");
		}
	}

	/**
	 * bars and containers are parallel arrays of equal length, since a bar's index picks its
	 * container and the wrap uses containers.length - 1 and bars.length - 1 together.
	 */
	protected void changeFocusUp(OSDProgressBar[] bars, OSDProgressBarContainer[] containers) {
		for (int i = bars.length - 1; i >= 0; i--) {
		if (bars[i].hasFocus() && i - 1 >= 0) {
			// The old container loses its gold border before the new one gains it, so only one
			// container shows the highlight.
			containers[i].setBorderColor(
					OSDConstants.CONTAINER_BGCLR_NON_HILITE);
			containers[i].repaint();

			containers[i-1].setStyle(1);
			containers[i-1].setBorderColor(
					OSDConstants.CONTAINER_BORDER_COLOR_GOLD);
			containers[i-1].repaint();

			bars[i-1].requestFocus();
			break;
		} else if (bars[i].hasFocus()) {
			containers[i].setBorderColor(
					OSDConstants.CONTAINER_BGCLR_NON_HILITE);
			containers[i].repaint();

			containers[containers.length - 1].setStyle(1);
			containers[containers.length - 1].setBorderColor(
					OSDConstants.CONTAINER_BORDER_COLOR_GOLD);
			containers[containers.length - 1].repaint();

			bars[bars.length - 1].requestFocus();
			break;
			}
		}
	}
	
	/**
	 * Mirror of the upward version, wrapping from the last bar to bar 0; the old container is also
	 * set back to style 2 when wrapping.
	 */
	protected void changeFocusDown(OSDProgressBar[] bars, OSDProgressBarContainer[] containers) {
		for (int i = 0; i < bars.length; i++) {
			if (bars[i].hasFocus() && i + 1 < bars.length) {
				containers[i].setBorderColor(
						OSDConstants.CONTAINER_BGCLR_NON_HILITE);
				containers[i].repaint();

				containers[i+1].setStyle(1);
				containers[i+1].setBorderColor(
						OSDConstants.CONTAINER_BORDER_COLOR_GOLD);
				containers[i+1].repaint();

				bars[i+1].requestFocus();
				break;
			} else if (bars[i].hasFocus() && i + 1 == bars.length) {
				containers[i].setStyle(2);
				containers[i].setBorderColor(
						OSDConstants.CONTAINER_BGCLR_NON_HILITE);
				containers[i].repaint();

				containers[0].setStyle(1);
				containers[0].setBorderColor(
						OSDConstants.CONTAINER_BORDER_COLOR_GOLD);
				containers[0].repaint();

				bars[0].requestFocus();
				break;
			}
		}
	}

	/**
	 * Moves focus to the next selection button, wrapping from the last one to index 0, and records
	 * the new position in index; with no focused button the loop ends without a change.
	 */
	public void changeFocusDown(OSDSelectionButton[] selButtons) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"AbstractOSDView:changeFocusDown():Enter");
		}

		for (int i = 0; i < selButtons.length; i++) {

			if ((selButtons[i].hasFocus()) && (i + 1 < selButtons.length)) {

				removeFocusImage(selButtons[i]);

				setFocusForComponent(selButtons[i + 1]);

				index = i + 1;

				return;

			} else if (selButtons[i].hasFocus()
					&& i + 1 == selButtons.length) {

				removeFocusImage(selButtons[i]);

				setFocusForComponent(selButtons[0]);

				index = 0;

				return;

			}

		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AbstractOSDView:changeFocusDown():Exit");
		}
	}

	/**
	 * Skips rows that are not selectable; if no other row is selectable, focus stays where it is.
	 * The array must not be empty, because element 0 is read first.
	 */
	public void changeFocusDown(OSDTextButton[] textButtons) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "MainOSDContainer_navigateDown():Enter");
		}

		// A single button has nowhere to go, so it keeps focus.
		if ((textButtons[0].hasFocus()) && (1 == textButtons.length)) {

			return;

		}

		// Move to the next selectable button, wrapping around to the top
		for (int i = 0; i < textButtons.length; i++) {

			if ((textButtons[i].hasFocus()) && (i + 1 < textButtons.length)) {

				// j walks the rows below the focused one. Example: selectable [T,F,T,F,F] with
				// focus on 2: row 3 is not selectable, row 4 is not selectable and is the last
				// row, so the k loop wraps and picks row 0.
				for (int j = 1; j < textButtons.length - i; j++) {

					if ((textButtons[i + j].isSelectable())
							&& (i + j < textButtons.length)) {

						removeFocusImage(textButtons[i]);

						setFocusForComponent(textButtons[i + j]);

						return;

					} else if (i + j == textButtons.length - 1) {

						for (int k = 0; k < i; k++) {

							if (textButtons[k].isSelectable()) {

								removeFocusImage(textButtons[i]);

								setFocusForComponent(textButtons[k]);

								return;

							}

						}

					}

				}

				// Once the focused row is handled, the outer scan stops even if no new row was
				// found.
				break;

			} else if ((textButtons[i].hasFocus())
					&& (i + 1 == textButtons.length)) {

				for (int k = 0; k < i; k++) {

					if (textButtons[k].isSelectable()) {

						removeFocusImage(textButtons[i]);

						setFocusForComponent(textButtons[k]);

						return;

					}

				}

			}

		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "MainOSDContainer_navigateDown():Exit");
		}
	}

	/**
	 * Skips rows that are not selectable, going upward and wrapping to the bottom; focus stays put
	 * if no other row is selectable. The array must not be empty.
	 */
	public void changeFocusUp(OSDTextButton[] textButtons) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "MainOSDContainer_navigateUp():Enter");
		}

		if ((textButtons[0].hasFocus()) && (1 == textButtons.length)) {

			return;

		}

		for (int i = textButtons.length - 1; i >= 0; i--) {

			// The focused row is the first row, so the search runs from the last row down to row
			// 1.
			if ((textButtons[i].hasFocus()) && (i - 1 < 0)) {

				for (int j = textButtons.length - 1; j > i; j--) {

					if (textButtons[j].isSelectable()) {

						removeFocusImage(textButtons[i]);

						setFocusForComponent(textButtons[j]);

						return;

					}

				}

				break;

			} else if (textButtons[i].hasFocus()) {

				// j counts rows upward from the focused one; row 0 is handled in the else branch
				// so the wrap to the bottom happens only after it is rejected.
				for (int j = 1; j <= i; j++) {

					if ((textButtons[i - j].isSelectable()) && (i - j > 0)) {

						removeFocusImage(textButtons[i]);

						setFocusForComponent(textButtons[i - j]);

						return;

					} else if (i - j <= 0) {

						if (textButtons[i - j].isSelectable()) {

							removeFocusImage(textButtons[i]);

							setFocusForComponent(textButtons[i - j]);

							return;

						}

						else {

							for (int k = textButtons.length - 1; k > i; k--) {

								if (textButtons[k].isSelectable()) {
									
									removeFocusImage(textButtons[i]);

									setFocusForComponent(textButtons[k]);

									return;

								}

							}

						}

					}

				}

			}

		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "MainOSDContainer_navigateUp():Exit");
		}
	}

	/**
	 * Hides the button as well as setting image 2, so in the views that stack selection buttons at
	 * the same place only the focused one is visible.
	 */
	public void removeFocusImage(OSDSelectionButton currentButton) {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.OSDMENU,
							"AbstractOSDView:removeFocusImage():enter");
		}

		currentButton.setBackgroundImage(2);

		currentButton.setVisible(false);
		currentButton.repaint();

		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"AbstractOSDView:removeFocusImage():Exit");
		}
	}

	/**
	 * Image 1 and visibility are the inverse of removeFocusImage; callers remove the old button's
	 * look first and then call this for the new one.
	 */
	public void setFocusForComponent(OSDSelectionButton currentComp) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"AbstractOSDView:setFocusForComponent():Enter");
		}

		currentComp.setBackgroundImage(1);
		((Component) currentComp).setVisible(true);

		((Component) currentComp).requestFocus();

		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"AbstractOSDView:setFocusForComponent():Exit");
		}
	}

	/**
	 * Only the gold image and focus are set here; the earlier button must be reset with
	 * removeFocusImage, otherwise two rows appear highlighted.
	 */
	public final void setFocusForComponent(OSDTextButton currentComp) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"AbstractOSDView:setFocusForComponent():Enter");
		}

		currentComp.setDisplayImage(OSDLoadImages.getInstance()
				.getTxtBtnGoldBGColorDrkBlue());

		((Component) currentComp).requestFocus();

		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"AbstractOSDView:setFocusForComponent():Exit");
		}
	}

	/**
	 * Focuses the first selectable button without resetting the others' images, so it suits a
	 * freshly built row set.
	 */
	public void setFocusForTextButton(OSDTextButton[] textButton) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"AbstractOSDView:setFocusForSelectionButton():Enter");
		}

		for (int i = 0; i < textButton.length; i++) {

			if (textButton[i].isSelectable()) {

				setFocusForComponent(textButton[i]);

				break;

			}

		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"AbstractOSDView:setFocusForSelectionButton():Exit");
		}
	}

	/**
	 * Skips null entries and returns the first button that has focus, or null if the array is null
	 * or no button has focus.
	 */
	public HTextButton getFocussedButton(HTextButton[] buttons) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"AbstractOSDView:getFocussedButton():Enter");
		}

		if (buttons != null) {

			for (int i = 0; i < buttons.length; i++) {

				if (null != buttons[i]) {

					if (buttons[i].hasFocus()) {

						return buttons[i];

					}

				}

			}

		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"AbstractOSDView:getFocussedButton():Exit");
		}

		return null;
	}

	/**
	 * The checked button gets focus and its position in index; since the loop returns on the first
	 * hit, the fallback to button 0 runs only when none is checked, and it throws on an empty
	 * array.
	 */
	public void setFocusForSelectionButton(OSDSelectionButton[] selButtons) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"AbstractOSDView:setFocusForSelectionButton():Enter");
		}

		boolean noneChecked = false;

		for (int i = 0; i < selButtons.length; i++) {

			if (selButtons[i].isChecked()) {

				setFocusForComponent(selButtons[i]);

				noneChecked = true;

				index = i;

				return;

			}

		}

		if (false == noneChecked) {

			setFocusForComponent(selButtons[0]);

			index = 0;

		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"AbstractOSDView:setFocusForSelectionButton():Exit");
		}
	}

	/**
	 * Returns a new array of the same length, each entry looked up through Translator; the input
	 * array is left unchanged.
	 */
	public final String[] getTranslatedText(String[] arrayStrings) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"AbstractOSDView:getTranslatedText(String[]):Enter");
		}

		String[] transTextArray = new String[arrayStrings.length];

		for (int i = 0; i < arrayStrings.length; i++) {

			transTextArray[i] = Translator.getString(arrayStrings[i]);
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"AbstractOSDView:getTranslatedText():Exit");
		}

		return transTextArray;
	}

	/**
	 * Each entry of translatedText is passed through Translator again before being set for every
	 * state, and the array must be at least as long as textArray.
	 */
	public void setTextContentForTextArray(HTextButton[] textArray, String[] translatedText) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"AbstractOSDView:setTextContentForTextArray():Enter");
		}

		for (int i = 0; i < textArray.length; i++) {

			textArray[i].setTextContent(getTranslatedText(translatedText[i]),
					HVisible.ALL_STATES);

		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"AbstractOSDView:setTextContentForTextArray():Exit");
		}
	}

	public String getTranslatedText(String arrayStrings) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"AbstractOSDView:getTranslatedText(String):Enter");
		}

		String stringText = Translator
				.getString(arrayStrings);

		return stringText;

	}

	/**
	 * Unchecks every checked button; it does not change images or focus.
	 */
	public void clearSelection(OSDSelectionButton[] radioButtons) {

		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"AbstractOSDView:clearSelection():Enter");
		}

		for (int i = 0; i < radioButtons.length; i++) {

			if (radioButtons[i].isChecked()) {

				radioButtons[i].setChecked(false);

			}

		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AbstractOSDView:clearSelection():Exit");
		}
	}

	/**
	 * Only the background image is set; bounds and the parent container are left to the caller.
	 */
	public OSDGraphicsButton createOSDGraphicButton(Image backGroundImage) {

		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"AbstractOSDView:createOSDGraphicButton():Enter");
		}

		OSDGraphicsButton graphicsButton = new OSDGraphicsButton();

		graphicsButton.setBackGroundImage(backGroundImage);

		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"AbstractOSDView:createOSDGraphicButton():Exit");
		}

		return graphicsButton;
	}

	/**
	 * Restores the same image, style and white foreground that createOSDTextButton gives a new
	 * row, so an unfocused row looks as it did when created; null is ignored.
	 */
	public final void removeFocusImage(OSDTextButton currentComp) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"AbstractOSDView:removeFocusImage():Enter");
		}

		if (null != currentComp) {

			currentComp.setDisplayImage(OSDLoadImages.getInstance().blueRowImage);

			currentComp.setStyle(OSDTextButton.STYLE_PLOCK_BUTTON);

			currentComp
					.setForeground(Color.WHITE);

			currentComp.repaint();

		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"AbstractOSDView:removeFocusImage():Exit");
		}
	}

	/**
	 * Rows are stacked from rect downward, and the caller's rect is changed. Example: rect.y 100
	 * and height 30 put the second row at 130 plus MAIN_MENU_VERTICAL_GAP. selectableArray must be
	 * as long as textArray.
	 */
	public OSDTextButton[] createTextButtonsOfContainer(OSDContainer panel, Rectangle rect, String[] textArray, boolean[] selectableArray,
			MainMenuEventManager eventManager) {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.OSDMENU,
							"CCSettingsView_createTextButtonsOfContainer():Enter");
		}

		OSDTextButton[] textButtons = new OSDTextButton[textArray.length];

		for (int itemCount = 0; itemCount < textButtons.length; itemCount++) {

			// The text goes onto the button as given, so callers pass text that is already
			// translated.
			textButtons[itemCount] = createOSDTextButton(textArray[itemCount],
					panel, selectableArray[itemCount], eventManager);

			textButtons[itemCount].setBounds(rect.x, rect.y, rect.width,
					rect.height);

			rect.y = rect.y + rect.height
					+ OSDConstants.MAIN_MENU_VERTICAL_GAP;

		}

		if (Debug.enableDebug) {
			Debug
					.trace(Debug.OSDMENU,
							"CCSettingsView_createTextButtonsOfContainer():Exit");
		}

		return textButtons;
	}

	/**
	 * Reverse lookup from displayed text to its key. There is no break, so the last matching key
	 * wins; null means no key translates to displayName.
	 */
	public String getConvertedButtonName(String[] menuItems, String displayName) {

		String mapName = null;

		for (int itemCount = 0; itemCount < menuItems.length; itemCount++) {

			if (Translator.getString(menuItems[itemCount])
					.equals(displayName)) {

				mapName = menuItems[itemCount];

			}

		}

		return mapName;

	}

	/**
	 * Every button gets style 20, starts hidden and shares the same bounds because rect is not
	 * moved, so they stack in one place and the focus methods show one at a time.
	 */
	protected final OSDSelectionButton[] createSelectionButtonsOfContainer(OSDContainer panel, Rectangle rect,
			String[] menuItems, String selItem, MainMenuEventManager eventManager) {
		if (Debug.enableDebug) {	
			Debug.trace(Debug.OSDMENU,
				"AbstractOSDView:createSelectionButtonsOfContainer():Enter");
		}
	
		OSDSelectionButton[] selectButtons = new OSDSelectionButton[menuItems.length];
		for (int itemCount = 0; itemCount < selectButtons.length; itemCount++) {

			if (itemCount == 0) {

				selectButtons[itemCount] = createOSDSelectionButton(
						menuItems[itemCount], panel,
						20, eventManager);

				selectButtons[itemCount].setVisible(false);

			} else if (itemCount == selectButtons.length - 1) {

				selectButtons[itemCount] = createOSDSelectionButton(
						menuItems[itemCount], panel,
						20, eventManager);

				selectButtons[itemCount].setVisible(false);

			} else {

				selectButtons[itemCount] = createOSDSelectionButton(
						menuItems[itemCount], panel,
						20, eventManager);

				selectButtons[itemCount].setVisible(false);

			}

			selectButtons[itemCount].setBounds(rect.x, rect.y, rect.width,
					rect.height);

			// Compares against the text for the button's current interaction state, the state that
			// setTextContent(...,HVisible.ALL_STATES) filled in at creation.
			if (getTranslatedText(selItem).equals(
					selectButtons[itemCount].getTextContent(
							selectButtons[itemCount].getInteractionState()))) {

				selectButtons[itemCount].setChecked(true);

			}

		}
		if (Debug.enableDebug) {	
			Debug.trace(Debug.OSDMENU,
				"AbstractOSDView:createSelectionButtonsOfContainer():Exit");
		}
	
		return selectButtons;

	}

	/**
	 * Rows are stacked with no gap, and the caller's rect is moved down. The first button gets
	 * style 5, the last style 6 and the middle ones style 3; a single item takes the first-button
	 * style.
	 */
	protected final OSDSelectionButton[] createSelectionButtonsOfContainer(OSDContainer panel, Rectangle rect,
			String[] menuItems, int selPos, MainMenuEventManager eventManager) {

		if (Debug.enableDebug) {
			Debug
					.trace(Debug.OSDMENU,
							"AbstractOSDView:createSelectionButtonsOfContainer():Enter");
		}

		OSDSelectionButton[] selectButtons = new OSDSelectionButton[menuItems.length];

		for (int itemCount = 0; itemCount < selectButtons.length; itemCount++) {

			if (itemCount == 0) {

				selectButtons[itemCount] = createOSDSelectionButton(
						menuItems[itemCount], panel,
						5, eventManager);

			} else if (itemCount == selectButtons.length - 1) {

				selectButtons[itemCount] = createOSDSelectionButton(
						menuItems[itemCount], panel,
						6, eventManager);

			} else {

				selectButtons[itemCount] = createOSDSelectionButton(
						menuItems[itemCount], panel,
						3, eventManager);

			}

			selectButtons[itemCount].setBounds(rect.x, rect.y, rect.width,
					rect.height);

			rect.y = rect.y + rect.height;

			// A selPos outside 0..length-1 leaves every button unchecked, and
			// setFocusForSelectionButton then falls back to button 0.
			if (selPos == itemCount) {

				selectButtons[itemCount].setChecked(true);

			}

		}

		if (Debug.enableDebug) {
			Debug
					.trace(Debug.OSDMENU,
							"AbstractOSDView:createSelectionButtonsOfContainer():Exit");
		}

		return selectButtons;
	}

	/**
	 * Background image 2 is the same unfocused image that removeFocusImage sets, so a new button
	 * starts in the plain look.
	 */
	protected final OSDSelectionButton createOSDSelectionButton(String textString, OSDContainer panel,
			int style, MainMenuEventManager eventManager) {

		if (Debug.enableDebug) {
			Debug
					.trace(Debug.OSDMENU,
							"AbstractOSDView:createOSDSelectionButton():Enter");
		}

		OSDSelectionButton selButton = new OSDSelectionButton();

		selButton.setBackgroundImage(2);

		selButton.setStyle(style);

		selButton.setTextContent(textString, HVisible.ALL_STATES);

		selButton.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		selButton.setVerticalAlignment(HVisible.VALIGN_CENTER);

		selButton.setFont(OSDConstants.LABEL_FONT);

		selButton.setBackground(OSDConstants.SELECTION_BUTTON_BGCOLOR_NON_HILITE);
		selButton.setForeground(OSDConstants.SELECTION_BUTTON_FGCOLOR);

		// The same event manager receives both key and focus events for every button it is passed
		// to.
		selButton.addKeyListener(eventManager);
		selButton.addHFocusListener(eventManager);

		panel.add(selButton);

		if (Debug.enableDebug) {
			Debug
					.trace(Debug.OSDMENU,
							"AbstractOSDView:createOSDSelectionButton():Exit");
		}

		return selButton;

	}

	/**
	 * Selectability decides whether the text-button navigation methods may land on this row.
	 */
	public final OSDTextButton createOSDTextButton(String textString, OSDContainer panel,
			boolean isSelectable, MainMenuEventManager eventManager) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"AbstractOSDView:createOSDTextButton():Enter");
		}

		OSDTextButton textButton = new OSDTextButton();

		textButton.setDisplayImage(OSDLoadImages.getInstance().blueRowImage);

		textButton.setTextContent(textString, HVisible.ALL_STATES);

		textButton.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		textButton.setVerticalAlignment(HVisible.VALIGN_CENTER);

		textButton.setFont(OSDConstants.LABEL_FONT_PLOCK);

		textButton.setBackground(OSDConstants.TEXT_BUTTON_BGCOLOR);
		textButton.setForeground(Color.WHITE);

		textButton.setStyle(OSDTextButton.STYLE_PLOCK_BUTTON);

		textButton.setSelectable(isSelectable);

		textButton.addKeyListener(eventManager);
		textButton.addHFocusListener(eventManager);

		panel.add(textButton);

		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"AbstractOSDView:createOSDTextButton():Exit");
		}

		return textButton;
	}

	/**
	 * Static, so it uses no view state. The bar and reserve button bounds are relative to the
	 * container they are added to, and each new container starts with style 2 and a gold border.
	 */
	public static OSDProgressBarContainer createProgressBarContainer(String title,	OSDProgressBar progressBar,
			OSDGraphicsButton reserveButton, Rectangle containerBounds, Rectangle reserveButtonBounds,
			Rectangle progressBarBounds) {
		if (Debug.enableDebug) {
				Debug
				.trace(Debug.OSDMENU,
						"PictureSettingsView_createProgressBarContainer():Enter");
		}

		OSDProgressBarContainer container = new OSDProgressBarContainer();
		
		container.setStyle(2);
		
		container.setBounds(containerBounds);
		
		container
				.setBorderColor(OSDConstants.CONTAINER_BORDER_COLOR_GOLD);	
		container.setFont(OSDConstants.LABEL_FONT);
		container.setForeground(Color.white);
		
		reserveButton.setBounds(reserveButtonBounds);
		progressBar.setBounds(progressBarBounds);
		
		container.setTitleString(title);
		
		container.add(reserveButton);
		container.add(progressBar);
		
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.OSDMENU,
							"PictureSettingsView_createProgressBarContainer():Exit");
		}

		return container;

}

	/**
	 * Only buttons that show the gold focus image change, and they get the gray image instead;
	 * other buttons keep their image.
	 */
	public final void clearImages(OSDTextButton[] textButtons) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"AbstractOSDView_clearImages():Enter");
		}

		for (int i = 0; i < textButtons.length; i++) {

			if (textButtons[i].getDisplayImage().equals(
					OSDLoadImages.getInstance()
							.getTxtBtnGoldBGColorDrkBlue())) {

				textButtons[i].setDisplayImage(OSDLoadImages.getInstance()
						.getTxtBtnGrayBGColorDrkBlue());

			}

		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"AbstractOSDView_clearImages():Exit");
		}		
	}
	
	/**
	 * Sets image 2 on every button and repaints them without hiding any, unlike removeFocusImage.
	 */
	public final void clearImages(OSDSelectionButton[] selButtons) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"AbstractOSDView_clearImages():Enter");
		}

		for (int i = 0; i < selButtons.length; i++) {

			OSDSelectionButton button = selButtons[i];

			button.setBackgroundImage(2);

			button.repaint();

		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"AbstractOSDView_clearImages():Exit");
		}
	}
	
    /**
     * Reflects only selection-button navigation; text-button and progress-bar moves leave index
     * unchanged.
     */
    protected int getIndex() {
    	return index;
    }
    
	/**
	 * The key hooks below do nothing here; subclasses override the ones their view handles.
	 */
	public void processUpKey(){
		
	}
	
	public void processDownKey(){
		
	}
	
	public void processRightKey(){
		
	}
	
	public void processLeftKey(){
		
	}
	
	public void processPageUpKey(){
		
	}
	
	public void processPageDownKey(){
		
	}
	
	public void processRedKey(){
		
	}
	
	public void processYellowKey(){
		
	}
	
	public void processGreenKey(){
		
	}
	
	public void processBlueKey(){
		
	}
	
	public void processPreviousTrackKey(){
		
	}
	
	public void processNextTrackKey(){
		
	}
	
	public void processRewindKey(){
		
	}
	
	public void processFastForwardKey(){
		
	}
	
	public void processSelectKey(){
		
	}
	
	public void processExitKey(){
		
	}
	
	public void processReturnKey(){
		
	}
	
	/**
	 * Empty hook for text-change events, left for subclasses to override.
	 */
	public void handleTextChangedEvent(HTextEvent textEvent){
		
	}

	private static final long serialVersionUID = 1L;

	
}
