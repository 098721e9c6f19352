/*
 * Writes one value per call to the file at the given path, each followed by a line separator, and
 * returns 1 on success or -1 on an IOException. writeString replaces the file's content while
 * writeInteger appends, so a writeString followed by writeInteger calls leaves the string line and
 * then one line per integer.
 */
package com.fenrovex.applications.external;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class MyFileWriter {
	
	private Writer fwriter;
	private BufferedWriter bwriter;
	private String location;
	
	public MyFileWriter(String location) {
		this.location = location;
	}
	
	public int writeString(String string) {
		try {
			// Without the append flag, FileWriter truncates the file, so only this string remains.
			fwriter = new FileWriter(location);
			bwriter = new BufferedWriter(fwriter);
			bwriter.write(string);
			bwriter.newLine();
			bwriter.flush();
			// Closing the BufferedWriter also closes the FileWriter beneath it.
			bwriter.close();
			return 1;
		} catch (IOException ie) {
			ie.printStackTrace();
			return -1;
		}
	}

	public int writeInteger(int value) {
		try {
			// The true flag opens the file in append mode, keeping the lines already there.
			fwriter = new FileWriter(location, true);
			bwriter = new BufferedWriter(fwriter);
			
			// Decimal text, so -42 becomes "-42".
			String string = new Integer(value).toString();
			
			bwriter.write(string);
			bwriter.newLine();
			bwriter.flush();
			
			// close all
			bwriter.close();
			fwriter.close();
			return 1;
		} catch (IOException ie) {
			ie.printStackTrace();
			return -1;
		}
	}

}
