package com.fenrovex.applications.util;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote interface of the applications.
 */
public interface AppRemote1 extends Remote {


    /**
     * 
     *
     * @exception RemoteException java stub signature to communicate communication-related or server related errors with method invocations on remote objects.
     */
    public void pause() throws RemoteException;
    /**
     * 
     *
     * @exception RemoteException java stub signature to communicate communication-related or server related errors with method invocations on remote objects.
     */
    public void refreshBellIcon() throws RemoteException;
}
