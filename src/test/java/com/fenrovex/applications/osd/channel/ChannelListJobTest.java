/*
 * Drives the channel list xlet with synthetic keys after storing a scanned channel list and
 * choosing the current favourite list. It checks the outcome on the first service context or on
 * the view itself. Each key is followed by a pause, because the view's effects land after the call
 * returns.
 */
package com.fenrovex.applications.osd.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Label;
import java.awt.event.KeyEvent;

import javax.tv.service.selection.ServiceContextFactory;

import org.junit.Test;

import com.fenrovex.applications.TestBox;
import com.fenrovex.applications.common.TVState;
import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.RAPPConstant;

/** The channel list's selection tunes the chosen service. */
public class ChannelListJobTest {
    /**
     * Hands the key to the view's AWT key handler, then waits 400 ms for focus or tuning to
     * follow.
     */
    private static void key(ChannelListView view, int code) throws InterruptedException {
        view.processAWTKeys(new KeyEvent(new Label(), KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED));
        Thread.sleep(400);
    }

    @Test
    public void okTunesTheFocusedService() throws Exception {
        // Own preferences, then three services, each written as number, locator and name joined by
        // '$'.
        TestBox.ownPreferences();
        Favorites.getInstance().updateChannelListInfo(new String[] {
            "7-1$ocap://f=177000.1$Metro News", "7-2$ocap://f=177000.2$Metro Weather",
            "19-1$ocap://f=503000.1$Cinema One"});
        // One flag character per service; three 'z' match the three services above, as the scan
        // stores them.
        CommonUtils.writeToPref("Favorites Lock Info", "zzz");
        Favorites.getInstance().setCurrentFavoriteList(0);
        TVState.getInstance().setServiceInfo(null); // live TV on 7-1 of this list
        TVState.getInstance().setServiceInfo(Favorites.getInstance().getFavoriteList(0).getServiceInfo("ocap://f=177000.1"));

        ChannelListView view = new ChannelListView();
        view.initXlet(TestBox.CONTEXT);
        view.startXlet();
        // The xlet needs time to show the list with focus on the live channel.
        Thread.sleep(1500);
        // From 7-1, two DOWN presses reach the third entry, and OK tunes it.
        key(view, RAPPConstant.KEY_DOWN);
        key(view, RAPPConstant.KEY_DOWN);
        key(view, RAPPConstant.KEY_OK);
        Thread.sleep(500);

        // The first service context is expected to carry the third service after the tune.
        assertEquals("Cinema One", ServiceContextFactory.getInstance().getServiceContexts()[0].getService().getName());
    }

    @Test
    public void okOnAnEmptyFavoriteListClosesTheList() throws Exception {
        TestBox.ownPreferences();
        Favorites.getInstance().updateChannelListInfo(new String[] {
            "7-1$ocap://f=177000.1$Metro News", "7-2$ocap://f=177000.2$Metro Weather"});
        // Two flags for the two services; favourite list 1 is chosen next and holds none of them.
        CommonUtils.writeToPref("Favorites Lock Info", "zz");
        Favorites.getInstance().setCurrentFavoriteList(1); // favourite list 1 holds no channel

        ChannelListView view = new ChannelListView();
        view.initXlet(TestBox.CONTEXT);
        view.startXlet();
        Thread.sleep(1500);
        key(view, RAPPConstant.KEY_OK);

        // OK with nothing to tune is expected to close the list rather than leave it open.
        assertFalse(view.isListActive());
    }
}
