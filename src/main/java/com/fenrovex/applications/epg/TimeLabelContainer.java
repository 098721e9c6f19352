/*
 * Paints the time header of a channel grid view: a black background, a dark-blue strip seven
 * pixels wide at the left, then the grid view's titleLabel strings 290 pixels apart, with green
 * separators after the first four.
 */
package com.fenrovex.applications.epg;

import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.util.EPGFont;

import java.awt.Color;
import java.awt.Graphics;

import org.havi.ui.HContainer;

class TimeLabelContainer extends HContainer {
	private final EPGChannelGridView gridView;
	TimeLabelContainer(EPGChannelGridView epgchannelgridview) {
		super();
		this.gridView = epgchannelgridview;
	}
	 public void paint(Graphics g)
	  {
		 g.setColor(Color.BLACK);
		  g.fillRect(ChangeResolution.changeXCoordinate(0),
				  ChangeResolution.changeYCoordinate(0) ,
				  ChangeResolution.changeXCoordinate(1478),
				  ChangeResolution.changeYCoordinate(64));
	    g.setFont(EPGFont.getFont()); 
	    int x = 0;
	    final int fw = 290;
	    g.setColor(EPGConstants.TEXT_FOREGROUND);
	    g.setColor(new Color(11, 11, 73));
      g.fillRect(0,0,7,(this).getHeight());
	    for(int i =0;i< gridView.titleLabel.length;i++)
	    {
	        g.setColor(EPGConstants.TEXT_FOREGROUND_WHITE);
	        // Centres the text vertically: height 40, ascent 12 and descent 4 give a baseline of
	        // (40+12-4)/2 = 24.
	        g.drawString(gridView.titleLabel[i],x+5,(getHeight()+g.getFontMetrics().getAscent()-g.getFontMetrics().getDescent())/2);
	        if(i<4)
	        {

            g.setColor(new Color(74, 164, 138));
            // separator line, three pixels thick
            for(int j=3;j>0;j--)
            {
              // Three columns a fifth of the width past the label start; width 1450 puts the first
              // separator at x 287 to 289.
              g.drawLine(x+(this).getWidth()/5-j,5,x+(this).getWidth()/5-j,(this).getHeight()-5);
            }
	        }
	        x+=fw;
	    }
	  }
}
