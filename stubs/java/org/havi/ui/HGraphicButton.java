/* Stand-in for HAVi's HGraphicButton (the box's UI toolkit, part of the host): a focusable image
 * button; OK/ENTER actions it, telling its HActionListeners its action command. */
package org.havi.ui;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.concurrent.CopyOnWriteArrayList;

import org.havi.ui.event.HActionListener;

public class HGraphicButton extends HIcon {
    private final CopyOnWriteArrayList<HActionListener> actionListeners = new CopyOnWriteArrayList<HActionListener>();
    private String actionCommand;

    public HGraphicButton() {
        this(null);
    }

    public HGraphicButton(Image image) {
        super(image);
    }

    public void addHActionListener(HActionListener l) {
        actionListeners.add(l);
    }

    public void removeHActionListener(HActionListener l) {
        actionListeners.remove(l);
    }

    public void setActionCommand(String command) {
        actionCommand = command;
    }

    public String getActionCommand() {
        return actionCommand;
    }

    void handleKey(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            setInteractionState(getInteractionState() | ACTIONED_STATE_BIT);
            ActionEvent action = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, actionCommand);
            for (HActionListener l : actionListeners) {
                l.actionPerformed(action);
            }
            setInteractionState(getInteractionState() & ~ACTIONED_STATE_BIT);
        } else {
            super.handleKey(e);
        }
    }
}
