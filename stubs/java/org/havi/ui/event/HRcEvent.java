/* Stand-in for HAVi's HRcEvent (the box's UI toolkit events, part of the host): remote-control
 * key codes beyond AWT's (same numbers as util.RAPPConstant's KEY_STOP and KEY_PLAY). */
package org.havi.ui.event;

import java.awt.Component;

public class HRcEvent extends HKeyEvent {
    public static final int VK_STOP = 413;
    public static final int VK_PLAY = 415;

    public HRcEvent(Component source, int id, long when, int modifiers, int keyCode, char keyChar) {
        super(source, id, when, modifiers, keyCode, keyChar);
    }
}
