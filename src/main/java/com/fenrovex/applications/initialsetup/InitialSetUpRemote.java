package com.fenrovex.applications.initialsetup;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * This interface provides services to for the 
 * management of initialsetup
 *
 */
public interface InitialSetUpRemote extends Remote {

	/**
	 * requestInitialSetup() starts the Initial Setup process. 
	 * 
	 * @throws RemoteException
	 */
	void requestInitialSetup() throws RemoteException;

	/** 
	 * This method is used to know whether the service list is updated or not by
	 * initial setup.
	 * 
	 * @return <code>true</code> if the service list is changed, 
	 * <code>false</code> if not
	 */
	boolean isServiceListChanged() throws RemoteException;
	
	/**
	 * This method is used to set the service list update flag value
	 * @param isServiceListChanged
	 * @throws RemoteException
	 */
	void setServiceListChanged(boolean isServiceListChanged) throws RemoteException;
}
