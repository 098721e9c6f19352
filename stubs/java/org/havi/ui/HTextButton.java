/* Stand-in for HAVi's HTextButton (the box's UI toolkit, part of the host): a focusable text
 * button; OK/ENTER actions it, telling its HActionListeners its action command. */
package org.havi.ui;

import java.awt.event.KeyEvent;

import org.havi.ui.event.HActionListener;

public class HTextButton extends HText {
    private final HActions actions = new HActions();

    public HTextButton() {
        this(null);
    }

    public HTextButton(String text) {
        super(text);
    }

    public void addHActionListener(HActionListener l) {
        actions.listeners.add(l);
    }

    public void removeHActionListener(HActionListener l) {
        actions.listeners.remove(l);
    }

    public void setActionCommand(String command) {
        actions.command = command;
    }

    public String getActionCommand() {
        return actions.command;
    }

    void handleKey(KeyEvent e) {
        if (!actions.handleKey(this, e)) {
            super.handleKey(e);
        }
    }
}
