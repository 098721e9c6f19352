package com.fenrovex.applications.util;

import java.util.Date;

/**
 * Static holder for the per-application debug flags and the shared log level; all members are
 * static and the constructor is private.
 */
public final class Debug {

  /**
   * Master switch: when false, trace and warning print nothing and the set methods leave their
   * flags unchanged. Errors are printed regardless.
   */
  public static boolean enableDebug = true;
  public static boolean enablePois = false;

  public static final int ERROR = 1;
  public static final int WARNING = 2;
  public static final int TRACE = 3;    

  /**
   * Fixed at TRACE and never changed in this class, so trace and warning output depends only on
   * enableDebug and the flag passed in.
   */
  private static int logLevel = TRACE;

  public static boolean SERVERCONFIG = false; //Specifies whether ServerConfig Applications Debug code is enabled.
  
  public static boolean WHOAMI = true; // Specifies whether WhoAmi Applications Debug code is enabled.
  
  public static boolean SOFTWAREUPDATER = false; // Specifies whether SoftwareUpdater Applications Debug code is enabled.

  public static boolean TROUBLESHOOTER = false; // Specifies whether TroubleShooter Applications Debug code is enabled.
    
  public static boolean ADSTICKERCOMMUNICATION = false; // Specifies whether adstickercommunication Applications Debug code is enabled.
  
  public static boolean USERSELECT=false; //specifies whether USERSELECT Applications Debug is enabled
  
  public static boolean EPG=false; //specifies whether epg Application Debug code is enabled
  
  public static boolean CHANNELINFO=false; //specifies whether Channel Info Application Debug code is Enabled
  
  public static boolean CHANNELLIST=false; //specifies whether Channel List Application Debug code is Enabled
  
  public static boolean WATCHTV=false;        // specifies Watch Tv Debug code is enabled or not
  
  public static boolean FAVOURITES=false;     // specifies Favourites Debug code is enabled or not
  
  public static boolean SOURCESELECTION=false;// specifies Source Selection Debug code is enabled or not
  
  public static boolean AUDIOLANGUAGE = false;  // specifies Audio Language Debug code is enabled or not    
  
  public static boolean INITIALSETUP=false;     // specifies Initial Set Up Language Debug code is enabled or not
  
  public static boolean VOLUMECONTROL=false;    // specifies Volume Control Debug code is enabled or not
  
  public static boolean OSDMENU=false;        // specifies OsdMenu Debug code is enabled or not
  
  public static boolean COMMON=false;         // specifies Common Debug code is enabled or not
  
  public static boolean REMINDERS=false;      // specifies Reminders Debug code is enabled or not
  
  public static boolean BLUESCREEN=false;     // specifies Blue Screen Debug code is enabled or not

  public static boolean CC = false;           // Specifies whether CC Application Debug code is enabled
  
  public static boolean FWUPGRADE=false;      // specifies FW Upgrade Debug code is enabled or not

  private Debug() {
  }

  /**
   * Like the other setters, this changes the flag only while enableDebug is true; otherwise the
   * call is silently ignored.
   */
  public static void setEPG(boolean value) {
    if(enableDebug)
      EPG = value;
  }

  public static void setChannelInfo(boolean value) {
    if(enableDebug)
      CHANNELINFO = value;
  }

  public static void setChannelList(boolean value) {
    if(enableDebug)
      CHANNELLIST = value;
  }

  public static void setWatchtv(boolean value) {
    if(enableDebug)
      WATCHTV= value;
  }

  public static void setFavourites(boolean value) {
    if(enableDebug)
      FAVOURITES= value;
  }

  public static void setSourceSelection(boolean value) {
    if(enableDebug)
      SOURCESELECTION= value;
  }

  public static void setAudioLanguage(boolean value) {
    if(enableDebug)
      AUDIOLANGUAGE= value;
  }

  public static void setOsdMenu(boolean value) {
    if(enableDebug)
      OSDMENU= value;
  }

  public static void setInitialSetup(boolean value) {
    if(enableDebug)
      INITIALSETUP= value;
  }

  public static void setVolumeControl(boolean value) {
    if(enableDebug)
      VOLUMECONTROL= value;
  }

  public static void setCommon(boolean value) {
    if(enableDebug)
      COMMON= value;
  }

  public static void setReminders(boolean value) {
    if(enableDebug)
      REMINDERS= value;
  }

  
  /**
   * Prints only when enableDebug, the caller's flag and a TRACE log level all hold; a null message
   * prints nothing.
   */
  public static void trace(boolean print, String msg) {
    if(enableDebug && print) {
      if(logLevel == TRACE) {
        if (msg != null)
          System.out.println("APPS :TRACE : " + msg);
      }
    }    
  }

  /**
   * Prints at TRACE or WARNING level, so with logLevel fixed at TRACE it prints whenever
   * enableDebug and the flag are set.
   */
  public static void warning(boolean print, String msg) {
    if(enableDebug && print) {
      if(logLevel == TRACE || logLevel == WARNING) {
        if (msg != null)
          System.out.println("APPS :WARNING : " + msg);
      }
    }    
  }

  /**
   * Error output ignores enableDebug and the per-application flags; it appends the current time.
   */
  public static void error(String msg) {
    if (msg != null)
       System.out.println("APPS :ERROR : " + msg + " Occurred at" + new Date());
  }

  /**
   * The message and the stack trace are checked for null independently, so either one can be
   * printed without the other.
   */
  public static void error(String msg, Exception e) {
    if (msg != null)
       System.out.println("APPS :ERROR : " + msg + " Occurred at" + new Date());
    
    if (e != null)
       e.printStackTrace();
  }
}
