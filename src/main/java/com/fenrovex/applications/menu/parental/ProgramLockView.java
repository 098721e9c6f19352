/*
 * Builds and drives a parental program-lock screen. A password view gates a two-entry menu, which
 * opens either an MPAA rating carousel or a US TV rating carousel, and the US TV carousel leads on
 * to a per-row grid of sub-rating lock buttons. The process*Key handlers dispatch on the mode
 * field, which moves between MODE_MENU, MODE_MPAA, MODE_US_TV_PROG and MODE_US_TV_PROG_SUBMENU.
 * Lock choices follow cascade rules, and after each select updateRatings packs them into a
 * four-character preference that readPrefValues unpacks during construction. initGUI must create
 * every button before readPrefValues runs, because decoding locks buttons directly.
 */
package com.fenrovex.applications.menu.parental;

import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.menu.AbstractOSDView;
import com.fenrovex.applications.menu.HeirarchyBuffer;
import com.fenrovex.applications.menu.HeirarchyText;
import com.fenrovex.applications.menu.MainMenuEventManager;
import com.fenrovex.applications.menu.UserSettingsContainer;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDSelectionButton;
import com.fenrovex.applications.osd.util.OSDTextButton;
import com.fenrovex.applications.util.CommonUtils;

import java.awt.Color;
import java.awt.Container;
import java.awt.Rectangle;

import org.havi.ui.HGraphicButton;
import org.havi.ui.HStaticIcon;
import org.havi.ui.HStaticText;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;

/**
 * Implements PasswordListener so the password view can report back through wasPasswordCorrect. The
 * menu stays hidden until that callback receives true.
 */
public class ProgramLockView extends AbstractOSDView implements
        PasswordListener {

    /**
     * serial version ID
     */
    private static final long serialVersionUID = 1L;
    /**
     * Heading strip that sits inside rightContainer. It holds the "All" caption and the sub-rating
     * column headings, so they appear only together with the grid.
     */
    private OSDContainer topContainer;

    // Mode
    private int mode = MODE_MENU;
    /**
     * Values of mode. processReturnKey tests the literal values 4 and 3 in place of
     * MODE_US_TV_PROG_SUBMENU and MODE_US_TV_PROG, so those numbers are relied on directly.
     */
    public static final int MODE_MENU = 1;
    public static final int MODE_MPAA = 2;
    public static final int MODE_US_TV_PROG = 3;
    public static final int MODE_US_TV_PROG_SUBMENU = 4;

    /**
     * These serve as menu button indexes in changeFocusToSubContainer and as containersArray
     * indexes in hideContainer. Both uses line up because menu entry 0 and the first
     * createOSDContainer call both belong to MPAA, and entry 1 and the second call both belong to
     * US TV.
     */
    public static final int MPAA = 0;
    public static final int US_TV_PROG = 1;

    /**
     * Has NO_OF_CONTAINERS slots, filled in call order by createOSDContainer: mpaaContainer lands
     * at 0 and programContainer at 1.
     */
    private Container[] containersArray = new Container[NO_OF_CONTAINERS];
    /**
     * Key and focus listener attached to every button built here. It is also told which view is
     * current when control passes to the password view, back to this view, or up to the parent.
     */
    private MainMenuEventManager programLockEventListener;

    private OSDContainer buttonsContainer;

    /**
     * MPAA carousel entries. The lock rules keep the locked entries as one run reaching the end of
     * the list, and only the index where that run starts is stored.
     */
    private OSDSelectionButton[] mpaaList;
    private OSDTextButton[] programList;
    private int containerXpos = 0;

    /**
     * Menu entries: index 0 opens the MPAA screen and index 1 the US TV screen, as chosen in
     * changeFocusToSubContainer.
     */
    OSDTextButton[] menuButtons;
    /**
     * US TV rating carousel. All entries share one rectangle and start hidden, so setFocus shows
     * one and removeFocus hides the previous one, keeping a single rating visible. Its length sets
     * the grid's row count.
     */
    OSDTextButton[] ratingButtons;
    /**
     * One "All" lock button per rating row, also stacked in one rectangle. A focusedColumn of -1
     * refers to these buttons.
     */
    OSDTextButton[] ratingAllButtons;
    /**
     * Lock grid indexed [rating row][sub-rating column]. Every row sits at the same place, so only
     * the row made visible by processSelectKey shows.
     */
    OSDTextButton[][] subRatingButtons1;
    /**
     * Column headings in topContainer. Their count is used as the column count of
     * subRatingButtons1 in every grid loop.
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
     * Rebuilt for each grid row in initRightContainer, because the row builder advances its x as
     * it places columns.
     */
    private Rectangle subRatingRectangle;

    private int programContainerWidth = ChangeResolution.changeXCoordinate(494);
    private int topContainerHeight = ChangeResolution.changeYCoordinate(92);

    private int style;
    /**
     * Whether this view is locked
     */
    private boolean locked = false;

    public static final int STYLE_LOCK = 2;

    /**
     * Sizes containersArray. hideAllContainers, displayContainer and hideContainer index the
     * slots, so this has to equal the number of createOSDContainer calls, which is two.
     */
    private static final int NO_OF_CONTAINERS = 2;

    /**
     * Unscaled coordinates that pass through ChangeResolution before use. Grid columns start at
     * SUBRATING_RECT_NEW_X_POS and All buttons at SUBRATING_RECT_NEW_X_POS1, both on row
     * PRGM_RECT1_Y_POS. PRGM_RECT_X_POS and PRGM_RECT_X_POS1 place the All caption and the
     * headings at PRGM_RECT_Y_POS.
     */
    public static final int SUBRATING_RECT_NEW_X_POS = 126;
    public static final int SUBRATING_RECT_NEW_X_POS1 = 46;
    public static final int PRGM_RECT1_Y_POS = 122;
    public static final int PRGM_RECT_X_POS = 30;
    public static final int PRGM_RECT_X_POS1 = 115;
    public static final int PRGM_RECT_Y_POS = 50;

    /**
     * Singletons holding the breadcrumb list of view names. This view's name is pushed after a
     * correct password and removed on return from the menu.
     */
    private HeirarchyBuffer heirarchyBuffer;
    private HeirarchyText heirarchyText;

    private HStaticIcon mpaaButtonBkgnd;
    private HStaticIcon leftArrow;
    private HStaticIcon rightArrow;
    private HStaticText mpaaLabel;

    private HStaticIcon selectButton;

    /**
     * Shared bounds of buttonsContainer, mpaaContainer and programContainer, so all three occupy
     * one area and the code shows one at a time. These rectangles are used unscaled, unlike the
     * ChangeResolution ones.
     */
    private Rectangle sizeOfButtonsContainer = new Rectangle(700, 365, 491, 251);
    /**
     * Bounds of both leftContainer and rightContainer inside programContainer. The two overlap and
     * are swapped by select and return in the US TV modes.
     */
    private Rectangle sizeOfPLockBkgnd = new Rectangle(0, 0, 491, 251);
    /**
     * Copied before use, because createTextButtonsOfContainer moves the rectangle down after each
     * button.
     */
    private Rectangle sizeOfMenuButtons = new Rectangle(85, 85, 321, 51);
    private Rectangle sizeOfSelectButton = new Rectangle(188, 200, 120, 40);
    private Rectangle sizeOfMPAALabel = new Rectangle(50, 10, 390, 100);
    /**
     * Copied for the MPAA list. It is passed as is to createTextButtonsOfLeftContainer, which
     * leaves it unchanged.
     */
    private Rectangle sizeOfMPAAList = new Rectangle(188, 121, 115, 30);
    private Rectangle sizeOfRightArrow = new Rectangle(333, 118, 20, 30);
    private Rectangle sizeOfLeftArrow = new Rectangle(133, 118, 25, 30);
    private Rectangle sizeOfMPAAButtonBkgnd = new Rectangle(113, 110, 265, 50);
    private Rectangle sizeOfUSTVSelectButton = new Rectangle(48, 200, 120, 40);
    private Rectangle sizeOfReturnButton = new Rectangle(188, 200, 120, 40);
    private Rectangle sizeOfExitButton = new Rectangle(328, 200, 100, 40);

    private HStaticIcon pgmButtonBkgnd;
    private HStaticIcon pgmLeftArrow;
    private HStaticIcon pgmRightArrow;

    private HStaticText pgmLabel;

    private HStaticIcon pgmSelectButton;
    private HStaticIcon usTvSelectButton;
    private HStaticIcon usTvReturnButton;
    private HStaticIcon usTvExitButton;
    private HStaticText selectAllLabel;

    /**
     * Password entry shown first. Its container is reset whenever this view leaves a level through
     * processReturnKey or removeFocusall.
     */
    private PasswordView passwordView;

    private HStaticText programLockLabel;
    private Rectangle sizeOfProgramLockLabel = new Rectangle(0, 0, 491, 40);

    private HStaticText mpaaRatingLabel;
    private HStaticText usTVRatingLabel;
    private HStaticText usTVSubRatingLabel;
    /**
     * Both rating labels share one spot below the carousel, but they live in different containers.
     */
    private Rectangle sizeOfRatingLabel = new Rectangle(0, 170, 491, 40);
    private Rectangle sizeOfSubRatingLabel = new Rectangle(0, 170, 491, 40);

    /**
     * ratingIndex is the index of the US TV rating on show; changeFocusUp and changeFocusDown keep
     * it in step and changeLabelContent(1) reads it. focusedRow and focusedColumn record the grid
     * cell last moved to, and a column of -1 means the row's All button, which
     * changeLabelContent(4) shows as "Lock All".
     */
    private int ratingIndex;
    private int focusedRow;
    private int focusedColumn;

    /*
     * Constructor for ProgramLockView class
     */
    public ProgramLockView(MainMenuEventManager programLockEventListener) {

        this.heirarchyBuffer = HeirarchyBuffer.getInstance();
        this.heirarchyText = HeirarchyText.getInstance();

        this.programLockEventListener = programLockEventListener;
        // The name is the key added to and removed from heirarchyBuffer, so it must stay the same
        // between wasPasswordCorrect and processReturnKey.
        this.setName("Program Lock");
        // Builds every component and loads the stored locks. programLockEventListener must already
        // be set, because the builders attach it to each button.
        initGUI();
    }

    /**
     * Method to initialize the GUI
     */
    private void initGUI() {

        setBackground(Color.white);

        // The password view is added first and left visible. Everything else starts hidden until
        // wasPasswordCorrect shows buttonsContainer.
        passwordView = new PasswordView(programLockEventListener, 1);
        passwordView.setVisible(true);
        passwordView.setBounds(UserSettingsConfig.BOUNDS_FOR_PARENTAL_VIEW);

        add(passwordView);

        // Top menu container. It is hidden here and shown only after the password check or on
        // return from a sub-screen.
        buttonsContainer = new OSDContainer();
        buttonsContainer.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
        buttonsContainer.setForeground(OSDConstants.CONTAINER_FGCOLOR);
        buttonsContainer.setFont(OSDConstants.LABEL_FONT);
        buttonsContainer.setStyle(10);
        buttonsContainer.setBounds(sizeOfButtonsContainer);
        buttonsContainer.setVisible(false);

        programLockLabel = new HStaticText("Program Lock");
        programLockLabel.setBounds(sizeOfProgramLockLabel);
        programLockLabel.setForeground(Color.WHITE);
        programLockLabel.setBackground(Color.BLACK);
        programLockLabel.setBackgroundMode(HVisible.BACKGROUND_FILL);
        programLockLabel.setFont(OSDConstants.LABEL_FONT_MPAA);
        programLockLabel.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        programLockLabel.setVerticalAlignment(HVisible.VALIGN_CENTER);
        programLockLabel.setVisible(true);

        buttonsContainer.add(programLockLabel);
        buttonsContainer.popToFront(programLockLabel);

        // Copy, since the builder moves the rectangle downward for each button and would otherwise
        // shift sizeOfMenuButtons.
        Rectangle menuRect = new Rectangle(sizeOfMenuButtons);

        // Labels pass through getTranslatedText, and PROGRAM_LOCK_SELECT_OPTIONS gives each entry
        // its selectable flag.
        menuButtons = createTextButtonsOfContainer(buttonsContainer, menuRect,
                getTranslatedText(OSDConstants.PROGRAM_LOCK_NAMES),
                OSDConstants.PROGRAM_LOCK_SELECT_OPTIONS);

        // Adding buttonsContainer to view container on OSD Bounds
        this.add(buttonsContainer);
        buttonsContainer.popToFront(menuButtons[1]);

        // First createOSDContainer call, so mpaaContainer takes containersArray slot 0 (MPAA).
        mpaaContainer = createOSDContainer(10);
        mpaaContainer.setBounds(sizeOfButtonsContainer);

        Rectangle mpaaRect = new Rectangle(sizeOfMPAAList);

        mpaaList = createSelectionButtonsOfContainer(mpaaContainer, mpaaRect,
                OSDConstants.MPAA_NAMES, null, programLockEventListener);

        mpaaButtonBkgnd = new HStaticIcon();
        mpaaButtonBkgnd.setGraphicContent(
                (OSDLoadImages.getInstance().blueRowImage),
                HVisible.ALL_STATES);
        mpaaButtonBkgnd.setBounds(sizeOfMPAAButtonBkgnd);
        mpaaButtonBkgnd.setResizeMode(HVisible.RESIZE_ARBITRARY);
        mpaaButtonBkgnd.setVisible(true);
        mpaaContainer.add(mpaaButtonBkgnd);

        // Text is filled by changeLabelContent(0) with a description of the current MPAA entry.
        mpaaRatingLabel = new HStaticText(
                "");
        mpaaRatingLabel.setBounds(sizeOfRatingLabel);
        mpaaRatingLabel.setForeground(Color.YELLOW);
        mpaaRatingLabel.setFont(OSDConstants.LABEL_FONT_PLOCK);
        mpaaRatingLabel.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        mpaaRatingLabel.setVerticalAlignment(HVisible.VALIGN_CENTER);
        mpaaRatingLabel.setVisible(true);
        mpaaContainer.add(mpaaRatingLabel);
        mpaaContainer.popToFront(mpaaRatingLabel);

        leftArrow = new HStaticIcon();
        leftArrow.setGraphicContent((OSDSelectionButton.leftArrow),
                HVisible.ALL_STATES);
        leftArrow.setBounds(sizeOfLeftArrow);
        leftArrow.setResizeMode(HVisible.RESIZE_ARBITRARY);
        leftArrow.setVisible(true);
        mpaaContainer.add(leftArrow);
        mpaaContainer.popToFront(leftArrow);

        rightArrow = new HStaticIcon();
        rightArrow.setGraphicContent((OSDSelectionButton.rightArrow),
                HVisible.ALL_STATES);
        rightArrow.setBounds(sizeOfRightArrow);
        rightArrow.setResizeMode(HVisible.RESIZE_ARBITRARY);
        rightArrow.setVisible(true);
        mpaaContainer.add(rightArrow);
        mpaaContainer.popToFront(rightArrow);

        mpaaLabel = new HStaticText("Set your MPAA Ratings");
        mpaaLabel.setBounds(sizeOfMPAALabel);
        mpaaLabel.setForeground(Color.WHITE);
        mpaaLabel.setFont(OSDConstants.LABEL_FONT_MPAA);
        mpaaLabel.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        mpaaLabel.setVerticalAlignment(HVisible.VALIGN_CENTER);
        mpaaLabel.setVisible(true);
        mpaaContainer.add(mpaaLabel);
        mpaaContainer.popToFront(mpaaLabel);

        selectButton = new HStaticIcon();
        selectButton.setGraphicContent(
                (OSDSelectionButton.selectButton),
                HVisible.ALL_STATES);
        selectButton.setBounds(sizeOfSelectButton);
        selectButton.setResizeMode(HVisible.RESIZE_ARBITRARY);
        selectButton.setVisible(true);
        mpaaContainer.add(selectButton);
        mpaaContainer.popToFront(selectButton);

        for (int i = 0; i < OSDConstants.MPAA_NAMES.length; i++) {
            mpaaContainer.popToFront(mpaaList[i]);
        }

        // Second createOSDContainer call, so programContainer takes slot 1 (US_TV_PROG).
        programContainer = createOSDContainer(10);
        programContainer.setBorderColor(OSDConstants.CONTAINER_BORDER_COLOR_GRAY);

        programContainer.setBounds(sizeOfButtonsContainer);

        topContainer = new OSDContainer();
        topContainer.setBackground(Color.yellow);
        topContainer.setBounds(
                ChangeResolution.changeXCoordinate(containerXpos),
                ChangeResolution.changeYCoordinate(0), programContainerWidth,
                topContainerHeight);
        topContainer.setVisible(true);

        Rectangle selectAllRect = new Rectangle(ChangeResolution
                .changeXCoordinate(PRGM_RECT_X_POS), ChangeResolution
                .changeYCoordinate(PRGM_RECT_Y_POS), ChangeResolution
                .changeXCoordinate(60), OSDConstants.LEVEL2_BUTTON_HEIGHT);

        selectAllLabel = new HStaticText("All");
        selectAllLabel.setBounds(selectAllRect);
        selectAllLabel.setForeground(Color.WHITE);
        selectAllLabel.setFont(OSDConstants.LABEL_FONT_MPAA);
        selectAllLabel.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        selectAllLabel.setVerticalAlignment(HVisible.VALIGN_CENTER);
        selectAllLabel.setVisible(true);
        topContainer.add(selectAllLabel);
        topContainer.popToFront(selectAllLabel);

        Rectangle subRatingRect = new Rectangle(ChangeResolution
                .changeXCoordinate(PRGM_RECT_X_POS1), ChangeResolution
                .changeYCoordinate(PRGM_RECT_Y_POS), ChangeResolution
                .changeXCoordinate(60), OSDConstants.LEVEL2_BUTTON_HEIGHT);

        // Headings are laid out left to right, starting after the All caption. Their count later
        // serves as the grid's column count.
        subRatingButtons = createTextButtonsOfTopContainer(topContainer,
                subRatingRect,
                OSDConstants.US_TV_PROGRAM_SUB_RATINGS_NAMES,
                OSDConstants.US_TV_PROGRAM_SUB_RATING_SELECT_OPTIONS);

        for (int i = 0; i < OSDConstants.US_TV_PROGRAM_SUB_RATINGS_NAMES.length; i++) {
            topContainer.popToFront(subRatingButtons[i]);
        }

        // leftContainer holds the rating carousel and is visible by default. rightContainer holds
        // the All buttons and the sub-rating grid, and stays hidden until a rating is selected.
        leftContainer = new OSDContainer();
        leftContainer.setStyle(94);
        leftContainer.setBounds(sizeOfPLockBkgnd);

        rightContainer = new OSDContainer();
        rightContainer.setStyle(10);
        rightContainer.setBounds(sizeOfPLockBkgnd);
        rightContainer.setVisible(false);

        // Shows "Lock All" while an All button has focus and the meaning of the sub-rating column
        // otherwise, as set by changeLabelContent(4).
        usTVSubRatingLabel = new HStaticText("Lock All");
        usTVSubRatingLabel.setBounds(sizeOfSubRatingLabel);
        usTVSubRatingLabel.setForeground(Color.YELLOW);
        usTVSubRatingLabel.setFont(OSDConstants.LABEL_FONT_PLOCK);
        usTVSubRatingLabel.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        usTVSubRatingLabel.setVerticalAlignment(HVisible.VALIGN_CENTER);
        usTVSubRatingLabel.setVisible(true);
        rightContainer.add(usTVSubRatingLabel);
        rightContainer.popToFront(usTVSubRatingLabel);

        // The left half reuses the MPAA layout rectangles, so the US TV carousel is laid out the
        // same way as the MPAA one.
        pgmButtonBkgnd = new HStaticIcon();
        pgmButtonBkgnd.setGraphicContent(
                (OSDLoadImages.getInstance().blueRowImage),
                HVisible.ALL_STATES);
        pgmButtonBkgnd.setBounds(sizeOfMPAAButtonBkgnd);
        pgmButtonBkgnd.setResizeMode(HVisible.RESIZE_ARBITRARY);
        pgmButtonBkgnd.setVisible(true);
        leftContainer.add(pgmButtonBkgnd);

        pgmLeftArrow = new HStaticIcon();
        pgmLeftArrow.setGraphicContent((OSDSelectionButton.leftArrow),
                HVisible.ALL_STATES);
        pgmLeftArrow.setBounds(sizeOfLeftArrow);
        pgmLeftArrow.setResizeMode(HVisible.RESIZE_ARBITRARY);
        pgmLeftArrow.setVisible(true);
        leftContainer.add(pgmLeftArrow);
        leftContainer.popToFront(pgmLeftArrow);

        pgmRightArrow = new HStaticIcon();
        pgmRightArrow.setGraphicContent((OSDSelectionButton.rightArrow),
                HVisible.ALL_STATES);
        pgmRightArrow.setBounds(sizeOfRightArrow);
        pgmRightArrow.setResizeMode(HVisible.RESIZE_ARBITRARY);
        pgmRightArrow.setVisible(true);
        leftContainer.add(pgmRightArrow);
        leftContainer.popToFront(pgmRightArrow);

        pgmLabel = new HStaticText("Set your US TV Program Ratings");
        pgmLabel.setBounds(sizeOfMPAALabel);
        pgmLabel.setForeground(Color.WHITE);
        pgmLabel.setFont(OSDConstants.LABEL_FONT_MPAA);
        pgmLabel.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        pgmLabel.setVerticalAlignment(HVisible.VALIGN_CENTER);
        pgmLabel.setVisible(true);
        leftContainer.add(pgmLabel);
        leftContainer.popToFront(pgmLabel);

        pgmSelectButton = new HStaticIcon();
        pgmSelectButton.setGraphicContent(
                (OSDSelectionButton.selectButton),
                HVisible.ALL_STATES);
        pgmSelectButton.setBounds(sizeOfSelectButton);
        pgmSelectButton.setResizeMode(HVisible.RESIZE_ARBITRARY);
        pgmSelectButton.setVisible(true);
        leftContainer.add(pgmSelectButton);
        leftContainer.popToFront(pgmSelectButton);

        // Three button graphics for the grid screen, placed left to right at y 200.
        usTvSelectButton = new HStaticIcon();
        usTvSelectButton.setGraphicContent(
                (OSDSelectionButton.selectButton),
                HVisible.ALL_STATES);
        usTvSelectButton.setBounds(sizeOfUSTVSelectButton);
        usTvSelectButton.setResizeMode(HVisible.RESIZE_ARBITRARY);
        usTvSelectButton.setVisible(true);
        rightContainer.add(usTvSelectButton);
        rightContainer.popToFront(usTvSelectButton);

        usTvReturnButton = new HStaticIcon();
        usTvReturnButton.setGraphicContent(
                (OSDSelectionButton.returnButton),
                HVisible.ALL_STATES);
        usTvReturnButton.setBounds(sizeOfReturnButton);
        usTvReturnButton.setResizeMode(HVisible.RESIZE_ARBITRARY);
        usTvReturnButton.setVisible(true);
        rightContainer.add(usTvReturnButton);
        rightContainer.popToFront(usTvReturnButton);

        usTvExitButton = new HStaticIcon();
        usTvExitButton
                .setGraphicContent((OSDSelectionButton.exitButton),
                        HVisible.ALL_STATES);
        usTvExitButton.setBounds(sizeOfExitButton);
        usTvExitButton.setResizeMode(HVisible.RESIZE_ARBITRARY);
        usTvExitButton.setVisible(true);
        rightContainer.add(usTvExitButton);
        rightContainer.popToFront(usTvExitButton);

        rightContainer.add(topContainer);
        rightContainer.popToFront(topContainer);

        // Added to programContainer rather than leftContainer, so it stays shown when the halves
        // swap; processSelectKey hides it explicitly.
        usTVRatingLabel = new HStaticText("");
        usTVRatingLabel.setBounds(sizeOfRatingLabel);
        usTVRatingLabel.setForeground(Color.YELLOW);
        usTVRatingLabel.setFont(OSDConstants.LABEL_FONT_PLOCK);
        usTVRatingLabel.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        usTVRatingLabel.setVerticalAlignment(HVisible.VALIGN_CENTER);
        usTVRatingLabel.setVisible(true);
        programContainer.add(usTVRatingLabel);
        programContainer.popToFront(usTVRatingLabel);

        // Needs leftContainer and rightContainer already built. It fills ratingButtons into the
        // left one, and the All buttons and grid into the right one.
        initMiddleContainer();

        for (int i = 0; i < OSDConstants.US_TV_PROGRAM_RATINGS_NAMES.length; i++) {
            leftContainer.popToFront(ratingButtons[i]);
        }

        programContainer.add(leftContainer);
        programContainer.popToFront(leftContainer);

        programContainer.add(rightContainer);
        programContainer.popToFront(rightContainer);

        // Runs after every button exists, because decoding locks MPAA entries, All buttons and
        // grid cells directly. With no stored preference the buttons keep their initial state.
        readPrefValues();
        programContainer.setVisible(false);

        // Leaves both sub-screens hidden, so only the password view is visible after construction.
        hideContainer(MPAA);
        hideContainer(US_TV_PROG);
    }

    /**
     * Creates one button per name and stacks them downward from the rectangle's top: each next y
     * is the previous y plus height plus TIME_MENU_VERTICAL_GAP. For example, y 85 with height 51
     * puts the second button at 136 plus the gap. The rectangle is changed in place, and
     * selectOptionsArray must be at least as long as namesArray.
     */
    private OSDTextButton[] createTextButtonsOfContainer(
            OSDContainer container, Rectangle rectangle, String[] namesArray,
            boolean[] selectOptionsArray) {

        OSDTextButton[] buttonsArray = new OSDTextButton[namesArray.length];

        for (int i = 0; i < buttonsArray.length; i++) {
            buttonsArray[i] = createOSDTextButton(namesArray[i], container,
                    selectOptionsArray[i], programLockEventListener);
            buttonsArray[i].setBounds(rectangle.x, rectangle.y,
                    rectangle.width, rectangle.height);
            buttonsArray[i].setVisible(true);
            rectangle.y += rectangle.height + OSDConstants.TIME_MENU_VERTICAL_GAP;
        }

        return buttonsArray;
    }

    /**
     * Lays heading buttons out horizontally with borders disabled, moving x right after each one.
     * The rectangle is changed in place; initGUI builds it fresh for this single call.
     */
    private HTextButton[] createTextButtonsOfTopContainer(
            OSDContainer container, Rectangle rectangle, String[] namesArray,
            boolean[] selectOptionsArray) {

        HTextButton[] buttonsArray = new HTextButton[namesArray.length];

        for (int i = 0; i < buttonsArray.length; i++) {
            buttonsArray[i] = createOSDTopTextButton(namesArray[i], container,
                    selectOptionsArray[i]);
            buttonsArray[i].setBounds(rectangle.x, rectangle.y,
                    rectangle.width, rectangle.height);
            buttonsArray[i].setBordersEnabled(false);
            buttonsArray[i].setVisible(true);
            rectangle.x += rectangle.width - ChangeResolution.changeXCoordinate(-10);
        }

        return buttonsArray;
    }

    /**
     * Heading button with centred text in the MPAA label font. It gets the shared key and focus
     * listener and is added to the given container.
     */
    private OSDTextButton createOSDTopTextButton(String name,
            OSDContainer container, boolean selectOption) {

        OSDTextButton oSDTextButton = new OSDTextButton();
        oSDTextButton.setTextContent(name, HVisible.ALL_STATES);
        oSDTextButton.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        oSDTextButton.setVerticalAlignment(HVisible.VALIGN_CENTER);
        oSDTextButton.setFont(OSDConstants.LABEL_FONT_MPAA);

        oSDTextButton.addKeyListener(programLockEventListener);
        oSDTextButton.addHFocusListener(programLockEventListener);

        container.add(oSDTextButton);

        return oSDTextButton;

    }

    /**
     * Builds the US TV carousel in leftContainer, then the All-button column at the left of
     * rightContainer, then the grid. ratingButtons must exist first, because initRightContainer
     * sizes the grid rows from its length.
     */
    private void initMiddleContainer() {
        ratingButtons = createTextButtonsOfLeftContainer(leftContainer,
                sizeOfMPAAList,
                OSDConstants.US_TV_PROGRAM_RATINGS_NAMES,
                OSDConstants.US_TV_PROGRAM_RATING_SELECT_OPTIONS);

        // All buttons share this one scaled 38 by 38 square. The builder does not move it, so the
        // buttons overlap and only the one shown is visible.
        subRatingRectangle = new Rectangle(
                ChangeResolution.changeXCoordinate(SUBRATING_RECT_NEW_X_POS1),
                ChangeResolution.changeYCoordinate(PRGM_RECT1_Y_POS),
                ChangeResolution.changeXCoordinate(38),
                ChangeResolution.changeYCoordinate(38));

        ratingAllButtons = createLeftLockButtons(rightContainer,
                subRatingRectangle,
                OSDConstants.US_TV_PROGRAM_RATINGS_NAMES,
                OSDConstants.US_TV_PROGRAM_RATING_SELECT_OPTIONS);

        // Init right
        initRightContainer();
    }

    /**
     * Places every carousel entry at the same unmoved rectangle and hides it. The focus helpers
     * then show one entry at a time.
     */
    private OSDTextButton[] createTextButtonsOfLeftContainer(OSDContainer container,
            Rectangle rectangle,
            String[] namesArray, boolean[] selectOptionsArray) {

        OSDTextButton[] buttonsArray = new OSDTextButton[namesArray.length];

        for (int i = 0; i < buttonsArray.length; i++) {
            buttonsArray[i] = createOSDLeftTextButton(namesArray[i], container,
                    selectOptionsArray[i]);
            buttonsArray[i].setBounds(rectangle.x, rectangle.y,
                    rectangle.width, rectangle.height);
            buttonsArray[i].setVisible(false);
        }

        return buttonsArray;
    }

    /**
     * Carousel entry in the plain STYLE_PLOCK_BUTTON look with white text, which is the look
     * removeFocus restores. Its selectable flag comes from the rating select options.
     */
    private OSDTextButton createOSDLeftTextButton(String name,
            OSDContainer container, boolean selectable) {
        OSDTextButton oSDTextButton = new OSDTextButton();
        oSDTextButton
                .setHorizontalAlignment(HVisible.HALIGN_CENTER);
        oSDTextButton
                .setVerticalAlignment(HVisible.VALIGN_CENTER);
        oSDTextButton.setDisplayImage(OSDLoadImages.getInstance()
                .getTxtBtnGrayBGColorDrkBlue());

        oSDTextButton.setStyle(OSDTextButton.STYLE_PLOCK_BUTTON);
        oSDTextButton.setTextContent(name,
                HVisible.ALL_STATES);
        oSDTextButton.setFont(OSDConstants.LABEL_FONT);
        oSDTextButton.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
        oSDTextButton.setForeground(Color.WHITE);
        oSDTextButton.setSelectable(selectable);
        oSDTextButton.addKeyListener(programLockEventListener);
        oSDTextButton
                .addHFocusListener(programLockEventListener);
        container.add(oSDTextButton);
        return oSDTextButton;
    }

    /**
     * One All button per rating, all at the same rectangle and hidden until processSelectKey shows
     * the selected row's button.
     */
    private OSDTextButton[] createLeftLockButtons(OSDContainer container, Rectangle rectangle,
            String[] namesArray, boolean[] selectOptionsArray) {

        OSDTextButton[] buttonsArray = new OSDTextButton[namesArray.length];

        for (int i = 0; i < buttonsArray.length; i++) {
            buttonsArray[i] = createOSDLockButton(namesArray[i], container,
                    selectOptionsArray[i]);
            buttonsArray[i].setBounds(rectangle.x, rectangle.y,
                    rectangle.width, rectangle.height);

            buttonsArray[i].setVisible(false);
        }

        return buttonsArray;
    }

    /**
     * Gives each rating row a fresh rectangle starting at SUBRATING_RECT_NEW_X_POS, so every row's
     * columns line up at the same x positions. The selectable flags for row i come from
     * US_TV_PROGRAM_SUB_RATING_ALL_SELECT_OPTIONS2[i], which needs one entry per rating.
     */
    private void initRightContainer() {

        subRatingButtons1 = new OSDTextButton[ratingButtons.length][];

        for (int i = 0; i < ratingButtons.length; i++) {

            subRatingRectangle = new Rectangle(ChangeResolution
                    .changeXCoordinate(SUBRATING_RECT_NEW_X_POS),
                    ChangeResolution.changeYCoordinate(PRGM_RECT1_Y_POS),
                    ChangeResolution.changeXCoordinate(38),
                    ChangeResolution.changeYCoordinate(38));

            subRatingButtons1[i] = createTextButtonsOfRightContainer(rightContainer,
                    subRatingRectangle,
                    OSDConstants.US_TV_PROGRAM_SUB_RATINGS_NAMES,
                    OSDConstants.US_TV_PROGRAM_SUB_RATING_ALL_SELECT_OPTIONS2[i]);
        }

    }

    /**
     * Places a row's cells left to right, each one its width plus a scaled 33 after the last, and
     * leaves them all hidden. With start x, width w and gap g, the cells sit at x, x+w+g, x+2(w+g)
     * and so on.
     */
    private OSDTextButton[] createTextButtonsOfRightContainer(
            OSDContainer container, Rectangle rectangle, String[] namesArray,
            boolean[] selectOptionsArray) {

        OSDTextButton[] buttonsArray = new OSDTextButton[namesArray.length];

        for (int i = 0; i < buttonsArray.length; i++) {
            buttonsArray[i] = createOSDLockButton(namesArray[i], container,
                    selectOptionsArray[i]);
            buttonsArray[i].setBounds(rectangle.x, rectangle.y,
                    rectangle.width, rectangle.height);
            buttonsArray[i].setVisible(false);
            rectangle.x += rectangle.width + ChangeResolution.changeXCoordinate(33);
        }

        return buttonsArray;
    }

    /**
     * Builds either a grid cell or an All button: style 16, the gray-on-dark-blue image and the
     * rating's selectable flag, with no text set. Its isLocked state is what updateRatings reads.
     */
    private OSDTextButton createOSDLockButton(String name,
            OSDContainer container, boolean selectable) {
        OSDTextButton oSDTextButton = new OSDTextButton();
        oSDTextButton.setDisplayImage(OSDLoadImages.getInstance()
                .getTxtBtnGrayBGColorDrkBlue());
        oSDTextButton.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
        oSDTextButton.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
        oSDTextButton.setSelectable(selectable);
        oSDTextButton.setStyle(16);
        oSDTextButton.addKeyListener(programLockEventListener);
        oSDTextButton
                .addHFocusListener(programLockEventListener);

        container.add(oSDTextButton);
        return oSDTextButton;
    }

    /**
     * Creates an object of OSDContainer with the given style
     * 
     * @param style The style of the OSD container
     * @return The OSD container
     */
    private OSDContainer createOSDContainer(int style) {
        OSDContainer oSDContainer = new OSDContainer();
        oSDContainer.setStyle(style);
        oSDContainer.setForeground(OSDConstants.CONTAINER_FGCOLOR);
        oSDContainer.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
        oSDContainer.setFont(OSDConstants.LABEL_FONT);
        oSDContainer.setVisible(false);

        this.add(oSDContainer);

        // Slots are taken in call order: initGUI's first call gets 0 and its second call gets 1.
        containersArray[containersCount] = oSDContainer;
        containersCount++;

        return oSDContainer;
    }

    /**
     * Opens the sub-screen for the focused menu entry. Entry 0 switches to MODE_MPAA and shows
     * mpaaContainer; entry 1 switches to MODE_US_TV_PROG, shows programContainer and focuses the
     * first rating. It is reached from processSelectKey in MODE_MENU, where getFocussedTextButton
     * searches menuButtons.
     */
    public final void changeFocusToSubContainer() {
        for (int i = 0; i < menuButtons.length; i++) {
            if (getFocussedTextButton() == menuButtons[i]) {
                switch (i) {
                    case MPAA:
                        mode = MODE_MPAA;

                        buttonsContainer.setVisible(false);

                        mpaaContainer.setVisible(true);

                        setFocusForSelectionButton(mpaaList);
                        // Fills mpaaRatingLabel for the entry that just received focus.
                        changeLabelContent(0);
                        mpaaRatingLabel.setVisible(true);
                        break;
                    case US_TV_PROG:
                        mode = MODE_US_TV_PROG;

                        buttonsContainer.setVisible(false);

                        programContainer.setVisible(true);

                        setFocusImage(ratingButtons[0]);
                        // Resets the carousel index to match the first rating being focused, so
                        // changeLabelContent(1) describes that rating.
                        ratingIndex = 0;
                        changeLabelContent(1);
                        usTVRatingLabel.setVisible(true);

                        break;

                }
            }
        }
    }

    /**
     * Focuses menuButtons[index] if it is selectable; otherwise it focuses the first selectable
     * entry, scanning from 0. If no entry is selectable, nothing receives focus.
     */
    public final void setFocusForMenuButton(int index) {
        if (!menuButtons[index].isSelectable()) {
            for (int j = 0; j < menuButtons.length; j++) {
                if (menuButtons[j].isSelectable()) {
                    setFocus(menuButtons[j], j);
                    break;
                }
            }
        } else
            setFocus(menuButtons[index], index);
    }

    /**
     * Gives a menu button the focused oval style with black text and requests input focus.
     */
    private void setFocus(OSDTextButton button, int index) {
        if (buttonsContainer.getBackground() == OSDConstants.CONTAINER_BGCLR_NON_HILITE) {
            button.setStyle(OSDTextButton.FOCUS_GAINED_OVAL_BUTTON2);
            button.setForeground(Color.BLACK);
        } else {
            button.setStyle(OSDTextButton.FOCUS_GAINED_OVAL_BUTTON2);
            button.setForeground(Color.BLACK);
        }
        button.requestFocus();
    }

    /**
     * Focuses the first MPAA entry, whatever index is passed.
     */
    public final void setFocusForTextButton(int index) {
        mpaaList[0].requestFocus();
    }

    /**
     * Searches the button list that belongs to the current mode. MODE_US_TV_PROG_SUBMENU has no
     * case and yields null.
     */
    public final HTextButton getFocussedTextButton() {
        HTextButton oSDTextButton = null;
        switch (mode) {
            case MODE_MENU: {
                oSDTextButton = getFocussedButton(menuButtons);
            }
                break;

            case MODE_MPAA: {
                oSDTextButton = getFocussedButton(mpaaList);
            }
                break;

            case MODE_US_TV_PROG: {
                oSDTextButton = getFocussedButton(programList);
            }
                break;
        }
        return oSDTextButton;
    }

    /**
     * Focused look for a carousel entry. It also makes the entry visible, since entries stacked in
     * one place stay hidden unless focused.
     */
    private void setFocus(OSDTextButton oSDTextButton) {
        oSDTextButton
                .setStyle(OSDTextButton.FOCUS_GAINED_OVAL_BUTTON2);
        oSDTextButton.setForeground(Color.BLACK);
        oSDTextButton.setVisible(true);
        oSDTextButton.repaint();
        oSDTextButton.requestFocus();
    }

    /**
     * Reverts to the plain style and hides the entry. This is the counterpart of setFocus that
     * lets the next entry show alone.
     */
    private void removeFocus(OSDTextButton oSDTextButton) {
        oSDTextButton
                .setStyle(OSDTextButton.STYLE_PLOCK_BUTTON);
        oSDTextButton.setForeground(Color.WHITE);
        oSDTextButton.setVisible(false);
        oSDTextButton.repaint();
    }

    /**
     * Like setFocus but without a repaint. It is used for All buttons and grid cells, which it
     * also makes visible.
     */
    private void setFocusImage(OSDTextButton oSDTextButton) {
        oSDTextButton
                .setStyle(OSDTextButton.FOCUS_GAINED_OVAL_BUTTON2);
        oSDTextButton.setForeground(Color.BLACK);
        oSDTextButton.setVisible(true);
        oSDTextButton.requestFocus();

    }

    /**
     * Index of the focused All button, or -1 if focus is elsewhere, such as on a grid cell. The
     * grid navigation and lock code branch on this result.
     */
    private int getFocussedButton() {
        for (int i = 0; i < ratingAllButtons.length; i++) {
            if (ratingAllButtons[i].hasFocus()) {
                return i;
            }
        }

        // return the default value instead
        return -1;
    }

    /**
     * Index where the run of locked MPAA entries starts. It returns 8 when none is locked, and
     * that 8 is the value updateRatings stores.
     */
    private int getFirstLockedButton(OSDSelectionButton[] selButtons) {
        for (int i = 0; i < selButtons.length; i++) {
            if (selButtons[i].isLocked()) {
                return i;
            }
        }
        // return the default value of 8 if none is locked
        return 8;

    }

    /**
     * Same search over All buttons, with 7 as the none-locked value. readPrefValues restores a TV
     * lock only for decoded values of 6 or less.
     */
    private int getFirstLockedButton(OSDTextButton[] buttons) {
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i].isLocked()) {
                return i;
            }
        }
        // return the default value (7 if none is locked)
        return 7;

    }

    /**
     * Index of the focused entry in any button array, or -1.
     */
    private int getFocusButton(HTextButton[] txtButtons) {
        for (int i = 0; i < txtButtons.length; i++) {
            if (txtButtons[i].hasFocus()) {
                return i;
            }
        }
        // return the default value instead
        return -1;
    }

    /**
     * Row of the focused grid cell, or -1. It scans ratingButtons.length rows by
     * subRatingButtons.length columns, so the grid must be at least that size.
     */
    private int getFocussedRowButton(OSDTextButton[][] buttons) {
        for (int i = 0; i < ratingButtons.length; i++) {
            for (int j = 0; j < subRatingButtons.length; j++) {
                if (buttons[i][j].hasFocus()) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Column of the focused grid cell, or -1, using the same scan as getFocussedRowButton.
     */
    private int getFocussedColumnButton(OSDTextButton[][] buttons) {
        for (int i = 0; i < ratingButtons.length; i++) {
            for (int j = 0; j < subRatingButtons.length; j++) {
                if (buttons[i][j].hasFocus()) {
                    return j;
                }
            }
        }
        return -1;
    }

    /**
     * First selectable column in a grid row, or -1 if the row has none. changeFocusRight uses it
     * when leaving an All button.
     */
    private int checkForSelectable(int row) {
        for (int j = 0; j < subRatingButtons.length; j++) {
            if (subRatingButtons1[row][j].isSelectable())
                return j;
        }

        return -1;
    }

    /**
     * To process the move down operation
     */
    public final void processDownKey() {
        // Only MODE_MENU reacts. With two menu entries, the key moves focus to the other entry and
        // hides the sub-screen slot matching the entry being left (slot 0 for entry 0, slot 1 for
        // entry 1).
        switch (mode) {
            case MODE_MENU:
                if (menuButtons[0].hasFocus()) {
                    hideContainer(0);
                    menuButtons[0]
                            .setStyle(OSDTextButton.STYLE_PLOCK_BUTTON);
                    menuButtons[0].setForeground(Color.WHITE);
                    menuButtons[0].repaint();
                    menuButtons[1]
                            .setStyle(OSDTextButton.FOCUS_GAINED_OVAL_BUTTON2);
                    menuButtons[1].setForeground(Color.BLACK);
                    menuButtons[1].requestFocus();
                } else if (menuButtons[1].hasFocus()) {
                    hideContainer(1);
                    menuButtons[1]
                            .setStyle(OSDTextButton.STYLE_PLOCK_BUTTON);
                    menuButtons[1].setForeground(Color.WHITE);
                    menuButtons[1].repaint();
                    menuButtons[0]
                            .setStyle(OSDTextButton.FOCUS_GAINED_OVAL_BUTTON2);
                    menuButtons[0].setForeground(Color.BLACK);
                    menuButtons[0].requestFocus();
                }
                break;
        }
    }

    /**
     * To process the move up operation
     */
    public final void processUpKey() {
        // Same two-entry swap as processDownKey, so up and down behave alike on the menu.
        switch (mode) {
            case MODE_MENU:
                if (menuButtons[0].hasFocus()) {
                    hideContainer(0);
                    menuButtons[0]
                            .setStyle(OSDTextButton.STYLE_PLOCK_BUTTON);
                    menuButtons[0].setForeground(Color.WHITE);
                    menuButtons[0].repaint();
                    menuButtons[1]
                            .setStyle(OSDTextButton.FOCUS_GAINED_OVAL_BUTTON2);
                    menuButtons[1].setForeground(Color.BLACK);
                    menuButtons[1].requestFocus();
                } else if (menuButtons[1].hasFocus()) {
                    hideContainer(1);
                    menuButtons[1]
                            .setStyle(OSDTextButton.STYLE_PLOCK_BUTTON);
                    menuButtons[1].setForeground(Color.WHITE);
                    menuButtons[1].repaint();
                    menuButtons[0]
                            .setStyle(OSDTextButton.FOCUS_GAINED_OVAL_BUTTON2);
                    menuButtons[0].setForeground(Color.BLACK);
                    menuButtons[0].requestFocus();
                }
                break;
        }
    }

    /**
     * To process the move left operation
     */
    public void processLeftKey() {
        // Left steps back through a carousel, where changeFocusUp moves to the previous rating, or
        // moves one selectable cell left in the grid. Each case then refreshes its description
        // label.
        switch (getMode()) {
            case MODE_MPAA:
                mpaaRatingLabel.setVisible(true);
                changeFocusUp(mpaaList);
                changeLabelContent(0);
                break;
            case MODE_US_TV_PROG:
                usTVRatingLabel.setVisible(true);
                changeFocusUp();
                changeLabelContent(1);
                break;
            case MODE_US_TV_PROG_SUBMENU:
                usTVSubRatingLabel.setVisible(true);
                changeFocusLeft();
                changeLabelContent(4);
                break;
        }
    }

    /**
     * Sets a description label from the text of the current button. Case 0 uses the MPAA entry at
     * getIndex(), case 1 the US TV rating at ratingIndex, and case 4 the heading of the column at
     * focusedColumn. Unmatched text leaves the label unchanged in cases 0 and 1, while case 4
     * falls back to "Lock All".
     */
    public void changeLabelContent(int i) {

        switch (i) {
            case 0:
                int index = getIndex();
                if (mpaaList[index].getTextContent(
                        HVisible.ALL_STATES).equals("N/A")) {
                    mpaaRatingLabel.setTextContent("Restrict All", HVisible.ALL_STATES);

                } else if (mpaaList[index].getTextContent(
                        HVisible.ALL_STATES).equals("G")) {
                    mpaaRatingLabel.setTextContent("For All Ages", HVisible.ALL_STATES);

                } else if (mpaaList[index].getTextContent(
                        HVisible.ALL_STATES).equals("PG")) {
                    mpaaRatingLabel.setTextContent("Parental Guidance Suggested", HVisible.ALL_STATES);

                } else if (mpaaList[index].getTextContent(
                        HVisible.ALL_STATES).equals("PG-13")) {
                    mpaaRatingLabel.setTextContent("For children over 13 years old", HVisible.ALL_STATES);

                } else if (mpaaList[index].getTextContent(
                        HVisible.ALL_STATES).equals("R")) {
                    mpaaRatingLabel
                            .setTextContent("For under 17 with Accompanied Parent", HVisible.ALL_STATES);
                } else if (mpaaList[index].getTextContent(
                        HVisible.ALL_STATES).equals("NC-17")) {
                    mpaaRatingLabel.setTextContent("Mature audiences: over 17 years old", HVisible.ALL_STATES);

                } else if (mpaaList[index].getTextContent(
                        HVisible.ALL_STATES).equals("X")) {
                    mpaaRatingLabel.setTextContent("Mature audiences: over 17 years old", HVisible.ALL_STATES);

                } else if (mpaaList[index].getTextContent(
                        HVisible.ALL_STATES).equals("NR")) {
                    mpaaRatingLabel.setTextContent("Not Rated", HVisible.ALL_STATES);

                }

                mpaaRatingLabel.validate();
                mpaaRatingLabel.repaint();
                break;

            case 1:
                int ratingIndex1 = ratingIndex;
                if (ratingButtons[ratingIndex1].getTextContent(
                        HVisible.ALL_STATES).equals("TV-NONE")) {
                    usTVRatingLabel.setTextContent("Restrict All", HVisible.ALL_STATES);

                } else if (ratingButtons[ratingIndex1].getTextContent(
                        HVisible.ALL_STATES).equals("TV-Y")) {
                    usTVRatingLabel.setTextContent("For children over 3 years old", HVisible.ALL_STATES);

                } else if (ratingButtons[ratingIndex1].getTextContent(
                        HVisible.ALL_STATES).equals("TV-Y7")) {
                    usTVRatingLabel.setTextContent("For children over 7 years old", HVisible.ALL_STATES);

                } else if (ratingButtons[ratingIndex1].getTextContent(
                        HVisible.ALL_STATES).equals("TV-G")) {
                    usTVRatingLabel.setTextContent("For all audiences", HVisible.ALL_STATES);

                } else if (ratingButtons[ratingIndex1].getTextContent(
                        HVisible.ALL_STATES).equals("TV-PG")) {
                    usTVRatingLabel.setTextContent("Parental guidance suggested", HVisible.ALL_STATES);

                } else if (ratingButtons[ratingIndex1].getTextContent(
                        HVisible.ALL_STATES).equals("TV-14")) {
                    usTVRatingLabel.setTextContent("For children over 14 years old", HVisible.ALL_STATES);

                } else if (ratingButtons[ratingIndex1].getTextContent(
                        HVisible.ALL_STATES).equals("TV-MA")) {
                    usTVRatingLabel.setTextContent("Mature audiences: over 17 years old", HVisible.ALL_STATES);
                }

                usTVRatingLabel.validate();
                usTVRatingLabel.repaint();
                break;

            case 4:
                // A value of -1 means the All button has focus. Otherwise the column heading's
                // text is matched, because grid cells are created without text.
                if (focusedColumn == -1) {
                    usTVSubRatingLabel.setTextContent("Lock All", HVisible.ALL_STATES);
                } else if (subRatingButtons[focusedColumn].getTextContent(
                        HVisible.ALL_STATES).equals("FV")) {
                    usTVSubRatingLabel.setTextContent("Fantasy Violence", HVisible.ALL_STATES);

                } else if (subRatingButtons[focusedColumn].getTextContent(
                        HVisible.ALL_STATES).equals("V")) {
                    usTVSubRatingLabel.setTextContent("Violence, Threat", HVisible.ALL_STATES);

                } else if (subRatingButtons[focusedColumn].getTextContent(
                        HVisible.ALL_STATES).equals("S")) {
                    usTVSubRatingLabel.setTextContent("Sexual Content", HVisible.ALL_STATES);

                } else if (subRatingButtons[focusedColumn].getTextContent(
                        HVisible.ALL_STATES).equals("L")) {
                    usTVSubRatingLabel.setTextContent("Offensive language", HVisible.ALL_STATES);

                } else if (subRatingButtons[focusedColumn].getTextContent(
                        HVisible.ALL_STATES).equals("D")) {
                    usTVSubRatingLabel.setTextContent("Disturbing", HVisible.ALL_STATES);

                }
                else {
                    usTVSubRatingLabel.setTextContent("Lock All", HVisible.ALL_STATES);
                }

                usTVSubRatingLabel.validate();
                usTVSubRatingLabel.repaint();
                break;
        }
    }

    /**
     * To process the right key operation
     */
    public void processRightKey() {
        // Mirror of processLeftKey: the next rating in a carousel through changeFocusDown, or the
        // next selectable cell to the right in the grid.
        if (getMode() == MODE_US_TV_PROG_SUBMENU) {
            usTVSubRatingLabel.setVisible(true);
            changeFocusRight();
            changeLabelContent(4);
        } else if (getMode() == MODE_US_TV_PROG) {
            usTVRatingLabel.setVisible(true);
            changeFocusDown();
            changeLabelContent(1);
        } else if (getMode() == MODE_MPAA) {
            mpaaRatingLabel.setVisible(true);
            changeFocusDown(mpaaList);
            changeLabelContent(0);
        }
    }

    /**
     * To process the select key operation
     */
    public void processSelectKey() {
        // Select opens a sub-screen from the menu, and on the US TV carousel it enters the grid
        // for the current rating. On the MPAA and grid screens it toggles locks and then saves
        // them through updateRatings.
        switch (getMode()) {
            case MODE_MENU:
                changeFocusToSubContainer();
                break;
            case MODE_MPAA:
                lockOrUnLockMPAARatings();
                updateRatings();
                break;
            case MODE_US_TV_PROG:
                usTVRatingLabel.setVisible(false);
                mpaaRatingLabel.setVisible(false);
                mode = MODE_US_TV_PROG_SUBMENU;
                leftContainer.setVisible(false);
                rightContainer.setVisible(true);

                // Starts at 0, so if no rating has focus, row 0's cells are shown. setFocusImage
                // on the All button runs after setFocus on the rating, so the All button ends up
                // with input focus while the rating stays visible.
                int selectedRow = 0;
                for (int p = 0; p < ratingButtons.length; p++) {
                    if (ratingButtons[p].hasFocus()) {
                        setFocus(ratingButtons[p]);
                        setFocusImage(ratingAllButtons[p]);
                        selectedRow = p;
                        break;
                    }
                }

                // Shows only the selected row's cells; the other rows stay hidden because every
                // row occupies the same spot.
                for (int i = 0; i < OSDConstants.US_TV_PROGRAM_SUB_RATINGS_NAMES.length; i++) {
                    subRatingButtons1[selectedRow][i].setVisible(true);
                }
                break;
            case MODE_US_TV_PROG_SUBMENU:
                lockOrUnlockUSTVProg();
                updateRatings();
                break;
        }
    }

    /**
     * Change the focus down for ratings menu
     */
    private void changeFocusDown() {
        // Moves to the next rating, wrapping from the last index back to 0, and keeps ratingIndex
        // in step. It does nothing if no rating has focus.
        for (int i = 0; i < ratingButtons.length; i++) {
            if (ratingButtons[i].hasFocus()) {
                if (i + 1 < ratingButtons.length) {
                    removeFocus(ratingButtons[i]);
                    setFocus(ratingButtons[i + 1]);
                    ratingIndex = i + 1;
                    break;
                } else if (i + 1 == ratingButtons.length) {
                    removeFocus(ratingButtons[i]);
                    setFocus(ratingButtons[0]);
                    ratingIndex = 0;
                    break;
                }
            }
        }
    }

    /**
     * From an All button, focus moves to the row's first selectable cell. From a cell, it moves to
     * the next selectable cell on the right and stays put at the row's end. If the focused All
     * button's row has no selectable cell, or nothing in the grid has focus, focus stays and
     * focusedColumn becomes -1, so the label reads "Lock All".
     */
    void changeFocusRight() {
        int focus = getFocussedRowButton(subRatingButtons1);
        int focus1 = getFocussedColumnButton(subRatingButtons1);
        int focus2 = getFocussedButton();
        int focuscol;

        // focus2 decides the source: an All button when it is not -1, a grid cell otherwise.
        if (focus2 != -1) {
            focuscol = checkForSelectable(focus2);
            focusedColumn = focuscol;
        } else
            focuscol = focus1;

        focusedColumn = focus1;

        if (focuscol == -1) {
            focusedRow = focus;
            focusedColumn = -1;
            return;
        }
        if (focus2 != -1 && focuscol != -1) {
            removeFocusImage(ratingAllButtons[focus2]);
            setFocusImage(subRatingButtons1[focus2][focuscol]);
            focusedRow = focus2;
            focusedColumn = focuscol;
        } else {
            for (int i = focus1 + 1; i < subRatingButtons.length; i++) {
                if (subRatingButtons1[focus][i].isSelectable()) {
                    removeFocusImage(subRatingButtons1[focus][focus1]);
                    setFocusImage(subRatingButtons1[focus][i]);
                    focusedRow = focus;
                    focusedColumn = i;
                    return;
                }
            }
        }
    }

    /**
     * Change the focus up for ratings menu
     */
    private void changeFocusUp() {
        // Moves to the previous rating, wrapping from index 0 to the last index, and keeps
        // ratingIndex in step.
        for (int i = ratingButtons.length - 1; i >= 0; i--) {
            if (ratingButtons[i].hasFocus()) {
                if (i - 1 >= 0) {
                    removeFocus(ratingButtons[i]);
                    setFocus(ratingButtons[i - 1]);
                    ratingIndex = i - 1;
                    break;
                } else {
                    removeFocus(ratingButtons[i]);
                    setFocus(ratingButtons[ratingButtons.length - 1]);
                    ratingIndex = ratingButtons.length - 1;
                    break;
                }
            }
        }
    }

    /**
     * Acts only when a grid cell has focus; left on an All button does nothing. Scanning left, the
     * first selectable column above 0 wins, and otherwise focus ends on the row's All button. For
     * example, from column 3 with column 2 unselectable and column 1 selectable, the i=2 pass
     * moves focus to All and the i=1 pass moves it on to column 1.
     */
    void changeFocusLeft() {
        int focus = getFocussedRowButton(subRatingButtons1);
        int focus1 = getFocussedColumnButton(subRatingButtons1);
        int focus2 = getFocussedButton();

        if (focus2 == -1) {
            if (focus1 == 0) {
                removeFocusImage(subRatingButtons1[focus][focus1]);
                setFocusImage(ratingAllButtons[focus]);
                focusedRow = focus;
                focusedColumn = -1;
                return;
            } else {
                for (int i = focus1 - 1; i >= 0; i--) {
                    if (subRatingButtons1[focus][i].isSelectable() && i != 0) {
                        removeFocusImage(subRatingButtons1[focus][focus1]);
                        setFocusImage(subRatingButtons1[focus][i]);
                        focusedRow = focus;
                        focusedColumn = i;
                        return;
                    } else {
                        removeFocusImage(subRatingButtons1[focus][focus1]);
                        setFocusImage(ratingAllButtons[focus]);
                        focusedRow = focus;
                        focusedColumn = -1;
                    }
                }
            }
        }
    }

    /**
     * Clears the highlight for the buttons of the current mode. MODE_US_TV_PROG_SUBMENU has no
     * case, so nothing is cleared there.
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
     * Removes the highlight from every rating entry and All button, and from whichever grid cell
     * has focus.
     */
    private void clearImages() {
        for (int j = 0; j < ratingButtons.length; j++) {
            for (int j1 = 0; j1 < subRatingButtons.length; j1++) {
                if (subRatingButtons1[j][j1].hasFocus()) {
                    removeFocusImage(subRatingButtons1[j][j1]);
                }
            }
            removeFocusImage(ratingButtons[j]);
            removeFocusImage(ratingAllButtons[j]);
        }
    }

    /**
     * Hides every sub-screen container and drops back to MODE_MENU. The first pass clears
     * highlights for the mode active on entry; setMode then switches to MODE_MENU, so later passes
     * clear the menu buttons, as the final removeButtonHilite also does.
     */
    public final void hideAllContainers() {
        for (int i = 0; i < containersArray.length; i++) {
            removeFocusImageForComponent();
            setMode(MODE_MENU);
            containersArray[i].setVisible(false);
        }
        removeButtonHilite(menuButtons);
    }

    // ---------------------------- MPAA handling -----------------------------

    void lockOrUnLockMPAARatings() {
        // Toggles the focused MPAA entry so that locked entries stay one run reaching the end of
        // the list: unlocking entry k unlocks 0 to k, and locking it locks k to the end. For
        // example, with entries 4 onward locked, selecting 2 locks 2 onward, and selecting 5 after
        // that unlocks 0 to 5, leaving 6 onward locked. Relies on one entry having focus.
        int oldFocus = getFocusButton(mpaaList);

        if (mpaaList[oldFocus].isLocked()) {
            removeSelection(oldFocus);
        } else {
            makeSelection(oldFocus);
        }
    }

    /**
     * Unlocks entries from the given index back to 0.
     */
    private void removeSelection(int OldFocus) {
        for (int i = OldFocus; i >= 0; i--) {
            if (mpaaList[i].isLocked()) {
                mpaaList[i].setLocked(false);
            }
        }
    }

    private void makeSelection(int OldFocus) {
        for (int i = OldFocus; i < mpaaList.length; i++) {
            mpaaList[i].setLocked(true);
        }
    }

    /**
     * Handles select in the grid. On an All button it toggles that row, together with the rows
     * after it when locking or the rows before it when unlocking. On a cell it toggles that column
     * the same way; unlocking a cell also unlocks the All buttons from its row back to row 0.
     */
    void lockOrUnlockUSTVProg() {
        int oldRow = getFocussedRowButton(subRatingButtons1);
        int oldColumn = getFocussedColumnButton(subRatingButtons1);
        int oldFocus = getFocussedButton();

        if (oldFocus != -1) {
            if (ratingAllButtons[oldFocus].isLocked()) {
                removeSelectionAll(oldFocus);
            } else {
                makeSelectionAll(oldFocus);
            }
        }

        if (oldFocus == -1) {
            if (subRatingButtons1[oldRow][oldColumn].isLocked()) {
                removeSelection(oldRow, oldColumn);
                removeLeftSelection(oldRow);
            } else {
                makeSelection(oldRow, oldColumn);
            }
        }

    }

    /**
     * Unlocks column col from row back to 0, skipping unselectable cells.
     */
    private void removeSelection(int oldFocus1, int oldFocus2) {
        for (int i = oldFocus1; i >= 0; i--) {
            if (subRatingButtons1[i][oldFocus2].isSelectable()) {
                subRatingButtons1[i][oldFocus2].setLocked(false);
                subRatingButtons1[i][oldFocus2].repaint();
            }
        }
    }

    /**
     * Unlocks the All buttons from the given row back to 0, along with every selectable locked
     * cell in those rows.
     */
    void removeSelectionAll(int oldFocus1) {
        for (int i = oldFocus1; i >= 0; i--) {
            ratingAllButtons[i].setLocked(false);
            ratingAllButtons[i].repaint();
            for (int j = 0; j < subRatingButtons.length; j++) {
                if (subRatingButtons1[i][j].isSelectable()
                        && subRatingButtons1[i][j].isLocked()) {
                    subRatingButtons1[i][j].setLocked(false);
                    subRatingButtons1[i][j].repaint();
                }
            }
        }
    }

    private void removeLeftSelection(int oldFocus1) {
        for (int i = oldFocus1; i >= 0; i--) {
            if (ratingAllButtons[i].isLocked()) {
                ratingAllButtons[i].setLocked(false);
                ratingAllButtons[i].repaint();
            }
        }
    }

    /**
     * Locks the All buttons from the given row to the last rating, plus all selectable cells in
     * those rows. readPrefValues reuses it to restore the stored TV level.
     */
    void makeSelectionAll(int oldFocus1) {
        for (int i = oldFocus1; i < ratingButtons.length; i++) {
            ratingAllButtons[i].setLocked(true);
            ratingAllButtons[i].repaint();
            for (int j = 0; j < subRatingButtons.length; j++) {
                if (subRatingButtons1[i][j].isSelectable()
                        && !subRatingButtons1[i][j].isLocked()) {
                    subRatingButtons1[i][j].setLocked(true);
                    subRatingButtons1[i][j].repaint();
                }
            }
        }
    }

    /**
     * Locks the selectable cells of one column from row to the bottom. A start row at or past the
     * end locks nothing.
     */
    private void makeSelection(int oldFocus1, int oldFocus2) {
        for (int i = oldFocus1; i < subRatingButtons1.length; i++) {
            if (subRatingButtons1[i][oldFocus2].isSelectable()
                    && !subRatingButtons1[i][oldFocus2].isLocked()) {
                subRatingButtons1[i][oldFocus2].setLocked(true);
                subRatingButtons1[i][oldFocus2].repaint();
            }
        }
    }

    /**
     * Packs lock state into four one-character digits (0-9, then A onward) stored under one
     * preference key. The characters hold, in order: the first locked MPAA index; the first locked
     * TV row doubled plus a flag that is 0 when cell [2][0] is locked; columns 1 and 3; and
     * columns 2 and 4. Each column value is its first locked cell's offset from row 4, 0 to 3, and
     * a pair packs as first*4+second.
     */
    void updateRatings() {
        int MPAALockedButton = getFirstLockedButton(mpaaList);
        int TVLockedButton = getFirstLockedButton(ratingAllButtons);
        int FVisLocked = isFVLocked();
        int row1 = getLockedSubRatings(4, 1);
        int row2 = getLockedSubRatings(4, 2);
        int row3 = getLockedSubRatings(4, 3);
        int row4 = getLockedSubRatings(4, 4);

        // Example: TV row 3 locked first with [2][0] unlocked gives 3*2+1 = 7. Column 1 first
        // locked at row 5 (offset 1) and column 3 at row 6 (offset 2) give 1*4+2 = 6.
        int withinTVLevelNo = (TVLockedButton * 2) + FVisLocked;
        int withinRatingsForTV = (row1 * 4) + row3;
        int others = (row2 * 4) + row4;

        // Continuing the example, MPAA index 3 with columns 2 and 4 unlocked (3 each, 3*4+3 = 15)
        // yields the string "376F".
        int[] valArr = new int[] { MPAALockedButton, withinTVLevelNo, withinRatingsForTV, others };

        StringBuffer result = new StringBuffer();
        for (int i = 0; i < 4; i++) {
            result = result.append(convertToChar(valArr[i]));
        }

        // make a call to write the result with the above value
        CommonUtils.writeToPref(
                "Program Rating Dimension and ratings Level",
                result.toString());
    }

    /**
     * One base-36 style digit: 0-9 map to '0'-'9', and 10 upward map to 'A', 'B' and so on, so 15
     * becomes 'F'.
     */
    private char convertToChar(int val) {
        if (val < 10)
            return (char) ('0' + val);
        else
            return (char) ('A' + val - 10);
    }

    /**
     * Reports the cell at row 2, column 0 inverted: 0 when locked and 1 when not. The result
     * becomes the low bit of the second stored character.
     */
    private int isFVLocked() {
        if (subRatingButtons1[2][0].isLocked()) {
            return 0;
        }
        return 1;
    }

    /**
     * Restores that cell's lock when the decoded bit is 0.
     */
    private void lockFV() {
        subRatingButtons1[2][0].setLocked(true);
    }

    /**
     * Inverse of updateRatings, run once from initGUI. It only locks buttons, adding 4 back to
     * each column offset. A null preference keeps the initial state, and a string shorter than
     * four characters makes the array reads throw.
     */
    private void readPrefValues() {
        // --------------4 characters of preferences values--------------
        String result = CommonUtils
                .readPreference("Program Rating Dimension and ratings Level");

        if (null == result) {
            return;
        }
        char[] valArr = result.toCharArray();
        int numMPAA = convertToInt(valArr[0]);
        int num = convertToInt(valArr[1]);
        int row1 = convertToInt(valArr[2]);
        int row2 = convertToInt(valArr[3]);

        // row3 and col3 are the start rows for columns 1 and 3, and row4 and col4 for columns 2
        // and 4. Decoding "376F": MPAA 3 locks entries 3 onward, 7 gives numTV 3 and isFV 1, and 6
        // gives 1+4 = 5 and 2+4 = 6. 'F' gives 15/4+4 = 7 and 15%4+4 = 7.
        int numTV = num / 2;
        int isFV = num % 2;
        int row3 = (row1 / 4) + 4;
        int col3 = (row1 % 4) + 4;
        int row4 = (row2 / 4) + 4;
        int col4 = (row2 % 4) + 4;

        makeSelection(numMPAA);

        // A stored 7, meaning no All button was locked, fails this test, so no All lock is added.
        if (numTV <= 6) {
            makeSelectionAll(numTV);
        }
        if (isFV == 0) {
            lockFV();
        }

        // An offset of 3, stored when a column had no lock, decodes to start row 7. makeSelection
        // locks nothing when that row is at or past the last row.
        makeSelection(row3, 1);
        makeSelection(row4, 2);
        makeSelection(col3, 3);
        makeSelection(col4, 4);

    }

    /**
     * Inverse of convertToChar. Letters give their value counted from 'A' = 10, so 'F' gives
     * 70-65+10 = 15. Digits make that sum negative, so the character minus '0' is returned
     * instead: '5' gives 53-65+10 = -2, then 5.
     */
    private int convertToInt(char character) {
        int num = character - 'A' + 10;
        if (num > 9) {
            return num;
        }
        return character - '0';
    }

    /**
     * Scans column colLock downward from row and returns k-4 for the first selectable locked cell,
     * or 3 when none is found. Every call passes row 4, so k-4 is the offset from that row; a
     * first lock at row 5 returns 1.
     */
    private int getLockedSubRatings(int row, int colLock) {
        for (int k = row; k < ratingButtons.length; k++) {
            if (subRatingButtons1[k][colLock].isSelectable()
                    && subRatingButtons1[k][colLock].isLocked()) {
                return k - 4;
            }
        }
        return 3;
    }

    /**
     * Method to remove the hilite for all the buttons
     * 
     * @param buttons The buttons whose hilite need to be removed
     */
    private void removeButtonHilite(OSDTextButton[] buttons) {
        for (int i = 0; i < buttons.length; i++) {
            removeFocusImage(buttons[i]);
        }
    }

    /**
     * The index is a slot as assigned by createOSDContainer: 0 for MPAA and 1 for US TV.
     */
    public final void displayContainer(int index) {
        containersArray[index].setVisible(true);
    }

    public final void hideContainer(int index) {
        containersArray[index].setVisible(false);
    }

    /**
     * View-level lock flag, separate from the button locks; setLocked also repaints.
     */
    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        this.repaint();
    }

    /**
     * @return the style of this view
     */
    public int getStyle() {
        return this.style;
    }

    /**
     * @param style the style of this view
     */
    public void setStyle(int style) {
        this.style = style;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Sets mode without changing visibility or focus; callers handle those.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Resets the menu button text from PROGRAM_LOCK_NAMES passed directly, whereas initGUI passes
     * the names through getTranslatedText.
     */
    public void updateMenuNames() {
        setTextContentForTextArray(menuButtons, OSDConstants.PROGRAM_LOCK_NAMES);

    }

    /**
     * Backs out one level per mode: from the menu to the parent view, from either rating screen to
     * the menu, and from the grid to the US TV carousel. Every path resets the password container.
     */
    public final void processReturnKey() {
        if (mode == MODE_MENU) {
            removeFocusImageForComponent();
            hideAllContainers();
            buttonsContainer.setVisible(false);
            // Assumes the parent is an AbstractOSDView whose first child is a
            // UserSettingsContainer holding an HGraphicButton at index 1. That button receives
            // focus.
            this.getParent().setVisible(true);
            this.getParent().getComponent(0).setVisible(true);
            programLockEventListener
                    .setCurrentView((AbstractOSDView) this.getParent());
            ((UserSettingsContainer) this.getParent().getComponent(0))
                    .setFocus((HGraphicButton) ((Container) this.getParent().getComponent(0))
                            .getComponent(1));

            // Pops this view from the breadcrumb, matching the push in wasPasswordCorrect.
            heirarchyBuffer.removeFromBuffer(this.getName());
            heirarchyText.setHeirarchyText(heirarchyBuffer
                    .getListContents());
            hideContainer(MPAA);
            hideContainer(US_TV_PROG);

            resetPasswordContainer();

        } else if (mode == MODE_MPAA) {
            // Hides the MPAA entries before returning to the menu, where focus goes to entry 1, or
            // to the first selectable entry if entry 1 is not selectable.
            for (int i = 0; i < OSDConstants.MPAA_NAMES.length; i++) {
                mpaaList[i].setVisible(false);
            }

            removeFocusImageForComponent();
            removeFocusImage(menuButtons[0]);

            buttonsContainer.setVisible(true);
            setFocusForMenuButton(1);
            menuButtons[1].repaint();

            setMode(MODE_MENU);


            hideContainer(MPAA);
            hideContainer(US_TV_PROG);
            resetPasswordContainer();

        } else if (mode == MODE_US_TV_PROG) {
            // removeFocus hides every rating entry, so the carousel stays empty until
            // changeFocusToSubContainer shows rating 0 on the next visit.
            for (int i = 0; i < ratingButtons.length; i++) {
                removeFocus(ratingButtons[i]);
            }

            buttonsContainer.setVisible(true);
            setFocusForMenuButton(1);
            menuButtons[1].repaint();

            setMode(MODE_MENU);
            hideContainer(MPAA);
            hideContainer(US_TV_PROG);
            resetPasswordContainer();
        } else if (mode == 4) {
            // Steps back from MODE_US_TV_PROG_SUBMENU to MODE_US_TV_PROG, written as literal
            // values.
            mode = 3;
            // Row of the focused All button, or 0 if a grid cell had focus instead. That rating is
            // shown and focused in the carousel afterwards.
            int rowStopped = 0;
            for (int r = 0; r < ratingAllButtons.length; r++) {
                if (ratingAllButtons[r].hasFocus()) {
                    rowStopped = r;
                }

                removeFocus(ratingButtons[r]);
                removeFocusImage(ratingAllButtons[r]);
                ratingAllButtons[r].setVisible(false);

                for (int m = 0; m < OSDConstants.US_TV_PROGRAM_SUB_RATINGS_NAMES.length; m++) {
                    if (subRatingButtons1[r][m].hasFocus()) {
                        removeFocusImage(subRatingButtons1[r][m]);
                    }
                    subRatingButtons1[r][m].setVisible(false);
                }
                usTVSubRatingLabel.setTextContent("Lock All", HVisible.ALL_STATES);
                usTVSubRatingLabel.repaint();

            }

            rightContainer.setVisible(false);
            leftContainer.setVisible(true);
            usTVRatingLabel.setVisible(true);
            setFocusImage(ratingButtons[rowStopped]);

            resetPasswordContainer();

        }

    }

    public OSDContainer getButtonsContainer() {
        return buttonsContainer;
    }

    public void removeButtonsHilite() {
        removeButtonHilite(menuButtons);
    }

    /**
     * Full teardown when this view is left from outside. It hides the menu, the sub-screens, the
     * All buttons and the grid, and leaves leftContainer visible so the carousel half is ready
     * inside programContainer next time. The password container is reset only if one of the three
     * containers was on screen.
     */
    public void removeFocusall() {
        if (buttonsContainer.isShowing() || rightContainer.isShowing() || leftContainer.isShowing()) {
            resetPasswordContainer();
        }
        passwordView.removeFocusAll();
        hideAllContainers();
        removeButtonsHilite();
        buttonsContainer.setVisible(false);
        rightContainer.setVisible(false);
        leftContainer.setVisible(true);

        for (int k = 0; k < ratingButtons.length; k++) {
            removeFocus(ratingButtons[k]);
            removeFocusImage(ratingAllButtons[k]);
            ratingAllButtons[k].setVisible(false);

            for (int x = 0; x < OSDConstants.US_TV_PROGRAM_SUB_RATINGS_NAMES.length; x++) {
                if (subRatingButtons1[k][x].hasFocus()) {
                    removeFocusImage(subRatingButtons1[k][x]);
                }
                subRatingButtons1[k][x].setVisible(false);
            }
        }
    }

    /**
     * Hands input to the password view: it becomes the current view, its container is shown, this
     * object is registered for the verification callback, and the first entry field gets focus.
     * Its name goes onto the breadcrumb.
     */
    public void setPasswordViewTrue() {
        programLockEventListener.setCurrentView(passwordView);
        passwordView.setVisible(true);
        passwordView.getPasswordContainer().setVisible(true);
        passwordView.registerForReturnKey();
        passwordView.registerForPasswordVerification(this);
        passwordView.getPasswordContainer().getSingleLineEntryForPassword()[0]
                .requestFocus();

        heirarchyBuffer.addToBuffer(passwordView.getName());
        heirarchyText.setHeirarchyText(heirarchyBuffer
                .getListContents());
    }

    /**
     * Callback from the password view. On true, the password view is swapped for this view's menu,
     * with focus on entry 0 or the first selectable entry, and the password view's name on the
     * breadcrumb is replaced with this view's name. On false nothing changes and the password view
     * stays active.
     */
    @Override
    public void wasPasswordCorrect(boolean correct) {
        if (correct) {
            passwordView.deRegisterReturnKey();
            passwordView.setVisible(false);
            programLockEventListener.setCurrentView(this);
            buttonsContainer.setVisible(true);
            setFocusForMenuButton(0);
            heirarchyBuffer.removeFromBuffer(passwordView.getName());
            heirarchyBuffer.addToBuffer(this.getName());
            heirarchyText.setHeirarchyText(heirarchyBuffer
                    .getListContents());

        }
    }

    /**
     * Delegates to the password view so that password entry starts over the next time it is shown.
     */
    private void resetPasswordContainer() {
        passwordView.resetPasswordContainer();

    }
}
