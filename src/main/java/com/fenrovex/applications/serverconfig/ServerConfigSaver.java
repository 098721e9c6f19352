/*
 * Stores the server configuration as a Java properties file at the path returned by
 * AdsOnUIGlue.getConfigLocation. One method writes all nine values and a fixed client type, then
 * reports the result through a ConfigurationSaved callback. Another method refreshes the
 * subscriber id: it runs a WhoAmI request, reads the id from a text file, and rewrites that one
 * key in the existing file. getInstance lazily creates one shared instance. Both methods reuse its
 * properties and output stream fields.
 */
package com.fenrovex.applications.serverconfig;

import com.fenrovex.applications.adstickercommunication.WhoAmIManager;
import com.fenrovex.applications.util.Debug;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;

import middleware.papi.adsonui.glue.AdsOnUIGlue;

public class ServerConfigSaver {

	private static ServerConfigSaver serverConfigSaver = null;
	private Properties properties;
	private FileOutputStream fileOutputStream = null;
	
	public static ServerConfigSaver getInstance(){
		if(Debug.enableDebug && Debug.SERVERCONFIG)
			System.out.println("ServerConfigSaver.getInstance() entry");
		if (serverConfigSaver == null){
			serverConfigSaver = new ServerConfigSaver();	
		}
		return serverConfigSaver;		
	}
	
	/**
	 * Nothing is written and the callback is never called when cfsaved is null or no config
	 * location is set. Opening the stream truncates the file before any property is stored.
	 */
	public void saveConfigurationParameters(String baseUrl, String subId, 
			String whoamiurl, String watchtvurl,String seUrl,String seFrequency,
			String adsonUIUrl,String adsonUIADTUrl,String quizUrl,
			ConfigurationSaved cfsaved) {
			
			if(Debug.enableDebug && Debug.SERVERCONFIG)
				System.out.println("ServerConfigSaver.saveConfigurationParameters() entry");
			if(cfsaved != null && (AdsOnUIGlue.getConfigLocation() != null)){
				try {
					fileOutputStream = 
					new FileOutputStream(AdsOnUIGlue.getConfigLocation());				
					// The base URL is pushed to AdsOnUIGlue before writing. The running value
					// therefore changes even if storing to the file fails.
					AdsOnUIGlue.setBaseUrl(baseUrl);
					properties = new Properties();
					properties.setProperty("baseUrl", baseUrl);
					properties.setProperty("subscriberId", subId);				
					properties.setProperty("whoAmIUrl", whoamiurl);
					properties.setProperty("watchtvurl", watchtvurl);
					properties.setProperty("seurl", seUrl);
					// Keys are stored exactly as written here, including "seFrequeny" and "Client
					// Type", so any reader must look up these same strings.
					properties.setProperty("seFrequeny", seFrequency);
					properties.setProperty("adsonUIUrl", adsonUIUrl);
					properties.setProperty("adsonUIADTUrl", adsonUIADTUrl);
					properties.setProperty("quizUrl", quizUrl);
					// The client type is always stored as "0".
					properties.setProperty("Client Type", String.valueOf(0));
					properties.store(fileOutputStream, "Server Configuration Parameters");				
					cfsaved.configurationSaved(true);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					cfsaved.configurationSaved(false);
				} catch (IOException e) {
					e.printStackTrace();
					cfsaved.configurationSaved(false);
				}
				finally {
					try {
						if (fileOutputStream != null) {
							fileOutputStream.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
						// A failed close also sends false, even after true was already sent for a
						// successful store.
						cfsaved.configurationSaved(false);
					}
				}
			}
			
			if(Debug.enableDebug && Debug.SERVERCONFIG)
				System.out.println("ServerConfigSaver.saveConfigurationParameters() exit");
			
	}
	
	/**
	 * Returns -1 only when the WhoAmI request fails or the subscriber id cannot be read. Otherwise
	 * it returns 1, even if the config file could not be updated.
	 */
	public int updateSubscriberID(){
		if(Debug.enableDebug && Debug.SERVERCONFIG)
			System.out.println("ServerConfigSaver.updateSubscriberID() entry");
		// A failed WhoAmI request ends the method before the id file is read.
		if(-1 == WhoAmIManager.WhoAmIRequest()){
			return -1;
		}
		// readSubscriberID returns null on failure, so the result is checked before trim().
		String subId = readSubscriberID("./lib/images/SubscriberId/subscriberId.txt");
		if(subId == null){
			return -1;
		}
		// An empty id file gives "" here, and that empty id is still applied.
		subId = subId.trim();
		
		// The id is set in memory before the file is touched, so it takes effect even when the
		// config file update fails.
		AdsOnUIGlue.setSubscriberId(subId);
		String configLocation = AdsOnUIGlue.getConfigLocation();
		if(Debug.enableDebug && Debug.SERVERCONFIG)
			System.out.println("writing to config file : " + configLocation);
		FileInputStream configFileReader = null;
		try {
			if(configLocation != null) {
				configFileReader = new FileInputStream(configLocation);
				properties = new Properties();
				// All existing properties are loaded first, so rewriting the file changes only
				// subscriberId and keeps the other keys.
				properties.load(configFileReader);
				properties.setProperty("subscriberId", subId);
				// The input is closed before the same path is reopened for writing. The later
				// close in finally on this stream then has no effect.
				configFileReader.close();
				fileOutputStream = new FileOutputStream(configLocation);	
				properties.store(fileOutputStream, "Server Configuration Parameters");
			}
		} catch(FileNotFoundException e) {
			e.printStackTrace();
		} catch(IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if(configFileReader != null) {
					configFileReader.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if(Debug.enableDebug && Debug.SERVERCONFIG)
			System.out.println("ServerConfigSaver.updateSubscriberID() exit");
		return 1;
	}
	
	/**
	 * Returns the first line of the file without its terminator, "" for an empty file, or null if
	 * any exception occurs, such as a missing file.
	 */
	private String readSubscriberID(String file){
		if(Debug.enableDebug && Debug.SERVERCONFIG)
			System.out.println("ServerConfigSaver.readSubscriberID() entry");
		BufferedReader br;
		try {
			String urlString;
			br = new BufferedReader(new FileReader(file));
			String line = null;
			urlString = "";
			// Only the first line is read, and any later lines are ignored.
			if((line = br.readLine()) != null){
				urlString = line;
			}
			if(Debug.enableDebug && Debug.SERVERCONFIG)
				System.out.println("ServerConfigSaver.readSubscriberID() exit with : "+urlString);
			return urlString;
		} catch (Exception e) {
			System.out.println("Exception while reading file : " + file);
			e.printStackTrace();
			if(Debug.enableDebug && Debug.SERVERCONFIG)
				System.out.println("ServerConfigSaver.readSubscriberID() exit");
			return null;
		}
	}
}
