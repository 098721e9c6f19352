/*
 * Coordinates closed captioning for an Xlet as a lazily created singleton that owns the player's
 * ClosedCaptioningControl, the CCHandler view of that same object, and a record of which caption
 * service is running. Player events (processControllerEvent), shared application events
 * (processCommonEvent), caption on/off changes (processCCEvent) and listener callbacks for
 * attributes and availability all lead here. The class obtains the control once the player is
 * started, connects the handler, starts the retrieving and rendering threads, and picks or
 * switches between the basic and advanced service in selectNewCCService. The main shared state is
 * ccModelStatus, the running type/service markers (2000/1000 when nothing runs), the freezed flag
 * and the retrivingObj monitor, which is notified after a start or a freeze release. initCC must
 * run first because it sets ccXlet, ccContext and the renderer and event-handler instances that
 * nearly every method uses.
 */
package com.fenrovex.applications.cc;

import com.fenrovex.applications.common.CommonEvents;
import com.fenrovex.applications.common.CurrentSource;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.closedcaption.CCAvailabilityEvent;
import com.fenrovex.closedcaption.CCHandler;
import com.fenrovex.closedcaption.ClosedCaptionException;
import com.fenrovex.closedcaption.ClosedCaptioningAttributeImpl;
import com.fenrovex.menuconfiguration.AudioSettings;
import com.fenrovex.menuconfiguration.MenuConfigException;
import com.sun.tv.media.content.video.external.ConnectedEvent;
import com.sun.tv.media.content.video.external.ConnectionFailedEvent;
import com.sun.tv.media.content.video.external.DisconnectedEvent;
import com.sun.tv.media.content.video.external.SignalNotPresentEvent;
import com.sun.tv.media.content.video.external.SignalPresentEvent;

import java.awt.Color;

import javax.media.Controller;
import javax.media.ControllerEvent;
import javax.media.DeallocateEvent;
import javax.media.Player;
import javax.media.StartEvent;
import javax.tv.service.selection.ServiceContext;
import javax.tv.xlet.XletContext;

import org.havi.ui.HScene;
import org.ocap.media.AlternativeMediaPresentationEvent;
import org.ocap.media.ClosedCaptioningControl;
import org.ocap.media.ClosedCaptioningEvent;

/**
 * Singleton: the constructor is private, and getInstance creates the only instance lazily without
 * synchronization.
 */
public final class CCModel 
{
   /**
    * startClosedCaptioning locks this static reference rather than this, so getInstance must
    * already have been called.
    */
   private static CCModel ccModelObject;
   /**
    * Refers to the same object as ccControl, cast in getClosedCaptioningControl; the two fields
    * are set together there and cleared together in unRegisterCCListeners.
    */
   private CCHandler ccHandler;
   private CCXlet ccXlet;
   /**
    * Both service numbers are refreshed from elements 0 and 1 of
    * ccControl.getClosedCaptioningServiceNumber() on each selectNewCCService call.
    */
   private int basicCCServiceNumber;
   private int advancedCCServiceNumber;
   private XletContext ccContext;
   
   /**
    * Becomes true on common events 9 and 16 and on AlternativeMediaPresentationEvent; becomes
    * false on StartEvent when the control is fetched, and on common events 8/17.
    */
   public boolean playerStopped = true;
   public boolean controlObtained = false;
   
   /**
    * The last ClosedCaptioningEvent id, written by changeCCStatus and overwritten from the stored
    * preference in setCCControlState; event 5 and setCCControlState compare it with ON and
    * ON_MUTE.
    */
   private  int ccStatus;
   CCRetrievingThread retrievingThread;
   /**
    * Public monitor: freezRelease and startClosedCaptioning call notifyAll on it while holding its
    * lock.
    */
   public Object retrivingObj = new Object();
   
   CCRenderer renderingThread;
   /**
    * Holds 2 or 16 while a service runs, and 2000 otherwise; stopClosedCaptioning checks it to
    * decide whether a service needs stopping.
    */
   private int currentRunningCCType;
   private int currentRunningCCService;
   private ClosedCaptioningControl ccControl;
   private ServiceContext[] serviceContext;   
   private ServiceContext currentServiceContext;   
   
   /**
    * Volatile so that writes from the event-handling thread are visible to other threads that read
    * it; set by event 6 and cleared by event 7, events 8/17 and freezRelease.
    */
   public volatile boolean freezed = false;   
   /**
    * Chooses the service in selectNewCCService: 14 forces digital, 13 forces analog, and any other
    * value (15, or 0 before it is set) asks the handler whether the advanced service is available.
    */
   private int ccType;
   private CCEventHandler eventHandlerInstance ;
   private CCRenderer rendererInstance;   
   /**
    * Stays -1 until read from CurrentSource. A value of 0 skips the signal-event handling and is
    * required for event 14; the value 1 is skipped by event 20, whose trace calls it HDMI.
    */
   private int curSourceID = -1;
   Player currentPlayer = null;
	/**
	 * Makes sure connect and disconnect each run only once per attachment, even when several
	 * content or player events arrive.
	 */
	private boolean ccControlAttached = false;   
	
   /**
    * Set true only after selectNewCCService starts a service without error; cleared by
    * stopClosedCaptioning and DeallocateEvent. Most event branches check it to decide between a
    * fresh start and reapplying the control state.
    */
   public boolean ccModelStatus = false;	
   

	
	
	/**
	 * Must be called before any other method; it resets the running-service markers and sets up
	 * the renderer singleton.
	 */
	public void initCC(XletContext context, CCXlet xlet)
	{
	    if(Debug.enableDebug)
	    {
	        Debug.trace (Debug.CC, "in CCModel.initCC()");
	    }
		controlObtained = false;
		this.ccContext = context;
		this.ccXlet =xlet ;
		// 1000 / 2000 mark that no CC service is running yet
		this.currentRunningCCService= 1000;
		this.currentRunningCCType= 2000;
		// rendererInstance and renderingThread both come from CCRenderer.getInstance(), so they
		// refer to the same object once startClosedCaptioning has run.
		this.rendererInstance = CCRenderer.getInstance();
		this.eventHandlerInstance = CCEventHandler.getInstance();
		rendererInstance.initCC();
                                 
                if(Debug.enableDebug)
	    {
	        Debug.trace (Debug.CC, "out CCModel.initCC()");
	    }
	}
	
    	
    
    /**
     * Registers the attribute and availability listeners, copies the current display attributes,
     * starts the two worker threads when they are not running yet, selects a service, and then
     * wakes threads waiting on retrivingObj.
     */
    public void startClosedCaptioning() 
    {
        if(Debug.enableDebug)
	    {
	        Debug.trace (Debug.CC, "in CCModel.startClosedCaptioning()");
	    }
            // Before live TV's first tune there is no control yet: the first content event
            // (type 8/17/20) starts captioning once it has one.
            if(ccHandler == null)
                return;
            // These registrations are undone in stopClosedCaptioning and on DeallocateEvent.
            ClosedCaptioningAttributeImpl.getCCInstance().addCCAttributeListener(eventHandlerInstance);
            ccHandler.addCCAvailabilityListener(eventHandlerInstance);
            /* Start the Retrieving Thread and Render Thread here*/
            getCCAttributes();
            // retrievingThread is never set back to null, so at most one retrieving thread is
            // created during the model's lifetime; the same holds for the rendering thread.
            if(retrievingThread == null)
    		{
                if(Debug.enableDebug)
    		    {
    		        Debug.trace (Debug.CC, "in CCModel.Creating retrieving thread... ");    		      
    		    }
    		    retrievingThread = new CCRetrievingThread();
    		    new Thread(retrievingThread, "RetrievingThread").start();
    		    
    		}

       		if(renderingThread == null)
    		{
    		    if(Debug.enableDebug)
    		    {
    		        Debug.trace (Debug.CC, "in CCModel.Creating rendering thread... "); 
    		    }
            		// The renderer singleton itself is the Runnable, so the rendering thread and
            		// rendererInstance share state such as the reset flag.
            		renderingThread = CCRenderer.getInstance();
            		new Thread(renderingThread , "RenderingThread").start();
            		
    		}
    		// The threads exist before selectNewCCService runs, because that method calls
    		// retrievingThread.setStatus(true) whenever it starts a service.
    		renderingThread.ccRenderingStatus = true;
    		/* Check what type of CC and which CC needs to be started*/
            selectNewCCService();
            // Wakes waiters only after a service has been selected; this is the same object as
            // retrivingObj, reached through the static reference.
            synchronized(ccModelObject.retrivingObj)
    		{
                ccModelObject.retrivingObj.notifyAll();
            }
            if(Debug.enableDebug)
	        {
                Debug.trace (Debug.CC, "out CCModel.startClosedCaptioning()");
            }
    }
    
    /**
     * Seeds the shared CCDisplayAttribute with the current 708 and 608 values held by the
     * attribute singleton; later changes arrive through processAttrChangeEvent.
     */
    private void getCCAttributes()
	{

        if(Debug.enableDebug)
        {
            Debug.trace (Debug.CC, "in CCModel.getCCAttributes()");
        }
		CCDisplayAttribute disAttObj =CCDisplayAttribute.getInstance();
		
		disAttObj.setCCAttributes708(ClosedCaptioningAttributeImpl.getCCInstance().getCurrentAttributeValues708());
		disAttObj.setCCAttributes608(ClosedCaptioningAttributeImpl.getCCInstance().getCurrentAttributeValues608());
        if(Debug.enableDebug)
        {
            Debug.trace (Debug.CC, "out CCModel.getCCAttributes()");
        }
    }
    
    /**
     * Clears the renderer's reset flag and then wipes the caption scene.
     */
    public void processResetEvent()
	{
        if(Debug.enableDebug)
        {
            Debug.trace (Debug.CC, "in CCModel.notifyResetClosedCaptioning()");
        }
		rendererInstance.setResetCCFlag(false);
		
		clearHScene();
		
		if(Debug.enableDebug)
        {
            Debug.trace (Debug.CC, "out CCModel.notifyResetClosedCaptioning()");
        }
	}
    
    
    /**
     * The ids and values are parallel arrays applied by position. For example, ccType 2 with
     * attrIDs {5} and newVal {Color.red} changes only the 708 foreground colour, while any type
     * other than 2 or 16 applies the same pair to both sets.
     */
    public void processAttrChangeEvent(int[] attrIDs , Object[] newVal , int ccType)
	{
        if(Debug.enableDebug)
        {
            Debug.trace (Debug.CC, "in CCModel.notifyAttributeChange()");
        }
		// 2 = digital (708) attributes, 16 = analog (608) attributes
		if(  ccType == 2) 
		{
			setDigitalCCAttributes(attrIDs, newVal);
		}
		else if(  ccType == 16)
		{
			setAnalogCCAttributes(attrIDs, newVal);
		}
		else
		{
			setDigitalCCAttributes(attrIDs, newVal);
			setAnalogCCAttributes(attrIDs, newVal);
		}
		rendererInstance.setResetCCFlag(false);
        
        if(Debug.enableDebug)
        {
            Debug.trace (Debug.CC, "out CCModel.notifyAttributeChange()");
        }
	}
    
    /**
     * Reacts only when captions become available, by reselecting a service; a loss of availability
     * is ignored here.
     */
    public void processCCAvaialabilityEvent(CCAvailabilityEvent evnt)
	{
        if(Debug.enableDebug)
        {
            Debug.trace (Debug.CC, "in CCModel.notifyCCAvailability()");
        }
                if(evnt.isCCAvailable()) 
                {
                  selectNewCCService();
                }
            if(Debug.enableDebug)
            {
                Debug.trace (Debug.CC, "out CCModel.notifyCCAvailability()");
            }
	}
    
    /**
     * Uses separate if statements rather than else-if, so every event type is tested against each
     * branch.
     */
    public void processControllerEvent(ControllerEvent evnt)
	{
        if(Debug.enableDebug)
        {
            Debug.trace (Debug.CC, "in CCModel.controllerUpdate()");
        }
            // The signal checks are skipped only when the source id is exactly 0; the initial
            // value -1 passes.
            if(curSourceID != 0 )

            {
              if ( evnt instanceof ConnectionFailedEvent || 
                   evnt instanceof SignalNotPresentEvent || 
                   evnt instanceof DisconnectedEvent)
               {
                  if(Debug.enableDebug)
                  {
                        Debug.trace (Debug.CC, "Event for showing blue screen");
                  }
                  // The scene is cleared and the reset flag set only while the Xlet is active.
                  if(isActive())
                  {
                    clearHScene();
                    rendererInstance.setResetCCFlag(true);      
                  }

               }

               // Connected and SignalPresent events are only traced here; nothing restarts
               // captioning on them.
               if ( evnt instanceof ConnectedEvent || 
                    evnt instanceof SignalPresentEvent )
               {
                  if(Debug.enableDebug)
                  {
                        Debug.trace (Debug.CC, "Event to start the player");
                  }
               }

            }

            // StartEvent is where the control is first fetched if it is still missing, since
            // getClosedCaptioningControl returns a new control only for a player in the Started
            // state.
            if(evnt instanceof StartEvent)
                    {
                    if(Debug.enableDebug)
                    {
                        Debug.trace (Debug.CC, "Event instanceof StartEvent"); 
                    }
                    if(ccControl == null) // Untill we move to the first TS , control will be  null
                    {
                            currentPlayer = CurrentSource.getInstance().getCurrentPlayer();
                            playerStopped = false ;
                            getClosedCaptioningControl();
                    }
                

                    // Starts captioning the first time it becomes possible; otherwise it reapplies
                    // the stored on/mute preference, except when the source id is 0.
                    if(!ccModelStatus &&    ccControl != null && isActive())
                            startClosedCaptioning();
                    else
                    {    
                        if(ccControl != null && curSourceID != 0)
                            setCCControlState();
                    }

                    }
                    // Tears down everything tied to the released player, so the next start or
                    // content event obtains a fresh control and reconnects.
                    if(evnt instanceof DeallocateEvent)
                    {
                            ccModelStatus	= false;
                            if(null != ccControl)
                            {
                                // ccHandler is dereferenced under the ccControl check because both
                                // are set together in getClosedCaptioningControl.
                                ccHandler.removeCCAvailabilityListener(eventHandlerInstance);
                                ClosedCaptioningAttributeImpl.getCCInstance().removeCCAttributeListener(eventHandlerInstance);
                                rendererInstance.setResetCCFlag(true);
                                // Restoring the sentinels makes the next selectNewCCService take
                                // the nothing-running path, which sets the format mode before
                                // starting a service.
                                currentRunningCCService=1000;
                                currentRunningCCType= 2000;
                                ccControlAttached = false;
                                unRegisterCCListeners();
                            }

                    }
                    // On this event the scene is cleared and the freeze released only while the
                    // Xlet is active.
                    if(evnt instanceof AlternativeMediaPresentationEvent)
                    {
            		playerStopped =true;
                            if(isActive())
                            {
                                    freezRelease();
                                    clearHScene();
                                    rendererInstance.setResetCCFlag(true);
                                    ccXlet.showMessage(false, false);
                                    // The control state is reset only when a control was
                                    // obtained before this event arrives.
                                    if(ccControl != null)
                                        ccControl.setClosedCaptioningState(0);
                            }
                    }
                    if(Debug.enableDebug)
                    {
                        Debug.trace (Debug.CC, "out CCModel.controllerUpdate()");
                    }
                
            }
    
    
    
	/**
	 * Dispatches on the integer event type. Trace text names 18 as service change, 8/17 as normal
	 * content or signal valid, and 20 as player available; every other type is handled only by the
	 * branch shown here.
	 */
	public void processCommonEvent( CommonEvents commonEvent)
	{
            if(Debug.enableDebug)
            {
                Debug.trace (Debug.CC, "in CCModel.receiveEvent()");
            }
            // Branches 13 through 16 use this snapshot, while branches 18 and 8/17 call isActive()
            // again.
            boolean isActive = isActive();
            if(commonEvent.getEventType() == 18)
            {
                if(Debug.enableDebug)
                { 
                    Debug.trace (Debug.CC, "Event instanceof SERVICE CHANGE Event");
                }
                // On a service change, captioning is stopped only if it was running and the Xlet
                // is active; the control and listeners stay registered.
                if(isActive() && ccModelStatus)
                {
                    clearHScene();
                    rendererInstance.setResetCCFlag(true);
                    stopClosedCaptioning();
                }
            }	
            else if(commonEvent.getEventType() == 8 || commonEvent.getEventType() == 17)
            {
                if(Debug.enableDebug)
                {
                    Debug.trace (Debug.CC, "in CCModel.receiveEvent() received NORMAL_CONTENT_EVT_RECVD or SIGNAL_VALID");
                }
                freezed = false;					
                playerStopped = false;	
				
				
				
                // The whole setup runs only while no service is running, so repeated content
                // events while captioning is active only clear the freeze and stopped flags.
                if(!ccModelStatus)
                {	
                        currentPlayer = CurrentSource.getInstance().getCurrentPlayer();	
                        curSourceID = CurrentSource.getInstance().getCurrentSource();
                        // The controller listener is added only when no control exists yet;
                        // unRegisterCCListeners removes it again.
                        if(ccControl == null && null != currentPlayer) // Untill we move to the first TS , control will be  null
                        {
                                ((Controller)currentPlayer).addControllerListener(eventHandlerInstance);							
                                getClosedCaptioningControl();							
                        }

                        try
                        {
                                // Connect runs once per attachment; the flag is cleared again by
                                // event 19 and DeallocateEvent.
                                if(ccHandler != null && (!ccControlAttached))
                                {
                                    ccHandler.connect();
                                    ccControlAttached = true;
                                }

                                // This start step sits in the same try as connect, so if connect
                                // fails captioning is not started or reapplied for this event.
                                if(!ccModelStatus &&      ccControl != null && isActive())
                                        startClosedCaptioning();
                                else
                                {    if(ccControl != null)
                                            setCCControlState();
                                }
                        }
                        catch(ClosedCaptionException e)
                        {		
                                    Debug.error("CCModel: processCommonEvent :: ClosedCaptionException connect Failed",  e);
                        }
                }
                
                
            }
            else if(commonEvent.getEventType() == 5)
            {
                // Reapplies state 2 only when the stored status is ON_MUTE and a control exists.
                if(ccControl != null && ccStatus == ClosedCaptioningEvent.EVENTID_CLOSED_CAPTIONING_ON_MUTE)
                {
                    ccControl.setClosedCaptioningState(2);
                }
            }
            else if(commonEvent.getEventType() == 6)
            {
                // Only sets the flag; nothing is notified until event 7 or another path calls
                // freezRelease.
                freezed = true;
            }
            else if(commonEvent.getEventType() == 7)
            {
                freezRelease();
            }
            else if(commonEvent.getEventType() == 9)
            {
                // Sets captions to state 0 and clears the scene only while the Xlet is active; the
                // running-service markers stay as they are.
                playerStopped=true;
                if(ccControl != null && isActive())
                {				
                    ccControl.setClosedCaptioningState(0);
                    clearHScene();
                }

            }
            else if(commonEvent.getEventType() == 14)
            {
                // Applies only when the source id is 0. ccType is recorded even while inactive, so
                // a later selectNewCCService uses it.
                if(curSourceID == 0)
                {
                    ccType = 14;
                    if(isActive)
                    {
                        clearHScene();
                        rendererInstance.setResetCCFlag(true);
                        selectNewCCService();
                    }
                }
            }
            else if(commonEvent.getEventType() == 13)
            {
                // ccType is stored before the active check, so a later selection honours it even
                // if the Xlet is paused now.
                ccType = 13;
                if(isActive)
                {
                    clearHScene();
                    rendererInstance.setResetCCFlag(true);
                    selectNewCCService();
                }
            }
            else if(commonEvent.getEventType() == 15) 
            {
                // Same handling as 13, but with type 15, which makes selectNewCCService ask the
                // handler about the advanced service.
                ccType = 15;
                if(isActive)
                {
                    clearHScene();
                    rendererInstance.setResetCCFlag(true);
                    selectNewCCService();
                }
            }
            else if(commonEvent.getEventType() == 16)
            {
                // The inner block runs only while a service is running, and it also releases a
                // freeze and hides the message.
                playerStopped=true;
                if(isActive && ccModelStatus)
                {
                    clearHScene();
                    rendererInstance.setResetCCFlag(true);
                    freezRelease();
                    ccXlet.showMessage(false, false);
                    ccControl.setClosedCaptioningState(0);
                }	
            }
            else if(commonEvent.getEventType()== 19) {
               // The scene is cleared and the reset flag set even when the Xlet is inactive,
               // before any stop.
               clearHScene();
               rendererInstance.setResetCCFlag(true);
               if(ccModelStatus) {
                  stopClosedCaptioning();
               }
                          
                
                 try
                 {
                        // Disconnect runs only if connected, but listeners and the control
                        // references are dropped whenever a handler existed.
                        if(ccHandler != null)
                        {
                            if(ccControlAttached)
                            {
                                ccHandler.disconnect();
                                ccControlAttached = false;
                            }
                            unRegisterCCListeners();
                        }
                    }
                    catch(ClosedCaptionException e)
                    {		
                        Debug.error("CCModel : processCommonEvent :: ClosedCaptionException disconnect Failed",  e);
                    }
            }
            else if (commonEvent.getEventType() == 20) {
                    if(Debug.enableDebug)
                {
                    Debug.trace (Debug.CC, "Event instanceof PLAYER AVAIALBLE EVENT Event");
                }
               // Player and source id are refreshed each time, even for source 1, which is then
               // skipped.
               CurrentSource src = CurrentSource.getInstance();
				currentPlayer = src.getCurrentPlayer();
                curSourceID = src.getCurrentSource();
				if(null != currentPlayer ) {

				// For source 1, no listener is added and no control is fetched.
				if(src.getCurrentSource() == 1) {
							if(Debug.enableDebug) {
								Debug.trace(Debug.CC, " Source changed to HDMI So not handling");	
							}
						}
						else {

					((Controller)currentPlayer).addControllerListener(eventHandlerInstance);                            
                    // The result may still be null if the player has not reached the Started
                    // state; the later StartEvent fetches it then.
                    getClosedCaptioningControl();
                    try
                    {
                        
                        if(ccHandler != null && (!ccControlAttached))
                        {
                            ccHandler.connect();
                            ccControlAttached = true;
                        }

                        // Same start-or-reapply choice as the 8/17 branch, but reached without the
                        // ccModelStatus guard around the setup.
                        if(!ccModelStatus &&      ccControl != null && isActive())
                                startClosedCaptioning();
                        else
                        {    if(ccControl != null)
                                    setCCControlState();
                        }
                    }
                    catch(ClosedCaptionException e)
                    {		
                                Debug.error("CCModel : processCommonEvent :: ClosedCaptionException connect Failed",  e);
                    }
						}
				}
				else {
					Debug.error("CCModel:" + "selectNewCCService:: Got the player as null for source - " + src.getCurrentSource());
				}

                            
            }

            if(Debug.enableDebug)
            {
                Debug.trace (Debug.CC, "out CCModel.receiveEvent()");
            }
	}
        
    /**
     * Clears the freeze flag, then wakes waiters on retrivingObj.
     */
    private void freezRelease()
    {
        if(Debug.enableDebug)
        {
             Debug.trace(Debug.CC, "In CCModel:freezRelease() ");
        }
        
        freezed = false;
        // notifyAll must be called while holding the monitor; Object.notifyAll throws
        // IllegalMonitorStateException otherwise.
        synchronized(retrivingObj)
		{
			retrivingObj.notifyAll();
		}
        
        if(Debug.enableDebug)
        {

             Debug.trace(Debug.CC, "Out CCModel:freezRelease() ");
        }
    }
        
    /**
     * Reads the stored preferences and maps status ON to control state 1 and ON_MUTE to state 2;
     * any other status leaves the control as it is. It also refreshes ccType from the preference.
     */
    public void setCCControlState()
	{
		if(ccControl != null)
		{
	    	ccStatus = getCCStatus();
	    	ccType = getCCType();
	    	if(ccStatus ==	ClosedCaptioningEvent.EVENTID_CLOSED_CAPTIONING_ON)
	    	{
    			ccControl.setClosedCaptioningState(1);
	    	}
	    	else if(ccStatus ==	ClosedCaptioningEvent.EVENTID_CLOSED_CAPTIONING_ON_MUTE)
	    	{
    			ccControl.setClosedCaptioningState(2);
	    	}
		}
	}
    /**
     * Reads the "Closed Caption" preference as an int and returns 0 when it is absent; a
     * non-numeric value makes Integer.parseInt throw NumberFormatException to the caller.
     */
    public int getCCStatus()
	{
        if(Debug.enableDebug)
        {
            Debug.trace (Debug.CC, "in CCModel.getCCStatus()");
        }
		String ccStatus = CommonUtils.readPreference("Closed Caption");
                        
                if(ccStatus == null)
			return 0;
                        
		if(Debug.enableDebug)
        {
            Debug.trace (Debug.CC, "out CCModel.getCCStatus() " + ccStatus);
        }
		
		return Integer.parseInt(ccStatus);
	}
	
	
	/**
	 * Maps the "CC Type" preference 0→14, 1→13 and 2→15, and defaults to 14 when it is absent or
	 * has another number. For example, "2" yields 15, which makes selectNewCCService check the
	 * advanced service.
	 */
	public int getCCType()
    {
        
        if(Debug.enableDebug)
        {
            Debug.trace (Debug.CC, "in CCModel.getCCType()");
        }
        int ccType = 14;
        String temp = CommonUtils.readPreference("CC Type");
        
        if(temp == null)
        	ccType = 14;
        else 
        {        
	        int tempVal = Integer.parseInt(temp);
	        if(tempVal == 0)
	        {
	        	ccType = 14;
	        }
	        else if(tempVal == 1)
        	{
	        	ccType = 13;
	        }
	        else if(tempVal == 2)
	        {
	        	ccType = 15;
	        }
	        
        }
        
        if(Debug.enableDebug)
        {
            Debug.trace (Debug.CC, "out CCModel.getCCType() " + ccType);
        }
        return ccType;
    }
    
	/**
	 * Forwards the event id to changeCCStatus.
	 */
	public void processCCEvent(ClosedCaptioningEvent ccEvent) 
	{
        if(Debug.enableDebug)
        {
            Debug.trace (Debug.CC, "in CCModel.ccStatusChanged() " + ccEvent.getEventID());
        }
		changeCCStatus(ccEvent.getEventID());
        
        if(Debug.enableDebug)
        {
            Debug.trace (Debug.CC, "out CCModel.ccStatusChanged()");
        }

	}
	
	/**
	 * ON resumes a paused Xlet; OFF pauses an active one. ON_MUTE resumes when audio is muted, and
	 * otherwise clears the scene and pauses. SELECT_NEW_SERVICE reselects only while active and
	 * leaves ccStatus unchanged.
	 */
	private void changeCCStatus(int ccPreResStatus) 
	{
        if(Debug.enableDebug)
        {
            Debug.trace (Debug.CC, "in CCModel.changeCCStatus()");
        }
		boolean isActive = isActive();
		
  		if (ccPreResStatus == ClosedCaptioningEvent.EVENTID_CLOSED_CAPTIONING_ON) 
        {
        	if(!isActive)
            {
                // resumeRequest only asks the Xlet manager to resume the Xlet; it does not change
                // state directly.
                ccContext.resumeRequest();
            }
        	ccStatus = ClosedCaptioningEvent.EVENTID_CLOSED_CAPTIONING_ON;
        }
        else if (ccPreResStatus == ClosedCaptioningEvent.EVENTID_CLOSED_CAPTIONING_OFF) 
        {
        	if(isActive)
        	{
        		// The Xlet pauses its own work first, then tells the manager through notifyPaused
        		// that it is paused.
        		ccXlet.pauseXlet();
        		ccContext.notifyPaused();
        	}
        	ccStatus = ClosedCaptioningEvent.EVENTID_CLOSED_CAPTIONING_OFF;
        } 
        else if (ccPreResStatus == ClosedCaptioningEvent.EVENTID_CLOSED_CAPTIONING_ON_MUTE) 
        {
        	try
        	{
	        	if(AudioSettings.createInstance().isMute())
	        	{
	        		if(!isActive)
		            {
		                ccContext.resumeRequest();
		            }	        		
	        	}
	        	else
	        	{
	        		if(isActive)
		        	{
	        			clearHScene();
		        		ccXlet.pauseXlet();
		        		ccContext.notifyPaused();
		        	}	
	        	}
        	}
        	catch (MenuConfigException e)
			{
				Debug.warning(Debug.CC, "CCModel:changeCCStatus" + " Caught Exception: "  + " Exception ");
			}
        	// The status is recorded even if reading the mute setting failed.
        	ccStatus = ClosedCaptioningEvent.EVENTID_CLOSED_CAPTIONING_ON_MUTE;
        } 
        else if (ccPreResStatus == ClosedCaptioningEvent.EVENTID_CLOSED_CAPTIONING_SELECT_NEW_SERVICE) 
        {
        	if(isActive)
        	{
        		selectNewCCService();
        	}
        	
        }
  
        if(Debug.enableDebug)
        {
            Debug.trace (Debug.CC, "out CCModel.changeCCStatus()");
        }
	} 
	
	/**
	 * Synchronized on the instance together with stopClosedCaptioning, so service starts and stops
	 * do not interleave.
	 */
	public synchronized void selectNewCCService()
	{
        if(Debug.enableDebug)
        {
            Debug.trace (Debug.CC, "in CCModel.selectNewCCService()");
        }
		boolean digitalCC = false;
        if( ccControl!= null)
        {
    		// The returned array must hold at least two entries: index 0 is the basic service and
    		// index 1 the advanced service.
    		int[] ccServiceNumbers= ccControl.getClosedCaptioningServiceNumber();
    		
    		basicCCServiceNumber = ccServiceNumbers[0];
    		advancedCCServiceNumber = ccServiceNumbers[1];

    		if( ccType == 14) 
    		{
    			digitalCC = true;
    		}
    		else if(  ccType == 13)
    		{
    			digitalCC = false;
    		}	
    		else
    		{
    			// If the availability check throws SecurityException, digitalCC stays false and
    			// the basic service is chosen.
    			try
    			{		
    				digitalCC = ccHandler.checkCCAvailability(advancedCCServiceNumber, 2); 
    			}
    			catch(SecurityException e)
    			{
    				Debug.warning(Debug.CC, "CCModel:selectNewCCService:: Caught Exception" );
    			}
    		}
    		// running type / format mode: 2 = digital (708), 16 = analog (608); 1000 = no service running
    		if(digitalCC)
    		{
    			// Does nothing when the same type and service are already running. For example,
    			// with 16/1 running and advanced service 3, it stops the service, sets the reset
    			// flag, sets format mode 2, starts 3 and records 3/2.
    			if( (currentRunningCCType != 2) || (currentRunningCCService != advancedCCServiceNumber) )
    			{
    				try	 {
						// From the nothing-running state only the format mode is set; there is
						// nothing to stop.
						if(currentRunningCCService == 1000) {
							ccHandler.setFormatMode(2);
						}
						else {
							ccHandler.stopCCService();
							rendererInstance.setResetCCFlag(true);
							if(currentRunningCCType == 16) {
								ccHandler.setFormatMode(2);
							}
						}
    					ccHandler.startCCService(advancedCCServiceNumber);
    					currentRunningCCService = advancedCCServiceNumber;
    					currentRunningCCType = 2;						
    					// ccModelStatus and the markers change only after startCCService succeeds,
    					// so a failed start leaves them unchanged for a later retry.
    					ccModelStatus	= true;
    					retrievingThread.setStatus(true);
    				} 
    				catch (IllegalArgumentException e) 
    				{
    					Debug.warning(Debug.CC, "CCModel:selectNewCCService:: Caught Exception" );
    				}
    				catch (ClosedCaptionException e) 
    				{	
        				Debug.warning(Debug.CC, "CCModel:selectNewCCService::Caught Exeption" );
        			}
    			}
    		}

    		else
    		{
    			// Mirror of the digital path with basic service and mode 16; here the reset flag
    			// is set before the try, so it is set even if the switch fails.
    			if( (currentRunningCCType != 16) || (currentRunningCCService != basicCCServiceNumber) )
    			{
    				rendererInstance.setResetCCFlag(true);	
    				try	 
    				{	    					
						if(currentRunningCCService != 1000) {
							ccHandler.stopCCService();
							rendererInstance.setResetCCFlag(true);
							if(currentRunningCCType == 2) {
								ccHandler.setFormatMode(16);
							}
						}
    					else {
							ccHandler.setFormatMode(16);
						}
    					ccHandler.startCCService(basicCCServiceNumber);
    					currentRunningCCService = basicCCServiceNumber;
    					currentRunningCCType = 16;
    					ccModelStatus	= true;
    					retrievingThread.setStatus(true);
    				} 
    				catch (IllegalArgumentException e) 
    				{
    					Debug.warning(Debug.CC, "CCModel:selectNewCCService Caught Exception" );
    				}
    				catch (ClosedCaptionException e) 
    				{
    					Debug.warning(Debug.CC, "CCModel:selectNewCCService Caught Exception" );
    				}
    			}   		
    		}
            if(Debug.enableDebug)
            {
                Debug.trace (Debug.CC, "out CCModel.selectNewCCService()");
            }
        }
        else
        {
                Debug.warning(Debug.CC, "CCModel:selectNewCCService:: CC Control not obtained" );
        }
	}
	/**
	 * Returns 2 or 16 while a service runs, and 2000 when none does.
	 */
	public int getCurrentRunningCCType()
	{
    
        if(Debug.enableDebug)
        {
            Debug.trace (Debug.CC, "In CCModel:getCurrentRunningCCType() ");
        }
		return currentRunningCCType;
	}
	
	
	public HScene getHScene()
    {
        if(Debug.enableDebug)
        {
            Debug.trace (Debug.CC, "In CCModel:getHScene() ");
        }
		return ccXlet.getHScene();
	}
	public CCHandler getHandler() 
	{
        if(Debug.enableDebug)
        {
            Debug.trace (Debug.CC, "In CCModel:getHandler() ");
        }
		return ccHandler;
	} 
    
   /**
    * Applies parallel arrays by position: ids 0–11 map to display setters and other ids are
    * ignored. Each value is cast by its id (Integer, Color, or toString for 1), so a mismatched
    * type throws ClassCastException. values must be at least as long as attributeIDs.
    */
   public void setDigitalCCAttributes(int[] attributeIDs, Object[] values) 
   {
      if(Debug.enableDebug) {
            Debug.trace (Debug.CC, "in CCModel.setDigitalCCAttributes()");
      }
        CC708DisplayAttribute disAttObj = CC708DisplayAttribute.getInstance();
        
        for(int i = 0; i < attributeIDs.length; ++i) {
            switch(attributeIDs[i]) {
            case 0:
               disAttObj.setIsItalized(((Integer)values[i]).intValue());
               break;

            case 1:
               disAttObj.setFontStyle(values[i].toString());
               break;

            case 2:
               disAttObj.setIsUnderline(((Integer)values[i]).intValue());
               break;

            case 3:
               disAttObj.setBGColor((Color)values[i]);
               break;

            case 4:
               disAttObj.setBGOpacity(((Integer)values[i]).intValue());
               break;

            case 5:
               disAttObj.setFGColor((Color)values[i]);
               break;

            case 6:
               disAttObj.setFGOpacity(((Integer)values[i]).intValue());
               break;

            case 7:
               disAttObj.setFontSize(((Integer)values[i]).intValue());
               break;

            case 8:
               disAttObj.setWindowBorderColor((Color)values[i]);
               break;

            case 9:
               disAttObj.setwindowBorderType(((Integer)values[i]).intValue());
               break;

            case 10:
               disAttObj.setWindowColor((Color)values[i]);
               break;

            case 11:
               disAttObj.setWindowOpacity(((Integer)values[i]).intValue());
            }
        }

        if(Debug.enableDebug) {
            Debug.trace (Debug.CC, "out CCModel.setDigitalCCAttributes()");
        }

    }
    
	 /**
	  * Same id-to-setter mapping as the digital method, applied to the 608 display singleton.
	  */
	 public void setAnalogCCAttributes(int[] attributeIDs, Object[] values) 
	 {
       if(Debug.enableDebug)
       {
           Debug.trace (Debug.CC, "in CCModel.setAnalogCCAttributes()");
       }
	    CC608DisplayAttribute disAttObj = CC608DisplayAttribute.getInstance();
	   
	    for(int i = 0; i < attributeIDs.length; ++i) 
	    {	    	
	        switch(attributeIDs[i]) 
	        {
	        case 0:
	            disAttObj.setIsItalized(((Integer)values[i]).intValue());
	            break;

	        case 1:
	            disAttObj.setFontStyle(values[i].toString());
	            break;
	            
	        case 2:
	            disAttObj.setIsUnderline(((Integer)values[i]).intValue());
	            break;

	        case 3: 
	           
	            disAttObj.setBGColor((Color)values[i]);
	            break;
	            
	        case 4:
	            disAttObj.setBGOpacity(((Integer)values[i]).intValue());
	            break;

	        case 5:
	    		
	            disAttObj.setFGColor((Color)values[i]);
	            break;
	            
	        case 6:
	            disAttObj.setFGOpacity(((Integer)values[i]).intValue());
	            break;

	        case 7:
	            
	            disAttObj.setFontSize(((Integer)values[i]).intValue());
	            break;
	            
	        case 8:
	          
	            disAttObj.setWindowBorderColor((Color)values[i]);
	            break;
	            
	        case 9:
	           
	            disAttObj.setwindowBorderType(((Integer)values[i]).intValue());
	            break;

	        case 10:
	            
	            disAttObj.setWindowColor((Color)values[i]);
	            break;
	            
	        case 11:
	            disAttObj.setWindowOpacity(((Integer)values[i]).intValue());
	        }
	    }
        if(Debug.enableDebug)
        {
            Debug.trace (Debug.CC, "out CCModel.setAnalogCCAttributes()");
        }

	}
	/**
	 * Fetches the control only from a player in the Started state. Otherwise the field is returned
	 * unchanged, so a control obtained earlier is still returned even though controlObtained is
	 * set false.
	 */
	public ClosedCaptioningControl getClosedCaptioningControl() 
    {
        if(Debug.enableDebug)
        {
            Debug.trace (Debug.CC, "in CCXlet.getClosedCaptioningControl()");
        }
        if(currentPlayer != null) 
        {

            // 600 = Controller.Started
            if(((Controller)currentPlayer).getState() == 600)
            {
	           // The control is looked up by its fully qualified interface name, as the JMF
	           // getControl method requires.
	           ccControl = (ClosedCaptioningControl) ((Controller)currentPlayer).getControl("org.ocap.media.ClosedCaptioningControl");
               if(null != ccControl)
               {			
                   // The returned control is also used as a CCHandler, so it must implement both
                   // types.
                   ccHandler = (CCHandler)ccControl;
                   controlObtained = true;
                   ccControl.addClosedCaptioningListener(eventHandlerInstance);				
                }
	      }
	      else
	      {
	    	  controlObtained = false;
	      }
        }
        
        if(Debug.enableDebug)
        {
            Debug.trace (Debug.CC, "out CCXlet.getClosedCaptioningControl() " + ccControl);
        }
        return ccControl;
    }
	
	/**
	 * Removes the listeners, stops the running service if there is one and restores the sentinels,
	 * then stops the renderer. The control and its controller listener stay registered.
	 */
	public synchronized void stopClosedCaptioning() 
	{
        if(Debug.enableDebug)
        {
            Debug.trace (Debug.CC, "in CCModel.stopClosedCaptioning()");
        }

		if(ccHandler != null)
			ccHandler.removeCCAvailabilityListener(eventHandlerInstance);		
        ClosedCaptioningAttributeImpl.getCCInstance().removeCCAttributeListener(eventHandlerInstance);
		try
		{
			// With the 2000 marker nothing is running, so stopCCService is skipped. ccModelStatus
			// is cleared before the stop call, so it stays false even if stop throws; the markers
			// are then left as they were.
			if(currentRunningCCType != 2000)
			{		
			    ccModelStatus	= false;
				ccHandler.stopCCService();
				rendererInstance.setResetCCFlag(true);
                currentRunningCCService= 1000;
                currentRunningCCType=2000;
			}
		} 
		catch (ClosedCaptionException e) 
		{
			Debug.warning(Debug.CC, "CCModel:stopClosedCaptioning" + " Caught Exception:  "  );
		}
        
		
        rendererInstance.stopClosedCaptioning();

        if(Debug.enableDebug)
        {
            Debug.trace (Debug.CC, "out CCModel.stopClosedCaptioning()");
        }

	}
                
         /**
          * Lazy creation without locking, so the first call is expected from a single thread.
          */
         public static CCModel getInstance()
        {
            if (Debug.enableDebug)
            {
                Debug.trace(Debug.CC, "In CCModel:getInstance() ");
            }
            if (ccModelObject == null)
                ccModelObject = new CCModel();
            
            if (Debug.enableDebug)
            {
                Debug.trace(Debug.CC, "Out CCModel:getInstance() ");
            }
            return ccModelObject;
            
        }
        
        private CCModel()
        {
             // do nothing. As it is a singlton class
        }
        
       /**
        * True when the Xlet reports state 3; ccXlet must already have been set by initCC.
        */
       public boolean isActive()
        {
            
            if(Debug.enableDebug)
            {
                Debug.trace (Debug.CC, "In CCModel:isActive() ");
            }
            return ccXlet.getXletState() == 3;
        }
    	
       public ClosedCaptioningControl getCCControl()
    	{
    		return ccControl;
    	}
     /**
      * Removes the controller and caption listeners and drops the player, control and handler
      * references. The next content, player or start event then obtains everything again.
      */
     public void unRegisterCCListeners()
     {
        if (currentPlayer != null) 
        {
        	((Controller)currentPlayer).removeControllerListener(eventHandlerInstance);
            currentPlayer = null;            	
        }
		
		if(ccControl != null)
		{
			ccControl.removeClosedCaptioningListener(eventHandlerInstance);
             ccControl = null;
             ccHandler = null;
             controlObtained = false;
		}
        

		}
		 /**
		  * Delegates to the Xlet, which owns the HScene.
		  */
		 public void clearHScene()
		 {
				ccXlet.clearHScene();
		 }

}
