package com.fenrovex.applications.menu;

import com.fenrovex.applications.util.RAPPConstant;

import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import org.havi.ui.HGraphicButton;

/**
 * Full-screen view for the favorites grid. It relays arrow keys to its container and returns to
 * the main menu when key code 540 arrives.
 */
public class FavoritesView extends AbstractOSDView implements KeyListener {
    
	private static final long serialVersionUID = 1L;
	private MainMenuEventManager mainEventListener = null;
	public FavoritesContainer favoritesContainer;
	/**
	 * Shared singletons, so the breadcrumb this view edits is the same one every other view reads
	 * and shows.
	 */
	private HeirarchyBuffer heirarchyBuffer=HeirarchyBuffer.getInstance();
	private HeirarchyText heirarchyText=HeirarchyText.getInstance();
	
	/**
	 * This function is used to display the debug message.
	 * @param stringText
	 * 						The string need to be displayed.
	 * @return none
	 */

    private void display(String stringText)
    {
        if (Debug.FAVORITESVIEW)
        {
            System.out.println("======================");
            System.out.println(">>>" + stringText + "<<<");
            System.out.println("======================");
            
        }
    }
	/**
	 * This constructor is used to create the instance of FavoritesView class
	 * @param mainEventListener
	 * 						Event listener class object.
	 */
	public FavoritesView(MainMenuEventManager mainEventListener){
		display("FavoritesView Constructor:Entry");

	    this.setName("Favorites");
	    this.mainEventListener = mainEventListener;    
	    // The container is built in the constructor, so favoritesContainer is non-null by the time
	    // any key event or showMainMenu call arrives.
	    initGUI();
	    display("FavoritesView Constructor:Exit");
	}
	/**
	 * This function will create and add the favoritesContainer to this panel.
	 * @return none
	 */
	public void initGUI(){
		display("FavoritesView initGUI:Entry");
			favoritesContainer=new FavoritesContainer();
			add(favoritesContainer);
			favoritesContainer.setVisible(true);
			//Adding KeyListener for each button in FavoritesContainer class.
			for(int i = 0; i < favoritesContainer.menuRows; i++) {
                for(int j = 0; j < favoritesContainer.menuColumns; j++) {
                	favoritesContainer.getMenuButton(i,j).addKeyListener(this);
                }
            }
			display("FavoritesView initGUI:Exit");
		
	}
	
	public void keyTyped(KeyEvent e) {
	}

	public void keyPressed(KeyEvent e) {
		display("FavoritesView keypressed Entry");
			//code for the check for key presses for various buttons
			if(e.getKeyCode() == RAPPConstant.KEY_SELECT) {
				display("Select Key was pressed");
			}
			else if(e.getKeyCode()==RAPPConstant.KEY_UP)
			{
				display("UP_KEY was pressed");
				favoritesContainer.changeFocusUp();
		   }
		   else if(e.getKeyCode()==RAPPConstant.KEY_DOWN)
			{
				display("DOWN_KEY was pressed");
				favoritesContainer.changeFocusDown();
		   }
		   else if(e.getKeyCode()==RAPPConstant.KEY_LEFT)
			{
				display("LEFT_KEY was pressed");
				favoritesContainer.changeFocusLeft();
		   }
		   else if(e.getKeyCode()==RAPPConstant.KEY_RIGHT)
			{
				display("RIGHt_KEY was pressed");
				favoritesContainer.changeFocusRight();
		   }
		   else if(e.getKeyCode()==540){
			   
			   display("FavoritesView KEY_RETURN");
			   // Focus images are cleared before hiding, so no button still looks focused when the
			   // favorites view is shown again.
			   favoritesContainer.removeFocusAll();
			   favoritesContainer.setVisible(false);
			   // Assumes the parent's component 0 is the main menu container; another child order
			   // would show the wrong component.
			   this.getParent().getComponent(0).setVisible(true);
			   MainMenuView.getInstance().showMainMenu();//call function to set the mainmenu back on the 1st order heirarchy
			   mainEventListener.setCurrentView((AbstractOSDView)MainMenuView.getInstance());//update the main menu view currently displayed
			   // Child 1 of that container is the second button added, "favorites", so focus goes
			   // back to the item this view was opened from.
			   MainMenuView.getInstance().mainMenuContainer.setFocus((HGraphicButton)(((Container)(this.getParent().getComponent(0))).getComponent(1)));//set the image for the item from where this heirarchy was navigated.
			   
			   // This removes the first entry equal to "Favorites"; the breadcrumb text is then
			   // rebuilt from what is left.
			   heirarchyBuffer.removeFromBuffer(this.getName());
			   heirarchyText.setHeirarchyText(heirarchyBuffer.getListContents());
		   }
	    display("FavoritesView keypressed Exit");
	}
	
	public void keyReleased(KeyEvent e) {
		
	}
	
	/**
	 * This function will set the favorites panel visible
	 * @return none
	 */
	public void showMainMenu(){
		favoritesContainer.setVisible(true);
	}
	/**
	 * This function will remove the focus of all the buttons
	 * @return none
	 */
	public void removeFocusAll(){
		favoritesContainer.removeFocusAll();
	}
   
}
