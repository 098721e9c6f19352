/* Stand-in for com.fenrovex.resourcemanager.usb.UsbReserveStatusEvent (vendor USB manager, part of the
 * host): the answer to UsbProxy.reserve: 1 reserved, 2 held by another client, 4 no such device. */
package com.fenrovex.resourcemanager.usb;

public class UsbReserveStatusEvent {
    private final int status;

    UsbReserveStatusEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
