/*
 * Turns platform activity into TMData notifications for registered TMStateListener objects. Xlet
 * state changes for the nine application IDs registered in the constructor arrive in
 * xletStateChanged. It maps each paused/active or active/destroyed transition to a
 * TMStateConstants value and, for some, a payload that is a ServiceInfo or a POISOpportunity. Only
 * while application 185 is active is the single instance also attached to the default
 * ServiceContext, so tuning results and app signal changes are reported too. The two event
 * handlers share state: a lost signal clears signalAvailable, and service context events are then
 * ignored until the signal returns.
 */
package com.fenrovex.applications.common;

import com.fenrovex.applicationmanager.XletManager;
import com.fenrovex.applicationmanager.XletStateChangeListener;
import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.util.ServiceAndProgramDetails;
import com.fenrovex.tv.AlternateErrorEvent;
import com.fenrovex.util.AppSignalChangeEvent;
import com.fenrovex.util.AppSignalChangeEventListener;
import com.fenrovex.util.AppSignalChangeEventRegistration;

import java.util.Iterator;
import java.util.Timer;
import java.util.Vector;

import javax.tv.service.Service;
import javax.tv.service.selection.AlternativeContentEvent;
import javax.tv.service.selection.NormalContentEvent;
import javax.tv.service.selection.PresentationTerminatedEvent;
import javax.tv.service.selection.SelectionFailedEvent;
import javax.tv.service.selection.ServiceContext;
import javax.tv.service.selection.ServiceContextDestroyedEvent;
import javax.tv.service.selection.ServiceContextEvent;
import javax.tv.service.selection.ServiceContextFactory;
import javax.tv.service.selection.ServiceContextListener;

import org.dvb.application.AppID;

/**
 * This module listens to all the events on the platform, generates appropiate
 * POISOpportunity data and informs the TM status listeners about the data.
 * 
 */
public class TriggeringModule implements XletStateChangeListener,
		ServiceContextListener, AppSignalChangeEventListener {

	/**
	 * Built eagerly when the class is initialised, so the constructor's XletManager registrations
	 * happen as soon as the class is first used.
	 */
	private static TriggeringModule triggerinModuleObj = new TriggeringModule();// singleton
																				// object.

	private TriggeringModule() {
		// Instance field initialisers such as vector and the flags run before this body, even
		// though they are declared below it. The default context is element 0 of the factory's
		// array, so an empty array would throw ArrayIndexOutOfBoundsException here and fail class
		// initialisation.
		System.out
				.println("----) TriggeringModule private constructor (-----");
		// get the default servicecontext.
		sc = ServiceContextFactory.getInstance().getServiceContexts()[0];

		// add the application manager listener for events
		XletManager.addXletStateChangeListener(this, new AppID(0, 185));
		XletManager.addXletStateChangeListener(this, new AppID(0, 183));
		XletManager.addXletStateChangeListener(this, new AppID(0, 188));
		XletManager.addXletStateChangeListener(this, new AppID(0, 182));
		XletManager.addXletStateChangeListener(this, new AppID(0, 181));
		XletManager.addXletStateChangeListener(this, new AppID(0, 984));
		XletManager.addXletStateChangeListener(this, new AppID(0, 985));
		XletManager.addXletStateChangeListener(this, new AppID(0, 180));
		XletManager.addXletStateChangeListener(this, new AppID(0, 184));
	}

	/**
	 * A second object is built only if the field is null, which the eager initialiser above
	 * prevents in the shown code. Every listener attach and detach in xletStateChanged goes
	 * through here, so they all act on the same object.
	 */
	public static TriggeringModule getInstance() {
		if (triggerinModuleObj == null) {
			triggerinModuleObj = new TriggeringModule();
		}
		return triggerinModuleObj;
	}

	// vector of objects who interested in the state of TM
	private Vector vector = new Vector();
	// iterator for the vector
	private Iterator it;
	// servicecontext object
	private ServiceContext sc;
	// boolean to check whether this class receives a
	// ServiceContextEvent for the first time or not.
	private boolean firstTimeServiceContextEvent = true;
	// boolean to check whether this class receives a
	// AppSignalChangeEvent for the first time or not.
	private boolean firstTimeAppsignalChangeEvent = true;
	// int representing the previous signal received.
	private int oldAppsignalChangeEvent;
	private Service oldService;
	// to keep track of the servie info of current service.
	private ServiceInfo oldServiceInfo;
	private Timer timer = null;
	/**
	 * Gate shared by both event handlers: cleared on signal status 8, and set again on status 9
	 * and on each start of 185.
	 */
	private boolean signalAvailable = true;
	/**
	 * Application ID sent with NO_SIGNAL notifications. xletStateChanged updates it, mostly only
	 * when a handled transition matches.
	 */
	private int currentApplication;
	// check for the flag for the watch tv status.
	private boolean watchTvRunning = false;

	/**
	 * 
	 * @param t
	 *            The TMStateListener object which needs to be added to the
	 *            vector
	 * 
	 *            This method is used by other application to register with Tm
	 *            module
	 */
	public void registerWithTriggeringModuleForNotification(TMStateListener t) {
		// Vector accepts duplicates and nulls. A listener added twice is notified twice per event,
		// and a null element would make every notify loop throw NullPointerException. Listeners
		// are notified in registration order.
		vector.addElement(t);
	}

	/**
	 * 
	 * @param l
	 *            The TMStateListener object which needs to be removed from the
	 *            vector
	 * 
	 *            This method is used by other application to deregister from Tm
	 *            module
	 */
	public void deRegisterFromTriggeringModule(TMStateListener l) {
		// Vector.remove drops only the first equal element, so a listener registered twice stays
		// registered once. Removing a listener that was never added does nothing.
		vector.remove(l);
	}

	/**
	 * this method is the implementing of the XletStateChangeListener This
	 * method will get callback from application manager andhadle different
	 * events for different application
	 */
	public void xletStateChanged(AppID appId, int oldState, int newState) {
		// Each case acts only on exact oldState/newState pairs. Other transitions of a known AID
		// pass through their case without notifying. currentApplication keeps the last AID set
		// here, and receiveAppSignalChangeEvent reuses it.
		System.out.println("TriggeringModule : xletStateChanged enter");
		// states: 2 = paused, 3 = active, 4 = destroyed
		switch (appId.getAID()) {
		case 185: // watch TV app
			// Going from paused to active for 185 takes a snapshot of the tuned service, resets
			// the signal bookkeeping, reports the current state, and then attaches to the service
			// context.
			if ((oldState == 2)
					&& (newState == 3)) {
				System.out
						.println("*************************************");
				System.out
						.println("=======> WATCH_TV  STARTED<=========");
				System.out
						.println("*************************************");
				System.out.println(".... Adding Listeners.... \n");
				// add listeners for servicecontex enewnt and appsignalchange
				// event listener
				oldServiceInfo = TVState.getInstance().getServiceInfo();
				currentApplication = 185;
				// Reset so the first signal event after this start only sets the baseline status.
				// It is then never compared with a status left from an earlier run.
				firstTimeAppsignalChangeEvent = true;
				// Starts out true so service context events are processed until a status 8
				// arrives.
				signalAvailable = true;
				watchTvRunning = true;
				// The current service is reported at once (locked or tuned), since no service
				// context event will come for the service watch TV tuned in its startXlet.
				if (oldServiceInfo != null) {
					// The payload type depends on the state: FULL_SCREEN_VIDEO carries the
					// ServiceInfo itself, while USER_LOCKED carries a POISOpportunity from
					// AdStickerData. When TVState returns null, nothing is reported here.
					if (!oldServiceInfo.isLocked()) {
						it = vector.iterator();
						while (it.hasNext()) {
							((TMStateListener) it.next()).notify(new TMData(currentApplication, TMStateConstants.FULL_SCREEN_VIDEO, oldServiceInfo));
						}
					} else {
						POISOpportunity poisData = AdStickerData.getInstance()
								.getPOISOpportunityData(
										TMStateConstants.USER_LOCKED);
						it = vector.iterator();
						while (it.hasNext()) {
							TMStateListener tmStateListener = (TMStateListener) it
									.next();
							tmStateListener.notify(new TMData(
									currentApplication,
									TMStateConstants.USER_LOCKED,
									poisData));
						}

					}
				}

				// getInstance returns the singleton, which is this same object. The cast needs the
				// default context to implement AppSignalChangeEventRegistration; otherwise a
				// ClassCastException is thrown after the notifications above have already gone
				// out.
				sc.addListener(TriggeringModule.getInstance());
				((AppSignalChangeEventRegistration) sc)
						.addAppSignalChangeEventListener(TriggeringModule
								.getInstance());

			} else if ((oldState == 3)
					&& (newState == 2)) {
				System.out
						.println("+++++++++++++++++++++++++++++++++++++");
				System.out
						.println("------> WATCH_TV PAUSED <-----");
				System.out
						.println("+++++++++++++++++++++++++++++++++++++");
				System.out
						.println(".... Removing Listeners ....\n");
				// remove both the listeners
				watchTvRunning = false;
				// Detaching both listeners stops service and signal handling while 185 is paused.
				// They are attached again on its next start.
				sc.removeListener(TriggeringModule.getInstance());
				((AppSignalChangeEventRegistration) sc)
						.removeAppSignalChangeEventListener(TriggeringModule
								.getInstance());
				currentApplication = 185;
				it = vector.iterator();
				while (it.hasNext()) {
					TMStateListener tmStateListener = (TMStateListener) it
							.next();
					tmStateListener.notify(new TMData(currentApplication,
							TMStateConstants.FULL_SCREEN_VIDEO_PAUSE, null));
				}

			}
			break;
		case 183: // channel info app
			// Channel info, initial setup, list, menu, EPG and source selection all follow one
			// pattern. Going from 3 to 2 sends an exit constant and going from 2 to 3 sends a
			// start constant. The payload is null for all of them except the list start.
			if ((oldState == 3)
					&& (newState == 2)) {
				System.out
						.println("+++++++++++++++++++++++++++++++++++++");
				System.out
						.println("----> CHANNEL INFO  will pause <----");
				System.out
						.println("+++++++++++++++++++++++++++++++++++++");
				currentApplication = 183;
				it = vector.iterator();
				while (it.hasNext()) {
					TMStateListener tmStateListener = (TMStateListener) it
							.next();
					tmStateListener.notify(new TMData(currentApplication,
							TMStateConstants.CHANNEL_INFO_EXIT, null));
				}
			} else if ((oldState == 2)
					&& (newState == 3)) {
				System.out
						.println("*************************************");
				System.out
						.println("=======> CHANNEL INFO STARTED<======");
				System.out
						.println("*************************************");
				currentApplication = 183;
				it = vector.iterator();
				while (it.hasNext()) {
					TMStateListener tmStateListener = (TMStateListener) it
							.next();
					tmStateListener.notify(new TMData(currentApplication,
							TMStateConstants.CHANNEL_INFO_START, null));
				}
			}
			break;
		case 188: // initial setup app
			if ((oldState == 3)
					&& (newState == 2)) {
				System.out
						.println("+++++++++++++++++++++++++++++++++++++");
				System.out
						.println("----> INITIAL_SETUP  will pause <----");
				System.out
						.println("+++++++++++++++++++++++++++++++++++++");
				currentApplication = 188;
				it = vector.iterator();
				while (it.hasNext()) {
					TMStateListener tmStateListener = (TMStateListener) it
							.next();
					tmStateListener.notify(new TMData(currentApplication,
							TMStateConstants.SCANNING_EXIT, null));
				}
			} else if ((oldState == 2)
					&& (newState == 3)) {
				System.out
						.println("*************************************");
				System.out
						.println("=======> INITIAL_SETUP STARTED<======");
				System.out
						.println("*************************************");
				currentApplication = 188;
				it = vector.iterator();
				while (it.hasNext()) {
					TMStateListener tmStateListener = (TMStateListener) it
							.next();
					tmStateListener.notify(new TMData(currentApplication,
							TMStateConstants.SCANNING, null));
				}
			}
			break;
		case 182: // List Display app
			if ((oldState == 3)
					&& (newState == 2)) {
				System.out
						.println("+++++++++++++++++++++++++++++++++++++");
				System.out
						.println("------> LIST_PAUSED <-----");
				System.out
						.println("+++++++++++++++++++++++++++++++++++++");
				currentApplication = 182;
				it = vector.iterator();
				while (it.hasNext()) {
					TMStateListener tmStateListener = (TMStateListener) it
							.next();
					tmStateListener.notify(new TMData(currentApplication,
							TMStateConstants.DOWN_SCALED_VIDEO_EXIT, null));
				}
			} else if ((oldState == 2)
					&& (newState == 3)) {
				System.out
						.println("*************************************");
				System.out
						.println("=======> LIST STARTED<=========");
				System.out
						.println("*************************************");
				currentApplication = 182;
				// The list start describes two areas. The first uses fixed values. The second is
				// placed and sized by DynamicValue from the number of favourites, so only the
				// second area changes with the list length.
				POISData pos[]=new POISData[2];
				pos[0]=new POISData(1,830,170,258,850);
				// getCurrentFavoriteList must return a list here; if it returned null, size()
				// would throw and the start notification would never be sent.
				int noOfRows=Favorites.getInstance().getCurrentFavoriteList().size();
				DynamicValue dObj=new DynamicValue();
				// second area depends on the number of favorite rows
				pos[1]=new POISData(2,77,dObj.calculateYPos(noOfRows),722,dObj.calculateHeight(noOfRows));
				System.out.println("************************%%%%%%%%%%%%%%%%%%%%%%%%%%%%%***********************************");
				System.out.println("=====> NUM OF ROWS==>"+noOfRows+"<===");
				System.out.println("=====> Y VALUE=====> "+dObj.calculateYPos(noOfRows));
				System.out.println(" ====> height ===>"+dObj.calculateHeight(noOfRows));
				System.out.println("***********************************************************");
				// The array is wrapped in one POISOpportunity as the DOWN_SCALED_VIDEO payload,
				// and every listener receives that same instance.
				POISOpportunity poisOpprtunity=new POISOpportunity();
				poisOpprtunity.setAry(pos);
				it = vector.iterator();
				while (it.hasNext()) {
					TMStateListener tmStateListener = (TMStateListener) it
							.next();
					tmStateListener.notify(new TMData(
							currentApplication,
							TMStateConstants.DOWN_SCALED_VIDEO,poisOpprtunity));
				}
			}
			break;
		case 181: // Menu app
			if ((oldState == 3)
					&& (newState == 2)) {
				System.out
						.println("+++++++++++++++++++++++++++++++++++++");
				System.out
						.println("----> MENU  will pause <----");
				System.out
						.println("+++++++++++++++++++++++++++++++++++++");
				currentApplication = 181;
						it = vector.iterator();
				while (it.hasNext()) {
					TMStateListener tmStateListener = (TMStateListener) it
							.next();
					tmStateListener.notify(new TMData(currentApplication,
							TMStateConstants.MENU_EXIT, null));
				}
			} else if ((oldState == 2)
					&& (newState == 3)) {
				System.out
						.println("*************************************");
				System.out
						.println("=======> MENU STARTED<======");
				System.out
						.println("*************************************");
				currentApplication = 181;
				it = vector.iterator();
				while (it.hasNext()) {
					TMStateListener tmStateListener = (TMStateListener) it
							.next();
					tmStateListener.notify(new TMData(currentApplication,
							TMStateConstants.MENU_START, null));
				}
			}

			break;
		case 180: // EPG app
			if ((oldState == 3)
					&& (newState == 2)) {
				System.out
						.println("+++++++++++++++++++++++++++++++++++++");
				System.out
						.println("----> EPG  will pause <----");
				System.out
						.println("+++++++++++++++++++++++++++++++++++++");
				currentApplication = 180;
				it = vector.iterator();
				while (it.hasNext()) {
					TMStateListener tmStateListener = (TMStateListener) it
							.next();
					tmStateListener.notify(new TMData(currentApplication,
							TMStateConstants.EPG_EXIT, null));
				}
			} else if ((oldState == 2)
					&& (newState == 3)) {
				System.out
						.println("*************************************");
				System.out
						.println("=======> EPG STARTED<======");
				System.out
						.println("*************************************");
				currentApplication = 180;
				it = vector.iterator();
				while (it.hasNext()) {
					TMStateListener tmStateListener = (TMStateListener) it
							.next();
					tmStateListener.notify(new TMData(currentApplication,
							TMStateConstants.EPG_START, null));
				}
			}
			break;
		case 984: // hello world app
			// 984 reports only its start. Its 3 to 4 transition is logged without notifying
			// listeners or changing currentApplication.
			if ((oldState == 3)
					&& (newState == 4)) {
				System.out
						.println("+++++++++++++++++++++++++++++++++++++");
				System.out
						.println("----> HELLO_WORLD .... DESTROYED <----");
				System.out
						.println("+++++++++++++++++++++++++++++++++++++");
			} else if ((oldState == 2)
					&& (newState == 3)) {
				System.out
						.println("*************************************");
				System.out
						.println("=======> HELLO_WORLD STARTED<======");
				System.out
						.println("*************************************");
				currentApplication = 984;
				it = vector.iterator();
				while (it.hasNext()) {
					TMStateListener tmStateListener = (TMStateListener) it
							.next();
					tmStateListener.notify(new TMData(currentApplication,
							TMStateConstants.INTERACTIVE_APP, null));
				}
			}
			break;
		case 985: // USER_SELECT APP
			// Set before the state checks. Any transition of 985, even one that sends nothing,
			// makes 985 the application used by later NO_SIGNAL notifications.
			currentApplication = 985;
			// Unlike the cases based on pausing, the exit here is recognised on 3 to 4, the
			// destroyed state.
			if ((oldState == 3)
					&& (newState == 4)) {
				System.out
						.println("+++++++++++++++++++++++++++++++++++++");
				System.out
						.println("----> USER_SELECT.... DESTROYED <----");
				System.out
						.println("+++++++++++++++++++++++++++++++++++++");
				it = vector.iterator();
				while (it.hasNext()) {
					TMStateListener tmStateListener = (TMStateListener) it
							.next();
					tmStateListener.notify(new TMData(currentApplication,
							TMStateConstants.USER_SELECT_EXIT, null));
				}
			} else if ((oldState == 2)
					&& (newState == 3)) {
				System.out
						.println("+++++++++++++++++++++++++++++++++++++");
				System.out
						.println("----> USER_SELECT...ACTIVE <----");
				System.out
						.println("+++++++++++++++++++++++++++++++++++++");
				it = vector.iterator();
				while (it.hasNext()) {
					TMStateListener tmStateListener = (TMStateListener) it
							.next();
					tmStateListener.notify(new TMData(currentApplication,
							TMStateConstants.USER_SELECT_START, null));
				}
			}
			break;
		case 184: // Source Selection
			if ((oldState == 3)
					&& (newState == 2)) {
				System.out
						.println("+++++++++++++++++++++++++++++++++++++");
				System.out
						.println("----> SOURCE_SELECTION  will pause <----");
				System.out
						.println("+++++++++++++++++++++++++++++++++++++");
				currentApplication = 184;
				it = vector.iterator();
				while (it.hasNext()) {
					TMStateListener tmStateListener = (TMStateListener) it
							.next();
					tmStateListener.notify(new TMData(currentApplication,
							TMStateConstants.SOURCE_SELECTION_EXIT, null));
				}
			} else if ((oldState == 2)
					&& (newState == 3)) {
				System.out
						.println("*************************************");
				System.out
						.println("=======> SOURCE_SELECTION STARTED<======");
				System.out
						.println("*************************************");
				currentApplication = 184;
				it = vector.iterator();
				while (it.hasNext()) {
					TMStateListener tmStateListener = (TMStateListener) it
							.next();
					tmStateListener.notify(new TMData(currentApplication,
							TMStateConstants.SOURCE_SELECTION_START, null));
				}
			}
			break;

		default:
			// Any other AID only logs and leaves currentApplication unchanged.
			System.out.println(" ...SOME APPLICATION...");
		}

	}

	/**
	 * this method is implementing the ServiceContext listener
	 */
	public void receiveServiceContextEvent(ServiceContextEvent e) {

		try {
			// Blocks the thread that delivers the event for one second before anything is read. An
			// interruption is printed and handling continues.
			Thread.sleep(1000);// sleep for 1 second
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		// if there is no signal yet or e is equal to null then do nothing.

		if (signalAvailable && e != null) {
			System.out.println("ServiceContextEvent e not equal to null");

			if (e instanceof NormalContentEvent) {
				System.out.println("======> NormalContentEvent <======");
				// Proceeds only when the event's context has a service. The ServiceInfo is looked
				// up fresh from the locator string instead of reusing oldServiceInfo.
				if ((e.getServiceContext().getService()) != null) {
					if ((e.getServiceContext()) != null) {
						Service newService = e.getServiceContext()
								.getService();
						System.out.println("Service name===>"
								+ newService.getName());
						System.out.println("Locator name===>"
								+ newService.getLocator().toExternalForm());
						ServiceInfo newServiceInfo = ServiceAndProgramDetails
								.getServiceInfo(newService.getLocator()
										.toExternalForm());
						it = vector.iterator();
						while (it.hasNext()) {
							TMStateListener tmStateListener = (TMStateListener) it
									.next();
							// Notifications from service context events always use 185, not
							// currentApplication. These listeners are attached only between 185's
							// start and pause in xletStateChanged.
							tmStateListener.notify(new TMData(
									185,
									TMStateConstants.FULL_SCREEN_VIDEO,
									newServiceInfo));
						}
					}
				}
			} else if (e instanceof AlternativeContentEvent) {
				System.out
						.println("======> AlternativeContentEvent <======");
				// Of the alternative content events, only an AlternateErrorEvent with reason
				// RATING_PROBLEM notifies, and it does so as PROGRAM_BLOCKED. Every other
				// AlternativeContentEvent is only logged.
				if (e instanceof AlternateErrorEvent) {
					if (((AlternateErrorEvent) e).getReason() == AlternateErrorEvent.RATING_PROBLEM) {
						System.out
								.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&");
						System.out
								.println("-------RATING PROBLEM---------------");
						System.out
								.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&");

						if ((e.getServiceContext().getService()) != null) {

							if ((e.getServiceContext()) != null) {
								Service newService = e
										.getServiceContext().getService();
								System.out
										.println("service name===>"
												+ newService.getName());
								System.out
										.println(" locator name===>"
												+ newService.getLocator()
														.toExternalForm());
								POISOpportunity poisData = AdStickerData
										.getInstance()
										.getPOISOpportunityData(
												TMStateConstants.PROGRAM_BLOCKED);
								it = vector.iterator();
								while (it.hasNext()) {
									TMStateListener tmStateListener = (TMStateListener) it
											.next();
									tmStateListener
											.notify(new TMData(
													185,
													TMStateConstants.PROGRAM_BLOCKED,
													poisData));
								}

							}
						}
					}
				}
			} else if (e instanceof SelectionFailedEvent) {
				System.out.println("======> SelectionFailedEvent <======");
				// A failed selection is reported as SERVICE_NOT_AVAILABLE, but with the POIS data
				// that AdStickerData builds for NO_SIGNAL.
				POISOpportunity poisData = AdStickerData.getInstance()
						.getPOISOpportunityData(
								TMStateConstants.NO_SIGNAL);
				it = vector.iterator();
				while (it.hasNext()) {
					TMStateListener tmStateListener = (TMStateListener) it
							.next();
					tmStateListener.notify(new TMData(
							185,
							TMStateConstants.SERVICE_NOT_AVAILABLE,
							poisData));
				}

			} else if (e instanceof PresentationTerminatedEvent) {
				System.out
						.println("======> PresentationTerminatedEvent <======");
				// Only USER_STOP notifies. The other listed reasons are just logged, and a reason
				// that is not listed leaves the switch without output.
				switch (((PresentationTerminatedEvent) e).getReason()) {
				case (PresentationTerminatedEvent.RESOURCES_REMOVED):
					System.out.println("RESOURCES_REMOVED");

					break;
				case (PresentationTerminatedEvent.ACCESS_WITHDRAWN):
					System.out.println("ACCESS_WITHDRAWN");

					break;
				case (PresentationTerminatedEvent.SERVICE_VANISHED):
					System.out.println("SERVICE_VANISHED");

					break;
				case (PresentationTerminatedEvent.TUNED_AWAY):
					System.out.println("TUNED_AWAY");

					break;
				case (PresentationTerminatedEvent.USER_STOP):
					System.out.println("USER_STOP");

					// USER_STOP is reported as USER_LOCKED, the same state the 185 start sends for
					// a locked service, but only while watchTvRunning is true.
					if (watchTvRunning) {
						POISOpportunity poisData = AdStickerData
								.getInstance()
								.getPOISOpportunityData(
										TMStateConstants.USER_LOCKED);
						it = vector.iterator();
						while (it.hasNext()) {
							TMStateListener tmStateListener = (TMStateListener) it
									.next();
							tmStateListener
									.notify(new TMData(
											185,
											TMStateConstants.USER_LOCKED,
											poisData));
						}
					}

					break;
				case (PresentationTerminatedEvent.OTHER):
					System.out.println("OTHER");
					break;
				}

			} else if (e instanceof ServiceContextDestroyedEvent) {
				System.out
						.println("======> ServiceContextDestroyedEvent <======");

			} else {
				System.out.println(":(:(:( SRY UNKNOWN EVENT :(:(:(");
			}
		} // end of if condition
	}// end of function

	public void display() {
	}

	/**
	 * this method will called when AppSignalChangeEvent come comes on the
	 * platform sets signal available as true or false
	 */
	public void receiveAppSignalChangeEvent(AppSignalChangeEvent event) {
		// The first event after construction or after a 185 start only records its status as the
		// baseline. The comparison below then sees equal values, so that first event never
		// notifies, even when its status is 8.
		if (firstTimeAppsignalChangeEvent) {
			firstTimeAppsignalChangeEvent = false;
			oldAppsignalChangeEvent = event.getStatus();
		}
		// Only a change of status acts. Example: statuses 9, 8, 8, 9 in that order first set the
		// baseline 9. The first 8 sends one NO_SIGNAL and clears signalAvailable, the repeated 8
		// is ignored, and the last 9 sets signalAvailable true again.
		if (event.getStatus() != oldAppsignalChangeEvent) {
			oldAppsignalChangeEvent = event.getStatus();
			// status 8: signal lost, status 9: signal back
			if (event.getStatus() == 8) {
				signalAvailable = false;
				POISOpportunity poisData = AdStickerData.getInstance()
						.getPOISOpportunityData(
								TMStateConstants.NO_SIGNAL);
				it = vector.iterator();
				while (it.hasNext()) {
					TMStateListener tmStateListener = (TMStateListener) it
							.next();
					// Uses currentApplication, the last application recorded by xletStateChanged,
					// not the fixed 185 that receiveServiceContextEvent sends.
					tmStateListener.notify(new TMData(currentApplication,
							TMStateConstants.NO_SIGNAL, poisData));
				}
			} else if (event.getStatus() == 9) {
				// The signal's return only re-enables service context handling; no notification is
				// sent for it.
				signalAvailable = true;
			}
		}
	}
}
