/* Stand-in for HAVi's HStaticText (the box's UI toolkit, part of the host): a text label that
 * takes no focus. */
package org.havi.ui;

public class HStaticText extends HVisible {
    public HStaticText() {
        this(null);
    }

    public HStaticText(String text) {
        setTextContent(text, ALL_STATES);
        setFocusable(false);
    }
}
