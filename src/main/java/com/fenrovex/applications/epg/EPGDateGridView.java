/*
 * Shows the program guide's event list as a full-screen grid with four columns: date, start time,
 * channel name and program title. The grid holds at most seven rows and acts as a scrolling window
 * over the event Vector from EPGMainController. firstRowIndex is the event shown in the top row,
 * and currentRowFocus is the focused row inside the window. EPGDateGridController listens for keys
 * on every cell and calls the do...Action methods, which move these two indexes and then refill
 * and refocus the grid through rePopulateGrid. Focus callbacks highlight the focused row and show
 * its event in the description panel. Each RAPPTime clock event copies the time label into the
 * filter panel.
 */
package com.fenrovex.applications.epg;

import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.util.ClockTimerListener;
import com.fenrovex.applications.util.DateUtilities;
import com.fenrovex.applications.util.EPGFont;
import com.fenrovex.applications.util.RAPPTime;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusEvent;
import java.util.Vector;

import javax.tv.service.guide.ProgramEvent;

import org.havi.ui.HContainer;
import org.havi.ui.HVisible;
import org.havi.ui.event.HFocusListener;

public class EPGDateGridView extends EPGContainer implements HFocusListener,ClockTimerListener
{
	private Vector events;
	private HContainer gridPanel;
	/**
	 * Column header texts, filled by setTitleLabels before the title buttons read them.
	 */
	private String[] titleLabel = new String[4];
	private int currentRowFocus = 0;
	private int noOfRows = 0;
	public ProgramDescPanel progDescPanel;

	private static int DISPLAY_ROWS = 7;

	InfoPanel infoPanel;
	/**
	 * Cell buttons indexed as [visible row][column]; column 3 is the program cell that holds the
	 * event, takes focus and carries the reminder bell.
	 */
	CellButton[][] demoButton;

	private int previousRowFocus = 0;

	private HContainer[] rowPanel = new HContainer[DISPLAY_ROWS];

	/**
	 * Index into events of the event shown in the top visible row; populateGrid reads events from
	 * here onward.
	 */
	private int firstRowIndex = 0;

	private EPGXlet epgXlet;

	private EPGDateGridController dateGridController;
	private CellButton[] titleButton;
	int showRows;
	private CellButton buttonTitle;
	private CellButton button;
	FilterPanel filterPanel;

	private EPGContainer displayContainer;
	EPGMainController mainControl;
	private HContainer titlePanel;

	/**
	 * Program titles longer than this are cut down to this many characters, including the trailing
	 * "..".
	 */
	static final int maxCharsAllowed = 30;

	private Vector services;

	public EPGDateGridView( EPGXlet epgXlet )
	{
		super();
		setStyle(4);
		setBackground(EPGConstants.GRID_BACKGROUND_COLOR);
		dateGridController = new EPGDateGridController(this);

		this.epgXlet =epgXlet;

		setLayout(null);
		setBounds(0,0,ChangeResolution.changeXCoordinate(1920),ChangeResolution.changeYCoordinate(1080));

		mainControl = EPGMainController.getInstance();
		// The order matters: getTitleButton reads titleLabel, and initGrid needs gridPanel and
		// titleButton from initBottomPanel, so grid building must come last.
		setTitleLabels();
		initTopPanel();
		initBottomPanel();
		events = mainControl.getEvents();
		if(events != null)
		{
			noOfRows =events.size();
		}

		showRows = (noOfRows > DISPLAY_ROWS) ? DISPLAY_ROWS : noOfRows;

		initGrid();
		populateGrid();
		RAPPTime rappTimeInstance = RAPPTime.getInstance();
		rappTimeInstance.addListener(this);
		rappTimeInstance.updateTimeLabel(60 * 1000);
	}

	private void initGrid()
	{
		if(events != null)
		{
			noOfRows = events.size();
		}
		showRows = (noOfRows > DISPLAY_ROWS) ? DISPLAY_ROWS : noOfRows;

		// The row and cell arrays are sized to showRows, so with no events they are empty, and
		// every later row index must stay below showRows.
		rowPanel = new HContainer[showRows];
		demoButton = new CellButton[showRows][4];
		int y = 0;
		for(int i =0;i< rowPanel.length;i++)
		{
			rowPanel[i] = new HContainer();
			rowPanel[i].setLayout(null);
			// Row tops are 65 design pixels apart while each row is 53 high, which leaves a
			// 12-pixel gap; both values pass through ChangeResolution for the real screen.
			rowPanel[i].setBounds(0,ChangeResolution.changeYCoordinate(y),gridPanel.getWidth(), ChangeResolution.changeYCoordinate(53));
			y=y+65;
			gridPanel.add(rowPanel[i]);

			// The column count is taken from the four header buttons so that the cells line up
			// with the headers.
			for(int j =0;j< titleButton.length;j++)
			{
				demoButton[i][j] = getButton("",i);
			}

			// The cells use the same x offsets as the header buttons (0, 313, 707 and 1101 design
			// pixels, with 30-pixel gaps), so the columns line up with the titles.
			demoButton[i][0].setBounds(0,ChangeResolution.changeYCoordinate(0),ChangeResolution.changeXCoordinate(283),ChangeResolution.changeYCoordinate(53));
			demoButton[i][1].setBounds(ChangeResolution.changeXCoordinate(30+283),ChangeResolution.changeYCoordinate(0),ChangeResolution.changeXCoordinate(364),ChangeResolution.changeYCoordinate(53));
			demoButton[i][2].setBounds(ChangeResolution.changeXCoordinate(30+283+30+364),ChangeResolution.changeYCoordinate(0),ChangeResolution.changeXCoordinate(364),ChangeResolution.changeYCoordinate(53));
			demoButton[i][3].setBounds(ChangeResolution.changeXCoordinate(30+283+30+364+30+364),ChangeResolution.changeYCoordinate(0),ChangeResolution.changeXCoordinate(243+415),ChangeResolution.changeYCoordinate(53));

		}
	}

	/**
	 * Fills the visible rows with events firstRowIndex through firstRowIndex+showRows-1. The
	 * callers keep that range inside the Vector: for example, 10 events with firstRowIndex 3 fill
	 * the seven rows with events 3 to 9.
	 */
	void populateGrid()
	{
		if(events == null || events.size() == 0)
		{
			return;
		}
		noOfRows = events.size();

		int i = firstRowIndex;
		showRows = (noOfRows > DISPLAY_ROWS) ? DISPLAY_ROWS : noOfRows;

		String name = "";
		for(int j=0;j < showRows;j++)
		{
			String startTime="";
			ProgramEvent event =(ProgramEvent)events.get(i);
			startTime = DateUtilities.convertDate2StrDate(event.getStartTime());
			demoButton[j][0].setTextContent(startTime,HVisible.ALL_STATES);

			startTime = DateUtilities.convertDate2StrHrMin(event.getStartTime());
			demoButton[j][1].setTextContent(startTime,HVisible.ALL_STATES);

			demoButton[j][2].setTextContent(event.getService().getName(),HVisible.ALL_STATES);

			// The cell's reminderSet flag is set to match the reminder manager each time the row
			// is refilled, so the bell state follows the event now shown in that row.
			if(EPGReminderManager.getInstance().isReminderSet((ProgramEvent)events.get(i)))
			{
				demoButton[j][3].reminderSet=true;
			}
			else
			{
				demoButton[j][3].reminderSet=false;
			}
			demoButton[j][3].setEvent((ProgramEvent)events.get(i));
			name = ((ProgramEvent)events.get(i)).getName();

			if( name== null || name.length() ==0)
			{
				name= Translator.getString("NAME_NOT_AVAILABLE");
			}

			// A 35-character title keeps its first 28 characters and gains "..", which gives
			// exactly 30 characters.
			if (name.length() > maxCharsAllowed)
			{
				String str = name.substring(0, maxCharsAllowed - 2);
				name = str+"..";
			}

			demoButton[j][3].setTextContent(name,HVisible.ALL_STATES);
			demoButton[j][3].repaint();
			i++;
		}
	}

	/**
	 * Creates a blank cell, wires it to the key controller and this focus listener, and adds it to
	 * rowPanel[i], so that row panel must already exist.
	 */
	private CellButton getButton(String name,int i)
	{

		button = new CellButton("",4);
		button.setBgColor(EPGConstants.EVENT_UNHILITE_COLOR);
		button.setForeground(EPGConstants.TEXT_FOREGROUND);
		button.setFont(EPGFont.getFont());
		button.addKeyListener(dateGridController);
		button.addHFocusListener(this);
		rowPanel[i].add(button);
		return button;
	}

	private void initTopPanel()
	{
		  filterPanel = new FilterPanel();
		  filterPanel.setBounds(ChangeResolution.changeXCoordinate(0),ChangeResolution.changeYCoordinate(42),ChangeResolution.changeXCoordinate(1923-4),ChangeResolution.changeYCoordinate(150));

		  add(filterPanel);

		progDescPanel = new ProgramDescPanel();
		progDescPanel.setBounds(ChangeResolution.changeXCoordinate(20),ChangeResolution.changeYCoordinate(570),ChangeResolution.changeXCoordinate(1776),ChangeResolution.changeYCoordinate(400));
		add(progDescPanel);
		displayContainer = new EPGContainer();
        displayContainer.setStyle(1);
		displayContainer .setBackground(EPGConstants.PANEL_BACKGROUND_COLOR);

        displayContainer.setBorderColor(EPGConstants.PANEL_BACKGROUND_COLOR);
		displayContainer.setArcWidth(30);
		displayContainer.setArcHeight(30);

		displayContainer.setBounds(ChangeResolution.changeXCoordinate(20),ChangeResolution.changeYCoordinate(570),ChangeResolution.changeXCoordinate(1776),ChangeResolution.changeYCoordinate(400));

		add(displayContainer);
	}

	private void initBottomPanel()
	{

		gridPanel = new HContainer();
		gridPanel.setLayout(null);
		titlePanel = new HContainer();
		titlePanel.setLayout(null);
		add(titlePanel);

		titlePanel.setBounds(ChangeResolution.changeXCoordinate(20),ChangeResolution.changeYCoordinate(117),ChangeResolution.changeXCoordinate(1776),ChangeResolution.changeYCoordinate(64));

		add(gridPanel);
		gridPanel.setBounds(ChangeResolution.changeXCoordinate(20),ChangeResolution.changeYCoordinate(181+4),ChangeResolution.changeXCoordinate(1776),ChangeResolution.changeYCoordinate(728+12));

		titleButton = new CellButton[4];
		for(int i =0;i< 4;i++)
		{
			titleButton[i] = getTitleButton(" ",i);

		}

		titleButton[0].setBounds(0,ChangeResolution.changeYCoordinate(0),ChangeResolution.changeXCoordinate(283),ChangeResolution.changeYCoordinate(53));
		titleButton[1].setBounds(ChangeResolution.changeXCoordinate(283+30),0,ChangeResolution.changeXCoordinate(364),ChangeResolution.changeYCoordinate(53));
		titleButton[2].setBounds(ChangeResolution.changeXCoordinate(283+30+364+30),0,ChangeResolution.changeXCoordinate(364),ChangeResolution.changeYCoordinate(53));
		titleButton[3].setBounds(ChangeResolution.changeXCoordinate(283+30+364+30+364+30),0,ChangeResolution.changeXCoordinate(243+415),ChangeResolution.changeYCoordinate(53));

		infoPanel = new InfoPanel();
		add(infoPanel);
		infoPanel.setBounds(ChangeResolution.changeXCoordinate(10),ChangeResolution.changeYCoordinate(975),1900,ChangeResolution.changeYCoordinate(75));
		infoPanel.initGUI();
		infoPanel.setDateGrid();
		infoPanel.dateGridHelpContainer1.setVisible(true);
	}

	/**
	 * Builds a header cell labelled from titleLabel[i] and adds it to titlePanel; it has no key or
	 * focus listeners.
	 */
	private CellButton getTitleButton(String name,int i)
	{
		buttonTitle = new CellButton(name,7);
		buttonTitle.setBgColor(EPGConstants.PANEL_BACKGROUND_COLOR);
		buttonTitle.setTextContent(titleLabel[i],HVisible.ALL_STATES);
		buttonTitle.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		buttonTitle.setForeground(EPGConstants.TEXT_FOREGROUND);
		buttonTitle.setFont(EPGFont.getFont());
		titlePanel.add(buttonTitle);
		return buttonTitle;
	}

	private void setTitleLabels()
	{

		titleLabel[0] = Translator.getString("DATE");
		titleLabel[1] = Translator.getString("TIME");
		titleLabel[2] = Translator.getString("CHANNEL");
		titleLabel[3] = Translator.getString("PROGRAM");
	}

	/**
	 * Moves focus to the program cell of currentRowFocus, but only when that cell holds an event;
	 * a negative row is ignored.
	 */
	final void setGridFocus()
	{
		if(currentRowFocus < 0)
		{
		  return;
		}

		if (demoButton[currentRowFocus] != null)
		{
			for (int i = 0; i < 1; i++) {
				if( demoButton[currentRowFocus][3 +i]!=null && demoButton[currentRowFocus][3 +i].getEvent() != null)
				{

					demoButton[currentRowFocus][3 +i].requestFocus();
				}
			}
		}
	}

	/**
	 * The focused event is found at firstRowIndex + currentRowFocus, so the description always
	 * matches the window offset. All cells of the focused row are then highlighted.
	 */
	public void focusGained(FocusEvent event)
	{
		ProgramEvent o =(ProgramEvent) events.get(currentRowFocus+firstRowIndex);
		progDescPanel.setLabels(o);

			for(int i=0;i<titleLabel.length;i++)
			{
				demoButton[currentRowFocus][i].setBgColor(EPGConstants.EVENT_HILITE_COLOR);
				demoButton[currentRowFocus][i].repaint();
			}
	}

	public void focusLost(FocusEvent event)
	{
		// After a filter change the grid can have fewer rows than the stored previous row, so the
		// method stops here instead of indexing past the array.
		if (previousRowFocus >= demoButton.length)
		{
			return;
		}
		for(int i=0; i< 4; i++)
		{
			demoButton[previousRowFocus][i].setBgColor(EPGConstants.EVENT_UNHILITE_COLOR);
			demoButton[previousRowFocus][i].repaint();
		}
	}

	/**
	 * With events, it focuses the current program cell and calls focusGained directly, so the
	 * highlight and description update even when focus does not move. With none, the first header
	 * takes focus and gets the key controller so keys still reach the controller.
	 */
	void doValidate()
	{
		if(noOfRows > 0)
		{
		  demoButton[currentRowFocus][3 ].requestFocus();
		  focusGained(new FocusEvent(this,currentRowFocus));
		}
		else
		{
		  titleButton[0].requestFocus();
		  titleButton[0].addKeyListener(dateGridController);
		}
	}

	private void rePopulateGrid()
	{
		populateGrid();
		doValidate();
	}

	public EPGXlet getXlet()
	{
		return epgXlet;
	}

	/**
	 * At the top row it scrolls up one event if it can. Otherwise it wraps to the last row: with
	 * 10 events and firstRowIndex 0, pressing up sets firstRowIndex to 3 and focus to row 6, which
	 * shows event 9.
	 */
	void doUpAction()
	{
		if (events.size() == 0)
		{

	        return;
		}


		previousRowFocus = currentRowFocus;
		 currentRowFocus--;
		 if( currentRowFocus < 0)
		 {
			 // Puts the focus back on row 0 before deciding whether to scroll or wrap.
			 currentRowFocus = currentRowFocus+1;
			 if (firstRowIndex > 0)
			 {
				 firstRowIndex--;
				 rePopulateGrid();

			 }
			 else
			 {
				 if (events.size() <= DISPLAY_ROWS)
				 {
					 currentRowFocus = showRows -1 ;
					 setGridFocus();
				 }
				 else if (events.size() > DISPLAY_ROWS )
				 {
					 firstRowIndex = events.size()-DISPLAY_ROWS;
					 currentRowFocus = showRows - 1;
					 rePopulateGrid();
				 }

			 }

		 }
		 else
		 {
		 setGridFocus();
		 }
	}

	/**
	 * Moving past the bottom row scrolls down one event until the last event is focused, and then
	 * rewinds to event 0. For example, with 10 events, firstRowIndex 3 and row 6 focused, 6+3 is
	 * not below 9, so both indexes reset to 0.
	 */
	void doDownAction()
	{
		if (events.size() == 0)
		{
			return;
		}
		previousRowFocus = currentRowFocus;

		 currentRowFocus++;

		 // All events fit on screen, so the focus wraps to the top row without refilling.
		 if (currentRowFocus >= showRows  && events.size() <= showRows )
		 {
			 currentRowFocus = 0;
			 setGridFocus();
		 }
		 else if (currentRowFocus >= showRows && events.size() > showRows )
		 {
				 currentRowFocus--;
				 if( currentRowFocus+firstRowIndex < events.size()-1 )
				 {
						 firstRowIndex++;
						 rePopulateGrid();

				 }
				 else
				 { //rewind to first events
					 firstRowIndex = 0;

					 currentRowFocus = 0;
					 rePopulateGrid();
				 }

			 }
		setGridFocus();
	}

	/**
	 * From the first page it wraps to the last full page. Otherwise it moves back by showRows,
	 * stopping at 0: with 10 events, firstRowIndex 3 becomes -4 and is clamped to 0. The focused
	 * row stays the same.
	 */
	void doPageUpAction()
	{
		if( events.size() <= DISPLAY_ROWS)
		{
		  return;
		}


		if (firstRowIndex == 0)
		{
			firstRowIndex = events.size() - DISPLAY_ROWS;
		}
		else
		{
			firstRowIndex = firstRowIndex - showRows;
			if (firstRowIndex < 0)
			{
				firstRowIndex = 0;
			}
		}
		rePopulateGrid();
	}
	void doPageDownAction()
	{
		if(events.size() == 0)
		{
			return;
		}
		if( events.size() <= DISPLAY_ROWS)
		{
	       return;
		}

		// With 10 events and seven rows, offset 0 becomes 7; only 3 events remain, so the window
		// aligns to the last full page at 3. From 3 the offset becomes 10, nothing remains, and it
		// wraps to 0.
		firstRowIndex = firstRowIndex + showRows;
		int remaining = events.size() - firstRowIndex;
		if( remaining<= 0)
		{
			firstRowIndex = 0;
		}
		else if( remaining <= showRows )
		{
			firstRowIndex = events.size() - showRows;
		}
		rePopulateGrid();
	}

	/**
	 * Clears or sets the reminder for the focused program cell and flips its bell icon. When
	 * setting, the bell flips only if the reminder manager reports success.
	 */
	public void doReminderAction()
	{
		if (demoButton.length == 0)
		{
			return;
		}
		if(demoButton[currentRowFocus][3 ].reminderSet)
		{
			EPGReminderManager.getInstance().unsetReminder(demoButton[currentRowFocus][3 ].getEvent());
			demoButton[currentRowFocus][3 ].toggleBellIconVisibility();
		}
		else
		{
			if(EPGReminderManager.getInstance().setReminder(demoButton[currentRowFocus][3 ].getEvent()))
			{
				demoButton[currentRowFocus][3 ].toggleBellIconVisibility();
			}
		}
	}

	/**
	 * Empties each current row panel of its cells before initGrid builds rows for a new event
	 * list.
	 */
	void removeRowPanelContainer()
	{
		for(int i =0;i< rowPanel.length;i++)
		{
		  rowPanel[i].removeAll();
		  rowPanel[i].repaint();
		}
	}

	void refreshRowPanelContainer()
	{
		for(int i =0;i< rowPanel.length;i++)
		{
		  rowPanel[i].repaint();
		}
	}

	/**
	 * Resets the window and focus to the top, has the main controller switch the filter, and then
	 * rebuilds the grid at a size that fits the new event list.
	 */
	public void doToggleFilterAction()
	{
		firstRowIndex = 0;
		currentRowFocus =0;
		previousRowFocus = 0;
		mainControl.toggleFilter();
		removeRowPanelContainer();

		events = mainControl.getEvents();

		initGrid();
		rePopulateGrid();
		refreshRowPanelContainer();
	}
	/**
	 * Flips the bell on the first visible row whose cell still shows a reminder that the manager
	 * no longer holds, and stops after that one row.
	 */
	public void removeBellIconForThisReminder()
	{
		for(int i=0;i<showRows;i++)
		{
			if(demoButton[i][3 ].reminderSet)
			{
				if(!EPGReminderManager.getInstance().isReminderSet(demoButton[i][3 ].getEvent()))
				{
					demoButton[i][3 ].toggleBellIconVisibility();
					return;
				}
			}
		}
	}

	public void clockEventReceived()
	{

        // A null label leaves the previous time text in place.
        String label = RAPPTime.getInstance().getTimeLabel();
        if(label !=null)
        {
        	filterPanel.titles[0].setTextContent(label,HVisible.ALL_STATES);
        }
	}

}
