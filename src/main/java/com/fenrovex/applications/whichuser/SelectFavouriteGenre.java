package com.fenrovex.applications.whichuser;

import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPConstant;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import org.havi.ui.HContainer;
import org.havi.ui.HStaticText;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;
import org.havi.ui.event.HFocusListener;

/**
 * The <code>SelectFavouriteGenre</code> class<br>
 * This class will Diaplay Buttons for genre on Panel
 * <UL>
 * <LI> Will Display Panel on UI for select Genres
 * </UL>
 * 
 *
 */

public class SelectFavouriteGenre extends HContainer implements HFocusListener, FocusListener,KeyListener
{

	private static final long serialVersionUID = 1L;
	private static SelectFavouriteGenre selectGenreObj;
	//Display Area Related Variables
	public Rectangle sizeOfContainer = new Rectangle(368, 734, 1184, 310);
	
	private HStaticText messageText;
	private Rectangle sizeOfMessageText = new Rectangle(310, 50, 700, 50);

	private HStaticText backgroundText;
	private Color BG_COLOR_USERSCREEN = new Color(15, 14, 94, 163);
	private Rectangle sizeOfBackgroundText = new Rectangle(0, 0, 1184,310);
	
	//Genre Buttons Related Variables
	private HTextButton genreButton[];
	private Color buttonColor = new Color(134, 134, 170);
	private int genreButton_xpos=156;
	private int genreButton_ypos=190;
	private int genreButton_height=52;
	private int genreButton_width=182;
	private int gap_between_GenreButtons=48;
    
	
	
	
	/**
	 *default constructor
	 */
	private SelectFavouriteGenre() {

		initializeComponents();
	}

	/**
	 * returns the singleton object of Class SelectFavouriteGenre
	 * 
	 * @return SelectFavouriteGenre
	 */
	public static SelectFavouriteGenre getInstance() {
		// Lazy, unsynchronized singleton; the private constructor makes this the only way to get
		// the panel.
		if (selectGenreObj == null) {
			selectGenreObj = new SelectFavouriteGenre();
		}
		return selectGenreObj;
	}

	/**
	 *  Intilize UI Component to Display On Panel for choosing a genre
	 */
	public void initializeComponents() 
	{
		if (Debug.enableDebug && Debug.USERSELECT)
			System.out.println("initializeComponents : Enter");
		
		// Reset before layout, because the loop moves this field along and a second call would
		// otherwise start where the last one ended.
		genreButton_xpos=156;
		genreButton = new HTextButton[4];
		
		 messageText = new HStaticText("Which is your favourite genre ?");
		 messageText.setBounds(sizeOfMessageText);
		 messageText.setFont(new Font("Sanserif", Font.PLAIN, 40));
		 messageText.setForeground(Color.WHITE);
		 messageText.setVisible(true);
		 messageText.setHorizontalAlignment(HVisible.HALIGN_LEFT);
		 messageText.setVerticalAlignment(HVisible.VALIGN_TOP);
		 
		 this.add(messageText);
		 this.popToFront(messageText);
			
		 // Added after the message and not raised, so the semi-transparent fill (alpha 163) sits
		 // behind the text and buttons.
		 backgroundText = new HStaticText();
		 backgroundText.setBounds(sizeOfBackgroundText);
		 backgroundText.setFont(new Font("Sanserif", Font.PLAIN, 40));
		 backgroundText.setBackground(BG_COLOR_USERSCREEN);
		 backgroundText.setBackgroundMode(HVisible.BACKGROUND_FILL);
		 backgroundText.setForeground(Color.WHITE);
		 backgroundText.setVisible(true);
				 
		 this.add(backgroundText);
		 
		 for(int i=0;i<genreButton.length;i++){
			 genreButton[i]=new HTextButton();
			 genreButton[i].setVisible(true);
			 genreButton[i].setBounds(genreButton_xpos,genreButton_ypos,genreButton_width,genreButton_height);
			 genreButton[i].setBackgroundMode(HVisible.BACKGROUND_FILL);
			 genreButton[i].setBackground(buttonColor);
			 genreButton[i].setForeground(Color.BLACK);
			 genreButton[i].setFont(new Font("Tiresias", Font.BOLD, 22));
			 genreButton[i].setBordersEnabled(true);
			 genreButton[i].addHFocusListener(this);
			 this.add(genreButton[i]);
			 this.popToFront(genreButton[i]);
			 // Each button starts width plus gap to the right of the last: x = 156, 386, 616, 846,
			 // so the fourth ends at 1028 inside the 1184-wide panel.
			 genreButton_xpos=genreButton_xpos+genreButton_width+gap_between_GenreButtons;
			 	
		 }
		
		 // Built hidden; a caller has to show it, fill the buttons and call RegisterFocus and
		 // RegisterKeyListener.
		 this.setVisible(false);
		if (Debug.enableDebug && Debug.USERSELECT)
			System.out.println("initializeComponents : Exit");
	}

	/**
	 * Registers the KeyListener on the genre buttons.
	 */
	public void RegisterKeyListener() {
		if (Debug.enableDebug && Debug.USERSELECT)
			System.out.println("RegisterKeyListener : Enter");
	
		for(int i=0;i<genreButton.length;i++){
			// Called separately from construction, so calling it twice adds this listener twice
			// and each OK is handled twice.
			genreButton[i].addKeyListener(this);
		}
		 
		if (Debug.enableDebug && Debug.USERSELECT)
			System.out.println("RegisterKeyListener : Exit");
	}

	/**
	 * Focuses the first genre button and sets the left/right traversal between the buttons.
	 */
	public void RegisterFocus() {
		if (Debug.enableDebug && Debug.USERSELECT)
			System.out.println("RegisterFocus : Enter");
	
		// Assumes exactly four buttons: the explicit links below cover indices 0 to 3, and only
		// left/right links are set, with no wrap at either end.
		genreButton[0].requestFocus();
		genreButton[0].setFocusTraversal(null, null, null, genreButton[1]);
		genreButton[1].setFocusTraversal(null, null, genreButton[0], genreButton[2]);
		genreButton[2].setFocusTraversal(null, null, genreButton[1], genreButton[3]);
		genreButton[3].setFocusTraversal(null, null, genreButton[2], null);
		
		if (Debug.enableDebug && Debug.USERSELECT)
			System.out.println("RegisterFocus : Exit");
	}

	/**
     * FocusGained is called when focus is moved to desired component.This method set the background to yellow.
     * @param event
     */
    
    public void focusGained(FocusEvent event)
    {
    	if (Debug.enableDebug && Debug.USERSELECT)
			System.out.println("focusGained : Enter");
    	
		// Matched by object identity rather than name, since button names change with
		// setGenresToButton.
		if(event.getSource()==genreButton[0]){
			genreButton[0].setBackground(Color.YELLOW);
			genreButton[0].setForeground(Color.BLACK);
		}
		if(event.getSource()==genreButton[1]){
			genreButton[1].setBackground(Color.YELLOW);
			genreButton[1].setForeground(Color.BLACK);
		}
		if(event.getSource()==genreButton[2]){
			genreButton[2].setBackground(Color.YELLOW);
			genreButton[2].setForeground(Color.BLACK);
		}
		if(event.getSource()==genreButton[3]){
			genreButton[3].setBackground(Color.YELLOW);
			genreButton[3].setForeground(Color.BLACK);
		}
		
	
		
		if (Debug.enableDebug && Debug.USERSELECT)
			System.out.println("focusGained : Exit");
    }
    
    /**
     * FocusLost is called when focus is lost from desired component.This method restores the button color.
     * @param event
     */
    public void focusLost(FocusEvent event)
    {
    	if(event.getSource()==genreButton[0]){
			genreButton[0].setBackground(buttonColor);
			genreButton[0].setForeground(Color.BLACK);
		}
		if(event.getSource()==genreButton[1]){
			genreButton[1].setBackground(buttonColor);
			genreButton[1].setForeground(Color.BLACK);
		}
		if(event.getSource()==genreButton[2]){
			genreButton[2].setBackground(buttonColor);
			genreButton[2].setForeground(Color.BLACK);
		}
		if(event.getSource()==genreButton[3]){
			genreButton[3].setBackground(buttonColor);
			genreButton[3].setForeground(Color.BLACK);
		}
	
    }
    
    /**
     * keytyped is called whenever a key is typed on the remote. Not used.
     */

	public void keyTyped(KeyEvent event) {
		
		
	}
	
	 /**
     * keypressed is called whenever a key is pressed on the remote. On OK the panel is hidden
     * and the name of the focused genre button is passed on.
     */
	
	
	public void keyPressed(KeyEvent event) {
		
		if(event.getKeyCode()==RAPPConstant.KEY_OK){
			
		// The genre comes from the focused button's name, so pressing OK before setGenresToButton
		// has named the buttons passes null or a default component name.
		String selectedGenre =	event.getComponent().getName();
		// The panel is hidden before the genre is handed on, so focus and keys leave the buttons
		// even if the handoff does nothing.
		SelectFavouriteGenre.this.setVisible(false);
		sendSelectedGenreToServer(selectedGenre);
		}
		
	}
	
	/**
	 * Handles the selected genre; currently does nothing.
	 * @param filter_string
	 */
	
	private void sendSelectedGenreToServer(String filter_string)
	{
	}

	/**
	 * Sets the caption and name of the genre buttons from the given list.
	 * @param Count
	 */
	public void setGenresToButton(ArrayList Count)
	{
		for(int i=0;i < Count.size();i++){
			// Index i goes into the four-button array, so a list with more than four entries
			// throws ArrayIndexOutOfBoundsException; elements must be Strings or the cast fails.
			genreButton[i].setTextContent((String)Count.get(i),HVisible.ALL_STATES);
			// The name is the genre text that keyPressed reads back on OK, so caption and name are
			// kept equal.
			genreButton[i].setName((String)Count.get(i));
		}
		this.repaint();
	}
	
	/**
	 * key released is called on release of a key.
	 * @param event
	 */
	
	public void keyReleased(KeyEvent event) {
		
		
	}
	
	
	
}
