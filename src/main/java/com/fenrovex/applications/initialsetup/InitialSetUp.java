/*
 * Gives single-instance access to the persisted initial setup values. Language and country are
 * read and written through the Language singleton. The medium and the completion flag are stored
 * as strings through CommonUtils preferences under the keys "Medium" and "Initial Set Up Flag".
 * setDefaults writes country 0, language 0 and medium "1".
 */
package com.fenrovex.applications.initialsetup;

import com.fenrovex.applications.common.Language;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPConstant;

/**
 * This class is used to provide interface for the services offered for inital 
 * setup to the clients. It implements the Singleton pattern and offers
 * setters, getters and verifying operations for the initial default
 * setting configuration.
 */
public final class InitialSetUp {
/**
 * Holds the only instance of this class
 */
	private static InitialSetUp initialSetup = null;

	/**
	 * Written as the string "1" by setInitialSetUpFlag.
	 */
	private static final int INITIAL_SETUP_DONE = 1;

	private InitialSetUp() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "InitialSetUp:InitialSetUp() Enter");
		}
		
		Debug.trace(Debug.INITIALSETUP, "InitialSetUp:InitialSetUp() Exit");
			
	}
	
	/**
	 * The instance is created on the first call and reused by every later call.
	 */
	public static InitialSetUp getInstance() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "InitialSetUp:getInstance() Enter");
		}
		
		if (null == initialSetup)
			initialSetup = new InitialSetUp();

		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "InitialSetUp:getInstance() Exit");
		}

		return initialSetup;

	}	
	
	public void setLanguage(int language) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "InitialSetUp:setLanguage() Enter " + language);
		}
		
		Language.getInstance().setLanguage(language);
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "InitialSetUp:setLanguage() Exit");
		}

	}

	
	public void setMedium(String medium) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "InitialSetUp:setMedium() Enter " + medium );
		}

		CommonUtils.writeToPref("Medium",medium);

		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "InitialSetUp:setMedium() Exit");
		}

	}

	
	public void setCountry(int country) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "InitialSetUp:setCountry() Enter " + country);
		}
		Language.getInstance().setCountry(country);
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "InitialSetUp:setCountry() Exit");
		}

	}

	
	/**
	 * Stores "1". After this, isInitialFlagSet returns true until the preference is changed
	 * elsewhere.
	 */
	public void setInitialSetUpFlag() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "InitialSetUp:setInitialSetUpFlag() Enter");
		}
		
		CommonUtils.writeToPref("Initial Set Up Flag",String.valueOf(INITIAL_SETUP_DONE));

	}

	
	public boolean isInitialFlagSet() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "InitialSetUp:isInitialFlagSet() Enter");
		}
		
		// A missing key gives false, and "0" gives false. Any other integer, such as "1" or "7",
		// gives true. A non-numeric value makes Integer.parseInt throw NumberFormatException.
		String flag = CommonUtils.readPreference("Initial Set Up Flag");
		
		if(null != flag){
			if(Integer.parseInt(flag)==0){
				if (Debug.enableDebug) {
					Debug.trace(Debug.INITIALSETUP, "InitialSetUp:isInitialFlagSet() Exit false after RSF");
				}
				return false;
			}
			if (Debug.enableDebug) {
				Debug.trace(Debug.INITIALSETUP, "InitialSetUp:isInitialFlagSet() Exit true");
			}
			return true;
		} else {
			if (Debug.enableDebug) {
				Debug.trace(Debug.INITIALSETUP, "InitialSetUp:isInitialFlagSet() Exit false");
			}			
			return false;
		}
	
	}

	
	public int getPersistedLanguage() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "InitialSetUp:getPersistedLanguage() Enter");
		}

		return Language.getInstance().getLanguage();
	}
	
	
	public String getPersistedMedium() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "InitialSetUp:getPersistedMedium() Enter");
		}

		return CommonUtils.readPreference("Medium");
	}	
	
	public int getPersistedCountry() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "InitialSetUp:getPersistedCountry() Enter");
		}
		
		return Language.getInstance().getCountry();
	}
	
	public String getPersistedCountryValue() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "InitialSetUp:getPersistedCountryValue() Enter");
		}
		
		// The country index is used directly as an array position, so country 0 yields
		// COUNTRY_CODES[0]. An index outside the array throws ArrayIndexOutOfBoundsException.
		return RAPPConstant.COUNTRY_CODES[Language.getInstance().getCountry()];
		
	}	
	
	/**
	 * Writes country, then language, then medium; Integer.toString(1) stores the medium as "1".
	 */
	void setDefaults() {
		setCountry(0);
		setLanguage(0);
		setMedium(Integer.toString(1));
	}

}
