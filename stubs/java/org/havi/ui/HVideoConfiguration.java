/* Stand-in for HAVi's HVideoConfiguration (the box's UI toolkit, part of the host): where on the
 * screen the decoder's video shows. */
package org.havi.ui;

public class HVideoConfiguration extends HScreenConfiguration {
    final HScreenRectangle area;

    HVideoConfiguration(HScreenRectangle area) {
        this.area = area;
    }
}
