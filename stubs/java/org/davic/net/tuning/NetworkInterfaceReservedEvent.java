/* Stand-in for DAVIC org.davic.net.tuning.NetworkInterfaceReservedEvent (host API): a tuner was reserved. */
package org.davic.net.tuning;

import org.davic.resources.ResourceStatusEvent;

public class NetworkInterfaceReservedEvent extends ResourceStatusEvent {
    public NetworkInterfaceReservedEvent(NetworkInterface source) {
        super(source);
    }
}
