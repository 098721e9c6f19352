/*
 * Loads the EPG's images into static fields that the view classes read directly. loadImages builds
 * the filter, tick, help-banner, arrow and info images from path arrays in EPGFilterConstants and
 * EPGConstants. It then blocks on a MediaTracker until the tracked images are ready. epgLoadImages
 * loads four grid images separately, and epgFlushImages releases those same four. Every image
 * comes from getImage, which creates it from its path through the default Toolkit.
 */
package com.fenrovex.applications.epg;

import com.fenrovex.applications.util.Debug;

import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

/**
 * EPGImages class loads all the required images for EPG AppNode
 * for easy access by all the view classes in EPG AppNode.
 * 
 */
public class EPGImages{
	// Images of filter views
	static Image filterNonHiliteIcons[];   // non highlighted filter Icons
	static Image filterHiliteIcons[];      // highlighted filter Icons
	static Image selectedFilterIcons[];
    
	static Image bellIcon;
	static Image epg_tick_nonHilite;
	static Image epg_tick_Hilite;
	
	// Images of help bar
	public static Image helpBannerImage1[];
	public static Image helpBannerImage2[];
	public static Image helpBannerImage3[];
	public static Image helpBannerImage4[];
	
	// Arrow images 
	public static Image backArrow;
	public static Image nextArrow;

	public static Image greenDot;
	public static Image helpSeparator;

	public static Image infoImage;
	public static Image separator;
	public static Image epgHorizontalBar;
	public static Image weatherImage;
    public static Image footerBar;
	/**
	 * Set on the first getImage call and reused after that, so the class lookup runs at most once.
	 */
	static Class epgFilterViewClass;

    /* loads the filter, help banner and arrow images and waits until they are ready */
	static void loadImages() {
		
		filterNonHiliteIcons = new Image [EPGFilterConstants.FILTER_ICON_NON_HILITE.length];
		for (int i = 0; i < filterNonHiliteIcons.length; i++) {	
			filterNonHiliteIcons[i] = getImage(EPGFilterConstants.FILTER_ICON_NON_HILITE[i]);
		}
		
		filterHiliteIcons = new Image [EPGFilterConstants.FILTER_ICON_HILITE.length];
		for (int i = 0; i < filterNonHiliteIcons.length; i++) {	
			filterHiliteIcons[i] = getImage(EPGFilterConstants.FILTER_ICON_HILITE[i]);
		}
		
		selectedFilterIcons = new Image [EPGFilterConstants.SELECTED_FILTER_ICON.length];
		for (int i = 0; i < selectedFilterIcons.length; i++) {
			selectedFilterIcons[i] = getImage(EPGFilterConstants.SELECTED_FILTER_ICON[i]);
		}

        // These tick images, the selected-filter icons and the two arrows are not added to the
        // tracker below, so waitForAll does not wait for them.
        epg_tick_nonHilite = getImage("./lib/images/epg/epg_tick_grey.png");
        epg_tick_Hilite = getImage("./lib/images/epg/epg_tick_yello.png");
        
		helpBannerImage1 = new Image[EPGConstants.helpBannerImage1_PATH.length] ;
		for (int i = 0; i < EPGConstants.helpBannerImage1_PATH.length; i++) {	
			helpBannerImage1[i] = getImage(EPGConstants.helpBannerImage1_PATH[i]);
		}
		
		helpBannerImage2 = new Image[EPGConstants.helpBannerImage2_PATH.length] ;
		for (int i = 0; i < EPGConstants.helpBannerImage2_PATH.length; i++) {	
			helpBannerImage2[i] = getImage(EPGConstants.helpBannerImage2_PATH[i]);
		}
		
		helpBannerImage3 = new Image[EPGConstants.helpBannerImage3_PATH.length] ;
		for (int i = 0; i < EPGConstants.helpBannerImage3_PATH.length; i++) {	
			helpBannerImage3[i] = getImage(EPGConstants.helpBannerImage3_PATH[i]);
		}

		helpBannerImage4 = new Image[EPGConstants.helpBannerImage4_PATH.length] ;
		for (int i = 0; i < EPGConstants.helpBannerImage4_PATH.length; i++) {	
			helpBannerImage4[i] = getImage(EPGConstants.helpBannerImage4_PATH[i]);
		}
	 	
		backArrow = getImage("./lib/images/prev_track.jpg");
		nextArrow = getImage("./lib/images/next_track.jpg");
		greenDot = getImage("./lib/images/epg/green_dot.jpg");
		helpSeparator = getImage("./lib/images/epg/blue_bar_big.PNG");

		infoImage = getImage("./lib/images/epg/info.PNG");
		
		Component comp = new Container();
		MediaTracker tr = new MediaTracker(comp);
		// Each image gets the next ID from this counter. For example, three non-highlighted icons
		// take IDs 0 to 2, and the highlighted icons then start at 3.
		int image = 0 ;
		for(int i = 0 ; i < filterNonHiliteIcons.length ; i++ ) 
			tr.addImage(filterNonHiliteIcons[i],image++);
		for(int i = 0 ; i < filterHiliteIcons.length ; i++ ) 
			tr.addImage(filterHiliteIcons[i],image++);
		for(int i = 0 ; i < helpBannerImage1.length ; i++ ) 
			tr.addImage(helpBannerImage1[i],image++);
		for(int i = 0 ; i < helpBannerImage2.length ; i++ ) 
			tr.addImage(helpBannerImage2[i],image++);
		for(int i = 0 ; i < helpBannerImage3.length ; i++ ) 
			tr.addImage(helpBannerImage3[i],image++);
		for(int i = 0 ; i < helpBannerImage4.length ; i++ ) 
			tr.addImage(helpBannerImage4[i],image++);
		tr.addImage(greenDot,image++);
		tr.addImage(helpSeparator,image++);
		tr.addImage(infoImage,image++);
		
		// Blocks the calling thread until each tracked image has finished loading or failed. On
		// interrupt it only logs, so the method can return while images are still loading.
		try  {tr.waitForAll();}
		catch (InterruptedException ex) { Debug.error("Exception occured while waiting in media tracker...", ex); }
	}
    
    /** return the Image for the specified path */	
	private static Image getImage(String path)
	{
		// classForName throws NoClassDefFoundError when the class is absent, so image loading
		// stops with an Error rather than returning null.
		if(epgFilterViewClass==null){
			epgFilterViewClass = classForName("com.fenrovex.applications.epg.EPGFilterView");
		}
		epgFilterViewClass.getClass().getResource(path);
		Image img = null;
		try {
			// createImage with a String treats the path as a file path relative to the working
			// directory, and the returned image loads its pixels asynchronously.
			img = Toolkit.getDefaultToolkit().createImage(path);
		} 
		catch (Exception e) { Debug.error("Exception while loading images...", e); }
		return img;
	}
	
    /** loads the images of the EPG grid view. */	
    public static void epgLoadImages(){   
    	epgHorizontalBar = getImage(EPGConstants.epgHorizontalBar);
    	footerBar = getImage(EPGConstants.footerbar);
    	bellIcon = getImage("./lib/images/epg/reminder_bell.png");
    	separator = getImage("./lib/images/epg/gray_bar.png");
		Component comp = new Container();
		MediaTracker tr = new MediaTracker(comp);
		int image=0;
		// Nothing waits on this tracker, so the four images may still be loading when the method
		// returns.
		tr.addImage(separator,image++);
		tr.addImage(bellIcon,image++);
    	tr.addImage(epgHorizontalBar,image++);
    	tr.addImage(footerBar,image++);
    	
    }
    
    /**
     * Depends on epgLoadImages having run first, since a null field here throws
     * NullPointerException. Flushing drops the cached pixel data, and the image is rebuilt if it
     * is drawn again.
     */
    public static void epgFlushImages(){
    	footerBar.flush();
    	epgHorizontalBar.flush();
    	separator.flush();
    	bellIcon.flush();
    }
    
	static Class classForName(String className){
		Class classVar = null;
		try{
			classVar = Class.forName(className);
    	}catch(ClassNotFoundException e) {
    		// Turns the checked exception into an Error, so callers need no try block.
    		throw new NoClassDefFoundError(e.getMessage());
    	}
	
		return classVar;
	}
}
