/*
 * Builds the medium-selection step of initial setup and stores the chosen medium. A null-layout
 * container holds a title, a subtitle, an "Air" and a "Cable" button, and back and finish labels,
 * and it paints back/next images beneath the labels. createSelectionButtonsOfContainer styles the
 * buttons from the shared selectionIndex, which setSelectionIndex loads from the persisted 1-based
 * medium string. saveSelected writes the index back in the same 1-based form. Left navigation
 * returns to the date/time view, and right navigation closes the scene and starts the channel
 * scan.
 */
package com.fenrovex.applications.initialsetup;

import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDTextButton;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import org.havi.ui.HStaticText;
import org.havi.ui.HVisible;

/**
 * This class is used to get the information regarding the connected medium like
 * Air or Cable from the user.
 * 
 */
public class MediumSettingsView extends InitialSetupView {

    /**
     * The array order gives each medium its index, and the persisted value is that index plus one:
     * "1" is Air and "2" is Cable. The button array is sized from this array, and the code makes
     * buttons[1] unselectable, so it must keep at least two entries.
     */
    private static final String[] MEDIUM_NAMES = {"Air", "Cable"};
    
    /**
     * Constructor
     */

    public MediumSettingsView(InitialSetUpXlet xlet) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                    "MediumSettingsView:MediumSettingsView() Enter");
        }
        // Set before initGUI, because initGUI reads the back and next images through super.xlet.
        super.xlet = xlet;
        initGUI();
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                    "MediumSettingsView:MediumSettingsView() Exit");
        }
    }

    /**
     * This method will initialise GUI of this view
     */

    public void initGUI() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                    "MediumSettingsView:initGUI() Enter");
        }

        super.initGUI();

        // These images are used to show the back and next button as images
        // at the bottom.
        super.nextImage = super.xlet.getNextImage();
        super.backImage = super.xlet.getBackImage();

        // Each paint draws the images after super.paint, so they sit on top of the container's own
        // background. Their x positions are 58 and 205 and their y is 300, scaled by
        // ChangeResolution. They are drawn at their natural size and read from the fields at paint
        // time.
        OSDContainer medSetstngsContiner = new OSDContainer() {
            public void paint(Graphics g) {

                super.paint(g);

                g.drawImage(backImage,
                        ChangeResolution.changeXCoordinate(58),
                        ChangeResolution.changeYCoordinate(300),
                        backImage.getWidth(this), backImage.getHeight(this),
                        this);

                g.drawImage(nextImage,
                        ChangeResolution.changeXCoordinate(205),
                        ChangeResolution.changeYCoordinate(300),
                        nextImage.getWidth(this), nextImage.getHeight(this),
                        this);
            }
        };
        // With no layout manager, the bounds given through CommonUtils.setBounds alone place each
        // child.
        medSetstngsContiner.setLayout(null);
        medSetstngsContiner.setStyle(1);
        medSetstngsContiner
                .setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
        CommonUtils.setBounds(medSetstngsContiner, 100, 100, 320, 400);

        /**
         * Label header which shows "Initial Setup" at the top of the view
         */

        super.title = new HStaticText();
        super.title.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        super.title.setTextContent(Translator.getString("INITIAL_SETUP"),
                HVisible.ALL_STATES);
        super.title.setFont(OSDConstants.LABEL_FONT);
        super.title.setForeground(Color.white);
        CommonUtils.setBounds(super.title, 20, 20, 300, 40);

        /**
         * Label which shows "Select Medium" at the top of the view
         */

        super.subTitle = new HStaticText();
        super.subTitle.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        super.subTitle.setTextContent(Translator.getString("SELECT_MEDIUM"),
                HVisible.ALL_STATES);
        super.subTitle.setFont(OSDConstants.LABEL_FONT);
        super.subTitle.setForeground(Color.white);
        CommonUtils.setBounds(super.subTitle, 20, 80, 300, 40);

        /**
         * It shows Air/Cable buttons so that user can select one of the
         * mentioned medium.
         */

        super.pageButtons = createSelectionButtonsOfContainer(
                InitialSetupConstants.MEDIUM_SETTING_SUB_CATAGORY_RECTANGLE,
                medSetstngsContiner);
        // The back control is a static text label, not a focusable button. Navigation reaches it
        // only through navigateLeft.
        super.prevButton = new HStaticText();
        super.prevButton.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        super.prevButton.setVerticalAlignment(HVisible.VALIGN_CENTER);
        super.prevButton.setFont(OSDConstants.LABEL_FONT);
        super.prevButton.setForeground(Color.white);

        /**
         * Prev button at the bottom of the View
         */

        CommonUtils.setBounds(super.prevButton, 20, 350, 135, 50);
        super.prevButton.setTextContent(Translator.getString(
                "BACK"), HVisible.ALL_STATES);
        super.prevButton.setVisible(true);
        medSetstngsContiner.add(super.prevButton);

        // Adding heading and sub heading
        medSetstngsContiner.add(super.title);
        medSetstngsContiner.add(super.subTitle);

        // Adding nextButon
        super.nextButton = new HStaticText();

        super.nextButton.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        super.nextButton.setVerticalAlignment(HVisible.VALIGN_CENTER);
        super.nextButton.setFont(OSDConstants.LABEL_FONT);
        super.nextButton.setForeground(Color.white);

        /**
         * next button at the bottom of the View
         */

        CommonUtils.setBounds(super.nextButton, 165, 350, 135, 50);
        // The label reads FINISH rather than next, because navigateRight ends the setup by
        // starting the scan.
        super.nextButton.setTextContent(Translator.getString("FINISH"),
                HVisible.ALL_STATES);
        medSetstngsContiner.add(super.nextButton);
        super.nextButton.setVisible(true);
        this.add(medSetstngsContiner);

        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                    "MediumSettingsView:initGUI() Exit");
        }

    }

    /**
     * This method creates the buttons of medium view. It contains "Air" and
     * "Cable" buttons
     * 
     * @param rectangle:
     *            Rectangle by which first button configured.
     * @param container:
     *            Container in which button has to be added
     * @return Button Array
     */
    private OSDTextButton[] createSelectionButtonsOfContainer(Rectangle rectangle,
            OSDContainer container) {
        OSDTextButton[] buttons = new OSDTextButton[MEDIUM_NAMES.length];
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                    "MediumSettingsView:createSelectionButtonsOfContainer() Enter");
        }

        // selectionIndex is read here at build time, so changing it later does not restyle buttons
        // that already exist.
        for (int i = 0; i < MEDIUM_NAMES.length; i++) {
            boolean isButtonSelected = false;
            // The selected index gets style 11 and every other button gets 12. buttonStyle is a
            // shared field, so after the loop it holds the last button's style: 11 only when
            // selectionIndex is 1, otherwise 12.
            if (i == super.selectionIndex) {
                super.buttonStyle = 11;
                isButtonSelected = true;
            } else {
                super.buttonStyle = 12;
                isButtonSelected = false;
            }

            buttons[i] = createOSDTextButton(container, isButtonSelected, MEDIUM_NAMES[i]);
            buttons[i].setBounds(rectangle.x, rectangle.y, rectangle.width,
                    rectangle.height);
            // This moves the caller's Rectangle in place. With height 40 and a gap g, the first
            // button sits at y and the second at y + 40 + g. After the call the rectangle's y lies
            // below the last button.
            rectangle.y += rectangle.height
                    + OSDConstants.TIME_MENU_VERTICAL_GAP;
        }
        // "Cable" cannot be selected
        buttons[1].setSelectable(false);
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                    "MediumSettingsView:createSelectionButtonsOfContainer() Exit");
        }
        return buttons;

    }

    /**
     * Converts the stored 1-based medium into a 0-based button index.
     */
    public void setSelectionIndex() {

        if (Debug.enableDebug) {
            Debug
                    .trace(Debug.INITIALSETUP,
                            "MediumSettingsView:setSelectionIndex() Enter");
        }
        // getPersistedMedium returns the medium string that InitialSetUp keeps for the setup.
        String medium = InitialSetUp.getInstance().getPersistedMedium();
        if (null != medium) {
            // "1" maps to 0 (Air) and "2" maps to 1 (Cable). A non-numeric string makes
            // Integer.parseInt throw NumberFormatException, which this method does not catch.
            super.selectionIndex = Integer.parseInt(medium) - 1;
        } else {
            // When nothing has been persisted yet, Air (index 0) is the default.
            super.selectionIndex = 0;
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                    "MediumSettingsView:setSelectionIndex() Exit "
                            + super.selectionIndex);
        }

    }

    /**
     * Stores the medium only when the base class reports a successful save, and returns the same
     * result.
     */
    public boolean saveSelected() {

        if (Debug.enableDebug) {
            Debug
                    .trace(Debug.INITIALSETUP,
                            "MediumSettingsView:saveSelected() Enter");
        }
        boolean isSaved = super.saveSelected();
        if (isSaved) {
            // Converts back to 1-based: index 0 is stored as "1", the inverse of
            // setSelectionIndex.
            InitialSetUp.getInstance().setMedium(
                    Integer.toString(super.selectionIndex + 1));
            if (Debug.enableDebug) {
                Debug.trace(Debug.INITIALSETUP,
                        "MediumSettingsView:saveSelected() Exit"
                                + Boolean.TRUE);
            }
            return true;
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                    "MediumSettingsView:saveSelected() Exit " + Boolean.FALSE);
        }
        return false;
    }

    /**
     * this method is called from callback of the left arrow key, it displays
     * the date and time settings view of initial setup
     */

    public void navigateLeft() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                    "MediumSettingsView:navigateLeft() Enter");
        }
        // Control moves to the xlet, which replaces this view with the date and time step.
        super.xlet.showDateTimeSettingsView();
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                    "MediumSettingsView:navigateLeft() Exit");
        }
    }

    /**
     * Callback of right arrow key press. Hides the scene and starts the
     * channel scan.
     */

    public void navigateRight() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                    "MediumSettingsView:navigateRight() Enter");
        }
        // The key listener is removed and the scene hidden before the scan is started. The scan
        // call is last, so it runs with the setup screen already gone.
        super.xlet.removeKeyListener();
        super.xlet.hideHScene();
        super.xlet.scanAndConstructMappingTable();
        if (Debug.enableDebug) {
            Debug.trace(Debug.INITIALSETUP,
                    "MediumSettingsView:navigateRight() Exit");
        }
    }
    
    /**
     * Refreshes the translated texts of the four labels after a language change, without
     * rebuilding the view. The Air and Cable buttons keep their literal texts, because
     * MEDIUM_NAMES is not passed through Translator.
     */
    public void updateNames() {
        super.title.setTextContent(Translator.getString("INITIAL_SETUP"),
                HVisible.ALL_STATES);
        super.subTitle.setTextContent(Translator.getString("SELECT_MEDIUM"),
                HVisible.ALL_STATES);
        super.prevButton.setTextContent(Translator.getString("BACK"),
                HVisible.ALL_STATES);
        super.nextButton.setTextContent(Translator.getString("FINISH"),
                HVisible.ALL_STATES);
    }

}
