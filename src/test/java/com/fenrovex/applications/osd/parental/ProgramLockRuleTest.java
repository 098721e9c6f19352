package com.fenrovex.applications.osd.parental;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

import com.fenrovex.applications.util.CommonUtils;

/** Programme lock: locking and unlocking the TV ratings is stored in the rating preference. */
public class ProgramLockRuleTest {

    private static final String PREF = "Program Rating Dimension and ratings Level";

    @BeforeClass
    public static void prefs() throws Exception {
        System.setProperty("fenrovex.prefs", File.createTempFile("prefs", ".properties").getPath());
    }

    @Test
    public void ratingsAreStored() {
        // A null listener is enough, as only the key handling and the stored preference are used.
        ProgramLockView view = new ProgramLockView(null);
        view.setMode(ProgramLockView.MODE_US_TV_PROG);
        view.processRedKey(); // lock all TV ratings
        String locked = CommonUtils.readPreference(PREF);
        // Four characters: the MPAA level, the TV row with the FV state, and two more.
        assertEquals(4, locked.length());
        assertEquals('8', locked.charAt(0)); // no MPAA rating locked
        // '0' is row 0 with FV locked; FV open adds 8.
        assertEquals('0', locked.charAt(1)); // TV rows locked from row 0, FV locked

        view.processGreenKey(); // unlock all
        // 'F' = 15 = row 7 (no row locked) + 8 for FV open.
        assertEquals('F', CommonUtils.readPreference(PREF).charAt(1)); // no row (7), FV open
    }
}
