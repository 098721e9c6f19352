/* Stand-in for HAVi's HScreen (the box's UI toolkit, part of the host): the TV screen. With a display
 * it is one 1920x1080 window whose bottom layer is the video layer (com.fenrovex.tv.VideoLayer) with
 * the applications' HScenes stacked over it; keys typed there go to org.dvb.event.EventManager.
 * Without a display (java.awt.headless) the same stack lives off screen. */
package org.havi.ui;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import org.dvb.event.EventManager;

import com.fenrovex.tv.VideoLayer;

public class HScreen {
    static final int WIDTH = 1920, HEIGHT = 1080;
    private static HScreen defaultScreen;

    /** Holds the scenes (front first) and, last, the video layer. */
    final Container stack = new Container();
    private final HVideoDevice video = new HVideoDevice();
    private final HBackgroundDevice background = new HBackgroundDevice();
    private final HGraphicsDevice graphics = new HGraphicsDevice();

    public static synchronized HScreen getDefaultHScreen() {
        if (defaultScreen == null) {
            defaultScreen = new HScreen();
        }
        return defaultScreen;
    }

    private HScreen() {
        stack.setLayout(null);
        stack.setPreferredSize(new Dimension(WIDTH, HEIGHT));
        VideoLayer layer = VideoLayer.getInstance();
        layer.setBounds(0, 0, WIDTH, HEIGHT);
        stack.add(layer);
        if (GraphicsEnvironment.isHeadless()) {
            stack.setSize(WIDTH, HEIGHT);
            stack.addNotify();
            return;
        }
        EventManager.getInstance();
        Frame frame = new Frame("TV");
        frame.setBackground(java.awt.Color.BLACK);
        frame.add(stack);
        frame.setResizable(false);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        frame.pack();
        frame.setVisible(true);
    }

    public HBackgroundDevice getDefaultHBackgroundDevice() {
        return background;
    }

    public HVideoDevice getDefaultHVideoDevice() {
        return video;
    }

    public HGraphicsDevice getDefaultHGraphicsDevice() {
        return graphics;
    }
}
