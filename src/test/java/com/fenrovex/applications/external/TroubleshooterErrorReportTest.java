package com.fenrovex.applications.external;

import static org.junit.Assert.assertTrue;

import com.fenrovex.applications.TestBox;
import com.fenrovex.applications.util.RAPPConstant;
import com.sun.net.httpserver.HttpServer;

import java.awt.Label;
import java.awt.event.KeyEvent;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The error report a viewer types with the digit keys (multi-tap) on the "describe your problem" screen. */
public class TroubleshooterErrorReportTest {
    private HttpServer server;
    private String reportUrl;
    private String posted;
    private Troubleshooter troubleshooter;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/Troubleshooting/errorReport", ex -> {
            posted = URLDecoder.decode(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        server.start();
        reportUrl = XMLConstants.ERROR_REPORT_SERVER_URL;
        XMLConstants.ERROR_REPORT_SERVER_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/Troubleshooting/errorReport";
        troubleshooter = new Troubleshooter();
        troubleshooter.initXlet(TestBox.CONTEXT);
        troubleshooter.startXlet();
    }

    @After
    public void stop() throws Exception {
        troubleshooter.destroyXlet(true);
        XMLConstants.ERROR_REPORT_SERVER_URL = reportUrl;
        server.stop(0);
    }

    private void press(int... codes) {
        for (int code : codes) {
            troubleshooter.keyPressed(new KeyEvent(new Label(), KeyEvent.KEY_PRESSED, 0L, 0, code, KeyEvent.CHAR_UNDEFINED));
        }
    }

    @Test
    public void reportHoldsTheLettersTyped() throws Exception {
        press(RAPPConstant.KEY_DOWN, RAPPConstant.KEY_DOWN, RAPPConstant.KEY_RIGHT);
        press(KeyEvent.VK_4, KeyEvent.VK_4);
        Thread.sleep(3000);
        press(KeyEvent.VK_2, KeyEvent.VK_2, KeyEvent.VK_2);
        press(RAPPConstant.KEY_DOWN, RAPPConstant.KEY_SELECT);
        assertTrue(posted, posted.contains("<Report>HC</Report>"));
    }
}
