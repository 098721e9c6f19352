/*
 * Routes key presses for the date grid view to grid or xlet actions. keyPressed drops each key
 * while the reminder popup is showing; otherwise, only when the xlet state equals 3, it starts an
 * AWTKeyProcessThread with this controller and the key code. processKeyCode maps each code to at
 * most one action and ignores unmatched codes; being synchronized, it runs one call at a time.
 */
package com.fenrovex.applications.epg;

import com.fenrovex.applications.am.AWTKeyProcessThread;
import com.fenrovex.applications.am.MyRobotAWTKeyListener;
import com.fenrovex.applications.timersandreminders.ReminderProcessor;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPConstant;
import com.fenrovex.applications.util.RuntimeProperty;

import java.awt.event.KeyEvent;

import org.havi.ui.event.HKeyListener;

/**
 * This class acts a controller for the EPG Date grid. All user interaction
 * here
 */
public class EPGDateGridController implements HKeyListener, MyRobotAWTKeyListener
{
	private EPGDateGridView grid;
	// reference to EPGDateGridView

	public EPGDateGridController(EPGDateGridView grid) {
		this.grid = grid;
	}

	/**
	 * Performs the date grid action for the given key code.
	 */
	public synchronized void processKeyCode(int keyCode) {

		if (keyCode == RAPPConstant.KEY_UP) {
			grid.doUpAction();
		} else if (keyCode == RAPPConstant.KEY_DOWN) {
			grid.doDownAction();
		} else if (keyCode == RAPPConstant.KEY_OK) {
			// OK first pauses the xlet, then reports the paused state through its context.
			grid.getXlet().pauseXlet();
			grid.getXlet().xletContext.notifyPaused();
		} else if (keyCode == 412) {
			grid.getXlet().showChannelGrid();
		} else if (keyCode == 417) {
			grid.getXlet().showFilterUI();
		} else if (keyCode == RAPPConstant.CHANNELINFO_KEY) {
			grid.progDescPanel.setLongDescription();

		} else if (keyCode == RAPPConstant.KEY_PAGE_UP) {
			grid.doPageUpAction();
		} else if (keyCode == RAPPConstant.KEY_PAGE_DOWN) {
			grid.doPageDownAction();
		} else if (keyCode == RAPPConstant.KEY_REMINDER) {
			grid.doReminderAction();
		} else if (
			keyCode == RAPPConstant.KEY_TOGGLE_FILTER
				&& RuntimeProperty.get("RUN_MODE").equals("Test")
		) {
			grid.doToggleFilterAction();

		}
	}

	/**
	 * @param e
	 */
	public void keyPressed(KeyEvent e)
	{
		// Keys are dropped so they don't reach the grid behind the popup.
		if (ReminderProcessor.getInstance() != null && ReminderProcessor.getInstance().isShowing()) {
			if (Debug.enableDebug)
				Debug.trace(
					Debug.REMINDERS,
					"EPGDateGridController:keyPressed() Reminder Popup is showing. so returning    ");
			return;
		}
		if (grid.getXlet().xletState == 3) {
			new AWTKeyProcessThread("EPGDateGrid", this, e.getKeyCode());
		}
	} //end keyPressed

	/**
	 * Only presses drive actions; releases and typed keys are ignored.
	 */
	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{

	}

} //end class
