package com.fenrovex.applications.osd.favorites;

import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.osd.OSDMenuEventManager;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDGraphicsButton;
import com.fenrovex.applications.util.Debug;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;

import org.havi.ui.HContainer;
import org.havi.ui.HText;
import org.havi.ui.HVisible;

/**
 * Displays the favorites with the normal view and an option to change the
 * favorites of the model.
 */
public class FavoriteUI extends OSDContainer {
    /**
     * Unique ID.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The left container.
     */
    private transient ChannelListUI leftContainer;
    /**
     * The right container.
     */
    private transient ChannelListUI rightContainer;
    /**
     * The top container.
     */
    private final transient HContainer topContainer = new HContainer();
    /**
     * The middle container.
     */ 
    transient HContainer middleContainer = new HContainer();
    /**
     * The bottom container.
     */
    private transient OSDContainer bottomContainer;
    /**
     * The view.
     */
    private final transient FavoritesView view;
    /**
     * The colored buttons background containers.
     */
    private transient OSDGraphicsButton[] coloredButton
                       = new OSDGraphicsButton[4];
    /**
     * The name of the favorites.
     */
    private transient HText titleText; 
    /**
     * The display text.
     */
    private transient HText displayText;
    /**
     * The load container.
     */
    transient OSDContainer loadContainer;
    /**
     * The menu event listener.
     */
    private transient OSDMenuEventManager favoritesUIEventListener;
    /**
     * Creates the favorites UI.
     * @param view The view.
     * @param favoritesUIEventListener The menu event listener instance.
     */
    public FavoriteUI(final FavoritesView view,
                      final OSDMenuEventManager favoritesUIEventListener) {
        //Starting the initialization sequence for the UI objects
        if (Debug.enableDebug) {
            Debug.trace(Debug.FAVOURITES, "FavoriteUI:FavoriteUI() Entry");
        }
        //Assigning the listener and the view reference
        this.favoritesUIEventListener = favoritesUIEventListener;
        this.view = view;
        setLayout(null);

        if (Debug.enableDebug) {
            Debug.trace(Debug.FAVOURITES, "FavoriteUI:FavoriteUI() Exit");
        }
    }
    /**
     * Creates the user interface.
     */
    public final void initGUI() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.FAVOURITES, "FavoriteUI:initGUI() Entry");
        }
        //Setting the background and style of this container
        setBackground(OSDConstants.CONTAINER_BGCLR_HILITE);
        // setBackground must come before the child containers are added, because the child bounds
        // below are computed from this container's own size. setBounds must already have been
        // called on this container before initGUI runs. If the width is still zero, every child
        // gets zero width.
        setStyle(1);
        //assign the bottom container its color
        bottomContainer = new OSDContainer();
        bottomContainer.setStyle(1);
        bottomContainer.setBackground(FavoriteConstants.FAVUI_BOTTOM_CONTNR_COLOR);
        //setting the top, middle and bottom containers sizes
        topContainer.setBounds(0, 0, getWidth(),
                               ChangeResolution
                               .changeYCoordinate(68));
        middleContainer.setBounds(0,
                ChangeResolution.changeYCoordinate(68),
                getWidth(), ChangeResolution
                            .changeYCoordinate(506));
        bottomContainer.setBounds(0, ChangeResolution
                                  .changeYCoordinate(549),
                                  getWidth(),
                                  ChangeResolution
                                  .changeYCoordinate(87));
        final OSDGraphicsButton button = new OSDGraphicsButton();
        button.setBackGroundImage(getImage("./lib/images/small_fav_icon.png"));
        button.setBounds(ChangeResolution
                         .changeXCoordinate(250),
                         ChangeResolution
                         .changeYCoordinate(20),
                         ChangeResolution
                         .changeXCoordinate(55),
                         ChangeResolution
                         .changeYCoordinate(43));
        titleText = new HText();
        titleText.setBordersEnabled(false);
        titleText.setBounds(ChangeResolution
                         .changeXCoordinate(270),
                         ChangeResolution
                         .changeYCoordinate(25),
                         ChangeResolution
                        .changeXCoordinate(250),
                            ChangeResolution
                          .changeYCoordinate(50));

        titleText.setTextContent(getTranslatedText("FAVORITE_LIST"),
                                           HVisible.ALL_STATES);
        titleText.setForeground(Color.white);
        titleText.setFont(new Font("TiresiasScreenfont", Font.BOLD,
                                   ChangeResolution.changeXCoordinate(24)));
        //Intialiazig the left and right containers.
        leftContainer = new ChannelListUI(0,
                                          Favorites.getInstance()
                                                   .getFavoriteList(0),
                                          this, favoritesUIEventListener);
        // The left and right lists each take half the width, minus a 5-unit margin. For a width of
        // 720, the right list starts at x = 360 and is 360 minus the scaled margin wide.
        leftContainer.setBounds(ChangeResolution
                  .changeXCoordinate(5),
                                0, (int) (getWidth() * 0.5)
                                - ChangeResolution
                  .changeXCoordinate(5),
                                ChangeResolution
                                .changeYCoordinate(506));
        leftContainer.initGUI();
        // The right list is filled from FavoriteListController, unlike the left list, which reads
        // favorite list 0 from Favorites.
        rightContainer = new ChannelListUI(1,
                                           FavoriteListController.getInstance()
                                                   .getFavoiteList(),
                                           this, favoritesUIEventListener);
        rightContainer.setBounds((int) (getWidth() * 0.5), 0,
                                 (int) (getWidth() * 0.5)
                                 - ChangeResolution
                                   .changeXCoordinate(5),
                                 ChangeResolution
                                 .changeYCoordinate(506));
        rightContainer.initGUI();
        //Setting the loading container
        loadContainer = new OSDContainer();
        // loadContainer uses the same bounds as middleContainer. Only one of the two is visible at
        // a time: the loading text is shown while the lists are hidden.
        loadContainer.setBounds(0,
                                ChangeResolution
                                  .changeYCoordinate(68),
                                getWidth(),
                                ChangeResolution
                                  .changeYCoordinate(506));
        loadContainer.setBackground(FavoriteConstants.FAVUI_LOAD_CONTNR_COLOR);
        loadContainer.setForeground(OSDConstants.CONTAINER_FGCOLOR);
        loadContainer.setFont(OSDConstants.LABEL_FONT);
        loadContainer.setStyle(4);
        displayText = new HText();
        displayText.setBordersEnabled(false);
        

        // The width is taken from loadContainer, so this call must stay after
        // loadContainer.setBounds. Otherwise the width would be 95 percent of zero.
        displayText.setBounds(ChangeResolution
                            .changeXCoordinate(0),
                              ChangeResolution
                              .changeYCoordinate(180),
                              (int) (this.loadContainer
                                   .getWidth()
                                   * 0.95),
                              ChangeResolution
                            .changeYCoordinate(50));
        displayText.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        displayText.setForeground(OSDConstants.CONTAINER_FGCOLOR);
        displayText.setFont(new Font("TiresiasScreenfont", Font.BOLD,
                                 ChangeResolution.changeXCoordinate(24)));
        loadContainer.add(displayText);
        // This pair sets the start-up state. The loading panel is shown and the list panel is
        // hidden until something else swaps them.
        loadContainer.setVisible(true);
        middleContainer.setVisible(false);
        middleContainer.add(leftContainer);
        middleContainer.add(rightContainer);
        topContainer.add(button);
        topContainer.add(titleText);
        // initBottomContainer needs bottomContainer to exist already. It fills coloredButton,
        // which setBottomName and setAllVisibleFalse read.
        initBottomContainer();
        // Adding the containers to the main Visible container
        add(topContainer);
        // loadContainer is added before middleContainer, so the two containers keep that order in
        // the child list.
        add(loadContainer);
        add(middleContainer);
        add(bottomContainer);
        if (Debug.enableDebug) {
            Debug.trace(Debug.FAVOURITES, "FavoriteUI:initGUI() Exit");
        }
    }
    /**
     * Gets the referenced View object.
     * @return the View.
     */
    public FavoritesView getFavoriteView() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.FAVOURITES,
                        "FavoriteUI:getFavoriteView() returns "
                        + view);
        }
        return view;
    }
    /** Initializing the bottom container.
     */
    private void initBottomContainer() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.FAVOURITES, "FavoriteUI:initBottomContainer() Entry");
        }
        //bottom container rednering; only the first two buttons are created
        final Color[] clr = {Color.red, Color.green, Color.blue, Color.yellow};
        final String[] colorBtnText = { "ADD", "ADD_ALL",
                                        "CHANGE_LIST", " "};
        // The bound of 3 is never reached, because of the break below. It only matters if that
        // break is removed.
        for (int i = 0; i < 3; i++) {
            coloredButton[i] = new OSDGraphicsButton();
            coloredButton[i].setStyle(1);
            coloredButton[i].setKeyColor(clr[i]);
            coloredButton[i].setLabel(getTranslatedText(colorBtnText[i]));
            coloredButton[i].setForeground(Color.white);
            coloredButton[i].setFont(OSDConstants.LABEL_FONT);
            bottomContainer.add(coloredButton[i]);
            coloredButton[i].setVisible(false);
            if (1 == i) {
                break;
            }
            
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.FAVOURITES, "FavoriteUI:initBottomContainer() Exit");
        }
    }
    /** Sets the Focus for the button set on THis UI.
     */
    public final void setFocusForButton() {
        // This relies on initGUI having run, so that leftContainer and its first channel view
        // exist.
        if (Debug.enableDebug) {
            Debug.trace(Debug.FAVOURITES, "FavoriteUI:setFocusForButton() Entry");
        }
        setBottomName(getTranslatedText("ADD"),
                      getTranslatedText("ADD_ALL"),
                      getTranslatedText("CHANGE_LIST"));
        // The first entry is highlighted only when it holds a service. With an empty list, nothing
        // is selected, but the list is still shown.
        if (leftContainer.channelView[0].getServiceInfo() != null) {
            leftContainer.channelView[0].setSelect(true);
            leftContainer.channelView[0].setForeground(Color.black);
        }
        leftContainer.setVisible();
        if (Debug.enableDebug) {
            Debug.trace(Debug.FAVOURITES, "FavoriteUI:setFocusForButton() Exit");
        }
    }


    /**
     * Creating an image loaded from a file.
     *
     * @param imageId
     *            String : contains the file name of the image
     * @return the image
     */
    private Image getImage(final String imageId) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.FAVOURITES, "FavoriteUI:getImage() Entry with imageId = "
                        + imageId);
        }
        // createImage only records the path, so a missing file is not reported here. The image may
        // also still be loading when this method returns.
        final Image image = Toolkit.getDefaultToolkit().createImage(imageId);
        if (Debug.enableDebug) {
            Debug.trace(Debug.FAVOURITES,
                        "FavoriteUI:getImage() Returning image = "
                        + image);
        }
        return image;
    }

    /**
     * Gets the left container.
     * 
     * @return the left container
     */
    public ChannelListUI getLeftContainer() {
        return leftContainer;
    }

    /**
     * Gets the right container.
     * 
     * @return the right container
     */
    public ChannelListUI getRightContainer() {
        return rightContainer;
    }
    
    /**
     * Sets the Bottom name for the two color buttons on the help banner.
     * @param name1 for RED color button.
     * @param name2 for GREEN color button.
     */
    public void setBottomName(final String name1, final String name2) {
        // Entries 0 and 1 must have been created by initBottomContainer, or this throws. A label
        // is replaced only when the text differs. A null name never equals the current label, so
        // it is always passed on to setLabel.
        if (Debug.enableDebug) {
            Debug.trace(Debug.FAVOURITES, "FavoriteUI:setBottomName() Entry. "
                                          + "Updating the help banner for two color buttons");
        }
        if (!coloredButton[0].getLabel().equals(name1)) {
            coloredButton[0].setLabel(name1);
        }
        if (!coloredButton[1].getLabel().equals(name2)) {
            coloredButton[1].setLabel(name2);
        }
        // Bounds are reapplied on every call, and each button is repainted and shown. Calling this
        // method is what first makes the red and green buttons visible.
        for (int i = 0; i < 2; i++) {
            coloredButton[i]
                          .setBounds(ChangeResolution
                                  .changeXCoordinate(FavoriteConstants.TWO_COLOR_BUTTONS_POSITION[i]),
                                     ChangeResolution
                                     .changeYCoordinate(30),
                                     ChangeResolution
                                     .changeXCoordinate(FavoriteConstants.TWO_COLOR_BUTTONS_SIZE[i]),
                                     ChangeResolution
                                     .changeYCoordinate(35));
            coloredButton[i].repaint();
            coloredButton[i].setVisible(true);
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.FAVOURITES, "FavoriteUI:setBottomName() Exit");
        }        
    }    
    
    /** Updating the name to be checked it name should be as it is from the
     * FavoriteList object names , for the colored buttons.
     * @param name1
     *              The updated name for the RED colored Button.
     * @param name2
     *              The updated name for the GREEN colored Button.
     * @param name3
     *              Not used; only the RED and GREEN buttons are shown.
     */
    public void setBottomName(final String name1, final String name2, final String name3) {
        // This behaves the same as the two-argument form. The third name is ignored, because only
        // indices 0 and 1 hold buttons.
        if (Debug.enableDebug) {
            Debug.trace(Debug.FAVOURITES, "FavoriteUI:setBottomName() Entry. "
                                          + "Updating the help banner for three color buttons");
        }
        //Setting the specified colored buttons names
        if (!coloredButton[0].getLabel().equals(name1)) {
            coloredButton[0].setLabel(name1);
        }
        if (!coloredButton[1].getLabel().equals(name2)) {
            coloredButton[1].setLabel(name2);
        }
        //Setting the visibilty and respective positions of the colored buttons
        for (int i = 0; i < 2; i++) {
            coloredButton[i]
                          .setBounds(ChangeResolution
                                  .changeXCoordinate(FavoriteConstants.TWO_COLOR_BUTTONS_POSITION[i]),
                                    ChangeResolution
                                    .changeYCoordinate(30),
                                    ChangeResolution
                                    .changeXCoordinate(FavoriteConstants.TWO_COLOR_BUTTONS_SIZE[i]),
                                    ChangeResolution
                                    .changeYCoordinate(35));
            coloredButton[i].repaint();
            coloredButton[i].setVisible(true);
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.FAVOURITES, "FavoriteUI:setBottomName() Exit");
        }
    }
    /** Refreshes the text displayed in the related favorite UI.
     */
    public void changeText() {
        // This must run after initGUI, since it touches titleText, displayText and both list
        // containers. It reapplies every translated string, so it can be called again after the
        // language changes.
        if (Debug.enableDebug) {
            Debug.trace(Debug.FAVOURITES, "FavoriteUI:changeText() Entry");
        }
        //Changing the text content of the UI tities
        titleText.setTextContent(getTranslatedText("FAVORITE_LIST"),
                HVisible.ALL_STATES);
        // The loading text is read straight from Translator rather than through getTranslatedText.
        // The result is the same.
        displayText.setTextContent(Translator.
                                   getString("LOADING_FAVORITES"),
                                    HVisible.ALL_STATES);
        //Updating the fixed title for the all list
        //on left of FavoriteList UI.
        leftContainer.grayBar.setTextContent(getTranslatedText(
                                "ALL_LIST"), HVisible.ALL_STATES);
        // The right list redraws itself here. The left list only has its fixed title bar text
        // updated.
        rightContainer.displayUI();
        if (Debug.enableDebug) {
            Debug.trace(Debug.FAVOURITES, "FavoriteUI:changeText() Exit");
        }
    }
    /**
     * Gets the String representation for specified text.
     * @param key
     *            The text which is to be displayed on screen
     * @return String The corresponding language specific string.
     */
    public final String getTranslatedText(final String key) {
        return Translator.getString(key);
    }
    /**
     * This method will make visibility of all Color BUtton Rectangle
     * to false.
     */
    public void setAllVisibleFalse() {
        // Only indices 0 and 1 are hidden. The break at i == 1 keeps the loop away from the null
        // entries at 2 and 3.
        if (Debug.enableDebug) {
            Debug.trace(Debug.FAVOURITES, "FavoriteUI:setAllVisibleFalse() "
                                        + "Hiding the colorhelp banners...");
        }
        for (int i = 0; i < 3; i++) {
            coloredButton[i].setVisible(false);
            if (1 == i) {
                break;
            }
        }
    }
}
