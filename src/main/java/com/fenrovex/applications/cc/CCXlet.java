package com.fenrovex.applications.cc;

import com.fenrovex.applications.common.CommonEventManager;
import com.fenrovex.applications.common.CommonEvents;
import com.fenrovex.applications.common.CurrentSource;
import com.fenrovex.applications.util.Debug;

import java.awt.Component;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

import org.dvb.event.UserEvent;
import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;
import org.ocap.media.ClosedCaptioningControl;

/**
 * This is the main Xlet class which handles Xlet Lifecycle Management.
 */
public class CCXlet implements Xlet {
	
	// XletContext object reference
	private XletContext xletContext;
	
	// HScene object reference
	private HScene hScene;
	
	// CCModel object reference
	private CCModel ccModel;
	
	/**
	 * Holds 2 while initialised or paused, 3 while started and 4 once destroyed; processUserEvent
	 * reads it to choose on or off.
	 */
	private int ccState;
	private ClosedCaptioningControl ccControl=null;

	/**
	 * Set when a key press changed the captioning state; the next start or pause then shows a
	 * banner once and clears the flag.
	 */
	private boolean userEventReceived=false;

	private CCMessageBox ccMessageBox;
	
	/**
	 * This is the Xlet's initXlet() method
	 * 
	 * @param context XletContext of this Xlet
	 * @throws XletStateChangeException
	 */
	public final void initXlet(XletContext context	) throws XletStateChangeException {
		if(Debug.enableDebug){	
                    Debug.trace(Debug.CC, "in CCXlet.initXlet()");
                }
		
		// set local XletContext reference
		this.xletContext = context;
		
		// get CCModel instance
		this.ccModel=CCModel.getInstance();

		// get the instance of the CC Message Box 
		this.ccMessageBox = CCMessageBox.getInstance();
		// The message box stays hidden until showMessage puts it into the scene.
		this.ccMessageBox.setVisible(false);
		
		// set Xlet instance in the CCEventHandler Class
		CCEventHandler.getInstance().setXletInstance(this);
		
		// start the CC Event Queue
		CCEventHandler.getInstance().startEventQueue("CCEventQueue");
		
		// start listening for events
		CCEventHandler.getInstance().registerForEvents();
		CCEventHandler.getInstance().registerEventListener(
				CCEventHandler.getInstance());
		
		// set CC state to INIT
		this.ccState = 2;
		
		this.hScene=HSceneFactory.getInstance().getDefaultHScene();
		// A null layout means child bounds are absolute; the windows position themselves with
		// setBounds.
		this.hScene.setLayout(null);
		// The scene is 1470 x 825, the same area CCWindow uses for its full-size window and its
		// clamping.
		this.hScene.setBounds(225,133,
				1470,825);
		this.hScene.setVisible(true);

		// Runs after the scene exists, since the model takes its scene from this xlet.
		this.ccModel.initCC(this.xletContext,this);

        CommonEventManager.getInstance().addCommonEvtListener(
			200, CCEventHandler.getInstance());


		if(Debug.enableDebug){
                    Debug.trace(Debug.CC,"out CCXlet.initXlet()");
                }
	}//end of initXlet()
	
	
	/**
	 * This is the Xlet startXlet() method
	 * 
	 * @throws XletStateChangeException
	 */
	public final void startXlet() throws XletStateChangeException {
            if(Debug.enableDebug){
                Debug.trace(Debug.CC,"in CCXlet.startXlet()");
            }
		// set CC state to started
		this.ccState = 3;

		if(this.userEventReceived) {
			// Sends event 11 on a user-triggered start and 12 on a user-triggered pause, with
			// matching banners.
			CommonEventManager.getInstance().sendEvent(
					200, 
					181,
					new CommonEvents(11));
			this.showMessage(true,true);
	
			this.userEventReceived=false;
		}

		// Start Closed Captioning
		this.ccModel.startClosedCaptioning();
	
        if(Debug.enableDebug){
            Debug.trace(Debug.CC,"out CCXlet.startXlet()");
        }
	}//end of startXlet()
	
	
	/**
	 * This is the Xlet pauseXlet() method
	 */
	public final void pauseXlet() {
            if(Debug.enableDebug){
                Debug.trace(Debug.CC,"in CCXlet.pauseXlet()");
            }
		// set CC state to paused
		this.ccState = 2;

		if(this.userEventReceived) {
			CommonEventManager.getInstance().sendEvent(
					200, 
					181,
					new CommonEvents(12));
			this.showMessage(false,true);		
					
			this.userEventReceived=false;
		}
		// Stop Closed Captioning
		this.ccModel.stopClosedCaptioning();
		
        if(Debug.enableDebug){
            Debug.trace(Debug.CC,"out CCXlet.pauseXlet()");
        }
	}//end of pauseXlet()
	
	
	/**
	 * This is the Xlet destroyXlet() method
	 * 
	 * @param arg0 boolean callback parameter
	 * @throws XletStateChangeException
	 */
	public final void destroyXlet(boolean arg0) throws XletStateChangeException {
            if(Debug.enableDebug){
                    Debug.trace(Debug.CC,"in CCXlet.destroyXlet()");
            }
		this.hScene.setVisible(false);

	    // Stop Closed Captioning
		this.ccModel.stopClosedCaptioning();
		
		this.ccModel.unRegisterCCListeners();
		
		// notify that the Xlet is destroyed
		this.xletContext.notifyDestroyed();
		
		// set state to destroyed
		this.ccState = 4;
		
        if(Debug.enableDebug){
                    Debug.trace(Debug.CC,"out CCXlet.destroyXlet()");
                }
	}//end of destroyXlet()
	
	/**
	 * Handles a user key event by switching closed captioning on or off.
	 *
	 * @param uEvt a key press event
	 */
	public final void processUserEvent(UserEvent uEvt) {
            if(Debug.enableDebug){
                Debug.trace(Debug.CC,"in CCXlet.userEventReceived()");
            }
        // Does nothing while the player is stopped. If no control has been obtained yet, the
        // current player is refreshed first.
        if ( this.ccModel.playerStopped == false ) {
        	ccControl = this.ccModel.getCCControl();
			if(this.ccModel.controlObtained == false) {
				this.ccModel.currentPlayer = CurrentSource.getInstance().getCurrentPlayer();				   				   	   
				ccControl = this.ccModel.getClosedCaptioningControl();			
			}		
		
			// The listener is added on every key press that reaches this point.
			if(ccControl != null) {
				//Add the Closed Captioning Event Listener
				ccControl.addClosedCaptioningListener(
						CCEventHandler.getInstance());
	            // The request only asks the control to change state; ccState itself changes later,
	            // in startXlet or pauseXlet.
	            if(this.ccState == 2){
            		this.userEventReceived=true;
					//send call to ccControl to start
					ccControl.setClosedCaptioningState(1);
				}
				else if(this.ccState == 3){
		            this.userEventReceived=true;
		            //send call to ccControl to stop
		            ccControl.setClosedCaptioningState(0);
		        }
			}
		}
        if(Debug.enableDebug){
            Debug.trace(Debug.CC,"out CCXlet.userEventReceived()");
        }
	}//end of processUserEvent()
	
	
	/**
	 * This returns the HScene object
	 * @return HScene HScene object
	 */
	public HScene getHScene() {
            if(Debug.enableDebug){
        		Debug.trace(Debug.CC,"In CCXlet:getHScene() ");
            }
	    
            return this.hScene; 
	}
	
	
	/**
	 * This returns the current state of the Closed Captioning Xlet
	 * 
	 * @return int State of the Xlet
	 */
	public int getXletState() {
		if(Debug.enableDebug){
			Debug.trace(Debug.CC,"In CCXlet:getXletState() ");
		}
		return this.ccState;
	}

	public synchronized void showMessage(boolean reset,boolean value){
		if(Debug.enableDebug){
                	Debug.trace(Debug.CC,"In CCXlet:showMessage() ");
                }
		// Clears every child of the scene, caption windows included; with value false the scene is
		// simply left empty.
		this.hScene.removeAll();
		if ( value == true )
		{
			this.hScene.add(this.ccMessageBox);
			this.ccMessageBox.setLabel(reset);
			this.ccMessageBox.displayCCStatusBanner();
			((Component)this.ccMessageBox).repaint();
		}
		if(Debug.enableDebug){
                Debug.trace(Debug.CC,"Out CCXlet:showMessage() ");
		}
	}
	public synchronized void clearHScene(){
		this.hScene.removeAll();    	
		this.hScene.add(CCMessageBox.getInstance());
		((Component)this.hScene).repaint();
	}
}
