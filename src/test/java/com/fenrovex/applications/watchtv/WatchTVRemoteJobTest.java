/*
 * Drives live TV with simulated remote keys against a seven-channel lineup placed in the
 * favourites list. Class setup starts one WatchTV for all tests and waits until the video layer
 * shows a channel number. The tests therefore share its state, and each starts on whatever channel
 * the last one left. tunedTo requires TVState's service, the video layer's number and a visible
 * picture to agree. The tests cover typed tuning and the invalid-number banner, the PIN gate of a
 * locked service, and how the program banner handles schedule replies.
 */
package com.fenrovex.applications.watchtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenrovex.applications.TestBox;
import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.common.TVState;
import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.util.RAPPConstant;
import com.fenrovex.tv.VideoLayer;
import com.fenrovex.tv.guide.ProgramEvent;
import com.sun.tv.si.ServiceImpl;

import java.awt.Component;
import java.util.Vector;

import javax.tv.service.SIManager;
import javax.tv.service.SIRetrievable;

import org.dvb.event.EventManager;
import org.dvb.event.UserEvent;
import org.havi.ui.HVisible;
import org.ocap.net.OcapLocator;
import org.junit.BeforeClass;
import org.junit.Test;

/** Live TV as the remote drives it: tuning by typed numbers, and the PIN gate of a locked channel. */
public class WatchTVRemoteJobTest {
    /**
     * Entries are major-minor, locator and name joined by '$'. Index 6 is Melody Channel, which
     * the lock test fetches by position.
     */
    private static final String[] LINEUP = {"7-1$ocap://f=177000.1$Metro News",
            "7-2$ocap://f=177000.2$Metro Weather", "19-1$ocap://f=503000.1$Cinema One",
            "19-2$ocap://f=503000.2$Kids Corner", "19-3$ocap://f=503000.3$Sport Arena",
            "36-1$ocap://f=605000.1$Open Science", "36-2$ocap://f=605000.2$Melody Channel"};

    private static WatchTV tv;

    @BeforeClass
    public static void bootLiveTV() throws Exception {
        TestBox.ownPreferences();
        // What the scan leaves: every lineup service in the favourite list.
        Favorites.getInstance().updateChannelListInfo(LINEUP);
        tv = new WatchTV();
        tv.initXlet(TestBox.CONTEXT);
        tv.startXlet();
        assertTrue("live TV tunes a channel at start", waitFor(new Check() {
            public boolean holds() { return VideoLayer.getInstance().getNumber().length() > 0; }
        }));
    }

    private interface Check {
        boolean holds();
    }

    /**
     * Returns as soon as the check holds, trying up to 50 times at 100 ms, with one last check
     * after the loop.
     */
    private static boolean waitFor(Check check) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            if (check.holds()) {
                return true;
            }
            Thread.sleep(100);
        }
        return check.holds();
    }

    private static void keys(String typed) throws InterruptedException {
        for (int i = 0; i < typed.length(); i++) {
            char c = typed.charAt(i);
            // '-' sends KEY_MINUS and newline sends OK, so "36-1\n" is 3, 6, minus, 1, OK. Other
            // characters go as their char code.
            EventManager.getInstance().press(c == '-' ? RAPPConstant.KEY_MINUS : c == '\n' ? RAPPConstant.KEY_OK : c);
            Thread.sleep(150);
        }
    }

    private static Check tunedTo(final String number) {
        return new Check() {
            public boolean holds() {
                ServiceInfo s = TVState.getInstance().getServiceInfo();
                // The number is built from the service's major and minor numbers; for example, 19
                // and 1 give "19-1". It must equal the video layer's number while the picture is
                // not blue.
                return s != null && number.equals(s.getMajorNumber() + "-" + s.getMinorNumber())
                        && number.equals(VideoLayer.getInstance().getNumber()) && !VideoLayer.getInstance().isBlueScreen();
            }
        };
    }

    @Test
    public void digitsTuneAndAnUnknownNumberOnlySaysSo() throws Exception {
        keys("191\n");
        assertTrue("1 9 1 OK tunes 19-1", waitFor(tunedTo("19-1")));
        keys("36-1\n");
        assertTrue("3 6 - 1 OK tunes 36-1", waitFor(tunedTo("36-1")));

        // 552 matches no entry in the lineup, so live TV must report it in the info banner and
        // keep the current channel.
        keys("552\n");
        assertTrue("the info banner tells of the invalid number", waitFor(new Check() {
            public boolean holds() { return ((Component) tv.infoBanner).isVisible(); }
        }));
        assertEquals("Invalid channel selected", tv.infoBanner.getInfoMessage());
        // The wait is longer than the second the banner is expected to stay up.
        Thread.sleep(1500);
        assertFalse("the banner goes after a second", ((Component) tv.infoBanner).isVisible());
        assertTrue("and the channel stays", tunedTo("36-1").holds());
    }

    @Test
    public void aLockedChannelShowsOnlyAfterTheRightPin() throws Exception {
        // The same ServiceInfo object that live TV tunes from is locked here, so the lock applies
        // when 36-2 is typed.
        Vector all = Favorites.getInstance().getFavoriteList(0);
        final ServiceInfo melody = (ServiceInfo) all.get(6);
        assertEquals("Melody Channel", melody.getServiceName());
        // WatchTV and the favourites are shared with the other tests, so the finally block unlocks
        // the service even if an assertion fails.
        melody.setLocked(true);
        try {
            keys("362\n");
            assertTrue("the locked channel stays blocked", waitFor(new Check() {
                public boolean holds() {
                    return melody.equals(TVState.getInstance().getServiceInfo()) && VideoLayer.getInstance().isBlueScreen();
                }
            }));
            keys("\n");
            assertTrue("OK asks for the PIN", waitFor(new Check() {
                public boolean holds() { return tv.passwordContainer.isVisible(); }
            }));
            keys("1234");
            Thread.sleep(500);
            // A wrong PIN gives no change to wait for, so after a fixed pause both the blue screen
            // and the open PIN prompt must remain.
            assertTrue("a wrong PIN keeps it blocked", VideoLayer.getInstance().isBlueScreen());
            assertTrue(tv.passwordContainer.isVisible());
            keys("0000");
            assertTrue("the right PIN shows it", waitFor(tunedTo("36-2")));
            assertFalse(tv.passwordContainer.isVisible());
        } finally {
            melody.setLocked(false);
        }
    }

    /** Events of the service at this locator, an hour apart from now, named name0, name1, ... */
    private static SIRetrievable[] events(String locator, String name, int count) throws Exception {
        // Events are bound to the service at the locator, so the banner can tell replies for its
        // own channel from others.
        ServiceImpl service = (ServiceImpl) SIManager.createInstance().getService(new OcapLocator(locator));
        SIRetrievable[] events = new SIRetrievable[count];
        long now = System.currentTimeMillis();
        for (int i = 0; i < count; i++) {
            // Event i runs from now plus i hours to now plus i+1 hours, so the events are back to
            // back starting now, each with rating 0.
            events[i] = new ProgramEvent(service, name + i, now + i * 3600000L, now + (i + 1) * 3600000L, (short) 0, null, "");
        }
        return events;
    }

    @Test
    public void programBannerShowsOnlyItsChannelsEventsAndArrowsStayInTheList() throws Exception {
        keys("192\n");
        assertTrue(waitFor(tunedTo("19-2")));
        final ProgramBannerContainer banner = ProgramBannerContainer.getInstance();
        // The banner is given the tuned service so it requests that service's schedule; the wait
        // ends once its text is neither empty nor "Loading".
        banner.setCurrentServiceInfo(TVState.getInstance().getServiceInfo());
        assertTrue("the banner gets 19-2's schedule", waitFor(new Check() {
            public boolean holds() {
                String shown = banner.eventNameText.getTextContent(HVisible.ALL_STATES);
                return !"Loading".equals(shown) && !"".equals(shown);
            }
        }));

        banner.notifySuccess(events("ocap://f=503000.2", "kids", 6));
        // This reply for 7-1 arrives after the one for 19-2. The banner must ignore it, so the
        // shown event stays kids0.
        banner.notifySuccess(events("ocap://f=177000.1", "late news", 3)); // a late reply for 7-1
        assertEquals("kids0", banner.eventNameText.getTextContent(HVisible.ALL_STATES));

        // Five right arrows from kids0 reach kids5, the last of the six events.
        for (int i = 0; i < 5; i++) {
            banner.userEventReceived(new UserEvent(this, 1, UserEvent.KEY_PRESSED, RAPPConstant.KEY_RIGHT, 0, 0L));
        }
        // A new 19-2 reply of two events replaces the list while the position is 5. The next right
        // arrow must land on kids later1, the last entry, instead of running past the end.
        banner.notifySuccess(events("ocap://f=503000.2", "kids later", 2));
        banner.userEventReceived(new UserEvent(this, 1, UserEvent.KEY_PRESSED, RAPPConstant.KEY_RIGHT, 0, 0L));
        assertEquals("kids later1", banner.eventNameText.getTextContent(HVisible.ALL_STATES));
    }
}
