/* Stand-in for HAVi's HKeyEvent (the box's UI toolkit events, part of the host): a key event a
 * widget is handed directly. */
package org.havi.ui.event;

import java.awt.Component;
import java.awt.event.KeyEvent;

public class HKeyEvent extends KeyEvent {
    public HKeyEvent(Component source, int id, long when, int modifiers, int keyCode, char keyChar) {
        super(source, id, when, modifiers, keyCode, keyChar);
    }
}
