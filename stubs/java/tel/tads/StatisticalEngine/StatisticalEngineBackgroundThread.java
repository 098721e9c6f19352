/* Stand-in for tel.tads.StatisticalEngine.StatisticalEngineBackgroundThread (the box's viewing statistics
 * engine, part of the host): one background thread that, every StatisticalEngineParameter sleep time,
 * wakes each registered behaviour. */
package tel.tads.StatisticalEngine;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StatisticalEngineBackgroundThread {
    private static final List<iThreadBehaviour> behaviours = new CopyOnWriteArrayList<>();
    private static Thread thread;

    public static void RegisterThreadBehaviour(iThreadBehaviour behaviour) {
        if (behaviour != null && !behaviours.contains(behaviour)) {
            behaviours.add(behaviour);
        }
    }

    public static synchronized void startTheBackgroundThread() {
        if (thread != null) {
            return;
        }
        thread = new Thread(StatisticalEngineBackgroundThread::run, "StatisticalEngine");
        thread.setDaemon(true);
        thread.start();
    }

    private static void run() {
        while (true) {
            try {
                Thread.sleep((long) (Math.max(StatisticalEngineParameter.getThreadSleepTime(), 1) * 1000));
            } catch (InterruptedException e) {
                return;
            }
            for (iThreadBehaviour behaviour : behaviours) {
                try {
                    behaviour.iWokeUp();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
