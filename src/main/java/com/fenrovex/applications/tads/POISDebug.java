/*
 * Prints debug messages tagged "[POIS EXTN]" to standard output when compile-time flags allow it;
 * both flags are false, so neither method prints anything as written.
 */
package com.fenrovex.applications.tads;

public class POISDebug {

    private static final boolean enable_debug = false;
    private static final boolean entry_debug = false;
    public static final int ENTRY = 0;
    public static final int DATA = 1;

    public static void display(int identifier, String message) {

        // ENTRY messages need both flags on, DATA messages need only enable_debug, and any other
        // identifier never prints.
        if ((true == enable_debug && identifier == ENTRY && true == entry_debug) || (true == enable_debug
                && identifier == DATA)) {

            System.out.println("[POIS EXTN] " + message);
        }
    }

    public static void display(String message) {

        if (true == enable_debug) {

            System.out.println("[POIS EXTN] " + message);
        }
    }
}
