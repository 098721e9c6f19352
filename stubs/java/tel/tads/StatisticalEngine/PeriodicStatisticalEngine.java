/* Stand-in for tel.tads.StatisticalEngine.PeriodicStatisticalEngine (the box's viewing statistics
 * engine, part of the host): the periodic rows not yet sent, kept in order and written to the file
 * PeriodicStatisticalEngine/UnCommittedData in the engine's folder. */
package tel.tads.StatisticalEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PeriodicStatisticalEngine {
    private static ArrayList<PeriodicStatisticalEngineTable> unCommitted;

    /** Reads the rows left from before. */
    @SuppressWarnings("unchecked")
    public static synchronized void InitializePeriodicStatisticalEngine() {
        unCommitted = (ArrayList<PeriodicStatisticalEngineTable>) FileWriter.readObjectFromStorage(file());
        if (unCommitted == null) {
            unCommitted = new ArrayList<>();
        }
    }

    public static synchronized void writeToPeriodicStatisticalEngineTable(PeriodicStatisticalEngineTable row) {
        if (unCommitted == null) {
            InitializePeriodicStatisticalEngine();
        }
        unCommitted.add(row);
        FileWriter.writeObjectToStorage(unCommitted, file());
        System.out.println("StatisticalEngine: periodic row " + row);
    }

    static synchronized List<PeriodicStatisticalEngineTable> rows() {
        if (unCommitted == null) {
            InitializePeriodicStatisticalEngine();
        }
        return new ArrayList<>(unCommitted);
    }

    private static String file() {
        return new File(new File(StatisticalEngineParameter.storageDirectory(), "PeriodicStatisticalEngine"),
                "UnCommittedData").getPath();
    }
}
