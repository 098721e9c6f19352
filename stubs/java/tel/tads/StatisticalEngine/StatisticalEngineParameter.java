/* Stand-in for tel.tads.StatisticalEngine.StatisticalEngineParameter (the box's viewing statistics
 * engine, part of the host): how often the background thread runs (seconds, default 40) and the folder
 * the tables are written to (system property "statisticalengine.dir", default lib/StatisticalEngine). */
package tel.tads.StatisticalEngine;

import java.io.File;

public class StatisticalEngineParameter {
    private static volatile double threadSleepTime = 40;

    public static void setThreadSleepTime(double seconds) {
        threadSleepTime = seconds;
    }

    public static double getThreadSleepTime() {
        return threadSleepTime;
    }

    static File storageDirectory() {
        return new File(System.getProperty("statisticalengine.dir", "lib/StatisticalEngine"));
    }
}
