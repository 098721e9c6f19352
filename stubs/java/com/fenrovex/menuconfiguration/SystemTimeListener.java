/* Stand-in for com.fenrovex.menuconfiguration.SystemTimeListener (vendor box settings, part of the
 * host): hears when the box's clock is set. */
package com.fenrovex.menuconfiguration;

public interface SystemTimeListener {
    void receiveTimeChangedEvent(TimeChangedEvent event);
}
