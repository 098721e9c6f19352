/*
 * Declares the RMI operations for freezing, previewing, pausing and resuming the presented source
 * and for querying the blue screen. Each throws RemoteException, so every caller must handle a
 * failed remote call.
 */
package com.fenrovex.applications.watchtv;

import java.rmi.Remote;
import java.rmi.RemoteException;

/*
 * Remote Interface for ServiceSelection class
 */
public interface ServiceSelectionRemote extends Remote
{
    public void unFreezeAndShow(String locator, boolean scale) throws RemoteException;

    public void showPreview(String locator, boolean scale) throws RemoteException;

    public void pauseCurrentSource() throws RemoteException;

    public void resumeCurrentSource() throws RemoteException;
    
    public boolean isBlueScreenUp() throws RemoteException;
    
}
