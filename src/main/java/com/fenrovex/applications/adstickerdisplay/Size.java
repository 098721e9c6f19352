package com.fenrovex.applications.adstickerdisplay;

/*
 *  The Class is used to achieve optimal sticker drawing
 *   by maintaining aspect ratio
 *   
 *See also: NoVideoSticker
 **/
public class Size
{
	/**
	 * Held as doubles; NoVideoSticker truncates them to int when drawing.
	 */
	private double widthOfAsset;
	private double heightOfAsset;

	/*
	 * method to get calculated asset width.
	 */
	public double getWidthOfAsset()
	{
		return widthOfAsset;
	}
	/*
	 * method to set calculated asset width.
	 */
	public void setWidthOfAsset(double widthOfAsset)
	{
		this.widthOfAsset = widthOfAsset;
	}
	
	/*
	 * method to get calculated asset height.
	 */
	public double getHeightOfAsset()
	{
		return heightOfAsset;
	}
	/*
	 * method to set calculated asset height.
	 */
	public void setHeightOfAsset(double heightOfAsset)
	{
		this.heightOfAsset = heightOfAsset;
	}
	
}
