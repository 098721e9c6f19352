/*
 * Keeps one shared one-shot JavaTV timer that, when it fires, runs one of three actions on ads,
 * picked by the type passed to delay: 1 calls showad, 2 calls sendRequestAfterDelay, and 3 calls
 * displayScrollingText. A delay of -1 cancels without scheduling, and DONT_RESCHEDULE schedules
 * nothing. Only one timer spec exists, so a later delay call replaces the type of any pending one.
 */
package com.fenrovex.applications.Rendering;

import com.fenrovex.applications.util.Debug;

import javax.tv.util.TVTimer;
import javax.tv.util.TVTimerScheduleFailedException;
import javax.tv.util.TVTimerSpec;
import javax.tv.util.TVTimerWentOffEvent;
import javax.tv.util.TVTimerWentOffListener;

public class WaitToDisplayImage implements TVTimerWentOffListener
{
	private final TVTimerSpec	timerSpec;
	private final TVTimer		tvTimer	= TVTimer.getTimer();
	int							timerCounter;
	public boolean				ti_Running;
	/**
	 * Set by delay and read when the timer fires; values other than 1, 2 and 3 only cancel the
	 * timer.
	 */
	private  int				type;
	public final static	long	DONT_RESCHEDULE	= -2;
	private static WaitToDisplayImage waitobj = null;
	/**
	 * Set by delay with type 2 and cleared only when that timer fires; cancelTimer leaves it as it
	 * is.
	 */
	private boolean delayToSendRequest = false;
	public boolean isDelayToSendRequest() {
		return delayToSendRequest;
	}
	

	private  WaitToDisplayImage()
	{
		timerSpec = new TVTimerSpec();
		timerSpec.setRepeat(false);
		timerSpec.addTVTimerWentOffListener(this);
	}
	
	public static WaitToDisplayImage getInstance(){
	    if (ADConstants.enableDebug)ADConstants.trace(ADConstants.RenderingAds," waitToSendNextRequest_getInstance : Enter");
		if(waitobj==null){
			waitobj = new WaitToDisplayImage();
		}
		return waitobj;
	}
	
	public void delay(long delayTime,int type){
	    if (ADConstants.enableDebug)ADConstants.trace(ADConstants.RenderingAds," waitToSendNextRequest_delay : Enter");
		if (delayTime == -1L)
			cancelTimer();
		// The type is stored even for -1 or DONT_RESCHEDULE, where no timer starts.
		this.type=type;
		
		if(type==2)
			delayToSendRequest = true;
		 
		 scheduleTimer(delayTime);
		 if (ADConstants.enableDebug)ADConstants.trace(ADConstants.RenderingAds," waitToSendNextRequest_delay : Exit");
	}
	
	public void scheduleTimer(long delayTime)
	{
		if (ADConstants.enableDebug)ADConstants.trace(ADConstants.RenderingAds," waitToSendNextRequest_scheduleTimer : Enter");
		// Schedules only for real delays; the two sentinel values leave the timer state untouched.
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
		// Cancelling first resets ti_Running and the counter, so the chosen ads action can
		// schedule a new delay on this same spec.
		cancelTimer();
		ads adobj=ads.getInstance();
		
		if(type==1){
		adobj.showad();
		//display ads
		}
		else if(type==2){
			// Cleared before the request is sent, so isDelayToSendRequest already reports false
			// while sendRequestAfterDelay runs.
			delayToSendRequest = false;
			adobj.sendRequestAfterDelay();
			//send asset request
		}
		else if(type==3){
			adobj.displayScrollingText();
			//display scrolling banner
		}
		if (ADConstants.enableDebug)ADConstants.trace(ADConstants.RenderingAds," waitToSendNextRequest_timerWentOff : Exit");
	}
}
