/*
 * Returns the name of the first entry listed in a directory, or null if the path cannot be listed
 * or the directory is empty.
 */
package com.fenrovex.applications.Rendering;

import java.io.File;

public class ListFilesInDir {
	public static void main(String args[])
	{
		
	}
	public static String getFile(String args)
	{
		String fpath = args;
	    String lastfile = null;
		File f = new File(fpath);
		File[] files = f.listFiles();
		
		if(null!=files)
		{
			if(files.length > 1){
			}
		    
		
		    if (files.length >= 1)
		    {
		    	// listFiles gives no order, so which entry comes first is unspecified.
		    	lastfile = files[0].getName();
		    }
		
	    }          
		return lastfile;         
	}
}
