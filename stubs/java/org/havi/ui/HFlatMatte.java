/* Stand-in for HAVi's HFlatMatte (the box's UI toolkit, part of the host): one opacity, 0..1,
 * that a widget is painted with. */
package org.havi.ui;

public class HFlatMatte {
    private float opacity = 1f;

    public void setMatteData(float opacity) {
        this.opacity = Math.max(0f, Math.min(1f, opacity));
    }

    public float getMatteData() {
        return opacity;
    }
}
