package com.fenrovex.applications.channelinfo;

import com.fenrovex.applications.util.Debug;

import java.awt.Graphics;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.StringTokenizer;

import org.havi.ui.HComponent;

/**
 * SignalAndBERComponent
 *
 */
public class SignalAndBERComponent extends HComponent
{
    private static final long serialVersionUID = 1L;

    /** signal strength - used to display graphical signal strength details */
    private int signalStrength = -1;

    /** Bit error rate */
    private long bitErrorRate = -1;

    /** Formatter to format bitErrorRate in scientific notation */
    private final NumberFormat formatter = new DecimalFormat("0E0");

    /** Mantissa part of bit error rate  */
    private String mantissa = null;

    /** Exponent part bit error rate */
    private String exponent = null;

    /**Constructor for this class */
    public SignalAndBERComponent()
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.CHANNELINFO,"SignalAndBERComponent:SignalAndBERComponent()");
    }

    /**
     * Sets values to signalStrength field and bitErrorRate field,
     * makes a call to updateManissaAndExponent
     * to calculate the mantissa and exponent part of bit error rate
     * and triggers Repaint
     * @param sigStrength Signal strength to be set
     * @param ber Bit error rate to be set
     */
    public void setSignalStrengthAndBER(int sigStrength, long ber)
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.CHANNELINFO,"SignalAndBERComponent:setSignalStrengthAndBER()" + " Entry signalStrength = " + sigStrength + "BER = " + ber);
        
        signalStrength = sigStrength;
        // Values above 1000000 are clamped to 1000000 before formatting; negative values are kept
        // as given.
        if (ber > 1000000)
        {
            Debug.error("SignalAndBERComponent:setSignalStrengthAndBER()BER out of range");
            bitErrorRate = 1000000;
        }
        else
        {
            bitErrorRate = ber;
        }
        // Mantissa and exponent are recomputed before the repaint so paint never sees parts from
        // an older rate.
        updateManissaAndExponent();
        repaint();
        
        if(Debug.enableDebug)
            Debug.trace(Debug.CHANNELINFO,"SignalAndBERComponent:setSignalStrengthAndBER()" + " Exit");
    }

    /**
     * Sets signalStrength and bitErrorRate to -1
     */
    public void reset()
    {
        if(Debug.enableDebug)
            Debug.trace(Debug.CHANNELINFO,"SignalAndBERComponent:reset()" + " Entry");
        
        signalStrength = -1;
        bitErrorRate = -1;
        
        if(Debug.enableDebug)
            Debug.trace(Debug.CHANNELINFO,"SignalAndBERComponent:reset()" + " Exit");
    }


    /**
     * Draws the signal strength bars: a bar is green when the signal strength
     * exceeds its threshold, grey otherwise. Without values all bars are dark grey.
     * @param g graphics
     */
    public void paint(Graphics g)
    {
        
        if(Debug.enableDebug)
            Debug.trace(Debug.CHANNELINFO,"SignalAndBERComponent:paint()" + " Entry");
        
        g.setFont(ChannelInfoConstants.FONT_20);
                
        // Both values must be set; a -1 in either one draws all bars dark grey.
        if((bitErrorRate != -1) && (signalStrength != -1))
        {
            for(int i=0; i<5; i++)
            {
                // Bar i lights above 10 + 20*i percent: thresholds 10, 30, 50, 70 and 90, so 55
                // lights three bars.
                if(signalStrength > (10+(20*i)))
                    g.setColor(TadsChannelInfoConstants.TADS_GREEN);
                else
                    g.setColor(TadsChannelInfoConstants.GREY);

                // Each bar moves right and its top moves up by a fixed step, and it grows 5 pixels
                // taller, giving a rising staircase.
                g.fillRect((TadsChannelInfoConstants.SIG_STRG_BAR_X_POS+(i*TadsChannelInfoConstants.SIG_STRG_BAR_X_OFFSET)),
                                (TadsChannelInfoConstants.SIG_STRG_BAR_Y_POS-(TadsChannelInfoConstants.SIG_STRG_BAR_Y_OFFSET*i)),
                                        TadsChannelInfoConstants.SIG_STRG_BAR_WIDTH,(TadsChannelInfoConstants.SIG_STRG_BAR_HEIGHT+i*5));
            }
            g.setColor(ChannelInfoConstants.WHITE);
            g.drawString(signalStrength+"%",TadsChannelInfoConstants.SIG_STRG_REFRESH_X_POS,TadsChannelInfoConstants.BOTTOM_COMPNT_STRING_Y_POS);
            
            super.paint(g);
            if(Debug.enableDebug)
                     Debug.trace(Debug.CHANNELINFO,"SignalAndBERComponent:paint()" + " Exit");
            // Returns early so the dark grey drawing below is skipped when values are present.
            return;
        }

        g.setColor(TadsChannelInfoConstants.TADS_DARK_GRAY);
        
        for(int i=0; i<5; i++)
        {
            g.fillRect((TadsChannelInfoConstants.SIG_STRG_BAR_X_POS+(i*TadsChannelInfoConstants.SIG_STRG_BAR_X_OFFSET)),
                            (TadsChannelInfoConstants.SIG_STRG_BAR_Y_POS-(TadsChannelInfoConstants.SIG_STRG_BAR_Y_OFFSET*i)),
                                    TadsChannelInfoConstants.SIG_STRG_BAR_WIDTH,(TadsChannelInfoConstants.SIG_STRG_BAR_HEIGHT+i*5));
                // The same label is drawn at the same position on every pass of the loop.
                g.drawString(" Strg", TadsChannelInfoConstants.SIG_STRG_X_POS, TadsChannelInfoConstants.BOTTOM_COMPNT_STRING_Y_POS);
        }
    }

    /**
     * Updates manissa and exponent
     * Splits scientific notation into 2 parts :
     * mantissa -- part before 'E'
     * exponent -- part after 'E'
     */
    private void updateManissaAndExponent()
    {
        // The "0E0" pattern yields one mantissa digit and an exponent, so 2500 becomes "2E3"; zero
        // formats as "0E0".
        String sciNO = formatter.format(bitErrorRate);
        StringTokenizer st = new StringTokenizer(sciNO, "E");

        // Reads mantissa and exponent in pairs; a negative rate gives "-" in the mantissa and a
        // single E, so each pass consumes exactly two tokens.
        while(st.hasMoreTokens())
        {
            mantissa = st.nextToken();
            exponent = st.nextToken();
        }
    }

}
