/*
 * A single EPGEventQueue instance wraps AWT key and focus events and DVB user events as AppEvents
 * and posts them on the inherited AppEventQueue. onAppEvent later handles them by type code. Type
 * 1 key presses go to the current view's controller, type 2 DVB key codes go to the xlet, and type
 * 6 events are passed on as auto-scroll events. Focus events are queued as types 3 and 4, but
 * onAppEvent acts only on types 1, 2 and 6. setCurrentView must run before types 1, 2 or 6 are
 * handled, because they read currentView and xlet.
 */
package com.fenrovex.applications.epg;

import com.fenrovex.applications.util.AppEvent;
import com.fenrovex.applications.util.AppEventListener;
import com.fenrovex.applications.util.AppEventQueue;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.OSDTextAreaListener;

import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import org.dvb.event.UserEvent;
import org.dvb.event.UserEventListener;
import org.havi.ui.event.HFocusListener;

public class EPGEventQueue extends AppEventQueue implements KeyListener, UserEventListener, HFocusListener , AppEventListener, OSDTextAreaListener
{
	/**
	 * Static, so the view chosen through setCurrentView is shared by every instance.
	 */
	protected static EPGBaseView currentView;
	protected EPGXlet xlet;
	protected static EPGEventQueue eventQueueObj = null;

	/**
	 * Creates the queue lazily on the first call and returns that same object afterwards.
	 */
	public static EPGEventQueue getInstance() {
		if(null==eventQueueObj) {
			eventQueueObj = new EPGEventQueue();
		}
		return eventQueueObj;
	}

	public void keyPressed(KeyEvent e)
	{
		// Only key presses are queued; releases and typed events are ignored.
		addAppEvent(new AppEvent(1,e));
	}

	public void keyReleased(KeyEvent e)
	{}

	public void keyTyped(KeyEvent e)
	{
	}

    public void userEventReceived(UserEvent e)
    {
    	// DVB user events go on the priority path with addToFront true, ahead of queued key and
    	// focus events.
    	addPriorityEvent(new AppEvent(2, e.getCode()),true);
    }

    protected void addAppEvent(AppEvent event)
    {
		super.addAppEvent(event);
	}

    protected void addPriorityEvent( AppEvent event, boolean addToFront )
    {
        super.addPriorityEvent(event, addToFront);
    }

	public void focusGained(FocusEvent event)
	{
		addAppEvent(new AppEvent(3,event));
	}

	public void focusLost(FocusEvent event)
	{
		addAppEvent(new AppEvent(4,event));
	}

	/**
	 * Dispatches queued HAVi key events and auto-scroll events to the current view's controller,
	 * and DVB user key events to the xlet.
	 */
	public void onAppEvent(AppEvent event)
	{
		if(null == event) {
		    if(Debug.enableDebug) {
		    	Debug.warning(Debug.EPG,"EPGEventQueue:onAppEvent() Received null event " +
		    								"from " +
		    								"AppEventQueue... Returning");
		    }
			return;
		}

		if(event.getEventType() == 1) {
			KeyEvent ke = (KeyEvent)event.getEventArgs();
			if(null == ke)
				return;
			currentView.getController().processKeyCode(ke);
		} else if(event.getEventType() == 2) {
			this.xlet.processDVBKeyCode( event.getEventCode() );
		} else if(event.getEventType() == 6) {
			currentView.getController().processAutoScrollEvent(event.getEventArgs());
		}
    }

	public void setCurrentView(EPGBaseView view, EPGXlet xlet)
    {
    	currentView = view;
    	this.xlet = xlet;
    }

    //OSDTextAreaListener
	public void processKey(AppEvent event)
	{
		//Catching keys for which OSDTextArea class doesnt have methods or for which user of OSDTextArea doesnt have method implementations

		if(Debug.enableDebug)
    		Debug.trace(Debug.EPG,"EPGEventQueue :processKey() Unhandled Key Event by OSDTextArea processing");
		// Only key events that OSDTextArea did not consume are queued again, so they reach the
		// view controller through onAppEvent.
		if(event.getEventType() == 1) {
			if(Debug.enableDebug)
	    		Debug.trace(Debug.EPG,"EPGEventQueue :processKey() HAVI_KEY_EVENT processing");
			addAppEvent(event);
		}
	}

}
