/* Stand-in for JavaTV javax.tv.service.navigation.ServiceTypeFilter (host API): selects services of
 * one ServiceType. */
package javax.tv.service.navigation;

import javax.tv.service.ServiceType;

/**
 * Unlike JavaTV's filter, this stub has no accept or getFilterValue.
 */
public class ServiceTypeFilter {
    private final ServiceType type;

    public ServiceTypeFilter(ServiceType type) {
        this.type = type;
    }
}
