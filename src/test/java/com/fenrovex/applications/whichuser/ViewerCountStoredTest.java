/*
 * Tests the viewer-selection code through its views and its storage helpers. The shared
 * before/after method deletes the stored viewer files, so no test sees another's viewers. The
 * first test walks the first run: it types a count into the prompt, sends OK, then saves two
 * profiles and reads back the stored count and table. The other tests write the table themselves,
 * either as two viewers or as raw bytes. They check that the selection view still builds its list,
 * that gender and marital status survive focus changes, and that a rename onto another viewer's
 * name is not stored.
 */
package com.fenrovex.applications.whichuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.fenrovex.applications.TestBox;
import com.fenrovex.applications.util.RAPPConstant;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.havi.ui.HSceneFactory;
import org.havi.ui.HState;
import org.havi.ui.HTextButton;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** First run: two viewers entered and saved, the stored count and table hold the two (the code keeps them under /home/User). */
public class ViewerCountStoredTest {
    /**
     * These are the four files the viewer code stores; deleting all of them leaves nothing from an
     * earlier test.
     */
    private static final String[] FILES = {"NoOfUsersInfo", "UserNewTable", "UserIDInfo", "UserSelectExtraInfo"};

    /**
     * This runs around every test; File.delete only returns false for a file that is not there, so
     * an empty folder is fine.
     */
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

        // The prompt is fetched after startXlet, and the count goes in as text, the way a viewer
        // would type it.
        NoOfUsersContainer prompt = NoOfUsersContainer.getInstance();
        prompt.getNoofusers().setTextContent("2", HState.ALL_STATES);
        // The OK press is handed straight to every key listener on the submit button, bypassing
        // focus and event dispatch.
        for (KeyListener l : prompt.getSubmit().getKeyListeners()) {
            l.keyPressed(new KeyEvent(prompt.getSubmit(), KeyEvent.KEY_PRESSED, 0L, 0,
                    RAPPConstant.KEY_OK, KeyEvent.CHAR_UNDEFINED));
        }
        // The profile view is looked up among the siblings of the selection view; the last
        // UserDataView child wins, and profile stays null if there is none.
        UserDataView profile = null;
        for (Component child : userSelect.userSelectView.getParent().getComponents()) {
            profile = child instanceof UserDataView ? (UserDataView) child : profile;
        }
        // Only the name (entry 0) and the email (entry 4) are filled before each save; the save
        // event carries the button as its source and the button's own action command.
        for (String name : new String[] {"Asha", "Ravi"}) {
            UserDataContainer fields = profile.getUserDataContainer();
            fields.getEntryText(0).setTextContent(name, HState.ALL_STATES);
            fields.getEntryText(4).setTextContent(name + "@example.com", HState.ALL_STATES);
            HTextButton save = fields.getSubmit();
            profile.actionPerformed(new ActionEvent(save, ActionEvent.ACTION_PERFORMED, save.getActionCommand()));
        }

        // Both files are read back through the storage helper the code writes with, so the count
        // field and the table size must each be 2.
        assertEquals(2, ((NoOfUsers) UserSelect.readObjectFromStorage("/home/User/NoOfUsersInfo")).noOfUsers);
        assertEquals(2, ((ArrayList<?>) UserSelect.readObjectFromStorage("/home/User/UserNewTable")).size());
    }

    /** Two stored viewers, Asha (id 1, female, married) and Ravi (id 2). */
    private static void storeAshaAndRavi() {
        // The folder is created because nothing may have been stored yet.
        new File("/home/User").mkdirs();
        ArrayList<UserDetails> table = new ArrayList<UserDetails>();
        for (String name : new String[] {"Asha", "Ravi"}) {
            // Ids follow list order: table.size() is 0 and then 1, so Asha gets 1 and Ravi gets 2.
            UserDetails viewer = new UserDetails(name, table.size() + 1);
            viewer.gender = name.equals("Asha") ? "Female" : "Male";
            viewer.maritalStatus = name.equals("Asha") ? "Married" : "Single";
            viewer.emailId = name.toLowerCase() + "@example.com";
            table.add(viewer);
        }
        UserSelect.writeObjectToStorage(table, "/home/User/UserNewTable");
    }

    @Test
    public void emptyOrTruncatedStoredTableStillShowsTheViewerRows() throws Exception {
        TestBox.ownPreferences();
        new File("/home/User").mkdirs();
        // empty, then cut off after the stream header
        for (byte[] table : new byte[][] {{}, {(byte) 0xAC, (byte) 0xED, 0, 5}}) {
            FileOutputStream out = new FileOutputStream("/home/User/UserNewTable");
            out.write(table);
            out.close();
            // A new view is built for each case, so it reads the file just written; the test
            // checks only that listOfUsers is not null, not that it holds any rows.
            UserSelectView view = new UserSelectView(HSceneFactory.getInstance().getDefaultHScene());
            view.initGUI();
            assertNotNull(view.listOfUsers);
        }
    }

    @Test
    public void storedGenderAndMaritalStatusSurviveFocus() throws Exception {
        TestBox.ownPreferences();
        storeAshaAndRavi();
        UserDataView profile = new UserDataView(HSceneFactory.getInstance().getDefaultHScene());
        // Index 0 loads Asha, the first stored viewer, into the fields.
        profile.resetProfileData_For_ExistingUser(0);
        UserDataContainer fields = profile.getUserDataContainer();
        // Entries 1 and 3 hold gender and marital status, as the assertions show; each one gains
        // and then loses focus, the path that could rewrite its text.
        for (int entry : new int[] {1, 3}) {
            profile.focusGained(new FocusEvent(fields.getEntryText(entry), FocusEvent.FOCUS_GAINED));
            profile.focusLost(new FocusEvent(fields.getEntryText(entry), FocusEvent.FOCUS_LOST));
        }
        assertEquals("Female", fields.getEntryText(1).getTextContent(HState.ALL_STATES));
        assertEquals("Married", fields.getEntryText(3).getTextContent(HState.ALL_STATES));
    }

    @Test
    public void editedViewerTakingAnotherViewersNameIsNotSaved() throws Exception {
        TestBox.ownPreferences();
        storeAshaAndRavi();
        UserDataView profile = new UserDataView(HSceneFactory.getInstance().getDefaultHScene());
        profile.resetProfileData_For_ExistingUser(0);
        // The edit is made as id 1 (Asha) while the name becomes Ravi, which id 2 already holds.
        UserSelectView.setUserId(1);
        UserDataContainer fields = profile.getUserDataContainer();
        fields.getEntryText(0).setTextContent("Ravi", HState.ALL_STATES);
        HTextButton save = fields.getSubmit();
        try {
            profile.actionPerformed(new ActionEvent(save, ActionEvent.ACTION_PERFORMED, "Save"));
        } catch (RuntimeException afterSave) {
            // what follows a save does not matter here, only what was stored
        }
        // Read straight from storage, the table must still hold exactly one Ravi.
        ArrayList<?> stored = (ArrayList<?>) UserSelect.readObjectFromStorage("/home/User/UserNewTable");
        int ravis = 0;
        for (Object viewer : stored) {
            ravis += "Ravi".equals(((UserDetails) viewer).userName) ? 1 : 0;
        }
        assertEquals(1, ravis);
    }
}
