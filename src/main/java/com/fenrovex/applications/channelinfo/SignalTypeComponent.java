/*
 * Draws a terrestrial-antenna badge. The constructor loads the antenna image and blocks until it
 * is ready, and paint then fills a dark-blue box and draws that image over it.
 */
package com.fenrovex.applications.channelinfo;

import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.util.Debug;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

import org.havi.ui.HComponent;

public class SignalTypeComponent extends HComponent {
    
    /**
     * Constructor of the SignalTypeComponent class.
     */
    public SignalTypeComponent() {
        if (Debug.enableDebug)
            Debug.trace(Debug.CHANNELINFO,
                    "SignalTypeComponent:SignalTypeComponent() Entry");
        terr = Toolkit.getDefaultToolkit().createImage(
                "./lib/images/terr_antenna.jpg");
        if (null == terr)
            return;
        // The MediaTracker waits until the image is fully loaded, so the first paint has it ready.
        // The Container only serves as the tracker's observer. An interrupt is swallowed and
        // construction goes on with whatever has loaded so far.
        MediaTracker mediaTracker = new MediaTracker(new Container());
        mediaTracker.addImage(terr, 0);
        try {
            mediaTracker.waitForAll();
        } catch (InterruptedException e) {

        }

        if (Debug.enableDebug)
            Debug.trace(Debug.CHANNELINFO,
                    "SignalTypeComponent:SignalTypeComponent() Exit");
    }
    
    /**
     * Paints the signal type icon. Here the signal type is terrestrial.
     * 
     * @param graphics The graphics object is used for drawing.
     */
    public void paint(Graphics graphics) {
        graphics.setColor(ChannelInfoConstants.DARK_BLUE);
        graphics.setFont(ChannelInfoConstants.FONT_20);
        // The 60 by 40 box goes through ChangeResolution, so it scales with the output resolution.
        // The image offset of 15,5 below is used as is, unscaled.
        graphics.fillRect(ChangeResolution.changeXCoordinate(0),
                ChangeResolution.changeYCoordinate(0), ChangeResolution
                        .changeXCoordinate(60), ChangeResolution
                        .changeYCoordinate(40));
        graphics.setColor(ChannelInfoConstants.WHITE);
        graphics.drawImage(terr, 15, 5, this);
    }

    private static final long serialVersionUID = 1L;
    private final Image terr;

}
