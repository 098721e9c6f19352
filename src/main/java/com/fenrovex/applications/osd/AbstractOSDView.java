package com.fenrovex.applications.osd;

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
import java.awt.Container;
import java.awt.Image;
import java.awt.Rectangle;

import org.havi.ui.HContainer;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;
import org.havi.ui.event.HTextEvent;

/**
 * Super class of all the views. Views extend this class and implement the methods to handle the events.
 * By default helpers are provided for text buttons and selection buttons.
 */
public abstract class AbstractOSDView extends HContainer {

    /**
     * This is a public array of text buttons shared with subclasses. Nothing in this class assigns
     * it.
     */
    public OSDTextButton[] buttons;

    /**constructor.
     */
    public AbstractOSDView() {
    }

    /**handle Up Key.
     */
    public void processUpKey() {
    }

    /**handle Down Key.
     */
    public void processDownKey() {
    }

    /**handle Right Key.
     */
    public void processRightKey() {
    }

    /**handle Left Key.
     */
    public void processLeftKey() {
    }

    /**handle Page Up Key.
     */
    public void processPageUpKey() {
    }

    /**handle Page DOWN Key.
     */
    public void processPageDownKey() {
    }

    /**handle Red Key.
     */
    public void processRedKey() {
    }

    /**handle Yellow Key.
     */
    public void processYellowKey() {
    }

    /**handle Green Key.
     */
    public void processGreenKey() {
    }

    /**handle Blue Key.
     */
    public void processBlueKey() {
    }

    /**handle Previuos track Key.
     */
    public void processPreviousTrackKey() {
    }

    /**handle Next Track Key.
     */
    public void processNextTrackKey() {
    }
    /**handle Rewind Key.
     */
    public void processRewindKey() {
    }

    /**handle FastForward Key.
     */
    public void processFastForwardKey() {
    }
    /**handle Select Key.
     */
    public void processSelectKey() {
    }

    /**handle Exit Key.
     */
    public void processExitKey() {
    }
    /**handle Return Key.
     */
    public void processReturnKey() {
    }

    /**handle Text Change Event.
     * @param evt - HTextEvent
     */
    public void handleTextChangedEvent(HTextEvent evt) {
    }


    /**This method is used for changeFocusUp tasks.
     * It gets the focused button and focus will be changed to above button.
     * @param optionButtons is a focused button.
     */
    protected void changeFocusUp(OSDSelectionButton[] optionButtons) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:changeFocusUp():enter");
        }
        // Selection buttons are all treated as focusable, with no selectable check. Moving up from
        // the first button wraps to the last one. If no button in the array has focus, nothing
        // changes.
        for (int j = optionButtons.length - 1; j >= 0; j--) {
            if ((((Component) optionButtons[j]).hasFocus()) && j - 1 >= 0) {
                removeFocusImage(optionButtons[j]);
                setFocusForComponent(optionButtons[j - 1]);
                return;
            } else if ((((Component) optionButtons[j]).hasFocus())) {
                removeFocusImage(optionButtons[j]);
                setFocusForComponent(optionButtons[optionButtons.length - 1]);
                return;
            }
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:changeFocusUp():Exit");
        }
    }

    /**This method is used for changeFocusUp tasks.
     * It gets the focused button and focus will be changed to above button.
     * @param optionButtons is a focused button.
     * @param optionStates of containers
     */
    protected void changeFocusUp(OSDProgressBar[] optionButtons, OSDProgressBarContainer[] optionStates) {
        // optionStates must be index-aligned with optionButtons. The container at the same index
        // shows the highlight border for the focused bar.
        for (int j = optionButtons.length - 1; j >= 0; j--) {
            if ((((Component) optionButtons[j]).hasFocus()) && j - 1 >= 0) {
                //Removing focus from the current container.
                optionStates[j].setBorderColor(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
                ((Component) optionStates[j]).repaint();
                //Setting focus to previous container.
                optionStates[j - 1].setStyle(1);
                // The newly focused container gets the gold border, and its bar receives the real
                // key focus.
                optionStates[j - 1].setBorderColor(OSDConstants.CONTAINER_BORDER_COLOR_GOLD);
                ((Component) optionStates[j - 1]).repaint();
                ((Component) optionButtons[j - 1]).requestFocus();
                return;
            } else if ((((Component) optionButtons[j]).hasFocus())) {
                //Removing focus from the current container.
                optionStates[j].setBorderColor(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
                ((Component) optionStates[j]).repaint();
                //Setting focus to the last container.
                optionStates[optionStates.length - 1].setStyle(1);
                // Moving up from the first bar wraps to the last container and bar.
                optionStates[optionStates.length - 1].setBorderColor(OSDConstants.CONTAINER_BORDER_COLOR_GOLD);
                ((Component) optionStates[optionStates.length - 1]).repaint();

                ((Component) optionButtons[optionButtons.length - 1]).requestFocus();

                return;
            }

        }
    }

    /**This method is used for changeFocusDown tasks.
     * It gets the focused button and focus will be changed to bellow button.
     * @param optionButtons is a focused button.
     * @param optionStates of containers
     */
    protected void changeFocusDown(OSDProgressBar[] optionButtons, OSDProgressBarContainer[] optionStates) {
        // optionStates must be index-aligned with optionButtons. The highlight border moves with
        // focus, and moving down from the last bar wraps to the first.
        for (int j = 0; j < optionButtons.length; j++) {
            if ((((Component) optionButtons[j]).hasFocus()) && j + 1 < optionButtons.length) {
                //Removing focus from the current container.
                optionStates[j].setBorderColor(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
                ((Component) optionStates[j]).repaint();
                //Setting focus to next container.
                optionStates[j + 1].setStyle(1);
                optionStates[j + 1].setBorderColor(OSDConstants.CONTAINER_BORDER_COLOR_GOLD);
                ((Component) optionStates[j + 1]).repaint();
                ((Component) optionButtons[j + 1]).requestFocus();
                return;
            } else if ((((Component) optionButtons[j]).hasFocus()) && (j + 1 == optionButtons.length)) {
                //Removing focus from the current container.
                optionStates[j].setStyle(2);
                optionStates[j].setBorderColor(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
                ((Component) optionStates[j]).repaint();
                //Setting focus to the first container.
                optionStates[0].setStyle(1);
                optionStates[0].setBorderColor(OSDConstants.CONTAINER_BORDER_COLOR_GOLD);
                ((Component) optionStates[0]).repaint();

                ((Component) optionButtons[0]).requestFocus();

                return;
            }

        }
    }

    /**This method is used for changeFocusDown tasks.
     * It gets the focused button and focus will be changed to bellow button.
     * @param optionButtons is a focused button.
     */
    public void changeFocusDown(OSDSelectionButton[] optionButtons) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:changeFocusDown():Enter");
        }
        // Moving down from the last selection button wraps to the first one. If no button in the
        // array has focus, nothing changes.
        for (int j = 0; j < optionButtons.length; j++) {
            if (((Component) optionButtons[j]).hasFocus() && ((j + 1) < optionButtons.length)) {
                removeFocusImage(optionButtons[j]);
                setFocusForComponent(optionButtons[j + 1]);
                return;
            } else if (((Component) optionButtons[j]).hasFocus() && (j + 1 == optionButtons.length)) {
                removeFocusImage(optionButtons[j]);
                setFocusForComponent(optionButtons[0]);
                return;
            }
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:changeFocusDown():Exit");
        }
    }

    /**This method is used to change focus to bellow button.
     * It gets the focused button and focus will be changed to bellow button.
     * @param optionButtons is a focused button.
     */
    public void changeFocusDown(OSDTextButton[] optionButtons) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "MainOSDContainer_navigateDown():Enter");
        }
        // A single button that already holds focus has nowhere to move, so the images are left
        // untouched.
        if (((Component) optionButtons[0]).hasFocus() && (1 == optionButtons.length)) {
            return;
        }
        // The button order is treated as a ring. Going down, the nearest selectable button below
        // the focused one is chosen. If none is found before the end, the search wraps to the top
        // and checks buttons before the focused one. If nothing else is selectable, focus does not
        // move.
        for (int j = 0; j < optionButtons.length; j++) {
            if (((Component) optionButtons[j]).hasFocus() && ((j + 1) < optionButtons.length)) {
                for (int k = 1; k < (optionButtons.length - j); k++) {
                    if ((optionButtons[j + k].isSelectable()) && (j + k < optionButtons.length)) {
                        removeFocusImage(optionButtons[j]);
                        setFocusForComponent(optionButtons[j + k]);
                        return;
                    } else if (j + k == optionButtons.length - 1) {
                        for (int m = 0; m < j; m++) {
                            if (optionButtons[m].isSelectable()) {
                                removeFocusImage(optionButtons[j]);
                                setFocusForComponent(optionButtons[m]);
                                return;
                            }
                        }
                    }
                }
            } else if (((Component) optionButtons[j]).hasFocus() && (j + 1 == optionButtons.length)) {
                for (int p = 0; p < j; p++) {
                    if (optionButtons[p].isSelectable()) {
                        removeFocusImage(optionButtons[j]);
                        setFocusForComponent(optionButtons[p]);
                        return;
                    }
                }
            }
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "MainOSDContainer_navigateDown():Exit");
        }
    }

    /**This method is used to change focus to above button.
     * It gets the focused button and focus will be changed to above button.
     * @param optionButtons is a focused button.
     */
    public void changeFocusUp(OSDTextButton[] optionButtons) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "MainOSDContainer_navigateUp():Enter");
        }
        // A single button that already holds focus has nowhere to move, so the images are left
        // untouched.
        if (((Component) optionButtons[0]).hasFocus() && (1 == optionButtons.length)) {
            return;
        }
        // The button order is treated as a ring. Going up from a button, the nearest selectable
        // button above it is chosen. If none exists, the search wraps to the bottom and walks
        // upward, stopping before the focused button. If nothing else is selectable, focus and
        // images stay as they are.
        for (int j = optionButtons.length - 1; j >= 0; j--) {
            // The focused button is the first one, so the search starts from the last button and
            // moves up toward it.
            if (((Component) optionButtons[j]).hasFocus() && ((j - 1) < 0)) {
                for (int k = optionButtons.length - 1; k > j; k--) {
                    if ((optionButtons[k].isSelectable())) {
                        removeFocusImage(optionButtons[j]);
                        setFocusForComponent(optionButtons[k]);
                        return;
                    }
                }
            } else if (((Component) optionButtons[j]).hasFocus()) {
                // The search walks upward one step at a time. Index 0 is handled in the branch
                // below, because reaching the top is also when the wrap to the bottom must happen.
                for (int k = 1; k <= j; k++) {
                    if ((optionButtons[j - k].isSelectable()) && (j - k > 0)) {
                        removeFocusImage(optionButtons[j]);
                        setFocusForComponent(optionButtons[j - k]);
                        return;
                    } else if ((j - k) <= 0) {
                        if (optionButtons[j - k].isSelectable()) {
                            removeFocusImage(optionButtons[j]);
                            setFocusForComponent(optionButtons[j - k]);
                            return;
                        } else {
                            for (int m = optionButtons.length - 1; m > j; m--) {
                                if (optionButtons[m].isSelectable()) {
                                    removeFocusImage(optionButtons[j]);
                                    setFocusForComponent(optionButtons[m]);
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

    /**This method is used to remove focus image from previously focused button.
     * It gets the focused button and focus will be removed.
     * @param focusedButton is a focused button.
     */
    public void removeFocusImage(OSDSelectionButton focusedButton) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:removeFocusImage():enter");
        }
        // This is the same background value used when a selection button is created, so the button
        // returns to its starting look.
        focusedButton.setBackgroundImage(2);
        ((Component) focusedButton).repaint();
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:removeFocusImage():Exit");
        }
    }

    /**This method is used to set focus to  button.
     * It gets the focused button and focus will be set.
     * @param focusedButton is a focused button.
     */
    public void setFocusForComponent(OSDSelectionButton focusedButton) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:setFocusForComponent():Enter");
        }
        // The focus background is set before requestFocus, so the button already looks focused
        // when focus listeners run.
        focusedButton.setBackgroundImage(1);
        ((Component) focusedButton).requestFocus();
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:setFocusForComponent():Exit");
        }
    }

    /**This method is used to set focus to  button.
     * It gets the focused button and focus will be set.
     * @param focusedButton is a focused button.
     */
    public final void setFocusForComponent(OSDTextButton focusedButton) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:setFocusForComponent():Enter");
        }
        // The gold image marks focus for text buttons. removeFocusImage and clearImages put the
        // gray image back.
        focusedButton.setDisplayImage(
                OSDLoadImages.getInstance().getTxtBtnGoldBGColorDrkBlue());
        ((Component) focusedButton).requestFocus();
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:setFocusForComponent():Exit");
        }
    }

    /**This method is used to set focus to the first selectable OSDTextButton.
     * @param optionButtons - an array of OSDTextButtons.
     */
    public void setFocusForTextButton(OSDTextButton[] optionButtons) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:setFocusForSelectionButton():Enter");
        }
        // Focus goes to the first selectable button only. If none is selectable, nothing is
        // focused.
        for (int i = 0; i < optionButtons.length; i++) {
            if (optionButtons[i].isSelectable()) {
                setFocusForComponent(optionButtons[i]);
                break;
            }
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:setFocusForSelectionButton():Exit");
        }
    }

    /**This method is used to get the focused button.
     * It gets the button array focused button will be returned.
     * @param htbuttonArray - an array of OSDTextButtons.
     * @return the focused button.
     */
    public final HTextButton getFocussedButton(HTextButton[] htbuttonArray) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:getFocussedButton():Enter");
        }
        // A null array yields null. Null entries inside the array are skipped, and the first
        // button with focus is returned.
        if (htbuttonArray == null) {
            if (Debug.enableDebug) {
                Debug.trace(Debug.OSDMENU, "AbstractOSDView:getFocussedButton():Exit");
            }
            return null;
        } else if (htbuttonArray != null) {
            for (int i = 0; i < htbuttonArray.length; i++) {
                if (htbuttonArray[i] != null) {
                    if (((Component) htbuttonArray[i]).hasFocus()) {
                        return htbuttonArray[i];
                    }
                }
            }
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:getFocussedButton():Exit");
        }
        // Null here means no button in the array currently has focus.
        return null;
    }

    /**This method is used to set focus to selection button.
     * Focus is set to the checked button, or to the first button if none is checked.
     * @param optionButtons - an array of selection buttons.
     */
    public void setFocusForSelectionButton(OSDSelectionButton[] optionButtons) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:setFocusForSelectionButton():Enter");
        }
        // This returns as soon as a checked button gets focus, so only the first checked one is
        // used. If none is checked, focus goes to index 0.
        boolean flag = false;
        for (int i = 0; i < optionButtons.length; i++) {

            if (optionButtons[i].isChecked()) {
                setFocusForComponent(optionButtons[i]);
                flag = true;
                return;
            }
        }
        if (!flag) {
            setFocusForComponent(optionButtons[0]);
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:setFocusForSelectionButton():Exit");
        }
    }

    /**This method is used to get the translated version of an array of Strings.
     * @param str - str is a String array whose elements are to be translated.
     * @return - an array of translated Strings.
     */
    public final String[] getTranslatedText(String[] str) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:getTranslatedText(String[]):Enter");
        }
        // The output array has the same length and order as the input, one translated entry per
        // key.
        String[] translatedText = new String[str.length];
        for (int i = 0; i < str.length; i++) {
            translatedText[i] = Translator.getString(str[i]);
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:getTranslatedText():Exit");
        }
        return translatedText;
    }

    /**This method is used to set the translated text contents of the buttons from a String array.
     * @param button - an array of buttons whose text is to be set.
     * @param text -Array of Strings
     */
    public void setTextContentForTextArray(HTextButton[] button, String[] text) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:setTextContentForTextArray():Enter");
        }
        // The text array is read by the same index as the buttons, so it must be at least as long.
        for (int i = 0; i < button.length; i++) {
            ((HVisible) button[i]).setTextContent(getTranslatedText(text[i]), HVisible.ALL_STATES);
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:setTextContentForTextArray():Exit");
        }
    }

    /**This method is used to get the translated version of a String.
     * @param str - str is a String whose elements is to be translated.
     * @return - the translated String.
     */
    public String getTranslatedText(String str) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:getTranslatedText(String):Enter");
        }
        return Translator.getString(str);
    }

    /**This method clear the selection of selection buttons.
     * It gets the an array of selection buttons.
     * The checked selection for the buttons will be cleard
     * @param selectionButtons - an array of selection buttons
     */
    public void clearSelection(OSDSelectionButton[] selectionButtons) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:clearSelection():Enter");
        }
        for (int i = 0; i < selectionButtons.length; i++) {
            if (selectionButtons[i].isChecked()) {
                selectionButtons[i].setChecked(false);
            }
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:clearSelection():Exit");
        }
    }

    /**This method is used to create a graphics button.
     * @return -a OSDGraphicsButton object created with the background image
     * @param bgImage - to set as background image for Graphics button.
     */
    public OSDGraphicsButton createOSDGraphicButton(Image bgImage) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:createOSDGraphicButton():Enter");
        }
        OSDGraphicsButton graphicsButton = new OSDGraphicsButton();
        graphicsButton.setBackGroundImage(bgImage);
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:createOSDGraphicButton():Exit");
        }
        return graphicsButton;
    }

    /**This method is used to remove focus image from previously focused button.
     * It gets the focused button and focus will be removed.
     * @param optionButton is a focused button.
     */
    public final void removeFocusImage(OSDTextButton optionButton) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:removeFocusImage():Enter");
        }
        // A null button is ignored, so callers may pass the result of a lookup that found nothing.
        if (optionButton != null) {
            optionButton.setDisplayImage(
                    OSDLoadImages.getInstance().getTxtBtnGrayBGColorDrkBlue());
            ((Component) optionButton).repaint();
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:removeFocusImage():Exit");
        }
    }

    /**This method is used to create Text buttons for a container.
     * Creates the set of OSDTextButtons with the text inherited from the array.
     * @param str - for setting up the textContent for the Buttons.
     * @param container - to get the reference.
     * @param currentBounds - to set the bounds.
     * @param optionIsSelectable - to set the selectable property to button.
     * @param eventManager - assigns this as KeyListener to the optionButtons.
     * @return - OSDTextButton Array
     */
    public OSDTextButton[] createTextButtonsOfContainer(OSDContainer container, Rectangle currentBounds,
            String[] str, boolean[] optionIsSelectable, OSDMenuEventManager eventManager) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "CCSettingsView_createTextButtonsOfContainer():Enter");
        }
        // Each button is placed at the current bounds, then y moves down by one height plus
        // OSDConstants.MAIN_MENU_VERTICAL_GAP. The caller's Rectangle is changed in place, so
        // reusing it for a later column starts below these buttons. For example, y=50, height=30
        // and a gap g give the second button y=80+g.
        OSDTextButton[] optionButtons = new OSDTextButton[str.length];
        for (int i = 0; i < optionButtons.length; i++) {
            // optionIsSelectable must have at least as many entries as str, since it is read by
            // the same index.
            optionButtons[i] = createOSDTextButton(str[i], container, optionIsSelectable[i], eventManager);
            optionButtons[i].setBounds(currentBounds.x, currentBounds.y, currentBounds.width, currentBounds.height);
            currentBounds.y += (currentBounds.height) + OSDConstants.MAIN_MENU_VERTICAL_GAP;
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "CCSettingsView_createTextButtonsOfContainer():Exit");
        }
        return optionButtons;
    }

    /**This method used to get the converted button name.
     * @param strings - String array
     * @param clickedButton - button.
     * @return - the String
     */
    public String getConvertedButtonName(String[] strings, String clickedButton) {
        // Each key is compared by its translation against the clicked button's visible text. The
        // untranslated key is returned, or null when nothing matches. If two keys translate to the
        // same text, the later one wins because the loop does not stop early.
        String convertedName = null;
        for (int i = 0; i < strings.length; i++) {
            if (Translator.getString(strings[i]).equals(clickedButton)) {
                convertedName = strings[i];
            }
        }
        return convertedName;
    }

    /**This method is used to create selection buttons for a container.
     * Creates the set of OSDSelectionButtons with the text inherited from the array.
     * @param str - for setting up the textContent for the Buttons.
     * @param container - to get the reference.
     * @param currentBounds - to set the bounds.
     * @param selected - OSDSelectionButton has to be selected
     * @return OSDSelectionButton array
     */
    protected final OSDSelectionButton[] createSelectionButtonsOfContainer(OSDContainer container,
            Rectangle currentBounds, String[] str, String selected, OSDMenuEventManager eventManager) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:createSelectionButtonsOfContainer():Enter");
        }
        // Buttons are stacked top to bottom, each starting where the previous one ends, with no
        // gap. The caller's currentBounds.y is advanced in place, so after the call it points just
        // below the last button. For example, y=100, height=40 and three labels give buttons at
        // 100, 140 and 180, and y ends at 220.
        OSDSelectionButton[] optionButtons = new OSDSelectionButton[str.length];
        for (int i = 0; i < optionButtons.length; i++) {
            // The first and last buttons get their own style values and the middle ones a shared
            // one. The i == 0 test comes first, so a one-element array gets the first-button
            // style.
            if (i == 0) {
                optionButtons[i] = createOSDSelectionButton(str[i], container, 5, eventManager);
            } else if (i == optionButtons.length - 1) {
                optionButtons[i] = createOSDSelectionButton(str[i], container, 6, eventManager);
            } else {
                optionButtons[i] = createOSDSelectionButton(str[i], container, 3, eventManager);
            }
            optionButtons[i].setBounds(currentBounds.x, currentBounds.y, currentBounds.width, currentBounds.height);
            currentBounds.y += currentBounds.height;
            // The check compares translated text, so selected must be the untranslated key of an
            // option. Every button whose text matches is checked, not only the first.
            if (getTranslatedText(selected).equals(optionButtons[i].
                    getTextContent(optionButtons[i].getInteractionState()))) {
                optionButtons[i].setChecked(true);
            }
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:createSelectionButtonsOfContainer():Exit");
        }
        return optionButtons;
    }

    /**This method is used to create selection buttons for a container.
     * Creates the set of OSDSelectionButtons with the text inherited from the array.
     * @param str - for setting up the textContent for the Buttons.
     * @param container - to get the reference.
     * @param currentBounds - to set the bounds.
     * @param selected - OSDSelectionButton has to be selected
     * @return OSDSelectionButton array
     */
    protected final OSDSelectionButton[] createSelectionButtonsOfContainer(OSDContainer container,
            Rectangle currentBounds, String[] str, int selected, OSDMenuEventManager eventManager) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:createSelectionButtonsOfContainer():Enter");
        }
        // This works like the String overload, but a button is checked by position. A selected
        // value outside 0..length-1 leaves every button unchecked.
        OSDSelectionButton[] optionButtons = new OSDSelectionButton[str.length];
        for (int i = 0; i < optionButtons.length; i++) {
            if (i == 0) {
                optionButtons[i] = createOSDSelectionButton(str[i], container, 5, eventManager);
            } else if (i == optionButtons.length - 1) {
                optionButtons[i] = createOSDSelectionButton(str[i], container, 6, eventManager);
            } else {
                optionButtons[i] = createOSDSelectionButton(str[i], container, 3, eventManager);
            }
            optionButtons[i].setBounds(currentBounds.x, currentBounds.y, currentBounds.width, currentBounds.height);
            currentBounds.y += currentBounds.height;
            // Only the button at this exact index is checked; no earlier checked state is cleared
            // here.
            if (selected == i) {
                optionButtons[i].setChecked(true);
            }
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:createSelectionButtonsOfContainer():Exit");
        }
        return optionButtons;
    }

    /**This method is used to create a selection button.
     * @param str - for setting textContent for the OSDSelectionButton
     * @param container - for getting reference
     * @param style - to set the style of the container.
     * @param eventManager - assign this as KeyListener and HFocusListener to modeButton.
     * @return - OSDSelectionButton .
     */
    protected final OSDSelectionButton createOSDSelectionButton(String str, OSDContainer container,
            int style, OSDMenuEventManager eventManager) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:createOSDSelectionButton():Enter");
        }
        // The button starts with the non-focus background. It is added to the container and given
        // the event manager as both key and focus listener, so navigation keys reach the view's
        // handlers.
        OSDSelectionButton modeButton = new OSDSelectionButton();
        modeButton.setBackgroundImage(2);
        modeButton.setStyle(style);
        modeButton.setTextContent(str, HVisible.ALL_STATES);
        modeButton.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        modeButton.setVerticalAlignment(HVisible.VALIGN_CENTER);
        modeButton.setFont(OSDConstants.LABEL_FONT);
        modeButton.setBackground(OSDConstants.SELECTION_BUTTON_BGCOLOR_NON_HILITE);
        modeButton.setForeground(OSDConstants.SELECTION_BUTTON_FGCOLOR);
        ((Component) modeButton).addKeyListener(eventManager);
        modeButton.addHFocusListener(eventManager);
        ((Container) container).add(modeButton);
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:createOSDSelectionButton():Exit");
        }
        return modeButton;

    }

    /**This method is used to create a OSDTextButton  buttons.
     * Creates the set of OSDTextButtons with the text inherited from the array.
     * @param str - for setting up the textContent for the Button.
     * @param container - to get the reference.
     * @param isSelectable - to set the selectable property to button.
     * @param eventManager - assigns this as KeyListener to the TextButton.
     * @return - OSDTextButton
     */
    public final OSDTextButton createOSDTextButton(String str, OSDContainer container, boolean isSelectable,
            OSDMenuEventManager eventManager) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:createOSDTextButton():Enter");
        }
        // Text buttons start with the gray non-focus image. Whether they are selectable decides if
        // the up and down navigation can land on them.
        OSDTextButton optionButton = new OSDTextButton();
        optionButton.setDisplayImage(
                OSDLoadImages.getInstance().getTxtBtnGrayBGColorDrkBlue());
        optionButton.setTextContent(str, HVisible.ALL_STATES);
        optionButton.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        optionButton.setVerticalAlignment(HVisible.VALIGN_CENTER);
        optionButton.setFont(OSDConstants.LABEL_FONT);
        optionButton.setBackground(OSDConstants.TEXT_BUTTON_BGCOLOR);
        optionButton.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
        optionButton.setSelectable(isSelectable);
        ((Component) optionButton).addKeyListener(eventManager);
        optionButton.addHFocusListener(eventManager);
        ((Container) container).add(optionButton);
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView:createOSDTextButton():Exit");
        }
        return optionButton;
    }

    /**This method is used to create a new OSDProgressBarContainer.
     * Creates a Titled Container attached with a graphics button and ProgressBar.
     * @param titleToDisplay - the Title String
     * @param controlAttached - the OSDProgressBar attached.
     * @param graphicsAttached - the OSDGraphicsButton Attached.
     * @param containerBounds - to set the Bounds to the container.
     * @param graphicsButtonBounds - to set the Bounds to the Button.
     * @param controlAttachedBounds - to set the Bounds to the ProgressBar.
     * @return the created OSDProgressBarContainer
     * @See OSDProgressBarContainer
     * @See OSDGraphicsButton
     * @See OSDProgressBar
     */
    public static OSDProgressBarContainer createProgressBarContainer(String titleToDisplay,
            OSDProgressBar controlAttached, OSDGraphicsButton graphicsAttached,
            Rectangle containerBounds, Rectangle graphicsButtonBounds, Rectangle controlAttachedBounds) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "PictureSettingsView_createProgressBarContainer():Enter");
        }
        // The container starts in style 2 with a gold border. The focus-change methods later
        // switch between style 1 with gold and the non-highlight border.
        OSDProgressBarContainer optionState = new OSDProgressBarContainer();
        optionState.setStyle(2);
        optionState.setBounds(containerBounds);
        optionState.setBorderColor(OSDConstants.CONTAINER_BORDER_COLOR_GOLD);
        optionState.setFont(OSDConstants.LABEL_FONT);
        optionState.setForeground(Color.white);
        // Child bounds are set before the children are added to the container.
        graphicsAttached.setBounds(graphicsButtonBounds);
        controlAttached.setBounds(controlAttachedBounds);
        optionState.setTitleString(titleToDisplay);
        optionState.add(graphicsAttached);
        optionState.add(controlAttached);
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "PictureSettingsView_createProgressBarContainer():Exit");
        }
        return optionState;
    }

    /**This method is used to clear the SelectionButton images.
     * @param htextbuttonArray - an array of OSDSelectionButtons.
     */
    public final void clearImages(OSDSelectionButton[] htextbuttonArray) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView_clearImages():Enter");
        }
        // Every selection button is reset to the non-focus background and repainted, whether or
        // not it was focused.
        for (int i = 0; i < htextbuttonArray.length; i++) {
            OSDSelectionButton visible = htextbuttonArray[i];
            visible.setBackgroundImage(2);
            ((Component) visible).repaint();
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView_clearImages():Exit");
        }
    }

    /**This method is used to clear the TextButton images.
     * Buttons showing the focus image get the non-focus image again.
     * @param htsbuttonArray - an array of OSDTextButtons.
     */
    public final void clearImages(OSDTextButton[] htsbuttonArray) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView_clearImages():Enter");
        }
        // Only buttons showing the focus image are reset to the plain image, found by comparing
        // against the shared focus image. Others keep whatever image they have.
        for (int i = 0; i < htsbuttonArray.length; i++) {
            if ((htsbuttonArray[i].getDisplayImage()).
                    equals(OSDLoadImages.getInstance().getTxtBtnGoldBGColorDrkBlue())) {
                htsbuttonArray[i].setDisplayImage(
                        OSDLoadImages.getInstance().getTxtBtnGrayBGColorDrkBlue());
            }

        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "AbstractOSDView_clearImages():Exit");
        }
    }
}
