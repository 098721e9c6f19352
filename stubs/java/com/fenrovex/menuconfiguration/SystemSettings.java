/* Stand-in for com.fenrovex.menuconfiguration.SystemSettings (vendor box settings, part of the host):
 * the box clock's mode (1 automatic from the stream, 2 manual), its time zone and its time, kept as an
 * offset from this machine's clock; listeners hear of every change of the clock. Factory reset clears
 * the stored preferences and puts the box settings back to their defaults; "set defaults" resets the
 * menu settings only. */
package com.fenrovex.menuconfiguration;

import java.io.IOException;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

import org.dvb.user.Preference;
import org.dvb.user.UserPreferenceManager;

public class SystemSettings {
    private static final SystemSettings INSTANCE = new SystemSettings();

    /** Time zone codes the menus use and the zones they stand for. */
    private static final int[] ZONE_CODES = {52, 404, 105, 80, 71, 121};
    private static final String[] ZONE_IDS = {"America/Anchorage", "Pacific/Honolulu",
        "America/Los_Angeles", "America/Denver", "America/Chicago", "America/New_York"};

    /** The menu settings' preference keys that setDefaultSettingKeys resets: English menus, the rest dropped. */
    private static final String[] SETTING_KEYS = {"Language", "Preset Video", "color", "brightness",
        "contrast", "sharpness", "tint", "Bass", "Treble", "Balance", "Closed Caption", "CC Type",
        "CC Basic Service", "CC Advanced Service", "CC Font Size", "CC Font Style", "CC FG Color",
        "CC FG Opacity", "CC BG Color", "CC BG Opacity", "CC Char edge type", "CC Char edge color"};

    private int timeMode = 1;
    private long offset;
    private final List listeners = new CopyOnWriteArrayList();

    public static SystemSettings createInstance() throws MenuConfigException {
        return INSTANCE;
    }

    /**
     * The box clock minus this machine's clock, in milliseconds: the box's current time is
     * System.currentTimeMillis() + getTimeOffset().
     */
    public static long getTimeOffset() {
        synchronized (INSTANCE) {
            return INSTANCE.offset;
        }
    }

    public synchronized int getTimeMode() {
        return timeMode;
    }

    public synchronized void setTimeMode(int mode) {
        timeMode = mode;
    }

    /** Sets the zone by its code; the box's local time (the default time zone) follows it. */
    public void setTimeZone(int code) throws MenuConfigException {
        for (int i = 0; i < ZONE_CODES.length; i++) {
            if (ZONE_CODES[i] == code) {
                TimeZone.setDefault(TimeZone.getTimeZone(ZONE_IDS[i]));
                return;
            }
        }
        throw new MenuConfigException("unknown time zone code " + code);
    }

    /** Sets the box clock to the instant the calendar holds. */
    public void setUTCTime(Calendar time) throws MenuConfigException {
        setClock(time);
    }

    /** Sets the box clock to the calendar's date and time, read in the box's time zone. */
    public void setLocalTime(Calendar time) throws MenuConfigException {
        setClock(time);
    }

    public void addTimeChangedEventListener(SystemTimeListener l) {
        if (l != null && !listeners.contains(l)) {
            listeners.add(l);
        }
    }

    public void removeTimeChangedEventListener(SystemTimeListener l) {
        listeners.remove(l);
    }

    /**
     * Puts time mode, clock, sound and picture back to their defaults, sets the menu language to
     * English and drops the other menu settings' keys (picture, sound, captions) from the preference
     * store, so the menus, reading them again, take their defaults; other preferences stay.
     */
    public void setDefaultSettingKeys() {
        synchronized (this) {
            timeMode = 1;
        }
        AudioSettings.reset();
        VideoSettings.reset();
        moveClock(0);
        for (int i = 0; i < SETTING_KEYS.length; i++) {
            try {
                UserPreferenceManager.getInstance().write(new Preference(SETTING_KEYS[i], i == 0 ? "eng" : null));
            } catch (Exception e) {
                System.err.println("SystemSettings: cannot reset " + SETTING_KEYS[i] + ": " + e);
            }
        }
    }

    /** Clears every stored preference, then puts the box settings back to their defaults. */
    public void restoreFactorySettings() throws MenuConfigException {
        try {
            UserPreferenceManager.getInstance().clear();
        } catch (IOException e) {
            throw new MenuConfigException("cannot clear the stored settings: " + e.getMessage());
        }
        setDefaultSettingKeys();
    }

    private void setClock(Calendar time) throws MenuConfigException {
        if (time == null) {
            throw new MenuConfigException("no time given");
        }
        moveClock(time.getTimeInMillis() - System.currentTimeMillis());
    }

    private void moveClock(long newOffset) {
        long difference;
        synchronized (this) {
            difference = newOffset - offset;
            offset = newOffset;
        }
        if (difference == 0) {
            return;
        }
        TimeChangedEvent event = new TimeChangedEvent(this, difference);
        for (Iterator it = listeners.iterator(); it.hasNext();) {
            ((SystemTimeListener) it.next()).receiveTimeChangedEvent(event);
        }
    }
}
