/*
 * Builds an ad-sticker request as XML text from an AdStickerRequest, posts it through
 * Communication, and turns the XML reply into an AdStickerResponse. The constructor fixes one
 * random message id and builds the first request text. sendToServer then loops: after each failed
 * send it raises the Reattempt count and rebuilds the text. On a reply it parses the XML into doc
 * and walks the Contexts, Context, Opportunities and Opportunity elements to fill the response
 * objects. The request text, attempt count, id and parsed document are instance state shared by
 * these steps, so one object serves one exchange.
 */
package com.fenrovex.applications.adstickercommunication;

import com.fenrovex.applications.Rendering.XMLPlacement;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.safehaus.uuid.UUID;
import org.safehaus.uuid.UUIDGenerator;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class AdStickerXml {

	private AdStickerRequest requestObj;
	private RequestOpportunityData oppInpObj;
	private RequestContextData contextInpObj;
	private AdStickerResponse responseObj;
	/**
	 * Request text posted by sendToServer; it is rewritten by constructClientXmlStr each time
	 * numberOfAttempts changes.
	 */
	private String clientXmlStr;
	/**
	 * Counts sends of this request, starting at 1. It is written into the Reattempt element and
	 * ends the retries once it reaches 3.
	 */
	private int numberOfAttempts;
	/**
	 * Set once per instance, so every attempt carries the same value in the messageId attribute
	 * and in the messageId form field that Communication sends.
	 */
	private UUID uid;
	/**
	 * Parsed reply, set by initOfXml and read by parseResponse, so parsing must follow a
	 * successful initOfXml.
	 */
	private Document doc;
	
	
	public AdStickerXml(AdStickerRequest requestObj)	
	{
		this.requestObj = requestObj;
		uid = UUIDGenerator.getInstance().generateRandomBasedUUID();
		numberOfAttempts = 1;
		// Must run after numberOfAttempts is set, because the Reattempt element is built from it.
		constructClientXmlStr();
	}

	/**
	 * Rebuilds clientXmlStr from requestObj and the current numberOfAttempts; values are escaped
	 * for XML before they are appended.
	 */
	private void constructClientXmlStr() {
		StringBuffer sbuf = new StringBuffer();
		
		// The uid is appended through its toString form without escaping.
		sbuf.append("<AdStickerRequest messageId=\"" + uid+ "\"" + " Version=\"1.1\">");
		
		sbuf.append("<SubscriberId>" + XMLPlacement.esc(requestObj.getSubscriberId()) +"</SubscriberId>");
		sbuf.append("<UserId>"+XMLPlacement.esc(requestObj.getUserId())+"</UserId>");
		
		sbuf.append("<Status>");
		// Each context becomes a Context element with Mode, State and its opportunities nested
		// inside, in array order.
		for(int i=0; i < (requestObj.getAdStickerContextRequestArray()).length; i++)
		{	
			sbuf.append("<Context Id=\"" + XMLPlacement.esc(requestObj.getAdStickerContextRequestArray()[i].getId()) + "\">");
			sbuf.append("<Mode>" + XMLPlacement.esc(requestObj.getAdStickerContextRequestArray()[i].getMode()) + "</Mode>");
			sbuf.append("<State>" + XMLPlacement.esc(requestObj.getAdStickerContextRequestArray()[i].getState()) + "</State>");
			
			sbuf.append("<Opportunities>");
			// contextInpObj and oppInpObj are fields used as loop cursors; after the build they
			// hold the last context and opportunity visited.
			contextInpObj = requestObj.getAdStickerContextRequestArray()[i];
			for(int j=0; j < contextInpObj.getAdStickerOpprRequestArray().length ; j++)
			{
				oppInpObj = contextInpObj.getAdStickerOpprRequestArray()[j];
				
				sbuf.append("<" + "Opportunity" +" "+ "Id" + "=" + "\"" + XMLPlacement.esc(oppInpObj.getId()) + "\"" + ">");
				
				sbuf.append("<AssetId>" + XMLPlacement.esc(oppInpObj.getAssetId()) + "</AssetId>");
				sbuf.append("<POISWidth>"+XMLPlacement.esc(oppInpObj.getPoisWidth()) +"</POISWidth>");
				sbuf.append("<POISHeight>"+ XMLPlacement.esc(oppInpObj.getPoisHeight())+"</POISHeight>");
				
				sbuf.append("</Opportunity>");
			}
			sbuf.append("</Opportunities>");
			
			sbuf.append("</Context>");
		}
		sbuf.append("</Status>");
		
		sbuf.append("<ExtraInformation>" +XMLPlacement.esc(requestObj.getExtraInfo())+"</ExtraInformation>");
		// The count is numeric and needs no escaping; for example, the second attempt writes
		// <Reattempt>2</Reattempt>.
		sbuf.append("<Reattempt>" + numberOfAttempts + "</Reattempt>");

		sbuf.append("</AdStickerRequest>");
	
		clientXmlStr = sbuf.toString();
	}
	/**
	 * Returns the parsed reply, or null when three sends fail or the reply is not parseable XML.
	 * Trace: the first failure moves the count from 1 to 2 and retries, the second moves it to 3
	 * and retries, and the third sees 3 >= 3 and returns null, so there are at most three sends.
	 */
	public AdStickerResponse sendToServer() 
	{
		boolean sendSuccess = false;
		StringBuffer sBufferToFillResult;
		
		while(true)
		{
			// A new Communication is made on each pass so it carries the text rebuilt with the
			// current Reattempt value.
			Communication comm = new Communication(clientXmlStr, uid);
			// A fresh buffer on each pass keeps lines from a failed attempt out of the next reply.
			sBufferToFillResult = new StringBuffer();
			sendSuccess = comm.sendAndFillResultIn(sBufferToFillResult);
			
			if(!sendSuccess || sBufferToFillResult == null)	
			{
				// give up after the third attempt
				if(numberOfAttempts >= 3)
				{
					return null;
				}
				
				numberOfAttempts++;	
				constructClientXmlStr();
				continue;		
			}
	
			// A parse failure is not retried; only send failures lead to another attempt.
			if(initOfXml(convertStringToInputStrem(sBufferToFillResult.toString())) == CommunicationConstants.FAILURE)
			 	return null;

			responseObj = parseResponse();
			return responseObj;
		}
	}	
	/**
	 * Copies the root's messageId attribute into the response uid and hands the Contexts elements
	 * to processContexts. It needs doc to have been set by initOfXml.
	 */
	private AdStickerResponse parseResponse() 
	{
		AdStickerResponse response = new AdStickerResponse();
		
		Element root						= doc.getDocumentElement();
		NodeList messageList  				= null;
		
		String uidResponse = root.getAttribute("messageId");
		response.setUid(new UUID(uidResponse));
		
		messageList = root.getElementsByTagName("Contexts");
		response.setAdStickerContextRequestArray(processContexts(messageList));
		
		return(response);
	}
	/**
	 * Returns null when there is no Contexts element or the first one holds no Context. Otherwise
	 * it builds one ResponseContextData per Context in document order. Only the first Contexts
	 * element is read.
	 */
	private ResponseContextData[] processContexts(NodeList messageList) 
	{
		ResponseContextData arrayOfContexts[] = null;
		if(messageList.getLength() == 0)
			return(arrayOfContexts);
		NodeList childList = ((Element)(messageList.item(0))).getElementsByTagName("Context");
		
		if(childList!=null && (childList.getLength()) > 0)
		{
			arrayOfContexts = new ResponseContextData[childList.getLength()];
			for(int i=0;i<childList.getLength();i++)
			{
				Element currentContext=((Element) childList.item(i));
				arrayOfContexts[i] = new ResponseContextData();
				// Id must be decimal text; otherwise Integer.parseInt throws
				// NumberFormatException, which this class does not catch.
				arrayOfContexts[i].setId(Integer.parseInt(currentContext.getAttribute("Id")));
				
				ResponseOpportunityData opportunities[] = parseOpportunities(currentContext.getElementsByTagName("Opportunities"));
				arrayOfContexts[i].setAdStickerOpprRequestArray(opportunities);
			}
		}
		
		return(arrayOfContexts);
	}
	/**
	 * Follows the same pattern as processContexts: it returns null when there is no Opportunities
	 * element or no Opportunity inside the first one, and otherwise builds one entry per
	 * Opportunity in document order.
	 */
	private ResponseOpportunityData[] parseOpportunities(NodeList messageList) 
	{
		ResponseOpportunityData arrayOfOpps[] = null;
		if(messageList.getLength() == 0)
			return(arrayOfOpps);
		NodeList childList = ((Element)(messageList.item(0))).getElementsByTagName("Opportunity");
		
		if(childList!=null && (childList.getLength()) > 0)
		{
			arrayOfOpps = new ResponseOpportunityData[childList.getLength()];
			for(int i=0;i<childList.getLength();i++)
			{
				arrayOfOpps[i] = new ResponseOpportunityData();
				
				Element currentOpp=((Element) childList.item(i));
				arrayOfOpps[i].setOpprId(Integer.parseInt(currentOpp.getAttribute("Id")));
				
				// The stored entry is the complete object built by parseEachOpportunity.
				arrayOfOpps[i] = parseEachOpportunity(currentOpp);
			}
		}
		return(arrayOfOpps);
	}
	/**
	 * Copies Id, AssetId, ImageURL, TextURL and Action from the opportunity. When an
	 * AdCompanionInfo element is present, it also copies the ImageURL and TextURL from the first
	 * one.
	 */
	private ResponseOpportunityData parseEachOpportunity(Element currentOpp) 
	{
		ResponseOpportunityData responseOppData = new ResponseOpportunityData();
	
		responseOppData.setOpprId(Integer.parseInt(currentOpp.getAttribute("Id")));
		// These lookups search every descendant and take the first match in document order, so the
		// order of tags inside Opportunity decides which ImageURL and TextURL are read here.
		responseOppData.setAssetId(getTextFromElement(currentOpp, "AssetId"));
		responseOppData.setImageUrl(getTextFromElement(currentOpp, "ImageURL"));
		responseOppData.setTextUrl(getTextFromElement(currentOpp, "TextURL"));
		responseOppData.setAction(getTextFromElement(currentOpp, "Action"));

		NodeList childList = currentOpp.getElementsByTagName("AdCompanionInfo");
		if (childList != null && (childList.getLength()) > 0) {
			Element currentAdCompanionInfo = ((Element) childList.item(0));
			responseOppData.setAdCompanionImageUrl(getTextFromElement(
					currentAdCompanionInfo, "ImageURL"));
			responseOppData.setAdCompanionTextUrl(getTextFromElement(
					currentAdCompanionInfo, "TextURL"));
		}
		
		return(responseOppData);
	}
	/**
	 * Returns null when the tag is absent or empty.
	 */
	private String getTextFromElement(Element currentOpp, String Xstr)
	{
		// Only the first child node's value is returned, so text split into several nodes, for
		// example by an inner comment, yields only its first part.
		NodeList childList = null;
		
		String valueString = null;
		childList = currentOpp.getElementsByTagName(Xstr);

		if(childList!=null && (childList.getLength()) > 0 && ((Element) childList.item(0)).getFirstChild() != null)
				valueString = ((Element) childList.item(0)).getFirstChild().getNodeValue();

		return valueString;
	}	
	/**
	 * Replaces the text of the first tagToModify element under rootElem and returns 0, or returns
	 * FAILURE when no such element exists.
	 */
	private int modifyValue(Element rootElem,String tagToModify,String newValToSet) 
	{
		NodeList childList= rootElem.getElementsByTagName(tagToModify);
		if((childList!=null) && childList.getLength() > 0)
		{	
			((Element) childList.item(0)).getFirstChild().setNodeValue(newValToSet);
			return 0;	
		}
		else
			return CommunicationConstants.FAILURE;
	}
	/**
	 * Integer.parseInt throws when the element is absent, because the text is then null, or when
	 * the text is not numeric.
	 */
	private int getIntgerFromElement(Element currentOpp, String xStr) 
	{		
		return Integer.parseInt(getTextFromElement(currentOpp, xStr));
	}
	/**
	 * getBytes() encodes with the platform default charset; null input gives a null stream.
	 */
	private InputStream convertStringToInputStrem(String generatedClientXmlStr)			
	{
		if(generatedClientXmlStr!=null)
			return (new ByteArrayInputStream(generatedClientXmlStr.getBytes()));
		else
			return null;
	}
	/**
	 * Returns SUCCESS once doc is set. Any builder or parse exception, including one from a null
	 * stream, becomes FAILURE and leaves doc unchanged.
	 */
	private int initOfXml(InputStream inputStream) 
	{
		DocumentBuilderFactory  	factory 			=null;
		DocumentBuilder         	builder         	=null;
	
		factory = DocumentBuilderFactory.newInstance();
		// keep the parser from resolving external entities and bound entity expansion
		setParserFeature(factory, XMLConstants.FEATURE_SECURE_PROCESSING, true);
		setParserFeature(factory, "http://xml.org/sax/features/external-general-entities", false);
		setParserFeature(factory, "http://xml.org/sax/features/external-parameter-entities", false);
		setParserFeature(factory, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		try
		{
			factory.setXIncludeAware(false);
		}
		catch(Exception e)
		{
			// parser without this setting: parse as before
		}
		try                					
		{	
		    builder = factory.newDocumentBuilder();
		    doc = builder.parse(inputStream);		   
		}
		catch(Exception e)
		{
			return CommunicationConstants.FAILURE;
		}
		return CommunicationConstants.SUCCESS;
	}
	/**
	 * Any exception is ignored, so a parser that lacks the feature is still built.
	 */
	private static void setParserFeature(DocumentBuilderFactory factory, String name, boolean value)
	{
		try
		{
			factory.setFeature(name, value);
		}
		catch(Exception e)
		{
			// parser without this feature: parse as before
		}
	}
}
