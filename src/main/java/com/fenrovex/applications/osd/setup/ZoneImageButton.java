package com.fenrovex.applications.osd.setup;

import java.awt.Graphics;

import org.havi.ui.HTextButton;

/**
 * This class is used to display the Time Zone image button
 */
class ZoneImageButton extends HTextButton {

	/**
	 * The view whose current zone image is painted
	 */
	private final TimeZoneView timeZoneview;

	ZoneImageButton(TimeZoneView view) {
		this.timeZoneview = view;
	}

	public void paint(Graphics g) {
		// zoneImage is read at paint time, so callers set the field and then repaint. The image is
		// drawn at its own size, inset 20 pixels.
		g.drawImage(timeZoneview.zoneImage, 20, 20, timeZoneview.zoneImage
				.getWidth(this), timeZoneview.zoneImage.getHeight(this), this);
	}

} // End of class
