/* Stand-in for com.fenrovex.resourcemanager.usb.UsbDevice (vendor USB manager, part of the host): a
 * connected device; type 0 mass storage, 1 PTP camera, 2 HID. */
package com.fenrovex.resourcemanager.usb;

public abstract class UsbDevice {
    private final String name;
    private final int type;

    protected UsbDevice(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getDeviceName() {
        return name;
    }

    public int getDeviceType() {
        return type;
    }

    public boolean isMountable() {
        return this instanceof Mountable;
    }
}
