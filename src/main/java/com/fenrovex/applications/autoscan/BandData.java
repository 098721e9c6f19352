/*
 * Parses one comma-separated band line of start frequency, end frequency and step, and derives how
 * many streams the band holds.
 */
package com.fenrovex.applications.autoscan;

import com.fenrovex.applications.util.Debug;

import java.util.StringTokenizer;

///A band model class 
public class  BandData {
	public long bandStartFreq		= 0;
	public long bandEndFreq			= 0;
	public long bandStepSize		= 0;	
	public long maxStreams			= 0;
	/*
	* No of fields to be read while parsing a line.
	* I.e Start Freq, End Freq and freq step size.
	*/
	public static final int ATTRIBUTE_COUNT	= 3;
			
	public BandData (String readLineString) {
		if(Debug.enableDebug) {
		Debug.trace(Debug.INITIALSETUP, "BandData_const : Enter");
		}
		StringTokenizer stringTokenizer		= new StringTokenizer(readLineString.trim(),",");
		// Any count other than three tokens leaves all four fields at zero.
		if (ATTRIBUTE_COUNT == stringTokenizer.countTokens() ) {
			bandStartFreq	= Long.parseLong(((String)stringTokenizer.nextElement()).trim());
			bandEndFreq		= Long.parseLong(((String)stringTokenizer.nextElement()).trim());
			bandStepSize	= Long.parseLong(((String)stringTokenizer.nextElement()).trim());
			// Counts both ends, e.g. "474000,858000,8000" gives 384000 / 8000 + 1 = 49; a step of
			// zero throws ArithmeticException and a non-number throws NumberFormatException.
			maxStreams		= (bandEndFreq - bandStartFreq)/bandStepSize + 1;
		}
		else {
			if(Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "BandData_const : The number of tokens is not 3");
			}
		}
		if(Debug.enableDebug) {
		Debug.trace(Debug.INITIALSETUP, "BandData_const : Exit");
		}
	}
	
	public String toString() {
		return (bandStartFreq + " " + bandEndFreq + " " + bandStepSize + " " + maxStreams);
	}
}
