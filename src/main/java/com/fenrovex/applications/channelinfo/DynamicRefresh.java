/*
 * Polls the first JavaTV service context for signal quality and bit error rate, and passes both to
 * a RefreshService only when either value changes. One shared instance, created by the first
 * getInstance call, owns a daemon java.util.Timer that is created on first use.
 * startSignalTimerTask schedules a single SignalTimerTask with delay and period 1000 through
 * CommonUtils.scheduleTimer. clearSignalTimerTask cancels only that task, while stopTimer cancels
 * the whole timer so that the next start builds a fresh one.
 */
package com.fenrovex.applications.channelinfo;

import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.tv.SignalInfo;

import java.util.Timer;
import java.util.TimerTask;

import javax.tv.service.selection.ServiceContext;
import javax.tv.service.selection.ServiceContextFactory;

public final class DynamicRefresh {

   private SignalTimerTask signalTimerTask;
   /**
    * A daemon timer, so its thread does not keep the VM running.
    */
   private Timer refreshTimer;
   private final RefreshService dataRefresh;
   /**
    * Later getInstance calls return this instance and ignore their argument.
    */
   private static DynamicRefresh instance;
   /**
    * Set by the task on each run; if a lookup throws, the value from an earlier run stays in
    * place.
    */
   protected ServiceContext serviceContext;

   private DynamicRefresh(RefreshService dataRefresh) {
      if(Debug.enableDebug)Debug.trace(Debug.CHANNELINFO, 
            "DynamicRefresh:DynamicRefresh() Entry");
      this.dataRefresh = dataRefresh;
      if(Debug.enableDebug)Debug.trace(Debug.CHANNELINFO, 
            "DynamicRefresh:DynamicRefresh() Exit");
   }
   
   public static DynamicRefresh getInstance(RefreshService refresh) {
      if( null == instance) {
         instance = new DynamicRefresh(refresh);
      }
      return instance;
   }
   
   protected void startSignalTimerTask() {
      if(Debug.enableDebug)Debug.trace(Debug.CHANNELINFO, 
            "DynamicRefresh:startSignalTimerTask() Entry");
      Timer timerInstance = getTimer();
      // Only one task is scheduled; further start calls do nothing while it exists.
      if(null == signalTimerTask) {
         signalTimerTask = new SignalTimerTask(this);
         try {
            CommonUtils.getInstance().scheduleTimer
            (timerInstance, signalTimerTask, 1000, 1000);
            if(Debug.enableDebug)Debug.trace(Debug.CHANNELINFO, 
                  "DynamicRefresh:startSignalTimerTask() signalTask scheduled");
         } catch (Exception e) {
            Debug.error("DynamicRefresh:startSignalTimerTask() Caught IllegalStateException", e);
            // Resetting the task lets a later start call try again.
            signalTimerTask = null;
         }
      }
      if(Debug.enableDebug)Debug.trace(Debug.CHANNELINFO, 
            "DynamicRefresh:startSignalTimerTask() Exit");
   }
   
   protected void clearSignalTimerTask() {
      if(Debug.enableDebug)Debug.trace(Debug.CHANNELINFO, 
            "DynamicRefresh:clearSignalTimerTask() Entry");
      if( null != signalTimerTask) {
         signalTimerTask.cancel();
         signalTimerTask = null;
      }
      if(Debug.enableDebug)Debug.trace(Debug.CHANNELINFO, 
            "DynamicRefresh:clearSignalTimerTask() Exit");
   }

   protected void stopTimer() {
      if(Debug.enableDebug)Debug.trace(Debug.CHANNELINFO, 
            "DynamicRefresh:stopTimer() Entry");
      // Timer.cancel discards every scheduled task, and a cancelled Timer cannot take new ones, so
      // cancelTimer nulls the field and getTimer later creates a new timer.
      cancelTimer();
      if(Debug.enableDebug)Debug.trace(Debug.CHANNELINFO, 
            "DynamicRefresh:stopTimer() refreshTimer cancelled");
      // The task is dropped without its own cancel, because cancelling the timer already stopped
      // it.
      signalTimerTask = null;
                  if(Debug.enableDebug)Debug.trace(Debug.CHANNELINFO, 
                  "DynamicRefresh:stopTimer() Exit");
   }

   private synchronized Timer getTimer() {
      if( null == refreshTimer) {
        refreshTimer = new Timer(true);
      }
      return refreshTimer;
   }

   private synchronized void cancelTimer() {
      if( null != refreshTimer) {
         refreshTimer.cancel();
         refreshTimer = null;
      }
   }
   

   private static class SignalTimerTask extends TimerTask  {
      private int signalStrength;
      private long bitErrorRate;
      private final DynamicRefresh dynamicRefresh;

      public SignalTimerTask(DynamicRefresh dynamicRefresh) {
         this.dynamicRefresh = dynamicRefresh;
         // -1 is the starting value, so the first run reports unless both readings are also -1,
         // which is what a run without a service context reads.
         this.signalStrength = -1;
         this.bitErrorRate = -1;
         if (Debug.enableDebug)Debug.trace(Debug.CHANNELINFO, "SignalTimerTask:SignalTimerTask()");
      }

	public void run() {
        if (Debug.enableDebug)Debug.trace(Debug.CHANNELINFO, "SignalTimerTask:run() Entry");
        int currentSignalStrength = -1;
        long currentBitErrorRate = -1;
        try{
          // Index 0 selects the first service context the factory returns.
          dynamicRefresh.serviceContext =
             ServiceContextFactory.getInstance().getServiceContexts()[0];
        }
        catch(Exception e){
           Debug.error("CommonServiceSelection_setUp",e);
        }        
        if (null == dynamicRefresh.serviceContext) {
           Debug.error("SignalTimerTask:run() serviceContext is null");
        } else {
           currentSignalStrength = 
              ((SignalInfo)dynamicRefresh.serviceContext).getSignalQuality();
           currentBitErrorRate = 
              ((SignalInfo)dynamicRefresh.serviceContext).getBitErrorRate();
        }
        // A change in either value triggers one report. Stored (-1, -1) and read (55, 0) are
        // reported; a following read of (55, 0) is not.
        if( (signalStrength != currentSignalStrength) ||
            (bitErrorRate != currentBitErrorRate)
          ) {
            if (Debug.enableDebug)Debug.trace(Debug.CHANNELINFO, 
                  "SignalTimerTask:run() signal info not matching");
            signalStrength = currentSignalStrength;
            bitErrorRate = currentBitErrorRate;
            dynamicRefresh.dataRefresh.setSignalStrengthAndBER
                     (signalStrength, bitErrorRate);
         }
        if (Debug.enableDebug)Debug.trace(Debug.CHANNELINFO, "SignalTimerTask:run() Exit");
      }
   }


}
