/* Stand-in for the box's external-input player event SignalNotPresentEvent (host): the external input carries no signal. */
package com.sun.tv.media.content.video.external;

import javax.media.Controller;
import javax.media.ControllerEvent;

public class SignalNotPresentEvent extends ControllerEvent {
    public SignalNotPresentEvent(Controller source) {
        super(source);
    }
}
