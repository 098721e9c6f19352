/*
 * Keeps one shared one-shot JavaTV timer that waits a given delay and then sends a connection
 * request through SendAssetRequest. delay and scheduleTimer start the wait, cancelTimer
 * deschedules it, and timerWentOff runs when it fires. A delay of -1 only cancels, and
 * DONT_RESCHEDULE schedules nothing.
 */
package com.fenrovex.applications.Rendering;

import com.fenrovex.applications.util.Debug;

import javax.tv.util.TVTimer;
import javax.tv.util.TVTimerScheduleFailedException;
import javax.tv.util.TVTimerSpec;
import javax.tv.util.TVTimerWentOffEvent;
import javax.tv.util.TVTimerWentOffListener;

public class WaitToCheckServiceConnection implements TVTimerWentOffListener
{
	private final TVTimerSpec	timerSpec;
	private final TVTimer		tvTimer	= TVTimer.getTimer();
	/**
	 * Counts the schedules made since the last cancel; cancelTimer resets it to zero.
	 */
	int							timerCounter;
	public boolean				ti_Running;
	public final static	long	DONT_RESCHEDULE	= -2;
	private static WaitToCheckServiceConnection waitobj = null;
	

	private  WaitToCheckServiceConnection()
	{
		timerSpec = new TVTimerSpec();
		// Non-repeating, so each schedule fires the listener at most once.
		timerSpec.setRepeat(false);
		timerSpec.addTVTimerWentOffListener(this);
	}
	
	public static WaitToCheckServiceConnection getInstance(){
	    if (ADConstants.enableDebug)ADConstants.trace(ADConstants.RenderingAds," waitToSendNextRequest_getInstance : Enter");
		if(waitobj==null){
			waitobj = new WaitToCheckServiceConnection();
		}
		return waitobj;
	}
	
	public void delay(long delayTime){
	    if (ADConstants.enableDebug)ADConstants.trace(ADConstants.RenderingAds," waitToSendNextRequest_delay : Enter");
		// For -1 the pending timer is cancelled, and scheduleTimer then skips it, so nothing new
		// starts; other values schedule without cancelling first.
		if (delayTime == -1L)
			cancelTimer();
		 scheduleTimer(delayTime);
		 if (ADConstants.enableDebug)ADConstants.trace(ADConstants.RenderingAds," waitToSendNextRequest_delay : Exit");
	}
	
	public void scheduleTimer(long delayTime)
	{
	    if (ADConstants.enableDebug)ADConstants.trace(ADConstants.RenderingAds," waitToSendNextRequest_scheduleTimer : Enter");
		if (delayTime != DONT_RESCHEDULE && delayTime != -1L)
		{
			ti_Running = true;
			timerCounter++;
			timerSpec.setDelayTime(delayTime);
			try
			{
				tvTimer.scheduleTimerSpec(timerSpec);
			}
			catch (TVTimerScheduleFailedException e)
			{
				// If scheduling fails, ti_Running and timerCounter have already been updated, but
				// no event will arrive.
				Debug.error("waitToSendNextRequest_ show:", e);
			}
		}
		if (ADConstants.enableDebug)ADConstants.trace(ADConstants.RenderingAds," waitToSendNextRequest_scheduleTimer : Exit");
	}
	
	public void cancelTimer()
	{
		if (ADConstants.enableDebug)ADConstants.trace(ADConstants.RenderingAds," waitToSendNextRequest_cancelTimer : Enter");
		ti_Running = false;
		tvTimer.deschedule(timerSpec);
		timerCounter = 0;
		if (ADConstants.enableDebug)ADConstants.trace(ADConstants.RenderingAds," waitToSendNextRequest_cancelTimer : Exit");
	}
	
	public void timerWentOff(TVTimerWentOffEvent event)
	{
		if (ADConstants.enableDebug)ADConstants.trace(ADConstants.RenderingAds," waitToSendNextRequest_timerWentOff : Enter");
		// Cancels first so ti_Running and the counter are reset before the request is sent;
		// anything the request triggers can then schedule a fresh delay.
		cancelTimer();
		SendAssetRequest.getInstance().sendConnectionRequest();
		if (ADConstants.enableDebug)ADConstants.trace(ADConstants.RenderingAds," waitToSendNextRequest_timerWentOff : Exit");
	}
}
