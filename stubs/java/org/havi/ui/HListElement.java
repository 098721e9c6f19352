/* Stand-in for HAVi's HListElement (the box's UI toolkit, part of the host): one row of an
 * HListGroup, a label with an optional icon. */
package org.havi.ui;

import java.awt.Image;

public class HListElement {
    private final String label;
    private Image icon;

    public HListElement(String label) {
        this(null, label);
    }

    public HListElement(Image icon, String label) {
        this.icon = icon;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public Image getIcon() {
        return icon;
    }

    public void setIcon(Image icon) {
        this.icon = icon;
    }
}
