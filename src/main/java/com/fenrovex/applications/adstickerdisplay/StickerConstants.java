package com.fenrovex.applications.adstickerdisplay;

/*
 *  The Class is used to store the constant values 
 *   to achieve optimal sticker drawing
 *   
 *See also: NoVideoSticker
 **/
public class StickerConstants {
	/**
	 * Public and mutable, so any class can change these values at run time.
	 */
	public static int PoisxPosition=20;
	public static int xposition=20;	//posx 
	public static int safeOffset = 3;	//offset added to each side for safe area
	/**
	 * At 0.0 the safe-area margin is zero and the readability check passes for any non-negative
	 * image size.
	 */
	public static double scalabilityFactor=0.0;//scale factor for asset size computation
	public static double safeArea = 0.0;//relative safearea  from POIS
	public static int InitialPoisHeight=0;//POIS Size 
	public static int MaxNoOfRows = 15;
	public static int MaxFeasibleNoOfRows = 10;
	public static int MaxPoisHeight = 880;
	public static int Space_Occupied_By_EachRow = 60;
	public static int Safe_Offset = 20;
	public static int Max_Y_Limit =1080;
	public static int Initial_YPosition= 130;
	public static int New_Safe_Offset = 70;
	public static int UserLocked = 0;

	public static int SignalNotAvailable = 1;



	/*
	 * constant to decide if the sticker is readable enough to show up.
	 */
	public static double readabilityFactor=0.0;

}
