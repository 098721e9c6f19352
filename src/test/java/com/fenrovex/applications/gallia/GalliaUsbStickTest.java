/*
 * Puts a fake USB stick, a temporary folder, in front of three stick applications and checks each
 * against it. The folder is built once per class, with a photo folder, a video folder and a few
 * 16-byte files, and the USB manager is pointed at it through a system property. The tests share
 * that one stick. The photo viewer's picture search, the video player's key-driven browsing and
 * the device manager's unmount are checked in turn. The unmount test replugs the stick in its
 * finally block, so the device is mounted again for whatever runs after it.
 */
package com.fenrovex.applications.gallia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenrovex.applications.TestBox;
import com.fenrovex.resourcemanager.usb.Mountable;
import com.fenrovex.resourcemanager.usb.UsbManager;

import java.awt.Label;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.havi.ui.HListElement;
import org.havi.ui.HListGroup;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The photo viewer, video player and USB device manager on a stick (a folder, -Dfenrovex.usb). */
public class GalliaUsbStickTest {
    /**
     * Class-level rule: one folder serves every test here and is deleted once after the last one.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();
    private static File stick;

    @BeforeClass
    public static void plugStick() throws Exception {
        // The layout holds a lower-case and an upper-case JPEG extension, a text file and a video.
        // The photo test relies on this mix to show which names the viewer keeps.
        stick = tmp.newFolder("stick");
        new File(stick, "Photos").mkdir();
        new File(stick, "Videos").mkdir();
        for (String name : new String[] {"Photos/b-beach.jpg", "Photos/a-garden.JPG", "Photos/notes.txt", "Videos/clip.mts"}) {
            Files.write(new File(stick, name).toPath(), new byte[16]);
        }
        // the USB manager reads the property when it is first used
        System.setProperty("fenrovex.usb", stick.getPath());
    }

    /**
     * Takes the first enumerated device; the tests assume the stick is the only one.
     */
    private static Mountable device() {
        return (Mountable) UsbManager.getInstance().getUsbDevices().nextElement();
    }

    /** Unplugs and plugs the stick again, so it is mounted afresh. */
    private static void replug() {
        // Renames the folder away and lists devices, so the manager sees the stick gone. It then
        // renames it back and lists again, so the manager sees it arrive. The asserts stop the
        // test if either rename fails.
        File away = new File(stick.getPath() + ".out");
        assertTrue(stick.renameTo(away));
        UsbManager.getInstance().getUsbDevices();
        assertTrue(away.renameTo(stick));
        UsbManager.getInstance().getUsbDevices();
    }

    /**
     * Reads the visible labels of an HAVi list in list order.
     */
    private static List<String> labels(HListGroup list) {
        List<String> names = new ArrayList<String>();
        for (HListElement e : list.getListContent()) {
            names.add(e.getLabel());
        }
        return names;
    }

    @Test
    public void photoViewerListsTheStickPictures() {
        List<String> names = new ArrayList<String>();
        // Expects only the two JPEG files, in name order, with the extension matched regardless of
        // case. The text file is left out.
        for (Object f : new JPEGMenuApp().findPictures()) {
            names.add(((File) f).getName());
        }
        assertEquals(Arrays.asList("a-garden.JPG", "b-beach.jpg"), names);
    }

    @Test
    public void videoPlayerBrowsesTheStick() throws Exception {
        JMFHaviApp app = new JMFHaviApp();
        app.initXlet(TestBox.CONTEXT);
        app.startXlet();
        try {
            // RIGHT is expected to show the device list, with the stick's folder name as the
            // current entry.
            app.keyPressed(new KeyEvent(new Label(), KeyEvent.KEY_PRESSED, 0L, 0, KeyEvent.VK_RIGHT, KeyEvent.CHAR_UNDEFINED));
            assertTrue(app.usbList.isVisible());
            assertEquals(stick.getName(), app.usbList.getCurrentItem().getLabel());

            app.keyPressed(new KeyEvent(app.usbList, KeyEvent.KEY_PRESSED, 0L, 0, KeyEvent.VK_ENTER, KeyEvent.CHAR_UNDEFINED));
            assertTrue(app.fileList.isVisible());
            // Compared as sets, because the order of the stick's top-level folders is not
            // asserted.
            assertEquals(new HashSet<String>(Arrays.asList("Photos", "Videos")), new HashSet<String>(labels(app.fileList)));

            // Focuses Videos by its index in the shown list, so the next ENTER opens that folder.
            app.fileList.setCurrentItem(labels(app.fileList).indexOf("Videos"));
            app.keyPressed(new KeyEvent(app.fileList, KeyEvent.KEY_PRESSED, 0L, 0, KeyEvent.VK_ENTER, KeyEvent.CHAR_UNDEFINED));
            assertEquals(Arrays.asList("clip.mts"), labels(app.fileList));
        } finally {
            app.destroyXlet(true);
        }
    }

    @Test
    public void deviceManagerUnmountsTheChosenStick() throws Exception {
        UsbDeviceManagerXlet xlet = new UsbDeviceManagerXlet();
        xlet.initXlet(TestBox.CONTEXT);
        // The device manager reads its choice from standard input; the real stream is kept so it
        // can be restored.
        InputStream console = System.in;
        try {
            assertTrue(device().isMounted(1));
            // A non-numeric answer to key 3 must leave the stick mounted. The answer "0" then
            // picks the first device and unmounts it.
            System.setIn(new ByteArrayInputStream("x\n".getBytes()));
            xlet.keyPressed(new KeyEvent(new Label(), KeyEvent.KEY_PRESSED, 0L, 0, KeyEvent.VK_3, KeyEvent.CHAR_UNDEFINED));
            assertTrue(device().isMounted(1));
            System.setIn(new ByteArrayInputStream("0\n".getBytes()));
            xlet.keyPressed(new KeyEvent(new Label(), KeyEvent.KEY_PRESSED, 0L, 0, KeyEvent.VK_3, KeyEvent.CHAR_UNDEFINED));
            assertFalse(device().isMounted(1));
        } finally {
            System.setIn(console);
            xlet.destroyXlet(true);
            // Replugging here, after the xlet is gone, leaves a mounted stick for later tests even
            // when an assert above failed.
            replug();
        }
        assertTrue(device().isMounted(1));
    }
}
