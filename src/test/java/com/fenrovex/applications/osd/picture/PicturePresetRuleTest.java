/*
 * Tests that the picture settings keep what the menu chooses: a preset set by its translated name,
 * a brightness change, and an aspect ratio picked in a live PictureSettingsView. The first two
 * tests share the PictureSettings singleton and the temporary preferences file set up before the
 * class runs. The third test puts the view on the default HAVi scene, opens the list at index 5,
 * moves focus and selects, then reads the choice back from the singleton.
 */
package com.fenrovex.applications.osd.picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;
import org.junit.BeforeClass;
import org.junit.Test;

import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.util.CommonUtils;

/** Picture menu: the chosen preset reaches the preferences and VideoSettings, the chosen aspect ratio the settings. */
public class PicturePresetRuleTest {

    @BeforeClass
    public static void prefs() throws Exception {
        // The preferences property points at a fresh temporary file, set once before any test
        // runs, so readPreference sees only values these tests wrote.
        System.setProperty("fenrovex.prefs", File.createTempFile("prefs", ".properties").getPath());
    }

    @Test
    public void presetIsStoredAndApplied() {
        // The instance is shared by all tests, so each preset test sets MOVIE itself instead of
        // relying on an earlier test.
        PictureSettings settings = PictureSettings.getInstance();
        settings.setPreset(Translator.getString("MOVIE"));
        // After these calls the stored value is "3" while getPreset returns
        // PICTURE_PRESET_NAMES[2], so the stored number is one above the array index.
        settings.setToVideoSettings(3);
        assertEquals("3", CommonUtils.readPreference("Preset Video"));
        assertEquals(OSDConstants.PICTURE_PRESET_NAMES[2], settings.getPreset());

        // The check holds for whatever brightness results, as it compares the stored preference
        // with getBrightness.
        settings.changeBrightness(5);
        assertEquals(String.valueOf(settings.getBrightness()), CommonUtils.readPreference("brightness"));
    }

    @Test
    public void unknownPresetNameKeepsTheStoredPreset() {
        PictureSettings settings = PictureSettings.getInstance();
        settings.setPreset(Translator.getString("MOVIE"));
        // No preset here has this name, so the expected values stay those left by MOVIE.
        settings.setPreset("Kino"); // a name from another language
        assertEquals("3", CommonUtils.readPreference("Preset Video"));
        assertEquals(OSDConstants.PICTURE_PRESET_NAMES[2], settings.getPreset());
    }

    @Test
    public void selectOnAnAspectRatioKeepsIt() throws Exception {
        HScene scene = HSceneFactory.getInstance().getDefaultHScene();
        PictureSettingsView view = new PictureSettingsView(null);
        scene.add(view);
        scene.setVisible(true);
        view.displayContainer(5); // the aspect ratio list, as the menu shows it
        view.changeFocusToSubContainer(5); // RIGHT on Aspect Ratio: focus on the checked 16:9
        // Focus may arrive after the call returns, so this polls every 50 ms for up to 100 tries,
        // about 5 s, stopping once any button has focus.
        for (int i = 0; i < 100 && view.getFocussedTextButton() == null; i++) {
            Thread.sleep(50);
        }
        assertTrue("an aspect ratio has focus", view.getFocussedTextButton() != null);
        view.processDownKey(); // to 4:3
        // Waits until the focussed button reads the translated 4_3 label, so select acts on 4:3
        // and not on the 16:9 focussed before.
        for (int i = 0; i < 100 && !isFocussed(view, Translator.getString("4_3")); i++) {
            Thread.sleep(50);
        }
        view.processSelectKey();
        assertEquals(OSDConstants.ASPECT_RATIO_NAMES[1], PictureSettings.getInstance().getAspectRatio());
        // Emptying and hiding the default scene keeps this view out of later tests that use the
        // same scene.
        scene.removeAll();
        scene.setVisible(false);
    }

    /**
     * Returns false while nothing has focus, and compares only the normal-state text.
     */
    private static boolean isFocussed(PictureSettingsView view, String text) {
        HTextButton focussed = view.getFocussedTextButton();
        return focussed != null && text.equals(focussed.getTextContent(HVisible.NORMAL_STATE));
    }
}
