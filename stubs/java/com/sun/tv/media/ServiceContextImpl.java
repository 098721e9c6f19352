/* Stand-in for the box's service context (host): selects lineup services on the tuner and presents
 * them through its player (ServicePlayer) on the video layer; a programme blocked by its rating
 * is alternative content (AlternateErrorEvent RATING_PROBLEM). Events reach each listener on a
 * thread of the application that registered it, after the call returns. */
package com.sun.tv.media;

import com.fenrovex.tv.AlternateErrorEvent;
import com.fenrovex.tv.SignalInfo;
import com.fenrovex.util.AppSignalChangeEvent;
import com.fenrovex.util.AppSignalChangeEventListener;
import com.fenrovex.util.AppSignalChangeEventRegistration;
import com.sun.tv.si.Lineup;
import com.sun.tv.si.ServiceImpl;
import java.util.Vector;
import javax.tv.locator.InvalidLocatorException;
import javax.tv.locator.Locator;
import javax.tv.service.Service;
import javax.tv.service.selection.InvalidServiceComponentException;
import javax.tv.service.selection.NormalContentEvent;
import javax.tv.service.selection.PresentationTerminatedEvent;
import javax.tv.service.selection.SelectionFailedEvent;
import javax.tv.service.selection.ServiceContentHandler;
import javax.tv.service.selection.ServiceContext;
import javax.tv.service.selection.ServiceContextEvent;
import javax.tv.service.selection.ServiceContextListener;
import org.davic.net.tuning.NetworkInterface;
import org.davic.net.tuning.NetworkInterfaceManager;
import org.ocap.net.OcapLocator;

public class ServiceContextImpl implements ServiceContext, AppSignalChangeEventRegistration, SignalInfo {
    private static final ServiceContextImpl INSTANCE = new ServiceContextImpl();

    /** A listener and the thread group of the application that added it. */
    private static final class Registration {
        final Object listener;
        final ThreadGroup group;

        Registration(Object listener) {
            this.listener = listener;
            this.group = Thread.currentThread().getThreadGroup();
        }
    }

    private final Vector listeners = new Vector(), signalListeners = new Vector();
    private final ServicePlayer player = new ServicePlayer(this);
    private ServiceImpl service;
    private boolean presenting;
    /** The signal was lost (blue screen on, status 8 posted) and has not come back yet. */
    private boolean signalLost;

    public static ServiceContextImpl getInstance() {
        return INSTANCE;
    }

    private NetworkInterface tuner() {
        return NetworkInterfaceManager.getInstance().getNetworkInterfaces()[0];
    }

    /**
     * This stub tunes and presents on the caller's thread before returning and checks no
     * ServiceContextPermission, whereas a JavaTV ServiceContext selects asynchronously and throws
     * SecurityException to a caller lacking that permission.
     */
    public void select(Service s) {
        ServiceImpl found = s == null ? null : Lineup.getInstance().findService(s.getLocator());
        if (found == null) {
            fail(s == null ? null : s.getLocator());
            return;
        }
        present(found, null);
    }

    public void select(Locator[] components) throws InvalidLocatorException, InvalidServiceComponentException {
        ServiceImpl found = null;
        String language = null;
        for (int i = 0; i < components.length; i++) {
            if (components[i] == null) {
                continue;
            }
            if (!(components[i] instanceof OcapLocator)) {
                throw new InvalidLocatorException(components[i], "not an OCAP locator");
            }
            OcapLocator l = (OcapLocator) components[i];
            ServiceImpl s = Lineup.getInstance().findService(l);
            if (s == null) {
                fail(l);
                return;
            }
            if (found != null && !found.equals(s)) {
                throw new InvalidServiceComponentException(l, "components of different services");
            }
            found = s;
            String c = l.getComponent();
            if (c != null && !c.equals("video")) {
                if (!java.util.Arrays.asList(s.getAudioLanguages()).contains(c)) {
                    throw new InvalidServiceComponentException(l, "no such audio component");
                }
                language = c;
            }
        }
        if (found == null) {
            throw new InvalidLocatorException(null, "no locator given");
        }
        present(found, language);
    }

    /** A locator the lineup lacks: no carrier on its frequency is a tuning failure, else no content. */
    private void fail(Locator locator) {
        int frequency = locator instanceof OcapLocator ? ((OcapLocator) locator).getFrequency() : -1;
        boolean carrier = tuner().tune(frequency);
        synchronized (this) {
            service = null;
            presenting = false;
        }
        player.stopPresenting(true);
        post(new SelectionFailedEvent(this, carrier ? SelectionFailedEvent.CONTENT_NOT_FOUND
            : SelectionFailedEvent.TUNING_FAILURE));
        if (!carrier && !signalLost) {
            signalLost = true;
            postSignal(8);
        }
    }

    private void present(ServiceImpl s, String language) {
        tuner().tune(s.getFrequency());
        synchronized (this) {
            service = s;
            presenting = true;
        }
        represent(player.present(s, language));
        if (signalLost) {
            signalLost = false;
            postSignal(9);
        }
    }

    /** Presenting (again): the programme, or alternative content when its rating blocks it. */
    void represent(boolean blocked) {
        if (getService() != null) {
            post(blocked ? (ServiceContextEvent) new AlternateErrorEvent(this, AlternateErrorEvent.RATING_PROBLEM)
                : new NormalContentEvent(this));
        }
    }

    /**
     * This stub stops on the caller's thread with no ServiceContextPermission check, whereas
     * JavaTV's stop is asynchronous and throws SecurityException without that permission.
     */
    public void stop() {
        boolean was;
        synchronized (this) {
            was = presenting;
            presenting = false;
        }
        player.stopPresenting(false);
        if (was) {
            post(new PresentationTerminatedEvent(this, PresentationTerminatedEvent.USER_STOP));
        }
    }

    public synchronized Service getService() {
        return presenting ? service : null;
    }

    public ServiceContentHandler[] getServiceContentHandlers() {
        return getService() == null ? new ServiceContentHandler[0] : new ServiceContentHandler[] {player};
    }

    public void addListener(ServiceContextListener l) {
        add(listeners, l);
    }

    public void removeListener(ServiceContextListener l) {
        remove(listeners, l);
    }

    public void addAppSignalChangeEventListener(AppSignalChangeEventListener l) {
        add(signalListeners, l);
    }

    public void removeAppSignalChangeEventListener(AppSignalChangeEventListener l) {
        remove(signalListeners, l);
    }

    public int getSignalQuality() {
        return getService() == null ? -1 : tuner().getSignalQuality();
    }

    public long getBitErrorRate() {
        return getService() == null ? -1 : tuner().getBER();
    }

    private static void add(Vector v, Object l) {
        synchronized (v) {
            remove(v, l);
            v.addElement(new Registration(l));
        }
    }

    private static void remove(Vector v, Object l) {
        synchronized (v) {
            for (int i = v.size() - 1; i >= 0; i--) {
                if (((Registration) v.elementAt(i)).listener == l) {
                    v.removeElementAt(i);
                }
            }
        }
    }

    private void post(final ServiceContextEvent e) {
        Object[] rs = listeners.toArray();
        for (int i = 0; i < rs.length; i++) {
            final Registration r = (Registration) rs[i];
            run(r.group, new Runnable() {
                public void run() {
                    ((ServiceContextListener) r.listener).receiveServiceContextEvent(e);
                }
            });
        }
    }

    private void postSignal(int status) {
        final AppSignalChangeEvent e = new AppSignalChangeEvent(status);
        Object[] rs = signalListeners.toArray();
        for (int i = 0; i < rs.length; i++) {
            final Registration r = (Registration) rs[i];
            run(r.group, new Runnable() {
                public void run() {
                    ((AppSignalChangeEventListener) r.listener).receiveAppSignalChangeEvent(e);
                }
            });
        }
    }

    /** Runs a delivery on a new thread of the given application's group (or the caller's, if gone). */
    static void run(ThreadGroup group, Runnable r) {
        Thread t = group != null && !group.isDestroyed() ? new Thread(group, r, "service context event")
            : new Thread(r, "service context event");
        t.setDaemon(true);
        t.start();
    }
}
