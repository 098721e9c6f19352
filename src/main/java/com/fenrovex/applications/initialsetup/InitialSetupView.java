package com.fenrovex.applications.initialsetup;

import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDTextButton;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

import org.havi.ui.HState;
import org.havi.ui.HStaticText;
import org.havi.ui.HVisible;

/**
 *
 *          This is an abstract class which is extended to obtain
 *          various settings pages - Language settings page, 
 *          Country Settings page, Date and Time Settings page
 *          and About Device page.
 *          This class initiates all the components necessary and
 *          provides necessary methods to initialize
 *          the contents of every page in initial setup.
 *          Every various page of initial setup has to inherit this class
 *          and define abstract methods specific to themself.
 */
public abstract class InitialSetupView extends OSDContainer
{
    /** 
     * Tick image drawn on the selected button
     */
    protected Image greyTick;

    /** 
     * HStaticText component to display the string of "title".
     */
    protected HStaticText title;

    /** 
     * HStaticText component to display the string of "subTitle".
     */
    protected HStaticText subTitle;

    /** 
     * HStaticText component to display the string of "nextButton"
     */
    protected HStaticText nextButton;

    /** 
     * HStaticText component to display the string of "previousButton"
     */
    protected HStaticText prevButton;

    /** 
     * Image for next button
     */
    protected Image nextImage;

    /** 
     * Image for back button
     */
    protected Image backImage;
    
    /**
     * Array of text buttons in this page
     */
    protected OSDTextButton[] pageButtons;

    /**
     * A top level container for Initial Setup GUI
     */
    protected InitialSetUpXlet xlet;
    
    /**
     * Button style
     */
    protected int buttonStyle;   
    
    /**
     * To keep track of selection index of text button in current page.
     */
    protected int selectionIndex;

    /**
     * SetSelectionIndex
     */
    protected abstract void setSelectionIndex();

    /** 
     * Constructor
     */
    public InitialSetupView()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "InitialSetupView:InitialSetupView() Enter");
            
        // selectionIndex starts at 0 until a subclass's setSelectionIndex() replaces it from its
        // own source.
        selectionIndex = 0;
        pageButtons = null;
        xlet = null;
        
        setLayout(null);
        setStyle(4);
        setBackground(Color.white);
        setBorderColor((InitialSetupConstants.BORDER_COLOR));
        // Covers the whole 1920x1080 screen, so each settings page hides whatever is drawn beneath
        // it.
        CommonUtils.setBounds(this, 0, 0, 1920, 1080);
            
        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "InitialSetupView:InitialSetupView() Exit");
    }

    /**
     * InitGUI
     */
    protected void initGUI()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "InitialSetupView:initGUI() Enter");

        // Runs before a subclass builds its buttons, so the buttons created afterwards can test
        // against the persisted selection.
        setSelectionIndex();
            
        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "InitialSetupView:initGUI() Exit");
    }

    /**
     * Creates a text button in the specified osdcontainer.
     * @param container
     * @param selected
     * @param text
     * @return OSDTextButton
     */
    protected OSDTextButton createOSDTextButton(OSDContainer container, boolean selected, String text)
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "InitialSetupView:createOSDTextButton() Enter");

        OSDTextButton textButton;    

        // xlet must be set before this call, otherwise getGreyTick() cannot be reached.
        greyTick = xlet.getGreyTick();

        textButton = new OSDTextButton()
        {
            public void paint(Graphics g)
            {
                super.paint(g);
                if (isSelected())
                {
                    // The tick sits 25 px in from the right edge, a quarter of the way down, at
                    // half its natural size. For a 40 px tall button and a 32x32 tick, it is drawn
                    // 16x16 at y = 10.
                    int xLoc = getWidth() - 25;
                    int yLoc = getHeight() / 4;
                    int imgWidth = greyTick.getWidth(this) / 2;
                    int imgHeight = greyTick.getHeight(this) / 2;
                    g.drawImage(greyTick, xLoc, yLoc, imgWidth, imgHeight, this);
                }
            }
        };

        textButton.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
        textButton.setStyle(buttonStyle);
        textButton.setSelected(selected);
        textButton.setHorizontalAlignment(HVisible.HALIGN_LEFT);
        textButton.setVerticalAlignment(HVisible.VALIGN_CENTER);
        textButton.setFont(OSDConstants.LABEL_FONT);

        if (text != null)
        {
            // The leading spaces leave room on the left of the label. A null text leaves the
            // button's content unset.
            String text1 = "       ";
            textButton.setTextContent(text1+text, HState.ALL_STATES);
        }
        textButton.setVisible(true);

        container.add(textButton);
            
        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "InitialSetupView:createOSDTextButton() Exit");

        return textButton;
    }

    /**
     * Provides the navigation upwards in a page
     * @return void 
     */
    public void navigateUp()
    {
        // Style 11 marks the highlighted button and style 12 a plain one. If nothing has style 11,
        // currentIndex stays 0 and tmpIndex stays 0.
        int index = -1, tmpIndex = 0, currentIndex = 0;
            
        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "InitialSetupView:navigateUp() Enter");

        for (int i = 0; i<pageButtons.length; i++)
        {
            if (11 == pageButtons[i].getStyle())
            {
                currentIndex = i;
                tmpIndex = i - 1;
                break;
            }
        }

        // When the highlight is on the first button, moving up wraps around to the last one.
        if (tmpIndex == -1)
            tmpIndex = pageButtons.length - 1;

        for (int i = tmpIndex; i >= 0; i--)
        {
            if (pageButtons[i].isSelectable())
            {
                index = i;
                break;
            }
        }

        // Nothing selectable above, so the search continues from the bottom back down to tmpIndex.
        if (index == -1)
        {
            for (int i = (pageButtons.length - 1); i >= tmpIndex; i--)
            {
                if (pageButtons[i].isSelectable())
                {
                    index = i;
                    break;
                }
            }
        }
            
        // The highlight only moves when a different selectable button was found. If every button
        // is unselectable, nothing changes.
        if ((index != -1) && (index != currentIndex))
        {
            pageButtons[currentIndex].setStyle(12);
            pageButtons[currentIndex].repaint();
            pageButtons[index].setStyle(11);
            pageButtons[index].repaint();
        }
            
        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "InitialSetupView:navigateUp() Exit");
    }

    /**
     * Provides the navigation downwards in a page
     * @return void 
     */
    public void navigateDown()
    {
        int index=-1, tmpIndex = 0, currentIndex = 0;

        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "InitialSetupView:navigateDown() Enter");

        for (int i = 0; i<pageButtons.length; i++)
        {
            if (11 == pageButtons[i].getStyle())
            {
                currentIndex = i;
                tmpIndex = i + 1;
                break;
            }
        }
        // When the highlight is on the last button, moving down wraps around to the first one.
        if (tmpIndex == pageButtons.length)
            tmpIndex = 0;

        for (int i = tmpIndex; i < pageButtons.length; i++)
        {
            if (pageButtons[i].isSelectable())
            {
                index = i;
                break;
            }
        }

        // Nothing selectable below, so the search continues from the top up to tmpIndex.
        if (index== -1)
        {
            for (int i = 0; i<=tmpIndex; i++)
            {
                if (pageButtons[i].isSelectable())
                {
                    index = i;
                    break;
                }
            }
        }

        if ((index != -1) && (index != currentIndex))
        {
            pageButtons[currentIndex].setStyle(12);
            pageButtons[currentIndex].repaint();   
            pageButtons[index].setStyle(11);
            pageButtons[index].repaint();      
        }
            
        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "InitialSetupView:navigateDown() Exit");
    }

    /**
     * Provides the navigation to right in a page
     * @return void 
     */
    public void navigateRight()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "InitialSetupView:navigateRight() Enter/Exit");
    }

    /**
     * Provides the navigation to left in a page
     * @return void 
     */
    public void navigateLeft()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "InitialSetupView:navigateLeft() Enter/Exit");
    }

    /**
     * Processes the previous track key pushing.
     * @return void 
     */
    public void processPreviousTrackKey()
    {

    }

    /**
     * Processes the next track key pushing.
     * @return void 
     */
    public void processNextTrackKey()
    {

    }

    /**
     * Processes the Fast-Forward key pushing.
     * @return void 
     */
    public void processFastForwardKey()
    {

    }

    /**
     * Processes the Rewind key pushing.
     * @return void 
     */
    public void processRewindKey()
    {

    }

    /**
     * Processes the RETURN key pushing.
     * @return void 
     */
    public void processReturnKey()
    {

    }

    /**
     * Marks the highlighted button as the selected one. It will get executed when the user presses OK.
     * @return boolean - true if the selection changed
     */
    public boolean saveSelected()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "InitialSetupView:saveSelected() Enter");
            
        // The selection only moves when the highlighted button differs from selectionIndex.
        // Pressing OK on the button that is already selected returns false and changes nothing.
        for (int i = 0; i<pageButtons.length; i++)
        {
            if ((11 == pageButtons[i].getStyle()) && (i != selectionIndex))
            {
                pageButtons[selectionIndex].setSelected(false);
                pageButtons[selectionIndex].setStyle(12);
                pageButtons[selectionIndex].repaint();

                pageButtons[i].setSelected(true);
                pageButtons[i].setStyle(11);
                pageButtons[i].repaint();

                selectionIndex = i;
                if (Debug.enableDebug)
                    Debug.trace(Debug.INITIALSETUP, "InitialSetupView:saveSelected() Exit true");
                    
                return true;
            }
        }
        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "InitialSetupView:saveSelected() Exit false");
            
        return false;
    }

    /**
     * RequestFocusToComponent
     * @return void 
     */
    public void requestFocusToComponent()
    {
        // Puts the highlight back on the saved selection, so anything highlighted but never saved
        // is dropped.
        for (int i = 0; i<pageButtons.length; i++)
        {
            if (i == selectionIndex)
            {
                pageButtons[i].setStyle(11);
                pageButtons[i].repaint();
            }
            else
            {
                pageButtons[i].setStyle(12);
                pageButtons[i].repaint();
            }
        }
    }
}
