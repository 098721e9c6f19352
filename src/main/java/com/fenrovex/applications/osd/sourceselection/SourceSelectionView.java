package com.fenrovex.applications.osd.sourceselection;

import com.fenrovex.applications.common.CommonEventManager;
import com.fenrovex.applications.common.CommonEvents;
import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.osd.util.OSDGraphicsButton;
import com.fenrovex.applications.osd.util.OSDSelectionButton;
import com.fenrovex.applications.osd.util.OSDTextButton;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.watchtv.AbstractWatchTV;
import com.fenrovex.applications.watchtv.WatchTV;
import com.fenrovex.applications.watchtv.WatchTVEventHandler;
import com.fenrovex.menuconfiguration.MenuConfigException;
import com.fenrovex.menuconfiguration.VideoSettings;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import org.dvb.user.UserPreferenceManager;
import org.havi.ui.HContainer;
import org.havi.ui.HScene;
import org.havi.ui.HStaticIcon;
import org.havi.ui.HText;
import org.havi.ui.HVisible;

/**
 * SourceSelectionView class which provides basic functionalities for creating and showing the
 * Input Source Selection GUI screen in the Watch TV service. The GUI contains
 * the video source names and the icons.
 */
public class SourceSelectionView extends HContainer
{
	/**
	 * Serial version UID
	 */
	private static final long serialVersionUID = 1L;

	public SourceSelectionView(SourceSelectionController controller)
	{

		if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION,
				"SourceSelectionView_constrEnter");
		if (null != controller)
		{
			this.controller = controller;
		}

		if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION,
				"SourceSelectionView_constrExit");
		// Until a page change, the page ends at index 3.
		lastButton = INDEX_OF_LAST_BUTTON;
	}

	/**
     * Instance of the Controller for SourceSelectionView class
     */
	private transient SourceSelectionController controller 		= null;
	/**
     * transient Reference to the Watch TV HScene the view is added to
     */
	transient HScene hScene									;
	/**
     * transient Array Icons for displaying the source.
     */
	private transient SourceIcons[] sourceIcon					;
	/**
	 * Array used for holding the connection status images
	 */
	private transient OSDGraphicsButton[] connectionIcons 		= new OSDGraphicsButton[13];
	/**
     * array of Aliasbuttons for providing source names
     */
	private transient OSDTextButton[] aliasButtons				;
	/**
     * transient Integer indicating the index of the currently focused icon
     */
	transient int focus											;
	/**
     * Static Image for Green LED
     */
	private static Image connectedImage;
    /**
     * Static Image for Red LED
     */
    private static Image notConnectedImage;
	/**
	 * Instance variable which gives the selected source
	 */
	private transient int selectedSource = -1;
	/**
	 * Normal arrow button, highlighted when entering highlighting
	 */
	private transient ArrowButton normalArrow;
	/**
	 * Inverted arrow button, highlighted when leaving highlighting
	 */
	private transient ArrowButton invertedArrow;
	/**
	 * This variable gives the index of the first button in the current screen
	 */
	private transient int firstButton;
	/**
	 * This variable gives the previous value of firstButton
	 */
	private transient int prevFirstButton;
	/**
	 * This variable gives the index of the last button in the current screen
	 */
	private transient int lastButton;
	
	/**
	 * this flag indicates whether up key or down key was pressed
	 */
	
	private transient boolean upOrDown;
	
	/**
	 * Instance of the Color class for setting BACKGROUND COLOR
	 */
	private Color BACKGROUND_COLOR = new Color(9,9,63,150);
	
	/**
	 * preference manager instance
	 */
	
	UserPreferenceManager preferenceManager = UserPreferenceManager.getInstance(); 
	
	/**
	 * video settings instance.
	 */
	VideoSettings videoSettings = VideoSettings.createInstance();
	
	/**
	 * color value
	 */
	int color;
	/**
	 * brightness value
	 */
	int brightness;
	/**
	 * contrast value
	 */
	int contrast;
	/**
	 * tint value
	 */
	int tint;
	/**
	 * sharpness value
	 */
	int sharpness;
	
	/**
	 * No of images that needs to be loaded in source selection screen.
	 */
	private int NUMBER_OF_IMAGES = 4;
	
	
	/***
	 * Focus index at which forward navigation wraps back to the first source,
	 * keeping the index inside the arrays of size 4.
	 */
	private int OVERFLOW_INDEX_IN_LAST_PAGE = 4;
	
	
	private int LAST_FOCUS_IN_LAST_PAGE = 3;
	
	private int INDEX_OF_LAST_BUTTON = 3;
	
	/**
	 * Number of images displayed in one page.
	 */
	private int NUMBER_OF_SOURCES_DISPLAYED_IN_ONE_PAGE = 4;

    
    /**
     * Panel Title
     */
    HText titleText;
    
    /**
     * Select Button
     */
    private HStaticIcon selectButton; 
    
    /**
     * Navigation arrow
     */
    private HStaticIcon leftArrow;
    private HStaticIcon rightArrow;
    
    /**
     * Exit Button
     */
    private HStaticIcon exitButton;
    
    /**
     * HContainer bounds 
     */
    public static final int VIEW_BOUND_XPOS = 700;
    public static final int VIEW_BOUND_YPOS = 390;
    public static final int VIEW_BOUND_WIDTH = 500;
    public static final int VIEW_BOUND_HEIGHT = 300;
    
    /**
     * Rectangles
     */
    private Rectangle sizeOfSelectButton = new Rectangle(98, 260, 120, 40);
    
	private Rectangle sizeOfLeftArrow = new Rectangle(115, 85, 20, 30);
	private Rectangle sizeOfRightArrow = new Rectangle(355, 85, 20, 30);

    private Rectangle sizeOfExitButton = new Rectangle(278, 260, 100, 40);
    
    private HText footerBar;
    private int FOOTER_BAR_Y = 260;
	
	/**
     * Rearrange Bounds for the AliasButtons exclusing HText Icon
     */
    private static final int ALIASICON_REARG_BOUNDS_XPOS = 115;
    private static final int ALIASICON_REARG_BOUNDS_YPOS = 83;
    private static final int ALIASICON_REARG_BOUNDS_WIDTH = 265;
    private static final int ALIASICON_REARG_BOUNDS_HEIGHT = 36;
    
    /**
     * Rearrange Bounds for the SourceIcons
     */
    private static final int SRCICON_REARG_BOUNDS_XPOS = 115 + 50;
    private static final int SRCICON_REARG_BOUNDS_YPOS = 135;
    private static final int SRCICON_REARG_BOUNDS_WIDTH = 160;
    private static final int SRCICON_REARG_BOUNDS_HEIGHT = 112;
    
    /**
     * Image Loader
     */
    public void loadConnectionImages()
    {
        if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_loadConnectionImages :Enter");
        connectedImage = Toolkit.getDefaultToolkit().createImage("./lib/images/LED_GREEN.PNG");
        notConnectedImage = Toolkit.getDefaultToolkit().createImage("./lib/images/LED_RED.PNG");
        // waitForAll blocks until both LED images have loaded or errored. They share tracker ID 0
        // so one wait covers both.
        MediaTracker tracker = new MediaTracker(this);
        tracker.addImage(connectedImage, 0);
        tracker.addImage(notConnectedImage, 0);
        try
        {
            tracker.waitForAll();
        }
        catch (InterruptedException e)
        {
            // On interrupt the images may be only partly loaded. The method still returns
            // normally.
            Debug.error("SourceSelectionView_loadConnectionImages : Caught InterruptedException while using media tracker",e);
        }
        if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_loadConnectionImages :Exit");
    }

    /**
     * Creates the source selection GUI components and adds the GUI components to
     * the HScene reference
     * 
     */
	void initGUI()
	{
		if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_initGUI : Enter");
		/**
		 * Check if the Watch TV object is not null before getting the Scene Instance
		 */
		if(null != controller.watchTvObj)
			hScene = (( AbstractWatchTV)
			controller.watchTvObj).getWatchTvHscene();
		/**
		 * Set Visibility as false on the GUI
		 */
		this.setVisible(false);
		// The view sits at 700,390 and is 500x300. Children use coordinates relative to this box,
		// so the title at 0,0 and the footer at y=260 are inside it.
		this.setBounds(VIEW_BOUND_XPOS, VIEW_BOUND_YPOS, VIEW_BOUND_WIDTH, VIEW_BOUND_HEIGHT);
		/**
		 * Initialize all the GUI components.
		 */
		aliasButtons = new OSDTextButton[NUMBER_OF_IMAGES];
		sourceIcon = new SourceIcons[NUMBER_OF_IMAGES];
		/**
		 * RUN LOOP to create all IMAGE ICONS and AliasButtons
		 */
		for (int i = 0; i<NUMBER_OF_IMAGES; i++)
		{
			// Source icons and alias buttons share one index per source, 0 to NUMBER_OF_IMAGES-1.
			// Every key handler relies on that pairing.
			sourceIcon[i] = new SourceIcons();
			sourceIcon[i].setSource(i);
			sourceIcon[i].setVisible(false);
			
			aliasButtons[i] = new OSDTextButton();
	    	aliasButtons[i].setStyle(14);
	    	aliasButtons[i].setBackgroundMode(HVisible.BACKGROUND_FILL);
	    	// Selectability is fixed from sourceStatus when the buttons are created. A later
	    	// status change does not update it.
	    	if(SourceIcons.sourceStatus[i])
				aliasButtons[i].setSelectable(true);
			else
				aliasButtons[i].setSelectable(false);
			aliasButtons[i].setDisplayImage(OSDLoadImages.getInstance().getTxtBtnGrayBGColorDrkBlue());
			aliasButtons[i].setFont(SourceSelectionConstants.FONT_VIEW);
			aliasButtons[i].setTextContent(SourceIcons.sourceNames[i], HVisible.ALL_STATES);
			aliasButtons[i].setVisible(false);
			
			/**
			 * ADD the components to HContainer
			 */
			this.add(sourceIcon[i]);
			this.add(aliasButtons[i]);
		}
		
		/**
	     *  The title of the screen
	     */
	    titleText = new HText();
	    titleText.setBordersEnabled(false);
	    titleText.setBounds(0, 0, this.getWidth(), 40);
	    titleText.setBordersEnabled(false);
	    titleText.setBackground(Color.BLACK);
	    titleText.setBackgroundMode(HText.BACKGROUND_FILL);
	    titleText.setForeground(SourceSelectionConstants.WHITE);
	    titleText.setFont(SourceSelectionConstants.FONT_VIEW);
	    this.add(titleText);
	    titleText.setVisible(true);

	    /**
	     *  The Footer Bar
	     */
	    footerBar = new HText();
	    footerBar.setBordersEnabled(false);
	    footerBar.setBounds(0,FOOTER_BAR_Y, this.getWidth(), 50);
	    footerBar.setBordersEnabled(false);
	    footerBar.setBackground(Color.BLACK);
	    footerBar.setBackgroundMode(HText.BACKGROUND_FILL);
	    footerBar.setForeground(SourceSelectionConstants.WHITE);
	    footerBar.setFont(SourceSelectionConstants.FONT_VIEW);
	    this.add(footerBar);
	    footerBar.setVisible(true);

	    /**
         * Select Button
         */
        selectButton = new HStaticIcon();
        selectButton.setGraphicContent(OSDSelectionButton.selectButton, HVisible.ALL_STATES) ;
        selectButton.setBounds(sizeOfSelectButton);
        selectButton.setResizeMode(2);
        selectButton.setVisible(true);
        this.add(selectButton);
        this.popToFront(selectButton);

        /**
         * Arrows
         */
		leftArrow = new HStaticIcon();
        leftArrow.setGraphicContent(OSDSelectionButton.leftArrowBlack, HVisible.ALL_STATES) ;
        leftArrow.setBounds(sizeOfLeftArrow);
		leftArrow.setResizeMode(2);
        leftArrow.setVisible(true);
        this.add(leftArrow);
        this.popToFront(leftArrow);
        rightArrow = new HStaticIcon();
        rightArrow.setGraphicContent(OSDSelectionButton.rightArrowBlack, HVisible.ALL_STATES) ;
        rightArrow.setBounds(sizeOfRightArrow);
		rightArrow.setResizeMode(2);
        rightArrow.setVisible(true);
        this.add(rightArrow);
        this.popToFront(rightArrow);

        /**
         * 		Exit Button
         */
        exitButton = new HStaticIcon();
        exitButton.setGraphicContent(OSDSelectionButton.exitButton, HVisible.ALL_STATES) ;
        exitButton.setBounds(sizeOfExitButton);
        exitButton.setResizeMode(2);
        exitButton.setVisible(true);
        this.add(exitButton);
        this.popToFront(exitButton);
        

	    // The view joins the scene only after all children are added and while it is still
	    // invisible, so no partial layout is drawn.
	    hScene.add(this);
	    
	    if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_initGUI : Exit");
	}
	

	
	/**
	 * Method which displays the GUI
	 * 
	 */
	public void showGUI()
	{
		if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_showGUI : Enter");
		((AbstractWatchTV)WatchTV.getInstance()).disableChannelBanner();
		// The listener is removed before it is added. This keeps repeated showGUI calls from
		// registering the handler twice, which would process each key twice.
		this.removeKeyListener(WatchTVEventHandler.getInstance());
		
		
		// Add Key Listener to the GUI using WatchTVEventHandler
		this.addKeyListener(WatchTVEventHandler.getInstance());
		titleText.setTextContent("INPUT SOURCE SELECTION", HVisible.ALL_STATES);
		
		// The current source from settings is used as the array index, so it must be in the range
		// 0 to NUMBER_OF_IMAGES-1.
		selectedSource = SourceSelectionController.getSettings().getCurrentSource();
		focus = selectedSource;
		// Set Button gold for the current Source before displaying
		aliasButtons[selectedSource].setSelected(true);
		aliasButtons[selectedSource].setVisible(true);
		sourceIcon[selectedSource].setVisible(true);
		sourceIcon[selectedSource].setStyle((short) 1);
		aliasButtons[selectedSource].setDisplayImage(OSDLoadImages.getInstance().getTxtBtnGoldBGColorDrkBlue());
		
		// Only the current source is made visible before rearrangeBounds places the first page.
		// The others stay at zero-size bounds.
		rearrangeBounds();
		
		/**
		 * Now the GUI is ready so make it VISIBLE, over the ad overlays of the scene
		 */
	    hScene.popToFront(this);
	    this.setVisible(true);
	    this.requestFocus();
	    
	    if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_showGUI : Exit");
	}
	
	public void hideGUI() 
	{
		if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_hideGUI : Enter");
		this.removeKeyListener(WatchTVEventHandler.getInstance());		
		// Highlight is cleared at the old focus before focus is overwritten below. Reordering
		// these lines would leave a gold button behind.
		sourceIcon[focus].setStyle((short) 0);
		aliasButtons[focus].setDisplayImage(OSDLoadImages.getInstance().getTxtBtnGrayBGColorDrkBlue());
		aliasButtons[selectedSource].setSelected(false);
		for(int i = 0; i<NUMBER_OF_IMAGES; i++)
		{
			aliasButtons[i].setVisible(false);
			sourceIcon[i].setVisible(false);
		}
		this.setVisible(false);
		// focus keeps the selected source so the banner check below can see it. The page indices
		// are then reset to the first page, 0..INDEX_OF_LAST_BUTTON.
		focus = selectedSource;
		selectedSource = 0;
		firstButton = 0;
		prevFirstButton = 0;
		lastButton = INDEX_OF_LAST_BUTTON;
		resetBounds();
		// The channel banner, disabled in showGUI, is re-enabled only when the selected source is
		// index 0.
		if(focus == 0) {
		((AbstractWatchTV)WatchTV.getInstance()).enableChannelBanner();
		}
		
		if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_hideGUI : Exit");
	}
	
	/**
	 * Paint the background color
	 */
	public void paint(Graphics g)
	{
		// The translucent background is filled before super.paint, so the child components draw on
		// top of it.
		g.setColor(BACKGROUND_COLOR);
		g.fillRect(0, 0, VIEW_BOUND_WIDTH, VIEW_BOUND_HEIGHT);
		g.setFont(SourceSelectionConstants.FONT_VIEW);
		g.setColor(SourceSelectionConstants.WHITE);
		super.paint(g);
	}
	
	
	/**
	 * Method for processing the AWT keys
	 * @param keyCode : The Keycode  
	 */
	public void processAWTKeys(int keyCode)
	{
		if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_processAWTKeys : Enter");
		int previousFocus = 0;
		previousFocus = focus;
	
		boolean rearrange = false;
		
	    switch (keyCode) 
	    {
	        
		    case KeyEvent.VK_RIGHT:
		    	
		    	if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_processAWTKeys : Down key pressed");
		        upOrDown = false;
		        previousFocus = focus;  
		        
		        // The loop steps forward to the next source whose sourceStatus is true, wrapping 3
		        // to 0. For example, from focus 1 with source 2 disabled, focus becomes 3. It
		        // needs at least one enabled source to end.
		        do
		        { 
		        	if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_processAWTKeys : executing the do-while loop");
		        	//DO INCREMENT BY 1 until successive source found
		        	focus = (focus + 1);
		        	if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_processAWTKeys : Focus equal to "+focus);
		        	if(focus == OVERFLOW_INDEX_IN_LAST_PAGE)
		        		focus = 0;
		        } while(SourceIcons.sourceStatus[focus] != true);
		        
	        	if(focus > lastButton)
	        	{
		    		if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_processAWTKeys : Focus > LastButton");
	        		//HAVE TO shift
	        		prevFirstButton = firstButton;
		        	//rearrange bounds, set first last and previous positions.
		        	lastButton = focus;
		        	// The page is shifted so that focus becomes its last slot. For example, focus
		        	// 3 gives firstButton = 3 - (4 - 1) = 0.
		        	firstButton = focus - (NUMBER_OF_SOURCES_DISPLAYED_IN_ONE_PAGE - 1);
		    		if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_processAWTKeys-loop : Focus,pFB,lB,fB,PrvFocus = " + focus +prevFirstButton+lastButton+firstButton+previousFocus);
		        	rearrange = true;
	        	}
	        	else if(focus < firstButton ||
	        			focus > lastButton )
	        	{
	        		//focus left the current page, reset the page positions.
		        	prevFirstButton = firstButton;
		        	firstButton = 0;
		        	lastButton = 0;
		        	rearrange = true;
	        	}
	        	if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_processAWTKeys : Focus,pFB,lB,fB,PrvFocus = " + focus +prevFirstButton+lastButton+firstButton+previousFocus);
	        	
	        	// The old entry is set grey and hidden, and the new one gold and shown. Only the
	        	// focused source is visible at a time.
	        	sourceIcon[previousFocus].setStyle((short) 0);
				aliasButtons[previousFocus].setDisplayImage(OSDLoadImages.getInstance().getTxtBtnGrayBGColorDrkBlue());
				sourceIcon[focus].setStyle((short) 1);
				aliasButtons[focus].setDisplayImage(OSDLoadImages.getInstance().getTxtBtnGoldBGColorDrkBlue());
				
				aliasButtons[previousFocus].setVisible(false);
				aliasButtons[focus].setVisible(true);
				sourceIcon[previousFocus].setVisible(false);
				sourceIcon[focus].setVisible(true);
				
				 // A page change relays out the children through rearrangeBounds. Otherwise
				 // repainting just the two changed entries is enough.
				 if (rearrange == true) 
		        	{
		    			rearrange = false;
		    			rearrangeBounds();
		        	} 
				 else 
				 {
					sourceIcon[focus].repaint();
					sourceIcon[previousFocus].repaint();
					aliasButtons[focus].repaint();
					aliasButtons[previousFocus].repaint();
				 }  
	        	break;
	
		    case KeyEvent.VK_LEFT:
		    	
	    		if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_processAWTKeys : Up key pressed");
	    		upOrDown = true;
	    		previousFocus = focus;	
	    		
	    		// The loop steps backward to the previous enabled source, wrapping -1 to
	    		// LAST_FOCUS_IN_LAST_PAGE (3). The same precondition applies: at least one
	    		// sourceStatus must be true.
	    		do
		        { 
	        		focus = focus - 1;
	    			if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_processAWTKeys : Focus equal to "+focus);
	        		if(focus == -1)
	            		focus = LAST_FOCUS_IN_LAST_PAGE;
		        }  while(SourceIcons.sourceStatus[focus] != true);
	    		
	    		if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_processAWTKeys : Focus,pFB,lB,fB,PrvFocus = " + focus +prevFirstButton+lastButton+firstButton+previousFocus);
		        	if(focus < firstButton)
		        	{
		        		if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_processAWTKeys Focus < FirstButton");
		        		prevFirstButton = firstButton;
		        		firstButton = focus;
		        		// The page starts at the new focus. For example, focus 0 gives lastButton
		        		// = 0 + 4 - 1 = 3.
		        		lastButton = firstButton + NUMBER_OF_SOURCES_DISPLAYED_IN_ONE_PAGE - 1;
		    			rearrange = true;
		    			if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_processAWTKeys : Focus,pFB,lB,fB,PrvFocus = " + focus +prevFirstButton+lastButton+firstButton+previousFocus);
		        	}
		        	else if(focus < firstButton ||
		        			focus > lastButton)
		        	{
		        		//focus wrapped past the current page, move to the last page.
		        		prevFirstButton = firstButton;
		        		// With 4 images and 4 per page, this places the last page at 0..3.
		        		firstButton = NUMBER_OF_IMAGES - NUMBER_OF_SOURCES_DISPLAYED_IN_ONE_PAGE;
		        		lastButton =  LAST_FOCUS_IN_LAST_PAGE;
		        		rearrange = true;
		        	}
		    		
		    		sourceIcon[focus].setStyle((short) 1);
		    		sourceIcon[previousFocus].setStyle((short) 0);
		    		aliasButtons[focus].setDisplayImage(OSDLoadImages.getInstance().getTxtBtnGoldBGColorDrkBlue());
					aliasButtons[previousFocus].setDisplayImage(OSDLoadImages.getInstance().getTxtBtnGrayBGColorDrkBlue());
					
					aliasButtons[previousFocus].setVisible(false);
					aliasButtons[focus].setVisible(true);
					sourceIcon[previousFocus].setVisible(false);
					sourceIcon[focus].setVisible(true);
		        	if (rearrange == true) 
		        	{
		    			rearrange = false;
		    			rearrangeBounds();
		        	} 
		        	else 
		        	{
		        		sourceIcon[focus].repaint();
						sourceIcon[previousFocus].repaint();
						aliasButtons[focus].repaint();
						aliasButtons[previousFocus].repaint();
		        	}  
			    	
			    	break;
		    case KeyEvent.VK_ENTER:
		    	if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_processAWTKeys : ENTER key pressed");
		    	// The key listener is detached first, so further keys are ignored while the source
		    	// switch runs. The view is hidden at the end in every case.
		    	this.removeKeyListener(WatchTVEventHandler.getInstance());
		    	if(selectedSource != focus)
		    	{
		    		// An event is sent only when the selection actually changes. Pressing Enter on
		    		// the current source just closes the view.
		    		CommonEventManager.getInstance().sendEvent(185, 200, new CommonEvents(19));
		    		// The target index is captured here because selectSource overwrites
		    		// selectedSource from settings.
		    		previousFocus = focus;
		    		int prevSelectedFocus = selectedSource;
		    		
		    		// Index 0 is the digital source. It is paused before switching away and
		    		// restarted below when it is selected again.
		    		if(0 == prevSelectedFocus)
		    		{
		    			(( AbstractWatchTV)
	    				controller.watchTvObj).pauseDigitalSource();
		    		}
		    		
		    		boolean selectionSuccessful = selectSource();
		    		{
		    			// If the selection fails, the button states stay unchanged and the
		    			// previous source stays marked.
		    			if(selectionSuccessful)
		    			{
		    				if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_processAWTKeys: Selection returned true" );
		    				aliasButtons[prevSelectedFocus].setSelected(false);
		    				aliasButtons[prevSelectedFocus].setDisplayImage(OSDLoadImages.getInstance().getTxtBtnGrayBGColorDrkBlue());
		    				aliasButtons[previousFocus].setSelected(true);
		    				aliasButtons[previousFocus].setDisplayImage(OSDLoadImages.getInstance().getTxtBtnGoldBGColorDrkBlue());
		    				aliasButtons[prevSelectedFocus].repaint();
		    				aliasButtons[previousFocus].repaint();
		    				
		    				
		    				// External sources show their name from SOURCE_NAME by index, so that
		    				// table must cover every index.
		    				if(0 != focus)
		    				{
		    					(( AbstractWatchTV)
		        				controller.watchTvObj).showExtSourceInfo(SourceSelectionConstants.SOURCE_NAME[focus]);
		    				}
		    				else
		    				{
		    					(( AbstractWatchTV)
		        				controller.watchTvObj).startDigitalSource();
		    				}
		    			}
		    			else if(0 == prevSelectedFocus)
		    			{
		    				(( AbstractWatchTV)
		    				controller.watchTvObj).startDigitalSource();
		    			}
		    		}
		    	}
		    	controller.hideSourceSelGUI();
				if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_processAWTKeys : Exit");
	    }
			 
	}
	
	/**
	 * This method is used for selection of source based on the focus
	 */

	private boolean selectSource()
	{
		if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_selectSource : Enter");
		// selectedSource is re-read from settings rather than taken from focus, so it reflects
		// what the settings accepted.
		if(SourceSelectionController.getSettings().selectSource(focus))
		{
			selectedSource = SourceSelectionController.getSettings().getCurrentSource();
			// read values from persistence and set to pictureControl settings
			readPictureValuesFromPersistance(); // read the previous values of the currently selected input source
			setPictureValues( color, brightness, contrast, tint, sharpness);
			return true;
		}
		if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_selectSource : Exit");
		return false;
	}
	
	/**
	 * method to read picture values from the persistance when an input source is selected.
	 *
	 */
	private void readPictureValuesFromPersistance()
	{
		if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_readPictureValuesFromPersistance : Enter");
		// Each value defaults to 0 when its preference is absent. A stored value that is not
		// numeric makes parseInt throw NumberFormatException.
		color = 0;		
		brightness = 0;
		contrast = 0;
		tint = 0;
		sharpness = 0;		
		String value;
		value = CommonUtils.readPreference("color");
		if(value != null)
			color = Integer.parseInt(value);
		
		value = CommonUtils.readPreference("brightness");
		if(value != null)
			brightness = Integer.parseInt(value);
		
		value = CommonUtils.readPreference("contrast");
		if(value != null)
			contrast = Integer.parseInt(value);
		
		value = CommonUtils.readPreference("tint");
		if(value != null)
			tint = Integer.parseInt(value);
		
		value = CommonUtils.readPreference("sharpness");
		if(value != null)
			sharpness = Integer.parseInt(value);
		if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_readPictureValuesFromPersistance : Exit");
	}
	
	/**
	 * method to apply the picture values read from persistence.
	 *  
	 */
	private void setPictureValues(int tcolor,int tbrightness,int tcontrast,int ttint,int tsharpness)
	{
		if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_setPictureValues : Enter ----"+tcolor+" "+tbrightness+" "+tcontrast+" "+ttint);
		// All five setters share one try. If one throws MenuConfigException, the later values are
		// not applied.
		try
		{
			videoSettings.setColor(tcolor);				
			videoSettings.setBrightness(tbrightness);
			videoSettings.setContrast(tcontrast);
			videoSettings.setTint(ttint);
			videoSettings.setSharpness(tsharpness);
		}
		catch (MenuConfigException e)
		{
			Debug.error("SourceSelectionView_setPictureValues : MenuConfigException",e);
		}
		if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_setPictureValues : Exit");
	}
	
	/*******************************************************************
	* Default methods for handling Key Released, Key Typed.
	*****************************************************************/
	
	/**
	 * Public method that by default does nothing, but might need to be concrete
	 */
	public void processKeyReleased(KeyEvent e)
	{

	}



	/**
	 * Public method that by default does nothing, but might need to be concrete
	 */
	public void keyTyped(KeyEvent e)
	{

	}
	
	/**
	 * Role       : This method places the buttons from firstButton to lastButton on screen
	 *              and hides the buttons of the previous page.
	 */
	private void rearrangeBounds()
	{
		if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_rearrangeBounds : Enter");
		// i walks the new page, firstButton..lastButton, and j walks the old page in step from
		// prevFirstButton. Old entries outside the new page, or not yet reached by i, are hidden
		// with zero-size bounds. For example, prev 0 and new 0..3 place 0..3 and zero j=0..3 at or
		// before their reuse, so each ends placed.
		int i = this.firstButton;
		int j = this.prevFirstButton; //These are the buttons to be marked to hide (size 0,0,0,0)
		
		while( i <= lastButton)
		{
			if((j < this.firstButton) || ( j > lastButton) )
			{
					/*hide the button of the previous page*/
					if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_rearrangeBounds : Inside second loop");
					aliasButtons[j].setBounds(0,0,0,0);
					sourceIcon[j].setBounds(0,0,0,0);
			}
			else
			{
					/*hide the button of the previous page*/
					if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_rearrangeBounds : Inside first loop");
					if(j >= i)
					{
						if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_rearrangeBounds : j > i");
						aliasButtons[j].setBounds(0,0,0,0);
						sourceIcon[j].setBounds(0,0,0,0);
					}		
			}
			
			if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_rearrangeBounds : Value of i:"+i);
			// Every entry on the page gets the same rectangle. Only the visible flag decides which
			// source is seen.
			aliasButtons[i].setBounds(ALIASICON_REARG_BOUNDS_XPOS, ALIASICON_REARG_BOUNDS_YPOS, ALIASICON_REARG_BOUNDS_WIDTH, ALIASICON_REARG_BOUNDS_HEIGHT);
			sourceIcon[i].setBounds(SRCICON_REARG_BOUNDS_XPOS, SRCICON_REARG_BOUNDS_YPOS, SRCICON_REARG_BOUNDS_WIDTH, SRCICON_REARG_BOUNDS_HEIGHT);
			i++; j++;
		}
		if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_rearrangeBounds : Exit");
	}
	
	private void resetBounds()
	{
		if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_resetBounds : Enter");
		int i = 0;
		// Zero-size bounds hide every entry. showGUI places the first page again through
		// rearrangeBounds.
		while(i < NUMBER_OF_IMAGES)
		{
			aliasButtons[i].setBounds(0,0,0,0);
			sourceIcon[i].setBounds(0,0,0,0);
			i++;
		}
		if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_resetBounds : Exit");
	}
	
	/**
	 * Role       : This method calls setHighlighted(true) of the active arrow button and
	 *              setHighlighted(false) of the inactive one, then repaints both.
	 */
	private void highlightArrowButton(boolean dir)
	{
		if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_highlightArrowButton : Enter");
		// true highlights the normal arrow and false the inverted one. Both are always repainted
		// so the old highlight is cleared.
		if(dir)
		{
			/*enter into highlighted mode*/
			normalArrow.setHighlighted(true);
			invertedArrow.setHighlighted(false);
			normalArrow.repaint();
			invertedArrow.repaint();
		}
		else
		{
			invertedArrow.setHighlighted(true);//Invert case -leaving the arrow button to normal mode.
			normalArrow.setHighlighted(false);
			invertedArrow.repaint();
			normalArrow.repaint();
		}
		if(Debug.enableDebug)Debug.trace(Debug.SOURCESELECTION, "SourceSelectionView_highlightArrowButton : Exit");
	}
			
}
