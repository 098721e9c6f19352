package com.fenrovex.applications.Rendering;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.safehaus.uuid.UUID;

/**
 * 
 * This class is responsible for the communication with the Server over HTTP.
 * It sends the request data to the Server and receives its response.
 * 
 * 
 */
public class Communication {

	private String finalData;

	/**
	 * constructor.
	 * 
	 */
	public Communication(String timestamp, UUID mac) {

		// The mac argument is ignored; only the timestamp is kept as the request payload.
		finalData = timestamp;

	}

	/**
	 * @return the finalData
	 */
	public String getFinalData() {
		return finalData;
	}

	/**
	 * @param finalData
	 *            the finalData to set
	 */
	public void setFinalData(String finalData) {
		this.finalData = finalData;
	}

	/**
	 * This method connects to the server URL, sends the request data and
	 * appends the response to the given buffer.
	 * 
	 * @return true, if connection is established, data is sent and the
	 *         response is received. false, otherwise
	 */
	public boolean sendAndFillResultIn(StringBuffer fillMe) {
		CommunicationConstants com = CommunicationConstants.getInstance();
		if (fillMe == null) {
			System.out.println("Parameter is null ....Plz initialize");
			return false;
		}

		try {
			if (ADConstants.enableDebug) {
				ADConstants.trace(ADConstants.RenderingAds,
						" Communication_sendAndFillResultIn(): Enter");
			}
			// Sent as the form field request=<encoded data>; finalData must be non-null or the
			// exception path returns false.
			String data = URLEncoder.encode("request", "UTF-8") + "="
					+ URLEncoder.encode(finalData.toString(), "UTF-8");
			System.out.println("======url is===" + com.returnServerUrl());
			// The server URL is read from the glue each call, so a change takes effect on the next
			// send.
			URL url = new URL(com.returnServerUrl());

			URLConnection conn = url.openConnection();
			// Must be set before getOutputStream, or the connection refuses to open an output
			// stream.
			conn.setDoOutput(true);
			OutputStreamWriter wr = new OutputStreamWriter(conn
					.getOutputStream());
			wr.write(data);
			wr.flush();

			// timer start

			long start = System.currentTimeMillis();
			// ends here
			BufferedReader rd = new BufferedReader(new InputStreamReader(conn
					.getInputStream()));
			long end = System.currentTimeMillis();
			System.out.println("Total time taken to get Response : "
					+ (end - start));
			String line = null;
			while ((line = rd.readLine()) != null) {
				// Lines are joined without separators, so line breaks in the response are lost.
				fillMe.append(line);
			}
			wr.close();
			rd.close();
			if (ADConstants.enableDebug) {
				ADConstants.trace(ADConstants.RenderingAds,
						" AdtCommunication_sendAndFillResultIn(): Exit");
			}
			return true;

		} catch (Exception e) {
			ADConstants
					.error(
							"Communication_ sendAndFillResultIn : Exception occured in Communication module...",
							e);
			if (ADConstants.enableDebug) {
				ADConstants.trace(ADConstants.RenderingAds,
						" AdtCommunication_sendAndFillResultIn(): Exit");
			}
			return false;
		}

	}
}
