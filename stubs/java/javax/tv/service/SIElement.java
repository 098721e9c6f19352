/* Stand-in for JavaTV javax.tv.service.SIElement (host API): an SI object that has a locator. */
package javax.tv.service;

import javax.tv.locator.Locator;

public interface SIElement extends SIRetrievable {
    /**
     * JavaTV's SIElement also declares getServiceInformationType(); this stub does not.
     */
    Locator getLocator();
}
