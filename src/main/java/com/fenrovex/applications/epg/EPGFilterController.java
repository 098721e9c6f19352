/*
 * Turns remote-control key presses on the EPG filter view into view actions. keyPressed queues
 * each key code and starts a worker thread if none is running. drainKeys takes codes off the queue
 * one at a time and hands each to processKeyCode, which switches on the code and calls methods on
 * the shared view. The pendingKeys lock guards both the queue and the workerRunning flag, so at
 * most one worker runs and keys are handled in arrival order.
 */
package com.fenrovex.applications.epg;

import com.fenrovex.applications.timersandreminders.ReminderProcessor;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPConstant;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.util.LinkedList;

import org.havi.ui.event.HKeyListener;

public class EPGFilterController implements HKeyListener 
{

	private EPGFilterView	view;
	
	/**
	 * Key codes waiting to be handled; it is read and written only while holding its own monitor.
	 */
	private final LinkedList pendingKeys = new LinkedList();
	/**
	 * True while a worker thread is draining pendingKeys; it changes only under the pendingKeys
	 * lock.
	 */
	private boolean workerRunning;
	

	public EPGFilterController(EPGFilterView view) {
		super();
		this.view = view;
		
	}

	public void keyTyped(KeyEvent ke) {}
	
	public void keyPressed(final KeyEvent ke) {
		if(ReminderProcessor.getInstance() != null && ReminderProcessor.getInstance().isShowing())    {
			if(Debug.enableDebug)
				Debug.trace(Debug.REMINDERS, "EPGFilterController:keyPressed() Reminder Popup is showing. so returning    ");
			// The key is dropped rather than queued, so it is not replayed after the reminder
			// popup closes.
			return;
		}
		// Handle keys in order on a single worker thread so the event dispatcher is not blocked
		synchronized (pendingKeys) {
			pendingKeys.addLast(new Integer(ke.getKeyCode()));
			if (workerRunning)
				return;
			workerRunning = true;
		}
		Thread t=new Thread() {
		public void run() {
				drainKeys();
			}
		};
		t.start();
	}
	
	private void drainKeys() {
		try {
			while (true) {
				int code;
				synchronized (pendingKeys) {
					if (pendingKeys.isEmpty()) {
						// The flag is cleared in the same locked block as the empty check, so a
						// key queued just after this sees false and starts a new worker instead of
						// being stranded.
						workerRunning = false;
						return;
					}
					code = ((Integer) pendingKeys.removeFirst()).intValue();
				}
				processKeyCode(code);
			}
		} catch (RuntimeException e) {
			synchronized (pendingKeys) {
				// Resetting the flag lets the next key press start a fresh worker; any codes still
				// queued wait until then.
				workerRunning = false;
			}
			throw e;
		}
	}
	
	final void processKeyCode(int code) {
		
		// This check is outside the else-if chain below, but a red key matches none of the later
		// codes, so nothing else runs for it.
		if(code == RAPPConstant.KEY_COLOR_RED)
		{
			view.setMode(1);
			view.xlet.showChannelGrid();
		}
		
		if(code == RAPPConstant.KEY_COLOR_GREEN) {
			view.resetFilters();
		} else  if(code == RAPPConstant.KEY_FILTERVIEW_PAGE_DOWN) {
			if(view.mode > 1) 
				view.pageDown();
				
		} else  if(code == RAPPConstant.KEY_FILTERVIEW_PAGE_UP) {
			if(view.mode > 1) 
				view.pageUp();
			
		} else if (code == RAPPConstant.KEY_DOWN) {	
			
			view.navigateDown();
			
		} else if (code == RAPPConstant.KEY_UP) {
			
			view.navigateUp();
			
		} else if (code == RAPPConstant.KEY_RIGHT) {
			
			view.changeFocusToSubContainer();
			
		} else if (code == RAPPConstant.KEY_LEFT) {
			
			switch(view.getMode()) {
			
				case 2 :
				
					view.removeArrowButtons();
					view.setMode(1);
					view.setFocusForIcon(0);
				break;
				
				case 3 :
					view.removeArrowButtons();
					view.setMode(1);
					view.setFocusForIcon(1);
				break;
				
				case 4 :
				
					view.removeArrowButtons();
					view.setMode(1);
					view.setFocusForIcon(2);
				break;
				
				case 5 :
					
					view.removeArrowButtons();
					view.setMode(1);
					view.setFocusForIcon(3);
				break;
				
				case 6 :
					
					view.removeArrowButtons();
					view.setMode(1);
					view.setFocusForIcon(4);
				break;
		
			
				case 7 : 
				
					// Rounds the sub-position down to a multiple of 12, so 27 becomes 24.
					view.setSubPos(view.nowSubPos - (view.nowSubPos % 12));
					view.removeArrowButtons();
					((Component)view.topRightArrow).setVisible(false);
    				((Component)view.bottomRightArrow).setVisible(false);
					
					view.setMode(view.prevMode);
					// Modes 2 to 6 map to icons 0 to 4, matching the cases above.
					view.setFocusForIcon(view.prevMode-2);
					view.hideButtons(view.filterButtons);
					view.fillSubContainer(view.prevMode);
					view.setFocusForComponent(view.filterButtons[0]);
				break;
			}
	
		} else if (code == 10) {
			
			// Key code 10 acts only in modes 2 to 6.
			if((view.getMode() > 1 ) && (view.getMode() < 7)) {
				
				EPGSelectionButton button = (EPGSelectionButton)view.getFocussedTextButton();
				view.makeFilterList();
				view.makeSelection(button);
				
			}
		}
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
	 */
	public void keyReleased(KeyEvent keyEvent) {
		
	}
}
