/*
 * Shows a full-screen HAVi form for creating, editing or deleting one user profile, and keeps the
 * stored user list and user count in step with it. The constructor builds a calendar, a soft
 * keyboard with a popup multiline entry, and a UserDataContainer of entry fields and buttons, and
 * registers this view as the focus, key and action listener on them. keyPressed cycles the choice
 * fields (1, 3, 5, 6), opens the calendar for field 2 and shows the keyboard for the text fields
 * 0, 4, 7 and 8. MODE_CALENDAR records whether the calendar currently takes the arrow, select and
 * media keys. Save and Delete re-read the sorted list from storage, change the entry at the
 * position taken from UserSelectView, and write both the list and its size back.
 */
package com.fenrovex.applications.whichuser;

import com.fenrovex.applications.common.CommonListener;
import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.common.WhichUser;
import com.fenrovex.applications.menu.AbstractOSDView;
import com.fenrovex.applications.menu.CalendarView;
import com.fenrovex.applications.menu.Debug;
import com.fenrovex.applications.osd.profile.MovingText;
import com.fenrovex.applications.osd.profile.NewSoftKeyBoardContainer;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.util.RAPPConstant;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;

import org.havi.ui.HMultilineEntry;
import org.havi.ui.HScene;
import org.havi.ui.HSinglelineEntry;
import org.havi.ui.HState;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;
import org.havi.ui.event.HActionListener;
import org.havi.ui.event.HTextEvent;

/**
 * <p>
 * Main UserDataView.
 * Holds all the other GUI Components like
 * UserDataContainer , KeyBoardContainer, CalendarView for data entry
 * 
 */
public class UserDataView extends AbstractOSDView implements CommonListener,
		HActionListener {
	private static final long serialVersionUID = 1L;
	//Singleton Instance of this class .
	private static UserDataView userDataView = null;
	// MODE_CALENDAR is 1 (MODE_MENU) while the calendar view handles the
	// key events, otherwise 0
	public static final int MODE_MENU = 1;
	/**
	 * Raised from 0 to 1 when keyPressed opens the calendar for field 2. Lowered back by a
	 * successful select or processReturnKey, and set straight to 0 by key code 540. Every
	 * calendar-forwarding branch tests it against MODE_MENU first.
	 */
	private int MODE_CALENDAR = 0;

	/**
	 * Built first in initGUI and kept hidden until field 2 opens it. It receives this view as its
	 * owner.
	 */
	public CalendarView calendarView;
	/*
	 * UserDataContainer holds the entry requesting various PIP details
	 */
	public UserDataContainer userDataContainer;
	// KeyBoardContainer is used for the user entry.
	private NewSoftKeyBoardContainer keyboardContainer;
	// Gender Toggle used for saving Gender data
	private short genderToggle = 0;
	// Marital Toggle used for saving Marital data
	private short maritalToggle = 0;
	// UnEmployed Toggle used for saving UnEmployed data
	private short employmentStatusToggle = 0;
	// popupMultilineText to be used to edit the Pop-up component.
	private HMultilineEntry popupMultilineText = null;
	// For Moving Text for Scrolling of data
	private MovingText movingText;
	// Income Range Index
	private int incomeRangeIndex = 0;

	/**
	 * Scene this view is removed from by exitFromUserProfile. It is repainted after each failed
	 * validation so the error text shows at once.
	 */
	private HScene userSelect = null;
	
	/**
	 * Messages passed to setErrorMessage by validateUserProfileData, one for each way a Save can
	 * be refused.
	 */
	private String validUserName = "* Please Enter Valid UserName"; 
	private String validEmailId = "* Please Enter Valid EmailId";
	private String userAlreadyExists = "* User Already Existed"; 
	private String emailAlreadyExists = "* EmailId Already Existed"; 
	
	/**
	 * Result of the latest Save validation. It is only read inside actionPerformed, right after it
	 * is set.
	 */
	private boolean validationStatus = false;
	
	/**
	 * Static list of UserDetails shared by every instance. initGUI reads it by the focused index,
	 * and Save and Delete replace it with the sorted list read from storage. Collections.sort
	 * needs the elements to be mutually comparable.
	 */
	public static ArrayList listOfUsers = new ArrayList();

	/**
	 * Utility method for debugging.
	 * 
	 * @param debug
	 */
	private void display(String debug) {
		// Prints only when the USERDATAVIEW debug flag is on, so calls cost just the string
		// concatenation otherwise.
		if (Debug.USERDATAVIEW) {
			System.out.println(">>>" + debug + "<<<");
		}
	}

	/**
	 * UserDataView Constructor
	 */
	public UserDataView(HScene userSelect) {
		// The scene must be stored before initGUI runs. Validation and exit use it later, and
		// initGUI builds every child component.
		display("UserDataView Constructor: Entry");
		setName("UserProfile");
		this.userSelect = userSelect;
		// Fixed full-screen size, not passed through ChangeResolution the way the popup's bounds
		// are.
		this.setBounds(0, 0, 1920, 1080);
		// init GUI components
		initGUI();
		display("UserDataView Constructor: Exit");
	}

	/**
	 * Init all the user components.
	 * 
	 * userDataContainer init
	 */
	public final void initGUI() {
		// The calendar and keyboard are created before the container. The container's fields are
		// then wired to listeners, and the keyboard gets the container's footer as its hint
		// component.
		display("UserDataView initGUI: Entry");

		// To initilize the Calender view
		initCalendarView();

		// To initilize the Keyboard view
		keyboardContainer = new NewSoftKeyBoardContainer();
		add(keyboardContainer);
		keyboardContainer.setVisible(false);

		// To initilize the MultiLine Component for editing
		popupMultilineText = new HMultilineEntry();
		// The popup entry is limited to 60 characters. It stays hidden and is handed to the
		// keyboard just below.
		popupMultilineText.setMaxChars(60);
		popupMultilineText.setType(2);
		popupMultilineText.setBackgroundMode(HVisible.BACKGROUND_FILL);
		popupMultilineText
				.setBackground(OSDConstants.KEYBORD_MODE_BACKGROUND_COLOR);
		popupMultilineText.setForeground(Color.black);
		popupMultilineText.setFont(OSDConstants.KEY_FONT);
		// Position and size are converted through ChangeResolution for the current screen
		// resolution.
		popupMultilineText.setBounds(ChangeResolution.changeXCoordinate(1290),
				ChangeResolution.changeYCoordinate(700), ChangeResolution
						.changeXCoordinate(500), ChangeResolution
						.changeYCoordinate(100));
		popupMultilineText.setVisible(false);
		add(popupMultilineText);

		// Set the PopUpTextComponent
		try {
			// Any exception here is only logged, so the rest of the GUI is still built.
			keyboardContainer.setPopupTextComponent(popupMultilineText,
					22);
		} catch (Exception e) {
			display("Exception pop:" + e);
		}

		//Find the current user to be populated

		
		int focused = UserSelectView.getCurrentSelectedUser() ;

		// Stays null if the list holds a null at the focused index. That null is then passed to
		// UserDataContainer.
		String userIdToSet = null ;
		System.out.println("UserDataView.initGUI() Cursor Position : "+focused);
		// A present entry supplies its userId. If get throws, for example on an empty list or an
		// out-of-range index, the focused index itself becomes the id, so focused 2 on an empty
		// list gives "2".
		try{
			if(null != (UserDetails)listOfUsers.get(focused))
			 userIdToSet = ((UserDetails)listOfUsers.get(focused)).userId ;
			else
				System.out.println("UserDataView.initGUI() cannot fetch use details");
		}catch(Exception e){
			userIdToSet = String.valueOf(focused) ;
		}

		// UserDataContainer is used put and hold all the dynamic text.
		userDataContainer = new UserDataContainer(userIdToSet);
		add(userDataContainer);
		userDataContainer.setVisible(true);
		
		// Each profile field reports focus and key events to this view, which is how focusGained,
		// focusLost and keyPressed see them.
		for (int i = 0; i < userDataContainer.getProfileFields(); i++) {
			userDataContainer.getEntryText(i).addHFocusListener(this);
			userDataContainer.getEntryText(i).addHKeyListener(this);
		}
		// Needs both the keyboard and the container to exist, so it must stay after the container
		// is constructed.
		keyboardContainer.setHintComponent(userDataContainer.getFooter());
		
		// Submit, Delete and Add User get both listeners. Their action commands select the branch
		// taken in actionPerformed.
		userDataContainer.getSubmit().addHFocusListener(this);
		userDataContainer.getSubmit().addHActionListener(this);
		
		userDataContainer.getDelete().addHFocusListener(this);
		userDataContainer.getDelete().addHActionListener(this);
		
		userDataContainer.getAddUser().addHActionListener(this);
		userDataContainer.getAddUser().addHFocusListener(this);
		
		// Requesting focus fires focusGained, which highlights field 0 and sets its help text.
		userDataContainer.getEntryText(0).requestFocus();
		// focusLost cancels and nulls this, and focusGained creates a new one when a long text
		// needs scrolling.
		movingText = new MovingText();
		display("UserDataView initGUI: Exit");
	}

	/**
	 * This method will return instance of UserDataContainer.
	 * 
	 * @return instance of UserDataContainer.
	 */

	public final UserDataContainer getUserDataContainer() {
		display("UserDataView getUserDataContainer: Entry");
		return userDataContainer;
	}

	/**
	 * This method will return instance of NewSoftKeyBoardContainer.
	 * 
	 * @return instance of NewSoftKeyBoardContainer.
	 */

	public final NewSoftKeyBoardContainer getKeyBoardContainer() {
		display("UserDataView getKeyBoardContainer: Entry");
		return keyboardContainer;
	}

	/**
	 * This method is used to initialise the calendar view.
	 * */
	private void initCalendarView() {
		display("UserDataView initCalendarView: Entry");
		// The calendar is hidden until keyPressed shows it for field 2. Its key handlers are only
		// called while MODE_CALENDAR equals MODE_MENU.
		calendarView = new CalendarView(this);
		calendarView.setForeground(OSDConstants.CONTAINER_BGCLR_HILITE);
		calendarView.setBackground(OSDConstants.TEXTBOX_BACKGROUND_COLOR);
		calendarView.setFont(OSDConstants.LABEL_FONT);
		calendarView.setBounds(UserDataConfig.CALENDAR_VIEW_X_POS,
				UserDataConfig.CALENDAR_VIEW_Y_POS,
				UserDataConfig.CALENDAR_VIEW_WIDTH,
				UserDataConfig.CALENDAR_VIEW_HEIGHT);
		// Added hidden so that the first Right or Select on field 2 controls when it appears.
		calendarView.setVisible(false);
		add(calendarView);
		display("UserDataView initCalendarView: Exit");
	}

	/**
	 * Key Listener override methods implemented from Component.
	 * 
	 * @param event
	 */
	public void keyTyped(KeyEvent event) {

	}

	/**
	 * Key pressed method is used to navigate the focus and also used to press
	 * selection key and back key.
	 * 
	 * @param event
	 */
	public void keyPressed(KeyEvent event) {
		display("UserDataView : KeyPressed : Entry");
		// Gender and marital status have two values each, so Left and Right both just flip them.
		// The field text and the toggle change together.
		if (event.getKeyCode() == RAPPConstant.KEY_LEFT
				|| event.getKeyCode() == RAPPConstant.KEY_RIGHT) {

			if (userDataContainer.getEntryText(1).hasFocus()) {
				if (genderToggle == 0) {
					userDataContainer.getEntryText(1).setTextContent("Female",
							HState.ALL_STATES);
					genderToggle = 1;
				} else {

					userDataContainer.getEntryText(1).setTextContent("Male",
							HState.ALL_STATES);
					genderToggle = 0;
				}
			} else if (userDataContainer.getEntryText(3).hasFocus()) {
				if (maritalToggle == 0) {
					userDataContainer.getEntryText(3).setTextContent("Married",
							HState.ALL_STATES);
					maritalToggle = 1;
				} else {
					userDataContainer.getEntryText(3).setTextContent("Single",
							HState.ALL_STATES);
					maritalToggle = 0;
				}
			}
		}

		// Left on field 5 flips employment status. Left on field 6 steps the income range back and
		// wraps from index 0 to the last entry.
		if (event.getKeyCode() == RAPPConstant.KEY_LEFT) {
			if (userDataContainer.getEntryText(5).hasFocus()) {
				userDataContainer.getEntryText(5).setEditMode(false);
				if (employmentStatusToggle == 0) {
					userDataContainer.getEntryText(5).setTextContent("UnEmployed",
							HState.ALL_STATES);
					employmentStatusToggle = 1;
				} else {
					userDataContainer.getEntryText(5).setTextContent("Employed",
							HState.ALL_STATES);
					employmentStatusToggle = 0;
				}

			} else if (userDataContainer.getEntryText(6).hasFocus()) {
				userDataContainer.getEntryText(6).setEditMode(false);
				if (incomeRangeIndex == 0) {
					// With five ranges, Left at index 0 gives newIndex 4, the last range.
					int newIndex = userDataContainer.getHouseHoldIncomeRange().length - 1;
					userDataContainer.getEntryText(6).setTextContent(
							userDataContainer.getHouseHoldIncomeRange()[newIndex],
							HState.ALL_STATES);

					incomeRangeIndex = newIndex;
				} else {
					incomeRangeIndex = incomeRangeIndex - 1;
					userDataContainer.getEntryText(6).setTextContent(
							userDataContainer.getHouseHoldIncomeRange()[incomeRangeIndex],
							HState.ALL_STATES);
				}
			}
			// Left only reaches the calendar while it is open and field 2 still reports focus.
			if (userDataContainer.getEntryText(2).hasFocus()
					&& MODE_CALENDAR == MODE_MENU) {
				calendarView.processLeftKey();

			}
		} else if (event.getKeyCode() == RAPPConstant.KEY_RIGHT) {
			// Right flips employment status the same way Left does, because there are only two
			// values.
			if (userDataContainer.getEntryText(5).hasFocus()) {

				if (employmentStatusToggle == 0) {
					userDataContainer.getEntryText(5).setTextContent("UnEmployed",
							HState.ALL_STATES);
					employmentStatusToggle = 1;
				} else {
					userDataContainer.getEntryText(5).setTextContent("Employed",
							HState.ALL_STATES);
					employmentStatusToggle = 0;
				}

			} else if (userDataContainer.getEntryText(6).hasFocus()) {
				// Right steps the income range forward and wraps from the last index back to 0.
				// With five ranges, index 4 becomes 0.
				if(incomeRangeIndex == userDataContainer.getHouseHoldIncomeRange().length - 1)
				{
					userDataContainer.getEntryText(6).setTextContent(
							userDataContainer.getHouseHoldIncomeRange()[0],
							HState.ALL_STATES);

					incomeRangeIndex = 0;
				}else
				{
					incomeRangeIndex = incomeRangeIndex + 1;
					userDataContainer.getEntryText(6).setTextContent(
							userDataContainer.getHouseHoldIncomeRange()[incomeRangeIndex],
							HState.ALL_STATES);
				}
				
				
			}

			// The first Right on field 2 opens the calendar. The field is made unfocusable and
			// non-editing, the calendar takes focus, and the mode goes 0 to 1. Later Rights are
			// passed to the calendar.
			if (userDataContainer.getEntryText(2).hasFocus()) {

				if (MODE_CALENDAR == 0) {
					userDataContainer.getEntryText(2).setFocusable(false);
					userDataContainer.getEntryText(2).setEditMode(false);
					calendarView.showView();
					calendarView.setFocus();
					MODE_CALENDAR = MODE_CALENDAR + 1;
				} else {
					calendarView.processRightKey();
				}

			}
		} else if (event.getKeyCode() == RAPPConstant.KEY_DOWN) {
			// In calendar mode Up and Down are consumed by the calendar and return early. Outside
			// it this method does nothing for them.
			if (MODE_CALENDAR == MODE_MENU) {
				calendarView.processDownKey();
				return;
			}
		} else if (event.getKeyCode() == RAPPConstant.KEY_UP) {
			if (MODE_CALENDAR == MODE_MENU) {
				calendarView.processUpKey();
				return;
			}
		} else if (event.getKeyCode() == RAPPConstant.KEY_SELECT) {
			// processSelectKey reports whether a date was chosen. Field 2 is made unfocusable
			// before that check, so a false result leaves it unfocusable with the calendar still
			// active.
			if (MODE_CALENDAR == MODE_MENU) {
				boolean selectValue = calendarView.processSelectKey();
				userDataContainer.getEntryText(2).setFocusable(false);
				if (true == selectValue) {
					// The formatted date is written while edit mode is on, and edit mode is
					// switched off again after the background is set.
					userDataContainer.getEntryText(2).setEditMode(true);
					userDataContainer.getEntryText(2).setTextContent(
							calendarView.getFormatedDateDDMMYYYY(),
							HState.ALL_STATES);

					userDataContainer
							.getEntryText(2)
							.setBackground(
									OSDConstants.TEXTBOX_BACKGROUND_COLOR);

					userDataContainer.getEntryText(2).setEditMode(false);
					userDataContainer.getEntryText(2).setFocusable(true);
					// Restores Up to field 1 and Down to field 3, which the Select branch below
					// clears while the calendar is open.
					userDataContainer.getEntryText(2).setFocusTraversal(
							userDataContainer.getEntryText(1),
							userDataContainer.getEntryText(3),
							null, null);
					userDataContainer.getEntryText(2).setBackgroundMode(
							HVisible.NO_BACKGROUND_FILL);
					// Returns the mode from 1 to 0 before focus moves to field 3.
					MODE_CALENDAR = MODE_CALENDAR - 1;
					
					userDataContainer.getEntryText(3).requestFocus();
					userDataContainer.setHelpMessage("* Press Select to Edit or Press Up/Down to Navigate");
				}
				return;
			} else {
				// Select on field 2 outside calendar mode also opens the calendar. Focus traversal
				// is cleared so arrow keys cannot move focus off field 2 while the calendar is
				// showing.
				if (userDataContainer.getEntryText(2).hasFocus()
						&& MODE_CALENDAR == 0) {
					userDataContainer.getEntryText(2).setEditMode(false);
					userDataContainer.getEntryText(2).setFocusTraversal(null, null, null, null);
					calendarView.showView();
					calendarView.setFocus();
					MODE_CALENDAR = MODE_CALENDAR + 1;
					userDataContainer.setHelpMessage(UserDataConfig.calendarNavigation);
					
				}
				
				// Choice fields, meaning anything but the text fields 0, 4, 7 and 8, are handled
				// here. A visible option list for field 5 gets focus, and otherwise Select flips
				// gender or marital status.
				if(!userDataContainer.getEntryText(0).hasFocus() && !userDataContainer.getEntryText(4).hasFocus()
						&&!userDataContainer.getEntryText(7).hasFocus() && !userDataContainer.getEntryText(8).hasFocus()){
					if (userDataContainer.getEntryTextList(5).isVisible()) {						
						userDataContainer.getEntryText(5).setEditMode(false);
						userDataContainer.getEntryTextList(5).getFirstOption().requestFocus();
					} else if (userDataContainer.getEntryText(1).hasFocus()) {
						if (genderToggle == 0) {
							userDataContainer.getEntryText(1).setTextContent(
									"Female", HState.ALL_STATES);
							genderToggle = 1;
						} else {

							userDataContainer.getEntryText(1).setTextContent(
									"Male", HState.ALL_STATES);
							genderToggle = 0;
						}
						userDataContainer.getEntryText(1).setEditMode(false);
					} else if (userDataContainer.getEntryText(3).hasFocus()) {
						if (maritalToggle == 0) {
							userDataContainer.getEntryText(3).setTextContent(
									"Married", HState.ALL_STATES);
							maritalToggle = 1;
						} else {
							userDataContainer.getEntryText(3).setTextContent(
									"Single", HState.ALL_STATES);
							maritalToggle = 0;
						}
						userDataContainer.getEntryText(3).setEditMode(false);
					}	
				}
				else{
					
						// For text fields the error is cleared and the keyboard is placed beside
						// the focused field. Focus goes to the keyboard's OK key.
						userDataContainer.setErrorMessage("");
						userDataContainer.setSetErrorMessage(false);
						setAppropriateBoundsForKeyBoardContainer();
						keyboardContainer.setVisible(true);
						keyboardContainer.getKeyboardOkKey().requestFocus();

				}
									
					// Select on field 6 advances the income range with the same wrap as Right.
					// This runs after the branches above, which do nothing further for field 6.
					if (userDataContainer.getEntryText(6).hasFocus()) {

					if(incomeRangeIndex == userDataContainer.getHouseHoldIncomeRange().length - 1)
					{
						userDataContainer.getEntryText(6).setTextContent(
								userDataContainer.getHouseHoldIncomeRange()[0],
								HState.ALL_STATES);

						incomeRangeIndex = 0;
					}else
					{
						incomeRangeIndex = incomeRangeIndex + 1;
						userDataContainer.getEntryText(6).setTextContent(
								userDataContainer.getHouseHoldIncomeRange()[incomeRangeIndex],
								HState.ALL_STATES);
					}
					userDataContainer.getEntryText(6).setEditMode(false);
					
				}
			}
		}
		
		 else if (event.getKeyCode() == 540) {
					// Key code 540 in calendar mode closes the calendar, resets the mode straight
					// to 0, restores field 2's focusability and traversal, and focuses it again.
					if (MODE_CALENDAR == MODE_MENU) {
						calendarView.processReturnKey();
						MODE_CALENDAR = 0;
						userDataContainer.getEntryText(2).setFocusable(true);
						userDataContainer.getEntryText(2).setFocusTraversal(
								userDataContainer.getEntryText(1),
								userDataContainer.getEntryText(3),
								null, null);
						userDataContainer.getEntryText(2).requestFocus();
						return;
					}	
		}
		display("UserDataView : KeyPressed : Entry");
	}

	/**
	 * Key released is not handled.
	 * 
	 * @param event
	 */
	public void keyReleased(KeyEvent event) {

	}

	/**
	 * HActionListener override methods for Action event like Save, Delete and
	 * Add User button.
	 * 
	 * @param event
	 */
	public void actionPerformed(ActionEvent event) 
	{
		// Commands are matched with == against string literals. Buttons must therefore be given
		// these same literals through setActionCommand, as the Add User branches and the reset
		// methods do.
		final String str = event.getActionCommand();
		
		if (str == "Save") 
		{
			// Nothing is read or written unless name and email pass validation.
			validationStatus = validateUserProfileData();
			
			if (validationStatus) 
			{
				try 
				{
					// Replaces the shared list with the stored one. FileNotFound and EOF are only
					// printed, leaving the earlier list in place.
					listOfUsers = (ArrayList)UserSelect.readObjectFromStorage("/home/User/UserNewTable");
					// Sorting gives the same order the user selection screen uses, so its position
					// can index this list.
					Collections.sort(listOfUsers);
				} 
				catch(FileNotFoundException e) 
				{
					e.printStackTrace();
				} 
				catch(EOFException e) 
				{
					e.printStackTrace();
				}
				// getUserId is treated as a 1-based position. A value of 3 targets index 2 after
				// the decrement below.
				int existingPosition = UserSelectView.getUserId();
				int existingUserId = -1 ;
				// An existing entry's numeric userId is kept and the entry removed, so the edited
				// profile replaces it under the same id. Any exception, such as position 0
				// becoming -1 or a non-numeric id, is printed and leaves existingUserId at -1.
				if(listOfUsers.size() != 0)
				{
				try {
					existingPosition -- ;
					
					if(listOfUsers.get(existingPosition)!=null)
					{
						existingUserId = Integer.parseInt(((UserDetails)listOfUsers.get(existingPosition)).userId);
						listOfUsers.remove(existingPosition);
					}
				
					
				} catch (Exception e) {
					e.printStackTrace();
					System.out.println("@@@@@@@@@ handled exception if content not present");
				}
				}
				// When no existing id was found a new one comes from WhichUser. The new entry is
				// appended at the end, and the next read sorts it again.
				if(-1 == existingUserId)
					listOfUsers.add(new UserDetails(userDataContainer,WhichUser.getNewUserID()));
				else
				listOfUsers.add(new UserDetails(userDataContainer,existingUserId));
				
				keyboardContainer.setVisible(false);
				// The count is written before the table. Both come from the list after the edit.
				NoOfUsers users = new NoOfUsers();
				users.noOfUsers = listOfUsers.size();
				
				UserSelect.writeObjectToStorage(users,"/home/User/NoOfUsersInfo");
				UserSelect.writeObjectToStorage(listOfUsers,"/home/User/UserNewTable");
				
				// From the menu flow the details are sent to the server and the profile view is
				// closed. Otherwise UserSelectView rechecks its users.
				if(WhichUser.getInstance().isUserSelectUIShowingInMenu()){
					UserSelectView.getInstance().sendUserDetailsToServer();
				UserSelectView.getInstance().exitFromUserProfile();
				}
				else{
					UserSelectView.getInstance().checkUsers();
				}
				
			}
		} else if (str == "AddUser2") {
			// Add User moves through AddUser2, AddUser3 and AddUser4, each step setting the next
			// command and hiding the button. No branch matches AddUser5, so a further press does
			// nothing.
			userDataContainer.getAddUser().setTextContent("Add User",HState.ALL_STATES);
			userDataContainer.getAddUser().setActionCommand("AddUser3");
			userDataContainer.getAddUser().setVisible(false);
			userDataContainer.getHeader().setTextContent("USER 2 PROFILE",HState.ALL_STATES);
			userDataContainer.getSubmit().setTextContent("Save",HState.ALL_STATES);
			// Submit becomes a 100-wide Save button with the Save command, so the next press runs
			// the Save branch.
			userDataContainer.getSubmit().setBounds(UserDataConfig.SAVE_BUTTON_X_POS, UserDataConfig.SAVE_BUTTON_Y_POS, 100, UserDataConfig.SAVE_BUTTON_HEIGHT);
			userDataContainer.getSubmit().validate();
			
			userDataContainer.getSubmit().setActionCommand("Save");
			userDataContainer.getEntryText(0).requestFocus();

		} else if (str == "AddUser3") {
			// Same setup as AddUser2, for the third profile. The chain then moves on to AddUser4.
			userDataContainer.getAddUser().setTextContent("Add User",HState.ALL_STATES);
			userDataContainer.getAddUser().setActionCommand("AddUser4");
			userDataContainer.getAddUser().setVisible(false);
			userDataContainer.getHeader().setTextContent("USER 3 PROFILE",HState.ALL_STATES);
			
			userDataContainer.getSubmit().setTextContent("Save",HState.ALL_STATES);
			userDataContainer.getSubmit().setBounds(UserDataConfig.SAVE_BUTTON_X_POS, UserDataConfig.SAVE_BUTTON_Y_POS, 100, UserDataConfig.SAVE_BUTTON_HEIGHT);
			userDataContainer.getSubmit().validate();
			
			userDataContainer.getSubmit().setActionCommand("Save");
			userDataContainer.getEntryText(0).requestFocus();

		} else if (str == "AddUser4") {
			// Last step of the chain. The label changes to "No More Users" and the command to
			// AddUser5.
			userDataContainer.getAddUser().setTextContent("No More Users",HState.ALL_STATES);
			userDataContainer.getAddUser().setActionCommand("AddUser5");
			userDataContainer.getAddUser().setVisible(false);
			userDataContainer.getHeader().setTextContent("USER 4 PROFILE",HState.ALL_STATES);
			userDataContainer.getSubmit().setTextContent("Save",HState.ALL_STATES);
			userDataContainer.getSubmit().setBounds(UserDataConfig.SAVE_BUTTON_X_POS, UserDataConfig.SAVE_BUTTON_Y_POS, 100, UserDataConfig.SAVE_BUTTON_HEIGHT);
			userDataContainer.getSubmit().validate();
			
			userDataContainer.getSubmit().setActionCommand("Save");
			userDataContainer.getEntryText(0).requestFocus();

		}
		else if(str == "Delete")
		{

			try {
				// Re-reads and sorts the stored list the same way Save does, so the position
				// refers to the same row.
				listOfUsers = (ArrayList)UserSelect.readObjectFromStorage("/home/User/UserNewTable");
				Collections.sort(listOfUsers); // the rows as shown, as in Save
			} catch(FileNotFoundException e) {
				e.printStackTrace();
			} catch(EOFException e) {
				e.printStackTrace();
			}
			int existingPosition = UserSelectView.getUserId();
			// The 1-based position is kept before the decrement and is what sendUserDeletedInfo
			// receives.
			int deletedPosition = existingPosition ;
			
			System.out.println("Before deleting");
			System.out.println(listOfUsers);
			System.out.println("Deleted position : "+deletedPosition);
			// With position 3 and three stored users, index 2 is removed. An out-of-range position
			// is printed and nothing is removed.
			if(listOfUsers.size() != 0)
			{
			try {
				existingPosition -- ;
				if(listOfUsers.get(existingPosition)!=null)
				{
					listOfUsers.remove(existingPosition);
				}
			} catch (Exception e) {
				e.printStackTrace();
				System.out.println("handled exception if content not present");
			}
			}
			
			// The count and table are written even if nothing was removed, and WhichUser's count
			// is updated to match.
			NoOfUsers noOfUsers = new NoOfUsers();
			noOfUsers.noOfUsers = listOfUsers.size();
			
			UserSelect.writeObjectToStorage(noOfUsers,"/home/User/NoOfUsersInfo");
			UserSelect.writeObjectToStorage(listOfUsers,"/home/User/UserNewTable");
			
			WhichUser.setNoOfUsers(listOfUsers.size());
			
			// The server is told about the deletion only while users remain. The view is closed
			// either way.
			if(listOfUsers.size() != 0)
			UserSelectView.getInstance().sendUserDeletedInfo(deletedPosition);
			
	display("List after deleting : "+listOfUsers);
			UserSelectView.getInstance().exitFromUserProfile();
		}
		else if(str == "Exit")
		{
			// Closes this view directly, without touching storage.
			exitFromUserProfile();
		}
		
	}
	
	/**
	 * Removes the static singleton, which is this object when it was built through getInstance.
	 */
	public void exitFromUserProfile(){
		userSelect.remove(userDataView);
	}
	/**
	 * This method is used to validate the entered user name and email id
	 * against the stored users.
	 */
	private boolean validateUserProfileData()
	{
		// Reads the name from field 0 and the email from field 4. It checks them against its own
		// fresh read of storage, not against listOfUsers.
		UserDetails ud = null ;
		
		
		String userName = userDataContainer.getEntryText(0).getTextContent(HState.ALL_STATES);
		String eMailId= userDataContainer.getEntryText(4).getTextContent(HState.ALL_STATES);
		
		ArrayList allUserContents  = new ArrayList();
	
		
		// Any read failure leaves allUserContents empty, so the duplicate checks below find
		// nothing.
		try {
			allUserContents  = (ArrayList)UserSelect.readObjectFromStorage("/home/User/UserNewTable");
			Collections.sort(allUserContents);
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("UNABLE TO READ USERS");
		}
		
		// A missing name, or a name equal to "abc" ignoring case, is reported before a missing
		// email. Each failure sets the error text, focuses the field and repaints the scene.
		if((userName == null || userName.equalsIgnoreCase("abc")) || (eMailId == null ))
		{

				if(userName == null || userName.equalsIgnoreCase("abc"))
				{
					userDataContainer.setErrorMessage(validUserName);
					userDataContainer.getEntryText(0).requestFocus();
					userSelect.repaint();
					return false;
				}
				
				if(eMailId == null)
				{
					userDataContainer.setErrorMessage(validEmailId);
					userDataContainer.getEntryText(4).requestFocus();
					userSelect.repaint();
					return false;
				}
			}
		else
		{
			if(userName == null && eMailId == null)
			{
				userDataContainer.errorMessage.setVisible(false);
				return true ;
			}else
			{
				// Users are scanned in sorted order. The entry at the edited user's own
				// position is skipped.
				for(int userIndex = 0; userIndex < allUserContents.size(); userIndex++)
				{
					// With getUserId 2 the loop skips index 1, so a profile does not clash with
					// its own stored name or email.
					int userPosition = UserSelectView.getUserId();

					if(userIndex == userPosition -1 )
					{
						continue ;
					}
					
					ud = ((UserDetails)allUserContents.get(userIndex));
					
					// For each stored user the name is compared before the email, both ignoring
					// case, and the first match refuses the save.
					if(userName.equalsIgnoreCase(ud.userName)){
						userDataContainer.setErrorMessage(userAlreadyExists);
						userDataContainer.getEntryText(0).requestFocus();
						userSelect.repaint();
						return false;
					}
					if(eMailId.equalsIgnoreCase(ud.emailId)){
						userDataContainer.setErrorMessage(emailAlreadyExists);
						userDataContainer.getEntryText(4).requestFocus();
						userSelect.repaint();
						return false;
					}
						
					
				}
				
				// The email only needs to contain "@" and "." somewhere. "a.b@c" passes because
				// their order is not checked.
				int atIndex = eMailId.indexOf("@");
				int dotIndex = eMailId.indexOf(".");
				if(atIndex == -1 || dotIndex == -1)
				{
					userDataContainer.setErrorMessage(validEmailId);
					userDataContainer.getEntryText(4).requestFocus();
					userSelect.repaint();
					return false;
				}
				
				
				return true;
			}
		}
		return true ;
	}
	
	/**
	 * Overriding focus gained method for Frame
	 */
	public void focusGained(FocusEvent arg0) {
		
		// Any field or button gaining focus hides the calendar and the keyboard first.
		if (calendarView.isShowing()) {

			calendarView.setVisible(false);
		}
		if (keyboardContainer.isShowing()) {
			keyboardContainer.setVisible(false);
		}
		
		try {

			// Submit and Delete get their own help text and a filled highlight. The
			// HSinglelineEntry cast after this block throws ClassCastException for these buttons,
			// so the catch block ends their handling.
			if(arg0.getComponent() == userDataContainer.getSubmit() || arg0.getComponent() == userDataContainer.getDelete()) {
				
				if(arg0.getComponent() == userDataContainer.getSubmit())
				{
					userDataContainer.setHelpMessage(UserDataConfig.helpMessage_Save);
				}
				else
				{
					userDataContainer.setHelpMessage(UserDataConfig.helpMessage_Delete);
				}
				((HTextButton) arg0.getComponent()).setBackgroundMode(HVisible.BACKGROUND_FILL);
				((HTextButton) arg0.getComponent()).setBackground(new Color(253, 205, 0));

				

				((HTextButton) arg0.getComponent()).setForeground(Color.black);

			} 
			else 
			{
				((HSinglelineEntry) arg0.getComponent())
						.setBackgroundMode(HVisible.BACKGROUND_FILL);
				((HSinglelineEntry) arg0.getComponent())
						.setBackground(new Color(253, 205, 0));
				((HSinglelineEntry) arg0.getComponent()).setForeground(Color.black);
			}

			((HSinglelineEntry) arg0.getComponent()).setEditMode(false);

			// Field 1 shows the value held in genderToggle in the focus font and lights both arrow
			// icons of pair 0.
			if ((HSinglelineEntry) arg0.getComponent() == userDataContainer.getEntryText(1)) 
			{

				userDataContainer.setHelpMessage("* Press < > keys to Edit or Press Up/Down to Navigate");

				if (keyboardContainer.isVisible()) {
					keyboardContainer.setVisible(false);
					keyboardContainer.getFocusedTextbox().setBackground(OSDConstants.TEXTBOX_BACKGROUND_COLOR);
				}

				
				userDataContainer.getEntryText(1).setFont(OSDConstants.TEXT_FOCUS_FONT);

				userDataContainer.getEntryText(1).setEditMode(false);
				
				if(genderToggle == 0)
				{
					userDataContainer.getEntryText(1).setTextContent("Male",HState.ALL_STATES);
				}
				else
				{
					userDataContainer.getEntryText(1).setTextContent("Female",HState.ALL_STATES);
				}
				
				userDataContainer.getLeftArrowIcon(0).setGraphicContent(OSDLoadImages.getInstance().getLeftArrowWithFocusImage(),HState.ALL_STATES);
				userDataContainer.getRightArrowIcon(0).setGraphicContent(OSDLoadImages.getInstance().getRightArrowWithFocusImage(),HState.ALL_STATES);
				
				userDataContainer.getLeftArrowIcon(0).validate();
				userDataContainer.getRightArrowIcon(0).validate();
				
			}
			else if ((HSinglelineEntry) arg0.getComponent() == userDataContainer.getEntryText(2)) 
			{
				// Field 2 only updates the hint and hides any open keyboard. The calendar opens on
				// Right or Select in keyPressed.
				userDataContainer.setHelpMessage("* Press Select to Edit or Press Up/Down to Navigate");

				if (keyboardContainer.isVisible()) {
					keyboardContainer.setVisible(false);
					keyboardContainer.getFocusedTextbox().setBackground(OSDConstants.TEXTBOX_BACKGROUND_COLOR);
				}

			} 
			else if ((HSinglelineEntry) arg0.getComponent() == userDataContainer.getEntryText(3)) 
			{
				// Field 3 writes its hint through setErrorMessage and shows the value held in
				// maritalToggle, lighting arrow pair 1.
				userDataContainer.setErrorMessage("* Press < > keys to Edit or Press Up/Down to Navigate");

				if (keyboardContainer.isVisible()) {
					keyboardContainer.setVisible(false);
					keyboardContainer.getFocusedTextbox().setBackground(OSDConstants.TEXTBOX_BACKGROUND_COLOR);
				}

				userDataContainer.getEntryText(3).setFont(OSDConstants.TEXT_FOCUS_FONT);
				
				if(maritalToggle == 0)
				{
					userDataContainer.getEntryText(3).setTextContent("Single",HState.ALL_STATES);
				}
				else
				{
					userDataContainer.getEntryText(3).setTextContent("Married",HState.ALL_STATES);
				}
				
				userDataContainer.getLeftArrowIcon(1).setGraphicContent(OSDLoadImages.getInstance().getLeftArrowWithFocusImage(),HState.ALL_STATES);
				userDataContainer.getRightArrowIcon(1).setGraphicContent(OSDLoadImages.getInstance().getRightArrowWithFocusImage(),HState.ALL_STATES);
				
				userDataContainer.getLeftArrowIcon(1).validate();
				userDataContainer.getRightArrowIcon(1).validate();
			} 
			else if ((HSinglelineEntry) arg0.getComponent() == userDataContainer.getEntryText(5))
			{
				// Field 5 leaves edit mode and lights arrow pair 2. Its text is left as the
				// toggles last set it.
				userDataContainer.setHelpMessage("* Press < > keys to Edit or Press Up/Down to Navigate");

				if (keyboardContainer.isVisible())
				{
					keyboardContainer.setVisible(false);
					keyboardContainer.getFocusedTextbox().setBackground(OSDConstants.TEXTBOX_BACKGROUND_COLOR);
				}

				userDataContainer.getEntryText(5).setEditMode(false);

				userDataContainer.getLeftArrowIcon(2).setGraphicContent(OSDLoadImages.getInstance().getLeftArrowWithFocusImage(),HState.ALL_STATES);
				userDataContainer.getRightArrowIcon(2).setGraphicContent(OSDLoadImages.getInstance().getRightArrowWithFocusImage(),HState.ALL_STATES);
				
				userDataContainer.getLeftArrowIcon(2).validate();
				userDataContainer.getRightArrowIcon(2).validate();

			} else if ((HSinglelineEntry) arg0.getComponent() == userDataContainer.getEntryText(6)) 
			{
				// Field 6 leaves edit mode and lights arrow pair 3.
				userDataContainer.setHelpMessage("* Press < > keys to Edit or Press Up/Down to Navigate");

				if (keyboardContainer.isVisible()) {
					keyboardContainer.setVisible(false);
					keyboardContainer.getFocusedTextbox().setBackground(OSDConstants.TEXTBOX_BACKGROUND_COLOR);
				}


				userDataContainer.getEntryText(6).setEditMode(false);
				
				userDataContainer.getLeftArrowIcon(3).setGraphicContent(OSDLoadImages.getInstance().getLeftArrowWithFocusImage(),HState.ALL_STATES);
				userDataContainer.getRightArrowIcon(3).setGraphicContent(OSDLoadImages.getInstance().getRightArrowWithFocusImage(),HState.ALL_STATES);
				
				userDataContainer.getLeftArrowIcon(3).validate();
				userDataContainer.getRightArrowIcon(3).validate();

			} 
			else 
			{
				

				// For text fields the help text is written only while the container's error flag
				// is clear. An error set just before the focus move stays visible, because the
				// flag is cleared at the end of this method.
				if (((HSinglelineEntry) arg0.getComponent() == userDataContainer.getEntryText(0))||
						((HSinglelineEntry) arg0.getComponent() == userDataContainer.getEntryText(4))||
						((HSinglelineEntry) arg0.getComponent() == userDataContainer.getEntryText(7))||
						((HSinglelineEntry) arg0.getComponent() == userDataContainer.getEntryText(8))){
					if(!userDataContainer.isSetErrorMessage()){
					userDataContainer.setHelpMessage("* Press Select to Edit or Press Up/Down to Navigate");}
				}
					
				// Hides field 5's option list when the keyboard is not up and gives field 5 the
				// highlight color again.
				if (!keyboardContainer.isVisible() && userDataContainer.getEntryTextList(5).isVisible()) {
					userDataContainer.getEntryTextList(5).setVisible(false);

					userDataContainer
							.getEntryText(5)
							.setBackground(
									new Color(253, 205, 0));
				}
				// The keyboard's previous text box is recolored before the keyboard is pointed at
				// the newly focused field.
				if(keyboardContainer.getFocusedTextbox()!=null)
				{
					 keyboardContainer.getFocusedTextbox().setBackground(
										new Color(253, 205, 0));
				}
				 keyboardContainer.setFocusedTextComponent((HSinglelineEntry) arg0.getComponent());
				
					// Text longer than 23 characters starts scrolling. movingText is created again
					// here because focusLost sets it to null.
					if (((HSinglelineEntry) arg0.getComponent()).getTextContent(HState.ALL_STATES).length() > 23 ) {
						if(movingText == null)
							movingText = new MovingText();
						
						movingText.setMovingText((HSinglelineEntry) arg0
								.getComponent(), 200, 300);
					}
				
			}
		} catch (Exception e) {
			
			// Any exception in the handling above hides the keyboard and resets its text box
			// color.
			keyboardContainer.setVisible(false);
			keyboardContainer.getFocusedTextbox().setBackground(OSDConstants.TEXTBOX_BACKGROUND_COLOR);
			
		}


		// Cleared after every focus gain, so an error message is protected for only one focus
		// change.
		userDataContainer.setSetErrorMessage(false);	}
	
	/**
	 * Places the keyboard beside whichever of fields 0, 4, 7 or 8 has focus. If none does, the
	 * bounds are left unchanged.
	 */
	private void setAppropriateBoundsForKeyBoardContainer(){
	
		if (userDataContainer.getEntryText(0).hasFocus()) {
			keyboardContainer.setBounds(UserDataConfig.KEYBOARD_CONTAINER_X_POS,
					UserDataConfig.KEYBOARD_CONTAINER_Y_POS_NAME,
					UserDataConfig.KEYBOARD_CONTAINER_WIDTH,
					UserDataConfig.KEYBOARD_CONTAINER_HEIGHT);
			keyboardContainer.validate();
		}
		if (userDataContainer.getEntryText(4).hasFocus()) {
			keyboardContainer.setBounds(UserDataConfig.KEYBOARD_CONTAINER_X_POS,
					UserDataConfig.KEYBOARD_CONTAINER_Y_POS_EMAIL_ID,
					UserDataConfig.KEYBOARD_CONTAINER_WIDTH,
					UserDataConfig.KEYBOARD_CONTAINER_HEIGHT);
			keyboardContainer.validate();
		}
		if (userDataContainer.getEntryText(7).hasFocus()) {
			keyboardContainer.setBounds(UserDataConfig.KEYBOARD_CONTAINER_X_POS,
					UserDataConfig.KEYBOARD_CONTAINER_Y_POS_LANG_KNOWN,
					UserDataConfig.KEYBOARD_CONTAINER_WIDTH,
					UserDataConfig.KEYBOARD_CONTAINER_HEIGHT);
			keyboardContainer.validate();
		}
		if (userDataContainer.getEntryText(8).hasFocus()) {
			keyboardContainer.setBounds(UserDataConfig.KEYBOARD_CONTAINER_X_POS,
					UserDataConfig.KEYBOARD_CONTAINER_Y_POS_LOCATION,
					UserDataConfig.KEYBOARD_CONTAINER_WIDTH,
					UserDataConfig.KEYBOARD_CONTAINER_HEIGHT);
			keyboardContainer.validate();
		}
	
	}

	/**
	 * Overriding focus lost method for Frame
	 */
	public void focusLost(FocusEvent arg0) {
		try {

			// Submit and Delete go back to gray. Entry fields drop their fill and turn white.
			if(arg0.getComponent() == userDataContainer.getSubmit())
			{
				arg0.getComponent().setBackground(OSDConstants.TEXT_COLOR_GRAY);
				arg0.getComponent().setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);

			}
			else if(arg0.getComponent() == userDataContainer.getDelete())
			{
				arg0.getComponent().setBackground(OSDConstants.TEXT_COLOR_GRAY);
				arg0.getComponent().setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);

			}
			else 
			{
				if (!calendarView.isShowing()) 
				{
					((HSinglelineEntry) arg0.getComponent())
					.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
					((HSinglelineEntry) arg0.getComponent())
					.setForeground(Color.white);
				} 
				else 
				{
					((HSinglelineEntry) arg0.getComponent())
					.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
					((HSinglelineEntry) arg0.getComponent())
					.setForeground(Color.white);
				}
			}

			// Field 1 reverts to the label font and its toggle text, and arrow pair 0 returns to
			// the unfocused images.
			if ((HSinglelineEntry) arg0.getComponent() == userDataContainer.getEntryText(1)) 
			{

				arg0.getComponent().setBackground(OSDConstants.TEXTBOX_BACKGROUND_COLOR);

				userDataContainer.getEntryText(1).setFont(OSDConstants.LABEL_FONT);
				if(genderToggle == 0)
				{
					userDataContainer.getEntryText(1).setTextContent("Male",HState.ALL_STATES);
				}
				else
				{
					userDataContainer.getEntryText(1).setTextContent("Female",HState.ALL_STATES);
				}
				
				userDataContainer.getLeftArrowIcon(0).setGraphicContent(OSDLoadImages.getInstance().getLeftArrowWithoutFocusImage(),HState.ALL_STATES);
				userDataContainer.getRightArrowIcon(0).setGraphicContent(OSDLoadImages.getInstance().getRightArrowWithoutFocusImage(),HState.ALL_STATES);
				
				userDataContainer.getLeftArrowIcon(0).validate();
				userDataContainer.getRightArrowIcon(0).validate();
				
			}
			else if ((HSinglelineEntry) arg0.getComponent() == userDataContainer.getEntryText(2)) 
			{

				// Field 2's background is only reset while the calendar is not active. An open
				// calendar keeps its state.
				if (MODE_CALENDAR == 0) 
				{
					calendarView.setVisible(false);
					arg0.getComponent().setBackground(OSDConstants.TEXTBOX_BACKGROUND_COLOR);

				}
			} 
			else if ((HSinglelineEntry) arg0.getComponent() == userDataContainer.getEntryText(3)) {

				// Field 3 reverts the same way as field 1, using maritalToggle and arrow pair 1.
				arg0.getComponent().setBackground(OSDConstants.TEXTBOX_BACKGROUND_COLOR);

				userDataContainer.getEntryText(3).setFont(OSDConstants.LABEL_FONT);
				
				if(maritalToggle == 0)
				{
					userDataContainer.getEntryText(3).setTextContent("Single",HState.ALL_STATES);
				}
				else
				{
					userDataContainer.getEntryText(3).setTextContent("Married",HState.ALL_STATES);
				}
				
				userDataContainer.getLeftArrowIcon(1).setGraphicContent(OSDLoadImages.getInstance().getLeftArrowWithoutFocusImage(),HState.ALL_STATES);
				userDataContainer.getRightArrowIcon(1).setGraphicContent(OSDLoadImages.getInstance().getRightArrowWithoutFocusImage(),HState.ALL_STATES);
				
				userDataContainer.getLeftArrowIcon(1).validate();
				userDataContainer.getRightArrowIcon(1).validate();
			} 
			else if ((HSinglelineEntry) arg0.getComponent() == userDataContainer.getEntryText(5)) {

				// Fields 5 and 6 only restore their arrow pairs, 2 and 3.
				userDataContainer.getLeftArrowIcon(2).setGraphicContent(OSDLoadImages.getInstance().getLeftArrowWithoutFocusImage(),HState.ALL_STATES);
				userDataContainer.getRightArrowIcon(2).setGraphicContent(OSDLoadImages.getInstance().getRightArrowWithoutFocusImage(),HState.ALL_STATES);
				
				userDataContainer.getLeftArrowIcon(2).validate();
				userDataContainer.getRightArrowIcon(2).validate();
			} 
			else if ((HSinglelineEntry) arg0.getComponent() == userDataContainer.getEntryText(6)) {

				userDataContainer.getLeftArrowIcon(3).setGraphicContent(OSDLoadImages.getInstance().getLeftArrowWithoutFocusImage(),HState.ALL_STATES);
				userDataContainer.getRightArrowIcon(3).setGraphicContent(OSDLoadImages.getInstance().getRightArrowWithoutFocusImage(),HState.ALL_STATES);
				
				userDataContainer.getLeftArrowIcon(3).validate();
				userDataContainer.getRightArrowIcon(3).validate();
			} 
			// Any scrolling text is stopped and dropped, so the next long field starts with a
			// fresh MovingText.
			if(movingText != null)
		{
			movingText.cancelMovement();
			movingText = null;
		}
		// Repaints the whole view so the restored colors and icons show together.
		this.repaint();
		}
		catch(Exception e)
		{
			// Buttons reach this block because the HSinglelineEntry cast above throws for them.
			// Submit and Add User then end with the textbox background color.
			if ((HTextButton) arg0.getComponent() == userDataContainer.getSubmit()) {

				arg0.getComponent().setBackground(OSDConstants.TEXTBOX_BACKGROUND_COLOR);

			}else if ((HTextButton) arg0.getComponent() == userDataContainer.getAddUser()) {

				arg0.getComponent().setBackground(OSDConstants.TEXTBOX_BACKGROUND_COLOR);

			}
			
			
			display("Keyboard not visible"+e);
		}
	}

	public final void hideAllContainers() {
	}

	/**
	 * Singleton instance of the UserProfileView
	 * 
	 * @return
	 */
	public static UserDataView getInstance(HScene frame) {
		// Builds the view on the first call only. Later calls ignore the frame argument and just
		// make the existing view visible.
		if (userDataView == null) {
			userDataView = new UserDataView(frame);
		}
		userDataView.setVisible(true);

		return userDataView;
	}

	/**
	 * This method will handle calender view down key action.
	 */
	public final void processDownKey() {
		display("user profile down  key");

		// Forwards the key only while the calendar is active. The same guard is used by every
		// process*Key method below.
		if (MODE_CALENDAR == MODE_MENU) {
			calendarView.processDownKey();
		}
	}

	/**
	 * This method will handle calender view up key action.
	 */
	public final void processUpKey() {
		display("user profile up key");

		if (MODE_CALENDAR == MODE_MENU) {
			calendarView.processUpKey();
		}
	}

	/**
	 * To invoke the calender right key action.
	 */
	public void processRightKey() {
		display("user profile right key");
		if (MODE_CALENDAR == MODE_MENU) {
			calendarView.processRightKey();
		}
	}

	/**
	 * To invoke the calender left key action.
	 */
	public void processLeftKey() {
		display("user profile left key");
		if (MODE_CALENDAR == MODE_MENU) {
			calendarView.processLeftKey();
		}
	}

	/**
	 * To invoke the calender select key action.
	 */
	public void processSelectKey() {
		display("User profile view select key pressed");
		if (MODE_CALENDAR == MODE_MENU) {
			// On a chosen date field 2 gets the date, its traversal restored and white text, the
			// mode drops to 0 and focus moves to field 3. Unlike the Select branch in keyPressed,
			// this path leaves field 2's focusable flag as it was.
			boolean selectValue = calendarView.processSelectKey();
			if (true == selectValue) {
				userDataContainer.getEntryText(2).setTextContent(
						calendarView.getFormatedDateDDMMYYYY(),
						HState.ALL_STATES);
				userDataContainer.getEntryText(2).setBackground(
						OSDConstants.TEXTBOX_BACKGROUND_COLOR);
				userDataContainer.getEntryText(2).setFocusTraversal(
						userDataContainer.getEntryText(1),
						userDataContainer.getEntryText(3), null, null);
				
				userDataContainer.getEntryText(2).setBackgroundMode(
						HVisible.NO_BACKGROUND_FILL);
				userDataContainer.getEntryText(2).setForeground(Color.white);

				MODE_CALENDAR = MODE_CALENDAR - 1;
				userDataContainer.getEntryText(3).requestFocus();
				
			}
		}
	}

	/**
	 * To invoke the calender return key action.
	 */
	public void processReturnKey() {
		display("user profile return key");
		if (MODE_CALENDAR == MODE_MENU) {

			calendarView.processReturnKey();
			// Drops the mode from 1 to 0. Field 2's focusability and traversal are not restored
			// here, unlike the key code 540 branch in keyPressed.
			MODE_CALENDAR = MODE_CALENDAR - 1;

		}
	}

	/**
	 * To invoke the calender Previous Track key action.
	 */
	public void processPreviousTrackKey() {
		display("user profile Previous key");
		if (MODE_CALENDAR == MODE_MENU) {

			calendarView.processPreviousTrackKey();

		}
	}

	/**
	 * To invoke the calender Next Track key action.
	 */
	public void processNextTrackKey() {
		display("user profile NextTrack key");
		if (MODE_CALENDAR == MODE_MENU) {

			calendarView.processNextTrackKey();

		}
	}

	/**
	 * To invoke the calender Rewind key action.
	 */
	public void processRewindKey() {
		display("user profile Rewind key");
		if (MODE_CALENDAR == MODE_MENU) {

			calendarView.processRewindKey();

		}
	}

	/**
	 * To invoke the calender Fast Forward key action.
	 */
	public void processFastForwardKey() {
		display("user profile FastForward key");
		if (MODE_CALENDAR == MODE_MENU) {

			calendarView.processFastForwardKey();

		}
	}

	/**
	 * To show the menu of this view
	 */
	public void showMainMenu() {
		userDataContainer.setVisible(true);

	}

	public void caretMoved(HTextEvent arg0) {

	}

	public void textChanged(HTextEvent arg0) {

	}

	public void resetProfileData_For_NewUser(int userNumber)
	{
		// Fills the form with default data for a new user and hides Delete. genderToggle and
		// maritalToggle keep their current values, and focusGained on fields 1 and 3 writes their
		// text from them.
		userDataContainer.setDefaultUserProfileData(userNumber);
		userDataContainer.getDelete().setVisible(false);
		// For userNumber 3 the header reads "USER 3 PROFILE".
		String header = "USER " +userNumber+" PROFILE";
		userDataContainer.getHeader().setTextContent(header,HState.ALL_STATES);
		userDataContainer.getSubmit().setTextContent("Save",HState.ALL_STATES);
		userDataContainer.getSubmit().setBounds(UserDataConfig.SAVE_BUTTON_X_POS, UserDataConfig.SAVE_BUTTON_Y_POS, 100, UserDataConfig.SAVE_BUTTON_HEIGHT);
		userDataContainer.getSubmit().validate();
		
		// Submit must carry the literal "Save" so actionPerformed takes the Save branch.
		userDataContainer.getSubmit().setActionCommand("Save");
		userDataContainer.getEntryText(0).requestFocus();
	}
	public void resetProfileData_For_ExistingUser(int userNumber){
		// After loading, the toggles are derived from the loaded text so later focus changes do
		// not overwrite it. A loaded "Female" gives genderToggle 1. employmentStatusToggle and
		// incomeRangeIndex are not re-derived.
		userDataContainer.setUserProfileData(userNumber);
		genderToggle = (short) ("Female".equals(userDataContainer.getEntryText(1).getTextContent(HState.ALL_STATES)) ? 1 : 0);
		maritalToggle = (short) ("Married".equals(userDataContainer.getEntryText(3).getTextContent(HState.ALL_STATES)) ? 1 : 0);
		userDataContainer.getDelete().setTextContent("Delete",HState.ALL_STATES);
		userDataContainer.getDelete().setBounds(UserDataConfig.DELETE_BUTTON_X_POS, UserDataConfig.DELETE_BUTTON_Y_POS, 100, UserDataConfig.DELETE_BUTTON_HEIGHT);
		userDataContainer.getDelete().validate();
		
		// Delete must carry the literal "Delete" so actionPerformed takes the Delete branch.
		userDataContainer.getDelete().setActionCommand("Delete");
		userDataContainer.getDelete().setVisible(true);
		userDataContainer.getEntryText(0).requestFocus();
	}
}
