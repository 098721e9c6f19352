package com.fenrovex.applications.volume;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote interface that exposes methods to get and set the Volume.
 * The methods in this class will be called by remotely located classes.
 *
 */
public interface VolumeControllerRemote extends Remote {

	
	public void disableVolumeGraphics(boolean disableGraphics) throws RemoteException;
	
	public void setBannerDisplayStatus(boolean status) throws RemoteException;
	
	public boolean isBannerVisibile() throws RemoteException;

	public boolean isMuteVisibile() throws RemoteException;

	public void setMuteDisplayStatus(boolean status) throws RemoteException;
	
	/**
	 * The parameter is named type; what its values mean depends on the implementing class.
	 */
	public void changeVolume(int type) throws RemoteException;
	
	public void muteVolume() throws RemoteException;

	public void resetDefault() throws RemoteException;
	
	public int getCurrentVolume() throws RemoteException;
}
