/*
 * Shows the list of viewer names as stacked text-button rows, lets the remote move a highlight
 * over them, and records which viewer is picked. initGUI loads the stored user table and sorts it,
 * then copies the names into userName through populateButtonvalues. It pads the spare rows with
 * ADD USER entries appended to listOfUsers, so that after a fresh read row i and list entry i name
 * the same viewer, and then restores the last saved highlight through smartHighLight. Up and down
 * move the static CurrentSelectedUser; OK or select reaches saveUserDetails, which publishes the
 * viewer to WhichUser, stores the choice and hides the view; blue either edits the name with the
 * soft keyboard or opens a UserDataView profile. Keys arrive either through processDVBKeyCode from
 * the caller or through this view's own DVB event registration, and TriggeringModule notifications
 * hide the view when other screens take over. The static instance, selection, user id and counters
 * are shared by every instance of the class.
 */
package com.fenrovex.applications.whichuser;

import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.common.TMData;
import com.fenrovex.applications.common.TMStateConstants;
import com.fenrovex.applications.common.TMStateListener;
import com.fenrovex.applications.common.TriggeringModule;
import com.fenrovex.applications.common.WhichUser;
import com.fenrovex.applications.menu.HeirarchyBuffer;
import com.fenrovex.applications.menu.HeirarchyText;
import com.fenrovex.applications.menu.MainMenuEventManager;
import com.fenrovex.applications.menu.MainMenuView;
import com.fenrovex.applications.menu.UserDataConfig;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDTextButton;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPConstant;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;

import org.davic.resources.ResourceClient;
import org.davic.resources.ResourceProxy;
import org.davic.resources.ResourceStatusEvent;
import org.davic.resources.ResourceStatusListener;
import org.dvb.event.EventManager;
import org.dvb.event.UserEvent;
import org.dvb.event.UserEventAvailableEvent;
import org.dvb.event.UserEventListener;
import org.dvb.event.UserEventRepository;
import org.havi.ui.HComponent;
import org.havi.ui.HContainer;
import org.havi.ui.HGraphicButton;
import org.havi.ui.HScene;
import org.havi.ui.HStaticIcon;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;

import tel.tads.StatisticalEngine.FileWriter;

public class UserSelectView extends HContainer implements UserEventListener,
		ResourceClient, ResourceStatusListener, TMStateListener {
	private static final long serialVersionUID = -7787965104729379111L;
	/**
	 * Created in initGUI; showUI, getSingleInput and processDVBKeyCode use it without a null
	 * check, so initGUI must run before any of them.
	 */
	private NewSoftKeyboardContainer softKeyboard = null;
	/**
	 * Returned by getInstance; each constructor and each showUserProfile call overwrite it with
	 * the view involved.
	 */
	private static UserSelectView userSelectViewObject = null;
	/**
	 * Shared breadcrumb list and its rendered text; a profile's name is added when it opens and
	 * removed by name when it closes, and this view's name is removed when the menu path
	 * completes.
	 */
	private HeirarchyBuffer heirarchyBuffer = HeirarchyBuffer.getInstance();
	private HeirarchyText heirarchyText = HeirarchyText.getInstance();

	/**
	 * Only the yellow highlight image is added to this tracker, so waitForAll blocks until that
	 * image has loaded; the new Container only serves as the tracker's image observer.
	 */
	final MediaTracker mediaTracker = new MediaTracker(new Container());
	HStaticIcon Image;
	// Instance of the main class for actions
	private UserSelect userSelectInstance = null;
	/**
	 * Point size of userSelectFont, which every name row uses.
	 */
	private int helloworldSize = 24;
	/**
	 * One button per possible row; the count is fixed by UserSelectConstants.NumberOfUsers,
	 * however many viewers are stored.
	 */
	private OSDTextButton[] nameButton = new OSDTextButton[UserSelectConstants.NumberOfUsers];
	/**
	 * Filled by populateButtonvalues; a null slot marks a row that initGUI turns into an ADD USER
	 * placeholder.
	 */
	String[] userName = new String[UserSelectConstants.NumberOfUsers];

	/**
	 * Sorted UserDetails read from storage plus the ADD USER placeholders initGUI appends; indexed
	 * by CurrentSelectedUser. ValidateUserDetails strips the placeholders before writing the list
	 * back.
	 */
	ArrayList listOfUsers = null;

	Font userSelectFont = new Font("TiresiasScreenfont", Font.ITALIC,
			helloworldSize);
	/**
	 * Set only by the settings constructor; userEventReceived uses it only when the view was
	 * opened from the menu.
	 */
	private MainMenuEventManager EventListener = null;
	HScene userSelectHscene = null;

	// Edited Text has the text edited by the user !
	public static String editedText = null;

	/* The Text Has been Modified ! */
	public boolean isTextEdited = false;
	/**
	 * Highlighted row, shared by all instances and by getCurrentSelectedUser; it indexes both
	 * nameButton and listOfUsers, and the key handlers keep it below NoOfUsersExisted.
	 */
	public static int CurrentSelectedUser = 0;
	/**
	 * Id of the viewer whose profile is being created or edited; set by both showUserProfile
	 * methods and advanced by checkUsers.
	 */
	private static int userId = 0;// User Id of the User.

	// Images for Buttons .
	private Image backgroundImage = null;
	/**
	 * Guards registerForKeyEvents so the exclusive select access and the listener are added only
	 * once; deRegisterKeyEvents clears it.
	 */
	private boolean keysRegistered = false;

	private int NoOfUsersExisted;// Number of selectable user rows

	/**
	 * Seeded with the table size in initGUI and raised by updateNoOfUsers each time ADD USER is
	 * chosen with blue.
	 */
	static int noofUsers = 0; 

	// Background image for Names Button
	private Image yellowButtonBackgroundImage;

	// String To be Displayed as ADD USER
	String addUser = "ADD USER";

	/**
	 * Holds the OK, up, down and blue keys; the same object is filled on registration and emptied
	 * on deregistration.
	 */
	private UserEventRepository usr;
	private EventManager eventManager;

	/**
	 * Counts select presses that arrive while the keyboard is hidden after an edit;
	 * processDVBKeyCode acts on the second one.
	 */
	private int keyboardExitCount = 0; 
	/**
	 * Set when blue arrives through processDVBKeyCode and cleared by hideUI; while it is set,
	 * select needs the double press counted by keyboardExitCount.
	 */
	private boolean keyboardUsed = false;
	private UserDataView userDataView;



	/**
	 * Highest user id handed out so far; seeded with the table size, and showUserProfile
	 * pre-increments it for each new viewer.
	 */
	private static int count_Of_user = 0; 


	/**
	 * @param userSelectHscene
	 *            Used in the case where UserSelect window is shown in the
	 *            TVBrowser
	 */
	public UserSelectView(HScene userSelectHscene) {
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : constructor entry");
		}

		
		// The scene is kept so that showUI, getSingleInput and the profile screens can show and
		// repaint it.
		this.userSelectHscene = userSelectHscene;
		setBounds(UserSelectConstants.USER_SELECT_CONTAINER_X_POS,
				UserSelectConstants.USER_SELECT_CONTAINER_Y_POS,
				UserSelectConstants.USER_SELECT_CONTAINER_WIDTH,
				UserSelectConstants.USER_SELECT_CONTAINER_HEIGHT);

		// Kept for the view's lifetime so that deRegisterKeyEvents empties the same repository
		// that registerForKeyEvents filled.
		usr = new UserEventRepository("For Program Banner");
		eventManager = EventManager.getInstance();
		
		// The most recently built view replaces the static instance until a view opens a profile
		// (showUserProfile): the profile then answers the view that opened it.
		userSelectViewObject = this;
		// Registration makes notify run, which hides this view when the listed state changes
		// arrive.
		TriggeringModule.getInstance().registerWithTriggeringModuleForNotification(
				this);

		
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : constructor exit");
		}

	}

	/**
	 * @param userSelectHscene
	 * @param manager
	 *            Used in the case where UserSelect is shown through Settings
	 */
	public UserSelectView(HScene userSelectHscene,
			MainMenuEventManager manager) {
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : constructor entry");
		}
				
		// userEventReceived removes this name from the breadcrumb when the settings path finishes.
		setName("UserSelect");
		EventListener = manager;
		this.userSelectHscene = userSelectHscene;
		setBounds(UserSelectConstants.USER_SELECT_CONTAINER_X_POS,
				UserSelectConstants.USER_SELECT_CONTAINER_Y_POS,
				UserSelectConstants.USER_SELECT_CONTAINER_WIDTH,
				UserSelectConstants.USER_SELECT_CONTAINER_HEIGHT);

		usr = new UserEventRepository("For Program Banner");
		eventManager = EventManager.getInstance();
		
		userSelectViewObject = this;
		TriggeringModule.getInstance().registerWithTriggeringModuleForNotification(
				this);
		
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : constructor exit");
		}

	}

	/**
	 * Method is use to get the instance of UserSelectView class
	 * 
	 * @return the singleton UserSelectView instance
	 */
	public static UserSelectView getInstance() {
		return userSelectViewObject;
	}

	/**
	 * Builds the screen and must run before showUI: it creates the hidden soft keyboard on top,
	 * reads and pads the user table, lays out the rows and restores the saved highlight.
	 * showUserSelect runs it again after a profile closes; the old row buttons are removed before
	 * the new ones are added.
	 */
	public void initGUI() {
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : initGUI entry");
		}

		softKeyboard  = new NewSoftKeyboardContainer(this);
		softKeyboard.setBounds(ChangeResolution.changeXCoordinate(650),
				ChangeResolution.changeYCoordinate(300),
				UserDataConfig.KEYBOARD_CONTAINER_WIDTH,
				UserDataConfig.KEYBOARD_CONTAINER_HEIGHT);

		softKeyboard.setVisible(false);
		this.add(softKeyboard);
		this.popToFront(softKeyboard);

		try {
			// Each element must be a UserDetails, because populateButtonvalues and the key
			// handlers cast every entry.
			ArrayList storedUsers = (ArrayList) UserSelect
					.readObjectFromStorage("/home/User/UserNewTable");
			// A truncated table reads as null and is handled like an empty one.
			if (storedUsers == null) {
				throw new EOFException();
			}
			listOfUsers = storedUsers;
			// WhichUser, count_Of_user and noofUsers are all seeded from the stored count, so the
			// next new viewer gets id size + 1; with three stored viewers that is 4.
			WhichUser.setNoOfUsers(listOfUsers.size());
			
			count_Of_user=listOfUsers.size();
			noofUsers=count_Of_user;
			
			NoOfUsersExisted = listOfUsers.size();
			

			// Rows follow this sorted order, so the lastUserSelected index saved by
			// saveUserDetails refers to a position in it.
			Collections.sort(listOfUsers);
		} catch (FileNotFoundException f) {
			// First use: an empty table is stored; the rows below show ADD USER.
			simpleUserDump(); // Creates A List for First time usage
			System.out.println("File Not Found");
		} catch (EOFException e) {
			// On EOF or a truncated table listOfUsers keeps its previous value, or starts empty
			// when there is none, so it is not null when populateButtonvalues runs next.
			if (listOfUsers == null) {
				listOfUsers = new ArrayList();
			}
			System.out.println("File Not Found ; EOF Exception");
		}

		// Runs after listOfUsers has been set on every path above, so its loop has a list to read.
		populateButtonvalues();

		// The highlight image has to finish loading before smartHighLight draws it; that is why
		// waitForAll blocks here.
		yellowButtonBackgroundImage = Toolkit.getDefaultToolkit().createImage(
				UserSelectConstants.yellowButtonBackgroundImagePath);
		mediaTracker.addImage(yellowButtonBackgroundImage, 1);
		try {
			mediaTracker.waitForAll();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}


		for (int i = 0; i < nameButton.length; i++) {
			if (nameButton[i] != null) this.remove(nameButton[i]); // the rows shown before
			nameButton[i] = new OSDTextButton();
			nameButton[i].setFont(userSelectFont);

		
			// Real viewers get the blue row; a null slot, or a name equal to ADD USER ignoring
			// case, becomes a placeholder row.
			if (userName[i] != null && !userName[i].equalsIgnoreCase(addUser)) {
				// Do the normal thing here !
				nameButton[i].setBackgroundMode(HVisible.BACKGROUND_FILL);
				nameButton[i].setForeground(Color.white);
				nameButton[i]
						.setBackground(UserSelectConstants.NonHighlightedColor);
				nameButton[i].setStyle(17);

				nameButton[i].setDisplayImage(OSDLoadImages.getInstance().blueRowImage); 

				nameButton[i].setTextContent(userName[i], HVisible.ALL_STATES);
			} else {
				// From the settings menu a placeholder counts in NoOfUsersExisted, so the
				// highlight can reach it and blue opens a new profile; from the TV browser it
				// stays gray and outside the navigable range. Example: two stored viewers and two
				// spare rows give NoOfUsersExisted 4 in settings and 2 in the TV browser.
				if (WhichUser.getInstance().isUserSelectUIShowingInMenu()) {
					// Means Settings Case
					NoOfUsersExisted = NoOfUsersExisted + 1;
					// After a fresh read of k viewers the list holds exactly i entries when row i
					// is reached, so the placeholder lands at index i, matching its row.
					listOfUsers.add(new UserDetails(addUser, i + 1));
					nameButton[i].setBackgroundMode(HVisible.BACKGROUND_FILL);
					nameButton[i].setForeground(Color.white);
					nameButton[i]
							.setBackground(UserSelectConstants.NonHighlightedColor_AddUser);
					nameButton[i].setStyle(17);

					nameButton[i].setDisplayImage(OSDLoadImages.getInstance().blueRowImage); 

					nameButton[i].setTextContent(addUser, HVisible.ALL_STATES);
				} else {
					// Means TVBrowser Case
					listOfUsers.add(new UserDetails(addUser, i + 1));
					nameButton[i].setBackgroundMode(HVisible.BACKGROUND_FILL);
					nameButton[i].setForeground(Color.DARK_GRAY);
					nameButton[i].setStyle(24);
					nameButton[i]
							.setDisplayImage(OSDLoadImages.nonHighlightedGrayButton); 
					nameButton[i].setTextContent(addUser, HVisible.ALL_STATES);

				}

			}            

			nameButton[i].setBordersEnabled(false);

			// Each row sits one button height plus one gap below the previous one; row 2, for
			// example, starts at NAMES_BUTTON_Y_POS + 2 * (height + gap).
			nameButton[i].setBounds(UserSelectConstants.NAMES_BUTTON_X_POS,
					UserSelectConstants.NAMES_BUTTON_Y_POS
							+ i
							* (UserSelectConstants.NAMES_BUTTON_HEIGHT + UserSelectConstants.NAMES_BUTTON_VERTICAL_GAP),
					UserSelectConstants.NAMES_BUTTON_WIDTH,
					UserSelectConstants.NAMES_BUTTON_HEIGHT);

			this.add(nameButton[i]);
			this.popToFront(nameButton[i]);

		}

		try {
			mediaTracker.waitForAll();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		// Runs last because it indexes the row buttons created in the loop above.
		smartHighLight();
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : initGUI exit");
		}

	}

	/**
	 * Restores the highlight saved by saveUserDetails. A missing, truncated or unreadable record
	 * highlights row 0, and those fallback paths leave CurrentSelectedUser unchanged. A saved
	 * index is used as read, both for highLight and as the new selection.
	 */
	public void smartHighLight() {
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : SmartHighLight entry");
		}
		UserSelectExtraInformation userSelectExtraInfo = null;

		try {
			userSelectExtraInfo = (UserSelectExtraInformation) UserSelect
					.readObjectFromStorage("/home/User/UserSelectExtraInfo");
		} catch (FileNotFoundException e) {
			System.out
					.println("UserSelectConstants.UserSelectExtraInfo Not Found"
							+ "/home/User/UserSelectExtraInfo");
			highLight(0);
			return;
		} catch (EOFException e) {
			System.out.println("ReadObjectFromStorage I / O Exception");
			highLight(0);
			return;
		} catch (Exception e) {
			highLight(0);
			e.printStackTrace();
			System.out.println("Message :" + e.getMessage());
		}

		if (userSelectExtraInfo != null) {
			highLight(userSelectExtraInfo.lastUserSelected);
			CurrentSelectedUser = userSelectExtraInfo.lastUserSelected;
		}

		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : SmartHighLight exit");
		}
	}

	/**
	 * Draws the translucent panels, the title and the select and blue-key legends first, so that
	 * super.paint then draws the row buttons and the keyboard over them.
	 */
	public void paint(Graphics g) {
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : paint entry");
		}

		// TVBrowser backGround transparent Screen
		g.setColor(UserSelectConstants.DARK_TRASPARENT_COLOR);
		g.fillRect(UserSelectConstants.DARK_BACKGROUND1_X_POS,
				UserSelectConstants.DARK_BACKGROUND1_Y_POS,
				UserSelectConstants.DARK_BACKGROUND1_WIDTH,
				UserSelectConstants.DARK_BACKGROUND1_HEIGHT);

		g.setColor(UserSelectConstants.LIGHT_TRASPARENT_COLOR);
		g.fillRect(UserSelectConstants.LIGHT_BACKGROUND_X_POS,
				UserSelectConstants.LIGHT_BACKGROUND_Y_POS,
				UserSelectConstants.LIGHT_BACKGROUND_WIDTH,
				UserSelectConstants.LIGHT_BACKGROUND_HEIGHT);

		g.setColor(UserSelectConstants.DARK_TRASPARENT_COLOR);
		g.fillRect(UserSelectConstants.DARK_BACKGROUND2_X_POS,
				UserSelectConstants.DARK_BACKGROUND2_Y_POS,
				UserSelectConstants.DARK_BACKGROUND2_WIDTH,
				UserSelectConstants.DARK_BACKGROUND2_HEIGHT);

		// A section of Rectangle to write Header Text.

		g.setColor(Color.WHITE);
		g.setFont(UserSelectConstants.HEADER_FONT);
		g.drawString("USER SELECTION",
				UserSelectConstants.USER_SELECT_HEAD_TEXT_X,
				UserSelectConstants.USER_SELECT_HEAD_TEXT_Y);

		g.setColor(UserSelectConstants.GREY);
		g.fillOval(UserSelectConstants.USER_SELECT_SELECT_BUTTON_X,
				UserSelectConstants.USER_SELECT_SELECT_BUTTON_Y,
				UserSelectConstants.USER_SELECT_SELECT_BUTTON_WIDTH,
				UserSelectConstants.USER_SELECT_SELECT_BUTTON_HEIGHT);

		g.setColor(Color.BLACK);
		g.setFont(UserSelectConstants.SELECT_OVAL_TEXT_FONT);
		g.drawString("Select", UserSelectConstants.USER_SELECT_SELECT_TEXT_X,
				UserSelectConstants.USER_SELECT_SELECT_TEXT_Y);

		g.setFont(UserSelectConstants.BOTTOM_TEXT_FONT);

		g.setColor(Color.white);
		g.drawString("Select User",
				UserSelectConstants.USER_SELECT_SELECT_USER_TEXT_X,
				UserSelectConstants.USER_SELECT_SELECT_USER_TEXT_Y);

		g.setColor(Color.BLUE);
		g.fillOval(UserSelectConstants.USER_SELECT_BLUE_BUTTON_X,
				UserSelectConstants.USER_SELECT_BLUE_BUTTON_Y,
				UserSelectConstants.USER_SELECT_BLUE_BUTTON_WIDTH,
				UserSelectConstants.USER_SELECT_BLUE_BUTTON_HEIGHT);

		g.setColor(Color.WHITE);
		g.drawString("Edit Name",
				UserSelectConstants.USER_SELECT_EDIT_TEXT_X,
				UserSelectConstants.USER_SELECT_EDIT_TEXT_Y);

		super.paint(g);

		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : paint exit");
		}
	}

	/**
	 * Acts only while the view is shown from the menu or by the UserSelect Xlet; otherwise keys
	 * reach the view only through processDVBKeyCode. Select is taken through exclusive AWT access,
	 * while OK, up, down and blue come through a user event listener on usr.
	 */
	private void registerForKeyEvents() {

		if (WhichUser.getInstance().isUserSelectUIShowingInMenu() || WhichUser.isUserSelectXletActive()) {

			if (Debug.enableDebug && Debug.USERSELECT) {
				System.out.println("UserSelectView : registerForKeyEvents entry");
			}
					   
			if (!keysRegistered) {
				if (Debug.USERSELECT) {
					System.out.println("UserSelectView : registerForKeyEvents : keys not registered, registering now");
				}
				UserEventRepository repository = new UserEventRepository("UserSelect");
				// The event describes a key press (AWT type 401) of the select key; the result of
				// the exclusive-access request is not checked here.
				repository.addUserEvent(new UserEvent(this,
						1, 401, RAPPConstant.KEY_SELECT, -1, 0L));
				eventManager.addExclusiveAccessToAWTEvent(this, repository);
				usr.addKey(RAPPConstant.KEY_OK);
				usr.addKey(RAPPConstant.KEY_UP);
				usr.addKey(RAPPConstant.KEY_DOWN);
				usr.addKey(RAPPConstant.KEY_COLOR_BLUE);
				eventManager.addUserEventListener(UserSelectView.this,
						usr);
			} else {				
				if (Debug.USERSELECT) {
					System.out.println("UserSelectView : registerForKeyEvents : keys already registered,not registering");
				}
			}
			
			// Set even on the already-registered path; the flag only prevents a second listener
			// registration.
			keysRegistered = true;
			
			if (Debug.enableDebug && Debug.USERSELECT) {
				System.out.println("UserSelectView : registerForKeyEvents exit");
			}
		}
	}

	/**
	 * Runs under the same menu-or-Xlet condition as registerForKeyEvents; when neither flag is set
	 * it does nothing, and keysRegistered keeps its value.
	 */
	private void deRegisterKeyEvents() {

		if (WhichUser.getInstance().isUserSelectUIShowingInMenu() || WhichUser.isUserSelectXletActive()) {

			if (Debug.enableDebug && Debug.USERSELECT) {
				System.out.println("UserSelectView : deRegisterKeyEvents entry");
			}
			if (null != usr) {
				usr.removeKey(RAPPConstant.KEY_OK);
				usr.removeKey(RAPPConstant.KEY_COLOR_BLUE);
				usr.removeKey(RAPPConstant.KEY_UP);
				usr.removeKey(RAPPConstant.KEY_DOWN);
			}
			if(null != eventManager) {
				eventManager.removeUserEventListener(this);
				eventManager.removeExclusiveAccessToAWTEvent(this);				
			}
			keysRegistered = false;
			if (Debug.enableDebug && Debug.USERSELECT) {
				System.out.println("UserSelectView : deRegisterKeyEvents exit");
			}
		}
	}

	public void setUserSelectInstance(UserSelect userSelectInstance) {
		this.userSelectInstance = userSelectInstance;
	}

	/**
	 * Marks the UI as showing, creates a UserSelect if setUserSelectInstance supplied none, and
	 * registers keys. Focus goes to the keyboard when it is open, so an edit in progress keeps
	 * receiving keys.
	 */
	public void showUI() {
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : showUI entry");
			System.out.println(listOfUsers);
		}

		WhichUser.getInstance().setUserSelectUIShowing(true);
		if (userSelectInstance == null) {
			userSelectInstance = new UserSelect();
		}
		registerForKeyEvents();

		if (softKeyboard.isVisible()) {
			softKeyboard.requestFocus();
		} else {
			requestFocus();
		}

		userSelectHscene.setVisible(true);
		setVisible(true);
		repaint();

		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : showUI exit");
		}
	}

	// Writes for First Time Usage
	public void simpleUserDump() {
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : simpleUserDump entry");
		}
		// No viewer yet: the table holds only real viewers; initGUI adds the ADD USER rows.
		ArrayList list = new ArrayList();
		
		// listOfUsers now shares this list object, so the ADD USER rows that initGUI appends later
		// exist only in memory; the file keeps the empty list written here.
		listOfUsers = list;
		FileWriter.writeObjectToStorage(list,
				"/home/User/UserNewTable");
	}

	/**
	 * Clears every slot first, so rows left from an earlier build become placeholders, then copies
	 * names in list order; the list must hold no more entries than there are NumberOfUsers rows.
	 */
	public void populateButtonvalues() {
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : populateButtonvalues entry");
		}

		for (int i = 0; i < UserSelectConstants.NumberOfUsers; i++) {
			userName[i] = null;
		}

		for (int i = 0; i < listOfUsers.size(); i++) {
			userName[i] = ((UserDetails) listOfUsers.get(i)).userName;
		}

		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : populateButtonvalues exit");
		}

	}

	/**
	 * Resets the navigable rows 0 to NoOfUsersExisted - 1 to the blue look, then marks pos with
	 * the yellow image and black text and repaints every row. Rows beyond NoOfUsersExisted, such
	 * as the gray TV-browser placeholders, keep their look. Example: with NoOfUsersExisted 3 and
	 * pos 1, rows 0 and 2 turn blue and row 1 turns yellow.
	 */
	private void highLight(int pos) {
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : HighLight entry"
					+ " with position : " + pos);
		}

		for (int i = 0; i < NoOfUsersExisted; i++) {
			nameButton[i].setDisplayImage(OSDLoadImages.getInstance().blueRowImage);
			nameButton[i]
					.setBackground(UserSelectConstants.NonHighlightedColor);
			nameButton[i].setForeground(Color.WHITE);
		}
		nameButton[pos].setDisplayImage(yellowButtonBackgroundImage);
		nameButton[pos].setBackground(UserSelectConstants.HighlightedColor);
		nameButton[pos].setForeground(Color.BLACK);
		for (int i = 0; i < nameButton.length; i++) {
			nameButton[i].repaint();
		}
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : HighLight exit");
		}

	}

	/**
	 * Opens the soft keyboard on the given button and routes its events to the callback below.
	 * Only width is checked, for null; x, defaultValue and popupSize are not used. popInFrontoWhat
	 * must be an HTextButton, because both the focus call and the callback cast it.
	 */
	public void getSingleInput(int x, final HScene hScene, Rectangle width,
			final HComponent popInFrontoWhat, final String defaultValue,
			Rectangle popupSize) {
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : GetSingleInput entry");
		}

		if (width == null) {
			return;
		}

		
		softKeyboard.setVisible(true);
		softKeyboard.setFocusedTextComponent((HTextButton)popInFrontoWhat);
		
		hScene.repaint();

		softKeyboard.RegisterForKeyboardEvent(new KeyboardEvent() {

			public void somethingHappened(KeyboardEventType event) {

				switch (event.GetEventType()) {
				/* Hide the soft keyboard on OK key press */
				case 0:
					// Type 0 closes the edit. Focus returns to the scene when the Xlet is active,
					// otherwise to the static view, and the final button text is written into the
					// selected UserDetails so that ValidateUserDetails sees it.
					softKeyboard.setVisible(false);
					if (WhichUser.isUserSelectXletActive()) {
						hScene.requestFocus();
					} else {
						userSelectViewObject.requestFocus();
					}

					// Compares the stored name with editedText as the last type 1 event left it,
					// before editedText is refreshed below; once isTextEdited is set, nothing here
					// clears it.
					if (!((UserDetails) (listOfUsers
							.get(CurrentSelectedUser))).userName
							.equals(editedText)) {
						/* If the text has been edited , only then we set isTextedited to true */
						isTextEdited = true;
					}
					editedText = ((HTextButton) popInFrontoWhat)
							.getTextContent(HVisible.ALL_STATES);
					((HTextButton) popInFrontoWhat).setTextContent(editedText,
							HVisible.ALL_STATES);
					
					((UserDetails)(listOfUsers.get(CurrentSelectedUser))).userName=editedText;

					popInFrontoWhat.repaint();
					hScene.repaint();
					
					// processBlueKey released the keys before the keyboard opened; registering
					// again returns up, down, OK and blue to this view.
					registerForKeyEvents();

					break;

				/*
				 * Get the text that is being displayed and set it as the text
				 * of command button
				 */
				case 1:
				    // Type 1 writes the live text back onto the same button so each keystroke
				    // shows at once; the list entry is updated only on type 0.
				    editedText = ((HTextButton) popInFrontoWhat)
							.getTextContent(HVisible.ALL_STATES);
					((HTextButton) popInFrontoWhat).setTextContent(editedText,
							HVisible.ALL_STATES);
					popInFrontoWhat.repaint();
					hScene.repaint();
					break;
				}

			}

		});

		softKeyboard.getKeyboardOkKey().requestFocus();

		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : GetSingleInput exit");
		}
	}

	public void notifyRelease(ResourceProxy arg0) {

	}

	public void release(ResourceProxy arg0) {

	}

	
	/**
	 * Returning false keeps the resource. The status listener added here lets statusChanged ask
	 * for the select key again once it becomes available.
	 */
	public boolean requestRelease(ResourceProxy arg0, Object arg1) {
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : requestRelease entry");
		}

		// Listen for the resource becoming available again
		eventManager.addResourceStatusEventListener(this);

		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : requestRelease exit");
		}
		return false;
	}

	
	/**
	 * Image.flush drops the decoded pixels; the yellow image is rebuilt from its source when a
	 * later highLight draws it again.
	 */
	public void flushImages() {
		if (backgroundImage != null)
			backgroundImage.flush();
		
		if (yellowButtonBackgroundImage != null)
			yellowButtonBackgroundImage.flush();
	}

	
	/**
	 * Hides the keyboard, clears keyboardUsed and the showing flag, releases the keys, then hides
	 * the view and flushes its images. Many exits call it: saveUserDetails, processDVBKeyCode,
	 * userEventReceived, processBlueKey and notify.
	 */
	public void hideUI() {
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : hideUI entry");
		}

		if (null != softKeyboard) {
			if (softKeyboard.isVisible())
				softKeyboard.setVisible(false);
		}
		keyboardUsed = false;

		WhichUser.getInstance().setUserSelectUIShowing(false);
		deRegisterKeyEvents();
		setVisible(false);
		flushImages();
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : hideUI exit");
		}
	}

	public void processDownKey() {
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : processKeyDown entry");
		}

		// Wraps forward: with NoOfUsersExisted 3, row 2 moves to row 0. NoOfUsersExisted must be
		// above zero, since it is the divisor.
		CurrentSelectedUser = (CurrentSelectedUser + 1) % NoOfUsersExisted;

		highLight(CurrentSelectedUser);

					
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : processKeyDown exit");
		}

	}

	
	public void processUpKey() {
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : processKeyUp entry");
		}

		// Wraps backward: from row 0 the value first jumps to NoOfUsersExisted and the decrement
		// lands on the last row, so with 3 rows it goes 0, then 3, then 2.
		if (CurrentSelectedUser <= 0) {
			CurrentSelectedUser = NoOfUsersExisted;
		}
		CurrentSelectedUser--;
		highLight(CurrentSelectedUser);

					
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : processKeyUp exit");
		}
	}

	
	/**
	 * Right has no action here; only trace output is written.
	 */
	public void processRightKey() {
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : processKeyRight entry");
		}

				
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : processKeyRight exit");
		}
	}

	
	/**
	 * Left has no action here; only trace output is written.
	 */
	public void processLeftKey() {
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : processKeyLeft entry");
		}

		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : processKeyLeft entry");
		}

	}

	
	/**
	 * Returns true only when saveUserDetails stores a selection. Picking the viewer already saved
	 * as last selected, before TV has started and with more than one navigable row, hides the view
	 * and asks UserSelect for its validation container instead. While that container is visible,
	 * select is ignored.
	 */
	public boolean processSelectKey() {
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : processKeyOK entry");
			System.out.println(listOfUsers);

		}
		if (userSelectInstance.isUserValidationContainerVisible() == true) {
			if (Debug.enableDebug && Debug.USERSELECT) {
				System.out
						.println("UserSelectView : UserValidationContainerVisible visible");
				System.out.println("UserSelectView : processKeyOK exit");
			}
			return false;
		}
		
		UserSelectExtraInformation userSelectExtraInfo = null;
		boolean processKey = false;
		
		try {
			userSelectExtraInfo = (UserSelectExtraInformation) UserSelect
					.readObjectFromStorage("/home/User/UserSelectExtraInfo");
		}

		catch (Exception e1) {
			// Any read failure leaves userSelectExtraInfo null, and the null case takes the plain
			// save path below.
			System.out
					.println("UserSelectConstants.UserSelectExtraInfo Not Found"
							+ "/home/User/UserSelectExtraInfo");

		}
		
		// When user has select himself
		if (userSelectExtraInfo != null
				&& userSelectExtraInfo.lastUserSelected == CurrentSelectedUser) {

			{
				// Check whether WatchTV Started
				if (WhichUser.getInstance().getHasWatchTVStarted() == false) {
					//If Watch TV not started
					//Check whether more than one user  added
					if (NoOfUsersExisted != 1) {
						// Multiple Users has been added now
						this.setVisible(false);
						// NoOfUsersExisted includes the ADD USER rows in the settings case, so one
						// stored viewer plus spare rows also takes this branch.
						userSelectInstance
								.showUserValidationContainer(((UserDetails) (listOfUsers
										.get(CurrentSelectedUser))).userName);
						processKey = false;
					} else {
						//WatchTV Not started but still single user has been added
						// Continue ahead with the selected user key action !
						processKey = saveUserDetails();
					}
				} else {
					//Watch TV has started !
					//No mater whehter multiple user has been added or Not
					processKey = saveUserDetails();						
				}
			}
		} // User has not selected himself or nothing was saved yet
		else {
			processKey = saveUserDetails();
		}

		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : processKeyOK exit");
		}

		return processKey;
	}

	
	/**
	 * Placeholder rows return false and store nothing. Otherwise ValidateUserDetails publishes the
	 * viewer, the row index is saved as lastUserSelected for smartHighLight, the view is hidden,
	 * and the UserSelect Xlet is destroyed when it is the one showing this view.
	 */
	public boolean saveUserDetails() {
		/* ADD USER Selection */
		if (((UserDetails) (listOfUsers.get(CurrentSelectedUser))).userName
				.equalsIgnoreCase("ADD USER")) {
			return false;
		}

		
		/*If text is edited write it to the file and iterate through the buttons and rewite the value again*/
    	
		boolean valid = ValidateUserDetails();
		if (valid) {

			if (Debug.enableDebug && Debug.USERSELECT) {
				System.out.println("/* Saves the Last Highlighted User */ ");
			}
			UserSelectExtraInformation u = new UserSelectExtraInformation();
			u.lastUserSelected = CurrentSelectedUser;
			UserSelect.writeObjectToStorage(u,
					"/home/User/UserSelectExtraInfo");

			hideUI();

			if (WhichUser.isUserSelectXletActive()) {
				userSelectInstance.safelyDestroy();
			}

			if (Debug.enableDebug && Debug.USERSELECT) {
				System.out.println("Saved the Last HightLighted User");
			}

		}
		return valid;
	}

	
	/**
	 * Publishes the selected viewer's id and name to WhichUser and, when a name was edited,
	 * rewrites the stored table. The stored userId must parse as an int. Every path that returns
	 * sets success to true.
	 */
	public boolean ValidateUserDetails() {
		boolean success = false;
		WhichUser.SetUser(Integer
				.parseInt(((UserDetails) (listOfUsers
						.get(CurrentSelectedUser))).userId));

		WhichUser.SetUserName(((UserDetails) (listOfUsers
				.get(CurrentSelectedUser))).userName);

		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("CurrentSelectedUser %%%%%%%%%%%%%%%%%%>>>>> "
					+ CurrentSelectedUser);

			System.out.println("CurrentSelectedUser id : "
					+ Integer.parseInt(((UserDetails) (listOfUsers
							.get(CurrentSelectedUser))).userId));

			

		}

		if (isTextEdited) {
			if (Debug.enableDebug && Debug.USERSELECT) {
				System.out.println("Text Edited Now , Writing to Flash Now ");
			}

			// Names are taken from the button text, which holds any in-place edit, and copied into
			// the first NoOfUsersExisted entries.
			for (int i = 0; i < NoOfUsersExisted; i++) {
				((UserDetails) (listOfUsers.get(i))).userName = nameButton[i]
						.getTextContent(HVisible.NORMAL_STATE);
			}
			
			
			// Before Writing List . Removing Any Adduser Elements present in the list
			// Print List of Users before removing
			for (int i = 0; i < listOfUsers.size(); i++) {
				if (Debug.enableDebug && Debug.USERSELECT) {
					System.out
							.println(((UserDetails) (listOfUsers.get(i))).userName);
				}

				// Decrementing i after a removal makes the next pass check the entry that slid
				// into slot i; without it, the second of two adjacent placeholders would be
				// skipped. The removal also shortens listOfUsers in memory, not just the written
				// copy.
				if (((UserDetails) (listOfUsers.get(i))).userName
						.equalsIgnoreCase(addUser)) {
					listOfUsers.remove(i);
					i--;
				}
			}
			// Not rewriting values in the list because it is alreading edited
			
			FileWriter.writeObjectToStorage(listOfUsers,
					"/home/User/UserNewTable");

		} else {
			if (Debug.enableDebug && Debug.USERSELECT) {
				System.out.println("Text Not Edited! , Skipping write now .... ");
			}
		}
		success=true;
		return success;

	}

	
	/**
	 * On a placeholder row this counts a new viewer and opens an empty profile. On a viewer row it
	 * opens that viewer's profile from the settings menu, and otherwise edits the name in place
	 * with the soft keyboard.
	 */
	public void processBlueKey() {
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : processKeyBlue entry");
		}

		String text = null;
		if (((UserDetails) (listOfUsers.get(CurrentSelectedUser))).userName
				.equalsIgnoreCase("ADD USER")) {

			updateNoOfUsers();
			/*Hide this UI and then Show the User Profile Screen here*/
			hideUI();
			showUserProfile();

		} else {
			if (WhichUser.getInstance().isUserSelectUIShowingInMenu()) {
				// Call to User Settings
				hideUI();
				showUserProfile(CurrentSelectedUser);
			} else {
				
				if (null != softKeyboard) {
					if (softKeyboard.isVisible())
						return;
				}
				
				// Keys are released so the keyboard receives up, down and OK; getSingleInput's
				// callback registers them again when the edit closes.
				keyboardExitCount = 0;
				deRegisterKeyEvents();
				text = nameButton[CurrentSelectedUser]
						.getTextContent(HVisible.NORMAL_STATE);

				/*
				 * Set the focused text component and move the keyboard next
				 * to the selected row
				 */
				softKeyboard.setFocusedTextComponent(nameButton[CurrentSelectedUser]);
				// Uses the same step as the row layout in initGUI, so the keyboard follows the
				// selected row; for row 2 it sits 2 * (height + gap) below
				// KEYBOARD_CONTAINER_Y_POS.
				softKeyboard.setLocation(UserSelectConstants.KEYBOARD_CONTAINER_X_POS, UserSelectConstants.KEYBOARD_CONTAINER_Y_POS + CurrentSelectedUser * (UserSelectConstants.NAMES_BUTTON_HEIGHT + UserSelectConstants.NAMES_BUTTON_VERTICAL_GAP));
				
				// getSingleInput only checks this Rectangle for null; its coordinates are not
				// used.
				getSingleInput(0, userSelectHscene,
						new Rectangle(100, 200 + (CurrentSelectedUser * 80),
								420, 75), nameButton[CurrentSelectedUser],
						text, nameButton[CurrentSelectedUser].getBounds());
			}
		}
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : processKeyBlue exit");
		}

	}

	
	/**
	 * Entry point for keys handed in by the caller. It returns true only when select stored a
	 * viewer, and the view is hidden in that case.
	 */
	public final boolean processDVBKeyCode(int keyCode) {
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : processDVBKeyCode entry");
		}
		boolean processKey = false;
		// Live TV hands keys here; while the UserSelect Xlet is up, its own view takes them
		// through its own key registration, so a key must not move the (shared) selection twice.
		if (WhichUser.isUserSelectXletActive()) {
			return false;
		}
		/* If Key board is already visible then no keys are handled here */
		if (softKeyboard.isVisible()) {
			return false;
		}

		if (keyCode == RAPPConstant.KEY_DOWN) {
			processDownKey();
		}
		if (keyCode == RAPPConstant.KEY_UP) {
			processUpKey();
		}
		if (keyCode == RAPPConstant.KEY_RIGHT) {
			processRightKey();
		}
		if (keyCode == RAPPConstant.KEY_LEFT) {
			processLeftKey();
		}
		if (keyCode == RAPPConstant.KEY_SELECT) {

			/* If keyboard has been shown & used then handle key press if the softkeyboard is closed */
			if(keyboardUsed) {
				if (!softKeyboard.isVisible()) {
					keyboardExitCount++;
					if (keyboardExitCount >= 2) {
						keyboardExitCount = 0;
						if (processSelectKey()) {
							hideUI();
							processKey = true;
						}
					}
				}
			}
			/*Normal execution of the event if the keyboard is not used */
			else {
				if (processSelectKey()) {
					hideUI();
					processKey = true;
				}
			}
		}
		if (keyCode == RAPPConstant.KEY_COLOR_BLUE) {
			// Set before processBlueKey; when that call hides the view for a profile screen,
			// hideUI clears it again, so it stays set only for an in-place name edit.
			keyboardUsed = true;
			processBlueKey();
		}

		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : processDVBKeyCode exit");
		}
		
		return processKey;
	}

	
	/**
	 * Handles keys delivered through this view's own registration; only key-press events (type
	 * 401) are acted on.
	 */
	public void userEventReceived(UserEvent e) {

		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : userEventReceived entry");
		}

		if (e.getType() == 401) {
			if (e.getCode() == RAPPConstant.KEY_UP) {
				processUpKey();
			}
			if (e.getCode() == RAPPConstant.KEY_DOWN) {
				processDownKey();
			}

			if (e.getCode() == RAPPConstant.KEY_OK) {
				
				// After a stored selection the view is torn down. When it was opened from
				// settings, the parent's first child is shown again, focus moves to that
				// container's child at index 5, and this view's name leaves the breadcrumb.
				if (processSelectKey()) {
					hideUI();						
					deRegisterKeyEvents();

					if (WhichUser.isUserSelectXletActive()) {
						userSelectInstance.safelyDestroy();
					}

					if(WhichUser.getInstance().isUserSelectUIShowingInMenu()) {
						this.getParent().getComponent(0).setVisible(true);
						MainMenuView.getInstance().showMainMenu();
						EventListener.setCurrentView(MainMenuView.getInstance());
						MainMenuView.getInstance().mainMenuContainer
								.setFocus((HGraphicButton) ((Container) this
										.getParent().getComponent(0))
										.getComponent(5));
						heirarchyBuffer
								.removeFromBuffer(this.getName());
						heirarchyText.setHeirarchyText(heirarchyBuffer
								.getListContents());
					}
					// Cleared last because deRegisterKeyEvents above still needs the menu flag in
					// order to release the keys.
					WhichUser.getInstance().setUserSelectUIShowingInMenu(false);
				}
			}

			if (e.getCode() == RAPPConstant.KEY_COLOR_BLUE) {
				processBlueKey();
			}

		}

		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : userEventReceived exit");
		}

	}
	
	/**
	 * Opens an empty profile for a new viewer, with an id one past the highest handed out: with
	 * three stored viewers count_Of_user goes to 4 and userId becomes 4. The profile is added to
	 * the same scene, brought to the front with focus on its first entry field, and its name joins
	 * the breadcrumb.
	 */
	public void showUserProfile() {

		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("showUserProfile : Enter");
		}
		int newUserId=++count_Of_user;
		setUserId(newUserId);
		userSelectViewObject = this;
		
		userDataView = new UserDataView(userSelectHscene);
		userDataView.resetProfileData_For_NewUser(getUserId());
		userDataView.setVisible(true);
		this.userSelectHscene.add(userDataView);
		this.userSelectHscene.popToFront(userDataView);
		userDataView.getUserDataContainer()
				.getEntryText(0).requestFocus();
		heirarchyBuffer
				.addToBuffer(userDataView.getName());
		heirarchyText.setHeirarchyText(heirarchyBuffer.getListContents());
		userSelectHscene.setVisible(true);
		userSelectHscene.repaint();
		
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("showUserProfile : Exit");
		}
		
	}

	/**
	 * Opens an existing viewer's profile, with the user id taken as row + 1, so row 0 edits id 1;
	 * the breadcrumb and focus steps are the same as for a new viewer.
	 */
	public void showUserProfile(int currentUser) {
		
		
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("showUserProfile(currentUser) : Enter");
		}
		
		userSelectViewObject = this;
		userDataView = new UserDataView(userSelectHscene);
		userDataView.resetProfileData_For_ExistingUser(currentUser);
		setUserId(currentUser + 1);
		this.userSelectHscene.add(userDataView);
		this.userSelectHscene.popToFront(userDataView);
		heirarchyBuffer
				.addToBuffer(userDataView.getName());
		heirarchyText.setHeirarchyText(heirarchyBuffer.getListContents());
		userDataView.getUserDataContainer()
				.getEntryText(0).requestFocus();
		userSelectHscene.setVisible(true);
		userSelectHscene.repaint();
		

		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("showUserProfile(currentUser) : Exit");
		}
	}
	
	
	/**
	 * Rebuilds and shows the list as the UserSelect Xlet. The Xlet flag is set first so that the
	 * registration inside showUI actually registers; the extra registerForKeyEvents afterwards
	 * finds keysRegistered set and only logs.
	 */
	public void showUserSelect() {

		
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("showUserSelect : Enter");
		}
		WhichUser.getInstance().setUserSelectXletActive(true);
		setVisible(true);
		initGUI();
		showUI();
		registerForKeyEvents();
		
		userSelectHscene.setVisible(true);
		userSelectHscene.requestFocus();
		userSelectHscene.repaint();


		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("showUserSelect : Exit");
		}
	}
	
	public void hideUserSelect() {
		
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("hideUserSelect : Enter");
		}
		// Only hides the container; unlike hideUI it neither releases keys nor changes any
		// WhichUser flag.
		this.setVisible(false);
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("hideUserSelect : Exit");
		}
		
	}
	
	
	// Accessor method for UserId
	public static void setUserId(int userId_temp) {
		userId = userId_temp;
	}

	public static int getUserId() {
		return userId;
	}

	public static void updateNoOfUsers() {
		// This counter is separate from UserSelect.noofUsers, which is the value checkUsers
		// compares against.
		noofUsers = noofUsers + 1;
		
	}

	/**
	 * While getUserId is below UserSelect.noofUsers, this sends the current details and moves the
	 * profile form to the next id; with UserSelect.noofUsers 3 and id 2, for example, it resets
	 * the form for id 3. Otherwise it reloads the stored table, sends it, and closes the profile
	 * screen.
	 */
	public void checkUsers(){		

		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("checkUsers : Enter");
		}
		int id = getUserId();
		if (id < UserSelect.noofUsers) {
			sendUserDetailsToServer();
			id = id + 1;
			setUserId(id);			
			userDataView.resetProfileData_For_NewUser(id);
		} else {
			try {
				listOfUsers = (ArrayList) UserSelect
				.readObjectFromStorage("/home/User/UserNewTable");
				
				sendUserDetailsToServer();	
			}   catch (FileNotFoundException f) {
				f.printStackTrace();				
			}
		catch (EOFException e) {
			e.printStackTrace();
		}
		// Sits outside the try, so the profile screen closes even when the reload failed.
		exitFromUserProfile();
	}
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("checkUsers : Exit");
		}
	}
	
	
	/**
	 * Needs a profile opened by showUserProfile, since userDataView is used without a check. It
	 * pops the breadcrumb only in the menu case, then reopens the list through showUserSelect,
	 * which rereads storage so the new or edited viewer appears.
	 */
	public void exitFromUserProfile(){		
		userDataView.setVisible(false);
		this.userSelectHscene.remove(userDataView);
		
		if(WhichUser.getInstance().isUserSelectUIShowingInMenu()) {
			heirarchyBuffer
					.removeFromBuffer(((userDataView).getName()));		
			heirarchyText.setHeirarchyText(heirarchyBuffer.getListContents());
		}
		
		showUserSelect();
	}

	public void sendUserDetailsToServer() {
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("sendUserDetailsToServer : Enter");
		}
		// If the read throws FileNotFoundException or EOFException, this empty list is what gets
		// sent.
		ArrayList userDetailsList = new ArrayList(); 

		try {		
			userDetailsList = (ArrayList) UserSelect
				.readObjectFromStorage("/home/User/UserNewTable");
			// Sorted with the same ordering initGUI uses for the rows.
			Collections.sort(userDetailsList);
		} catch (FileNotFoundException f) {
			f.printStackTrace();
		}
		catch (EOFException e) {
			e.printStackTrace();
		}		
		XMLPlacement.startSendingUserDetails(userDetailsList,
				getUserId());
		
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("sendUserDetailsToServer : Exit");
		}
	}
	
	
	
	/**
	 * Retries exclusive access to the select key once a repository holding it becomes available.
	 * The listener is removed before the attempt and added back only when
	 * addExclusiveAccessToAWTEvent refuses, so a success ends the retries.
	 */
	public void statusChanged(ResourceStatusEvent arg0) {
		if (arg0 instanceof UserEventAvailableEvent) {
			/*
			 * If user event is available for a UserEventRepository then get the
			 * event data and perform operations
			 */
			if (arg0.getSource() instanceof UserEventRepository) {
				UserEventRepository repo = (UserEventRepository) arg0
						.getSource();
				if (repo != null) {
					UserEvent[] event = repo.getUserEvent();
					for (int index = 0; index < event.length; index++) {
						if (event[index].getCode() == RAPPConstant.KEY_SELECT) {
							UserEventRepository usr = new UserEventRepository(
									"Hello");
							usr.addUserEvent(new UserEvent(UserSelectView.this,
									1, 401,
									RAPPConstant.KEY_SELECT,
									-1, 0L));
							eventManager.removeResourceStatusEventListener(this);
							if(!eventManager.addExclusiveAccessToAWTEvent(this, usr))
								eventManager.addResourceStatusEventListener(this);
						}
					}
				}
			}

		}

	}
	
	public void notify(TMData arg0) {
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : notify entry");
		}
				
		// Any FULL_SCREEN_VIDEO state, whatever the app id, marks TV as started, which changes the
		// reselect check in processSelectKey.
		if (TMStateConstants.FULL_SCREEN_VIDEO == arg0.getType()) {			
			WhichUser.getInstance().setHasWatchTVStarted(true);
		}
		
		// For each app id listed, one matching state hides the view, and hideUI also hides the
		// keyboard; other states from those ids are ignored.
		switch (arg0.getAppId()) {

		case 181:
			switch (arg0.getType()) {
			case TMStateConstants.MENU_START:

				if (null != softKeyboard) {
					if (softKeyboard.isVisible())
						softKeyboard.setVisible(false);
				}
				hideUI();
				break;
			}
			break;
		case 182:
			switch (arg0.getType()) {
			case TMStateConstants.DOWN_SCALED_VIDEO:

				if (null != softKeyboard) {
					if (softKeyboard.isVisible())
						softKeyboard.setVisible(false);
				}
				hideUI();
				break;
			}
			break;
		case 183:
			switch (arg0.getType()) {
			case TMStateConstants.CHANNEL_INFO_START:

				if (null != softKeyboard) {
					if (softKeyboard.isVisible())
						softKeyboard.setVisible(false);
				}
				hideUI();
				break;
			}
			break;
		case 188: // the initial setup/scan (SCANNING 5555) takes the screen and keys too
			if (TMStateConstants.SCANNING == arg0.getType()) hideUI();
			break;
		case 185:
			// In this case any state type marks TV as started, before the inner switch runs.
			WhichUser.getInstance().setHasWatchTVStarted(true);
			switch (arg0.getType()) {
			case TMStateConstants.FULL_SCREEN_VIDEO_PAUSE:

				if (null != softKeyboard) {
					if (softKeyboard.isVisible())
						softKeyboard.setVisible(false);
				}
				hideUI();
								
				break;
			}
			break;

		}
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView : notify exit");
		}
	}
	
	/**
	 * Method to Send User Deleted Info through XMLPlacement
	 * @param userId the deleted user
	 */
	public void sendUserDeletedInfo(int userId){
		
		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView.sendUserDeletedInfo() entry"
					+ " with : U" +userId);
			
	    }				
		// Forwards the id as given; XMLPlacement builds and sends the message.
		XMLPlacement.sendDeletedUserInfo(userId);

		if (Debug.enableDebug && Debug.USERSELECT) {
			System.out.println("UserSelectView.sendUserDeletedInfo() exit");
			
	    }		
				
	}

	
	public static int getCurrentSelectedUser() {
		return CurrentSelectedUser;
	}
	
}
