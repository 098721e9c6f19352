/*
 * Builds and drives an on-screen setup-scan menu: a left column of text buttons plus two hidden
 * side panels of selection buttons, one for signal types and one for countries. initGUI must run
 * before any key or focus call, because it creates every button array and fills containersArray,
 * which displayContainer and hideAllContainers index directly. The mode field records which button
 * group holds focus, and the focus, image-clearing and selection methods branch on it. The right
 * key moves focus from the menu into a panel and the left key hands control back to the main OSD
 * menu. Select on the third menu button removes reminders and shows the main menu's password
 * container inside this view, and startScan pauses the menu before asking the remote side for
 * initial setup.
 */
package com.fenrovex.applications.osd.setup;

import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.osd.AbstractOSDView;
import com.fenrovex.applications.osd.MainOSDContainer;
import com.fenrovex.applications.osd.OSDMenuEventManager;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDSelectionButton;
import com.fenrovex.applications.osd.util.OSDTextButton;
import com.fenrovex.applications.timersandreminders.ReminderProcessor;
import com.fenrovex.applications.util.Debug;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.rmi.RemoteException;

import org.havi.ui.HTextButton;

public class SetupScanView extends AbstractOSDView {
    private static final long serialVersionUID = 1L;
    /**
     * Mode values used by the switches in removeFocusImageForComponent, getFocussedTextButton and
     * makeSelection; any other value falls to the default branches, which do nothing.
     */
    public static final int MODE_MENU = 1;
    public static final int MODE_SIGNAL_TYPE = 2;
    public static final int MODE_COUNTRY_NAMES = 3;
    /**
     * Left-column buttons in SCAN_OPTIONS_NAMES order: index 0 opens the signal-type panel, 1 the
     * country panel, and processSelectKey treats index 2 as the OK button.
     */
    OSDTextButton[] menuButtons;
    private OSDContainer setupScanContainer;
    private OSDSelectionButton[] setupScanList;
    private OSDContainer countryContainer;
    private OSDContainer startScanContainer;
    private OSDSelectionButton[] countryList;
    private int mode;
    /**
     * Three slots: setupScanContainer and countryContainer fill 0 and 1 through
     * createOSDContainer, and initGUI puts startScanContainer in slot 2.
     */
    private Container[] containersArray; // used in displayContainer() and hide
    // all containers
    private OSDMenuEventManager setUpScanEventListener;
    /**
     * Next free slot in containersArray; only createOSDContainer advances it.
     */
    private int containersCount = 0;
    private OSDContainer leftContainer;

    /**
     * Builds no components; the listener becomes the event target of every button and is used to
     * switch the current view.
     */
    public SetupScanView(OSDMenuEventManager setUpScanEventListener) {
        mode = MODE_MENU;
        containersArray = new Container[3];
        this.setUpScanEventListener = setUpScanEventListener;
    }

    public final void initGUI() {
        if (Debug.enableDebug)
            Debug.trace(Debug.OSDMENU, "SetupScanView:initGUI():Enter");
        leftContainer = new OSDContainer();
        leftContainer.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
        leftContainer.setForeground(OSDConstants.CONTAINER_FGCOLOR);
        leftContainer.setFont(OSDConstants.LABEL_FONT);
        leftContainer.setStyle(1);
        leftContainer.setBounds(0, 0, OSDConstants.SUB_PANEL_IMAGE_FOR_TWO_WIDTH - 70,
                OSDConstants.SUB_PANEL_IMAGE_FOR_TWO_HEIGHT + 70);
        // A copy is taken because createTextButtonsOfContainer moves rect.y down in place, which
        // would otherwise shift the shared constant.
        Rectangle rect = new Rectangle(OSDConstants.LEVEL1_BUTTONS_BOUNDS);
        menuButtons = createTextButtonsOfContainer(leftContainer, rect, getTranslatedText(OSDConstants.SCAN_OPTIONS_NAMES),
                OSDConstants.SCAN_TYPE_SELECT_OPTIONS);
        // Both side panels share this x position, scaled from 321 to the current resolution.
        int fXCoord = ChangeResolution.changeXCoordinate(321);
        setupScanContainer = createOSDContainer(1);
        // Height is one row per signal-type name plus 4, e.g. three names with a row height of 30
        // give 94.
        setupScanContainer.setBounds(fXCoord, OSDConstants.SETUPSCAN_CONTAINER_Y_POS, OSDConstants.LAST_MENU_WIDTH
                + OSDConstants.SETUPSCAN_CONTAINER_WIDTH_OFFSET, OSDConstants.LAST_MENU_HEIGHT
                * OSDConstants.SIGNAL_TYPE_NAMES.length + 4);
        rect = OSDConstants.PRESET_RECT;
        setupScanList = createSelectionButtonsOfContainer(setupScanContainer,rect, 
        		getTranslatedText(OSDConstants.SIGNAL_TYPE_NAMES), OSDConstants.SIGNAL_TYPE_NAMES[0], 
        		setUpScanEventListener);
        // Second createOSDContainer call, so this panel lands in slot 1 and containersCount
        // becomes 2.
        countryContainer = createOSDContainer(1);
        countryContainer.setBounds(fXCoord, OSDConstants.CTRY_CONTAINER_Y_POS, OSDConstants.LAST_MENU_WIDTH
                + OSDConstants.CTRY_CONTAINER_WIDTH_OFFSET, OSDConstants.LAST_MENU_HEIGHT
                * OSDConstants.COUNTRY_NAMES.length + 4);
        rect = OSDConstants.COLOR_TEMP_RECT;
        countryList = createSelectionButtonsOfContainer(countryContainer,rect, 
        		getTranslatedText(OSDConstants.COUNTRY_NAMES), OSDConstants.COUNTRY_NAMES[0], setUpScanEventListener);
        startScanContainer = new OSDContainer();
        // containersCount is 2 at this point, so this container takes slot 2; it is not passed to
        // add() and the counter is not advanced.
        containersArray[containersCount] = startScanContainer;
        add(leftContainer);

        // Key handling starts in the left column.
        mode = MODE_MENU;
        if (Debug.enableDebug)
            Debug.trace(Debug.OSDMENU, "SetupScanView:initGUI():Exit");
    }
    public final int getMode() {
        return this.mode;

    }

    /**
     * Each container starts hidden, is added to this view and recorded in the next containersArray
     * slot, so only three calls fit in the array.
     */
    private OSDContainer createOSDContainer(int style) {
        if (Debug.enableDebug)
            Debug.trace(Debug.OSDMENU, "SetupScanView:createOSDContainer():Enter");
        OSDContainer container = new OSDContainer();
        container.setStyle(style);
        container.setForeground(OSDConstants.CONTAINER_FGCOLOR);
        container.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
        container.setFont(OSDConstants.LABEL_FONT);
        container.setVisible(false);
        add(container);
        containersArray[containersCount] = container;
        containersCount++;
        return container;
    }


    /**
     * Each button is placed 10 pixels left of and 18 above the rectangle's current point, then
     * rect.y moves down by the height plus MAIN_MENU_VERTICAL_GAP minus 5; with height 30 and gap
     * 15 the rows are 40 apart. selArray must be at least as long as nameArray.
     */
    private OSDTextButton[] createTextButtonsOfContainer(OSDContainer container,
            Rectangle rect, String[] nameArray, boolean[] selArray) {
        if (Debug.enableDebug)
            Debug.trace(Debug.OSDMENU, "SetupScanView:createTextButtonsOfContainer():Enter");
        OSDTextButton[] buttonArray = new OSDTextButton[nameArray.length];
        for (int count = 0; count < buttonArray.length; count++) {
            buttonArray[count] = createOSDTextButton(nameArray[count], container, selArray[count],
                    setUpScanEventListener);
            buttonArray[count].setBounds(rect.x - 10, rect.y - 18, rect.width, rect.height);
            rect.y += rect.height + OSDConstants.MAIN_MENU_VERTICAL_GAP - 5;
        }
        return buttonArray;
    }

    /**
     * Shows one container without hiding the others; the index is the same as the menu button
     * index that setFocus passes.
     */
    public final void displayContainer(int index) {
        if (Debug.enableDebug)
            Debug.trace(Debug.OSDMENU, "SetupScanView:displayContainer():Enter");
        containersArray[index].setVisible(true);
        if (Debug.enableDebug)
            Debug.trace(Debug.OSDMENU, "SetupScanView:displayContainer():Exit");
    }

    /**
     * Every slot must be non-null. The first pass clears focus images for the current mode and
     * resets mode to MODE_MENU, so later passes clear the menu buttons. Each container is then
     * hidden and the menu highlights removed.
     */
    public final void hideAllContainers() {
        if (Debug.enableDebug)
            Debug.trace(Debug.OSDMENU, "SetupScanView:hideAllContainers():Enter");
        for (int i = 0; i < containersArray.length; i++) {
            if (containersArray[i].isVisible()) {
                removeFocusImageForComponent();
                setMode(MODE_MENU);
            }
            else {
                removeFocusImageForComponent();
                setMode(MODE_MENU);
            }
            containersArray[i].setVisible(false);
        }
        removeButtonHilite(menuButtons);
        if (Debug.enableDebug)
            Debug.trace(Debug.OSDMENU, "SetupScanView:hideAllContainers():Exit");
    }

    /**
     * No range check; unknown values make the mode switches do nothing.
     */
    public final void setMode(int mode) {
        this.mode = mode;
    }

    private void removeButtonHilite(OSDTextButton[] buttonArray) {
        if (Debug.enableDebug)
            Debug.trace(Debug.OSDMENU, "SetupScanView:removeButtonHilite():Enter");
        for (int count = 0; count < buttonArray.length; count++) {
            removeFocusImage(buttonArray[count]);
        }
        if (Debug.enableDebug)
            Debug.trace(Debug.OSDMENU, "SetupScanView:removeButtonHilite():Exit");
    }

    /**
     * If the requested button is not selectable, focus goes to the first selectable one in array
     * order, and nothing is focused if none is. For example, with button 0 disabled and 1
     * selectable, button 1 gets focus and container 1 is shown.
     */
    public final void setFocusForMenuButton(int index) {
        if (Debug.enableDebug)
            Debug.trace(Debug.OSDMENU, "SetupScanView:setFocusForMenuButton():Enter");
        if (!menuButtons[index].isSelectable()) {
            for (int i = 0; i < menuButtons.length; i++) {
                if (menuButtons[i].isSelectable()) {
                    setFocus(menuButtons[i], i);
                    break;
                }
            }
        }
        else {
            setFocus(menuButtons[index], index);
        }
        if (Debug.enableDebug)
            Debug.trace(Debug.OSDMENU, "SetupScanView:setFocusForMenuButton():Exit");
    }

    /**
     * The focused button gets the gold image, and the container at the same index is shown, so
     * index 2 shows startScanContainer.
     */
    private void setFocus(OSDTextButton button, int index) {
        if (Debug.enableDebug)
            Debug.trace(Debug.OSDMENU, "SetupScanView:setFocus():Enter");
        if (leftContainer.getBackground() == OSDConstants.CONTAINER_BGCLR_NON_HILITE) {
            button.setDisplayImage(OSDLoadImages.getInstance().getTxtBtnGoldBGColorDrkBlue());
        }
        else {
            button.setDisplayImage(OSDLoadImages.getInstance().getTxtBtnGoldBGColorDrkBlue());
        }
        displayContainer(index);
        button.requestFocus();
        if (Debug.enableDebug)
            Debug.trace(Debug.OSDMENU, "SetupScanView:setFocus():Exit");
    }

    /**
     * Clears images only on the group that the current mode names.
     */
    public final void removeFocusImageForComponent() {
        if (Debug.enableDebug)
            Debug.trace(Debug.OSDMENU, "SetupScanView:removeFocusImageForComponent():Enter");
        switch (mode) {
            case MODE_MENU:
                clearImages(menuButtons);
                break;
            case MODE_SIGNAL_TYPE:
                clearImages(setupScanList);
                break;
            case MODE_COUNTRY_NAMES:
                clearImages(countryList);
                break;
            default:
                break;
        }
        if (Debug.enableDebug)
            Debug.trace(Debug.OSDMENU, "SetupScanView:removeFocusImageForComponent():Exit");
    }
    
    /**
     * mode must be MODE_MENU on entry so getFocussedTextButton looks at the menu buttons. Once a
     * match changes mode, later loop passes compare against the panel's buttons instead. A focused
     * third button leaves mode unchanged.
     */
    public final void changeFocusToSubContainer() {
        if (Debug.enableDebug)
            Debug.trace(Debug.OSDMENU, "SetupScanView:changeFocusToSubContainer():Enter");
        for (int i = 0; i < menuButtons.length; i++) {
            if (getFocussedTextButton() == this.menuButtons[i]) {
                switch (i) {
                    case 0:
                        mode = MODE_SIGNAL_TYPE;
                        setFocusForSelectionButton(setupScanList); 
                        break;
                    case 1:
                        mode = MODE_COUNTRY_NAMES;
                        setFocusForSelectionButton(countryList); 
                        break;
                    default:
                        break;
                }
            }
        }
        if (Debug.enableDebug)
            Debug.trace(Debug.OSDMENU, "SetupScanView:changeFocusToSubContainer():Exit");
    }

    /**
     * Returns null for a mode outside the three known values.
     */
    public final HTextButton getFocussedTextButton() {
        if (Debug.enableDebug)
            Debug.trace(Debug.OSDMENU, "SetupScanView:getFocussedTextButton():enter");
        HTextButton button = null;
        switch (mode) {
            case MODE_MENU:
                button = getFocussedButton(menuButtons);
                break;
            case MODE_SIGNAL_TYPE:
                button = getFocussedButton(setupScanList);
                break;
            case MODE_COUNTRY_NAMES:
                button = getFocussedButton(countryList);
                break;
            default:
                break;
        }
        return button;
    }

    /**
     * Up and down keys are ignored in this view.
     */
    public final void processDownKey() {
        // no implementation
    }

    public final void processUpKey() {
        // no implementation
    }

    /**
     * Only acts from the left column; inside a panel the right key does nothing.
     */
    public void processRightKey() {
        if (getMode() == MODE_MENU) {
            changeFocusToSubContainer();
        }
    }

    /**
     * Images are cleared while mode still names the current group. Containers are hidden only from
     * MODE_MENU; from a panel, mode returns to the menu but the panel stays visible. Every known
     * mode focuses main menu button 2 and makes the main container the current view.
     */
    public void processLeftKey() {
        removeFocusImageForComponent();
        switch (getMode()) {
            case MODE_MENU:
                hideAllContainers();
                setMode(MODE_MENU);
                MainOSDContainer.getInstance().setFocusForButton(2);
                setUpScanEventListener.setCurrentView(MainOSDContainer.getInstance());
                break;
            case MODE_SIGNAL_TYPE:
                setMode(MODE_MENU);
                MainOSDContainer.getInstance().setFocusForButton(2);
                setUpScanEventListener.setCurrentView(MainOSDContainer.getInstance());
                break;
            case MODE_COUNTRY_NAMES:
                setMode(MODE_MENU);
                MainOSDContainer.getInstance().setFocusForButton(2);
                setUpScanEventListener.setCurrentView(MainOSDContainer.getInstance());
                break;
            default:
                break;
        }
    }

    public void processSelectKey() {
        if (menuButtons[2].hasFocus()) { // OK button
            if (Debug.enableDebug)
                Debug
                        .trace(Debug.OSDMENU, "SetupScanView:processSelectKey():OK Key");
            // A missing ReminderProcessor only logs a warning; the password prompt still follows.
            if (ReminderProcessor.getInstance() != null) {
            	if (Debug.enableDebug)
            		Debug.trace(Debug.REMINDERS,"SetupScanView:processSelectKey()about to call remove all reminders ");
                ReminderProcessor.getInstance().removeAllReminders();
            	if (Debug.enableDebug)
            		Debug.trace(Debug.REMINDERS,"SetupScanView:processSelectKey() removing reminders done");
            }
            else{
            	if (Debug.enableDebug)
            		Debug.warning(Debug.REMINDERS,"SetupScanView:processSelectKey()ReminderProcessor.getInstance() == null ");
            }
            // Key handling moves to the main container before its password container is shown
            // here.
            setUpScanEventListener.setCurrentView(MainOSDContainer.getInstance());
            // Index 0 puts the password container first in this view's child list, which AWT draws
            // on top of the other children.
            this.add(MainOSDContainer.getInstance().getPasswordContainer(), 0);
            // Fixed x of 30, with a height of four menu rows.
            MainOSDContainer.getInstance().getPasswordContainer().setBounds(30,
                    OSDConstants.PSWRD_CONTAINER_Y_POS, OSDConstants.PSWRD_CONTAINER_WIDTH,
                    OSDConstants.LAST_MENU_HEIGHT * 4);
            MainOSDContainer.getInstance().getPasswordContainer().setVisible(true);
            // The first password entry field receives focus so input goes there.
            MainOSDContainer.getInstance().setFocus(MainOSDContainer.getInstance().passwordEntry[0]);
            
        }
    }

    /**
     * The menu is paused before the remote request. A RemoteException is only logged and nothing
     * is undone.
     */
    public void startScan() {
        if (Debug.enableDebug)
            Debug.trace(Debug.OSDMENU, "SetupScanView:processSelectKey():before calling pauseXlet");
        try {
            // pause() also tells the menu's context (notifyPaused).
            setUpScanEventListener.osdMenu.pause();
            if (Debug.enableDebug)
                Debug.trace(Debug.OSDMENU, "SetupScanView:processSelectKey():After calling pauseXlet");
            setUpScanEventListener.osdMenu.ispRemote.requestInitialSetup();
        }
        catch (RemoteException e) {
            Debug.error("Caught: Remote Exception while calling initial set up start");
        }
    }

    /**
     * These getters return the arrays themselves, so changes by callers affect this view.
     */
    public final OSDTextButton[] getScanButton() {

        return menuButtons;
    }

    public final OSDSelectionButton[] getSignalButton() {

        return setupScanList;
    }

    public final OSDSelectionButton[] getCountryButton() {

        return countryList;
    }

    /**
     * Relabels all three button groups from the same constant name arrays used when they were
     * built.
     */
    public final void updateNames() {
        if (Debug.enableDebug)
            Debug.trace(Debug.OSDMENU, "SetupScanView:updateNames():Enter");
            setTextContentForTextArray(getScanButton(), OSDConstants.SCAN_OPTIONS_NAMES);
            setTextContentForTextArray(getSignalButton(), OSDConstants.SIGNAL_TYPE_NAMES);
            setTextContentForTextArray(getCountryButton(), OSDConstants.COUNTRY_NAMES);
        if (Debug.enableDebug)
            Debug.trace(Debug.OSDMENU, "SetupScanView:updateNames():Exit");
    }

    /**
     * Clears the list for the current mode and repaints its container, then checks the given
     * button, so at most one button in that list stays checked. In MODE_MENU nothing is cleared,
     * but the button is still checked.
     */
    public final void makeSelection(OSDSelectionButton button) {
        if (Debug.enableDebug)
            Debug.trace(Debug.OSDMENU, "SetupScanView:makeSelection():Enter");
        switch (mode) {
            case SetupScanView.MODE_SIGNAL_TYPE:
                clearSelection(setupScanList);
                setupScanContainer.repaint();
                break;
            case SetupScanView.MODE_COUNTRY_NAMES:
                clearSelection(countryList);
                countryContainer.repaint();
                break;
        }
        button.setChecked(true);
        if (Debug.enableDebug)
            Debug.trace(Debug.OSDMENU, "SetupScanView:makeSelection():Exit");
    }
}
