package com.fenrovex.applications.osd.sourceselection;

import com.fenrovex.applications.util.Debug;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

import org.havi.ui.HComponent;

/**
 * This class implements an arrow button which is used to mark the
 * ends of the views
 */
public class ArrowButton extends HComponent{
	private static final long serialVersionUID = 1;
	//Flag to find whether the button needs to be invert depending on the direction , up or down etc
	private boolean inverted;
	//Flag for Highlighted or Non Highlighted
	private boolean highlighted;

	/**
     * Overrides paint methos of HComponent
     * @param g The <code>Graphics</code> context in which to paint.
     */
	public void paint(Graphics g){

		if(Debug.enableDebug){
			Debug.trace(Debug.SOURCESELECTION,"ArrowButton_paintEnter");
		}
		// Only the fill colour changes with highlighting; the shape depends only on the inverted
		// flag.
		if(highlighted){
			g.setColor(Color.yellow);
		} else{
			g.setColor(Color.white);
		}
		int[] x;
		int[] y1, y2;
		Polygon p = null;
		// The three points span the full width with the apex at the centre, e.g. a width of 42
		// gives x = 0, 21, 42.
		x= new int[]{0, getWidth()/2, getWidth()};
		// This shape puts the apex at the bottom edge, so the inverted arrow points down.
		y2 = new int[]{0,getHeight() ,0 };
		// This shape puts the apex at the top edge, so the normal arrow points up.
		y1 = new int[]{getHeight(), 0 , getHeight() };
		if (inverted){
			p = new Polygon(x,y2,3);
		}else{
			p = new Polygon(x,y1,3);
		}
		g.fillPolygon(p);
		if(Debug.enableDebug){
			Debug.trace(Debug.SOURCESELECTION,"ArrowButton_paintExit");
		}

	}
    /**
     * Sets the flag for inverted
     * @param v true to draw the arrow pointing down
     */
	public void setInverted(boolean v){
		if(Debug.enableDebug){
			Debug.trace(Debug.SOURCESELECTION,"ArrowButton_setInvertedEnter ---"+v);
		}
		// Nothing here triggers a repaint, so the new direction shows on the next paint.
		inverted = v;
	}
	/**
     * Sets the highlighted flag
     * @param v true to draw the arrow highlighted
     */
	public void setHighlighted(boolean v){
		if(Debug.enableDebug){
			Debug.trace(Debug.SOURCESELECTION,"ArrowButton_setHighlightedEnter ---"+v);
		}
		highlighted = v;
	}
}
