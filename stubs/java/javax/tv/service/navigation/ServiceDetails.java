/* Stand-in for JavaTV javax.tv.service.navigation.ServiceDetails (host API): a service's details. */
package javax.tv.service.navigation;

import javax.tv.service.SIElement;
import javax.tv.service.SIRequest;
import javax.tv.service.SIRequestor;
import javax.tv.service.Service;
import javax.tv.service.ServiceType;
import javax.tv.service.guide.ProgramSchedule;

public interface ServiceDetails extends SIElement {
    Service getService();

    ServiceType getServiceType();

    ProgramSchedule getProgramSchedule();

    SIRequest retrieveComponents(SIRequestor requestor);

    String getLongName();

    /* The box's extras: transport stream id, source id, program number and frequency (kHz). */
    int getTsId();

    int getSourceId();

    int getProgNumber();

    int getFreq();
}
