/* Stand-in for DVB's UserEventUnavailableEvent (part of the host): keys were reserved exclusively;
 * the source is the repository that holds them now. */
package org.dvb.event;

import org.davic.resources.ResourceStatusEvent;

public class UserEventUnavailableEvent extends ResourceStatusEvent {
    public UserEventUnavailableEvent(Object source) {
        super(source);
    }
}
