/* Stand-in for JavaTV javax.tv.service.guide.ProgramSchedule (host API): a service's programmes. */
package javax.tv.service.guide;

import java.util.Date;
import javax.tv.service.SIException;
import javax.tv.service.SIRequest;
import javax.tv.service.SIRequestor;

/**
 * Lacks JavaTV's listener and locator methods.
 */
public interface ProgramSchedule {
    SIRequest retrieveCurrentProgramEvent(SIRequestor requestor);

    SIRequest retrieveNextProgramEvent(ProgramEvent event, SIRequestor requestor) throws SIException;

    SIRequest retrieveFutureProgramEvents(Date begin, Date end, SIRequestor requestor) throws SIException;
}
