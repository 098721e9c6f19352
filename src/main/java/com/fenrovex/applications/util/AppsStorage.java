package com.fenrovex.applications.util;

import org.dvb.user.Preference;

/**
 * Application storage based on the DVB Preference class.
 */
public class AppsStorage extends Preference {

    /**
     *  Creates an instance of Preference for storing application specific, user-controlled named preferences. 
     *
     *
     * @param aCmd name
     * @param aPreferenceName preference name
     */
    public AppsStorage(final String aCmd, final String aPreferenceName) {

        // Both names are passed unchanged to the DVB Preference constructor.
        super(aCmd, aPreferenceName);
    }
}
