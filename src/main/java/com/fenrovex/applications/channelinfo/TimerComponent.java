package com.fenrovex.applications.channelinfo;

import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.util.Debug;

import java.awt.FontMetrics;
import java.awt.Graphics;

import org.havi.ui.HComponent;

/**
 * Shows a translated title, then " : ", then a date string on a dark blue bar whose width is set
 * by the caller.
 */
public class TimerComponent extends HComponent {

    /**
     * The construcor takes title of the timer to be displayed
     * @param title of the timer
     * @param roundRectWidth width of the background area
     */
    public TimerComponent(String title, int roundRectWidth) {
        if (Debug.enableDebug)
            Debug.trace(Debug.CHANNELINFO,
                    "TimerComponent:TimerComponent() Entry");
        // The title is stored as a key and is passed through Translator on every paint.
        this.title = title;
        this.roundRectWidth = roundRectWidth;

        if (Debug.enableDebug)
            Debug.trace(Debug.CHANNELINFO,
                    "TimerComponent:TimerComponent() Exit");
    }

    
     /**
      * Paints the Timer
      * @param graphics The Graphics object which is used to paint the component on the screen
      */
    public void paint(Graphics graphics) {
        if (Debug.enableDebug)
            Debug.trace(Debug.CHANNELINFO,
                    "TimerComponent:paint() Entry");
        //Prepare the date string to be painted
        String dateString2 = dateString;
        // Until setDateString gives a value other than null, the translated "Not_Set" text is
        // shown instead.
        if (null == dateString2)
            dateString2 = Translator.getString("Not_Set");
        
        //Set the graphics content
        graphics.setColor(ChannelInfoConstants.DARK_BLUE);
        graphics.fillRect(ChangeResolution.changeXCoordinate(0),
                ChangeResolution.changeYCoordinate(0), ChangeResolution
                        .changeXCoordinate(roundRectWidth), ChangeResolution
                        .changeYCoordinate(40));

        graphics.setColor(ChannelInfoConstants.WHITE);
        graphics.setFont(ChannelInfoConstants.FONT_20);
        FontMetrics fontMetrics = graphics.getFontMetrics(graphics.getFont());
        // The measured text must be exactly the same as the drawn title text. The date starts at
        // 15 plus this width, so a mismatch would overlap the title or leave a gap.
        int titleLength = fontMetrics.stringWidth(Translator.getString(title) + " : ");
        graphics.drawString(Translator.getString(title) + " : ",  15,28);
        // Text positions are raw pixels, while the bar width goes through ChangeResolution.
        graphics.drawString(dateString2, 15+titleLength,28);
        super.paint(graphics);
        if (Debug.enableDebug)
            Debug.trace(Debug.CHANNELINFO,
                    "TimerComponent:paint() Exit");
    }
    
    /**
     *Sets the input string
     * @param dateString the dateString required to be displayed.
     */
     public void setDateString(String dateString) {
        // This does not repaint. The new value appears on the next paint.
        this.dateString = dateString;
    }
    private static final long serialVersionUID = 1L;
    private final String title;
    private final int roundRectWidth;
    private String dateString;
}
