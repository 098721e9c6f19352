/*
 * Builds the parental-control screen from a channel lock view, a program lock view and a
 * change-password panel, stored in containersArray at indexes 0, 1 and 2 in the order they are
 * created. The mode field records which part holds focus. displayContainer and hideContainer act
 * only while mode is MODE_MENU, and changeFocusToSubContainer moves into a sub view and hands it
 * to the shared OSDMenuEventManager as the current view. The password panel has two rows of four
 * one-digit masked entries. Text events move the highlight box by box, and once both rows are
 * filled the two strings are compared and, if equal, saved to SetupSettings.
 */
package com.fenrovex.applications.osd.parental;

import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.osd.AbstractOSDView;
import com.fenrovex.applications.osd.MainOSDContainer;
import com.fenrovex.applications.osd.OSDMenuEventManager;
import com.fenrovex.applications.osd.setup.SetupSettings;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDGraphicsButton;
import com.fenrovex.applications.util.Debug;

import java.awt.Color;
import java.awt.Container;

import org.havi.ui.HSinglelineEntry;
import org.havi.ui.HStaticText;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;
import org.havi.ui.event.HTextEvent;

/**
 * This class is used to display the menue of
 * parental items.It includes
 * 
 *  1.ChannelLockContainer
 *  2.ProgramLockContainer
 *  3.ChangePassword
 * 
 */
public class ParentalView extends AbstractOSDView {

	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Values for mode; changeFocusToSubContainer sets the sub modes and several methods only act
	 * in MODE_MENU.
	 */
	public static final int MODE_MENU = 1;
	public static final int MODE_CHANNEL_LOCK = 2;
	public static final int MODE_PARENTAL_RATINGS = 3;
	public static final int MODE_CHANGE_PASSWORD = 4;	
	
	
	/**
	 * Starts and ends construction as MODE_MENU and is reset to it after a successful password
	 * change or an unknown sub-container index.
	 */
	private int mode;

	
	private OSDMenuEventManager parentalEventListener;
	public ChannelLockView channelLockView;
	
	/**
	 * Next free slot in containersArray; after construction it is 3, with channel lock at 0,
	 * program lock at 1 and the password container at 2.
	 */
	private int containersCount = 0;
	
	/**
	 * It is an array of parental containers which will be displayed
	 */
	private Container[] containersArray;
		
	/**
	 * Second Level Container which holds
	 * the password entry Screen
	 */
	private OSDContainer passwordContainer;

	/**
	 * Initial Password to be entered inside 
	 * the first four singlelineBoxes
	 */
	private HSinglelineEntry[] initialEntry;

	/**
	 *  Confirm Password to be entered inside 
	 *  the second four singlelineBoxes
	 */
	private HSinglelineEntry[] confirm;

	/**
	 * This stores the initial Password entered
	 */
	private String tempPassword;

	/**
	 * This stores the confirmation password that has been entered
	 */
	private String newPassword;
	
	/**
	 *  This represent initial Password Label
	 */
	private HStaticText entryName;

	/**
	 * This represents Confirm Password Label
	 */
	private HStaticText confirmName;

	/**
	 * This represents Change Password Label
	 */
	private HTextButton messageBox;

	/**
	 * This represents Back Label
	 */
	private OSDGraphicsButton helpBox;

	/**
	 * This determines whether the password message was replaced by a result message
	 */
	private boolean passwordtextReset;

	/**
	 * Shown at index 1 of containersArray and also hidden in depth by hideAllContainers.
	 */
	ProgramLockView programLockContainer;

	public ParentalView(OSDMenuEventManager parentalEventListener) {
		
		// Bounds are set before initGUI because the password container's layout reads widths after
		// it is sized.
		this.setBounds(OSDConstants.SECOND_LEVEL_MENU_BOUNDS);
		mode = MODE_MENU;
		// The array must exist before initGUI, which fills it; its length comes from the menu name
		// list, so that list needs at least three entries for the three containers added.
		containersArray = new Container[OSDConstants.PARENTAL_MENU_NAMES.length];
		// Assigned before initGUI because the sub views and every password entry register this
		// manager as their listener.
		this.parentalEventListener = parentalEventListener;	
		
		initGUI();
		
	}
	
	
	private void initGUI() {
		
		int x = 0;
		
		channelLockView =  new ChannelLockView(parentalEventListener);	//Channel Lock Container	
		
		// Heights and offsets are given in a base coordinate system and scaled through
		// ChangeResolution, as everywhere in this view.
		channelLockView.setBounds(x, ChangeResolution.changeYCoordinate(10),
				ChangeResolution.changeXCoordinate(OSDConstants.CH_LOCK_MAIN_CONTAINER_WIDTH),
				 ChangeResolution.changeYCoordinate(636));
		containersArray[containersCount++] = channelLockView;
		
		this.add(channelLockView);	
		
		/*
		 * Program Lock Container		
		 */	
		programLockContainer = new ProgramLockView(parentalEventListener);		
		programLockContainer.setBounds(x, ChangeResolution.changeYCoordinate(60), 
				ChangeResolution.changeXCoordinate(1082),
				ChangeResolution.changeYCoordinate(832));
		
		
		// Only the channel lock view is left visible here; the program lock and password
		// containers start hidden.
		programLockContainer.setVisible(false);
		containersArray[containersCount++] = programLockContainer;
		
		
	this.add(programLockContainer);	
		
		/*
		 * Change Password Container,Labels and Singleline Entry Box
		 */	

		passwordContainer = createOSDContainer(1);
		// The container's height is derived from the preset-name count times the menu row height,
		// plus 4.
		passwordContainer.setBounds(x, ChangeResolution.changeYCoordinate(150),
				OSDConstants.LAST_MENU_WIDTH + ChangeResolution.changeXCoordinate(50), 
				OSDConstants.LAST_MENU_HEIGHT * OSDConstants.PICTURE_PRESET_NAMES.length + 4);

		// Runs after passwordContainer is sized, since the label and button widths below are
		// computed from its width.
		createPasswordComponents();
		mode = MODE_MENU;
	}
	
	
	/**
	 * Tis method is used to display the outline of
	 * the password entry screen
	 */
	private void createPasswordComponents() {

		initialEntry = new HSinglelineEntry[4];
		confirm = new HSinglelineEntry[4];

		messageBox = new HTextButton();
		messageBox.setBordersEnabled(false);		

		messageBox.setTextContent(getTranslatedText("CHANGE")  
				+ " " + getTranslatedText("PASSWORD"), HVisible.ALL_STATES);
		// Spans from x 20 to the container's right edge by taking the container width minus the
		// same 20-unit offset.
		messageBox.setBounds(ChangeResolution.changeXCoordinate(20),ChangeResolution.changeYCoordinate(10), passwordContainer.getWidth()
				- ChangeResolution.changeXCoordinate(20), ChangeResolution.changeYCoordinate(40));
		messageBox.setFont(OSDConstants.LABEL_FONT);
		passwordContainer.add(messageBox);

		helpBox = new OSDGraphicsButton();
		helpBox.setStyle(1);
		helpBox.setKeyColor(Color.red);
		helpBox.setLabel(getTranslatedText("BACK"));
		// Starts at 40 percent of the container width, so the Back hint sits right of centre.
		helpBox.setBounds((int) (passwordContainer.getWidth() * 0.4),ChangeResolution.changeYCoordinate(121), passwordContainer
				.getWidth() - ChangeResolution.changeXCoordinate(20), ChangeResolution.changeYCoordinate(40));
		helpBox.setFont(OSDConstants.LABEL_FONT);
		passwordContainer.add(helpBox);

		entryName = new HStaticText();
		entryName.setBordersEnabled(false);
		entryName.setTextContent(getTranslatedText("ENTER"), HVisible.ALL_STATES);
		entryName.setFont(OSDConstants.LABEL_FONT);
		entryName.setBounds(ChangeResolution.changeXCoordinate(10),ChangeResolution.changeYCoordinate(45), ChangeResolution.changeXCoordinate(150),
				ChangeResolution.changeYCoordinate(30));
		passwordContainer.add(entryName);

		confirmName = new HStaticText();
		confirmName.setBordersEnabled(false);
		confirmName.setTextContent(getTranslatedText("CONFIRM"), HVisible.ALL_STATES);
		confirmName.setFont(OSDConstants.LABEL_FONT);
		confirmName.setBounds(ChangeResolution.changeXCoordinate(10),ChangeResolution.changeYCoordinate(85), ChangeResolution.changeXCoordinate(150),
				ChangeResolution.changeYCoordinate(30));
		passwordContainer.add(confirmName);

		// Each row has four boxes at base x 170, 220, 270 and 320, 40 wide, leaving a 10-unit gap;
		// the first row is at y 45 and the confirm row at y 85.
		for (int i = 0; i < initialEntry.length; i++) {
			initialEntry[i] = createSelectionButton();
			initialEntry[i].setBounds(ChangeResolution.changeXCoordinate(170 + i * 50),ChangeResolution.changeYCoordinate(45), 
					ChangeResolution.changeXCoordinate(40),ChangeResolution.changeYCoordinate(30));
			passwordContainer.add(initialEntry[i]);
						
			confirm[i] = createSelectionButton();
			confirm[i].setBounds(ChangeResolution.changeXCoordinate(170 + i * 50),ChangeResolution.changeYCoordinate(85), 
					ChangeResolution.changeXCoordinate(40),ChangeResolution.changeYCoordinate(30));

			passwordContainer.add(confirm[i]);
		}
	}
	
	/**
	 * This method is used to create password entry 
	 */	
	private HSinglelineEntry createSelectionButton() {
		
		HSinglelineEntry entry = new HSinglelineEntry();
		// One numeric character per box, echoed as '*', so each of the four boxes holds a single
		// hidden digit.
		entry.setMaxChars(1);
		entry.setType(HSinglelineEntry.INPUT_NUMERIC);
		entry.setCursor(null);
		entry.setBackgroundMode(HVisible.BACKGROUND_FILL);
		entry.setBackground(OSDConstants.NAME_ENTRY_BGCLR);
		entry.setForeground(Color.black);
		entry.setFont(OSDConstants.LABEL_FONT);
		// Key, focus and text events from every box go to the shared event manager.
		entry.addKeyListener(parentalEventListener);
		entry.addHFocusListener(parentalEventListener);
		entry.addHTextListener(parentalEventListener);
		entry.setEchoChar('*');
		return entry;
	}
	
	/**
	 * Besides styling, adds the new container to this view and to the next containersArray slot,
	 * so call order decides its index.
	 */
	private OSDContainer createOSDContainer(int style) {
		OSDContainer container = new OSDContainer();
		container.setStyle(style);
		container.setForeground(OSDConstants.CONTAINER_FGCOLOR);
		container.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
		container.setFont(OSDConstants.LABEL_FONT);
		container.setVisible(false);
		this.add(container);
		containersArray[containersCount++] = container;
		return container;
	}
	
	public final void navigateDown() {
		switch (mode) {
		case MODE_MENU:
			break;
		}
	}
	
	public final void navigateUP() {
		switch (mode) {
		case MODE_MENU:
			break;
		}
	}
	
	public void removeFocusImageForComponent() {
		
		switch (mode) {
			
			case MODE_MENU:
				break;
		}
		
	}
	
	public final void changeMenuNames() {
		
		// Refreshes every translated label after a language change, including the Change Password
		// message, so any result message shown there is replaced.
		channelLockView.updateMenuNames();
		
		messageBox.setTextContent(getTranslatedText("CHANGE") + " " 
				+ getTranslatedText("PASSWORD"), HVisible.ALL_STATES);
		
		entryName.setTextContent(getTranslatedText("ENTER"), HVisible.ALL_STATES);
		confirmName.setTextContent(getTranslatedText("CONFIRM"), HVisible.ALL_STATES);
		helpBox.setLabel(getTranslatedText("BACK"));
		programLockContainer.updateMenuNames();
		
	}
	
	public final void removeFocusColorForContainer() {
				
		switch (mode) {			
			case MODE_MENU:
				break;
		}
		
	}
	
public int getMode(){
		
		return mode ;
}
	
	
	public void setMode(int mode)
	{
		this.mode = mode;
	}
	
	/**
	 * Only works in MODE_MENU; in any other mode it just resets mode to MODE_MENU and shows
	 * nothing.
	 */
	public void displayContainer(int index) {
		
		switch (mode) {
		
		case MODE_MENU:
			
				this.add(containersArray[index]);
				
				// Index 0 is the channel lock view: its list is filled and its middle container
				// added and shown before the view becomes visible, and MainOSDContainer.isLoading
				// is set.
				if (index == 0) {
					if(Debug.enableDebug){
						Debug.trace(Debug.OSDMENU, "ParentalView:displayContainer()");
					}
					containersArray[0].setVisible(true);
					
					channelLockView.populateParentalList();

					channelLockView.add(channelLockView.middleContainer);
					channelLockView.middleContainer.setVisible(true);	
					MainOSDContainer.isLoading = true;
				}	
				
			else if (index == 2) {
				// Index 2 is the password panel: old digits are cleared and any yellow highlight
				// removed before it is shown.
				clearPasswordData();
				removeFocusForPasswordEntry();
			}
			
			containersArray[index].setVisible(true);	
			break;
			
		default:
			setMode(MODE_MENU);
		}
	}
	
	public final void changeFocusToSubContainer(int index) {
		
		try {
			switch (index) {
			
				case 0:					
					// Entering channel lock needs at least one entry in favorite list 0; otherwise
					// it returns and leaves mode unchanged.
					if (Favorites.getInstance().getFavoriteList(0).size() <= 0)
						return;	
					
					mode =MODE_CHANNEL_LOCK;					
					channelLockView.setFocusForComponent(0);				
					
					// If the first component did not take focus, mode falls back to MODE_MENU,
					// though the channel lock view is still made the current view.
					if (!channelLockView.hasFocus())
						setMode(MODE_MENU);
		
					parentalEventListener.setCurrentView(channelLockView);
					break;
					
				case 1:
					mode = MODE_PARENTAL_RATINGS;
					programLockContainer.setFocusForMenuButton(0);
					parentalEventListener.setCurrentView(programLockContainer);
					break;
				
				case 2:
					// Clears the entries and highlights the first initial box so entry always
					// starts at digit one.
					mode = MODE_CHANGE_PASSWORD;
					clearPasswordData();
					setFocus(initialEntry[0]);
					parentalEventListener.setCurrentView(this);
					break;
	
				default:
					mode = MODE_MENU;
					break;
			}
		
		} catch (NullPointerException e) {
			// A NullPointerException from any branch is printed and swallowed, leaving mode as far
			// as it was set.
			e.printStackTrace();
		}
	}
	
	public void hideContainer(int index) {
		
		switch (mode) {
		
		case MODE_MENU:
				containersArray[index].setVisible(false);					
				break;			
			
		}
	}
	
	
	/**
	 * This checks for the text changed event
	 * and moves focus to next single line button
	 * when a digit has been entered in current 
	 * button
	 *  
	 */
	public void handleTextChangedEvent(HTextEvent event) {
		
		if(Debug.enableDebug){
			Debug.trace(Debug.OSDMENU, "ParentalView:handleTextChangedEvent():Enter");
		}
		
		/*
		 * Handling Text Events For Password Entry
		 */
		
		if (event.getID() == 2020) {

			if (event.getSource().equals(initialEntry[0])) {
				removeFocus(initialEntry[0]);
				setFocus(initialEntry[1]);
			}
			
			else if (event.getSource().equals(initialEntry[1])) {
				removeFocus(initialEntry[1]);
				setFocus(initialEntry[2]);
			}
			
			else if (event.getSource().equals(initialEntry[2])) {
				removeFocus(initialEntry[2]);
				setFocus(initialEntry[3]);
			}
			
			else if (event.getSource().equals(initialEntry[3])) {
				
				// Reaching the fourth initial box joins the four digits, so entries 1, 2, 3, 4
				// give tempPassword "1234" before focus moves to the confirm row.
				tempPassword = initialEntry[0].getTextContent(initialEntry[0]
						.getInteractionState())
						+ initialEntry[1].getTextContent(initialEntry[1]
								.getInteractionState())
						+ initialEntry[2].getTextContent(initialEntry[2]
								.getInteractionState())
						+ initialEntry[3].getTextContent(initialEntry[3]
								.getInteractionState());

				removeFocus(initialEntry[3]);
				setFocus(confirm[0]);
			} 
			else if (event.getSource().equals(confirm[0])) {
				removeFocus(confirm[0]);
				setFocus(confirm[1]);
			} 
			else if (event.getSource().equals(confirm[1])) {
				removeFocus(confirm[1]);
				setFocus(confirm[2]);
			} 
			else if (event.getSource().equals(confirm[2])) {
				removeFocus(confirm[2]);
				setFocus(confirm[3]);

			} 
			else if (event.getSource().equals(confirm[3])) {
				
				// The confirm row is joined the same way; with tempPassword "1234", confirm "1234"
				// matches and is saved, while "1235" does not.
				newPassword = confirm[0]
						.getTextContent(confirm[0].getInteractionState())
						+ confirm[1].getTextContent(confirm[1]
								.getInteractionState())
						+ confirm[2].getTextContent(confirm[2]
								.getInteractionState())
						+ confirm[3].getTextContent(confirm[3]
								.getInteractionState());

				removeFocus(confirm[3]);

				// tempPassword was set when the fourth initial box changed, which comes earlier in
				// the box-by-box order.
				if (tempPassword.equals(newPassword)) {
					
					messageBox.setTextContent(getTranslatedText("PASSWORD") 
							+ " " + getTranslatedText("CHANGED"), HVisible.ALL_STATES);
					this.passwordtextReset = true;
					// On a match the password is stored, mode returns to the menu, the boxes are
					// cleared and focus goes to button 2 of the main OSD container.
					SetupSettings.getInstance().setPassword(newPassword);
					
					setMode(MODE_MENU);
					clearPasswordData();
					
					MainOSDContainer.getInstance().setFocusForButton(2);
					parentalEventListener.setCurrentView(MainOSDContainer.getInstance());
												
				} 
				else {
					
					// On a mismatch the error replaces the header text, both rows are cleared and
					// entry restarts at the first initial box within this view.
					messageBox.setTextContent(getTranslatedText("PASSWORDS_DIDNT_MATCH"), HVisible.ALL_STATES);
					this.passwordtextReset = true;
					clearPasswordData();
					
					setFocus(initialEntry[0]);
					parentalEventListener.setCurrentView(this);		
				}
			}
		}
		
		if(Debug.enableDebug){
			Debug.trace(Debug.OSDMENU, "ParentalView:handleTextChangedEvent():exit");
		}
	}	
	
	public void clearPasswordData() {

		for (int i = 0; i < initialEntry.length; i++) {
			initialEntry[i].setTextContent("", HVisible.ALL_STATES);
			confirm[i].setTextContent("", HVisible.ALL_STATES);
		}
	}
	
	public void removeFocusForPasswordEntry() {
		for (int i = 0; i < initialEntry.length; i++) {
			removeFocus(initialEntry[i]);
			removeFocus(confirm[i]);
			setCursor(null);
		}
	}
	
	/**
	 * Highlights a box by painting it yellow before asking for focus; removeFocus below restores
	 * the normal colour.
	 */
	private void setFocus(HSinglelineEntry HSinglelineEntry) {	
		
		HSinglelineEntry.setBackground(Color.yellow);
		HSinglelineEntry.requestFocus();
		
	}
	
	private void removeFocus(HSinglelineEntry HSinglelineEntry) {		
		
		HSinglelineEntry.setBackground(OSDConstants.NAME_ENTRY_BGCLR);
		HSinglelineEntry.repaint();
	}

	/**
	 * Hides the program lock view's own sub containers first, then all three top-level containers,
	 * and clears the channel lock focus image.
	 */
	public final void hideAllContainers() {
		
		programLockContainer.hideAllContainers();
		for (int i = 0; i < containersArray.length; i++) {
			containersArray[i].setVisible(false);
		}
		channelLockView.removeFocusImageForComponent();
	}

	/**
	 * True after handleTextChangedEvent replaced the header with a result message.
	 */
	public boolean isPasswordtextReset() {
		
		return passwordtextReset;
		
	}
	
	public void setPasswordtextReset(boolean passwordtextReset) {
		this.passwordtextReset = passwordtextReset;
		
		int langNumber = 0;
		
	}
	/**
	 * Puts back the Change Password header that a result message replaced.
	 */
	public void resetPasswordMessage(){
		messageBox.setTextContent(getTranslatedText("CHANGE")  
				+ " " + getTranslatedText("PASSWORD"), HVisible.ALL_STATES);
	}

	
	/**
	 * Checks both rows box by box, testing the confirm box before the initial box at the same
	 * index; returns null if no password box has focus.
	 */
	public HSinglelineEntry getFocussedButton() {
		
		for(int count = 0; count < confirm.length ; count++){
			if(confirm[count].hasFocus()){
				return confirm[count];
			}
			else if(initialEntry[count].hasFocus()){
				return initialEntry[count];
			}
		}
		return null;
	}
}
