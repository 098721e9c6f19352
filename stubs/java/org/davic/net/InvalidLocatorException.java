/* Stand-in for DAVIC org.davic.net.InvalidLocatorException (host API). */
package org.davic.net;

public class InvalidLocatorException extends Exception {
    public InvalidLocatorException(String reason) {
        super(reason);
    }
}
