package com.fenrovex.applications.initialsetup;

import com.fenrovex.applications.util.Debug;

import java.rmi.RemoteException;

/**
 * This is InitialSetUpRemoteImpl which implements the functionality of 
 * InitialSetUpRemote interface and provides implementation for Initialsetup.
 *
 */
public class InitialSetUpRemoteImpl implements InitialSetUpRemote {
	/**
	 * boolean flag to check whether service list changed or not
	 */
	private boolean isServiceListChanged = true;
	/**
	 * Instance created lazily by getInstance()
	 */
	private static InitialSetUpRemoteImpl initialSetUpRemoteImpl;
	/**
	 * Bound once in the constructor to the xlet singleton, and used by requestInitialSetup.
	 */
	InitialSetUpXlet initialSetUpXlet;
	
	InitialSetUpRemoteImpl() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "InitialSetUpRemoteImpl:InitialSetUpRemoteImpl() Enter");
		}
		
		initialSetUpXlet = InitialSetUpXlet .getInstance();
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "InitialSetUpRemoteImpl:InitialSetUpRemoteImpl() Exit");
		}
	}
	/**
	 * The cached instance is a static field, so every InitialSetUpRemoteImpl returns the same
	 * shared copy, and the lock guards the class.
	 */
	public InitialSetUpRemoteImpl getInstance() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "InitialSetUpRemoteImpl:getInstance() Enter");
		}

		synchronized (InitialSetUpRemoteImpl.class) {
			if(null == initialSetUpRemoteImpl){
				initialSetUpRemoteImpl = new InitialSetUpRemoteImpl ();
			}
		}
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "InitialSetUpRemoteImpl:getInstance() Exit");
		}
		
		return initialSetUpRemoteImpl;
	}
	/**
	 * Passes straight to the xlet, so setup runs under whatever xlet getInstance() returned at
	 * construction.
	 */
	public void requestInitialSetup() throws RemoteException {
		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "InitialSetUpRemoteImpl:getInitialSetUpContext() Enter");
		}

		initialSetUpXlet.startInitialSetUp();
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "InitialSetUpRemoteImpl:getInitialSetUpContext() Exit");
		}
	}

	/**
	 * Starts as true until setServiceListChanged changes it. The field is read and written without
	 * synchronization.
	 */
	public boolean isServiceListChanged() throws RemoteException {
				return isServiceListChanged;
	}

	public void setServiceListChanged(boolean isServiceListChanged) {
		this.isServiceListChanged = isServiceListChanged;
	}
	

	
}
