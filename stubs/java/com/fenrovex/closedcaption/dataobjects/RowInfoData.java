/* Stand-in for the vendor's caption row (host): one row of caption text (UTF-16BE) of a caption
 * window, as the caption decoder hands it to the renderer. */
package com.fenrovex.closedcaption.dataobjects;

public class RowInfoData {
    private final int rowId, windowId, displayPermission;
    private final byte[] rowData;
    private final StringPropertiesData[] strings;
    private final WindowPropertiesData windowProperties;
    private final WindowAttributesData windowAttributes;

    /** windowProperties/windowAttributes: null for basic (608) captions. displayPermission 1 shows
     *  the window, 0 hides it, 2 clears it. */
    public RowInfoData(int rowId, int windowId, int displayPermission, byte[] rowData, StringPropertiesData[] strings,
            WindowPropertiesData windowProperties, WindowAttributesData windowAttributes) {
        this.rowId = rowId;
        this.windowId = windowId;
        this.displayPermission = displayPermission;
        this.rowData = rowData;
        this.strings = strings;
        this.windowProperties = windowProperties;
        this.windowAttributes = windowAttributes;
    }

    public int getRowID() { return rowId; }
    public int getWindowId() { return windowId; }
    public int getDisplayPermission() { return displayPermission; }
    public boolean getActiveWindow() { return true; }
    public boolean getScrollStatus() { return false; }
    /** 0: pop-on captions (no scrolling). */
    public byte getDisplayEffect() { return 0; }
    public byte[] getRowData() { return rowData; }
    public int getNumberOfStrings() { return strings.length; }
    public StringPropertiesData[] getStringPropertiesData() { return strings; }
    public WindowPropertiesData getWindowPropertiesData() { return windowProperties; }
    public WindowAttributesData getWindowAttributes() { return windowAttributes; }
}
