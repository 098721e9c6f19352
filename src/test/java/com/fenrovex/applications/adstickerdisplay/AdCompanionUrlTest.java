package com.fenrovex.applications.adstickerdisplay;

import static org.junit.Assert.assertNotEquals;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;

/** The full-screen ad companion that the channel list's green key opens, drawn from the ad's companion URL. */
public class AdCompanionUrlTest {
    @Test
    public void malformedUrlOpensWithoutTheEarlierAd() throws Exception {
        // an ad without a companion (the ad platform gives no URL) before any other companion
        AdCompanion.getInstance(null).callResize(0, 0, 400, 200);

        File png = File.createTempFile("companion", ".png");
        png.deleteOnExit();
        BufferedImage red = new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB);
        Graphics g = red.getGraphics();
        g.setColor(Color.RED);
        g.fillRect(0, 0, 400, 200);
        g.dispose();
        ImageIO.write(red, "png", png);
        AdCompanion.getInstance(png.toURI().toURL().toString()).callResize(0, 0, 400, 200);
        AdCompanion.flushImage();

        AdCompanion companion = AdCompanion.getInstance("no ad companion");
        companion.callResize(0, 0, 400, 200);
        BufferedImage screen = new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB);
        Graphics sg = screen.getGraphics();
        companion.paint(sg);
        sg.dispose();

        assertNotEquals("the earlier ad's red", Color.RED.getRGB(), screen.getRGB(200, 100));
    }
}
