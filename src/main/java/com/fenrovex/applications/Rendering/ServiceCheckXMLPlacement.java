package com.fenrovex.applications.Rendering;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import middleware.papi.adsonui.glue.AdsOnUIGlue;

import org.safehaus.uuid.UUID;

/**
 * Checks whether the placement server is reachable again after a request failed: posts a small
 * service check request, in the same form field as the placement request, to the service check
 * URL and reports "success" when the server answers, "failure" otherwise.
 */
public class ServiceCheckXMLPlacement {

	public static final String SUCCESS = "success";
	public static final String FAILURE = "failure";

	/**
	 * Written as the messageId attribute of every check this instance builds.
	 */
	private final UUID id;

	private ServiceCheckXMLPlacement(UUID id) {
		this.id = id;
	}

	/**
	 * A new check carrying the given message id.
	 */
	public static ServiceCheckXMLPlacement getInstance(UUID id) {
		return new ServiceCheckXMLPlacement(id);
	}

	private String buildRequest() {
		StringBuffer sb = new StringBuffer();
		sb.append("<ServiceCheck messageId=\"" + id + "\" Version=\"1.0\">");
		sb.append("<SubscriberId>" + AdsOnUIGlue.getSubscriberId() + "</SubscriberId>");
		// Milliseconds since the epoch, so two checks with the same id still differ.
		sb.append("<TimeStamp>" + System.currentTimeMillis() + "</TimeStamp>");
		sb.append("</ServiceCheck>");
		return sb.toString();
	}

	/**
	 * Posts the check and reads the whole reply; any failure to connect, send or read gives
	 * FAILURE.
	 */
	public String checkServerConnection() {
		if (ADConstants.enableDebug)
			ADConstants.trace(ADConstants.RenderingAds, " ServiceCheckXMLPlacement_checkServerConnection : Enter");
		// Starts as FAILURE and becomes SUCCESS only after the whole reply has been read, so an
		// exception at any step leaves FAILURE.
		String result = FAILURE;
		try {
			// The XML is URL-encoded as the value of the form field "request", the same field the
			// placement request uses.
			String data = URLEncoder.encode("request", "UTF-8") + "="
					+ URLEncoder.encode(buildRequest(), "UTF-8");
			URL url = new URL(CommunicationConstants.getInstance().returnServiceCheckUrl());
			URLConnection conn = url.openConnection();
			// Output must be enabled before getOutputStream is called, or that call throws.
			conn.setDoOutput(true);
			OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
			wr.write(data);
			wr.flush();
			BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			StringBuffer reply = new StringBuffer();
			String line;
			while ((line = rd.readLine()) != null) {
				reply.append(line);
			}
			wr.close();
			rd.close();
			if (ADConstants.enableDebug)
				System.out.println("Service check response\n" + reply);
			// Any reply counts as success, even an empty one or one whose body reports an error.
			result = SUCCESS;
		} catch (Exception e) {
			ADConstants.error("ServiceCheckXMLPlacement_checkServerConnection : server not reachable", e);
		}
		if (ADConstants.enableDebug)
			ADConstants.trace(ADConstants.RenderingAds, " ServiceCheckXMLPlacement_checkServerConnection : Exit with " + result);
		return result;
	}
}
