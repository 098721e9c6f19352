package com.fenrovex.applications.initialsetup;

import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDTextButton;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;

import java.awt.Rectangle;

import org.havi.ui.HVisible;

/*
 * This class implements the view pane with time format selection options that
 * comes up when user selects 'TimeFormat' option in Date And Time settings.
 */
class TimeFormatView extends OSDContainer {
    /**
     * Serialization version identifier.
     */
    public static final long serialVersionUID = 999L;

    /**
     * Index of TIME_FORMAT_24HR buttons option in TIME_FORMAT_BUTTON_TXTS
     * & TIME_FORMAT_BUTTONS_ARR.
     */
    public static final int TIME_FORMAT_24HR = 0;

    /**
     * Index of TIME_FORMAT_12HR buttons option in TIME_FORMAT_BUTTON_TXTS
     * & TIME_FORMAT_BUTTONS_ARR.
     */
    public static final int TIME_FORMAT_12HR = 1;

    /**
     * Largest valid time format value.
     */
    public static final int MAX_TIME_FORMAT_VALUE = TIME_FORMAT_12HR;

    /**
     * TimeFormatSelectionView Postion X value
     */

    public static final int TIME_FORMAT_VIEW_X_POS = 320;

    /**
     * TimeFormatSelectionView Postion Y value
     */

    public static final int TIME_FORMAT_VIEW_Y_POS = 35;

    /**
     * TimeFormatSelectionView Width
     */

    public static final int TIME_FORMAT_VIEW_WIDTH = 250;

    /**
     * TimeFormatSelectionView Height
     */

    public static final int TIME_FORMAT_VIEW_HEIGHT = 160;

    /**
     * TimeFormatSelectionView button top offset with respect to container
     */

    public static final int TIME_FORMAT_VIEW_BUTTON_OFFSET = 4;

    /**
     * TimeFormatSelectionView button labels
     */

    public static final String[] TIME_FORMAT_BUTTON_TXTS = {"24_HOUR", "12_HOUR"};

    /**
     * TimeFormatSelectionView button array
     */

    public static final int[] TIME_FORMAT_BUTTONS_ARR = {TIME_FORMAT_24HR, TIME_FORMAT_12HR};

    /**
     * TimeFormatSelectionView maximum buttons
     */

    public static final int MAX_BUTTONS = TIME_FORMAT_BUTTONS_ARR.length;

    /**
     * Configuration of selectable option of TimeFormat Button
     */

    public static final boolean[] TIME_FORMAT_SELECT_OPTIONS = {
        true, true
    };

    /**
     * Variable to store the selected time format
     */

    private int timeFormat = TIME_FORMAT_24HR;

    /**
     * Identifies the currently focussed button index.
     */
    private int focussedButton;

    /**
     * Buttons used for the time format selection menu.
     */
    OSDTextButton timeFormatButtons[];

    /**
     * Constructor of the TimeFormatSelectionView. Set the default state and
     * initialize the GUI.
     */

    public TimeFormatView() {
        // The field starts at 24 hour, but loadInitialValues may replace it with the stored
        // preference.
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                    "DateTimeSettings: TimeFormatView:constructor: Enter");
        }
        timeFormat = TIME_FORMAT_24HR;
        // Focus starts on the 12 hour button and is not tied to the loaded format. setFocus moves
        // it to the current format.
        focussedButton = TIME_FORMAT_12HR;
        // This is fixed at two entries, which matches the label list and the 1 - timeFormat toggle
        // in setButtonSelected.
        timeFormatButtons = new OSDTextButton[2];
        loadInitialValues();
        initGUI();
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                    "DateTimeSettings: TimeFormatView:constructor: Exit");
        }

    }

    /**
     * Remove focus from all buttons
     */
    public void removeAllFocus() {
        // Style 12 is the unfocused look, the same style removeFocusFromButton uses.
        for (int i = 0; i < timeFormatButtons.length; i++) {
            timeFormatButtons[i].setStyle(12);
            timeFormatButtons[i].repaint();
        }
    }

    /**
     * Loads time format value and select the buttons accordingly
     */

    public void loadInitialValues() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                    "DateTimeSettings: TimeFormatView:loadInitialValues(): Enter");
        }

        // On first run the default (0, 24 hour) is written so later reads find a value. A stored
        // value is parsed as it is, and text that is not a number throws NumberFormatException.
        String hourFormat = CommonUtils
                .readPreference("Hour Format");
        if (hourFormat == null) {
            CommonUtils.writeToPref("Hour Format", String
                    .valueOf(timeFormat));
        } else {
            // No range check is done. setButtonSelected indexes the buttons with this value, so it
            // must be 0 or 1.
            timeFormat = Integer.parseInt(hourFormat);
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                    "DateTimeSettings: TimeFormatView:loadInitialValues(): Exit");
        }
    }

    /**
     * This method initializes the GUI components of the TimeFormat View
     */
    private void initGUI() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                    "DateTimeSettings: TimeFormatView:initGUI(): Enter");
        }
        setStyle(1);
        setForeground(OSDConstants.CONTAINER_BGCLR_HILITE);
        setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
        setFont(OSDConstants.LABEL_FONT);
        setBounds(ChangeResolution
                .changeXCoordinate(TIME_FORMAT_VIEW_X_POS), ChangeResolution
                .changeYCoordinate(TIME_FORMAT_VIEW_Y_POS), ChangeResolution
                .changeXCoordinate(TIME_FORMAT_VIEW_WIDTH), ChangeResolution
                .changeYCoordinate(TIME_FORMAT_VIEW_HEIGHT));
        // The pane starts hidden and showView makes it visible.
        setVisible(false);
        // The template bounds are copied because lTzRect.y is changed in the loop.
        Rectangle lTzRect = new Rectangle(
                OSDConstants.LEVELTZ_BUTTONS_BOUNDS);

        for (int iDX = 0; iDX < TIME_FORMAT_BUTTON_TXTS.length; iDX++) {
            timeFormatButtons[iDX] = DateTimeSettings
                    .createOSDTextButtonsOfContainer(this, lTzRect, Translator
                            .getString(TIME_FORMAT_BUTTON_TXTS[iDX]),
                            TIME_FORMAT_SELECT_OPTIONS[iDX]);
            // Each button sits one height plus the gap below the previous one, pulled up by the
            // scaled offset of 4.
            lTzRect.y += lTzRect.height
                    + OSDConstants.TIME_MENU_VERTICAL_GAP
                    - ChangeResolution
                            .changeYCoordinate(TIME_FORMAT_VIEW_BUTTON_OFFSET);
        }

        // This must run after the buttons exist, because it indexes timeFormatButtons.
        setButtonSelected();
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                    "DateTimeSettings: TimeFormatView:initGUI(): Exit");
        }
    }

    /**
     * Marks the button of the current time format as selected and the other
     * one as not selected.
     */

    public void setButtonSelected() {

        if (Debug.enableDebug) {
            Debug
                    .trace(Debug.INITIALSETUP,
                            "DateTimeSettings: TimeFormatView:setButtonSelected(): Enter");
        }
        // 1 - timeFormat picks the other button. This only works with exactly two formats, 0 and
        // 1. For example, timeFormat 1 selects index 1 and clears index 0.
        timeFormatButtons[timeFormat].setSelected(true);
        timeFormatButtons[timeFormat].repaint();
        timeFormatButtons[1 - timeFormat].setSelected(false);
        timeFormatButtons[1 - timeFormat].repaint();
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                    "DateTimeSettings: TimeFormatView:setButtonSelected(): Exit");
        }
    }

    /**
     * Sets the focus to button at given index.
     */
    private void setFocusToButton(int index) {
        if (Debug.enableDebug) {
            Debug
                    .trace(Debug.INITIALSETUP,
                            "DateTimeSettings: TimeFormatView:setFocusToButton(): Enter");
        }
        // Style 11 is the focused look. focussedButton is updated last, so removeFocusFromButton
        // sees the new index.
        timeFormatButtons[index].setStyle(11);
        timeFormatButtons[index].requestFocus();
        timeFormatButtons[index].repaint();
        focussedButton = index;
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                    "DateTimeSettings: TimeFormatView:setFocusToButton(): Exit");
        }

    }

    /**
     * Removes focus from the button at the given index if it is the focussed
     * one.
     */
    private void removeFocusFromButton(int buttonIndex) {
        if (Debug.enableDebug) {
            Debug
                    .trace(Debug.INITIALSETUP,
                            "DateTimeSettings: TimeFormatView:removeFocusFromButton(): Enter");
        }
        // Only the button recorded as focused changes back to the unfocused style. Any other index
        // is ignored.
        if (focussedButton == buttonIndex) {
            timeFormatButtons[buttonIndex].setStyle(12);
            timeFormatButtons[buttonIndex].repaint();

        }
        if (Debug.enableDebug) {
            Debug
                    .trace(Debug.INITIALSETUP,
                            "DateTimeSettings: TimeFormatView:removeFocusFromButton(): Exit");
        }

    }

    /**
     * Function to set the selected option.
     * 
     * @param value -
     *            time format to be set
     */

    public void setSelectedTimeFormat(int value) {
        // The value is stored without a check and later used as an array index. It must stay
        // between 0 and MAX_TIME_FORMAT_VALUE.
        timeFormat = value;
    }

    /**
     * Returns the selected time format
     * 
     * @return Value of the selected time format
     */

    public int getSelectedTimeFormat() {
        return timeFormat;
    }

    /**
     * This function is used to make the Content panel visible.
     */
    public void showView() {
        setVisible(true);
    }

    /**
     * This method hides the container and removes focus from the focussed
     * button.
     */
    public void hideView() {
        setVisible(false);
        // Focus is removed when the pane is hidden, so the button does not show the focused style
        // the next time the view opens.
        removeFocus();
    }

    /**
     * This function will handle the callback of enter key (Setting the
     * TimeFormat)
     */

    public void setSelection() {
        if (Debug.enableDebug) {
            Debug
                    .trace(Debug.INITIALSETUP,
                            "DateTimeSettings: TimeFormatView:setSelection(): Enter");
        }
        // The focused button's index becomes the format, which works because button indices equal
        // format values (TIME_FORMAT_BUTTONS_ARR is {0, 1}). The choice is saved to preferences
        // right away.
        setSelectedTimeFormat(focussedButton);
        setButtonSelected();
        CommonUtils.writeToPref("Hour Format", String
                .valueOf(this.getSelectedTimeFormat()));
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                    "DateTimeSettings: TimeFormatView:setSelection(): Exit");
        }
    }

    /**
     * Sets the focus on the button of the current time format.
     */
    public void setFocus() {
        setFocusToButton(timeFormat);
    }

    /**
     * Removes the focus from the button that has the focus.
     */
    public void removeFocus() {
        removeFocusFromButton(focussedButton);
    }

    /**
     * Handler for Right Navigation key for Time Format Selection View which
     * does nothing
     * 
     * @return boolean always false.
     */
    public boolean processRightKey() {
        // nothing to do for here
        return false;
    }

    /** Handler for UP Navigation key */
    public void processUpKey() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                    "DateTimeSettings: TimeFormatView:processUpKey(): Enter");
        }
        removeFocusFromButton(focussedButton);
        // Moving up from the first button wraps around to the last one.
        if (focussedButton == TIME_FORMAT_BUTTONS_ARR[0]) {
            setFocusToButton(TIME_FORMAT_BUTTONS_ARR[MAX_BUTTONS - 1]);
        } else {
            setFocusToButton(focussedButton - 1);
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                    "DateTimeSettings: TimeFormatView:processUpKey(): Exit");
        }

    }

    /** Handler for DOWN Navigation key */
    public void processDownKey() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                    "DateTimeSettings: TimeFormatView:processDownKey(): Enter");
        }
        removeFocusFromButton(focussedButton);
        // Moving down from the last button wraps around to the first one.
        if (focussedButton == TIME_FORMAT_BUTTONS_ARR[MAX_BUTTONS - 1]) {
            setFocusToButton(TIME_FORMAT_BUTTONS_ARR[0]);
        } else {
            setFocusToButton(focussedButton + 1);
        }
        if (Debug.enableDebug) {
            Debug
                    .trace(Debug.INITIALSETUP,
                            "DateTimeSettings: TimeFormatView:processDownKey(): Exit");
        }

    }

    /**
     * Handler for LEFT Navigation key for time format Selection View, it Hides
     * the time format selection view when left key is pressed.
     */
    public void processLeftKey() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                    "DateTimeSettings: TimeFormatView:processLeftKey(): Enter");
        }
        hideView();
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                    "DateTimeSettings: TimeFormatView:processLeftKey(): Exit");
        }

    }
    
    public void updateNames() {
        // After a language change only the labels are set again. Selection and focus stay as they
        // are.
        for (int iDX = 0; iDX < TIME_FORMAT_BUTTON_TXTS.length; iDX++) {
            timeFormatButtons[iDX].setTextContent(Translator
                    .getString(TIME_FORMAT_BUTTON_TXTS[iDX]), HVisible.ALL_STATES);
        }
    }

}
