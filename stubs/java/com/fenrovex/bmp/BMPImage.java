/* Stand-in for com.fenrovex.bmp.BMPImage (vendor BMP image library, part of the host): decodes the
 * named bitmap, lib/images/bmp/<name>.bmp, to an Image; null when there is none. */
package com.fenrovex.bmp;

import java.awt.Image;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class BMPImage {
    private static final String FOLDER = "lib/images/bmp";

    public Image getImage(String name) {
        File f = new File(FOLDER, name + ".bmp");
        if (!f.isFile()) {
            return null;
        }
        try {
            return ImageIO.read(f);
        } catch (IOException e) {
            System.err.println("BMPImage: cannot decode " + f + ": " + e);
            return null;
        }
    }
}
