package com.fenrovex.applications.util;

import javax.tv.service.SIRequest;
import javax.tv.service.SIRequestFailureType;
import javax.tv.service.SIRequestor;
import javax.tv.service.SIRetrievable;
import javax.tv.service.Service;
import javax.tv.service.guide.ProgramEvent;
import javax.tv.service.guide.ProgramSchedule;
import javax.tv.service.navigation.ServiceDetails;

/**
 * This class can be used to make a requests for retrieving the details of the
 * current program event on the current service. This first requests for the ServiceDetails
 * for the service passed as attribute and then uses the ServiceDetails to get the current
 * program event on the service.
 * To use this class -
 *         1) setService method is called passing the service for which the details are
 *            to be requested.
 *         2) startServiceDetailsRequest method is called.
 *         3) if an program event is currently happening on the service passed and the
 *            details for the program event is available, the client's setResult will be
 *            called with the program event.
 *         4) if the details of the program event are not available in the EPG, then
 *            the client's setResult will be called with null.
 */
public class ProgramEventRequestor implements SIRequestor{

  /**
   * Receives a ProgramEvent, or null when data is unavailable, via setResult.
   */
  private RequestClient client = null;
  private Service currentService = null;
  SIRequest requestPending = null;
  /**
   * Parameterized constructor.
   * @param aClient the client receiving the result
   */
  public ProgramEventRequestor(RequestClient aClient) {
    if(Debug.enableDebug)
      Debug.warning(Debug.WATCHTV, "ProgramEventRequestor _constructor Enter" );
    client = aClient;
    if(Debug.enableDebug)
      Debug.warning(Debug.WATCHTV, "ProgramEventRequestor _constructor Exit" );
  }

  /**
   * Method to retrieving the details of the service passed as attribute.
   */
  public void startServiceDetailsRequest() {
	    // cancel any pending requests
	    cancelRequest();
    // With no service set, nothing is requested and the client is never called.
    if( currentService != null ) {

	    // Kept so that a later request can cancel this one.
	    requestPending = currentService.retrieveDetails(this);
    }
  }

  /**
   * Method to retrieving the details of a current program event on the service.
   * @param servDetails the details of the service
   */
  public void startCurrentProgramEventRequest(ServiceDetails servDetails) {
	    // cancel any pending requests
	    cancelRequest();
	    if(servDetails != null) {
	      ProgramSchedule pSchedule = servDetails.getProgramSchedule();
	      if(pSchedule != null) {
	        requestPending = pSchedule.retrieveCurrentProgramEvent(this);
	      }

	    }
  }

  /**
   * This method is called by the underlying system when an data is retrieved from
   * the EPG for the request initiated by the User.
   * @param data the retrieved data
   */
  public void notifySuccess(SIRetrievable[] data) {
    // Only the first element is used; a ServiceDetails result chains into the program-event
    // request.
    if(data != null && data.length > 0) {
    	if(data[0]!=null){
    		if(data[0] instanceof ServiceDetails) {
    			startCurrentProgramEventRequest((ServiceDetails)data[0]);
    		} else if (data[0] instanceof ProgramEvent) {
    			client.setResult(data[0]);
    		}
    	}
    }
  }

  /**
   * This method is called by the underlying system when an data is not available
   * in the EPG for the request initiated by the User.
   * @param reason the reason of the failure
   */
  public void notifyFailure(SIRequestFailureType reason) {
	  // Other failure types are ignored, so the client gets no callback for them.
	  if(reason == SIRequestFailureType.DATA_UNAVAILABLE) {
		  // The details of current program event are not available in EPG.
		  client.setResult(null);
	  }
  }

  /**
   * Method to cancel any previous requests
   */
  public void cancelRequest() {
	  // Clearing the field makes repeated calls harmless.
	  if(requestPending != null) {
		  requestPending.cancel();
		  requestPending = null;
	  }
  }

  /**
   * Method to set the service for which the details are to be
   * retrieved.
   * @param chanService the service
   */
  public void setService(Service chanService) {
	  currentService = chanService;
  }
}
