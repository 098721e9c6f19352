/* Stand-in for the vendor application manager's XletStateChangeListener (host): told of each life-cycle
 * change of the Xlet it registered for (states as in XletManager: 2 paused, 3 active, 4 destroyed). */
package com.fenrovex.applicationmanager;

import org.dvb.application.AppID;

public interface XletStateChangeListener {
    void xletStateChanged(AppID appID, int oldState, int newState);
}
