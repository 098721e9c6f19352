/*
 * Builds and drives the favorites sub-menu of the on-screen display, which has three panels: a
 * customize UI, a one-entry rename list and a two-entry default-list selector. The constructor
 * creates all panels hidden and stores them in containersArray at indices 0, 1 and 2. The main
 * menu shows and hides these panels through displayContainer and hideContainer, and hands over key
 * handling through changeFocusToSubContainer. The mode field records which panel owns focus, and
 * every key handler branches on it. processLeftKey returns focus and the current view to
 * MainOSDContainer.
 */
package com.fenrovex.applications.osd.favorites;

import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.osd.AbstractOSDView;
import com.fenrovex.applications.osd.MainOSDContainer;
import com.fenrovex.applications.osd.OSDMenuEventManager;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDSelectionButton;
import com.fenrovex.applications.osd.util.OSDTextButton;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;

import java.awt.Container;
import java.awt.Rectangle;

import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;

/**
 * The Class FavoritesView for Favorites View.
 */
public class FavoritesView extends AbstractOSDView {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** The Constant static MODE_MENU. */
	public static final int MODE_MENU = 1;

	/** The Constant static MODE_CUSTOMIZE. */
	public static final int MODE_CUSTOMIZE = 2;

	/** The Constant static MODE_RENAME. */
	public static final int MODE_RENAME = 3;

	/** The Constant static MODE_DEFAULT_LIST. */
	public static final int MODE_DEFAULT_LIST = 4;

	/** The customiseContainer holds reference to the customize UI. */
	private transient FavoriteUI customiseContainer;

	/** The rename label container holds reference to OSD Container. */
	private transient OSDContainer renameContainer;

	/** The default list container. */
	private transient OSDContainer defaultListContainer;

	/** The container array. */
	private transient Container[] containersArray;

	/** The containers count. */
	private transient int containersCount = 0;

	/** The menuButton array. */
	private transient OSDTextButton[] menuButtons;

	/** The buttons array containing Selection buttons. */
	private transient OSDSelectionButton[] renameList;

	/** The defaultList buttons array containing Selection buttons. */
	private transient OSDSelectionButton[] defaultList;

	/** The mode. */
	private int mode;

	/** menuEventManager instance. */
	private final transient OSDMenuEventManager favoritesEventListener;

	/**
	 * Stays true until the customize panel has been fully built once; displayContainer uses it to
	 * choose between the slow first build with the loading panel and a plain refresh.
	 */
	private transient boolean isLoaded = true;

	/**
	 * Instantiates a new favorites view.
	 * 
	 * @param menuEventManager
	 *            the menu event manager
	 */
	public FavoritesView(OSDMenuEventManager menuEventManager) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,
					"FavoritesView:FavoritesView() Entry");
		}
		// The bounds and the container array are set before initGUI because initGUI writes every
		// panel into containersArray. That array needs at least three slots.
		this.setBounds(OSDConstants.SECOND_LEVEL_MENU_BOUNDS);
		containersArray = new Container[OSDConstants.FAVORITE_MENU_NAMES.length];
		// The listener is assigned before initGUI so that FavoriteUI and every selection button
		// receive a non-null event manager.
		this.favoritesEventListener = menuEventManager;
		mode = MODE_MENU;
		initGUI();

		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "FavoritesView:FavoritesView() Exit");
		}

	}

	/**
	 * Inits the gui.
	 */
	private void initGUI() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "FavoritesView:initGUI() Entry");
		}
		Rectangle bounds;

		// The customize UI is created first so that it takes slot 0 of containersArray, the index
		// that displayContainer(0) and changeFocusToSubContainer(0) depend on.
		customiseContainer = new FavoriteUI(this,
				this.favoritesEventListener);
		customiseContainer.setBounds(0, ChangeResolution.changeYCoordinate(10),
				ChangeResolution.changeXCoordinate(776),
				ChangeResolution.changeYCoordinate(636));
		customiseContainer.initGUI();
		customiseContainer.setVisible(false);
		containersArray[containersCount++] = customiseContainer;
		this.add(customiseContainer);

		// createOSDContainer puts the rename panel in slot 1 and the default-list panel in slot 2,
		// so the order of these calls fixes the panel indices.
		renameContainer = createOSDContainer(1);
		int y = ChangeResolution.changeYCoordinate(105);

		// The height fits one button row plus a 4-pixel margin, and the default-list panel below
		// uses two rows plus the same margin.
		renameContainer.setBounds(0, y,
				OSDConstants.LAST_MENU_WIDTH
						+ ChangeResolution.changeXCoordinate(5),
				OSDConstants.LAST_MENU_HEIGHT * 1 + 4);
		bounds = new Rectangle(ChangeResolution.changeXCoordinate(3),
				ChangeResolution.changeYCoordinate(2),
				OSDConstants.LAST_MENU_WIDTH, OSDConstants.LAST_MENU_HEIGHT);
		renameList = createSelectionButtonsOfSelectList(renameContainer,
				bounds, getTranslatedText(OSDConstants.SELECT_NAMES), 0);

		defaultListContainer = createOSDContainer(1);
		defaultListContainer.setBounds(0,
				ChangeResolution.changeYCoordinate(180),
				OSDConstants.LAST_MENU_WIDTH
						+ ChangeResolution.changeXCoordinate(5),
				OSDConstants.LAST_MENU_HEIGHT * 2 + 4);
		// A new Rectangle is needed because the button builders move bounds.y forward in place, so
		// the one used for the rename list already points past its last button.
		bounds = new Rectangle(ChangeResolution.changeXCoordinate(3),
				ChangeResolution.changeYCoordinate(2),
				OSDConstants.LAST_MENU_WIDTH, OSDConstants.LAST_MENU_HEIGHT);

		defaultList = createSelectionButtonsOfDefault(defaultListContainer,
				bounds, getTranslatedText(OSDConstants.FAVORITE_NAMES), 0);

		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "FavoritesView:initGUI() Exit");
		}
	}

	/**
	 * Creates the OSD buttons.
	 * 
	 * @param container
	 *            the container
	 * @param bounds
	 *            the bounds
	 * @param itemName
	 *            the item name
	 * @param gap
	 *            the gap
	 * @return the OSD selection buttons
	 */

	private OSDSelectionButton[] createSelectionButtonsOfSelectList(
			OSDContainer container, Rectangle bounds, String[] itemName, int gap) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,
					"FavoritesView:createSelectionButtonsOfSelectList() Entry");
		}

		// The rename list always holds exactly one button, so only the i == 0 branch runs and
		// itemName needs just one entry.
		OSDSelectionButton[] buttonArray = new OSDSelectionButton[1];
		for (int i = 0; i < buttonArray.length; i++) {
			if (i == 0) {
				buttonArray[i] = createOSDSelectionButton(itemName[i],
						container, 5, favoritesEventListener);
			} else if (i == buttonArray.length - 1) {
				buttonArray[i] = createOSDSelectionButton(itemName[i],
						container, 6, favoritesEventListener);
			} else {
				buttonArray[i] = createOSDSelectionButton(itemName[i],
						container, 3, favoritesEventListener);
			}
			buttonArray[i].setBounds(bounds.x, bounds.y, bounds.width,
					bounds.height);
			// Rename buttons get favorite IDs starting at 1, while default-list buttons start at
			// 0.
			buttonArray[i].setFavoriteID(i + 1);

			// The shared bounds object is moved down one row per button: with height h and gap 0,
			// the second button would start at y + h.
			bounds.y += bounds.height + gap;
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,
					"FavoritesView:createSelectionButtonsOfSelectList() Exit");
		}
		return buttonArray;
	}

	/**
	 * Creates the checked selection buttons of the default list.
	 * 
	 * @param container
	 *            the container
	 * @param bounds
	 *            the bounds
	 * @param itemName
	 *            the item name
	 * @param gap
	 *            the gap
	 * @return the OSD selection buttons
	 */
	private OSDSelectionButton[] createSelectionButtonsOfDefault(
			OSDContainer container, Rectangle bounds, String[] itemName, int gap) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,
					"FavoritesView:createSelectionButtonsOfDefault() Entry");
		}
		// Exactly two buttons are built, so button 0 takes style 5, button 1 takes style 6, and
		// the style-3 branch never runs.
		OSDSelectionButton[] buttonArray = new OSDSelectionButton[2];
		for (int i = 0; i < buttonArray.length; i++) {
			if (i == 0) {
				buttonArray[i] = createOSDSelectionButton(itemName[i],
						container, 5, favoritesEventListener);
			} else if (i == buttonArray.length - 1) {
				buttonArray[i] = createOSDSelectionButton(itemName[i],
						container, 6, favoritesEventListener);
			} else {
				buttonArray[i] = createOSDSelectionButton(itemName[i],
						container, 3, favoritesEventListener);
			}
			buttonArray[i].setBounds(bounds.x, bounds.y, bounds.width,
					bounds.height);
			// These IDs (0 and 1) are also the indices displayContainer uses when it checks a
			// button from the stored preference, and the keys passed to Favorites in
			// processSelectKey.
			buttonArray[i].setFavoriteID(i);
			// Both buttons start checked; displayContainer(2) clears them and checks only the
			// stored preference before the panel is shown.
			buttonArray[i].setChecked(true);
			bounds.y += bounds.height + gap;

		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,
					"FavoritesView:createSelectionButtonsOfDefault() Exit");
		}
		return buttonArray;
	}

	/**
	 * Creates the OSD container.
	 * 
	 * @param containerStyle
	 *            the container style
	 * @return the OSD container
	 */
	private OSDContainer createOSDContainer(int containerStyle) {
		OSDContainer osdContainer = new OSDContainer();
		osdContainer.setStyle(containerStyle);
		osdContainer.setForeground(OSDConstants.CONTAINER_FGCOLOR);
		osdContainer.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
		osdContainer.setFont(OSDConstants.LABEL_FONT);
		osdContainer.setVisible(false);
		this.add(osdContainer);
		// Each new panel takes the next free slot, so calling this outside initGUI would move
		// later indices and could overrun the array.
		containersArray[containersCount++] = osdContainer;
		return osdContainer;
	}

	/**
	 * Process down key on OSD.
	 */
	public final void processDownKey() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,
					"FavoritesView:processDownKey() Entry with mode = " + mode);
		}

		// Only the rename and default-list panels move focus here; in the menu and customize modes
		// the key is ignored.
		switch (mode) {
		case MODE_RENAME:
			changeFocusDown(renameList);
			break;
		case MODE_DEFAULT_LIST:
			changeFocusDown(defaultList);
			break;

		default:
			break;
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "FavoritesView:processDownKey() Exit");
		}
	}

	/**
	 * Process up key on OSD.
	 */
	public final void processUpKey() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,
					"FavoritesView:processUpKey() Entry with mode+ " + mode);
		}
		switch (mode) {
		case MODE_RENAME:
			changeFocusUp(renameList);
			break;
		case MODE_DEFAULT_LIST:
			changeFocusUp(defaultList);
			break;

		default:
			break;
		}
	}

	public void processSelectKey() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,
					"FavoritesView:processSelectKey() Entry");
		}

		// The cast assumes the focused button in the current mode is a selection button; when
		// nothing is focused the method returns without changing anything.
		OSDSelectionButton checkedButton = (OSDSelectionButton) getFocussedTextButton();

		if (checkedButton == null) {
			if (Debug.enableDebug) {
				Debug.warning(Debug.FAVOURITES,
						"FavoritesView:processSelectKey()" + "checkedButton is NULL");
			}
			return;
		}

		switch (getMode()) {

		case MODE_DEFAULT_LIST:
			// The selection changes only when the favorite list with this button's ID holds at
			// least one entry, so an empty list cannot become the current one.
			if (Favorites.getInstance()
					.getFavoriteList(checkedButton.getFavoriteID()).size() > 0) {
				if (Debug.enableDebug) {
					Debug.trace(Debug.FAVOURITES,
							"FavoritesView:processSelectKey() Selecting the fav list"
									+ checkedButton.getFavoriteID());
				}

				if (checkedButton.isChecked()) {
					checkedButton.setChecked(false);
				} else {
					checkedButton.setChecked(true);
				}
				// makeSelection clears every default-list button and checks this one, so after the
				// toggle above the pressed button always ends up as the only one checked.
				makeSelection(checkedButton);
				Favorites.getInstance().setCurrentFavoriteList(checkedButton.getFavoriteID());

			}
			break;
		default:
			break;
		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,
					"FavoritesView:processSelectKey() Exit");
		}
	}

	/**
	 * Process left key on OSD Container.
	 */
	public void processLeftKey() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,
					"FavoritesView:processLeftKey() Entry with mode = "
							+ getMode());
		}
		switch (getMode()) {
		case MODE_CUSTOMIZE:
			// Each case returns to the main menu and focuses the entry that opened this panel (0
			// customize, 1 rename, 2 default list), then gives key routing back to
			// MainOSDContainer.
			setMode(MODE_MENU);
			MainOSDContainer.getInstance().setFocusForButton(0);
			favoritesEventListener
					.setCurrentView(MainOSDContainer.getInstance());
			break;

		case MODE_RENAME:
			// Focus images are cleared before setMode, because removeFocusImageForComponent
			// chooses the list to clear from the mode that is still active.
			removeFocusImageForComponent();
			setMode(MODE_MENU);
			MainOSDContainer.getInstance().setFocusForButton(1);
			favoritesEventListener
					.setCurrentView(MainOSDContainer.getInstance());
			break;
		case MODE_DEFAULT_LIST:
			removeFocusImageForComponent();
			removeFocusImageForComponent();
			setMode(MODE_MENU);
			MainOSDContainer.getInstance().setFocusForButton(2);
			favoritesEventListener
					.setCurrentView(MainOSDContainer.getInstance());
			break;
		default:
			break;
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,
					"FavoritesView:processLeftKey() Exit");
		}
	}

	/**
	 * Removes the focus image for component.
	 */
	public final void removeFocusImageForComponent() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,
					"FavoritesView:removeFocusImageForComponent() mode is "
							+ MODE_CUSTOMIZE);
		}
		// In MODE_MENU the customize panes are cleared and all favorite lists are re-sorted. This
		// is the path taken when the customize panel has just been left and the mode already
		// reset.
		switch (mode) {
		case MODE_MENU:

			if (Debug.enableDebug) {
				Debug.trace(Debug.FAVOURITES,
						"FavoritesView:removeFocusImageForComponent() \n the focus is removing from all buttons in custom container....");
			}

			customiseContainer.getLeftContainer().removeFocusImages();
			customiseContainer.getRightContainer().removeFocusImages();
			Favorites.getInstance().sortAllFavoriteLists();
			break;

		case MODE_RENAME:
			clearImages(renameList);
			break;

		case MODE_DEFAULT_LIST:
			if (Debug.enableDebug) {
				Debug.trace(Debug.FAVOURITES,
						"FavoritesView:removeFocusImageForComponent() "
								+ "Inside MODE_DEFAULT_LIST");
			}
			clearImages(defaultList);
			break;
		default:
			break;

		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,
					"FavoritesView:removeFocusImageForComponent() Exit");
		}
	}

	/**
	 * Display content.
	 * 
	 * @param count
	 *            the count
	 */
	public final void displayContainer(int count) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,
					"FavoritesView:displayContainer() Entry with count = "
							+ count + " mode = " + mode);
		}

		switch (mode) {
		case MODE_MENU:

			// The panel is re-added to this view before it is shown. For count 1 nothing else
			// happens, so the rename panel is not made visible from here.
			this.add(containersArray[count]);
			if (count == 0) {
				// The right pane is pointed at the current favorite list before it is drawn, so it
				// always opens on the active list.
				FavoriteListController.getInstance().setRightContainerId(
						Favorites.getInstance().getCurrentFavoriteListID());
				if (isLoaded) {
					if (Debug.enableDebug) {
						Debug.trace(Debug.FAVOURITES,
								"FavoritesView:displayContainer() Displaying the loading container for first time");
					}
					containersArray[count].setVisible(true);
					// On the first display the loading panel stays visible while both panes build
					// their content, and then the middle panel is attached. isLoaded is cleared
					// afterwards so later calls take the cheaper branch.
					customiseContainer.loadContainer.setVisible(true);
					customiseContainer.getRightContainer().displayUI();
					customiseContainer.getLeftContainer().displayUI();
					customiseContainer.loadContainer.setVisible(false);
					customiseContainer.add(customiseContainer.middleContainer);
					customiseContainer.middleContainer.setVisible(true);
					isLoaded = false;
				} else {
					if (Debug.enableDebug) {
						Debug.trace(Debug.FAVOURITES,
								"FavoritesView:displayContainer() Displaying custom container");
					}
					// On later displays both panes go back to their first button before redrawing,
					// so focus left over from the previous visit is dropped.
					customiseContainer.getLeftContainer()
							.setFocusToFirstButton();
					customiseContainer.getRightContainer()
							.setFocusToFirstButton();

					customiseContainer.getLeftContainer().displayUI();
					customiseContainer.getRightContainer().displayUI();

					containersArray[count].setVisible(true);

				}
			} else if (count == 2) {

				if (Debug.enableDebug) {
					Debug.trace(Debug.FAVOURITES,
							"FavoritesView:displayContainer() Displaying the default list container");
				}
				// The stored preference is parsed as an integer and used directly as an index into
				// defaultList. A value other than 0 or 1 goes out of bounds, and non-numeric text
				// throws NumberFormatException.
				int preferenceId = Integer.parseInt(CommonUtils
						.readPreference("Favorite Id"));
				// Every default-list button is unchecked first so that only the stored list shows
				// as selected.
				clearSelection(defaultList);
				defaultList[preferenceId].setChecked(true);
				containersArray[count].setVisible(true);
			}

			break;

		default:
			break;
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,
					"FavoritesView:displayContainer() Exit");
		}
	}

	/**
	 * Hide container.
	 * 
	 * @param count
	 *            the count
	 */
	public final void hideContainer(int count) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,
					"FavoritesView:hideContainer() Entry");
		}

		// Panels are hidden only while in MODE_MENU; in any other mode this call does nothing.
		switch (mode) {
		case MODE_MENU:
			containersArray[count].setVisible(false);
			break;
		default:
			break;

		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "FavoritesView:hideContainer() Exit");
		}

	}

	/**
	 * Hide all containers.
	 */
	public final void hideAllContainers() {
		// Every slot is hidden whatever the mode, the favorite lists are sorted, and the customize
		// UI hides its own inner panels.
		for (int i = 0; i < containersArray.length; i++) {
			containersArray[i].setVisible(false);
		}
		Favorites.getInstance().sortAllFavoriteLists();
		customiseContainer.setAllVisibleFalse();
	}

	/**
	 * get focussed text button.
	 * 
	 * @return the focussed text button
	 */
	public final HTextButton getFocussedTextButton() {
		HTextButton checkedButton = null;
		// MODE_CUSTOMIZE has no case here, so the result is null and processSelectKey returns
		// early in that mode.
		switch (mode) {
		case MODE_MENU:

			checkedButton = getFocussedButton(menuButtons);
			break;
		case MODE_RENAME:

			checkedButton = getFocussedButton(renameList);
			break;
		case MODE_DEFAULT_LIST:
			checkedButton = getFocussedButton(defaultList);
		default:
			break;
		}
		return checkedButton;
	}

	/**
	 * Change focus.
	 * 
	 * @param number
	 *            the number
	 */

	public final void changeFocusToSubContainer(int number) {
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "FavoritesView:changeFocusToSubContainer():enter");
		}
		switch (number) {
		case 0:

			// The customize panel opens only if the favorite list with ID 0 has entries; otherwise
			// the mode stays unchanged and focus stays on the main menu.
			if (Favorites.getInstance().getFavoriteList(0).size() <= 0) {
				if (Debug.enableDebug) {
					Debug.trace(
							Debug.FAVOURITES,
							"FavoritesView:changeFocusToSubContainer() All channel list is empty"
									+ "No action on Right key !");
				}
				return;
			}
			mode = MODE_CUSTOMIZE;
			customiseContainer.setFocusForButton();
			// When the customize UI does not take focus the mode reverts to MODE_MENU, but key
			// routing still moves to the left pane below.
			if (!customiseContainer.hasFocus()) {
				mode = MODE_MENU;
			}
			favoritesEventListener.setCurrentView(customiseContainer
					.getLeftContainer());

			break;
		case 1:
			mode = MODE_RENAME;
			// The rename case sets focus without calling setCurrentView, so key events keep going
			// to the view that is already current.
			setFocusForSelectionButton(renameList);
			
			break;
		case 2:
			mode = MODE_DEFAULT_LIST;
			if (Debug.enableDebug) {
				Debug.trace(Debug.OSDMENU, "FavoritesView:changeFocusToSubContainer():Mode is default list");
			}
			
			setFocusForSelectionButton(defaultList);
			// This view becomes the current view, so the event manager sends up, down, select and
			// left keys back to the handlers above.
			favoritesEventListener.setCurrentView(this);
			break;
		default:
			break;
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "FavoritesView:changeFocusToSubContainer():Exit");
		}
	}

	/**
	 * Change menu names on Language change.
	 */
	public final void changeMenuNames() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "FavoritesView:changeMenuNames() Entry");
		}
		// Only the default-list labels are reset from FAVORITE_NAMES here; the customize UI
		// refreshes its own text.
		setTextContentForButtonArray(defaultList,
				OSDConstants.FAVORITE_NAMES);
		customiseContainer.changeText();

		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "FavoritesView:changeMenuNames() Exit");
		}
	}

	/**
	 * Sets the text content for button array.
	 * 
	 * @param textButtons
	 *            the text buttons
	 * @param itemName
	 *            the item name
	 */
	private void setTextContentForButtonArray(HTextButton[] textButtons,
			String[] itemName) {
		// itemName must have at least as many entries as textButtons, and each entry is translated
		// before it is applied to all HAVi visual states.
		for (int i = 0; i < textButtons.length; i++) {
			textButtons[i].setTextContent(getTranslatedText(itemName[i]), HVisible.ALL_STATES);
		}
	}

	/**
	 * Gets the mode.
	 * 
	 * @return the mode
	 */
	public final int getMode() {
		return mode;
	}

	/**
	 * Sets the mode.
	 * 
	 * @param value
	 *            the new mode
	 */
	public final void setMode(int value) {
		// No check is made on the value; modes other than the four constants fall to the default
		// branch of every switch in this class.
		this.mode = value;
	}

	/**
	 * Make selection.
	 * 
	 * @param currentButton
	 *            the current button
	 */
	public final void makeSelection(OSDSelectionButton currentButton) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,
					"FavoritesView:makeSelection() Entry with mode = " + mode);
		}

		// Only the list for the current mode is cleared, so in other modes the given button is
		// checked without unchecking any others.
		switch (mode) {
		case MODE_RENAME:
			clearSelection(renameList);
			break;
		case MODE_DEFAULT_LIST:
			clearSelection(defaultList);
			break;
		default:
			break;
		}

		currentButton.setChecked(true);
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "FavoritesView:makeSelection() Exit");
		}

	}

}
