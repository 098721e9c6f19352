/* Stand-in for JavaTV javax.tv.service.SIRequestFailureType (host API): why an SI request failed. */
package javax.tv.service;

public class SIRequestFailureType {
    public static final SIRequestFailureType CANCELED = new SIRequestFailureType("CANCELED");
    public static final SIRequestFailureType DATA_UNAVAILABLE = new SIRequestFailureType("DATA_UNAVAILABLE");

    private final String name;

    protected SIRequestFailureType(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
