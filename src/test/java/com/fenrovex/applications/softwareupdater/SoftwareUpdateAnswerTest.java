/*
 * Runs the software updater's request-and-parse path against a BackEndServer on a free port. Class
 * setup serves an update folder from a temporary directory and writes a settings file whose
 * baseUrl names that server. Each test then writes LatestVersion.txt before asking, so the answer
 * depends on that file's contents at the moment of asking. ask() builds the request with
 * ServerCommunicator, sends it, and hands the reply text to XMLParser. The box's own version is
 * read once from lib/SoftwareVersion.txt.
 */
package com.fenrovex.applications.softwareupdater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenrovex.server.BackEndServer;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import middleware.papi.adsonui.glue.AdsOnUIGlue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The updater's check: the box's version (lib/SoftwareVersion.txt) against the server's latest. */
public class SoftwareUpdateAnswerTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();
    private static BackEndServer server;
    private static File latest;
    private static String myVersion;

    /** One server for the class: the updater's communicator keeps the address it first read. */
    @BeforeClass
    public static void startServer() throws Exception {
        File update = tmp.newFolder("server", "update");
        latest = new File(update, "LatestVersion.txt");
        // The file holds 1234 zero bytes, so the update size expected later is simply this file's
        // length.
        Files.write(new File(update, "update.tar.gz").toPath(), new byte[1234]);
        // The property is set only for the start call and is cleared right after it, so nothing
        // else in the run sees it.
        System.setProperty("backend.data", tmp.getRoot().getPath());
        // Port 0 lets the system pick a free port. getPort gives the chosen one, which is used
        // both in baseUrl and in the expected download URL.
        server = BackEndServer.start(0);
        System.clearProperty("backend.data");
        File settings = tmp.newFile("ServerConfig.properties");
        Properties p = new Properties();
        p.setProperty("baseUrl", "http://127.0.0.1:" + server.getPort());
        try (java.io.OutputStream out = new java.io.FileOutputStream(settings)) {
            p.store(out, null);
        }
        AdsOnUIGlue.setConfigLocation(settings.getPath());
        myVersion = new String(Files.readAllBytes(new File("./lib/SoftwareVersion.txt").toPath())).trim();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        AdsOnUIGlue.setConfigLocation("./lib/ServerConfig.properties");
    }

    private UpdateData ask() {
        ServerCommunicator sc = ServerCommunicator.getInstance();
        return XMLParser.getInstance().extractUpdateData(sc.requestDataFromServer(sc.generateRequestForUpdate()));
    }

    @Test
    public void newerVersionIsOffered() throws Exception {
        // The "99." prefix makes the server's version differ from the box's. For example, a box on
        // 2.1 sees 99.2.1.
        Files.write(latest.toPath(), ("99." + myVersion).getBytes());
        UpdateData data = ask();
        assertTrue(data.isUpdateAvailable());
        assertEquals("99." + myVersion, data.getVersionNumber());
        assertEquals(1234, data.getUpdateSize());
        assertEquals("http://127.0.0.1:" + server.getPort() + "/update/update.tar.gz", data.getUpdateURLPath());
    }

    @Test
    public void sameVersionIsNoUpdate() throws Exception {
        Files.write(latest.toPath(), myVersion.getBytes());
        assertFalse(ask().isUpdateAvailable());
    }

    @Test
    public void cutOffAnswerIsNotTheEarlierOne() throws Exception {
        Files.write(latest.toPath(), ("99." + myVersion).getBytes());
        assertTrue(ask().isUpdateAvailable());
        // A full answer is fetched first, so this checks that a reply cut off mid-document gives
        // null rather than the data parsed from the earlier complete one.
        assertNull(XMLParser.getInstance().extractUpdateData("<SoftwareUpdate><UpdateAvailable>YES"));
    }
}
