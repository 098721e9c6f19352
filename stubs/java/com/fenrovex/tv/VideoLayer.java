/* Stand-in for the box's video decoder output (part of the host): the layer under every HScene that
 * paints what the decoder would show: the service now presented (number, name, current programme),
 * or the frozen, blue-screen and standby states. Where a scene shows a video component smaller than
 * the screen (an L-shaped ad, a preview), the picture is scaled into its bounds, black around it. */
package com.fenrovex.tv;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import org.havi.ui.HVideoComponent;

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

    public void paint(Graphics g) {
        Rectangle r = window(getParent());
        if (r == null) {
            paintPicture(g, getWidth(), getHeight());
            return;
        }
        g.setColor(Color.BLACK);
        g.fillRect(0, 0, getWidth(), getHeight());
        Graphics2D scaled = (Graphics2D) g.create(r.x, r.y, r.width, r.height);
        scaled.scale(r.width / (double) getWidth(), r.height / (double) getHeight());
        paintPicture(scaled, getWidth(), getHeight());
        scaled.dispose();
    }

    /** The bounds in parent of the front-most shown video component smaller than the screen, or null. */
    private Rectangle window(Container parent) {
        for (Component c : parent == null ? new Component[0] : parent.getComponents()) {
            Rectangle r = null;
            if (!c.isVisible()) {
                continue;
            } else if (c instanceof HVideoComponent) {
                boolean smaller = c.getWidth() < getWidth() || c.getHeight() < getHeight();
                r = smaller && c.getWidth() > 0 && c.getHeight() > 0 ? new Rectangle(c.getSize()) : null;
            } else if (c instanceof Container) {
                r = window((Container) c);
            }
            if (r != null) {
                r.translate(c.getX(), c.getY());
                return r;
            }
        }
        return null;
    }

    private synchronized void paintPicture(Graphics g, int w, int h) {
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
