package com.fenrovex.applications.external;

import static org.junit.Assert.assertEquals;

import com.fenrovex.applications.TestBox;
import com.fenrovex.applications.util.RAPPConstant;
import com.fenrovex.server.BackEndServer;

import java.awt.Label;
import java.awt.event.KeyEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The wizard's first screen from lib/troubleshooter/xml, and the screen the chosen answer leads to. */
public class TroubleshooterNextScreenTest {
    private BackEndServer server;
    private String screenUrl;
    private Troubleshooter troubleshooter;

    @Before
    public void start() throws Exception {
        server = BackEndServer.start(0);
        screenUrl = XMLConstants.SCREEN_INFO_SERVER_URL;
        XMLConstants.SCREEN_INFO_SERVER_URL = "http://127.0.0.1:" + server.getPort() + "/Troubleshooting/getResponse";
        troubleshooter = new Troubleshooter();
        troubleshooter.initXlet(TestBox.CONTEXT);
        troubleshooter.startXlet();
    }

    @After
    public void stop() throws Exception {
        troubleshooter.destroyXlet(true);
        XMLConstants.SCREEN_INFO_SERVER_URL = screenUrl;
        server.stop();
    }

    private void press(int code) {
        troubleshooter.keyPressed(new KeyEvent(new Label(), KeyEvent.KEY_PRESSED, 0L, 0, code, KeyEvent.CHAR_UNDEFINED));
    }

    @Test
    public void secondAnswerLeadsToItsScreenAndBack() {
        assertEquals("Troubleshooter Wizard", troubleshooter.getHeading());
        assertEquals(3, troubleshooter.getNumberOfQuestionsTasks());
        assertEquals("No sound", troubleshooter.getQuestionTask(1));

        press(RAPPConstant.KEY_DOWN);
        press(RAPPConstant.KEY_RIGHT);
        assertEquals("S1.2", troubleshooter.currentScreen);
        assertEquals("Troubleshooting S1.2", troubleshooter.getHeading());

        press(RAPPConstant.KEY_LEFT);
        assertEquals("S1", troubleshooter.currentScreen);
        assertEquals("Troubleshooter Wizard", troubleshooter.getHeading());
    }
}
