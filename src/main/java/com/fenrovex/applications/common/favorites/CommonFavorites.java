package com.fenrovex.applications.common.favorites;

import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.common.TVState;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.util.AppsStorage;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;

import java.util.Collections;
import java.util.Vector;

import org.dvb.user.UserPreferenceManager;

/**
 * Base class that keeps the favorite lists and the current favorite list ID,
 * loaded from the user preferences.
 */
public abstract class CommonFavorites {

  /**
   * Stores the current favourite list ID
   */
  protected transient int favoriteID=0;

  /**
   * Stores the list of favorite lists.
   */
  protected transient FavoriteList [] favoriteListArray;

  protected transient UserPreferenceManager manager;

  private transient boolean sort=false;

  protected CommonFavorites(){

    manager = UserPreferenceManager.getInstance();

    // Only two lists are created: index 0 and index 1. FAVORITE_NAMES must have at least two
    // entries.
    favoriteListArray = new FavoriteList[2];

    for (int i=0 ; i<favoriteListArray.length ; i++) {
      favoriteListArray[i] = new FavoriteList(i, OSDConstants.FAVORITE_NAMES[i]);
    }

    // A missing preference is written back as "0"; a non-numeric one is reset to 0. The value is
    // not range-checked against the array length.
    String favId = CommonUtils.readPreference("Favorite Id");

    if(null == favId) {
         CommonUtils.writeToPref("Favorite Id", "0" );
    } else {
        try {
           favoriteID = Integer.parseInt(favId);
        } catch( Exception e ) {
           favoriteID = 0;
           CommonUtils.writeToPref("Favorite Id", "0" );
        }
    }


    // Runs last, because the subclass hooks it calls use manager and favoriteListArray.
    updateFavoriteList();
  }

   /**
   * Reloads the channel list and the favorite and lock info
   * from the preferences
   */
  private  synchronized void updateFavoriteList(){
  
    if (Debug.enableDebug)
     Debug.trace(Debug.FAVOURITES,"CommonFavorites:updateFavoriteList() Entry at "+System.currentTimeMillis());

    if (Debug.enableDebug)
     Debug.trace(Debug.FAVOURITES,"CommonFavorites:updateFavoriteList()"
     +"Coming after scan or standby");
   
   //----------------------------------------------------------------
   // load _new_ list and update the current lists
   //----------------------------------------------------------------
   AppsStorage storage = new AppsStorage("channel list", null);
     manager.read(storage);
     Vector s = storage.getValues();

     // Quote from UserPreference:
     // Attempting to read a User Preference for which no entries have yet
     // been inserted will simply result in an empty Vector being returned
     if (0 < s.size() && !s.get(0).equals("")) {
       updateChannelListInfo(storage.getFavourites());
     } else {

       //----------------------------------------------------------------
       // no stored channel list
       //----------------------------------------------------------------
       if (Debug.enableDebug)
        Debug.trace(Debug.FAVOURITES,"CommonFavorites:updateFavoriteList()"+"Calling clearAllList()");
      
       clearAllList();
      }

   if (Debug.enableDebug)
    Debug.trace(Debug.FAVOURITES,"CommonFavorites:updateFavoriteList()"
+"Coming from standby or favorites_lock updated");

   String favInfoArrayString = CommonUtils.readPreference("Favorites Lock Info");

   if (null != favInfoArrayString && !favInfoArrayString.equals("")) {
     updateFavoriteAndLockInfo(favInfoArrayString);
   } else {
     if (Debug.enableDebug)
      Debug.trace(Debug.FAVOURITES,"CommonFavorites:updateFavoriteList() The fav lock info is cleared");
   }


   if (Debug.enableDebug)
    Debug.trace(Debug.FAVOURITES,"CommonFavorites:updateFavoriteList() Exit at "+System.currentTimeMillis());
  }


  abstract protected void clearAllList();

  abstract protected void updateChannelListInfo(String[] service);

  abstract Vector getAllServiceList();
  
  /*
   *  Description: Update the service info with fav and lock info
   *               stored in persistent storage
   *
   *  Usage notes: One char per service in the all service list;
   *               the string length must match the number of services.
   */
   private void updateFavoriteAndLockInfo(String favLockInfoArrayString){

   if (Debug.enableDebug)
    Debug.trace(Debug.FAVOURITES,"CommonFavorites:updateFavoriteAndLockInfo()"
+" Enter with favLockInfoArrayString =  "+favLockInfoArrayString+ " with length = "+favLockInfoArrayString.length());
   int noOfStoredChannels;
   Vector allServiceList = getAllServiceList();
   if (allServiceList == null) {
     if (Debug.enableDebug)
     Debug.warning(Debug.FAVOURITES,"CommonFavorites:updateFavoriteAndLockInfo() allserviceList is NULL");
     return;
   }
   
   noOfStoredChannels  = allServiceList.size();

   char favLockInfoArray[] = favLockInfoArrayString.toCharArray();

   if (Debug.enableDebug)
    Debug.trace(Debug.FAVOURITES,"CommonFavorites:updateFavoriteAndLockInfo()"
      +"noOfStoredChannels ="+noOfStoredChannels+"\nfavLockInfoArray.length= "+favLockInfoArray.length);

   // Any length mismatch skips the whole update, leaving the lists and lock flags unchanged.
   if (noOfStoredChannels != favLockInfoArray.length) {
       if (Debug.enableDebug)
        Debug.warning(Debug.FAVOURITES,"CommonFavorites:updateFavoriteAndLockInfo()"+
        " Number of entries in all service list"+" and fav_lock persistence is not same..."
           +"\nnoOfStoredChannels ="+noOfStoredChannels+"\nfavLockInfoArray.length= "+favLockInfoArray.length+
           " \nfavLockInfoArray = "+favLockInfoArrayString);
          return;
       }

   // Only list 1 is cleared before refilling; list 0 is left unchanged.
   clearEditableFavoriteLists();

   //Each char encodes one service: 'z' stands for 0, any other char
   //for its value minus 33. Bits 0-4 are the favorite list flags,
   //bit 5 is the lock flag.
   for (int index = 0; index<favLockInfoArray.length ; index++) {

        ServiceInfo serviceInfo = (ServiceInfo)allServiceList.get(index);

        int favorite ;

        if(favLockInfoArray[index]=='z'){
           favorite = 0;
        }else{
           // Example: '!' (33) gives 0, '"' (34) gives 1, meaning favorite list bit 0; 'A' (65)
           // gives 32, meaning locked only.
           favorite = favLockInfoArray[index] - 33;
        }
        
        // 0x1F is bits 0 to 4, the favorite flags; 0x20 is bit 5, the lock flag.
        if ((favorite & 0x1F) != 0)
       {
          if (Debug.enableDebug)
           Debug.trace(Debug.FAVOURITES,"Favorites_updateFavoriteAndLockInfo: Adding"+"channel to respective favorite lists");
          updateList( favorite, serviceInfo);
       }

       //check if locked (bit 5 of the fav_lock)
       if ((favorite & 0x20) != 0 ) {
          if (Debug.enableDebug)
          Debug.trace(Debug.FAVOURITES,"CommonFavorites:updateFavoriteAndLockInfo()"
+" Service at position "+index+" is locked");
          serviceInfo.setLocked(true);
          if (Debug.enableDebug)
           Debug.trace(Debug.FAVOURITES,"Favorites_updateFavoriteAndLockInfo :SeriveInfo with locator ---"
            +serviceInfo.getLocator()+" is locked");
        } else {
        serviceInfo.setLocked(false);
        if (Debug.enableDebug)
        Debug.trace(Debug.FAVOURITES,"CommonFavorites:updateFavoriteAndLockInfo()"
+" Service at position "+index+" is NOT locked");
     if (Debug.enableDebug)
      Debug.trace(Debug.FAVOURITES,"Favorites_updateFavoriteAndLockInfo:ServiceInfo is not locked");
    }

   }
   
   if (Debug.enableDebug)
    Debug.trace(Debug.FAVOURITES,"Favorites_updateFavoriteAndLockInfo : Exit");
    favLockInfoArray = null;
    favLockInfoArrayString= null;
   
   }

   private void clearEditableFavoriteLists() {
         
     if (Debug.enableDebug)
      Debug.trace(Debug.FAVOURITES,"Favorites_clearEditableFavoriteLists: Enter");

     // Runs for i = 1 only, the second of the two lists created in the constructor.
     for (int i=1 ; i<2 ; i++) {
       favoriteListArray[i].removeAllElements();
     }
     if (Debug.enableDebug)
         Debug.trace(Debug.FAVOURITES,"Favorites_clearEditableFavoriteLists: Exit");
   }

  /**
   * Based on the favorite value received, the service is added to the respective lists
   *
   * @param favorite the favorite value
   * @param serviceInfo the ServiceInfo to be added to the lists specified in favorite
   */
   public void updateList(int favorite, ServiceInfo serviceInfo){

     // Each mask bit n selects favoriteListArray[n + 1]. Only bit 0 falls inside the two-element
     // array; bits 1 to 4 are skipped.
     int[] mask = {1,2,4,8,16};
     int noFavorite = -1;
     
     if(favorite != noFavorite){
        for(int i = 0; i < mask.length; i++){
          if (i + 1 >= favoriteListArray.length) break;
          // favorite & mask[i] is either 0 or the mask itself, so each case matches exactly one
          // bit.
          switch(favorite & mask[i]){
             case 1:
                favoriteListArray[1].addToList(serviceInfo);
             break;
             case 2:
                favoriteListArray[2].addToList(serviceInfo);
             break;
           case 4:
                favoriteListArray[3].addToList(serviceInfo);
             break;
            case 8:
               favoriteListArray[4].addToList(serviceInfo);
            break;
           case 16:
               favoriteListArray[5].addToList(serviceInfo);
            break;
            default:
              break;

         }
      }
   }
    return;  
   }

 /**
 * gets all the FavoriteList objects
 */
 public FavoriteList [] getAllFavoriteList() {
    return favoriteListArray;
 }

 /**
  * Gets the favorite list ID
  *
  * @return favoriteID The current favoriteID value
  */
 public int getCurrentFavoriteListID() { 
    return favoriteID;
 }

 /**
  * Gets the current FavoriteList object
  *
  * @return favoriteList  The current FavoriteList object
  */
 public synchronized FavoriteList getCurrentFavoriteList() { 
    // favoriteID is not range-checked; a stored value other than 0 or 1 throws here.
    return favoriteListArray[favoriteID];
 }

 public void setCurrentFavoriteList(int index) {
   // The new ID is stored before the channel number is computed, so the lookup below uses the new
   // list.
   favoriteID = index;
   CommonUtils.writeToPref("Favorite Id", String.valueOf(index) );

   //Need to set channel number here
   ServiceInfo currentService  = TVState.getInstance().getServiceInfo();

   // indexOf returns -1 when the current service is not in the list, and that -1 is passed on as
   // the channel number.
   int i = getCurrentFavoriteList().indexOf(currentService);
   TVState.getInstance().setChannelNumber(i);
}

  private void writePreferences(AppsStorage favList){
    try {
      manager.write(favList);
    } catch (Exception e) {
      Debug.error("CommonFavorites:writePreferences() Caught Exception", e);
    }
  }

 /**
  * Gets a FavoriteList of the specified id
  *
  * @return favoriteList  The FavoriteList object with the given id
  */
 public synchronized FavoriteList getFavoriteList(int favoriteID) { 
    return favoriteListArray[favoriteID];
 }

 public void updateFavoriteListID(){
   String favId = CommonUtils.readPreference("Favorite Id");
   if(null == favId || favId.equals("")) {
     setCurrentFavoriteList( 0 );
   } else {
       // Unlike the constructor, a non-numeric value is not caught here and throws
       // NumberFormatException.
       favoriteID = Integer.parseInt(favId);
   }
 }

   public void setSort(boolean sort) {
       this.sort = sort;
   }

   public boolean isSort(){
     return sort;
   }

   /**
    * Does nothing unless setSort(true) was called. Only list 1 is sorted; list 0 keeps its order.
    */
   public void sortAllFavoriteLists() {
       // If settings has not been made to sort the list
      if (!isSort()) {
        return;
      }

      for (int i = 1 ; i < 2 ; i++) {

        if (favoriteListArray[i] != null && !favoriteListArray[i].isEmpty()) {
        Collections.sort(favoriteListArray[i], new FavoriteListComparator());
        }
   }
   // The channel numbers need to be updated
   ServiceInfo currentService  = TVState.getInstance().getServiceInfo();
   int i = getCurrentFavoriteList().indexOf(currentService);   
    TVState.getInstance().setChannelNumber(i);
 }
}
