package com.fenrovex.applications.osd.setup;

import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.Clock;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDTextButton;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;

import java.awt.Rectangle;

import org.dvb.user.UserPreferenceManager;
import org.havi.ui.HVisible;

/**
 * Creates a 24 hour , 12 hour looping view of components and handles the
 * navigation within those components.
 * 
 */
class TimeFormatView extends OSDContainer {

	/**
	 * Default Serial ID
	 */
	public static final long serialVersionUID = 999L;

	/**
	 * 24 hour format
	 */
	public static final int TIME_FORMAT_24HR = 0;
	/**
	 * 12 hr format
	 */
	public static final int TIME_FORMAT_12HR = 1;
	/**
	 * Maximum Time format value
	 */
	public static final int MAX_TIME_FORMAT_VALUE = 1;
	/**
	 * X-Coordinate of Container
	 */
	public static final int TIME_FORMAT_VIEW_X_POS = 320;

	/**
	 * Y-Coordinate of Container
	 */
	public static final int TIME_FORMAT_VIEW_Y_POS = 100;

	/**
	 * Width of Container Rectangle
	 */
	public static final int TIME_FORMAT_VIEW_WIDTH = 250;

	/**
	 * Height of Container Rectangle
	 */
	public static final int TIME_FORMAT_VIEW_HEIGHT = 160;

	/**
	 * Vertical offset between two hour-button views.
	 */

	public static final int TIME_FORMAT_VIEW_BUTTON_OFFSET = 4;
	/**
	 * Time format label keys
	 */
	public static final String[] TIME_FORMAT_BUTTON_TXTS = { "24_HOUR",
			"12_HOUR" };

	/**
	 * Time format selection buttons array.
	 */
	public static final int[] TIME_FORMAT_BUTTONS_ARR = { TIME_FORMAT_24HR,
			TIME_FORMAT_12HR };

	/**
	 * Maximum Buttons for Time selection.
	 */
	public static final int MAX_BUTTONS = TIME_FORMAT_BUTTONS_ARR.length;

	/**
	 * Time Format Options.
	 */
	public static final boolean[] TIME_FORMAT_SELECT_OPTIONS = { true,
			true };

	/**
	 * Current time format value
	 */
	private int timeFormat = TIME_FORMAT_24HR;

	/**
	 * Focussed Button.
	 */
	private int focussedButton;

	/**
	 * Clock object.
	 */
	private Clock clock;

	/**
	 * Time format selection buttons.
	 */
	OSDTextButton[] timeFormatButtons;

	/**
	 * Constructor.
	 */
	public TimeFormatView(Clock clock) {
		// Logging only; the trace text names DateTimeSettings because this view is part of that
		// settings screen.
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "DateTimeSettings: TimeFormatView:constructor: Enter");

		// The clock must be assigned before loadInitialValues, which calls clock.setFormat.
		this.clock = clock;

		timeFormat = TIME_FORMAT_24HR;
		// Focus starts on the 12-hour button index until setFocus moves it to the saved format.
		focussedButton = TIME_FORMAT_BUTTONS_ARR[1];
		// Two slots, one per entry of TIME_FORMAT_BUTTON_TXTS, indexed by the time format value.
		timeFormatButtons = new OSDTextButton[2];
		// Preferences are read before the GUI is built because setButtonSelected in initGUI
		// indexes the buttons by timeFormat.
		loadInitialValues();
		initGUI();

		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "DateTimeSettings: TimeFormatView:constructor: Exit");
	}

	/**
	 * Load saved values of Time format from preferences, storing the default
	 * if none is saved yet. This method is invoked by the constructor.
	 */
	public void loadInitialValues() {
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "DateTimeSettings: TimeFormatView:loadInitialValues(): Enter");

		// An absent value stores the 24-hour default so later reads find it. A stored value must
		// be "0" or "1": it indexes the buttons, and a non-numeric value makes parseInt throw
		// NumberFormatException.
		String temp = CommonUtils.readPreference("Hour Format");
		if (temp == null) {
			CommonUtils.writeToPref("Hour Format",
					String.valueOf(timeFormat));
		} else {
			timeFormat = Integer.parseInt(temp);
		}
		clock.setFormat(timeFormat);
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "DateTimeSettings: TimeFormatView:loadInitialValues(): Exit");
	}

	/**
	 * Intialises the GUI.
	 */
	private void initGUI() {
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "DateTimeSettings: TimeFormatView:initGUI(): Enter");

		this.setStyle(1);
		this.setForeground(OSDConstants.CONTAINER_BGCLR_HILITE);
		this.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
		this.setFont(OSDConstants.LABEL_FONT);
		// Reference coordinates are scaled to the current resolution by ChangeResolution before
		// use.
		this.setBounds(ChangeResolution
				.changeXCoordinate(TIME_FORMAT_VIEW_X_POS),
				ChangeResolution.changeYCoordinate(TIME_FORMAT_VIEW_Y_POS),
				(ChangeResolution.changeXCoordinate(TIME_FORMAT_VIEW_WIDTH)),
				(ChangeResolution.changeYCoordinate(TIME_FORMAT_VIEW_HEIGHT)));
		this.setVisible(false);

		// The constant's bounds are copied so that advancing y below leaves the shared rectangle
		// unchanged.
		Rectangle bounds = new Rectangle(OSDConstants.LEVELTZ_BUTTONS_BOUNDS);

		for (int i = 0; i < TIME_FORMAT_BUTTON_TXTS.length; i++) {
			timeFormatButtons[i] = DateTimeSettings
					.createOSDTextButtonsOfContainer(this, bounds, Translator
							.getString(TIME_FORMAT_BUTTON_TXTS[i]), TIME_FORMAT_SELECT_OPTIONS[i]);

			// Each button sits one height plus the menu gap, less the scaled offset, below the
			// previous one. For example, a 30-high button with a gap of 10 and an offset scaling
			// to 4 moves y by 36.
			bounds.y += bounds.height + OSDConstants.TIME_MENU_VERTICAL_GAP - ChangeResolution.changeYCoordinate(TIME_FORMAT_VIEW_BUTTON_OFFSET);
		}

		setButtonSelected();
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "DateTimeSettings: TimeFormatView:initGUI(): Exit");
	}

	/**
	 * Selects the radiobutton that indicates the currently selected choice .
	 */
	public void setButtonSelected() {
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "DateTimeSettings: TimeFormatView:setButtonSelected(): Enter");
		// The other index is MAX_TIME_FORMAT_VALUE - timeFormat, giving 1 for 0 and 0 for 1, so
		// exactly one of the two buttons is selected. This holds only while there are exactly two
		// formats.
		timeFormatButtons[timeFormat].setSelected(true);
		timeFormatButtons[timeFormat].repaint();
		timeFormatButtons[(MAX_TIME_FORMAT_VALUE - timeFormat)]
				.setSelected(false);
		timeFormatButtons[(MAX_TIME_FORMAT_VALUE - timeFormat)].repaint();
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "DateTimeSettings: TimeFormatView:setButtonSelected(): Exit");
	}


	/**
	 * Set the focus on focussedbutton during navigation.
	 */
	private void setFocusToButton(int button) {
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "DateTimeSettings: TimeFormatView:setFocusToButton(): Enter");

		// focussedButton is recorded so that removeFocusFromButton can later match it.
		timeFormatButtons[button]
				.setDisplayImage(OSDLoadImages.getInstance().getTxtBtnGoldBGColorDrkBlue());
		timeFormatButtons[button].requestFocus();
		focussedButton = button;

		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "DateTimeSettings: TimeFormatView:setFocusToButton(): Exit");
	}

	/**
	 * Removes the focus on focussedbutton during navigation.
	 */
	private void removeFocusFromButton(int button) {
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "DateTimeSettings: TimeFormatView:removeFocusFromButton(): Enter");
		// Only the focussed button is un-highlighted; any other index is a no-op.
		if (focussedButton == button) {
			timeFormatButtons[button]
					.setDisplayImage(OSDLoadImages.getInstance().getTxtBtnGrayBGColorDrkBlue());
			timeFormatButtons[button].repaint();
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "DateTimeSettings: TimeFormatView:removeFocusFromButton(): Exit");
	}

	/**
	 * set the selected time format
	 * @param index the time format value
	 */

	public void setSelectedTimeFormat(int index) {
		// No range check is made; index must be 0 or 1 before setButtonSelected uses it.
		timeFormat = index;
	}

	/**
	 * return the selected time format
	 * @return the time format value
	 */
	public int getSelectedTimeFormat() {
		return timeFormat;
	}

	/**
	 * shows the view
	 * 
	 */
	public void showView() {
		this.setVisible(true);
	}
	
	/**
	 * hides the view and removes the focus
	 * 
	 */
	public void hideView() {
		this.setVisible(false);
		// Hiding also drops the highlight on the focussed button.
		removeFocus();
	}

	/**
	 * Stores the focussed time format as the selected one.
	 */
	public void setSelection() {
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "DateTimeSettings: TimeFormatView:setSelection(): Enter");

		UserPreferenceManager.getInstance();
		// A button index equals its format value, since TIME_FORMAT_BUTTONS_ARR maps 0 and 1 to
		// themselves. The selection marks are updated first, then the value is persisted, then it
		// is applied to the clock.
		this.setSelectedTimeFormat(focussedButton);
		this.setButtonSelected();

		CommonUtils.writeToPref("Hour Format",
				String.valueOf(this.getSelectedTimeFormat()));
		clock.setFormat(timeFormat);

		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "DateTimeSettings: TimeFormatView:setSelection(): Exit");

	}

	/**
	 * set the focus retained on the previously selected time format options .
	 * 
	 */
	public void setFocus() {
		// Focus opens on the saved format, not on the last focussed button.
		setFocusToButton(timeFormat);
	}

	/**
	 * Remove the last focus .
	 */
	public void removeFocus() {
		removeFocusFromButton(focussedButton);
	}

	/**
	 * Process Right key action
	 */
	public boolean processRightKey() {
		// Always false; this view takes no action on the right key.
		return false;
	}

	/**
	 * Process up key action
	 */
	public void processUpKey() {
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "DateTimeSettings: TimeFormatView:processUpKey(): Enter");

		// Remove the focus from the selected button
		removeFocusFromButton(focussedButton);

		// Select the previous button, wrapping to the last
		if (focussedButton == TIME_FORMAT_BUTTONS_ARR[0]) {
			// Up from the first button wraps to the last; with two buttons, up and down both
			// toggle.
			setFocusToButton(TIME_FORMAT_BUTTONS_ARR[MAX_BUTTONS - 1]);

		} else {
			setFocusToButton(focussedButton - 1);
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "DateTimeSettings: TimeFormatView:processUpKey(): Exit");
	}

	/**
	 * Process Down Key Action
	 */
	public void processDownKey() {
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "DateTimeSettings: TimeFormatView:processDownKey(): Enter");

		// Remove the focus from the selected button
		removeFocusFromButton(focussedButton);

		// Select the next button, wrapping to the first
		if (focussedButton == TIME_FORMAT_BUTTONS_ARR[MAX_BUTTONS - 1]) {
			setFocusToButton(TIME_FORMAT_BUTTONS_ARR[0]);

		} else {
			setFocusToButton(focussedButton + 1);
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "DateTimeSettings: TimeFormatView:processDownKey(): Exit");
	}

	/**
	 * Process Left Key Action
	 */
	public void processLeftKey() {
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "DateTimeSettings: TimeFormatView:processLeftKey(): Enter");
		// hideView also removes focus, so left leaves the view.
		this.hideView();

		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "DateTimeSettings: TimeFormatView:processLeftKey(): Exit");
	}

	/**
	 * Updates labels in a new locale when user changes language from language options
	 */
	public void updateNames() {
		// Texts are re-read for all states so every button state shows the new language.
		for (int i = 0; i < TIME_FORMAT_BUTTON_TXTS.length; i++) {
			timeFormatButtons[i].setTextContent(Translator
					.getString(TIME_FORMAT_BUTTON_TXTS[i]),
					HVisible.ALL_STATES);
		}
	}

}
