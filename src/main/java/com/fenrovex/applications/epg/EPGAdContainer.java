package com.fenrovex.applications.epg;

import java.awt.Graphics;
import java.awt.Image;
import java.util.Timer;
import java.util.TimerTask;

import middleware.papi.Advertisement;
import middleware.papi.AdvertisementListener;
import middleware.papi.ImageAdvertisement;
import middleware.papi.Papi;
import middleware.papi.PapiConstants;
import middleware.papi.StickyAdvertisement;

import org.havi.ui.HContainer;

/**
 * Container class to receive PAPI advertisements
 *
 */
public class EPGAdContainer extends HContainer {
	
	private Image adSticker = null;
	private Timer slideTimer;
	private long initTime;
	private Advertisement theAdvertisement;
	private boolean adPresent = false;

	/**
	 * PAPI callback on receiving advertisements
	 */
	private AdvertisementListener advertisementListener = new AdvertisementListener() {
		public void iGotAnAdvertisement(Advertisement anAdvertisement) {
			/* first check if the advertisement is null 
			 * its to handle a possible error when there is no advertisement from papi
			 * 
			 * incase of null advertisement, remove any advertisement shown and hide the container */
			if (anAdvertisement != null){
				// The last advertisement is kept so deregistration can report the time it was
				// shown.
				theAdvertisement = anAdvertisement;
				if (anAdvertisement instanceof ImageAdvertisement){
					initTime = System.currentTimeMillis();
					displayImageAdvertisment((ImageAdvertisement)anAdvertisement);
				} else if (anAdvertisement instanceof StickyAdvertisement){
					initTime = System.currentTimeMillis();
					displayStickyAdvertisment((StickyAdvertisement)anAdvertisement);
				}
			} else {
				// A null advertisement clears the sticker and hides the container. It does not
				// cancel a pending image timer.
				adSticker = null;
				adPresent = false;
				setVisible(false);
		}	
	  }
	};

	/**
	 * Constructor
	 */
	public EPGAdContainer(){				
		// Fixed screen position and size; paint scales the sticker to the same 570 by 368.
		setBounds(1227, 591, 570, 368);				
	}

	/**
	 * Draws the image
	 */
	private void displayStickyAdvertisment(StickyAdvertisement ad){
		if(ad != null){
			adPresent = true;
			adSticker = ad.getAssetImage();
			if(!isVisible()){
				setVisible(true);
			}
			repaint();
			validate();
		}
	}

	private void displayImageAdvertisment(final ImageAdvertisement ad){
		if(ad != null){
			adPresent = true;
			adSticker = ad.getAssetImage();
			if(!isVisible()){
				setVisible(true);
			}

			repaint();
			validate();
			// Each image ad starts a new Timer and only the newest is kept, so cancelTimer stops
			// only the last one. Duration is in seconds, so 5 becomes a 5000 ms delay.
			slideTimer = new Timer();
			slideTimer.schedule(new TimerTask(){
				public void run(){					
					boolean report = true;
					synchronized(EPGAdContainer.this){
						if(theAdvertisement == ad){
							report = adPresent;
							adPresent = false;
						}
					}
					if(report){
						Papi.notifyPapiAdvertisemtHasBeenDisplayed(ad.getDuration(), ad);
					}
				}
			}, (ad.getDuration()*1000));
		}
	}

	/**
	 * Draws the image
	 */
	public void paint(Graphics g){
		super.paint(g);
		if(adSticker != null){
			g.drawImage(adSticker, 0, 0, 570, 368, null);
		}
	}
	
	/**
	 * method which registers for advertisement with PAPI
	 */
	public void registerForAdvertisement(){
		Papi.registerForAnAdvertisement(PapiConstants.epg.getScreenId(),PapiConstants.infoBanner.getOpportunityId(),
				advertisementListener);
	}

	/**
	 * method which de-registers from PAPI
	 */
	public void deRegisterForAdvertisement(){
		// The listener is always deregistered; the display time is reported only while an ad
		// is shown and not yet reported.
		Papi.deregisterAdvertisementListener(PapiConstants.epg.getScreenId(),PapiConstants.infoBanner.getOpportunityId(), 
				advertisementListener);
		boolean report;
		synchronized(this){
			report = adPresent;
			adPresent = false;
		}
		if(report){
			cancelTimer();
			// Reports whole seconds since the ad arrived, rounded down; whichever of this report
			// and the timer's report comes first clears adPresent, so the ad is reported once.
			int timeSpent = (int) ((System.currentTimeMillis() - initTime)/1000);
			Papi.notifyPapiAdvertisemtHasBeenDisplayed(timeSpent, theAdvertisement);
		}
	}

	private void cancelTimer(){
		if(slideTimer != null){
			slideTimer.cancel();
		}
	}
}
