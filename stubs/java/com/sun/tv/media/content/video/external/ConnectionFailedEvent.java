/* Stand-in for the box's external-input player event ConnectionFailedEvent (host): connecting the external input failed. */
package com.sun.tv.media.content.video.external;

import javax.media.Controller;
import javax.media.ControllerEvent;

public class ConnectionFailedEvent extends ControllerEvent {
    public ConnectionFailedEvent(Controller source) {
        super(source);
    }
}
