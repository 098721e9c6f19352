/*
 * Builds a Who_am_I XML request from the WhoAmIData held by a WhoAmIRequest, sends it to the
 * server through WhoAmICommunication, and turns the reply into a WhoAmIResponse. The constructor
 * must run first: it creates one random UUID for the exchange and builds the request string.
 * sendToServer makes up to three attempts and rebuilds the string before each retry. When a reply
 * arrives, initOfXml parses it into the shared doc field. parseResponse then reads that doc,
 * passes the subscriber id to AdsOnUIGlue and the guard times to GuardTime, and writes these
 * values to a file under ./lib/images/SubscriberId.
 */
package com.fenrovex.applications.adstickercommunication;

import com.fenrovex.applications.common.GuardTime;
import com.fenrovex.applications.util.Debug;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import middleware.papi.adsonui.glue.AdsOnUIGlue;

import org.safehaus.uuid.UUID;
import org.safehaus.uuid.UUIDGenerator;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Class for exchange WhoAmI XMl with server
 */

public  class WhoAmIXml
{
    /**
     * Request data taken from the WhoAmIRequest; each rebuild of the XML string reads it again.
     */
    private WhoAmIData oppInpObj;

    /**
     * Set only after a reply has parsed successfully.
     */
    private WhoAmIResponse responseObj;

    /**
     * Request body that each attempt sends; constructClientXmlStr rebuilds it before every retry.
     */
    private String clientXmlStr;

    /**
     * Counts sends made so far; sendToServer stops retrying once this reaches 3.
     */
    private int numberOfAttempts;

    /**
     * Created once per instance, so every retry within one exchange carries the same id.
     */
    private UUID uid;

    /**
     * DOM of the last parsed reply; initOfXml writes it and parseResponse reads it, so parsing
     * must succeed before parseResponse runs.
     */
    private Document doc;
    
    /**
     * constructor for WhoAmIXml class
     * @param req: whamI request object
     */
    public WhoAmIXml (WhoAmIRequest req)
    {
        if(Debug.enableDebug && Debug.WHOAMI)
        {
            System.out.println ("WhoAmIXml.WhoAmIXml() entry");
        }

        // req must not be null; the data object it returns is kept and read again on every
        // rebuild.
        oppInpObj = req.getWhoamiData ();
        uid = UUIDGenerator.getInstance().generateRandomBasedUUID();
        // The first send counts as attempt 1, so two retries follow before giving up.
        numberOfAttempts = 1;
        constructClientXmlStr ();

        if(Debug.enableDebug && Debug.WHOAMI)
        {
            System.out.println ("WhoAmIXml.WhoAmIXml() exit");
        }
    }

    /**
     * Method to construct the whoAmI request object to an XML string  
     */
    private void constructClientXmlStr ()
    {
        if(Debug.enableDebug && Debug.WHOAMI)
        {
            System.out.println ("WhoAmIXml.constructClientXmlStr() entry");
        }
        // Each value goes between its tags exactly as string concatenation renders it, so a null
        // getter result appears as the text null.
        StringBuffer buf = new StringBuffer ();
        buf.append ("<Who_am_I>");
        buf.append ("<DeviceType>" + oppInpObj.getDeviceType () + "</DeviceType>");
        buf.append ("<CompanyName>" + oppInpObj.getCompanyName () + "</CompanyName>");
        buf.append ("<DeviceModel>" + oppInpObj.getDeviceModel () + "</DeviceModel>");
        buf.append ("<ModelNumber>" + oppInpObj.getModelNumber () + "</ModelNumber>");
        buf.append ("<StreamType>" + oppInpObj.getStreamType () + "</StreamType>");
        buf.append ("<Location>" + oppInpObj.getLocation () + "</Location>");
        buf.append ("<DualVideoSupported>" + oppInpObj.getDualVideoSupported () + "</DualVideoSupported>");
        buf.append ("<ImageFormatsSupported>" + oppInpObj.getImageFormatsupported () + "</ImageFormatsSupported>");
        buf.append ("<VideoFormatsSupported>" + oppInpObj.getVideoFormatsupported () + "</VideoFormatsSupported>");
        buf.append ("<AudioFormatsSupported>" + oppInpObj.getAudioFormatSupported () + "</AudioFormatsSupported>");
        buf.append ("<FeaturesSupported>" + oppInpObj.getFeaturesSupported () + "</FeaturesSupported>");
        buf.append ("<IPAddr>" + oppInpObj.getIpAddr () + "</IPAddr>");
        // The DeviceUniqueId element carries the value returned by getMacAddr.
        buf.append ("<DeviceUniqueId>" + oppInpObj.getMacAddr () + "</DeviceUniqueId>");
        buf.append ("</Who_am_I>");
        clientXmlStr = buf.toString ();
        // These prints run whatever the debug flags are set to.
        System.out.println ("==========CLIENT XML DETAILS=====================");
        System.out.println (" Length of client XML====> " + clientXmlStr.length ());
        System.out.println (" Client Xml====> " + clientXmlStr);
        System.out.println ("=================================================");

        if(Debug.enableDebug && Debug.WHOAMI)
        {
            System.out.println ("WhoAmIXml.constructClientXmlStr() exit");
        }
    }

    /**
     * Method to exchange the request XML string with the server
     * @return WhoAmIResponse: whamI response object
     */
    public WhoAmIResponse sendToServer ()
    {
        if(Debug.enableDebug && Debug.WHOAMI)
        {
            System.out.println ("WhoAmIXml.sendToServer() entry");
        }
        // The loop ends only by return: after a parsed reply, after a parse failure, or after the
        // third failed send.
        while (true)
        {
            // Each pass builds a new communication object from the current request string and the
            // same uid.
            WhoAmICommunication obj = new WhoAmICommunication (clientXmlStr, uid);
            StringBuffer buf = new StringBuffer ();
            // Only a true result leads to parsing buf's contents as the server reply.
            if (obj.sendAndFillResultIn (buf) && (buf != null))
            {
                System.out.println (buf);
                // A reply that does not parse returns null at once, without using the remaining
                // attempts.
                if (initOfXml (convertStringToInputStrem (buf.toString ())) == XMLConstants.FAILURE)
                {
                    System.out.println (" SRY ");
                    return null;
                }
                responseObj = parseResponse ();
                System.out.println ("\n\n==========================Subscriber id is" +
                                    responseObj.getSubscriberId ());

                if(Debug.enableDebug && Debug.WHOAMI)
                {
                    System.out.println ("WhoAmIXml.sendToServer() exit");
                }
                return responseObj;
            }
            // Worked case: sends 1 and 2 fail and the counter rises to 2, then 3; when send 3
            // fails the counter is already 3, so null is returned after exactly three sends.
            if (numberOfAttempts >= 3)
            {
                if(Debug.enableDebug && Debug.WHOAMI)
                {
                    System.out.println ("WhoAmIXml.sendToServer() exit");
                }
                return null;
            }
            numberOfAttempts++;
            constructClientXmlStr ();
        }
    }

    /**
     * Method to parse the WhoAmI response XML string 
     * @return WhoAmIResponse: whoamI response object
     */
    private WhoAmIResponse parseResponse ()
    {
        if(Debug.enableDebug && Debug.WHOAMI)
        {
            System.out.println ("WhoAmIXml.parseResponse() entry");
        }
        GuardTime guardTime = GuardTime.getInstance();
        // Relative path, resolved against the process working directory.
        String absPathSubId = "./lib/images/" + "SubscriberId/subscriberId.txt";

        WhoAmIResponse obj = new WhoAmIResponse ();
        Element root = doc.getDocumentElement ();
        File file = new File (absPathSubId);
        // The earlier file is removed so that only values from this reply are written.
        if (file.exists ())
        {
            if(Debug.enableDebug && Debug.WHOAMI)
            {
                System.out.println("Deleting existing subscriber ID file");
            }
            file.delete ();
        }
        
        // Creates the SubscriberId directory when it does not exist yet.
        file.getParentFile ().mkdirs ();
        MyFileWriter filer;
        filer = new MyFileWriter(absPathSubId);
        
        // Each element is looked up again every time it is used; a missing or empty element gives
        // null and its write is skipped.
        if (getTextFromElement (root, "SubscriberId") != null)
        {
            obj.setSubscriberId (getTextFromElement (root, "SubscriberId"));
            AdsOnUIGlue.setSubscriberId(obj.getSubscriberId());
			// Writes happen in a fixed order: subscriber id, start guard time, end guard time,
			// each only when present.
			filer.writeString (obj.getSubscriberId ());
        }
        if (getTextFromElement (root, "StartGuardTime") != null)
        {
			guardTime.setStartGuardTime(getTextFromElement (root, "StartGuardTime"));
            filer.writeString (getTextFromElement (root, "StartGuardTime"));
        }
        if (getTextFromElement (root, "EndGuardTime") != null)
        {
			guardTime.setEndGuardTime(getTextFromElement (root, "EndGuardTime"));
            filer.writeString (getTextFromElement (root, "EndGuardTime"));
        }
        Element status;
        NodeList statusNode = root.getElementsByTagName ("Status");
        System.out.println ("!!!!!!!!!!!!!!Reading status values!!!!!!!!!!!!!!!");
        // Acknowledgement and ErrorMessage are searched only inside the first Status element;
        // without one, both stay unset on obj.
        if (null != statusNode && statusNode.getLength () > 0)
        {
            status = (Element) statusNode.item (0);
            obj.setAcknowledgement (getTextFromElement (status, "Acknowledgement"));
            obj.setErrorMessage (getTextFromElement (status, "ErrorMessage"));
        }

        if(Debug.enableDebug && Debug.WHOAMI)
        {
            System.out.println ("WhoAmIXml.parseResponse() exit");
        }
        return obj;
    }

    /**
     * Method to get the value in a text node
     * @param babyNeedsFix: child tag name
     * @param parent: parent element
     * @return String: node value.
     */
    private String getTextFromElement (Element parent, String babyNeedsFix)
    {
        String textVal = null;
        // getElementsByTagName searches every descendant, not just direct children, so the first
        // match in document order wins even if it is nested deeper.
        NodeList nl = parent.getElementsByTagName (babyNeedsFix);

        if (nl != null && nl.getLength () > 0)
        {
            Element el = (Element) nl.item (0);
            // Only the first child node is read: <Tag>abc</Tag> gives abc, while <Tag/> has no
            // child and gives null.
            if (el.getFirstChild () != null)
            {
                textVal = el.getFirstChild ().getNodeValue ();
            }
        }
        System.out.println (babyNeedsFix + " : " + textVal);
        return textVal;
    }

    /**
     * Method to convert the String to InputStream since XML parser  works only with Inputstream 
     * @param string:input string 
     * @return InputStream: input stream.
     */
    private InputStream convertStringToInputStrem (String string)
    {
        System.out.println ("convertStringToInputStrem FUNC ENTRY ");
        if (string != null)
        {
            // getBytes encodes with the platform default charset. A null string gives a null
            // stream, which makes parse throw, so initOfXml returns FAILURE.
            return (new ByteArrayInputStream (string.getBytes ()));
        }
        else
        {
            return (null);
        }
    }

    /**
     * Method to intialize of XML 
     * @return int: SUCCESS if the document was parsed, FAILURE otherwise.
     */
    private int initOfXml (InputStream inputStream)
    {
        System.out.println ("Init():ENTRY");
        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance ();
        // Keep the server response from pulling in DOCTYPE-declared external entities
        try
        {
            // A parser that rejects this feature throws here; the message is printed and parsing
            // continues without the restriction.
            dbFactory.setFeature ("http://apache.org/xml/features/disallow-doctype-decl", true);
        }
        catch (ParserConfigurationException e)
        {
            System.out.println ("DOCTYPE restriction not supported--> " + e.getMessage ());
        }
        dbFactory.setExpandEntityReferences (false);
        try
        {
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder ();
            // doc is replaced only on success; after a failure sendToServer returns before
            // anything reads doc.
            doc = dBuilder.parse (inputStream);
        }
        catch (Exception e)
        {
            System.out.println ("exception occured in initXmlFunc--> " + e.getMessage ());
            return XMLConstants.FAILURE;
        }

        return XMLConstants.SUCCESS;
    }

    /**
     * Leaves every field unset, so sendToServer on such an instance works with a null request
     * string and uid.
     */
    public WhoAmIXml ()
    {}
}
