package com.fenrovex.applications.osd.audio;

import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * Title part of audio menu screen.
 * 
 * 
 */
class AudioLanguageListContainer extends OSDContainer {

	private static final long serialVersionUID = 1L;
	/**
	 * current Menu view.
	 */
	private final AudioLanguageView view;

	AudioLanguageListContainer(AudioLanguageView view) {
		this.view = view;
	}

	/**
	 * Paints the audio language title centered, with a line below it.
	 * 
	 * @param g
	 *            - graphic context
	 */
	@Override
	public void paint(Graphics g) {

		// super.paint runs first, so the title and line draw over the container.
		super.paint(g);

		g.setColor(Color.white);
		g.setFont(OSDConstants.LABEL_FONT);

		FontMetrics fm = g.getFontMetrics(g.getFont());
		// The width is measured in the font set just above, so the centring matches the drawn
		// text.
		int nFontWidth = fm.stringWidth(Translator
				.getString("AUDIO_LANGUAGE_TITLE"));
		// The title is centered in unscaled width; for example, width 320 and text width 120 give
		// startX 100 before scaling.
		int startX = (this.getWidth() - nFontWidth) / 2;
		// Coordinates are given for the base layout and scaled by ChangeResolution for the actual
		// screen.
		g.drawString(Translator.getString("AUDIO_LANGUAGE_TITLE"),
				ChangeResolution.changeXCoordinate(startX),
				ChangeResolution.changeYCoordinate(60));

		// Draw the horizontal line
		g.fillRect(ChangeResolution.changeXCoordinate(2),
				ChangeResolution.changeYCoordinate(100),
				ChangeResolution.changeXCoordinate(318),
				ChangeResolution.changeYCoordinate(1));
	}
}
