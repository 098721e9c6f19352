/*
 * Holds the OSD setup settings, some only in memory and some stored through CommonUtils
 * preferences under the keys "Hour Format", "Parental Lock Password", "help" and "Time zone". The
 * constructor only fetches the preference manager, so loadInitialValue must run before the getters
 * return loaded values: it fills the in-memory defaults and reads each stored key, writing a
 * default back for some keys when none is stored. The signal, mode and location setters take the
 * text shown in the current menu language and keep the untranslated name by matching it against
 * the translation of each of the three names. Standby mode is not held here but passed straight to
 * StandbyManager, and setDefaults pushes defaults into MainOSDContainer and sends two events.
 */
package com.fenrovex.applications.osd.setup;

import com.fenrovex.applications.common.CommonEventManager;
import com.fenrovex.applications.common.CommonEvents;
import com.fenrovex.applications.common.Language;
import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.MainOSDContainer;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.standby.StandbyManager;

import org.dvb.user.UserPreferenceManager;
import org.havi.ui.HVisible;

/**
 * <br>
 * This class is responsible for:-
 * <li>keeping tracks of setup settings</li>
 * <li>providing methods for getting value of the values of setting objects</li>
 * <li>providing methods for setting values in the setting objects</li>
 * <BR>
 */
public class CommonSetUpSettings {

    /**
     * Values stored under the "help" preference key by loadInitialValue and setTimeType.
     */
    public static final int TIME_TYPE_AUTO = 0;
    public static final int TIME_TYPE_MANUAL = 1;
    private int menuTransparency;
    private int menuLanguage;
    private String timeZone;
    private String signal;
    private String mode;
    private boolean onWhenMuted;
    private String location;
    private String transparency;
    private String password;
    protected UserPreferenceManager manager;
    /**
     * Written to the preferences, and used, when loadInitialValue finds no stored password.
     */
    private String defaultPassword = "0000";
    private int timeType;
    /**
     * Hour format read in loadInitialValue, 0 if none is stored; set24HourTimeFormat and
     * set12HourTimeFormat write the preference but not this field, so it changes only on the next
     * load.
     */
    int format = 0;
    /**
     * Stored as a zero-based menu index plus one (see setTimezone); it keeps 1 when no "Time zone"
     * preference exists.
     */
    int timeZoneIndex = 1;
    StandbyManager standbyManger = StandbyManager.getInstance();

    /**
     * @return the untranslated location name
     */
    public String getLocation() {
        return location;
    }

    public void setLocation(final String location) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "SetupSettings:setLocation():Enter");
        }

        // Keeps the untranslated name, so the stored value does not depend on the menu language.
        // If the text matches none of the three translations, the location stays unchanged. A null
        // argument throws NullPointerException.
        if (location.equals(getTranslatedText(OSDConstants.LOCATION_NAMES[0]))) {
            this.location = OSDConstants.LOCATION_NAMES[0];
        } else if (location.equals(getTranslatedText(OSDConstants.LOCATION_NAMES[1]))) {
            this.location = OSDConstants.LOCATION_NAMES[1];
        } else if (location.equals(getTranslatedText(OSDConstants.LOCATION_NAMES[2]))) {
            this.location = OSDConstants.LOCATION_NAMES[2];
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "SetupSettings:enclosing_method():Exit");
        }
    }

    CommonSetUpSettings() {
        // Only the manager is set here; all other fields stay at their defaults until
        // loadInitialValue is called.
        manager = UserPreferenceManager.getInstance();
    }

    /**
     * <b>Description : </b>
     * <li>loads the initial setting values, writing defaults to the preferences where missing
     */
    public void loadInitialValue() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "SetupSettings:loadInitialValue():Enter");
        }

        menuLanguage = Language.getInstance().getLanguage();
        // Signal, mode, location and transparency are reset to fixed entries on each load and are
        // not read from the preferences.
        signal = OSDConstants.SIGNAL_TYPE_NAMES[0];
        mode = OSDConstants.MODE_TYPE_NAMES[0];
        location = OSDConstants.LOCATION_NAMES[0];
        transparency = OSDConstants.TRANSPARENCY_LEVEL_NAMES[3];

        // If the key is missing, the current format (0) is written back as the default. A stored
        // value that is not numeric makes Integer.parseInt throw NumberFormatException.
        String formatString = CommonUtils.readPreference("Hour Format");
        if (null == formatString) {
            CommonUtils.writeToPref("Hour Format", String.valueOf(format));
        } else {
            format = Integer.parseInt(formatString);
        }

        // If no password is stored, the default is both persisted and used, so later loads read it
        // from the preferences.
        password = CommonUtils.readPreference("Parental Lock Password");

        if (null == password) {
            CommonUtils.writeToPref("Parental Lock Password", defaultPassword);
            password = defaultPassword;
        }

        // The variable is reused to hold the stored time type, which lives under the "help" key.
        formatString = CommonUtils.readPreference("help");
        if (null == formatString) {
            // default is 'auto'
            CommonUtils.writeToPref("help", String.valueOf(TIME_TYPE_AUTO));
            timeType = TIME_TYPE_AUTO;
        } else {
            timeType = Integer.parseInt(formatString);
        }
        // Unlike the keys above, a missing time zone is not written back, so timeZoneIndex keeps
        // its initial 1.
        formatString = CommonUtils.readPreference("Time zone");
        if (formatString != null) {
            timeZoneIndex = Integer.parseInt(formatString);
        } else {
            System.out.println("No timezone set");
        }

        // Always true after a load, since no preference is read for it.
        onWhenMuted = true;

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "SetupSettings:enclosing_method():Exit");
        }
    }

    /**
     * <b>Description : </b>
     *
     * @return the menu language index
     */
    public int getMenuLanguage() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "SetupSettings:getMenuLanguage():Enter");
        }
        return menuLanguage;
    }

    public int getStandbyMode() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "SetupSettings:getStandbyMode():enter ");
        }
        // Each call asks StandbyManager, so no cached copy can go stale.
        return standbyManger.getStandbyMode();
    }

    public void setStandByMode(final int mode) {
        standbyManger.setStandbyMode(mode);
    }

    public void setMenuLanguage(final int type) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "SetupSettings:setMenuLanguage():Enter and index is" + type);
        }
        // The Language singleton is updated first, so that the singleton and this field hold the
        // same index.
        Language.getInstance().setLanguage(type);
        this.menuLanguage = type;

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "SetupSettings:enclosing_method():Exit");
        }
    }

    /**
     * <b>Description : </b>
     * <li>sets the various OSD values to defaults
     */
    public void setDefaults() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "SetupSettings:setDefaults():Enter");
        }
        // The menus are renamed only when the cached menu language differs from the one Language
        // reports after a refresh, so unchanged text is not redrawn.
        if (SetupSettings.getInstance().getMenuLanguage() != Language.getInstance().refreshLanguage()) {
            ((HVisible) MainOSDContainer.getInstance().title).setTextContent(Translator.getString(OSDConstants.MENU_NAMES[2]), HVisible.ALL_STATES);
            MainOSDContainer.getInstance().changeMenuNames();
        }
        // Defaults are applied before updateGUI, so the redraw shows the new values.
        MainOSDContainer.getInstance().setDefaultValues(); // Update
        // OSD's
        // Default
        // values
        MainOSDContainer.getInstance().updateGUI();
        // Both events go to listener group 181, the group SetUpSettingsView registers its
        // closed-captions view with, each carrying a CommonEvents(10).
        CommonEventManager.getInstance().sendEvent(181, 185, new CommonEvents(10));
        CommonEventManager.getInstance().sendEvent(181, 186, new CommonEvents(10));
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "SetupSettings:setDefaults():Exit");
        }
    }

    public int getMenuTransparency() {
        return menuTransparency;
    }

    /**
     * <b>Description : </b>
     *
     * @param menuTransparency
     */
    public void setMenuTransparency(final int menuTransparency) {
        this.menuTransparency = menuTransparency;
    }

    /**
     * <b>Description : </b>
     *
     * @return the untranslated mode name
     */
    public String getMode() {
        return mode;
    }

    /**
     * <b>Description : </b>
     *
     * @param mode translated mode name
     */
    public void setMode(final String mode) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "SetupSettings:setMode():Enter");
        }
        // Same matching as setLocation: the translated text is mapped back to its untranslated
        // name, and an unmatched text leaves the mode unchanged.
        if (mode.equals(getTranslatedText(OSDConstants.MODE_TYPE_NAMES[0]))) {
            this.mode = OSDConstants.MODE_TYPE_NAMES[0];
        } else if (mode.equals(getTranslatedText(OSDConstants.MODE_TYPE_NAMES[1]))) {
            this.mode = OSDConstants.MODE_TYPE_NAMES[1];
        } else if (mode.equals(getTranslatedText(OSDConstants.MODE_TYPE_NAMES[2]))) {
            this.mode = OSDConstants.MODE_TYPE_NAMES[2];
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "SetupSettings:setMode():Exit");
        }
    }

    /**
     * @param value
     * @return the translated text
     */
    String getTranslatedText(final String value) {
        // Translates into whatever language Translator currently uses, so the setters match
        // against the live menu text.
        return Translator.getString(value);
    }

    /**
     * <b>Description : </b>
     *
     * @return the untranslated signal name
     */
    public String getSignal() {
        return signal;
    }

    /**
     * <b>Description : </b>
     *
     * @param signal translated signal name
     */
    public void setSignal(final String signal) {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "SetupSettings:setSignal():Enter");
        }

        // Same matching as setLocation, applied to the three signal names.
        if (signal.equals(getTranslatedText(OSDConstants.SIGNAL_TYPE_NAMES[0]))) {
            this.signal = OSDConstants.SIGNAL_TYPE_NAMES[0];
        } else if (signal.equals(getTranslatedText(OSDConstants.SIGNAL_TYPE_NAMES[1]))) {
            this.signal = OSDConstants.SIGNAL_TYPE_NAMES[1];
        } else if (signal.equals(getTranslatedText(OSDConstants.SIGNAL_TYPE_NAMES[2]))) {
            this.signal = OSDConstants.SIGNAL_TYPE_NAMES[2];
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "SetupSettings:setSignal():Exit");
        }
    }

    /**
     * <b>Description : </b>
     *
     * @return the time zone
     */
    public String getTimeZone() {
        return timeZone;
    }

    /**
     * <b>Description : </b>
     *
     * @param timeZone
     */
    public void setTimeZone(final String timeZone) {
        this.timeZone = timeZone;
    }

    public String getTransparency() {
        return transparency;
    }

    /**
     * <b>Description : </b>
     *
     * @param transparency
     */
    public void setTransparency(final String transparency) {
    }

    /**
     * <b>Description : </b>
     *
     * @return the parental lock password
     */
    public String getPassword() {
        return password;
    }

    /**
     * <b>Description : </b>
     *
     * @param password
     */
    public void setPassword(final String password) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "SetupSettings:setPassword():Enter");
        }
        // Only four-character passwords are kept and persisted; any other length is ignored
        // without notice, and a null argument throws NullPointerException.
        if (password.length() == 4) {
            this.password = password;
            CommonUtils.writeToPref("Parental Lock Password", password);
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "SetupSettings:enclosing_method():Exit");
        }
    }

    public int getTimeType() {
        return timeType;
    }

    public void set24HourTimeFormat() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "SetupSettings:set24HourTimeFormat():Enter");
        }
        // 0 is also the value loadInitialValue treats as the default format.
        CommonUtils.writeToPref("Hour Format", String.valueOf(0));
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "SetupSettings:set24HourTimeFormat():Exit");
        }
    }

    public void set12HourTimeFormat() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "SetupSettings:set12HourTimeFormat():Enter");
        }
        // 1 marks the 12-hour format, against 0 for 24-hour.
        CommonUtils.writeToPref("Hour Format", String.valueOf(1));

    }

    public void setTimezone(final int timezone) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "SetupSettings:setTimezone():Enter");
        }

        // Persists the index plus one: a menu index of 2 is stored as "3", which loadInitialValue
        // reads back into timeZoneIndex as 3.
        CommonUtils.writeToPref("Time zone", String.valueOf(timezone + 1));
    }

    /**
     * @param time
     */
    public void setTimeType(final int time) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "SetupSettings:setTimeType():Enter");
        }

        // The field and the "help" preference are updated together, so the next loadInitialValue
        // restores this value.
        timeType = time;
        CommonUtils.writeToPref("help", String.valueOf(timeType));

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "SetupSettings:setTimeType():Exit");
        }
    }

    /**
     * @param language
     */
    public void setLanguage(final int language) {
        // Sets only the field; unlike setMenuLanguage, it does not update the Language singleton.
        menuLanguage = language;
    }
}
