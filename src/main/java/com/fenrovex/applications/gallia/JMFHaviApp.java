/*
 * Runs a TV xlet that plays video through a JMF Player behind a HAVi on-screen menu of four
 * buttons, a list of mounted USB partitions and a list of video files. initXlet builds the scene,
 * buttons and lists and registers for USB and remote-key events. startXlet then shows the scene
 * and fills the USB list, so it depends on initXlet having run first. Key handlers move the menu
 * highlight, open the lists, and finally set source and mediaFile before calling loadFromSrc,
 * which closes any old player and has createPlayer build and start a new one. controllerUpdate
 * reacts to player events by restoring the menu, driving the elapsed-time thread and, in random
 * mode, chaining the next random clip, while USB mount and unmount events keep the lists, caches
 * and random sources in step.
 */
package com.fenrovex.applications.gallia;

import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDTextButton;
import com.fenrovex.resourcemanager.usb.Mountable;
import com.fenrovex.resourcemanager.usb.UsbConnectEvent;
import com.fenrovex.resourcemanager.usb.UsbDevice;
import com.fenrovex.resourcemanager.usb.UsbDeviceStatusEvent;
import com.fenrovex.resourcemanager.usb.UsbDeviceStatusListener;
import com.fenrovex.resourcemanager.usb.UsbDisconnectEvent;
import com.fenrovex.resourcemanager.usb.UsbErrorEvent;
import com.fenrovex.resourcemanager.usb.UsbManager;
import com.fenrovex.resourcemanager.usb.UsbMountEvent;
import com.fenrovex.resourcemanager.usb.UsbUnmountEvent;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Random;
import java.util.Vector;

import javax.media.Clock;
import javax.media.Controller;
import javax.media.ControllerClosedEvent;
import javax.media.ControllerErrorEvent;
import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.DurationUpdateEvent;
import javax.media.EndOfMediaEvent;
import javax.media.Manager;
import javax.media.MediaLocator;
import javax.media.NoDataSourceException;
import javax.media.NoPlayerException;
import javax.media.Player;
import javax.media.RealizeCompleteEvent;
import javax.media.StartEvent;
import javax.media.StopEvent;
import javax.media.Time;
import javax.media.protocol.DataSource;
import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

import org.dvb.event.EventManager;
import org.dvb.event.UserEvent;
import org.dvb.event.UserEventListener;
import org.dvb.event.UserEventRepository;
import org.havi.ui.HContainer;
import org.havi.ui.HFlatMatte;
import org.havi.ui.HListElement;
import org.havi.ui.HListGroup;
import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;
import org.havi.ui.HState;
import org.havi.ui.HText;
import org.havi.ui.HVisible;
import org.havi.ui.event.HFocusListener;
import org.havi.ui.event.HItemEvent;
import org.havi.ui.event.HItemListener;
import org.havi.ui.event.HKeyListener;
import org.havi.ui.event.HRcEvent;

/**
 * Every callback here, whether remote keys, list items, focus, player events, USB status or the
 * progress Runnable, is served by this one instance, so they all read and write the same fields
 * declared below.
 */
public class JMFHaviApp extends OSDContainer implements Xlet, ControllerListener, UsbDeviceStatusListener, HKeyListener,
        HItemListener, Runnable, HFocusListener, UserEventListener {

    /**
     * Fixed at false, so debug() prints nothing; only the direct System.out.println calls reach
     * the console.
     */
    final boolean debug = false;

    HScene scene = null;
    Player player = null;
    Component visualComponent = null;

    Component controlComponent = null;

    boolean firstTime = true;
    long CachingSize = 0;

    int controlPanelHeight = 0;

    int videoWidth = 0;

    int videoHeight = 0;
    private DataSource ds = null;
    /**
     * Mount location of the partition last opened in showFileList; it keeps its old value when the
     * chosen label has no cache entry.
     */
    String mountPoint = null;
    /**
     * URL string of the clip to play. The source-specific loaders set it, and createPlayer treats
     * the empty string as no clip. In random mode it still holds the previous clip while
     * chooseFile runs, so chooseFile can avoid repeating it.
     */
    String mediaFile = "";
    /**
     * True only while loadFromSrc runs; controllerUpdate checks it so that a player close handled
     * during a load does not start another random load.
     */
    boolean loading = false;
    boolean canPlay = false;
    HText status = null;
    HText dlna = null;
    HText nfs = null;
    HText random = null;
    HText time = null;

    HListGroup usbList = null;
    HListGroup fileList = null;

    /**
     * Counts devices added to usbList, not rows: a multi-partition device adds one row per mounted
     * partition but increments this once. When it drops to 0 both lists are hidden, and unmount
     * events are ignored while it is 0 or less.
     */
    int usbCount = 0;
    String durationInString = null;
    /**
     * Thread running run() to refresh the time text; it loops while progressFlag is true, so
     * clearing the flag is how the stop, end, close and destroy paths end it.
     */
    Thread progress = null;
    boolean progressFlag = false;
    /**
     * Candidates for random playback: the tokens "http" and "dtcp" followed by mount-point paths.
     * populateMnts rebuilds it, USB events add or remove paths while random play is on, and
     * chooseFile picks from it.
     */
    Vector mediasSrcs = new Vector();
    /**
     * Selects the loader that loadFromSrc runs; it stays -1 until a menu action or file choice
     * sets it to one of the four constants below.
     */
    int source = -1;
    final int HTTP = 0;
    final int DTCP = 1;
    final int USB = 2;
    final int RANDOM = 3;
    Random rand = new Random();
    /**
     * Device whose partition was last opened in the file list. The unmount handler compares it
     * with the removed device to close a player that is reading from it, and destroy() clears it.
     */
    String activeDeviceName = null;
    /**
     * Maps each usbList label, either a device name or "( i ) name" for a partition, to a USBCache
     * holding the device and its 1-based mount index.
     */
    Hashtable usbCache = null;
    /**
     * Filled only for devices with more than one mount point: maps the device name to the Vector
     * of partition labels added for it, so removeFromUSBList can find every row.
     */
    Hashtable usbDevNameCache = null;

    /**
     * Folder last shown in fileList; names chosen there are resolved against it, which is how
     * ENTER descends into subfolders.
     */
    private File activeFolder;
    // Icons
    private Image usbImg = Toolkit.getDefaultToolkit().createImage("lib/images/usb.png");
    private Image usbPartImg = Toolkit.getDefaultToolkit().createImage(
            "lib/images/usb-partiton.png");
    private Image movieImg = Toolkit.getDefaultToolkit().createImage("lib/images/movie.png");
    private Image folderImg = Toolkit.getDefaultToolkit().createImage("lib/images/folder.png");
    /**
     * Source token or mount path of the last random choice. chooseFile refuses to pick it twice in
     * a row, and the error handler uses it to drop a failing http or dtcp source.
     */
    private String prevMediaSrc = "";
    /**
     * True while the current player came from random mode. It limits playback to 60 seconds, and
     * it makes the stop, end, close and fatal-error paths load the next random clip.
     */
    private boolean randomPlayActive = false;
    private XletContext context = null;

    EventManager eManager = EventManager.getInstance();
    UserEventRepository uEventRep = new UserEventRepository("JMFHaviApp");

    OSDContainer mainContainer;

    private OSDTextButton[] pageButtons;

    protected int buttonStyle;
    /**
     * Menu labels in button order; index i here is the selectionIndex that saveSelected maps to
     * USB, HTTP, DTCP and random playback.
     */
    public final String[] photo = { " USB Connected", "HTTP", "DTCP-IP", "Random" };

    /**
     * Index of the highlighted menu button. Because it is static, it is shared by every instance
     * of the class, as is preSelectionIndex.
     */
    private static int selectionIndex = 0;
    /**
     * Index of the button last marked selected. processSelectKey compares it with selectionIndex
     * and does nothing when they match, so ENTER on the already selected button does not reload.
     */
    private static int preSelectionIndex = 0;

    /* Methods. */

    private void loadFromSrc() {
        debug("loadFromSrc entry");
        status.setVisible(false);
        // Set before the old player is closed, so a ControllerClosedEvent handled while it is set
        // does not start a second random load.
        loading = true;
        if (player != null) {
            debug("JMFTestApp:Close the player and load the new player");
            // destroy() needs a non-null player, hence the check. It also ends the progress
            // thread's loop and clears activeDeviceName.
            destroy();
        }
        // Cleared for every source and set again only for RANDOM, so picking HTTP, DTCP or a USB
        // file ends random mode.
        randomPlayActive = false;
        switch (source) {
        case HTTP:
            loadFromHTTP();
            break;
        case DTCP:
            loadFromDTCP();
            break;
        case USB:
            loadFromUSB();
            break;
        case RANDOM:
            loadFromRandom();
            randomPlayActive = true;
            break;
        }
        // Runs for every source. createPlayer reports an empty mediaFile through Fatal, and Fatal
        // starts another random load while randomPlayActive is true.
        createPlayer();
        loading = false;
    }

    private void loadFromDTCP() {
        dlna.requestFocus();
        debug("JMFTestAPP:Loading from DLNA");
        // Plays a fixed URL from the constants class; the HTTP loader below works the same way
        // with its own constant.
        mediaFile = JMFHaviAppConstants.dtcpLocation;
        debug("JMFTestAPP:Play " + mediaFile);
    }

    private void loadFromUSB() {
        // Sets no URL: keyPressed has already stored the chosen file's URL in mediaFile before
        // selecting this source.
        usbList.requestFocus();
        debug("JMFTestAPP:Loading from USB");
        debug("JMFTestAPP:Play " + mediaFile);
    }

    private void loadFromHTTP() {
        debug("JMFTestAPP:Loading from HTTP");
        mediaFile = JMFHaviAppConstants.httpLocation;
        // The lists and the menu are hidden so that nothing covers the video.
        hideList();
        if (mainContainer.isVisible())
            mainContainer.setVisible(false);
        debug("JMFTestAPP:Play " + mediaFile);
    }

    @SuppressWarnings("unused")
    private void loadFromNFS() {
        nfs.requestFocus();
        debug("JMFTestAPP:Loading from NFS");
        mediaFile = JMFHaviAppConstants.nfsLocation;
        hideList();
        if (mainContainer.isVisible())
            mainContainer.setVisible(false);
        debug("JMFTestAPP:Play " + mediaFile);
    }

    private void loadFromRandom() {
        random.requestFocus();
        debug("JMFTestAPP:Loading from Random");
        // Rebuilds the source list from the devices mounted now before choosing, so each random
        // load sees the present USB state; chooseFile then stores its pick in mediaFile.
        populateMnts();
        chooseFile();
    }

    private void createPlayer() {
        URL url = null;

        // An empty mediaFile means no clip was chosen, for example after a failed random pick; no
        // player is created.
        if (mediaFile.equals("")) {
            Fatal("Empty URL");
            return;
        }
        MediaLocator mrl = null;
        Player p = null;
        try {
            url = new URL(mediaFile);
            // Normalizes the string, so the status text and later comparisons in chooseFile use
            // the URL's external form.
            mediaFile = url.toExternalForm();
            if ((mrl = new MediaLocator(url)) == null) {
                Fatal("Can't build URL for " + mediaFile);
            }

            // Create a player for this md.
            ds = Manager.createDataSource(mrl);
            // The DataSource built just above for the locator is handed to Manager to get a
            // Player. Either step throws when no handler exists for the protocol or content, and
            // every failure goes to Fatal, which in random mode moves on to another clip.
            player = Manager.createPlayer(ds);
            status.setTextContent("Showing " + mediaFile.toString(), HState.ALL_STATES);
            // The listener is added before starting, so controllerUpdate sees every transition,
            // including realize completion, where random mode sets its stop time.
            player.addControllerListener(this);
            // Starting an unrealized JMF player makes it realize and prefetch first, and each step
            // posts an event to controllerUpdate.
            this.start();
        } catch (MalformedURLException e) {
            Fatal("Invalid media file URL!" + e.getMessage());
        } catch (IOException e) {
            Fatal("IO exception creating player for " + mrl);
        } catch (NoDataSourceException e) {
            Fatal("NoDataSourceException " + e.getMessage());
        } catch (NoPlayerException e) {
            Fatal("NoPlayerException " + e.getMessage());
        }
    }

    private void initApp() {

        // Initializing the usb caches
        usbCache = new Hashtable();
        // The caches must exist before USB events can arrive, and showUI must create the scene
        // before createLists adds the lists to it. The listeners are registered last, once every
        // component they touch exists.
        usbDevNameCache = new Hashtable();
        showUI();
        createLists();
        registerDeviceEvent();
        registerForListener();
        debug("JMFHaviApp:init:Waiting for user trigger");
    }

    public final void registerForListener() {
        debug("registerForListener entry");
        // Registers key-pressed events (AWT id 401) for the raw codes 601 and 602 and for the
        // play, pause and stop keys; userEventReceived handles the same five codes.
        uEventRep.addUserEvent(new UserEvent(this, UserEvent.UEF_KEY_EVENT, 401, 601,
                                             -1, 0));
        uEventRep.addUserEvent(new UserEvent(this, UserEvent.UEF_KEY_EVENT, 401, 602,
                                             -1, 0));
        uEventRep.addUserEvent(new UserEvent(this, UserEvent.UEF_KEY_EVENT, 401, HRcEvent.VK_PLAY, -1, 0));
        uEventRep.addUserEvent(new UserEvent(this, UserEvent.UEF_KEY_EVENT, 401, KeyEvent.VK_PAUSE, -1, 0));
        uEventRep.addUserEvent(new UserEvent(this, UserEvent.UEF_KEY_EVENT, 401, HRcEvent.VK_STOP, -1, 0));
        eManager.addUserEventListener(this, uEventRep);

    }

    public void unregisterListener() {

        // Undoes both registrations. destroyXlet calls this before stopApp tears the scene down,
        // so USB and key callbacks are removed first.
        eManager.removeUserEventListener(this);

        UsbManager.getInstance().removeUsbDeviceStatusListener(this);

    }

    public void userEventReceived(UserEvent userEventObj) {

        // Only presses are handled, so each key acts once even if its release is also delivered.
        if (userEventObj.getType() == UserEvent.KEY_PRESSED) {

            int eventCode = userEventObj.getCode();

            // Code 602 toggles the menu. Showing it restores focus to the highlighted button and,
            // when the USB manager reports any device, reopens the USB list at its first row.
            if (eventCode == 602) {
                
                hideList();
				//Showing or hiding the main container
				if(!mainContainer.isVisible()){
				    mainContainer.setVisible(true);
				        setFocusForComponent(selectionIndex);
				    if(UsbManager.getInstance().getUsbDevices().hasMoreElements()){
				        usbList.setVisible(true);
				        usbList.setCurrentItem(JMFHaviAppConstants.zero);
				    }
				}else{
				mainContainer.setVisible(false);
				}

            } else if (eventCode == 601) {
                
                // Code 601 exits only when the menu is hidden; with the menu showing it just hides
                // the menu, so from the menu it takes two presses to exit.
                hideList();
				if(!mainContainer.isVisible()){
				    try {
				        System.out.println("going to destroy xlet");
				        // destroyXlet tears the scene down itself, and notifyDestroyed then
				        // reports to the xlet manager that the xlet has finished; it runs even if
				        // destroyXlet throws.
				        destroyXlet(true);
				    } catch (Exception e) {
				        e.printStackTrace();
				    }
				    context.notifyDestroyed();
				}else{
				    mainContainer.setVisible(false);
				}

            } else if (player == null) {
                debug("JMFTestApp:Transport key pressed:Err:No player");
            } else if (eventCode == HRcEvent.VK_STOP) {

                // The transport keys are ignored until a player has been created.
                debug("JMFTestApp:Stop key pressed" + player.getState());
                // Stop acts in the Started or Prefetched state: it stops and rewinds to time zero,
                // so a following play begins from the start.
                if (player.getState() == Controller.Started || player.getState() == Controller.Prefetched) {

                    debug("JMFTestApp:Stop key pressed");
                    player.stop();
                    player.setMediaTime(new Time(JMFHaviAppConstants.zero));

                } else {
                    debug("JMFTestApp:Stop key pressed:Err:Player not yet started");
                }
            } else if (eventCode == HRcEvent.VK_PLAY) {

                // Play on a stopped or unstarted player resumes from the current media time.
                if (player.getState() == Controller.Started) {
                    debug("JMFTestApp:Play key pressed:Err:Already playing");
                } else {
                    debug("JMFTestApp:Play key pressed");
                    player.start();
                }
            } else if (eventCode == KeyEvent.VK_PAUSE) {
                // The pause key only stops a started player and keeps its media time, so the play
                // key resumes from that point.
                if (player.getState() != Controller.Started) {
                    debug("JMFTestApp:Play key pressed:Err:Already playing");
                } else {
                    debug("JMFTestApp:Play key pressed");
                    player.stop();
                }
            }

        }

    }

    private void populateUSB() {
        // Rebuilds usbList from scratch from the devices the USB manager knows now. Only type-0
        // devices, the ones logged as USB-MSC, that are Mountable get rows; the other types are
        // just logged.
        Enumeration e = UsbManager.getInstance().getUsbDevices();
        usbList.removeAllItems();
        while (e.hasMoreElements()) {
            UsbDevice mountableDev = (UsbDevice) e.nextElement();
            // Handling different device types
            if (mountableDev.getDeviceType() == 0) {
                System.out.println("JMFTestApp:USB-MSC Connected:" + mountableDev.getDeviceName());
                if (mountableDev instanceof Mountable) {
                    addToUSBList(mountableDev);
                }
            } else if (mountableDev.getDeviceType() == 2) {
                System.out.println("JMFTestApp:HID Connected:" + mountableDev.getDeviceName());

            } else if (mountableDev.getDeviceType() == 1) {
                System.out.println("JMFTestApp:PTP Connected:" + mountableDev.getDeviceName());

            }

        }
    }

    private void showUI() {

        debug("show ui start");

        /*
         * Find the default hscene.
         */
        scene = HSceneFactory.getInstance().getDefaultHScene();

        Font f = new Font("Gallia JMF ", Font.ITALIC, JMFHaviAppConstants.galliaFontSize);

        // Each coordinate and size passes through ChangeResolution, so the layout constants scale
        // to the actual display resolution; every component below uses the same pattern.
        setBounds(ChangeResolution.changeXCoordinate(JMFHaviAppConstants.HCONTAINER_X_COORDINATE),
                ChangeResolution.changeYCoordinate(JMFHaviAppConstants.HCONTAINER_Y_COORDINATE),
                ChangeResolution.changeXCoordinate(JMFHaviAppConstants.HCONTAINER_WIDTH),
                ChangeResolution.changeYCoordinate(JMFHaviAppConstants.HCONTAINER_HEIGHT));
        
        setStyle(1);
        setForeground(JMFHaviAppConstants.CONTAINER_FGCOLOR);
        setBackground(JMFHaviAppConstants.CONTAINER_BGCLR_NON_HILITE);
        
        // mainContainer holds the menu buttons. It is the part that key 602, player start and
        // player stop show and hide.
        mainContainer = new OSDContainer();

        mainContainer.setBounds(
                ChangeResolution.changeXCoordinate(JMFHaviAppConstants.MAINCONTAINER_X_COORDINATE),
                ChangeResolution.changeYCoordinate(JMFHaviAppConstants.MAINCONTAINER_Y_COORDINATE),
                ChangeResolution.changeXCoordinate(JMFHaviAppConstants.MAINCONTAINER_WIDTH),
                ChangeResolution.changeYCoordinate(JMFHaviAppConstants.MAINCONTAINER_HEIGHT));

        mainContainer.setStyle(1);
        mainContainer.setForeground(JMFHaviAppConstants.CONTAINER_FGCOLOR);
        mainContainer.setBackground(JMFHaviAppConstants.CONTAINER_BGCLR_NON_HILITE);

        // The buttons are built into mainContainer before it is added to the scene.
        pageButtons = createSelectionButtonsOfContainer(mainContainer);

        // Everything on screen hangs off the default HScene. The menu goes in first, then the
        // status and time texts, and createLists adds the two lists later.
        scene.add(mainContainer);

        status = new HText();
        status.setFont(f);
        status.setBounds(ChangeResolution.changeXCoordinate(JMFHaviAppConstants.STATUS_X_COORDINATE),
                ChangeResolution.changeYCoordinate(JMFHaviAppConstants.STATUS_Y_COORDINATE),
                ChangeResolution.changeXCoordinate(JMFHaviAppConstants.STATUS_WIDTH),
                ChangeResolution.changeYCoordinate(JMFHaviAppConstants.STATUS_HEIGHT));
        status.setBackground(JMFHaviAppConstants.STATUS_BACKGROUND);
        status.setForeground(Color.white);
        status.setBackgroundMode(HVisible.BACKGROUND_FILL);
        // The status and time texts start hidden; a StartEvent shows the status, and a
        // DurationUpdateEvent shows the time.
        status.setVisible(false);
        scene.add(status);

        

        time = new HText();
        time.setFont(f);
        time.setBounds(ChangeResolution.changeXCoordinate(JMFHaviAppConstants.TIME_X_COORDINATE),
                ChangeResolution.changeYCoordinate(JMFHaviAppConstants.TIME_Y_COORDINATE),
                ChangeResolution.changeXCoordinate(JMFHaviAppConstants.TIME_WIDTH),
                ChangeResolution.changeYCoordinate(JMFHaviAppConstants.TIME_HEIGHT));

        time.setBackground(JMFHaviAppConstants.STATUS_BACKGROUND);
        time.setForeground(Color.white);
        time.setBackgroundMode(HVisible.BACKGROUND_FILL);
        time.setVisible(false);
        scene.add(time);

        debug("exiting show ui");

    }

    private OSDTextButton[] createSelectionButtonsOfContainer(HContainer container) {

        // One button per photo label, so the array indexes match selectionIndex.
        OSDTextButton[] pageButtons = new OSDTextButton[photo.length];

        // One rectangle is reused and moved down after each button.
        Rectangle r = new Rectangle(
                ChangeResolution.changeXCoordinate(JMFHaviAppConstants.BUT_RECT_X_COORDINATE),
                ChangeResolution.changeYCoordinate(JMFHaviAppConstants.BUT_RECT_Y_COORDINATE),
                ChangeResolution.changeXCoordinate(JMFHaviAppConstants.BUT_RECT_WIDTH),
                ChangeResolution.changeYCoordinate(JMFHaviAppConstants.BUT_RECT_HEIGHT));

        for (int i = 0; i < pageButtons.length; i++) {

            if (i == 0) {

                buttonStyle = 11;

            } else {

                buttonStyle = 12;

            }

            // Only the first two buttons (USB and HTTP) accept selection, and processUpKey and
            // processDownKey also cycle between indices 0 and 1 only.
            boolean selectable = i > 1 ? false : true;

            pageButtons[i] = createOSDTextButtonsOfContainer(mainContainer, r, photo[i], selectable);

            // Marks the first button as the initially selected one, which matches
            // preSelectionIndex starting at 0.
            pageButtons[0].setSelected(true);

            // Moves the next button down by one button height plus the menu gap, less a scaled 4
            // pixels. With a height of 40, a gap of 10 and a scale of 1, y would grow by 46 per
            // button.
            r.y += r.height + OSDConstants.TIME_MENU_VERTICAL_GAP
                    - ChangeResolution.changeYCoordinate(4);

        }

        return pageButtons;

    }

    /**
     * Creates a text button inside the given container at the given bounds.
     * 
     * @param container the container the button is added to
     * @param r the bounds of the button
     * @param displayText the text shown on the button
     * @param enabled whether the button can be selected
     * @return OSDTextButton
     */
    public OSDTextButton createOSDTextButtonsOfContainer(OSDContainer container, Rectangle r, String displayText,
                                                         boolean enabled) {

        OSDTextButton menuButton = new OSDTextButton();

        menuButton.setDisplayImage(OSDLoadImages.getInstance().getTxtBtnGrayBGColorDrkBlue());
        menuButton.setTextContent(displayText, HState.ALL_STATES);
        menuButton.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        menuButton.setVerticalAlignment(HVisible.VALIGN_CENTER);
        menuButton.setFont(OSDConstants.LABEL_FONT);
        menuButton.setBackground(OSDConstants.TEXT_BUTTON_BGCOLOR);
        menuButton.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
        menuButton.setStyle(17);
        menuButton.setSelectable(enabled);
        // Each button reports keys and focus changes back to this instance, so keyPressed receives
        // menu navigation from the buttons.
        menuButton.addKeyListener(this);
        menuButton.addHFocusListener(this);
        container.add(menuButton);
        // setBounds copies the rectangle's current ints, so moving r for the next button does not
        // move this one.
        menuButton.setBounds(r.x, r.y, r.width, r.height);
        menuButton.setVisible(true);

        return menuButton;
    }

    private void createLists() {

        debug("create list entry");
        HFlatMatte matte = new HFlatMatte();
        matte.setMatteData(0.6f);
        usbList = new HListGroup();
        usbList.addItemListener(this);
        usbList.addKeyListener(this);
        // keyPressed requires usbList.isSelected() before opening a partition, which depends on
        // selection mode being on here.
        usbList.setSelectionMode(true);

        usbList.setBounds(ChangeResolution.changeXCoordinate(JMFHaviAppConstants.LIST_X_COORDINATE),
                ChangeResolution.changeYCoordinate(JMFHaviAppConstants.LIST_Y_COORDINATE),
                ChangeResolution.changeXCoordinate(JMFHaviAppConstants.LIST_WIDTH),
                ChangeResolution.changeYCoordinate(JMFHaviAppConstants.LIST_HEIGHT));

        usbList.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
        usbList.setForeground(OSDConstants.CONTAINER_FGCOLOR);
        usbList.setBackgroundMode(HVisible.BACKGROUND_FILL);

        usbList.addFocusListener(this);
        usbList.setVisible(false);

        Font f = new Font("Gallia JMF ", Font.ITALIC, 20);
        usbList.setFont(f);
        usbList.setSelectionMode(true);

        usbList.setEnabled(true);
        // Both lists share the same bounds and are shown one at a time: showFileList hides
        // usbList, and showUSBList hides fileList.
        scene.add(usbList);

        fileList = new HListGroup();
        fileList.addItemListener(this);
        fileList.addKeyListener(this);

        fileList.setBounds(ChangeResolution.changeXCoordinate(JMFHaviAppConstants.LIST_X_COORDINATE),
                ChangeResolution.changeYCoordinate(JMFHaviAppConstants.LIST_Y_COORDINATE),
                ChangeResolution.changeXCoordinate(JMFHaviAppConstants.LIST_WIDTH),
                ChangeResolution.changeYCoordinate(JMFHaviAppConstants.LIST_HEIGHT));

        fileList.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
        fileList.setForeground(OSDConstants.CONTAINER_FGCOLOR);
        fileList.setSelectionMode(true);
        fileList.setBackgroundMode(HVisible.BACKGROUND_FILL);
        fileList.addFocusListener(this);
        fileList.setVisible(false);
        fileList.setFont(f);

        scene.add(fileList);
        debug("create list entry exit");
    }

    private void registerDeviceEvent() {
        System.out.println("registerDeviceEvent  entry");
        UsbManager.getInstance().addUsbDeviceStatusListener(this);
    }

    /**
     * Only createPlayer calls this, right after the player is built.
     */
    private void start() {
        if (player != null) {
            debug("Calling player.start()");
            player.start();
        }
    }

    private void stop() {
        if (player != null) {
            player.stop();
            player.deallocate();
        }
    }

    /**
     * Assumes player is non-null, so callers check first. Clearing progressFlag ends the progress
     * thread's loop, and player.close() leads to a ControllerClosedEvent in controllerUpdate.
     */
    private void destroy() {
        progressFlag = false;
        player.close();
        player = null;
        activeDeviceName = null;
    }

    /**
     * Receives notifications from the media Player and updates the playback
     * state and the on-screen menu accordingly.
     */
    public synchronized void controllerUpdate(ControllerEvent evt) {

        debug("JMFTestAPP - Event received" + evt.getClass());

        // Events that arrive after the scene has been hidden, for example during stopApp, are
        // ignored.
        if (scene.isShowing() == false)
            return;

        if (evt instanceof RealizeCompleteEvent) {
            if (randomPlayActive) {
                // In random mode each clip plays at most 60 seconds of media time. Reaching that
                // limit posts a stop event, and the StopEvent branch below handles it by closing
                // the player.
                player.setStopTime(new Time(60.0));
            }

        } else if (evt instanceof EndOfMediaEvent) {
            // EndOfMediaEvent is a kind of StopEvent, so it must be tested before the StopEvent
            // branch. In random mode, closing the player leads to a ControllerClosedEvent that
            // loads the next clip; otherwise the player is rewound for replay.
            debug("End of file");
            if (randomPlayActive) {
                closePlayer();
            } else {
                player.setMediaTime(new Time(0L));
            }
            progressFlag = false;
            // The menu comes back at the end of a clip, with focus on the highlighted button.
            mainContainer.setVisible(true);
            setFocusForComponent(selectionIndex);

        } else if (evt instanceof ControllerClosedEvent) {
            debug("Close of file");
            progressFlag = false;
            time.setVisible(false);
            // Chains random playback: a close outside loadFromSrc, such as the one from
            // closePlayer or from a USB unmount, loads another random clip.
            if (loading == false && randomPlayActive == true) {
                debug("JMFTestApp:Random Playback:Play next file");
                source = RANDOM;
                loadFromSrc();
            }
            // ControllerErrorEvent is a subclass of ControllerClosedEvent, so errors arrive in
            // this branch after the random reload above has already run.
            if (evt instanceof ControllerErrorEvent) {
                // During random play a failing http or dtcp source is removed from mediasSrcs;
                // mount-point paths are not removed here.
                if (loading == false && randomPlayActive == true
                        && ((prevMediaSrc.equals("http")) || (prevMediaSrc.equals("dtcp")))) {
                    if (mediasSrcs.contains(prevMediaSrc)) {
                        mediasSrcs.remove(prevMediaSrc);
                    }
                }
                debug("Some error occured " + ((ControllerErrorEvent) evt).getMessage());
            }

        } else if (evt instanceof DurationUpdateEvent) {
            DurationUpdateEvent durationUpdate = (DurationUpdateEvent) evt;
            // The duration is truncated to whole seconds and converted to milliseconds for
            // timeAsString; for example, 125.7 s becomes 125000 ms and "0:2:5".
            durationInString = timeAsString((long) (player.getDuration().getSeconds()) * 1000);
            progressFlag = true;
            time.setVisible(true);
            // A new progress thread is started for each duration update, and progressFlag is set
            // first so that its loop runs.
            progress = new Thread(this);
            progress.start();

        } else if (evt instanceof StopEvent) {
            // Any other stop, including the one caused by the random stop time, closes the player
            // in random mode, which in turn triggers the next random load.
            if (randomPlayActive) {
                closePlayer();
            }
            mainContainer.setVisible(true);
            progressFlag = false;
            setFocusForComponent(selectionIndex);

        } else if (evt instanceof StartEvent) {
            // Once playback begins the menu is hidden, and the status line naming the URL is
            // shown.
            if (mainContainer.isVisible()) {
                mainContainer.setVisible(false);
            }

            status.setVisible(true);
        }

    }

    /**
     * Logs the message and, during random play, loads another random clip at once, so a broken
     * clip is skipped instead of ending random mode.
     */
    void Fatal(String s) {
        System.out.println("FATAL ERROR: " + s);
        if (randomPlayActive) {
            debug("JMFTestApp:Fatal error:Random Playback:Play next file");
            source = RANDOM;
            loadFromSrc();
        }
    }

    private void startApp() {

        // The scene must be visible before USB events are processed, because
        // notifyUsbDeviceStatusEvent returns early while it is hidden.
        scene.setVisible(true);

        populateUSB();

        setFocusForComponent(selectionIndex);

        // The USB list opens by default when any device is present, since the USB button is the
        // initial selection.
        if (UsbManager.getInstance().getUsbDevices().hasMoreElements()) {
            usbList.setVisible(true);
            usbList.setCurrentItem(JMFHaviAppConstants.zero);
        }
    }

    private void stopApp() {

        debug("Inside stop app");

        if (time.isVisible()) {
            time.setVisible(false);
        }
        if (status.isVisible()) {
            status.setVisible(false);
        }

        // Removing all components takes them off screen before the player and lists are dealt
        // with; the scene is emptied again and disposed at the end.
        scene.removeAll();

        if (player != null) {
            status.setVisible(false);
            time.setVisible(false);
            this.destroy();
        }
        // Hides whichever list is on screen and pauses 100 ms before the scene itself is hidden.
        if (usbList.isShowing()) {
            usbList.setVisible(false);
            usbList.requestFocus();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else if (fileList.isShowing()) {
            fileList.setVisible(false);
            usbList.requestFocus();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // set the hscene visibility false.

        scene.setVisible(false);
        // All USB bookkeeping is reset together, so usbCount stays consistent with the emptied
        // lists.
        usbCache.clear();
        usbDevNameCache.clear();
        usbCount = 0;
        fileList.removeAllItems();
        usbList.removeAllItems();
        scene.removeAll();
        scene.dispose();
    }

    public void destroyXlet(boolean flag) throws XletStateChangeException {
        // Listeners are removed before the scene is disposed, so USB and key callbacks stop first.
        this.unregisterListener();
        stopApp();
    }

    public void initXlet(XletContext ctx) throws XletStateChangeException {
        debug("JMFTestApp:initXlet: entering");
        // The context is kept so userEventReceived can call notifyDestroyed when code 601 exits.
        this.context = ctx;
        Locale l = Locale.getDefault();
        System.out.println("Current Locale is " + l);
        initApp();

        debug("JMFTestApp:initXlet: exiting");
    }

    public void pauseXlet() {

    }

    public void startXlet() throws XletStateChangeException {
        debug("NEW JMFTestApp:startXlet: entering");

        startApp();

        if (usbList != null) {
            usbList.setSelectionMode(true);
        } else {
            System.out.println("USB list is null");
        }

        debug("fter usb setmode");

        if (fileList != null) {
            fileList.setSelectionMode(true);
        } else {
            System.out.println("file list is null");
        }
        debug("JMFTestApp:startXlet: exitiing");
    }

    public void notifyUsbDeviceStatusEvent(UsbDeviceStatusEvent usbEvent) {

        // USB events are ignored while the scene is hidden, for example before startXlet or after
        // stopApp; populateUSB in startApp covers the devices present at start.
        if (scene.isVisible() == false)
            return;

        debug("JMFTestApp:notifyUsbDeviceStatusEvent:new Event:" + usbEvent);

        if (usbEvent instanceof UsbConnectEvent) {
            if (usbEvent.getDevice().getDeviceType() == 2) {
                System.out.println("JMFTestApp:HID Connected:" + usbEvent.getDevice().getDeviceName());
            } else if (usbEvent.getDevice().getDeviceType() == 1) {
                System.out.println("JMFTestApp:PTP Connected:" + usbEvent.getDevice().getDeviceName());
            } else if (usbEvent.getDevice().getDeviceType() == 0) {
                System.out.println("JMFTestApp:USB-MSC Connected:" + usbEvent.getDevice().getDeviceName());
            }
        } else if (usbEvent instanceof UsbMountEvent) {
            UsbMountEvent mountEvent = (UsbMountEvent) usbEvent;
            debug("Device Name" + mountEvent.getDevice().getDeviceName());
            addToUSBList(mountEvent.getDevice());
            // The non-short-circuit | gives the same result as || here: the list is refreshed and
            // shown when it is already visible or when the USB button is highlighted.
            if (usbList.isVisible() | selectionIndex == JMFHaviAppConstants.zero) {
                usbList.repaint();
                if (usbList.isVisible() == false) {
                    usbList.setVisible(true);
                }                
            }
            // While random mode runs, the new partitions also become random candidates.
            if (randomPlayActive && mountEvent.getDevice().isMountable()) {
                addToMediaSrc(mountEvent.getDevice());
            }
        } else if (usbEvent instanceof UsbUnmountEvent) {

            // An unmount is dropped when no device is counted, which keeps usbCount from going
            // negative.
            if (usbCount <= JMFHaviAppConstants.zero) {
                debug("Usb count less than zero");
                return;
            }
            UsbUnmountEvent ue = (UsbUnmountEvent) usbEvent;
            debug("Usb unmounted " + ue.getDevice().getDeviceName());
            // Closing the player here leads to a ControllerClosedEvent, and in random mode that
            // loads the next clip.
            if (player != null && activeDeviceName != null && player.getState() == Controller.Started
                    && activeDeviceName.equals(ue.getDevice().getDeviceName())) {
                player.close();
            }
            // Rows are removed by device name, and removeFromUSBList expands the name to partition
            // labels for multi-partition devices.
            removeFromUSBList(ue.getDevice().getDeviceName());

            if (usbList.isVisible() | selectionIndex == JMFHaviAppConstants.zero) {
                usbList.repaint();
            }            
            // With random play on, the unmounted partitions are withdrawn from the candidate list.
            if (randomPlayActive && ue.getDevice().isMountable()) {
                updateMediaSrcs(ue.getDevice());
            }
        } else if (usbEvent instanceof UsbErrorEvent) {
            UsbErrorEvent e = (UsbErrorEvent) usbEvent;
            debug("JMFTestApp:notifyUsb:" + e.getErrorMessage());

        } else if (usbEvent instanceof UsbDisconnectEvent) {
            if (usbEvent.getDevice().getDeviceType() == 2) {
                System.out.println("JMFTestApp:HID Disconnected:" + usbEvent.getDevice().getDeviceName());
            } else if (usbEvent.getDevice().getDeviceType() == 1) {
                System.out.println("JMFTestApp:PTP Disconnected:" + usbEvent.getDevice().getDeviceName());
            } else if (usbEvent.getDevice().getDeviceType() == 0) {
                System.out.println("JMFTestApp:USB-MSC Disconnected:" + usbEvent.getDevice().getDeviceName());
            }
        }
    }

    private void updateMediaSrcs(UsbDevice dev) {
        // Mount points are numbered from 1 to getTotalMntPnts() inclusive. Each location that is
        // still reported as mounted and is present in mediasSrcs is removed.
        Mountable m = (Mountable) dev;
        for (int i = 1; i <= m.getTotalMntPnts(); i++) {
            if (m.isMounted(i) && mediasSrcs.contains(m.getMountLocation(i))) {
                mediasSrcs.remove(m.getMountLocation(i));
            }
        }
    }

    private void addToUSBList(UsbDevice mountableDevice) {

        debug("JMFTestApp:addToUSBList:entering");

        String key;
        Vector partIds;
        Mountable mountableDev = (Mountable) mountableDevice;
        // A device with one mount point gets a single row labelled with the device name; with
        // several, each mounted partition gets its own row. A device reporting zero mount points
        // adds nothing and is not counted.
        if (mountableDev.getTotalMntPnts() == 1) {

            debug("JMFTestApp:addToUSBList:mountableDev.getTotalMntPnts() == 1");

            if (mountableDev.isMounted(1) == false)
                return;

            debug("JMFTestApp:addToUSBList:after mountableDev.isMounted");

            // The device name is both the list label and the usbCache key, so showFileList can map
            // a chosen row back to its device and mount index.
            key = mountableDevice.getDeviceName();
            USBCache c = new USBCache();
            c.device = mountableDevice;
            c.mntIndex = 1;

            usbCache.put(key, c);
            HListElement usbElement = new HListElement(usbImg, key);
            
            int count = 0;
            // getListContent() may be null for an empty list, so the count falls back to 0; in
            // both cases the new row is appended at the end.
            if (usbList.getListContent() != null) {
                count = usbList.getListContent().length;
            }
            System.out.println("going to add items to usblistloc:::" + count + "items" + usbElement);

            usbList.addItem(usbElement, count);
            usbCount++;

            System.out.println("elememts added");

        } else if (mountableDev.getTotalMntPnts() > 1) {

            debug("JMFTestApp:addToUSBList:mountableDev.getTotalMntPnts() > 1");

            partIds = new Vector();
            String partId;
            // For example, a device "disk" with partitions 1 and 3 mounted out of 3 gives the rows
            // "( 1 ) disk" and "( 3 ) disk", each cached with its own index.
            for (int i = 1; i <= mountableDev.getTotalMntPnts(); i++) {
                if (mountableDev.isMounted(i)) {
                    partId = "( " + i + " ) " + mountableDevice.getDeviceName();
                    partIds.add(partId);

                    USBCache c = new USBCache();
                    c.device = mountableDevice;
                    c.mntIndex = i;

                    usbCache.put(partId, c);
                    HListElement usbElement = new HListElement(usbPartImg, partId);
                    int count = 0;
                    if (usbList.getListContent() != null) {
                        count = usbList.getListContent().length;
                    }

                    usbList.addItem(usbElement, count);
                }
            }
            // If no partition was mounted, nothing was added to partIds. The device is then
            // neither counted nor recorded in usbDevNameCache.
            if (partIds.isEmpty())
                return;

            // The device name maps to its partition labels so that removal can find each row, and
            // usbCount grows by one per device.
            String name = mountableDevice.getDeviceName();
            usbDevNameCache.put(name, partIds);
            usbCount++;
        }
        debug("JMFTestApp:addToUSBList:exiting");
    }

    /**
     * Linear search of the row labels: the first match wins, and 0 is returned when nothing
     * matches.
     */
    private int getItemIndex(String name) {
        int id = 0;
        HListElement[] elems = usbList.getListContent();
        for (int i = 0; i < elems.length; i++) {
            if (elems[i].getLabel().equals(name)) {
                id = i;
                break;
            }
        }
        return id;
    }

    private void removeFromUSBList(String name) {
        // A device without a usbDevNameCache entry was added under its own name. Otherwise each
        // partition label is looked up and removed, and the index is recomputed each time because
        // rows shift after every removal.
        if (usbDevNameCache.containsKey(name) == false) {
            usbList.removeItem(getItemIndex(name));
        } else {
            Vector ids = (Vector) usbDevNameCache.get(name);
            Iterator e = ids.iterator();
            while (e.hasNext()) {
                usbList.removeItem(getItemIndex((String) e.next()));
            }
        }
        // usbCache entries are dropped only while random mode is on.
        if (randomPlayActive && usbDevNameCache.containsKey(name)) {
            Vector ids = (Vector) usbDevNameCache.get(name);
            Iterator e = ids.iterator();
            while (e.hasNext()) {
                usbCache.remove((String) e.next());
            }
        }
            
        // Decremented once per device, matching the single increment in addToUSBList.
        usbCount--;
        usbList.repaint();
        // With no devices left, neither list has anything to show.
        if (usbCount == 0) {
            usbList.setVisible(false);
            fileList.setVisible(false);
        }
    }

    private void hideList() {
        if (fileList.isVisible()) {
            fileList.setVisible(false);
        }
        if (usbList.isVisible()) {
            usbList.setVisible(false);
        }
    }

    public void keyPressed(KeyEvent arg0) {

        debug("JMFTestApp:havi:keyPressed:new Event:" + arg0.getKeyCode());

        // Key code 39 is VK_RIGHT. On the USB button it closes any file list, opens the USB list
        // at its first row and gives it focus.
        if (arg0.getKeyCode() == 39 && selectionIndex == 0) {

            // Right presses inside the lists are left to the lists.
            if ((arg0.getSource() == usbList) || (arg0.getSource() == fileList))
                return;

            debug("processing right key");
            if (fileList.isVisible()) {
                fileList.setVisible(false);
            }

            if (UsbManager.getInstance().getUsbDevices().hasMoreElements()) {
                usbList.setSelectionMode(true);
                if (usbList.isVisible()==false) {
                    usbList.setVisible(true);
                }                
                
                usbList.setSelectionMode(true);
                usbList.setCurrentItem(0);
                usbList.requestFocus();
            }

        } else if (arg0.getKeyCode() == 37 && selectionIndex == JMFHaviAppConstants.zero) {
            // Key code 37 is VK_LEFT. It closes the lists and returns focus to the USB button.
            debug("processing left key");
            hideList();
            pageButtons[selectionIndex].requestFocus();

        } else if (arg0.getKeyCode() == 40) {
            // Codes 40 and 38 are VK_DOWN and VK_UP. Presses coming from the lists are left to the
            // lists to scroll, while on the menu they close the lists and move the highlighted
            // button.
            if ((arg0.getSource() == usbList) || (arg0.getSource() == fileList))
                return;
            hideList();
            processDownKey();

        } else if (arg0.getKeyCode() == 38) {
            if ((arg0.getSource() == usbList) || (arg0.getSource() == fileList))
                return;
            hideList();
            processUpKey();

        } else if (arg0.getKeyCode() == java.awt.event.KeyEvent.VK_PAUSE) {
            if (player == null || player.getState() != Controller.Started) {
                debug("JMFTestApp:Pause key pressed:Err:Player not yet started");
                return;
            }
            debug("JMFTestApp:Pause key pressed");

        } else if (arg0.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
             
            // processSelectKey does nothing while a list has focus, so for list rows only the
            // branches below act.
            processSelectKey();
            // ENTER on a USB row opens that partition's files.
            if ((arg0.getSource() == usbList) && (usbList.isSelected())) {
                String name = usbList.getCurrentItem().getLabel();
                debug("Selected device : " + name);
                showFileList(name);
            } else if (arg0.getSource() == fileList) {
                String name = fileList.getCurrentItem().getLabel();
                // The placeholder row of an empty folder does nothing.
                if (name.equals("-empty-")) {
                    return;
                }
                // Names are relative to activeFolder: a folder is opened in place, and a file is
                // turned into a file: URL and played as the USB source.
                File selected = new File(activeFolder, name);
                if (selected.isDirectory()) {
                    debug("Selected dir : " + name);
                    populateFileList(selected.getAbsolutePath(), fileList);
                    fileList.setSelectionMode(true);
                    fileList.setCurrentItem(0);
                } else {
                    debug("Selected file : " + name);
                    try {
                        // File.toURL() gives a file: URL string, which createPlayer parses back
                        // into a URL.
                        mediaFile = selected.toURL().toString();
                        hideList();
                        if (mainContainer.isVisible())
                            mainContainer.setVisible(false);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    fileList.setVisible(false);
                    // The USB loader expects mediaFile to be set already, as it is here.
                    source = USB;
                    loadFromSrc();
                }
            }
        }
        debug("processing key event exit");
    }

    /**
     * Moves the focus to the previous menu button, toggling between the first two.
     */
    public void processUpKey() {

        debug("process up key entry");

        // Menu navigation is skipped while a list holds focus.
        if ((usbList.hasFocus() | fileList.hasFocus()))
            return;

        removeFocusForComponent();
        // With only indices 0 and 1 in play, up from 0 wraps to 1 and up from 1 goes to 0, so the
        // two buttons alternate.
        if (selectionIndex == JMFHaviAppConstants.zero) {
            selectionIndex = 1;
        } else {
            selectionIndex--;
        }
        setFocusForComponent(selectionIndex);
        // After the move, the USB list is shown only on the USB button and only when a device is
        // counted; on any other button a visible list is hidden.
        if (selectionIndex == JMFHaviAppConstants.zero && usbCount != JMFHaviAppConstants.zero && usbList.isVisible() == false) {
            usbList.setVisible(true);
        } else if (usbList.isVisible()) {
            usbList.setVisible(false);
        }

        debug("process up key exit");
    }

    /**
     * Moves the focus to the next menu button, toggling between the first two.
     */
    public void processDownKey() {

        debug("processDownKey()entry");

        if ((usbList.hasFocus() | fileList.hasFocus()))
            return;

        removeFocusForComponent();

        // Down from 1 wraps to 0 and down from 0 goes to 1, which gives the same toggle as
        // processUpKey.
        if (selectionIndex == 1) {
            selectionIndex = JMFHaviAppConstants.zero;
        } else {
            selectionIndex++;
        }
        setFocusForComponent(selectionIndex);
        if (selectionIndex == JMFHaviAppConstants.zero && usbCount != JMFHaviAppConstants.zero && usbList.isVisible() == false) {
            usbList.setVisible(true);
        } else if (usbList.isVisible()) {
            usbList.setVisible(false);
        }

        debug("processDownKey() exit");
    }

    /**
     * @param imageIndex the index of the menu button to focus.
     */
    private void setFocusForComponent(int imageIndex) {

        debug("setFocusForComponent entry");
        // Highlighting swaps the button image to the gold variant, and removeFocusForComponent
        // restores the gray one. The two are called as a pair around every change of
        // selectionIndex in the up and down handlers.
        pageButtons[imageIndex].setDisplayImage(OSDLoadImages.getInstance().getTxtBtnGoldBGColorDrkBlue());
        pageButtons[imageIndex].requestFocus();

        debug("setFocusForComponent exit");
    }

    private void removeFocusForComponent() {
        debug("removeFocusForComponent");

        pageButtons[selectionIndex].setDisplayImage(OSDLoadImages.getInstance().getTxtBtnGrayBGColorDrkBlue());
        pageButtons[selectionIndex].repaint();

    }

    /**
     * Marks the focused menu button as selected and acts on the new selection.
     */
    public void processSelectKey() {
        // Only a menu button acts on the selection; a key from the USB or file list is the list's.
        if (!usbList.hasFocus() && !fileList.hasFocus()) {
            debug("processSelectKey entry");

            // Nothing changes when the highlighted button is already the selected one. At start
            // both indices are 0, so ENTER on the USB button does not reach saveSelected.
            if (preSelectionIndex == selectionIndex) {
                return;
            }

            pageButtons[preSelectionIndex].setSelected(false);
            pageButtons[preSelectionIndex].repaint();

            pageButtons[selectionIndex].setSelected(true);
            pageButtons[selectionIndex].repaint();
            preSelectionIndex = selectionIndex;

            // Acts on the new selection only after the selected marks and preSelectionIndex have
            // been updated.
            saveSelected();
        }
        debug("processSelectKey exit");
    }

    private void saveSelected() {
        debug("saveSelected entry");

        // Index 0 shows the USB list when devices are counted. Indices 1 to 3 set source and start
        // loading, though only 0 and 1 can be reached with the up and down keys.
        if (selectionIndex == JMFHaviAppConstants.zero) {
            // usbList or fileList
            if (usbCount != JMFHaviAppConstants.zero) {
                showUSBList();
            } else {
                debug("No usb so returning");
            }
        } else if (selectionIndex == 1) {

            source = HTTP;
            loadFromSrc();
        } else if (selectionIndex == 2) {
            source = DTCP;
            loadFromSrc();
        } else if (selectionIndex == 3) // Random case
        {
            source = RANDOM;
            loadFromSrc();
        }

        debug("saveSelected exit");
    }

    private void showUSBList() {

        debug("JMFTestApp:showUSBList:entering " + usbList.isShowing());
        usbList.setVisible(true);
        usbList.setCurrentItem(0);
        if(fileList.isShowing()){
            fileList.setVisible(false);            
        }
        debug("JMFTestApp:exiting showUSBList");
    }

    private void showFileList(String selectedKey) {

        debug("JMFTestApp:showFileList:entering ");

        // The label is the key written by addToUSBList. A missing key leaves activeDeviceName and
        // mountPoint from the previous choice.
        USBCache c = (USBCache) usbCache.get(selectedKey);
        if (null != c) {
            activeDeviceName = c.device.getDeviceName();
            mountPoint = ((Mountable) c.device).getMountLocation(c.mntIndex);
        }

        debug("JMFTestApp:mountPoint " + mountPoint);

        // Listing the mount point also makes it activeFolder for later ENTER presses.
        populateFileList(mountPoint, fileList);

        if (usbList.isShowing()) {
            usbList.setVisible(false);
        }
        fileList.setVisible(true);
        fileList.setSelectionMode(true);
        fileList.requestFocus();

        debug("JMFTestApp:showFileList:exiting");
    }

    private void populateFileList(String url, HListGroup list) {

        debug("JMFTestApp:populateFileList:entering");
        list.removeAllItems();
        File f = new File(url);

        // Recorded before listing, so a later ENTER resolves names in this folder.
        activeFolder = f;
        // The default filter keeps subfolders as well as video files, so the user can browse down.
        File[] files = f.listFiles(new VideoFileFilter());

        // An empty folder gets the single row "-empty-", which keyPressed ignores.
        if (files.length == 0) {
            list.addItem(new HListElement("-empty-"), JMFHaviAppConstants.zero);
            debug("JMFTestApp:populateFileList:no files or dir");
            list.setCurrentItem(JMFHaviAppConstants.zero);
            return;

        } else {
            for (int i = JMFHaviAppConstants.zero; i < files.length; i++) {

                HListElement fileElement = new HListElement(files[i].getName());
                // Files get a movie icon and directories a folder icon; the rows keep the order
                // that listFiles returns.
                if (files[i].isFile()) {
                    fileElement.setIcon(movieImg);
                } else if (files[i].isDirectory()) {
                    fileElement.setIcon(folderImg);
                }
                list.addItem(fileElement, i);           
            }
        list.setCurrentItem(JMFHaviAppConstants.zero);
        }
        debug("JMFTestApp:populateFileLists:exiting");
    }



    public void keyReleased(KeyEvent arg0) {

    }

    public void keyTyped(KeyEvent arg0) {

    }

    public void focusGained(FocusEvent arg0) {

    }

    public void focusLost(FocusEvent arg0) {

    }

    public void currentItemChanged(HItemEvent arg0) {

    }

    public void selectionChanged(HItemEvent arg0) {

    }

    public static String timeAsString(long time) {
        // Example: 3725000 ms gives hours 1, minutes 2 and seconds 5, producing "1:2:5". Minutes
        // and seconds are not zero-padded, except that zero minutes prints "00:", so 5000 ms gives
        // "0:00:5".
        int msPerDay = 24 * 3600 * 1000;
        String timeAsString = "";
        // Hours are taken modulo one day, so a time of 25 hours shows as 1.
        int hours = (int) (time % msPerDay) / 3600000;
        int minutes = (int) (time % 3600000) / 60000;
        double seconds = ((time % 60000) / 1000.0);

        // if there's more than 0 hours, add hours to time display
        if (hours != 0) {
            timeAsString += hours + ":";
        } else {
            timeAsString += "0:";
        }

        // if there's more than 0 minutes, add minutes to time display
        if (minutes != 0) {
            timeAsString += minutes + ":";
        } else {
            timeAsString += "00:";
        }

        // add seconds to string
        timeAsString += ((int) seconds) + "";
        return timeAsString;
    }

    public void run() {

        // Polls once a second while progressFlag is set; any handler that clears the flag ends the
        // thread after its current sleep.
        while (progressFlag) {
            if (player != null) {
                System.out.println("PLAYER " + ((Clock) player).getMediaTime().getNanoseconds());
                // Elapsed media time is truncated to whole seconds before formatting, so at 63.9 s
                // into a 125 s clip the text reads "0:1:3/0:2:5".
                time.setTextContent(timeAsString((long) (((Clock) player).getMediaTime().getSeconds()) * 1000) + "/"
                        + durationInString, HState.ALL_STATES);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    void chooseFile() {

        debug("JMFTestApp:chooseFile: entering");

        // A single source leaves nothing to alternate with, so random play reports a fatal error
        // and clears mediaFile. When populateMnts has just built the list, it holds at least the
        // two network tokens.
        if (mediasSrcs.size() == 1) {
            Fatal("JMFTestApp:Random playback not possible with single source");
            mediaFile = "";
            return;
        }

        debug("JMFTestApp:chooseFile:Total src #:" + mediasSrcs.size());

        int movieIndex = 0;
        // A source is drawn uniformly. Drawing the same source as last time, an empty folder, an
        // entry that yields no URL, or the clip already in mediaFile makes the method call itself
        // again and draw afresh.
        int srcIndex = rand.nextInt(mediasSrcs.size());

        debug("JMFTestApp:chooseFile:src rand index:" + srcIndex);

        String movieSrc = (String) mediasSrcs.get(srcIndex);

        if (movieSrc.equals(prevMediaSrc)) {
            debug("JMFTestpApp:chooseFile:current and pervious source are same:" + srcIndex);

            debug("JMFTestApp:chooseFile:entering recursion");
            chooseFile();
            debug("JMFTestApp:chooseFile:exiting recursion");

            return;
        }

        String url = "";

        // The tokens "http" and "dtcp" map to the fixed URLs. Anything else is treated as a mount
        // path, and its top-level video files are the candidates.
        if (movieSrc.equals("http")) {
            url = JMFHaviAppConstants.httpLocation;
        } else if (movieSrc.equals("dtcp")) {
            url = JMFHaviAppConstants.dtcpLocation;
        } else {
            File d = new File(movieSrc);
            if (d.isDirectory()) {
                // The filter here rejects directories, so only files directly in the mount folder
                // can be picked.
                File[] files = d.listFiles(new VideoFileFilter(false));
                if (files.length == 0) {
                    debug("JMFTestApp:chooseFile:empty dir");
                    debug("JMFTestApp:chooseFile:entering recursion");
                    chooseFile();
                    debug("JMFTestApp:chooseFile:exiting recursion");
                    return;
                }
                movieIndex = rand.nextInt(files.length);
                debug("JMFTestApp:chooseFile:Total Files:" + files.length);
                debug("JMFTestApp:chooseFile:movie rand index:" + movieIndex);
                File selected = files[movieIndex];
                try {
                    url = selected.toURL().toString();
                } catch (MalformedURLException e) {
                    Fatal(e.getMessage());
                    e.printStackTrace();
                    mediaFile = "";
                    return;
                }

            }
        }
        debug("JMFTestApp:chooseFile:Prev src:" + prevMediaSrc);
        debug("JMFTestApp:chooseFile:Current src:" + movieSrc);
        debug("JMFTestApp:chooseFile:Prev Movie:" + mediaFile);
        debug("JMFTestApp:chooseFile:Current Movie:" + url);

        // url stays empty when the path is not a directory. That case and a repeat of the current
        // clip both retry.
        if (mediaFile.equals(url) || url.equals("")) {
            debug("current and pervious movies are same or media is empty");

            debug("JMFTestApp:chooseFile:entering recursion");
            chooseFile();
            debug("JMFTestApp:chooseFile:exiting recursion");
            return;
        }
        // Only a successful pick updates mediaFile and prevMediaSrc, which the next call compares
        // against.
        mediaFile = url;
        prevMediaSrc = movieSrc;
        debug("JMFTestApp:chooseFile:Going to play:" + url);
        debug("JMFTestApp:chooseFile: exit");
    }

    void populateMnts() {
        debug("JMFTestApp:populateMnts: entering");

        Enumeration e = UsbManager.getInstance().getUsbDevices();
        // Rebuilt from scratch each time: the two network tokens first, then every mounted
        // partition of every device.
        mediasSrcs.removeAllElements();
        mediasSrcs.add("http");
        mediasSrcs.add("dtcp");
        while (e.hasMoreElements()) {
            addToMediaSrc((UsbDevice) e.nextElement());
        }

        debug("JMFTestApp:getMountPoint: exiting");
    }

    private void addToMediaSrc(UsbDevice u) {
        int i = 0;
        String mnt = "";
        // Non-mountable devices add nothing. For a mountable one, each mounted index from 1 to
        // getTotalMntPnts() adds its location, with no check for entries already in the list.
        if (u.isMountable()) {
            Mountable m = (Mountable) u;
            for (i = 1; i <= m.getTotalMntPnts(); i++) {
                if (m.isMounted(i)) {

                    mnt = m.getMountLocation(i);

                    mediasSrcs.add(mnt);
                }
            }

        }
    }

    /**
     * Unlike destroy(), this tolerates a null player and leaves progressFlag and activeDeviceName
     * untouched; the ControllerClosedEvent from close() clears the flag when the scene is showing.
     */
    void closePlayer() {
        if (player != null) {
            player.close();
            player = null;
        }

    }

    /**
     * Decides which directory entries the file lists and chooseFile see.
     */
    class VideoFileFilter implements FilenameFilter {
        public boolean acceptDir = true;

        public VideoFileFilter() {
            this(true);
        }

        public VideoFileFilter(boolean acceptDir) {
            this.acceptDir = acceptDir;
        }

        public boolean accept(File dir, String name) {
            File f = new File(dir, name);
            // With acceptDir set, any subdirectory passes before the hidden-name checks below.
            if (acceptDir && f.isDirectory()) {
                return true;
            }
            // Otherwise an entry is rejected when its folder is hidden or the folder's path starts
            // with ".", or when its own name starts with ".".
            if (dir.isHidden() || dir.getAbsolutePath().startsWith(".") || name.startsWith(".")) {
                return false;
            }
            // Extensions are compared in upper case, so "clip.m2ts" and "CLIP.MTS" pass while
            // "clip.mp4" does not.
            if (name.toUpperCase().endsWith(".MTS") || name.toUpperCase().endsWith(".M2TS")) {
                return true;
            }
            return false;
        }

    }

    /**
     * All diagnostic text goes through here and is printed only when debug is true.
     */
    private void debug(String dbgInfo) {
        if (debug) {
            System.out.println(dbgInfo);
        }

    }

    /**
     * Links a usbList label to its device and to the 1-based mount index used with
     * getMountLocation.
     */
    class USBCache {
        public UsbDevice device = null;
        public int mntIndex = 0;

    }
}
