/* Stand-in for the vendor's caption availability event (host): whether the presented service
 * carries captions. */
package com.fenrovex.closedcaption;

import java.util.EventObject;

public class CCAvailabilityEvent extends EventObject {
    private final boolean available;

    public CCAvailabilityEvent(Object source, boolean available) {
        super(source);
        this.available = available;
    }

    public boolean isCCAvailable() {
        return available;
    }
}
