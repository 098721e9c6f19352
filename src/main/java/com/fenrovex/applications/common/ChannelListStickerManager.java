package com.fenrovex.applications.common;

import com.fenrovex.applications.adstickerdisplay.ChannelListSticker;

import java.awt.Component;
import java.awt.Image;
import java.util.Timer;
import java.util.TimerTask;

import middleware.papi.Advertisement;
import middleware.papi.AdvertisementListener;
import middleware.papi.ImageAdvertisement;
import middleware.papi.Papi;
import middleware.papi.PapiConstants;
import middleware.papi.StickyAdvertisement;
import middleware.papi.adsonui.util.AdsOnUILog;

/**
 * This Call is responsible for 
 * to Receive Events from Triggering Module and takes decision on 
 * displaying the AD on list screen via ad related objects(classes) 
 * example: . receive the same events to hide the ad on list screen .
 * highlight and unhighlight both the ad's(vertical as well as horizontal) in
 * case of availablity .receives event from PApi Manager
 *
 */

public class ChannelListStickerManager implements TMStateListener{

	/**
	 * Static, so register() subscribes to the triggering module at most once per class load, even
	 * across instances.
	 */
	private static boolean hasRegistered = false;
	private boolean adPresent; 
	/**
	 * Indexes into the POISData array of opportunity 4444: slot 0 is vertical, slot 1 horizontal,
	 * matching AdStickerData.
	 */
	private int tmVerticalStickerIndex = 0;
	private int tmHorizontalStickerIndex = 1;
	private static ChannelListStickerManager channelListStickerManager = null;
	/**
	 * Shared static sticker; set only by the constructor, so the static show/remove methods need
	 * getInstance to have run first.
	 */
	static ChannelListSticker cl =null;
	private ImageAdvertisement imageAdvertisement;
	private Advertisement advertisement;
	private Timer slideTimer;
	private long initTime;
	private Image adImage;
	private TimerTask timerTask;
	private Timer timer;
	
    private AdvertisementListener advertisementListener = new AdvertisementListener() {
		public void iGotAnAdvertisement(Advertisement advertisement) {
				// A null advertisement is the signal to hide the sticker and clear the current ad
				// state.
				if(advertisement!=null){
					adPresent=true;
					ChannelListStickerManager.this.advertisement = advertisement;
					if(advertisement instanceof ImageAdvertisement){	
						displayImageAdvertisement((ImageAdvertisement)advertisement);				
					}else if(advertisement instanceof StickyAdvertisement){					
						displayStickyAdvertisement((StickyAdvertisement)advertisement);
					}
				}else{
					ChannelListStickerManager.removeAdSticker();
					adPresent=false;
					adImage=null;
		}
	}
};
    /**
     * Constructor
     *
     */
    private ChannelListStickerManager(){
    	cl=ChannelListSticker.getInstance();
    	
	}
    
    
    public void register(){
    	if(false == hasRegistered){
        	TriggeringModule.getInstance().registerWithTriggeringModuleForNotification(this);
        	hasRegistered = true;
    	}
    }
    
    /**
     * provides a Single refernce to the frame work
     * @return
     */
	public static ChannelListStickerManager getInstance(){
		if (null == channelListStickerManager) {
			
			channelListStickerManager = new ChannelListStickerManager();
		}
		return channelListStickerManager;
	}
	
	/**
	 * Method to show ad stickers.
	 * @param adImage 
	 * @param componentURL .
	 */
	public static void showAdSticker(Image adImage,String componentURL) {
		cl.displayChannelListAdSticker(adImage,componentURL);	
		((Component)cl).setVisible(true);
	}
	
	/**
	 * Hides before flushing the image so no frame is drawn from a flushed image.
	 */
	public static void removeAdSticker(){
		((Component)cl).setVisible(false);
		cl.flushImage();
	}
	
	
	/**
     * Registers for Advertisements from PapiManager.
     */
    public void registerForAdvertisement() {
        Papi.registerForAnAdvertisement(PapiConstants.chList_Right_Vertical.getScreenId(), 
        		   				        PapiConstants.chList_Right_Vertical.getOpportunityId(), 
        		   				        advertisementListener);
    }
    
    public void deRegisterForAdvertisement(){
    	Papi.deregisterAdvertisementListener(PapiConstants.chList_Right_Vertical.getScreenId(), 
		        				  			PapiConstants.chList_Right_Vertical.getOpportunityId(), 
		        				  			advertisementListener);
    	// Reports elapsed seconds since display; for example initTime 10000 ms ago gives 10.
    	// Integer division drops any part second.
    	// Whichever of this report and the slide timer's report comes first clears adPresent, so
    	// an ad is reported once.
    	boolean report;
    	synchronized(this){
    		report = adPresent;
    		adPresent = false;
    	}
    	if(report){
	    	cancelTimer();
	    	Papi.notifyPapiAdvertisemtHasBeenDisplayed((int)((System.currentTimeMillis()-initTime)/1000), advertisement);
    	}
    	// Only the image ad reference is cleared; advertisement and adImage keep their last
    	// values.
    	imageAdvertisement=null;
    	
    }
    
    private void cancelTimer(){
    	if(slideTimer!=null){
        	slideTimer.cancel();
        }
    }
    

    public void handleGreenButtonPressed(){    	
    	if(imageAdvertisement!=null){
	    	cancelTimer();
	    	}
    }
    
    /**
     * Reports the ad as displayed after getDuration() seconds; the report is sent from the Timer
     * thread, not the caller's thread.
     */
    private void displayImageAdvertisement(final ImageAdvertisement imageAdvertisement) {
			AdsOnUILog.displayLog(AdsOnUILog.ENTRY_EXIT_TYPE, "ChannelListStickerManager displayImageAdvertisement entry");
			if(imageAdvertisement!=null){
				this.imageAdvertisement=imageAdvertisement;
				initTime=System.currentTimeMillis();
				adImage = imageAdvertisement.getAssetImage();
	    	showAdSticker(adImage, imageAdvertisement.getAdCompURL());
	    	// A new Timer is created for every ad without cancelling the previous one, so an
	    	// earlier report can still fire.
	    	slideTimer=new Timer();
	    	slideTimer.schedule(new TimerTask() {		 
	                    public void run() {
	    			    	boolean report = true;
	    			    	synchronized(ChannelListStickerManager.this){
	    			    		if(advertisement == imageAdvertisement){
	    			    			report = adPresent;
	    			    			adPresent = false;
	    			    		}
	    			    	}
	    			    	if(report){
	    			    		Papi.notifyPapiAdvertisemtHasBeenDisplayed(imageAdvertisement.getDuration(), imageAdvertisement);
	    			    	}
	    			    }
	     },imageAdvertisement.getDuration()*1000);
			}
			AdsOnUILog.displayLog(AdsOnUILog.ENTRY_EXIT_TYPE, "ChannelListStickerManager displayImageAdvertisement exit");
    }
    
   
    private void displayStickyAdvertisement(final StickyAdvertisement stickyAdvertisement) {
    	AdsOnUILog.displayLog(AdsOnUILog.ENTRY_EXIT_TYPE, "ChannelListStickerManager displayStickyAdvertisement entry");
		if(stickyAdvertisement!=null){
			initTime=System.currentTimeMillis();
			adImage = stickyAdvertisement.getAssetImage();
    	    showAdSticker(adImage,stickyAdvertisement.getAdCompURL());		  
		}
		AdsOnUILog.displayLog(AdsOnUILog.ENTRY_EXIT_TYPE, "ChannelListStickerManager displayStickyAdvertisement exit");
 }



	/**
	 * Updates the location and size of the stickers from TM
	 */
	public void notify(TMData tmData) {


		POISData horizontalStickerPOISData;
		POISData verticalStickerPOISData;
		POISOpportunity poisdata = null;
		POISData ary[] = null;

		// Only app id 182 is handled; type 4444 places the stickers and subscribes, type 44449
		// hides them and unsubscribes.
		switch (tmData.getAppId())  {

		case 182:

			switch(tmData.getType())   {
			case TMStateConstants.DOWN_SCALED_VIDEO:
				if (tmData.getType() == TMStateConstants.DOWN_SCALED_VIDEO) {
					poisdata = (POISOpportunity) tmData.getObj();					
				}
				// Expects tmData.getObj() to be a POISOpportunity holding at least two entries;
				// fewer throws ArrayIndexOutOfBoundsException.
				ary = poisdata.getAry();
				horizontalStickerPOISData = ary[tmHorizontalStickerIndex];
				verticalStickerPOISData = ary[tmVerticalStickerIndex];
				cl.setHorizontalStickerHeight(horizontalStickerPOISData.getHeight());
				cl.setHorizontalStickerWidth(horizontalStickerPOISData.getWidth());
				cl.setHorizontalStickerXPos(horizontalStickerPOISData.getX_position());
				cl.setHorizontalStickerYPos(horizontalStickerPOISData.getY_position());
				cl.setVerticalStickerHeight(verticalStickerPOISData.getHeight());
				cl.setVerticalStickerWidth(verticalStickerPOISData.getWidth());
				cl.setVerticalStickerXPos(verticalStickerPOISData.getX_position());
                cl.setVerticalStickerYPos(verticalStickerPOISData.getY_position());	
				registerForAdvertisement();
				break;
			case TMStateConstants.DOWN_SCALED_VIDEO_EXIT:
				removeAdSticker();
				deRegisterForAdvertisement();
				break;
			}
			break;
		}
	}

	/**
	 * this method will be called when red button is pressed 
	 */
	public void handleRedButtonPressed() {	
		// Reports no companion request if no image ad has been shown or after deregistration has
		// cleared it; a new ad is requested in any case.
		if(imageAdvertisement!=null){
			Papi.notifyAdCompanionHasBeenRequested(imageAdvertisement.getDuration(), advertisement);
		}
		registerForAdvertisement();
	}
}
