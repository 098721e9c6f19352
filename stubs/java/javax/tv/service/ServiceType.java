/* Stand-in for JavaTV javax.tv.service.ServiceType (host API): the kind of a service. */
package javax.tv.service;

public class ServiceType {
    public static final ServiceType DIGITAL_TV = new ServiceType("DIGITAL_TV");
    public static final ServiceType DIGITAL_RADIO = new ServiceType("DIGITAL_RADIO");
    public static final ServiceType ANALOG_RADIO = new ServiceType("ANALOG_RADIO");
    public static final ServiceType DATA_BROADCAST = new ServiceType("DATA_BROADCAST");
    public static final ServiceType DATA_APPLICATION = new ServiceType("DATA_APPLICATION");
    public static final ServiceType UNKNOWN = new ServiceType("UNKNOWN");

    private final String name;

    protected ServiceType(String name) {
        this.name = name;
    }

    /** The type whose name is given (as written in the lineup), else UNKNOWN. */
    public static ServiceType forName(String name) {
        ServiceType[] all = {DIGITAL_TV, DIGITAL_RADIO, ANALOG_RADIO, DATA_BROADCAST, DATA_APPLICATION};
        for (int i = 0; i < all.length; i++) {
            if (all[i].name.equalsIgnoreCase(name)) {
                return all[i];
            }
        }
        return UNKNOWN;
    }

    public String toString() {
        return name;
    }
}
