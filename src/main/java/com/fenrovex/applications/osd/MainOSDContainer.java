/*
 * Builds and drives the on-screen settings menu as a single shared panel: a left column of seven
 * categories, a middle column showing the level-1 buttons of the highlighted category, and one
 * sub-view per category that opens to the right. The int mode records where focus is, MODE_ICON
 * while the left column holds it and otherwise the category being browsed, and the key handlers
 * branch on it to choose which button group and sub-view to act on. Focus is drawn by swapping a
 * button's image between a gold and a gray one, and the sub-view panel for that button is shown or
 * hidden with it. Entering the parental views, and the setup-mode actions handled in
 * handleTextChangedEvent, pass through a four-digit password panel checked against the stored
 * setup password. Callers get the instance from getInstance, pass the event manager to
 * addEventListener and only then call initGUI, because the constructor sets only the mode and
 * initGUI wires every component to that listener.
 */
package com.fenrovex.applications.osd;

import com.fenrovex.applicationmanager.ExternAppManager;
import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.osd.audio.AudioSettingsView;
import com.fenrovex.applications.osd.audio.RAPPAudioSettings;
import com.fenrovex.applications.osd.favorites.FavoritesView;
import com.fenrovex.applications.osd.parental.ParentalView;
import com.fenrovex.applications.osd.photovideo.PhotoAlbumView;
import com.fenrovex.applications.osd.picture.PictureSettings;
import com.fenrovex.applications.osd.picture.PictureSettingsEditView;
import com.fenrovex.applications.osd.picture.PictureSettingsView;
import com.fenrovex.applications.osd.setup.CommonSetUpSettingsView;
import com.fenrovex.applications.osd.setup.SetUpSettingsView;
import com.fenrovex.applications.osd.setup.SetupSettings;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDArrowButton;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDGraphicsButton;
import com.fenrovex.applications.osd.util.OSDTextButton;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.volume.VolumeSettings;
import com.fenrovex.menuconfiguration.MenuConfigException;

import java.awt.Color;
import java.awt.Rectangle;

import org.havi.ui.HContainer;
import org.havi.ui.HSinglelineEntry;
import org.havi.ui.HState;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;
import org.havi.ui.event.HTextEvent;

/**
 * This is the main container which contains all the component of the osd screen.
 */
public final class MainOSDContainer extends AbstractOSDView {
	private static final long serialVersionUID = 1l;

	// Modes
	public static final int MODE_ICON = 1;
	/**
	 * Modes 2 to 8 each stand for one category being browsed at level 1. MODE_ICON means focus is
	 * still in the left column.
	 */
	public static final int MODE_PICTURE = 2;
	public static final int MODE_AUDIO = 3;
	public static final int MODE_SETUP = 4;
	public static final int MODE_FAVORITES = 5;
	public static final int MODE_PARENTAL = 6;
	public static final int MODE_PHOTO = 7;
	public static final int MODE_APPLICATIONS = 8;

	// Container left
	private transient LeftContainer leftContainer;

	// MODE_PICTURE
	public transient PictureSettingsView pictureView;

	// MODE_AUDIO
	public transient AudioSettingsView audioView;

	// MODE_SETUP
	public transient SetUpSettingsView setUpView;

	// MODE_FAVORITES
	public transient FavoritesView favoritesView;

	// MODE_PARENTAL
	public transient ParentalView parentalView;

	/**
	 * Sub-view for the photo category. Unlike the other views it is built without the event
	 * manager, and showContainer and hideContainer do nothing for it.
	 */
	public transient PhotoAlbumView photoView;

	/**
	 * Each button array holds one category's level-1 buttons. initGUI adds all of them to the same
	 * main panel at the same starting bounds, so they overlap, and only the group of the
	 * highlighted category is made visible.
	 */
	public transient OSDTextButton[] pictureButtons;
	private transient OSDTextButton[] audioButtons;
	private transient OSDTextButton[] setupMenuButtons;
	public transient OSDTextButton[] favoritesButtons;
	private transient OSDTextButton[] parentalButtons;
	private transient OSDTextButton[] photoMenuButtons;
	private transient OSDTextButton[] appsButtons;

	// mode
	private int mode;

	/**
	 * Arrow drawn beside the highlighted left-column entry. The up, down and reset paths move it
	 * to that entry's y plus LEVEL1_ARROW_VGAP.
	 */
	private transient OSDArrowButton arrowButton;
	/**
	 * Heading of the main panel. It is reset from MENU_NAMES whenever the highlighted category
	 * changes.
	 */
	public transient HTextButton title;

	/**
	 * The four single-digit boxes of the password panel. Their digits are joined in index order to
	 * form the entered password.
	 */
	public transient HSinglelineEntry[] passwordEntry;
	/**
	 * Panel holding the message line, the four password boxes and the BACK hint. It is hidden
	 * until the parental entry is opened with the right key.
	 */
	private transient OSDContainer passwordContainer;
	private transient HTextButton messageBox;

	public OSDContainer loadContainer;

	/**
	 * BACK hint inside the password panel. Its red key colour matches processRedKey, which closes
	 * the panel.
	 */
	private transient OSDGraphicsButton helpBox;

	public static boolean isLoading = false;
	
	public static boolean isFavsLoading = false;

	/**
	 * Lazily created singleton returned by getInstance. processSelectKey also hides it before
	 * launching an application.
	 */
	private static MainOSDContainer mainContainer = null;

	// application names for the list
	private transient String[] appNames;

	// full class names of the applications, in the order of appNames
	private transient String[] appClassNames;

	/**
	 * Event manager registered on every button and entry that initGUI creates. It must be set
	 * through addEventListener before initGUI runs.
	 */
	private transient OSDMenuEventManager mainEventListener = null;
	
	// object for invoking external applications
	private transient ExternAppManager eobj = null;

	/**
	 * Creates a GUI with default mode as icon.
	 */
	public MainOSDContainer() {
		// Only the mode is set here. No components exist until initGUI builds them.
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "MainOSDContainer_constructor():Enter");
		}

		// set mode as icon.
		mode = MODE_ICON;

		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "MainOSDContainer_constructor():Exit");
		}
	}

	/**
	 * Returns the singleton instance of <code>MainOSDContainer</code>.
	 * 
	 * @return Instance of MainOSDContainer.
	 */
	public static MainOSDContainer getInstance() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "MainOSDContainer_getInstance():Enter");
		}

		// The instance is created on the first call, and later calls return that same object.
		if (mainContainer == null) {
			mainContainer = new MainOSDContainer();
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "MainOSDContainer_getInstance():Exit");
		}

		return mainContainer;
	}

	/**
	 * Initializes the screen components.
	 */
	void initGUI() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "MainOSDContainer_initGUI():Enter");
		}
		// vertical white line
		final HTextButton line = new HTextButton();
		// A filled 2-pixel-wide button serves as the white divider between the left column and the
		// main panel.
		line.setBackgroundMode(HVisible.BACKGROUND_FILL);
		line.setBackground(Color.white);
		// Every coordinate is given in fixed reference units and scaled through ChangeResolution,
		// so the layout follows the active screen resolution.
		line.setBounds(ChangeResolution.changeXCoordinate(250),
				ChangeResolution.changeYCoordinate(142),
				ChangeResolution.changeXCoordinate(2),
				ChangeResolution.changeYCoordinate(796));
		add(line);
		line.setVisible(true);

		// add left container
		leftContainer = new LeftContainer();
		// The seven left-column entries send key events to the event manager. That manager calls
		// back into processUpKey, processRightKey and the other key handlers here.
		leftContainer.getPictureSettings().addKeyListener(mainEventListener);
		leftContainer.getAudioSettings().addKeyListener(mainEventListener);
		leftContainer.getSetup().addKeyListener(mainEventListener);
		leftContainer.getFavorites().addKeyListener(mainEventListener);
		leftContainer.getPhoto().addKeyListener(mainEventListener);
		leftContainer.getParental().addKeyListener(mainEventListener);
		leftContainer.getApplications().addKeyListener(mainEventListener);

		// Focus listeners on the same seven entries. Each entry is registered for both key and
		// focus events.
		leftContainer.getPictureSettings().addHFocusListener(mainEventListener);
		leftContainer.getAudioSettings().addHFocusListener(mainEventListener);
		leftContainer.getSetup().addHFocusListener(mainEventListener);
		leftContainer.getFavorites().addHFocusListener(mainEventListener);
		leftContainer.getPhoto().addHFocusListener(mainEventListener);
		leftContainer.getParental().addHFocusListener(mainEventListener);
		leftContainer.getApplications().addHFocusListener(mainEventListener);

		// Picture menu
		pictureView = new PictureSettingsView(mainEventListener);
		// Each category view starts hidden. processRightKey, or a correct password for the
		// parental view, makes it visible once its mode is entered.
		pictureView.setVisible(false);
		add(pictureView);

		// MODE_AUDIO
		audioView = new AudioSettingsView(mainEventListener);
		audioView.setVisible(false);
		add(audioView);

		// MODE_SETUP
		setUpView = new SetUpSettingsView(mainEventListener);
		setUpView.setVisible(false);
		add(setUpView);

		// MODE_FAVORITES
		favoritesView = new FavoritesView(mainEventListener);
		favoritesView.setVisible(false);
		add(favoritesView);

		// MODE_PARENTAL
		parentalView = new ParentalView(mainEventListener);
		parentalView.setVisible(false);
		add(parentalView);

		// PHOTOVIEW
		photoView = new PhotoAlbumView();
		photoView.setVisible(false);
		add(photoView);

		// addPasswordComponents
		passwordContainer = new OSDContainer();
		// Style and size of the password panel. processRightKey applies the same bounds again each
		// time it re-shows the panel.
		passwordContainer.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
		passwordContainer.setForeground(OSDConstants.CONTAINER_FGCOLOR);
		passwordContainer.setFont(OSDConstants.LABEL_FONT);
		passwordContainer.setStyle(1);
		passwordContainer.setBounds(ChangeResolution.changeXCoordinate(300),
				ChangeResolution.changeYCoordinate(542),
				ChangeResolution.changeXCoordinate(400),
				OSDConstants.LAST_MENU_HEIGHT * 4);
		add(passwordContainer);
		// createPasswordComponents must run after setBounds above, because it sizes the message
		// box and BACK hint from passwordContainer.getWidth().
		createPasswordComponents();
		passwordContainer.setVisible(false);

		// add main container
		final OSDContainer mainContainer = new OSDContainer();
		mainContainer
				.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
		mainContainer.setForeground(OSDConstants.CONTAINER_FGCOLOR);
		mainContainer.setFont(OSDConstants.LABEL_FONT);
		mainContainer.setBounds(ChangeResolution.changeXCoordinate(250),
				ChangeResolution.changeYCoordinate(142),
				OSDConstants.MAIN_PANEL_SECOND_IMAGE_WIDTH,
				OSDConstants.MAIN_PANEL_SECOND_IMAGE_HEIGHT);

		add(mainContainer);
		add(leftContainer);

		// Add title
		title = new HTextButton();
		title.setBordersEnabled(false);
		title.setFont(OSDConstants.LABEL_FONT);
		// The heading starts as MENU_NAMES[0] to match the picture buttons, which are the group
		// shown by default.
		title
				.setTextContent(getTranslatedText(OSDConstants.MENU_NAMES[0]),
						HState.ALL_STATES);
		title.setForeground(OSDConstants.TITLE_COLOR);
		title.setBounds(ChangeResolution.changeXCoordinate(5),
				ChangeResolution.changeYCoordinate(15),
				OSDConstants.MAIN_PANEL_SECOND_IMAGE_WIDTH
						- ChangeResolution.changeXCoordinate(5),
				ChangeResolution.changeYCoordinate(30));

		mainContainer.add(title);

		// add container
		final OSDContainer container = new OSDContainer();
		container.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
		container.setForeground(OSDConstants.CONTAINER_FGCOLOR);
		container.setFont(OSDConstants.LABEL_FONT);
		container.setStyle(1);
		container.setBounds(ChangeResolution.changeXCoordinate(70),
				ChangeResolution.changeYCoordinate(142),
				OSDConstants.MAIN_PANEL_SECOND_IMAGE_WIDTH
						+ ChangeResolution.changeXCoordinate(180),
				OSDConstants.MAIN_PANEL_SECOND_IMAGE_HEIGHT);
		add(container);

		// The arrow starts at y = changeYCoordinate(30), beside the first left-column entry. Later
		// it is moved with setBounds as the highlight changes.
		arrowButton = new OSDArrowButton();
		arrowButton.setStyle(3);
		arrowButton.setBackground(OSDConstants.ARROW_BACKGROUND_COLOR);
		arrowButton.setHiliteColor(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
		arrowButton.setBounds(0, ChangeResolution.changeYCoordinate(30),
				OSDConstants.LEVEL1_ARROW_WIDTH,
				OSDConstants.LEVEL1_ARROW_HEIGHT);
		arrowButton.setVisible(true);

		mainContainer.add(arrowButton);

		// menu1
		pictureButtons = createTextButtonsOfContainer(
				mainContainer,
				new Rectangle(OSDConstants.LEVEL1_BUTTONS_BOUNDS),
				getTranslatedText(OSDConstants.PICTURE_MENU_NAMES),
				OSDConstants.PICTURE_MENU_SELECT_OPTIONS);

		// menu2
		audioButtons = createTextButtonsOfContainer(
				mainContainer,
				new Rectangle(OSDConstants.LEVEL1_BUTTONS_BOUNDS),
				getTranslatedText(OSDConstants.AUDIO_MENU_NAMES),
				OSDConstants.AUDIO_MENU_SELECT_OPTIONS);

		// Selectable flags come from the matching *_SELECT_OPTIONS array. Non-selectable buttons
		// are displayed but skipped by the navigation code.
		setupMenuButtons = createTextButtonsOfContainer(
				mainContainer,
				new Rectangle(OSDConstants.LEVEL1_BUTTONS_BOUNDS),
				getTranslatedText(OSDConstants.SETUP_MENU_NAMES),
				OSDConstants.SETUP_MENU_SELECT_OPTIONS);

		favoritesButtons = createTextButtonsOfContainer(
				mainContainer,
				new Rectangle(OSDConstants.LEVEL1_BUTTONS_BOUNDS),
				getTranslatedText(OSDConstants.FAVORITE_MENU_NAMES),
				OSDConstants.FAVORITE_MENU_SELECT_OPTIONS);

		parentalButtons = createTextButtonsOfContainer(
				mainContainer,
				new Rectangle(OSDConstants.LEVEL1_BUTTONS_BOUNDS),
				getTranslatedText(OSDConstants.PARENTAL_MENU_NAMES),
				OSDConstants.PARENTAL_SELECT_OPTIONS);

		// The photo buttons are built the same way. processSelectKey later matches their name keys
		// to choose which application to start.
		photoMenuButtons = createTextButtonsOfContainer(mainContainer,
				new Rectangle(OSDConstants.LEVEL1_BUTTONS_BOUNDS),
				getTranslatedText(OSDConstants.PHOTO_MENU_NAMES),
				OSDConstants.PHOTO_SELECT_OPTIONS);
		// Separate copy of the level-1 bounds for the application buttons, which are built further
		// down once the application list is known.
		final Rectangle xlBounds = new Rectangle(
				OSDConstants.LEVEL1_BUTTONS_BOUNDS);

		// creating Application container
		eobj = ExternAppManager.getInstance();
		// The application manager supplies fully qualified class names of external applications.
		// If it returns null, both lists become empty and the applications category cannot be
		// entered.
		if (eobj.getExtnApps() != null) {
			final String[] extnApps = eobj.getExtnApps();
			// appNames is a new array, so shortening its entries below leaves the manager's array,
			// kept in appClassNames, untouched.
			appNames = new String[extnApps.length];
			System.arraycopy(extnApps, 0, appNames, 0, extnApps.length);
			// appClassNames keeps the full class names in the same order as appNames.
			// processSelectKey uses it to launch the application under the focused button.
			appClassNames = extnApps;
		} else {
			appNames = new String[0];
			appClassNames = new String[0];
		}
		// keep only the simple class name of each application
		if (appNames.length != 0) {
			for (int i = 0; i < appNames.length; i++) {
				// Keeps the text after the last dot: "a.b.Player" becomes "Player". With no dot,
				// lastIndexOf gives -1, so substring(0) keeps the whole name.
				appNames[i] = appNames[i].substring(appNames[i]
				 .lastIndexOf(".") + 1);
			}
		}

		// Every application button is selectable, so navigation can reach each one.
		final boolean[] appSelectOptions = new boolean[appNames.length];
		for (int i = 0; i < appSelectOptions.length; i++) {
			appSelectOptions[i] = true;
		}

		// The application buttons are built from the shortened names. After this, the picture
		// group is shown as the default level-1 menu.
		appsButtons = createTextButtonsOfContainer(mainContainer, xlBounds,
				appNames, appSelectOptions);

		// show the default level 1 buttons.
		showButtons(pictureButtons, OSDConstants.PICTURE_MENU_NAMES);
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "MainOSDContainer_initGUI():Exit");
		}
	}

	/**
	 * This creates all the components used for password entry.
	 */
	private void createPasswordComponents() {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.OSDMENU,
							"MainOSDContainer_createPasswordComponents():Enter");
		}
		// creating message box
		messageBox = new HTextButton();
		// Plain text line inside the password panel. It shows the ENTER_PASSWORD prompt, or
		// WRONG_PASSWORD after a failed attempt.
		messageBox.setBordersEnabled(false);

		// resetPasswordText writes into messageBox, so it can only be called after messageBox is
		// created on the line above.
		resetPasswordText();

		messageBox.setBounds(ChangeResolution.changeXCoordinate(20),
				ChangeResolution.changeYCoordinate(20), passwordContainer
						.getWidth()
						- ChangeResolution.changeXCoordinate(20),
				ChangeResolution.changeYCoordinate(40));
		messageBox.setFont(OSDConstants.LABEL_FONT);
		passwordContainer.add(messageBox);

		// creating 4 entry boxes for entering password
		passwordEntry = new HSinglelineEntry[4];
		// Four entry boxes make a four-digit password. handleTextChangedEvent relies on exactly
		// these four indices.
		for (int i = 0; i < passwordEntry.length; i++) {
			passwordEntry[i] = createSelectionButton();
			// The x position is 120 + i*50 in reference units, giving 120, 170, 220 and 270. With
			// a width of 40 this leaves a 10-unit gap between boxes.
			passwordEntry[i].setBounds(ChangeResolution
					.changeXCoordinate(120 + i * 50), ChangeResolution
					.changeYCoordinate(70), ChangeResolution
					.changeXCoordinate(40), ChangeResolution
					.changeYCoordinate(30));
			passwordContainer.add(passwordEntry[i]);
		}

		// creating help box.
		helpBox = new OSDGraphicsButton();
		helpBox.setStyle(1);
		helpBox.setKeyColor(Color.red);
		helpBox.setLabel(getTranslatedText("BACK"));
		// The BACK hint starts at 40% of the panel width. For a panel 400 pixels wide it is placed
		// at x = 160.
		helpBox.setBounds((int) (passwordContainer.getWidth() * 0.4),
				ChangeResolution.changeYCoordinate(110), passwordContainer
						.getWidth()
						- ChangeResolution.changeXCoordinate(20),
				ChangeResolution.changeYCoordinate(40));
		helpBox.setFont(OSDConstants.LABEL_FONT);
		passwordContainer.add(helpBox);
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.OSDMENU,
							"MainOSDContainer_createPasswordComponents():Exit");
		}
	}

	/**
	 * This method creates the single line entry used for password entry.
	 * 
	 * @return HSinglelineEntry object is returned.
	 */
	private HSinglelineEntry createSelectionButton() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_createSelectionButton():Enter");
		}
		final HSinglelineEntry button = new HSinglelineEntry();
		// Each box accepts one numeric character, so typing a digit fills the box and produces the
		// text event that moves focus on.
		button.setMaxChars(1);
		button.setType(HSinglelineEntry.INPUT_NUMERIC);
		// The cursor is set to null for these entries.
		button.setCursor(null);

		button.setBackgroundMode(HVisible.BACKGROUND_FILL);
		button.setBackground(OSDConstants.SINGLELINE_BACKGROUND_COLOR);
		button.setForeground(Color.black);
		button.setFont(OSDConstants.LABEL_FONT);
		button.addKeyListener(mainEventListener);
		button.addHFocusListener(mainEventListener);
		// The text listener is what delivers typed digits to the event manager, which leads to
		// handleTextChangedEvent.
		button.addHTextListener(mainEventListener);

		// Each digit is displayed as '*'.
		button.setEchoChar('*');

		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_createSelectionButton():Exit");
		}
		return button;

	}

	/**
	 * This method shows the buttons important to level 1 of the menu.
	 * 
	 * @param buttonsArray
	 *            OSDTextButton[] array is passed whose visible attribute is
	 *            modified.
	 * @param buttonNames
	 *            String[] array is passed which set the name for the buttons.
	 */
	private void showButtons(final OSDTextButton[] buttonsArray,
			final String[] buttonNames) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "MainOSDContainer_showButtons():Enter");
		}
		// Each call translates the name keys anew, so a language change reaches these buttons the
		// next time they are shown. buttonNames must be at least as long as buttonsArray.
		for (int i = 0; i < buttonsArray.length; i++) {
			buttonsArray[i].setTextContent(getTranslatedText(buttonNames[i]),
					HState.ALL_STATES);
			buttonsArray[i].setVisible(true);
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "MainOSDContainer_showButtons():Exit");
		}
	}

	/**
	 * This method shows the buttons important to level 1 of Applications.
	 * 
	 * @param buttonsArray
	 *            OSDTextButton[] array is passed whose visible attribute is
	 *            modified.
	 * @param buttonNames
	 *            String[] array is passed which set the name for the buttons.
	 */

	private void showAppButtons(final OSDTextButton[] buttonsArray,
			final String[] buttonNames) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_showAppButtons():Enter");
		}
		for (int i = 0; i < buttonsArray.length; i++) {
			// Application names are displayed as they are, without translation, because they are
			// class names and not text keys.
			buttonsArray[i].setTextContent(buttonNames[i],
					HState.ALL_STATES);
			buttonsArray[i].setVisible(true);
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_showAppButtons():Exit");
		}
	}

	/**
	 * This method hides the buttons important to level 1 of the menu.
	 * 
	 * @param buttonsArray
	 *            OSDTextButton[] array is passed whose visible attribute is
	 *            modified.
	 */
	private void hideButtons(final OSDTextButton[] buttonsArray) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "MainOSDContainer_hideButtons():Enter");
		}
		// Only visibility changes here. Button text and focus images are left as they are.
		for (int i = 0; i < buttonsArray.length; i++) {
			buttonsArray[i].setVisible(false);
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "MainOSDContainer_hideButtons():Exit");
		}
	}

	/**
	 * This method creates button for each sub-menu from level1.
	 * 
	 * @param container
	 *            HContainer Object
	 * @param bounds
	 *            Rectangle object.
	 * @param buttonNames
	 *            String[] object.
	 * @param selectableOptions
	 *            boolean[] object
	 * @return Returns an array of OSDTextButton[].
	 */
	private OSDTextButton[] createTextButtonsOfContainer(
			final HContainer container, final Rectangle bounds,
			final String[] buttonNames, final boolean[] selectableOptions) {
		if (Debug.enableDebug) {
			Debug
					.trace(
							Debug.OSDMENU,
							"MainOSDContainer_createTextButtonsOfContainer():Enter");
		}
		// One button is created for each name. selectableOptions must therefore have at least as
		// many entries as buttonNames.
		final int count = buttonNames.length;
		final OSDTextButton[] buttonsArray = new OSDTextButton[count];

		for (int i = 0; i < count; i++) {

			buttonsArray[i] = createOSDTextButton(buttonNames[i], container,
					selectableOptions[i]);
			// Every button in the group shares x, width and height. Only y differs from one button
			// to the next.
			buttonsArray[i].setBounds(bounds.x, bounds.y, bounds.width,
					bounds.height);
			// bounds.y moves down by height + MAIN_MENU_VERTICAL_GAP - changeYCoordinate(4). With
			// a height of 40, a gap of 10 and a scaled 4, buttons sit at y, y+46, y+92, and so on.
			bounds.y += bounds.height + OSDConstants.MAIN_MENU_VERTICAL_GAP
					- ChangeResolution.changeYCoordinate(4);
		}
		if (Debug.enableDebug) {
			Debug
					.trace(
							Debug.OSDMENU,
							"MainOSDContainer_createTextButtonsOfContainer():Exit");
		}
		return buttonsArray;
	}

	/**
	 * This creates th button and configures values that is same for all the
	 * buttons.
	 * 
	 * @param text
	 *            String
	 * @param container
	 *            HContainer Object
	 * @param select
	 *            boolean object
	 * @return Returns a OSDTextButton object.
	 */
	private OSDTextButton createOSDTextButton(final String text,
			final HContainer container, final boolean select) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_createOSDTextButton():Enter");
		}
		final OSDTextButton textButton = new OSDTextButton();
		// The gray image is the unfocused look. The focus code swaps in the gold image and
		// removeFocusImageForList swaps it back.
		textButton.setDisplayImage(OSDLoadImages.getInstance()
				.getTxtBtnGrayBGColorDrkBlue());

		textButton.setTextContent(text, HState.ALL_STATES);
		textButton.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		textButton.setVerticalAlignment(HVisible.VALIGN_CENTER);
		textButton.setFont(OSDConstants.LABEL_FONT);
		textButton.setBackground(OSDConstants.TEXT_BUTTON_BGCOLOR);
		textButton.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
		// Selectability controls whether the up and down navigation and setFocusForTextButton may
		// land on this button.
		textButton.setSelectable(select);
		textButton.addKeyListener(mainEventListener);
		textButton.addHFocusListener(mainEventListener);
		// Buttons start hidden. showButtons or showAppButtons reveals one group at a time.
		textButton.setVisible(false);

		container.add(textButton);

		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_createOSDTextButton():Exit");
		}
		return textButton;
	}

	/**
	 * This method is called when left key is pressed.
	 */
	public void processLeftKey() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_processKeyLeft():Enter");
		}
		// Each case closes the category view, returns to MODE_ICON, clears the gold image from the
		// focused level-1 button, and gives focus back to that category's left entry. Indices run
		// from 0 (picture) to 6 (applications).
		switch (mode) {

		case MODE_PICTURE:
			pictureView.hideAllContainers();

			pictureView.setVisible(false);
			setMode(MODE_ICON);
			removeFocusImage((OSDTextButton) getFocussedButton(pictureButtons));
			leftContainer.setFocusForButton(0);
			break;

		case MODE_AUDIO:
			audioView.hideAllContainers();

			audioView.setVisible(false);
			setMode(MODE_ICON);
			removeFocusImage((OSDTextButton) getFocussedButton(audioButtons));
			leftContainer.setFocusForButton(1);
			break;

		case MODE_SETUP:
			// if the password container is visible and focus is in the
			// password entry, user should not be allowed to go back to
			// left panel.
			if (passwordContainer.isVisible()) {
				return;
			}

			setUpView.hideAllContainers();
			setUpView.setVisible(false);
			setMode(MODE_ICON);
			removeFocusImage((OSDTextButton) getFocussedButton(setupMenuButtons));
			leftContainer.setFocusForButton(2);
			break;

		case MODE_FAVORITES:
			favoritesView.hideAllContainers();

			favoritesView.setVisible(false);
			// Favorites and parental views are also put back to their inner mode 1, so they reopen
			// from their first state.
			favoritesView.setMode(1);
			setMode(MODE_ICON);
			removeFocusImage((OSDTextButton) getFocussedButton(favoritesButtons));
			leftContainer.setFocusForButton(3);
			break;

		case MODE_PARENTAL:
			parentalView.setVisible(false);
			parentalView.setMode(1);
			setMode(MODE_ICON);
			parentalView.hideAllContainers();
			removeFocusImage((OSDTextButton) getFocussedButton(parentalButtons));
			leftContainer.setFocusForButton(4);
			break;

		// The photo view only has its visibility switched off. No sub-containers are hidden for
		// it.
		case MODE_PHOTO:
			photoView.setVisible(false);
			setMode(MODE_ICON);
			removeFocusImage((OSDTextButton) getFocussedButton(photoMenuButtons));
			leftContainer.setFocusForButton(5);
			break;

		// The applications mode has no view of its own, so only the mode and focus are reset.
		case MODE_APPLICATIONS:
			setMode(MODE_ICON);
			removeFocusImage((OSDTextButton) getFocussedButton(appsButtons));
			leftContainer.setFocusForButton(6);
			break;

		default:
			break;
		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_processKeyLeft():Exit");
		}
	}

	/** RETURN goes back a level, as LEFT does. */
	public void processReturnKey() {
		processLeftKey();
	}

	/**
	 * This method is called when right key is pressed.
	 */
	public void processRightKey() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_processKeyRight():Enter");
		}

		// In MODE_ICON, the category whose left entry has focus is opened. setMode runs before
		// setFocusForButton because that method picks the button group from the mode.
		switch (mode) {
		case MODE_ICON:

			if (leftContainer.getPictureSettings().hasFocus()) {
				setMode(MODE_PICTURE);
				setFocusForButton(0);
				pictureView.setVisible(true);
				return;
			}
			if (leftContainer.getAudioSettings().hasFocus()) {
				setMode(MODE_AUDIO);
				setFocusForButton(0);
				audioView.setVisible(true);
				return;
			}
			if (leftContainer.getSetup().hasFocus()) {
				setMode(MODE_SETUP);
				setFocusForButton(0);
				setUpView.setVisible(true);
				return;
			}
			if (leftContainer.getFavorites().hasFocus()) {
				setMode(MODE_FAVORITES);
				setFocusForButton(0);
				favoritesView.setVisible(true);
				return;
			}
			// Parental access opens the password panel, not the view, and the mode stays
			// MODE_ICON. Re-adding the panel at index 0 moves it to the front of this container's
			// child order. handleTextChangedEvent switches to MODE_PARENTAL after a correct
			// password.
			if (leftContainer.getParental().hasFocus()) {
				// show password container
				add(passwordContainer, 0);
				passwordContainer.setBounds(ChangeResolution
						.changeXCoordinate(300), ChangeResolution
						.changeYCoordinate(542), ChangeResolution
						.changeXCoordinate(400),
						OSDConstants.LAST_MENU_HEIGHT * 4);

				passwordContainer.setVisible(true);
				setFocus(passwordEntry[0]);
				return;
			}
			if (leftContainer.getApplications().hasFocus()) {
				// With no external applications there are no buttons to focus, so the key is
				// ignored. Otherwise the application buttons get focus, but no separate view is
				// shown.
				if (appNames.length > 0) {
					setMode(MODE_APPLICATIONS);
					setFocusForButton(0);
				}
				return;
			}
			if (leftContainer.getPhoto().hasFocus()) {
				setMode(MODE_PHOTO);
				setFocusForButton(0);
				photoView.setVisible(true);
				return;
			}
			break;

		case MODE_PICTURE:
			// In level-1 modes, the right key moves into the sub-container whose index equals the
			// focused button's position.
			for (int i = 0; i < pictureButtons.length; i++) {
				if (getFocussedButton(pictureButtons) == pictureButtons[i]) {
					pictureView.changeFocusToSubContainer(i);
				}
			}
			// Only the picture branch makes its view the event manager's current view at this
			// point.
			this.mainEventListener.setCurrentView(pictureView);
			break;

		case MODE_AUDIO:
			for (int i = 0; i < audioButtons.length; i++) {
				if (getFocussedButton(audioButtons) == audioButtons[i]) {
					audioView.changeFocusToSubContainer(i);
				}
			}
			break;

		case MODE_SETUP:
			for (int i = 0; i < setupMenuButtons.length; i++) {
				if (getFocussedButton(setupMenuButtons) == setupMenuButtons[i]) {
					setUpView.changeFocusToSubContainer(i);
				}
			}
			break;

		case MODE_FAVORITES:
			for (int i = 0; i < favoritesButtons.length; i++) {
				if (getFocussedButton(favoritesButtons) == favoritesButtons[i]) {
					favoritesView.changeFocusToSubContainer(i);
				}
			}
			break;

		case MODE_PARENTAL:
			for (int i = 0; i < parentalButtons.length; i++) {
				if (getFocussedButton(parentalButtons) == parentalButtons[i]) {
					parentalView.changeFocusToSubContainer(i);
				}
			}
			break;

		default:
			break;
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_processKeyRight():Exit");
		}

	}

	/**
	 * This method is called when enter key is pressed.
	 */
	public void processSelectKey() {

		if (this.getMode() == MainOSDContainer.MODE_PICTURE) {
			if (Debug.enableDebug) {
				Debug.trace(Debug.OSDMENU, "MainOSDContainer_processKeyCode():"
						+ "MODE PICTURE");
			}
			// In picture mode, select acts only on the button at index 1, where it applies the
			// custom picture settings. On any other button the key does nothing.
			if (pictureButtons[1].hasFocus()) {
				if (Debug.enableDebug) {
					Debug.trace(Debug.OSDMENU, "MainOSDContainer_processKeyCode():"
							+ "Custom selected");
				}

				pictureView.applyCustomSettings();
			}
		} else if (this.getMode() == MainOSDContainer.MODE_PHOTO) {
			// Select key is pressed in Photo menu
			int index = 0;
			// index stays 0 if no photo button has focus, so the first menu entry is used in that
			// case.
			for (int i = 0; i < photoMenuButtons.length; i++) {
				if (photoMenuButtons[i].hasFocus()) {
					index = i;
				}
			}
			// The focused button's name key decides which external application class is started. A
			// key that matches none of the three starts nothing.
			if (OSDConstants.PHOTO_MENU_NAMES[index].equals("PHOTO_VIEWER")) {
				eobj
						.startExtnApp("com.fenrovex.applications.gallia.JPEGMenuApp");
			} else if (OSDConstants.PHOTO_MENU_NAMES[index]
					.equals("VIDEO_PLAYER")) {
				eobj.startExtnApp("com.fenrovex.applications.gallia.JMFHaviApp");
			} else if (OSDConstants.PHOTO_MENU_NAMES[index].equals("USB_MANAGER")) {
				eobj
						.startExtnApp("com.fenrovex.applications.gallia.UsbDeviceManagerXlet");
			}
		}
		// Process code for Application requirement
		else if (this.getMode() == MainOSDContainer.MODE_APPLICATIONS) {
			// The singleton menu is hidden before the application starts, even when no application
			// button has focus.
			mainContainer.setVisible(false);
			if (appsButtons.length != 0) {
				// -1 means no button has focus. In that case no application is started.
				int appIndex = -1;
				for (int i = 0; i < appsButtons.length; i++) {
					if (appsButtons[i].hasFocus()) {
						appIndex = i;
					}
				}
				if (appIndex != -1) {
					// The launched class is the full name the application manager reported for
					// the focused button; the button shows only its short name.
					eobj.startExtnApp(appClassNames[appIndex]);
				}
			}
		}
	}

	/**
	 * This method gets the focussed component.
	 * 
	 * @return Returns an HTextButton object.
	 */

	public HTextButton getFocussedTextButton() {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.OSDMENU,
							"MainOSDContainer_getFocussedTextButton():Enter");
		}
		HTextButton component = null;

		// Returns the focused button of the current mode's group. In MODE_ICON, or for an unknown
		// mode, the result is null.
		switch (mode) {
		case MODE_PICTURE:
			component = getFocussedButton(pictureButtons);
			break;

		case MODE_AUDIO:
			component = getFocussedButton(audioButtons);
			break;

		case MODE_SETUP:
			component = getFocussedButton(setupMenuButtons);
			break;

		case MODE_FAVORITES:
			component = getFocussedButton(favoritesButtons);
			break;
		case MODE_PARENTAL:
			component = getFocussedButton(parentalButtons);
			break;
		case MODE_PHOTO:
			component = getFocussedButton(photoMenuButtons);
			break;
		case MODE_APPLICATIONS:
			component = getFocussedButton(appsButtons);
			break;
		default:
			break;
		}
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.OSDMENU,
							"MainOSDContainer_getFocussedTextButton():Exit");
		}
		return component;
	}

	/**
	 * This sets focus to button[].
	 * 
	 * @param index
	 *            int
	 */
	public void setFocusForButton(final int index) {

		if (Debug.enableDebug) {
			Debug
					.trace(Debug.OSDMENU,
							"MainOSDContainer_setFocusForButton():Enter");
		}
		// The button group is chosen from the current mode, so setMode must already hold the
		// target mode when this is called.
		switch (mode) {
		case MODE_PICTURE:
			setFocusForTextButton(pictureButtons, index);
			break;

		case MODE_AUDIO:
			setFocusForTextButton(audioButtons, index);
			break;

		case MODE_SETUP:
			setFocusForTextButton(setupMenuButtons, index);
			break;

		case MODE_FAVORITES:
			setFocusForTextButton(favoritesButtons, index);
			break;

		case MODE_PARENTAL:
			setFocusForTextButton(parentalButtons, index);
			break;

		case MODE_PHOTO:
			setFocusForTextButton(photoMenuButtons, index);
			break;

		case MODE_APPLICATIONS:
			setFocusForTextButton(appsButtons, index);
			break;
		default:
			break;
		}
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.OSDMENU,
							"MainOSDContainer_setFocusForButton():Exit");
		}
	}

	/**
	 * This method sets the focus on the component_1 from n buttons.
	 * 
	 * @param component_1
	 *            Array of OSDTextButton is passed.
	 * @param index
	 *            int
	 */

	private void setFocusForTextButton(final OSDTextButton[] component_1,
			final int index) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_setFocusForTextButton():Enter");
		}
		// An index past the end of the array, or a null array, only logs a warning and leaves
		// focus unchanged.
		if ((null != component_1) && (index < component_1.length)) {
			// If the requested button is missing or not selectable, focus goes to the first
			// selectable button in the group.
			if ((null == component_1[index])
					|| (!component_1[index].isSelectable())) {
				for (int count = 0; count < component_1.length; count++) {
					if (null != component_1[index]
							&& (component_1[count].isSelectable())) {
						setFocus(component_1[count], count);
						break;
					}
				}
			} else {
				// A selectable button at the requested index gets focus directly, along with its
				// sub-container.
				setFocus(component_1[index], index);
			}
		} else {
			Debug
					.warning(Debug.OSDMENU,
							"buttons is null or index is out of bounds");
		}
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.OSDMENU,
							"MainOSDContainer_setFocusForTextButton():Exit");
		}
	}

	/**
	 * This method actually sets focus.
	 * 
	 * @param textButton
	 *            OSDTextButton object.
	 * @param i
	 *            index value.
	 */
	private void setFocus(final OSDTextButton textButton, final int i) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "MainOSDContainer_setFocus():Enter");
		}

		// Marks the button with the gold image, shows the matching sub-container for the current
		// mode, then requests keyboard focus.
		textButton.setDisplayImage(OSDLoadImages.getInstance()
				.getTxtBtnGoldBGColorDrkBlue());
		showContainer(i);
		textButton.requestFocus();

		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "MainOSDContainer_setFocus():Exit");
		}
	}

	/**
	 * This method is called when user presses the up key.
	 */
	public void processUpKey() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "MainOSDContainer:moveUP():Enter");
		}
		// In MODE_ICON the up key moves the highlight one category up, wrapping from picture to
		// applications. In level-1 modes it moves focus within the current button group.
		switch (mode) {
		// icon mode
		case MODE_ICON:

			Rectangle bounds = null;

			// move from picture to application buttons
			if (leftContainer.getPictureSettings().hasFocus()) {
				// Pressing up on picture wraps to the applications entry at the bottom of the left
				// column.
				bounds = leftContainer.getApplications().getBounds();
				// The arrow is lined up with the newly highlighted entry at its y plus
				// LEVEL1_ARROW_VGAP.
				arrowButton.setBounds(0, (bounds.y + OSDConstants.LEVEL1_ARROW_VGAP),
						OSDConstants.LEVEL1_ARROW_WIDTH,
						OSDConstants.LEVEL1_ARROW_HEIGHT);

				// remove focus.
				leftContainer.removeFocusImage(0);
				// The old entry's focus image is removed before the new entry gets focus. The old
				// group's buttons are then hidden and the new group's buttons are shown.
				leftContainer.setFocusForButton(6);
				hideButtons(pictureButtons);
				title.setTextContent(getTranslatedText(OSDConstants.MENU_NAMES[6]),
						HState.ALL_STATES);
				// Application buttons are shown with their raw names, so showAppButtons is used
				// here instead of showButtons.
				showAppButtons(appsButtons, appNames);
				break;
			}

			// move from audio to picture buttons
			if (leftContainer.getAudioSettings().hasFocus()) {
				// Each remaining branch moves one entry up: audio to picture, setup to audio, and
				// so on through applications to photo.
				bounds = leftContainer.getPictureSettings().getBounds();
				arrowButton.setBounds(0, (bounds.y + OSDConstants.LEVEL1_ARROW_VGAP),
						OSDConstants.LEVEL1_ARROW_WIDTH,
						OSDConstants.LEVEL1_ARROW_HEIGHT);

				leftContainer.removeFocusImage(1);
				leftContainer.setFocusForButton(0);
				hideButtons(audioButtons);
				title.setTextContent(getTranslatedText(OSDConstants.MENU_NAMES[0]),
						HState.ALL_STATES);
				showButtons(pictureButtons, OSDConstants.PICTURE_MENU_NAMES);
				return;
			}

			// move from setup to audio buttons
			if (leftContainer.getSetup().hasFocus()) {
				bounds = leftContainer.getAudioSettings().getBounds();
				arrowButton.setBounds(0, (bounds.y + OSDConstants.LEVEL1_ARROW_VGAP),
						OSDConstants.LEVEL1_ARROW_WIDTH,
						OSDConstants.LEVEL1_ARROW_HEIGHT);

				leftContainer.removeFocusImage(2);
				leftContainer.setFocusForButton(1);
				hideButtons(setupMenuButtons);
				title.setTextContent(getTranslatedText(OSDConstants.MENU_NAMES[1]),
						HState.ALL_STATES);
				showButtons(audioButtons, OSDConstants.AUDIO_MENU_NAMES);
				return;
			}

			// move from favorites to setup buttons
			if (leftContainer.getFavorites().hasFocus()) {
				bounds = leftContainer.getSetup().getBounds();
				arrowButton.setBounds(0, (bounds.y + OSDConstants.LEVEL1_ARROW_VGAP),
						OSDConstants.LEVEL1_ARROW_WIDTH,
						OSDConstants.LEVEL1_ARROW_HEIGHT);

				leftContainer.removeFocusImage(3);
				leftContainer.setFocusForButton(2);
				hideButtons(favoritesButtons);
				title.setTextContent(getTranslatedText(OSDConstants.MENU_NAMES[2]),
						HState.ALL_STATES);
				showButtons(setupMenuButtons, OSDConstants.SETUP_MENU_NAMES);
				return;
			}

			// move from parental to favorite buttons
			if (leftContainer.getParental().hasFocus()) {
				bounds = leftContainer.getFavorites().getBounds();
				arrowButton.setBounds(0, (bounds.y + OSDConstants.LEVEL1_ARROW_VGAP),
						OSDConstants.LEVEL1_ARROW_WIDTH,
						OSDConstants.LEVEL1_ARROW_HEIGHT);

				leftContainer.removeFocusImage(4);
				leftContainer.setFocusForButton(3);
				hideButtons(parentalButtons);
				title.setTextContent(getTranslatedText(OSDConstants.MENU_NAMES[3]),
						HState.ALL_STATES);
				showButtons(favoritesButtons, OSDConstants.FAVORITE_MENU_NAMES);
				return;
			}

			// move from photo to parental buttons
			if (leftContainer.getPhoto().hasFocus()) {
				bounds = leftContainer.getParental().getBounds();
				arrowButton.setBounds(0, (bounds.y + OSDConstants.LEVEL1_ARROW_VGAP),
						OSDConstants.LEVEL1_ARROW_WIDTH,
						OSDConstants.LEVEL1_ARROW_HEIGHT);
				leftContainer.removeFocusImage(5);
				leftContainer.setFocusForButton(4);
				hideButtons(photoMenuButtons);
				title.setTextContent(getTranslatedText(OSDConstants.MENU_NAMES[4]),
						HState.ALL_STATES);
				showButtons(parentalButtons, OSDConstants.PARENTAL_MENU_NAMES);
				return;
			}

			// move from applications to photo buttons
			if (leftContainer.getApplications().hasFocus()) {
				bounds = leftContainer.getPhoto().getBounds();
				arrowButton.setBounds(0, (bounds.y + OSDConstants.LEVEL1_ARROW_VGAP),
						OSDConstants.LEVEL1_ARROW_WIDTH,
						OSDConstants.LEVEL1_ARROW_HEIGHT);
				leftContainer.removeFocusImage(6);
				leftContainer.setFocusForButton(5);
				hideButtons(appsButtons);
				title.setTextContent(getTranslatedText(OSDConstants.MENU_NAMES[5]),
						HState.ALL_STATES);
				showButtons(photoMenuButtons, OSDConstants.PHOTO_MENU_NAMES);
				return;
			}

			break;

		// mode picture
		case MODE_PICTURE:

			navigateUp(pictureButtons);
			break;

		// mode audio
		case MODE_AUDIO:

			navigateUp(audioButtons);
			break;

		// mode setup
		case MODE_SETUP:

			navigateUp(setupMenuButtons);
			break;

		// mode favorites
		case MODE_FAVORITES:

			navigateUp(favoritesButtons);
			break;

		// mode parental
		case MODE_PARENTAL:
			// Before moving off a parental sub-menu, the parental view's password message is reset
			// if that view reports it needs resetting.
			if (parentalView.isPasswordtextReset()) {
				parentalView.resetPasswordMessage();
			}

			navigateUp(parentalButtons);
			break;
		case MODE_PHOTO:

			navigateUp(photoMenuButtons);
			break;
		case MODE_APPLICATIONS:
			navigateUp(appsButtons);
			break;
		default:

			break;
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "MainOSDContainer:moveUP():Exit");
		}
	}

	/**
	 * This method navigates to the top of menu.
	 * 
	 * @param buttons
	 *            OSDTextButton[] object.
	 */
	private void navigateUp(final OSDTextButton[] buttons) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "MainOSDContainer_navigateUp():Enter");
		}

		// A group of one focused button has nowhere to move, so the key is ignored.
		if ((buttons[0].hasFocus()) && (1 == buttons.length)) {
			return;
		}

		// The loop scans from the last button down to find the focused one. Every branch that
		// moves focus returns at once.
		for (int i = buttons.length - 1; i >= 0; i--) {
			// The focused button is the first one, so moving up wraps to the bottom.
			if ((buttons[i].hasFocus()) && ((i - 1) < 0)) {

				hideContainer(i);
				removeFocusImage(buttons[i]);

				// wrap around to the last selectable button
				int count = buttons.length - 1;
				// Searches from the last button upward for a selectable one. With four buttons and
				// focus on 0, it tries 3, then 2, then 1.
				while (count > i) {
					if (buttons[count].isSelectable()) {
						setFocusForComponent(buttons[count]);
						showContainer(count);
						return;
					}
					count--;
				}

			} else if (buttons[i].hasFocus()) {
				// Before moving, the old button's sub-container is hidden and its gold image is
				// removed.
				hideContainer(i);
				removeFocusImage(buttons[i]);
				// Steps upward one button at a time until a selectable one is found.
				for (int j = 1; j <= i; j++) {
					// A selectable button above index 0 is used straight away. For example, with
					// focus on 3 and button 2 selectable, focus moves to 2.
					if ((buttons[i - j].isSelectable()) && (i - j > 0)) {
						setFocusForComponent(buttons[i - j]);
						showContainer(i - j);
						return;
					} else if ((i - j <= 0)) {

						// Reaching index 0 means button 0 is used if it is selectable. Otherwise
						// the search wraps to the bottom of the group.
						if (buttons[i - j].isSelectable()) {
							setFocusForComponent(buttons[i - j]);
							showContainer(i - j);
							return;
						} else {
							// Wraps to the last selectable button below the current one. For
							// example, with four buttons, focus on 2, and buttons 1 and 0 not
							// selectable, focus goes to 3 if it is selectable.
							int count = buttons.length - 1;
							while (count > i) {
								if (buttons[count].isSelectable()) {
									setFocusForComponent(buttons[count]);
									showContainer(count);
									return;
								}
								count--;
							}
						}
					}
				}
			}
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "MainOSDContainer_navigateUp():Exit");
		}
		return;
	}

	/**
	 * This method is called when down key is pressed.
	 */
	public void processDownKey() {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.OSDMENU,
							"MainOSDContainer_processKeyDown():Enter");
		}
		Rectangle bounds = null;

		// Mirror of processUpKey: in MODE_ICON the highlight moves one category down, wrapping
		// from applications to picture. In level-1 modes focus moves down the current group.
		switch (mode) {
		// Mode icon
		case MODE_ICON:

			// move from picture to audio buttons
			if (leftContainer.getPictureSettings().hasFocus()) {
				// Picture to audio is the first step of the downward order: picture, audio, setup,
				// favorites, parental, photo, applications.
				bounds = leftContainer.getAudioSettings().getBounds();
				arrowButton.setBounds(0, (bounds.y + OSDConstants.LEVEL1_ARROW_VGAP),
						OSDConstants.LEVEL1_ARROW_WIDTH,
						OSDConstants.LEVEL1_ARROW_HEIGHT);

				// remove focus
				leftContainer.removeFocusImage(0);
				leftContainer.setFocusForButton(1);
				hideButtons(pictureButtons);
				title.setTextContent(getTranslatedText(OSDConstants.MENU_NAMES[1]),
						HState.ALL_STATES);
				showButtons(audioButtons, OSDConstants.AUDIO_MENU_NAMES);
				return;
			}

			// move from audio to setup buttons
			if (leftContainer.getAudioSettings().hasFocus()) {
				bounds = leftContainer.getSetup().getBounds();
				arrowButton.setBounds(0, (bounds.y + OSDConstants.LEVEL1_ARROW_VGAP),
						OSDConstants.LEVEL1_ARROW_WIDTH,
						OSDConstants.LEVEL1_ARROW_HEIGHT);

				// remove focus
				leftContainer.removeFocusImage(1);
				leftContainer.setFocusForButton(2);
				hideButtons(audioButtons);
				title.setTextContent(getTranslatedText(OSDConstants.MENU_NAMES[2]),
						HState.ALL_STATES);
				showButtons(setupMenuButtons, OSDConstants.SETUP_MENU_NAMES);
				return;
			}

			// move from setup to favorite buttons
			if (leftContainer.getSetup().hasFocus()) {
				bounds = leftContainer.getFavorites().getBounds();
				arrowButton.setBounds(0, (bounds.y + OSDConstants.LEVEL1_ARROW_VGAP),
						OSDConstants.LEVEL1_ARROW_WIDTH,
						OSDConstants.LEVEL1_ARROW_HEIGHT);

				// remove focus
				leftContainer.removeFocusImage(2);
				leftContainer.setFocusForButton(3);
				hideButtons(setupMenuButtons);
				title.setTextContent(getTranslatedText(OSDConstants.MENU_NAMES[3]),
						HState.ALL_STATES);
				showButtons(favoritesButtons, OSDConstants.FAVORITE_MENU_NAMES);
				return;
			}

			// move from favorites to parental buttons
			if (leftContainer.getFavorites().hasFocus()) {
				bounds = leftContainer.getParental().getBounds();
				arrowButton.setBounds(0, (bounds.y + OSDConstants.LEVEL1_ARROW_VGAP),
						OSDConstants.LEVEL1_ARROW_WIDTH,
						OSDConstants.LEVEL1_ARROW_HEIGHT);

				// remove focus
				leftContainer.removeFocusImage(3);
				leftContainer.setFocusForButton(4);
				hideButtons(favoritesButtons);
				title.setTextContent(getTranslatedText(OSDConstants.MENU_NAMES[4]),
						HState.ALL_STATES);
				showButtons(parentalButtons, OSDConstants.PARENTAL_MENU_NAMES);
				return;
			}

			// move from parental to photo buttons
			if (leftContainer.getParental().hasFocus()) {
				bounds = leftContainer.getPhoto().getBounds();
				arrowButton.setBounds(0, (bounds.y + OSDConstants.LEVEL1_ARROW_VGAP),
						OSDConstants.LEVEL1_ARROW_WIDTH,
						OSDConstants.LEVEL1_ARROW_HEIGHT);

				// remove focus
				leftContainer.removeFocusImage(4);
				leftContainer.setFocusForButton(5);
				hideButtons(parentalButtons);
				title.setTextContent(getTranslatedText(OSDConstants.MENU_NAMES[5]),
						HState.ALL_STATES);
				showButtons(photoMenuButtons, OSDConstants.PHOTO_MENU_NAMES);
				return;
			}

			// move from photo to application buttons
			if (leftContainer.getPhoto().hasFocus()) {
				// Moving from photo to applications shows the application buttons with their raw,
				// untranslated names.
				bounds = leftContainer.getApplications().getBounds();
				arrowButton.setBounds(0, (bounds.y + OSDConstants.LEVEL1_ARROW_VGAP),
						OSDConstants.LEVEL1_ARROW_WIDTH,
						OSDConstants.LEVEL1_ARROW_HEIGHT);

				leftContainer.removeFocusImage(5);
				leftContainer.setFocusForButton(6);
				hideButtons(photoMenuButtons);
				title.setTextContent(getTranslatedText(OSDConstants.MENU_NAMES[6]),
						HState.ALL_STATES);
				showAppButtons(appsButtons, appNames);
				break;
			}

			// move from applications to picture buttons
			if (leftContainer.getApplications().hasFocus()) {
				// Pressing down on applications wraps to the picture entry at the top of the left
				// column.
				bounds = leftContainer.getPictureSettings().getBounds();
				arrowButton.setBounds(0, (bounds.y + OSDConstants.LEVEL1_ARROW_VGAP),
						OSDConstants.LEVEL1_ARROW_WIDTH,
						OSDConstants.LEVEL1_ARROW_HEIGHT);
				// remove focus image
				leftContainer.removeFocusImage(6);
				leftContainer.setFocusForButton(0);
				hideButtons(appsButtons);
				title.setTextContent(getTranslatedText(OSDConstants.MENU_NAMES[0]),
						HState.ALL_STATES);
				showButtons(pictureButtons, OSDConstants.PICTURE_MENU_NAMES);
				return;
			}
			break;

		// mode picture
		case MODE_PICTURE:

			navigateDown(pictureButtons);
			break;

		// mode audio
		case MODE_AUDIO:

			navigateDown(audioButtons);
			break;

		// mode setup
		case MODE_SETUP:

			navigateDown(setupMenuButtons);
			break;

		// mode favorite
		case MODE_FAVORITES:

			navigateDown(favoritesButtons);
			break;

		// mode parental
		case MODE_PARENTAL:
			// As in processUpKey, the parental view's password message is reset before focus
			// moves.
			if (parentalView.isPasswordtextReset()) {
				parentalView.resetPasswordMessage();
			}

			navigateDown(parentalButtons);
			break;
		case MODE_PHOTO:
			navigateDown(photoMenuButtons);
			break;
		case MODE_APPLICATIONS:
			navigateDown(appsButtons);
			break;

		default:
			break;
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_processKeyDown():Exit");
		}
	}

	/**
	 * Thsi method navigates downwards in the menu.
	 * 
	 * @param buttons
	 *            OSDTextButton[] object.
	 */
	private void navigateDown(final OSDTextButton[] buttons) {

		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "MainOSDContainer_navigateDown():Enter");
		}

		// A group of one focused button cannot move, so the key is ignored.
		if ((buttons[0].hasFocus()) && (1 == buttons.length)) {
			return;
		}

		for (int i = 0; i < buttons.length; i++) {
			// This branch handles a focused button that is not the last one. Focus moves to the
			// next selectable button below it.
			if ((buttons[i].hasFocus()) && ((i + 1) < buttons.length)) {

				hideContainer(i);
				removeFocusImage(buttons[i]);

				// Tries each button below the focused one in turn. With four buttons, focus on 1
				// and button 2 not selectable, button 3 is tried next.
				for (int count = 1; count < (buttons.length - i); count++) {
					if (buttons[i + count].isSelectable()
							&& ((i + count) < buttons.length)) {
						setFocusForComponent(buttons[i + count]);
						showContainer(i + count);
						return;
					} else if ((i + count) == (buttons.length - 1)) {
						// wrap around to the first selectable button
						for (int k = 0; k < i; k++) {
							// If the last button is reached without a selectable one, the search
							// wraps to the top and takes the first selectable button above the
							// focused one.
							if (buttons[k].isSelectable()) {
								setFocusForComponent(buttons[k]);
								showContainer(k);
								return;
							}
						}
					}
				}
				// Leaves the scan once the focused button has been handled, so no later button is
				// checked.
				break;
			} else if (buttons[i].hasFocus() && ((i + 1) == buttons.length)) {

				// The last button has focus, so the search wraps to the first selectable button
				// from the top.
				hideContainer(i);
				removeFocusImage(buttons[i]);

				// Scans from index 0 up to, but not including, the focused button.
				for (int j = 0; j < i; j++) {
					if (buttons[j].isSelectable()) {
						setFocusForComponent(buttons[j]);
						showContainer(j);
						return;
					}
				}
			}
		}
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.OSDMENU,
							"MainOSDContainer_navigateDown():Exit");
		}
	}

	/**
	 * This shows the container of the focussed menu.
	 * 
	 * @param index
	 *            int value.
	 */
	private void showContainer(final int index) {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.OSDMENU,
							"MainOSDContainer_showContainer():Enter");
		}
		// The photo and applications modes have no sub-containers, so nothing is shown for them.
		switch (mode) {

		case MainOSDContainer.MODE_PICTURE:
			pictureView.displayContainer(index);
			break;

		case MainOSDContainer.MODE_AUDIO:
			audioView.displayContainer(index);
			break;

		case MainOSDContainer.MODE_SETUP:
			setUpView.displayContainer(index);
			break;

		case MainOSDContainer.MODE_FAVORITES:
			favoritesView.displayContainer(index);
			break;

		case MainOSDContainer.MODE_PARENTAL:
			parentalView.displayContainer(index);
			break;

		default:
			break;
		}
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.OSDMENU,
							"MainOSDContainer_showContainer():Exit");
		}
	}

	/**
	 * This method is called to hide the container of the sub-menu.
	 * 
	 * @param index
	 *            int value.
	 */
	private void hideContainer(final int index) {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.OSDMENU,
							"MainOSDContainer_hideContainer():Enter");
		}
		switch (mode) {

		case MainOSDContainer.MODE_PICTURE:
			pictureView.hideContainer(index);
			break;

		case MainOSDContainer.MODE_AUDIO:
			audioView.hideContainer(index);
			break;

		case MainOSDContainer.MODE_SETUP:
			setUpView.hideContainer(index);
			break;

		case MainOSDContainer.MODE_FAVORITES:
			favoritesView.hideContainer(index);
			// Leaving the first favorites sub-container re-sorts all favourite lists.
			if (index == 0) {
				Favorites.getInstance().sortAllFavoriteLists();
			}
			break;

		case MainOSDContainer.MODE_PARENTAL:
			parentalView.hideContainer(index);
			break;
		default:
			break;
		}

		if (Debug.enableDebug) {
			Debug
					.trace(Debug.OSDMENU,
							"MainOSDContainer_hideContainer():Exit");
		}
	}

	/**
	 * This gets the current mode
	 * 
	 * @return int.
	 */
	public int getMode() {
		return mode;
	}

	/**
	 * This set the mode.
	 * 
	 * @param mode
	 *            int .
	 */
	public void setMode(final int mode) {
		// Only the value is stored. Showing and hiding views is left to the caller.
		this.mode = mode;
	}

	/**
	 * This changes the inner menu names.
	 */
	public void changeInnerMenuNames() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_changeInnerMenuNames():Enter");
		}
		// The inner views are emptied and then rebuilt with translated names.
		pictureView.removeAll();
		audioView.removeAll();
		favoritesView.removeAll();
		photoView.removeAll();
		parentalView.removeAll();

		pictureView.changeMenuNames();
		audioView.changeMenuNames();
		favoritesView.changeMenuNames();
		photoView.changeMenuNames();
		parentalView.changeMenuNames();

		// The BACK hint and the password prompt are retranslated too, because they are built once
		// in createPasswordComponents.
		helpBox.setLabel(getTranslatedText("BACK"));

		resetPasswordText();
		
		// The picture edit view is a separate singleton and needs its own rebuild call.
		Object picObject = PictureSettingsEditView.getInstance();
		((PictureSettingsEditView)picObject).changeMenuNames();

		if (Debug.enableDebug) {
			Debug
					.trace(Debug.OSDMENU,
							"MainOSDContainer_changeInnerMenuNames():Exit");
		}
	}

	/**
	 * This changes all the menu names depending on the language set.
	 */
	public void changeMenuNames() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_changeMenuNames():Enter");
		}
		// The left column is renamed first, then the inner views, then the setup buttons. The
		// other level-1 groups pick up new text the next time showButtons runs.
		leftContainer.changeMenuNames();

		changeInnerMenuNames();
		setTextContentForTextArray(setupMenuButtons,
				OSDConstants.SETUP_MENU_NAMES);

		setUpView.changeMenuNames();
		// Clears the setup view's languageChanged flag once its names have been rebuilt.
		setUpView.languageChanged = false;

		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_changeMenuNames():Exit");
		}
	}

	/**
	 * This method hides the container of all the components, when mode button
	 * is called.
	 */
	public void hideContainers() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_hideContainers():Enter");
		}
		// Returns the menu to its starting layout: the arrow beside picture, the picture heading,
		// and the picture buttons. The mode field itself is left for the caller to set.
		Rectangle bounds = leftContainer.getPictureSettings().getBounds();
		arrowButton.setBounds(0, (bounds.y + OSDConstants.LEVEL1_ARROW_VGAP),
				OSDConstants.LEVEL1_ARROW_WIDTH,
				OSDConstants.LEVEL1_ARROW_HEIGHT);

		title.setTextContent(getTranslatedText(OSDConstants.MENU_NAMES[0]),
				HState.ALL_STATES);

		// Only views that are currently visible are reset. Each has its focus images removed, its
		// containers hidden, and its inner mode set back to 1.
		if (pictureView.isVisible()) {
			pictureView.removeFocusImageForComponent();
			pictureView.changeIconsForPanels();
			pictureView.removeFocusImageForProgressContainer();
			pictureView.hideAllContainers();
			pictureView.setMode(1);
		}
		if (audioView.isVisible()) {
			audioView.removeFocusImageForComponent();
			audioView.changeIconsForPanels();
			audioView.removeFocusImageForProgressContainer();
			audioView.hideAllContainers();
			audioView.setMode(1);
		}
		if (setUpView.isVisible()) {
			setUpView.removeFocusImageForComponent();
			setUpView.hideAllContainers();
			setUpView.setMode(1);
		}
		if (favoritesView.isVisible()) {
			favoritesView.removeFocusImageForComponent();
			favoritesView.hideAllContainers();
			favoritesView.setMode(1);
		}
		if (parentalView.isVisible()) {
			parentalView.removeFocusImageForComponent();
			parentalView.hideAllContainers();
			parentalView.setMode(1);
		}
		// The photo view gets a shorter reset, with no containers to hide.
		if (photoView.isVisible()) {
			photoView.removeFocusImageForComponent();
			photoView.setMode(1);

		}
		// An open password panel is closed and its digits, prompt and box colours are cleared, so
		// the next attempt starts empty.
		if (passwordContainer.isVisible()) {
			passwordContainer.setVisible(false);
			resetPasswordContainer();
		}

		// The group hidden depends on the current mode. The picture buttons are shown again right
		// after.
		hideButtons();
		leftContainer.removeHiliteImages();
		showButtons(pictureButtons, OSDConstants.PICTURE_MENU_NAMES);
		leftContainer.setFocusForButton(0);
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.OSDMENU,
							"MainOSDContainer_hideContainers():Exit");
		}
	}

	/**
	 * This method hides the buttons at level1 depending on the mode.
	 */
	private void hideButtons() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "MainOSDContainer_hideButtons():Enter");
		}
		switch (mode) {
		// In MODE_ICON, the group on screen can belong to any category, so every group except
		// picture is hidden. Picture is re-shown by the caller.
		case MainOSDContainer.MODE_ICON:
			hideButtons(audioButtons);
			hideButtons(setupMenuButtons);
			hideButtons(favoritesButtons);
			hideButtons(parentalButtons);
			hideButtons(photoMenuButtons);
			hideButtons(appsButtons);
			break;

		case MainOSDContainer.MODE_PICTURE:
			hideButtons(pictureButtons);
			break;

		case MainOSDContainer.MODE_AUDIO:
			hideButtons(audioButtons);
			break;

		case MainOSDContainer.MODE_SETUP:
			hideButtons(setupMenuButtons);
			break;

		case MainOSDContainer.MODE_FAVORITES:
			hideButtons(favoritesButtons);
			break;

		case MainOSDContainer.MODE_PARENTAL:
			hideButtons(parentalButtons);
			break;
		case MainOSDContainer.MODE_PHOTO:
			hideButtons(photoMenuButtons);
			break;
		case MainOSDContainer.MODE_APPLICATIONS:
			hideButtons(appsButtons);
			break;
		default:
			break;
		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "MainOSDContainer_hideButtons():Exit");
		}
	}

	/**
	 * This returns the left container
	 * 
	 * @return LeftContainer Object.
	 */

	public LeftContainer getLeftContainer() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_getLeftContainer():Enter");
		}
		return leftContainer;
	}

	/**
	 * This returns the picture view.
	 * 
	 * @return PictureSettingsView
	 */
	public PictureSettingsView getPictureView() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_getPictureView():Enter");
		}
		return pictureView;
	}

	/**
	 * This method removes the focus image for the buttons depending on the
	 * mode.
	 */
	public void removeFocusImages() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_removeFocusImages():Enter");
		}
		// Clears gold images only in the current mode's group. In MODE_ICON nothing changes.
		switch (mode) {
		case MainOSDContainer.MODE_PICTURE:
			removeFocusImageForList(pictureButtons);
			break;

		case MainOSDContainer.MODE_AUDIO:
			removeFocusImageForList(audioButtons);
			break;

		case MainOSDContainer.MODE_SETUP:
			removeFocusImageForList(setupMenuButtons);
			break;

		case MainOSDContainer.MODE_FAVORITES:
			removeFocusImageForList(favoritesButtons);
			break;

		case MainOSDContainer.MODE_PARENTAL:
			removeFocusImageForList(parentalButtons);
			break;

		case MainOSDContainer.MODE_PHOTO:
			removeFocusImageForList(photoMenuButtons);
			break;
		case MainOSDContainer.MODE_APPLICATIONS:
			removeFocusImageForList(appsButtons);
			break;
		default:
			break;
		}
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.OSDMENU,
							"MainOSDContainer_removeFocusImages():Exit");
		}
	}

	/**
	 * This removes the focus image for component[].
	 * 
	 * @param component_1
	 *            OSDTextButton[].
	 */
	private void removeFocusImageForList(final OSDTextButton[] component_1) {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.OSDMENU,
							"MainOSDContainer_removeFocusImageForList():Enter");
		}
		for (int i = 0; i < component_1.length; i++) {
			// Buttons are compared by reference with the gold image, and only those showing it are
			// switched back to gray and repainted.
			if (component_1[i].getDisplayImage() == OSDLoadImages.getInstance()
					.getTxtBtnGoldBGColorDrkBlue()) {
				component_1[i].setDisplayImage(OSDLoadImages.getInstance()
						.getTxtBtnGrayBGColorDrkBlue());
				component_1[i].repaint();
			}
		}
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.OSDMENU,
							"MainOSDContainer_removeFocusImageForList():Exit");
		}
	}

	/**
	 * This method sets the focus for the favorites sub-menu.
	 * 
	 * @param index
	 *            int value.
	 */
	public void setFocusForFavButton(final int index) {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.OSDMENU,
							"MainOSDContainer_setFocusForFavButton():Enter");
		}
		// Works like setFocusForTextButton, but for the favorites group only: a non-selectable
		// index falls back to the first selectable button. It does not show a sub-container and
		// does not check the mode.
		if (!favoritesButtons[index].isSelectable()) {
			for (int i = 0; i < favoritesButtons.length; i++) {
				if (favoritesButtons[i].isSelectable()) {
					favoritesButtons[i].setDisplayImage(OSDLoadImages
							.getInstance()
							.getTxtBtnGoldBGColorDrkBlue());
					favoritesButtons[i].requestFocus();
					break;
				}
			}
		} else {
			favoritesButtons[index].setDisplayImage(OSDLoadImages.getInstance()
					.getTxtBtnGoldBGColorDrkBlue());
			favoritesButtons[index].requestFocus();
		}
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.OSDMENU,
							"MainOSDContainer_setFocusForFavButton():Exit");
		}
	}

	/**
	 * This is called when text is entered in the password fields.
	 * 
	 * @param event
	 *            HTextEvent object.
	 */
	public void handleTextChangedEvent(final HTextEvent event) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_textChanged():Enter");
		}
		StringBuffer buffer;

		// Only text events with ID 2020 are acted on.
		if (event.getID() == 2020) {

			// A digit typed in box k moves focus to box k+1. removeFocus restores the previous
			// box's background and setFocus turns the next one yellow.
			if (event.getSource().equals(passwordEntry[0])) {
				removeFocus(passwordEntry[0]);
				setFocus(passwordEntry[1]);
			} else if (event.getSource().equals(passwordEntry[1])) {
				removeFocus(passwordEntry[1]);
				setFocus(passwordEntry[2]);
			} else if (event.getSource().equals(passwordEntry[2])) {
				removeFocus(passwordEntry[2]);
				setFocus(passwordEntry[3]);
			} else if (event.getSource().equals(passwordEntry[3])) {
				// The fourth digit completes the entry. The four box texts are joined in order,
				// for example 1, 2, 3, 4 give "1234".
				buffer = new StringBuffer();
				buffer
						.append(passwordEntry[0].getTextContent(passwordEntry[0]
								.getInteractionState()));
				buffer
						.append(passwordEntry[1].getTextContent(passwordEntry[1]
								.getInteractionState()));
				buffer
						.append(passwordEntry[2].getTextContent(passwordEntry[2]
								.getInteractionState()));
				buffer
						.append(passwordEntry[3].getTextContent(passwordEntry[3]
								.getInteractionState()));
				// compare password
				final String password = buffer.toString();
				// The entered digits are compared with the password stored in SetupSettings.
				if (password.equals(SetupSettings.getInstance().getPassword())) {
					// On success the panel is hidden and cleared before the requested view opens.
					passwordContainer.setVisible(false);
					resetPasswordContainer();
					// MODE_ICON here means the panel was opened from the parental left entry in
					// processRightKey. The parental view opens with its first button focused.
					if (mode == MainOSDContainer.MODE_ICON) {

						if (Debug.enableDebug) {
							Debug
									.trace(Debug.OSDMENU,
											"MainOSDContainer:handleTextChangedEvent():"
													+ "mode icon and setting to parental");
						}
						setMode(MainOSDContainer.MODE_PARENTAL);
						parentalView.channelLockView.hideBottomContainer();
						parentalView.setVisible(true);
						setFocusForButton(0);

					} else if (mode == MainOSDContainer.MODE_SETUP) {
						if (Debug.enableDebug) {
							Debug
									.trace(Debug.OSDMENU,
											"MainOSDContainer:handleTextChangedEvent():"
													+ "Mode is set up");
						}

						// In setup mode, the setup view's own mode decides the action: mode 4
						// starts a scan, and mode 7 opens the set-default container.
						if (setUpView.getMode() == 4) {
							if (Debug.enableDebug) {
								Debug
										.trace(Debug.OSDMENU,
												"MainOSDContainer:handleTextChangedEvent():"
														+ "mode is scan");
							}
							setUpView.setupScanContainer.startScan();
						}

						else if (setUpView.getMode() == 7) {
							// The set-default container is shown with the RESET_MESSAGE text. Its
							// button at index 1 gets focus and the setup view becomes the event
							// manager's current view.
							setUpView.getSetDefaultContainer().setVisible(true);
							setUpView
									.getresetMessageButton()
									.setTextContent(
											getTranslatedText("RESET_MESSAGE"),
											HState.ALL_STATES);
							setFocusForComponent(setUpView
									.getDefaultButton(1));
							mainEventListener.setCurrentView(setUpView);
						}
					}

				} else {
					// On a wrong password the prompt changes to WRONG_PASSWORD, all four boxes are
					// emptied, and entry starts over at the first box.
					messageBox.setTextContent(
							getTranslatedText("WRONG_PASSWORD"),
							HState.ALL_STATES);

					// The fourth box was turned yellow by setFocus, so its background is restored
					// here. Boxes 0 to 2 were already restored by removeFocus as focus moved on.
					passwordEntry[3]
							.setBackground(OSDConstants.NAME_ENTRY_BGCLR);
					clearPasswordData();
					setFocus(passwordEntry[0]);
				}
			}
		} else if (event.getID() == 2022) {

		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_textChanged():Exit");
		}
	}

	/**
	 * This clears all the data from the password entry fields.
	 */
	private void clearPasswordData() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_clearPasswordData():Enter");
		}
		// Every box is emptied, which puts the panel back to zero entered digits.
		for (int i = 0; i < passwordEntry.length; i++) {
			passwordEntry[i].setTextContent("", HState.ALL_STATES);
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_clearPasswordData():Exit");
		}
	}

	/**
	 * This sets the focus for the single line entry.
	 * 
	 * @param entry
	 *            HSingleLineEntry object.
	 */
	public void setFocus(final HSinglelineEntry entry) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "MainOSDContainer_setFocus():Enter");
		}
		// Yellow marks the box that will receive the next digit.
		entry.setBackground(Color.yellow);
		entry.requestFocus();
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "MainOSDContainer_setFocus():Exit");
		}
	}

	/**
	 * This removes the focus from the single line entry.
	 * 
	 * @param entry
	 *            HSingleLineEntry object.
	 */
	public void removeFocus(final HSinglelineEntry entry) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "MainOSDContainer_removeFocus():Enter");
		}
		// The box returns to the non-highlighted background and is repainted so the change shows.
		entry.setBackground(OSDConstants.NAME_ENTRY_BGCLR);
		entry.repaint();
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "MainOSDContainer_removeFocus():Exit");
		}
	}

	/**
	 * This returns the ParentalView.
	 * 
	 * @return ParentalView Object.
	 */
	public ParentalView getParentalView() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_getParentalView():Enter");
		}
		return parentalView;
	}

	/**
	 * This returns the password Container.
	 * 
	 * @return Returns OSDContainer Object.
	 */
	public OSDContainer getPasswordContainer() {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.OSDMENU,
							"MainOSDContainer_getPasswordContainer():Enter");
		}
		return passwordContainer;
	}

	/**
	 * This resets the password text.
	 */
	private void resetPasswordText() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_resetPasswordText():Enter");
		}
		// Puts back the translated ENTER_PASSWORD prompt. This also replaces a WRONG_PASSWORD
		// message left by a failed attempt.
		messageBox.setTextContent(
				getTranslatedText("ENTER_PASSWORD"),
				HState.ALL_STATES);
	}

	/**
	 * This gets the focussed password button.
	 * 
	 * @return Return HSinleLineEntry Object.
	 */
	public HSinglelineEntry getFocussedPasswrdButton() {
		if (Debug.enableDebug) {
			Debug
					.trace(Debug.OSDMENU,
							"MainOSDContainer_getFocussedPasswrdButton():Enter");
		}
		// Returns the password box that currently has focus, or null if none does.
		for (int i = 0; i < passwordEntry.length; i++) {
			if (passwordEntry[i].hasFocus()) {
				return passwordEntry[i];
			}
		}
		return null;
	}

	/**
	 * This method returns the setup view.
	 * 
	 * @return Returns SetupViewSettings Object.
	 */
	public SetUpSettingsView getSetUpView() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_getSetUpView():Enter");
		}
		return setUpView;
	}

	/**
	 * This sets all the values to default.
	 */
	public void setDefaultValues() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_setDefaultValues():Enter");
		}
		// favorite
		Favorites.getInstance().updateFavoriteListID();

		// load default values
		// Volume settings
		try {
			// Each settings group is loaded inside its own try block, so a MenuConfigException in
			// one is logged and the remaining groups still load.
			VolumeSettings.getInstance().loadInitialValues();
		} catch (MenuConfigException ex1) {
			Debug
					.error("Exception occured while loading default volume settings");
		}
		// picture settings
		try {
			PictureSettings.getInstance().loadInitialValues();
		} catch (MenuConfigException ex) {
			Debug
					.error("Exception occured while loading default picture settings");
		}
		// audio settings
		try {
			RAPPAudioSettings.getInstance().loadInitialValues();
		} catch (MenuConfigException ex) {
			Debug
					.error("Exception occured while loading default audio settings");
		}

		// setup settings

		SetupSettings.getInstance().loadInitialValue();
		// Setup settings are loaded last and are not wrapped in a try block.
		SetupSettings.getInstance().setDefaultValues();
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_setDefaultValues:Exit");
		}
	}

	/**
	 * Calls each of the picture, audio and setup views to update itself. The other views are not
	 * refreshed here.
	 */
	public void updateGUI() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_updateGUI():Enter");
		}
		pictureView.updatePictureGUI();
		audioView.updateAudioGUI();
		setUpView.updateSetupGUI();
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_updateGUI():Exit");
		}
	}
	
	public void addEventListener(final OSDMenuEventManager eventListener) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_addEventListener():Enter");
		}

		// Only the reference is stored. It takes effect for components that initGUI builds after
		// this call.
		this.mainEventListener = eventListener;
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"MainOSDContainer_addEventListener():Exit");
		}
	}

	/**
	 * This invoked when red key is pressed.
	 */
	public void processRedKey() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "MainOSDContainer:processRedKey():Enter");
		}
		// if the view is password view
		if (getParentalView().getMode() == 4) {

			// If the parental view is in its mode 4, its focused password box leaves edit mode,
			// its digits and focus highlight are cleared, and it returns to mode 1.
			final HSinglelineEntry entry = getParentalView()
					.getFocussedButton();

			if (entry != null) {
				entry.setEditMode(false);
			}
			// Clearing runs before the mode change, so the parental view drops the entered digits
			// before leaving that state.
			getParentalView().clearPasswordData();
			getParentalView().removeFocusForPasswordEntry();
			getParentalView().setMode(1);
			// set focus for button
			setFocusForButton(2);
		}

		// The password panel is also closed if open: digits and prompt are reset, editing stops,
		// and focus returns to the parental left entry at index 4.
		if (getPasswordContainer().isVisible()) {
			getPasswordContainer().setVisible(false);
			resetPasswordContainer();

			// The focused box is found after the reset, so editing is turned off on the box that
			// still has focus.
			final HSinglelineEntry passwordEntry = getFocussedPasswrdButton();
			if (passwordEntry != null) {
				passwordEntry.setEditMode(false);
			}
			getLeftContainer().setFocusForButton(4);
		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "MainOSDContainer:processRedKey():Exit");
		}
	}

	/**
	 * Requires the setup view to be a CommonSetUpSettingsView. Any other subtype makes this cast
	 * throw ClassCastException.
	 */
	public void disableMenuOnSourceChange(){
		((CommonSetUpSettingsView)getSetUpView()).disableSetupMenuOnSourceChange();
	}

	/**
	 * Same cast requirement as disableMenuOnSourceChange.
	 */
	public void enableMenuOnSourceChange(){
		((CommonSetUpSettingsView)getSetUpView()).enableSetupMenuOnSourceChange();
	}

	/**
	 * This resets the password container.
	 * 
	 */
	public void resetPasswordContainer() {

		// Empties the four boxes, restores the ENTER_PASSWORD prompt and restores each box's
		// background, in that order.
		clearPasswordData();
		resetPasswordText();
		resetPasswordEntryBackground();

	}

	/**
	 * This resets the background for the password entry.
	 * 
	 */
	private void resetPasswordEntryBackground() {
		// Sets each box back to NAME_ENTRY_BGCLR, undoing the yellow focus highlight.
		for (int i = 0; i < passwordEntry.length; i++) {
			passwordEntry[i].setBackground(OSDConstants.NAME_ENTRY_BGCLR);
		}
	}
	
	
}
