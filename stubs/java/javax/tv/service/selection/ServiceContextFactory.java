/* Stand-in for JavaTV javax.tv.service.selection.ServiceContextFactory (host API): the box has one
 * service context, the main video (com.sun.tv.media.ServiceContextImpl). */
package javax.tv.service.selection;

import com.sun.tv.media.ServiceContextImpl;

public abstract class ServiceContextFactory {
    private static final ServiceContextFactory INSTANCE = new ServiceContextFactory() { };

    public static ServiceContextFactory getInstance() {
        return INSTANCE;
    }

    public ServiceContext[] getServiceContexts() {
        return new ServiceContext[] {ServiceContextImpl.getInstance()};
    }
}
