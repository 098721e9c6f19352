/*
 * Builds a ChannelInfoAdContainer, registers it for an advertisement and paints it into a 200 by
 * 100 image, looking for a blue pixel at its centre. The first test polls for up to five seconds
 * and deregisters before asserting. The second registers and deregisters while holding the
 * AdsOnUIManager instance's monitor, then watches for two seconds for blue that must never appear.
 */
package com.fenrovex.applications.channelinfo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import middleware.papi.adsonui.AdsOnUIManager;

import org.junit.Test;

/** The info banner's ad slot is handed an advertisement by the ad platform stand-in and paints it. */
public class ChannelInfoAdContainerTest {
    @Test
    public void showsTheAdvertisementItIsHanded() throws Exception {
        ChannelInfoAdContainer container = new ChannelInfoAdContainer(0, 0, 200, 100);
        container.registerForAdvertisement();
        boolean shown = false;
        for (int i = 0; i < 50 && !shown; i++) {
            Thread.sleep(100);
            shown = isBlue(paint(container).getRGB(50, 50));
        }
        container.deRegisterForAdvertisement();
        assertTrue("the placeholder ad is painted", shown);
    }

    @Test
    public void adArrivingAfterTheBannerClosedIsNotShown() throws Exception {
        ChannelInfoAdContainer container = new ChannelInfoAdContainer(0, 0, 200, 100);
        synchronized (AdsOnUIManager.getInstance()) { // the ad service answers only once the banner has closed
            container.registerForAdvertisement();
            container.deRegisterForAdvertisement();
        }
        boolean shown = false;
        for (int i = 0; i < 20 && !shown; i++) {
            Thread.sleep(100);
            shown = isBlue(paint(container).getRGB(50, 50));
        }
        assertFalse("no ad reaches the closed banner", shown);
    }

    private static BufferedImage paint(ChannelInfoAdContainer container) {
        BufferedImage screen = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
        Graphics g = screen.createGraphics();
        container.paint(g);
        g.dispose();
        return screen;
    }

    private static boolean isBlue(int rgb) {
        // The blue byte must exceed 100 and exceed red by more than 50; for example 0x2040C0 has
        // blue 192 and red 32, so it counts, while black never does.
        return (rgb & 0xff) > 100 && (rgb & 0xff) > ((rgb >> 16) & 0xff) + 50;
    }
}
