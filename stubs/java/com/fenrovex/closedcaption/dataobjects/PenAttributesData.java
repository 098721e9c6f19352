/* Stand-in for the vendor's caption pen attributes (host). */
package com.fenrovex.closedcaption.dataobjects;

public class PenAttributesData {
    private final int fontSize, fontStyle;
    private final boolean italics, underline;

    public PenAttributesData(int fontSize, int fontStyle, boolean italics, boolean underline) {
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.italics = italics;
        this.underline = underline;
    }

    public int getFontSize() { return fontSize; }
    public int getFontStyle() { return fontStyle; }
    public boolean isItalics() { return italics; }
    public boolean isUnderline() { return underline; }
    /** 0: text (not transparent space). */
    public int getSpaceAttribute() { return 0; }
}
