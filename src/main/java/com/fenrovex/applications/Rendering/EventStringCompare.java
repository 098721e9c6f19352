/*
 * Returns NO_VIDEO when the lowercased event name contains any of four fixed phrases, and
 * VALID_EVENT otherwise.
 */
package com.fenrovex.applications.Rendering;

public class EventStringCompare {
    private String[] keywords = new String[4];
    public static final int VALID_EVENT = 9991;
    public static final int NO_VIDEO = 12333; 
    
    public EventStringCompare() {
    	keywords[0] = "will resume";
    	keywords[1] = "shall resume";
    	keywords[2] = "will start";
    	keywords[3] = "will return";
    }
   
    public int checkEvent(String eventName) {
    	// The keywords must stay lowercase because only the input is lowercased; a null name
    	// throws here.
    	eventName = eventName.toLowerCase();
    	for (int i=0; i< keywords.length; i++) {
    		if (eventName.indexOf(keywords[i]) >= 0) {
    			return NO_VIDEO;
    		}
    	}
    	return VALID_EVENT;
    }

}
