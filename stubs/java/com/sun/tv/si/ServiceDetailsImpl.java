/* Stand-in for the box's ServiceDetails implementation (host): a lineup service's details. */
package com.sun.tv.si;

import javax.tv.locator.Locator;
import javax.tv.service.SIRequest;
import javax.tv.service.SIRequestor;
import javax.tv.service.Service;
import javax.tv.service.ServiceType;
import javax.tv.service.guide.ProgramSchedule;
import javax.tv.service.navigation.ServiceDetails;

public class ServiceDetailsImpl implements ServiceDetails {
    private final ServiceImpl service;
    private final ProgramScheduleImpl schedule;

    ServiceDetailsImpl(ServiceImpl service) {
        this.service = service;
        this.schedule = new ProgramScheduleImpl(service);
    }

    public Service getService() { return service; }
    public ServiceType getServiceType() { return service.getServiceType(); }
    public Locator getLocator() { return service.getLocator(); }
    public ProgramSchedule getProgramSchedule() { return schedule; }
    public ProgramScheduleImpl getProgramScheduleImpl() { return schedule; }
    public String getLongName() { return service.getName(); }
    /** The transport stream is known by its carrier: frequency in MHz. */
    public int getTsId() { return service.getFrequency() / 1000; }
    public int getSourceId() { return service.getServiceNumber() * 100 + service.getMinorNumber(); }
    public int getProgNumber() { return service.getProgramNumber(); }
    public int getFreq() { return service.getFrequency(); }

    public SIRequest retrieveComponents(SIRequestor requestor) {
        return SIRequestImpl.deliver(requestor, service.getComponents());
    }
}
