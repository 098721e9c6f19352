/*
 * Builds an ADT sticker report with one context and one opportunity, sends it to a BackEndServer
 * started in the same JVM, and checks that a response comes back. It runs once with a plain
 * channel name and once with a name holding an ampersand. Each test starts the server on port 9000
 * before it runs and stops it afterwards, so that port must be free and the tests cannot overlap.
 */
package com.fenrovex.applications.AdStickerAdt;

import static org.junit.Assert.assertNotNull;

import com.fenrovex.server.BackEndServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * An ADT sticker report sent to the server stand-in, at the address in lib/images/setip/setip.txt
 * and the port the code builds the ADT URL with (9000, which must be free).
 */
public class AdStickerAdtReplyTest {
    private BackEndServer server;

    @Before
    public void setUp() throws Exception {
        server = BackEndServer.start(9000);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void reportAnsweredOnTheFirstAttemptGivesAResponse() {
        assertNotNull("the server's answer", reportFor("Metro News"));
    }

    @Test
    public void channelNameWithAnAmpersandIsSentAsText() {
        assertNotNull("the server reads the report and answers", reportFor("News & Weather"));
    }

    /**
     * Fills the request from the inside out: the opportunity array goes into the context, and the
     * context array goes into the request. Only the service name differs between the two tests.
     */
    private static AdStickerAdtResponse reportFor(String channelName) {
        AdStickerAdtrequestOpportunityData[] opportunities = {new AdStickerAdtrequestOpportunityData()};
        opportunities[0].setId(1);
        opportunities[0].setAssetId("Sticker-C4-O1.png");
        opportunities[0].setServiceName(channelName);
        opportunities[0].setDisplayStatus("Viewed");
        AdStickerAdtRequestContextData[] contexts = {new AdStickerAdtRequestContextData()};
        contexts[0].setId(4);
        contexts[0].setMode("WATCH_TV");
        contexts[0].setState("PROGRAM_BANNER");
        contexts[0].setAdStickerOpprRequestArray(opportunities);
        AdStickerAdtRequest request = new AdStickerAdtRequest();
        request.setExtraInfo("NO EXTRA INFO");
        request.setSubscriberId("S1");
        request.setUserId("U1");
        request.setAdStickerContextRequestArray(contexts);

        return new AdStickerAdtXml(request).sendToServer();
    }
}
