/* Stand-in for HAVi's HItemEvent (the box's UI toolkit events, part of the host): a list's
 * current item or an item's selection changed. */
package org.havi.ui.event;

import java.awt.AWTEvent;

public class HItemEvent extends AWTEvent {
    public static final int ITEM_TOGGLE_SELECTED = 2010;
    public static final int ITEM_SET_CURRENT = 2011;

    private final Object item;

    public HItemEvent(Object source, int id, Object item) {
        super(source, id);
        this.item = item;
    }

    public Object getItem() {
        return item;
    }
}
