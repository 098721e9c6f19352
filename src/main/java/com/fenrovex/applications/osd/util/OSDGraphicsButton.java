/*
 * A HAVi text button that draws its own look: an optional background image stretched over the
 * whole button, then its text, then a decoration picked by style. The text is kept in textContent
 * by setTextContent, so handleText draws the most recently set text for any interaction state. The
 * decoration is a coloured dot image plus label for STYLE_CIRCLE, or a fixed line for the two line
 * styles. update paints through an off-screen image. setTextContent and setBackGroundImage raise
 * imageChanged, and the next focus change repaints once and clears it.
 */
package com.fenrovex.applications.osd.util;

import com.fenrovex.applications.common.OSDLoadImages;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.FocusEvent;
import java.util.LinkedList;

import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;

public class OSDGraphicsButton extends HTextButton {
	private static final long serialVersionUID = 1L;

	private Image backGroundImage;

	private int arcWidth;

	private int arcHeight;

	private Image buffer;

	private String textContent;

	/**
	 * Set by setTextContent and setBackGroundImage and cleared by focusGained or focusLost after
	 * they call repaint.
	 */
	private boolean imageChanged;

	public static final int STYLE_CIRCLE = 1;

	public static final int STYLE_LINE = 2;
	
	public static final int STYLE_LINE_VERTICAL = 3;

	/**
	 * Starts at 0, which matches no style constant, so paint then draws only the image and the
	 * text.
	 */
	private int style;

	/**
	 * paint calls keyColor.equals under STYLE_CIRCLE, so a key colour must be set before painting
	 * in that style; a colour other than the four checked draws no dot.
	 */
	private Color keyColor;

	private String labelStr;

	public OSDGraphicsButton() {
		setBordersEnabled(false);
	}

	public void paint(Graphics g) {
		if (backGroundImage != null) {
			g.drawImage(backGroundImage, 0, 0, this.getWidth(), this.getHeight(), this);
		}
		// The text is drawn before the style decoration, so the dot, label or line lands on top of
		// it.
		handleText(g);
		if (style == STYLE_CIRCLE) {
			if(keyColor.equals(Color.red)){
				g.drawImage(OSDLoadImages.redDot, ChangeResolution.changeXCoordinate(6), ChangeResolution.changeYCoordinate(6), this);
			}else if(keyColor.equals(Color.blue)){
				g.drawImage(OSDLoadImages.blueDot, ChangeResolution.changeXCoordinate(6), ChangeResolution.changeYCoordinate(6), this);
			}else if(keyColor.equals(Color.yellow)){
				g.drawImage(OSDLoadImages.yellowDot, ChangeResolution.changeXCoordinate(6), ChangeResolution.changeYCoordinate(6), this);
			}else if(keyColor.equals(Color.green)){
				g.drawImage(OSDLoadImages.greenDot, ChangeResolution.changeXCoordinate(6), ChangeResolution.changeYCoordinate(6), this);
			}
			if(getLabel() != null){
				// For a height of 40 the label starts at 50 and its baseline is at 26, both before
				// ChangeResolution is applied.
				g.drawString(getLabel(), ChangeResolution.changeXCoordinate(getHeight()/2+30), ChangeResolution.changeYCoordinate(getHeight()/2+6));
			}
		} else if (style == STYLE_LINE){
			g.setColor(OSDConstants.CONTAINER_FGCOLOR);
			// These coordinates are fixed and do not follow the button's size.
			g.drawLine(0, 90, 100, 90);
		}else if (style == STYLE_LINE_VERTICAL){
			g.setColor(OSDConstants.CONTAINER_FGCOLOR);
			g.drawLine(90, 0, 90,100);
		}
	}

	public void setStyle(int style) {
		this.style = style;
	}

	/**
	 * @return the keyColor
	 */
	public Color getKeyColor() {
		return keyColor;
	}

	/**
	 * @param keyColor the keyColor to set
	 */
	public void setKeyColor(Color keyColor) {
		this.keyColor = keyColor;
	}

	private void handleText(Graphics g) {
		LinkedList lines = new LinkedList();
		String strText = textContent;
		int index = 0;
		if (strText != null) {
			// Splits on each newline. A trailing empty piece is dropped but inner ones stay, so
			// "A\n\nB" gives "A", "", "B" and "A\n" gives only "A".
			while ((index = strText.indexOf('\n')) != -1) {
				String subText = strText.substring(0, index);
				strText = strText.substring(index + 1, strText.length());
				lines.add(subText);
			}

			if (strText.length() > 0) {
				lines.add(strText);
			}
			int horizontalOffset = 0;
			Font curFont = this.getFont();
			// With no font set, no text is drawn at all.
			if (null != curFont) {
				FontMetrics fm = g.getFontMetrics(curFont);

				int maxAsc = fm.getMaxAscent();
				int maxDesc = fm.getMaxDescent();
				int fontLeading = fm.getLeading();
				fm.stringWidth(textContent);
				int wWidth = this.getWidth();

				int wHeight = this.getHeight();
				int fontHeight = (maxAsc + maxDesc + fontLeading);
				int textAreaHeight = lines.size() * fontHeight;

				/*
				 * draw the text in lines
				 */

				g.setFont(this.getFont());
				Color txtColor = this.getForeground();
				if (null != txtColor) {
					g.setColor(txtColor);
				}
				for (int idx = 0; idx < lines.size(); idx++) {
					String curLine = (String) lines.get(idx);
					int curLineSize = fm.stringWidth(curLine);
					int verticalOffset = 0;
					switch (this.getHorizontalAlignment()) {
					case HVisible.HALIGN_LEFT:
						// Left and right alignment keep a 5-pixel inset from the edge.
						horizontalOffset = 5;
						break;
					case HVisible.HALIGN_CENTER:
						horizontalOffset = (wWidth / 2 - curLineSize / 2);
						break;
					case HVisible.HALIGN_RIGHT:
						horizontalOffset = (wWidth - curLineSize - 5);
						break;
					case HVisible.HALIGN_JUSTIFY:
						horizontalOffset = (wWidth / 2 - curLineSize / 2);
						break;
					}
					int curHOffset = fontHeight;
					switch (this.getVerticalAlignment()) {
					case HVisible.VALIGN_TOP:
						// For top alignment each line sits one line height below the one
						// above it.
						verticalOffset = (idx + 1) * curHOffset;
						break;
					case HVisible.VALIGN_CENTER:
						// Every line gets this same baseline: a height of 40 and a fontHeight of
						// 16 give 20 + 4 = 24.
						verticalOffset = wHeight / 2 + fontHeight / 4;
						break;
					case HVisible.VALIGN_BOTTOM:
						// With a height of 40, two lines of 16 and maxAsc 12, the baselines are 18
						// and 34.
						verticalOffset = (wHeight - textAreaHeight + maxAsc + idx * curHOffset - 2);

						break;
					case HVisible.VALIGN_JUSTIFY:
						// Same case: (40 - 32) / 2 + idx * 16 gives 4 and 20.
						verticalOffset = ((wHeight - textAreaHeight) / 2 + idx * curHOffset);
						break;
					}

					g.drawString((String) lines.get(idx), horizontalOffset, verticalOffset);
				}
			}
		}
	}
	
	public String getLabel() {
		return labelStr;
	}

	public void setLabel(String label) {
		this.labelStr = label;
	}
	

	public void setTextContent(String text, int state) {
		this.textContent = text;
		this.imageChanged = true;
		super.setTextContent(text, state);
	}

	public void update(Graphics g) {
		// A fresh off-screen image is made on each call, filled with the background colour,
		// painted into, then copied in one drawImage.
		buffer = this.createImage(this.getWidth(), this.getHeight());
		Graphics og = buffer.getGraphics();
		og.setColor(this.getBackground());
		og.fillRect(0, 0, this.getWidth(), this.getHeight());
		og.setColor(this.getForeground());
		paint(og);
		og.dispose();
		g.drawImage(buffer, 0, 0, this.getWidth(), this.getHeight(), null);
	}

	/**
	 * @return the arcHeight
	 */
	public int getArcHeight() {
		return arcHeight;
	}

	/**
	 * @param arcHeight
	 *            the arcHeight to set
	 */
	public void setArcHeight(int arcHeight) {
		this.arcHeight = arcHeight;
	}

	/**
	 * @return the arcWidth
	 */
	public int getArcWidth() {
		return arcWidth;
	}

	/**
	 * @param arcWidth
	 *            the arcWidth to set
	 */
	public void setArcWidth(int arcWidth) {
		this.arcWidth = arcWidth;
	}

	/**
	 * @return the backGroundImage
	 */
	public Image getBackGroundImage() {
		return backGroundImage;
	}

	/**
	 * @param backGroundImage
	 *            the backGroundImage to set
	 */
	public void setBackGroundImage(Image backGroundImage) {
		this.backGroundImage = backGroundImage;
		imageChanged = true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	public void focusGained(FocusEvent arg0) {
		// Repaints only when text or image changed since the last focus change, and clears the
		// flag so later focus changes skip the repaint.
		if (imageChanged) {
			this.repaint();
			imageChanged = false;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	public void focusLost(FocusEvent arg0) {
		if (imageChanged) {
			this.repaint();
			imageChanged = false;
		}
	}
}
