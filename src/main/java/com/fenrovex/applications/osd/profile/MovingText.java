/*
 * Scrolls a label as a marquee by rotating its text one character left on each timer tick.
 * setMovingText saves the original text and schedules this task at a fixed rate on a new Timer.
 * cancelMovement clears the flag, so the next tick stops the timer, restores the saved text and
 * cancels the task.
 */
package com.fenrovex.applications.osd.profile;

import java.util.Timer;
import java.util.TimerTask;

import org.havi.ui.HVisible;

public class MovingText extends TimerTask {

	private String textContent = null;

	private HVisible tempTextContent = null;

	private Timer timer = null;

	private boolean movement = false;

	/**
	 * Delay and interval are in milliseconds, as java.util.Timer takes them.
	 */
	public void setMovingText(HVisible label, int startDelay, int interval) {
		movement = true;
		textContent = label.getTextContent(HVisible.ALL_STATES);
		tempTextContent = label;
		tempTextContent.setTextContent(textContent, HVisible.ALL_STATES);
		timer = new Timer();
		try {
			timer.scheduleAtFixedRate(this, startDelay, interval);
		} catch (Exception e) {
		}
	}

	/**
	 * Example: "ABC" shows as "BCA", then "CAB", then "ABC" again.
	 */
	public void run() {
		if (movement && tempTextContent!=null){
			// rotate the text left by one character
			tempTextContent.setTextContent(
				tempTextContent.getTextContent(HVisible.ALL_STATES).substring(
					1,
					tempTextContent.getTextContent(HVisible.ALL_STATES)
							.length())
					+ tempTextContent.getTextContent(HVisible.ALL_STATES)
							.substring(0, 1), HVisible.ALL_STATES);
		} else {
			timer.cancel();
			timer = null;
			tempTextContent.setTextContent(textContent, HVisible.ALL_STATES);
			this.cancel();
		}
	}

	public HVisible returnHVisible() {
		return tempTextContent;
	}

	public String returnText() {
		return textContent;
	}

	public void cancelMovement() {
		movement = false;
	}

}
