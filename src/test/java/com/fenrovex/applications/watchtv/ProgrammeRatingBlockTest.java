/*
 * Checks that a stored programme-rating lock makes live TV block a rated programme and lift the
 * block only after the PIN. The test fills the favourites with a seven-channel lineup and starts
 * WatchTV. It listens on the first service context for AlternateErrorEvents with RATING_PROBLEM,
 * writes the lock preference, then tunes 7-1 by typing digits and OK. A blocked state needs three
 * things together: the tuned service, AbstractWatchTV.programBlocked and the video layer's blue
 * screen. The final count requires exactly one rating event, so unblocking must not raise another.
 */
package com.fenrovex.applications.watchtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenrovex.applications.TestBox;
import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.common.TVState;
import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.RAPPConstant;
import com.fenrovex.tv.AlternateErrorEvent;
import com.fenrovex.tv.VideoLayer;

import java.util.Vector;

import javax.tv.service.selection.ServiceContextEvent;
import javax.tv.service.selection.ServiceContextFactory;
import javax.tv.service.selection.ServiceContextListener;

import org.dvb.event.EventManager;
import org.junit.Test;

/** A programme lock as the menu stores it blocks a rated programme in live TV until the PIN is given. */
public class ProgrammeRatingBlockTest {
    /**
     * Each entry is the major-minor number, the locator and the service name, joined by '$'.
     */
    private static final String[] LINEUP = {"7-1$ocap://f=177000.1$Metro News",
            "7-2$ocap://f=177000.2$Metro Weather", "19-1$ocap://f=503000.1$Cinema One",
            "19-2$ocap://f=503000.2$Kids Corner", "19-3$ocap://f=503000.3$Sport Arena",
            "36-1$ocap://f=605000.1$Open Science", "36-2$ocap://f=605000.2$Melody Channel"};

    private interface Check {
        boolean holds();
    }

    /**
     * Polls up to 50 times at 100 ms, about five seconds, and the result comes from one last check
     * after the loop.
     */
    private static boolean waitFor(Check check) throws InterruptedException {
        for (int i = 0; i < 50 && !check.holds(); i++) {
            Thread.sleep(100);
        }
        return check.holds();
    }

    /**
     * Sends one key per character, with newline sent as OK and every other character sent as its
     * char code. The pause gives each key time to be handled before the next one.
     */
    private static void keys(String typed) throws InterruptedException {
        for (int i = 0; i < typed.length(); i++) {
            char c = typed.charAt(i);
            EventManager.getInstance().press(c == '\n' ? RAPPConstant.KEY_OK : c);
            Thread.sleep(150);
        }
    }

    @Test
    public void aLockedTvRatingBlocksUntilThePin() throws Exception {
        TestBox.ownPreferences();
        Favorites.getInstance().updateChannelListInfo(LINEUP);
        WatchTV tv = new WatchTV();
        tv.initXlet(TestBox.CONTEXT);
        tv.startXlet();
        // A Vector is used because its methods are synchronized, so the listener thread can add
        // while the test thread reads.
        final Vector ratingEvents = new Vector();
        ServiceContextFactory.getInstance().getServiceContexts()[0].addListener(new ServiceContextListener() {
            public void receiveServiceContextEvent(ServiceContextEvent e) {
                if (e instanceof AlternateErrorEvent
                        && ((AlternateErrorEvent) e).getReason() == AlternateErrorEvent.RATING_PROBLEM) {
                    ratingEvents.add(e);
                }
            }
        });

        // What the menu's programme lock stores for "TV-G locked" (row 3, so TV-PG, TV-14, TV-MA too):
        // no MPAA lock (8), row 3 * 2 + FV unlocked (7), no sub-rating offsets of their own (0, 0).
        CommonUtils.writeToPref("Program Rating Dimension and ratings Level", "8700");
        // 7-1 Metro News carries only TV-G and TV-PG programmes.
        keys("71\n");
        final Check blocked = new Check() {
            public boolean holds() {
                ServiceInfo s = TVState.getInstance().getServiceInfo();
                return s != null && "Metro News".equals(s.getServiceName()) && AbstractWatchTV.programBlocked
                        && VideoLayer.getInstance().isBlueScreen();
            }
        };
        assertTrue("the TV-G/TV-PG programme is blocked", waitFor(blocked));
        assertFalse("the host said why", ratingEvents.isEmpty());

        keys("\n");
        assertTrue("OK asks for the PIN", waitFor(new Check() {
            public boolean holds() { return tv.passwordContainer.isVisible(); }
        }));
        keys("1234");
        // A wrong PIN brings no change to wait for, so a fixed pause comes before checking that
        // the programme is still blocked.
        Thread.sleep(500);
        assertTrue("a wrong PIN keeps it blocked", blocked.holds());
        // The test expects 0000 to be accepted. The unblocked picture must also be on 7-1, the
        // channel that was typed.
        keys("0000");
        assertTrue("the right PIN shows the programme", waitFor(new Check() {
            public boolean holds() {
                return !AbstractWatchTV.programBlocked && !VideoLayer.getInstance().isBlueScreen()
                        && "7-1".equals(VideoLayer.getInstance().getNumber());
            }
        }));
        // Exactly one rating event was raised: the one for tuning 7-1, with none added by the
        // unlock.
        assertEquals(1, ratingEvents.size());
    }
}
