/*
 * Shows the favourite channels from favourite list 0 as a scrolling window of eleven rows, each
 * with a lock state, and lets the user lock or unlock one channel or all of them. An
 * OSDMenuEventManager receives key and focus events from every row, and the process*Key methods
 * act on them. Those methods share the paging state (firstRowIndex, currentRowFocus,
 * previousRowFocus, noOfRows, showRows). Navigation first changes that state, then calls
 * populateParentalList to refill the rows, then calls setGridFocus to move input focus. Lock
 * changes are written to the row's ServiceInfo, the row's icon and FavoriteListController, and the
 * focused row is always found again by checking which row button has focus.
 */
package com.fenrovex.applications.osd.parental;

import com.fenrovex.applications.common.CommonServiceInfo;
import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.osd.AbstractOSDView;
import com.fenrovex.applications.osd.MainOSDContainer;
import com.fenrovex.applications.osd.OSDMenuEventManager;
import com.fenrovex.applications.osd.favorites.FavoriteListController;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.FavoriteChannelButton;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDGraphicsButton;
import com.fenrovex.applications.util.Debug;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.util.Vector;

import org.havi.ui.HContainer;
import org.havi.ui.HText;
import org.havi.ui.HVisible;

public class ChannelLockView extends AbstractOSDView {
    private static final long serialVersionUID = 1L;
    /**
     * Number of row buttons. Many methods also use the literal 11 (the showRows cap, the
     * initializeButtons loop, the paging arithmetic), so a change here must be made there too.
     */
    private static final int DISPLAY_ROWS = 11;
    /**
     * Style value that makes paint fill the background and draw the grey frame before the children
     * are painted.
     */
    private static final int STYLE_FILL_COMPLETE = 1;
    /**
     * The channel column takes the first three quarters and the status column, where each row's
     * lock icon sits (at 83% of the row), the rest.
     */
    private static final int DIVIDER_X = (int) (OSDConstants.CH_LOCK_MAIN_CONTAINER_WIDTH * 0.75);

    private HContainer topContainer;
    private HText titleText;
    private HContainer bottomContainer;
    private FavoriteChannelButton channelTitleButton;
    private FavoriteChannelButton statusTitleButton;
    /**
     * The four arrays below are parallel and indexed 0 to 2. Red/LOCK_UNLOCK goes with
     * processRedKey, blue/LOCK_ALL with processBlueKey and yellow/UNLOCK_ALL with
     * processYellowKey. Positions and sizes are base coordinates that ChangeResolution scales.
     */
    private OSDGraphicsButton[] coloredButton = new OSDGraphicsButton[3];
    private int[] positions = {30, 300, 525};
    private int[] size = {250, 200, 200};
    private Color[] imageName = {Color.red, Color.blue, Color.yellow};
    private String[] coloredNames = {"LOCK_UNLOCK", "LOCK_ALL", "UNLOCK_ALL"};

    /**
     * Holds the eleven row buttons stacked vertically.
     */
    OSDContainer middleContainer;
    /**
     * Fixed row buttons reused while scrolling. Each one holds the ServiceInfo of the channel it
     * shows, or null when the row is empty.
     */
    private FavoriteChannelButton[] statusButtons = new FavoriteChannelButton[DISPLAY_ROWS];
    private OSDMenuEventManager channelLockEventListener;
    /**
     * Row index (not list index) whose highlight is cleared after a move.
     */
    private int previousRowFocus;
    /**
     * Row index 0 to showRows-1 that setGridFocus gives focus to.
     */
    private int currentRowFocus;
    /**
     * Index in the favourite list shown in row 0. Rows after it wrap to index 0 once they pass the
     * end of the list.
     */
    private int firstRowIndex = 0;
    /**
     * Size of the favourite list when it was last read. It is refreshed only by initializeButtons
     * and populateParentalList, so paging uses that count.
     */
    private int noOfRows;
    /**
     * noOfRows capped at 11, i.e. how many rows actually hold a channel.
     */
    private int showRows;
    /**
     * Panel with the same bounds and colours as the middle container.
     */
    OSDContainer loadContainer = new OSDContainer();
    private HText displayText;
    /**
     * Stays 0 until the constructor sets it after initGUI, so any paint before then skips the
     * fill.
     */
    private int style;

    /**
     * The listener must be stored before initGUI, because initializeButtons registers it on every
     * row button.
     */
    public ChannelLockView(OSDMenuEventManager channelLockEventListener) {
        this.channelLockEventListener = channelLockEventListener;
        initGUI();
        this.style = STYLE_FILL_COMPLETE;
    }

    /**
     * Builds three bands: the title and column headings, the row container filled by
     * initializeButtons, and the coloured-key bar that starts hidden.
     */
    private void initGUI() {
        setBackground(OSDConstants.CONTAINER_BGCLR);
        setForeground(OSDConstants.CONTAINER_FGCOLOR);
        setFont(OSDConstants.LABEL_FONT);

        topContainer = new HContainer();
        topContainer.setBounds(0, 0, OSDConstants.CH_LOCK_MAIN_CONTAINER_WIDTH,
            OSDConstants.CH_LOCK_MAIN_CONTAINER_HEIGHT);

        titleText = new HText();
        titleText.setBordersEnabled(false);
        // The title takes 60% of the top container's width.
        titleText.setBounds(OSDConstants.CHLOCK_TITLE_X_POS, OSDConstants.CHLOCK_TITLE_Y_POS,
            (int) (topContainer.getWidth() * 0.60), OSDConstants.CHLOCK_TITLE_HEIGHT);
        titleText.setTextContent(getTranslatedText("CHANNEL_LOCK_SCREEN"), HVisible.ALL_STATES);
        titleText.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        titleText.setForeground(OSDConstants.CONTAINER_FGCOLOR);
        titleText.setFont(
            new Font("TiresiasScreenfont", Font.BOLD, OSDConstants.CHLOCK_TITLE_TEXT_X_POS));

        topContainer.add(titleText);

        // The channel heading spans up to the divider. The status heading takes the remainder
        // minus 2 pixels. For example, with a container 800 wide the divider is 600 and the status
        // heading is 198 wide.
        int dividerX = DIVIDER_X;

        channelTitleButton = new FavoriteChannelButton();
        channelTitleButton.setBackground(OSDConstants.CH_TITLE_BUTTON_BGCLR);
        channelTitleButton.setForeground(OSDConstants.CONTAINER_FGCOLOR);
        channelTitleButton.setTextContent(getTranslatedText("CHANNELS"), HVisible.ALL_STATES);

        channelTitleButton
            .setFont(new Font("TiresiasScreenfont", Font.BOLD,
                OSDConstants.CHLOCK_TITLE_TEXT_X_POS));
        channelTitleButton.setBounds(OSDConstants.CH_TITLE_BUTTON_X_POS,
            OSDConstants.CH_TITLE_BUTTON_Y_POS, dividerX, OSDConstants.CH_TITLE_BUTTON_WIDTH);

        statusTitleButton = new FavoriteChannelButton();
        statusTitleButton.setBackground(OSDConstants.CH_TITLE_BUTTON_BGCLR);
        statusTitleButton.setForeground(OSDConstants.CONTAINER_FGCOLOR);
        statusTitleButton.setTextContent(getTranslatedText("STATUS"), HVisible.ALL_STATES);
        statusTitleButton
            .setFont(new Font("TiresiasScreenfont", Font.BOLD,
                OSDConstants.CHLOCK_TITLE_TEXT_X_POS));
        statusTitleButton.setBounds(dividerX, OSDConstants.STATUS_TITLE_BUTTON_Y_POS,
            OSDConstants.CH_LOCK_MAIN_CONTAINER_WIDTH - (dividerX + 2),
            OSDConstants.CH_TITLE_BUTTON_WIDTH);

        topContainer.add(channelTitleButton);
        topContainer.add(statusTitleButton);

        middleContainer = new OSDContainer();
        middleContainer.setBackground(OSDConstants.MIDDLE_CONTAINER_BGCLR);
        middleContainer.setStyle(4);
        middleContainer.setBounds(OSDConstants.MIDDLE_CONTAINER_X_POS,
            OSDConstants.MIDDLE_CONTAINER_Y_POS, OSDConstants.MIDDLE_CONTAINER_WIDTH,
            OSDConstants.MIDDLE_CONTAINER_HEIGHT);

        // Must run after middleContainer exists, since every row button is added to it.
        initializeButtons();

        bottomContainer = new HContainer();
        bottomContainer.setBounds(0, OSDConstants.BOTTOM_CONTAINER_Y_POS,
            OSDConstants.CH_LOCK_MAIN_CONTAINER_WIDTH, OSDConstants.BOTTOM_CONTAINER_HEIGHT);

        loadContainer.setBackground(OSDConstants.MIDDLE_CONTAINER_BGCLR);
        loadContainer.setForeground(OSDConstants.CONTAINER_FGCOLOR);
        loadContainer.setFont(OSDConstants.LABEL_FONT);
        loadContainer.setStyle(4);
        loadContainer.setBounds(OSDConstants.MIDDLE_CONTAINER_X_POS,
            OSDConstants.MIDDLE_CONTAINER_Y_POS, OSDConstants.MIDDLE_CONTAINER_WIDTH,
            OSDConstants.MIDDLE_CONTAINER_HEIGHT);

        displayText = new HText();
        displayText.setBounds(OSDConstants.DISPLAYTEXT_BUTTON_X_POS,
            OSDConstants.DISPLAYTEXT_BUTTON_Y_POS,
            (int) (loadContainer.getWidth() * 0.95),
            OSDConstants.DISPLAYTEXT_BUTTON_HEIGHT);
        displayText.setTextContent(Translator.getString("LOADING_CHANNELS"), HVisible.ALL_STATES);
        displayText.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        displayText.setForeground(OSDConstants.CONTAINER_FGCOLOR);
        displayText.setFont(
            new Font("TiresiasScreenfont", Font.BOLD, OSDConstants.CHLOCK_TITLE_TEXT_X_POS));

        middleContainer.setVisible(false);

        add(topContainer);

        // The key bar is added hidden. setFocusForComponent shows it once a row has focus, and
        // processLeftKey or hideBottomContainer hide it again.
        initBottomContainer();

        add(bottomContainer);
        bottomContainer.setVisible(false);
    }

    /**
     * Fills first and calls super.paint afterwards so the child components are drawn on top of the
     * background.
     */
    public void paint(Graphics g) {
        Dimension d = getSize();

        if (this.style == STYLE_FILL_COMPLETE) {
            paintFullOvalContainer(g, d);
        }

        super.paint(g);
    }

    /**
     * Fills the whole view, then draws six overlapping outlines offset by x 0 to 2 and y 0 to 1.
     * Together they give a frame a few pixels thick.
     */
    private void paintFullOvalContainer(Graphics g, Dimension d) {
        g.setColor(OSDConstants.MIDDLE_CONTAINER_BGCLR);
        g.fillRect(0, 0, d.width, d.height);

        for (int x = 0; x < 3; x++) {
            g.setColor(OSDConstants.CONTAINER_BORDER_COLOR_GRAY);

            for (int y = 0; y < 2; y++) {
                g.drawRect(x, y, d.width - 2, d.height - 2);
            }
        }
    }

    /**
     * Creates all eleven rows once, starting at a scaled y of 3 and advancing by the row height.
     * The first showRows rows get the first favourites. Later refreshes reuse these buttons
     * through populateParentalList instead of creating new ones.
     */
    public void initializeButtons() {
        int x = OSDConstants.STATUS_BUTTON_X_POS;
        int y = ChangeResolution.changeYCoordinate(3);
        int width = OSDConstants.STATUS_BUTTON_WIDTH;
        int height = OSDConstants.STATUS_BUTTON_HEIGHT;
        int multipleFactor = 11;

        Vector favoriteChannels = Favorites.getInstance().getFavoriteList(0);

        this.noOfRows = favoriteChannels.size();
        // With 15 favourites, showRows is 11; with 4, it is 4.
        this.showRows = (this.noOfRows > 11) ? 11 : this.noOfRows;

        for (int i = 0; i < multipleFactor; i++) {
            // The row's separator lies under the headings' divider; the row starts x into the
            // middle container, which starts MIDDLE_CONTAINER_X_POS into the view.
            int lineXpos = DIVIDER_X - x - OSDConstants.MIDDLE_CONTAINER_X_POS;
            ServiceInfo serviceInfo = null;

            // Rows past the list keep a null ServiceInfo, and every lock method checks for null
            // before acting.
            if (i < this.showRows) {
                serviceInfo = (ServiceInfo) favoriteChannels.get(i);
            }

            statusButtons[i] = new FavoriteChannelButton();
            statusButtons[i].setStyle(2);
            statusButtons[i].setLineXpos(lineXpos);
            statusButtons[i].setBackground(OSDConstants.STATUS_BUTTUN_BGCLR);
            statusButtons[i].setForeground(Color.white);
            statusButtons[i]
                .setFont(new Font("TiresiasScreenfont", Font.BOLD,
                    OSDConstants.CHLOCK_TITLE_TEXT_X_POS));
            statusButtons[i].setBounds(x, y, width, height);
            statusButtons[i].setHorizontalAlignment(HVisible.HALIGN_LEFT);

            if (serviceInfo != null) {
                statusButtons[i]
                    .setTextContent("       " + serviceInfo.getServiceName(), HVisible.ALL_STATES);

                if (serviceInfo.isLocked()) {
                    statusButtons[i].setLocked(true);
                    statusButtons[i].repaint();
                }
            }

            statusButtons[i].setServiceInfo(serviceInfo);
            // Every row forwards its key and focus events to the same listener.
            statusButtons[i].addKeyListener(this.channelLockEventListener);
            statusButtons[i].addHFocusListener(this.channelLockEventListener);
            middleContainer.add(statusButtons[i]);
            y += height;
        }
    }

    /**
     * Rereads the favourite list, then fills row i with list index firstRowIndex + i, wrapping to
     * 0 past the end. For example, with 15 channels and firstRowIndex 8, rows 0 to 6 show indexes
     * 8 to 14 and rows 7 to 10 show 0 to 3.
     */
    public final void populateParentalList() {
        Vector favoriteChannels = Favorites.getInstance().getFavoriteList(0);
        this.noOfRows = favoriteChannels.size();
        this.showRows = (this.noOfRows > 11) ? 11 : this.noOfRows;

        int startIndex = this.firstRowIndex;
        int indexValue = startIndex;
        ServiceInfo serviceInfo = null;
        StringBuffer displayText = new StringBuffer();

        for (int i = 0; i < DISPLAY_ROWS; i++) {
            // Reset on every pass so a blank row never keeps the previous row's channel.
            serviceInfo = null;

            // wrap around to the start of the list
            if (indexValue > this.noOfRows - 1) {
                indexValue = 0;
            }

            // With fewer than eleven channels, rows from the list size onward are blanked. With an
            // empty list every row is blank and get is never called.
            if ((i < favoriteChannels.size()) && (favoriteChannels.size() != 0)) {
                serviceInfo = (ServiceInfo) favoriteChannels.get(indexValue);
            } else {
                statusButtons[i].setTextContent("", HVisible.ALL_STATES);
                statusButtons[i].setLocked(false);
            }

            if (serviceInfo != null) {
                // Every filled row goes back to its unfocused look. setGridFocus then highlights
                // the focused row again.
                statusButtons[i].setSelect(false);
                statusButtons[i].setBackground(OSDConstants.STATUS_BUTTUN_BGCLR);
                statusButtons[i].setForeground(Color.white);

                if (serviceInfo.isLocked()) {
                    statusButtons[i].setLocked(true);
                } else {
                    statusButtons[i].setLocked(false);
                }

                statusButtons[i].repaint();

                displayText.append("        " + serviceInfo.getServiceName());
                statusButtons[i].setTextContent(displayText.toString(), HVisible.ALL_STATES);
            }

            // Runs for blank rows too, storing null so lock actions ignore them.
            statusButtons[i].setServiceInfo(serviceInfo);
            indexValue++;
            // The buffer is reused, so it is cleared before the next row's text is built.
            displayText.delete(0, displayText.length());
        }
    }

    /**
     * Scales x, width and height through ChangeResolution. The y position is used as given.
     */
    private void initBottomContainer() {
        for (int i = 0; i < 3; i++) {
            coloredButton[i] = new com.fenrovex.applications.osd.util.OSDGraphicsButton();
            coloredButton[i].setStyle(1);
            coloredButton[i].setBounds(ChangeResolution.changeXCoordinate(positions[i]),
                OSDConstants.CH_LOCK_BOTTOM_CONTAINER_BUTTON_Y_POS,
                ChangeResolution.changeXCoordinate(size[i]),
                ChangeResolution.changeYCoordinate(
                    OSDConstants.CH_LOCK_BOTTOM_CONTAINER_BUTTON_HEIGHT));
            coloredButton[i].setKeyColor(imageName[i]);
            coloredButton[i].setLabel(getTranslatedText(coloredNames[i]));
            coloredButton[i].setForeground(Color.white);
            coloredButton[i].setFont(OSDConstants.LABEL_FONT);
            bottomContainer.add(coloredButton[i]);
            coloredButton[i].setVisible(true);
        }
    }

    /**
     * Requesting focus is what later lets getFocusPosition find this row for the lock actions. A
     * null component is ignored.
     */
    private void setFocusForComponent(FavoriteChannelButton component) {
        if (component != null) {
            component.setSelect(true);
            component.setForeground(Color.black);
            component.repaint();
            component.requestFocus();
            bottomContainer.setVisible(true);
        }
    }

    /**
     * Only restores the unfocused look. The caller moves focus to another row afterwards.
     */
    private void removeFocusImage(FavoriteChannelButton component) {
        component.setSelect(false);
        component.setBackground(OSDConstants.STATUS_BUTTUN_BGCLR);
        component.setForeground(OSDConstants.CH_LOCK_BOTTOM_CONTAINER_BUTTON_FORE_CLR);
        component.repaint();
    }

    /**
     * index must be 0 to 10.
     */
    public void setFocusForComponent(int index) {
        setFocusForComponent(statusButtons[index]);
    }

    /**
     * Clears the focused row's highlight and resets paging to the top. The rows keep showing the
     * old window until populateParentalList is called.
     */
    public void removeFocusImageForComponent() {
        int index = getFocusPosition(statusButtons);

        if (index != -1) {
            removeFocusImage(statusButtons[index]);
        }

        this.currentRowFocus = 0;
        this.previousRowFocus = 0;
        this.firstRowIndex = 0;
    }

    /**
     * Linear scan that returns the first row with input focus, or -1 when none has it.
     */
    private int getFocusPosition(FavoriteChannelButton[] channelButton) {
        int index = -1;

        for (int i = 0; i < channelButton.length; i++) {
            if (channelButton[i].hasFocus()) {
                index = i;

                break;
            }
        }

        return index;
    }

    /**
     * Locks the focused row's channel only if it is unlocked, updating the controller, the
     * ServiceInfo and the row's icon together. A row must hold focus, because the index is used
     * directly.
     */
    public void makeSelection() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "ChannelLockView:makeSelection():Enter");
        }

        int index = getFocusPosition(statusButtons);

        // Blank rows have no ServiceInfo, so nothing happens.
        ServiceInfo serviceInfo = statusButtons[index].getServiceInfo();
        if ((serviceInfo != null) && (!serviceInfo.isLocked())) {
            FavoriteListController.getInstance().lockChannel(serviceInfo);
            statusButtons[index].getServiceInfo().setLocked(true);
            statusButtons[index].setLocked(true);
            statusButtons[index].repaint();
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "ChannelLockView:makeSelection():Exit");
        }
    }

    /**
     * Mirror of makeSelection: unlocks the focused row's channel only if it is locked. It also
     * relies on a row holding focus.
     */
    public void removeSelection() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "ChannelLockView:removeSelection():Enter");
        }

        int index = getFocusPosition(statusButtons);
        ServiceInfo serviceInfo = statusButtons[index].getServiceInfo();
        if ((serviceInfo != null) && (serviceInfo.isLocked())) {
            FavoriteListController.getInstance().unLockChannel(serviceInfo);
            statusButtons[index].getServiceInfo().setLocked(false);
            statusButtons[index].setLocked(false);
            statusButtons[index].repaint();
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "ChannelLockView:removeSelection():Exit");
        }
    }

    public void processYellowKey() {
        deSelectAll();
    }

    public void processRedKey() {
        lockOrUnlock();
    }

    public void processBlueKey() {
        selectAll();
    }

    /**
     * Marks every visible row's channel locked, repaints once, then asks the controller to lock
     * all channels. The loop touches only the ServiceInfo objects held by the eleven rows, and
     * everything else is left to lockAllChannels(true).
     */
    public void selectAll() {
        CommonServiceInfo serviceInfo = null;

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "ChannelLockView:selectAll():Enter");
        }

        int index = getFocusPosition(statusButtons);

        for (int i = 0; i < statusButtons.length; i++) {
            serviceInfo = statusButtons[i].getServiceInfo();

            // The focused row keeps black text so it still looks focused after the repaint.
            if (i == index) {
                statusButtons[i].setForeground(Color.black);
            }

            if ((serviceInfo != null) && (!serviceInfo.isLocked())) {
                statusButtons[i].getServiceInfo().setLocked(true);
                statusButtons[i].setLocked(true);
            }
        }

        middleContainer.repaint();
        FavoriteListController.getInstance().lockAllChannels(true);

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "ChannelLockView:selectAll():Exit");
        }
    }

    /**
     * Leaves the view. It resets paging first, switches the parental view's mode, hides the key
     * bar, focuses the main menu's first button, and finally routes events back to the main
     * container.
     */
    public void processLeftKey() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "ChannelLockView:processLeftkey():Enter");
        }

        removeFocusImageForComponent();
        MainOSDContainer.getInstance().getParentalView().setMode(2);
        bottomContainer.setVisible(false);
        MainOSDContainer.getInstance().setFocusForButton(0);
        channelLockEventListener.setCurrentView(MainOSDContainer.getInstance());

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "ChannelLockView:processLeftkey():Exit");
        }
    }

    /**
     * Mirror of selectAll: unlocks the visible rows, then asks the controller to unlock all
     * channels.
     */
    public void deSelectAll() {
        CommonServiceInfo serviceInfo = null;

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "ChannelLockView:deSelectAll():Enter");
        }

        int index = getFocusPosition(statusButtons);

        for (int i = 0; i < statusButtons.length; i++) {
            serviceInfo = statusButtons[i].getServiceInfo();

            if (i == index) {
                statusButtons[i].setForeground(Color.black);
            }

            if ((serviceInfo != null) && (serviceInfo.isLocked())) {
                statusButtons[i].getServiceInfo().setLocked(false);
                statusButtons[i].setLocked(false);
            }
        }

        middleContainer.repaint();
        FavoriteListController.getInstance().lockAllChannels(false);

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "ChannelLockView:deSelectAll():Exit");
        }
    }

    /**
     * Moves focus up one row. On row 0 it scrolls the window back one place if possible, wraps to
     * the last filled row when the list fits, or otherwise jumps to the last eleven channels. For
     * example, with 15 channels at firstRowIndex 0, pressing up sets firstRowIndex to 4 and
     * focuses row 10, which holds index 14.
     */
    public void processUpKey() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "ChannelLockView:processUpKey():Enter");
        }

        previousRowFocus = currentRowFocus;
        currentRowFocus--;

        if (currentRowFocus < 0) {
            // Undoes the decrement so focus stays on row 0 while the window scrolls.
            currentRowFocus++;

            if (firstRowIndex > 0) {
                firstRowIndex--;
                populateParentalList();
            } else if (noOfRows <= 11) {
                currentRowFocus = showRows - 1;
            } else if (noOfRows > 11) {
                firstRowIndex = noOfRows - 11;
                currentRowFocus = showRows - 1;
                populateParentalList();
            }
        }

        // previousRowFocus is a row index, so after a scroll this may clear the same button that
        // setGridFocus then highlights again.
        removeFocusImage(statusButtons[previousRowFocus]);
        setGridFocus();


        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "ChannelLockView:processUpKey():Exit");
        }
    }

    /**
     * Moves focus down one row. A short list wraps from its last row to row 0. A long list on its
     * bottom row scrolls by one unless that row already shows the last channel, in which case it
     * returns to the start.
     */
    public void processDownKey() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "ChannelLockView:processDownKey():Enter");
        }

        previousRowFocus = currentRowFocus;
        currentRowFocus++;

        if ((currentRowFocus >= showRows) && (noOfRows <= showRows)) {
            currentRowFocus = 0;
        } else if ((currentRowFocus >= showRows) && (noOfRows > showRows)) {
            currentRowFocus--;

            // With 15 channels: firstRowIndex 3 and row 10 give index 13, which is below 14, so
            // the window scrolls to 4. firstRowIndex 4 gives index 14, so everything resets to 0.
            if (((currentRowFocus + firstRowIndex) % noOfRows) < (noOfRows - 1)) {
                firstRowIndex = (firstRowIndex + 1) % noOfRows;
                populateParentalList();
            } else {
                firstRowIndex = 0;
                currentRowFocus = 0;
                populateParentalList();
            }
        }

        removeFocusImage(statusButtons[previousRowFocus]);
        setGridFocus();


        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "ChannelLockView:processDownKey():Exit");
        }
    }

    /**
     * Does nothing when the list fits in eleven rows. Otherwise it shows the previous page and
     * focuses its last row. With 30 channels: 0 becomes 19, and 22 becomes 11. A start of 5
     * becomes 24, so the window shows 24 to 29 and then 0 to 4, ending just before the old start.
     */
    public void processPageUpKey() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "ChannelLockView:processPageUpKey():Enter");
        }

        previousRowFocus = currentRowFocus;

        if (noOfRows <= 11) {
            return;
        }

        if (firstRowIndex == 0) {
            firstRowIndex = noOfRows - 11;
        } else if (firstRowIndex >= 11) {
            firstRowIndex -= showRows;
        } else {
            firstRowIndex = noOfRows - (11 - firstRowIndex);
        }

        currentRowFocus = showRows - 1;
        removeFocusImage(statusButtons[previousRowFocus]);
        populateParentalList();
        setGridFocus();

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "ChannelLockView:processPageUpKey():Exit");
        }
    }

    /**
     * Does nothing when the list fits. Otherwise it shows the next page and focuses row 0.
     * prevRowIndex counts the channels from the current start to the end of the list.
     */
    public void processPageDownKey() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "ChannelLockView:processPageDownKey():enter");
        }

        int prevRowIndex = 0;

        previousRowFocus = currentRowFocus;

        if (noOfRows <= 11) {
            return;
        }

        if (firstRowIndex == 0) {
            firstRowIndex = 11;
        } else {
            prevRowIndex = noOfRows - firstRowIndex;
            firstRowIndex += showRows;

            // When that count is 11 or less, the current window reaches the end or wraps past it.
            // The next page then starts right after the wrapped part: with 30 channels, start 22
            // leaves 8, so the new start is 3. Start 11 leaves 19, so it simply becomes 22.
            if (prevRowIndex <= 11) {
                firstRowIndex = 11 - prevRowIndex;
            }
        }

        currentRowFocus = 0;
        removeFocusImage(statusButtons[previousRowFocus]);
        populateParentalList();
        setGridFocus();

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "ChannelLockView:processPageDownKey():Exit");
        }
    }

    /**
     * Every navigation ends here, so input focus, the highlight and the key bar follow
     * currentRowFocus.
     */
    final void setGridFocus() {
        setFocusForComponent(statusButtons[currentRowFocus]);
    }

    /**
     * Toggles the focused row's channel. removeSelection and makeSelection look up the focused row
     * again, which finds the same row.
     */
    public void lockOrUnlock() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "ChannelLockView:lockOrUnlock():Enter");
        }

        int index = this.getFocusPosition(statusButtons);
        CommonServiceInfo serviceInfo = statusButtons[index].getServiceInfo();

        if (serviceInfo != null) {
            if (serviceInfo.isLocked()) {
                removeSelection();
            } else {
                makeSelection();
            }
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "ChannelLockView:lockOrUnlock():Exit");
        }
    }

    /**
     * Reapplies translations to the fixed texts and key labels. The rows show channel names and
     * are not translated.
     */
    public void updateMenuNames() {
        titleText.setTextContent(getTranslatedText("CHANNEL_LOCK_SCREEN"), HVisible.ALL_STATES);
        channelTitleButton.setTextContent(getTranslatedText("CHANNELS"), HVisible.ALL_STATES);
        statusTitleButton.setTextContent(getTranslatedText("STATUS"), HVisible.ALL_STATES);
        displayText.setTextContent(getTranslatedText("LOADING_CHANNELS"), HVisible.ALL_STATES);

        for (int i = 0; i < coloredButton.length; i++) {
            coloredButton[i].setLabel(getTranslatedText(coloredNames[i]));
        }
    }

    public void hideBottomContainer() {
        bottomContainer.setVisible(false);
    }
}
