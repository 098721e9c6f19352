/*
 * Reads the board's MAC and IP address from two text files under ./lib and returns them as a
 * two-element array. readFile joins all lines of a file without separators and trims the result.
 * It returns null when the file cannot be read, so either slot may be null.
 */
package com.fenrovex.applications.adstickercommunication;

import com.fenrovex.applications.util.Debug;

import java.io.BufferedReader;
import java.io.FileReader;

public class BoardIpMac
{	
	public static String[] getIPMAC()
	{
		
	if(Debug.enableDebug && Debug.WHOAMI)System.out.println("BoardIpMac.getIPMAC() entry");	
	String ipAddress = null; 
	String macAddress = null; 
	// The slot order is fixed, with the MAC at index 0 and the IP at index 1; callers index by it.
	String addresses[] = new String[2];

	try
	{
		macAddress = readFile("./lib/boardMac");
		addresses[0]= macAddress;
		ipAddress = readFile("./lib/boardIP");
		addresses[1]= ipAddress;		

	} catch(Exception e){
		System.out.println();
		e.printStackTrace();
	} 
	
	if(Debug.enableDebug && Debug.WHOAMI)
	{	
		System.out.println("BoardIpMac.getIPMAC() exit ");	
		System.out.println("MAC : " + macAddress);
		System.out.println("IP : " + ipAddress);
	}
	
	return addresses;
	
	}
	static private String readFile(String fileName)
	{
		
		if(Debug.enableDebug && Debug.WHOAMI)System.out.println("BoardIpMac.readFile() entry");	
		 try 
		 {
			 BufferedReader input =  new BufferedReader(new FileReader(fileName));
			 String line = null;
			 String readValue = "";
			 while (( line = input.readLine()) != null)
			 {
				 // Lines are joined with no separator, so a value split over two lines becomes one
				 // string.
				 readValue = readValue.concat(line);
			 }
			 
			 if(Debug.enableDebug && Debug.WHOAMI)System.out.println("ServerCommunicator.readFile() exit");
			 return(readValue).trim();
		  }
		  catch (Exception e) 
		  { 
			  if(Debug.enableDebug && Debug.WHOAMI)System.out.println("Exception while reading file : " + fileName);
			  e.printStackTrace();
		  }
		  
		  if(Debug.enableDebug && Debug.WHOAMI)System.out.println("BoardIpMac.readFile() exit");
		  return null;
	  }
}
