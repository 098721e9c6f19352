/*
 * Shows one banner advertisement image as a single shared container. registerForAdverTisement
 * hands the listener to Papi for the program banner slot, and each arriving image or sticky ad
 * sets the painted image, records its arrival time and makes the container visible; a null ad
 * hides it. Image ads also start a timer that reports the ad as displayed after its own duration.
 * deRegisterForAdverTisement reports the seconds actually shown if an ad is still pending, then
 * removes the listener. The flags registered, deregistered and adPresent, shared by these paths,
 * keep each step from happening twice.
 */
package com.fenrovex.applications.watchtv;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.util.Timer;

import middleware.papi.Advertisement;
import middleware.papi.AdvertisementListener;
import middleware.papi.ImageAdvertisement;
import middleware.papi.Papi;
import middleware.papi.PapiConstants;
import middleware.papi.StickyAdvertisement;
import middleware.papi.adsonui.util.AdsOnUILog;

import org.havi.ui.HContainer;
import org.havi.ui.HStaticIcon;

public class AdStampImageContainer extends HContainer {


	private MediaTracker mediaTracker;


	private HStaticIcon adStampIcon;
	private Image adStampImage;
	private Timer slideTimer;

	/**
	 * True from when an ad is shown until it is reported or hidden; cleared by a null ad, by the
	 * deregistration report, or by the timer of the ad still current.
	 */
	private boolean adPresent = false;
	private boolean registered;
	/**
	 * Set once the shown ad has been reported on deregistration; the next registration clears it.
	 */
	private boolean deregistered;
	/**
	 * Arrival time in milliseconds of the latest ad, used to work out how long it was shown.
	 */
	private long initTime;

	// store a reference to the ad displayed
	private Advertisement theAdvertisement;

	private static AdStampImageContainer adStampImageContainer;

	/**
	 * Created on the first call; every later call returns that same instance.
	 */
	public static AdStampImageContainer getInstance() {
		if (adStampImageContainer == null) {
			adStampImageContainer = new AdStampImageContainer();
		}
		return adStampImageContainer;

	}

	private AdStampImageContainer() {

		// Fixed area at (5,7), 296 by 150 pixels; paint stretches the ad image to this size.
		setBounds(5, 7, 296, 150);
		mediaTracker = new MediaTracker(this);
		initializeUI();

	}

	private void initializeUI() {
	}

	/**
	 * This one object is both registered and deregistered, so Papi sees the same listener in both
	 * calls.
	 */
	private AdvertisementListener advertisementListener = new AdvertisementListener() {

		public void iGotAnAdvertisement(Advertisement advertisement) {

			if (advertisement != null) {

				// Stored before the type checks, so whatever ad came last is the one reported on
				// deregistration.
				theAdvertisement = advertisement;

				if (advertisement instanceof ImageAdvertisement) {
					initTime = System.currentTimeMillis();
					AdStampImageContainer.this
							.displayImageAdvertisement((ImageAdvertisement) advertisement);

				} else if (advertisement instanceof StickyAdvertisement) {
					initTime = System.currentTimeMillis();
					AdStampImageContainer.this
							.displayStickyAdvertisement((StickyAdvertisement) advertisement);

				}
			} else {

				// With no image left, paint draws nothing, and the container is hidden as well.
				adsOnUIImage = null;
				adPresent = false;
				setVisible(false);

			}
		}
	};

	/**
	 * Unlike image ads, no timer is set here, so a sticky ad is reported only through
	 * deRegisterForAdverTisement.
	 */
	private void displayStickyAdvertisement(StickyAdvertisement inAdventisement) {

		AdsOnUILog
				.displayLog(AdsOnUILog.ENTRY_EXIT_TYPE,
						"AdStampImageContainer displayStickyAdvertisement entry");

		// data byte is the asset image
		if (inAdventisement != null) {

			adPresent = true;

			adsOnUIImage = ((StickyAdvertisement) inAdventisement)
					.getAssetImage();

			setVisible(true);
			repaint();
			validate();

		}
		AdsOnUILog
				.displayLog(AdsOnUILog.ENTRY_EXIT_TYPE,
						"AdStampImageContainer displaySticyAdvertisement entry");

	}

	private Image adsOnUIImage;
	public void paint(Graphics g) {
		if (adsOnUIImage != null) {

			g.drawImage(adsOnUIImage, 0, 0, getWidth(), getHeight(), this);
		}
	}

	/**
	 * Resets deregistered so that the next shown ad can be reported again.
	 */
	public void registerForAdverTisement() {

		if (!registered) {
			registered = true;
			Papi.registerForAnAdvertisement(
					PapiConstants.programBanner.getScreenId(),
					PapiConstants.programBanner.getOpportunityId(),
					advertisementListener);

			deregistered = false;

		}
	}

	private void cancelTimer() {
		if (slideTimer != null) {
			slideTimer.cancel();
		}
	}

	public void deRegisterForAdverTisement() {

		// Reporting happens only once per shown ad; the listener is removed whenever it is
		// registered, and registered is cleared either way so a later call can register again.
		if (!deregistered && adPresent) {

			cancelTimer();
			// Whole seconds since the ad arrived, truncated; an ad shown for 12,500 ms reports 12.
			int duration = (int) ((System.currentTimeMillis() - initTime) / 1000);
			Papi.deregisterAdvertisementListener(
					PapiConstants.programBanner.getScreenId(),
					PapiConstants.programBanner.getOpportunityId(),
					advertisementListener);

			Papi.notifyPapiAdvertisemtHasBeenDisplayed(duration,
					theAdvertisement);

			deregistered = true;
			adPresent = false;
		} else if (registered) {
			Papi.deregisterAdvertisementListener(
					PapiConstants.programBanner.getScreenId(),
					PapiConstants.programBanner.getOpportunityId(),
					advertisementListener);
		}

		registered = false;

	}

	private void displayImageAdvertisement(
			final ImageAdvertisement advertisement) {
		AdsOnUILog
				.displayLog(AdsOnUILog.ENTRY_EXIT_TYPE,
						"AdStampImageContainer displayImageAdvertisement entry");
		// data byte is the asset image
		if (advertisement != null) {

			adPresent = true;

			adsOnUIImage = ((ImageAdvertisement) advertisement).getAssetImage();
			setVisible(true);
			repaint();

			validate();

			// now set the timer for the duration for which this advertisement
			// is to be shown

			slideTimer = new java.util.Timer();
			// Delay is the ad's duration times 1000; a duration of 5 fires after 5000 ms and
			// reports 5, not the time measured.
			slideTimer.schedule(new java.util.TimerTask() {
				// the scheduled Timer has expired
				public void run() {
					Papi.notifyPapiAdvertisemtHasBeenDisplayed(advertisement
									.getDuration(), advertisement);
					// Leaves adPresent alone if a newer ad has replaced this one, so that newer ad
					// can still be reported.
					if (theAdvertisement == advertisement) {
						adPresent = false;
					}
				}
			}, advertisement.getDuration() * 1000); // time is in millisecond

		}
		AdsOnUILog
				.displayLog(AdsOnUILog.ENTRY_EXIT_TYPE,
						"AdStampImageContainer displayImageAdvertisement exit");

	}
}
