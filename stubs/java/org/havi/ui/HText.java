/* Stand-in for HAVi's HText (the box's UI toolkit, part of the host): a text label that takes
 * focus and moves it on the arrow keys. */
package org.havi.ui;

import java.awt.Color;
import java.awt.Font;

public class HText extends HStaticText {
    public HText() {
        this(null);
    }

    public HText(String text) {
        super(text);
        setFocusable(true);
    }

    public HText(String text, int x, int y, int width, int height, Font font, Color foreground,
            Color background, HDefaultTextLayoutManager layout) {
        this(text);
        setBounds(x, y, width, height);
        setFont(font);
        setForeground(foreground);
        setBackground(background);
        setTextLayoutManager(layout);
    }
}
