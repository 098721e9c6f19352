/*
 * Runs a program guide xlet: initXlet binds it under the IXC name "EPG" so pause and
 * refreshBellIcon can be called remotely, registers the EPG and EXIT keys with the EPGEventQueue
 * singleton, and builds the scene, header, footer, "Loading Events..." text and the static channel
 * grid. startXlet places these in the scene and starts StartUI, whose thread fills the grid and
 * only then sets xletState to 3 (started). The EPG key toggles the guide: pause when started,
 * otherwise resume and then reselect the current service on a timer thread. isEPGBusy is raised
 * around scene rebuilds so the EPG key is ignored meanwhile.
 */
package com.fenrovex.applications.epg;

import com.fenrovex.applications.common.CommonEventManager;
import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.util.AppEventQueue;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPConstant;
import com.fenrovex.applications.util.RAPPTime;
import com.fenrovex.tv.StreamTime;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import javax.media.Player;
import javax.tv.service.selection.AlternativeContentEvent;
import javax.tv.service.selection.NormalContentEvent;
import javax.tv.service.selection.ServiceContentHandler;
import javax.tv.service.selection.ServiceContext;
import javax.tv.service.selection.ServiceContextEvent;
import javax.tv.service.selection.ServiceContextFactory;
import javax.tv.service.selection.ServiceContextListener;
import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

import org.dvb.event.EventManager;
import org.dvb.event.UserEvent;
import org.dvb.event.UserEventRepository;
import org.dvb.io.ixc.IxcRegistry;
import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;
import org.havi.ui.HStaticIcon;
import org.havi.ui.HStaticText;
import org.havi.ui.HVideoComponent;
import org.havi.ui.HVisible;

public class EPGXlet implements Xlet, EPGRemote, ServiceContextListener {

    private HScene hScene = null;

    /**
     * Holds 4 (loaded), 2 (paused) or 3 (started); only 3 enables pause, bell refresh and the
     * EPG-key pause branch.
     */
    protected int xletState = 4; // STATE_LOADED == 4
    protected XletContext xletContext = null;
    /**
     * Static, so one grid view is shared by all instances; refreshChannelGrid recreates it if it
     * is null.
     */
    protected static EPGChannelGridView gridView;
    protected EPGFilterView filterView;
    protected EPGDateGridView dateGrid;
    /**
     * While true, processDVBKeyCode ignores the EPG key; the EXIT key is not checked against it.
     */
    protected boolean isEPGBusy = false;
    protected EPGEventQueue eventQueue;

    private ServiceContextFactory factory;
    private ServiceContext serviceContext;
    private ServiceContentHandler[] handlers;
    private Player myPlayer;
    private HVideoComponent videoComponent;
    /**
     * Set true by the wait loop in processDVBKeyCode once the start-up thread has ended, and
     * cleared by pauseXlet so the next resume waits again.
     */
    private boolean ThreadComplete = false;

    public boolean isThreadComplete() {
        return ThreadComplete;
    }

    public void setThreadComplete(boolean threadComplete) {
        ThreadComplete = threadComplete;
    }

    /**
     * Null until the first startXlet; each start replaces it with a new thread.
     */
    StartUI threadUI = null;

    private Timer timer = new Timer();
    private HStaticText epgGuide;
    private HStaticIcon epgFooter;
    private FilterPanel filterPanel;
    private HStaticText pleaseWaitMessage;
    /**
     * The most recent reselection task; the EPG-key pause cancels it so a pending reselection does
     * not run after the guide closes.
     */
    private TimerTask timerTask;

    /**
     * Clears the whole scene, including the header and footer, and shows only the channel grid,
     * reset to the same span pauseXlet restores.
     */
    void showChannelGrid() {
        isEPGBusy = true;
        ((Container) hScene).removeAll();
        gridView.clearDisplayedData();
        EPGMainController.getInstance().setGridSpan(9000);
        refreshChannelGrid();
        ((Component) hScene).requestFocus();
        ((Component) hScene).repaint();
        isEPGBusy = false;

    }

    /**
     * Each call builds a new filter view in mode 1 and gives focus to its first icon.
     */
    public void showFilterUI() {
        isEPGBusy = true;
        ((Container) hScene).removeAll();

        filterView = new EPGFilterView(this);
        filterView.setMode(1);
        ((Container) hScene).add(filterView);
        hScene.setVisible(true);
        ((Component) hScene).repaint();
        filterView.setFocusForIcon(0);
        isEPGBusy = false;

    }

    /**
     * Each call builds a new date grid; the field keeps the latest one so pauseXlet can detach it
     * from RAPPTime.
     */
    public void showDateGrid() {
        isEPGBusy = true;
        // remove all guide components from the scene
        ((Container) hScene).removeAll();
        dateGrid = new EPGDateGridView(this);
        ((Container) hScene).add(dateGrid);
        hScene.setVisible(true);
        ((Component) hScene).repaint();
        dateGrid.doValidate();
        isEPGBusy = false;

    }

    /**
     * Initialize the Xlet
     *
     * @throws XletStateChangeException
     *
     */
    public void initXlet(XletContext xletContext)
            throws XletStateChangeException {

        if (Debug.enableDebug) {
            Debug.trace(Debug.EPG, "in EPGXlet.initXlet()");
        }

        this.xletContext = xletContext;

        // register with the ixc object

        try {
            // A failed bind is only logged, and initialization continues.
            IxcRegistry.bind(this.xletContext, "EPG", this);
        } catch (Exception excpt) {
            Debug.error("EPGXlet:InitXlet Caught Exception:  Exception ",
                    excpt);
        }

        // The filter, date grid and help images are loaded once; pauseXlet does not flush them.
        EPGImages.loadImages();

        eventQueue = EPGEventQueue.getInstance();

        ((AppEventQueue) eventQueue).startEventQueue("EPGQueue");
        ((AppEventQueue) eventQueue).registerEventListener(eventQueue);
        // On a first initXlet gridView is still null here; refreshChannelGrid sets the current
        // view again once the grid exists.
        EPGEventQueue.getInstance().setCurrentView(gridView, this);

        registerForListener();

        // Ends in the paused state; startXlet must follow before the guide is shown.
        xletState = 2; // STATE_PAUSED = 2

        // set up the scene and graphics components
        hScene = HSceneFactory.getInstance().getDefaultHScene();
        hScene.setBounds(EPGConstants.GUIDE_X, EPGConstants.GUIDE_Y,
                EPGConstants.GUIDE_WIDTH, EPGConstants.GUIDE_HEIGHT);
        gridView = new EPGChannelGridView(this);

        ((Component) hScene).setBackground(EPGConstants.EPG_BACKGROUND);
        hScene.setBackgroundMode(HScene.BACKGROUND_FILL);

        epgGuide = new HStaticText("EPG GUIDE");
        ((Component) epgGuide).setBounds(EPGConstants.TITLE_X,
                EPGConstants.TITLE_Y, EPGConstants.TITLE_WIDTH,
                EPGConstants.TITLE_HEIGHT);
        ((Component) epgGuide).setBackground(Color.WHITE);
        ((HVisible) epgGuide).setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
        ((Component) epgGuide).setForeground(Color.WHITE);
        ((Component) epgGuide).setFont(new Font("TiresiasScreenfont", Font.BOLD,
                72));
        ((HVisible) epgGuide).setBordersEnabled(false);
        ((Component) epgGuide).setVisible(true);

        // startXlet sets this graphic again after reloading images, since pauseXlet flushes them.
        epgFooter = new HStaticIcon(EPGImages.footerBar);
        ((Component) epgFooter).setBounds(EPGConstants.FOOTER_X,
                EPGConstants.FOOTER_Y, EPGConstants.FOOTER_WIDTH,
                EPGConstants.FOOTER_HEIGHT);
        ((HVisible) epgFooter).setResizeMode(2);
        ((Component) epgFooter).setVisible(true);
        ((HVisible) epgFooter).setBordersEnabled(false);

        // Shown while StartUI builds the grid; StartUI hides it and pauseXlet makes it visible
        // again for the next start.
        pleaseWaitMessage = new HStaticText();
        ((Component) pleaseWaitMessage).setBounds(EPGConstants.PLZ_WAIT_X,
                EPGConstants.PLZ_WAIT_Y, EPGConstants.PLZ_WAIT_WIDTH,
                EPGConstants.PLZ_WAIT_HEIGHT);
        ((Component) pleaseWaitMessage).setVisible(true);
        ((HVisible) pleaseWaitMessage).setBordersEnabled(false);
        ((Component) pleaseWaitMessage).setForeground(Color.WHITE);
        ((Component) pleaseWaitMessage).setFont(new Font("EPG_FONT",
                Font.BOLD, 30));
        ((HVisible) pleaseWaitMessage).setTextContent("Loading Events...",
                HVisible.ALL_STATES);
        ((HVisible) pleaseWaitMessage)
                .setHorizontalAlignment(HVisible.HALIGN_CENTER);
        ((HVisible) pleaseWaitMessage)
                .setVerticalAlignment(HVisible.VALIGN_CENTER);
    }

    /**
     * Start the Xlet
     *
     * @throws XletStateChangeException
     */
    public synchronized void startXlet() throws XletStateChangeException {

        if (Debug.enableDebug) {
            Debug.trace(Debug.EPG, "Entered EPG:startXlet()");
        }

        // Reloads the images that pauseXlet flushed.
        EPGImages.epgLoadImages();

        ((Container) hScene).add(gridView.filterPanel);
        ((Container) hScene).add(epgGuide);
        ((HVisible) epgFooter).setGraphicContent(EPGImages.footerBar,
                HVisible.ALL_STATES);
        ((Container) hScene).add(epgFooter);
        ((Container) hScene).add(pleaseWaitMessage);
        hScene.setVisible(true);

        // pauseXlet reports the same value to notifyPaused.
        CommonEventManager.getInstance().notifyStarted(180);

        // Stays true until StartUI finishes building the grid, so EPG key presses during loading
        // are ignored.
        isEPGBusy = true;
        EPGReminderManager.getInstance(this);

        // builds the channel grid on a separate thread
        threadUI = new StartUI(this);

        // These registrations run on the calling thread while StartUI may already be building the
        // grid.
        gridView.register();
        gridView.registerForAdvertisement();

        if (Debug.enableDebug) {
            Debug.trace(Debug.EPG, "Leaving EPG:startXlet()");
        }
    }

    /**
     * Pause the Xlet
     */
    public synchronized void pauseXlet() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.EPG, "Entered EPG:pauseXlet()");
        }

        isEPGBusy = true;
        xletState = 2; // STATE_PAUSED = 2

        // Images are released on every pause and reloaded by startXlet.
        EPGImages.epgFlushImages();
        hScene.setVisible(false);

        EPGReminderManager.reset();

        if (gridView != null) {
            gridView.deRegister();
            gridView.removeSeparators();
            RAPPTime.getInstance().removeListener(gridView);
            gridView.clearDisplayedData();
            ((Component) hScene).removeKeyListener(gridView.eventQueueManager);
        }

        if(dateGrid!=null)
            RAPPTime.getInstance().removeListener(dateGrid);

        // remove all components from the scene
        ((Container) hScene).removeAll();
        EPGMainController.getInstance().setGridSpan(9000);
        EPGDataModel.getInstance().clearAllPendingRequestsIfAny();
        // Cleared so a later EPG key can resume the guide.
        isEPGBusy = false;
        ((Component) pleaseWaitMessage).setVisible(true);

        CommonEventManager.getInstance()
                .notifyPaused(180);

        // Forces the next resume to wait for the new StartUI thread.
        ThreadComplete = false;
        gridView.deRegisterForAdvertisement();
        if (Debug.enableDebug) {
            Debug.trace(Debug.EPG, "Leaving EPG:pauseXlet()");
        }

    }

    /**
     * Destroy the Xlet
     *
     * @throws XletStateChangeException
     */
    public synchronized void destroyXlet(boolean unconditional)
            throws XletStateChangeException {
        // The unconditional flag is ignored; the manager is only told the xlet is destroyed.
        xletContext.notifyDestroyed();
    }

    /**
     * Puts key-press events for the EPG and EXIT keys into one repository and registers the
     * EPGEventQueue singleton as their listener.
     */
    public void registerForListener() {
        EventManager manager = EventManager.getInstance();

        UserEventRepository myREPo = new UserEventRepository("EPGXlet");

        UserEvent uEventEPG_KEY = new UserEvent(this,
                UserEvent.UEF_KEY_EVENT, KeyEvent.KEY_PRESSED, RAPPConstant.EPG_KEY,
                -1, 0L);

        UserEvent uEventEXIT = new UserEvent(
                this,
                UserEvent.UEF_KEY_EVENT,
                KeyEvent.KEY_PRESSED,
                RAPPConstant.KEY_EXIT, -1, 0L);

        myREPo.addUserEvent(uEventEPG_KEY);
        myREPo.addUserEvent(uEventEXIT);

        manager.addUserEventListener(EPGEventQueue.getInstance(), myREPo);

    }

    /**
     * Synchronized on the xlet, like startXlet and pauseXlet, so a key action cannot interleave
     * with them.
     */
    public synchronized void processDVBKeyCode(int keyCode) {

        if (Debug.enableDebug) {
            Debug.trace(Debug.EPG, "Key pressed in DVB event handler");
        }

        if (keyCode == RAPPConstant.EPG_KEY && !isEPGBusy) {
            // Started: cancel any pending reselection, pause, then tell the manager the xlet is
            // paused.
            if (xletState == 3) {
                if (timerTask != null)
                    timerTask.cancel();
                pauseXlet();
                xletContext.notifyPaused();
            } else {
                // Not started: asks the manager to start the xlet.
                xletContext.resumeRequest();

                // wait until the start-up thread has finished (none yet when the manager has
                // not run startXlet for the first time)
                do {
                    // Spins without sleeping; ends at once when threadUI is null or its thread is
                    // no longer alive.
                    if (threadUI == null || !threadUI.thread.isAlive()) {
                        ThreadComplete = true;
                    }
                } while (!ThreadComplete);

                // On the timer thread: does nothing without current service info, shows a lock
                // message for a locked service, otherwise selects that service again.
                timerTask = new TimerTask() {
                    public void run() {

                        if (null == ServiceManager.getInstance()
                                .getServiceInfo())
                            return;
                        if (ServiceManager.getInstance().getServiceInfo()
                                .isLocked()) {
                            gridView.getProgDescPanel().showMessage(
                                    "CHANNEL IS LOCKED");
                        } else {
                            ServiceManager.getInstance().selectService(
                                    ServiceManager.getInstance().getServiceInfo());
                        }
                    }
                };
                // A zero delay runs the task as soon as the timer thread is free.
                timer.schedule(timerTask, 0L);
            }
        } else if (keyCode == RAPPConstant.KEY_EXIT) {
            // EXIT pauses only a started guide and does not check isEPGBusy.
            if (xletState == 3) {
                pauseXlet();
                xletContext.notifyPaused();
            }
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.EPG, "leaving EPGXlet.processKeyCode");
        }
    }

    /**
     * Sets the grid start from stream time, falling back to the system clock when stream time is
     * unavailable, then adds the grid to the scene on top and as the event queue's current view.
     */
    void refreshChannelGrid() {

        if (null != StreamTime.getInstance()
                && null != StreamTime.getInstance().getStreamTime())
            EPGMainController.getInstance().setStartDate(
                    StreamTime.getInstance().getStreamTime());
        else
            EPGMainController.getInstance().setStartDate(new Date());

        if (gridView == null) {
            gridView = new EPGChannelGridView(this);
        }

        // pauseXlet removes this listener; each refresh adds it again.
        RAPPTime.getInstance().addListener(gridView);
        gridView.updateTopAndBottomPanel();

        gridView.setInitialTitleUIs();
        EPGEventQueue.getInstance().setCurrentView(gridView, this);
        ((Container) hScene).add(gridView);
        hScene.popToFront(gridView);

        // Data is loaded only for a non-empty favorite list; otherwise the grid is shown empty and
        // only a debug trace is written.
        if (Favorites.getInstance().getCurrentFavoriteList() != null) {

            if (Favorites.getInstance().getCurrentFavoriteList().size() > 0) {

                gridView.setCurrentPos();
                gridView.getDataAndShowGrid();
                gridView.populateBottomPanel();
            } else {

                if (Debug.enableDebug) {
                    Debug.trace(Debug.EPG,
                            "EPGXLet::StartUI:run() Fav list size = 0 ");
                }

            }
        } else {

            if (Debug.enableDebug) {
                Debug.warning(
                        Debug.EPG,
                        "Unable to get favorites in EPG. Returning the startXlet method.");
            }
        }

        gridView.doValidate();
    }

    /**
     * Remote entry point; does nothing unless the guide is started.
     */
    public void pause() throws RemoteException {
        if (xletState == 3) {
            pauseXlet();
            xletContext.notifyPaused();
        }
    }

    /**
     * Remote entry point; acts only when started and a grid exists.
     */
    public void refreshBellIcon() throws RemoteException {
        if(Debug.enableDebug) {
            Debug.trace(Debug.EPG, "EPGXlet:refreshBellIcon() Entry ");
        }
        if (xletState == 3 && gridView != null) {
            gridView.removeBellIconForThisReminder();
        }
        if(Debug.enableDebug) {
            Debug.trace(Debug.EPG, "EPGXlet:refreshBellIcon() Exit ");
        }

    }

    public void receiveServiceContextEvent(ServiceContextEvent event) {

        if (event != null && !(event instanceof NormalContentEvent)
                && event instanceof AlternativeContentEvent) {
        }

    }

    /**
     * Creating an instance starts its thread at once; run is synchronized on this object, not on
     * the xlet.
     */
    class StartUI implements Runnable {

        EPGXlet epgXlet;
        Thread thread;

        public StartUI(EPGXlet epgXlet) {
            this.epgXlet = epgXlet;
            thread = new Thread(this);
            thread.start();
        }

        public synchronized void run() {
            isEPGBusy = true;
            refreshChannelGrid();
            ((Component) hScene).addKeyListener(gridView.eventQueueManager);
            ((Component) hScene).requestFocus();
            // Marked started only after the grid and key listener are in place, so the EPG key and
            // pause treat the guide as started only from here.
            xletState = 3; // STATE_STARTED = 3
            isEPGBusy = false;
            ((Component) pleaseWaitMessage).setVisible(false);

            gridView.repaintRowPanel();
            ((Component) hScene).repaint();

        }
    }
}
