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

/**
 * Grid of top-level menu buttons with labels. Focus is shown by swapping each button's image
 * between focused and unfocused sets.
 */
public class MainMenuContainer extends OSDContainer
		implements HFocusListener {

	/**
	 * 	To implement serialization
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 	HGraphicButton's object that defines the menu buttons to represent each menu item
	 */
	private HGraphicButton[][] menuButton;
	
	/**
	 * 	String array to store the name of each menuitem
	 */
	private String[][] menuNames={{"SETTINGS","FAVORITES","MEDIA","IAPP","SOURCE","USERDATA"}};
	
	/**
	 * 	This variable indicates the number of images required.
	 */
	private int noOfImages=6;
	
	/**
	 * 	String array to store the name of each menu item button
	 */
	private String[] imageNames={"setup","favorites","media","iapp","source","profile"};
	
	/**
	 * 	Rectangle's object to define the size and position of this container.
	 */
	private Rectangle sizeOfMainMenuContainerRectangle=new Rectangle(MenuConstants.MAINMENU_X,MenuConstants.MAINMENU_Y,
			MenuConstants.MAINMENU_WIDTH,MenuConstants.MAINMENU_HEIGHT);
	
	/**
	 * 	To specify the number of rows in the menutContainerIcons.
	 */
	public int menuRows = menuNames.length;
	
	/**
	 * 	To specify the number of column in the menutContainerIcons.
	 */
	public int menuColumns = menuNames[0].length;
	
	/**
	 *	HStaticText's object to define the name of each menu item
	 */
	private HStaticText labelText[][];
	private void display(String stringText)
					{
					    if (Debug.MAINMENUCONTAINER)
					    {
					        System.out.println("======================");
					        
					        System.out.println(">>>" + stringText + "<<<");
					        System.out.println("======================");
					        
					    }
	}	    
	
	/**
	 *  This is the constructor of MainMenuContainer class.
	 *  
	 */
	public MainMenuContainer() {
		display("MainMenuContainer Constructor:Entry");

			this.setBounds(sizeOfMainMenuContainerRectangle);
			this.setVisible(false);
			this.setName("MainMenuContainer");
			initGUI();
			display("MainMenuContainer Constructor:Exit");
		
	}
	
	/**
	 *  This function is used to create and add the menu buttons fir menu items
	 *  along with their names in the formated manner and also sets the its attributes
	 *  
	 */
	public void initGUI() {
		display("MainMenuContainer initGUI:Entry");
		int k=0; //to use imagename of corresponding image
		menuButton=new HGraphicButton[menuNames.length][];
		labelText=new HStaticText[menuNames.length][];
		try {
			// One pass of the inner loops brings k to 6 and ends the while loop. If noOfImages
			// were larger than the cell count, the arrays would be rebuilt and k would index past
			// the image arrays.
			while(k<noOfImages){
				for (int i = 0; i < menuNames.length; i++) {
					menuButton[i]=new HGraphicButton[menuNames[i].length];
					
					for (int j = 0; j < menuNames[i].length; j++,k++) { 
						menuButton[i][j]=new HGraphicButton();
						menuButton[i][j].setGraphicContent(OSDLoadImages.getInstance().unFocusedMenuImages[k],
								HVisible.ALL_STATES);
						// Buttons are 150 pixels square, 260 pixels apart horizontally and 275
						// pixels apart per row, e.g. column 2 starts at x 695.
						menuButton[i][j].setBounds(175+260*j, 50+275*i, 150, 150);
						menuButton[i][j].setResizeMode(HVisible.RESIZE_ARBITRARY);
						menuButton[i][j].setTextContent(menuNames[i][j], HVisible.ALL_STATES);
						menuButton[i][j].setBackground(Color.GRAY);
						menuButton[i][j].setForeground(Color.WHITE);
						menuButton[i][j].setVerticalAlignment(HVisible.VALIGN_BOTTOM);
						menuButton[i][j].setHorizontalAlignment(HVisible.HALIGN_CENTER);
						menuButton[i][j].setVisible(true);
						menuButton[i][j].addHFocusListener(this);
						menuButton[i][j].setName(imageNames[k]);
						menuButton[i][j].setBordersEnabled(false);
						this.add(menuButton[i][j]);
					}
				}
			}
		}catch(Exception e){
			e.printStackTrace();
			System.out.println("Exception in MainMenuContainer initGUI");
		}
		k=0;
		try {
			while(k<noOfImages){
				for (int i = 0; i < menuNames.length; i++) {
					labelText[i]=new HStaticText[menuNames[i].length];
					
					for (int j = 0; j < menuNames[i].length; j++, k++) {
						labelText[i][j]=new HStaticText();
						labelText[i][j].setBounds(MenuConstants.MAIN_MENU_LABEL_X_POS
								+MenuConstants.MAIN_MENU_LABEL_HGAP*j, 200+275*i, 
								170, 30);
						labelText[i][j].setTextContent(menuNames[i][j], HVisible.ALL_STATES);
						labelText[i][j].setForeground(Color.WHITE);
						labelText[i][j].setFont(new Font("NAYANA_FONT",Font.PLAIN,20));
						labelText[i][j].setVerticalAlignment(HVisible.VALIGN_BOTTOM);
						labelText[i][j].setHorizontalAlignment(HVisible.HALIGN_CENTER);
						labelText[i][j].setVisible(true);
						// The "l" prefix keeps label names distinct from button names, so the name
						// checks in setFocus match buttons only.
						labelText[i][j].setName("l"+imageNames[k]);
						labelText[i][j].setBordersEnabled(false);
						labelText[i][j].setBackground(MenuConstants.TRANSPARENT_COLOR);
						labelText[i][j].setBackgroundMode(HVisible.BACKGROUND_FILL);
						this.add(labelText[i][j]);
					}
				}
			}
		}catch(Exception e){
			e.printStackTrace();
			System.out.println("Exception in MainMenuContainer initGUI while adding names");
		}
		display("MainMenuContainer initGUI:Exit");

	}	
	
	/**
	 *  This function use to set the image of the menu item to its focused state, on which focus has set
	 *  @param menuButton
	 *  				HGraphicButton whose focused image has to be set
	 *  @return	none
	 *  				
	 */
	public void setFocus(HGraphicButton menuButton){
		display("MainMenuContainer setfocus Entry");

			// The checks match names exactly, and index i of focusedMenuImages belongs with
			// imageNames[i]. A name not in the list is left unchanged.
			if (menuButton.getName().equals("setup")) {
				menuButton.requestFocus();
				menuButton.setGraphicContent(OSDLoadImages.getInstance().focusedMenuImages[0], HVisible.ALL_STATES);
				menuButton.setBordersEnabled(false);
			}
	
			if (menuButton.getName().equals("favorites")) {
				menuButton.requestFocus();
				menuButton.setGraphicContent(OSDLoadImages.getInstance().focusedMenuImages[1], HVisible.ALL_STATES);
				menuButton.setBordersEnabled(false);
			}
			if (menuButton.getName().equals("media")) {
				menuButton.requestFocus();
				menuButton.setGraphicContent(OSDLoadImages.getInstance().focusedMenuImages[2], HVisible.ALL_STATES);
				menuButton.setBordersEnabled(false);
			}
			if (menuButton.getName().equals("iapp")) {
				menuButton.requestFocus();
				menuButton.setGraphicContent(OSDLoadImages.getInstance().focusedMenuImages[3], HVisible.ALL_STATES);
				menuButton.setBordersEnabled(false);
			}
			if (menuButton.getName().equals("source")) {
				menuButton.requestFocus();
				menuButton.setGraphicContent(OSDLoadImages.getInstance().focusedMenuImages[4], HVisible.ALL_STATES);
				menuButton.setBordersEnabled(false);
			}
			if (menuButton.getName().equals("profile")) {
				menuButton.requestFocus();
				menuButton.setGraphicContent(OSDLoadImages.getInstance().focusedMenuImages[5], HVisible.ALL_STATES);
				menuButton.setBordersEnabled(false);
			}
			display("MainMenuContainer setfocus Exit");

	}
	
	/**
	 *  This function use to set the image of the menu item to its unfocused state,
	 *  on which focus has removed
	 *  @param menuButton
	 *  			HGraphicButton whose unfocused image has to be set
	 *  			
	 *  @return none
	 *  				
	 */
	void removeFocus(HGraphicButton menuButton){
		display("MainMenuContainer removefocus Entry");

			if (menuButton.getName().equals("setup")) {
				menuButton.setGraphicContent(OSDLoadImages.getInstance().unFocusedMenuImages[0], HVisible.ALL_STATES);
			}
	
			if (menuButton.getName().equals("favorites")) {
				menuButton.setGraphicContent(OSDLoadImages.getInstance().unFocusedMenuImages[1], HVisible.ALL_STATES);
			}
			if (menuButton.getName().equals("media")) {
				menuButton.setGraphicContent(OSDLoadImages.getInstance().unFocusedMenuImages[2], HVisible.ALL_STATES);
			}
			if (menuButton.getName().equals("iapp")) {
				menuButton.setGraphicContent(OSDLoadImages.getInstance().unFocusedMenuImages[3], HVisible.ALL_STATES);
			}
			if (menuButton.getName().equals("source")) {
				menuButton.setGraphicContent(OSDLoadImages.getInstance().unFocusedMenuImages[4], HVisible.ALL_STATES);
			}
			if (menuButton.getName().equals("profile")) {
				menuButton.setGraphicContent(OSDLoadImages.getInstance().unFocusedMenuImages[5], HVisible.ALL_STATES);
			}
			display("MainMenuContainer removefocus Exit");

	}
	
	/**
	 *  This function will be called on the press of UP key,
	 *  it will check which icon contains focus and remove the focus from that icon
	 *  and will set the focus to the above icon
	 *  
	 */
	public void changeFocusUp(){
		display("ChangeFocusUp Entry");
			// Checks only cell [0][0] and affects nothing but the debug output.
			if(menuButton[0][0].hasFocus()){
				display("Menubutton has focus");
			}else
				display("Menubutton has no focus");
			for (int i=0;i<menuNames.length;i++) {
				for (int j=0;j<menuNames[i].length;j++ ) {
					// The scan continues after a move. A cell that receives focus later in the
					// same scan could be moved again, but requestFocus may complete
					// asynchronously, so hasFocus can still report the old button.
					if(menuButton[i][j].hasFocus()){
						display("has focus");
						removeFocus(menuButton[i][j]);
						// Wraps vertically. With one row, the target is the same button.
						if(i==0)
							setFocus(menuButton[menuNames.length-1][j]);
						else
							setFocus(menuButton[i-1][j]);
						
						
					}
				}
			}
			display("ChangeFocusUp Exit");

	}
	
	/**
	 *  This function will be called on the press of DOWN key,
	 *  it will check which icon contains focus and remove the focus from that icon
	 *  and will set the focus to the below icon
	 *  
	 */
	public void changeFocusDown(){
		display("ChangeFocusDown Entry");
			for (int i=0;i<menuNames.length;i++) {
				for (int j=0;j<menuNames[i].length;j++ ) {
					if(menuButton[i][j].hasFocus()){
						display("has focus");
						removeFocus(menuButton[i][j]);
						if(i==menuNames.length-1)
							setFocus(menuButton[0][j]);
						else
							setFocus(menuButton[i+1][j]);
						
						
					}
				}
			}
			display("ChangeFocusDown Exit");

	}
	
	/**
	 *  This function will be called on the press of LEFT key,
	 *  it will check which icon contains focus and remove the focus from that icon
	 *  and will set the focus to the left side icon
	 *  
	 */
	public void changeFocusLeft(){
		display("ChangeFocusLeft Entry");
			for (int i=0;i<menuNames.length;i++) {
				for (int j=0;j<menuNames[i].length;j++ ) {
					if(menuButton[i][j].hasFocus()){
						display("has focus");
						removeFocus(menuButton[i][j]);
						// Wraps horizontally, e.g. LEFT from column 0 goes to column 5.
						if(j==0)
							setFocus(menuButton[i][menuNames[i].length-1]);
						else
							setFocus(menuButton[i][j-1]);
						
					}
				}
			}
			display("ChangeFocusLeft Exit");

	}
	
	
	
	/**
	 *  This function will be called on the press of RIGHT key,
	 *  it will check which icon contains focus and remove the focus from that icon
	 *  and will set the focus to the right side icon
	 *  
	 */
	public void changeFocusRight(){
		display("ChangeFocusRight Entry");
			for (int i=0;i<menuNames.length;i++) {
				for (int j=0;j<menuNames[i].length;j++ ) {
					if(menuButton[i][j].hasFocus()){
						display("has focus");
						removeFocus(menuButton[i][j]);
						if(j==menuNames[i].length-1)
							setFocus(menuButton[i][0]);
						else
							setFocus(menuButton[i][j+1]);
						
					}
				}
			}
			display("ChangeFocusRight Exit");

	}


	/* (non-Javadoc)
	 * @see org.havi.ui.event.HFocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	public void focusGained(FocusEvent arg0) {
		
		
	}


	/* (non-Javadoc)
	 * @see org.havi.ui.event.HFocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	public void focusLost(FocusEvent arg0) {
		
		
	}
	/**
	 *  This function will return HGraphicButton at the passed position
	 *  
	 */
	public HGraphicButton getMenuButton(int rows, int cols){
		display("MainMenuContainer getMenuButton row: "+rows+" Col: "+cols);
		// Throws ArrayIndexOutOfBoundsException outside rows 0..menuRows-1 and columns
		// 0..menuColumns-1.
		return menuButton[rows][cols];
	}
	
	/**
	 *  This function will return length of menuname rows
	 *  
	 */
	public final int getIconRows() {
        return menuNames.length;
    }
  
	/**
	 *  This function will return length of menuname columns
	 *  
	 */
 
    public final int getIconColumns() {
        // Assumes every row has as many columns as row 0.
        return menuNames[0].length;
    }
     /**
     * This will remove focus state for all the buttons.
     */  
    public void removeFocusAll(){
    	// Restores every button's unfocused image; it does not move keyboard focus.
    	for (int i=0;i<menuNames.length;i++) {
			for (int j=0;j<menuNames[i].length;j++ ) {
				removeFocus(menuButton[i][j]);
			}
    	}
    }
}
