/* Stand-in for org.dvb.user.UserPreferenceChangeEvent (DVB user preferences, part of the host): tells
 * which preference was written. */
package org.dvb.user;

import java.util.EventObject;

public class UserPreferenceChangeEvent extends EventObject {
    public UserPreferenceChangeEvent(String name) {
        super(name);
    }

    public String getName() {
        return (String) getSource();
    }
}
