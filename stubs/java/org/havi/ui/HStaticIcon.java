/* Stand-in for HAVi's HStaticIcon (the box's UI toolkit, part of the host): an image that takes
 * no focus. */
package org.havi.ui;

import java.awt.Image;

public class HStaticIcon extends HVisible {
    public HStaticIcon() {
        this(null);
    }

    public HStaticIcon(Image image) {
        setGraphicContent(image, ALL_STATES);
        setFocusable(false);
    }

    public HStaticIcon(Image image, int x, int y, int width, int height) {
        this(image);
        setBounds(x, y, width, height);
    }
}
