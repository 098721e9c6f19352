package com.fenrovex.applications.whichuser;

import com.fenrovex.applications.util.Debug;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import middleware.papi.adsonui.glue.AdsOnUIGlue;

import org.safehaus.uuid.UUID;
import org.safehaus.uuid.UUIDGenerator;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This class contains the functionality of preparing the XML request from
 * UserDetails object and sends it to server,also parses the response XML
 */
public class XMLPlacement implements Runnable {
	/** Instance uses to send user details */
	private static UUID id;
	/** number of times to retry sending user details */
	private static int numberOfattempts;
	/** Instance representation of user object */
	private ArrayList listOfUsers;
	/** string representation of user object */
	private String requestXMLStr;
	/** string representation of response form server */
	private static String responseXMLStr;
	/** Input stream representation of response form server */
	private static InputStream inputStreamOfServer;
	
	private static Document doc ; 
	/**
	 * Builds the request XML for the given user of the list
	 * @param listOfUsers listOfUsers
	 * @param userNumber one based user number
	 */
	public XMLPlacement(ArrayList listOfUsers,int userNumber) {
		// Every new instance resets the shared attempt counter and message id, so starting another
		// send while one is running changes both for the running one.
		if(Debug.enableDebug && Debug.USERSELECT){System.out.println("XMLPlacement : Enter");}
		this.listOfUsers = listOfUsers;
		// The counter starts at 1 because it is written into the request's Reattempt element
		// before any send.
		numberOfattempts = 1;
		id = UUIDGenerator.getInstance().generateRandomBasedUUID();			
		// The request is built here in the constructor, so the Reattempt value inside it is always
		// the starting value 1, however many retries follow.
		convertListOfUsersObjectToXmlStr(userNumber);		
	}
	/**
	    * Parses the given stream into the XML Document using the Document Builder Factory
	    * @param inputStream inputStream
	    * @return status integer, -1 on failure
	    */
	private static int initOfXml(InputStream inputStream)  {
		if(Debug.enableDebug && Debug.USERSELECT){System.out.println(" XMLPlacement_initOfXml : Enter");}
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		try {
			// Rejecting any DOCTYPE stops the response from declaring its own entities. A parser
			// without this feature still parses, only without the restriction.
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		}
		catch (Exception e) {
			// parser does not support the feature
		}
		try {
			DocumentBuilder builder = factory.newDocumentBuilder();
			// The parsed result goes into the shared static document that parseResponse reads
			// next. A later parse on another thread replaces it.
			doc = builder.parse( inputStream );
		}
		catch (Exception e) {
			if(Debug.enableDebug && Debug.USERSELECT){System.out.println("exception occured in initXmlFunc--> "+e.getMessage());}
			return -1;
		}
		return 1;
	}

	/**
	 * This function takes the list of UserDetails Object as input and forms the request xml of string type
	 * 
	 * @param userNumber user number
	 */
	private void convertListOfUsersObjectToXmlStr(int userNumber) {
		if(Debug.enableDebug && Debug.USERSELECT){System.out.println("XMLPlacement.convertListOfUsersObjectToXmlStr() entry with User : "+userNumber );}		
		// userNumber is one-based, so user 1 reads index 0. Zero or a number above the list size
		// throws IndexOutOfBoundsException before any request exists.
		int user = userNumber - 1;			
		String header = "UD,NoOfUsers";		
		StringBuffer xmlcodedMsg = new StringBuffer();
		// Field values are concatenated without XML escaping, so a value containing '<' or '&' is
		// carried into the markup as it is.
		xmlcodedMsg.append("<SubscriberProfileRequest messageId=\""+id+"\" Version=\"1.0\">");
		xmlcodedMsg.append("<Header>"+header+"</Header>");
		xmlcodedMsg.append("<SubscriberId>"
				+AdsOnUIGlue.getSubscriberId()
				+"</SubscriberId>");
		// This is the size of the whole list, even though only one user's details follow.
		xmlcodedMsg.append("<NoOfUsers>"+ listOfUsers.size() +"</NoOfUsers>");
		xmlcodedMsg.append("<User>");
		System.out.println("((UserDetails) listOfUsers.get(user)).userId : "+ ((UserDetails) listOfUsers.get(user)).userId);
		xmlcodedMsg.append("<UserId>"			
							+ "U"
							+ ((UserDetails) listOfUsers.get(user)).userId  
							+"</UserId>");
		xmlcodedMsg.append("<Gender>"+ ((UserDetails) listOfUsers.get(user)).gender +"</Gender>" );
		// A date of birth without exactly two '/' separators throws IllegalArgumentException here
		// and ends the constructor, so no request is built or sent.
		String dob = tokenizeDob(  ((UserDetails)listOfUsers.get(user)).dob );
		xmlcodedMsg.append("<DOB>" + dob +"</DOB>");
		xmlcodedMsg.append("<MaritalStatus>" + ((UserDetails) listOfUsers.get(user)).maritalStatus +"</MaritalStatus>");
		xmlcodedMsg.append("<EmailId>" + ((UserDetails) listOfUsers.get(user)).emailId +"</EmailId>");
		xmlcodedMsg.append("<EmployementStatus>" + ((UserDetails) listOfUsers.get(user)).employmentStatus +"</EmployementStatus>");
		xmlcodedMsg.append("<Income>" + ((UserDetails) listOfUsers.get(user)).income +"</Income>");		
		xmlcodedMsg.append("<Languages>"+ ((UserDetails) listOfUsers.get(user)).languagesKnown + "</Languages>");		
		xmlcodedMsg.append("</User>");
		// Location always comes from the first user in the list, whatever userNumber was given.
		xmlcodedMsg.append("<Location>"+ ((UserDetails) listOfUsers.get(0)).location + "</Location>");
		xmlcodedMsg.append("<TimeStamp>"+ System.currentTimeMillis() +"</TimeStamp>");
		xmlcodedMsg.append("<TimeZone>IST</TimeZone>");
		xmlcodedMsg.append("<ExtraInformation>NA</ExtraInformation>");
		xmlcodedMsg.append("<Reattempt>" + numberOfattempts + "</Reattempt>");		
		xmlcodedMsg.append("</SubscriberProfileRequest>");	
		
		requestXMLStr = xmlcodedMsg.toString();
		if(Debug.enableDebug && Debug.USERSELECT){System.out.println("User data XML request : "+requestXMLStr);}
		if(Debug.enableDebug && Debug.USERSELECT){System.out.println("XMLPlacement.convertListOfUsersObjectToXmlStr() entry");}
	}
	/**
	 * Converts a dd/mm/yy date of birth into the yy-mm-dd form
	 * @see java.util.StringTokenizer
	 */
	private String  tokenizeDob( String input ){
		// A null input throws NullPointerException. Empty tokens are skipped, so "12//90" counts
		// as two tokens and is rejected.
		StringTokenizer st = new StringTokenizer( input,"/" );
		// Exactly three tokens are needed so that the day, month and year order can be reversed.
		if( st.countTokens() != 3 ){ 
			throw new IllegalArgumentException();
		}
		String value = input;
			try{
				String dd = st.nextToken();
				String mm = st.nextToken();
				String yy = st.nextToken();
				//Format used by the server is yyyy-mm-dd
				value = new StringBuffer().append(yy).append("-").append(mm).append("-").append(dd).toString();	
			}catch( Exception aExp ){
				System.out.println( "Caught Exception : " + aExp);
			}						
		return value;
	}
	
	/**
	    * This function gets the server response in string form and converts it to a InputStream representation.  
	    * This will be further validated to check if it is failure or success status
	    */
	private static void convertServertXmlStrToInputStream() {		
		if (responseXMLStr != null) {
			// The bytes use the platform default charset.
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
	private static String getTextFromElement(Element ele, String subnode) {
		String subnodeValue = null;		
		NodeList nl = ele.getElementsByTagName(subnode);	
		if(nl != null && nl.getLength() > 0) {
			Element el = (Element)nl.item(0);					
			// An element that is present but empty has no first child and, like a missing
			// element, returns null.
			if (el.getFirstChild() != null)
				subnodeValue = el.getFirstChild().getNodeValue();
		}		
		return subnodeValue;
	}
	/**
	    * This function gets the integer value of the subnode present in a node Tree
	    * @param ele element
	    * @param subnode subnode
	    * @return subnode intger value
	    */
	private static int getIntgerFromElement(Element ele, String subnode) {		
		int subnodeValue = 0;
		// A missing element gives null here, and parseInt then throws NumberFormatException, which
		// the callers do not catch.
		subnodeValue = Integer.parseInt(getTextFromElement(ele,subnode));
		return subnodeValue;
	}
	/**
		 * This function creates an object of communication class to send to server,
		 * in case of failure it is retried up to three attempts.
		 * if still failure the finding is conveyed to the caller
		 * @param requestXML requestXML
		 * @see Communication
		 * @return status boolean value 
	*/
	public static boolean sendToServer_and_getTheResponseObj(String requestXML){		
		Communication com;
		StringBuffer xmlcodedPlacementMsg;
		boolean status;		
		// Each pass sends the same request string again. The loop ends only through one of the
		// returns inside it.
		while( true){
			// The id is the shared static one set by the most recent constructor. From
			// sendDeletedUserInfo it may not have been set at all.
			com = new Communication(requestXML, id);				
			xmlcodedPlacementMsg = new StringBuffer();	
			status = com.sendAndFillResultIn(xmlcodedPlacementMsg);
			
			if( status && xmlcodedPlacementMsg != null) { 
				// convert response xml msg obj to XML Instance implementation 
				responseXMLStr = xmlcodedPlacementMsg.toString();
				if(Debug.enableDebug && Debug.USERSELECT){System.out.println(responseXMLStr);}				
				// The response is turned into a stream only so that it can be handed to the DOM
				// parser.
				convertServertXmlStrToInputStream();	//server message string 
				if(initOfXml(inputStreamOfServer) == -1 ) {
					return false;
				}						
				return parseResponse();   					
	        }
			else if( !status){				
				// A failed send is tried at most three times in total, counting from the starting
				// value 1. The loop then gives up and returns true.
				if( numberOfattempts >= 3) {
					if(Debug.enableDebug && Debug.USERSELECT){System.out.println(" XMLPlacement_sendToServer_and_getThePlacementResponseObj : cancelling sending request, attempts are completed");}	
					return true;
				}
				++numberOfattempts;
				
				if(Debug.enableDebug && Debug.USERSELECT){System.out.println(" XMLPlacement_sendToServer_and_getThePlacementResponseObj : attempt number"+ numberOfattempts);}	
				// On a failed send this only rebuilds the stream from the previous response, and
				// the next pass does not read it.
				convertServertXmlStrToInputStream();
			}
		}			
	}
	/**
	    * This function gets the user response from server and parses it to get the acknowledgement entity
	    * @return boolean boolean value 
	*/
	private static boolean parseResponse() {
		boolean errorFlag = false;		
		NodeList nl = null;
		Element ele = doc.getDocumentElement(); 
		// Only the first Status element is read. Without one, the result is still false.
		if( null != ( nl = ele.getElementsByTagName("Status") ) && nl.getLength() > 0 ) {
				ele = (Element)nl.item(0);
				int status = getIntgerFromElement(ele, "Acknowledgement");
				String msg = getTextFromElement(ele, "Message");
				
		}
		return errorFlag;				
	}
	/**
	 * 
	 * @param listOfUsers listOfUsers
	 * @param userNumber userNumber
	 * 
	 * @see Runnable
	 */
	public static void startSendingUserDetails(ArrayList listOfUsers, int userNumber){
		if(Debug.enableDebug && Debug.USERSELECT){System.out.println("XMLPlacement.startSendingUserDetails() entry with user :"+userNumber );}		
		// Sending runs on its own thread, so this returns before the server has answered and the
		// result of run is discarded.
		new Thread( (new XMLPlacement(listOfUsers, userNumber))).start(); 
		if(Debug.enableDebug && Debug.USERSELECT){System.out.println("XMLPlacement.startSendingUserDetails() exit");}	
	}
	
	public void run() {
		sendToServer_and_getTheResponseObj(requestXMLStr);
	}
	
	public static void sendDeletedUserInfo(int iUserIndex){
		if(Debug.enableDebug && Debug.USERSELECT){System.out.println("XMLPlacement.sendDeletedUserInfo() entry with : "+iUserIndex );}	
		// The id is "U" followed by the index as given, the same form the user request builds from
		// userId, e.g. index 3 gives "U3".
		final String userID = new StringBuffer().append("U").append( iUserIndex ).toString();
		TimerTask sendXmlTimer = new TimerTask(){
			public void run() {	
				
				StringBuffer strBuffer = null;
				strBuffer = new StringBuffer();		
				// This request has no messageId, Version, TimeStamp or Reattempt, unlike the user
				// details request.
				strBuffer.append(getOpeningTag("SubscriberProfileRequest" ) );
				strBuffer.append(getOpeningTag("Header") );
				strBuffer.append("DU");
				strBuffer.append(getClosingTag("Header"));
				
				strBuffer.append(getOpeningTag("SubscriberId"));
				strBuffer.append(AdsOnUIGlue.getSubscriberId());
				strBuffer.append(getClosingTag("SubscriberId"));
				
				strBuffer.append(getOpeningTag("DeleteUser" ));
				strBuffer.append(getOpeningTag("UserId" ));
					strBuffer.append(userID);
				strBuffer.append(getClosingTag("UserId" ));					
				strBuffer.append(getClosingTag("DeleteUser" ));				
				strBuffer.append(getClosingTag("SubscriberProfileRequest" ) );
				String requestXMLString  = strBuffer.toString();
				if(Debug.enableDebug && Debug.USERSELECT){System.out.println("User delete XML request : "+requestXMLString);}
				XMLPlacement.sendToServer_and_getTheResponseObj(requestXMLString);	
			}
		};
		// With a delay of 0 the task runs at once on the timer's own thread, so the caller does
		// not wait for the send.
		new Timer().schedule( sendXmlTimer, 0L );
		if(Debug.enableDebug && Debug.USERSELECT){System.out.println("XMLPlacement.sendDeletedUserInfo() exit");}	
	}
	
	/**
	 * 
	 * @param tagname tagname
	 * @return tagname opentag
	 */
	static String getOpeningTag( String tagname ){
		return new StringBuffer().append( "<" ).append( tagname ).append( ">") .toString();
	}
	
	/**
	 * 
	 * @param tagname tagname
	 * @return tagname closing tag
	 */
	static String getClosingTag( String tagname ){
		return new StringBuffer().append( "</" ).append( tagname ).append( ">") .toString() ;
	}
}
