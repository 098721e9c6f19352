/*
 * Sizes a ChannelLockView to the main container's width and probes the heading row 20 pixels in
 * from each side. Each probe must find an HVisible whose text is the translated CHANNELS heading
 * on the left and the translated STATUS heading on the right.
 */
package com.fenrovex.applications.osd.parental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;

import javax.swing.SwingUtilities;

import org.havi.ui.HVisible;
import org.junit.Test;

import com.fenrovex.applications.TestBox;
import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.util.OSDConstants;

/** Channel lock: the headings over the list name both columns, channels on the left and status on the right. */
public class ChannelLockLayoutTest {

    private static String headingAt(ChannelLockView view, int x) {
        // Probes 5 pixels below the status-title y position at the given x. Hitting a non-HVisible
        // component, or nothing at all, fails the test and names what was found.
        Component heading = SwingUtilities.getDeepestComponentAt(view, x, OSDConstants.STATUS_TITLE_BUTTON_Y_POS + 5);
        assertTrue("a heading at x " + x + ", not " + heading, heading instanceof HVisible);
        return ((HVisible) heading).getTextContent(HVisible.NORMAL_STATE);
    }

    @Test
    public void bothHeadingsShow() throws Exception {
        TestBox.ownPreferences();
        ChannelLockView view = new ChannelLockView(null);
        view.setSize(OSDConstants.CH_LOCK_MAIN_CONTAINER_WIDTH, 636);
        assertEquals(Translator.getString("CHANNELS"), headingAt(view, 20));
        assertEquals(Translator.getString("STATUS"), headingAt(view, OSDConstants.CH_LOCK_MAIN_CONTAINER_WIDTH - 20));
    }
}
