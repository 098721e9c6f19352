/* Stand-in for com.fenrovex.resourcemanager.usb.UsbManager (vendor USB manager, part of the host): a
 * folder stands for one USB memory stick (system property fenrovex.usb, default stubs/data/usb).
 * While the folder is there the stick is connected and, until a client unmounts it, mounted at the
 * folder; the folder appearing or going away plugs or unplugs it. Reservation, unmounting and
 * plugging send their events to the listeners on a thread of the manager's own. */
package com.fenrovex.resourcemanager.usb;

import java.io.File;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.fenrovex.resourcemanager.usb.descriptor.UsbDeviceProperties;

public class UsbManager {
    /** System property naming the folder that stands for the stick. */
    private static final String FOLDER_PROPERTY = "fenrovex.usb";
    private static final String DEFAULT_FOLDER = "stubs/data/usb";
    private static final int RESERVED = 1, HELD_BY_OTHER = 2, NO_DEVICE = 4;

    private static UsbManager instance;

    private final File folder;
    private Stick stick;
    private UsbProxy holder;
    private final List deviceListeners = new CopyOnWriteArrayList();
    private final List reserveListeners = new CopyOnWriteArrayList();
    private final ExecutorService events = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "UsbManager events");
        t.setDaemon(true);
        return t;
    });

    private UsbManager(File folder) {
        this.folder = folder.getAbsoluteFile();
        refresh();
        Thread poll = new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
                refresh();
            }
        }, "UsbManager plug watch");
        poll.setDaemon(true);
        poll.start();
    }

    public static synchronized UsbManager getInstance() {
        if (instance == null) {
            instance = new UsbManager(new File(System.getProperty(FOLDER_PROPERTY, DEFAULT_FOLDER)));
        }
        return instance;
    }

    /** The connected devices (the stick, if its folder is there). */
    public Enumeration getUsbDevices() {
        refresh();
        Vector devices = new Vector();
        synchronized (this) {
            if (stick != null) {
                devices.add(stick);
            }
        }
        return devices.elements();
    }

    public synchronized UsbDeviceProperties getDeviceProperties(String deviceName) {
        return stick != null && stick.getDeviceName().equals(deviceName) ? stick.properties() : null;
    }

    public void addUsbDeviceStatusListener(UsbDeviceStatusListener l) {
        if (l != null && !deviceListeners.contains(l)) {
            deviceListeners.add(l);
        }
    }

    public void removeUsbDeviceStatusListener(UsbDeviceStatusListener l) {
        deviceListeners.remove(l);
    }

    public void addUsbReserveStatusListener(UsbReserveStatusListener l) {
        if (l != null && !reserveListeners.contains(l)) {
            reserveListeners.add(l);
        }
    }

    public void removeUsbReserveStatusListener(UsbReserveStatusListener l) {
        reserveListeners.remove(l);
    }

    synchronized void reserve(UsbProxy proxy, UsbDevice device) {
        int status;
        if (device == null || device != stick) {
            status = NO_DEVICE;
        } else if (holder != null && holder != proxy) {
            status = HELD_BY_OTHER;
        } else {
            holder = proxy;
            status = RESERVED;
        }
        final UsbReserveStatusEvent event = new UsbReserveStatusEvent(status);
        for (Iterator it = reserveListeners.iterator(); it.hasNext();) {
            final UsbReserveStatusListener l = (UsbReserveStatusListener) it.next();
            events.execute(() -> l.notifyUsbReserveStatusEvent(event));
        }
    }

    synchronized void release(UsbProxy proxy, UsbDevice device) {
        if (holder == proxy && device == stick) {
            holder = null;
        }
    }

    synchronized void unMount(UsbProxy proxy, String deviceName, String location) {
        if (stick == null || !stick.getDeviceName().equals(deviceName)) {
            return;
        }
        if (holder != proxy) {
            send(new UsbErrorEvent(stick, "unmount without reserving the device"));
        } else if (!stick.mounted || !stick.location.equals(location)) {
            send(new UsbErrorEvent(stick, "not mounted at " + location));
        } else {
            stick.mounted = false;
            send(new UsbUnmountEvent(stick, new String[] {stick.location}, new int[] {0}));
        }
    }

    /** Plugs the stick in when its folder has appeared, or out when the folder has gone. */
    private synchronized void refresh() {
        boolean present = folder.isDirectory();
        if (present && stick == null) {
            stick = new Stick(folder);
            send(new UsbConnectEvent(stick, stick.properties().getManufacturerName()));
            send(new UsbMountEvent(stick, new String[] {stick.location}, new int[] {0}));
        } else if (!present && stick != null) {
            Stick gone = stick;
            stick = null;
            holder = null;
            if (gone.mounted) {
                gone.mounted = false;
                send(new UsbUnmountEvent(gone, new String[] {gone.location}, new int[] {0}));
            }
            send(new UsbDisconnectEvent(gone));
        }
    }

    private void send(final UsbDeviceStatusEvent event) {
        for (Iterator it = deviceListeners.iterator(); it.hasNext();) {
            final UsbDeviceStatusListener l = (UsbDeviceStatusListener) it.next();
            events.execute(() -> l.notifyUsbDeviceStatusEvent(event));
        }
    }

    /** The stick: a mass-storage device (type 0) with one mount point, LUN 0, at its folder. */
    private static class Stick extends UsbDevice implements Mountable {
        final String location;
        volatile boolean mounted = true;

        Stick(File folder) {
            super(folder.getName(), 0);
            location = folder.getPath();
        }

        public int getTotalMntPnts() {
            return 1;
        }

        public boolean isMounted(int index) {
            return index == 1 && mounted;
        }

        public int getLUN(int index) {
            return index == 1 ? 0 : -1;
        }

        public String getMountLocation(int index) {
            return index == 1 ? location : null;
        }

        /** The descriptors a USB 2.0 mass-storage stick reports: bulk-only SCSI, two bulk endpoints. */
        UsbDeviceProperties properties() {
            byte[] device = {18, 1, 0x00, 0x02, 0, 0, 0, 64, (byte) 0xF0, (byte) 0xF0, 0x01, 0x00, 0x00, 0x01,
                1, 2, 3, 1};
            byte[] config = {9, 2, 32, 0, 1, 1, 0, (byte) 0x80, 50,
                9, 4, 0, 0, 2, 8, 6, 0x50, 0,
                7, 5, (byte) 0x81, 2, 0x00, 0x02, 0,
                7, 5, 0x02, 2, 0x00, 0x02, 0};
            String serial = String.format("%08X", location.hashCode());
            return new UsbDeviceProperties(device, new byte[][] {config}, "Generic", "USB Flash Disk", serial);
        }
    }
}
