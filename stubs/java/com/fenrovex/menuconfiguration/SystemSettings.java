/* Stand-in for com.fenrovex.menuconfiguration.SystemSettings (vendor box settings, part of the host):
 * the box clock's mode (1 automatic from the stream, 2 manual), its time zone and its time, kept as an
 * offset from this machine's clock; listeners hear of every change of the clock. The box reads its
 * clock as new Date() and Calendar.getInstance(): the offset is folded into the JVM's default time
 * zone, one live zone object, so the local time they show is the time set (moves of up to 24 days,
 * the most a zone's offset holds), while instants, the stream time and timers stay this machine's.
 * Factory reset clears the stored preferences and puts the box settings back to their defaults;
 * "set defaults" resets the menu settings only. */
package com.fenrovex.menuconfiguration;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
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

    /** The furthest the clock moves from this machine's clock: a zone's offset is an int of milliseconds. */
    private static final long MAX_OFFSET = 24L * 24 * 60 * 60 * 1000;

    private int timeMode = 1;
    private final List listeners = new CopyOnWriteArrayList();
    private final BoxZone zone = new BoxZone(TimeZone.getDefault());

    private SystemSettings() {
        TimeZone.setDefault(zone);
    }

    public static SystemSettings createInstance() throws MenuConfigException {
        return INSTANCE;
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
                zone.setBase(TimeZone.getTimeZone(ZONE_IDS[i]));
                return;
            }
        }
        throw new MenuConfigException("unknown time zone code " + code);
    }

    /** Sets the box clock to the instant the calendar holds. */
    public void setUTCTime(Calendar time) throws MenuConfigException {
        setClock(time, 0);
    }

    /**
     * Sets the box clock to the calendar's date and time, read in the box's time zone: a calendar in
     * the live zone reads its fields with the clock's offset in it, which is added back.
     */
    public void setLocalTime(Calendar time) throws MenuConfigException {
        setClock(time, time != null && time.getTimeZone() == zone ? zone.getOffset() : 0);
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

    private void setClock(Calendar time, long zoneOffset) throws MenuConfigException {
        if (time == null) {
            throw new MenuConfigException("no time given");
        }
        long newOffset = time.getTimeInMillis() + zoneOffset - System.currentTimeMillis();
        if (Math.abs(newOffset) > MAX_OFFSET) {
            throw new MenuConfigException("the clock moves at most 24 days from this machine's clock");
        }
        moveClock((int) newOffset);
    }

    private void moveClock(int newOffset) {
        long difference;
        synchronized (this) {
            difference = newOffset - zone.getOffset();
            zone.setOffset(newOffset);
        }
        if (difference == 0) {
            return;
        }
        TimeChangedEvent event = new TimeChangedEvent(this, difference);
        for (Iterator it = listeners.iterator(); it.hasNext();) {
            ((SystemTimeListener) it.next()).receiveTimeChangedEvent(event);
        }
    }

    /**
     * The box's local time zone: the chosen zone with the clock's offset (the box clock minus this
     * machine's clock, in milliseconds) added, daylight saving
     * judged at the box's time. The default zone of the JVM; cloning gives the same object, so
     * calendars and formats made before a change follow it too.
     */
    private static final class BoxZone extends TimeZone {
        private TimeZone base;
        private int offset;

        BoxZone(TimeZone base) {
            setBase(base);
        }

        synchronized void setBase(TimeZone newBase) {
            base = newBase;
            setID(newBase.getID());
        }

        synchronized int getOffset() {
            return offset;
        }

        synchronized void setOffset(int newOffset) {
            offset = newOffset;
        }

        public synchronized int getOffset(int era, int year, int month, int day, int dayOfWeek, int millis) {
            return base.getOffset(era, year, month, day, dayOfWeek, millis) + offset;
        }

        public synchronized int getOffset(long date) {
            return base.getOffset(date + offset) + offset;
        }

        public synchronized int getRawOffset() {
            return base.getRawOffset() + offset;
        }

        public synchronized void setRawOffset(int offsetMillis) {
            base.setRawOffset(offsetMillis - offset);
        }

        public synchronized int getDSTSavings() {
            return base.getDSTSavings();
        }

        public synchronized boolean useDaylightTime() {
            return base.useDaylightTime();
        }

        public synchronized boolean inDaylightTime(Date date) {
            return base.inDaylightTime(new Date(date.getTime() + offset));
        }

        public Object clone() {
            return this;
        }
    }
}
