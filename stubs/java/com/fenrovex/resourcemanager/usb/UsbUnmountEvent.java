/* Stand-in for com.fenrovex.resourcemanager.usb.UsbUnmountEvent (vendor USB manager, part of the host):
 * the mount points concerned, with their logical units. */
package com.fenrovex.resourcemanager.usb;

public class UsbUnmountEvent extends UsbMountPointsEvent {
    UsbUnmountEvent(UsbDevice device, String[] mountPoints, int[] luns) {
        super(device, "UNMOUNT", mountPoints, luns);
    }
}
