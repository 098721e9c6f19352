/*
 * Opens the calendar of the date and time settings view the way the remote does. The listener gets
 * synthetic key events, and the calendar's shown month and year are checked after each press. A
 * local Calendar, pinned to the first of the browsed month, is stepped by the same amounts and
 * formatted the same way. It gives the expected text, so rollover across years is handled by the
 * library rather than by hand-written values.
 */
package com.fenrovex.applications.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Label;
import java.awt.event.KeyEvent;
import java.util.Calendar;

import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;
import org.junit.Test;

import com.fenrovex.applications.TestBox;
import com.fenrovex.applications.util.RAPPConstant;

/** DATE & TIME's calendar: the track keys step the year, rewind and fast-forward the month. */
public class MenuCalendarKeysTest {
    /**
     * Builds a bare pressed-key event with a throwaway Label as source and hands it straight to
     * the menu listener.
     */
    private static void press(MainMenuEventManager listener, int code) {
        listener.keyPressed(new KeyEvent(new Label(), KeyEvent.KEY_PRESSED, 0L, 0, code,
                KeyEvent.CHAR_UNDEFINED));
    }

    /** The browsed month and year, MM/YYYY. */
    private static String shown(CalendarView calendar) {
        // Drops the first three characters, the day and its separator, and leaves the month and
        // year.
        return calendar.getFormatedDateDDMMYYYY().substring(3);
    }

    /**
     * Mutates the passed calendar, so the steps accumulate. MONTH is zero-based, hence the +1, and
     * %02d pads it to two digits. Stepping January by -1 month gives 12 and the previous year.
     */
    private static String step(Calendar expected, int field, int amount) {
        expected.add(field, amount);
        return String.format("%02d/%d", expected.get(Calendar.MONTH) + 1, expected.get(Calendar.YEAR));
    }

    @Test
    public void trackKeysStepTheYearRewindAndFastForwardTheMonth() throws Exception {
        // Points the preferences at a test-owned store before any view reads them.
        TestBox.ownPreferences();
        HScene scene = HSceneFactory.getInstance().getDefaultHScene();
        MainMenuEventManager listener = new MainMenuEventManager(new MenuXlet());
        DateTimeSettingsView view = new DateTimeSettingsView(listener);
        scene.add(view);
        scene.setVisible(true);
        // As SETTINGS > DATE & TIME opens it; then RIGHT (manual time), DOWN (calendar), RIGHT opens it.
        view.showGUI();
        view.setFocus();
        listener.setCurrentView(view);
        press(listener, RAPPConstant.KEY_RIGHT);
        press(listener, RAPPConstant.KEY_DOWN);
        press(listener, RAPPConstant.KEY_RIGHT);
        CalendarView calendar = view.dateTimeSettings.getCalendarView();
        assertTrue("the calendar is open", calendar.isVisible());

        Calendar expected = Calendar.getInstance();
        // Day 1 keeps month steps from clamping: a 31st plus one month would otherwise land on a
        // shorter month's last day.
        expected.set(calendar.getYear(), calendar.getMonth(), 1);
        assertEquals(step(expected, Calendar.MONTH, 0), shown(calendar));
        // One press of this code is expected to move one month forward.
        press(listener, 417);
        assertEquals(step(expected, Calendar.MONTH, 1), shown(calendar));
        // Two presses of this code move two months back, one month before the start.
        press(listener, 412);
        press(listener, 412);
        assertEquals(step(expected, Calendar.MONTH, -2), shown(calendar));
        // The next codes step whole years: one press forward, then two presses back.
        press(listener, 425);
        assertEquals(step(expected, Calendar.YEAR, 1), shown(calendar));
        press(listener, 424);
        press(listener, 424);
        assertEquals(step(expected, Calendar.YEAR, -2), shown(calendar));
        // The default scene is shared with other tests, so it is emptied and hidden again.
        scene.removeAll();
        scene.setVisible(false);
    }
}
