package com.fenrovex.applications.common;

/**
 * Listener notified when the state of an Xlet changes.
 */
public interface XletStateChangeEventListener   {

  /**
   * currentXletAppID is expected to be one of the XletAppID values.
   */
  public  void notifyXletStateChanged(int currentXletAppID,CommonEvents event);
}
