/* Stand-in for HAVi's HScreenRectangle (the box's UI toolkit, part of the host): an area of the
 * screen in normalised coordinates (0..1). */
package org.havi.ui;

public class HScreenRectangle {
    public float x, y, width, height;

    public HScreenRectangle(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
