/* Stand-in for HAVi's HTextEvent (the box's UI toolkit events, part of the host): editing of a
 * text entry began (2019), its text changed (2020), its caret moved (2021), editing ended (2022);
 * the code compares these numbers. */
package org.havi.ui.event;

import java.awt.AWTEvent;

public class HTextEvent extends AWTEvent {
    public static final int TEXT_START_CHANGE = 2019;
    public static final int TEXT_CHANGE = 2020;
    public static final int TEXT_CARET_CHANGE = 2021;
    public static final int TEXT_END_CHANGE = 2022;

    public HTextEvent(Object source, int id) {
        super(source, id);
    }
}
