/*
 * Builds an on-screen alphabetic keyboard: a 4 by 12 grid of text buttons, each laid over a static
 * icon that shows a focused or unfocused key image, with focus traversal that wraps at every edge.
 * The container listens to its own buttons, so activating a key edits a caller-supplied
 * single-line entry at its caret, or appends to a popup entry once the text grows past a length
 * limit. "OK" copies any popup text back, restores the entry's colour and the hint text, and
 * returns focus to the entry. Remote digit keys cycle focus through letters by repeated presses
 * (multi-tap), and letter keys jump straight to their button; neither types anything by itself.
 * setFocusedTextComponent must be called with an HSinglelineEntry before typing, and
 * setPopupTextComponent and setHintComponent enable the popup and the hint.
 */
package com.fenrovex.applications.serverconfig;

import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.menu.UserDataConfig;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDKeyButton;
import com.fenrovex.applications.osd.util.OSDTextButton;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;

import org.havi.ui.HContainer;
import org.havi.ui.HSinglelineEntry;
import org.havi.ui.HState;
import org.havi.ui.HStaticIcon;
import org.havi.ui.HStaticText;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;
import org.havi.ui.event.HActionListener;
import org.havi.ui.event.HFocusListener;
import org.havi.ui.event.HKeyListener;

/**
 * Every button made by createKButton reports its actions, focus changes and key presses back to
 * this same instance, so the handlers below see all of the grid's events.
 */
public class AlphaKeyBoardContainer extends OSDContainer implements HActionListener, HFocusListener,HKeyListener {
	private Image bgImage;
	
	/**
	 *用大写A定义 
	 */
		private String [][] keysArrayCaps =	
			{{"a/A","1","2","3","4","5","6","7","8","9","0","-"},
				{"Q","W","E","R","T","Y","U","I","O","P","&","_"},	
				{"<--","A","S","D","F","G","H","J","K","L",":","''"},	
				{"OK","\\","Z","X","C","V","B","N","M","(",")","?"}	
			};
		
			/**
			 *用小写a定义
			 */
			private String[][] keysArray =	
			{ {"a/A","1","2","3","4","5","6","7","8","9","0","/"},
				{"q","w","e","r","t","y","u","i","o","p","@","_"},	
				{"<--","a","s","d","f","g","h","j","k","l",";","'"},	
				{"OK"," ","z","x","c","v","b","n","m",",","!","."}	
			};

			/** 按键数号行4,列12 */
			private int keyColumns = 12;
			/**
			 * Field initializers run in textual order, so keyRows and keyColumns must stay
			 * declared above arrayKey and arrayKeyIcon, which are sized from them. Both must match
			 * the 4 rows of 12 in keysArray and keysArrayCaps.
			 */
			private int keyRows = 4;

			/** Keyboard elements */
			private boolean capsOn = false;
			/**
			 * This is the entry that typing edits. Several methods cast it to HSinglelineEntry for
			 * caret work, so it must be one.
			 */
			private HVisible focusedTextbox = null;
			/**
			 * Receives the full text plus each new character once focusedTextbox holds more than
			 * textLength characters. It stays hidden otherwise.
			 */
			private HVisible popupTextbox = null;
			private HVisible hint = null;	
			/**
			 * The hint's text as captured by setHintComponent. "OK" writes it back.
			 */
			private String hintComponentText = null;
			/**
			 * Holds one less than the value given to setPopupTextComponent. For example, passing
			 * 20 stores 19, so typing into a 20-character entry switches to the popup.
			 */
			private int textLength = 50;
			/**
			 * While true, character keys append to popupTextbox rather than the entry, and
			 * backspace trims the popup.
			 */
			boolean textPopup = false;
			/**
			 * Multi-tap state for keyPressed. previousKeyCode is the digit whose run is in
			 * progress (0 for none), and keyRepeatCount is how many repeats of it have been
			 * handled.
			 */
			private int previousKeyCode = 0;
			private int keyRepeatCount = 0;

			/**按钮的未聚焦图像 */
			private static Image KeyUnfocusedButton = Toolkit.getDefaultToolkit().createImage("./lib/images/keyboard_button.png");

			/**按钮的聚焦图像 */
			private static Image KeyFocusedButton = Toolkit.getDefaultToolkit().createImage("./lib/images/keyboard_f_button.png");

			/** 存储键(按钮)的HTextButton对象 */
			private HTextButton arrayKey[][] = new HTextButton[keyRows][keyColumns];

			/**存储静态键盘用的HStaticIcon对象 */
			private HStaticIcon [][]arrayKeyIcon = new HStaticIcon[keyRows][keyColumns];
	
			/**
			 * Holds every key button and icon. initGUI creates it before the first createKButton
			 * call, because that method adds each button to it.
			 */
			private HContainer keyContainer;
			private HStaticText keyboardHint; 

			
		/**
		 * initGUI must run first because the bounds read keyContainer's size. The +100 in
		 * keyContainer's size and the -100 here cancel, giving a width of changeXCoordinate(480) +
		 * changeXCoordinate(45) and a height of changeYCoordinate(120) + changeYCoordinate(45).
		 */
		public AlphaKeyBoardContainer(){
			super();
			initGUI();
			int breath = 45;
			this.setBounds(ChangeResolution.changeXCoordinate(1280),ChangeResolution.changeYCoordinate(312), keyContainer.getWidth()+ChangeResolution.changeXCoordinate(breath)-100, keyContainer.getHeight()+ChangeResolution.changeYCoordinate(breath)-100);				
		}
				
	/**
	 *初始化GUI。
	 */		

		public final void initGUI(){
			this.setStyle(8);
			//设置容器背景图像
			this.setBackGroundImage(OSDLoadImages.getInstance().getKeyBoardBackgroundImage());
			// In unscaled units each key is 35 by 25 inside a 40 by 30 cell, leaving 5-unit gaps,
			// with the grid starting at (24, 24). For example, column 11 starts at x = 24 + 11*40
			// = 464.
			int xInit = 24;
			int yInit = 24;	
			int xSpan = 40;
			int ySpan = 30;
			int xWidth = 35;
			int yWidth = 25;
			int spacing = 1;

				
			this.setLayout(new BorderLayout(spacing, spacing));
			// Sized to the scaled grid span (40*12 by 30*4) plus 100 in each direction.
			keyContainer = new HContainer(ChangeResolution.changeXCoordinate(0), ChangeResolution.changeYCoordinate(0),
		 ChangeResolution.changeXCoordinate(xSpan * keyColumns) + 100, ChangeResolution.changeYCoordinate(ySpan * keyRows) + 100);
			
			this.add(keyContainer);				 

			keyboardHint = new HStaticText("Press 'OK' To Exit");
			keyboardHint.setBounds(UserDataConfig.KEY_BOARD_HINT_X_POS,UserDataConfig.KEY_BOARD_HINT_Y_POS,UserDataConfig.KEY_BOARD_HINT_WIDTH,UserDataConfig.KEY_BOARD_HINT_HEIGHT);
			keyboardHint.setFont(UserDataConfig.KEY_HINT_FONT);
			keyboardHint.setBackground(Color.BLACK);
			keyboardHint.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
			keyboardHint.setForeground(Color.white);     				
			this.add(keyboardHint);
			// Keeps the hint drawn above the key grid.
			this.popToFront(keyboardHint);

		// Each cell's button is added to keyContainer (inside createKButton) before its icon, so
		// in AWT z-order the button sits above the icon at the same bounds.
		for (int i=0;i<keyRows;i++)
		for (int j=0;j<keyColumns;j++)
		{
			// Buttons start with the lowercase labels, which matches capsOn starting false.
			arrayKey[i][j] = createKButton(keysArray[i][j]);
			arrayKey[i][j].setBounds(ChangeResolution.changeXCoordinate(xInit + j*xSpan),ChangeResolution.changeYCoordinate(yInit +i*ySpan), ChangeResolution.changeXCoordinate(xWidth), ChangeResolution.changeYCoordinate(yWidth));							
			arrayKey[i][j].setBordersEnabled(false);
			arrayKey[i][j].setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
			arrayKeyIcon[i][j] = new HStaticIcon();
			// focusGained and focusLost swap this image to show which key has focus.
			arrayKeyIcon[i][j].setGraphicContent(OSDLoadImages.getInstance().getKeyButtonImageWithoutFocus(),HState.ALL_STATES);	
			arrayKeyIcon[i][j].setBounds(ChangeResolution.changeXCoordinate(xInit + j*xSpan),ChangeResolution.changeYCoordinate(yInit +i*ySpan), ChangeResolution.changeXCoordinate(xWidth), ChangeResolution.changeYCoordinate(yWidth));							
			keyContainer.add(arrayKeyIcon[i][j]);					
		}
		// Neighbours are read from arrayKey, so this must run after every button exists, or the
		// traversal targets would be null.
		setupFocusTraversal();
	}			
	
	/**
	 *移动按键焦点
	 */		
		private void setupFocusTraversal()
		{
			// Every edge wraps. For example, key (0,0) gets up = (3,0) and left = (0,11), and key
			// (3,11) gets down = (0,11) and right = (3,0).
			HTextButton up=null, down=null, right=null, left=null;

			for (int i = 0; i < keyRows; i++)
				for (int j = 0; j < keyColumns; j++)
				{					
					 up = (i-1>= 0 ? arrayKey[i-1][j] : arrayKey[keyRows - 1][j] );
					 down = (i+1 < keyRows ? arrayKey[i+1][j] : arrayKey[0][j] );
					 left = (j-1 >= 0  ? arrayKey[i][j-1] : arrayKey[i][keyColumns - 1] );
					 right = (j+1 <keyColumns ? arrayKey[i][j+1] : arrayKey[i][0] );
					 arrayKey[i][j].setFocusTraversal(up, down, left, right);		
				}
		}

		/**
	 *设置按键盘的焦点组件
	 */		
		public void setFocusedTextComponent(HVisible textbox)
		{
			// The highlight colour set here is replaced with TEXTBOX_BACKGROUND_COLOR when "OK" is
			// pressed.
			focusedTextbox = textbox;
			focusedTextbox.setBackground(new Color(253, 205, 0));
			((HSinglelineEntry)focusedTextbox).setCaretVisible(true);
		}

		/**
		 * 	Sets the popup visible textbox component.
		 */
		public void setPopupTextComponent(HVisible popupTextbox, int textLength)
		{
			this.popupTextbox = popupTextbox;
			// Stored one lower, so the overflow check in actionPerformed (length > textLength)
			// fires when the entry already holds textLength characters as passed in.
			this.textLength = textLength - 1;
		}

		/**
		 * 	Sets the Hint component.
		 */
		
		public void setHintComponent(HVisible hintText)
		{
			hint = hintText;
			// Saves the hint's current text so "OK" can restore it after getKeyboardOkKey has been
			// showing the hint.
			hintComponentText =hint.getTextContent(HState.ALL_STATES);
		}

	/**
	 *设置按键的焦点获得事件	
	 */
		public void focusGained(FocusEvent focusevent){
			// The cast holds because this listener is registered only on the HTextButtons made by
			// createKButton. The scan finds the matching cell to highlight its icon. break leaves
			// only the column loop, and later rows are still scanned but cannot match.
			focusevent.getComponent().setForeground(Color.black);
			for (int i = 0; i < keyRows; i++)
				for (int j = 0; j < keyColumns; j++)
					
				if (((HTextButton)focusevent.getComponent() )==arrayKey[i][j]){
					arrayKeyIcon[i][j].setGraphicContent(OSDLoadImages.getInstance().getKeyButtonImageWithFocus(),HState.ALL_STATES);
					arrayKeyIcon[i][j].validate();
					break;
				}
			
				}			
	/**
	 *设置失去按键失去焦点事件	
	 */
		public void focusLost(FocusEvent focusevent){
			// Mirrors focusGained: the text goes back to white and the icon back to the unfocused
			// image.
			focusevent.getComponent().setForeground(Color.white);
				for (int i = 0; i < keyRows; i++)
				for (int j = 0; j < keyColumns; j++)
				if (((HTextButton)focusevent.getComponent() )==arrayKey[i][j]){
					arrayKeyIcon[i][j].setGraphicContent(OSDLoadImages.getInstance().getKeyButtonImageWithoutFocus(),HState.ALL_STATES);
					arrayKeyIcon[i][j].validate();
					break;
				}
			
		}	

	 	/**
		 *			Handles the key action events.
		 */
		public void actionPerformed(ActionEvent ae)
		{			
			// The action command is the key's current label, which the caps toggle keeps in step
			// with the displayed text.
			String ac=ae.getActionCommand();

			// "OK" leaves popup mode by moving the popup's text into the entry, clearing and
			// hiding the popup, then hands focus back to the entry.
			if (ac == "OK")
			{
				if (focusedTextbox != null)
				{
					focusedTextbox.setBackground(OSDConstants.TEXTBOX_BACKGROUND_COLOR);
					if (textPopup) {
						focusedTextbox.setTextContent(this.popupTextbox.getTextContent(HState.ALL_STATES),HState.ALL_STATES);
						this.popupTextbox.setTextContent("",HState.ALL_STATES);
						this.popupTextbox.setVisible(false);
						textPopup = false;
					}		

					// If the first focus request throws, it is tried once more, and a second
					// failure propagates to the caller.
					try{
						focusedTextbox.requestFocus();
					}catch (Exception e)
					{
						focusedTextbox.requestFocus();
					}
				}
				if (hint != null)			{
					hint.setTextContent(hintComponentText, HState.ALL_STATES);					
				}				
				return;
			}				

			// Backspace. In popup mode it trims the popup's last character and moves back to the
			// entry once the result is shorter than textLength. With textLength 19, popup lengths
			// 21 to 20 to 19 stay in the popup, and the step to 18 moves the text back.
			if(ac=="<--"){
				
				if (textPopup)
				{
					String str = popupTextbox.getTextContent(HState.ALL_STATES);					
					str = str.substring(0,str.length()-1);
					if(str.length() < textLength){
					textPopup = false;
					focusedTextbox.setTextContent(str, HState.ALL_STATES);
					this.popupTextbox.setTextContent("",HState.ALL_STATES);
					this.popupTextbox.setVisible(false);
					}
						else {						
						popupTextbox.setTextContent(str, HState.ALL_STATES);						
					}												
				}
				else
				{
					if (focusedTextbox != null)
					{
						// Without the popup, the text is split at the caret. Nothing is deleted
						// when the caret is at position 0 or the text is empty.
						String strTextBackspace = focusedTextbox.getTextContent(HState.ALL_STATES);
						if (strTextBackspace.length() == 0)		return;						
						
						String strHttp = strTextBackspace.substring(0,((HSinglelineEntry)focusedTextbox).getCaretCharPosition());
						String strHttp1 =strTextBackspace.substring(((HSinglelineEntry)focusedTextbox).getCaretCharPosition(),strTextBackspace.length());
						int strcaretTemp = ((HSinglelineEntry)focusedTextbox).getCaretCharPosition();						
						if (strHttp!= null && strHttp.length()>0)
						{										
							if(strHttp1 != null && strHttp1.length()>0 )
							{						
									if (strTextBackspace.indexOf("http://") != -1 && strHttp.indexOf("http://") ==-1){										
									} 
									else {
										// Deletes the character before the caret. For example,
										// "abcd" with the caret at 2 becomes "acd", and the caret
										// is reset to 2 then stepped back to 1.
										focusedTextbox.setTextContent(strHttp.substring(0,strHttp.length()-1)+strHttp1, HState.ALL_STATES);
										((HSinglelineEntry)focusedTextbox).setCaretCharPosition(strcaretTemp);
										((HSinglelineEntry)focusedTextbox).caretPreviousCharacter();									
									}								
							}
							else{																		
									// With the caret at the end, the last character is dropped and
									// the caret is set to the old position, then moved forward.
									focusedTextbox.setTextContent(strHttp.substring(0,strHttp.length()-1), HState.ALL_STATES);
									((HSinglelineEntry)focusedTextbox).setCaretCharPosition(strcaretTemp);
									((HSinglelineEntry)focusedTextbox).caretNextCharacter();							
							}
							
						}										
						 						
					}
				}				
				return;
			}

			// 检查是否按了CAPS按钮和键盘重画用小写字母或大写
			if (ac == "a/A")
			{
				// Relabels all 48 buttons and their action commands from the other table, so later
				// actions deliver the new characters. For example, (1,0) switches between "q" and
				// "Q", and (3,1) between " " and "\". "a/A", "<--" and "OK" are identical in both
				// tables, so those cases still match.
				if (capsOn)
				{
					for (int i=0; i<keysArray.length; i++)
						for (int j=0; j<keysArray[i].length; j++) 
						{											
							arrayKey[i][j].setTextContent(keysArray[i][j],HState.ALL_STATES);
							arrayKey[i][j].setActionCommand(keysArray[i][j]);
						}
					this.repaint();
					capsOn = false;
				}
				else
				{
					for (int i=0; i<keysArrayCaps.length; i++)
						for (int j=0; j<keysArrayCaps[i].length; j++) 
						{							
							arrayKey[i][j].setTextContent(keysArrayCaps[i][j],HState.ALL_STATES);
							arrayKey[i][j].setActionCommand(keysArrayCaps[i][j]);
						}
					this.repaint();
					capsOn = true;
				}
				return;
			}

			// In popup mode the character is appended to the end of the popup, regardless of the
			// entry's caret.
			if (textPopup)
			{
				String str = popupTextbox.getTextContent(HState.ALL_STATES);
				popupTextbox.setTextContent(str+ac, HState.ALL_STATES);				
				return;
			}

			if (focusedTextbox != null)
			{
				String strText1 = focusedTextbox.getTextContent(HState.ALL_STATES);	
				if (strText1 == null)
					{
						// A null text is replaced by the single character, and focus moves to the
						// OK key.
						focusedTextbox.setTextContent(ac,  HState.ALL_STATES);
						((HSinglelineEntry)focusedTextbox).caretNextCharacter();
						((Component)getKeyboardOkKey()).requestFocus();													
					}
				else
					{
						// Overflow only happens when a popup was supplied. The entry keeps its
						// text, and the popup shows that text plus the new character.
						if (popupTextbox != null && strText1.length() > textLength)
						{																
								textPopup = true;
								popupTextbox.setTextContent(strText1+ac, HState.ALL_STATES);
								popupTextbox.setVisible(true);
						}
						else
						{
								// Splits the text at the caret to insert the character there. The
								// old caret position is re-applied and then advanced by one.
								String strSubString1 = strText1.substring(0,((HSinglelineEntry)focusedTextbox).getCaretCharPosition());
								String strSubString2 = strText1.substring(((HSinglelineEntry)focusedTextbox).getCaretCharPosition(),strText1.length());								
								int strcaretTemp1 = ((HSinglelineEntry)focusedTextbox).getCaretCharPosition();
		
								if (strSubString1!= null && strSubString1.length()>0 ){
									if(strSubString2 != null && strSubString2.length()>0 ){								
									if (strText1.indexOf("http://") != -1 && strSubString1.indexOf("http://") ==-1){																							
								
									} 
									else {
										focusedTextbox.setTextContent(strSubString1+ac+strSubString2, HState.ALL_STATES);									
										((HSinglelineEntry)focusedTextbox).setCaretCharPosition(strcaretTemp1);
										((HSinglelineEntry)focusedTextbox).caretNextCharacter();
									}									
								}									
									else{										
										focusedTextbox.setTextContent(strSubString1+ac, HState.ALL_STATES);
										((HSinglelineEntry)focusedTextbox).setCaretCharPosition(strcaretTemp1);
										((HSinglelineEntry)focusedTextbox).caretNextCharacter();
									}
							}
								else {									
								if (strText1.indexOf("http://") != -1){								
									((Component)getKeyboardOkKey()).requestFocus();
									((HSinglelineEntry)focusedTextbox).setCaretCharPosition(strcaretTemp1);	
									return;
                                } else {
									focusedTextbox.setTextContent(ac+strSubString2, HState.ALL_STATES);
									((HSinglelineEntry)focusedTextbox).setCaretCharPosition(strcaretTemp1);
									((HSinglelineEntry)focusedTextbox).caretNextCharacter();
								}
							}	
			      		}
						((Component)getKeyboardOkKey()).requestFocus();
					}
	
			} 			
		}

				/**
		 * 	Ignored
		 */
		public void keyTyped(KeyEvent event)
		{
		}
	
		/**
		 * 数字键重复按下时，焦点依次移到该键对应的字母键上
		 */
		public void keyPressed(KeyEvent event)
		{
			// Multi-tap only moves focus; the user still activates the focused key to type it. The
			// first press of a digit focuses the digit's own key. Repeats step through its
			// letters, and after the last letter previousKeyCode is cleared, so the next press
			// starts over at the digit.
			int keyCode = event.getKeyCode(); 
			switch(keyCode)
			{
				case KeyEvent.VK_0:
					
					// A second 0 focuses (3,1), which shows " " in lowercase and "\" in caps.
					if(previousKeyCode == KeyEvent.VK_0)
					{
						arrayKey[3][1].requestFocus();
						previousKeyCode=0;
						break;

					}
					previousKeyCode = KeyEvent.VK_0;
					arrayKey[0][10].requestFocus();
					
				break;
			
				case KeyEvent.VK_1: 
				
				// VK_1 neither starts nor clears a run, so a run on another digit continues across
				// it.
				arrayKey[0][1].requestFocus();
					break;

				case KeyEvent.VK_2: 
					
					if(previousKeyCode == KeyEvent.VK_2)
					{
						// For example, pressing 2 four times focuses "2", "a" (2,1), "b" (3,6),
						// "c" (3,4), and a fifth press starts again at "2".
						switch(keyRepeatCount)
						{
							case 0:
								arrayKey[2][1].requestFocus();	
								keyRepeatCount = 1;
								break;
							case 1:
								arrayKey[3][6].requestFocus();
								keyRepeatCount = 2;
								break;
							case 2:
								arrayKey[3][4].requestFocus();
								previousKeyCode=0;
								break;							
						}	
						break;
					}
					else
					{
						previousKeyCode = KeyEvent.VK_2;
						keyRepeatCount = 0;
						arrayKey[0][2].requestFocus();
						
					}
					break;
				case KeyEvent.VK_3:
					
					if(previousKeyCode == KeyEvent.VK_3)
					{
						switch(keyRepeatCount)
						{
							case 0:
								arrayKey[2][3].requestFocus();
								keyRepeatCount = 1;
								break;
							case 1:
								arrayKey[1][2].requestFocus();
								keyRepeatCount = 2;
								break;
							case 2:
								arrayKey[2][4].requestFocus();
								previousKeyCode=0;
								break;							
						}	
						break;
					}
					else
					{
						previousKeyCode = KeyEvent.VK_3;
						keyRepeatCount = 0;
						arrayKey[0][3].requestFocus();
						
					}
					break;
			
				case KeyEvent.VK_4: 
					if(previousKeyCode == KeyEvent.VK_4)
					{
						switch(keyRepeatCount)
						{
							case 0:
								arrayKey[2][5].requestFocus();
								keyRepeatCount = 1;
								break;
							case 1:
								arrayKey[2][6].requestFocus();
								keyRepeatCount = 2;
								break;
							case 2:
								arrayKey[1][7].requestFocus();						
								previousKeyCode=0;								
								break;										
						}	
						break;
					}
					else
					{
						previousKeyCode = KeyEvent.VK_4;
						keyRepeatCount = 0;
						arrayKey[0][4].requestFocus();
						
					}
					break;

				case KeyEvent.VK_5:
					if(previousKeyCode == KeyEvent.VK_5)
					{
						switch(keyRepeatCount)
						{
							case 0:
								arrayKey[2][7].requestFocus();
								keyRepeatCount = 1;
								break;
							case 1:
								arrayKey[2][8].requestFocus();
								keyRepeatCount = 2;
								break;
							case 2:
								arrayKey[2][9].requestFocus();						
								previousKeyCode=0;
								break;					
						}	
						break;
					}
					else
					{
						previousKeyCode = KeyEvent.VK_5;
						keyRepeatCount = 0;
						arrayKey[0][5].requestFocus();
						
					}
					break;

				
				case KeyEvent.VK_6: 
					if(previousKeyCode == KeyEvent.VK_6)
					{
						switch(keyRepeatCount)
						{
							case 0:
								arrayKey[3][8].requestFocus();
								keyRepeatCount = 1;
								break;
							case 1:
								arrayKey[3][7].requestFocus();
								keyRepeatCount = 2;
								break;
							case 2:
								arrayKey[1][8].requestFocus();
								previousKeyCode=0;
								break;														
						}	
						break;
					}
					else
					{
						previousKeyCode = KeyEvent.VK_6;
						keyRepeatCount = 0;
						arrayKey[0][6].requestFocus();
						
					}
					break;

				case KeyEvent.VK_7:

					// 7 and 9 have four letters, so keyRepeatCount reaches 3 before the run ends:
					// p, q, r, s for 7 and w, x, y, z for 9.
					if(previousKeyCode == KeyEvent.VK_7)
					{
						switch(keyRepeatCount)
						{
							case 0:
								arrayKey[1][9].requestFocus();
								keyRepeatCount = 1;
								break;
							case 1:
								arrayKey[1][0].requestFocus();
								keyRepeatCount = 2;
								break;
							case 2:
								arrayKey[1][3].requestFocus();
								keyRepeatCount = 3;
								break;
							case 3:
								arrayKey[2][2].requestFocus();
								previousKeyCode=0;
								break;					
						}	
						break;
					}
					else
					{
						previousKeyCode = KeyEvent.VK_7;
						keyRepeatCount = 0;
						arrayKey[0][7].requestFocus();
						
					}
					break;
					
				case KeyEvent.VK_8:
					if(previousKeyCode == KeyEvent.VK_8)
					{
						switch(keyRepeatCount)
						{
							case 0:
								arrayKey[1][4].requestFocus();
								keyRepeatCount = 1;
								break;
							case 1:
								arrayKey[1][6].requestFocus();
								keyRepeatCount = 2;
								break;
							case 2:
								arrayKey[3][5].requestFocus();
								previousKeyCode=0;
								break;					
						}	
						break;
					}
					else
					{
						previousKeyCode = KeyEvent.VK_8;
						keyRepeatCount = 0;
						arrayKey[0][8].requestFocus();
						
					}
					break;
				case KeyEvent.VK_9: 
					
					if(previousKeyCode == KeyEvent.VK_9)
					{
						switch(keyRepeatCount)
						{
							case 0:
								arrayKey[1][1].requestFocus();
                                keyRepeatCount = 1;
								break;
							case 1:
								arrayKey[3][3].requestFocus();
								keyRepeatCount = 2;
								break;
							case 2:
								arrayKey[1][5].requestFocus();
								keyRepeatCount = 3;
								break;
							case 3:
								arrayKey[3][2].requestFocus();
								previousKeyCode=0;
								break;
					}	
						break;
					}
					else
					{
						previousKeyCode = KeyEvent.VK_9;
						keyRepeatCount = 0;
					arrayKey[0][9].requestFocus();
					}
						break;	
				
				// Letter keys focus the cell holding that letter in keysArray, which is the same
				// cell in caps. They leave previousKeyCode unchanged.
				case KeyEvent.VK_A: 
					arrayKey[2][1].requestFocus();
					break;
				case KeyEvent.VK_B: 
					arrayKey[3][6].requestFocus();
					break;
				case KeyEvent.VK_C: 
					arrayKey[3][4].requestFocus();
					break;
				case KeyEvent.VK_D:
					arrayKey[2][3].requestFocus();
					break;
				case KeyEvent.VK_E: 
					arrayKey[1][2].requestFocus();
					break;
				case KeyEvent.VK_F:
					arrayKey[2][4].requestFocus();
					break;
				case KeyEvent.VK_G: 
					arrayKey[2][5].requestFocus();
					break;
				case KeyEvent.VK_H:
					arrayKey[2][6].requestFocus();
					break;
				case KeyEvent.VK_I: 
					arrayKey[1][7].requestFocus();
				
					break;
				case KeyEvent.VK_J: 
					arrayKey[2][7].requestFocus();
					break;
				case KeyEvent.VK_K:
					arrayKey[2][8].requestFocus();
					break;
				case KeyEvent.VK_L:   
					arrayKey[2][9].requestFocus();
					break;
				case KeyEvent.VK_M:  
					arrayKey[3][8].requestFocus();
					break;
				case KeyEvent.VK_N: 
					arrayKey[3][7].requestFocus();
					break;
				case KeyEvent.VK_O: 
					arrayKey[1][8].requestFocus();
					break;	
				case KeyEvent.VK_P:
					arrayKey[1][9].requestFocus();
					break;
				case KeyEvent.VK_Q: 
					arrayKey[1][0].requestFocus();
					break;
				case KeyEvent.VK_R:
					arrayKey[1][3].requestFocus();
					break;
				case KeyEvent.VK_S:
					arrayKey[2][2].requestFocus();
					break;
				case KeyEvent.VK_T: 
					arrayKey[1][4].requestFocus();
					break;
				
				case KeyEvent.VK_U: 
					arrayKey[1][6].requestFocus();
					break;
				case KeyEvent.VK_V:
					arrayKey[3][5].requestFocus();
					break;
				case KeyEvent.VK_W: 
					arrayKey[1][1].requestFocus();
					break;
				case KeyEvent.VK_X:
					arrayKey[3][3].requestFocus();
					break;
				case KeyEvent.VK_Y: 
					arrayKey[1][5].requestFocus();
					break;
				case KeyEvent.VK_Z:
					arrayKey[3][2].requestFocus();
					break;
				
				default:
					// Any other key ends the current multi-tap run.
					previousKeyCode=0;
				}
	}

		/**
		 *	Ignored
		 */
		public void keyReleased(KeyEvent event)
		{
		}
	
	/**
	 * Cell (3,0) holds "OK" in both tables. Each call also makes a hidden hint visible, which is
	 * how typing shows the "press OK" hint.
	 */
	public final HTextButton getKeyboardOkKey()
	{
		if( hint!=null && !hint.isVisible()  )
			hint.setVisible(true);
	
		return arrayKey[3][0];
	}
   
	public final HVisible getFocusedTextbox()
	{
		return focusedTextbox;
	}
   
	/**
	 * Moves focus to the given entry.
	 */
	public void setFocus(HSinglelineEntry focus)
	{
		focus.requestFocus();
	}


	/**
	 *用默认文本创建文本按钮输入参数	
	 */

	private HTextButton createKButton(String text) {
		// keyContainer must already exist because the button is added to it here. The action
		// command starts equal to the label, and this instance becomes the button's key, focus and
		// action listener.
		HTextButton tb = new HTextButton(text);					
		tb.setTextContent(text,HState.ALL_STATES);
		keyContainer.add(tb);
        tb.setFont(UserDataConfig.KEY_CHARACTER_FONT);
		tb.setBackground(OSDConstants.TEXTBOX_BACKGROUND_COLOR);
		tb.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);		
		tb.setForeground(Color.white);
		tb.setGraphicContent(KeyUnfocusedButton, HState.ALL_STATES);
		tb.setActionCommand(text);
		tb.addKeyListener(this);
		tb.addHFocusListener(this);		
		tb.addHActionListener(this);
		tb.setVisible(true);		
		return tb;
	}
				

	 	 /**
	 	  * Makes a black-text OSDKeyButton with the given label. It is not added to any container
	 	  * or given listeners here.
	 	  */
	 	 private OSDKeyButton createKeyButton(String text) {
		OSDKeyButton tb = new OSDKeyButton(text);					
		tb.setTextContent(text,HState.ALL_STATES);
		tb.setForeground(Color.black);					
		return tb;
	}

		  /**
		   * Makes a visible OSDTextButton in the label font and colours. It is neither added to a
		   * container nor wired to listeners here.
		   */
		  private OSDTextButton createOSDTextButton(String text) {
		OSDTextButton tb = new OSDTextButton();					
		tb.setTextContent(text,HState.ALL_STATES);
		tb.setFont(OSDConstants.LABEL_FONT);
		tb.setBackground(OSDConstants.TEXT_COLOR_GRAY);
		tb.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);					
		tb.setVisible(true);
		return tb;
	}

	
}
