package com.fenrovex.applications.menu;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.FocusEvent;

import org.havi.ui.HTextButton;
import org.havi.ui.event.HFocusListener;

/**
 * This class is basically used to customize the text button for it's border and
 * color
 */
class TELDateTextButton extends HTextButton implements HFocusListener {
	
	private static final long serialVersionUID = 1L;
	private boolean focus;
	private Color borderColor = DateTimeSettingConstants.LIGHT_GRAY;
	/**
	 * Holds one of CURRENT_MONTH, PREV_MONTH or NEXT_MONTH.
	 */
	public int datePosition = CURRENT_MONTH;
	static final int CURRENT_MONTH = 0;
	static final int PREV_MONTH = 1;
	static final int NEXT_MONTH = 2;

	public TELDateTextButton() {
		super();
		addHFocusListener(this);
		setBordersEnabled(true);
	}

	public void paint(Graphics g) {

		g.setColor(borderColor);
		/* This is to change the border color. */
		g.drawRect(0, 1, getWidth(), getHeight()-1);
		if (focus) {
			g.setColor(DateTimeSettingConstants.DARK_YELLOW);
			g.fillRect(0, 0, getWidth(), getHeight());
		}
		super.paint(g);
	}

	/**
	 * This method is used to draw filled rectangle when ever this text button
	 * gains focus
	 */
	public void focusGained(FocusEvent e) {
		focus = true;
		repaint();
	}

	public void focusLost(FocusEvent e) {
		/* Set the foreground alone to WHITE when focus is lost and the
		 * date position is CURRENT_MONTH */
		if(datePosition == CURRENT_MONTH) {
		    setForeground(Color.white);
		}    
		focus = false;
		repaint();
	}

	public void setBorderColor(Color color) {
		this.borderColor = color;
	}

	/**
	 * to reset the border color after focus removed
	 */
	public void resetBorderColor() {
		borderColor = DateTimeSettingConstants.LIGHT_GRAY;
	}

}
