/* Stand-in for org.dvb.user.UnsupportedPreferenceException (DVB user preferences, part of the host). */
package org.dvb.user;

public class UnsupportedPreferenceException extends Exception {
    public UnsupportedPreferenceException(String message) {
        super(message);
    }
}
