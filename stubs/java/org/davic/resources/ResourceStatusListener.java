/* Stand-in for DAVIC's ResourceStatusListener (part of the host): told when a resource is taken or freed. */
package org.davic.resources;

public interface ResourceStatusListener {
    void statusChanged(ResourceStatusEvent event);
}
