/*
 * Turns an update-check reply held as an XML string into an UpdateData object. extractUpdateData
 * wraps the string's bytes in a stream, and initializeXMLParser parses that stream into the doc
 * field, turning off external entities where the parser supports it. parseUpdateData then reads
 * the UpdateAvailable, UpdateURLPath, LatestVersion and Size tags below the root element. One
 * instance is shared through getInstance, so each call replaces the doc left by the call before. A
 * parse or conversion failure comes back as null instead of an exception.
 */
package com.fenrovex.applications.softwareupdater;

import com.fenrovex.applications.util.Debug;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XMLParser
{

	/**
	 * Created when the class loads, so getInstance needs no null check.
	 */
	private static XMLParser parserInstance = new XMLParser();

	/**
	 * Written only by initializeXMLParser and read right after it in extractUpdateData.
	 */
	private Document doc;

	private final int ZERO = 0;

	private final String YES = "YES";

	private final String NO = "NO";

	public static XMLParser getInstance()
	{
		if (Debug.enableDebug && Debug.SOFTWAREUPDATER)
			System.out.println("XMLParser.getInstance()");
		return parserInstance;
	}

	/**
	 * Returns ZERO when the stream parsed and doc now holds it, or -1 when any exception was
	 * thrown; callers must check this before reading doc.
	 */
	private int initializeXMLParser(InputStream versionDataFile)
	{
		if (Debug.enableDebug && Debug.SOFTWAREUPDATER)
			System.out.println("XMLParser.initializeXMLParser() : Enter");
		// set up a DocumentBuilderFactory
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// do not resolve external entities in the received data
		try
		{
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		}
		catch (ParserConfigurationException unsupported)
		{
			// parser does not know these features; keep its defaults
		}

		// Using factory get an instance of document builder
		DocumentBuilder db;
		try
		{
			db = dbf.newDocumentBuilder();
			// parse using builder to get DOM representation of the XML file
			doc = db.parse(versionDataFile);
			// Merges adjacent text nodes so that getTextFromElement's first-child read sees a
			// tag's whole text.
			doc.getDocumentElement().normalize();
			if (Debug.enableDebug && Debug.SOFTWAREUPDATER)
				System.out.println("XMLParser.initializeXMLParser() Exit");
			return ZERO;
		}
		catch (Exception parseError)
		{
			if (Debug.enableDebug && Debug.SOFTWAREUPDATER)
				System.out.println("Exception occured in XMLParser.initializeXMLParser \n"
					+ parseError.getMessage());
			if (Debug.enableDebug && Debug.SOFTWAREUPDATER)
				System.out.println("XMLParser.initializeXMLParser() Exit");
			return -1;
		}
	}

	public UpdateData extractUpdateData(String versionData)
	{
		if (Debug.enableDebug && Debug.SOFTWAREUPDATER)
			System.out.println("XMLParser.extractUpdateURL() entry");
		ByteArrayInputStream byteInStream = null;
		try
		{
			// getBytes uses the platform default charset; a null versionData throws here and the
			// method returns null.
			byteInStream = new ByteArrayInputStream(versionData.getBytes());
		}
		catch (Exception e)
		{
			e.printStackTrace();
			System.err.println("ERROR!! XML corrupt");
			if (Debug.enableDebug && Debug.SOFTWAREUPDATER)
				System.out.println("XMLParser.extractUpdateURL() Exit");
			return null;
		}
		int parseResult = this.initializeXMLParser(byteInStream);
		// doc is never cleared, so a failed parse is detected through the return code and
		// returns null rather than reading the previous document.
		if (parseResult != ZERO)
		{
			if (Debug.enableDebug && Debug.SOFTWAREUPDATER)
				System.out.println("XMLParser.parseXML() : Exit");
			return null;
		}
		Element docElem = doc.getDocumentElement();
		UpdateData returnObject = parseUpdateData(docElem);
		if (Debug.enableDebug && Debug.SOFTWAREUPDATER)
			System.out.println("XMLParser.extractUpdateURL() exit ");
		return returnObject;
	}

	private UpdateData parseUpdateData(Element docEle)
	{
		if (Debug.enableDebug && Debug.SOFTWAREUPDATER)
			System.out.println("XMLParser.parseUpdateData() entry");
		UpdateData tmpObj = new UpdateData();
		try
		{
			String doesUpdateExist_String = getTextFromElement(docEle, "UpdateAvailable");
			// NO stops early, leaving URL, version and size unset; YES, any other value or a
			// missing tag all go on to read the remaining fields, and only YES sets the flag.
			if (NO.equals(doesUpdateExist_String))
			{
				tmpObj.setUpdateAvailable(false);
				return tmpObj;
			}
			else
				if (YES.equals(doesUpdateExist_String))
				{
					tmpObj.setUpdateAvailable(true);
				}
			tmpObj.setUpdateURLPath(getTextFromElement(docEle, "UpdateURLPath"));
			tmpObj.setVersionNumber(getTextFromElement(docEle, "LatestVersion"));
			// A missing or non-numeric Size, such as "12MB", makes parseInt throw, so the whole
			// result becomes null.
			tmpObj.setUpdateSize(getIntegerFromElement(docEle, "Size"));
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
		if (Debug.enableDebug && Debug.SOFTWAREUPDATER)
			System.out.println("XMLParser.parseUpdateData() exit");
		return tmpObj;
	}

	/**
	 * Uses only the first matching element anywhere below docEle; returns null when the tag is
	 * absent or empty.
	 */
	private String getTextFromElement(Element docEle, String tag)
	{
		String textVal = null;
		NodeList nl = docEle.getElementsByTagName(tag);
		if (nl != null && nl.getLength() > 0)
		{
			Element el = (Element) nl.item(0);
			// If the tag's first child is not a text node, getNodeValue gives null.
			if (el.getFirstChild() != null)
				textVal = el.getFirstChild().getNodeValue();
		}
		return textVal;
	}

	private int getIntegerFromElement(Element docEle, String tag)
	{
		// There is no default: null or non-numeric text throws NumberFormatException, which
		// parseUpdateData catches.
		return Integer.parseInt(getTextFromElement(docEle, tag));
	}

}
