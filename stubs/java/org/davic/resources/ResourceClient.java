/* Stand-in for DAVIC's ResourceClient (part of the host): the holder of a scarce resource, asked
 * to give it up when another application wants it. */
package org.davic.resources;

public interface ResourceClient {
    boolean requestRelease(ResourceProxy proxy, Object requestData);

    void release(ResourceProxy proxy);

    void notifyRelease(ResourceProxy proxy);
}
