/* Stand-in for HAVi's HMultilineEntry (the box's UI toolkit, part of the host): a text entry whose
 * text wraps at its width (as the default HMultilineEntryLook breaks it) and shows a window of
 * lines that PAGE_UP/PAGE_DOWN scroll. */
package org.havi.ui;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.KeyEvent;

import org.havi.ui.event.HKeyEvent;

public class HMultilineEntry extends HSinglelineEntry {
    private static final HMultilineEntryLook DEFAULT_LOOK = new HMultilineEntryLook();

    private final int rows;
    private int firstLine;

    public HMultilineEntry() {
        this(0);
    }

    /** rows: how many lines show at once; 0 shows as many as the height holds. */
    public HMultilineEntry(int rows) {
        this.rows = rows;
        setVerticalAlignment(VALIGN_TOP);
    }

    public static HMultilineEntryLook getDefaultLook() {
        return DEFAULT_LOOK;
    }

    public void setTextContent(String text, int state) {
        firstLine = 0;
        super.setTextContent(text, state);
    }

    int visibleRows(FontMetrics fm) {
        int fit = Math.max(1, getHeight() / Math.max(1, fm.getHeight()));
        return rows > 0 ? Math.min(rows, fit) : fit;
    }

    int getFirstLine() {
        return firstLine;
    }

    public void processHKeyEvent(HKeyEvent e) {
        if (e.getID() == KeyEvent.KEY_PRESSED
                && (e.getKeyCode() == KeyEvent.VK_PAGE_DOWN || e.getKeyCode() == KeyEvent.VK_PAGE_UP)) {
            FontMetrics fm = metrics();
            int lines = DEFAULT_LOOK.getSoftLineBreakPositions(this).length;
            int page = visibleRows(fm);
            int next = firstLine + (e.getKeyCode() == KeyEvent.VK_PAGE_DOWN ? page : -page);
            firstLine = Math.max(0, Math.min(next, Math.max(0, lines - page)));
            repaint();
        } else {
            super.processHKeyEvent(e);
        }
    }

    void paintText(Graphics g) {
        g.setFont(metrics().getFont());
        g.setColor(getForeground());
        FontMetrics fm = g.getFontMetrics();
        String shown = shownText();
        int[] starts = DEFAULT_LOOK.getVisibleSoftLineBreakPositions(this);
        int[] all = DEFAULT_LOOK.getSoftLineBreakPositions(this);
        int y = 2 + fm.getAscent();
        for (int i = 0; i < starts.length; i++) {
            int line = firstLine + i;
            int end = line + 1 < all.length ? all[line + 1] : shown.length();
            g.drawString(shown.substring(starts[i], end).trim(), 4, y);
            y += fm.getHeight();
        }
    }
}
