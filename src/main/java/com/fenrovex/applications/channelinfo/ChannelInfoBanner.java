/*
 * Builds the channel info banner from four children: a main container, a service info component, a
 * message banner and an ad container. Each is placed at fixed bounds from
 * TadsChannelInfoConstants. paint stretches a background image over the banner and draws an EXIT
 * button, then lets HContainer draw the children on top. The show and update methods make the
 * whole banner visible first when it is hidden, so a message or data update is seen.
 * loadTadsImages supplies the background and registers the ad container for ads; flushTadsImages
 * releases the background and deregisters the ad container, so the two are used as a pair.
 */
package com.fenrovex.applications.channelinfo;

import com.fenrovex.applications.util.Debug;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.util.Date;

import org.havi.ui.HContainer;

/**
 * Initializes and contains all the containers in Channel info banner
 *
 */

public class ChannelInfoBanner extends HContainer {
	private static final long serialVersionUID = 1L;
	private ServiceInfoComponent serviceInfoComponent = null;
	/**
	 * Both are assigned once in the constructor and never replaced, so the show and hide methods
	 * can call them without null checks.
	 */
	private final MainContainer mainContainer;
	private final MessageBanner  messageBanner;
	/**
	 * Package-private. Besides the constructor, within this class only loadTadsImages and
	 * flushTadsImages use it, to register and deregister for ads.
	 */
	ChannelInfoAdContainer channelInfoAdContainer = null;
	StarContainer starContainer = null;
	
	/**
	 * Image for background.
	 */
	private Image backgroundImage = null;

	/**
	 * Constructs the Channel information banner.
	 */
	public ChannelInfoBanner() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfoBanner:ChannelInfoBanner() Entry");
		}
		// Children are added in this order, and in AWT the first-added child is front-most. Where
		// bounds overlap, the main container is drawn above the service info, message banner and
		// ad container.
		mainContainer = new MainContainer();
		mainContainer.setBounds(TadsChannelInfoConstants.MAIN_CONTNR_X_POS,TadsChannelInfoConstants.MAIN_CONTNR_Y_POS,
				TadsChannelInfoConstants.MAIN_CONTNR_WIDTH,TadsChannelInfoConstants.MAIN_CONTNR_HEIGHT);
		add(mainContainer);
		
		
		serviceInfoComponent = new ServiceInfoComponent();
		serviceInfoComponent.setBounds(TadsChannelInfoConstants.SERVICEINFO_X_POSITION, TadsChannelInfoConstants.SERVICEINFO_Y_POSITION,
				TadsChannelInfoConstants.SERVICEINFO_WIDTH,TadsChannelInfoConstants.SERVICEINFO_HEIGHT);
		add(serviceInfoComponent);
		
		messageBanner = new MessageBanner();
		messageBanner.setBounds(TadsChannelInfoConstants.MESSAGE_BANNER_X_POS,TadsChannelInfoConstants.MESSAGE_BANNER_Y_POS,
				TadsChannelInfoConstants.MESSAGE_BANNER_WIDTH,TadsChannelInfoConstants.MESSAGE_BANNER_HEIGHT);
		add(messageBanner);
		
	
		 channelInfoAdContainer = new ChannelInfoAdContainer();
		 channelInfoAdContainer.setBounds(TadsChannelInfoConstants.AD_CONTAINER_X_POS,TadsChannelInfoConstants.AD_CONTAINER_Y_POS,
		 TadsChannelInfoConstants.AD_CONTAINER_WIDTH,TadsChannelInfoConstants.AD_CONTAINER_HEIGHT);
		 channelInfoAdContainer.setVisible(true);
		 add(channelInfoAdContainer);

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfoBanner:ChannelInfoBanner()   Exit");
		}
	}
	
	/**
	 * Returns the MainContainer object.
	 * 
	 * @return Returns the MainContainer object.
	 */
	protected MainContainer getMainContainer() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfoBanner:getMainContainer()");
		}
		return mainContainer;
	}
	/**
	 * Reports the message banner's own visibility only; it can return true while the whole banner
	 * is hidden.
	 */
	public boolean isMessageBannerVisible(){
		return messageBanner.isVisible();
	}

	/**
	 * Paints all components in the Channel information banner.
	 * 
	 * @param graphics
	 *            Graphics object
	 */
	public void paint(Graphics graphics) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "ChannelInfoBanner:paint() Entry");
		}
		// The background is stretched to the banner's current size, drawn from constant offsets
		// rather than from the origin.
		Dimension channelInfoBannerSize = getSize();
		graphics.drawImage(backgroundImage,
				TadsChannelInfoConstants.CH_INFO_BANNER_X_POS,
				TadsChannelInfoConstants.CH_INFO_BANNER_Y_POS,
				channelInfoBannerSize.width, channelInfoBannerSize.height, this);
		// The font is set before the oval so the EXIT label uses it. The colour then switches from
		// the button fill to black for the text.
		graphics.setFont(TadsChannelInfoConstants.FONT_20);
		graphics.setColor(TadsChannelInfoConstants.DARK_WHITE);
		graphics.fillOval(TadsChannelInfoConstants.CH_INFO_EXIT_BUTTON_X,TadsChannelInfoConstants.CH_INFO_EXIT_BUTTON_Y,
				TadsChannelInfoConstants.CH_INFO_EXIT_BUTTON_WIDTH,TadsChannelInfoConstants.CH_INFO_EXIT_BUTTON_HEIGHT);
		graphics.setColor(Color.BLACK);
		graphics.drawString("EXIT",TadsChannelInfoConstants.CH_INFO_EXIT_STRING_X , 
				TadsChannelInfoConstants.CH_INFO_EXIT_STRING_Y);
	    // Children are painted last so they sit over the background and the EXIT button.
	    super.paint(graphics);
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "ChannelInfoBanner:paint() Exit");
		}
	}

	/**
	 * Method to show the banner
	 * */
	public void showUI() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfoBanner:showUI()   Entry");
		}
		setVisible(true);
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfoBanner:showUI()   Exit");
		}
	}

	/**
	 * Method to hide the channel info banner
	 * */
	public void hideUI() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfoBanner:hideUI()   Entry");
		}
		setVisible(false);
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfoBanner:hideUI()   Exit");
		}
	}

	/**
	 * Method to hide the main container in the channel info banner
	 * */
	public void hideMainContainer() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfoBanner:hideMainContainer() Entry");
		}
		mainContainer.setVisible(false);
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfoBanner:hideMainContainer() Exit");
		}
	}

	/**
	 * Private; only updateData calls it, to bring back a main container hidden by
	 * hideMainContainer.
	 */
	private void showMainContainer() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfoBanner:showMainContainer() Entry");
		}
		mainContainer.setVisible(true);
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfoBanner:showMainContainer() Exit");
		}
	}

	/** 
	 * Method to show the message banner 
	 */
	public void showMessageBanner(){
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfoBanner:showMessageBanner()   Entry");
		}
		
		// A child is not seen inside a hidden parent, so the whole banner is raised before the
		// message banner is shown.
		if (!isVisible())
		{
			showUI();
		}
		
		messageBanner.setVisible(true);	
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfoBanner:showMessageBanner()   Exit");
		}
	}
	
	/** 
	 * Method to hide the message banner 
	 */
	public void hideMessageBanner(){
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfoBanner: hideMessageBanner()   Entry");
		}
		// Only the message banner is hidden; the banner itself and its other children stay as they
		// are.
		messageBanner.setVisible(false);	
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"ChannelInfoBanner: hideMessageBanner()   Exit");
		}
	}
	
	
	/**
	 * Method to update the components in the banner
	 * 
	 * @param data
	 *            instance of the Channel Info Data Base
	 */
	public void updateData(ChannelInfoDataBase data) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "ChannelInfoBanner: updateData()   Entry");

		}
		
		
		// The banner is made visible and the main container is filled with new data before it is
		// shown. A previously hidden main container therefore reappears with current values rather
		// than stale ones.
		if (!isVisible()) {
			showUI();
		}
		
		mainContainer.updateData(data);

		if (!mainContainer.isVisible()) {
			showMainContainer();
		} 
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "ChannelInfoBanner: updateData()   Exit");

		}
	}
	
		public ServiceInfoComponent getServiceInfoComponent() {
			if (Debug.enableDebug) {
				Debug.trace(Debug.CHANNELINFO, "ChannelInfoBanner: getcomponent()");
			}
			return serviceInfoComponent;
			
	}

	
	/**
	 * Timer values are passed straight to the main container; nothing is drawn here.
	 */
	public void updateTimerLabels(Date sleep, Date tempOn, Date tempOff) {
		if(null != mainContainer ) {
			mainContainer.updateTimerLabels(sleep, tempOn, tempOff);
		}
	}
	
	public void loadTadsImages() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "ChannelInfoBanner: loadBackgroundImage()");
		}
		
		// Relative path, resolved against the process's working directory.
		backgroundImage = Toolkit.getDefaultToolkit().createImage(
				"./lib/images/TadsInfoBanner/background.jpg");
		
		// waitForID blocks the calling thread until the background finishes loading or fails. If
		// interrupted, the method still goes on to register for ads.
		MediaTracker backgroundImageMediaTracker = new MediaTracker(this);
		backgroundImageMediaTracker.addImage(backgroundImage, 0);
		try {
			backgroundImageMediaTracker.waitForID(0);
		}
		catch (InterruptedException e) {
			e.printStackTrace();
			System.out.println("Error while loading info banner background image");
		}		
		//After everything is loaded register for ad	
		channelInfoAdContainer.registerForAdvertisement();
	}
	
	/**
	 * Flushing frees the loaded image data but keeps the reference, so a later paint can reload
	 * it. The ad listener is always deregistered.
	 */
	public void flushTadsImages() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "ChannelInfoBanner: flushBackgroundImage()");
		}		
		// backgroundImage starts null, so calling this before loadTadsImages throws
		// NullPointerException and skips the deregistration.
		backgroundImage.flush();
		channelInfoAdContainer.deRegisterForAdvertisement();
	}	
}
