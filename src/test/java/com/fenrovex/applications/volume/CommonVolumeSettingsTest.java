package com.fenrovex.applications.volume;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.menuconfiguration.AudioSettings;

/** The volume kept in the "Last volume" preference is given to the box at start and follows each change. */
public class CommonVolumeSettingsTest {
    private static File prefs;

    @BeforeClass
    public static void usePreferenceFileInTemporaryFolder() throws Exception {
        prefs = new File(Files.createTempDirectory("prefs").toFile(), "preferences.properties");
        // A fresh folder, so the only "Last volume" is the one written below.
        System.setProperty("fenrovex.prefs", prefs.getPath());
    }

    @Test
    public void storedVolumeIsRestoredAndChangesAreStored() throws Exception {
        CommonUtils.writeToPref("Last volume", "35");

        CommonVolumeSettings settings = new CommonVolumeSettings();
        assertEquals(35, settings.getVolume());
        // The constructor also hands the stored volume to AudioSettings.
        assertEquals(35, AudioSettings.createInstance().getVolume());

        // changeVolume adds to the volume: 35 + 80 = 115 is held at 100.
        settings.changeVolume(80);
        assertEquals(100, settings.getVolume());
        assertEquals(100, AudioSettings.createInstance().getVolume());
        assertEquals("100", CommonUtils.readPreference("Last volume"));

        // 100 - 30 = 70 is stored for the next instance to read.
        settings.changeVolume(-30);
        // the next start reads what this one stored
        assertEquals(70, new CommonVolumeSettings().getVolume());
    }
}
