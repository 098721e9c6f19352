/*
 * TimerTask that, when it runs, reports to Papi that the given image advertisement has been
 * displayed, passing the ad's duration along with the ad.
 */
package com.fenrovex.applications.menu.parental;

import java.util.TimerTask;

import middleware.papi.ImageAdvertisement;
import middleware.papi.Papi;

class AdvertisementDisplayedTask extends TimerTask {

	private final ImageAdvertisement m_ImageAdvertisement;
	private final ChannelLockContainer m_ChannelLockContainer;

	AdvertisementDisplayedTask(ChannelLockContainer channelLockContainer,
			ImageAdvertisement imageAdvertisement) {
		m_ChannelLockContainer = channelLockContainer;
		m_ImageAdvertisement = imageAdvertisement;
	}

	public void run() {
		Papi.notifyPapiAdvertisemtHasBeenDisplayed(
				m_ImageAdvertisement.getDuration(), m_ImageAdvertisement);
	}
}
