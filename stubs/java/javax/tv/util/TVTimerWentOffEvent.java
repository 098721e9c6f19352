/* Stand-in for JavaTV javax.tv.util.TVTimerWentOffEvent (host API): a timer spec went off. */
package javax.tv.util;

import java.util.EventObject;

public class TVTimerWentOffEvent extends EventObject {
    private final TVTimerSpec spec;

    public TVTimerWentOffEvent(TVTimer source, TVTimerSpec spec) {
        super(source);
        this.spec = spec;
    }

    public TVTimerSpec getTimerSpec() {
        return spec;
    }
}
