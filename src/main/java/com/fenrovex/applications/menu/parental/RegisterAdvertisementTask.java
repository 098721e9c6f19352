/*
 * TimerTask scheduled by ChannelLockView.displayAdSticker; when it runs, it asks that view's
 * container to register for advertisements.
 */
package com.fenrovex.applications.menu.parental;

import java.util.TimerTask;

class RegisterAdvertisementTask extends TimerTask {

	private final ChannelLockView m_ChannelLockView;

	RegisterAdvertisementTask(ChannelLockView channelLockView){
		m_ChannelLockView = channelLockView;
	}
	
	public void run() {
		m_ChannelLockView.channelLockContainer.registerForAdvertisement();
	}
}
