/* Stand-in for DAVIC org.davic.media.NotAuthorizedException (host API). */
package org.davic.media;

public class NotAuthorizedException extends Exception {
    public NotAuthorizedException(String reason) {
        super(reason);
    }
}
