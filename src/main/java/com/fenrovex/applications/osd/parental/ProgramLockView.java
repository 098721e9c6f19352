/*
 * Builds and runs a parental program-lock panel. It has a two-entry menu, an MPAA list and a US TV
 * grid of rating rows by sub-rating columns, with a lock button per row and two colored buttons
 * below. The process*Key methods branch on the mode field to pick which button arrays the arrow
 * keys move highlight and focus through. Select, green and red change lock flags and then call
 * updateRatings. updateRatings packs every lock flag into a four-character string under one
 * preference key. readPrefValues runs at the end of construction and decodes that string back into
 * lock flags.
 */
package com.fenrovex.applications.osd.parental;

import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.osd.AbstractOSDView;
import com.fenrovex.applications.osd.MainOSDContainer;
import com.fenrovex.applications.osd.OSDMenuEventManager;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDGraphicsButton;
import com.fenrovex.applications.osd.util.OSDSelectionButton;
import com.fenrovex.applications.osd.util.OSDTextButton;
import com.fenrovex.applications.util.AppsStorage;
import com.fenrovex.applications.util.CommonUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.io.IOException;

import org.dvb.user.UnsupportedPreferenceException;
import org.dvb.user.UserPreferenceManager;
import org.havi.ui.HText;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;

/**
 * Methods called here but not defined in the class, such as createOSDTextButton,
 * getTranslatedText, clearImages and removeFocusImage, come from AbstractOSDView or its ancestors.
 */
public class ProgramLockView extends AbstractOSDView {

	private static final long serialVersionUID = 1L;

	/**
	 * Header strip inside programContainer holding the column titles; its height is reused for
	 * bottomContainer.
	 */
	private OSDContainer topContainer;

	private OSDContainer bottomContainer;

	/**
	 * Chooses which arrays the key handlers act on; it starts at MODE_MENU and changes only
	 * through changeFocusToSubContainer, setMode and the left-key paths.
	 */
	private int mode = MODE_MENU;

	public static final int MODE_MENU = 1;

	public static final int MODE_MPAA = 2;

	public static final int MODE_US_TV_PROG = 3;

	/**
	 * Holds the two panels made by createOSDContainer in creation order: index 0 the MPAA list,
	 * index 1 the US TV panel. This lets displayContainer and hideContainer take a menu index
	 * directly, and a third createOSDContainer call would overflow it.
	 */
	private Container[] containersArray = new Container[2];

	private OSDMenuEventManager programLockEventListener;

	private OSDContainer buttonsContainer;

	/**
	 * MPAA entries; the select logic keeps the locked ones as one contiguous tail, so the first
	 * locked index describes the whole state.
	 */
	private OSDSelectionButton[] mpaaList;

	private OSDTextButton[] programList;

	private int containerXpos = 0;

	/**
	 * positions, size, imageName and coloredNames are parallel arrays indexed by colored button: 0
	 * is the green ALLOW_ALL button at x 46, 1 the red BLOCK_ALL button at x 266, both 230 wide in
	 * design units.
	 */
	private int positions[] = { 46, 266 };

	private int size[] = { 230, 230 };

	private Color imageName[] = { Color.green, Color.red };

	private String coloredNames[] = { "ALLOW_ALL", "BLOCK_ALL" };

	private OSDGraphicsButton[] coloredButton = new OSDGraphicsButton[2];

	/**
	 * Menu entries; index 0 opens the MPAA panel and index 1 the US TV panel, matching
	 * containersArray.
	 */
	OSDTextButton[] menuButtons;

	/**
	 * Row labels of the US TV grid; their count is used as the grid's row count everywhere.
	 */
	OSDTextButton[] ratingButtons;

	/**
	 * Per-row lock buttons beside the labels; locking one also locks every row below it, and
	 * getFocussedButton uses them to tell whether focus is in this column.
	 */
	OSDTextButton[] ratingAllButtons;

	/**
	 * Lock cells indexed [row][column], with rows matching ratingButtons and columns matching
	 * subRatingButtons; unselectable cells are skipped by both navigation and locking.
	 */
	OSDTextButton[][] subRatingGrid;

	/**
	 * Column titles in the header; their count is used as the grid's column count everywhere.
	 */
	HTextButton[] subRatingButtons;

	/**
	 * Next free slot in containersArray.
	 */
	private int containersCount = 0;

	private OSDContainer mpaaContainer;

	private OSDContainer programContainer;

	private OSDContainer leftContainer;

	private OSDContainer rightContainer;

	/**
	 * Rectangle for the lock column; it is moved in place while those buttons are placed, then
	 * replaced once per row by initRightContainer.
	 */
	private Rectangle subRatingRectangle;

	/**
	 * These sizes are design-unit values converted to screen pixels by ChangeResolution when the
	 * view is built.
	 */
	private int programContainerWidth = ChangeResolution.changeXCoordinate(494);

	private int programContainerHeight = ChangeResolution
			.changeYCoordinate(590);

	private int topContainerHeight = ChangeResolution.changeYCoordinate(72);

	private int leftContainerWidth = ChangeResolution.changeXCoordinate(225);

	private int leftContainerHeight = ChangeResolution.changeYCoordinate(446);

	private int rightContainerWidth = ChangeResolution.changeXCoordinate(274);

	private int buttonsContainerWidth = OSDConstants.SUB_PANEL_IMAGE_FOR_TWO_WIDTH;

	private int style;

	private boolean locked = false;

	public static final int STYLE_LOCK = 2;

	/**
	 * Preference manager fetched once here; the rating string itself is written through
	 * CommonUtils instead.
	 */
	private UserPreferenceManager manager;

	/**
	 * The listener must be stored before initGUI, since every button built there registers it for
	 * key and focus events.
	 */
	public ProgramLockView(OSDMenuEventManager programLockEventListener) {
		this.programLockEventListener = programLockEventListener;
		manager = UserPreferenceManager.getInstance();
		initGUI();
	}

	/**
	 * Handles all the GUI related stuff.
	 */
	private void initGUI() {

		this.setBackground(Color.white);

		// Menu column, added straight to the view and not tracked in containersArray, so
		// hideAllContainers leaves it shown.
		buttonsContainer = new OSDContainer();
		buttonsContainer.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
		buttonsContainer.setForeground(OSDConstants.CONTAINER_FGCOLOR);
		buttonsContainer.setFont(OSDConstants.LABEL_FONT);
		buttonsContainer.setStyle(1);
		buttonsContainer.setBounds(0, ChangeResolution.changeYCoordinate(25),
				buttonsContainerWidth,
				OSDConstants.SUB_PANEL_IMAGE_FOR_TWO_HEIGHT);

		// Slot of the first menu button; createTextButtonsOfContainer moves its y down for each
		// later button.
		Rectangle rect = new Rectangle(25, 30, OSDConstants.LEVEL2_BUTTON_WIDTH,
				OSDConstants.LEVEL2_BUTTON_HEIGHT);

		menuButtons = createTextButtonsOfContainer(buttonsContainer, rect,
				getTranslatedText(OSDConstants.PROGRAM_LOCK_NAMES),
				OSDConstants.PROGRAM_LOCK_SELECT_OPTIONS);

		add(buttonsContainer);

		// First createOSDContainer call, so this list becomes containersArray[0] and stays hidden
		// until menu entry 0 is focused.
		mpaaContainer = createOSDContainer(1);
		mpaaContainer.setBounds(buttonsContainerWidth, ChangeResolution
				.changeYCoordinate(25), ChangeResolution
				.changeXCoordinate(270), ChangeResolution
				.changeYCoordinate(323));

		Rectangle selectionButtonRectangle = new Rectangle(ChangeResolution
				.changeXCoordinate(3), ChangeResolution.changeYCoordinate(2),
				ChangeResolution.changeXCoordinate(265),
				OSDConstants.LAST_MENU_HEIGHT);

		mpaaList = createSelectionButtonsOfContainer(mpaaContainer,
				selectionButtonRectangle, OSDConstants.MPAA_NAMES, null,
				programLockEventListener);

		add(mpaaContainer);

		// Second createOSDContainer call, so the US TV panel becomes containersArray[1]; the
		// header, left, right and bottom containers below are its children.
		programContainer = createOSDContainer(1);
		programContainer.setBorderColor(OSDConstants.CONTAINER_BORDER_COLOR_GRAY);
		programContainer.setBounds(buttonsContainerWidth, ChangeResolution
				.changeYCoordinate(25), programContainerWidth,
				programContainerHeight);

		topContainer = new OSDContainer();
		topContainer.setBackground(Color.yellow);
		topContainer.setBounds(ChangeResolution
				.changeXCoordinate(containerXpos), ChangeResolution
				.changeYCoordinate(0), programContainerWidth,
				topContainerHeight);

		// The first title starts at x 230, and each later one starts 50 units on (width 60 minus
		// an overlap of 10).
		Rectangle topRect = new Rectangle(ChangeResolution
				.changeXCoordinate(230), ChangeResolution
				.changeYCoordinate(30), ChangeResolution
				.changeXCoordinate(60), OSDConstants.LEVEL2_BUTTON_HEIGHT);

		subRatingButtons = createTextButtonsOfTopContainer(topContainer,
				topRect, OSDConstants.US_TV_PROGRAM_SUB_RATINGS_NAMES,
				OSDConstants.US_TV_PROGRAM_SUB_RATING_SELECT_OPTIONS);

		leftContainer = new OSDContainer();// USTV ratings, left container
		leftContainer.setStyle(4);
		leftContainer.setBounds(containerXpos, topContainerHeight,
				leftContainerWidth, leftContainerHeight);

		rightContainer = new OSDContainer();// USTV sub ratings, right container
		rightContainer.setStyle(4);
		// Starting the right column 5 units before the left one ends makes the two overlap
		// slightly.
		rightContainer.setBounds(leftContainerWidth
				- ChangeResolution.changeXCoordinate(5), topContainerHeight,
				rightContainerWidth, leftContainerHeight);

		bottomContainer = new OSDContainer();// colored buttons
		bottomContainer.setStyle(1);
		bottomContainer.setBackground(OSDConstants.BOTTOM__CONTAINER_BGCLR);
		// The bottom strip sits at y 516 inside programContainer and reuses the header height.
		bottomContainer.setBounds(0, ChangeResolution.changeYCoordinate(516),
				programContainerWidth, topContainerHeight);
		programContainer.add(topContainer);

		// Fills leftContainer and rightContainer before they are added to programContainer below.
		initMiddleContainer();

		programContainer.add(leftContainer);

		programContainer.add(rightContainer);

		initBottomContainer();

		programContainer.add(bottomContainer);

		// Must run last: it sets lock flags on the MPAA list, the lock column and the grid, and
		// makeSelectionAll reads subRatingButtons for the column count.
		readPrefValues();
	}
	/**
	 * Creates one text button per name and stacks them downward. The passed rect is changed in
	 * place, ending one gap below the last button, and selectables must be at least as long as
	 * names.
	 */
	private OSDTextButton[] createTextButtonsOfContainer(
			OSDContainer container, Rectangle rect, String names[],
			boolean selectables[]) {

		OSDTextButton[] textButtons = new OSDTextButton[names.length];
		for (int i = 0; i < textButtons.length; i++) {
			(textButtons)[i] = createOSDTextButton(names[i], container,
					(selectables)[i], programLockEventListener);
			(textButtons)[i].setBounds(rect.x, rect.y, rect.width, rect.height);
			(textButtons)[i].setVisible(true);
			rect.y = rect.y + rect.height + OSDConstants.TIME_MENU_VERTICAL_GAP;
		}
		return (textButtons);
	}

	/**
	 * Places titles left to right with borders off; rect.x advances in place by width minus 10
	 * units, so neighbouring titles overlap.
	 */
	private HTextButton[] createTextButtonsOfTopContainer(
			OSDContainer container, Rectangle rect, String names[],
			boolean selectables[]) {

		HTextButton[] textButtons = new HTextButton[names.length];

		for (int i = 0; i < textButtons.length; i++) {
			(textButtons)[i] = createOSDTopTextButton(names[i], container,
					(selectables)[i]);

			(textButtons)[i].setBounds(rect.x, rect.y, rect.width, rect.height);
			(textButtons)[i].setBordersEnabled(false);
			(textButtons)[i].setVisible(true);
			rect.x = rect.x + rect.width - ChangeResolution.changeXCoordinate(10);
		}
		return (textButtons);
	}

	/**
	 * A title shows the same centered text in every state and reports key and focus events to the
	 * listener.
	 */
	private OSDTextButton createOSDTopTextButton(String buttonName,
			OSDContainer osdContainer, boolean selectable) {
		OSDTextButton textButton = new OSDTextButton();
		textButton.setTextContent(buttonName, HVisible.ALL_STATES);
		textButton.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		textButton.setVerticalAlignment(HVisible.VALIGN_CENTER);
		textButton.setFont(OSDConstants.LABEL_FONT);
		textButton.addKeyListener(programLockEventListener);
		textButton.addHFocusListener(programLockEventListener);
		osdContainer.add(textButton);
		return textButton;
	}

	/**
	 * The left column is two parallel lists built from the same rating names: labels at x 4 and
	 * lock buttons at x 172. Both start at y 22 and step 38+23=61 units per row, so a label and
	 * its lock button share a row; the grid is built afterwards.
	 */
	private void initMiddleContainer() {
		Rectangle rect = new Rectangle(ChangeResolution.changeXCoordinate(4),
				ChangeResolution.changeYCoordinate(22), ChangeResolution
						.changeXCoordinate(160), ChangeResolution
						.changeYCoordinate(38));

		subRatingRectangle = new Rectangle(ChangeResolution
				.changeXCoordinate(172), ChangeResolution
				.changeYCoordinate(22), ChangeResolution
				.changeXCoordinate(38), ChangeResolution
				.changeYCoordinate(38));

		ratingButtons = createTextButtonsOfLeftContainer(leftContainer, rect,
				OSDConstants.US_TV_PROGRAM_RATINGS_NAMES,
				OSDConstants.US_TV_PROGRAM_RATING_SELECT_OPTIONS);

		ratingAllButtons = createLeftLockButtons(leftContainer,
				subRatingRectangle, OSDConstants.US_TV_PROGRAM_RATINGS_NAMES,
				OSDConstants.US_TV_PROGRAM_RATING_SELECT_OPTIONS);

		initRightContainer();
	}

	/**
	 * Stacks rating labels downward with a 23-unit gap, moving rect in place.
	 */
	private OSDTextButton[] createTextButtonsOfLeftContainer(
			OSDContainer container, Rectangle rect, String names[],
			boolean selectables[]) {

		OSDTextButton[] textButtons = new OSDTextButton[names.length];

		for (int i = 0; i < textButtons.length; i++) {
			(textButtons)[i] = createOSDLeftTextButton(names[i], container,
					(selectables)[i]);
			(textButtons)[i].setBounds(rect.x, rect.y, rect.width, rect.height);
			(textButtons)[i].setVisible(true);
			rect.y = rect.y + rect.height
					+ ChangeResolution.changeYCoordinate(23);
		}
		return (textButtons);
	}

	/**
	 * A label starts with the gray image that removeFocus restores; setFocus swaps in the gold one
	 * to mark the current row.
	 */
	private OSDTextButton createOSDLeftTextButton(String buttonName,
			OSDContainer osdContainer, boolean selectable) {
		OSDTextButton textButton = new OSDTextButton();
		textButton.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		textButton.setVerticalAlignment(HVisible.VALIGN_CENTER);
		textButton.setDisplayImage(OSDLoadImages.getInstance()
				.getTxtBtnGrayBGColorDrkBlue());
		textButton.setStyle(18);
		textButton
				.setTextContent(buttonName, HVisible.ALL_STATES);
		textButton.setFont(OSDConstants.LABEL_FONT);
		textButton.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
		textButton.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
		textButton.setSelectable(selectable);
		textButton.addKeyListener(programLockEventListener);
		textButton.addHFocusListener(programLockEventListener);
		osdContainer.add(textButton);
		return textButton;
	}

	/**
	 * Builds the per-row lock buttons with the same 61-unit vertical pitch as the labels; they
	 * carry no text.
	 */
	private OSDTextButton[] createLeftLockButtons(OSDContainer container,
			Rectangle rect, String names[], boolean selectables[]) {

		OSDTextButton[] textButtons = new OSDTextButton[names.length];

		for (int i = 0; i < textButtons.length; i++) {
			(textButtons)[i] = createOSDLockButton(names[i], container,
					(selectables)[i]);
			(textButtons)[i].setBounds(rect.x, rect.y, rect.width, rect.height);
			(textButtons)[i].setVisible(true);
			rect.y = rect.y + rect.height
					+ ChangeResolution.changeYCoordinate(23);
		}
		return (textButtons);
	}

	/**
	 * Row i starts at y 22 + i*61, the pitch of the left column, and takes each cell's
	 * selectability from row i of the sub-rating table, so that table needs at least
	 * ratingButtons.length rows.
	 */
	private void initRightContainer() {
		subRatingGrid = new OSDTextButton[ratingButtons.length][];

		for (int i = 0; i < ratingButtons.length; i++) {
			subRatingRectangle = new Rectangle(ChangeResolution
					.changeXCoordinate(16), ChangeResolution
					.changeYCoordinate(22 + i * 61), ChangeResolution
					.changeXCoordinate(38), ChangeResolution
					.changeYCoordinate(38));

			subRatingGrid[i] = createTextButtonsOfRightContainer(
					rightContainer, subRatingRectangle,
					OSDConstants.US_TV_PROGRAM_SUB_RATINGS_NAMES,
					OSDConstants.US_TV_PROGRAM_SUB_RATING_ALL_SELECT_OPTIONS2[i]);

		}
	}

	/**
	 * Builds both colored buttons from the parallel arrays at y 30; setBottomName later moves them
	 * to y 20 when the grid is entered.
	 */
	private void initBottomContainer() {

		for (int i = 0; i < 2; i++) {
			coloredButton[i] = new OSDGraphicsButton();
			coloredButton[i].setStyle(1);
			coloredButton[i].setBounds(ChangeResolution
					.changeXCoordinate((positions)[i]), ChangeResolution
					.changeYCoordinate(30), ChangeResolution
					.changeXCoordinate((size)[i]), ChangeResolution
					.changeYCoordinate(35));
			coloredButton[i].setKeyColor((imageName)[i]);
			coloredButton[i]
					.setLabel(getTranslatedText((coloredNames)[i]));
			coloredButton[i].setForeground(Color.white);
			coloredButton[i].setFont(OSDConstants.LABEL_FONT);
			bottomContainer.add(coloredButton[i]);
			(coloredButton)[i].setVisible(true);
		}
	}

	/**
	 * Places one grid row left to right, stepping x by cell width 38 plus 13 units; rect is moved
	 * in place and replaced by the caller for the next row.
	 */
	private OSDTextButton[] createTextButtonsOfRightContainer(
			OSDContainer container, Rectangle rect, String names[],
			boolean[] selectables) {

		OSDTextButton[] textButtons = new OSDTextButton[names.length];
		for (int i = 0; i < textButtons.length; i++) {
			(textButtons)[i] = createOSDLockButton(names[i], container,
					(selectables)[i]);
			(textButtons)[i].setBounds(rect.x, rect.y, rect.width, rect.height);
			(textButtons)[i].setVisible(true);
			rect.x = rect.x + rect.width
					+ ChangeResolution.changeXCoordinate(13);
		}
		return (textButtons);
	}

	/**
	 * Lock cells have no text, use style 16 and start gray; selectable decides whether navigation
	 * and locking may use the cell.
	 */
	private OSDTextButton createOSDLockButton(String buttonName,
			OSDContainer osdContainer, boolean selectable) {
		OSDTextButton textButton = new OSDTextButton();
		textButton.setDisplayImage(OSDLoadImages.getInstance()
				.getTxtBtnGrayBGColorDrkBlue());
		textButton.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
		textButton.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
		textButton.setSelectable(selectable);
		textButton.setStyle(16);
		textButton.addKeyListener(programLockEventListener);
		textButton.addHFocusListener(programLockEventListener);
		osdContainer.add(textButton);
		return textButton;
	}

	/**
	 * Makes a hidden panel, adds it to the view and records it in the next containersArray slot,
	 * so call order fixes which menu index shows it.
	 */
	private OSDContainer createOSDContainer(int style) {
		OSDContainer container = new OSDContainer();
		container.setStyle(style);
		container.setForeground(OSDConstants.CONTAINER_FGCOLOR);
		container.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
		container.setFont(OSDConstants.LABEL_FONT);
		container.setVisible(false);
		add(container);
		(containersArray)[containersCount] = container;
		containersCount++;
		return container;
	}

	/**
	 * Enters the panel of the focused menu entry. Entry 0 switches to MODE_MPAA and passes focus
	 * to the list. Entry 1 switches to MODE_US_TV_PROG, highlights row 0's label and lock button
	 * and shows the colored labels; the lock button requests focus last, so it ends up focused.
	 */
	public final void changeFocusToSubContainer() {

		for (int i = 0; i < (menuButtons).length; i++) {
			if (getFocussedTextButton() == (menuButtons)[i]) {

				switch (i) {
				case 0:
					mode = MODE_MPAA;
					setFocusForSelectionButton(mpaaList);
					break;
				case 1:
					mode = MODE_US_TV_PROG;
					setFocusImage(ratingButtons[0]);
					setFocusImage(ratingAllButtons[0]);
					setBottomName(getTranslatedText("ALLOW_ALL"),
							getTranslatedText("BLOCK_ALL"));
					break;
				default:

				}
			}
		}
	}

	/**
	 * Relabels a button only when its text differs, then places both buttons at y 20 and shows
	 * them again after setAllVisibleFalse hid them.
	 */
	public void setBottomName(String allow, String block) {

		String[] temp = {allow,block};

		if(!(coloredButton[0].getLabel().equals(temp[0])))
			coloredButton[0].setLabel(temp[0]);
		if(!(coloredButton[1].getLabel().equals(temp[1])))
			coloredButton[1].setLabel(temp[1]);
		for (int i = 0; i < 2; i++) {
			coloredButton[i].setBounds(ChangeResolution
					.changeXCoordinate(positions[i]), ChangeResolution
					.changeYCoordinate(20), ChangeResolution
					.changeXCoordinate(size[i]), ChangeResolution
					.changeYCoordinate(35));
			coloredButton[i].setVisible(true);
		}
	}

	/**
	 * Focuses the requested entry, or the first selectable one when it is not selectable; if no
	 * entry is selectable, nothing is focused.
	 */
	public final void setFocusForMenuButton(int buttonNumber) {
		if (!menuButtons[buttonNumber].isSelectable()) {
			for (int i = 0; i < menuButtons.length; i++) {
				if (menuButtons[i].isSelectable()) {
					setFocus(menuButtons[i], i);
					return;
				}
			}
		} else
			setFocus(menuButtons[buttonNumber], buttonNumber);
	}

	/**
	 * Gives the entry the gold image, shows the panel with the same index and focuses the entry,
	 * so buttonNumber must be 0 or 1.
	 */
	private void setFocus(OSDTextButton textButton, int buttonNumber) {
		if (buttonsContainer.getBackground() == OSDConstants.CONTAINER_BGCLR_NON_HILITE)
			textButton.setDisplayImage(OSDLoadImages.getInstance()
					.getTxtBtnGoldBGColorDrkBlue());
		else
			textButton.setDisplayImage(OSDLoadImages.getInstance()
					.getTxtBtnGoldBGColorDrkBlue());
		displayContainer(buttonNumber);
		textButton.requestFocus();
	}

	/**
	 * Focuses the first MPAA entry whatever index is passed.
	 */
	public final void setFocusForTextButton(int buttonNumber) {
		mpaaList[0].requestFocus();
	}

	/**
	 * Looks up the focused button in the array that belongs to the current mode.
	 */
	public final HTextButton getFocussedTextButton() {
		HTextButton osdComp = null;
		switch (mode) {
		case MODE_MENU:
			osdComp = getFocussedButton(menuButtons);
			break;
		case MODE_MPAA:
			osdComp = getFocussedButton(mpaaList);
			break;
		case MODE_US_TV_PROG:
			osdComp = getFocussedButton(programList);
			break;

		}
		return osdComp;
	}

	/**
	 * Marks a row label as current by its gold image without taking keyboard focus, which stays on
	 * the lock button or cell in that row.
	 */
	private void setFocus(OSDTextButton textButton) {
		textButton.setDisplayImage(OSDLoadImages.getInstance()
				.getTxtBtnGoldBGColorDrkBlue());
		textButton.repaint();
	}

	/**
	 * Reverts a row label to gray.
	 */
	private void removeFocus(OSDTextButton textButton) {
		textButton.setDisplayImage(OSDLoadImages.getInstance()
				.getTxtBtnGrayBGColorDrkBlue());
		textButton.repaint();
	}

	/**
	 * Gold image plus a focus request, for the lock buttons and cells that actually receive keys.
	 */
	private void setFocusImage(OSDTextButton textButton) {
		textButton.setDisplayImage(OSDLoadImages.getInstance()
				.getTxtBtnGoldBGColorDrkBlue());
		textButton.requestFocus();
	}

	/**
	 * Row of the focused lock button, or -1; the navigation and lock code read -1 as focus being
	 * in the grid.
	 */
	private int getFocussedButton() {
		for (int i = 0; i < (ratingAllButtons).length; i++)
			if (ratingAllButtons[i].hasFocus())
				return i;
		return -1;
	}

	/**
	 * First locked MPAA index, or 8 when none is locked; updateRatings stores it as the first
	 * character.
	 */
	private int getFirstLockedButton(OSDSelectionButton list[]) {
		for (int i = 0; i < list.length; i++)
			if (list[i].isLocked())
				return i;
		return 8;
	}

	/**
	 * First locked row, or 7 when none is locked; readPrefValues skips row locking for a stored
	 * value above 6.
	 */
	private int getFirstLockedButton(OSDTextButton list[]) {
		for (int i = 0; i < list.length; i++)
			if (list[i].isLocked())
				return i;
		return 7;
	}

	/**
	 * Index of the focused button in any array, or -1.
	 */
	private int getFocusButton(HTextButton list[]) {
		for (int i = 0; i < list.length; i++) {
			if (list[i].hasFocus())
				return i;
		}
		return -1;
	}

	/**
	 * Row of the focused cell, or -1; the bounds come from ratingButtons and subRatingButtons, not
	 * from the argument's lengths.
	 */
	private int getFocussedRowButton(OSDTextButton[][] subRatingGrid2) {
		for (int i = 0; i < ratingButtons.length; i++) {
			for (int j = 0; j < subRatingButtons.length; j++) {
				if (subRatingGrid2[i][j].hasFocus()) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * Column of the focused cell, or -1, scanned the same way.
	 */
	private int getFocussedColumnButton(OSDTextButton[][] subRatingGrid2) {

		for (int i = 0; i < ratingButtons.length; i++) {
			for (int j = 0; j < subRatingButtons.length; j++) {
				if (subRatingGrid2[i][j].hasFocus()) {
					return j;
				}
			}
		}
		return -1;
	}

	/**
	 * First selectable column in the row, or -1; used when moving right from the lock column.
	 */
	private int checkForSelectable(int row) {
		for (int col = 0; col < subRatingButtons.length; col++) {
			if (subRatingGrid[row][col].isSelectable()) {
				return col;
			}
		}
		return -1;
	}

	/**
	 * In MODE_MENU the two entries swap: the focused one goes gray and its panel hides, then the
	 * other is highlighted, focused and its panel shown. With two entries up and down therefore
	 * act the same. MPAA uses the superclass list mover, and the grid uses changeFocusDown.
	 */
	public final void processDownKey() {

		switch (mode) {
		case MODE_MENU:
			if (menuButtons[0].hasFocus()) {
				hideContainer(0);
				menuButtons[0].setDisplayImage(OSDLoadImages.getInstance()
						.getTxtBtnGrayBGColorDrkBlue());
				menuButtons[0].repaint();
				menuButtons[1].setDisplayImage(OSDLoadImages.getInstance()
						.getTxtBtnGoldBGColorDrkBlue());
				menuButtons[1].requestFocus();
				displayContainer(1);
			} else if (menuButtons[1].hasFocus()) {
				hideContainer(1);
				menuButtons[1].setDisplayImage(OSDLoadImages.getInstance()
						.getTxtBtnGrayBGColorDrkBlue());
				menuButtons[1].repaint();
				menuButtons[0].setDisplayImage(OSDLoadImages.getInstance()
						.getTxtBtnGoldBGColorDrkBlue());
				menuButtons[0].requestFocus();
				displayContainer(0);
			}
			break;
		case MODE_MPAA:
			changeFocusDown(mpaaList);
			break;
		case MODE_US_TV_PROG:
			changeFocusDown();
			break;
		}
	}

	/**
	 * MODE_MENU matches processDownKey, since swapping two entries has no direction; the other
	 * modes move up.
	 */
	public final void processUpKey() {

		switch (mode) {
		case MODE_MENU:
			if (menuButtons[0].hasFocus()) {
				hideContainer(0);
				menuButtons[0].setDisplayImage(OSDLoadImages.getInstance()
						.getTxtBtnGrayBGColorDrkBlue());
				menuButtons[0].repaint();
				menuButtons[1].setDisplayImage(OSDLoadImages.getInstance()
						.getTxtBtnGoldBGColorDrkBlue());
				menuButtons[1].requestFocus();
				displayContainer(1);
			} else if (menuButtons[1].hasFocus()) {
				hideContainer(1);
				menuButtons[1].setDisplayImage(OSDLoadImages.getInstance()
						.getTxtBtnGrayBGColorDrkBlue());
				menuButtons[1].repaint();
				menuButtons[0].setDisplayImage(OSDLoadImages.getInstance()
						.getTxtBtnGoldBGColorDrkBlue());
				menuButtons[0].requestFocus();
				displayContainer(0);
			}
			break;
		case MODE_MPAA:
			changeFocusUp(mpaaList);
			break;
		case MODE_US_TV_PROG:
			changeFocusUp();
			break;
		}
	}

	/**
	 * From the menu, left clears highlights, hides every panel and hands focus to entry 1 of the
	 * main OSD container as the listener's current view. From MPAA it returns to menu entry 0,
	 * which shows the MPAA panel again; in the grid it moves left or back to the menu.
	 */
	public void processLeftKey() {
		switch (getMode()) {
		case ProgramLockView.MODE_MENU:
			removeFocusImageForComponent();
			hideAllContainers();
			setMode(ProgramLockView.MODE_MENU);
			MainOSDContainer.getInstance().setFocusForButton(1);
			programLockEventListener
					.setCurrentView(MainOSDContainer.getInstance());
			break;
		case ProgramLockView.MODE_MPAA:
			removeFocusImageForComponent();
			setMode(ProgramLockView.MODE_MENU);
			setFocusForMenuButton(0);
			break;
		case ProgramLockView.MODE_US_TV_PROG:
			changeFocusLeft();
			break;
		}
	}

	/**
	 * In MODE_MPAA right does nothing.
	 */
	public void processRightKey() {
		if (getMode() == ProgramLockView.MODE_MENU)
			changeFocusToSubContainer();
		else if (getMode() == ProgramLockView.MODE_US_TV_PROG)
			changeFocusRight();
	}

	/**
	 * updateRatings runs on every select, even in MODE_MENU, where it rewrites an unchanged value.
	 */
	public void processSelectKey() {
		switch (getMode()) {
		case ProgramLockView.MODE_MPAA:
			lockOrUnLockMPAARatings();
			break;
		case ProgramLockView.MODE_US_TV_PROG:
			lockOrUnlockUSTVProg();
			break;
		}
		updateRatings();
	}

	/**
	 * removeSelectionAll clears from the given row up to row 0, so passing the last row unlocks
	 * all rows.
	 */
	public void processGreenKey() {
		switch (getMode()) {
		case ProgramLockView.MODE_US_TV_PROG:
			removeSelectionAll(ratingButtons.length - 1);
			updateRatings();
			break;
		}
	}

	/**
	 * makeSelectionAll locks from the given row to the last, so row 0 locks all rows.
	 */
	public void processRedKey() {
		switch (getMode()) {
		case ProgramLockView.MODE_US_TV_PROG:
			makeSelectionAll(0);
			updateRatings();
			break;
		}
	}

	/**
	 * With focus on the lock button of row b, label highlight and focus move to row b+1, wrapping
	 * from the last row to row 0. With focus on cell [i][j], the next selectable cell down column
	 * j takes focus along with its row label; with none below, focus stays, with no wrap.
	 */
	private void changeFocusDown() {

		int b;
		int c;
		int i = getFocussedRowButton(subRatingGrid);
		int j = getFocussedColumnButton(subRatingGrid);

		if (getFocussedButton() != -1) {
			for (b = 0; b < (ratingButtons).length; b++) {

				if (ratingAllButtons[b].hasFocus()) {
					if (b + 1 < (ratingAllButtons).length) {
						removeFocus(ratingButtons[b]);
						removeFocusImage(ratingAllButtons[b]);
						setFocus(ratingButtons[b + 1]);
						setFocusImage(ratingAllButtons[b + 1]);
						return;
					}
					// Reached only on the last row, since both left-column arrays are built from
					// the same names and have equal length.
					if (b + 1 == (ratingButtons).length) {
						removeFocus(ratingButtons[b]);
						removeFocusImage(ratingAllButtons[b]);
						setFocus(ratingButtons[0]);
						setFocusImage(ratingAllButtons[0]);
						return;
					}

				}
			}
		} else {
			// Example: from [1][2], with [2][2] unselectable and [3][2] selectable, focus moves to
			// [3][2] and the label highlight to row 3.
			for (c = i + 1; c < (ratingButtons).length; c++) {
				if (subRatingGrid[c][j].isSelectable()) {
					removeFocusImage(subRatingGrid[i][j]);
					removeFocus(ratingButtons[i]);
					setFocus(ratingButtons[c]);
					setFocusImage(subRatingGrid[c][j]);

					return;
				}
			}

		}
	}

	/**
	 * From the lock button of row r, focus jumps to row r's first selectable cell, or stays if the
	 * row has none. Inside the grid it moves to the next selectable cell to the right, staying at
	 * the row's last one. Example: with only columns 0 and 2 selectable, [r][0] goes to [r][2].
	 */
	void changeFocusRight() {

		int clickColumn;
		int i = getFocussedRowButton(subRatingGrid);
		int j = getFocussedColumnButton(subRatingGrid);
		int click = getFocussedButton();
		if (click != -1)
			clickColumn = checkForSelectable(click);
		else
			clickColumn = j;
		if (clickColumn == -1)
			return;
		if (click != -1 && clickColumn != -1) {
			removeFocusImage(ratingAllButtons[click]);
			setFocusImage(subRatingGrid[click][clickColumn]);

		} else {
			for (int c = j + 1; c < (subRatingButtons).length; c++) {
				if (subRatingGrid[i][c].isSelectable()) {
					removeFocusImage(subRatingGrid[i][j]);
					setFocusImage(subRatingGrid[i][c]);
					return;
				}
			}

		}

	}

	/**
	 * Mirrors changeFocusDown: the lock column wraps from row 0 to the last row, while in the grid
	 * the search goes up the column without wrapping.
	 */
	private void changeFocusUp() {

		int a;
		int c;
		int i = getFocussedRowButton(subRatingGrid);
		int j = getFocussedColumnButton(subRatingGrid);

		if (getFocussedButton() != -1) {
			for (a = (ratingAllButtons).length - 1; a >= 0; a--) {

				if (ratingAllButtons[a].hasFocus()) {
					if (a - 1 >= 0) {
						removeFocus(ratingButtons[a]);
						removeFocusImage(ratingAllButtons[a]);
						setFocus(ratingButtons[a - 1]);
						setFocusImage(ratingAllButtons[a - 1]);
						return;
					} else if (a == 0) {
						removeFocus(ratingButtons[a]);
						removeFocusImage(ratingAllButtons[a]);
						setFocus(ratingButtons[(ratingButtons).length - 1]);
						setFocusImage(ratingAllButtons[(ratingButtons).length - 1]);
						return;
					}
				}
			}
		} else {
			// Focus on cell [2][0] never moves up.
			if (i == 2 && j == 0)
				return;
			for (c = i - 1; c >= 0; c--) {
				if (subRatingGrid[c][j].isSelectable()) {
					removeFocusImage(subRatingGrid[i][j]);
					removeFocus(ratingButtons[i]);
					setFocusImage(subRatingGrid[c][j]);
					setFocus(ratingButtons[c]);
					return;
				}
			}
		}
	}

	/**
	 * From a lock button, left grays that row's label and button, returns to menu entry 1 in
	 * MODE_MENU and hides the colored buttons. Inside the grid it moves toward the lock column.
	 */
	void changeFocusLeft() {

		int leftColumn;
		int i = getFocussedRowButton(subRatingGrid);
		int j = getFocussedColumnButton(subRatingGrid);

		if (getFocussedButton() != -1) {
			removeFocusImage(ratingButtons[getFocussedButton()]);
			removeFocusImage(ratingAllButtons[getFocussedButton()]);
			setMode(ProgramLockView.MODE_MENU);
			setFocusForMenuButton(1);
			setAllVisibleFalse();

		}

		else {
			// Column 0 steps straight to the row's lock button.
			if (j == 0) {
				removeFocusImage(subRatingGrid[i][j]);
				setFocusImage(ratingAllButtons[i]);
				return;
			}
			// Each unselectable column, and column 0, passes focus to the lock button, but the
			// loop goes on. Focus therefore ends on the nearest selectable column above 0 to the
			// left, or on the lock button if none. Example: from column 3, with 2 unselectable and
			// 1 selectable, focus ends on column 1.
			for (leftColumn = j - 1; leftColumn >= 0; leftColumn--) {

				if (subRatingGrid[i][leftColumn].isSelectable()
						&& leftColumn != 0) {
					removeFocusImage(subRatingGrid[i][j]);
					setFocusImage(subRatingGrid[i][leftColumn]);
					return;
				} else {
					removeFocusImage(subRatingGrid[i][j]);
					setFocusImage(ratingAllButtons[i]);

				}
			}
		}
	}

	/**
	 * Clears the highlights of the current mode's array, so call it before changing mode, or the
	 * wrong array is cleared.
	 */
	public final void removeFocusImageForComponent() {
		switch (mode) {
		case MODE_MENU:
			clearImages(menuButtons);
			break;
		case MODE_MPAA:
			clearImages(mpaaList);
			break;
		case MODE_US_TV_PROG:
			clearImages();
			break;
		}
	}

	/**
	 * Hides both colored buttons; setBottomName shows them again.
	 */
	public void setAllVisibleFalse() {
		for (int c = 0; c < 2; c++) {
			coloredButton[c].setVisible(false);
		}
	}

	/**
	 * Grays every row label and lock button, and the focused cell if there is one.
	 */
	private void clearImages() {
		for (int i = 0; i < ratingButtons.length; i++) {
			for (int j = 0; j < subRatingButtons.length; j++) {
				if (subRatingGrid[i][j].hasFocus())
					removeFocusImage(subRatingGrid[i][j]);
			}
			removeFocusImage(ratingButtons[i]);
			removeFocusImage(ratingAllButtons[i]);

		}
	}

	/**
	 * Each pass clears the current mode's highlights and sets MODE_MENU, so the first pass clears
	 * the active panel and later passes the menu. All panels end hidden and the menu
	 * unhighlighted.
	 */
	public final void hideAllContainers() {
		for (int i = 0; i < (containersArray).length; i++) {
			removeFocusImageForComponent();
			setMode(ProgramLockView.MODE_MENU);
			containersArray[i].setVisible(false);
		}
		setAllVisibleFalse();
		removeButtonHilite(menuButtons);

	}

	/**
	 * Select on a locked entry unlocks it and every entry before it; on an unlocked entry it locks
	 * it and every entry after it. A locked tail thus stays one tail. Example with five entries
	 * locked from 2: select on 3 leaves only 4 locked, then select on 1 locks 1 to 4.
	 */
	void lockOrUnLockMPAARatings() {

		int current = getFocusButton(mpaaList);

		if ((mpaaList[current]).isLocked())
			removeSelection(current);
		else
			makeSelection(current);

	}

	/**
	 * Unlocks entries from startindex down to 0.
	 */
	private void removeSelection(int startindex) {
		for (int i = startindex; i >= 0; i--) {
			if ((mpaaList[i]).isLocked())
				mpaaList[i].setLocked(false);
		}
	}

	/**
	 * Locks entries from endindex to the end; an index at or past the end locks nothing.
	 */
	private void makeSelection(int endindex) {
		for (int i = endindex; i < mpaaList.length; i++)
			mpaaList[i].setLocked(true);
	}

	/**
	 * On a locked lock button, that row and every row above are unlocked with their cells; an
	 * unlocked one locks that row and every row below. On a locked cell, the cells above it in its
	 * column unlock, and so do the lock buttons of its row and rows above, which are no longer
	 * fully locked. An unlocked cell locks its column from its row down.
	 */
	void lockOrUnlockUSTVProg() {
		int i = getFocussedRowButton(subRatingGrid);
		int j = getFocussedColumnButton(subRatingGrid);
		int a = getFocussedButton();

		if (a != -1) {

			if (ratingAllButtons[a].isLocked())
				removeSelectionAll(a);
			else
				makeSelectionAll(a);

		}
		if (a == -1) {

			if (subRatingGrid[i][j].isLocked()) {
				removeSelection(i, j);
				removeLeftSelection(i);
			} else
				makeSelection(i, j);
		}

	}

	/**
	 * Unlocks the column's selectable cells from row up to 0; unselectable cells keep their flag.
	 */
	private void removeSelection(int row, int column) {
		for (int i = row; i >= 0; i--) {
			if (subRatingGrid[i][column].isSelectable()) {
				subRatingGrid[i][column].setLocked(false);
				subRatingGrid[i][column].repaint();
			}
		}
	}

	/**
	 * Unlocks the lock buttons from row up to 0 and every selectable locked cell in those rows.
	 */
	void removeSelectionAll(int row) {
		for (int a = row; a >= 0; a--) {

			ratingAllButtons[a].setLocked(false);

			ratingAllButtons[a].repaint();

			for (int i = 0; i < (subRatingButtons).length; i++) {

				if (subRatingGrid[a][i].isSelectable()
						&& subRatingGrid[a][i].isLocked()) {

					subRatingGrid[a][i].setLocked(false);
					subRatingGrid[a][i].repaint();
				}

			}
		}
	}

	/**
	 * Clears lock-button flags from row up to 0, leaving cells as they are.
	 */
	private void removeLeftSelection(int row) {
		for (int i = row; i >= 0; i--) {

			if (ratingAllButtons[i].isLocked()) {

				ratingAllButtons[i].setLocked(false);
				ratingAllButtons[i].repaint();
			}
		}
	}

	/**
	 * Locks the lock buttons from row to the last row and every selectable cell in those rows.
	 */
	void makeSelectionAll(int row) {

		for (int a = row; a < (ratingButtons).length; a++) {

			ratingAllButtons[a].setLocked(true);
			ratingAllButtons[a].repaint();
			for (int i = 0; i < (subRatingButtons).length; i++) {
				if (subRatingGrid[a][i].isSelectable()
						&& (!subRatingGrid[a][i].isLocked())) {

					subRatingGrid[a][i].setLocked(true);
					subRatingGrid[a][i].repaint();
				}

			}

		}

	}

	/**
	 * Locks the column's selectable cells from row to the last row, skipping cells already locked
	 * so only changed ones repaint.
	 */
	private void makeSelection(int row, int column) {
		for (int i = row; i < subRatingGrid.length; i++) {
			if (subRatingGrid[i][column].isSelectable()
					&& !subRatingGrid[i][column].isLocked()) {

				subRatingGrid[i][column].setLocked(true);
				subRatingGrid[i][column].repaint();

			}
		}
	}

	/**
	 * Packs four characters: the first locked MPAA index; the first locked row times 2 plus the
	 * [2][0] bit, which is 0 when locked; column 1 times 4 plus column 3; and column 2 times 4
	 * plus column 4. Column values count rows from 4, with 3 for none. Example with nothing
	 * locked: 8, 7*2+1=15, 3*4+3=15, 15, giving "8FFF".
	 */
	void updateRatings() {

		int mA = getFirstLockedButton(mpaaList);

		int uB = getFirstLockedButton(ratingAllButtons);

		int uC = isFVLocked();

		int uD = getLockedSubRatings(4, 1);

		int uE = getLockedSubRatings(4, 2);

		int uF = getLockedSubRatings(4, 3);

		int uG = getLockedSubRatings(4, 4);

		int[] ratingsArray = new int[] { mA, uB * 2 + uC, uD * 4 + uF, uE * 4
				+ uG };
		StringBuffer a = new StringBuffer();
		for (int i = 0; i < 4; i++)
			a = a.append(convertToChar(ratingsArray[i]));

		// readPrefValues reads the same key, so the key and the packing must change together.
		CommonUtils.writeToPref("Program Rating Dimension and ratings Level", a
				.toString());
	}

	/**
	 * Writes through the preference manager, printing the stack trace of a security,
	 * unsupported-preference or I/O failure instead of passing it on.
	 */
	private void writePrefValue(AppsStorage storageImpl) {
		try {

			manager.write(storageImpl);

		} catch (SecurityException e) {

			e.printStackTrace();

		} catch (UnsupportedPreferenceException e) {

			e.printStackTrace();

		} catch (IOException e) {

			e.printStackTrace();

		}
	}

	/**
	 * Maps 0-9 to '0'-'9' and 10 upward to 'A' onward, so 15 gives 'F'.
	 */
	private char convertToChar(int num) {
		if (num < 10)
			return (char) (num + 48);
		return (char) (num + 55);

	}

	/**
	 * Returns 0 when cell [2][0] is locked and 1 when not, the bit in the second character.
	 */
	private int isFVLocked() {
		if (subRatingGrid[2][0].isLocked())
			return 0;
		return 1;

	}

	/**
	 * Locks cell [2][0] directly, whatever its selectability.
	 */
	private void lockFV() {
		subRatingGrid[2][0].setLocked(true);
	}

	/**
	 * Decodes the string written by updateRatings and replays it through the same lock methods;
	 * with no stored value every lock stays off. The string needs at least four characters. The
	 * local names differ from updateRatings, but each value reaches the column it came from.
	 */
	private void readPrefValues() {
		char[] number;
		int mA;
		int uD;
		int uE;
		int uF;
		int uG;
		String pRating = CommonUtils
				.readPreference("Program Rating Dimension and ratings Level");
		if (null == pRating)
			return;
		number = pRating.toCharArray();
		mA = convertToInt(number[0]);

		int x = convertToInt(number[1]);
		// x is row*2 + bit, so halving gives the first locked row and the remainder the [2][0]
		// bit.
		uD = x / 2;
		int y = x % 2;// FV: 0 means locked
		int q = convertToInt(number[2]);
		// Character 2 holds column 1 in its high part and column 3 in its low part; adding 4 turns
		// the 0..3 offset back into a row.
		uE = q / 4 + 4;
		uF = q % 4 + 4;
		int w = convertToInt(number[3]);
		uG = w / 4 + 4;
		int e = w % 4 + 4;
		makeSelection(mA);
		// 7, stored when no row is locked, skips the row locking.
		if (uD <= 6)
			makeSelectionAll(uD);
		if (y == 0)
			lockFV();
		// Example: character 2 = '6' gives q 6, so column 1 locks from row 5 and column 3 from row
		// 6.
		makeSelection(uE, 1);
		makeSelection(uG, 2);
		makeSelection(uF, 3);
		makeSelection(e, 4);

	}

	/**
	 * Reverses convertToChar: 'F' (70) gives 70-55=15, while '7' (55) fails the test and gives
	 * 55-48=7.
	 */
	private int convertToInt(char num) {
		if (num - 55 > 9)
			return num - 55;
		return num - 48;
	}

	/**
	 * Returns the first row from startIndex down whose cell in the given column (the row
	 * parameter) is selectable and locked, counted as an offset from row 4, or 3 when there is
	 * none.
	 */
	private int getLockedSubRatings(int startIndex, int row) {

		for (int i = startIndex; i < (ratingButtons).length; i++) {

			if (subRatingGrid[i][row].isSelectable()
					&& subRatingGrid[i][row].isLocked()) {

				return (i - 4);
			}
		}
		return 3;

	}

	/**
	 * Grays every button in the array.
	 */
	private void removeButtonHilite(OSDTextButton[] components) {
		for (int i = 0; i < components.length; i++) {
			removeFocusImage(components[i]);
		}
	}

	/**
	 * Displays the container corresponding to the button
	 * 
	 * @param buttonNumber
	 *            buttonNumber
	 */
	public final void displayContainer(int buttonNumber) {

		// Index 0 is the MPAA panel and 1 the US TV panel; other values fall outside
		// containersArray.
		containersArray[buttonNumber].setVisible(true);
	}

	/**
	 * Hides the container that corresponds to the button number
	 * 
	 * @param buttonNumber
	 *            buttonNumber
	 */
	public final void hideContainer(int buttonNumber) {

		containersArray[buttonNumber].setVisible(false);
	}

	/**
	 * @return the locked
	 */
	public boolean isLocked() {
		return locked;
	}

	/**
	 * @param locked
	 *            the locked to set
	 */
	public void setLocked(boolean locked) {
		// Repaints so the new flag shows at once.
		this.locked = locked;
		this.repaint();
	}

	/**
	 * @return the style
	 */
	public int getStyle() {
		return style;
	}

	/**
	 * @param style
	 *            the style to set
	 */
	public void setStyle(int style) {
		this.style = style;
	}

	public int getMode() {
		return mode;
	}

	/**
	 * Only stores the mode; callers move highlights and focus themselves, usually clearing the old
	 * mode's highlights first.
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}

	/**
	 * Re-applies the menu texts and the colored labels from their name keys through the
	 * translation lookup.
	 */
	public void updateMenuNames() {
		setTextContentForTextArray(menuButtons,
				OSDConstants.PROGRAM_LOCK_NAMES);
		for (int i = 0; i < (coloredButton).length; i++) {
			coloredButton[i].setLabel(getTranslatedText(coloredNames[i]));
		}
	}

}
