package com.fenrovex.applications.Rendering;

import com.fenrovex.applications.common.WhichUser;
import com.fenrovex.applications.external.MyFileReader;
import com.fenrovex.applications.serverconfig.ServerConfigSaver;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.AbstractList;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import middleware.papi.adsonui.glue.AdsOnUIGlue;

import org.safehaus.uuid.UUID;
import org.safehaus.uuid.UUIDGenerator;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import tel.tads.StatisticalEngine.ServerCommunucation;

/**
 * Builds the XML placement request from a PlacementRequestDataBase, sends it with retries and
 * turns the server reply into an Asset; each instance carries one message id for all of its
 * attempts.
 */
public class XMLPlacement
{
    private Document doc;
    private String clientXmlStr;
    private String serverXmlStr;
    private UUID id;
    private PlacementRequestDataBase placementRequestDataBase;
    private InputStream inputStreamOfServer;
    private int numberOfattempts;
    String connectionXML;
    private int requestType;

    private XMLPlacement(PlacementRequestDataBase prdb, int requestType)
    {
	if (ADConstants.enableDebug)
	    ADConstants.trace(ADConstants.RenderingAds, " XMLPlacement_constructor : Enter");
	placementRequestDataBase = prdb;
	this.requestType = requestType;
	//reinitializing reatttempt
	numberOfattempts = 1;
	//getting random uuid for message id
	id = UUIDGenerator.getInstance().generateRandomBasedUUID();
	// Type 2 builds the ADT-only request; every other value, 0 included, builds the full request.
	// The retry loop in sendToServer_and_getThePlacementResponseObj makes the same choice so a
	// resend keeps the same shape.
	if (requestType != 0 && requestType == 2)
	{
	    //converting prdb object to client xml string
	    convertPlacementRequestDataBaseObjectToClientXmlStrForADT();
	} else
	{
	    convertPlacementRequestDataBaseObjectToClientXmlStr();
	}

	if (ADConstants.enableDebug)
	    ADConstants.trace(ADConstants.RenderingAds, " XMLPlacement_constructor : Exit");
    }
    /*
    	 * responsible for initializing the xml object after converting string to input stram
    	 */
    private int initOfXml(InputStream is)
    {
	if (ADConstants.enableDebug)
	    ADConstants.trace(ADConstants.RenderingAds, " XMLPlacement_initOfXml : Enter");
	/* loading xml */
	DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
	// external entities of the server response are not resolved
	try
	{
	    // setFeature throws for a parser that does not know the feature; the empty catch lets
	    // parsing go on with that parser's defaults.
	    docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
	    docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	} catch (Exception e)
	{
	}
	DocumentBuilder builder;
	try
	{
	    builder = docBuilderFactory.newDocumentBuilder();
	    //parsing inputstrem of server
	    doc = builder.parse(is);
	    if (ADConstants.enableDebug)
		ADConstants.trace(ADConstants.RenderingAds, " XMLPlacement_initOfXml : Exit");
	    // Returns 1 after a parse and -1 on any failure, a null stream included; doc only changes
	    // on a successful parse.
	    return 1;
	} catch (Exception e)
	{
	    if (ADConstants.enableDebug)
		ADConstants.trace(ADConstants.RenderingAds, " XMLPlacement_initOfXml : Exit");
	    return -1;
	}
    }
    /*
    	 * responsible for converting server xml obj into a inputstream obj
    	 */
    private void convertServertXmlStrToInputStream()
    {
	//converting input strem string to inputstream obj
	if (serverXmlStr != null)
	    inputStreamOfServer = new ByteArrayInputStream(serverXmlStr.getBytes());
	else
	    inputStreamOfServer = null;
    }
    /*
    	 * responsible for sending request to server
    	 */
    public Asset sendToServer_and_getThePlacementResponseObj()
    {
	if (ADConstants.enableDebug)
	    ADConstants.trace(ADConstants.RenderingAds, " XMLPlacement_sendToServer_and_getThePlacementResponseObj : Enter");
	// Loops until a reply arrives or three attempts have failed. A reply that comes back is parsed
	// at once and the method returns, even if parsing fails; only a failed send goes around again.
	while (true)
	{
	    //creating Communication obj to communicate with server
	    Communication comm = new Communication(clientXmlStr, id);
	    StringBuffer sb = new StringBuffer();
	    boolean result = comm.sendAndFillResultIn(sb);
	    // checking whether files were sent successfully and message is available or not
	    if (result && sb != null)
	    {
		// get the string from string buffer and put it in serverXmlStr

		serverXmlStr = sb.toString();

		if (ADConstants.enableDebug)
		    System.out.println("Server response\n" + serverXmlStr + "\n\n");
		//converting server response to input stream
		convertServertXmlStrToInputStream();
		//producing the parsed doc from server response
		if (initOfXml(inputStreamOfServer) == -1)
		{
		    if (ADConstants.enableDebug)
			ADConstants.trace(ADConstants.RenderingAds, " XMLPlacement_sendToServer_and_getThePlacementResponseObj : XML PARSER Failed");
		    return null;

		} else
		{
		    //parsing the response to get the response dataBase
		    return parseResponse();
		}
	    }
	    // A successful send whose buffer is empty is not retried either, because the parse fails
	    // and the method returns null.
	    if (!result)
	    {
		// numberOfattempts starts at 1, so the sends are attempts 1, 2 and 3. The request is
		// rebuilt before each resend so its Reattempt element carries the new count.
		if (numberOfattempts < 3)
		{
		    numberOfattempts++;
		    ADConstants.trace(ADConstants.RenderingAds, " XMLPlacement_sendToServer_and_getThePlacementResponseObj : attempt number" + numberOfattempts);
		    if (requestType != 2)
		    {
			//rebuilding the client string with the new attempt number
			convertPlacementRequestDataBaseObjectToClientXmlStr();
		    } else
		    {
			convertPlacementRequestDataBaseObjectToClientXmlStrForADT();
		    }
		} else
		{
		    ADConstants.trace(ADConstants.RenderingAds, " XMLPlacement_sendToServer_and_getThePlacementResponseObj : cancelling sending request, attempts are completed");
		    break;
		}
	    }
	}
	if (ADConstants.enableDebug)
	    ADConstants.trace(ADConstants.RenderingAds, " XMLPlacement_sendToServer_and_getThePlacementResponseObj : Exit");
	// Reached only after the third failed send.
	return null;
    }

    /*
    	 * function for converting the placementRequestDataBase Obj to clientXMLStr which is used to send the request to server
    	 */
    private void convertPlacementRequestDataBaseObjectToClientXmlStr()
    {
	if (ADConstants.enableDebug)
	    ADConstants.trace(ADConstants.RenderingAds, " XMLPlacement_convertPlacementRequestDataBaseObjectToClientXmlStr : Enter");
	// header stays null when no detail flag applies, and then the literal text "null" is written
	// inside Header.
	String header = null;
	SendAssetRequest sendAssetRequest_obj = SendAssetRequest.getInstance();
	StringBuffer sb = new StringBuffer();
		//starting of xml
	sb.append("<" + "Request" + " " + "messageId" + "=" + "\"" + id + "\"" + " " + "Version="+ "\"" + "1.0" + "\"" + ">");
	// checking each detail individually if it is set and concatinating acordingly
	if(sendAssetRequest_obj.isSetPoisDetails)
	{
	    if (ADConstants.enableDebug)
		ADConstants.trace(ADConstants.RenderingAds, "Added POIS");
	    header = "POIS";
	}
	// ADT goes into the header only when the flag is set and a displayed asset id exists. The same
	// condition guards the DisplayedAsset elements further down, so the header and the body agree.
	if(sendAssetRequest_obj.isSetAdtDetails && placementRequestDataBase.getDisplayedAssetId() != null)
	{
	    if (ADConstants.enableDebug)
		ADConstants.trace(ADConstants.RenderingAds, "Added ADT");
	    if(header != null)
		header += "," + "ADT";
	    else
		header = "ADT";
	}else{
	    if(!sendAssetRequest_obj.isSetAdtDetails){
		if (ADConstants.enableDebug)
		    ADConstants.trace(ADConstants.RenderingAds, "adt details is null");
	    }
	    if(placementRequestDataBase.getDisplayedAssetId()==null)
		if (ADConstants.enableDebug)
		    ADConstants.trace(ADConstants.RenderingAds, "Displayed asset id is null");
	}
	
	// RD is listed in the header only without POIS, but RemainingEventDuration is written whenever
	// the RD flag is set.
	if(!sendAssetRequest_obj.isSetPoisDetails && sendAssetRequest_obj.isSetRdDetails)
	{
	    if(header != null)
		header += "," + "RD";
	    else
		header = "RD";
	}
	
	// Text values are escaped (esc), so a value holding markup characters, such as the genre
	// "Rock & Roll", stays text.
	sb.append("<" + "Header" + ">"+header+"</" + "Header" + ">");
	//adding subscriber id
	sb.append("<" + "SubscriberId" + ">" + esc(AdsOnUIGlue.getSubscriberId()) + "</" + "SubscriberId" + ">");
	//adding user id
	sb.append("<" + "UserId" + ">" + "U" + (new Integer(WhichUser.Using()).toString()) + "</" + "UserId" + ">");
	if(sendAssetRequest_obj.isSetPoisDetails){
	    //adding mode
	    sb.append("<" + "Mode" + ">" + esc(placementRequestDataBase.getMode()) + "</" + "Mode" + ">");
	    //adding state
	    sb.append("<" + "State" + ">" + esc(placementRequestDataBase.getState()) + "</" + "State" + ">");
	    //checking whether it is a channel change request or not
	    if (placementRequestDataBase.getChannelNumber() != -1)
		sb.append("<" + "ChannelNumber" + ">" + placementRequestDataBase.getChannelNumber() + "</" + "ChannelNumber" + ">");
	    else
		sb.append("<" + "ChannelNumber" + ">" + "NA" + "</" + "ChannelNumber" + ">");
	    //adding eventName
	    sb
	    .append("<"
		    + "EventName"
		    + ">"
		    + esc(placementRequestDataBase.getEventName())
		    + "</" + "EventName" + ">");
	    //adding genre and value
	    sb.append("<" + "GenreORChannelName" + " value=\"" + placementRequestDataBase.getValue() + "\"" + ">" + esc(placementRequestDataBase.getEventGenre()) + "</"
		    + "GenreORChannelName" + ">");
	    //adding resolution and aspect atio
	    sb.append("<" + "Resolution" + ">" + esc(placementRequestDataBase.getResolution()) + "</" + "Resolution" + ">" +
		    "<" + "AspectRatio" + ">" + esc(placementRequestDataBase.getAspectRatio()) + "</" + "AspectRatio" + ">");
	    //adding audio language
	    sb.append("<" + "AudioLanguage" + ">" + esc(placementRequestDataBase.getLanguage()) + "</" + "AudioLanguage" + ">");
	    //adding parental rating
	    sb.append("<" + "ParentalRating" + ">" + esc(placementRequestDataBase.getParentalRating()) + "</" + "ParentalRating" + ">");
	}
	if(sendAssetRequest_obj.isSetRdDetails)
	    sb.append("<" + "RemainingEventDuration" + ">" + placementRequestDataBase.getRemainingDuration() + "</" + "RemainingEventDuration" + ">");
	if(sendAssetRequest_obj.isSetAdtDetails && placementRequestDataBase.getDisplayedAssetId() != null){
	    //adding displayed asset id
	    sb.append("<" + "DisplayedAssetId" + ">" + esc(placementRequestDataBase.getDisplayedAssetId()) + "</" + "DisplayedAssetId" + ">");
	    // adding displayed asset status
	    sb.append("<" + "DisplayedAssetStatus" + ">" + esc(placementRequestDataBase.getStatusOfAsset()) + "</" + "DisplayedAssetStatus" + ">");
	    //adding displayed asset duration
	    sb.append("<" + "DisplayedAssetDuration" + ">" + placementRequestDataBase.getDisplayedAssetDuration() + "</" + "DisplayedAssetDuration" + ">");
	    // adding  displayed asset feedback
	    sb.append("<" + "DisplayedAssetUserFeedback" + ">" + esc(placementRequestDataBase.getDisplayedAssetUserFeedBack()) + "</" + "DisplayedAssetUserFeedback" + ">");
	    // adding displayed asset channelNumber
	    sb.append("<" + "DisplayedAssetChannelNumber" + ">" + placementRequestDataBase.getDisplayedAssetChannelNumber() + "</" + "DisplayedAssetChannelNumber" + ">");
	    // adding displayed asset timestamp
	    sb.append("<" + "DisplayedAssetTimeStamp" + ">" + System.currentTimeMillis() + "</" + "DisplayedAssetTimeStamp" + ">");
	    sb.append("<" + "NoOfTimesAssetDisplayed" + ">" + placementRequestDataBase.getNoOfTimesAssetDisplayed() + "</" + "NoOfTimesAssetDisplayed" + ">");
	    // adding displayed asset genre required as it is used by server
	    sb.append("<" + "DisplayedAssetGenre" + " value=\"" + placementRequestDataBase.getAssetDisplayedValue() + "\"" + ">" + esc(placementRequestDataBase.getDisplayedAssetGenre()) + "</"
		    + "DisplayedAssetGenre" + ">");
	    sb.append("<" + "DisplayedAssetUserId" + ">" + esc(placementRequestDataBase.getAssetDisplayedUserId()) + "</" + "DisplayedAssetUserId" + ">");
	}
	//adding timestamp for present condition
	sb.append("<" + "TimeStamp" + ">" + System.currentTimeMillis() + "</" + "TimeStamp" + ">");
	// The time zone sent is fixed and does not come from the device.
	sb.append("<" + "TimeZone" + ">" + "America/Anchorage" + "</" + "TimeZone" + ">");

	//adding ext
	sb.append("<" + "ExtraInformation" + ">" + esc(placementRequestDataBase.getExt()) + "</" + "ExtraInformation" + ">");
	//adding reattempt
	sb.append("<" + "Reattempt" + ">" + numberOfattempts + "</" + "Reattempt" + ">");
	//finishig of xml
	sb.append("</" + "Request" + ">");
	// clientXmlStr is replaced as a whole, so a retry sends a fresh TimeStamp as well as the new
	// Reattempt count.
	clientXmlStr = sb.toString();
	if (ADConstants.enableDebug)
	    ;
	// Because of the empty statement above, this print runs whether or not debug is on.
	System.out.println("XML==>"+clientXmlStr);
	if (ADConstants.enableDebug)
	    ADConstants.trace(ADConstants.RenderingAds, "XMLPlacement_convertPlacementRequestDataBaseObjectToClientXmlStr : Exit");
    }

    
    /*
    	 * builds the client xml string with the ADT details only
    	 */
    private void convertPlacementRequestDataBaseObjectToClientXmlStrForADT()
    {
	if (ADConstants.enableDebug)
	    ADConstants.trace(ADConstants.RenderingAds, " XMLPlacement_convertPlacementRequestDataBaseObjectToClientXmlStrForADT : Enter");
	String header = null;
	SendAssetRequest sendAssetRequest_obj = SendAssetRequest.getInstance();
	StringBuffer sb = new StringBuffer();
	sb.append("<" + "Request" + " " + "messageId" + "=" + "\"" + id + "\"" + " " + "Version=" + "\"" + "1.0" + "\"" + ">");
	// checking whether ADT is set and adding it to the header
	if(sendAssetRequest_obj.isSetAdtDetails && placementRequestDataBase.getDisplayedAssetId() != null){
	    // Header stays null, and so is sent as "null", when there is no displayed asset to report.
	    header = "ADT";
	}
	sb.append("<" + "Header" + ">"+header+"</" + "Header" + ">");
	//adding subscriber id
	sb.append("<" + "SubscriberId" + ">" + esc(AdsOnUIGlue.getSubscriberId()) + "</" + "SubscriberId" + ">");
	//adding user id
	sb.append("<" + "UserId" + ">" + "U" + (new Integer(WhichUser.Using()).toString()) + "</" + "UserId" + ">");
	if(sendAssetRequest_obj.isSetAdtDetails && placementRequestDataBase.getDisplayedAssetId() != null){
	    //adding displayed asset id

	    sb.append("<" + "DisplayedAssetId" + ">" + esc(placementRequestDataBase.getDisplayedAssetId()) + "</" + "DisplayedAssetId" + ">");

	    // adding displayed asset status
	    sb.append("<" + "DisplayedAssetStatus" + ">" + esc(placementRequestDataBase.getStatusOfAsset()) + "</" + "DisplayedAssetStatus" + ">");
	    //adding displayed asset duration
	    sb.append("<" + "DisplayedAssetDuration" + ">" + placementRequestDataBase.getDisplayedAssetDuration() + "</" + "DisplayedAssetDuration" + ">");
	    // adding  displayed asset feedback
	    sb.append("<" + "DisplayedAssetUserFeedback" + ">" + esc(placementRequestDataBase.getDisplayedAssetUserFeedBack()) + "</" + "DisplayedAssetUserFeedback" + ">");
	    // adding displayed asset channelNumber
	    sb.append("<" + "DisplayedAssetChannelNumber" + ">" + placementRequestDataBase.getDisplayedAssetChannelNumber() + "</" + "DisplayedAssetChannelNumber" + ">");
	    // adding displayed asset timestamp
	    sb.append("<" + "DisplayedAssetTimeStamp" + ">" + System.currentTimeMillis() + "</" + "DisplayedAssetTimeStamp" + ">");
	    // adding displayed asset genre required as it is used by server
	    sb.append("<" + "DisplayedAssetGenre" + " value=\"" + placementRequestDataBase.getAssetDisplayedValue() + "\"" + ">" + esc(placementRequestDataBase.getDisplayedAssetGenre()) + "</"
		    + "DisplayedAssetGenre" + ">");
	    sb.append("<" + "NoOfTimesAssetDisplayed" + ">" + placementRequestDataBase.getNoOfTimesAssetDisplayed() + "</" + "NoOfTimesAssetDisplayed" + ">");
	    sb.append("<" + "DisplayedAssetUserId" + ">" + esc(placementRequestDataBase.getAssetDisplayedUserId()) + "</" + "DisplayedAssetUserId" + ">");
	}
	//adding timestamp for present condition
	sb.append("<" + "TimeStamp" + ">" + System.currentTimeMillis() + "</" + "TimeStamp" + ">");
	sb.append("<" + "TimeZone" + ">" + "America/Anchorage" + "</" + "TimeZone" + ">");
	//adding ext
	sb.append("<" + "ExtraInformation" + ">" + esc(placementRequestDataBase.getExt()) + "</" + "ExtraInformation" + ">");
	//adding reattempt
	sb.append("<" + "Reattempt" + ">" + numberOfattempts + "</" + "Reattempt" + ">");
	//finishig of xml
	sb.append("</" + "Request" + ">");
	clientXmlStr = sb.toString();
	if (ADConstants.enableDebug)
	    ;
	// Runs every time, as in the full request builder.
	System.out.println("XML==>"+clientXmlStr);
	if (ADConstants.enableDebug)
	    ADConstants.trace(ADConstants.RenderingAds, "XMLPlacement_convertPlacementRequestDataBaseObjectToClientXmlStrForADT : Exit");
    }

    /**
     * Replaces the request with the last line of the request file; it does not change id or
     * numberOfattempts.
     */
    public void tempRequest()
    {
	String xmlPath = "./lib/images/" + "request/request.txt";
	MyFileReader fr = new MyFileReader(xmlPath);
	AbstractList msgXml = fr.read();
	if (msgXml != null)
	{
	    // the last line read becomes the request
	    Iterator msgListStr = msgXml.iterator();
	    while (msgListStr.hasNext())
		clientXmlStr = (msgListStr.next().toString());
	}
    }

    /** The value as XML text: markup characters become entity references. */
    public static String esc(Object value)
    {
	return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    public static XMLPlacement getInstance(PlacementRequestDataBase prdb, int requestType)
    {
	if (ADConstants.enableDebug)
	    ADConstants.trace(ADConstants.RenderingAds, "XMLPlacement_getInstance : Enter");
	return new XMLPlacement(prdb, requestType);
    }

    ///////////////////////////////////////////////////////////////////////////////////
    // depending upon the given element tag name method looks for text inside this tag until some value found
    private String getTextFromElement(Element parent, String elementName)
    {
	// Returns null when the tag is missing or has no child, and
	// a first child that is an element yields null.
	String nodeValue = null;
	// Get the element
	NodeList nodes = parent.getElementsByTagName(elementName);

	if (nodes != null)
	{
	    if (nodes.getLength() > 0)
	    {
		// Get the TextNode
		Node firstChild = ((Element) nodes.item(0)).getFirstChild();
		nodeValue = (firstChild != null) ? firstChild.getNodeValue() : null;
	    }
	}
	return nodeValue;
    }

    /**
     * parseInt throws NumberFormatException on a missing tag (null) or on text that is not a
     * number; none of the callers in parseResponse catch it.
     */
    private int getIntgerFromElement(Element parent, String elementName)
    {
	String data = getTextFromElement(parent, elementName);
	return Integer.parseInt(data);
    }

    /*
    	 * responsible for parsing the xml response form server and creating the asset
    	 */
    private Asset parseResponse()
    {
	if (ADConstants.enableDebug)
	    ADConstants.trace(ADConstants.RenderingAds, " parseResponse : Entry");
	Asset assetObj = new Asset();
	Element header = null;
	// getting root node
	Element root = doc.getDocumentElement();
	//creating an object of placement response database object
	PlacementResponseDataBase placementResponseDataBaseObj = new PlacementResponseDataBase();
	//getting server Version from xml
	placementResponseDataBaseObj.setVersion(root.getAttribute("Version"));
	// getting header
	String assetHeader = getTextFromElement(root, "Header");
	// The result is discarded; the header text was already read above.
	root.getElementsByTagName("Header");
	// check for invalid subscriber
	if (1 == checkForInvalidSubscriber(root))
	{
	    // Only an Acknowledgement of 0 gets here; 1000 and any other code return null below.
	    if (ADConstants.enableDebug)
		ADConstants.trace(ADConstants.RenderingAds, " parseResponse : Valid subscriber, continuing");
	    // check whether asset information is there
	    if (assetHeader.indexOf("Asset") >= 0)
	    {
		// setting asset id from server response
		assetObj.setAssetId(getTextFromElement(root, "AssetId"));
		// setting type from serverResponse
		assetObj.setType(getTextFromElement(root, "Type"));
		// checking for arm size required for a particular device

		NodeList content = root.getElementsByTagName("ArmWidth");

		// ArmWidth/ArmHeight take priority over Width/Height when the reply contains an ArmWidth
		// element.
		if (content != null && content.getLength() > 0)
		{
		    // setting assets width
		    assetObj.setWidth(getIntgerFromElement(root, "ArmWidth"));
		    // setting asset height
		    assetObj.setHeight(getIntgerFromElement(root, "ArmHeight"));
		} else
		{
		    // setting assets width
		    assetObj.setWidth(getIntgerFromElement(root, "Width"));
		    // setting asset height
		    assetObj.setHeight(getIntgerFromElement(root, "Height"));
		}
		// setting duration from server response
		assetObj.setDuration(getTextFromElement(root, "Duration"));
		// setting priority from server response
		assetObj.setPriority(getIntgerFromElement(root, "Priority"));

		assetObj.setDisplayPositionCode(getIntgerFromElement(root, "DisplayPositionCode"));
		// setting URL of image from server response
		assetObj.setUrlOfImage(getTextFromElement(root, "BannerUrl"));
		// setting adcompanion of image from server response
		parseAdCompanionInfo(root, assetObj);
		// setting text url from server response
		assetObj.setTextUrl(getTextFromElement(root, "TextUrl"));

		//added for repeat

		assetObj.setRepeat(getTextFromElement(root, "RepeatBanner"));
		//getting the repeatBanner info to be displayed
		System.out.println("*********************");
		// Reads RepeatBanner again only to print it.
		System.out.println("Repeat No Of Times : "+getTextFromElement(root, "RepeatBanner"));
		System.out.println("*********************");
	    }
	    // check whether TI info is there
	    if (assetHeader.indexOf("TI") >= 0)
	    {
		assetObj.setTimeInterval(getTextFromElement(root, "TimeInterval"));
	    }
	    //checking whether statistical engine information is returned by server or not
	    NodeList statisticalEngineNodes = root.getElementsByTagName("StatisticalEngine");
	    // Only the first StatisticalEngine element is used, and both of its counts must be
	    // integers.
	    if (statisticalEngineNodes != null)
	    {
		if (statisticalEngineNodes.getLength() > 0)
		{
		    Element statisticalEngineElementObj = (Element) statisticalEngineNodes.item(0);
			ServerCommunucation.sendTopGenreAndChannelList(getIntgerFromElement(statisticalEngineElementObj, "TopNumberOfGenresRequired"),
				getIntgerFromElement(statisticalEngineElementObj, "TopNumberOfChannelsRequired"));
	    }
	    }
	} 	    else
	{
	    if (ADConstants.enableDebug)
		ADConstants.trace(ADConstants.RenderingAds, " parseResponse : InValid subscriber retrying");
	    //returning as response is not a valid 
	    return null;
	}

	if (ADConstants.enableDebug)
	    ADConstants.trace(ADConstants.RenderingAds, " parseResponse : Exit");

	return assetObj;
    }
    
    /*
    	 * responsible for invaid subscribers
    	 */
    private int checkForInvalidSubscriber(Element root)
    {
	if (ADConstants.enableDebug)
	    ADConstants.trace(ADConstants.RenderingAds, "checkForInvalidSubscriber : Entry");
	// Maps the reply's Acknowledgement to 1 when it is 0, 2 when it is 1000, and -1 for any other
	// code or any failure. Only 1 lets parsing continue.
	int acknowMentLegalStatus;
	try
	{
		acknowMentLegalStatus = getIntgerFromElement(root, "Acknowledgement");
	    switch (acknowMentLegalStatus)
	    {
	    case 1000:
		// For 1000 the subscriber id is refreshed, but the result only reaches the trace; the
		// method returns 2 whatever it is.
		acknowMentLegalStatus = sendWHoAmI();
		if (ADConstants.enableDebug)
		    ADConstants.trace(ADConstants.RenderingAds, "checkForInvalidSubscriber : Exit with " + acknowMentLegalStatus);
		return 2;
	    case 0:
		return 1;
		//all success code
	    default:
		return -1;
	    }
	} catch (Exception e)
	{
	    // continue if there is a problem
	    e.printStackTrace();
	    if (ADConstants.enableDebug)
		ADConstants.trace(ADConstants.RenderingAds, "checkForInvalidSubscriber : Exit");
	}
	return -1;
    }

    /*
    	 * responsible for sending whoAmI request
    	 */
    private int sendWHoAmI()
    {
	if (ADConstants.enableDebug)
	    ADConstants.trace(ADConstants.RenderingAds, "sendWHoAmI : Entry");
	int responseCode=ServerConfigSaver.getInstance().updateSubscriberID();
	if (ADConstants.enableDebug)
	    ADConstants.trace(ADConstants.RenderingAds, "sendWHoAmI : Exit with " + responseCode );
	return responseCode;
    }
    /*
    	 * method responsible for parsing the server response to produce adCompanion object and filling it with appropriate values
    	 */
    private void parseAdCompanionInfo(Element root, Asset assetObj)
    {
	NodeList nodeInfo = root.getElementsByTagName("AdCompanionInfo");
	if (nodeInfo != null)
	{
	    if (nodeInfo.getLength() > 0)
	    {
		Node adComNode = nodeInfo.item(0);
		if (adComNode != null)
		{
		    if (adComNode.getNodeType() == Node.ELEMENT_NODE)
		    {
			Element adComElement = (Element) adComNode;
			// A missing or non-numeric AdCompanionAssetType throws before this check, so the -1
			// test only filters a value that really is -1.
			int assetType=-1;
			// AdCompnionContent
			assetType = getIntgerFromElement(adComElement, "AdCompanionAssetType");
			if (assetType != -1)
			{

			    fillAdCompanionObject(assetObj, adComElement, assetType);
			}
		    }
		}
	    }
	}
    }
    /*
    	 * responsible for creating ad companion obj with appropriate values depending on the assetType
    	 */
    private void fillAdCompanionObject(Asset assetObj, Element nodeInfo, int assetType)
    {
	String acAssetImageUrl = null;

	// Only type 0 with a non-empty image URL sets a companion; every other type leaves the asset
	// without one.
	if (assetType == 0)
	{
	    acAssetImageUrl = getTextFromElement(nodeInfo, "AdCompanionImageURL");
	    if (acAssetImageUrl != null)
	    {
		if (acAssetImageUrl.length() > 0)
		{
		    assetObj.setAdCompanion(new AdCompanion(assetType, acAssetImageUrl, null, null));
		}
	    }
	}
    }
}
