/* Stand-in for the vendor's stream time (host): the time the broadcast carries, which here is this
 * machine's clock, the instants new Date() gives too (a clock set in SystemSettings moves the local
 * time zone, not the instants). */
package com.fenrovex.tv;

import java.util.Date;

public class StreamTime {
    private static final StreamTime INSTANCE = new StreamTime();

    public static StreamTime getInstance() {
        return INSTANCE;
    }

    /** The stream time now in milliseconds (used by the SI and timer stand-ins too). */
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public Date getStreamTime() {
        return new Date(currentTimeMillis());
    }
}
