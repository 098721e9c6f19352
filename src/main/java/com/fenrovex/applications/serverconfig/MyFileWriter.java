package com.fenrovex.applications.serverconfig;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class MyFileWriter {

	private BufferedWriter bwriter;
	private Writer  fwriter;
	private String location;
	
	public MyFileWriter(String loc){		
		location = loc;		
	}
	
	/**
	 * Overwrites the file with the data plus a newline and returns 1, or -1 on an I/O error. The
	 * writer is flushed and closed.
	 */
	public int writeString(String data){
		try {
			fwriter = new FileWriter(location);
			bwriter = new BufferedWriter(fwriter); 

			bwriter.write(data);
			bwriter.newLine();
			bwriter.flush();
			bwriter.close();
			fwriter.close();
			return 1;
		} catch (IOException ie) {
			ie.printStackTrace();
			
		}
		return -1;
	}
	
	
	/**
	 * Appends the decimal text of the value and a newline, e.g. 42 adds the line "42". Returns 1
	 * on success and -1 on an I/O error.
	 */
	public int writeInteger(int data){
		String temp;
		try {
			fwriter = new FileWriter(location, true);
			bwriter = new BufferedWriter(fwriter); 

			temp = new Integer(data).toString();
			bwriter.write(temp);
			bwriter.newLine();
			bwriter.flush();
			bwriter.close();
			fwriter.close();
			return 1;
		} catch (IOException ie) {
			ie.printStackTrace();
			
		}
		return -1;
	}
}
