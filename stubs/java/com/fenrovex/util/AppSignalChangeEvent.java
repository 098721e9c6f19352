/* Stand-in for the vendor's signal change event (host): status 8 = signal lost, 9 = signal back. */
package com.fenrovex.util;

public class AppSignalChangeEvent {
    private final int status;

    public AppSignalChangeEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
