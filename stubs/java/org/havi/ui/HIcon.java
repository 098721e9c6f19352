/* Stand-in for HAVi's HIcon (the box's UI toolkit, part of the host): an image that takes focus
 * and moves it on the arrow keys. */
package org.havi.ui;

import java.awt.Image;

public class HIcon extends HStaticIcon {
    public HIcon() {
        this(null);
    }

    public HIcon(Image image) {
        super(image);
        setFocusable(true);
    }
}
