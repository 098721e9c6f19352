package com.fenrovex.applications.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.fenrovex.applications.TestBox;
import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.util.RAPPConstant;

/** The guide's filter view: DOWN on the genre icons shows the list of the icon the focus moves to. */
public class EPGFilterListChoiceTest {
    @Test
    public void downOnSportShowsTheMusicList() throws Exception {
        TestBox.ownPreferences();
        EPGXlet guide = new EPGXlet();
        guide.initXlet(TestBox.CONTEXT);
        guide.showFilterUI();
        EPGFilterView view = guide.filterView;
        for (int i = 0; i < 100 && !view.iconList[0].hasFocus(); i++) {
            Thread.sleep(50);
        }
        assertTrue("the Sport icon has focus", view.iconList[0].hasFocus());

        new EPGFilterController(view).processKeyCode(RAPPConstant.KEY_DOWN);
        assertEquals(Translator.getString(EPGFilterConstants.MUSIC_FILTERS[0]),
                view.filterButtons[0].getTextContent(7).trim());
    }
}
