/* Stand-in for HAVi's HVideoComponent (the box's UI toolkit, part of the host): the component a
 * player gives for its video; its scene paints the decoder's video layer scaled into its bounds, under
 * the scene's graphics (HScene.paint), so it paints nothing in the graphics' turn. */
package org.havi.ui;

import java.awt.Graphics;
import java.awt.Graphics2D;

import com.fenrovex.tv.VideoLayer;

public class HVideoComponent extends HComponent {
    public HVideoComponent() {
    }

    /** The video device of the screen this component shows video on. */
    public HVideoDevice getVideoDevice() {
        return HScreen.getDefaultHScreen().getDefaultHVideoDevice();
    }

    public void paint(Graphics g) {
    }

    /** Paints what the video layer shows now, scaled from its size into this component. */
    void paintVideo(Graphics g) {
        VideoLayer layer = VideoLayer.getInstance();
        if (layer.getWidth() <= 0 || layer.getHeight() <= 0) {
            return;
        }
        Graphics2D g2 = (Graphics2D) g.create();
        try {
            g2.scale(getWidth() / (double) layer.getWidth(), getHeight() / (double) layer.getHeight());
            layer.paint(g2);
        } finally {
            g2.dispose();
        }
    }
}
