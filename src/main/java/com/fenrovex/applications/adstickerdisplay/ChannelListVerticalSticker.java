package com.fenrovex.applications.adstickerdisplay;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

import org.havi.ui.HContainer;

/**
 * Singleton container that draws an image passed in, plus a status marker at its top-right corner.
 * The marker is the wait image while the ad companion shows, and the green dot otherwise.
 */
public class ChannelListVerticalSticker extends HContainer {

    private double Width;
    private double Height; /// Height and width of the resized image
    private double widthToHeightRatio;
    private double heightToWidthRatio;
    private int widthDifference;
    private int heightDifference;
    private static boolean hasImageChanged = true;
    private int imageWidth;
    private int imageHeight;
    private int FinalImageWidth;
    private int FinalImageHeight;
    int POISWidth;
    int POISHeight;
    private int safePOISWidth;
    private int safePoisHeight;
    static Image stickerImage;
    private static ChannelListVerticalSticker sticker = null;
    static Image greenButton;
    static Image plsWaitImage;
    Size sizeOfResizedImage;
    MediaTracker myTracker;
    private Size s;
	private static final long serialVersionUID = 1L;
	
/*
         * VerticalSticker is a singleton class so the following method
         * will provide access when any other class wants to create a 
         * VerticalSticker instance.
         */
    public static synchronized ChannelListVerticalSticker getInstance(Image image) {

        // Unlike the horizontal sticker, the instance is built only once. Later images arrive
        // through showSticker instead.
        if  (null == sticker) {
            sticker = new ChannelListVerticalSticker(image);
        }
        sticker.setVisible(true);
        return sticker;
    }
  // This construtor generates an particular instance of this class(sticker if sticker is null) and prepares it for display.
    private ChannelListVerticalSticker(Image image)  {
        // The image is taken as given and is not added to the tracker. Its size can be -1 if it
        // has not finished loading when it is read below.
        stickerImage = image;
        greenButton = Toolkit.getDefaultToolkit().createImage("./lib/images/green-dot.png");
        plsWaitImage = Toolkit.getDefaultToolkit().createImage("./lib/images/Pls_wait.png");
        this.myTracker = new MediaTracker(this);
       this.myTracker.addImage(this.greenButton, 0);
          try {
           this.myTracker.waitForID(0);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
       this.myTracker.addImage(this.plsWaitImage, 1);
         try {
          // This waits on ID 0 again, not on 1. The loop after it is what waits for the wait
          // image.
          this.myTracker.waitForID(0);
      } catch (InterruptedException ex) {
          ex.printStackTrace();
      }
       
        hasImageChanged = false;
         while ((myTracker.statusID(0, true) == MediaTracker.LOADING) || (myTracker.statusID(1,true) == MediaTracker.LOADING) );
        this.setVisible(true);
        // The image size is captured here, and again in showSticker when a new image is passed.
        this.imageHeight = this.stickerImage.getHeight(null);
        this.imageWidth = stickerImage.getWidth(null);
    }
    // This method does the resizing on the image passed to this sticker.
    public void callResize(int POISXPos, int POISYPos, int POISWidth, int POISHeight) {
        this.POISWidth = POISWidth;
        this.POISHeight = POISHeight;
        this.setBounds(POISXPos, POISYPos-3, POISWidth, POISHeight);
        sizeOfResizedImage = new Size();
        // With a zero or -1 size these divisions give Infinity, NaN or negative ratios rather than
        // throwing.
        widthToHeightRatio = (double) imageWidth / imageHeight;
        heightToWidthRatio = (double) imageHeight/imageWidth;
        safePOISWidth = POISWidth - (int)(StickerConstants.safeArea*POISWidth);
        safePoisHeight = POISHeight - (int)(StickerConstants.safeArea*POISHeight);
        ResizeImage(imageWidth, imageHeight, safePOISWidth, safePoisHeight);
        FinalImageWidth = (int) sizeOfResizedImage.getWidthOfAsset();
        FinalImageHeight = (int) sizeOfResizedImage.getHeightOfAsset();
        
        
    }
 // This method draws the vertical sticker.
    @Override
    public void paint(Graphics g) {
        
        FinalImageWidth = (int) sizeOfResizedImage.getWidthOfAsset();
        FinalImageHeight = (int) sizeOfResizedImage.getHeightOfAsset();
        int paintStartPosY = (safePoisHeight - FinalImageHeight) / 2;
        int paintStartPosX = (safePOISWidth - FinalImageWidth) / 2;
        System.out.println("*******************");
        System.out.println("Image : " + stickerImage);
        System.out.println("*******************");
        g.drawImage(stickerImage, paintStartPosX, paintStartPosY, FinalImageWidth, FinalImageHeight, null);
        if(AdCompanion.isAdCompanionDisplaying() == true)
        {
        	// The wait image is a fixed 150x60, aligned to the right edge of the sticker image.
        	// The green dot below is 28x26, inset 45 pixels from the right and 5 pixels from the
        	// top.
        	g.drawImage(plsWaitImage, (paintStartPosX + FinalImageWidth - 150),  paintStartPosY, 150, 60, null);
        }
        else
        {
            g.drawImage(greenButton, (paintStartPosX + FinalImageWidth - 45), (paintStartPosY + 5), 28, 26, null);	
        }
     }
     // This method computes the difference between the imageWidth and POIS width.
    private int ImageWidthDifference(int imageWidth, int POISWidth) {
        if (imageWidth >= POISWidth) {
            widthDifference = imageWidth - POISWidth;
        } else {
            widthDifference = POISWidth - imageWidth;
        }
        return widthDifference;
    }
    // This method computes the difference between the imageHeight and POIS height.
    private int ImageHeightDifference(int imageHeight, int POISHeight) {
        if (imageHeight >= POISHeight) {
            heightDifference = imageHeight - POISHeight;
        } else {
            heightDifference = POISHeight - imageHeight;
        }
        return heightDifference;
    }
   // This method handles the actual resizing depending upon the factors like imageWidth - POISWidth and imageHeight - POISHeight. 
    private void ResizeImage(int imageWidth, int imageHeight, int POISWidth, int POISHeight) {

        int widthDifference = ImageWidthDifference(imageWidth, POISWidth);
        int heightDifference = ImageHeightDifference(imageHeight, POISHeight);
        if (imageWidth <= POISWidth && imageHeight <= POISHeight) {
            if (imageWidth < POISWidth && imageHeight < POISHeight) {
                if ((double) POISHeight / imageHeight < (double) POISWidth / imageWidth) {
                    Height = imageHeight + heightDifference;
                    Width = imageWidth + (widthToHeightRatio * heightDifference);
                } else if ((double) POISWidth / imageWidth < (double) POISHeight / imageHeight) {

                    Width = imageWidth + widthDifference;
                    Height = imageHeight + (heightToWidthRatio * widthDifference);
                } else {
                    if (imageWidth > imageHeight) {
                        Width = imageWidth + widthDifference;
                        Height = Width / widthToHeightRatio;
                    } else if (imageHeight > imageWidth) {
                        Height = imageHeight + heightDifference;
                        Width = Height * widthToHeightRatio;
                    } else {
                        Width = imageWidth + widthDifference;
                        Height = imageHeight + heightDifference;
                    }
                }
            } else {
            	Width = imageWidth;
                Height = imageHeight;
               
            }
        } else if(imageWidth > POISWidth || imageHeight > POISHeight){
            // The side with the smaller scale counts: a wide image in a tall box fits its width.
            widthDifference = imageWidth - POISWidth;
            heightDifference = imageHeight - POISHeight;

            // Example: image 400x300 in box 200x250. The width scale 0.5 is below the height scale
            // 0.83, so the width becomes 200 and the height becomes 300 - 0.75*200 = 150.
            if ((double) POISWidth / imageWidth < (double) POISHeight / imageHeight) {
                Width = imageWidth - widthDifference;
                Height = imageHeight - (heightToWidthRatio * widthDifference);
            } else if ((double) POISHeight / imageHeight <= (double) POISWidth / imageWidth) {
                Height = imageHeight - heightDifference;
                Width = imageWidth - (widthToHeightRatio * heightDifference);
            } else {
                if (heightDifference == widthDifference) {
                    if (imageWidth > imageHeight) {
                        Width = imageWidth - widthDifference;
                        Height = Width / widthToHeightRatio;
                    } else if (imageHeight > imageWidth) {
                        Height = imageHeight - heightDifference;
                        Width = Height * widthToHeightRatio;
                    } else {
                        Width = imageWidth - widthDifference;
                        Height = imageHeight - heightDifference;
                    }
                }
            }
        }
        sizeOfResizedImage.setWidthOfAsset(Width);
        sizeOfResizedImage.setHeightOfAsset(Height);
        
    
    }
// This method actually enables the display of vertical sticker.
    public void showSticker(Image image) {
    	// This swaps in the image to draw and takes its size for the ratio test and scaling below.
    	this.stickerImage = image;
    	this.imageHeight = image.getHeight(null);
    	this.imageWidth = image.getWidth(null);
    	if (sizeOfResizedImage != null) {
    	    callResize(getX(), getY() + 3, POISWidth, POISHeight);
    	}
        if (!(imageWidth < (StickerConstants.readabilityFactor * imageHeight)) && !(imageHeight < (StickerConstants.readabilityFactor * imageWidth))) 
        {
            this.setVisible(true);
            this.repaint();
        }
        else if (!(FinalImageWidth < (StickerConstants.scalabilityFactor * imageWidth)) && FinalImageHeight < (StickerConstants.scalabilityFactor * imageHeight)) 
        {
        }
    }
// This method removes all the images from the screen.
    public static void flushImage() {
        // The image is flushed, but the singleton is kept. The next getInstance call reuses it.
        if(null != stickerImage && null != sticker)
        {
            sticker.setVisible(false);
        	stickerImage.flush();
            hasImageChanged = true;
        }
    }

    public static boolean getHasImageChanged() {
        return hasImageChanged;
    }

    public static void setHasImageChanged(boolean aFlag) {
        hasImageChanged = aFlag;
    }
}
