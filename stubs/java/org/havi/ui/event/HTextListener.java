/* Stand-in for HAVi's HTextListener (the box's UI toolkit events, part of the host): told of a
 * text entry's HTextEvents. */
package org.havi.ui.event;

import java.util.EventListener;

public interface HTextListener extends EventListener {
    void textChanged(HTextEvent e);

    void caretMoved(HTextEvent e);
}
