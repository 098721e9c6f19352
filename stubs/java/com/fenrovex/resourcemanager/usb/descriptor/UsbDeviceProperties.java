/* Stand-in for com.fenrovex.resourcemanager.usb.descriptor.UsbDeviceProperties (vendor USB manager,
 * part of the host): a device's standard USB device descriptor (18 bytes), its strings, and its
 * configuration descriptors, read from the bytes the device reports. */
package com.fenrovex.resourcemanager.usb.descriptor;

public class UsbDeviceProperties {
    private final byte[] d;
    private final byte[][] configs;
    private final String manufacturer, product, serial;

    public UsbDeviceProperties(byte[] deviceDesc, byte[][] configDescs, String manufacturer, String product,
            String serial) {
        this.d = deviceDesc;
        this.configs = configDescs;
        this.manufacturer = manufacturer;
        this.product = product;
        this.serial = serial;
    }

    static int u8(byte[] b, int i) {
        return b[i] & 0xFF;
    }

    static int u16(byte[] b, int i) {
        return u8(b, i) | u8(b, i + 1) << 8;
    }

    public String getManufacturerName() { return manufacturer; }
    public String getProductName() { return product; }
    public String getSerialNum() { return serial; }
    public int getLength() { return u8(d, 0); }
    public int getDescType() { return u8(d, 1); }
    public int getUsbSpecNum() { return u16(d, 2); }
    public int getDevClass() { return u8(d, 4); }
    public int getDevSubClass() { return u8(d, 5); }
    public int getDevProtocol() { return u8(d, 6); }
    public int getMaxPacketSize() { return u8(d, 7); }
    public int getVendorId() { return u16(d, 8); }
    public int getProductId() { return u16(d, 10); }
    public int getDevReleaseNum() { return u16(d, 12); }
    public int getManufacturerIndex() { return u8(d, 14); }
    public int getProductIndex() { return u8(d, 15); }
    public int getSerialNumIndex() { return u8(d, 16); }
    public int getNumConfigurations() { return u8(d, 17); }

    public ConfigurationDesc[] getConfigurationDesc() {
        ConfigurationDesc[] result = new ConfigurationDesc[configs.length];
        for (int i = 0; i < configs.length; i++) {
            result[i] = new ConfigurationDesc(configs[i]);
        }
        return result;
    }
}
