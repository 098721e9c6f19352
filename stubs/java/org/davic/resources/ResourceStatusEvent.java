/* Stand-in for DAVIC's ResourceStatusEvent (part of the host): a resource was taken or freed. */
package org.davic.resources;

import java.util.EventObject;

public class ResourceStatusEvent extends EventObject {
    public ResourceStatusEvent(Object source) {
        super(source);
    }
}
