package com.fenrovex.applications.osd.util;

import static org.junit.Assert.assertEquals;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.havi.ui.HSinglelineEntry;
import org.havi.ui.HState;
import org.havi.ui.event.HKeyEvent;
import org.havi.ui.event.HTextEvent;
import org.havi.ui.event.HTextListener;
import org.junit.Test;

/**
 * Remote-control digits typed into the OSD's two-digit time field (as the date/time settings set
 * it up): numeric, at most two characters, edited at the caret.
 */
public class OSDSinglelineEntryTest {

    private static void press(OSDSinglelineEntry entry, int keyCode, char keyChar) {
        // Headless there is no focus owner, so the key is handed to the entry as HAVi allows.
        entry.processHKeyEvent(new HKeyEvent(entry, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
                keyCode, keyChar));
    }

    @Test
    public void digitsFillTheFieldUpToItsMaxCharsAndEditAtTheCaret() {
        OSDSinglelineEntry hourEntry = new OSDSinglelineEntry();
        hourEntry.setType(HSinglelineEntry.INPUT_NUMERIC);
        hourEntry.setMaxChars(2);
        // The field starts empty, so the first digit also starts the edit and raises
        // TEXT_START_CHANGE.
        hourEntry.setTextContent("", HState.ALL_STATES);
        final List<Integer> heard = new ArrayList<Integer>();
        hourEntry.addHTextListener(new HTextListener() {
            public void textChanged(HTextEvent e) {
                heard.add(e.getID());
            }

            public void caretMoved(HTextEvent e) {
                heard.add(e.getID());
            }
        });

        press(hourEntry, KeyEvent.VK_1, '1');
        // A letter is refused by the numeric type and raises no event.
        press(hourEntry, KeyEvent.VK_A, 'a');
        press(hourEntry, KeyEvent.VK_7, '7');
        // A third digit is refused because maxChars is 2, so the text stays "17" with the caret at
        // 2.
        press(hourEntry, KeyEvent.VK_9, '9');
        assertEquals("17", hourEntry.getTextContent(hourEntry.getInteractionState()));
        assertEquals(2, hourEntry.getCaretCharPosition());

        // Left moves the caret in edit mode; the box's Return handling then drops the digit
        // before it and a new digit goes in there.
        press(hourEntry, KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED);
        hourEntry.deletePreviousChar();
        press(hourEntry, KeyEvent.VK_2, '2');
        // Left puts the caret at 1. Deleting the '1' leaves "7" with the caret at 0, and '2' goes
        // in before it: "27", caret 1.
        assertEquals("27", hourEntry.getTextContent(HState.ALL_STATES));
        // deletePreviousChar adds no event of its own to the list asserted below.
        assertEquals(1, hourEntry.getCaretCharPosition());

        // Editing started on the first digit; one change per digit that went in, one caret move.
        assertEquals(Arrays.asList(HTextEvent.TEXT_START_CHANGE, HTextEvent.TEXT_CHANGE,
                HTextEvent.TEXT_CHANGE, HTextEvent.TEXT_CARET_CHANGE, HTextEvent.TEXT_CHANGE), heard);
    }
}
