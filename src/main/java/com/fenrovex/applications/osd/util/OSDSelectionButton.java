/*
 * A HAVi text button that paints its own background from its style, its checked flag and the
 * selected background image, then draws its text content one line at a time. The images are loaded
 * once, when the class loads, through a MediaTracker that blocks until loading ends. The setters
 * for style, text, background colour and background image only raise the imageChanged flag, and a
 * later focus event uses that flag to repaint once. Checked and unchecked buttons get the same
 * backgrounds; the checked path only adds debug traces.
 */
package com.fenrovex.applications.osd.util;

import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.util.Debug;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.util.LinkedList;

import org.havi.ui.HTextButton;

/**
 * This class extends HTextButton and paints the button according to its
 * style, its checked state and the selected background image.
 */
public class OSDSelectionButton extends HTextButton {

    private static final long serialVersionUID = 1L;

    /**
     * indicates that focus gain image is the background image.
     */
    public static final int FOCUS_GAINED_IMAGE = 1;

    /**
     * indicates that focus loss image is the background image.
     */
    public static final int FOCUS_LOST_IMAGE = 2;

    /**
     * Only STYLE_WITH_BORDER, STYLE_TOP_OVAL, STYLE_BOTTOM_OVAL and STYLE_PLOCK_BUTTON select a
     * drawing path in paint; any other value, including the default 0, paints no background.
     */
    public static final int STYLE_WITH_BORDER = 3;
    
    public static final int STYLE_WITHOUT_BORDER = 24;

    public static final int STYLE_TOP_OVAL = 5;
    
    public static final int STYLE_BOTTOM_OVAL = 6;
    
    public static final int STYLE_SELECTION_LOCK = 16;
    
    public static final int STYLE_PLOCK_BUTTON = 20;
    
	/**
	 * The image fields are static, so every button shares one copy, filled by setImages during
	 * class loading.
	 */
	private static Image focusLostSelectionImagedark = null;

    private static Image focusGainedSelectionImage = null;
    
    private static Image focusLostSelectionImageLite = null;
    
    /**
     * Static: setBackground swaps this between the lite and dark images, and the change applies to
     * every instance at once.
     */
    private static Image selectionImage = null;
    
    /**
     * Holds FOCUS_GAINED_IMAGE or FOCUS_LOST_IMAGE; it starts as lost, and setBackgroundImage
     * changes it.
     */
    private int backGroundImage;
    
    private boolean checked;
    
    private int favoriteID;
    
    private int style;
    
    private Dimension size;
    
    /**
     * A copy of the last text passed to setTextContent, whatever its state; handleText draws from
     * this copy.
     */
    private String textContent;
	
    /**
     * Raised by the setters and cleared by whichever focus handler repaints first.
     */
    private boolean imageChanged;
    
    /**
     * Reset at the start of every paint, so a value stored here never carries over to the next
     * paint.
     */
    private Color backgroundPaintColor;   

	private Color borderColor;
	
	private boolean isLocked = false;
	
	private static Image lockImage;
	
	private static Image nonhighlightedMPAALockIcon;
	
	private static Image highlightedMPAALockIcon;
	
	public static Image rightArrow;
	
	public static Image selectButton;
	
	public static Image leftArrow; 
	
	public static Image exitButton;
	
	public static Image returnButton;
	
	public static Image rightArrowBlack;
	
	public static Image leftArrowBlack; 

	static
	{
		setImages();
	}
	/**
	 * The style stays 0 here, so only text is painted until setStyle picks a drawing style.
	 */
	public OSDSelectionButton()
	{
		super();
		borderColor = OSDConstants.CONTAINER_BORDER_COLOR_GRAY;
		backGroundImage = FOCUS_LOST_IMAGE;
	}
	
	public final void paint(Graphics g)
	{
		size = this.getSize();	
		Color paintColor =OSDConstants.OSDSELECTIONBUTTON_COLOR1;
		Color targetColor = OSDConstants.OSDSELECTIONBUTTON_COLOR2;
		// Rebuilds the border colour with alpha forced to 255, so a translucent colour from
		// setBorderColor is drawn opaque. A null border colour throws here.
		borderColor = new Color(this.getBorderColor().getRed(),this.getBorderColor().getGreen(),this.getBorderColor().getBlue(),255);	
			
			backgroundPaintColor = OSDConstants.SELECTION_BUTTON_BGCOLOR_NON_HILITE;
		
		if (this.isChecked() )
			{
				// Focus gained: the oval styles and STYLE_WITH_BORDER stretch the shared gradient
				// image over the button, and STYLE_PLOCK_BUTTON fills it with solid amber.
				if ( this.backGroundImage == FOCUS_GAINED_IMAGE)
				{
					if(this.style == STYLE_BOTTOM_OVAL)
					{
						drawBottomOvalGradient(g,paintColor, targetColor);			
					}
					else if(this.style == STYLE_PLOCK_BUTTON)
					{
						g.setColor(new Color(255, 204, 0));
						g.fillRect(0,0,getWidth(), getHeight());
					}
					else if(this.style == STYLE_TOP_OVAL)
					{
						drawTopOvalGradient(g,paintColor, targetColor);
					}
					else if(this.style == STYLE_WITH_BORDER)
					{
						drawRectangleGradient(g,paintColor, targetColor);
						
						
					}
					if(isLocked )
					{
					}
				}
				else
				{
					// Focus lost: only STYLE_TOP_OVAL and STYLE_WITH_BORDER draw, and only the
					// two-pixel bottom line.
					if(this.style == STYLE_TOP_OVAL || this.style == STYLE_WITH_BORDER)
					{
						if (Debug.enableDebug)
						{
							Debug.trace(Debug.COMMON, "OSDSelectionButton_paint() :during style STYLE_TOP_OVAL or STYLE_WITH_BORDER");
						}
						drawRectangle(g, backgroundPaintColor);
					}
					else if(this.style != STYLE_PLOCK_BUTTON && Debug.enableDebug)
					{
						Debug.trace(Debug.COMMON, "OSDSelectionButton_paint() :during style STYLE_BOTTOM_OVAL");
					}
					if(isLocked )
					{
					}
				}
			}
			else
			{
				if ( this.backGroundImage == FOCUS_GAINED_IMAGE)
				{
					if(this.style == STYLE_BOTTOM_OVAL)
					{
						drawBottomOvalGradient(g,paintColor, targetColor);			
					}
					else if(this.style == STYLE_PLOCK_BUTTON)
					{
						g.setColor(new Color(255, 204, 0));
						g.fillRect(0,0,getWidth(), getHeight());
					}
					else if(this.style == STYLE_TOP_OVAL)
					{
						drawTopOvalGradient(g,paintColor, targetColor);
					}
					else if(this.style == STYLE_WITH_BORDER)
					{
						drawRectangleGradient(g,paintColor, targetColor);
						
					}
				}
				else
				{
					if(this.style == STYLE_TOP_OVAL || this.style == STYLE_WITH_BORDER)
					{
						drawRectangle(g, backgroundPaintColor);
					}
					else if(this.style != STYLE_PLOCK_BUTTON && Debug.enableDebug)
					{
						Debug.trace(Debug.COMMON, "OSDSelectionButton_paint() :during style STYLE_BOTTOM_OVAL");
					}
				}
			}
		
		// The text is drawn last, so it sits on top of whatever background was painted.
		handleText(g);
	}
	
	/**
	 * Splits textContent at '\n' and drops an empty final segment but keeps empty middle ones:
	 * "A\n\nB" gives "A", "", "B", and "A\n" gives only "A". Nothing is drawn when the text or the
	 * font is null.
	 */
	private void handleText(Graphics g)
	{
		LinkedList<String>contentLines = new LinkedList<String>();
		if ( textContent != null)
		{
			int index = -1;
			String line = null;
			String msg = textContent;		
			
			while ( msg.indexOf('\n') != -1)
			{
				index = msg.indexOf('\n');
				line = msg.substring(0, index);
				msg = msg.substring(index+1, msg.length());
				contentLines.add(line);
			}
			if ( msg.length() > 0)
			{
				contentLines.add(msg);
			}
			
			Font font = this.getFont();
			if (null != font)
			{
				
				FontMetrics fontMetrics = g.getFontMetrics(font);
				
				int height = fontMetrics.getMaxAscent();
				int depth = fontMetrics.getMaxDescent();
				int leading = fontMetrics.getLeading();
	    		
				fontMetrics.stringWidth(textContent);
	    		
				int width = this.getWidth();
				int alturaboton = this.getHeight();
				
				// Line pitch, e.g. ascent 18 + descent 5 + leading 2 = 25, so three lines give
				// totHeight 75.
				int lineHeight = height+depth+leading;
				int totHeight = lineHeight*contentLines.size();
	    		
		  		g.setFont(this.getFont());
	    		
	    			Color color = this.getForeground();
	    			if (null != color)
	    			{
	    				g.setColor(color);
	    			}
	    		
				for (int count = 0; count < contentLines.size(); count++)
				{
					String line1 = contentLines.get(count);
					int lineLen = fontMetrics.stringWidth(line1);
					int xStart = 0;
					int yStart = 0;
								
					switch (this.getHorizontalAlignment())
					{
	    				case 0:
	    					xStart = 5;
	    					break;
	    				
	    				case 1:
	    					xStart = width/2 - lineLen/2;
	    					break;
	    					
	    				case 2:
	    					xStart = (width - lineLen) - 5;
	    					break;
	    				
	    				case 3:
	    					xStart = width/2 - lineLen/2;
	    					break;
	    						
					}
					
					// Cases 0, 4, 8 and 12 move each line down by count*lineHeight, and any other
					// value draws at y 0.
					switch (this.getVerticalAlignment())
					{
	    				case 0:
	    					// drawString takes a baseline y, so the first line's baseline sits one
	    					// full line pitch below the top.
	    					yStart += lineHeight + (count*lineHeight);
	    					break;
	    					
	    				case 4:
	    					// Height 40 and lineHeight 25 put the first baseline at 20 + 6 = 26.
	    					yStart = alturaboton/2 + lineHeight/4 + (count*lineHeight);
	    					break;
	    					
	    				case 8:
	    					// Height 40, two lines (totHeight 50) and ascent 18 give a first
	    					// baseline of 40 - 50 + 18 - 4 = 4 and a second of 29.
	    					yStart = alturaboton - totHeight + height + (count*lineHeight) - 4;
	    					break;
	    				
	    				case 12:
	    					// Height 40, one line of 25 and ascent 18 give (15)/2 + 18 = 25.
	    					yStart = (alturaboton - totHeight)/2 + height + (count*lineHeight);
	    					break;    					
					}	
	
					g.drawString(line1, xStart, yStart);
				}
			}
		}
	}
	
	/**
	 * Stores the text for handleText before passing it on, and flags a repaint for the next focus
	 * event.
	 */
	public void setTextContent(String text, int state)
	{
		this.textContent = text;
		imageChanged = true;
		super.setTextContent(text, state);
	}
	
	/**
	 * Stretches the shared highlighted gradient image over the whole button.
	 */
	private void drawRectangleGradient(Graphics g, Color paintColor, Color targetColor)
	{	
		
		g.drawImage(OSDLoadImages.highlightedGradientButton, 0,0,this.getWidth(),this.getHeight(),this);
	}
	
	/**
	 * The same image, outlined in the opaque border colour that paint builds.
	 */
	private void drawTopOvalGradient(Graphics g, Color paintColor ,Color targetColor)
	{
		g.drawImage(OSDLoadImages.highlightedGradientButton, 0,0,this.getWidth(),this.getHeight(),this);
		
		g.setColor(borderColor);
		g.drawRect(0,0,this.getWidth(),this.getHeight());
	}
	
	private void drawBottomOvalGradient(Graphics g, Color paintColor, Color targetColor)
	{			
		g.drawImage(OSDLoadImages.highlightedGradientButton, 0,0,this.getWidth(),this.getHeight(),this);
		
		g.setColor(borderColor);
		g.drawRect(0,0,this.getWidth(),this.getHeight());
	}
	
    /**
     * Draws the bottom two pixel rows in the borderColor field, which paint sets before calling
     * this.
     */
    private void drawRectangle(Graphics g, Color borderColor)
    {
    	g.setColor(this.borderColor);
    	g.drawLine(0, this.getHeight()-2, this.getWidth(), this.getHeight()-2);
    	g.drawLine(0, this.getHeight()-1, this.getWidth(), this.getHeight()-1);
    }
    
	/**
	 * Toolkit images load lazily, so each one is registered with a tracker under its own ID, and
	 * waitForAll blocks class loading until all finish. A file that fails to load does not throw.
	 * An interrupt prints the trace and returns, possibly with images still loading. The paths are
	 * resolved against the working directory.
	 */
	private static void setImages()
	{
		MediaTracker tracker = new MediaTracker(new Container()); 
        int trackerCount = 0; 
    	
    	selectionImage = Toolkit.getDefaultToolkit().createImage("./lib/images/tick_drk_blue.png");
    	tracker.addImage(selectionImage, trackerCount++);    
    	
    	focusLostSelectionImagedark = Toolkit.getDefaultToolkit().createImage("./lib/images/tick_drk_blue.png");
    	tracker.addImage(focusLostSelectionImagedark, trackerCount++);    
    	
    	focusLostSelectionImageLite = Toolkit.getDefaultToolkit().createImage("./lib/images/tick_lite_blue.png");
    	tracker.addImage(focusLostSelectionImageLite, trackerCount++);
    	
   	 	focusGainedSelectionImage = Toolkit.getDefaultToolkit().createImage("./lib/images/tick_yelo.png");
    	tracker.addImage(focusGainedSelectionImage, trackerCount++);
    	
    	lockImage = Toolkit.getDefaultToolkit().createImage("./lib/images/channel_lock_a.PNG");
    	tracker.addImage(lockImage,trackerCount++);

		//mpaa images
    	nonhighlightedMPAALockIcon = Toolkit.getDefaultToolkit().createImage("./lib/images/menu/setup/usersettings/ProgramLock/lock.png");	
    	
    	leftArrow = Toolkit.getDefaultToolkit().createImage("./lib/images/menu/setup/usersettings/ProgramLock/ARROW_LFT.png");
    	
    	rightArrow = Toolkit.getDefaultToolkit().createImage("./lib/images/menu/setup/usersettings/ProgramLock/ARROW_RT.png");
    	
    	selectButton  = Toolkit.getDefaultToolkit().createImage("./lib/images/menu/setup/usersettings/ProgramLock/select.png");
    	
    	exitButton = Toolkit.getDefaultToolkit().createImage("./lib/images/menu/setup/usersettings/ProgramLock/exit.png");
    	
    	returnButton = Toolkit.getDefaultToolkit().createImage("./lib/images/menu/setup/usersettings/ProgramLock/return.png");
    	
    	leftArrowBlack = Toolkit.getDefaultToolkit().createImage("./lib/images/SourceSelection/lft_arrow.png");
    	
    	rightArrowBlack = Toolkit.getDefaultToolkit().createImage("./lib/images/SourceSelection/rt_arrow.png");
    	
    	
    	// These images were created above without being registered, so they are added here and
    	// their IDs continue from 5.
    	tracker.addImage(leftArrow, trackerCount++);
    	tracker.addImage(rightArrow, trackerCount++);
    	tracker.addImage(leftArrowBlack, trackerCount++);
    	tracker.addImage(rightArrowBlack, trackerCount++);
    	tracker.addImage(selectButton, trackerCount++);
    	tracker.addImage(returnButton, trackerCount++);
    	tracker.addImage(exitButton, trackerCount++);
    	tracker.addImage(nonhighlightedMPAALockIcon, trackerCount++);

    	highlightedMPAALockIcon = Toolkit.getDefaultToolkit().createImage("./lib/images/menu/setup/usersettings/ProgramLock/lock.png");
    	
    	tracker.addImage(highlightedMPAALockIcon, trackerCount++);

    	try
        {
            tracker.waitForAll();
        }
        catch(InterruptedException ie)
        {
            ie.printStackTrace();
        }
	}
	
	/**
	 * Also sets the text colour: black on the gained image, white on the lost one. Any other value
	 * is ignored. There is no repaint here; the imageChanged flag defers it to a focus event.
	 */
	public final void setBackgroundImage (int value)
	{
		if ( value == FOCUS_GAINED_IMAGE)
		{
			backGroundImage = FOCUS_GAINED_IMAGE;
			setForeground(Color.black);
			imageChanged = true;
		}
		else if ( value == FOCUS_LOST_IMAGE)
		{
			backGroundImage = FOCUS_LOST_IMAGE;
			setForeground(Color.white);
			imageChanged = true;
		}
	}
	
	/**
	 * Repaints only while the button is on screen; a hidden button shows the new state at its next
	 * paint.
	 */
	public final void setChecked (boolean value)
	{
		checked = value;
		if(this.isShowing())
		{
		this.repaint();
		}
	}
	
	/**
	 * Sets the flag without repainting.
	 */
	public final void setCheckedForDefaultSettings (boolean value)
	{
		checked = value;
	}
	
	/**
	 * Locking also sets checked, and unlocking clears it.
	 */
	public final void setLocked (boolean value)
	{
		isLocked = value;
		checked = value;
		repaint();
	}
	
	public final boolean isLocked ()
	{
		return isLocked;
	}
	
	public final boolean isChecked ()
	{
		return checked;
	}
	public void setFavoriteID(int favoriteID)
	{
		this.favoriteID = favoriteID;
	}
	public int getFavoriteID()
	{
		return this.favoriteID;
	}
	
	public int getStyle() 
	{
		return style;
	}
	
	public void setStyle(int style) 
	{
		this.style = style;
		imageChanged = true;
	}

	/**
	 * Compares by reference, so only the exact constant instances swap the shared selection image;
	 * an equal Color built elsewhere does not. The superclass is always updated.
	 */
	public void setBackground(Color color)
	{
		if(color == OSDConstants.SELECTION_BUTTON_BGCOLOR_HILITE)
		{
			selectionImage = focusLostSelectionImageLite;
			imageChanged = true;
		}
		else if(color == OSDConstants.SELECTION_BUTTON_BGCOLOR_NON_HILITE)
		{
			selectionImage = focusLostSelectionImagedark;
			imageChanged = true;
		}
		super.setBackground(color);
	}
	/**
	 * Repaints only if a setter flagged a change since the last focus event; either handler clears
	 * the flag.
	 */
	public void focusGained(FocusEvent event)
    {
		if(imageChanged)
		{
			this.repaint();
			imageChanged = false;
		}
		
    }
    
    public void focusLost(FocusEvent event)
    {
		if(imageChanged)
		{
			this.repaint();
			imageChanged = false;
		}
    }
	
    public Color getBorderColor() {
		return borderColor;
	}

	public void setBorderColor(Color borderColor) {
		this.borderColor = borderColor;
	}

}
