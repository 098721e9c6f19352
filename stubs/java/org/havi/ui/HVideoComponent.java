/* Stand-in for HAVi's HVideoComponent (the box's UI toolkit, part of the host): the component a
 * player gives for its video. As on the box, the picture is on the video layer under every scene
 * (com.fenrovex.tv.VideoLayer), scaled into this component's bounds where it is smaller than the
 * screen; the component itself paints nothing over the graphics. */
package org.havi.ui;

import java.awt.Graphics;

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

    /** Moved or resized: the video layer scales its picture anew. */
    public void reshape(int x, int y, int width, int height) {
        super.reshape(x, y, width, height);
        VideoLayer.getInstance().repaint();
    }

    public void setVisible(boolean visible) {
        super.setVisible(visible);
        VideoLayer.getInstance().repaint();
    }

    public void removeNotify() {
        super.removeNotify();
        VideoLayer.getInstance().repaint();
    }
}
