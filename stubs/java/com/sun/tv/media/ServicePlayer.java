/* Stand-in for the box's broadcast player (host): the JMF Player that presents the selected lineup
 * service on the video layer (number, name, current programme) and offers the controls the box's
 * applications use: freeze, audio language, video format/size, captions (CCHandler), media access
 * re-evaluation and current-programme monitoring. A programme whose rating the viewer locked is
 * blocked (blue screen, AlternateErrorEvent RATING_PROBLEM) until the PIN is given. */
package com.sun.tv.media;

import com.fenrovex.closedcaption.CCHandler;
import com.fenrovex.tv.CurrentProgramEventMonitorControl;
import com.fenrovex.tv.ProgramEventChangeListener;
import com.fenrovex.tv.VideoLayer;
import com.sun.tv.si.ServiceImpl;
import java.awt.Component;
import java.awt.Dimension;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import javax.media.Control;
import javax.media.Controller;
import javax.media.StartEvent;
import javax.media.StopByRequestEvent;
import javax.media.Time;
import javax.tv.locator.Locator;
import javax.tv.service.guide.ProgramEvent;
import javax.tv.service.selection.ServiceContentHandler;
import org.davic.media.AudioLanguageControl;
import org.davic.media.FreezeControl;
import org.davic.media.LanguageNotAvailableException;
import org.davic.media.MediaFreezeException;
import org.dvb.media.VideoFormatControl;
import org.dvb.media.VideoFormatListener;
import org.dvb.media.VideoPresentationControl;
import org.dvb.user.Preference;
import org.dvb.user.UserPreferenceManager;
import org.ocap.media.MediaAccessConditionControl;
import org.ocap.media.MediaPresentationEvaluationTrigger;
import org.ocap.net.OcapLocator;

public class ServicePlayer extends BasicPlayer implements ServiceContentHandler {
    private static final long MONITOR_MS = 1000;
    /** Where the menu's programme lock keeps the locked ratings (four base-36 digits). */
    private static final String RATING_LOCKS = "Program Rating Dimension and ratings Level";
    /** The ratings in the menu's order, least strict first (OSDConstants' lists). */
    private static final List MPAA = Arrays.asList(new String[] {"N/A", "G", "PG", "PG-13", "R", "NC-17", "X", "NR"}),
        US_TV = Arrays.asList(new String[] {"TV-NONE", "TV-Y", "TV-Y7", "TV-G", "TV-PG", "TV-14", "TV-MA"});

    private final ServiceContextImpl context;
    private final Vector programListeners = new Vector(),
        formatListeners = new Vector();
    private final CCHandler captions = new CCHandler(this);
    private final Control[] controls = {new Freeze(), new AudioLanguage(), new VideoFormat(), new VideoPresentation(),
        new MediaAccess(), new ProgramMonitor(), captions};
    private ServiceImpl service;
    private String language;
    private ProgramEvent current;
    private boolean started, frozen;
    /** blocked: the rating block is on; passwordGiven: the PIN lifted it until the service or programme changes. */
    private boolean blocked, passwordGiven;
    private Thread monitor;

    ServicePlayer(ServiceContextImpl context) {
        this.context = context;
    }

    /** Shows a service; language null: its default audio. Returns true if its programme's rating blocks it. */
    boolean present(ServiceImpl s, String audioLanguage) {
        synchronized (this) {
            service = s;
            language = audioLanguage != null ? audioLanguage
                : s.getAudioLanguages().length > 0 ? s.getAudioLanguages()[0] : null;
            current = s.getDetails().getProgramScheduleImpl().getEventAt(com.fenrovex.tv.StreamTime.currentTimeMillis());
            started = true;
            frozen = false;
            passwordGiven = false;
            blocked = isLocked(current);
            if (monitor == null) {
                monitor = new Thread("current programme monitor") {
                    public void run() {
                        monitorProgrammes();
                    }
                };
                monitor.setDaemon(true);
                monitor.start();
            }
        }
        VideoLayer v = VideoLayer.getInstance();
        v.setFrozen(false);
        v.setBlueScreen(isBlocked());
        showOnVideoLayer();
        captions.serviceChanged(s);
        postController(new StartEvent(this, Controller.Prefetched, Controller.Started, Controller.Started,
            new Time(0L), new Time(0L)));
        return isBlocked();
    }

    /** Stops presenting; blueScreen: the decoder has nothing to show. */
    void stopPresenting(boolean blueScreen) {
        boolean was;
        synchronized (this) {
            was = started;
            started = false;
            service = null;
            current = null;
            blocked = false;
        }
        captions.serviceChanged(null);
        VideoLayer.getInstance().present("", "", "");
        VideoLayer.getInstance().setBlueScreen(blueScreen);
        if (was) {
            postController(new StopByRequestEvent(this, Controller.Started, Controller.Prefetched,
                Controller.Prefetched, new Time(0L)));
        }
    }

    synchronized ServiceImpl getPresentedService() {
        return service;
    }

    synchronized ProgramEvent getCurrent() {
        return current;
    }

    synchronized boolean isBlocked() {
        return blocked;
    }

    /**
     * Whether the viewer locked this programme's rating, as the menu's programme lock stores it: locking
     * a rating locks every later (stricter) one too, so the first digit holds the first locked MPAA
     * index (8: none) and the second the first locked US TV row * 2 + FV flag (row 7: none). The
     * lineup's ratings carry no sub-ratings (FV, V, S, L, D), so only the main rating level is
     * evaluated and the sub-rating digits (third and fourth) are not read. Unrated: never locked.
     */
    private static boolean isLocked(ProgramEvent e) {
        String rating = e == null || e.getRating() == null ? null : e.getRating().getDisplayText();
        Preference p = new Preference(RATING_LOCKS, null);
        UserPreferenceManager.getInstance().read(p);
        String locks = p.getMostFavourite();
        if (rating == null || locks == null || locks.length() < 2) {
            return false;
        }
        int tv = US_TV.indexOf(rating), mpaa = MPAA.indexOf(rating);
        return tv >= 0 ? tv >= Character.digit(locks.charAt(1), 36) / 2
            : mpaa >= 0 && mpaa >= Character.digit(locks.charAt(0), 36);
    }

    /** Evaluates the rating block anew: blue screen and RATING_PROBLEM, or the programme and normal content. */
    private void evaluate() {
        synchronized (this) {
            if (service == null) {
                return;
            }
            blocked = !passwordGiven && isLocked(current);
        }
        VideoLayer.getInstance().setBlueScreen(isBlocked());
        showOnVideoLayer();
        context.represent(isBlocked());
    }

    private void showOnVideoLayer() {
        ServiceImpl s;
        ProgramEvent e;
        synchronized (this) {
            s = service;
            e = current;
        }
        if (s != null) {
            VideoLayer.getInstance().present(s.getNumberText(), s.getName(), e == null ? "" : e.getName());
        }
    }

    /** Watches for the presented service's programme to change. */
    private void monitorProgrammes() {
        while (true) {
            try {
                Thread.sleep(MONITOR_MS);
            } catch (InterruptedException e) {
                return;
            }
            ProgramEvent now;
            boolean wasBlocked;
            synchronized (this) {
                if (service == null) {
                    continue;
                }
                now = service.getDetails().getProgramScheduleImpl().getEventAt(com.fenrovex.tv.StreamTime.currentTimeMillis());
                if (now == current) {
                    continue;
                }
                current = now;
                passwordGiven = false;
                wasBlocked = blocked;
            }
            showOnVideoLayer();
            Object[] ls = programListeners.toArray();
            for (int i = 0; i < ls.length; i++) {
                ((ProgramEventChangeListener) ls[i]).notifyCurrentProgramEventChanged();
            }
            if (wasBlocked || isLocked(now)) {
                evaluate();
            }
        }
    }

    public Locator[] getServiceContentLocators() {
        ServiceImpl s = getPresentedService();
        if (s == null) {
            return new Locator[0];
        }
        String l;
        synchronized (this) {
            l = language;
        }
        return l == null ? new Locator[] {new OcapLocator(s.getFrequency(), s.getProgramNumber(), "video")}
            : new Locator[] {new OcapLocator(s.getFrequency(), s.getProgramNumber(), "video"),
                new OcapLocator(s.getFrequency(), s.getProgramNumber(), l)};
    }

    // javax.media.Player
    public Control[] getControls() { return (Control[]) controls.clone(); }

    public Control getControl(String type) {
        for (int i = 0; i < controls.length; i++) {
            for (Class c = controls[i].getClass(); c != null; c = c.getSuperclass()) {
                if (c.getName().equals(type) || implementsType(c, type)) {
                    return controls[i];
                }
            }
        }
        return null;
    }

    private static boolean implementsType(Class c, String type) {
        Class[] is = c.getInterfaces();
        for (int i = 0; i < is.length; i++) {
            if (is[i].getName().equals(type) || implementsType(is[i], type)) {
                return true;
            }
        }
        return false;
    }

    public synchronized int getState() { return started ? Started : Prefetched; }
    /**
     * JMF's start brings a stopped Player to Started and posts a StartEvent. Here it does nothing:
     * only present() starts this player.
     */
    public void start() { }
    public void stop() { context.stop(); }
    /**
     * JMF's close posts a ControllerClosedEvent and leaves the Player unusable. Here it only stops
     * the service context and posts no such event.
     */
    public void close() { context.stop(); }
    /** The video as the box hands it to applications: a HAVi video component showing the video layer. */
    public Component getVisualComponent() { return new org.havi.ui.HVideoComponent(); }

    private abstract static class BasicControl implements Control {
        public Component getControlComponent() {
            return null;
        }
    }

    private final class Freeze extends BasicControl implements FreezeControl {
        public void freeze() throws MediaFreezeException {
            setFrozen(true);
        }

        public void resume() throws MediaFreezeException {
            setFrozen(false);
        }

        private void setFrozen(boolean f) throws MediaFreezeException {
            synchronized (ServicePlayer.this) {
                if (!started) {
                    throw new MediaFreezeException("nothing presented");
                }
                frozen = f;
            }
            VideoLayer.getInstance().setFrozen(f);
        }
    }

    private final class AudioLanguage extends BasicControl implements AudioLanguageControl {
        public String[] listAvailableLanguages() {
            ServiceImpl s = getPresentedService();
            return s == null ? new String[0] : s.getAudioLanguages();
        }

        public synchronized String getCurrentLanguage() {
            synchronized (ServicePlayer.this) {
                return language;
            }
        }

        public String selectDefaultLanguage() {
            String[] ls = listAvailableLanguages();
            synchronized (ServicePlayer.this) {
                language = ls.length > 0 ? ls[0] : null;
                return language;
            }
        }

        public void selectLanguage(String l) throws LanguageNotAvailableException {
            if (!java.util.Arrays.asList(listAvailableLanguages()).contains(l)) {
                throw new LanguageNotAvailableException("no audio in " + l);
            }
            synchronized (ServicePlayer.this) {
                language = l;
            }
        }
    }

    private final class VideoFormat extends BasicControl implements VideoFormatControl {
        public int getAspectRatio() {
            ServiceImpl s = getPresentedService();
            return s == null ? -1 : s.isWide() ? ASPECT_RATIO_16_9 : ASPECT_RATIO_4_3;
        }

        /** 1 progressive, 2 interlaced, 0 nothing presented. */
        public int getScanType() {
            ServiceImpl s = getPresentedService();
            return s == null ? 0 : s.isProgressive() ? 1 : 2;
        }

        /**
         * DVB's VideoFormatControl sends VideoFormatEvents to these listeners when the format
         * changes. This stub keeps them but never calls them.
         */
        public void addVideoFormatListener(VideoFormatListener l) {
            if (!formatListeners.contains(l)) {
                formatListeners.addElement(l);
            }
        }

        public void removeVideoFormatListener(VideoFormatListener l) {
            formatListeners.removeElement(l);
        }
    }

    private final class VideoPresentation extends BasicControl implements VideoPresentationControl {
        public Dimension getVideoSize() {
            ServiceImpl s = getPresentedService();
            return s == null ? new Dimension(0, 0) : new Dimension(s.getVideoWidth(), s.getVideoHeight());
        }
    }

    private final class MediaAccess extends BasicControl implements MediaAccessConditionControl {
        /** Access is evaluated again (USER_RATING_CHANGED); a validated PIN lifts the rating block. */
        public void conditionHasChanged(MediaPresentationEvaluationTrigger trigger) {
            if (trigger == MediaPresentationEvaluationTrigger.USER_PASSWORD_VALIDATED) {
                synchronized (ServicePlayer.this) {
                    passwordGiven = true;
                }
            }
            evaluate();
        }
    }

    private final class ProgramMonitor extends BasicControl implements CurrentProgramEventMonitorControl {
        public ProgramEvent getCurrentProgramEvent() {
            return getCurrent();
        }

        public void addProgramEventChangeListener(ProgramEventChangeListener l) {
            if (!programListeners.contains(l)) {
                programListeners.addElement(l);
            }
        }

        public void removeProgramEventChangeListener(ProgramEventChangeListener l) {
            programListeners.removeElement(l);
        }
    }
}
