package com.fenrovex.applications.epg;

import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.util.Debug;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;

import org.havi.ui.HTextButton;
import org.havi.ui.event.HFocusListener;

/**
 * A HTextButton used in EPG home page. It is used to show a background and
 * a tick.
 * 
 */
public class EPGSelectionButton extends HTextButton implements HFocusListener {

	private static final long serialVersionUID = 1;

	/**
	 * STYLE_OVAL - whether or not the background is painted underneath the text.
	 */
	public static final int STYLE_OVAL = 1;

	public static final int STYLE_SPORT= 13;

	public static final int STYLE_MUSIC= 14;

	public static final int STYLE_MOVIE= 15;

	public static final int STYLE_KIDS= 16;

	public static final int STYLE_NEWS= 17;

	private int style;

	private int filterStyle;

	/**
	 * checked - whether or not the the button has been clicked and selected
	 */
	private boolean checked;

	/**
	 * image taken up when a Tick is selected
	 */
	private Image selectionImage;

	/**
	 * filterImage1 - icon drawn for STYLE_SPORT
	 */
	private Image filterImage1;	 
	/**
	 * filterImage2 - icon drawn for STYLE_MUSIC
	 */
	private Image filterImage2;	
	/**
	 * filterImage3 - icon drawn for STYLE_MOVIE
	 */
	private Image filterImage3;	 
	/**
	 * filterImage4 - icon drawn for STYLE_KIDS
	 */
	private Image filterImage4;	
	/**
	 * filterImage5 - icon drawn for STYLE_NEWS
	 */
	private Image filterImage5;	 

	private Image filterImage;	

	/**
	 * whether or not this button is in focus
	 */
	private boolean focussed;

	/**
	 * image taken up when the button is not focused
	 */
	private Image focusLostSelectionImage;

	/**
	 * image taken up when the button is focused
	 */
	private Image focusGainedSelectionImage;

	/**
	 * Constructs button and assigns images and adds listeners
	 */
	public EPGSelectionButton() {
		setImages();
		this.addHFocusListener(this);
	}

	/**
	 * Assigns images to buttons
	 */
	private void setImages() {

		// The images are taken from EPGImages static fields at construction. If those are not yet
		// loaded, they stay null for this button.
		focusLostSelectionImage = EPGImages.epg_tick_nonHilite;
		focusGainedSelectionImage = EPGImages.epg_tick_Hilite;
		// Indices 0 to 4 correspond to STYLE_SPORT through STYLE_NEWS in order.
		filterImage1=EPGImages.selectedFilterIcons[0];
		filterImage2=EPGImages.selectedFilterIcons[1];
		filterImage3=EPGImages.selectedFilterIcons[2];
		filterImage4=EPGImages.selectedFilterIcons[3];
		filterImage5=EPGImages.selectedFilterIcons[4];

		// If the unfocused tick image is missing, selectionImage stays null and painting a checked
		// button would fail.
		if (null != focusLostSelectionImage) {
			selectionImage = focusLostSelectionImage;
		}

	}


	/**
	 * createImage loads asynchronously, so the returned image may not have finished loading when
	 * it is drawn.
	 */
	private Image getImage(String path) {
		Image tempImage = null;
		try {
			tempImage = Toolkit.getDefaultToolkit().createImage(path);
		}
		catch (Exception e) {
			Debug.error("Exception while loading images...",e);
		}
		return tempImage;

	}   
	/**
	 * overriden method
	 */
	public void paint(Graphics g) {
		Dimension d = getSize();


		if (isChecked()) {
			// The background is filled only for STYLE_OVAL. Other styles leave whatever is
			// underneath visible.
			if (style == this.STYLE_OVAL) {
				if (focussed) {
					g.setColor(EPGConstants.IMAGE_COLOR);
				}
				else {
					g.setColor(getBackground());
				}
				g.fillRect (0,0,d.width,d.height);
			}
			// The tick is placed 20 pixels in from the right edge using its unscaled width. Its y
			// position and its size are scaled by ChangeResolution.
			g.drawImage(selectionImage, getWidth()-(selectionImage.getWidth(this)+20), ChangeResolution.changeYCoordinate(5), 

					ChangeResolution.changeXCoordinate(selectionImage.getWidth(this)), ChangeResolution.changeYCoordinate(selectionImage.getHeight(this)), this);
		}
		else {
			if (style == this.STYLE_OVAL) {
				if (focussed) {
					g.setColor(EPGConstants.IMAGE_COLOR);
				}
				else {
					g.setColor(getBackground());
				}
				g.fillRect (0,0,d.width,d.height);		  
			}
		}
		if (filterStyle==STYLE_SPORT) {
			if(null != filterImage1) {
				// Filter icons are drawn at a fixed 40x40 size at the scaled origin. Any other
				// filterStyle value draws no icon.
				g.drawImage(filterImage1,ChangeResolution.changeXCoordinate(0),ChangeResolution.changeYCoordinate(0),40,40,this);
			}
		}
		else if (filterStyle==STYLE_MUSIC) {
			if(null != filterImage2) {
				g.drawImage(filterImage2,ChangeResolution.changeXCoordinate(0),ChangeResolution.changeYCoordinate(0),40,40,this);
			}
		}else if (filterStyle==STYLE_MOVIE) {
			if(null != filterImage3) {
				g.drawImage(filterImage3,ChangeResolution.changeXCoordinate(0),ChangeResolution.changeYCoordinate(0),40,40,this);
			}
		}else if (filterStyle==STYLE_KIDS) {
			if(null != filterImage4) {
				g.drawImage(filterImage4,ChangeResolution.changeXCoordinate(0),ChangeResolution.changeYCoordinate(0),40,40,this);
			}
		}else if (filterStyle==STYLE_NEWS) {
			if(null != filterImage5) {
				g.drawImage(filterImage5,ChangeResolution.changeXCoordinate(0),ChangeResolution.changeYCoordinate(0),40,40,this);
			}
		}
		// super.paint runs last so the button text is drawn above the background, tick and icon.
		super.paint (g);
	}

	/**
	 * gets style of button
	 */
	public int getStyle() {
		return style;
	}

	/**
	 * sets style of button
	 */
	public void setStyle (int style) {
		this.style = style;
	}

	/**
	 * returns whether checked or not
	 */
	public boolean isChecked () {
		return checked;
	}
	/**
	 * sets checked
	 */
	public void setChecked (boolean checked) {
		this.checked = checked;
	}


	/**
	 * sets the filter image
	 */
	public void setFilterImage(int style1 ) {
		// This takes one of the STYLE_SPORT to STYLE_NEWS constants. It selects an icon but does
		// not change the background style.
		this.filterStyle = style1;
	}

	/**
	 * overriden method
	 */
	public void focusGained(FocusEvent e) {
		focussed = true;
		// The image is swapped only when it is available, so the previous image stays in place
		// rather than becoming null.
		if (null != focusGainedSelectionImage) {
			selectionImage = focusGainedSelectionImage;
		}
		repaint();
	}

	/**
	 * overriden method
	 */
	public void focusLost(FocusEvent e) {
		focussed = false;
		if (null != focusLostSelectionImage) {
			selectionImage = focusLostSelectionImage;
		}
		repaint();
	}
}
