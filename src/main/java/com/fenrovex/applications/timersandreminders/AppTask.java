package com.fenrovex.applications.timersandreminders;

import com.fenrovex.applications.util.Debug;

import java.util.Date;

/**
 * The <b> AppTask </b> class is the super class which is extended by the
 * ReminderTask even scheduler and sleep timer based on the functionality of
 * these classes. The abstract method in this class needs to be implemented
 * apropriately by the sub classes. This class implements the comparable interface
 * and overrides its compare to method. The class provides an abstraction for an
 * Object (sub class) to have a scheduled date and priority which can be
 * compared with that of another object to see which one of them gets higher
 * priority and can execute before the other.
 * 
 *  
 */
 abstract class AppTask implements Comparable {
  
  private static long taskCount = 0;

  /** Creation order, used to order tasks with equal dates and priorities. */
  private final long taskNumber = nextTaskNumber();

  private static synchronized long nextTaskNumber() {
    return ++taskCount;
  }

  /**
   * This method is an abstract method which needs to be implemented by the
   * sub classes. The AppTask returned by this method will be taken for all
   * the scheduler and reminder operations
   * 
   * @return Date which specifies the time of a particular event.
   */
  abstract Date getScheduledDate();
  
  /**
   * This method is an abstract method which needs to be implemented by the
   * sub classes. The AppTask returned by this method will be taken for all
   * the scheduler and reminder operations and has to be of higher priority
   * for the subclasses to get scheduled and execute first
   * 
   * @return int representing the priority of a particular sub class
   */
  abstract int getPriority();
   
  /**
   * This method compares the current AppTask with the object passed as a parameter.
   * It should be instance of AppTask. This method is used for comparing the current 
   * appTask with the AppTask passed.
   * 
   * @param other Object which is the instance of AppTask which needs to be compared 
   * with the current AppTask whose method has been called
   * @return int value which returns the following:
   *  <ul>
   *  <li> <b> 0 </b> if an argument is null or the instance compared is not of AppTask
   *  <li> the result of comparing the scheduled dates if they differ
   *  <li><b> -1 </b> if the scheduled dates are equal and the current AppTask has the 
   *  higher priority
   *  <li><b> 1 </b> if the scheduled dates are equal and the current AppTask has the 
   *  lower priority
   *  <li> the creation order if the scheduled dates and priorities are equal
   *  </ul>
   *@see java.lang.Comparable#compareTo(java.lang.Object)
   */
  public int compareTo(Object other) {
    // A null argument compares as equal, so a null mixed into a sorted collection is not ordered
    // against the tasks.
    if(null == other){
      return 0 ;
    }
    // Objects that are not AppTask also compare as 0. This is only logged as an error, so ordering
    // stays defined but meaningless for them.
    if(!(other instanceof AppTask)){
      Debug.error("AppTask:compareTo() arg0 is not an instance of AppTask   ");
      return  0 ;
    }
    AppTask compare=(AppTask)other;
    if(this == compare){
      return 0 ;
    }
    //date comparison logic here
    int ret=getScheduledDate().compareTo(compare.getScheduledDate())    ;
    // Priority only breaks ties between tasks with the same date. A higher priority value sorts
    // first.
    if(0 == ret ){
      //priority comparion logic here
      if(getPriority() >compare.getPriority() ){
        //current task has to be scheduled before the compared task 
        return -1 ;
      }
      if(getPriority() <compare.getPriority() ){
        return 1 ;
      }
      // Equal dates with equal priority are ordered by creation, so the order stays symmetric
      // and distinct tasks are kept apart. Because of this, compareTo is not consistent with equals.
      return (taskNumber < compare.taskNumber) ? -1 : 1;
    }
    return ret ;
  }
  
  /**
   * This method returns a string representation of the AppTask
   * 
   * @return String representing the AppTask
   * @see java.lang.Object#toString()
   */
  public String toString(){
    // This throws a NullPointerException if a subclass returns a null scheduled date.
    return (getScheduledDate().toString()); 
  }  
  
  /**
   * This abstract method needs to be implemented by the subclass for proper implementation.
   * This method should return true if the two AppTask's are equal. This method should be called
   * only when garunteed that the object which passed in the argument is not null and is an 
   * instance of AppTask and of the subclass. The equals criteria is implementation dependent.
   * 
   * @param obj Object which needs to be compared with the current AppTask whose equals
   * is called
   * @return boolean value 
   * <ul>
   * <li> <b> true </b> if the obj passed in the argument  is equal to the current AppTask
   * <li><b> false</b> if the obj passed in the argument  is not equal to the current AppTask
   * </ul>
   */
  public abstract boolean equals(Object obj);
  
}
