/*
 * Checks the channel info banner in three ways. First, the fetcher's current and next programme
 * names for Cinema One must match names worked out from stubs/data/lineup.txt and the clock.
 * Second, the description container must hold the text once. Third, the progress bar must draw
 * 24-hour times. The fetcher test registers a listener that queues the name from each completed
 * retrieval, makes two fetches in order, and polls each result with a five-second limit. The
 * fetcher is shut down in finally, even when an assertion fails. Tests that use preferences call
 * TestBox.ownPreferences first.
 */
package com.fenrovex.applications.channelinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.fenrovex.applications.TestBox;
import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.DateUtilities;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.DebugGraphics;

import org.havi.ui.HVisible;
import org.junit.Test;

/** The info banner's current and next programme of a lineup service, as its fetcher reads them from the guide. */
public class ChannelInfoNowNextJobTest {
    /**
     * Entries in number$locator$name form, the same form the scan stores in the "channel list"
     * preference.
     */
    private static final String[] LINEUP = {"7-1$ocap://f=177000.1$Metro News",
            "7-2$ocap://f=177000.2$Metro Weather", "19-1$ocap://f=503000.1$Cinema One",
            "19-2$ocap://f=503000.2$Kids Corner", "19-3$ocap://f=503000.3$Sport Arena",
            "36-1$ocap://f=605000.1$Open Science", "36-2$ocap://f=605000.2$Melody Channel"};

    @Test
    public void currentThenNextProgrammeOfCinemaOne() throws Exception {
        TestBox.ownPreferences();
        Favorites.getInstance().updateChannelListInfo(LINEUP);
        // Looked up by major number 19 and minor number 1. A null result would mean
        // updateChannelListInfo did not take the lineup.
        ServiceInfo cinema = Favorites.getInstance().getFavoriteList(0).getServiceInfo(19, 1);
        assertNotNull(cinema);

        // Filled by the listener. poll returns null after 5 s with no result, so a fetch that
        // never completes fails assertEquals instead of hanging the test.
        final LinkedBlockingQueue results = new LinkedBlockingQueue();
        ChannelInfoDataFetcher fetcher = new ChannelInfoDataFetcher();
        fetcher.registerDataListener(new DataListener() {
            public void dataReceived(int result, int states, ChannelInfoDataBase data) {
                // Only completed retrievals are queued, so other result codes cannot shift which
                // name is compared as current and which as next.
                if (result == DATA_RETRIEVAL_COMPLETED) {
                    results.add(data.getProgramEventName());
                }
            }
        });
        fetcher.startFetcher();
        try {
            // The second argument to fetchDataForService is 1 for the fetch compared with
            // expected[0] (current) and 2 for the one compared with expected[1] (next).
            String[] expected = nowAndNext("19-1");
            fetcher.fetchDataForService(cinema, 1);
            assertEquals("current", expected[0], results.poll(5, TimeUnit.SECONDS));
            fetcher.fetchDataForService(cinema, 2);
            assertEquals("next", expected[1], results.poll(5, TimeUnit.SECONDS));
        } finally {
            fetcher.shutDownDataFecther();
        }
    }

    @Test
    public void programmeDescriptionIsShownOnce() {
        MultilineContainer description = new MultilineContainer();
        description.setLongDescription("Evening news.");
        assertEquals("Evening news.", description.longDescription.getTextContent(HVisible.NORMAL_STATE));
    }

    @Test
    public void progressBarShowsTwoDigitMinutesOnThe24HourClock() throws Exception {
        TestBox.ownPreferences();
        // Sets "Hour Format" to 1, the value this test uses for the 24-hour clock, before the bar
        // formats and paints the times.
        CommonUtils.writeToPref("Hour Format", "1");
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 21);
        start.set(Calendar.MINUTE, 5);
        Calendar end = (Calendar) start.clone();
        end.set(Calendar.HOUR_OF_DAY, 22);
        end.set(Calendar.MINUTE, 0);
        ProgressBarComponent bar = new ProgressBarComponent();
        // As the banner's container passes them on: the times as the fetcher formats them.
        bar.setProgramTime(DateUtilities.convertDate2StrHrMin(start.getTime()),
                DateUtilities.convertDate2StrHrMin(end.getTime()));
        final List drawn = new ArrayList();
        Graphics g = new BufferedImage(400, 100, BufferedImage.TYPE_INT_RGB).getGraphics();
        // DebugGraphics wraps the image's Graphics, so each drawString call is recorded and still
        // passed on to be drawn.
        bar.paint(new DebugGraphics(g) {
            public void drawString(String text, int x, int y) {
                drawn.add(text);
                super.drawString(text, x, y);
            }
        });
        // "21:05" checks the start hour on the 24-hour clock and the zero-padded minute, and
        // "22:00" checks the end time.
        assertTrue(drawn.toString(), drawn.contains("21:05"));
        assertTrue(drawn.toString(), drawn.contains("22:00"));
    }

    /** The names of the programmes on now and next for the service, from the lineup's day laid out from midnight. */
    private static String[] nowAndNext(String number) throws Exception {
        // Collects the minutes and name fields of each "event = minutes | name | ..." line that
        // falls under the service whose number line matches.
        List minutes = new ArrayList(), names = new ArrayList();
        BufferedReader in = new BufferedReader(new FileReader("stubs/data/lineup.txt"));
        boolean inService = false;
        for (String line; (line = in.readLine()) != null;) {
            if (line.startsWith("number")) {
                // Every number line sets inService again, so events are taken only between this
                // service's number line and the next one.
                inService = line.substring(line.indexOf('=') + 1).trim().equals(number);
            } else if (inService && line.startsWith("event")) {
                String[] p = line.substring(line.indexOf('=') + 1).split("\\|");
                minutes.add(Integer.valueOf(p[0].trim()));
                names.add(p[1].trim());
            }
        }
        in.close();
        Calendar now = Calendar.getInstance();
        // Minutes since midnight; for example, 21:05 gives 21 * 60 + 5 = 1265.
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        int start = 0;
        // Lays the events end to end from midnight and wraps round the list until the current
        // minute is passed. With lengths 60 and 90 at minute 100, the first event ends at 60 and
        // the second at 150, which is past 100. So the second event is now and the next one in the
        // list is next. A service with no events throws on the first get.
        for (int i = 0;; i = (i + 1) % names.size()) {
            int end = start + ((Integer) minutes.get(i)).intValue();
            if (minute < end) {
                return new String[] {(String) names.get(i), (String) names.get((i + 1) % names.size())};
            }
            start = end;
        }
    }
}
