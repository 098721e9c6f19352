package com.fenrovex.applications.osd.util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

import org.havi.ui.HContainer;

/**
 * OSDContainer which implement the features of the container as well as display text on
 * the background..
 */
public class OSDContainer extends HContainer {

	/**
	 * writer serial uid.
	 */
	private static final long serialVersionUID = 1L;

	// Possible style for the this container.
	/**
	 * full oval atyle for the container.
	 */
	public static final int STYLE_FILL_COMPLETE = 1;

	/**
	 * right hand oval.
	 */
	public static final int STYLE_FILL_RIGHT = 2;

	/**
	 * left hand oval style
	 */
	public static final int STYLE_FILL_LEFT = 3;

	/**
	 * rectangle style.
	 */
	public static final int STYLE_FILL_RECT = 4;

	/** style for the container. */
	public static final int STYLE_FILL_LEFT_HALF = 5;

	/**
	 * Bottom oval.
	 */
	public static final int STYLE_BOTTOM_OVAL = 6;

	/**
	 * LEFT hand oval.
	 */
	public static final int STYLE_FILL_LEFT_FULL = 7;

	/** Style for the image type container. */
	public static final int STYLE_IMAGE = 8;
	
	/** style for the container. */
	public static final int STYLE_FILL_COMPLETE1	= 94;
	
	/** style for the container. */
	public static final int STYLE_FILL_PROGRAM_LOCK	= 10;

	/**image member data of the container. */
	private Image backGroundImage;

	/**Title of the container , if any .*/
	private String title;

	/**style applied to this container.*/
	private int style;

	/**Arc arc for the Drawing container*/
	private int arcWidth = 50, arcHeight = 60;

	/**Border color for this container.*/
	private Color borderColor;

	private Image buffer;

	private Color backgroundPaintColor;

	private Color BACKGROUND_COLOR = new Color(30, 47, 151,125);

	/** Style for the channel image type container. */
	public static final int STYLE_CHANNEL_LIST = 9;
	/**
	 * Constructor for this container.
	 */
	public OSDContainer() {
		borderColor=OSDConstants.CONTAINER_BORDER_COLOR_GRAY;
		style=0;
	}

	/**
	 * returns style.
	 * @return style
	 */
	public int getStyle() {
		return style;
	}

	/**
	 * sets style.
	 * @param style
	 */
	public void setStyle(int style) {
		this.style = style;
	}

	/**
	 * paint method over ridden to paint the desired container.
	 * @param g
	 */
	public void paint(Graphics g) {

		// Each style paints from this size, so a container of zero width or height draws nothing
		// but still reaches the child painting at the end.
		Dimension size = this.getSize();

		// fully opaque
		if (getBorderColor() != null) {
			// The border colour is rebuilt with alpha 255 on every paint, so any transparency
			// given through setBorderColor is dropped before drawing.
			this.borderColor = new Color(getBorderColor().getRed(),
					getBorderColor().getGreen(), getBorderColor().getBlue(),
					255);
		} else {
			this.borderColor = null;
		}
		// The background is forced fully opaque in the same way, so the fills below always cover
		// what lies under the container.
		this.backgroundPaintColor = new Color(this.getBackground().getRed(),
				this.getBackground().getGreen(), this.getBackground().getBlue(),
				255);
		
		// The branches are matched on the exact style value; an unlisted value, including the 0
		// set by the constructor, falls through to the image and title branch at the end.
		if(style == STYLE_CHANNEL_LIST)
		{
			// only the children are painted
		}else if (style == STYLE_FILL_COMPLETE) {// complete oval style
			paintFullOvalContainer(g, size);
		} else if (style == STYLE_FILL_COMPLETE1) {
			paintFullOvalContainer1(g, size);
		}else if (style == STYLE_FILL_PROGRAM_LOCK) {
			paintProgramLockContainer(g, size);
		} else if (style == STYLE_FILL_RIGHT) {
			//style for right oval
			paintRightOvalContainer(g, size);
		} else if (style == STYLE_FILL_LEFT) {
			paintLeftOvalContainer(g, size);
		} else if (style == STYLE_FILL_RECT) {
			paintFullRectangleContainer(g, size);
		} else if (style == STYLE_FILL_LEFT_HALF) {
			paintLeftOvalRightRect(g, size);
		} else if (style == STYLE_BOTTOM_OVAL) {
			paintBottonOval(g, size);
		} else if (style == STYLE_FILL_LEFT_FULL) {
			paintLeftOvalFull(g, size);
		}
		else if (style == STYLE_IMAGE) {
			// With no image this branch only sets a colour and fills nothing, so the area keeps
			// whatever update or the parent painted.
			if (this.getBackGroundImage() != null) {
				g.drawImage(this.getBackGroundImage(), 0, 0, this.getWidth(),
						this.getHeight(), this);
				g.setColor(Color.black);
			} else {
				g.setColor(this.backgroundPaintColor);
			}
			
		} else {
			// draw container
			if (this.getBackGroundImage() != null) {
				g.drawImage(this.getBackGroundImage(), 0, 0, this.getWidth(),
						this.getHeight(), this);
				g.setColor(Color.black);
			} else {
				g.setColor(this.backgroundPaintColor);
			}

			// draw container title
			FontMetrics fontMetrics = g.getFontMetrics(g.getFont());
			g.setColor(this.getForeground());
			// A null title skips the title; an empty title is still drawn, centred with a width of
			// 0.
			if (title != null) {
				int stringwidth = fontMetrics.stringWidth(title);
				int fontheight = fontMetrics.getAscent()
						+ fontMetrics.getDescent() + fontMetrics.getLeading();
				// The title is centred by halving the free width, e.g. a 200 wide container and a
				// 60 wide title start it at x = 70.
				int xx = (this.getWidth() - stringwidth) / 2;
				// The baseline sits a quarter line below one line height, e.g. a 20 pixel line
				// puts it at y = 25.
				g.drawString(title, xx, (int) (fontheight * 1.25));
			}
		}
		// Children are painted last so they always sit on top of the background, border and title
		// drawn above.
		super.paint(g);
	}

	/**
	 * paints Program Lock container 
	 */
	private void paintProgramLockContainer(Graphics g, Dimension size) {
		// This style uses the fixed translucent colour rather than the component background, so it
		// ignores setBackground.
		g.setColor(BACKGROUND_COLOR);	
		g.fillRect(0,0,this.getWidth(),this.getHeight());
		
	}

	/**
	 * paint full left oval for the container.
	 * @param g
	 * @param size
	 */
	private void paintLeftOvalFull(Graphics g, Dimension size) {
		g.setColor(this.backgroundPaintColor);

		g.fillRect(0, 0, size.width, size.height);
		for (int x = 0; x < 3; x++) {
			g.setColor(borderColor);
			for (int y = 0; y < 2; y++) {
				// Drawing the rectangle offset by 0 to 2 in x and 0 to 1 in y thickens the border
				// to about three pixels across and two down.
				g.drawRect(x, y, size.width - 2, size.height - 2);
			}
		}
		g.setColor(this.backgroundPaintColor);		
		// Refilling from the middle outward wipes the right half of the thick border, leaving only
		// the left side outlined.
		g.fillRect(size.width * 50 / 100, 0, size.width, size.height);
		g.setColor(borderColor);
		for (int y = 0; y < 2; y++) {			
			// Two lines along the top and bottom edges restore a two pixel border on the cleared
			// right half.
			g.drawLine(size.width * 50 / 100, y, size.width, y);			
			g.drawLine(size.width * 50 / 100,  size.height - (y+1),
					size.width, size.height - (y+1));
		}
	}
	/**
	 * paints nothing for this style.
	 * @param g1
	 */
	private void paintFullOvalContainer1(Graphics g1, Dimension size) {
	}
	
	/**
	 * double-buffering implemented over here.
	 */
	public void update(Graphics g) {
		// A new off-screen image is created on every update; its size follows the current
		// component size, so resizing needs no extra step.
		buffer = this.createImage(this.getWidth(), this.getHeight());
		Graphics og = buffer.getGraphics();
		// The buffer is pre-filled with the colour computed by the last paint; before the first
		// paint this field is still null.
		og.setColor(this.backgroundPaintColor);

		og.fillRect(0, 0, this.getWidth(), this.getHeight());
		og.setColor(this.getForeground());
		paint(og);
		og.dispose();
		// Copying the finished buffer in one draw avoids flicker from the separate fills, borders
		// and text.
		g.drawImage(buffer, 0, 0, this.getWidth(), this.getHeight(), null);
	}

	/**
	 * bottom oval graphic object.
	 * @param g
	 */
	private void paintBottonOval(Graphics g, Dimension size) {

		g.setColor(this.backgroundPaintColor);

		g.fillRect(0, 0, size.width, size.height);
		for (int x = 0; x < 3; x++) {
			g.setColor(borderColor);
			for (int y = 0; y < 2; y++) {
				g.drawRect(x, y, size.width - 2, size.height - 2);
			}
		}
		g.setColor(this.backgroundPaintColor);
		
		// Clearing the top half removes the upper border, so the outline only shows on the lower
		// half.
		g.fillRect(0, 0, size.width, size.height / 2);
		g.setColor(Color.white);
		g.drawLine(0, 0, size.width, 0);
		g.drawLine(0, 1, size.width, 1);
		g.setColor(this.getBorderColor());//paint left and right borders
		for(int index=0;index<4;index++){
			// The side borders are drawn four pixels thick and reach 70 percent of the height,
			// e.g. 70 pixels on a 100 pixel container.
			g.drawLine(size.width - index, 0, size.width - index, size.height * 70 / 100);
			g.drawLine(index, 0, index, size.height * 70 / 100);						
		}
	
	}

	/**
	 * paints oval for the left side and rectangle for the right side of the container.
	 * @param g
	 * @param size
	 */
	private void paintLeftOvalRightRect(Graphics g, Dimension size) {
		g.setColor(this.backgroundPaintColor);	

		g.fillRect(0, 0, size.width, size.height);
		for (int x = 0; x < 3; x++) {
			g.setColor(borderColor);
			for (int y = 0; y < 2; y++) {
				g.drawRect(x, y, size.width - 2, size.height - 2);
			}
		}
		g.setColor(this.backgroundPaintColor);		
		g.fillRect(size.width * 50 / 100, 0, size.width, size.height);
		g.setColor(OSDConstants.CONTAINER_BGCLR_HILITE);
		// The strip from 92 percent of the width to the edge gets the highlight colour, e.g. x =
		// 184 onward on a 200 wide container.
		g.fillRect(size.width * 92 / 100, 0, size.width, size.height);
		g.setColor(borderColor);
		g.drawLine(size.width * 92 / 100, 0, size.width * 92 / 100, size.height);
		g.drawLine(size.width * 92 / 100 + 1, 0, size.width * 92 / 100 + 1, size.height);
		g.setColor(borderColor);
		for (int y = 0; y < 2; y++) {			
			g.drawLine(size.width * 50 / 100, y, size.width, y);			
			g.drawLine(size.width * 50 / 100,  size.height - (y+1),
					size.width, size.height - (y+1));
		}
		
	}

	/**
	 * Paints left side container as oval and right side container as rectangle
	 * @param g
	 */
	private void paintLeftOvalContainer(Graphics g, Dimension size) {
		g.setColor(this.backgroundPaintColor);	

		g.fillRect(0, 0, size.width, size.height);
		for (int x = 0; x < 3; x++) {
			g.setColor(borderColor);
			for (int y = 0; y < 2; y++) {
				g.drawRect(x, y, size.width - 2, size.height - 2);
			}
		}
		g.setColor(this.backgroundPaintColor);		
		g.fillRect(size.width * 50 / 100, 0, size.width, size.height);
		g.setColor(borderColor);
		for (int y = 0; y < 2; y++) {			
			g.drawLine(size.width * 50 / 100, y, size.width, y);			
			g.drawLine(size.width * 50 / 100,  size.height - (y+1),
					size.width, size.height - (y+1));
		}
	}


	/**
	 * Right hand oval container painting.
	 * @param g
	 */
	private void paintRightOvalContainer(Graphics g, Dimension size) {
		g.setColor(this.backgroundPaintColor);	

		g.fillRect(0, 0, size.width, size.height);
		for (int x = 0; x < 3; x++) {
			g.setColor(borderColor);
			for (int y = 0; y < 2; y++) {
				g.drawRect(x, y, size.width - 2, size.height - 2);
			}
		}
		g.setColor(this.backgroundPaintColor);		
		// Clearing the left half removes the left, top and bottom border there, so only the right
		// side keeps the thick outline.
		g.fillRect(0, 0, size.width * 50 / 100, size.height);
		g.setColor(borderColor);
		for (int y = 0; y < 2; y++) {			
			g.drawLine(0, y, size.width * 50 / 100, y);			
			g.drawLine(0, size.height - (y+1),
					size.width * 50 / 100, size.height - (y+1));
		}
		// The two lines at x = 0 and x = 1 redraw a left edge after the clear above.
		g.drawLine(0, 0, 0,this.getHeight());
		g.drawLine(1, 0, 1,this.getHeight());
		
	}

	/**
	 * fills the whole container with the background colour.
	 * @param g1
	 */
	private void paintFullOvalContainer(Graphics g1, Dimension size) {
		g1.setColor(this.backgroundPaintColor);	

		g1.fillRect(0, 0, size.width, size.height);
		
	}

	/**
	 * paints simple rectangle container.
	 * @param g
	 */
	private void paintFullRectangleContainer(Graphics g, Dimension size) {
		g.setColor(this.backgroundPaintColor);	

		g.fillRect(0, 0, size.width, size.height);
		for (int x = 0; x < 3; x++) {
			g.setColor(borderColor);
			for (int y = 0; y < 2; y++) {
				g.drawRect(x, y, size.width - 2, size.height - 2);
			}
		}
	}

	/**
	 * @return the backGroundImage
	 */
	public Image getBackGroundImage() {
		return backGroundImage;
	}

	/**
	 * @param backGroundImage the backGroundImage to set
	 */
	public void setBackGroundImage(Image backGroundImage) {
		this.backGroundImage = backGroundImage;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @return the borderColor
	 */
	public Color getBorderColor() {
		return borderColor;
	}

	/**
	 * @param borderColor the borderColor to set
	 */
	public void setBorderColor(Color borderColor) {
		this.borderColor = borderColor;
	}

	/**
	 * @param arcHeight the arcHeight to set
	 */
	public void setArcHeight(int arcHeight) {
		this.arcHeight = arcHeight;
	}

	/**
	 * @param arcWidth the arcWidth to set
	 */
	public void setArcWidth(int arcWidth) {
		this.arcWidth = arcWidth;
	}

}
