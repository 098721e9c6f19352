/*
 * Loads and holds the bitmaps the on-screen display draws, as one shared instance built on the
 * first getInstance call. The constructor runs initializeImages. It creates images with the AWT
 * Toolkit from files under ./lib/images and takes the icon and button sets either from BMPImage or
 * from classpath PNG resources, chosen by the BMP runtime property. It registers each image with
 * one MediaTracker and blocks until all of them have finished. Callers then read the images
 * through public fields, static fields and getters, and a few setters let them swap in other
 * images afterwards. When running on a PC in BMP mode, the static initializer first loads the
 * native image library.
 */
package com.fenrovex.applications.common;

import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RuntimeProperty;
import com.fenrovex.bmp.BMPImage;

import java.awt.Container;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.net.URL;

/**
 * Every instance field below stays unset until getInstance builds the instance. The colour dots
 * are the exception, because loadColorKeyImages can fill them without an instance.
 */
public final class OSDLoadImages

{

    // Unfocused menu images
	public Image [] unFocusedMenuImages 	= new Image [6];
	
	// focused menu images
	public Image [] focusedMenuImages 		= new Image [6];
	
	// unfocused setup images
	public Image [] unFocusedSetupImages 	= new Image [6];
		
	// focused setup images
	public Image [] focusedSetupImages  	= new Image [6];
	
	// unfocused favorite images
	public Image [] unFocusedFavoriteImages 	= new Image [1];
		
	// focused favorite images
	public Image [] focusedFavoriteImages  		= new Image [1];
	
	// media unfocused images
	public Image [] unFocusedMediaImages 	= new Image [4];
		
	// media focused images
	public Image [] focusedMediaImages 		= new Image [4];
	
	private Image txtBtnGrayBGColorLiteBlue;
	
	/**
	 * In BMP mode this comes from main_gray_drk_blu, otherwise from gray_butt_drk_blu, so the two
	 * modes read different source names for the same field.
	 */
	private Image txtBtnGrayBGColorDrkBlue;
	
	private Image txtBtnGoldBGColorLiteBlue;
	
	private Image sliderBaseBGColorDrkBlue;
	
	private Image sliderBaseBGColorLiteBlue;
	
	private Image progressFull;

	/**
	 * In BMP mode this comes from main_yelo_drk_blu, otherwise from yello_butt_drk_blu.
	 */
	private Image txtBtnGoldBGColorDrkBlue;

	/**
	 * Sized from OSDConstants.ICON_NAMES_DRK_BLUE, with one image per icon name in the same index
	 * order.
	 */
	private Image [] customIconBGColorDrkBlue;
	
	/**
	 * Sized from OSDConstants.ICON_NAMES_LITE_BLUE, with one image per icon name in the same index
	 * order.
	 */
	private Image [] customIconBGColorLiteBlue;
	
	// UserSettings unfocused images
	public Image [] unFocusedUserSettingsImages 	= new Image [4];
			
	// UserSettings focused images
	public Image [] focusedUserSettingsImages 		= new Image [4];
	
	// iApplication images
	public Image [] unFocusedIAppImages 	= new Image [3];
			
	// iApplication focused images
	public Image [] focusedIAppImages 		= new Image [3];
	
	/**
	 * Index order follows OSDConstants.IMAGES_NOT_FOCUSSED, and the focused array below follows
	 * OSDConstants.IMAGES_FOCUSSED.
	 */
	private Image [] focusLostMenuImages;
    private Image [] focusGainedMenuImages;

    /**
     * Assigned only in the BMP branch of initializeImages; in the other branch it keeps its
     * default null.
     */
    private Image muteIcon;
    
    private Image disableBtnDrkBlue;
    
    private Image disableBtnLiteBlue;
    

	// Background Image
	public Image bgImage ;  
	
	
  /**
   * Colour-key dots shared through static fields. Each call to loadColorKeyImages replaces them
   * with new Image objects.
   */
  public static Image greenDot;
  public static Image redDot;
  public static Image blueDot;
  public static Image yellowDot;
	
  /**
   * Static button images assigned while the instance is built, so they stay null until getInstance
   * has run once.
   */
  public static Image nonHighlightedGradientButton;
  public static Image highlightedGradientButton;
  public static Image nonHighlightedGrayButton;
  public static Image channelNumButton;
  
	/**
	 * Six base names, one per slot of unFocusedMenuImages and focusedMenuImages. Each name maps to
	 * ./lib/images/menu/<name>.jpg and to its focus/ twin. A seventh name would overrun the six
	 * slots and throw ArrayIndexOutOfBoundsException in the loading loop.
	 */
	private String  [] menuNames = 
										{
											"SetUp",
											"favorites",
											"media",
											"Application",
											"Source",
											"UserData",
										};

	/**
	 * Six names filling the six setup slots, read from ./lib/images/menu/setup/ and its focus/
	 * folder.
	 */
	private String  [] setupNames = 
											{
												"Scan",
												"DateTime",
												"UserSetting",
												"IPSettings",
												"Default",
												"SoftwareVer"
											};

	/**
	 * One name for the single-slot favorite arrays, read from ./lib/images/menu/favorites/.
	 */
	private String  [] favoriteNames = 
												{
													"SetFavoriteList"
												};

	/**
	 * Four names matching the four media slots, read from ./lib/images/menu/media/.
	 */
	private String [] mediaNames = 
											{
												"Images",
												"SlideShow",
												"Music",
												"Video"
											}; 
	/**
	 * Only two names for arrays of four slots, so both user settings image arrays keep null at
	 * indices 2 and 3.
	 */
	private String [] userSettingsNames = 
													{
														"UserLock",
														"ParentalLock"
													};      
	/**
	 * Three names matching the three application slots, read from ./lib/images/menu/applications/.
	 */
	private String [] iAppNames = 
												{
													"HelloWorld",
													"FB",
													"DeviceDoctor"
												};
  
   /**
    * These paths are relative to the lib folder, and initializeImages prefixes ./lib to each. For
    * example IP_BG_PATH becomes ./lib/images/menu/setup/usersettings/ProgramLock/bg.jpg.
    */
   private String IP_BG_PATH                       = "/images/menu/setup/usersettings/ProgramLock/bg.jpg";
   private String SUBMIT_PATH                      = "/images/menu/setup/ipsettings/submit.jpg";
   private String RESET_PATH                       = "/images/menu/setup/ipsettings/reset.jpg";
   private String BLUE_ROW_PATH                    = "/images/menu/setup/ipsettings/BlueRow.jpg";
   private String RESET_ON_FOCUS_PATH              = "/images/menu/setup/ipsettings/resetOnFocus.jpg";
   private String SUBMIT_ON_FOCUS_PATH             = "/images/menu/setup/ipsettings/submitOnFocus.jpg";
   private String DHCP_ON_FOCUS_PATH              = "/images/menu/setup/ipsettings/DHCPDataOnFocus.jpg";
   private String DHCP_PATH                       = "/images/menu/setup/ipsettings/DHCPData.jpg";  
   
   /**
    * Public screen images, each built from the matching path constant above and tracked before the
    * constructor returns.
    */
   public Image ipBgImage;
   
   public Image submitImage;
   
   public Image resetImage;
   
   public Image blueRowImage;
   
   public Image submitOnFocusImage;
   
   public Image resetOnFocusImage;
   
   public Image dhcpImage;
   
   public Image dhcpOnFocusImage;
   
   /**
    * Static, yet assigned through this in initializeImages; the instance getters below read these
    * shared fields.
    */
   static  Image yellowButtonBackgroundImageWithArrow; 
   static  Image blueButtonBackgroundImageWithArrow;
   
   /**
    * Resolved against the working directory, not the classpath as getImage is.
    */
   String yellowButtonBackgroundImageWithArrowPath="./lib/images/menu/dateandtime/yellow_bar_with_arrow.jpg";

	/**
	 * @return the yellowButtonBackgroundImageWithArrow
	 */
	public Image getYellowButtonBackgroundImageWithArrow() {
		return yellowButtonBackgroundImageWithArrow;
	}
	String blueButtonBackgroundImageWithArrowPath="./lib/images/menu/dateandtime/blue_bar_with_arrow.jpg";

	/**
	 * @return the blueButtonBackgroundImageWithArrow
	 */
	public Image getBlueButtonBackgroundImageWithArrow() {
		return blueButtonBackgroundImageWithArrow;
	}
 
	static {
		// Runs once at class initialization, before any instance exists. The native library named
		// image is loaded only when both RUNNING_ON_PC and BMP read exactly true.
		if (RuntimeProperty.get("RUNNING_ON_PC").equals("true")
				&& RuntimeProperty.get("BMP").equals("true")) {
			System.loadLibrary("image");
		} 
	}
   /**
    * Images for the user profile, text field, keyboard, calendar, key and arrow controls. Their
    * setters replace only the field; a new image is neither tracked nor waited for.
    */
   private Image backgroundImageForUserProfile;
   
   private Image textFieldBackgroundImage;
   
   private Image keyBoardImage;
   
   private Image keyBoardBackgroundImage;
   
   private Image calendarImage;
   
   private Image keyButtonImageWithoutFocus;
   
   private Image keyButtonImageWithFocus;
   
   private Image leftArrowWithFocusImage;
   
   private Image leftArrowWithoutFocusImage;
   
   private Image rightArrowWithFocusImage;
   
   private Image rightArrowWithoutFocusImage;

public Image getLeftArrowWithFocusImage() {
	return leftArrowWithFocusImage;
}


public void setLeftArrowWithFocusImage(
		Image leftArrowWithFocusImage) {
	this.leftArrowWithFocusImage = leftArrowWithFocusImage;
}


public Image getLeftArrowWithoutFocusImage() {
	return leftArrowWithoutFocusImage;
}


public void setLeftArrowWithoutFocusImage(
		Image leftArrowWithoutFocusImage) {
	this.leftArrowWithoutFocusImage = leftArrowWithoutFocusImage;
}


public Image getRightArrowWithFocusImage() {
	return rightArrowWithFocusImage;
}


public void setRightArrowWithFocusImage(
		Image rightArrowWithFocusImage) {
	this.rightArrowWithFocusImage = rightArrowWithFocusImage;
}


public Image getRightArrowWithoutFocusImage() {
	return rightArrowWithoutFocusImage;
}


public void setRightArrowWithoutFocusImage(
		Image rightArrowWithoutFocusImage) {
	this.rightArrowWithoutFocusImage = rightArrowWithoutFocusImage;
}


public Image getKeyButtonImageWithFocus() {
	return keyButtonImageWithFocus;
}


public void setKeyButtonImageWithFocus(Image keyButtonImageWithFocus) {
	this.keyButtonImageWithFocus = keyButtonImageWithFocus;
}


public Image getKeyButtonImageWithoutFocus() {
	return keyButtonImageWithoutFocus;
}


/**
 * Despite its name, this replaces the unfocused key image, the one initializeImages loads from
 * key.png. The focused key image has its own setter above.
 */
public void setKeyButtonImage(Image keyButtonImage) {
	this.keyButtonImageWithoutFocus = keyButtonImage;
}


public Image getCalendarImage() {
	return calendarImage;
}


public void setCalendarImage(Image calendarImage) {
	this.calendarImage = calendarImage;
}


public Image getKeyBoardBackgroundImage() {
	return keyBoardBackgroundImage;
}


public void setKeyBoardBackgroundImage(Image keyBoardBackgroundImage) {
	this.keyBoardBackgroundImage = keyBoardBackgroundImage;
}


public Image getKeyBoardImage() {
	return keyBoardImage;
}


public void setKeyBoardImage(Image keyBoardImage) {
	this.keyBoardImage = keyBoardImage;
}


public Image getTextFieldBackgroundImage() {
	return textFieldBackgroundImage;
}


public void setTextFieldBackgroundImage(Image textFieldBackgroundImage) {
	this.textFieldBackgroundImage = textFieldBackgroundImage;
}


public Image getBackgroundImageForUserProfile() {
	return backgroundImageForUserProfile;
}


public void setBackgroundImageForUserProfile(
		Image backgroundImageForUserProfile) {
	this.backgroundImageForUserProfile = backgroundImageForUserProfile;
}


/**
 * The single shared instance, created lazily by getInstance.
 */
private static OSDLoadImages loadImages = null;
  

	/**
	 * Private, so getInstance is the only way to build one. Construction blocks until
	 * initializeImages has waited for every tracked image.
	 */
	private OSDLoadImages()
	{
		 initializeImages();
	}

	/**
	 * Callable without an instance. Each call creates four new images from ./lib/images without
	 * waiting, because createImage loads lazily. initializeImages calls it first and then tracks
	 * the four dots.
	 */
	public static void loadColorKeyImages() {
		OSDLoadImages.greenDot = Toolkit.getDefaultToolkit().createImage("./lib/images/green-dot.png");
		OSDLoadImages.redDot = Toolkit.getDefaultToolkit().createImage("./lib/images/red-dot.png");
		OSDLoadImages .blueDot = Toolkit.getDefaultToolkit().createImage("./lib/images/blue-dot.png");
		OSDLoadImages.yellowDot = Toolkit.getDefaultToolkit().createImage("./lib/images/yellow-dot.png");
	}
	
	private void  initializeImages()
	{
	  if (Debug.enableDebug)
		Debug.trace (Debug.COMMON,"initializeImages: Enter ");

        loadColorKeyImages();
        // These createImage calls return images that load only on demand; adding them to the
        // MediaTracker below is what forces loading before the constructor returns.
        sliderBaseBGColorDrkBlue = Toolkit.getDefaultToolkit().createImage("./lib/images/grey bar.png");
        highlightedGradientButton = Toolkit.getDefaultToolkit().createImage("./lib/images/channel-list-highlight-gradient.png");
        nonHighlightedGradientButton = Toolkit.getDefaultToolkit().createImage("./lib/images/channel-list-no-highlight-gradient.png");
        nonHighlightedGrayButton = Toolkit.getDefaultToolkit().createImage("./lib/images/menu/setup/ipsettings/gray_bar.png");
        // Created here but added to the tracker only at the very end, on the first ID sequence.
        channelNumButton = Toolkit.getDefaultToolkit().createImage("./lib/images/ChannelList/purple_block.png");

		// Both branches fill the same fields from the same name lists. The BMP branch decodes by
		// bare name through BMPImage. The else branch reads classpath PNGs through getImage. The
		// dark blue text buttons use different names per branch, and muteIcon is set only here.
		if(RuntimeProperty.get("BMP").equals("true")) {   
			// One decoder instance serves every lookup in this branch.
			BMPImage bmpImage=new BMPImage();
			
				// Each icon array is sized from its constant array, so the tracking loops later
				// can iterate over the constant lengths and stay in bounds.
				this.customIconBGColorDrkBlue = new Image [OSDConstants.ICON_NAMES_DRK_BLUE.length]; 
				for(int i=0;i< customIconBGColorDrkBlue.length;i++) {
							this.customIconBGColorDrkBlue[i] = bmpImage.getImage(OSDConstants.ICON_NAMES_DRK_BLUE[i]);
				}
				this.customIconBGColorLiteBlue = new Image [OSDConstants.ICON_NAMES_LITE_BLUE.length];
				for(int i=0;i < customIconBGColorLiteBlue.length;i++) {
							this.customIconBGColorLiteBlue[i] = bmpImage.getImage(OSDConstants.ICON_NAMES_LITE_BLUE[i]);
				}
				
				// load images which are NOT focussed.
				
				this.focusLostMenuImages = new Image [OSDConstants.IMAGES_NOT_FOCUSSED.length];
				for(int i=0;i < focusLostMenuImages.length;i++) {
							this.focusLostMenuImages[i] = bmpImage.getImage(OSDConstants.IMAGES_NOT_FOCUSSED[i]);
				}
			
				// load images which are focussed.
				
				this.focusGainedMenuImages = new Image [OSDConstants.IMAGES_FOCUSSED.length];
				for(int i=0;i < focusGainedMenuImages.length;i++) {
							this.focusGainedMenuImages[i] = bmpImage.getImage(OSDConstants.IMAGES_FOCUSSED[i]);
				}

				this.txtBtnGrayBGColorLiteBlue = bmpImage.getImage("gray_butt_lite_blu");
		
				this.txtBtnGrayBGColorDrkBlue = bmpImage.getImage("main_gray_drk_blu");
				
				this.txtBtnGoldBGColorLiteBlue = bmpImage.getImage("yello_butt_lite_blu");
				
				this.txtBtnGoldBGColorDrkBlue = bmpImage.getImage("main_yelo_drk_blu");
			
				this.sliderBaseBGColorLiteBlue = bmpImage.getImage("prog_bar_base_light_blue");
			 		
				// The mute icon below exists only in this branch.
				this.progressFull = bmpImage.getImage("prog_bar_middle");
				this.muteIcon = bmpImage.getImage("vol_mute_X");
		
				this.disableBtnDrkBlue = bmpImage.getImage("disabled_bt_drk_blu");
				this.disableBtnLiteBlue = bmpImage.getImage("disabled_bt_lite_blu");
		}
		else
		{
				// Classpath route: getImage turns a name such as prog_bar_middle into the resource
				// /images/prog_bar_middle.png.
				this.customIconBGColorDrkBlue = new Image[OSDConstants.ICON_NAMES_DRK_BLUE.length]; 
				  for(int i=0;i< customIconBGColorDrkBlue.length;i++) {
							this.customIconBGColorDrkBlue[i] = getImage(OSDConstants.ICON_NAMES_DRK_BLUE[i]);
				}
				this.customIconBGColorLiteBlue = new Image[OSDConstants.ICON_NAMES_LITE_BLUE.length];
				  for(int i=0;i < customIconBGColorLiteBlue.length;i++) {
						this.customIconBGColorLiteBlue[i] = getImage(OSDConstants.ICON_NAMES_LITE_BLUE[i]);
				  }
				  
				// load images which are NOT focussed.
				
				this.focusLostMenuImages = new Image [OSDConstants.IMAGES_NOT_FOCUSSED.length];
				for(int i=0;i < focusLostMenuImages.length;i++) {
							this.focusLostMenuImages[i] = getImage(OSDConstants.IMAGES_NOT_FOCUSSED[i]);
				}
			
				// load images which are focussed.
				
				this.focusGainedMenuImages = new Image [OSDConstants.IMAGES_FOCUSSED.length];
				for(int i=0;i < focusGainedMenuImages.length;i++) {
							this.focusGainedMenuImages[i] = getImage(OSDConstants.IMAGES_FOCUSSED[i]);
				}				
				  this.txtBtnGrayBGColorLiteBlue = getImage("gray_butt_lite_blu");
					
					this.txtBtnGrayBGColorDrkBlue = getImage("gray_butt_drk_blu");
					
					this.txtBtnGoldBGColorLiteBlue = getImage("yello_butt_lite_blu");
					
					this.txtBtnGoldBGColorDrkBlue = getImage("yello_butt_drk_blu");
					
					this.sliderBaseBGColorLiteBlue = getImage("prog_bar_base_light_blue");
					
					this.progressFull = getImage("prog_bar_middle");
					
					this.disableBtnDrkBlue = getImage("disabled_bt_drk_blu");
					this.disableBtnLiteBlue = getImage("disabled_bt_lite_blu");

		}
		// The tracker needs a Component only to observe image loading, so a throwaway Container
		// serves. waitForAll at the end waits for every image added here, so any image that must
		// be ready when getInstance returns has to be added to this tracker.
		MediaTracker imageTracker = new MediaTracker(new Container());
		// First ID sequence, used for the dots, buttons and icon sets. MediaTracker loads lower
		// IDs in preference to higher ones, while waitForAll waits for every ID.
		int i=0;
		imageTracker.addImage(greenDot, i++);
		imageTracker.addImage(redDot, i++);
		imageTracker.addImage(blueDot, i++);
		imageTracker.addImage(yellowDot, i++);
		imageTracker.addImage(nonHighlightedGradientButton, i++);
		imageTracker.addImage(highlightedGradientButton, i++);
		imageTracker.addImage(nonHighlightedGrayButton, i++);
		imageTracker.addImage(sliderBaseBGColorDrkBlue, i++);
		// Loop bounds come from the constant arrays, which also sized the image arrays, so each
		// index is valid.
		for (int j=0 ; j<OSDConstants.ICON_NAMES_DRK_BLUE.length ; j++) {
			imageTracker.addImage(customIconBGColorDrkBlue[j], i++);
		}		
		for(int j=0 ; j<OSDConstants.ICON_NAMES_LITE_BLUE.length ; j++) {
			imageTracker.addImage(customIconBGColorLiteBlue[j], i++);
		}		
		
		for(int j=0;j < focusLostMenuImages.length;j++) {
			imageTracker.addImage(focusLostMenuImages[j], i++);
		}		
		
		for(int j=0;j < focusGainedMenuImages.length;j++) {
			imageTracker.addImage(focusGainedMenuImages[j], i++);
		}
			// separate tracker id sequence for the menu and screen images
			int imageId =0;
			// A second ID sequence restarts at 0, so its IDs overlap the first. This only mixes
			// load priorities. Each pass creates and tracks the plain and focused image for one
			// name: for example SetUp gives ./lib/images/menu/SetUp.jpg and
			// ./lib/images/menu/focus/SetUp.jpg.
			for(int j=0; j < menuNames.length; j++)
			{			
				 unFocusedMenuImages[j] = Toolkit.getDefaultToolkit().createImage
				 							  (
				 									"./lib/images/menu/" +
				 															menuNames[j] +
				 																".jpg"
											);
							  				  
  				 focusedMenuImages[j]  = Toolkit.getDefaultToolkit().createImage
				 							  (
				 									"./lib/images/menu/focus/" +
				 															menuNames[j] +
				 																".jpg"
											);
					  				  
			   // Plain and focused images take consecutive IDs, so menu entry j gets IDs 2j and
			   // 2j+1.
			   imageTracker.addImage(unFocusedMenuImages[j],imageId++);
			   imageTracker.addImage(focusedMenuImages[j],imageId++);			  								 
		    }   
		  
			// Same pattern for setup entries: Scan gives ./lib/images/menu/setup/Scan.jpg and
			// ./lib/images/menu/setup/focus/Scan.jpg, continuing the ID count where the menu loop
			// stopped.
			for(int j=0; j < setupNames.length; j++)
			{			
				unFocusedSetupImages[j] = Toolkit.getDefaultToolkit().createImage
				 							  (
				 									"./lib/images/menu/setup/" +
				 															setupNames[j] +
				 																".jpg"
											);
					  				  
				focusedSetupImages[j]  = Toolkit.getDefaultToolkit().createImage
				 							  (
				 									"./lib/images/menu/setup/focus/" +
				 															setupNames[j] +
				 																".jpg"
											);
					  				  
				imageTracker.addImage(unFocusedSetupImages[j],imageId++);
				imageTracker.addImage(focusedSetupImages[j],imageId++);	  								 
			}
			
			// A single pass, because favoriteNames holds one entry.
			for(int j=0; j < favoriteNames.length; j++)
			{			
				 unFocusedFavoriteImages[j] = Toolkit.getDefaultToolkit().createImage
				 							  (
				 									"./lib/images/menu/favorites/" +
				 															favoriteNames[j] +
				 																".jpg"
											);	  				  
  				 focusedFavoriteImages[j]  = Toolkit.getDefaultToolkit().createImage
				 							  (
				 									"./lib/images/menu/favorites/focus/" +
				 															favoriteNames[j] +
				 																".jpg"
											);
			   imageTracker.addImage(unFocusedFavoriteImages[j],imageId++);
			   imageTracker.addImage(focusedFavoriteImages[j],imageId++);			  								 
		    }
			
			// Media entries, for example Music gives ./lib/images/menu/media/Music.jpg and its
			// focus/ twin.
			for(int j=0; j < mediaNames.length; j++)
			{			
				unFocusedMediaImages[j] = Toolkit.getDefaultToolkit().createImage
				 							  (
				 									"./lib/images/menu/media/" +
				 															mediaNames[j] +
				 																".jpg"
											);
										  				  
				focusedMediaImages[j]  = Toolkit.getDefaultToolkit().createImage
				 							  (
				 									"./lib/images/menu/media/focus/" +
				 															mediaNames[j] +
				 																".jpg"
											);
					  				  
				imageTracker.addImage( unFocusedMediaImages[j],imageId++);
				imageTracker.addImage(focusedMediaImages[j],imageId++);
					  								 
			}
			// Two passes fill indices 0 and 1 only; the loop is bounded by the name list, not by
			// the four-slot arrays.
			for(int j=0; j < userSettingsNames.length; j++)
			{			
				 unFocusedUserSettingsImages[j] = Toolkit.getDefaultToolkit().createImage
				 							  (
				 									"./lib/images/menu/setup/usersettings/" +
				 															userSettingsNames[j] +
				 																".jpg"
											);
					  				  
				 focusedUserSettingsImages[j]  = Toolkit.getDefaultToolkit().createImage
				 							  (
				 									"./lib/images/menu/setup/usersettings/focus/" +
				 															userSettingsNames[j] +
				 																".jpg"
											);
				 imageTracker.addImage(unFocusedUserSettingsImages[j],imageId++);
				 imageTracker.addImage(focusedUserSettingsImages[j],imageId++);		  								 
			}	
			// Application entries read from ./lib/images/menu/applications/ and its focus/ twin,
			// one pair per name.
			for(int j=0; j < iAppNames.length; j++)
			{			
				 unFocusedIAppImages[j] = Toolkit.getDefaultToolkit().createImage
				 							  (
				 									"./lib/images/menu/applications/" +
				 															iAppNames[j] +
				 																".jpg"
											);
					  				  
				 focusedIAppImages[j]  = Toolkit.getDefaultToolkit().createImage
				 							  (
				 									"./lib/images/menu/applications/focus/" +
				 															iAppNames[j] +
				 																".jpg"
											);	  						
				 imageTracker.addImage(unFocusedIAppImages[j],imageId++);
				 imageTracker.addImage(focusedIAppImages[j],imageId++);	
					  								 
		     }	
		  
			// Single screen images follow, each created and then tracked with the next ID on the
			// second sequence.
			this.bgImage            = Toolkit.getDefaultToolkit().createImage("./lib/images/b77.png");	
			imageTracker.addImage(bgImage,imageId++);
			
			// Prefixing ./lib turns each path constant into a path relative to the working
			// directory.
			ipBgImage               = Toolkit.getDefaultToolkit().createImage("./lib"+ IP_BG_PATH);
			imageTracker.addImage(ipBgImage,imageId++);
			
			submitImage             = Toolkit.getDefaultToolkit().createImage("./lib"+ SUBMIT_PATH);
			imageTracker.addImage(submitImage,imageId++);
			
			resetImage              = Toolkit.getDefaultToolkit().createImage("./lib"+ RESET_PATH);
			imageTracker.addImage(resetImage,imageId++);
			
			submitOnFocusImage      = Toolkit.getDefaultToolkit().createImage("./lib" + SUBMIT_ON_FOCUS_PATH);
			imageTracker.addImage(submitOnFocusImage,imageId++);
			
			resetOnFocusImage       = Toolkit.getDefaultToolkit().createImage("./lib" + RESET_ON_FOCUS_PATH);
			imageTracker.addImage(resetOnFocusImage,imageId++);
			
			blueRowImage            = Toolkit.getDefaultToolkit().createImage("./lib"+ BLUE_ROW_PATH);
			imageTracker.addImage(blueRowImage,imageId++);
			
			dhcpImage               = Toolkit.getDefaultToolkit().createImage("./lib"+ DHCP_PATH);
			imageTracker.addImage(dhcpImage,imageId++);
			
			dhcpOnFocusImage        = Toolkit.getDefaultToolkit().createImage("./lib" + DHCP_ON_FOCUS_PATH);
			imageTracker.addImage(dhcpOnFocusImage,imageId++);
			
			this.backgroundImageForUserProfile            = Toolkit.getDefaultToolkit().createImage("./lib/images/backgroundforUP.jpg");	
			imageTracker.addImage(backgroundImageForUserProfile,imageId++);
			
			this.textFieldBackgroundImage            = Toolkit.getDefaultToolkit().createImage("./lib/images/TFBackground.jpg");	
			imageTracker.addImage(textFieldBackgroundImage,imageId++);
			
			this.keyBoardImage            = Toolkit.getDefaultToolkit().createImage("./lib/images/KeyBoard.png");	
			imageTracker.addImage(keyBoardImage,imageId++);
			
			this.keyBoardBackgroundImage            = Toolkit.getDefaultToolkit().createImage("./lib/images/bg_keybrd.jpg");	
			imageTracker.addImage(keyBoardBackgroundImage,imageId++);
			
			
			this.calendarImage            = Toolkit.getDefaultToolkit().createImage("./lib/images/cal.png");	
			imageTracker.addImage(calendarImage,imageId++);
			
			this.keyButtonImageWithoutFocus            = Toolkit.getDefaultToolkit().createImage("./lib/images/key.png");	
			imageTracker.addImage(keyButtonImageWithoutFocus,imageId++);
			
			this.leftArrowWithFocusImage            = Toolkit.getDefaultToolkit().createImage("./lib/images/LeftBlackArrow.png");	
			imageTracker.addImage(leftArrowWithFocusImage,imageId++);
			
			this.leftArrowWithoutFocusImage            = Toolkit.getDefaultToolkit().createImage("./lib/images/LeftYellowArrow.png");	
			imageTracker.addImage(leftArrowWithoutFocusImage,imageId++);
			
			this.rightArrowWithFocusImage            = Toolkit.getDefaultToolkit().createImage("./lib/images/RightBlackArrow.png");	
			imageTracker.addImage(rightArrowWithFocusImage,imageId++);
			
			this.rightArrowWithoutFocusImage            = Toolkit.getDefaultToolkit().createImage("./lib/images/RightYellowArrow.png");	
			imageTracker.addImage(rightArrowWithoutFocusImage,imageId++);
			
			this.keyButtonImageWithFocus            = Toolkit.getDefaultToolkit().createImage("./lib/images/KeyOnFocus.png");	
			imageTracker.addImage(keyButtonImageWithFocus,imageId++);
			
			// Writes a static field through this, from a path relative to the working directory.
			this.yellowButtonBackgroundImageWithArrow            = Toolkit.getDefaultToolkit().createImage(yellowButtonBackgroundImageWithArrowPath);	
			imageTracker.addImage(yellowButtonBackgroundImageWithArrow,imageId++);
			
			this.blueButtonBackgroundImageWithArrow            = Toolkit.getDefaultToolkit().createImage(blueButtonBackgroundImageWithArrowPath);	
			imageTracker.addImage(blueButtonBackgroundImageWithArrow,imageId++);
			
				// Back on the first ID sequence, continuing where the focused menu loop stopped.
				// The branch-loaded buttons, slider, progress, mute and disabled images, and
				// channelNumButton, are tracked only now, after all second-sequence images.
				imageTracker.addImage(txtBtnGrayBGColorLiteBlue, i++);
				imageTracker.addImage(txtBtnGrayBGColorDrkBlue, i++);
				imageTracker.addImage(txtBtnGoldBGColorLiteBlue, i++);
				imageTracker.addImage(txtBtnGoldBGColorDrkBlue, i++);

				imageTracker.addImage(sliderBaseBGColorLiteBlue, i++);
				
				imageTracker.addImage(progressFull, i++);
				imageTracker.addImage(muteIcon, i++);
				imageTracker.addImage(disableBtnDrkBlue, i++);
				imageTracker.addImage(disableBtnLiteBlue, i++);
				imageTracker.addImage(channelNumButton, i++);

			
			try 
				{ 
		 			// Blocks the constructing thread until each tracked image has finished,
		 			// whether it loaded or failed. A missing file does not throw here.
		 			imageTracker.waitForAll();   
		   		}
			catch (InterruptedException ex)
			{
					// On interruption the exception is logged and loading is not awaited further,
					// so getInstance can return while images are still loading.
					Debug.error("Exception occured while waiting in " +
										"media tracker...",ex);
			}
		   if (Debug.enableDebug)
		   {
		   		Debug.trace (Debug.COMMON,"initializeImages: Exit ");
		   }
		} 	



	/**
	 * Creates the instance on the first call and returns that same object afterwards. The first
	 * call bears the whole cost of loading and waiting on every image.
	 */
	public static OSDLoadImages getInstance()
	{
		if (loadImages==null)
		{
			loadImages = new OSDLoadImages();
		}
		return loadImages;
	}

	/**
	 * Resolves the name against the classpath: for example gray_butt_lite_blu becomes
	 * /images/gray_butt_lite_blu.png. It then creates a lazily loading image from that URL. Only
	 * the non-BMP branch of initializeImages calls it.
	 */
	private Image getImage(String imageName) {
		URL url = getClass().getResource("/images/"+imageName+".png");
		return  Toolkit.getDefaultToolkit().createImage(url);	

	}


	/**
	 * Loaded from gray_butt_lite_blu in both modes.
	 */
	public Image getTxtBtnGrayBGColorLiteBlue() {
		return txtBtnGrayBGColorLiteBlue;
	}


	public Image getTxtBtnGrayBGColorDrkBlue() {
		return txtBtnGrayBGColorDrkBlue;
	}


	public Image getTxtBtnGoldBGColorLiteBlue() {
		return txtBtnGoldBGColorLiteBlue;
	}

	/**
	 * Taken from a different source name in each mode, as noted at its field.
	 */
	public Image getTxtBtnGoldBGColorDrkBlue() {
		return txtBtnGoldBGColorDrkBlue;
	}


	/**
	 * Returns the internal array itself, so a change made by one caller is seen by every other
	 * caller.
	 */
	public Image[] getCustomIconBGColorDrkBlue() {
		return customIconBGColorDrkBlue;
	}


	public Image[] getCustomIconBGColorLiteBlue() {
		return customIconBGColorLiteBlue;
	}

	/**
	 * A PNG from ./lib/images in both modes, unlike its light blue counterpart, which comes from
	 * the branch loader.
	 */
	public Image getSliderBaseBGColorDrkBlue() {
		return sliderBaseBGColorDrkBlue;
	}

	public Image getSliderBaseBGColorLiteBlue() {
		return sliderBaseBGColorLiteBlue;
	}

	public Image getProgressFull() {
		return progressFull;
	}


	/**
	 * Returns the internal array, indexed as OSDConstants.IMAGES_NOT_FOCUSSED.
	 */
	public Image[] getFocusLostMenuImages() {
		return focusLostMenuImages;
	}


	/**
	 * Returns the internal array, indexed as OSDConstants.IMAGES_FOCUSSED.
	 */
	public Image[] getFocusGainedMenuImages() {
		return focusGainedMenuImages;
	}


	/**
	 * Null unless the BMP branch ran during initialization.
	 */
	public Image getMuteIcon() {
		return muteIcon;
	}

	public Image getDisableBtnDrkBlue() {
		return disableBtnDrkBlue;
	}


	public Image getDisableBtnLiteBlue() {
		return disableBtnLiteBlue;
	}

}
