package com.fenrovex.applications.osd.setup;

import com.fenrovex.applications.osd.AbstractOSDView;
import com.fenrovex.applications.osd.MainOSDContainer;
import com.fenrovex.applications.osd.OSDMenuEventManager;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.menuconfiguration.MenuConfigException;
import com.fenrovex.menuconfiguration.SystemSettings;
import com.fenrovex.tv.StreamTime;

import java.util.Calendar;
import java.util.Date;

import org.havi.ui.HContainer;
import org.havi.ui.event.HTextEvent;

/**
 * <li>This class is the main container for the Date and time settings
 * <BR>
 */
public class DateTimeSettingsView extends AbstractOSDView {

    private static final long serialVersionUID = 1L;
    /**
     * <br>
     * DateTimeSettings is the class used for
     * providing the layout for The Date and time settings
     * <br>
     */
    DateTimeSettings dateTimeSettings;
    private OSDMenuEventManager dateTimeEventListener;
    private HContainer leftContainer;

    /**
     *
     * @param eventListener
     */
    public DateTimeSettingsView(final OSDMenuEventManager eventListener) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "DateTimeSettingsView: DateTimeSettingsView(): Entry");
        }

        this.setVisible(false);

        // Must be assigned before initGUI, which hands this listener to the child settings panel.
        dateTimeEventListener = eventListener;

        initGUI();

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "DateTimeSettingsView: DateTimeSettingsView(): Exit");
        }

    }

    /**
     * initializes the date and time view
     *
     */
    public void initGUI() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "DateTimeSettingsView: initGUI(): Entry");
        }

        // set and add the left container
        leftContainer = new HContainer();
        // The left container spans 1200 by 1000 at the view's origin and holds the settings panel.
        leftContainer.setBounds(0, 0, 1200, 1000);
        this.add(leftContainer);

        dateTimeSettings = new DateTimeSettings();

        leftContainer.add(dateTimeSettings);

        // The listener and parent are set before the child's initGUI runs.
        dateTimeSettings.setListener(dateTimeEventListener);
        dateTimeSettings.setParentContainer(this);
        dateTimeSettings.initGUI();

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "DateTimeSettingsView: initGUI(): Exit");
        }
    }

    /**
     * shows the date and time settings view
     *
     */
    public void showGUI() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "DateTimeSettingsView: showGUI(): Entry");
        }

        // Clock labels are added on every show, before the view becomes visible.
        dateTimeSettings.addClockLabels();
        dateTimeSettings.showView();
        this.setVisible(true);

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "DateTimeSettingsView: showGUI(): Exit");
        }
    }

    /**
     * gives the focus to the DateTimeSettingsView settings container
     *
     */
    public void setFocus() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "DateTimeSettingsView: setFocus(): Entry");
        }

        dateTimeSettings.setFocus();

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "DateTimeSettingsView: setFocus(): Exit");
        }
    }

    /**
     * hides the date and time view settings
     *
     */
    public void hideView() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "DateTimeSettingsView: hideView(): Entry");
        }

        dateTimeSettings.hideView();
        this.setVisible(false);

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "DateTimeSettingsView: hideView(): Exit");
        }
    }

    /**
     * handles the right key event
     *
     */
    public void processRightKey() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "DateTimeSettingsView: processRightKey(): Entry");
        }

        // The first right press only moves focus into the panel; later presses are handled by the
        // panel.
        if (!dateTimeSettings.isFocussed()) {
            dateTimeSettings.setFocus();
        } else {
            dateTimeSettings.processRightKey();
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "DateTimeSettingsView: processRightKey(): Exit");
        }

    }

    /**
     * handles the left key event
     *
     */
    public void processLeftKey() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "DateTimeSettingsView: processLeftKey(): Entry");
        }

        // The panel handles the key first. Only if it then reports no focus does focus go back to
        // main menu button 6, and the main container becomes the current view.
        dateTimeSettings.processLeftKey();
        if (!dateTimeSettings.isFocussed()) {
            // transfer focus to main menu
            MainOSDContainer.getInstance().setFocusForButton(6);
            dateTimeEventListener.setCurrentView(MainOSDContainer.getInstance());
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "DateTimeSettingsView: processLeftKey(): Exit");
        }

    }

    /**
     * handles the up key event
     *
     */
    public void processUpKey() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "DateTimeSettingsView: processUpKey(): Entry");
        }

        dateTimeSettings.processUpKey();

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "DateTimeSettingsView: processUpKey(): Exit");
        }

    }

    /**
     * handles the down key event
     *
     */
    public void processDownKey() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "DateTimeSettingsView: processDownKey(): Entry");
        }

        dateTimeSettings.processDownKey();

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "DateTimeSettingsView: processDownKey(): Exit");
        }

    }

    /**
     * handles the select key event
     *
     */
    public void processSelectKey() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "DateTimeSettingsView: processSelectKey(): Entry");
        }

        // call the individual containers' select key functionality
        //exception is when we are clicking on the buttons to change
        //time details, which needs to be handled here

        dateTimeSettings.processSelectKey();

        // Runs after the panel's own select handling. Only mode 3 with button 2 focused copies the
        // current stream time into the system UTC time.
        if (3 == dateTimeSettings.getCurrentMode()) {
            // check for button
            if (dateTimeSettings.getFocussedButton() == 2) {
                // if to set the time, then set the time

                // take the current stream time
                final Date currentTime = StreamTime.getInstance().getStreamTime();
                // Calendar.getInstance uses the default time zone; setTime keeps the same instant.
                final Calendar calendar = Calendar.getInstance();
                calendar.setTime(currentTime);
                // now update the present time

                try {
                    SystemSettings.createInstance().setUTCTime(calendar);

                } catch (final MenuConfigException e) {
                    e.printStackTrace();
                }

                // The display is refreshed after the set attempt, whether or not it succeeded.
                dateTimeSettings.updateClockLabels();

                dateTimeSettings.updateTimeDetails();

                if (Debug.enableDebug) {
                    Debug.trace(Debug.COMMON, "DateTimeSettingsView: processSelectKey(): Exit");
                }
            }
        }

    }

    /**
     * handles the Return key event
     *
     */
    public void processReturnKey() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "DateTimeSettingsView: processReturnKey(): Entry");
        }

        dateTimeSettings.processReturnKey();

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "DateTimeSettingsView: processReturnKey(): Exit");
        }

    }

    /**
     * handles the fast forward key event
     *
     */
    public void processFastForwardKey() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "DateTimeSettingsView: processFastForwardKey(): Entry");
        }

        // Forwarded only while the panel has focus; otherwise the key is dropped.
        if (dateTimeSettings.isFocussed()) {
            dateTimeSettings.processFastForwardKey();
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "DateTimeSettingsView: processFastForwardKey(): Exit");
        }

    }

    /**
     * handles the rewind key event
     *
     */
    public void processRewindKey() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "DateTimeSettingsView: processRewindKey(): Entry");
        }

        // Dropped unless the panel has focus.
        if (dateTimeSettings.isFocussed()) {
            dateTimeSettings.processRewindKey();
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "DateTimeSettingsView: processRewindKey(): Exit");
        }

    }

    /**
     * handles the left previous track key event
     *
     */
    public void processPreviousTrackKey() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "DateTimeSettingsView: processPreviousTrakcKey(): Entry");
        }

        // Dropped unless the panel has focus.
        if (dateTimeSettings.isFocussed()) {
            dateTimeSettings.processPreviousTrackKey();
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "DateTimeSettingsView: processPreviousTrakcKey(): Exit");
        }

    }

    /**
     * handles the Next track key event
     *
     */
    public void processNextTrackKey() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "DateTimeSettingsView: processNextTrackKey(): Entry");
        }

        // Dropped unless the panel has focus.
        if (dateTimeSettings.isFocussed()) {
            dateTimeSettings.processNextTrackKey();
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "DateTimeSettingsView: processNextTrackKey(): Exit");
        }

    }

    /**
     * for handling the text changed event of a text component
     *
     * @param event
     */
    public void handleTextChangedEvent(final HTextEvent event) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "DateTimeSettingsView: handleTextChangedEvent(): Entry");
        }

        dateTimeSettings.handleTextChangedEvent(event);

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "DateTimeSettingsView: handleTextChangedEvent(): Exit");
        }

    }

    /**
     * changes the menu names
     *
     */
    public void changeMenuNames() {
        dateTimeSettings.changeMenuNames();
    }

    /**
     * updated the selection of 24hr format and 12 hr format in menu
     *
     */
    public void updateTimeSelectionInMenu() {
        dateTimeSettings.setTimeSelectionInMenu();

    }
}
