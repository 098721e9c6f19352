package com.fenrovex.applications.common.favorites;

import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.util.Debug;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A favorite list: a named, ordered list of ServiceInfo objects.
 */
public class CommonFavoriteList  extends Vector {

  private static final long serialVersionUID = 1L;

  /**
   * transient, so the ID is not serialized with the list contents; a deserialized list reads 0
   * here.
   */
  private transient int favoriteID;

  private String favoriteName;

  /**
   * Constructor for this object.
   *
   * @param favoriteID the favorite ID
   */
  CommonFavoriteList(int favoriteID ){
  
    if (Debug.enableDebug)
      Debug.trace(Debug.FAVOURITES,"CommonFavoriteList:CommonFavoriteList() Entry for fav ID = "+favoriteID);
    this.favoriteID=favoriteID;
    // A single space, not an empty string, is used as the default name.
    this.favoriteName = " ";
  }

  /**
   * Constructor for this object.
   *
   * @param favoriteID the favorite ID
   * @param favoriteName the favorite name
   */
  CommonFavoriteList(int favoriteID, String favoriteName ){
  
    if (Debug.enableDebug)
      Debug.trace(Debug.FAVOURITES,"CommonFavoriteList:CommonFavoriteList() Setting favoriteID = "+favoriteID+" name = "+favoriteName);
    this.favoriteID=favoriteID;
    this.favoriteName = favoriteName;
  }

  /**
   * Adds a serviceInfo object to the end of this list
   *
   * @param serviceInfo the ServiceInfo object to add
   */
  public void addToList(ServiceInfo serviceInfo  ) {
     
    if (Debug.enableDebug)
     Debug.trace(Debug.FAVOURITES,"CommonFavoriteList:addToList() The service info = "+serviceInfo+" is added to the favorite list "+favoriteID);  
     add(serviceInfo);
  }

  /**
   * Removes a serviceInfo object from  this list
   *
   * @param serviceInfo the ServiceInfo object to remove
   */
  public void removeFromList(ServiceInfo serviceInfo  ) {
     
    if (Debug.enableDebug)
     Debug.trace(Debug.FAVOURITES,"CommonFavoriteList:removeFromList() The service info = "+serviceInfo+" is removed from the favorite list "+favoriteID);  
     // Removes only the first element equal to serviceInfo; does nothing if it is absent.
     remove(serviceInfo);
  }

  /**
   * return the favorite name
   *
   */
  public String getFavoriteName( ) {

    if (Debug.enableDebug)
     Debug.trace(Debug.FAVOURITES,"CommonFavoriteList:getFavoriteName() Returning the favorite name as "+favoriteName);
    return favoriteName;
  }

  /**
   * Sets the favorite name
   *
   * @param name the favorite name
   */
  public void setFavoriteName(String name) {

    if (Debug.enableDebug)
     Debug.trace(Debug.FAVOURITES,"CommonFavoriteList:setFavoriteName() Setting the favorite name as "+name);
    this.favoriteName = name;
  }

  /**
   * Gets the ServiceInfo object corresponding to the locator
   *
   * @param locator the locator of the ServiceInfo object  to be retrieved
   */
  public ServiceInfo getServiceInfo(String locator) {

    if(Debug.enableDebug)
      Debug.trace(Debug.FAVOURITES,"CommonFavoriteList:getServiceInfo() Entry with locator = "+locator);
    ServiceInfo si = null;
    // Returns the first match. Every element must be a ServiceInfo with a non-null locator, or
    // this throws.
    for(Enumeration e = elements(); e.hasMoreElements();) {
      si = (ServiceInfo)e.nextElement();
      if (si.getLocator().equals(locator)){
        if(Debug.enableDebug)
          Debug.trace(Debug.FAVOURITES,"CommonFavoriteList:getServiceInfo() The returned service Info is "+si);
        return si;
      }
    }
    if(Debug.enableDebug)
      Debug.trace(Debug.FAVOURITES,"CommonFavoriteList:getServiceInfo() The locator is not found in the favorite list "+favoriteName+" So returning NULL");
    return null;
  }

  /**
   * Adds a serviceInfo object to the position specified in this list
   *
   * @param index the position where the ServiceInfo object should be added
   * @param serviceInfo the ServiceInfo object to add
   */
  public void addToList(int index, ServiceInfo serviceInfo  ) {
     
    if (Debug.enableDebug)
     Debug.trace(Debug.FAVOURITES,"CommonFavoriteList:addToList() The serviceInfo = "+serviceInfo+" is added to the position "+index);  
     // index must be between 0 and size(); otherwise Vector throws ArrayIndexOutOfBoundsException.
     add(index, serviceInfo);
  }

  /**
   * Gets the favourite ID of this favourite list
   * @return The favourite ID of this favourite list
   */
  public int getFavoriteID() {  
    return favoriteID;
  }

  /**
   * Gets the index of the locator in this list
   *
   * @param  locator the key locator
   * @return The index of the locator in this list. If not present a value of -1 is returned
   */
  public int getLocatorIndex(String locator) {  
    
    if (Debug.enableDebug)
     Debug.trace(Debug.FAVOURITES,"CommonFavoriteList:getLocatorIndex() Entry with locator = "+locator);
    
    int index = 0;
    // Linear scan returning the first match, so duplicates beyond the first are not reported.
    while(index < size()){
       ServiceInfo serviceInfo = (ServiceInfo)get(index);
       if (serviceInfo.getLocator().equals(locator)){
         if (Debug.enableDebug)
          Debug.trace(Debug.FAVOURITES,"CommonFavoriteList:getLocatorIndex() Returns "+index);  
         return  index;
       }
       index++;
    }
 
    if (Debug.enableDebug)
     Debug.trace(Debug.FAVOURITES,"CommonFavoriteList:getLocatorIndex() This locator is not found in this favorite list. So returning -1");  
    return -1;
  }
}
