/*
 * Paints a key labelled W into an offscreen 60x50 RGB image and counts the pixels that are exactly
 * the red foreground, expecting more than 50 of them, which shows the glyph was drawn.
 */
package com.fenrovex.applications.osd.util;

import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.havi.ui.HVisible;
import org.junit.Test;

/** A soft keyboard's key, made as the keyboards make it: the text it was given shows on it. */
public class OSDKeyButtonTest {

    @Test
    public void theKeysTextShows() {
        OSDKeyButton key = new OSDKeyButton("W");
        key.setTextContent("W", HVisible.ALL_STATES);
        key.setForeground(Color.red);
        key.setFont(new Font("SansSerif", Font.BOLD, 30));
        key.setSize(60, 50);
        BufferedImage image = new BufferedImage(key.getWidth(), key.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        key.paint(g);
        g.dispose();
        int red = 0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                // The mask drops the alpha byte that getRGB returns; blended edge pixels that are
                // not pure red are not counted.
                if ((image.getRGB(x, y) & 0xffffff) == 0xff0000) {
                    red++;
                }
            }
        }
        assertTrue("the W is drawn in the key's colour, pixels: " + red, red > 50);
    }
}
