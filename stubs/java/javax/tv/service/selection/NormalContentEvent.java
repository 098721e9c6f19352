/* Stand-in for JavaTV javax.tv.service.selection.NormalContentEvent (host API): the selected service is presented normally. */
package javax.tv.service.selection;

public class NormalContentEvent extends ServiceContextEvent {
    public NormalContentEvent(ServiceContext source) {
        super(source);
    }
}
