/*
 * Holds at most one pending "show this service" request on a single static TV timer spec. addTask
 * replaces any earlier request and restarts the delay. When the timer fires, the stored
 * ServiceInfo is handed to WatchTVEventHandler.callShowService. clearAllTasks cancels the timer
 * and drops the request.
 */
package com.fenrovex.applications.watchtv;

import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.util.Debug;

import javax.tv.util.TVTimer;
import javax.tv.util.TVTimerSpec;
import javax.tv.util.TVTimerWentOffEvent;
import javax.tv.util.TVTimerWentOffListener;

/**
 * Timer Task
 */
public class TimerTask implements TVTimerWentOffListener
{
    private static TVTimer tvTimer = TVTimer.getTimer();
    private static TVTimerSpec tvTimerSpec = new TVTimerSpec();
    private static TimerTask timerTask;
    private ServiceInfo si;

    protected TimerTask()
    {
        // The listener is added to the static spec, so each constructed instance receives every
        // firing.
        tvTimerSpec.addTVTimerWentOffListener(this);
    }

    public static TimerTask getInstance()
    {
        if (null == timerTask)
        {
            timerTask = new TimerTask();
        }
        return timerTask;
    }

    synchronized void addTask(ServiceInfo si, int delay)
    {
        this.si = si;
        // Descheduling first means a new request restarts the delay instead of adding a second
        // firing, so only the latest ServiceInfo is shown.
        tvTimer.deschedule(tvTimerSpec);
        tvTimerSpec.setDelayTime(delay);
        try
        {
            tvTimer.scheduleTimerSpec(tvTimerSpec);
        }
        catch (Exception ex)
        {
            // A scheduling failure is only logged; si stays set but nothing will fire.
            Debug.error("TimerTask_ addTask", ex);
        }
    }

    public synchronized void timerWentOff(TVTimerWentOffEvent timerEvent)
    {
        try
        {
            // After clearAllTasks si is null, so a firing that was already under way does nothing.
            if (null != si)
            {
                WatchTVEventHandler.getInstance().callShowService(si);
            }
        }
        catch (java.lang.RuntimeException re)
        {
            // Runtime failures while showing the service are logged so they do not escape the
            // timer callback.
            Debug.error("WatchTV_TimerTask RunTime Exception caught inside timerWentOff", re);
        }
    }

    synchronized void clearAllTasks()
    {
        tvTimer.deschedule(tvTimerSpec);
        si = null;
    }

}
