/* Stand-in for HAVi's HGraphicsDevice (the box's UI toolkit, part of the host): the graphics plane. */
package org.havi.ui;

public class HGraphicsDevice extends HScreenDevice {
    private final HGraphicsConfiguration configuration = new HGraphicsConfiguration();

    public HGraphicsConfiguration getCurrentConfiguration() {
        return configuration;
    }
}
