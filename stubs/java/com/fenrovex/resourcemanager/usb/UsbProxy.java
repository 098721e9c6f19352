/* Stand-in for com.fenrovex.resourcemanager.usb.UsbProxy (vendor USB manager, part of the host): a
 * client's handle for reserving a USB device, unmounting it and releasing it. The answers come as
 * events from UsbManager. */
package com.fenrovex.resourcemanager.usb;

import org.davic.resources.ResourceClient;
import org.davic.resources.ResourceProxy;

public class UsbProxy implements ResourceProxy {
    private final UsbClient client;

    public UsbProxy(UsbClient client) {
        this.client = client;
    }

    public ResourceClient getClient() {
        return client;
    }

    public void reserve(UsbDevice device) {
        UsbManager.getInstance().reserve(this, device);
    }

    public void release(UsbDevice device) {
        UsbManager.getInstance().release(this, device);
    }

    public void unMount(String deviceName, String mountLocation) {
        UsbManager.getInstance().unMount(this, deviceName, mountLocation);
    }
}
