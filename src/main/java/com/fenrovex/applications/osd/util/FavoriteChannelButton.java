package com.fenrovex.applications.osd.util;

import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.common.ServiceInfo;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

import org.havi.ui.HTextButton;

/**
 * This class overrides paint provided in HTextButton
 * to demonstrate the Favorite Channel Button in OSD.
 * 
 *
 */
public class FavoriteChannelButton extends HTextButton {
	
	/**
	 * SerialVersionUID.
	 */
    private static final long serialVersionUID = 1L;
    
    /**
     * Style which draws the vertical separator line at lineXpos
     */
    public static final int STYLE_LOCK = 2;

    /**
     * Is Select
     */
    private boolean isSelected;
    
    /**
     * ServiceInfo
     */
    private ServiceInfo serviceInfo;

    /**
     * LockImage
     */
    private Image lockImage;

    /**
     * Is locked
     */
   
    private boolean locked = false; 
    
    /**
     * Style
     */
    private int style;
    
    /**
     * LineXPos
     */
    private int lineXpos;

    /**
     * Construtor
     * 
     *Initialize  lockImage,bordersEnabled value
     */
    public FavoriteChannelButton() {
        super();
        setBordersEnabled(false);
        lockImage = getImage("./lib/images/lock.png");        
    }
    
    /**
     * Constructor
     * 
     * @param i
     */
    public FavoriteChannelButton(final int i) 
    {
    	super();
        setBordersEnabled(false);
        lockImage = getImage("./lib/images/lock.png");     
    }
    
    /**
     * This method loads the local Image.
     * 
     * @param fileName
     *            Image Path
     * @return Image
     */
    private Image getImage(String fileName) {
        Image img = null;
        img = Toolkit.getDefaultToolkit().createImage(fileName);
        // A throwaway Container serves only as the MediaTracker's observer; waitForAll blocks the
        // constructor until the image finishes or fails.
        MediaTracker mediaTracker = new MediaTracker(new Container());
        mediaTracker.addImage(img, 0);
        try {
            mediaTracker.waitForAll();
        } catch (Exception exception) {
            // On failure the image is still returned, possibly incomplete; paint() checks only for
            // null.
            System.out.println("Exception while image loading");
        }
        return img;
    }

    /**
     * Constructor
     * 
     * @param label
     * @param i
     */
    public FavoriteChannelButton(String label, int i) {
        // This constructor leaves borders enabled, unlike the other two.
        super(label);
        lockImage = getImage("./lib/images/lock.png");  
        
    }

    /**
     * Paint method
     */
    public final void paint(Graphics graphics) {
        // Check For the Selection
        if (isSelected) {
        	graphics.drawImage(OSDLoadImages.highlightedGradientButton, 0, 0, this.getWidth(),
                    this.getHeight(), this);
        } else {
            graphics.setColor(this.getBackground());
            graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
        }
        // Check For the Lock Status
        if (isLocked() && null != lockImage) {
            // The lock icon sits at 83% of the width and 15% of the height; on a 200x40 button
            // that is x=166, y=6.
            graphics.drawImage(lockImage, this.getWidth() * 83 / 100, 
            		this.getHeight() * 15 / 100,OSDConstants.lockImage_width,
            		OSDConstants.lockImage_height, this);
        }
        // Two adjacent one-pixel lines at lineXpos-1 and lineXpos give a two-pixel separator.
        if (style == STYLE_LOCK) {
            graphics.setColor(Color.white);
            graphics.drawLine(lineXpos, 0, lineXpos, this.getHeight());
            graphics.drawLine(lineXpos - 1, 0, lineXpos - 1, this.getHeight());
        }
        // The white frame is drawn before super.paint, so the label text is painted on top of it.
        graphics.setColor(Color.white);
        graphics.drawLine(0, 0, this.getWidth(), 0);
        graphics.drawLine(0, this.getHeight() - 1, this.getWidth(), this.getHeight() - 1);
        graphics.drawLine(this.getWidth() - 1, 0, this.getWidth() - 1,
                this.getHeight() - 1);
        graphics.drawLine(0, 0, 0, this.getHeight());
        super.paint(graphics);
    }
    
    /**
     * Sets the selection focus.
     *         Set to true , then shows selection and vice versa.
     * 
     */
    public final void setSelect(boolean input) {
        isSelected = input;
    }

    /**
     * ServiceInfo
     */
    public final ServiceInfo getServiceInfo() {
        return serviceInfo;
    }

	/**
	 * Takes the serviceInfo of button
	 * @param serviceInfo
	 */
    public final void setServiceInfo(ServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    /**
     * If serviceInfo is lock then lock is set to true 
     */
    public final boolean isLocked() {
        return locked;
    }
   

    /**
     * Takes the value of lock
     * @param locked
     */
    public final void setLocked(boolean locked) {
        this.locked = locked;
    }
    /**
     * Style
     */
    public final int getStyle() {
        return style;
    }

    /**
     * Style
     * @param style
     */
    public final void setStyle(int style) {
        this.style = style;
    }

    /**
     * LineXPos
     */
    public final int getLineXpos() {
        return lineXpos;
    }

    /**
     * LineXPos
     * @param lineXpos
     */
    public final void setLineXpos(int lineXpos) {
        this.lineXpos = lineXpos;
    }

}
