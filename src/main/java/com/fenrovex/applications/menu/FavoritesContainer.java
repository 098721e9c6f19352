/*
 * Builds and drives the favorites grid of the on-screen menu: graphic buttons, each with a text
 * label beneath it, laid out from the favoritesNames table, which holds a single SET FAVORITES
 * cell. The constructor sizes and hides the container, then calls initGUI, which creates the
 * buttons first and the labels second. The changeFocus methods find the focused button, restore
 * its unfocused image through removeFocus and pass the focus to its wrapping neighbour through
 * setFocus, which shows the focused image. Trace output goes through display and appears only when
 * the FAVORITESCONTAINER debug flag is set.
 */
package com.fenrovex.applications.menu;

import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.osd.util.OSDContainer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;

import org.havi.ui.HGraphicButton;
import org.havi.ui.HStaticText;
import org.havi.ui.HVisible;
import org.havi.ui.event.HFocusListener;

public class FavoritesContainer extends OSDContainer implements HFocusListener {
    private static final long serialVersionUID = 1L;
    private HGraphicButton[][] menuButton;
    /**
     * The rows and columns of this table set the grid shape; menuButton and labelText are sized
     * from it, and menuRows and menuColumns are read from it as the fields initialise, so with one
     * row of one name both are 1.
     */
    private String favoritesNames[][] = new String[][] { {"SET FAVORITES"}
    };//String array containing the names of the favorites buttons
    /**
     * Bound for the index that initGUI uses to pick images and names; one sweep of the 1x1 grid
     * raises index to 1, equal to this value, which ends each while loop after a single pass.
     */
    private int noOfImages = 1;
    /**
     * Names given to the buttons in row-major order; setFocus and removeFocus act only on a button
     * named setfavoriteList, and the labels reuse these names with an l prefix.
     */
    private String menuNames[] = {"setfavoriteList"};
    private Rectangle sizeOfFavoritesContainerRectangle = new Rectangle(MenuConstants.FAVORITES_X, MenuConstants.FAVORITES_Y, MenuConstants.FAVORITES_WIDTH,
            MenuConstants.FAVORITES_HEIGHT);
    public int menuRows = favoritesNames.length;
    public int menuColumns = favoritesNames[0].length;
    private HStaticText labelText[][];

    /**
     * Function is used for displaying the output for the method calls.
     */
    private void display(String call) {
        // Nothing is printed while this flag is false, its starting value in Debug.
        if (Debug.FAVORITESCONTAINER)
        {
            System.out.println("======================");
            System.out.println(">>>" + call + "<<<");
            System.out.println("======================");
        }
    }//display

    public FavoritesContainer() {
        display("FavoritesContainer Constructor:Entry");
        this.setBounds(sizeOfFavoritesContainerRectangle);
        this.setVisible(false);
        setName("Favorites Container");
        // initGUI runs here so menuButton is filled before any focus or lookup method indexes into
        // it.
        initGUI();
        display("FavoritesContainer Constructor:Exit");
    }// constructor

    /**
     * Method to create the Components.
     */
    public void initGUI() {
        int index = 0;
        display("FavoritesContainer initGUI:Entry");
        // Only the outer dimension is allocated here; each row array is created in the loop with
        // that row's own length, so rows may differ in length.
        menuButton = new HGraphicButton[favoritesNames.length][];
        labelText = new HStaticText[favoritesNames.length][];
        // Any exception while building buttons, such as an index past the image or name tables,
        // ends the button build quietly, leaving the remaining cells null while labels are still
        // created below.
        try {
            while (index < noOfImages) {
                for (int i = 0; i < favoritesNames.length; i++) {
                    menuButton[i] = new HGraphicButton[favoritesNames[i].length];
                    for (int j = 0; j < favoritesNames[i].length; j++) {
                        menuButton[i][j] = new HGraphicButton();
                        // The image is read at the current index before index is incremented on
                        // the name line below, so a cell's image and name share one index: cell
                        // (0,0) gets image 0 and the name setfavoriteList.
                        menuButton[i][j].setGraphicContent(OSDLoadImages.getInstance().unFocusedFavoriteImages[index], HVisible.ALL_STATES);
                        // Buttons are 150 by 150 and step 260 pixels across and 275 down; cell
                        // (0,0) sits at (175, 50).
                        menuButton[i][j].setBounds(175 + (j * 260),
                                50 + (i * 275), 150,
                                150);
                        menuButton[i][j].setResizeMode(2);
                        menuButton[i][j].setTextContent(favoritesNames[i][j], HVisible.ALL_STATES);
                        menuButton[i][j].setBackground(Color.GRAY);
                        menuButton[i][j].setForeground(Color.WHITE);
                        menuButton[i][j].setVerticalAlignment(HVisible.VALIGN_BOTTOM);
                        menuButton[i][j].setHorizontalAlignment(HVisible.HALIGN_CENTER);
                        menuButton[i][j].setVisible(true);
                        // Registers this container for the button's focus events, though
                        // focusGained and focusLost do nothing.
                        menuButton[i][j].addHFocusListener(this);
                        menuButton[i][j].setName(menuNames[index++]);
                        menuButton[i][j].setBordersEnabled(false);
                        this.add(menuButton[i][j]);
                    }
                }
            }
        } catch (Exception e) {
        }
        // index restarts at 0 so the labels take their names in the same order as the buttons.
        index = 0;
        while (index < noOfImages) {
            for (int ind = 0; ind < favoritesNames.length; ind++) {
                labelText[ind] = new HStaticText[favoritesNames[ind].length];
                for (int j = 0; j < favoritesNames[ind].length; j++) {
                    display("Inside labelText j loop");
                    labelText[ind][j] = new HStaticText();
                    // Each 170 by 30 label starts at y = 200, where its button (50 + 150) ends,
                    // and x = 165 centres it under the button, 10 pixels wider on each side.
                    labelText[ind][j].setBounds(165 + (j * 260),
                            200 + (ind * 275), 170, 30);
                    labelText[ind][j].setTextContent(favoritesNames[ind][j], HVisible.ALL_STATES);
                    labelText[ind][j].setForeground(Color.WHITE);
                    labelText[ind][j].setFont(new Font("NAYANA_FONT", Font.PLAIN, 20));
                    labelText[ind][j].setVerticalAlignment(HVisible.VALIGN_BOTTOM);
                    labelText[ind][j].setHorizontalAlignment(HVisible.HALIGN_CENTER);
                    labelText[ind][j].setVisible(true);
                    // The label name is the button name prefixed with l, giving lsetfavoriteList
                    // for cell (0,0).
                    labelText[ind][j].setName("l" + menuNames[index++]);
                    labelText[ind][j].setBordersEnabled(false);
                    labelText[ind][j].setBackground(MenuConstants.TRANSPARENT_COLOR);
                    labelText[ind][j].setBackgroundMode(HVisible.BACKGROUND_FILL);
                    this.add(labelText[ind][j]);
                }
                display("Inside labelText i loop");
            }
        }
        display("FavoritesContainer initGUI:Exit");
    }//initGUI(

    /**
     * Shows the focused image on the button and requests the focus for it.
     */
    void setFocus(HGraphicButton btnSelected) {
        display("FavoritesContainer setfocus Entry");
        // Only the button named setfavoriteList gets the focused image and the focus request; any
        // other button is left as it was.
        if (btnSelected.getName().equals("setfavoriteList")) {
            btnSelected.setGraphicContent(OSDLoadImages.getInstance().focusedFavoriteImages[0], HVisible.ALL_STATES);
            btnSelected.requestFocus();
        }
        display("FavoritesContainer setfocus Exit");
    }

    /**
     * Restores the unfocused image on the button.
     */
    void removeFocus(HGraphicButton btnSelected) {
        display("FavoritesContainer removefocus Entry");
        // Same name test as setFocus; this restores the unfocused image at index 0 and does not
        // move the focus itself.
        if (btnSelected.getName().equals("setfavoriteList")) {
            btnSelected.setGraphicContent(OSDLoadImages.getInstance().unFocusedFavoriteImages[0], HVisible.ALL_STATES);
        }
        display("FavoritesContainer removefocus Exit");
    }

    public void changeFocusUp() {
        display("ChangeFocusUp Entry");
        // This check only logs whether the first button is focused; it does not change what the
        // loop below does.
        if (menuButton[0][0].hasFocus()) {
            display("Menubutton has focus");
        } else {
            display("Menubutton has no focus");
        }
        for (int index1 = 0; index1 < favoritesNames.length; index1++) {
            for (int index2 = 0; index2 < favoritesNames[index1].length; index2++) {
                if (menuButton[index1][index2].hasFocus()) {
                    display("has focus");
                    removeFocus(menuButton[index1][index2]);
                    // Moving up from row 0 wraps to the last row; with the single row here, the
                    // focused button loses and then regains the focused image, so the focus stays
                    // put.
                    if (index1 == 0) {
                        setFocus(menuButton[favoritesNames.length - 1][index2]);
                    } else {
                        setFocus(menuButton[index1 - 1][index2]);
                    }
                }
            }
        }
        display("ChangeFocusUp Exit");
    }

    public void changeFocusDown() {
        display("ChangeFocusDown Entry");
        for (int index1 = 0; index1 < favoritesNames.length; index1++) {
            for (int index2 = 0; index2 < favoritesNames[index1].length; index2++) {
                if (menuButton[index1][index2].hasFocus()) {
                    display("has focus");
                    removeFocus(menuButton[index1][index2]);
                    // Moving down from the last row wraps to row 0; in a 3-row grid, row 2 would
                    // go to row 0 and row 1 to row 2.
                    if (index1 == favoritesNames.length - 1) {
                        setFocus(menuButton[0][index2]);
                    } else {
                        setFocus(menuButton[index1 + 1][index2]);
                    }
                }
            }
        }
        display("ChangeFocusDown Exit");
    }

    public void changeFocusLeft() {
        display("ChangeFocusLeft Entry");
        for (int index1 = 0; index1 < favoritesNames.length; index1++) {
            for (int index2 = 0; index2 < favoritesNames[index1].length; index2++) {
                if (menuButton[index1][index2].hasFocus()) {
                    display("has focus");
                    removeFocus(menuButton[index1][index2]);
                    // Moving left from column 0 wraps to that row's last column, using the row's
                    // own length rather than menuColumns.
                    if (index2 == 0) {
                        setFocus(menuButton[index1][favoritesNames[index1].length - 1]);
                    } else {
                        setFocus(menuButton[index1][index2 - 1]);
                    }
                }
            }
        }
        display("ChangeFocusLeft Exit");
    }

    public void changeFocusRight() {
        display("ChangeFocusRight Entry");
        for (int index1 = 0; index1 < favoritesNames.length; index1++) {
            for (int index2 = 0; index2 < favoritesNames[index1].length; index2++) {
                if (menuButton[index1][index2].hasFocus()) {
                    display("has focus");
                    removeFocus(menuButton[index1][index2]);
                    // Moving right from the last column wraps to column 0 of the same row.
                    if (index2 == favoritesNames[index1].length - 1) {
                        setFocus(menuButton[index1][0]);
                    } else {
                        setFocus(menuButton[index1][index2 + 1]);
                    }
                }
            }
        }
        display("ChangeFocusRight Exit");
    }

    /**
     * This function is when any button in the menu container
     * is focused gained
     */
    public void focusGained(FocusEvent e) {
        //NTD
    }//focusGained(

    /**
     * This function is when any button in the menu container
     * looses focus
     */
    public void focusLost(FocusEvent e) {
        //NTD
    }//focusLost(

    /**
     * This method returns the HGraphicButton that is there in the
     * particular row index and column index
     * @param rowIndex	-An integer variable representing the row index
     * @param columnIndex	-An integer variable representing the column index
     * @return	- HGraphicButton
     */
    public HGraphicButton getMenuButton(int rowIndex, int columnIndex) {
        display("FavoritesContainer getMenuButton");
        // There is no bounds check: any index outside the grid, anything but (0, 0) here, throws
        // ArrayIndexOutOfBoundsException.
        return menuButton[rowIndex][columnIndex];
    }//getMenuButton(

    /**
     * This method returns the rowLength of the String array favoritesNames
     * @return	int
     */
    public final int getIconRows() {
        return favoritesNames.length;
    }//getIconRows(

    /**
     * This method returns the columnLength of the String array favoritesNames
     * @return	int
     */
    public final int getIconColumns() {
        // The column count comes from row 0 only, so it equals menuColumns, 1 here.
        return favoritesNames[0].length;
    }//getIconColumns(

    /**
     * Restores the unfocused image on every button without moving the focus, so afterwards no
     * button shows as highlighted.
     */
    public void removeFocusAll() {
        for (int index1 = 0; index1 < favoritesNames.length; index1++) {
            for (int index2 = 0; index2 < favoritesNames[index1].length; index2++) {
                removeFocus(menuButton[index1][index2]);
            }
        }
    }
}//FavoritesContainer
