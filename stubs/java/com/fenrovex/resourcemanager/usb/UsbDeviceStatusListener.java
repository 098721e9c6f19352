/* Stand-in for com.fenrovex.resourcemanager.usb.UsbDeviceStatusListener (vendor USB manager, part of
 * the host). */
package com.fenrovex.resourcemanager.usb;

public interface UsbDeviceStatusListener {
    void notifyUsbDeviceStatusEvent(UsbDeviceStatusEvent event);
}
