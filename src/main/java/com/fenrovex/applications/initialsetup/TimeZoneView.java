package com.fenrovex.applications.initialsetup;

import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.util.ChangeResolution;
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
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.Toolkit;

import org.havi.ui.HStaticText;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;

/**
 * The class <code>TimeZoneView</code> represents the screen for selecting the time zone.
 **/
public class TimeZoneView extends OSDContainer {
	private static final long serialVersionUID = 1L;
	/**
	 * Coded values of the time zones, in the order of the time zone list
	 */
	public static final int TIME_ZONE_CODE[] = {52, 404, 105, 80, 71, 121};
	
	/**
	 * Paths of the time zone images
	 */
	static String[] timeZonePath;
	
	/**
	 * Image reference for the time zone
	 */
	Image zoneImage;
	
	/**
	 * Array of Images to hold time zones
	 */
	private static Image[] timeZoneImages;
	
	/**
	 * componet for showing images
	 */
	HTextButton zoneImageContainer;
	
	/**
	 * DateTime settings refrence
	 */
	DateTimeSettings dateTimeSettings;
	
	/**
	 * Constant Strings of the time zones
	 */
	public static String[] timeZone;

	/**
	 * private text variable to handle title
	 */
	private HStaticText title;

	/**
	 * private variable for the selection index
	 */
	private int selectionIndex;

	/**
	 * private OSDText array for page buttons
	 */
	private OSDTextButton[] pageButtons;

	/**
	 * private integer to store intial style
	 */
	protected int buttonStyle;

	/**
	 * timezone index
	 */
	private int timeZoneIndex;

	static {
		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView: static(): Entry");
		}
		timeZonePath = RAPPConstant.TIMEZONE_PATH;
		timeZone = RAPPConstant.TIMEZONES;
		// One image slot per path. Indexing by zone assumes TIMEZONE_PATH is in the same order as
		// TIMEZONES and TIME_ZONE_CODE.
		timeZoneImages = new Image[timeZonePath.length];
		MediaTracker tracker = new MediaTracker(new Container());

		// All images are created and registered with the tracker once per class load, and
		// waitForAll blocks until they finish, so paint never draws a half-loaded image. The
		// tracker ids are the image indices.
		for (int i=0;i<timeZonePath.length;i++){
			timeZoneImages[i] = Toolkit.getDefaultToolkit().createImage(timeZonePath[i]);
		}

		for (int i = 0; i < timeZonePath.length; i++) {
			tracker.addImage(timeZoneImages[i],i);
		}

		// An interrupt is only logged; images that have not finished loading may then draw
		// incomplete or with zero size.
		try {
			tracker.waitForAll();
		} catch (InterruptedException ie) {
			Debug.error("Exception occured while waiting in media tracker...");
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView: static(): Exit");
		}
	}

	/**
	 * Constructor for the class <code>TimeZoneView</code>.
	 * @param dateTimeSettings DateTimeSettings instance
	 */
	public TimeZoneView(DateTimeSettings dateTimeSettings) {

		this.dateTimeSettings = dateTimeSettings;

		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView: TimeZoneView(): Entry");
		}
		initGUI();

		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView: TimeZoneView(): Exit");
		}
	}

	/**
	 * This method persists the selected time zone to the preferences
	 * @param iTimeZone index of the time zone
	 */
	public void writeTimeZone(int iTimeZone) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView:writeTimeZone() Enter " + iTimeZone);
		}
		// add time zone
		CommonUtils.writeToPref("Time zone", new Integer(iTimeZone).toString());
		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView:writeTimeZone() Exit " + iTimeZone);
		}
	}

	/**
	 * invokes CommonUtils method to get persisted Time Zone
	 * @return persisted time zone index, 0 if none is stored
	 */
	public int getPersistedTimeZone() {
		if(Debug.enableDebug){
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView:getPersistedTimeZone() Entry ");
		}
		// When no value is stored, the first zone, index 0, is the default.
		String strZoneValue = CommonUtils.readPreference("Time zone");
		int timeZoneValue = 0;
		if(null != strZoneValue){
			timeZoneValue = Integer.parseInt(strZoneValue);
		}
		
		if(Debug.enableDebug){
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView:getPersistedTimeZone() Exit ");
		}
		return timeZoneValue;
	}

	/**
	 * Method to initialise components
	 */
	public void initGUI() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView:initGUI() Entry ");
		}
		selectionIndex = getPersistedTimeZone();
		timeZoneIndex = selectionIndex;
		// apply the persisted time zone to the system
		try {
			// The persisted index is used unchecked on TIME_ZONE_CODE, timeZoneImages and
			// pageButtons, so a stored value outside 0..5 (or a non-numeric one, which makes
			// parseInt throw) fails construction. The three arrays are assumed to share one order
			// and length.
			SystemSettings.createInstance().setTimeZone(TIME_ZONE_CODE[selectionIndex]);
		} catch (MenuConfigException e) {
			// failure to apply the time zone is ignored
		}
		OSDContainer container = new OSDContainer();
		container.setStyle(1);
		container.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);

		// create title
		title = new HStaticText();
		title.setHorizontalAlignment(HStaticText.HALIGN_CENTER);
		title.setTextContent(Translator.getString("SELECT_TIMEZONE"), HVisible.ALL_STATES);
		title.setFont(OSDConstants.LABEL_FONT);
		title.setForeground(Color.white);
		title.setBounds(ChangeResolution.changeXCoordinate(0),ChangeResolution.changeYCoordinate(50), ChangeResolution.changeXCoordinate(330),ChangeResolution.changeYCoordinate(40));
		container.add(title);

		// create page buttons
		pageButtons = createSelectionButtonsOfContainer(container);
		// Marks the saved zone. Focus styling (11/12) is separate from this selected mark.
		pageButtons[selectionIndex].setSelected(true);

		container.setBounds(ChangeResolution.changeXCoordinate(0), ChangeResolution.changeXCoordinate(0), ChangeResolution.changeXCoordinate(750), ChangeResolution.changeYCoordinate(450));

		zoneImage = timeZoneImages[selectionIndex];

		// The image is read from zoneImage on each paint, so callers switch the picture by
		// assigning zoneImage and calling repaint.
		zoneImageContainer = new HTextButton(){
			public void paint(Graphics g)
			{
				// Passing this as the observer lets the image width and height be reported once
				// they are known. Until then getWidth/getHeight return -1.
				g.drawImage(zoneImage,ChangeResolution.changeXCoordinate(20),ChangeResolution.changeYCoordinate(20), zoneImage.getWidth(this), zoneImage.getHeight(this), this);
			}
		};
		zoneImageContainer.setBackground(new Color(0,0,175));
		zoneImageContainer.setBounds(ChangeResolution.changeXCoordinate(300),ChangeResolution.changeYCoordinate(100),ChangeResolution.changeXCoordinate(400),ChangeResolution.changeYCoordinate(330));

		container.add(zoneImageContainer);

		this.add(container);
		// The view starts hidden; showView makes it visible after resyncing with the stored
		// preference.
		this.setVisible(false);
		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView:initGUI() Exit ");
		}
	}

	/**
	 * This method creates the time zone selection buttons of OSDTextButton type.
	 * @param tcontainer OSDContainer to add buttons to.
	 */
	
	private OSDTextButton[] createSelectionButtonsOfContainer(OSDContainer tcontainer){
		if(Debug.enableDebug){
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView:createSelectionButtonsOfContainer() Entry ");
		}
		OSDTextButton[] zoneButton = new OSDTextButton[timeZone.length];
		buttonStyle = 12;

		Rectangle hButtons = new Rectangle(OSDConstants.LEVELT3_BUTTONS_BOUNDS);

		for(int i=0;i<zoneButton.length;i++){
			zoneButton[i] = DateTimeSettings.createOSDTextButtonsOfContainer(tcontainer, hButtons, Translator.getString(timeZone[i]), true);
			// Each button is placed one height plus the menu gap below the previous one, less 4
			// scaled pixels. For example, a height of 30 and a gap of 10 move the next button down
			// by 36 before scaling.
			hButtons.y = hButtons.y + hButtons.height + OSDConstants.TIME_MENU_VERTICAL_GAP - ChangeResolution.changeYCoordinate(4);
		}

		if(Debug.enableDebug){
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView:createSelectionButtonsOfContainer() Exit ");
		}
		return zoneButton;
	}

	/**
	 * This method is called when the down key has been pressed
	 * when focus is on zone buttons.
	 */
	
	public void processDownKey(){
		if(Debug.enableDebug){
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView:processDownKey() Entry ");
		}
		// Unstyle the old button before selectionIndex changes, since removeFocusForComponent
		// always acts on the current selectionIndex.
		removeFocusForComponent();
		//CycleForward
		if(selectionIndex == RAPPConstant.TIMEZONES.length-1){
			selectionIndex = 0;
		}
		else{
			selectionIndex += 1;
		}
		setFocusForComponent(selectionIndex);
		zoneImage = timeZoneImages[selectionIndex];
		zoneImageContainer.repaint();
		if(Debug.enableDebug){
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView:processDownKey() Exit ");
		}
	}
	
	/**
	 * This method is called when the up key has been pressed
	 * when focus is on zone buttons.
	 */
	
	public void processUpKey(){
		if(Debug.enableDebug){
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView:processUpKey() Entry ");
		}
		removeFocusForComponent();
		//CycleBackward
		if(selectionIndex == 0){
			selectionIndex = RAPPConstant.TIMEZONES.length-1;
		}
		else{
			selectionIndex -= 1;
		}
		setFocusForComponent(selectionIndex);
		zoneImage = timeZoneImages[selectionIndex];
		zoneImageContainer.repaint();
		if(Debug.enableDebug){
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView:processUpKey() Exit ");
		}
	}

	/**
	 * This method is called when the right key has been pressed
	 * when focus is on zone buttons. The key is never consumed.
	 */
	
	public boolean processRightKey(){
		if(Debug.enableDebug){
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView:processRightKey() Entry ");
		}
		boolean isConsumed = false;
		if(Debug.enableDebug){
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView:processRightKey() Exit ");
		}
		return isConsumed;
	}

	/**
	 * This method is called to set focus for component
	 * location of the component.
	 */
	
	private void setFocusForComponent(int iCompNumber){
		if(Debug.enableDebug){
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView:setFocusForComponent() Entry ");
		}
		// Style 11 is the focused look and 12, set in removeFocusForComponent, the unfocused one,
		// matching buttonStyle.
		pageButtons[iCompNumber].setStyle(11);
		pageButtons[iCompNumber].requestFocus();
		pageButtons[iCompNumber].repaint();
		if(Debug.enableDebug){
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView:setFocusForComponent() Exit ");
		}
	}

	/**
	 * This method is called to remove focus from a particular component
	 * location of the component.
	 */
	
	private void removeFocusForComponent(){
		if(Debug.enableDebug){
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView:removeFocusForComponent() Entry ");
		}
		pageButtons[selectionIndex].setStyle(12);
		pageButtons[selectionIndex].repaint();
		if(Debug.enableDebug){
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView:removeFocusForComponent() Exit ");
		}
	}

	/**
	 * This method is to save the selected value in prefs file.
	 */
	
	public void saveSelected(){
		if(Debug.enableDebug){
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView:saveSelected() Entry ");
		}
		// The preference is written before the system setting, so the index is stored even if
		// applying it to the system fails.
		writeTimeZone(selectionIndex);
		try {
			SystemSettings.createInstance().setTimeZone(TIME_ZONE_CODE[selectionIndex]);
		} catch (MenuConfigException e) {
			// failure to apply the time zone is ignored
		}

		// Clear the mark on the previously saved zone before moving timeZoneIndex; doing it after
		// would leave two buttons marked as selected.
		pageButtons[timeZoneIndex].setSelected(false);
		pageButtons[timeZoneIndex].repaint();
		timeZoneIndex = selectionIndex;
		pageButtons[selectionIndex].setSelected(true);
		pageButtons[selectionIndex].repaint();
		if(Debug.enableDebug){
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView:saveSelected() Exit ");
		}
	}

	/**
	 * This method returns the selected Time Zone.
	 * @return timeZoneIndex int
	 */

	public int getSelectedTimeZone(){
		if(Debug.enableDebug){
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView:getSelectedTimeZone() Entry ");
		}
		if(Debug.enableDebug){
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView:getSelectedTimeZone() Exit ");
		}
		return timeZoneIndex;
	}

	/**
	 * This method is called to show the current Panel
	 */

	public void showView(){
		if(Debug.enableDebug){
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView:showView() Entry ");
		}

		// Clear the mark from the zone saved in memory before reloading, because the persisted
		// value may have changed while the view was hidden.
		pageButtons[timeZoneIndex].setSelected(false);
		pageButtons[timeZoneIndex].repaint();
		// Both indices are reset to the stored value, so a selection that was browsed but not
		// confirmed is lost when the view is shown again.
		timeZoneIndex = getPersistedTimeZone();
		selectionIndex = timeZoneIndex;
		pageButtons[timeZoneIndex].setSelected(true);
		pageButtons[timeZoneIndex].repaint();
		zoneImage = timeZoneImages[timeZoneIndex];
		zoneImageContainer.repaint();
		this.setVisible(true);
		if(Debug.enableDebug){
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView:showView() Exit ");
		}
	}

	/**
	 * This method is called to hide the current Panel.
	 */
	
	public void hideView(){
		if(Debug.enableDebug){
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView:hideView() Entry ");
		}
		removeFocus();
		this.setVisible(false);
		if(Debug.enableDebug){
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView:hideView() Exit ");
		}
	}

	/**
	 * This method is to set focus for a component.
	 */
	
	public void setFocus(){
		if(Debug.enableDebug){
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView:setFocus() Entry ");
		}
		setFocusForComponent(timeZoneIndex);
		if(Debug.enableDebug){
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView:setFocus() Exit ");
		}
	}

	/**
	 * This method is to remove selected for a component.
	 */
	
	public void removeFocus(){
		if(Debug.enableDebug){
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView:removeFocus() Entry ");
		}
		removeFocusForComponent();
		// Browsing with up/down only moves selectionIndex; leaving without select drops that
		// choice and shows the saved zone's image again.
		selectionIndex = timeZoneIndex;
		zoneImage = timeZoneImages[timeZoneIndex];
		zoneImageContainer.repaint();
		if(Debug.enableDebug){
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView:removeFocus() Exit ");
		}
	}

	/**
	 * This method is called when the select key has been pressed
	 * when focus is on the zone buttons.
	 */

	public void processSelectKey(){
		if(Debug.enableDebug){
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView:processSelectKey() Entry ");
		}
		saveSelected();
		if(Debug.enableDebug){
			Debug.trace(Debug.INITIALSETUP, "TimeZoneView:processSelectKey() Exit ");
		}
	}
	
	/**
	 * Refreshes the translated texts of the title and the zone buttons.
	 */
	public void updateNames()
	{
		for(int i=0;i<pageButtons.length;i++)
		{
			// Button i must still correspond to timeZone[i]; the labels are reapplied in the same
			// order they were created.
			pageButtons[i].setTextContent(Translator.getString(timeZone[i]), HVisible.ALL_STATES);
		}
		title.setTextContent(Translator.getString("SELECT_TIMEZONE"), HVisible.ALL_STATES);
	}
}
