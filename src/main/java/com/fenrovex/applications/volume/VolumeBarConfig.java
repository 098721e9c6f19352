/*
 * Holds fixed pixel positions and sizes for the volume banner. Container and label values go to
 * setBounds, and progress bar and knob values are used by the banner's paint, with x and y
 * relative to the parent container.
 */
package com.fenrovex.applications.volume;

/**
 * Layout constants of the volume bar.
 */
public class VolumeBarConfig {


	/**
	 * The banner's 500 by 200 area sits at screen position 710, 910, and the child positions below
	 * are relative to it.
	 */
	public static final int VOLUME_CONTAINER_X_POS=710;
	public static final int VOLUME_CONTAINER_Y_POS=910;
	public static final int VOLUME_CONTAINER_WIDTH=500;
	public static final int VOLUME_CONTAINER_HEIGHT=200;

	public static final int CH_NAME_AND_NO_X_POS=0;
	public static final int CH_NAME_AND_NO_Y_POS=0;
	public static final int CH_NAME_AND_NO_WIDTH=150;
	public static final int CH_NAME_AND_NO_HEIGHT=30;
	
	public static final int CURRENT_VOLUME_X_POS=420;
	public static final int CURRENT_VOLUME_Y_POS=0;
	public static final int CURRENT_VOLUME_WIDTH=100;
	public static final int CURRENT_VOLUME_HEIGHT=30;
	
	public static final int PROGRESS_BAR_COLOR_R=33;
	public static final int PROGRESS_BAR_COLOR_G=167;
	public static final int PROGRESS_BAR_COLOR_B=180;
	public static final int PROGRESS_BAR_X_POS=168;
	public static final int PROGRESS_BAR_Y_POS=10;
	public static final int PROGRESS_BAR_HEIGHT=11;
	public static final int PROGRESS_BAR_ARC_WIDTH=11;
	public static final int PROGRESS_BAR_ARC_HEIGHT=11;
	/**
	 * At volume 0 the knob's left edge is at 163, 5 px left of where the bar starts at 168.
	 */
	public static final int VOLUME_KNOB_X_OFFSET=163;
	public static final int VOLUME_KNOB_Y_OFFSET=8;
	public static final int VOLUME_KNOB_WIDTH=15;
	public static final int VOLUME_KNOB_HEIGHT=13;
	
	public static final int BACKGROUND_IMG_CONTAINER_X_POS=0;
	public static final int BACKGROUND_IMG_CONTAINER_Y_POS=0;
	public static final int BACKGROUND_IMG_CONTAINER_WIDTH=500;
	public static final int BACKGROUND_IMG_CONTAINER_HEIGHT=200;
	
	public static final int BACKGROUND_IMG_X_POS=0;
	public static final int BACKGROUND_IMG_Y_POS=0;
	public static final int BACKGROUND_IMG_WIDTH=500;
	public static final int BACKGROUND_IMG_HEIGHT=30;
	
	
	
}
