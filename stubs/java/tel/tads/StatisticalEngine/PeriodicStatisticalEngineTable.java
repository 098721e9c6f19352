/* Stand-in for tel.tads.StatisticalEngine.PeriodicStatisticalEngineTable (the box's viewing statistics
 * engine, part of the host): one periodic row, what a viewer watched from one time to another. */
package tel.tads.StatisticalEngine;

import java.io.Serializable;

public class PeriodicStatisticalEngineTable implements Serializable {
    private static final long serialVersionUID = 1L;

    final int channelNumber;
    final String audioLanguage;
    final String genre;
    final String eventName;
    final long fromTime;
    final long toTime;
    final int user;

    public PeriodicStatisticalEngineTable(int channelNumber, String audioLanguage, String genre,
            String eventName, long fromTime, long toTime, int user) {
        this.channelNumber = channelNumber;
        this.audioLanguage = audioLanguage;
        this.genre = genre;
        this.eventName = eventName;
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.user = user;
    }

    public String toString() {
        return "user " + user + ", channel " + channelNumber + ", " + eventName + " (" + genre + ", "
                + audioLanguage + ") " + fromTime + "-" + toTime;
    }
}
