/* Stand-in for the box's SI database (host): the broadcast read from the lineup file
 * (stubs/data/lineup.txt, or the file the system property "lineup.file" names). It gives the
 * services of each frequency and lays each service's day of programmes out from local midnight,
 * the day repeating over a week, so that the guide has 7 days. */
package com.sun.tv.si;

import com.fenrovex.tv.StreamTime;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.tv.locator.Locator;
import javax.tv.service.ServiceType;

public final class Lineup {
    /** Days laid out before and after the current day. */
    private static final int DAYS_BEFORE = 1, DAYS_AFTER = 7;

    private static Lineup instance;

    private final List services = new ArrayList();

    /** One programme of the day: its offset and length in minutes from midnight. */
    static final class Slot {
        int startMinute, minutes;
        String name, rating, description;
        short genre;
    }

    /** Events already made, per service and day (keeps them the same objects between requests). */
    private final Map days = new HashMap();

    public static synchronized Lineup getInstance() {
        if (instance == null) {
            instance = new Lineup(System.getProperty("lineup.file", "stubs/data/lineup.txt"));
        }
        return instance;
    }

    private Lineup(String file) {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            try {
                read(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            System.err.println("Lineup: cannot read " + file + ": " + e);
        }
    }

    private void read(BufferedReader in) throws IOException {
        Map fields = null;
        List events = null;
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.length() == 0 || line.startsWith("#")) {
                continue;
            }
            if (line.equals("[service]")) {
                add(fields, events);
                fields = new HashMap();
                events = new ArrayList();
                continue;
            }
            int eq = line.indexOf('=');
            if (fields == null || eq < 0) {
                continue;
            }
            String key = line.substring(0, eq).trim(), value = line.substring(eq + 1).trim();
            if (key.equals("event")) {
                events.add(value);
            } else {
                fields.put(key, value);
            }
        }
        add(fields, events);
    }

    private void add(Map f, List events) {
        if (f == null) {
            return;
        }
        String[] number = ((String) f.get("number")).split("-");
        String[] audio = f.containsKey("audio") ? ((String) f.get("audio")).split(",") : new String[0];
        for (int i = 0; i < audio.length; i++) {
            audio[i] = audio[i].trim();
        }
        ServiceImpl s = new ServiceImpl(Integer.parseInt(number[0].trim()), Integer.parseInt(number[1].trim()),
            (String) f.get("name"), Integer.parseInt((String) f.get("frequency")),
            Integer.parseInt((String) f.get("program")),
            f.containsKey("type") ? ServiceType.forName((String) f.get("type")) : ServiceType.DIGITAL_TV,
            audio, "yes".equalsIgnoreCase((String) f.get("cc")),
            f.containsKey("channels") ? Short.parseShort((String) f.get("channels")) : 2,
            f.containsKey("video") ? (String) f.get("video") : "1920x1080i 16:9");
        // The listed programmes fill the day from midnight; a shorter list repeats, the last one cut at midnight.
        List slots = new ArrayList();
        int minute = 0;
        for (int i = 0; !events.isEmpty() && minute < 24 * 60; i = (i + 1) % events.size()) {
            String[] p = ((String) events.get(i)).split("\\|");
            Slot slot = new Slot();
            slot.startMinute = minute;
            slot.minutes = Math.min(Integer.parseInt(p[0].trim()), 24 * 60 - minute);
            slot.name = p[1].trim();
            slot.genre = Short.parseShort(p[2].trim().split("\\s+")[0]);
            slot.rating = p[3].trim().equals("-") ? null : p[3].trim();
            slot.description = p.length > 4 ? p[4].trim() : "";
            slots.add(slot);
            minute += slot.minutes;
        }
        s.slots = slots;
        services.add(s);
    }

    /** All services, in lineup order. */
    public synchronized List getServices() {
        return new ArrayList(services);
    }

    /** The services carried on a frequency (kHz). */
    public synchronized List getServicesOn(int frequency) {
        List on = new ArrayList();
        for (int i = 0; i < services.size(); i++) {
            ServiceImpl s = (ServiceImpl) services.get(i);
            if (s.getFrequency() == frequency) {
                on.add(s);
            }
        }
        return on;
    }

    /** The service a locator names (a component locator names its service), or null. */
    public synchronized ServiceImpl findService(Locator locator) {
        if (!(locator instanceof org.ocap.net.OcapLocator)) {
            return null;
        }
        org.ocap.net.OcapLocator l = (org.ocap.net.OcapLocator) locator;
        for (int i = 0; i < services.size(); i++) {
            ServiceImpl s = (ServiceImpl) services.get(i);
            if (s.getFrequency() == l.getFrequency() && s.getProgramNumber() == l.getProgramNumber()) {
                return s;
            }
        }
        return null;
    }

    /** Local midnight of the day the stream time falls in. */
    static long midnight(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** The service's programmes from the day before today to a week ahead, in time order. */
    synchronized List getEvents(ServiceImpl service) {
        List all = new ArrayList();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(midnight(StreamTime.currentTimeMillis()));
        day.add(Calendar.DATE, -DAYS_BEFORE);
        for (int d = -DAYS_BEFORE; d <= DAYS_AFTER; d++) {
            long start = day.getTimeInMillis();
            String key = service.getLocator().toExternalForm() + "@" + start;
            List events = (List) days.get(key);
            if (events == null) {
                events = new ArrayList();
                for (int i = 0; i < service.slots.size(); i++) {
                    Slot slot = (Slot) service.slots.get(i);
                    Calendar c = (Calendar) day.clone();
                    c.add(Calendar.MINUTE, slot.startMinute);
                    long begin = c.getTimeInMillis();
                    c.add(Calendar.MINUTE, slot.minutes);
                    events.add(new com.fenrovex.tv.guide.ProgramEvent(service, slot.name, begin, c.getTimeInMillis(),
                        slot.genre, slot.rating, slot.description));
                }
                days.put(key, events);
            }
            all.addAll(events);
            day.add(Calendar.DATE, 1);
        }
        return all;
    }
}
