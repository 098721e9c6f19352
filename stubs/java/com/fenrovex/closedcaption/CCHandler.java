/* Stand-in for the vendor's caption decoder (host): the player's ClosedCaptioningControl. For a
 * service whose lineup entry has captions it produces caption rows from the programme on air (its
 * name, then its description, a line every two seconds), as basic (608, format 16) or advanced
 * (708, format 2) rows. Basic services are numbered as the box does, 64..67 for CC1..CC4; advanced
 * ones 1..6. Choosing the service numbers tells the caption listeners to select the new service. */
package com.fenrovex.closedcaption;

import com.fenrovex.closedcaption.dataobjects.PenAttributesData;
import com.fenrovex.closedcaption.dataobjects.PenColorData;
import com.fenrovex.closedcaption.dataobjects.RowInfoData;
import com.fenrovex.closedcaption.dataobjects.StringPropertiesData;
import com.fenrovex.closedcaption.dataobjects.WindowAttributesData;
import com.fenrovex.closedcaption.dataobjects.WindowPropertiesData;
import com.fenrovex.tv.StreamTime;
import com.sun.tv.si.ServiceImpl;
import java.awt.Color;
import java.awt.Component;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Vector;
import javax.tv.service.guide.ProgramEvent;
import org.ocap.media.ClosedCaptioningControl;
import org.ocap.media.ClosedCaptioningEvent;
import org.ocap.media.ClosedCaptioningListener;

public class CCHandler implements ClosedCaptioningControl {
    private static final long LINE_MS = 2000;
    private static final int COLUMNS = 32;
    private static final int BASIC = 16, ADVANCED = 2;
    /** The basic services' numbers: CC1..CC4. */
    private static final int CC1 = 64, CC4 = 67;

    private final Object player;
    private final Vector ccListeners = new Vector(), availabilityListeners = new Vector();
    private ServiceImpl service;
    private int state = CC_TURN_OFF, basicService = CC1, advancedService = 1, format = BASIC, running = -1;
    private boolean connected;
    private String[] lines = new String[0];
    private int nextLine;
    private ProgramEvent captionedEvent;

    public CCHandler(Object player) {
        this.player = player;
    }

    public Component getControlComponent() {
        return null;
    }

    /** The player presents another service (null: none). */
    public void serviceChanged(ServiceImpl s) {
        synchronized (this) {
            service = s;
            captionedEvent = null;
        }
        CCAvailabilityEvent e = new CCAvailabilityEvent(this, s != null && s.hasClosedCaptions());
        Object[] ls = availabilityListeners.toArray();
        for (int i = 0; i < ls.length; i++) {
            ((CCAvailabilityListener) ls[i]).notifyCCAvailability(e);
        }
    }

    /**
     * Any state value is stored and announced unchecked: a value other than on or on-mute goes out
     * as captions off. OCAP's ClosedCaptioningControl contract instead throws
     * IllegalArgumentException for a state out of range.
     */
    public void setClosedCaptioningState(int newState) {
        synchronized (this) {
            state = newState;
        }
        notifyCCListeners(newState == CC_TURN_ON ? ClosedCaptioningEvent.EVENTID_CLOSED_CAPTIONING_ON
            : newState == CC_TURN_ON_MUTE ? ClosedCaptioningEvent.EVENTID_CLOSED_CAPTIONING_ON_MUTE
            : ClosedCaptioningEvent.EVENTID_CLOSED_CAPTIONING_OFF);
    }

    public void setClosedCaptioningServiceNumber(int analogService, int digitalService) {
        synchronized (this) {
            basicService = analogService;
            advancedService = digitalService;
        }
        notifyCCListeners(ClosedCaptioningEvent.EVENTID_CLOSED_CAPTIONING_SELECT_NEW_SERVICE);
    }

    private void notifyCCListeners(int id) {
        ClosedCaptioningEvent e = new ClosedCaptioningEvent(player, id);
        Object[] ls = ccListeners.toArray();
        for (int i = 0; i < ls.length; i++) {
            ((ClosedCaptioningListener) ls[i]).ccStatusChanged(e);
        }
    }

    /** [basic (608) service, advanced (708) service]. */
    public synchronized int[] getClosedCaptioningServiceNumber() {
        return new int[] {basicService, advancedService};
    }

    public void addClosedCaptioningListener(ClosedCaptioningListener l) {
        if (!ccListeners.contains(l)) {
            ccListeners.addElement(l);
        }
    }

    public void removeClosedCaptioningListener(ClosedCaptioningListener l) {
        ccListeners.removeElement(l);
    }

    public void addCCAvailabilityListener(CCAvailabilityListener l) {
        if (!availabilityListeners.contains(l)) {
            availabilityListeners.addElement(l);
        }
    }

    public void removeCCAvailabilityListener(CCAvailabilityListener l) {
        availabilityListeners.removeElement(l);
    }

    public synchronized void connect() throws ClosedCaptionException {
        connected = true;
    }

    public synchronized void disconnect() throws ClosedCaptionException {
        if (!connected) {
            throw new ClosedCaptionException("not connected");
        }
        connected = false;
        running = -1;
    }

    /** Whether the presented service carries caption service number n in format 2 or 16. */
    public synchronized boolean checkCCAvailability(int n, int formatMode) {
        boolean carried = formatMode == ADVANCED ? n >= 1 && n <= 6 : n >= CC1 && n <= CC4;
        return service != null && service.hasClosedCaptions() && carried;
    }

    public synchronized void setFormatMode(int formatMode) {
        if (formatMode != ADVANCED && formatMode != BASIC) {
            throw new IllegalArgumentException("format mode " + formatMode);
        }
        format = formatMode;
    }

    public synchronized void startCCService(int n) throws ClosedCaptionException {
        if (!checkCCAvailability(n, format)) {
            throw new ClosedCaptionException("caption service " + n + " not available");
        }
        running = n;
        notifyAll();
    }

    public synchronized void stopCCService() throws ClosedCaptionException {
        if (running < 0) {
            throw new ClosedCaptionException("no caption service running");
        }
        running = -1;
    }

    /** Waits for the next caption line and returns its rows. */
    public ArrayList getCCServiceData() throws ClosedCaptionException {
        try {
            Thread.sleep(LINE_MS);
        } catch (InterruptedException e) {
            throw new ClosedCaptionException("interrupted");
        }
        String line;
        int mode;
        synchronized (this) {
            if (running < 0 || service == null || !service.hasClosedCaptions()) {
                throw new ClosedCaptionException("no caption service running");
            }
            ProgramEvent now = service.getDetails().getProgramScheduleImpl().getEventAt(StreamTime.currentTimeMillis());
            if (now == null) {
                return null;
            }
            if (now != captionedEvent) {
                captionedEvent = now;
                lines = split(now.getName() + ". " + description(now));
                nextLine = 0;
            }
            line = lines[nextLine];
            nextLine = (nextLine + 1) % lines.length;
            mode = format;
        }
        ArrayList rows = new ArrayList();
        rows.add(row(line, mode));
        return rows;
    }

    private static String description(ProgramEvent e) {
        return e instanceof com.fenrovex.tv.guide.ProgramEvent
            ? ((com.fenrovex.tv.guide.ProgramEvent) e).getDescription() : "";
    }

    /** Breaks text into caption lines of at most 32 characters. */
    private static String[] split(String text) {
        ArrayList out = new ArrayList();
        StringBuffer line = new StringBuffer();
        String[] words = text.trim().split("\\s+");
        for (int i = 0; i < words.length; i++) {
            if (line.length() > 0 && line.length() + 1 + words[i].length() > COLUMNS) {
                out.add(line.toString());
                line.setLength(0);
            }
            if (line.length() > 0) {
                line.append(' ');
            }
            line.append(words[i].length() > COLUMNS ? words[i].substring(0, COLUMNS) : words[i]);
        }
        if (line.length() > 0) {
            out.add(line.toString());
        }
        return (String[]) out.toArray(new String[out.size()]);
    }

    private static RowInfoData row(String text, int mode) {
        byte[] data;
        try {
            data = text.getBytes("UTF-16BE");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e.toString());
        }
        // A caption string always carries a pen: standard size, default style, white on solid
        // black (the user's CC settings override what they set).
        StringPropertiesData[] strings = {new StringPropertiesData(0, (byte) text.length(),
            new PenAttributesData(1, 0, false, false), new PenColorData(Color.WHITE, 0, Color.BLACK, 0))};
        if (mode == ADVANCED) {
            // One 2x32 window centred near the bottom (anchor in 7x11 pixel grid units).
            return new RowInfoData(0, 0, 1, data, strings, new WindowPropertiesData(2, COLUMNS, 41, 82),
                new WindowAttributesData(Color.BLACK, 0));
        }
        return new RowInfoData(15, 0, 1, data, strings, null, null);
    }
}
