package com.fenrovex.applications.tads;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

/**
 * Posts a channel name to the genre server and collects the raw response.
 */
public class ChannelGenreCommunication
{

	private String finalData;

	/**
	 * Construct the object of this class with the string that should be communicated with
	 * the server
	 * 
	 * @param finalData the channel name to send
	 */
	public ChannelGenreCommunication(String finalData)
	{
		this.finalData = finalData;
	}

	/**
	 * @return finalData
	 */
	public String getFinalData()
	{
		return this.finalData;
	}

	/**
	 * To set the data that should be send to the server
	 * @param finalData the channel name to send
	 */
	public void setFinalData(String finalData)
	{
		this.finalData = finalData;
	}

	/**
	 * To perform the communication with the server
	 * @return true if the response was read into result, false otherwise
	 */
	public boolean sendAndFillResultIn(StringBuffer result)
	{
		ChannelGenreCommunicationConstants constants= ChannelGenreCommunicationConstants.getInstance();
		
		if (result == null)
			return false;
		try
		{
			// Sends the form body channelName=<encoded name>, e.g. "Top Gear" becomes
			// channelName=Top+Gear.
			String data = URLEncoder.encode("channelName", "UTF-8") + "="
				+ URLEncoder.encode(finalData.toString(), "UTF-8");
			// This prints the value left from the previous lookup, since returnServerUrl below is
			// what refreshes it.
			System.out.println("CHANNEL GENRE communication url print ===>"+ChannelGenreCommunicationConstants.urlOfServer);
			URL url = new URL(constants.returnServerUrl());
			URLConnection conn = url.openConnection();
			conn.setDoOutput(true);
			OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
			wr.write(data);
			wr.flush();
			// Response lines are appended without separators, so line breaks are lost.
			BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			String line;
			while ((line = rd.readLine()) != null)
			{
				result.append(line);
			}
			wr.close();
			rd.close();
			return true;
		}
		catch (Exception e)
		{
			// Any failure, including a null finalData or an unset server URL, returns false;
			// result may already hold partial text.
			return false;
		}
	}

}
