/* Stand-in for HAVi's HGraphicButton (the box's UI toolkit, part of the host): a focusable image
 * button; OK/ENTER actions it, telling its HActionListeners its action command. */
package org.havi.ui;

import java.awt.Image;
import java.awt.event.KeyEvent;

import org.havi.ui.event.HActionListener;

public class HGraphicButton extends HIcon {
    private final HActions actions = new HActions();

    public HGraphicButton() {
        this(null);
    }

    public HGraphicButton(Image image) {
        super(image);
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
