/*
 * Container whose paint defers entirely to OSDContainer and which adds a Rectangle overload of
 * repaint.
 */
package com.fenrovex.applications.osd.channel;

import com.fenrovex.applications.osd.util.OSDContainer;

import java.awt.Graphics;
import java.awt.Rectangle;

public class ChannelListMainContainer extends OSDContainer {

    private static final long serialVersionUID = 1L;

    private transient String messageString = null;

    public void setDisplayString(String str) {
        messageString = str;
    }

    @Override
    public void paint(final Graphics g) {
        super.paint(g);
    }

    /**
     * Unpacks r into the four-int form of repaint; a null r throws NullPointerException.
     */
    public void repaint(final Rectangle r) {
        repaint(r.x, r.y, r.width, r.height);
    }

}
