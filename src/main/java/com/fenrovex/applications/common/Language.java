package com.fenrovex.applications.common;

import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPConstant;

import java.util.Locale;

/**
 * 
 * <h1>Language</h1> The functionality of Language class is to provide
 * interoperability support to the user. It keeps track of the language and
 * country selected by the user and the resulting locale.
 */
public class Language {

    /**
     * Instance of Language object.
     */
    private static final Language instance = new Language();
    /**
     * Returns the Default Locale of the Java Virtual Machine.
     */
    public static final Locale DEFAULT_LOCALE = Locale.getDefault();

    /**
     * Marks an index that has not been set yet; the lazy getters reload from the user preference
     * while an index still holds this value.
     */
    private static final int DEFAULT_VALUE = -1;
    /**
     * Index of the language supported.
     */
    private static int languageIndex;
    /**
     * Index of the country.
     */
    private static int countryIndex;
    /**
     * Locale of the current OSD language configured.
     */
    private static Locale currentLocale;

    static Class translatorClass;

    /**
     * Instantiates a new language.
     * Initializes the member variables to a default value.
     */
    private Language() {

        // The constructor runs during class initialization and writes the shared static fields, so
        // it must finish before any static method reads them.
        currentLocale = null;

        languageIndex = DEFAULT_VALUE;

        countryIndex = DEFAULT_VALUE;
    }

    /**
     * Gets the language instance.
     * Returns the language object that is already declared.
     * @return the language instance
     */
    public static Language getInstance() {
        return instance;
    }

    /**
     * Used to update the resource bundle to set language as the locale. 
     * The language is stored in languageIndex variable. Uses the ISO 639 set 1 codes 
     * to set the locale. Before setting the locale, the language variable of user preference is updated.
     * @param language
     * the language.
     * @return <code>true</code>, if successful.
     * <code>false</code>, otherwise.
     */
    public boolean setLanguage(final int language) {
        boolean retVal = false;
        // An out-of-range index leaves all state and the preference untouched and returns false.
        if ((language >= 0) && (language < RAPPConstant.LANGUAGES.length)) {
            languageIndex = language;
            Class c;
            // The class object of Translator is loaded once and cached, then used as the lock so
            // that changing the language cannot interleave with a bundle reload.
            if (translatorClass == null) {
                c = loadClass("com.fenrovex.applications.common.Translator");
                translatorClass = c;
            }
            else {
                c = translatorClass;
            }
            // Holding this lock serialises language changes with refreshLanguage on the same class
            // object.
            synchronized (c) {
                try {
                    retVal = CommonUtils.writeToPref("Language",
                            RAPPConstant.MENU_LANG_ISO_639_2_CODES[languageIndex]);

                }
                catch (final Exception e) {
                    Debug.error("Error writing language ", e);
                    // When the preference write throws, the locale and bundle are not updated, yet
                    // languageIndex has already been changed above.
                    return false;
                }
                // The locale must be rebuilt before the bundle reload, because
                // updateResourceBundle reads getCurrentLocale.
                setCurrentLocale();
                Translator.updateResourceBundle();
                retVal = true;
            }

        }
        return retVal;
    }

    /**
     * Sets the country. 
     * Before setting the locale, the Country variable of user preference is updated.
     * The countryIndex is used for setting the locale.
     * @param country
     * the country.
     * @return <code>true</code>, if successful.
     * <code>false</code>, otherwise.
     */
    public boolean setCountry(final int country) {
        boolean retValue = false;
        if ((country >= 0) && (country < RAPPConstant.COUNTRIES.length)) {
            countryIndex = country;
            // The locale and bundle are refreshed only when the preference write reports success,
            // whereas countryIndex is already assigned.
            retValue = CommonUtils.writeToPref("Country Of Installation",
                    RAPPConstant.COUNTRY_CODES[countryIndex]);
            if (retValue) {
                setCurrentLocale();
                Translator.updateResourceBundle();
            }
        }
        return retValue;
    }

    /**
     * Sets the current locale according to the current language and country set.
     * The countryIndex and languageIndex is used for setting the Locale.
     */
    private static void setCurrentLocale() {
        // Both indices must be in range; while either still holds DEFAULT_VALUE, the JVM default
        // locale captured at class load is used instead.
        if ((languageIndex >= 0) && (languageIndex < RAPPConstant.LANGUAGES.length) &&
                (countryIndex >= 0) && (countryIndex < RAPPConstant.COUNTRIES.length)) {
            currentLocale = new Locale(
                    RAPPConstant.MENU_LANG_ISO_639_1988_CODES[languageIndex],
                    RAPPConstant.COUNTRY_ISO_3166_CODES[countryIndex]);
        }
        else {
            currentLocale = DEFAULT_LOCALE;
        }

        // This changes the locale for the whole JVM, not just for this class.
        Locale.setDefault(currentLocale);
    }

    /**
     * Loads the language index from the user preference to this variable.
     * Checks for Language from User preference by using predefined values and matching it.
     * User preference is read using readPreference function, if no language index could be found, 
     * setDefaultLanguage() is invoked and the language index becomes 0.
     */
    private void loadLanguageIndex() {
        final String lang = CommonUtils.readPreference("Language");

        if (lang != null) {
            // Only an exact, case-sensitive match of the stored code sets the index; otherwise the
            // previous index is kept.
            for (int i = 0; i < RAPPConstant.MENU_LANG_ISO_639_2_CODES.length; ++i) {
                if (lang.equals(RAPPConstant.MENU_LANG_ISO_639_2_CODES[i])) {
                    languageIndex = i;
                    break;
                }
            }
        }

        // With no stored or matching language, setDefaultLanguage writes index 0 back to the
        // preference and reloads the bundle.
        if (languageIndex == DEFAULT_VALUE) {
            setDefaultLanguage();
        }

    }

    /**
     * Reloads the resource bundle according to the language stored in the user preference.
     * 
     * @return Language index.
     */

    public int refreshLanguage() {
        Class c;
        if (translatorClass == null) {
            c = loadClass("com.fenrovex.applications.common.Translator");
            translatorClass = c;
        }
        else {
            c = translatorClass;
        }
        synchronized (c) {
            loadLanguageIndex();
            setCurrentLocale();
            Translator.updateResourceBundle();
        }
        // The value is read outside the lock, so a concurrent setLanguage may already have changed
        // it.
        return languageIndex;
    }

    /**
     * Loads the country index from the user preference to this variable.
     * Checks for Country of installation from User preference by using predefined values and matching it.
     * If there is no matching value, the country index is left unchanged.
     */
    private static void loadCountryIndex() {
        final String country = CommonUtils.readPreference("Country Of Installation");

        if (country != null) {
            for (int i = 0; i < RAPPConstant.COUNTRY_CODES.length; ++i) {

                // Country codes are matched ignoring case, unlike language codes.
                if (RAPPConstant.COUNTRY_CODES[i].equalsIgnoreCase(country)) {
                    countryIndex = i;
                    break;
                }
            }
        }

    }

    /**
     * Gets the current locale.
     * Returns the locale consisting of language and country code if language is already set in User preference.
     * Returns as default locale if there is nothing set in the preference.
     * @return the current locale
     */
    public Locale getCurrentLocale() {
        // The first call loads both indices from the preferences; afterwards the cached locale is
        // returned until a setter replaces it.
        if (null == currentLocale) {
            loadLanguageIndex();
            loadCountryIndex();
            setCurrentLocale();
        }
        return currentLocale;
    }

    /**
     * Gets the index of language.
     * This index is read from the user preference based on the user setting.
     * @return index of the language
     */
    public int getLanguage() {
        if (DEFAULT_VALUE == languageIndex) {
            loadLanguageIndex();
            loadCountryIndex();
            setCurrentLocale();
        }
        return languageIndex;
    }

    /**
     * Gets the country index based on user preference.
     * @return the index of country
     */
    public int getCountry() {
        if (DEFAULT_VALUE == countryIndex) {
            loadLanguageIndex();
            loadCountryIndex();
            setCurrentLocale();
        }
        return countryIndex;
    }

    /**
     * Sets the default language.
     * Will reset the language index to 0 and also updates the user preference.
     * @return <code>true</code>, if successful.
     * <code>false</code>, otherwise.
     */
    public boolean setDefaultLanguage() {
        return setLanguage(0);
    }

    /**
     * Sets the default country, the first one in the country list.
     * @return <code>true</code>, if successful.
     * <code>false</code>, otherwise.
     */
    public boolean setDefaultCountry() {
        return setCountry(0);
    }

    /**
     * This method is used to load the specified class into the JVM.
     * @param className
     *            name of the class to be loaded
     * @return class object in JVM
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        }
        catch (final ClassNotFoundException e) {
            // A missing class is rethrown as an Error, so callers do not need to catch a checked
            // exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
