package com.fenrovex.applications.common;

import com.fenrovex.applications.util.Debug;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class is used to provide the strings to be displayed in the OSDs
 * according to the language selected by the user.
 */
public class Translator {

    /**
     * The Resource Bundle from which the required OSD strings are fetched.
     */
    private static ResourceBundle appResources;

    static {

        // Update resource bundle, which is dependent upon the language that is
        // selected
        updateResourceBundle();
    }

    /**
     * Updates resource bundle by reloading the MessagesBundle with the changed
     * locale.
     */
    synchronized static void updateResourceBundle() {
        try {
            // Language and Translator call into each other, so the locale may be read while
            // Language is still being initialised.
            final Locale locale = Language.getInstance().getCurrentLocale();

            if (Debug.enableDebug) {
                Debug.trace(Debug.COMMON,
                        new StringBuffer().append("Current locale ")
                                .append(locale).toString());
            }

            appResources = ResourceBundle.getBundle(
                    "resources.MessagesBundle", locale);
        }
        catch (final Exception e) {
            Debug.error(new StringBuffer()
                    .append("[Translator]Missing resource ")
                    .append(e.getMessage()).toString());
            try {
                // The fallback resets the JVM default to the locale captured when Language was
                // loaded.
                Locale.setDefault(Language.DEFAULT_LOCALE);
                appResources = ResourceBundle.getBundle(
                        "resources.MessagesBundle", Language.DEFAULT_LOCALE);
            }
            catch (final MissingResourceException e1) {
                // If the fallback bundle also fails, appResources keeps its previous value, which
                // is null on the first load.
                Debug.error(new StringBuffer()
                        .append("[Translator]Critical error. Missing resource ")
                        .append(e1.getMessage()).toString());
            }
        }
    }

    /**
     * Gets the string corresponding to the key passed.
     * @param key
     *            the key
     * @return the string corresponding to the key passed
     */
    public static synchronized String getString(final String key) {
        String retValue = null;
        try {
            // A null bundle or a missing key raises an exception here; either case is caught below
            // and produces "!key!".
            final String value = appResources.getString(key);
            if (value != null) {
                retValue = value;
            }
            else {
                // getString of ResourceBundle does not return null, so this branch is only a
                // guard; for example the key "OK" gives "!OK!".
                retValue = new StringBuffer().append('!').append(key)
                        .append('!').toString();
            }

        }
        catch (final Exception e) {
            retValue = new StringBuffer().append('!').append(key).append('!').toString();
        }
        return retValue;
    }
}
