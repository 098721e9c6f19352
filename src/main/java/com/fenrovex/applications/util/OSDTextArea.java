/*
 * Wraps a read-only HAVi multiline entry as a scrollable text panel. Key presses arrive through
 * processKeyEvent and keyPressed: up and down become page scrolls, the shifted channel-info key or
 * code 540 gives focus back, left and right are swallowed, and other keys go to the registered
 * OSDTextAreaListener. Each setTextContent recomputes soft line breaks to decide whether the text
 * overflows. shiftFocusToTextArea remembers the caller's component so that shiftFocusFromTextArea
 * can return focus to it, and the background colour shows which side has focus.
 */
package com.fenrovex.applications.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import org.havi.ui.HMultilineEntry;
import org.havi.ui.HMultilineEntryLook;
import org.havi.ui.event.HKeyEvent;

public class OSDTextArea extends HMultilineEntry implements
    KeyListener, FocusListener {
  /**
   * Soft line-break offsets from the default look, refreshed by calculateBreaklines.
   */
  private int[] breakLinePos;
  /**
   * Set by shiftFocusToTextArea and cleared once focus is handed back, so a second
   * shiftFocusFromTextArea only recolours.
   */
  private Component prevFocus = null;
  /**
   * True when fewer line breaks are visible than exist in total; set only by calculateBreaklines.
   */
  private boolean isInfoScrollable = false;
  private OSDTextAreaListener listener;
  private HMultilineEntryLook hMLook;
  private Color focusedBGColor = APPConstants.LONG_DESC_FOCUSEDBGCOLOR;
  private Color nonFocusedBGColor = APPConstants.LONG_DESC_NONFOCUSEDBGCOLOR;

  /**
   * The component listens to its own key and focus events and has editing turned off, so it acts
   * as a viewer only.
   */
  public OSDTextArea(int aNumOfRows) {
    super(aNumOfRows);
    this.addKeyListener(this);
    this.addFocusListener(this);
    this.setEditMode(false);
    this.setBordersEnabled(false);
    hMLook = (HMultilineEntryLook)HMultilineEntry.getDefaultLook();
  }

  public void setTextContent(String aTextStr, int state) {
    if(Debug.enableDebug)
     Debug.trace(Debug.COMMON,"OSDTextArea:setTextContent() Entry  String = "+aTextStr);
    // Breaks are recalculated after the superclass stores the text because they depend on it; a
    // focused area whose new text fits gives focus back, since there is nothing to scroll.
    super.setTextContent(aTextStr, state);
    calculateBreaklines();
    if(this.hasFocus()  && !isInfoScrollable)
      shiftFocusFromTextArea();
  }

  public void keyPressed(KeyEvent evt) {
    int ev = evt.getKeyCode();

    // up/down keys scroll the text page-wise
    if (ev == RAPPConstant.KEY_UP || ev == RAPPConstant.KEY_PAGE_UP) {
      // Arrow and page keys share one action, e.g. KEY_DOWN becomes KEY_PAGE_DOWN before the event
      // is rebuilt.
      ev = RAPPConstant.KEY_PAGE_UP;
    } else if (ev == RAPPConstant.KEY_DOWN || ev == RAPPConstant.KEY_PAGE_DOWN) {
      ev = RAPPConstant.KEY_PAGE_DOWN;
    }

    if (ev == RAPPConstant.KEY_PAGE_DOWN || ev == RAPPConstant.KEY_PAGE_UP) {
      // A new HKeyEvent carries the remapped code to the superclass handler, keeping the original
      // id, time, modifiers and character.
      super.processHKeyEvent(new HKeyEvent(this, evt.getID(), evt.getWhen(),
                                           evt.getModifiers(), ev,
                                           evt.getKeyChar()));
    } else if ((ev == RAPPConstant.KEY_CHANNELINFO && evt.isShiftDown())
    		|| ev == 540) {
      shiftFocusFromTextArea();
    } else if (ev == RAPPConstant.KEY_LEFT ||
               ev == RAPPConstant.KEY_RIGHT) {
    } else {
      // Any other key is passed on as an AppEvent; with no listener registered it is dropped.
      if (null != listener) {
        listener.processKey(new AppEvent(1, evt));
      }
    }
  }

  public void keyReleased(KeyEvent evt) {
  }

  public void keyTyped(KeyEvent evt) {
  }

  public void processKeyEvent(KeyEvent anEventObj) {
    if(Debug.enableDebug)
     Debug.trace(Debug.COMMON,"OSDTextArea:processKeyEvent() Entry");
    // Only KEY_PRESSED is acted on, so each key is handled once.
    if (anEventObj.getID() == KeyEvent.KEY_PRESSED) {
      keyPressed(anEventObj);
    }
  }

  public boolean isScrollable() {
    return this.isInfoScrollable;
  }

  public void shiftFocusToTextArea(Component aPrevFocusComp) {
    if(Debug.enableDebug)
     Debug.trace(Debug.COMMON,"OSDTextArea:shiftFocusToTextArea() Entry");
    // Stored before requesting focus so that shiftFocusFromTextArea can return focus to this
    // component.
    this.prevFocus = aPrevFocusComp;
    this.setBackground(focusedBGColor);
    this.requestFocus();
  }

  public void shiftFocusFromTextArea() {
    if(Debug.enableDebug)
      Debug.trace(Debug.COMMON,"OSDTextArea:shiftFocusFromTextArea() Entry");
    this.setBackground(nonFocusedBGColor);
    if (null != prevFocus) {
      prevFocus.requestFocus();
      prevFocus = null;
    }
    if(Debug.enableDebug)
     Debug.trace(Debug.COMMON,"OSDTextArea:shiftFocusFromTextArea() Exit");
  }

  public void registerTextAreaListener(OSDTextAreaListener listener) {
    if(Debug.enableDebug)
     Debug.trace(Debug.COMMON,"OSDTextArea:registerTextAreaListener() Entry");
    this.listener = listener;
  }

  public void setFocusedBGColor(Color aFocusedBGColor) {
    if(Debug.enableDebug)
     Debug.trace(Debug.COMMON,"OSDTextArea:setFocusedBGColor() Entry");
    focusedBGColor = aFocusedBGColor;
  }

  public void setNonFocusedBGColor(Color aNonFocusedBGColor) {
    if(Debug.enableDebug)
     Debug.trace(Debug.COMMON,"OSDTextArea:setNonFocusedBGColor() Entry");
    nonFocusedBGColor = aNonFocusedBGColor;
  }

  public void focusGained(FocusEvent event) {
    if(Debug.enableDebug)
     Debug.trace(Debug.COMMON,"OSDTextArea:focusGained() Entry");
  }

  public void focusLost(FocusEvent event) {
    if(Debug.enableDebug)
     Debug.trace(Debug.COMMON,"OSDTextArea:focusLost() Entry");
    // Losing focus by any route restores the unfocused colour, even when shiftFocusFromTextArea
    // was not called.
    this.setBackground(nonFocusedBGColor);
  }

  public void calculateBreaklines() {
    if(Debug.enableDebug)
      Debug.trace(Debug.COMMON, "OSDTextArea:calculateBreaklines() Entry   ");
    // The look is read again on each call; if it is null, the break positions and the scrollable
    // flag keep their previous values.
    hMLook  = (HMultilineEntryLook)HMultilineEntry.getDefaultLook();
    if(null != hMLook)  {
      breakLinePos = hMLook.getSoftLineBreakPositions(this);
      
      // the text is scrollable when not all lines are visible
      int [] visibkeBreakLinePos = hMLook.getVisibleSoftLineBreakPositions(this);
      // Example: 10 breaks in total with 6 visible leaves 4 lines hidden, so the text is marked
      // scrollable and repainted.
      if (visibkeBreakLinePos.length < breakLinePos.length) {
        isInfoScrollable = true;
        this.repaint();
      }
      else
        isInfoScrollable = false;
    }
  }

  public void reset() {
    // Focus is given back before repainting so that the unfocused colour is drawn.
    if (this.hasFocus())
      shiftFocusFromTextArea();
    this.repaint();
  }

}
