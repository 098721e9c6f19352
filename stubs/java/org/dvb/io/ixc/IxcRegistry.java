/* Stand-in for DVB's IxcRegistry (part of the host): inter-Xlet communication between the Xlets of
 * this JVM. All Xlets share one class loader here, so a lookup hands back the bound object itself. */
package org.dvb.io.ixc;

import java.rmi.AlreadyBoundException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.tv.xlet.XletContext;

public class IxcRegistry {
    private static final Map<String, Remote> BOUND = new HashMap<String, Remote>();

    private IxcRegistry() {
    }

    public static void bind(XletContext xc, String name, Remote obj) throws AlreadyBoundException {
        check(xc, name);
        if (obj == null) {
            throw new NullPointerException("no object to bind");
        }
        synchronized (BOUND) {
            if (BOUND.containsKey(name)) {
                throw new AlreadyBoundException(name);
            }
            BOUND.put(name, obj);
        }
    }

    public static void unbind(XletContext xc, String name) throws NotBoundException {
        check(xc, name);
        synchronized (BOUND) {
            if (BOUND.remove(name) == null) {
                throw new NotBoundException(name);
            }
        }
    }

    /**
     * Names form one flat table in this stub, so a path must equal the bound name. DVB looks up
     * paths that carry the binder's organisation and application ids.
     */
    public static Remote lookup(XletContext xc, String path) throws NotBoundException, RemoteException {
        check(xc, path);
        synchronized (BOUND) {
            Remote obj = BOUND.get(path);
            if (obj == null) {
                throw new NotBoundException(path);
            }
            return obj;
        }
    }

    private static void check(XletContext xc, String name) {
        if (xc == null || name == null) {
            throw new NullPointerException("IXC needs the caller's XletContext and a name");
        }
    }
}
