/* Stand-in part of the vendor application manager (host): the thread group of one Xlet. Its
 * life-cycle calls and the events it receives run on its dispatch thread, and threads the Xlet
 * starts inherit the group, so the other stand-ins can tell which application calls. */
package com.fenrovex.applicationmanager;

import java.util.LinkedList;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.dvb.application.AppID;

public class XletThreadGroup extends ThreadGroup {
    private static final Map<Object, XletThreadGroup> OWNERS = new WeakHashMap<Object, XletThreadGroup>();

    private final AppID appID;
    private final LinkedList<Runnable> queue = new LinkedList<Runnable>();
    private final Thread dispatcher;

    XletThreadGroup(AppID appID, String name) {
        super(name);
        this.appID = appID;
        dispatcher = new Thread(this, new Runnable() {
            public void run() {
                loop();
            }
        }, name + "-dispatch");
        dispatcher.setDaemon(true);
        dispatcher.start();
    }

    /** The application whose thread calls, or null for a caller outside any Xlet (e.g. a main). */
    public static XletThreadGroup current() {
        for (ThreadGroup g = Thread.currentThread().getThreadGroup(); g != null; g = g.getParent()) {
            if (g instanceof XletThreadGroup) {
                return (XletThreadGroup) g;
            }
        }
        return null;
    }

    /** Records the calling application as the owner of a thing it made (e.g. its HScene). */
    public static void claim(Object thing) {
        synchronized (OWNERS) {
            OWNERS.put(thing, current());
        }
    }

    public static XletThreadGroup ownerOf(Object thing) {
        synchronized (OWNERS) {
            return thing == null ? null : OWNERS.get(thing);
        }
    }

    /** Runs the task on a thread of the application, or here if there is none. */
    public static void run(XletThreadGroup app, Runnable task) {
        if (app == null) {
            task.run();
        } else {
            app.post(task);
        }
    }

    public AppID getAppID() {
        return appID;
    }

    void post(Runnable task) {
        synchronized (queue) {
            queue.addLast(task);
            queue.notifyAll();
        }
    }

    /** Runs the task on the dispatch thread and waits for it (at most the timeout). */
    boolean call(Runnable task, long timeoutMillis) {
        if (Thread.currentThread() == dispatcher) {
            task.run();
            return true;
        }
        final CountDownLatch done = new CountDownLatch(1);
        final Runnable t = task;
        post(new Runnable() {
            public void run() {
                try {
                    t.run();
                } finally {
                    done.countDown();
                }
            }
        });
        try {
            return done.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    private void loop() {
        while (true) {
            Runnable task;
            synchronized (queue) {
                while (queue.isEmpty()) {
                    try {
                        queue.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                task = queue.removeFirst();
            }
            try {
                task.run();
            } catch (Throwable t) {
                System.out.println(getName() + ": " + t);
                t.printStackTrace();
            }
        }
    }
}
