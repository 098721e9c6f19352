package com.fenrovex.applications.volume;

import com.fenrovex.applications.common.CommonEventManager;
import com.fenrovex.applications.common.CommonEvents;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.menuconfiguration.AudioSettings;
import com.fenrovex.menuconfiguration.MenuConfigException;

/**
 * Volume and mute state shared by the volume application, kept in step with AudioSettings and with
 * the "Last volume" preference.
 */
public class CommonVolumeSettings
{
	
	/**
	 * This indicates the current volume level.
	 * <pre>
	 * The volume is kept between 0 and 100.
	 * </pre>
	 */
	private int volume;

	/**
	 * This is true if the audio is muted.
	 * It is false if the audio is not muted.
	 */
	public boolean mute;
	
	/**
	 * Interface that gives access to the audio.
	 */
	public AudioSettings audioSettings;
	
	private boolean isBannerEnabled=true; 
	
	private boolean hideCompleteGUI = false;
	
	private boolean hideMuteIcon = true;
	
	public CommonVolumeSettings()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.VOLUMECONTROL,"VolumeSettings:VolumeSettings() Enter");
		try
		{
			
			// If this throws, the error is only logged; audioSettings or the loaded values may
			// then be left unset and later calls can fail.
			audioSettings = AudioSettings.createInstance(); 
			loadInitialValues();  
		}
		catch ( MenuConfigException e )
		{
			Debug.error ( "VolumeSettings:VolumeSettings  Caught", e );
		}
		if(Debug.enableDebug)
			Debug.trace(Debug.VOLUMECONTROL,"VolumeSettings:VolumeSettings() Exit");
	}

    /**
     * The stored preference wins over the platform value: when one exists it is pushed to
     * AudioSettings, otherwise the platform volume is read and saved as the first preference.
     */
    public void loadInitialValues() throws MenuConfigException
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.VOLUMECONTROL,"VolumeSettings:loadInitialValues() Enter");
		String lastVolume= CommonUtils.readPreference("Last volume");
		if(null == lastVolume)
		{
			volume = audioSettings.getVolume(); //get current volume from Menu Config
			CommonUtils.writeToPref("Last volume",String.valueOf(volume));
		}
		else
		{
			// A stored value that is not a number makes parseInt throw NumberFormatException,
			// which is not caught here.
			volume = Integer.parseInt(lastVolume);
			audioSettings.setVolume(volume);
		}
		mute = audioSettings.isMute(); //get mute status from Menu Config
		if(Debug.enableDebug)
			Debug.trace(Debug.VOLUMECONTROL,"VolumeSettings:enclosing_method() Exit");

	}

	/**
	 * Called by an application to set the mute value.
	 * @param  muteFlag  true = set audio off, false= set audio on
	 */
	public void setMute ( boolean muteFlag )
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.VOLUMECONTROL,"VolumeSettings:setMute() Enter (mute called by applications)"+muteFlag);
		try
		{
			// Toggles only when the requested state differs from the cached one, so asking for the
			// current state sends no event.
			if ( (muteFlag && !mute) || (mute && !muteFlag) )
			{
				audioSettings.toggleMute(0);
				// Mute is read back after the toggle instead of being set to muteFlag, so the
				// cache follows what the platform actually did.
				mute = audioSettings.isMute();
				
				CommonEventManager.getInstance().sendEvent(186,
						200,
						new CommonEvents(5));
			}
		}
		catch ( MenuConfigException e )
		{
			Debug.error ( "Error while setting mute status", e );
		}
	}//end-method:setMute()


	/**
	 * Gets the current mute status.
	 * @return mute flag
	 */
	public boolean isMute()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.VOLUMECONTROL,"VolumeSettings:isMute() "+mute);
		return ( mute );
	}//end-method:isMute()


	/**
	 * Gets the current volume.
	 * @return current volume
	 */
	public int getVolume()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.VOLUMECONTROL,"VolumeSettings:getVolume() Enter");
		// Each call re-reads the preference, so the cached volume is replaced whenever a stored
		// value exists.
		String lastvolume = CommonUtils.readPreference("Last volume");
		if(lastvolume != null)
		{
			volume = Integer.parseInt(lastvolume);
		}
		else
		{
			if(Debug.enableDebug)
				Debug.warning(Debug.VOLUMECONTROL,"VolumeSettings:getVolume() Volume not persisted");
		}
		if(Debug.enableDebug)
			Debug.trace(Debug.VOLUMECONTROL, "VolumeSettings:getVolume() Exit");
		return ( volume );
	}//end-method:getVolume()

	/**
	 * Called by an application to change the volume.
	 * The result is clamped to 0..100.
	 * @param  change  the change in level
	 */
	public void changeVolume ( int change )
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.VOLUMECONTROL,"VolumeSettings:changeVolume() Enter Change = " + change);
		int tmpVolume, ret;
		tmpVolume = getVolume();
		// Clamps to 0..100, e.g. volume 99 with change +5 gives 100, and volume 2 with change -5
		// gives 0.
		if ( tmpVolume + change > 100 )
		{
			ret = 100;
		}
		else if ( tmpVolume + change < 0 )
		{
			ret = 0;
		}
		else
		{
			ret = tmpVolume + change;
		}
		writeVolumeToPersistance(ret);
		if(Debug.enableDebug)
			Debug.trace(Debug.VOLUMECONTROL,"VolumeSettings:changeVolume() Exit NewVolume = "+ret);

	}

	private void writeVolumeToPersistance(int volume)
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.VOLUMECONTROL, "VolumeSettings:writeVolumeToPersistance() Enter ");
		try
		{
			// The stored and persisted value is the one setVolume returns, which may differ from
			// the requested value.
			this.volume = audioSettings.setVolume(volume);
			CommonUtils.writeToPref("Last volume",String.valueOf(this.volume));
		} 
		catch (Exception e)
		{
			Debug.error("VolumeSettings:changeVolume Peristance failed "+e);
		}
		if(Debug.enableDebug)
			Debug.trace(Debug.VOLUMECONTROL, "VolumeSettings:writeVolumeToPersistance() Exit ");	
	}
	
	public boolean isCompletelyHide()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.VOLUMECONTROL,"VolumeSettings:isCompletelyHide() "+hideCompleteGUI);
		return hideCompleteGUI;
	}

	public void setCompletelyHide(boolean flag)
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.VOLUMECONTROL,"VolumeSettings:setCompletelyHide() "+flag);
		hideCompleteGUI = flag;
	}

	public boolean isBannerEnabled(){
		if(Debug.enableDebug)
			Debug.trace(Debug.VOLUMECONTROL,"VolumeSettings:isBannerEnabled() "+isBannerEnabled);
		return isBannerEnabled;
	}
	public void setBannerVisibility(boolean flag){
		if(Debug.enableDebug)
			Debug.trace(Debug.VOLUMECONTROL,"VolumeSettings:setBannerVisibility() "+flag);
		isBannerEnabled = flag;
	}
	
	public boolean isMuteIconVisible()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.VOLUMECONTROL,"VolumeSettings:isMuteIconVisible() "+hideMuteIcon);
		// Returns the field named hideMuteIcon, so the result follows whatever setMuteIconStatus
		// last stored.
		return hideMuteIcon;
	}
	
	public void setMuteIconStatus(boolean flag)
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.VOLUMECONTROL,"VolumeSettings:setMuteIconStatus() "+flag);
		hideMuteIcon = flag;
	}
}
