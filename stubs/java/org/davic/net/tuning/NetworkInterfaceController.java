/* Stand-in for DAVIC org.davic.net.tuning.NetworkInterfaceController (host API): reserves the
 * tuner for a client (told by a NetworkInterfaceReservedEvent on another thread) and tunes it. */
package org.davic.net.tuning;

import org.davic.resources.ResourceClient;
import org.davic.resources.ResourceProxy;

public class NetworkInterfaceController implements ResourceProxy {
    private final ResourceClient client;
    private NetworkInterface reserved;

    public NetworkInterfaceController(ResourceClient client) {
        this.client = client;
    }

    public ResourceClient getClient() {
        return client;
    }

    /**
     * A tuner held by another client fails at once in this stub. In DAVIC, the resource manager
     * may first call that client's requestRelease to get it to give the tuner up.
     */
    public void reserve(final NetworkInterface ni, Object requestData) throws NetworkInterfaceException {
        synchronized (ni) {
            if (ni.isReserved() && ni.getOwner() != this) {
                throw new NetworkInterfaceException("tuner reserved by another client");
            }
            ni.setOwner(this);
        }
        reserved = ni;
        Thread t = new Thread("tuner reserved") {
            public void run() {
                NetworkInterfaceManager.getInstance().notifyListeners(new NetworkInterfaceReservedEvent(ni));
            }
        };
        t.setDaemon(true);
        t.start();
    }

    public void release() throws NetworkInterfaceException {
        if (reserved == null) {
            throw new NetworkInterfaceException("no tuner reserved");
        }
        reserved.setOwner(null);
        reserved = null;
    }

    public NetworkInterface getNetworkInterface() {
        return reserved;
    }
}
