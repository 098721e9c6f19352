package com.fenrovex.applications.Rendering;

import com.fenrovex.applications.external.MyFileReader;

import java.io.File;
import java.util.AbstractList;
import java.util.Iterator;

public class AdtCommunicationConstants {

	/**
	 * Relative path, resolved against the working directory of the process.
	 */
	static final String unsentSavedAdt = "./lib/adtObject";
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
	 * Used when Server busy or not a connection is not established and need to
	 * retry for a no of times
	 */
	public static final int RETRY = 144;

	/***************** End of Constants returned from java to xlet *****************************************/

	public static String Serverurl;

	public static AdtCommunicationConstants commobj;

	String imagesDirectory = "./lib/images/";

	String location = imagesDirectory + "setip/setip.txt";

	/**
	 * Lazily created singleton without synchronization; concurrent first calls can each build an
	 * instance.
	 */
	public static AdtCommunicationConstants getInstance() {
		if (commobj == null) {
			commobj = new AdtCommunicationConstants();
		}

		return commobj;
	}

	public String returnServerUrl() {
		File f = new File(location);

		// When the file is absent, urlOfServer keeps its previous value, which is null until set.
		if (f.exists()) {
			try {
				MyFileReader obj = new MyFileReader(location);

				AbstractList strVector = obj.read();
				if (strVector != null) {
					Iterator i = strVector.iterator();
					while (i.hasNext()) {
						// Only the last line read survives, because each line overwrites
						// Serverurl.
						Serverurl = i.next().toString();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			urlOfServer = "http://" + Serverurl + ":" + "9000/ADT" + "/"
					+ "response";

		}
		return urlOfServer;
	}

}
