/* Stand-in for HAVi's HMatteException (the box's UI toolkit, part of the host). */
package org.havi.ui;

public class HMatteException extends Exception {
    public HMatteException(String message) {
        super(message);
    }
}
