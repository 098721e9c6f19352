/*
 * Shows a row of five star images as a rating. The constructor loads a yellow and a grey star and
 * waits for each before going on, and paint lays the stars side by side at a fixed step. The
 * counts in paint are constants, so every paint shows three yellow stars out of five.
 */
package com.fenrovex.applications.channelinfo;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

import org.havi.ui.HContainer;

public class StarContainer extends HContainer {
	
    private static final long serialVersionUID = 1L;


    /**
    *Construct star containers and loads star images
    *
    */
    public StarContainer() {
    	loadStarImages();
    }
   
   /**
    *Renders star community rating. The maximum rating is 5. 
    * 
    * @param graphics the graphics object to be drawn
    */
   public void paint(Graphics graphics) {
    	
	   // Grey stars fill all five slots first, at x = count * SINGLE_STAR_WIDTH. The yellow stars
	   // then overdraw slots 0 to 2, so with a width of 30 they land at x 0, 30 and 60.
	   for(int count=0; count<5; count++){
		   	graphics.drawImage(greyStar, (count*TadsChannelInfoConstants.SINGLE_STAR_WIDTH), 0,this);
		}
		for(int count=0; count<3; count++){
	    	graphics.drawImage(yellowStar, (count*TadsChannelInfoConstants.SINGLE_STAR_WIDTH), 0,this);
		}
		// Child components are painted after the stars, so any of them appear on top.
		super.paint(graphics);
	}

	/**
	 *Loads yellow and grey star images 
	 * 
	 */
	public void loadStarImages() {
		
		yellowStar = Toolkit.getDefaultToolkit().createImage("./lib/images/TadsInfoBanner/yellowstar.png");
		
	    // Each image gets its own tracker and ID, and waitForID blocks until that one image
	    // finishes. An interrupt only prints a message, and the field keeps the image in whatever
	    // state it reached.
	    MediaTracker yellowStarMediaTracker = new MediaTracker(this);
	    yellowStarMediaTracker.addImage(yellowStar, 0);
	    try
	    {
	        yellowStarMediaTracker.waitForID(0);
	    }
	    catch (InterruptedException interruptedException)
	    {
	        interruptedException.printStackTrace();
	        System.out.println("Error while loading info banner yellow star image");
	    }
		
	    greyStar = Toolkit.getDefaultToolkit().createImage("./lib/images/TadsInfoBanner/greystar.png");
		
	    MediaTracker greyStarMediaTracker = new MediaTracker(this);
	    greyStarMediaTracker.addImage(greyStar, 1);
	    try
	    {
	        greyStarMediaTracker.waitForID(1);
	    }
	    catch (InterruptedException interruptedException)
	    {
	        interruptedException.printStackTrace();
	        System.out.println("Error while loading info banner grey star image");
	    }
		
	}
	
    private Image yellowStar;
    private Image greyStar;
}
