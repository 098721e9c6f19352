/* Stand-in for com.fenrovex.resourcemanager.usb.UsbDisconnectEvent (vendor USB manager, part of the host). */
package com.fenrovex.resourcemanager.usb;

public class UsbDisconnectEvent extends UsbDeviceStatusEvent {
    UsbDisconnectEvent(UsbDevice device) {
        super(device, "DISCONNECT");
    }
}
