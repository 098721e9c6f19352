/* Stand-in for DVB's UserEventListener (part of the host): receives the key events it registered for. */
package org.dvb.event;

import java.util.EventListener;

public interface UserEventListener extends EventListener {
    void userEventReceived(UserEvent event);
}
