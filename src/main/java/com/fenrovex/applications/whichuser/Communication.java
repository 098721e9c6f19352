/*
 * Posts a text and a UUID to a server as a URL-encoded form and appends the reply to a caller's
 * buffer. The constructor fixes both values, setFinalData may replace the text, and
 * sendAndFillResultIn takes the address from the shared CommunicationConstants instance on each
 * call. Success or failure is reported only as the boolean result.
 */
package com.fenrovex.applications.whichuser;

import com.fenrovex.applications.util.Debug;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.safehaus.uuid.UUID;

public class Communication {

    /**
     * Sent as the httpRequest field; if it is null, the send fails with false.
     */
    private String finalData;
		
	private UUID uid;


    /************Parameterized Constructor******************/

	public Communication(String data , UUID uniqueId) 
	{
			if(Debug.enableDebug && Debug.USERSELECT)
			System.out.println(" I am in communication module constructor");
			finalData = data;
			uid = uniqueId;
	}
	
	public String getFinalData() {
		return finalData;
	}


	public void setFinalData(String finalData) {
		this.finalData = finalData;
	}


		
 /********************************************************************************************************** 
  * Function Name 	: sendAndFillResultIn
  * Description		: Sends the request to the server and wait for the response.	
  * @param			: stringBuffer as an argument and is used to update the server response
  * @return 		: Communication_returnValue(TRUE or FALSE) : TRUE on sendAndFillResultIn is successfull and 
  * 		                                                     false on sendAndFillResultIn is not successfull 
 ************************************************************************************************************/
	
	public  boolean sendAndFillResultIn(StringBuffer receivedData)           
	{
	
		CommunicationConstants obj = CommunicationConstants.getInstance();
		
		// A null buffer is refused before any connection is opened.
		if(receivedData == null)
		{
			if(Debug.enableDebug && Debug.USERSELECT)
			System.out.println("Parameter is null ....Plz initialize");
			return false;
		}
		else{
					
			String line = null;
			String outputresult = null;
			String server_url = null;
			BufferedReader communicationBufferedReader = null;
			OutputStreamWriter wr = null;
			URLConnection conn = null;
				// Names and values pass through URLEncoder as UTF-8, so the text a b is sent as
				// httpRequest=a+b&messageId= followed by the UUID.
				try{
					    if(Debug.enableDebug && Debug.USERSELECT)
					    System.out.println(" Communication_sendAndFillResultIn(): Enter");
					// Construct data
					outputresult = 	URLEncoder.encode("httpRequest", "UTF-8") + "=" + URLEncoder.encode(finalData.toString(),"UTF-8")+ "&" + 
									URLEncoder.encode("messageId", "UTF-8") + "=" + URLEncoder.encode(uid.toString(),"UTF-8");
				
					// Send data
					server_url = obj.returnServerUrl();
					// A null address makes this throw, which ends in false.
					URL url = new URL(server_url);
					conn = url.openConnection();
					// For an http URL this makes the request a POST.
					conn.setDoOutput(true);
					wr = new OutputStreamWriter(conn.getOutputStream());
					wr.write(outputresult);
					wr.flush();
					
					 // Get the response
					communicationBufferedReader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
					// readLine drops line endings, so reply lines ab and cd are appended as abcd,
					// after any text already in the buffer.
					while ((line = communicationBufferedReader.readLine()) != null) 
					{
						receivedData.append(line);
					}
					// Close the streams
					wr.close();
					communicationBufferedReader.close();
					return true;
					
				}catch(Exception ex){
					
					// Any failure lands here, and the buffer may already hold part of the reply.
					if(Debug.enableDebug && Debug.USERSELECT)
					System.out.println("Communication_ sendAndFillResultIn : Exception occured in Communication module..."+ex );
					
					if(Debug.enableDebug && Debug.USERSELECT)
					System.out.println(" AdtCommunication_sendAndFillResultIn(): Exit");
					return false;
				}
		}
		


	}
	
	

}
