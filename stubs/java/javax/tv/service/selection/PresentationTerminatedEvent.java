/* Stand-in for JavaTV javax.tv.service.selection.PresentationTerminatedEvent (host API): the
 * presentation of a service stopped. */
package javax.tv.service.selection;

public class PresentationTerminatedEvent extends ServiceContextEvent {
    public static final int SERVICE_VANISHED = 1;
    public static final int TUNED_AWAY = 2;
    public static final int RESOURCES_REMOVED = 3;
    public static final int ACCESS_WITHDRAWN = 4;
    public static final int USER_STOP = 5;
    public static final int OTHER = 255;

    private final int reason;

    public PresentationTerminatedEvent(ServiceContext source, int reason) {
        super(source);
        this.reason = reason;
    }

    public int getReason() {
        return reason;
    }
}
