package com.fenrovex.applications.osd.favorites;

import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.common.favorites.FavoriteList;
import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.osd.AbstractOSDView;
import com.fenrovex.applications.osd.MainOSDContainer;
import com.fenrovex.applications.osd.OSDMenuEventManager;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.FavoriteChannelButton;
import com.fenrovex.applications.osd.util.OSDArrowButton;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.util.Debug;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;

import org.havi.ui.HVisible;

/**
 * <p>
 * This class represents each of the lists in the Favorites UI.
 * </p><p>
 * A list consists of:
 * 			A row of coloured bar that contains the name of the List.
 * 			List of services
 * 			Scroll arrows (shown when the number of services is greater than the number of services that 
 * 			can fit in one page)
 * 
 */
public class ChannelListUI extends AbstractOSDView {

	private static final long serialVersionUID = 1L;

	/**
	 * Number of button rows on one page. Many methods write the literal 11 directly, so a change
	 * here must be matched in those places.
	 */
	private static final int DISPLAY_ROWS = 11;

	protected static final Color TEXT_COLOR = Color.WHITE;

	protected static final String TEXT_FONT_NAME = "TiresiasScreenfont";

	private static final int TEXT_FONT_SIZE = 24;

	/**
	 *the id of the list(0 for all channel list,1 or greater for lists).
	 */
	private final transient int id;

	//colour bar type
	protected transient FavoriteChannelButton grayBar;

	/**
	 * The row number ( first row is numbered as 0) of the channel that is currently focused.
	 */
	private transient int currentRowFocus = 0;

	//buttons showing the visible rows
	public transient FavoriteChannelButton[] channelView;

	/**
	 * number of services in the list
	 */
	private transient int noOfRows = 0;

	/**
	 * the row number of the first displaying channel in the current page.
	 */
	private transient int firstRowIndex = 0;

	/**
	 * Contains the previous focus position.Used for removing the focus
	 *	from the previously focused button
	 */
	private transient int previousRowFocus = 0;

	private final transient OSDArrowButton topArrow = new OSDArrowButton();

	private final transient OSDArrowButton bottomArrow = new OSDArrowButton();

	private final transient OSDContainer arrowContainer =
		new OSDContainer();

	/**
	 * Listener for the key and focus events of the buttons
	 */
	private final transient OSDMenuEventManager channelListUIEventListener;

	/**
	 * List of services
	 */
	private transient FavoriteList channelList;

	//Reference to the favorites screen
	private final transient FavoriteUI favoriteUI;

	private transient boolean firstTime = true;
	
	/**
	 * Number of filled rows on the current page: the smaller of 11 and noOfRows.
	 */
	private transient int showRows;

	/**
	 * Constructor.
	 * <p>
	 * Stores the references needed by this list view.
	 * </p>
	 * 
	 * @param id		containing index of this List view.
	 * 
	 * @param channelList
	 * 
	 * @param favoriteUI
	 * 
	 * @param channelListUIEventListener
	 */
	public ChannelListUI(
		int id,
		FavoriteList channelList,
		FavoriteUI favoriteUI,
		OSDMenuEventManager channelListUIEventListener) {
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,
				"ChannelListUI:ChannelListUI() Entry");
		}
		
		this.id = id;
		this.channelList = channelList;
		this.favoriteUI = favoriteUI;
		this.channelListUIEventListener = channelListUIEventListener;

		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,
				"ChannelListUI:ChannelListUI() ");
		}

	}

	public void setVisible() {
		if(Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:setVisible() Entry");
		}
		
		
		// Focus is requested only when the first row holds a service. An empty list leaves the
		// focus where it was.
		if (channelView[0] != null && channelView[0].getServiceInfo() != null) {
			channelView[0].requestFocus();
			currentRowFocus = 0;
		} else if(Debug.enableDebug) {
			Debug.warning(Debug.FAVOURITES, "ChannelListUI:setVisible() The service info on first button is NULL !");
		}
		
		if(Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:setVisible() Exit");
		}
	}
	
	/**
	 * Creates the user interface components, lists and other 
	 * widgets and prepares them for being displayed.
	 */
	public synchronized void initGUI() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:initGUI() Entry");
		}
		
		
		grayBar = new FavoriteChannelButton(id);
		arrowContainer.setBackground(FavoriteConstants.ARROW_CONTNR_COLOR);
		arrowContainer.setStyle(4);

		arrowContainer.setBorderColor(null);
		// The arrow column takes the left 50 scaled units, and the channel buttons start at x =
		// 50. Its height depends on getHeight(), so bounds must be set before initGUI.
		arrowContainer.setBounds(
			0,
			ChangeResolution.changeYCoordinate(42),
			ChangeResolution.changeXCoordinate(50),
			this.getHeight() - ChangeResolution.changeYCoordinate(67));

		topArrow.setBackground(FavoriteConstants.ARROW_BUTTON_COLOR);
		topArrow.setStyle(4);
		topArrow.setBounds(ChangeResolution.changeXCoordinate(5), ChangeResolution.changeYCoordinate(10), ChangeResolution.changeXCoordinate(40), ChangeResolution.changeYCoordinate(20));
		arrowContainer.add(topArrow);
		topArrow.setVisible(false);

		bottomArrow.setBackground(FavoriteConstants.ARROW_BUTTON_COLOR);
		bottomArrow.setStyle(5);
		bottomArrow.setBounds(
			ChangeResolution.changeXCoordinate(5),
				arrowContainer.getHeight() - ChangeResolution.changeYCoordinate(30),
			ChangeResolution.changeXCoordinate(40),
			ChangeResolution.changeYCoordinate(20));
		arrowContainer.add(bottomArrow);
		bottomArrow.setVisible(false);

		this.add(arrowContainer);

		grayBar.setBackground(FavoriteConstants.GRAY_BAR_COLOR);
		grayBar.setForeground(TEXT_COLOR);
		grayBar.setFont(
			new Font(
				TEXT_FONT_NAME,
				Font.BOLD,
				ChangeResolution.changeXCoordinate(TEXT_FONT_SIZE)));
		grayBar.setBounds(
			0,
			ChangeResolution.changeYCoordinate(2),
			this.getWidth(),
			ChangeResolution.changeYCoordinate(40));

		this.add(grayBar);

		// Exactly DISPLAY_ROWS buttons exist no matter how long the list is. Scrolling changes
		// only which entries they show.
		channelView = new FavoriteChannelButton[DISPLAY_ROWS];
		this.noOfRows = channelList.size();

		createButtons();
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:initGUI() Exit");
		}
	}

	/**
	 * Removes all the focus of the buttons(remove all highlighted backgrounds)
	 * 
	 */
	public void removeFocusImages() {
		
		if(Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:removeFocusImages() Entry");
		}
		for (int i = 0; i < DISPLAY_ROWS; i++) {
			if (id == 0)
				channelView[i].setBackground(
					FavoriteConstants.LEFT_ALL_LIST_COLOR);
			else
				channelView[i].setBackground(
					FavoriteConstants.RIGHT_LIST_COLOR);

			channelView[i].setForeground(TEXT_COLOR);
			channelView[i].setSelect(false);			
		}
		
		if(Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:removeFocusImages() Exit");
		}
	}

	/**
	 * Creates the screen components for the list(button[]).
	 * Adds the key and focus listener to each button.
	 */
	public synchronized void createButtons() {
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:createButtons() Entry");
		}
		
		// Rows are stacked 40 scaled units apart, starting just below the title bar, which ends at
		// 42 units.
		int bounds = ChangeResolution.changeYCoordinate(41);
		// The buttons are created empty here and filled later by populateChannelList.
		int serviceCount = firstRowIndex;
		for (int row = 0; row < DISPLAY_ROWS; row++) {
			channelView[row] = new FavoriteChannelButton(id);
			if (id == 0) {
				channelView[row].setBackground(
					FavoriteConstants.LEFT_ALL_LIST_COLOR);
			} else {
				channelView[row].setBackground(
					FavoriteConstants.RIGHT_LIST_COLOR);
			}
			channelView[row].setForeground(TEXT_COLOR);
			channelView[row].setFont(
				new Font(
					TEXT_FONT_NAME,
					Font.BOLD,
					ChangeResolution.changeXCoordinate(TEXT_FONT_SIZE)));
			channelView[row].setBounds(
				ChangeResolution.changeXCoordinate(50),
				bounds,
				this.getWidth() - ChangeResolution.changeXCoordinate(50),
				ChangeResolution.changeYCoordinate(40));
			channelView[row].addKeyListener(channelListUIEventListener);
			channelView[row].addHFocusListener(channelListUIEventListener);
			add(channelView[row]);
			bounds += ChangeResolution.changeYCoordinate(40);
			serviceCount++;
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:displayUI() Exit");
		}	
	}

	/**
	 * display the corresponding lists
	 * 
	 */

	public synchronized void displayUI() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
				"ChannelListUI:displayUI() Entry");
		}
			
		String title;
		//if current view is all channel list
		if (id == 0) {
			title =
				Translator.getString(OSDConstants.FAVORITE_NAMES[0]);
		}
		//if current view is other lists
		else {
			
			String title2 = " Favorites List ";
			// Custom lists always read the controller's current favourite list, so edits made
			// through the controller show on the next display.
			channelList = FavoriteListController.getInstance().getFavoiteList();
			title =
				Translator.getString(
					channelList.getFavoriteName());
		}

		grayBar.setTextContent(title, HVisible.ALL_STATES);
		populateChannelList();
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON,
				"ChannelListUI:displayUI() Exit");
		}
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
	 */
	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Moves the focus one row up.
	 * 
	 * Update the firstRowIndex and currentRowFocus on calling the method.
	 * Changes the button index if the currentfocus row reaches the 0th row of the 
	 * currentPage.
	 * Displays the ui again if the button index is changed.
	 */
	private void updateUIForMoveUp() {
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:processMoveUp() Entry");
		}
		
		// An empty list is ignored so the focus index does not move over blank rows.
		if (this.noOfRows <= 0) {
			if (Debug.enableDebug) {
				Debug.warning(Debug.FAVOURITES, "ChannelListUI:updateUIForMoveUp() The move up" +
						"is performed when there is no channels in" +
						"that favorite list. Error condition. Returning...");
			}
			
			return;
		}

		previousRowFocus = currentRowFocus;

		//lowers the current row focus value
		currentRowFocus--;

		// The focus stays at row 0, and the window scrolls back one row when it can.
		if (currentRowFocus < 0) {
			currentRowFocus = 0;
			if (firstRowIndex > 0) {
				firstRowIndex--;
				displayUI();
			}
		}
		
		setChannelFocus();
		
		if(Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:processMoveUp() Exit");
		}
		
	}

	/**
	 * Updates the row/button highlight
	 * increases the row focus value by 1
	 */
	private void updateUIForMoveDown() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,
				"ChannelListUI:processMoveDown() Enter");
		}

		if (this.noOfRows <= 0) {
			if (Debug.enableDebug) {
				Debug.warning(Debug.FAVOURITES,
					"ChannelListUI:updateUIForMoveDown() The move down is performed when there is no channels in that favorite list. Error condition. Returning...");
			}
			return;
		}

		previousRowFocus = currentRowFocus;
		//Highlights the next channel.
		currentRowFocus++;

		//If the Rowfocus becomes equal to the row count.
		if (currentRowFocus >= DISPLAY_ROWS) {
			currentRowFocus = DISPLAY_ROWS - 1;
			//the list has more channels than can fit inside the list view.
			if ((currentRowFocus + firstRowIndex) < (noOfRows - 1)){
				firstRowIndex++;
				displayUI();
			}
		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:processMoveDown() Exit");
		}
	}

	/**
	 * Method called when the up key is pressed.
	 * Variable called currentRowFocus contains the current row number.
	 * Lowers the value of currentRowFocus by 1.
	 * If the focus was on the 0th index of the current page and the page does not
	 * start with the first channel of the list, the list is scrolled up by one row.
	 */
	private void updateUIForUpKey() {
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:doUpAction():Enter");
		}
		
		//lowers the current row focus value
		previousRowFocus = currentRowFocus;
		currentRowFocus--;
		
	
		// At the top row the focus stays on row 0, and the window scrolls up one row if earlier
		// rows exist.
		if (currentRowFocus < 0) {
			if (Debug.enableDebug) {
				Debug.trace(Debug.FAVOURITES, "ChannelListUI:doUpAction():currentRowFocus<0");
			}
			
			currentRowFocus++;
			if(firstRowIndex > 0)
				{
				if (Debug.enableDebug) {
					Debug.trace(Debug.FAVOURITES, "ChannelListUI:doUpAction():key is pressed from the channel at the top and also" +
							"the channel is not the first channel in" +
							"the list");
				}
				
				
					firstRowIndex--;
					populateChannelList();
					
			}
			
		}
		setChannelFocus();

		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:doUpAction():Exit");
		}
	}

	/**
	 * Method called when the down key is pressed.
	 * Variable called currentRowFocus contains the current row number.
	 * Raises the value of currentRowFocus by 1.
	 * If the focus was on the last shown row and the list has more channels than
	 * can be shown, the list is scrolled down by one row.
	 */
	private void updateUIForDownKey() {
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:doDownAction():Enter");
		}
		
		//raises the current row focus value
		previousRowFocus = currentRowFocus;
		currentRowFocus++;
		
		//If the rowFocus becomes equal to the row count.
		if(currentRowFocus >= showRows)
		{
			if(noOfRows <= showRows)
			{
				//the channels are less than the number that can fit inside the list view.
				currentRowFocus--;
			}
			else if(noOfRows > showRows)
			{
				//the channels are more than the number that can fit inside the list view.
				currentRowFocus--;
				if((firstRowIndex+11) < noOfRows)
				{
					firstRowIndex++;

					//populates the channel list.
					populateChannelList();
				}
			}
		}

		//Highlights the next channel.
		setChannelFocus();

		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:doDownAction():Exit");
		}
	}
	
	/**
	 * Method called when the page up key is pressed.
	 * Variable called currentRowFocus contains the current row number.
	 * Condition:
	 * 	If the selected favorite list contains more than 11 Channels and the current page
	 *  does not start with the first channel
	 *  Then moves the current focus to the last row of the page,
	 *  moves firstRowIndex one page back, populates the list and sets the focus.
	 *  
	 *  Else
	 *   No action is performed and returns
	 */
	
	private void updateUIForPageUpKey() {
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:updateUIForPageUpKey() Entry");
		}
		
		// Page up needs more than one page and a window that does not already start at row 0. The
		// window moves back by 11 rows and stops at 0.
		if(noOfRows <= 11 || 0 == firstRowIndex){
			
			if (Debug.enableDebug) {
				Debug.trace(Debug.FAVOURITES, "ChannelListUI:updateUIForPageUpKey() The number of " +
						"channels is less thanthat fit in a page." +
						"So no action");
			}
			
			//no action is performed
			return;
		}
		
		previousRowFocus = currentRowFocus;
		// After paging up, the focus goes to the last row of the page. This row sits next to the
		// row that was on top before the page moved.
		currentRowFocus = DISPLAY_ROWS - 1;
		
		if (firstRowIndex >= DISPLAY_ROWS) {
			firstRowIndex = firstRowIndex - DISPLAY_ROWS;
		} else {
			firstRowIndex = 0;
		}


		populateChannelList();
		setChannelFocus();
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:updateUIForPageUpKey() Exit");
		}
	}
	
	/**
	 * Method called when the page down key is pressed.
	 * Variable called currentRowFocus contains the current row number.
	 * Condition:
	 * 1.	If the selected favorite list contains more than 11 channels and 
	 *		does not contain last channel in the current page. Then moves current 
	 *		focus to the first row of the page,
	 *		moves firstRowIndex one page forward, populates the list and sets the focus.
	 *  
	 * 2.	Else
	 * 			No action is performed and return
	 * 
	 */
	private void updateUIForPageDownKey() {
	
		if(Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:updateUIForPageDownKey() Entry");
		}
		
		// Page down works only when there is a row beyond the current window. The new window is
		// clamped so the last page stays full. For example, 25 rows with firstRowIndex 11 moves to
		// 22, then is clamped to 14.
		if(noOfRows <= 11|| (firstRowIndex + 11) >= noOfRows){
			
			if(Debug.enableDebug) {
				Debug.trace(Debug.FAVOURITES, "ChannelListUI:updateUIForPageUpKey() The number of " +
						"channels is less than that fit in a page. So no action");
			}
			
			return;
		}
		
		previousRowFocus = currentRowFocus;
		currentRowFocus = 0;
		firstRowIndex = firstRowIndex + 11;

		if (firstRowIndex + 11 > noOfRows) {
			firstRowIndex = noOfRows - 11;
		}

		populateChannelList();
		setChannelFocus();
		
		if(Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:updateUIForPageDownKey() Exit");
		}
	}
	
	private synchronized void populateChannelList() {
		
		if(Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:populateChannelList() Entry");
		}
		
		this.noOfRows = channelList.size();

		// Arrows show only when the list is longer than a page: the top arrow when rows lie above
		// the window, the bottom arrow when rows lie below it. For example, 20 rows with
		// firstRowIndex 9 shows the top arrow only.
		if (noOfRows <= 11) {
			topArrow.setVisible(false);
			bottomArrow.setVisible(false);
		} else {
			if ((firstRowIndex + 11) >= noOfRows) {
				topArrow.setVisible(true);
				bottomArrow.setVisible(false);
			} else if (0 == firstRowIndex) {
				topArrow.setVisible(false);
				bottomArrow.setVisible(true);
			} else {
				topArrow.setVisible(true);
				bottomArrow.setVisible(true);
			}
		}

		//calculates the min of 11 and noOfRows
		showRows = ((noOfRows > 11) ? 11 : noOfRows);
		int serviceCount = firstRowIndex;
		String text = null;
		ServiceInfo serviceInfo = null;

		for (int i = 0; i < showRows; i++) {
			text = null;

			// Wraps to the start of the list if the window runs past the end. With firstRowIndex
			// kept within noOfRows - 11, this happens only when firstRowIndex is out of range.
			if (serviceCount > (noOfRows - 1)) {
				serviceCount = 0;
			}
			serviceInfo = (ServiceInfo) channelList.get(serviceCount);

			if (serviceInfo != null) {
				
				if(Debug.enableDebug) {
					Debug.trace(Debug.COMMON, "ChannelListUI:populateChannelList() Service info not null");
				}
				
				// Names are refreshed through the controller at most once per view. That is the
				// first time a missing or "Not Available" name is seen, and firstTime is never set
				// back to true.
				if ((serviceInfo.getServiceName() == null
					|| serviceInfo.getServiceName().equals("Not Available"))
					&& firstTime) {
					
					FavoriteListController.updateNames(
						serviceInfo);
					firstTime = false;
				}

				channelView[i].setSelect(false);
				
				text = serviceInfo.getServiceName();

				channelView[i].setTextContent(
					text,
					HVisible.ALL_STATES);
				channelView[i].setServiceInfo(serviceInfo);
			} else {
				if(Debug.enableDebug) {
					Debug.warning(Debug.COMMON, "ChannelListUI:populateChannelList()Service info is null");
				}
				
				text = " ";
				channelView[i].setTextContent(
					text,
					HVisible.ALL_STATES);
				channelView[i].setServiceInfo(serviceInfo);
			}
			serviceCount++;
		}
		//Filling the rest of the buttons with a blank string. 
		if (DISPLAY_ROWS > showRows) {
		
			if(Debug.enableDebug) {
				Debug.trace(Debug.FAVOURITES, "ChannelListUI:populateChannelList() The numberof services " +
						"are lessthan 11 .So filling the rest of buttons "+
						"with a blank string");
			}
			
			for (int j = showRows; j < DISPLAY_ROWS; j++) {
				text = " ";
				channelView[j].setTextContent(
					text,
					HVisible.ALL_STATES);
				channelView[j].setServiceInfo(null);
			}

		}
		
		if(Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:populateChannelList() Exit");
		}
	}

	private void setChannelFocus() {
		
		if(Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:setChannelFocus():Enter");
		}
		
		// A row with no service cannot take focus, so the focus falls back one row. This assumes
		// the row above holds a service. Row 0 with no service would give index -1.
		if (channelView[currentRowFocus].getServiceInfo() == null) {
			if(Debug.enableDebug) {
				Debug.warning(Debug.FAVOURITES, "ChannelListUI:setChannelFocus() Focus was tried to " +
						"given to a Button with null ServiceInfo. So " +
						"giving focus to the next above button");
			}
				
			 currentRowFocus--;
		}
		
		channelView[currentRowFocus].setForeground(Color.black);
		channelView[currentRowFocus].setSelect(true);
		channelView[currentRowFocus].repaint();
		channelView[currentRowFocus].requestFocus();
		
		// Clears the old highlight only after the new one is drawn. When both indices are the
		// same, the clear step is skipped so the row just selected is not undone.
		if (previousRowFocus != currentRowFocus) {
			
			if(Debug.enableDebug) {
				Debug.trace(Debug.FAVOURITES, "ChannelListUI:setChannelFocus():Removing the focus " +
						"from the previously focused button");
			}
			
			channelView[previousRowFocus].setSelect(false);
			channelView[previousRowFocus].setForeground(TEXT_COLOR);
			channelView[previousRowFocus].repaint();
		}
		
		if(Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:setChannelFocus():Exit");
		}
	}

	/**
	 * Gets the position of the button that is focused.
	 * Returns 0 if no button has the focus.
	 */
	private int getFocusPosition() {
		
		if(Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:getFocusPosition() Entry");
		}
		  
		// Scans every visible button for focus and returns the first one that has it.
		for (int i = 0; i < channelView.length; i++) {
			if (channelView[i].hasFocus()) {
				
				if(Debug.enableDebug) {
					Debug.trace(Debug.FAVOURITES, "ChannelListUI:getFocusPosition() Returning " + i);
				}
				
				return i;
			}
		}
		
		if(Debug.enableDebug) {
			Debug.warning(Debug.FAVOURITES, "ChannelListUI:getFocusPosition() No buttons were focused. Returning 0");
		}
		
		return 0;
	}

	/**
	 * Method to listen to the key released event.
	 */
	public void keyReleased(KeyEvent e) {
	}

	/**
	 * Processes when focus is on the particular button.
	 */
	public void focusGained(FocusEvent e) {
		
		// The event source is assumed to be one of the row buttons. Any other source fails the
		// cast.
		FavoriteChannelButton btn = (FavoriteChannelButton) e.getSource();
		btn.setForeground(Color.black);
		btn.setSelect(true);
		btn.repaint();
	}

	/**
	 * Called when an focus is lost. (More than one time may result when a component loses the focus).
	 * Removes the highlight from the lost channel view.
	 */
	public void focusLost(FocusEvent e) {
		
		FavoriteChannelButton btn = (FavoriteChannelButton) e.getSource();
		btn.setSelect(false);
		if (id == 0) {
			btn.setBackground(FavoriteConstants.LEFT_ALL_LIST_COLOR);
		} else {
			btn.setBackground(FavoriteConstants.RIGHT_LIST_COLOR);
		}
		btn.setForeground(TEXT_COLOR);
		btn.repaint();
		
	}


	/**
	 * Returns the channel view
	 * @return FavoriteChannelButton[]
	 */
	public FavoriteChannelButton[] getChannelView() {
		return channelView;
	}

	/**
	 * initializes the logical scroll value
	 * 
	 */
	public void setFocusToFirstButton() {
		
		this.firstRowIndex = 0;

	}

	public void processUpKey() {
		updateUIForUpKey();
	}

	public void processDownKey() {
		updateUIForDownKey();
	}

	public void processRightKey() {
		
		if(Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:processRightKey():Enter");
		}
		
		if (id == 0) {
			
			if(Debug.enableDebug) {
				Debug.trace(Debug.FAVOURITES, "ChannelListUI:processRightKey():ID is 0");
			}
			
			// Focus moves to the custom list only when that list's first row has a service.
			// Otherwise the key does nothing.
			if (favoriteUI.getRightContainer().getChannelView()[0].getServiceInfo() != null) {
				
				if(Debug.enableDebug) {
					Debug.trace(Debug.FAVOURITES, "ChannelListUI:processRightKey():Rightcontainer has services");
				}
				
				favoriteUI.getRightContainer().channelView[0].setSelect(
					true);
				favoriteUI.getRightContainer().channelView[0].setBackground(
					FavoriteConstants.RIGHT_LIST_COLOR);
				this.setBackground(FavoriteConstants.RIGHT_LIST_COLOR);
				favoriteUI.getRightContainer().channelView[0].setForeground(
					Color.black);
				favoriteUI.getRightContainer().channelView[0].repaint();

				if (channelView[currentRowFocus].getServiceInfo() != null) {
					channelView[currentRowFocus].setBackground(
						FavoriteConstants.LEFT_ALL_LIST_COLOR);
					channelView[currentRowFocus].setForeground(
						TEXT_COLOR);
					channelView[currentRowFocus].setSelect(
						false);
					channelView[currentRowFocus].repaint();
				}

				favoriteUI.getRightContainer().setVisible();
				channelListUIEventListener.setCurrentView(
					favoriteUI.getRightContainer());

				if (favoriteUI
					.getRightContainer()
					.getChannelView()[0]
					.getServiceInfo()
					!= null) {
					favoriteUI.setBottomName(
						Translator.getString("REMOVE"),
						Translator.getString("REMOVE_ALL"));
				}
				else {
					if(Debug.enableDebug) {
						Debug.warning(Debug.FAVOURITES, "ChannelListUI:processRightKey() " +
								"The ServiceInfo object at the first button in custom " +
								"favorite list is NULL !");
					}
				}
			} else {
				if(Debug.enableDebug) {
					Debug.warning(Debug.FAVOURITES, "ChannelListUI:processRightKey() " +
							"serviceInfo object is null !");
				}
			}
			
			if(Debug.enableDebug) {
				Debug.trace(Debug.FAVOURITES, "ChannelListUI:processRightKey():Exit");
			}
		}
	}

	public void processLeftKey() {
		
		if(Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:processLeftKey() Entry");
		}
		
		// From the custom list, focus returns to the all-channel list. From the all-channel list,
		// the favourites screen closes and focus returns to the main menu.
		if (id != 0) {
			if(Debug.enableDebug) {
				Debug.trace(Debug.FAVOURITES, "ChannelListUI:processLeftKey() " +
						":Id not equals 0");
			}
			
			if (channelView[currentRowFocus].getServiceInfo() != null) {

				channelView[currentRowFocus].setBackground(
					FavoriteConstants.RIGHT_LIST_COLOR);
				channelView[currentRowFocus].setForeground(
					TEXT_COLOR);
				channelView[currentRowFocus].setSelect(
					false);
				channelView[currentRowFocus].repaint();
			}

			if (favoriteUI
				.getLeftContainer()
				.getChannelView()[0]
				.getServiceInfo()
				!= null) {
				favoriteUI.getLeftContainer().channelView[0].setSelect(
					true);
				favoriteUI.getLeftContainer().channelView[0].setBackground(
					FavoriteConstants.LEFT_ALL_LIST_COLOR);
				favoriteUI
					.getLeftContainer()
					.channelView[0]
					.setForeground(Color.black);
				favoriteUI
					.getLeftContainer()
					.channelView[0]
					.repaint();
			}

			favoriteUI.getLeftContainer().setVisible();
			channelListUIEventListener.setCurrentView(
				favoriteUI.getLeftContainer());

			if (favoriteUI
				.getLeftContainer()
				.getChannelView()[0]
				.getServiceInfo()
				!= null) {
				favoriteUI.setBottomName(
					Translator.getString("ADD"),
					Translator.getString("ADD_ALL"),
					Translator.getString("CHANGE_LIST"));
			}
		} else {
			if(Debug.enableDebug) {
				Debug.trace(Debug.FAVOURITES, "ChannelListUI:processLeftKey():Id =0");
			}
			
			if (channelView[currentRowFocus].getServiceInfo() != null) {
				channelView[currentRowFocus].setBackground(
					FavoriteConstants.LEFT_ALL_LIST_COLOR);
				channelView[currentRowFocus].setForeground(
					TEXT_COLOR);
				channelView[currentRowFocus].setSelect(
					false);
				channelView[currentRowFocus].repaint();
			}

			favoriteUI.getFavoriteView().setMode(1);
			MainOSDContainer.getInstance().setFocusForFavButton(0);

			channelListUIEventListener.setCurrentView(
				MainOSDContainer.getInstance());

			favoriteUI.setAllVisibleFalse();
		}
		
		if(Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:processLeftKey() Exit");
		}
	}

	public void processPageUpKey() {
		updateUIForPageUpKey();
	}

	public void processPageDownKey() {
		updateUIForPageDownKey();
	}

	public void processRedKey() {
		
		if(Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:processRedKey() Entry");
		}
		
		// The row is taken from the component that has focus, not from currentRowFocus. If no row
		// has focus, row 0 is used.
		ServiceInfo serviceInfo =
			channelView[getFocusPosition()].getServiceInfo();
		if (id == 0) {
			
			if(Debug.enableDebug) {
				Debug.trace(Debug.FAVOURITES, "ChannelListUI:processRedKey() id = 0");
			}
			
			if (FavoriteListController
				.getInstance()
				.isPresent(serviceInfo)
				== false) {
				FavoriteListController.getInstance().addToFavoriteList(
					serviceInfo);
				int row = getFocusPosition();
				channelView[row].requestFocus();
				Favorites.getInstance().setSort(true);
				// Only the target list's view is rescrolled here. When its last page is full
				// (firstRowIndex + 11 <= noOfRows), the window jumps to show the last 11 entries
				// of the updated list so the new channel is visible. Example: 30 favourites after
				// adding gives firstRowIndex 19.
				int rows = favoriteUI.getRightContainer().firstRowIndex + 11;
					
				if (rows
					<= favoriteUI.getRightContainer().noOfRows) {
					favoriteUI.getRightContainer().firstRowIndex =
						FavoriteListController
							.getInstance()
							.getFavoiteList()
							.size()
							- 11;
				}
				favoriteUI.getRightContainer().displayUI();
				
			}
		}
		else {
			if(Debug.enableDebug) {
				Debug.trace(Debug.FAVOURITES, "ChannelListUI:processRedKey() id = 1");
			}
			
			FavoriteListController.getInstance().removeFromList(
				serviceInfo);
			// The list became empty, so focus goes back to the first row of the all-channel list
			// and the bottom key labels switch to the add actions.
			if(channelList.size() == 0){
				channelView[currentRowFocus].setSelect(false);
				channelView[currentRowFocus].setForeground(TEXT_COLOR);
				channelView[currentRowFocus].repaint();	
				
				// If the emptied list was the current favourite list, the current list falls back
				// to list 0.
				if(FavoriteListController.id == Favorites.getInstance().getCurrentFavoriteListID())
					Favorites.getInstance().setCurrentFavoriteList(0);
					
				favoriteUI.getRightContainer().firstRowIndex = 0;
				favoriteUI.getRightContainer().currentRowFocus = 0;
				favoriteUI.getRightContainer().displayUI();			
				
				favoriteUI.getLeftContainer().channelView[0].requestFocus();
				favoriteUI.getLeftContainer().currentRowFocus = 0;
				favoriteUI
					.getLeftContainer()
					.channelView[favoriteUI.getLeftContainer().currentRowFocus]
					.setForeground(Color.black);
				favoriteUI
					.getLeftContainer()
					.channelView[favoriteUI.getLeftContainer().currentRowFocus]
					.setSelect(true);
				favoriteUI
					.getLeftContainer()
					.channelView[favoriteUI.getLeftContainer().currentRowFocus]
					.repaint();
				favoriteUI.setBottomName(
					Translator.getString("ADD"),
					Translator.getString("ADD_ALL"),
					Translator.getString("CHANGE_LIST"));

				channelListUIEventListener.setCurrentView(favoriteUI.getLeftContainer());
			}
			else{
				// Removal while the last page is shown: the window moves up one row so the page
				// stays full, and the focus moves down one row to stay on the same neighbouring
				// channel. Ten is the last row index, so the focus cannot pass row 10.
				if (firstRowIndex + 11 >= noOfRows && firstRowIndex > 0) {
					if (firstRowIndex > 0) {
						firstRowIndex--;
						
						if( (10 > currentRowFocus)){
							previousRowFocus = currentRowFocus;
							currentRowFocus++;
						}
						
					}
				}	
				else {
					// On a page that is not the last, the focus steps up one row when the removed
					// entry leaves the focused row beyond the end of the list.
					if(getFocusPosition() >= channelList.size()){
						previousRowFocus = currentRowFocus;
						--currentRowFocus;
					}
				}
				
				favoriteUI.getRightContainer().displayUI();
				setChannelFocus();
			}
		}
		
		if(Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:processRedKey() Exit");
		}
	}

	public void processGreenKey() {
		
		if(Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:processGreenKey() Entry");
		}
		
		if (id == 0) {
			if(Debug.enableDebug) {
				Debug.trace(Debug.FAVOURITES, "ChannelListUI:processGreenKey() In all channel list");
			}
			// Adds every channel, then resets the custom list window to its first page.
			FavoriteListController.getInstance().addAll();
			favoriteUI.getRightContainer().setFocusToFirstButton();
			favoriteUI.getRightContainer().displayUI();
			setChannelFocus();

		}
		else	{
			
			if(Debug.enableDebug) {
				Debug.trace(Debug.FAVOURITES, "ChannelListUI:processGreenKey() In custom list");
			}
			
			if (channelView[currentRowFocus].getServiceInfo() != null) {
				channelView[currentRowFocus].setBackground(
					FavoriteConstants.RIGHT_LIST_COLOR);
				channelView[currentRowFocus].setForeground(
					TEXT_COLOR);
				channelView[currentRowFocus].setSelect(
					false);
				channelView[currentRowFocus].repaint();
			}

			// Clears the custom list and returns focus to the first row of the all-channel list.
			FavoriteListController.getInstance().removeAll();
			if(FavoriteListController.id == Favorites.getInstance().getCurrentFavoriteListID())
				Favorites.getInstance().setCurrentFavoriteList(0);
			favoriteUI.getRightContainer().firstRowIndex = 0;

			favoriteUI.getRightContainer().displayUI();
			
			if ( favoriteUI.getLeftContainer().getChannelView()[0].getServiceInfo() != null) {
				favoriteUI.getLeftContainer().channelView[0].setSelect(
					true);
				favoriteUI.getLeftContainer().channelView[0].setBackground(
					FavoriteConstants.LEFT_ALL_LIST_COLOR);
				favoriteUI.getLeftContainer().channelView[0].setForeground(
					Color.black);
				favoriteUI.getLeftContainer().channelView[0].repaint();
			}

			favoriteUI.getRightContainer().currentRowFocus = 0;
			favoriteUI.getLeftContainer().channelView[0].requestFocus();
			favoriteUI.getLeftContainer().currentRowFocus = 0;
			channelListUIEventListener.setCurrentView(
				favoriteUI.getLeftContainer());
			favoriteUI.setBottomName(
				Translator.getString("ADD"),
				Translator.getString("ADD_ALL"),
				Translator.getString("CHANGE_LIST"));
		}
		
		if(Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:processGreenKey() Exit");
		}
	}

	public void processBlueKey() {
		
		if(Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:processBlueKey() Entry");
		}
		
		if (id == 0) {
		}
		
		if(Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "ChannelListUI:processBlueKey() Exit");
		}
	}

	
}
