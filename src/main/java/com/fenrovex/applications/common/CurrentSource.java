/*
 * Keeps the selected source ID, which is read from the "Source Selection" preference when an
 * instance is built and rewritten by writeToPersistence(), together with a Player kept in a static
 * field shared by every instance. getInstance() lazily creates one shared object under a lock on
 * the class. For source 0, getCurrentPlayer() refreshes that Player by searching the service
 * contexts for the first content handler that is a Player.
 */
package com.fenrovex.applications.common;

import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;

import javax.media.Player;
import javax.tv.service.selection.ServiceContentHandler;
import javax.tv.service.selection.ServiceContext;
import javax.tv.service.selection.ServiceContextFactory;

import org.dvb.user.UserPreferenceManager;

public class CurrentSource {
	public static UserPreferenceManager manager= UserPreferenceManager
			.getInstance();

	/**
	 * Stays 0 when no usable preference exists, and getCurrentPlayer() treats 0 as the case that
	 * needs a player search.
	 */
	private transient int sourceID;	

	private static CurrentSource currentSourceObj = null;

	private static Player currentPlayer=null;

	public CurrentSource() {
		String sourceId = CommonUtils.readPreference("Source Selection");
		if(sourceId!=null){
			// For example, a stored "12" gives sourceID 12, while "A1" is not parsed and leaves 0.
			char firstChar = sourceId.charAt(0);
		// only parse when the stored value starts with a digit
		if ( (firstChar > 0x2f) &&  (firstChar < 0x3a )) {
						sourceID = Integer.parseInt(sourceId);
		if (Debug.enableDebug)
			Debug.trace(Debug.SOURCESELECTION, "CurrentSource_constrSourceID is " + sourceID);
	    }
       }
	}

	public int getCurrentSource() {
		if (Debug.enableDebug)
			Debug.trace(Debug.SOURCESELECTION,"CurrentSource_getCurrentSourceEnter ---" + sourceID);
		return sourceID;
	}

	public void writeToPersistence(int sourceId) {

		if (Debug.enableDebug)
			Debug.trace(Debug.SOURCESELECTION, "CurrentSource_writeToPersistenceEnter");
		// The ID is stored as a decimal string so the constructor can parse it back.
		CommonUtils.writeToPref("Source Selection", String.valueOf(sourceId));
		sourceID = sourceId;
		if (Debug.enableDebug)
			Debug.trace(Debug.SOURCESELECTION, "CurrentSource_writeToPersistenceExit");
	}

	static Class currentSourceClass;

	public static CurrentSource getInstance() {
		Class clazz;

		if(currentSourceClass==null)
		{
			clazz = loadClass("com.fenrovex.applications.common.CurrentSource");
			currentSourceClass=clazz;
		}
		else
			clazz=currentSourceClass;
		// Class.forName on this class's own name yields the same Class object each time, so all
		// callers lock one monitor and concurrent first calls share one instance.
		synchronized (clazz) {
			if (currentSourceObj == null) {
				if (Debug.enableDebug)
					Debug.trace(Debug.SOURCESELECTION,"CurrentSource_getInstancecurrentSource is null");
				currentSourceObj = new CurrentSource();
			}
		}
		return currentSourceObj;
	}

	public Player getCurrentPlayer(){

		// Any other source returns whatever setCurrentPlayer() last stored, which may be null.
		if (sourceID == 0) {
			setDigitalPlayer();
		}
		return currentPlayer;
	}

	public void setCurrentPlayer(Player currentPlayer) {
		CurrentSource.currentPlayer = currentPlayer;
	}

	/**
	 * Get the player which is used to perform media operations.
	 */
	public Player setDigitalPlayer() {
		boolean flage =false;
		
		ServiceContext[] context = ServiceContextFactory.getInstance().getServiceContexts();
		// Both loops stop at the first Player found; if none is found, currentPlayer keeps its
		// earlier value.
		for(int i=0 ; i < context.length && flage==false; i++ ) {
			ServiceContentHandler[] content = context[i].getServiceContentHandlers();
			if ( content != null ) {
				for(int j=0; j <  content.length && flage==false; j++ ) {
					if ( content[j] instanceof Player ) {						
						currentPlayer = (Player)content[j];
						flage=true;
					}
				}
			}
		}
		return currentPlayer;
	}

	static Class loadClass(String className) {
		try {
			
			return Class.forName(className);

		} catch (ClassNotFoundException e) {
			// Wrapped as an Error so getInstance() needs no checked exception handling.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


}
