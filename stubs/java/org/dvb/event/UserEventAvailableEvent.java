/* Stand-in for DVB's UserEventAvailableEvent (part of the host): an exclusive key reservation ended;
 * the source is the repository whose keys are free again. */
package org.dvb.event;

import org.davic.resources.ResourceStatusEvent;

public class UserEventAvailableEvent extends ResourceStatusEvent {
    public UserEventAvailableEvent(Object source) {
        super(source);
    }
}
