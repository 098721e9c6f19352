/* Stand-in for HAVi's HItemListener (the box's UI toolkit events, part of the host): told of a
 * list's HItemEvents. */
package org.havi.ui.event;

import java.util.EventListener;

public interface HItemListener extends EventListener {
    void currentItemChanged(HItemEvent e);

    void selectionChanged(HItemEvent e);
}
