/* Stand-in for middleware.papi.adsonui.util.AdsOnUILog (the box's ad platform log, part of the host):
 * prints ad platform messages of a type at or above the level in the system property
 * "adsonui.loglevel" (default 1, so entry/exit traces stay quiet). */
package middleware.papi.adsonui.util;

public class AdsOnUILog {
    public static final int ENTRY_EXIT_TYPE = 0;
    public static final int INFO_TYPE = 1;

    private static final int LEVEL = Integer.getInteger("adsonui.loglevel", INFO_TYPE);

    public static void displayLog(int type, String message) {
        if (type >= LEVEL) {
            System.out.println("[AdsOnUI] " + message);
        }
    }
}
