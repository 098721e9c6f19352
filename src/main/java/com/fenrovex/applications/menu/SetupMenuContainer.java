/*
 * Builds the setup menu panel, a row of six image buttons with text labels beneath, and moves a
 * highlighted focus among them. initGUI runs from the constructor; it creates the buttons and
 * labels and names each button from menuNames. setFocus and removeFocus map that name to an index
 * into the focused and unfocused setup images of OSDLoadImages. Each changeFocus method scans the
 * grid for the button holding focus, restores its unfocused image and then focuses a neighbour,
 * wrapping at the row ends. The focus listener callbacks are empty, so the highlight changes only
 * through these calls.
 */
package com.fenrovex.applications.menu;

import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.osd.util.OSDContainer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;

import org.havi.ui.HGraphicButton;
import org.havi.ui.HStaticText;
import org.havi.ui.HVisible;
import org.havi.ui.event.HFocusListener;

public class SetupMenuContainer extends OSDContainer implements HFocusListener{
	
	private static final long serialVersionUID = 1L;
	private HGraphicButton[][] menuButton;
	/**
	 * A single row of six captions. The grid size and every loop bound come from this array, so
	 * changing it changes both layout and navigation.
	 */
	private String[][] setupNames = {{ "SCAN", "DATE & TIME", "USER", "IP", "DEFAULT", "S/W VERSION" }};
	/**
	 * Must equal the number of captions, because the counters k and s index menuNames and the
	 * image arrays up to this value.
	 */
	private int noOfImages = 6;
	/**
	 * Button names in caption order; setFocus and removeFocus recognise buttons only by these
	 * exact strings.
	 */
	private String[] menuNames = { "scan", "dateTime", "userSettings","ip", "default", "softwareVersion" };
	private Rectangle sizeOfSetupMenuContainerRectangle = new Rectangle(MenuConstants.SETUP_X, MenuConstants.SETUP_Y, MenuConstants.SETUP_WIDTH, MenuConstants.SETUP_HEIGHT);
	/**
	 * With the captions above, this gives 1 row and 6 columns.
	 */
	public int menuRows = setupNames.length;
	public int menuColumns = setupNames[0].length;
	private HStaticText[][] labelText;
	
	private void display(String msg) {
		if (Debug.SETUPMENUCONTAINER) {
			System.out.println("======================");
			System.out.println(">>>"+msg+"<<<");
			System.out.println("======================");
		}
	} 
    
	public SetupMenuContainer() {
		super();
		display("SetupMenuContainer Constructor:Entry");
		setBounds(sizeOfSetupMenuContainerRectangle);
		setVisible(false);
		setName("Setup Container");
		initGUI();
		display("SetupMenuContainer Constructor:Exit");
	}//end of constructor
	
	public void initGUI() {
		display("SetupMenuContainer initGUI:Entry");
		// k walks the captions across the whole grid and picks both the image and the name, so
		// button (0,j) gets unfocused image j and name menuNames[j].
		int k = 0;
		menuButton = new HGraphicButton[setupNames.length][];
		labelText = new HStaticText[setupNames.length][];
		// An exception during button building skips the remaining buttons and is dropped; the
		// label loop below still runs.
		try { 
		// One pass of the for loops creates all six buttons and raises k to 6, so this while loop
		// ends after that pass; the label loop ends the same way through s.
		while (k < noOfImages) {
			for (int i = 0; i < setupNames.length; i++) {
				menuButton[i] = new  HGraphicButton[setupNames[i].length];
				for (int j = 0; j < setupNames[i].length; j++) {
					menuButton[i][j] = new  HGraphicButton();
					menuButton[i][j].setGraphicContent(OSDLoadImages.getInstance().unFocusedSetupImages[k], HVisible.ALL_STATES);
					// Buttons are 150 wide on a 260 step: column 0 starts at x 175 and column 5 at
					// 175 + 5*260 = 1475.
					menuButton[i][j].setBounds(175 + (260)*j	, 50 + (275)*i, 150, 150);
					menuButton[i][j].setResizeMode(HVisible.RESIZE_ARBITRARY);
					menuButton[i][j].setTextContent(setupNames[i][j], HVisible.ALL_STATES);
					menuButton[i][j].setBackground(Color.GRAY);
					menuButton[i][j].setForeground(Color.WHITE);
					menuButton[i][j].setVerticalAlignment(HVisible.VALIGN_BOTTOM);
					menuButton[i][j].setHorizontalAlignment(HVisible.HALIGN_CENTER);
					menuButton[i][j].setVisible(true);
					menuButton[i][j].addHFocusListener(this);
					menuButton[i][j].setName(menuNames[k++]); // set name for button
					menuButton[i][j].setBordersEnabled(false);
					add(menuButton[i][j]);
				}
			}
		}
		}
		catch(Exception e) {
			
		}

		int s = 0;
		//labels
		while (s < noOfImages) {
			for (int i = 0; i < setupNames.length; i++) {
				labelText[i] = new  HStaticText[setupNames[i].length];
				for (int j = 0; j < setupNames[i].length; j++) {
					labelText[i][j] = new HStaticText();
					// The label's x of 165 and width of 170 centre it under its button (165 + 85 =
					// 250 = 175 + 75). Its y of 200 is the button's bottom edge (50 + 150).
					labelText[i][j].setBounds(165 + (260)*j	, 200 + (275)*i, 170, 30);
					labelText[i][j].setTextContent(setupNames[i][j], HVisible.ALL_STATES);
					labelText[i][j].setForeground(Color.WHITE);
					labelText[i][j].setFont(new Font("NAYANA_FONT",Font.PLAIN,20));
					labelText[i][j].setVerticalAlignment(HVisible.VALIGN_BOTTOM);
					labelText[i][j].setHorizontalAlignment(HVisible.HALIGN_CENTER);
					labelText[i][j].setVisible(true);
					// Labels get an "l" prefix, e.g. "lscan", so setFocus and removeFocus, which
					// match exact button names, pass over them.
					labelText[i][j].setName("l"+menuNames[s++]);
					labelText[i][j].setBordersEnabled(false);
					labelText[i][j].setBackground(MenuConstants.TRANSPARENT_COLOR);
					labelText[i][j].setBackgroundMode(HVisible.BACKGROUND_FILL);
					add(labelText[i][j]);
				}
			}
		}
		
		display("SetupMenuContainer initGUI:Exit");
	}

	/**
	 * 
	 * @param button
	 */
	public void setFocus(HGraphicButton button) {
		display("SetupMenuContainer setfocus Entry");
		// Each name selects the index it has in menuNames; a button with any other name gets no
		// image change and no focus request.
		if (button.getName().equals("scan")) {
			button.setGraphicContent(OSDLoadImages.getInstance().focusedSetupImages[0], HVisible.ALL_STATES);
			button.requestFocus();
		}
		if (button.getName().equals("dateTime")) {
			button.setGraphicContent(OSDLoadImages.getInstance().focusedSetupImages[1], HVisible.ALL_STATES);
			button.requestFocus();
		}
		if (button.getName().equals("userSettings")) {
			button.setGraphicContent(OSDLoadImages.getInstance().focusedSetupImages[2], HVisible.ALL_STATES);
			button.requestFocus();
		}
		if (button.getName().equals("ip")) {
			button.setGraphicContent(OSDLoadImages.getInstance().focusedSetupImages[3], HVisible.ALL_STATES);
			button.requestFocus();
		}
		if (button.getName().equals("default")) {
			button.setGraphicContent(OSDLoadImages.getInstance().focusedSetupImages[4], HVisible.ALL_STATES);
			button.requestFocus();
		}
		if (button.getName().equals("softwareVersion")) {
			button.setGraphicContent(OSDLoadImages.getInstance().focusedSetupImages[5], HVisible.ALL_STATES);
			button.requestFocus();
		}
		display("SetupMenuContainer setfocus Exit");
	}// end of SetupMenuContainer setFocus()

	/**
	 * 
	 * @param button
	 */
	void removeFocus(HGraphicButton button) {
		display("SetupMenuContainer removefocus Entry");
		// Restores only the unfocused image; keyboard focus is not moved here.
		if (button.getName().equals("scan")) {
			button.setGraphicContent(OSDLoadImages.getInstance().unFocusedSetupImages[0], HVisible.ALL_STATES);
		}
		if (button.getName().equals("dateTime")) {
			button.setGraphicContent(OSDLoadImages.getInstance().unFocusedSetupImages[1], HVisible.ALL_STATES);
		}
		if (button.getName().equals("userSettings")) {
			button.setGraphicContent(OSDLoadImages.getInstance().unFocusedSetupImages[2], HVisible.ALL_STATES);
		}
		if (button.getName().equals("ip")) {
			button.setGraphicContent(OSDLoadImages.getInstance().unFocusedSetupImages[3], HVisible.ALL_STATES);
		}
		if (button.getName().equals("default")) {
			button.setGraphicContent(OSDLoadImages.getInstance().unFocusedSetupImages[4], HVisible.ALL_STATES);
		}
		if (button.getName().equals("softwareVersion")) {
			button.setGraphicContent(OSDLoadImages.getInstance().unFocusedSetupImages[5], HVisible.ALL_STATES);
		}
		display("SetupMenuContainer removefocus Exit");
	}//end of SetupMenuContainer removeFocus()
	
	public void changeFocusUp() {
		display("ChangeFocusUp Entry");
		// This only traces whether the first button has focus; the move itself happens in the loop
		// below.
		if (this.menuButton[0][0].hasFocus()) {
			display("Menubutton has focus");
		}
		else {
			display("Menubutton has no focus");
		}
		for (int i = 0; i < setupNames.length; i++) {
			for (int j = 0; j < setupNames[i].length; j++) {
				if (menuButton[i][j].hasFocus()) {
					display("has focus");
					removeFocus(menuButton[i][j]);
					// With a single row every branch lands on the pressed button itself, e.g.
					// focus on (0,3) goes to menuButton[0][3], so Up just repaints the current
					// highlight.
					if ((i == 0) && (j != 2)) {
						setFocus(menuButton[setupNames.length-1][j]);
					}
					else if((i == 0) && (j == 2)) {
						setFocus(menuButton[i][j]);
					}
					else {
						setFocus(menuButton[i-1][j]);
					}
				}
			}
		}
		display("ChangeFocusUp Exit");
	}//end of SetupMenuContainer changeFocusUp()
	
	public void changeFocusDown() {
		display("ChangeFocusDown Entry");
		for (int i = 0; i < setupNames.length; i++) {
			for (int j = 0; j < setupNames[i].length; j++) {
				if (menuButton[i][j].hasFocus()) {
					display("has focus");
					removeFocus(menuButton[i][j]);
					// With one row, i is always the last row, so Down also refocuses the current
					// button.
					if (i == setupNames.length - 1) {
						setFocus(menuButton[0][j]);
					}
					else if ((i == 0) && (j == 2)){
						setFocus(menuButton[i][j]);
					}
					else {
						setFocus(menuButton[i+1][j]);
					}
				}
			}
		}
		display("ChangeFocusDown Exit");
	}//end of SetupMenuContainer changeFocusDown()
	
	public void changeFocusLeft() {
		display("ChangeFocusLeft Entry");
		for (int i = 0; i < setupNames.length; i++) {
			for (int j = 0; j < setupNames[i].length; j++) {
				if (menuButton[i][j].hasFocus()) {
					display("has focus");
					removeFocus(menuButton[i][j]);
					// Wraps at the left edge: from "scan" at (0,0), focus goes to
					// "softwareVersion" at (0,5).
					if (j == 0) {
						setFocus(menuButton[i][setupNames[i].length-1]);
					}
					else {
						setFocus(menuButton[i][j-1]);
					}
				}
			}
		}
		display("ChangeFocusLeft Exit");
	}// end of SetupMenuContainer changeFocusLeft()
	
	public void changeFocusRight() {
		display("ChangeFocusRight Entry");

		for (int i = 0; i < setupNames.length; i++) {
			for (int j = 0; j < setupNames[i].length; j++) {
				if (menuButton[i][j].hasFocus()) {
					display("has focus");
					removeFocus(menuButton[i][j]);
					// Wraps at the right edge: column 5 goes back to column 0, and any other
					// column moves one to the right.
					if (j == (setupNames[i].length - 1)) {
						setFocus(menuButton[i][0]);
					}
					else {						
						setFocus(menuButton[i][j+1]);
					}
				}
			}
		}
		display("ChangeFocusRight Exit");
	}// end of SetupMenuContainer changeFocusRight()
	
	public void focusGained(FocusEvent event) {
	}

	public void focusLost(FocusEvent event) {
	}
	
	public HGraphicButton getMenuButton(int i, int j) {
		display("SetupMenuContainer getMenuButton");
		// There is no bounds check: i must be 0 and j between 0 and 5, or
		// ArrayIndexOutOfBoundsException is thrown.
		return this.menuButton[i][j];
	}

	public final int getIconRows() {
		return setupNames.length;
	}//end of SetupMenuContainer getIconRows
	
	public final int getIconColumns() {
		return setupNames[0].length;
	}//end of SetupMenuContainer getIconColumns
	
	public void removeFocusAll() {
		for (int i = 0; i < setupNames.length; i++) {
			for (int j = 0; j < setupNames[i].length; j++) {
					// Resets every button to its unfocused image without changing which component
					// owns keyboard focus.
					removeFocus(menuButton[i][j]);
				}
			}
	}
}
