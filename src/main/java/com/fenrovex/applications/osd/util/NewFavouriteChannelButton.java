package com.fenrovex.applications.osd.util;

import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.menu.parental.UserSettingsConfig;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

import org.havi.ui.HTextButton;

/**
 * This class overridden paint provided in HTextButton. Method to demonstrate
 * the Favorite Channel Button in OSD.
 */
public class NewFavouriteChannelButton extends HTextButton {

	/**
	 * Serial uid
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Style that draws the two-pixel vertical separator at lineXpos.
	 */
	public static final int STYLE_LOCK = 2;

	/**
	 * Boolean to check whether it is selected
	 */
	private boolean isSelected;

	/**
	 * Contains information about the services.
	 */
	private ServiceInfo serviceInfo;

	/**
	 * Icon image to denote the current status of the service.
	 */
	private Image lockImage;

	/**
	 * Boolean to indicate the lock status for any channel.
	 */
	private boolean locked = false;

	/**
	 * style
	 */
	private int style;

	/**
	 * Position of Line for X coordinate
	 */
	private int lineXpos;
	
	/**
	 * X position at which the lock image is drawn
	 */
	private int lockImageWidth = 6;

	/**
	 * Constructor
	 */
	public NewFavouriteChannelButton() {
		super();
		this.setBordersEnabled(false);
		lockImage = getImage("./lib/images/ChannelLock/lock.png");
	}

	/**
	 * The int argument is not used.
	 */
	public NewFavouriteChannelButton(final int i) {
		super();
		this.setBordersEnabled(false);
		lockImage = getImage("./lib/images/ChannelLock/lock.png");
	}

	/**
	 * Get Image
	 * 
	 * @param fileName
	 *            - Image Path
	 * @return Image
	 */
	private Image getImage(String fileName) {
		Image img = null;
		img = Toolkit.getDefaultToolkit().createImage(fileName);
		MediaTracker mediaTracker = new MediaTracker(new Container());
		mediaTracker.addImage(img, 0);
		try {
			mediaTracker.waitForAll();
		} catch (Exception exception) {
			System.out.println("Exception while image loading");
		}
		return img;
	}

	/**
	 * This constructor keeps borders enabled and loads the lock image from a different path than
	 * the other two.
	 */
	public NewFavouriteChannelButton(String label, int i) {
		super(label);
		lockImage = getImage("./lib/images/lock.png");
	}

	/**
	 * Paint method
	 */
	public final void paint(Graphics graphics) {
		if (isSelected) {
			// Buttons without ServiceInfo get no background fill, so an empty slot shows whatever
			// lies beneath.
			if(getServiceInfo() != null){
			graphics.setColor(UserSettingsConfig.PASSWORD_FIELD_WITH_FOCUS_COLOR);
			graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
			}

		} else {
			if(getServiceInfo() != null){
			graphics.drawImage(OSDLoadImages.getInstance().getTextFieldBackgroundImage(), 0, 0,
					this.getWidth(), this.getHeight(), this);
			}
		}

		if(getServiceInfo() != null){
		graphics.setColor(UserSettingsConfig.CHANNEL_NUMBER_BACKGROUND_COLOR);
		// The channel-number band is a fixed 70x50 box at x=30, independent of the button size.
		graphics.fillRect(30, 0, 70, 50);
		}

		// Check For the Lock Status
		if (isLocked() && null != lockImage) {
			// Lock icon is fixed at 18x30 and placed at x=6 from lockImageWidth; y is 15% of the
			// height.
			graphics.drawImage(lockImage, lockImageWidth, this.getHeight() * 15 / 100,18,30, this);
		}		

		if (style == STYLE_LOCK) {
			graphics.setColor(Color.white);
			graphics.drawLine(lineXpos, 0, lineXpos, this.getHeight());
			graphics.drawLine(lineXpos - 1, 0, lineXpos - 1, this.getHeight());
		}

		super.paint(graphics);
	}

	/**
	 * Sets this button as selected or not.
	 */
	public final void setSelect(boolean input) {
		isSelected = input;
	}

	/**
	 * Gets Service Info
	 * 
	 * @return serviceInfo
	 */
	public final ServiceInfo getServiceInfo() {
		return serviceInfo;
	}

	/**
	 * Method is used to set the service Info
	 * 
	 * @param serviceInfo
	 *            - ServiceInfo
	 */
	public final void setServiceInfo(ServiceInfo serviceInfo) {
		this.serviceInfo = serviceInfo;
	}

	/**
	 * Method is used to get the current locked status for the button.
	 */
	public final boolean isLocked() {
		return locked;
	}

	/**
	 * Method is used to set the locked status for the button.
	 * 
	 * @param locked
	 *            - Indicating status for the button
	 */
	public final void setLocked(boolean locked) {
		this.locked = locked;
	}

	/**
	 * Method is used to get the current style
	 * 
	 * @return style - Current style
	 */
	public final int getStyle() {
		return style;
	}

	/**
	 * Method is used to set the style
	 * 
	 * @param style
	 *            - Style to set
	 */
	public final void setStyle(int style) {
		this.style = style;
	}

	/**
	 * Method is used to get the line's X position
	 * 
	 * @return lineXpos - line's X position
	 */
	public final int getLineXpos() {
		return lineXpos;
	}

	/**
	 * Method is used to set the line's X position.
	 * 
	 * @param lineXpos
	 *            - X position
	 */
	public final void setLineXpos(int lineXpos) {
		this.lineXpos = lineXpos;
	}

}
