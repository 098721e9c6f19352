/* Stand-in for JavaTV javax.tv.service.selection.ServiceContext (host API): where a service is
 * selected and presented. */
package javax.tv.service.selection;

import javax.tv.locator.InvalidLocatorException;
import javax.tv.locator.Locator;
import javax.tv.service.Service;

public interface ServiceContext {
    void select(Service service);

    void select(Locator[] components) throws InvalidLocatorException, InvalidServiceComponentException;

    void stop();

    Service getService();

    ServiceContentHandler[] getServiceContentHandlers();

    void addListener(ServiceContextListener listener);

    void removeListener(ServiceContextListener listener);
}
