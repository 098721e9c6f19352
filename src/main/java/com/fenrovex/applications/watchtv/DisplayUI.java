package com.fenrovex.applications.watchtv;

import com.fenrovex.applications.adstickerdisplay.AdStamp;
import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.common.TVState;
import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.ServiceAndProgramDetails;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.tv.service.guide.ProgramEvent;
import javax.tv.util.TVTimer;
import javax.tv.util.TVTimerScheduleFailedException;
import javax.tv.util.TVTimerSpec;
import javax.tv.util.TVTimerWentOffEvent;
import javax.tv.util.TVTimerWentOffListener;

import org.havi.ui.HContainer;

/**
 * DisplayUI Class class creates the UI of the Watchtv module.
 *
 */
public final class DisplayUI extends HContainer implements TVTimerWentOffListener, ComponentListener {
    private static final long serialVersionUID = 1L;
    /**
     * stringWidth is used to define width.
     */
    private static final int STRING_WIDTH = 28;
    /**
     * Used for getting the timer.
     */
    private final TVTimer tvTimer = TVTimer.getTimer();
    /**
     * Specifies the Timer event that needs to be fired set and after the
     * specific interval the timer will expire.
     */
    private final TVTimerSpec timerSpec;
    /**
     * info is the ServiceInfo of the current service.
     */
    private ServiceInfo info;
    /**
     * DisplayUI class reference variable.
     */
    private static DisplayUI displayUI = new DisplayUI();
    /**
     *  used for setting the errorOccured.
     */
    private boolean errorOccured = false;
    /**
     * errorMessage is used for setting the error message.
     */
    private String errorMessage = "";
    /**
     * ratingInfo is used for ratingInfo.
     */
    private boolean ratingInfo;
    /**
     * infoReceived is used for InfoRecived event.
     */
    private volatile boolean infoReceived = false;
    /**
     * ProgramEvent is used for programEvent.
     */
    private ProgramEvent programEvent = null;
    /**
     * DONT_RESCHEDULE is used for timerWentoff event.
     */
    public static final long DONT_RESCHEDULE = -2;
    /**
     * timerCounter is used for counting the Timer.
     */
    int timerCounter;
    /**
     * disableBanner is used for disabling the Banner.
     */
    private boolean disableBanner;
    /**
     * hiddenFlag is set once the component hidden event has been received.
     */
    boolean hiddenFlag = false;
    Object syncObj = new Object();
    /**
     * obtains an instance of the destination container.
     */
    private ProgramBannerContainer bannerContainer;
    /**
     * object of AdStamp class.
     */
    AdStamp sticker1;

    // -------------------------------------------------------------------------
    /**
     * Constructor for the DisplayUI Class.
     */
    private DisplayUI() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI _ constructor: Enter");
        }
        // Setting the initial background color non-highlighted state
        setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
        // Non-repeating spec: each schedule gives exactly one timerWentOff, which the counting in
        // timerWentOff relies on.
        timerSpec = new TVTimerSpec();
        timerSpec.setRepeat(false);
        timerSpec.addTVTimerWentOffListener(this);
        // Runs before addComponentListener, so no componentHidden callback is made for this
        // initial hide.
        hideBanner();
        addComponentListener(this);

        bannerContainer = ProgramBannerContainer.getInstance();
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI _ constructor: Exit");
        }
    }

    // ---------------------------------------------------------------------
    /**
     * getInstance method returns the single DisplayUI instance.
     *
     * @return DisplayUI
     */
    public static DisplayUI getInstance() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI _ getInstance");
        }
        return displayUI;
    }

    // ---------------------------------------------------------------------
    /**
     * Paints the channel lock or program block message when applicable.
     *
     * @param g the Graphics context to paint on.
     */
    public void paint(Graphics g) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI _ paint: Enter");
        }
        // A locked service takes priority over a blocked program; each of these draws its own
        // screen and returns without painting anything else.
        if (TVState.getInstance().getServiceInfo().isLocked()) {
            displayChannelLockMessage(g);
            if (Debug.enableDebug) {
                Debug.trace(Debug.WATCHTV, "DisplayUI:paint() :Exit");
            }
            return;

        } else if (AbstractWatchTV.programBlocked) {
            drawProgramBlockUI(g);
            if (Debug.enableDebug) {
                Debug.trace(Debug.WATCHTV, "DisplayUI _ paint: Exit");
            }
            return;

        }

        if (info != null) {
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_paint :info is  null");
        }
        // With no lock or block in place, only the CHANNEL_LOCKED error message produces output;
        // other errors paint nothing here.
        if (errorOccured && errorMessage != null) {
            if (Debug.enableDebug) {
                Debug.trace(Debug.WATCHTV, "DisplayUI_paint :info is  null");
            }
            if (errorMessage.equals("CHANNEL_LOCKED")) {
                displayChannelLockMessage(g);
            }
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI _ paint: Exit");
        }
    }

    /**
     * This method is responsible to display Channel Lock Message.
     * @param g
     */
    private void displayChannelLockMessage(Graphics g) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI _ displayChannelLockMessage: Enter");
        }
        // The lock message must stay on screen, so any pending hide timer is cancelled before
        // painting it.
        cancelTimer();
        paintFullOvalContainerForProgramLock(g, getSize());
        showChannelLockUI(g);
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI:displayChannelLockMessage() :Exit");
        }
    }

    /**
     * This method is responsible to show Channel Lock UI.
     * @param g
     */
    private void showChannelLockUI(Graphics g) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI:showChannelLockUI():enter ");
        }
        String serviceNumberWithServicename = null;
        g.setFont(OSDConstants.LABEL_FONT);
        g.setColor(WatchTVConstants.PROG_BLOCK_TEXT_COLOR);
        FontMetrics fm = g.getFontMetrics();
        if (info != null) {
            if (Debug.enableDebug) {
                Debug.trace(Debug.WATCHTV, "DisplayUI:showChannelLockUI():info != null ");
            }
            serviceNumberWithServicename = ServiceAndProgramDetails.getDisplayChannelNumber(info);
            if (info.getServiceName() != null) {
                if (Debug.enableDebug) {
                    Debug.trace(Debug.WATCHTV, "DisplayUI:showChannelLockUI(): service name is not null");
                }
                // Channel number, a space, the service name, then a trailing space before the
                // CHLOCKMSG2 text is appended.
                serviceNumberWithServicename = serviceNumberWithServicename.concat(" ");
                serviceNumberWithServicename = serviceNumberWithServicename.concat(info.getServiceName());
                serviceNumberWithServicename = serviceNumberWithServicename.concat(" ");
            }
        }
        int msg1_len = 0;
        // Without service info the translated CHLOCKMSG1 text takes the place of the channel
        // number and name.
        if (null == serviceNumberWithServicename) {
            serviceNumberWithServicename = Translator.getString("CHLOCKMSG1");
        }
        String chLockMsg1 = serviceNumberWithServicename;
        // Text is centred by subtracting half its pixel width from the middle of the container.
        // For example, a width of 786 and text 200 pixels wide gives x = 393 - 100 = 293.
        msg1_len =
            fm.stringWidth(Translator.getString(chLockMsg1 + Translator.getString("CHLOCKMSG2")));
        // Baselines 67 and 175 are fixed pixel rows within the banner, not derived from its
        // height.
        g.drawString(chLockMsg1 + Translator.getString(("CHLOCKMSG2")), getWidth() / 2 - msg1_len / 2, 67);
        msg1_len = fm.stringWidth(Translator.getString(("CHLOCKMSG3")));
        g.drawString(Translator.getString(("CHLOCKMSG3")), getWidth() / 2 - msg1_len / 2, 175);
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI:showChannelLockUI() :Exit");
        }

    }

    // ---------------------------------------------------------------------
    /**
     * paintString draws the string, truncated with "..." when it is not
     * shorter than minStringIndex.
     *
     *
     * @param g
     * @param str
     * @param x
     * @param y
     * @param minStringIndex
     */

    private void paintString(Graphics g, String str, int x, int y, int minStringIndex) {

        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_paintString: Enter ");
        }
        if (null != str) {
            // Strings shorter than minStringIndex are drawn unchanged. Longer ones are cut so that
            // the result plus "..." is exactly minStringIndex characters: with 28, a 40-character
            // string becomes its first 25 characters followed by "...".
            if (str.length() < minStringIndex) {
                g.drawString(str, x, y);
            }

            else {
                // minStringIndex must be at least 3, otherwise substring throws.
                str = str.substring(0, minStringIndex - "...".length());
                g.drawString(str + "...", x, y);
            }
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_paintString: Exit ");
        }
    }

    // ---------------------------------------------------------------------
    /**
     * paintFullOvalContainer is used to paint the Graphics to The channel
     * Label.
     *
     *
     * @param g the Graphics object
     * @param dim - the dimension of graphics paint
     */
    private void paintFullOvalContainer(Graphics g, Dimension dim) {

        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ paintFullOvalContainer: Enter ");
        }
        g.setColor(getBackground());
        g.fillRect(0, 0, dim.width, dim.height);
        // Three nested one-pixel rectangles, each inset by one more pixel, form a three-pixel
        // border.
        for (int i = 0; i < 3; i++) {
            g.setColor(OSDConstants.CONTAINER_BORDER_COLOR_GRAY);
            g.drawRect(i, i, dim.width - (2 * i), dim.height - (2 * i));
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ paintFullOvalContainer: Exit ");
        }
    }

    // ---------------------------------------------------------------------
    /**
     * Method is used to request Component.
     *
     *
     */
    void requestForFocus() {
        // Focus is not taken while an error is flagged or a program is blocked.
        if (!isErrorOccured() && !AbstractWatchTV.programBlocked) {
            requestFocus();
        }
    }

    // ---------------------------------------------------------------------
    /**
     *
     * hideBanner method is used for hiding the Banner.
     */

    public void hideBanner() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ hideBanner: Enter ");
        }
        // The banner is kept visible while the current service is locked or a program is blocked,
        // so the lock and block messages stay on screen. The pending request and timer are
        // cancelled in every case.
        if (isVisible() && !ServiceSelection.getInstance().currentServiceLocked && !AbstractWatchTV.programBlocked) {
            setVisible(false);
        }
        ServiceSelection.getInstance().cancelRequest();
        cancelTimer();
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ hideBanner: Exit ");
        }
    }

    // ---------------------------------------------------------------------
    /**
     * setInfo method is used to set the ServiceInfo.
     *
     *
     * @param i the ServiceInfo.
     */
    public synchronized void setInfo(ServiceInfo i) {
        // Synchronized so the stored info and the one passed to the banner container are updated
        // together with respect to other synchronized callers.
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ setInfo: Enter ");
        }
        this.info = i;
        // Keeps the program banner container pointing at the same service as this display.
        bannerContainer.setCurrentServiceInfo(i);
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ setInfo: Exit ");
        }
    }

    // ---------------------------------------------------------------------
    /**
     *
     *
     * getInfo method gets the ServiceInfo.
     *
     * @return info - the ServiceInfo
     */
    public ServiceInfo getInfo() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ getInfo: Enter ");
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ getInfo: Exit ");
        }
        return info;
    }

    // ---------------------------------------------------------------------
    /**
     * getErrorMessage is used to get error Message.
     *
     *
     * @return the errorMessage
     */
    public String getErrorMessage() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ getErrorMessage:  ");
        }
        return errorMessage;
    }

    // ---------------------------------------------------------------------
    /**
     * setErrorMessage is used to set Error Message.
     *
     *
     * @param errorMessage the errorMessage String to set
     */
    public void setErrorMessage(String errorMessage) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ getErrorMessage: Enter ");
        }
        this.errorMessage = errorMessage;
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ getErrorMessage: Exit ");
        }
    }

    // ---------------------------------------------------------------------
    /**
     * isErrorOccured is mehtod used to check the error is Occured or not.
     *
     *
     * @return errorOccured the boolean type of ErrorOccured
     */
    public boolean isErrorOccured() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ isErrorOccured: ");
        }
        return errorOccured;
    }

    // ---------------------------------------------------------------------
    /**
     * setErrorOccured is used to set the boolean type of error occured value.
     *
     *
     * @param errorOccured the boolean type of error Occured to set
     */
    public void setErrorOccured(boolean errorOccured) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ setErrorOccured: Enter");
        }
        this.errorOccured = errorOccured;
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ setErrorOccured: Exit");
        }
    }

    // ---------------------------------------------------------------------
    /**
     * isRatingInfo method is used to check the rating information.
     *
     *
     * @return ratingInfo - boolean type of ratingInfo
     */
    public boolean isRatingInfo() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ isRatingInfo: ");
        }
        return ratingInfo;
    }

    // ---------------------------------------------------------------------
    /**
     * setRatingInfo method is used to set the rating information.
     *
     *
     * @param ratingInfo boolean type of ratingInfo to set
     */
    public void setRatingInfo(boolean ratingInfo) {

        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ setRatingInfo: Enter");
        }
        this.ratingInfo = ratingInfo;
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ setRatingInfo: Exit");
        }
    }

    // ---------------------------------------------------------------------
    /**
     * getTranslatedText method is used for getting the translation of Text.
     *
     *
     * @param str - the text
     * @return str - the translated text.
     */
    public String getTranslatedText(String str) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ getTranslatedText: Enter");
        }
        str = Translator.getString(str);
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ getTranslatedText: Exit");
        }
        return str;

    }

    /**
     * Paints the dark blue background used for the lock and block messages.
     *
     * @param g the Graphics object
     * @param dim - the dimension of graphics paint
     */
    private void paintFullOvalContainerForProgramLock(Graphics g, Dimension dim) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ paintFullOvalContainerForProgramLock: Enter");
        }
        g.setColor(WatchTVConstants.TADS_DARK_BLUE);
        // Fills a fixed band from x = 100 to 786, 686 pixels wide, over the full height, whatever
        // the container width.
        g.fillRect(100, 0, 686, dim.height);
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ paintFullOvalContainerForProgramLock: Exit");
        }
    }

    private void drawProgramBlockUI(Graphics g) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI _ drawProgramBlockUI: Enter");
        }
        // Cancels the hide timer so the block message is not removed by a pending expiry.
        cancelTimer();
        paintFullOvalContainerForProgramLock(g, getSize());
        displayChannelLockMessageForProgramBlock(g);
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI _ drawProgramBlockUI: Exit");
        }
    }

    private void displayChannelLockMessageForProgramBlock(Graphics g) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ displayChannelLockMessageForProgramBlock: Enter");
        }
        g.setFont(OSDConstants.LABEL_FONT);
        g.setColor(WatchTVConstants.PROG_BLOCK_TEXT_COLOR);
        FontMetrics fm = g.getFontMetrics();
        int msg1_len = 0;
        // Three lines centred at baselines 50, 85 and 175.
        msg1_len = fm.stringWidth(Translator.getString(("MESSAGE_1")));
        g.drawString(Translator.getString(("MESSAGE_1")), getWidth() / 2 - msg1_len / 2, 50);
        msg1_len = fm.stringWidth(Translator.getString(("TADS_MESSAGE_2")));
        g.drawString(Translator.getString(("TADS_MESSAGE_2")), getWidth() / 2 - msg1_len / 2, 85);
        msg1_len = fm.stringWidth(Translator.getString(("MESSAGE_4")));
        g.drawString(Translator.getString(("MESSAGE_4")), getWidth() / 2 - msg1_len / 2, 175);
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ displayChannelLockMessageForProgramBlock: Exit");
        }
    }

    // ---------------------------------------------------------------------
    /**
     * show method is used to show the banner.
     *
     * this method is used for banner and error message display.
     */
    public void show(long delayTime) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ show: Enter ");
        }
        // While disabled, show does nothing at all: no repaint, no timer and no focus request.
        if (!disableBanner) {
            // Cleared on every show so later code waits for fresh service information for this
            // display.
            this.infoReceived = false;
            InfoBanner infoBanner = InfoBanner.getInstance();
            if (null != infoBanner) {
                infoBanner.hideBanner();
            }
            // An already showing banner only needs repainting; setVisible(true) is used only when
            // it is hidden.
            if (isShowing()) {
                repaint();
            } else {
                setVisible(true);
            }
            // A delay of -1 keeps the banner up with no timeout: the running timer is cancelled
            // and scheduleTimer schedules nothing.
            if (delayTime == -1L) {
                cancelTimer();
            }
            scheduleTimer(delayTime);
            requestForFocus();
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ show: Exit ");
        }
    }

    // ---------------------------------------------------------------------
    /**
     * cancelTimer is used to cancel The Timer.
     */
    public void cancelTimer() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ cancelTimer: Enter ");
        }
        // Descheduling drops any pending expiry, so the counter is reset to zero to stay
        // consistent with it.
        tvTimer.deschedule(timerSpec);
        timerCounter = 0;
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ cancelTimer: Exit ");
        }
    }

    /**
     * used for ProgramEvent.
     * @param programevent the programEvent to set
     */
    public void setProgramEvent(ProgramEvent programevent) {
        this.programEvent = programevent;
    }

    /**
     * Used for infoReceived event.
     * @param infoReceived the infoReceived to set
     */
    public void setInfoReceived(boolean infoReceived) {
        this.infoReceived = infoReceived;
    }

    /**
     * scheduleTimer is used to Schedule The Timer.
     *
     * @param delayTime - the delay of Timer.
     */
    public void scheduleTimer(long delayTime)
    {
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ scheduleTimer: Enter ");
        }
        // DONT_RESCHEDULE (-2) and -1 both leave the timer unscheduled and the counter unchanged,
        // so the banner stays until hidden explicitly.
        if ((delayTime != DONT_RESCHEDULE) && (delayTime != -1L)) {
            // Incremented before scheduling; if scheduling fails the counter stays one too high
            // until cancelTimer resets it to zero.
            timerCounter++;
            timerSpec.setDelayTime(delayTime);
            try {
                tvTimer.scheduleTimerSpec(timerSpec);
            }

            catch (TVTimerScheduleFailedException e) {
                Debug.error("DisplayUI_ show:", e);
            }
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ scheduleTimer: Exit ");
        }
    }

    // ---------------------------------------------------------------------
    /**
     * timerWentOff is used to process the Timer event. timerCounter value holds
     * how many events are pending.
     *
     *
     * @param event - the event of The Timer.
     *
     */
    public void timerWentOff(TVTimerWentOffEvent event) {
        try {
            if (Debug.enableDebug) {
                Debug.trace(Debug.WATCHTV, "DisplayUI_ timerWentOff: Enter ");
            }
            // timerCounter counts schedules not yet fired; each scheduleTimer call adds one and
            // each expiry removes one. Only the expiry matching the latest schedule brings it to
            // zero and hides the banner, so an earlier pending expiry cannot hide a banner that
            // was shown again.
            timerCounter--;
            // If no more events are pending, hide the banner.
            if (timerCounter == 0 && !ServiceSelection.getInstance().currentServiceLocked
                && !AbstractWatchTV.programBlocked)
            {
                hideBanner();
            }
        } catch (RuntimeException runtimeEx) {
            // Resets the pending count so a failure here cannot leave isScheduled reporting
            // pending events forever.
            timerCounter = 0;
            hideBanner();
            Debug.error("DisplayUI RunTime Exception caught inside timerWentOff", runtimeEx);

        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ timerWentOff: Exit ");
        }
    }

    // ---------------------------------------------------------------------
    /**
     * isScheduled tells whether timer events are still pending.
     *
     *
     */
    public boolean isScheduled() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ isScheduled: Enter ");
        }
        // Any nonzero count means at least one scheduled expiry has not yet fired.
        boolean b = (timerCounter != 0);
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ isScheduled: Exit ");
        }
        return b;
    }

    /***************************************************************************
     * this banner should be disabled permanently by other classes
     **************************************************************************/
    void disableBanner() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ disableBanner: Enter ");
        }
        // Cleared before hiding so that only a componentHidden event caused by the
        // setVisible(false) below can satisfy the wait.
        hiddenFlag = false;
        if (isShowing()) {

            setVisible(false);

            try {/*
                 * Wait until the component hidden event has been received
                 * before continuing with the normal execution.
                 */
                synchronized (syncObj) {
                    if (!hiddenFlag) {
                        // Bounded wait of 3000 ms: if componentHidden never arrives, the method
                        // goes on after three seconds instead of blocking. The hiddenFlag check
                        // inside the lock skips the wait when the event was already delivered
                        // before this point.
                        syncObj.wait(3000);
                    }
                }
            } catch (InterruptedException e) {
                Debug.error("InterruptedException", e);
            }
        }
        ServiceSelection.getInstance().cancelRequest();
        cancelTimer();
        // Set last, after the banner has been hidden: setVisible is overridden to do nothing while
        // disableBanner is true, so setting it first would leave the banner on screen.
        disableBanner = true;
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ disableBanner: Exit ");
        }
    }

    void enableBanner() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ enableBanner: Enter ");
        }
        disableBanner = false;
        if (ServiceSelection.getInstance().currentServiceLocked || AbstractWatchTV.programBlocked) {
            // Re-enabling while a service is locked or a program is blocked shows the banner again
            // at once, with a 3000 ms timeout.
            show(3000L);
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.WATCHTV, "DisplayUI_ enableBanner: Exit ");
        }
    }

    /**
     * While the banner is disabled every visibility change is ignored, including hideBanner's
     * attempts to hide it.
     */
    public void setVisible(boolean visible) {
        if (!disableBanner) {
            super.setVisible(visible);
        }
    }

    @Override
    public void componentHidden(ComponentEvent e) {
        // Set before notify so a waiter that has not yet entered wait sees the flag and does not
        // block for the full timeout.
        hiddenFlag = true;
        synchronized (syncObj) {
            syncObj.notify();
        }
    }

    @Override
    public void componentMoved(ComponentEvent e) {

    }

    @Override
    public void componentResized(ComponentEvent e) {

    }

    @Override
    public void componentShown(ComponentEvent e) {

    }

	/**
	 * Sets the flag directly, without the hide, wait and cancel steps that disableBanner performs.
	 */
	public void setDisableBanner(boolean disableBanner) {
		this.disableBanner = disableBanner;
	}


}
