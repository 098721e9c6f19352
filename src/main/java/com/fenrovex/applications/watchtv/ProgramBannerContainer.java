/*
 * Shows a channel banner with the channel number and name, the date and time, the current user and
 * one program event, which it fetches asynchronously through JavaTV SI requests.
 * setCurrentServiceInfo starts the flow. getTheCurrentAndFutureEventsInfomation requests service
 * details. notifySuccess then receives those details, asks for one day of program events, and
 * receives them in a second call that builds a sorted list with no repeated start times.
 * setContainerVisible(true) shows the banner after one second, and startTimer hides it ten seconds
 * later. While the banner is up, left and right cycle through the events and up and down change
 * the channel. eventIndex, futureEventList and the boolean flags are shared between the caller,
 * the timer threads, the SI callbacks and the key callbacks.
 */
package com.fenrovex.applications.watchtv;

import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.common.WhichUser;
import com.fenrovex.applications.util.RAPPConstant;
import com.fenrovex.applications.util.RAPPTime;
import com.fenrovex.tv.StreamTime;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import javax.tv.locator.InvalidLocatorException;
import javax.tv.locator.Locator;
import javax.tv.locator.LocatorFactory;
import javax.tv.locator.MalformedLocatorException;
import javax.tv.service.SIException;
import javax.tv.service.SIManager;
import javax.tv.service.SIRequestFailureType;
import javax.tv.service.SIRequestor;
import javax.tv.service.SIRetrievable;
import javax.tv.service.Service;
import javax.tv.service.guide.ProgramEvent;
import javax.tv.service.guide.ProgramSchedule;
import javax.tv.service.navigation.ServiceDetails;

import org.dvb.event.EventManager;
import org.dvb.event.UserEvent;
import org.dvb.event.UserEventListener;
import org.dvb.event.UserEventRepository;
import org.havi.ui.HContainer;
import org.havi.ui.HStaticText;
import org.havi.ui.HVisible;

/**
 * This class represents the program banner which is show at bottom when user
 * changes the channel.
 */
public class ProgramBannerContainer extends HContainer implements
        SIRequestor, UserEventListener {
	private static final long serialVersionUID = 1L;
    private BackgroundImageContainer backgroundImageContainer;
    /**
     * The single shared instance, created lazily by getInstance; the timer tasks call
     * getInstance() to reach this same object.
     */
    static ProgramBannerContainer bannerContainer = null; // Singleton Instance
    private HStaticText currentDateAndTimeText, chNameAndNoText,
            pgmStartAndEndTimeText;
    /**
     * firstTimeTimer holds either the delayed first event fetch or the one-second delayed show, so
     * cancelling it on hide stops whichever task is pending; timerForProgramBanner holds the
     * ten-second auto-hide task.
     */
    private Timer firstTimeTimer, timerForProgramBanner;
    /**
     * Position in futureEventList of the event on screen; it is reset to 0 on a new channel, on a
     * new event list and on each show, and left and right keep it within 0 to size-1 by wrapping.
     */
    int eventIndex;
    /**
     * Key set handed to eventManager; it starts empty and holds the four arrow keys only between
     * registerForKeyEvents and deRegisterKeyEvents.
     */
    private UserEventRepository usr;
    private EventManager eventManager;
    HStaticText eventNameText;
    AdStampImageContainer adStampImageContainer;

    /**
     * Milliseconds to wait before the first event fetch on the very first channel.
     */
    private final static int FIRST_TIME_DELAY = 3000;
    /**
     * True until the first channel that is neither blocked nor locked arrives; that channel adds
     * the ad stamp and delays its fetch.
     */
    private boolean firstChannel = true;
    /**
     * Tracks whether the key listener is added, so repeated shows add it only once; it is cleared
     * on hide.
     */
    boolean registered = false;
    /**
     * Events for the current service, sorted and unique by start time; it is null before the first
     * event response and after any failure.
     */
    private ArrayList futureEventList;
    private AbstractWatchTV watchTVInstance;
    /**
     * Volatile because it is written on the calling thread and read in the SI callback; it is used
     * to drop event replies that belong to an older request.
     */
    private volatile Service requestedService;
    /**
     * While true, the delayed show does nothing and key presses are ignored.
     */
    boolean isMenuPresent = false;
    /**
     * Set by selectionFailed and cleared by resumeNormalContent; while it is set, no SI request is
     * made.
     */
    private boolean signalNotAvaialable = false;
    private HStaticText currentUserText;
    /**
     * Ensures the ad stamp registers once per shown period; it is cleared wherever the stamp
     * deregisters.
     */
    boolean isRegisteredForAd = false;
    /**
     * While true, showing the banner skips ad registration.
     */
    boolean isEPGPresent = false;
    /*
     * This variable save the current tuned service information like service
     * name etc.
     */
    ServiceInfo currentServiceInfo;

    /**
     * @return the bannerContainer
     */
    public static ProgramBannerContainer getInstance() {
        // The first call builds the banner with all its text fields and leaves it hidden.
        if (bannerContainer == null) {
            bannerContainer = new ProgramBannerContainer();
        }
        return bannerContainer;
    }

    /**
     * Default Constructor
     */
    private ProgramBannerContainer() {
        // Banner bounds in parent coordinates; the child fields below use coordinates relative to
        // this 700x165 area.
        setBounds(610, 703, 700, 165);
        backgroundImageContainer = new BackgroundImageContainer();
        // The repository starts with no keys; registerForKeyEvents adds them.
        usr = new UserEventRepository("For Program Banner");
        eventManager = EventManager.getInstance();
        initializeUI();
    }

    /**
     * Receives channel up and down codes from userEventReceived; while this is unset, up and down
     * presses do nothing.
     */
    public void setWatchTVInstance(AbstractWatchTV watchTV) {
        watchTVInstance = watchTV;
    }

    /**
     * This method loads and display Ad stamp containers
     * 
     */
    private void loadAndDisplayAdStamp() {
        // adStampImageContainer is set only here, on the first channel, and setContainerVisible
        // and startTimer call it afterwards.
        adStampImageContainer = AdStampImageContainer.getInstance();
        this.add(adStampImageContainer);
        this.popToFront(adStampImageContainer);
    }

    /**
     * @return The isMenuPresent true if menu is present else false
     */
    public boolean isMenuPresent() {
        return isMenuPresent;
    }

    /**
     * @param isMenuPresent
     *            the isMenuPresent to set
     */
    public void setMenuPresent(boolean isMenuPresent) {
        this.isMenuPresent = isMenuPresent;
    }

    /**
     * @return the isEPGPresent true if EPG is present else false
     */
    public boolean isEPGPresent() {
        return isEPGPresent;
    }

    /**
     * @param isEPGPresent
     *            the isEPGPresent to set
     */
    public void setEPGPresent(boolean isEPGPresent) {
        this.isEPGPresent = isEPGPresent;
    }

    /**
     * Registers for the arrow keys used while the banner is shown
     */
    final void registerForKeyEvents() {
        ProgramBannerConfig.displayLog("****************************");
        ProgramBannerConfig.displayLog("Key EVents registered");
        ProgramBannerConfig.displayLog("****************************");

        // Only these four keys are routed to userEventReceived through this repository.
        usr.addKey(RAPPConstant.KEY_LEFT);
        usr.addKey(RAPPConstant.KEY_RIGHT);
        usr.addKey(RAPPConstant.KEY_UP);
        usr.addKey(RAPPConstant.KEY_DOWN);
        eventManager.addUserEventListener(this, usr);
    }

    /**
     * Removes the arrow key registration
     */
    private void deRegisterKeyEvents() {
        ProgramBannerConfig.displayLog("****************************");
        ProgramBannerConfig.displayLog("Key EVents deRegistered");
        ProgramBannerConfig.displayLog("****************************");
        // Called on every hide, even when the keys were never added.
        usr.removeKey(RAPPConstant.KEY_LEFT);
        usr.removeKey(RAPPConstant.KEY_RIGHT);
        usr.removeKey(RAPPConstant.KEY_UP);
        usr.removeKey(RAPPConstant.KEY_DOWN);
        eventManager.removeUserEventListener(this);
    }

    /**
     * This method is called to draw the components
     */
    private void initializeUI() {
        // The background is added first and pushed to the back so the text fields draw over it.
        this.add(backgroundImageContainer);
        this.pushToBack(backgroundImageContainer);
        // chNameAndNoText is only created by its init method and is added below; each of the other
        // init methods adds its own field.
        inittializeChnlNameAndNoText();
        initializeCurDateAndTimeText();
        inittializeEventNameText();
        intializePgmStartAndEndTimeText();
        intializeCurrentUserText();
        this.add(chNameAndNoText);
        this.popToFront(chNameAndNoText);
        // Hidden until the delayed task in setContainerVisible(true) shows the banner.
        setVisible(false);
    }

    /**
     * Initialize the current user text field
     * 
     */
    private void intializeCurrentUserText() {
        currentUserText = new HStaticText();
        // The top row at y 20 holds the user (x 310), the channel (x 420) and the date and time (x
        // 495).
        currentUserText.setBounds(310, 20, 100, 30);
        currentUserText.setFont(new Font("Sanserif", Font.BOLD, 18));
        currentUserText.setForeground(Color.white);
        currentUserText.setBackground(new Color(543884));
        currentUserText.setBackgroundMode(HVisible.BACKGROUND_FILL);
        this.add(currentUserText);
        this.popToFront(currentUserText);
    }

    /**
     * This method is used to update current user name
     * 
     */
    final void updateCurrentUserText() {
        // A null name, or one equal to the default name after trimming, shows the not-available
        // string instead; the first branch reads the name again for display.
        String currentUserName = WhichUser.GetUserName();
        if (currentUserName != null
                && !currentUserName.trim().equals(WhichUser.defaultUserName)) {
            currentUserText.setTextContent(WhichUser.GetUserName(),
                    HVisible.ALL_STATES);
            currentUserText.repaint();
        } else {
            currentUserText.setTextContent(WhichUser.userInfoNotAvailableString,
                    HVisible.ALL_STATES);
        }
    }

    /**
     * This method is called to initialize the components
     */
    private void inittializeChnlNameAndNoText() {
        // Created without text; updateChannelAndDateInfo fills it as "major-minor name", so major
        // 7, minor 1 and name "News" give "7-1 News".
        chNameAndNoText = new HStaticText();
        chNameAndNoText.setBounds(420, 20, 150, 30);
        chNameAndNoText.setFont(new Font("Sanserif", Font.PLAIN, 18));
        chNameAndNoText.setForeground(Color.WHITE);
        chNameAndNoText.setBackground(Color.RED);
        chNameAndNoText.setBackgroundMode(HVisible.BACKGROUND_NONE);
        chNameAndNoText.setHorizontalAlignment(HVisible.HALIGN_LEFT);
    }

    /**
     * Initialize the program start and end time text field
     */
    private void intializePgmStartAndEndTimeText() {
        pgmStartAndEndTimeText = new HStaticText();
        // The second row at y 78 holds the event name at x 348 (200 wide) and this time range at x
        // 560.
        pgmStartAndEndTimeText.setBounds(560, 78, 120, 30);
        pgmStartAndEndTimeText.setFont(new Font("Sanserif", Font.PLAIN, 18));
        pgmStartAndEndTimeText.setForeground(Color.WHITE);
        pgmStartAndEndTimeText.setBackground(Color.RED);
        pgmStartAndEndTimeText.setBackgroundMode(HVisible.BACKGROUND_NONE);
        pgmStartAndEndTimeText.setHorizontalAlignment(HVisible.HALIGN_LEFT);
        this.add(pgmStartAndEndTimeText);
        this.popToFront(pgmStartAndEndTimeText);
    }

    /**
     * Initialize the event name text field
     */
    private void inittializeEventNameText() {
        // Starts as "Loading" and is reset to it on each new channel; failures set "Info Not
        // Available", and setContainerVisible refetches when it sees that text or an empty one.
        eventNameText = new HStaticText("Loading");
        eventNameText.setBounds(348, 78, 200, 30);
        eventNameText.setFont(new Font("Sanserif", Font.PLAIN, 18));
        eventNameText.setForeground(Color.WHITE);
        eventNameText.setBackground(Color.RED);
        eventNameText.setBackgroundMode(HVisible.BACKGROUND_NONE);
        eventNameText.setHorizontalAlignment(HVisible.HALIGN_LEFT);
        this.add(eventNameText);
        this.popToFront(eventNameText);
    }

    /**
     * Initialize the current date and time text field
     */
    private void initializeCurDateAndTimeText() {
        currentDateAndTimeText = new HStaticText();
        currentDateAndTimeText.setBounds(495, 20, 200, 30);
        currentDateAndTimeText.setFont(new Font("Sanserif", Font.PLAIN, 18));
        currentDateAndTimeText.setForeground(Color.WHITE);
        currentDateAndTimeText.setBackground(Color.RED);
        currentDateAndTimeText.setBackgroundMode(HVisible.BACKGROUND_NONE);
        // Right-aligned in a 200-pixel field that ends at x 695, close to the banner's 700-pixel
        // right edge.
        currentDateAndTimeText.setHorizontalAlignment(HVisible.HALIGN_RIGHT);
        this.add(currentDateAndTimeText);
        this.popToFront(currentDateAndTimeText);
    }

    /**
     * Returns the instance of channel name and number text field
     */
    public HStaticText getChNameAndNoText() {
        return chNameAndNoText;
    }

    /**
     * Returns the instance of date and time text field
     */
    public HStaticText getCurrentDateAndTimeText() {
        return currentDateAndTimeText;
    }

    /**
     * @param info
     *            the currentServiceInfo to set
     * 
     */
    public void setCurrentServiceInfo(ServiceInfo info) {
        // A null info is ignored and the previous service is kept.
        if (info == null) {
            ProgramBannerConfig.displayLog("Inside set current service info null");
            return;
        }
        ProgramBannerConfig.displayLog("Inside set current service info not null");
        // A locator equal to the current one counts as the same channel and only logs; a different
        // locator, or the first call, goes on to initializeAndStartTimer.
        if ((currentServiceInfo != null)
                && (currentServiceInfo.getLocator().equals(info.getLocator()))) {
            ProgramBannerConfig.displayLog("*********************");
            ProgramBannerConfig.displayLog("Same Channel" + currentServiceInfo.getServiceName() + "  " + info.getServiceName());
            ProgramBannerConfig.displayLog("*********************");
        } else {
            initializeAndStartTimer(info);
        }
    }

    /**
     * This method is used to initialize and start the timer which is used to
     * get the current program info after a delay on the first channel
     */
    private void initializeAndStartTimer(ServiceInfo info) {
        // The only caller in this class already rejects null, so this check always passes here.
        if (info != null) {
            ProgramBannerConfig.displayLog("Inside initializeAndStartTimer");
            // A blocked program or locked service hides the banner and fetches nothing, but it
            // still records the service so a repeat call is seen as the same channel; firstChannel
            // stays true.
            if (AbstractWatchTV.programBlocked || info.isLocked()) {
                this.setVisible(false);
                this.currentServiceInfo = info;
                DisplayUI.getInstance().repaint();
                return;
            }
            ProgramBannerConfig.displayLog("After condition checking");

            // Resetting the index and showing "Loading" before the fetch keeps the previous
            // channel's event off the banner.
            eventIndex = 0;
            currentServiceInfo = info;
            eventNameText.setTextContent("Loading",
                    HVisible.ALL_STATES);

            ProgramBannerConfig.displayLog("After setting event name text");

            updateChannelAndDateInfo();

            // The first channel adds the ad stamp and fetches on a timer thread after
            // FIRST_TIME_DELAY; later channels fetch at once on the calling thread.
            if (firstChannel) {
                ProgramBannerConfig.displayLog("First Time");
                /* Load and display ad stamp */
                loadAndDisplayAdStamp();
                firstTimeTimer = new Timer();
                firstTimeTimer.schedule(new TimerTask() {
                    public void run() {
                        getTheCurrentAndFutureEventsInfomation();
                    }
                }, FIRST_TIME_DELAY);
                // Cleared right away, so channel changes during the three-second wait fetch
                // directly.
                firstChannel = false;
            } else {
                getTheCurrentAndFutureEventsInfomation();
            }

        }
        ProgramBannerConfig.displayLog("Exit initializeAndStartTimer");
    }

    /**
     * Requests the service details of the current service
     */
    final void getTheCurrentAndFutureEventsInfomation() {
        // While the signal is marked unavailable this returns at once, leaving the text set by
        // selectionFailed.
        if (!signalNotAvaialable) {
            ProgramBannerConfig.displayLog("*******************************");
            ProgramBannerConfig.displayLog("Inside getTheCurrentEventInfomation" + currentServiceInfo);
            ProgramBannerConfig.displayLog("*******************************");
            try {
                // Builds a Locator from the locator string held in currentServiceInfo; a bad
                // string lands in the MalformedLocatorException handler.
                Locator locator = LocatorFactory.getInstance().createLocator(
                        currentServiceInfo.getLocator());
                if (locator != null) {
                    SIManager siManager = SIManager.createInstance();
                    Service service = siManager.getService(locator);
                    // Recorded before the request so notifySuccess can compare an event's service
                    // locator with the latest request and discard older replies.
                    requestedService = service;
                    // Asynchronous: the result arrives later in notifySuccess or notifyFailure on
                    // the SI thread.
                    service.retrieveDetails(this);
                }
            }
            catch (MalformedLocatorException ex) {
                // Any of these exceptions is only printed, so the banner keeps showing "Loading".
                ex.printStackTrace();
            }
            catch (SecurityException sec) {
                sec.printStackTrace();
            }
            catch (InvalidLocatorException inv) {
                inv.printStackTrace();
            }
        }
    }

    /**
     * Updates the channel name, number and current date text fields
     */
    final void updateChannelAndDateInfo() {
        ProgramBannerConfig.displayLog("Inside updateChannelAndDateInfo entry");
        // With no current service the channel and date fields keep their old text.
        if (currentServiceInfo == null) {
            ProgramBannerConfig.displayLog("currentServiceInfo null");
        } else {
            this.getChNameAndNoText().setTextContent(
                    currentServiceInfo.getMajorNumber() + "-"
                            + currentServiceInfo.getMinorNumber() + " "
                            + currentServiceInfo.getServiceName(),
                    HVisible.ALL_STATES);

            ProgramBannerConfig.displayLog("After getChNameAndNoText.....");

            // The format is a 12-hour hour, minutes, an AM/PM marker, the month abbreviation and
            // the day.
            this.getCurrentDateAndTimeText().setTextContent(
                    getDateInTimeMonthDayStringFormat(RAPPTime.getInstance().getCurrentDate()),
                    HVisible.ALL_STATES);
        }
        // Stream time is also the start of the event window requested in notifySuccess.
        ProgramBannerConfig.displayLog("*********STREAM TIME "
                + StreamTime.getInstance().getStreamTime());

    }

    /**
     * Handles both stages of the request: ServiceDetails from retrieveDetails and ProgramEvent
     * arrays from retrieveFutureProgramEvents; only element 0 decides which stage this is.
     */
    public void notifySuccess(SIRetrievable[] siretrievable) {
        ProgramBannerConfig.displayLog("Inside notify sucess");
        if (siretrievable[0] instanceof ServiceDetails) {
            ProgramBannerConfig.displayLog("Inside service details");
            ServiceDetails serviceDetails = (ServiceDetails) siretrievable[0];
            if (serviceDetails != null) {
                ProgramBannerConfig.displayLog("Details not null");
                ProgramSchedule schedule = serviceDetails.getProgramSchedule();
                if (schedule != null) {
                    try {
                        // Asks for events from the stream time to the same time one day later; the
                        // reply comes back into this method as ProgramEvents.
                        schedule.retrieveFutureProgramEvents(
                                StreamTime.getInstance().getStreamTime(),
                                incrementDayOfStartDate(StreamTime.getInstance().getStreamTime()),
                                this);
                    }
                    catch (SIException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (siretrievable[0] instanceof ProgramEvent) {
            // Drops replies for a service other than the latest request, so after a quick channel
            // change a late reply for the old channel is ignored.
            if (requestedService != null
                    && requestedService.getLocator().equals(
                            ((ProgramEvent) siretrievable[0]).getService().getLocator())) {
                processProgramEvents(siretrievable);
            }
        }
    }

    /**
     * When the request fails this function is used to update UI
     */
    public void notifyFailure(SIRequestFailureType siexception) {
        ProgramBannerConfig.displayLog("*************************");
        ProgramBannerConfig.displayLog("Inside notify failure");
        ProgramBannerConfig.displayLog("*************************");

        // Called when either request stage fails.
        eventNameText.setTextContent("Info Not Available",
                HVisible.ALL_STATES);
        pgmStartAndEndTimeText.setTextContent("", HVisible.ALL_STATES);
        // A null list makes left and right presses do nothing until a new event list arrives.
        futureEventList = null;
    }

    /**
     * Returns the date formatted as hh:mm aa MMM dd
     */
    public String getDateInTimeMonthDayStringFormat(Date date) {
        // A new formatter is made on each call, so no formatter instance is shared between the
        // timer, SI and key threads that reach this.
        SimpleDateFormat df = new SimpleDateFormat("hh:mm aa MMM dd");
        return df.format(date);
    }

    /**
     * Returns the time formatted as hh:mm
     */
    public String getDateInTimeFormat(Date date) {
        // 12-hour time without an AM/PM marker, so 19:05 prints as "07:05".
        SimpleDateFormat df = new SimpleDateFormat("hh:mm");
        return df.format(date);
    }

    /** set this container to visible/invisible status */
    public void setContainerVisible(boolean containerVisible) {
        ProgramBannerConfig.displayLog("ProgramBannerContainer : setContainerVisible Entry with : "
                + containerVisible);
        // True defers the work to a timer thread for 1000 ms; false hides the banner immediately
        // on the calling thread.
        if (containerVisible) {
            // Make Visible Object after a short delay
            firstTimeTimer = new Timer();
            TimerTask tt = new TimerTask() {
                public void run() {
                    ProgramBannerConfig.displayLog("isMenuPresent : "
                            + isMenuPresent);
                    // The banner is shown only when nothing is blocked, a service is known and
                    // unlocked, and no menu is open; otherwise the task ends without starting the
                    // auto-hide timer.
                    if (!AbstractWatchTV.programBlocked) {
                        if (currentServiceInfo != null)
                            if (!currentServiceInfo.isLocked()) {
                                if (!isMenuPresent) {
                                    ProgramBannerConfig.displayLog("*****************");
                                    ProgramBannerConfig.displayLog("Set To Visible"
                                            + currentServiceInfo.getServiceName());
                                    ProgramBannerConfig.displayLog("*****************");
                                    // Each show starts navigation at the first event in the sorted
                                    // list.
                                    eventIndex = 0;
                                    if (!registered) {
                                        registerForKeyEvents();
                                        registered = true;
                                    }
                                    updateChannelAndDateInfo();
                                    // Fetches again when the last attempt failed or left the text
                                    // empty.
                                    if (eventNameText.getTextContent(HVisible.ALL_STATES).equals(
                                            "Info Not Available")
                                            || eventNameText.getTextContent(HVisible.ALL_STATES).equals(
                                                    "")) {
                                        getTheCurrentAndFutureEventsInfomation();
                                    }
                                    // Registers the ad stamp once per shown period, and never
                                    // while the EPG is present.
                                    if (!(isRegisteredForAd)) {
                                        if (!isEPGPresent) {
                                            isRegisteredForAd = true;
                                            adStampImageContainer.registerForAdverTisement();
                                        }
                                    }
                                    updateCurrentUserText();
                                    // Hides DisplayUI before the banner is shown in its place.
                                    DisplayUI.getInstance().setVisible(false);
                                    getInstance().setVisible(true);
                                    // The banner then hides itself after ten seconds unless a key
                                    // press restarts the count.
                                    startTimer();
                                }// Menu not present
                            }// Not Locked
                    }// Not blocked
                }
            };
            firstTimeTimer.schedule(tt, 1000L);
        } else {
            // Make Invisible Object
            if (firstTimeTimer != null) {
                // Cancels a pending delayed show or first fetch.
                firstTimeTimer.cancel();
            }
            // The ad stamp registers only while the banner is shown, so it deregisters only when
            // the banner is visible.
            if (isVisible()) {
                adStampImageContainer.deRegisterForAdverTisement();
                isRegisteredForAd = false;
            }
            deRegisterKeyEvents();
            setVisible(false);
            registered = false;
        }
        // Runs at call time on the calling thread; for a true call it runs before the delayed
        // task.
        if (WhichUser.isUserSelectUIShowing()) {
            setVisible(false);
        }
        ProgramBannerConfig.displayLog("ProgramBannerContainer : setContainerVisible Exit");
    }

    /**
     * (Re)starts the timer that hides the banner
     */
    final void startTimer() {
        // Cancelling the old timer makes each call restart a full ten-second countdown instead of
        // adding a second hide.
        if (timerForProgramBanner != null) {
            timerForProgramBanner.cancel();
        }
        timerForProgramBanner = new Timer();
        timerForProgramBanner.schedule(new TimerTask() {
            public void run() {
                // Runs on the timer thread ten seconds after the latest restart.
                if (isVisible()) {
                    // De-register for ad stamp listener
                    adStampImageContainer.deRegisterForAdverTisement();
                    isRegisteredForAd = false;
                }
                getInstance().setContainerVisible(false);
            }
        }, 10000L);
    }

    /**
     * Returns the same time one calendar day later in the default time zone; Calendar handles
     * month and year rollover, so 22:00 on the last day of a month becomes 22:00 on the first of
     * the next.
     */
    public static Date incrementDayOfStartDate(Date currentDate)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        calendar.add(Calendar.DATE, 1); // <-- 1 day will be added to the
                                        // current Date
        return calendar.getTime();

    }

    /**
     * Process the program events info. ie display on UI
     * 
     */
    private void processProgramEvents(SIRetrievable[] siretrievable) {
        ProgramBannerConfig.displayLog("Inside event object");
        FutureEvents futureEvents;
        // Each element is cast to ProgramEvent because element 0 was one.
        ProgramEvent event[] = null;
        ProgramBannerConfig.displayLog("MANY EVENTS");
        event = new ProgramEvent[siretrievable.length];
        // Each reply replaces the whole list and resets navigation to index 0.
        futureEventList = new ArrayList();
        eventIndex = 0;
        for (int i = 0; i < siretrievable.length; i++) {
            event[i] = (ProgramEvent) siretrievable[i];
            futureEvents = new FutureEvents(event[i].getName(),
                    event[i].getStartTime(), event[i].getEndTime());
            // Only the first event seen for a given start time is kept, so two events starting at
            // 20:00 leave just the one that came first in the reply.
            if (!checkForDuplicates(futureEvents)) {
                futureEventList.add(futureEvents);
            }
            ProgramBannerConfig.displayLog("Name & Event start times "
                    + event[i].getName() + "  " + event[i].getStartTime());
        }// end for
         // Sort the arraylist on the basis of event start time
        if (futureEventList != null && futureEventList.size() > 0) {
            // After sorting, index 0 is the event shown first, which matches eventIndex 0.
            Collections.sort(futureEventList, new DateComparator());
        }
        if (eventNameText != null) {
            // Shows the first entry with its start and end times, for example "08:00-08:30".
            FutureEvents futureEvent = (FutureEvents) futureEventList.get(0);
            eventNameText.setTextContent(futureEvent.getEventName(),
                    HVisible.ALL_STATES);

            pgmStartAndEndTimeText.setTextContent(
                    getDateInTimeFormat(futureEvent.getEventStartTime())
                            + "-"
                            + getDateInTimeFormat(futureEvent.getEventEndTime()),
                    HVisible.ALL_STATES);
        }
        Iterator iterator = futureEventList.iterator();
        while (iterator.hasNext()) {
            FutureEvents futureEvent = (FutureEvents) iterator.next();
        }
    }

    /**
     * This method is called to notify selection failed.
     * 
     */
    public void selectionFailed() {
        // Clears the event display and sets the flag that stops all further SI requests until
        // resumeNormalContent is called.
        ProgramBannerConfig.displayLog("*************");
        ProgramBannerConfig.displayLog("Selection Failed");
        ProgramBannerConfig.displayLog("*************");

        eventNameText.setTextContent("Info Not Available",
                HVisible.ALL_STATES);
        pgmStartAndEndTimeText.setTextContent("", HVisible.ALL_STATES);
        futureEventList = null;
        signalNotAvaialable = true;
    }

    /**
     * This method is called to resume fetching event information
     * 
     */
    public void resumeNormalContent() {
        // Later channel changes and shows fetch event information again.
        signalNotAvaialable = false;
    }

    /**
     * Called on the event thread for the four registered keys; only presses count, and nothing
     * happens while a menu is present.
     */
    public void userEventReceived(UserEvent UserEventParam) {
        if (UserEventParam.getType() == UserEvent.KEY_PRESSED) {
            if (!isMenuPresent) {
                if (UserEventParam.getCode() == RAPPConstant.KEY_LEFT) {
                    // Each left or right press restarts the ten-second auto-hide.
                    startTimer(); /*
                                   * Adding the timer to make banner visible for
                                   * more time
                                   */
                    ProgramBannerConfig.displayLog("**********************KEY LEFT PRESSED");
                    if (futureEventList != null && futureEventList.size() > 0) {
                        // Left wraps backwards: with four events, index 0 goes to 3; otherwise it
                        // steps down, so 2 becomes 1.
                        if (eventIndex == 0) {
                            FutureEvents futureEvent = (FutureEvents) futureEventList.get(futureEventList.size() - 1);

                            eventNameText.setTextContent(
                                    futureEvent.getEventName(),
                                    HVisible.ALL_STATES);

                            pgmStartAndEndTimeText.setTextContent(
                                    getDateInTimeFormat(futureEvent.getEventStartTime())
                                            + "-"
                                            + getDateInTimeFormat(futureEvent.getEventEndTime()),
                                    HVisible.ALL_STATES);
                            eventIndex = futureEventList.size() - 1;
                            ProgramBannerConfig.displayLog("***************INDEX "
                                    + eventIndex);
                        } else {
                            eventIndex--;
                            ProgramBannerConfig.displayLog("***************INDEX "
                                    + eventIndex);
                            FutureEvents futureEvent = (FutureEvents) futureEventList.get(eventIndex);

                            eventNameText.setTextContent(
                                    futureEvent.getEventName(),
                                    HVisible.ALL_STATES);

                            pgmStartAndEndTimeText.setTextContent(
                                    getDateInTimeFormat(futureEvent.getEventStartTime())
                                            + "-"
                                            + getDateInTimeFormat(futureEvent.getEventEndTime()),
                                    HVisible.ALL_STATES);
                        }
                    }
                } else if (UserEventParam.getCode() == RAPPConstant.KEY_RIGHT) {
                    startTimer(); /*
                                   * Adding the timer to make banner visible for
                                   * more time
                                   */
                    ProgramBannerConfig.displayLog("**********************KEY RIGHT PRESSED");
                    if (futureEventList != null && futureEventList.size() > 0) {
                        // Right wraps forwards: with four events, index 3 goes to 0; otherwise it
                        // steps up, so 1 becomes 2.
                        if (eventIndex == futureEventList.size() - 1) {
                            FutureEvents futureEvent = (FutureEvents) futureEventList.get(0);

                            ProgramBannerConfig.displayLog("***************INDEX "
                                    + eventIndex);
                            eventNameText.setTextContent(
                                    futureEvent.getEventName(),
                                    HVisible.ALL_STATES);

                            pgmStartAndEndTimeText.setTextContent(
                                    getDateInTimeFormat(futureEvent.getEventStartTime())
                                            + "-"
                                            + getDateInTimeFormat(futureEvent.getEventEndTime()),
                                    HVisible.ALL_STATES);
                            eventIndex = 0;
                        } else {
                            eventIndex++;

                            FutureEvents futureEvent = (FutureEvents) futureEventList.get(eventIndex);
                            ProgramBannerConfig.displayLog("***************INDEX "
                                    + eventIndex);
                            eventNameText.setTextContent(
                                    futureEvent.getEventName(),
                                    HVisible.ALL_STATES);

                            pgmStartAndEndTimeText.setTextContent(
                                    getDateInTimeFormat(futureEvent.getEventStartTime())
                                            + "-"
                                            + getDateInTimeFormat(futureEvent.getEventEndTime()),
                                    HVisible.ALL_STATES);
                        }
                    }
                } else if (UserEventParam.getCode() == RAPPConstant.KEY_UP) {
                    // Up changes to the next channel only while the banner is actually showing on
                    // screen.
                    if (ProgramBannerContainer.getInstance().isShowing()) {
                        if (watchTVInstance != null)
                            watchTVInstance.processDVBKeyCode(RAPPConstant.KEY_CHANNEL_UP);
                    }
                } else if (UserEventParam.getCode() == RAPPConstant.KEY_DOWN) {
                    // Down likewise changes to the previous channel only while the banner is
                    // showing.
                    if (ProgramBannerContainer.getInstance().isShowing()) {
                        if (watchTVInstance != null)
                            watchTVInstance.processDVBKeyCode(RAPPConstant.KEY_CHANNEL_DOWN);
                    }
                }
            }// END OF IF MENU IS NOT PRESENT
        }// END OF PRESSED
    }

    /**
     * This checks whether an event with the same start time is already in
     * the array list
     * 
     * @param futureEvents
     * @return true if a duplicate was found
     */
    private boolean checkForDuplicates(FutureEvents futureEvents) {
        // Scans the list linearly and compares start times with Date.equals, so only exactly equal
        // millisecond values count as duplicates.
        boolean duplicate = false;
        FutureEvents futureEvent;

        Iterator iterator = futureEventList.iterator();

        while (iterator.hasNext()) {
            futureEvent = (FutureEvents) iterator.next();
            if ((futureEvent.getEventStartTime()).equals(futureEvents.getEventStartTime())) {
                duplicate = true;
                break;
            }// End of if
        }// End of while
        return duplicate;
    }
}
