package com.fenrovex.applications.osd.sourceselection;

import com.fenrovex.applications.common.CommonEventManager;
import com.fenrovex.applications.common.CommonEvents;
import com.fenrovex.applications.common.CurrentSource;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.watchtv.WatchTVEventHandler;
import com.fenrovex.multisource.InterfaceManager;
import com.fenrovex.multisource.VideoPlaneParameters;
import com.sun.tv.media.content.video.external.Handler;

import java.io.IOException;

import javax.media.Clock;
import javax.media.Controller;
import javax.media.Manager;
import javax.media.MediaLocator;
import javax.media.NoPlayerException;
import javax.media.Player;

/**
 * Holds at most one player at a time; selectSource always tears down the previous player before
 * choosing the player or idle plane.
 */
public class SourceSelectionSettings
{
	// The player instance
	private Player player;
	
	// Playerplane parameters
	private VideoPlaneParameters playerPlaneParameters = new VideoPlaneParameters(0, 1, 1);

	// Idleplane parameters
	private VideoPlaneParameters idlePlaneParameters = new VideoPlaneParameters(0, 0, 0);
	
	/**
	 * selectSource - creates a player for the source and brings the player plane to top
	 * 
	 * @param sourceID - The ID which denotes the source
	 * @return true if the source was selected successfully
	 */
	public boolean selectSource(int sourceID)
	{
		//Initialize the sourceSettingsStatus to false
		boolean sourceSettingsStatus = false;
		
		// Trace the entry when debugging is enabled.
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.SOURCESELECTION, "SourceSelectionSettings_selectSource Enter");
		}
		//If the player is not null, disable the previous settings and close it.
		if (null != this.player)
		{
			//Clean the settings of previous player, player, controller, clock and handler cleaned
			((Controller) player).removeControllerListener(WatchTVEventHandler.getInstance());
			((Clock) player).stop();
			((Controller) player).close();
			// Cleared here so that if creating the next player fails, the null check before start
			// never reaches the player that was just closed.
			player = null;
		}

		//If the source ID selected is greater than 0.
		if (0 < sourceID)
		{
			//Set the playerplane parameters to the plane.
			InterfaceManager.getInstance().setSelectedPlane(playerPlaneParameters);
			// An audio failure is only logged; selection carries on and can still return true once
			// the player is created.
			try
			{
				//Set audio through interfacemanager.
				InterfaceManager.getInstance().configureAudio(playerPlaneParameters, 0);
			} 
			catch (Exception e)
			{
				System.out.println("Exception occured while configuring audio");
				e.printStackTrace();
			}
			//Get the source URL from the array 
			String url = SourceIcons.sourceLocator[sourceID];
			//Create a locator from the URL obtained.
			MediaLocator ml = new MediaLocator(url);
			// Either exception leaves player null and the status false, yet the selected plane and
			// audio set above stay on the new source.
			try 
			{
				//Create the player from the Source URL.
				player = (Handler) Manager.createPlayer(ml);
				//Update the current player with latest player in CurrentSource.
				CurrentSource.getInstance().setCurrentPlayer(player);
				//Sourceselection created successfully.
				sourceSettingsStatus = true;
				
				//Persist the source id.
				persistSourceID(sourceID);
				
				//Send an event about player creation.
				CommonEvents commEvent = new CommonEvents(20);
				// Fires only after the player is created, CurrentSource is updated and the ID is
				// persisted, so listeners see the new state; 185, 200 and 20 are passed through as
				// they stand.
				CommonEventManager.getInstance().sendEvent(185,
														   200,
														   commEvent);
			} 
			catch (NoPlayerException ne) 
			{
				System.out.println(" No player exception while creating player ");
				ne.printStackTrace();
			} 
			catch (IOException io) 
			{
				System.out.println(" IO exception while creating player ");
				io.printStackTrace();
			}
			//Add the listener and start the player, if it was created.
			if (null != player)
			{
				((Controller) player).addControllerListener(WatchTVEventHandler.getInstance());
				// Starts only after the listener is attached, so its first controller events reach
				// WatchTVEventHandler.
				player.start();
			}
		} 
		else 
		{
			//If no source greater than 0 is selected, then set the idle plane parameter for wallpaper.
			InterfaceManager.getInstance().setSelectedPlane(idlePlaneParameters);
			try 
			{
				//Set audio through interfacemanager.
				InterfaceManager.getInstance().configureAudio(idlePlaneParameters, 0);
				// Set only when audio configuration succeeds, so a failure here returns false even
				// though the ID below is still persisted.
				sourceSettingsStatus = true;
			} 
			catch (Exception e) 
			{
				System.out.println("Exception occured while configuring audio");
				e.printStackTrace();
			}

			//Persist the source id.
			persistSourceID(sourceID);
		}
		//Return the status of selection of source
		return sourceSettingsStatus;
	}

	/**
	* Method: startPlayer
	*
	* Return Value:      void	 
	*
	* Task Details:      Start the player, if the player instance is
	*                    not null
	* Parameters  :      void													   			      
	*/
	public void startPlayer()
	{
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.SOURCESELECTION, "SourceSelectionSettings_startPlayerEnter");
		}
		//If the player is not null, then start the player.
		if(null != player)
		{
			player.start();
		}
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.SOURCESELECTION, "SourceSelectionSettings_startPlayerExit");
		}
	}

	/**
	* Method: stopAndClosePlayer
	*
	* Return Value:      void	 
	*
	* Task Details:      This method is used to stop and close the 
	*                    player
	* Parameters  :      void													   			      
	*/
	public void stopAndClosePlayer()
	{
		// The player reference is cleared after closing, so a later startPlayer or selectSource
		// does not act on this closed player.
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.SOURCESELECTION, "SourceSelectionSettings_stopPlayerEnter");
		}
		//If the source of the player is not null, stop the player and close it. 
		if(null != this.player) 
		{
			((Clock) player).stop();

			((Controller) player).close();
			player = null;
		}
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.SOURCESELECTION, "SourceSelectionSettings_stopPlayerExit");
		}
	}
	
	/**
     * <code>getCurrentSource</code> returns the current TV source as held by CurrentSource.
     *  
     * @return An integer representation of the current source according to the source ids
     */
	public int getCurrentSource()
	{
		// Reads from CurrentSource and does not depend on whether this instance has created a
		// player.
		return(CurrentSource.getInstance().getCurrentSource());
	}
	
	/**
     * <code>persistSourceID</code> writes the source ID to persistence through
     * the CurrentSource class.
     * 
     * @param source - An integer which represents the Source ID
     */
	private void persistSourceID(int source)
	{
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.SOURCESELECTION, "SourceSelectionSettings_persistSourceIDEnter ---" + source);
		}
		// Called for both branches, so zero and negative IDs are persisted as well as valid source
		// IDs.
		CurrentSource.getInstance().writeToPersistence(source);
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.SOURCESELECTION, "SourceSelectionSettings_persistSourceIDExit");
		}
	}
}
