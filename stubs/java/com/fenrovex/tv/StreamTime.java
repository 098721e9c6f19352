/* Stand-in for the vendor's stream time (host): the time the broadcast carries, which here is the
 * system clock moved by the SystemSettings time offset. */
package com.fenrovex.tv;

import com.fenrovex.menuconfiguration.SystemSettings;
import java.util.Date;

public class StreamTime {
    private static final StreamTime INSTANCE = new StreamTime();

    public static StreamTime getInstance() {
        return INSTANCE;
    }

    /** The stream time now in milliseconds (used by the SI and timer stand-ins too). */
    public static long currentTimeMillis() {
        return System.currentTimeMillis() + SystemSettings.getTimeOffset();
    }

    public Date getStreamTime() {
        return new Date(currentTimeMillis());
    }
}
