/*
 * Builds the reminder dialog on top of PopUp. It shows a title line that counts down the minutes,
 * a centred "service - program" line, a mode text field, and coloured key buttons. There are two
 * buttons in manual mode and three in auto mode, chosen once by ReminderConstants.isAutoTune() in
 * the constructor. setReminderTitle starts a background thread that rewrites the title every
 * minute and, when the count reaches zero, calls rtManager.doDefaultReminderAction(). That thread
 * and its callers share the cancel flag, the count-down generation and the names, so these are
 * read and written through synchronized accessors. Names are stored first and then drawn by
 * setServiceAndProgramNameButton.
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
import java.util.Date;

import org.havi.ui.HText;
import org.havi.ui.HVisible;

/**
 * 
 * 
 * <p>
 * Title: ReminderPopUp.java
 * 
 * </p>
 * 
 * <p>
 * Description: Reminder pop-up for displaying the reminder message.
 * 
 * PopUp<br/>
 * _____Reminders<br/>
 * _____________Count down title<br/>
 * _____________Service and program name<br/>
 * _____________Manual/auto string<br/>
 * _____________Switch to channel button<br/>
 * _____________Abort reminder button<br/>
 * _____________Hide reminder button (auto mode only)<br/>
 * </p>
 * 
 */
class ReminderPopUp extends PopUp {

    /**
     * Default Serial Version UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * May be null; the count down then still runs to zero but triggers no action.
     */
    final ReminderTimerManager rtManager;

    /**
     * Written from the count-down thread as well as set up here, and left package-visible.
     */
    final transient HText title;

    private final transient HText serviceAndProgramNameBtn;

    private final transient HText manualOrAutoButton;

    private transient OSDGraphicsButton okButton;

    private transient OSDGraphicsButton abortButton;

    private transient OSDGraphicsButton hideButton;

    private transient String serviceName;

    private transient String programName;

    /**
     * Reset to false at the start of every setReminderTitle call, so setting it true stops only
     * the count down that is running now, not later ones.
     */
    private boolean cancelledFlag;

    /**
     * Bumped by each setReminderTitle call; a count-down thread keeps going only while the value
     * it captured still equals this field.
     */
    private transient int countDownGeneration;

    /**
     * @param rtManager
     *            Manager notified when the count down finishes.
     */
    public ReminderPopUp(ReminderTimerManager rtManager) {
        super();
        if (Debug.enableDebug) {
            Debug.trace(Debug.REMINDERS, "ReminderPopUp:ReminderPopUp() Entry ");
        }

        this.rtManager = rtManager;
        this.title = new HText();
        this.title.setBackground(ReminderConstants.REMINDER_COLOR);
        this.title.setForeground(Color.white);
        // Positions pass through ChangeResolution, so the literal numbers are in the base layout
        // and are rescaled for the current screen.
        this.title.setBounds(ChangeResolution.changeXCoordinate(180), ChangeResolution.changeYCoordinate(40), ChangeResolution
                .changeXCoordinate(800), ChangeResolution.changeYCoordinate(50));
        this.title.setFont(OSDConstants.LABEL_FONT);
        this.title.setBordersEnabled(false);

        this.serviceAndProgramNameBtn = new HText();

        this.serviceAndProgramNameBtn.setBackground(ReminderConstants.REMINDER_COLOR);
        this.serviceAndProgramNameBtn.setForeground(Color.white);
        this.serviceAndProgramNameBtn.setBounds(ChangeResolution.changeXCoordinate(260), ChangeResolution.changeYCoordinate(60),
                ChangeResolution.changeXCoordinate(660), ChangeResolution.changeYCoordinate(80));
        this.serviceAndProgramNameBtn.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        this.serviceAndProgramNameBtn.setFont(OSDConstants.LABEL_FONT);
        this.serviceAndProgramNameBtn.setBordersEnabled(false);
        this.add(this.serviceAndProgramNameBtn);

        this.manualOrAutoButton = new HText();
        this.manualOrAutoButton.setForeground(Color.white);
        this.manualOrAutoButton.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        this.manualOrAutoButton.setFont(OSDConstants.LABEL_FONT);
        this.manualOrAutoButton.setBounds(60, 140, 140, 20);
        this.manualOrAutoButton.setBordersEnabled(false);
        this.add(this.manualOrAutoButton);

        // The layout is fixed here; hideButton exists only in auto mode and stays null in manual
        // mode.
        if (ReminderConstants.isAutoTune()) {
            arrangeButtonsForAutoMode();
        } else {
            arrangeButtonsForManualMode();
        }

        // Added after every other component, so it is the last child of the container.
        this.add(this.title);

        if (Debug.enableDebug) {
            Debug.trace(Debug.REMINDERS, "ReminderPopUp:ReminderPopUp() Exit ");
        }
    }

    /**
     * Creates the switch, abort and hide buttons used in auto tune mode.
     */
    private void arrangeButtonsForAutoMode() {
        // ok Button
        this.okButton = new OSDGraphicsButton();
        this.okButton.setStyle(1);
        this.okButton.setKeyColor(Color.green);
        this.okButton.setLabel(Translator.getString("SWITCH_TO_CHANNEL"));
        this.okButton.setForeground(Color.white);
        this.okButton.setFont(OSDConstants.LABEL_FONT);
        this.okButton.setBordersEnabled(false);

        // The three auto-mode buttons sit in one row at base y 130: 260 to 520, 520 to 760 and 760
        // to 940 (x plus width), with no gaps between them.
        this.okButton.setBounds(ChangeResolution.changeXCoordinate(260), ChangeResolution.changeYCoordinate(130), ChangeResolution
                .changeXCoordinate(260), ChangeResolution.changeYCoordinate(50));
        this.add(this.okButton);

        // Abort Button
        this.abortButton = new OSDGraphicsButton();
        this.abortButton.setStyle(1);
        this.abortButton.setKeyColor(Color.red);
        this.abortButton.setLabel(Translator.getString("ABORT_REMINDER"));
        this.abortButton.setForeground(Color.white);
        this.abortButton.setFont(OSDConstants.LABEL_FONT);

        this.abortButton.setBounds(ChangeResolution.changeXCoordinate(520), ChangeResolution.changeYCoordinate(130), ChangeResolution
                .changeXCoordinate(240), ChangeResolution.changeYCoordinate(50));
        this.abortButton.setBordersEnabled(false);
        this.add(this.abortButton);

        // Hide Button
        this.hideButton = new OSDGraphicsButton();
        this.hideButton.setStyle(1);
        this.hideButton.setKeyColor(Color.yellow);
        this.hideButton.setLabel(Translator.getString("HIDE_REMINDER"));
        this.hideButton.setForeground(Color.white);
        this.hideButton.setFont(OSDConstants.LABEL_FONT);

        this.hideButton.setBounds(ChangeResolution.changeXCoordinate(760), ChangeResolution.changeYCoordinate(130), ChangeResolution
                .changeXCoordinate(180), ChangeResolution.changeYCoordinate(50));
        this.hideButton.setBordersEnabled(false);
        this.add(this.hideButton);

    }

    /**
     * Creates the switch and abort buttons used in manual mode.
     */
    private void arrangeButtonsForManualMode() {
        // Manual mode has no hide button; any code touching hideButton must allow for null.
        this.hideButton = null;

        // ok Button
        this.okButton = new OSDGraphicsButton();
        this.okButton.setStyle(1);
        this.okButton.setKeyColor(Color.green);
        this.okButton.setLabel(Translator.getString("SWITCH_TO_CHANNEL"));
        this.okButton.setForeground(Color.white);
        this.okButton.setFont(OSDConstants.LABEL_FONT);
        // The two manual-mode buttons run from base x 310 to 610 and from 620 to 920, with a
        // 10-unit gap between them.
        this.okButton.setBounds(ChangeResolution.changeXCoordinate(310), ChangeResolution.changeYCoordinate(130), ChangeResolution
                .changeXCoordinate(300), ChangeResolution.changeYCoordinate(50));
        this.okButton.setBordersEnabled(false);
        this.add(this.okButton);

        // Abort Button
        this.abortButton = new OSDGraphicsButton();
        this.abortButton.setStyle(1);
        this.abortButton.setKeyColor(Color.red);
        this.abortButton.setLabel(Translator.getString("ABORT_REMINDER"));
        this.abortButton.setForeground(Color.white);
        this.abortButton.setFont(OSDConstants.LABEL_FONT);

        this.abortButton.setBounds(ChangeResolution.changeXCoordinate(620), ChangeResolution.changeYCoordinate(130), ChangeResolution
                .changeXCoordinate(300), ChangeResolution.changeYCoordinate(50));
        this.abortButton.setBordersEnabled(false);
        this.add(this.abortButton);

    }

    /**
     * This method sets the reminder title for the program.
     * 
     * @param startDate
     *            Start Date and time of the program.
     */
    void setReminderTitle(final Date startDate) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.REMINDERS, "ReminderPopUp:setReminderTitle() Entry ");
        }
        // Clearing the flag first means a cancel from an earlier reminder does not kill this new
        // count down.
        setCancelledFlag(false);
        // Captured before the thread starts; any later call increments the counter, and this
        // thread then sees itself as stale and stops.
        final int generation = nextCountDownGeneration();
        // run a thread that counts down the minutes until the start date,
        // updating the title every minute; when the count down reaches zero
        // the default reminder action is triggered.

        Thread comptMinThread = new Thread("ReminderPopUp:setReminderTitle") {

            // Shadows the outer method inside the thread so that every check covers both stop
            // conditions: an explicit cancel and a newer count down.
            boolean isCancelledFlag() {
                return ReminderPopUp.this.isCancelledFlag() || !isCountDownCurrent(generation);
            }

            public void run() {

                // Trimmed the same way as the reminder start times, so both sides of the
                // subtraction below use the same precision.
                Date currentDate = ReminderConstants.trimDate(new Date());
                int numMin;
                if (null == startDate) {
                    // no start date: count down a default of 5 minutes
                    numMin = 5;
                } else {
                    // The millisecond gap is cast to int and then divided, so part minutes are
                    // dropped. For example, with ONE_MINUTE at 60000, a gap of 330000 ms gives 5.
                    // A start date at or before now gives 0 or less, so the loop never runs and no
                    // default action fires.
                    numMin = (int) ((startDate.getTime() - currentDate.getTime())) / ReminderConstants.ONE_MINUTE;
                }
                // With numMin 2, the title shows 2, sleeps, shows 1 and sleeps, and then numMin
                // becomes 0 and the action fires; the title never shows 0.
                while (numMin > 0) {
                    // Cancellation is checked before and after each step, so a stale thread
                    // neither overwrites a newer title nor fires the action.
                    if (isCancelledFlag()) {
                        break;
                    }
                    StringBuffer countDownString = new StringBuffer(Translator.getString("PROGRAM_STARTING_IN"));

                    countDownString.append(' ');
                    countDownString.append(numMin);
                    countDownString.append(' ');

                    // Picks the plural word for 2 or more and the singular word for exactly 1.
                    if (numMin > 1) {
                        countDownString.append(Translator.getString("MINUTES"));
                    } else {
                        countDownString.append(Translator.getString("MINUTE"));
                    }
                    if (isCancelledFlag()) {
                        break;
                    }
                    title.setTextContent(countDownString.toString(), HVisible.ALL_STATES);

                    if (isCancelledFlag()) {
                        break;
                    }
                    try {
                        // An interrupt is only logged and the count down continues; only the flag
                        // or a newer generation stops the thread.
                        Thread.sleep(ReminderConstants.ONE_MINUTE);

                    } catch (InterruptedException ie) {
                        Debug.error(":run() Caught Exception:InterruptedException", ie);
                    }
                    // Checked right after the sleep, so a cancel that arrives during the last
                    // minute still prevents the default action.
                    if (isCancelledFlag()) {
                        break;
                    }
                    numMin--;
                    // Fires only once, on the step that takes numMin from 1 to 0; the loop then
                    // ends because numMin is no longer positive.
                    if (0 == numMin && null != rtManager) {
                        // count down finished
                        rtManager.doDefaultReminderAction();
                    }
                }
            }

        };
        // Each call starts a new thread; an earlier count down stops at its next check.
        comptMinThread.start();
        if (Debug.enableDebug) {
            Debug.trace(Debug.REMINDERS, "ReminderPopUp:setReminderTitle() Exit ");
        }
    }

    /**
     * This method sets the service name and program name in the pop-up.
     */
    void setServiceAndProgramNameButton() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.REMINDERS, "ReminderPopUp:setServiceAndProgramNameButton() Entry ");
        }
        // A missing service or program name is replaced by the translated "Not_Available" text;
        // for example, a null program gives "ServiceX - " followed by that text.
        Object nameBuffer = null;
        if (null != this.serviceName) {
            nameBuffer = new StringBuffer(this.serviceName);
        } else {
            nameBuffer = new StringBuffer(Translator.getString("Not_Available"));
        }
        ((StringBuffer) nameBuffer).append(" - ");
        if (null != this.programName) {
            ((StringBuffer) nameBuffer).append(this.programName);
        } else {
            ((StringBuffer) nameBuffer).append(Translator.getString("Not_Available"));
        }
        // The same text is set for every interaction state, so the shown label does not change
        // with focus.
        serviceAndProgramNameBtn.setTextContent(nameBuffer.toString(), HVisible.ALL_STATES);
        if (Debug.enableDebug) {
             Debug.trace(Debug.REMINDERS,
                    "ReminderPopUp:setServiceAndProgramNameButton() Exit ");
        }
    }

    /**
     * @param serviceName
     * @param programName
     */
    void setServiceAndProgramNameButton(String serviceName, String programName) {
        // Stores both names through the synchronized setters and then redraws; the redraw reads
        // the fields directly.
        setServiceName(serviceName);
        setProgramName(programName);
        setServiceAndProgramNameButton();

    }

    /**
     * @param str
     *            Text to show in the manual/auto field.
     */
    void setManualOrAutoString(String str) {

        if (Debug.enableDebug) {
            Debug.trace(Debug.REMINDERS, "ReminderPopUp:setManualOrAutoString() Entry ");
        }
        // Compares against the text shown now so that an unchanged mode string is not written
        // again; missing text counts as empty, so passing "" in that case returns at once.
        String modeStr = manualOrAutoButton.getTextContent(manualOrAutoButton.getInteractionState());
        if (modeStr == null) {
            modeStr = "";
        }
        if (modeStr.equals(str)) {
            return;
        }
        manualOrAutoButton.setTextContent(str, HVisible.ALL_STATES);
        if (Debug.enableDebug) {
            Debug.trace(Debug.REMINDERS, "ReminderPopUp:Exit()  ");
        }
    }

    /**
     * Reloads the translated labels of the switch and abort buttons.
     */
    void updateStrings() {
        // Only the switch and abort labels are reloaded; the hide label, the title and the mode
        // text keep the language they were set in.
        if (Debug.enableDebug) {
            Debug.trace(Debug.REMINDERS, "ReminderPopUp:updateStrings() Entry ");
        }
        if (null != this.abortButton) {
            this.abortButton.setLabel(Translator.getString("ABORT_REMINDER"));
        }

        if (null != this.okButton) {
            this.okButton.setLabel(Translator.getString("SWITCH_TO_CHANNEL"));
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.REMINDERS, "ReminderPopUp:updateStrings() Exit ");
        }

    }

    /**
     * Synchronized because the names may be set from a different thread than the one drawing them.
     */
    synchronized String getServiceName() {
        return this.serviceName;
    }

    /**
     * @param serviceName
     */
    synchronized void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    synchronized String getProgramName() {
        return this.programName;
    }

    /**
     * @param programName
     */
    synchronized void setProgramName(String programName) {
        this.programName = programName;
    }

    /**
     * The cancel flag seen by the count-down thread through its own isCancelledFlag.
     */
    synchronized boolean isCancelledFlag() {
        return this.cancelledFlag;
    }

    /**
     * @param cancelledFlag
     */
    synchronized void setCancelledFlag(boolean cancelledFlag) {
        this.cancelledFlag = cancelledFlag;
    }

    /**
     * Pre-increment, so the first count down gets 1 and each later one a higher value.
     */
    private synchronized int nextCountDownGeneration() {
        return ++this.countDownGeneration;
    }

    /**
     * True only for the most recently started count down.
     */
    private synchronized boolean isCountDownCurrent(int generation) {
        return this.countDownGeneration == generation;
    }

}
