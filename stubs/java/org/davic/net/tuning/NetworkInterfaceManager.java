/* Stand-in for DAVIC org.davic.net.tuning.NetworkInterfaceManager (host API): the box's one tuner,
 * and who is told when it is reserved. */
package org.davic.net.tuning;

import java.util.Vector;
import org.davic.resources.ResourceStatusEvent;
import org.davic.resources.ResourceStatusListener;

public class NetworkInterfaceManager {
    private static final NetworkInterfaceManager INSTANCE = new NetworkInterfaceManager();

    private final NetworkInterface[] interfaces = {new NetworkInterface()};
    private final Vector listeners = new Vector();

    public static NetworkInterfaceManager getInstance() {
        return INSTANCE;
    }

    public NetworkInterface[] getNetworkInterfaces() {
        return (NetworkInterface[]) interfaces.clone();
    }

    public void addResourceStatusEventListener(ResourceStatusListener l) {
        if (!listeners.contains(l)) {
            listeners.addElement(l);
        }
    }

    public void removeResourceStatusEventListener(ResourceStatusListener l) {
        listeners.removeElement(l);
    }

    /**
     * Only reservations reach listeners in this stub, because releasing a tuner sends no event.
     * DAVIC also reports a NetworkInterfaceReleasedEvent.
     */
    void notifyListeners(ResourceStatusEvent e) {
        Object[] ls = listeners.toArray();
        for (int i = 0; i < ls.length; i++) {
            ((ResourceStatusListener) ls[i]).statusChanged(e);
        }
    }
}
