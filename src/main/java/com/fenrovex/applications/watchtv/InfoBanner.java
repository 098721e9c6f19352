package com.fenrovex.applications.watchtv;

import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.util.Debug;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.tv.util.TVTimer;
import javax.tv.util.TVTimerScheduleFailedException;
import javax.tv.util.TVTimerSpec;
import javax.tv.util.TVTimerWentOffEvent;
import javax.tv.util.TVTimerWentOffListener;

import org.havi.ui.HContainer;

/**
 * Basic Information Banner implementation.
 * 
 */
public final class InfoBanner extends HContainer implements TVTimerWentOffListener {

	private static final long serialVersionUID = 1L;

	/**
	 * Timer instance
	 */
	private TVTimer tvTimer = TVTimer.getTimer();

	/**
	 * Static instance of InfoBanner
	 */
	private static InfoBanner infoBanner = null;

	/**
	 * Timer Specification
	 */
	private TVTimerSpec timerSpec;

	/**
	 * Message to be displayed
	 */
	private String infoMessage = null;
	
	/*
	 * When set, the banner hides itself instead of painting
	 */
	boolean flagToDisableBanner=false;
	
	/**
	 * Creates a new InfoBanner object, sets the background color and 
	 * adds a Timer to disable it
	 * 
	 */
	private InfoBanner() {
		if(Debug.enableDebug)
		Debug.trace(Debug.WATCHTV,
			"InfoBanner:InfoBanner() Enter");
		setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
		timerSpec = new TVTimerSpec();
		timerSpec.setRepeat(false);
		timerSpec.addTVTimerWentOffListener(this);
		// The banner starts hidden; hideBanner also deschedules the timer spec, which is harmless
		// before it has been scheduled.
		hideBanner();
		if(Debug.enableDebug)
		Debug.trace(Debug.WATCHTV,
			"InfoBanner:InfoBanner() Exit");
	}

	/**
	 * If an instance of Infobanner does not exist, creates a new one
	 * If exsists returns the corresponding infobanner
	 * hides the Infobanner and returns infobanner
	 * 
	 * @return InfoBanner object
	 */
	public static InfoBanner getInstance() {
		if(Debug.enableDebug)
		Debug.trace(Debug.WATCHTV,
			"InfoBanner:getInstance() Enter");
		// Lazy singleton with no locking, so the first call is expected to come from one thread.
		// Each later call hides a visible banner before returning it.
		if (infoBanner == null) {
			infoBanner = new InfoBanner();
		} else {
			if (infoBanner.isVisible()) {
				if(Debug.enableDebug)
				Debug.trace(Debug.WATCHTV,
					"InfoBanner:getInstance() Infobanner visible");
				infoBanner.hideBanner();
			}
		}
		if(Debug.enableDebug)
		Debug.trace(Debug.WATCHTV,
			"InfoBanner:getInstance() Exit");
		return infoBanner;
	}

	/**
	 * Paints Infobanner on the graphics device,
	 * Hides the banner instead if flagToDisableBanner is set
	 * Otherwise calls paintFullOvalContainer
	 * Sets the font, colour and prints the messge on the Infobanner
	 * 
	 * @param graphics g
	 */
	public void paint(Graphics g) {
		if(Debug.enableDebug)
		Debug.trace(Debug.WATCHTV,
			"InfoBanner:paint() Enter");
		// While the flag is set, any repaint hides the banner instead of drawing it, so a banner
		// shown in that state disappears on its first paint.
		if(flagToDisableBanner){
			hideBanner();
			return;
		}
 		paintFullOvalContainer(g, getSize());
		g.setFont(WatchTVConstants.FONT_25);
		g.setColor(Color.white);
		// infoMessage must be set before the first paint; a null message throws here. The text is
		// centred horizontally, and its baseline sits 5 pixels below the middle. For example, at
		// width 600 with text 200 wide it starts at x = 200.
		int offsetX = g.getFontMetrics(g.getFont()).stringWidth(infoMessage);
		g.drawString(infoMessage, (getWidth() - offsetX) / 2,
				getHeight() / 2 + 5);
		if(Debug.enableDebug)
		Debug.trace(Debug.WATCHTV,
			"InfoBanner:paint() Exit");
	}

	/**
	 * Draws a rectangle and fills it with the corresponding colour decided
	 * 
	 * @param g
	 *            Graphics object
	 * @param currentSize
	 *            Size
	 */
	private void paintFullOvalContainer(final Graphics g,
			final Dimension currentSize) {
		if(Debug.enableDebug)
		Debug.trace(Debug.WATCHTV,
			"InfoBanner:paintFullOvalContainer() Enter");
		g.setColor(WatchTVConstants.TADS_DARK_BLUE);
		g.fillRect(0, 0, currentSize.width, currentSize.height);
		if(Debug.enableDebug)
		Debug.trace(Debug.WATCHTV,
			"InfoBanner:paintFullOvalContainer() Exit");
	}

	/**
	 * Method call to show a InfoBanner with a delay.
	 * 
	 * @param delay
	 *            Time in milli seconds, to hide the info banner.
	 */
	public void show(final long delay) {
		if(Debug.enableDebug)
		Debug.trace(Debug.WATCHTV,
			"InfoBanner:show() Enter");
		// The other overlays are hidden first so that only this banner is on screen.
		DisplayUI.getInstance().setVisible(false);
		ProgramBannerContainer.getInstance().setVisible(false);
		repaint();
		// Visibility may still be refused by setVisible when banners are turned off, and focus is
		// requested anyway.
		if (!isVisible()) {
			setVisible(true);
			requestFocus();
		}
		// Cancel previous timer
		cancelTimer();
		// A delay of exactly 3000 ms schedules no timer, so the banner stays until something else
		// hides it.
		if (delay != 3000) {
			timerSpec.setDelayTime(delay);
			try {
				tvTimer.scheduleTimerSpec(timerSpec);
			} catch (TVTimerScheduleFailedException e) {
				Debug.error("TVTimerScheduler failed", e);
			}
		}
		if(Debug.enableDebug)
		Debug.trace(Debug.WATCHTV,
			"InfoBanner:show() Exit");
	}

	/**
	 * Shows the Info banner with the message
	 * @param info
	 * @param delay
	 */
	public void show(final String info, final long delay) {
		if(Debug.enableDebug)
		Debug.trace(Debug.WATCHTV,
			"InfoBanner:show() Enter " + info);
		this.infoMessage = info;
		show(delay);
		if(Debug.enableDebug)
		Debug.trace(Debug.WATCHTV,
			"InfoBanner:show() Exit");
	}

	/**
	 * Method call to hide the InfoBanner.
	 */
	public void hideBanner() {
		if(Debug.enableDebug)
		Debug.trace(Debug.WATCHTV,
			"InfoBanner:hideBanner() Enter");
		setVisible(false);
		/*
		 * Show the DisplayUI again when the current service is locked or blocked.
		 */
		if(ServiceSelection.getInstance().isLockedOrBlocked()){
			DisplayUI.getInstance().setVisible(true);
		}
		tvTimer.deschedule(timerSpec);
		if(Debug.enableDebug)
		Debug.trace(Debug.WATCHTV,
			"InfoBanner:hideBanner() Exit");
	}

	/**
	 * Cancels previous timer.
	 */
	public void cancelTimer() {
		if(Debug.enableDebug)
		Debug.trace(Debug.WATCHTV,
			"InfoBanner:cancelTimer() Enter");
		tvTimer.deschedule(timerSpec);
		if(Debug.enableDebug)
		Debug.trace(Debug.WATCHTV,
			"InfoBanner:cancelTimer() Exit");
	}
    
	/**
	 * Invoked when a previously-scheduled TVTimerSpec has come 'due' and that
	 * timer configuration was requested to notify this listener.
	 * 
	 * @param twoe
	 */
	public void timerWentOff(TVTimerWentOffEvent twoe) {
		if(Debug.enableDebug)
		Debug.trace(Debug.WATCHTV,
			"InfoBanner:timerWentOff() Enter");
		hideBanner();
		if(Debug.enableDebug)
		Debug.trace(Debug.WATCHTV,
			"InfoBanner:timerWentOff() Exit");
	}

	/**
	 * Returns a string containing the message displayed on TV screen
	 * @return string containing message
	 */
	public String getInfoMessage() {
		if(Debug.enableDebug)
		Debug.trace(Debug.WATCHTV,
			"InfoBanner:getInfoMessage() Enter/Exit");
		return infoMessage;
	}

	/**
	 * Sets the message to be displayed on TV screen
	 * @param infoMessage
	 */
	public void setInfoMessage(String infoMessage) {
		if(Debug.enableDebug)
		Debug.trace(Debug.WATCHTV,
			"InfoBanner:setInfoMessage() Enter");
		this.infoMessage = infoMessage;
	}

	/*
	 * Sets the flag that disables the banner
	 */
	void setFlag(boolean flag){
		if(Debug.enableDebug)
		Debug.trace(Debug.WATCHTV,
			"InfoBanner:setFlag() Enter");
		this.flagToDisableBanner=flag;
		if(Debug.enableDebug)
		Debug.trace(Debug.WATCHTV,
			"InfoBanner:setFlag() Exit");
	}
	
	/*
	 * Overridden
	 * Infobanner's visibility will be true only if the banner status is on
	 * 
	 */
	public void setVisible(boolean flag){
		// Hiding is always allowed, but showing happens only when WatchTV's banner status is on;
		// otherwise the call does nothing.
		if(!flag || (flag && ((AbstractWatchTV)WatchTV.getInstance()).getBannerStatus())){
			super.setVisible(flag);
		}
	}
	
	
}
