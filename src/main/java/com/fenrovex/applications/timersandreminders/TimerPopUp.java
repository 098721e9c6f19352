/*
 * Shows a 60-second countdown popup and, unless it is cancelled, calls the manager's default timer
 * action when the count reaches zero. The constructor lays out three labels side by side plus a
 * cancel button. setTimerTitle then starts a background thread that fills the first and third
 * labels with translated text and rewrites the middle label once a second. That thread and outside
 * callers share cancelledFlag through synchronized accessors. setTimerTitle clears the flag before
 * it starts, so a cancel made before the call has no effect on the new countdown.
 */
package com.fenrovex.applications.timersandreminders;

import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDGraphicsButton;
import com.fenrovex.applications.util.Debug;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.havi.ui.HText;
import org.havi.ui.HVisible;

class TimerPopUp extends PopUp {

    /**
     * Receives dodefaultTimerAction when the countdown reaches zero; if null, expiry does nothing.
     */
    final ReminderTimerManager rtManager;

    /** Cached serialVersionUID to prevent repeat calculations. */
    private static final long serialVersionUID = 1L;

    /** The top of the Title popup wrt to the main Timer Popup. */
    private static final int TITLE_Y_COORDINATE = 60;

    /**
     * Compared with the remaining seconds to switch the unit label to its singular form.
     */
    private static final int ONE = 1;

    /** The countdown, in seconds, after which the default timer action is performed. */
    private static final int TIMER_MAX_TIME = 60;

    /** Interval at which the timer label will be updated, 1 second. */
    protected static final long UPDATE_INTERVAL = 1000;

    /** The label which specifies "Timer Expires in". */
    final transient HText titleFirstPart;

    /** The label which holds the time in seconds when the timer is going to expire. */
    final transient HText titleSecondPart;

    /** The label which specifies "second(s)". */
    final transient HText titleThirdPart;

    /** Button indicating the Cancel function. */
    private final transient OSDGraphicsButton abortButton;

    private static final int CANCEL_BUTTON_Y_COORDINATE = 500;

    /**
     * The label x positions chain from TITLE_X_COORDINATE: 200 for the first, 200+400=600 for the
     * second, 600+35=635 for the third, all in design units before ChangeResolution scaling.
     */
    private static final int FIRST_TITLE_PART_WIDTH = 400;

    private static final int SECOND_TITLE_PART_WIDTH = 35;

    private static final int THIRD_TITLE_PART_WIDTH = 200;

    private static final int TITLE_X_COORDINATE = 200;

    /**
     * Written by callers and polled by the countdown thread; it is only touched through the
     * synchronized accessors, so the thread sees a cancel made on another thread.
     */
    private boolean cancelledFlag;

    /**
     * Creates a new TimerPopUp object.
     * 
     * @param rtManager
     */
    public TimerPopUp(ReminderTimerManager rtManager) {

        super();
        this.rtManager = rtManager;

        // Right-aligned so the translated warning ends flush against the number label beside it.
        titleFirstPart = new HText();
        titleFirstPart.setBackground(ReminderConstants.REMINDER_COLOR);
        titleFirstPart.setForeground(Color.white);
        titleFirstPart.setBounds(ChangeResolution.changeXCoordinate(TITLE_X_COORDINATE),
                                 ChangeResolution.changeYCoordinate(TITLE_Y_COORDINATE),
                                 ChangeResolution.changeXCoordinate(FIRST_TITLE_PART_WIDTH),
                                 ChangeResolution.changeYCoordinate(50));
        titleFirstPart.setFont(OSDConstants.LABEL_FONT);
        titleFirstPart.setHorizontalAlignment(HVisible.HALIGN_RIGHT);
        titleFirstPart.setBordersEnabled(false);
        add(titleFirstPart);

        titleSecondPart = new HText();
        titleSecondPart.setBackground(ReminderConstants.REMINDER_COLOR);
        titleSecondPart.setForeground(Color.white);
        // Starts where the first label ends (design x 600) and is only 35 wide, enough for the
        // two-digit count.
        titleSecondPart.setBounds(ChangeResolution.changeXCoordinate(TITLE_X_COORDINATE + FIRST_TITLE_PART_WIDTH),
                                  ChangeResolution.changeYCoordinate(TITLE_Y_COORDINATE),
                                  ChangeResolution.changeXCoordinate(SECOND_TITLE_PART_WIDTH),
                                  ChangeResolution.changeYCoordinate(50));
        titleSecondPart.setFont(OSDConstants.LABEL_FONT);
        titleSecondPart.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        titleSecondPart.setBordersEnabled(false);
        add(titleSecondPart);

        titleThirdPart = new HText();
        titleThirdPart.setBackground(ReminderConstants.REMINDER_COLOR);
        titleThirdPart.setForeground(Color.white);
        // Design x 635, directly after the number; left-aligned so the unit reads right after the
        // digits.
        titleThirdPart.setBounds(ChangeResolution.changeXCoordinate(TITLE_X_COORDINATE + FIRST_TITLE_PART_WIDTH
                                         + SECOND_TITLE_PART_WIDTH),
                                 ChangeResolution.changeYCoordinate(TITLE_Y_COORDINATE),
                                 ChangeResolution.changeXCoordinate(THIRD_TITLE_PART_WIDTH),
                                 ChangeResolution.changeYCoordinate(50));
        titleThirdPart.setFont(OSDConstants.LABEL_FONT);
        titleThirdPart.setHorizontalAlignment(HVisible.HALIGN_LEFT);
        titleThirdPart.setBordersEnabled(false);
        add(titleThirdPart);

        abortButton = new OSDGraphicsButton();
        abortButton.setStyle(1);
        // Design bounds are x 500, y 130, width 300, height 50, below the title row at y 60.
        abortButton.setBounds(ChangeResolution.changeXCoordinate(TITLE_X_COORDINATE + 300),
                              ChangeResolution.changeYCoordinate(130),
                              ChangeResolution.changeXCoordinate(300),
                              ChangeResolution.changeYCoordinate(50));
        abortButton.setKeyColor(Color.red);
        // updateStrings re-reads this label after a language change.
        abortButton.setLabel(Translator.getString("CANCEL"));
        abortButton.setForeground(Color.white);
        abortButton.setFont(OSDConstants.LABEL_FONT);
        abortButton.setBordersEnabled(false);
        add(abortButton);

    }

    /**
     * Each call starts a new countdown thread and returns at once; the flag is cleared first so
     * the new thread is not stopped by an earlier cancel.
     */
    void setTimerTitle() {
        setCancelledFlag(false);
        Thread timerThread = new Thread("TimerPopUp:setTimerTitle") {
            public void run() {
                // Exits before touching any label if a cancel arrived between start() and the
                // thread running.
                if (isCancelledFlag())
                    return;

                // Pads to two digits, so 9 shows as "09" and 60 as "60".
                NumberFormat timeFormat = new DecimalFormat("00");
                int seconds = TIMER_MAX_TIME;
                titleFirstPart.setTextContent(Translator.getString("TIMER_WARNING"), HVisible.ALL_STATES);
                // Reset to the plural on every start, because an earlier countdown may have left
                // the singular form set.
                titleThirdPart.setTextContent(Translator.getString("SECONDS"), HVisible.ALL_STATES);
                while (seconds > 0) {
                    titleSecondPart.setTextContent(timeFormat.format(seconds), HVisible.ALL_STATES);
                    // Only when "01" is on screen does the unit switch to the singular.
                    if (ONE == seconds) {
                        titleThirdPart.setTextContent(Translator.getString("SECOND"), HVisible.ALL_STATES);
                    }
                    // Decrementing before the sleep means that after "01" has been shown for a
                    // second, seconds is 0 and the action fires; counting from 60, that is 60
                    // one-second sleeps.
                    seconds = seconds - 1;
                    // Checked before sleeping so a cancel does not wait out another second.
                    if (isCancelledFlag())
                        return;

                    try {
                        sleep(UPDATE_INTERVAL);
                    } catch (final InterruptedException ex) {
                        Debug.error("TimerPopUp:setTimerTitle:run() Caught Exception:", ex);
                    }

                    // Checked again after the sleep so a cancel during the final second still
                    // prevents the default action.
                    if (isCancelledFlag()) {
                        return;
                    } else if (0 == seconds) {
                        if (null != rtManager) {
                            rtManager.dodefaultTimerAction();
                        }
                    }

                } // while (seconds > 0)
            } // run
        }; // Thread
        timerThread.start();
    }

    /**
     * Returns whether the countdown has been cancelled.
     */
    synchronized boolean isCancelledFlag() {
        return cancelledFlag;
    }

    /**
     * Sets whether the countdown has been cancelled.
     * 
     * @param cancelledFlag flag value
     */
    synchronized void setCancelledFlag(boolean cancelledFlag) {
        this.cancelledFlag = cancelledFlag;
    }

    /**
     * Refreshes only the cancel button label; the title labels get their text each time a
     * countdown starts.
     */
    void updateStrings() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.REMINDERS, "TimerPopUp:updateStrings() Entry ");
        }
        if (null != abortButton) {
            abortButton.setLabel(Translator.getString("CANCEL"));
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.REMINDERS, "TimerPopUp:updateStrings() Exit ");
        }
    }

} // class TimerPopUp
