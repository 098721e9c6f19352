/* Stand-in for JavaTV javax.tv.service.selection.ServiceContextDestroyedEvent (host API): the service context was destroyed. */
package javax.tv.service.selection;

public class ServiceContextDestroyedEvent extends ServiceContextEvent {
    public ServiceContextDestroyedEvent(ServiceContext source) {
        super(source);
    }
}
