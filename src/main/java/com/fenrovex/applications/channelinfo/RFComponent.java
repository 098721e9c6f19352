/*
 * Draws a fixed dark-blue strip with the RF channel number and a frequency label. The value -1 in
 * either field marks it as unavailable and draws a gray placeholder. Both fields start at 0, so a
 * component that has not been given values shows "RF Ch 0 (0MHz)".
 */
package com.fenrovex.applications.channelinfo;

import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.util.Debug;

import java.awt.Graphics;

import org.havi.ui.HComponent;

public class RFComponent extends HComponent
{
    private static final long serialVersionUID = 1L;
    private int rfChannelNumber;
    private int frequency;
    
    protected RFComponent()
    {
        if(Debug.enableDebug)
           Debug.trace(Debug.CHANNELINFO,"RFComponent:RFComponent()");
    }
    
    /**
     * Only stores the values; it does not call repaint, so the caller must trigger a repaint to
     * show them.
     */
    protected void setRFChannelNoAndFrequency(int rfChannelNumber, int frequency)
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.CHANNELINFO,"RFComponent:setRFChannelNoAndFrequency() Entry");
        
        this.rfChannelNumber = rfChannelNumber;
        this.frequency = frequency;
        
        if(Debug.enableDebug)
            Debug.trace(Debug.CHANNELINFO,"RFComponent:setRFChannelNoAndFrequency() Exit");
    }
    
    public void paint(Graphics g)
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.CHANNELINFO,"RFComponent:paint() Entry");
        
        int frequencyXOffset = 0 ;
        g.setColor(ChannelInfoConstants.DARK_BLUE);
        // The background size goes through ChangeResolution, while the text positions 12 and 28
        // below are used unscaled.
        g.fillRect(ChangeResolution.changeXCoordinate(0),ChangeResolution.changeYCoordinate(0),ChangeResolution.changeXCoordinate(250),ChangeResolution.changeYCoordinate(40));
        
        g.setFont(ChannelInfoConstants.FONT_20);
        if( -1 == rfChannelNumber)
        {
            g.setColor(ChannelInfoConstants.DARK_GRAY);
            g.drawString("RF Ch NA " ,12,28);
            // The measured label width places the frequency text 10 pixels after the channel text.
            frequencyXOffset = g.getFontMetrics().stringWidth("RF Ch NA ");
        }
        else
        {
            g.setColor(ChannelInfoConstants.WHITE);
            g.drawString( "RF Ch " + rfChannelNumber ,12,28);
            frequencyXOffset = g.getFontMetrics().stringWidth("RF Ch " + rfChannelNumber);
        }
        if( -1 == frequency )
        {
            g.setColor(ChannelInfoConstants.DARK_GRAY);
            g.drawString(" (0 MHz)",12+frequencyXOffset+10 ,28);
        }
        else
        {
            g.setColor(ChannelInfoConstants.WHITE);
            // The frequency is divided by 1000 and rounded, so 557250 is shown as " (557MHz)".
            g.drawString( " (" + getMantissa(frequency,3) +"MHz)", 12+frequencyXOffset+10 ,28);
        }
        super.paint(g);
        if(Debug.enableDebug)
            Debug.trace(Debug.CHANNELINFO,"RFComponent:paint() Exit");
    }
    
    public int getMantissa(long x, int exp)
    {
       // Divides in double and rounds half up before narrowing to int: getMantissa(1500, 3) gives
       // 1.5, which rounds to 2.
       return (int )Math.round((x / Math.pow(10, exp)));
    }
    
    
}
