/* Stand-in for the vendor application manager's AdCompanionStateManager (host): whether an ad
 * companion is on screen now, shared by the Xlets. */
package com.fenrovex.applicationmanager;

public class AdCompanionStateManager {
    private static final AdCompanionStateManager INSTANCE = new AdCompanionStateManager();

    private volatile boolean displaying;

    public static AdCompanionStateManager getInstance() {
        return INSTANCE;
    }

    public void setAdCompDisplaying(boolean displaying) {
        this.displaying = displaying;
    }

    public boolean isAdCompDisplaying() {
        return displaying;
    }
}
