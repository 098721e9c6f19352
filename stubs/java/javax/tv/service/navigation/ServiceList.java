/* Stand-in for JavaTV javax.tv.service.navigation.ServiceList (host API): an ordered list of services. */
package javax.tv.service.navigation;

import javax.tv.service.Service;

public interface ServiceList {
    int size();

    Service getService(int index);

    ServiceList sortByNumber() throws SortNotAvailableException;
}
