/* Stand-in for DAVIC org.davic.media.ResourceWithdrawnEvent (host API): the player lost a resource. */
package org.davic.media;

import javax.media.Controller;
import javax.media.ControllerEvent;

public class ResourceWithdrawnEvent extends ControllerEvent {
    public ResourceWithdrawnEvent(Controller source) {
        super(source);
    }
}
