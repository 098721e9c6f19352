/* Stand-in for the vendor's caption exception (host). */
package com.fenrovex.closedcaption;

public class ClosedCaptionException extends Exception {
    public ClosedCaptionException(String reason) {
        super(reason);
    }
}
