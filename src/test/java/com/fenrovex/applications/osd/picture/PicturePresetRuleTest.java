package com.fenrovex.applications.osd.picture;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.util.CommonUtils;

/** Picture menu: the chosen preset reaches the preferences and VideoSettings. */
public class PicturePresetRuleTest {

    @BeforeClass
    public static void prefs() throws Exception {
        // Preferences go to a new, empty temporary file, so no stored value from another run is
        // read back.
        System.setProperty("fenrovex.prefs", File.createTempFile("prefs", ".properties").getPath());
    }

    @Test
    public void presetIsStoredAndApplied() {
        PictureSettings settings = PictureSettings.getInstance();
        settings.setPreset(Translator.getString("MOVIE"));
        // Preset numbers start at 1 and the name array at 0, so preset 3 is stored as "3" and
        // named PICTURE_PRESET_NAMES[2].
        settings.setToVideoSettings(3);
        assertEquals("3", CommonUtils.readPreference("Preset Video"));
        assertEquals(OSDConstants.PICTURE_PRESET_NAMES[2], settings.getPreset());

        settings.changeBrightness(5);
        assertEquals(String.valueOf(settings.getBrightness()), CommonUtils.readPreference("brightness"));
    }

    @Test
    public void unknownPresetNameKeepsTheStoredPreset() {
        PictureSettings settings = PictureSettings.getInstance();
        settings.setPreset(Translator.getString("MOVIE"));
        settings.setPreset("Kino"); // a name from another language
        // A name that matches no preset changes nothing: the preference and the name still show
        // preset 3.
        assertEquals("3", CommonUtils.readPreference("Preset Video"));
        assertEquals(OSDConstants.PICTURE_PRESET_NAMES[2], settings.getPreset());
    }
}
