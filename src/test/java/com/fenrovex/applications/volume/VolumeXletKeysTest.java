/*
 * Drives VolumeXlet with remote key presses injected through EventManager. It then checks
 * AudioSettings, the "Last volume" preference and VolumeSettings. Key handling finishes on another
 * thread, so each press is followed by a fixed pause and each outcome is polled with waitFor. The
 * xlet must be initialised and started before any press. destroyXlet runs in finally so the xlet
 * is released even when an assertion fails.
 */
package com.fenrovex.applications.volume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenrovex.applications.TestBox;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.RAPPConstant;
import com.fenrovex.menuconfiguration.AudioSettings;

import org.dvb.event.EventManager;
import org.junit.Test;

/** VOLUME_UP/VOLUME_DOWN/MUTE from the remote, through VolumeXlet's own key path. */
public class VolumeXletKeysTest {
    private interface Check {
        boolean holds() throws Exception;
    }

    /**
     * Polls up to 40 times at 50 ms, about two seconds, then checks once more so the final state,
     * not the loop count, decides the result.
     */
    private static boolean waitFor(Check check) throws Exception {
        for (int i = 0; i < 40 && !check.holds(); i++) {
            Thread.sleep(50);
        }
        return check.holds();
    }

    private static void press(int key) throws InterruptedException {
        EventManager.getInstance().press(key);
        Thread.sleep(200);
    }

    @Test
    public void keysStepTheVolumeWithinLimitsAndToggleMute() throws Exception {
        TestBox.ownPreferences();
        VolumeXlet xlet = new VolumeXlet();
        xlet.initXlet(TestBox.CONTEXT);
        xlet.startXlet();
        try {
            final AudioSettings audio = AudioSettings.createInstance();

            // Seeding the preference at 99 means two up presses would pass 100 without the upper
            // limit, so the second press must leave the volume at 100.
            CommonUtils.writeToPref("Last volume", "99");
            press(RAPPConstant.KEY_VOLUME_UP);
            press(RAPPConstant.KEY_VOLUME_UP);
            assertTrue("up stops at 100", waitFor(new Check() {
                public boolean holds() throws Exception { return audio.getVolume() == 100; }
            }));
            assertEquals("100", CommonUtils.readPreference("Last volume"));

            // In the same way, two down presses from 1 would go below 0 without the lower limit.
            CommonUtils.writeToPref("Last volume", "1");
            press(RAPPConstant.KEY_VOLUME_DOWN);
            press(RAPPConstant.KEY_VOLUME_DOWN);
            assertTrue("down stops at 0", waitFor(new Check() {
                public boolean holds() throws Exception { return audio.getVolume() == 0; }
            }));
            assertEquals(0, xlet.getCurrentVolume());

            // MUTE toggles, so the second press must undo the first. AudioSettings and
            // VolumeSettings are both checked so they agree each time.
            press(RAPPConstant.KEY_MUTE);
            assertTrue("MUTE mutes the sound", waitFor(new Check() {
                public boolean holds() throws Exception { return audio.isMute(); }
            }));
            assertTrue(VolumeSettings.getInstance().isMute());
            press(RAPPConstant.KEY_MUTE);
            assertTrue("MUTE again unmutes", waitFor(new Check() {
                public boolean holds() throws Exception { return !audio.isMute(); }
            }));
            assertFalse(VolumeSettings.getInstance().isMute());
        } finally {
            xlet.destroyXlet(true);
        }
    }
}
