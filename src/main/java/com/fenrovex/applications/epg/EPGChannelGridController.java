package com.fenrovex.applications.epg;

import com.fenrovex.applications.util.RAPPConstant;

import java.awt.event.KeyEvent;
import java.util.Date;

/**
 * EPGChannelGridController.java 
 * This class acts as a controller for the grid.
 * <br>
 *
 */
public class EPGChannelGridController {

	private final EPGChannelGridView grid ;	
	private final EPGMainController mainControl ;
	
	/**
	 * Constructs an instance of EPGChannelGridController
	 * @param grid EPGChannelGridView instance
	 */
	public EPGChannelGridController(EPGChannelGridView grid) {		
		
		this.grid = grid;
		mainControl = EPGMainController.getInstance() ;
	}
	/**
	 * This method interprets the user key codes and 
	 * accordingly delegated the movement within the channel grid
	 * depending on the user key codes.
	 * @param keyEvent is the key event
	 */
	public synchronized void processKeyCode(KeyEvent keyEvent) {

		int keyCode = keyEvent.getKeyCode() ;

		// All keys are ignored when the current favourites list is empty, since the focus arrays
		// have no rows to act on.
		if (0 < this.grid.currentFavListSize()) {

			if (keyCode == RAPPConstant.KEY_UP) {
				grid.doUpAction() ;
				grid.doSelectAction() ;
			} else if (keyCode == RAPPConstant.KEY_DOWN) {
				grid.doDownAction() ;
				grid.doSelectAction() ;
			} else if (keyCode == RAPPConstant.KEY_RIGHT) {
				// Right on the last cell in the row pages the time window instead of moving focus,
				// unless the window already ends at the end of the guide.
				if (grid.currentColumnFocus >= grid.nCellsInRow [grid.currentRowFocus] - 1) {	

					if(mainControl.getEndDate().equals(mainControl.getEPGEndDate())){
						return;
					}
					//Move the grid forward by 2/5 of the grid span shown
					mainControl.incrementDate(EPGMainController.getInstance().getGridSpan()/5*2);
					// Overshooting the guide end snaps the window back to the end, so it never
					// shows time past the last available data.
					if(mainControl.getEndDate().compareTo(mainControl.getEPGEndDate()) > 0){
						mainControl.goToEnd();
						grid.setInitialTitleUIs();
						grid.doNextSlotAction();
					}
					else{
						grid.setInitialTitleUIs();
						grid.doNextSlotAction();
					}
				} else
					grid.doRightAction() ;
			} else if (keyCode == RAPPConstant.KEY_LEFT) {
				if (grid.currentColumnFocus <= 0) {

					if(mainControl.getStartDate().equals(mainControl.getEPGStartDate())){
						return;
					}
					//Move the grid back by 2/5 of the grid span shown
					mainControl.decrementDate(EPGMainController.getInstance().getGridSpan()/5*2);
					
					// Mirror of the right-key case: the window is clamped so it never starts
					// before the guide start.
					if(mainControl.getStartDate().compareTo(mainControl.getEPGStartDate()) < 0){
						mainControl.goToStart();
						grid.setInitialTitleUIs();
						grid.doPreviousSlotAction();
					}
					else{
						grid.setInitialTitleUIs();
						grid.doPreviousSlotAction();
					}
				}
				else	
					grid.doLeftAction() ;
			} else if (keyCode == RAPPConstant.KEY_OK) {
				
				grid.doSelectAction() ;
				/* to pause the Xlet */
				grid.getXlet().pauseXlet();
				// The xlet is told it has paused after its own pause handling runs.
				grid.getXlet().xletContext.notifyPaused();

			} else if (keyCode == RAPPConstant.KEY_COLOR_BLUE) {

				if(mainControl.getEndDate().equals(mainControl.getEPGEndDate())){
					return;
				}
				// one day in seconds
				mainControl.incrementDate(86400);
				if(mainControl.getEndDate().compareTo(mainControl.getEPGEndDate()) > 0){
					mainControl.goToEnd();
					grid.setInitialTitleUIs();
					grid.doNextSlotAction();
				}
				else{
					grid.setInitialTitleUIs();
					// After a full-day jump within range, the day action runs instead of the slot
					// action; when clamped to the end, the slot action runs.
					grid.doNextDayAction() ;	
				}
			} else if (keyCode == RAPPConstant.KEY_COLOR_YELLOW) {

				if(mainControl.getStartDate().equals(mainControl.getEPGStartDate())){
					return;
				}					
				// one day in seconds
				mainControl.decrementDate(86400);
				if(mainControl.getStartDate().compareTo(mainControl.getEPGStartDate()) < 0){
					mainControl.goToStart();
					grid.setInitialTitleUIs();
					grid.doPreviousSlotAction();
				}
				else{
					grid.setInitialTitleUIs();
					grid.doPreviousDayAction() ;
				}
			}else if (keyCode == RAPPConstant.KEY_COLOR_RED) {
				grid.doPageUpAction() ;
			}else if (keyCode == RAPPConstant.KEY_COLOR_GREEN) {
				grid.doPageDownAction() ;				
			} else if(keyCode == RAPPConstant.KEY_REMINDER){
				// Reminders need at least one cell in the focused row, or there is no event to
				// attach them to.
				if(grid.nCellsInRow [grid.currentRowFocus] > 0)
					grid.doReminderAction();
			}else if (keyCode == RAPPConstant.KEY_TOGGLE_FILTER) {

			} else if (keyCode == RAPPConstant.KEY_ZOOM_IN) {

			} else if (keyCode == RAPPConstant.KEY_ZOOM_OUT) {

			} else if (keyCode == RAPPConstant.KEY_LAST) {

			}
			else if(keyCode == RAPPConstant.CHANNELINFO_KEY){				
				// Only the exact Shift modifier counts; Shift combined with another modifier is
				// ignored.
				if (keyEvent.getModifiers() == KeyEvent.SHIFT_MASK){
					grid.processShiftFocusKey();					
				}
			}	
		}

		if ((keyCode == RAPPConstant.KEY_NEXT_OPTION) || 
				(keyCode == 412) || 
				(keyCode == 417)) {
			// The grid-change-view key opens the date grid.
			if (keyCode == RAPPConstant.KEY_GRID_CHANGE_VIEW)
				grid.getXlet().showDateGrid();
		}
	}

	public void processAutoScrollEvent(Object date) {
		// A null date is ignored; any other object must be a Date or the cast throws.
		if(date != null)
			grid.doAutoScrollAction((Date)date);
	}

}
