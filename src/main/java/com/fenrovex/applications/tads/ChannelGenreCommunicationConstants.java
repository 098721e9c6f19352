package com.fenrovex.applications.tads;

import com.fenrovex.applications.external.MyFileReader;

import java.io.File;
import java.util.AbstractList;
import java.util.Iterator;

public class ChannelGenreCommunicationConstants {

	public static ChannelGenreCommunicationConstants commobj;
	String imagesDirectory = "./lib/images/";
	String location = imagesDirectory + "setip" + "/" + "setip.txt";

	public static String Serverurl;
	public static final int numberOftimesToCheckNetwork = 4;
	public static String urlOfServer = null;

	public static final boolean debugFlag = false;

	public static final int SUCCESS = 1;
	public static final int FAILURE = -1;
	public static final int RETRY = 144;

	/**
	 * To get the instance of ChannelGenreCommunicationConstants
	 * @return commobj
	 */
	public static ChannelGenreCommunicationConstants getInstance()
	{
		// Created on the first call and reused after that.
		if (commobj == null)
		{
			commobj = new ChannelGenreCommunicationConstants();
			return commobj;
		}
		else
		{
			return commobj;
		}
	}
	
	public String returnServerUrl()
	{
		File file = new File(location);
		if (file.exists())
		{
			try
			{
				MyFileReader fileReader = new MyFileReader(location);
				AbstractList output = fileReader.read();
				if (output != null)
				{
					Iterator iterator = output.iterator();
					while(iterator.hasNext())
					{
						// Each line overwrites Serverurl, so only the last line of the file is
						// used; if reading throws, the value from an earlier call stays.
						Serverurl= iterator.next().toString();
					}
				}
			}
			catch(Exception e)
			{
			 e.printStackTrace();
			}
			urlOfServer = "http://"+Serverurl+":9000/GenreForChannelName/getGenre";
			return urlOfServer;
		}
		else
		{
			// With no file, returns whatever an earlier call built, or null if none did.
			return urlOfServer; 
		}
	}	
}
