/* Stand-in for com.fenrovex.resourcemanager.usb.descriptor.EndPointDesc (vendor USB manager, part of
 * the host): a standard USB endpoint descriptor. */
package com.fenrovex.resourcemanager.usb.descriptor;

import static com.fenrovex.resourcemanager.usb.descriptor.UsbDeviceProperties.u16;
import static com.fenrovex.resourcemanager.usb.descriptor.UsbDeviceProperties.u8;

public class EndPointDesc {
    private final byte[] d;
    private final int o;

    EndPointDesc(byte[] bytes, int offset) {
        this.d = bytes;
        this.o = offset;
    }

    public int getLength() { return u8(d, o); }
    public int getDescType() { return u8(d, o + 1); }
    public int getEndpointAddress() { return u8(d, o + 2); }
    public int getAttributes() { return u8(d, o + 3); }
    public int getMaxPacketSize() { return u16(d, o + 4); }
    public int getInterval() { return u8(d, o + 6); }
}
