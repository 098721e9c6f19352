/*
 * Holds two integer status codes, zero and minus one, plus the string tag names used for software
 * update XML.
 */
package com.fenrovex.applications.softwareupdater;

public class XMLConstants {
	public static final int SUCCESS = 0;
	public static final int FAILURE = -1;

	public final static String SOFTWARE_UPDATE_TAG_NAME = "SoftwareUpdate";
	public final static String DEVICE_UNIQUE_ID_TAG_NAME = "DeviceUniqueId";
	/**
	 * The client version tag is spelled MyVersion, so the tag text differs from the constant's
	 * name.
	 */
	public final static String CLIENT_VERSION_TAG_NAME = "MyVersion";
	public final static String UPDATE_AVAILABLE_TAG_NAME = "UpdateAvailable";
	public final static String LATEST_VERSION_TAG_NAME = "LatestVersion";
	public final static String UPDATE_SIZE_TAG_NAME = "Size";
	public final static String UPDATE_URL_PATH_TAG_NAME = "UpdateURLPath";
}
