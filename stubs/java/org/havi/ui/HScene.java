/* Stand-in for HAVi's HScene (the box's UI toolkit, part of the host): an application's full-screen
 * area on the TV screen (see HScreen), stacked over the video layer; shown scenes come to the front. */
package org.havi.ui;

import java.awt.Component;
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
        super.paint(g);
    }

    public void dispose() {
        HSceneFactory.getInstance().dispose(this);
    }
}
