/* Stand-in for the box's external-input player event ConnectedEvent (host): the external input was connected. */
package com.sun.tv.media.content.video.external;

import javax.media.Controller;
import javax.media.ControllerEvent;

public class ConnectedEvent extends ControllerEvent {
    public ConnectedEvent(Controller source) {
        super(source);
    }
}
