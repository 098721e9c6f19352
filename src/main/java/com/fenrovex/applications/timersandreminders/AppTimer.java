package com.fenrovex.applications.timersandreminders;

import com.fenrovex.applications.util.Debug;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

/**
 * The <b> AppTimer </b> is a  merged wrapper class created to provide a cleaner way
 * to create, schedule , cancel and notify any listeners linked with. After firing
 * the scheduled date is cleared.
 * 
 *  
 */
class AppTimer {

  /**
   *member variable representing the Date at which this timer should be fired 
   */
  Date scheduledDate ;
  
  /**
   *transient member variable representing the instance of Timer which 
   * is used to schedule the event 
   */
  private transient Timer timer=new Timer();
  
  /**
   *transient member variable representing the instance of TimerTask which 
   * is used to cancel if there is any event previously scheduled 
   */
  private transient TimerTask timerTask ;
  
  /**
   * member variable representing the vector of listeners which are to be notified if the
   * timer expires 
   */
  final Vector listeners=new Vector();
  
  /**
   * This method is used to schedule a particular event or state that needs to be marked
   * for firing at the Date specified. If there is any state which is already schedule it will
   * be cancelled and a new state will be scheduled
   * 
   * @param scheduledDate Date  specifying the timing for the firing event. 
   */
  public synchronized void schedule(Date scheduledDate){
    // The Date is not copied. Later changes to the caller's Date object move the stored schedule
    // but do not move the TimerTask already handed to the Timer.
    if (Debug.enableDebug) {
      Debug.trace(Debug.REMINDERS,"AppTimer:schedule(Date date) Entry ");
    }
    // A null date leaves both the current schedule and any pending task untouched.
    if(null == scheduledDate){
      if (Debug.enableDebug) {
        Debug.warning(Debug.REMINDERS,"AppTimer:schedule(Date date) date == null. so returning ");
      }
      return ;
    }
    this.scheduledDate = scheduledDate;
    
    // This re-arms the timer. Any task already pending is cancelled first, so only one firing is
    // ever outstanding from this method.
    schedule() ;
    if (Debug.enableDebug) {
      Debug.trace(Debug.REMINDERS,"AppTimer:schedule(Date date) Exit ");
    }
  }
  
  /**
   * This method is a wrapper to cancel the exisiting timer task if exists and 
   * create a new timerTask and schedule in the timer again
   */
  private synchronized void schedule(){
    if (Debug.enableDebug) {
      Debug.trace(Debug.REMINDERS,"AppTimer:schedule() Entry ");
    }
   
    // This is reached through setScheduledDate(null) or after a firing. In that case nothing is
    // scheduled and any pending task is kept.
    if(null == scheduledDate){
      if (Debug.enableDebug) {
        Debug.warning(Debug.REMINDERS,"AppTimer:schedule() No Scheduled date is set. So returning ");
      }
      return ;
    }
    // Without this cancel, each reschedule would leave the old task pending and the listeners
    // would be notified once per call.
    deSchedule(); //Cancel a previous timer task if set
    
     // A new TimerTask is needed for every schedule, because java.util.Timer rejects a task that
     // was already scheduled or cancelled.
     timerTask=new TimerTask(){
          public void run() {
            if (Debug.enableDebug) {
              Debug.trace(Debug.REMINDERS,"AppTimer:run() Timer is fired ");
            }
            //Notify all the listeners by calling timerExpired( method)
            synchronized (listeners){
              // Listeners run on the Timer's thread while the list lock is held. A listener that
              // blocks delays every later timer on this Timer. Adding or removing a listener from
              // another thread waits until the loop finishes.
              for(int i=0 ; i < listeners.size(); i++ ){
                ((TimerExpiryListener)listeners.elementAt(i)).timerExpired() ;
              }
            }
            //cancel the timerTask            
            cancel() ;
            //set schedule Date to null
            scheduledDate = null ; 
          }
        } ;
        
        //Schedule the event after timer is created.
        timer.schedule(timerTask,scheduledDate);
        if (Debug.enableDebug) {
          Debug.warning(Debug.REMINDERS,"AppTimer:schedule() A timer has been scheduled for " + scheduledDate );
        }
    if (Debug.enableDebug) {
      Debug.trace(Debug.REMINDERS,"AppTimer:schedule() Exit ");
    }  
  }        
  
  /**
   * This method returns the details of the Date at which the timer is supposed to 
   * fire an event
   * 
   * @return Date which is at which the timer is to be scheduled
   */
  public Date getScheduledDate() {
    // This is null when nothing is scheduled, including after the timer has fired.
    return scheduledDate;
  }
  
  /**
   * This method is used to set/schedule date of a livenotification 
   * 
   * @param scheduledDate Date at which the event should be fired.
   */
  public void setScheduledDate(Date scheduledDate) {
    // This only stores the date; nothing is armed until schedule(Date) is called.
    this.scheduledDate = scheduledDate;
  }
  
  /**
   * This method allows to subscribe for notification for the event scheduled
   * 
   * @param timerExpiryListner TimerExpiryListener of the listener expecting a notification
   */
  public void addTimerExpiryListener(TimerExpiryListener timerExpiryListner){
    if (Debug.enableDebug) {
      Debug.trace(Debug.REMINDERS,"AppTimer:addTimerExpiryListener() Entry ");
    }
    // Null listeners are ignored. Duplicates are not checked, so a listener added twice is
    // notified twice per firing.
    if(null != timerExpiryListner){
      synchronized (listeners) {
        listeners.add(timerExpiryListner);
      }
      
    }
    if (Debug.enableDebug) {
      Debug.trace(Debug.REMINDERS,"AppTimer:addTimerExpiryListener() Exit ");
    }
  }
  
  /**
   * This method is used to remove the listener from the subscribed list if he/she is no 
   * longer interested in the notification. 
   * 
   * @param timerExpiryListner  TimerExpiryListener for the listener 
   * @return boolean value specifying if the listener has been removed successfully or not
   * <ul>
   * <li> <b> true </b> if the listener has been removed successfully
   * <li> <b> false</b> if the listener is not removed successfully or found in suscribed list
   * </ul>
   */
  public boolean removeTimerExpiryListener(TimerExpiryListener timerExpiryListner){
    if (Debug.enableDebug) {
      Debug.trace(Debug.REMINDERS,"AppTimer:removeTimerExpiryListener() Entry ");
    }
    if(null != timerExpiryListner){
      synchronized (listeners) {
        if (Debug.enableDebug) {
          Debug.trace(Debug.REMINDERS,"AppTimer:removeTimerExpiryListener() timerExpiryListner != null returning normally ");
        }
        // Vector.remove removes only the first matching occurrence, found by equals.
        return  listeners.remove(timerExpiryListner);
      }      
    }
    if (Debug.enableDebug) {
      Debug.trace(Debug.REMINDERS,"AppTimer:removeTimerExpiryListener() returning false ");
    }
    return  false ;
    
  }

  /**
   * This is a wrapper method to cancel the exisiting scheduled timer task
   */
  private  synchronized void deSchedule() {
    if (Debug.enableDebug) {
      Debug.trace(Debug.REMINDERS,"AppTimer:deSchedule() Entry ");
    }
    // timerTask is not cleared after cancel. Cancelling an already cancelled or already run task
    // has no effect.
    if(null != timerTask){//Cancel a previous timer
      if (Debug.enableDebug) {
        Debug.trace(Debug.REMINDERS,"AppTimer:deSchedule() Cancelling a previous timer task ");
      }
      timerTask.cancel();
       
    }
    if (Debug.enableDebug) {
      Debug.trace(Debug.REMINDERS,"AppTimer:deSchedule() Exit ");
    }
  }
  
  /**
   * This method cancels the current timer, if any, and creates a new timer.
   * It does not reset the scheduled date.
   */
  public synchronized void reCreateTimer(){
   // Cancelling drops every pending task on the old Timer. The scheduledDate stays set, but
   // nothing fires until schedule is called again.
   if(timer!=null){
    timer.cancel();
   }
    timer=new Timer();
  }
  
  /**
   * This method cancels the previously scheduled timer task and then
   * cancels the timer associated with it.
   */
  public void shutDownTimer(){
    // After this, the Timer cannot accept new tasks until reCreateTimer is called.
    deSchedule() ;
    if (timer != null) {
       //Cancel a previous timer
       timer.cancel() ;
     }
    
  }

}
