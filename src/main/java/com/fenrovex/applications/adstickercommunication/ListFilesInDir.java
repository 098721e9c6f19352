/*
 * Returns the name of the single entry in a directory; main runs it once on a fixed relative path
 * and prints the result.
 */
package com.fenrovex.applications.adstickercommunication;

import java.io.File;

public class ListFilesInDir 
{
	
	 public static void main(String[] s)
	 {
		 String directory = "../UserLocked/Oppprtunity1/AdSticker/Image/";
		 String fileInDir = getFile(directory);
		 System.out.println("File : " + fileInDir);
	 }
	 
	 /**
	  * Returns a name only when the directory holds exactly one entry, and subdirectories count as
	  * entries. It returns null for zero or several entries, or when listFiles gives null because
	  * the path is missing or not a directory.
	  */
	 public static String getFile(String subDirectory)
	 {
		
		File subDir = new File(subDirectory);
		File[] listOfFiles = subDir.listFiles();
		String currentFileName = null;
		
		if(null != listOfFiles)
		{
			if(listOfFiles.length >1)		// only one file is expected
			{
				System.out.println("ERROR: More than one file in directory " + subDirectory);
			}
			else if(listOfFiles.length <1)		
			{
				System.out.println("No file in directory " + subDirectory);
			}
			else
			{
				currentFileName = listOfFiles[0].getName();
			}
		}
		return currentFileName;
	 }
}
