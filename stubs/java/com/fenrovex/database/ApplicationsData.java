/* Stand-in for the vendor middleware's ApplicationsData (host): which applications run now, from
 * the application manager's state. */
package com.fenrovex.database;

import java.util.ArrayList;

import com.fenrovex.applicationmanager.XletManager;

public class ApplicationsData {
    private static final ApplicationsData INSTANCE = new ApplicationsData();

    public static ApplicationsData getInstance() {
        return INSTANCE;
    }

    /** The AppIDs of the Xlets that are active now. */
    public ArrayList getHMRunningAID() {
        return XletManager.activeApps();
    }
}
