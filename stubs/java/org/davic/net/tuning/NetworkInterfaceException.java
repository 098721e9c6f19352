/* Stand-in for DAVIC org.davic.net.tuning.NetworkInterfaceException (host API). */
package org.davic.net.tuning;

public class NetworkInterfaceException extends Exception {
    public NetworkInterfaceException(String reason) {
        super(reason);
    }
}
