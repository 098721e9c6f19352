/* Stand-in for HAVi's HScreenDevice (the box's UI toolkit, part of the host): a device of the TV
 * screen that one client at a time may reserve. */
package org.havi.ui;

import org.davic.resources.ResourceClient;
import org.davic.resources.ResourceProxy;

public class HScreenDevice implements ResourceProxy {
    private ResourceClient client;

    public synchronized boolean reserveDevice(ResourceClient client) {
        if (this.client != null && this.client != client && !this.client.requestRelease(this, null)) {
            return false;
        }
        this.client = client;
        return true;
    }

    public synchronized void releaseDevice() {
        client = null;
    }

    public synchronized ResourceClient getClient() {
        return client;
    }
}
