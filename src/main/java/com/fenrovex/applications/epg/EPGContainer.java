/*
 * Paints a HAVi container with a framed background and an optional centred title under its child
 * components. paint picks a border painter from the style field. Most painters fill the area with
 * the background colour and stroke a thick border in borderColor, and some then paint over part of
 * that border so only certain edges remain. update renders the whole paint into an off-screen
 * image and copies it to the screen in one draw.
 */
package com.fenrovex.applications.epg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

import org.havi.ui.HContainer;

/**
 * This class implements an extended HContainer, with a set of functionalities
 * that includes displaying the title a constant scale.
 * 
 */

public class EPGContainer extends HContainer {

	private static final long serialVersionUID = 1L;

	/**
	 * Style codes matched by paint; any other value, including the constructor's 0, falls through
	 * to the background-image branch.
	 */
	public static final int STYLE_FILL_COMPLETE = 1;

	public static final int STYLE_FILL_RIGHT = 2;

	public static final int STYLE_FILL_LEFT = 3;

	public static final int STYLE_FILL_RECT = 4;

	public static final int STYLE_FILL_LEFT_HALF = 5;

	public static final int STYLE_BOTTOM_OVAL = 6;

	public static final int STYLE_FILL_LEFT_FULL = 7;

	private Image backGroundImage;

	private String title;

	private int style;

	private Color borderColor;
	
  private int arcWidth = 50;
  private int arcHeight = 60;
  
  private Image buffer;

	public EPGContainer() {
		super();
		// Style 0 matches no STYLE constant, so until setStyle is called paint draws only the
		// background image, if one is set.
		borderColor = Color.gray;
		style = 0;
	}

	public int getStyle() {
		return style;
	}

	public void setStyle(int style) {
		this.style = style;
	}

	public void paint(Graphics g) {
		// Read once and handed to the style painter, which derives its edges and percentage cut
		// points from it.
		Dimension doubleBufferSize = (this).getSize();
		
		if (style == STYLE_FILL_COMPLETE) {
			paintFullOvalContainer(g, doubleBufferSize);
		} else if (style == STYLE_FILL_RIGHT) {
			paintRightOvalContainer(g, doubleBufferSize);
		} else if (style == STYLE_FILL_LEFT) {
			paintLeftOvalContainer(g, doubleBufferSize);
		} else if (style == STYLE_FILL_RECT) {
			paintFullRectangleContainer(g, doubleBufferSize);
		} else if (style == STYLE_FILL_LEFT_HALF) {
			paintLeftOvalRightRect(g, doubleBufferSize);
		} else if (style == STYLE_BOTTOM_OVAL) {
			paintBottonOval(g, doubleBufferSize);
		} else if (style == STYLE_FILL_LEFT_FULL) {
			paintLeftOvalFull(g, doubleBufferSize);
		} else {
			// Without an image this branch sets a colour but fills nothing, so when painted
			// through update the area keeps its cleared background.
			if (getBackGroundImage() != null) {
				g.drawImage(getBackGroundImage(), 0, 0, (this).getWidth(),
            (this).getHeight(), this);
				g.setColor(Color.black);
			} else {
				g.setColor(this.getBackground());
			}
		}
		FontMetrics fontMetrics = g.getFontMetrics(g.getFont()); 
		g.setColor(this.getForeground());
		
		
		// The title is centred across the width with its baseline at 1.25 line heights; a
		// 100-pixel title in a 400-pixel container with 20-pixel lines starts at x 150, baseline y
		// 25.
		if(title!=null){
      int w = fontMetrics.stringWidth(title);
			int h = fontMetrics.getAscent()+fontMetrics.getDescent()+fontMetrics.getLeading();
			int startX = ((this).getWidth() - w) / 2;
			g.drawString(title, startX, (int) (h * 1.25));
		}
		// Children paint last, so they cover the frame and title wherever they overlap.
		super.paint(g);
	}



	
	/**
	 * Strokes the full border, then refills from half the width rightward with the background and
	 * redraws only the top and bottom two-pixel rows there, so the right side loses its vertical
	 * edge.
	 */
	private void paintLeftOvalFull(Graphics g, Dimension doubleBufferSize) {

		g.setColor((this).getBackground());
		g.fillRect(0, 0, doubleBufferSize.width, doubleBufferSize.height);

		// The six rectangles are shifted by i across and j down, making the left edge three pixels
		// wide and the top, right and bottom edges two visible pixels each.
		for (int i = 0; i < 3; i++) {
			g.setColor(borderColor);
			for (int j = 0; j < 2; j++) {
				g.drawRect(i, j, doubleBufferSize.width - 2,
						doubleBufferSize.height  - 2);
			}
		}

		g.setColor((this).getBackground());
		// Multiplying before dividing keeps the integer percentage exact to the pixel: width 301
		// cuts at x 150.
		g.fillRect(doubleBufferSize.width * 50 / 100, 0,
				doubleBufferSize.width, doubleBufferSize.height);
		g.setColor(borderColor);
		for (int j = 0; j < 2; j++) {
		g.drawLine(doubleBufferSize.width * 50 / 100, j, doubleBufferSize.width,
				j);
		g.drawLine(doubleBufferSize.width * 50 / 100, doubleBufferSize.height
				- (j + 1), doubleBufferSize.width, doubleBufferSize.height
				- (j + 1));
		}

	}

  // Double-buffered repaint: draws into an off-screen image first
  public void update( Graphics g )
  {
    
    // A fresh image sized to the component is made on each call and cleared to the background, so
    // styles that draw nothing still show a filled area.
    buffer = this.createImage((this).getWidth(),(this).getHeight());
    Graphics gfx = buffer.getGraphics();
    gfx.setColor(this.getBackground());
    gfx.fillRect(0,0,(this).getWidth(),(this).getHeight());
    gfx.setColor(this.getForeground());
    // The buffer's graphics are disposed only after paint returns, and the finished frame is then
    // copied in a single draw.
    this.paint(gfx);
    gfx.dispose();
    g.drawImage(buffer,0,0,(this).getWidth(),(this).getHeight(),null);
  }

	/**
	 * Keeps the frame only in the lower part: the top half is refilled with background, two white
	 * rows cross the top, and side lines run from the top down to 70 percent of the height, y 70
	 * for height 100.
	 */
	private void paintBottonOval(Graphics g, Dimension doubleBufferSize) {

		g.setColor(this.getBackground());
		g.fillRect(0, 0, doubleBufferSize.width, doubleBufferSize.height);

		for (int i = 0; i < 3; i++) {
			g.setColor(borderColor);
			for (int j = 0; j < 2; j++) {
				g.drawRect(i, j, doubleBufferSize.width - 2,
						doubleBufferSize.height - 2);
			}
		}

		g.setColor(this.getBackground());
		g.fillRect(0, 0, doubleBufferSize.width, doubleBufferSize.height / 2);
		g.setColor(Color.white);
		g.drawLine(0, 0, doubleBufferSize.width, 0);
		g.drawLine(0, 1, doubleBufferSize.width, 1);
		g.setColor(getBorderColor());
		for (int i = 0; i < 4; i++) {
			g.drawLine(doubleBufferSize.width - i, 0, doubleBufferSize.width
					- i, doubleBufferSize.height * 70 / 100);
			g.drawLine(i, 0, i, doubleBufferSize.height * 70 / 100);
		}
	}

	/**
	 * Same cut as the left-oval style plus a two-pixel vertical divider at 92 percent; with width
	 * 200 the right half starts at x 100 and the divider fills columns 184 and 185.
	 */
	private void paintLeftOvalRightRect(Graphics g, Dimension doubleBufferSize) {
		g.setColor(this.getBackground());
		g.fillRect(0, 0, doubleBufferSize.width, doubleBufferSize.height);

		for (int i = 0; i < 3; i++) {
			g.setColor(borderColor);
			for (int j = 0; j < 2; j++) {
				g.drawRect(i, j, doubleBufferSize.width - 2,
						doubleBufferSize.height - 2);
			}
		}

		g.setColor(this.getBackground());
		g.fillRect(doubleBufferSize.width * 50 / 100, 0,
				doubleBufferSize.width, doubleBufferSize.height);
		g.fillRect(doubleBufferSize.width * 92 / 100, 0,
				doubleBufferSize.width, doubleBufferSize.height);
		g.setColor(borderColor);
		g.drawLine(doubleBufferSize.width * 92 / 100, 0,
				doubleBufferSize.width * 92 / 100, doubleBufferSize.height);
		g.drawLine(doubleBufferSize.width * 92 / 100 + 1, 0,
				doubleBufferSize.width * 92 / 100 + 1, doubleBufferSize.height);
		g.setColor(borderColor);
		for (int j = 0; j < 2; j++) {
		g.drawLine(doubleBufferSize.width * 50 / 100, j, doubleBufferSize.width,
				j);
		g.drawLine(doubleBufferSize.width * 50 / 100, doubleBufferSize.height
				- (j + 1), doubleBufferSize.width, doubleBufferSize.height
				- (j + 1));
		}
	}

	/**
	 * Same steps as paintLeftOvalFull: the right half keeps its two-pixel top and bottom rows but
	 * not its right edge.
	 */
	private void paintLeftOvalContainer(Graphics g, Dimension doubleBufferSize) {
		g.setColor((this).getBackground());
		g.fillRect(0, 0, doubleBufferSize.width, doubleBufferSize.height);
		for (int i = 0; i < 3; i++) {
			
			g.setColor(borderColor);
			for (int j = 0; j < 2; j++) {
			g.drawRect(i , j, doubleBufferSize.width - 2,
						doubleBufferSize.height - 2);
			}
		}

		g.setColor((this).getBackground());
		g.fillRect(doubleBufferSize.width * 50 / 100, 0,
				doubleBufferSize.width, doubleBufferSize.height);
		g.setColor(borderColor);
		for (int j = 0; j < 2; j++) {
		g.drawLine(doubleBufferSize.width * 50 / 100, j, doubleBufferSize.width,
				j);
		g.drawLine(doubleBufferSize.width * 50 / 100, doubleBufferSize.height
				- (j + 1), doubleBufferSize.width, doubleBufferSize.height
				- (j + 1));
		}
	}

	/**
	 * Refills the left half and redraws its top and bottom rows and a two-pixel left edge, so the
	 * frame stays closed with a left edge one pixel thinner than the stroked one.
	 */
	private void paintRightOvalContainer(Graphics g, Dimension doubleBufferSize) {
		g.setColor((this).getBackground());
		g.fillRect(0, 0, doubleBufferSize.width, doubleBufferSize.height);
		for (int i = 0; i < 3; i++) {
			
			g.setColor(borderColor);
			for (int j = 0; j < 2; j++) {
			g.drawRect(i, j, doubleBufferSize.width-2,
						doubleBufferSize.height-2);
			}
		}

		g.setColor((this).getBackground());
		g.fillRect(0, 0, doubleBufferSize.width * 50 / 100,
				doubleBufferSize.height);
		g.setColor(borderColor);
		for (int j = 0; j < 2; j++) {
		g.drawLine(0, j, doubleBufferSize.width * 50 / 100, j);
		g.drawLine(0, doubleBufferSize.height - (j+1), doubleBufferSize.width * 50
				/ 100, doubleBufferSize.height - (j+1));
		}
		// getHeight equals the passed height here because paint builds that size from getSize.
		g.drawLine(0, 0, 0, (this).getHeight());
		g.drawLine(1, 0, 1, (this).getHeight());
	}

	private void paintFullOvalContainer(Graphics g, Dimension doubleBufferSize) {
		g.setColor((this).getBackground());
		g.fillRect(0, 0, doubleBufferSize.width, doubleBufferSize.height);
		for (int i = 0; i < 3; i++) {
			g.setColor(borderColor);
			for (int j = 0; j < 2; j++) {
			g.drawRect(i, j, doubleBufferSize.width - 2,
						doubleBufferSize.height - 2);
			}
		}
	}

	// draws nothing for this style
	private void paintFullRectangleContainer(Graphics g,
			Dimension doubleBufferSize) {
	}

	public Image getBackGroundImage() {
		return backGroundImage;
	}

	public void setBackGroundImage(Image backGroundImage) {
		this.backGroundImage = backGroundImage;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Color getBorderColor() {
		return borderColor;
	}

	public void setBorderColor(Color borderColor) {
		this.borderColor = borderColor;
	}
 public void setArcHeight(int ah) {
    arcHeight = ah;
  }
  
  public void setArcWidth(int aw) {
    arcWidth = aw;
  }
   
}
