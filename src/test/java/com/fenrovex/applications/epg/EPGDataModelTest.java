package com.fenrovex.applications.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.tv.service.Service;
import javax.tv.service.guide.ProgramEvent;

import org.junit.Test;

/** The guide's SI code asks the lineup for a service's current and next programme. */
public class EPGDataModelTest {

    /** The programmes (minutes, name) of one service in the lineup file. */
    private static List readDay(String number) throws Exception {
        List day = new ArrayList();
        BufferedReader in = new BufferedReader(new FileReader("stubs/data/lineup.txt"));
        boolean inService = false;
        for (String line; (line = in.readLine()) != null;) {
            line = line.trim();
            if (line.startsWith("number")) {
                // A number line starts a service block; inService stays as set until the next
                // number line, so only the event lines of the matching service are kept.
                inService = line.endsWith("= " + number);
            } else if (inService && line.startsWith("event")) {
                // The text after the first '=' is split on '|', with the minutes first and the
                // name second; for example 'event = 30 | Morning' gives {30, "Morning"}.
                String[] p = line.substring(line.indexOf('=') + 1).split("\\|");
                day.add(new Object[] {Integer.valueOf(p[0].trim()), p[1].trim()});
            }
        }
        in.close();
        return day;
    }

    @Test
    public void currentAndNextProgrammeComeFromTheLineup() throws Exception {
        List day = readDay("7-1");
        Calendar midnight = Calendar.getInstance();
        long now = System.currentTimeMillis();
        midnight.setTimeInMillis(now);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        // Walk the day from midnight to the programme on air now and the one after it.
        int index = 0;
        Calendar start = (Calendar) midnight.clone();
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MINUTE, ((Integer) ((Object[]) day.get(0))[0]).intValue());
        // Each pass moves start to the old end and adds the next duration; with 60 and 30 minute
        // programmes at 01:10 the loop stops at index 1, spanning 01:00 to 01:30.
        while (end.getTimeInMillis() <= now) {
            start = (Calendar) end.clone();
            index = (index + 1) % day.size();
            end.add(Calendar.MINUTE, ((Integer) ((Object[]) day.get(index))[0]).intValue());
        }
        Object[] expectedNext = (Object[]) day.get((index + 1) % day.size());

        EPGDataModel model = EPGDataModel.getInstance();
        Service service = model.getService("ocap://f=177000.1");
        assertNotNull(service);
        assertEquals("Metro News", service.getName());

        ProgramEvent current = model.getCurrentProgramEvent(service);
        assertNotNull(current);
        assertEquals(((Object[]) day.get(index))[1], current.getName());
        assertEquals(start.getTime(), current.getStartTime());
        assertEquals(end.getTime(), current.getEndTime());

        ProgramEvent next = model.getNextProgramEvent(service, current);
        assertNotNull(next);
        assertEquals(expectedNext[1], next.getName());
        assertEquals(end.getTime(), next.getStartTime());
        // getDuration is compared in seconds, so the minutes are multiplied by 60.
        assertEquals(((Integer) expectedNext[0]).intValue() * 60L, next.getDuration());
    }
}
