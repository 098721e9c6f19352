/* Stand-in for JavaTV javax.tv.service.Service (host API): a broadcast service of the lineup. */
package javax.tv.service;

import javax.tv.locator.Locator;

public interface Service {
    String getName();

    Locator getLocator();

    ServiceType getServiceType();

    SIRequest retrieveDetails(SIRequestor requestor);
}
