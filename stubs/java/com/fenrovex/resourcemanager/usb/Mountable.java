/* Stand-in for com.fenrovex.resourcemanager.usb.Mountable (vendor USB manager, part of the host): a
 * device with mount points, numbered from 1. */
package com.fenrovex.resourcemanager.usb;

public interface Mountable {
    int getTotalMntPnts();

    boolean isMounted(int index);

    /** The logical unit of the mount point, or -1 when not known. */
    int getLUN(int index);

    /** The folder the mount point is mounted at. */
    String getMountLocation(int index);
}
