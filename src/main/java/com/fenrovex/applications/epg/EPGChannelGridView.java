/*
 * Draws and drives a channel-by-time program guide grid of up to seven visible rows. Each row has
 * a channel-name button on the left and a rounded container of cell buttons, one per program
 * event, sized by how much of the current time window each event covers. Focus is kept as a
 * visible row and column; firstRowIndex maps row 0 onto the favorite services list, and the
 * mapping wraps modulo the list size. Key actions move focus or shift the time window, reload
 * events through EPGDataModel, rebuild rows with rePopulateGrid, then recolor the cells and
 * refresh the description and date label. Clock events either queue an auto-scroll event or move
 * the time-line marker.
 */
package com.fenrovex.applications.epg;

import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.common.TVState;
import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.util.AppEvent;
import com.fenrovex.applications.util.ClockTimerListener;
import com.fenrovex.applications.util.DateUtilities;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.EPGFont;
import com.fenrovex.applications.util.RAPPTime;
import com.fenrovex.applications.util.RuntimeProperty;
import com.fenrovex.applications.util.ServiceAndProgramDetails;
import com.fenrovex.applications.watchtv.WatchTV;

import java.awt.Image;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.tv.service.Service;
import javax.tv.service.guide.ProgramEvent;

import org.havi.ui.HComponent;
import org.havi.ui.HContainer;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;

/**
 * EPG channel grid view
 */
public class EPGChannelGridView extends EPGBaseView implements TuneCallback, ClockTimerListener {
	/**
	 * Holds the row panels, which are stacked 53 units apart in initBottomPanel.
	 */
	private HContainer gridPanel;
	/**
	 * Five timeline labels, filled by setTitleLabels from DateUtilities.getGridLabels for the
	 * current window.
	 */
	final String[] titleLabel = new String[5];
	/**
	 * Focused row within the visible rows, from 0 to showRows - 1, not an index into services.
	 */
	protected int currentRowFocus = 0;
	/**
	 * Index of the focused cell in cellButton[currentRowFocus], or -1 when getTimeBasedCellFocus
	 * finds no suitable event.
	 */
	protected int currentColumnFocus = 0;
	/**
	 * Cell count per row as set by populateRow; getCells4Row, removeAllListeners and the filtered
	 * right move read it.
	 */
	protected int[]nCellsInRow;
	/**
	 * Total number of favorite services, as opposed to showRows, which is capped at DISPLAY_ROWS.
	 */
	private int noOfRows = 0;
	private ProgramDescPanel progDescPanel;
	protected InfoPanel infoPanel;
	/**
	 * Cells indexed by visible row, then by event position in that row's event vector; allocated
	 * per refresh in updateTopAndBottomPanel and set to null by clearDisplayedData.
	 */
	protected CellButton[][]cellButton;
	/**
	 * Index in services of the service shown in visible row 0; later rows use the following
	 * indices, wrapping to 0 past the end.
	 */
	protected int firstRowIndex = 0;
	private final EPGXlet epgXlet;
	public static final int DISPLAY_ROWS = 7;
	private static final int MAX_CHANNEL_NAME_LENGTH = 16;
	private HContainer[]rowPanel;
	/**
	 * Running x offset of the next cell while populateCell lays out a row; reset to 0 by
	 * populateRow for each row.
	 */
	private int xStartPos = 0;
	private int yStartPos = 0;
	/**
	 * Width still free to the right of xStartPos in the row being laid out; populateCell clamps
	 * cell widths to it.
	 */
	private int availableWidth = 0;
	private EPGChannelGridController control;
	private OSDContainer[]rowPanelContainer = null;
	private Vector services;
	private CellButton[]channelButton;
	/**
	 * Visible row count: DISPLAY_ROWS at construction, later the smaller of DISPLAY_ROWS and the
	 * number of services.
	 */
	protected int showRows;
	private HTextButton timeButton;
	/**
	 * Time that decides which cell gets focus when moving between rows, so focus stays in the same
	 * time slot across channels; null means it is recomputed from the program now on air.
	 */
	private Date currentFocusStartDate;

	/**
	 * to check whether the grid is currently being populated
	 */
	protected boolean isPopulatingGrid = false;
	/**
	 * End time, trimmed to the minute, of the last event laid out in the current row; populateCell
	 * measures gaps and widths from it.
	 */
	protected Date previousEventEndTime;
	protected int previousRowFocus = 0;
	protected int previousColumnFocus = 0;
	protected String strDate = "";
	protected FilterPanel filterPanel;
	protected EPGMainController mainControl = null;
	/**
	 * Pixel offset of the current-time marker inside the event area, computed by setTimeLinePos.
	 */
	private int timeLineXpos = 0;
	protected HContainer timeLabelContainer;
	/**
	 * True only when the last time given to setTimeLinePos falls strictly inside the displayed
	 * window.
	 */
	protected boolean arrowFlag;
	private final Image endOfLineImage;
	private HComponent endOfLineButton;
	protected EPGEventQueue eventQueueManager;
	private WatchTV watchTvObject = WatchTV.getInstance();
	private EPGAdContainer epgAdContainer;
	
	// constructor
	/**
	 * Sets the container properties for the EPGGridView.
	 */
	public EPGChannelGridView(EPGXlet epgXlet) {
		// Top and bottom panels must be built in this order: initBottomPanel creates the channel
		// buttons and row containers that later refresh methods index by row.
		if (Debug.enableDebug) {
			Debug.trace(Debug.EPG, "Entererd EPGChannelGridView:EPGChannelGridView() ");
		}

		this.mainControl = EPGMainController.getInstance();
		setStyle(4);
		setBackground(EPGConstants.GRID_BACKGROUND_COLOR);
		setBorderColor(EPGConstants.GRID_BACKGROUND_COLOR);
		this.epgXlet = epgXlet;
		this.control = new EPGChannelGridController(this);
		eventQueueManager = EPGEventQueue.getInstance();

		// remove LayoutManager
		setLayout(null);
		// Both sizes are given in 1920-wide reference units and scaled by ChangeResolution for the
		// actual screen.
		setBounds(15, 30, ChangeResolution.changeXCoordinate(1920), ChangeResolution.changeYCoordinate(1020));
		initTopPanel();
		initBottomPanel();
		endOfLineImage = EPGImages.separator;

		if (Debug.enableDebug) {
			Debug.trace(Debug.EPG, "Leaving EPGChannelGridView:EPGChannelGridView() ");
		}
	}

	/**
	 * Method to get data to display the grid.
	 */
	protected void getDataAndShowGrid() {
		// The data model is only asked for events when at least one favorite service exists; with
		// an empty list nothing is requested and the grid stays empty.
		if (Debug.enableDebug) {
			Debug.trace(Debug.EPG, "Entered EPGChannelGridView:getDataAndShowGrid()"
					+ "with number of services: " + services.size());
		}
		if (services.size() > 0) {
			// The view is passed to the data model along with the current window start date, so
			// the model can report back to this view.
			EPGDataModel.getInstance().refreshData(mainControl.getStartDate(), this);
		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.EPG, "Leaving EPGChannelGridView:getDataAndShowGrid() ");
		}
	}

	/**
	 * Walks every service and gathers those with no entry in the channel events table.
	 */
	protected void checkForData() {
		int noOfServices = services.size();
		// No of services that have no data
		Vector noData = new Vector();
		int i = 0;
		while (i < noOfServices) {
			Object obj = EPGDataModel.getInstance().getChannelEventsTable().get(services.get(i));
			if (obj == null) {
				noData.add(services.get(i));
			}
			i = i + 1;
		}
	}	
	// initialize the filter and program description panel
	/**
	 * Creates the Top Panel which contains the FilterPanel , TimePanel,
	 * ProgramDescriptionPanel
	 */
	private void initTopPanel() {
		// Create FilterPanel
		filterPanel = new FilterPanel();
		// The filter panel spans the full width above the time row.
		filterPanel.setBounds(ChangeResolution.changeXCoordinate(0), ChangeResolution.changeYCoordinate(42), ChangeResolution.changeXCoordinate(1919), ChangeResolution.changeYCoordinate(150));

		progDescPanel = new ProgramDescPanel();
		this.add(progDescPanel);
		progDescPanel.setBounds(ChangeResolution.changeXCoordinate(20), ChangeResolution.changeYCoordinate(570), ChangeResolution.changeXCoordinate(1776), ChangeResolution.changeYCoordinate(400));

		// Create EPGAdContainer
		epgAdContainer = new EPGAdContainer();
		this.add(epgAdContainer);
		// The advertisement container starts hidden.
		epgAdContainer.setVisible(false);

		// add time Buttons
		HContainer tpanel = new HContainer();
		tpanel.setLayout(null);
		tpanel.setBounds(ChangeResolution.changeXCoordinate(20), ChangeResolution.changeYCoordinate(117), ChangeResolution.changeXCoordinate(1776), ChangeResolution.changeYCoordinate(64));
		this.add(tpanel);
		timeButton = new TimeButton(this);
		timeButton.setForeground(EPGConstants.TEXT_FOREGROUND_WHITE);
		timeButton.setTextContent(strDate, HVisible.ALL_STATES);
		timeButton.setBackground(EPGConstants.PANEL_BACKGROUND_COLOR);
		timeButton.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		timeButton.setFont(EPGFont.getFont());
		timeButton.setBounds(ChangeResolution.changeXCoordinate(0), ChangeResolution.changeYCoordinate(0), ChangeResolution.changeXCoordinate(311), ChangeResolution.changeYCoordinate(64));
		timeButton.setBordersEnabled(false);
		tpanel.add(timeButton);

		timeLabelContainer = new TimeLabelContainer(this);
		timeLabelContainer.setLayout(null);
		timeLabelContainer.setBounds(ChangeResolution.changeXCoordinate(311), ChangeResolution.changeYCoordinate(0), ChangeResolution.changeXCoordinate(1478), ChangeResolution.changeYCoordinate(64));
		tpanel.add(timeLabelContainer);
	}

	protected void setTimePos() {
		// Places the time-line marker for the current wall-clock time.
		setTimeLinePos(new Date());
	}

	protected void setInitialTitleUIs() {
		// The marker position is set before the labels are refreshed, so the repaint triggered in
		// setTitleLabels can use the new position.
		setTimePos();
		setTitleLabels();
		progDescPanel.setEmptyLabels();
	}	
	// initialize main panel having grids
	/**
	 * Creates the GridPanel which contains the ChannelPanel , EventPanel
	 */
	private void initBottomPanel() {
		// Construction always builds DISPLAY_ROWS rows; updateTopAndBottomPanel later hides those
		// beyond the number of services.
		showRows = DISPLAY_ROWS;
		nCellsInRow = new int[showRows];
		gridPanel = new HContainer();
		gridPanel.setLayout(null);
		this.add(gridPanel);
		gridPanel.setVisible(true);
		gridPanel.setBounds(ChangeResolution.changeXCoordinate(20), ChangeResolution.changeYCoordinate(185), ChangeResolution.changeXCoordinate(1776), ChangeResolution.changeYCoordinate(740));
		int i = 0;
		rowPanel = new HContainer[showRows];
		rowPanelContainer = new OSDContainer[showRows];
		endOfLineButton = new HTextButton();
		BackgroundImageForRowPanel backImgRowPanel = null;
		int ypos = 0;	
		
		while (i < showRows) {
			// Each row is 53 units tall and stacked directly under the previous one, for example
			// row 2 starts at y = 106.
			backImgRowPanel = new BackgroundImageForRowPanel(ChangeResolution.changeXCoordinate(0), ChangeResolution.changeYCoordinate(ypos), gridPanel.getWidth(), ChangeResolution.changeYCoordinate(53));
			rowPanel[i] = new HContainer();
			gridPanel.add(rowPanel[i]);
			rowPanel[i].setLayout(null);
			rowPanel[i].setBounds(ChangeResolution.changeXCoordinate(0), ChangeResolution.changeYCoordinate(ypos), gridPanel.getWidth(), ChangeResolution.changeYCoordinate(53));

			// add the BackgoundImageForRowPanel to rowPanel separately
			rowPanel[i].add(backImgRowPanel); 
			// The background is pushed behind everything so the channel button and event container
			// added later draw on top of it.
			rowPanel[i].pushToBack(backImgRowPanel);
			backImgRowPanel.repaint();		
			rowPanelContainer[i] = new OSDContainer();
			rowPanelContainer[i].setLayout(null);
			rowPanelContainer[i].setStyle(94);
			rowPanelContainer[i].setBackground(EPGConstants.EVENT_UNHILITE_COLOR);
			rowPanelContainer[i].setArcWidth(30); // width of the corner arc
			rowPanelContainer[i].setArcHeight(30); // height of the corner arc
			rowPanelContainer[i].setBorderColor(EPGConstants.EVENT_UNHILITE_COLOR);
			// The event container starts at x = 318, just right of the 318-wide channel button,
			// and is 1458 wide, the width used for the time-line math.
			rowPanelContainer[i].setBounds(ChangeResolution.changeXCoordinate(318), ChangeResolution.changeYCoordinate(0), ChangeResolution.changeXCoordinate(1458), ChangeResolution.changeYCoordinate(53));
			rowPanelContainer[i].setVisible(true);
			rowPanel[i].add(rowPanelContainer[i]);
			rowPanel[i].popToFront(rowPanelContainer[i]);
			ypos = ypos + 53;
			i = i + 1;

		}
		// The separator placed under the last service when the list wraps inside the visible rows.
		endOfLineButton = new EndOfLineButton(this);
		this.initHelpBanner();
		// Runs while showRows still equals DISPLAY_ROWS, so channelButton always has seven
		// entries.
		this.fillChannelNames();
	}

	void updateTopAndBottomPanel() {
		// The date label is read before updateTimeLabel is called, so it reflects the state before
		// that update.
		final String systemDate = RAPPTime.getInstance().getTimeLabel2();
		RAPPTime.getInstance().updateTimeLabel(60000);
		if (systemDate != null) {
			filterPanel.titles[0].setTextContent(systemDate, HVisible.ALL_STATES);
			filterPanel.titles[1].setTextContent(Translator
					.getString("ELECTRONIC_PROGRAM_GUIDE"),
					HVisible.ALL_STATES);
			filterPanel.time.setTextContent((RAPPTime.getInstance()
					.getTimeLabel1()), HVisible.ALL_STATES);
		}

		progDescPanel.updateTitles();
		EPGDataModel.getInstance().populateFavoriteList();
		// Refreshes services from the current favorite list; this must run before any method that
		// indexes services or cellButton.
		services = EPGDataModel.getInstance().getFavServices();
		noOfRows = services.size();
		// Total no of rows to show
		showRows = (noOfRows > DISPLAY_ROWS ? DISPLAY_ROWS : noOfRows);
		// Only the outer array is allocated here; each row's cells are allocated in populateRow
		// once that row's events are known.
		cellButton = new CellButton[showRows][];
		int i = 0;
		while (i < showRows) {
			if (!(rowPanelContainer[i].isVisible())
					&& (!(rowPanel[i].isVisible()))) {
				rowPanel[i].setVisible(true);
				rowPanelContainer[i].setVisible(true);
			}
			if (!(channelButton[i].isVisible())) {

				channelButton[i].setVisible(true);
			}
			i = i + 1;
		}
		// Rows from showRows up to DISPLAY_ROWS are hidden together with their channel buttons.
		int j = showRows;
		while (j < DISPLAY_ROWS) {
			if ((rowPanelContainer[j].isVisible())
					&& (rowPanel[j].isVisible())) {
				rowPanel[j].setVisible(false);
				rowPanelContainer[j].setVisible(false);

			}
			if (channelButton[j].isVisible()) {
				channelButton[j].setVisible(false);
			}
			j = j + 1;
		}
	}
	
	// help banner at the bottom of the screen
	/**
	 * Creates the InfoPanel and shows its helpContainer1
	 */
	private void initHelpBanner() {
		infoPanel = new InfoPanel();
		this.infoPanel.setBounds(ChangeResolution.changeXCoordinate(10), ChangeResolution.changeYCoordinate(990), ChangeResolution.changeXCoordinate(1900), ChangeResolution.changeYCoordinate(75));
		infoPanel.initGUI();
		infoPanel.helpContainer1.setVisible(true);
	}

	// leftList panel content
	/**
	 * Creates the channel name buttons of the rows.
	 */
	private void fillChannelNames() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.EPG, "EPGChannelGridView:Entered fillChannelNames() "
					+ "with showRows " + showRows);
		}
		
		int xpos = 0; 
		int ypos = 0;
		
		channelButton = new CellButton[showRows];
		
		for (int i = 0; i < showRows; i++) {
			// Channel buttons are created once and reused; refreshChannelNames only changes their
			// service and text.
			channelButton[i] = new CellButton(99);
			final CellButton channelBttn = channelButton[i]; 
			channelBttn.setBgColor(EPGConstants.PANEL_BACKGROUND_COLOR);
			channelBttn.setBounds(ChangeResolution.changeXCoordinate(xpos),
				ChangeResolution.changeYCoordinate(ypos),
				ChangeResolution.changeXCoordinate(318),
				ChangeResolution.changeYCoordinate(rowPanel[i].getHeight()));
			channelBttn.setForeground(EPGConstants.TEXT_FOREGROUND_WHITE);
			channelBttn.setFont(EPGFont.getFont());
			// The shared event queue manager receives key presses on the channel buttons.
			channelBttn.addKeyListener(eventQueueManager);
			channelBttn.setVisible(true);
			channelBttn.setBordersEnabled(false);
			rowPanel[i].add(channelBttn);
			rowPanel[i].popToFront(channelBttn);
		}
	}
	
	// refresh left list
	/**
	 * Resets the list of Channel Names From the array of services it displays
	 * the channel name at channelButton.
	 */
	private void refreshChannelNames() {
		// To clear the EPG Grid Vector when Navigating the Grid Vertically
		removeSeparators();
		// Using First Row Index as the Starting services Index;
		int index = firstRowIndex;
		Vector currFavList = Favorites.getInstance().getCurrentFavoriteList();
		// Fills each visible row from firstRowIndex onward and wraps to the start of the list. For
		// example, with 10 services and firstRowIndex 8, the rows show services 8, 9, 0, 1, 2, 3,
		// 4.
		for (int n = 0; n < showRows; n++) {
			if (index >= services.size()) {
				index = 0;
			}
			Service srv = (Service) (services.get(index));
			// The favorite list is indexed with the same index as services, so the two lists are
			// assumed to be in the same order.
			ServiceInfo serviceInfo = (ServiceInfo) currFavList.get(index);
			if (firstRowIndex + n == services.size()) {
				index = 0;
			}

			if (srv != null) {
				channelButton[n].setService(srv);
			}

			channelButton[n].setTextContent(
				getServiceNameToDisplay(serviceInfo), HVisible.ALL_STATES);
			index++;
		}
	}	
	
	void setCurrentPos() {
		// Maps the channel now tuned to a grid position: an out-of-range or negative channel goes
		// to the top row.
		int chId = (TVState.getInstance()).getChannelNumber();
		if (chId >= services.size() || chId < 0) {
			firstRowIndex = 0;
			currentRowFocus = 0;
			return;
		}
		showRows = (noOfRows > DISPLAY_ROWS) ? DISPLAY_ROWS : noOfRows;
		// With seven rows, channel 3 gives firstRowIndex 0 and focus on row 3, while channel 10
		// scrolls so that channel 10 becomes the first row with focus on row 0.
		if (chId <= showRows - 1) {
			firstRowIndex = 0;
			currentRowFocus = chId;
		} else {
			firstRowIndex = chId;
			currentRowFocus = 0;
		}

	}
	
	// get service name to display
	/**
	 * Returns the channel name to display for the given service, shortened
	 * if too long
	 * 
	 * @param info -
	 *            current service
	 * @return service name
	 */
	private String getServiceNameToDisplay(ServiceInfo info) {
		String stringToReturn = "";
		if (Debug.enableDebug) {
			Debug.trace(Debug.EPG, "EPGChannelGridView_getServiceNameToDisplay: "
					+ "Enter getServiceNameToDisplay() method");
		}
	
		// Long names are cut to 14 characters plus "...". A 20-character name becomes 17
		// characters, a 16-character name is kept whole, and an empty name shows " NA ".
		stringToReturn = ServiceAndProgramDetails.updateNames(info);
		if (stringToReturn.length() > MAX_CHANNEL_NAME_LENGTH) {
			stringToReturn =
				stringToReturn.substring(0, 14) + "...";
		} else if (stringToReturn.length() == 0) {
			stringToReturn = " NA ";
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.EPG, "ChannelListView_getServiceNameToDisplay: "
					+ "Exit getServiceNameToDisplay() method");
		}
		return stringToReturn;
	}
	
	// validation
	/**
	 * This methods is called after data is added to the grid. Marks the cell at
	 * which the focus is put.
	 */
	void doValidate() { 
		// With no services there is nothing to focus.
		if (noOfRows > 0) {
			// Without filtering the column is recomputed from the focus time. With filtering the
			// column already chosen by the move is kept, because only valid events may be focused.
			if (!mainControl.isFilteringApplied()) {
				previousColumnFocus = currentColumnFocus;
				currentColumnFocus = getTimeBasedCellFocus();
				setGridFocus();
			} else {
				setGridFocus();
			}
		}
	}
	
	/**
	 * Fills the grid, marks the cell at which the focus is put and sets the
	 * program description.
	 */
	protected void populateBottomPanel() {
		// A channel number of -1 resets the view to the top-left cell. Otherwise the focus time is
		// cleared, so the column follows the program now on air.
		if ((TVState.getInstance()).getChannelNumber() == -1) {
			firstRowIndex = 0;
			currentRowFocus = 0;
			currentColumnFocus = 0;
		} else {
			currentFocusStartDate = null;
			currentColumnFocus = getTimeBasedCellFocus();
		}
		// Names must be set before populateGrid, because refreshGrid finds rows by the service
		// stored on each channel button.
		refreshChannelNames();
		populateGrid();
		changeBackgroundAfterVerticalMovement();
		setProgramDescription();
		setTimeButton();
	}
	
	// Set the row and column where the focus must be put
	/**
	 * Marks the cell at the current column and row focus position and stores
	 * the start date of the focused cell.
	 */
	protected void setGridFocus() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.EPG, "firstRowIndex = " + firstRowIndex);
			Debug.trace(Debug.EPG, "currentRowFocus = " + currentRowFocus);
		}

		Vector evt = new Vector();
		Object obj = null;
		Service service = null; 
		// The focused service index wraps modulo the list size, just as the rows do.
		if (currentRowFocus + firstRowIndex >= services.size()) {
			service = (Service) (services
							.get((currentRowFocus + firstRowIndex)
								% services.size()));
		} else {
			service = (Service) (services.get(currentRowFocus + firstRowIndex));
		}
		if (service != null) {
			obj = getEvents4Service(service);
		}	
		if (obj != null) {
			evt = (Vector) obj;
		}
		// When there is no usable focused cell, because the column is -1, the row has no events,
		// or the cell is missing, only the channel is highlighted and the description falls back
		// to the long text.
		if (cellButton.length != 0
				&& ((currentColumnFocus < 0)
				|| null == evt
				|| evt.isEmpty()
				|| null == cellButton
				|| (null == cellButton[currentRowFocus])
				|| (currentColumnFocus >= 0 && (null == cellButton[currentRowFocus][currentColumnFocus])))) {

			setChannelButtonBackGround();
			String dateStr = DateUtilities.convertDate2Str(mainControl
					.getStartDate());
			progDescPanel.setLongDescription();
			if (!dateStr.equals(strDate)) {
				strDate = dateStr;
				timeButton.setTextContent(strDate,
						HVisible.ALL_STATES);
			}
			String label = null;
			// With no cell to focus, the window start becomes the reference time for the next
			// vertical move.
			currentFocusStartDate = mainControl.getStartDate();
			return;
		}
		setChannelButtonBackGround();
		if (cellButton.length != 0) {
			// Remembers the focused event's start, so moving up or down lands on the event airing
			// at that time in the next row.
			currentFocusStartDate = (cellButton[currentRowFocus][currentColumnFocus])
							.getEvent().getStartTime();
		}
	}
	
	// populate grid cells
	/** 
	 * Populates the services on the grid.	 
	 */
	void populateGrid() {
		noOfRows = services.size();
		if (noOfRows == 0) {
			return;
		}
		// Sized by the number of services rather than showRows, so it always has room for each
		// visible row.
		nCellsInRow = new int[noOfRows];
		int row = 0;
		int firstIndex = firstRowIndex;
		Vector event = new Vector();
		isPopulatingGrid = true;

		while (row < showRows) {

			// Detects the end of the service list. Example: 10 services, firstRowIndex 5, row 4
			// gives 5 + 4 = 9, the last service, so the separator is drawn under row 4 at 53 + 4 *
			// 65 + 3 = 316. The next row then wraps to service index 10 % 10 = 0.
			if (firstRowIndex + row >= services.size() - 1) {
				firstIndex = (firstRowIndex + row) % services.size();
				if (firstRowIndex + row == services.size() - 1
						&& row != showRows - 1) {
					endOfLineButton
							.setBounds(ChangeResolution.changeXCoordinate(0),
									ChangeResolution
											.changeYCoordinate(53 + row * 65 + 3),
									ChangeResolution
											.changeXCoordinate(gridPanel
													.getWidth()),
									ChangeResolution.changeYCoordinate(7));
					gridPanel.add(endOfLineButton);
					endOfLineButton.setVisible(true);
				}
			}
			event = new Vector();
			// Services without a table entry still get an empty row instead of being skipped, so
			// the row indices stay aligned.
			event = getEvents4Service((Service) services.get(firstIndex));
			if (event == null) {
				event = new Vector();
			}
			populateRow(event, row);
			rowPanelContainer[row].repaint();
			row = row + 1;
			firstIndex = firstIndex + 1;
		}
		isPopulatingGrid = false;
	}
	
	// get vector of program events for a service
	/**
	 * Returns the program events stored for a particular service
	 * 
	 * @param service -
	 *            the current the service
	 * @return vector events - the program events of the service, or null
	 */	
	private EventVector getEvents4Service(Service service) {
		// Returns null when the data model holds no events for the service yet.
		if (service != null) {
			Object obj = EPGDataModel.getInstance().getChannelEventsTable().get(service);
			if (obj == null) {
				return null;
			}
			return (EventVector) EPGDataModel.getInstance().getChannelEventsTable().get(service);
		}	
		return null;
	}
	
	// to set title labels
	/**
	 * Updates the date and time labels of the timeline
	 */
	protected void setTitleLabels() {
		String[] labels = DateUtilities.getGridLabels(mainControl.getStartDate(),
				mainControl.getGridSpan());
		String dateStr = DateUtilities.convertDate2Str(mainControl.getStartDate());
		if (!dateStr.equals(strDate)) {
			strDate = dateStr;
			timeButton.setTextContent(strDate, HVisible.ALL_STATES);
		}
		for (int i = 0; i < titleLabel.length; i++) {
			titleLabel[i] = labels[i];
		}
		timeLabelContainer.repaint();
	}

	/**
	 * Synchronized because refreshGrid and populateGrid both lay out rows through the shared
	 * xStartPos, availableWidth and previousEventEndTime fields. An empty event list records 0
	 * cells and allocates nothing.
	 */
	protected synchronized int populateRow(Vector event, int row) {
		Vector eventList = event;
		if (eventList.isEmpty()) {
			nCellsInRow[row] = 0;
			return 0;
		}

		// set the number of cells in each row/
		if (cellButton.length != 0) {
			cellButton[row] = new CellButton[eventList.size()];
		}
		availableWidth = rowPanelContainer[row].getWidth();
		xStartPos = 0;
		yStartPos = 0;
		Date grStartDate = mainControl.getStartDate();
		// Layout starts at the window start, so a gap before the first event becomes empty space
		// on the left of the row.
		previousEventEndTime = trimDate(grStartDate);
		int gridSpan = mainControl.getGridSpan();
		// The grid span is in seconds and is converted to milliseconds here to get the window end.
		long gridEndDate = grStartDate.getTime() + gridSpan * 1000;
		Date ped = new Date(gridEndDate);
		Date date = trimDate(ped);
		int cellCount = 0;
		if (cellButton.length != 0) { // do only if cellButtons is not zero
			while (cellCount < cellButton[row].length) {
				ProgramEvent programEvent = (ProgramEvent) eventList
						.get(cellCount);
				int cellStyle;
                /*
				 * If the event starts not after the grid start and ends not
				 * before the grid end
				 */
				if ((trimDate(programEvent.getStartTime()).before(grStartDate) || trimDate(
						programEvent.getStartTime()).equals(grStartDate))
						&& (trimDate(programEvent.getEndTime()).after(date) || trimDate(
								programEvent.getEndTime()).equals(date))) {
					cellStyle = EPGConstants.OVAL2;
				} else if (!(trimDate(programEvent.getStartTime()).before(
						grStartDate) || trimDate(programEvent.getStartTime())
						.equals(grStartDate))
						&& (trimDate(programEvent.getEndTime()).after(date) || trimDate(
								programEvent.getEndTime()).equals(date))) {
					cellStyle = EPGConstants.OVAL_BUTTON_RIGHT_FILL1;
				}
				// If the event starts not after the grid start but ends
				// before the grid end
				else if ((trimDate(programEvent.getStartTime()).before(
						grStartDate) || trimDate(programEvent.getStartTime())
						.equals(grStartDate))
						&& !(trimDate(programEvent.getEndTime()).after(date) || trimDate(
								programEvent.getEndTime()).equals(date))) {
					cellStyle = EPGConstants.OVAL_BUTTON_LEFT_FILL1;
				} else {
					cellStyle = EPGConstants.RECTANGLE1;
				}
				populateCell(row, cellCount, programEvent, cellStyle);
				// Each cell starts where the previous one ended, so the events are expected in
				// start-time order.
				previousEventEndTime = trimDate(programEvent.getEndTime());
                cellCount = cellCount + 1;
			}
		}
		nCellsInRow[row] = cellCount;
		return nCellsInRow[row];
	}

	/**
	 * Removes, from the given vector itself, events that end at or before the window start or
	 * start at or after the window end; null yields a new empty vector.
	 */
	private Vector filterEvents(Vector eventList) {
		if (eventList == null) {
			eventList = new Vector();
			return eventList;
		}
		
		Iterator itr = eventList.iterator();		
		while (itr.hasNext()) {		
			ProgramEvent pgmEvent = (ProgramEvent) itr.next();
			if (pgmEvent.getEndTime().before(mainControl.getStartDate())
					|| pgmEvent.getEndTime()
							.equals(mainControl.getStartDate())) {
				// The removal goes through the iterator, so the vector stored in the data model's
				// table is trimmed in place.
				itr.remove();
			} else if (pgmEvent.getStartTime().after(mainControl.getEndDate())
					|| pgmEvent.getStartTime().equals(mainControl.getEndDate())) {
				itr.remove();
			}
		}
		return eventList;

	}
	
	// create and add cell to the grid row
	/**
	 * creates a cell button, sets with provided values and adds to the grid row.
	 * 
	 * @param row
	 * @param nCell
	 * @param event
	 * @param cellStyle
	 */
	protected void populateCell(int row, int nCell, ProgramEvent event,
			int cellStyle) {
		int spaceCovered = 0;
		int height = 0;

		int i = 0;

		height = rowPanelContainer[row].getHeight();

		String eventName = event.getName();

		if (!(eventName != null && eventName.length() != 0)) {
			// program name empty
			eventName = Translator.getString("NAME_NOT_AVAILABLE");
		}
		if (cellButton.length != 0) {
			// Cells come from the shared ButtonManager pool rather than being created anew;
			// rePopulateGrid resets that pool before a rebuild.
			cellButton[row][nCell] = ButtonManager.getInstance()
					.getButton(eventQueueManager);
			cellButton[row][nCell].setStyle(cellStyle);
			cellButton[row][nCell].setFont(EPGFont.getFont());
			cellButton[row][nCell].setEvent(event);
			cellButton[row][nCell].addLeftSeparator(false);
		}
		int segmentDuration = 0;
		// A gap after the previous event is first turned into blank space. A gap over 60 seconds
		// gets a left separator, and a shorter gap on the first cell gets a rounded left edge
		// instead. The width then comes from the event's own duration.
		if (!(trimDate(event.getStartTime()).before(previousEventEndTime) || trimDate(
				event.getStartTime()).equals(previousEventEndTime))) {
			segmentDuration = DateUtilities.calcDifference(Calendar.SECOND,
					previousEventEndTime, trimDate(event.getStartTime()));
			if (segmentDuration > 60) {
				if (cellButton.length != 0) { // CellButtons used only when
					// length is not 0
					cellButton[row][nCell].addLeftSeparator(true);
				}
			} else if (nCell == 0 && segmentDuration < 60) {
				if (cellButton.length != 0) {

					cellButton[row][nCell]
							.setStyle(EPGConstants.OVAL_BUTTON_LEFT_FILL1);
				}
			}
			// Seconds are converted to pixels by the share of the span. For example, a 1800 s gap
			// in a 5400 s span with a 1458-wide row moves the start by 1800 * 1458 / 5400 = 486.
			xStartPos += (segmentDuration * (rowPanelContainer[row].getWidth()))
					/ mainControl.getGridSpan();
			availableWidth -= (segmentDuration * (rowPanelContainer[row]
					.getWidth()))
					/ mainControl.getGridSpan();
			segmentDuration = (int) event.getDuration();
		} else
			segmentDuration = DateUtilities.calcDifference(Calendar.SECOND,
					previousEventEndTime, trimDate(event.getEndTime()));

		// Events longer than the span, or ending exactly at the window end, take all the remaining
		// width, so the last cell meets the right edge despite integer rounding.
		if (segmentDuration > mainControl.getGridSpan()) {
			segmentDuration = availableWidth;
		}
		else if (event.getEndTime().equals(mainControl.getEndDate())) {
			segmentDuration = availableWidth;
		} 
		else {
			segmentDuration = (segmentDuration * (rowPanelContainer[row]
					.getWidth()))
					/ mainControl.getGridSpan();
		}
		int cellWidth = (segmentDuration < availableWidth) ? segmentDuration
				: availableWidth;
		
		int totalWidth = rowPanelContainer[row].getWidth();

		// Estimates how many characters fit. For example, 486 wide in a 1458-wide row gives 20 *
		// 486 / (1458 / 5) = 33, so a longer name is cut to 31 characters plus "..". Fewer than 3
		// character slots leave the cell blank, and 3 to 5 slots show "..".
		int totalWidthInEms = totalWidth / 5;
		int cellWidthInEms = (20 * cellWidth) / totalWidthInEms;
		if (eventName.length() > cellWidthInEms) {
			if (cellWidthInEms > 2) {
				if (cellWidthInEms <= 5) {
					eventName = "..";
				} else {
					eventName = eventName.substring(0, cellWidthInEms - 2) + "..";
				}
			} else {
				eventName = "";
			}

		}
		if (cellButton.length != 0) {
			cellButton[row][nCell].setTextContent(eventName,
					HVisible.ALL_STATES);
		}
		if (cellButton.length != 0) {
			cellButton[row][nCell].setBounds(xStartPos, yStartPos, cellWidth,
					height);
		}
		if (EPGReminderManager.getInstance().isReminderSet(event)) {
			if (cellButton.length != 0) {
				cellButton[row][nCell].reminderSet = true;
			}
		} else {
			if (cellButton.length != 0) {
				cellButton[row][nCell].reminderSet = false;
			}
		}
		if (cellButton.length != 0) {
			rowPanelContainer[row].add(cellButton[row][nCell]);
		}
		xStartPos += cellWidth;
		// Free width is recomputed from the new x position rather than decremented, so the two
		// stay consistent.
		availableWidth = rowPanelContainer[row].getWidth() - xStartPos;
	}
	
	/**
	 * Returns the Program Description Panel.
	 * 
	 * @return - the progDescPanel
	 */
	ProgramDescPanel getProgDescPanel() {
		return progDescPanel;
	}
	
	// toggle the help banner
	/**
	 * Toggles the help banner option.
	 */
	void toggleHelpBannerOption() {
		infoPanel.toggleOption();
	}	
	
	// get total cells in a row
	/**
	 * returns the number of cells in a particular row
	 * @param row -  index of the row of the cell grid
	 * @return the number of columns in a row
	 */
	int getCells4Row(int row) {
		return nCellsInRow[row];
	}
	
	// get cell
	/**
	 * Returns the cell of the grid.
	 * 
	 * @param row -
	 *            the row number of the cell
	 * @param column -
	 *            the column number of the cell
	 * @return - the cellButton, or null if out of range
	 */
	CellButton getCell(int row, int column) {
		if (cellButton.length != 0) {
			// Returns null for an out-of-range row or column.
			if (row < cellButton.length && column < cellButton[row].length) {
				return cellButton[row][column];
			}
			return null;
		}
		return null;
	}
	
	// get focussed cell
	/**
	 * Returns the cell button at the current focus. 
	 * @return the cell button that which is current focussed.
	 */
	CellButton getFocussedCell() { // focused cell
		if (cellButton.length != 0) {
			if (currentRowFocus < cellButton.length
					&& currentColumnFocus < cellButton[currentRowFocus].length
			) {
				return cellButton[currentRowFocus][currentColumnFocus];
			}
			return null;
		}
		return null;
	}
	
	public void doUpAction() {
		previousRowFocus = currentRowFocus;
		previousColumnFocus = currentColumnFocus;
		// Moving up past the top row scrolls by one service instead of leaving the grid. At the
		// top of a list that fits on screen, focus wraps to the bottom row. In a longer list,
		// firstRowIndex wraps to the last service, so the top row shows it and the rows below
		// continue from the start of the list.
		currentRowFocus -= 1;
		if (currentRowFocus < 0) {
			currentRowFocus += 1;
			if (firstRowIndex > 0) {
				firstRowIndex -= 1;
				refreshChannelNames();
				// Only the newly exposed service's events are requested before all rows are
				// rebuilt.
				EPGDataModel.getInstance().refreshParticularData(
						mainControl.getStartDate(),
						currentRowFocus + firstRowIndex, this);
				currentColumnFocus = getTimeBasedCellFocus();
				rePopulateGrid();
			} else if (services.size() <= DISPLAY_ROWS) {
				currentRowFocus = showRows - 1;
				currentColumnFocus = getTimeBasedCellFocus();
				setGridFocus();

			} else if (services.size() > DISPLAY_ROWS) {
				firstRowIndex = services.size() - 1;
				currentRowFocus = 0;
				refreshChannelNames();
				EPGDataModel.getInstance().refreshParticularData(
						mainControl.getStartDate(),
						currentRowFocus + firstRowIndex, this);
				currentColumnFocus = getTimeBasedCellFocus();
				rePopulateGrid();
			}
		} else {
			currentColumnFocus = getTimeBasedCellFocus();
			setGridFocus();
		}
		// Every vertical move ends by recoloring, updating the description and refreshing the
		// date, in that order.
		changeBackgroundAfterVerticalMovement();
		setProgramDescription();
		setTimeButton();
	}

	private void rePopulateGrid() {
		// Returns the pooled cell buttons before the rows are emptied and rebuilt; doValidate then
		// picks the focus for the new cells.
		ButtonManager.getInstance().resetButtonManager();
		nCellsInRow = new int[showRows];
		int i = 0;
		while (i < showRows) {
			rowPanelContainer[i].removeAll();
			i = i + 1;
		}
		populateGrid();
		doValidate();
	}

	void removeSeparators() {
		endOfLineButton.setVisible(false);

	}
	
	public void doDownAction() {

		previousColumnFocus = currentColumnFocus;
		previousRowFocus = currentRowFocus;
		// Moving down past the bottom row wraps focus to the top when all services fit. Otherwise
		// the list scrolls by one, and once firstRowIndex reaches the last service, it restarts at
		// 0 with focus on the bottom row.
		currentRowFocus += 1;
		if (currentRowFocus >= showRows && services.size() <= showRows) {
			currentRowFocus = 0;
			currentColumnFocus = getTimeBasedCellFocus();
			setGridFocus();
		} else if (currentRowFocus >= showRows && services.size() > showRows) {
			currentRowFocus -= 1;
			if (firstRowIndex == services.size() - 1) {
				firstRowIndex = 0;
				currentRowFocus = showRows - 1;
				refreshChannelNames();
				EPGDataModel.getInstance().refreshParticularData(
						mainControl.getStartDate(),
						currentRowFocus + firstRowIndex, this);
				currentColumnFocus = getTimeBasedCellFocus();
				rePopulateGrid();
			} else {
				firstRowIndex += 1;
				refreshChannelNames();
				EPGDataModel.getInstance().refreshParticularData(
						mainControl.getStartDate(),
						(currentRowFocus + firstRowIndex) % services.size(),
						this);
				currentColumnFocus = getTimeBasedCellFocus();
				rePopulateGrid();
			}
		} else {
			currentColumnFocus = getTimeBasedCellFocus();
			setGridFocus();
		}
		changeBackgroundAfterVerticalMovement();
		setProgramDescription();
		setTimeButton();
	}

	/**
	 * Sets the focus start date to the program running now if none is set yet.
	 */
	private void calculateCurrentFocusStartDate() {
		// Only fills in a missing focus time: the window start, or the start of the focused row's
		// program running now. The result is always trimmed to the minute so it compares equal
		// with trimmed event times.
		if (currentFocusStartDate == null) {
			currentFocusStartDate = mainControl.getStartDate();
			Object obj = null;
			Service service = null; 
			if (currentRowFocus + firstRowIndex >= services.size()) {
				service = (Service) (services
						.get((currentRowFocus + firstRowIndex)
								% services.size()));
			} else {
				service = (Service) (services.get(currentRowFocus + firstRowIndex));
			}
			obj = getEvents4Service(service);
			Vector evt = (Vector) obj;
			Date nowDate = new Date();

			for (int i = 0; i < evt.size(); i++) {
				ProgramEvent pvt = (ProgramEvent) evt.get(i);
				if (pvt.getStartTime().before(nowDate)
						&& pvt.getEndTime().after(nowDate)) {
					currentFocusStartDate = pvt.getStartTime();
					break;
				}
			}
		}
		currentFocusStartDate = trimDate(currentFocusStartDate);
	}
	
	// get cell focus based on time; time is kept as a common thing accross all
	// the rows
	/**
	 * Returns the cell index to focus in the current row, based on the
	 * current focus time.
	 * 
	 * @return the array index of vector at which the focus should be put.
	 */
	int getTimeBasedCellFocus() {
		Object obj = null;
		int time = 0;
		Service service = null; 
		if (currentRowFocus + firstRowIndex >= services.size()) {
			service = (Service) (services
					.get((currentRowFocus + firstRowIndex) % services.size()));
		} else {
			service = (Service) (services.get(currentRowFocus + firstRowIndex));
		}
		obj = getEvents4Service(service);		
		Vector evt = (Vector) obj;
		if (evt == null || evt.isEmpty()) {
			return -1;
		}
		time = 0;
		calculateCurrentFocusStartDate();
		for (int i = 0; i < evt.size(); i++) {
			Object object = evt.get(i);
			ProgramEvent pvt = (ProgramEvent) object;
			if (trimDate(pvt.getStartTime()).after(currentFocusStartDate)) {
				if (!(mainControl.isFilteringApplied())) {
					return i;
				} else {
					if (mainControl.isValidEvent(pvt)) {
						return i;
					}
				}
			} else if ((trimDate(pvt.getStartTime()).before(
					currentFocusStartDate) || trimDate(pvt.getStartTime())
					.equals(currentFocusStartDate))
					&& trimDate(pvt.getEndTime()).after(currentFocusStartDate)) {
				if (!(mainControl.isFilteringApplied())) {
					return i;
				} else {
					if (mainControl.isValidEvent(pvt)) {
						return i;
					}
				}
			} else {
				if (!(mainControl.isFilteringApplied())) {
					time = i;
				} else {
					if (mainControl.isValidEvent(pvt)) {
						time = i;
					}
				}
			}
		}
		if (evt.size() < 1) {
			return -1;
		}
		if (!(mainControl.isFilteringApplied())) {
			return time;
		} else {
			if (cellButton.length == 0) {
				return -1;
			}
			// The row's cells are not built yet when the grid is rebuilt (showChannelGrid), so
			// the row's own event is tested then.
			if (mainControl.isValidEvent(cellButton[currentRowFocus] == null
					? (ProgramEvent) evt.get(time)
					: (cellButton[currentRowFocus][time]).getEvent())) {
				return time;
			} else {
				return -1;
			}
		}
	}
	
	// get cell focus based on time; time is kept as a common thing accross all
	// the rows
	/**
	 * Returns the cell index of the previous slot to focus in the current row,
	 * based on the current focus time.
	 * 
	 * @return the array index of vector at which the focus should be put.
	 */
	private int getTimeBasedCellFocusLeft() {
		Object obj = null;
		int time = 0;
		Service service = null; 
		if (currentRowFocus + firstRowIndex >= services.size()) {
			service = (Service) (services
					.get((currentRowFocus + firstRowIndex) % services.size()));
		} else {
			service = (Service) (services.get(currentRowFocus + firstRowIndex));
		}
		obj = getEvents4Service(service);		
		Vector evt = (Vector) obj;
		if (evt == null || evt.isEmpty()) {
			return -1;
		}
		time = 0;
		calculateCurrentFocusStartDate();
		for (int i = 0; i < evt.size(); i++) {
			Object object = evt.get(i);
			ProgramEvent pvt = (ProgramEvent) object;
			if (trimDate(pvt.getStartTime()).before(currentFocusStartDate)) {
				if (!(mainControl.isFilteringApplied())) {
					time = i;
				} else {
					if (mainControl.isValidEvent(pvt)) {
						time = i;
					}
				}
			}
		}
		if (evt.size() < 1) {
			return -1;
		}
		if (!(mainControl.isFilteringApplied())) {
			return time;
		} else {
			if (cellButton.length == 0) {
				return -1;
			}
			if (mainControl.isValidEvent((cellButton[currentRowFocus][time])
					.getEvent())) {
				return time;
			} else {
				return -1;
			}
		}
	}
	
	// get cell focus based on time; time is kept as a common thing accross all
	// the rows
	/**
	 * Returns the cell index of the next slot to focus in the current row,
	 * based on the current focus time.
	 * 
	 * @return the array index of vector at which the focus should be put.
	 */
	private int getTimeBasedCellFocusRight() {
		Object obj = null;
		int time = 0;
		Service service = null; 

		if (currentRowFocus + firstRowIndex >= services.size()) {
			service = (Service) (services
					.get((currentRowFocus + firstRowIndex) % services.size()));
		} else {
			service = (Service) (services.get(currentRowFocus + firstRowIndex));
		}
		obj = getEvents4Service(service);
		Vector evt = (Vector) obj;
		if (evt == null || evt.isEmpty()) {
			return -1;
		}
		time = 0;
		calculateCurrentFocusStartDate();
		for (int i = 0; i < evt.size(); i++) {
			Object object = evt.get(i);
			ProgramEvent pvt = (ProgramEvent) object;
			if (trimDate(pvt.getStartTime()).after(currentFocusStartDate)) {

				if (!(mainControl.isFilteringApplied())) {
					return i;
				} else {
					if (mainControl.isValidEvent(pvt)) {
						return i;
					}
				}
			} else {

				if (!(mainControl.isFilteringApplied())) {
					time = i;
				} else {
					if (mainControl.isValidEvent(pvt)) {
						time = i;
					}
				}
			}
		}
		if (evt.size() < 1) {
			return -1;
		}
		if (!(mainControl.isFilteringApplied())) {
			return time;
		} else {
			if (cellButton.length == 0) {
				return -1;
			}
			if (mainControl.isValidEvent((cellButton[currentRowFocus][time])
					.getEvent())) {
				return time;
			} else {
				return -1;
			}
		}
	}
	
	public void doRightAction() {
		previousColumnFocus = currentColumnFocus;
		if (!(mainControl.isFilteringApplied())) {
			// Without filtering the column simply advances; the cell highlighting is guarded by
			// range checks.
			currentColumnFocus += 1;
		} else {
			if (cellButton.length != 0) {
				currentColumnFocus += 1;
				ProgramEvent filterEvent = (cellButton[currentRowFocus][currentColumnFocus])
						.getEvent();

				// Skips events rejected by the filter; if the row's last cell is reached without a
				// valid one, the column returns to where it was.
				while (!(mainControl.isValidEvent(filterEvent))) {
					if (currentColumnFocus >= nCellsInRow[currentRowFocus] - 1) {
						currentColumnFocus = previousColumnFocus;
						break;
					}
					currentColumnFocus += 1;
					filterEvent = (cellButton[currentRowFocus][currentColumnFocus])
							.getEvent();
				}
			}
		}
		changeBackgroundAfterHorizontalMovement();
		setProgramDescription();
		setTimeButton();
		setGridFocus();
	}
	
	void doNextSlotAction() {
		// The window start is expected to have been moved already; the cached events are dropped
		// and refetched for the new window before the focus is chosen.
		EPGDataModel.getInstance().clearEvents();
		System.out.println(">>>>>>>>>>>>>>>>>>>>.StartDate = "
				+ mainControl.getStartDate().toString());
		EPGDataModel.getInstance().refreshData(mainControl.getStartDate(), this);
		previousColumnFocus = currentColumnFocus;
		currentColumnFocus = getTimeBasedCellFocusRight();
		rePopulateGrid();
		changeBackgroundAfterVerticalMovement();
		setProgramDescription();
		setTimeButton();
	}
	
	public void doLeftAction() {
		previousColumnFocus = currentColumnFocus;
		if (!(mainControl.isFilteringApplied())) {
			currentColumnFocus -= 1;
		} else {
			if (cellButton.length != 0) {
				currentColumnFocus -= 1;

				// With filtering, stepping left from the first cell leaves the focus unchanged and
				// skips the repaint.
				if (currentColumnFocus < 0) {
					currentColumnFocus = previousColumnFocus;
					return;
				}

				ProgramEvent filterEvent = (cellButton[currentRowFocus][currentColumnFocus])
						.getEvent();

				while (!(mainControl.isValidEvent(filterEvent))) {
					if (currentColumnFocus <= 0) {
						currentColumnFocus = previousColumnFocus;
						break;
					}
					currentColumnFocus -= 1;
					filterEvent = (cellButton[currentRowFocus][currentColumnFocus])
							.getEvent();
				}
			}
		}

		changeBackgroundAfterHorizontalMovement();
		setProgramDescription();
		setTimeButton();
		setGridFocus();
	}
	
	void doPreviousSlotAction() {
		EPGDataModel.getInstance().clearEvents();
		EPGDataModel.getInstance().refreshData(mainControl.getStartDate(), this);
		previousColumnFocus = currentColumnFocus;
		currentColumnFocus = getTimeBasedCellFocusLeft();
		rePopulateGrid();
		changeBackgroundAfterVerticalMovement();
		setProgramDescription();
		setTimeButton();
	}
	
	public void doPreviousDayAction() {
		EPGDataModel.getInstance().clearEvents();
		EPGDataModel.getInstance().refreshData(mainControl.getStartDate(), this);
		// Day changes put the focus on the first cell of the row.
		currentColumnFocus = 0;
		rePopulateGrid();
		changeBackgroundAfterVerticalMovement();
		setProgramDescription();
		setTimeButton();
	}
	
	public void doNextDayAction() {
		EPGDataModel.getInstance().clearEvents();
		EPGDataModel.getInstance().refreshData(mainControl.getStartDate(), this);
		currentColumnFocus = 0;
		rePopulateGrid();
		changeBackgroundAfterVerticalMovement();
		setProgramDescription();
		setTimeButton();
	}
	
	public void doPageDownAction() {
		previousRowFocus = currentRowFocus;
		previousColumnFocus = currentColumnFocus;
		// Paging does nothing when every service already fits on screen.
		if (services.size() <= DISPLAY_ROWS) {
			return;
		}

		firstRowIndex += showRows;
		if (firstRowIndex >= services.size()) {
			// Example: 20 services, firstRowIndex 14, seven rows gives 21, which wraps to 1.
			firstRowIndex = firstRowIndex % services.size();
		}
		currentRowFocus = 0;
		getDataAndShowGrid();
		refreshChannelNames();
		currentColumnFocus = getTimeBasedCellFocus();
		rePopulateGrid();
		changeBackgroundAfterVerticalMovement();
		setProgramDescription();
		setTimeButton();
	}
	
	public void doPageUpAction() {
		previousRowFocus = currentRowFocus;
		previousColumnFocus = currentColumnFocus;
		if (services.size() <= DISPLAY_ROWS) {
			return;
		}

		firstRowIndex -= showRows;
		if (firstRowIndex < 0) {
			// Example: 20 services, firstRowIndex 3 gives -4, which wraps to 16; focus then goes
			// to the bottom row.
			firstRowIndex = services.size() + firstRowIndex;
		}
		currentRowFocus = showRows - 1;
		getDataAndShowGrid();
		refreshChannelNames();
		currentColumnFocus = getTimeBasedCellFocus();
		rePopulateGrid();
		changeBackgroundAfterVerticalMovement();
		setProgramDescription();
		setTimeButton();
	}
	
	public void processShiftFocusKey() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.EPG, "EPGChannelGridView_processShiftFocusKey() :Enter");
		}
		// The long description only opens for a focused cell that exists.
		if (cellButton.length == 0
				|| (null == cellButton[currentRowFocus] || currentColumnFocus < 0
						|| currentColumnFocus >= cellButton[currentRowFocus].length || null == cellButton[currentRowFocus][currentColumnFocus]))
			return;

		progDescPanel.shiftFocusToLongPgmDesc(cellButton[currentRowFocus][currentColumnFocus]);
	}

	
	public EPGXlet getXlet() {
		return (epgXlet);
	}

	public int getCurrentColumnFocus() {
		return (currentColumnFocus);
	}

	public int getCurrentRowFocus() {
		return (currentRowFocus);
	}
	
	/**
	 * Returns the event of the currently focused cell
	 * 
	 * @return the currentEvent
	 */
	ProgramEvent getCurrentEvent() {
		if (cellButton.length != 0) {
			if (null != (cellButton[currentRowFocus][currentColumnFocus])
					.getEvent()) {
				return (cellButton[currentRowFocus][currentColumnFocus])
						.getEvent();
			} else {
				return null;
			}
		}
		return null;
	}
	
	public void refreshGrid(Vector events) {
		if (events == null || events.isEmpty())
			return;
		// All events in the vector are taken to belong to the service of the first event.
		Service serviceToCheck = ((ProgramEvent) events.get(0)).getService();
		if (serviceToCheck == null)
			return;
		int row = -1;
		for (int i = 0; i < channelButton.length; i++) {
			Service gridSrv = (channelButton[i]).getService();
			// In "TS" run mode rows are matched by locator string; otherwise they are matched by
			// service name.
			if (RuntimeProperty.get("RUN_MODE").equals("TS")) {
				if (gridSrv.getLocator().toExternalForm().equals(
						serviceToCheck.getLocator().toExternalForm())) {
					row = i;
					break;
				}
			} else {
				if (gridSrv.getName().equals(serviceToCheck.getName())) {
					row = i;
					break;

				}
			}

		}
		if (row == -1)
			return;
		// During a full populateGrid the update is dropped, because that rebuild reads the same
		// table.
		if (!isPopulatingGrid) {
			rowPanelContainer[row].removeAll();
			populateRow(events, row);
			rowPanelContainer[row].repaint();
		}
	}

	public void doZoomInAction()
	{
		// Zooming in only narrows the window, so the loaded events are kept and trimmed in place
		// by filterEvents instead of being refetched.
		mainControl.setZoomIn();
		mainControl.setPresentScreenStartDate(mainControl.getStartDate());
		setInitialTitleUIs();

		Enumeration iterator = EPGDataModel.getInstance().getChannelEventsTable()
				.elements();
		while (iterator.hasMoreElements()) {
			Vector events = (Vector) iterator.nextElement();
			Vector filteredList = filterEvents(events);
		}
		currentColumnFocus = getTimeBasedCellFocus();
		this.rePopulateGrid();
		changeBackgroundAfterVerticalMovement();
		setProgramDescription();
	}

	public void doZoomOutAction() {
		mainControl.setZoomOut();
		mainControl.setPresentScreenStartDate(mainControl.getStartDate());
		// If the wider window would run past the end of the guide data, the view is moved back so
		// that it ends there.
		Date endDate = new Date(mainControl.getStartDate().getTime()
				+ mainControl.getGridSpan() * 1000);
		if (endDate.compareTo(mainControl.getEPGEndDate()) > 0) {
			mainControl.goToEnd();
		}
		Object obj = null;
		setInitialTitleUIs();
		EPGDataModel.getInstance().clearEvents();
		EPGDataModel.getInstance().refreshData(mainControl.getStartDate(), this);
		previousColumnFocus = currentColumnFocus;
		currentColumnFocus = getTimeBasedCellFocus();
		rePopulateGrid();
		changeBackgroundAfterVerticalMovement();
		setProgramDescription();
		setTimeButton();
	}

	public void doDefaultZoomAction() {
		boolean typeZoomOut = true;
		// A span of at least 9000 seconds before the reset means the loaded events only need
		// trimming; otherwise they are cleared and refetched.
		if (mainControl.getGridSpan() >= 9000) {
			typeZoomOut = false;
		}
		mainControl.setDefaultZoom();
		mainControl.setPresentScreenStartDate(mainControl.getStartDate());
		Date endDate = new Date(mainControl.getStartDate().getTime()
				+ mainControl.getGridSpan() * 1000);
		if (endDate.compareTo(mainControl.getEPGEndDate()) > 0) {
			mainControl.goToEnd();
		}
		Object obj = null;
		setInitialTitleUIs();
		if (typeZoomOut) {
			EPGDataModel.getInstance().clearEvents();
			EPGDataModel.getInstance().refreshData(mainControl.getStartDate(), this);
		} else {
			Enumeration iterator = EPGDataModel.getInstance()
					.getChannelEventsTable().elements();
			while (iterator.hasMoreElements()) {
				Vector events = (Vector) iterator.nextElement();
				Vector filteredList = filterEvents(events);
			}
		}
		previousColumnFocus = currentColumnFocus;
		currentColumnFocus = getTimeBasedCellFocus();
		rePopulateGrid();
		changeBackgroundAfterVerticalMovement();
		setProgramDescription();
	}	
	/**
	 * Sets the service of the focused row as the current service of the TV state
	 */
	public void doSelectAction() {
		Object obj = null;
		// Selection sets the TV state to the focused row's favorite, with the index wrapped like
		// the rows.
		int index = (currentRowFocus + firstRowIndex) % services.size();

		Vector currFavList = Favorites.getInstance().getCurrentFavoriteList();
		ServiceInfo serviceInfo = (ServiceInfo) currFavList.elementAt(index);
		(TVState.getInstance()).setServiceInfo(serviceInfo);
	}

	/**
	 * Drops seconds and milliseconds, so 10:15:42.500 becomes 10:15:00.000; all event comparisons
	 * in the grid use minute precision.
	 */
	Date trimDate(Date startTime) {
		Calendar cl = Calendar.getInstance();
		cl.setTime(startTime);
		cl.set(Calendar.MILLISECOND, 0);
		cl.set(Calendar.SECOND, 0);
		return (cl.getTime());
	}

	public void refreshRowPanelContainer() {
		int i = 0;
		while (i < rowPanelContainer.length) {
			rowPanelContainer[i].repaint();
			i = i + 1;
		}
		doValidate();
	}

	/**
	 * Empties every row container and resets the cell counts to zero for the visible rows.
	 */
	void removeRowPanelContainer() {
		nCellsInRow = new int[showRows];
		int i = 0;
		while (i < rowPanelContainer.length) {
			rowPanelContainer[i].removeAll();
			i = i + 1;
		}
	}	

	void removeAllListeners() {
		CellButton button;
		for (int row = 0; row < nCellsInRow.length; row++) {
			// Walks only the cells that populateRow recorded in nCellsInRow.
			for (int column = 0; column < nCellsInRow[row]; column++) {
				if (cellButton.length != 0) {
					(cellButton[row][column]).removeKeyListener(eventQueueManager);
					button = cellButton[row][column];
					button.removeHFocusListener(eventQueueManager);
				}
			}
		}
	}

	/**
	 * Sets or unsets the reminder of the focused event and toggles its bell
	 * icon
	 */
	public void doReminderAction() {
		if (cellButton.length != 0) {
			// Unsetting always toggles the bell; setting toggles it only when the reminder manager
			// accepts the reminder.
			if ((cellButton[currentRowFocus][currentColumnFocus])
					.reminderSet) {
				EPGReminderManager.getInstance().unsetReminder(
						(cellButton[currentRowFocus][currentColumnFocus])
								.getEvent());
				(cellButton[currentRowFocus][currentColumnFocus])
						.toggleBellIconVisibility();

			} else {
				boolean status = EPGReminderManager.getInstance().setReminder(
						(cellButton[currentRowFocus][currentColumnFocus])
								.getEvent());
				if (status) {
					(cellButton[currentRowFocus][currentColumnFocus])
							.toggleBellIconVisibility();
				}
			}
		}
	}

	void removeBellIconForThisReminder() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.EPG,
					"EPGChannelGridView:removeBellIconForThisReminder() Entry ");
		}
		EPGReminderManager.getInstance().updateUserPref();
		CellButton button;
		// Stops after clearing the first cell whose bell no longer matches a stored reminder.
		for (int row = 0; row < nCellsInRow.length; row++) {
			for (int column = 0; column < nCellsInRow[row]; column++) {
				if (cellButton.length != 0) {

					button = cellButton[row][column];
					if (button.reminderSet
							&& !(EPGReminderManager.getInstance()
									.isReminderSet(button.getEvent()))) {
						button.toggleBellIconVisibility();
						return;
					}
				}
			}
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.EPG, "EPGChannelGridView:setTimeLinePos()  Exit");
		}
	}
	
	// time line
	/**
	 * Calculates the current time position on the screen.
	 * 
	 * @param eventTime -
	 *            the current time on time line
	 */
	void setTimeLinePos(Date eventTime) {
		if (eventTime.compareTo(mainControl.getStartDate()) > 0
				&& eventTime.compareTo(mainControl.getEndDate()) < 0) {
			long span = 0;
			long time = 0;
			// Converts to minutes and scales onto the 1458-wide event area. For example, a 5400 s
			// span gives 90 minutes, so a time 30 minutes in gives 30 * 1458 / 90 = 486.
			span = mainControl.getGridSpan() / 60;
			time = ((eventTime.getTime() - mainControl.getStartDate().getTime()) / 60000L);
			timeLineXpos = (int) ((time * ((1458))) / span);
			arrowFlag = true;
			return;
		}
		arrowFlag = false;
		return;
	}
	
	// grid panel controller
	public EPGChannelGridController getController() {
		// Creates the controller on first use if it is missing.
		if (null == control) {
			control = new EPGChannelGridController(this);
		}
		return control;
	}
	
	// make left side channel button background hilited
	/**
	 * Resets the background color of the previously focused channel and
	 * highlights the presently focused channel.
	 */
	void setChannelButtonBackGround() {
		// The color is checked before it is set, so repaints happen only when the color changes.
		if (!(channelButton[previousRowFocus].getBgColor().equals(EPGConstants.PANEL_BACKGROUND_COLOR))) {
            channelButton[previousRowFocus].setBgColor(EPGConstants.PANEL_BACKGROUND_COLOR);

            channelButton[previousRowFocus].repaint();
        }
		if (!(channelButton[currentRowFocus].getBgColor().equals(EPGConstants.CHANNEL_EVENT_HILITE_COLOR))) {
			channelButton[currentRowFocus]
					.setBgColor(EPGConstants.CHANNEL_EVENT_HILITE_COLOR);
			channelButton[currentRowFocus].repaint();
		}
	}

	// make background in row below FocusHilited and make the previous focus as
	// normal
	/**
	 * highlights the cells in the current row if the focus was moved up or down.
	 */
	void changeBackgroundAfterVerticalMovement() {
		if (null == cellButton || cellButton.length == 0)
			return;
		// Turns every cell of the previous row back to the normal color, then marks the focused
		// cell in the new row with the focus color and black text, and gives its siblings the row
		// color.
		if (previousRowFocus < cellButton.length) { // to remove
			// previously
			// set background
			// color
			if (null != cellButton[previousRowFocus]
					&& previousColumnFocus >= 0
					&& previousColumnFocus < cellButton[previousRowFocus].length
					&& null != cellButton[previousRowFocus][previousColumnFocus]) {
				if (!(cellButton[previousRowFocus][previousColumnFocus]
						.getBgColor().equals(EPGConstants.EVENT_UNHILITE_COLOR))) {

					cellButton[previousRowFocus][previousColumnFocus]
							.setBgColor(EPGConstants.EVENT_UNHILITE_COLOR);
					cellButton[previousRowFocus][previousColumnFocus]
							.setTextBlack(false);

					cellButton[previousRowFocus][previousColumnFocus]
							.repaint();

					for (int i = 0; i < cellButton[previousRowFocus].length; i++) {
						if (!(cellButton[previousRowFocus][i].getBgColor()
								.equals(EPGConstants.EVENT_UNHILITE_COLOR))) {
							cellButton[previousRowFocus][i]
									.setBgColor(EPGConstants.EVENT_UNHILITE_COLOR);
							cellButton[previousRowFocus][i]
									.setTextBlack(false);
							cellButton[previousRowFocus][i].repaint();
						}
					}
				}
			}
		}

		if (currentRowFocus < cellButton.length) { // to highlight the current
			// row

			if (null != cellButton[currentRowFocus]
					&& currentColumnFocus >= 0
					&& currentColumnFocus < cellButton[currentRowFocus].length
					&& null != cellButton[currentRowFocus][currentColumnFocus]) {
				if (!(cellButton[currentRowFocus][currentColumnFocus]
						.getBgColor().equals(EPGConstants.EVENT_HILITE_COLOR))) {

					cellButton[currentRowFocus][currentColumnFocus]
							.setBgColor(EPGConstants.EVENT_HILITE_COLOR);
					cellButton[currentRowFocus][currentColumnFocus]
							.setTextBlack(true);

					cellButton[currentRowFocus][currentColumnFocus].repaint();

					int temp = currentColumnFocus;
					for (int i = 0; i < cellButton[currentRowFocus].length; i++) {
						if (i != temp
								&& !(cellButton[currentRowFocus][i]
										.getBgColor()
										.equals(EPGConstants.CHANNEL_EVENT_HILITE_COLOR))) {
							cellButton[currentRowFocus][i]
									.setBgColor(EPGConstants.CHANNEL_EVENT_HILITE_COLOR);
							cellButton[currentRowFocus][i].setTextBlack(false);
							cellButton[currentRowFocus][i].repaint();
						}
					}

				}
			}
		}
	}
	
	// make background in column in next cell and reset background of col number
	// below
	/**
	 * Sets the background color of the cell in the row which is currently in
	 * focus.
	 */
	void changeBackgroundAfterHorizontalMovement() {
		// Same coloring as for vertical moves, but only within the focused row: the previously
		// focused cell loses the focus color and the new one gains it.
		if (null == cellButton || currentRowFocus >= cellButton.length
				|| cellButton.length == 0)
			return;
		if (null != cellButton[currentRowFocus]) {
			if (previousColumnFocus >= 0
					&& previousColumnFocus < cellButton[currentRowFocus].length
					&& null != cellButton[currentRowFocus][previousColumnFocus]) {
				if (!(cellButton[currentRowFocus][previousColumnFocus]
						.getBgColor().equals(EPGConstants.EVENT_UNHILITE_COLOR))) {
				

					cellButton[currentRowFocus][previousColumnFocus]
							.setBgColor(EPGConstants.EVENT_UNHILITE_COLOR);
					cellButton[currentRowFocus][previousColumnFocus]
							.setTextBlack(false);

					cellButton[currentRowFocus][previousColumnFocus].repaint();
				}
			}
		}

		if (currentColumnFocus >= 0
				&& currentColumnFocus < cellButton[currentRowFocus].length
				&& null != cellButton[currentRowFocus][currentColumnFocus]) {
			if (!(cellButton[currentRowFocus][currentColumnFocus].getBgColor()
					.equals(EPGConstants.EVENT_HILITE_COLOR))) {
				
				cellButton[currentRowFocus][currentColumnFocus]
						.setBgColor(EPGConstants.EVENT_HILITE_COLOR);
				cellButton[currentRowFocus][currentColumnFocus]
						.setTextBlack(true);

				cellButton[currentRowFocus][currentColumnFocus].repaint();

				int temp = currentColumnFocus;
				for (int i = 0; i < cellButton[currentRowFocus].length; i++) {
					if (i != temp
							&& !(cellButton[currentRowFocus][i]
									.getBgColor()
									.equals(EPGConstants.CHANNEL_EVENT_HILITE_COLOR))) {
						cellButton[currentRowFocus][i]
								.setBgColor(EPGConstants.CHANNEL_EVENT_HILITE_COLOR);
						cellButton[currentRowFocus][i].setTextBlack(false);
						cellButton[currentRowFocus][i].repaint();
					}
				}

			}
		}
	}

	// set program description or channel name as description
	/**
	 * Sets the description of the highlighted current row depending on how many
	 * columns it has.If it has atleast one column then sets the description of
	 * the current cell or else set the channel name
	 */
	void setProgramDescription() {
		// The focused row's service is handed to the service manager first, then the description
		// shows either the focused event or, for an empty row, the channel name.
		myFunc(currentRowFocus);
		if (null != cellButton[currentRowFocus] && currentColumnFocus >= 0
				&& null != cellButton[currentRowFocus][currentColumnFocus]
				&& cellButton.length != 0) {

			CellButton cell = cellButton[currentRowFocus][currentColumnFocus];
			cell.setTextBlack(true);
			cell.repaint();
			if (cell.getEvent() != null) {
				progDescPanel.setLabels(cell.getEvent());
			}
		} else {

			Vector currFavList = Favorites.getInstance()
					.getCurrentFavoriteList();
			ServiceInfo serviceInfo = (ServiceInfo) currFavList
					.get((firstRowIndex + currentRowFocus)
							% currFavList.size());

			progDescPanel.setChannelName(serviceInfo.getServiceName());

		}
	}

	public void myFunc(int row) {

		Vector currFavList = Favorites.getInstance().getCurrentFavoriteList();
		// Selects the row's service once the xlet reports its thread complete; before that, the
		// service is only recorded.
		int index = (firstRowIndex + row) % currFavList.size();
		ServiceInfo serviceInfo = (ServiceInfo) currFavList.get(index);
		if (serviceInfo != null) {
			if (epgXlet.isThreadComplete()) {
				ServiceManager.getInstance().selectService(serviceInfo);
			} else {
				ServiceManager.getInstance().setServiceInfo(serviceInfo);
			}
		}
	}

	/**
	 * @param rowIndex -
	 *            The index of the desired row of the grid
	 * @return - Returns the ServiceInfo object of the given rowIndex
	 */
	private ServiceInfo getCurrentServiceInfo(int rowIndex) {
		Vector currFavList = Favorites.getInstance().getCurrentFavoriteList();
		// Returns null for an empty favorite list instead of taking a modulo by zero.
		if (0 != currFavList.size()) {
			int index = (firstRowIndex + rowIndex) % currFavList.size();
			ServiceInfo serviceInfo = (ServiceInfo) currFavList.get(index);
			return serviceInfo;
		}
		return null;
	}
	
	// select Time button
	/**
	 * Set the text of the time button.
	 */
	void setTimeButton() {
		String dateStr = "";
		dateStr = DateUtilities.convertDate2Str(mainControl.getStartDate());
		// The date button is rewritten only when the formatted date changes.
		if (!dateStr.equals(strDate)) {
			strDate = dateStr;
			timeButton.setTextContent(strDate, HVisible.ALL_STATES);
		}
	}

	void clearDisplayedData() {
		// Empties the shared event table and button pool and blanks the visible rows; cellButton
		// is left null, so updateTopAndBottomPanel must run before the grid is used again.
		EPGDataModel.getInstance().getChannelEventsTable().clear();
		ButtonManager.getInstance().resetButtonManager();
		ButtonManager.getInstance().removeListener(eventQueueManager);
		ButtonManager.getInstance().clearButtonVector();
		if (showRows == 0) {			
			timeLabelContainer.removeKeyListener(eventQueueManager);
		}
		for (int i = 0; i < showRows; i++) {

			if (channelButton[i].getBgColor() != EPGConstants.PANEL_BACKGROUND_COLOR) {
				channelButton[i].setBgColor(EPGConstants.PANEL_BACKGROUND_COLOR);
				channelButton[i].repaint();
			}
			channelButton[i].setTextContent("",
					HVisible.ALL_STATES);

			rowPanelContainer[i].removeAll();
		}
		previousRowFocus = 0;
		previousColumnFocus = 0;
		cellButton = null;
	}

	public void doAutoScrollAction(Date date) {
		// Scrolls only when the date lies inside the window and is not before the guide's scroll
		// date; the window start moves to that date and reloads like a next-slot move.
		if (date.compareTo(mainControl.getStartDate()) > 0
				&& date.compareTo(mainControl.getEndDate()) < 0
				&& date.compareTo(EPGMainController.getInstance()
						.getEPGScrollDate()) >= 0) {
			mainControl.setPresentScreenStartDate(date);
			setInitialTitleUIs();
			doNextSlotAction();
			setTimeLinePos(date);
		}
	}

	public void clockEventReceived() { // on each clock event, check for
		// timeline or auto-scroll position
		Date startDate = new Date();
		startDate = RAPPTime.getInstance().getCurrentDate();
		String time = RAPPTime.getInstance().getTimeLabel2();
		if (time != null) {
			filterPanel.titles[0].setTextContent(time,
					HVisible.ALL_STATES);
		}
		// When the current time is inside the window and at or after the scroll date, an AppEvent
		// carrying that time is queued with priority; otherwise only the marker moves.
		if ((startDate.compareTo(mainControl.getStartDate()) > 0)
				&& startDate.compareTo(mainControl.getEndDate()) < 0
				&& (startDate.compareTo(EPGMainController.getInstance()
						.getEPGScrollDate()) >= 0)) {
			eventQueueManager.addPriorityEvent(new AppEvent(
					6, startDate), true);
		} else {
			setTimeLinePos(startDate);
		}
	}

	protected int currentFavListSize() {
		return (services.size());
	}

	/**
	 * Called at the time of deregistration
	 */
	public void deRegister() {
		progDescPanel.cleanUp();

		// If the focused service is locked, the blue screen is turned off and the TV state is set
		// to that service on leaving.
		ServiceInfo selectedServiceInfo = getCurrentServiceInfo(currentRowFocus);
		if (null != selectedServiceInfo && selectedServiceInfo.isLocked()) {
			watchTvObject.showBlueScreen(false);
			(TVState.getInstance()).setServiceInfo(selectedServiceInfo);
		}
	}

	/**
	 * Called at the time of registration
	 */
	public void register() {
		progDescPanel.registerForServiceRelatedDetails();
	}

	public void setProgDescPanel(ProgramDescPanel progDescPanel) {
		this.progDescPanel = progDescPanel;

	}

	public void repaintRowPanel() {
		int i = 0;
		while (i < showRows) {
			rowPanel[i].repaint();
			i = i + 1;
		}
	}
	
	/**
	 * Registers for watching advertisement
	 */
	public void registerForAdvertisement() {
		epgAdContainer.registerForAdvertisement();
	}
	
	/**
	 * Deregisters for watching advertisement
	 */
	public void deRegisterForAdvertisement() {
		epgAdContainer.deRegisterForAdvertisement();
	}
}
