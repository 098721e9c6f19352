/*
 * Boots a CCXlet before any service is selected, tunes the first service context to a locator,
 * sends CommonEvents(8) through CommonEventManager and looks in the Xlet's HScene for visible
 * CCStaticText with text. Two presses of key code 460 through EventManager must move the Xlet's
 * state to 2 with no caption drawn, then to 3 with captions drawn again. Every condition is polled
 * with waitFor rather than checked once.
 */
package com.fenrovex.applications.cc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenrovex.applications.TestBox;
import com.fenrovex.applications.common.CommonEventManager;
import com.fenrovex.applications.common.CommonEvents;

import java.awt.Component;
import java.awt.Container;

import javax.tv.locator.LocatorFactory;
import javax.tv.locator.Locator;
import javax.tv.service.selection.ServiceContext;
import javax.tv.service.selection.ServiceContextFactory;
import javax.tv.xlet.XletContext;

import org.dvb.event.EventManager;
import org.junit.Test;

/** CCXlet booted before the first tune; then captions of a captioned service and the CC key. */
public class CCXletCaptionTest {
    private interface Check {
        boolean holds();
    }

    /**
     * Polls every 100 ms for up to 100 rounds, about ten seconds, and returns the final check
     * instead of throwing, so the caller's assertTrue carries the message.
     */
    private static boolean waitFor(Check check) throws InterruptedException {
        for (int i = 0; i < 100 && !check.holds(); i++) {
            Thread.sleep(100);
        }
        return check.holds();
    }

    /** The first caption text drawn in the Xlet's scene, or "" when there is none. */
    private static String caption(Container c) {
        // The search is depth-first in child order: each child is checked before its own children,
        // and only the CCStaticText's own visibility counts, not its parents'.
        for (Component child : c.getComponents()) {
            if (child instanceof CCStaticText && child.isVisible()) {
                String text = ((CCStaticText) child).getText();
                if (text != null && text.trim().length() > 0) {
                    return text;
                }
            }
            if (child instanceof Container) {
                String text = caption((Container) child);
                if (text.length() > 0) {
                    return text;
                }
            }
        }
        return "";
    }

    @Test
    public void ccKeyTogglesCaptionsThatReachTheRenderer() throws Exception {
        TestBox.ownPreferences();
        final CCXlet xlet = new CCXlet();
        xlet.initXlet(new XletContext() {
            public void notifyDestroyed() { }
            public void notifyPaused() { }
            public void resumeRequest() {
                // as the application manager does: start the Xlet again on its own thread
                new Thread() {
                    public void run() {
                        try {
                            xlet.startXlet();
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                }.start();
            }
            public Object getXletProperty(String key) { return null; }
        });
        // before live TV's first tune there is no caption control yet
        xlet.startXlet();

        // live TV tunes 7-1 (a service with captions) and tells CC its content is presented
        ServiceContext sc = ServiceContextFactory.getInstance().getServiceContexts()[0];
        sc.select(new Locator[] {LocatorFactory.getInstance().createLocator("ocap://f=177000.1")});
        final ServiceContext tuned = sc;
        // The context has content handlers only once it presents the selected service, so this is
        // the sign that the tune has finished.
        assertTrue(waitFor(new Check() {
            public boolean holds() { return tuned.getServiceContentHandlers().length > 0; }
        }));
        Thread.sleep(300);
        CommonEventManager.getInstance().sendEvent(185, 200, new CommonEvents(8));

        assertTrue("a caption is drawn", waitFor(new Check() {
            public boolean holds() { return caption(xlet.getHScene()).length() > 0; }
        }));

        // The toggle is checked by polling the state, not at once after the press.
        EventManager.getInstance().press(460);
        assertTrue("CC key turns captions off", waitFor(new Check() {
            // States 2 and 3 are compared as raw ints; once the state reaches 2, no caption may be
            // left in the scene.
            public boolean holds() { return xlet.getXletState() == 2; }
        }));
        assertEquals("", caption(xlet.getHScene()));

        EventManager.getInstance().press(460);
        assertTrue("CC key turns captions on again", waitFor(new Check() {
            public boolean holds() { return xlet.getXletState() == 3; }
        }));
        assertTrue("captions come back", waitFor(new Check() {
            public boolean holds() { return caption(xlet.getHScene()).length() > 0; }
        }));
        xlet.destroyXlet(true);
    }
}
