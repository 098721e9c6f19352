package com.fenrovex.applications.menu;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.BufferedReader;
import java.io.FileReader;

import org.havi.ui.HGraphicButton;
import org.havi.ui.HStaticText;
import org.havi.ui.HVisible;

public class SoftwareVersionView extends AbstractOSDView implements KeyListener {
	
	private static final long serialVersionUID = 1L;

    /**
     * Reference to MainMenuEventManger; control is handed back to this
     * reference when exiting from the current menu
     */
    private MainMenuEventManager mainEventListener = null;

	/*
	 * Heirarchy Buffer. This buffer contains list of strings which stores names
	 * of the menu present in heirarchical order
	 */
	private HeirarchyBuffer heirarchyBuffer = HeirarchyBuffer.getInstance();

	/*
	 * refernce to heirarchy text container which displays the contents of
	 * heirarhy buffer
	 */
	private HeirarchyText heirarchyText = HeirarchyText.getInstance();
	
	private String softwareVersion;

    private final String SOFTWARE_VERSION_FILE = "./lib/SoftwareVersion.txt";

    
    private HStaticText softwareVersionLabel;
    
    

	/**
	 * Prints the given string when debugging of this view is enabled
	 */
	private void display(String displayString) {
		if (Debug.SOFTWAREVERSIONVIEW) {
			System.out.println("======================");
			System.out.println(">>>" + displayString + "<<<");
			System.out.println("======================");
		}
	}


	public SoftwareVersionView(MainMenuEventManager eventManager) {
		display("Software Version Constructor:Entry");
		this.mainEventListener = eventManager;
		setName("Software Version");
		init();
		display("Software Version Constructor:Exit");
	}

	/**
     * This method is used for creating and placing GUI Components on screen
     */
    private void init() {
    	
    	
    	addKeyListener(this);
    	
		// The file is read once, at construction; changing it later has no effect on this view
		// until a new instance is created.
		softwareVersion = readFile(SOFTWARE_VERSION_FILE);
		// readFile returns null when the file cannot be opened or read, in which case an empty
		// version is shown; the trim strips the line separator
		// appended after the last line.
		softwareVersion = (softwareVersion == null) ? "" : softwareVersion.trim();
		
		softwareVersionLabel = new HStaticText();
		softwareVersionLabel.setBounds(
									MenuConstants.SOFTWARE_VERSION_LABEL_X,
									MenuConstants.SOFTWARE_VERSION_LABEL_Y,
									MenuConstants.SOFTWARE_VERSION_LABEL_WIDTH, 
									MenuConstants.SOFTWARE_VERSION_LABEL_HEIGHT);
		softwareVersionLabel.setFont(MenuConstants.FONT_28);
		softwareVersionLabel.setVerticalAlignment(HVisible.VALIGN_CENTER);
		softwareVersionLabel.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		softwareVersionLabel.setForeground(Color.WHITE);
		softwareVersionLabel.setTextContent(softwareVersion, HVisible.ALL_STATES);
		softwareVersionLabel.setVisible(true);
		add(softwareVersionLabel);
		popToFront(softwareVersionLabel);
    }

    /**
     * @param graphics
     * 
     * This method is used for painting the components of this container other
     * than the those components whose corresponding java Component classes are
     * used
     * 
     */
    public void paint(Graphics graphics) {
    	display("Software Version paint:Entry");
    	
    	// The background is filled first and the header strip over it, and super.paint runs last
    	// so child components such as the version label draw on top.
    	graphics.setColor(MenuConstants.SOFTWARE_VERSION_BACKGROUND_TRANSPARENT_COLOR);
    	graphics.fillRect(
    						MenuConstants.SOFTWARE_VERSION_CONTAINER_X,
    						MenuConstants.SOFTWARE_VERSION_CONTAINER_Y,
    						MenuConstants.SOFTWARE_VERSION_CONTAINER_WIDTH,
    						MenuConstants.SOFTWARE_VERSION__CONTAINER_HEIGHT);
    	
    	graphics.setColor(Color.BLACK);
    	graphics.fillRect(
						MenuConstants.SOFTWARE_VERSION_CONTAINER_X,
						MenuConstants.SOFTWARE_VERSION_CONTAINER_Y,
						MenuConstants.SOFTWARE_VERSION_CONTAINER_WIDTH,
						MenuConstants.SOFTWARE_VERSION_HEADER_HEIGHT);
		
		graphics.setColor(Color.WHITE);
		graphics.setFont(MenuConstants.FONT_34);
		graphics.drawString("Software Version", MenuConstants.SOFTWARE_VERSION_HEADER_STRING_X, MenuConstants.SOFTWARE_VERSION_HEADER_STRING_Y);
    	
        super.paint(graphics);
        display("Software Version paint:Exit");
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
     */
    public void keyPressed(KeyEvent event) {
    	
    	display("Software Version keypressed Entry");

    	// return key
    	if (event.getKeyCode() == 540) {
    		display("Software Version : KEY_RETURN");
    		this.setVisible(false);
    		// Component 0 of the parent must be a Container whose child at index 5 is an
    		// HGraphicButton; the focus line below casts on that layout and fails with a
    		// ClassCastException if it changes.
    		this.getParent().getComponent(0).setVisible(true);
    		((SetupMenuView)(this.getParent())).showMainMenu();
    		// The parent must be a SetupMenuView, which the casts above assume; control returns to
    		// it here before the hierarchy is updated.
    		mainEventListener.setCurrentView((AbstractOSDView) this.getParent());
    		((SetupMenuView)(this.getParent())).setupMenuContainer.setFocus((HGraphicButton) (((Container)(this.getParent().getComponent(0))).getComponent(5)));
    		
			/*
			 * Remove current menu from heirarchy buffer
			 */
    		heirarchyBuffer.removeFromBuffer(getName());

			/*
			 * Reset the heirarchy text contents currently present in the heirarchy buffer
			 */
    		heirarchyText.setHeirarchyText(heirarchyBuffer.getListContents());
		}
    	
    	display("Software Version keypressed Exit");
    }

    public void keyReleased(KeyEvent event) {

    }

    public void keyTyped(KeyEvent event) {

    }

	/**
	 * 
	 * sets visiblity of this container to false
	 * 
	 */
	public void removeFocusAll() {
		display("Software Version removeFocusAll:Entry");
		this.setVisible(false);
		display("Software Version removeFocusAll:Exit");
	}

	
	private String readFile(String filePath) {
		
		display("Software Version.readFile() entry");
		
		BufferedReader b = null;
		// fileContent stays null until the reader opens, so any failure before the loop leads to
		// the null return below.
		String fileContent = null, line, newLine = null;

		try {
			b = new BufferedReader(new FileReader(filePath));
			// Every line, including the last, gets the platform separator appended; an empty file
			// yields "" rather than null.
			line = newLine = System.getProperty("line.separator");
			fileContent = "";
			while ((line = b.readLine()) != null) {
				// Each concat builds a new string, so the cost grows with the square of the line
				// count; fine for a short version file.
				fileContent = fileContent.concat(line).concat(newLine);
			}
			
			display("Software Version.readFile() exit");
			return fileContent;
		} catch (Exception e) {
			display("Exception while reading file : " + filePath);
			e.printStackTrace();
		}
		
		display("Software Version.readFile() exit");
		return null;
	}

}
