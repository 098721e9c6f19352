package com.fenrovex.applications.menu;

import com.fenrovex.applications.common.CommonListener;
import com.fenrovex.applications.util.AppEvent;
import com.fenrovex.applications.util.AppEventListener;
import com.fenrovex.applications.util.AppEventQueue;
import com.fenrovex.applications.util.RAPPConstant;

import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;

import org.davic.resources.ResourceClient;
import org.davic.resources.ResourceProxy;
import org.davic.resources.ResourceStatusEvent;
import org.davic.resources.ResourceStatusListener;
import org.dvb.event.EventManager;
import org.dvb.event.UserEvent;
import org.dvb.event.UserEventAvailableEvent;
import org.dvb.event.UserEventListener;
import org.dvb.event.UserEventRepository;
import org.havi.ui.event.HFocusListener;
import org.havi.ui.event.HTextEvent;

/**
 * This class manages the events from different sources, dispatches to the
 * corresponding view and acts as an adaptor among the system components. This
 * class also manages the change of different Views within the menu.
 */

public class MainMenuEventManager extends AppEventQueue implements
		UserEventListener, AppEventListener, HFocusListener, CommonListener,
		ResourceStatusListener, ResourceClient {

	/**
	 * Reference variable for MainMenu Xlet
	 */
	public MenuXlet mainMenu;

	/**
	 * The view currently receiving key events
	 */
	public AbstractOSDView currentView;

	/**
	 * Constructs the MainMenuEventManager instance and starts its event queue.
	 */
	MainMenuEventManager(MenuXlet mainMenu) {
		display("MainMenuEventManager Ctor:Entry");

		this.mainMenu = mainMenu;
		// The view starts as the MainMenuView singleton, so key events have a target before any
		// submenu is chosen; setCurrentView later replaces it.
		currentView = MainMenuView.getInstance();
		// Register this instance as the queue's own listener before the queue starts, so that
		// onAppEvent receives every event taken from the queue.
		registerEventListener(this);
		startEventQueue("MainMenuEvent");
		display("MainMenuEventManager Ctor:Exit");
	}

	/**
	 * This method overrides <code>keyPressed</code> from
	 * <code>java.awt.event.KeyListener</code>. It passes the key code on to
	 * the current view.
	 * 
	 * @param ke
	 *            - the keyboard event
	 */
	public void keyPressed(KeyEvent ke) {

		display("MainMenuEventManager keyPressed:Entry");
		processKeyCode(ke.getKeyCode());
		display("MainMenuEventManager keyPressed:Exit");

	}

	/** This method overrides <code>keyReleased</code> from <code>java.awt.event.KeyListener</code>.
	 * 
	 * @param ke - the keyboard event 
	 */
	public void keyReleased(KeyEvent ke) {

	}

	/**
	 * This method overrides <code>keyTyped</code> from
	 * <code>java.awt.event.KeyListener</code>.
	 * 
	 * @param ke
	 *            - the keyboard event
	 */
	public void keyTyped(KeyEvent ke) {
	}

	/**
	 * This method overrides <code>userEventReceived</code> from
	 * <code>org.dvb.event.UserEventListener</code> when a user event was
	 * generated.
	 * 
	 * @param ue -
	 *            UserEvent associated with the event received.
	 */
	public void userEventReceived(UserEvent ue) {
		
		display("MainMenuEventManager userEventReceived:Entry");
		
		// The DVB user event is not handled on the caller's thread; only its key code is queued,
		// as a priority event, and it reaches onAppEvent on the queue's thread.
		addPriorityEvent(new MainMenuEvent(MainMenuEvent.DVB_KEY_EVENT,
				ue.getCode()), true);
		
		display("MainMenuEventManager userEventReceived:Exit");
	}

	/**
	 * Queues an xlet init or destroy event.
	 * 
	 * @param initMessage -
	 *            true to queue an init event, false to queue a destroy event.
	 * 
	 */

	public void addInitProcess(boolean initMessage) {
		display("MainMenuEventManager addInitProcess:Entry");
		if (initMessage) {
			// Event types 4 and 5 are queued with code 0; onAppEvent acts only on DVB_KEY_EVENT,
			// so these two types are not handled in this method.
			addPriorityEvent(new MainMenuEvent(4, 0),
					false);
		} else {
			addPriorityEvent(new MainMenuEvent(5, 0),
					false);
		}
		display("MainMenuEventManager addInitProcess:Exit");
	}

	public void onAppEvent(AppEvent ae) {

		display("MainMenuEventManager onAppEvent:Entry");
		MainMenuEvent event = null;

		// The cast assumes that only MainMenuEvent objects are put on this queue; any other
		// AppEvent type fails here with a ClassCastException.
		event = (MainMenuEvent) ae;

		if (event == null) {
			display("event is null");
		} else {
			display("event is not null");
		}

		// The null check above only logs, so a null event still reaches this line and throws here.
		if (event.getEventType() == MainMenuEvent.DVB_KEY_EVENT) {
			display("event.getEventType() == MainMenuEvent.DVB_KEY_EVENT before");
			mainMenu.processDVBKeyCode(event.getEventCode());
			display("event.getEventType() == MainMenuEvent.DVB_KEY_EVENT after");
		}

		display("MainMenuEventManager onAppEvent:Exit");
	}

	/** This method overrides <code>focusGained</code> from <code>org.havi.ui.event.HFocusListener</code>.
	 * 
	 * @param fe :
	 *            Focus event that determines the component gaining focus and
	 *            has not lost focus.
	 */
	public void focusGained(FocusEvent fe) {}

	/** This method overrides <code>focusLost</code> from <code>org.havi.ui.event.HFocusListener</code>.
	 * 
	 * @param fe :
	 *            Focus event that determines the component losing focus and
	 *            has not gained focus.
	 */
	public void focusLost(FocusEvent fe) {}

	/**
	 * This method passes the key pressed on to the matching handler of the
	 * current view.
	 * 
	 * @param keyCode -
	 *            keyCode associated with the event received.
	 * 
	 */

	private void processKeyCode(int keyCode) {
		// Only the keys listed below are forwarded to the view; any other key code is ignored, and
		// only the exit log line runs.
		if (keyCode == RAPPConstant.KEY_DOWN) {
			currentView.processDownKey();
		} else if (keyCode == RAPPConstant.KEY_UP) {
			currentView.processUpKey();
		} else if (keyCode == RAPPConstant.KEY_RIGHT) {
			currentView.processRightKey();
		} else if (keyCode == RAPPConstant.KEY_LEFT) {
			currentView.processLeftKey();
		} else if (keyCode == RAPPConstant.KEY_OK) {
			currentView.processSelectKey();
		} else if (keyCode == 540) {
			currentView.processReturnKey();
		} else if (keyCode == RAPPConstant.KEY_COLOR_BLUE) {
			currentView.processBlueKey();
		} else if (keyCode == RAPPConstant.KEY_COLOR_GREEN) {
			currentView.processGreenKey();
		} else if (keyCode == RAPPConstant.KEY_COLOR_YELLOW) {
			currentView.processYellowKey();
		} else if (keyCode == 424) {
			currentView.processPreviousTrackKey();
		} else if (keyCode == 425) {
			currentView.processNextTrackKey();
		} else if (keyCode == 412) {
			currentView.processRewindKey();
		} else if (keyCode == 417) {
			currentView.processFastForwardKey();
		} else if (keyCode == RAPPConstant.KEY_PAGE_DOWN) {
			currentView.processPageDownKey();
		} else if (keyCode == RAPPConstant.KEY_PAGE_UP) {
			currentView.processPageUpKey();
		}
		display("MainMenuEventManager processKeyCode:Exit");
	}

	/**
	 * This method returns the object of <code>AbstractOSDView</code> described
	 * by
	 * <code>com.fenrovex.applications.menu.MainMenuEventManager.currentView</code>
	 * 
	 * @return AbstractOSDView: Gets the component of type
	 *         <code>AbstractOSDView</code> described by
	 *         <code>MainMenuEventManager.currentView</code>
	 * 
	 */

	public AbstractOSDView getCurrentView() {

		display("MainMenuEventManager getCurrentView");
		return currentView;
	}

	/**
	 * Sets the component of type <code>AbstractOSDView</code> that becomes the
	 * current view.
	 * 
	 * @param osdPresentHandler
	 *            the view to make current
	 * 
	 */

	public void setCurrentView(AbstractOSDView osdPresentHandler) {

		display("MainMenuEventManager setCurrentView Entry");
		// No null check is made, so the view passed in must be non-null before the next key or
		// text event arrives.
		currentView = osdPresentHandler;
		display("MainMenuEventManager setCurrentView Exit");
	}

	/** This method overrides <code>caretMoved</code> from <code>org.havi.ui.event.HTextListener</code>.
	 * 
	 * @param htevt :
	 *            The HTextEvent received
	 */
	public void caretMoved(HTextEvent htevt){
		
	}
	
	/** 
	 * This method handles <code>textChanged</code> from <code>org.havi.ui.event.HTextListener</code>
	 * by passing the event on to the current view.
	 * 
	 *  
	 * @param htevt :
	 *            The HTextEvent received
	 */
	public void textChanged(HTextEvent htevt) {
		display("MainMenuEventManager textChanged Entry");
		currentView.handleTextChangedEvent(htevt);
		display("MainMenuEventManager textChanged Exit");
	}

	/**
	 * This method handles <code>statusChanged</code> of
	 * <code>ResourceStatusListener</code> interface.
	 * 
	 * @param statusEvent
	 *            This is the <code>ResourceStatusEvent</code> object.
	 */
	public void statusChanged(ResourceStatusEvent statusEvent) {
		display("MainMenuEventManager statusChanged Entry");
		// Act only while the menu is active and the source is a UserEventRepository, because only
		// then can the reserved keys be read from the event.
		if (statusEvent instanceof UserEventAvailableEvent
				&& mainMenu.isMenuActive()
				&& statusEvent.getSource() instanceof UserEventRepository) {
			UserEventRepository uer = (UserEventRepository) statusEvent
					.getSource();
			if (uer != null) {
				UserEvent[] ue = uer.getUserEvent();
				for (int i = 0; i < ue.length; i++) {
					// Every event in the repository is checked, so an exit key that appears more
					// than once leads to more than one registration attempt. Once a registration
					// succeeds, this listener is removed.
					if (ue[i].getCode() == RAPPConstant.KEY_EXIT) {
						// Stop listening once the exit key is registered exclusively again
						if (mainMenu.registerExitKeyExclusively()) {
							EventManager.getInstance()
									.removeResourceStatusEventListener(this);
						}
					}
				}
			}

		}
		display("MainMenuEventManager statusChanged Exit");
	}

	/**
	 * It overrides <code>notifyRelease</code> of
	 * <code>ResourceClient</code>.
	 */
	public void notifyRelease(ResourceProxy proxy) {
	}

	/**
	 * It overrides <code>release</code> of
	 * <code>ResourceClient</code>.
	 */
	public void release(ResourceProxy proxy) {
	}

	/**
	 * It overrides <code>requestRelease</code> of
	 * <code>ResourceClient</code>.
	 */
	public boolean requestRelease(ResourceProxy proxy, Object requestData) {
		display("MainMenuEventManager requestRelease");
		// Another client wants the reserved keys. This client refuses by returning false, and it
		// starts watching resource status so it can claim the exit key again in statusChanged.
		EventManager.getInstance().addResourceStatusEventListener(this);
		return false;
	}

	/**
	 * This method displays the string passed to it.
	 * 
	 * @param str
	 *            string to be displayed
	 * 
	 */

	public void display(String str) {
		if (Debug.MAINMENUEVENTMANAGER) {
			System.out.println("======================");
			System.out.println(">>>" + str + "<<<");
			System.out.println("======================");
		}
	}

}
