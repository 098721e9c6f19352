/* Stand-in for com.fenrovex.resourcemanager.usb.UsbErrorEvent (vendor USB manager, part of the host). */
package com.fenrovex.resourcemanager.usb;

public class UsbErrorEvent extends UsbDeviceStatusEvent {
    private final String message;

    UsbErrorEvent(UsbDevice device, String message) {
        super(device, "ERROR");
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
