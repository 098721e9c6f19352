/*
 * Paints a banner that fills its whole area dark blue and draws one translated message centred
 * horizontally on it. The message field holds a translation key, not display text, and
 * Translator.getString resolves it on every paint. setMessage only stores a new key, so the new
 * text shows after the next repaint that the caller triggers.
 */
package com.fenrovex.applications.channelinfo;

import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.util.Debug;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

import org.havi.ui.HComponent;

/**
 * This component displays Message on Screen
 */
public class MessageBanner extends HComponent {
    
    /** The SerialVersionUID of this class. */
    private static final long serialVersionUID = 1L;

    /** The Message to be displayed. */
    private String message= "INFO_NOT_AVAILABLE"; //$NON-NLS-1$
    
    /** Creates the MessageBanner object. */
    public MessageBanner() {
    	if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "MessageBanner:MessageBanner()");
		}		    	
    }
    
    /* (non-Javadoc)
     * @see java.awt.Component#paint(java.awt.Graphics)
     */
    public void paint(final Graphics g) {
    	if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "MessageBanner:paint()" + "  Entry");
		}    		    	
        // The background uses the component's current size, so it covers whatever bounds the
        // parent has set.
        Dimension dimension = this.getSize();
        System.out.println("dimension.getWidth()"+dimension.width);
        System.out.println("dimension.getHeight()"+dimension.height);
        g.setColor(TadsChannelInfoConstants.DARK_BLUE);
        g.fillRect(0, 0,dimension.width,dimension.height);
        g.setColor(ChannelInfoConstants.WHITE);
        g.setFont(ChannelInfoConstants.FONT_28);
        FontMetrics fm = g.getFontMetrics(g.getFont());
       //To centre string horizontally       
        int wid = fm.stringWidth(Translator.getString(message));
        // x is (width minus text width) divided by 2, so a 400-pixel banner with 160-pixel text
        // starts at 120. The baseline is half the height plus 5, so a height of 50 gives a
        // baseline at 30.
        g.drawString(Translator.getString(message), (this.getWidth() - wid) / 2, this.getHeight()/2 + 5);
        super.paint(g);
        if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "MessageBanner:paint()" + "  Exit");
		}    		    	
    }

    
    /**
     * Sets the message to be displayed.
     * 
     * @param aString the message parameter.
     */
    public void setMessage(final String aString) {
    	if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "MessageBanner:setMessage()" + "  Entry");
		}    		    	
    	// This does not repaint, so the banner keeps showing the old text until it is painted
    	// again.
    	message = aString;
    	if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "MessageBanner:setMessage()" + "  Exit");
		}    		    	
    }

    
    /**
     * Paints a filled container with a three pixel border.
     * 
     * @param g The graphic object.
     * @param fullOvalDimension FUllOval dimension
     */
    private void paintFullOvalContainer(final Graphics g, final Dimension fullOvalDimension) {
    	if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "MessageBanner:paintFullOvalContainer()" + "  Entry");
		}    		    	
        g.setColor(OSDConstants.CONTAINER_BGCLR_NON_HILITE);    
        g.fillRect(0, 0, fullOvalDimension.width, fullOvalDimension.height);      
        g.setColor(OSDConstants.CONTAINER_BORDER_COLOR_GRAY);
        // Each pass moves the outline in by i and shrinks it by 2i, giving three nested one-pixel
        // outlines. At width 100 these start at x 0, 1 and 2, with widths 100, 98 and 96.
        for (int i = 0; i < 3; i++) {             
            g.drawRect(i, i, fullOvalDimension.width - 2*i, fullOvalDimension.height - 2*i);            
        }
        if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "MessageBanner:paintFullOvalContainer()" + "  Exit");
		}    		    	
    }

}
