/* Stand-in for the vendor's caption pen colours (host). */
package com.fenrovex.closedcaption.dataobjects;

import java.awt.Color;

public class PenColorData {
    private final Color fg, bg;
    private final int fgOpacity, bgOpacity;

    public PenColorData(Color fg, int fgOpacity, Color bg, int bgOpacity) {
        this.fg = fg;
        this.fgOpacity = fgOpacity;
        this.bg = bg;
        this.bgOpacity = bgOpacity;
    }

    public Color getFgColor() { return fg; }
    public Color getBgColor() { return bg; }
    public int getFgOpacity() { return fgOpacity; }
    public int getBgOpacity() { return bgOpacity; }
}
