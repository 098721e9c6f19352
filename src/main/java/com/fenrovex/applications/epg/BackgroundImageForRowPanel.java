package com.fenrovex.applications.epg;

import java.awt.Graphics;

import org.havi.ui.HContainer;

/** Container that paints the horizontal bar image as the background of a row.
*/
public class BackgroundImageForRowPanel extends HContainer
{
	/**
	 * x and y are stored but not used for placement; the panel always sits at 0,0 within its
	 * parent.
	 */
	private int x;
	private int y;
	private int width;
        private int height;
        	    
	public BackgroundImageForRowPanel(int x,int y,int width,int height)
        {
	    this.x = x;
	    this.y = y;
	    this.width = width;
            this.height = height;
	    setBounds(0,0,width,height);
	    setVisible(true);
	}

	public void paint(Graphics g) {
		// The bar image is scaled to fill the whole panel.
		g.drawImage(EPGImages.epgHorizontalBar,0,0,width,height,null);
	}
}
