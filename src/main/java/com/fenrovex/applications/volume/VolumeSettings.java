package com.fenrovex.applications.volume;

import com.fenrovex.applications.util.Debug;

/**
 * <pre>
 * Singleton access to the common volume settings.
 *
 * Applications obtain the shared instance through the static getInstance() method.
 * It is initialized to the last known set values when getInstance() is first called.
 * </pre>
 *
 */
public class VolumeSettings extends CommonVolumeSettings
{
	/**
     * Reference to singleton object.
     */
    private static VolumeSettings volumeSettings;

    /**
     * Static call to return the singleton instance.
     * This must be called before trying to set or get the mute status or volume level.
     * @return this object
     */
    public static VolumeSettings getInstance()
    {
		if(Debug.enableDebug)
			Debug.trace(Debug.VOLUMECONTROL,"VolumeSettings:getInstance() Enter");
        if ( volumeSettings == null )
        {
            volumeSettings = new VolumeSettings();
        }
        if(Debug.enableDebug)
			Debug.trace(Debug.VOLUMECONTROL,"VolumeSettings:getInstance() Exit");
        return ( volumeSettings );
    }//end-method:getInstance()

    /**
     * These methods have empty bodies and leave the volume and mute state as they are.
     */
    public void muteVolume()
    {
    }
	
	public void resetDefault()
	{
	}

	
}
