/*
 * Builds the media menu as a grid of graphic buttons with a text label under each, and moves a
 * visual focus highlight around that grid. The grid shape comes from mediaNames (one row of four
 * here), and initGUI creates buttons and labels in row-major order, pairing each with the image
 * and name at the same running index. Each changeFocus method finds the button holding input
 * focus, restores its unfocused image through removeFocus, and calls setFocus on the neighbour,
 * wrapping at the edges. setFocus and removeFocus pick images from the OSDLoadImages singleton by
 * matching the button's name, so names, image order and grid order must stay in step.
 */
package com.fenrovex.applications.menu;

import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.osd.util.OSDContainer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;

import org.havi.ui.HGraphicButton;
import org.havi.ui.HIcon;
import org.havi.ui.HStaticText;
import org.havi.ui.HVisible;
import org.havi.ui.event.HFocusListener;

/**
 * Contains all components in the Media View.
 *
 */
public class MediaContainer extends OSDContainer implements HFocusListener
{
	private static final long serialVersionUID = 1L;
	/**
	 * Buttons indexed [row][column]; the row arrays are only created in initGUI, which the
	 * constructor calls.
	 */
	private HGraphicButton[][] menuButton;
	/**
	 * Button captions and the grid shape; every row is taken to be as long as row 0, which
	 * menuColumns and getIconColumns read.
	 */
	private  String[][] mediaNames =
	{
	  {"IMAGES", "SLIDE SHOW", "MUSIC", "VIDEOS" }
	};
	/**
	 * Total button count that bounds the outer loops in initGUI; with 1 row of 4 names the inner
	 * loops raise count from 0 to 4 in one pass, so each outer loop runs once.
	 */
	private int noOfImages=4;
	/**
	 * Internal button names in row-major order; setFocus and removeFocus match these exact
	 * strings, and labels get the same names with an "l" prefix.
	 */
	private String[] menuNames={"images","slideshow","music","videos"};
	private Rectangle sizeOfMediaContainerRectangle = new Rectangle(MenuConstants.MEDIA_X,MenuConstants.MEDIA_Y,MenuConstants.MEDIA_WIDTH,MenuConstants.MEDIA_HEIGHT);
	/**
	 * Field initialisers run in declaration order, so these must stay below mediaNames; here they
	 * give 1 row and 4 columns, which MediaView reads directly.
	 */
	public int menuRows = mediaNames.length;
	public int menuColumns = mediaNames[0].length;
	private HStaticText[][] labelText;

	private void display(String str) 
	{
		if (Debug.MEDIACONTAINER) {
			System.out.println("======================");
			System.out.println(">>>" + str + "<<<");
			System.out.println("======================");
		}
	}

	public MediaContainer(){
		display("MediaContainer Constructor:Entry");
		// Places the container at (320, 100) and keeps it hidden; MediaView makes it visible after
		// adding it.
		setBounds(sizeOfMediaContainerRectangle);
		setVisible(false);
		setName("Media Container");
		initGUI();
		display("MediaContainer Constructor:Exit");
	}

	/**
	 * Initial the components.
	 */
	public void initGUI(){

		display("MediaContainer initGUI:Entry");
		// Running index shared across rows, so each button takes the next image and name in
		// row-major order.
		int count=0;
		menuButton= new HGraphicButton[mediaNames.length][];
		labelText = new HStaticText[mediaNames.length][];
		try {
			while(count<noOfImages){
				for	(int i = 0; i < mediaNames.length; i++) {
					menuButton[i] = new HGraphicButton[mediaNames[i].length];
					for	(int j = 0; j < mediaNames[i].length; j++) {
						menuButton[i][j] = new HGraphicButton();

						// count is read here before the post-increment on the setName line, so the
						// button at index n gets image n and name n.
						menuButton[i][j].setGraphicContent(
								OSDLoadImages.getInstance().unFocusedMediaImages[count],HVisible.ALL_STATES);

						// Worked example: the last button (row 0, column 3) lands at x = 175 +
						// 260*3 = 955, y = 50 + 275*0 = 50, size 150 by 150.
						menuButton[i][j].setBounds(MenuConstants.MENU_X_POS + (MenuConstants.MENU_HGAP*j),
								MenuConstants.MENU_Y_POS + (MenuConstants.MENU_VGAP*i),
								MenuConstants.ICON_WIDTH,
								MenuConstants.ICON_HEIGHT);
						menuButton[i][j].setResizeMode(2);
						menuButton[i][j].setTextContent(mediaNames[i][j],  HVisible.ALL_STATES);
						menuButton[i][j].setBackground(Color.GRAY);
						menuButton[i][j].setForeground(Color.WHITE);
						menuButton[i][j].setVerticalAlignment(HVisible.VALIGN_BOTTOM);
						menuButton[i][j].setHorizontalAlignment(HVisible.HALIGN_CENTER);
						menuButton[i][j].setVisible(true);
						// Focus events reach focusGained and focusLost, which do nothing; image
						// swaps happen only through the changeFocus methods.
						menuButton[i][j].addHFocusListener(this);
						menuButton[i][j].setName(menuNames[count++]);
						menuButton[i][j].setBordersEnabled(false);
						add(menuButton[i][j]);
					}
				}
			}
		} catch (Exception ee) {}


		// Resets the running index so labels reuse menuNames from the start, giving names such as
		// "limages".
		count=0;
		while(count<noOfImages)
		{
			for (int i = 0; i < mediaNames.length; i++)
			{
				labelText[i] = new HStaticText[mediaNames[i].length];
				for	(int j = 0; j < mediaNames[i].length; j++) {
					labelText[i][j] = new HStaticText();
					// Labels are 20 pixels wider and start 10 pixels further left than icons, so
					// both centre on the same x (165 + 85 = 250 and 175 + 75 = 250 for column 0);
					// y = 200 is the icon's bottom edge (50 + 150).
					labelText[i][j].setBounds(MenuConstants.LABEL_X_POS + (MenuConstants.LABEL_HGAP*j),
							MenuConstants.LABEL_Y_POS + (MenuConstants.LABEL_VGAP*i),
							MenuConstants.LABEL_WIDTH,
							MenuConstants.LABEL_HEIGHT);
					labelText[i][j].setTextContent(mediaNames[i][j],  HVisible.ALL_STATES);
					labelText[i][j].setForeground(Color.WHITE);
					labelText[i][j].setFont(new Font("NAYANA_FONT",Font.PLAIN,20));
					labelText[i][j].setVerticalAlignment(HVisible.VALIGN_BOTTOM);
					labelText[i][j].setHorizontalAlignment(HVisible.HALIGN_CENTER);
					labelText[i][j].setVisible(true);
					labelText[i][j].setName("l" + menuNames[count++]);
					labelText[i][j].setBordersEnabled(false);
					// Semi-transparent grey fill (alpha 100 of 255), drawn because the background
					// mode is set to fill.
					labelText[i][j].setBackground(MenuConstants.TRANSPARENT_COLOR);
					labelText[i][j].setBackgroundMode(HVisible.BACKGROUND_FILL);
					add(labelText[i][j]); 
				}
			}
		}
		display("MediaContainer initGUI:Exit");
	}

	/**
	 * @param b button to focus, its focused image chosen by its name
	 */
	void setFocus(HGraphicButton b)
	{
		display("MediaContainer setfocus Entry");
		// The four name checks are independent; a name matching none of them leaves the image
		// unchanged and requests no focus.
		if (b.getName().equals("images")) {
			b.setGraphicContent(OSDLoadImages.getInstance().focusedMediaImages[0],
					HVisible.ALL_STATES);
			// Requesting input focus is what lets a later changeFocus call find this button
			// through hasFocus.
			b.requestFocus();
		}
		if (b.getName().equals("slideshow")) {
			b.setGraphicContent(OSDLoadImages.getInstance().focusedMediaImages[1],
					HVisible.ALL_STATES);
			b.requestFocus();
		}
		if (b.getName().equals("music")) {
			b.setGraphicContent(OSDLoadImages.getInstance().focusedMediaImages[2],
					HVisible.ALL_STATES);
			b.requestFocus();
		}
		if (b.getName().equals("videos")) {
			b.setGraphicContent(OSDLoadImages.getInstance().focusedMediaImages[3],
					HVisible.ALL_STATES);
			b.requestFocus();
		}
		display("MediaContainer setfocus Exit");
	}

	/**
	 * @param b button to show with its unfocused image, chosen by its name
	 */
	void removeFocus(HGraphicButton b)
	{
		display("MediaContainer removefocus Entry");
		// Only swaps the image back; input focus is moved by the setFocus call that follows in
		// each changeFocus method.
		if (b.getName().equals("images")) {
			b.setGraphicContent(OSDLoadImages.getInstance().unFocusedMediaImages[0],
					HVisible.ALL_STATES);

		}
		if (b.getName().equals("slideshow")) {
			b.setGraphicContent(OSDLoadImages.getInstance().unFocusedMediaImages[1],
					HVisible.ALL_STATES);
		}
		if (b.getName().equals("music")) {
			b.setGraphicContent(OSDLoadImages.getInstance().unFocusedMediaImages[2],
					HVisible.ALL_STATES);
		}
		if (b.getName().equals("videos")) {
			b.setGraphicContent(OSDLoadImages.getInstance().unFocusedMediaImages[3],
					HVisible.ALL_STATES);
		}
		display("MediaContainer removefocus Exit");
	}

	/**
	 * change the focus to the up.
	 */
	public void changeFocusUp()
	{
		display("ChangeFocusUp Entry");
		// Diagnostic only: logs whether the first button holds focus and has no effect on
		// navigation.
		if ( menuButton[0][0].hasFocus())
			display("Menubutton has focus");
		else
			display("Menubutton has no focus");
		for (int i = 0; i < mediaNames.length; i++)
		{
			for (int j = 0; j < mediaNames[i].length; j++)
			{
				
				// If no button holds input focus, nothing is changed and no highlight appears.
				if ( menuButton[i][j].hasFocus())
				{
					display("has focus");
					removeFocus(menuButton[i][j]);
					// Wraps from the top row to the bottom one; with a single row both cases land
					// on the same button, so Up just re-applies its focused image.
					if ( i == 0 )
						setFocus(menuButton[mediaNames.length-1][j]);
					else
						setFocus(menuButton[i-1][j]);
				}
			}	
		}
		display("ChangeFocusUp Exit");
	}
	/**
	 * change the focus to the down.
	 */
	public void changeFocusDown()
	{
		display("ChangeFocusDown Entry");
		
		for (int i = 0; i < mediaNames.length; i++)
		{
			for (int j = 0; j < mediaNames[i].length; j++)
			{
				if ( menuButton[i][j].hasFocus())
				{
					display("has focus");
					removeFocus(menuButton[i][j]);
					
					// The last row wraps to row 0, so with one row Down also keeps the current
					// button.
					if ( i == mediaNames.length-1 )
						setFocus(menuButton[0][j]);
					else
						setFocus(menuButton[i+1][j]);
				}
			}	
		}
		display("ChangeFocusDown Exit");
	}
	/**
	 * change the focus to the left.
	 */
	public void changeFocusLeft()
	{
		display("ChangeFocusLeft Entry");
		
		for (int i = 0; i < mediaNames.length; i++)
		{
			for (int j = 0; j < mediaNames[i].length; j++)
			{
				if ( menuButton[i][j].hasFocus())
				{
					display("has focus");
					removeFocus(menuButton[i][j]);

					// Wraps from column 0 to the row's last column, e.g. from IMAGES to VIDEOS.
					if ( j==0 )
						setFocus(menuButton[i][mediaNames[i].length -1]);
					else
						setFocus(menuButton[i][j-1]);
				}
			}	
		}
		display("ChangeFocusLeft Exit");
	}

	/**
	 * change the focus to the right.
	 */
	public void changeFocusRight()
	{
		display("ChangeFocusRight Entry");
		for (int i = 0; i < mediaNames.length; i++)
		{
			for (int j = 0; j < mediaNames[i].length; j++)
			{
				if ( menuButton[i][j].hasFocus())
				{
					display("has focus");
					removeFocus(menuButton[i][j]);
					// Wraps from the last column back to column 0, e.g. from VIDEOS (column 3) to
					// IMAGES.
					if ( j == mediaNames[i].length-1)
						setFocus(menuButton[i][0]);
					else
						setFocus(menuButton[i][j+1]);
				}
			}	
		}
		display("ChangeFocusRight Exit");
	}
/*
 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
 */	
	public void focusGained(FocusEvent evt) {
	}
	/*
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	public void focusLost(FocusEvent evt) {
	}
	
	/**
	 * @param int i,int j for the specific position
	 * @return HGraphicButton
	 */
	public HGraphicButton getMenuButton(int i,int j)
	{
		display("MediaContainer getMenuButton");
		// No range check: an index outside the grid throws ArrayIndexOutOfBoundsException.
		return menuButton[i][j];
	}

	/**
	 * @return int number of icon rows
	 */
	public final int getIconRows() {
		return mediaNames.length;
	}

	public final int getIconColumns() {
		return mediaNames[0].length;
	}

	public void removeFocusAll()
	{
		// Resets every button to its unfocused image without moving input focus; MediaView calls
		// it before leaving the view.
		for (int i = 0; i < mediaNames.length; i++)
		{
			for (int j = 0; j < mediaNames[i].length; j++)
			{
				removeFocus(menuButton[i][j]);
			}
		}
	}

}
