/*
 * Full-screen container that places the channel-list ad sticker and its ad companion. The
 * constructor derives a Y position and height from the current favourites count through
 * DynamicValue; callers then store the sticker boxes through the setters before
 * displayChannelListAdSticker fits the vertical sticker into a box offset from those values.
 * displayAdCompanion sets the shared AdCompanion displaying flag and shows the companion, and
 * removeAdCompanion clears it; the vertical sticker's paint reads that flag to choose which
 * overlay it draws.
 */
package com.fenrovex.applications.adstickerdisplay;

import com.fenrovex.applications.adstickercommunication.ListFilesInDir;
import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.osd.channel.AbstractChannelListView;

import java.awt.Image;

import org.havi.ui.HContainer;

public class ChannelListSticker extends HContainer {

    private static ChannelListSticker channelListSticker = null; 
    private transient Favorites favourites;
    private ChannelListHorizontalSticker horizontalSticker;
    private ChannelListVerticalSticker verticalSticker;
    private AdCompanion adCompanion;
    String adCopmanionPath = "./lib/images/ChannelList/Opportunity1/AdCompanion/Image/";
    String adCompanionString;
    String adCompanionImage;
    String plsWaitPath = "./lib/images/Pls_wait.png";
    /**
     * Resolved from the directory listing each time an instance is constructed.
     */
    String plsWaitString = ListFilesInDir.getFile(plsWaitPath);
    String plsWaitImage = plsWaitPath + plsWaitString;
    
    
    private int verticalStickerXPos = 0;// X-position of the top-left point of the vertical sticker
    private int verticalStickerYPos = 0;// Y-position of the top-left point of the vertical sticker
    private int verticalStickerHeight = 0;// Height of the POIS of the vertical sticker
    private int verticalStickerWidth = 0;// Width of the POIS of the vertical sticker
    private int horizontalStickerXPos = 0;// X-position of the top-left point of the horizontal sticker
    private int horizontalStickerYPos = 0;// Y-position of the top-left point of the horizontal sticker
    private int horizontalStickerHeight = 0;// Height of the POIS of the horizontal sticker
    private int horizontalStickerWidth = 0;// Width of the POIS of the horizontal sticker
    boolean sendRequest1 = false;
    private static boolean viewed = false;
    private boolean updatedInterested = AbstractChannelListView.isInterested();
    private boolean updatedNotInterested = AbstractChannelListView.isNotInterested();
    private int size;
    int noOfRows;
    DynamicValue dV = new DynamicValue();
    private int yposition;
    private int dHeight;
    private String adCompanionURL;
    private static int testCount = 0;
    
	private static final long serialVersionUID = 1L;

	/**
	 * Lazily creates and caches one shared instance; later calls return the same object.
	 */
	public static ChannelListSticker getInstance() {
        
        if(channelListSticker == null)
        {
        	channelListSticker = new ChannelListSticker();
            return channelListSticker;
        }
        else
        {
        	return channelListSticker;	
        }
    }
    // This method creates a new instance of this class.
    public static ChannelListSticker createInstance() {
    	// Returns a fresh instance on each call without touching the one cached by getInstance.
    	return new ChannelListSticker();
    }
    
    private ChannelListSticker() {
       
        
        // Covers a 1920x1080 screen so child positions are screen coordinates.
        this.setBounds(0, 0, 1920, 1080);
        
        favourites = Favorites.getInstance();
        // The row count is read once here; the values derived from it do not follow later changes
        // to the favourites list.
        noOfRows = favourites.getCurrentFavoriteList().size();
        yposition = dV.calculateYPos(noOfRows);
        dHeight = dV.calculateHeight(noOfRows);
        
    }
    // This method displays the vertical sticker.
    public void displayChannelListAdSticker(Image vImage, String addCompanionURL) {
        this.setVisible(true);
        adCompanionURL = addCompanionURL;
        // size becomes 1 only when both values computed in the constructor are zero, and 2
        // otherwise.
        if(yposition == 0 && dHeight == 0)
        {
        
       	 size = 1;
       } else {
    	  	 
       	 	size = 2;
       }
        
        // The vertical sticker is a shared instance; its box is derived from the vertical setters,
        // so they must be called first, otherwise the zero defaults are used.
        verticalSticker = ChannelListVerticalSticker.getInstance(vImage);
        verticalSticker.callResize(verticalStickerXPos - 218, verticalStickerYPos - 104, verticalStickerWidth + 117, verticalStickerHeight- 267);
        this.add(verticalSticker);
        // Raises the sticker above the other children of this container.
        this.popToFront(verticalSticker);
        verticalSticker.setVisible(true);
        sendRequest1 = false;
        // Passes the image again so the sticker takes its size, refits it to the box set above and
        // applies the readability test.
        verticalSticker.showSticker(vImage);
        // Static flag shared by all instances, set once any sticker has been displayed.
        viewed = true;
        ChannelListSticker.this.repaint();
    }
    
    
    public void displayAdCompanion()
    {
        adCompanionString = ListFilesInDir.getFile(adCopmanionPath);
        // String concatenation never gives null, so the block below runs on every call.
        adCompanionImage = adCopmanionPath + adCompanionString;
        if(null != adCompanionImage)
        {
        	// Set before the repaint so the vertical sticker draws its please-wait image instead
        	// of the green button.
        	AdCompanion.setIsAdCompanionDisplaying(true);
        	ChannelListSticker.this.repaint();
            // Uses the companion URL stored by displayChannelListAdSticker, so that method should
            // run first.
            adCompanion = AdCompanion.getInstance(adCompanionURL);
            adCompanion.callResize(10, 25, 1900, 1050);
            this.popToFront(adCompanion);
            adCompanion.setVisible(true);
            adCompanion.showSticker();
        }
    }
    
 public void removeAdCompanion()
 {
     // adCompanionImage is only set by displayAdCompanion, so before that call this method does
     // nothing.
     if(null != adCompanionImage)
     {
         adCompanion.setVisible(false);
         AdCompanion.flushImage();
         // Clearing the flag makes the vertical sticker draw the green button again on its next
         // paint.
         AdCompanion.setIsAdCompanionDisplaying(false);
     }
 }
 public void hideAdCompanion()
 {
	 // adCompanion is only assigned by displayAdCompanion, which must have run before this call.
	 adCompanion.setVisible(false);
 }
// This method is called when all the resources are needed to be deleted.
 public void flushImage() {
        // Each call hides that sticker and flushes its image when one exists.
        ChannelListHorizontalSticker.flushImage();
        ChannelListVerticalSticker.flushImage();
    }
// Various getters and setters for class variables.
  public void setVerticalStickerXPos(int aVerticalStickerLocationXPos) {
        this.verticalStickerXPos = aVerticalStickerLocationXPos;
    }

    public void setVerticalStickerYPos(int aVerticalStickerLocationYPos) {
        this.verticalStickerYPos = aVerticalStickerLocationYPos;
    }

    public void setVerticalStickerWidth(int aVerticalStickerWidth) {
        this.verticalStickerWidth = aVerticalStickerWidth;
    }

    public void setVerticalStickerHeight(int aVerticalStickerHeight) {
        this.verticalStickerHeight = aVerticalStickerHeight;
    }

    public void setHorizontalStickerXPos(int aHorizontalStickerLocationXPos) {
        this.horizontalStickerXPos = aHorizontalStickerLocationXPos;
    }

    public void setHorizontalStickerYPos(int aHorizontalStickerLocationYPos) {
        this.horizontalStickerYPos = aHorizontalStickerLocationYPos;
    }

    public void setHorizontalStickerWidth(int aHorizontalStickerWidth) {
        this.horizontalStickerWidth = aHorizontalStickerWidth;
    }

    public void setHorizontalStickerHeight(int aHorizontalStickerHeight) {
        this.horizontalStickerHeight = aHorizontalStickerHeight;
    }

    public AdCompanion getAdCompanion()
    {
    	return adCompanion;
    }

}
