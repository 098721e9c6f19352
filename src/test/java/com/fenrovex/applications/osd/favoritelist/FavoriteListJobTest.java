package com.fenrovex.applications.osd.favoritelist;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.fenrovex.applications.TestBox;
import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.osd.favorites.FavoriteListController;
import com.fenrovex.applications.util.CommonUtils;

/** The favourite list selector refuses an empty list and switches to a filled one. */
public class FavoriteListJobTest {
    /**
     * Opens the view, moves one below the current list, selects it, and pauses the view so the
     * next call can start it again.
     */
    private static int selectBelowCurrent(FavoriteListView view) throws Exception {
        view.startXlet();
        Thread.sleep(500); // the focus request lands on the current list
        view.changeFocusDown();
        Thread.sleep(300);
        view.setFocusForSelectionButton();
        view.pauseXlet();
        return Favorites.getInstance().getCurrentFavoriteListID();
    }

    @Test
    public void emptyListIsRefusedAndFilledOneBecomesCurrent() throws Exception {
        TestBox.ownPreferences();
        Favorites favorites = Favorites.getInstance();
        favorites.updateChannelListInfo(new String[] {
            "7-1$ocap://f=177000.1$Metro News", "7-2$ocap://f=177000.2$Metro Weather"});
        CommonUtils.writeToPref("Favorites Lock Info", "zz");
        favorites.setCurrentFavoriteList(0);

        FavoriteListView view = new FavoriteListView();
        view.initXlet(TestBox.CONTEXT);

        // List A is empty: the selection stays on All.
        assertEquals(0, selectBelowCurrent(view));

        // Put 7-2 in list A, as the favourites menu does, then choose it.
        FavoriteListController.getInstance().setRightContainerId(1);
        // Container 1 is list A, the list the add goes to.
        FavoriteListController.getInstance().addToFavoriteList(favorites.getFavoriteList(0).getServiceInfo("ocap://f=177000.2"));
        // All is made current again, so the helper once more moves one down, to list A.
        favorites.setCurrentFavoriteList(0);
        assertEquals(1, selectBelowCurrent(view));
        // List A now holds only 7-2.
        assertEquals(1, favorites.getCurrentFavoriteList().size());
        assertEquals("ocap://f=177000.2", favorites.getCurrentFavoriteList().getServiceInfo("ocap://f=177000.2").getLocator());
        // All is left current for whatever runs next.
        favorites.setCurrentFavoriteList(0);
    }
}
