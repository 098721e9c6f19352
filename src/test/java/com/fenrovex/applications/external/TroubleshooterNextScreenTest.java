/*
 * Starts a Troubleshooter Xlet against a BackEndServer on a free port by overwriting the static
 * XMLConstants.SCREEN_INFO_SERVER_URL, and drives it with key events fed straight into keyPressed.
 * Screen changes are checked through currentScreen, the heading and the question buttons. Two
 * tests run their own small HttpServer, one to capture the error report the wizard posts and one
 * to serve a made-up screen. Each static URL is saved before it is changed and put back in a
 * finally block or in stop, since these static fields outlive the test.
 */
package com.fenrovex.applications.external;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenrovex.applications.TestBox;
import com.fenrovex.applications.util.RAPPConstant;
import com.fenrovex.server.BackEndServer;
import com.sun.net.httpserver.HttpServer;

import java.awt.Label;
import java.awt.event.KeyEvent;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import org.havi.ui.HState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The wizard's first screen from lib/troubleshooter/xml, the screen the chosen answer leads to, and the
 * error report a viewer types with the digit keys (multi-tap). */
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
        // The Xlet is destroyed first, then the URL restored, then the server stopped; this also
        // undoes the screen URL change made by aLaterScreenWithMoreQuestionsShowsThemAll.
        troubleshooter.destroyXlet(true);
        XMLConstants.SCREEN_INFO_SERVER_URL = screenUrl;
        server.stop();
    }

    /**
     * Each code becomes a KEY_PRESSED event from a throwaway Label, with no modifiers or key char.
     */
    private void press(int... codes) {
        for (int code : codes) {
            troubleshooter.keyPressed(new KeyEvent(new Label(), KeyEvent.KEY_PRESSED, 0L, 0, code, KeyEvent.CHAR_UNDEFINED));
        }
    }

    @Test
    public void secondAnswerLeadsToItsScreenAndBack() {
        assertEquals("Troubleshooter Wizard", troubleshooter.getHeading());
        assertEquals(3, troubleshooter.getNumberOfQuestionsTasks());
        assertEquals("No sound", troubleshooter.getQuestionTask(1));

        // DOWN moves to the second answer and RIGHT follows it, so the screen S1.2 is expected;
        // LEFT then goes back to S1.
        press(RAPPConstant.KEY_DOWN);
        press(RAPPConstant.KEY_RIGHT);
        assertEquals("S1.2", troubleshooter.currentScreen);
        assertEquals("Troubleshooting S1.2", troubleshooter.getHeading());

        press(RAPPConstant.KEY_LEFT);
        assertEquals("S1", troubleshooter.currentScreen);
        assertEquals("Troubleshooter Wizard", troubleshooter.getHeading());
    }

    @Test
    public void reportHoldsTheLettersTyped() throws Exception {
        String[] posted = new String[1];
        // The loopback address with port 0 gives a free local port; a backlog of 0 uses the system
        // default.
        HttpServer reports = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        reports.createContext("/", ex -> {
            // The body is form-decoded as UTF-8, so the XML inside it can be matched as plain
            // text.
            posted[0] = URLDecoder.decode(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        reports.start();
        String reportUrl = XMLConstants.ERROR_REPORT_SERVER_URL;
        XMLConstants.ERROR_REPORT_SERVER_URL = "http://127.0.0.1:" + reports.getAddress().getPort() + "/";
        try {
            press(RAPPConstant.KEY_DOWN, RAPPConstant.KEY_DOWN, RAPPConstant.KEY_RIGHT);
            press(KeyEvent.VK_4, KeyEvent.VK_4);
            // Multi-tap on a phone keypad: two presses of 4 give H, the three-second pause ends
            // that letter so the next presses start a new one, and three presses of 2 give C,
            // which makes HC.
            Thread.sleep(3000);
            press(KeyEvent.VK_2, KeyEvent.VK_2, KeyEvent.VK_2);
            // posted[0] is filled by the handler; the assertion message prints the whole body when
            // the report does not match.
            press(RAPPConstant.KEY_DOWN, RAPPConstant.KEY_SELECT);
            assertTrue(posted[0], posted[0].contains("<Report>HC</Report>"));
        } finally {
            XMLConstants.ERROR_REPORT_SERVER_URL = reportUrl;
            reports.stop(0);
        }
    }

    @Test
    public void aLaterScreenWithMoreQuestionsShowsThemAll() throws Exception {
        // One screen, S1.1, with five questions each pointing to S1.1.n; the same reply is served
        // for every request.
        StringBuilder screen = new StringBuilder("<Troubleshooter><S1.1><Heading>Step</Heading><SubHeading>Which one?</SubHeading>"
                + "<Suggestions>None</Suggestions><NumberOfQuestions>5</NumberOfQuestions><Questions>");
        for (int i = 1; i <= 5; i++) {
            screen.append("<Question" + i + " next=\"S1.1." + i + "\">Answer " + i + "</Question" + i + ">");
        }
        byte[] reply = screen.append("</Questions><Conclusion>None</Conclusion><Footer>EXIT quit</Footer></S1.1></Troubleshooter>")
                .toString().getBytes(StandardCharsets.UTF_8);
        HttpServer screens = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        screens.createContext("/", ex -> {
            ex.sendResponseHeaders(200, reply.length);
            ex.getResponseBody().write(reply);
            ex.close();
        });
        screens.start();
        XMLConstants.SCREEN_INFO_SERVER_URL = "http://127.0.0.1:" + screens.getAddress().getPort() + "/";
        try {
            press(RAPPConstant.KEY_RIGHT);
            assertEquals("S1.1", troubleshooter.currentScreen);
            assertEquals(5, troubleshooter.getNumberOfQuestionsTasks());
            // The fifth button has index 4, its text is numbered '5. ' before the answer, and it
            // must be on screen, not merely filled.
            assertEquals("5. Answer 5", troubleshooter.questionTaskButtons[4].getTextContent(HState.ALL_STATES));
            assertTrue(troubleshooter.questionTaskButtons[4].isShowing());
        } finally {
            screens.stop(0);
        }
    }

    @Test
    public void aSpaceStartsTheNextLetterAfresh() {
        CustomMessageBox box = new CustomMessageBox();
        // 2, 2 gives B, 0 gives a space, and the next 2, 2 gives a new B instead of going on with
        // the first letter, so the text is 'B B'.
        for (int code : new int[] {KeyEvent.VK_2, KeyEvent.VK_2, KeyEvent.VK_0, KeyEvent.VK_2, KeyEvent.VK_2}) {
            box.processKeyCode(code);
        }
        assertEquals("B B", box.getTextContent(HState.ALL_STATES));
    }
}
