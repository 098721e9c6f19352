/* Stand-in for com.fenrovex.resourcemanager.usb.UsbMountEvent (vendor USB manager, part of the host):
 * the mount points concerned, with their logical units. */
package com.fenrovex.resourcemanager.usb;

public class UsbMountEvent extends UsbMountPointsEvent {
    UsbMountEvent(UsbDevice device, String[] mountPoints, int[] luns) {
        super(device, "MOUNT", mountPoints, luns);
    }
}
