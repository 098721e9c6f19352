/* Stand-in for the vendor's alternate-content event (host): alternative content is shown, with
 * the reason (e.g. a programme blocked by its rating). */
package com.fenrovex.tv;

import javax.tv.service.selection.AlternativeContentEvent;
import javax.tv.service.selection.ServiceContext;

public class AlternateErrorEvent extends AlternativeContentEvent {
    public static final int RATING_PROBLEM = 1;

    private final int reason;

    public AlternateErrorEvent(ServiceContext source, int reason) {
        super(source);
        this.reason = reason;
    }

    public int getReason() {
        return reason;
    }
}
