/*
 * Runs the channel scan over the lineup and checks what it leaves in the "channel list" preference
 * and in favourite list 0. It covers a full scan, an EXIT part-way through, and an EXIT that races
 * the end of the scan. The class setup points the preference file at a new temporary folder and
 * writes the country, so no earlier run's preferences are read. Each test releases the network
 * controller at the end, and stored reads the entries back by splitting each one on '$'.
 */
package com.fenrovex.applications.autoscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.dvb.user.UserPreferenceManager;
import org.havi.ui.HSceneFactory;
import org.junit.BeforeClass;
import org.junit.Test;

import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.util.AppsStorage;
import com.fenrovex.applications.util.CommonUtils;

/**
 * The channel scan as the initial setup runs it: the bands of lib/SetupConfig.txt for the country of
 * installation over the lineup stand-in, then the "channel list" preference and favourite list 0.
 */
public class AutoScanLineupTest {

    @BeforeClass
    public static void usePreferenceFileInTemporaryFolder() throws Exception {
        // The property names a file in a new temporary directory, and it is set before the country
        // is written.
        File prefs = new File(Files.createTempDirectory("scanprefs").toFile(), "preferences.properties");
        System.setProperty("fenrovex.prefs", prefs.getPath());
        CommonUtils.writeToPref("Country Of Installation", "US");
    }

    /** The stored "channel list" entries (major-minor$locator$name), each cut to its part. */
    private static List<String> stored(int part) {
        AppsStorage storage = new AppsStorage("channel list", null);
        UserPreferenceManager.getInstance().read(storage);
        List<String> parts = new ArrayList<String>();
        for (Object entry : storage.getValues()) {
            parts.add(((String) entry).split("\\$")[part]);
        }
        return parts;
    }

    @Test
    public void fullScanStoresEveryLineupServiceInOrder() {
        AutoScan scan = new AutoScan(HSceneFactory.getInstance().getDefaultHScene());
        scan.init();
        assertTrue(scan.getIsScanComplete());
        scan.manipulateServiceList();
        scan.releaseNetworkController();

        // The full scan must store all seven services in this order, and favourite list 0 must
        // then hold the same seven.
        assertEquals("[7-1, 7-2, 19-1, 19-2, 19-3, 36-1, 36-2]", stored(0).toString());
        assertEquals("ocap://f=177000.1", stored(1).get(0));
        assertEquals("Metro News", stored(2).get(0));
        assertEquals(7, Favorites.getInstance().getFavoriteList(0).size());
    }

    @Test
    public void exitDuringScanKeepsTheServicesFoundSoFar() throws Exception {
        final AutoScan scan = new AutoScan(HSceneFactory.getInstance().getDefaultHScene());
        Thread scanThread = new Thread("SCAN_THREAD") {
            public void run() {
                scan.init();
            }
        };
        scanThread.start();
        // wait until the first carrier (177000 kHz: 7-1, 7-2) is in, then press EXIT as the Xlet does
        long deadline = System.currentTimeMillis() + 10000;
        // Polls every 2 ms for up to 10 s. scan.scan is checked for null before getServicesCount
        // is called on it, and a count of 2 means 7-1 and 7-2 are in.
        while ((scan.scan == null || scan.scan.getServicesCount() < 2) && System.currentTimeMillis() < deadline) {
            Thread.sleep(2);
        }
        scan.processExitKeyPress();
        scan.manipulateServiceList();
        scanThread.join(5000);
        scan.releaseNetworkController();

        List<String> numbers = stored(0);
        // The list must hold at least the two services found before EXIT and fewer than the full
        // seven, since seven would mean EXIT did not cut the scan short.
        assertTrue(numbers.toString(), numbers.size() >= 2 && numbers.size() < 7);
        assertEquals("7-1", numbers.get(0));
        assertEquals("7-2", numbers.get(1));
        assertEquals(numbers.size(), Favorites.getInstance().getFavoriteList(0).size());
    }

    @Test
    public void exitPressedAsTheScanEndsReturnsTheKeyThread() throws Exception {
        // Eight runs, because the race between EXIT and the end of the scan may not show up on any
        // single run.
        for (int run = 0; run < 8; run++) {
            final AutoScan scan = new AutoScan(HSceneFactory.getInstance().getDefaultHScene());
            final Thread scanThread = new Thread("SCAN_THREAD") {
                public void run() {
                    scan.init();
                }
            };
            // EXIT comes the moment the scan hands over its services, just before it reports completion
            Thread keyThread = new Thread("KEY_THREAD") {
                public void run() {
                    // Spins until the scan publishes digitalTVServiceList, or stops if the scan
                    // thread dies first, so EXIT lands just as the services are handed over.
                    while (scan.digitalTVServiceList == null && scanThread.isAlive()) {
                        Thread.onSpinWait();
                    }
                    scan.processExitKeyPress();
                }
            };
            // A daemon thread, so a key thread stuck in processExitKeyPress cannot keep the JVM
            // alive after the assertion fails.
            keyThread.setDaemon(true);
            scanThread.start();
            keyThread.start();
            keyThread.join(5000);
            // A key thread still alive after 5 s means processExitKeyPress blocked instead of
            // returning.
            assertFalse("EXIT on run " + run + " left the key thread waiting", keyThread.isAlive());
            scanThread.join(5000);
            assertTrue(scan.getIsScanComplete());
            scan.releaseNetworkController();
        }
    }

}
