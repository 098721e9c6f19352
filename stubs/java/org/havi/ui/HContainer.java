/* Stand-in for HAVi's HContainer (the box's UI toolkit, part of the host): a lightweight AWT
 * container whose children can be raised or lowered in the stacking order. */
package org.havi.ui;

import java.awt.Component;
import java.awt.Container;

public class HContainer extends Container {
    public HContainer() {
    }

    public HContainer(int x, int y, int width, int height) {
        setBounds(x, y, width, height);
    }

    /** Removes a child and repaints the area it covered (AWT leaves a removed lightweight's pixels). */
    public void remove(int index) {
        Component child = getComponent(index);
        super.remove(index);
        repaint(child.getX(), child.getY(), child.getWidth(), child.getHeight());
    }

    public void removeAll() {
        super.removeAll();
        repaint();
    }

    /** Paints the child last, over its siblings (AWT paints index 0 on top). */
    public void popToFront(Component child) {
        if (child.getParent() == this) {
            setComponentZOrder(child, 0);
            repaint();
        }
    }

    public void pushToBack(Component child) {
        if (child.getParent() == this) {
            setComponentZOrder(child, getComponentCount() - 1);
            repaint();
        }
    }
}
