/* Stand-in for the box's external-input player (host): presents an external video input (HDMI,
 * S-Video...) named by its media locator on the video layer, and reports its connection. */
package com.sun.tv.media.content.video.external;

import com.fenrovex.tv.VideoLayer;
import com.sun.tv.media.BasicPlayer;
import javax.media.Controller;
import javax.media.StartEvent;
import javax.media.StopByRequestEvent;
import javax.media.Time;
import javax.media.protocol.DataSource;

public class Handler extends BasicPlayer {
    private String input = "";
    private boolean started;

    public void setSource(DataSource source) {
        input = source.getLocator() == null ? "" : source.getLocator().toExternalForm();
    }

    public synchronized int getState() {
        return started ? Started : Prefetched;
    }

    /** Presents the input and reports it connected; a started player stays as it is. */
    public void start() {
        synchronized (this) {
            if (started) {
                return;
            }
            started = true;
        }
        VideoLayer.getInstance().setBlueScreen(false);
        VideoLayer.getInstance().present("", "External input", input);
        postController(new ConnectedEvent(this));
        postController(new SignalPresentEvent(this));
        postController(new StartEvent(this, Controller.Prefetched, Controller.Started, Controller.Started,
            new Time(0L), new Time(0L)));
    }

    public void stop() {
        boolean was;
        synchronized (this) {
            was = started;
            started = false;
        }
        if (was) {
            postController(new StopByRequestEvent(this, Controller.Started, Controller.Prefetched,
                Controller.Prefetched, new Time(0L)));
        }
    }

    public void close() {
        stop();
        postController(new DisconnectedEvent(this));
    }

    public java.awt.Component getVisualComponent() {
        return VideoLayer.getInstance();
    }
}
