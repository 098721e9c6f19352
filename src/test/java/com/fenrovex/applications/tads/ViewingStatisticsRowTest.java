package com.fenrovex.applications.tads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.common.TMData;
import com.fenrovex.applications.common.TVState;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.List;

import javax.tv.locator.LocatorFactory;
import javax.tv.service.SIManager;
import javax.tv.service.selection.ServiceContext;
import javax.tv.service.selection.ServiceContextFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Live TV reports the channel it starts on, then a channel change; the statistics updater mines the
 * programme on each and its next periodic wake-up writes a row for that programme and its channel
 * to the statistical engine.
 */
public class ViewingStatisticsRowTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesARowForTheWatchedProgramme() throws Exception {
        // The engine's rows go under the temporary folder, in
        // PeriodicStatisticalEngine/UnCommittedData.
        System.setProperty("statisticalengine.dir", folder.getRoot().getPath());
        StatisticalEngineUpdater updater = StatisticalEngineUpdater.getInstance();

        // The box starts on Metro News (7-1), channel 0, the first of the favourites list.
        tune("ocap://f=177000.1", 0);
        updater.notify(new TMData(185, 1000, new ServiceInfo(7, 1, "Metro News", "ocap://f=177000.1")));
        // The row is written on a later wake-up, so rowFor keeps waking the updater until a row
        // names channel 0.
        String last = rowFor(updater, "channel 0,");
        assertTrue("a row is written for the first channel: " + last, last != null && last.contains("channel 0,"));

        // Live TV tunes Cinema One (19-1), the third channel of the lineup.
        tune("ocap://f=503000.1", 2);
        // Built as the favourites list builds it from the scan: name first, then locator.
        updater.notify(new TMData(185, 1000, new ServiceInfo(19, 1, "Cinema One", "ocap://f=503000.1")));
        // The viewer tunes on: live TV's channel moves before the row for Cinema One is written.
        TVState.getInstance().setChannelNumber(6);
        // The row keeps the channel the programme was mined on, 2, not live TV's current 6.
        last = rowFor(updater, "channel 2,");
        assertTrue("a row is written for the channel watched: " + last, last != null && last.contains("channel 2,"));
    }

    @Test
    public void noRowAfterLeavingLiveTV() throws Exception {
        System.setProperty("statisticalengine.dir", folder.getRoot().getPath());
        StatisticalEngineUpdater updater = StatisticalEngineUpdater.getInstance();
        // The updater is a singleton shared with the other test. Sending the same notice as at the
        // end gives a known start.
        updater.notify(new TMData(185, 1111, null));
        tune("ocap://f=177000.1", 0);
        updater.notify(new TMData(185, 1000, new ServiceInfo(7, 1, "Metro News", "ocap://f=177000.1")));
        assertTrue(rowFor(updater, "channel 0,") != null);
        // The viewer opens another mode; the programme then changes in the background.
        updater.notify(new TMData(185, 1111, null));
        File rows = new File(folder.getRoot(), "PeriodicStatisticalEngine/UnCommittedData");
        // Removing the rows file means any file seen below was written after live TV was left.
        rows.delete();
        updater.updateGenreTableStEngine();
        updater.iWokeUp();
        assertFalse("no row is written while live TV is left", rows.exists());
    }

    /**
     * Selects the service on the first service context and records its channel position in
     * TVState, the two things live TV keeps in step.
     */
    private static void tune(String locator, int channel) throws Exception {
        ServiceContext context = ServiceContextFactory.getInstance().getServiceContexts()[0];
        context.select(SIManager.createInstance().getService(LocatorFactory.getInstance().createLocator(locator)));
        TVState.getInstance().setChannelNumber(channel);
    }

    /** Wakes the updater as its background thread does until the last row written names the channel. */
    private String rowFor(StatisticalEngineUpdater updater, String channel) throws Exception {
        File rows = new File(folder.getRoot(), "PeriodicStatisticalEngine/UnCommittedData");
        String last = null;
        // This makes at most 50 wake-ups 100 ms apart, about 5 s. The last row read is returned
        // even if it never names the channel, and null if no file appeared.
        for (int i = 0; i < 50 && (last == null || !last.contains(channel)); i++) {
            Thread.sleep(100);
            updater.iWokeUp();
            if (rows.exists()) {
                try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(rows))) {
                    // The file holds one serialized List whose last element is the latest row.
                    List<?> written = (List<?>) in.readObject();
                    last = String.valueOf(written.get(written.size() - 1));
                }
            }
        }
        return last;
    }
}
