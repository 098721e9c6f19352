/*
 * Points AdsOnUIGlue at a temporary settings file whose baseUrl targets a BackEndServer on a free
 * port and whose subscriberId starts as SUB-BEFORE, then runs WhoAmIManager.WhoAmIRequest. The
 * test expects the id that BackEndServer.subscriberId derives from the device id, both right after
 * the request and after AdsOnUIManager starts and reads the file again. stopServer points the glue
 * back at ./lib/ServerConfig.properties.
 */
package com.fenrovex.applications.adstickercommunication;

import static org.junit.Assert.assertEquals;

import com.fenrovex.server.BackEndServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Properties;

import middleware.papi.adsonui.AdsOnUIManager;
import middleware.papi.adsonui.glue.AdsOnUIGlue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** WhoAmI registration against the server stand-in keeps the subscriber id the server gave, also when the ad service starts after it. */
public class WhoAmIManagerTest {
    private BackEndServer server;
    private File settings;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server pick a free port, read back with getPort to build the baseUrl.
        server = BackEndServer.start(0);
        settings = File.createTempFile("ServerConfig", ".properties");
        Properties p = new Properties();
        p.setProperty("baseUrl", "http://127.0.0.1:" + server.getPort());
        // A known starting value, so a match below shows that the request overwrote it.
        p.setProperty("subscriberId", "SUB-BEFORE");
        try (OutputStream out = new FileOutputStream(settings)) {
            p.store(out, null);
        }
        AdsOnUIGlue.setConfigLocation(settings.getPath());
    }

    @After
    public void stopServer() {
        server.stop();
        settings.delete();
        AdsOnUIGlue.setConfigLocation("./lib/ServerConfig.properties");
    }

    @Test
    public void storesTheSubscriberIdTheServerGave() {
        assertEquals(1, WhoAmIManager.WhoAmIRequest());
        String deviceId = String.valueOf(BoardIpMac.getIPMAC()[0]);
        assertEquals(BackEndServer.subscriberId(deviceId), AdsOnUIGlue.getSubscriberId());
        AdsOnUIManager.getInstance().startAdsOnUI(); // reads the settings file afresh
        assertEquals(BackEndServer.subscriberId(deviceId), AdsOnUIGlue.getSubscriberId());
    }
}
