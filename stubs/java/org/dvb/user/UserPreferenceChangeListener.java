/* Stand-in for org.dvb.user.UserPreferenceChangeListener (DVB user preferences, part of the host). */
package org.dvb.user;

import java.util.EventListener;

public interface UserPreferenceChangeListener extends EventListener {
    void receiveUserPreferenceChangeEvent(UserPreferenceChangeEvent event);
}
