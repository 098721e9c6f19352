package com.fenrovex.applications.tads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenrovex.server.BackEndServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The genre lookup reaches the server stand-in at the address in lib/images/setip/setip.txt
 * (127.0.0.1) and the port the code builds its genre URL with (9000), which must be free.
 */
public class ChannelGenreCommunicationTest {
    private BackEndServer server;

    @Before
    public void startServer() throws Exception {
        // The server is started and stopped for each test, so port 9000 is free again after each
        // one.
        server = BackEndServer.start(9000);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void getsAGenreForAChannelName() {
        StringBuffer genre = new StringBuffer();
        assertTrue(new ChannelGenreCommunication("World Sport HD").sendAndFillResultIn(genre));
        assertEquals("Sports", genre.toString());

        StringBuffer unknown = new StringBuffer();
        // An unknown channel is still a successful exchange; the buffer just stays empty.
        assertTrue(new ChannelGenreCommunication("Channel 5").sendAndFillResultIn(unknown));
        assertEquals("", unknown.toString());
    }
}
