package com.fenrovex.applications.osd.util;

import com.fenrovex.applications.common.OSDLoadImages;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.util.LinkedList;

import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;

/**
 * Creates a text button with image which shows a bounding rectangle and the
 * specified text inside it.
 */
public class OSDTextButton extends HTextButton {
    private static final long serialVersionUID = 1L;

    public static final int FOCUS_GAINED_IMAGE = 1;

    public static final int FOCUS_LOST_IMAGE = 2;

    public static final int PREVIOUS_FOCUS_IMAGE = 3;
    
    public final static int STYLE_OVAL = 6;
    public final static int STYLE_RECTANGLE = 10;
    public final static int FOCUS_GAINED_OVAL_BUTTON = 11;
    public final static int FOCUS_LOST_OVAL_BUTTON = 12;
    public final static int STYLE_SUB_IMAGE = 14;
    public final static int STYLE_SUB_SMALL_IMAGE = 15;
    public final static int STYLE_LOCK = 16;
    public final static int DATE_TIME_BUTTON = 17;
    public final static int FOCUS_LOST_RECTANGLE_BUTTON = 18;
    public static int FOCUS_LOST_OVAL_BUTTON1 = 19;
    public static int STYLE_SERVICE_BUTTON = 22;
    public static int STYLE_PLOCK_BUTTON=23;
    public final static int NON_HIGHLIGHTED_BUTTON = 24;

    private int arcHeight;

    private int arcWidth;
    
	private Image displayImage;
    
	private boolean selectable;
   
    private int style;
    private Image buffer;
	
    private boolean imageChanged = false;
	
	private String textContent;
	
	private static Image focusLostSelectionImagedark = Toolkit.getDefaultToolkit().createImage("./lib/images/tick_drk_blue.png");

    private static Image focusGainedSelectionImage = Toolkit.getDefaultToolkit().createImage(
        "./lib/images/tick_yelo.png");

    /** Flag for selected items in the list. */
    private boolean selected = false;
    
    /** flag for program status */
	private boolean isLocked = false;
	
	/** flag for blocking status */
	private boolean isBlocked = false;

    private static Image nonhighlightedLockIcon =
        Toolkit.getDefaultToolkit().createImage("./lib/images/channel_lock_a.PNG");

    private static Image highlightedLockIcon =
        Toolkit.getDefaultToolkit().createImage("./lib/images/channel_lock_b.PNG");

    private static Image nonhighlightedUSTVLockIcon =
            Toolkit.getDefaultToolkit().createImage("./lib/images/program_lock_ustv_a.PNG");
        
        private static Image highlightedUSTVLockIcon =
            Toolkit.getDefaultToolkit().createImage("./lib/images/program_lock_ustv_b.PNG");
 
        private static Image blueButton=  Toolkit.getDefaultToolkit().createImage("./lib/images/program_lock_blue_button.PNG");
        private boolean isFocussed = false;

    public static int FOCUS_GAINED_OVAL_BUTTON2 = 21;

    private static Image focusLostSelectionImagedarkForDateButton =
        Toolkit.getDefaultToolkit().createImage("./lib/images/tick_grey.PNG");

    public static int FOCUS_LOST_OVAL_BUTTON2 = 20;

    private static Image lockIcon =
        Toolkit.getDefaultToolkit().createImage("./lib/images/menu/setup/usersettings/ProgramLock/lock.png");

    public static int STYLE_FOCUS = 24;
    
    
    public OSDTextButton() {
		  super();
		  setBordersEnabled(false);
	      this.selectable = true;
	      this.arcWidth = 20;
	      this.arcHeight = 20;
	      
	    }

	    /**
		 * Creates a text button with image which shows a bounding rectangle and the specified text inside it.
		 * @param textContent -the text to show inside the button
		 */
		  public OSDTextButton(String textContent)
		  {
		    super(textContent);
		     
		    setBordersEnabled (false);
		    this.selectable = true;
		    this.arcWidth = 20;
		    this.arcHeight = 20;
		  }

	    
	    /**
	     * Paints in two passes: the first chain picks a background from selectability and style,
	     * the second overlays style-specific fills or icons, then the text is always drawn last by
	     * handleText so it sits above both.
	     */
	    public void paint(Graphics g) {
	      if (isSelectable()) {
	        // Only styles matched here get a special background; any other style falls through to
	        // displayImage, and nothing is painted when displayImage is null.
	        if(style == FOCUS_LOST_OVAL_BUTTON1)
	        {
	            g.setColor(new Color(66, 65, 97, 163));
	            g.fillRect(0, 0, getWidth(), getHeight());
	        }
	        else if(style==STYLE_LOCK)
				  
				  {g.drawImage(OSDLoadImages.getInstance().blueRowImage, 0 , 0, getWidth(), getHeight(), this);}
	        else if(style == FOCUS_LOST_OVAL_BUTTON2)
	        {
	            g.drawImage(OSDLoadImages.getInstance().blueRowImage, 0 , 0, getWidth(), getHeight(), this);
	            if(isLocked)
	            {
	                g.drawImage(lockIcon , 10, 3,ChangeResolution.changeXCoordinate(lockIcon.getWidth(this) - 2), ChangeResolution.changeYCoordinate(lockIcon.getHeight(this) - 2), this);
	            }
	        }
	        else if(style == FOCUS_GAINED_OVAL_BUTTON2)
	        {
	            g.setColor(new Color(255, 204, 0));
	            g.fillRect(0, 0, getWidth(), getHeight());
	            if(isLocked)
	            {
	                g.drawImage(lockIcon , 10, 3,ChangeResolution.changeXCoordinate(lockIcon.getWidth(this) - 2), ChangeResolution.changeYCoordinate(lockIcon.getHeight(this) - 2), this);
	            }
	        }
	        else if(style == FOCUS_GAINED_OVAL_BUTTON)
				{
					g.drawImage(OSDLoadImages.highlightedGradientButton, 0 , 0, getWidth(), getHeight(), this);
					
					if(isLocked)
					{
					  
					   	 g.drawImage(nonhighlightedLockIcon , getWidth() - (nonhighlightedLockIcon .getWidth(this)+5), OSDConstants.IMAGE1_Y_POS,
						      ChangeResolution.changeXCoordinate(nonhighlightedLockIcon.getWidth(this) ), ChangeResolution.changeYCoordinate(nonhighlightedLockIcon.getHeight(this)), this );
					    
					}
					if(isFocussed == true)
					{
						g.drawImage(highlightedLockIcon , getWidth() - (highlightedLockIcon .getWidth(this)+5), OSDConstants.IMAGE1_Y_POS,
							    ChangeResolution.changeXCoordinate(highlightedLockIcon.getWidth(this) ), ChangeResolution.changeYCoordinate(highlightedLockIcon.getHeight(this)), this );	
					}
				} 
	        else if(style == FOCUS_LOST_OVAL_BUTTON)
				{    
					g.drawImage(OSDLoadImages.nonHighlightedGradientButton, 0 , 0, getWidth(), getHeight(), this);
					
					if(isLocked)
					{
					   	 g.drawImage(nonhighlightedLockIcon , getWidth() - (nonhighlightedLockIcon .getWidth(this)+5), OSDConstants.IMAGE1_Y_POS,
							      ChangeResolution.changeXCoordinate(nonhighlightedLockIcon.getWidth(this) ), ChangeResolution.changeYCoordinate(nonhighlightedLockIcon.getHeight(this)), this );
					    
					}
					
					if(isFocussed == true)
					{
						g.drawImage(highlightedLockIcon , getWidth() - (highlightedLockIcon .getWidth(this)+5), OSDConstants.IMAGE1_Y_POS,
						    ChangeResolution.changeXCoordinate(highlightedLockIcon.getWidth(this)-5 ), ChangeResolution.changeYCoordinate(highlightedLockIcon.getHeight(this)), this );	
					}
					
				} 
	        else if(style == FOCUS_LOST_RECTANGLE_BUTTON)
            {
                // The image is drawn 15 pixels left of the origin and 30 pixels wider, so it
                // overhangs both sides by 15 and the edges are clipped.
                g.drawImage(displayImage, -15 , (0), getWidth()+30, getHeight(), this);
            } 

                else if(style == STYLE_PLOCK_BUTTON)
			  {
				  g.drawImage(OSDLoadImages.getInstance().blueRowImage, 0 , 0, getWidth(), getHeight(), this);
				  if(isLocked)
				  {
					  g.drawImage(lockIcon , 10, 3,ChangeResolution.changeXCoordinate(lockIcon.getWidth(this) - 2), ChangeResolution.changeYCoordinate(lockIcon.getHeight(this) - 2), this);  
				  }
			  } 
                
            else if(style == STYLE_SERVICE_BUTTON)
            {
       
                
            } 
                
            else if(displayImage != null)
	        {
	            g.drawImage(displayImage, 0 , 0, getWidth(), getHeight(), this);
	        } 
        } else {
            // if this option is not selectable, paint it grey
        	if(style==STYLE_LOCK)
			  {g.setColor(new Color(188,188,188));
                // Locked-style buttons get a flat grey fill instead of the disabled image when not
                // selectable.
                g.fillRect(0, 0, this.getWidth(), this.getHeight());}
        	else if (OSDLoadImages.getInstance().getDisableBtnDrkBlue() != null) 
        	{
        		// Changing the foreground here affects the colour handleText uses later in the
        		// same paint, and also persists for later paints.
        		setForeground(OSDConstants.OSDSINGLELINEENTRY_COLOR3);
        		g.drawImage(OSDLoadImages.getInstance().getDisableBtnDrkBlue(), 0 , 0, getWidth(), getHeight(), null);
        	}
            else
            {
                
                // Font and foreground are set during paint, so they stay in effect after the
                // button becomes selectable again until changed elsewhere.
                setFont(OSDConstants.LABEL_FONT);
                setForeground(Color.black.darker());
                
            	g.setColor(Color.gray.brighter());
                g.fillRect(0, 0, this.getWidth(), this.getHeight());
            }
            
        }  // end of else

	    // The oval and rectangle styles overwrite the whole first-pass background with the
	    // component background colour.
	    if (style == STYLE_OVAL) {
	      g.setColor(getBackground());
	      g.fillRect(0, 0, this.getWidth(), this.getHeight());
	    }
	    else if (style == STYLE_RECTANGLE) {
	      g.setColor(getBackground());
	      g.fillRect(0, 0, this.getWidth(), this.getHeight());
	    }
	    else if(style == STYLE_LOCK)
	    {
	        
	    	  // The lock icon is drawn at the same place in both branches, so the comparison with
	    	  // the gold image does not change the result.
	    	  if(isLocked && null != displayImage)
	    	  {
	    		  
	    		  if(displayImage.equals(OSDLoadImages.getInstance().getTxtBtnGoldBGColorDrkBlue()))
	    		  {
	    			  g.drawImage(lockIcon , 10, 3,ChangeResolution.changeXCoordinate(lockIcon.getWidth(this) - 2), ChangeResolution.changeYCoordinate(lockIcon.getHeight(this) - 2), this);  
	    		  }
	    		  else
	    		  {
	    			  g.drawImage(lockIcon , 10, 3,ChangeResolution.changeXCoordinate(lockIcon.getWidth(this) - 2), ChangeResolution.changeYCoordinate(lockIcon.getHeight(this) - 2), this);  
	    		  }
	    		  
	    	  }
	    	  
	    }   else if(style == NON_HIGHLIGHTED_BUTTON)
	    {
	    	// A red fill shows only when no display image was set for this style.
	    	if(null==displayImage)
	    	{
	    		Color c = new Color(128,128,128);
	    		g.setColor(Color.RED);
	    		g.fillRect(0, 0,this.getWidth(),this.getHeight());
	    	}
	    }
	    else if(style == STYLE_SUB_IMAGE)
	    {
                g.setColor(new Color(255,204 , 0));
                g.fillRect(0, 0,this.getWidth(),this.getHeight());
	    }
	    else if(style == STYLE_SUB_SMALL_IMAGE)
	    {
                // The tick is drawn only for selected buttons with a display image; the gold image
                // picks the yellow tick, any other image the dark one.
                if(selected && null != displayImage)
                {
                    if (displayImage.equals(OSDLoadImages.getInstance().getTxtBtnGoldBGColorDrkBlue())) 
                    {
                                
                            if(focusGainedSelectionImage != null)
              			{
                    			// Icons are right-aligned with a 5 pixel margin; e.g. a 20 pixel
                    			// icon on a 200 pixel button starts at x = 175.
                    			g.drawImage(focusGainedSelectionImage , getWidth() - (focusGainedSelectionImage.getWidth(this)+5), OSDConstants.IMAGE2_Y_POS,
                    				   ChangeResolution.changeXCoordinate(focusGainedSelectionImage.getWidth(this)-5 ), ChangeResolution.changeYCoordinate(focusGainedSelectionImage.getHeight(this) -5), this );
                        }
                   } else  {
              			g.drawImage(focusLostSelectionImagedark , getWidth() - (focusLostSelectionImagedark.getWidth(this)+2), OSDConstants.IMAGE2_Y_POS,
                    				   ChangeResolution.changeXCoordinate(focusLostSelectionImagedark.getWidth(this)-5 ), ChangeResolution.changeYCoordinate(focusLostSelectionImagedark.getHeight(this) -5), this );
              		       }
                }  
	    }
	    else if(style == DATE_TIME_BUTTON)
	    {   
	        if(selected && null != displayImage)
            {
	            
                if (displayImage.equals(OSDLoadImages.getInstance().getTxtBtnGoldBGColorDrkBlue())) 
                {
              		if(focusGainedSelectionImage != null)
              		g.drawImage(focusGainedSelectionImage , getWidth() - (focusGainedSelectionImage.getWidth(this)+5), OSDConstants.IMAGE2_Y_POS,
                				   ChangeResolution.changeXCoordinate(focusGainedSelectionImage.getWidth(this)-5 ), ChangeResolution.changeYCoordinate(focusGainedSelectionImage.getHeight(this) -5), this );
    		    }
            }
	        else if(!isSelectable()) 
    		{
                g.setColor(new Color(187, 186, 192));
                g.fillRect(0, 0,this.getWidth(),this.getHeight());
       			this.setForeground(Color.black);
    		}
	    }

	    // Text goes last so it is never covered by fills or icons from either pass.
	    handleText(g);
	    
	  } // end of paint

     /**
      * Draws textContent line by line, splitting at '\n'. A trailing '\n' adds no empty line, but
      * empty lines in between are kept. Does nothing if the text or the font is null.
      */
     private void handleText(Graphics canvas) {
	 
	 LinkedList content = new LinkedList();
	 String text;
	 
	 text = textContent;
	    
	    
	 if(text !=null) {
            // split the text into lines
            while (text.indexOf('\n') != -1) {
                int index = text.indexOf('\n'); 
                	 String sub = text.substring(0,index);
                	 
                	 // Everything after the newline is kept for the next round; for "A\nB" the
                	 // lines are "A" then "B".
                	 text = text.substring(index +1, text.length());
                	 content.add(sub);
            }
            if(text.length()>0)
              {
        	content.add(text);
              }
	    
            Font f  = getFont();
            if( null == f ) {
        		return;
        	}
            FontMetrics fm = canvas.getFontMetrics(f);
        	int ascent = fm.getMaxAscent();
        	int descent = fm.getMaxDescent();
        	int leading = fm.getLeading();
        
        	// Measures the whole unsplit text; the value is not used for placement below.
        	int textWidth = fm.stringWidth(textContent);
        	int width = getWidth();
        	int height = getHeight();
        	
        	// Each line's height is ascent plus descent plus leading; e.g. 18 + 5 + 2 = 25.
        	int line_height = ascent + descent + leading;
        	
        	int totalLines = content.size();
        
        	// The total height is used only by the bottom and justify cases; e.g. 3 lines of 25
        	// give 75.
        	int totalHeight = line_height * totalLines;
	    
        	canvas.setFont(getFont());
        	Color fg = getForeground();
        	if( null != fg )
        	{
        		canvas.setColor(fg);
        	} else {
        		canvas.setColor(Color.black);
        	}
	    	
	    
                for(int loop=0; loop < content.size(); loop++) 
                {
                	 String s = (String)content.get(loop);
                	 int borderWidth = fm.stringWidth(s);
        		
                	 int x = 0;
                	 int y = 0;
        		
                	 // Each line is placed by itself, so centred lines of different widths are
                	 // centred independently; justify is treated the same as centre.
                	 switch(getHorizontalAlignment()) 
                	 {
                	 case HVisible.HALIGN_LEFT :
                		 x = 5;
                		 break;
                	 case HVisible.HALIGN_RIGHT :
                		 // Right alignment leaves a 5 pixel margin; e.g. a 60 pixel line on a 200
                		 // pixel button starts at x = 135.
                		 x = width - borderWidth - 5;
                		 break;
                	 case HVisible.HALIGN_CENTER :
                		 x = (width / 2) - (borderWidth /2);
                		 break;
                	 case HVisible.HALIGN_JUSTIFY :
                		 x = (width / 2) - (borderWidth /2);
                		 break;
                	 }
        		
        		
                	 switch (getVerticalAlignment()) 
                	 {
                	 	case HVisible.VALIGN_TOP :
                	 		// Each line sits one line height below the one above it.
                	 		y = line_height + loop * line_height;
                	 		break;
                	 	case HVisible.VALIGN_CENTER :
                	 		// With centre alignment, y does not depend on the loop index,
                	 		// so every line is drawn at the same baseline and multiple lines
                	 		// overlap.
                	 		// e.g. with height 40 and line height 25, the baseline is 20 + 5 = 25.
                	 		y = (height)/2 + line_height/5;
                	 		break;
                	 	case HVisible.VALIGN_BOTTOM :
                	 		// The last line's baseline ends up 4 pixels above the bottom minus
                	 		// descent and leading; e.g. height 100, 2 lines of 25, ascent 18: the
                	 		// first line is at y = 64.
                	 		y = height - totalHeight + ascent + loop * line_height - 4;
                	 		break;
                	 	case HVisible.VALIGN_JUSTIFY :
                	 		y = (height - totalHeight) / 2 + loop * line_height;
                	 		break;
                	 }
                	 
                	 canvas.drawString(s,x, y);
                }
            } // end of if
    }
	
	/**
	 * Sets the HTextButton to a certain style and content
	 * @param text -the specified text 
	 * @param state -state of text onject
	 */
	  public void setTextContent(final String text, final int state)
	  {
		// The text is kept here because handleText draws this copy rather than the superclass
		// content.
		this.textContent = text;
		imageChanged = true;
	    super.setTextContent(text, state);

	    
	  }
	
	  /**
	 * Paints the button into an off-screen buffer and draws the buffer to the screen.
	 * @param g -the specified Graphics window
	 */
	  public void update(Graphics g) 
	  {
		//draw to offscreen graphics
		//call paint on the offscreen graphics
		//draw the offscreen graphics to the screen
	      buffer = createImage(this.getWidth (), this.getHeight () );
	      Graphics bufferGraphics = buffer.getGraphics();
	      bufferGraphics.setColor(getBackground());
	      bufferGraphics.fillRect(0, 0, this.getWidth(), this.getHeight());
	      // This sets the starting colour for paint; paint and handleText normally replace it.
	      bufferGraphics.setColor(getForeground());
	      
	      paint(bufferGraphics);
	      
	      //paint image to screen
	      bufferGraphics.dispose();
	      // The buffer is drawn at its own size so the screen shows exactly the off-screen image.
	      g.drawImage(buffer, 0, 0, getWidth() , getHeight() , null);
	    }

	  /**
	 * Gets the height of the arc that determine the roundness of a button
	 * @return arcHeight -an integer value
	 */
	public int getArcHeight() {
		    return arcHeight;
	  }

	  /**
	 * Sets the height of the arc that determine the roundness of a button
	 * @param arcHeight -an integer value
	 */
	  public void setArcHeight(final int arcHeight) {
	    this.arcHeight = arcHeight;
	  }

	  /**
	 * Gets the width of the arc that determine the roundness of a button
	 * @return arcWidth -an integer value
	 */
	  public int getArcWidth()  {
	    return arcWidth;
	  }

	  /**
	 * Sets the width of the arc that determine the roundness of a button
	 * @param arcWidth -an integer value
	 */
	  public void setArcWidth(final int arcWidth) {
	    this.arcWidth = arcWidth;
	  }

	  /**
	 * Sets whether or not this button is selectable.
	 * @param selectable -a boolean value  
	 */
	  public void setSelectable(final boolean selectable) {
        imageChanged = true;
	    this.selectable = selectable;
	  }

	  /**
	 * Determines whether or not this button is selectable. 
	 * @return selectable -a boolean value 
	 */
	  public boolean isSelectable() {
	    return selectable;
	  }
	  
	  /**
	  * Gets the style of the button.
	  **/
	  public int getStyle()
	  {
		  return this.style;
	  }
	  
	  
	  /**
	  * Sets the style of the button.
	  **/
	  
	  public void setStyle(int s)
	  {
		  imageChanged = true;
	  	this.style = s;
	  }

	  
	  /**
	  * Gets the displayImage
	  **/
	  
	  public Image getDisplayImage()
	  {
		  return displayImage;
	  }

	  /** Sets the displayImage; a null image is ignored.
	  **/
	  public void setDisplayImage(Image i)
	  {
		  if(null == i)
		  {
			  return;
		  }
		  
		  imageChanged = true; 
		  this.displayImage = i;
	  }

      /**
       * These only reset the change flag; no repaint is triggered here.
       */
      public void focusGained(FocusEvent arg0) {
          if(imageChanged)
          {    
              imageChanged = false;   
          }
      }

      public void focusLost(FocusEvent arg0) {
          if(imageChanged)
          {
              imageChanged = false;   
          }
          
      }
	  
      /**
  	 * Gets the status of the selection.
  	 */
  	public boolean isSelected() {
  		return selected;
  	}

  	/**
  	 * Sets the selection state.
  	 */
  	public void setSelected(boolean s) {
  		selected = s;
  	}
  	
  	/**
  	 * Gets the status of the lock button.
  	 */
  	public boolean isLocked() {
  		return isLocked;
  	}
  	
  	/**
  	 * Sets the locked status of button.
  	 * @param locked boolean 
  	 */
  	public void setLocked(boolean locked) {
  		isLocked = locked;
  	}
  	
  	/**
  	 * Gets the blocked status of button.
  	 */
  	public boolean isBlocked() {
  		return isBlocked;
  	}
  	
  	/**
  	 * Sets the blocked status of button.
  	 */
  	public void setBlocked(boolean blocked) {
  		isBlocked = blocked;
  	}

    /**
     * Set the focus state of Lock button.
     * @param flag the new focus state
     */
    public void setFocussed(boolean flag)
    {
        isFocussed = flag;
    }

    /**
     * Return the status of locking focus.
     * @return the focus state of the lock button
     */
    public boolean isLockFocussed() 
    {
        return isFocussed;
    }
      
      
      
      
}//end of class
