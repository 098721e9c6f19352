/*
 * Appends lines to the file named at construction, writing either a string or an int as decimal
 * text. Each write opens a new append-mode writer, adds a line separator and flushes. The methods
 * return CommunicationConstants.SUCCESS, or FAILURE after printing an IOException.
 */
package com.fenrovex.applications.adstickercommunication;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class MyFileWriter 
{
	  private String location = null;
	  private BufferedWriter bwriter = null;
	  private Writer fwriter = null;
	  
	  public MyFileWriter (String loc)
	  {
	    location = loc;
	  }
	  
	  public int writeString (String toWrite) 
	  {
		boolean append = true;  
		try 
		{
			// The true flag appends to an existing file instead of truncating it; a missing file
			// is created.
			fwriter = new FileWriter (location,append);
			bwriter = new BufferedWriter (fwriter);
			bwriter.write (toWrite);
			bwriter.newLine();
			bwriter.flush();
			return CommunicationConstants.SUCCESS;
		}
		catch (IOException e) 
		{
			e.printStackTrace ();
			return CommunicationConstants.FAILURE;
		}		
	  }
	  
	  public int writeInteger (int toWrite) 
	  {
			boolean append = true;  
			try 
			{
				fwriter = new FileWriter (location,append);
				bwriter = new BufferedWriter (fwriter);
				String writeStr = (new Integer(toWrite)).toString();
				bwriter.write (writeStr);
				bwriter.newLine();
				bwriter.flush();
				bwriter.close();
				fwriter.close();
				return CommunicationConstants.SUCCESS;
			}
			catch (IOException e) 
			{
				e.printStackTrace ();
				return CommunicationConstants.FAILURE;
			}		
		  
	  }	  
}
