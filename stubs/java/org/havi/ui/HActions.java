/* Part of the HAVi stand-in (the box's UI toolkit, part of the host): the action side the buttons
 * share (HTextButton, HGraphicButton): OK/ENTER actions the button and tells its HActionListeners
 * its action command. */
package org.havi.ui;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.concurrent.CopyOnWriteArrayList;

import org.havi.ui.event.HActionListener;

final class HActions {
    final CopyOnWriteArrayList<HActionListener> listeners = new CopyOnWriteArrayList<HActionListener>();
    String command;

    /** Actions the button on OK/ENTER and returns true; any other key: false. */
    boolean handleKey(HVisible button, KeyEvent e) {
        if (e.getKeyCode() != KeyEvent.VK_ENTER) {
            return false;
        }
        button.setInteractionState(button.getInteractionState() | HState.ACTIONED_STATE_BIT);
        ActionEvent action = new ActionEvent(button, ActionEvent.ACTION_PERFORMED, command);
        for (HActionListener l : listeners) {
            l.actionPerformed(action);
        }
        button.setInteractionState(button.getInteractionState() & ~HState.ACTIONED_STATE_BIT);
        return true;
    }
}
