/*
 * Starts one UserSelect xlet for the class and exercises it through its own components. The
 * number-of-viewers prompt gets text and an OK key event sent straight to the Submit button's key
 * listeners. The profile screen is found among the scene's children, and a profile is written and
 * read back with UserSelect's storage helpers. Other tests check that a channel tuned after live
 * TV starts reaches WhichUser, and that pausing and restarting keeps the selection view in the
 * same scene.
 */
package com.fenrovex.applications.whichuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenrovex.applications.TestBox;
import com.fenrovex.applications.common.TriggeringModule;
import com.fenrovex.applications.common.WhichUser;
import com.fenrovex.applications.util.RAPPConstant;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.tv.locator.Locator;
import javax.tv.locator.LocatorFactory;
import javax.tv.service.selection.ServiceContextFactory;

import org.dvb.application.AppID;
import org.havi.ui.HState;
import org.junit.BeforeClass;
import org.junit.Test;

/** Who is watching: the number-of-viewers prompt, a profile saved and read back, channel changes. */
public class UserSelectViewerJobTest {
    private static UserSelect userSelect;
    private static Container scene;

    @BeforeClass
    public static void startUserSelect() throws Exception {
        TestBox.ownPreferences();
        userSelect = new UserSelect();
        userSelect.initXlet(TestBox.CONTEXT);
        userSelect.startXlet();
        // The scene is taken once so later checks can find profile screens added beside the view,
        // and can confirm a restart keeps the view there.
        scene = userSelect.userSelectView.getParent();
    }

    /** OK on Submit with this text in the number-of-viewers entry, to the button's key listeners. */
    private static void submit(String viewers) {
        NoOfUsersContainer prompt = NoOfUsersContainer.getInstance();
        prompt.getNoofusers().setTextContent(viewers, HState.ALL_STATES);
        for (KeyListener l : prompt.getSubmit().getKeyListeners()) {
            // The listeners are called directly on this thread, not through the event queue. So
            // the prompt's handling has finished when submit returns, which is why the assertions
            // after it do not wait.
            l.keyPressed(new KeyEvent(prompt.getSubmit(), KeyEvent.KEY_PRESSED, 0L, 0,
                    RAPPConstant.KEY_OK, KeyEvent.CHAR_UNDEFINED));
        }
    }

    /**
     * Looks only at direct children and returns the first UserDataView, or null when none has been
     * added.
     */
    private static UserDataView profileScreen(Container c) {
        for (Component child : c.getComponents()) {
            if (child instanceof UserDataView) {
                return (UserDataView) child;
            }
        }
        return null;
    }

    @Test
    public void numberOfViewersMustBeOneToFourThenProfileIsSavedAndReadBack() throws Exception {
        NoOfUsersContainer prompt = NoOfUsersContainer.getInstance();
        // An empty count, zero and five are all refused with the same users-exceeded message, and
        // none of them may open a profile.
        for (String refused : new String[] {"", "0", "5"}) {
            // The message is hidden before each attempt, so a visible message proves that this
            // submit showed it.
            prompt.errorMessage.setVisible(false);
            submit(refused);
            assertTrue("refused: '" + refused + "'", prompt.errorMessage.isVisible());
            assertEquals(prompt.errorMessage_UsersExceeded,
                    prompt.errorMessage.getTextContent(HState.ALL_STATES));
            assertNull(profileScreen(scene));
        }

        submit("2");
        UserDataView profile = profileScreen(scene);
        assertNotNull("a valid count opens the first profile", profile);
        int profiles = 0;
        // Counting the children proves that the refused submits added no profile and the valid one
        // added exactly one.
        for (Component child : scene.getComponents()) {
            profiles += child instanceof UserDataView ? 1 : 0;
        }
        assertEquals("one profile, after the refused counts too", 1, profiles);
        assertNull("the prompt is gone", prompt.getParent());

        // the profile as the screen holds it, stored the way Save stores it, read back
        UserDataContainer fields = profile.getUserDataContainer();
        fields.getEntryText(0).setTextContent("Asha", HState.ALL_STATES);
        fields.getEntryText(1).setTextContent("Female", HState.ALL_STATES);
        fields.getEntryText(4).setTextContent("asha@example.com", HState.ALL_STATES);
        ArrayList<UserDetails> table = new ArrayList<UserDetails>();
        // The second argument becomes the user id, which is read back as the string "1".
        table.add(new UserDetails(fields, 1));
        File stored = new File(Files.createTempDirectory("user").toFile(), "UserNewTable");
        UserSelect.writeObjectToStorage(table, stored.getPath());

        ArrayList<?> read = (ArrayList<?>) UserSelect.readObjectFromStorage(stored.getPath());
        assertEquals(1, read.size());
        UserDetails viewer = (UserDetails) read.get(0);
        assertEquals("Asha", viewer.userName);
        assertEquals("1", viewer.userId);
        assertEquals("Female", viewer.gender);
        assertEquals("asha@example.com", viewer.emailId);
        // Entry 2 is not set here, so whatever the screen holds there must come back unchanged as
        // the date of birth.
        assertEquals(fields.getEntryText(2).getTextContent(HState.ALL_STATES), viewer.dob);
    }

    @Test
    public void channelChangeReachesUserSelect() throws Exception {
        // The flag is cleared first, so the wait below passes only if the channel change sets it
        // again.
        WhichUser.getInstance().setHasWatchTVStarted(false);
        // live TV starts (the application manager reports it), then a channel is tuned
        TriggeringModule.getInstance().xletStateChanged(new AppID(0, 185), 2, 3);
        ServiceContextFactory.getInstance().getServiceContexts()[0].select(
                new Locator[] {LocatorFactory.getInstance().createLocator("ocap://f=177000.2")});
        // Polls for up to about five seconds, because the flag is set after the tune request
        // returns.
        for (int i = 0; i < 50 && !WhichUser.getInstance().getHasWatchTVStarted(); i++) {
            Thread.sleep(100);
        }
        assertTrue(WhichUser.getInstance().getHasWatchTVStarted());
    }

    @Test
    public void pausedThenStartedAgainStillHasTheSelectionView() throws Exception {
        userSelect.pauseXlet();
        userSelect.startXlet();
        // The parent is compared by identity: after pause and start, the view must sit in the very
        // container it had at first start.
        assertTrue(userSelect.userSelectView.getParent() == scene);
    }
}
