/*
 * Holds shared constants for the troubleshooter's XML screens and server exchange. These are
 * result codes, yes/no values, local XML file paths, element and attribute names, server endpoint
 * URLs, request kind codes and query parameter names.
 */
package com.fenrovex.applications.external;

import middleware.papi.adsonui.glue.AdsOnUIGlue;

public class XMLConstants {
	public static final int SUCCESS =  0;
	public static final int FAILURE = -1;
	
	public static final String yes = "YES";
	public static final String no = "NO";
	
	public static final String FIRST_SCREEN_TAG = "S1";
	/**
	 * These paths are relative to the working directory, like the ./lib/diagnostician.properties
	 * file read by the timer tasks.
	 */
	public static final String FIRST_SCREEN_XML_FILE_PATH = "./lib/troubleshooter/xml/InitialScreen.xml";
	public static final String XML_STORAGE_DIRECTORY = "./lib/troubleshooter/xml/";
	public static final String STORED_XML_FILE_EXTENSION = ".xml";
	public static final String ALL_IN_ONE_XML_FILE_PATH = "./lib/troubleshooter/xml/AllInOne.xml";
	
	public static final String HEADING_TAG = "Heading";
	public static final String SUB_HEADING_TAG = "SubHeading";
	public static final String SUGGESTIONS_TAG = "Suggestions";
	public static final String NUMBER_OF_QUESTIONS_TAG = "NumberOfQuestions";
	public static final String QUESTIONS_ENCLOSING_TAG = "Questions";
	public static final String QUESTIONS_COMMON_TAG_NAME = "Question";
	public static final String NEXT_SCREEN_ATTRIBUTE = "next";
	public static final String CONCLUSION_TAG = "Conclusion";
	public static final String SHOW_NEXT_TAG = "ShowNext";
	public static final String SHOW_CANCLE_TAG = "ShowCancel";
	public static final String FOOTER_TAG = "Footer";
	public static final String TROUBLESHOOTER_TAG = "Troubleshooter";
	public static final String SCREEN_TAG = "Screen";
	
	public static final String DIGNOSTICIAN_URL_TAG = "URL";
	public static final String CLASS_NAME_TAG = "ClassName";
	public static final String FUNTION_NAME_TAG = "FunctionName";
	public static final String DIAGNOSTICS_MESSAGE_TAG = "DiagnosticMessage";
	public static final String ERROR_REPORT_TAG = "ErrorReport";
	public static final String UNIQUE_ID_TAG = "UniqueId";
	public static final String SCREEN_ID_TAG = "ScreenId";
	public static final String REPORT_TAG = "Report";
	

	public static final String SOFTWARE_VERSION_TAG = "SoftwareVersion";
	public static final String SOFTWARE_UPDATE_URL_TAG = "UpdateURL";
	 
	/**
	 * These URLs are not final and are built once, when the class is initialized, from
	 * AdsOnUIGlue.getBaseUrl(). A base URL that changes later is not picked up unless a field is
	 * reassigned.
	 */
	public static   String SCREEN_INFO_SERVER_URL = AdsOnUIGlue.getBaseUrl()+"/Troubleshooting/getResponse";
			
	public static   String ERROR_REPORT_SERVER_URL = AdsOnUIGlue.getBaseUrl()+"/Troubleshooting/errorReport";
			
	/**
	 * Resolves to the same errorReport path as ERROR_REPORT_SERVER_URL.
	 */
	public static   String SOFTWARE_UPDATE_REQUEST_SERVER_URL = AdsOnUIGlue.getBaseUrl()+"/Troubleshooting/errorReport";
	
	public static   String SAMPLE_URL = AdsOnUIGlue.getBaseUrl()+"/Troubleshooting/s1dot1?httpRequest=<Troubleshooter><Screen1>S1.4</Screen1></Troubleshooter>";
	
	/**
	 * Request kind codes are numbered from 1, so none equals SUCCESS (0) or FAILURE (-1).
	 */
	public static final int SCREEN_INFO_REQUEST    					      = 1;
	public static final int ERROR_REPORT_REQUEST   					      = 2;
	public static final int SOFTWARE_UPDATE_REQUEST   					  = 3;
	
	/**
	 * Query parameter names; SAMPLE_URL shows httpRequest carrying a Troubleshooter XML fragment.
	 */
	public static final String SCREEN_INFO_REQUEST_URL_PARAMETER 		  = "httpRequest";
	public static final String ERROR_REPORT_URL_PARAMETER				  = "report";
}
