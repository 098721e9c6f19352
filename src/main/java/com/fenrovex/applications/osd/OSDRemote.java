package com.fenrovex.applications.osd;

import com.fenrovex.applications.util.AppRemote;

import java.rmi.RemoteException;

/**
 * OSD remote interface, which implements <code>AppRemote</code>. Provides the
 * standard methods of this class.
 * <p>
 * This interface consists of the methods that need to be implemented for the
 * classes which are using the OSD menu.
 * </p>
 *
 * @see com.fenrovex.applications.util.AppRemote
 *
 *
 */

public interface OSDRemote extends AppRemote {

	/**
	 * Request the menu apps to display on-screen notification before receiver
	 * switches to standby mode due to expiration of sleep timer.
	 *
	 * @throws java.rmi.RemoteException
	 *             Signals that an RMI exception has occurred in the invoced
	 *             method.
	 */
	void notifyMenuOfSleepTimerExpiry() throws RemoteException;

	/**
	 * Request the menu apps to display on-screen notification before receiver
	 * switches to standby mode due to expiration of off timer.
	 *
	 * @throws java.rmi.RemoteException
	 *             Signals that an RMI exception has occurred in the invoced
	 *             method.
	 */
	void notifyMenuOfOffTimerExpiry() throws RemoteException;

	/**
	 * Requests the menu apps to notify change in time. Menu may modify the time
	 * information depending on time or DST settings that user has done in this
	 * menu session.
	 *
	 * @throws java.rmi.RemoteException
	 *             Signals that an RMI exception has occurred in the invoced
	 *             method.
	 */
	void notifyMenuChangeInTime() throws RemoteException;

}
