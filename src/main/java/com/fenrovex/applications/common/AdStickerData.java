/*
 * Builds a table once that maps triggering-module state constants to POISOpportunity objects, each
 * holding an array of POISData slot layouts, and serves it through one lazily created instance.
 * The constructor creates the map and fills it through init(), so every entry is fixed when
 * getInstance() is first called. getPOISOpportunityData() is the only read path, boxing the given
 * int to look it up.
 */
package com.fenrovex.applications.common;

import com.fenrovex.applications.common.favorites.Favorites;

import java.util.HashMap;

public class AdStickerData {
    
    private boolean debugFlag = false;
    
    private static AdStickerData adStickerData = null;
    
    private AdStickerData() {
        display("AdStickerData private constructor ENTRY");
        // The map must exist before init() runs, because init() writes every entry into it.
        poisdataHashMap = new HashMap();
        init();
    }

    public static AdStickerData getInstance() {
        // The object is created on the first call only, so init() runs once and later calls share
        // its table.
        if (null == adStickerData) {
            adStickerData = new AdStickerData();
        }
        return adStickerData;
    }
    
    private void init() {
        POISData [] poisdataAry;
        
        poisdataAry = new POISData[1];
        // SERVICE_NOT_AVAILABLE and NO_SIGNAL get equal layouts, each in its own array and
        // POISOpportunity.
        poisdataAry[0] = new POISData(1, 113, 260, 1710, 555);
        
        POISOpportunity poisop = new POISOpportunity();
        poisop.setAry(poisdataAry);
        poisdataHashMap.put(new Integer(TMStateConstants.SERVICE_NOT_AVAILABLE), poisop);
        
        
        poisdataAry = new POISData[1];
        poisdataAry[0] = new POISData(1, 113, 260, 1710, 555);
        
        poisop = new POISOpportunity();
        poisop.setAry(poisdataAry);
        poisdataHashMap.put(new Integer(TMStateConstants.NO_SIGNAL), poisop);
        
        
        poisdataAry = new POISData[1];
        poisdataAry[0] = new POISData(1, 75, 17, 1710, 755);

        poisop = new POISOpportunity();
        poisop.setAry(poisdataAry);
        poisdataHashMap.put(new Integer(TMStateConstants.USER_LOCKED), poisop);
        
        
        poisdataAry = new POISData[1];
        poisdataAry[0] = new POISData(1, 75, 17, 1710, 755);

        poisop = new POISOpportunity();
        poisop.setAry(poisdataAry);
        poisdataHashMap.put(new Integer(TMStateConstants.PROGRAM_BLOCKED), poisop);
        
        
        // ChannelListStickerManager reads index 0 of a DOWN_SCALED_VIDEO opportunity as the
        // vertical sticker and index 1 as the horizontal one.
        poisdataAry = new POISData[2];
        poisdataAry[0] = new POISData(1, 830, 170, 258, 850);
        
        // the second slot's position and height depend on the number of favorites
        int favoritesCount = Favorites.getInstance().getCurrentFavoriteList().size();
        // The count is read only once, when init() runs, so later changes to the favorites list do
        // not move this slot; for example, a count at or above StickerConstants.MaxNoOfRows gives
        // Max_Y_Limit as the position and InitialPoisHeight as the height.
        DynamicValue adStickerPOISData = new DynamicValue();


        poisdataAry[1] = new POISData(2, 100, adStickerPOISData.calculateYPos(favoritesCount), 722, adStickerPOISData
                .calculateHeight(favoritesCount));
        
        poisop = new POISOpportunity();
        poisop.setAry(poisdataAry);
        poisdataHashMap.put(new Integer(TMStateConstants.DOWN_SCALED_VIDEO), poisop);
        
        poisdataAry = new POISData[3];

        poisdataAry[0] = new POISData(1, 100, 35, 1710, 355);
        poisdataAry[1] = new POISData(2, 100, 395, 542, 300);
        poisdataAry[2] = new POISData(3, 1155, 395, 653, 300);
        
        poisop = new POISOpportunity();
        poisop.setAry(poisdataAry);
        poisdataHashMap.put(new Integer(TMStateConstants.SCANNING), poisop);
    
    }
    
    /**
     * Pass a string for debug display
     * @param msg
     *            String to be displayed.
     */
    private void display(String msg) {
        // debugFlag starts false and nothing here sets it, so messages print only if that initial
        // value is changed.
        if (debugFlag) {
            System.out.println("====> " + msg);
        }
    }
    
    public POISOpportunity getPOISOpportunityData(int key) {
        // Returns null for any key other than the six states filled by init(); Integer equality is
        // by value, so a freshly boxed key still finds its entry.
        return (POISOpportunity)poisdataHashMap.get(new Integer(key));
    }
  
    /** this structure holds the all POISopportunity(s) & its data */
    private HashMap poisdataHashMap;
}
