/* Stand-in for the box's ServiceList implementation (host): a list of lineup services. */
package com.sun.tv.si;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import javax.tv.service.Service;
import javax.tv.service.navigation.ServiceList;

public class ServiceListImpl implements ServiceList {
    private final List services;

    public ServiceListImpl(List services) {
        this.services = new ArrayList(services);
    }

    public int size() {
        return services.size();
    }

    public Service getService(int index) {
        return (Service) services.get(index);
    }

    public ServiceList sortByNumber() {
        List sorted = new ArrayList(services);
        Collections.sort(sorted, new Comparator() {
            public int compare(Object a, Object b) {
                // Unlike JavaTV, which throws SortNotAvailableException for a service with no
                // number, this stub casts every entry to ServiceImpl.
                ServiceImpl x = (ServiceImpl) a, y = (ServiceImpl) b;
                return x.getServiceNumber() != y.getServiceNumber() ? x.getServiceNumber() - y.getServiceNumber()
                    : x.getMinorNumber() - y.getMinorNumber();
            }
        });
        return new ServiceListImpl(sorted);
    }
}
