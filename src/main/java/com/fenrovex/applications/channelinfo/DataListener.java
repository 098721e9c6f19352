package com.fenrovex.applications.channelinfo;

/**
 * Result codes are passed as the first argument of dataReceived, and STATE_QUERY_FINISH is the
 * state. The state value 6 does not overlap with the result codes 0 to 3.
 */
public interface DataListener {
   /**
    * State which indicates that the data query is finished. This can be
    * either on failure or successfully finished.
   */
   public static final int STATE_QUERY_FINISH = 6;
   /**
    * Indicates that the data retrieval failed.
   */
   public static final int DATA_RETRIEVAL_FAILURE = 0;
   
  /**
   * Indicates that the data retrieval was success. 
  */
  public static final int DATA_RETRIEVAL_COMPLETED = 1;
  
  /**
   * Indicates that the data retrieval was cancelled. 
  */
  public static final int DATA_RETRIEVAL_CANCELLED = 2;
  
  /**
   * Indicates that the data retrieval was expired!. 
  */
  public static final int DATA_RETRIEVAL_EXPIRED = 3;

  /**
   * Notify the listener when the data is received. Warning. This 
   * method will be called even if the data retrieval failed. Need to check the
   * result and must take appropriate action.
   *  
   * @param result Result of the data retrieval.
   * @param states Hold the current state after the notification.
   * @param cinfoDataBase : Holds ChnnalinfoBaseObject for populating data
   *
  */
   public void dataReceived(int result, int states, 
      ChannelInfoDataBase cinfoDataBase);
   
}
