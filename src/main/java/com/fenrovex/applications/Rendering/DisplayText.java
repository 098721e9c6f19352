package com.fenrovex.applications.Rendering;

import java.awt.Color;
import java.awt.Font;

import org.havi.ui.HContainer;
import org.havi.ui.HStaticIcon;
import org.havi.ui.HStaticText;
import org.havi.ui.HText;
import org.havi.ui.HVisible;

/**
 * Display of ads text in plane .
 * 
 * 
 */
public class DisplayText extends HContainer {
	private static final long serialVersionUID = -7046419199108735936L;
	public HText h1;

	public HStaticText b1 = new HStaticText();

	public HStaticText b2 = new HStaticText();

	/**
	 * The instance of Display Text
	 */

	private static DisplayText instance = new DisplayText();

	/**
	 * To display an Image icon
	 * 
	 */
	public HStaticIcon hs = new HStaticIcon();

	/**
	 * To get an instance of DisplayText
	 * 
	 * @return The instance of TextDisplay
	 */
	public static DisplayText getInstance() {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds,
					" displayText_getInstance() : Enter");
		}
		return instance;
	}

	/**
	 * To set the display to the text of the ADS: the bounds, the font, the
	 * foreground color and the alignment, with borders disabled. The text is
	 * added hidden.
	 * 
	 */
	public void renderText(int x, int y, int width, int height) {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds,
					" displayText_renderText() : Enter");
		}
		Font myFont = new Font("Tiresias", 0, 25);
		// Takes the current text from ads at call time; later changes need another call.
		String temp_text = ads.getInstance().text;

		b1.setFont(myFont);
		b1.setForeground(Color.white);
		b1.setTextContent(temp_text, HVisible.ALL_STATES);

		b1.setBordersEnabled(false);

		b1.setBounds(x, y, width, height);
		b1.setHorizontalAlignment(HVisible.HALIGN_LEFT);
		// Added hidden; the caller makes it visible when the text should appear.
		b1.setVisible(false);

		// Each call adds b1 again and reuses the same component for the new bounds and text.
		add(b1);

		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds,
					" displayText_renderText() : Exit");
		}

	}

	/**
	 * To display 'please wait'.
	 */
	public void Render_plzWaitText(int x, int y, int width, int height) {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds,
					" displayText_Render_plzWaitText() : Enter");
		}
		String temp_text = "Please Wait...";
		Font myFont = new Font("Verdana", 0, 70);
		b2.setFont(myFont);
		b2.setForeground(Color.white);
		b2.setTextContent(temp_text, HVisible.ALL_STATES);
		b2.setBordersEnabled(false);
		b2.setBounds(x, y, width, height);
		b2.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		// Vertical alignment passed as the raw value 1.
		b2.setVerticalAlignment(1);
		b2.setVisible(false);
		add(b2);
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds,
					" displayText_Render_plzWaitText() : Exit");
		}
	}

	/**
	 * To Hide the text
	 * 
	 */
	public void hideText() {
		// Hides the text only; b1 stays in the container.
		b1.setVisible(false);
	}

	/**
	 * To Hide the 'please wait' text
	 * 
	 */
	public void hideplzWaitText() {
		b2.setVisible(false);
	}
}
