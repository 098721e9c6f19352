/*
 * Checks the server-settings round trip. The test points AdsOnUIGlue at a settings file in a
 * per-test temporary folder, saves nine values through ServerConfigSaver, and then expects
 * AdsOnUIGlue to return the same list in the same order. The config location is static state
 * shared with every other test in the run, so the @Before and @After pair must run around each
 * test.
 */
package com.fenrovex.applications.serverconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import middleware.papi.adsonui.glue.AdsOnUIGlue;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The server form's Save: ServerConfigSaver writes the settings file, AdsOnUIGlue reads them back. */
public class ServerConfigSaveReadBackTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void pointAtTemporarySettings() throws Exception {
        // The file is not created here, so the save has to write it at this path.
        AdsOnUIGlue.setConfigLocation(new File(tmp.getRoot(), "ServerConfig.properties").getPath());
    }

    @After
    public void restoreSettings() {
        // Puts back the location the rest of the program reads, so later tests do not read a file
        // that is deleted when the rule finishes.
        AdsOnUIGlue.setConfigLocation("./lib/ServerConfig.properties");
    }

    @Test
    public void savedSettingsAreReadBack() {
        List<String> values = Arrays.asList("http://127.0.0.1:9300", "SUB00000042", "http://127.0.0.1:9300/Who_am_I/response",
                "http://127.0.0.1:9300/Placement/response", "http://127.0.0.1:9300/StatisticalEngine/response", "25",
                "http://127.0.0.1:9300/AdStickerResponse/stickerResponse", "http://127.0.0.1:9300/AdStickerADTResponse/response",
                "http://127.0.0.1:9300/Quiz/response");
        // A one-element array lets the anonymous callback store its result, which a local variable
        // could not take. The assertion below assumes the callback has run before the save call
        // returns.
        final boolean[] saved = new boolean[1];
        ServerConfigSaver.getInstance().saveConfigurationParameters(values.get(0), values.get(1), values.get(2), values.get(3),
                values.get(4), values.get(5), values.get(6), values.get(7), values.get(8), new ConfigurationSaved() {
                    public void configurationSaved(boolean ok) {
                        saved[0] = ok;
                    }
                });
        assertTrue(saved[0]);

        AdsOnUIGlue.setConfigLocation(AdsOnUIGlue.getConfigLocation()); // read the file afresh
        // The list order is the argument order, so the base URL is index 0 and the frequency "25"
        // is index 5, which is what the two getters below must return.
        assertEquals(values, AdsOnUIGlue.getServerConfigDetails());
        assertEquals("http://127.0.0.1:9300", AdsOnUIGlue.getBaseUrl());
        assertEquals("25", AdsOnUIGlue.getSeFrequency());
    }
}
