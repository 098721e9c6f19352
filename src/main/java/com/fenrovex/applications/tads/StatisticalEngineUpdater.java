/*
 * Measures how long the viewer watches each channel and each program event, and writes those
 * minutes to the statistical engine's channel, genre and periodic tables. notify receives
 * triggering-module changes. A full-screen video change closes the previous channel's watch period
 * and opens a new one, and a no-signal state stamps when reception dropped. App ids 984 and 985
 * and the blocked and locked states close the open period and clear all tracking. Event changes
 * arrive from the player's event monitor control and, after a five-second timer, credit the
 * finished event's genre; iWokeUp, run by the background thread, writes interim periodic rows. All
 * paths share the watch start time, the millisecond event stamps, the minutes already credited to
 * earlier events and the no-signal interval.
 */
package com.fenrovex.applications.tads;

import com.fenrovex.applicationmanager.AdCompanionStateManager;
import com.fenrovex.applications.common.CurrentSource;
import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.common.TMData;
import com.fenrovex.applications.common.TMStateConstants;
import com.fenrovex.applications.common.TMStateListener;
import com.fenrovex.applications.common.TriggeringModule;
import com.fenrovex.applications.common.WhichUser;
import com.fenrovex.applications.util.RAPPTime;
import com.fenrovex.tv.CurrentProgramEventMonitorControl;
import com.fenrovex.tv.ProgramEventChangeListener;

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import javax.media.Controller;
import javax.media.Player;

import tel.tads.StatisticalEngine.PeriodicStatisticalEngine;
import tel.tads.StatisticalEngine.PeriodicStatisticalEngineTable;
import tel.tads.StatisticalEngine.StatisticalEngine;
import tel.tads.StatisticalEngine.StatisticalEngineBackgroundThread;
import tel.tads.StatisticalEngine.iThreadBehaviour;

public class StatisticalEngineUpdater implements TMStateListener, ProgramEventChangeListener, iThreadBehaviour  {

        /**
         * Service whose watch period is open; null sends the next full-screen video notification
         * into the first-channel branch of updateChGenreTableStEngine.
         */
        private ServiceInfo chServiceInfo = null;
        private static StatisticalEngineUpdater seUpdater=null;
        /**
         * Start of the open channel watch period; null means no period is open, which makes the
         * genre and other-mode updates skip their duration writes.
         */
        private Date ch_watch_start_time = null;
        private Date ch_watch_end_time = null;
        /**
         * Minutes of the current channel period already credited to finished events, so each later
         * event gets only the remainder.
         */
        private float total_prev_event_watch_duration = 0;
        
        private float total_ch_watch_duration = 0;

        /**
         * Pending delayed genre update; replaced on every event change so only the latest one
         * fires.
         */
        private Timer skipTimer;
        /**
         * Delay in milliseconds before an event change is recorded, five seconds.
         */
        private int skipTime = 5000;

        /**
         * Set only by the first NO_SIGNAL notification, so repeated ones keep the earliest stamp.
         */
        private Date no_signal_start_time = null;
        private Date no_signal_end_time = null;
        private float no_signal_skip_time = 0;
        private static final int HR_IN_SECS = 60 * 60; // One Hour in Seconds
        private static final int MIN_IN_SECONDS = 60; // One Minute in Seconds
        private Player player;
        private CurrentProgramEventMonitorControl cMonitorControl;
        private float event_watch_time =0;
        /**
         * In minutes like all durations here: 0.25 minutes is 15 seconds, and shorter watches are
         * not written.
         */
        private final double WATCH_GAURD_TIME = 0.25;
        
        // Miner data variables
        private POISDataMiner dataMiner;
        /**
         * Millisecond bounds of the current periodic-table row; a from-time of 0 suppresses every
         * periodic write.
         */
        private long event_from_time;
        private long event_to_time;
        

    /**
     * Registers for triggering-module notifications and for iWokeUp calls from the statistical
     * engine background thread.
     */
    private StatisticalEngineUpdater() {
        TriggeringModule.getInstance().registerWithTriggeringModuleForNotification(this);
        StatisticalEngineBackgroundThread.RegisterThreadBehaviour(this);
        
    }
    /**
     * The first call constructs the instance and so performs both registrations; later calls
     * return the same object.
     */
    public static StatisticalEngineUpdater getInstance() {
        POISDebug.display(0,"StatisticalEngineUpdater Entry");
        if (seUpdater == null) {
            seUpdater = new StatisticalEngineUpdater();
        }
        POISDebug.display(0,"StatisticalEngineUpdater Exit");
        return seUpdater;
    }
    
	public void notify(TMData data) {
		POISDebug.display(0,"Notify entry");
		
		// Only app id 185 inspects the state type; 984 and 985 close the open period directly.
		switch (data.getAppId()) {
            case 984:
                updateSTEngineForOtherModes();
                break;
            case 985:
                updateSTEngineForOtherModes();
                break;
            case 185:
                switch (data.getType()) {
                    case TMStateConstants.NO_SIGNAL: // signal interrupted
                        // Keeping the first stamp stops later no-signal notifications from
                        // shortening the measured outage.
                        if (no_signal_start_time == null) {
                            no_signal_start_time = RAPPTime.getInstance().getCurrentDate();
                        }
                        break;
                    case TMStateConstants.FULL_SCREEN_VIDEO: // channel changed
                        ServiceInfo obj = (ServiceInfo)data.getObj();

                        // Computes the outage minutes before the channel update subtracts them
                        // from the closing period.
                        checkSkipTimes();
                        updateChGenreTableStEngine(obj);
                        break;
                    case TMStateConstants.PROGRAM_BLOCKED:
                        updateSTEngineForOtherModes();                         
                        break;
                    case TMStateConstants.USER_LOCKED:
                        updateSTEngineForOtherModes();                         
                        break;                        
                    default:
                        break;
                }                      
            default:
                break;
        }
		POISDebug.display(0,"Notify exit");
		
	}
      
		 
    /**
     * Measures the open no-signal interval up to now in minutes, or sets zero if none. The start
     * stamp is not cleared here, so later calls measure from the same start. Example: outage from
     * 10:00, called at 10:03, gives 3.0.
     */
    private void checkSkipTimes() {
        if (no_signal_start_time != null) {
            no_signal_end_time = RAPPTime.getInstance().getCurrentDate();
            no_signal_skip_time = calcDifference(Calendar.MINUTE, no_signal_start_time, no_signal_end_time);

        }
        else {
            no_signal_skip_time = 0;
        }
    }

    /**
     * The divisor is in milliseconds: 3,600,000 for HOUR_OF_DAY, 60,000 for MINUTE, and 1000
     * (seconds) for any other unit. Example: 90,000 ms apart with MINUTE gives 1.5. The result is
     * negative when end precedes start.
     */
    public static float calcDifference(int unit, Date startDate, Date endDate) {
        float differenceTime = 1000;
       
        if (unit == Calendar.HOUR_OF_DAY) { 
            differenceTime *= HR_IN_SECS;
        }
        else if (unit == Calendar.MINUTE) {
            differenceTime *= MIN_IN_SECONDS;
            
        }
        return ((endDate.getTime() - startDate.getTime()) / differenceTime);        
    }
    
    /**
     * The first non-null service opens a period, starts data mining and registers for event
     * changes. A service with a different locator closes the old period, writes it and opens the
     * next one. The same locator changes nothing.
     */
    private void updateChGenreTableStEngine(ServiceInfo chServiceInfo){
       
    	StEngineData data = null;
    	if (this.chServiceInfo == null && chServiceInfo != null) {
            ch_watch_start_time = RAPPTime.getInstance().getCurrentDate();
            this.event_from_time = System.currentTimeMillis();              
            dataMiner = POISDataMiner.createInstance();
            dataMiner.startDataMining(chServiceInfo);
            this.chServiceInfo = chServiceInfo;
            startEventChangeNotification();
        } else if (chServiceInfo.getLocator().equals(this.chServiceInfo.getLocator()) == false) {            
            ch_watch_end_time = RAPPTime.getInstance().getCurrentDate();
            this.event_to_time = System.currentTimeMillis();            
            POISDebug.display(1,"Channel Changed "+chServiceInfo.getServiceName()+":"+this.chServiceInfo.getServiceName());            
            this.chServiceInfo = chServiceInfo;
            if (ch_watch_start_time != null) {

                // Period length minus outage, then minus minutes already credited to earlier
                // events, gives the last event's share. Example: 20 minutes watched, 2 without
                // signal and 12 credited give 18 for the channel and 6 for the event.
                total_ch_watch_duration = calcDifference(Calendar.MINUTE, ch_watch_start_time, ch_watch_end_time);
                total_ch_watch_duration = total_ch_watch_duration - no_signal_skip_time;
                
                // Event End Details.
                this.event_watch_time = total_ch_watch_duration - total_prev_event_watch_duration;             
                                
                if (dataMiner != null) {
                    data = dataMiner.getStEngineData();
                }
                
                // Channel number must be an index in the list (not -1) and the watch longer than the guard time.
                if (data != null && data.getChannelNumber() >= 0 && total_ch_watch_duration > WATCH_GAURD_TIME) {
                	String programEventName = data.getProgramEventName();     
                	if (programEventName != null && validateEventname(programEventName)) {
	                    POISDebug.display(1,"Event name is "+programEventName);
	                    
	                    // Updating the Statistical Engine
                   
                        POISDebug.display(1,"Source id is "+data.getChannelNumber());
                        // The channel table receives the whole period, but the genre table only
                        // the last event's share.
                        POISDebug.display(1,"No signal skip time "+no_signal_skip_time);
                        POISDebug.display(1,"Channel Watch Duration is "+total_ch_watch_duration+"mins");
                    	
                        // Writing Channel Table for Channel.
                        StatisticalEngine.writeChannelTable(data.getChannelNumber(), total_ch_watch_duration, WhichUser.Using());
                        POISDebug.display(1,"Event watch duration "+this.event_watch_time+"mins");
                        POISDebug.display(1,"Genre is "+data.getGenre());
                        
                        // Writing Genre Table                       
                        StatisticalEngine.writeGenreTable(data.getGenre(), this.event_watch_time, WhichUser.Using());
                        
                        
                        // The row spans from the last event or row boundary to the channel change.
                        // Unlike the other paths, this write is not gated on the ad companion
                        // state.
                        if (event_from_time != 0 && validateEventname(data.getProgramEventName())) {
    	                     PeriodicStatisticalEngineTable periodicRow =
    	                             new PeriodicStatisticalEngineTable(data.getChannelNumber(),data.getAudio_language(),
    	                                 data.getGenre(),data.getProgramEventName(),event_from_time ,event_to_time ,WhichUser.Using());
	                     POISDebug.display("***********************");
	                     POISDebug.display("**********writing data to periodic SE*************");
	                     POISDebug.display("***********************");
	                     PeriodicStatisticalEngine.writeToPeriodicStatisticalEngineTable(periodicRow);
	                     
                        }
                    }
                }
                    // Start the next watch period from the channel change.
                    ch_watch_start_time = ch_watch_end_time;  
                    // The next event and row start at the channel change stamp; these resets run
                    // whether or not anything was written.
                    this.event_from_time = this.event_to_time; 
                    // Cleared so the new period starts with no outage deducted and no event
                    // minutes credited.
                    no_signal_start_time = null;                        
                    no_signal_skip_time = 0;
                    total_prev_event_watch_duration = 0;                      
                        
                    //Data Mining
                    if (dataMiner != null) {
                        // Restarts mining for the new service so later reads return its data.
                        dataMiner.startDataMining(chServiceInfo);
                    }

                    // Re-registers with the current player's event monitor for the new channel.
                    startEventChangeNotification();   
            }
        }
    }
    
    // Calls whenever Event Change at a channel.
    public void notifyCurrentProgramEventChanged(){
    	// Debounces event changes: each call cancels the pending timer and schedules a new one, so
    	// changes less than five seconds apart produce a single update, run on the Timer's thread.
    	POISDebug.display(0," notifyCurrentProgramEventChanged entry");
    	if (this.skipTimer != null) {
            skipTimer.cancel();
            skipTimer = null;
        }
        skipTimer = new Timer();
        skipTimer.schedule(new TimerTask() {
            public void run()
            {
            	updateGenreTableStEngine();
            }}, skipTime);
        POISDebug.display(0," notifyCurrentProgramEventChanged exit");
        return;
    	
    }
    /**
     * Credits minutes since the channel period started, minus earlier events and outage, to the
     * finished event's genre. Example: period started 30 minutes ago, 20 credited, 2 without
     * signal gives 8 minutes, and the credited total becomes 28.
     */
    final void updateGenreTableStEngine() {
    	
    	POISDebug.display(0,"updateGenreTableStEngine entry");
        StEngineData data = null;
        // The row end stamp is taken before the checks, so the periodic row ends at this update.
        Date currentDate =RAPPTime.getInstance().getCurrentDate();
       
        // Getting Event end time
        this.event_to_time = System.currentTimeMillis();
        
        if (ch_watch_start_time != null) {
            checkSkipTimes();
        	// Calculating the Genre watch duration of the EPG event
            float eventDuration = calcDifference(Calendar.MINUTE, ch_watch_start_time, currentDate);

            this.event_watch_time = (eventDuration - total_prev_event_watch_duration) - no_signal_skip_time;
            total_prev_event_watch_duration = total_prev_event_watch_duration + this.event_watch_time;
            
            if(dataMiner != null){
         	   data = dataMiner.getStEngineData();
            }
            
            if (data.getGenre() != null && this.event_watch_time > WATCH_GAURD_TIME) {
            	String programEventName = data.getProgramEventName();     
            	
            	POISDebug.display(1,"Event name is "+programEventName);
            	
            	if (programEventName != null && validateEventname(programEventName)) {
	                POISDebug.display(1,"Genre is "+data.getGenre());
	                POISDebug.display(1,"Event Name is  "+data.getProgramEventName());
	
	                POISDebug.display(1,"Event watch Duration is  "+this.event_watch_time);
	                StatisticalEngine.writeGenreTable(data.getGenre(), this.event_watch_time, WhichUser.Using());
	                
	                if (this.event_from_time != 0  && validateEventname(data.getProgramEventName())) {
	                    PeriodicStatisticalEngineTable periodicRow =
	                            new PeriodicStatisticalEngineTable(data.getChannelNumber(),data.getAudio_language(),
	                                 data.getGenre(),data.getProgramEventName(),this.event_from_time ,this.event_to_time ,WhichUser.Using());                   
	                    // Start Writing periodicStatisticalEngineTable when system is in normal mode
                        if (AdCompanionStateManager.getInstance().isAdCompDisplaying() == false) {
	                    POISDebug.display("***********************");
	                    POISDebug.display("**********writing data to periodic SE*************");
	                    POISDebug.display("***********************");
	                    PeriodicStatisticalEngine.writeToPeriodicStatisticalEngineTable(periodicRow);
                    	} 
	                }
            	}
            }
        }
        // Mining restarts even when no period is open, so the next read reflects the new event.
        if (null != chServiceInfo && dataMiner != null){
        	dataMiner.startDataMining(chServiceInfo);
        }
        // The next row begins where this one ended, but only while a channel period is open.
        if (ch_watch_start_time != null) {
            this.event_from_time = this.event_to_time;
        }
        
        POISDebug.display(0,"updateGenreTableStEngine exit");
    }
        
    /**
     * Called on each channel open or change, so the listener follows the current player.
     */
    public void startEventChangeNotification() {
        player = CurrentSource.getInstance().getCurrentPlayer();
        registerProgramEventChangeListener();
    }

   /**
    * Without a player or monitor control no event notifications arrive, and genre time is split
    * only when the period closes.
    */
   private void registerProgramEventChangeListener() {
    if (null != player) {
    	cMonitorControl = (CurrentProgramEventMonitorControl) ((Controller) player).getControl("com.fenrovex.tv.CurrentProgramEventMonitorControl");
        if (null != cMonitorControl) {
        	POISDebug.display(0,"Program Event Change Listener Registered");
            cMonitorControl.addProgramEventChangeListener(this);
        }
    }
  }
   /**
    * Closes the open period like a channel change, then clears all tracking whether or not a
    * period was open. The data miner is kept.
    */
   private void updateSTEngineForOtherModes() {
	   StEngineData data = null;
	   if (ch_watch_start_time != null) {               
           

           ch_watch_end_time = RAPPTime.getInstance().getCurrentDate();
           this.event_to_time = System.currentTimeMillis();
           checkSkipTimes();
           total_ch_watch_duration = calcDifference(Calendar.MINUTE, ch_watch_start_time, ch_watch_end_time);
           total_ch_watch_duration = total_ch_watch_duration - no_signal_skip_time;
            
           // Event End Details.
           this.event_watch_time = total_ch_watch_duration - total_prev_event_watch_duration;
           
           if(dataMiner != null){
               data = dataMiner.getStEngineData();
           }
        
           // Same thresholds as a channel change: over 15 seconds watched and a channel index of 0
           // or more.
           if (total_ch_watch_duration > WATCH_GAURD_TIME && data.getChannelNumber() >= 0 ) {
               String programEventName = data.getProgramEventName(); 
               
               POISDebug.display(1,"Event name is "+programEventName);
               
               if (programEventName != null && validateEventname(programEventName)) {               
            	   POISDebug.display(1,"Channel Number is "+data.getChannelNumber());
                   POISDebug.display(1,"Channel Watch Duration is "+total_ch_watch_duration+"mins");
                   StatisticalEngine.writeChannelTable(data.getChannelNumber(), total_ch_watch_duration, WhichUser.Using());
                   
                   POISDebug.display(1,"Genre is "+data.getGenre());
                   POISDebug.display(1,"Event watch duration "+this.event_watch_time+"mins");
                   StatisticalEngine.writeGenreTable(data.getGenre(), this.event_watch_time, WhichUser.Using());
                   
                   if (this.event_from_time != 0  && validateEventname(data.getProgramEventName())) {
	                     PeriodicStatisticalEngineTable periodicRow =
	                             new PeriodicStatisticalEngineTable(data.getChannelNumber(),data.getAudio_language(),
	                                 data.getGenre(),data.getProgramEventName(),this.event_from_time ,this.event_to_time ,WhichUser.Using());                       	                    
	                    
	                     // Start Writing periodicStatisticalEngineTable when system is in normal mode
                         if (AdCompanionStateManager.getInstance().isAdCompDisplaying() == false) {
	                        POISDebug.display("***********************");
	                        POISDebug.display("**********writing data to periodic SE*************");
	                        POISDebug.display("***********************");
	                        PeriodicStatisticalEngine.writeToPeriodicStatisticalEngineTable(periodicRow);
                         }
                    }                  
               }
           }                    
       }
	       
	   //Var reset
	   

       ch_watch_start_time = null;
       // Clearing the service makes the next full-screen video notification reopen tracking as if
       // it were the first channel. The zero from-time also stops iWokeUp writes until then.
       chServiceInfo = null;
       no_signal_start_time = null;
       this.event_from_time = 0;
       this.event_to_time= 0;
       total_prev_event_watch_duration = 0;
   }
   
   // code for event name validation
   private boolean validateEventname(String eventName) {

           // Rejects a name containing either phrase at index 1 or later; a name starting with a
           // phrase, or with different letter case, is accepted.
           String willReturn = "will return";
           String willResume = "will resume";
           if (eventName.indexOf(willReturn) > 0) {
                   return false;
           } else if (eventName.indexOf(willResume) > 0) {
                   return false;
           }
           return true;
   }
   
   
	/**
	 * Runs on the background thread and writes a periodic row from the last boundary up to now for
	 * the current event. It skips the write while the ad companion is showing, when no row is
	 * open, or when any mined field is missing.
	 */
	public synchronized void iWokeUp() {
		POISDebug.display("***********************");
		POISDebug.display("**********Inside iWokeup*************");
		POISDebug.display("***********************");
		
		// Before writing please make sure we are not in Ad state
		if (AdCompanionStateManager.getInstance().isAdCompDisplaying() == false) {
			if (this.event_from_time > 0 && dataMiner != null) {

				StEngineData stEngineData = null;
				stEngineData = this.dataMiner.getStEngineData();

				if (stEngineData != null && stEngineData.getChannelNumber() >= 0
						&& stEngineData.getProgramEventName() != null
						&& stEngineData.getAudio_language() != null
						&& stEngineData.getGenre() != null
						&& validateEventname(stEngineData.getProgramEventName())) {

					this.event_to_time = System.currentTimeMillis();

					PeriodicStatisticalEngineTable periodicRow = new PeriodicStatisticalEngineTable(
							stEngineData.getChannelNumber(),
							stEngineData.getAudio_language(),
							stEngineData.getGenre(),
							stEngineData.getProgramEventName(),
							this.event_from_time, this.event_to_time,
							WhichUser.Using());
					POISDebug.display("***********************");
					POISDebug.display("**********writing data to periodic SE*************");
					POISDebug.display("***********************");
					PeriodicStatisticalEngine
							.writeToPeriodicStatisticalEngineTable(periodicRow);
					
					
					// Advancing the from-time makes consecutive wake-ups write adjacent,
					// non-overlapping rows.
					this.event_from_time = this.event_to_time;
				}
			}
		}
	}
	 /**
	  * Time since the last write is not recorded. A non-zero value also enables the periodic
	  * writes that test the from-time.
	  */
	 public void resetEventStartTime(){
		 this.event_from_time = System.currentTimeMillis();
	 }
	
}
