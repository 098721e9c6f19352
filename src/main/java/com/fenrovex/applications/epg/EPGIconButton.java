package com.fenrovex.applications.epg;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.FocusEvent;
import java.util.LinkedList;

import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;

/**
 * Text button that draws its own background and multi-line text instead of relying on the
 * superclass look.
 */
public class EPGIconButton extends HTextButton{
	private Image backGroundImage;
	private int arcWidth;
	private int arcHeight;
	private Image buffer;
	private String textContent;
	private static final long serialVersionUID = 1L;
	
	/**
	 * Set by text or background changes and cleared on the next focus change, which triggers one
	 * repaint.
	 */
	private boolean imageChanged=false;
	
	
	public void paint(Graphics g) {
		// With no background image the whole button is filled in the background color; the text
		// then uses the foreground color.
		if (backGroundImage != null) {
			
			g.drawImage(backGroundImage,0,0,getWidth(),getHeight(),this);
		} else {
			
			g.setColor(getBackground());
			g.fillRect(0,0,getWidth(),getHeight());
		}  
		
		handleText(g);
		
	}
	
	
	
	private void handleText(Graphics graphics) {
		LinkedList linkList = new LinkedList();
		String data = this.textContent;

		if (data != null) {
			int index =-1;
			// Splits on newlines; a trailing newline adds no empty final row, while blank lines in
			// the middle are kept.
			while ((index = (data.indexOf('\n'))) != -1) {
				String str = data.substring(0, index);
				data = data.substring(index + 1, data.length());
				linkList.add(str);
			}
			if (data.length() > 0) {
				linkList.add(data);
			}
		} else {
			return;
		}

		Font thisFont=this.getFont();
		if (null != thisFont)
		{
			FontMetrics fmetric = graphics.getFontMetrics(thisFont);
			int ascent=fmetric.getMaxAscent();
			int descent=fmetric.getMaxDescent();
			int leading=fmetric.getLeading();
			fmetric.stringWidth(this.textContent);
			
		    int widthVar = this.getWidth();
		    int heightVar   = this.getHeight();
		    // Every row is one font row tall, so the block height grows with the row count, e.g.
		    // rows of 20 and three lines give 60.
		    int rowHeight = ascent + descent + leading;//ASCENT +DESCENT + LEADING
		    int totalRowHeight = (rowHeight) * (linkList.size());
		    
			graphics.setFont(this.getFont());
			Color foregroundColor=this.getForeground();
			if (null != foregroundColor)
			{
				graphics.setColor(foregroundColor);
			}
			for (int j = 0; j < linkList.size(); j++)
			{
				String str = (String) linkList.get(j);
				int len = fmetric.stringWidth(str);
				int curRowXPos = 0;
				int curRowYPos = 0;
				switch (this.getHorizontalAlignment()) {
				case HVisible.HALIGN_LEFT:
					curRowXPos = 5;
					break;
				case HVisible.HALIGN_CENTER:
					 curRowXPos = widthVar/2 - len/2;
					break;
				case HVisible.HALIGN_RIGHT:
					curRowXPos = widthVar - len - 5;
					break;
				case HVisible.HALIGN_JUSTIFY:
					curRowXPos = widthVar/2 - len/2;
					break;
				}
				
				switch (this.getVerticalAlignment()) {
				case HVisible.VALIGN_TOP:
					// Top alignment puts each row one row height below the previous one.
					curRowYPos = (j + 1) * rowHeight;
					break;
				case HVisible.VALIGN_CENTER:
					// Centre alignment centres the block of rows around the single-line position.
					curRowYPos = heightVar/2 + rowHeight/4 - (totalRowHeight - rowHeight)/2 + j * rowHeight;
					break;
				case HVisible.VALIGN_BOTTOM:
					// Bottom alignment stacks rows so the last one ends 3 units above the bottom
					// edge, e.g. height 100, three rows of 20, ascent 15 gives first baseline 58.
					curRowYPos = heightVar - totalRowHeight + ascent + j * rowHeight + 3;
					break;
				case HVisible.VALIGN_JUSTIFY:
					curRowYPos = (heightVar - totalRowHeight)/2 + j* rowHeight;
					break;
				}
				graphics.drawString(str, curRowXPos, curRowYPos);
			}
		}
	}
	
	
	
	
	

	//Overriding method setTextContent to capture textcontent string
	public void setTextContent(String text, int state) {
		
		this.textContent =text;
		imageChanged = true;
		super.setTextContent(text,state);
	}
	
	
	
	/**
	* Update method to avoid flickering.
	*
	* This method paints the button in an off-screen buffer and then renders
	* it on the screen so that flickering is stopped.
	*/
	public void update(Graphics g) {        
			// A new off-screen image is created on every update; it is cleared to the background,
			// painted, then copied in one step to avoid flicker.
			buffer = createImage(getWidth(),getHeight());
			Graphics g1 = buffer.getGraphics();
			
			g1.setColor(getBackground());
			g1.fillRect(0,0,getWidth(),getHeight());
			g1.setColor(getForeground());
			this.paint(g1);
			g1.dispose();
			g.drawImage(buffer,0,0,getWidth(),getHeight(),null);
			
		}


	/**
	 * @return Returns the arcHeight.
	 */
	public int getArcHeight() {
		return arcHeight;
	}




	/**
	 * @param arcHeight The arcHeight to set.
	 */
	public void setArcHeight(int arcHeight) {
		this.arcHeight = arcHeight;
	}




	/**
	 * @return Returns the arcWidth.
	 */
	public int getArcWidth() {
		return arcWidth;
	}




	/**
	 * @param arcWidth The arcWidth to set.
	 */
	public void setArcWidth(int arcWidth) {
		this.arcWidth = arcWidth;
	}




	/**
	 * @return Returns the backGroundImage.
	 */
	public Image getBackGroundImage() {
		return this.backGroundImage;
	}




	/**
	 * @param backGroundImage The backGroundImage to set.
	 */
	public void setBackGroundImage(Image backGroundImage) {
		this.backGroundImage  = backGroundImage;
		this.imageChanged=true;
	}
	
	public void focusGained(FocusEvent fe)
	{
		if (imageChanged)
		{
			this.repaint();
			imageChanged=false;
		}
	}
	public void focusLost(FocusEvent fe)
	{
		if (imageChanged)
		{
			this.repaint();
			imageChanged=false;
		}
	}


}
