/* Stand-in for the vendor's signal change listener (host). */
package com.fenrovex.util;

public interface AppSignalChangeEventListener {
    void receiveAppSignalChangeEvent(AppSignalChangeEvent event);
}
