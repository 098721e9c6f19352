/*
 * Reads the text file at a fixed path into an ArrayList with one string per line, decoding bytes
 * with the platform default charset.
 */
package com.fenrovex.applications.serverconfig;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class MyFileReader {

	
	private FileInputStream fstream;
	private DataInputStream istream;
	private BufferedReader breader;	
	private String location;
	private ArrayList list;
	
	public MyFileReader(String loc){		
		list = new ArrayList();
		location = loc;		
	}
	
	/**
	 * Returns the filled list, or null when a read error occurs. A missing file prints a message
	 * and ends the whole process with status -1 instead of returning.
	 */
	public ArrayList read(){
		
		String line;
		
		try{
			fstream = new FileInputStream(location);
			istream = new DataInputStream(fstream);
			
			breader = new BufferedReader(new InputStreamReader(istream));
			try {
				
				// readLine drops the line terminators, so entries hold only the line text.
				while(null != (line = breader.readLine())){
					list.add(line);
				}
				breader.close();
				istream.close();
				fstream.close();
				return list;
			} catch (IOException e) {				
				e.printStackTrace();
			}
			
		}catch(FileNotFoundException fe){
			System.out.println("File not found");
			System.exit(-1);
			fe.printStackTrace();
		}
		return null;						
	}
}
