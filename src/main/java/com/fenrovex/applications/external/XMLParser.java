/*
 * Parses XML screen definitions into XMLData objects, either as a question screen or as a
 * diagnostician entry, and also pulls an update URL out of a server reply. String and File inputs
 * are wrapped in an InputStream and passed to the matching InputStream overload. That overload
 * parses into the shared doc field through initializeXMLParser, then looks up the element named by
 * screenName below the root. parseScreen and parseDiagnostician read the first match's children
 * through getTextFromElement, getNode and getNodeAttr. Because doc lives on one shared instance,
 * each entry point must parse before it reads, and every reader checks doc for null after a failed
 * parse.
 */
package com.fenrovex.applications.external;

import com.fenrovex.applications.util.Debug;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/*
 * This class contains all the methods required for parsing XML
 * file and populating the XML object. 
 * 
 */

public class XMLParser {
	/**
	 * Created once when the class loads; getInstance hands out this object, so every caller shares
	 * the same doc field.
	 */
	private static XMLParser parserInstance = new XMLParser();
	/**
	 * Holds the document from the most recent initializeXMLParser call, or null if that parse
	 * failed; each parse replaces it.
	 */
	private Document doc;
	
	public static XMLParser getInstance()
	{
		if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)) System.out.println("XMLParser.getInstance()");
		return parserInstance;
	}
	
	/**
	 * Always returns null.
	 */
	public XMLData initialScreendata()
	{
		return null;
	}
	
	public XMLData getXMLData(String screenName, String xmlString){
		if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)) {System.out.println("XMLParser.getXMLData() entry");System.out.println("Screen name: " + screenName);}
		InputStream inputStream = null;
		try{
			// getBytes uses the platform default charset. A null xmlString throws
			// NullPointerException here, which the catch turns into a null return.
			inputStream = new ByteArrayInputStream(xmlString.getBytes());
		}
		catch (Exception e)
		{
			e.printStackTrace();
			System.err.println("ERROR!! XML corrupt");
			if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)) System.out.println("XMLParser.parseXML() Exit");
			return null;
		}
		if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)) System.out.println("XMLParser.getXMLData() exit");
		// Parsing and screen lookup happen in the InputStream overload, so the String and File
		// overloads only differ in how the stream is made.
		return this.getXMLData(screenName, inputStream);
	}
	
	public XMLData getXMLData(String screenName, File xmlFile){
		if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)) {
			System.out.println("XMLParser.getXMLData() entry");
			System.out.println("Screen name: " + screenName);
			System.out.println("XML Filename: " + xmlFile.getAbsolutePath());
		}
		// Parsing next screen from file
		//	open file
		InputStream inputStream = null;
		try{
			// Only a missing or unopenable file is handled here; parse errors are handled later as
			// a null doc.
			inputStream = new FileInputStream(xmlFile);
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
			System.err.println("ERROR!! XML File not found");
			if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)) System.out.println("XMLParser.parseXML() Exit");
			return null;
		}
		XMLData xmlData = this.getXMLData(screenName, inputStream);
		if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)) System.out.println("XMLParser.getXMLData() exit");
		return xmlData;
	}

	public XMLData getXMLData(String screenName, InputStream xmlFile){
		if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)) {System.out.println("XMLParser.parseXML() : Enter");System.out.println("Screen name: " + screenName);}
		// The int result is ignored; success is judged by doc instead, which is null after any
		// parse exception.
		initializeXMLParser(xmlFile);
		
		if (doc == null)
		{
			if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)) System.out.println("XMLParser.parseXML() : Exit");
			return null;
		}
		else {
			NodeList nlist;
			// getElementsByTagName searches every descendant of the root, but not the root itself,
			// and matches names case-sensitively. For example, "Screen2" matches only elements
			// spelled exactly that way.
			nlist = doc.getDocumentElement().getElementsByTagName(screenName);
	
			if (nlist != null && nlist.getLength() > 0) { 
				XMLData xmlData = null;
				xmlData = parseScreen(nlist);
				if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER))System.out.println("XMLParser.parseXML() : Exit");
				return xmlData;
			}
			else
			{
				System.err.println( "ERROR in XML!!! Cannot find the next screen");
				if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)) System.out.println("XMLParser.parseXML() Exit");
				return null;
			}
		}
	}
	
	/**
	 * Each pass of the loop reads only item(0), so all fields come from the first matching
	 * element. The nextScreens null check means the question arrays are filled only on the first
	 * pass.
	 */
	private XMLData parseScreen(NodeList nlistScreen){
		if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)) System.out.println("XMLParser.parseScreen() entry");
		XMLData xmlData = new XMLData();
		String[] questions = null;
		String suggestionsNextScreen=null;
		String[] nextScreens=null;
		for(int i=0; i<nlistScreen.getLength(); i++)
		{
			xmlData.setHeading(getTextFromElement((Element) nlistScreen.item(0), "Heading"));
			xmlData.setSubHeading(getTextFromElement((Element) nlistScreen.item(0), "SubHeading"));
			xmlData.setSuggestions(getTextFromElement((Element) nlistScreen.item(0), "Suggestions"));
			// Unlike getTextFromElement, getNode looks only at direct children of the screen
			// element and ignores case. A Suggestions element nested deeper gives text but no next
			// attribute.
			Node log = getNode("Suggestions", nlistScreen.item(0).getChildNodes());
			if(null != log)
			{
				System.out.println(log.toString());
				suggestionsNextScreen = getNodeAttr("next", log);
			}
			xmlData.setSuggestionsNextScreen(suggestionsNextScreen);
			// The count sizes both arrays below. getIntegerFromElement throws
			// NumberFormatException if the tag is missing or not an integer, and nothing in
			// parseScreen catches it.
			xmlData.setNumberOfQuestions(getIntegerFromElement((Element) nlistScreen.item(0), "NumberOfQuestions"));
			NodeList nlistQuestions = ((Element) nlistScreen.item(0)).getElementsByTagName("Questions");
			if(null == nextScreens){
				// With NumberOfQuestions of 0 both arrays are empty and the loop is skipped. If
				// the count is above 0 but there is no Questions element, nlistQuestions.item(0)
				// is null and the reads below throw.
				questions = new String[xmlData.getNumberOfQuestions()];
				nextScreens = new String[xmlData.getNumberOfQuestions()];
	
				for (int j=0;j<questions.length; j++)
				{
					// Question tags are numbered from 1. With NumberOfQuestions=2, questions[0]
					// comes from Question1 and questions[1] from Question2, each looked up
					// anywhere under the first Questions element.
					questions[j] = getTextFromElement((Element) nlistQuestions.item(0), "Question" + (j+1));
					
					Node logo = getNode("Question" + (j+1), nlistQuestions.item(0).getChildNodes());
					if(null != logo){
						// A question without a next attribute, or one that is not a direct child
						// of Questions, leaves its nextScreens slot null.
						nextScreens[j] = getNodeAttr("next", logo);
					}
				}
			}
			xmlData.setQuestions(questions);
			xmlData.setNextScreen(nextScreens);
			xmlData.setConclusion(getTextFromElement((Element) nlistScreen.item(0), "Conclusion"));
			xmlData.setFooter(getTextFromElement((Element) nlistScreen.item(0), "Footer"));
		}
		printXMLObject(xmlData);
		if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)) System.out.println("XMLParser.parseScreen() exit");
		
		return xmlData;
	}
	/**
	 * Returns the value of the first attribute whose name matches attrName ignoring case, so
	 * NEXT="Screen2" matches "next" and yields "Screen2". It returns null when nothing matches or
	 * when getAttributes returns null.
	 */
	protected String getNodeAttr(String attrName, Node node) {
        NamedNodeMap attrs = node.getAttributes();

        if (null != attrs) {
            for (int y = 0; y < attrs.getLength(); y++) {
                Node attr = attrs.item(y);

                if (attr.getNodeName().equalsIgnoreCase(attrName)) {
                    return attr.getNodeValue();
                }
            }
        }

        return null;
    }
	
	/**
	 * Searches only the given list, not deeper levels, and returns the first node whose name
	 * matches ignoring case, or null.
	 */
	protected Node getNode(String tagName, NodeList nodes) {
        for (int x = 0; x < nodes.getLength(); x++) {
            Node node = nodes.item(x);

            if (node.getNodeName().equalsIgnoreCase(tagName)) {
                return node;
            }
        }

        return null;
    }
	
	public int initializeXMLParser(InputStream xmlFile){
		if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER))System.out.println("XMLParser.initializeXMLParser() : Enter");
		// A new factory and builder are made on every call, so no parser state carries over
		// between documents.
		DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
		// Do not resolve external entities or DTDs
		try {
			// Features are set on the factory before newDocumentBuilder, so the builder made below
			// uses them. All three are in one try, so an exception on one skips the ones after it.
			docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			docFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		}
		catch(Exception e){
			// parser does not support these features
		}
		
		try {
			DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
			doc = docBuilder.parse(xmlFile);
			// normalize merges adjacent text nodes, so getTextFromElement's getFirstChild returns
			// the element's whole text rather than a fragment.
			doc.getDocumentElement().normalize();
		}
		catch(Exception e){
			// Clearing doc here keeps callers from reading a document left over from an earlier
			// successful parse.
			doc = null;
			if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)) System.out.println("Exception occured in XMLParser.initializeXMLParser \n" + e.getMessage());
			if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)) System.out.println("XMLParser.initializeXMLParser() Exit"); 
			// Returns -1 on any parse failure and 0 on success.
			return -1;
		}
		if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)) System.out.println("XMLParser.initializeXMLParser() Exit"); 
		return 0;
	}
	
	/**
	 * Returns the value of the first child of the first descendant named key, or null when no such
	 * descendant exists. An element with that name but no children also yields null.
	 */
	private String getTextFromElement(Element e, String key) {
		String retVal = null;
		NodeList list = e.getElementsByTagName(key);
		
		if (list != null && list.getLength() > 0){
			// If the element's first child is itself an element rather than text, getNodeValue
			// returns null for it, so the result is null.
			Node firstChild = list.item(0).getFirstChild();
			if (firstChild != null) {
				retVal = firstChild.getNodeValue();
			}
		}
		return retVal;
	}
	
	private int getIntegerFromElement(Element e, String key) {
		// A null from getTextFromElement makes parseInt throw NumberFormatException rather than
		// return a default.
		return Integer.parseInt(getTextFromElement(e,key));
	}
	
	private void printXMLObject(XMLData xmlData){
		//Output for XML printout of the parsed elements
		if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)){
			System.out.println("XML data is:");
			System.out.println("Heading : " + xmlData.getHeading());
			System.out.println("SubHeading : " + xmlData.getSubHeading());
			System.out.println("SuggestionsNextScreen : " + xmlData.getSuggestionsNextScreen());
			// Indexes both arrays up to getNumberOfQuestions, which holds because parseScreen
			// sizes them from that same count.
			for (int i=0; i<xmlData.getNumberOfQuestions(); i++){
				System.out.println("Question1 : " + xmlData.getQuestions()[i]);
				if(null != xmlData.getNextScreen()[i]){
					System.out.println("Next Screen : " + xmlData.getNextScreen()[i]);
				}
			}
			System.out.println("Conclusion : " + xmlData.getConclusion());
			System.out.println("Footer : " + xmlData.getFooter());
			System.out.println("\n\n\n");
		}
	}
	
	//Methods for Diagnostician
	
	public XMLData getXMLDataForDiagnostician(String screenName, String xmlString){
		if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)) {System.out.println("XMLParser.getXMLDataForDiagnostician() entry");System.out.println("Screen name: " + screenName);}
		InputStream inputStream = null;
		try{
			// As in getXMLData, a null xmlString is caught here and ends in a null return.
			inputStream = new ByteArrayInputStream(xmlString.getBytes());
		}
		catch (Exception e)
		{
			e.printStackTrace();
			System.err.println("ERROR!! XML corrupt");
			if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)) System.out.println("XMLParser.parseXML() Exit");
			return null;
		}
		if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)) System.out.println("XMLParser.getXMLDataForDiagnostician() exit");
		return getXMLDataForDiagnostician(screenName, inputStream);
	}
	
	public XMLData getXMLDataForDiagnostician(String screenName, File xmlFile){
		if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)) {
			System.out.println("XMLParser.getXMLDataForDiagnostician() entry");
			System.out.println("Screen name: " + screenName);
			System.out.println("XML Filename: " + xmlFile.getAbsolutePath());
		}
		//	open file
		InputStream inputStream = null;
		try{
			inputStream = new FileInputStream(xmlFile);
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
			System.err.println("ERROR!! XML File not found");
			if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)) System.out.println("XMLParser.parseXML() Exit");
			return null;
		}
		XMLData xmlData = getXMLDataForDiagnostician(screenName, inputStream);
		if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)) System.out.println("XMLParser.getXMLDataForDiagnostician() exit");
		return xmlData;
	}
	
	public XMLData getXMLDataForDiagnostician(String screenName, InputStream xmlFile){
		if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)) {System.out.println("XMLParser.getXMLDataForDiagnostician() : Enter");System.out.println("Screen name: " + screenName);}
		// Shares the same parse step and doc field as getXMLData; only the per-element parser
		// differs.
		initializeXMLParser(xmlFile);
		
		if (doc == null)
		{
			if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)) System.out.println("XMLParser.parseXML() : Exit");
			return null;
		}
		else {
			NodeList nlist;
			// Same lookup rule as in getXMLData: any descendant of the root with exactly this
			// name, first match used.
			nlist = doc.getDocumentElement().getElementsByTagName(screenName);
	
			if (nlist != null && nlist.getLength() > 0) { 
				XMLData xmlData = null;
				xmlData = parseDiagnostician(nlist);
				if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)) System.out.println("XMLParser.getXMLDataForDiagnostician() : Exit");
				return xmlData;
			}
			else
			{
				System.err.println( "ERROR in XML!!! Cannot find the next screen");
				if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)) System.out.println("XMLParser.getXMLDataForDiagnostician() Exit");
				return null;
			}
		}
	}
	
	/**
	 * Unlike parseScreen, every exception here is caught and turned into a null return, while
	 * missing tags only leave the matching field null.
	 */
	private XMLData parseDiagnostician(NodeList nlistScreen){
		if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)){
			System.out.println("XMLParser.parseDiagnostician() entry");
			if(null != nlistScreen && null != nlistScreen.item(0)){
				System.out.println(nlistScreen.item(0).toString());
			}
		}
		
		try{
			XMLData xmlData = new XMLData();
			// DiagnosticianData is an inner class, so it needs the enclosing xmlData instance to
			// be created.
			XMLData.DiagnosticianData diagnosticianData = xmlData.new DiagnosticianData();
			// Each tag is searched anywhere below the first matched element, and the first
			// occurrence wins.
			diagnosticianData.setDiagnosticianURL(getTextFromElement((Element) nlistScreen.item(0), "URL"));
			diagnosticianData.setClassName(getTextFromElement((Element) nlistScreen.item(0), "ClassName"));
			diagnosticianData.setFunctionName(getTextFromElement((Element) nlistScreen.item(0), "FunctionName"));
			diagnosticianData.setDiagnosticMessage(getTextFromElement((Element) nlistScreen.item(0), "DiagnosticMessage"));
			xmlData.setDiagnosticianData(diagnosticianData);
			return xmlData;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)) System.out.println("XMLParser.parseDiagnostician() exit");
			return null;
		}
	}
	
	/**
	 * Returns the text of the first UpdateURL element anywhere under the root of the server's reply.
	 * Returns null when there is no reply, the XML does not parse, or the tag is absent.
	 */
	public String extractUpdateURL(String xmlText){
		if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)) System.out.println("XMLParser.extractUpdateURL() entry");
		if (null == xmlText)
		{
			return null;
		}
		// The reply is decoded with the platform default charset and parsed into doc, replacing
		// any earlier document.
		initializeXMLParser(new ByteArrayInputStream(xmlText.getBytes()));
			
		if (doc == null)
		{
			if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)) System.out.println("XMLParser.parseXML() : Exit");
			return null;
		}
		else {
			String updateURL = null;
			updateURL = parseUpdateURL(doc.getDocumentElement());
			if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)) System.out.println("XMLParser.extractUpdateURL() exit");
			return updateURL;
		}
	}

	private String parseUpdateURL(Element xmlElement){
		if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)) System.out.println("XMLParser.parseUpdateURL() entry");
		// The root itself is not checked, so an UpdateURL element that is the root gives null.
		String strUpdateURL = getTextFromElement(xmlElement,"UpdateURL");
		if ((Debug.enableDebug) && (Debug.TROUBLESHOOTER)) System.out.println("XMLParser.parseUpdateURL() exit");
		return strUpdateURL;
	}

}
