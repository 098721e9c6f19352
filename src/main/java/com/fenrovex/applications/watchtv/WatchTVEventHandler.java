package com.fenrovex.applications.watchtv;

import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.util.AppEvent;
import com.fenrovex.applications.util.AppEventListener;
import com.fenrovex.applications.util.AppEventQueue;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.util.AppSignalChangeEvent;
import com.fenrovex.util.AppSignalChangeEventListener;
import com.sun.tv.media.content.video.external.ConnectedEvent;
import com.sun.tv.media.content.video.external.ConnectionFailedEvent;
import com.sun.tv.media.content.video.external.DisconnectedEvent;
import com.sun.tv.media.content.video.external.SignalNotPresentEvent;
import com.sun.tv.media.content.video.external.SignalPresentEvent;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.media.ControllerClosedEvent;
import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.DeallocateEvent;
import javax.media.PrefetchCompleteEvent;
import javax.media.RealizeCompleteEvent;
import javax.media.StartEvent;
import javax.media.StopEvent;
import javax.tv.service.selection.ServiceContextEvent;
import javax.tv.service.selection.ServiceContextListener;

import org.davic.media.ResourceWithdrawnEvent;
import org.dvb.event.UserEvent;
import org.dvb.event.UserEventListener;
import org.dvb.user.UserPreferenceChangeEvent;
import org.dvb.user.UserPreferenceChangeListener;
import org.havi.ui.event.HTextEvent;
import org.havi.ui.event.HTextListener;

/**
 * The class WatchTVEventHandler registers and processes the UI events that
 * arrive at the constituent scenes of WatchTV.
 */

public final class WatchTVEventHandler extends AppEventQueue implements KeyListener, UserEventListener,
		HTextListener, AppEventListener, UserPreferenceChangeListener, ServiceContextListener,
		AppSignalChangeEventListener, ControllerListener {

	/**
	 * Instance of WatchTV
	 */
	private AbstractWatchTV watchTVInstance;

	/**
	 * Instance of the WatchTVEventHandler
	 */
	private static WatchTVEventHandler instance = new WatchTVEventHandler();

	/**
	 * Default Constructor
	 */
	private WatchTVEventHandler() {
		// Private constructor for avoiding instantiation
	}

	/**
	 * Sets the WatchTVInstance in the WatchTVEventHandler Class so that the
	 * WatchTVEventHandler event methods can be invoked on the WatchTV instance.
	 * 
	 * @param ins
	 *            WatchTV
	 */
	protected void setWatchTVInstance(AbstractWatchTV ins) {
		watchTVInstance = ins;
	}

	/**
	 * adds an event with either LOCAL_INIT or LOCAL_START dataFlag.
	 * 
	 * @param inProcess
	 *            true for init and false for start
	 */
	public void addInitProcess(boolean inProcess) {
		if (inProcess) {
			// The literal types 4 and 5 are dispatched in onAppEvent to localInitXlet and
			// localStartXlet. They must not collide with the WatchTVEvent type constants 10 and 14
			// to 18.
			addPriorityEvent(new WatchTVEvent(4, 0), false);
		} else {
			// The start event is queued as a priority event without flushing the queue, the same
			// as the init event.
			addPriorityEvent(new WatchTVEvent(5, 0), false);
		}
	}

	/**
	 * adds an event with the START_INITIAL_SETUP_EVENT dataFlag.
	 */
	public void addInitialSetupEvent() {
		// This is queued ahead of normal events, and pending events are kept.
		this.addPriorityEvent(new WatchTVEvent(WatchTVEvent.START_INITIAL_SETUP_EVENT, 0), false);
	}

	/**
	 * Adds the event to the event queue.
	 * 
	 * @param appEvent
	 *            AppEvent
	 */
	public void addAppEvent(WatchTVEvent appEvent) {
		// This goes into the normal queue and is processed after any pending priority events.
		super.addAppEvent(appEvent);
	}

	/**
	 * Adds the event to the event queue as a priority event.
	 * 
	 * @param appEvent
	 * @param flushQueue
	 */
	public void addPriorityEvent(WatchTVEvent appEvent, boolean flushQueue) {
		// When flushQueue is true, the queue is flushed as this event is added.
		super.addPriorityEvent(appEvent, flushQueue);
	}

	/**
	 * Returns an instance of WatchTVEventHandler.
	 */
	public static WatchTVEventHandler getInstance() {
		// The single instance is created eagerly when the class loads.
		return instance;
	}

	/*
	 * ------------------------------ Start of KeyListener ------------------------------
	 */

	/**
	 * This method is called when the key is pressed. The WatchTVEvent
	 * constructor initializes the eventType variable to 1.
	 * 
	 * @param keyEvent
	 *            java.awt.event.KeyEvent
	 */
	public void keyPressed(KeyEvent keyEvent) {
		// Type 1 marks an AWT key. The KeyEvent is kept as the event argument and is cast back to
		// KeyEvent in onAppEvent. Key presses use the normal queue, while DVB user events use the
		// priority queue.
		addAppEvent(new WatchTVEvent(1, keyEvent));
	}

	/**
	 * This method is called when the key is released.
	 * 
	 * @param keyEvent
	 *            java.awt.event.KeyEvent
	 */
	public void keyReleased(KeyEvent keyEvent) {
		// Do nothing on KEYRELEASE
	}

	/**
	 * Called when a key is typed.
	 * 
	 * @param keyEvent
	 *            java.awt.event.KeyEvent
	 */
	public void keyTyped(KeyEvent keyEvent) {
		// Do nothing on keyTyped
	}

	/*
	 * ------------------------------ End of KeyListener ------------------------------
	 */

	/*
	 * ------------------------------ Start of UserEventListener
	 * ------------------------------
	 */

	/**
	 * This method is called when userEvent is received.
	 * 
	 * @param userEvent
	 *            org.dvb.event.UserEvent
	 */
	public void userEventReceived(UserEvent userEvent) {
		// Type 2 carries only the int key code, not the UserEvent object.
		addPriorityEvent(new WatchTVEvent(2, userEvent.getCode()), false);
	}

	/*
	 * ------------------------------ End of UserEventListener
	 * ------------------------------
	 */

	/**
	 * This method is called continuously by the Fifo on addition of a new event
	 * to the Fifo
	 * 
	 * @param event
	 *            AppEvent
	 */
	public void onAppEvent(AppEvent event) {

		// Events that arrive before setWatchTVInstance has been called are dropped, not deferred.
		if (watchTVInstance == null) {
			Debug.error("WatchTV instance not registered. Not processing keys");
			return;
		}
		// Each case casts getEventArgs to the type its producer stored. A mismatched type number
		// and argument throws a ClassCastException here.
		int event_type = event.getEventType();
		switch (event_type) {
		case 2:
			// DVB key code
			watchTVInstance.processDVBKeyCode(event.getEventCode());
			break;

		case 1:
			// Process AWT Events
			watchTVInstance.processAWTKeys((KeyEvent) (event.getEventArgs()));
			break;

		case 3:
			// User preference change
			watchTVInstance.processDVBPreferenceChange((UserPreferenceChangeEvent) (event.getEventArgs()));
			break;

		case 4:
			watchTVInstance.localInitXlet();
			break;

		case 5:
			watchTVInstance.localStartXlet();
			break;

		case WatchTVEvent.TEXT_CHANGE_EVENT:
			watchTVInstance.textChanged((HTextEvent) (event.getEventArgs()));
			break;

		case WatchTVEvent.CALL_SHOWSERVICE:
			ServiceSelection.getInstance().showService((ServiceInfo) event.getEventArgs());
			break;

		case WatchTVEvent.BLUE_SCREEN_EVENT:
			ServiceSelection.getInstance().processSignalChangeEvent((AppSignalChangeEvent) event.getEventArgs());
			break;

		// Nothing is done here: flushing the queue happens when clearAllEvents adds this event, so
		// reaching this case needs no further work.
		case WatchTVEvent.CLEAR_EVENTS:
			// Nothing to do for the clear events marker
			break;

		case WatchTVEvent.START_INITIAL_SETUP_EVENT:
			watchTVInstance.startInitialSetUp();
			break;

		case WatchTVEvent.START_PLAYER_EVENT:
			watchTVInstance.startPlayer();
			break;

		default:
			break;
		}
	}

	/*
	 * -------------------------------- Start of UserPreferenceChangeListener
	 * --------------------------------
	 */

	/**
	 * This method is called when preference change occurs. FIFO listener calls
	 * the processDVBPreferenceChange method and passes the corresponding event
	 * for that the method can process that event.
	 * 
	 * @param prefevent
	 *            org.dvb.user.UserPreferenceChangeEvent
	 */
	public void receiveUserPreferenceChangeEvent(UserPreferenceChangeEvent prefevent) {

		// Only these five preference names are forwarded, and all other preference changes are
		// ignored. getName must not return null, or this line throws.
		if (prefevent.getName().equals("Language") || (prefevent.getName().equals("channel list"))
				|| (prefevent.getName().equals("Program Rating Dimension and ratings Level"))
				|| (prefevent.getName().equals("Favorite Id"))
				|| (prefevent.getName().equals("Favorites Lock Info"))) {
			if (Debug.enableDebug) {
				Debug.trace(
						Debug.FAVOURITES,
						"WatchTVEventHandler:receiveUserPreferenceChangeEvent() event reveived adding as priority event "
								+ prefevent);
			}
			// Type 3 is cast back to UserPreferenceChangeEvent in onAppEvent.
			addPriorityEvent(new WatchTVEvent(3, prefevent), false);

		}
	}

	/*
	 * -------------------------------- End of UserPreferenceChangeListener
	 * --------------------------------
	 */

	/*
	 * -------------------------------- Start of HTextListener --------------------------------
	 */

	/**
	 * This method is called when caretMoved event occurs.
	 * 
	 * @param htextevent
	 *            org.havi.ui.event.HTextEvent
	 */
	public void caretMoved(HTextEvent htextevent) {
		// Do nothing for caretMoved
	}

	/**
	 * This method is called when text is changed and passes the event directly
	 * to the WatchTV instance.
	 * 
	 * @param htextevent
	 *            org.havi.ui.event.HTextEvent
	 */
	public void textChanged(HTextEvent htextevent) {
		// This call runs on the caller's thread rather than through the queue. TEXT_CHANGE_EVENT
		// in onAppEvent is a separate, queued path.
		watchTVInstance.textChanged(htextevent);
	}

	/*
	 * -------------------------------- End of HTextListener --------------------------------
	 */

	/*
	 * -------------------------------- Start of ServiceContextListener
	 * --------------------------------
	 */
	/**
	 * Receives service context events and forwards them to ServiceSelection.
	 * 
	 * @param sce
	 *            ServiceContextEvent
	 */
	public void receiveServiceContextEvent(ServiceContextEvent sce) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.BLUESCREEN, "WatchTVEventHandler:receiveServiceContextEvent() Received service context event.");
		}
		// Service context events go straight to ServiceSelection without being queued.
		ServiceSelection.getInstance().handleServiceContextEvent(sce);
	}

	/*
	 * -------------------------------- End of ServiceContextListener
	 * --------------------------------
	 */

	/*
	 * -------------------------------- Start WatchTVEvent---------------------------
	 */

	/**
	 * Internal class to encapsulate a WatchTV specific Event
	 */
	class WatchTVEvent extends AppEvent {

		/**
		 * eventType corresponding to a TEXT_CHANGE_EVENT.
		 */
		final static int TEXT_CHANGE_EVENT = 10;

		/**
		 * Generated for calling showService on ServiceSelection
		 */
		final static int CALL_SHOWSERVICE = 14;

		/**
		 * Added as a priority event that flushes the queue
		 */
		final static int CLEAR_EVENTS = 15;

		/**
		 * The argument is an AppSignalChangeEvent, which is passed to
		 * ServiceSelection.processSignalChangeEvent.
		 */
		final static int BLUE_SCREEN_EVENT = 16;

		/**
		 * The argument is unused, and is 0.
		 */
		final static int START_INITIAL_SETUP_EVENT = 17;

		/**
		 * This is queued once a connected or signal-present controller event arrives.
		 */
		final static int START_PLAYER_EVENT = 18;

		/**
		 * Event scene
		 * 
		 * @param dataFlag
		 *            type of event EVENT_TYPE.
		 * @param data
		 *            int value from EventHandler.
		 */
		public WatchTVEvent(int dataFlag, int data) {
			super(dataFlag, data);
		}

		/**
		 * Event scene
		 * 
		 * @param dataFlag
		 *            type of event EVENT_TYPE.
		 * @param data
		 *            Object from EventHandler.
		 */
		public WatchTVEvent(int dataFlag, Object data) {
			super(dataFlag, data);
		}
	}

	/*
	 * -------------------------------- End Event scene--------------------------------
	 */
	public void receiveAppSignalChangeEvent(AppSignalChangeEvent appSignalChangeEvent) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.BLUESCREEN, "WatchTVEventHandler:receiveAppSignalChangeEvent()  Entry");
		}

		// The signal change is queued rather than handled on the notifying thread.
		super.addAppEvent(new WatchTVEvent(WatchTVEvent.BLUE_SCREEN_EVENT, appSignalChangeEvent));
		if (Debug.enableDebug) {
			Debug.trace(Debug.BLUESCREEN, "WatchTVEventHandler:receiveAppSignalChangeEvent() Exit ");
		}
	}

	public void callShowService(ServiceInfo newService) {
		// showService runs later on the queue thread, in order with other normal events.
		super.addAppEvent(new WatchTVEvent(WatchTVEvent.CALL_SHOWSERVICE, newService));
	}

	public void clearAllEvents() {
		// The flush flag is true, so pending events are discarded. This marker itself does nothing
		// when dispatched.
		super.addPriorityEvent(new WatchTVEvent(WatchTVEvent.CLEAR_EVENTS, null), true);
	}

	public void controllerUpdate(ControllerEvent ce) {
		// These checks are independent ifs, not else-ifs, so an event matching more than one type
		// queues more than one event. Failure, loss of signal, disconnection and resource
		// withdrawal all send AppSignalChangeEvent(8).
		if (ce instanceof ConnectionFailedEvent || ce instanceof SignalNotPresentEvent || ce instanceof DisconnectedEvent) {
			if (Debug.enableDebug) {
				Debug.trace(Debug.SOURCESELECTION, "Event for showing blue screen");
			}
			super.addAppEvent(new WatchTVEvent(WatchTVEvent.BLUE_SCREEN_EVENT, new AppSignalChangeEvent(8)));
		}
		if (ce instanceof ConnectedEvent || ce instanceof SignalPresentEvent) {
			if (Debug.enableDebug) {
				Debug.trace(Debug.SOURCESELECTION, "Event to start the player");
			}
			((AbstractWatchTV) WatchTV.getInstance()).hideBlueScreen();
			super.addAppEvent(new WatchTVEvent(WatchTVEvent.START_PLAYER_EVENT, 0));
		}
		if (ce instanceof RealizeCompleteEvent) {
			if (Debug.enableDebug) {
				Debug.trace(Debug.SOURCESELECTION, "Event instanceof RealizeCompleteEvent");
			}
		}

		if (ce instanceof PrefetchCompleteEvent) {
			if (Debug.enableDebug) {
				Debug.trace(Debug.SOURCESELECTION, "Event instanceof PrefetchCompleteEvent");
			}
		}

		if (ce instanceof StartEvent) {
			if (Debug.enableDebug) {
				Debug.trace(Debug.SOURCESELECTION, "Event instanceof StartEvent");
			}
			// A started controller sends AppSignalChangeEvent(9) through the same blue-screen
			// path.
			super.addAppEvent(new WatchTVEvent(WatchTVEvent.BLUE_SCREEN_EVENT, new AppSignalChangeEvent(9)));
		}

		if (ce instanceof StopEvent) {
			if (Debug.enableDebug) {
				Debug.trace(Debug.SOURCESELECTION, "Event instanceof StopEvent");
			}
		}

		if (ce instanceof DeallocateEvent) {
			if (Debug.enableDebug) {
				Debug.trace(Debug.SOURCESELECTION, "Event instanceof DeallocateEvent");
			}
		}

		if (ce instanceof ControllerClosedEvent) {
			if (Debug.enableDebug) {
				Debug.trace(Debug.SOURCESELECTION, "Event instanceof ControllerClosedEvent");
			}
		}
		if (ce instanceof ResourceWithdrawnEvent) {

			if (Debug.enableDebug) {
				Debug.trace(Debug.SOURCESELECTION, "Event instanceof ResourceWithdrawnEvent");
			}
			// This sends the same code, 8, as the connection failure and signal-loss branch above.
			super.addAppEvent(new WatchTVEvent(WatchTVEvent.BLUE_SCREEN_EVENT, new AppSignalChangeEvent(8)));
		}
	}

}
