/*
 * Gives formatted current-time strings and drives a one-shot TV timer that tells a clock listener
 * when to refresh, through one lazily created instance. Each getTimeLabel variant stores a new
 * Date in the shared date field. updateTimeLabel uses that stored time to align the first firing,
 * so no timer starts until a label has been fetched. Each firing notifies one listener and
 * schedules a fresh spec after interruptInterval.
 */
package com.fenrovex.applications.util;

import java.util.Date;
import java.util.Vector;

import javax.tv.util.TVTimer;
import javax.tv.util.TVTimerSpec;
import javax.tv.util.TVTimerWentOffEvent;
import javax.tv.util.TVTimerWentOffListener;

/**
 * This class is used for the purpose of updating the clock timer for the
 * current date and time.
 * 
 */
public final class RAPPTime implements TVTimerWentOffListener
{
    String      dateStr     = null;
    private static RAPPTime rappTime          = null;
    Date       date         = null;
    TVTimer     tvTimer      = null;
    TVTimerSpec timerSpec    = null;
    private Vector listenersList = null;
    int interruptInterval = 60 * 1000; // Timer interrupt interval is initially
                                        // set to 60 sec.
    
    /**
     * @return String.
     */
    public String getTimeLabel()
    {
        // Overwrites the shared date that updateTimeLabel reads to align the first firing.
        date = new Date();
        dateStr = DateUtilities.convertDate2StrDateTime(date);
        return dateStr;
    }
    
    /**
     * @return String.
     */
    
    public String getTimeLabel2()
    {
        date = new Date();
        dateStr = DateUtilities.convertDate2Str1(date);
        return dateStr;
    }
    
    public Date getCurrentDate()
    {
    	Date date = new Date();
    	return date;
    }
    
    private RAPPTime()
    {
        listenersList = new Vector();
    }
    
    /**
     * @param interval int 
     * @return void
     *  */
    public void updateTimeLabel(int interval)
    {
        this.interruptInterval = interval;
        
        tvTimer = TVTimer.getTimer();
        timerSpec = new TVTimerSpec();
        // Aligns to whole seconds of date. With an interval of 60000 and date 42.7 s into a
        // minute, 42700 truncates to 42000, so the delay is 18000 ms.
        if (date != null)
            startTimer((interval - (((date.getTime() % (60 * 1000)) / 1000) * 1000)));
    }
    
    /**
     * @param event TVTimerWentOffEvent.
     * @return void.
     *   */
    public void timerWentOff(TVTimerWentOffEvent event)
    {
        // If notifying or scheduling throws, the rest of the block is skipped and no later firing
        // is scheduled.
        try
        {
            
            
            // Notifies all listeners to update the time label.
            notifyListeners();
            // A new spec is built for each firing instead of reusing the one that already carries
            // this listener. Later firings use interruptInterval without minute alignment.
            tvTimer.deschedule(timerSpec);
            timerSpec = new TVTimerSpec();
            timerSpec.setRepeat(false);
            timerSpec.addTVTimerWentOffListener(this);
            timerSpec.setDelayTime(interruptInterval);
            CommonUtils.getInstance().scheduleTVTimer(tvTimer, timerSpec);
            
        }
        catch (RuntimeException e)
        {
            Debug.error("WatchTV_TimerTask RunTime Exception caught inside timerWentOff", e);
        }
    }
    
    /**
     * @return RAPPTime.
     *  */
    public static RAPPTime getInstance()
    {
        if (null == rappTime)
        {
            rappTime = new RAPPTime();
        }
        return rappTime;
    }
    
    /**
     * Needs tvTimer and timerSpec, which updateTimeLabel sets.
     */
    void startTimer(long delayTime)
    {

        timerSpec.setRepeat(false);
        timerSpec.addTVTimerWentOffListener(this);
        timerSpec.setDelayTime(delayTime);
        CommonUtils.getInstance().scheduleTVTimer(tvTimer, timerSpec);

    }
    
    /**
     * @param listener TimerListener.
     * */
    public synchronized void addListener(ClockTimerListener listener)
    {
        if (!listenersList.contains(listener)) listenersList.add(listener);
    }
    
    /**
     * @param listener TimerListener.
     *
    */
    public synchronized void removeListener(ClockTimerListener listener)
    {
        if (listenersList.contains(listener))
        {
            // Deschedules the pending firing for every listener, not only the removed one.
            stopTimer();
            listenersList.remove(listener);
        }
    }
    
    public synchronized void notifyListeners()
    {
        // Only the last element, the most recently added listener, is notified.
        if (listenersList.size() > 0)
        {
            ((ClockTimerListener) listenersList.lastElement()).clockEventReceived();
        }
    }
    
    public void stopTimer()
    {
        if (tvTimer != null)
        {
            tvTimer.deschedule(timerSpec);
        }
    }
    
    public String getTimeLabel1()
    {
        date = new Date();
        dateStr = DateUtilities.convertDate2StrHrMin(date);
        return dateStr;
    }
    
    

} // End of the Class RAPPTime
