/*
 * Shows an advertisement image delivered by the Papi middleware and reports to Papi how long it
 * was on screen. registerForAdvertisement attaches the anonymous listener for the info banner's
 * screen and opportunity. Each delivered ad is stored, its start time noted, and its asset image
 * painted, scaled to this component's bounds. For an image ad, a one-shot timer reports it after
 * its duration; deRegisterForAdvertisement cancels that timer and reports the measured seconds
 * instead. adPresent is read and cleared under this object's lock, and that decides which of the
 * two reports runs.
 */
package com.fenrovex.applications.channelinfo;

import com.fenrovex.applications.adstickercommunication.ListFilesInDir;
import com.fenrovex.applications.util.Debug;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.util.Timer;
import java.util.TimerTask;

import middleware.papi.Advertisement;
import middleware.papi.AdvertisementListener;
import middleware.papi.ImageAdvertisement;
import middleware.papi.Papi;
import middleware.papi.PapiConstants;
import middleware.papi.StickyAdvertisement;

import org.havi.ui.HComponent;

/**
 * Ad Container for CHANNEL INFO.
 */
public class ChannelInfoAdContainer extends HComponent {
	
	private Image adSticker=null;
	private boolean adPresent=false;
	private Advertisement theAdvertisement;
	private long initTime;
	private Timer slideTimer;
	
	/**
	 * A null delivery clears the image and the flag, so a later deregistration sends no report.
	 */
	private AdvertisementListener advertisementListener = new AdvertisementListener() {
		public void iGotAnAdvertisement(Advertisement ad) {
			if(ad !=null){
				theAdvertisement = ad;
				// Only image and sticky ads record a start time and get displayed; any other
				// Advertisement type is stored in theAdvertisement but shows nothing and leaves
				// adPresent as it was.
				if (ad instanceof ImageAdvertisement)  { 
					initTime = System.currentTimeMillis();
					displayImageAdvertisment((ImageAdvertisement)ad);
				} else if (ad instanceof StickyAdvertisement)  {
					initTime = System.currentTimeMillis();
					displayStickyAdvertisment((StickyAdvertisement)ad);
				}
			}else{
				adSticker = null;
				adPresent = false;
			}
		}
	};
	
	/**
	 * Sticky ads get no timer, so they stay on screen until deregistration, which reports the
	 * elapsed seconds.
	 */
	private void displayStickyAdvertisment(StickyAdvertisement ad) {
		if (ad != null) {
			adPresent = true;
			adSticker = ad.getAssetImage(); 
			repaint();
			validate();
		}
	}
	
	private void displayImageAdvertisment(final ImageAdvertisement ad) {
		if (ad != null) {
			adPresent = true;
			adSticker = ad.getAssetImage(); 
			repaint();
			validate();		
			
			// The delay is the ad's duration in seconds converted to milliseconds, so a duration
			// of 10 schedules the single run at 10000 ms.
			slideTimer = new Timer();
			slideTimer.schedule(new TimerTask() {		 
				public void run() {				   
					boolean report;
					// Reading and clearing the flag together under the lock means only one of this
					// task and deRegisterForAdvertisement sends a report.
					synchronized (ChannelInfoAdContainer.this) {
						report = adPresent;
						adPresent = false;
					}
					if (report) {
						// The timer path reports the ad's declared duration, not the time actually
						// measured.
						Papi.notifyPapiAdvertisemtHasBeenDisplayed(ad.getDuration(), ad);	  
					}
				}
			}, ad.getDuration()*1000);
		}
	}
	

private static final long serialVersionUID = 1L;

	/**
	 * Constructor of ChannelInfoAdContainer.
	 */
	public ChannelInfoAdContainer() {
	}
	
	/**
	 * Constructor of ChannelInfoAdContainer.
	 */
	public ChannelInfoAdContainer(int x, int y, int width, int height) {
		super(x, y, width, height);
	}
	
	public void paint(Graphics g) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfoAdContainer: paint() entry");
		}
		
		// With no image loaded, nothing of the ad is drawn. Otherwise a white border is drawn,
		// then the image is stretched to the full width and height.
		if(null != adSticker) {
			g.setColor(ChannelInfoConstants.WHITE);				
			g.drawRect(0, 0, this.getWidth(), this.getHeight());
			g.drawImage(adSticker, 0, 0, this.getWidth(), this.getHeight(), this);
		}
		
		// Drawing the parent last lets anything HComponent paints appear over the sticker.
		super.paint(g);
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfoAdContainer: paint() exit");
		}
	}	
	
	public void loadAdSticker() {		
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfoAdContainer: loadAdSticker() entry");
		}
		// getFile yields a file name or null; the name is joined to the same directory path to
		// build the image path.
		String adStickerFileName = ListFilesInDir.getFile("./lib/images/ProgramBanner/Opportunity1/AdSticker/Image/");
		
		if(null != adStickerFileName ) {        	
			String fileName = "./lib/images/ProgramBanner/Opportunity1/AdSticker/Image/"+adStickerFileName;			
			adSticker = Toolkit.getDefaultToolkit().createImage(fileName);
		
			// waitForID blocks the calling thread until image 0 finishes loading or fails, so the
			// first paint has pixel data. If the wait is interrupted, the method continues with a
			// possibly partial image.
			MediaTracker adStickerMediaTracker = new MediaTracker(this);
			adStickerMediaTracker.addImage(adSticker, 0);
			try {
				adStickerMediaTracker.waitForID(0);
			}
			catch (InterruptedException e) {
				e.printStackTrace();
				System.out.println("Error while loading info banner ad sticker image");
			}
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfoAdContainer: loadAdSticker() exit");
		}
	}
	
	public void flushAdSticker() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfoAdContainer: flushAdSticker() entry");
		}
		// flush releases the image's pixel resources, and clearing the field makes paint stop
		// drawing the sticker.
		if(null != adSticker ) {
			adSticker.flush();
			adSticker = null;
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfoAdContainer: flushAdSticker() exit");
		}
	}	
	
	public void registerForAdvertisement() {
		Papi.registerForAnAdvertisement(PapiConstants.infoBanner.getScreenId(), PapiConstants.infoBanner.getOpportunityId(), 
				advertisementListener);
	}

	/**
	 * The listener is always deregistered; the display report happens only while an ad is present
	 * and has not yet been reported.
	 */
	public void deRegisterForAdvertisement() {
		Papi.deregisterAdvertisementListener(PapiConstants.infoBanner.getScreenId(), PapiConstants.infoBanner.getOpportunityId(), advertisementListener);
		boolean report;
		synchronized (this) {
			// Cancelling stops a pending timer report from firing after deregistration. A task
			// that is already running is still covered by the adPresent hand-off below.
			if (slideTimer != null) {
				slideTimer.cancel();
				slideTimer = null;
			}
			report = adPresent;
			adPresent = false;
		}
		if (report) {
			// Elapsed milliseconds are truncated to whole seconds, so 12500 ms is reported as 12.
			int duration = (int)((System.currentTimeMillis()-initTime)/1000);
			// Whichever of this report and the slide timer's report comes first clears adPresent,
			// so an image ad is reported once.
			Papi.notifyPapiAdvertisemtHasBeenDisplayed(duration,theAdvertisement);
		}
	}
}
