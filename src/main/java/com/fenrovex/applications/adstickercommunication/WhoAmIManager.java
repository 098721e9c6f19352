/*
 * Fills a WhoAmIData with fixed device details plus the board's IP and MAC, wraps it in a
 * WhoAmIRequest, and sends it through WhoAmIXml. It reports FAILURE only when sendToServer returns
 * null.
 */
package com.fenrovex.applications.adstickercommunication;

import com.fenrovex.applications.util.Debug;

public class WhoAmIManager
{
   /* This class constructs a request object and sends it through the WhoAmIXml class, which builds an xml string out of it.
      Returns 1 if a response came back, -1 otherwise. */	
	
	private static String ipAddress = BoardIpMac.getIPMAC()[1];
	/**
	 * Both static fields are set when the class loads, and each calls getIPMAC, so both files are
	 * read twice. The IP comes from slot 1 and the MAC from slot 0, and either may be null.
	 */
	private static String macAddress = BoardIpMac.getIPMAC()[0];
	
	
	public static int WhoAmIRequest()
	{
		if(Debug.enableDebug && Debug.WHOAMI)System.out.println("WhoAmIManager.WhoAmIRequest() entry");	
		// The local variable has the same name as its class; the calls below act on this instance.
		WhoAmIData WhoAmIData = new WhoAmIData(); 
		
		WhoAmIData.setDeviceType("STB");
		WhoAmIData.setCompanyName("Rubicon");
	     WhoAmIData.setDeviceModel("ST7109-RUBI");
	     
	     WhoAmIData.setModelNumber("US-ATSC");
				
		  WhoAmIData.setStreamType("ATSC-Terrestrial");
				
		WhoAmIData.setLocation("Bangalore");
		
		WhoAmIData.setDualVideoSupported("No");
				
		WhoAmIData.setImageFormatsupported("jpg,png");
		WhoAmIData.setVideoFormatsupported("m2ts");
		// The audio format is a single space rather than an empty string.
		WhoAmIData.setAudioFormatSupported(" ");
		WhoAmIData.setFeaturesSupported("None");
		
		WhoAmIData.setIpAddr(ipAddress);
		WhoAmIData.setMacAddr(macAddress);
		
        WhoAmIRequest objR = new WhoAmIRequest();	
        objR.setExtraInfo("NO EXTRA INFO");
        objR.setWhoamiData(WhoAmIData);
        
    	WhoAmIXml whoAmIXml = new WhoAmIXml(objR);
		WhoAmIResponse responseObject = whoAmIXml.sendToServer();
		
		if(Debug.enableDebug && Debug.WHOAMI)System.out.println("WhoAmIManager.WhoAmIRequest() exit");	
		
		// Only null is checked; the acknowledgement and error fields of the response are not
		// inspected here.
		if(null == responseObject)
			return(WhoAmIXMLConstants.FAILURE);
		else
			return WhoAmIXMLConstants.SUCCESS;
		
	}
}
