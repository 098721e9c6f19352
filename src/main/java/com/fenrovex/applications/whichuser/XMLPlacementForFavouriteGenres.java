package com.fenrovex.applications.whichuser;

import com.fenrovex.applications.util.Debug;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import middleware.papi.adsonui.glue.AdsOnUIGlue;

import org.safehaus.uuid.UUID;
import org.safehaus.uuid.UUIDGenerator;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This class contains the functionality of preparing the favourite genres
 * request XML, sending it to server and parsing the response XML
 */
public class XMLPlacementForFavouriteGenres{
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
	
	private ArrayList favouriteGenres = new ArrayList();
	
	/**
	 * Default cionstructor
	 */
	public XMLPlacementForFavouriteGenres() {
		// The request is built in the constructor. Sending happens only when
		// sendToServer_and_getTheResponseObj is called.
		super();
		if(Debug.enableDebug && Debug.USERSELECT){System.out.println("XMLPlacement : Enter");}
		// Unlike XMLPlacement, the counter and id belong to each instance, so separate instances
		// do not affect each other.
		numberOfattempts = 1;
		id = UUIDGenerator.getInstance().generateRandomBasedUUID();		
		sendXmlForFavouriteGenres();		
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
			// Rejecting any DOCTYPE stops the response from declaring its own entities. If the
			// parser lacks the feature, parsing goes ahead without it.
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
	 * This function forms the favourite genres request xml of string type
	 */
	private void sendXmlForFavouriteGenres() {
		
		String header = "FavouriteGenres";		
		StringBuffer xmlcodedMsg = new StringBuffer();
		xmlcodedMsg.append("<Request messageId=\""+id+"\" Version=\"1.0\">");
		xmlcodedMsg.append("<Header>"+header+"</Header>");
		xmlcodedMsg.append("<SubscriberId>"
				+AdsOnUIGlue.getSubscriberId()
				+"</SubscriberId>");					
		xmlcodedMsg.append("<TimeStamp>"+ System.currentTimeMillis() +"</TimeStamp>");
		xmlcodedMsg.append("<TimeZone>IST</TimeZone>");
		xmlcodedMsg.append("<ExtraInformation>NA</ExtraInformation>");
		// Built once, so the Reattempt value sent stays at 1 on every retry.
		xmlcodedMsg.append("<Reattempt>" + numberOfattempts + "</Reattempt>");						
		xmlcodedMsg.append("</Request>");														
		requestXMLStr = xmlcodedMsg.toString();
		if(Debug.enableDebug && Debug.USERSELECT){System.out.println(requestXMLStr );}
	}
	/**
	 * 
	 * 
	 * @return returns a new instance of XMLPlacementForFavouriteGenres
	 */
	public static XMLPlacementForFavouriteGenres getInstance(){		
		// Every call builds a fresh request with a new id, and its genre list starts empty.
		return new XMLPlacementForFavouriteGenres();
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
	    * This function gets the text content of the subnode present in a node Tree
	    * @param ele element
	    * @param subnode subnode
	    * @return subnode text value
	    */
	private String getTextFromElement(Element ele, String subnode) {
		String subnodeValue = null;		
		NodeList nl = ele.getElementsByTagName(subnode);	
		if(nl != null && nl.getLength() > 0) {
			Element el = (Element)nl.item(0);					
			// An empty Genres element has no first child, so its text is taken as empty.
			subnodeValue = (el.getFirstChild() != null) ? el.getFirstChild().getNodeValue() : "";
		}		
		return subnodeValue;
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
			// The same request, with the same id, is sent again on each retry.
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
				// After three failed sends this gives up and returns false.
				if( numberOfattempts >= 3) {
					return false;
				}
				++numberOfattempts;
				convertServertXmlStrToInputStream();
			}
		}			
	}
	/**
	    * This function gets the response from server and parses it to get the favourite genres
	    * @return boolean result
	*/
	private boolean parseResponse() {
		boolean errorFlag = false;
		Element ele = doc.getDocumentElement();
		// Only the first Genres element is used, and a missing one makes the result false.
		String listOfGenres = getTextFromElement(ele, "Genres");
		if(listOfGenres != null){
			setFavouriteGenres(listOfGenres);
			return true;
		}
		else{
			return false;
		}
	}
	
	private void setFavouriteGenres(String genres){
		// Example: "News,Sports,,Movies" adds News, Sports and Movies. Empty tokens are skipped
		// and spaces are kept.
		StringTokenizer st = new StringTokenizer(genres,",");
		while(st.hasMoreTokens()) {
				
					String value = st.nextToken();
					// Entries are appended, so parsing again on the same instance would add
					// duplicates.
					favouriteGenres.add(value);
				}
	}
	
	public ArrayList getFavouriteGenres(){
		// This returns the internal list itself, so changes made by a caller are seen here.
		return favouriteGenres;
	}
	
}
