/* Stand-in for JavaTV javax.tv.service.guide.ProgramEvent (host API): one programme of a service. */
package javax.tv.service.guide;

import java.util.Date;
import javax.tv.service.SIElement;
import javax.tv.service.SIRequest;
import javax.tv.service.SIRequestor;
import javax.tv.service.Service;

public interface ProgramEvent extends SIElement {
    Date getStartTime();

    Date getEndTime();

    /** Length in seconds. */
    long getDuration();

    String getName();

    ContentRatingAdvisory getRating();

    Service getService();

    SIRequest retrieveDescription(SIRequestor requestor);

    SIRequest retrieveComponents(SIRequestor requestor);
}
