/*
 * Loads one sticker image, fits it into a box with its aspect ratio kept, and draws it centered in
 * that box. getInstance builds a new instance whenever none exists or the static hasImageChanged
 * flag is set, and flushImage sets that flag, so a flush followed by getInstance reloads the
 * image. Callers must call callResize before the sticker is painted or shown, because paint reads
 * the Size object that callResize creates and ResizeImage fills. showSticker then makes the
 * sticker visible and repaints it when the image's aspect ratio passes the readability test.
 */
package com.fenrovex.applications.adstickerdisplay;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

import org.havi.ui.HContainer;

public class ChannelListHorizontalSticker extends HContainer {
   private double Width;
    private double Height; /// Height and width of the resized image

    private double widthToHeightRatio;
    private double heightToWidthRatio;
    private int widthDifference;
    private int heightDifference;

    private int imageWidth;
    private int imageHeight;
    private int FinalImageWidth;
    private int FinalImageHeight;
    int POISWidth;
    int POISHeight;
    private int safePOISWidth;
    private int safePoisHeight;
    /**
     * True means the next getInstance call builds a fresh instance; the constructor clears it and
     * flushImage sets it again.
     */
    private static boolean hasImageChanged = true;
    /**
     * Static and replaced by each new instance's constructor, so flushImage and getInstance act on
     * the image of the latest instance.
     */
    static Image stickerImage;
    private static ChannelListHorizontalSticker sticker = null;
    Size sizeOfResizedImage;
    MediaTracker myTracker;
	private static final long serialVersionUID = 1L;

	/*
         * HorizontalSticker is a singleton class so the following method
         * will provide access when any other class wants to create a 
         * HorizontalSticker instance.
         */
    public static synchronized ChannelListHorizontalSticker getInstance(String imageName) {
        // Rebuilds when there is no instance yet or a flush has marked the image as changed;
        // otherwise the existing instance and its loaded image are reused.
        if  (null == sticker ||true == hasImageChanged) {
            if(null != stickerImage && hasImageChanged == true)              // stickerImage object in memory is deleted
            {
                // Releases the old image's resources before the constructor replaces the static
                // reference.
                stickerImage.flush();
            }
            sticker = new ChannelListHorizontalSticker(imageName);
        }
        sticker.setVisible(true);
        return sticker;
    }
    
   
    private ChannelListHorizontalSticker(String imageName)  {
       
        stickerImage = Toolkit.getDefaultToolkit().createImage(imageName);
        myTracker = new MediaTracker(this);
        myTracker.addImage(stickerImage, 0);
          try {
           // Blocks until image ID 0 finishes loading, so the width and height read below are
           // known; Image.getWidth and getHeight return -1 while they are still unknown.
           myTracker.waitForID(0);
       } catch (InterruptedException ex) {
           ex.printStackTrace();
       }
          // Cleared here so later getInstance calls reuse this instance until flushImage sets the
          // flag.
          hasImageChanged = false;
        while (myTracker.statusID(0,true) == MediaTracker.LOADING)
        {
        	
        }
        this.setVisible(true);
        imageHeight = stickerImage.getHeight(null);
        imageWidth = stickerImage.getWidth(null);
      }
    // This method performs resizing of the image based on the dimensions provided and repaints it.
    public void callResize(int POISXPos, int POISYPos, int POISWidth, int POISHeight) {
        this.POISWidth = POISWidth;
        this.POISHeight = POISHeight;
        // The component sits 3 pixels above the requested Y position; the box size is used
        // unchanged.
        this.setBounds(POISXPos, POISYPos-3, POISWidth, POISHeight);
        sizeOfResizedImage = new Size();
        widthToHeightRatio = (double) imageWidth/ imageHeight;
        heightToWidthRatio = (double) imageHeight/imageWidth;
        // Shrinks each side by the safeArea fraction of itself, taken once; for a fraction of 0.1,
        // a width of 500 becomes 500 - 50 = 450. The image is fitted to this smaller box.
        safePOISWidth = POISWidth - (int)(StickerConstants.safeArea*POISWidth);
        safePoisHeight = POISHeight - (int)(StickerConstants.safeArea*POISHeight);
        ResizeImage(imageWidth, imageHeight, safePOISWidth, safePoisHeight);
        // Cached here so showSticker can compare the fitted size with the original size.
        FinalImageWidth = (int) sizeOfResizedImage.getWidthOfAsset();
        FinalImageHeight = (int) sizeOfResizedImage.getHeightOfAsset();

        
    }
    // This method paints the horizontal sticker
    @Override
    public void paint(Graphics g) {
        FinalImageWidth = (int) sizeOfResizedImage.getWidthOfAsset();
        FinalImageHeight = (int) sizeOfResizedImage.getHeightOfAsset();
        // Stretches the drawn height by 20 percent, truncated to int; a fitted height of 150 is
        // drawn 180 high, while the width stays as fitted.
        FinalImageHeight = (int) (FinalImageHeight + (0.2 * FinalImageHeight));
        // Centers within the safe box measured from the component's top-left corner, so the
        // trimmed margin lies on the right and bottom; a safe box of 450x270 and a drawn size of
        // 300x180 give x = 75 and y = 45.
        int paintStartPosY = (safePoisHeight - FinalImageHeight) / 2;
        int paintStartPosX = (safePOISWidth - FinalImageWidth) / 2;
        g.drawImage(stickerImage, paintStartPosX, paintStartPosY, FinalImageWidth, FinalImageHeight, null);
     }
    // This method computes the difference between the imageWidth and POIS width.
    private int ImageWidthDifference(int imageWidth, int POISWidth) {
        // Returns the absolute difference and also stores it in the field; ResizeImage relies on
        // it being non-negative and adds or subtracts it depending on the branch.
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

        // These locals hide the fields of the same names.
        int widthDifference = ImageWidthDifference(imageWidth, POISWidth);
        int heightDifference = ImageHeightDifference(imageHeight, POISHeight);
        // Both sides fit, so the image is scaled up until one side meets the box.
        if (imageWidth <= POISWidth && imageHeight <= POISHeight) {
            if (imageWidth < POISWidth && imageHeight < POISHeight) {
                // Example: image 100x50 in box 300x200. The width scale (3) is below the height
                // scale (4), so the width becomes 300 and the height becomes 50 + 0.5*200 = 150.
                if ((long) POISHeight * imageWidth < (long) POISWidth * imageHeight) {
                    Height = imageHeight + heightDifference;
                    Width = imageWidth + (widthToHeightRatio * heightDifference);
                } else if ((long) POISWidth * imageHeight < (long) POISHeight * imageWidth) {

                    Width = imageWidth + widthDifference;
                    Height = imageHeight + (heightToWidthRatio * widthDifference);
                } else {
                    // Equal scales: the longer side is set to the box and the other is derived
                    // from the ratio; a square image takes both box sides.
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
            	// One side already equals the box and the other is smaller, so the image keeps its
            	// original size.
            	Width = imageWidth;
                Height = imageHeight;
               
            }
        } else if(imageWidth > POISWidth || imageHeight > POISHeight){

            // Width scale at most the height scale, with a side over the box, means imageWidth
            // exceeds POISWidth; the width becomes POISWidth and the height follows the ratio.
            // Example: image 600x200 in box 300x300 gives width 600 - 300 = 300 and height 200 -
            // (1/3)*300 = 100.
            if ((long) POISWidth * imageHeight <= (long) POISHeight * imageWidth) {
                Width = imageWidth - widthDifference;
                Height = imageHeight - (heightToWidthRatio * widthDifference);
            } else if ((long) POISHeight * imageWidth < (long) POISWidth * imageHeight) {
                // Height scale is the smaller one, so imageHeight exceeds POISHeight; the height
                // becomes POISHeight and the width is scaled by the ratio.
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
        // The fitted size is handed back through the shared Size object, which callResize and
        // paint read.
        sizeOfResizedImage.setWidthOfAsset(Width);
        sizeOfResizedImage.setHeightOfAsset(Height);

    }
    // This method actually enables  the horizontal sticker and gets it ready for display.
    public void showSticker() {
        // Readability test on the original image: each side must be at least readabilityFactor
        // times the other. For a factor of 0.5, 400x300 passes (400 >= 150, 300 >= 200) and
        // 400x100 fails (100 < 200).
        if (!(imageWidth < (StickerConstants.readabilityFactor * imageHeight)) && !(imageHeight < (StickerConstants.readabilityFactor * imageWidth))) {
            this.setVisible(true);
            this.repaint();
        } else if (!(FinalImageWidth < (StickerConstants.scalabilityFactor * imageWidth)) && FinalImageHeight < (StickerConstants.scalabilityFactor * imageHeight)) {
        }
    }

    public static void flushImage() {
        // Does nothing until an instance exists and has loaded an image.
        if(null != stickerImage && null != sticker)
        {
            sticker.setVisible(false);
            stickerImage.flush();
            // Forces the next getInstance call to build a new instance and reload the image.
            hasImageChanged = true;
        }
    }

    public static boolean getHasImageChanged() {
        return hasImageChanged;
    }

    /**
     * Setting true makes the next getInstance call rebuild the sticker.
     */
    public static void setHasImageChanged(boolean aFlag) {
        hasImageChanged = aFlag;
    }
}
