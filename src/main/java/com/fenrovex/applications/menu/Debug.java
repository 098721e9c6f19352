/*
 * Holds one public static flag per menu class that switches that class's diagnostic console output
 * on or off; every flag starts false, so tracing stays silent until a flag is set.
 */
package com.fenrovex.applications.menu;

public class Debug {
  /**
   * The flags are not final, so code may switch them while running; FavoritesContainer reads
   * FAVORITESCONTAINER before each trace it prints.
   */
  public static boolean APPCONTAINER =  false;
  public static boolean APPVIEW =  false;
  public static boolean FAVORITESCONTAINER =  false;
  public static boolean FAVORITESVIEW =  false;
  public static boolean IPCONTAINER = false;
  public static boolean IPVIEW  = false;
  public static boolean MEDIACONTAINER =  false;
  public static boolean MEDIAVIEW =  false;
  public static boolean MAINMENUCONTAINER =  false;
  public static boolean MAINMENUEVENTMANAGER =  false;
  public static boolean MAINMENUVIEW =  false;
  public static boolean MENUXLET =  false;
  public static boolean SETUPMENUCONTAINER =  false;
  public static boolean SETUPMENUVIEW =  false;
  public static boolean SETUPSCANVIEW = false;
  public static boolean SETUPSETTINGSVIEW =  false;
  
  public static boolean USERDATACONTAINER =  false;
  public static boolean USERDATAVIEW =  false;
  
  public static boolean USERSETTINGSCONTAINER =  false;
  public static boolean USERSETTINGSVIEW =  false;
  
  public static boolean SOFTWAREVERSIONVIEW =  false;
  
}
