/* Stand-in for the box's SIManager implementation (host): finds lineup services by locator. */
package com.sun.tv.si;

import javax.tv.locator.InvalidLocatorException;
import javax.tv.locator.Locator;
import javax.tv.service.SIManager;
import javax.tv.service.Service;

public class SIManagerImpl extends SIManager {
    public Service getService(Locator locator) throws InvalidLocatorException {
        ServiceImpl s = Lineup.getInstance().findService(locator);
        if (s == null) {
            throw new InvalidLocatorException(locator, "no such service in the lineup");
        }
        return s;
    }
}
