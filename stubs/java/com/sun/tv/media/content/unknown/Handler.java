/* Stand-in for the box's decoder player of recorded clips (host): MPEG transport streams (.mts,
 * .m2ts) from a file or over HTTP. JMF knows no content type for them, so its Manager ends at the
 * "unknown" content handlers, where this one (under the host's prefix com.sun.tv) takes a source
 * whose data is a transport stream; its duration comes from the PTS of the stream's PES packets.
 * The picture is the clip on the video layer (com.fenrovex.tv.VideoLayer); start, stop and
 * setMediaTime act on it and on the media clock, and the clip's end posts EndOfMediaEvent. */
package com.sun.tv.media.content.unknown;

import com.fenrovex.tv.VideoLayer;
import com.sun.tv.media.BasicPlayer;

import java.io.IOException;
import java.io.InputStream;

import javax.media.ControllerClosedEvent;
import javax.media.ControllerEvent;
import javax.media.DurationUpdateEvent;
import javax.media.EndOfMediaEvent;
import javax.media.IncompatibleSourceException;
import javax.media.RealizeCompleteEvent;
import javax.media.StartEvent;
import javax.media.StopAtTimeEvent;
import javax.media.StopByRequestEvent;
import javax.media.Time;
import javax.media.protocol.DataSource;

public class Handler extends BasicPlayer {
    private static final int PACKET = 188;

    private DataSource source;
    private String clip = "";
    private long durationNs;
    private long stopNs = Long.MAX_VALUE;
    /** Media time when the clock last stopped or was set; the clock runs from startedAt while started. */
    private long mediaNs;
    private long startedAt;
    private boolean started, realized, closed;
    private int run;

    /** Reads the clip its locator names (a file or HTTP address) and takes it only if it is a
     * transport stream with timestamps. */
    public void setSource(DataSource source) throws IncompatibleSourceException {
        if (source.getLocator() == null) {
            throw new IncompatibleSourceException("no locator");
        }
        try (InputStream in = source.getLocator().getURL().openStream()) {
            long[] pts = ptsRange(in.readAllBytes());
            if (pts == null) {
                throw new IncompatibleSourceException("not an MPEG transport stream");
            }
            durationNs = (pts[1] - pts[0]) * 100000L / 9;
        } catch (IOException e) {
            throw new IncompatibleSourceException(e.getMessage());
        }
        this.source = source;
        String locator = source.getLocator().toExternalForm();
        clip = locator.substring(locator.lastIndexOf('/') + 1);
    }

    /** The first and last PTS (90 kHz) of the PES packets of a transport stream, or null. */
    static long[] ptsRange(byte[] ts) {
        long[] range = null;
        if (ts.length < PACKET || ts.length % PACKET != 0) {
            return null;
        }
        for (int p = 0; p < ts.length; p += PACKET) {
            if (ts[p] != 0x47) {
                return null;
            }
            int adaptation = (ts[p + 3] >> 4) & 3;
            int at = p + 4 + (adaptation >= 2 ? 1 + (ts[p + 4] & 0xFF) : 0);
            boolean unitStart = (ts[p + 1] & 0x40) != 0;
            if (!unitStart || (adaptation & 1) == 0 || at + 14 > p + PACKET || ts[at] != 0 || ts[at + 1] != 0
                    || ts[at + 2] != 1 || (ts[at + 7] & 0x80) == 0) {
                continue;
            }
            long pts = ((ts[at + 9] >> 1) & 7L) << 30 | (ts[at + 10] & 0xFFL) << 22 | ((ts[at + 11] & 0xFFL) >> 1) << 15
                    | (ts[at + 12] & 0xFFL) << 7 | (ts[at + 13] & 0xFFL) >> 1;
            range = range == null ? new long[] {pts, pts} : new long[] {Math.min(range[0], pts), Math.max(range[1], pts)};
        }
        return range;
    }

    public synchronized int getState() {
        return closed ? Unrealized : started ? Started : Prefetched;
    }

    /** Realizes on the first start (its duration then known), then presents and plays the clip. */
    public void start() {
        ControllerEvent[] events;
        int thisRun;
        synchronized (this) {
            if (started || closed) {
                return;
            }
            // JMF's start from Unrealized also posts a PrefetchCompleteEvent. This stub posts only
            // these two events before the StartEvent.
            events = realized ? new ControllerEvent[0] : new ControllerEvent[] {
                new RealizeCompleteEvent(this, Unrealized, Realized, Prefetched),
                new DurationUpdateEvent(this, getDuration())};
            realized = true;
            started = true;
            startedAt = System.nanoTime();
            thisRun = ++run;
        }
        for (int i = 0; i < events.length; i++) {
            postController(events[i]);
        }
        VideoLayer.getInstance().setBlueScreen(false);
        VideoLayer.getInstance().setFrozen(false);
        show();
        postController(new StartEvent(this, Prefetched, Started, Started, getMediaTime(), getMediaTime()));
        new Thread(() -> play(thisRun), "clip " + clip).start();
    }

    /** The decoder's clock while started: the picture's time, and the stop at the clip's end or stop time. */
    private void play(int thisRun) {
        while (true) {
            try {
                Thread.sleep(250);
            } catch (InterruptedException e) {
                return;
            }
            long end;
            boolean ended;
            synchronized (this) {
                if (run != thisRun || !started) {
                    return;
                }
                end = Math.min(durationNs, stopNs);
                ended = getMediaNanoseconds() >= end;
                if (ended) {
                    mediaNs = end;
                    started = false;
                }
            }
            show();
            if (ended) {
                Time at = new Time(end);
                postController(end == durationNs ? new EndOfMediaEvent(this, Started, Prefetched, Prefetched, at)
                        : new StopAtTimeEvent(this, Started, Prefetched, Prefetched, at));
                return;
            }
        }
    }

    public void stop() {
        synchronized (this) {
            if (!started) {
                return;
            }
            mediaNs = getMediaNanoseconds();
            started = false;
        }
        show();
        postController(new StopByRequestEvent(this, Started, Prefetched, Prefetched, getMediaTime()));
    }

    public void close() {
        stop();
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        if (source != null) {
            source.disconnect();
        }
        VideoLayer.getInstance().present("", "", "");
        postController(new ControllerClosedEvent(this));
    }

    public synchronized void setMediaTime(Time t) {
        mediaNs = Math.max(0, Math.min(t.getNanoseconds(), durationNs));
        startedAt = System.nanoTime();
        show();
    }

    public synchronized long getMediaNanoseconds() {
        return started ? Math.min(mediaNs + System.nanoTime() - startedAt, durationNs) : mediaNs;
    }

    public synchronized void setStopTime(Time t) {
        stopNs = t == RESET ? Long.MAX_VALUE : t.getNanoseconds();
    }

    public synchronized Time getStopTime() {
        return stopNs == Long.MAX_VALUE ? RESET : new Time(stopNs);
    }

    public Time getDuration() {
        return new Time(durationNs);
    }

    public java.awt.Component getVisualComponent() {
        return VideoLayer.getInstance();
    }

    /** The decoder's picture: the clip, its state and time. */
    private void show() {
        String state;
        synchronized (this) {
            if (closed) {
                return;
            }
            long now = getMediaNanoseconds();
            state = (started ? "> Playing  " : now > 0 ? "|| Paused  " : "Stopped  ") + clock(now) + " / " + clock(durationNs);
        }
        VideoLayer.getInstance().present("", "Clip " + clip, state);
    }

    private static String clock(long ns) {
        long s = ns / 1000000000L;
        return s / 60 + ":" + (s % 60 < 10 ? "0" : "") + s % 60;
    }
}
