/* Stand-in for HAVi's HDefaultTextLayoutManager (the box's UI toolkit, part of the host): draws a
 * widget's text, one line per '\n', aligned in its bounds as the widget's alignment says. */
package org.havi.ui;

import java.awt.FontMetrics;
import java.awt.Graphics;

public class HDefaultTextLayoutManager {
    public void render(String text, Graphics g, HVisible v, int inset) {
        if (text == null || text.length() == 0) {
            return;
        }
        g.setFont(v.getFont());
        g.setColor(v.getForeground());
        FontMetrics fm = g.getFontMetrics();
        String[] lines = text.split("\n", -1);
        int w = v.getWidth() - 2 * inset, h = v.getHeight() - 2 * inset;
        int blockHeight = lines.length * fm.getHeight();
        int y;
        switch (v.getVerticalAlignment()) {
        case HVisible.VALIGN_TOP:
            y = inset;
            break;
        case HVisible.VALIGN_BOTTOM:
            y = inset + h - blockHeight;
            break;
        default:
            y = inset + (h - blockHeight) / 2;
        }
        for (String line : lines) {
            int lw = fm.stringWidth(line), x;
            switch (v.getHorizontalAlignment()) {
            case HVisible.HALIGN_LEFT:
            case HVisible.HALIGN_JUSTIFY:
                x = inset;
                break;
            case HVisible.HALIGN_RIGHT:
                x = inset + w - lw;
                break;
            default:
                x = inset + (w - lw) / 2;
            }
            g.drawString(line, x, y + fm.getAscent());
            y += fm.getHeight();
        }
    }
}
