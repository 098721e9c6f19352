/*
 * Builds and drives a full-screen EPG filter editor. The left side shows a column of category
 * icons and a 13-button page of checkable filters for one category, and the right side pages
 * through the filters already chosen. The int field mode decides which list the public navigation
 * methods act on. In MODE_ICONS they move between icons and preview that icon's category. In the
 * five category modes they move through filterButtons, tracking the absolute index in nowPos and
 * the page start in startPos. In MODE_SELECTEDFILTER they do the same for selectedFilterButtons
 * with nowSubPos and startSubPos. Checked names live in the Vector from
 * EPGMainController.getCurrentFilter(), and makeModifiedFilterList derives modFilterList from it
 * for the right side.
 */
package com.fenrovex.applications.epg;

import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDArrowButton;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDGraphicsButton;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.awt.Rectangle;
import java.util.Vector;

import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;

public class EPGFilterView extends OSDContainer {

    private static final long serialVersionUID = 1L;
    /**
     * Category modes are the contiguous values 2 to 6, so the test mode > MODE_ICONS && mode <
     * MODE_SELECTEDFILTER picks any category, and prevMode - 2 turns a category mode into its icon
     * index (MODE_SPORT 2 gives icon 0).
     */
    public static final int MODE_ICONS = 1;
    public static final int MODE_SPORT = 2;
    public static final int MODE_MUSIC = 3;
    public static final int MODE_MOVIE = 4;
    public static final int MODE_KIDS = 5;
    public static final int MODE_NEWS = 6;
    public static final int MODE_SELECTEDFILTER = 7;
    /**
     * This is the index of the last button on a page, not the page size: each page holds
     * MAX_COMPONENTS + 1 = 13 buttons, which is why page arithmetic divides by 13.
     */
    public static final int MAX_COMPONENTS = 12;
    private OSDContainer mainContainer;
    private OSDContainer leftContainer;
    private OSDContainer rightContainer;
    private OSDContainer titleContainer;
    private OSDContainer iconContainer;
    /**
     * Index i of the icons pairs with filterHiliteIcons[i] and filterNonHiliteIcons[i], and icons
     * 0 to 4 map to the category modes 2 to 6.
     */
    public EPGIconButton iconList[];
    /**
     * The 13 buttons are reused for every category and page; showComponents rewrites their text,
     * check state and visibility.
     */
    public EPGSelectionButton filterButtons[];
    /**
     * The 13 right-hand buttons show one page of modFilterList, filled by showFilterList.
     */
    public EPGSelectionButton selectedFilterButtons[];
    public OSDArrowButton sportArrowButton;
    private OSDArrowButton musicArrowButton;
    private EPGFilterController controller;
    private OSDArrowButton movieArrowButton;
    private OSDArrowButton kidsArrowButton;
    private OSDArrowButton newsArrowButton;
    /**
     * prevMode keeps the category mode that was active before switching to the selected list, so
     * changeFocusToSubContainer can return to it.
     */
    public int mode;
    public int prevMode;
    /**
     * Holds the current filter Vector minus the first name of each category array, which acts as
     * the check-all entry, without duplicates.
     */
    public Vector modFilterList;
    public OSDArrowButton topleftArrow;
    public OSDArrowButton bottomleftArrow;
    public OSDArrowButton topRightArrow;
    public OSDArrowButton bottomRightArrow;
    private OSDContainer bottomContainer;
    private OSDGraphicsButton infoLabels[];
    private EPGGraphicsButton heading;
    private EPGGraphicsButton leftHeading;
    private EPGGraphicsButton rightHeading;
    /**
     * One key colour per info label, indexed like INFO_LABELS, so createInfoButtons needs
     * INFO_LABELS to have at most four entries.
     */
    private Color imageName[] = new Color[] { Color.red, Color.green,
	    Color.blue, Color.yellow };

    EPGXlet xlet;

    OSDContainer subCategoryContainer;
    OSDContainer selectedFilterContainer;
    private Rectangle subCategoryRectangle;
    private Rectangle selectedFilterRectangle;
    /**
     * nowSubPos is the absolute modFilterList index of the focused right-hand entry, and
     * startSubPos is the index shown on button 0.
     */
    public int nowSubPos = 0;
    public int startSubPos = 0;
    /**
     * startPos is the filter index shown on filterButtons[0], and iconPos is the index of the
     * focused icon.
     */
    public int startPos = 0;
    public int iconPos = 0;
    int endPos = 12;
    /**
     * nowPos is the absolute index of the focused filter within the current category, so its page
     * button is nowPos % 13.
     */
    int nowPos = 0;

    public static void main(String[] args) {
    }

    public EPGFilterView(EPGXlet epgXlet) {

	xlet = epgXlet;
	// The controller must exist before initGUI, because the button factories register it as the
	// key listener of each icon and selection button.
	if (controller == null)
	    controller = new EPGFilterController(this);
	if (modFilterList == null)
	    modFilterList = new Vector();
	// Building modFilterList before initGUI lets the closing showFilterList(0) show filters
	// already present in the shared current filter.
	makeModifiedFilterList();
	setLayout(null);
	setStyle(4);
	setBackground(new Color(0, 0, 175));
	setBorderColor(new Color(0, 0, 175));
	// Bounds are given in 1920x1080 design coordinates and scaled through ChangeResolution, like
	// most layout values below.
	this.setBounds(0, 0, (ChangeResolution.changeXCoordinate(1920)),
		(ChangeResolution.changeYCoordinate(1080)));
	initGUI();
	// initGUI passes MODE_SPORT to showComponents explicitly, so it does not depend on mode being
	// set before it runs.
	mode = MODE_ICONS;
	prevMode = MODE_ICONS;
	nowSubPos = 1;
    }

    /**
     * initialises the GUI
     */
    private void initGUI() {

	// The full-screen root that holds the left, right and bottom panels; it is added to this view
	// last, after its children are in place.
	mainContainer = new OSDContainer();
	mainContainer.setStyle(4);
	mainContainer.setBorderColor(OSDConstants.CONTAINER_BGCLR_HILITE);
	mainContainer.setForeground(OSDConstants.CONTAINER_FGCOLOR);
	mainContainer.setBackground(new Color(31, 47, 107));
	mainContainer.setLayout(null);
	mainContainer.setBounds(0,
		(ChangeResolution.changeYCoordinate(0)),
		(ChangeResolution.changeXCoordinate(1920)),
		(ChangeResolution.changeYCoordinate(1080)));

	leftContainer = new OSDContainer();
	leftContainer.setStyle(1);
	leftContainer.setForeground(OSDConstants.CONTAINER_FGCOLOR);
	leftContainer.setBackground(new Color(8, 16, 88));
	leftContainer.setFont(OSDConstants.LABEL_FONT);
	leftContainer
		.setBounds(
			90,
			(ChangeResolution.changeYCoordinate(30)),
			(ChangeResolution.changeXCoordinate(930)),
			(ChangeResolution.changeYCoordinate(890)));

	leftHeading = new EPGGraphicsButton();
	leftHeading.setStyle(4);
	leftHeading.setLabel(getTranslatedText("EDIT_FILTER"));
	leftHeading.setForeground(Color.white);
	leftHeading.setFont(OSDConstants.LABEL_FONT);
	leftHeading.setBounds((ChangeResolution.changeXCoordinate(450)),
		(ChangeResolution.changeYCoordinate(15)),
		(ChangeResolution.changeXCoordinate(500)),
		(ChangeResolution.changeYCoordinate(52)));
	leftContainer.add(leftHeading);

	rightContainer = new OSDContainer();
	rightContainer.setStyle(1);
	rightContainer.setForeground(OSDConstants.CONTAINER_FGCOLOR);
	rightContainer.setBackground(new Color(8, 16, 88));
	rightContainer.setFont(OSDConstants.LABEL_FONT);
	rightContainer
		.setBounds(
			(ChangeResolution.changeXCoordinate(1130)),
			(ChangeResolution.changeYCoordinate(30)),
			(ChangeResolution.changeXCoordinate(700)),
			(ChangeResolution.changeYCoordinate(890)));

	rightHeading = new EPGGraphicsButton();
	rightHeading.setStyle(4);
	rightHeading.setLabel(getTranslatedText("SELECTED_FILTERS"));
	rightHeading.setForeground(Color.white);
	rightHeading.setFont(OSDConstants.LABEL_FONT);
	rightHeading.setBounds((ChangeResolution.changeXCoordinate(250)),
		(ChangeResolution.changeYCoordinate(15)),
		(ChangeResolution.changeXCoordinate(500)),
		(ChangeResolution.changeYCoordinate(52)));
	rightContainer.add(rightHeading);

	// createOSDContainer returns a hidden container, which is made visible near the end of
	// initGUI.
	selectedFilterContainer = createOSDContainer(3);
	selectedFilterContainer.setBounds(
		(ChangeResolution.changeXCoordinate(50)),
		(ChangeResolution.changeYCoordinate(60)),
		(ChangeResolution.changeXCoordinate(645)),
	    (ChangeResolution.changeYCoordinate(760)));
	// This rectangle is the first row's bounds. createSelectionButtonsOfContainer moves its y down
	// in place, so after the call it no longer describes the first row.
	selectedFilterRectangle = new Rectangle(
		(ChangeResolution.changeXCoordinate(50)),
		(ChangeResolution.changeYCoordinate(33)),
		(ChangeResolution.changeXCoordinate(540)),
		(ChangeResolution.changeYCoordinate(45)));
	selectedFilterButtons = createSelectionButtonsOfContainer(
		selectedFilterRectangle, selectedFilterContainer);

	// The left page arrows are hidden again straight after creation by removeArrowButtons; they
	// reappear when a category has more than 13 filters.
	topleftArrow = createOSDArrowButton(leftContainer, 4);
	topleftArrow.setBounds((ChangeResolution.changeXCoordinate(800)),
		(ChangeResolution.changeYCoordinate(10)),
		(ChangeResolution.changeXCoordinate(60)),
		(ChangeResolution.changeYCoordinate(30)));

	bottomleftArrow = createOSDArrowButton(leftContainer, 5);
	bottomleftArrow.setBounds(
		(ChangeResolution.changeXCoordinate(800)),
		(ChangeResolution.changeYCoordinate(840)),
		(ChangeResolution.changeXCoordinate(60)),
		(ChangeResolution.changeYCoordinate(30)));

	removeArrowButtons();
	topRightArrow = createOSDArrowButton(rightContainer, 4);
	topRightArrow.setBounds((ChangeResolution.changeXCoordinate(550)),
		(ChangeResolution.changeYCoordinate(10)),
		(ChangeResolution.changeXCoordinate(60)),
		(ChangeResolution.changeYCoordinate(30)));

	bottomRightArrow = createOSDArrowButton(rightContainer, 5);
	bottomRightArrow.setBounds(
		(ChangeResolution.changeXCoordinate(550)),
		(ChangeResolution.changeYCoordinate(840)),
		(ChangeResolution.changeXCoordinate(60)),
		(ChangeResolution.changeYCoordinate(30)));

	// The right arrows stay hidden until changeFocusToSelectedFilters finds more than one selected
	// filter.
	topRightArrow.setVisible(false);
	bottomRightArrow.setVisible(false);

	iconContainer = new OSDContainer();
	iconContainer.setStyle(4);
	iconContainer.setForeground(OSDConstants.CONTAINER_FGCOLOR);
	iconContainer.setBorderColor(new Color(8, 16, 88));
	iconContainer.setBackground(new Color(8, 16, 88));
	iconContainer.setFont(OSDConstants.LABEL_FONT);
	iconContainer
		.setBounds(
			(ChangeResolution.changeXCoordinate(15)),
			(ChangeResolution.changeYCoordinate(50)),
			(ChangeResolution.changeXCoordinate(180)),
			(ChangeResolution.changeYCoordinate(800)));

	// Bounds of the first icon. createGraphicButtons shifts y down by the scaled height plus 10
	// for each further icon.
	Rectangle bounds = new Rectangle((ChangeResolution.changeXCoordinate(10)),
		(ChangeResolution.changeYCoordinate(40)),
		(ChangeResolution.changeXCoordinate(150)),
		(ChangeResolution.changeYCoordinate(130)));
	iconList = createGraphicButtons(iconContainer, bounds,
		EPGImages.filterNonHiliteIcons,
		EPGFilterConstants.FILTER_ICON_NAMES);

	// Holds filterButtons and the five category marker arrows.
	subCategoryContainer = createOSDContainer(3);
	subCategoryContainer.setBounds(
		(ChangeResolution.changeXCoordinate(210)),
		(ChangeResolution.changeYCoordinate(60)),
		(ChangeResolution.changeXCoordinate(710)),
	    (ChangeResolution.changeYCoordinate(760)));

	subCategoryRectangle = new Rectangle(
		(ChangeResolution.changeXCoordinate(50)),
		(ChangeResolution.changeYCoordinate(33)),
		(ChangeResolution.changeXCoordinate(600)),
		(ChangeResolution.changeYCoordinate(45)));
	filterButtons = createSelectionButtonsOfContainer(subCategoryRectangle,
		subCategoryContainer);

	// One marker arrow per category, stacked at about the icon spacing; fillSubContainer makes
	// only the active category's marker visible.
	sportArrowButton = createOSDArrowButton(subCategoryContainer, 3);
	sportArrowButton.setBounds(0,
		(ChangeResolution.changeYCoordinate(40)),
		(ChangeResolution.changeXCoordinate(30)),
		(ChangeResolution.changeYCoordinate(78)));

	musicArrowButton = createOSDArrowButton(subCategoryContainer, 3);
	musicArrowButton.setBounds(
		0,
		(ChangeResolution.changeYCoordinate(130 + 40)),
		(ChangeResolution.changeXCoordinate(30)),
		(ChangeResolution.changeYCoordinate(78)));

	movieArrowButton = createOSDArrowButton(subCategoryContainer, 3);
	movieArrowButton.setBounds(
		0,
		(ChangeResolution.changeYCoordinate(140 * 2 + 30)),
		(ChangeResolution.changeXCoordinate(30)),
		(ChangeResolution.changeYCoordinate(78)));

	kidsArrowButton = createOSDArrowButton(subCategoryContainer, 3);
	kidsArrowButton.setBounds(
		0,
		(ChangeResolution.changeYCoordinate(450)),
		(ChangeResolution.changeXCoordinate(30)),
		(ChangeResolution.changeYCoordinate(78)));

	newsArrowButton = createOSDArrowButton(subCategoryContainer, 3);
	newsArrowButton.setBounds(
		0,
		(ChangeResolution.changeYCoordinate(590)),
		(ChangeResolution.changeXCoordinate(30)),
		(ChangeResolution.changeYCoordinate(78)));

	bottomContainer = new OSDContainer();
	bottomContainer.setStyle(4);
	bottomContainer.setForeground(OSDConstants.CONTAINER_FGCOLOR);
	bottomContainer.setBackground(new Color(136, 177, 233));
	bottomContainer.setFont(OSDConstants.LABEL_FONT);
	bottomContainer
		.setBounds(
			0,
			(ChangeResolution.changeYCoordinate(950)),
			(ChangeResolution.changeXCoordinate(1920)),
			(ChangeResolution.changeYCoordinate(55)));

	// Bounds of the first info label; createInfoButtons moves x right by width + 10 for each
	// further label.
	bounds = new Rectangle((ChangeResolution.changeXCoordinate(250)),
		(ChangeResolution.changeYCoordinate(4)),
		(ChangeResolution.changeXCoordinate(250)),
		(ChangeResolution.changeYCoordinate(60)));
	createInfoButtons(bounds, bottomContainer);

	// Fills buttons 0 to 11 from SPORT_FILTERS, so that array needs at least 12 entries;
	// showComponents at the end rewrites these texts with padding.
	for (int count = 0; count < 12; count++)
	    filterButtons[count].setTextContent(
		    getTranslatedText(EPGFilterConstants.SPORT_FILTERS[count]),
		    HVisible.ALL_STATES);

	// Of the five markers, only sport's stays visible, matching the sport page drawn below.
	removeContainerArrowButton();
	sportArrowButton.setVisible(true);
	leftContainer.add(iconContainer);
	leftContainer.add(subCategoryContainer);
	rightContainer.add(selectedFilterContainer);
	mainContainer.add(leftContainer);
	mainContainer.add(rightContainer);
	mainContainer.add(bottomContainer);

	subCategoryContainer.setVisible(true);
	selectedFilterContainer.setVisible(true);
	leftContainer.setVisible(true);
	rightContainer.setVisible(true);
	mainContainer.setVisible(true);
	iconContainer.setVisible(true);
	bottomContainer.setVisible(true);
	// All 13 filter buttons are made visible first; showComponents then hides those past the end
	// of the sport list.
	for (int count = 0; count <= 12; count++)
	    filterButtons[count].setVisible(true);
	// Draws the first sport page with check marks from the current filter, then the first page of
	// the selected filters.
	showComponents(0, filterButtons, MODE_SPORT);
	showFilterList(0);
	add(mainContainer);
	// Icon 0 corresponds to the sport page that is showing.
	iconPos = 0;
    }

    /**
     * create color labels(info buttons) on the bottom of the container
     * 
     * @param rectangle
     *            bounds of the first label
     * @param container
     *            container on which buttons has to be added
     */
    private void createInfoButtons(Rectangle rectangle, OSDContainer container) {

	// Creates one label per INFO_LABELS entry, laid left to right.
	infoLabels = new OSDGraphicsButton[EPGFilterConstants.INFO_LABELS.length];

	for (int count = 0; count < EPGFilterConstants.INFO_LABELS.length; count++) {

	    infoLabels[count] = new OSDGraphicsButton();
	    infoLabels[count].setStyle(1);
	    infoLabels[count].setKeyColor(imageName[count]);
	    infoLabels[count].setLabel(getTranslatedText(EPGFilterConstants.INFO_LABELS[count]));
	    infoLabels[count].setForeground(Color.white);
	    infoLabels[count].setFont(OSDConstants.LABEL_FONT);
	    infoLabels[count].setBounds(rectangle);
	    // The caller's Rectangle is mutated, so after the loop its x lies past the last label.
	    rectangle.x = rectangle.x + rectangle.width + 10;
	    container.add(infoLabels[count]);
	}

    }

    /**
     * create arrow button used in this app
     * 
     * @param container
     *            container on which arrow button has to be added
     * @param style
     *            style of the arrow button to be added
     * @return the created arrow button
     */
    private OSDArrowButton createOSDArrowButton(OSDContainer container,
	    int style) {

	OSDArrowButton osdArrowButton = new OSDArrowButton();
	osdArrowButton.setStyle(style);
	osdArrowButton.setHiliteColor(new Color(8, 16, 88));
	osdArrowButton.setArrowColor(new Color(255, 255, 255));
	// The button is added to the container here, so callers only need to set its bounds.
	container.add(osdArrowButton);
	return osdArrowButton;
    }

    /**
     * creates various graphics button which contains images to be displayed as
     * icons
     * 
     * @param container
     *            container on which buttons has to be added
     * @param bounds
     *            bounds of the rectangle for the button
     * @param imageNames
     *            image icons to be shown as background image
     * @param labelNames
     *            label names to be applied
     * @return the created buttons
     */
    private EPGIconButton[] createGraphicButtons(OSDContainer container,
	    Rectangle bounds, Image imageNames[], String labelNames[]) {

	// The array length comes from labelNames, so imageNames must be at least as long.
	EPGIconButton buttons[] = new EPGIconButton[labelNames.length];
	for (int count = 0; count < buttons.length; count++) {

	    buttons[count] = createGraphicButton(imageNames[count],
		    labelNames[count], container);
	    // Position comes from the scaled bounds, but the size is a fixed 91 by 91 and bounds.width
	    // is not read.
	    buttons[count].setBounds(bounds.x, bounds.y, 91, 91);
	    // With the initGUI values at a scale of 1, icons sit at y 40, 180, 320 and so on, 140
	    // apart.
	    bounds.y = (bounds.y + bounds.height + 10);

	}
	return buttons;
    }

    /**
     * 
     * @param imageName
     *            image icon to be displayed as background image
     * @param labelName
     *            label name to be applied
     * @param container
     *            container on which button has to be added
     * @return the created button
     */
    private EPGIconButton createGraphicButton(Image imageName,
	    String labelName, OSDContainer container) {

	EPGIconButton button = new EPGIconButton();
	button.setBackGroundImage(imageName);
	button.setForeground(new Color(255, 255, 255));
	button.setBackground(OSDConstants.TEXT_BUTTON_BGCOLOR);
	button.setFont(OSDConstants.GRAPHIC_BUTTON_LABEL_FONT);
	button.setTextContent(getTranslatedText(labelName), HVisible.ALL_STATES);
	button.setVerticalAlignment(HVisible.VALIGN_BOTTOM);
	button.setHorizontalAlignment(HVisible.HALIGN_CENTER);
	// Key events on the icon go to the shared controller.
	button.addKeyListener(controller);
	button.setVisible(true);
	container.add(button);
	return button;
    }

    /**
     * 
     * @param style
     *            style for the OSDContainer
     * @return newly created OSDContainer
     */
    private OSDContainer createOSDContainer(int style) {

	OSDContainer container = new OSDContainer();
	container.setStyle(style);
	container.setForeground(OSDConstants.CONTAINER_FGCOLOR);
	container.setBackground(new Color(8, 16, 88));
	container.setFont(OSDConstants.LABEL_FONT);
	// Starts hidden, so the caller decides when the panel appears.
	container.setVisible(false);
	return container;
    }

    /**
     * 
     * @param boundsOfFirstTextButton
     *            bounds for the first button
     * @param container
     *            container on which buttons has to be added
     * @return the created buttons
     */
    private EPGSelectionButton[] createSelectionButtonsOfContainer(
	    Rectangle boundsOfFirstTextButton, OSDContainer container) {

	// bounds aliases the caller's Rectangle, so the y changes below are visible to the caller.
	Rectangle bounds = boundsOfFirstTextButton;
	// Always 13 buttons (MAX_COMPONENTS + 1), whatever the list length; extras are hidden by the
	// show methods.
	EPGSelectionButton buttons[] = new EPGSelectionButton[13];
	for (int count = 0; count < 13; count++) {

	    buttons[count] = createEPGSelectionButton(1, container);
	    buttons[count].setBounds(bounds.x, bounds.y, bounds.width,
		    bounds.height);
	    // Rows are spaced by height plus EPGFilterConstants.VGAP.
	    bounds.y = bounds.y + bounds.height + EPGFilterConstants.VGAP;
	}
	return buttons;
    }

    /**
     * creates selection button,design such that it can be used as selection
     * button
     * 
     * @param style
     *            style for the selection buttons
     * @param container
     *            container on which buttons has to be added
     * @return the created button
     */
    private EPGSelectionButton createEPGSelectionButton(int style,
	    OSDContainer container) {

	EPGSelectionButton button = new EPGSelectionButton();
	button.setStyle(style);
	button.setHorizontalAlignment(HVisible.HALIGN_LEFT);
	button.setVerticalAlignment(HVisible.VALIGN_CENTER);
	button.setFont(OSDConstants.GRAPHIC_BUTTON_LABEL_FONT);
	button.setBackground(new Color(222, 222, 222));
	button.setForeground(new Color(0, 0, 0));
	button.addKeyListener(controller);
	// Hidden until showComponents or showFilterList places an entry on it.
	button.setVisible(false);
	container.add(button);
	return button;
    }

    /**
     * get label names which are translated to some other language
     * 
     * @param buttonLabels
     *            labels to be translated to some other language
     * @return labels converted to other language(translated)
     */
    public final String[] getTranslatedText(String buttonLabels[]) {

	// Output index i is Translator.getString of input index i.
	String strings[] = new String[buttonLabels.length];
	for (int count = 0; count < buttonLabels.length; count++)
	    strings[count] = Translator.getString(buttonLabels[count]);
	return strings;
    }

    private String getTranslatedText(String label) {
	return Translator.getString(label);
    }

    /**
     * move focus to the next component down The handling depends on the current
     * mode
     */
    public void navigateDown() {
	// Icon focus moves whatever the mode, but only if an icon has focus. The old icon's highlight
	// is removed first, and the last icon wraps to 0; with five icons, icon 4 goes to 0.
	for (int count = 0; count < iconList.length; count++) {
	    if (iconList[count].hasFocus() && count + 1 < iconList.length) {
		removeFocusImage(count);
		setFocusForComponent(count + 1);
		iconPos = count + 1;
		break;
	    } else if (iconList[count].hasFocus()
		    && count + 1 == iconList.length) {
		removeFocusImage(count);
		setFocusForComponent(0);
		iconPos = 0;
		break;
	    }
	}

	// In MODE_ICONS focus stays on the icon, and the new iconPos picks which category previews in
	// the sub container.
	switch (mode) {

	case MODE_ICONS:
	    if (iconPos == 1) {
		fillSubContainer(MODE_MUSIC);
		break;
	    } else if (iconPos == 2) {
		fillSubContainer(MODE_MOVIE);
		break;
	    } else if (iconPos == 3) {
		fillSubContainer(MODE_KIDS);
		break;
	    } else if (iconPos == 4) {
		fillSubContainer(MODE_NEWS);
		break;
	    } else if (iconPos == 0) {
		fillSubContainer(MODE_SPORT);
		break;
	    }
	    break;

	// Category modes step through filterButtons; changeFocusDown does not read its third argument.
	case MODE_SPORT:
	    changeFocusDown(filterButtons, mode,
		    EPGFilterConstants.SPORT_FILTERS.length);
	    break;

	case MODE_MUSIC:
	    changeFocusDown(filterButtons, mode,
		    EPGFilterConstants.MUSIC_FILTERS.length);
	    break;

	case MODE_MOVIE:
	    changeFocusDown(filterButtons, mode,
		    EPGFilterConstants.MOVIE_FILTERS.length);
	    break;

	case MODE_KIDS:
	    changeFocusDown(filterButtons, mode,
		    EPGFilterConstants.KIDS_FILTERS.length);
	    break;

	case MODE_NEWS:
	    changeFocusDown(filterButtons, mode,
		    EPGFilterConstants.NEWS_FILTERS.length);
	    break;

	// nowSubPos is advanced before the checks below, which then test whether it has run past the
	// last page.
	case MODE_SELECTEDFILTER:

	    if (this.modFilterList.size() > nowSubPos)
		nowSubPos++;
	    // Bottom button of a page with entries left: the next page starts at nowSubPos. With 30
	    // entries and button 12 focused, nowSubPos goes 12 to 13 and the page shows 13 to 25 with
	    // focus on button 0.
	    if (selectedFilterButtons[MAX_COMPONENTS].hasFocus()
		    && nowSubPos < modFilterList.size()) {
		if (modFilterList.size() > MAX_COMPONENTS + 1) {
		    showFilterList(nowSubPos);
		} else {
		    nowSubPos = 0;
		}
		setFocusForComponent(selectedFilterButtons[0]);
		break;
	    }

	    // Past the last entry: wrap back to the first page and entry 0.
	    if (nowSubPos == modFilterList.size()) {
		showFilterList(0);
		setFocusForComponent(selectedFilterButtons[0]);
		nowSubPos = 0;
		break;
	    }

	    // Otherwise focus moves one button down on the same page.
	    for (int count = 0; count + 1 <= MAX_COMPONENTS; count++) {
		if (selectedFilterButtons[count].hasFocus()) {
		    if (count + 1 <= MAX_COMPONENTS) {
			setFocusForComponent(selectedFilterButtons[count + 1]);
			break;
		    }
		    break;
		}

	    }

	}

    }

    /**
     * 
     * @param focussedComponent
     *            index of the icon whose highlight is removed
     */
    public void removeFocusImage(int focussedComponent) {
	// Restores the plain image, so the index must be valid for both iconList and
	// filterNonHiliteIcons.
	iconList[focussedComponent]
		.setBackGroundImage(EPGImages.filterNonHiliteIcons[focussedComponent]);
	iconList[focussedComponent].repaint();
    }

    public void resetFilters() {

	// Clearing modFilterList before showFilterList(0) hides every right-hand button, and clearing
	// the shared Vector before fillSubContainer drops every check mark on the redrawn page.
	modFilterList.removeAllElements();
	showFilterList(0);
	EPGMainController.getInstance().getCurrentFilter().removeAllElements();
	if (getMode() > MODE_ICONS && getMode() < MODE_SELECTEDFILTER) {
	    fillSubContainer(getMode());
	    setFocusForComponent(filterButtons[0]);
	    nowPos = 0;
	} else if (getMode() == MODE_SELECTEDFILTER) {
	    fillSubContainer(prevMode);
	    setMode(prevMode);
	    setFocusForComponent(filterButtons[0]);
	    nowPos = 0;
	    topRightArrow.setVisible(false);
	    bottomRightArrow.setVisible(false);
	} else if (getMode() == MODE_ICONS) {

	    // In icon mode the focused icon's category is redrawn; if no icon has focus, nothing is
	    // redrawn.
	    if (iconList[0].hasFocus())
		fillSubContainer(MODE_SPORT);
	    else if (this.iconList[1].hasFocus())
		fillSubContainer(MODE_MUSIC);
	    else if (this.iconList[2].hasFocus())
		fillSubContainer(MODE_MOVIE);
	    else if (this.iconList[3].hasFocus())
		fillSubContainer(MODE_KIDS);
	    else if (this.iconList[4].hasFocus())
		fillSubContainer(MODE_NEWS);
	}
    }

    /**
     * change focus of the button to another component in the container while
     * navigating down
     * 
     * @param buttons
     *            array of button to traverse through
     * @param modeOfTheContainer
     *            mode of container in which traversal is to be done
     * @param noOfFilters
     *            no of filters in that
     */
    private void changeFocusDown(EPGSelectionButton buttons[],
	    int modeOfTheContainer, int noOfFilters) {

	// Shows the left page arrows when the category has more filters than fit on one page.
	if (getFilterLength(modeOfTheContainer) > MAX_COMPONENTS + 1) {
	    bottomleftArrow.setVisible(true);
	    topleftArrow.setVisible(true);
	}

	// The loop covers buttons 0 to 11, so a focused button 12 is handled only by the branches that
	// test buttons[MAX_COMPONENTS].
	for (int count = 0; count < MAX_COMPONENTS; count++) {

	    if (buttons[count].hasFocus()
		    && nowPos == getFilterLength(modeOfTheContainer) - 1) {
		// Focus is on the category's last filter: wrap to index 0, redrawing from the first page
		// if the list spans several pages.
		nowPos = 0;

		if (getFilterLength(modeOfTheContainer) > MAX_COMPONENTS + 1)
		    showComponents(nowPos, buttons, modeOfTheContainer);
		setFocusForComponent(buttons[0]);
	    } else if (buttons[count].hasFocus()
		    && count + 1 <= MAX_COMPONENTS) {

		// A hidden next button marks the end of a short page, so focus and nowPos stay where they
		// are.
		if (buttons[count + 1].isVisible()) {
		    setFocusForComponent(buttons[count + 1]);
		    nowPos++;
		}
		break;
	    } else if (buttons[MAX_COMPONENTS].hasFocus()
		    && nowPos + 1 < getFilterLength(modeOfTheContainer)) {

		// Button 12 with more filters after it: the next page starts 13 after startPos. With 20
		// sport filters, nowPos 12 becomes 13, buttons show 13 to 19, and focus goes to button 0.
		nowPos++;
		showComponents(startPos + MAX_COMPONENTS + 1, buttons,
			modeOfTheContainer);
		setFocusForComponent(buttons[0]);
		break;
	    } else if (buttons[MAX_COMPONENTS].hasFocus()
		    && nowPos + 1 == getFilterLength(modeOfTheContainer)) {

		// Button 12 holding the last filter: focus returns to button 0 and nowPos to 0 without
		// redrawing.
		nowPos = 0;
		setFocusForComponent(buttons[0]);
		break;
	    }
	}
    }

    /**
     * 
     * @param tempPos
     *            index of the first filter to show in the container
     * @param buttons
     *            buttons in the container
     * @param modeOfTheContainer
     *            mode of the container
     */
    public void showComponents(int tempPos, EPGSelectionButton buttons[],
	    int modeOfTheContainer) {

	// Recording startPos here keeps later paging arithmetic tied to the page actually drawn.
	startPos = tempPos;
	Vector currentFilters = EPGMainController.getInstance()
		.getCurrentFilter();
	int index = tempPos;
	for (int count = 0; count <= MAX_COMPONENTS; count++) {

	    // Filters from tempPos are written to buttons 0 to 12, and buttons past the list end are
	    // hidden. With 20 filters and tempPos 13, buttons 0 to 6 show 13 to 19 and 7 to 12 are
	    // hidden.
	    if (index < getFilterLength(modeOfTheContainer)) {
		// The check is reset first so a reused button does not keep the previous page's mark.
		buttons[count].setChecked(false);
		// A button is checked when its filter name is in the current Vector; the test uses ==, so
		// only the same String object as the constant counts.
		if (modeOfTheContainer == MODE_SPORT) {

		    for (int filterCount = 0; filterCount < currentFilters.size(); filterCount++)
			if (EPGFilterConstants.SPORT_FILTERS[index] == currentFilters
				.get(filterCount))
			    buttons[count].setChecked(true);

		    buttons[count]
			    .setTextContent("                 "
				    + getTranslatedText(EPGFilterConstants.SPORT_FILTERS[index]),
				    HVisible.ALL_STATES);
		}

		else if (modeOfTheContainer == MODE_MUSIC) {

		    for (int filterCount = 0; filterCount < currentFilters.size(); filterCount++)
			if (EPGFilterConstants.MUSIC_FILTERS[index] == currentFilters
				.get(filterCount))
			    buttons[count].setChecked(true);

		    buttons[count]
			    .setTextContent("                 "
				    + getTranslatedText(EPGFilterConstants.MUSIC_FILTERS[index]),
				    HVisible.ALL_STATES);

		}

		else if (modeOfTheContainer == MODE_MOVIE) {
		    for (int filterCount = 0; filterCount < currentFilters.size(); filterCount++)
			if (EPGFilterConstants.MOVIE_FILTERS[index] == currentFilters
				.get(filterCount))
			    buttons[count].setChecked(true);

		    buttons[count]
			    .setTextContent("                 "
				    + getTranslatedText(EPGFilterConstants.MOVIE_FILTERS[index]),
				    HVisible.ALL_STATES);

		}

		else if (modeOfTheContainer == MODE_KIDS) {

		    for (int filterCount = 0; filterCount < currentFilters.size(); filterCount++)
			if (EPGFilterConstants.KIDS_FILTERS[index] == currentFilters
				.get(filterCount))
			    buttons[count].setChecked(true);

		    buttons[count]
			    .setTextContent("                 "
				    + getTranslatedText(EPGFilterConstants.KIDS_FILTERS[index]),
				    HVisible.ALL_STATES);
		}

		else if (modeOfTheContainer == MODE_NEWS) {
		    for (int filterCount = 0; filterCount < currentFilters.size(); filterCount++)
			if (EPGFilterConstants.NEWS_FILTERS[index] == currentFilters
				.get(filterCount))
			    buttons[count].setChecked(true);

		    buttons[count]
			    .setTextContent("                 "
				    + getTranslatedText(EPGFilterConstants.NEWS_FILTERS[index]),
				    HVisible.ALL_STATES);
		}
		buttons[count].setVisible(true);
	    } else {
		buttons[count].setVisible(false);
	    }
	    index++;

	}

    }

    /**
     * 
     * @param modeOfTheContainer
     *            mode of the container
     */
    public void fillSubContainer(int modeOfTheContainer) {

	// Only the active category's marker arrow stays visible; other mode values leave the markers
	// unchanged.
	switch (modeOfTheContainer) {

	case MODE_SPORT:
	    removeContainerArrowButton();
	    sportArrowButton.setVisible(true);
	    break;

	case MODE_MUSIC:
	    removeContainerArrowButton();
	    musicArrowButton.setVisible(true);
	    break;

	case MODE_MOVIE:
	    removeContainerArrowButton();
	    movieArrowButton.setVisible(true);
	    break;

	case MODE_KIDS:
	    removeContainerArrowButton();
	    kidsArrowButton.setVisible(true);
	    break;

	case MODE_NEWS:
	    removeContainerArrowButton();
	    newsArrowButton.setVisible(true);
	    break;
	}
	// Each refill starts at the category's first page with nowPos at 0, but mode is not changed
	// here.
	nowPos = 0;
	showComponents(0, filterButtons, modeOfTheContainer);
    }

    /**
     * move focus to previous component in the container
     */
    public void navigateUp() {
	// The icon 0 test runs on the loop's first pass, so icon 0 wraps to the last icon; any other
	// focused icon moves up by one.
	for (int count = iconList.length - 1; count >= 0; count--) {
	    if (iconList[0].hasFocus()) {
		removeFocusImage(0);
		setFocusForComponent(iconList.length - 1);
		iconPos = iconList.length - 1;
		break;
	    } else if (iconList[count].hasFocus() && count - 1 >= 0) {
		removeFocusImage(count);
		setFocusForComponent(count - 1);
		iconPos = count - 1;
		break;
	    }
	}

	switch (mode) {

	// The same icon-to-category preview as in navigateDown.
	case MODE_ICONS:
	    if (iconPos == 4) {
		fillSubContainer(MODE_NEWS);
		break;
	    }

	    if (iconPos == 0) {
		fillSubContainer(MODE_SPORT);
		break;
	    } else if (iconPos == 1) {
		fillSubContainer(MODE_MUSIC);
		break;
	    } else if (iconPos == 2) {
		fillSubContainer(MODE_MOVIE);
		break;
	    } else if (iconPos == 3) {
		fillSubContainer(MODE_KIDS);
		break;
	    }
	    break;

	case MODE_SPORT:
	    changeFocusUp(filterButtons, mode,
		    EPGFilterConstants.SPORT_FILTERS.length);
	    break;

	case MODE_MUSIC:
	    changeFocusUp(filterButtons, mode,
		    EPGFilterConstants.MUSIC_FILTERS.length);
	    break;

	case MODE_MOVIE:
	    changeFocusUp(filterButtons, mode,
		    EPGFilterConstants.MOVIE_FILTERS.length);
	    break;

	case MODE_KIDS:
	    changeFocusUp(filterButtons, mode,
		    EPGFilterConstants.KIDS_FILTERS.length);
	    break;

	case MODE_NEWS:
	    changeFocusUp(filterButtons, mode,
		    EPGFilterConstants.NEWS_FILTERS.length);
	    break;

	case MODE_SELECTEDFILTER:

	    // nowSubPos is stepped back before testing whether focus is at the top of a page.
	    if (nowSubPos > 0)
		nowSubPos--;
	    // Top button with earlier entries: the previous page starts at nowSubPos - 12. With
	    // nowSubPos 13 on button 0, it becomes 12, the page shows 0 to 12, and focus goes to
	    // button 12.
	    if (selectedFilterButtons[0].hasFocus() && nowSubPos - 1 >= 0) {
		showFilterList(nowSubPos - MAX_COMPONENTS);
		this.setFocusForComponent(this.selectedFilterButtons[MAX_COMPONENTS]);
		break;
	    }

	    // Wrap-around from the first filter to the last: with more than 13 entries the last page
	    // starts at (size - 1) - (size - 1) % 13, and focus goes to button (size - 1) % 13. E.g. 30
	    // entries: page starts at 26 and focus lands on button 3 (29 % 13).
	    if (selectedFilterButtons[0].hasFocus() && nowSubPos == 0) {
		if (this.modFilterList.size() > MAX_COMPONENTS + 1) {
		    // Working from the last index keeps an exact multiple of 13 on a full last page.
		    showFilterList(modFilterList.size() - 1
			    - (modFilterList.size() - 1)
			    % (MAX_COMPONENTS + 1));
		    nowSubPos = this.modFilterList.size();
		    setFocusForComponent(selectedFilterButtons[(modFilterList
			    .size() - 1) % (MAX_COMPONENTS + 1)]);
		} else {
		    showFilterList(0);
		    setFocusForComponent(selectedFilterButtons[this.modFilterList
			    .size() - 1]);
		    nowSubPos = this.modFilterList.size();
		}
		// Both branches set nowSubPos to the list size, so this leaves it on the last entry's
		// index, size - 1.
		nowSubPos--;
		break;
	    }

	    // Otherwise focus moves one button up on the same page.
	    for (int count = MAX_COMPONENTS; count >= 0; count--) {
		if (selectedFilterButtons[count].hasFocus() && count - 1 >= 0) {
		    setFocusForComponent(selectedFilterButtons[count - 1]);
		    break;
		}
	    }
	}

    }

    /**
     * Moves focus to specified icon and highlights it
     * 
     * @param component
     *            index of the icon to which focus is to be transfered
     */
    public void setFocusForComponent(int component) {
	// Sets the highlight image before requesting focus; the previous icon's highlight is not
	// cleared here, so callers call removeFocusImage first.
	iconList[component]
		.setBackGroundImage(EPGImages.filterHiliteIcons[component]);
	iconList[component].requestFocus();
    }

    /**
     * move focus of the button to another component in the container while
     * navigating up
     * 
     * @param buttons
     *            array of button to traverse through
     * @param modeOfTheContainer
     *            mode of container in which traversal is to be done
     * @param noOfFilters
     *            no of filters in that
     */
    private void changeFocusUp(EPGSelectionButton buttons[],
	    int modeOfTheContainer, int noOfFilters) {

	// The first two branches test only button 0, so they decide on the first pass of the loop.
	for (int count = MAX_COMPONENTS; count >= 0; count--) {
	    // Button 0 past the first page: the previous page is drawn with focus on button 12. With
	    // nowPos 13 it becomes 12, and the page shows 0 to 12.
	    if (buttons[0].hasFocus() && nowPos > 0) {
		if (nowPos > 0)
		    nowPos--;

		showComponents(nowPos - MAX_COMPONENTS, buttons,
			modeOfTheContainer);

		setFocusForComponent(buttons[MAX_COMPONENTS]);
		if (nowPos == 0)
		    break;
		break;

	    } else if (buttons[0].hasFocus() && nowPos == 0) {

		// Button 0 on the first filter wraps to the last page. With 20 filters the page starts at
		// 20 - 20 % 13 = 13 and focus lands on button 6.
		if (getFilterLength(modeOfTheContainer) > MAX_COMPONENTS + 1) {
		    showComponents(
			    getFilterLength(modeOfTheContainer)
				    - getFilterLength(modeOfTheContainer)
				    % (MAX_COMPONENTS + 1), buttons,
			    modeOfTheContainer);
		    setFocusForComponent(buttons[getFilterLength(modeOfTheContainer)
			    % (MAX_COMPONENTS + 1) - 1]);

		} else {
		    // A single-page list moves focus to the button holding the last filter.
		    setFocusForComponent(buttons[getFilterLength(modeOfTheContainer) - 1]);

		}

		// nowPos ends on the last filter's index, length - 1.
		nowPos = getFilterLength(modeOfTheContainer);
		nowPos--;
		break;

	    } else if (buttons[count].hasFocus() && count - 1 >= 0) {
		// Hidden buttons are skipped, and nowPos drops only when focus actually moves.
		if (buttons[count - 1].isVisible()) {
		    setFocusForComponent(buttons[count - 1]);
		    if (nowPos > 0)
			nowPos--;
		}
		break;
	    }
	}
    }

    /**
     * moves to the next page of filters in the current container, wrapping to
     * the first page at the end
     */
    public void pageDown() {

	if (mode > MODE_ICONS && mode < MODE_SELECTEDFILTER) {
	    // startPos grows by 12 here and showComponents is given startPos + 1, so pages advance by
	    // 13. With 30 filters the pages start at 0, 13, 26, then wrap to 0.
	    startPos = startPos + MAX_COMPONENTS;
	    if (startPos < getFilterLength(getMode())) {

		if (getFilterLength(mode) > MAX_COMPONENTS + 1) {
		    // nowPos moves 13 ahead to keep the same row. From nowPos 2 it goes to 15 and 28, then
		    // on the wrap back to 2 via nowPos % 13.
		    nowPos = nowPos + (MAX_COMPONENTS) + 1;
		}
		// A single-page list forces startPos to -1 so the redraw stays at 0.
		if (getFilterLength(mode) <= MAX_COMPONENTS + 1)
		    startPos = -1;
		if (nowPos >= getFilterLength(getMode())
			&& getFilterLength(mode) > MAX_COMPONENTS + 1) {
		    // On the last page a row past the end is clamped to the last filter. With 30 filters,
		    // nowPos 23 becomes 36 and is clamped to 29, so focus goes to button 29 % 13 = 3.
		    nowPos = getFilterLength(getMode()) - 1;
		}
	    } else {
		nowPos = nowPos % (MAX_COMPONENTS + 1);
		startPos = -1;
	    }

	    showComponents(startPos + 1, filterButtons, getMode());
	    if ((nowPos) >= getFilterLength(getMode())
		    && getFilterLength(mode) > MAX_COMPONENTS + 1) {
		if (getFilterLength(mode) > MAX_COMPONENTS + 1)
		    setFocusForComponent(filterButtons[getFilterLength(getMode())
			    % (MAX_COMPONENTS + 1) - 1]);
	    } else {
		setFocusForComponent(filterButtons[(nowPos)
			% (MAX_COMPONENTS + 1)]);
	    }
	}

	else if (mode == MODE_SELECTEDFILTER) {
	    // Same stepping as the category case, with startSubPos and nowSubPos over modFilterList.
	    startSubPos = startSubPos + MAX_COMPONENTS;
	    if (startSubPos + 1 < modFilterList.size()) {
		if (modFilterList.size() > MAX_COMPONENTS + 1) {
		    nowSubPos = nowSubPos + (MAX_COMPONENTS)
			    + 1;
		}
		if (modFilterList.size() <= MAX_COMPONENTS + 1)
		    startSubPos = -1;
		if (nowSubPos >= modFilterList.size()
			&& modFilterList.size() > MAX_COMPONENTS + 1) {
		    nowSubPos = modFilterList.size() - 1;
		}
	    } else {
		nowSubPos = nowSubPos % (MAX_COMPONENTS + 1);
		startSubPos = -1;
	    }

	    showFilterList(startSubPos + 1);
	    if ((nowSubPos) >= modFilterList.size()
		    && modFilterList.size() > MAX_COMPONENTS + 1) {
		setFocusForComponent(selectedFilterButtons[modFilterList.size()
			% (MAX_COMPONENTS + 1) - 1]);
	    } else {
		setFocusForComponent(selectedFilterButtons[(nowSubPos)
			% (MAX_COMPONENTS + 1)]);
	    }
	}

    }

    /**
     * moves to the previous page of filters in the current container, wrapping
     * to the last page at the start
     */
    public void pageUp() {

	if (mode > MODE_ICONS && mode < MODE_SELECTEDFILTER) {

	    // startPos falls by 12 and showComponents gets startPos - 1, so a page starting at 26 goes
	    // back to 13, then to 0.
	    startPos = startPos - MAX_COMPONENTS;
	    if (startPos > 0)
		nowPos = nowPos - MAX_COMPONENTS - 1;
	    else {
		// Wrapping from the first page keeps the row if the last page has it, otherwise uses the
		// last filter. With 30 filters, nowPos 2 becomes 28 and nowPos 5 becomes 29.
		if (getFilterLength(mode) > MAX_COMPONENTS + 1
			&& nowPos >= getFilterLength(mode)
				% (MAX_COMPONENTS + 1))
		    nowPos = getFilterLength(mode) - 1;
		else if (getFilterLength(mode) > MAX_COMPONENTS + 1)
		    nowPos = getFilterLength(mode)
			    - (getFilterLength(mode) % (MAX_COMPONENTS + 1))
			    + nowPos;

		if (getFilterLength(mode) > MAX_COMPONENTS + 1) {
		    startPos = getFilterLength(mode)
			    - getFilterLength(mode)
			    % (MAX_COMPONENTS + 1) + 1;
		} else {
		    // A single-page list redraws from index 0.
		    startPos = 1;
		}
	    }
	    showComponents(startPos - 1, filterButtons, getMode());

	    if (startPos >= 0)
		setFocusForComponent(filterButtons[(nowPos)
			% (MAX_COMPONENTS + 1)]);

	}

	else if (mode == MODE_SELECTEDFILTER) {
	    // Same stepping for the selected list.
	    startSubPos = startSubPos - MAX_COMPONENTS;
	    if (startSubPos > 0)
		nowSubPos = nowSubPos - MAX_COMPONENTS - 1;
	    else {
		if (modFilterList.size() > MAX_COMPONENTS + 1
			&& nowSubPos >= modFilterList.size()
				% (MAX_COMPONENTS + 1))
		    nowSubPos = modFilterList.size() - 1;
		else if (modFilterList.size() > MAX_COMPONENTS + 1)
		    nowSubPos = modFilterList.size()
			    - (modFilterList.size() % (MAX_COMPONENTS + 1))
			    + nowSubPos;
		// Starting from size - 1 keeps an exact multiple of 13 on a full last page: with 26
		// entries the redraw starts at 13 and focus lands on entry 25.
		if (modFilterList.size() > MAX_COMPONENTS + 1)
		    startSubPos = modFilterList.size() - 1
			    - (modFilterList.size() - 1)
			    % (MAX_COMPONENTS + 1) + 1;
		else
		    startSubPos = 1;
	    }

	    showFilterList(startSubPos - 1);
	    if (startSubPos >= 0)
		setFocusForComponent(selectedFilterButtons[(nowSubPos)
			% (MAX_COMPONENTS + 1)]);
	}

    }

    /**
     * moves focus between the icons, the sub category filters and the
     * selected filters depending on the current mode
     */
    public final void changeFocusToSubContainer() {

	// Cycles icons to category list to selected list; the category-to-selected step happens only
	// when modFilterList has entries.
	if (mode == MODE_ICONS) {
	    makeSubContainer();
	} else if (mode == MODE_SELECTEDFILTER) {
	    removeArrowButtons();
	    topRightArrow.setVisible(false);
	    bottomRightArrow.setVisible(false);
	    setMode(MODE_ICONS);
	    // prevMode - 2 turns the category mode back into its icon index before that icon is
	    // highlighted and its first page redrawn.
	    setFocusForIcon(prevMode - 2);
	    fillSubContainer(prevMode);
	} else if (modFilterList.size() > 0) {
	    prevMode = mode;
	    topleftArrow.setVisible(false);
	    bottomleftArrow.setVisible(false);
	    changeFocusToSelectedFilters();
	}
    }

    /**
     * switches to the filter mode of the focused icon and focuses its first
     * filter button
     */
    public final void makeSubContainer() {

	// In MODE_ICONS getFilterLength sizes the focused icon's category, so the left arrows show
	// before mode changes.
	if (getFilterLength(mode) > MAX_COMPONENTS + 1) {
	    topleftArrow.setVisible(true);
	    bottomleftArrow.setVisible(true);
	}
	for (int count = 0; count < iconList.length; count++) {
	    // Finds the focused icon by identity through getFocussedTextButton, which searches
	    // iconList while mode is still MODE_ICONS.
	    if (getFocussedTextButton() == iconList[count]) {
		switch (count) {

		case 0:
		    mode = MODE_SPORT;
		    break;
		case 1:
		    mode = MODE_MUSIC;
		    break;
		case 2:
		    mode = MODE_MOVIE;
		    break;
		case 3:
		    mode = MODE_KIDS;
		    break;
		case 4:
		    mode = MODE_NEWS;
		    break;
		}

		if (getFilterLength(mode) > MAX_COMPONENTS + 1) {
		    if (nowPos > MAX_COMPONENTS) {
			nowPos = 0;
			showComponents(nowPos, filterButtons, mode);
		    }
		}
		// Focus goes to the first filter; the page was already drawn from 0 by fillSubContainer
		// during icon navigation.
		setFocusForComponent(filterButtons[0]);
	    }
	}
	nowPos = 0;

    }

    /**
     * move focus to the selected component
     * 
     * @param component
     *            Button to which focus is to be transfered
     */
    public void setFocusForComponent(EPGSelectionButton component) {
	component.requestFocus();
    }

    /**
     * get focused selection button
     * 
     * @return focused button
     */
    public final HTextButton getFocussedTextButton() {

	HTextButton textButton;
	// Returns null in MODE_SELECTEDFILTER or any other mode not listed, and the five category
	// modes search filterButtons.
	switch (getMode()) {

	case MODE_ICONS:
	    textButton = getFocussedButton(iconList);
	    break;

	case MODE_SPORT:
	    textButton = getFocussedButton(filterButtons);
	    break;

	case MODE_MUSIC:
	    textButton = getFocussedButton(filterButtons);
	    break;

	case MODE_MOVIE:
	    textButton = getFocussedButton(filterButtons);
	    break;

	case MODE_KIDS:
	    textButton = getFocussedButton(filterButtons);
	    break;

	case MODE_NEWS:
	    textButton = getFocussedButton(filterButtons);
	    break;

	default:
	    textButton = null;
	    break;

	}

	return textButton;
    }

    /**
     * 
     * @param buttons
     *            buttons from which focussed button is to be returned
     * @return focussed button
     */
    private HTextButton getFocussedButton(HTextButton buttons[]) {

	// Returns the first button reporting focus, or null when none does.
	for (int count = 0; count < buttons.length; count++) {
	    if (buttons[count].hasFocus()) {
		return buttons[count];
	    }
	}
	return null;
    }

    public int getMode() {
	return mode;
    }

    public void setMode(int mode) {
	this.mode = mode;
    }

    /**
     * set focus for the icon ie set hilighted icon image for the component
     * 
     * @param componentNo
     *            no of the icon for which focus is to be shown
     */
    public void setFocusForIcon(int componentNo) {

	// Also makes the sub container visible, and does not clear other icon highlights;
	// changeFocusToSelectedFilters cleared them on the way in.
	subCategoryContainer.setVisible(true);
	iconList[componentNo]
		.setBackGroundImage(EPGImages.filterHiliteIcons[componentNo]);
	iconList[componentNo].repaint();
	iconList[componentNo].requestFocus();
    }

    /**
     * moves focus to the selected filters container
     */
    public void changeFocusToSelectedFilters() {
	mode = MODE_SELECTEDFILTER;

	// Clears the highlight image of each icon, since none is focused while the right-hand list is
	// active.
	for (int count = 0; count < iconList.length; count++) {
	    this.removeFocusImage(count);
	}
	if (this.modFilterList.size() > 1) {
	    topRightArrow.setVisible(true);
	    bottomRightArrow.setVisible(true);
	}
	this.setFocusForComponent(this.selectedFilterButtons[0]);
	// nowSubPos takes the index shown on button 0, which has just received focus.
	nowSubPos = startSubPos;
    }

    public final void setSubPos(int subPos) {
	nowSubPos = subPos;
    }

    public final int getSubPos() {
	return nowSubPos;
    }

    /**
     * toggles the given button; the first button of the first page checks or
     * unchecks all buttons
     * 
     * @param button
     *            button for whome listener has called this method.
     */
    public final void makeSelection(EPGSelectionButton button) {

	// On the first page, button 0 is the check-all entry: it sets each filter button to the
	// opposite of its own current state. Only the check marks change here; makeFilterList updates
	// the shared Vector.
	if (button == filterButtons[0] && nowPos == 0) {
	    showFilterList(0);
	    if (filterButtons[0].isChecked())
		checkAll(filterButtons, false);
	    else
		checkAll(filterButtons, true);
	    return;
	}
	selectSingleButton(button);
    }

    /**
     * toggles the checked state of a single button; unchecking it also
     * unchecks the first button
     * 
     * @param button
     *            button to be toggled
     * 
     */
    private void selectSingleButton(EPGSelectionButton button) {

	// Unchecking a filter also unchecks button 0 when nowPos < 12, since the category is no longer
	// fully selected.
	if (button.isChecked()) {
	    button.setChecked(false);
	    button.repaint();
	    showFilterList(0);
	    if (getFilterLength(mode) > MAX_COMPONENTS) {
		if (nowPos < MAX_COMPONENTS) {
		    filterButtons[0].setChecked(false);
		    filterButtons[0].repaint();
		}
	    } else {
		if (nowPos < MAX_COMPONENTS) {
		    filterButtons[0].setChecked(false);
		    filterButtons[0].repaint();
		}
	    }
	} else {
	    button.setChecked(true);
	    // Checking a filter asks updateSelectedFilterUI to show the right-hand entries.
	    updateSelectedFilterUI();
	}
	button.repaint();
    }

    /**
     * check or uncheck all the components in the list
     * 
     * @param buttons
     *            buttons to be checked or unchecked
     * @param checked
     *            true is components has to be checked ,false otherwise
     */
    private void checkAll(EPGSelectionButton buttons[], boolean checked) {

	for (int count = 0; count < buttons.length; count++) {
	    buttons[count].setChecked(checked);
	    buttons[count].repaint();
	    // Clearing every check mark while modFilterList is empty also hides each right-hand
	    // button.
	    if (!checked && this.modFilterList.size() == 0)
		for (int selectedcount = 0; selectedcount <= MAX_COMPONENTS; selectedcount++) {
		    selectedFilterButtons[selectedcount].setVisible(false);
		}
	}
    }

    public void makeFilterList() {

	// Applies the current press to the shared Vector for the active category; other modes leave it
	// unchanged.
	switch (mode) {
	case MODE_SPORT:
	    updateFilterList(filterButtons,
		    EPGFilterConstants.SPORT_FILTERS);
	    break;

	case MODE_MUSIC:
	    updateFilterList(filterButtons,
		    EPGFilterConstants.MUSIC_FILTERS);
	    break;

	case MODE_MOVIE:
	    updateFilterList(filterButtons,
		    EPGFilterConstants.MOVIE_FILTERS);
	    break;

	case MODE_KIDS:
	    updateFilterList(filterButtons, EPGFilterConstants.KIDS_FILTERS);
	    break;

	case MODE_NEWS:
	    updateFilterList(filterButtons, EPGFilterConstants.NEWS_FILTERS);
	    break;
	}
    }

    /*
     * @param selectionButtons array of selection buttons
     * 
     * @param filterNames array of filter names
     * 
     */
    private void updateFilterList(EPGSelectionButton selectionButtons[],
	    String filterNames[]) {

	Vector currentFilterList = EPGMainController.getInstance()
		.getCurrentFilter();
	// At index 0 with the category's first name missing, each name in the category is added, so
	// the check-all entry selects everything.
	if (this.nowPos == 0
		&& !(currentFilterList.contains(filterNames[0]))) {

	    for (int count = 0; count < getFilterLength(mode); count++) {
		String filterName = filterNames[count];
		if (filterName != null)
		    if (!currentFilterList.contains(filterName)) {
			currentFilterList.add(filterName);
		    } else if (currentFilterList.contains(filterName)) {

		    }
	    }

	} else if (nowPos == 0 && currentFilterList.contains(filterNames[0])) {

	    // At index 0 with the first name present, each name is toggled. After a full selection
	    // this removes them all; from a mixed state, present names go and missing ones are added.
	    for (int count = 0; count < getFilterLength(mode); count++) {
		String filterName = filterNames[count];
		if (filterName != null)
		    if (!currentFilterList.contains(filterName)) {
			currentFilterList.add(filterName);
		    } else if (currentFilterList.contains(filterName)) {
			currentFilterList.remove(filterName);
		    }
	    }
	} else
	    fillFilterList(currentFilterList, filterNames, filterNames[nowPos]);
	// The Vector is written back before modFilterList is rebuilt from it.
	EPGMainController.getInstance().setCurrentFilter(currentFilterList);
	makeModifiedFilterList();
    }

    /**
     * Adds the pressed filter to the current filter list if it is not there,
     * otherwise removes it together with the first filter of the category
     * 
     * @param currentFilterList
     *            vector where current selecetd filter list is kept
     * @param filterNames
     *            complete filter list of the category
     * @param nowPressedItem
     *            item which has been currently pressed
     */
    public void fillFilterList(Vector currentFilterList,
	    String filterNames[], String nowPressedItem) {

	if (nowPressedItem != null) {
	    if (!currentFilterList.contains(nowPressedItem)) {
		currentFilterList.add(nowPressedItem);
	    } else if (currentFilterList.contains(nowPressedItem)) {
		// Removing a filter also removes the category's first name, so the check-all entry does
		// not stay once any filter is off; Vector.remove does nothing when the name is absent.
		currentFilterList.remove(nowPressedItem);
		currentFilterList.remove(filterNames[0]);
	    }
	}

    }

    public void makeModifiedFilterList() {

	// modFilterList is rebuilt from scratch on each call, keeping the order of the current filter
	// Vector.
	if (this.modFilterList.size() > 0) {
	    modFilterList.removeAllElements();
	}
	Vector currentFilterList = EPGMainController.getInstance()
		.getCurrentFilter();
	for (int count = 0; count < currentFilterList.size(); count++) {
	    // The nested tests drop the first name of each category, using != on String references;
	    // the contains check below uses equals to skip duplicates.
	    if (currentFilterList.get(count).toString() != EPGFilterConstants.SPORT_FILTERS[0]) {
		if (currentFilterList.get(count).toString() != EPGFilterConstants.MUSIC_FILTERS[0]) {
		    if (currentFilterList.get(count).toString() != EPGFilterConstants.MOVIE_FILTERS[0]) {
			if (currentFilterList.get(count).toString() != EPGFilterConstants.KIDS_FILTERS[0]) {
			    if (currentFilterList.get(count).toString() != EPGFilterConstants.NEWS_FILTERS[0]) {
				if (!this.modFilterList
					.contains(currentFilterList.get(count)
						.toString()))
				    modFilterList.add(currentFilterList.get(
					    count).toString());
			    }
			}
		    }
		}
	    }
	}
    }

    /**
     * shows the filter list in the selected category container
     * 
     * @param componentStart
     *            component no from where list has to be made
     */
    public void showFilterList(int componentStart) {

	// startSubPos records the page start for the paging and focus code.
	startSubPos = componentStart;
	// With fewer than 12 entries, componentStart is ignored and the whole list is drawn from index
	// 0.
	if (this.modFilterList.size() < MAX_COMPONENTS) {

	    for (int count = 0, subCount = 0; count < modFilterList.size(); count++, subCount++) {
		if (this.modFilterList.size() > 0) {
		    showSelectedButton(count, subCount);
		}
	    }

	} else {
	    // Otherwise up to 13 entries from startSubPos are drawn onto buttons 0 to 12.
	    for (int count = startSubPos, subCount = 0; count < modFilterList
		    .size()
		    && subCount <= MAX_COMPONENTS; count++, subCount++) {
		showSelectedButton(count, subCount);
	    }
	}

	// Button i is visible when componentStart + i is a valid index. With 30 entries from 26,
	// buttons 0 to 3 show and 4 to 12 hide.
	for (int count = 0; count <= MAX_COMPONENTS; count++, componentStart++) {
	    if (componentStart < this.modFilterList.size()) {
		selectedFilterButtons[count].setVisible(true);
	    } else {
		selectedFilterButtons[count].setVisible(false);
	    }
	}

    }

    private void showSelectedButton(int listCount, int btnCount) {

	selectedFilterButtons[btnCount].setTextContent(
		"                  "
			+ getTranslatedText(modFilterList.get(listCount)
				.toString()), HVisible.ALL_STATES);

	// Chooses the setFilterImage value of whichever category array holds the name (compared by
	// reference); a name found in none leaves the button's previous image.
	for (int count = 0; count < EPGFilterConstants.SPORT_FILTERS.length; count++) {
	    if (modFilterList.get(listCount).toString() == EPGFilterConstants.SPORT_FILTERS[count]) {
		selectedFilterButtons[btnCount].setFilterImage(13);
	    }
	}

	for (int count = 0; count < EPGFilterConstants.MUSIC_FILTERS.length; count++) {
	    if (modFilterList.get(listCount).toString() == EPGFilterConstants.MUSIC_FILTERS[count]) {
		selectedFilterButtons[btnCount].setFilterImage(14);
	    }
	}

	for (int count = 0; count < EPGFilterConstants.MOVIE_FILTERS.length; count++) {
	    if (modFilterList.get(listCount).toString() == EPGFilterConstants.MOVIE_FILTERS[count]) {
		selectedFilterButtons[btnCount].setFilterImage(15);
	    }
	}

	for (int count = 0; count < EPGFilterConstants.KIDS_FILTERS.length; count++) {
	    if (modFilterList.get(listCount).toString() == EPGFilterConstants.KIDS_FILTERS[count]) {
		selectedFilterButtons[btnCount].setFilterImage(16);
	    }
	}

	for (int count = 0; count < EPGFilterConstants.NEWS_FILTERS.length; count++) {
	    if (modFilterList.get(listCount).toString() == EPGFilterConstants.NEWS_FILTERS[count]) {
		selectedFilterButtons[btnCount].setFilterImage(17);
	    }
	}

	selectedFilterButtons[btnCount].repaint();
    }

    public void updateSelectedFilterUI() {

	// At nowPos 0 the first up to 13 entries are rewritten, with text only and no image.
	if (nowPos == 0) {
	    for (int count = 0; count <= MAX_COMPONENTS
		    && count < modFilterList.size(); count++) {
		selectedFilterButtons[count].setVisible(true);
		selectedFilterButtons[count]
			.setTextContent("                  "
				+ getTranslatedText(modFilterList.get(count)
					.toString()),
				HVisible.ALL_STATES);
	    }
	} else if (modFilterList.size() <= MAX_COMPONENTS + 1) {
	    selectedFilterButtons[modFilterList.size() - 1].setVisible(true);
	    selectedFilterButtons[modFilterList.size() - 1]
		    .setTextContent("                  "
			    + getTranslatedText(modFilterList.get(
				    modFilterList.size() - 1).toString()),
			    HVisible.ALL_STATES);

	    if (mode == MODE_SPORT) {
		selectedFilterButtons[modFilterList.size() - 1]
			.setFilterImage(13);
	    } else if (mode == MODE_MUSIC) {
		selectedFilterButtons[modFilterList.size() - 1]
			.setFilterImage(14);
	    } else if (mode == MODE_MOVIE) {
		selectedFilterButtons[modFilterList.size() - 1]
			.setFilterImage(15);
	    } else if (mode == MODE_KIDS) {
		selectedFilterButtons[modFilterList.size() - 1]
			.setFilterImage(16);
	    } else if (mode == MODE_NEWS) {
		selectedFilterButtons[modFilterList.size() - 1]
			.setFilterImage(17);
	    }
	    selectedFilterButtons[modFilterList.size() - 1].repaint();
	}
    }

    /**
     * hides the arrow buttons of the left container
     */
    public void removeArrowButtons() {
	topleftArrow.setVisible(false);
	bottomleftArrow.setVisible(false);
    }

    /**
     * hides all the sub category arrow buttons
     */
    public void removeContainerArrowButton() {
	sportArrowButton.setVisible(false);
	musicArrowButton.setVisible(false);
	movieArrowButton.setVisible(false);
	kidsArrowButton.setVisible(false);
	newsArrowButton.setVisible(false);

    }

    /**
     * 
     * @param buttons
     *            buttons to be checked for the visibility
     */
    public void hideButtons(EPGSelectionButton[] buttons) {

	// Hides buttons from the category's length up to 12; a category of 13 or more filters hides
	// none.
	for (int count = getFilterLength(mode); count < 13; count++) {
	    buttons[count].setVisible(false);
	}
    }

    /**
     * gets the length of the filter for a particular section
     * 
     * @param mode
     *            mode of which filter length has to returned
     * @return length of the filters for the given mode
     */
    public int getFilterLength(int mode) {

	int length = 0;
	Vector currentFilterList = EPGMainController.getInstance()
		.getCurrentFilter();
	// Category modes return their array length, while MODE_SELECTEDFILTER returns the size of the
	// current filter Vector, check-all names included, not of modFilterList.
	if (mode == MODE_MOVIE)
	    length = EPGFilterConstants.MOVIE_FILTERS.length;
	else if (mode == MODE_MUSIC)
	    length = EPGFilterConstants.MUSIC_FILTERS.length;
	else if (mode == MODE_KIDS)
	    length = EPGFilterConstants.KIDS_FILTERS.length;
	else if (mode == MODE_NEWS)
	    length = EPGFilterConstants.NEWS_FILTERS.length;
	else if (mode == MODE_SPORT)
	    length = EPGFilterConstants.SPORT_FILTERS.length;
	else if (mode == MODE_SELECTEDFILTER)
	    length = currentFilterList.size();
	else if (mode == MODE_ICONS) {

	    // In icon mode the length follows the focused icon; with no icon focused, or an unlisted
	    // mode, the result is 0.
	    if (iconList[0].hasFocus()) {
		length = EPGFilterConstants.SPORT_FILTERS.length;
	    } else if (iconList[1].hasFocus()) {
		length = EPGFilterConstants.MUSIC_FILTERS.length;
	    } else if (iconList[2].hasFocus()) {
		length = EPGFilterConstants.MOVIE_FILTERS.length;
	    } else if (iconList[3].hasFocus()) {
		length = EPGFilterConstants.KIDS_FILTERS.length;
	    } else if (iconList[4].hasFocus()) {
		length = EPGFilterConstants.NEWS_FILTERS.length;
	    }
	}
	return length;

    }

    /*
     * Restores the focus in the container of the current mode
     */
    public void doValidate() {

	// Restores focus from the stored positions: nowPos % 13 and nowSubPos % 13 give the button on
	// the page, and icon mode re-highlights iconPos.
	if (mode > MODE_ICONS && mode < MODE_SELECTEDFILTER) {
	    setFocusForComponent(filterButtons[(nowPos)
		    % (MAX_COMPONENTS + 1)]);
	} else if (mode == MODE_SELECTEDFILTER) {
	    setFocusForComponent(selectedFilterButtons[(nowSubPos)
		    % (MAX_COMPONENTS + 1)]);
	} else {
	    setFocusForComponent(iconPos);
	}
    }
}
