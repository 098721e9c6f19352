/*
 * Turns key presses on the photo album menu buttons into view actions. keyPressed drops a repeat
 * of the same key that arrives under 100 ms after the last accepted press, then passes the code to
 * processKeyCode. That moves focus down or up inside PhotoAlbumView, or on left clears the view's
 * highlight and sends focus to a button of the main OSD left container. The typed, released and
 * focus callbacks do nothing.
 */
package com.fenrovex.applications.osd.photovideo;

import com.fenrovex.applications.osd.MainOSDContainer;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPConstant;

import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;

import org.havi.ui.event.HFocusListener;
import org.havi.ui.event.HKeyListener;

public class PhotoAlbumController implements HKeyListener, HFocusListener{
	
	private PhotoAlbumView view;
	private int previousKeyCode;
	private long previousKeyPressTime;
	
	public PhotoAlbumController(PhotoAlbumView view) {
		super();
		this.view = view;
		
	}
	
	public void keyTyped(KeyEvent event) {
		
		
	}
	public void keyPressed(KeyEvent keyevent) {
		// Ignore the same key pressed again within 100 ms to avoid fast navigation in OSD menus
		
		int currentKeyCode = keyevent.getKeyCode();
		if ((currentKeyCode == previousKeyCode)
				&& (System.currentTimeMillis() - previousKeyPressTime < 100)) {
			Debug.trace(Debug.OSDMENU, "ignoring keyCode:"
					+ RAPPConstant.keyCode2KeyCharacter(currentKeyCode));
			return;
		}
		
		// Only accepted presses update these, so ignored presses don't extend the window: presses
		// at 0, 50 and 120 ms are accepted, ignored, accepted.
		previousKeyCode = currentKeyCode;
		previousKeyPressTime = System.currentTimeMillis();
		processKeyCode(keyevent.getKeyCode());
	}

	
	public final synchronized void processKeyCode(int keyCode) {
		if(keyCode == RAPPConstant.KEY_DOWN){
			view.navigateDown();
		}else if(keyCode == RAPPConstant.KEY_UP){
			view.navigateUP();
		}else if(keyCode == RAPPConstant.KEY_LEFT){
			// Left is acted on only in MODE_MENU; in any other mode it does nothing.
			switch (view.getMode()) {
				case PhotoAlbumView.MODE_MENU:
					changeColorsBeforeRequestingFocus();
					view.setMode(PhotoAlbumView.MODE_MENU);
					MainOSDContainer.getInstance().getLeftContainer().setFocusForButton(5);
					break;
			}
		}
	}
	
	private void changeColorsBeforeRequestingFocus(){
		view.removeFocusColorForContainer();
		view.removeFocusImageForComponent();
	}

	public void keyReleased(KeyEvent event) {
		
		
	}

	public void focusGained(FocusEvent event) {
		
		
	}

	public void focusLost(FocusEvent event) {
		
		
	}

}
