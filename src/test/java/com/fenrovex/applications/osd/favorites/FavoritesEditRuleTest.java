/*
 * Edits favourites through the controller and checks both the in-memory list and the stored flag
 * string. Each channel has one character in that string. A fresh preferences file is used per
 * class. A second test feeds a flag value straight to Favorites and checks the list membership it
 * yields.
 */
package com.fenrovex.applications.osd.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.util.CommonUtils;

/** Favourites menu: adding and removing a channel edits the list and its stored flags. */
public class FavoritesEditRuleTest {

    @BeforeClass
    public static void prefs() throws Exception {
        // Temporary preferences, so the flag string starts from what these tests write.
        System.setProperty("fenrovex.prefs", File.createTempFile("prefs", ".properties").getPath());
    }

    @Test
    public void addAndRemoveChannel() {
        // Two channels, written as number, locator and name split by '$'; the first becomes index
        // 0 of the all-services list.
        Favorites.getInstance().updateChannelListInfo(new String[] {
                "7-1$ocap://0x1$Seven", "19-1$ocap://0x2$Nineteen" });
        CommonUtils.writeToPref("Favorites Lock Info", "zz");
        FavoriteListController controller = FavoriteListController.getInstance();
        // Chooses the container the following add and remove act on.
        controller.setRightContainerId(1);
        ServiceInfo seven = (ServiceInfo) Favorites.getInstance().getAllServiceList().get(0);

        controller.addToFavoriteList(seven);
        assertTrue(controller.isPresent(seven));
        String flags = CommonUtils.readPreference("Favorites Lock Info");
        // Only the added channel's flag character may change; the second channel's stays 'z'.
        assertTrue(flags.charAt(0) != 'z');
        assertEquals('z', flags.charAt(1));

        controller.removeFromList(seven);
        assertFalse(controller.isPresent(seven));
        // Removing the channel is expected to restore the exact stored string written above.
        assertEquals("zz", CommonUtils.readPreference("Favorites Lock Info"));
    }

    @Test
    public void storedFlagsWithAFurtherListBit() {
        Favorites.getInstance().updateChannelListInfo(new String[] {
                "7-1$ocap://0x1$Seven", "19-1$ocap://0x2$Nineteen" });
        ServiceInfo nineteen = (ServiceInfo) Favorites.getInstance().getAllServiceList().get(1);
        // '$' is 36 in ASCII, and 36 - 33 = 3 sets bits 0 and 1. Bit 1 is expected to put the
        // channel in favourite list 1.
        Favorites.getInstance().updateList('$' - 33, nineteen); // stored flag char '$': bits 0 and 1
        assertTrue(Favorites.getInstance().getFavoriteList(1).contains(nineteen));
    }
}
