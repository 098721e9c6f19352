/*
 * Wraps a MediaContainer in a view and turns remote key presses into grid navigation or a return
 * to the main menu. Key events go to whichever button has input focus, so initGUI attaches this
 * listener to every button in the grid. Arrow keys call the matching changeFocus method, and the
 * return branch hides the grid, re-shows and refocuses the main menu, and pops this view from the
 * shared hierarchy.
 */
package com.fenrovex.applications.menu;

import com.fenrovex.applications.util.RAPPConstant;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import org.havi.ui.HGraphicButton;

public class MediaView extends AbstractOSDView implements KeyListener {

	private static final long serialVersionUID = 1L;
	private MainMenuEventManager mainEventListener = null;
	public MediaContainer mediaContainer;
	private HeirarchyBuffer heirarchyBuffer = HeirarchyBuffer.getInstance();
	private HeirarchyText heirarchyText = HeirarchyText.getInstance();
	
	private void display(String str) 
	{
		if (Debug.MEDIAVIEW) {
			System.out.println("======================");
			System.out.println(">>>" + str + "<<<");
			System.out.println("======================");
		}
	}

	public MediaView(MainMenuEventManager mainEventListenerLocal){
		display("MediaView Constructor:Entry");
		this.mainEventListener = mainEventListenerLocal;
		// "Media" is also the entry removed from HeirarchyBuffer on return, so the two must stay
		// equal.
		setName("Media");
		initGUI();
		display("MediaView Constructor:Exit");
	}
	
	/**
	 * Initial the components.
	 */
	public void initGUI(){
		display("MediaView initGUI:Entry");
		
		mediaContainer = new MediaContainer();
		add(mediaContainer);
		mediaContainer.setVisible(true);
		
		for (int i = 0; i < mediaContainer.menuRows; i++)
		{
			for (int j = 0; j < mediaContainer.menuColumns; j++)
			{
				((Component)mediaContainer.getMenuButton(i,j)).addKeyListener(this);
			}
		}
		display("MediaView initGUI:Exit");
	}
	
	public void keyTyped(KeyEvent event){
	}
	
	public void keyPressed(KeyEvent event){
		display("MediaView keypressed Entry");
		// Select is only logged; no media action starts here.
		if ((event.getKeyCode() == RAPPConstant.KEY_SELECT)) {
			display("Select Key was pressed");
		} 
		else if ((event.getKeyCode() == RAPPConstant.KEY_UP)){
			display("UP_KEY was pressed");
			mediaContainer.changeFocusUp();
		}
		else if ((event.getKeyCode() == RAPPConstant.KEY_DOWN)){
			display("DOWN_KEY was pressed");
			mediaContainer.changeFocusDown();
		}
		else if ((event.getKeyCode() == RAPPConstant.KEY_LEFT)){
			display("LEFT_KEY was pressed");
			mediaContainer.changeFocusLeft();
		}
		else if ((event.getKeyCode() == RAPPConstant.KEY_RIGHT)){
			display("RIGHt_KEY was pressed");
			mediaContainer.changeFocusRight();
		}
		else if ((event.getKeyCode() == 540))
		{
			// Key code 540 takes the return branch; the images are reset first so the grid shows
			// no highlight when it is reopened.
			display("MediaView KEY_RETURN");
			mediaContainer.removeFocusAll();
			mediaContainer.setVisible(false);
			// Component 0 of the parent is treated as the main menu container, and its child at
			// index MEDIA (2) is the button that regains focus.
			this.getParent().getComponent(0).setVisible(true);
			MainMenuView.getInstance().showMainMenu();
			mainEventListener.setCurrentView(MainMenuView.getInstance());
			MainMenuView.getInstance().mainMenuContainer.setFocus(
					(HGraphicButton)((Container)getParent().getComponent(0)).getComponent(MenuConstants.MEDIA));
			// Pops this view's name, then redraws the hierarchy text from what remains in the
			// buffer.
			heirarchyBuffer.removeFromBuffer(this.getName());
			heirarchyText.setHeirarchyText(heirarchyBuffer.getListContents());
		}
		display("MediaView keypressed Exit");
	}
	public void keyReleased(KeyEvent event){
	}
	public void showMainMenu() {
		// Only makes the grid visible again; button images stay as removeFocusAll left them.
		mediaContainer.setVisible(true);
	}
	
	public void removeFocusAll()
	{
		mediaContainer.removeFocusAll();
	}
}
