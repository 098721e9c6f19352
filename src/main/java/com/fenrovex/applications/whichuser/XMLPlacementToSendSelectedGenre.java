package com.fenrovex.applications.whichuser;

import com.fenrovex.applications.util.Debug;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import middleware.papi.adsonui.glue.AdsOnUIGlue;

import org.safehaus.uuid.UUID;
import org.safehaus.uuid.UUIDGenerator;
import org.w3c.dom.Document;

/**
 * This class contains the functionality of preparing the selected genre
 * request XML, sending it to server and parsing the response XML
 */
public class XMLPlacementToSendSelectedGenre{
	/** Instance uses to identify the request */
	private UUID id;
	/** number of times to retry sending the request */
	private int numberOfattempts;
	/** string representation of the request */
	private String requestXMLStr;
	/** string representation of response form server */
	private String responseXMLStr;
	/** Input stream representation of response form server */
	private InputStream inputStreamOfServer;
	/** Document object to provide the functionality of document*/
	private Document doc;	
	
	/** Selected Genre send in the XML*/
	private String selectedGenre;
	/**
	 * Builds the request XML for the given genre
	 * @param selectedGenre selectedGenre
	 */
	public XMLPlacementToSendSelectedGenre(String selectedGenre) {
		super();
		if(Debug.enableDebug && Debug.USERSELECT){System.out.println("XMLPlacement : Enter");}
		// A null genre is written into the request as the text "null".
		this.selectedGenre = selectedGenre;
		numberOfattempts = 1;
		// The id belongs to this instance and is reused for every retry of this request.
		id = UUIDGenerator.getInstance().generateRandomBasedUUID();		
		convertSelectedGenreObjectToXmlStr();
	}
	/**
	    * Parses the given stream into the XML Document using the Document Builder Factory
	    * @param inputStream inputStream
	    * @return status integer, -1 on failure
	    */
	private int initOfXml(InputStream inputStream)  {
		if(Debug.enableDebug && Debug.USERSELECT){System.out.println(" XMLPlacement_initOfXml : Enter");}
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		try {
			// Rejecting any DOCTYPE stops the response from declaring its own entities. The
			// exception is ignored when the parser lacks the feature.
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		}
		catch (Exception e) {
			// parser does not support the feature
		}
		try {
			DocumentBuilder builder = factory.newDocumentBuilder();
			doc = builder.parse( inputStream );
		}
		catch (Exception e) {
			if(Debug.enableDebug && Debug.USERSELECT){System.out.println("exception occured in initXmlFunc--> "+e.getMessage());}
			return -1;
		}
		return 1;
	}
	/**
	 * This function forms the selected genre request xml of string type
	 */
	private void convertSelectedGenreObjectToXmlStr() {
		String header = "SelectedGenre";		
		StringBuffer xmlcodedMsg = new StringBuffer();
		xmlcodedMsg.append("<Request messageId=\""+id+"\" Version=\"1.0\">");
		xmlcodedMsg.append("<Header>"+header+"</Header>");
		xmlcodedMsg.append("<SubscriberId>"
				+AdsOnUIGlue.getSubscriberId()
				+"</SubscriberId>");	
		// The genre is inserted without XML escaping.
		xmlcodedMsg.append("<SelectedGenre>"+ selectedGenre
				+"</SelectedGenre>");
		xmlcodedMsg.append("<TimeStamp>"+ System.currentTimeMillis() +"</TimeStamp>");
		xmlcodedMsg.append("<TimeZone>IST</TimeZone>");
		xmlcodedMsg.append("<ExtraInformation>NA</ExtraInformation>");
		xmlcodedMsg.append("<Reattempt>" + numberOfattempts + "</Reattempt>");						
		xmlcodedMsg.append("</Request>");															
		requestXMLStr = xmlcodedMsg.toString();
		if(Debug.enableDebug && Debug.USERSELECT){System.out.println(requestXMLStr );}
	}
	/**
	 * 
	 * 
	 * @return returns a new instance of XMLPlacementToSendSelectedGenre
	 */
	public static XMLPlacementToSendSelectedGenre getInstance(String selectedGenre){		
		// Every call builds a new request with a new id and an attempt count of 1.
		return new XMLPlacementToSendSelectedGenre(selectedGenre);
	}
		
	/**
	    * This function gets the server response in string form and converts it to a InputStream representation.  
	    * This will be further validated to check if it is failure or success status
	    */
	private void convertServertXmlStrToInputStream() {		
		if (responseXMLStr != null) {
			inputStreamOfServer = new ByteArrayInputStream(responseXMLStr.getBytes());		
		}
		else {
			inputStreamOfServer = null;
		}
		
	}

	/**
	 * This function creates an object of communication class to send to server,
	 * in case of failure it is retried up to three attempts.
	 * if still failure the finding is conveyed to the caller
	 * @return boolean result
	 * @see Communication
	 */
	public boolean sendToServer_and_getTheResponseObj(){				
		Communication com;
		StringBuffer xmlcodedPlacementMsg;
		boolean status;
		while( true){
			// The request string was fixed in the constructor, so Reattempt stays 1 on retries.
			com = new Communication(requestXMLStr, id);				
			xmlcodedPlacementMsg = new StringBuffer();	
			status = com.sendAndFillResultIn(xmlcodedPlacementMsg);	
			
			if( status && xmlcodedPlacementMsg != null) { 
				// convert response xml msg obj to XML Instance implementation 
				responseXMLStr = xmlcodedPlacementMsg.toString();
				if(Debug.enableDebug && Debug.USERSELECT){System.out.println(responseXMLStr);}				
				convertServertXmlStrToInputStream();	//server message string 
				if(initOfXml(inputStreamOfServer) == -1 ) {
					if(Debug.enableDebug && Debug.USERSELECT){System.out.println(" XMLPlacement_sendToServer_and_getThePlacementResponseObj : XML PARSER Failed");}
					return false;
				}						
				return parseResponse();   					
	        }
			else if( !status){				
				if( numberOfattempts >= 3) {
					// This message prints even when debug output is off.
					System.out.println(" XMLPlacement_sendToServer_and_getThePlacementResponseObj : cancelling sending request, attempts are completed");	
					// Exhausted attempts return true, while a parsed response returns false.
					return true;
				}
				++numberOfattempts;
				if(Debug.enableDebug && Debug.USERSELECT){System.out.println(" XMLPlacement_sendToServer_and_getThePlacementResponseObj : attempt number"+ numberOfattempts);}	
				convertServertXmlStrToInputStream();
			}
		}			
	}
	/**
	    * The response is not evaluated; always reports false
	    * @return boolean result
	*/
	private boolean parseResponse() {
		boolean errorFlag = false;
		// The document only has to exist here; none of its content changes the result.
		if(doc.getDocumentElement() != null){
			
		}
		return errorFlag;				
	}	
	
}
