package com.fenrovex.applications.whichuser;

/**
 * Tag names and header code used when building request XML for subscriber profiles and user
 * deletion.
 */
public class XMLConstants {
	public static final String subscriberProfileRequestXMLTag = "SubscriberProfileRequest";
	public static final String subscriberIdXMLTag = "SubscriberId";
	public static final String headerXMLTag = "Header";
	/** Header for deleteUser XML*/
	public static final String deleteUserXMLHeader = "DU";
	/** XML root tag for Delete User */
	public static final String deleteUserXMLTag = "DeleteUser";
	/** XML tag for UserID */
	public static final String userIDXMLTag = "UserId";
}
