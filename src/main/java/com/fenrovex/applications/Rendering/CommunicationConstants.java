package com.fenrovex.applications.Rendering;

import com.fenrovex.applications.external.MyFileReader;

import java.io.File;
import java.util.AbstractList;
import java.util.Iterator;

import middleware.papi.adsonui.glue.AdsOnUIGlue;

public class CommunicationConstants {

	/*
	 * numberOftimesToCheckNetwork is a constant that becomes useful if the
	 * communication thread cannot connect with the server more than three times
	 * And still it is able to connect ,this constant becomes of use
	 */

	public static final int numberOftimesToCheckNetwork = 4;
	public static final boolean debugFlag = false;
	/*
	 * debugFlag : The debugFlag helps in tracing the flow of execution It helps
	 * in debugging purpose only
	 */
	public static String Serverurl;

	/**
	 * This variable is assigned with the final URL of the server with which a
	 * connection is established and data is sent
	 */
	public static String urlOfServer = null;

	/******** Constants returned from java to xlet ********************/

	/** When response for a Thread (or any sort of data ) is successful */
	public static final int SUCCESS = 1;
	/** When any failure occurs */
	public static final int FAILURE = -1;

	/**
	 * Invalid subscriber, try again
	 */
	public static final int INVALID_SUBSCRIBER_TRY_AGAIN = 2;

	/**
	 * Used when Server busy or not a connection is not established and need to
	 * retry for a no of times
	 */
	public static final int RETRY = 144;

	/***************** End of Constants returned from java to xlet *****************************************/
	public static CommunicationConstants commobj = null;

	public static long wait_Timer = 5000;

	String imagesDirectory = "./lib/images/";

	String location = imagesDirectory + "setip/setip.txt";

	/**
	 * Lazily created singleton without synchronization.
	 */
	public static CommunicationConstants getInstance() {
		if (commobj == null) {
			commobj = new CommunicationConstants();
		}

		return commobj;
	}

	public String returnServerUrl() {
		// Each call overwrites the shared urlOfServer, so the last called URL getter decides its
		// value.
		urlOfServer = AdsOnUIGlue.getWatchtvURl();
		return urlOfServer;
	}

	public String returnServiceCheckUrl() {
		urlOfServer = AdsOnUIGlue.getServiceCheckURl();
		return urlOfServer;
	}

	public String returnPeridicalSEUrl() {
		File f = new File(location);
		if (f.exists()) {
			try {
				MyFileReader obj = new MyFileReader(location);

				AbstractList strVector = obj.read();
				if (strVector != null) {
					Iterator i = strVector.iterator();
					// The file's last line wins as the server host.
					while (i.hasNext()) {
						Serverurl = i.next().toString();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			urlOfServer = "http://" + Serverurl + ":" + "8080" + "/"
					+ "tAdsServer/PeriodicStatisticalEngineData"
					+ "/periodicSERequest";
		}
		return urlOfServer;
	}

	/** Codes of the server messages received */
	public static final int SUCCESS_CODE = 0;
	public static final int INVALID_SUBSCRIBER_ID_CODE = 1000;
	public static final int SERVER_BUSY_CODE = 1001;
	public static final int INVALID_TAG_CODE = 1002;
	public static final int INVALID_TAG_VALUE_CODE = 1003;

	public static final int EMPTY_REQUEST_CODE = 1004;
	public static final int SERVER_ERROR_CODE = 1005;
	/**
	 * FILE_NOT_FOUND_CODE and NOT_AN_ACTIVE_USER_CODE share 1006, so the code alone cannot tell
	 * them apart.
	 */
	public static final int FILE_NOT_FOUND_CODE = 1006;

	public static final int NOT_AN_ACTIVE_USER_CODE = 1006;

}
