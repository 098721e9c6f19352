/*
 * Boots a SetIP Xlet with a context that records notifyDestroyed, fills its four octet entries by
 * reflection and presses OK on its submit component through keyPressed. The real
 * lib/images/setip/setip.txt is read before each test and written back after it, so a stored
 * address does not outlive the test.
 */
package com.fenrovex.applications.external;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenrovex.applications.util.RAPPConstant;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import javax.tv.xlet.XletContext;

import org.havi.ui.HSinglelineEntry;
import org.havi.ui.HState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SetIP's SUBMIT: refused while an octet is empty; with all four it stores the address and ends. */
public class SetIPOctetRuleTest {
    private static final File SETIP_FILE = new File("./lib/images/setip/setip.txt");
    private byte[] stored;
    /**
     * Set by the context's notifyDestroyed; it shows whether SetIP ended itself.
     */
    private final boolean[] destroyed = new boolean[1];
    private SetIP setIP;

    @Before
    public void start() throws Exception {
        // Saved before the Xlet starts, so restoreFile writes back exactly what was there; a
        // missing file makes this setup throw.
        stored = Files.readAllBytes(SETIP_FILE.toPath());
        setIP = new SetIP();
        setIP.initXlet(new XletContext() {
            public void notifyDestroyed() {
                destroyed[0] = true;
            }

            public void notifyPaused() {
            }

            public void resumeRequest() {
            }

            public Object getXletProperty(String key) {
                return null;
            }
        });
        setIP.startXlet();
    }

    @After
    public void restoreFile() throws Exception {
        Files.write(SETIP_FILE.toPath(), stored);
    }

    /**
     * Reads a private SetIP field by name through reflection; a renamed field fails with
     * NoSuchFieldException.
     */
    private Object field(String name) throws Exception {
        Field f = SetIP.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(setIP);
    }

    private void octets(String a, String b, String c, String d) throws Exception {
        String[] values = {a, b, c, d};
        // The entries serverIpAddress1 to serverIpAddress4 receive a to d in order, set for every
        // HState.
        for (int i = 0; i < 4; i++) {
            ((HSinglelineEntry) field("serverIpAddress" + (i + 1))).setTextContent(values[i], HState.ALL_STATES);
        }
    }

    private void okOnSubmit() throws Exception {
        Component submit = (Component) field("submit");
        // The event names submit as its source and KEY_OK as its code.
        setIP.keyPressed(new KeyEvent(submit, KeyEvent.KEY_PRESSED, 0L, 0, RAPPConstant.KEY_OK, KeyEvent.CHAR_UNDEFINED));
    }

    @Test
    public void anEmptyOctetIsRefused() throws Exception {
        octets("127", "0", "", "7");
        okOnSubmit();
        assertTrue(((Component) field("errorLabel")).isVisible());
        assertFalse(destroyed[0]);
        // Comparing the file with the saved bytes shows that a refused submit did not rewrite it.
        assertEquals(new String(stored), new String(Files.readAllBytes(SETIP_FILE.toPath())));
    }

    @Test
    public void fourOctetsAreStored() throws Exception {
        octets("127", "0", "0", "7");
        okOnSubmit();
        // trim allows a trailing line break after the four octets joined by dots.
        assertEquals("127.0.0.7", new String(Files.readAllBytes(SETIP_FILE.toPath())).trim());
        assertTrue(destroyed[0]);
    }

    @Test
    public void theFormIsBackAfterAPause() throws Exception {
        // Pause and start on the same instance; the submit and first octet components must be
        // showing again.
        setIP.pauseXlet();
        setIP.startXlet();
        assertTrue(((Component) field("submit")).isShowing());
        assertTrue(((Component) field("serverIpAddress1")).isShowing());
    }
}
