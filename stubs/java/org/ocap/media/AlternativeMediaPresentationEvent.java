/* Stand-in for OCAP org.ocap.media.AlternativeMediaPresentationEvent (host API): the player shows
 * alternative media (e.g. access to the content was refused). */
package org.ocap.media;

import javax.media.Controller;
import javax.media.ControllerEvent;

public class AlternativeMediaPresentationEvent extends ControllerEvent {
    public AlternativeMediaPresentationEvent(Controller source) {
        super(source);
    }
}
