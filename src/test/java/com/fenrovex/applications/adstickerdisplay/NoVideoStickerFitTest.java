/*
 * Writes a blank PNG of a given size, gets a NoVideoSticker for its path, resizes it into a box
 * and checks the scaled width and height.
 */
package com.fenrovex.applications.adstickerdisplay;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.Test;

/** The no-video sticker scales its image to the box by the side with the smaller scale, keeping the aspect ratio. */
public class NoVideoStickerFitTest {
    @Test
    public void smallWideImageGrowsToTheBoxWidth() throws Exception {
        NoVideoSticker sticker = stickerOf(100, 20);
        sticker.callResize(0, 0, 300, 100);
        assertEquals(300, sticker.getWidth());
        // The scale is min(300/100, 100/20) = 3, so 100 by 20 grows to 300 by 60.
        assertEquals(60, sticker.getHeight());
    }

    @Test
    public void narrowTallImageShrinksToTheBoxHeight() throws Exception {
        NoVideoSticker sticker = stickerOf(50, 300);
        sticker.callResize(0, 0, 400, 200);
        // The scale is min(400/50, 200/300) = 2/3, so 300 high becomes 200 and 50 wide becomes 33,
        // with the fraction dropped.
        assertEquals(33, sticker.getWidth());
        assertEquals(200, sticker.getHeight());
    }

    @Test
    public void imageLargerOnBothSidesShrinksToTheTighterSide() throws Exception {
        NoVideoSticker sticker = stickerOf(600, 160);
        sticker.callResize(0, 0, 400, 100);
        // The scale is min(400/600, 100/160) = 0.625, which gives 375 by 100.
        assertEquals(375, sticker.getWidth());
        assertEquals(100, sticker.getHeight());
    }

    private static NoVideoSticker stickerOf(int width, int height) throws IOException {
        File png = File.createTempFile("sticker", ".png");
        png.deleteOnExit();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", png);
        NoVideoSticker.setHasImageChanged(true);
        return NoVideoSticker.getInstance(png.getPath());
    }
}
