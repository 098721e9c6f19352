/*
 * An Xlet slide show: initXlet sets up the scene and the EXIT key and must run first, because
 * startXlet uses the scene it stores. startXlet starts a thread that runs slideShow, which gathers
 * the files through findPictures and addPictures, decodes each one with ImageIO and passes it to
 * show. The slide thread and the drawing thread share the volatile fields running, picture and
 * message, and paint reads the last two. pauseXlet and destroyXlet end the thread through
 * stopSlideShow, and the EXIT key ends the whole Xlet.
 */
package com.fenrovex.applications.gallia;

import com.fenrovex.applications.util.RAPPConstant;
import com.fenrovex.resourcemanager.usb.Mountable;
import com.fenrovex.resourcemanager.usb.UsbDevice;
import com.fenrovex.resourcemanager.usb.UsbManager;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import javax.imageio.ImageIO;
import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

import org.dvb.event.EventManager;
import org.dvb.event.UserEvent;
import org.dvb.event.UserEventListener;
import org.dvb.event.UserEventRepository;
import org.havi.ui.HContainer;
import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;

/**
 * The photo viewer of the photo menu: shows the JPEG pictures of the mounted USB sticks full
 * screen, one after another, until EXIT is pressed.
 */
public class JPEGMenuApp extends HContainer implements Xlet, UserEventListener {

    private static final long serialVersionUID = 1L;

    /** How long each picture stays on screen, in milliseconds. */
    static final long SLIDE_TIME = 5000;

    private final Font font = new Font("Gallia JPEG", Font.PLAIN, JMFHaviAppConstants.galliaFontSize);

    /**
     * Kept so that userEventReceived can call notifyDestroyed on EXIT.
     */
    private XletContext context;
    private HScene scene;
    private final EventManager eManager = EventManager.getInstance();
    private final UserEventRepository uEventRep = new UserEventRepository("JPEGMenuApp");

    private Thread slideShowThread;
    /**
     * These fields are volatile because the slide thread writes them while paint and the lifecycle
     * methods read them on other threads.
     */
    private volatile boolean running;
    private volatile Image picture;
    /**
     * Starts as "" rather than null, so paint's length check is safe before the first slide.
     */
    private volatile String message = "";

    public void initXlet(XletContext ctx) throws XletStateChangeException {
        context = ctx;
        scene = HSceneFactory.getInstance().getDefaultHScene();
        setBounds(0, 0, scene.getWidth(), scene.getHeight());
        scene.add(this);
        uEventRep.addUserEvent(new UserEvent(this, UserEvent.UEF_KEY_EVENT, KeyEvent.KEY_PRESSED,
                RAPPConstant.KEY_EXIT, -1, 0));
        eManager.addUserEventListener(this, uEventRep);
    }

    public void startXlet() throws XletStateChangeException {
        scene.setVisible(true);
        setVisible(true);
        // Set before the thread starts, so the loop's first check already sees true.
        running = true;
        slideShowThread = new SlideShowThread(this);
        slideShowThread.start();
    }

    public void pauseXlet() {
        // A later startXlet makes a new thread, which scans the sticks again and starts from the
        // first picture.
        stopSlideShow();
    }

    public void destroyXlet(boolean unconditional) throws XletStateChangeException {
        stopSlideShow();
        eManager.removeUserEventListener(this);
        scene.remove(this);
        scene.setVisible(false);
        scene.dispose();
    }

    private void stopSlideShow() {
        running = false;
        if (slideShowThread != null) {
            // Interrupting wakes the thread from its SLIDE_TIME sleep, so it returns at once
            // instead of after up to five seconds. If the interrupt arrives during ImageIO.read,
            // the flag stays set and the next sleep throws right away.
            slideShowThread.interrupt();
            slideShowThread = null;
        }
    }

    /**
     * Shows the pictures found on the sticks in name order, each for SLIDE_TIME, and starts again
     * after the last one. Returns when the show is stopped, or at once with a message when no
     * stick or no picture is there.
     */
    void slideShow() {
        List files = findPictures();
        // The thread ends here, but the message stays on screen until EXIT.
        if (files.isEmpty()) {
            show(null, "No JPEG pictures found on the USB stick");
            return;
        }
        while (running) {
            for (int i = 0; i < files.size() && running; i++) {
                File file = (File) files.get(i);
                try {
                    Image image = ImageIO.read(file);
                    // ImageIO.read returns null when no reader can decode the file, and that also
                    // shows the message.
                    show(image, image == null ? "Can't show " + file.getName() : "");
                } catch (Exception e) {
                    show(null, "Can't show " + file.getName());
                }
                try {
                    Thread.sleep(SLIDE_TIME);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    /**
     * The JPEG files under every mounted partition of the connected USB sticks, in name order per
     * folder.
     */
    List findPictures() {
        List files = new ArrayList();
        Enumeration devices = UsbManager.getInstance().getUsbDevices();
        while (devices.hasMoreElements()) {
            UsbDevice device = (UsbDevice) devices.nextElement();
            // The cast below depends on this check.
            if (!device.isMountable()) {
                continue;
            }
            Mountable mountable = (Mountable) device;
            // Mount points are numbered from 1 up to and including getTotalMntPnts.
            for (int i = 1; i <= mountable.getTotalMntPnts(); i++) {
                if (mountable.isMounted(i)) {
                    addPictures(new File(mountable.getMountLocation(i)), files);
                }
            }
        }
        return files;
    }

    private void addPictures(File folder, List files) {
        File[] entries = folder.listFiles();
        // listFiles gives null when the path is not a readable folder, and then it is skipped.
        if (entries == null) {
            return;
        }
        // Files are sorted by path, and a subfolder's pictures are placed where the subfolder
        // sorts. For example, a.jpg, b/c.jpg, d.jpg.
        Arrays.sort(entries);
        for (int i = 0; i < entries.length; i++) {
            // Names are lower-cased so that .JPG and .JPEG also match, and hidden files and hidden
            // folders are skipped.
            String name = entries[i].getName().toLowerCase();
            if (name.startsWith(".")) {
                continue;
            }
            if (entries[i].isDirectory()) {
                addPictures(entries[i], files);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
                files.add(entries[i]);
            }
        }
    }

    private void show(Image image, String text) {
        picture = image;
        message = text;
        repaint();
    }

    /**
     * Draws the picture scaled to fit the screen and centred, on black, or the message.
     */
    public void paint(Graphics g) {
        int w = getWidth();
        int h = getHeight();
        g.setColor(Color.black);
        g.fillRect(0, 0, w, h);
        // Copied to a local first, so a change by the slide thread between the check and drawImage
        // does no harm.
        Image image = picture;
        if (image != null) {
            int iw = image.getWidth(null);
            int ih = image.getHeight(null);
            // Image sizes are -1 while still unknown, and then nothing is drawn.
            if (iw > 0 && ih > 0) {
                // Fit by the smaller ratio, which can also enlarge small pictures. For example, a
                // 4000x3000 picture on 1920x1080 gives min(0.48, 0.36) = 0.36, so it is drawn at
                // 1440x1080 with x = 240 and y = 0.
                double scale = Math.min((double) w / iw, (double) h / ih);
                int sw = (int) (iw * scale);
                int sh = (int) (ih * scale);
                g.drawImage(image, (w - sw) / 2, (h - sh) / 2, sw, sh, null);
            }
        }
        if (message.length() > 0) {
            g.setFont(font);
            g.setColor(Color.white);
            FontMetrics fm = g.getFontMetrics();
            // The text is centred across the screen, with its baseline at mid-height.
            g.drawString(message, (w - fm.stringWidth(message)) / 2, h / 2);
        }
        super.paint(g);
    }

    /**
     * EXIT ends the viewer.
     */
    public void userEventReceived(UserEvent event) {
        if (event.getType() == KeyEvent.KEY_PRESSED && event.getCode() == RAPPConstant.KEY_EXIT) {
            try {
                destroyXlet(true);
            } catch (XletStateChangeException e) {
                e.printStackTrace();
            }
            // Tells the platform the Xlet is finished after it has torn itself down.
            context.notifyDestroyed();
        }
    }

    static class SlideShowThread extends Thread {
        private final JPEGMenuApp app;

        SlideShowThread(JPEGMenuApp app) {
            this.app = app;
        }

        public void run() {
            app.slideShow();
        }

    }
}
