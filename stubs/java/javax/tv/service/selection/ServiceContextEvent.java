/* Stand-in for JavaTV javax.tv.service.selection.ServiceContextEvent (host API). */
package javax.tv.service.selection;

import java.util.EventObject;

public class ServiceContextEvent extends EventObject {
    public ServiceContextEvent(ServiceContext source) {
        super(source);
    }

    public ServiceContext getServiceContext() {
        return (ServiceContext) getSource();
    }
}
