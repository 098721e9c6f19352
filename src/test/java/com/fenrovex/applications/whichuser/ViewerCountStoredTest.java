package com.fenrovex.applications.whichuser;

import static org.junit.Assert.assertEquals;

import com.fenrovex.applications.TestBox;
import com.fenrovex.applications.util.RAPPConstant;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.ArrayList;

import org.havi.ui.HSceneFactory;
import org.havi.ui.HState;
import org.havi.ui.HTextButton;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** First run: two viewers entered and saved, the stored count and table hold the two (the code keeps them under /home/User). */
public class ViewerCountStoredTest {
    private static final String[] FILES = {"NoOfUsersInfo", "UserNewTable", "UserIDInfo", "UserSelectExtraInfo"};

    @Before
    @After
    public void noViewerFiles() {
        for (String name : FILES) {
            new File("/home/User", name).delete();
        }
    }

    @Test
    public void twoViewersSavedAreStoredAsTwo() throws Exception {
        TestBox.ownPreferences();
        // live TV builds its viewer list at boot, before the UserSelect Xlet starts
        new UserSelectView(HSceneFactory.getInstance().getDefaultHScene()).initGUI();
        UserSelect userSelect = new UserSelect();
        userSelect.initXlet(TestBox.CONTEXT);
        userSelect.startXlet();

        NoOfUsersContainer prompt = NoOfUsersContainer.getInstance();
        prompt.getNoofusers().setTextContent("2", HState.ALL_STATES);
        for (KeyListener l : prompt.getSubmit().getKeyListeners()) {
            l.keyPressed(new KeyEvent(prompt.getSubmit(), KeyEvent.KEY_PRESSED, 0L, 0,
                    RAPPConstant.KEY_OK, KeyEvent.CHAR_UNDEFINED));
        }
        UserDataView profile = null;
        for (Component child : userSelect.userSelectView.getParent().getComponents()) {
            profile = child instanceof UserDataView ? (UserDataView) child : profile;
        }
        for (String name : new String[] {"Asha", "Ravi"}) {
            UserDataContainer fields = profile.getUserDataContainer();
            fields.getEntryText(0).setTextContent(name, HState.ALL_STATES);
            fields.getEntryText(4).setTextContent(name + "@example.com", HState.ALL_STATES);
            HTextButton save = fields.getSubmit();
            profile.actionPerformed(new ActionEvent(save, ActionEvent.ACTION_PERFORMED, save.getActionCommand()));
        }

        assertEquals(2, ((NoOfUsers) UserSelect.readObjectFromStorage("/home/User/NoOfUsersInfo")).noOfUsers);
        assertEquals(2, ((ArrayList<?>) UserSelect.readObjectFromStorage("/home/User/UserNewTable")).size());
    }
}
