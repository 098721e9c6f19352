/*
 * Shows one image scaled to fit a box inside a HAVi container, held as a single shared instance.
 * getInstance builds the instance, which loads the sticker image and a wait image through a
 * MediaTracker and blocks until both finish; a new instance replaces it whenever hasImageChanged
 * is set, which flushImage does. A callResize overload must then run: it places the container,
 * trims the box by the safe-area fraction and calls ResizeImage, which stores the fitted size in
 * sizeOfResizedImage. paint reads that size and the safe box to centre the image, and showSticker
 * repaints only images whose sides are not too lopsided.
 */
package com.fenrovex.applications.adstickerdisplay;

import com.fenrovex.applications.common.POISData;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

import org.havi.ui.HContainer;

public class NoVideoSticker extends HContainer
{
	private static final long serialVersionUID = 1L;
	/**
	 * The one instance handed out by getInstance; it is replaced, not reused, after an image
	 * change.
	 */
	private static NoVideoSticker	sticker = null;

	private static boolean isImageRendered = false;

	private  double Width;
	private  double Height;
	private  double widthToHeightRatio;
	private  double heightToWidthRatio;
	private  int widthDifference;
	private  int heightDifference;
	private  int imageWidth;
	private 	 int imageHeight;
	private  int FinalImageWidth;
	private  int FinalImageHeight;

	int POISWidth;
	int POISHeight;
	private  int safePOISWidth;
	private  int safePoisHeight;

	/**
	 * Starts true so the first getInstance builds an instance; the constructor clears it and
	 * flushImage sets it again.
	 */
	private static boolean hasImageChanged = true;
	/**
	 * The image object.
	 */
  static	Image		stickerImage;
	Size sizeOfResizedImage;
	MediaTracker myTracker;
	
	/**
	 * The please-wait image object.
	 */
 static Image	plsWaitImage;
	Size s;
	int xpos;
	int ypos;
	/**
	 * Overrides the component's size getters, so callers get the fitted image size from the last
	 * callResize rather than the container bounds; both are 0 before any resize.
	 */
	public int getHeight()
	{
		return FinalImageHeight;
	}


	public int getWidth()
	{
		return FinalImageWidth;
	}
	public int getXpos()
	{
		return xpos;
	}
	public int getYpos()
	{
		return ypos;
	}


	public Image getstickerImage()
	{
		return stickerImage;
	}


	public Image getplsWaitImage()
	{
		return plsWaitImage;
	}

	/**
	 * Helper method to return an instance of this class.
	 *
	 * This method forces the class to be thread safe, otherwise
	 * singleton pattern would be useless.
	 */


	 public synchronized static NoVideoSticker getInstance(String imagePath) {
		 // Rebuilds when no instance exists or the image changed; the old image is flushed first
		 // because stickerImage is static and is about to be replaced.
		 if ((null == sticker ) || (hasImageChanged)) {
				if (null != stickerImage) {
					if (hasImageChanged)
						stickerImage.flush();
					
				}
				sticker = new NoVideoSticker(imagePath);
			}
			sticker.setVisible(true);
			return sticker;
		}


	private NoVideoSticker(String imagePath)
	{
		Toolkit tkImage;
		tkImage = Toolkit.getDefaultToolkit();
		stickerImage = tkImage.createImage(imagePath);
		plsWaitImage =	 tkImage.createImage("./lib/images/Pls_wait.png");
		sizeOfResizedImage = new Size();
		myTracker = new MediaTracker(this);

		myTracker.addImage(plsWaitImage,1);
		try
		{
			// Blocks until the wait image (ID 1) and then the sticker image (ID 0) have loaded, so
			// the sizes read at the end are available; an interrupt only prints its trace and
			// carries on.
			myTracker.waitForID(1);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		myTracker.addImage(stickerImage,0);
		try
		{
			myTracker.waitForID(0);
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}

		// Clears the static flag, so later getInstance calls reuse this instance until flushImage
		// sets it again.
		this.hasImageChanged = false;
		while ( myTracker.statusID(0, true) == MediaTracker.LOADING);
		this.setVisible(true);
		imageHeight = stickerImage.getHeight(null);
		imageWidth = stickerImage.getWidth(null);
	}



	public void callResize(POISData poisData) {
		POISWidth = poisData.getWidth();
		POISHeight = poisData.getHeight();
		int posX = poisData.getX_position();
		xpos = poisData.getX_position();
		int posY =poisData.getY_position();
		ypos = poisData.getY_position();

		this.setBounds(posX, posY-3, POISWidth, POISHeight);
		s= new Size();
		// Both ratios must be set before ResizeImage, which reads these fields rather than taking
		// them as arguments.
		widthToHeightRatio = ((double)imageWidth)/imageHeight;
		heightToWidthRatio = ((double)imageHeight)/imageWidth;

		// Removes the safe-area fraction from each whole side length, e.g. a width of 400 with
		// safeArea 0.1 becomes 400 - 40 = 360.
		safePOISWidth = POISWidth - (int)(StickerConstants.safeArea* POISWidth);
		safePoisHeight = POISHeight - (int)(StickerConstants.safeArea * POISHeight);
		ResizeImage(imageWidth,imageHeight,safePOISWidth,safePoisHeight);

		FinalImageWidth = (int)sizeOfResizedImage.getWidthOfAsset();
		FinalImageHeight = (int)sizeOfResizedImage.getHeightOfAsset();
		int heightGap = (safePoisHeight - FinalImageHeight);
		int widthGap = (safePOISWidth - FinalImageWidth);




	}

	/**
	 * Same as the POISData overload but for an explicit box; xpos and ypos are left unchanged.
	 */
	public void callResize(int posX,int posY,int width,int height) {

		POISWidth = width;
		POISHeight = height;
		this.setBounds(posX, posY-3, POISWidth, POISHeight);
		widthToHeightRatio = ((double)imageWidth)/imageHeight;
		heightToWidthRatio = ((double)imageHeight)/imageWidth;

		safePOISWidth = POISWidth - (int)(StickerConstants.safeArea* POISWidth);
		safePoisHeight = POISHeight - (int)(StickerConstants.safeArea * POISHeight);
		ResizeImage(imageWidth,imageHeight,safePOISWidth,safePoisHeight);

		FinalImageWidth = (int)sizeOfResizedImage.getWidthOfAsset();
		FinalImageHeight = (int)sizeOfResizedImage.getHeightOfAsset();

	}

	public void paint(Graphics g) {

			FinalImageWidth = (int)sizeOfResizedImage.getWidthOfAsset();
			FinalImageHeight = (int)sizeOfResizedImage.getHeightOfAsset();
			int heightGap = (safePoisHeight - FinalImageHeight);
			int widthGap = (safePOISWidth - FinalImageWidth);
			// Centres the image in the safe box: a 400 by 300 box holding a 400 by 200 image gives
			// gaps of 0 and 50.
			heightGap = heightGap/2;
			widthGap = widthGap/2;

			g.drawImage(plsWaitImage, 500, 500, null);
			g.drawImage(stickerImage, widthGap,heightGap,FinalImageWidth, FinalImageHeight, null);
	}

	/**
	 * Returns the absolute difference of the two values and also keeps it in widthDifference;
	 * ImageHeightDifference does the same for heights.
	 */
	private int ImageWidthDifference(int a,int b)
	{
		if ( a >= b)
			widthDifference = a - b;
		else
			widthDifference = b -a;

		return widthDifference;
	}

	private int ImageHeightDifference(int a,int b)
	{
		if(a >= b)
			heightDifference = a - b ;
		else
			heightDifference = b - a;
		return heightDifference;
	}


	/**
	 * Grows an image smaller than the box on both sides, or shrinks an image larger on either
	 * side, until the side with the smaller scale meets the box, scaling the other side by the
	 * aspect ratio. An image that fits and touches one edge keeps its size.
	 */
	private void ResizeImage(int imageWidth,int imageHeight, int POISWidth, int POISHeight)
	{
		int widthDiff = ImageWidthDifference(imageWidth,POISWidth);
		int heightDiff = ImageHeightDifference(imageHeight,POISHeight);
		
		if((imageWidth <= POISWidth )&&(imageHeight <= POISHeight ))
		{
			if ( (imageWidth < POISWidth) && (imageHeight < POISHeight) )
			{
				// Compares the aspect ratios by cross-multiplying in long, avoiding a division and
				// int overflow; this branch is taken when the image is taller for its width than
				// the box.
				if((long)POISHeight*imageWidth < (long)POISWidth*imageHeight)
				{
					/* Grow by the height difference and scale the width
					 * by the width to height ratio to keep the aspect ratio. */

					Height = imageHeight + heightDiff;
					Width = imageWidth + widthToHeightRatio * heightDiff;

				}
				else if((long)POISWidth*imageHeight < (long)POISHeight*imageWidth)
				{
					// Example: a 100 by 50 image in a 400 by 300 box gives width 100 + 300 = 400
					// and height 50 + 0.5 * 300 = 200.
					Width = imageWidth + widthDiff;
					Height = imageHeight + heightToWidthRatio * widthDiff;

				}
				else
				{
					// Aspect ratios are equal here, so the longer side is moved to the box and the
					// other is derived from the ratio.
					if(imageWidth > imageHeight)
					{
						Width = imageWidth + widthDiff;
						Height = Width/widthToHeightRatio;
					}
					else if(imageHeight > imageWidth)
					{
						Height = imageHeight + heightDiff;
						Width = Height* widthToHeightRatio;
					}
					else
					{
						Width = imageWidth + widthDiff;
						Height = imageHeight + heightDiff;
					}
				}

			}
			else
			{
				// Reached when the image fits but already touches the box on at least one side.
				Width = imageWidth;
				Height = imageHeight;
			}

		}
		else
		{
			if((long)POISWidth*imageHeight < (long)POISHeight*imageWidth)
			{
				// Example: an 800 by 600 image in a 400 by 400 box gives width 800 - 400 = 400 and
				// height 600 - 0.75 * 400 = 300.
				Width = imageWidth- widthDiff;
				Height = imageHeight - heightToWidthRatio*widthDiff;

			}
			else if((long)POISHeight*imageWidth < (long)POISWidth*imageHeight)
			{
				Height = imageHeight- heightDiff;
				Width = imageWidth- widthToHeightRatio * heightDiff;

			}
			else
			{
				if(imageWidth > imageHeight)
				{
					Width = imageWidth-widthDiff;
					Height = Width/widthToHeightRatio;
				}
				else if(imageHeight > imageWidth)
				{
					Height = imageHeight - heightDiff;
					Width = Height* widthToHeightRatio;
				}
				else
				{
					Width = imageWidth - widthDiff;
					Height = imageHeight - heightDiff;
				}
			}
		}

		// Only the stored result changes; callers read it back through sizeOfResizedImage.
		sizeOfResizedImage.setWidthOfAsset(Width);
		sizeOfResizedImage.setHeightOfAsset(Height);

	}
	/**
	 * Repaints only when neither side is below readabilityFactor times the other: with a factor of
	 * 0.25 a 100 by 50 image is shown but a 100 by 20 image is not, and visibility is otherwise
	 * left as it is.
	 */
	public void showSticker()
	{
		if(!(imageWidth < (StickerConstants.readabilityFactor* imageHeight)) && !(imageHeight < (StickerConstants.readabilityFactor* imageWidth)))
		{
			this.setVisible(true);
			this.repaint();
		}
		else if(!(FinalImageWidth < (StickerConstants.scalabilityFactor * imageWidth)) && (FinalImageHeight < StickerConstants.scalabilityFactor* imageHeight))
		{
		}

	}

	/**
	 * Hides the current instance and marks the image as changed so the next getInstance builds a
	 * new one; it relies on getInstance having created an instance.
	 */
	public static void flushImage(){
		if (null != stickerImage){
			sticker.setVisible(false);
			stickerImage.flush();
			hasImageChanged = true;
		}
	}
	public static boolean getHasImageChanged(){
		return hasImageChanged;
	}
	public static void setHasImageChanged(boolean hasImageChanged){
		NoVideoSticker.hasImageChanged = hasImageChanged;
	}

}
