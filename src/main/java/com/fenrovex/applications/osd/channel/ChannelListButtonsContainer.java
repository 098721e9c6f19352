package com.fenrovex.applications.osd.channel;

import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.osd.sourceselection.ArrowButton;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDTextButton;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.ServiceAndProgramDetails;

import java.awt.Color;
import java.awt.Container;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.util.Vector;

import org.havi.ui.HComponent;
import org.havi.ui.HContainer;
import org.havi.ui.HStaticText;
import org.havi.ui.HVisible;

/**
 * This class resembles a view of the entire Channel List (excluding the title bar). This class will create the 12
 * buttons required for the Channel List and position them at appropriate coordinates. The channel List View displays
 * the channel number, channel name and lock-indicator(if required).
 * 
 */

public class ChannelListButtonsContainer extends HContainer {
	private static final long serialVersionUID = 1L;

	/* Button to display the Channel Name */
	private transient ChannelListButton channelNameButton[];

	private transient ChannelListButton channelNoButton[];

	/* Button to display the Channel Number */
	private transient ChannelListButton channelNumButton[];

	private transient HStaticText channelNames[];

	/* Number of rows shown in Channel List (at most 12) */
	private transient int showRows = 0;

	private transient ChannelListEventManager listEvtManager;

	/* Current Favourite list */
	private transient Favorites favourites;

	/* Index in the favourite list of the service shown in the first row */
	private transient int firstRowIndex = 0;

	/* noOfRows displays total no. of Services */
	private transient int noOfRows = 0;

	/* Normal Arrow displays the scroll effects */
	private transient ArrowButton normalArrow;

	/* Inverted Arrow is just a complement of normal arrow */
	private transient ArrowButton invertedArrow;

	/* Check which button is in focus */
	private transient int currentRowFocus = 0;

	/* previous row focus is just a marker to unfocus the previous one */
	private transient int previousRowFocus;

	/* Displays Line below the last channel of the list */
	private transient HComponent endOfLineButton;

	private AbstractChannelListView abstractChannelListView = new AbstractChannelListView();

	transient Image endOfLineImage;

	/*********************************************************************************************
	 * Description: This is the constructor of class ChannelListButtonsContainer.
	 * 
	 * @param listEvtManager
	 *            The ChannelListEventManager which handles events
	 ********************************************************************************************/
	ChannelListButtonsContainer(ChannelListEventManager listEvtManager) {

		super();
		setLayout(null);
		setBounds(ChangeResolution.changeXCoordinate(80), ChangeResolution.changeYCoordinate(89), 456, 920);

		this.listEvtManager = listEvtManager;

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:ChannelListButtonsContainer() : Exit constructor");
		}
	}

	/*********************************************
	 * Description: initGUI will initialize GUI components.
	 * 
	 ********************************************************/

	public final void initGUI() {

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:initGUI() : enter");
		}
		/*********************************************************************************
		 * Get Images from MediaTracker
		 ********************************************************************************/
		getImages();
		/* Get the Favorites instance */
		favourites = Favorites.getInstance();

		channelNameButton = new ChannelListButton[12];

		channelNames = new HStaticText[12];

		channelNumButton = new ChannelListButton[12];

		/* Create 12 buttons for Channel List */
		createChannelButton();

		/* Creates the line shown below the last channel */
		createEOLButton();

		/* Arrow Buttons for Up and down scrolling actions */
		createArrowButtons();

		registerForKeyListener();

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:initGUI() : exit");
		}

	}

	/*****************************************************************************************************************
	 * Description: This Method registers the Channel List Buttons for Key Listening.
	 ****************************************************************************************************************/
	public final void registerForKeyListener() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:registerForKeyListener() Entry - Registering for first "
					+ showRows + " buttons");
		}

		for (int index = 0; index < showRows; index++) {
			/* Adds KeyListener to each displayed row */
			channelNameButton[index].addKeyListener(listEvtManager);
		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:registerForKeyListener() : exit");
		}

	}

	/*********************************************************************************************
	 * Description : This method populates services in the ChannelList according to current Favorite
	 * ********************************************************************************************/

	public final void populateChannelList() {

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:populateChannelList()  Enter");
		}

		/* Get the current Favorite */
		Vector currentList = favourites.getCurrentFavoriteList();

		/* No. of Services available */
		int servicesAvailable = currentList.size();
		// Index in the favourite list of the service placed on the current row. It advances once
		// per row and restarts at 0 past the last service, so a window that starts near the end
		// wraps round to the first channels.
		int startPosition = firstRowIndex;
		// Never fill more rows than there are services. With 5 services and showRows 12 only rows
		// 0 to 4 are filled; rows beyond that keep whatever they were last given.
		int numButtonsToDisplay = (showRows > servicesAvailable) ? servicesAvailable : showRows;
		ServiceInfo serviceInfo = null;

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:populateChannelList()"
					+ "Displaying " + numButtonsToDisplay + " channel buttons");
		}

		for (int rowCount = 0; rowCount < numButtonsToDisplay; rowCount++) {

			// This test is on the row's position in the list and ignores the wrap of
			// startPosition. Rows at or past the last service may place the end-of-list line;
			// earlier rows remove it from the container.
			if ((firstRowIndex + rowCount) >= (servicesAvailable - 1)) {

				/* Show the end-of-list line below the last service unless it is on the last displayed row */
				if (((firstRowIndex + rowCount) == (servicesAvailable - 1)) && (rowCount != (showRows - 1))) {

					endOfLineButton.setBounds(ChangeResolution.changeXCoordinate(0), ChangeResolution
							.changeYCoordinate(36 + (rowCount * 56) + 10), ChangeResolution
							.changeXCoordinate(726), ChangeResolution
							.changeYCoordinate(7));

					endOfLineButton.setVisible(true);

				}

			} else {

				// This detaches the line from the container instead of hiding it. The if branch
				// above only makes it visible again and never adds it back.
				remove(endOfLineButton);

			}

			String channelName = null;

			/* Once reached the last Channel roll over and circle back to the first Channel in the list */
			if (startPosition > (noOfRows - 1)) {

				if (Debug.enableDebug) {
					Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:populateChannelList()"
							+ "Last channel displayed. Count starts from zero");
				}
				startPosition = 0;

			}

			/* Get ServiceInfo from Current Favorite List and allocate to respective buttons */
			serviceInfo = (ServiceInfo) currentList.get(startPosition);

			if (serviceInfo != null) {

				/* Set the look of button to its normal state */
				channelNumButton[rowCount].setStyle(OSDTextButton.FOCUS_LOST_OVAL_BUTTON1);
				channelNameButton[rowCount].setStyle(OSDTextButton.FOCUS_LOST_OVAL_BUTTON2);

				if (serviceInfo.isLocked()) {

					if (Debug.enableDebug) {
						Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:populateChannelList() Channel " + rowCount + " is Locked");
					}

					/* Display the lock indicator and the channel name in the name button */
					channelNameButton[rowCount].setLocked(true);
				} else {

					if (Debug.enableDebug) {
						Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:populateChannelList()"
								+ "Channel " + rowCount + " is Not Locked");
					}

					channelNameButton[rowCount].setLocked(false);
				}

				channelNameButton[rowCount].setFocussed(false);

				if ((channelName = serviceInfo.getServiceName()) != null) {

					// Names longer than 26 characters are cut to 24 characters plus "...", giving
					// 27 characters in all. A 30-character name becomes its first 24 characters
					// followed by "...".
					if (channelName.length() > 26) {

						/* If the channel name is long enough then truncate it with ... at the end */

						int truncateIndex = 24;

						channelName = channelName.substring(0, truncateIndex) + "...";
					} else if (channelName.length() == 0) {

						/* Service name is empty, so display "Not Available" instead */
						channelName = Translator.getString("Not_Available");

					}

				} else {

					if (Debug.enableDebug) {
						Debug.warning(Debug.CHANNELLIST,
								"ChannelListButtonsContainer:populateChannelList()Service name not available from service info");
					}

					/* Service name is null, so display "Not Available" instead */
					channelName = Translator.getString("Not_Available");

				}

				String channelNum = ServiceAndProgramDetails.getDisplayChannelNumber(serviceInfo);

				channelNumButton[rowCount].setTextContent(channelNum, HVisible.ALL_STATES);
				channelNumButton[rowCount].setVisible(true);

				channelNames[rowCount].setTextContent(channelName, HVisible.ALL_STATES);
				channelNames[rowCount].setVisible(true);

				channelNameButton[rowCount].setVisible(true);
			} else {
				Debug.error("ChannelListButtonsContainer:populateChannelList() ServiceInfo is null for button " + rowCount);
			}
			/* Attach the service info to the row's button */
			channelNameButton[rowCount].setServiceInfo(serviceInfo);
			startPosition++;

		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:populateChannelList() Exit");
		}
	}

	/**
	 * Description: This method removes the key listeners from the displayed channelNameButtons.
	 */
	public final void unRegisterForKeyListener() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:unRegisterForKeyListener() Entry");
		}

		for (int index = 0; index < showRows; index++) {
			/* Removes KeyListener from each displayed row */
			channelNameButton[index].removeKeyListener(listEvtManager);
		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:unRegisterForKeyListener() Exit");
		}
	}

	/***************************************************************************************************
	 * Description: This method hides displayed buttons and also unregister them from KeyListening.
	 **************************************************************************************************/

	public final void hideChannelListButtons() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:hideChannelListButtons() : enter");
		}

		unRegisterForKeyListener();

		for (int index = 0; index < showRows; index++) {

			channelNumButton[index].setVisible(false);
			channelNames[index].setVisible(false);
			channelNameButton[index].setVisible(false);
		}

		removeEndofLine();

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:hideChannelListButtons() : exit");
		}
	}

	/*****************************************************
	 * Description: GUI component to get focus.
	 * ***************************************************/

	public final void setChannelFocus() {

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:setChannelFocus() Entry");
		}
		/* If Service Info is null for the present channel */

		if (channelNameButton[currentRowFocus].getServiceInfo() == null) {

			if (Debug.enableDebug) {
				Debug.warning(Debug.CHANNELLIST, "ChannelListButtonsContainer:setChannelFocus(). serviceinfo null");
			}

			/* Set Previous Row Focus as current one */
			currentRowFocus = previousRowFocus;

		} else {

			/* Revert the previously focused row to its normal look */
			if ((previousRowFocus != -1) && (previousRowFocus != currentRowFocus)
			/* A previous button in style 10 keeps its look */
			&& (channelNameButton[previousRowFocus].getStyle() != 10)) {

				channelNameButton[previousRowFocus].setFocussed(false);

				channelNameButton[previousRowFocus].setStyle(OSDTextButton.FOCUS_LOST_OVAL_BUTTON2);

				channelNumButton[previousRowFocus].setStyle(OSDTextButton.FOCUS_LOST_OVAL_BUTTON1);

				channelNumButton[previousRowFocus].setForeground(Color.white);
				channelNumButton[previousRowFocus].repaint();

				channelNameButton[previousRowFocus].setForeground(Color.white);
				channelNames[previousRowFocus].setForeground(Color.white);

				channelNames[previousRowFocus].repaint();

				channelNameButton[previousRowFocus].repaint();

			}

			/* Render the current row as focused */
			channelNameButton[currentRowFocus].setStyle(OSDTextButton.FOCUS_GAINED_OVAL_BUTTON2);

			channelNumButton[currentRowFocus].setStyle(OSDTextButton.FOCUS_LOST_OVAL_BUTTON1);

			channelNumButton[currentRowFocus].setForeground(Color.white);
			channelNumButton[currentRowFocus].repaint();

			channelNameButton[currentRowFocus].setForeground(Color.black);
			channelNames[currentRowFocus].setForeground(Color.black);
			channelNames[currentRowFocus].repaint();

			// setFocussed(true) is set only on locked rows. Every row is reset by
			// setFocussed(false) in populateChannelList and when it loses focus.
			if (channelNameButton[currentRowFocus].isLocked()) {
				channelNameButton[currentRowFocus].setFocussed(true);
			}

			channelNameButton[currentRowFocus].repaint();
			channelNumButton[currentRowFocus].repaint();

			/* Set the current channel name as in focus */
			channelNameButton[currentRowFocus].requestFocus();
		}

		/* Set the UP button in focus when the current row is first */
		if (currentRowFocus == 0) {

			normalArrow.setHighlighted(true);
			normalArrow.repaint();
			invertedArrow.setHighlighted(false);
			invertedArrow.repaint();

		}
		/* Set the DOWN button in focus when the current row is last */
		else if (currentRowFocus == 11) {

			invertedArrow.setHighlighted(true);
			invertedArrow.repaint();
			normalArrow.setHighlighted(false);
			normalArrow.repaint();

			/* Set None of the arrows focused when the span is neither first nor last rows */
		} else {

			normalArrow.setHighlighted(false);
			invertedArrow.setHighlighted(false);
			normalArrow.repaint();
			invertedArrow.repaint();

		}
		if (Debug.enableDebug) {

			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:setChannelFocus() Exit");
		}

	}

	/*********************************************************************************************
	 * Description: Defines action to be performed when VK_UP is pressed.
	 * 
	 * @return false if there is only one channel in the current favourite list, otherwise true.
	 ********************************************************************************************/

	public final boolean doUpAction() {

		if (Debug.enableDebug) {

			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:doUpAction() : enter");
		}
		/* If there is only button then do not decrement the first button count, just return */
		if (noOfRows == 1) {

			if (Debug.enableDebug) {

				Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:doUpAction() : Only one button so returning");
			}
			return false;
		}

		/* Remember the previous row and move the focus up */
		previousRowFocus = currentRowFocus;
		currentRowFocus--;

		/* When the up button in the first row is pressed */
		if (currentRowFocus < 0) {

			/* currentRowFocus pulled back to the top position */
			currentRowFocus++;

			/* If the list is scrolled, move it up by one row */
			if (firstRowIndex > 0) {

				firstRowIndex--;
				populateChannelList();

				/* If no of channels <= 12 then circle back to the bottom position */
			} else {

				// When everything fits, firstRowIndex is 0 and focus wraps to the bottom row that
				// is shown.
				if (noOfRows <= 12) {
					currentRowFocus = showRows - 1;

				} else if (noOfRows > 12) {

					/*
					 * If no of channels > 12 and if you are in the first row then take down to bottom position
					 */
					firstRowIndex = noOfRows - 1;
					populateChannelList();

				}
			}
		}

		setChannelFocus();

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:doUpAction() : exit");
		}
		return true;

	}

	/*********************************************************************************************
	 * Description: Defines action to be performed when the down key is pressed.
	 * 
	 * @return false if there is only one channel in the current favourite list, otherwise true.
	 ********************************************************************************************/
	public final boolean doDownAction() {

		if (Debug.enableDebug) {

			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:doDownAction() : enter");

		}

		/* If there is only one button displayed, return false */
		if (noOfRows == 1) {
			if (Debug.enableDebug) {

				Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:doDownAction() "
						+ "There is only one button displayed." + "So returning");
			}
			return false;
		}

		previousRowFocus = currentRowFocus;
		currentRowFocus++;

		/* When the current row reaches the end and all services are displayed */
		if ((currentRowFocus >= showRows) && (noOfRows <= showRows)) {

			/* Circle back to top position */
			currentRowFocus = 0;

			/* When current row reaches the end and there are more services than rows */
		} else if ((currentRowFocus >= showRows) && (noOfRows > showRows)) {

			/* CurrentRowIndex pulled back to previous state */
			currentRowFocus--;

			/* If current row index not at the end of the list */
			if (firstRowIndex < (noOfRows - 1)) {

				firstRowIndex++;
				populateChannelList();

				/* If at the end of the list, go to top */
			} else {

				firstRowIndex = 0;
				populateChannelList();
			}
		}

		setChannelFocus();
		if (Debug.enableDebug) {

			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:doDownAction() : exit");
		}
		return true;

	}

	/*********************************************************************************************
	 * Description: Defines action to be performed when VK_PageDown is pressed.
	 * 
	 * @return false if all channels fit on one page, otherwise true.
	 ********************************************************************************************/
	public final boolean doPageDownAction() {

		if (Debug.enableDebug) {

			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:doPageDownAction() : enter");

		}
		/* When all channels fit on one page, return with result false */

		if (noOfRows <= 12) {

			if (Debug.enableDebug) {

				Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:doPageDownAction() "
						+ " only one button so returning");
			}
			return false;
		}

		previousRowFocus = currentRowFocus;

		/* Reset the colours of the previously focused row */
		channelNameButton[previousRowFocus].setForeground(Color.white);
		channelNames[previousRowFocus].setForeground(Color.white);

		currentRowFocus = 0;

		/*
		 * Remaining items from the current row position to the end of the list include the current row index
		 */
		int itemsRemaining = noOfRows - firstRowIndex;

		/* Advance by one page */
		firstRowIndex += 12;

		/* Wrap around past the end of the list */
		if (itemsRemaining <= 12) {

			// When the page would run past the end, the window starts where the wrapped view would
			// continue. With itemsRemaining 6 the new firstRowIndex is 12 - 6 = 6, so the whole
			// list is still stepped through 12 at a time.
			firstRowIndex = 12 - itemsRemaining;

		}
		populateChannelList();
		setChannelFocus();

		if (Debug.enableDebug) {

			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:doPageDownAction() : exit");
		}
		return true;

	}

	/*********************************************************************************************
	 * Description: Defines action to be performed when VK_PageUP is pressed.
	 * 
	 * @return false if all channels fit on one page, otherwise true.
	 ********************************************************************************************/
	public final boolean doPageUpAction() {

		if (Debug.enableDebug) {

			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:doPageUpAction() : enter");

		}

		/* When all channels fit on one page, return with result false */
		if (noOfRows <= 12) {

			if (Debug.enableDebug) {

				Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:doPageUpAction() "
						+ "only one button so returning");
			}
			return false;
		}

		previousRowFocus = currentRowFocus;

		/* Reset the colours of the previously focused row */
		channelNameButton[previousRowFocus].setForeground(Color.white);
		channelNames[previousRowFocus].setForeground(Color.white);

		/* Focus the last row */
		currentRowFocus = 11;

		// Above the first page, step back a full page. Below it, wrap so the new window ends just
		// before the old one. With 30 services and firstRowIndex 6, the new index is 30 - (12 - 6)
		// = 24.
		if (firstRowIndex >= 12) {

			/* Move back by one page */
			firstRowIndex -= 12;

		} else {

			/* Wrap around to the end of the list */

			firstRowIndex = noOfRows - (12 - firstRowIndex);
		}
		/* Refresh the displayed rows */
		populateChannelList();

		setChannelFocus();

		if (Debug.enableDebug) {

			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:doPageUpAction() : exit");
		}
		return true;

	}

	/***************************************************************************************************
	 * Description: This method returns the ServiceInfo of the Channel currently in focus.
	 * 
	 * @return null or ServiceInfo of the channel currently in focus.
	 ***************************************************************************************************/
	public final ServiceInfo getCurrentChannelServiceInfo() {

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:getCurrentChannelServiceInfo() : enter");
		}

		// Returns null when the focused row holds no service.
		return channelNameButton[currentRowFocus].getServiceInfo();

	}

	/**
	 * Description: This method returns the ChannelListButton currently in focus.
	 * 
	 * @return ChannelListButton which currently has the focus.
	 */
	public final ChannelListButton getCurrentFocusedButton() {

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:getCurrentFocusedButton()  enter");
		}

		return channelNameButton[currentRowFocus];
	}

	/**
	 * Description: This method returns the channel name text of the row currently in focus.
	 * 
	 * @return HStaticText showing the name of the focused row.
	 */
	public final HStaticText getCurrentFocusedNameButton() {

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:getCurrentFocusedButton()  enter");
		}

		return channelNames[currentRowFocus];

	}

	/**
	 * Description: This method sets the first row for populating the channel names on Channel List.
	 * 
	 * @param firstRowIndex
	 */

	public final void setFirstRowIndex(int firstRowIndex) {

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:setFirstRowIndex()  enter");
		}
		this.firstRowIndex = firstRowIndex;

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:setFirstRowIndex() exit");
		}
	}

	/***************************************************************************************************
	 * Description: This method sets the variable containing the current row indexed.
	 * 
	 * @param currentRowFocus
	 *            The row to be set.
	 ***************************************************************************************************/
	public final void setCurrentRowIndex(int currentRowFocus) {

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:setCurrentRowIndex() : enter");
		}
		this.currentRowFocus = currentRowFocus;

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:setCurrentRowIndex() : exit");
		}
	}

	/************************************************
	 * Description: This method updates the display.
	 ***********************************************/
	public final void updateDisplay() {

		if (Debug.enableDebug) {

			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:updateDispaly() : enter");
		}

		// Must run before registerForKeyListener, populateChannelList and the navigation methods,
		// because they read showRows and noOfRows. Both are 0 until this runs.
		noOfRows = favourites.getCurrentFavoriteList().size();
		// At most 12 rows, the number of buttons made in initGUI. Any index used to reach the
		// button arrays must stay below 12.
		showRows = (noOfRows > 12) ? 12 : noOfRows;

		// The arrows are shown only when the list is longer than one screen.
		if (noOfRows > showRows) {

			/* Make the scroll arrow buttons visible */
			normalArrow.setVisible(true);
			invertedArrow.setVisible(true);
		} else {

			/* If all channels fit, hide the scroll arrow buttons */
			normalArrow.setVisible(false);
			invertedArrow.setVisible(false);
		}

		if (Debug.enableDebug) {

			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:updateDispaly() : exit");
		}
	}

	/********************************************************************
	 * Description: This method creates 12 buttons for Channel List View.
	 *******************************************************************/
	private void createChannelButton() {

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:createChannelButton() : enter");
		}

		/* Set the initial start Y co-ordinate of the button */
		int startYCoordinate = 0;

		// All 12 rows are built once, hidden, and placed one below another. Each row is
		// changeYCoordinate(56) - 10 pixels below the one before it.
		for (int index = 0; index < 12; index++) {
			channelNameButton[index] = new ChannelListButton();
			channelNameButton[index].setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
			// Style 10 marks a row not yet filled. setChannelFocus leaves a previous row in this
			// style unchanged.
			channelNameButton[index].setStyle(10);

			channelNumButton[index] = new ChannelListButton();
			channelNumButton[index].setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
			channelNumButton[index].setStyle(OSDTextButton.FOCUS_LOST_OVAL_BUTTON1);
			// The number and name sit on top of the full-width name button, which acts as the
			// row's background and focus target.
			channelNumButton[index].setBounds(38, startYCoordinate, ChangeResolution
					.changeXCoordinate(64), ChangeResolution
					.changeYCoordinate(36));
			channelNumButton[index].setFont(OSDConstants.LABEL_FONT);
			channelNumButton[index].setHorizontalAlignment(HVisible.HALIGN_CENTER);
			channelNumButton[index].setVerticalAlignment(HVisible.VALIGN_CENTER);
			channelNumButton[index].setForeground(Color.white);
			channelNumButton[index].setVisible(false);

			channelNames[index] = new HStaticText();
			channelNames[index].setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
			channelNames[index].setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
			channelNames[index].setBounds(94, startYCoordinate, ChangeResolution
					.changeXCoordinate(362), ChangeResolution
					.changeYCoordinate(36));
			channelNames[index].setFont(OSDConstants.LABEL_FONT);
			channelNames[index].setHorizontalAlignment(HVisible.HALIGN_CENTER);
			channelNames[index].setVerticalAlignment(HVisible.VALIGN_CENTER);
			channelNames[index].setForeground(Color.white);
			channelNames[index].setVisible(false);

			channelNameButton[index].setForeground(Color.white);
			channelNameButton[index]
					.setBounds(ChangeResolution.changeXCoordinate(0), startYCoordinate, ChangeResolution
							.changeXCoordinate(456), ChangeResolution
							.changeYCoordinate(36));

			channelNameButton[index].setFont(OSDConstants.LABEL_FONT);
			channelNameButton[index].setHorizontalAlignment(HVisible.HALIGN_CENTER);
			channelNameButton[index].setVerticalAlignment(HVisible.VALIGN_CENTER);

			channelNameButton[index].setVisible(false);

			add(channelNameButton[index]);
			add(channelNumButton[index]);
			// popToFront keeps the number and name text above the name button that was added
			// first. Without it they would be drawn under it.
			popToFront(channelNumButton[index]);

			add(channelNames[index]);
			popToFront(channelNames[index]);

			startYCoordinate += ChangeResolution.changeYCoordinate(56) - 10;
		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:createChannelButton() Exit");
		}
	}

	/*********************************************************************************
	 * Description: This method creates ArrowButtons(up and down).
	 ********************************************************************************/
	private void createArrowButtons() {

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:createArrowButtons() : enter");
		}

		/* Arrow buttons are created, positioned and initially hidden */
		normalArrow = new ArrowButton();
		normalArrow.setBounds(750, 0, 42, 22);
		invertedArrow = new ArrowButton();
		// Placed from getHeight(), so this relies on setBounds in the constructor having run
		// before initGUI.
		invertedArrow.setBounds(750, getHeight() - 125, 42, 22);
		invertedArrow.setInverted(true);

		normalArrow.setVisible(false);
		invertedArrow.setVisible(false);
		add(normalArrow);

		add(invertedArrow);

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:createArrowButtons() Exit");
		}
	}

	/*************************************************************
	 * Description This method creates EndOfLineButton.
	 ************************************************************/
	private void createEOLButton() {

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:createEOLButton() : enter");
		}

		// The end-of-list line is not added here. It has no bounds until populateChannelList
		// positions it.
		endOfLineButton = new EndOfLineButton(this);
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelListButtonsContainer:createEOLButton() : exit");
		}

	}

	/*********************************************************************************
	 * Description: This method will get the images from the MediaTracker object.
	 ********************************************************************************/

	private void getImages() {

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:getImages() :Enter");
		}

		// Loads the image synchronously. waitForAll blocks initGUI until loading finishes or the
		// thread is interrupted.
		endOfLineImage = Toolkit.getDefaultToolkit().createImage("./lib/images/epg/gray_bar.png");
		MediaTracker tracker = new MediaTracker(new Container());
		// IMAGE_ID is a shared counter, so each MediaTracker registration gets a different id.
		tracker.addImage(endOfLineImage, ChannelListConstant.IMAGE_ID++);
		try {
			tracker.waitForAll();
		} catch (InterruptedException ex) {
			Debug.error("AbstractChannelListView:getImages() Caught InterruptedException", ex);
		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:getImages() : Exit");
		}
	}

	/**
	 * Description: This method hides the EOL line rendered below the last displayed channel.
	 */
	private void removeEndofLine() {
		endOfLineButton.setVisible(false);

	}

	/**
	 * Description: This method is used to get the total no of rows (services).
	 */
	public int getNoOfRows() {
		return noOfRows;
	}

	/**
	 * Description: This method is used to get the row with focus.
	 */
	public int getCurrentRowFocus() {
		return currentRowFocus;
	}

	/**
	 * Description: This method is used to get the firstRow Index.
	 */
	public int getFirstRowIndex() {
		return firstRowIndex;
	}

}
