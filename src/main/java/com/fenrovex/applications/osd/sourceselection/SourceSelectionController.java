package com.fenrovex.applications.osd.sourceselection;

import com.fenrovex.applications.common.TVState;
import com.fenrovex.applications.util.AppRemote;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPConstant;
import com.fenrovex.applications.volume.VolumeControllerRemote;
import com.fenrovex.applications.watchtv.WatchTV;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.tv.xlet.XletContext;

import org.dvb.io.ixc.IxcRegistry;

/**
 *This class implements an interface which is required for Inter Process COmmunication
 */
public class SourceSelectionController implements AppRemote{


	//Class variables 

	//Source Selection view object
	private final transient SourceSelectionView sourceSelView = new SourceSelectionView(this);

	//This reference contains all the Source Selection settings 
	private static SourceSelectionSettings sourceSelSettings = new SourceSelectionSettings();

	//The state of the xlet 
	public static int xletState = 1;

	//Xlet context
	private static XletContext context;

	//Watch TV object
        protected WatchTV watchTvObj;
	
	/**
	 * IXC support objects
	 */
	private static VolumeControllerRemote volumeRemote;
	/**
	 * The view is created during field initialisation, before watchTvObj is assigned, so the view
	 * must not read it from its constructor.
	 */
	public SourceSelectionController(WatchTV watchTVObj){
		if(Debug.enableDebug){
			Debug.trace(Debug.SOURCESELECTION, "SourceSelectionController_constructor: Enter");
		}
		watchTvObj=watchTVObj;
		if(Debug.enableDebug){
			Debug.trace(Debug.SOURCESELECTION, "SourceSelectionController_constructor: Exit");
		}
	}
	/**
	 * Implemented method to initalise the xlet
	 */
	public void initSourceSelection(XletContext xletContext){
		if(Debug.enableDebug){
			Debug.trace(Debug.SOURCESELECTION, "SourceSelectionController_localinitXlet: Enter");
		}

		// The context is stored in a static field, so a later controller instance overwrites it;
		// lookupRemoteStubs depends on it being set first.
		context = xletContext;
		try{
			// A failed bind is logged and initialisation continues, so the GUI still loads.
			IxcRegistry.bind(context, "SOURCESELECTION", this);
		}catch(Exception ex){
			Debug.error("SourceSelectionController_initXlet :Caught Exception while binding", ex);
		}
		// Images and the data file must be loaded before initGUI builds the view that paints
		// SourceIcons.
		SourceIcons.loadImages();
		this.getView().initGUI();

		if(Debug.enableDebug){
			Debug.trace(Debug.SOURCESELECTION, "SourceSelectionController_localInitXlet: Exit");
		}
	}
	
	/**
	 * This method makes the view visible
	 */
	public void showSourceSelGUI(){
		if(Debug.enableDebug){
			Debug.trace(Debug.SOURCESELECTION, "SourceSelectionController_startXlet: Enter");
		}
		// The flag is set before showing the view, so key handling treats the view as open from
		// this point on.
		TVState.isSorceSelEnabled = true;
		// The lookup is retried on every show until it succeeds, because volumeRemote stays null
		// after a failure.
		lookupRemoteStubs();
		// Passing true disables the volume graphics while this view is shown; hiding the view
		// passes false to restore them.
		updateVolumeGUIStatus(true);
		sourceSelView.showGUI();
		if(Debug.enableDebug){
			Debug.trace(Debug.SOURCESELECTION, "SourceSelectionController_startXlet: Exit");
		}
	}
	
	/**Method to disable/enable volume graphics
	 */
    private void updateVolumeGUIStatus(boolean pause){
    	try{
    		// With no volume remote bound, the volume graphics update is skipped silently.
    		if(null != volumeRemote){
    			volumeRemote.disableVolumeGraphics(pause);
    		}
    	}catch(RemoteException e){
    		Debug.error("Failed to update volume state ", e);
    	}
    }
	private void lookupRemoteStubs(){
		if(null == volumeRemote){
				try{
					Remote remote = IxcRegistry.lookup(context, "VolumeRPC");
					if(remote != null){
						volumeRemote  = (VolumeControllerRemote)remote;
					}
				}catch(Exception e){
					Debug.error("SourceSelectionController:lookupRemoteStubsFailed to load volume IXC ", e);
				}
			}
	}
	/**
	 * This method is to make the view invisible
	 */
	public void hideSourceSelGUI(){
		if(Debug.enableDebug){
			Debug.trace(Debug.SOURCESELECTION, "SourceSelectionController_pauseXlet: Enter");
		}
		
		//Make the view invisible
		TVState.isSorceSelEnabled = false;
		this.getView().hideGUI();
		updateVolumeGUIStatus(false);
		if(Debug.enableDebug){
			Debug.trace(Debug.SOURCESELECTION, "SourceSelectionController_pauseXlet: Exit");
		}
	}
	
	/**
	 * implemented method to process differnet key codes
	 */
	public void processDVBKeys(int keyCode){
		if(Debug.enableDebug){
			Debug.trace(Debug.SOURCESELECTION, "SourceSelectionController_processDVBKeyCode: Enter");
		}
		//Source Key
		if(keyCode == 532){
			
			//This case checks whether the xlet is in pause state or not

			if(!TVState.isSorceSelEnabled){
				if(Debug.enableDebug){
					Debug.trace(Debug.SOURCESELECTION, "SourceSelectionController_processDVBKeyCode:Source key ---The xlet is in paused state");
				}
				showSourceSelGUI();
			}else if(TVState.isSorceSelEnabled){
				if(Debug.enableDebug){
				Debug.trace(Debug.SOURCESELECTION, "SourceSelectionController_processDVBKeyCode:Source Key --- The xlet is in active state");
				}
				hideSourceSelGUI();
			}
		}else if(keyCode == RAPPConstant.KEY_EXIT && TVState.isSorceSelEnabled){
				if(Debug.enableDebug){
					Debug.trace(Debug.SOURCESELECTION, "SourceSelectionController_processDVBKeyCode:EXIT key receive ---xlet is in" +
							" active state");
				}
				hideSourceSelGUI();
		}
		if(Debug.enableDebug){
			Debug.trace(Debug.SOURCESELECTION, "SourceSelectionController_processDVBKeyCode: Exit");
		}
	}
	
	//Starts the player through the source selection settings
	public void startPlayer(){
		if(Debug.enableDebug){
			Debug.trace(Debug.SOURCESELECTION, "SourceSelectionController_startPlayer: Enter");
		}
		if(null != sourceSelSettings ){
			sourceSelSettings.startPlayer();
		}
		if(Debug.enableDebug){
			Debug.trace(Debug.SOURCESELECTION, "SourceSelectionController_startPlayer: Exit");
		}
	}
	
	/**
	 * Returns the View object
	 */
	public SourceSelectionView getView(){
		return sourceSelView;
	}
	/**
	 *implemented method to pause the xlet
	 */
	public void pause() throws RemoteException{
		if(Debug.enableDebug){
			Debug.trace(Debug.SOURCESELECTION, "SourceSelectionController_pause: Enter -- About to call pause of this xlet");
		}
		// Pausing while hidden does nothing, so a repeated pause call makes no second volume call.
		if(TVState.isSorceSelEnabled){
			hideSourceSelGUI();
			}
	}
	/**
	 * To get the settings 
	 * @return the source selection settings
	 */
     public static SourceSelectionSettings getSettings(){
    	 return sourceSelSettings;
     }
	/**
	 * To get the context of the xlet
	 * @return the xlet context
	 */
     public static XletContext getContext(){
   	 return context;
    }
    
    /**
     * checks the actve state of the xlet
     * @return
     * Tells the active status of the xlet to the other xlets.
     */
protected boolean isSourceSelectionActive(){
// Only the state value 3 counts as active; xletState starts at 1 and is not changed by this class.
return  xletState == 3;
}
}
