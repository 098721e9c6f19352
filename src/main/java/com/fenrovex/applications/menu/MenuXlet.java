/*
 * Runs the on-screen main menu as a DVB Xlet that the application manager drives through init,
 * start, pause and destroy. The constructor prepares a hidden full-screen HScene. initXlet builds
 * MainMenuView on a background thread and subscribes the OSD menu key. startXlet waits for that
 * thread, fetches the setup application's remote object over IXC and puts the view on screen. The
 * int xletState (2 paused, 3 started, 4 destroyed) is shared by the lifecycle methods and
 * processDVBKeyCode, and decides whether the menu key resumes or pauses the menu. Pausing clears
 * the scene and listeners but subscribes the menu key again, so the key can bring the menu back.
 */
package com.fenrovex.applications.menu;

import com.fenrovex.applications.common.CommonEventManager;
import com.fenrovex.applications.initialsetup.InitialSetUpRemote;
import com.fenrovex.applications.util.AppEventQueue;
import com.fenrovex.applications.util.RAPPConstant;

import java.awt.Color;
import java.awt.Rectangle;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

import org.dvb.event.EventManager;
import org.dvb.event.UserEvent;
import org.dvb.event.UserEventRepository;
import org.dvb.io.ixc.IxcRegistry;
import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;

public class MenuXlet implements Xlet, Remote {
	
	private HScene uiHScene;
	private HSceneFactory hsf = HSceneFactory.getInstance();
	/**
	 * Covers the whole 1920x1080 screen; the menu view is placed inside it by
	 * sizeOfMainMenuRectangle.
	 */
	private Rectangle sizeOfUIHScene = new Rectangle(0, 0, 1920, 1080);
	private UserEventRepository rep;
	private XletContext myXletContext;
	/* 2 = paused, 3 = started, 4 = destroyed */
	private int xletState = 4;
	private MainMenuView mainMenuView = MainMenuView.getInstance();
	private MainMenuEventManager mainEventListener = null;
	private UserEventRepository exitKeyRepo;
	/**
	 * Set in initXlet and joined in startXlet, so startXlet must come after initXlet or the join
	 * throws NullPointerException.
	 */
	private Thread viewBuilder;
	/** The menu the application manager loaded, for other Xlets on the same class loader. */
	private static MenuXlet running;

	private EventManager eManager = EventManager.getInstance();
	private UserEvent userEventExit;
	private UserEvent userEventMenu;
	
	private Rectangle sizeOfMainMenuRectangle = new Rectangle(MenuConstants.VIEW_X, MenuConstants.VIEW_Y, MenuConstants.VIEW_WIDTH, MenuConstants.VIEW_HEIGHT);
	/**
	 * Filled lazily by lookupRemoteStubs, and stays null while that lookup fails.
	 */
	public InitialSetUpRemote ispRemote; 

	private HeirarchyBuffer heirarchyBuffer = HeirarchyBuffer.getInstance();
	private HeirarchyText heirarchyText = HeirarchyText.getInstance();
	
	/**
	 * Prints a framed trace line only when Debug.MENUXLET is on; most methods here use it for
	 * entry and exit tracing.
	 */
	void display(String msg) {
		if (Debug.MENUXLET) {
			System.out.println("+++++++++++++++++++++++++++++++++++++");
			System.out.println("=====> " + msg + " <=====");
			System.out.println("+++++++++++++++++++++++++++++++++++++");
		}
	}
	
	public final void registerForListener() {
		display("MenuXlet registerForListener():Enter");
		/*Register this to Event Manager for the key exit */
		exitKeyRepo = new UserEventRepository("ExitRepo");
		// Family 1 with type 401 (the AWT KEY_PRESSED id) matches presses of the exit key. The
		// repository is only built here; registerExitKeyExclusively subscribes it later.
		userEventExit = new UserEvent(this, 1, 401, RAPPConstant.KEY_EXIT, -1, 0L);
		exitKeyRepo.addUserEvent(userEventExit);
	
		/* Register Menu Keys */
		registerMenuKey();
		display("MenuXlet registerForListener():Exit");
	}
	
	public void registerMenuKey() {
		display("MenuXlet registerMenuKey():Enter");
		/* Register Menu Key */
		rep = new UserEventRepository("Nayana_MENU_XLET");
		userEventMenu = new UserEvent(this, 1, 401, RAPPConstant.OSDMENU_KEY, -1, 0L);
		rep.addUserEvent(userEventMenu);
		// This is a non-exclusive subscription and needs mainEventListener, so it must run after
		// initXlet has created the listener.
		eManager.addUserEventListener(mainEventListener, rep);
		display("MenuXlet registerMenuKey():Exit");
	}
	
	/**
	 * This function is used to register/subscribe exit key request to eventmanager
	 * @return TRUE if register/subscribe is success, otherwise FALSE.
	 */
	public boolean registerExitKeyExclusively() {
	    display("MenuXlet registerExitKeyExclusively");
	    // The three-argument form requests exclusive access, with mainEventListener also acting as
	    // the resource client. It returns false when the key is not granted, and localStartXlet
	    // ignores that result.
	    return eManager.addUserEventListener(mainEventListener, mainEventListener, exitKeyRepo);
	}

	/**
	 * Constructor
	 */
	public MenuXlet() {
		display("MenuXlet Ctor Entry");
		
		// The default scene is taken once and reused across every start and pause; it stays hidden
		// until localStartXlet shows it.
		uiHScene = hsf.getDefaultHScene();
		uiHScene.setBounds(sizeOfUIHScene);
		uiHScene.setBackgroundMode(HScene.NO_BACKGROUND_FILL);
		uiHScene.setBackground(Color.LIGHT_GRAY);
		uiHScene.setVisible(false);
		uiHScene.setName("MenuXlet Hscene");
		display("MenuXlet Ctor Exit");
	}

	/**
	 * Xlet method
	 */
	public void initXlet(XletContext myXletContext)	throws XletStateChangeException {
		display("initXlet Entry");
		long startTime = System.currentTimeMillis() / 1000;

		// Created first because both the view thread and registerForListener hand this listener
		// on.
		mainEventListener = new MainMenuEventManager(this);
		this.myXletContext = myXletContext;
		running = this;
		// The view is built on a separate thread, so initXlet can return before initGUI finishes;
		// startXlet waits for it before it uses the view.
		Thread no1 = new Thread(new Runnable() {
			public void run() {
				mainMenuView.setBounds(sizeOfMainMenuRectangle);
				mainMenuView.addEventListener(mainEventListener);
				mainMenuView.initGUI(uiHScene);
				mainMenuView.setVisible(true);
			}
		});
		no1.start();
		viewBuilder = no1;
		
		registerForListener();
		// Marked paused (2) after init, so the first menu key press goes to resumeRequest in
		// processDVBKeyCode.
		xletState = 2;
		
		long endTime = System.currentTimeMillis() / 1000;
		display("initXlet Exit");
	}
     
	/**
	 * Xlet method
	 */
	public void startXlet() throws XletStateChangeException {
		display("startXlet Entry");
		xletState = 3;
		CommonEventManager.getInstance().notifyStarted(181);
		// Looks the remote object up on each start until it succeeds; once it is set, later starts
		// skip the lookup.
		lookupRemoteStubs();
		try {
			// Waits for initGUI to finish so that localStartXlet never touches a half-built view;
			// an interrupt is ignored and the start goes on.
			viewBuilder.join();
		} catch (InterruptedException e) {
		}
		localStartXlet();
		display("startXlet Exit");
	}

	public void localStartXlet() {
		display("MenuXlet localStartXlet");
		
		this.mainMenuView.setVisible(true);
		// pauseXlet empties the hierarchy buffer, so each start shows only the main view's name.
		heirarchyBuffer.addToBuffer(mainMenuView.getName());
		heirarchyText.setHeirarchyText(heirarchyBuffer.getListContents());
		uiHScene.add(heirarchyText.getHeirarchyComponent());
		uiHScene.add(mainMenuView);
		uiHScene.setVisible(true);
		
		// The exit key is held exclusively only while the menu is shown; pauseXlet releases it
		// through removeUserEventListener.
		registerExitKeyExclusively();
		mainEventListener.setCurrentView(mainMenuView);
		mainMenuView.showMainMenu();
		mainMenuView.mainMenuContainer.setFocus(mainMenuView.mainMenuContainer.getMenuButton(0, 0));
	}

	/**
	 * Xlet method
	 */
	public void pauseXlet() {
		display("pauseXlet Entry");
		// Only a started menu is torn down, so a repeated pause or a pause after destroy does
		// nothing.
		if (xletState == 3) {
	    	xletState = 2;
	    	heirarchyBuffer.removeAll();
	    	mainMenuView.removeFocusAll();
            mainMenuView.removeUserSelect();
	    	uiHScene.removeAll();
	    	uiHScene.setVisible(false);
			eManager.removeResourceStatusEventListener(mainEventListener);
			eManager.removeUserEventListener(mainEventListener);
			// removeUserEventListener just dropped the menu key along with the exit key, so the
			// menu key is subscribed again to keep later presses reaching processDVBKeyCode.
			registerMenuKey();
			CommonEventManager.getInstance().notifyPaused(181);
		}
		display("pauseXlet Exit");
	}

	/**
	 * Xlet method
	 */
	public void destroyXlet(boolean unconditional) throws XletStateChangeException {
		display("destroyXlet Entry");
		HSceneFactory.getInstance().dispose(uiHScene);
		eManager.removeUserEventListener(mainEventListener);
		xletState = 4;
		mainMenuView.mainMenuContainer.removeFocusAll();
	    uiHScene.removeAll();
	    uiHScene.setVisible(false);
	    ((AppEventQueue)mainEventListener).shutDownEventQueue();
	    myXletContext.notifyDestroyed();
	    display("destroyXlet Exit");	    
	}

	/**
	 * Method Send DVBKeycode to Menu_Xlet
	 * @param keyCode
	 */
	public void processDVBKeyCode(int keyCode) {
		display("MenuXlet_processDVBKeyCode():Enter");
		// The menu key toggles. When paused, it asks the application manager to resume, which
		// leads to startXlet; when started, it pauses at once and reports the pause. When
		// destroyed (4), it does nothing.
		if (keyCode == RAPPConstant.OSDMENU_KEY) {
			display("Menu Key Pressed");
			if (xletState == 2) {
		        display("MenuXlet:processDVBKeyCode():Xletstate is paused ");
				myXletContext.resumeRequest();
			} else if (xletState == 3) {
				display("MenuXlet:processDVBKeyCode():Entering xletstate active");
				pauseXlet();
				myXletContext.notifyPaused();
			}
		}
		// Exit closes the menu only when it is started, but the current view is reset to the main
		// menu in every state.
		if (keyCode == RAPPConstant.KEY_EXIT) {
			if (xletState == 3) {
				pauseXlet();
				myXletContext.notifyPaused();
			}
			mainEventListener.setCurrentView(MainMenuView.getInstance());
		}
		display("MenuXlet_processDVBKeyCode():Exit");
	}
	
	/** The running menu, or null when none was loaded. */
	public static MenuXlet getRunning() {
		return running;
	}

	/**
	 * Method to know if its active
	 */
	public boolean isMenuActive() {
		display("MenuXlet isMenuActive");
		// True only between startXlet and the next pause or destroy.
		return (xletState == 3);
	}
	
	/**
	 *  Pauses the Main Menu and notifies the xlet context.
	 */
	public void closeXlet() {
		pauseXlet();
		myXletContext.notifyPaused();
	}

	/**
	 * Getting InitialSetUpRemote object from ISP
	 */
	private void lookupRemoteStubs() {
		if (null == ispRemote) {
			try {
				// RemoteException and NotBoundException are swallowed, which leaves ispRemote null
				// so the next start retries.
				Remote remoteObj = IxcRegistry.lookup(myXletContext, "ISP");
				if (null != remoteObj) {
					ispRemote = (InitialSetUpRemote) remoteObj;
				}
			} catch (RemoteException rexc) {
			} catch (NotBoundException nbExc) {
			}
		}
	}
	
} // end of MenuXlet
