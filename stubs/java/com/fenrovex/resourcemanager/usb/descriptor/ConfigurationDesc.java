/* Stand-in for com.fenrovex.resourcemanager.usb.descriptor.ConfigurationDesc (vendor USB manager, part
 * of the host): a standard USB configuration descriptor with the interface and endpoint descriptors
 * that follow it. */
package com.fenrovex.resourcemanager.usb.descriptor;

import java.util.ArrayList;
import java.util.List;

import static com.fenrovex.resourcemanager.usb.descriptor.UsbDeviceProperties.u16;
import static com.fenrovex.resourcemanager.usb.descriptor.UsbDeviceProperties.u8;

public class ConfigurationDesc {
    private final byte[] d;

    ConfigurationDesc(byte[] bytes) {
        this.d = bytes;
    }

    public int getLength() { return u8(d, 0); }
    public int getDescType() { return u8(d, 1); }
    public int getTotalLength() { return u16(d, 2); }
    public int getNumInterfaces() { return u8(d, 4); }
    public int getConfigValue() { return u8(d, 5); }
    public int getConfigIndex() { return u8(d, 6); }
    public int getAttributes() { return u8(d, 7); }
    public int getMaxPower() { return u8(d, 8); }

    /** The interface descriptors (type 4) among those that follow, up to the total length. */
    public InterfaceDesc[] getInterfaceDesc() {
        List result = new ArrayList();
        int end = Math.min(getTotalLength(), d.length);
        for (int off = getLength(); off + 1 < end && u8(d, off) > 0; off += u8(d, off)) {
            if (u8(d, off + 1) == 4) {
                result.add(new InterfaceDesc(d, off, end));
            }
        }
        return (InterfaceDesc[]) result.toArray(new InterfaceDesc[result.size()]);
    }
}
