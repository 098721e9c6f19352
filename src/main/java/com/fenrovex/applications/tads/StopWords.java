/*
 * Reads a stop-word list, one word per line, once when the class loads, and answers membership
 * tests against it.
 */
package com.fenrovex.applications.tads;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

public class StopWords {

	private static ArrayList allStopWords = new ArrayList();
	/**
	 * Relative to the process working directory.
	 */
	private static String stopWordsFileLocation = "./lib/resources/StopWordsList";
	
	static {
		// If the file is missing or reading fails, the list stays empty or partial and lookups
		// return false.
		try{
			FileReader stopWordsFileReader = new FileReader(stopWordsFileLocation);
			BufferedReader br = new BufferedReader(stopWordsFileReader);
			String stopword = "";
			
			while((stopword=br.readLine())!=null){
				allStopWords.add(stopword);
			}
			
			
			
		}catch (FileNotFoundException e) {
			System.out.println("Stop words File not found");
		} catch (IOException e) {
			System.out.println("Stop words File not found");
			e.printStackTrace();
		}
		
}
	/**
	 * Exact, case-sensitive match against whole untrimmed lines.
	 */
	public static boolean isStopWord(String word) {
		if (allStopWords.contains(word)) {
			return true;
		}
		return false;

	}

}
