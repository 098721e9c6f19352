/*
 * Runs a background worker that, for one service at a time, chains asynchronous JavaTV SI
 * requests: service details, then the current or next program event, its description and, for the
 * current channel, its components. Each step fills a fresh ChannelInfoDataBase, and the chain ends
 * by reporting a result code to the registered DataListeners. fetchDataForService cancels any
 * running request, hands the new service to the worker under a lock shared by every instance, and
 * wakes it. The SI callbacks store their result in lastResult and wake the worker again, and run
 * passes each result to processResponse, which picks the next step. A chain ends in
 * notifyAndResetState, which clears the per-request state and stops a 3-second timer; if that
 * timer fires first, it reports EXPIRED. The worker thread is started by startFetcher and stopped
 * by shutDownDataFecther, while subclasses supply the name and description texts.
 */
package com.fenrovex.applications.channelinfo;

import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.DateUtilities;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.ServiceAndProgramDetails;

import java.util.ArrayList;
import java.util.List;

import javax.tv.service.SIException;
import javax.tv.service.SIRequest;
import javax.tv.service.SIRequestFailureType;
import javax.tv.service.SIRequestor;
import javax.tv.service.SIRetrievable;
import javax.tv.service.Service;
import javax.tv.service.guide.ProgramEvent;
import javax.tv.service.guide.ProgramEventDescription;
import javax.tv.service.guide.ProgramSchedule;
import javax.tv.service.navigation.ServiceComponent;
import javax.tv.service.navigation.ServiceDetails;
import javax.tv.util.TVTimer;
import javax.tv.util.TVTimerSpec;
import javax.tv.util.TVTimerWentOffEvent;
import javax.tv.util.TVTimerWentOffListener;

/**
 * Runnable is the worker loop, SIRequestor receives the SI callbacks on the platform's threads,
 * and TVTimerWentOffListener receives the 3-second expiry.
 */
public abstract class CommonChannelInfoDataFetcher
	implements Runnable, SIRequestor, TVTimerWentOffListener {
    /**
     * The Current state of the DataFetcher. Intially this is STATE_QUERY_FINISH.
     */
   private int  state;

   
   /**
    * Mode from the last accepted fetchDataForService call. DATA_RETRIEVAL_COMPLETED asks for the
    * current program event and forgets the remembered one; any other value asks for the event
    * after the remembered programEvent.
    */
   private int currentMode;
   /**
     * Indicates if the current request is cancelled. If new request comes
     * before we process the current request, this state is set to true.
     * Any callbacks during this state has to be ignored.
   */
   private volatile boolean requestCancelled;

   /**
    * Indicates if the thread has to be shutdown.
   */
   private volatile boolean shutdownThread;
    
   /**
     * Holds the listener who wants to know about events related to that
     * service
     */
   private final List listeners;
   /**
    * Guards listeners; notifyListeners copies the list under it and calls the listeners outside
    * it.
    */
   private final Object listenerLock = new Object();
   
   /**
     * Holds the current request.
   */
   private SIRequest currentRequest;

   /**
     * Holds the current service for which info has to be fetched.
     */
   private ServiceInfo serviceInfo;

   
   /**
    * Kept by getProgramEvent so that retriveChannelInfoDescription, which runs on a later
    * callback, can pass it to getLongName.
    */
   private ServiceDetails serviceDetails;
   
   /**
    * 
    * cache for current service
    */
   private Service service;
   
   
   /**
     * Current serviceInfo for which this data is fetched.
     */
   private ServiceInfo curServiceInfo;

   /**
     * Holds the program event.
     */
   private ProgramEvent programEvent;

   /**
     * Holds the data returned by the callback.
     */
   private volatile ChannelInfoDataBase channelInfoDataBase;
   
   /**
     * Holds the 3sec timer spec
     */
   protected TVTimerSpec channelInfoTimerSpec;
   
   /**
     * Holds the 3sec timer
     */
   protected TVTimer channelInfoTimer;
   
   
   /**
    * Static, so it is shared by every fetcher instance. notifyAll on it wakes the worker of each
    * instance; a worker with nothing of its own pending logs the unknown case and waits again.
    */
   private static Object globalLock = new Object();   
   /**
     * Holds the result of the request to service. If this is a SIRequestFailure
     * then case it will be failure else this will hold an array of 
     * SIRetrievable.
     */
   private Object lastResult;
   
   public CommonChannelInfoDataFetcher() {
      if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
                  "ChannelInfoDataFetcher()   Entry");  
            
      //initialize 3 sec timer
      channelInfoTimerSpec = new TVTimerSpec();
      // Fires timerWentOff 3000 ms after it is scheduled. It is scheduled only in
      // fetchDataForService and removed when a chain ends, so it reports EXPIRED when a lookup
      // takes longer than that.
      channelInfoTimerSpec.addTVTimerWentOffListener(this);
      channelInfoTimerSpec.setDelayTime(3000);
      channelInfoTimer = TVTimer.getTimer();
                
      // 2 is only the starting capacity. Duplicates are kept, so a listener added twice is called
      // twice, and one removeDataListener call drops one copy.
      listeners = new ArrayList(2);

      currentRequest = null; 
      state = DataListener.STATE_QUERY_FINISH;
      lastResult = null;

      if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
            "ChannelInfoDataFetcher()   Exit");   
   }

   public void registerDataListener(DataListener listener) {
      if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
                  "registerDataListener() Entry");  
               
      synchronized(listenerLock) {
         // Null listeners are ignored, so notifyListeners never meets a null entry.
         if (null!= listener) {
            listeners.add(listener);
         }
      }

      if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
                  "registerDataListener()   Exit");   
   }

   public void removeDataListener(DataListener listener) {
      if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
                  "removeDataListener()   Entry");  
            
      if (null != listener) {
         synchronized(listenerLock) {
            listeners.remove(listener);
         }
      }
        
      if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
                  "removeDataListener()   Exit");   
   }
  
  public void run() {
      if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
                  "run()   Entry");  
                  
      while (!shutdownThread) {
      	try{
            if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFectcher "+
                  "Going to wait..");
            
            // This check runs inside globalLock, so a notify sent before the wait starts is seen
            // by the check.
            synchronized(globalLock) {
	            // Waits only while neither a new service nor a result is pending. A wake that
	            // leaves both null, for example an empty success or a notify meant for another
	            // instance, reaches the unknown-case branch and loops back here.
	            if (null == serviceInfo && null == lastResult) {
	                try {
	                    globalLock.wait();
	                } catch (InterruptedException e) {
	                    // An interrupt is only logged; the loop checks the flags again.
	                    Debug.error("CIDF Thread Interrupted ", e);
	                }
	            }
            }

            if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFectcher"+
                  "Got a wakeup call...");
                  
            if (shutdownThread)
               break;

            // A new service is handled before any stored result, and getServiceDetails then clears
            // lastResult, so a response to the replaced request is dropped.
            if ( null != serviceInfo ) {
               curServiceInfo = serviceInfo;
               serviceInfo = null;
               // Clears the cancel flag set by fetchDataForService once the new service has been
               // taken.
               requestCancelled = false;
               // In any other mode the previous programEvent is kept, so getProgramEvent can ask
               // for the event after it. A first call in mode COMPLETED remembers the current
               // event E0; a later call in another mode gets the event after E0, which then
               // becomes the remembered one.
               if(currentMode == DataListener.DATA_RETRIEVAL_COMPLETED){
               	programEvent = null;
               }
               // Each request fills a new data object, so the object given to listeners for an
               // earlier request is not overwritten.
               channelInfoDataBase = new ChannelInfoDataBase();
               getServiceDetails();
            } else if ( null != lastResult ) {
               processResponse();
            } else {
               if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFectcher"+
                  "unknown case.. state is "+ state);
            }
			} catch (RuntimeException e) {
         		// Logged, and the loop goes back to waiting, so one bad response does not end the
         		// worker thread.
         		Debug.error("Warning.. Runtime exception occurs "+ e);
         	}
      }
      if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
                  "run()   Exit");
   }

   private void processResponse() {
      if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
                  "processResponse() Entry"); 
      
      // True when fetchDataForService ran after this result was stored but before the worker took
      // the new service; the result is then reported as CANCELLED.
      if (requestCancelled) {	
		notifyAndResetState(DataListener.DATA_RETRIEVAL_CANCELLED);
      } else if (null != this.lastResult) {
         if (Debug.enableDebug) Debug.error("CHANNELINFO, " +
            "[ChannelInfoDataFectcher]Last result "+ lastResult);
         // On failure, the audio and video fields are filled without components (current channel
         // only) before FAILURE is sent.
         if (this.lastResult instanceof SIRequestFailureType) {
            getVideoAudioDetails(null);
            notifyAndResetState(DataListener.DATA_RETRIEVAL_FAILURE);
         } else {
            SIRetrievable[] result = (SIRetrievable[]) this.lastResult;
            // Cleared before the next request is placed, so the same array is not processed twice.
            this.lastResult = null;
            // Only the first element picks the step, because each request in the chain returns one
            // kind of object: ServiceDetails, then ProgramEvent, then ProgramEventDescription,
            // then ServiceComponent.
            if (result[0] instanceof ServiceDetails) {
               getProgramEvent((ServiceDetails) result[0]);
                       	
               // The ids are read after getProgramEvent has already placed the next request or
               // reported its outcome.
               channelInfoDataBase.setTripletId(((ServiceDetails) result[0]).getTsId(),
                    ((ServiceDetails) result[0]).getSourceId(),
                    ((ServiceDetails) result[0]).getProgNumber(),
                    ((ServiceDetails) result[0]).getFreq());
            } 
            else if (result[0] instanceof ProgramEvent) {
               retriveChannelInfoDescription((ProgramEvent) result[0]);
            } 
            else if (result[0] instanceof ProgramEventDescription) {
               retrieveComponents((ProgramEventDescription) result[0]);
            } else if (result[0] instanceof ServiceComponent) {
               // The components are copied into a ServiceComponent array because the array held is
               // typed SIRetrievable. Three components give a three-element array, and arraycopy
               // throws ArrayStoreException if any element is not a ServiceComponent.
               ServiceComponent[] compArray = 
                  new ServiceComponent[result.length];
               System.arraycopy(result, 0, compArray, 0, result.length);
               getVideoAudioDetails(compArray);
               notifyAndResetState(DataListener.DATA_RETRIEVAL_COMPLETED);
            }
         }
      }
      if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
                  "processResponse() Exit");
   }
   
   
   public void fetchDataForService(ServiceInfo serviceInfo,int currentMode) {
      if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
                  "fetchDataForService()   Entry");
       
      if (null != currentRequest) {
         // The CANCELED failure this produces is ignored by notifyFailure.
         currentRequest.cancel();
      }  
      if (Debug.enableDebug) {
         Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
            "fetchDataForService()   Placing a new request ..");
      }
      // Set before the handoff, so a result the worker processes before it takes the new service
      // is reported as CANCELLED.
      requestCancelled = true;
      synchronized(globalLock) {
          /* if there is an already pending request 
            * return without doing anything.
            */
            if(null != this.serviceInfo) {
	            return;
	        }
            this.currentMode = currentMode;
        	    this.serviceInfo = serviceInfo;
        	    globalLock.notifyAll();
      }

      //reset the 3 sec timer
      if(channelInfoTimer != null && channelInfoTimerSpec != null) {
      	// Descheduled first so that the 3-second window restarts from this call.
      	channelInfoTimer.deschedule(channelInfoTimerSpec);
        CommonUtils.getInstance().scheduleTVTimer(channelInfoTimer, channelInfoTimerSpec);            
      	if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:3 seconds timer scheduled");
      }
        
      if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
            "fetchDataForService()   Exit");  
     
   }
   
   public void notifySuccess(SIRetrievable[] result) {
      if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
            "notifySuccess()  Entry "+
            ":  Got a success result");
      
      // A null or empty result is not stored. The worker still wakes, finds nothing to do and
      // waits again, so that request never continues.
      if (null != result && 0 < result.length) {
         // Replaces any result that has not yet been processed.
         this.lastResult = result;
      } else {
         Debug.error("Callback returns empty or null result");
      }
      
      synchronized(globalLock) {
	    	globalLock.notifyAll();
      }
        
   }
   
   public void notifyFailure(SIRequestFailureType result) {
      if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
            "notifyFailure()   Entry: Got a failure result "
            + result );
   
      // A cancelled request is only cancelled when it is replaced or on shutdown, so its late
      // failure is not stored as the result of the current request.
      if (SIRequestFailureType.CANCELED == result) {
         return;
      }
      // A stored failure sends processResponse into its failure branch.
      this.lastResult = result;
      
      synchronized(globalLock) {
	      globalLock.notifyAll();
      }
 
   }
   
   public void shutDownDataFecther() {
      if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
            "shutDownDataFecther()   Entry");
   
      // A second call returns at once.
      if (shutdownThread) return; // Already shutdowned
      
      shutdownThread = true;
      requestCancelled = true;
      synchronized(listenerLock) {
         // Cleared so nothing reaches listeners after shutdown; notifyListeners also checks
         // shutdownThread.
         listeners.clear();
      }
      
      synchronized(globalLock) {
	      if (null != currentRequest) {
	          currentRequest.cancel();
	      }  
	      // Wakes the worker so that it sees shutdownThread and leaves run.
	      globalLock.notifyAll();
      }
      
      if(null != channelInfoTimer && null != channelInfoTimerSpec)
      	channelInfoTimer.deschedule(channelInfoTimerSpec);
      // With these fields null, the null checks in fetchDataForService, notifyAndResetState and
      // timerWentOff skip all timer work after shutdown.
      channelInfoTimer = null;
      channelInfoTimerSpec = null;
      
      if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
            "shutDownDataFecther()   Exit");
   }

   private void getServiceDetails() {
      if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
            "getServiceDetails()   Entry: Requesting service details");
      
      // Records the requested mode in the data object before any SI data arrives.
      channelInfoDataBase.setProgramStatus(currentMode);
      channelInfoDataBase.setFrequency(
          ServiceAndProgramDetails.getFrequencyFromLocator(
                 curServiceInfo.getLocator()));
      channelInfoDataBase.setRfChannelNumber(
           ServiceAndProgramDetails.getRFChannelNumber(
                  channelInfoDataBase.getFrequency()));
      Service service =
        CommonUtils.getServiceFromLocator(curServiceInfo.getLocator() );
      // Cleared right before the request, so a response to the earlier request that was stored in
      // the meantime is not taken as this one's.
      lastResult = null;
      // The call is asynchronous; its outcome arrives through notifySuccess or notifyFailure.
      currentRequest = service.retrieveDetails(this);

      if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
            "getServiceDetails()   Exit");  
   }
  
   private void getProgramEvent(ServiceDetails serviceDetails) {
      if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:"+
            "getProgramEvent()   Entry:Requesting program event");
      
         this.service = serviceDetails.getService();
         this.serviceDetails = serviceDetails;
         ProgramSchedule schedule = serviceDetails.getProgramSchedule();
        
        // A service without a schedule ends the chain as FAILURE at once.
        if (null == schedule) {
        	notifyAndResetState(DataListener.DATA_RETRIEVAL_FAILURE); 
        } else {
			try {
			   // Mode COMPLETED fetches the current event. Any other mode fetches the event after
			   // programEvent. With no remembered event, EXPIRED is sent through notifyListeners
			   // only, so the state, lastResult and the timer are not reset here.
			   if(DataListener.DATA_RETRIEVAL_COMPLETED == currentMode){   
			    currentRequest = schedule.retrieveCurrentProgramEvent(this);
			   } else if(null == programEvent) {
			   		getVideoAudioDetails(null);
    			    notifyListeners(DataListener.DATA_RETRIEVAL_EXPIRED);
			   } else {
			   	currentRequest = schedule.retrieveNextProgramEvent(programEvent,this);
			   }         
			} catch (SIException e) {
			   	Debug.error("Error retrieving data ", e);               
			    notifyAndResetState(DataListener.DATA_RETRIEVAL_FAILURE);
			}
       }
       if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
                  "getProgramEvent()   Exit"); 
       
   }
 
   private void retriveChannelInfoDescription(ProgramEvent programEvent) {
      if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
            "getProgramDescription()   Entry:Requesting program description...");   
      
         // Start and end times are stored as hour-minute strings formatted by DateUtilities.
         channelInfoDataBase.setProgramEventName(programEvent.getName());  
         channelInfoDataBase.setProgramEventStartTime(
            DateUtilities.convertDate2StrHrMin(programEvent.getStartTime()));
         channelInfoDataBase.setProgramEventEndTime(
            DateUtilities.convertDate2StrHrMin(programEvent.getEndTime()));
         channelInfoDataBase.setProgramEventRating(
            ServiceAndProgramDetails.getProgramEventRating(programEvent));
        
           // Use the previous info if API doesnt give any 
         String servicename = getLongName(serviceDetails);
         
         if (null != servicename) {
            channelInfoDataBase.setChannelInfoDesc(servicename);           
         }
          
         // Remembered so that retrieveComponents, and a later request for the next event, use it.
         this.programEvent = programEvent;
         currentRequest = this.programEvent.retrieveDescription(this);
     
      if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
            "getProgramDescription()   Exit");
   }
  
   private void getVideoAudioDetails(ServiceComponent[] serviceComp) 
   {
      if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
         "getVideoAudioDetatils()   Entry: Retrieving audio video details.. ");
       // Channels other than the current one get no audio or video data; the data object is left
       // unchanged.
       if(!CommonUtils.isCurrentChannel(curServiceInfo)) {
       	return;
       }
           channelInfoDataBase.setAspectRatio( 
           CommonUtils.getAspectRatio(this.service));     
        channelInfoDataBase.setAudioFormat( 
           ServiceAndProgramDetails.getAudioFormat(serviceComp));       
        channelInfoDataBase.setResolution( 
             CommonUtils.getResolution(this.service));
        channelInfoDataBase.setAudioChannel(
           ServiceAndProgramDetails.getAudioChannel(programEvent,serviceComp));
        channelInfoDataBase.setCcInfoOrStInfo(
           ServiceAndProgramDetails.getCCorSTInfo(service,programEvent));
        channelInfoDataBase.setTeleText(
		   ServiceAndProgramDetails.getCCorTTInfo(programEvent));

      if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
            "getVideoAudioDetatils()   Exit");
            
   } 
 
   private void retrieveComponents(ProgramEventDescription programDesc) 
   {
      if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
                  "informListeners()   Entry"); 
         // A null short description keeps the long name set earlier.
         String eventDesc = getShortDescription(programDesc);
        
         if (null != eventDesc) {
            channelInfoDataBase.setChannelInfoDesc(eventDesc);           
         }
         channelInfoDataBase.setLongProgramDesc(getLongDescription(programEvent,programDesc));
        // Components are requested only for the current channel, whose chain ends when they
        // arrive. Any other channel ends here as COMPLETED without them.
        if (CommonUtils.isCurrentChannel(curServiceInfo)){
	      if (null != programEvent) {
	         currentRequest = programEvent.retrieveComponents(this);
	      }
        }
        else{
        	notifyAndResetState(DataListener.DATA_RETRIEVAL_COMPLETED);
        }
      if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
                  "informListeners()   Exit"); 
   
   }
 
   private void notifyAndResetState(int result) {
      if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
      "notifyAndResetState()Entry ");
      // Listeners are notified before the reset, because notifyListeners skips the notification
      // once curServiceInfo is null.
      notifyListeners(result);
      synchronized(globalLock) {
	      curServiceInfo = null;
	      // This is the only value state is ever set to in this class, so listeners always receive
	      // STATE_QUERY_FINISH.
	      state = DataListener.STATE_QUERY_FINISH;
	      lastResult = null;
      }
      
      //stop the timer
    if(channelInfoTimer != null && channelInfoTimerSpec != null){
    	channelInfoTimer.deschedule(channelInfoTimerSpec);
        if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
  		"notifyAndResetState  3 sec timer descheduled at notifyResetState");
    }
   }

   private void notifyListeners(int result) {
      if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
                  "notifyListeners()   Entry"+result); 
                  
	   // Nothing is sent after shutdown or while no service is in progress, for example when the
	   // timer fires after a chain has already ended.
	   if (null != this.curServiceInfo && !shutdownThread) {
	   DataListener [] listenerArray = null;
	   synchronized(listenerLock) {
          if (null == this.listeners) return;
          // The snapshot lets listeners register or remove themselves inside dataReceived without
          // disturbing this loop, and the callbacks run without holding the lock.
          listenerArray = 
            (DataListener[]) listeners.toArray(new DataListener[0]);
      }
      for(int index=0; index < listenerArray.length; index++) {
         DataListener listener = listenerArray[index];
         // Every listener receives the same data object.
         listener.dataReceived(result, state, channelInfoDataBase);
      }
	   }
            
      if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
            "notifyListeners()   Exit");   
   }
   
   public void  startFetcher() {
      if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
                  "startFetcher()   Entry: Starting data fetcher.."); 
                  
      // Each call starts another thread that works on the same fields.
      new Thread(this, "Channel info data fetcher").start();
        
      if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
            "startFetcher()   Exit");
   }
   
   public void timerWentOff(TVTimerWentOffEvent ev) {
       if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
               "timerWentOff()   Entry");
   	if(null != channelInfoTimer && null != channelInfoTimerSpec) {
   		channelInfoTimer.deschedule(channelInfoTimerSpec);
   		if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
   		"3 seconds timer descheduled at timer went off");
   	}
   	// EXPIRED neither cancels the request nor resets the state, so the chain goes on and can still
   	// report its final result later.
   	notifyListeners(DataListener.DATA_RETRIEVAL_EXPIRED);
    if (Debug.enableDebug) Debug.trace(Debug.CHANNELINFO, "ChannelInfoDataFetcher:" +
    		"timerWentOff()   Exit");
   } 

   // Return null if no abstract description is present
   protected abstract String getLongName(ServiceDetails serviceDetails);
   /**
    * A null result keeps the description taken from getLongName.
    */
   protected abstract String getShortDescription(ProgramEventDescription
      programDesc);
   /**
    * The result is stored as it is, including null.
    */
   protected abstract String getLongDescription(ProgramEvent
         proEvent, ProgramEventDescription programDesc);

}
