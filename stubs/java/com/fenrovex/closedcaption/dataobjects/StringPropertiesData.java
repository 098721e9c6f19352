/* Stand-in for the vendor's caption string (host): where a run of text starts in its row, its
 * length in characters, and its pen (null: the user's caption settings). */
package com.fenrovex.closedcaption.dataobjects;

public class StringPropertiesData {
    private final int start;
    private final byte size;
    private final PenAttributesData pen;
    private final PenColorData color;

    public StringPropertiesData(int start, byte size, PenAttributesData pen, PenColorData color) {
        this.start = start;
        this.size = size;
        this.pen = pen;
        this.color = color;
    }

    public int getStringStartPosition() { return start; }
    public byte getStringSize() { return size; }
    public PenAttributesData getPenAttributes() { return pen; }
    public PenColorData getPenColor() { return color; }
}
