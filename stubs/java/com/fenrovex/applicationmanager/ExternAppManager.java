/* Stand-in for the vendor application manager's ExternAppManager (host): lists the non-resident
 * Xlets (EXTERNAL in the Xlet list, see XletManager) and starts one by class name through XletManager. */
package com.fenrovex.applicationmanager;

public class ExternAppManager {
    private static final ExternAppManager INSTANCE = new ExternAppManager();

    public static ExternAppManager getInstance() {
        return INSTANCE;
    }

    /** The class names of the external Xlets, in list order, or null if there are none. */
    public String[] getExtnApps() {
        String[] names = XletManager.externalClasses();
        return names.length == 0 ? null : names;
    }

    public void startExtnApp(String className) {
        XletManager.startExternal(className);
    }
}
