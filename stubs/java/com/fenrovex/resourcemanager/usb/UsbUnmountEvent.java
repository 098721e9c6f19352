/* Stand-in for com.fenrovex.resourcemanager.usb.UsbUnmountEvent (vendor USB manager, part of the host):
 * the mount points concerned, with their logical units. */
package com.fenrovex.resourcemanager.usb;

public class UsbUnmountEvent extends UsbDeviceStatusEvent {
    private final String[] mountPoints;
    private final int[] luns;

    UsbUnmountEvent(UsbDevice device, String[] mountPoints, int[] luns) {
        super(device, "UNMOUNT");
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
