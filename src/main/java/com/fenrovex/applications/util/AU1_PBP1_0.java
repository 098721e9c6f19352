package com.fenrovex.applications.util;

import com.fenrovex.database.ApplicationsData;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.dvb.application.AppID;

/**
 * Static helpers for files, strings, waits and querying running applications.
 */
public class AU1_PBP1_0 {
	public static String debugString = "";
	public static final String ALL_SPACES = "                                                                                                                                                          ";

	public static void countAllThreads() {
		ThreadGroup tg = Thread.currentThread().getThreadGroup();
		// activeCount is only an estimate; threads started after this point may not fit in the
		// array and are then left out by enumerate.
		int activeCount = tg.activeCount();
		Thread allThreads[] = new Thread[activeCount];
		tg.enumerate(allThreads);
		// Now, allThreads has all the thread objects in
		// the ThreadGroup.

		for (int j = 0; j < allThreads.length; j++) {
		}
	}

	// Returns -1 on failure, or index in list otherwise.
	public static int keyFoundIn(String target, String list[]) {
		// The match ignores case; the first match wins, and a null target throws.
		for (int i = 0; i < list.length; i++) {
			if (target.equalsIgnoreCase(list[i]))
				return i;
		}
		return -1;
	}

	public static ArrayList toArrayList(Object[] ary) {
		ArrayList v = new ArrayList();
		for (int i = 0; i < ary.length; i++) {
			v.add(ary[i]);
		}
		return v;
	}

	/**
	 * Subtracts 2 until num is 1 or less, so it is O(n); zero and all negative numbers return
	 * false.
	 */
	public static boolean isOdd(int num) {// returns true if odd number
		for (; num > 1; num = num - 2)
			;
		if (num == 1)
			return true;
		else
			return false;
	}

	public static BufferedReader getOKFile(String fileName) {
		BufferedReader br = null;
		try {
			br = new BufferedReader(new FileReader(fileName), APPConstants.FILE_READER_LENGTH);
		} catch (FileNotFoundException fnf) {
			System.err.println("Can't open " + fileName);
			System.err.println("Abandoning!");
			// A missing file ends the whole VM instead of returning null, so callers never see a
			// null reader from this path.
			System.exit(1);
		}
		return br;
	}

	public static void reportMessage(BufferedWriter BW, String line, int count) {
		try {
			BW.write(line);

			for (int i = 0; i < count; i++)
				BW.newLine();

		} catch (IOException io) {
			Debug.error("Caught IOexception in reportMessage", io);
		}
	}

	// Date time, formatted for report/log
	public static String getLogCurrDateTime() {
		SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss:SS");
		String dateTime = formatter.format(new Date(System.currentTimeMillis()));
		return dateTime;
	}

	public static String getLogCurrDate() {
		SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy");
		String dateTime = formatter.format(new Date(System.currentTimeMillis()));
		return dateTime;
	}

	public static String rightTrim(String toBeTrimmed) {
		while (toBeTrimmed.endsWith(" ")) {
			// Only trailing spaces are removed, not tabs; an all-space string becomes "".
			toBeTrimmed = toBeTrimmed.substring(0, toBeTrimmed.length() - 1);
		}
		return toBeTrimmed;
	}

	// Returns null list on error
	// Otherwise the list contains each line from the file
	// without the EOL chars
	public static ArrayList textFile2ArrayList(String fileName) {
		ArrayList returnList = new ArrayList();
		BufferedReader br = getOKFile(fileName);
		String line;

		try {
			line = br.readLine();

			while (line != null) {
				// Each line is trimmed at both ends. On an exception the reader is not closed
				// before returning null.
				returnList.add(line.trim());
				line = br.readLine();
			}

			br.close();
			br = null;
			return returnList; // MAIN RETURN
		} catch (Exception e) {
			Debug.error("Caught Exception in textFile2ArrayList", e);
			return null;
		}
	}

	// Returns null list on error
	// Otherwise each line from the text file is read in
	// and is split on a comma and the elements of the
	// line are stored in a String array and added to the
	// output list.
	public static ArrayList textFile2ArrayList(String fileName, int noOfElements) {
		String line;
		ArrayList returnList = textFile2ArrayList(fileName); // Load all lines

		if (returnList == null)
			return null;

		ArrayList returnCopy = new ArrayList(); // The return list
		String separator = ",";

		// Store as String arrays,
		for (int i = 0; i < returnList.size(); i++) {
			line = (String) returnList.get(i);
			// Blank lines are skipped and never produce an entry.
			if (!line.trim().equals("")) {
				String[] keywords = mySplit(line, separator, noOfElements);

				if (keywords.length < noOfElements) {
					if (Debug.enableDebug) {
						Debug.trace(Debug.COMMON, "Less elements=" + keywords.length + "\n for line = " + line
								+ " for file=" + fileName);
					}
					// A line with fewer than noOfElements fields ends the whole VM.
					System.exit(1);
				}
				returnCopy.add(keywords);
			}
		}
		return returnCopy;
	}

	/**
	 * Splits on at most noOfElements - 1 separators; the remainder, separators included, goes into
	 * the last slot. For example, "a,b,c" with 2 gives {"a", "b,c"}. Unfilled slots stay null, and
	 * separator length is taken as 1.
	 */
	public static String[] mySplit(String line, String separator, int noOfElements) {
		String[] str = new String[noOfElements];
		int i = 0, k;
		while (line.indexOf(separator) >= 0 && i < noOfElements - 1) // separators
		{
			k = line.indexOf(separator);
			str[i++] = line.substring(0, k).trim();
			line = line.substring(k + 1);
		}

		// The guard stops an ArrayIndexOutOfBoundsException when there are no slots at all.
		if (i < str.length)
			str[i++] = line.trim();
		return str;
	}

	public static void myWait(int ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	public static void myWait(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	// returns true if String "s" matches any value in String[] "x"
	public static boolean isOneOf(String s, String[] x) {
		int i;
		for (i = 0; i < x.length; i++) {
			if (s.equalsIgnoreCase(x[i]))
				return true;
		}
		return false;
	}

	/**
	 * Checks whether any AppID in ApplicationsData's running list has the given AID.
	 */
	public static boolean isHMRunning(int aid) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "AU1_PBP1_0_isHMRunning : Enter isHMRunning() method");
		}
		ArrayList hmRunningAID = ApplicationsData.getInstance().getHMRunningAID();
		for (int i = 0; i < hmRunningAID.size(); i++) {
			if (Debug.enableDebug) {
				Debug.trace(Debug.COMMON,
						"AU1_PBP1_0_isHMRunning : Checking the appIds from ApplicationData to find if the app is running");
			}
			AppID appID = (AppID) hmRunningAID.get(i);
			if (aid == appID.getAID()) {
				if (Debug.enableDebug) {
					Debug.trace(Debug.COMMON, "AU1_PBP1_0_isHMRunning : Exit isHMRunning() method");
				}
				return true;
			}
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "AU1_PBP1_0_isHMRunning : Exit isHMRunning() method");
		}
		return false;

	}

} // class AU1_PBP1_0
