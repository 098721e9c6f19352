/* Stand-in for DVB's UserEventRepository (part of the host): the set of key events an application
 * asks the EventManager for; the proxy of an exclusive reservation. */
package org.dvb.event;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import org.davic.resources.ResourceClient;
import org.davic.resources.ResourceProxy;

public class UserEventRepository implements ResourceProxy {
    private final String name;
    private final List<UserEvent> events = new ArrayList<UserEvent>();
    private ResourceClient client;

    public UserEventRepository(String name) {
        this.name = name;
    }

    public synchronized void addUserEvent(UserEvent event) {
        events.add(event);
    }

    public synchronized UserEvent[] getUserEvent() {
        return events.toArray(new UserEvent[events.size()]);
    }

    public synchronized void addKey(int keyCode) {
        if (!holds(KeyEvent.KEY_PRESSED, keyCode)) {
            // Adds only the press event, while DVB's addKey also adds the key's release.
            events.add(UserEvent.press(this, keyCode));
        }
    }

    public synchronized void removeKey(int keyCode) {
        for (int i = events.size() - 1; i >= 0; i--) {
            if (events.get(i).getCode() == keyCode) {
                events.remove(i);
            }
        }
    }

    public void addAllNumericKeys() {
        for (int k = KeyEvent.VK_0; k <= KeyEvent.VK_9; k++) {
            addKey(k);
        }
    }

    synchronized boolean holds(int keyType, int keyCode) {
        for (UserEvent e : events) {
            if (e.matches(keyType, keyCode)) {
                return true;
            }
        }
        return false;
    }

    public synchronized ResourceClient getClient() {
        return client;
    }

    synchronized void setClient(ResourceClient client) {
        this.client = client;
    }

    /** The copy the EventManager keeps, so later edits need a new registration, as on the box. */
    synchronized UserEventRepository copy() {
        UserEventRepository c = new UserEventRepository(name);
        c.events.addAll(events);
        return c;
    }

    public String toString() {
        return "UserEventRepository[" + name + "]";
    }
}
