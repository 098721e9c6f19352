package com.fenrovex.applications.whichuser;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import org.havi.ui.HContainer;
import org.havi.ui.HSinglelineEntry;
import org.havi.ui.HStaticText;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;
import org.havi.ui.event.HFocusListener;

/**
 * This class will initialize the NoOfUsers and Submit buttons
 */
public class NoOfUsersContainer extends HContainer implements HFocusListener,FocusListener
{
	private static final long serialVersionUID = 1L;
	/**
	 * To instantiate the Container Bg color as per the User Id container.
	 */
	private Color BG_COLOR_USERSCREEN = new Color(15, 14, 94);
	private HStaticText messageText;
	private int backTextSize=20;
	Font backFont=new Font("TiresiasScreenfont",Font.PLAIN,backTextSize);

	/**
	 * Disables/Enables the logs
	 */
	private boolean Enable_Log=false;
	private HStaticText backgroundText;
	/**
	 * Rectangle for NoOfUsers
	 */
    private Rectangle sizeOfNoOfUsers=new Rectangle(1110, 50, 70, 50);
    /**
     * Rectangle for container
     */
    private Rectangle sizeOfContainer = new Rectangle(330, 382, 1256, 280);
	/**
	 * Rectangle for message text
	 */
    private Rectangle sizeOfMessageText = new Rectangle(95, 50, 950, 50);
	/**
	 * Rectangle for error message text
	 */
    private Rectangle sizeOfErrorMessageText = new Rectangle(540, 238, 500, 30);
	/**
	 * Submit button
	 */
    public HTextButton submit;
    public HTextButton getSubmit() {
		return submit;
	}
	/**
	 * Rectangle for SUbmit Button
	 */
	private Rectangle sizeOfSubmit=new Rectangle(540,180,184,53);
	/**
	 * Color of button
	 */
	private Color buttonColor = new Color(134, 134, 170);
	/**
	 * Rectangle for Background text 
	 */
	private Rectangle sizeOfBackgroundText = new Rectangle(0, 0, 1456, 310);
	/**
	 * editbox for entering the number of users
	 */
	public HSinglelineEntry noofusers;
	/**
	 * static text for error message
	 */
	public HStaticText errorMessage;
	/**
	 * Object of class NoOfUsersContainer
	 */
	private static NoOfUsersContainer noofusersContainer;

	/**
	 * Error message for NULL value in NoOfUsers
	 */
	public String errorMesssage_null = "*Please enter number of users";
	/**
	 * Error message for too many users
	 */
	public String errorMessage_UsersExceeded="*Maximum Number Of Users Exceeded";
	
	/**
	 * Constructs the NoOfUsersContainer class
	 * initialize the board components.
	 */
	public NoOfUsersContainer() 
	{
		display("NoOfUsersConatiner() : Entry");
		this.setBounds(sizeOfContainer);
		initialzeComponents();
		display("NoOfUsersConatiner() : Exit");
	}
	/**
	 * Returns the Singleton object of NoOfUsersContainer class
	 * @return NoOfUsersContainer
	 */
	public static NoOfUsersContainer getInstance() {
		// Lazy and unsynchronized, so the first caller builds the one instance; the constructor is
		// public, so other instances can still be made.
		if (noofusersContainer == null)
			noofusersContainer = new NoOfUsersContainer();
		return noofusersContainer;
	}
	/**
	 * To set the components 
	 */
	private void initialzeComponents() {
		display("initializeComponents : Entry");
				messageText = new HStaticText("Please enter number of users in the household");
				messageText.setBounds(sizeOfMessageText);
				messageText.setFont(new Font("Sanserif", Font.PLAIN, 40));
				messageText.setForeground(Color.WHITE);
				messageText.setVisible(true);
				messageText.setHorizontalAlignment(HVisible.HALIGN_LEFT);
				messageText.setVerticalAlignment(HVisible.VALIGN_TOP);
				this.add(messageText);
				// Raised only after being added, since popToFront works on a component already in
				// this container.
				this.popToFront(messageText);
			
				// Added after messageText and never raised, so it stays behind the message and the
				// later controls as a filled backdrop.
				backgroundText = new HStaticText();
				backgroundText.setBounds(sizeOfBackgroundText);
				backgroundText.setFont(new Font("Sanserif", Font.PLAIN, 40));
				backgroundText.setBackground(BG_COLOR_USERSCREEN);
				backgroundText.setBackgroundMode(HVisible.BACKGROUND_FILL);
				backgroundText.setForeground(Color.WHITE);
				backgroundText.setVisible(true);
				this.add(backgroundText);
				
			
				noofusers = new HSinglelineEntry();
				noofusers.setVisible(true);
				noofusers.setBounds(sizeOfNoOfUsers);
				// Input type 1 is passed as a raw HAVi constant; the entry's code gives no other
				// check that the text is a number.
				noofusers.setType(1);
				noofusers.setFont(new Font("Tiresias",Font.PLAIN,22));
				noofusers.setBackgroundMode(HVisible.BACKGROUND_FILL);
				noofusers.setBackground(Color.WHITE);
				noofusers.setForeground(Color.BLACK);
				// At most two characters, so the entry holds at most a two-digit count.
				noofusers.setMaxChars(2);
				noofusers.addHFocusListener(this);
				// focusGained and focusLost pick the component by this name, so it must stay
				// "noofusers".
				noofusers.setName("noofusers");
			
				this.add(noofusers);
			    this.popToFront(noofusers);
			   
				submit = new HTextButton("SUBMIT");
				submit.setVisible(true);
				submit.setBounds(sizeOfSubmit);
				submit.setBackgroundMode(HVisible.BACKGROUND_FILL);
				submit.setBackground(buttonColor);
				submit.setForeground(Color.BLACK);
				submit.setFont(new Font("Tiresias",Font.BOLD,22));
				submit.setBordersEnabled(true);
			
				submit.addHFocusListener(this);
				// Must stay "submit" to match the name test in the focus handlers.
				submit.setName("submit");
		
				this.add(submit);
				this.popToFront(submit);
				
				errorMessage = new HStaticText();
				errorMessage.setBounds(sizeOfErrorMessageText);
				errorMessage.setFont(new Font("Sanserif", Font.PLAIN, 20));
				errorMessage.setForeground(Color.WHITE);
				// Hidden until a caller sets one of the error strings on it and shows it.
				errorMessage.setVisible(false);
				errorMessage.setHorizontalAlignment(HVisible.HALIGN_LEFT);
				this.add(errorMessage);
				this.popToFront(errorMessage);
			
				// Runs last, because it needs both noofusers and submit already built.
				RegisterFocus();
				display("initializeComponents : Exit");
				
	}
	/**
	 * Request the focus for NoOfUsers box
	 */
	void RegisterFocus()
	{
		display("RegisterKeyListener : Entry");
		noofusers.requestFocus();
		// Down from the entry goes to submit; up from submit comes back, and other directions
		// leave focus where it is.
		noofusers.setFocusTraversal(null, submit, null, null);
		submit.setFocusTraversal(noofusers, null, null, null);
		
		display("RegisterKeyListener : Exit");
	}
	/**
	 * Removes the focus listener from NOofUsers Entry box and
	 * Submit button.
	 */
	void removeFocusListener(){
		// Drops only the HAVi focus listener added in initialzeComponents; anything else listening
		// stays.
		noofusers.removeHFocusListener(this);
		submit.removeHFocusListener(this);
		
	}
	/**
	 * paint 
	 */
	public void paint(Graphics g)
	{	
		super.paint(g);
		
	}
	
	/**
	 * display the log messages if flag is set to true.
	 * @param message
	 */
	public void display(String message) {
		if (Enable_Log) {
			System.out.println("===================>" + message
					+ "<==================");
		}
	}
	
	
	/**
	 * FocusGained is called when focus is moved to desired component.This method set the background to yellow.
	 * @param event
	 */
	public void focusGained(FocusEvent event) 
	{
		display("focusGained : Entry");
		
		// A component with no name would throw here, so only the two named components should send
		// focus events to this listener.
		if (event.getComponent().getName().equals("noofusers"))
		{	display("noofusers in focus");	
			noofusers.setBackground(Color.YELLOW);
		} 
		if (event.getComponent().getName().equals("submit"))
		{	
			
			submit.setBackground(Color.YELLOW);
			submit.setForeground(Color.BLACK);
		}

		display("focusGained : Exit");
	} 
	/**
	 * FocusLost is called when focus is lost from desired component.This method restores the normal background.
	 * @param event
	 */
	public void focusLost(FocusEvent event) 
	{
		
		// Same name test as focusGained; each branch puts back the colour set at construction.
		if (event.getComponent().getName().equals("noofusers"))
		{			
			noofusers.setBackground(Color.WHITE);
		}

		if (event.getComponent().getName().equals("submit")) 
		{
			submit.setBackground(buttonColor);
			submit.setForeground(Color.BLACK);
		}
	}
	public HSinglelineEntry getNoofusers() {
		return noofusers;
	}
	
	
}
