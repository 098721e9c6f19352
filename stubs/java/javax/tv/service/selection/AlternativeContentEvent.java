/* Stand-in for JavaTV javax.tv.service.selection.AlternativeContentEvent (host API): alternative content is presented in place of the service. */
package javax.tv.service.selection;

public class AlternativeContentEvent extends ServiceContextEvent {
    public AlternativeContentEvent(ServiceContext source) {
        super(source);
    }
}
