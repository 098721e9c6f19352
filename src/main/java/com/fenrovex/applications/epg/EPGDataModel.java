package com.fenrovex.applications.epg;

import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.util.Debug;
import com.sun.tv.si.ProgramScheduleImpl;

import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.tv.locator.InvalidLocatorException;
import javax.tv.locator.Locator;
import javax.tv.locator.LocatorFactory;
import javax.tv.locator.MalformedLocatorException;
import javax.tv.service.SIException;
import javax.tv.service.SIManager;
import javax.tv.service.SIRequest;
import javax.tv.service.SIRetrievable;
import javax.tv.service.Service;
import javax.tv.service.guide.ProgramEvent;
import javax.tv.service.guide.ProgramEventDescription;
import javax.tv.service.guide.ProgramSchedule;
import javax.tv.service.navigation.ServiceComponent;
import javax.tv.service.navigation.ServiceDetails;

/**
 * This class acts as a model for EPG. All data(Broadcast related) is
 * encapsulated here. All access to EE and cache is done here.
 */
public final class EPGDataModel
{

	public static final int SERVICE_DETAILS_QUERY = 1;
	public static final int PROGRAM_EVENTS_QUERY = 2;
	public static final int CURRENT_PROGRAM_EVENT_QUERY = 3;
	/**
	 * Shares the value 3 with CURRENT_PROGRAM_EVENT_QUERY, so a requestor cannot tell these two
	 * query kinds apart by this code.
	 */
	public static final int NEXT_PROGRAM_EVENT_QUERY = 3;
	public static final int EVENT_DESCRIPTION_QUERY = 4;
	public static final int SERVICE_COMPONENT_QUERY = 5;
	private SIManager siManager;

	/**
	 * Only services that were non-null in the favorites list get an entry here, each starting as
	 * an empty EventVector.
	 */
	private Hashtable channelEvents; // key = Service, value = EventVector of program events
	private Vector favServices;
	private Date beginDate; // Stores the begin Date of the
	// EPG grid
	private Date endDate; // Stores the end Date of the
	// EPG grid

	private final EPGMainController mainControl; //reference to EPGMainController.

	/**
	 * Created lazily in getInstance without synchronization, so the first call is expected to come
	 * from a single thread.
	 */
	private static EPGDataModel dataModel = null; //Singleton class

	/**
	 * reqMadeCount and reqResponseCount are compared under reqFinishedObj to decide whether a
	 * refresh must wait for outstanding SI responses.
	 */
	protected int reqMadeCount = 0;
	protected int reqResponseCount = 0;
	protected Object reqFinishedObj = new Object();
	/**
	 * Holds every asynchronous SIRequest still in flight so clearAllPendingRequestsIfAny can
	 * cancel them all at once.
	 */
	protected Vector listOfRequests = new Vector();
	/**
	 * Non-null only during a refresh; result handlers drop responses that arrive after it is reset
	 * to null.
	 */
	protected EPGChannelGridView channelGrid = null;

	/**
		 * Constructor
		 */
	private EPGDataModel()
	{
		channelEvents = new Hashtable();

		// siManager as a member to save time
		siManager = SIManager.createInstance();
		mainControl = EPGMainController.getInstance();
	} //end EPGDataModel()

	/**
	 * Take care of favorite services
	 */
	void populateFavoriteList()
	{
		// Rebuilt from scratch on each call; entries can be null when a locator is malformed or
		// unresolved, which keeps row indexes aligned with the favorites list.
		favServices = new Vector();
		ServiceInfo info;

		Vector allFavServices = Favorites.getInstance().getCurrentFavoriteList();

		for (int i = 0; i < allFavServices.size(); i++) {
			info = (ServiceInfo) allFavServices.get(i);
			Service service = this.getService(info.getLocator());
			favServices.add(service);

			if (service != null)
				channelEvents.put(service, new EventVector());

		} //end for        

	} //end populateFavoriteList()

	/**
	 * Requests service details for the visible rows whose cache is empty, then waits up to five
	 * seconds for the chained program event responses before sorting.
	 */
	protected void refreshData(Date beginDate)
	{

		// Cancels leftovers from an earlier refresh so their late responses cannot be counted
		// against this one's counters.
		clearAllPendingRequestsIfAny();
		reqMadeCount = 0;
		reqResponseCount = 0;

		this.beginDate = trimDate(beginDate);
		// Grid span is in seconds, so a span of 10800 gives an end date three hours after the
		// begin date.
		endDate =
			new Date(beginDate.getTime() + mainControl.getGridSpan() * 1000);

		endDate = trimDate(endDate);

		// Without a channel grid there is no visible row range, so only the date window is
		// updated.
		if (channelGrid == null)
			return;

		int row = channelGrid.firstRowIndex;
		Service service = null;
		SIRequest myReq = null;

		for (int i = 0; i < channelGrid.showRows; i++) {
			// Wraps around so the grid can scroll past the last favorite; for 5 favorites, row 7
			// becomes row 2. An empty favorites list would divide by zero here.
			if (row >= favServices.size())
				row = row % favServices.size();
			service = null;
			if (favServices.get(row) != null)
				service = (Service) favServices.get(row);

			row++;
			// request only for services whose cache is empty
			if (service != null
				&& (channelEvents.get(service) == null || ((Vector) channelEvents.get(service)).size() <= 0)) {

				try {
					AsynchronousSIRequestor myRequestor = new AsynchronousSIRequestor(this, SERVICE_DETAILS_QUERY, true);
					reqMadeCount++;

					myReq = service.retrieveDetails(myRequestor);
					synchronized (reqFinishedObj) {
						listOfRequests.add(myReq);
					}

				} catch (Exception e) {
					// Undoes the increment so a failed request does not make the wait below block
					// for a response that will never come.
					reqMadeCount--;
					Debug.error("Exception from EE-Interface - ServiceDetails query", e);
				}
			}
		} //end for

		synchronized (reqFinishedObj) {
			if (reqMadeCount > reqResponseCount) {
				try {
					// Bounded wait: responses that arrive after five seconds are discarded because
					// channelGrid is cleared below.
					reqFinishedObj.wait(5 * 1000);
				} catch (InterruptedException e) {
					Debug.error("Exception occured while waiting to get response...", e);
				}
				// Runs whether or not all responses arrived, cancelling any still outstanding.
				clearAllPendingRequestsIfAny();
				reqMadeCount = 0;
				reqResponseCount = 0;
			} else {
				if (Debug.enableDebug)
					Debug.trace(Debug.EPG, "EPGDataModel_refreshData(): count <= response, no wait");

			}
		} //end sync block
		clearAllPendingRequestsIfAny();
		// Marks the refresh as finished, so later program event responses are ignored.
		channelGrid = null;
		sortEvents();
		if (Debug.enableDebug) {
			Debug.trace(Debug.EPG, "After EPGDataModel:refreshData() ");
			printHashTable();
		}

	} //end refreshData() 

	/**
	 * Single-row variant of refreshData that fetches only when the row's cache is empty; it leaves
	 * channelGrid set to the given view on return.
	 */
	protected void refreshParticularData(Date beginDate, int row, EPGChannelGridView view)
	{
		channelGrid = view;
		Service service = null;
		SIRequest myReq = null;

		service = (Service) favServices.get(row);
		if (service == null)
			 {
				return;
			} else if (
			channelEvents.get(service) == null || ((Vector) channelEvents.get(service)).size() <= 0) {
			//cache is null.
		} else {
			// cache is not null, no request
			return;
		}

		try {
			AsynchronousSIRequestor myRequestor = new AsynchronousSIRequestor(this, SERVICE_DETAILS_QUERY, true);
			reqMadeCount++;

			myReq = service.retrieveDetails(myRequestor);
			synchronized (reqFinishedObj) {
				listOfRequests.add(myReq);
			}

		} catch (Exception e) {
			reqMadeCount--;
			Debug.error("Exception from EE-Interface - ServiceDetails query", e);
		}

		synchronized (reqFinishedObj) {
			if (reqMadeCount > reqResponseCount) {
				try {
					reqFinishedObj.wait(5 * 1000);
				} catch (InterruptedException e) {
					Debug.error("Exception occured while waiting to get response...", e);
				}
				clearAllPendingRequestsIfAny();
				reqMadeCount = 0;
				reqResponseCount = 0;
				((EventVector) channelEvents.get(service)).sortVector();
			} else {
				if (Debug.enableDebug)
					Debug.trace(Debug.EPG, "EPGDataModel_refreshData(): count <= response, no wait");

			}
		} //end sync block

	} //end refreshParticularData() 

	/**
	 * Handles a service details response by requesting the program events
	 * of the grid's time frame.
	 */
	protected synchronized void processServiceDetailsResult(SIRetrievable[] result)
	{

		// Callbacks may carry null or empty results, for example when the EE denies permission.
		if (null == result || null == result[0]) {
			return;
		}

		if (!(result[0] instanceof ServiceDetails)) {
			return;
		}
		// A service details response after the refresh ended must not start a new program events
		// query.
		if (channelGrid == null) {
			return;
		}
		ServiceDetails serviceDetails = (ServiceDetails) result[0];

		ProgramSchedule programSchedule = serviceDetails.getProgramSchedule();

		if (null == programSchedule) {
			if (Debug.enableDebug) {
				Debug.warning(Debug.EPG, "Null schedule, returning");
			}
			return;
		}
		SIRequest myReq = null;
		try {
			AsynchronousSIRequestor myRequestor = new AsynchronousSIRequestor(this, PROGRAM_EVENTS_QUERY, true);
			// Counted before the request is issued so the waiting refresh keeps waiting for this
			// second-stage response.
			reqMadeCount++;

			// Uses the implementation class to fetch events limited to the grid's begin and end
			// dates.
			myReq = ((ProgramScheduleImpl) programSchedule).retrieveProgramEvents(beginDate, endDate, myRequestor);
			synchronized (reqFinishedObj) {
				listOfRequests.add(myReq);
			}

		} catch (SIException e) {
			reqMadeCount--;
			Debug.error("Exception from EE-Interface - Program Events query", e);
		}
		return;

	}

	protected synchronized void processProgramEventsResult(SIRetrievable[] result)
	{
		if (null == result
			|| null == result[0]
			|| !(result[0] instanceof ProgramEvent)) {
			return;
		}
		if (channelGrid != null) {

			Service service = ((ProgramEvent) result[0]).getService();
			Vector currList = getEventsVector(service);
			// A service without a cache entry only gets an empty vector; this batch of events is
			// dropped.
			if (null == currList) {
				channelEvents.put(service, new EventVector());
				return;
			}

			// Only events that overlap the grid window are kept; see addToList.
			for (int j = 0; j < result.length; j++) {
				ProgramEvent programEvent = null;
				if (result[j] != null) {
					programEvent = (ProgramEvent) result[j];
				}
				//programEvent is null in case of permission denied from EE
				if (null != programEvent) {
					if (addToList(programEvent))
						currList.add(programEvent);
				}
			} //end for

		} else {
			if (Debug.enableDebug)
				Debug.warning(
					Debug.EPG,
					"EPGDataModel:processProgramEventsResult() came after the wait, so  neglecting these results ");
		}
		return;
	}

	private EventVector getEventsVector(Service service)
	{
		return (EventVector) channelEvents.get(service);

	}

	/**
	 * @param event - The programevent to be checked out
	 * @returns true if the events lies between required time frame, false otherwise
	 */
	protected boolean addToList(ProgramEvent event)
	{
		// Times are compared at minute precision, so an event ending exactly at the grid start, or
		// starting exactly at the grid end, is excluded.
		boolean boolVal = true;

		Date startTime = trimDate(event.getStartTime());
		Date endTime = trimDate(event.getEndTime());

		if (startTime.after(endDate)
			|| endTime.before(beginDate)
			|| endTime.equals(beginDate)
			|| startTime.equals(endDate)) {
			boolVal = false;
		}

		return boolVal;
	} //end addToList()        

	/**
	 * Cleans out of date information (seconds)
	 */
	private Date trimDate(Date date)
	{

		// Uses the default time zone; only seconds and milliseconds are cleared, so minute
		// boundaries stay intact.
		Calendar timeOftheDay = Calendar.getInstance();
		timeOftheDay.setTime(date);

		// The following two lines trims up the date- milliseconds and seconds.
		// Thats for time comparison.

		timeOftheDay.set(Calendar.MILLISECOND, 0);
		timeOftheDay.set(Calendar.SECOND, 0);

		return timeOftheDay.getTime();
	}

	/************************************* Functions begin **********************************************/

	public static EPGDataModel getInstance()
	{
		if (null == dataModel) {
			dataModel = new EPGDataModel();
		}

		return dataModel;
	} //end getInstance()

	public Hashtable getChannelEventsTable()
	{

		return channelEvents;
	} //end getChannelEventsTable()    

	/**
	 * @param serv - The service for which current event is required
	 * @return The current program event running on this service
	 */
	public ProgramEvent getCurrentProgramEvent(Service serv) throws SIException
	{
		if (null == serv)
			throw new SIException("SERVICE IS NULL");

		ServiceDetails details = findCorrespondingServiceDetails(serv);

		return getCurrentProgramEvent(details);

	}

	/**
	 * @param details - The service details for which current event is required
	 * @return The current program event running on this service
	 */
	public ProgramEvent getCurrentProgramEvent(ServiceDetails details) throws SIException
	{
		if (null == details)
			throw new SIException("SERVICE DETAILS IS NULL");

		ProgramEvent result = null;
		try {

			ProgramSchedule progSchedule = details.getProgramSchedule();
			AsynchronousSIRequestor myRequestor =
				new AsynchronousSIRequestor(this, CURRENT_PROGRAM_EVENT_QUERY, false);

			if (progSchedule == null)
				return null;

			SIRequest myRequest = progSchedule.retrieveCurrentProgramEvent(myRequestor);
			// Blocks the caller for up to five seconds; a request still pending after that is
			// cancelled and null is returned.
			SIRetrievable[] res = myRequestor.waitForSpecificPeriod(5); //wait for 5 seconds for response
			if (!myRequestor.isDone()) {
				myRequest.cancel();
				return null;
			}
			if (null == res || null == res[0])
				return null;

			result = (ProgramEvent) res[0];

		} catch (Exception e) {
			Debug.error("Exception occured while retrieving" + "current program event for service ", e);
		}

		return result;
	} //end getCurrentProgramEvent()

	/**
	 * 
	 * @param serv - The service for which current event is required
	 * @param presentEvent - The program event after which next program event is required.
	 * @return The next program event running on this service after the program event presentEvent.
	 * @throws SIException
	 */
	public ProgramEvent getNextProgramEvent(Service serv, ProgramEvent presentEvent) throws SIException
	{
		if (null == serv)
			throw new SIException("SERVICE IS NULL");

		ServiceDetails details = findCorrespondingServiceDetails(serv);

		return getNextProgramEvent(details, presentEvent);

	}

	/**
	 * 
	 * @param details - The service details for which next event is required
	 * @param presentEvent - The program event after which next program event is required.
	 * @return The next program event running on this service after the program event presentEvent.
	 * @throws SIException
	 */
	public ProgramEvent getNextProgramEvent(ServiceDetails details, ProgramEvent presentEvent)
		throws SIException
	{
		if (null == details)
			throw new SIException("SERVICE DETAILS IS NULL");

		ProgramEvent result = null;

		try {

			ProgramSchedule progSchedule = details.getProgramSchedule();

			AsynchronousSIRequestor myRequestor =
				new AsynchronousSIRequestor(this, NEXT_PROGRAM_EVENT_QUERY, false);

			// The requestor is built before this check, but nothing is sent when either argument
			// is null.
			if (progSchedule == null || presentEvent == null)
				return null;

			SIRequest myRequest = progSchedule.retrieveNextProgramEvent(presentEvent, myRequestor);
			SIRetrievable[] res = myRequestor.waitForSpecificPeriod(5); //wait for 5 seconds for response
			if (!myRequestor.isDone()) {
				myRequest.cancel();
				return null;
			}
			if (null == res || null == res[0])
				return null;

			result = (ProgramEvent) res[0];

		} catch (Exception e) {
			Debug.error("Exception occured while retrieving" + "next program event for service ", e);
		}

		return result;

	} //end getNextProgramEvent():

	/**
	 * @param serv - The service for which service details are required
	 * @return ServiceDetails for the parameter service 
	 */
	public ServiceDetails findCorrespondingServiceDetails(Service serv)
	{
		ServiceDetails details = null;
		SIRetrievable[] result = null;

		try {

			// get the services details
			AsynchronousSIRequestor myRequestor =
				new AsynchronousSIRequestor(this, SERVICE_DETAILS_QUERY, false);
			// The search below keeps only the first ServiceDetails entry in the result.
			SIRequest myRequest = serv.retrieveDetails(myRequestor);
			result = myRequestor.waitForSpecificPeriod(5);
			if (!myRequestor.isDone()) {
				myRequest.cancel();
			}
			if (null == result || result.length <= 0) {
				return details;
			} else {
				for (int i = 0; i < result.length; i++) {
					if (result[i] instanceof ServiceDetails) {
						details = (ServiceDetails) result[i];
						break;
					}
				}
			}

		} catch (Exception e) {
			Debug.error("Exception occured while retrieving " + "service details for service", e);
		}

		return details;
	} //end findCorrespondingServiceDetails()       

	/**
	 * Gets the service components through the given program event.
	 * 
	 * @param programEvent - The programevent for which component is required
	 * @return The ServiceComponent under this programevent
	 */
	public ServiceComponent[] getServiceComponents(ProgramEvent programEvent)
	{

		SIRetrievable[] result = null;
		ServiceComponent[] comps = null;
		if (programEvent == null) {
			if (Debug.enableDebug) {
				Debug.warning(Debug.EPG, "Null program event passed as parameter ");
			}

			return comps;
		}

		try {
			AsynchronousSIRequestor requestor =
				new AsynchronousSIRequestor(this, SERVICE_COMPONENT_QUERY, false);
			SIRequest req = programEvent.retrieveComponents(requestor);
			result = requestor.waitForSpecificPeriod(5);
			if (!requestor.isDone()) {
				req.cancel();
			} else {
				if (null != result) {
					// Every entry is cast to ServiceComponent; a different type would throw and be
					// logged, leaving comps partly filled.
					comps = new ServiceComponent[result.length];
					for (int i = 0; i < result.length; i++) {
						comps[i] = (ServiceComponent) result[i];
					}
				}
			}
		} catch (Exception e) {
			Debug.error("Exception occured while retrieving " + "component details for event", e);
		}

		return comps;
	} //end getServiceComponents()

	public Vector getFavServices()
	{
		return favServices;
	}

	/**
	 * Clear the table
	 */
	public void clearEvents()
	{

		for (Enumeration en = channelEvents.elements(); en.hasMoreElements();) {
			((EventVector) en.nextElement()).clear();
		}
	}

	/**
	 * @param serv - The service whose events are required
	 * @param startTime - The starting time (minutes included)
	 * @return The entire set of events in the grid span (from mainControl)
	 *          beginning from startTime.
	 */
	public Vector getEventsForService(Service serv, Date startTime)
	{
		// Overwrites the shared grid window that addToList uses for filtering, without trimming
		// seconds.
		this.beginDate = startTime;
		Vector result = null;
		Service service = serv;
		ServiceDetails serviceDet = null;

		endDate =
			new Date(startTime.getTime() + mainControl.getGridSpan() * 1000);

		result = new Vector();

		// findout corresponding service details
		serviceDet = findCorrespondingServiceDetails(service);
		ProgramSchedule progSchedule = null;
		try {
			// Throws a NullPointerException when no details were found; it is caught and logged,
			// and an empty vector is returned.
			progSchedule = serviceDet.getProgramSchedule();

			AsynchronousSIRequestor myRequestor =
				new AsynchronousSIRequestor(this, CURRENT_PROGRAM_EVENT_QUERY, false);
			SIRequest myRequest =
				((ProgramScheduleImpl) progSchedule).retrieveProgramEvents(beginDate, endDate, myRequestor);
			SIRetrievable[] res = myRequestor.waitForSpecificPeriod(5); //wait for 5 seconds for response
			if (!myRequestor.isDone()) {
				myRequest.cancel();
			}
			// Null means no response at all, which callers see apart from an empty vector.
			if (null == res) {
				return null;
			} else {
				for (int i = 0; i < res.length; i++) {
					if (null != res[i] && res[i] instanceof ProgramEvent) {
						result.add(res[i]);
					}
				}
			}
		} catch (Exception e) {
			Debug.error("Exception occured while retrieving " + "service details for service", e);
		}

		return result;
	} //end getEventsForService()      

	/**
	 * @param sLocator
	 * @return service
	 */
	public Service getService(String sLocator)
	{
		// Create the locator for the service
		Service service = null;
		Locator locator = null;

		// build the locator.
		try {
			locator = LocatorFactory.getInstance().createLocator(sLocator);
		} catch (MalformedLocatorException e) {
			Debug.error("MalformedLocatorException occured and handled", e);
			return null;
		}
		if (locator != null)
			try {
				service = siManager.getService(locator);
			} catch (SecurityException e) {
				Debug.error("SecurityException occured and handled", e);
				return null;
			} catch (InvalidLocatorException e) {
				Debug.error("InvalidLocatorException occured and handled", e);
				return null;
			}
		return service;
	} //end getService()

	public String getShortDescription(ProgramEvent ev)
	{
		if (null == ev) {
			return null;
		}
		SIRetrievable[] desc = null;
		ProgramEventDescription progEventDesc = null;
		ProgramEvent event = ev;

		String result = null;

		try {
			AsynchronousSIRequestor myRequestor = new AsynchronousSIRequestor(this, EVENT_DESCRIPTION_QUERY, false);
			SIRequest myRequest = event.retrieveDescription(myRequestor);

			desc = myRequestor.waitForSpecificPeriod(5); //wait for 5 seconds for response
			if (!myRequestor.isDone()) {
				myRequest.cancel();
				return null;
			}

			// A completed but failed request yields null instead of a description.
			if (!myRequestor.isSuccess()) {
				return null;
			}

			if (null == desc || null == desc[0]) {
				return null;
			} else {
				progEventDesc = (ProgramEventDescription) desc[0];
			}

			result = progEventDesc.getProgramEventDescription();

		} catch (Exception e) {
			Debug.error("Exception occured while retrieving long description", e);
		}

		return result;
	}

	public void clearAllPendingRequestsIfAny()
	{
		synchronized (reqFinishedObj) {
			SIRequest req = null;
			for (int x = 0; x < listOfRequests.size(); x++) {
				req = (SIRequest) listOfRequests.get(x);
				req.cancel();
			}

			listOfRequests.clear();
			// Wakes any refresh blocked on reqFinishedObj so it stops waiting for the requests
			// just cancelled.
			reqFinishedObj.notifyAll();

		}
	} //End clearAllPendingRequestsIfAny() 

	/**
	 * @param "Date Time" - first element on the zeroth column.
	 * @param Service - first element on zeroth row
	 */
	public void refreshData(Date startTime, EPGChannelGridView view)
	{

		channelGrid = view;
		if (Debug.enableDebug) {
			Debug.trace(Debug.EPG, "EPGDataModel:refreshData() ");
			printHashTable();
		}
		refreshData(startTime);
	}

	/**
	 * @param "Date Time" - first element on the zeroth column.
	 */
	public void refreshData(Date startTime, EPGDateGridView view)
	{
		// The date grid view is not stored, so channelGrid stays as it was.
		refreshData(startTime);
	}

	void sortEvents()
	{
		EventVector vec = null;

		for (Enumeration en = channelEvents.elements(); en.hasMoreElements();) {
			vec = (EventVector) en.nextElement();
			if (vec == null)
				continue;

			if (!vec.isSorted()) {
				// Sorts only unsorted vectors, so calling this again after a refresh costs little.
				vec.sortVector();
			}
		}
		vec = null;
	} //end sortEvents()

	void printHashTable()
	{

		for (Enumeration en = channelEvents.keys(); en.hasMoreElements();) {

			EventVector vec = (EventVector) channelEvents.get(en.nextElement());
			// Empty vectors are skipped because the service name comes from the first event.
			if (!vec.iterator().hasNext())
				continue;

			System.out.println("Key:" + ((ProgramEvent) vec.iterator().next()).getService().getName());
			for (Iterator eIter = vec.iterator(); eIter.hasNext();) {
				ProgramEvent e = (ProgramEvent) eIter.next();
			}
		}
	}
} //end class
