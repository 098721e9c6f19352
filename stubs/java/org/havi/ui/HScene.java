/* Stand-in for HAVi's HScene (the box's UI toolkit, part of the host): an application's full-screen
 * area on the TV screen (see HScreen), stacked over the video layer; shown scenes come to the front. */
package org.havi.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.geom.Area;

public class HScene extends HContainer {
    public static final int NO_BACKGROUND_FILL = 0, BACKGROUND_FILL = 1;

    private int backgroundMode = NO_BACKGROUND_FILL;

    HScene() {
        setLayout(null);
        setBounds(0, 0, HScreen.WIDTH, HScreen.HEIGHT);
        setVisible(false);
    }

    public void setBackgroundMode(int mode) {
        backgroundMode = mode;
        repaint();
    }

    public int getBackgroundMode() {
        return backgroundMode;
    }

    public void setVisible(boolean visible) {
        if (visible && getParent() != null) {
            getParent().setComponentZOrder(this, 0);
        }
        super.setVisible(visible);
    }

    /** The component of this scene that has the keyboard focus, or null. */
    public Component getFocusOwner() {
        Component owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
        for (Component c = owner; c != null; c = c.getParent()) {
            if (c == this) {
                return owner;
            }
        }
        return null;
    }

    /** Puts a child just behind another one in the stacking order. */
    public boolean pushBehind(Component move, Component behind) {
        if (move == behind || move.getParent() != this || behind.getParent() != this) {
            return false;
        }
        int index = getComponentZOrder(behind);
        setComponentZOrder(move, getComponentZOrder(move) > index ? index + 1 : index);
        repaint();
        return true;
    }

    public void paint(Graphics g) {
        if (backgroundMode == BACKGROUND_FILL) {
            // The fill leaves out the video components' areas: there the video layer under the scene shows.
            Area fill = new Area(new Rectangle(getSize()));
            cutVideo(this, 0, 0, fill);
            g.setColor(getBackground());
            ((Graphics2D) g).fill(fill);
        }
        super.paint(g);
    }

    private static void cutVideo(Container parent, int x, int y, Area fill) {
        for (Component c : parent.getComponents()) {
            if (c.isVisible() && c instanceof HVideoComponent) {
                fill.subtract(new Area(new Rectangle(x + c.getX(), y + c.getY(), c.getWidth(), c.getHeight())));
            } else if (c.isVisible() && c instanceof Container) {
                cutVideo((Container) c, x + c.getX(), y + c.getY(), fill);
            }
        }
    }

    public void dispose() {
        HSceneFactory.getInstance().dispose(this);
    }
}
