/*
 * Builds and drives the timers screen of the on-screen menu: a left column of menu buttons, with
 * sub-panels for the wake-up (on) timer, the off timer and the sleep timer, plus a
 * favorite-channel picker and two calendar pickers. Key handlers such as processUpKey,
 * processDownKey, processLeftKey, processRightKey and processSelectKey branch on the mode field,
 * which records which panel currently owns navigation, and move focus between buttons and numeric
 * entries or change their values. The on timer's volume, channel index and time are stored through
 * CommonUtils preferences, while the off and sleep timers go to a ReminderTimerRemote looked up
 * through OSDMenu. A shared one-shot TVTimer blanks the status labels three seconds after a
 * confirmation or error message appears. initGUI must run before any handler, because it creates
 * the widgets they use.
 */
package com.fenrovex.applications.osd.setup;

import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.common.favorites.FavoriteList;
import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.osd.AbstractOSDView;
import com.fenrovex.applications.osd.MainOSDContainer;
import com.fenrovex.applications.osd.OSDMenu;
import com.fenrovex.applications.osd.OSDMenuEventManager;
import com.fenrovex.applications.osd.channel.ChannelListButton;
import com.fenrovex.applications.osd.favorites.FavoriteListController;
import com.fenrovex.applications.osd.util.CalendarView;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDSinglelineEntry;
import com.fenrovex.applications.osd.util.OSDTextButton;
import com.fenrovex.applications.timersandreminders.ReminderTimerRemote;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.DateUtilities;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPTime;
import com.fenrovex.applications.util.ServiceAndProgramDetails;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Rectangle;
import java.rmi.RemoteException;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.tv.util.TVTimer;
import javax.tv.util.TVTimerScheduleFailedException;
import javax.tv.util.TVTimerSpec;
import javax.tv.util.TVTimerWentOffEvent;
import javax.tv.util.TVTimerWentOffListener;

import org.dvb.user.UserPreferenceManager;
import org.havi.ui.HSinglelineEntry;
import org.havi.ui.HStaticText;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;
import org.havi.ui.event.HTextEvent;

/**
 * @TimerOptionsView.java Timers options allows user to set timers to turn On TV
 *                           and Off
 */
public class TimerOptionsView extends AbstractOSDView implements
        TVTimerWentOffListener {

    private static final long serialVersionUID = 1L;
    /**
     * Values of mode. Each one names the panel whose buttons the key handlers act on, and every
     * process*Key method switches on it.
     */
    private static final int MODE_MENU = 1;
    private static final int MODE_ON_TIMER = 2;
    private static final int MODE_OFF_TIMER = 3;
    private static final int MODE_SLEEP_TIMER = 4;
    private static final int MODE_FAVORITE_LIST = 5;
    /**
     * In the calendar modes, navigation keys go to calendarView or offTimercalendarView until
     * select or return sets the mode back to the matching timer panel.
     */
    private static final int MODE_ON_CALENDER = 6;
    private static final int MODE_OFF_CALENDER = 7;
    /**
     * Date picker for the on timer. It is also slot 0 of onTimercontainersArray, so it is shown
     * and hidden together with the on-timer date button.
     */
    private transient CalendarView calendarView;
    /**
     * Date picker for the off timer. It is in neither container array, so the off-timer handlers
     * and hideAllContainers show and hide it directly.
     */
    private transient CalendarView offTimercalendarView;
    /**
     * Static, so the dates are shared by every instance of this view. A null date makes
     * getOntimeValues and getOfftimeValues return without loading hour and min.
     */
    private transient static Date onTimerDate;
    private transient static Date offTimerDate;

    /**
     * Indexes into onTimerList and offTimerList: slot 0 is the enable toggle and slot 1 the date
     * button that opens a calendar. ONBUTTONPOS also serves as index 0 into
     * onTimercontainersArray.
     */
    private static final int ONBUTTONPOS = 0;
    private static final int CALBUTTONPOS = 1;

    /**
     * Indexes into onTimerListRemaining: volume, channel, and the set button that validates and
     * saves the on timer.
     */
    private static final int ONVOLPOS = 0;
    private static final int ONCHANNELPOS = 1;
    private static final int ONSETBUTTONPOS = 2;

    private static final int HRBUTTONPOS = 0;
    private static final int MINBUTTONPOS = 1;
    private static final int TIMEFORMATBUTTONPOS = 2;

    /**
     * ONTIMERBUTTONPOS and the FIRST/SECOND/THIRD positions are 0, 1 and 2. They index
     * timerMenuButtons (on, off and sleep menu entries) and the hour, minute and AM/PM slots of
     * both time-entry arrays.
     */
    private static final int ONTIMERBUTTONPOS = 0;
    private static final int FIRST_BUTTON_POS = 0;
    private static final int SECOND_BUTTON_POS = 1;
    private static final int THIRD_BUTTON_POS = 2;

    private static final int TIMERBUTTONPOS = 3;

    /**
     * Bounds of the wake-up volume. Up and down wrap from 100 to 0 and from 0 to 100 while the
     * volume is being edited.
     */
    private static final int MINVOL = 0;
    private static final int MAXVOL = 100;

    /**
     * Scratch hour and minute shared by the on and off panels. getOntimeValues, getOfftimeValues,
     * the default setters, the arrow handlers and the text handlers fill them, then they are
     * written into whichever entries are being refreshed, so their meaning depends on the last
     * caller.
     */
    private transient int hour = 0;
    private transient int min = 0;

    /**
     * Returned by the four increment and decrement helpers when mode is neither on timer nor off
     * timer. Callers then skip updating the entry.
     */
    private static final int INVALID_VALUE = -1;

    /**
     * Left-column buttons, one per TIMERS_MENU_NAMES entry. Indexes 0 to 2 match the
     * containersArray slots of the on, off and sleep panels.
     */
    private transient OSDTextButton[] timerMenuButtons;

    private transient OSDContainer onContainer;
    /**
     * Toggle and date button of the on panel. The volume, channel and set buttons are in
     * onTimerListRemaining, and both arrays live inside onContainer.
     */
    private transient OSDTextButton[] onTimerList;
    private transient OSDTextButton[] onTimerListRemaining;

    private transient OSDContainer offContainer;
    private transient OSDTextButton[] offTimerList;
    /**
     * Validates the entered off time and, when it is valid, sends it to the reminder service.
     */
    private transient OSDTextButton offTimerSetButton;

    private transient OSDContainer sleepContainer;
    private transient OSDTextButton[] sleepTimerList;

    private transient OSDContainer favoriteContainer;
    /**
     * Fixed pool of row buttons, reused as the visible window scrolls over currentFavoriteList. At
     * most DISPLAYROWS of them are visible at once.
     */
    private transient ChannelListButton[] favoriteList;

    private transient HStaticText timeFormatLabelOnTimer;
    private transient HStaticText timeFormatLabelOffTimer;
    /**
     * Shows the VAL_SET or INVALID text after a set attempt. timerWentOff blanks it again three
     * seconds later.
     */
    private transient HStaticText errorLabelOnTimer;
    private transient HStaticText volumeLabel;
    private transient HStaticText channelLabel;
    private transient HStaticText errorLabelOFFTimer;

    // mode
    private int mode;

    // flags for the timer states
    private transient boolean isOntimerEnabled = false;
    /**
     * Set by readOffTimerValues or by the toggle. It decides whether updateOffTimerButtons fills
     * the off panel or makes it unselectable.
     */
    private transient boolean isOFFtimerEnabled = false;
    /**
     * While true, up and down on the sleep value change tempSleepTime instead of moving focus.
     * Select on the value toggles it.
     */
    private boolean isSleeptimerEditable = false;
    /**
     * While true, up and down on the volume button change tempVolume instead of moving focus.
     * Select on the volume button toggles it.
     */
    private boolean isVolumeEditable = false;

    // variables form reading from the preference
    private static int onVolume = 30;
    /**
     * Working volume changed by the arrows. It is copied into onVolume only when the set button
     * validates the timer.
     */
    private static int tempVolume;
    /**
     * Channel number text shown on the channel button, kept in step with onChannelServiceInfo
     * where one is available.
     */
    private static String onChannel = null;
    private static ServiceInfo onChannelServiceInfo = null;

    /**
     * stores the current favorite list
     */
    private FavoriteList currentFavoriteList;
    /**
     * Size of currentFavoriteList as of the last updateFavoriteList call. The scrolling arithmetic
     * relies on it.
     */
    private transient int noOfRows = 0;

    // index of the on timer channel in the service list
    private transient int onChannelIndex;

    /*
     * used for favorite list navigation
     */
    private transient int previousRowFocus = 0;
    /**
     * Rows visible at once in the favorite window. updateFavoriteList touches favoriteList indexes
     * up to DISPLAYROWS - 1, so the pool must hold at least seven buttons.
     */
    private static final transient int DISPLAYROWS = 7;
    /**
     * Lets updateFavoriteList call FavoriteListController.updateNames at most once per instance,
     * for the first row it meets without a usable name.
     */
    private transient boolean firstTime = true;
    /**
     * Visible row count: the smaller of noOfRows and DISPLAYROWS, e.g. 4 favorites give 4 and 12
     * give 7.
     */
    private transient int showRows;
    /**
     * Index in currentFavoriteList shown on the top row. The rows below continue from it and wrap
     * to index 0 past the end.
     */
    private transient int firstRowIndex = 0;
    /**
     * Focused row within the window, counted from the top, not an index into the list.
     */
    private transient int currentRowFocus = 0;

    // for sleep timer
    private int tempSleepTime;
    /**
     * Last sleep duration in minutes confirmed with the set button; 0 means off. Because it is
     * static, updateSleepTimerButtons can restore it into tempSleepTime for any instance.
     */
    private static int sleepTimeValue = 0;

    // time text field entries
    private OSDSinglelineEntry[] timeEntryOnTimer;
    /**
     * Hour, minute and AM/PM entries of the off panel, built like timeEntryOnTimer but placed in
     * offContainer.
     */
    private OSDSinglelineEntry[] timeEntryOffTimer;

    /**
     * Sub-panels in creation order: on, off, then sleep. displayContainer and hideContainer index
     * it with the focused menu button's index, and createOSDContainer fills it.
     */
    private transient Container[] containersArray;
    /**
     * Side panels of the on timer: slot 0 is calendarView and slot 1 is favoriteContainer.
     */
    private transient Container[] onTimercontainersArray;
    /**
     * Next free slot in containersArray, advanced by createOSDContainer.
     */
    private transient int containersCount = 0;
    private transient OSDContainer leftContainer;

    // Preference manager
    private UserPreferenceManager manager;

    /**
     * One-shot spec with a 3000 ms delay. It is scheduled after each set attempt and descheduled
     * when focus leaves the set button, so the status message does not outlive the panel.
     */
    private transient TVTimerSpec timerSpec;
    private transient TVTimer tvTimer;
    /**
     * Pads to two digits: 7 becomes 07, and 12 stays 12.
     */
    private final DecimalFormat formatter;
    /**
     * Receives key, focus and text events from every button and entry built here, and is told
     * which view is current when control moves.
     */
    private final OSDMenuEventManager timerEventListener;

    /**
     * Constructor method for this class.
     */
    public TimerOptionsView(final OSDMenuEventManager timerEventListener) {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:TimerOptionsView():Enter ");
        }
        // Only the arrays, timer and formatter are prepared here. The widgets come from initGUI,
        // which must run before any key handler.
        mode = MODE_MENU;
        // One slot per menu name. createOSDContainer fills the first three in the order on, off,
        // sleep.
        containersArray = new Container[OSDConstants.TIMERS_MENU_NAMES.length]; 
        // Two side panels belong to the on timer: the calendar and the favorite list.
        onTimercontainersArray = new Container[2];
        this.timerEventListener = timerEventListener;

        // timerSpec is scheduled on this platform timer after a set attempt and descheduled when
        // the user moves away from the set button.
        tvTimer = TVTimer.getTimer();
        timerSpec = new TVTimerSpec();
        // A non-repeating 3000 ms delay makes timerWentOff run once, about three seconds after
        // each schedule.
        timerSpec.setRepeat(false);
        timerSpec.setDelayTime(3000L);

        // This view is the listener, so timerWentOff clears both status labels when the delay
        // expires.
        timerSpec.addTVTimerWentOffListener(this);

        manager = UserPreferenceManager.getInstance();

        // Used by setTextString so that hours and minutes always show two digits.
        formatter = new DecimalFormat("00");

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:TimerOptionsView() :Exit");
        }
    }

    /**
     * Method to initialize all the GUI components present in this class and
     * also add its to the parent
     * 
     * <br>
     * Contains :-
     * <ul>
     * <li>Timer menu text buttons</li>
     * <li>On Timer menu Text buttons</li>
     * <li>Off Timer menu Text buttons</li>
     * <li>Sleep Timer menu text buttons</li>
     * <li>HSinglelineEntry to accept time values</li>
     * <li>HStaticText support labels</li>
     * <li>Favorite list containers</li>
     * <li>Calendar view</li>
     * </ul>
     */
    public final void initGUI() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "TimerOptionsView:initGUI() : enter");
        }

        // The left column holds the menu buttons. TIMER_CONTAINER_MENU_XPOS is both its width and
        // the x position of every sub-panel, so the panels sit just to its right.
        leftContainer = new OSDContainer();
        leftContainer.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
        leftContainer.setForeground(OSDConstants.CONTAINER_FGCOLOR);
        leftContainer.setFont(OSDConstants.LABEL_FONT);
        leftContainer.setStyle(1);
        leftContainer.setBounds(0, 0,
                OSDConstants.TIMER_CONTAINER_MENU_XPOS,
                OSDConstants.TIMER_CONTAINER_MENU_YPOS);

        Rectangle timerMenuRTANGLE = OSDConstants.timerMenuRTANGLE;
        // createTextButtonsOfContainer moves the rectangle's y down in place, so after this call
        // the shared timerMenuRTANGLE points below the last menu button.
        timerMenuButtons = createTextButtonsOfContainer(leftContainer, timerMenuRTANGLE, getTranslatedText(OSDConstants.TIMERS_MENU_NAMES),
                OSDConstants.TIMER_MENU_SELECT_OPTIONS);

        // The on panel starts at this y, and the off panel is placed CONTAINER_VER_OFFSET lower.
        int subContainerPos = OSDConstants.TIMER_SUB_CONTAINER_INITIAL_POSITION;

        // the on timer gui
        timeEntryOnTimer = createTimeButtons(3);
        timeEntryOffTimer = createTimeButtons(3);

        calendarView = new CalendarView(timerEventListener);

        calendarView.setMode(2);

        calendarView.setForeground(OSDConstants.CONTAINER_BGCLR_HILITE);
        calendarView.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
        calendarView.setFont(OSDConstants.LABEL_FONT);
        calendarView.setVisible(false);
        add(calendarView);

        // Slot 0 is shown or hidden together with the date button in processDownOnTimer,
        // processUpInOnTimer and processLeftKeyInOnTimer.
        onTimercontainersArray[0] = calendarView;

        // must comeafter making visible false for using the show view
        // method
        calendarView.setBounds(OSDConstants.CALENDAR_BOUNDS);

        // This is the first createOSDContainer call, so containersArray[0] is the on panel,
        // matching menu button 0.
        onContainer = createOSDContainer(1);
        // Height allows for the menu names plus five more button rows and one TIMER_Vgap.
        onContainer.setBounds(OSDConstants.TIMER_CONTAINER_MENU_XPOS,
                ChangeResolution.changeYCoordinate(subContainerPos),
                OSDConstants.LAST_TIMER_MENU_WIDTH,
                OSDConstants.LAST_BUTTON_HEIGHT
                        * (OSDConstants.ON_TIMERS_MENU_NAMES.length + 5) +
                    OSDConstants.TIMER_Vgap);
        // The toggle and date button use slots 0 and 1, so ON_TIMERS_MENU_NAMES must hold at least
        // two names.
        onTimerList = createTextButtonsOfContainer(onContainer, OSDConstants.timerItemRTANGLE1, getTranslatedText(OSDConstants.ON_TIMERS_MENU_NAMES), OSDConstants.ON_TIMER_MENU_SELECT_OPTIONS);

        // time format label
        timeFormatLabelOnTimer = new HStaticText();
        timeFormatLabelOnTimer.setBordersEnabled(false);
        // Fixed caption over the hour and minute entries. changeMenuNames does not touch it.
        timeFormatLabelOnTimer.setTextContent("HH       MM",
                HVisible.ALL_STATES);
        timeFormatLabelOnTimer.setFont(OSDConstants.LABEL_FONT);
        timeFormatLabelOnTimer.setBounds(OSDConstants.TIME_LABEL_BOUNDS);
        onContainer.add(timeFormatLabelOnTimer);

        // Entries are placed in a row 100 pixels apart, starting at INITIALXPOS.
        addTimeButtonsToContainer(onContainer, timeEntryOnTimer);


        // dynamic update of the channel number and volume
        onTimerListRemaining = createTextButtonsOfContainer(onContainer,
                OSDConstants.timerItemRTANGLE1Remaining,
                getTranslatedText(OSDConstants.ON_TIMERS_MENU_NAMES_REMAINING),
                OSDConstants.ON_TIMER_MENU_REMAINING_SELECT_OPTIONS);

        // volume label
        volumeLabel = new HStaticText();
        // Static caption beside the volume button. The button itself shows the number once the
        // timer is enabled.
        volumeLabel.setBordersEnabled(false);
        volumeLabel.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        volumeLabel.setFont(OSDConstants.LABEL_FONT);
        volumeLabel.setBounds(OSDConstants.VOLUME_LABEL_BOUNDS);
        onContainer.add(volumeLabel);
        volumeLabel.setTextContent(getTranslatedText("ON_VOL"),
                HVisible.ALL_STATES);

        // channel label
        channelLabel = new HStaticText();
        // Static caption beside the channel button. The button itself shows the channel number
        // once the timer is enabled.
        channelLabel.setBordersEnabled(false);
        channelLabel.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        channelLabel.setFont(OSDConstants.LABEL_FONT);
        channelLabel.setBounds(OSDConstants.CHANNEL_LABEL_BOUNDS);
        onContainer.add(channelLabel);
        channelLabel.setTextContent(getTranslatedText("ON_CHANNEL"),
                HVisible.ALL_STATES);

        // error label
        errorLabelOnTimer = new HStaticText();
        // Starts blank. processSelectInOntimer writes VAL_SET or INVALID into it, and timerWentOff
        // blanks it.
        errorLabelOnTimer.setBordersEnabled(false);
        errorLabelOnTimer.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        errorLabelOnTimer.setFont(OSDConstants.LABEL_FONT);
        errorLabelOnTimer.setBounds(OSDConstants.ERROR_LABEL_BOUNDS);
        onContainer.add(errorLabelOnTimer);

        // off timer subcontainers
        subContainerPos = subContainerPos + OSDConstants.CONTAINER_VER_OFFSET;

        // Separate date picker for the off timer. It is not registered in any array, so the
        // off-timer handlers show and hide it directly.
        offTimercalendarView = new CalendarView(timerEventListener);
        offTimercalendarView.setMode(3);

        offTimercalendarView.setForeground(OSDConstants.CONTAINER_BGCLR_HILITE);
        offTimercalendarView
                .setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
        offTimercalendarView.setFont(OSDConstants.LABEL_FONT);
        offTimercalendarView.setVisible(false);
        add(offTimercalendarView);
        offTimercalendarView.setBounds(OSDConstants.CALENDAR_BOUNDS);

        // This is the second createOSDContainer call, so containersArray[1] is the off panel for
        // menu button 1. Its height allows for the names plus three extra rows.
        offContainer = createOSDContainer(1);
        offContainer.setBounds(
                OSDConstants.TIMER_CONTAINER_MENU_XPOS,
                ChangeResolution
                        .changeYCoordinate(subContainerPos),
                OSDConstants.LAST_TIMER_MENU_WIDTH,
                OSDConstants.LAST_BUTTON_HEIGHT *
                    (OSDConstants.OFF_TIMERS_MENU_NAMES.length + 3) + OSDConstants.TIMER_Vgap);
        // Selectability flags are shared with the on list, and updateOffTimerButtons overrides
        // them whenever the panel is refreshed.
        offTimerList = createTextButtonsOfContainer(offContainer, OSDConstants.timerItemRTANGLE2, getTranslatedText(OSDConstants.OFF_TIMERS_MENU_NAMES), OSDConstants.ON_TIMER_MENU_SELECT_OPTIONS);

        // off timers
        offTimerSetButton = createOSDTextButton(getTranslatedText("SET_TIMER"),
                offContainer, true, timerEventListener);
        // The off entries use the same coordinates as the on entries but sit in offContainer,
        // which is shown at a different y.
        addTimeButtonsToContainer(offContainer, timeEntryOffTimer);

        timeFormatLabelOffTimer = new HStaticText();
        timeFormatLabelOffTimer.setBordersEnabled(false);
        timeFormatLabelOffTimer.setTextContent("HH       MM",
                HVisible.ALL_STATES);
        timeFormatLabelOffTimer.setFont(OSDConstants.LABEL_FONT);
        timeFormatLabelOffTimer.setBounds(OSDConstants.TIME_LABEL_BOUNDS);
        offContainer.add(timeFormatLabelOffTimer);
        // The set button reuses the sleep panel's button rectangle for its bounds inside
        // offContainer.
        offTimerSetButton.setBounds(OSDConstants.SLEEP_BUTTON_RTANGLE);
        errorLabelOFFTimer = new HStaticText();
        errorLabelOFFTimer.setBordersEnabled(false);
        errorLabelOFFTimer.setBackground(Color.black);
        errorLabelOFFTimer.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        errorLabelOFFTimer.setFont(OSDConstants.LABEL_FONT);
        errorLabelOFFTimer.setBounds(OSDConstants.ERROR_LABEL2_BOUNDS);
        offContainer.add(errorLabelOFFTimer);

        // sleep timer
        sleepContainer = createOSDContainer(1);
        // This is the third createOSDContainer call, so containersArray[2] is the sleep panel,
        // matching menu button 2.
        sleepContainer
                .setBounds(OSDConstants.SLEEP_CONTAINER_BOUNDS);

        // The sleep list uses slot 0 for the duration value and slot 1 for the button that sends
        // it.
        sleepTimerList = createTextButtonsOfContainer(sleepContainer, OSDConstants.timerItemRTANGLE3, getTranslatedText(OSDConstants.SLEEP_TIMERS_MENU_NAMES), OSDConstants.SLEEP_TIMER_MENU_SELECT_OPTIONS);


        // favorite list
        currentFavoriteList = Favorites.getInstance()
                .getCurrentFavoriteList();
        // The favorite picker is not in containersArray, so displayContainer does not show it. The
        // on-timer handlers show it through onTimercontainersArray[1].
        favoriteContainer = new OSDContainer();
        favoriteContainer.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
        favoriteContainer.setForeground(OSDConstants.CONTAINER_FGCOLOR);
        favoriteContainer.setFont(OSDConstants.LABEL_FONT);
        favoriteContainer.setStyle(1);

        // Builds the fixed pool of row buttons. Their labels are placeholders that
        // updateFavoriteList replaces with channel text.
        favoriteList = createFavoriteButtonsOfContainer(favoriteContainer, OSDConstants.timerItemRTANGLE4, OSDConstants.TIMER_FAVORITES_MENU_NAMES, OSDConstants.TIMER_FAVORITES_MENU_NAMES_SELECT_OPTIONS);

        // favorite List position
        favoriteContainer.setVisible(false);
        add(favoriteContainer);
        onTimercontainersArray[1] = favoriteContainer;
        favoriteContainer.setBounds(OSDConstants.FAVORITE_CONTAINER_BOUNDS);
        // Fills the rows starting at firstRowIndex, which is 0 here, so the list is ready before
        // it first appears.
        updateFavoriteList();
        add(leftContainer);

        mode = MODE_MENU;

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "TimerOptionsView:initGUI() : exit");
        }
    }

    /**
     * Method for creating the OSDContainer for keeping the various buttons in
     * that container. The new container is hidden, added to this view and
     * registered in the containers array.
     * 
     * @param style
     *            Style of the container
     * @return Newly created OSDContainer
     */
    private OSDContainer createOSDContainer(final int style) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:createOSDContainer(): Enter ");
        }
        // Every sub-panel gets the same colours and font and starts hidden. displayContainer makes
        // it visible later.
        OSDContainer container = new OSDContainer();
        container.setStyle(style);
        container.setForeground(OSDConstants.CONTAINER_FGCOLOR);
        container.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
        container.setFont(OSDConstants.LABEL_FONT);
        container.setVisible(false);
        add(container);
        // The registration order sets the index that displayContainer uses. More calls than
        // TIMERS_MENU_NAMES entries would throw ArrayIndexOutOfBoundsException.
        containersArray[containersCount] = container;
        containersCount++;
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:createOSDContainer() :Exit");
        }
        return container;
    }

    /*
     * Makes an array of favorite channel buttons and adds them to the
     * specified container.
     * 
     * @param container Container to which the buttons will be added @param
     * rectangle Rectangle to size the buttons @param labels Text contents for
     * the buttons. Can be a null if no Text is to be used @param selectable
     * Array of selectable boolean values which indicate focusable and not
     * focusable state of the buttons
     * 
     * @return Array of ChannelListButtons
     */
    private synchronized ChannelListButton[] createFavoriteButtonsOfContainer(
            final OSDContainer container, final Rectangle rectangle,
            final String[] labels, final boolean[] selectable) {
        if (Debug.enableDebug) {
            Debug
                    .trace(
                            Debug.OSDMENU,
                            "TimerOptionsView:createTextButtonsOfContainer() : Enter");
        }

        // labels and selectable are read with the same index, so selectable must be at least as
        // long as labels.
        ChannelListButton[] buttons = new ChannelListButton[labels.length];

        for (int i = 0; i < buttons.length; i++) {
            buttons[i] = createOSDFavoriteButton(labels[i], container,
                    selectable[i], timerEventListener);
            buttons[i].setBounds(rectangle.x, rectangle.y, rectangle.width,
                    rectangle.height);
            // This moves the caller's rectangle itself. With y=100, height=30 and a gap of 5 the
            // rows land at 100, 135, 170, and so on.
            rectangle.y += rectangle.height + OSDConstants.MAIN_MENU_VERTICAL_GAP;
        }
        if (Debug.enableDebug) {
            Debug
                    .trace(
                            Debug.OSDMENU,
                            "TimerOptionsView:createTextButtonsOfContainer() : Exit");
        }
        return buttons;
    }

    /**
     * Builds one channel row with the gray image (the unfocused look), centred text and the shared
     * event manager for key and focus events. The button is added to the container before it is
     * returned.
     */
    public final ChannelListButton createOSDFavoriteButton(final String text,
            final OSDContainer container, final boolean selectable,
            final OSDMenuEventManager eventListener) {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:createOSDFavoriteButton() ");
        }
        ChannelListButton button = new ChannelListButton();
        button.setDisplayImage(OSDLoadImages.getInstance()
                .getTxtBtnGrayBGColorDrkBlue());
        button.setTextContent(text, HVisible.ALL_STATES);
        button.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        button.setVerticalAlignment(HVisible.VALIGN_CENTER);
        button.setFont(OSDConstants.LABEL_FONT);
        button.setBackground(OSDConstants.TEXT_BUTTON_BGCOLOR);
        button.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
        button.setSelectable(selectable);
        button.addKeyListener(eventListener);
        button.addHFocusListener(eventListener);
        container.add(button);
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:createOSDFavoriteButton() :Exit");
        }
        return button;
    }

    /**
     * Makes an array of Text buttons and then adds them to the specified
     * container. 
     * 
     * @param container
     *            Container to which the buttons will be added
     * @param rectangle
     *            Rectangle to size the buttons
     * @param labels
     *            Text contents for the buttons. Can be a null if no Text is to
     *            be used
     * @param selectable
     *            Array of selectable boolean values which indicate focusable
     *            and not focusable state of the buttons
     * @return Array of OSDTextButtons
     */
    private OSDTextButton[] createTextButtonsOfContainer(
            final OSDContainer container, final Rectangle rectangle,
            final String[] labels, final boolean[] selectable) {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:createTextButtonsOfContainer() : Enter");
        }

        // One button per label. selectable must be at least as long as labels.
        OSDTextButton[] buttons = new OSDTextButton[labels.length];

        for (int i = 0; i < buttons.length; i++) {
            buttons[i] = createOSDTextButton(labels[i], container,
                    selectable[i], timerEventListener);
            buttons[i].setBounds(rectangle.x, rectangle.y, rectangle.width,
                    rectangle.height);
            // Moves the shared rectangle down one button height plus MAIN_MENU_VERTICAL_GAP, so
            // the next button sits below this one and the caller's rectangle ends below the last
            // button.
            rectangle.y += rectangle.height + OSDConstants.MAIN_MENU_VERTICAL_GAP;

        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:createTextButtonsOfContainer() : Exit");
        }
        return buttons;
    }

    /**
     * Method to disply the specified container on the screen. Also no operation
     * is performed if the mode is not equal to MODE_MENU
     * 
     * @param containerIndex
     *            Index of the container that is to be set visible
     */
    public final void displayContainer(final int containerIndex) {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:displayContainer():enter ");
        }

        // Outside menu mode the call does nothing. This is why setFocus, which always calls it,
        // only changes panels while the left column has focus.
        if (mode == MODE_MENU) {

            // containerIndex must be within containersArray. Indexes 0 to 2 also reload their
            // panel from stored values before it is seen.
            containersArray[containerIndex].setVisible(true);
            if (containerIndex == 0) {
                // Reading comes first because updateOntimerButton renders from the
                // isOntimerEnabled, onTimerDate, onVolume and onChannelIndex values that
                // readOnTimerValues sets.
                readOnTimerValues();
                updateOntimerButton();

            } else if (containerIndex == 1) {
                // The off time comes from the reminder service, then the panel is filled or made
                // unselectable according to isOFFtimerEnabled.
                readOffTimerValues();
                updateOffTimerButtons();

            } else if (containerIndex == 2) {
                // Shows the confirmed sleep duration and drops any unconfirmed edit.
                updateSleepTimerButtons();

            }

        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:displayContainer() : Exit");
        }
    }

    /**
     * Method hides the specified container
     * 
     * @param containerIndex
     *            Container Index of the container for display
     */
    public final void hidedisplayContainer(final int containerIndex) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:hidedisplayContainer(): Enter ");
        }

        // Unlike displayContainer, this works in any mode.
        containersArray[containerIndex].setVisible(false);

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:hidedisplayContainer() : Exit");
        }

    }

    /**
     * Method to make all the sub containers (On,Off,Sleep) and list containers
     * invisible
     */
    public final void hideAllContainers() {
        if (Debug.enableDebug) {
            Debug
                    .trace(Debug.OSDMENU,
                            "TimerOptionsView:hideAllContainers() : Enter");
        }
        // The first pass clears highlights for the mode that was active and then switches to menu
        // mode, so later passes clear menu highlights only.
        for (int i = 0; i < containersArray.length; i++) {
            removeFocusImageForComponent();
            setMode(MODE_MENU);
            containersArray[i].setVisible(false);

        }

        // The calendar and the favorite picker are hidden the same way.
        for (int i = 0; i < onTimercontainersArray.length; i++) {
            removeFocusImageForComponent();
            setMode(MODE_MENU);
            onTimercontainersArray[i].setVisible(false);

        }

        // The off calendar is in neither array, so it is hidden separately.
        offTimercalendarView.setVisible(false);
        // remove the hilite images form the buttons
        removeButtonHilite(timerMenuButtons);
        removeButtonHilite(onTimerList);
        removeButtonHilite(onTimerListRemaining);
        removeButtonHilite(offTimerList);
        removeButtonHilite(sleepTimerList);
        removeButtonHilite(favoriteList);
        removeFocusImage(offTimerSetButton);

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:hideAllContainers(): Exit ");
        }
    }

    /**
     * @see javax.tv.util.TVTimerWentOffListener
     *      #timerWentOff(javax.tv.util.TVTimerWentOffEvent)
     */
    public final void timerWentOff(final TVTimerWentOffEvent event) {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:timerWentOff(): enter");
        }

        // Clears both labels whichever panel scheduled the timer. The spec does not repeat, so
        // this runs once per schedule.
        errorLabelOFFTimer.setTextContent("", HVisible.ALL_STATES);
        errorLabelOnTimer.setTextContent("", HVisible.ALL_STATES);

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:timerWentOff(): exit");
        }
    }

    /**
     * Removes the focus highlight form the specified arrays of the buttons.
     * 
     * @param buttons
     *            Buttons array for having the focus removed
     */
    private void removeButtonHilite(final OSDTextButton[] buttons) {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:removeButtonHilite() : enter");
        }

        // Each button goes through removeFocusImage whether it is focused or not.
        for (int i = 0; i < buttons.length; i++) {
            removeFocusImage(buttons[i]);

        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:removeButtonHilite(): exit ");
        }
    }

    /**
     * Method for setting focus to one of the main menu of buttons.
     * 
     * @param index
     *            Index of the button that is to be get focus
     */
    public final void setFocusForMenuButton(final int index) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:setFocusForMenuButton() : Enter");
        }
        // If the requested button cannot take focus, the first selectable button from the top gets
        // it instead. If none is selectable, no button is focused.
        if (!timerMenuButtons[index].isSelectable()) {
            for (int i = 0; i < timerMenuButtons.length; i++) {

                if (timerMenuButtons[i].isSelectable()) {
                    // setFocus also shows the panel for that index through displayContainer, but
                    // only in menu mode.
                    setFocus(timerMenuButtons[i], i);
                    break;
                }
            }

        } else {
            setFocus(timerMenuButtons[index], index);
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:setFocusForMenuButton() : Exit");
        }
    }

    /**
     * Method to set the focus for any of the specified button arrays.
     * 
     * @param buttons
     *            Button array for holding the buttons
     * @param focusIndex
     *            Index to which button the focus should be given
     */
    public final void setFocusForMenuButton(final OSDTextButton[] buttons,
            final int focusIndex) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:setFocusForMenuButton() :enter");
        }
        // Same fallback rule as the menu version. Callers set mode to a sub-panel before calling
        // this, so the displayContainer call inside setFocus does nothing for these lists.
        if (!buttons[focusIndex].isSelectable()) {
            for (int i = 0; i < buttons.length; i++) {

                if (buttons[i].isSelectable()) {
                    setFocus(buttons[i], i);
                    break;
                }
            }

        } else {
            setFocus(buttons[focusIndex], focusIndex);
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:setFocusForMenuButton() : exit");
        }
    }

    /**
     * Helper method used for setting the focus for the above two methods
     * 
     * @param button
     * @param index
     */
    private void setFocus(final OSDTextButton button, final int index) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "TimerOptionsView:setFocus() : enter");
        }
        if (leftContainer.getBackground() == OSDConstants.CONTAINER_BGCLR_NON_HILITE) {
            button.setDisplayImage(OSDLoadImages.getInstance()
                    .getTxtBtnGoldBGColorDrkBlue());
        } else {
            button.setDisplayImage(OSDLoadImages.getInstance()
                    .getTxtBtnGoldBGColorDrkBlue());
        }
        // In menu mode this shows and refreshes the panel for index. In any other mode it has no
        // effect.
        displayContainer(index);
        // Focus is requested after the gold image is set, so the button appears highlighted when
        // it receives focus.
        button.requestFocus();

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "TimerOptionsView:setFocus() : exit");
        }
    }

    /**
     * Method to remove the focus images from the components present based on
     * the mode.
     * 
     */
    public final void removeFocusImageForComponent() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:removeFocusImageForComponent(): enter ");
        }

        // Favorite and calendar modes fall through to the default branch and clear nothing here.
        // Their highlights are handled by removeButtonHilite and the calendar views.
        switch (mode) {

                case MODE_MENU:
                    clearImages(timerMenuButtons);
                    break;

                case MODE_ON_TIMER:
                    clearImages(onTimerList);
                    clearImages(onTimerListRemaining);
                    break;

                case MODE_OFF_TIMER:
                    clearImages(offTimerList);
                    break;

                case MODE_SLEEP_TIMER:
                    clearImages(sleepTimerList);
                    break;

            default:
                // no operation
                break;

        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:removeFocusImageForComponent(): exit");
        }
    }

    /**
     * Method that removes the focus image of the favorite button passed to it.
     * The gold image is replaced by the gray image.
     * 
     * @param button
     *            Button from which the focus needs to be removed
     */
    private void clearFavoriteButtonImages(final ChannelListButton button) {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:clearImages(): enter ");
        }
        // Only a gold image is swapped back to gray, and a gray button is left alone. A null
        // display image would throw NullPointerException when equals is called.
        if (button.getDisplayImage()
                .equals(
                        OSDLoadImages.getInstance()
                                .getTxtBtnGoldBGColorDrkBlue())) {
            button.setDisplayImage(OSDLoadImages.getInstance()
                    .getTxtBtnGrayBGColorDrkBlue());
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:clearImages(): exit");
        }
    }

    /**
     * Method used for changing the focus to the sub containers present
     */
    public final void changeFocusToSubContainer() {
        if (Debug.enableDebug) {
            Debug
                    .trace(Debug.OSDMENU,
                            "TimerOptionsView:changeFocusToSubContainer() :enter");
        }
        // Finds the focused menu button. getFocussedTextButton reads the menu list because mode is
        // still menu when this runs.
        for (int i = 0; i < timerMenuButtons.length; i++) {
            if (getFocussedTextButton() == timerMenuButtons[i]) {

                switch (i) {
                    // ONTIMERBUTTONPOS and SECOND/THIRD_BUTTON_POS are 0, 1 and 2, matching the
                    // on, off and sleep menu buttons.
                    case ONTIMERBUTTONPOS:
                        mode = MODE_ON_TIMER;

                        // this must be called first,, as if favorite list
                        // is empty, there
                        // is no point in
                        // adding it
                        currentFavoriteList = Favorites.getInstance()
                                .getCurrentFavoriteList();
                        updateFavoriteList();

                        // Focus goes to the toggle. If it is unselectable, the first selectable
                        // button of onTimerList gets focus instead.
                        setFocusForMenuButton(onTimerList, ONBUTTONPOS);
                        break;

                    case SECOND_BUTTON_POS:
                        mode = MODE_OFF_TIMER;

                        // ONBUTTONPOS is reused as index 0 of the off list, which is its toggle.
                        setFocusForMenuButton(offTimerList, ONBUTTONPOS);
                        break;

                    case THIRD_BUTTON_POS:
                        mode = MODE_SLEEP_TIMER;
                        // Focus lands on the sleep duration value, slot 0 of the sleep list.
                        setFocusForMenuButton(sleepTimerList, ONBUTTONPOS);
                        break;
                    default:
                        // no operation
                        break;
                }

            }
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:changeFocusToSubContainer() : exit");
        }
    }

    /**
     * Method that check what mode the UI is present and then forward the action
     * to the corresponding method, that gets the focused button from the list
     * of buttons present
     * 
     * @return HTextButton
     */
    public final HTextButton getFocussedTextButton() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:getFocussedTextButton(): enter ");
        }
        HTextButton button = null;
        // Sleep, favorite and calendar modes return null, so callers must handle a missing button
        // in those modes.
        switch (mode) {

                case MODE_MENU:
                    button = getFocussedButton(timerMenuButtons);
                    break;

                case MODE_ON_TIMER:
                    button = getFocussedButton(onTimerList);
                    break;

                case MODE_OFF_TIMER:
                    button = getFocussedButton(offTimerList);
                    break;

            default:
                // no operation
                break;
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:getFocussedTextButton() : exit");
        }
        return button;
    }

    /**
     * Method forwards command to down key to corresponding method based on the
     * mode of the UI
     * 
     */
    public final void processDownKey() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "TimerOptionsView:processDownKey():Enter");
        }
        // The down key belongs to the current mode: menu mode cycles the left column, the timer
        // modes step through their panel or change a value, favorite mode scrolls, and calendar
        // modes forward to the picker.
        switch (mode) {

                case MODE_MENU:
                    navigateDown(timerMenuButtons);
                    break;

                case MODE_ON_TIMER:
                    processDownOnTimer();
                    break;

                case MODE_OFF_TIMER:
                    processDownOffTimer();
                    break;
                case MODE_SLEEP_TIMER:
                    processDownInSleepTimer();
                    break;

                case MODE_FAVORITE_LIST:
                    updateUIForDownKey();
                    break;

                case MODE_ON_CALENDER:
                    calendarView.processDownKey();
                    break;

                case MODE_OFF_CALENDER:
                    offTimercalendarView.processDownKey();

                    break;

            default:
                // no operation
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:processDownKey():exit ");
        }
    }

    /**
     * Method to process the right key form each mode and from different type of
     * components
     * 
     */
    public final void processRightKey() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:processRightKey() :Enter");
        }
        // Right enters a sub-panel from the menu and moves forward inside the on and off panels.
        // Sleep and favorite modes ignore it.
        switch (getMode()) {

            case MODE_MENU:

                changeFocusToSubContainer();
                break;

            case MODE_ON_TIMER:

                processRightKeyInOnTimer();
                break;

            case MODE_OFF_TIMER:

                processRightKeyInOffTimer();
                break;

            case MODE_ON_CALENDER:

                calendarView.processRightKey();
                break;

            case MODE_OFF_CALENDER:

                offTimercalendarView.processRightKey();
                break;

            default:

                // no action
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:processRightKey() :exit");
        }
    }

    /**
     * Method that scrolls 7 rows up,if the favorite list if currently focused
     */
    public final void processPageUpKey() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:processPageUpKey() :Enter");
        }
        // Paging applies only to the favorite list and moves one window of seven rows at a time.
        switch (getMode()) {

            case MODE_FAVORITE_LIST:
                updateUIForPageUpKey();
                break;

        default:
            // do nothing
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:processPageUpKey() :exit");
        }
    }

    /**
     * Method that scrolls 7 rows down,if the favorite list if currently focused
     */
    public final void processPageDownKey() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:processPageDownKey() :enter");
        }
        // Paging applies only to the favorite list. Other modes ignore the key.
        switch (getMode()) {

            case MODE_FAVORITE_LIST:
                updateUIForPageDownKey();
                break;

        default:
            // no operation
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:processPageDownKey(): exit");
        }
    }
    
    /**
     * Deletes the last digit of the focused time entry, or leaves the calendar
     * and returns the focus to its date button
     */
    public final void processReturnKey() {
        // In a time panel, return acts as backspace on the focused hour or minute. The caret is
        // put after the second character and the character before it is deleted, so 12 becomes 1.
        if (mode == MODE_ON_TIMER) {

            if (timeEntryOnTimer[FIRST_BUTTON_POS].hasFocus()) {
                // Entries hold at most two characters, so caret position 2 is always past the last
                // digit.
                timeEntryOnTimer[FIRST_BUTTON_POS].setCaretCharPosition(2);
                timeEntryOnTimer[FIRST_BUTTON_POS].deletePreviousChar();
            } else if (timeEntryOnTimer[SECOND_BUTTON_POS].hasFocus()) {
                timeEntryOnTimer[SECOND_BUTTON_POS].setCaretCharPosition(2);
                timeEntryOnTimer[SECOND_BUTTON_POS].deletePreviousChar();
            }

        } else if (mode == MODE_OFF_TIMER) {

            if (timeEntryOffTimer[FIRST_BUTTON_POS].hasFocus()) {
                timeEntryOffTimer[FIRST_BUTTON_POS].setCaretCharPosition(2);
                timeEntryOffTimer[FIRST_BUTTON_POS].deletePreviousChar();

            } else if (timeEntryOffTimer[SECOND_BUTTON_POS].hasFocus()) {
                timeEntryOffTimer[SECOND_BUTTON_POS].setCaretCharPosition(2);
                timeEntryOffTimer[SECOND_BUTTON_POS].deletePreviousChar();

            }

        } else if (mode == MODE_ON_CALENDER) {
        	// Return closes the picker and refocuses the date button without rewriting its text.
        	// Only select writes the chosen date onto the button.
        	calendarView.processReturnKey();
            setMode(MODE_ON_TIMER); 
            setFocusToOntimerDateButton();

        } else if (mode == MODE_OFF_CALENDER) {
        	offTimercalendarView.processReturnKey();
            setMode(MODE_OFF_TIMER);
            setFocusToOfftimerDateButton();
        }
    }

    /**
     * Next-track, previous-track, rewind and fast-forward only have a meaning inside a calendar.
     * They go to the picker that matches the mode and are ignored otherwise.
     */
    public final void processNextTrackKey() {
        switch (getMode()) {
            case MODE_ON_CALENDER:
                calendarView.processNextTrackKey();
                break;

            case MODE_OFF_CALENDER:
                offTimercalendarView.processNextTrackKey();
                break;

        default:
            // do nothing
        }
    }
    
    /**
     * Forwards previous-track to the calendar that matches the mode, and does nothing in other
     * modes.
     */
    public final void processPreviousTrackKey() {
        switch (getMode()) {
            case MODE_ON_CALENDER:
                calendarView.processPreviousTrackKey();
                break;

            case MODE_OFF_CALENDER:
                offTimercalendarView.processPreviousTrackKey();
                break;

        default:
            // do nothing
    		}
    	}
    
    /**
     * Forwards rewind to the calendar that matches the mode, and does nothing in other modes.
     */
    public final void processRewindKey() {
        switch (getMode()) {
            case MODE_ON_CALENDER:
                calendarView.processRewindKey();
                break;

            case MODE_OFF_CALENDER:
                offTimercalendarView.processRewindKey();
                break;

        default:
            // do nothing
        }
    }
    
    /**
     * Forwards fast-forward to the calendar that matches the mode, and does nothing in other
     * modes.
     */
    public final void processFastForwardKey() {
        switch (getMode()) {
            case MODE_ON_CALENDER:
                calendarView.processFastForwardKey();
                break;

            case MODE_OFF_CALENDER:
                offTimercalendarView.processFastForwardKey();
                break;

        default:
            // do nothing
        }
    }

    /**
     * Method for process the right in on timer and its sub containers
     */
    private void processRightKeyInOnTimer() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:processRightKeyInOnTimer():Enter ");
        }

        // Right moves from hour to minute, then to AM/PM in 12-hour format, then to the volume
        // button. When is12HrFormatSelected returns false the AM/PM entry is skipped.
        if (timeEntryOnTimer[FIRST_BUTTON_POS].hasFocus()) {
            timeEntryOnTimer[SECOND_BUTTON_POS].requestFocus();
            timeEntryOnTimer[SECOND_BUTTON_POS].setEditMode(true);
        } else if (timeEntryOnTimer[SECOND_BUTTON_POS].hasFocus()) {
            if (CommonSetUpSettingsView.is12HrFormatSelected()) {
                timeEntryOnTimer[THIRD_BUTTON_POS].requestFocus();
                timeEntryOnTimer[THIRD_BUTTON_POS].setEditMode(true);
            } else {
                // The gold image is the focus highlight for text buttons and is applied by hand
                // before focus moves. Entries get only a focus request and edit mode.
                onTimerListRemaining[FIRST_BUTTON_POS]
                        .setDisplayImage(OSDLoadImages.getInstance()
                                .getTxtBtnGoldBGColorDrkBlue());
                onTimerListRemaining[FIRST_BUTTON_POS].requestFocus();
            }

        } else if (timeEntryOnTimer[THIRD_BUTTON_POS].hasFocus()) {
            onTimerListRemaining[FIRST_BUTTON_POS]
                    .setDisplayImage(OSDLoadImages.getInstance()
                            .getTxtBtnGoldBGColorDrkBlue());
            onTimerListRemaining[FIRST_BUTTON_POS].requestFocus();

        } else if (onTimerListRemaining[SECOND_BUTTON_POS].hasFocus()) {

            // The picker opens only when both the full service list and the favorite list have
            // entries. Otherwise right on the channel button does nothing.
            if (!Favorites.getInstance().getAllServiceList().isEmpty()
                    && !currentFavoriteList.isEmpty()) {
                mode = MODE_FAVORITE_LIST;
                // Focus starts on the window's top row, and firstRowIndex keeps whatever value it
                // had.
                currentRowFocus = 0;
                setFocusForMenuButton(favoriteList, 0);
            }
        } else if (onTimerList[CALBUTTONPOS].hasFocus()) {
            // The calendar takes over the arrow keys until select or return sets the mode back to
            // the on timer.
            mode = MODE_ON_CALENDER;

            if (!calendarView.isVisible()) {
                // showView runs only when the picker is hidden, so a calendar already opened by
                // moving down from the toggle is not shown twice.
                calendarView.showView();
            }
            calendarView.setFocusOnTheCurrentDay();

        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:processRightKeyInOnTimer():exit ");
        }

    }

    /**
     * Left steps back through AM/PM, minute, hour and the date button. From any other on-panel
     * button it leaves the panel: it hides the open side panel, drops highlights, clears the
     * status message, cancels the pending clear, reloads stored values and refocuses menu button
     * 0.
     */
    private void processLeftKeyInOnTimer() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:processLeftKeyInOnTimer(): enter");
        }
        if (timeEntryOnTimer[FIRST_BUTTON_POS].hasFocus()) {
            onTimerList[CALBUTTONPOS]
                    .setDisplayImage(OSDLoadImages.getInstance()
                            .getTxtBtnGoldBGColorDrkBlue());
            onTimerList[CALBUTTONPOS].requestFocus();
            // The calendar is shown again because moving down from the date button hid it.
            onTimercontainersArray[0].setVisible(true);
        } else if (timeEntryOnTimer[SECOND_BUTTON_POS].hasFocus()) {
            timeEntryOnTimer[FIRST_BUTTON_POS].requestFocus();
            timeEntryOnTimer[FIRST_BUTTON_POS].setEditMode(true);
        } else if (timeEntryOnTimer[THIRD_BUTTON_POS].hasFocus()) {
            timeEntryOnTimer[SECOND_BUTTON_POS].requestFocus();
            timeEntryOnTimer[SECOND_BUTTON_POS].setEditMode(true);
        } else {
            // Mode becomes menu first, so that the displayContainer call inside
            // setFocusForMenuButton acts and the left column receives keys.
            setMode(MODE_MENU);
            if (onTimerList[CALBUTTONPOS].hasFocus()) {
                onTimercontainersArray[0].setVisible(false);
            } else if (onTimerListRemaining[CALBUTTONPOS].hasFocus()) {
                onTimercontainersArray[1].setVisible(false);

            }
            // The focused button is in either onTimerList or onTimerListRemaining. When the first
            // lookup finds nothing, the second list is checked.
            OSDTextButton currentFocussedButton = (OSDTextButton) getFocussedButton(onTimerList);
            if (null != currentFocussedButton) {
                removeFocusImage(currentFocussedButton);
            } else {
                removeFocusImage((OSDTextButton) getFocussedButton(onTimerListRemaining));
            }
            errorLabelOnTimer.setTextContent("", HVisible.ALL_STATES);
            // The label is already blank, so a pending clear is no longer needed.
            tvTimer.deschedule(timerSpec);
            // Re-reading preferences discards unsaved edits. For example, a volume changed to 45
            // but never set returns to the stored 30.
            readOnTimerValues();
            updateOntimerButton();
            setFocusForMenuButton(0);
            // Key events stay with this view, now in menu mode.
            timerEventListener.setCurrentView(this);
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:processLeftKeyInOnTimer() : exit");
        }

    }

    /**
     * Method that check what is the present mode of ui and follow the
     * corresponding action
     * 
     */
    public final void processLeftKey() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "TimerOptionsView:processLeftKey(): enter");
        }
        // Highlights for the mode being left are cleared before the switch acts on it.
        removeFocusImageForComponent();

        switch (getMode()) {

            case MODE_MENU:
                // Leaving the timers menu hides every panel, focuses the main OSD's button 3 and
                // makes it the current view.
                hideAllContainers();
                setMode(MODE_MENU);
                MainOSDContainer.getInstance().setFocusForButton(3);
                timerEventListener.setCurrentView(MainOSDContainer.getInstance());
                break;

            case MODE_ON_TIMER:
                processLeftKeyInOnTimer();
                break;

            case MODE_OFF_TIMER:
                processLeftKeyInOffTimer();
                break;

            case MODE_SLEEP_TIMER:

                // Sleep mode has no separate exit handler. Its highlights are cleared and focus
                // returns to menu button 2.
                removeButtonHilite(sleepTimerList);
                setMode(MODE_MENU);
                setFocusForMenuButton(2);
                // Restores the displayed value from sleepTimeValue and ends editing, so
                // unconfirmed changes are lost.
                updateSleepTimerButtons();

                break;

            case MODE_FAVORITE_LIST:

                // Back to the channel button at index 1, with the channel unchanged.
                setMode(MODE_ON_TIMER);
                removeButtonHilite(favoriteList);
                setFocusForMenuButton(onTimerListRemaining, 1);
                break;

            case MODE_ON_CALENDER:

                // The calendar handles left itself, and mode stays in the calendar.
                calendarView.processLeftKey();
                break;

            case MODE_OFF_CALENDER:
                offTimercalendarView.processLeftKey();
                break;

            default:
                //no operation
                break;
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "TimerOptionsView:processLeftKey() :exit");
        }
    }

    /**
     * Process UP key event
     * 
     */
    public final void processUpKey() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "TimerOptionsView:processUpKey():enter ");
        }
        // Same routing as processDownKey, with each mode's up handler.
        switch (mode) {

                case MODE_MENU:
                    navigateUp(timerMenuButtons);
                    break;

                case MODE_ON_TIMER:
                    processUpInOnTimer();
                    break;

                case MODE_OFF_TIMER:
                    processUpInOffTimer();
                    break;

                case MODE_SLEEP_TIMER:

                    processUPINSleepTimer();

                    break;

                case MODE_FAVORITE_LIST:
                    updateUIForUpKey();
                    break;

                case MODE_ON_CALENDER:

                    calendarView.processUpKey();
                    break;

                case MODE_OFF_CALENDER:

                    offTimercalendarView.processUpKey();
                    break;

            default:
                // no action
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "TimerOptionsView:processUpKey(): exit ");
        }
    }

    /**
     * forwards the selct key event to the corresponding methods
     * 
     */
    public final void processSelectKey() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:processSelectKey() :enter");
        }

        // Menu mode has no select action.
        switch (mode) {

                case MODE_ON_TIMER:
                    processSelectInOntimer();
                    break;

                case MODE_OFF_TIMER:
                    processSelectInOffTimer();
                    break;

                case MODE_SLEEP_TIMER:
                    processSelectInSleepTimer();
                    break;

                case MODE_FAVORITE_LIST:
                    processSelectInFavoriteList();
                    break;

                // The picker commits its choice, and the date it then reports is written on the
                // date button. getFormatedDate is turned into a Date and back into the button's
                // display format.
                case MODE_ON_CALENDER:
                    calendarView.processSelectKey();
                    // Mode goes back to the on timer before focus moves, so later keys reach the
                    // on-panel handlers.
                    setMode(MODE_ON_TIMER);
                    setFocusToOntimerDateButton();
                    // this sets the date as the text of the date button
                    onTimerList[CALBUTTONPOS].setTextContent(
                            DateUtilities.convertDate2StrDate(calendarView
                                    .str2Date(calendarView.getFormatedDate())),
                            HVisible.ALL_STATES);
                    break;

                case MODE_OFF_CALENDER:
                    // Same sequence for the off timer, writing the chosen date onto the off date
                    // button.
                    offTimercalendarView.processSelectKey();
                    setMode(MODE_OFF_TIMER);
                    setFocusToOfftimerDateButton();
                    // sets the date as the text of the date button
                    offTimerList[CALBUTTONPOS]
                            .setTextContent(DateUtilities
                                    .convertDate2StrDate(offTimercalendarView
                                            .str2Date(offTimercalendarView
                                                    .getFormatedDate())),
                                    HVisible.ALL_STATES);
                    break;

            default:
                // no operation
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "TimerOptionsView:processSelectKey(): exit ");
        }
    }

    /**
     * Changes the names of the buttons based on the language chosen
     * 
     */
    public final void changeMenuNames() {
        if (Debug.enableDebug) {
            Debug
                    .trace(Debug.OSDMENU,
                            "TimerOptionsView:changeMenuNames() :enter");
        }
        // Refreshes button captions after a language change. The time-format captions and the
        // error labels are not touched.
        setTextContentForTextArray(timerMenuButtons,
                OSDConstants.TIMERS_MENU_NAMES);
        setTextContentForTextArray(onTimerList, OSDConstants.ON_TIMERS_MENU_NAMES);
        setTextContentForTextArray(onTimerList, OSDConstants.ON_TIMERS_MENU_NAMES);
        setTextContentForTextArray(onTimerListRemaining,
                OSDConstants.ON_TIMERS_MENU_NAMES_REMAINING);
        setTextContentForTextArray(offTimerList, OSDConstants.OFF_TIMERS_MENU_NAMES);
        setTextContentForTextArray(sleepTimerList,
                OSDConstants.SLEEP_TIMERS_MENU_NAMES);

        volumeLabel.setTextContent(getTranslatedText("ON_VOL"),
                HVisible.ALL_STATES);
        channelLabel.setTextContent(getTranslatedText("ON_CHANNEL"),
                HVisible.ALL_STATES);
        offTimerSetButton.setTextContent(getTranslatedText("SET_TIMER"),
                HVisible.ALL_STATES);
        // Each calendar refreshes its own captions.
        calendarView.updateNames();
        offTimercalendarView.updateNames();

        if (Debug.enableDebug) {
            Debug
                    .trace(Debug.OSDMENU,
                            "TimerOptionsView:changeMenuNames() :exit");
        }
    }

    public final int getMode() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "TimerOptionsView:getMode() :enter");
        }
        return mode;
    }

    /**
     * Used after leaving the on calendar, so focus returns to the date button that opened it.
     */
    public final void setFocusToOntimerDateButton() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:setFocusToOntimerDateButton() ");
        }
        setFocusForComponent(onTimerList[CALBUTTONPOS]);
    }

    /**
     * Used after leaving the off calendar, so focus returns to the off date button.
     */
    public final void setFocusToOfftimerDateButton() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:setFocusToOfftimerDateButton() ");
        }
        setFocusForComponent(offTimerList[CALBUTTONPOS]);
    }

    public final OSDTextButton getCalendarButton() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:getCalendarButton() ");
        }
        return onTimerList[CALBUTTONPOS];
    }

    public final OSDTextButton getOffTimerCalendarButton() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:getOffTimerCalendarButton() ");
        }
        return offTimerList[CALBUTTONPOS];
    }

    /**
     * Only stores the value. Callers must move focus and show panels themselves to match it.
     */
    public final void setMode(final int mode) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "TimerOptionsView:setMode():enter");
        }
        this.mode = mode;

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "TimerOptionsView:setMode():exit");
        }
    }

    /**
     * Moves the focus up from the button currently having focus in the
     * OSDTextButton array passed to it
     * 
     * @param buttons
     *            OSDTextButton array to naviagate up from
     */
    private void navigateUp(final OSDTextButton[] buttons) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "TimerOptionsView:navigateUp():enter ");
        }

        // A one-button list has nowhere to go.
        if (buttons[0].hasFocus() && 1 == buttons.length) {

            if (Debug.enableDebug) {
                Debug.trace(Debug.OSDMENU, "TimerOptionsView:navigateUp() :exit");
            }
            return;
        }

        // Scans from the bottom for the focused button. Every branch that moves focus returns at
        // once.
        for (int i = buttons.length - 1; i >= 0; i--) {
            // The top button is focused, so focus wraps to the lowest selectable button below it.
            if (buttons[i].hasFocus() && i - 1 < 0) {
                // hideContainer and showContainer act only in menu mode, so in the left column the
                // sub-panels change as focus moves.
                hideContainer(i);
                removeFocusImage(buttons[i]);
                // the first button has focus, so wrap around to the last
                // selectable button

                for (int j = buttons.length - 1; j > i; j--) {
                    if (buttons[j].isSelectable()) {
                        setFocusForComponent(buttons[j]);
                        showContainer(j);
                        if (Debug.enableDebug) {
                            Debug.trace(Debug.OSDMENU,
                                    "TimerOptionsView:navigateUp():exit ");
                        }
                        return;
                    }
                }
            } else if (buttons[i].hasFocus()) {
                // Otherwise the search goes upward, nearest button first.
                hideContainer(i);
                removeFocusImage(buttons[i]);
                for (int j = 1; j <= i; j++) {

                    // The i - j > 0 check leaves index 0 to the else branch, which focuses it if
                    // it is selectable or wraps to the bottom if not. Example: focus on 2, button
                    // 1 unselectable, button 0 selectable gives j=1 failing and j=2 focusing
                    // button 0.
                    if (buttons[i - j].isSelectable() && i - j > 0) {
                        setFocusForComponent(buttons[i - j]);

                        // show the corresponding containers for the
                        // menu buttons
                        showContainer(i - j);
                        if (Debug.enableDebug) {
                            Debug.trace(Debug.OSDMENU,
                                    "TimerOptionsView:navigateUp(): exit");
                        }
                        return;
                    } else {
                        if (i - j <= 0) {
                            if (buttons[i - j].isSelectable()) {
                                setFocusForComponent(buttons[i - j]);
                                showContainer(i - j);
                                if (Debug.enableDebug) {
                                    Debug.trace(Debug.OSDMENU,
                                            "TimerOptionsView:navigateUp():exit ");
                                }
                                return;
                            } else {

                                // Index 0 is unselectable, so focus wraps to the lowest selectable
                                // button below i.
                                for (int k = buttons.length - 1; k > i; k--) {
                                    if (buttons[k].isSelectable()) {
                                        setFocusForComponent(buttons[k]);
                                        showContainer(k);

                                        if (Debug.enableDebug) {
                                            Debug
                                                    .trace(Debug.OSDMENU,
                                                            "TimerOptionsView:navigateUp() :exit");
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }

                }

            }

        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "TimerOptionsView:navigateUp() :exit");
        }
    }

    /**
     * Show the specified container based on the mode of UI navigation
     * 
     * @param containerIndex
     *            Index of the container the container is to be shown
     */
    private void showContainer(final int containerIndex) {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "TimerOptionsView:showContainer(): enter ");
        }

        // Sub-panels follow menu focus only. In other modes nothing is shown.
        switch (mode) {

                case MODE_MENU:
                    displayContainer(containerIndex);
                    break;

            default:
                // no operation
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "TimerOptionsView:showContainer() :exit");
        }

    }

    /**
     * Hide the specified container based on the UI navigation mode
     * 
     * @param containerIndex
     *            Index of the container that is to be made invisible
     */
    private void hideContainer(final int containerIndex) {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "TimerOptionsView:hideContainer() : enter");
        }

        // Mirror of showContainer: only the menu mode hides panels.
        switch (mode) {

                case MODE_MENU:
                    hidedisplayContainer(containerIndex);
                    break;

            default:
                // do nothing
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "MainOSDContainer_hideContainer():Exit");
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "TimerOptionsView:hideContainer():exit ");
        }
    }

    /**
     * Navigates the OSDTextButton array on the down click
     * 
     * @param buttons
     *            Array of OSDTextButton navigate down from the current focussed
     *            button
     */
    private void navigateDown(final OSDTextButton[] buttons) {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "TimerOptionsView:navigateDown(): enter");
        }
        // A one-button list has nowhere to go.
        if (buttons[0].hasFocus() && 1 == buttons.length) {
            if (Debug.enableDebug) {
                Debug.trace(Debug.OSDMENU, "TimerOptionsView:navigateDown(): exit ");
            }
            return;
        }

        // Scans from the top for the focused button, which is handled either as a middle button or
        // as the last one.
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i].hasFocus() && i + 1 < buttons.length) {

                hideContainer(i);
                removeFocusImage(buttons[i]);
                // Searches downward, nearest button first. Reaching the last index without a
                // selectable button falls back to the first selectable button above i. Example
                // with four buttons: focus on 1, buttons 2 and 3 unselectable, button 0 selectable
                // gives button 0.
                for (int j = 1; j < (buttons.length - i); j++) {
                    if (buttons[i + j].isSelectable() && i + j < buttons.length) {
                        setFocusForComponent(buttons[i + j]);
                        // show the container of the newly focused button
                        showContainer((i + j));
                        if (Debug.enableDebug) {
                            Debug.trace(Debug.OSDMENU,
                                    "TimerOptionsView:navigateDown() :exit");
                        }
                        return;

                    } else {
                        // if the last button is also not selectable
                        if (i + j == buttons.length - 1) {
                            for (int k = 0; k < i; k++) {
                                if (buttons[k].isSelectable()) {
                                    setFocusForComponent(buttons[k]);
                                    showContainer(k);
                                    if (Debug.enableDebug) {
                                        Debug.trace(Debug.OSDMENU,
                                                "TimerOptionsView:navigateDown() :exit");
                                    }
                                    return;
                                }
                            }
                        }
                    }

                }
                // Stops the outer scan once the focused button has been handled, even if no other
                // button could take focus.
                break;
            } else if (buttons[i].hasFocus() && i + 1 == buttons.length) {
                // the last button has focus, so wrap around to the first
                // selectable button
                hideContainer(i);
                removeFocusImage(buttons[i]);
                for (int j = 0; j < i; j++) {
                    if (buttons[j].isSelectable()) {
                        setFocusForComponent(buttons[j]);
                        showContainer(j);
                        if (Debug.enableDebug) {
                            Debug.trace(Debug.OSDMENU,
                                    "TimerOptionsView:navigateDown() :exit");
                        }
                        return;
                    }
                }
            }
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "TimerOptionsView:navigateDown() :exit");
        }
    }

    /**
     * Process the down key event for the on timer mode
     * 
     */
    private void processDownOnTimer() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:processDownOnTimer():enter ");
        }

        // main container
        if (onTimerList[ONBUTTONPOS].hasFocus()) {
            // Down from the toggle enters the panel only when the on timer is enabled. A disabled
            // timer keeps focus on the toggle.
            if (isOntimerEnabled) {

                // remove the focus image
                removeFocusImage(onTimerList[ONBUTTONPOS]);
                setFocusForComponent(onTimerList[CALBUTTONPOS]);
                // Shows calendarView, slot 0, beside the date button.
                onTimercontainersArray[ONBUTTONPOS].setVisible(true);

            } else {
                if (Debug.enableDebug) {
                    Debug.trace(Debug.OSDMENU,
                            "TimerOptionsView:processDownOnTimer():exit ");
                }
                return;
            }

        // calendar button
        } else if (onTimerList[CALBUTTONPOS].hasFocus()) {
            removeFocusImage(onTimerList[CALBUTTONPOS]);

            // The calendar hides as focus moves into the hour entry.
            onTimercontainersArray[ONBUTTONPOS].setVisible(false);

            timeEntryOnTimer[FIRST_BUTTON_POS].requestFocus();
            timeEntryOnTimer[FIRST_BUTTON_POS].setEditMode(true);

        // hours in timer
        } else if (timeEntryOnTimer[FIRST_BUTTON_POS].hasFocus()) {
            // Down lowers the hour with wrap-around: 1 becomes 12 in 12-hour format and 0 becomes
            // 23 in 24-hour format. Empty text becomes 0 without a step.
            hour = decrementHourEntry();
            // A result of -1 (INVALID_VALUE) leaves the entry as it is.
            if (hour != -1) {
                setTextString(timeEntryOnTimer[FIRST_BUTTON_POS], hour);
                timeEntryOnTimer[FIRST_BUTTON_POS].repaint();
            }

        // minutes in timer
        } else if (timeEntryOnTimer[SECOND_BUTTON_POS].hasFocus()) {
            min = decrementMinuteEntry();
            if (min != -1) {
                setTextString(timeEntryOnTimer[SECOND_BUTTON_POS], min);
                timeEntryOnTimer[SECOND_BUTTON_POS].repaint();
            }

        } else if (timeEntryOnTimer[THIRD_BUTTON_POS].hasFocus()) {
            // Down and up both flip the text between AM and PM. Any text other than AM becomes AM.
            if (timeEntryOnTimer[THIRD_BUTTON_POS].isSelectable()) {

                if ("AM"
                        .equals(timeEntryOnTimer[THIRD_BUTTON_POS]
                                .getTextContent(timeEntryOnTimer[THIRD_BUTTON_POS]
                                        .getInteractionState()))) {
                    timeEntryOnTimer[THIRD_BUTTON_POS].setTextContent("PM",
                            HVisible.ALL_STATES);

                } else {
                    timeEntryOnTimer[THIRD_BUTTON_POS].setTextContent("AM",
                            HVisible.ALL_STATES);

                }

            }
        } else if (onTimerListRemaining[FIRST_BUTTON_POS].hasFocus()) {

            // While editing, down lowers tempVolume by one and wraps 0 to 100. Values below 10 get
            // a leading zero, so 7 shows as 07.
            if (isVolumeEditable) {
                if (tempVolume == MINVOL) {
                    tempVolume = MAXVOL;
                } else {
                    tempVolume--;
                }

                if (tempVolume < 10) {
                    onTimerListRemaining[ONVOLPOS].setTextContent("0"
                            + tempVolume, HVisible.ALL_STATES);
                } else {
                    onTimerListRemaining[ONVOLPOS].setTextContent("" + tempVolume,
                            HVisible.ALL_STATES);
                }

                onTimerListRemaining[ONVOLPOS].repaint();

            } else {
                // When not editing, focus moves to the channel button and the favorite list opens
                // at its first entry.
                removeFocusImage(onTimerListRemaining[FIRST_BUTTON_POS]);
                setFocusForComponent(onTimerListRemaining[SECOND_BUTTON_POS]);
                // Resets the window to the first favorite before it is shown.
                firstRowIndex = 0;
                updateFavoriteList();
                onTimercontainersArray[1].setVisible(true);

            }

        } else if (onTimerListRemaining[SECOND_BUTTON_POS].hasFocus()) {

            // The favorite list closes as focus leaves the channel button.
            onTimercontainersArray[1].setVisible(false);
            removeFocusImage(onTimerListRemaining[SECOND_BUTTON_POS]);
            // The set button is skipped when it is unselectable, which updateOntimerButton does
            // when there are no services, and focus wraps to the toggle.
            if (onTimerListRemaining[THIRD_BUTTON_POS].isSelectable()) {
                setFocusForComponent(onTimerListRemaining[THIRD_BUTTON_POS]);
            } else {
                setFocusForComponent(onTimerList[ONBUTTONPOS]);
            }

        } else if (onTimerListRemaining[THIRD_BUTTON_POS].hasFocus()) {

            // Leaving the set button clears its status message and cancels the pending clear.
            removeFocusImage(onTimerListRemaining[THIRD_BUTTON_POS]);
            errorLabelOnTimer.setTextContent("", HVisible.ALL_STATES);

            errorLabelOnTimer.repaint();
            tvTimer.deschedule(timerSpec);

            // Down from the set button wraps to the toggle.
            setFocusForComponent(onTimerList[ONBUTTONPOS]);

        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:processDownOnTimer():exit");
        }

    }

    /**
     * Method for processing on the mode on timers and its other buttons
     * 
     */
    private void processUpInOnTimer() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:processUpInOnTimer(): enter");
        }
        if (onTimerList[ONBUTTONPOS].hasFocus()) {
            // Up from the toggle wraps to the set button, or to the channel button when the set
            // button is unselectable.
            if (isOntimerEnabled) {
                // remove the focus image
                removeFocusImage(onTimerList[ONBUTTONPOS]);
                if (onTimerListRemaining[THIRD_BUTTON_POS].isSelectable()) {
                    setFocusForComponent(onTimerListRemaining[THIRD_BUTTON_POS]);
                } else {
                    setFocusForComponent(onTimerListRemaining[SECOND_BUTTON_POS]);
                }

            } else {
                if (Debug.enableDebug) {
                    Debug.trace(Debug.OSDMENU,
                            "TimerOptionsView:processUpInOnTimer():exit ");
                }
                return;
            }

        } else if (onTimerList[CALBUTTONPOS].hasFocus()) {
            // remove focus and hide the container
            removeFocusImage(onTimerList[CALBUTTONPOS]);
            // The calendar hides as focus goes back up to the toggle.
            onTimercontainersArray[0].setVisible(false);
            setFocusForComponent(onTimerList[ONBUTTONPOS]);

        } else if (timeEntryOnTimer[FIRST_BUTTON_POS].hasFocus()) {

            // Up raises the hour with wrap-around: 12 becomes 1 in 12-hour format and 23 becomes 0
            // in 24-hour format.
            hour = incrementHourEntry();
            if (hour != -1) {
                setTextString(timeEntryOnTimer[FIRST_BUTTON_POS], hour);
                timeEntryOnTimer[FIRST_BUTTON_POS].repaint();
            }

        } else if (timeEntryOnTimer[SECOND_BUTTON_POS].hasFocus()) {
            // Up raises the minute, and 59 wraps to 00.
            min = incrementMinuteEntry();
            if (min != -1) {
                setTextString(timeEntryOnTimer[SECOND_BUTTON_POS], min);
                timeEntryOnTimer[SECOND_BUTTON_POS].repaint();
            }

        } else if (timeEntryOnTimer[THIRD_BUTTON_POS].hasFocus()) {
            if (timeEntryOnTimer[THIRD_BUTTON_POS].isSelectable()) {

                if ("AM"
                        .equals(timeEntryOnTimer[THIRD_BUTTON_POS]
                                .getTextContent(timeEntryOnTimer[THIRD_BUTTON_POS]
                                        .getInteractionState()))) {
                    timeEntryOnTimer[THIRD_BUTTON_POS].setTextContent("PM",
                            HVisible.ALL_STATES);

                } else {
                    timeEntryOnTimer[THIRD_BUTTON_POS].setTextContent("AM",
                            HVisible.ALL_STATES);

                }

            }
        } else if (onTimerListRemaining[FIRST_BUTTON_POS].hasFocus()) {

            // While editing, up raises tempVolume and wraps 100 to 0, with the same zero padding
            // as the down key.
            if (isVolumeEditable) {
                if (tempVolume == MAXVOL) {
                    tempVolume = MINVOL;
                } else {
                    tempVolume++;
                }

                if (tempVolume < 10) {
                    onTimerListRemaining[ONVOLPOS].setTextContent("0"
                            + tempVolume, HVisible.ALL_STATES);
                } else {
                    onTimerListRemaining[ONVOLPOS].setTextContent("" + tempVolume,
                            HVisible.ALL_STATES);
                }

                onTimerListRemaining[ONVOLPOS].repaint();

            } else {

                removeFocusImage(onTimerListRemaining[FIRST_BUTTON_POS]);

                // Leaving the volume button upward lands on AM/PM in 12-hour format and on the
                // minute entry otherwise.
                if (CommonSetUpSettingsView.is12HrFormatSelected()) {
                    timeEntryOnTimer[THIRD_BUTTON_POS].requestFocus();
                    timeEntryOnTimer[THIRD_BUTTON_POS].setEditMode(true);
                } else {
                    timeEntryOnTimer[SECOND_BUTTON_POS].requestFocus();
                    timeEntryOnTimer[SECOND_BUTTON_POS].setEditMode(true);
                }
            }

        } else if (onTimerListRemaining[SECOND_BUTTON_POS].hasFocus()) {

            // The favorite list closes as focus moves up to the volume button.
            onTimercontainersArray[1].setVisible(false);
            removeFocusImage(onTimerListRemaining[SECOND_BUTTON_POS]);
            setFocusForComponent(onTimerListRemaining[FIRST_BUTTON_POS]);

        } else if (onTimerListRemaining[THIRD_BUTTON_POS].hasFocus()) {

            // Up from the set button clears its message, cancels the pending clear, then focuses
            // the channel button and reopens the favorite list at its first entry.
            removeFocusImage(onTimerListRemaining[THIRD_BUTTON_POS]);
            errorLabelOnTimer.setTextContent("", HVisible.ALL_STATES);

            errorLabelOnTimer.repaint();
            tvTimer.deschedule(timerSpec);

            setFocusForComponent(onTimerListRemaining[SECOND_BUTTON_POS]);
            firstRowIndex = 0;
            updateFavoriteList();
            onTimercontainersArray[1].setVisible(true);

        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:addTimeButtonsToContainer(): exit");
        }
    }

    /**
     * Lays out the time entries for Hr, min, AM PM and adds them to the
     * container.
     * 
     * @param container
     *            Container to which the buttons should be added
     * @param buttons
     *            Array of the time entries to be added to the container
     */
    private void addTimeButtonsToContainer(final OSDContainer container,
            final OSDSinglelineEntry[] buttons) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:addTimeButtonsToContainer(): enter ");
        }
        // Entries sit side by side at INITIALXPOS, then +100 and +200, all at TIMEBUTTONYPOS.
        int xPosForEachButton = OSDConstants.INITIALXPOS;

        for (int i = 0; i < buttons.length; i++) {

            buttons[i].setBounds(xPosForEachButton, OSDConstants.TIMEBUTTONYPOS,
                    OSDConstants.TIMEBUTTONWIDTH, OSDConstants.TIMEBUTTONHEIGHT);
            container.add(buttons[i]);
            xPosForEachButton += 100;
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:addTimeButtonsToContainer():exit ");
        }
    }

    /**
     * Creates OSDSinglelineEntry buttons represrnting HH:MM Am or PM
     * 
     * @return Array of buttons created.
     */
    private OSDSinglelineEntry[] createTimeButtons(final int buttons) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:createTimeButtons(): enter ");
        }
        OSDSinglelineEntry[] timeEntryButtons = new OSDSinglelineEntry[buttons];
        for (int i = 0; i < buttons; i++) {

            // Each entry takes at most two typed characters, enough for HH or MM. The third entry
            // shows AM, PM or --- set from code.
            timeEntryButtons[i] = createSingleLineEntry(3, 2);
            timeEntryButtons[i].setFont(OSDConstants.LABEL_FONT);

        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:createTimeButtons() :exit");
        }
        return timeEntryButtons;
    }

    /**
     * Method for creating the single line entry buttons.
     * 
     * @param style
     *            Style of the button
     * @param maxChars
     *            Maximum character that can be entered
     * @return OSDSinglelineEntry
     */
    private OSDSinglelineEntry createSingleLineEntry(final int style,
            final int maxChars) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:createSingleLineEntry():enter ");
        }
        OSDSinglelineEntry singleLineEntry = new OSDSinglelineEntry();
        // Caps typed input at maxChars characters.
        singleLineEntry.setMaxChars(maxChars);
        singleLineEntry.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
        singleLineEntry.setStyle(style);
        // Starts unselectable. updateOntimerButton and updateOffTimerButtons enable the entries
        // only while their timer is on.
        singleLineEntry.setSelectable(false);
        // A numeric input type, so only digits can be typed into the entry.
        singleLineEntry.setType(HSinglelineEntry.INPUT_NUMERIC);
        singleLineEntry.setFont(new Font("TiresiasScreenfont", Font.PLAIN, ChangeResolution.changeXCoordinate(6)));

        // Key, text and focus events all go to the shared event manager.
        singleLineEntry.addHKeyListener(timerEventListener);
        singleLineEntry.addHTextListener(timerEventListener);
        singleLineEntry.addHFocusListener(timerEventListener);

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:createSingleLineEntry(): exit");
        }
        return singleLineEntry;
    }

    /**
     * Method to update the On Timer buttons with corresponding values
     */
    public final void updateOntimerButton() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:updateOntimerButton() : enter");
        }

        // Loads hour and min from onTimerDate first. With no date they keep whatever values they
        // last held.
        getOntimeValues();
        // if on timer
        if (isOntimerEnabled) {

            // Volume editing starts from the saved volume.
            tempVolume = onVolume;
            // Moves the picker to the stored wake-up date.
            calendarView.UpdateCalendar(onTimerDate);
            onTimerList[ONBUTTONPOS].setTextContent(getTranslatedText("ON"),
                    HVisible.ALL_STATES);
            onTimerList[ONBUTTONPOS].setSelectable(true);
            onTimerList[ONBUTTONPOS].repaint();

            onTimerList[CALBUTTONPOS].setTextContent(
                    DateUtilities.convertDate2StrDate(onTimerDate),
                    HVisible.ALL_STATES);
            onTimerList[CALBUTTONPOS].setSelectable(true);
            onTimerList[CALBUTTONPOS]
                    .setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
            onTimerList[CALBUTTONPOS].repaint();

            // In 12-hour display the AM/PM entry is enabled and set from onTimerDate, so 21:15
            // shows 09, 15, PM. In 24-hour display it shows --- and cannot be selected.
            if (!DateUtilities.get24HRflag()) {
                timeEntryOnTimer[THIRD_BUTTON_POS].setSelectable(true);
                Calendar cal = Calendar.getInstance();
                cal.setTime(onTimerDate);
                if (Calendar.AM == cal.get(Calendar.AM_PM)) {
                    timeEntryOnTimer[THIRD_BUTTON_POS].setTextContent("AM",
                            HVisible.ALL_STATES);
                } else {
                    timeEntryOnTimer[THIRD_BUTTON_POS].setTextContent("PM",
                            HVisible.ALL_STATES);
                }
            } else {
                timeEntryOnTimer[THIRD_BUTTON_POS].setSelectable(false);
                timeEntryOnTimer[THIRD_BUTTON_POS].setTextContent("---",
                        HVisible.ALL_STATES);
            }

            setTextString(timeEntryOnTimer[FIRST_BUTTON_POS], hour);
            timeEntryOnTimer[FIRST_BUTTON_POS].setSelectable(true);
            setTextString(timeEntryOnTimer[SECOND_BUTTON_POS], min);
            timeEntryOnTimer[SECOND_BUTTON_POS].setSelectable(true);

            // This is the full service list, not the favorites: onChannelIndex is a position in
            // it.
            Vector lists = Favorites.getInstance().getAllServiceList();

            if (!lists.isEmpty()) {
                // onChannelIndex comes from preferences or indexOf and is used as a list
                // index. An index outside the current service list leaves no service selected.
                onChannelServiceInfo = (onChannelIndex >= 0 && onChannelIndex < lists.size())
                        ? (ServiceInfo) lists.get(onChannelIndex) : null;
                // When the index is out of range, onChannel keeps its previous text and only a
                // warning is logged.
                if (onChannelServiceInfo != null) {
                    onChannel = ServiceAndProgramDetails
                            .getDisplayChannelNumber(onChannelServiceInfo);
                } else {
                    if (Debug.enableDebug) {
                        Debug.warning(Debug.OSDMENU,
                        "TimerOptionsView:updateOntimerButton(): Service Info is Null");
                    }
                }

            } else {
                // With no services the channel button shows a blank.
                onChannel = " ";
            }

            onTimerListRemaining[ONCHANNELPOS].setTextContent(onChannel,
                    HVisible.ALL_STATES);
            // The loop indexes timeEntryOnTimer with the same i, so onTimerListRemaining must not
            // be longer than three.
            for (int i = 0; i < onTimerListRemaining.length; i++) {
                onTimerListRemaining[i].setSelectable(true);

                // Only slot 0, the volume button, gets its number here, padded so 5 shows as 05.
                if (i == 0) {
                    if (onVolume < 10) {
                        onTimerListRemaining[i].setTextContent("0" + onVolume,
                                HVisible.ALL_STATES);
                    } else {
                        onTimerListRemaining[i].setTextContent("" + onVolume,
                                HVisible.ALL_STATES);
                    }
                }
                timeEntryOnTimer[i].setEditMode(true);
                timeEntryOnTimer[i]
                        .setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
                timeEntryOnTimer[i].repaint();
                onTimerListRemaining[i].setEnabled(true);

                onTimerListRemaining[i]
                        .setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
                onTimerListRemaining[i].repaint();

            }
            // Without services the set button stays unselectable, so the on timer cannot be saved.
            if (lists.isEmpty()) {
                onTimerListRemaining[THIRD_BUTTON_POS].setSelectable(false);
                onTimerListRemaining[2].repaint();
            }
        } else {
            // When the timer is disabled, captions replace the values and the lower buttons and
            // entries become unselectable. The hour and minute entries still show the last hour
            // and min.
            onTimerList[ONBUTTONPOS].setTextContent(getTranslatedText("OFF"),
                    HVisible.ALL_STATES);
            onTimerList[ONBUTTONPOS].repaint();

            onTimerList[CALBUTTONPOS].setTextContent(
                    getTranslatedText("DATE"), HVisible.ALL_STATES);
            onTimerList[CALBUTTONPOS].setSelectable(false);
            onTimerList[CALBUTTONPOS].repaint();

            onTimerListRemaining[FIRST_BUTTON_POS].setTextContent(
                    getTranslatedText("ON_VOL"), HVisible.ALL_STATES);
            onTimerListRemaining[SECOND_BUTTON_POS].setTextContent(
                    getTranslatedText("ON_CHANNEL"), HVisible.ALL_STATES);

            setTextString(timeEntryOnTimer[FIRST_BUTTON_POS], hour);
            setTextString(timeEntryOnTimer[SECOND_BUTTON_POS], min);

            for (int i = 0; i < onTimerListRemaining.length; i++) {
                onTimerListRemaining[i].setSelectable(false);
                onTimerListRemaining[i].repaint();

                timeEntryOnTimer[i].setSelectable(false);
                timeEntryOnTimer[i].setEditMode(false);
                timeEntryOnTimer[i].repaint();

            }

        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:updateOntimerButton() :exit");
        }
    }

    /**
     * Method for processing the select button for the on timer , calendar
     * arrows wither in on timer or its sub containers
     */
    private void processSelectInOntimer() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:processSelectInOntimer(): enter ");
        }

        if (onTimerList[ONBUTTONPOS].hasFocus()) {

            // Toggling off clears the saved preferences straight away, without a set press.
            if (isOntimerEnabled) {
                isOntimerEnabled = false;

                removeOnTimerValues();
                updateOntimerButton();

            } else {
                // Toggling on fills defaults (volume 30, one hour from now, first favorite) but
                // saves nothing until the set button validates them.
                isOntimerEnabled = true;

                // A false result, which means an empty favorite list, is only logged. The timer
                // stays enabled with the previous channel.
                if (!setDefaultValuesOnTimer()) {
                    if (Debug.enableDebug) {
                        Debug.trace(Debug.WATCHTV,
                                "TimerOptionsView:processSelectInOntimer() :default setting failed ");
                    }
                }
                updateOntimerButton();

            }
        } else if (onTimerListRemaining[FIRST_BUTTON_POS].hasFocus()) {

            // if it is editable the diactivate it
            if (isVolumeEditable) {

                // A second select ends editing and leaves tempVolume on screen. Only the set
                // button saves it.
                isVolumeEditable = false;
            } else {

                // get the temp volume form the text content
                String tempStr = onTimerListRemaining[FIRST_BUTTON_POS]
                        .getTextContent(onTimerListRemaining[FIRST_BUTTON_POS]
                                .getInteractionState());
                // Editing starts from the number shown. A caption that does not parse is logged
                // and tempVolume keeps its value.
                if (tempStr != null) {
                    try {
                        tempVolume = Integer.parseInt(tempStr);
                    } catch (NumberFormatException e) {
                        if (Debug.enableDebug) {
                            StringBuffer out = new StringBuffer();
                            out
                                    .append("TimerOptionsView:processSelectInOntimer() exception while parsing volume");
                            out.append(e);
                            Debug.warning(Debug.OSDMENU, out.toString());

                        }
                    }
                }

                isVolumeEditable = true;
            }
        } else if (onTimerListRemaining[THIRD_BUTTON_POS].hasFocus()) {

            // Set button: builds the chosen moment, validates it, and on success stores and saves
            // it.
            Calendar calendarInstance = Calendar.getInstance();

            // must clear the calender instance else it retains the
            // calender of the current time.
            calendarInstance.clear();

            // Year, month and day come from the calendar, and hour and minute from the entries,
            // with getHrs converting to 24-hour form. Seconds and milliseconds stay 0 after clear.
            calendarInstance.set(calendarView.getYear(), calendarView
                    .getMonth(), calendarView.getDate(), getHrs(), getMin());

            Date date = calendarInstance.getTime();
            if (Debug.enableDebug) {
                Debug.trace(Debug.OSDMENU,
                        "TimerOptionsView:processSelectInOntimer() "
                                + DateUtilities.convertDate2Str(date));
            }

            // The date must be at least five minutes ahead of RAPPTime's current date.
            if (validateTime(date)) {

                // set the onvolume if validation is successfull
                onVolume = tempVolume;

                // set the onTimer date from the date selected
                onTimerDate = date;
                // onChannelIndex is stored as a position in the full service list, the same list
                // that updateOntimerButton reads back from.
                Vector list = Favorites.getInstance().getAllServiceList();
                if ((list != null) && (onChannelServiceInfo != null)) {
                    // indexOf gives -1 when the chosen service is not in the list, and
                    // updateOntimerButton then treats that index as out of range.
                    onChannelIndex = list.indexOf(onChannelServiceInfo);

                    if (Debug.enableDebug) {
                        StringBuffer out = new StringBuffer();
                        out
                                .append("TimerOptionsView:processSelectInOntimer() on channel index is");
                        out.append(onChannelIndex);
                        Debug.trace(Debug.OSDMENU, out.toString());

                    }
                } else {
                    if (Debug.enableDebug) {
                        Debug
                                .warning(
                                        Debug.OSDMENU,
                                        "TimerOptionsView:processSelectInOntimer() : current favorite list is null so returning");
                    }
                    // With no list or no chosen service, the first service is used.
                    onChannelIndex = 0;
                }

                errorLabelOnTimer.setTextContent(getTranslatedText("VAL_SET"),
                        HVisible.ALL_STATES);
                errorLabelOnTimer.repaint();
                try {
                    // Starts the three-second countdown after which timerWentOff blanks the
                    // message. If scheduling fails it is only logged and the message stays.
                    tvTimer.scheduleTimerSpec(timerSpec);
                } catch (TVTimerScheduleFailedException tve) {
                    Debug.error("Timer Scheduling:", tve);
                }

                // Runs after the fields are set, so the saved volume, index and time match
                // onVolume, onChannelIndex and onTimerDate.
                writeOnTimerValues();

            } else {

                // On an invalid date nothing is saved, and the message is cleared after the same
                // three-second delay.
                errorLabelOnTimer.setTextContent(
                        getTranslatedText("INVALID"),
                        HVisible.ALL_STATES);
                errorLabelOnTimer.repaint();
                try {
                    tvTimer.scheduleTimerSpec(timerSpec);
                } catch (TVTimerScheduleFailedException tve) {
                    Debug.error("Timer Scheduling:", tve);
                }

            }

        } else if (timeEntryOnTimer[FIRST_BUTTON_POS].hasFocus()) {

            // On an entry, select advances focus the same way as the right key.
            timeEntryOnTimer[SECOND_BUTTON_POS].requestFocus();
            timeEntryOnTimer[SECOND_BUTTON_POS].setEditMode(true);

        } else if (timeEntryOnTimer[SECOND_BUTTON_POS].hasFocus()) {
            if (CommonSetUpSettingsView.is12HrFormatSelected()) {
                timeEntryOnTimer[THIRD_BUTTON_POS].requestFocus();
                timeEntryOnTimer[THIRD_BUTTON_POS].setEditMode(true);
            } else {
                onTimerListRemaining[FIRST_BUTTON_POS]
                        .setDisplayImage(OSDLoadImages.getInstance()
                                .getTxtBtnGoldBGColorDrkBlue());
                onTimerListRemaining[FIRST_BUTTON_POS].requestFocus();
            }

        } else if (timeEntryOnTimer[THIRD_BUTTON_POS].hasFocus()) {
            onTimerListRemaining[FIRST_BUTTON_POS]
                    .setDisplayImage(OSDLoadImages.getInstance()
                            .getTxtBtnGoldBGColorDrkBlue());
            onTimerListRemaining[FIRST_BUTTON_POS].requestFocus();
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:processSelectInOntimer(): exit");
        }
    }

    /**
     * Method for getting hours either based on the mode on timer or off timer
     * 
     * @return Hr of whether on timer or off timer
     */
    private int getHrs() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "TimerOptionsView:getOnHrs(): enter");
        }
        int hrs = 0;
        // Converts the shown hour to 0-23 for Calendar.set. PM adds 12 except at 12 (3 PM gives
        // 15, 12 PM gives 12), and AM turns 12 into 0. In 24-hour format the value is used as
        // shown. Empty text throws NumberFormatException to the caller.
        if (mode == MODE_ON_TIMER) {
            hrs = Integer
                    .parseInt(timeEntryOnTimer[FIRST_BUTTON_POS]
                            .getTextContent(timeEntryOnTimer[FIRST_BUTTON_POS]
                                    .getInteractionState()));

             if (!DateUtilities.get24HRflag()
                    && ("PM"
                            .equals(timeEntryOnTimer[THIRD_BUTTON_POS]
                                    .getTextContent(timeEntryOnTimer[THIRD_BUTTON_POS]
                                            .getInteractionState())))) {

                if (12 != hrs) {
                    hrs = hrs + 12;
                }
            } else if (!DateUtilities.get24HRflag()
                    && ("AM".equals(timeEntryOnTimer[THIRD_BUTTON_POS]
                            .getTextContent(timeEntryOnTimer[THIRD_BUTTON_POS]
                                    .getInteractionState())))) {

                if (hrs == 12) {
                    hrs = 0;
                }
            }

        } else if (mode == MODE_OFF_TIMER) {
            // The off-timer hour is converted from timeEntryOffTimer in the same way.
            hrs = Integer
                    .parseInt(timeEntryOffTimer[FIRST_BUTTON_POS]
                            .getTextContent(timeEntryOffTimer[FIRST_BUTTON_POS]
                                    .getInteractionState()));

            if (CommonSetUpSettingsView.is12HrFormatSelected()
                    && ("PM"
                            .equals(timeEntryOffTimer[THIRD_BUTTON_POS]
                                    .getTextContent(timeEntryOffTimer[THIRD_BUTTON_POS]
                                            .getInteractionState())))) {

                if (12 != hrs) {
                    hrs = hrs + 12;
                }
            } else if (!DateUtilities.get24HRflag()
                    && ("AM".equals(timeEntryOffTimer[THIRD_BUTTON_POS]
                            .getTextContent(timeEntryOffTimer[THIRD_BUTTON_POS]
                                    .getInteractionState())))) {

                if (hrs == 12) {
                    hrs = 0;
                }

            }

        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "TimerOptionsView:getOnHrs():exit ");
        }
        return hrs;
    }

    /**
     * method for getting minutes either based on On,Off timer mode
     * 
     * @return Min of respective mode
     */
    private int getMin() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "TimerOptionsView:getOnMin(): enter");
        }

        int min = 0;
        // Other modes return 0. Empty text throws NumberFormatException.
        if (mode == MODE_ON_TIMER) {
            min = Integer
                    .parseInt(timeEntryOnTimer[SECOND_BUTTON_POS].getTextContent(timeEntryOnTimer[SECOND_BUTTON_POS]
                                    .getInteractionState()));

        } else if (mode == MODE_OFF_TIMER) {

            min = Integer
                    .parseInt(timeEntryOffTimer[SECOND_BUTTON_POS].getTextContent(timeEntryOffTimer[SECOND_BUTTON_POS].getInteractionState()));

        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "TimerOptionsView:getOnMin(): exit");
        }

        return min;
    }

    /**
     * Method for processing action when user presses the select key in the
     * favorite list buttons
     * 
     */
    private void processSelectInFavoriteList() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:processSelectInFavoriteList(): enter");
        }
        // The focused row's ServiceInfo becomes the wake-up channel for the on timer.
        ChannelListButton button = (ChannelListButton) getFocussedButton(favoriteList);
        onChannelServiceInfo = button.getServiceInfo();
        if (onChannelServiceInfo != null) {
            // The channel number text shown on the channel button comes from
            // ServiceAndProgramDetails.
            onChannel = ServiceAndProgramDetails
                    .getDisplayChannelNumber(onChannelServiceInfo);
        } else {
            // With no ServiceInfo, onChannel keeps its previous value and the button shows it
            // unchanged.
            if (Debug.enableDebug) {
                Debug.warning(Debug.OSDMENU,
                "TimerOptionsView:processSelectInFavoriteList() : service info is null");
            }
        }

        onTimerListRemaining[SECOND_BUTTON_POS].setTextContent(onChannel,
                HVisible.ALL_STATES);
        onTimerListRemaining[SECOND_BUTTON_POS].repaint();

        // set the mode back to on timer mode
        setMode(MODE_ON_TIMER);

        // remove focus form the button and restore the focus to
        // second button of On timesr mode
        removeFocusImage(button);
        // Focus returns to the channel button. The choice is saved only when the set button
        // succeeds.
        setFocusForMenuButton(onTimerListRemaining, 1);

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:enclosing_method(): exit");
        }
    }

    /**
     * Method for extracting values from the onTimerDate for setting hr and min
     * values
     */
    private void getOntimeValues() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:getClockOntimer(): enter");
        }
        // when there is no on timer to be set
        if (null == onTimerDate) {
            return;
        }
        Calendar calendarInstance = Calendar.getInstance();
        calendarInstance.setTime(onTimerDate);
        // In 12-hour display Calendar.HOUR gives 0-11, and 0 is shown as 12, so 00:30 becomes 12
        // and 30.
        if (!DateUtilities.get24HRflag()) {

            hour = calendarInstance.get(Calendar.HOUR);
            if (0 == hour) {
                hour = 12;
            }

        } else {

            // In 24-hour display the hour of day is used directly, 0-23.
            hour = calendarInstance.get(Calendar.HOUR_OF_DAY);
        }

        min = calendarInstance.get(Calendar.MINUTE);
        calendarView.setMonth(2);
        calendarView.setYear(1);

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:getClockOntimer() :exit");
        }

    }

    /**
     * Method for extracting values from the offTimerDate
     */
    private void getOfftimeValues() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:getOfftimeValues() : enter");
        }
        if (null == offTimerDate) {
            return;

        }

        Calendar calendarInstance = Calendar.getInstance();
        calendarInstance.setTime(offTimerDate);

        // Same split as getOntimeValues, applied to offTimerDate.
        if (!DateUtilities.get24HRflag()) {

            hour = calendarInstance.get(Calendar.HOUR);
            if (0 == hour) {
                hour = 12;
            }
        } else {
            hour = calendarInstance.get(Calendar.HOUR_OF_DAY);
        }

        min = calendarInstance.get(Calendar.MINUTE);
        offTimercalendarView.setMonth(2);
        offTimercalendarView.setYear(1);

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:getOfftimeValues(): exit ");
        }
    }

    /**
     * Method to make decrement the hour entry based on the mode in which the UI
     * exists
     */
    private int decrementHourEntry() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:decrementHourEntry() : enter");
        }
        // Stays INVALID_VALUE (-1) if the mode check fails.
        int value = INVALID_VALUE;
        String currentValue = null;

        // for off timer hr entry
        if (mode == MODE_OFF_TIMER) {
            currentValue = timeEntryOffTimer[FIRST_BUTTON_POS].getTextContent(timeEntryOffTimer[FIRST_BUTTON_POS].getInteractionState());
        } else if (mode == MODE_ON_TIMER) {
            currentValue = timeEntryOnTimer[FIRST_BUTTON_POS].getTextContent(timeEntryOnTimer[FIRST_BUTTON_POS].getInteractionState());
        } else {
            // Outside the two timer modes the error is logged and INVALID_VALUE is returned.
            Debug.error("TimerOptionsView:decrementHourEntry() Invalid mode : "
                    + mode);
            return value;
        }

        // Empty text gives 0 without a step.
        if (currentValue.length() == 0) {
            value = 0;
        } else {
            value = Integer.parseInt(currentValue);
            // 12-hour format wraps 1 to 12 and 24-hour format wraps 0 to 23. For example, 24-hour
            // 00 gives 23, and 12-hour 05 gives 4.
            if (CommonSetUpSettingsView.is12HrFormatSelected()) {
                if (value == 1) {
                    value = 12;
                } else {
                    value--;
                }
            } else {

                if (value == 0) {
                    value = 23;
                } else {
                    value--;
                }
            }

        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:decrementHourEntry(): exit");
        }
        return value;

    }

    /**
     * Method for incrementing the hr space
     * 
     * @return
     */
    private int incrementHourEntry() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:incrementHourEntry(): enter ");
        }
        int value = INVALID_VALUE;
        String currentValue = null;

        // for off timer hr entry
        if (mode == MODE_OFF_TIMER) {
            currentValue = timeEntryOffTimer[FIRST_BUTTON_POS]
                    .getTextContent(timeEntryOffTimer[FIRST_BUTTON_POS]
                            .getInteractionState());
        } else if (mode == MODE_ON_TIMER) {
            currentValue = timeEntryOnTimer[FIRST_BUTTON_POS]
                    .getTextContent(timeEntryOnTimer[FIRST_BUTTON_POS]
                            .getInteractionState());
        } else {

            Debug.error("TimerOptionsView:incrementHourEntry() Invalid mode : "
                    + mode);
            // Outside the two timer modes the error is logged and INVALID_VALUE is returned.
            return value;
        }

        // Empty text gives 0 without a step.
        if (currentValue.length() == 0) {
            value = 0;
        } else {
            value = Integer.parseInt(currentValue);
            // 12-hour format wraps 12 to 1 and 24-hour format wraps 23 to 0. For example, 24-hour
            // 09 gives 10.
            if (CommonSetUpSettingsView.is12HrFormatSelected()) {
                if (value == 12) {
                    value = 1;
                } else {
                    value++;
                }
            } else {

                if (value == 23) {
                    value = 0;
                } else {
                    value++;
                }
            }

        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:incrementHourEntry():exit ");
        }
        return value;

    }

    /**
     * Method for decrementing the minute
     * 
     * @return MINUTE
     */
    private int decrementMinuteEntry() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:decrementMinuteEntry(): enter");
        }
        int value = INVALID_VALUE;
        String currentValue = null;
        // for off timer min entry
        if (mode == MODE_OFF_TIMER) {
            currentValue = timeEntryOffTimer[SECOND_BUTTON_POS]
                    .getTextContent(timeEntryOffTimer[SECOND_BUTTON_POS]
                            .getInteractionState());
        } else if (mode == MODE_ON_TIMER) {
            currentValue = timeEntryOnTimer[SECOND_BUTTON_POS]
                    .getTextContent(timeEntryOnTimer[SECOND_BUTTON_POS]
                            .getInteractionState());
        } else {
            Debug.error("TimerOptionsView:decrementMinuteEntry() Invalid mode : "
                    + mode);
            // Outside the two timer modes the error is logged and INVALID_VALUE is returned.
            return value;
        }

        // Empty text gives 0, otherwise minutes step down with 00 wrapping to 59.
        if (currentValue.length() == 0) {
            value = 0;
        } else {
            value = Integer.parseInt(currentValue);

            if (value == 0) {
                value = 59;
            } else {
                value--;
            }
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:decrementMinuteEntry() : exit");
        }
        return value;

    }

    /**
     * Method to increment the minute
     * 
     * @return MINUTE
     */
    private int incrementMinuteEntry() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:incrementMinuteEntry(): enter");
        }
        int value = INVALID_VALUE;
        String currentValue = null;
        // for off timer min entry
        if (mode == MODE_OFF_TIMER) {

            currentValue = timeEntryOffTimer[SECOND_BUTTON_POS]
                    .getTextContent(timeEntryOffTimer[SECOND_BUTTON_POS]
                            .getInteractionState());
        } else if (mode == MODE_ON_TIMER) {

            currentValue = timeEntryOnTimer[SECOND_BUTTON_POS]
                    .getTextContent(timeEntryOnTimer[SECOND_BUTTON_POS]
                            .getInteractionState());
        } else {
            Debug.error("TimerOptionsView:incrementMinuteEntry() Invalid mode "
                    + mode);
            // Outside the two timer modes the error is logged and INVALID_VALUE is returned.
            return value;
        }

        // Empty text gives 0, otherwise minutes step up with 59 wrapping to 00.
        if (currentValue.length() == 0) {
            value = 0;
        } else {
            value = Integer.parseInt(currentValue);
            if (value == 59) {
                value = 0;
            } else {
                value++;
            }
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:incrementMinuteEntry(): exit");
        }
        return value;

    }

    /**
     * Method that sets the text content of a single line entry as a two digit
     * value.
     * 
     * @param button
     *            Text buttons whose value needs to be set
     * @param value
     *            Value to be set must be positive integer
     */
    private void setTextString(final OSDSinglelineEntry button, final int value) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:setTextString() : enter");
        }

        // Two-digit text in every state: 5 becomes 05. Values above 99 keep all their digits.
        button.setTextContent(formatter.format(value), HVisible.ALL_STATES);

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:setTextString(): exit");
        }
    }

    /**
     * Fills the favorite list buttons starting from the first row index.
     */
    private synchronized void updateFavoriteList() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:updateFavoriteList(): enter ");
        }

        // Requires currentFavoriteList to be set and favoriteList to hold at least DISPLAYROWS
        // buttons.
        noOfRows = currentFavoriteList.size();

        // if the number of rows is more than 7 then make only 7 rows visible
        showRows = (noOfRows > DISPLAYROWS) ? DISPLAYROWS : noOfRows;
        // Walks list indexes from firstRowIndex and wraps to 0 past the end, so the window is
        // circular. With 10 favorites and firstRowIndex 8, the rows show entries 8, 9, 0, 1, 2, 3,
        // 4.
        int noOfServices = firstRowIndex;

        for (int i = 0; i < showRows; i++) {

            ServiceInfo serviceInfo = null;
            // if the serv index exceeds the size of list reset it
            if (noOfServices > noOfRows - 1) {
                noOfServices = 0;
            }
            serviceInfo = (ServiceInfo) currentFavoriteList.get(noOfServices);

            if (serviceInfo != null) {
                if (Debug.enableDebug) {
                    Debug.trace(Debug.COMMON,
                            "ChannelListUI:populateChannelList() Service info not null");
                }
                // Names are refreshed through FavoriteListController once, on the first row met
                // with a null or "Not Available" name. Later rows show whatever name they hold.
                if ((serviceInfo.getServiceName() == null || serviceInfo
                        .getServiceName().equals("Not Available"))
                        && firstTime == true) {
                    FavoriteListController.updateNames(serviceInfo);
                    firstTime = false;
                }
                // Row text is the channel number, a space, then the service name, for example "12
                // News".
                StringBuffer buffer = new StringBuffer();
                // channel number followed by the service name
                buffer
                        .append(ServiceAndProgramDetails
                                .getDisplayChannelNumber(serviceInfo));
                buffer.append(" ");
                buffer.append(serviceInfo.getServiceName());

                favoriteList[i]
                        .setForeground(Color.black);

                favoriteList[i].setTextContent(buffer.toString(),
                        HVisible.ALL_STATES);
                favoriteList[i].setServiceInfo(serviceInfo);
                // Each filled row is made selectable and visible, which undoes the hiding below
                // after the list grows.
                favoriteList[i].setSelectable(true);
                favoriteList[i].setVisible(true);
                favoriteList[i].repaint();

            } else {
                if (Debug.enableDebug) {
                    Debug.trace(Debug.OSDMENU,
                            "TimerOptionsView:updateFavoriteList() Service info is null");
                }
                // A null entry leaves a blank, still visible row without ServiceInfo, which
                // setChannelFocus steps away from.
                favoriteList[i].setTextContent(" ", HVisible.ALL_STATES);
                favoriteList[i].setServiceInfo(serviceInfo);
            }
            noOfServices++;
        }
        // If there are fewer favorite services than display rows, hide the
        // remaining buttons
        if (DISPLAYROWS > showRows) {
            if (Debug.enableDebug) {
                Debug
                        .trace(
                                Debug.FAVOURITES,
                                "ChannelListUI:populateChannelList() The number of services are lessthan 7 .So filling the rest of buttons with a blank string");

            }
            // Rows past showRows are hidden, so with 4 favorites rows 4 to 6 disappear.
            for (int i = showRows; i < DISPLAYROWS; i++) {
                favoriteList[i].setVisible(false);
            }
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:updateFavoriteList(): exit");
        }
    }

    /**
     * method for updating the UI on the down key pressed on the favorite text
     *  Remember the focus when we run out of channels on a page shift the list
     * by one row So initially we have channel : 1 2 3 4 5 6 7
     *  WHen the focus is on 7 and down is pressed then the list is shifted by
     * one row and becomes 2 3 4 5 6 7 8
     *  
     */
    private void updateUIForDownKey() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:updateUIForDownKey() : enter");
        }
        // previousRowFocus lets setChannelFocus clear the old row's highlight.
        previousRowFocus = currentRowFocus;
        currentRowFocus++;

        // Remember the focus when we run out of channels on a page shift the
        // list by one row
        // So initially we have channel : 1 2 3 4 5 6 7
        // WHen the focus is on 7 and down is pressed then the list is shifted by
        // one row and becomes 2 3 4 5 6 7 8
        // The list is shifted by one each time
        // [ ": row focussed", "=":entire row focussed]
        //      _____________________ 
        // 1:   | [________________] |    
        // 2:   | [________________] |
        // 3:   | [________________] |
        // 4:   | [________________] |
        // 5:   | [________________] |
        // 6:   | [________________] |
        // 7:   | [________________] |
        
        // Initial case
        if (currentRowFocus >= showRows && noOfRows <= showRows) {
            // When the list fits the window, focus wraps from the bottom row to the top row.
            currentRowFocus = 0;

        // Run out of row case
        } else if (currentRowFocus >= showRows && noOfRows > showRows) {
            // When the list is longer than the window, focus stays on the bottom row and the
            // window scrolls by one. With 10 favorites, firstRowIndex 3 shows entries 3-9, and the
            // next down gives 4, showing 4-9 and then 0.
            currentRowFocus--;
            // If firstRowIndex<Size of the page-1
            // Increment the firstRowIndex by 1 each time
            if (firstRowIndex < noOfRows - 1) {
                // Advancing stops at the last index. From noOfRows - 1 the window starts over at
                // 0.
                firstRowIndex++;
                updateFavoriteList();
            } else {
                // If the above condition fails reset the firstRowIndex to 0
                firstRowIndex = 0;
                updateFavoriteList();
            }
        }
        // Highlights and focuses the row at currentRowFocus, clearing the previous row.
        setChannelFocus();

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:updateUIForDownKey(): exit");
        }
    }

    /**
     * Method forupdating the focused button of channel list for both down and
     * up keys.
     */
    private void setChannelFocus() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:setChannelFocus() : enter");
        }

        // A row without ServiceInfo passes focus to the row above, and only one step is taken.
        if (favoriteList[currentRowFocus].getServiceInfo() == null) {
            if (Debug.enableDebug) {
                Debug
                        .warning(
                                Debug.FAVOURITES,
                                "ChannelListUI:setChannelFocus() Focus was tried to given to a Button with null ServiceInfo. So giving focus to the next above button");
            }
            currentRowFocus--;
        }

        favoriteList[currentRowFocus].setForeground(Color.black);
        favoriteList[currentRowFocus].setSelectable(true);
        // set the focus image and the focus to the button
        favoriteList[currentRowFocus].setDisplayImage(OSDLoadImages.getInstance()
                .getTxtBtnGoldBGColorDrkBlue());
        favoriteList[currentRowFocus].repaint();
        // The gold image is set before focus is requested so the new row appears highlighted.
        favoriteList[currentRowFocus].requestFocus();

        // Remove the focus from the previously focussed button.
        // But if the previousRowFocus and currentRowFocus are same then
        // there is no need to remove the focus

        if (previousRowFocus != currentRowFocus) {
            if (Debug.enableDebug) {
                Debug
                        .trace(Debug.FAVOURITES,
                                "ChannelListUI:setChannelFocus():Removing the focus from the previously focused button");
            }
            // Only a gold image is cleared. When scrolling keeps focus on the same row index,
            // previous equals current and the highlight stays in place.
            clearFavoriteButtonImages(favoriteList[previousRowFocus]);
            // Make sure it has lost the focus
            favoriteList[previousRowFocus].repaint();
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:setChannelFocus(): exit");
        }
    }

    /**
     * Method for updating the UI for page down key
     * 
     * 7 Rows are shifted together
     * 
     */
    private void updateUIForPageDownKey() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:updateUIForPageDownKey(): enter");
        }

        // Lists that fit in one window do not page.
        if (noOfRows <= DISPLAYROWS) {
            if (Debug.enableDebug) {
                Debug
                        .trace(Debug.FAVOURITES,
                                "ChannelListUI:updateUIForPageUpKey() The number of channels is less than that fit in a page.So no action");
            }
            return;
        }

        previousRowFocus = currentRowFocus;
        // Focus moves to the top row of the new page.
        currentRowFocus = 0;

        // No of channels remaining to be scrolled to
        int scrillRemain = noOfRows - firstRowIndex;
        // The entire list is shifted by 7 [DISPLAYROWS] rows
        firstRowIndex = firstRowIndex + DISPLAYROWS;

        // If the remaining no:of page ( which is DISPLAYROWS ) is greater
        // than the remaining no of channels which is scrillRemain
        // then scroll page to (7 - scrillRemain )position
        if (scrillRemain <= DISPLAYROWS) {
            // Near the end the start wraps. With 10 favorites, starting at 0 gives 7 (entries 7-9
            // then 0-3); from 7 the remaining count is 3, so the start becomes 7 - 3 = 4.
            firstRowIndex = DISPLAYROWS - scrillRemain;
        }

        // The rows are redrawn from the new start before focus is placed.
        updateFavoriteList();
        setChannelFocus();
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:updateUIForPageDownKey(): exit");
        }
    }

    /**
     * Method for updating th eUI in favorite list with catering to page up key
     * pressed
     * 
     * The whole row is scrolled
     */
    private void updateUIForPageUpKey() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:updateUIForPageUpKey(): enter");
        }

        // If the number of channels is less than that can fit on one page
        // do no action.
        if (noOfRows <= DISPLAYROWS) {
            // Lists that fit in one window do not page.
            if (Debug.enableDebug) {
                Debug
                        .trace(Debug.OSDMENU,
                                "TimerOptionsView:updateUIForPageUpKey() UI fit to the page no actio");
            }
            return;
        }

        previousRowFocus = currentRowFocus;
        // Focus moves to the bottom row of the new page.
        currentRowFocus = DISPLAYROWS - 1;

        // if there are more pages for scrolling up ,then
        // decrement the firstRowIndex with the no of rows of a page
        if (firstRowIndex >= DISPLAYROWS) {
            // A start of 7 or more moves up one page. Otherwise the start wraps back from the end:
            // with 10 favorites, a start of 4 becomes 10 - (7 - 4) = 7, and a start of 7 becomes
            // 0.
            firstRowIndex = firstRowIndex - DISPLAYROWS;
        } else {

            // if this condition does not satisfy then take care that no
            // channels are left out and the screen is adjusted properly
            firstRowIndex = noOfRows - (DISPLAYROWS - firstRowIndex);
        }
        updateFavoriteList();
        setChannelFocus();
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "TimerOptionsView:updateUIForPageUpKey() ");
        }
    }

    /**
     * Method for updating Up key pressed event in the favorite list
     */
    private void updateUIForUpKey() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:updateUIForUpKey(): enter");
        }
        // previousRowFocus lets setChannelFocus clear the old row's highlight.
        previousRowFocus = currentRowFocus;

        // Updation of the list is handled as if you are viewing the list
        // through a small window
        currentRowFocus--;

        // [ ": row focussed", "=":entire row focussed]

        // row 1
        //      _____________________ 
        // 1:   | [________________] |    
        // 2:   | [________________] |
        // 3:   | [________________] |
        // 4:   | [________________] |
        // 5:   | [________________] |
        // 6:   | [________________] |
        // 7:   | [________________] |
        
        // This position :1 will be hidden and row 0
        // will be included
        //
        //      _____________________
        // 0:   | [________________] | <<NOTE
        // 1:   | [________________] |    
        // 2:   | [________________] |
        // 3:   | [________________] |
        // 4:   | [________________] |
        // 5:   | [________________] |
        // 6:   | [________________] |
        
        
        if (currentRowFocus < 0) {
            if (Debug.enableDebug) {
                Debug.trace(Debug.OSDMENU,
                        "TimerOptionsView:updateUIForUpKey() currentRowFocus<0");
            }

            // Restore the previous value as the window psn is changed
            currentRowFocus++;

            // if the first row index is not 0
            // decrement by one and updatelist.
            // the row list will be shifted by 1 each time an up key is pressed

            // [ ": row focussed", "=":entire row focussed]

            //      _____________________ 
            // 1:   | [________________] |    
            // 2:   | [________________] |
            // 3:   | [________________] |
            // 4:   | [________________] |
            // 5:   | [________________] |
            // 6:   | [________________] |
            // 7:   | [________________] |
            
            // This position :1 will be hidden and row 0
            // will be included
            //
            //      _____________________
            // 0:   | [________________] | 
            // 1:   | [________________] |    
            // 2:   | [________________] |
            // 3:   | [________________] |
            // 4:   | [________________] |
            // 5:   | [________________] |
            // 6:   | [________________] |            
            
            if (firstRowIndex > 0) {
                // With earlier entries available, the window slides up one row and focus stays on
                // the top row.
                firstRowIndex--;
                updateFavoriteList();
            } else if (noOfRows <= DISPLAYROWS) {

                // This is the case for few tvchannels [less than DISPLAYROWS]
                // and the psn for the first row index is 0

                currentRowFocus = showRows - 1;
            } else if (noOfRows > DISPLAYROWS) {
                // At the very start of a long list the window wraps so the last favorite is on
                // top. With 10 favorites the start becomes 9 and the rows show 9, 0, 1, …, 5.
                firstRowIndex = noOfRows - 1;
                updateFavoriteList();
            }

        }
        // In a short list, up from the top row has already moved focus to row showRows - 1 above.
        setChannelFocus();
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "TimerOptionsView:updateUIForUpKey() ");
        }

    }

    /**
     * Method to validate the date so that it should be set greater than current
     * time + 5 mins.
     * 
     * @param date
     *            DAte that is to set as the timer date
     * @return boolean Whether the date is valid or not
     */
    public final boolean validateTime(final Date date) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "TimerOptionsView:validateTime() enter");
        }

        // The date is valid when it is at least 300000 ms (five minutes) after RAPPTime's current
        // date and that date is positive in milliseconds. With the clock at 10:00, a time of 10:05
        // passes and 10:04 fails.
        Date currentTime = RAPPTime.getInstance().getCurrentDate();
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:validateTime() : time differance is "
                            + (date.getTime() - currentTime.getTime()));
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:validateTime() Current date : "
                            + DateUtilities.convertDate2StrDateTime(currentTime));
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:validateTime() Time to check "
                            + DateUtilities.convertDate2StrDateTime(date));
        }

        // check if time in milli sec is grt than current time+ 5 mins
        if (((date.getTime() - currentTime.getTime()) >= (5 * 60 * 1000))
                && (currentTime.getTime() > 0)) {
            if (Debug.enableDebug) {
                Debug.trace(Debug.OSDMENU,
                        "TimerOptionsView:validateTime() date is valid");
            }
            if (Debug.enableDebug) {
                Debug.trace(Debug.OSDMENU,
                        "TimerOptionsView:validateTime(): true case exit");
            }

            return true;
        } else {
            if (Debug.enableDebug) {
                Debug.trace(Debug.OSDMENU,
                        "TimerOptionsView:validateTime()Date is invalid ");
            }

        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:validateTime() false case :exit ");
        }
        // This is also reached when the current date reads 0 or earlier.
        return false;
    }

    /**
     * May be null when no on timer has been read or set, and may hold a time that has already
     * passed.
     */
    public final Date getOnTimerDate() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:getOnTimerDate()");
        }
        return onTimerDate;
    }

    /**
     * May be null when the reminder service returned none or the timer was never set.
     */
    public final Date getOffTimerDate() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:getOffTimerDate()");
        }
        return offTimerDate;
    }

    /**
     * Method that process the down arrow key when ui is in offtimer mode
     */
    private void processDownOffTimer() {
        if (Debug.enableDebug) {
            Debug
                    .trace(Debug.OSDMENU,
                            "TimerOptionsView:processDownOffTimer(): enter");
        }

        // top level button ,,in the main container
        if (offTimerList[ONBUTTONPOS].hasFocus()) {
            // Down from the toggle enters the panel only while the off timer is enabled.
            if (isOFFtimerEnabled) {
                // remove the focus image
                removeFocusImage(offTimerList[ONBUTTONPOS]);
                setFocusForComponent(offTimerList[CALBUTTONPOS]);

                // Shows the off calendar beside the date button.
                offTimercalendarView.setVisible(true);
            } else {
                return;
            }

        // calendar button
        } else if (offTimerList[CALBUTTONPOS].hasFocus()) {
            // remove focus from the container present and add it to
            // the entry
            removeFocusImage(offTimerList[CALBUTTONPOS]);

            // The calendar hides as focus moves into the hour entry.
            offTimercalendarView.setVisible(false);

            timeEntryOffTimer[FIRST_BUTTON_POS].requestFocus();
            timeEntryOffTimer[FIRST_BUTTON_POS].setEditMode(true);

        // hr in the off timer mode
        } else if (timeEntryOffTimer[FIRST_BUTTON_POS].hasFocus()) {

            // Same hour stepping as in the on panel, read from timeEntryOffTimer because mode is
            // the off timer.
            hour = decrementHourEntry();
            if (hour != INVALID_VALUE) {
                setTextString(timeEntryOffTimer[FIRST_BUTTON_POS], hour);
                timeEntryOffTimer[FIRST_BUTTON_POS].repaint();
            }

        // min in off timer mode
        } else if (timeEntryOffTimer[SECOND_BUTTON_POS].hasFocus()) {

            min = decrementMinuteEntry();
            if (min != INVALID_VALUE) {
                setTextString(timeEntryOffTimer[SECOND_BUTTON_POS], min);
                timeEntryOffTimer[SECOND_BUTTON_POS].repaint();
            }

        // am and pm button in the off timer mode
        } else if (timeEntryOffTimer[THIRD_BUTTON_POS].hasFocus()) {

            // The AM/PM entry flips only when selectable, which holds in 12-hour display.
            if (timeEntryOffTimer[THIRD_BUTTON_POS].isSelectable()) {

                if ("AM"
                        .equals(timeEntryOffTimer[THIRD_BUTTON_POS]
                                .getTextContent(timeEntryOffTimer[THIRD_BUTTON_POS]
                                        .getInteractionState()))) {
                    timeEntryOffTimer[THIRD_BUTTON_POS].setTextContent("PM",
                            HVisible.ALL_STATES);

                } else {
                    timeEntryOffTimer[THIRD_BUTTON_POS].setTextContent("AM",
                            HVisible.ALL_STATES);

                }

            }
        } else if (offTimerSetButton.hasFocus()) {

            // remove the focus image
            removeFocusImage(offTimerSetButton);
            // Down from the set button wraps to the toggle, clearing the message and the pending
            // clear.
            setFocusForComponent(offTimerList[ONBUTTONPOS]);
            errorLabelOFFTimer.setTextContent("", HVisible.ALL_STATES);

            errorLabelOFFTimer.repaint();
            tvTimer.deschedule(timerSpec);
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:processDownOffTimer() : exit");
        }

    }

    /**
     * Method for processing the UP arrow key in the off timers mode
     * 
     */
    private void processUpInOffTimer() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:processUpInOffTimer(): enter");
        }

        // top level container [Off]
        if (offTimerList[ONBUTTONPOS].hasFocus()) {

            // Up from the toggle wraps to the set button when the timer is enabled.
            if (isOFFtimerEnabled) {
                // remove the focus image
                removeFocusImage(offTimerList[ONBUTTONPOS]);
                setFocusForComponent(offTimerSetButton);
            } else {
                return;
            }

        // up from calendar button
        } else if (offTimerList[CALBUTTONPOS].hasFocus()) {

            // remove focus form the button and hide the container
            removeFocusImage(offTimerList[CALBUTTONPOS]);
            // The calendar hides as focus goes back up to the toggle.
            offTimercalendarView.setVisible(false);
            setFocusForComponent(offTimerList[ONBUTTONPOS]);

        // hr entry in the off timer
        } else if (timeEntryOffTimer[FIRST_BUTTON_POS].hasFocus()) {

            hour = incrementHourEntry();
            if (hour != INVALID_VALUE) {
                setTextString(timeEntryOffTimer[FIRST_BUTTON_POS], hour);
                timeEntryOffTimer[FIRST_BUTTON_POS].repaint();
            }

        // min entry in the off timer
        } else if (timeEntryOffTimer[SECOND_BUTTON_POS].hasFocus()) {

            min = incrementMinuteEntry();
            if (min != INVALID_VALUE) {
                setTextString(timeEntryOffTimer[SECOND_BUTTON_POS], min);
                timeEntryOffTimer[SECOND_BUTTON_POS].repaint();
            }

        // am and pm bttn in the off timers
        } else if (timeEntryOffTimer[THIRD_BUTTON_POS].hasFocus()) {

            if (timeEntryOffTimer[THIRD_BUTTON_POS].isSelectable()) {

                if ("AM"
                        .equals(timeEntryOffTimer[THIRD_BUTTON_POS]
                                .getTextContent(timeEntryOffTimer[THIRD_BUTTON_POS]
                                        .getInteractionState()))) {
                    timeEntryOffTimer[THIRD_BUTTON_POS].setTextContent("PM",
                            HVisible.ALL_STATES);

                } else {
                    timeEntryOffTimer[THIRD_BUTTON_POS].setTextContent("AM",
                            HVisible.ALL_STATES);

                }

            }
        } else if (offTimerSetButton.hasFocus()) {

            // remove the focus image
            removeFocusImage(offTimerSetButton);

            // Up from the set button goes to AM/PM in 12-hour format and to the minute entry
            // otherwise, clearing the message on the way.
            if (CommonSetUpSettingsView.is12HrFormatSelected()) {
                timeEntryOffTimer[THIRD_BUTTON_POS].requestFocus();
                timeEntryOffTimer[THIRD_BUTTON_POS].setEditMode(true);
            } else {
                timeEntryOffTimer[SECOND_BUTTON_POS].requestFocus();
                timeEntryOffTimer[SECOND_BUTTON_POS].setEditMode(true);
            }
            errorLabelOFFTimer.setTextContent("", HVisible.ALL_STATES);

            errorLabelOFFTimer.repaint();
            tvTimer.deschedule(timerSpec);

        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:processUpInOffTimer(): exit ");
        }

    }

    /**
     * Process the left key when the mode is in Off timer mode
     * 
     */
    private void processLeftKeyInOffTimer() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:processLeftKeyInOffTimer(): enter");
        }
        // Left steps back through AM/PM, minute, hour and the date button, which reopens the off
        // calendar.
        if (timeEntryOffTimer[FIRST_BUTTON_POS].hasFocus()) {
            offTimerList[CALBUTTONPOS]
                    .setDisplayImage(OSDLoadImages.getInstance()
                            .getTxtBtnGoldBGColorDrkBlue());
            offTimerList[CALBUTTONPOS].requestFocus();
            offTimercalendarView.setVisible(true);
        } else if (timeEntryOffTimer[SECOND_BUTTON_POS].hasFocus()) {
            timeEntryOffTimer[FIRST_BUTTON_POS].requestFocus();
            timeEntryOffTimer[FIRST_BUTTON_POS].setEditMode(true);
        } else if (timeEntryOffTimer[THIRD_BUTTON_POS].hasFocus()) {
            timeEntryOffTimer[SECOND_BUTTON_POS].requestFocus();
            timeEntryOffTimer[SECOND_BUTTON_POS].setEditMode(true);
        } else {

            // From the toggle, date or set button, left leaves the panel: message and pending
            // clear are dropped and mode returns to menu.
            errorLabelOFFTimer.setTextContent("", HVisible.ALL_STATES);

            errorLabelOFFTimer.repaint();
            tvTimer.deschedule(timerSpec);
            setMode(MODE_MENU);
            if (offTimerList[CALBUTTONPOS].hasFocus()) {
                offTimercalendarView.setVisible(false);
                removeFocusImage(offTimerList[CALBUTTONPOS]);
            } else if (offTimerSetButton.hasFocus()) {
                removeFocusImage(offTimerSetButton);

            } else if (offTimerList[ONBUTTONPOS].hasFocus()) {
                removeFocusImage(offTimerList[ONBUTTONPOS]);
            }
            // Re-reads the off time from the reminder service, discarding unsent edits.
            readOffTimerValues();
            updateOffTimerButtons();

            // SECOND_BUTTON_POS (1) is the off-timer menu button.
            setFocusForMenuButton(SECOND_BUTTON_POS);
            timerEventListener.setCurrentView(this);
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:processLeftKeyInOffTimer(): exit ");
        }

    }

    /**
     * Right key in Off timer mode
     * 
     */
    private void processRightKeyInOffTimer() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:processRightKeyInOffTimer(): enter");
        }

        // Right moves from hour to minute, then to AM/PM in 12-hour format, then to the set
        // button.
        if (timeEntryOffTimer[FIRST_BUTTON_POS].hasFocus()) {
            timeEntryOffTimer[SECOND_BUTTON_POS].requestFocus();
            timeEntryOffTimer[SECOND_BUTTON_POS].setEditMode(true);

        } else if (timeEntryOffTimer[SECOND_BUTTON_POS].hasFocus()) {
            if (CommonSetUpSettingsView.is12HrFormatSelected()) {
                timeEntryOffTimer[THIRD_BUTTON_POS].requestFocus();
                timeEntryOffTimer[THIRD_BUTTON_POS].setEditMode(true);

            } else {
                offTimerSetButton
                        .setDisplayImage(OSDLoadImages.getInstance()
                                .getTxtBtnGoldBGColorDrkBlue());
                offTimerSetButton.requestFocus();

            }

        } else if (timeEntryOffTimer[THIRD_BUTTON_POS].hasFocus()) {

            offTimerSetButton.setDisplayImage(OSDLoadImages.getInstance()
                    .getTxtBtnGoldBGColorDrkBlue());
            offTimerSetButton.requestFocus();
        } else if (offTimerList[CALBUTTONPOS].hasFocus()) {

            // The calendar takes over the arrow keys until select or return sets the mode back.
            mode = MODE_OFF_CALENDER;
            if (!offTimercalendarView.isVisible()) {
                offTimercalendarView.showView();
            }

            offTimercalendarView.setFocusOnTheCurrentDay();
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:enclosing_method(): exit");
        }

    }

    /**
     * Method for updating the buttons of the off timer with values
     */
    public final void updateOffTimerButtons() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:updateOffTimerButtons(): enter");
        }

        // Loads hour and min from offTimerDate. With no date they keep their last values.
        getOfftimeValues();

        // if off timer is enable
        if (isOFFtimerEnabled) {

            // Moves the off picker to the stored date.
            offTimercalendarView.UpdateCalendar(offTimerDate);
            offTimerList[ONBUTTONPOS].setTextContent(getTranslatedText("ON"),
                    HVisible.ALL_STATES);
            offTimerList[ONBUTTONPOS].setSelectable(true);
            offTimerList[ONBUTTONPOS].repaint();

            offTimerList[CALBUTTONPOS].setTextContent(
                    DateUtilities.convertDate2StrDate(offTimerDate),
                    HVisible.ALL_STATES);
            offTimerList[CALBUTTONPOS].setSelectable(true);
            offTimerList[CALBUTTONPOS]
                    .setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
            offTimerList[CALBUTTONPOS].repaint();

            // In 12-hour display AM/PM is enabled and set from offTimerDate. In 24-hour display it
            // shows --- and cannot be selected.
            if (!DateUtilities.get24HRflag()) {
                timeEntryOffTimer[THIRD_BUTTON_POS].setSelectable(true);
                timeEntryOffTimer[THIRD_BUTTON_POS]
                        .setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);

                Calendar cal = Calendar.getInstance();
                cal.setTime(offTimerDate);
                if (Calendar.AM == cal.get(Calendar.AM_PM)) {
                    timeEntryOffTimer[THIRD_BUTTON_POS].setTextContent("AM",
                            HVisible.ALL_STATES);

                } else {
                    timeEntryOffTimer[THIRD_BUTTON_POS].setTextContent("PM",
                            HVisible.ALL_STATES);

                }

            } else {
                timeEntryOffTimer[THIRD_BUTTON_POS].setSelectable(false);
                timeEntryOffTimer[THIRD_BUTTON_POS].setTextContent("---",
                        HVisible.ALL_STATES);
            }

            setTextString(timeEntryOffTimer[FIRST_BUTTON_POS], hour);
            timeEntryOffTimer[FIRST_BUTTON_POS].setSelectable(true);
            setTextString(timeEntryOffTimer[SECOND_BUTTON_POS], min);
            timeEntryOffTimer[SECOND_BUTTON_POS].setSelectable(true);

            offTimerSetButton.setSelectable(true);
            offTimerSetButton.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
            offTimerSetButton.repaint();

            // Only hour and minute (length - 1 entries) are put into edit mode. The AM/PM entry is
            // changed by the arrow keys instead.
            for (int i = 0; i < (timeEntryOffTimer.length - 1); i++) {

                timeEntryOffTimer[i].setEditMode(true);
                timeEntryOffTimer[i]
                        .setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
                timeEntryOffTimer[i].repaint();
            }

        } else {
            // When disabled, the toggle reads OFF and the date button, entries and set button
            // become unselectable. The date caption is left as it was.
            offTimerList[ONBUTTONPOS].setTextContent(getTranslatedText("OFF"),
                    HVisible.ALL_STATES);
            offTimerList[ONBUTTONPOS].repaint();

            offTimerList[CALBUTTONPOS].setSelectable(false);
            offTimerList[CALBUTTONPOS].repaint();

            // The loop bound comes from timeEntryOnTimer, which is the same length, three, as
            // timeEntryOffTimer.
            for (int i = 0; i < timeEntryOnTimer.length; i++) {

                timeEntryOffTimer[i].setSelectable(false);
                timeEntryOffTimer[i].setEditMode(false);
                timeEntryOffTimer[i].repaint();
            }

            offTimerSetButton.setSelectable(false);
            offTimerSetButton.repaint();

        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:updateOffTimerButtons(): exit ");
        }
    }

    /**
     * Method for processing the select key in the offmode
     * 
     */
    private void processSelectInOffTimer() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:processSelectInOffTimer(): enter");
        }

        // The reminder service is looked up on every select. A null result leaves off-timer
        // changes local to this view.
        ReminderTimerRemote reminderTimer = OSDMenu
                .lookupReminderTimerRemote();

        // the top level conatiner
        if (offTimerList[ONBUTTONPOS].hasFocus()) {
            // Toggling off clears the remote off timer at once. Toggling on only fills defaults
            // (one hour from now) until the set button is pressed.
            if (isOFFtimerEnabled) {
                isOFFtimerEnabled = false;
                if (null != reminderTimer) {
                    try {
                        // Passing null to setOffTimer clears the off timer on the service.
                        reminderTimer.setOffTimer(null);
                    } catch (RemoteException rem) {
                        if (Debug.enableDebug) {
                            Debug
                                    .trace(Debug.OSDMENU,
                                            "TimerOptionsView:processSelectInOffTimer() RemoteException occured");
                        }
                    }
                }
            } else {
                isOFFtimerEnabled = true;

                setDefaultValuesoffTimer();

            }

            updateOffTimerButtons();
        } else if (offTimerSetButton.hasFocus()) {
            Calendar calendarInstance = Calendar.getInstance();

            // must clear the calendar instance else it retains the
            // calendar of the current time.
            calendarInstance.clear();

            // Built like the on timer's date, from the off calendar and the off entries, with
            // seconds at 0.
            calendarInstance.set(offTimercalendarView.getYear(),
                    offTimercalendarView.getMonth(), offTimercalendarView
                            .getDate(), getHrs(), getMin());

            Date date = calendarInstance.getTime();

            if (Debug.enableDebug) {
                StringBuffer output = new StringBuffer();
                output.append("TimerOptionsView:processSelectInOffTimer()");
                output.append(DateUtilities.convertDate2StrInFullFormat(date));
                Debug.trace(Debug.OSDMENU, output.toString());

            }
            // offTimerDate is set before the remote call, so it holds the new date even if that
            // call throws.
            if (validateTime(date)) {
                offTimerDate = date;
                errorLabelOFFTimer.setTextContent(
                        getTranslatedText("VAL_SET"),
                        HVisible.ALL_STATES);
                errorLabelOFFTimer.repaint();
                try {
                    tvTimer.scheduleTimerSpec(timerSpec);
                } catch (TVTimerScheduleFailedException tve) {
                    Debug.error("Timer Scheduling:", tve);
                }

                if (null != reminderTimer) {
                    try {
                        reminderTimer.setOffTimer(offTimerDate);
                    } catch (RemoteException rem) {
                        Debug.error("TimerOptionsView:processSelectInOffTimer()"
                                + "while remote lookup");
                    }
                }
            } else {

                // On an invalid date nothing is sent, and the message clears after three seconds.
                errorLabelOFFTimer.setTextContent(
                        getTranslatedText("INVALID"),
                        HVisible.ALL_STATES);
                errorLabelOFFTimer.repaint();
                try {
                    tvTimer.scheduleTimerSpec(timerSpec);
                } catch (TVTimerScheduleFailedException tve) {
                    Debug.error("Timer Scheduling:", tve);
                }

            }
        } else if (timeEntryOffTimer[FIRST_BUTTON_POS].hasFocus()) {
            // On an entry, select advances focus the same way as the right key.
            timeEntryOffTimer[SECOND_BUTTON_POS].requestFocus();

            timeEntryOffTimer[SECOND_BUTTON_POS].setEditMode(true);

        } else if (timeEntryOffTimer[SECOND_BUTTON_POS].hasFocus()) {
            if (CommonSetUpSettingsView.is12HrFormatSelected()) {
                timeEntryOffTimer[THIRD_BUTTON_POS].requestFocus();

                timeEntryOffTimer[THIRD_BUTTON_POS].setEditMode(true);

            } else {
                offTimerSetButton
                        .setDisplayImage(OSDLoadImages.getInstance()
                                .getTxtBtnGoldBGColorDrkBlue());
                offTimerSetButton.requestFocus();
            }
        } else if (timeEntryOffTimer[THIRD_BUTTON_POS].hasFocus()) {
            offTimerSetButton.setDisplayImage(OSDLoadImages.getInstance()
                    .getTxtBtnGoldBGColorDrkBlue());
            offTimerSetButton.requestFocus();

        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:processSelectInOffTimer(): exit");
        }

    }

    /**
     * Process the up key in the sleep timer mode
     * 
     */
    private void processUPINSleepTimer() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:processUPINSleepTimer() : enter");
        }

        // Slot 0 is the duration value and slot 1 the button that sends it.
        if (sleepTimerList[0].hasFocus()) {

            // While editing, up steps 15 minutes at a time: OFF (0), 15, 30, up to 180, then back
            // to OFF.
            if (isSleeptimerEditable) {

                if (tempSleepTime == 180) {
                    sleepTimerList[0].setTextContent(
                            getTranslatedText("OFF"),
                            HVisible.ALL_STATES);
                    tempSleepTime = 0;
                } else {
                    tempSleepTime = tempSleepTime + 15;
                    sleepTimerList[0].setTextContent(""
                                               + tempSleepTime,
                            HVisible.ALL_STATES);

                }

            } else {
                // When not editing, up and down both move focus between the value and the set
                // button.
                removeFocusImage(sleepTimerList[0]);
                setFocusForComponent(sleepTimerList[1]);
            }

        } else if (sleepTimerList[1].hasFocus()) {

            removeFocusImage(sleepTimerList[1]);
            setFocusForComponent(sleepTimerList[0]);
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:enclosing_method(): exit");
        }
    }

    /**
     * Down key in the sleep timer mode
     * 
     */
    private void processDownInSleepTimer() {
        // While editing, down steps back 15 minutes: 180, 165, down to 15, then OFF, then 180
        // again. When not editing, it moves focus between the two buttons.
        if (sleepTimerList[0].hasFocus()) {
            if (isSleeptimerEditable) {

                if (tempSleepTime == 15) {
                    sleepTimerList[0].setTextContent(
                            getTranslatedText("OFF"),
                            HVisible.ALL_STATES);
                    tempSleepTime = 0;

                } else{
                    if (tempSleepTime == 0) {
                        tempSleepTime = 180;
                        sleepTimerList[0].setTextContent(""
                                                   + tempSleepTime,
                                HVisible.ALL_STATES);
                    } else {
                        tempSleepTime = tempSleepTime - 15;
                        sleepTimerList[0].setTextContent(""
                                                   + tempSleepTime,
                                HVisible.ALL_STATES);
                    }
                }
            } else {
                removeFocusImage(sleepTimerList[0]);
                setFocusForComponent(sleepTimerList[1]);
            }

        } else if (sleepTimerList[1].hasFocus()) {

            removeFocusImage(sleepTimerList[1]);
            setFocusForComponent(sleepTimerList[0]);
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:processDownINSleepTimer() : exit");
        }
    }

    /**
     * Select key in the sleep timer mode,, either making it editable or setting
     * it as the same value present in the text field.
     * 
     */
    private void processSelectInSleepTimer() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:processSelectInSleepTimer() : enter");
        }

        if (sleepTimerList[0].hasFocus()) {

            // Select on the value toggles editing and leaves tempSleepTime as it is.
            if (isSleeptimerEditable) {

                isSleeptimerEditable = false;
            } else {
                isSleeptimerEditable = true;

            }

        } else if (sleepTimerList[1].hasFocus()) {
            // Set button: a duration of 0 clears the remote sleep timer. Otherwise the timer fires
            // tempSleepTime minutes after the system clock, so 45 gives now + 2,700,000 ms.
            ReminderTimerRemote rrt = OSDMenu.lookupReminderTimerRemote();
            if (null != rrt) {
                try {
                    if (tempSleepTime == 0) {
                        rrt.setSleepTimer(null);
                    } else {
                        // Integer arithmetic: the largest value, 180 × 60000 = 10,800,000, fits
                        // easily in an int.
                        long milliSec = new Date().getTime() + (tempSleepTime * 1000 * 60);
                        rrt.setSleepTimer(new Date(milliSec));
                    }
                } catch (RemoteException rem) {
                    rem.printStackTrace();
                }
            }
            // Stored even when the service is missing or throws, so the panel reopens showing this
            // value.
            sleepTimeValue = tempSleepTime;
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:processSelectInSleepTimer(): exit");
        }

    }

    /**
     * updation of the sleep timer values in the sleep settings page
     * 
     */
    private void updateSleepTimerButtons() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:updateSleepTimerButtons() Enter");
        }
        // Discards unconfirmed edits and ends editing.
        tempSleepTime = sleepTimeValue;
        isSleeptimerEditable = false;
        // A duration of 0 is shown as the translated OFF caption, and other durations as minutes.
        if (tempSleepTime == 0) {
            sleepTimerList[0].setTextContent(getTranslatedText("OFF"),
                    HVisible.ALL_STATES);
        } else {
            sleepTimerList[0].setTextContent("" + tempSleepTime, HVisible.ALL_STATES);
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:updateSleepTimerButtons() Exit");
        }
    }

    /**
     * Resets the stored sleep timer value
     */
    public final void resetSleepTimer() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:resetSleepTimer()  Enter");
        }
        // Only the stored value is reset. The remote sleep timer and the button text are left
        // unchanged.
        sleepTimeValue = 0;
    }

    /**
     * Methos for writing all the On Timer values to preference
     */
    private void writeOnTimerValues() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:writeOnTimerValues() Enter");
        }

        // Three string keys: the volume, the position in the service list, and the time as
        // milliseconds since the epoch.
        CommonUtils.writeToPref("Wakeup Volume", String.valueOf(onVolume));
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:writeOnTimerValues()" + "  ON VOLUME"
                            + onVolume);
        }

        CommonUtils.writeToPref("WAKEUP Timer Channel Number",
                String.valueOf(onChannelIndex));
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:writeOnTimerValues()"
                            + " ON CHANNEL INDEX IS " + onChannelIndex);
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:writeOnTimerValues()"
                            + DateUtilities.convertDate2Str(onTimerDate));
        }

        // onTimerDate must be non-null here. processSelectInOntimer sets it just before calling
        // this method.
        CommonUtils.writeToPref("ON_Timer",
                String.valueOf(onTimerDate.getTime()));

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:enclosing_method() : exit");
        }
    }

    /**
     * Methos for removing all the On Timer values from preference
     */
    private void removeOnTimerValues() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:removeOnTimerValues(): enter ");
        }

        // Keys are set to empty strings rather than removed. readOnTimerValues treats an empty
        // volume as no timer.
        CommonUtils.writeToPref("Wakeup Volume", "");
        CommonUtils.writeToPref("WAKEUP Timer Channel Number", "");
        CommonUtils.writeToPref("ON_Timer", "");
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:removeOnTimerValues(): exit ");
        }
    }

    /**
     * Method for reading all the on timer values and setting the on flags
     */
    public final void readOnTimerValues() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:readOnTimerValues() : enter ");
        }

        String tempStr1 = null;
        // Reads the volume, then the channel index, then the time. A missing later key disables
        // the timer.
        tempStr1 = CommonUtils.readPreference("Wakeup Volume");

        // if pref has a value (removeOnTimerValues leaves empty strings)
        if (null != tempStr1 && tempStr1.length() > 0) {

            // first check if the volume exists in the preference
            onVolume = Integer.parseInt(tempStr1);

            // read the channel index
            tempStr1 = CommonUtils
                    .readPreference("WAKEUP Timer Channel Number");

            // if the corresponding on timer date exist.
            if (null != tempStr1) {
                // The channel and time strings are parsed without an emptiness check.
                // removeOnTimerValues blanks all three keys together, so the empty-volume check
                // above covers that case.
                onChannelIndex = Integer.parseInt(tempStr1);

                tempStr1 = CommonUtils.readPreference("ON_Timer");

                if (null != tempStr1) {
                    // get the long value from the obj
                    long date = Long.parseLong(tempStr1);
                    // The stored value is milliseconds since the epoch, as written by
                    // writeOnTimerValues.
                    onTimerDate = new Date(date);
                    Date present = new Date();

                    // if the difference between the date and present date is
                    // positive then on timer is valid
                    if ((onTimerDate.getTime() - present.getTime()) > 0) {
                        // Compared against the system clock, not RAPPTime. A time already past
                        // clears the stored values.
                        isOntimerEnabled = true;
                    } else {
                        // remove all the on  time volume, channel
                        // values form preference
                        removeOnTimerValues();
                        isOntimerEnabled = false;
                        if (Debug.enableDebug) {
                            Debug.trace(Debug.OSDMENU,
                                    "TimerOptionsView:readOnTimerValues() "
                                            + "On timer value is false ");
                        }
                    }

                } else {
                    // With no stored time the date is dropped, so getOntimeValues loads nothing.
                    isOntimerEnabled = false;
                    onTimerDate = null;
                    if (Debug.enableDebug) {
                        Debug.trace(Debug.OSDMENU,
                                "TimerOptionsView:readOnTimerValues()"
                                        + "  failed to read on time");
                    }
                }

            } else {
                // the on timer values are not stored in the preference
                isOntimerEnabled = false;
                if (Debug.enableDebug) {
                    Debug.trace(Debug.OSDMENU,
                            "TimerOptionsView:readOnTimerValues()"
                                    + " failed to read on channel number");
                }
            }

        } else {
            isOntimerEnabled = false;
            if (Debug.enableDebug) {
                Debug.trace(Debug.OSDMENU,
                        "TimerOptionsView:readOnTimerValues()"
                                + "  failed to read on volume");
            }
        }

    }

    /**
     * Method for setting the default values for the on timer and on volume,
     * channel
     * 
     * @return true on success ,, otherwise false
     */
    private boolean setDefaultValuesOnTimer() {

        // Defaults: volume 30 and one hour from now, so 14:20 gives 15:20. hour and min are set in
        // 24-hour form, and updateOntimerButton recomputes them from onTimerDate afterwards.
        onVolume = 30;
        tempVolume = onVolume;

        Calendar instance = Calendar.getInstance();
        onTimerDate = new Date();
        instance.setTime(onTimerDate);
        // Adding to HOUR_OF_DAY rolls over midnight, so 23:30 becomes 00:30 on the next day.
        instance.add(Calendar.HOUR_OF_DAY, +1);
        hour = instance.get(Calendar.HOUR_OF_DAY);
        min = instance.get(Calendar.MINUTE);

        onTimerDate = instance.getTime();

        // The channel defaults to the first favorite, and its position is looked up in the full
        // service list (-1 if absent). An empty favorite list returns false and changes no
        // channel.
        if (!currentFavoriteList.isEmpty()) {
            onChannelServiceInfo = (ServiceInfo) currentFavoriteList.get(0);

            Vector list = Favorites.getInstance().getAllServiceList();
            if ((list != null) && (onChannelServiceInfo != null)) {
                onChannelIndex = list.indexOf(onChannelServiceInfo);
            }
            return true;
        }

        return false;
    }

    /**
     * Method for setting the default values for the off timer.
     * 
     * @return true on success, false otherwiswr
     */
    private boolean setDefaultValuesoffTimer() {

        // Always returns true: one hour from now, with no channel or volume to choose.
        Calendar instance = Calendar.getInstance();
        offTimerDate = new Date();

        instance.setTime(offTimerDate);
        instance.add(Calendar.HOUR_OF_DAY, +1);

        hour = instance.get(Calendar.HOUR_OF_DAY);
        min = instance.get(Calendar.MINUTE);

        offTimerDate = instance.getTime();

        return true;
    }

    /**
     * Mehtod for reading off timer values and setting its on flags
     */
    public final void readOffTimerValues() {

        // The reminder service holds the off time. Without the service the timer is treated as
        // off.
        ReminderTimerRemote reminderTimer = OSDMenu.lookupReminderTimerRemote();
        if (null != reminderTimer) {
            try {
                // On RemoteException, offTimerDate keeps its previous value and is still checked
                // below.
                offTimerDate = reminderTimer.getOffTimer();
            } catch (RemoteException rem) {
                Debug
                        .error("TimerOptionsView:readOffTimerValues() Remote Exception Occured");
            }

            // if the date exists
            if (null != offTimerDate) {
                Date present = new Date();

                // if the difference between the date and present date is
                // positive then on timer is valid
                if ((offTimerDate.getTime() - present.getTime()) > 0) {
                    // Only a time still in the future by the system clock counts as enabled.
                    isOFFtimerEnabled = true;

                } else {
                    if (Debug.enableDebug) {
                        Debug.warning(Debug.OSDMENU,
                                "TimerOptionsView:readOffTimerValues()"
                                        + "Invalid time ");
                    }
                    isOFFtimerEnabled = false;

                }

            } else {
                if (Debug.enableDebug) {
                    Debug.warning(Debug.OSDMENU,
                            "TimerOptionsView:readOffTimerValues()"
                                    + "Invalid time ");
                }
                isOFFtimerEnabled = false;
            }

        } else {
            isOFFtimerEnabled = false;
        }

    }

    /**
     * Method used for handling of teh text change events for all the time
     * entries of both on , off timers.
     * 
     * @param HTextEvent
     */
    public final void handleTextChangedEvent(
            final HTextEvent textEvent) {

        if (Debug.enableDebug) {
            Debug
                    .trace(Debug.OSDMENU,
                            "TimerOptionsView:handleTextChangedEvent() "
                                    + textEvent.getID());
        }

        // Only hour and minute entries are handled. Text events from the AM/PM entries are
        // ignored.
        if (textEvent.getSource() == timeEntryOnTimer[FIRST_BUTTON_POS]) {
            handleHourEntry(textEvent, timeEntryOnTimer[FIRST_BUTTON_POS]);
        } else if (textEvent.getSource() == timeEntryOnTimer[SECOND_BUTTON_POS]) {
            handleMinEntry(textEvent, timeEntryOnTimer[SECOND_BUTTON_POS]);
        } else if (textEvent.getSource() == timeEntryOffTimer[FIRST_BUTTON_POS]) {
            handleHourEntry(textEvent, timeEntryOffTimer[FIRST_BUTTON_POS]);
        } else if (textEvent.getSource() == timeEntryOffTimer[SECOND_BUTTON_POS]) {
            handleMinEntry(textEvent, timeEntryOffTimer[SECOND_BUTTON_POS]);
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:handleTextChangedEvent() Exit");
        }
    }

    /**
     * METhod that checks the String id return by the text event and selectively
     * clears the text field
     * 
     * @param textEvent
     * @param button
     */
    private void handleHourEntry(
            final HTextEvent textEvent, final OSDSinglelineEntry button) {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:handleHourEntry() Enter");
        }

        // 2022: text end change event
        if (textEvent.getID() == 2022) {
            if (Debug.enableDebug) {
                Debug
                        .trace(Debug.OSDMENU,
                                "SetUpSettingsView:handleHourEntry():Received TextEnd change event");
            }
            // get the text from the text conetnt
            String text = button.getTextContent(button.getInteractionState());
            // Null text is treated as empty.
            if (null == text) {
                text = "";
            }

            int size = text.length();

            // When typing ends, empty text becomes 00 in 24-hour format or 12 in 12-hour format. A
            // single 0 does the same, and any other single digit is padded, so 7 becomes 07. Two
            // digits are left as typed.
            if (size != 2) {
                if (0 == size) {
                    if (DateUtilities.get24HRflag()) {
                        button.setTextContent("00", HVisible.ALL_STATES);
                    } else {
                        button.setTextContent("12", HVisible.ALL_STATES);
                    }

                } else {
                    int value = Integer.parseInt(button
                            .getTextContent(button.getInteractionState()));

                    if (0 == value) {

                        if (DateUtilities.get24HRflag()) {
                            button.setTextContent("00", HVisible.ALL_STATES);
                        } else {
                            button.setTextContent("12", HVisible.ALL_STATES);
                        }

                    } else {
                        value = 0;
                        try {
                            String text1 = button
                                    .getTextContent(button.getInteractionState());
                            // after typing a single character the edit mode is
                            // auto disabled and the text content is set with the
                            // single
                            // digit
                            value = Integer.parseInt(text1);
                        } catch (NumberFormatException e) {
                            // send the event a log
                            if (Debug.enableDebug) {
                                Debug
                                        .warning(Debug.OSDMENU,
                                                "TimerOptionsView:handleHourEntry(): number format exception occured");
                            }
                        }
                        setTextString(button, value);
                    }
                }

            }
            // hour is read back from the final text. Non-numeric two-character text would throw
            // NumberFormatException here.
            hour = Integer
                    .parseInt(button.getTextContent(button.getInteractionState()));

        // 2020: text change event
        } else if (textEvent.getID() == 2020) {
            if (Debug.enableDebug) {
                Debug
                        .trace(Debug.OSDMENU,
                                "TimerOptionsView:handleHourEntry()Received text change event");
            }
            try {
                // On each change the caret goes after the second character and edit mode stays on.
                // A two-digit hour outside 0-23 (24-hour) or 1-12 (12-hour) is blanked, so 13 is
                // cleared in 12-hour format.
                button.setCaretCharPosition(2);

                button.setEditMode(true);
                String value = button.getTextContent(button.getInteractionState());
                if (null == value) {
                    value = "";
                }
                // Empty text throws NumberFormatException here, and the catch below sets hour to
                // 0.
                hour = Integer.parseInt(value);
                if (value.length() == 2) {
                    if (DateUtilities.get24HRflag()) {

                        if (hour > 23) {
                            button.setTextContent("", HVisible.ALL_STATES);
                        }

                    } else if (!DateUtilities.get24HRflag()) {

                        if (hour < 1 || hour > 12) {
                            button.setTextContent("", HVisible.ALL_STATES);
                        }
                    }

                }

            } catch (Exception exp) {
                hour = 0;
            }

        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:handleHourEntry()  exit ");
        }
    }

    /**
     * Method processes the min entry text change event and makes the field
     * blank.
     * 
     * @param textEvent
     *            HTextEvent to process
     * @param button
     *            OSDSingleLineEntry for minute
     */
    private void handleMinEntry(
            final HTextEvent textEvent, final OSDSinglelineEntry button) {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:handleMinEntry() :Enter");
        }

        // 2022: text end change event
        if (textEvent.getID() == 2022) {

            if (Debug.enableDebug) {
                Debug.trace(Debug.OSDMENU,
                        "TimerOptionsView:handleMinEntry()Received text end cahnge event");
            }
            String text = button.getTextContent(button.getInteractionState());
            if (null == text) {
                text = "";
            }
            // When typing ends, empty text becomes 00 and a single digit is padded, so 5 becomes
            // 05.
            if (text.length() == 0) {
                button.setTextContent("00", HVisible.ALL_STATES);
            } else {
                int value = 0;
                try {
                    String text1 = button
                            .getTextContent(button.getInteractionState());
                    // after typing a single character the edit mode is auto
                    // disabled and the text content is set with the single
                    // digit
                    value = Integer.parseInt(text1);
                } catch (NumberFormatException e) {
                    // send the event a log
                    if (Debug.enableDebug) {
                        Debug.warning(Debug.OSDMENU,
                "TimerOptionsView:handleMinEntry(): number format exception occured");
                    }
                }
                setTextString(button, value);

            }
            // min is read back from the final two-digit text.
            min = Integer
                    .parseInt(button.getTextContent(button.getInteractionState()));

        // 2020: text change event
        } else if (textEvent.getID() == 2020) {
            if (Debug.enableDebug) {
                Debug
                        .trace(Debug.OSDMENU,
                                "TimerOptionsView:handleMinEntry() Received text change event");
            }
            try {
                // On each change the caret goes after the second character, and two-digit minutes
                // above 59 are blanked, so 75 is cleared.
                button.setCaretCharPosition(2);

                String value = button.getTextContent(button.getInteractionState());
                if (null == value) {
                    value = "";
                }
                min = Integer.parseInt(value);

                if ((value.length() == 2) && (min > 59)) {

                    button.setTextContent("", HVisible.ALL_STATES);
                }

            } catch (Exception exp) {
                // Empty or unparsable text leaves min at 0.
                min = 0;
            }

        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU,
                    "TimerOptionsView:handleMinEntry() : exit");
        }

    }

}
