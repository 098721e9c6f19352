/* Stand-in for the vendor application manager (host). Its main boots the box: it opens the TV
 * screen, loads the resident Xlets named in the Xlet list (stubs/data/xlets.txt, or the file the
 * system property xlet.list names; classes given as arguments boot instead), drives each through
 * initXlet/startXlet on a thread group of its own and then reads remote-control keys from standard
 * input. An argument is a class name (AppID and control from the list if it is there, else it is
 * started) or AppID:class (e.g. 181:menu.MenuXlet in place of osd.OSDMenu, keeping that line's control). Each life-cycle change is printed and reaches the XletStateChangeListeners registered for
 * that AppID. List lines: "AppID class control", control AUTOSTART (init and start at boot),
 * PRESENT (init at boot; starts on its own resumeRequest) or EXTERNAL (started on request through
 * ExternAppManager). Class names may leave out the package prefix com.fenrovex.applications. */
package com.fenrovex.applicationmanager;

import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

import org.dvb.application.AppID;
import org.dvb.event.EventManager;
import org.havi.ui.HScreen;

public class XletManager {
    public static final int LOADED = 1, PAUSED = 2, ACTIVE = 3, DESTROYED = 4;
    private static final String[] STATES = {"NOT_LOADED", "LOADED", "PAUSED", "ACTIVE", "DESTROYED"};
    private static final String PACKAGE = "com.fenrovex.applications.";
    private static final long WAIT_MILLIS = 15000;

    /** One line of the Xlet list. */
    private static final class Entry {
        final AppID id;
        final String className, control;

        Entry(int aid, String className, String control) {
            this.id = new AppID(0, aid);
            this.className = className.startsWith(PACKAGE) || !exists(PACKAGE + className) ? className : PACKAGE + className;
            this.control = control;
        }
    }

    /** A loaded Xlet: its context, thread group and the state the manager holds for it. */
    private static final class App implements XletContext {
        final Entry entry;
        final XletThreadGroup group;
        Xlet xlet;
        int state;

        App(Entry entry, XletThreadGroup group) {
            this.entry = entry;
            this.group = group;
        }

        public void notifyDestroyed() {
            setState(this, DESTROYED);
        }

        public void notifyPaused() {
            if (state == ACTIVE) {
                setState(this, PAUSED);
            }
        }

        public void resumeRequest() {
            group.post(new Runnable() {
                public void run() {
                    start(App.this);
                }
            });
        }

        public Object getXletProperty(String key) {
            return ARGS.equals(key) ? new String[0] : null;
        }
    }

    private static List<Entry> list;
    private static final Map<AppID, App> APPS = new LinkedHashMap<AppID, App>();
    private static final Map<AppID, List<Object[]>> LISTENERS = new LinkedHashMap<AppID, List<Object[]>>();

    public static void main(String[] args) throws IOException {
        HScreen.getDefaultHScreen();
        EventManager.getInstance();
        // The box's JMF also finds the host's own protocols and players (e.g. external inputs) under com.sun.tv.
        java.util.Vector protocols = javax.media.PackageManager.getProtocolPrefixList(), contents = javax.media.PackageManager.getContentPrefixList();
        protocols.add("com.sun.tv");
        contents.add("com.sun.tv");
        javax.media.PackageManager.setProtocolPrefixList(protocols);
        javax.media.PackageManager.setContentPrefixList(contents);
        List<Entry> boot = new ArrayList<Entry>();
        if (args.length == 0) {
            for (Entry e : entries()) {
                if (!"EXTERNAL".equals(e.control)) {
                    boot.add(e);
                }
            }
        }
        for (int i = 0; i < args.length; i++) {
            String[] idAndClass = args[i].split(":");
            String name = idAndClass[idAndClass.length - 1];
            Entry known = idAndClass.length == 1 ? find(new Entry(0, name, null).className) : null;
            int aid = idAndClass.length == 2 ? Integer.parseInt(idAndClass[0]) : 0x4000 + i;
            boot.add(known != null ? known : new Entry(aid, name, controlOf(aid)));
        }
        List<App> booted = new ArrayList<App>();
        for (Entry e : boot) {
            App app = load(e);
            if (app.state == LOADED) {
                init(app);
                booted.add(app);
            }
        }
        for (App app : booted) {
            if (!"PRESENT".equals(app.entry.control)) {
                app.group.call(startTask(app), WAIT_MILLIS);
            }
        }
        readRemote();
    }

    public static void addXletStateChangeListener(XletStateChangeListener listener, AppID appID) {
        synchronized (LISTENERS) {
            List<Object[]> l = LISTENERS.get(appID);
            if (l == null) {
                l = new ArrayList<Object[]>();
                LISTENERS.put(appID, l);
            }
            l.add(new Object[] {listener, XletThreadGroup.current()});
        }
    }

    /** The AppIDs of the active Xlets. */
    public static ArrayList activeApps() {
        ArrayList<AppID> ids = new ArrayList<AppID>();
        synchronized (APPS) {
            for (App a : APPS.values()) {
                if (a.state == ACTIVE) {
                    ids.add(a.entry.id);
                }
            }
        }
        return ids;
    }

    static String[] externalClasses() {
        List<String> names = new ArrayList<String>();
        for (Entry e : entries()) {
            if ("EXTERNAL".equals(e.control)) {
                names.add(e.className);
            }
        }
        return names.toArray(new String[names.size()]);
    }

    /** Starts an Xlet by class name: resumes it if paused, else loads, inits and starts it anew. */
    static void startExternal(String className) {
        Entry known = find(className);
        final Entry e = known != null ? known : new Entry(0x4000 + Math.floorMod(className.hashCode(), 0x1000), className, "EXTERNAL");
        new Thread(new Runnable() {
            public void run() {
                App app;
                synchronized (APPS) {
                    app = APPS.get(e.id);
                }
                if (app == null || app.state == DESTROYED) {
                    app = load(e);
                    init(app);
                }
                app.group.call(startTask(app), WAIT_MILLIS);
            }
        }, "start " + className).start();
    }

    private static synchronized List<Entry> entries() {
        if (list == null) {
            list = new ArrayList<Entry>();
            String path = System.getProperty("xlet.list", "stubs/data/xlets.txt");
            try (BufferedReader in = new BufferedReader(new FileReader(path))) {
                for (String line; (line = in.readLine()) != null;) {
                    String[] f = line.trim().split("\\s+");
                    if (f.length == 3 && !f[0].startsWith("#")) {
                        list.add(new Entry(Integer.parseInt(f[0]), f[1], f[2]));
                    }
                }
            } catch (IOException ex) {
                System.out.println("XletManager: no Xlet list: " + ex);
            }
        }
        return list;
    }

    /** The control of the list's line for this AppID (an Xlet booted in its place keeps it), else AUTOSTART. */
    private static String controlOf(int aid) {
        for (Entry e : entries()) {
            if (e.id.getAID() == aid) {
                return e.control;
            }
        }
        return "AUTOSTART";
    }

    private static Entry find(String className) {
        for (Entry e : entries()) {
            if (e.className.equals(className)) {
                return e;
            }
        }
        return null;
    }

    /** Makes the Xlet's object on its own thread group (the group is kept when it loads again). */
    private static App load(final Entry e) {
        XletThreadGroup group;
        synchronized (APPS) {
            App old = APPS.get(e.id);
            group = old != null ? old.group : new XletThreadGroup(e.id, simpleName(e));
        }
        final App app = new App(e, group);
        synchronized (APPS) {
            APPS.put(e.id, app);
        }
        group.call(new Runnable() {
            public void run() {
                try {
                    app.xlet = (Xlet) Class.forName(e.className).getDeclaredConstructor().newInstance();
                    setState(app, LOADED);
                } catch (Throwable t) {
                    fail(app, "load", t);
                }
            }
        }, WAIT_MILLIS);
        return app;
    }

    private static void init(final App app) {
        boolean done = app.group.call(new Runnable() {
            public void run() {
                try {
                    app.xlet.initXlet(app);
                    setState(app, PAUSED);
                } catch (Throwable t) {
                    fail(app, "initXlet", t);
                }
            }
        }, WAIT_MILLIS);
        if (!done) {
            System.out.println("XletManager: " + simpleName(app.entry) + " is still in initXlet; going on");
        }
    }

    private static Runnable startTask(final App app) {
        return new Runnable() {
            public void run() {
                start(app);
            }
        };
    }

    /** Runs on the Xlet's thread: startXlet for a paused Xlet. */
    private static void start(App app) {
        if (app.state != PAUSED) {
            return;
        }
        try {
            app.xlet.startXlet();
            setState(app, ACTIVE);
        } catch (XletStateChangeException ex) {
            System.out.println("XletManager: " + simpleName(app.entry) + " refused to start: " + ex.getMessage());
        } catch (Throwable t) {
            fail(app, "startXlet", t);
        }
    }

    private static void fail(App app, String step, Throwable t) {
        System.out.println("XletManager: " + simpleName(app.entry) + " failed in " + step + ": " + t);
        t.printStackTrace(System.out);
        setState(app, DESTROYED);
    }

    private static void setState(App app, final int state) {
        final int old;
        synchronized (app) {
            old = app.state;
            if (old == state) {
                return;
            }
            app.state = state;
        }
        final AppID id = app.entry.id;
        System.out.println("XletManager: " + simpleName(app.entry) + " (" + id.getAID() + ") "
                + STATES[old] + " -> " + STATES[state]);
        List<Object[]> l;
        synchronized (LISTENERS) {
            l = LISTENERS.containsKey(id) ? new ArrayList<Object[]>(LISTENERS.get(id)) : new ArrayList<Object[]>();
        }
        for (Object[] r : l) {
            final XletStateChangeListener listener = (XletStateChangeListener) r[0];
            XletThreadGroup.run((XletThreadGroup) r[1], new Runnable() {
                public void run() {
                    listener.xletStateChanged(id, old, state);
                }
            });
        }
    }

    private static boolean exists(String className) {
        try {
            Class.forName(className, false, XletManager.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    /** Lines handed to an Xlet waiting on System.in. */
    private static final java.util.concurrent.SynchronousQueue<String> CONSOLE = new java.util.concurrent.SynchronousQueue<String>();

    /** System.in for the Xlets: each read waits for the next line the remote reader hands over. */
    private static final class ConsoleIn extends java.io.InputStream {
        private byte[] line = new byte[0];
        private int pos;

        public synchronized int read(byte[] b, int off, int len) throws IOException {
            if (len == 0) {
                return 0;
            }
            if (pos >= line.length) {
                try {
                    line = (CONSOLE.take() + "\n").getBytes();
                    pos = 0;
                } catch (InterruptedException e) {
                    return -1;
                }
            }
            int n = Math.min(len, line.length - pos);
            System.arraycopy(line, pos, b, off, n);
            pos += n;
            return n;
        }

        public int read() throws IOException {
            byte[] one = new byte[1];
            return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
        }
    }

    private static String simpleName(Entry e) {
        return e.className.substring(e.className.lastIndexOf('.') + 1);
    }

    /**
     * The remote control: each word on standard input is one key press, a key name as in
     * util.RAPPConstant without KEY_ (OK, EXIT, CHANNEL_UP, COLOR_RED...), a digit or a key code.
     * At the end of the input a run without a display ends once the Xlets have handled the keys.
     * While an Xlet itself waits on System.in (a console prompt), the next line is its answer.
     */
    private static void readRemote() throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.setIn(new ConsoleIn());
        for (String line; (line = in.readLine()) != null;) {
            if (CONSOLE.offer(line)) {
                continue;
            }
            for (String word : line.trim().split("\\s+")) {
                if (word.length() > 0) {
                    int code = keyCode(word);
                    System.out.println("XletManager: key " + word + (code < 0 ? " unknown" : " (" + code + ")"));
                    if (code >= 0) {
                        EventManager.getInstance().press(code);
                    }
                }
            }
        }
        if (GraphicsEnvironment.isHeadless()) {
            List<App> apps;
            synchronized (APPS) {
                apps = new ArrayList<App>(APPS.values());
            }
            for (App a : apps) {
                a.group.call(new Runnable() {
                    public void run() {
                    }
                }, 5000);
            }
            System.exit(0);
        }
    }

    private static int keyCode(String word) {
        if (word.matches("\\d")) {
            return KeyEvent.VK_0 + (word.charAt(0) - '0');
        }
        if (word.matches("\\d+")) {
            return Integer.parseInt(word);
        }
        String name = word.toUpperCase();
        try {
            Class<?> keys = Class.forName(PACKAGE + "util.RAPPConstant");
            for (String field : new String[] {name.startsWith("KEY_") ? name : "KEY_" + name, name}) {
                try {
                    return keys.getField(field).getInt(null);
                } catch (NoSuchFieldException ignored) {
                    // try the next spelling
                }
            }
        } catch (Exception | LinkageError ex) {
            System.out.println("XletManager: no key names: " + ex);
        }
        return -1;
    }
}
