/*
 * Drives channel tuning for the TV application: it resolves locator strings or favorite-list
 * entries to JavaTV services, selects them on the first service context, and keeps the info
 * banner, error messages and blue screen in step with what that context reports. A tune request
 * goes through showService, which applies the channel lock and password flag, records the service
 * in TVState, updates DisplayUI and then calls selectService. The outcome arrives later as
 * ServiceContext events, which handleServiceContextEvent filters and dispatches. Three locator
 * fields and a ten-second TVTimer keep a short channel history for showPreviousService.
 * setWatchTvObject, setUp and initTimer must run before channels are tuned.
 */
package com.fenrovex.applications.watchtv;

import com.fenrovex.applications.common.CommonEventManager;
import com.fenrovex.applications.common.CommonEvents;
import com.fenrovex.applications.common.CurrentSource;
import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.common.TVState;
import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.ProgramEventRequestor;
import com.fenrovex.applications.util.RequestClient;
import com.fenrovex.tv.AlternateErrorEvent;
import com.fenrovex.util.AppSignalChangeEvent;
import com.fenrovex.util.AppSignalChangeEventRegistration;

import java.rmi.RemoteException;
import java.util.EventObject;
import java.util.Vector;

import javax.media.Controller;
import javax.media.Player;
import javax.tv.locator.InvalidLocatorException;
import javax.tv.locator.Locator;
import javax.tv.locator.LocatorFactory;
import javax.tv.locator.MalformedLocatorException;
import javax.tv.service.SIManager;
import javax.tv.service.SIRetrievable;
import javax.tv.service.Service;
import javax.tv.service.guide.ProgramEvent;
import javax.tv.service.selection.AlternativeContentEvent;
import javax.tv.service.selection.InvalidServiceComponentException;
import javax.tv.service.selection.NormalContentEvent;
import javax.tv.service.selection.PresentationTerminatedEvent;
import javax.tv.service.selection.SelectionFailedEvent;
import javax.tv.service.selection.ServiceContentHandler;
import javax.tv.service.selection.ServiceContext;
import javax.tv.service.selection.ServiceContextDestroyedEvent;
import javax.tv.service.selection.ServiceContextEvent;
import javax.tv.service.selection.ServiceContextFactory;
import javax.tv.util.TVTimer;
import javax.tv.util.TVTimerSpec;
import javax.tv.util.TVTimerWentOffEvent;
import javax.tv.util.TVTimerWentOffListener;
import javax.tv.xlet.XletContext;

import org.davic.media.AudioLanguageControl;
import org.davic.media.LanguageControl;
import org.davic.media.LanguageNotAvailableException;
import org.davic.media.NotAuthorizedException;

/**
 * Holds per-instance tuning state (the three locators, the lock and password flags, playerState)
 * that the tuning, event and blue-screen methods all read and write. The swap timer and
 * AbstractWatchTV.programBlocked are static and shared with every other user of those classes.
 */
public class CommonServiceSelection implements ServiceSelectionRemote, RequestClient
{
    /*
     * Facade for the middleware code to handle service selection functions.
     */
    protected SIManager siManager;
    /**
     * The current service context.
     */
    protected ServiceContext context;

    protected static ServiceSelection serviceSelection;
    /**
     * Last service locator successfully tuned to.
     */
    protected String currentLocatorURL;
    /**
     * Channel the previous-channel action goes to when the viewer is already on backupLocatorURL.
     * It takes the old backupLocatorURL value when the swap timer fires, or when scheduleTimer
     * sees the viewer return to this channel.
     */
    private String previousLocatorURL;
    /**
     * Last channel committed to history, normally the one watched before the current tune. It
     * becomes currentLocatorURL once a channel has been held for the timer delay.
     */
    private String backupLocatorURL;
    /**
     * Static, so every instance schedules its spec on the same TVTimer, which initTimer obtains.
     */
    private static TVTimer swapTVtimer ;
    /**
     * Built in initTimer. While it is null, descheduleTimer does nothing, but scheduleTimer passes
     * it on without a check.
     */
    private TVTimerSpec tvtimerspec = null;

    protected Player player;
    /**
     * Cast to AbstractWatchTV wherever the freeze picture or blue screen is used, so the object
     * set here must be of that type.
     */
    protected WatchTV watchTvObject;
    /**
     * Used to report a pause to the application manager and to request a resume.
     */
    XletContext watchTVContext = null;
    /**
     * True while the lock message is up for a locked channel that has no validated password.
     * Together with AbstractWatchTV.programBlocked it makes isLockedOrBlocked hold the blue screen
     * in place.
     */
    protected boolean currentServiceLocked;
    /**
     * Set after password entry through the setters below. showService and handleLockedChannel
     * clear it when a service other than the one in TVState is tuned, so one entry unlocks only
     * one channel.
     */
    protected boolean passwordValidated;
    protected boolean isTimeSynchronised = false;
    /**
     * Plain flag, read and written only through isReady and setReady; no method here sets it on
     * its own.
     */
    protected boolean ready;
    /**
     * One requestor is reused for every program-event lookup. startProgramEventRequest points it
     * at a new service and restarts it, and cancelRequest stops it.
     */
    private final ProgramEventRequestor requestor = new ProgramEventRequestor(this);
    
    /**
     * True once normal or alternative content is reported, false after a failed selection or a
     * terminated presentation. hideBlueScreen uses it to choose between showing details for the
     * current service and tuning it again.
     */
    private boolean playerState = false;

    /**
     * Must be called before any method that casts watchTvObject or uses the Xlet context, such as
     * selectService, handleLockedChannel, the blue-screen handlers or pauseCurrentSource.
     */
    public void setWatchTvObject(WatchTV obj, XletContext c)
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_setWatchTvObject: Enter");
        this.watchTvObject = obj;
        this.watchTVContext  = c;
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_setWatchTvObject: Exit");
    }
    /**
     * Creates the SI manager and obtains the service context.
     */
    public void setUp()
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_setUp: Enter");
        // Creates the SI manager that showService and getService use to turn locators into Service
        // objects.
        siManager = SIManager.createInstance();
        try
        {
            // Only the first service context from the factory is used. If getting it throws, the
            // error is logged and context stays null. addContextListener checks for null, but
            // stop, selectService, getPlayer and getAudioLanguageControl use context directly.
            context = ServiceContextFactory.getInstance().getServiceContexts()[0];
        }
        catch(Exception e)
        {
            Debug.error("CommonServiceSelection_setUp", e);
        }

        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_setUp: Exit");
    }

    /**
     * this function is invoked to unfreeze and then show the locator provided (see showPreview).
     */
    public void unFreezeAndShow(String url, boolean show) throws RemoteException
    {
        // Releases the frozen picture first, then passes url and show unchanged to showPreview.
        // watchTvObject must already be set.
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection:unFreezeAndShow() : entry");
        ((AbstractWatchTV)watchTvObject).freezePicture.unFreeze();
        //finally tune to the preview channel.
        showPreview(url, show);
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection:unFreezeAndShow() : exit");
    }

    /**
     * This function shows the preview channel requested. If show is true it tunes to the locator specified.
     * Otherwise the service details are displayed if the locator is the current one, and any other
     * locator is tuned to.
     */
    public void showPreview(String previewLocatorURL, boolean show) throws RemoteException
    {

        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ showPreview: Enter");

        // With show true the locator is tuned through the String overload of showService, even
        // when it is already the current channel.
        if(show)
        {
            showService(previewLocatorURL);
        }
        else
        {
          // Compares with the service recorded in TVState, which must be non-null here. An equal
          // locator means details were asked for the channel already playing, so nothing is tuned
          // again.
          if (previewLocatorURL.equals(TVState.getInstance().getServiceInfo().getLocator()))
          {
            // Full details (a 10-second banner plus a new program-event lookup) only when neither
            // a parental block nor a channel lock is active. Otherwise DisplayUI shows for 3
            // seconds without program data.
            if (!AbstractWatchTV.programBlocked && !currentServiceLocked)
            {
                DisplayUI.getInstance().show(10000L);
                ProgramBannerContainer.getInstance().setContainerVisible(true);
                // Goes through the ServiceSelection singleton, not this instance. getService
                // returns null for a locator it cannot resolve, and startProgramEventRequest only
                // traces that case.
                ServiceSelection.getInstance().startProgramEventRequest(this.getService( previewLocatorURL));
            }
            else
            {
                DisplayUI.getInstance().show(3000L);
            }
          }
          else
          {
            // Posts CommonEvents(18) to the event manager before switching to a different channel,
            // as showPreviousService also does.
            com.fenrovex.applications.common.CommonEventManager.getInstance().sendEvent(185, 
                    200, new com.fenrovex.applications.common.CommonEvents(18)) ;
            showService(previewLocatorURL);
          }
        }

        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ showPreview: Exit");
    }


    // ///////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * Select the service indicated.
     *
     * @param service
     *            Service to be selected.
     */
    public void selectService(Service service)
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ selectService: Enter");
        // Hide the freeze picture GUI before selecting.
        ((AbstractWatchTV)watchTvObject).freezePicture.hideFreezeGUI();
        // JavaTV selection is asynchronous. This call returns before presentation starts, and
        // success or failure arrives later as ServiceContext events to the registered listeners.
        context.select(service);

        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ selectService: Exit");

    }

    // ///////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * Add service context listener
     */
    public void addContextListener()
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ addContextListener: Enter");

        // A null context, left by a failed setUp, is skipped without any error.
        if (context != null)
        {
            // The same WatchTVEventHandler singleton receives both service context events and
            // application signal change events. The cast requires the platform's service context
            // to implement AppSignalChangeEventRegistration.
            context.addListener(WatchTVEventHandler.getInstance());
            ((AppSignalChangeEventRegistration)context).addAppSignalChangeEventListener(WatchTVEventHandler.getInstance());
        }
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV,"CommonServiceSelection_ addContextListener: Exit");
    }

    /**
     * Remove service context listener
     */
    public void removeContextListener()
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ addContextListener: Enter");

        if (context != null)
        {
            // Removes the same singleton handler that addContextListener registered, from both
            // listener lists.
            context.removeListener(WatchTVEventHandler.getInstance());
            ((AppSignalChangeEventRegistration)context).removeAppSignalChangeEventListener(WatchTVEventHandler.getInstance());
        }
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ addContextListener: Enter");
    }

    /**
     * Returns true when the caller must stop because the lock message is now shown. Returns false
     * when a validated password lets tuning go on.
     */
    protected boolean handleLockedChannel(ServiceInfo info)
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ handleLockedChannel: Enter");
        if(passwordValidated)
        {
            // showService stores info in TVState before calling here, so this comparison normally
            // matches and the validated password stays in force. It is cleared only when a
            // different service is recorded.
            if(! info.equals( TVState.getInstance().getServiceInfo()))
                passwordValidated = false;
            currentServiceLocked = false;                    
            return false;
        }
        else
        {
            ((AbstractWatchTV)watchTvObject).freezePicture.hideFreezeGUI();
            //first stop the currently playing service.
            stop();
            ((AbstractWatchTV)watchTvObject).showBlueScreen(false);
            //finally announce the locked message to the user.
            currentServiceLocked = true;
            // The current presentation is stopped and the blue screen raised before the
            // CHANNEL_LOCKED error, so the previous channel does not keep playing behind the
            // message.
            displayError(info, "CHANNEL_LOCKED");


       // Here we make the back and previous end up on the locked service.
       descheduleTimer();

       // The locked channel is recorded as current and passed through scheduleTimer although it
       // was never selected, so back and previous-channel navigation can land on it. Example:
       // going from A to locked L makes current L, and the swap timer is scheduled if L is neither
       // previous nor backup.
       currentLocatorURL = info.getLocator();
       scheduleTimer();

       // Stores the locked service in TVState. A later password entry and the next showService
       // call compare against it.
       TVState.getInstance().setServiceInfo(info);
          if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ handleLockedChannel: Exit");
        }
        return true;

    }
    /**
     * show service based on the service info passed to it.
     */
    public void showService(ServiceInfo info)
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ showService: Enter");

        String locStr = null;

        if (info != null)
        {
            // Lock and block flags are reset for every new request. handleLockedChannel or later
            // content events set them again when needed.
            currentServiceLocked = false;
            AbstractWatchTV.programBlocked = false;

            // Clearing the password flag here, before TVState is updated, limits a validated
            // password to the service it was entered for.
            if(!info.equals( TVState.getInstance().getServiceInfo()))
                passwordValidated = false;

            // TVState must hold the new service before handleLockedChannel runs, because that
            // method compares against it.
            TVState.getInstance().setServiceInfo(info);

            if(info.isLocked())
            {
                // A locked channel without a validated password ends here, with the lock message
                // shown and nothing selected.
                if(handleLockedChannel(info))
                {
                    // case when an un-validated password is entered.
                    return;
                }
                if(Debug.enableDebug)                    
                    Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ showService: Exit");
            }

            DisplayUI displayUI = DisplayUI.getInstance();
            displayUI.setInfo(info);
            displayUI.setErrorMessage("");
            displayUI.setErrorOccured(false);
            displayUI.setRatingInfo(true);

            // The banner is shown again for 10 seconds only when DisplayUI is hidden or has no
            // hide timer pending. A visible banner that is already timed keeps its current
            // timeout.
            if(!displayUI.isShowing() || !displayUI.isScheduled())
            {
                if(null != info)
                    ProgramBannerContainer.getInstance().setCurrentServiceInfo(info);
                ProgramBannerContainer.getInstance().setContainerVisible(true);
                displayUI.show(10000L); // 10 seconds timeout.
            }

            locStr = info.getLocator();

            try
            {
                // The locator is resolved through SIManager. Each of the three caught failures,
                // and a null Service, leads to stop, the blue screen and a SERVICE_NA error
                // instead of a selection.
                Locator locator = LocatorFactory.getInstance().createLocator(locStr);
                Service service = siManager.getService(locator);

                if (service != null)
                {
                    // Select a new service

                    if (!(info.isLocked()))descheduleTimer(); // if the preview locator is locked
                    // and the current is avialable, then don't simulate.

                    selectService(service);

                    // currentLocatorURL changes only after selectService and before scheduleTimer,
                    // which compares it with the previous and backup locators.
                    currentLocatorURL = locStr;

                    if (!(info.isLocked()))scheduleTimer(); // see above, if locked, dont run the timer
                }
                else
                {
                    Debug.error("CommonServiceSelection_ showService: Service == null");

                    showBlueScreenAndServiceNA(info);
                }

                if(Debug.enableDebug)
                    Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ showService: Exit");
            }
            catch (MalformedLocatorException ex)
            {
                Debug.error("CommonServiceSelection_ showService: ", ex);
                showBlueScreenAndServiceNA(info);
            }
            catch (SecurityException ex1)
            {
                Debug.error("CommonServiceSelection_ showService: ", ex1);
                showBlueScreenAndServiceNA(info);
            }
            catch (InvalidLocatorException ex3a)
            {
                Debug.error("CommonServiceSelection_ showService: ", ex3a);
                showBlueScreenAndServiceNA(info);
            }

        } // service info null
        else
        {
            Debug.error("CommonServiceSelection_showService Service Info == null");
        }

    } // end of function


    /**
     * To get the service info given the channel number.
     * 
     * @param channelNumber
     *            channel number
     * @return serviceInfo object
     * 
     */
    ServiceInfo getServiceInfo(int channelNumber)
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ getServiceInfo: Enter");

        // Channel numbers are zero-based indexes into the current favorite list.
        Vector favList = Favorites.getInstance().getCurrentFavoriteList();

        // Example: with five entries, indexes 0 to 4 return an entry, while 5 or -1 return null.
        if (channelNumber >= favList.size() || channelNumber < 0)
        {
            if(Debug.enableDebug)
                Debug.trace(Debug.WATCHTV,
                    "CommonServiceSelection_ getServiceInfo: channelNumber >= favList.size() || channelNumber < 0");
            return null;
        }
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ getServiceInfo: Exit");

        return ((ServiceInfo) favList.get(channelNumber));
    }

    /**
     * show Service based on the channel number.
     * 
     * @param channelNumber
     *            channel number
     * 
     */

    public void showService(int channelNumber)
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ showService: Enter");

        ServiceInfo serviceInfo;

        serviceInfo = getServiceInfo(channelNumber);

        // An out-of-range number returns here, before the channel number is stored, so TVState and
        // the picture stay unchanged.
        if (serviceInfo == null)
        {
            if(Debug.enableDebug)
                Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ showService: serviceInfo == null");
            
            if(Debug.enableDebug)
                Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ showService: Exit");

            return;
        }
        // The channel number is stored before tuning, so it is already set while showService runs.
        TVState.getInstance().setChannelNumber(channelNumber);
        
        showService(serviceInfo);
        
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ showService: Exit");
    }

    /**
     * Accessor for the audio language control.
     *
     * @return The audio language control for the currently selected service.
     */
    public AudioLanguageControl getAudioLanguageControl()
    {

        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ getAudioLanguageControl: Enter");


        AudioLanguageControl alc = null;
        // Look for an audio language control in the current service.
        ServiceContentHandler[] services = context.getServiceContentHandlers();
        if (services != null)
        {
            // Only content handlers that are JMF Players are asked. The first one that offers an
            // AudioLanguageControl is returned. Null comes back when none does or when the context
            // returns no handler array.
            for (int i = 0; i < services.length; i++)
            {
                if (services[i] instanceof Player)
                {
                    alc = (AudioLanguageControl) ((Player) services[i]).getControl(AudioLanguageControl.class.getName());
                    if (alc != null)
                    {
                        if(Debug.enableDebug)
                            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ getAudioLanguageControl: Exit");

                        return (alc);
                    }
                }
            }
            if(Debug.enableDebug)
                Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ getAudioLanguageControl: Exit");
        }
        return (alc);
    }

    /**
     * Stop any current content presentation.
     */
    public void stop()
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ stop: Enter");
        // CommonEvents(9) is posted before context.stop, so listeners are told before presentation
        // stops.
        CommonEventManager.getInstance().sendEvent(185, 200, new CommonEvents(9));
        context.stop();
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ stop: Exit");
    }


    /**
     * This will display the UI for the new channel.
     *
     * @param service
     *            Service to be tuned.
     * @param showBanner
     *            DisplayUI should be made visible.
     */
    void displayUI(Service service, boolean updateRating, boolean showBanner)
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ displayUI(Service service, boolean updateRating): Enter");

        // Looks the service up in favorite list 0 by its locator string. A service not in that
        // list gives null, which the ServiceInfo overload treats as nothing to show. service and
        // its locator must be non-null.
        ServiceInfo serviceInfo = Favorites.getInstance().getFavoriteList( 0).getServiceInfo(
                service.getLocator().toString());

        displayUI(serviceInfo, updateRating, showBanner);

        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ displayUI(Service service, boolean updateRating): Exit");

    }

    /*
     * Displays the UI for the given ServiceInfo. @param showBanner true if banner has to be made visible.
     */
    void displayUI(ServiceInfo serviceInfo, boolean updateRating, boolean showBanner)
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ displayUI(ServiceInfo serviceInfo, boolean updateRating): Enter");

        // A null serviceInfo returns with DisplayUI untouched.
        if (serviceInfo == null)
        {
            if(Debug.enableDebug)
                Debug
                    .trace(Debug.WATCHTV,
                        "CommonServiceSelection_ displayUI(ServiceInfo serviceInfo, boolean updateRating): serviceInfo == null");
            if(Debug.enableDebug)
                Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ displayUI(ServiceInfo serviceInfo, boolean updateRating): Exit");
            return;
        }
        DisplayUI displayUI = DisplayUI.getInstance();
        displayUI.setInfo(serviceInfo);
        displayUI.setErrorMessage("");
        displayUI.setErrorOccured(false);
        displayUI.setRatingInfo(updateRating);

        if (displayUI.getParent().isVisible() && displayUI.isVisible())
        {
        }

        // With showBanner, DisplayUI gets a 3-second timeout and the program banner container is
        // shown for this service. Otherwise only show(-2L) is called and the banner container is
        // left as it is. Unlike the one-argument overload, this one leaves the lock and block
        // flags alone.
        if (showBanner)
        {
            displayUI.show(3000L); // 3 seconds timeout.
            if(null != serviceInfo)
                ProgramBannerContainer.getInstance().setCurrentServiceInfo(serviceInfo);
            ProgramBannerContainer.getInstance().setContainerVisible(true);
        }
        else
        {
            displayUI.show(-2L);
        }

        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ displayUI(ServiceInfo serviceInfo, boolean updateRating): Exit");

    }

    /**
     * Puts DisplayUI into error mode with the given message key. A null serviceInfo keeps the
     * service DisplayUI last showed. error must be non-null, because it is compared with equals.
     */
    void displayError(ServiceInfo serviceInfo, String error)
    {
        if(Debug.enableDebug)
           Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ displayError(ServiceInfo serviceInfo, String message): Enter");

        DisplayUI displayUI = DisplayUI.getInstance();

        if(serviceInfo != null)
            displayUI.setInfo(serviceInfo);
        displayUI.setErrorOccured(true);
        displayUI.setErrorMessage(error);
        displayUI.setRatingInfo(false);
        // When DisplayUI is already visible, CHANNEL_LOCKED restarts a 3-second display. Any other
        // error adds a 10-second hide timer only if none is pending, so an error during an active
        // banner does not extend its time.
        if (displayUI.isVisible())
        {

//          updating DisplayUI's Timer if its already on the screen, to avoid reset of the plasma timer
            if(error.equals("CHANNEL_LOCKED"))
            {
                displayUI.show(3000L);
            }
            else
            {
                if(displayUI.isScheduled()){}
                else
                    displayUI.scheduleTimer(10000L); // just wait for
                                                        // ten seconds for any other events.
            }
        }
        else
        {
            // When DisplayUI is hidden, CHANNEL_LOCKED shows only DisplayUI for 3 seconds. Other
            // errors cancel any earlier timer, bring up the banner container for this service and
            // show for 10 seconds.
            if (error.equals("CHANNEL_LOCKED"))
                displayUI.show(3000L);
            else
            {
                displayUI.cancelTimer();
                if(null != serviceInfo)
                    ProgramBannerContainer.getInstance().setCurrentServiceInfo(serviceInfo);
                ProgramBannerContainer.getInstance().setContainerVisible(true);
                displayUI.show(10000L);
            }
            if(Debug.enableDebug)
                Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ displayError(ServiceInfo serviceInfo, String message): Exit");
        }
    }

    void displayError(Service service, String error)
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ displayError(Service service, String message): Enter");

        // Uses the same favorite-list-0 lookup as displayUI(Service, ...). A service not in that
        // list passes null, so DisplayUI keeps its previous info and only the error changes.
        ServiceInfo serviceInfo = Favorites.getInstance().getFavoriteList( 0).getServiceInfo(
                service.getLocator().toString());

        displayError(serviceInfo, error);

        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ displayError(Service service, String message): Exit");
    }

    /**
     * This will display the UI for the new channel.
     *
     * @param serviceInfo
     *            Service info of the channel to be tuned.
     */
    void displayUI(ServiceInfo serviceInfo)
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ displayUI(ServiceInfo serviceInfo): Enter");

        if (serviceInfo == null)
        {
            if(Debug.enableDebug)
                Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ displayUI(ServiceInfo serviceInfo): serviceInfo == null");

            if(Debug.enableDebug)
                Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ displayUI(ServiceInfo serviceInfo): Exit");
            return;
        }
        // Clears the block and lock flags. showService(String) calls this before
        // showService(ServiceInfo) resets them and runs the lock check again.
        AbstractWatchTV.programBlocked = false;
        currentServiceLocked = false;

        DisplayUI displayUI = DisplayUI.getInstance();

        displayUI.setInfo(serviceInfo);
        displayUI.setErrorMessage("");
        displayUI.setErrorOccured(false);
        // Rating info is off here, and the banner container and DisplayUI are always shown for 10
        // seconds, whether or not DisplayUI was already visible.
        displayUI.setRatingInfo(false);

        if (displayUI.isVisible())
        {
        }

        if(null != serviceInfo)
            ProgramBannerContainer.getInstance().setCurrentServiceInfo(serviceInfo);
        ProgramBannerContainer.getInstance().setContainerVisible(true);
        displayUI.show(10000L);

        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ displayUI(ServiceInfo serviceInfo): Exit");

    }

    /**
     * Accessor for the service context.
     *
     * @return Current service context.
     */
    public ServiceContext getContext()
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ getContext: Enter");

        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ getContext: Exit");

        return context;
    }

    /**
     * Accessor for the player.
     *
     * @return The player for the currently selected service.
     */
    public Player getPlayer()
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ getPlayer: Enter");
        Player player = null;

        // Search the service's content handlers for a player.
        ServiceContentHandler[] serviceContentHandlers = context.getServiceContentHandlers();
        if (serviceContentHandlers != null)
        {
            // Returns the first content handler that is a Player. Returns null when there is none
            // or when the handler array is null.
            for (int i = 0; i < serviceContentHandlers.length; i++)
            {
                if (serviceContentHandlers[i] instanceof Player)
                {
                    player = (Player) serviceContentHandlers[i];
                    break;
                }
            }
            if(Debug.enableDebug)
                Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ getPlayer: Exit");
        }
        return player;
    }

    /**
     * is the player started properly, i.e in state Started
     *
     * @return true if the player of the currently selected service is started.
     */
    public boolean isPlayerStarted()
    {
        Controller player = getPlayer();
        // Only Controller.Started counts. A player that is still realizing or prefetching reports
        // false.
        if (player != null && player.getState() == Controller.Started)
        {
            return true;
        }
        return false;
    }

    public void showPreviousService()
    {
        if(Debug.enableDebug)
                Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ showPreviousService: Enter");
       // currentLocatorURL must be non-null. When current, backup and previous all match, there is
       // no other channel to go to. Otherwise the target is previous if the current channel is
       // already committed as backup, and backup if the swap timer has not yet committed it.
       if (currentLocatorURL.equals(backupLocatorURL) && currentLocatorURL.equals(previousLocatorURL))
        {
            if(Debug.enableDebug)
                Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ showPreviousService: All the locator variables are equal. So returning");
            return;
        }
        else
        {
            // Example: A watched over ten seconds, then B over ten seconds, gives previous=A,
            // backup=B, current=B, so A is tuned. scheduleTimer then sees current equal to
            // previous and swaps to previous=B, backup=A, so the next press returns to B.
            if (currentLocatorURL.equals(backupLocatorURL))
            {
                com.fenrovex.applications.common.CommonEventManager.getInstance().sendEvent(185,
                    200, new com.fenrovex.applications.common.CommonEvents(18));
                // A pending swap is cancelled first, so the channel being left cannot be committed
                // to history while the new tune runs.
                descheduleTimer();
                showService(previousLocatorURL);
            }
            else
            {
                // Example: A is committed as backup and B was tuned but left within ten seconds,
                // so backup=A and current=B. A is tuned, and B never enters history.
                com.fenrovex.applications.common.CommonEventManager.getInstance().sendEvent(185,
                        200, new com.fenrovex.applications.common.CommonEvents(18));
                descheduleTimer();
                showService(backupLocatorURL);
            }
        }
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ showPreviousService: Exit");

    }


    // Tunes to the service with the given locator.
    public void showService(String largeServiceInfo)
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ showService: Enter");

        // A null locator returns at once, with no banner and no tune.
        if(largeServiceInfo == null)
            return;

        // Only favorite list 0 is searched. A locator not in that list produces no banner and no
        // tune.
        ServiceInfo serviceInfo = Favorites.getInstance().getFavoriteList( 0).getServiceInfo(
                largeServiceInfo);

        // call display ui first, so that we get a banner saying selected
        displayUI(serviceInfo);

        if (serviceInfo != null)
        {
            // Asking the CommonServiceSelection to simply tune to the current service
            // irrespective of whether the current service is the same as the locator passed to it.
            showService(serviceInfo); // showService will tune and simulate next locators.

        }
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ showService: Exit");
    }

    /**
     * Handle service context events.
     *
     * @param event
     *            Service context event to be handled.
     */
    public void handleServiceContextEvent(ServiceContextEvent event)
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ handleServiceContextEvent: Enter \n" + event);


        if (event != null)
        {
            // The stale-event filter runs first. It changes the blocked flag and the blue screen
            // even for events it then rejects.
            if( rejectOldEvents( event) )
            {
                if(Debug.enableDebug)
                    Debug.trace(Debug.WATCHTV,"CommonServiceSelection_  handleServiceContextEvent: old event rejected ");
                if(Debug.enableDebug)
                               Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ handleServiceContextEvent: Exit ");

                return;
            }

            else if (event instanceof NormalContentEvent)
            {
                if(Debug.enableDebug)
                    Debug.trace(Debug.BLUESCREEN, "CommonServiceSelection:handleServiceContextEvent() Received AlternativeContentEvent/NormalContentEvent");

                handleNormalContentEvent(event);
            }
            else if (event instanceof AlternativeContentEvent)
            {
                if(Debug.enableDebug)
                    Debug.trace(Debug.BLUESCREEN, "CommonServiceSelection:handleServiceContextEvent() Received AlternativeContentEvent/NormalContentEvent");
                // playerState is set before the handoff, because alternative content still means
                // the player is presenting.
                playerState = true;
                handleAlternativeContentEvent(event);
            }
            else if (event instanceof SelectionFailedEvent)
            {
                 if(Debug.enableDebug)
                        Debug.trace(Debug.BLUESCREEN, "CommonServiceSelection:handleServiceContextEvent() Received SelectionFailedEvent");
                handleSelectionFailedEvent(event);
            }
            else if (event instanceof PresentationTerminatedEvent)
            {
                if(Debug.enableDebug)
                    Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ PresentationTerminatedEvent");                   
                // Only marks the player as idle. The blue screen and banner are left to other
                // events.
                playerState = false;               
            }
            else if (event instanceof ServiceContextDestroyedEvent)
            {
                Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ ServiceContextDestroyedEvent");
            }
            else
            {
                // Any event type not listed above is logged as an error and otherwise ignored.
                Debug.error("CommonServiceSelection:handleServiceContextEvent() "
                    + " UnKnownEvent ev = " + ((EventObject)event).toString());
            }
        }
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ handleServiceContextEvent: Exit");
    }

    /**
     * The cast requires every alternative content event that reaches here to be the platform's
     * AlternateErrorEvent. For a rating problem the program banner is hidden. In every case the
     * blue screen is then hidden, after rejectOldEvents has already raised it and set the blocked
     * flag for that rating problem.
     */
    protected void handleAlternativeContentEvent(ServiceContextEvent event)
    {
        if(((AlternateErrorEvent)event).getReason() == AlternateErrorEvent.RATING_PROBLEM)
        {
            ProgramBannerContainer.getInstance().setVisible(false);
        }
        ((AbstractWatchTV)watchTvObject).hideBlueScreen();
    }

    /**
     * Returns true when a normal or alternative content event belongs to a service other than the
     * one DisplayUI shows, so a late event from a channel already left cannot change the screen.
     * Other event types, and events where either locator is unknown, are never rejected.
     */
    boolean rejectOldEvents(final ServiceContextEvent ev)
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ rejectOldEvents: Enter");

        Service service= null;
        ServiceContext serContext = ev.getServiceContext();
        String service_Ex_Url = null;

        if( null != serContext)
        {
            service = serContext.getService();
            if( null != service)
                service_Ex_Url = service.getLocator().toExternalForm();
            else
                Debug.trace(Debug.WATCHTV,"CommonServiceSelection_ rejectOldEvents: service == null");
        }
        else
        {
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ rejectOldEvents: serContext == null");
        }

        if ((ev instanceof AlternativeContentEvent) || (ev instanceof NormalContentEvent))
        {
            // Rating-problem handling runs before the staleness check, so even an event that is
            // then rejected raises the blue screen, marks the program blocked and sets the banner
            // status.
            if (((ev instanceof AlternateErrorEvent) &&
                ((AlternateErrorEvent)ev).getReason() == AlternateErrorEvent.RATING_PROBLEM))
            {
                // Show the blue screen and proceed further.
                ((AbstractWatchTV)watchTvObject).showBlueScreen(false);
                AbstractWatchTV.programBlocked = true; // the last reason for the blue screen is parental blocking.
                ((AbstractWatchTV)watchTvObject).setBannerStatus(true);
            }
            
             if (ev instanceof NormalContentEvent)
            {
                // A normal content event clears the parental block whether or not it is rejected
                // below.
                AbstractWatchTV.programBlocked = false;
            }

            // Reject events for a service other than the one being displayed.
            if(DisplayUI.getInstance().getInfo() != null && service_Ex_Url != null)
            {
                if(Debug.enableDebug)
                {
                    Debug.trace(Debug.WATCHTV,"CommonServiceSelection_ rejectOldEvents: " +  service_Ex_Url);
                    Debug.trace(Debug.WATCHTV,"CommonServiceSelection_ rejectOldEvents: " +  DisplayUI.getInstance().getInfo().getLocator());
                }
                // Compares the external form of the context's current locator with the locator
                // string in DisplayUI's info, so the two strings must match exactly. Example:
                // DisplayUI shows B while the context still reports A, so true is returned and the
                // event is dropped.
                if(! service_Ex_Url.equals( DisplayUI.getInstance().getInfo().getLocator() ) )
                {
                    if(Debug.enableDebug)
                    {
                        Debug.trace(Debug.WATCHTV,"CommonServiceSelection_ rejectOldEvents: Return true");
                    }
                    return true;
                }
            }
            
        }
        
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ rejectOldEvents: Exit return false");

        return false;
    }

    /**
     * Handle a normal content event.
     */
    void handleNormalContentEvent(ServiceContextEvent event)
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ handleNormalContentEvent:  Enter");

        ((AbstractWatchTV)watchTvObject).hideBlueScreen();
        // Marks presentation as active and clears the parental block before the service is read.
        playerState = true;
        AbstractWatchTV.programBlocked = false;

        Service service = context.getService();
        // With a selected service, DisplayUI leaves error mode and is hidden. The banner container
        // resumes normal content, a 10-second timer is added only if none is pending, and a
        // program-event lookup starts for the service.
        if (service != null)
        {
            DisplayUI 	displayUI = DisplayUI.getInstance();
            displayUI.setRatingInfo(true);
            displayUI.setErrorOccured(false);
            displayUI.setVisible(false);
            ProgramBannerContainer.getInstance().resumeNormalContent();            
            if(displayUI.isScheduled()){}
            else
                displayUI.scheduleTimer(10000L);

            this.startProgramEventRequest(service);
        }
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ handleNormalContentEvent:  Exit");

        // CommonEvents(8) is posted even when the context reports no service.
        CommonEventManager.getInstance().sendEvent(185, 200, new CommonEvents(8));
    }

    void startProgramEventRequest(Service service)
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ startProgramEventRequest: Enter");

        // Points the shared requestor at this service and starts a details request. A null service
        // is only traced.
        if (service != null)
        {
            // we also get the programs which currentlty play.

            requestor.setService(service);
            requestor.startServiceDetailsRequest();
        }
        else
        {
            if(Debug.enableDebug)
                Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ startProgramEventRequest: service == null");
        }
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ startProgramEventRequest: Exit");
    }

    /**
     * selection failed event.
     */
    void handleSelectionFailedEvent(ServiceContextEvent event)
    {
        if(Debug.enableDebug)
        {
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ handleSelectionFailedEvent:  Enter");
            if(event != null)
                Debug.trace(Debug.BLUESCREEN, "CommonServiceSelection:handleSelectionFailedEvent() "
                +  "Reason for failure = "+((SelectionFailedEvent)event).getReason());
        }
        
        playerState = false;
        AbstractWatchTV.programBlocked = false;
        
        ServiceInfo info = null;
        
        // info is whatever TVState holds, which showService set before selecting. If it is null,
        // displayError keeps DisplayUI's previous info.
        info = TVState.getInstance().getServiceInfo();
                
        // event must be a SelectionFailedEvent; handleServiceContextEvent sends only that type
        // here.
        SelectionFailedEvent ev = (SelectionFailedEvent) event;

        // Every reason except 1 first raises the blue screen with false. Reason 1 is only logged
        // below, and the screen is left untouched.
        if (watchTvObject != null && ev.getReason() != 1)
        {
            ((AbstractWatchTV)watchTvObject).showBlueScreen(false);
        }

        // Reason 5 also raises the blue screen with true, reports TUNING_FAILED, and is the only
        // case that tells the banner container selection failed. Reasons 2, 3, 4 and 6 each map to
        // their own error key, and any other reason is only logged.
        if (ev.getReason() == 5)
        {
        		((AbstractWatchTV)watchTvObject).showBlueScreen(true);
            displayError( info, "TUNING_FAILED");
            ProgramBannerContainer.getInstance().selectionFailed();
        }
        else if (ev.getReason() == 2)
        {
            displayError( info, "CA_REFUSAL");
        }
        else if (ev.getReason() == 3)
        {
            displayError( info, "CONTENT_ERROR");
        }
        else if (ev.getReason() == 4)
        {
            displayError( info, "MISSING_HANDLER");
        }
        else if (ev.getReason() == 6)
        {
            displayError( info, "INSUFFICIENT_RESOURCES");
        }
        else if (ev.getReason() == 1)
        {
            Debug.error(" INTERRUPTED ");
        }
        else
        {
            Debug.error("CommonServiceSelection:handleSelectionFailedEvent() " +
                "Unknown Reason Obtained. Reason = " + ev.getReason());
        }
            
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ handleSelectionFailedEvent:  Exit");
    }

    /** Checking for password validation.
     */
    public boolean isPasswordValidated()
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ isPasswordValidated");

        return this.passwordValidated;
    }

    /**
     *
     * Sets the password validated flag.
     * 
     */
    public void setPasswordValidated(boolean validated)
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ setPasswordValidated: Enter");

        // The next tune of a locked channel reads this flag through handleLockedChannel. A tune to
        // a different service clears it.
        this.passwordValidated = validated;

        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ setPasswordValidated: Exit");
    }

    /**
     *
     * Get the list of available languages for the audio component of the current service.
     * 
     */
    public String[] getAudioLanguages() throws RemoteException
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ getAudioLanguages: Enter");
        // Returns null, not an empty array, when no player offers an audio language control.
        LanguageControl control = (LanguageControl)getAudioLanguageControl();
        String[] languages;
        if(control != null)
        {
            languages = control.listAvailableLanguages();

            if(Debug.enableDebug)
                Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ getAudioLanguages: Exit");
            return languages;
        }

        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ getAudioLanguages: Exit");
        return null;
    }

    /**
     *
     * Set the Audio language. The return values indicates success / failure.
     * 
     */
    public boolean setAudioLanguage(String language) throws RemoteException
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ setAudioLanguage: Enter");

        LanguageControl control = (LanguageControl)getAudioLanguageControl();
        // With no audio language control, false is returned and nothing is changed.
        if(control == null)
            return false;
        boolean result = true;
        try
        {
             // An unavailable language falls back to the default language, and true is still
             // returned if that works. The result is false only when there is no control or when
             // selection is not authorized.
             control.selectLanguage(language);
         }
         catch(LanguageNotAvailableException e)
         {
             Debug.error("setAudioLanguage", e);
             try
             {
                control.selectDefaultLanguage();
             }
             catch(NotAuthorizedException ne)
             {
                 Debug.error("setAudioLanguage", e);
                 result = false;
             }
         }
         catch(NotAuthorizedException e)
         {
             result = false;
             Debug.error("setAudioLanguage", e);
         }

         if(Debug.enableDebug)
             Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ setAudioLanguage: Exit");
    
         return result;

    }

    /**
     *
     * Get the currently selected Audio Language for the program
     * 
     */
    public String getCurrentLanguage() throws RemoteException
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ getCurrentLanguage: Enter");
        // The control is looked up twice, once for this check and once for the call. Null is
        // returned when no control exists.
        if(getAudioLanguageControl() != null)
        {
            if(Debug.enableDebug)
                Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ getCurrentLanguage: Exit");
            return ((LanguageControl)getAudioLanguageControl()).getCurrentLanguage();
        }
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection_ getCurrentLanguage: Exit");
    
        return null;
    }

    /**
    * Clears the previous and backup locators.
    */
    public void clearPreviousLocator()
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "ServiceSelection_clearPreviousLocator: Enter");

        // With both slots null, the next setPreviousBackupLocators seeds them from the current
        // locator. Calling equals with a null argument gives false, so scheduleTimer and
        // showPreviousService still work while they are null.
        previousLocatorURL = null;
        backupLocatorURL = null;

        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV,"ServiceSelection_clearPreviousLocator: PreviousLocator cleared");
    }

    /**
     * Clears the current locator.
     */
    public void clearCurrentLocator()
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "ServiceSelection_clearCurrentLocator: Enter");

        // scheduleTimer, showPreviousService and the timer callback call equals on
        // currentLocatorURL, so a tune must set it again before any of them runs.
        currentLocatorURL = null;

        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV,"ServiceSelection_clearCurrentLocator: CurrentLocator cleared");
    }

    public boolean isReady() throws RemoteException
    {
        return ready;
    }
    
	public void setReady(boolean state)
	{
		ready = state;
	}

    public void pauseCurrentSource()
    {
        if (Debug.SOURCESELECTION)
            Debug.trace(Debug.WATCHTV, "CommonServiceSelection:pauseCurrentSource() :enter");

        // Acts only when AbstractWatchTV.xletState is 3, the same value the blue-screen methods
        // require. The application pauses itself first and then reports the pause through its Xlet
        // context.
        if (AbstractWatchTV.xletState == 3)
        {
            if(Debug.enableDebug)
                Debug.trace(Debug.SOURCESELECTION,
                    "ServiceSelection:pauseCurrentSource: Source selected is notdigital tv, hence pausing watchtv");
            ((AbstractWatchTV)watchTvObject).pauseXlet();
            watchTVContext.notifyPaused();            
        }
    }

    public void resumeCurrentSource()
    {
        // Acts only from state 2, and only requests a resume; the application manager decides when
        // to resume.
        if (AbstractWatchTV.xletState == 2)
        {
            if(Debug.enableDebug)
                Debug.trace(Debug.SOURCESELECTION,
                    "ServiceSelection_sourceChangedSignal: Source selected is digital tv, hence resuming watchtv");
            watchTVContext.resumeRequest();
        }
    }

        /**
         * Resolves a locator string through SIManager. Security failures and malformed or invalid
         * locators are logged, and null is returned.
         */
        Service getService(String str)
    {

        Service service = null;

        try
        {
         Locator locator = LocatorFactory.getInstance().createLocator(str);
         service = siManager.getService(locator);
        }
        catch(SecurityException ex)
        {
           Debug.error("CommonServiceSelection _ getService", ex);
        }
        catch(InvalidLocatorException ex3a)
        {
            Debug.error("CommonServiceSelection _ getService", ex3a);
        }
        catch(MalformedLocatorException ex4)
        {
            Debug.error("CommonServiceSelection _ getService", ex4);
        }

        return service;
    }

    public boolean selectLocator(String[] locatorStrings) throws RemoteException
    {
            // A string that fails to parse is logged and leaves a null slot. The array is still
            // passed to select.
            Locator[] locators = new Locator[locatorStrings.length];
            for (int i = 0; i < locatorStrings.length; i++)
                try
                {
                    locators[i] =
                        LocatorFactory.getInstance().createLocator(locatorStrings[i]);
                }
                catch (MalformedLocatorException e)
                {
                    Debug.error("ComonServiceSelection:selectLocator Caught MalformedLocatorException", e);
                }
            // Goes straight to the context, bypassing showService, so no lock check, banner or
            // history update happens.
            try
            {
                this.context.select(locators);
            }
            catch (InvalidLocatorException e)
            {
                e.printStackTrace();
            }
            catch (InvalidServiceComponentException e)
            {
                e.printStackTrace();
            }
            // Exceptions from select are printed and swallowed, and true is returned on every path
            // that completes, so the result does not show whether selection succeeded.
            return true;
    }
	/**
	 * Requires the retrieved object to be a ProgramEvent. It is stored in DisplayUI and the
	 * details are marked as received. The banner container is shown again only when DisplayUI is
	 * on screen, so a late reply does not bring up a banner by itself.
	 */
	public void setResult(SIRetrievable retrievable)
	{

        DisplayUI displayUi = DisplayUI.getInstance();
        displayUi.setProgramEvent((ProgramEvent)retrievable);
        displayUi.setInfoReceived(true);

        if (displayUi.isShowing())ProgramBannerContainer.getInstance().setContainerVisible(true);

	}

    public void cancelRequest()
    {
        // Stops the lookup that startProgramEventRequest started on the shared requestor.
        if (requestor != null) requestor.cancelRequest();
    }


        public void processSignalChangeEvent(AppSignalChangeEvent event)
        {
            if(Debug.enableDebug)
                Debug.trace(Debug.BLUESCREEN,
                    "CommonServiceSelection:processSignalChangeEvent() Entry ");
            // Status 8 raises the blue screen and status 9 lowers it. For 9, current source 0 goes
            // through hideBlueScreen with its lock checks and retune, while any other source only
            // lowers the screen. Other statuses are logged.
            switch (event.getStatus())
            {
                case 8:
                    if (Debug.enableDebug)
                        Debug.trace(Debug.BLUESCREEN,
                                "CommonServiceSelection:processSignalChangeEvent() Received Blue Screen ON event ");
                    showBlueScreen();
                    break;
                case 9:
                    if (Debug.enableDebug)
                        Debug.trace(Debug.BLUESCREEN,
                            "CommonServiceSelection:processSignalChangeEvent() Received Blue Screen OFF event");

                    if(CurrentSource.getInstance().getCurrentSource() == 0)
                        hideBlueScreen();
                    else
                        hideBlueScreenForExtSource();
                    break;
                default:
                    Debug.error(
                        "CommonServiceSelection:processSignalChangeEvent() Unknown status in SignalChangeEvent");
                    break;

            }


            if (Debug.enableDebug)
                Debug.trace(Debug.BLUESCREEN,
                    "CommonServiceSelection:processSignalChangeEvent() Exit ");

        }

        private void showBlueScreen()
        {
            if (Debug.enableDebug)                
                Debug.trace(Debug.BLUESCREEN, "CommonServiceSelection:showBlueScreen() Entry ");
            // CommonEvents(16) is posted before the state check, so listeners are told even when
            // the application is not in state 3 and nothing else happens.
            CommonEventManager.getInstance().sendEvent(185, 200, new CommonEvents(16));

            if (AbstractWatchTV.xletState != 3)
            {
             if (Debug.enableDebug)
                Debug.warning(Debug.BLUESCREEN, "CommonServiceSelection:showBlueScreen() AbstractWatchTV.xletState != XletState.ACTIVE. so returning");
                return;
            }

            // While a lock or parental block is active, the blue screen is raised with false, the
            // variant used for locked channels and failed selections, instead of true.
            if (isLockedOrBlocked())
            {
                if(Debug.enableDebug)
                    Debug.trace(Debug.BLUESCREEN, "CommonServiceSelection:showBlueScreen() "+
                        "Channel is Locked / Blocked is already up, so returning ");
                ((AbstractWatchTV)watchTvObject).showBlueScreen(false);
                return;
            }

            if (watchTvObject != null)
            {
                ((AbstractWatchTV)watchTvObject).showBlueScreen(true);
            }            
            
            if (Debug.enableDebug)
                Debug.trace(Debug.BLUESCREEN, "CommonServiceSelection:showBlueScreen() Exit ");
        }

        public boolean isLockedOrBlocked()
        {
            // Covers both the channel lock set by handleLockedChannel and the parental block set
            // from content events.
            return  currentServiceLocked || AbstractWatchTV.programBlocked;
        }

        private void hideBlueScreen()
        {
            if (Debug.enableDebug)
                Debug.trace(Debug.BLUESCREEN, "CommonServiceSelection:hideBlueScreen() Entry ");
            // CommonEvents(17) is posted before any check, just as showBlueScreen posts its event.
            CommonEventManager.getInstance().sendEvent(185, 200, new CommonEvents(17));
            if (AbstractWatchTV.xletState != 3)
            {
                if(Debug.enableDebug)
                    Debug.warning(Debug.BLUESCREEN, "CommonServiceSelection:hideBlueScreen() AbstractWatchTV.xletState != XletState.ACTIVE. so returning");
                return;
            }

            if (!((AbstractWatchTV)watchTvObject).isBlueScreenUp())
            {
                if (Debug.enableDebug)
                    Debug.trace(Debug.BLUESCREEN, "CommonServiceSelection:hideBlueScreen() "+
                        "Bluescreen is not up. so returning. ");
                return;
            }

            // While a lock or parental block is active, the method returns with the blue screen
            // still up.
            if (isLockedOrBlocked())
            {
                if(Debug.enableDebug)
                    Debug.trace(Debug.BLUESCREEN, "CommonServiceSelection:hideBlueScreen() "+
                        "Bluescreen is not up. so returning. ");
                return;
            }



            if (watchTvObject != null)
            {
                ((AbstractWatchTV)watchTvObject).hideBlueScreen();
            }
             // If content was presenting, showPreview gets TVState's own locator with show false,
             // so its equal-locator path runs and only the details banner and program lookup
             // follow. Otherwise the service in TVState is tuned again through showService. The
             // first path needs a non-null service in TVState.
             if(playerState)
            {
            // the player is already presenting, so only the preview details are shown.
                 try{
                showPreview(TVState.getInstance().getServiceInfo().getLocator(), false);
            }catch(RemoteException re){

                Debug.error("RemoteException caught in hideBlueScreen", re);

            }
            }
            else
            {
            showService(TVState.getInstance().getServiceInfo());
        }
            if(Debug.enableDebug)
                Debug.trace(Debug.BLUESCREEN, "CommonServiceSelection:hideBlueScreen() Exit");
        }

        /**
         * Makes the same state and visibility checks as hideBlueScreen, but has no lock check,
         * posts no event and does not tune again.
         */
        public void hideBlueScreenForExtSource()
        {
            if (Debug.enableDebug)
                Debug.trace(Debug.BLUESCREEN, "CommonServiceSelection:hideBlueScreenForExtSource()Entry ");

            if (AbstractWatchTV.xletState != 3)
            {
                if(Debug.enableDebug)
                    Debug.warning(Debug.BLUESCREEN, "CommonServiceSelection:hideBlueScreenForExtSource()AbstractWatchTV.xletState != XletState.ACTIVE. so returning");
                return;
            }

            if (!((AbstractWatchTV)watchTvObject).isBlueScreenUp())
            {
                if (Debug.enableDebug)
                    Debug.trace(Debug.BLUESCREEN, "CommonServiceSelection:hideBlueScreenForExtSource() "+
                        "Bluescreen is not up. so returning. ");
                return;
            }



            if (watchTvObject != null)
            {
                ((AbstractWatchTV)watchTvObject).hideBlueScreen(); // hiding bluescreen for external source
            }

            if(Debug.enableDebug)
                Debug.trace(Debug.BLUESCREEN, "CommonServiceSelection:hideBlueScreenForExtSource()Exit");
        }

/**
 * Must run before scheduleTimer, which uses the timer and spec without a null check.
 */
public void initTimer()
{
    if(Debug.enableDebug)
        Debug.trace(Debug.WATCHTV, "ServiceSelection_initTimer: Enter");


    swapTVtimer = TVTimer.getTimer();

    // Each call replaces the spec, so a spec scheduled by an earlier call can no longer be
    // cancelled through descheduleTimer.
    tvtimerspec = new TVTimerSpec();
    // In other word our servcie simulator is scheduled only after 10 seconds ...

    tvtimerspec.setDelayTime(10000L);// 10000 milliseconds before setting the previous to a request.
    // After ten seconds on a channel, the callback commits it to history: backup moves to previous
    // and current becomes backup, unless current already equals backup. Example: previous=X,
    // backup=A, current=B becomes previous=A, backup=B.
    tvtimerspec.addTVTimerWentOffListener(new TVTimerWentOffListener()
    {
        public void timerWentOff(TVTimerWentOffEvent event)
        {
            try
            {
                if(!currentLocatorURL.equals(backupLocatorURL))
                {
                    previousLocatorURL = backupLocatorURL;
                    backupLocatorURL = currentLocatorURL;
                }
            }
            catch(RuntimeException e)
            {
                // A RuntimeException, for example from a null currentLocatorURL, is logged and the
                // locators keep their values.
                Debug.error("CommonServiceSelection: RunTime Exception caught inside timerWentOff", e);
            }
        }
    });


    if(Debug.enableDebug)
        Debug.trace(Debug.WATCHTV, "ServiceSelection_initTimer: Exit");
}

public void setPreviousBackupLocators()
{
    if(Debug.enableDebug)
        Debug.trace(Debug.WATCHTV, "ServiceSelection_setPreviousBackupLocators: Enter");

    // Seeds history only when either slot is empty, by setting both to the current locator; after
    // that, the timer and scheduleTimer keep them up to date. Example: after clearPreviousLocator
    // with current A, both become A.
    if((null == previousLocatorURL) || (null == backupLocatorURL))
    {
        previousLocatorURL = currentLocatorURL;
        backupLocatorURL = currentLocatorURL;
    }
    if(Debug.enableDebug)
        Debug.trace(Debug.WATCHTV, "ServiceSelection_setPreviousBackupLocators: Exit");
}

public void scheduleTimer()
{
    if(Debug.enableDebug)
        Debug.trace(Debug.WATCHTV, "ServiceSelection_scheduleTimer: Enter");

    // currentLocatorURL must be non-null. The swap is scheduled only for a channel that is neither
    // previous nor backup, so returning to backup schedules nothing.
    if(!((currentLocatorURL.equals(previousLocatorURL)) || (currentLocatorURL.equals(backupLocatorURL))))
    {
        CommonUtils.getInstance().scheduleTVTimer(swapTVtimer, tvtimerspec);
    }

    // Returning to the previous channel swaps at once without waiting. Example: previous=A,
    // backup=B, current=A gives previous=B, backup=A, so repeated previous-channel presses
    // alternate between A and B.
    if(currentLocatorURL.equals(previousLocatorURL))
    {
            previousLocatorURL = backupLocatorURL;
            backupLocatorURL = currentLocatorURL;
        }

        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "ServiceSelection_scheduleTimer: Exit");

}
public void descheduleTimer()
{
    if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "ServiceSelection_descheduleTimer: Enter");
    
        // Before initTimer has built the spec this does nothing, so it can be called at any time.
        if(tvtimerspec != null)
            swapTVtimer.deschedule(tvtimerspec);

        if(Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "ServiceSelection_descheduleTimer: Exit");

}

/**
 * Has the same effect as setPasswordValidated, without the trace output.
 */
void setPassValidatedFlag(boolean b)
{
    passwordValidated = b ;
}

/**
 * Used when a locator cannot be resolved to a service. It stops presentation, raises the blue
 * screen with false and shows SERVICE_NA for info through displayError, whose timing rules then
 * apply.
 */
void showBlueScreenAndServiceNA(ServiceInfo info)
{
    //Do the same actions as in the case of selection failed
    stop();
    ((AbstractWatchTV)watchTvObject).showBlueScreen(false);         
    displayError( info, "SERVICE_NA");
}

public boolean isBlueScreenUp() throws RemoteException
{
    // Passes the question to the WatchTV object, which must already be set through
    // setWatchTvObject.
    return ((AbstractWatchTV)watchTvObject).isBlueScreenUp();
}

}
