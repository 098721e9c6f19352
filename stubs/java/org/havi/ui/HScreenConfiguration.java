/* Stand-in for HAVi's HScreenConfiguration (the box's UI toolkit, part of the host): a screen
 * device's setting, here its pixel resolution. */
package org.havi.ui;

import java.awt.Dimension;

public class HScreenConfiguration {
    /**
     * Always 1920x1080 here, whatever the device; HAVi's configuration gives its own resolution.
     */
    public Dimension getPixelResolution() {
        return new Dimension(HScreen.WIDTH, HScreen.HEIGHT);
    }
}
