/*
 * Loads the program banner background PNG from a relative path, blocks until it has loaded, then
 * adds it as a static icon covering the whole 700 by 168 container.
 */
package com.fenrovex.applications.watchtv;

import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

import org.havi.ui.HContainer;
import org.havi.ui.HStaticIcon;
import org.havi.ui.HVisible;

public class BackgroundImageContainer extends HContainer {
	private static final long serialVersionUID = 1L;

	private MediaTracker mediaTracker = new MediaTracker(this);

	private Image backgroundImage;

	private HStaticIcon backgroundImageIcon;

	public BackgroundImageContainer() {

		super();

		setBounds(0, 0, 700, 168);

		loadBackgoundImage();

	}

	private void loadBackgoundImage() {

		backgroundImage = Toolkit.getDefaultToolkit().createImage(
		        "./lib/images/NewPbanner.png");

		mediaTracker.addImage(backgroundImage, 0);

		try {
			// Blocks the constructor until the image is loaded; if interrupted, the trace is
			// printed and the icon is added anyway.
			mediaTracker.waitForID(0);
		} catch (InterruptedException e) {

			e.printStackTrace();
		}

		ProgramBannerConfig.displayLog("****************");
		ProgramBannerConfig.displayLog("Image fo pbanner complete");
		ProgramBannerConfig.displayLog("****************");

			addBackgroundImageIcon();
	}

	private void addBackgroundImageIcon() {
		backgroundImageIcon = new HStaticIcon(backgroundImage);
		backgroundImageIcon.setBounds(0, 0, 700, 168);
		// Lets the image stretch to the icon's bounds without keeping its aspect ratio.
		backgroundImageIcon.setResizeMode(HVisible.RESIZE_ARBITRARY);
		add(backgroundImageIcon);
	}
}
