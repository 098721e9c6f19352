/*
 * Receives the outcome of one asynchronous service-information request and lets callers wait for
 * it or have it reported to the EPG data model. notifySuccess or notifyFailure records the result
 * or reason, moves status out of WAITING and wakes threads blocked on this object's monitor. With
 * callBackToClient set, service-detail and program-event results go to dataModel, and each
 * response is counted against dataModel.reqMadeCount so a thread waiting on reqFinishedObj wakes
 * once all requests have answered. Callers poll with waitFor or block with waitForSpecificPeriod
 * or waitForResult.
 */
package com.fenrovex.applications.epg;

import com.fenrovex.applications.util.Debug;

import javax.tv.service.SIRequestFailureType;
import javax.tv.service.SIRequestor;
import javax.tv.service.SIRetrievable;
import javax.tv.service.guide.ProgramEvent;
import javax.tv.service.navigation.ServiceDetails;

/**
 * Class for Asynchronous request for retrieving Service Information(SI).
 */
class AsynchronousSIRequestor implements SIRequestor {
    /**
     * status starts at WAITING and becomes SUCCESS or FAILURE when a callback arrives; isDone
     * treats either as finished.
     */
    private static final int WAITING = 0;
    private static final int SUCCESS = 1;
    private static final int FAILURE = 2;
    /**
     * Number of one-second polls waitFor makes, so it gives up after roughly 20 seconds.
     */
    private static final int WAIT_IN_SECONDS = 20;

    private SIRetrievable result[] = null;
    private SIRequestFailureType reason = null;
    private int status;
    private EPGDataModel dataModel;
    private final int queryType; // type of query i.e. service details, program events and current program events request.
    protected boolean callBackToClient;

    public AsynchronousSIRequestor(EPGDataModel dataModel, int type, boolean flag) {
	this.dataModel = dataModel;
	this.queryType = type;
	this.callBackToClient = flag;
	status = WAITING;
    }

    public void notifySuccess(SIRetrievable[] result) {
	// Keeps a shallow copy of the array for getResult and the wait methods; cases 1 and 2 read
	// result[0], so an empty array there throws ArrayIndexOutOfBoundsException before status is
	// set.
	this.result = result.clone();
	switch(queryType) {
	  case 1: // service details
	    ServiceDetails sd = (ServiceDetails)result[0];
	    if(Debug.enableDebug)
	      Debug.trace(Debug.EPG, "Success in asynchronous request while retrieving service details for service "+sd.getService().getName()+
		   	                  " locator "+sd.getService().getLocator());
	    if(callBackToClient)
	      dataModel.processServiceDetailsResult(result);
	    break;
	  case 2: // program events
	    ProgramEvent pe = (ProgramEvent)result[0];
	    if(Debug.enableDebug)
	      Debug.trace(Debug.EPG, "Success in asynchronous request while retrieving program events for service "+pe.getService().getName()+
		                              " locator "+pe.getService().getLocator());
	    if(callBackToClient)
	      dataModel.processProgramEventsResult(result);
	    break;
   	  // Types 3 to 5, and any other type, only log; their result is kept for waiting callers but
   	  // never passed to dataModel.
   	  case 3: // current program event
	    if(Debug.enableDebug)
	      Debug.trace(Debug.EPG, "Success in asynchronous request while retrieving current program event.");
	    break;
   	  case 4: // program description
	    if(Debug.enableDebug)
	      Debug.trace(Debug.EPG, "Success in asynchronous request while retrieving description for program event.");
	    break;
   	  case 5: // service components
	    if(Debug.enableDebug)
	      Debug.trace(Debug.EPG, "Success in asynchronous request while retrieving the service components.");
	    break;
    }
    // Counted for every query type so the data model's response total can reach the number of
    // requests made.
    if(callBackToClient) {
      incrementReqResponseCount();
    }
    status = SUCCESS;

    synchronized(this) {
	notifyAll();
    }
  }

    /** Increments requestResponseCount in dataModel.
     */
    protected synchronized void incrementReqResponseCount() {
      synchronized(dataModel.reqFinishedObj) {
	dataModel.reqResponseCount++;
	if( Debug.enableDebug)
	    Debug.trace(Debug.EPG, "AsyncSIReq.incrementReqResponseCount, request made:"+dataModel.reqMadeCount+ " requests responded:"+dataModel.reqResponseCount);
	if(dataModel.reqMadeCount == dataModel.reqResponseCount) {
	    if( Debug.enableDebug)
		Debug.trace(Debug.EPG, "AsyncSIReq.match in counts. notifying waiting thread");
	    dataModel.listOfRequests.clear();
	    dataModel.reqFinishedObj.notifyAll();
	}
      }
    }

    public void notifyFailure(SIRequestFailureType reason) {
	this.reason = reason;
	status = FAILURE;
        switch(queryType) {
          case 1:
            if(Debug.enableDebug)
              Debug.warning(Debug.EPG, "Failure in asynchronous request while retrieving service details."+reason);
            break;
          case 2:
            if(Debug.enableDebug)
              Debug.warning(Debug.EPG, "Failure in asynchronous request while retrieving program events."+reason);
            break;
   	  case 3:
            if(Debug.enableDebug)
              Debug.warning(Debug.EPG, "Failure in asynchronous request while retrieving current program event."+reason);
	    break;
   	  case 4:
            if(Debug.enableDebug)
              Debug.warning(Debug.EPG, "Failure in asynchronous request while retrieving description for program event."+reason);
	    break;
   	  case 5:
            if(Debug.enableDebug)
              Debug.warning(Debug.EPG, "Failure in asynchronous request while retrieving the service components."+reason);
	    break;
        }
        // Waiters are woken before the response is counted here, whereas notifySuccess counts
        // first.
        synchronized(this) {
	  notifyAll();
	}
	if(callBackToClient){
	   incrementReqResponseCount();
	}
    }
    
    public boolean isDone() {
	return status != WAITING;
    }

    public boolean isSuccess() {
	return status == SUCCESS;
    }

    public SIRetrievable[] getResult() {
	return result;
    }

    public SIRequestFailureType getFailure() {
	return reason;
    }

    /**
     * Checks isDone before each one-second sleep, so a request finishing after 2.5 seconds is seen
     * on the fourth check at about 3 seconds; interruptions are logged and polling continues, and
     * false comes back after 20 unfinished checks.
     */
    public boolean waitFor() {
	for(int i = 0; i < WAIT_IN_SECONDS; i++) {
	    if(isDone()) return true;
	    try {
		Thread.sleep(1000);
	    } catch(Exception e) {
		Debug.error("An exception in wait thread", e);
	    }
	}
	return false;
    }

    /* This method is used for waiting the thread for sometime in seconds.
     * @param seconds the time for which the method should wait for the notification
     */
    public SIRetrievable[] waitForSpecificPeriod(int seconds) {
	synchronized(this) {
	  if(isDone())
	    return result; 
	  try {
	    // A seconds value of 0 makes Object.wait block until notified and a negative one throws
	    // IllegalArgumentException; unless notifySuccess has run, the returned result is null.
	    this.wait(seconds * 1000);
	  } catch(InterruptedException e) {
		Debug.error("An exception in wait thread", e);
	  }
	  return result;
	}
    }

    /* This method is used for waiting the thread for a result 
     */
    public SIRetrievable[] waitForResult() {
	synchronized(this) {
	  if(isDone())
	    return result; 
	  try {
	    // Blocks with no timeout, so without a callback the thread waits until interrupted and
	    // then returns result, which stays null without a success.
	    this.wait();
	  } catch(InterruptedException e) {
		Debug.error("An exception in wait thread", e);
	  }
	  return result;
	}
    }
}
