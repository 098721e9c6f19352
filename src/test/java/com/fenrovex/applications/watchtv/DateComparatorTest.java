/*
 * Checks that DateComparator orders FutureEvents by start time, earliest first, and returns 0 for
 * equal start times. Each event starts a given number of minutes after the epoch and lasts thirty
 * minutes.
 */
package com.fenrovex.applications.watchtv;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class DateComparatorTest {

    private static FutureEvents event(String name, long startMinutes) {
        // Minutes become milliseconds here. For example, 420 gives 25,200,000 ms, which is seven
        // hours after the epoch.
        Date start = new Date(startMinutes * 60000L);
        return new FutureEvents(name, start, new Date(start.getTime() + 30 * 60000L));
    }

    @Test
    public void sortsProgrammeEventsByStartTimeEarliestFirst() {
        List events = new ArrayList();
        events.add(event("Late News", 1380));
        events.add(event("Morning Show", 420));
        events.add(event("Matinee", 900));
        Collections.sort(events, new DateComparator());
        assertEquals("Morning Show", ((FutureEvents) events.get(0)).getEventName());
        assertEquals("Matinee", ((FutureEvents) events.get(1)).getEventName());
        assertEquals("Late News", ((FutureEvents) events.get(2)).getEventName());
        // The names differ but the start times are the same, so a result of 0 shows that only the
        // start time decides the order.
        assertEquals(0, new DateComparator().compare(event("A", 60), event("B", 60)));
    }
}
