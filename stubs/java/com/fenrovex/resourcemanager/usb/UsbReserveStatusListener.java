/* Stand-in for com.fenrovex.resourcemanager.usb.UsbReserveStatusListener (vendor USB manager, part of
 * the host). */
package com.fenrovex.resourcemanager.usb;

public interface UsbReserveStatusListener {
    void notifyUsbReserveStatusEvent(UsbReserveStatusEvent event);
}
