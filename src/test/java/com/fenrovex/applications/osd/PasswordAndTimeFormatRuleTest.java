/*
 * Checks three settings rules through the on-screen menu singleton and the setup settings. These
 * are the four-digit parental password that switches the menu mode, RED clearing the password
 * boxes, and the 12/24-hour time format. Preferences go to a temporary file set before any test
 * runs. The menu's GUI is built only by whichever test reaches it first, because the singleton
 * outlives each test.
 */
package com.fenrovex.applications.osd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Calendar;

import org.havi.ui.HState;
import org.havi.ui.event.HTextEvent;
import org.junit.BeforeClass;
import org.junit.Test;

import com.fenrovex.applications.osd.setup.SetupSettings;
import com.fenrovex.applications.osd.util.Clock;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.DateUtilities;

/** Setup rules: the parental password check and the 12/24-hour time format. */
public class PasswordAndTimeFormatRuleTest {

    @BeforeClass
    public static void prefs() throws Exception {
        // A fresh, empty preferences file per class, so writes such as the password stay out of
        // any other store.
        System.setProperty("fenrovex.prefs", File.createTempFile("prefs", ".properties").getPath());
    }

    /**
     * Fills the four boxes with one character each, then raises a text change from the fourth box
     * as if its digit had just been typed. The pin needs at least four characters, or substring
     * throws.
     */
    private static void enter(MainOSDContainer menu, String pin) {
        for (int i = 0; i < 4; i++) {
            menu.passwordEntry[i].setTextContent(pin.substring(i, i + 1), HState.ALL_STATES);
        }
        menu.handleTextChangedEvent(new HTextEvent(menu.passwordEntry[3], 2020));
    }

    @Test
    public void passwordOpensParentalMenuOnlyWhenRight() {
        SetupSettings.getInstance().setPassword("4321");
        assertEquals("4321", CommonUtils.readPreference("Parental Lock Password"));
        MainOSDContainer menu = MainOSDContainer.getInstance();
        // The GUI may already exist from another test; building it twice is avoided.
        if (menu.passwordEntry == null) {
            menu.initGUI();
        }
        // Starts from icon mode. A wrong pin must leave it there and the stored one must switch to
        // parental mode.
        menu.setMode(MainOSDContainer.MODE_ICON);
        enter(menu, "0000");
        assertEquals(MainOSDContainer.MODE_ICON, menu.getMode());
        enter(menu, "4321");
        assertEquals(MainOSDContainer.MODE_PARENTAL, menu.getMode());
    }

    @Test
    public void redKeyEmptiesThePasswordPrompt() {
        MainOSDContainer menu = MainOSDContainer.getInstance();
        if (menu.passwordEntry == null) {
            menu.initGUI();
        }
        // The prompt is made visible first, so RED acts on a shown password box.
        menu.getPasswordContainer().setVisible(true);
        menu.passwordEntry[0].setTextContent("4", HState.ALL_STATES);
        menu.passwordEntry[1].setTextContent("3", HState.ALL_STATES);
        menu.processRedKey();
        assertEquals("", menu.passwordEntry[0].getTextContent(HState.NORMAL_STATE));
        assertEquals("", menu.passwordEntry[1].getTextContent(HState.NORMAL_STATE));
    }

    @Test
    public void twelveHourFormat() {
        SetupSettings.getInstance().set12HourTimeFormat();
        // "1" is the stored marker for 12-hour mode.
        assertEquals("1", CommonUtils.readPreference("Hour Format"));
        Clock clock = new Clock(null);
        clock.setFormat(Clock.TIME_FORMAT_12HR);
        clock.setTime();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Maps the 24-hour value to a clock face: 0 gives 12, 12 stays 12, 13 gives 1.
        int twelve = hour % 12 == 0 ? 12 : hour % 12;
        // Expected text is two digits, a space and a colon, so 9 o'clock reads "09 :" and 13
        // o'clock reads "01 :".
        assertEquals((twelve < 10 ? "0" : "") + twelve + " :", clock.getHour());
        assertEquals(hour < 12 ? "AM" : "PM", clock.getFormat());
    }

    @Test
    public void twentyFourHourFormatReachesShownTimes() throws Exception {
        // Preference changes reach their listeners on another thread.
        SetupSettings.getInstance().set24HourTimeFormat();
        // Polls for up to 100 × 20 ms, two seconds, for the listener thread to set the flag.
        for (int i = 0; i < 100 && !DateUtilities.get24HRflag(); i++) Thread.sleep(20);
        assertTrue(DateUtilities.get24HRflag());
        // The 24-hour form is expected to contain no space.
        assertFalse(DateUtilities.convertDate2StrHrMin(null).contains(" "));
        // Switches back and waits for the flag to clear, so later tests start in 12-hour mode.
        SetupSettings.getInstance().set12HourTimeFormat();
        for (int i = 0; i < 100 && DateUtilities.get24HRflag(); i++) Thread.sleep(20);
        assertFalse(DateUtilities.get24HRflag());
    }
}
