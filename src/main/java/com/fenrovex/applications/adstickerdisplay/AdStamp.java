/*
 * Shows an ad image, loaded from a file name, in a HAVi container, with a please-wait image drawn
 * at a fixed spot behind it. It keeps the same single shared instance as the companion class:
 * getInstance builds a new instance whenever hasImageChanged is true, and flushImage hides it and
 * sets the flag. callResize must run before paint; it places the container and fits the image into
 * the box minus a safe margin, keeping the aspect ratio. In this class's ResizeImage, any case
 * where one side exactly equals its edge leaves the image size unchanged.
 */
package com.fenrovex.applications.adstickerdisplay;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

import org.havi.ui.HContainer;

public class AdStamp extends HContainer 
{
     
     private static final long serialVersionUID = 1L;
     
     /**
      * Shared instance that getInstance returns; replaced whenever hasImageChanged is true.
      */
     private static AdStamp sticker = null;
     
     /**
      * Starts true so that the first getInstance builds an instance.
      */
     private static boolean hasImageChanged = true;
     
     // For loading when a image appear on screen.
     
     static Image  stickerImage;
     
     private Image plsWaitImage;
     
     /**
      * Created in callResize and read in paint, so paint before callResize throws a
      * NullPointerException.
      */
     Size sizeOfResizedImage;
     
     MediaTracker myTracker;
     
     private double Width,Height;

     private double widthToHeightRatio,heightToWidthRatio;

     private int widthDifference,heightDifference,imageWidth, imageHeight;
    
     private int safePOISWidth,safePoisHeight;
     
     /**
      * Public, and recomputed on every paint, so values read from outside reflect the last paint
      * or callResize.
      */
     public int FinalImageWidth, FinalImageHeight, tempx, tempy;
     
     int POISWidth, POISHeight;
     
     public static synchronized AdStamp getInstance(String xmlData) 
     {
		// The argument is the image file name that the constructor loads.
		if(sticker==null || true == hasImageChanged) 
		{
			if(null!=stickerImage)
			{
				if(hasImageChanged)
					stickerImage.flush();
			}
			sticker=new AdStamp(xmlData);
		 }
		 sticker.setVisible(true);
		 return sticker;
		  
	  }
  
     private AdStamp(String xmlData) 
     {
    	 
		 // createImage(String) reads the image from a file path; loading finishes under the
		 // tracker below.
		 stickerImage = Toolkit.getDefaultToolkit().createImage(xmlData);
         
         plsWaitImage = Toolkit.getDefaultToolkit().createImage("./lib/images/Pls_wait.png");
         
         myTracker = new MediaTracker(this);
         // The please-wait image is loaded first, under ID 1, before the ad under ID 0.
         myTracker.addImage(plsWaitImage, 1);
         try 
         {
              myTracker.waitForID(1);
         } catch (InterruptedException e) {
              e.printStackTrace();
         }
         myTracker.addImage(stickerImage, 0);
         try 
         {
              myTracker.waitForID(0);
         } 
         catch (InterruptedException e)
         {
              e.printStackTrace();
         }
         
         hasImageChanged = false;
         
         // Polls only the ad's load; an error or abort also ends the loop.
         while(myTracker.statusID(0, true)== myTracker.LOADING){}
         
         this.setVisible(true);
         
         // These return -1 if the size is still unknown, and that value then reaches the ratio
         // math in callResize.
         imageHeight = stickerImage.getHeight(null);
         
         imageWidth = stickerImage.getWidth(null);
         
     }
    
     public void callResize( int width, int height,int POISWidth,int POISHeight)
     {
          
          this.POISWidth = POISWidth;
            
          this.POISHeight = POISHeight;
            
          // The container is placed 3 pixels above the given y and sized to the full box.
          this.setBounds(width, height - 3 , this.POISWidth, this.POISHeight);
            
          sizeOfResizedImage = new Size();
          
          widthToHeightRatio = (double)imageWidth / imageHeight;
          
          heightToWidthRatio = (double)imageHeight / imageWidth;
            
          // The cast truncates the margin taken from each side of the box.
          safePOISWidth = this.POISWidth - (int)((StickerConstants.safeArea)*this.POISWidth);
          
          safePoisHeight = this.POISHeight - (int)(( StickerConstants.safeArea)*this.POISHeight);
            
          ResizeImage(imageWidth,imageHeight,safePOISWidth, safePoisHeight);
            
          FinalImageWidth = (int)sizeOfResizedImage.getWidthOfAsset();
            
          FinalImageHeight = (int)sizeOfResizedImage.getHeightOfAsset();
     
     }
     public void paint (Graphics g)
     {
    	 FinalImageWidth = (int)sizeOfResizedImage.getWidthOfAsset();
         FinalImageHeight = (int)sizeOfResizedImage.getHeightOfAsset();
         
         int verticalSpaceForImage = safePoisHeight - FinalImageHeight;
         
         // Half the leftover space centres the image within the safe area.
         tempy =	(verticalSpaceForImage)/2;
         
         int horizontalSpaceForImage = safePOISWidth - FinalImageWidth;
         
         tempx = horizontalSpaceForImage/2;
          
         // Drawn first at a fixed spot, so the ad paints over it wherever the two overlap.
         g.drawImage(plsWaitImage,600,600,null);
         
         g.drawImage(stickerImage,tempx,tempy,FinalImageWidth,FinalImageHeight,null);
     }
     
     /**
	 * This method returns the width difference
	 */ 
    private int ImageWidthDifference (int a, int b)
    {
        // Absolute gap between a and b, also stored in the field.
        if (a >= b)
        {
            widthDifference = a - b;
        }
        else
        {
            widthDifference = b - a ;
        }
        return widthDifference;
    }
    
	/**
	 * This method returns the Height difference
	 */ 
    private int ImageHeightDifference (int a, int b)
    {
        if (a >= b)
        {
            heightDifference = a - b ;
        }
        else
        {
            heightDifference = b - a ;
        }
        return heightDifference;
    }
    
    private void ResizeImage(int imageWidth, int imageHeight, int safePOISWidth, int safePoisHeight)
    {
        // Branches below cover each side being smaller or larger than its edge; the result is
        // stored as doubles.
        int widthDiff=ImageWidthDifference(imageWidth,safePOISWidth);
        int heightDiff=ImageHeightDifference(imageHeight,safePoisHeight);
        
        // Width is smaller and height is bigger than the safePOISWidth and Safe POIS Height 
        if(imageWidth < safePOISWidth && imageHeight > safePoisHeight)
        {
            // Example: a 300x800 image and a 400x400 box give a height of 400 and a width of 300 -
            // 0.375*400 = 150.
            Height = imageHeight-heightDiff;
            Width = imageWidth-widthToHeightRatio*heightDiff;
        }
        // Both sides of image is bigger than the safePOISWidth and Safe POIS Height 
        else if(imageWidth > safePOISWidth && imageHeight > safePoisHeight)
        {
            // Example: an 800x600 image and a 400x400 box give 240000 < 320000, so the width drops
            // to 400 and the height to 600 - 0.75*400 = 300.
            if((long)safePOISWidth*imageHeight < (long)safePoisHeight*imageWidth)
            {
                Width = imageWidth-widthDiff;
                Height = imageHeight-heightToWidthRatio*widthDiff;
            }   
            else if((long)safePOISWidth*imageHeight > (long)safePoisHeight*imageWidth)
            {
                Height = imageHeight-heightDiff;
                Width = imageWidth-widthToHeightRatio*heightDiff;
            }
            else
            {
                if(imageWidth>imageHeight)
                {
                    Width = imageWidth-widthDiff;
                    Height = Width / widthToHeightRatio;
                }
                else if(imageHeight>imageWidth)
                {
                    Height = imageHeight-heightDiff;
                    Width = Height*widthToHeightRatio;
                }
                else
                {
                    Width = imageWidth-widthDiff;
                    Height = imageHeight-heightDiff;
                }
            }
        }
         // Width is bigger and height is small than the safePOISWidth and Safe POIS Height  
         else if(imageWidth > safePOISWidth && imageHeight < safePoisHeight)
         {
             // Example: an 800x200 image and a 400x400 box give a width of 400 and a height of 200
             // - 0.25*400 = 100.
             Width = imageWidth - widthDiff;
             Height = imageHeight-heightToWidthRatio*widthDiff;
         }  
          // Width and height is smaller than the safePOISWidth and Safe POIS Height  
         else if(imageWidth < safePOISWidth && imageHeight < safePoisHeight)
         {
             // The image is taller relative to the box, so its height grows to the edge. Example:
             // 100x200 in 400x400 gives 80000 > 40000, so the size becomes 200x400.
             if((long)safePOISWidth*imageHeight > (long)safePoisHeight*imageWidth)
             {
                 Height = imageHeight+heightDiff;
                 Width = imageWidth+widthToHeightRatio*heightDiff;
             }
             else if((long)safePOISWidth*imageHeight < (long)safePoisHeight*imageWidth)
             {
                 Width = imageWidth+widthDiff;
                 Height = imageHeight+heightToWidthRatio*widthDiff;
             }
             else
             {
                 if(imageWidth>imageHeight)
                 {
                     Width = imageWidth+widthDiff;
                     Height = Width / widthToHeightRatio;
                 }
                 else if(imageHeight>imageWidth)
                 {
                     Height = imageHeight + heightDiff;
                     Width = Height*widthToHeightRatio;
                 }
                 else
                 {
                     Width = imageWidth + widthDiff;
                     Height = imageHeight+ heightDiff;
                 }
             }
         }
         
         // Do not touch the image if it comes inside the good range 
         else
         {
             // Reached whenever a side exactly equals its edge, even when the other side is larger
             // than the box.
             Width = imageWidth;
             Height = imageHeight;
         }
         
         
          sizeOfResizedImage.setWidthOfAsset(Width);
          sizeOfResizedImage.setHeightOfAsset(Height);
         
         
       
    }
    
     public void showSticker()
    {
          // The sticker is repainted only when neither side is less than readabilityFactor times
          // the other.
          if(!(imageWidth < (StickerConstants.readabilityFactor*imageHeight)) &&
              !(imageHeight < (StickerConstants.readabilityFactor*imageWidth)))
          {
              this.setVisible(true);
              this.repaint();
          }
          else if(!(FinalImageWidth < (StickerConstants.scalabilityFactor*imageWidth)) &&
                     FinalImageHeight < (StickerConstants.scalabilityFactor*imageHeight))
          {
          }
 
     }
     
     public static void flushImage()
     {
          // Assumes sticker is set whenever stickerImage is; the constructor sets both.
          if(null!=stickerImage)
          {
                sticker.setVisible(false);
                stickerImage.flush();
                hasImageChanged = true;

          }
     }
     public static boolean getHasImageChanged()
     {
	return hasImageChanged;
     }
     public static void setHasImageChanged(boolean flag)
     {
	 hasImageChanged = flag;
     }
     
     public Image getStickerImage()
	 {
		// Returns the shared static image, which is the one most recently loaded by any instance.
		return stickerImage;
	 }
}
