/*
 * Shows an ad companion image fetched from a URL in a HAVi container, with a purchase box and an
 * exit box drawn at fixed coordinates. getInstance keeps one shared instance and builds a new one
 * whenever hasImageChanged is true. The constructor loads the ad and two button icons through a
 * MediaTracker, records the ad's size and clears the flag. callResize must run before paint: it
 * places the container, removes a safe margin from the box, and fits the image into what remains
 * with ResizeImage, which keeps the aspect ratio. flushImage hides the instance and sets the flag,
 * so the next getInstance reloads.
 */
package com.fenrovex.applications.adstickerdisplay;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.net.MalformedURLException;
import java.net.URL;

import org.havi.ui.HContainer;

public class AdCompanion extends HContainer
{
    private static final long serialVersionUID = 1L;

    /**
     * Shared instance that getInstance returns; replaced whenever hasImageChanged is set.
     */
    private static AdCompanion sticker = null;
    
    /**
     * True means the next getInstance builds a new instance; it starts true so that the first call
     * builds one.
     */
    private static boolean hasImageChanged =	true;
    
    // For loading when a image appear on screen.
    static Image stickerImage;
    
    /**
     * Icon drawn beside the purchase box; loaded from a fixed relative path in the constructor.
     */
    static Image greenButton;
    
    static Image redButton;
     
    /**
     * Created in callResize and read in paint, so painting before callResize throws a
     * NullPointerException.
     */
    Size sizeOfResizedImage;
     
    /**
     * Tracker IDs used here: 0 for the ad, 1 for the green icon, 2 for the red icon.
     */
    MediaTracker myTracker;
    
    String close = "EXIT";

    String purchase = "PURCHASE";
    
    //position for dialog box.
    int purchaseXPos = 1630;
	
	int purchaseYPos = 60;
	
	int purchaseWidth = 125;
	
	int purchaseHeight = 30;
	
	int closeXPos = 1630;
	
	/**
	 * The exit box sits 60 pixels below the purchase box and has the same size.
	 */
	int closeYPos =	120;
	
	int closeWidth = 125;
	
	int closeHeight = 30;
    
    private int greenButtonYPos = 60;
    
	private int greenButtonXPos = 1590;
	
	private int redButtonYPos =	120;
	
	private int redButtonXPos =	1590;
	
	/**
	 * Text baselines sit inside their boxes: the purchase box spans y 60 to 90 and its label
	 * baseline is 83.
	 */
	private int purchaseStringYPos = 83;
	
	private int purchaseStringXpos = 1635;
	
	private int closeStringYPos	= 143 ;
	
	private int closeStringXpos = 1670;
    
    /**
     * Set in callResize from the loaded size; ResizeImage uses them to keep the proportions.
     */
    private double widthToHeightRatio,heightToWidthRatio;

    private int widthDifference,heightDifference,imageWidth, imageHeight, FinalImageWidth, FinalImageHeight;

    /**
     * Box size minus the safe margin; the image is fitted and centred within this area.
     */
    private int safePOISWidth, safePoisHeight;

    int POISWidth, POISHeight;
    
    private double Width,Height;
	
	//Flag to tell whether currently on the screen there is a sticker visible or not. 
	private	 static boolean isAdCompanionDisplaying = false;
    
    /**
     * The argument is the ad image URL that the constructor loads. Every call also makes the
     * instance visible.
     */
    public static synchronized AdCompanion getInstance(String className)
    {
        if(sticker==null || true == hasImageChanged)
        {
            if(null!=stickerImage)
            {
                if(hasImageChanged)
                {
                    // Frees the old image's resources before a new instance loads the replacement.
                    stickerImage.flush();
                }
            }
             
            sticker=new AdCompanion(className);
             
        }
        sticker.setVisible(true);
         
        return sticker;
          
    }
     
    private AdCompanion(String xmlData)
    {

        System.out.println("*********");
        System.out.println("Ad companion URL :"+xmlData);
        System.out.println("*********");
        
        // create URL object and set link
        try 
        {
            // createImage returns at once; the pixels load asynchronously and are awaited through
            // the tracker.
            stickerImage = Toolkit.getDefaultToolkit().createImage(new URL(xmlData));
        } 
        catch (MalformedURLException e) 
        {
            e.printStackTrace();
            // A malformed URL gives an empty image that fails to load like an unreachable one,
            // so neither a null image nor the previous ad reaches the tracker calls that follow.
            stickerImage = Toolkit.getDefaultToolkit().createImage(new byte[0]);
        }
         
        greenButton = Toolkit.getDefaultToolkit().createImage("./lib/images/green-dot.png");
                  
        redButton = Toolkit.getDefaultToolkit().createImage("./lib/images/red-dot.png");
                 
        myTracker = new MediaTracker(this);
        
        myTracker.addImage(stickerImage, 0);
        
        try 
        {
                // Blocks until the ad finishes loading, fails or is aborted; an interruption is
                // printed and the code goes on.
                myTracker.waitForID(0);
        } 
        catch (InterruptedException e)
        {
                e.printStackTrace();
        }
         
        myTracker.addImage(greenButton,1);
        try 
        {
            myTracker.waitForID(0);
        } 
        catch (InterruptedException e) 
        {
            e.printStackTrace();
        }
        
        myTracker.addImage(redButton,2);
        try 
        {
                myTracker.waitForID(0);
        } 
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }

        // Cleared here so that getInstance reuses this instance until flushImage or
        // setHasImageChanged sets the flag again.
        hasImageChanged = false;

        // statusID with load set to true starts any of the three loads not yet begun. The loop
        // spins until none is LOADING; an error or abort also ends the wait.
        while(myTracker.statusID(0, true)== myTracker.LOADING ||
              myTracker.statusID(1, true)== myTracker.LOADING ||
              myTracker.statusID(2, true)== myTracker.LOADING)
        {
            
        }
        this.setVisible(true);

        // These return -1 if the size is still unknown, for example after a failed load; that
        // value then flows into the ratios in callResize.
        imageHeight=stickerImage.getHeight(null);
        
        imageWidth= stickerImage.getWidth(null);
        
    }
    public void callResize(int width, int height, int POISWidth, int POISHeight)
    {
        
        this.POISWidth = POISWidth;

        this.POISHeight = POISHeight;

        // The container is placed 3 pixels above the given y. Its size is the full box, while the
        // image fits only the safe area inside it.
        this.setBounds(width, height -3 , this.POISWidth, this.POISHeight);
        
        sizeOfResizedImage = new Size();
        
        // Computed before ResizeImage, which scales one side by these ratios.
        widthToHeightRatio = (double)imageWidth / imageHeight;
        heightToWidthRatio = (double)imageHeight / imageWidth;

        // The cast truncates the margin. Example: with a safeArea of 0.1 and a box 500 wide, the
        // margin is 50 and safePOISWidth is 450.
        safePOISWidth = this.POISWidth - (int)((StickerConstants.safeArea)*this.POISWidth);
        safePoisHeight = this.POISHeight - (int)(( StickerConstants.safeArea)*this.POISHeight);
        ResizeImage(imageWidth,imageHeight,safePOISWidth, safePoisHeight);

        FinalImageWidth = (int)sizeOfResizedImage.getWidthOfAsset();

        FinalImageHeight = (int)sizeOfResizedImage.getHeightOfAsset();

    }
    public void paint (Graphics g)
    {
     
	// Recomputed on every paint from the stored doubles, with fractions truncated.
	FinalImageWidth = (int)sizeOfResizedImage.getWidthOfAsset();

        FinalImageHeight = (int)sizeOfResizedImage.getHeightOfAsset();
	
	int verticalSpaceForImage = safePoisHeight - FinalImageHeight;
      
     
	// Half the leftover space centres the image. Example: a safe height of 400 and an image height
	// of 300 give tempy 50; the image is then drawn 8 pixels right of and 10 pixels above that
	// point.
	int	tempy =	(verticalSpaceForImage)/2;
      
	int horizontalSpaceForImage = safePOISWidth - FinalImageWidth;
      
      int tempx = horizontalSpaceForImage/2;
       
	   g.drawImage(stickerImage,tempx+8 , tempy-10 , FinalImageWidth ,FinalImageHeight , null);  

	   g.setFont(new Font("TimesNewRoman", Font.BOLD, 20));
	   // Icons, boxes and labels use fixed coordinates relative to the container, whatever size
	   // callResize set.
	   g.drawImage(greenButton,greenButtonXPos,greenButtonYPos,null);

	   g.setColor(Color.GRAY);
	   g.fill3DRect(purchaseXPos,purchaseYPos,purchaseWidth,purchaseHeight,true);

	   g.setColor(Color.WHITE);
	   g.drawString(purchase,purchaseStringXpos,purchaseStringYPos);

	   g.drawImage(redButton,redButtonXPos,redButtonYPos,null);
	   g.setColor(Color.GRAY);
	   g.fill3DRect(closeXPos,closeYPos,closeWidth,closeHeight,true);
	   g.setColor(Color.WHITE);
	   g.drawString(close,closeStringXpos,closeStringYPos);
    
	}
	//To find out the amount of width which we have to resize.
	private int ImageWidthDifference (int a, int b)
	{

		// Returns the absolute gap between a and b and also stores it in widthDifference.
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
	//To find out the amount of height which we have to resize.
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
	
	//This is method which calculates the widthand height to which we have to resize.
    private void ResizeImage(int imageWidth, int imageHeight, int safePOISWidth, int safePoisHeight)
    {

        // Both gaps are absolute, so the branches below decide whether to add or subtract them.
        // The result is stored as doubles in sizeOfResizedImage.
        int widthDiff = ImageWidthDifference(imageWidth,safePOISWidth);

        int heightDiff = ImageHeightDifference(imageHeight,safePoisHeight);

        if(imageWidth <= safePOISWidth && imageHeight <= safePoisHeight)

        {

            // An image strictly smaller on both sides is enlarged. If one side exactly matches its
            // edge and the other fits, the image keeps its size.
            if(imageWidth < safePOISWidth && imageHeight< safePoisHeight)

             {

                // Cross-multiplying in long compares aspect ratios without division or int
                // overflow. Example: a 100x200 image and a 400x400 box give 40000 < 80000, so the
                // height grows by 200 to 400 and the width by 0.5*200 to 200.
                if((long)safePoisHeight*imageWidth < (long)safePOISWidth*imageHeight)

                {
                   
                    Height = imageHeight+heightDiff;

                    Width = imageWidth+(widthToHeightRatio)*heightDiff;

                }

                else if((long)safePOISWidth*imageHeight < (long)safePoisHeight*imageWidth)

                {

                    Width = imageWidth+widthDiff;

                    Height = imageHeight+(heightToWidthRatio*widthDiff);

                }

                else

                {

                    // With equal ratios, growing either side to its edge gives the same shape, so
                    // the longer side is chosen.
                    if(imageWidth>imageHeight)

                    {
                       
                        Width = imageWidth+widthDiff;

                        Height = Width / widthToHeightRatio;

                    }

                    else if(imageHeight>imageWidth)

                    {

                        Height = imageHeight+heightDiff;

                        Width = Height*widthToHeightRatio;

                    }

                    else

                    {

                        Width = imageWidth+widthDiff;

                        Height = imageHeight+heightDiff;

                    }

                }

            }
            else
            {
               
                Width = imageWidth;

                Height = imageHeight;

            }

        }
        else if(imageWidth > safePOISWidth || imageHeight > safePoisHeight)
        {

            // When shrinking, the side with the smaller scale is brought to the box edge.
            if((long)safePOISWidth*imageHeight < (long)safePoisHeight*imageWidth)

            {

                // Example: an 800x400 image and a 400x400 box give 160000 < 320000, so the width
                // drops by 400 to 400 and the height by 0.5*400 to 200.
                Width = imageWidth-widthDiff;

                Height = imageHeight-(heightToWidthRatio*widthDiff);

            }

            else if((long)safePoisHeight*imageWidth < (long)safePOISWidth*imageHeight)

            {

                // The height is the tighter limit here, so it drops to the box height and the
                // width shrinks by the same ratio.
                Height = imageHeight-heightDiff;

                Width = imageWidth-(widthToHeightRatio)*heightDiff;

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

        sizeOfResizedImage.setWidthOfAsset(Width);

        sizeOfResizedImage.setHeightOfAsset(Height);
        

    }
    public void showSticker()
    {


        // The sticker is repainted only when neither side is less than readabilityFactor times the
        // other, which rules out very thin images.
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

    /**
     * Assumes sticker is set whenever stickerImage is; the constructor sets both.
     */
    public static void flushImage()
    {
        if(null!=stickerImage)
        {
            sticker.setVisible(false);
            stickerImage.flush();
            // Makes the next getInstance build a new instance with fresh images.
            hasImageChanged = true;
        }
    }
    
    public static boolean getHasImageChanged()
    {
		return hasImageChanged;
    }
    
    /**
     * Setting this to true forces a rebuild on the next getInstance without hiding the current
     * instance.
     */
    public static void setHasImageChanged(boolean flag)
    {
		hasImageChanged = flag;
	 }
    /**
     * @return the isAdCompanionDisplaying
     */
    public static boolean isAdCompanionDisplaying ()
    {
        // The flag is only stored and returned here; callers keep it in step with what is on
        // screen.
        return isAdCompanionDisplaying;
    } 
    
    /**
     * @param isADCompanionDisplaying the isAdCompanionDisplaying to set
     */
    public static void setIsAdCompanionDisplaying (boolean isADCompanionDisplaying)
    {
        isAdCompanionDisplaying = isADCompanionDisplaying;
    }
}
