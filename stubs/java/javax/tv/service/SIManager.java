/* Stand-in for JavaTV javax.tv.service.SIManager (host API): entry to the SI database, which the
 * lineup (com.sun.tv.si.Lineup) fills. */
package javax.tv.service;

import javax.tv.locator.InvalidLocatorException;
import javax.tv.locator.Locator;

public abstract class SIManager {
    protected SIManager() {
    }

    public static SIManager createInstance() {
        return new com.sun.tv.si.SIManagerImpl();
    }

    public abstract Service getService(Locator locator) throws InvalidLocatorException, SecurityException;
}
