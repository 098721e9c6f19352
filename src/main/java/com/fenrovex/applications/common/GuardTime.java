package com.fenrovex.applications.common;

/**
 * 
 * This Class is being used to store guard time
 */
public class GuardTime {

	private String startGuardTime;
	private String endGuardTime;

	/**
	 * Lazily created singleton with an unsynchronized check; both guard times are null until set.
	 */
	private static GuardTime guardTimeObj = null;

	/**
	 * Singleton method
	 * 
	 * @return object of GuardTime class
	 */
	public static GuardTime getInstance() {
		if (guardTimeObj == null) {
			guardTimeObj = new GuardTime();
		}
		return guardTimeObj;
	}

	/**
	 * set method to set star guard time
	 * 
	 * @param startGuardTime
	 */
	public void setStartGuardTime(String startGuardTime) {
		// Stored as given; no format check is made on either time.
		this.startGuardTime = startGuardTime;
	}

	/**
	 * set method to set end guard time
	 * 
	 * @param endGuardTime
	 */
	public void setEndGuardTime(String endGuardTime) {
		this.endGuardTime = endGuardTime;
	}

	/**
	 * get method to get the star guard time
	 * 
	 * @return string
	 */
	public String getStartGuardTime() {
		return startGuardTime;
	}

	/**
	 * get method to get end guard time
	 * 
	 * @return string
	 */
	public String getEndGuardTime() {
		return endGuardTime;
	}
	
}
