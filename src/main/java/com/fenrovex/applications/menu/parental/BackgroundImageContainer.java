/*
 * Loads one background image, blocks until the MediaTracker reports it loaded, and shows it as an
 * icon that fills the container. Both are sized from a 1000 by 700 layout through
 * ChangeResolution. The load runs inside the constructor, so building the container waits on the
 * image. flushBackgroundImage drops the image from the tracker and frees its data.
 */
package com.fenrovex.applications.menu.parental;

import com.fenrovex.applications.Rendering.TransparentImage;
import com.fenrovex.applications.osd.util.ChangeResolution;

import java.awt.Image;
import java.awt.MediaTracker;

import org.havi.ui.HContainer;
import org.havi.ui.HStaticIcon;

public class BackgroundImageContainer extends HContainer {

	private static final long serialVersionUID = 1L;

	private MediaTracker mediaTracker;
	
	private HStaticIcon backgroundImageIcon;
	
	private String imageLocation = "./lib/images/ChannelLock/channel_lock_with_ad.jpg";

	private Image backgroundImage;

	public BackgroundImageContainer() {

		mediaTracker = new MediaTracker(this);
		initializeComponents();
	}

	private void initializeComponents() {

		this.setBounds(
				0,
				0,
				ChangeResolution
						.changeXCoordinate(1000),
				ChangeResolution
						.changeYCoordinate(700));
		backgroundImage = TransparentImage.getTransparentImage(imageLocation,
				1);

		cacheAndLoadBackgroundImage();
	}

	public void cacheAndLoadBackgroundImage() {

		// Tracker ID 0 is the only ID used, so waitForID(0) waits for this image alone.
		mediaTracker.addImage(backgroundImage, 0);

		try {
			mediaTracker.waitForID(0);
		} catch (InterruptedException ex) {
			ex.printStackTrace();
		}
		backgroundImageIcon = new HStaticIcon(backgroundImage);
		backgroundImageIcon.setBounds(
				0,
				0,
				ChangeResolution
						.changeXCoordinate(1000),
				ChangeResolution
						.changeYCoordinate(700));
		// Each call adds a new icon to the container.
		this.add(backgroundImageIcon);
	}

	public void flushBackgroundImage() {

		mediaTracker.removeImage(backgroundImage);
		backgroundImage.flush();
	}

}
