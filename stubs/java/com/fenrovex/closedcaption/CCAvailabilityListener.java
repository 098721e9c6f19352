/* Stand-in for the vendor's caption availability listener (host). */
package com.fenrovex.closedcaption;

public interface CCAvailabilityListener {
    void notifyCCAvailability(CCAvailabilityEvent event);
}
