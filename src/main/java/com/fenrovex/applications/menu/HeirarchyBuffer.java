package com.fenrovex.applications.menu;

import java.util.ArrayList;
import java.util.Iterator;

/*
 * This class is used to maintain the contents of the current Heirarchy in order to build
 * the heirarchy text at the top of the screen 
 * 
 * This class is a singleton.
 */
public class HeirarchyBuffer {

	private ArrayList heirarchyBuffer=new ArrayList();
	private static HeirarchyBuffer buffer;
	String str;

	private HeirarchyBuffer() {
	}

	/**
	 * This function is used to get the instance of the HeirarchyBuffer class
	 * @return HeirarchyBuffer
	 * 						The instance of the HeirarchyBuffer class is returned.
	 */
	public static HeirarchyBuffer getInstance() {
		// Lazy creation with no locking, so the first call is expected on a single thread such as
		// the UI event thread.
		if (buffer == null)
			buffer = new HeirarchyBuffer();
		return buffer;
	}
	
	/**
	 * This function is used to add the string(name of the menuitem) to the heirarchyBuffer
	 * @param	name
	 * 						A string which needs to be stored in the heirarchy
	 * @return none
	 */
	public void addToBuffer(String name){
		heirarchyBuffer.add(name);
	}
	
	/**
	 * This function is used to remove the string(name of the menuitem) to the heirarchyBuffer
	 * @param	name
	 * 						A string which needs to be removed from the heirarchy
	 * @return none
	 */
	public void removeFromBuffer(String name){
		// Removes only the first equal entry, compared with equals; a name that is not present
		// leaves the list unchanged.
		heirarchyBuffer.remove(name);
	}
	
	/**
	 * This function is used to get the contents of the heirarchyBuffer and return in form of 
	 * a composite string
	 * @return String
	 * 						A composite string of the contents in the heirarchyBuffer
	 */
	public String getListContents(){
		int i=0;
		Iterator iterator = heirarchyBuffer.iterator();
		str="";
		// A single entry is returned on its own with no separator, e.g. ["Setup"] gives "Setup".
		if(heirarchyBuffer.size()==1){
			str=(String)iterator.next();
		}
		else{
			// Joins all entries but the last with " > ", then appends the last, e.g.
			// ["Setup","IP"] gives "Setup > IP". On an empty list the final next() throws
			// NoSuchElementException.
			while (iterator.hasNext() && i < heirarchyBuffer.size()-1) {
				str+=iterator.next()+" > ";
				i++;
			}
			str+=iterator.next();
		}
		return str;
	}
	
	/**
	 * This function is used to remove all the contents of  heirarchyBuffer
	 * @return none
	 */
	public void removeAll(){
		// Removing the list from itself empties it.
		heirarchyBuffer.removeAll(heirarchyBuffer);
	}
}
