/*
 * Builds the second-level photo album menu: a left container, created hidden, holding a translated
 * title, an arrow button and a vertical column of text buttons from PHOTO_MENU_NAMES. Each button
 * reports keys and focus to one shared PhotoAlbumController, which calls back into navigateDown,
 * navigateUP and the highlight-clearing methods. A focused button is marked by a gold display
 * image and an unfocused one by a gray image, so every focus move swaps these images as well as
 * requesting focus.
 */
package com.fenrovex.applications.osd.photovideo;

import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDArrowButton;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDTextButton;

import java.awt.Rectangle;

import org.havi.ui.HContainer;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;

public class PhotoAlbumView extends HContainer {
	
		private static final long serialVersionUID = 1L;
		
		//modes
		public static final int MODE_MENU = 1;
		
		//buttons
		private OSDTextButton[] menuButtons;
		
		/**
		 * MODE_MENU is the only mode this code assigns, and each mode switch has only a MODE_MENU
		 * case.
		 */
		private int mode;
		
		// Controller Instance.
		private PhotoAlbumController controller;
		
		private OSDContainer leftContainer;
		
		private OSDArrowButton arrowButton;
		
		private HTextButton title;
		public PhotoAlbumView() {
			super();
			this.setBounds(OSDConstants.SECOND_LEVEL_MENU_BOUNDS);
			mode = MODE_MENU;
			// The controller must exist before initGUI, because each menu button registers it as
			// key and focus listener while it is being built.
			controller = new PhotoAlbumController( this);
			initGUI();
		}
		
		private void initGUI(){
			
			leftContainer = new OSDContainer();
			leftContainer.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
			leftContainer.setForeground(OSDConstants.CONTAINER_FGCOLOR);
			leftContainer.setFont(OSDConstants.LABEL_FONT);
			leftContainer.setStyle(2);
			leftContainer.setVisible(false);
			leftContainer.setBounds(0, 0, OSDConstants.MAIN_PANEL_SECOND_IMAGE_WIDTH, OSDConstants.MAIN_PANEL_SECOND_IMAGE_HEIGHT);
			
			//Title
			title = new HTextButton();
			title.setFont(OSDConstants.LABEL_FONT);
			title.setTextContent(getTranslatedText(OSDConstants.MENU_NAMES[5]), HVisible.ALL_STATES);
			title.setForeground(OSDConstants.PHOTOALBUMVIEW_TITILE_FORE_CLR);
			title.setBounds(5, 15, OSDConstants.MAIN_PANEL_SECOND_IMAGE_WIDTH-5, 30);
			leftContainer.add(title);
			// arrow button
			arrowButton = new OSDArrowButton();
			arrowButton.setStyle(3);
			arrowButton.setBackground(OSDConstants.PHOTOALBUMVIEW_ARROW_BUTTON_BGCLR);
			arrowButton.setHiliteColor(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
			arrowButton.setBounds(0, ChangeResolution.changeYCoordinate(570), OSDConstants.LEVEL1_ARROW_WIDTH, OSDConstants.LEVEL1_ARROW_HEIGHT);
			arrowButton.setVisible(true);
			leftContainer.add(arrowButton);
			
			//Buttons
			Rectangle buttonBounds = new Rectangle(OSDConstants.LEVEL1_BUTTONS_BOUNDS);
			menuButtons = createTextButtonsOfContainer(leftContainer, buttonBounds, getTranslatedText(OSDConstants.PHOTO_MENU_NAMES), OSDConstants.PHOTO_SELECT_OPTIONS); //init menu buttons
			this.add(leftContainer);
			
			mode = MODE_MENU;
			
		}

		/**
		 * Stacks the buttons downward, with names and selectable as parallel arrays; a shorter
		 * selectable array throws ArrayIndexOutOfBoundsException. With y=100, height 40 and a gap
		 * of 10, buttons land at y=100, 150, 200.
		 */
		private OSDTextButton[] createTextButtonsOfContainer(HContainer parent, Rectangle bounds, String[] names, boolean[] selectable ){
			OSDTextButton[] buttons = new OSDTextButton[names.length];
				
			for(int i=0; i<buttons.length; i++){
				buttons[i] = createOSDTextButton( names[i], parent, selectable[i]);
				
				buttons[i].setBounds( bounds.x, bounds.y, bounds.width, bounds.height);
				bounds.y += (bounds.height + OSDConstants.MAIN_MENU_VERTICAL_GAP);
			}
			
			return buttons;
		}
		
		/**
		 * Every button starts with the gray image, which is the unfocused look.
		 */
		private OSDTextButton createOSDTextButton(String name, HContainer parent, boolean selectable){
			
			OSDTextButton button = new OSDTextButton();
			button.setDisplayImage(OSDLoadImages.getInstance().getTxtBtnGrayBGColorDrkBlue());
			button.setTextContent(name, HVisible.ALL_STATES);
			button.setHorizontalAlignment(HVisible.HALIGN_CENTER);
			button.setVerticalAlignment(HVisible.VALIGN_CENTER);
			button.setFont(OSDConstants.LABEL_FONT);
			button.setBackground(OSDConstants.TEXT_BUTTON_BGCOLOR);
			button.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
			button.setSelectable(selectable);
			button.addKeyListener(controller);
			button.addHFocusListener(controller);
			parent.add(button);
			return button;
		}
		private void setFocusForComponent(OSDTextButton button){
			button.setDisplayImage(OSDLoadImages.getInstance().getTxtBtnGoldBGColorDrkBlue());
			button.requestFocus();
		}
		
		/**
		 * If button i can't be selected, focus goes to the first selectable button from the top
		 * instead, and nothing changes when none is selectable.
		 */
		public final void setFocusForMenuButton(int i){
			
			if( !menuButtons[i].isSelectable()){
				for(int j1 = 0 ;j1<menuButtons.length ; j1++){
					if(menuButtons[j1].isSelectable()){
						setFocus(menuButtons[j1], j1);
						return;
					}
				}
			}else
				setFocus(menuButtons[i], i);	
		}
		
		private void setFocus(OSDTextButton button, int index){
			
			button.setDisplayImage(OSDLoadImages.getInstance().getTxtBtnGoldBGColorDrkBlue());
			button.requestFocus();
		}
		
		/**
		 * Finds the focused button and moves focus down to the next selectable one, wrapping to
		 * the top when none lies below. With four buttons, focus on 2 and button 3 unselectable,
		 * reaching the last index starts a search over 0 and 1. If no other button is selectable,
		 * the gray image is set but focus is not requested elsewhere.
		 */
		public void navigateDown() {
			
			switch (mode) {
				case MODE_MENU:
					for (int i = 0; i < menuButtons.length; i++) {
						if (menuButtons[i].hasFocus() && i + 1 < menuButtons.length) {
							removeFocusImage(menuButtons[i]);
							for (int j = 1; j < (menuButtons.length - i); j++) {
								if (menuButtons[i + j].isSelectable() && (i + j) < menuButtons.length) {
									setFocusForComponent(menuButtons[i + j]);
									break;
								} else if ((i + j) == (menuButtons.length - 1)) {
									// nothing selectable below, wrap around to the top
									for (int k = 0; k < i; k++) {
										if (menuButtons[k].isSelectable()) {
											setFocusForComponent(menuButtons[k]);
											break;
										}
									}
									break;
								}
							}
							break;
						} else if (menuButtons[i].hasFocus()	&& (i + 1) == menuButtons.length) {
							removeFocusImage(menuButtons[i]);
							for (int j = 0; j < i; j++) {
								if (menuButtons[j].isSelectable()) {
									setFocusForComponent(menuButtons[j]);
									break;
								}
							}
							break;
						}
					}
			}
		}
		
		/**
		 * Mirror of navigateDown: searches upward from the focused button and wraps to the bottom.
		 * With focus on 2 and buttons 1 and 0 unselectable, reaching index 0 starts a search from
		 * 3 down to 3.
		 */
		public final void navigateUP() {
			
			switch (mode) {
				case MODE_MENU:
					for (int i = (menuButtons.length - 1); i >= 0; i--) {
						if (menuButtons[i].hasFocus() && (i - 1) < 0) {
							removeFocusImage(menuButtons[i]);
							for (int j = (menuButtons.length - 1); j > i; j--) {
								if (menuButtons[j].isSelectable()) {
									setFocusForComponent(menuButtons[j]);
									break;
								}
							}
							break;
						} else if (menuButtons[i].hasFocus()) {
							removeFocusImage(menuButtons[i]);
							for (int j = 1; j <= i; j++) {
								if (menuButtons[i - j].isSelectable() && (i - j) >= 0) {
									setFocusForComponent(menuButtons[i - j]);
									break;
								} else if ((i - j) == 0) {
									// nothing selectable above, wrap around to the bottom
									for (int k = (menuButtons.length - 1); k > i; k--) {
										if (menuButtons[k].isSelectable()) {
											setFocusForComponent(menuButtons[k]);
											break;
										}
									}
									break;
								}
							}
							break;
						}
					}
			}
		}
		
		/**
		 * Only restores the gray look; callers pair it with setFocusForComponent to move focus.
		 */
		private void removeFocusImage(OSDTextButton button) {
			button.setDisplayImage(OSDLoadImages.getInstance().getTxtBtnGrayBGColorDrkBlue());
			button.repaint();
		}
		
		public void removeFocusImageForComponent(){
			switch (mode) {
				case MODE_MENU:
					clearImages(menuButtons);
					break;
			}
		}
		
		/**
		 * Resets only buttons whose image equals the gold one, and does not repaint them.
		 */
		private void clearImages(OSDTextButton[] buttonArr){
			for(int i=0; i<buttonArr.length; i++){
				if( buttonArr[i].getDisplayImage().equals(OSDLoadImages.getInstance().getTxtBtnGoldBGColorDrkBlue()))
					buttonArr[i].setDisplayImage( OSDLoadImages.getInstance().getTxtBtnGrayBGColorDrkBlue());
			}
		}
		
		
		public final String[] getTranslatedText(String[] str){
			String[] translatedStr = new String[str.length];
			for(int i=0; i<str.length; i++){
				translatedStr[i] = Translator.getString(str[i]);
			}
			return translatedStr;
		}
		private String getTranslatedText(String str){
			return Translator.getString(str);
		}
		
		/**
		 * Writes fresh translations into the existing buttons; the title keeps the text it got in
		 * initGUI.
		 */
		public final void changeMenuNames(){
			setTextContentForTextArray(menuButtons, OSDConstants.PHOTO_MENU_NAMES);
		}
		
		
		/**
		 * textArray must be at least as long as TxtBtn; the same name array built the buttons, so
		 * their lengths match.
		 */
		private void setTextContentForTextArray(OSDTextButton[] TxtBtn, String[] textArray) {
			for (int i = 0; i < TxtBtn.length; i++)
				TxtBtn[i].setTextContent(getTranslatedText(textArray[i]),HVisible.ALL_STATES);
		}
		
		public int getMode(){
			return mode;
		}
		
		public void setMode(int mode){
			this.mode = mode;
		}
		
		public final void removeFocusColorForContainer(){	
			switch (mode) {
				case MODE_MENU:
					break;
			}
		}
}
