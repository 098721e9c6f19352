/*
 * A single-line HAVi entry that paints its own background and then lets the superclass draw the
 * text on top. It listens to its own focus events, and each event records the focus and repaints.
 * Focus, style and the selectable flag pick the background. Focused rectangle and date-time
 * entries get the highlighted gradient image with black text. Unfocused ones get a row image, a
 * disabled look or a per-style drawing. paint itself changes the foreground colour, and in one
 * case the font.
 */
package com.fenrovex.applications.osd.util;

import com.fenrovex.applications.common.OSDLoadImages;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.FocusEvent;

import org.havi.ui.HSinglelineEntry;
import org.havi.ui.event.HFocusListener;

/**
 * This class extends HSinglelineEntry and implements an entry box with
 * one line of text, painted to match the rest of the OSD components.
 * 
 * The entry box, by default, has its borders disabled and does not display
 * a caret.
 *
 */
public class OSDSinglelineEntry extends HSinglelineEntry implements HFocusListener
{
	
	private static final long serialVersionUID = 1L;

	public static final int STYLE_RIGHT_CURVE = 1;
	
	public static final int STYLE_LEFT_CURVE = 2;
	
	public static final int STYLE_RECTANGLE = 3;
	
	public static final int STYLE_DATE_TIME = 4;
	
	private boolean isFocussed;
	
	private int style;
	
	private boolean imageChanged = false;
	
	/**
	 * False by default, so a new entry paints as disabled until setSelectable(true).
	 */
	private boolean selectable;

    /**
     * Registering itself as the focus listener is what keeps isFocussed current for paint.
     */
    public OSDSinglelineEntry()
    {
    	super();
    	displayCaret = false;
    	this.setBordersEnabled(false);
    	this.style = STYLE_RECTANGLE;
    	this.addHFocusListener(this);
    }

    /**
     * When focused, the two curve styles draw no background of their own.
     */
    public void paint (Graphics g)
	{
    		if (isFocussed == true)
    		{
    			if(style==STYLE_RECTANGLE)
        	    {
    	    		this.setForeground(Color.BLACK);
    	    		g.drawImage(OSDLoadImages.highlightedGradientButton, 0,0,this.getWidth(),this.getHeight(),this);
        	    }
    			// The literal 4 is STYLE_DATE_TIME.
    			if(4 == style)
	    		{
	    			 this.setForeground(Color.BLACK);
			         g.drawImage(OSDLoadImages.highlightedGradientButton, 0,0,this.getWidth(),this.getHeight(),this);
	    		}
    		}
			else
			{
				if(4 == style)
	    		{
					 this.setForeground(Color.WHITE);
			         g.drawImage(OSDLoadImages.getInstance().blueRowImage, 0,0,this.getWidth(),this.getHeight(),null);
	    		}
				else
				{
					// Covers every style except STYLE_DATE_TIME. It uses the disabled image when
					// one exists, or else a grey fill with a darker label font.
					if (!isSelectable())
					{
						if (OSDLoadImages.getInstance().getDisableBtnDrkBlue() != null)
						{
							this.setForeground(OSDConstants.OSDSINGLELINEENTRY_COLOR3);
							g.drawImage(OSDLoadImages.getInstance().getDisableBtnDrkBlue(), 0,0,this.getWidth(),this.getHeight(),null);
						}
						else
						{
				        	this.setFont(OSDConstants.LABEL_FONT);
				        	this.setForeground(Color.black.darker());
				        	g.setColor(Color.gray.brighter());
				        	g.fillRect(0,0,this.getWidth(), this.getHeight());
						}
					}
					else
			    	{
						Color color = OSDConstants.OSDSINGLELINEENTRY_COLOR1;
						Color color1 = OSDConstants.OSDSINGLELINEENTRY_COLOR2;
						// Curve styles fill a gradient, then erase one side with arcs in the
						// background colour.
						if (style == STYLE_RIGHT_CURVE)
						{
							drawRectangleOvalGradient(g,color, color1);
							drawSideCurve(g, "RIGHT");
						}
						else if(style == STYLE_LEFT_CURVE)
						{
							drawRectangleOvalGradient(g,color, color1);
							drawSideCurve(g, "LEFT");
						}
						else if(style == STYLE_RECTANGLE)
						{
							g.drawImage(OSDLoadImages.nonHighlightedGradientButton, 0,0,this.getWidth(),this.getHeight(),this);
						}
			    	}
				}
			}
        // Called last so the text is drawn over the background.
        super.paint(g);
	}
	
	/**
	 * Draws 21 pairs of arcs in the background colour to cut a curved edge. Any side other than
	 * "LEFT" gets the right-hand curve, whose arcs widen from 20 to 40 px from x = width - 20. For
	 * LEFT, the extra lines also paint the first two columns.
	 */
	private void drawSideCurve(Graphics g, String side)
	{
		g.setColor(this.getBackground());
		for (int count = 0; count <= 20; count++)
		{
			if ("LEFT".equals(side))
			{
				g.drawArc(0,0, 20 - 2*count, this.getHeight(), 80, 120);
				g.drawArc(0,0, 20 - 2*count, this.getHeight(), -80, -120);
			}
			else
			{
				g.drawArc(this.getWidth()-20,0, 20 + count, this.getHeight(), 90, -120);
				g.drawArc(this.getWidth()-20,0, 20 + count, this.getHeight(), -90, 120);
			}
		}
		if ("LEFT".equals(side))
		{
			g.drawLine(0,0, 1, 0);
			g.drawLine(0,1, 0, 1);
			g.drawLine(0,this.getHeight()-2, 1, this.getHeight()-2);
			g.drawLine(0,this.getHeight()-1, 0, this.getHeight()-1);
			g.drawLine(0,0, 0, this.getHeight());
			g.drawLine(1,0, 1, this.getHeight());
		}
	}
	
	/**
	 * The top half is solid paintColor and the bottom half is shaded; height 40 fills rows 0 to
	 * 19, then drawRGB shades rows 20 to 39.
	 */
	private void drawRectangleOvalGradient(Graphics g, Color paintColor,Color targetColor)
	{
		g.setColor(paintColor);
		g.fillRect(0,0,this.getWidth(),(this.getHeight()*50)/100);		
		drawRGB(g, paintColor, targetColor, (this.getHeight()*50)/100, (this.getHeight()*100)/100);
		g.setColor(targetColor);
	}
	
	/**
	 * The same idea, but with a 45 % solid top: height 40 gives 18 solid rows.
	 */
	private void drawRectangleGradient(Graphics g, Color paintColor,Color targetColor)
	{
		g.setColor(paintColor);
		g.fillRect(0,0,this.getWidth(),(this.getHeight()*45)/100);		
		drawRGB(g, paintColor, targetColor, (this.getHeight()*45)/100, (this.getHeight()*100)/100);
	}
	
	/**
	 * Each channel's step is its difference divided by upperLim, truncated, and row count gets
	 * start + step * count. Red going from 0 to 80 over upperLim 40 gives a step of 2, so row 20
	 * is 40 and row 39 is 78. A difference smaller than upperLim gives a step of 0. Because count
	 * < upperLim, every component stays between the two colours. An upperLim of 0 throws
	 * ArithmeticException.
	 */
	private void drawRGB(Graphics g, Color paintColor, Color targetColor,int lowerLim, int upperLim)
	{
		int red = (targetColor.getRed() - paintColor.getRed()) / upperLim % 255;
       	int green = (targetColor.getGreen() - paintColor.getGreen()) / upperLim % 255;
       	int blue = (targetColor.getBlue() - paintColor.getBlue()) / upperLim % 255;
       	Color toBeDrawn = null;
       	for (int count = lowerLim; count < upperLim; count++)
       	{
       		toBeDrawn = new Color(paintColor.getRed() +(red * count), paintColor.getGreen() + (green * count), paintColor.getBlue() + (blue * count));
       		g.setColor(toBeDrawn);
       		g.drawLine(0,count,this.getWidth(),count);
       		g.drawRect(count,count-1,this.getWidth()-(count + 3),this.getHeight()-(count + 3));
       	}
	}
	
	/**
	 * Only records focus and repaints; paint reads isFocussed to pick the look.
	 */
	public void focusGained(FocusEvent event)
	{
		this.isFocussed = true;
		this.repaint();
	}
	
	public void focusLost(FocusEvent event)
	{
		this.isFocussed = false;
		this.repaint();
	}
	
	/**
	 * Does not repaint, so the new look appears at the next paint.
	 */
	public void setSelectable(boolean value)
	{
		imageChanged = true;
		this.selectable = value;
	}
	
	public boolean isSelectable()
	{
		return this.selectable;
	}
	
	public int getStyle() 
	{
		return style;
	}
	
	public void setStyle(int style) 
	{
		this.style = style;
	}
}
