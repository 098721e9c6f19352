/* Stand-in for DAVIC org.davic.media.MediaFreezeException (host API). */
package org.davic.media;

public class MediaFreezeException extends Exception {
    public MediaFreezeException(String reason) {
        super(reason);
    }
}
