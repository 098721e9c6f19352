package com.fenrovex.applications.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.KeyboardFocusManager;

import javax.swing.SwingUtilities;

import org.dvb.event.EventManager;
import org.havi.ui.HScene;
import org.havi.ui.HSinglelineEntry;
import org.havi.ui.HSceneFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.fenrovex.applications.TestBox;
import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.menu.parental.ChannelLockView;
import com.fenrovex.applications.menu.parental.ProgramLockView;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.RAPPConstant;

/** The main menu's parental screens: channel lock toggled by RED, programme lock stored. */
public class MenuParentalJobTest {
    private HScene scene;

    @Before
    public void setUp() throws Exception {
        TestBox.ownPreferences();
        // What the scan stores: three services, none locked or in a favourite list.
        Favorites.getInstance().updateChannelListInfo(new String[] {
            "7-1$ocap://f=177000.1$Metro News", "7-2$ocap://f=177000.2$Metro Weather",
            "19-1$ocap://f=503000.1$Cinema One"});
        // One flag character per stored service, three here to match the three services.
        CommonUtils.writeToPref("Favorites Lock Info", "zzz");
        scene = HSceneFactory.getInstance().getDefaultHScene();
        scene.setVisible(true);
    }

    @After
    public void tearDown() throws Exception {
        scene.removeAll();
        scene.setVisible(false);
        // Let the focus the hidden rows held move on before the next test asks for it.
        Thread.sleep(200);
        // An empty task run with invokeAndWait returns only after the events already queued have
        // been handled.
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
    }

    /** Waits until a row of the view (not a password box) has the focus. */
    private static void waitForRowFocus(Component view) throws InterruptedException {
        Component owner = null;
        // Polls for up to 100 × 50 ms = 5 s.
        for (int i = 0; i < 100; i++) {
            owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
            if (owner != null && !(owner instanceof HSinglelineEntry) && SwingUtilities.isDescendingFrom(owner, view)) {
                return;
            }
            Thread.sleep(50);
        }
        // The failure names the component that held the focus instead.
        assertTrue("a row has focus, not " + owner, false);
    }

    private static String waitForPref(String name, String expected) throws InterruptedException {
        String value = CommonUtils.readPreference(name);
        // On timeout the last value read is returned, so the caller's assertEquals shows what was
        // stored.
        for (int i = 0; i < 100 && !expected.equals(value); i++) {
            Thread.sleep(50);
            value = CommonUtils.readPreference(name);
        }
        return value;
    }

    @Test
    public void redTogglesTheFocusedChannelsLockOncePerPress() throws Exception {
        MainMenuEventManager listener = new MainMenuEventManager(new MenuXlet());
        ChannelLockView view = new ChannelLockView(listener);
        scene.add(view);
        view.setVisible(true);
        scene.setVisible(true); // the menu object hid its scene, the one code outside Xlets shares
        // The password is marked as accepted directly, so the rows take the focus as after a right
        // PIN.
        view.setPasswordViewTrue();
        view.wasPasswordCorrect(true);
        waitForRowFocus(view);

        // One RED press from the remote: the view holds RED as a DVB event and gets it as a key.
        EventManager.getInstance().press(RAPPConstant.KEY_COLOR_RED);
        // Only the first flag changes, the one for 7-1, the row that has focus; the other two stay
        // 'z'.
        assertEquals("Azz", waitForPref("Favorites Lock Info", "Azz"));
        Thread.sleep(300); // a second toggle from the same press would undo it
        assertEquals("Azz", CommonUtils.readPreference("Favorites Lock Info"));
        // The lock reaches the service object in list 0 as well as the stored flags.
        assertTrue(Favorites.getInstance().getFavoriteList(0).getServiceInfo("ocap://f=177000.1").isLocked());

        EventManager.getInstance().press(RAPPConstant.KEY_COLOR_RED);
        // A second press unlocks 7-1 and restores the flags exactly.
        assertEquals("zzz", waitForPref("Favorites Lock Info", "zzz"));
        view.removeFocusAll();
    }

    @Test
    public void programLockStoresTheLockedRatings() throws Exception {
        MainMenuEventManager listener = new MainMenuEventManager(new MenuXlet());
        ProgramLockView view = new ProgramLockView(listener);
        scene.add(view);
        view.setVisible(true);
        scene.setVisible(true); // the menu object hid its scene, the one code outside Xlets shares
        view.setPasswordViewTrue();
        view.wasPasswordCorrect(true);
        // Waits up to 5 s for the menu to give a button the focus.
        for (int i = 0; i < 100 && view.getFocussedTextButton() == null; i++) {
            Thread.sleep(50);
        }
        assertTrue("a menu button has focus", view.getFocussedTextButton() != null);

        view.processSelectKey(); // into the MPAA ratings
        // Lets the focus settle in the MPAA list before the second select.
        Thread.sleep(300);
        view.processSelectKey(); // lock from the focused rating down
        // MPAA locked from rating 0, no TV rating locked (level 7, FV open: 15) and no sub-ratings.
        assertEquals("0FFF", waitForPref("Program Rating Dimension and ratings Level", "0FFF"));
        view.removeFocusall();
    }
}
