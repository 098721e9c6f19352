/*
 * Supplies server addresses through one lazily created shared instance. Both address methods act
 * only when a local text file exists: they copy its lines into Serverurl, then set the static
 * urlOfServer from AdsOnUIGlue. Without the file they return whatever that field last held, which
 * is null until one of them has run with the file present.
 */
package com.fenrovex.applications.whichuser;

import com.fenrovex.applications.external.MyFileReader;

import java.io.File;
import java.util.AbstractList;
import java.util.Iterator;

import middleware.papi.adsonui.glue.AdsOnUIGlue;

public class CommunicationConstants {

	
	public static final int numberOftimesToCheckNetwork = 4;
	
	public static final boolean debugFlag = true;

	public static String Serverurl;
	
	/**
	 * Shared by both address methods, so when the file is missing each returns whatever the other
	 * last stored.
	 */
	public static String urlOfServer = null;
	
	public static final int SUCCESS = 1;
	public static final int FAILURE = -1;
	public static final int RETRY = 144;
	
	
	public static CommunicationConstants commobj = null;
	
	
	public static long wait_Timer = 10000;
	String imagesDirectory = "./lib/images/";
	
	/**
	 * Relative path, resolved against the process working directory.
	 */
	String location = imagesDirectory + "setip/setip.txt";


	/**
	 * Created on the first call and reused afterwards.
	 */
	public static CommunicationConstants getInstance()
	{
		if( commobj == null )
		{
			commobj = new CommunicationConstants();
		}
		return commobj;		
	}
	
	
	public String returnServerUrl()
	{
		File file = new File(location);
		if(file.exists())
		{
			try{
				MyFileReader mfr = new MyFileReader(location);
				AbstractList textList = mfr.read();
				if(textList != null) {
				for(Iterator ite = textList.iterator(); ite.hasNext();) {
					String line = (ite.next()).toString();
					// Each line overwrites the previous one, so only the final line is kept.
					Serverurl = line;
				}
					
				}
			}catch(Exception exp){
				exp.printStackTrace();
			}
			urlOfServer = AdsOnUIGlue.getBaseUrl() + "/SubscriberProfile/response";
		}
		return(urlOfServer);
	}

	
	  public String returnServiceCheckUrl()
		{
			File file = new File(location);
			if(file.exists())
			{
				try{
					MyFileReader mfr = new MyFileReader(location);
					AbstractList textList = mfr.read();
					if(textList != null) {
					for(Iterator ite = textList.iterator(); ite.hasNext();) {
						String line = (ite.next()).toString();
						Serverurl = line;
					}
						
					}
				}catch(Exception exp){
					exp.printStackTrace();
				}
				urlOfServer = AdsOnUIGlue.getServiceCheckURl();
			}
			return(urlOfServer);
		}
	
	
}
