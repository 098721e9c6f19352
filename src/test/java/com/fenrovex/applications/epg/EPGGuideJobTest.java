/*
 * Drives the guide Xlet through its grid controller and checks three things. The blue and yellow
 * keys must page the grid by days within fixed limits. A genre filter must keep exactly the lineup
 * programmes of the chosen genres. A reminder set through the guide's reminder manager must be
 * stored as a preference and then shown by the reminders Xlet. The class setup loads the lineup
 * into the favourite list once. A single EPGXlet is created lazily by guide() and shared by the
 * tests, so EPGMainController and EPGDataModel state carries over from one test to the next.
 * Expected programme sets are read straight from stubs/data/lineup.txt and compared with the
 * guide's as sorted name lists.
 */
package com.fenrovex.applications.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenrovex.applications.TestBox;
import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.timersandreminders.ReminderTimerXlet;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.RAPPConstant;
import com.sun.tv.si.ServiceImpl;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import java.awt.event.KeyEvent;

import javax.tv.service.Service;
import javax.tv.service.guide.ProgramEvent;
import javax.tv.xlet.XletContext;

import org.junit.BeforeClass;
import org.junit.Test;

/** The guide's grid paging, its genre filter, and a reminder it stores going off in the reminders Xlet. */
public class EPGGuideJobTest {
    private static final String[] LINEUP = {"7-1$ocap://f=177000.1$Metro News",
            "7-2$ocap://f=177000.2$Metro Weather", "19-1$ocap://f=503000.1$Cinema One",
            "19-2$ocap://f=503000.2$Kids Corner", "19-3$ocap://f=503000.3$Sport Arena",
            "36-1$ocap://f=605000.1$Open Science", "36-2$ocap://f=605000.2$Melody Channel"};

    /**
     * Created on first use by guide() and kept for every test in the class.
     */
    private static EPGXlet guide;

    @BeforeClass
    public static void channels() throws Exception {
        TestBox.ownPreferences();
        // What the scan leaves: every lineup service in the favourite list.
        Favorites.getInstance().updateChannelListInfo(LINEUP);
    }

    private static XletContext context() {
        return TestBox.CONTEXT;
    }

    /**
     * Synchronized, so callers on different threads still create and initialise only one Xlet.
     */
    private static synchronized EPGXlet guide() throws Exception {
        if (guide == null) {
            guide = new EPGXlet();
            guide.initXlet(context());
        }
        return guide;
    }

    /**
     * Hands a KEY_PRESSED event straight to the grid's controller, with no focus handling or event
     * queue in between.
     */
    private static void press(EPGChannelGridView grid, int key) {
        grid.getController().processKeyCode(new KeyEvent(grid, KeyEvent.KEY_PRESSED,
                System.currentTimeMillis(), 0, key, KeyEvent.CHAR_UNDEFINED));
    }

    @Test
    public void gridPagesFromADayBackToTheEndOfDaySeven() throws Exception {
        // As startXlet does: the reminders first, then the grid.
        EPGReminderManager.getInstance(guide());
        // The reminder manager is set up before the grid is refreshed.
        guide().refreshChannelGrid();
        EPGChannelGridView grid = EPGXlet.gridView;
        EPGMainController main = EPGMainController.getInstance();
        Date first = main.getStartDate();

        // The expected end limit is midnight at the start of the eighth day from today. For
        // example, a run on the 1st gives 00:00 on the 9th.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DATE, 8);
        end.set(Calendar.HOUR_OF_DAY, 0);
        end.set(Calendar.MINUTE, 0);
        end.set(Calendar.SECOND, 0);
        end.set(Calendar.MILLISECOND, 0);
        // Nine blue presses reach the end limit, and a tenth must not move past it.
        for (int day = 0; day < 9; day++) {
            press(grid, RAPPConstant.KEY_COLOR_BLUE);
        }
        assertEquals(end.getTime(), main.getEndDate());
        press(grid, RAPPConstant.KEY_COLOR_BLUE);
        assertEquals(end.getTime(), main.getEndDate());

        // Ten yellow presses must stop at one day before the first start date. A further yellow
        // press and a LEFT press must not move earlier.
        for (int day = 0; day < 10; day++) {
            press(grid, RAPPConstant.KEY_COLOR_YELLOW);
        }
        // One day is 24 * 3600 * 1000 ms, so a first start at midnight on the 5th is expected to
        // become midnight on the 4th.
        assertEquals(new Date(first.getTime() - 24 * 3600 * 1000L), main.getStartDate());
        press(grid, RAPPConstant.KEY_COLOR_YELLOW);
        press(grid, RAPPConstant.KEY_LEFT);
        assertEquals(new Date(first.getTime() - 24 * 3600 * 1000L), main.getStartDate());
    }

    /** The names of the lineup's programmes whose genre is one of the given filter names. */
    private static List programmesOfGenres(List genres) throws Exception {
        List names = new ArrayList();
        BufferedReader in = new BufferedReader(new FileReader("stubs/data/lineup.txt"));
        for (String line; (line = in.readLine()) != null;) {
            if (line.startsWith("event")) {
                String[] p = line.substring(line.indexOf('=') + 1).split("\\|");
                String genre = p[2].trim();
                // The genre field is a code followed by a name, such as "37 SPORTS", so the text
                // after the first space is matched against the filter names. A field with no space
                // is matched whole, because indexOf returns -1 and the substring starts at 0.
                if (genres.contains(genre.substring(genre.indexOf(' ') + 1))) {
                    names.add(p[1].trim());
                }
            }
        }
        in.close();
        Collections.sort(names);
        return names;
    }

    /** The names of the lineup's programmes, over a day of every channel, that the guide keeps with the filter on. */
    private static List keptProgrammes(List filter) throws Exception {
        EPGMainController main = EPGMainController.getInstance();
        // The filter list is set first. The toggle runs only when filtering is off, so filtering
        // is always on once this is done.
        main.setCurrentFilter(new Vector(filter));
        if (!main.isFilteringApplied()) {
            main.toggleFilter();
        }
        try {
            List kept = new ArrayList();
            EPGDataModel model = EPGDataModel.getInstance();
            for (int i = 0; i < LINEUP.length; i++) {
                Service service = model.getService(LINEUP[i].split("\\$")[1]);
                ProgramEvent event = model.getCurrentProgramEvent(service);
                // One day of the service's programmes.
                long dayEnd = event.getStartTime().getTime() + 24 * 3600 * 1000L;
                for (; event.getStartTime().getTime() < dayEnd; event = model.getNextProgramEvent(service, event)) {
                    // isValidEvent decides whether the active filter keeps the event. Names are
                    // added once, so a repeated programme counts once.
                    if (main.isValidEvent(event) && !kept.contains(event.getName())) {
                        kept.add(event.getName());
                    }
                }
            }
            Collections.sort(kept);
            return kept;
        } finally {
            // Turns filtering off and empties the filter, so the guide state left for the next
            // test is unfiltered. This relies on the filter being on, which the code above
            // ensures.
            main.toggleFilter();
            main.setCurrentFilter(new Vector());
        }
    }

    @Test
    public void sportsFilterKeepsOnlySportsProgrammes() throws Exception {
        // "All Sports" in the filter view puts the whole sports list in the filter.
        List expected = programmesOfGenres(Arrays.asList(EPGFilterConstants.SPORT_FILTERS));
        // An empty expected list would let the equality pass even if the filter kept nothing.
        assertFalse(expected.isEmpty());
        assertEquals(expected, keptProgrammes(Arrays.asList(EPGFilterConstants.SPORT_FILTERS)));
    }

    @Test
    public void actionAnimatedAndPopFiltersEachKeepTheirOwnProgrammes() throws Exception {
        List action = Arrays.asList(new String[] {"ACTION"});
        List expected = programmesOfGenres(action);
        assertFalse(expected.isEmpty());
        assertEquals(expected, keptProgrammes(action));
        List animated = Arrays.asList(new String[] {"ANIMATED"});
        assertEquals(programmesOfGenres(animated), keptProgrammes(animated));
        // The genre name must come back unchanged after converting it to its code and back to a
        // string.
        assertEquals("ANIMATED", EPGGenreConstant.convertGenreToString(EPGGenreConstant.getGenreCode("ANIMATED")));
        List pop = Arrays.asList(new String[] {"POP"});
        // POP must keep exactly one programme, "Pop Countdown".
        assertEquals(Arrays.asList(new String[] {"Pop Countdown"}), keptProgrammes(pop));
    }

    /**
     * The 90 s timeout bounds the loop below, which otherwise polls until the reminders Xlet is
     * showing.
     */
    @Test(timeout = 90000)
    public void reminderSetInTheGuideGoesOffInTheRemindersXlet() throws Exception {
        ReminderTimerXlet reminders = new ReminderTimerXlet();
        reminders.initXlet(context());
        reminders.startXlet();
        try {
            // A programme six minutes on: its reminder is due a minute from now at the latest.
            Calendar start = Calendar.getInstance();
            start.set(Calendar.SECOND, 0);
            start.set(Calendar.MILLISECOND, 0);
            start.add(Calendar.MINUTE, 6);
            Service service = EPGDataModel.getInstance().getService("ocap://f=177000.2");
            ProgramEvent storm = new com.fenrovex.tv.guide.ProgramEvent((ServiceImpl) service, "Storm Watch",
                    start.getTimeInMillis(), start.getTimeInMillis() + 30 * 60000L, (short) 35, null, "");

            EPGReminderManager epgReminders = EPGReminderManager.getInstance(guide());
            assertTrue(epgReminders.setReminder(storm));
            // The reminder is stored under "Reminders" as three $-separated fields, the last two
            // being the name and the start time in milliseconds.
            assertEquals("1$Storm Watch$" + start.getTimeInMillis(), CommonUtils.readPreference("Reminders"));

            while (!reminders.isShowing()) {
                Thread.sleep(200);
            }
            assertTrue(reminders.isShowing());
        } finally {
            // Runs even if the wait is cut off by the timeout, removing the reminders, pausing the
            // Xlet and resetting the guide's reminder manager.
            reminders.removeAllReminders();
            reminders.pauseXlet();
            EPGReminderManager.reset();
        }
    }
}
