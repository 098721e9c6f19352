package com.fenrovex.applications.osd.util;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.util.LinkedList;

import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;

/**
 * Custom component for OSD Application.Contains images as well other properties
 * of the button object.
 */
public class OSDKeyButton extends HTextButton {

	private static final long serialVersionUID = 1L;

	/** Constant for focus gained image. */
	public static final int FOCUS_GAINED_IMAGE = 1;

	/** Constant for focus not gained image. */
	public static final int FOCUS_LOST_IMAGE = 0x02;

	/** Constant for previous focus image. */
	public static final int PREVIOUS_FOCUS_IMAGE = 0x03;

	/**
	 * Constant for style of the object. there are no graphics associated with
	 * the button object, and only text components exists.
	 */
	public static final int STYLE_OVAL = 0x06;

	/** Graphics associated with the button object. */
	public static final int STYLE_RECTANGLE = 10;

	/** Graphics associated with the button object. * */
	public static final int FOCUS_GAINED_OVAL_BUTTON = 11;

	/** Graphics associated with the button object. * */
	public static final int FOCUS_LOST_OVAL_BUTTON = 12;

	/** Graphics subImage associated with the button object. * */
	public static final int STYLE_SUB_IMAGE = 14;

	/** Graphics subImage associated with the button object. * */
	public static final int STYLE_SUB_SMALL_IMAGE = 15;

	/** Graphics subImage associated with the button object. * */
	public static final int DATE_TIME_BUTTON = 17;

	/** Graphics subImage associated with the button object. * */
	public static final int FOCUS_LOST_RECTANGLE_BUTTON = 18;

	/**
	 * Style value for the button object.
	 */
	private int style;

	/** buffer to store data. */
	private Image buffer;

	/** Text to be displayed if text is needed to be displayed. * */
	private String textContent;

	/** Flag to check whethwer focus for the button is gained or lost. * */
	private boolean imageChanged = false;

	/** Image to be displayed when button has lost focus.* */
	private static Image focusLostSelectionImagedark = Toolkit
			.getDefaultToolkit().createImage(
					"./lib/images/keyboard_button.png");

	/** Image to be displayed when button has gained focus.* */
	private static Image focusGainedSelectionImage = Toolkit
			.getDefaultToolkit().createImage(
					"./lib/images/keyboard_f_button.png");
	/** Image to be displayed when button has lost focus.* */
	private static Image KeyUnfocusedButton = Toolkit
			.getDefaultToolkit().createImage(
					"./lib/images/keyboard_button.png");

	/** Image to be displayed when button has gained focus.* */
	private static Image KeyFocusedButton = Toolkit
			.getDefaultToolkit().createImage(
					"./lib/images/keyboard_f_button.png");

	/**
	 * Button is with one of the following states.
	 * <ul>
	 * <li>SELECTED_AND_INVALID (selected = true , selectable = false)</li>
	 * <li>SELECTED_AND_VALID (selected = true , selectable = true)</li>
	 * <li>UNSELECTED_AND_INVALID (selected = false , selectable = false)</li>
	 * <li>UNSELECTED_AND_VALID (selected = false , selectable = true)</li>
	 * </ul>
	 */
	private boolean selected = false;

	/** is this button focussed. */
	private boolean isFocussed = false;

	/** Flag that states the valid and invalid states. */
	private boolean selectable;

	/** Arc width of rounded rectangle.* */
	private int arcWidth;

	/** Arc height of rounded rectangle. * */
	private int arcHeight;

	/**
	 * Constructor .
	 */
	public OSDKeyButton() {
		// Only the no-argument constructor sets selectable; the text constructor leaves it false.
		this.selectable = true;
		this.arcWidth = 20;
		this.arcHeight = 20;

	}

	/**
	 * Creates button with given string.
	 * 
	 * @param text
	 */
	public OSDKeyButton(String text) {
		super(text);
		this.arcWidth = 20;
		this.arcHeight = 20;
	}

	/**
	 * paint method over ridden over here and draws the focused or unfocused key
	 * image stretched over the button, then the button's text.
	 * 
	 * @param g
	 */
	public void paint(Graphics g) {

		// draw image
		Image imageToDraw = null;	

		
		// The key image follows the focus state, whatever the style, stretched to the full button
		// size.
		imageToDraw = ((getInteractionState() & FOCUSED_STATE_BIT) != 0) ? KeyFocusedButton : KeyUnfocusedButton;
		g.drawImage(imageToDraw, 0, 0, this.getWidth(), this.getHeight(), this);
		// The text is the one the callers set through setTextContent for the current state.
		textContent = getTextContent(getInteractionState());
		handleText(g);

	}

	/**
	 * Draw text associated with the button.
	 * 
	 * @param g
	 */
	private void handleText(Graphics g) {
		LinkedList lines = new LinkedList();

		String strText = textContent;
		int index = 0;
		if (strText != null) {
			// Text is split into lines at each newline, keeping empty lines between consecutive
			// newlines.
			while ((index = strText.indexOf('\n')) != -1) {
				String subText = strText.substring(0, index);
				strText = strText.substring(index + 1, strText.length());
				lines.add(subText);
			}

			// A trailing newline adds no empty last line.
			if (strText.length() > 0) {
				lines.add(strText);
			}
			int horizontalOffset = 0;
			Font curFont = this.getFont();
			if (null != curFont) {
				FontMetrics fm = g.getFontMetrics(curFont);

				int maxAsc = fm.getMaxAscent();
				int maxDesc = fm.getMaxDescent();
				int fontLeading = fm.getLeading();
				fm.stringWidth(textContent);
				int wWidth = this.getWidth();

				int wHeight = this.getHeight();
				// Using the maximum ascent and descent gives all lines one fixed height.
				int fontHeight = (maxAsc + maxDesc + fontLeading);
				int textAreaHeight = lines.size() * fontHeight;

				/*
				 * draw the text in lines
				 */

				g.setFont(this.getFont());
				Color txtColor = this.getForeground();
				if (null != txtColor) {
					g.setColor(txtColor);
				} else {
					// Unlike the graphics button, a missing foreground falls back to black so text
					// always gets a colour.
					g.setColor(Color.black);
				}
				for (int idx = 0; idx < lines.size(); idx++) {
					String curLine = (String) lines.get(idx);
					int curLineSize = fm.stringWidth(curLine);
					int verticalOffset = 0;
					switch (this.getHorizontalAlignment()) {
					case HVisible.HALIGN_LEFT:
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
						// Top alignment gives every line the same baseline, so multiple lines
						// overlap.
						verticalOffset += curHOffset;
						break;
					case HVisible.VALIGN_CENTER:
						// The centre offset adds a fifth of the line height, e.g. a 40 high button
						// and 20 pixel lines give a baseline at y = 24.
						verticalOffset = wHeight / 2 + fontHeight / 5;
						break;
					case HVisible.VALIGN_BOTTOM:
						// Bottom alignment here leaves four pixels below the last line, two more
						// than the graphics button.
						verticalOffset = (wHeight - textAreaHeight
								+ maxAsc + idx * curHOffset - 4);
						break;
					case HVisible.VALIGN_JUSTIFY:
						// This centres the whole block but places each baseline at the line's top,
						// so the first line rises by its ascent.
						verticalOffset = ((wHeight - textAreaHeight) / 2 + idx
								* curHOffset);
						break;
					}

					g.drawString((String) lines.get(idx), horizontalOffset,
							verticalOffset);
				}
				
			}
		}
	}

}
