/*
 * Keeps one shared copy of the menu's audio settings (bass, treble, balance, preset, Dolby option,
 * surround toggle and two preferred audio languages), sends level changes to the device
 * AudioSettings, and stores levels and languages through UserPreferenceManager. getInstance builds
 * the instance lazily, and its constructor calls ensureAudioSettings, which creates the device
 * handle and preference manager and then runs loadInitialValues. That load reads each stored
 * level, or takes the current device value and writes it back, then pushes the levels to the
 * device. The change methods clamp a step into 0..100, push it to the device, keep whatever value
 * the device returns and rewrite the matching preference. The preset, Dolby and surround setters
 * match a translated label and store the untranslated name; these three are never stored and are
 * reset on each load.
 */
package com.fenrovex.applications.osd.audio;

import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.util.AppsStorage;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.menuconfiguration.AudioSettings;
import com.fenrovex.menuconfiguration.MenuConfigException;

import org.dvb.user.Preference;
import org.dvb.user.UserPreferenceManager;

public final class RAPPAudioSettings {

	/**
	 * Codes 1 to 4 line up with AUDIO_PRESET_NAMES indexes 0 to 3 through getStringPresetValue;
	 * any other code, such as the 9999 start value in setAudioPreset, maps to null.
	 */
	private static final int AUDIO_PRESET_JAZZ = 1;
	private static final int AUDIO_PRESET_ROCK = 2;
	private static final int AUDIO_PRESET_POP = 3;
	private static final int AUDIO_PRESET_CLASSIC = 4;
	/**
	 * Inclusive bounds that changeBass, changeTreble and changeBalance clamp each new level into
	 * before sending it to the device.
	 */
	public static final int MAX_VALUE = 100;
	public static final int MIN_VALUE = 0;
	
	/**
	 * Created on the first getInstance call; getInstance is synchronized so concurrent first calls
	 * still build only one instance.
	 */
	private static RAPPAudioSettings rappAudioSettings = null;
	
	private String audioPreset;
	/**
	 * bass, balance and treble hold the values returned by the device setters, which may differ
	 * from the values requested.
	 */
	private transient int bass;
	private transient int balance;
	/**
	 * Overwritten by each getBalanceLevel call with the unrounded pixel position of the balance
	 * marker.
	 */
	public transient float balanceLevel;
	private transient int treble;
	private String dolbyDigital;
	private String surroundSound;
	private String firstPreferredAudioLanguage;
	private String secondPreferredAudioLanguage;
	private transient AudioSettings audioSettings;
	private transient UserPreferenceManager manager;
	/**
	 * Each holds one preference and is cast to org.dvb.user.Preference wherever values are read,
	 * replaced or written through the manager.
	 */
	private final transient AppsStorage prefBass;
	private final transient AppsStorage prefTreble;
	private final transient AppsStorage prefBalance;
	private final transient AppsStorage prefAudiolang;
	/**
	 * progWidth is the balance bar width less 5 and offset is its left x; getBalanceLevel uses
	 * both to turn a 0..100 balance into a pixel position.
	 */
	public final transient int progWidth;
	public final transient int offset;
	
	/**
	 * Default Constructor.
	 */
	private RAPPAudioSettings() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_RAPPAudioSettings():Enter");
		}
		progWidth = OSDConstants.BALANCE_PROGRESSBAR_BOUNDS.width - 5;
		offset = OSDConstants.BALANCE_PROGRESSBAR_BOUNDS.x;
		// The four preference holders must exist before ensureAudioSettings runs, because
		// loadInitialValues reads and writes them.
		prefBass = new AppsStorage("Bass", null);
		prefTreble = new AppsStorage("Treble", null);
		prefBalance = new AppsStorage("Balance", null);
		prefAudiolang = new AppsStorage("Audio Language", null);
		// If createInstance or loading throws, the instance is still built but audioSettings or
		// manager may be null; the change methods retry this setup before using them.
		try {
			ensureAudioSettings();
		} catch (MenuConfigException e) {
			Debug.error("RAPPAudioSettings_Constructor(): Caught MenuConfigException ", e);
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_RAPPAudioSettings():Exit");
		}
	}
	
	/**
	 * Returns the first preferred audio language.
	 * @return firstPreferredAudioLanguage
	 */
	public String getFirstPreferredAudioLanguage() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings:getFirstPreferredAudioLanguage():EnterfirstPreferredAudioLanguage" + firstPreferredAudioLanguage);
		}
		return firstPreferredAudioLanguage;
	}
	
	/**
	 * Returns the second preferred audio language.
	 * @return secondPreferredAudioLanguage
	 */
	public String getSecondPreferredAudioLanguage() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings:getSecondPreferredAudioLanguage():returning second pref language" + secondPreferredAudioLanguage);
		}
		return secondPreferredAudioLanguage;
	}
	
	/**
	 * Sets the first preferred audio language.
	 * @param option
	 */
	public void setFirstPreferredAudioLanguage(String option) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings:setFirstPreferredAudioLanguage():Enter");
		}
		// language stays null when option matches none of the three translated labels, so the
		// preference and field are left unchanged.
		String language = null;
		// option is compared with the translated label, but getLanguageCode is given the
		// untranslated name, which is the form it recognises.
		if (Translator.getString(OSDConstants.AUDIO_LANGUAGE_NAMES[0]).equals(option)) {
			language = getLanguageCode(OSDConstants.AUDIO_LANGUAGE_NAMES[0]);
		} else if (Translator.getString(OSDConstants.AUDIO_LANGUAGE_NAMES[1]).equals(option)) {
			language = getLanguageCode(OSDConstants.AUDIO_LANGUAGE_NAMES[1]);
		} else if (Translator.getString(OSDConstants.AUDIO_LANGUAGE_NAMES[2]).equals(option)) {
			language = getLanguageCode(OSDConstants.AUDIO_LANGUAGE_NAMES[2]);
		}
		if (language != null) {
			((Preference)prefAudiolang).removeAll();
			final String[] audioLang = { language, getLanguageCode(secondPreferredAudioLanguage)};
			((Preference)prefAudiolang).add(audioLang);
			// The field keeps the untranslated name (code mapped back through
			// getExpandedAudioLanguageName), not the label that was passed in.
			firstPreferredAudioLanguage = getExpandedAudioLanguageName(language);
			writePrefValue(prefAudiolang);
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings:setFirstPreferredAudioLanguage():Exit");
		}
	}
	
	/**
	 * Sets the second preferred audio language.
	 * @param option
	 */
	public void setSecondPreferredAudioLanguage(String option) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings:setSecondPreferredAudioLanguage():Enter");
		}
		String language = null;
		
		if (Translator.getString(OSDConstants.AUDIO_LANGUAGE_NAMES[0]).equals(option)) {
			language = getLanguageCode(OSDConstants.AUDIO_LANGUAGE_NAMES[0]);
		} else if (Translator.getString(OSDConstants.AUDIO_LANGUAGE_NAMES[1]).equals(option)) {
			language = getLanguageCode(OSDConstants.AUDIO_LANGUAGE_NAMES[1]);
		} else if (Translator.getString(OSDConstants.AUDIO_LANGUAGE_NAMES[2]).equals(option)) {
			language = getLanguageCode(OSDConstants.AUDIO_LANGUAGE_NAMES[2]);
		}
		if (language != null) {
			((Preference)prefAudiolang).removeAll();
			// Same rebuild as the first-language setter with the roles swapped: the stored first
			// name is turned back into a code and the new code becomes the second entry.
			final String[] audioLang = { getLanguageCode(firstPreferredAudioLanguage), language};
			((Preference)prefAudiolang).add(audioLang);
			secondPreferredAudioLanguage = getExpandedAudioLanguageName(language);
			writePrefValue(prefAudiolang);
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings:setSecondPreferredAudioLanguage():Exit");
		}
	}
	
	/**
	 * Gets the language code for the audio language.
	 * @param language
	 * @return languageCode
	 */
	private String getLanguageCode (final String language) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_getLanguageCode():Enter");
		}			
		String languageCode = null;
		// Maps an untranslated name at index 0, 1 or 2 to "eng", "spa" or "fre"; a translated
		// label, an unknown name or null returns null.
		if (OSDConstants.AUDIO_LANGUAGE_NAMES[0].equals(language))
			languageCode = "eng";
		else if (OSDConstants.AUDIO_LANGUAGE_NAMES[1].equals(language))
			languageCode = "spa";
		else if (OSDConstants.AUDIO_LANGUAGE_NAMES[2].equals(language))
			languageCode = "fre";
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_getLanguageCode():Exit");
		}			
		return languageCode;
	}
	
	/**
	 * Returns the audio preset.
	 * @return audioPreset
	 */
	public String getAudioPreset() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_getAudioPreset():Enter");
		}
		return audioPreset;
	}
	
	/**
	 * Set the audio preset.
	 * @param option
	 */
	public void setAudioPreset(String option) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_setAudioPreset():Enter");
		}
		// 9999 matches no preset case, so an unrecognised option makes getStringPresetValue return
		// null and audioPreset keeps its old value.
		int param = 9999;
		if (getTranslatedText(OSDConstants.AUDIO_PRESET_NAMES[0]).equals(option))
			param = AUDIO_PRESET_JAZZ;
		else if (getTranslatedText(OSDConstants.AUDIO_PRESET_NAMES[1]).equals(option))
			param = AUDIO_PRESET_ROCK;
		else if (getTranslatedText(OSDConstants.AUDIO_PRESET_NAMES[2]).equals(option))
			param = AUDIO_PRESET_POP;
		else if (getTranslatedText(OSDConstants.AUDIO_PRESET_NAMES[3]).equals(option))
			param = AUDIO_PRESET_CLASSIC;
		if (getStringPresetValue(param) != null)
			audioPreset = getStringPresetValue(param);
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_setAudioPreset():Exit");
		}
	}
	
	/**
	 * Return the string preset value.
	 * @param val
	 * @return preset
	 */
	private String getStringPresetValue(final int val) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_getStringPresetValue():Enter");
		}
		String preset = null;
		// Turns code 1..4 into AUDIO_PRESET_NAMES index 0..3; for example, AUDIO_PRESET_POP (3)
		// gives index 2.
		switch (val) {
		case AUDIO_PRESET_JAZZ:
			preset = OSDConstants.AUDIO_PRESET_NAMES[0];
			break;
		case AUDIO_PRESET_ROCK:
			preset = OSDConstants.AUDIO_PRESET_NAMES[1];
			break;
		case AUDIO_PRESET_POP:
			preset = OSDConstants.AUDIO_PRESET_NAMES[2];
			break;
		case AUDIO_PRESET_CLASSIC:
			preset = OSDConstants.AUDIO_PRESET_NAMES[3];
			break;
		default:
			break;
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_getStringPresetValue():Exit");
		}
		return preset;
	}
	
	/**
	 * Returns the dolby digital option.
	 * @return dolbyDigital
	 */
	public String getDolbyDigital() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_getDolbyDigital():Enter");
		}
		return dolbyDigital;
	}
	
	/**
	 * Sets the dolby digital option.
	 * @param option
	 */
	public void setDolbyDigital(String option) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_setDolbyDigital():Enter");
		}
		// Dolby options 0, 1 and 2 are coded as 2, 3 and 4 and decoded by getStringDolby; 9999
		// decodes to null, so an unmatched option leaves dolbyDigital unchanged.
		int param = 9999;
		if (getTranslatedText(OSDConstants.DOLBY_DIGITAL_OPTIONS[0]).equals(option))
			param = 2;
		else if (getTranslatedText(OSDConstants.DOLBY_DIGITAL_OPTIONS[1]).equals(option))
			param = 3;
		else if (getTranslatedText(OSDConstants.DOLBY_DIGITAL_OPTIONS[2]).equals(option))
			param = 4;
		if (getStringDolby(param) != null)
			dolbyDigital = getStringDolby(param);
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_setDolbyDigital():Exit");
		}
	}
	
	/**
	 * Returns the string dolby.
	 * @param val
	 * @return dolby
	 */
	private String getStringDolby(final int val) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_getStringDolby():Enter");
		}
		String dolby = null;
		switch (val) {
		case 2:
			dolby = OSDConstants.DOLBY_DIGITAL_OPTIONS[0];
			break;
		case 3:
			dolby = OSDConstants.DOLBY_DIGITAL_OPTIONS[1];
			break;
		case 4:
			dolby = OSDConstants.DOLBY_DIGITAL_OPTIONS[2];
			break;
		default:
			break;
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_getStringDolby():Exit");
		}
		return dolby;
	}

	/**
	 * Returns surround sound option.
	 * @return surroundSound
	 */
	public String getSurroundSound() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_getSurroundSound():Enter");
		}		
		return surroundSound;
	}

	/**
	 * Sets surround sound option.
	 * @param option
	 */
	public void setSurroundSound(String option) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_setSurroundSound():Enter");
		}
		// Stores the untranslated toggle name; an option matching neither translated toggle leaves
		// surroundSound as it was.
		if (getTranslatedText(OSDConstants.TOGGLE_NAMES[0]).equals(option))
			surroundSound = OSDConstants.TOGGLE_NAMES[0];
		else if (getTranslatedText(OSDConstants.TOGGLE_NAMES[1]).equals(option))
			surroundSound = OSDConstants.TOGGLE_NAMES[1];
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_setSurroundSound():Exit");
		}		
	}

	/**
	 * Returns the audio balance.
	 * @return balance
	 */
	public int getBalance() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_getBalance():Enter");
		}	
		return balance;
	}
	
	/**
	 * Returns the audio balance level.
	 * @return balanceLevel
	 */
	public int getBalanceLevel() {
		// Dividing by 100.0f keeps the fraction: if progWidth is 200 and offset is 10, a balance
		// of 50 gives 50 * 2.0 + 10 = 110, and the int cast then drops any fraction.
		float progressWidth = progWidth / 100.0f;
		balanceLevel = (getBalance() * progressWidth) + offset;
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_getBalance()_balanceLevel" + balanceLevel);
		}	
		return (int) balanceLevel;
	}

	/**
	 * Changes the audio balance.
	 * @param param
	 */
	public void changeBalance (final int param) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_changeBalance():Enter");
		}	
		// param is a step, not a target: a balance of 95 with param 10 clamps to 100, and a
		// balance of 3 with param -5 clamps to 0.
		int _balance = getBalance();
		if ((_balance + param) > MAX_VALUE) {
			_balance = MAX_VALUE;
		} else if ((_balance + param) < MIN_VALUE) {
			_balance = MIN_VALUE;
		} else {
			_balance = _balance + param;
		}
		try {
			// Setup is retried here because the constructor may have failed; if it fails again the
			// exception is logged below and balance and its preference are left unchanged.
			ensureAudioSettings();
			// The device's returned value, not the requested one, becomes the field value and is
			// what gets stored.
			balance = audioSettings.setBalance(_balance);
			((Preference)prefBalance).removeAll();
			((Preference)prefBalance).setMostFavourite(String.valueOf(balance));
			// Write failures are logged inside writePrefValue and not passed on, so the field
			// still holds the new value even if storage fails.
			writePrefValue(prefBalance);
		} catch (MenuConfigException e) {
			Debug.error("RAPPAudioSettings_changeBalance(): Caught MenuConfigException ", e);
		}		
	}	

	/**
	 * Returns the audio bass.
	 * @return bass
	 */
	public int getBass() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_getBass():Enter");
		}
		return bass;
	}

	/**
	 * Changes the audio bass.
	 * @param param
	 */
	public void changeBass (final int param) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_changeBass():Enter");
		}
		// Same clamp as changeBalance: a bass of 98 with param 5 becomes 100.
		int _bass = getBass();
		if ((_bass + param) > MAX_VALUE) {
			_bass = MAX_VALUE;
		} else if ((_bass + param) < MIN_VALUE) {
			_bass = MIN_VALUE;
		} else {
			_bass = _bass + param;
		}
		try {
			ensureAudioSettings();
			// The device's returned value is kept and stored, so the stored bass follows the
			// device.
			bass = audioSettings.setBass(_bass);
			((Preference)prefBass).removeAll();
			((Preference)prefBass).setMostFavourite(String.valueOf(bass));
			writePrefValue(prefBass);
		} catch (MenuConfigException e) {
			Debug.error("RAPPAudioSettings_changeBass(): Caught MenuConfigException ", e);
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_changeBass():Exit");
		}
	}

	/**
	 * Returns the audio treble.
	 * @return treble
	 */
	public int getTreble() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_getTreble():Enter");
		}
		return treble;
	}

	/**
	 * Changes the audio treble.
	 * @param param
	 */
	public void changeTreble (final int param) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_changeTreble():Enter");
		}
		// Same clamp as changeBalance: a treble of 2 with param -10 becomes 0.
		int _treble = getTreble();
		if ((_treble + param) > MAX_VALUE) {
			_treble = MAX_VALUE;
		} else if ((_treble + param) < MIN_VALUE) {
			_treble = MIN_VALUE;
		} else {
			_treble = _treble + param;
		}
		try {
			ensureAudioSettings();
			// The device's returned value is kept and stored, so the stored treble follows the
			// device.
			treble = audioSettings.setTreble(_treble);
			((Preference)prefTreble).removeAll();
			((Preference)prefTreble).setMostFavourite(String.valueOf(treble));
			writePrefValue(prefTreble);
		} catch (MenuConfigException e) {
			Debug.error("RAPPAudioSettings_changeTreble(): Caught MenuConfigException ", e);
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_changeTreble():Exit");
		}
	}

	/**
	 * Creates the device settings and loads the initial values if the constructor could not.
	 * @throws MenuConfigException
	 */
	private void ensureAudioSettings() throws MenuConfigException {
		// A null audioSettings marks setup as not done; once createInstance succeeds, later calls
		// skip this block even if loadInitialValues then threw.
		if (audioSettings == null) {
			audioSettings = AudioSettings.createInstance();
			manager = UserPreferenceManager.getInstance();
			// manager is assigned before loadInitialValues because readPrefValue and
			// updatePrefAudioLanguage read through it.
			loadInitialValues();
		}
	}

	/**
	 * Returns the translated text.
	 * @param textValue
	 * @return String
	 */
	private String getTranslatedText(final String textValue) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_getTranslatedText():Enter");
		}
		return Translator.getString(textValue);
	}
	
	/**
	 * Loads the initial values.
	 * @throws MenuConfigException
	 */
	public void loadInitialValues() throws MenuConfigException {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_loadInitialValues():Enter");
		}
		// Preset, Dolby and surround always restart at fixed defaults here; only the three levels
		// and the languages come from storage.
		audioPreset = OSDConstants.AUDIO_PRESET_NAMES[0];
		// The second argument picks the device getter used when nothing is stored: 0 bass, 1
		// treble, 2 balance.
		bass = readPrefValue(prefBass, 0);
		treble = readPrefValue(prefTreble, 1);
		balance = readPrefValue(prefBalance, 2);
		// Pushes the stored levels to the device so the sound matches the preferences; the
		// setters' return values are not used here, unlike in the change methods.
		audioSettings.setBass(bass);
		audioSettings.setTreble(treble);
		audioSettings.setBalance(balance);
		dolbyDigital = OSDConstants.DOLBY_DIGITAL_OPTIONS[0];
		surroundSound = OSDConstants.TOGGLE_NAMES[1];
		// Fills both language fields from storage, or writes "eng" for both if nothing valid is
		// stored.
		updatePrefAudioLanguage();
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_loadInitialValues():Exit");
		}	
	}
	
	/**
	 * Reads a bass (0), treble (1) or balance (2) value from User Preferences;
	 * if none is stored, takes the current device value and stores it.
	 */
	private int readPrefValue(AppsStorage preferenceName, int pref) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings:readPrefValue():Enter");
		}
		// Stays -1 if pref is not 0, 1 or 2 or the device read throws; that -1 is then stored and
		// returned.
		int prefValue = -1;
		// read fills the preference from storage before getMostFavourite is consulted.
		manager.read(preferenceName);
		String audioLanguages = ((Preference)preferenceName).getMostFavourite();
		if (audioLanguages == null) {
			if (Debug.enableDebug) {
				Debug.trace(Debug.OSDMENU, "RAPPAudioSettings:readPrefValue():Pref null");
			}
			try {
				switch (pref) {
				case 0:
					prefValue = audioSettings.getBass();
					if (Debug.enableDebug) {
						Debug.trace(Debug.OSDMENU, "RAPPAudioSettings:readPrefValue():bass" + prefValue);
					}
					break;

				case 1:
					prefValue = audioSettings.getTreble();
					if (Debug.enableDebug) {
						Debug.trace(Debug.OSDMENU, "RAPPAudioSettings:readPrefValue():treble" + prefValue);
					}
					break;

				case 2:
					prefValue = audioSettings.getBalance();
					if (Debug.enableDebug) {
						Debug.trace(Debug.OSDMENU, "RAPPAudioSettings:readPrefValue():Bal" + prefValue);
					}
					break;

				default:
					break;
				}
			} catch (MenuConfigException e) {
				Debug.error("RAPPAudioSettings_readPrefValue(): Caught MenuConfigException ", e);
			}
			((Preference)preferenceName).removeAll();
			((Preference)preferenceName).setMostFavourite(String.valueOf(prefValue));
			writePrefValue(preferenceName);
		} else {
			if (Debug.enableDebug) {
				Debug.trace(Debug.OSDMENU, "RAPPAudioSettings:readPrefValue():Pref not null");
			}
			String prefVal = ((Preference)preferenceName).getMostFavourite();
			if (prefVal != null) {
				// Stored text is parsed as a decimal int; text that is not a number makes parseInt
				// throw NumberFormatException, which is not caught here.
				prefValue = Integer.parseInt(prefVal);
			}
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings:readPrefValue() value" + prefValue);
		}			
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings:readPrefValue():Exit");
		}
		return prefValue;
	}

	void updatePrefAudioLanguage() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings:updatePrefAudioLanguage():Enter");
		}
		manager.read(prefAudiolang);
		// An empty list or null favourites is treated as nothing stored: both codes become "eng"
		// and both fields the first language name.
		if (((Preference)prefAudiolang).getValues().size() <= 0 || ((Preference)prefAudiolang).getFavourites() == null) {
			final String[] audioLang = { "eng", "eng"};
			((Preference)prefAudiolang).add(audioLang);
			firstPreferredAudioLanguage = OSDConstants.AUDIO_LANGUAGE_NAMES[0];
			secondPreferredAudioLanguage = OSDConstants.AUDIO_LANGUAGE_NAMES[0];
			writePrefValue(prefAudiolang);
		} else {
			final String[] audioLang = ((Preference)prefAudiolang).getFavourites();
			// With one code, for example {"spa"}, the second preference copies the first, so both
			// fields hold the Spanish name; an unknown code gives null.
			if (audioLang != null && audioLang.length != 0) {
				if (audioLang[0] != null) {
					firstPreferredAudioLanguage = getExpandedAudioLanguageName(audioLang[0]);
				}
				if (audioLang.length > 1 && audioLang[1]  != null) {
					secondPreferredAudioLanguage = getExpandedAudioLanguageName(audioLang[1]);
				} else {
					secondPreferredAudioLanguage = getExpandedAudioLanguageName(audioLang[0]);
				}
			}
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings:updatePrefAudioLanguage():Exit");
		}
	}

	/**
	 * Returns the expanded audio language name based on the given language code.
	 * @param langCode
	 * @return expandedLangName, or null for an unknown code
	 */
	private String getExpandedAudioLanguageName(String langCode) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_getExpandedAudioLanguageName():Enter");
		}	
		String expandedLangName = null;
		// Inverse of getLanguageCode: "eng", "spa" or "fre" maps to name index 0, 1 or 2; any
		// other code, including null, returns null.
		if ("eng".equals(langCode)) {
			expandedLangName = OSDConstants.AUDIO_LANGUAGE_NAMES[0];
		} else if ("spa".equals(langCode)) {
			expandedLangName = OSDConstants.AUDIO_LANGUAGE_NAMES[1];
		} else if ("fre".equals(langCode)) {
			expandedLangName = OSDConstants.AUDIO_LANGUAGE_NAMES[2];
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_getExpandedAudioLanguageName():Exit");
		}	
		return expandedLangName;
	}
	
	public static synchronized RAPPAudioSettings getInstance() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_getInstance():Enter");
		}
		// Constructor failures are logged, not thrown, so this can return an instance whose device
		// handle is still null; the change methods retry setup.
		if (rappAudioSettings == null) {
			rappAudioSettings = new RAPPAudioSettings();
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_getInstance():Exit");
		}
		return rappAudioSettings;
	}
	
	/**
	 * Writes the user preferences value to the persisted storage.
	 */
	private void writePrefValue(AppsStorage prefValue) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_writePreferences():Enter");
		}		
		try {
			// Any exception from the write is logged and swallowed, so callers carry on with their
			// in-memory values whether or not storage succeeded.
			manager.write(prefValue);
		} catch (Exception ex) {
			Debug.error("RAPPAudioSettings_writePrefValue(): Caught Exception ", ex);
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_writePreferences():Exit");
		}
	}

}
