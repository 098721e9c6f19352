/*
 * Downloads the resource at a URL and writes its bytes to the given file path, creating any
 * missing parent directories first. An IOException is printed and ends the copy.
 */
package com.fenrovex.applications.adstickercommunication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class FlashWrite 
{
	public static void SaveImage(URL url,String str) 
	{
		File writingLocationOfImage = new File(str); 
		// str must contain a directory part, because getParentFile() returns null for a bare file
		// name.
		writingLocationOfImage.getParentFile().mkdirs();
	    try 
	    {
	        InputStream in = url.openStream(); 
	        OutputStream out = new FileOutputStream(writingLocationOfImage); 
	        byte[] buffer = new byte[1024]; 
	        int numRead; 
	        // Copies in 1 KB chunks until read reports end of stream.
	        while((numRead = in.read(buffer)) > 0) 
	        { 
	            out.write(buffer, 0, numRead); 
	        } 

	        in.close(); 
	        out.close();   
	    } 
	    catch (IOException e)	
	    { 
	        e.printStackTrace();
	    } 
	}
}
