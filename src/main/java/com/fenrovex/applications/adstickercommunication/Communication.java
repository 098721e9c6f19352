/*
 * Posts one request string to the ad-sticker server as a URL-encoded form and collects the reply
 * text into a caller-supplied buffer. The server URL is taken from the CommunicationConstants
 * singleton on each send.
 */
package com.fenrovex.applications.adstickercommunication;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.safehaus.uuid.UUID;

public class Communication {

	private String finalData;
	
	private UUID uid;
	
	public Communication(String finalData,UUID uid)	
	{
		System.out.println(" I am in communication module constructor");
		this.finalData=finalData; 
		this.uid=uid;
	}	
	
	public String getFinalData() {
	
		return finalData;
	}
	public void setFinalData(String finalData) {
	
		this.finalData = finalData;
	}
	
	/**
	 * Returns true once the whole reply has been read into the buffer. It returns false for a null
	 * buffer or for any exception while encoding, connecting, writing or reading; on false the
	 * buffer may hold partial lines.
	 */
	public boolean sendAndFillResultIn(StringBuffer sBufferToFillResult)
	{
		CommunicationConstants instance = CommunicationConstants.getInstance();	
	
		if(sBufferToFillResult==null)
		{
			System.out.println("Parameter is null ....Plz initialize");
			return false;
		}
		try 
           {
				System.out.println("sendAndFillResultIn :Entry");
				String data = "";
				// The body has two fields, request (the XML) and messageId (the uid), joined by &.
				data += URLEncoder.encode("request", "UTF-8") + "=" + 
				URLEncoder.encode(finalData.toString(), "UTF-8") + "&";
               data += URLEncoder.encode("messageId", "UTF-8") + "=" + URLEncoder.encode(uid.toString(), "UTF-8");
                // send data
                URL url = new URL(instance.returnServerUrl());
                URLConnection conn = url.openConnection();
                // With output enabled, an HTTP URLConnection sends the body as a POST.
                conn.setDoOutput(true);
                // The writer uses the platform default charset, which is harmless here because
                // URL-encoded text is ASCII.
                OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                wr.write(data);                
                wr.flush();     
              
                // get the response
                BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));                
                String line;
                while ((line = rd.readLine()) != null) 
					sBufferToFillResult.append(line);
               wr.close();
                rd.close();
            
			} 
			catch (Exception e) 
			{
				System.out.println(" exception occured in communication module..."+e.getMessage());
				return false;	
			}
		return true;
	}
}
