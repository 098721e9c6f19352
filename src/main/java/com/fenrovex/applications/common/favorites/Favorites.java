/*
 * Keeps one shared instance that loads channel entries from encoded strings into the first of the
 * inherited favorite lists. updateChannelListInfo empties the lists through clearAllList, then
 * parses each string and appends a ServiceInfo to list 0, which getAllServiceList returns.
 */
package com.fenrovex.applications.common.favorites;

import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.osd.favorites.FavoriteListController;
import com.fenrovex.applications.util.Debug;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Holds the favorite lists.
 * <li> It is singleton.
 */
public final class Favorites extends CommonFavorites {
	private static Favorites favorites = null;
	
	
	/**
	 * Private constructor. 
	 */
	private Favorites(){
    	if (Debug.enableDebug) Debug.trace(Debug.COMMON,"Favorites_Constructor : Enter constructor");	
    }
	
	/**
	 * Replaces the contents rather than merging: both lists are cleared before parsing, so an
	 * empty array leaves them empty.
	 */
	public void updateChannelListInfo(String[] list){
	    if (Debug.enableDebug) Debug.trace(Debug.COMMON,"Favorites:updateChannelListInfo() Entry");
	    // Clear the lists
	    clearAllList(); 
	    
	    if (Debug.enableDebug) Debug.trace(Debug.COMMON,"Favorites:updateChannelListInfo() Keys Recieved With Size---"+list.length);
	    
	    //fill elements
		for(int i = 0; i<list.length; ++i){
			String s = list[i];
			if (Debug.enableDebug) Debug.trace(Debug.COMMON,"Favorites:updateChannelListInfo() list[i] = "+s);
			
			String part1 = null;
		    String part2 = null;
		    String part3 = null;
		      
		    // Get the string paramters from the array
			String parts[] = FavoriteListController.convertToStringArray(s, "$");
	        
		    // Only entries that split into exactly three pieces are used; for example "12-3$a$b"
		    // gives major 12, minor 3 and ServiceInfo(12, 3, "b", "a"), with the second and third
		    // pieces passed in swapped order.
		    if (parts.length == 3) {
		        part1 = parts[0]; // "major-minor" number
		        part2 = parts[1];
		        part3 = parts[2];
		 
				StringTokenizer tokenizer = new StringTokenizer(part1,"-");
			    
			    int maj = 0;
			    int min = 0;
			    
			    // An entry whose first piece lacks exactly two '-' tokens is skipped without a log
			    // line; a non-numeric token makes Integer.parseInt throw NumberFormatException out
			    // of the method, keeping the entries already added.
			    if (tokenizer.countTokens() == 2){
				    maj = Integer.parseInt(tokenizer.nextToken());
				    min = Integer.parseInt(tokenizer.nextToken());
				    ServiceInfo info = new ServiceInfo(maj,min,part3,part2);
	
				    // Add the service to the first list
				    favoriteListArray[0].addToList(info);
			    	
			    }
		    }
		    else{
		    	Debug.error("Favorites:updateChannelListInfo() Length of parameters is "+parts.length+" is WRONG");
		    }	        
		}
	}
	
   /** 
    * Gets the instance of Favorites (it is singleton).
	* @return Instance of Favorites. 
 	*/
	public static Favorites getInstance(){
		// Created on the first call; later calls return the same object.
		if (favorites == null){
      		favorites = new Favorites();
      	}
      	
      	return favorites;
    }

	public Vector getAllServiceList(){
		return getFavoriteList(0);
	}
	
	
    public void clearAllList(){
    	if (Debug.enableDebug) Debug.trace(Debug.COMMON,"Favorites_clearAllList: Enter");
    	// Clear the lists
    	for(int bCnt = 0; bCnt < 2; bCnt++){
    		// Assumes favoriteListArray holds at least two lists; any beyond index 1 are left
    		// untouched.
    		favoriteListArray[bCnt].removeAllElements();
    	}
    	if (Debug.enableDebug) Debug.trace(Debug.COMMON,"Favorites_clearAllList: Exit");
    }	
}
