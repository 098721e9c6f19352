/*
 * Freezes and resumes the current service's video and shows an icon while the picture is frozen.
 * The constructor loads the icon and fetches the freeze control. toggleFreeze and unFreeze fetch
 * the control again on each call, from the first content handler of the service context that
 * ServiceSelection returns. They send a common event before calling freeze or resume, then set the
 * component visible exactly when freezeState is true. hideFreezeGUI clears the state and hides the
 * icon without resuming video. The icon, service context and control are static, so every instance
 * shares them; freezeState belongs to each instance.
 */
package com.fenrovex.applications.watchtv;

import com.fenrovex.applications.common.CommonEventManager;
import com.fenrovex.applications.common.CommonEvents;
import com.fenrovex.applications.util.Debug;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

import javax.media.Player;
import javax.tv.service.selection.ServiceContentHandler;
import javax.tv.service.selection.ServiceContext;

import org.davic.media.FreezeControl;
import org.davic.media.MediaFreezeException;
import org.havi.ui.HComponent;

/**
 * This implementation provides freeze picture feature. Supports
 * user interface for freeze effect.
 *
 */
public class FreezePicture extends HComponent {

	private static final long serialVersionUID = 1L;

	/**
	 * Freeze state
	 */
	private boolean freezeState = false;

	/**
	 * ServiceContext instance
	 */
	private static ServiceContext serviceContext;

	/**
	 * Image for freeze icon
	 */
	private static Image freezeIcon = null;
	
	/**
	 * freeze control interface
	 */
	private static FreezeControl freezeControl;
	
	
    /**
      * Constructor
    */
	public FreezePicture() {
		// The icon is loaded and the bounds are set before the control lookup, so the component
		// can paint even when no control is found.
		initUI();
		// This may leave freezeControl null if no service is presented yet; later toggles look it
		// up again.
		initFreezeControl();
	}

	/**
	 *  Alternates between freeze and unfreeze 
	 *  methods depending on freeze state.
	 *  
	 *  Gets freezeControl.
	 *  
	 *         
	 */   
	
	public final synchronized void toggleFreeze() {
		if(Debug.enableDebug)
		Debug.trace(Debug.WATCHTV,
				"FreezePicture:toggleFreeze() :Enter ");
        // Get freezeControl.
		initFreezeControl();
		// A null control means the refresh found no context, handler or control, so the freeze
		// state and visibility are left unchanged.
		if (freezeControl == null) {
			if(Debug.enableDebug)
			Debug.warning(Debug.WATCHTV,
				"FreezePicture:toggleFreeze()freezeControl == null so returning " );
			return;
		}
		if (!freezeState) {
			try { 
				// Event 6 is sent before freeze is attempted, so it goes out even when the freeze
				// then fails.
				CommonEventManager.getInstance().sendEvent(185,
						200, new CommonEvents(6));
				freezeControl.freeze();
				// This is reached only if freeze did not throw.
				freezeState=true;
			} catch (MediaFreezeException e) {
				// On failure the state stays unfrozen, so the finally block keeps the icon hidden.
				freezeState = false;
				Debug.warning(Debug.WATCHTV,
						"FreezePicture:toggleFreeze() cought exception"
								+ e);
			} finally {
				// Running in finally ties the icon's visibility to the resulting state on both
				// success and failure.
				setVisible(freezeState);
			}
		}else{
			try {
				CommonEventManager.getInstance().sendEvent(185,
						200, new CommonEvents(7));
				freezeControl.resume();
				freezeState = false;
			} catch (MediaFreezeException e) {
				// If resume fails, the picture is still treated as frozen and the icon stays
				// visible.
				freezeState = true;
				Debug
						.warning(
								Debug.WATCHTV,
								"FreezePicture:toggleFreeze() Caught Exception:   "
										+ e);
			} finally {
				setVisible(freezeState);
		         } 
		    }
		if(Debug.enableDebug)
		Debug.trace(Debug.WATCHTV,
				"FreezePicture:toggleFreeze() :Exit ");
	}
	
	/**
	 * Set freeze state to false
	 * and sets visibility false
	 * 
	 * @param None
	 * @return None
	 */
	public final void hideFreezeGUI(){
		if(Debug.enableDebug)
		Debug.trace(Debug.WATCHTV,
				"FreezePicture:hideFreezeGUI() :Enter ");
		freezeState = false;
		setVisible(freezeState);
		if(Debug.enableDebug)
		Debug.trace(Debug.WATCHTV,
				"FreezePicture:hideFreezeGUI() :Exit ");
	}
	
	/**
	 * This method resumes freezed picture.
	 * 
	 * @param None
	 * @return None
	 */

	public final synchronized void unFreeze(){
		if(Debug.enableDebug)
		Debug.trace(Debug.WATCHTV,
				"FreezePicture:unFreeze() :Enter ");
		// Nothing is done, and no event is sent, when the picture is not frozen.
		if(freezeState){
			// Get freezeControl.
			initFreezeControl();
			if (freezeControl == null) {
				if(Debug.enableDebug)
				Debug.warning(Debug.WATCHTV,
						"FreezePicture:unFreeze()freezeControl == null so returning " );
				return;
			}
			try {
				CommonEventManager.getInstance().sendEvent(185,
						200, new CommonEvents(7));
				freezeControl.resume();
				freezeState = false;
			} catch (MediaFreezeException e) {
				freezeState = true;
				Debug
						.warning(
								Debug.WATCHTV,
								"FreezePicture:unFreeze() Caught Exception:   "
										+ e);
			} finally {
				setVisible(freezeState);
			}
		if(Debug.enableDebug)
		Debug.trace(Debug.WATCHTV,
				"FreezePicture:unFreeze() :Exit ");
		}
		else{
			if(Debug.enableDebug)
			Debug.trace(Debug.WATCHTV,
					"FreezePicture:unFreeze() : Already freezed so returning " );
			return;
		}
	}

	
	/**
	 * Initializing freeze control.
	 * 
	 * @param None
	 * @return None
	 */
	private void initFreezeControl(){
		if(Debug.enableDebug)
		Debug.trace(Debug.WATCHTV,
				"FreezePicture:initFreezeControl() :Enter ");
        // Gets serviceContext.
		serviceContext = ServiceSelection.getInstance().getContext();
		if ( serviceContext == null) {
			if(Debug.enableDebug)
			Debug.warning(Debug.WATCHTV,
				"FreezePicture:initFreezeControl() serviceContext == null so returning " );
			return;

		}
		// Gets service content handlers.
		ServiceContentHandler[] hc = serviceContext.getServiceContentHandlers();
		if (hc == null) {
			if(Debug.enableDebug)
			Debug.warning(Debug.WATCHTV,
					"FreezePicture:initFreezeControl() hc == null so returning " );
			return;
		}
		if(hc.length>0){
			// Only the first content handler is used as the player.
			Player player = (Player)(hc[0]);
			if (player == null) {
				if(Debug.enableDebug)
				Debug.warning(Debug.WATCHTV,
						"FreezePicture:initFreezeControl() player == null so returning " );
				return;
			}
			// If the player offers no such control, freezeControl becomes null and both callers
			// return early.
			freezeControl = (FreezeControl)player.getControl("org.davic.media.FreezeControl");
			return;
		}else{
			// With an empty handler array, any previously found control is kept and used again.
			if (freezeControl == null) {
				if(Debug.enableDebug)
				Debug.warning(Debug.WATCHTV,
					"FreezePicture:initFreezeControl() freezeControl == null so returning " );
				return;
			}
		}
		if(Debug.enableDebug)
		Debug.trace(Debug.WATCHTV,
				"FreezePicture:initFreezeControl() :exit ");
	}

	/**
	 * Paints freezed Icon.
	 * 
	 * @param graphics
	 *            Graphics handler.
	 * @return None
	 */
	public final void paint(Graphics graphics) {
		// The icon is drawn at the component's origin, so it fills the bounds set in initUI.
		graphics.drawImage(freezeIcon, 0, 0, this);
	}

	/**
	 * Initializing the Freeze Icon
	 * assign Image to FreezeIcon
	 */
	private void initUI() {
		// Initialize Free Icon.
		freezeIcon = Toolkit.getDefaultToolkit().createImage("./lib/images/Freeze_bmp.png");
		// Wait for image load.
		MediaTracker mt = new MediaTracker(this);
		mt.addImage(freezeIcon, 1);
		try {
			/*
			 * Wait until all images loaded.
			 */
			mt.waitForAll();
		} catch (InterruptedException ie) {
			// An interrupted wait is only logged, so the icon may paint partly loaded or not at
			// all.
			Debug.error(" Warning. Failed to load freeze icon");
		}
		
		// Places the icon at x 1735 (1668 + 67), y 14, with size 124 by 102.
		setBounds(1668+67,14,124,102);
	}
}
