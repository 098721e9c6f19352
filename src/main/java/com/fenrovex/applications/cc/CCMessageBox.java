/*
 * Shows a small framed banner saying whether closed captions are on or off, then hides it after
 * two seconds. getInstance creates one shared box on first use, setLabel picks the translated
 * text, displayCCStatusBanner shows the box and starts the hide timer, and paint draws the frame
 * and the centred label.
 */
package com.fenrovex.applications.cc;

import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.util.Debug;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Timer;
import java.util.TimerTask;

import org.havi.ui.HContainer;

public class CCMessageBox extends HContainer
{
	private static final long serialVersionUID = 1L;
	private String label = null;

	static CCMessageBox ccMessageBox = null;
	public Timer xletTimer = null;

	public static CCMessageBox getInstance()
	{
		if (Debug.enableDebug)
		{
			Debug.trace(Debug.CC, "In CCMessageBox:getInstance() ");
		}
		if (ccMessageBox == null)
		{
			ccMessageBox = new CCMessageBox();
			// Fixed placement: the box is 650 by 60 pixels, with its top-left corner at (450,
			// 750).
			ccMessageBox.setBounds(450, 750, 650, 60);
		}
		if (Debug.enableDebug)
		{
			Debug.trace(Debug.CC, "Out CCMessageBox:getInstance() ");
		}
		return ccMessageBox;
	}

	public void setLabel(boolean bPower)
	{
		if (Debug.enableDebug)
		{
			Debug.trace(Debug.CC, "in CCMessageBox.setLabel()");
		}
		if (bPower == true)
		{
			label = Translator.getString("CC_ENABLED");
		}
		else
		{
			label = Translator.getString("CC_DISABLED");
		}
		if (Debug.enableDebug)
		{
			Debug.trace(Debug.CC, "in CCMessageBox.setLabel()");
		}
	}

	/**
	 * Method to display CC Status Banners on the screen
	 */
	public void displayCCStatusBanner()
	{
		if (Debug.enableDebug)
		{
			Debug.trace(Debug.CC, "in CCMessageBox.displayCCStatusBanner()");
		}
		setVisible(true);
		// Cancelling the previous timer makes a repeated call restart the two-second countdown, so
		// an older task cannot hide the new banner early.
		if (xletTimer != null)
		{
			xletTimer.cancel();
		}
		xletTimer = new Timer(true);
		// Hide the banner again after two seconds
		xletTimer.schedule(new TimerTask() {
			public void run()
			{
				ccMessageBox.setVisible(false);
				// After hiding the banner, the task cancels its own daemon timer, which ends that
				// timer's thread.
				ccMessageBox.xletTimer.cancel();
			}
		}, 2000L);

		if (Debug.enableDebug)
		{
			Debug.trace(Debug.CC, "out CCMessageBox.displayCCStatusBanner()");
		}
	}

	public void paint(Graphics graphics)
	{
		if (Debug.enableDebug)
		{
			Debug.trace(Debug.CC, "in CCMessageBox.paint()");
		}
		super.paint(graphics);
		setBackground(CCConstants.BLUE);
		paintFullOvalContainer(graphics, getSize());
		graphics.setFont(CCConstants.FONT_MONOSPACED);
		graphics.setColor(CCConstants.WHITE);
		FontMetrics fontmetrics = graphics.getFontMetrics(graphics.getFont());
		int stringwidth = fontmetrics.stringWidth(label);
		// Centres the text horizontally and puts the baseline 7 pixels below the middle; for a
		// 650-wide box and 200-pixel text, x is 225 and y is 37.
		graphics.drawString(label, (getWidth() - stringwidth) / 2, getHeight() / 2 + 7);
		if (Debug.enableDebug)
		{
			Debug.trace(Debug.CC, "out CCMessageBox.paint()");
		}
	}

	private void paintFullOvalContainer(Graphics graphics, Dimension d)
	{
		if (Debug.enableDebug)
		{
			Debug.trace(Debug.CC, "in CCMessageBox.paintFullOvalContainer()");
		}
		graphics.setColor(getBackground());
		graphics.fillRect(0, 0, d.width, d.height);
		// Three rectangles, each inset one more pixel, form a 3-pixel gray frame.
		for (int i = 0; i < 3; i++)
		{
			graphics.setColor(Color.gray);
			graphics.drawRect(i, i, d.width - 2 * i, d.height - 2 * i);
		}
		if (Debug.enableDebug)
		{
			Debug.trace(Debug.CC, "out CCMessageBox.paintFullOvalContainer()");
		}
	}

}
