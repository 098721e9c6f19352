package com.fenrovex.applications.cc;

import com.fenrovex.applications.common.CommonEventListener;
import com.fenrovex.applications.common.CommonEvents;
import com.fenrovex.applications.util.AppEvent;
import com.fenrovex.applications.util.AppEventListener;
import com.fenrovex.applications.util.AppEventQueue;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.closedcaption.CCAttributeListener;
import com.fenrovex.closedcaption.CCAvailabilityEvent;
import com.fenrovex.closedcaption.CCAvailabilityListener;

import javax.media.ControllerEvent;
import javax.media.ControllerListener;

import org.dvb.event.EventManager;
import org.dvb.event.UserEvent;
import org.dvb.event.UserEventListener;
import org.dvb.event.UserEventRepository;
import org.ocap.media.ClosedCaptioningEvent;
import org.ocap.media.ClosedCaptioningListener;

/**
 * Listener callbacks enqueue CCEvents, and onAppEvent later dispatches them to CCXlet or CCModel.
 */
public final class CCEventHandler extends AppEventQueue implements
		UserEventListener, CCAttributeListener, CCAvailabilityListener,
		ControllerListener, CommonEventListener, ClosedCaptioningListener, AppEventListener {

	/**
	 * reference to a single instance of CC AppEventHandler
	 */
	static private CCEventHandler eventHandler = null;

	/**
	 * referenceCCXlet class object to get a reference to several of its methods
	 */
	private CCXlet ccXlet;
	
	/**
	 * Reference to model instance
	 */
	private CCModel ccModelInstance;

	/**
	 * Private constructor of the singleton.
	 */
	private CCEventHandler() {
		if (Debug.enableDebug) Debug.trace(Debug.CC, "In CCEventHandler:CCEventHandler() ");
		// The model is cached once at construction. receiveEvent looks it up again on each call.
		ccModelInstance = CCModel.getInstance(); 
		if (Debug.enableDebug) Debug.trace(Debug.CC, "Out CCEventHandler:CCEventHandler() ");

	}

	/**
	 * Get Singleton Object of AppEventHandler
	 * 
	 * @return reference to a single instance of CC AppEventHandler
	 */
	public static CCEventHandler getInstance() {
		if (Debug.enableDebug) Debug.trace(Debug.CC, "In CCEventHandler:getInstance() ");
		if (eventHandler == null)
			eventHandler = new CCEventHandler();
		if (Debug.enableDebug) Debug.trace(Debug.CC, "Out CCEventHandler:getInstance() ");
		return eventHandler;
	}

	/**
	 * this method is used to set the ccInstance to the single instance of the
	 * class.
	 * 
	 * @param ccXlet
	 */
	public void setXletInstance(CCXlet ccXlet) {
		if (Debug.enableDebug) Debug.trace(Debug.CC, "In CCEventHandler:setXletInstance() ");
		this.ccXlet = ccXlet;
		if (Debug.enableDebug) Debug.trace(Debug.CC, "Out CCEventHandler:setXletInstance() ");

	}

	/**
	 * This method is called whenever a user key is generated. It queues the
	 * user event as a CCEvent for processing by CCXlet.
	 * 
	 * @param e
	 *            is the user key generated
	 */
	public void userEventReceived(UserEvent e) {
		if (Debug.enableDebug) Debug.trace(Debug.CC, "In CCEventHandler:userEventReceived() ");
		// Events are queued rather than handled on the caller's thread.
		super.addAppEvent(new CCEvent(CCEvent.DVB_KEY_EVENT, e));
		if (Debug.enableDebug) Debug.trace(Debug.CC, "Out CCEventHandler:userEventReceived() ");

	}

	/**
	 * This event is to set the CCAttributesObject to the corresponding class
	 * which has the instruction for changing the attribute type.
	 * 
	 * @param attrType
	 *            - constant for each attribute
	 * @param attrValue
	 *            - Object value of attribute to change
	 * @param ccServiceType
	 *            - CC service type the change applies to
	 */
	public void notifyAttributeChange(int[] attrType, Object[] attrValue, int ccServiceType) {
		if (Debug.enableDebug) Debug.trace(Debug.CC, "In CCEventHandler:notifyAttributeChange() ");
		// Arrays are bundled into one object so they fit the single eventArgs slot.
		CCAttributeObject attributeObject = new CCAttributeObject(attrType, attrValue, ccServiceType);
		super.addAppEvent(new CCEvent(CCEvent.ATTRIBUTE_CHANGE_EVENT,
				(Object) attributeObject));
		if (Debug.enableDebug) Debug.trace(Debug.CC, "Out CCEventHandler:notifyAttributeChange() ");
	}
	
	public void notifyResetClosedCaptioning() {
		if (Debug.enableDebug) Debug.trace(Debug.CC, "In CCEventHandler:notifyResetClosedCaptioning() ");
		// The argument is unused by the handler; only the event type matters.
		super.addAppEvent(new CCEvent(CCEvent.RESET_CC_EVENT, CCEvent.RESET_CC_EVENT));
		if (Debug.enableDebug) Debug.trace(Debug.CC, "Out CCEventHandler:enclosing_method() ");
	}

	/**
	 * this event is to pass the instruction for CC availability
	 * 
	 * @param e
	 *            - availibityEvent which holds various type of information
	 */
	public void notifyCCAvailability(CCAvailabilityEvent e) {
		if (Debug.enableDebug) Debug.trace(Debug.CC, "In CCEventHandler:notifyCCAvailability() ");
		super.addAppEvent(new CCEvent(CCEvent.CC_AVAIALABILITY_EVENT, e));	
		if (Debug.enableDebug) Debug.trace(Debug.CC, "Out CCEventHandler:notifyCCAvailability() ");
	}

	/**
	 * This method will set the event to occur when it is being notified with an
	 * update on the controller.
	 * 
	 * @param e
	 *            - ControllerEvent
	 */
	public void controllerUpdate(ControllerEvent e) {
		if (Debug.enableDebug) Debug.trace(Debug.CC, "In CCEventHandler:controllerUpdate() ");
		super.addAppEvent(new CCEvent(CCEvent.CONTROLLER_UPDATE_EVENT, e));
		if (Debug.enableDebug) Debug.trace(Debug.CC, "Out CCEventHandler:controllerUpdate() ");
	}

	/**
	 * Whenerver a common event is generated with appropriate data and respose
	 * this method will get called and process it.
	 * 
	 * @param eventType
	 *            id of the event
	 * @param data
	 *            Information related to the event
	 */
	public synchronized void receiveEvent(int eventType, CommonEvents data) {
		if (Debug.enableDebug) Debug.trace(Debug.CC, "In CCEventHandler:receiveEvent() ");
		// Runs synchronously on the caller's thread instead of being queued.
		CCModel.getInstance().processCommonEvent(data);
		if (Debug.enableDebug) Debug.trace(Debug.CC, "Out CCEventHandler:enclosing_method() ");
	}

	/**
	 * This method sets the ClosedCaptioning Event in CCEvent class
	 * 
	 * @param ev
	 *            closed captioning event which provides all the instruction
	 *            regading tokens and service type
	 * @see org.ocap.media.ClosedCaptioningListener#ccStatusChanged(org.ocap.media.ClosedCaptioningEvent)
	 */
	public void ccStatusChanged(ClosedCaptioningEvent ev) {
		if (Debug.enableDebug) Debug.trace(Debug.CC, "In CCEventHandler:ccStatusChanged() ");
		super.addAppEvent(new CCEvent(CCEvent.CLOSED_CAPTIONING_EVENT, ev));
		if (Debug.enableDebug) Debug.trace(Debug.CC, "Out CCEventHandler:ccStatusChanged() ");
	}

	/**
	 * This method is called to register for user events
	 */
	public void registerForEvents() {
		if (Debug.enableDebug) Debug.trace(Debug.CC, "In CCEventHandler:registerForEvents() ");
		EventManager em = EventManager.getInstance();
		// Only the single key described below is delivered to this listener.
		UserEventRepository repo = new UserEventRepository("CCEventHandelr");
		// key event family (1), key pressed (401), key code 460
		repo.addUserEvent(new UserEvent(this, 1,
				401, 460, -1, 0L));
		em.addUserEventListener(this, repo);
		if (Debug.enableDebug) Debug.trace(Debug.CC, "Out CCEventHandler:registerForEvents() ");
	}

	/**
	 * 
	 * @param event CC event for respective events
	 * @see com.fenrovex.applications.util.AppEventListener#onAppEvent(com.fenrovex.applications.util.AppEvent)
	 */
	public synchronized void onAppEvent(AppEvent event) {
		if (Debug.enableDebug) Debug.trace(Debug.CC, "In CCEventHandler:onAppEvent() ");
		// setXletInstance must have been called before key events arrive, or ccXlet is null here.
		if (event.getEventType() == CCEvent.DVB_KEY_EVENT)
			ccXlet.processUserEvent((UserEvent) event
					.getEventArgs());
		else if (event.getEventType() == CCEvent.CLOSED_CAPTIONING_EVENT) {
			ccModelInstance.processCCEvent((ClosedCaptioningEvent) event
					.getEventArgs());
		} else if (event.getEventType() == CCEvent.CONTROLLER_UPDATE_EVENT) {
			ccModelInstance
					.processControllerEvent((ControllerEvent) event.getEventArgs());
		} else if (event.getEventType() == CCEvent.CC_AVAIALABILITY_EVENT) {
			ccModelInstance
					.processCCAvaialabilityEvent((CCAvailabilityEvent) event
							.getEventArgs());
		} else if (event.getEventType() == CCEvent.ATTRIBUTE_CHANGE_EVENT) {
			CCAttributeObject attrObject = (CCAttributeObject)event.getEventArgs();
			ccModelInstance
					.processAttrChangeEvent(attrObject.attrType, attrObject.attrValue, attrObject.ccServiceType);
		} else if (event.getEventType() == CCEvent.RESET_CC_EVENT) {
			// Unknown event types fall through without any action.
			ccModelInstance.processResetEvent();
		} 
		if (Debug.enableDebug) Debug.trace(Debug.CC, "Out CCEventHandler:onAppEvent() ");
	}

}
