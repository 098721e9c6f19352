/* Stand-in for HAVi's HMultilineEntryLook (the box's UI toolkit, part of the host): breaks a
 * multiline entry's text into lines that fit its width with its font. */
package org.havi.ui;

import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.List;

public class HMultilineEntryLook {
    /** The character index at which each line starts, breaking at '\n' and between words. */
    public int[] getSoftLineBreakPositions(HVisible v) {
        HSinglelineEntry entry = (HSinglelineEntry) v;
        String text = entry.shownText();
        FontMetrics fm = v.metrics();
        int width = Math.max(1, v.getWidth() - 8);
        List<Integer> starts = new ArrayList<Integer>();
        int start = 0;
        while (start < text.length()) {
            starts.add(start);
            int end = start, lastSpace = -1;
            while (end < text.length() && text.charAt(end) != '\n'
                    && fm.stringWidth(text.substring(start, end + 1)) <= width) {
                if (text.charAt(end) == ' ') {
                    lastSpace = end;
                }
                end++;
            }
            if (end < text.length() && text.charAt(end) == '\n') {
                start = end + 1;
            } else if (end < text.length() && lastSpace > start) {
                start = lastSpace + 1;
            } else {
                start = Math.max(end, start + 1);
            }
        }
        if (starts.isEmpty()) {
            starts.add(0);
        }
        int[] result = new int[starts.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = starts.get(i);
        }
        return result;
    }

    /** The line starts of the lines the entry shows now. */
    public int[] getVisibleSoftLineBreakPositions(HVisible v) {
        int[] all = getSoftLineBreakPositions(v);
        int first = 0, count = all.length;
        if (v instanceof HMultilineEntry) {
            HMultilineEntry entry = (HMultilineEntry) v;
            first = Math.min(entry.getFirstLine(), all.length - 1);
            count = Math.min(all.length - first, entry.visibleRows(v.metrics()));
        }
        int[] result = new int[count];
        System.arraycopy(all, first, result, 0, count);
        return result;
    }
}
