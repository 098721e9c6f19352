/* Stand-in for the box's external-input player event SignalPresentEvent (host): the external input carries a signal. */
package com.sun.tv.media.content.video.external;

import javax.media.Controller;
import javax.media.ControllerEvent;

public class SignalPresentEvent extends ControllerEvent {
    public SignalPresentEvent(Controller source) {
        super(source);
    }
}
