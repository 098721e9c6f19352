/* Stand-in for com.fenrovex.resourcemanager.usb.descriptor.InterfaceDesc (vendor USB manager, part of
 * the host): a standard USB interface descriptor and the endpoint descriptors after it. */
package com.fenrovex.resourcemanager.usb.descriptor;

import java.util.ArrayList;
import java.util.List;

import static com.fenrovex.resourcemanager.usb.descriptor.UsbDeviceProperties.u8;

public class InterfaceDesc {
    private final byte[] d;
    private final int o, end;

    InterfaceDesc(byte[] bytes, int offset, int end) {
        this.d = bytes;
        this.o = offset;
        this.end = end;
    }

    public int getLength() { return u8(d, o); }
    public int getDescType() { return u8(d, o + 1); }
    public int getInterfaceNum() { return u8(d, o + 2); }
    public int getAltSetting() { return u8(d, o + 3); }
    public int getNumEndpoints() { return u8(d, o + 4); }
    public int getInterfaceClass() { return u8(d, o + 5); }
    public int getInterfaceSubClass() { return u8(d, o + 6); }
    public int getInterfaceProtocol() { return u8(d, o + 7); }
    public int getInterfaceIndex() { return u8(d, o + 8); }

    /** The endpoint descriptors (type 5) up to the next interface descriptor. */
    public EndPointDesc[] getEndPointDesc() {
        List result = new ArrayList();
        for (int off = o + getLength(); off + 1 < end && u8(d, off) > 0 && u8(d, off + 1) != 4; off += u8(d, off)) {
            if (u8(d, off + 1) == 5) {
                result.add(new EndPointDesc(d, off));
            }
        }
        return (EndPointDesc[]) result.toArray(new EndPointDesc[result.size()]);
    }
}
