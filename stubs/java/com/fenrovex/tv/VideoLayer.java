/* Stand-in for the box's video decoder output (part of the host): the layer under every HScene that
 * paints what the decoder would show: the service now presented (number, name, current programme),
 * or the frozen, blue-screen and standby states. */
package com.fenrovex.tv;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;

public class VideoLayer extends Component {
    private static final VideoLayer INSTANCE = new VideoLayer();

    private String number = "", name = "", programme = "";
    private boolean frozen, blueScreen, standby;

    public static VideoLayer getInstance() {
        return INSTANCE;
    }

    public synchronized void present(String number, String name, String programme) {
        this.number = number == null ? "" : number;
        this.name = name == null ? "" : name;
        this.programme = programme == null ? "" : programme;
        repaint();
    }

    public synchronized void setFrozen(boolean frozen) {
        this.frozen = frozen;
        repaint();
    }

    public synchronized void setBlueScreen(boolean blueScreen) {
        this.blueScreen = blueScreen;
        repaint();
    }

    public synchronized void setStandby(boolean standby) {
        this.standby = standby;
        repaint();
    }

    public synchronized String getNumber() { return number; }
    public synchronized String getName() { return name; }
    public synchronized boolean isFrozen() { return frozen; }
    public synchronized boolean isBlueScreen() { return blueScreen; }
    public synchronized boolean isStandby() { return standby; }

    public synchronized void paint(Graphics g) {
        int w = getWidth(), h = getHeight();
        g.setColor(standby ? Color.BLACK : blueScreen ? new Color(0, 0, 160) : new Color(40, 60, 40));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.LIGHT_GRAY);
        g.setFont(new Font("SansSerif", Font.BOLD, 48));
        if (standby) {
            g.drawString("STANDBY", w / 2 - 100, h / 2);
            return;
        }
        if (blueScreen) {
            return;
        }
        g.drawString(number + "  " + name, w / 2 - 300, h / 2 - 40);
        g.setFont(new Font("SansSerif", Font.PLAIN, 36));
        g.drawString(programme, w / 2 - 300, h / 2 + 20);
        if (frozen) {
            g.drawString("|| FROZEN", w / 2 - 300, h / 2 + 80);
        }
    }
}
