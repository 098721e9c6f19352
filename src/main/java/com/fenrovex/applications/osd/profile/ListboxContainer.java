/*
 * Drops down a white column of text buttons beneath or beside a single-line entry, one
 * 30-unit-tall button per string, and mirrors whichever button holds focus into that entry. Both
 * constructors work out bounds in base coordinates and pass each value through ChangeResolution
 * before setBounds. Buttons come from createItem, which registers this container as their action
 * and focus listener. Focusing a button copies its text into the entry and highlights the button;
 * selecting one hides the list and moves focus to the component set as the entry's move for the
 * down key.
 */
package com.fenrovex.applications.osd.profile;

import com.fenrovex.applications.osd.OSDMenuEventManager;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;

import org.havi.ui.HContainer;
import org.havi.ui.HSinglelineEntry;
import org.havi.ui.HText;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;
import org.havi.ui.event.HActionListener;
import org.havi.ui.event.HFocusListener;

public class ListboxContainer extends HContainer implements HActionListener,
		HFocusListener {

	/**
	 * The entry both positions the list and receives the chosen text; both constructors set it,
	 * and every listener callback reads it.
	 */
	private HSinglelineEntry focusedTextbox = null;

	private transient OSDMenuEventManager mainEventListener = null;

	private HTextButton item[] = null;

	private HContainer itemContainer;

	/**
	 * Button count taken from the array length; it sizes the button array and sets the container
	 * height at 30 per button.
	 */
	private int items = 0;

	/**
	 * Example: an entry at (100,200), 300 wide and 40 tall, with three strings gives a container
	 * at (100,240), 300 wide and 90 tall, before scaling; button i sits at y = 30*i inside it.
	 */
	public ListboxContainer(HSinglelineEntry textBox, String[] items) {
		setBackground(Color.white);
		focusedTextbox = textBox;
		this.items = items.length;
		int buttonY = 30;
		int x, y, width, height;

		x = focusedTextbox.getX();
		y = focusedTextbox.getY() + focusedTextbox.getHeight();
		width = focusedTextbox.getWidth();
		height = buttonY * this.items;
		this.setBounds(ChangeResolution.changeXCoordinate(x),
				ChangeResolution.changeYCoordinate(y),
				ChangeResolution.changeXCoordinate(width),
				ChangeResolution.changeYCoordinate(height));

		item = new HTextButton[this.items];
		for (int i = 0; i < this.items; i++) {
			item[i] = createItem(items[i]);
			item[i].setBounds(ChangeResolution.changeXCoordinate(0),
					ChangeResolution.changeYCoordinate(buttonY * i),
					ChangeResolution.changeXCoordinate(width),
					ChangeResolution.changeYCoordinate(buttonY));
		}

		// wrap focus traversal around the first and last items
		// Focus traversal is set only when there are at least two items; a single item or an
		// empty list keeps the default traversal.
		if (this.items > 1) {
			// Up from the first button goes to the last and down goes to the second; with exactly
			// two items the loop is skipped and each button points to the other both ways.
			item[0].setFocusTraversal(item[this.items - 1], item[1], null, null);
			for (int i = 1; i < this.items - 1; i++)
				item[i].setFocusTraversal(item[i - 1], item[i + 1], null, null);
			item[this.items - 1].setFocusTraversal(item[this.items - 2], item[0],
					null, null);
		}

	}

	/**
	 * Places the list 20 pixels to the right of the text box and 3 pixels lower, with the caller's
	 * width; focus wrapping again is set only for two or more items.
	 */
	public ListboxContainer(HSinglelineEntry textBox, String[] items, int width) {
		setBackground(Color.white);
		focusedTextbox = textBox;

		this.items = items.length;

		int buttonHeight = 30;
		int x, y, itemWidth, itemHeight;

		x = focusedTextbox.getX() + focusedTextbox.getWidth() + 20;
		y = focusedTextbox.getY() + 3;
		itemWidth = width;
		itemHeight = buttonHeight * this.items;
		this.setBounds(ChangeResolution.changeXCoordinate(x),
				ChangeResolution.changeYCoordinate(y),
				ChangeResolution.changeXCoordinate(itemWidth),
				ChangeResolution.changeYCoordinate(itemHeight));

		item = new HTextButton[this.items];

		for (int i = 0; i < this.items; i++) {
			item[i] = createItem(items[i]);
			item[i].setBounds(ChangeResolution.changeXCoordinate(0),
					ChangeResolution.changeYCoordinate(buttonHeight * i),
					ChangeResolution.changeXCoordinate(itemWidth),
					ChangeResolution.changeYCoordinate(buttonHeight));
		}

		// wrap focus traversal around the first and last items
		if (this.items > 1) {
			item[0].setFocusTraversal(item[this.items - 1], item[1], null, null);
			for (int i = 1; i < this.items - 1; i++)
				item[i].setFocusTraversal(item[i - 1], item[i + 1], null, null);
			item[this.items - 1].setFocusTraversal(item[this.items - 2], item[0],
					null, null);
		}

	}

	/**
	 * The text serves as both label and action command, and focusGained later reads the command
	 * back.
	 */
	private HTextButton createItem(String text) {
		HTextButton item = new HTextButton(text);
		item.setBackgroundMode(HVisible.BACKGROUND_FILL);
		item.setTextContent(text, HVisible.ALL_STATES);
		this.add(item);
		item.setFont(OSDConstants.KEY_FONT);
		item.setBackground(OSDConstants.TEXTBOX_BACKGROUND_COLOR);
		item.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
		item.setActionCommand(text);
		item.addKeyListener(mainEventListener);
		item.addHActionListener(this);
		item.addHFocusListener(this);
		item.setVisible(true);
		return item;
	}

	/**
	 * The cast holds because only buttons made by createItem register this listener.
	 */
	public void focusGained(FocusEvent e) {
		focusedTextbox.setTextContent(
				((HTextButton) e.getComponent()).getActionCommand(),
				HVisible.ALL_STATES);
		e.getComponent().setBackground(
				OSDConstants.KEYBORD_MODE_BACKGROUND_COLOR);
		// Repaints the parent so the entry's new text shows along with the highlight.
		this.getParent().repaint();
	}

	/**
	 * Restores the default fill so only the focused button stays highlighted.
	 */
	public void focusLost(FocusEvent e) {
		e.getComponent()
				.setBackground(OSDConstants.TEXTBOX_BACKGROUND_COLOR);
	}
	
	/**
	 * Hides the list and resets the entry's background; focus moves only when the entry has a down
	 * move set, and otherwise stays where it is.
	 */
	public void actionPerformed(ActionEvent e) {
		this.setVisible(false);
		focusedTextbox.setBackground(OSDConstants.TEXTBOX_BACKGROUND_COLOR);
		if(focusedTextbox.getMove(KeyEvent.VK_DOWN)!=null)
		((Component) focusedTextbox.getMove(KeyEvent.VK_DOWN)).requestFocus();
	}
	
	public HTextButton getFirstOption(){
		HTextButton button = null;
		
		try{
			// With zero items the array is empty, so the index throws and the catch returns null.
			button = item[0];
		} catch(Exception e) {
			button = null;
		}
		
		return button;
	}

}
