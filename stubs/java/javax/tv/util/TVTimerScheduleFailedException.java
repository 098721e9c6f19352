/* Stand-in for JavaTV javax.tv.util.TVTimerScheduleFailedException (host API). */
package javax.tv.util;

public class TVTimerScheduleFailedException extends Exception {
    public TVTimerScheduleFailedException(String reason) {
        super(reason);
    }
}
