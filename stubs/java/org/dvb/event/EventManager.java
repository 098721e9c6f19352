/* Stand-in for DVB's EventManager (part of the host): hands each remote-control key press to every
 * UserEventListener whose repository holds it (an exclusive reservation wins) and, as an AWT
 * KeyEvent, to the focused component of the visible top HScene. Deliveries run on a thread of the
 * receiving application (see com.fenrovex.applicationmanager.XletThreadGroup). Keys typed in the
 * TV window come here too; press(int) is the remote control's input. */
package org.dvb.event;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import org.davic.resources.ResourceClient;
import org.davic.resources.ResourceStatusEvent;
import org.davic.resources.ResourceStatusListener;
import org.havi.ui.HScene;

import com.fenrovex.applicationmanager.XletThreadGroup;
import com.fenrovex.tv.VideoLayer;

public class EventManager {
    private static EventManager instance;

    /** One registration: a listener (or, for exclusive AWT access, none) and the keys it holds. */
    private static final class Reg {
        final UserEventListener listener;
        final ResourceClient client;
        final UserEventRepository repository, keys;
        final XletThreadGroup app = XletThreadGroup.current();

        Reg(UserEventListener listener, ResourceClient client, UserEventRepository repository) {
            this.listener = listener;
            this.client = client;
            this.repository = repository;
            this.keys = repository.copy();
        }

        boolean overlaps(UserEventRepository other) {
            for (UserEvent e : other.getUserEvent()) {
                if (keys.holds(e.getType(), e.getCode())) {
                    return true;
                }
            }
            return false;
        }
    }

    private final List<Reg> shared = new ArrayList<Reg>(), exclusive = new ArrayList<Reg>();
    private final List<ResourceStatusListener> statusListeners = new ArrayList<ResourceStatusListener>();
    private final List<XletThreadGroup> statusApps = new ArrayList<XletThreadGroup>();
    /** Set while this manager dispatches its own KeyEvent, so the window's dispatcher lets it pass. */
    private final ThreadLocal<Boolean> dispatching = new ThreadLocal<Boolean>();

    public static synchronized EventManager getInstance() {
        if (instance == null) {
            instance = new EventManager();
        }
        return instance;
    }

    private EventManager() {
        if (!GraphicsEnvironment.isHeadless()) {
            KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(new KeyEventDispatcher() {
                public boolean dispatchKeyEvent(KeyEvent e) {
                    if (dispatching.get() != null) {
                        return false;
                    }
                    if (e.getID() == KeyEvent.KEY_PRESSED) {
                        press(windowKey(e.getKeyCode()));
                    }
                    return true;
                }
            });
        }
    }

    public void addUserEventListener(UserEventListener listener, UserEventRepository repository) {
        synchronized (this) {
            shared.add(new Reg(listener, null, repository));
        }
    }

    public boolean addUserEventListener(UserEventListener listener, ResourceClient client,
            UserEventRepository repository) {
        return reserve(new Reg(listener, client, repository));
    }

    public boolean addExclusiveAccessToAWTEvent(ResourceClient client, UserEventRepository repository) {
        return reserve(new Reg(null, client, repository));
    }

    public void removeUserEventListener(UserEventListener listener) {
        List<Reg> freed = new ArrayList<Reg>();
        synchronized (this) {
            for (int i = shared.size() - 1; i >= 0; i--) {
                if (shared.get(i).listener == listener) {
                    shared.remove(i);
                }
            }
            for (int i = exclusive.size() - 1; i >= 0; i--) {
                if (exclusive.get(i).listener == listener) {
                    freed.add(exclusive.remove(i));
                }
            }
        }
        free(freed);
    }

    public void removeExclusiveAccessToAWTEvent(ResourceClient client) {
        List<Reg> freed = new ArrayList<Reg>();
        synchronized (this) {
            for (int i = exclusive.size() - 1; i >= 0; i--) {
                Reg r = exclusive.get(i);
                if (r.listener == null && r.client == client) {
                    freed.add(exclusive.remove(i));
                }
            }
        }
        free(freed);
    }

    public synchronized void addResourceStatusEventListener(ResourceStatusListener listener) {
        if (!statusListeners.contains(listener)) {
            statusListeners.add(listener);
            statusApps.add(XletThreadGroup.current());
        }
    }

    public synchronized void removeResourceStatusEventListener(ResourceStatusListener listener) {
        int i = statusListeners.indexOf(listener);
        if (i >= 0) {
            statusListeners.remove(i);
            statusApps.remove(i);
        }
    }

    /**
     * One press of a remote-control key: to the exclusive holder of the key if there is one,
     * otherwise to every listener that holds it and to the focused component.
     */
    public void press(int keyCode) {
        // Listeners only ever get key presses here, while DVB also delivers the key releases a
        // repository holds.
        final UserEvent event = UserEvent.press(this, keyCode);
        Reg holder = null;
        List<Reg> receivers = new ArrayList<Reg>();
        synchronized (this) {
            for (Reg r : exclusive) {
                if (r.keys.holds(KeyEvent.KEY_PRESSED, keyCode)) {
                    holder = r;
                }
            }
            if (holder == null) {
                for (Reg r : shared) {
                    if (r.keys.holds(KeyEvent.KEY_PRESSED, keyCode)) {
                        receivers.add(r);
                    }
                }
            } else if (holder.listener != null) {
                receivers.add(holder);
            } else {
                // A client that holds a key for AWT still gets it on its own shared listener
                // (on this box SELECT and OK share one code).
                for (Reg r : shared) {
                    if (r.listener == holder.client && r.keys.holds(KeyEvent.KEY_PRESSED, keyCode)) {
                        receivers.add(r);
                    }
                }
            }
        }
        for (final Reg r : receivers) {
            XletThreadGroup.run(r.app, new Runnable() {
                public void run() {
                    r.listener.userEventReceived(event);
                }
            });
        }
        if (holder == null || holder.listener == null) {
            pressAwt(keyCode, holder == null ? null : holder.app);
        }
    }

    /** Takes the keys of the registration, asking each other holder of any of them to let go. */
    private boolean reserve(Reg reg) {
        while (true) {
            Reg other = null;
            synchronized (this) {
                for (Reg r : exclusive) {
                    if (r.client != reg.client && r.overlaps(reg.keys)) {
                        other = r;
                        break;
                    }
                }
                if (other == null) {
                    exclusive.add(reg);
                    reg.repository.setClient(reg.client);
                    break;
                }
            }
            // A refusal is settled by the resource policy: the applications share one priority, so
            // the holder is made to release and the requester gets the keys.
            if (!other.client.requestRelease(other.repository, null)) {
                other.client.release(other.repository);
            }
            synchronized (this) {
                exclusive.remove(other);
            }
            other.repository.setClient(null);
        }
        status(new UserEventUnavailableEvent(reg.repository));
        // Always true here, because any holder is forced out, whereas DVB returns false when the
        // reservation is not granted.
        return true;
    }

    private void free(List<Reg> freed) {
        for (Reg r : freed) {
            r.repository.setClient(null);
            status(new UserEventAvailableEvent(r.repository));
        }
    }

    private void status(final ResourceStatusEvent event) {
        List<ResourceStatusListener> listeners;
        List<XletThreadGroup> apps;
        synchronized (this) {
            listeners = new ArrayList<ResourceStatusListener>(statusListeners);
            apps = new ArrayList<XletThreadGroup>(statusApps);
        }
        for (int i = 0; i < listeners.size(); i++) {
            final ResourceStatusListener l = listeners.get(i);
            XletThreadGroup.run(apps.get(i), new Runnable() {
                public void run() {
                    l.statusChanged(event);
                }
            });
        }
    }

    /** The key press as AWT events to the focused component of the top visible scene (of app, if given). */
    private void pressAwt(final int keyCode, XletThreadGroup app) {
        final Component target = keyTarget(app);
        if (target == null) {
            return;
        }
        Runnable r = new Runnable() {
            public void run() {
                char c = keyCode >= KeyEvent.VK_0 && keyCode <= KeyEvent.VK_9 ? (char) keyCode : KeyEvent.CHAR_UNDEFINED;
                long now = System.currentTimeMillis();
                dispatching.set(Boolean.TRUE);
                try {
                    target.dispatchEvent(new KeyEvent(target, KeyEvent.KEY_PRESSED, now, 0, keyCode, c));
                    target.dispatchEvent(new KeyEvent(target, KeyEvent.KEY_RELEASED, now, 0, keyCode, c));
                } finally {
                    dispatching.remove();
                }
            }
        };
        XletThreadGroup owner = XletThreadGroup.ownerOf(sceneOf(target));
        if (owner == null && !GraphicsEnvironment.isHeadless()) {
            EventQueue.invokeLater(r);
        } else {
            XletThreadGroup.run(owner, r);
        }
    }

    private static Component keyTarget(XletThreadGroup app) {
        Container screen = VideoLayer.getInstance().getParent();
        if (screen == null) {
            return null;
        }
        Component focused = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
        HScene focusedScene = focused == null ? null : sceneOf(focused);
        HScene top = null;
        for (Component c : screen.getComponents()) {
            if (c instanceof HScene && c.isVisible() && (app == null || XletThreadGroup.ownerOf(c) == app)) {
                if (c == focusedScene) {
                    return focused;
                }
                if (top == null) {
                    top = (HScene) c;
                }
            }
        }
        return top;
    }

    private static HScene sceneOf(Component c) {
        while (c != null && !(c instanceof HScene)) {
            c = c.getParent();
        }
        return (HScene) c;
    }

    /** Keys of the PC keyboard that stand for remote-control keys; the rest keep their AWT code. */
    private static int windowKey(int awtCode) {
        switch (awtCode) {
        case KeyEvent.VK_ESCAPE: return 601;      // EXIT
        case KeyEvent.VK_BACK_SPACE: return 540;  // RETURN
        case KeyEvent.VK_F1: return 403;          // COLOR_RED
        case KeyEvent.VK_F2: return 404;          // COLOR_GREEN
        case KeyEvent.VK_F3: return 405;          // COLOR_YELLOW
        case KeyEvent.VK_F4: return 406;          // COLOR_BLUE
        case KeyEvent.VK_F5: return 602;          // OSDMENU
        case KeyEvent.VK_F6: return 458;          // EPG
        case KeyEvent.VK_F7: return 621;          // CHANNELLIST
        case KeyEvent.VK_F8: return 457;          // CHANNELINFO
        case KeyEvent.VK_F9: return 427;          // CHANNEL_UP
        case KeyEvent.VK_F10: return 428;         // CHANNEL_DOWN
        case KeyEvent.VK_F11: return 447;         // VOLUME_UP
        case KeyEvent.VK_F12: return 448;         // VOLUME_DOWN
        case KeyEvent.VK_MINUS: return 531;       // MINUS (channel number dash)
        default: return awtCode;
        }
    }
}
