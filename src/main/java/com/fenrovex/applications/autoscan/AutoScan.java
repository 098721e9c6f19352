/*
 * Turns a scanned list of digital TV services into the default favourites list and a stored
 * channel list preference. customizedManipulationOfServices stores the list, and createChannelMap,
 * which must come after it, sorts the list by service number and builds the table from it. The
 * table step records the service count in a static field shared by all instances, adds one
 * ServiceInfo per service to the inherited favourites list, and writes one
 * "major-minor$locator$name" string per service under the "channel list" preference. An empty or
 * absent list clears the favourites and writes an empty preference.
 */
package com.fenrovex.applications.autoscan;

import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;

import javax.tv.locator.Locator;
import javax.tv.service.Service;
import javax.tv.service.ServiceMinorNumber;
import javax.tv.service.ServiceNumber;
import javax.tv.service.ServiceType;
import javax.tv.service.navigation.ServiceList;
import javax.tv.service.navigation.ServiceTypeFilter;
import javax.tv.service.navigation.SortNotAvailableException;

import org.havi.ui.HScene;

public class AutoScan extends CommonAutoScan{

  ServiceList		  digitalTVServiceList	= null;
	ServiceTypeFilter digitalTVFilter 		= new ServiceTypeFilter(ServiceType.DIGITAL_TV);
	private static int noOfServices;

	
	public AutoScan(HScene hScene) {
		super(hScene);	
		if(Debug.enableDebug) {
		Debug.trace(Debug.INITIALSETUP, "AutoScan_constructor : Enter");
		}
	}
	
	/**
	 * Only keeps the list; numOfServices is ignored and the count is taken from the list later.
	 */
	public void customizedManipulationOfServices(ServiceList serviceArr, int numOfServices) {
	  digitalTVServiceList	= serviceArr;
	}
	//**************************************************************************************************
	//	 * Sorts the scanned ServiceList by number and builds the channel map from it.
	//	 ********************************************************************************************
	public final void createChannelMap() {
		try{
			if( digitalTVServiceList != null ) {
		    // If sorting is not available, the exception is logged and the unsorted list is kept.
		    digitalTVServiceList = digitalTVServiceList.sortByNumber();
			}
		}catch( SortNotAvailableException sNAE ){
		  Debug.error( "AutoScan_createChannelMap: Caught SortNotAvailableException", sNAE );
		}
		// A failed scan is only logged; the table step still runs and takes its empty branch.
		if( digitalTVServiceList == null || digitalTVServiceList.size() <= 0)	{
		  Debug.error( "AutoScan_createChannelMap:SCAN FAILED");
		}
		constructChannelMappingTable(digitalTVServiceList);
	}//**************************************************************************************************
	
	private void constructChannelMappingTable(ServiceList serviceList) {
		if(Debug.enableDebug) {
    Debug.trace(Debug.INITIALSETUP,"AutoScan_constructChannelMappingTable:Enter");
		}
	  if( serviceList != null ) {
	  	if(Debug.enableDebug) {
	  	Debug.trace(Debug.INITIALSETUP, "AutoScan:constructChannelMappingTable() calling setNumberOfServices with " + serviceList.size());
	  	}
	  	if(Debug.enableDebug) {
	  	Debug.trace(Debug.FAVOURITES, "AutoScan:constructChannelMappingTable() calling setNumberOfServices with " + serviceList.size());
	  	}
	    // Static, so getNumberOfServices reports the last table built by any instance.
	    noOfServices = serviceList.size();
		}
	  else {
	  	if(Debug.enableDebug) {
	    Debug.trace(Debug.INITIALSETUP, "AutoScan:constructChannelMappingTable() calling setNumberOfServices with zero services");
	  	}
	  	if(Debug.enableDebug) {
	    Debug.trace(Debug.FAVOURITES, "AutoScan:constructChannelMappingTable() calling setNumberOfServices with ZERO services");
	  	}
	    noOfServices = 0;
	  }
	    
  	if(serviceList != null && serviceList.size() > 0)
    {		
  		String ChannelListValues[] = new String[serviceList.size()];
  		String ChannelValues[] = new String[3];
  		Service		service = null;

  		StringBuffer strBuffer = new StringBuffer();
  		ServiceInfo serviceInfo;

  		for(int i=0; i<serviceList.size(); i++)
    	{
        service = serviceList.getService(i); 
        Locator locator = service.getLocator(); 
        serviceInfo = new ServiceInfo();
        serviceInfo.setLocator(locator.toExternalForm());	    	    	
        // Each service must implement both ServiceNumber and ServiceMinorNumber, or these casts
        // throw ClassCastException and the loop stops.
        serviceInfo.setMajorNumber(((ServiceNumber)service).getServiceNumber());
        serviceInfo.setMinorNumber(((ServiceMinorNumber)service).getMinorNumber());
        serviceInfo.setServiceName(service.getName());
   	    if(Debug.enableDebug) {
   	    Debug.trace(Debug.INITIALSETUP, "Service info " + serviceInfo);
   	    }

   	    defaultFavoriteList.addToList(serviceInfo); 
    		
    		/////////////////////////////////////////////
    		// populating in the properties file

    		ChannelValues[0] = serviceInfo.getMajorNumber() + "-" + serviceInfo.getMinorNumber();
    		ChannelValues[1] = serviceInfo.getLocator();
				ChannelValues[2] = serviceInfo.getServiceName();

				// making the key value string
				// Format : <major>-<minor>$<locator>$<service_name>

				strBuffer.append(ChannelValues[0]);
				strBuffer.append("$");
				strBuffer.append(ChannelValues[1]);
				strBuffer.append("$");
				strBuffer.append(ChannelValues[2]);

				// Example: major 7, minor 1 and name News give "7-1$" + locator + "$News"; the
				// buffer is then emptied so the next service starts from nothing.
				ChannelListValues[i] = strBuffer.toString();
				strBuffer.delete(0, strBuffer.length());
				if(Debug.enableDebug) {
				Debug.trace(Debug.INITIALSETUP, "AutoScan_constructChannelMappingTable:Constructed the key value : " + ChannelListValues[i]);
				}

    	}
	    if(Debug.enableDebug) {
		Debug.trace(Debug.INITIALSETUP, "AutoScan_constructChannelMappingTable:Writing the preference --"+ChannelListValues);
 		}
    	CommonUtils.writeToPref("channel list", ChannelListValues);
    }
  	else // no services
    {	
  		// Makes sure no favourites from an earlier build remain after an empty scan.
  		defaultFavoriteList.removeAllElements();
  		CommonUtils.writeToPref("channel list", "");
    }
		if(Debug.enableDebug) {
		Debug.trace(Debug.INITIALSETUP, "AutoScan_constructChannelMappingTable: Exit");
		}
	}
	public final int getNumberOfServices() {
	  return noOfServices ; 
	}
}
