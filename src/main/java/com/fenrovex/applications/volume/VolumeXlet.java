package com.fenrovex.applications.volume;

import com.fenrovex.applications.common.CommonEventManager;
import com.fenrovex.applications.common.LoadVolumeImages;
import com.fenrovex.applications.common.TVState;
import com.fenrovex.applications.common.WhichUser;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDProgressBar;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.menuconfiguration.AudioSettings;
import com.fenrovex.menuconfiguration.MenuConfigException;
import com.fenrovex.standby.StandbyManager;

import java.awt.Toolkit;
import java.rmi.RemoteException;

import javax.tv.util.TVTimer;
import javax.tv.util.TVTimerScheduleFailedException;
import javax.tv.util.TVTimerSpec;
import javax.tv.util.TVTimerWentOffEvent;
import javax.tv.util.TVTimerWentOffListener;
import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

import org.dvb.event.EventManager;
import org.dvb.io.ixc.IxcRegistry;
import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;
import org.havi.ui.HStaticText;
import org.havi.ui.HVisible;

import sun.awt.gtk.GToolkit;

/**
 * This class is responsible to starting the volume application and provides api for controlling the volume banner
 * 
 */
public class VolumeXlet implements Xlet, TVTimerWentOffListener, VolumeControllerRemote {
	private XletContext context;

	// Main window for the VolumeBanner Xlet
	private HScene hScene;

	// Container for displaying the volume and mute images
	private OSDContainer volumeContainer;

	private HaviVolumeContainer newVolumeContainer;

	private OSDContainer muteContainer;

	private OSDProgressBar volumeControl;

	private VolumeController control;

	private int xletState = 0;

	/**
	 * Spec for the timer that will be set to hide the volume banner.
	 */
	private TVTimerSpec tvTimerSpec;

	private TVTimer tvTimer;

	private HStaticText volumeLevel;

	private StandbyManager standbyManager;

	private AudioSettings audioSettings;

    private VolumeSettings volumeSettings = VolumeSettings.getInstance();
	
	// Number of outstanding requests to hide the volume graphics
	private int popUpCount = 0;
	
	// Whether a menu is currently shown
	private boolean menuUp = false;

	/*************************************************************************************************
	 *Method Name : initGUI 
	 *Method Summary : Sets up entire GUI display
	 * Inner Classes/Sub-modules called: None.
	 *Arguments passed: None 
	 *Arguments returned: None
	 *************************************************************************************************/

	private void initGUI() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.VOLUMECONTROL, "VolumeXlet:initGUI() Enter");
		}
		// Only the box's own toolkit has the accumulated flip mode.
		if (Toolkit.getDefaultToolkit() instanceof GToolkit)
			((GToolkit) Toolkit.getDefaultToolkit()).EnableAccumulatedFlip();
		// Initialize Volume Container

		newVolumeContainer = new HaviVolumeContainer();

		// Initialize Mute Container

		muteContainer = new OSDContainer();
		muteContainer.setBackground(OSDConstants.CONTAINER_BGCLR_HILITE);
		muteContainer.setBackGroundImage(LoadVolumeImages.getInstance().getMuteContainer());
		// The height is scaled with the X-coordinate conversion, not the Y one.
		muteContainer.setBounds(ChangeResolution.changeXCoordinate(100), ChangeResolution.changeYCoordinate(40), ChangeResolution
				.changeXCoordinate(105), ChangeResolution.changeXCoordinate(96));

		muteContainer.setVisible(false);

		// Set up the main window
		// o get the singleton object for HSCeneFactory
		hScene = HSceneFactory.getInstance().getDefaultHScene();

		// o Set null layout for HScene
		hScene.setLayout(null);

		/*
		 * o Set visibility false for the volume container.
		 */

		newVolumeContainer.setVisible(false);

		/*
		 * o Add each container to HScene
		 */

		hScene.add(newVolumeContainer);

		muteContainer.setVisible(false);

		hScene.add(muteContainer);

		if (Debug.enableDebug) {
			Debug.trace(Debug.VOLUMECONTROL, "VolumeXlet:initGUI() Exit");
		}
	}

	/*************************************************************************************************
	 *Method Name : initXlet 
	 *Method Summary : Initialize xlet 
	 * Inner Classes/Sub-modules called: None.
	 *Arguments passed: XletContext Added context 
	 *Arguments returned: None
	 * @throws XletStateChangeException
	 *            InitXlet - Called once by the Manager.
	 *************************************************************************************************/
	public final void initXlet(final XletContext context) throws XletStateChangeException {
		if (Debug.enableDebug) {
			Debug.trace(Debug.VOLUMECONTROL, "VolumeXlet:initXlet() Enter");
		}
		System.out.println("APPLICATION TAG : RL_Rubicon_Apps_Main_80_09Feb09");
		standbyManager = StandbyManager.getInstance();

		this.context = context;
		control = new VolumeController(this);
		control.startEventQueue("VolumeXlet");
		tvTimer = TVTimer.getTimer();
		tvTimerSpec = new TVTimerSpec();
		// A one-shot 2 second spec; showVolumeBannerGui reschedules it on every display.
		tvTimerSpec.setRepeat(false);
		tvTimerSpec.addTVTimerWentOffListener(this);
		tvTimerSpec.setDelayTime(2000L);

		// Marks the xlet as initialised. startXlet acts only from this state, and pauseXlet
		// returns to it.
		xletState = 2;

		// The GUI must exist before the remote binding below, because remote calls use the
		// containers straight away.
		initGUI();

		try {
			// If binding fails, the error is logged and initialisation carries on, so other xlets
			// cannot reach this one through "VolumeRPC".
			IxcRegistry.bind(this.context, "VolumeRPC", this);
		} catch (Exception e) {
			Debug.error("[VolumeXlet]Error while binding VolumeXlet" + e);
		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.VOLUMECONTROL, "VolumeControlView:Exiting initXlet()");
		}
	}

	/*************************************************************************************************
	 *Method Name : startXlet 
	 *Method Summary : Starts the xlet
	 * Inner Classes/Sub-modules called: None.
	 *Arguments passed: None
	 *Arguments returned: None
	 * @throws XletStateChangeException
	 *            startXlet () - reserve scarce resources here
	 *************************************************************************************************/

	public final void startXlet() throws XletStateChangeException {
		if (Debug.enableDebug) {
			Debug.trace(Debug.VOLUMECONTROL, "VolumeXlet:startXlet() Enter");
		}

		// A wake-up reason of 2 applies the stored wake-up volume before the banner is set up.
		// This runs on every start, not only on the first one.
		if (standbyManager.queryWakeUPReason() == 2) {
			setOnvolume();
		}

		// Listener registration runs only on the move from state 2 to 3, so a repeated startXlet
		// call does not register the controller twice.
		if (xletState == 2) {
			xletState = 3;

			// resource listener
			control.registerForListener();
			final int[] appStateEvent = { 180, 181 };
			CommonEventManager.getInstance().addXletStateChangeListener(control, appStateEvent);
			CommonEventManager.getInstance().addCommonEvtListener(186, control);
			hScene.setVisible(true);

			// Mute is always cleared on start. As a result, the mute container set just below is
			// always hidden unless graphics are completely hidden, in which case it is left as it
			// was.
			if (volumeSettings.isMute()) {
				volumeSettings.setMute(false);
			}

			if (!volumeSettings.isCompletelyHide()) {
				muteContainer.setVisible(volumeSettings.isMute());
			}

			xletState = 3;
		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.VOLUMECONTROL, "VolumeXlet:startXlet() Exit");
		}
	}

	/*************************************************************************************************
	 *Method Name : pauseXlet 
	 *Method Summary : Release all the used resources.
	 * Inner Classes/Sub-modules called: None.
	 *Arguments passed: None
	 *Arguments returned: None
	 *
	 *************************************************************************************************/
	public final void pauseXlet() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.VOLUMECONTROL, "VolumeXlet:pauseXlet() Enter");
		}

		// Teardown runs only from state 3 and mirrors the registrations made in startXlet.
		// Afterwards the state returns to 2 so a later startXlet registers again.
		if (xletState == 3) {
			hScene.setVisible(false);
			EventManager.getInstance().removeResourceStatusEventListener(control);
			control.removeListener();
			CommonEventManager.getInstance().removeCommonEvtListener(186);
			CommonEventManager.getInstance().removeXletStateChangeListener(control);
			newVolumeContainer.setVisible(false);
			// The pending hide timer is cancelled so it cannot fire against a hidden scene after
			// the pause.
			tvTimer.deschedule(tvTimerSpec);
			muteContainer.setVisible(false);
			xletState = 2;
		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.VOLUMECONTROL, "VolumeXlet:pauseXlet() Exit");
		}
	}

	/*************************************************************************************************
	 *Method Name : destroyXlet 
	 *Method Summary : Destroys the Xlet
	 * Inner Classes/Sub-modules called: None.
	 *Arguments passed: None
	 *Arguments returned: None
	 * @throws XletStateChangeException
	 *            Release all resources here
	 *************************************************************************************************/

	public final void destroyXlet(boolean unconditional) throws XletStateChangeException {
		if (Debug.enableDebug) {
			Debug.trace(Debug.VOLUMECONTROL, "VolumeXlet:destroyXlet() Enter");
		}
		// Started-state registrations, the hide timer and the remote binding are released first.
		// The scene is then disposed before the controller's event queue is shut down.
		// The state is then set to 4 and the application manager is notified.
		pauseXlet();
		tvTimer.deschedule(tvTimerSpec);
		try {
			IxcRegistry.unbind(this.context, "VolumeRPC");
		} catch (Exception e) {
			Debug.error("[VolumeXlet]Error while unbinding VolumeXlet" + e);
		}
		HSceneFactory.getInstance().dispose(hScene);
		xletState = 4;
		control.removeListener();
		control.shutDownEventQueue();
		context.notifyDestroyed();

		if (Debug.enableDebug) {
			Debug.trace(Debug.VOLUMECONTROL, "VolumeXlet:destroyXlet() Exit");
		}
	}

	/**
	 * VolumeControllerRemote interface implementation
	 * ---------------------------------------------------------------------------+
	 * ---------------------------------------------------------------------------+
	 * The following methods will be called by external client of this Xlet
	 */

	protected final void showVolumeBannerGui(boolean keepSame) {
		// Shows the banner with the channel and current volume, or refreshes it when it is already
		// showing, and restarts the 2 second hide timer in both cases. It does nothing while the
		// user-selection UI is up or while graphics are completely hidden or the banner is
		// disabled.
		if (Debug.enableDebug) {
			Debug.trace(Debug.VOLUMECONTROL, "VolumeXlet:showVolumeBannerGui() Enter " + keepSame);
		}
		WhichUser.getInstance();
		if (WhichUser.isUserSelectUIShowing()) {
			return;
		}
		if (!volumeSettings.isCompletelyHide() && volumeSettings.isBannerEnabled()) {
			if (!newVolumeContainer.isShowing()) {
				if (Debug.enableDebug) {
					Debug.trace(Debug.VOLUMECONTROL, "VolumeXlet:showVolumeBannerGui() showing banner");
				}
				// If there is no TV state or service info, the channel label is cleared rather
				// than left showing the previous channel.
				if (TVState.getInstance() != null && TVState.getInstance().getServiceInfo() != null) {
				    newVolumeContainer.getChNameAndNo().setTextContent((TVState.getInstance().getServiceInfo().getMajorNumber()
				    		+ "-" + TVState.getInstance().getServiceInfo().getMinorNumber() + " "
				    		+ TVState.getInstance().getServiceInfo().getServiceName()), HVisible.ALL_STATES);
			    } else
			       	newVolumeContainer.getChNameAndNo().setTextContent("", HVisible.ALL_STATES);
				    
				newVolumeContainer.getCurrentVolume().setTextContent(String.valueOf(VolumeSettings.getInstance().getVolume()),
						HVisible.ALL_STATES);
				newVolumeContainer.setVisible(true);

				// register EXIT for unregistering the volume Banner GUI
				control.registerExitKeyExclusively();
			} else {
				// Without keepSame, a banner that is already showing keeps its text and only its
				// hide timer restarts.
				if (keepSame) {
					newVolumeContainer.repaint();
					newVolumeContainer.getCurrentVolume().setTextContent(String.valueOf(VolumeSettings.getInstance()
							.getVolume()), HVisible.ALL_STATES);
				}
			}
			// Reset the timer
			tvTimer.deschedule(tvTimerSpec);
			tvTimerSpec.setDelayTime(2000L);
			try {
				tvTimer.scheduleTimerSpec(tvTimerSpec);
			} catch (TVTimerScheduleFailedException ex) {
				Debug.error("[VolumeXlet]Error in scheduling timer ", ex);
			}
			if (Debug.enableDebug) {
				Debug.trace(Debug.VOLUMECONTROL, "VolumeXlet:updateMuteIcon() Exit");
			}
		} else {
			if (Debug.enableDebug) {
				Debug.trace(Debug.VOLUMECONTROL, "VolumeXlet:showVolumeBannerGui() Display disabled");
			}
		}
	}
 
	/**
	 * Display the Mute symbol on the display
	 * 
	 */
	protected final void updateMuteIcon(boolean muteStatus) {

		if (Debug.enableDebug) {
			Debug.trace(Debug.VOLUMECONTROL, "VolumeXlet:updateMuteIcon() Enter " + muteStatus);
		}

		if (!volumeSettings.isCompletelyHide()) {
			if (Debug.enableDebug) {
				Debug.trace(Debug.VOLUMECONTROL, "VolumeXlet:updateMuteIcon() Banner visibility status true");
			}
			if (muteStatus) {
				if (newVolumeContainer.isShowing()) {
					// Hide the banner and release the EXIT key
					EventManager.getInstance().removeResourceStatusEventListener(control);
					control.unregisterExitKey();
					newVolumeContainer.setVisible(false);
				}

				// While muted, the mute icon appears only if its display is enabled. The
				// visibility check avoids a repaint when the icon is already up.
				if (volumeSettings.isMuteIconVisible()) {
					if (!muteContainer.isVisible()) {
						muteContainer.setVisible(true);
						muteContainer.repaint();
					}
				} else {

					muteContainer.setVisible(false);
				}
			} else {
				muteContainer.setVisible(false);
				showVolumeBannerGui(false);
			}
		} else {
			muteContainer.setVisible(false);
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.VOLUMECONTROL, "VolumeXlet:updateMuteIcon() Exit");
		}
	}

	/**
	 * Hide volume banner and mute icon
	 * 
	 */
	protected final void hideVolumeBannerGui() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.VOLUMECONTROL, "VolumeXlet:hideVolumeBannerGui() Enter ");
		}
		if (volumeSettings.isMute()) {
			updateMuteIcon(volumeSettings.isMute());
		} else {
			newVolumeContainer.setVisible(false);
		}
		tvTimer.deschedule(tvTimerSpec);
		EventManager.getInstance().removeResourceStatusEventListener(control);
		control.unregisterExitKey();

		if (Debug.enableDebug) {
			Debug.trace(Debug.VOLUMECONTROL, "VolumeXlet:hideVolumeBannerGui() Exit");
		}

	}

	/**
	 * Timer listener
	 * 
	 */
	public final void timerWentOff(TVTimerWentOffEvent event) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.VOLUMECONTROL, "VolumeXlet:timerWentOff() Fired");
		}
		hideVolumeBannerGui();
	}

	/**
	 * Controls volume banner display
	 * 
	 * @param disableVal
	 *            True to hide volume banner, false to display banner.
	 * @throws RemoteException
	 */
	

	public final void disableVolumeGraphics(boolean disableVal) throws RemoteException {
		if (Debug.enableDebug) {
			Debug.trace(Debug.VOLUMECONTROL, "VolumeXlet:disableVolumeGraphics() " + disableVal);
		}
		
		
		// Nested disable requests are counted, so only the first disable (count 0 to 1) and the
		// last matching enable (count 1 to 0) change the display. For example, two disables then
		// one enable leave the count at 1 and the graphics stay hidden. Every disable must be
		// paired with exactly one enable, or the banner stays hidden.
		if (disableVal){
		 popUpCount++;
		 if (popUpCount>1) return;
		}
		else {
			popUpCount--;
			if (popUpCount>0) return;
		}
		
		// The flag is written before the hide and mute handling below because updateMuteIcon reads
		// isCompletelyHide to decide whether the mute icon may be shown.
		volumeSettings.setCompletelyHide(disableVal);
		newVolumeContainer.setVisible(false);
		// When muted, updateMuteIcon shows or hides the mute icon according to the new hide flag.
		// When not muted, the banner, its timer and the exclusive EXIT key are released.
		if (volumeSettings.isMute()) {
			updateMuteIcon(volumeSettings.isMute());
		} else {

			hideVolumeBannerGui();
			if (Debug.enableDebug) {
				Debug.trace(Debug.VOLUMECONTROL, "VolumeXlet:disableVolumeGraphics() Volume not muted");
			}
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.VOLUMECONTROL, "VolumeXlet:disableVolumeGraphics() Exit");
		}
	}

	/**
	 * Enables or disables the mute layer
	 * 
	 * @param visibility
	 *            True to enable displaying mute icon, otherwise false
	 * @throws RemoteException
	 */
	public final void setMuteDisplayStatus(boolean visibility) throws RemoteException {
		if (Debug.enableDebug) {
			Debug.trace(Debug.VOLUMECONTROL, "VolumeXlet:setMuteDisplayStatus() Enter " + visibility);
		}
		volumeSettings.setMuteIconStatus(visibility);
		// The icon's visibility changes at once only while muted. Otherwise only the setting is
		// stored, for the next mute.
		if (volumeSettings.isMute()) {
			muteContainer.setVisible(visibility);
		} else {
			if (Debug.enableDebug) {
				Debug.trace(Debug.VOLUMECONTROL, "VolumeXlet:isBannerVisibile() Volume not muted");
			}
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.VOLUMECONTROL, "VolumeXlet:setMuteDisplayStatus() Exit");
		}
	}

	/**
	 * Returns banner's visibility status
	 * 
	 * @return True if banner is enabled for drawing, false otherwise
	 * @throws RemoteException
	 */
	public final boolean isBannerVisibile() throws RemoteException {
		if (Debug.enableDebug) {
			Debug.trace(Debug.VOLUMECONTROL, "VolumeXlet:isBannerVisibile() ");
		}
		return volumeSettings.isBannerEnabled();
	}

	/**
	 * Enables or disables banner displaying on a volume change
	 * 
	 * @param visibility
	 *            True to enable displaying volume banner, otherwise false
	 * @throws RemoteException
	 */
	public final void setBannerDisplayStatus(boolean visibility) throws RemoteException {
		if (Debug.enableDebug) {
			Debug.trace(Debug.VOLUMECONTROL, "VolumeXlet:setBannerVisibile() Enter " + visibility);
		}
		volumeSettings.setBannerVisibility(visibility);
		// Only a banner that is currently visible is hidden or kept. A hidden banner is not shown
		// here, and the new setting takes effect on the next volume change.
		if (newVolumeContainer.isVisible()) {
			newVolumeContainer.setVisible(visibility);
		} else {
			if (Debug.enableDebug) {
				Debug.trace(Debug.VOLUMECONTROL, "VolumeXlet:setBannerVisibile() Volume banner hidden");
			}
		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.VOLUMECONTROL, "VolumeXlet:setBannerVisibile() Exit");
		}
	}

	/**
	 * Returns mute's visibility status
	 * 
	 * @return True if mute with banner is enabled for drawing, false otherwise
	 * @throws RemoteException
	 */
	public final boolean isMuteVisibile() throws RemoteException {
		if (Debug.enableDebug) {
			Debug.trace(Debug.VOLUMECONTROL, "VolumeXlet:isMuteVisibile() " + volumeSettings.isMuteIconVisible());
		}
		return volumeSettings.isMuteIconVisible();
	}

	/**
	 * Checks whether the volume banner is displayed on the screen
	 * 
	 * @return <code>true</code> if the volume banner is displayed on the screen; <code>false</code> otherwise
	 */
	protected boolean isVolumeBannerVisible() {
		return newVolumeContainer.isShowing();
	}

	/**
	 * Checks whether the mute icon is displayed on the screen
	 * 
	 * @return <code>true</code> if the mute icon is displayed on the screen; <code>false</code> otherwise
	 */
	protected boolean isMuteIconShowing() {
		return muteContainer.isShowing();
	}

	/**
	 * Copies the "Wakeup Volume" preference into "Last volume" and applies it to the audio
	 * settings. If the value is not a number, it is still written to "Last volume", but the volume
	 * is left unchanged.
	 */
	private void setOnvolume() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "VolumeControlView:loadOnvolume() : enter ");
		}
		final String sOnVolume = CommonUtils.readPreference("Wakeup Volume");
		if (sOnVolume != null) {
		    CommonUtils.writeToPref("Last volume", sOnVolume);
			try {
				final int onVolume = Integer.parseInt(sOnVolume);
				audioSettings = AudioSettings.createInstance();
				audioSettings.setVolume(onVolume);
			} catch (NumberFormatException nfe) {
				Debug.error("VolumeControlView:loadOnvolume() Caught while parsing the onVolume ", nfe);
			} catch (MenuConfigException e) {
				Debug.error("Caught : Menuconfig Exception while settingthe volume");
			} catch (Exception e) {
				Debug.error("Caught : Exception while writing volume to persistence");
			}
		} else {
			if (Debug.enableDebug) {
				Debug.warning(Debug.OSDMENU, "VolumeSettings:VolumeSettings() On timer value is null");
			}
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "VolumeControlView:loadOnvolume(): exit ");
		}
	}

	/**
	 * Increases or decreases volume
	 * 
	 * @param delta
	 *            increases volume by the value of <code>delta</code> if positive, decreases volume by absolute value of delta if negative.
	 */
	public void changeVolume(int delta) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.VOLUMECONTROL, "changeVolume() (change volume called by MHEG::) Enter " + delta);
		}
		volumeSettings.changeVolume(delta);
		if (Debug.enableDebug) {
			Debug.trace(Debug.VOLUMECONTROL, "changeVolume()  Exit " + delta);
		}
	}

	/**
	 * Turns mute on and off
	 * 
	 */
	public void muteVolume() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.VOLUMECONTROL, "setMute() (called by MHEG) Enter ");
		}
		volumeSettings.muteVolume();

		if (Debug.enableDebug) {
			Debug.trace(Debug.VOLUMECONTROL, "setMute() Exit");
		}
	}

	/**
	 * Resets the volume settings to their defaults
	 * 
	 */
	public void resetDefault() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.VOLUMECONTROL, "resetDefault() Enter");
		}

		volumeSettings.resetDefault();
		if (Debug.enableDebug) {
			Debug.trace(Debug.VOLUMECONTROL, "resetDefault() Exit ");
		}
	}

	/*************************************************************************************************
	 *Method Name : getXletState  
	 *Method Summary : Returns the state of the xlet
	 * Inner Classes/Sub-modules called: None.
	 *Arguments passed: None 
	 *Arguments returned: int - Xlet state 
	 *************************************************************************************************/
	public int getXletState() {
		return xletState;
	}

	/*************************************************************************************************
	 *Method Name : handleEPGStartedEvent  
	 *Method Summary : EPG started
	 * Inner Classes/Sub-modules called: None.
	 *Arguments passed: None 
	 *Arguments returned: None 
	 *************************************************************************************************/
	public void handleEPGStartedEvent() {
		// While the EPG runs, the whole scene is hidden and any pending hide is cancelled.
		// handleEPGPausedEvent shows the scene again and restarts the timer of a banner still up.
		hScene.setVisible(false);
		tvTimer.deschedule(tvTimerSpec);
		EventManager.getInstance().removeResourceStatusEventListener(control);
	}

	/*************************************************************************************************
	 *Method Name : handleEPGPausedEvent  
	 *Method Summary : EPG paused
	 * Inner Classes/Sub-modules called: None.
	 *Arguments passed: None 
	 *Arguments returned: None 
	 *************************************************************************************************/
	public void handleEPGPausedEvent() {
		hScene.setVisible(true);
		if (newVolumeContainer.isVisible())
			showVolumeBannerGui(false);
	}

	public int getCurrentVolume() throws RemoteException {
		return volumeSettings.getVolume();
	}
	
	public boolean isMenu(){
		if(Debug.enableDebug){
			Debug.trace(Debug.VOLUMECONTROL, "isMenu(): menuUp = " + menuUp);
		}
		return menuUp;
	}
	
	public void setMenuStatus(boolean status){
		if(Debug.enableDebug){
			Debug.trace(Debug.VOLUMECONTROL, "setMenuStatus(): status = " + status);
		}
		this.menuUp = status;
	}
}
