/*
 * Builds and drives the audio track options menu: a column of menu buttons beside two hidden
 * sub-containers, each holding a list of audio language selection buttons. The mode field records
 * whether key presses act on the menu column or on one of the two language lists, and each key
 * handler dispatches on it. Containers are stored in containersArray in creation order, so
 * container index i pairs with menu button index i. initGUI must run before any navigation or
 * selection method, since it fills the button arrays and containers. Selecting a language writes
 * its label to RAPPAudioSettings, and setCurrentValue reads the settings back to re-check the
 * matching buttons.
 */
package com.fenrovex.applications.osd.audio;

import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.osd.AbstractOSDView;
import com.fenrovex.applications.osd.MainOSDContainer;
import com.fenrovex.applications.osd.OSDMenuEventManager;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDSelectionButton;
import com.fenrovex.applications.osd.util.OSDTextButton;
import com.fenrovex.applications.util.Debug;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;

import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;

public class AudioTrackOptionsView extends AbstractOSDView {

	private static final long serialVersionUID = 1L;

		
	/**
	 * Values of mode: the menu column has focus, or the first or second preferred-language list
	 * has focus.
	 */
	private static final int MODE_MENU = 1;
	private static final int MODE_FIRST_PREFERRED_LANGUAGE = 2;
	private static final int MODE_SECOND_PREFERRED_LANGUAGE = 3;
	

	/**
	 * Menu column buttons; button i shows and hides containersArray[i] as focus moves onto or off
	 * it.
	 */
	private transient OSDTextButton[] trackOptionButtons;

	private transient OSDContainer firstPreferredAudioLanguageContainer;
	private transient OSDSelectionButton []firstPreferredAudioLanguageList;
	
	private transient OSDContainer secondPreferredAudioLanguageContainer;
	private transient OSDSelectionButton[] secondPreferredAudioLanguageList;

	/**
	 * Decides which button array the up, down, left, right and select handlers work on.
	 */
	private int mode;
	/**
	 * Holds one sub-container per menu entry; hideAllContainers reads every slot, so initGUI must
	 * fill each one before that method is called.
	 */
	private transient Container[] containersArray;
	/**
	 * Next free slot in containersArray, advanced by createOSDContainer.
	 */
	private transient int containersCount = 0;

	/**
	 * Passed to every button created here, and told to switch the current view when left is
	 * pressed from the menu column.
	 */
	private final OSDMenuEventManager audioTrackEventListener;

	/**
	 * constructer
	 * @param manager
	 */
	public AudioTrackOptionsView(OSDMenuEventManager manager) {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionsView_AudioTrackOptionsView():Enter");
		mode = MODE_MENU;
		// Sized by the number of menu names, so container indices line up with trackOptionButtons
		// indices.
		containersArray = new Container[OSDConstants.AUDIO_TRACK_MENU_NAMES.length];
		audioTrackEventListener = manager; 
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionsView_AudioTrackOptionsView():Exit");
	}

	/**
	 * initialize the GUI
	 */
	public final void initGUI() {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "AudioTrackOptionsView_initGUI():Enter");
		// main container
		OSDContainer osdContainer = new OSDContainer();		
		osdContainer.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
		osdContainer.setForeground(OSDConstants.CONTAINER_FGCOLOR);
		osdContainer.setFont(OSDConstants.LABEL_FONT);
		osdContainer.setStyle(1);
		osdContainer.setBounds(0,
				0,
				OSDConstants.SUB_PANEL_IMAGE_FOR_TWO_WIDTH,
				OSDConstants.SUB_PANEL_IMAGE_FOR_TWO_HEIGHT);
				
		// Lays out the menu buttons vertically from MENU_RECT_XPOS/YPOS;
		// createTextButtonsOfContainer advances this rectangle's y for each button.
		trackOptionButtons = createTextButtonsOfContainer(osdContainer,
				new Rectangle(OSDConstants.MENU_RECT_XPOS,
						OSDConstants.MENU_RECT_YPOS,
						OSDConstants.TRACK_OPTION_BUTTON_WIDTH,
						OSDConstants.LEVEL2_BUTTON_HEIGHT),
				getTranslatedText(OSDConstants.AUDIO_TRACK_MENU_NAMES),
				OSDConstants.AUDIO_TRACK_MENU_SELECT_OPTIONS);

		// first preferred audio language sub container
		Rectangle rect = new Rectangle(OSDConstants.ITEM_RECT_XPOS,
				OSDConstants.FIRST_PREFERRED_BUTTON_RECT_YPOS,
				OSDConstants.LAST_MENU_WIDTH, OSDConstants.LAST_MENU_HEIGHT);
		// The first container sits at y 0 and the second at CONTAINER_VER_OFFSET, both mapped
		// through ChangeResolution.changeYCoordinate.
		int yPosition = 0;
		// Created first, so it lands in containersArray[0] and is shown when menu button 0 has
		// focus.
		firstPreferredAudioLanguageContainer = createOSDContainer(1);
		// Height is one LAST_MENU_HEIGHT row per language name plus
		// SECOND_CONTAINER_HEIGHT_OFFSET, so every language button fits.
		firstPreferredAudioLanguageContainer.setBounds(
				OSDConstants.THIRD_CONTAINER_XPOS,
				ChangeResolution.changeYCoordinate(yPosition),
				OSDConstants.LAST_MENU_WIDTH
						+ OSDConstants.SECOND_CONTAINER_WIDTH_OFFSET,
				OSDConstants.LAST_MENU_HEIGHT
						* OSDConstants.AUDIO_LANGUAGE_NAMES.length
						+ OSDConstants.SECOND_CONTAINER_HEIGHT_OFFSET);
		
		// The current first preferred language from RAPPAudioSettings decides which button starts
		// out checked.
		firstPreferredAudioLanguageList = createSelectionButtonsOfContainer(firstPreferredAudioLanguageContainer,
				rect,
				getTranslatedText(OSDConstants.AUDIO_LANGUAGE_NAMES),
				RAPPAudioSettings.getInstance().getFirstPreferredAudioLanguage(),
				audioTrackEventListener);

		// second preferred audio language sub container
		yPosition += OSDConstants.CONTAINER_VER_OFFSET;
		rect = new Rectangle(OSDConstants.ITEM_RECT_XPOS,
				OSDConstants.SECOND_PREFERRED_BUTTON_RECT_YPOS,
				OSDConstants.LAST_MENU_WIDTH, OSDConstants.LAST_MENU_HEIGHT);
		// Created second, so it takes containersArray[1] and pairs with menu button 1.
		secondPreferredAudioLanguageContainer = createOSDContainer(1);
		secondPreferredAudioLanguageContainer.setBounds(
				OSDConstants.THIRD_CONTAINER_XPOS,
				ChangeResolution.changeYCoordinate(yPosition),
				(OSDConstants.LAST_MENU_WIDTH 
						+ OSDConstants.SECOND_CONTAINER_WIDTH_OFFSET),
				(OSDConstants.LAST_MENU_HEIGHT 
						* OSDConstants.AUDIO_LANGUAGE_NAMES.length 
						+ OSDConstants.SECOND_CONTAINER_HEIGHT_OFFSET));

		secondPreferredAudioLanguageList = createSelectionButtonsOfContainer(secondPreferredAudioLanguageContainer,
				rect,
				getTranslatedText(OSDConstants.AUDIO_LANGUAGE_NAMES),
				RAPPAudioSettings.getInstance().getSecondPreferredAudioLanguage(),
				audioTrackEventListener);

		// The sub-containers were already added to this view by createOSDContainer; this adds the
		// menu column.
		this.add(osdContainer);

		// default mode
		mode = MODE_MENU;
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "AudioTrackOptionsView_initGUI():Exit");
	}

	/**
	 * create osd container
	 * @param lookedOnStyle
	 */
	private OSDContainer createOSDContainer(final int lookedOnStyle) {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionsView_createOSDContainer():Enter");
		// Each sub-container starts hidden and becomes visible only when its menu button gains
		// focus.
		OSDContainer container = new OSDContainer();
		container.setStyle(lookedOnStyle);
		container.setForeground(OSDConstants.CONTAINER_FGCOLOR);
		container.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
		container.setFont(OSDConstants.LABEL_FONT);
		container.setVisible(false);
		this.add(container);
		// Recording containers in creation order is what ties container indices to menu button
		// indices.
		containersArray[containersCount] = container;
		containersCount++;
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionsView_createOSDContainer():Exit");
		return container;
	}

	/**
	 * create text button
	 * @param container
	 * @param rect
	 * @param text_side
	 * @param selectable
	 */
	private OSDTextButton[] createTextButtonsOfContainer(OSDContainer container,
			Rectangle rect, String[] text_side, boolean[] selectable) {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionsView_createTextButtonsOfContainer():Enter");
		// selectable is indexed in step with text_side, so it needs at least as many entries.
		int length = text_side.length;
		OSDTextButton[] osdTextButton = new OSDTextButton[length];
		for (int i = 0; i < osdTextButton.length; i++) {
			osdTextButton[i] = createOSDTextButton(text_side[i], container,
					selectable[i], audioTrackEventListener);
			// Button i lands at y0 + i * (height + MAIN_MENU_VERTICAL_GAP); with y0 = 10, height
			// 30 and gap 5, buttons sit at 10, 45, 80. The caller's rectangle is left moved past
			// the last button.
			osdTextButton[i].setBounds(rect.x, rect.y, rect.width, rect.height);
			rect.y += rect.height + OSDConstants.MAIN_MENU_VERTICAL_GAP;
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionsView_createTextButtonsOfContainer():Exit");
		return osdTextButton;
	}

	/**
	 * display a particular container
	 * @param containerNum
	 */
	public final void displayContainer(int containerNum) {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionsView_displayContainer():Enter");
		// Shows only the given container and hides none of the others; containerNum is a menu
		// button index.
		containersArray[containerNum].setVisible(true);
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionsView_displayContainer():Exit");
	}

	/**
	 * hide all the containers
	 */
	public final void hideAllContainers() {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionsView_hideAllContainers():Enter");
		// Because removeFocusImageForComponent dispatches on mode, the first visible container
		// clears the active list's focus images and resets mode, and later visible ones find mode
		// already MODE_MENU.
		for (int i = 0; i < containersArray.length; i++) {
			if (containersArray[i].isVisible()) {
				removeFocusImageForComponent();
				mode = MODE_MENU;
			}
			containersArray[i].setVisible(false);
		}
		// The menu column's highlight is cleared too, so no button in the view keeps a focus
		// image.
		removeButtonHighlight(trackOptionButtons);
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionsView_hideAllContainers():Exit");
	}

	/**
	 * remove the button focus
	 * @param buttons
	 */
	private void removeButtonHighlight(OSDTextButton buttons[]) {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionsView_removeButtonHilite():Enter");
		for (int i = 0; i < buttons.length; i++) {
			removeFocusImage(buttons[i]);
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionsView_removeButtonHilite():Exit");
	}

	/**
	 * set focus for a particular menu button
	 * @param menuNum
	 */
	public final void setFocusForMenuButton(int menuNum) {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionsView_setFocusForMenuButton():Enter");
		// An unselectable target falls back to the topmost selectable menu button; for example,
		// with menuNum 1 unselectable and button 0 selectable, button 0 gets focus and container 0
		// is shown. If none is selectable, nothing gets focus.
		if (!trackOptionButtons[menuNum].isSelectable()) {
			for (int i = 0; i < trackOptionButtons.length; i++) {
				if (trackOptionButtons[i].isSelectable()) {
					setFocus(trackOptionButtons[i], i);
					break;
				}
			}
		} else {
			setFocus(trackOptionButtons[menuNum], menuNum);
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionsView_setFocusForMenuButton():Exit");
	}

	/**
	 * set focus for button in particular container
	 * @param button
	 * @param containerNum
	 */
	private void setFocus(OSDTextButton button, int containerNum) {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionsView_setFocus():Enter");
		// Focus image, container visibility and input focus change together; the button's index
		// doubles as the container index to show.
		button.setDisplayImage(OSDLoadImages.getInstance()
				.getTxtBtnGoldBGColorDrkBlue());
		displayContainer(containerNum);
		button.requestFocus();
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionsView_setFocus():Exit");
	}

	/**
	 * remove focus image for component 
	 */
	public final void removeFocusImageForComponent() {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "AudioTrackOptionsView_removeFocusImageForComponent():Enter");
		// Only the language lists are cleared here; in MODE_MENU nothing changes.
		switch (mode) {
		case MODE_FIRST_PREFERRED_LANGUAGE:
			clearImages(firstPreferredAudioLanguageList);
			break;
		case MODE_SECOND_PREFERRED_LANGUAGE:
			clearImages(secondPreferredAudioLanguageList);
			break;
		default:
			break;
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "AudioTrackOptionsView_removeFocusImageForComponent():Exit");
	}

	/**
	 * change focus to sub menu
	 */
	public final void changeFocusToSubContainer() {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionsView_changeFocusToSubContainer():Enter");
		// Runs while mode is MODE_MENU, so getFocussedTextButton reports the focused menu button;
		// menu index 0 opens the first list, 1 the second, and any other index does nothing.
		for (int i = 0; i < trackOptionButtons.length; i++) {
			if (getFocussedTextButton() == trackOptionButtons[i]) {
				switch (i) {
				case 0:
					// mode is switched before focus moves, so later calls to getFocussedTextButton
					// read the chosen language list.
					mode = MODE_FIRST_PREFERRED_LANGUAGE;
					setFocusForSelectionButton(firstPreferredAudioLanguageList);
					break;
				case 1:
					mode = MODE_SECOND_PREFERRED_LANGUAGE;
					setFocusForSelectionButton(secondPreferredAudioLanguageList);
					break;
				default:
					break;
				}
			}
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionsView_changeFocusToSubContainer():Exit");
	}

	/**
	 * get focused text button
	 */
	public final HTextButton getFocussedTextButton() {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionsView_getFocussedTextButton():Enter");
		// Stays null when mode matches no case or no button in the active array has focus.
		HTextButton button = null;

		switch (mode) {
		case MODE_MENU:
			button = getFocussedButton(trackOptionButtons);
			break;
		case MODE_FIRST_PREFERRED_LANGUAGE:
			button = getFocussedButton(firstPreferredAudioLanguageList);
			break;
		case MODE_SECOND_PREFERRED_LANGUAGE:
			button = getFocussedButton(secondPreferredAudioLanguageList);
			break;
		default:
			break;
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionsView_getFocussedTextButton():Exit");
		return button;
	}

	/**
	 * process down navigation
	 */
	public final void processDownKey() {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionsView_navigateDown():Enter");
		// The menu column uses this class's wrapping navigateDown, which skips unselectable
		// buttons; the language lists use changeFocusDown.
		switch (mode) {
		case MODE_MENU:
			navigateDown(trackOptionButtons);
			break;
		case MODE_FIRST_PREFERRED_LANGUAGE:
			changeFocusDown(firstPreferredAudioLanguageList);
			break;
		case MODE_SECOND_PREFERRED_LANGUAGE:
			changeFocusDown(secondPreferredAudioLanguageList);
			break;
		default:
			break;
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionsView_navigateDown():Exit");
	}

	/**
	 * Right only opens a language list from the menu column; inside a list it is ignored.
	 */
	public void processRightKey() {
		if (mode == MODE_MENU)
			changeFocusToSubContainer();
	}
	
	public void processSelectKey() {
		if(mode == MODE_MENU)
			return;
		// The cast holds because in both language modes getFocussedTextButton reads from the
		// OSDSelectionButton arrays.
		OSDSelectionButton button =  (OSDSelectionButton) getFocussedTextButton();
		makeSelection(button);
		// The stored value is the button's label in its current interaction state, the same text
		// setCurrentValue later compares against.
		if(mode == MODE_FIRST_PREFERRED_LANGUAGE)
			RAPPAudioSettings.getInstance().setFirstPreferredAudioLanguage(button.getTextContent(button.getInteractionState()));
		else if( mode == MODE_SECOND_PREFERRED_LANGUAGE)
			RAPPAudioSettings.getInstance().setSecondPreferredAudioLanguage(button.getTextContent(button.getInteractionState()));
	}
	
	/**
	 * process left key for audio track options
	 */
	public void processLeftKey() {
		
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionsController_processKeyCode():mode is"
							+ mode);
		// From the menu column, left leaves this view: everything is cleared and hidden, main OSD
		// button 6 gets focus and the main container becomes the current view. From a list, left
		// returns focus to the menu button that opened it.
		switch (mode) {
		case MODE_MENU:
			if (Debug.enableDebug)
				Debug.trace(Debug.OSDMENU,
						"AudioTrackOptionsController_processKeyCode():PRESS LEFT");
			removeFocusImageForComponent();
			hideAllContainers();
			// hideAllContainers resets mode only when some container was visible, so it is set
			// again here regardless.
			mode = MODE_MENU;
			MainOSDContainer.getInstance().setFocusForButton(6);
			audioTrackEventListener.setCurrentView(MainOSDContainer.getInstance());
			break;
		case MODE_FIRST_PREFERRED_LANGUAGE:
			if (Debug.enableDebug)
				Debug
						.trace(Debug.OSDMENU,
								"AudioTrackOptionsController_processKeyCode():MODE_AUDIO_LANGUAGE");
			removeFocusImageForComponent();
			mode = MODE_MENU;
			setFocusForMenuButton(0);
			break;
		case MODE_SECOND_PREFERRED_LANGUAGE:
			removeFocusImageForComponent();
			mode = MODE_MENU;
			setFocusForMenuButton(1);
			break;
		default:
			break;
		}
	}

	/**
	 * process the up navigation
	 */
	public final void processUpKey() {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionsView_navigateUP():Enter");
		switch (mode) {
		case MODE_MENU:

			navigateUp(trackOptionButtons);
			break;
		case MODE_FIRST_PREFERRED_LANGUAGE:
			changeFocusUp(firstPreferredAudioLanguageList);
			break;
		case MODE_SECOND_PREFERRED_LANGUAGE:
			changeFocusUp(secondPreferredAudioLanguageList);
			break;
		default:
			break;
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionsView_navigateUP():Exit");
	}

	/**
	 * navigate up to next button
	 * @param buttons
	 */
	private void navigateUp(OSDTextButton buttons[]) {
		if (Debug.enableDebug)
			Debug
					.trace(Debug.OSDMENU, "MainOSDContainer_navigateUp():Enter");
		// With a single focused button there is nowhere to move.
		if (buttons[0].hasFocus() && 1 == buttons.length) {
			return;
		}
		// Scans from the bottom to find the focused button, then hides its container and clears
		// its focus image before moving.
		for (int i = (buttons.length - 1); i >= 0; i--) {

			// Focus at the top wraps to the lowest selectable button; with three buttons, button 0
			// focused and button 2 selectable, focus moves to 2. If no other button is selectable,
			// no button takes the focus image.
			if (buttons[i].hasFocus() && ((i - 1) < 0)) {
				hideContainer(i);
				removeFocusImage(buttons[i]);
				for (int j = (buttons.length - 1); j > i; j--) {
					if (buttons[j].isSelectable()) {
						setFocusForComponent(buttons[j]);
						showContainer(j);
						return;
					}
				}
			} else if (buttons[i].hasFocus()) {
				hideContainer(i);
				removeFocusImage(buttons[i]);
				// Walks upward one button at a time, taking the first selectable one; on reaching
				// index 0 unselectable, it wraps to the lowest selectable button below i. With
				// four buttons, focus at 2, buttons 1 and 0 unselectable and 3 selectable, focus
				// ends on 3.
				for (int j = 1; j <= i; j++) {

					if (((buttons[(i - j)]).isSelectable())
							&& ((i - j) > 0)) {
						setFocusForComponent(buttons[i - j]);
						showContainer(i - j);
						return;
					}
					if ((i - j) <= 0) {
						if ((buttons[i - j]).isSelectable()) {
							setFocusForComponent(buttons[i - j]);
							showContainer(i - j);
							return;
						}
						for (int k = (buttons.length - 1); k > i; k--) {
							if (buttons[k].isSelectable()) {
								setFocusForComponent(buttons[k]);
								showContainer(k);
								return;
							}
						}
					}
				}
			}
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "MainOSDContainer_navigateUp():Exit");
	}
	
	/**
	 * navigate down to next button
	 * @param buttons
	 */
	private void navigateDown(OSDTextButton buttons[]) {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_navigateDown():Enter");
		// A single focused button has nowhere to move.
		if (buttons[0].hasFocus() && 1 == buttons.length) {
			return;
		}
		for (int i = 0; i < buttons.length; i++) {			
						
			// Searches below the focused button first; once the search reaches the last index
			// without a hit, it wraps to the topmost selectable button above i. With three
			// buttons, focus at 1, button 2 unselectable and 0 selectable, focus moves to 0.
			if (buttons[i].hasFocus() && i + 1 < buttons.length) {
				hideContainer(i);
				removeFocusImage(buttons[i]);
				for (int j = 1; j < buttons.length - i; j++) {
					if ((buttons[(i + j)]).isSelectable()
							&& (i + j < buttons.length)) {
						setFocusForComponent(buttons[i + j]);
						showContainer(i + j);
						return;
					}
					if ((i + j) == (buttons.length - 1)) {
						for (int k = 0; k < i; k++) {
							if ((buttons[k]).isSelectable()) {
								setFocusForComponent(buttons[k]);
								showContainer(k);
								return;
							}
						}
					}
				}
				// Stops the outer scan once the focused button has been handled, so the moved
				// focus is not processed a second time.
				break;
				
			} else if (buttons[i].hasFocus() && (i + 1) == buttons.length) {
				hideContainer(i);
				removeFocusImage(buttons[i]);
					for (int j = 0; j < i; j++) {
						if (buttons[j].isSelectable()) {
							setFocusForComponent(buttons[j]);
							showContainer(j);
							return;
						}
					}
				break;
				
			}
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_navigateDown():Exit");
	}

	/**
	 * show a particular container 
	 * @param containerNum
	 */
	private void showContainer(int containerNum) {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionsView:showContainer():Enter");
			// containerNum is a menu button index; this relies on the button array and
			// containersArray being sized from the same names array.
			containersArray[containerNum].setVisible(true);
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionsView:showContainer():Exit");
	}

	/**
	 * hide a particular container
	 * @param containerNum
	 */
	private void hideContainer(int containerNum) {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionsView:showContainer():Enter");
		// Called before focus leaves a menu button, so only the newly focused button's container
		// stays visible.
		containersArray[containerNum].setVisible(false);
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionsView:showContainer():Exit");
	}
	
	/**
	 * changes the text of the menu items
	 */
	public final void changeMenuNames()
	{	if (Debug.enableDebug)
		Debug.trace(Debug.OSDMENU,
				"AudioTrackOptionsView_changeMenuNames():Enter");
		// First Menu Buttons
		setTextContentForTextArray(trackOptionButtons,
		OSDConstants.AUDIO_TRACK_MENU_NAMES);
		// Both lists take the same names array, matching the order initGUI built them in.
		setTextContentForTextArray(firstPreferredAudioLanguageList,
				OSDConstants.AUDIO_LANGUAGE_NAMES);
		setTextContentForTextArray(secondPreferredAudioLanguageList,
				OSDConstants.AUDIO_LANGUAGE_NAMES);
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionsView_changeMenuNames():Exit");
	}
	
	/**
	 * make  selection on the controller button
	 * 
	 * @param button
	 */
	public final void makeSelection(OSDSelectionButton button) {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionsView_makeSelection():Enter");
		// Clears every check in the active list and repaints its container, so only the chosen
		// button appears checked; in MODE_MENU no list is cleared, but the button is still
		// checked.
		switch (mode) {
		case MODE_FIRST_PREFERRED_LANGUAGE:
			clearSelection(firstPreferredAudioLanguageList);
			firstPreferredAudioLanguageContainer.repaint();
			break;
		case MODE_SECOND_PREFERRED_LANGUAGE:
			clearSelection(secondPreferredAudioLanguageList);
			secondPreferredAudioLanguageContainer.repaint();
			break;
		default:
			break;
		}
		button.setChecked(true);
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionsView_makeSelection():Exit");
	}
	
	public void setCurrentValue() {

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionView_updateAudioTrackGUI():Enter");
		// Settings are refreshed first so the comparisons below use the current preferred
		// languages.
		RAPPAudioSettings.getInstance().updatePrefAudioLanguage();
		// update audio language options
		for (int i = 0; i < firstPreferredAudioLanguageList.length; i++) {
			// The stored language is translated and compared with each button's label; the
			// matching button is checked and all others unchecked. If no label matches, the whole
			// list ends up unchecked.
			if (getTranslatedText(RAPPAudioSettings.getInstance()
					.getFirstPreferredAudioLanguage()).equals(
					firstPreferredAudioLanguageList[i]
							.getTextContent(firstPreferredAudioLanguageList[i]
									.getInteractionState()))) {
				firstPreferredAudioLanguageList[i]
						.setCheckedForDefaultSettings(true);
			} else {
				firstPreferredAudioLanguageList[i]
						.setCheckedForDefaultSettings(false);
			}
		}
		// Same matching for the second preferred-language list, run separately from the first.
		for (int i = 0; i < secondPreferredAudioLanguageList.length; i++) {
			if (getTranslatedText(RAPPAudioSettings.getInstance()
					.getSecondPreferredAudioLanguage()).equals(
					secondPreferredAudioLanguageList[i]
							.getTextContent(secondPreferredAudioLanguageList[i]
									.getInteractionState()))) {
				secondPreferredAudioLanguageList[i]
						.setCheckedForDefaultSettings(true);
			} else {
				secondPreferredAudioLanguageList[i]
						.setCheckedForDefaultSettings(false);
			}
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"AudioTrackOptionView_updateAudioTrackGUI():Exit");
	}
}
