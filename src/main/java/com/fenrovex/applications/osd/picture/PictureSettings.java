package com.fenrovex.applications.osd.picture;

import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.util.AppsStorage;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.menuconfiguration.MenuConfigException;
import com.fenrovex.menuconfiguration.VideoConsts;
import com.fenrovex.menuconfiguration.VideoSettings;

import org.dvb.user.UserPreferenceManager;

/**
 * This class manipulates Picture related settings.
 *
 */
public final class PictureSettings {

	/**
	 * The Minimum value of the supported color ranges.
	 */
	public static final int MIN_VALUE = 0;

	/**
	 * Maximum value of the supported color range.
	 */ 
	public static final int MAX_VALUE = 100;
	/**
	 * Object of the class PictureSettings.
	 */
	private static PictureSettings pictureSettings = null;
	/** Picture preset name */
	private String preset;
	/** Color Temperature name */
	private String colorTemperature;
	/** Digital Noise Reduction setting name */
	private String dnr;
	/** Aspect Ratio name */	
	private String aspRatio;
	/** Current color level */
	private int color;
	/** Current brightness level */
	private int brightness;
	/** Current contrast level */
	private int contrast;
	/** Current sharpness level */
	private int sharpness;
	/** Current tint level */
	private int tint;
	/** Platform video settings the values are applied to */
	private final VideoSettings videoSettings;
	private final UserPreferenceManager manager;
	private AppsStorage prefPreset;
	private AppsStorage prefColor;
	private AppsStorage prefBright;
	private AppsStorage prefContrast;
	private AppsStorage prefSharp;
	private AppsStorage prefTint;

	/**
	 * Instantiates a new PictureSettings object.
	 */
	private PictureSettings() {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_PictureSettings():Enter");
		videoSettings = VideoSettings.createInstance();
		manager = UserPreferenceManager.getInstance();
		// The keys must match the ones passed to CommonUtils.writeToPref in setPreset and the
		// change methods, or values written there will not be read back here.
		prefPreset = new AppsStorage("Preset Video", null);
		prefColor = new AppsStorage("color", null);
		prefBright = new AppsStorage("brightness", null);
		prefContrast = new AppsStorage("contrast", null);
		prefSharp = new AppsStorage("sharpness", null);
		prefTint = new AppsStorage("tint", null);
		try {
			loadInitialValues();
		} catch (MenuConfigException e) {
			// A failed load is only logged, so the instance is still created and handed out by
			// getInstance.
			Debug.error("PictureSettings_Constructor(): Caught MenuConfigException ", e);
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_PictureSettings():Exit");
	}

	/**
	 * This method loads initial values.
	 * 
	 * @throws MenuConfigException if the request was rejected e.g. no such preset found.
	 */
	public void loadInitialValues() throws MenuConfigException {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_loadDefaultValues():Enter");

		// The preset is read first so its number decides below whether the stored preset or the
		// individual values reach the hardware. The five individual values are still loaded either
		// way, so the getters and the change methods start from the stored levels.
		final int presetprefValue = readPrefPresetValue(prefPreset);
		this.preset = getStringPresetValue(presetprefValue);
		// The second argument picks the column of the first row of VideoConsts.PicturePresets.
		// That column supplies the default when nothing is stored yet: 0 for color, 1 brightness,
		// 2 contrast, 3 sharpness, 4 tint. The order here must match those columns.
		color = readPrefValue(prefColor, 0);
		brightness = readPrefValue(prefBright, 1);
		contrast = readPrefValue(prefContrast, 2);
		sharpness = readPrefValue(prefSharp, 3);
		tint = readPrefValue(prefTint, 4);
		
		// preset 0 is the custom preset, which uses the individually stored values
		if (presetprefValue != 0)
			videoSettings.setVideoPreset(presetprefValue);
		else {
			// Only used for custom preset 0. The return values are ignored here, unlike in the
			// change methods.
			videoSettings.setColor(color);
			videoSettings.setBrightness(brightness);
			videoSettings.setContrast(contrast);
			videoSettings.setSharpness(sharpness);
			videoSettings.setTint(this.tint);
		}
		//  default color temperature (index 0)
		colorTemperature = getStringColorTemp(0);
		// DNR and aspect ratio are not persisted; every load resets them to the first name of
		// their tables.
		dnr = OSDConstants.TOGGLE_NAMES[0];
		aspRatio = OSDConstants.ASPECT_RATIO_NAMES[0];

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_loadDefaultValues():Exit");
	}

	/**
	 * This function reads the stored picture preset number from
	 * persistence memory, storing preset 1 if none is stored yet.
	 * 
	 * @return int - Stored preset number.
	 */

	private int readPrefPresetValue(AppsStorage Prefstorage) {

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_readPrefValue():Enter");
		// A stored text that is not an integer makes Integer.parseInt throw NumberFormatException,
		// which is not caught here.
		int prefValue = -1;
		manager.read(Prefstorage);
		// A value counts as stored only if the list is non-empty and a most favourite entry
		// exists. Anything else takes the default branch.
		if (Prefstorage.getValues().size() > 0 && Prefstorage.getMostFavourite() != null) {
			final String s = Prefstorage.getMostFavourite();
			if (s != null)
				prefValue = Integer.parseInt(s);
		} else {
			if (Debug.enableDebug)
				Debug.trace(Debug.OSDMENU, "PictureSettings_readPrefValue():Preference is null");

			// With no stored preset, preset 1 is the default, and it is written back so the next
			// read finds it.
			prefValue = 1;
			// Clearing first leaves the single default as the only stored value for this key.
			Prefstorage.removeAll();
			Prefstorage.setMostFavourite(String.valueOf(prefValue));
			if (Debug.enableDebug)
				Debug.trace(Debug.OSDMENU, "PictureSettings_readPrefValue():" + prefValue);
			writePrefValue(Prefstorage);
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_readPrefValue():Exit");

		return prefValue;
	}

	/**
	 * This function reads a picture value modified by user from
	 * persistence memory. If none is stored, the value of the first
	 * picture preset at the given index is stored and returned.
	 * 
	 * @return int - Stored Value.
	 */

	private int readPrefValue(AppsStorage Prefstorage, int presetnumber) {

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_readPrefValue():Enter");
		// Stays 0 only when the index matches no case below.
		int prefValue = 0;
		manager.read(Prefstorage);
		if (Prefstorage.getValues().size() > 0 && Prefstorage.getMostFavourite() != null) {
			final String s = Prefstorage.getMostFavourite();
			if (s != null)
				prefValue = Integer.parseInt(s);
		} else {

			// An index outside 0 to 4 matches no case, so 0 is both returned and stored.
			switch (presetnumber) {
			case 0:
				prefValue = VideoConsts.PicturePresets[0][0];
				if (Debug.enableDebug)
					Debug.trace(Debug.OSDMENU, "PictureSettings_readPrefValue() case0" + prefValue);
				break;
			case 1:
				prefValue = VideoConsts.PicturePresets[0][1];
				if (Debug.enableDebug)
					Debug.trace(Debug.OSDMENU, "PictureSettings_readPrefValue() case" + 1 + prefValue);
				break;
			case 2:
				prefValue = VideoConsts.PicturePresets[0][2];
				if (Debug.enableDebug)
					Debug.trace(Debug.OSDMENU, "PictureSettings_readPrefValue() case" + 2 + prefValue);
				break;
			case 3:
				prefValue = VideoConsts.PicturePresets[0][3];
				if (Debug.enableDebug)
					Debug.trace(Debug.OSDMENU, "PictureSettings_readPrefValue() case" + 3 + prefValue);
				break;
			case 4:
				prefValue = VideoConsts.PicturePresets[0][4];
				if (Debug.enableDebug)
					Debug.trace(Debug.OSDMENU, "PictureSettings_readPrefValue() case" + 4 + prefValue);

				break;
			}
			// The default is persisted, so later reads return the stored value instead of
			// recomputing it.
			Prefstorage.removeAll();
			Prefstorage.setMostFavourite(String.valueOf(prefValue));
			writePrefValue(Prefstorage);
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_readPrefValue():Exit");

		return prefValue;
	}

	/**
	 * This method sets the given video preset to videosettings.
	 * 
	 */

	protected void setToVideoSettings(final int color) {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_setToVideoSettings():Enter");
		
		try {
			// The argument is passed on as a preset number despite its name. A rejected preset is
			// only logged.
			videoSettings.setVideoPreset(color);
		} catch (MenuConfigException e) {
			Debug.error("PictureSettings_setToVideoSettings(): Caught MenuConfigException ", e);
		}
				
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_setToVideoSettings():Exit");
		
	}

	/**
	 * This function writes the given preference to
	 * persistence memory.
	 */

	private void writePrefValue(AppsStorage prefstorage) {

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_writePrefValue():Enter");

		try {

			// Every exception from the write is caught and logged, so a failed write leaves only
			// the in-memory value.
			manager.write(prefstorage);

		} catch (Exception e) {
			Debug.error("PictureSettings_writePrefValue(): Caught Exception", e);
		}
	if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_writePrefValue():Exit");
		
		
	}

	/**
	 * This method returns the instance of the Class.
	 * 
	 * @return PictureSettings - The object of the PictureSettings.
	 */
	public synchronized static PictureSettings getInstance() {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_getInstance():Enter");
		// Lazy creation inside a synchronized method, so concurrent first calls build only one
		// instance and run the load once.
		if (pictureSettings == null) {
			pictureSettings = new PictureSettings();
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_getInstance():Exit");
		return pictureSettings;
	}

	/**
	 * This method gets the current brightness setting
	 * 
	 * @return brightness settings.
	 */
	public int getBrightness() {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_getBrightness():Enter");
		return brightness;
	}

	/**
	 * This method gets the current Color setting
	 * 
	 * @return Color settings.
	 */
	public int getColor() {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_getColor():Enter");
		return color;
	}

	/**
	 * This method gets the current Color Temperature setting
	 * 
	 * @return Color Temperature settings.
	 */
	public String getColorTemperature() {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_getColorTemperature():Enter");
		return colorTemperature;
	}

	/**
	 * This method gets the current Contrast value
	 * 
	 * @return Contrast value.
	 */
	public int getContrast() {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_getContrast():Enter");
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_getContrast():Exit");
		return contrast;
	}

	/**
	 * This method gets the current Digital Noise Reduction setting
	 * 
	 *@return Digital Noise Reduction setting.
	 */
	public String getDnr() {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_getDnr():Enter");
		return dnr;
	}

	/**
	 * This method gets the current Picture Preset setting
	 * 
	 * @return Picture Preset setting.
	 */
	public String getPreset() {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_getPreset():Enter");

		return preset;
	}
	
   /**
    * This method  gets the Aspect Ratio setting
    * 
    * @return Aspect Ratio setting.
    */
   public String getAspectRatio() {
          return this.aspRatio;
   }

	/**
	 * This method gets the current Sharpness setting
	 * 
	 * @return Sharpness setting.
	 */
	public int getSharpness() {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_getSharpness():Enter");
		return sharpness;
	}

	/**
	 * This method gets the current Tint setting
	 * 
	 * @return Tint setting.
	 */
	public int getTint() {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_getTint():Enter");
		return tint;
	}

	/**
	 * This method sets the Picture Preset in Preference.
	 * 
	 * @param preferenceSelected - The translated Name of the Preset to be set.
	 */
	public void setPreset(final String preferenceSelected) {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_setPreset():Enter");
		if (null == preferenceSelected)
			return;		
		// 9999 matches no case in getStringPresetValue, so for an unrecognised name the preset
		// field keeps its previous value.
		int selectednumber = 9999;
		// Matching is done on translated text, so the argument must be the display string in the
		// current language. Name index i maps to preset number i + 1, and "CUSTOM" maps to 0, the
		// same numbering getStringPresetValue and loadInitialValues use.
		if (getTranslatedText(OSDConstants.PICTURE_PRESET_NAMES[0]).equals(preferenceSelected))
			selectednumber = 1;
		
		else if (getTranslatedText(OSDConstants.PICTURE_PRESET_NAMES[1]).equals(preferenceSelected))
			selectednumber = 2;
		
		else if (getTranslatedText(OSDConstants.PICTURE_PRESET_NAMES[2]).equals(preferenceSelected))
			selectednumber = 3;
		
		else if (getTranslatedText(OSDConstants.PICTURE_PRESET_NAMES[3]).equals(preferenceSelected))
			selectednumber = 4;
		
		else if (getTranslatedText("CUSTOM").equals(preferenceSelected))
			selectednumber = 0;
		
		
		final String value = getStringPresetValue(selectednumber);
		if (value != null) {
			preset = value;
		
			// Only the stored preference changes here; the preset is not applied to videoSettings in
			// this method.
			CommonUtils.writeToPref("Preset Video", String.valueOf(selectednumber));
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_setPreset():Exit");
	}

	/**
	 * This method used to get the the Preset name of given number
	 * @param number - Preset Number to get text.
	 */
	private String getStringPresetValue(int number) {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_getStringPresetValue():enter");
		String text = null;
		// Numbers outside 0 to 4 return null, and callers treat null as "keep the current name".
		switch (number) {
		case 0:
			text = "CUSTOM";
			break;
		case 1:
			text = OSDConstants.PICTURE_PRESET_NAMES[0];
			break;
		case 2:
			text = OSDConstants.PICTURE_PRESET_NAMES[1];
			break;
		case 3:
			text = OSDConstants.PICTURE_PRESET_NAMES[2];
			break;
		case 4:
			text = OSDConstants.PICTURE_PRESET_NAMES[3];
			break;
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_getStringPresetValue():Exit");
		return text;
	}

	/**
	 * This method sets the current Digital Noise Reduction setting.
	 * 
	 * @param dnrSetting - translated DNR setting to set.
	 */
	public void setDnr(final String dnrSetting) {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_setDnr():Enter");
		if (null == dnrSetting)
			return;
		// Input matching neither translated toggle name leaves dnr unchanged. The stored value is
		// the untranslated constant, not the argument.
		if (getTranslatedText(OSDConstants.TOGGLE_NAMES[0]).equals(dnrSetting))
			this.dnr = OSDConstants.TOGGLE_NAMES[0];
		else if (getTranslatedText(OSDConstants.TOGGLE_NAMES[1]).equals(dnrSetting))
			this.dnr = OSDConstants.TOGGLE_NAMES[1];	
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_setDnr():Exit");
	}

	/**
	 * This method sets the current Aspect Ratio setting. The box's video settings offer no aspect
	 * ratio, so the setting is only kept here, like DNR.
	 * 
	 * @param aspectRatio - translated Aspect Ratio name
	 */
	public void setAspectRatio(final String aspectRatio) {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_setAspectRatio():Enter");
		// As with setDnr, the stored value is the untranslated name, and an unmatched name keeps
		// the current one.
		for (int i = 0; i < OSDConstants.ASPECT_RATIO_NAMES.length; i++) {
			if (getTranslatedText(OSDConstants.ASPECT_RATIO_NAMES[i]).equals(aspectRatio))
				this.aspRatio = OSDConstants.ASPECT_RATIO_NAMES[i];
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_setAspectRatio():Exit");
	}

	/**
	 * This method sets the current Color Temperature setting.
	 * 
	 * @param hdmiColTemp - translated Color Temperature name
	 */
	public void setColorTemperature(final String hdmiColTemp) {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_setColorTemperature():Enter");
		if (null == hdmiColTemp)
			return;
		int selectednumber = 9999;
		// As with setPreset, an unmatched name leaves the sentinel 9999, getStringColorTemp
		// returns null and the current temperature is kept.
		if (getTranslatedText(OSDConstants.COLOR_TEMP_NAMES[0]).equals(hdmiColTemp))
			selectednumber = 0;
		else if (getTranslatedText(OSDConstants.COLOR_TEMP_NAMES[1]).equals(hdmiColTemp))
			selectednumber = 1;	
		
		final String value = getStringColorTemp(selectednumber);
		
		if (value != null) {
			colorTemperature = value;
		
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_setColorTemperature():Exit");
	}

	/**
	 * This method used to get the Color Temperature Level of given number
	 * @param number - Color Temperature Level Number to get text.
	 */
	private String getStringColorTemp(int number) {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_getStringColorTemp():Enter");
		String stringtemp = null;
		switch (number) {
		case 0:
			stringtemp = OSDConstants.COLOR_TEMP_NAMES[0];
			break;
		case 1:
			stringtemp = OSDConstants.COLOR_TEMP_NAMES[1];
			break;
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_getStringColorTemp():Exit");
		return stringtemp;
	}

	/**
	 * This method returns the translated text of the parameter passed.
	 * 
	 * @param constantText - Constant text which needs to be translated.
	 * @return translated text of the parameter.
	 */
	private String getTranslatedText(final String constantText) {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_getTranslatedText():Enter");
		return Translator.getString(constantText);
	}

	/**
	 * This method changes the Color Setting by the delta value passed.
	 * 
	 * @param delta - Delta by which the Color Setting is modified.
	 */
	public void changeColor(final int delta) {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_changeColor():Enter");
		int newColor;
		final int currentColor = getColor();

		// The sum is clamped to MIN_VALUE..MAX_VALUE. For example, 95 + 10 gives 100 and 3 - 5
		// gives 0. A delta near Integer.MAX_VALUE would overflow the sum before the comparison.
		if (currentColor + delta > MAX_VALUE)
			newColor = MAX_VALUE;
		else if (currentColor + delta < MIN_VALUE)
			newColor = MIN_VALUE;
		else
			newColor = currentColor + delta;
		try {
			// The field takes the value returned by videoSettings rather than newColor, and that
			// returned value is what gets persisted. If the setter throws, neither the field nor
			// the preference changes.
			color = videoSettings.setColor(newColor);
			
			CommonUtils.writeToPref("color", String.valueOf(color));
		} catch (MenuConfigException e) {
			Debug.error("PictureSettings_changeColor(): Caught MenuConfigException", e);
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_changeColor():Exit");
	}

	/**
	 * This method changes the Brightness Setting by the delta value passed.
	 * 
	 * @param delta - Delta by which the Brightness Setting is modified.
	 */
	public void changeBrightness(final int delta) {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_changeBrightness():Enter");
		int newBrightness;
		final int currentBrightness = getBrightness();
		// Same clamping as changeColor. For example, 98 + 5 gives 100.
		if (currentBrightness + delta > MAX_VALUE)
			newBrightness = MAX_VALUE;
		else if (currentBrightness + delta < MIN_VALUE)
			newBrightness = MIN_VALUE;
		else
			newBrightness = currentBrightness + delta;
		try {
			// The returned level is kept and stored. On MenuConfigException the old level stays.
			brightness = videoSettings.setBrightness(newBrightness);
			CommonUtils.writeToPref("brightness", String.valueOf(brightness));
		} catch (MenuConfigException e) {
			Debug.error("PictureSettings_changeBrightness(): Caught MenuConfigException", e);
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_changeBrightness():Exit");
	}

	/**
	 * This method changes the Contrast Setting by the delta value passed.
	 * 
	 * @param delta - Delta by which the Contrast Setting is modified.
	 */
	public void changeContrast(final int delta) {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_changeContrast():Enter");
		int newContrast;
		final int currentContrast = getContrast();
		// Same clamping as changeColor. For example, 2 - 4 gives 0.
		if (currentContrast + delta > MAX_VALUE)
			newContrast = MAX_VALUE;
		else if (currentContrast + delta < MIN_VALUE)
			newContrast = MIN_VALUE;
		else
			newContrast = currentContrast + delta;
		try {
			// The returned level is kept and stored. On MenuConfigException the old level stays.
			contrast = videoSettings.setContrast(newContrast);
			CommonUtils.writeToPref("contrast", String.valueOf(contrast));
		} catch (MenuConfigException e) {
			Debug.error("PictureSettings_changeContrast(): Caught MenuConfigException", e);
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_changeContrast():Exit");
	}

	/**
	 * This method changes the Sharpness Setting by the delta value passed.
	 * 
	 * @param delta - Delta by which the Sharpness Setting is modified.
	 */
	public void changeSharpness(final int delta) {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_changeSharpness():Enter");
		int newSharpness;
		final int currentSharpness = getSharpness();
		// Same clamping as changeColor.
		if (currentSharpness + delta > MAX_VALUE)
			newSharpness = MAX_VALUE;
		else if (currentSharpness + delta < MIN_VALUE)
			newSharpness = MIN_VALUE;
		else
			newSharpness = currentSharpness + delta;
		try {
			// The returned level is kept and stored. On MenuConfigException the old level stays.
			sharpness = videoSettings.setSharpness(newSharpness);
			CommonUtils.writeToPref("sharpness", String.valueOf(sharpness));
		} catch (MenuConfigException e) {
			Debug.error("PictureSettings_changeSharpness(): Caught MenuConfigException", e);
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_changeSharpness():Exit");
	}

	/**
	 * This method changes the Tint Setting by the delta value passed.
	 * 
	 * @param delta - Delta by which the Tint Setting is modified.
	 */
	public void changeTint(final int delta) {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_changeTint():Enter");
		int newTint;
		final int currentTint = getTint();

		// Same clamping as changeColor.
		if (currentTint + delta > MAX_VALUE)
			newTint = MAX_VALUE;
		else if (currentTint + delta < MIN_VALUE)
			newTint = MIN_VALUE;
		else
			newTint = currentTint + delta;
		try {
			// The returned level is kept and stored. On MenuConfigException the old level stays.
			tint = videoSettings.setTint(newTint);
			CommonUtils.writeToPref("tint", String.valueOf(tint));
		} catch (MenuConfigException e) {
			Debug.error("PictureSettings_changeTint(): Caught MenuConfigException", e);
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_changeTint():Exit");
	}

	/**
	 * This method applies the current settings to TV.
	 */
	public void applyCurrentValues() {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_applyCurrentValues():Enter");
		try {
			// The values come from the singleton, which is this object once it has been created. A
			// failure in one setter skips the remaining ones.
			videoSettings.setColor(PictureSettings.getInstance().getColor());
			videoSettings.setBrightness(PictureSettings.getInstance().getBrightness());
			videoSettings.setContrast(PictureSettings.getInstance().getContrast());
			videoSettings.setSharpness(PictureSettings.getInstance().getSharpness());
			videoSettings.setTint(PictureSettings.getInstance().getTint());
		} catch (MenuConfigException e) {
			Debug.error("PictureSettings_applyCurrentValues(): Caught MenuConfigException", e);
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "PictureSettings_applyCurrentValues():Exit");
	}
}
