/* Stand-in for the box's external-input player event DisconnectedEvent (host): the external input was disconnected. */
package com.sun.tv.media.content.video.external;

import javax.media.Controller;
import javax.media.ControllerEvent;

public class DisconnectedEvent extends ControllerEvent {
    public DisconnectedEvent(Controller source) {
        super(source);
    }
}
