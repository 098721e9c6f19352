/*
 * Collects remote-key, DVB user-event, preference and signal-change notifications for ChannelInfo
 * and turns them into ChInfoEvents on the inherited AppEventQueue, so ChannelInfo handles them
 * through onAppEvent rather than on the callers' threads. The constructor registers the manager as
 * the queue's own listener, which closes the loop from the enqueue methods to the dispatch in
 * onAppEvent. Initialisation and DVB user events go in through addPriorityEvent, while AWT keys
 * and signal changes go in through addAppEvent. Resource callbacks refuse to give up the
 * user-event resource and re-claim the exit key once it becomes available again.
 */
package com.fenrovex.applications.channelinfo;

import com.fenrovex.applications.common.CurrentSource;
import com.fenrovex.applications.util.AppEvent;
import com.fenrovex.applications.util.AppEventListener;
import com.fenrovex.applications.util.AppEventQueue;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.OSDTextAreaListener;
import com.fenrovex.applications.util.RAPPConstant;
import com.fenrovex.util.AppSignalChangeEvent;
import com.fenrovex.util.AppSignalChangeEventListener;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import org.davic.resources.ResourceClient;
import org.davic.resources.ResourceProxy;
import org.davic.resources.ResourceStatusEvent;
import org.davic.resources.ResourceStatusListener;
import org.dvb.event.EventManager;
import org.dvb.event.UserEvent;
import org.dvb.event.UserEventAvailableEvent;
import org.dvb.event.UserEventListener;
import org.dvb.event.UserEventRepository;
import org.dvb.user.UserPreferenceChangeEvent;
import org.dvb.user.UserPreferenceChangeListener;

public class ChannelInfoEventManager extends AppEventQueue implements
		KeyListener, UserEventListener, AppEventListener, 
		OSDTextAreaListener, UserPreferenceChangeListener,ResourceClient,
		ResourceStatusListener,AppSignalChangeEventListener {

	private final ChannelInfo channelInfo;
	
    /**
     * Queues a priority init event with an integer argument of 0, a full init when the channel
     * changed and a partial one otherwise, passing false so that pending key events are kept.
     */
    public void addInitProcess(boolean isChannelChanged) {
       if (Debug.enableDebug)
            Debug.trace(Debug.CHANNELINFO, 
                "ChannelInfoEventManager: addInitProcess() Entry");

        // Add init process;
        // If Channel Changed, do fully initialization.
        // If reload, do partially initialization.
        addPriorityEvent(new ChInfoEvent(
             (isChannelChanged) ? ChInfoEvent.EVENT_INIT_FULLY
                                : ChInfoEvent.EVENT_INIT_PARTIALLY, 0), false);

       if (Debug.enableDebug)
            Debug.trace(Debug.CHANNELINFO, 
                "ChannelInfoEventManager: addInitProcess() Exit");
    }

	/**
	 * Registration must happen here, because queued events reach ChannelInfo only through
	 * onAppEvent.
	 */
	ChannelInfoEventManager(ChannelInfo cinfo) {
		super();
		channelInfo = cinfo;

		/* Register this class as listener for generated ChannelInfo App Events */
		registerEventListener(this);
	}

	public void keyPressed(KeyEvent keyEvent) {
		if (Debug.enableDebug)
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfoEventManager:keyPressed() Entry");

		int code = keyEvent.getKeyCode();

		// Any code outside this set, including 540, returns before anything is queued, so
		// ChannelInfo never sees it.
		if ((code != RAPPConstant.KEY_UP) && 
		    (code != RAPPConstant.KEY_DOWN)   &&
		    (code != RAPPConstant.KEY_SELECT) &&
		    (code != RAPPConstant.KEY_RIGHT) &&
            (code != RAPPConstant.KEY_LEFT) &&
		    (code != RAPPConstant.KEY_CHANNELINFO) &&
            (code != RAPPConstant.KEY_PAGE_DOWN) &&
            (code != RAPPConstant.KEY_PAGE_UP) &&
            (code != 540))
			return; 	// Filter out all keys not handled by ChannelInfo.

		// AWT keys go through the normal queue, not the priority path.
		addAppEvent(new ChInfoEvent(ChInfoEvent.EVENT_KEY, keyEvent));

		if (Debug.enableDebug)
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfoEventManager:keyPressed() Exit");
	}

	public void keyReleased(KeyEvent keyEvent) {
	}

	public void keyTyped(java.awt.event.KeyEvent keyEvent) {
	}

	public void userEventReceived(UserEvent userEvent) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
				"ChannelInfoEventManager:userEventReceived() Entry");
		}
        
		if (userEvent == null) {
			if (Debug.enableDebug) {
				Debug.warning(Debug.CHANNELINFO,
						"ChannelInfoEventManager:userEventReceived() event == null. so returning");
			}
			return;
		}
		// DVB user events are handled only while the current source is 0; for any other source
		// they are dropped silently.
		if (CurrentSource.getInstance().getCurrentSource() != 0) {
			return;
		} else {
			int eventModifiers = userEvent.getModifiers();
			int eventCode = userEvent.getCode();
			// The channel-info key arrives here both with modifier 1 and without; only the
			// unmodified form is queued.
			if(eventCode == RAPPConstant.KEY_CHANNELINFO &&  eventModifiers == 1) {
				// Channel info key with this modifier is ignored.
				return;
			} else {
				// Passing true allows the queue to drop older key events when this one is added.
				addPriorityEvent(new ChInfoEvent(ChInfoEvent.USER_EVENT_RECEIVED , userEvent),true);
			}
		}
		
	}

	/**
	 * Dispatches on the event type: USER_EVENT_RECEIVED goes to processDVBKeyEvent,
	 * APPSIGNAL_CHANGE_EVENT passes the event's status to resetSignalStrength, and every other
	 * type has its argument cast to KeyEvent for processKeyEvent.
	 */
	public void onAppEvent(AppEvent event) {
		if (Debug.enableDebug)
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfoEventManager:onAppEvent() Entry");

		if (event == null) {
			if (Debug.enableDebug)
				Debug
						.warning(Debug.CHANNELINFO,
								"ChannelInfoEventManager:onAppEvent() keyEvent == null. So returning");
			return;
		}
		if (event.getEventType() == ChInfoEvent.USER_EVENT_RECEIVED) {
			channelInfo.processDVBKeyEvent((UserEvent)event.getEventArgs());
		} else if(event.getEventType() ==ChInfoEvent.APPSIGNAL_CHANGE_EVENT){
			 channelInfo.resetSignalStrength(((AppSignalChangeEvent)event.getEventArgs()).getStatus());
		}else {
			channelInfo.processKeyEvent((KeyEvent)event.getEventArgs());
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfoEventManager:onAppEvent() Exit");
	}

	/**
	 * Narrows the inherited method so that callers can pass only ChInfoEvent instances.
	 */
	public void addPriorityEvent(ChInfoEvent evt, boolean deleteOldKeyEvent) {
		super.addPriorityEvent(evt, deleteOldKeyEvent);
	}

	/**
	 * Calls ChannelInfo directly, outside the queue, and acts only on EVENT_KEY; any other type is
	 * ignored.
	 */
	public void processKey(AppEvent event) {
		if (event.getEventType() == ChInfoEvent.EVENT_KEY)
				channelInfo.processKeyEvent((KeyEvent)event.getEventArgs());
	}
    
    /**
    * Called when a user preference is changed.
    * In case the last channel viewed is changed and the Xlet is active,
    * data of the current service is fetched again.
    * Otherwise nothing is done.
    * @param preferenceChangeEvent the <code>UserPreferenceChangeEvent</code> to be
    *  processed.
    * @see org.dvb.user.UserPreferenceChangeEvent
    */
    public void receiveUserPreferenceChangeEvent(UserPreferenceChangeEvent preferenceChangeEvent)
    {
        if (preferenceChangeEvent.getName().equals("Last channel viewed"))
        {
            // The data is fetched again only when getXletState returns 3.
            if (channelInfo.getXletState() == 3)
            {
                channelInfo.fetchDataForCurrentService();
            }
        }
    }

    public void notifyRelease(ResourceProxy proxy) {
	}

	public void release(ResourceProxy proxy) {
	}

	/**
	 * Returning false keeps the resource when another client asks for it; registering for status
	 * events lets statusChanged find out when user events are offered again.
	 */
	public boolean requestRelease(ResourceProxy proxy, Object requestData) {
		EventManager.getInstance().addResourceStatusEventListener(this); 
		return false;
	}

	public void statusChanged(ResourceStatusEvent resEvent) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"Enter:ChannelInfo:statusChanged()" + resEvent);
		}
		// Acts only on availability events while ChannelInfo is active and the source is a
		// UserEventRepository.
		if (resEvent instanceof UserEventAvailableEvent) {
			if (channelInfo.isChannelInfoActive()) {
				if (resEvent.getSource() instanceof UserEventRepository) {
					UserEventRepository uerObj = (UserEventRepository) resEvent
							.getSource();
					if (null != uerObj) {
						UserEvent[] uevntObj = uerObj.getUserEvent();
						// Each offered event is checked, and every one whose code is KEY_EXIT
						// triggers a request for exclusive use of the exit key.
						for (int cntUevnt = 0; cntUevnt < uevntObj.length; cntUevnt++) {
							if (uevntObj[cntUevnt].getCode() == RAPPConstant.KEY_EXIT) {
								// The listener is removed only after the exclusive registration
								// succeeds, so a failed attempt is retried on the next
								// availability event.
								if (channelInfo.registerExitKeyExclusively()) {
									EventManager.getInstance()
											.removeResourceStatusEventListener(
													this);
								}
							}
						}
					} 
				} 
			}
		}
	}
    
    public void receiveAppSignalChangeEvent(AppSignalChangeEvent appSignalChangeEvent) {
    	// Signal changes use the normal queue and reach resetSignalStrength in order with the key
    	// events.
    	addAppEvent(new ChInfoEvent(ChInfoEvent.APPSIGNAL_CHANGE_EVENT, appSignalChangeEvent));
    }

	/**
	 * The constants are the event types that onAppEvent and processKey test; the int constructor
	 * serves the init events, and the Object constructor carries the KeyEvent, UserEvent or
	 * AppSignalChangeEvent.
	 */
	class ChInfoEvent extends AppEvent {
		static final int EVENT_KEY = 1;
		static final int USER_EVENT_RECEIVED = 2;
		static final int EVENT_INIT_FULLY = 4;
		static final int EVENT_INIT_PARTIALLY = 5;
		static final int APPSIGNAL_CHANGE_EVENT = 6;

		ChInfoEvent(int evtType, int evtArgs) {
			super(evtType, evtArgs);
		}

		ChInfoEvent(int type, Object obj) {
			super(type, obj);
		}

	}
}
