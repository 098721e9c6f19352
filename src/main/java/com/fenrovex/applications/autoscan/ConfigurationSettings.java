/*
 * Loads the tuning bands for the current country from the properties file SetupConfig.txt in ./lib
 * and totals their stream counts. Both public getters load lazily: getBandDataArray while the
 * array is null, calculateMaxNumOfTS while the total is still -1, and either load fills both the
 * array and the total. The band count comes from the key BANDS_<country>, and each band from
 * BAND1_<country>, BAND2_<country> and so on, parsed by BandData.
 */
package com.fenrovex.applications.autoscan;

import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.PersistenceInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

public final class ConfigurationSettings {
  private static BandData[] bandDataArray			= null;
  private static final String CONFIG_FILE_NAME	= "SetupConfig.txt";
  
  private static long maxNumberOfTS	= -1;

  private ConfigurationSettings(){//Prevent Instantiation
    if(Debug.enableDebug) {
      Debug.trace(Debug.INITIALSETUP, "ConfigurationSettings_constr : Enter");
    }
  }
	
  private static Properties getConfigurationData() {
    Properties props  = new Properties();
    FileInputStream inputStream	  = null;
    try {
		
	  // A missing or unreadable file is only logged, leaving an empty Properties that yields zero
	  // bands and a total of 0.
	  props.load(new FileInputStream(new File("./lib", CONFIG_FILE_NAME)));
    } catch (FileNotFoundException e) {		
	  Debug.error("ConfigurationSettings_constr : File Not Found ",e );
    } catch (IOException e) {		
	  Debug.error("ConfigurationSettings_constr : IO Exception ",e );
    }
    return props ;
  }
	
  private static void readFromConfigFile() {
    populateBandInfo(getConfigurationData());
    maxNumberOfTS = updateStreamCount();
    if(Debug.enableDebug) {
      Debug.trace(Debug.INITIALSETUP, "ConfigurationSettings_readFromConfigFile : Exit");
    }
  }
  
  private static void populateBandInfo( Properties confFileProps) {
    if(Debug.enableDebug) {
      Debug.trace(Debug.INITIALSETUP, "ConfigurationSettings_populateBandInfo : Enter");
    }
    int bandCount					= 0;
    String propertyKey		= null;
    
    String country=PersistenceInfo.getCountry();
    if(Debug.enableDebug) {
      Debug.trace(Debug.INITIALSETUP, "ConfigurationSettings_readFromConfigFile : Country =" + country);
    }
    
    
    // The empty default fails to parse in getValue, which turns it into 0.
    bandCount	= getValue(confFileProps.getProperty("BANDS_" + country ,""));
    if(Debug.enableDebug) {
      Debug.trace(Debug.INITIALSETUP, "ConfigurationSettings_populateBandInfo : bandCount - " + bandCount);
    }
    String bandInfo			= null;
    BandData bandData			= null;
    bandDataArray				= new BandData[bandCount];
    
    for (int i=0; i<bandCount; i++) {
      propertyKey = "BAND" + (i+1) + "_" + country;
      propertyKey=propertyKey.trim();
      if(Debug.enableDebug) {
        Debug.trace(Debug.INITIALSETUP, "ConfigurationSettings_populateBandInfo : key =" + propertyKey);
      }
      bandInfo  = confFileProps.getProperty(propertyKey);
      if(Debug.enableDebug) {
        Debug.trace(Debug.INITIALSETUP, "ConfigurationSettings_populateBandInfo : bandInfo - " + bandInfo);
      }
      // A missing band key leaves that slot of the array null.
      if (null != bandInfo) {
        bandData	= new BandData(bandInfo);
        bandDataArray[i]		= bandData;
      }
    }
    if(Debug.enableDebug) {
      Debug.trace(Debug.INITIALSETUP, "ConfigurationSettings_populateBandInfo : Exit");
    }
  }
	
  public static BandData[] getBandDataArray() {
    if (null == bandDataArray) {
      readFromConfigFile();
    }
    return bandDataArray;
  }
  /*
  * Reads the config file on first use.
  */
  public static long calculateMaxNumOfTS() {
    if (-1 == maxNumberOfTS) {
      readFromConfigFile();
    }
    return maxNumberOfTS;
  }
	
  private static long updateStreamCount() {	
    long maxTS	= 0;			
    // Only reached if the array was never built; after populateBandInfo it is at least a
    // zero-length array.
    if (null == bandDataArray ) {
      if(Debug.enableDebug) {
        Debug.trace(Debug.INITIALSETUP, "ConfigurationSettings_calculateMaxNumOfTS : bandDataArray is null");
      }
      return 0L;
    }
    if(Debug.enableDebug) {
      Debug.trace(Debug.INITIALSETUP, "ConfigurationSettings_calculateMaxNumOfTS : length of bandDataArray --"+bandDataArray.length);
      Debug.trace(Debug.INITIALSETUP, "ConfigurationSettings_calculateMaxNumOfTS : toString --"+bandDataArray[0].toString());
      Debug.trace(Debug.INITIALSETUP, "ConfigurationSettings_calculateMaxNumOfTS : max --"+bandDataArray[0].maxStreams);
    }
    for (int index = 0; index < bandDataArray.length; index++) {
      if(Debug.enableDebug) {
        Debug.trace(Debug.INITIALSETUP, "ConfigurationSettings_calculateMaxNumOfTS : band--" + bandDataArray[index].toString());
      }
      // The total is the sum of each band's maxStreams, e.g. bands of 49 and 7 streams give 56.
      maxTS  += bandDataArray[index].maxStreams;
    }
    if(Debug.enableDebug) {
      Debug.trace(Debug.INITIALSETUP, "ConfigurationSettings_calculateMaxNumOfTS : maxTS =" + maxTS );
    }
    return maxTS;
  }
	
  /**
   * Any non-integer text, including an empty string, is logged and read as 0.
   */
  private final static int getValue(String inputString) {
    try {
      return Integer.parseInt(inputString.trim());
    } catch (NumberFormatException nfe) {
      Debug.error("Error while reading value " + inputString, nfe);
      return 0;
    }
  }	
}
