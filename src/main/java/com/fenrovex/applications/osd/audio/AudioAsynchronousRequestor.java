package com.fenrovex.applications.osd.audio;

import javax.tv.service.SIRequestFailureType;
import javax.tv.service.SIRequestor;
import javax.tv.service.SIRetrievable;

/**
 * Implementation of the SIRequestor interface for handling asynchronous SI
 * database queries.
 * 
 * 
 */

public class AudioAsynchronousRequestor implements SIRequestor {

	/**
	 * variable to hold queryType.
	 */
	private int queryType;

	/**
	 * variable to hold result.
	 */
	private SIRetrievable[] result = null;

	/** Current audio language Object */
	private AudioLanguageView view = null;

	/**
	 * Constructor to initialize the asynchronous requestor.
	 * 
	 * @param view
	 *            - audio language view.
	 * @param queryType
	 *            - query type.
	 */
	public AudioAsynchronousRequestor(AudioLanguageView view, int queryType) {
		this.view = view;
		this.queryType = queryType;
	}

	/**
	 * Response when request fails.
	 * 
	 * @param failureType
	 *            - error in request message.
	 */
	public void notifyFailure(SIRequestFailureType failureType) {
		// On failure no result reaches the view; it is only told to clear the request and wake any
		// waiter.
		this.view.clearRequestAndNotifyWait();
	}

	/**
	 * Sets the retriveable object(results) and call proper function of
	 * the view to complete the transcation.
	 * 
	 * @param retrieveable
	 *            - list of service information results.
	 */
	public void notifySuccess(SIRetrievable[] retrieveable) {

		result = retrieveable;

		// The query type chosen at construction picks the handler; 1 sends results to
		// processServiceDetailsResult and 2 to processServiceComponentResult, and any other type
		// drops the results without notifying the view.
		switch (queryType) {

		// service details request
		case 1:
			view.processServiceDetailsResult(result);
			break;

		// service components request
		case 2:
			view.processServiceComponentResult(result);
			break;

		}

	}

}
