/* Stand-in for JavaTV javax.tv.service.selection.ServiceContextListener (host API). */
package javax.tv.service.selection;

import java.util.EventListener;

public interface ServiceContextListener extends EventListener {
    void receiveServiceContextEvent(ServiceContextEvent event);
}
