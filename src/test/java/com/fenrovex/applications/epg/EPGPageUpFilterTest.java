/*
 * Writes its own eight-service lineup file, points the lineup.file property at it, and fills the
 * favourite list. It then opens the guide with the whole sports list as the active filter and
 * checks where the red key moves the focus. The first service gets 30-minute sports events, the
 * last gets a single 1440-minute sports event, and the six in between get 60-minute news events.
 * So with the filter on, sports appear only in the first and last rows.
 */
package com.fenrovex.applications.epg;

import static org.junit.Assert.assertEquals;

import com.fenrovex.applications.TestBox;
import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.util.RAPPConstant;

import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The guide's page up with a genre filter on: eight channels, so that the grid pages, the first
 * with a sports programme every half hour and the last with one sports programme all day.
 */
public class EPGPageUpFilterTest {
    /**
     * The array order, not the channel number, decides each service's events below. Index 0 gets
     * the 30-minute sports events and the last index gets the all-day match.
     */
    private static final String[] CHANNELS = {"7-3$ocap://f=177000.3$Quick Sports",
            "7-1$ocap://f=177000.1$Metro News", "7-2$ocap://f=177000.2$Metro Weather",
            "19-1$ocap://f=503000.1$Cinema One", "19-2$ocap://f=503000.2$Kids Corner",
            "36-1$ocap://f=605000.1$Open Science", "36-2$ocap://f=605000.2$Melody Channel",
            "50-1$ocap://f=701000.1$Match Day"};

    @BeforeClass
    public static void channels() throws Exception {
        File lineup = File.createTempFile("lineup", ".txt");
        lineup.deleteOnExit();
        FileWriter out = new FileWriter(lineup);
        for (int i = 0; i < CHANNELS.length; i++) {
            String[] c = CHANNELS[i].split("\\$");
            String[] carrier = c[1].substring("ocap://f=".length()).split("\\.");
            // Writes one [service] block per channel, followed by a single event line of the form
            // minutes | name | genre code and name | - | description.
            out.write("[service]\nnumber = " + c[0] + "\nname = " + c[2] + "\nfrequency = " + carrier[0]
                    + "\nprogram = " + carrier[1] + "\naudio = eng\n");
            if (i == 0) {
                out.write("event = 30 | Score Flash | 37 SPORTS | - | The latest scores.\n");
            } else if (i == CHANNELS.length - 1) {
                out.write("event = 1440 | All Day Match | 37 SPORTS | - | One match, all day.\n");
            } else {
                out.write("event = 60 | Headlines | 35 NEWS | - | The news.\n");
            }
        }
        out.close();
        System.setProperty("lineup.file", lineup.getPath());
        TestBox.ownPreferences();
        Favorites.getInstance().updateChannelListInfo(CHANNELS);
    }

    private static void press(EPGChannelGridView grid, int key) {
        grid.getController().processKeyCode(new KeyEvent(grid, KeyEvent.KEY_PRESSED,
                System.currentTimeMillis(), 0, key, KeyEvent.CHAR_UNDEFINED));
    }

    @Test
    public void pageUpFromTheFourthSportsProgrammeFocusesTheAllDayMatch() throws Exception {
        EPGXlet guide = new EPGXlet();
        guide.initXlet(TestBox.CONTEXT);
        EPGMainController main = EPGMainController.getInstance();
        // "All Sports" in the filter view, then the filter turned on.
        main.setCurrentFilter(new Vector(Arrays.asList(EPGFilterConstants.SPORT_FILTERS)));
        main.toggleFilter();
        EPGReminderManager.getInstance(guide);
        guide.refreshChannelGrid();
        EPGChannelGridView grid = EPGXlet.gridView;
        assertEquals(0, grid.getCurrentRowFocus());
        assertEquals(0, grid.getCurrentColumnFocus());
        // Three RIGHT presses move the focus from column 0 to column 3 in the first row.
        for (int i = 0; i < 3; i++) {
            press(grid, RAPPConstant.KEY_RIGHT);
        }
        assertEquals(3, grid.getCurrentColumnFocus());

        // From row 0, column 3, the red key must move the focus to the last displayed row, onto
        // the all-day match.
        press(grid, RAPPConstant.KEY_COLOR_RED);
        assertEquals(EPGChannelGridView.DISPLAY_ROWS - 1, grid.getCurrentRowFocus());
        assertEquals("All Day Match", grid.getCurrentEvent().getName());
    }
}
