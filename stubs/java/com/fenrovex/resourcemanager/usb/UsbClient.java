/* Stand-in for com.fenrovex.resourcemanager.usb.UsbClient (vendor USB manager, part of the host): the
 * DAVIC resource client that reserves a USB device through a UsbProxy. */
package com.fenrovex.resourcemanager.usb;

import org.davic.resources.ResourceClient;

public interface UsbClient extends ResourceClient {
}
