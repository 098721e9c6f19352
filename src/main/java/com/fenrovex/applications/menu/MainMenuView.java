package com.fenrovex.applications.menu;

import com.fenrovex.applications.common.CommonEventManager;
import com.fenrovex.applications.common.CommonEvents;
import com.fenrovex.applications.common.WhichUser;
import com.fenrovex.applications.util.RAPPConstant;
import com.fenrovex.applications.whichuser.UserSelectView;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import org.havi.ui.HScene;

/**
 * This class performs the management of the Menu Views of the Menu App
 */

public class MainMenuView extends AbstractOSDView implements KeyListener{

	private static final long serialVersionUID = 1L;

	/**
	 * Reference to the instance of <code>SetupMenuView</code>
	 */
	public SetupMenuView setupView;

	/**
	 * Reference to the instance of <code>FavoritesView</code>
	 */
	public FavoritesView favoritesView;

	/**
	 * Reference to the instance of <code>MediaView</code>
	 */
	public MediaView mediaView;

	/**
	 * Reference to the instance of <code>AppView</code>
	 */
	public AppView iAppView;

	/**
	 * Reference to the instance of <code>HeirarchyBuffer</code>
	 */

	private HeirarchyBuffer heirarchyBuffer = HeirarchyBuffer.getInstance();

	/**
	 * Reference to the instance of <code>HeirarchyText</code>
	 */

	private HeirarchyText heirarchyText = HeirarchyText.getInstance();

	/**
	 * Reference to the instance of <code>MainMenuEventManager</code>
	 */

	private MainMenuEventManager mainEventListener = null;

	/**
	 * Singleton instance of <code>MainMenuView</code> Initialized to Null
	 */
	private static MainMenuView mainMenu;

	/**
	 * Reference to the instance of <code>MainMenuContainer</code>
	 */
	public MainMenuContainer mainMenuContainer;

	/**
	 * This is to set the size of <code>SetupMenuView</code>
	 *
	 */
	private Rectangle sizeOfSetupMenuRectangle = new Rectangle(
			MenuConstants.VIEW_X, MenuConstants.VIEW_Y,
			MenuConstants.VIEW_WIDTH, MenuConstants.VIEW_HEIGHT);

	/**
	 * This is to set the size of <code>FavoritesView</code>
	 *
	 */
	private Rectangle sizeOfFavoritesMenuRectangle = new Rectangle(
			MenuConstants.VIEW_X, MenuConstants.VIEW_Y,
			MenuConstants.VIEW_WIDTH, MenuConstants.VIEW_HEIGHT);

	/**
	 * This is to set the size of <code>MediaView</code>
	 *
	 */
	private Rectangle sizeOfMediaMenuRectangle = new Rectangle(
			MenuConstants.VIEW_X, MenuConstants.VIEW_Y,
			MenuConstants.VIEW_WIDTH, MenuConstants.VIEW_HEIGHT);
	/**
	 * This is to set the size of <code>AppView</code>
	 *
	 */
	private Rectangle sizeOfAppMenuRectangle = new Rectangle(MenuConstants.VIEW_X,
			MenuConstants.VIEW_Y, MenuConstants.VIEW_WIDTH, MenuConstants.VIEW_HEIGHT);
	
	/**
	 * This is to set the size of <code>UserSelectView</code>
	 */
	private Rectangle sizeOfUserDataMenuRectangle = new Rectangle(MenuConstants.VIEW_X,
			MenuConstants.VIEW_Y, MenuConstants.VIEW_WIDTH, MenuConstants.VIEW_HEIGHT);


	/**
	 * UserSelectView - Reference to User Select View
	 */
	private UserSelectView userSelectView;

	/**
	 * DISPLAY METHOD - used to display debug messages in MainMenuView entity
	 *
	 * @param str
	 */
	private void display(String str) {
		if (Debug.MAINMENUVIEW) {
			System.out.println("======================");
			System.out.println(">>>" + str + "<<<");
			System.out.println("======================");
		}
	}

	/**
	 * Constructor for <code>MainMenuView</code>. The private Constructor
	 * is to avoid the multiple instances creations of this class. <p>
	 * <code>getInstance</code> method will be called for to get an instance of
	 * this class. The Name of the View will be set to Main Menu.
	 */
	private MainMenuView() {
		display("MainMenuView Constructor:Entry");
		this.setName("Main Menu");
		display("MainMenuView Constructor:Exit");
	}

	/**
	 * This method instantiates and initializes the GUI components.
	 *
	 * @param scene
	 *            HScene object for MainMenuView
	 * @return void.
	 */
	public void initGUI(HScene scene) {
		display("MainMenuView initGUI:Entry");
		mainMenuContainer = new MainMenuContainer();
		// Add the container before the submenu views are created, so that it comes first among
		// this view's children.
		this.add(mainMenuContainer);
		mainMenuContainer.setVisible(true);

		/** Attach Key Listener for all the MenuButtons of MainMenu */
		for (int rows = 0; rows < mainMenuContainer.menuRows; rows++) {
			for (int col = 0; col < mainMenuContainer.menuColumns; col++) {
				// Every button in the menuRows by menuColumns grid gets this view as its key
				// listener; keyPressed depends on this to learn which button has focus.
				mainMenuContainer.getMenuButton(rows, col).addKeyListener(this);
			}
		}

		// mainEventListener must be set through addEventListener before initGUI runs; otherwise
		// each submenu view is built with a null manager.
		setupView = new SetupMenuView(mainEventListener);
		setupView.setBounds(sizeOfSetupMenuRectangle);
		setupView.setVisible(false);
		this.add(setupView);

		favoritesView = new FavoritesView(mainEventListener);
		favoritesView.setBounds(sizeOfFavoritesMenuRectangle);
		favoritesView.setVisible(false);
		this.add(favoritesView);

		mediaView = new MediaView(mainEventListener);
		mediaView.setBounds(sizeOfMediaMenuRectangle);
		mediaView.setVisible(false);
		this.add(mediaView);

		iAppView = new AppView(mainEventListener);
		iAppView.setBounds(sizeOfAppMenuRectangle);
		iAppView.setVisible(false);
		this.add(iAppView);
 
		
		// All five submenu views share the same bounds and start hidden, so only the view made
		// visible takes up the area.
		userSelectView = new UserSelectView(scene, mainEventListener);
		userSelectView.setBounds(sizeOfUserDataMenuRectangle);
		userSelectView.setVisible(false);
		this.add(userSelectView);
		

		display("MainMenuView initGUI:Exit");
	}

	/**
	 * This method is used to access the single instance of the
	 * <code>MainMenuView</code> class object.
	 *
	 * @return the single instance of <code>MainMenuView</code>.
	 */
	public static MainMenuView getInstance() {
		// Lazy creation without synchronization; the single instance is guaranteed only when the
		// first call comes from one thread.
		if (mainMenu == null) {
			mainMenu = new MainMenuView();
		}
		return mainMenu;
	}



	/**
	 * This method makes the Main Menu appear again on the screen. It sets the
	 * visibility of MainMenuContainer to true and hides the submenu views.
	 *
	 * @return void.
	 */
	public void showMainMenu() {
		// showMainMenu and removeFocusAll both require that initGUI has already run, because
		// before that the view fields are null.
		setupView.setVisible(false);
		favoritesView.setVisible(false);
		mediaView.setVisible(false);
		iAppView.setVisible(false);	
		userSelectView.setVisible(false);	
		mainMenuContainer.setVisible(true);
	}

	/**
	 * This method overrides <code>keyTyped</code> from
	 * <code>java.awt.event.KeyListener</code>.
	 *
	 * @param ke
	 *            - the keyboard event
	 * @return void.
	 */
	public void keyTyped(KeyEvent ke) {
	}

	/**
	 * This method overrides <code>keyPressed</code> from
	 * <code>java.awt.event.KeyListener</code>. This method
	 * determines what type of key was pressed. Based on the type of Key Press
	 * corresponding actions will be performed. I.e., User can select a menu
	 * item using "SELECT" key, move to Upper/Lower menu items using "UP/DOWN"
	 * keys, etc.,
	 *
	 * @param ke
	 *            the keyboard event
	 * @return void.
	 */
	public void keyPressed(KeyEvent ke) {
		display("MainMenuView keypressed Entry");
		// The button in row 0 that holds focus decides the action: columns 0 to 3 open a submenu,
		// column 4 closes the xlet, and column 5 opens user select.
		if (ke.getKeyCode() == RAPPConstant.KEY_SELECT) {
			display("Select Key was pressed");
			if (mainMenuContainer.getMenuButton(0, 0).hasFocus()) {
				mainMenuContainer.setVisible(false);
				// Make the submenu the manager's current view before showing it, so the keys that
				// follow are sent to that view and not to the main menu.
				mainEventListener.setCurrentView(setupView);
				setupView.setVisible(true);
				/**
				 * If the submenu container is hidden, show the view's
				 * main menu.
				 */
				if (!setupView.setupMenuContainer.isVisible()) {
					setupView.setVisible(true);
					setupView.showMainMenu();
				}
				/**
				 * Set the focus to the first menu item.
				 */
				setupView.setupMenuContainer
						.setFocus(setupView.setupMenuContainer.getMenuButton(0,0));
				// Each time a submenu is entered, its name is added to the hierarchy buffer, and
				// the breadcrumb text is rebuilt from the whole buffer.
				heirarchyBuffer.addToBuffer(setupView.getName());
				heirarchyText.setHeirarchyText(heirarchyBuffer.getListContents());
			}

			else if (mainMenuContainer.getMenuButton(0, 1).hasFocus()) {
				mainMenuContainer.setVisible(false);
				mainEventListener.setCurrentView(favoritesView);
				favoritesView.setVisible(true);
				/**
				 * If the submenu container is hidden, show the view's
				 * main menu.
				 */
				if (!favoritesView.favoritesContainer.isVisible()) {
					favoritesView.setVisible(true);
					favoritesView.showMainMenu();
				}
				/**
				 * Set the focus to the first menu item.
				 */
				favoritesView.favoritesContainer.setFocus(favoritesView.favoritesContainer
						.getMenuButton(0, 0));
				heirarchyBuffer.addToBuffer(favoritesView.getName());
				heirarchyText.setHeirarchyText(heirarchyBuffer.getListContents());
			}

			else if (mainMenuContainer.getMenuButton(0, 2).hasFocus()) {
				mainMenuContainer.setVisible(false);
				mainEventListener.setCurrentView(mediaView);
				mediaView.setVisible(true);
				/**
				 * If the submenu container is hidden, show the view's
				 * main menu.
				 */
				if (!mediaView.mediaContainer.isVisible()) {
					mediaView.setVisible(true);
					mediaView.showMainMenu();
				}
				/**
				 * Set the focus to the first menu item.
				 */
				mediaView.mediaContainer
						.setFocus(mediaView.mediaContainer.getMenuButton(0,0));
				heirarchyBuffer.addToBuffer(mediaView.getName());
				heirarchyText.setHeirarchyText(heirarchyBuffer.getListContents());
			}

			else if (mainMenuContainer.getMenuButton(0, 3).hasFocus()) {
				mainMenuContainer.setVisible(false);
				mainEventListener.setCurrentView(iAppView);
				iAppView.setVisible(true);
				/**
				 * If the submenu container is hidden, show the view's
				 * main menu.
				 */
				if (!iAppView.iAppContainer.isVisible()) {
					iAppView.setVisible(true);
					iAppView.showMainMenu();
				}
				/**
				 * Set the focus to the first menu item.
				 */
				iAppView.iAppContainer
						.setFocus(iAppView.iAppContainer.getMenuButton(0, 0));
				heirarchyBuffer.addToBuffer(iAppView.getName());
				heirarchyText.setHeirarchyText(heirarchyBuffer.getListContents());
			}
			else if (mainMenuContainer.getMenuButton(0, 4).hasFocus()) {
				mainMenuContainer.setVisible(false);
				// The xlet is closed first, and the common event is sent only after that; the
				// event's numeric codes are passed through as they are.
				mainEventListener.mainMenu.closeXlet();
				CommonEventManager.getInstance().sendEvent(
									181,
									185,
									new CommonEvents(
											99));
			}
			else if (mainMenuContainer.getMenuButton(0, 5).hasFocus()) {
				// The current view is left unchanged on this path, so the manager keeps sending
				// key events to the view that was set before.
				mainMenuContainer.setVisible(false);
				
				WhichUser.getInstance().setUserSelectUIShowingInMenu(true);
				
				// The user select GUI is rebuilt on each entry, then shown. The WhichUser flag is
				// set first so that other code can see the user select UI is showing in the menu.
				userSelectView.initGUI();
				userSelectView.showUI();
				
				// This view stays visible, because it is the parent that contains userSelectView.
				this.setVisible(true);
				heirarchyBuffer.addToBuffer(userSelectView.getName());
				heirarchyText.setHeirarchyText(heirarchyBuffer.getListContents());
			}						
			
			
			
		} else if (ke.getKeyCode() == RAPPConstant.KEY_UP) {
			/**
			 * Move the focus in the MainMenuContainer on cursor UP key press.
			 */
			display("UP_KEY was pressed");
			// Arrow keys only move focus inside the main menu grid; a key not listed here is
			// ignored and only the exit log line runs.
			mainMenuContainer.changeFocusUp();
		}

		else if (ke.getKeyCode() == RAPPConstant.KEY_DOWN) {
			/**
			 * Move the focus in the MainMenuContainer on cursor DOWN key press.
			 */
			display("DOWN_KEY was pressed");
			mainMenuContainer.changeFocusDown();
		}

		else if (ke.getKeyCode() == RAPPConstant.KEY_LEFT) {
			/**
			 * Move the focus in the MainMenuContainer on cursor LEFT key press.
			 */
			display("LEFT_KEY was pressed");
			mainMenuContainer.changeFocusLeft();

		}

		else if (ke.getKeyCode() == RAPPConstant.KEY_RIGHT) {
			/**
			 * Move the focus in the MainMenuContainer on cursor RIGHT key press.
			 */
			display("RIGHt_KEY was pressed");
			mainMenuContainer.changeFocusRight();

		}

		display("MainMenuView keypressed Exit");

	}

	/** This method overrides <code>keyReleased</code> from <code>java.awt.event.KeyListener</code>.
	 * 
	 * @param ke
	 *            - the keyboard event
	 * @return void.
	 */
	public void keyReleased(KeyEvent ke) {
	}

	/**
	 * This method is used by <code>MainMenuEventManager</code> to add
	 * self-Listener
	 *
	 * @param el
	 *            this is the object for Event Listener
	 * @return void.
	 */
	public void addEventListener(MainMenuEventManager el) {
		display("MainMenuView addEventListener :Entry");
		mainEventListener = el;
		display("MainMenuView addEventListener :Exit");
	}

	/**
	 * This method removes the focus from the main menu and the submenu views.
	 *
	 * @return void.
	 */
	public void removeFocusAll() {
		mainMenuContainer.removeFocusAll();
		// userSelectView is not included in this removal of focus.
		setupView.removeFocusAll();
		favoritesView.removeFocusAll();
		iAppView.removeFocusAll();
		mediaView.removeFocusAll();
	}
	
	/**
	 * The UI is hidden only when it is visible, but the WhichUser flag is always cleared, so
	 * calling this more than once is harmless.
	 */
	public void removeUserSelect() {
		
		if (userSelectView.isVisible() ) {		
			userSelectView.hideUI();
		}
		
		WhichUser.getInstance().setUserSelectUIShowingInMenu(false);
	}


}
