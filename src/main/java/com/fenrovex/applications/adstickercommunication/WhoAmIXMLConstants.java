/*
 * Return codes and an attempt limit for the who-am-I exchange; SUCCESS and FAILURE have the same
 * values as in CommunicationConstants.
 */
package com.fenrovex.applications.adstickercommunication;

public class WhoAmIXMLConstants {

	public static final boolean debugFlag = false;
	public static final int finalNumberOfAttempts = 3;
	public static final int SUCCESS = 1;
	public static final int FAILURE = -1;
	
	
	
}
