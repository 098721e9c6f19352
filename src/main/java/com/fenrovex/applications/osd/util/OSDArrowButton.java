/*
 * Paints a button whose whole face is a solid background with one filled triangular arrow, chosen
 * by the style code and drawn in the arrow colour. The paint method fills the background first and
 * then the triangle, so the arrow always sits on top. The label text is never drawn, since paint
 * does not call the superclass. New buttons start in the two-colour semi-fill style with the arrow
 * colour from OSDConstants.
 */
package com.fenrovex.applications.osd.util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import org.havi.ui.HTextButton;

public class OSDArrowButton extends HTextButton
{

	private static final long serialVersionUID = 1L;
	/**
	 * Paint compares style against these codes one by one; any other value leaves the component
	 * unpainted.
	 */
	public static final int STYLE_TOTAL_FILL = 1;
    public static final int STYLE_SEMI_FILL_TWO_COLORS = 2;
    public static final int STYLE_SEMI_FILL_ONE_COLOR = 3;
    public static final int STYLE_TOP_EDGED_ARROW = 4;
    public static final int STYLE_BOTTOM_EDGED_ARROW = 5;

    private int style;
    /**
     * Has no default and stays null until setHiliteColor is called; only the two-colour semi-fill
     * style reads it.
     */
    private Color hiliteColor;
    private Color arrowColor;
    
    public OSDArrowButton()
    {
        style = STYLE_SEMI_FILL_TWO_COLORS;
        arrowColor = OSDConstants.ARROW_COLOR;
    }

    public void paint(Graphics g)
    {
        Dimension compSize = getSize();
        if(style == STYLE_TOTAL_FILL)
        {
            // Right-pointing triangle inset by one pixel on the top, bottom and left edges, with
            // its tip at the right edge.
            int x[] = {
                1, compSize.width - 1, 1
            };
            int y[] = {
                1, compSize.height / 2, compSize.height - 1
            };
            g.setColor(getBackground());
            g.fillRect(0, 0, compSize.width, compSize.height);
            g.setColor(getArrowColor());
            g.fillPolygon(x, y, x.length);
        } else
        if(style == STYLE_SEMI_FILL_TWO_COLORS)
        {
            int x[] = {
                0, compSize.width, 0
            };
            // The triangle keeps 9 pixels clear above and below: for a 20x40 button the points are
            // (0,9), (20,20) and (0,31). A height under 18 makes the top point lower than the
            // bottom one.
            int y[] = {
                    9, compSize.height / 2, compSize.height - 9
                };

			g.setColor(getBackground());
            g.fillRect(0, 0, compSize.width, compSize.height);
            // Drawn after the background fill, so the two-pixel stripe along the left edge stays
            // visible.
            g.setColor(getHiliteColor());
			
            g.drawLine(0, 0, 0, compSize.height);
            g.drawLine(1, 0, 1, compSize.height);
            
            g.setColor(getArrowColor());
            g.fillPolygon(x, y, x.length);
        } else
        if(style == STYLE_SEMI_FILL_ONE_COLOR)
        {
            int x[] = {
                0, compSize.width, 0
            };
            int y[] = {
                    9, compSize.height / 2, compSize.height - 9
                };

            g.setColor(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
            g.drawLine(0, 0, 0, compSize.height);
            g.drawLine(1, 0, 1, compSize.height);
            g.setColor(this.getBackground());
            g. fillRect(0, 0, compSize.width, compSize.height);
            g.setColor(getArrowColor());
            g.fillPolygon(x, y, x.length);
        } else
        if(style == STYLE_TOP_EDGED_ARROW)
        {
            // Apex at the top centre, base along the bottom edge, so the arrow points up.
            int x[] = {
                0, compSize.width / 2, compSize.width
            };
            int y[] = {
                compSize.height, 0, compSize.height
            };
            g.setColor(this.getBackground());
            g.fillRect(0, 0, compSize.width, compSize.height);
            g.setColor(getArrowColor());
            g.fillPolygon(x, y, x.length);
        } else
        if(style == STYLE_BOTTOM_EDGED_ARROW)
        {
            int x[] = {
                0, compSize.width / 2, compSize.width
            };
            // Base along the top edge, apex at the bottom centre, so the arrow points down.
            int y[] = {
                0, compSize.height, 0
            };
            g.setColor(this.getBackground());
            g.fillRect(0, 0, compSize.width, compSize.height);
            g.setColor(getArrowColor());
            g.fillPolygon(x, y, x.length);
        }
    }
    
    private Color getArrowColor()
    {
        return arrowColor;
    }
    
    
    private Color getHiliteColor()
    {
        return hiliteColor;
    }    

    public int getStyle()
    {
        return style;
    }
    
    public void setStyle(int style)
    {
        this.style = style;
    }

	public void setHiliteColor(Color hiliteColor) {
		this.hiliteColor = hiliteColor;
	}

	public void setArrowColor(Color arrowColor) {
		this.arrowColor = arrowColor;
	}


}
