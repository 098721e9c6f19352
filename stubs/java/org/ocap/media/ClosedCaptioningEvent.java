/* Stand-in for OCAP org.ocap.media.ClosedCaptioningEvent (host API): the captions' state changed. */
package org.ocap.media;

import java.util.EventObject;

public class ClosedCaptioningEvent extends EventObject {
    public static final int EVENTID_CLOSED_CAPTIONING_OFF = 0;
    public static final int EVENTID_CLOSED_CAPTIONING_ON = 1;
    public static final int EVENTID_CLOSED_CAPTIONING_ON_MUTE = 2;
    public static final int EVENTID_CLOSED_CAPTIONING_SELECT_NEW_SERVICE = 3;

    private final int id;

    public ClosedCaptioningEvent(Object source, int id) {
        super(source);
        this.id = id;
    }

    public int getEventID() {
        return id;
    }
}
