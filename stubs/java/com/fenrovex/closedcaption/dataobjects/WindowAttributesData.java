/* Stand-in for the vendor's caption window attributes (host): justification 0 (left), print
 * direction 0 (left to right), scroll direction 3 (bottom to top), fill and border. */
package com.fenrovex.closedcaption.dataobjects;

import java.awt.Color;

public class WindowAttributesData {
    private final Color fill;
    private final int fillOpacity;

    public WindowAttributesData(Color fill, int fillOpacity) {
        this.fill = fill;
        this.fillOpacity = fillOpacity;
    }

    public int getJustify() { return 0; }
    public int getPrintdir() { return 0; }
    public int getScrolldir() { return 3; }
    public Color getFillColor() { return fill; }
    public int getFillOpacity() { return fillOpacity; }
    public Color getBorderColor() { return fill; }
    public int getBorderType() { return 0; }
    public boolean getWindowAttrChanged() { return false; }
}
