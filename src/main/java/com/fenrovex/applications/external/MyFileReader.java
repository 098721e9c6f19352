/*
 * Reads a text file into a list with one element per line, without line terminators and in the
 * platform default charset. read() opens and closes the file itself and returns null when the file
 * is missing or a read fails.
 */
package com.fenrovex.applications.external;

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
	/**
	 * Created once per reader and never cleared, so a second read() appends the file's lines after
	 * those from the first call.
	 */
	private ArrayList list = new ArrayList();
	
	public MyFileReader(String location) {
		this.location = location;
	}
	
	public ArrayList read() {
		try {
			fstream = new FileInputStream(location);
			istream = new DataInputStream(fstream);
			breader = new BufferedReader(new InputStreamReader(istream));
			String fileLine = "";
			try {
				while (null != (fileLine = breader.readLine())) {
					list.add(fileLine);
				}
				// close evertything
				breader.close();
				istream.close();
				fstream.close();
				// Returns the field itself, so later read() calls also change the list the caller
				// already holds.
				return list;
			} catch (IOException ie) {
				ie.printStackTrace();
				// Lines read before the failure stay in the list field.
				return null;
			}
		} catch (FileNotFoundException fe) {
			System.out.println("File not found");
			// A missing file returns null, as an I/O error while reading does.
			fe.printStackTrace();
			return null;
		}
	}

}
