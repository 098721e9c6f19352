/*
 * Checks how the software updater handles a download that ends short of the size it was offered,
 * and how its progress bar computes a percentage. The first test starts a loopback HTTP server
 * whose check endpoint offers version 99.0 with Size 1234, and whose update endpoint sends only
 * 1000 bytes. A properties file with that server's baseUrl is given to AdsOnUIGlue before the Xlet
 * starts, and the private messageButton is then read for the failure text. The finally block stops
 * the Xlet and the server and puts the config path back.
 */
package com.fenrovex.applications.softwareupdater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenrovex.applications.TestBox;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import middleware.papi.adsonui.glue.AdsOnUIGlue;

import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The updater's download of the update the server offers, against the size the server gave for it. */
public class SoftwareUpdateDownloadTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aDownloadEndingShortOfTheSizeIsNotASuccess() throws Exception {
        // Port 0 lets the system pick a free port, and the base URL is built from the port
        // actually bound.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        byte[] answer = ("<SoftwareUpdateResponse><UpdateAvailable>YES</UpdateAvailable><LatestVersion>99.0</LatestVersion>"
                + "<Size>1234</Size><UpdateURLPath>" + base + "/update/update.tar.gz</UpdateURLPath></SoftwareUpdateResponse>")
                .getBytes(StandardCharsets.UTF_8);
        server.createContext("/ClientCompatibleVersion/check", ex -> {
            // The request body is read fully before answering, but its content is not checked.
            ex.getRequestBody().readAllBytes();
            ex.sendResponseHeaders(200, answer.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(answer);
            }
        });
        server.createContext("/update/", ex -> {
            // Only 1000 bytes are sent against the 1234 the check answer promised, so the download
            // ends 234 bytes short.
            ex.sendResponseHeaders(200, 1000);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(new byte[1000]);
            }
        });
        server.start();
        File settings = tmp.newFile("ServerConfig.properties");
        Properties p = new Properties();
        p.setProperty("baseUrl", base);
        try (OutputStream out = new FileOutputStream(settings)) {
            p.store(out, null);
        }
        // The config location is set before initXlet so the updater is pointed at this server's
        // baseUrl.
        AdsOnUIGlue.setConfigLocation(settings.getPath());
        SoftwareUpdater updater = new SoftwareUpdater();
        try {
            updater.initXlet(TestBox.CONTEXT);
            updater.startXlet();
            // Polls every 100 ms for up to 100 tries, about 10 s, until the updater flags it is
            // done.
            for (int i = 0; i < 100 && !updater.updateDone; i++) {
                Thread.sleep(100);
            }
            assertTrue(updater.updateDone);
            // messageButton is private, so it is read through reflection.
            Field message = SoftwareUpdater.class.getDeclaredField("messageButton");
            message.setAccessible(true);
            assertEquals(SoftwareUpdater.DOWNLOAD_FAILED_MESSAGE,
                    ((HTextButton) message.get(updater)).getTextContent(HVisible.NORMAL_STATE));
        } finally {
            updater.destroyXlet(true);
            server.stop(0);
            AdsOnUIGlue.setConfigLocation("./lib/ServerConfig.properties");
        }
    }

    @Test
    public void progressOfALargeUpdateFollowsTheBytesDownloaded() {
        SoftwareUpdater.ProgressBar bar = new SoftwareUpdater.ProgressBar(null);
        bar.setUpdateSize(40000000);
        // 30000 calls of 1000 bytes make 30,000,000 of the 40,000,000, so the expected progress is
        // 75.
        for (int i = 0; i < 30000; i++) {
            bar.updateDownloadProgress(1000);
        }
        assertEquals(75, bar.getProgress());
    }
}
