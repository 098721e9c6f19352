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

	public HStaticText adText = new HStaticText();

	public HStaticText pleaseWaitText = new HStaticText();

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

		adText.setFont(myFont);
		adText.setForeground(Color.white);
		adText.setTextContent(temp_text, HVisible.ALL_STATES);

		adText.setBordersEnabled(false);

		adText.setBounds(x, y, width, height);
		adText.setHorizontalAlignment(HVisible.HALIGN_LEFT);
		// Added hidden; the caller makes it visible when the text should appear.
		adText.setVisible(false);

		// Each call adds adText again and reuses the same component for the new bounds and text.
		add(adText);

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
		pleaseWaitText.setFont(myFont);
		pleaseWaitText.setForeground(Color.white);
		pleaseWaitText.setTextContent(temp_text, HVisible.ALL_STATES);
		pleaseWaitText.setBordersEnabled(false);
		pleaseWaitText.setBounds(x, y, width, height);
		pleaseWaitText.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		// Vertical alignment passed as the raw value 1.
		pleaseWaitText.setVerticalAlignment(1);
		pleaseWaitText.setVisible(false);
		add(pleaseWaitText);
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
		// Hides the text only; adText stays in the container.
		adText.setVisible(false);
	}

	/**
	 * To Hide the 'please wait' text
	 * 
	 */
	public void hideplzWaitText() {
		pleaseWaitText.setVisible(false);
	}
}
