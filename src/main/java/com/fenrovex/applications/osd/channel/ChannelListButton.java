/*
 * Text button that carries the ServiceInfo of the channel it shows; the value is null until
 * setServiceInfo stores a reference, and getServiceInfo returns that same reference.
 */
package com.fenrovex.applications.osd.channel;

import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.osd.util.OSDTextButton;

public class ChannelListButton extends OSDTextButton {

    private static final long serialVersionUID = 1L;
    private ServiceInfo serviceInfo;

    public ChannelListButton() {
        super();
    }

    public ChannelListButton(String inputString) {
        super(inputString);
    }

    public void setServiceInfo(final ServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public ServiceInfo getServiceInfo() {
        return serviceInfo;
    }
}
