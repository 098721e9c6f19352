/*
 * Turns remote-control and front-panel key presses into changes on the shared VolumeSettings and
 * banner updates on the VolumeXlet view. Keys arrive in userEventReceived, are queued as
 * AppEvents, and are handled in onAppEvent only while the xlet is in state 3. Volume up, down and
 * mute are shared DVB user events. The exit key is taken exclusively only when statusChanged
 * reports it free while the banner shows. Xlet state events 180 and 181 drop or restore the key
 * listeners and set the menu flag.
 */
package com.fenrovex.applications.volume;

import java.awt.event.KeyEvent;

import com.fenrovex.applications.common.CommonEventListener;
import com.fenrovex.applications.common.CommonEvents;
import com.fenrovex.applications.common.XletStateChangeEventListener;
import com.fenrovex.applications.util.AppEvent;
import com.fenrovex.applications.util.AppEventListener;
import com.fenrovex.applications.util.AppEventQueue;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPConstant;

import org.davic.resources.ResourceClient;
import org.davic.resources.ResourceProxy;
import org.davic.resources.ResourceStatusEvent;
import org.davic.resources.ResourceStatusListener;
import org.dvb.event.EventManager;
import org.dvb.event.UserEvent;
import org.dvb.event.UserEventAvailableEvent;
import org.dvb.event.UserEventListener;
import org.dvb.event.UserEventRepository;

public class VolumeController extends AppEventQueue implements UserEventListener, 
															   AppEventListener,
															   ResourceClient,
															   ResourceStatusListener,
															   XletStateChangeEventListener,
															   CommonEventListener
{
	private VolumeXlet view;
	private EventManager eventManager;
	private UserEvent userEventExit;
	/**
	 * Shared singleton, so changes made here are seen by the banner's paint and by every other
	 * VolumeSettings user.
	 */
	private VolumeSettings volumeSettings = VolumeSettings.getInstance();
	private UserEventRepository exitKeyRepo;
	
	/**
	 * Constructor
	 * @param xlet instance of class VolumeXlet
	 */
	public VolumeController ( VolumeXlet xlet )
	{
		view = xlet;
		// Registers this object with the inherited queue as its AppEvent listener;
		// shutDownEventQueue sets this back to null.
		registerEventListener( this );
	}
	
	/**
	 * Method which registers the user events inside the event queue
	 */
	protected final void registerForListener()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.VOLUMECONTROL,"VolumeController:Entering registerForListener()");
		// eventManager is assigned only here, so removeListener, registerExitKeyExclusively and
		// requestRelease rely on this method having run first.
		eventManager = EventManager.getInstance ();
		userEventExit = new UserEvent ( this,
		                                UserEvent.UEF_KEY_EVENT,
		                                KeyEvent.KEY_PRESSED,
		                                RAPPConstant.KEY_EXIT,
		                                -1,
		                                0 );
		// The exit key is only collected into exitKeyRepo here; registerExitKeyExclusively
		// reserves it later.
		exitKeyRepo=new UserEventRepository("ExitRepo");
		exitKeyRepo.addUserEvent(userEventExit);
		registerVolumeHotKeys();
		if(Debug.enableDebug)
			Debug.trace(Debug.VOLUMECONTROL,"VolumeController:Exiting registerForListener()");
	}
	
	protected final void registerVolumeHotKeys()
	{
		// Create a repository
		UserEventRepository myRepository = new UserEventRepository ( "REPOSITORY" );
		// Create the listener for the volume controller
		
		UserEvent userEventUp = new UserEvent ( this,
		                                        UserEvent.UEF_KEY_EVENT,
		                                        KeyEvent.KEY_PRESSED,
		                                        RAPPConstant.KEY_VOLUME_UP,
		                                        -1,
		                                        0 );
		UserEvent userEventDown = new UserEvent ( this,
		                                          UserEvent.UEF_KEY_EVENT,
		                                          KeyEvent.KEY_PRESSED,
		                                          RAPPConstant.KEY_VOLUME_DOWN,
		                                          -1,
		                                          0 );
		UserEvent userEventMute = new UserEvent ( this,
		                                          UserEvent.UEF_KEY_EVENT,
		                                          KeyEvent.KEY_PRESSED,
		                                          RAPPConstant.KEY_MUTE,
		                                          -1,
		                                          0 );
		// Add your listener to the repository
		myRepository.addUserEvent( userEventUp );
		myRepository.addUserEvent( userEventDown );
		myRepository.addUserEvent( userEventMute );
		// Add the repository and the listener to the event manager to start receiving events.
		EventManager.getInstance().removeUserEventListener(this);
		EventManager.getInstance().addUserEventListener(this, myRepository);
	}

	

	protected final boolean registerExitKeyExclusively() 
	{
		// The three-argument DVB form asks for exclusive access with this object as
		// ResourceClient. The boolean says whether access was granted, and requestRelease answers
		// later requests for it.
		return(eventManager.addUserEventListener(this, this, exitKeyRepo));
	}
	
	/**
	 * Called when a UserEvent is received.
	 * It puts the event into the event queue.
	 * @param e user event from remote
	 */
	public final void userEventReceived(UserEvent e)
	{
		// Type 2 is the only event type onAppEvent processes.
		addPriorityEvent(new AppEvent(2, e), false);
	}
	
	/**
	 * Called when the AppEvent is received from queue
	 * @param AppEvent to process key events means Volume events
	 */
	
	public final void onAppEvent(AppEvent appEvent)
	{
		if (view.getXletState() == 3&&appEvent.getEventType() == 2)
		{
			processKeyCode((UserEvent) appEvent.getEventArgs());
		}
			
	}
	
	/**
	 * Processes user event(volume events)
	 * @param UserEvent 
	 */
	private void processKeyCode(UserEvent ue)
	{
		if (Debug.enableDebug)
		Debug.trace(Debug.VOLUMECONTROL, "VolumeController:userEventReceived() uiFlag value is "
								+ volumeSettings.isBannerEnabled());

		int keyCode = ue.getCode ();
		boolean frontPanelKey = isFrontPanelKey(ue.getModifiers());
		
		if (keyCode == RAPPConstant.KEY_VOLUME_UP || keyCode == RAPPConstant.KEY_VOLUME_DOWN) 
		{
			// Volume keys are ignored only when a menu is open and the key came from the front
			// panel. Otherwise they first cancel mute: volume up while muted unmutes, then raises
			// the level.
			if(!view.isMenu() || !frontPanelKey)
			{
				volumeSettings.setMute (false);
				if ( view.isMuteIconShowing() )
				{
					view.updateMuteIcon(false);
				}
			}
		}
		
		if (keyCode == RAPPConstant.KEY_VOLUME_UP )
				{

					if(!view.isMenu() || !frontPanelKey)
					{
					if(Debug.enableDebug)
						Debug.trace(Debug.VOLUMECONTROL,"VolumeController:userEventReceived(): VOLUME_UP Key ");

					// At 100 the volume is left alone and the banner is shown with false; from 99,
					// changeVolume(1) makes 100 and the banner shows with true.
					if (volumeSettings.getVolume() != 100)
					{
						volumeSettings.changeVolume (1);
						view.showVolumeBannerGui(true);
					}
					else
						view.showVolumeBannerGui(false);
						}
				}
				else if (keyCode == RAPPConstant.KEY_VOLUME_DOWN )
				{
					
					if(!view.isMenu() || !frontPanelKey)
					{
					if(Debug.enableDebug)
						Debug.trace(Debug.VOLUMECONTROL,"VolumeController:userEventReceived(): VOLUME_DOWN Key ");
					if (volumeSettings.getVolume() != 0)
					{
						volumeSettings.changeVolume (-1);
						view.showVolumeBannerGui(true);
					}
					else
						view.showVolumeBannerGui(false);
			  }
				}
				else if ( keyCode == RAPPConstant.KEY_MUTE )
				{
					// Mute toggles regardless of menu or front-panel state, and the icon follows
					// the value read back after the toggle.
					volumeSettings.setMute ( !volumeSettings.isMute() );
					view.updateMuteIcon(volumeSettings.isMute());
				}
				else if ( keyCode == RAPPConstant.KEY_EXIT)
				{
					view.hideVolumeBannerGui();
				}
		
		if(Debug.enableDebug)
			Debug.trace(Debug.VOLUMECONTROL,"VolumeController:processDVBKeyCode()  Volume is ---" + volumeSettings.getVolume()
					+ " Mute is---" + volumeSettings.isMute());
		
	}
	
	
	/**
	 * Method to remove registered user events
	 */
	protected final void removeListener()
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.VOLUMECONTROL,"VolumeController:removeListener() Enter");
		eventManager.removeUserEventListener ( this );
		if(Debug.enableDebug)
			Debug.trace(Debug.VOLUMECONTROL,"VolumeController:removeListener() Exit");
	}
	
	/**
	 * final method to shut down the app event queue.
	 * 
	 */
	public final synchronized void shutDownEventQueue()
	{
		registerEventListener(null);
		super.shutDownEventQueue();
	}
	
	/**
	 * this method does nothing.
	 */
	public void notifyRelease( ResourceProxy arg0 ) {}
	public void release( ResourceProxy arg0 ) {}
	/*
	 * Starts listening for resource status changes and refuses the release.
	 */
	public boolean requestRelease( ResourceProxy arg0, Object arg1 )
	{
		 // Refuses to release and starts watching key availability; statusChanged removes this
		 // watcher once the exit key is reserved again.
		 eventManager.addResourceStatusEventListener(this);
		 return false;
	}
	
	public void statusChanged( ResourceStatusEvent statusEvent )
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.VOLUMECONTROL,"Entered VolumeController:statusChanged() ");
		// Only while the banner is visible does an availability notice lead to an attempt to
		// reserve the exit key; otherwise the watcher stays registered.
		if ( (statusEvent instanceof UserEventAvailableEvent) && (view.isVolumeBannerVisible()))
		{
			if ( statusEvent.getSource() instanceof UserEventRepository)
			{
				UserEventRepository source=(UserEventRepository)statusEvent.getSource();
				if(source!=null)
				{
				UserEvent[] aEvent=source.getUserEvent();
				for(int i=0;i<aEvent.length;i++)
					{
					if(aEvent[i].getCode() ==RAPPConstant.KEY_EXIT)
					{
						if(registerExitKeyExclusively())
						{
						EventManager.getInstance().removeResourceStatusEventListener(this);
						}
					}
				}
				}
			}
		}
		return;
	}
    void unregisterExitKey()
    {
    	// Removing drops every registration for this listener, including the exclusive exit key,
    	// so the hot keys are added back straight after.
    	EventManager.getInstance().removeUserEventListener(this);
    	registerVolumeHotKeys();    	
    }
	public void notifyXletStateChanged(int stateId, CommonEvents stateEvent)
	{
		// For state 180, type 1 drops the key listeners after the view handles the event, and type
		// 2 restores them before the view handles its pause.
		if(stateId == 180 
				   && stateEvent.getEventType() == 1){
			view.handleEPGStartedEvent();
			removeListener();
		}
		else if(stateId == 180 
				   && stateEvent.getEventType() == 2)
		{
				registerForListener();
				view.handleEPGPausedEvent();
			}
		else if(stateId == 181 
				   && stateEvent.getEventType() == 1)
		{
			// State 181 only sets the menu flag that processKeyCode checks for front-panel volume
			// keys.
			view.setMenuStatus(true);
		}
		else if(stateId == 181 
				   && stateEvent.getEventType() == 2)
		{
			view.setMenuStatus(false);
		}
	}


	public void receiveEvent(int eventId, CommonEvents event) {
		// Event type 10 cancels mute and updates a showing mute icon to false, as the volume keys
		// do.
		if(event.getEventType() == 10)
		{
			volumeSettings.setMute (false);
			if ( view.isMuteIconShowing() )
		{
			view.updateMuteIcon(false);
		}
		}
		
	}

	public boolean isFrontPanelKey(int modifierValue)
	{
		if(Debug.enableDebug)
			Debug.trace(Debug.VOLUMECONTROL,"Entered isFrontPanelKey() modifier = "+modifierValue);
		// Tests one bit of the modifiers: 0x8001 gives true, and 0x0001 gives false.
		return (modifierValue & 0x8000) > 0;
	}

	

}
