package com.fenrovex.applications.epg;

import com.fenrovex.applications.util.AppRemote;

import java.rmi.RemoteException;

/**
 * Exports the methods to enable communication between two different Xlet
 * instances in the same JVM.
 */
public interface EPGRemote extends AppRemote {

	/**
	 * Updates the bell icons for each event with a present or absent reminder. 
	 * @throws RemoteException
	 */
	public void refreshBellIcon() throws RemoteException;
}
