/* Stand-in for com.fenrovex.resourcemanager.usb.UsbDeviceStatusEvent (vendor USB manager, part of the
 * host): something happened to a device; the subclasses say what. */
package com.fenrovex.resourcemanager.usb;

public class UsbDeviceStatusEvent {
    private final UsbDevice device;
    private final String type;

    UsbDeviceStatusEvent(UsbDevice device, String type) {
        this.device = device;
        this.type = type;
    }

    public UsbDevice getDevice() {
        return device;
    }

    public String getEventType() {
        return type;
    }

    public String toString() {
        return type + " " + device.getDeviceName();
    }
}
