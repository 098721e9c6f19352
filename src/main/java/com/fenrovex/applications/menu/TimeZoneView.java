package com.fenrovex.applications.menu;

import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDTextButton;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPConstant;
import com.fenrovex.menuconfiguration.MenuConfigException;
import com.fenrovex.menuconfiguration.SystemSettings;

import java.awt.Color;
import java.awt.Rectangle;

import org.havi.ui.HStaticText;

public class TimeZoneView extends OSDContainer {
	private static final long serialVersionUID = 1L;

	/**
	 * Entries are looked up by the persisted time zone index, so this array needs at least as many
	 * entries as timeZone, and must keep the same order.
	 */
	public static final int[] TIME_ZONE_CODE = {52, 404, 105, 80, 71, 121};

    /**
     * reference to DateTimeSettings
     */
    DateTimeSettings dateTimeSettings;

    /**
     * HStaticText used as title of this view
     */
    private HStaticText title;

    /**
     * selectionIndex : index of the currently highlighted time zone button
     */
    private int selectionIndex;


    /**
     * style of the time zone selection buttons
     */
    protected int buttonStyle;

    /**
     * Array of type OSDTextButton used to denote text contents for time zone
     * button selection
     */
    private OSDTextButton[] pageButtons;

    /**
     * Static array of names of the time zone string ids and lang for title id
     * and the first line id
     */
    public static String[] timeZone;

    /**
     * Static array of names of time zone string id(path) basically it is an
     * string array which is used to get path string
     * 
     */
    static String[] timeZonePath;

    /**
     * persisted time zone.
     */
    private int timeZoneIndex;
    

    static {

        if(Debug.enableDebug) {
            Debug.trace(Debug.COMMON,"TimeZoneView: static(): Entry");
        }
        

        /**
         * TIMEZONE_PATH holds the path of the language resource file.
         * TIMEZONES holds the language strings table names. 
         */
        timeZonePath = RAPPConstant.TIMEZONE_PATH;
        timeZone = RAPPConstant.TIMEZONES;
        
        if(Debug.enableDebug) {
        Debug.trace(Debug.COMMON,"TimeZoneView: static(): Exit");
        }
    }


    /**
     * @param dateTimeSettings
     * 
     * Constructor that constructs a TimeZoneView object
     */
    public TimeZoneView(DateTimeSettings dateTimeSettings) {
    	if(Debug.enableDebug) {
        	    Debug.trace(Debug.COMMON,"TimeZoneView: TimeZoneView(): Entry");
        }

        this.dateTimeSettings = dateTimeSettings;
        initGUI();
        if(Debug.enableDebug) {
        Debug.trace(Debug.COMMON,"TimeZoneView: TimeZoneView(): Exit");
        }
    }

    
	/**
     * Writes the selected time zone to the preferences
     */
    public void writeTimeZone(int pos) {

    	if(Debug.enableDebug) {
        	    Debug.trace(Debug.COMMON,"TimeZoneView:writeTimeZone() Enter "+pos);
        	}

		CommonUtils.writeToPref("Time zone",
				new Integer(pos).toString());

	    dateTimeSettings.showView();

	    if(Debug.enableDebug) {
		    Debug.trace(Debug.COMMON,"TimeZoneView:writeTimeZone()"
				    +" Exit "+pos);
	    }
    }

	/**
     * to fetch the persisted timeZone from the preference
     * @return the persisted timeZone
     */
    public int getPersistedTimeZone() {
        int timeZone = 0;
		
		if(Debug.enableDebug) {
		    	Debug.trace(Debug.COMMON,"TimeZoneView:getPersistedTimeZone() Entry ");
	    	}

        String val = CommonUtils.readPreference("Time zone");
        
        if (null != val) {
            // A non-numeric stored value throws NumberFormatException out of this method; with no
            // stored value the index defaults to 0.
            timeZone = Integer.parseInt(val);
        }

		if(Debug.enableDebug) {
		    	Debug.trace(Debug.COMMON,"TimeZoneView:getPersistedTimeZone() Exit ");
	    	}
        
        return timeZone; 
    }

    /**
     * 
     * Creates the container with the title and the OSDTextButtons for
     * time zone selection
     */
    public void initGUI() {
    	
	    if(Debug.enableDebug) {
		    Debug.trace(Debug.COMMON,"TimeZoneView:initGUI() Entry ");
	    }
	    
        // The persisted index is used unchecked to index TIME_ZONE_CODE and pageButtons, so a
        // stored value outside their range throws ArrayIndexOutOfBoundsException.
        selectionIndex = getPersistedTimeZone();
       	timeZoneIndex = selectionIndex;
    	
		try{
		     // The persisted zone is pushed to the system at construction; a MenuConfigException
		     // is swallowed, so the view is still built.
		     SystemSettings ss = SystemSettings.createInstance();
			 ss.setTimeZone(TIME_ZONE_CODE[selectionIndex]);
		}catch(MenuConfigException mce){
			// ignored
		}

		// The buttons and title are added to this local container, which is added to this view.
		OSDContainer container = new OSDContainer();

		container.setStyle(1);
		container.setBorderColor(DateTimeSettingConstants.GRAY);

		container.setBackground(DateTimeSettingConstants.CONTAINER_BGCLR_NON_HILITE);

		title = new HStaticText();
		title.setHorizontalAlignment(HStaticText.HALIGN_CENTER);
		title.setTextContent(Translator.getString("SELECT_TIMEZONE"),
						HStaticText.ALL_STATES);
		title.setFont(DateTimeSettingConstants.TIMEZONE_FONT);
		title.setForeground(Color.white);
		title.setBounds(0, 15, 165, 20);
		container.add(title);
        
		pageButtons = createSelectionButtonsOfContainer(container);
		pageButtons[selectionIndex].setSelected(true);

		container.setBounds(0, 0, 375, 225);
		this.add(container);
		setVisible(false);
		
		if(Debug.enableDebug) {
		Debug.trace(Debug.COMMON,"TimeZoneView:initGUI() Exit ");
		}
	}
    

    
    private OSDTextButton[] createSelectionButtonsOfContainer(OSDContainer container) {

		if(Debug.enableDebug) {
		    Debug.trace(Debug.COMMON,"TimeZoneView:createSelectionButtonsOfContainer()" +
				    " Entry ");
	    	}

		OSDTextButton[] buttons = new OSDTextButton[timeZone.length]; 
		boolean created = false;
		int buttonNumber;

		buttonStyle = 12;
		Rectangle buttonsBounds = new Rectangle(DateTimeSettingConstants.TIMEZONE_BUTTONS_BOUNDS);

		// Button i is placed one height plus TIMEZONE_MENU_VERTICAL_GAP below button i-1. For
		// example, with a height of 30 and a gap of 5, button 2 sits 70 pixels below button 0.
		for (int index = 0; index <buttons.length; index++) {
			// Setting the selected state
			if(index == selectionIndex){
				created = true;
			}else{
				created = false;
			}

			// creating the button
			buttons[index] = DateTimeSettings.createOSDTextButtonsOfContainer(
										container, buttonsBounds, Translator.getString(timeZone[index]), true); 
			buttons[index].setFont(DateTimeSettingConstants.TIMEZONE_FONT);

			buttonsBounds.y = buttonsBounds.y + (buttonsBounds.height +
					DateTimeSettingConstants.TIMEZONE_MENU_VERTICAL_GAP);
		}

		if(Debug.enableDebug) {
			Debug.trace(Debug.COMMON,"TimeZoneView:createSelectionButtonsOfContainer()" +
				" Exit ");
		}
		
	    return buttons;
	}

    /**
     * 
     * Removes focus and set up the focus for the next component when down key
     * is selected
     */
    public void processDownKey() {
    	
    	if (Debug.enableDebug) {	
	    Debug.trace(Debug.COMMON,"TimeZoneView:processDownKey() Entry ");
	}
	    
        // The old highlight must be cleared before selectionIndex moves, because
        // removeFocusForComponent works on the current index.
        removeFocusForComponent();
        // Wrapping uses RAPPConstant.TIMEZONES, the same array held in timeZone, so the index
        // always stays within pageButtons; for example, with six zones, down from 5 goes to 0.
        if (selectionIndex == RAPPConstant.TIMEZONES.length - 1) {
            selectionIndex = 0;
        } else {
            selectionIndex = selectionIndex + 1;
        }
        setFocusForComponent(selectionIndex);
		
		if(Debug.enableDebug) {
		Debug.trace(Debug.COMMON,"TimeZoneView:processDownKey() Exit ");
		}
	}

    /**
     * 
     * removes focus and sets focus for next component based on selection index
     * when up key is pressed
     */
    public void processUpKey() {
    	
    	if(Debug.enableDebug) {
        	    Debug.trace(Debug.COMMON,"TimeZoneView:processUpKey() Entry ");
        	}

        removeFocusForComponent();
        if (selectionIndex == 0) {
            // Up from the first entry wraps to the last one.
            selectionIndex = RAPPConstant.TIMEZONES.length - 1;
        } else {
            selectionIndex -= 1;
        }
        setFocusForComponent(selectionIndex);
        
        if (Debug.enableDebug) {
		    Debug.trace(Debug.COMMON,"TimeZoneView:processUpKey() Exit ");
		}
    }

    /**
     * 
     * right key has no action in this view; no submenu is shown
     */
    public boolean processRightKey() {
    	
	    if (Debug.enableDebug) {
	    Debug.trace(Debug.COMMON,"TimeZoneView:processRightKey() Entry ");
	    }
        boolean isSubmenuVisible = false;
       
		if (Debug.enableDebug) {
		Debug.trace(Debug.COMMON,"TimeZoneView:processRightKey() Exit ");
		}
		
        return isSubmenuVisible;
    }

    /**
     * 
     * @param scrollIndex
     * 
     * sets focus on component specified by the scrollIndex
     */
    private void setFocusForComponent(int scrollIndex) {
    	
	    if (Debug.enableDebug) {
	    Debug.trace(Debug.COMMON,"TimeZoneView:setFocusForComponent() Entry ");
	    }

        pageButtons[scrollIndex].setDisplayImage(DateTimeSettings.yellowButtonBackgroundImage);
        pageButtons[scrollIndex].setForeground(Color.BLACK);
        pageButtons[scrollIndex].requestFocus();

		if (Debug.enableDebug) {
		Debug.trace(Debug.COMMON,"TimeZoneView:setFocusForComponent() Exit ");
		}
	}
    

    /**
     * 
     * removes focus for current component
     */
    private void removeFocusForComponent() {
    	
	    if (Debug.enableDebug) {
	    Debug.trace(Debug.COMMON,"TimeZoneView:removeFocusForComponent() Entry ");
	    }
        pageButtons[selectionIndex].setDisplayImage(DateTimeSettings.blueButtonBackgroundImage);
        pageButtons[selectionIndex].setForeground(Color.WHITE);
        pageButtons[selectionIndex].repaint();
        
		if (Debug.enableDebug) {
		Debug.trace(Debug.COMMON,"TimeZoneView:removeFocusForComponent() Exit ");
		}
    }

    /**
     * 
     * Persists the highlighted time zone, applies it to the system settings
     * and marks its button as selected
     */
    public void saveSelected() {

    	if(Debug.enableDebug) {
        	    Debug.trace(Debug.COMMON,"TimeZoneView:saveSelected() Entry ");
        	}
        	
        // The preference is written before the system call, so a MenuConfigException leaves the
        // preference changed while the system keeps the old zone; writeTimeZone also calls
        // showView on the parent settings.
        writeTimeZone(selectionIndex);   
        
		try{
		    SystemSettings ss = SystemSettings.createInstance();
		    ss.setTimeZone(TIME_ZONE_CODE[selectionIndex]);
		}catch(MenuConfigException mce){
		    Debug.error("got exception"+mce);
		}

        // The previous selection is cleared first; when the index is unchanged, the same button is
        // set again just below.
        pageButtons[timeZoneIndex].setSelected(false);
        pageButtons[timeZoneIndex].repaint();

        timeZoneIndex = selectionIndex;

        pageButtons[selectionIndex].setSelected(true);
        pageButtons[selectionIndex].repaint();
       
        if (Debug.enableDebug) {
	    Debug.trace(Debug.COMMON,"TimeZoneView:saveSelected() Exit ");
	    }
    }

    public int getSelectedTimeZone() {
    	
    	if (Debug.enableDebug) {
	    Debug.trace(Debug.COMMON,"TimeZoneView:getSelectedTimeZone() Entry ");
	    }

        if (Debug.enableDebug) {
		    Debug.trace(Debug.COMMON,"TimeZoneView:getSelectedTimeZone() Exit ");
		}
        return timeZoneIndex;
    }
    
	/**
     * sets this view to visible
     * 
     */
    public void showView() {
    	
	    if (Debug.enableDebug) {
	    Debug.trace(Debug.COMMON,"TimeZoneView:showView() Entry ");
	    }

        // The stored preference may have changed since the last display, so the old mark is
        // cleared and the persisted index is read again; the highlight cursor is then reset to it.
        pageButtons[timeZoneIndex].setSelected(false);
        pageButtons[timeZoneIndex].repaint();

        timeZoneIndex = getPersistedTimeZone();
        selectionIndex = timeZoneIndex;

        pageButtons[timeZoneIndex].setSelected(true);
        pageButtons[timeZoneIndex].repaint();

        setVisible(true);
        
	if (Debug.enableDebug) {
		Debug.trace(Debug.COMMON,"TimeZoneView:showView() Exit ");
	}
    }

    /**
     * sets this view to invisible
     * 
     */
    public void hideView() {
    	
	    if (Debug.enableDebug) {
	    Debug.trace(Debug.COMMON,"TimeZoneView:hideView() Entry ");
	    }
        // The highlight cursor is reset to the saved zone, so an unsaved move made with up or down
        // is discarded on hide.
        removeFocus();
        setVisible(false);
        
        if (Debug.enableDebug) {
	    Debug.trace(Debug.COMMON,"TimeZoneView:hideView() Exit ");
	    }
    }
    
    /**
     * sets focus for current component
     * 
     */
    public void setFocus() {
    	    if (Debug.enableDebug) {
	    Debug.trace(Debug.COMMON,"TimeZoneView:setFocus() Entry ");
	    }

        // Focus always starts on the saved zone, not on the last highlighted one.
        setFocusForComponent(timeZoneIndex);

        if (Debug.enableDebug) {
		Debug.trace(Debug.COMMON,"TimeZoneView:setFocus() Exit ");
		}
    }

    /**
     * removes focus for current component
     * 
     */
    public void removeFocus() {
    	
	    if (Debug.enableDebug) {
		Debug.trace(Debug.COMMON,"TimeZoneView:removeFocus() Entry ");
	    }

        removeFocusForComponent();
        selectionIndex = timeZoneIndex;

        if (Debug.enableDebug) {
		Debug.trace(Debug.COMMON,"TimeZoneView:removeFocus() Exit ");
	    }
    }

    /**
     * When ever select is pressed, new time zone will be persisted.
     * 
     */
    public void processSelectKey() {
    	
	    if (Debug.enableDebug) {
	    Debug.trace(Debug.COMMON,"TimeZoneView:processSelectKey() Entry ");
	    }

        saveSelected();

        if (Debug.enableDebug) {
	    Debug.trace(Debug.COMMON,"TimeZoneView:processSelectKey() Exit ");
	    }
    }

	/*
     * Updates the menu text labels to the translated ones.
     */
	public void updateNames() {

		// Text is refreshed in place; buttons map to timeZone entries by index.
		for (int i = 0; i < pageButtons.length; i++){

			pageButtons[i].setTextContent(Translator.getString(timeZone[i]), HStaticText.ALL_STATES);
		}

		title.setTextContent(Translator.getString("SELECT_TIMEZONE"),
								HStaticText.ALL_STATES);
	}
}
