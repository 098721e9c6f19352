/* Stand-in for HAVi's HListGroup (the box's UI toolkit, part of the host): a focusable list of
 * HListElements with a current item; UP/DOWN move the current item, OK/ENTER toggles its
 * selection, and HItemListeners hear both. It paints its rows, the current one highlighted. */
package org.havi.ui;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.havi.ui.event.HItemEvent;
import org.havi.ui.event.HItemListener;

public class HListGroup extends HVisible {
    private final List<HListElement> items = new ArrayList<HListElement>();
    private final List<HListElement> selected = new ArrayList<HListElement>();
    private final CopyOnWriteArrayList<HItemListener> itemListeners = new CopyOnWriteArrayList<HItemListener>();
    private int current = -1;
    private boolean selectionMode;

    public HListGroup() {
        setHorizontalAlignment(HALIGN_LEFT);
    }

    public void addItem(HListElement item, int index) {
        // A negative index is clamped to 0 here, so the item goes first, whereas HAVi's HListGroup
        // takes ADD_INDEX_END (-1) to mean append at the end; an index past the end still appends.
        items.add(Math.max(0, Math.min(index, items.size())), item);
        if (current < 0) {
            current = 0;
        }
        repaint();
    }

    public void removeItem(int index) {
        if (index >= 0 && index < items.size()) {
            selected.remove(items.remove(index));
            current = Math.min(current, items.size() - 1);
            repaint();
        }
    }

    public void removeAllItems() {
        items.clear();
        selected.clear();
        current = -1;
        repaint();
    }

    /** The items, or null while the list is empty. */
    public HListElement[] getListContent() {
        return items.isEmpty() ? null : items.toArray(new HListElement[items.size()]);
    }

    public HListElement getCurrentItem() {
        return current < 0 ? null : items.get(current);
    }

    public boolean setCurrentItem(int index) {
        if (index < 0 || index >= items.size()) {
            return false;
        }
        if (index != current) {
            current = index;
            repaint();
            fire(new HItemEvent(this, HItemEvent.ITEM_SET_CURRENT, items.get(index)));
        }
        return true;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    public boolean getSelectionMode() {
        return selectionMode;
    }

    /** Whether the list is in selection mode (taking its items' selection from the keys). */
    public boolean isSelected() {
        return selectionMode;
    }

    public void addItemListener(HItemListener l) {
        itemListeners.add(l);
    }

    public void removeItemListener(HItemListener l) {
        itemListeners.remove(l);
    }

    private void fire(HItemEvent e) {
        for (HItemListener l : itemListeners) {
            if (e.getID() == HItemEvent.ITEM_SET_CURRENT) {
                l.currentItemChanged(e);
            } else {
                l.selectionChanged(e);
            }
        }
    }

    void handleKey(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_UP && current > 0) {
            setCurrentItem(current - 1);
        } else if (e.getKeyCode() == KeyEvent.VK_DOWN && current + 1 < items.size()) {
            setCurrentItem(current + 1);
        } else if (e.getKeyCode() == KeyEvent.VK_ENTER && selectionMode && current >= 0) {
            HListElement item = items.get(current);
            if (!selected.remove(item)) {
                selected.add(item);
            }
            repaint();
            fire(new HItemEvent(this, HItemEvent.ITEM_TOGGLE_SELECTED, item));
        } else {
            super.handleKey(e);
        }
    }

    void paintText(Graphics g) {
        g.setFont(getFont());
        FontMetrics fm = g.getFontMetrics();
        int rowHeight = fm.getHeight() + 8;
        int first = Math.max(0, current - getHeight() / rowHeight + 1);
        int y = 0;
        for (int i = first; i < items.size() && y + rowHeight <= getHeight(); i++, y += rowHeight) {
            HListElement item = items.get(i);
            if (i == current) {
                g.setColor(getForeground());
                g.drawRect(1, y + 1, getWidth() - 3, rowHeight - 2);
            }
            int x = 6;
            if (item.getIcon() != null) {
                g.drawImage(item.getIcon(), x, y + 4, rowHeight - 8, rowHeight - 8, this);
                x += rowHeight;
            }
            g.setColor(getForeground());
            g.drawString((selected.contains(item) ? "* " : "") + item.getLabel(), x, y + 4 + fm.getAscent());
        }
    }
}
