package com.fenrovex.applications.osd.setup;

import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDTextButton;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPConstant;
import com.fenrovex.menuconfiguration.MenuConfigException;
import com.fenrovex.menuconfiguration.SystemSettings;

import java.awt.Color;
import java.awt.Container;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.Toolkit;

import org.havi.ui.HStaticText;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;

/**
 * This view displays a set of Time -zone options with an image of the
 * currently viewed zone.
 */
public class TimeZoneView extends OSDContainer {

	/**
	 * Default Serial ID
	 */
	private static final long serialVersionUID = 1;

	/** Time Zone Code **/
	public static final int[] TIME_ZONE_CODE = { 52, 404, 105, 80, 71, 121 };

	/**
	 * holds the images for a timezone.
	 */
	HTextButton zoneImageContainer;

	/**
	 * Owning settings view, shown again after a time zone is written.
	 */
	DateTimeSettings dateTimeSettings;

	/**
	 * array of time zone images
	 */
	private static Image[] timeZoneImages;

	/**
	 * array of time zone image paths
	 */
	static String[] timeZonePath;

	/**
	 * the current image of the zone that is displayed
	 */
	Image zoneImage;

	/**
	 * time zone texts;
	 */
	public static String[] timeZone;

	/**
	 * title label of the view
	 */
	private HStaticText title;

	/**
	 * time zone buttons;
	 */
	private OSDTextButton[] pageButtons;

	/**
	 * stores the index of the time zone that is currently being viewed by the
	 * user, increments mod timezonelength on down key, and decrements mod
	 * timezonelength mod on up key
	 */
	private int selectionIndex;

	/**
	 * stores the index of current time zone
	 */
	private int timeZoneIndex;

	/**
	 * stores the button style
	 */
	protected int buttonStyle;

	/**
	 * This static initialiser is used to preload the media objects. This helps
	 * in faster display of content.
	 */
	static {
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "TimeZoneView: static(): Entry");

		// Runs once per class load; the images are shared by all instances, and paths, names and
		// images are indexed in parallel.
		timeZonePath = RAPPConstant.TIMEZONE_PATH;
		timeZone = RAPPConstant.TIMEZONES;
		TimeZoneView.timeZoneImages = new Image[timeZonePath.length];

		// Create mediatracker to track images.
		MediaTracker tracker = new MediaTracker(new Container());

		// Images are created first and then registered with the tracker under id i, so waitForAll
		// covers every path.
		for (int i = 0; i < timeZonePath.length; i++) {
			TimeZoneView.timeZoneImages[i] = Toolkit.getDefaultToolkit()
					.createImage(timeZonePath[i]);
		}

		for (int i = 0; i < timeZonePath.length; i++) {
			tracker.addImage(TimeZoneView.timeZoneImages[i], i);
		}

		// Class initialisation blocks until all images finish loading. An interrupt is only
		// logged, and initialisation then continues.
		try {
			tracker.waitForAll();
		} catch (InterruptedException e) {
			Debug.error("Exception occured while waiting in media tracker...");
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "TimeZoneView: static(): Exit");
	}

	/**
	 * Constructor
	 */

	public TimeZoneView(DateTimeSettings date2) {
		// Must be assigned before initGUI, because writeTimeZone later calls showView on it.
		this.dateTimeSettings = date2;

		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "TimeZoneView: TimeZoneView(): Entry");
		initGUI();
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "TimeZoneView: TimeZoneView(): Exit");
	}

	/**
	 * Write the time zone to the persistent storage.
	 * 
	 * @param index index of the time zone
	 */

	public void writeTimeZone(int index) {
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON,
					"TimeZoneView:writeTimeZone() Enter " + index);
		int timeZone = index;
		// The index is stored as a decimal string; getPersistedTimeZone parses it back.
		CommonUtils.writeToPref("Time zone", new Integer(
				timeZone).toString());
		dateTimeSettings.showView();
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "TimeZoneView:writeTimeZone() Exit "
					+ index);
	}

	/**
	 * Reads the time zone from persistent storage
	 * 
	 * @return the stored time zone index, 0 if none is stored
	 */
	public int getPersistedTimeZone() {
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON,
					"TimeZoneView:getPersistedTimeZone() Entry ");
		int rawValue;

		// An absent value gives 0. The value must be a valid index into the zone, code and image
		// arrays, and a non-numeric string throws NumberFormatException.
		String str = CommonUtils.readPreference("Time zone");

		if (null != str) {
			rawValue = Integer.parseInt(str);
		} else {
			rawValue = 0;
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON,
					"TimeZoneView:getPersistedTimeZone() Exit ");
		return rawValue;
	}

	/**
	 * Creates the graphical components to be displayed
	 */
	public void initGUI() {
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "TimeZoneView:initGUI() Entry ");
		// The browsed and committed indices both start at the stored zone.
		selectionIndex = getPersistedTimeZone();
		timeZoneIndex = selectionIndex;
		try {
			// Applies the stored zone's code at startup; a MenuConfigException here is ignored and
			// the view is still built.
			SystemSettings.createInstance().setTimeZone(
					TIME_ZONE_CODE[selectionIndex]);
		} catch (MenuConfigException mce) {

		}
		// Create a container
		OSDContainer container = new OSDContainer();

		// Set the style and background color
		container.setStyle(1);
		container.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);

		// Create a label and set text content
		title = new HStaticText();
		title.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		title.setTextContent(Translator.getString("SELECT_TIMEZONE"),
				HVisible.ALL_STATES);
		title.setFont(OSDConstants.LABEL_FONT);
		title.setForeground(Color.white);
		// These bounds are fixed pixels and are not scaled by ChangeResolution.
		title.setBounds(0, 50, 330, 40);

		// Add the label
		container.add(title);

		// Create and add the radio buttons
		pageButtons = createSelectionButtonsOfContainer(container);
		pageButtons[selectionIndex].setSelected(true);

		container.setBounds(0, 0, 750, 450);

		// Must be set before ZoneImageButton first paints, since paint reads this field.
		zoneImage = timeZoneImages[selectionIndex];
		zoneImageContainer = new ZoneImageButton(this);

		zoneImageContainer
				.setBackground(OSDConstants.ZONEIMAGE_CONTAINER_BACKGROUND);
		zoneImageContainer.setBounds(300, 100, 400, 330);
		container.add(zoneImageContainer);

		// Add the container
		this.add(container);

		// Hide the view
		this.setVisible(false);
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "TimeZoneView:initGUI() Exit ");
	}

	/**
	 * Creates the time zone options in a GUI and returns an array of buttons
	 * 
	 * @param container
	 */
	private OSDTextButton[] createSelectionButtonsOfContainer(
			OSDContainer container) {
		if (Debug.enableDebug)
			Debug
					.trace(Debug.COMMON,
							"TimeZoneView:createSelectionButtonsOfContainer() Entry ");

		OSDTextButton[] timeZoneButton = null;
		boolean state;
		// One button per zone name; button i lines up with TIME_ZONE_CODE[i] and
		// timeZoneImages[i].
		timeZoneButton = new OSDTextButton[timeZone.length];

		buttonStyle = 12;

		// The bounds are copied so the shared constant is not shifted by the loop.
		Rectangle bounds = new Rectangle(OSDConstants.LEVELT3_BUTTONS_BOUNDS);
		for (int counter = 0; counter < timeZoneButton.length; counter++) {

			if (counter == selectionIndex) {
				state = true;
			} else {
				state = false;
			}
			timeZoneButton[counter] = DateTimeSettings
					.createOSDTextButtonsOfContainer(container, bounds,
							Translator.getString(timeZone[counter]),
							true);
			// Each button sits one height plus the gap, less 4 unscaled pixels, below the previous
			// one.
			bounds.y += bounds.height + OSDConstants.TIME_MENU_VERTICAL_GAP - 4;
		}
		if (Debug.enableDebug)
			Debug
					.trace(Debug.COMMON,
							"TimeZoneView:createSelectionButtonsOfContainer() Exit ");
		return timeZoneButton;
	}

	/**
	 * Process a down key
	 */
	public void processDownKey() {
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "TimeZoneView:processDownKey() Entry ");
		// This must run before selectionIndex changes, because removeFocusForComponent clears the
		// button at selectionIndex.
		removeFocusForComponent();

		// Wraps from the last zone to the first; timeZone refers to this same array.
		if (selectionIndex == RAPPConstant.TIMEZONES.length - 1) {
			selectionIndex = 0;
		} else {
			selectionIndex++;
		}
		setFocusForComponent(selectionIndex);
		// The image is swapped first, then the button is repainted to show it.
		zoneImage = timeZoneImages[selectionIndex];

		zoneImageContainer.repaint();
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "TimeZoneView:processDownKey() Exit ");
	}

	/**
	 * Up Key handling code
	 */
	public void processUpKey() {
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "TimeZoneView:processUpKey() Entry ");
		removeFocusForComponent();

		if (selectionIndex == 0) {
			selectionIndex = RAPPConstant.TIMEZONES.length - 1;
		} else {
			selectionIndex--;
		}
		setFocusForComponent(selectionIndex);
		zoneImage = timeZoneImages[selectionIndex];

		zoneImageContainer.repaint();
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "TimeZoneView:processUpKey() Exit ");
	}

	/**
	 * Right Key handling code
	 */
	public boolean processRightKey() {
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "TimeZoneView:processRightKey() Entry ");

		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "TimeZoneView:processRightKey() Exit ");
		return false;
	}

	/**
	 * Sets the focus on a time zone button
	 * 
	 * @param index index of the button
	 */

	private void setFocusForComponent(int index) {
		if (Debug.enableDebug)
			Debug
					.trace(Debug.COMMON,
							"TimeZoneView:setFocusForComponent() Entry ");
		pageButtons[index].setDisplayImage(OSDLoadImages.getInstance()
				.getTxtBtnGoldBGColorDrkBlue());
		pageButtons[index].requestFocus();
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON,
					"TimeZoneView:setFocusForComponent() Exit ");
	}

	/**
	 * Removes the focus from the currently viewed time zone button
	 * 
	 */
	private void removeFocusForComponent() {
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON,
					"TimeZoneView:removeFocusForComponent() Entry ");
		// Acts on selectionIndex, so callers clear the highlight before moving the index.
		pageButtons[selectionIndex].setDisplayImage(OSDLoadImages.getInstance()
				.getTxtBtnGrayBGColorDrkBlue());
		pageButtons[selectionIndex].repaint();
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON,
					"TimeZoneView:removeFocusForComponent() Exit ");
	}

	/**
	 * Stores the currently viewed time zone as the selected one.
	 */
	public void saveSelected() {
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "TimeZoneView:saveSelected() Entry ");
		// The index is persisted, which also shows dateTimeSettings, and then the zone code is
		// applied.
		writeTimeZone(selectionIndex);
		try {
			SystemSettings.createInstance().setTimeZone(
					TIME_ZONE_CODE[selectionIndex]);
		} catch (MenuConfigException mce) {
			Debug.error("got exception" + mce);
		}

		// The old mark must be cleared while timeZoneIndex still holds the previous zone.
		pageButtons[timeZoneIndex].setSelected(false);
		pageButtons[timeZoneIndex].repaint();

		timeZoneIndex = selectionIndex;

		pageButtons[selectionIndex].setSelected(true);
		pageButtons[selectionIndex].repaint();
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "TimeZoneView:saveSelected() Exit ");
	}

	/**
	 * returns the selected zone.
	 */
	public int getSelectedTimeZone() {
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON,
					"TimeZoneView:getSelectedTimeZone() Entry ");
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON,
					"TimeZoneView:getSelectedTimeZone() Exit ");
		// Returns the committed zone, not the one currently browsed.
		return timeZoneIndex;
	}

	/**
	 * Show this view routine
	 */

	public void showView() {
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "TimeZoneView:showView() Entry ");
		// The old mark is cleared before reloading, because the stored value may differ from
		// timeZoneIndex.
		pageButtons[timeZoneIndex].setSelected(false);
		pageButtons[timeZoneIndex].repaint();

		timeZoneIndex = getPersistedTimeZone();
		selectionIndex = timeZoneIndex;

		pageButtons[timeZoneIndex].setSelected(true);
		pageButtons[timeZoneIndex].repaint();

		zoneImage = timeZoneImages[timeZoneIndex];

		zoneImageContainer.repaint();

		// Set it visible true
		this.setVisible(true);
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "TimeZoneView:showView() Exit ");

	}

	/*
	 * Hide this view routine
	 */
	public void hideView() {
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "TimeZoneView:hideView() Entry ");
		// Resets browsing to the committed zone before the view is hidden.
		removeFocus();
		this.setVisible(false);
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "TimeZoneView:hideView() Exit ");
	}

	/**
	 * Set focus on the current time zone button
	 */
	public void setFocus() {
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "TimeZoneView:setFocus() Entry ");
		setFocusForComponent(timeZoneIndex);
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "TimeZoneView:setFocus() Exit ");
	}

	/**
	 * Remove focus and return to the current time zone
	 */
	public void removeFocus() {
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "TimeZoneView:removeFocus() Entry ");
		removeFocusForComponent();

		// Browsing is discarded: the selection and image revert to the committed zone.
		selectionIndex = timeZoneIndex;
		zoneImage = timeZoneImages[timeZoneIndex];

		zoneImageContainer.repaint();
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "TimeZoneView:removeFocus() Exit ");
	}

	/**
	 * Process Select Key Action
	 */
	public void processSelectKey() {
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "TimeZoneView:processSelectKey() Entry ");
		saveSelected();
		if (Debug.enableDebug)
			Debug.trace(Debug.COMMON, "TimeZoneView:processSelectKey() Exit ");
	}

	/**
	 * Updates labels in a new locale when user changes language
	 * from language options
	 */
	public void updateNames() {
		// Button i takes its text from timeZone[i], matching the order used at creation.
		for (int i = 0; i < pageButtons.length; i++) {
			pageButtons[i].setTextContent(Translator
					.getString(timeZone[i]),
					HVisible.ALL_STATES);
		}

		title.setTextContent(Translator.getString("SELECT_TIMEZONE"),
				HVisible.ALL_STATES);
	}
}
