package com.fenrovex.applications.tads;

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
 * Live TV reports a channel change; the statistics updater mines the programme on it and its next
 * periodic wake-up writes a row for that programme and its channel to the statistical engine.
 */
public class ViewingStatisticsRowTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesARowForTheWatchedProgramme() throws Exception {
        System.setProperty("statisticalengine.dir", folder.getRoot().getPath());
        File rows = new File(folder.getRoot(), "PeriodicStatisticalEngine/UnCommittedData");

        // Live TV tunes Cinema One (19-1), the third channel of the lineup.
        ServiceContext context = ServiceContextFactory.getInstance().getServiceContexts()[0];
        context.select(SIManager.createInstance().getService(
                LocatorFactory.getInstance().createLocator("ocap://f=503000.1")));
        for (int i = 0; i < 50 && context.getService() == null; i++) {
            Thread.sleep(100);
        }
        TVState.getInstance().setChannelNumber(3);
        StatisticalEngineUpdater updater = StatisticalEngineUpdater.getInstance();
        // Built as the favourites list builds it from the scan: name first, then locator.
        updater.notify(new TMData(185, 1000, new ServiceInfo(19, 1, "Cinema One", "ocap://f=503000.1")));
        // The viewer tunes on: live TV's channel moves before the row for Cinema One is written.
        TVState.getInstance().setChannelNumber(6);

        String last = null;
        for (int i = 0; i < 50 && last == null; i++) {
            Thread.sleep(100);
            updater.iWokeUp();
            if (rows.exists()) {
                try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(rows))) {
                    List<?> written = (List<?>) in.readObject();
                    last = String.valueOf(written.get(written.size() - 1));
                }
            }
        }
        assertTrue("a row is written for the channel watched: " + last, last != null && last.contains("channel 3,"));
    }
}
