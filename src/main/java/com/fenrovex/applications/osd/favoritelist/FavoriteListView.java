package com.fenrovex.applications.osd.favoritelist;

import com.fenrovex.applications.common.CommonEventManager;
import com.fenrovex.applications.common.TVState;
import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDSelectionButton;
import com.fenrovex.applications.util.AppRemote;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPConstant;
import com.fenrovex.applications.volume.VolumeControllerRemote;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;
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
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;

/**
 * This class creates the GUI for the Favorite List. Each favorite list is 
 * represented as an {@link OSDSelectionButton}.
 */
public class FavoriteListView implements Xlet, AppRemote
{

	/** Transient Member variable for Scene */
	private transient HScene hScene;

	/** Transient Member variable for container */
	private transient OSDContainer favoriteListContainer;

	/** Transient Member variable for list of selection buttons*/
	private transient FavoriteListButton[] list;

	/** 
	 * Transient Member variable for FavoriteListViewController.
	 * Handles all the AppEvents..
	 */
	private transient static FavoriteListViewController controller; 

	/** 
	 * Transient Member variable for application status
	 * (2 = paused, 3 = started, 4 = destroyed).
	 * Initialized to the destroyed state by default.
	 */
	private transient int xletState = 4;

	/** Transient Member variable for reference to XletContext */
	private transient XletContext xletContext = null;

	/** Transient Member variable for reference to EventManager*/
	private transient EventManager eManager = null;

	/** Transient Member variable for Favorites singleton's instance */
	private transient Favorites favourites;
	
	/** Member variable for Volume Controller */
	private VolumeControllerRemote volumeRemote;
	
	/** Member variable for exit key repo*/
	private UserEventRepository exitKeyRepo;
	
	/** Member variable for Exit Event */
	private UserEvent userEventExit;

	/**     
	 * Creates the container and the selection buttons of the favorite list.
	 */
	private void initGUI()
	{
		favoriteListContainer = new OSDContainer();

		favoriteListContainer.setBounds(
				ChangeResolution.changeXCoordinate(0),
				ChangeResolution.changeYCoordinate(0),				 
				OSDConstants.LAST_MENU_WIDTH
				+ ChangeResolution.changeXCoordinate(FavoriteListConstants.FAV_LIST_WIDTH_OFFSET),
				(OSDConstants.LAST_MENU_HEIGHT * 2) + FavoriteListConstants.FAV_LIST_HEIGHT_OFFSET);
		

		favoriteListContainer.setStyle(1);
		favoriteListContainer.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);

		// Bounds of the first button only; the loop that creates the buttons moves y down by one
		// button height plus the gap for each further row.
		Rectangle position_bounds = new Rectangle(
				ChangeResolution.changeXCoordinate(FavoriteListConstants.FAV_LIST_CONTNR_BG_X_POS),
				ChangeResolution.changeYCoordinate(FavoriteListConstants.FAV_LIST_CONTNR_BG_Y_POS),
				OSDConstants.LAST_MENU_WIDTH, 
				OSDConstants.LAST_MENU_HEIGHT);
		
		// The list holds exactly two buttons, matching the container height of two menu heights
		// plus the height offset.
		list = createSelectionButtonsOfDefault(favoriteListContainer,
				position_bounds,
				getTranslatedText(OSDConstants.FAVORITE_NAMES), 
				FavoriteListConstants.FAV_LIST_CONTNR_V_GAP);

		hScene.add(favoriteListContainer);
	}

	/**
	 * Displays the current state of the favorite list.
	 */
	private void displayGUI()
	{
		// This ID indexes list directly, so it must be 0 or 1 or the checked and focused steps
		// below throw.
		int currentFavoriteListID = Favorites.getInstance().getCurrentFavoriteListID();
		
		for (int i = 0; i < list.length; i++)
		{
			list[i].setTextContent(Translator.getString(OSDConstants.FAVORITE_NAMES[i]),
					HVisible.ALL_STATES);
			
			// An empty favorite list makes its button unreachable by up and down, so the user
			// cannot land on a list that could not be selected.
			if(Favorites.getInstance().getFavoriteList(i).isEmpty())
			{
				list[i].setTraversible(false);
			}
			else
			{
				list[i].setTraversible(true);
			}
		}

		// The current list is checked and focused even when it is empty and greyed, because the
		// skip rule only applies while moving focus.
		list[currentFavoriteListID].setChecked(true);
	
		// The scene is made visible before focus is requested, since a hidden component may not
		// accept the focus request.
		hScene.setVisible(true);
		
		setFocusForComponent(list[currentFavoriteListID]);
	}

	/** 
	 * Creates the two selection buttons for the Favorite List.
	 *
	 * @param favoriteListContainer OSDContainer in which the HTextButtons need to be added.
	 * @param position_bounds Rectangle object containing the (x,y,width,height) of the first HTextButton.
	 * @param n_buttonLabels String array representing the labels for the HTextButtons.
	 * @param vertical_gap int representing the vertical spacing between this HTextButton and the following one.
	 * 
	 * @return HTextButton[] Array of FavoriteListButton that have been created.
	 */
	private FavoriteListButton[] createSelectionButtonsOfDefault(OSDContainer favoriteListContainer, 
			Rectangle position_bounds, 
			String[] n_buttonLabels,
			int vertical_gap)
	{
		// Only two rows, so row 0 always gets style 5 and row 1 style 6; the middle style 3 branch
		// is never reached at this size.
		FavoriteListButton btnArray[] = new FavoriteListButton[2];
		for (int row = 0; row < btnArray.length; row++)
		{
			int style = 3;
			if (row == 0)
			{
				style = 5;
			}
			else if (row == btnArray.length - 1)
			{
				style = 6;
			}
			else
			{
				style = 3;
			}
			
			btnArray[row] = createFavoriteListButton(n_buttonLabels[row], favoriteListContainer, style);
			btnArray[row].setBounds(position_bounds.x, 
					position_bounds.y, 
					position_bounds.width, 
					position_bounds.height);
			
			btnArray[row].setFavoriteID(row);
			// Shifts the shared rectangle in place, so position_bounds no longer holds the first
			// button's origin after this method returns.
			position_bounds.y += position_bounds.height + vertical_gap;
		}

		return btnArray;
	}

	/**
	 * Method to create the FavoriteListButton of the Favorite List.
	 * 
	 * @param text String used for the label of this button (not applied here).
	 * @param container OSDContainer into which the button needs to add itself. 
	 * @param buttonShape int representing the shape of the button.
	 * 
	 * @return FavoriteListButton Button thats has been created.
	 */

	private FavoriteListButton createFavoriteListButton(String text, OSDContainer container, int buttonShape)
	{
		FavoriteListButton button = new FavoriteListButton();
		button.setBackgroundImage(2);
		button.setStyle(buttonShape);
		button.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		button.setVerticalAlignment(HVisible.VALIGN_CENTER);

		button.setFont(OSDConstants.LABEL_FONT);
		button.setBackground(OSDConstants.SELECTION_BUTTON_BGCOLOR_NON_HILITE);
		button.setForeground(OSDConstants.SELECTION_BUTTON_FGCOLOR);

		// controller must already exist here, which initXlet ensures by creating it before initGUI
		// runs.
		button.addKeyListener(controller);

		container.add(button);
		return button;
	}

	/**
	 * Auxillary function to get the translated string for the receieved labels
	 * 
	 * @param text the label strings to translate
	 * @return the translated strings into the current language
	 */
	public final String[] getTranslatedText(String[] text)
	{
		String[] outputText = new String[text.length];
		for (int i = 0; i < text.length; i++)
		{
			outputText[i] = Translator.getString(text[i]);
		}

		return outputText;
	}

	/**
	 * Initializes the application.
	 * 
	 * @param ctx XletContext of the application.
	 * @throws XletStateChangeException if it is not possible to initialize 
	 * the application.
	 */
	public void initXlet(XletContext ctx) throws XletStateChangeException
	{
		xletContext = ctx;
		try
		{
			// A failed bind is only logged, so the Xlet still starts, but other applications then
			// cannot reach it by the name "FAVOURITELIST".
			IxcRegistry.bind(xletContext, "FAVOURITELIST", this);
		}
		catch (Exception e)
		{
			Debug.error("FAVOURITELIST:InitXlet Caught Exception:  Exception ", e);
		}

		initXlet();
	}

	/**
	 * Initializes the application when initXlet is called from the application
	 * manager.       
	 */
	public void initXlet()
	{
		// Initializes the FavoriteListViewController to process user events and
		// state changes.
		controller = new FavoriteListViewController(this);
		// The queue is started before listeners are registered, so key events delivered during
		// setup have a queue to land on.
		controller.registerEventListener(controller);
		controller.startEventQueue("FavoriteListViewEvent");

		registerForListener();

		// The paused state (2) is what lets the favorite hotkey request a resume before the first
		// start.
		xletState = 2;

		hScene = HSceneFactory.getInstance().getDefaultHScene();
		hScene.setLayout(null);

		hScene.setBounds(ChangeResolution.changeXCoordinate(FavoriteListConstants.FAV_LIST_XPOS),
				ChangeResolution.changeYCoordinate(FavoriteListConstants.FAV_LIST_YPOS),
				OSDConstants.LAST_MENU_WIDTH 
				+ ChangeResolution.changeXCoordinate(FavoriteListConstants.FAV_LIST_WIDTH_OFFSET),
				(OSDConstants.LAST_MENU_HEIGHT * 2) + FavoriteListConstants.FAV_LIST_HEIGHT_OFFSET);

		initGUI();
	}

	/**
	 * Starts the application when called from the application manager. It sets 
	 * the GUI as visible and initializes the necessary Resources/Remote instances.
	 * @throws XletStateChangeException if it is not possible to start the GUI
	 */
	public void startXlet() throws XletStateChangeException
	{
		// 189 is the identifier this view passes to both notifyStarted and notifyPaused.
		CommonEventManager.getInstance().notifyStarted(189);
		
		xletState = 3;
		
		// The volume stub is looked up on every start until one is found, so a late-registered
		// volume service is still picked up.
		lookupRemoteStubs();

		updateVolumeGUIStatus(true);
		
		// Exit is taken exclusively only while the menu is shown; pauseXlet gives it back by
		// removing the controller as a user event listener.
		registerExitKeyExclusively();
		displayGUI();
		
	}

	/**
	 * Pauses the application when called from the application manager.
	 */
	public void pauseXlet()
	{
		xletState = 2;
		// Removing the user event listener also drops the hotkey registration, so
		// registerFavHotKey must follow or the hotkey would stop reopening the menu.
		EventManager.getInstance().removeResourceStatusEventListener(controller);
		EventManager.getInstance().removeUserEventListener(controller);
		registerFavHotKey();

		hScene.setVisible(false);
		updateVolumeGUIStatus(false);
		// Unchecking every button here relies on displayGUI checking the current list again on the
		// next start.
		removeFocusImageForButton();
		
		CommonEventManager.getInstance().notifyPaused(189);
	}

	/**
	 * Method to update the remote GUI state based on active state of the view
	 * @param active true if the view is shown, false if it is hidden
	 */
	private void updateVolumeGUIStatus(boolean active)
	{
		try
		{
			if(null != volumeRemote)
			{
				volumeRemote.disableVolumeGraphics(active);
			}
		}
		catch (RemoteException remoteEx)
		{
			Debug.error("Failed to update volume state ", remoteEx);
		}
	}
	

	/**
	 * Method to lookup for the IXC Stubs needed in this view
	 */
	private void lookupRemoteStubs()
	{
		if(null == volumeRemote)
		{
			 try
			 {
				 Remote remoteObj = IxcRegistry.lookup(xletContext, "VolumeRPC");
				if(null != remoteObj)
				{
					volumeRemote = (VolumeControllerRemote) remoteObj;
				}
			}
			 catch (Exception exp)
			{
				Debug.error("AudioLanguageView:lookupRemoteStubs() Failed to load volume IXC ", exp);
			}
		}
	}
	/**
	 * Removes focus image for all the buttons when the view is getting hidden
	 */
	private void removeFocusImageForButton()
	{
		for(int count = 0; count < list.length; count++)
		{
			removeFocusImage(list[count]);
			list[count].setChecked(false);
		}
	}
	/**
	 * Destroys the application. Removes all the GUI components from the scene 
	 * and cleans the resources used by the application.
	 * 
	 * @param b if it is an unconditional destroy.
	 * @throws XletStateChangeException if it is not possible to destroy the 
	 * application 
	 */
	public void destroyXlet(boolean b) throws XletStateChangeException
	{
		// eManager is set in registerForListener, which initXlet calls, so this assumes initXlet
		// ran before destroy.
		HSceneFactory.getInstance().dispose(hScene);
		eManager.removeUserEventListener(controller);
		xletState = 4;
		xletContext.notifyDestroyed();
	}

	/**
	 * Empty implementation as keyTyped events are not intercepted.
	 * 
	 * @param keyevent KeyEvent object for the event generated.
	 */
	public void keyTyped(KeyEvent keyevent)
	{
	}

	/**
	 * Method to move the focus of the selection button up.
	 */
	public void changeFocusUp()
	{
		// Scans for the focused button, then steps backwards with wrap-around until a traversable
		// button is found; it stops on returning to itself, so focus stays put if no other button
		// is traversable.
		for (int i = list.length - 1; i >= 0; i--)
		{
			if (list[i].hasFocus())
			{
				int next = i - 1;

				if (next < 0)
				{
					next = list.length - 1;
				}

				while (next != i)
				{
					if (list[next].isTraversible())
					{
						removeFocusImage(list[i]);
						setFocusForComponent(list[next]);
						break;
					}
					next--;

					if (next < 0)
					{
						next = list.length - 1;
					}
				}

				break;
			}
		}

	}
	
	/**
	 * Sets focus to the given button.
	 * 
	 * @param button a favorite list button
	 */
	public final void setFocusForComponent(FavoriteListButton button)
	{
		button.setBackgroundImage(1);
        button.repaint();
		button.requestFocus();
	}

	/**
	 * Method to remove the focus image of the selection button.
	 * 
	 * @param	button FavoriteListButton object of which focus image is to be removed.
	 */
	private void removeFocusImage(FavoriteListButton button)
	{
		button.setBackgroundImage(2);
        button.repaint();
	}


	/**
	 * Method to move the focus of the selection button down.
	 */
	public void changeFocusDown()
	{
		// The mirror image of changeFocusUp: steps forwards with wrap-around, and leaves focus
		// unchanged if no other button is traversable.
		for (int i = 0; i < list.length; i++)
		{
			if (list[i].hasFocus())
			{
				int next = i + 1;

				if (next >= list.length)
				{
					next = 0;
				}

				while (next != i)
				{
					if (list[next].isTraversible())
					{
						removeFocusImage(list[i]);
						setFocusForComponent(list[next]);
						break;
					}
					next++;

					if (next >= list.length)
					{
						next = 0;
					}
				}

				break;
			}
		}
	}

	/**
	 * Method to set the focus for the current selection button.
	 * 
	 */
	public void setFocusForSelectionButton()
	{
		FavoriteListButton checkboxButton = (FavoriteListButton) getFocussedButton();
		int currentFavoriteList = -1;

		if (null != checkboxButton)
		{
			// The favorite ID is the row index that createSelectionButtonsOfDefault assigned, so
			// it also indexes list.
			currentFavoriteList = checkboxButton.getFavoriteID();
			
			// This is not allowed, if the current favorite list is empty.
			if (Favorites.getInstance().getFavoriteList(currentFavoriteList)
					.size() > 0)
			{
				// Selection is exclusive: all checks are cleared before the chosen button is
				// toggled, and the new list is then saved and the menu closed.
				this.clearSelection(list);
				if (checkboxButton.isChecked())
				{
					checkboxButton.setChecked(false);
				}
				else
				{
					checkboxButton.setChecked(true);
				}

				Favorites.getInstance().setCurrentFavoriteList(checkboxButton.getFavoriteID());
				// pauseXlet only updates the local state and UI; notifyPaused tells the
				// application manager about the change.
				pauseXlet();
				xletContext.notifyPaused();
			}
		}
		else
		{
			Debug.warning(Debug.FAVOURITES, "checkboxButton is null so returning.");
		}
	}

	/**
	 * Method to clear the selection from the given list of FavoriteListButtons
	 * @param arrButton FavoriteListButton[] representing the buttons from which selection has to be 
	 * cleared.
	 */
	private void clearSelection(FavoriteListButton[] arrButton)
	{
		for (int i = 0; i < arrButton.length; i++)
		{
			if (arrButton[i].isChecked())
			{
				arrButton[i].setChecked(false);
			}
		}
	}

	/**
	 * Method to fetch the current focussed button from the list of FavoriteListButtons.
	 * 
	 * @return HTextButton currently focussed, null if none is focussed.
	 */
	private HTextButton getFocussedButton()
	{
		if (list != null)
		{
			for (int i = 0; i < list.length; i++)
			{
				if (list[i] != null)
				{
					if (list[i].hasFocus())
					{
						return list[i];
					}
				}
			}
		}
		else
		{
			return null;
		}
		return null;
	}

	/**
	 * Empty implementation as keyReleased events are not intercepted.
	 * 
	 * @param keyevent KeyEvent object for the event generated
	 */
	public void keyReleased(KeyEvent keyevent)
	{
	}
	
	/**
	 * Sets the background image when focus gained on a List button
	 * @param button the focussed button
	 */
	public void gainedFocus(FavoriteListButton button)
	{	
		button.setBackgroundImage(1);
	}
	
	/**
	 * Sets the background image when focus Lost from a button
	 * @param button the focus lost Button
	 */
	public void lostFocus(FavoriteListButton button)
	{
		button.setBackgroundImage(2);
	}

	/**
	 * To register for Fav listener
	 */
	public final void registerForListener()
	{
		eManager = EventManager.getInstance();
		
		exitKeyRepo = new UserEventRepository("ExitRepo");
		userEventExit = new UserEvent(this, UserEvent.UEF_KEY_EVENT,
				KeyEvent.KEY_PRESSED, RAPPConstant.KEY_EXIT, -1, 0L);
		exitKeyRepo.addUserEvent(userEventExit);
		
		registerFavHotKey();
	}

	/**
	 * Register fav hotkey
	 */
	protected final void registerFavHotKey()
	{
		UserEventRepository userRepo = new UserEventRepository("FavoriteListSelectionMenu");
		// 541 is the favorite hotkey code; processDVBKeyCode tests for the same value.
		UserEvent USR_EVNT_FAVOURITE = new UserEvent(this, UserEvent.UEF_KEY_EVENT,
				KeyEvent.KEY_PRESSED, 541, -1, 0L);
		userRepo.addUserEvent(USR_EVNT_FAVOURITE);
		
		eManager.addUserEventListener(controller, userRepo);
	}
	
	
	/**
	 * Exclusively listening for exit event when the menu is up and running.
	 * 
	 * @return true on successful registration of the listener
     */ 
	protected boolean registerExitKeyExclusively()
	{
		// The controller is passed as the ResourceClient too; if exclusive access is lost,
		// requestRelease starts watching for it to become free again.
		return eManager.addUserEventListener(controller, controller, exitKeyRepo);
	}

	/**
	 * Processes the key events received.
	 * <p>
	 * Handles the Fav hotkey to show or hide the favorite list menu and the exit key to
	 * hide the favorite list menu.
	 * @param key key code to be processed
	 */
	public final synchronized void processDVBKeyCode(int key)
	{
		if(key == RAPPConstant.KEY_EXIT)
		{
			if (xletState == 3)
			{
				pauseXlet();
				xletContext.notifyPaused();
			}
		}
		else if(key == 541)
		{
			// The hotkey only opens the menu when source selection is not active; when the menu is
			// shown, the same key closes it.
			if (xletState == 2 && !TVState.isSorceSelEnabled)
			{
				xletContext.resumeRequest();
			}
			else if (xletState == 3)
			{
				pauseXlet();
				xletContext.notifyPaused();
			}
		}
	}
	
	/**
	 * Pauses the Favorite list menu
	 */
	public void pause() throws RemoteException
	{
		if(xletState == 3)
		{
			pauseXlet();
			xletContext.notifyPaused();
		}
	}
	
	/**
	 * Returns whether the favorite list menu is currently started.
	 * 
	 * @return true if the menu is up
	 */
	protected boolean isFavMenuUp()
	{
		return xletState == 3;
	}

}
