/*
 * Draws a HAVi text button whose whole face turns yellow while it holds focus. It registers itself
 * as its own focus listener, so each focus change updates the flag, sets the text colour and
 * repaints.
 */
package com.fenrovex.applications.osd.util;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.FocusEvent;

import org.havi.ui.HTextButton;
import org.havi.ui.event.HFocusListener;

/**
 * Creates a text button with image which shows a bounding
 * rectangle and the specified text inside it.
 */
class TELDateTextButton extends HTextButton implements HFocusListener {

  private static final long serialVersionUID = 1L;

  private boolean focus;

  public int datePosition = 0;

  static final int CURRENT_MONTH = 0;

  static final int PREV_MONTH = 1;

  static final int NEXT_MONTH = 2;

  /** Default constructor */
  public TELDateTextButton() {
    super();
    // Without this registration the focus callbacks below never run, and the yellow fill never
    // appears.
    addHFocusListener(this);
    setBordersEnabled(false);

  }

  public void paint(Graphics g) {

    g.setColor(getBackground());
    g.fillRect(0, 0, getWidth(), getHeight());

    if (focus) {
      g.setColor(OSDConstants.COLOR_YELLOW);
      g.fillRect(0, 0, getWidth(), getHeight());
    }
    // The superclass draws last, so its content sits on top of the fills.
    super.paint(g);
  }

  public void focusGained(FocusEvent arg0) {
    focus = true;
    setForeground(Color.black);
    repaint();
  }

  public void focusLost(FocusEvent arg0) {
    // Only a current-month button goes back to white text; buttons at other positions keep the
    // black set on focus gain.
    if (datePosition == CURRENT_MONTH) {
      setForeground(Color.white);
    }
    focus = false;
    repaint();
  }

}
