/* Stand-in for com.fenrovex.menuconfiguration.TimeChangedEvent (vendor box settings, part of the
 * host): the box's clock moved by a signed number of milliseconds. */
package com.fenrovex.menuconfiguration;

import java.util.EventObject;

public class TimeChangedEvent extends EventObject {
    private final long difference;

    public TimeChangedEvent(Object source, long difference) {
        super(source);
        this.difference = difference;
    }

    /** New clock minus old clock, in milliseconds. */
    public long getDifferenceInTime() {
        return difference;
    }
}
