/* Stand-in for DAVIC's ResourceProxy (part of the host): the handle through which a resource is held. */
package org.davic.resources;

public interface ResourceProxy {
    ResourceClient getClient();
}
