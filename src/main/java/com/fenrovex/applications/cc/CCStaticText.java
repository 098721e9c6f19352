package com.fenrovex.applications.cc;

import com.fenrovex.applications.util.Debug;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import org.havi.ui.HStaticText;

/**
 * The <code>CCStaticText<code> defines a type of CCText that users cannot edit but that applications/users can change programatically.
 * A static text component displays a single line large text that cannot be edited by the users. 
 * This class contains the information and methods that are necessary to draw the text component to the screen.
 */
public class CCStaticText extends HStaticText implements Cloneable
{
  
	private static final long serialVersionUID = 1L;
	private Color orgFGColor;
	private Color orgBGColor ;
	private String ccString;
	private boolean underLineStatus;
	private int chBGOpacity;
	private int chFGOpacity;
	private boolean bgFlashingStatus = false;
	private boolean textTransparancy;
	private boolean transparancyStatus = false;
	private int fontSize;
	private boolean ccFGFlashStaus = false;
	
	public final void setUnderLine(boolean pUnderLineStatus)
	{
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.CC, "In CCStaticText:setUnderLine() ");
		}
		this.underLineStatus = pUnderLineStatus;
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.CC, "Out CCStaticText:enclosing_method() ");
		}
	}

	public final void setTransparancyStatus(boolean pTransparancyStatus) 
	{
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.CC, "In CCStaticText:setTransparancyStatus() ");
		}
		this.transparancyStatus = pTransparancyStatus;
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.CC, "Out CCStaticText:enclosing_method() ");
		}
	}
	/**
	 * Name:                setBGOpacity
	 * Description:         Method to set bg opacity of the caption text .
	 * @param  pChBgColor   The opacity value for the background for the caption 
	 */
	public final void setBGOpacity(int pChBgColor)
	{
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.CC, "In CCStaticText:setBGOpacity() ");
		}
		this.chBGOpacity = pChBgColor;
		setOrgBgColor();
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.CC, "Out CCStaticText:enclosing_method() ");
		}
	}
	/**
	 * Name:                setFGOpacity
	 * Description:         Method to set fg opacity of the caption text .
	 * @param  pChFrColor    The opacity for the foreground for the caption 
	 */
	public final void setFGOpacity(int pChFrColor)
	{
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.CC, "In CCStaticText:setFGOpacity() ");
		}
		this.chFGOpacity = pChFrColor;
		setOrgFgColor();
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.CC, "Out CCStaticText:setFGOpacity() ");
		}
	}
	/**
	 * Name:                setText
	 * Description:         Method to set the Closed Caption Data.
	 * @param  pCcString    CC data received through the Decoded caption buffers 
	 */
	public final void setText(String pCcString) 
	{
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.CC, "In CCStaticText:setText() ");
		}
		this.ccString = pCcString;
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.CC, "Out CCStaticText:setText() ");
		}

	}
	/**
	 * Name:                getText
	 * Description:         Method to get the Closed Caption Data.
	 * @return String     Returns the String of Text to be displayed on screen as caption
	 */	
	public final String getText() 
	{
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.CC, "In CCStaticText:getText() ");
		}
		return ccString;
	}
	/**
	 * Name:                setFontSize
	 * Description:         Method to set the font size for caption data.
	 * @param  pFontSize    The font size be set for the caption 
	 */
	public final void setFontSize(int pFontSize)
	{
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.CC, "In CCStaticText:setFontSize() ");
		}
		this.fontSize = pFontSize; 
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.CC, "Out CCStaticText:setFontSize() ");
		}
	}
	/**
	 * Name:                setOrgBgColor
	 * Description:         Method to alter the opacity values of the background.
	 */
	private void setOrgBgColor()
	{
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC,
					"in CCRenderer.setOrgBgColor()");
		}
		// The code maps opacity values to alpha this way: 3, or textTransparancy, gives 0; 2 gives
		// 127; 0 and any other value give 255.
		if(chBGOpacity==3 || textTransparancy)
		{
			// Each branch keeps the current background RGB but not its alpha. Call this again
			// after changing the background, or the old colour stays in use.
			this.orgBGColor=new Color(this.getBackground().getRed(), this.getBackground().getGreen(), this.getBackground().getBlue(),0);
		}else
		{
			if(chBGOpacity==0)
				this.orgBGColor=new Color(this.getBackground().getRed(), this.getBackground().getGreen(), this.getBackground().getBlue(),255);
			else if(chBGOpacity==2)
				this.orgBGColor=new Color(this.getBackground().getRed(), this.getBackground().getGreen(), this.getBackground().getBlue(),127);
			else
			{
				this.orgBGColor=new Color(this.getBackground().getRed(), this.getBackground().getGreen(), this.getBackground().getBlue(),255);
			}
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC,
					"out CCRenderer.setOrgBgColor()");
		}
	}
	/**
	 * Name:                toggleBGFlash
	 * Description:         Method to alter the opacity values of the background.
	 * @param bgFlash       true for an opaque background, false for a transparent one
	 */
	public void toggleBGFlash(boolean bgFlash){
		// Overwrites the colour chosen from the opacity setting; the next setBGOpacity call
		// restores it.
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC,
					"in CCRenderer.toggleBGFlash()");
		}
		if(bgFlash)
			this.orgBGColor=new Color(this.getBackground().getRed(), this.getBackground().getGreen(), this.getBackground().getBlue(),255);
		else
			this.orgBGColor=new Color(this.getBackground().getRed(), this.getBackground().getGreen(), this.getBackground().getBlue(), 0);
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC,
					"out CCRenderer.toggleBGFlash()");
		}
	}
	/**
	 * Name:                toggleFGFlash
	 * Description:         Method to alter the opacity values of the foreground.
	 * @param fgFlash       true for an opaque foreground, false for a transparent one
	 */	
	public void toggleFGFlash(boolean fgFlash){
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC,
					"in CCRenderer.toggleFGFlash()");
		}
		if(fgFlash)
			this.orgFGColor=new Color(this.getForeground().getRed(), this.getForeground().getGreen(), this.getForeground().getBlue(), 255);
		else
			this.orgFGColor=new Color(this.getForeground().getRed(), this.getForeground().getGreen(), this.getForeground().getBlue(),0);
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC,
					"out CCRenderer.toggleFGFlash()");
		}
	}
	
	private void setOrgFgColor() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC,
					"in CCRenderer.setOrgFgColor()");
		}
		// Same mapping for the foreground: 0 gives 255, 3 gives 0, 2 gives 127, and anything else
		// gives 255, whatever bgFlashingStatus is.
		if (chFGOpacity == 0) {
			this.orgFGColor = new Color(this.getForeground().getRed(), this
					.getForeground().getGreen(), this.getForeground().getBlue(),
					255);
		} else if (chFGOpacity == 3) {// Transparency
			this.orgFGColor = new Color(this.getForeground().getRed(), this
					.getForeground().getGreen(), this.getForeground().getBlue(),0);
		} else if (chFGOpacity == 2) {
			this.orgFGColor = new Color(this.getForeground().getRed(), this
					.getForeground().getGreen(), this.getForeground().getBlue(),
					127);
		} else if (this.bgFlashingStatus) {
			this.orgFGColor = new Color(this.getForeground().getRed(), this
					.getForeground().getGreen(), this.getForeground().getBlue(),
					255);
		} else {
			this.orgFGColor = new Color(this.getForeground().getRed(), this
					.getForeground().getGreen(), this.getForeground().getBlue(),
					255);
		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.CC,
					"out CCRenderer.setOrgFgColor()");
		}
	}
	
	/**
	 * Name:                paint
	 * Description:         Method to draw the Closed Caption component to the screen.
	 * @param g             The graphics context to paint into
	 */
	public final void paint(Graphics g)
	{
		Rectangle r = getBounds();
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC,
					"in CCRenderer.paint()");
		}
		 			// A transparent component paints nothing at all, not even its background.
		 			if(!transparancyStatus)
		 			{
		 				// When either the renderer or this component is flashing, the foreground
		 				// alpha follows the renderer's status on each paint, so the text blinks
		 				// with repaints.
		 				if(CCRenderer.getInstance().getFGFlashStatus() ||  ccFGFlashStaus)
		 				{
		 					 			this.toggleFGFlash(CCRenderer.getInstance().status);
		 				}
		 				 ((Graphics2D) g).setComposite(AlphaComposite.Src);
			 			 g.setColor(this.orgBGColor);
			 		
			 			 g.fillRect(0, 0, r.width, r.height);
						 g.setColor(this.orgFGColor);
						 // The baseline is at fontSize-2, so the text is expected to fit in one
						 // line of about fontSize pixels. ccString must be non-null before
						 // painting.
						 g.drawString(ccString,0,this.fontSize-2);
						 if(underLineStatus){
								// Two lines, at height and at height-2. The first lies just
								// outside the clip and may not show.
								g.drawLine(0, r.height -0, r.width, r.height-0);
								g.drawLine(0, r.height -2, r.width, r.height-2);
						}
		 			}
	   if (Debug.enableDebug) {
		 Debug.trace(Debug.CC,
					"out CCRenderer.paint()");
	   }
	}
	/**
	 * Returns a copy of this caption text component.
	 */
	public Object clone() throws CloneNotSupportedException 
	{
	    // A shallow copy: Color and String references are shared with the original.
	    return super.clone();
	}
	/**
	 * Forces per-component flashing even when the renderer-wide FG flash is off.
	 */
	public void setFGFlashStatus(boolean ccFlashStaus)
	{
		if(Debug.enableDebug){
			Debug.trace(Debug.CC, "setFlashStatus() ccFlashStaus = "+ccFlashStaus);
		}
		this.ccFGFlashStaus=ccFlashStaus;
	}
}
