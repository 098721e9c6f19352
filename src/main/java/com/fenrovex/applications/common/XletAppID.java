package com.fenrovex.applications.common;

/**
 * This interface is used to define Xlet IDs
 */
public interface XletAppID  {

  /**
   * Each constant is an Xlet ID; the values must stay distinct.
   */
  int REMINDER=666;

  int VOLUME=186;
  int INITIAL_SETUP=188;
  int MENU=181;
  int EPG=180;
  int LIST=182;
  int INFO=183;
  int SOURCE_SELECTION=184;
  int AUDIO_LANGUAGE=187;
  int FAVORITE_LIST=189;
  int WATCH_TV = 185;
  int CC=200;
  int USER_SELECT=985;
}
