/* Stand-in for the box's source of an external video input (host): the "externalinput:" protocol
 * (e.g. externalinput://hdmi1) through which JMF's Manager makes the external-input player. */
package com.sun.tv.media.protocol.externalinput;

import javax.media.Time;

public class DataSource extends javax.media.protocol.DataSource {
    /** The content the external-input player (com.sun.tv.media.content.video.external.Handler) plays. */
    public String getContentType() {
        return "video.external";
    }

    public void connect() {
    }

    public void disconnect() {
    }

    public void start() {
    }

    public void stop() {
    }

    public Object[] getControls() {
        return new Object[0];
    }

    public Object getControl(String controlType) {
        return null;
    }

    public Time getDuration() {
        return DURATION_UNBOUNDED;
    }
}
