/*
 * Builds the language page of the initial setup: a panel with a title, a subtitle, one text button
 * for each entry of the menu language table, and Back/Next labels with their arrow images below
 * the list. The starting selection is the persisted language, read during initGUI before any
 * button is created. Keys reach this page through InitialSetupController. Up and down move the
 * highlight with the inherited navigation. OK commits through saveSelected, which persists the new
 * index and asks the xlet to update the language. Left and right hand control to the country page
 * or the date and time page.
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

import org.havi.ui.HState;
import org.havi.ui.HStaticText;
import org.havi.ui.HVisible;

public class LanguageSettingsView extends InitialSetupView
{
    /**
     * Y position shared by both arrow images and read by the container's paint. It stays 0 until
     * initGUI sets it to the y just below the last language button.
     */
    int nextImageYLoc = 0;
    private static final String[] LANGUAGES = OSDConstants.MENU_LANGUAGE_NAMES;

    public LanguageSettingsView(InitialSetUpXlet xlet)
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "LanguageSettingsView:LanguageSettingsView() Enter");
            
        // Must be set before initGUI, because the image getters and createOSDTextButton, which
        // fetches the tick image, all go through the xlet.
        super.xlet = xlet;
        
        initGUI();
            
        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "LanguageSettingsView:LanguageSettingsView() Exit");
    }

    public void initGUI()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "LanguageSettingsView:initGUI() Enter");

        // The inherited initGUI calls setSelectionIndex, so selectionIndex holds the persisted
        // language before any button below is styled.
        super.initGUI();
        super.nextImage = super.xlet.getNextImage();
        super.backImage = super.xlet.getBackImage();
            
        OSDContainer container = new OSDContainer()
        {
            public void paint(Graphics g)
            {
                super.paint(g);

                // Both x positions pass through ChangeResolution the same way as the y. Both
                // images share nextImageYLoc, so they sit on one row below the button list.
                g.drawImage(backImage, ChangeResolution.changeXCoordinate(58), ChangeResolution.changeYCoordinate(nextImageYLoc),
                            backImage.getWidth(this), backImage.getHeight(this), this);

                g.drawImage(nextImage, ChangeResolution.changeXCoordinate(205), ChangeResolution.changeYCoordinate(nextImageYLoc),
                            nextImage.getWidth(this), nextImage.getHeight(this), this);
            }
        };

        container.setLayout(null);
        container.setStyle(1);
        container.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
        
        title = new HStaticText();
        title.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        title.setTextContent(Translator.getString("INITIAL_SETUP"), HState.ALL_STATES);
        title.setFont(OSDConstants.LABEL_FONT);
        title.setForeground(Color.white);
        CommonUtils.setBounds(title, 20, 20, 300, 40);

        subTitle = new HStaticText();
        subTitle.setTextContent(Translator.getString("SELECT_LANGUAGE"), HState.ALL_STATES);
        subTitle.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        subTitle.setFont(OSDConstants.LABEL_FONT);
        subTitle.setForeground(Color.white);
        CommonUtils.setBounds(subTitle, 20, 80, 300, 40);

        // Cloned because createSelectionButtonsOfContainer advances bounds.y once for each button.
        // After the call, bounds.y points below the last button, and the Back/Next labels, the
        // image row and the container height are all derived from it.
        Rectangle bounds = (Rectangle)InitialSetupConstants.SUB_CATAGORY_RECTANGLE.clone();
      
        pageButtons = createSelectionButtonsOfContainer(bounds, container);

        prevButton = new HStaticText();
        prevButton.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        prevButton.setVerticalAlignment(HVisible.VALIGN_CENTER);
        prevButton.setFont(OSDConstants.LABEL_FONT);
        prevButton.setForeground(Color.white);
        CommonUtils.setBounds(prevButton, 20, bounds.y+30, 135, 50);
        prevButton.setTextContent(Translator.getString("BACK"), HState.ALL_STATES);

        nextButton = new HStaticText();
        nextButton.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        nextButton.setFont(OSDConstants.LABEL_FONT);
        nextButton.setForeground(Color.white);
        CommonUtils.setBounds(nextButton, 165, bounds.y+30, 135, 50);
        nextButton.setTextContent(Translator.getString("NEXT"), HState.ALL_STATES);

        nextImageYLoc = bounds.y;
            
        container.add(prevButton);
        container.add(nextButton);
        container.add(title);
        container.add(subTitle);
        // The height is bounds.y + 90, so the Back/Next row, which starts at bounds.y + 30 and is
        // 50 high, ends 10 above the bottom edge.
        CommonUtils.setBounds(container, 100, 100, 320, bounds.y + 90);
        add(container);
            
        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "LanguageSettingsView:initGUI() Exit");
    }

    /**
     * Creates selection buttons of container.
     * @return OSDTextButton[]
     */
    private OSDTextButton[] createSelectionButtonsOfContainer(Rectangle bounds, OSDContainer oSDContainer)
    {
        OSDTextButton[] osdTextButtons;
        osdTextButtons = new OSDTextButton[LANGUAGES.length];
        boolean selected = false;
        
        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "LanguageSettingsView:createSelectionButtonsOfContainer() Enter");

        for (int i = 0; i < LANGUAGES.length; i++)
        {
            if (i == super.selectionIndex)
            {
                // buttonStyle must be set before createOSDTextButton, which reads it. Style 11
                // marks the highlighted button and 12 a plain one; these are the values the
                // inherited navigation and saveSelected look for.
                super.buttonStyle = 11;
                selected = true;
            }
            else
            {
                super.buttonStyle = 12;
                selected = false;

            }

            osdTextButtons[i] = super.createOSDTextButton(oSDContainer, selected, LANGUAGES[i]);
            // Only indices 0 to 2 can be reached. navigateUp and navigateDown skip buttons that
            // are not selectable, so the later languages are shown but cannot be highlighted.
            if (i > 2)
                osdTextButtons[i].setSelectable(false);
            else
                osdTextButtons[i].setSelectable(true);
                
            osdTextButtons[i].setBounds(bounds.x, bounds.y, bounds.width, bounds.height);
            // Stacks the buttons downwards: with a starting y of 200, a height of 40 and a gap of
            // 10, they land at 200, 250, 300 and so on.
            bounds.y = bounds.y + bounds.height + OSDConstants.TIME_MENU_VERTICAL_GAP;
        }

        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "LanguageSettingsView:createSelectionButtonsOfContainer() Exit");

        return osdTextButtons;
    }

    /**
     * This method is called when language is changed at runtime. This will cause the change
     * in the display names of every component shown in Language page. 
     * @return void 
     */
    public void updateNames()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "LanguageSettingsView:updateNames() Enter");

        // Only these four labels are read again from the Translator. The language button texts
        // come from the fixed name table and stay as they are.
        prevButton.setTextContent(Translator.getString("BACK"), HState.ALL_STATES);
        nextButton.setTextContent(Translator.getString("NEXT"), HState.ALL_STATES);
        title.setTextContent(Translator.getString("INITIAL_SETUP"), HState.ALL_STATES);
        subTitle.setTextContent(Translator.getString("SELECT_LANGUAGE"), HState.ALL_STATES);

        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "LanguageSettingsView:updateNames() Exit");
    }

    /**
     * This will navigate the user to left page (Country Settings) when left key is pressed.
     * @return void 
     */
    public void navigateLeft()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "LanguageSettingsView:navigateLeft() Enter");

        super.xlet.showCountrySettingsView();

        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "LanguageSettingsView:navigateLeft() Exit");
    }

    /**
     * This will navigate the user to right page (Date and Time Settings) when right key is pressed.
     * @return void 
     */
    public void navigateRight()
    {

        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "LanguageSettingsView:navigateRight() Enter");

        super.xlet.showDateTimeSettingsView();

        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "LanguageSettingsView:navigateRight() Exit");
    }

    /**
     * SetSelectionIndex
     * @return void 
     */
    public void setSelectionIndex()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "LanguageSettingsView:setSelectionIndex() Enter");
            
        // Runs from the inherited initGUI before the buttons exist, so this index decides which
        // button starts both highlighted and selected.
        super.selectionIndex = InitialSetUp.getInstance().getPersistedLanguage();
    }

    /**
     * SaveSelected
     * @return boolean 
     */
    public boolean saveSelected()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "LanguageSettingsView:saveSelected() Enter");
            
        // The inherited method returns true only when the highlighted button differs from the
        // current selection. Pressing OK on the language already chosen therefore persists nothing
        // and triggers no language update.
        if (super.saveSelected())
        {
            InitialSetUp.getInstance().setLanguage(super.selectionIndex);
            super.xlet.updateLanguage();
            if (Debug.enableDebug)
                Debug.trace(Debug.INITIALSETUP, "LanguageSettingsView:saveSelected() Exit true");

            return true;
        }
        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "LanguageSettingsView:saveSelected() Exit false");

        return false;
    }
}
