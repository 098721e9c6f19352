/* Part of the vendor USB manager stand-in (host): what a mount and an unmount event carry, the
 * mount points concerned, with their logical units. */
package com.fenrovex.resourcemanager.usb;

class UsbMountPointsEvent extends UsbDeviceStatusEvent {
    private final String[] mountPoints;
    private final int[] luns;

    UsbMountPointsEvent(UsbDevice device, String type, String[] mountPoints, int[] luns) {
        super(device, type);
        this.mountPoints = mountPoints;
        this.luns = luns;
    }

    public String[] getMntPnts() {
        return mountPoints;
    }

    public int[] getLUNs() {
        return luns;
    }
}
