/*
 * Loads one background image from a fixed relative path and waits until it has loaded. It then
 * shows the image as an HStaticIcon inside a container sized from VolumeBarConfig, and flushMe
 * releases the image data.
 */
package com.fenrovex.applications.volume;

import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

import org.havi.ui.HContainer;
import org.havi.ui.HStaticIcon;

public class BackGroundImageContainer extends HContainer{
	private MediaTracker mediaTracker;
	private HStaticIcon backgroundImageIcon;

	private Image backgroundImage;

	private String backgroundImagePath="./lib/images/VolumeBarWithGreyBar.png";

	public BackGroundImageContainer()
	{
		mediaTracker = new MediaTracker(this);
		setBounds(VolumeBarConfig.BACKGROUND_IMG_CONTAINER_X_POS, VolumeBarConfig.BACKGROUND_IMG_CONTAINER_Y_POS, VolumeBarConfig.BACKGROUND_IMG_CONTAINER_WIDTH, VolumeBarConfig.BACKGROUND_IMG_CONTAINER_HEIGHT);
		initializeUI();
	}

	private void initializeUI() {

		backgroundImage = Toolkit.getDefaultToolkit().createImage(backgroundImagePath);
		mediaTracker.addImage(backgroundImage, 0);
		try 
		{
			// Blocking here means the icon below is built from a fully loaded image; an interrupt
			// is only printed, and construction carries on with whatever has loaded.
			mediaTracker.waitForID(0);
		}
		catch (InterruptedException ie)
		{
			ie.printStackTrace();
		}
		backgroundImageIcon= new HStaticIcon(backgroundImage);
		backgroundImageIcon.setBounds(VolumeBarConfig.BACKGROUND_IMG_X_POS, VolumeBarConfig.BACKGROUND_IMG_Y_POS, VolumeBarConfig.BACKGROUND_IMG_WIDTH, VolumeBarConfig.BACKGROUND_IMG_HEIGHT);
		add(backgroundImageIcon);

	}
	public void flushMe(){
		if(backgroundImage!=null)
		{
			backgroundImage.flush();

		}
		
	}
	

}
