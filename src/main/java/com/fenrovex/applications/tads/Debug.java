package com.fenrovex.applications.tads;

/**
 * Global switches for log output; all are off by default.
 */
public class Debug {

	/*
	 * Make enableDebug true if you want to print any debug message
	 * generally used for printing of log messages for entry or exit state
	 */
	public static boolean enableDebug = false;
	/*
	 * Enable this to get a log of all matches and the weightage that was used for that match
	 */
	public static boolean enableMatchLog = false;
	/*
	 * Enable this to get logs for conflicts that have been resolved
	 */
	public static boolean enableConflictLog = false;
	
	/**
	 * Prints unconditionally; callers must check the flags themselves.
	 */
	public static void print(String s)
	{
		System.out.println(s);
	}

}
