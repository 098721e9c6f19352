package com.fenrovex.applications.AdStickerAdt;

import com.fenrovex.applications.Rendering.XMLPlacement;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.safehaus.uuid.UUID;
import org.safehaus.uuid.UUIDGenerator;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This  class  is  responsible  for  replying  to  various request made by ADT  layer regarding ADT (AdSticker Layer).
 */

public class AdStickerAdtXml extends Thread{
	//basic
	private AdStickerAdtRequest requestObj;
	private String   clientXmlStr;
	private int numberOfAttempts;
	private UUID uid;
	private Document doc;
	private String serverXmlStr;

	//ADT attributes
	private AdStickerAdtrequestOpportunityData oppInpObj;
	private AdStickerAdtRequestContextData contextInpObj;

	//Response to UI layer from  ADT Layer
	private AdStickerAdtResponse responseObj;

	/**
	 * Forms a complete xml string in constructor itself. If request come for more than one pair of <Context> <Opportunity> then 
	 * then it forms xml accordingly.
	 */
	public AdStickerAdtXml(AdStickerAdtRequest requestObj) {
		//Init object
		this.requestObj = requestObj;
		
	
		//universal unique id generation
		uid = UUIDGenerator.getInstance().generateRandomBasedUUID();
		
		//by defalt reattempt count
		numberOfAttempts = 1;
		
		
		///prepare the final xml
		constructClientXmlStr();
	}

	/**
	 * This function is responsible to send request to address stored in communication layer (RM).
	 * This layer make at most numberOfAttempt to send request to server and parses the server reply.
	 */
	public AdStickerAdtResponse sendToServer() {
			//make at most n times
			while(true){
			//send request to communication module
			AdStickerAdtCommunication com = new AdStickerAdtCommunication(clientXmlStr, uid);
			StringBuffer buff = new StringBuffer();
			
			boolean res = com.sendAndFillResultIn(buff);
			if(!res || buff == null){
				if(numberOfAttempts >= AdstickerAdtXMLConstants.finalNumberOfAttempts) return null;  //failed after more than attempt
				else {//try again
					
					numberOfAttempts++;
					// Rebuilt so the Reattempt element carries the new count, e.g. 2 on the second
					// send.
					constructClientXmlStr();
					continue;
				}
			}
			else {//success then parse xml
				int resu = initOfXml(convertStringToInputStrem(buff.toString()));
				if(resu == AdstickerAdtXMLConstants.FAILURE) return null;
				responseObj = new AdStickerAdtResponse();
				break;
			}
		}
		
		return responseObj;
	}
	
	//Helping function
	private String getTextFromElement(Element e, String tag){
		NodeList nl = e.getElementsByTagName(tag);
		String result = null;
		if(nl != null && nl.getLength() > 0)	{
			Element el = (Element)nl.item(0);
			// An element with no child text node, like a missing tag, gives null, which then makes
			// Integer.parseInt in getIntgerFromElement throw.
			if (el.getFirstChild() != null)
				result = el.getFirstChild().getNodeValue();
		}
		return result;
	}

	//helping function
	private int modifyValue(Element e, String tag, String value){
		NodeList nl = e.getElementsByTagName(tag);
		if(nl != null && nl.getLength() > 0)	{
			Element el = (Element)nl.item(0);
			el.getFirstChild().setNodeValue(value);
			return 0;
		}
		else {
			return AdstickerAdtXMLConstants.FAILURE;
		}
	
	}

	//helping function
	private int getIntgerFromElement(Element e, String tag){
		return Integer.parseInt(getTextFromElement(e, tag));
	}
	
	//helping function
	private InputStream convertStringToInputStrem(String str){
		ByteArrayInputStream bais = null;
		if(str != null){
			// Uses the platform default charset, matching the default charset used when the reply
			// was read.
			bais = new ByteArrayInputStream(str.getBytes());
		}
		return bais;
	}
	
	//helping function
	private int initOfXml(InputStream xmlIS){
		
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

		// do not resolve external entities from the server reply
		try {
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		}
		catch (Exception e) {
			// parser does not support these features
		}

		try {
			doc = factory.newDocumentBuilder().parse(xmlIS);
		} 
		catch (Exception e) {
			
			return AdstickerAdtXMLConstants.FAILURE;
		}
		return AdstickerAdtXMLConstants.SUCCESS;
	
	}
	
	//responsible for original xml 
	private void constructClientXmlStr() {
		StringBuffer xml = new StringBuffer();
		
		//Root open
		xml.append("<AdStickerUpdateAdtRequest messageId=\"" + uid +"\" "+ "Version=\"1.1\">");

		//subscriberId
		xml.append("<SubscriberId>" + XMLPlacement.esc(requestObj.getSubscriberId()) +"</SubscriberId>");

		//userId
		xml.append("<UserId>" + XMLPlacement.esc(requestObj.getUserId()) +"</UserId>");

		//Contexts open
		xml.append("<Contexts>");

		for(int i=0; i<requestObj.getAdStickerContextRequestArray().length; i++){
			//Context open
			xml.append("<Context Id=\"" + XMLPlacement.esc(requestObj.getAdStickerContextRequestArray()[i].getId()) +"\">");

			//Mode
			xml.append("<Mode>" + XMLPlacement.esc(requestObj.getAdStickerContextRequestArray()[i].getMode()) +"</Mode>");

			//State
			xml.append("<State>" + XMLPlacement.esc(requestObj.getAdStickerContextRequestArray()[i].getState()) +"</State>");

			//Opportunities open
			xml.append("<Opportunities>");
			contextInpObj = requestObj.getAdStickerContextRequestArray()[i];
			for(int j=0; j<contextInpObj.getAdStickerOpprRequestArray().length; j++){
				
				//Opportunity open
				oppInpObj = contextInpObj.getAdStickerOpprRequestArray()[j];
				xml.append("<Opportunity Id=\"" + XMLPlacement.esc(oppInpObj.getId()) + "\">");

				//assetId
				xml.append("<AssetId>" + XMLPlacement.esc(oppInpObj.getAssetId()) +"</AssetId>");

				//Channel Name
				xml.append("<ChannelName>" + XMLPlacement.esc(oppInpObj.getServiceName()) +"</ChannelName>");

				//DisplayStatus
				xml.append("<DisplayStatus>" + XMLPlacement.esc(oppInpObj.getDisplayStatus()) +"</DisplayStatus>");

				//Opportunity close
				xml.append("</Opportunity>");
			}

			//Opportunities close
			xml.append("</Opportunities>");

			//Context close
			xml.append("</Context>");
		}

		//Contexts close
		xml.append("</Contexts>");

		//extraInfo
		xml.append("<ExtraInformation>" + XMLPlacement.esc(requestObj.getExtraInfo()) +"</ExtraInformation>");

		//reattempt
		xml.append("<Reattempt>" + numberOfAttempts +"</Reattempt>");

		//Root close
		xml.append("</AdStickerUpdateAdtRequest>");

		//final Update client xml string
		clientXmlStr = xml.toString();
	}


public AdStickerAdtXml() {
	}

public void run() {
	sendToServer();
	
}
}
