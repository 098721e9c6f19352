/* Stand-in for the vendor's caption window properties (host): size in rows and columns, anchor
 * (point 0 = top left, and its position under "XCord"/"YCord"), priority. */
package com.fenrovex.closedcaption.dataobjects;

import java.util.HashMap;

public class WindowPropertiesData {
    private final int rows, columns, x, y;

    public WindowPropertiesData(int rows, int columns, int x, int y) {
        this.rows = rows;
        this.columns = columns;
        this.x = x;
        this.y = y;
    }

    public int getNumOfRows() { return rows; }
    public int getNumOfColoumns() { return columns; }
    public int getAnchorPoint() { return 0; }
    public int getPriority() { return 0; }
    public boolean getPropertyChanged() { return false; }

    public HashMap getWindowAnchorPoint() {
        HashMap m = new HashMap();
        m.put("XCord", new Integer(x));
        m.put("YCord", new Integer(y));
        return m;
    }
}
