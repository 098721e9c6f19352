/*
 * Builds a small XML update-check request from two local files, posts it as a form field to an
 * update-check endpoint and returns the raw response text. A lazily created single instance reads
 * the device id and version files once in its constructor, and builds the server URL from
 * AdsOnUIGlue's base URL plus the check path. Callers get the instance with getInstance, build the
 * body with generateRequestForUpdate, then pass it to requestDataFromServer, which delegates to
 * fireURL and prints the reply. Read and network failures are printed and turned into null rather
 * than thrown.
 */
package com.fenrovex.applications.softwareupdater;

import com.fenrovex.applications.util.Debug;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import middleware.papi.adsonui.glue.AdsOnUIGlue;

public class ServerCommunicator {

	/**
	 * Holds the one instance, created on the first getInstance call and reused afterwards.
	 */
	private static ServerCommunicator serverCommunicator = null;

	private final String MAC_ADDRESS_FILE = "./lib/boardMac";

	private final String SOFTWARE_VERSION_FILE = "./lib/SoftwareVersion.txt";

	// Make this true if you want to print server response
	private boolean DISPLAY_XML = true;

	private String uniqueId = null;

	private String version = null;

	/**
	 * Form field name for the encoded request, so the posted body looks like
	 * httpRequest=%3CSoftwareUpdate%3E...
	 */
	String request = "httpRequest";

	/**
	 * Read only once, in init, so changing it after the instance exists does not change serverURL.
	 */
	public String SOFTWARE_UPDATE_SERVER_URL = "/ClientCompatibleVersion/check";

	private String serverURL;

	private ServerCommunicator() {
		init();
	}

	public static ServerCommunicator getInstance() {
		if (Debug.enableDebug && Debug.SOFTWAREUPDATER) {
			System.out.println("ServerCommunicator.getInstance()");
		}
		if (null == serverCommunicator) {
			serverCommunicator = new ServerCommunicator();
		}
		return serverCommunicator;
	}

	private void init() {
		if (Debug.enableDebug && Debug.SOFTWAREUPDATER) {
			System.out.println("ServerCommunicator.init() entry");
		}

		// readFile ends every line with a line separator, so trim removes that trailing separator;
		// a null from a failed read stays null.
		uniqueId = readFile(MAC_ADDRESS_FILE);
		uniqueId = (null == uniqueId) ? null : uniqueId.trim();
		version = readFile(SOFTWARE_VERSION_FILE);
		version = (null == version) ? null : version.trim();
		System.out.println("AdsOnUIGlue.getBaseUrl() : " + AdsOnUIGlue.getBaseUrl());
		// Fixed here for the life of the instance; fireURL always posts to this address.
		serverURL = AdsOnUIGlue.getBaseUrl() + SOFTWARE_UPDATE_SERVER_URL;
		if (Debug.enableDebug && Debug.SOFTWAREUPDATER) {
			System.out.println("ServerCommunicator.init() exit");
		}
	}

	public String requestDataFromServer(String requestData) {
		if (Debug.enableDebug && Debug.SOFTWAREUPDATER) {
			System.out.println("ServerCommunicator.requestdataFromServer() entry");
		}
		// fireURL returns null after any exception, which is reported here as a failed
		// communication.
		StringBuffer responseData = fireURL(requestData);
		if (null == responseData) {
			System.out.println("ERROR!! Communication failed");
			return null;
		}

		if (DISPLAY_XML && null != responseData) {
			System.out.println("Server responded with :");
			System.out.println(responseData.toString());
		}
		if (Debug.enableDebug && Debug.SOFTWAREUPDATER) {
			System.out.println("ServerCommunicator.requestdataFromServer() exit");
		}
		return responseData.toString();
	}

	public StringBuffer fireURL(String requestDatas) {
		if (Debug.enableDebug && Debug.SOFTWAREUPDATER) {
			System.out.println("ServerCommunicator.fireURL() entry");
		}
		StringBuffer buffer = new StringBuffer();
		if (buffer == null) {
			System.out.println("Parameter is null");
			if (Debug.enableDebug && Debug.SOFTWAREUPDATER) {
				System.out.println("ServerCommunicator.sendAndFillResultIn() exit");
			}
			return null;
		} else {
			try {
				// For example, a request of <A>1</A> encodes to httpRequest=%3CA%3E1%3C%2FA%3E.
				String parameters = URLEncoder.encode(request, "UTF-8") + "="
						+ URLEncoder.encode(requestDatas.toString(), "UTF-8");
				if (DISPLAY_XML) {
					System.out.println("Request Data : " + requestDatas.toString());
					System.out.println("Request URL : " + parameters);
					System.out.println("Server address : " + serverURL);
				}
				URL url = new URL(serverURL);
				if (Debug.enableDebug && Debug.SOFTWAREUPDATER) {
					System.out.println("URL : " + url.toString());
				}
				URLConnection conn = url.openConnection();

				// Must be set before getOutputStream; writing a body makes an HTTP connection send
				// a POST.
				conn.setDoOutput(true);
				OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
				writer.write(parameters);
				writer.flush();

				// Opening the input stream sends the request and waits for the reply; readLine
				// drops line breaks, so a multi-line response is joined into one string without
				// separators.
				BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
				String line;
				while ((line = reader.readLine()) != null) {
					buffer.append(line);
				}
				writer.close();
				reader.close();
				if (Debug.enableDebug && Debug.SOFTWAREUPDATER) {
					System.out.println("ServerCommunicator.fireURL() success exit");
				}
				return buffer;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (Debug.enableDebug && Debug.SOFTWAREUPDATER) {
			System.out.println("ServerCommunicator.fireURL() exit");
		}
		return null;
	}

	public String generateRequestForUpdate() {
		if (Debug.enableDebug && Debug.SOFTWAREUPDATER) {
			System.out.println("ServerCommunicator.generateRequestForUpdate() entry");
		}
		// With id ab12 and version 1.0 this yields
		// <SoftwareUpdate><DeviceUniqueId>ab12</DeviceUniqueId><MyVersion>1.0</MyVersion></SoftwareUpdate>.
		// Values are appended as-is, and a null field appears as the text null.
		StringBuffer requestData = new StringBuffer();
		requestData.append(getOpeningTag("SoftwareUpdate"));
		requestData.append(getOpeningTag("DeviceUniqueId"));
		requestData.append(uniqueId);
		requestData.append(getClosingTag("DeviceUniqueId"));
		requestData.append(getOpeningTag("MyVersion"));
		requestData.append(version);
		requestData.append(getClosingTag("MyVersion"));
		requestData.append(getClosingTag("SoftwareUpdate"));

		if (Debug.enableDebug && Debug.SOFTWAREUPDATER) {
			System.out.println("ServerCommunicator.generateRequestForUpdate() exit");
		}
		return requestData.toString();
	}

	/**
	 * Returns the whole file with a separator after each line, an empty string for an empty file,
	 * and null if the file cannot be opened or read.
	 */
	private static String readFile(String path) {
		if (Debug.enableDebug && Debug.SOFTWAREUPDATER) {
			System.out.println("ServerCommunicator.readFile() entry");
		}
		try {
			BufferedReader reader = new BufferedReader(new FileReader(path));
			String line, results = null;
			String nl = System.getProperty("line.separator");
			results = "";
			while ((line = reader.readLine()) != null) {
				results = results.concat(line).concat(nl);
			}
			if (Debug.enableDebug && Debug.SOFTWAREUPDATER) {
				System.out.println("ServerCommunicator.readFile() exit");
			}
			return results;
		} catch (Exception e) {
			if (Debug.enableDebug && Debug.SOFTWAREUPDATER) {
				System.out.println("Exception while reading file : " + path);
			}
			e.printStackTrace();
		}
		if (Debug.enableDebug && Debug.SOFTWAREUPDATER) {
			System.out.println("S1_2_2_1_1.readFile() exit");
		}
		return null;
	}

	/**
	 * For example, getOpeningTag("MyVersion") returns <MyVersion>, and getClosingTag returns
	 * </MyVersion>.
	 */
	private String getOpeningTag(String tag) {
		return ("<".concat(tag).concat(">"));
	}

	private String getClosingTag(String tag) {
		return ("</".concat(tag).concat(">"));
	}
}
