/* Stand-in for JavaTV javax.tv.locator.LocatorFactory (host API): makes OCAP locators from their
 * external form (see org.ocap.net.OcapLocator). */
package javax.tv.locator;

import org.ocap.net.OcapLocator;

public abstract class LocatorFactory {
    private static final LocatorFactory INSTANCE = new LocatorFactory() { };

    public static LocatorFactory getInstance() {
        return INSTANCE;
    }

    /**
     * JavaTV's LocatorFactory also has transformLocator(); this stub does not.
     */
    public Locator createLocator(String locatorString) throws MalformedLocatorException {
        if (locatorString == null) {
            throw new MalformedLocatorException("null locator");
        }
        try {
            return new OcapLocator(locatorString);
        } catch (org.davic.net.InvalidLocatorException e) {
            throw new MalformedLocatorException(e.getMessage());
        }
    }
}
