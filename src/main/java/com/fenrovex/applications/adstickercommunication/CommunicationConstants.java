/*
 * Holds shared constants and a lazily created singleton that builds server URLs from a setup file.
 * Each URL method reads the file on every call and keeps the last entry in the static Serverurl.
 * It stores its URL in a static field and returns that field. If the file is absent, the field
 * keeps whatever an earlier call set, initially null.
 */
package com.fenrovex.applications.adstickercommunication;

import com.fenrovex.applications.external.MyFileReader;

import java.io.File;
import java.util.AbstractList;
import java.util.Iterator;

import middleware.papi.adsonui.glue.AdsOnUIGlue;

public class CommunicationConstants
{
	 
	public static final int  numberOftimesToCheckNetwork=2;
	public static final boolean debugFlag=true;
	public static String Serverurl;
	public static String urlOfServer=null;
	public static String whoAmIUrlOfServer=null;
	/**
	 * SUCCESS and FAILURE serve as return codes for AdStickerXml and MyFileWriter.
	 */
	public static final int SUCCESS = 1;
	public static final int FAILURE = -1;
	
	String imagesDirectory = "./lib/images/";
	/**
	 * The file read by both URL methods is ./lib/images/setip/setip.txt.
	 */
	String location = imagesDirectory + "setip/setip.txt";
	
	public static CommunicationConstants commobj=null;
	
	/**
	 * Creates the instance on the first call and returns that same instance afterwards.
	 */
	public static CommunicationConstants getInstance()
	{
		if(commobj==null)
			commobj=new CommunicationConstants();
		  
		return commobj;
	}
	/** 
	 accessor for contructing server URL. 
    */
	public String returnServerUrl()
	{
		/* This method returns the string representation of the server URL. */
		
		   if (new File(location).exists())
		   {
			    try {
				      MyFileReader fReader = new MyFileReader (location);
				      AbstractList ipAddr = fReader.read ();
					 
					  if (ipAddr != null)
					  {

						 Iterator itr = ipAddr.iterator();
						 while (itr.hasNext())
						 {
							 // Each entry overwrites Serverurl, so only the last entry the reader
							 // returns is used.
							 Serverurl=itr.next().toString();							 	
						 }	 		   		
					  }
				 } 
				 catch (Exception e)
				 {
				      e.printStackTrace ();
				 }
				 
				  urlOfServer = "http://" + Serverurl + ":9000/AdStickerResponse/stickerResponse";			  
		   }
		   return urlOfServer;
	}
	
	/** 
    accessor for contructing server URL. 
	*/
	public String returnWhoAmIServerUrl()
	{
		/* This method returns the string representation of the whoAmIServer URL. */
		
		   if (new File(location).exists())
		   {
			    try {
				      MyFileReader fReader = new MyFileReader (location);
				      AbstractList ipAddr = fReader.read ();
					 
					  if (ipAddr != null)
					  {

						 Iterator itr = ipAddr.iterator();
						 while (itr.hasNext())
						 {
							 Serverurl=itr.next().toString();							 	
						 }	 		   		
					  }
				 } 
				 catch (Exception e)
				 {
				      e.printStackTrace ();
				 }
				  // The file is still read and Serverurl updated, but this URL is built from
				  // AdsOnUIGlue.getBaseUrl() rather than from the file entry.
				  whoAmIUrlOfServer = AdsOnUIGlue.getBaseUrl() + "/Who_am_I/response";
		   }
		   return whoAmIUrlOfServer;
	}
}
