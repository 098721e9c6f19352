package com.fenrovex.applications.Rendering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.fenrovex.applications.tads.FullScreenVideoData;
import com.fenrovex.server.BackEndServer;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Properties;

import javax.imageio.ImageIO;

import middleware.papi.adsonui.glue.AdsOnUIGlue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Full-screen ads: the placement reply of a server started here is laid out by its position code,
 * a genre with markup characters reaches the server as text, a saved ADT keeps its duration when it
 * is sent again, an event naming a pause is no video, and a malformed asset URL loads no earlier ad.
 */
public class AdPlacementLayoutTest {
    private BackEndServer server;
    private File settings;

    @Before
    public void startServer() throws Exception {
        server = BackEndServer.start(0);
        String base = "http://127.0.0.1:" + server.getPort();
        settings = File.createTempFile("ServerConfig", ".properties");
        Properties p = new Properties();
        p.setProperty("baseUrl", base);
        p.setProperty("subscriberId", "SUB-ADS");
        p.setProperty("watchtvurl", base + "/Placement/response");
        try (OutputStream out = new FileOutputStream(settings)) {
            p.store(out, null);
        }
        AdsOnUIGlue.setConfigLocation(settings.getPath());
    }

    @After
    public void stopServer() {
        ads.getInstance().cancelPreviousRequest();
        server.stop();
        settings.delete();
        AdsOnUIGlue.setConfigLocation("./lib/ServerConfig.properties");
    }

    @Test
    public void placementReplyIsLaidOutByItsPositionCode() {
        ads ad = ads.getInstance();

        // The server stand-in answers channel 1 with a right vertical ad (code 1) of 384x1080.
        requestPlacementFor(1);
        assertEquals(1, ad.DisPosition);
        assertTrue(ad.calcDimensions());
        assertEquals(ads.safe_width - 384, ads.image_xposition);
        assertEquals(ads.safe_yposition, ads.image_yposition);

        // Channel 8: bottom right corner (code 8), 480x270.
        requestPlacementFor(8);
        assertEquals(8, ad.DisPosition);
        assertTrue("a corner ad is laid out", ad.calcDimensions());
        assertEquals(ads.safe_width - 480, ads.image_xposition);
        assertEquals(ads.safe_height - 270, ads.image_yposition);
    }

    @Test
    public void savedAdtIsResentWithItsDurationInSeconds() throws Exception {
        SendAssetRequest request = SendAssetRequest.getInstance();
        request.setAdtDetails("AD-1", "DISPLAYED", 4000L, 7, "Not Interested", System.currentTimeMillis(), "News");
        // Saved and read back as ./lib/adtObject holds it, then attached to the next request.
        PlacementRequestDataBase saved = roundTrip(request.returnPrdObj());
        assertEquals(4, saved.getDisplayedAssetDuration());
        request.setAdtDetails(saved);
        assertEquals(4, request.returnPrdObj().getDisplayedAssetDuration());
        request.returnPrdObj().clearAllAdtDetails();
    }

    @Test
    public void keywordAtTheStartOfTheEventNameMeansNoVideo() {
        EventStringCompare compare = new EventStringCompare();
        assertEquals(EventStringCompare.NO_VIDEO, compare.checkEvent("Will resume at 9"));
        assertEquals(EventStringCompare.NO_VIDEO, compare.checkEvent("The show will return shortly"));
        assertEquals(EventStringCompare.VALID_EVENT, compare.checkEvent("Evening News"));
    }

    @Test
    public void genreWithAnAmpersandIsSentAsTextAndAnswered() {
        SendAssetRequest request = SendAssetRequest.getInstance();
        // The ad last shown, during the same programme, is reported with the request.
        request.setAdtDetails("AD-6", "FULLY_DISPLAYED", 10000L, 6, "Not Interested", System.currentTimeMillis(),
                "Rock & Roll");
        requestPlacementFor(6, "Rock & Roll");
        assertNotNull("the server reads the request and answers", request.ireceived);
    }

    @Test
    public void malformedAssetUrlDoesNotLoadTheEarlierAdAgain() throws Exception {
        ads ad = ads.getInstance();
        File png = File.createTempFile("asset", ".png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        ad.priority = 0;
        ad.getImages(png.toURI().toString());
        Image earlier = ads.favIcon;
        ad.getImages("no url");
        assertNotSame(earlier, ads.favIcon);
        png.delete();
    }

    private static void requestPlacementFor(int channel) {
        requestPlacementFor(channel, "Movie");
    }

    /** As live TV does after a channel change: POIS details out, the answer handed to the ad layer. */
    private static void requestPlacementFor(int channel, String genre) {
        FullScreenVideoData watched = new FullScreenVideoData(new String[] {genre}, 1, 1, 503000, "eng", "HD",
                "TV-PG", "Harbor Lights", 1800000L, false, channel);
        SendAssetRequest request = SendAssetRequest.getInstance();
        request.setPoisDetails(watched, "WATCH_TV", "FULL_SCREEN_VIDEO");
        request.setRdDetails(25000L);
        request.sendAssetRequestToServer(1);
        // Stop the timer that would load and show the image: only the layout is looked at here.
        ads.getInstance().cancelPreviousRequest();
    }

    private static PlacementRequestDataBase roundTrip(PlacementRequestDataBase adt) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(adt);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return (PlacementRequestDataBase) in.readObject();
        }
    }
}
