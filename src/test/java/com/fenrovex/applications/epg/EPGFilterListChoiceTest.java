/*
 * Drives the guide's filter view through EPGFilterController key codes and checks where the focus
 * lands and which filter text the buttons show. Each test boots an EPGXlet with the shared test
 * context, opens the filter UI and waits for the first genre icon to take focus.
 * EPGMainController's current filter is shared across tests, so the two tests that set it empty it
 * again in a finally block.
 */
package com.fenrovex.applications.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.util.Vector;

import org.junit.Test;

import com.fenrovex.applications.TestBox;
import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.util.RAPPConstant;

/** The guide's filter view: DOWN on the genre icons shows the list of the icon the focus moves to. */
public class EPGFilterListChoiceTest {
    /**
     * ownPreferences runs before the Xlet is built, so the guide's preference store is the test's
     * own file rather than a default one.
     */
    private static EPGFilterView openFilterView() throws Exception {
        TestBox.ownPreferences();
        EPGXlet guide = new EPGXlet();
        guide.initXlet(TestBox.CONTEXT);
        guide.showFilterUI();
        waitForFocus(guide.filterView.iconList[0]);
        return guide.filterView;
    }

    /**
     * Polls every 50 ms for up to about five seconds, then asserts, so a focus that never arrives
     * fails here.
     */
    private static void waitForFocus(Component c) throws Exception {
        for (int i = 0; i < 100 && !c.hasFocus(); i++) {
            Thread.sleep(50);
        }
        assertTrue(c.hasFocus());
    }

    /**
     * A new controller wraps the same view for each key; waiting for the expected focus means each
     * key is applied only after the previous key's focus change has been seen.
     */
    private static void press(EPGFilterView view, int key, Component focusAfter) throws Exception {
        new EPGFilterController(view).processKeyCode(key);
        waitForFocus(focusAfter);
    }

    @Test
    public void pageDownFromTheSixthSportFilterSelectsTheLastOne() throws Exception {
        EPGMainController.getInstance().setCurrentFilter(new Vector());
        EPGFilterView view = openFilterView();
        try {
            press(view, RAPPConstant.KEY_RIGHT, view.filterButtons[0]);
            // Five DOWN presses walk the focus from the first filter button to the sixth.
            for (int i = 1; i <= 5; i++) {
                press(view, RAPPConstant.KEY_DOWN, view.filterButtons[i]);
            }
            // 18 sport filters: the second page holds 13..17 and the focus goes to its last one.
            press(view, RAPPConstant.KEY_FILTERVIEW_PAGE_DOWN, view.filterButtons[4]);
            // OK on the focused last button is expected to add its filter, AUTO_RACING, to the
            // current filter.
            press(view, RAPPConstant.KEY_OK, view.filterButtons[4]);
            assertTrue(EPGMainController.getInstance().getCurrentFilter().contains("AUTO_RACING"));
        } finally {
            EPGMainController.getInstance().setCurrentFilter(new Vector());
        }
    }

    @Test
    public void pageDownFromTheLastPageOf26SelectedFiltersShowsTheFirstPage() throws Exception {
        Vector chosen = new Vector();
        // Index 0 of each filter array is skipped; the assertion below fixes the total at 26, so a
        // change in the sport or movie arrays shows up there first.
        for (int i = 1; i < EPGFilterConstants.SPORT_FILTERS.length; i++) {
            chosen.add(EPGFilterConstants.SPORT_FILTERS[i]);
        }
        for (int i = 1; i < EPGFilterConstants.MOVIE_FILTERS.length; i++) {
            chosen.add(EPGFilterConstants.MOVIE_FILTERS[i]);
        }
        chosen.add(EPGFilterConstants.KIDS_FILTERS[1]);
        chosen.add(EPGFilterConstants.KIDS_FILTERS[2]);
        assertEquals(26, chosen.size());
        EPGMainController.getInstance().setCurrentFilter(chosen);
        EPGFilterView view = openFilterView();
        try {
            press(view, RAPPConstant.KEY_RIGHT, view.filterButtons[0]);
            // The second RIGHT moves the focus from the filter list to the list of selected
            // filters.
            press(view, RAPPConstant.KEY_RIGHT, view.selectedFilterButtons[0]);
            press(view, RAPPConstant.KEY_FILTERVIEW_PAGE_DOWN, view.selectedFilterButtons[0]);
            // The second page-down wraps back to the first page, whose first button must be
            // visible and show the first sport filter's translated text.
            press(view, RAPPConstant.KEY_FILTERVIEW_PAGE_DOWN, view.selectedFilterButtons[0]);
            assertTrue(view.selectedFilterButtons[0].isVisible());
            assertEquals(Translator.getString(EPGFilterConstants.SPORT_FILTERS[1]),
                    view.selectedFilterButtons[0].getTextContent(7).trim());
        } finally {
            EPGMainController.getInstance().setCurrentFilter(new Vector());
        }
    }

    @Test
    public void downOnSportShowsTheMusicList() throws Exception {
        TestBox.ownPreferences();
        EPGXlet guide = new EPGXlet();
        guide.initXlet(TestBox.CONTEXT);
        guide.showFilterUI();
        EPGFilterView view = guide.filterView;
        // The same wait as waitForFocus, but with an assertion message naming the Sport icon.
        for (int i = 0; i < 100 && !view.iconList[0].hasFocus(); i++) {
            Thread.sleep(50);
        }
        assertTrue("the Sport icon has focus", view.iconList[0].hasFocus());

        // The text is checked right after the key, without waiting, so the list must change within
        // processKeyCode.
        new EPGFilterController(view).processKeyCode(RAPPConstant.KEY_DOWN);
        assertEquals(Translator.getString(EPGFilterConstants.MUSIC_FILTERS[0]),
                view.filterButtons[0].getTextContent(7).trim());
    }
}
