/* Stand-in for the box's ProgramSchedule implementation (host): a lineup service's programmes. */
package com.sun.tv.si;

import com.fenrovex.tv.StreamTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.tv.service.SIException;
import javax.tv.service.SIRequest;
import javax.tv.service.SIRequestor;
import javax.tv.service.SIRetrievable;
import javax.tv.service.guide.ProgramEvent;
import javax.tv.service.guide.ProgramSchedule;

public class ProgramScheduleImpl implements ProgramSchedule {
    private final ServiceImpl service;

    ProgramScheduleImpl(ServiceImpl service) {
        this.service = service;
    }

    /** The programme on air at a time, or null. */
    public ProgramEvent getEventAt(long time) {
        List events = Lineup.getInstance().getEvents(service);
        for (int i = 0; i < events.size(); i++) {
            ProgramEvent e = (ProgramEvent) events.get(i);
            if (e.getStartTime().getTime() <= time && time < e.getEndTime().getTime()) {
                return e;
            }
        }
        return null;
    }

    public SIRequest retrieveCurrentProgramEvent(SIRequestor requestor) {
        ProgramEvent e = getEventAt(StreamTime.currentTimeMillis());
        return SIRequestImpl.deliver(requestor, e == null ? null : new SIRetrievable[] {e});
    }

    public SIRequest retrieveNextProgramEvent(ProgramEvent event, SIRequestor requestor) throws SIException {
        // Only a null event is refused here, whereas JavaTV also throws SIException for an event
        // that is not part of this schedule; this stub looks up the end time of any event it is
        // given.
        if (event == null) {
            throw new SIException("no program event");
        }
        ProgramEvent next = getEventAt(event.getEndTime().getTime());
        return SIRequestImpl.deliver(requestor, next == null ? null : new SIRetrievable[] {next});
    }

    public SIRequest retrieveFutureProgramEvents(Date begin, Date end, SIRequestor requestor) throws SIException {
        return retrieveProgramEvents(begin, end, requestor);
    }

    /** The programmes that overlap [begin, end). */
    public SIRequest retrieveProgramEvents(Date begin, Date end, SIRequestor requestor) throws SIException {
        if (begin == null || end == null || !begin.before(end)) {
            throw new SIException("bad time span");
        }
        List events = Lineup.getInstance().getEvents(service), found = new ArrayList();
        for (int i = 0; i < events.size(); i++) {
            ProgramEvent e = (ProgramEvent) events.get(i);
            if (e.getEndTime().after(begin) && e.getStartTime().before(end)) {
                found.add(e);
            }
        }
        return SIRequestImpl.deliver(requestor,
            found.isEmpty() ? null : (SIRetrievable[]) found.toArray(new SIRetrievable[found.size()]));
    }
}
