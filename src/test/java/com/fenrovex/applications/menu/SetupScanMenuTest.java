package com.fenrovex.applications.menu;

import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.fenrovex.applications.TestBox;
import com.fenrovex.applications.common.OSDLoadImages;

/** SETUP > SCAN: the scan menu opens with focus on its first selectable entry. */
public class SetupScanMenuTest {
    @Test
    public void scanMenuOpensOnStartScan() throws Exception {
        TestBox.ownPreferences();
        SetupScanView view = new SetupScanView(new MainMenuEventManager(new MenuXlet()));
        view.initGUI();
        // As the setup menu's RIGHT on SCAN does; MEDIUM and COUNTRY cannot be selected.
        view.setFocusForMenuButton(0);
        // The gold image marks the focused button; index 2 is the first entry after the two that
        // cannot be selected.
        assertSame(OSDLoadImages.getInstance().getTxtBtnGoldBGColorDrkBlue(),
                view.getScanButton()[2].getDisplayImage());
    }
}
