/* Stand-in for HAVi's HScene (the box's UI toolkit, part of the host): an application's full-screen
 * area on the TV screen (see HScreen), stacked over the video layer; shown scenes come to the front. */
package org.havi.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.KeyboardFocusManager;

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
            g.setColor(getBackground());
            g.fillRect(0, 0, getWidth(), getHeight());
        }
        paintVideo(this, g);
        super.paint(g);
    }

    /** Paints the scene's video components first, under all its graphics, as the box's video plane lies. */
    private static void paintVideo(Container parent, Graphics g) {
        for (int i = parent.getComponentCount() - 1; i >= 0; i--) {
            Component c = parent.getComponent(i);
            // A full-screen one shows what the video layer under every scene shows: it covers nothing.
            if (c.isVisible() && (c instanceof HVideoComponent && c.getWidth() < HScreen.WIDTH || c instanceof Container)) {
                Graphics cg = g.create(c.getX(), c.getY(), c.getWidth(), c.getHeight());
                if (c instanceof HVideoComponent) {
                    ((HVideoComponent) c).paintVideo(cg);
                } else {
                    paintVideo((Container) c, cg);
                }
                cg.dispose();
            }
        }
    }

    public void dispose() {
        HSceneFactory.getInstance().dispose(this);
    }
}
