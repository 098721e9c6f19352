/* Stand-in for the vendor's signal change registration (host): the service context takes signal
 * change listeners. */
package com.fenrovex.util;

public interface AppSignalChangeEventRegistration {
    void addAppSignalChangeEventListener(AppSignalChangeEventListener listener);

    void removeAppSignalChangeEventListener(AppSignalChangeEventListener listener);
}
