/* Stand-in for com.fenrovex.resourcemanager.usb.UsbConnectEvent (vendor USB manager, part of the host). */
package com.fenrovex.resourcemanager.usb;

public class UsbConnectEvent extends UsbDeviceStatusEvent {
    private final String manufacturer;

    UsbConnectEvent(UsbDevice device, String manufacturer) {
        super(device, "CONNECT");
        this.manufacturer = manufacturer;
    }

    public String getManufacturerName() {
        return manufacturer;
    }
}
