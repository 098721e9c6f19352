/*
 * Builds the volume banner: a background image layer at the back, two text labels in front, and a
 * custom paint that draws a rounded progress bar and a knob image. The constructor finishes
 * loading the knob image before paint can use it. Paint reads the volume from the VolumeSettings
 * singleton on every repaint, so callers only set label text and repaint. flushMe releases both
 * images.
 */
package com.fenrovex.applications.volume;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

import org.havi.ui.HContainer;
import org.havi.ui.HStaticText;
import org.havi.ui.HVisible;

public class HaviVolumeContainer extends HContainer{

	private HStaticText chNameAndNo;
	private HStaticText currentVolume;
	private BackGroundImageContainer backGroundImageContainer;
	private MediaTracker mediaTracker;


	private Image volKnobImage;

	private String volKnobImagePath="./lib/images/VolButton.png";

	public HaviVolumeContainer()
	{
		mediaTracker = new MediaTracker(this);
		setBounds(VolumeBarConfig.VOLUME_CONTAINER_X_POS, VolumeBarConfig.VOLUME_CONTAINER_Y_POS, VolumeBarConfig.VOLUME_CONTAINER_WIDTH,VolumeBarConfig.VOLUME_CONTAINER_HEIGHT);
		initializeUI();

	}
	private void initializeUI()
	{
		backGroundImageContainer=new BackGroundImageContainer();
		backGroundImageContainer.setVisible(true);
		add(backGroundImageContainer);
		pushToBack(backGroundImageContainer);
		chNameAndNo= new HStaticText();
		chNameAndNo.setBounds(VolumeBarConfig.CH_NAME_AND_NO_X_POS,VolumeBarConfig.CH_NAME_AND_NO_Y_POS, VolumeBarConfig.CH_NAME_AND_NO_WIDTH, VolumeBarConfig.CH_NAME_AND_NO_HEIGHT);
		chNameAndNo.setFont(new Font("Sanserif",Font.PLAIN,16));
		chNameAndNo.setForeground(Color.WHITE);
		chNameAndNo.setBackground(Color.RED);
		chNameAndNo.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);

		currentVolume = new HStaticText();
		currentVolume.setBounds(VolumeBarConfig.CURRENT_VOLUME_X_POS, VolumeBarConfig.CURRENT_VOLUME_Y_POS, VolumeBarConfig.CURRENT_VOLUME_WIDTH, VolumeBarConfig.CURRENT_VOLUME_HEIGHT);
		currentVolume.setFont(new Font("Sanserif",Font.PLAIN,16));
		currentVolume.setForeground(Color.WHITE);
		currentVolume.setBackground(Color.RED);
		currentVolume.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
		volKnobImage = Toolkit.getDefaultToolkit().createImage(volKnobImagePath);
		mediaTracker.addImage(volKnobImage, 0);
		try 
		{
			// Waits for the knob image so the first paint has its pixels; an interrupt is only
			// printed.
			mediaTracker.waitForID(0);
		}
		catch (InterruptedException ie)
		{
			ie.printStackTrace();
		}

		add(chNameAndNo);
		// The background is pushed to the back and the labels popped to the front, so the text
		// draws over the image.
		popToFront(chNameAndNo);
		add(currentVolume);
		popToFront(currentVolume);


	}
	public void paint(Graphics g)
	{
		super.paint(g);
		System.out.println("Inside main paint");
		g.setColor(new Color(33,167,180));
		// bar width scales the 0..100 volume onto 258 pixels
		int newWidth= (VolumeSettings.getInstance().getVolume()*258)/100;
		System.out.println("new width "+newWidth);
		g.fillRoundRect(VolumeBarConfig.PROGRESS_BAR_X_POS, VolumeBarConfig.PROGRESS_BAR_Y_POS, newWidth, VolumeBarConfig.PROGRESS_BAR_HEIGHT, VolumeBarConfig.PROGRESS_BAR_ARC_WIDTH, VolumeBarConfig.PROGRESS_BAR_ARC_HEIGHT);
		// The knob follows the bar's end: at volume 50 the width is 50*258/100 = 129, so the bar
		// spans x 168 to 297 and the knob is drawn at x 163+129 = 292.
		g.drawImage(volKnobImage,VolumeBarConfig.VOLUME_KNOB_X_OFFSET+newWidth,VolumeBarConfig.VOLUME_KNOB_Y_OFFSET, VolumeBarConfig.VOLUME_KNOB_WIDTH, VolumeBarConfig.VOLUME_KNOB_HEIGHT, null);

	}

	public HStaticText getCurrentVolume() {
		return currentVolume;
	}
	public void setCurrentVolume(HStaticText currentVolume) {
		this.currentVolume = currentVolume;
	}

	public HStaticText getChNameAndNo() {
		return chNameAndNo;
	}
	public void setChNameAndNo(HStaticText chNameAndNo) {
		this.chNameAndNo = chNameAndNo;
	}

	public void flushMe()
	{
		System.out.println("Inside main flush");
	// The background container is flushed only inside this check, so it is released only when the
	// knob image exists.
	if(volKnobImage!=null)
	{
		volKnobImage.flush();
		backGroundImageContainer.flushMe();

	}
}
}
