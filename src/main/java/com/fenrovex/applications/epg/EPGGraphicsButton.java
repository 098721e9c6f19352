/*
 * Paints a HAVi text button in one of nine looks chosen by style: a coloured circle, paired
 * triangles, plain text, a coloured box with a key string, or an image, each with an optional
 * label beside it. Callers set the style, key colour, label, key string and image through the
 * setters, and paint reads them on each call. Coordinates pass through ChangeResolution before
 * drawing. The inherited paint runs last, and with the default style 0 it is the only painting
 * that happens.
 */
package com.fenrovex.applications.epg;

import com.fenrovex.applications.osd.util.ChangeResolution;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Polygon;

import org.havi.ui.HTextButton;

public class EPGGraphicsButton extends HTextButton {
	
	/**
	 * Fill colour for the circle, triangle and box styles.
	 */
	private Color keyColor;
	/**
	 * Text drawn beside the shape in every style, when it is non-null.
	 */
	private String labelStr;
	/**
	 * Short string drawn inside the box; only the round-rect style reads it.
	 */
	private String keyStr;
	private Image image;
	
	/**
	 * Top-left drawing offset used only by the centre-aligned image style; it is set through
	 * setXY.
	 */
	private int xPosition = 0;
	private int yPosition = 0;
	
	public static final int STYLE_CIRCLE = 1;
	public static final int STYLE_VERTICAL_POLYGON = 2;
	public static final int STYLE_HORIZONTAL_POLYGON = 3;
	public static final int STYLE_TEXT_ONLY = 4;
	public static final int STYLE_ROUND_RECT = 5;
	public static final int STYLE_CIRCLE_IMAGE = 6;
	public static final int STYLE_RECT_IMAGE = 7;
	public static final int STYLE_CENTERALIGNED_IMAGE = 8;
	public static final int STYLE_BIGGER_CIRCLE = 9;
	
	/**
	 * Holds one of the STYLE_ constants. Any other value, including the 0 set by the constructor,
	 * skips the custom drawing.
	 */
	private int style;
	
	public EPGGraphicsButton() {
		style = 0;
	}
	
	public void paint(Graphics g) 
	{
		if(style == STYLE_CIRCLE) 
		{
			
			g.setColor(getKeyColor());
            // The circle's diameter is half the button height, drawn 6 pixels in from the corner;
            // a 40-pixel-high button gives a 20-pixel circle before scaling.
            g.fillArc(ChangeResolution.changeXCoordinate(6), ChangeResolution.changeYCoordinate(6), ChangeResolution.changeXCoordinate((this.getHeight())/2), ChangeResolution.changeYCoordinate((this.getHeight())/2),0,360);
            
            g.setColor(Color.black);
            // A black outline is drawn over the same bounds as the fill.
            g.drawArc(ChangeResolution.changeXCoordinate(6), ChangeResolution.changeYCoordinate(6), ChangeResolution.changeXCoordinate((this.getHeight())/2), ChangeResolution.changeYCoordinate((this.getHeight())/2),0,360);
            
            g.setColor(this.getForeground());
            
            if(getLabel() != null) {
            	// The label starts 20 pixels right of the half-height mark, which keeps it clear
            	// of the circle.
            	g.drawString(getLabel(), ChangeResolution.changeXCoordinate((this.getHeight()/2)+20), ChangeResolution.changeYCoordinate((this.getHeight()/2)+6));	
            }
            
		} 
		else if(style == STYLE_VERTICAL_POLYGON)
		{
			// Left-pointing triangle with its apex at x 6 and its base at x 14, spanning y 6 to
			// 26.
			int[] xpoints = {ChangeResolution.changeXCoordinate(14),ChangeResolution.changeXCoordinate(6),ChangeResolution.changeXCoordinate(14) };
	        int[] ypoints = { ChangeResolution.changeYCoordinate(6), ChangeResolution.changeYCoordinate(16), ChangeResolution.changeYCoordinate(26)};
	        int npoints = xpoints.length;
	        Polygon p = new Polygon(xpoints, ypoints, npoints);
			
	        g.setColor(getKeyColor());
			
            g.fillPolygon(p);
          
			// Right-pointing twin that reuses the same y points, with its apex at x 26, so the
			// pair forms a left/right arrow.
			int[] xpoints1 = {ChangeResolution.changeXCoordinate(18),ChangeResolution.changeXCoordinate(26),ChangeResolution.changeXCoordinate(18) };
	        Polygon p1 = new Polygon(xpoints1, ypoints, npoints);
			
	        getKeyColor();
	        g.setColor(getKeyColor());
	        g.fillPolygon(p1);
			
	        g.setColor(this.getForeground());
	        if(getLabel() != null) {
            	g.drawString(getLabel(), ChangeResolution.changeXCoordinate(40), ChangeResolution.changeYCoordinate(22));	
            }
		}
		else if(style == STYLE_HORIZONTAL_POLYGON) 
		{
			
			// Upward-pointing triangle with its apex at y 6 and its base at y 14.
			int[] xpoints = {ChangeResolution.changeXCoordinate(6),ChangeResolution.changeXCoordinate(16),ChangeResolution.changeXCoordinate(26) };
	        int[] ypoints = { ChangeResolution.changeYCoordinate(14), ChangeResolution.changeYCoordinate(6), ChangeResolution.changeYCoordinate(14)};
	        int npoints = xpoints.length;
	        Polygon p = new Polygon(xpoints, ypoints, npoints);
			
	        getKeyColor();
	        g.setColor(getKeyColor());
            
            g.fillPolygon(p);
          
			// Downward twin below it that reuses the x points, with its apex at y 26.
			int[] ypoints1 = {ChangeResolution.changeYCoordinate(18),ChangeResolution.changeYCoordinate(26),ChangeResolution.changeYCoordinate(18) };
	        Polygon p1 = new Polygon(xpoints, ypoints1, npoints);
			
	        getKeyColor();
	        g.setColor(getKeyColor());
	        
	        g.fillPolygon(p1);
	        g.setColor(this.getForeground());
	        if(getLabel() != null) {
            	g.drawString(getLabel(), ChangeResolution.changeXCoordinate(40), ChangeResolution.changeYCoordinate(22));	
            }
		}
		else if(style == STYLE_TEXT_ONLY)
		{
			g.setColor(this.getForeground());
			if(getLabel() != null) {
	        	// The label sits at the left edge, with its baseline 7 pixels below the scaled
	        	// vertical middle.
	        	g.drawString(getLabel(), ChangeResolution.changeXCoordinate(0), ChangeResolution.changeYCoordinate((this.getHeight()/2))+7);	
	        }
		}
		else if(style == STYLE_ROUND_RECT) 
		{
			g.setColor(getKeyColor());
			// Draws a box 60 units wide at full height. One pixel comes off the height so the
			// outline's bottom edge stays inside the button.
			g.fillRect(0,0,ChangeResolution.changeXCoordinate(60),this.getHeight()-1);
			g.setColor(Color.black);
			g.drawRect(0,0,ChangeResolution.changeXCoordinate(60),this.getHeight()-1);
            
            g.setColor(this.getForeground());
            if(getKey() != null) {
            	// The key string sits 5 pixels from the left without scaling, with its baseline
            	// near three quarters of the height; a 40-pixel-high button gives 30 + 7 = 37
            	// before scaling.
            	g.drawString(getKey(), 5, ChangeResolution.changeYCoordinate((int)(this.getHeight()*.75)+7));	
            }
            
            if(getLabel() != null) {
            	// The label starts 60 units past three quarters of the height, to the right of the
            	// key box.
            	g.drawString(getLabel(), ChangeResolution.changeXCoordinate((int)(this.getHeight()*.75)+60), ChangeResolution.changeYCoordinate((int)(this.getHeight()*.75)+7));	
            }
		}
		else if(style == STYLE_CIRCLE_IMAGE)
		{
			// The image is fitted into a 12 by 12 box at 6,6 before scaling.
			g.drawImage(getImage(),ChangeResolution.changeXCoordinate(6), ChangeResolution.changeYCoordinate(6),ChangeResolution.changeXCoordinate((12)), ChangeResolution.changeYCoordinate((12)),this);
            
            g.setColor(this.getForeground());
            if(getLabel() != null) {
            	g.drawString(getLabel(), ChangeResolution.changeXCoordinate((this.getHeight()/2)+20), ChangeResolution.changeYCoordinate((this.getHeight()/2)+7));	
            }
		}
		else if(style == STYLE_RECT_IMAGE)
		{
			// The image box is 40 by 20, so the label starts 45 pixels past the half-height mark.
			g.drawImage(getImage(),ChangeResolution.changeXCoordinate(6), ChangeResolution.changeYCoordinate(4),ChangeResolution.changeXCoordinate((40)), ChangeResolution.changeYCoordinate((20)),this);
            
            g.setColor(this.getForeground());
            if(getLabel() != null) {
            	g.drawString(getLabel(), ChangeResolution.changeXCoordinate((this.getHeight()/2)+45), ChangeResolution.changeYCoordinate((this.getHeight()/2)+7));	
            }
		}
		else if(style == STYLE_CENTERALIGNED_IMAGE)
		{
			// An image must be set, because its width and height are read here. It is drawn at its
			// own scaled size at the setXY offset.
			g.drawImage(getImage(), xPosition,yPosition,ChangeResolution.changeXCoordinate(getImage().getWidth(this)), ChangeResolution.changeYCoordinate(getImage().getHeight(this)),this);
			
			if(getLabel() != null) {
            	g.drawString(getLabel(), ChangeResolution.changeXCoordinate((this.getHeight()/2)+20), ChangeResolution.changeYCoordinate((this.getHeight()/2)+7));	
            }
		}
		else if(style == STYLE_BIGGER_CIRCLE)
		{
			
            // The image box is 20 by 20, larger than the 12 used by the circle-image style.
            g.drawImage(getImage(),ChangeResolution.changeXCoordinate(3), ChangeResolution.changeYCoordinate(0),ChangeResolution.changeXCoordinate((20)), ChangeResolution.changeYCoordinate((20)),this);
			
            g.setColor(this.getForeground());
            if(getLabel() != null) {
            	g.drawString(getLabel(), ChangeResolution.changeXCoordinate((this.getHeight()/2)+20), ChangeResolution.changeYCoordinate((this.getHeight()/2)+7));	
            }
		}
		// The inherited paint runs after every style, so whatever it draws lands over the custom
		// shapes.
		super.paint(g);
	}
	
	/**
	 * Only the centre-aligned image style reads these values, and it uses them as given, without
	 * scaling.
	 */
	public void setXY(int x,int y) {
		xPosition = x;
		yPosition = y;
		
		
	}

	public int getStyle() {
		return style;
	}

	public void setStyle(int style) {
		this.style = style;
	}

	public Color getKeyColor() {
		return keyColor;
	}

	public void setKeyColor(Color keyColor) {
		this.keyColor = keyColor;
	}

	public String getLabel() {
		return labelStr;
	}

	public void setLabel(String label) {
		this.labelStr = label;
	}
	
	public String getKey() {
		return keyStr;
	}

	public void setKey(String key) {
		this.keyStr = key;
	}
	
	/**
	 * @return the image
	 */
	public Image getImage() {
		return image;
	}

	/**
	 * @param image the image to set
	 */
	public void setImage(Image image) {
		this.image = image;
	}
	
	
	
}
