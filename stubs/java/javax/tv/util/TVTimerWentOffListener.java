/* Stand-in for JavaTV javax.tv.util.TVTimerWentOffListener (host API). */
package javax.tv.util;

import java.util.EventListener;

public interface TVTimerWentOffListener extends EventListener {
    void timerWentOff(TVTimerWentOffEvent event);
}
