/* Stand-in for JavaTV javax.tv.service.guide.ProgramEventDescription (host API): a programme's text. */
package javax.tv.service.guide;

import javax.tv.service.SIRetrievable;

public interface ProgramEventDescription extends SIRetrievable {
    String getProgramEventDescription();
}
