package com.fenrovex.applications.util;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote interface of the applications.
 */
public interface AppRemote extends Remote {
    /** 
     * method to pause.
     *
     * @exception RemoteException to communicate communication-related or server related errors with method invocations on remote objects.
     */
    public void pause() throws RemoteException;
}
