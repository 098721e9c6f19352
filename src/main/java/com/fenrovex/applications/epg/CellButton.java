package com.fenrovex.applications.epg;

import com.fenrovex.applications.util.EPGFont;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Vector;

import javax.tv.service.Service;
import javax.tv.service.guide.ProgramEvent;

import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;

/**
 * CellButton.java 
 * 
 * This custom button class has a style to draw background for 
 * all kinds of buttons inside the grid. <br>
 * 
 */
public class CellButton extends HTextButton {

	protected Service service;
	private int style = 0;
	private ProgramEvent event; 
	private Color bgColor = EPGConstants.EVENT_UNHILITE_COLOR;
	private Color separatorColor = new Color(74,164,138);
	private boolean leftSeparator = false;
	private final EPGMainController mainControl ;	
	protected boolean reminderSet = false ;
	
	protected int startPosForBellIcon = 10;
	private boolean isTextBlack = false;

	public boolean isTextBlack() {
		return isTextBlack;
	}

	public void setTextBlack(boolean isTextBlack) {
		this.isTextBlack = isTextBlack;
	}

	/**
	 * Constructs an instance of CellButton 
	 * @param label is the label 
	 * @param style is the style for the paint method  
	 * @param event ProgramEvent instance is used for evaluating event attributes
	 */
	public CellButton(String label, int style, ProgramEvent event) {
		super(label);
		this.style = style;
		this.event = event;
		setFont(EPGFont.getFont());
		mainControl = EPGMainController.getInstance() ;
	}

	/**
	 * Constructs an instance of CellButton
	 * @param label is the label 
	 * @param style is the style for the paint method  
	 */
	public CellButton(String label, int style) {
		super(label);
		this.style = style;
		setFont(EPGFont.getFont());
		mainControl = EPGMainController.getInstance() ;
	}

	/**
	 * Constructs an instance of CellButton
	 * @param style is the style for the paint method  
	 */
	public CellButton(int style) {
		super("");
		this.style = style;  
		setFont(EPGFont.getFont());
		mainControl = EPGMainController.getInstance() ;		
	}

	/**
	 * Constructs an instance of CellButton
	 */
	public CellButton() {
		mainControl = EPGMainController.getInstance() ;
	}

	/**
	 * Paints the background. Without an event the button 'string' painting is
	 * delegated to its super class, otherwise the text is drawn here.<br>
	 * @param g is the Graphics instance  
	 */
	public void paint (Graphics g) {		
		
		// The width is measured once here and reused for both centring branches; it must be taken
		// from the same text content (all states, 7) that is drawn below, or the centring goes
		// off.
		FontMetrics fm = g.getFontMetrics();
		// 7 = text content of all states
		int width = fm.stringWidth(getTextContent(HVisible.ALL_STATES));		
		int startPosInForCenter;

		/*
		 * Change the event background and event text color if the event is filtered
		 */
		if(mainControl.isFilteringApplied() && event!= null && !mainControl.isValidEvent(event)){
		    bgColor = EPGConstants.EVENT_FILTERED_COLOR;
			setForeground(EPGConstants.TEXT_FOREGROUND_FILTERED);
		}
		else{
			// Resetting to 10 before the style branches matters: drawFilterColorStripes may push
			// it to 20, and without this reset a cell that stops showing stripes would keep the
			// shifted bell position.
			startPosForBellIcon = 10;
		}		
		
		// Each style fills the background first, then draws separators and filter stripes on top;
		// reversing the order would let the fill cover them. An unknown style value paints no
		// background at all.
		if ( style == 1) {
			fillOvalLeft(g, bgColor);
			drawSeparator(g);
			if(EPGMainController.getInstance().isFilteringApplied() && EPGMainController.getInstance().isValidEvent(event)){
				drawFilterColorStripes(g);
			}
		}
		else if ( style == EPGConstants.OVAL_BUTTON_LEFT_FILL1) {
			fillOvalLeft1(g, bgColor);
			drawSeparator(g);
			if(EPGMainController.getInstance().isFilteringApplied() && EPGMainController.getInstance().isValidEvent(event)){
				drawFilterColorStripes(g);
			}
		}		
		else if ( style == 2) {
			fillOvalRight(g, bgColor);
			if (leftSeparator) 
				addLeftSeparator(g);
			if(EPGMainController.getInstance().isFilteringApplied() && EPGMainController.getInstance().isValidEvent(event)){
				drawFilterColorStripes(g);
			}
		}		
		else if ( style == EPGConstants.OVAL_BUTTON_RIGHT_FILL1) {
			fillOvalRight1(g, bgColor);
			if (leftSeparator) 
				addLeftSeparator(g);
			if(EPGMainController.getInstance().isFilteringApplied() && EPGMainController.getInstance().isValidEvent(event)){
				drawFilterColorStripes(g);
			}
		}		
		else if (style == 99){	    	
			
			fillOval1(g, bgColor);
			if(EPGMainController.getInstance().isFilteringApplied() && EPGMainController.getInstance().isValidEvent(event)){
				drawFilterColorStripes(g);
			}
		}
		else if (style == 4){	    	
			fillOval(g, bgColor);
			if(EPGMainController.getInstance().isFilteringApplied() && EPGMainController.getInstance().isValidEvent(event)){
				drawFilterColorStripes(g);
			}
		}
		else if (style == EPGConstants.OVAL2){	    	
			fillOval2(g, bgColor);
			if(EPGMainController.getInstance().isFilteringApplied() && EPGMainController.getInstance().isValidEvent(event)){
				drawFilterColorStripes(g);
			}
		}
		else if ( style == 3) {
			fillRect(g, bgColor);
			if (leftSeparator) 
				addLeftSeparator(g);
			drawSeparator(g);
			if(EPGMainController.getInstance().isFilteringApplied() && EPGMainController.getInstance().isValidEvent(event)){
				drawFilterColorStripes(g);
			}
		}		
		else if ( style == EPGConstants.RECTANGLE1) {
			fillRect1(g, bgColor);
			if (leftSeparator) 
				addLeftSeparator(g);
			drawSeparator(g);
			if(EPGMainController.getInstance().isFilteringApplied() && EPGMainController.getInstance().isValidEvent(event)){
				drawFilterColorStripes(g);
			}
		}
		// Without an event, HAVi draws the label itself; with an event, the text is drawn here so
		// its colour and its offset for the bell icon can be controlled.
		if (event == null){
	         
			super.paint(g);
		}
		else{		
			if(isTextBlack()){
				g.setColor(Color.BLACK);
			}
			else if(!isTextBlack()){
				g.setColor(Color.WHITE);
			}
			if(reminderSet){
				System.out.println("Text color :"+g.getColor());
				System.out.println("isremiderset"+reminderSet);
				// With a reminder, the text moves 30 pixels right of centre to leave room for the
				// bell icon drawn at x 10 or 20. Example: width 200, text 80 gives x = 60 + 30 =
				// 90.
				startPosInForCenter = (this.getWidth() - width)/2 + 30;
				g.drawString(getTextContent(HVisible.ALL_STATES), 
						startPosInForCenter, 
						(this.getHeight() + fm.getAscent() - fm.getDescent())/2);	
			}
			else{
				startPosInForCenter = (this.getWidth() - width)/2;
				g.drawString(getTextContent(HVisible.ALL_STATES), 
						startPosInForCenter, 
						(this.getHeight() + fm.getAscent() - fm.getDescent())/2);
			}
		}
		// The bell is drawn last so it sits above both the background and the text.
		if(reminderSet)
			drawBellIcon(g);
	}	
	
	/**
	 * Adds a left vertical separator to the button
	 * @param g is the Graphics instance
	 */
	private void addLeftSeparator(Graphics g) {

		g.setColor (separatorColor);

		// Four adjacent one-pixel lines at x 0 to 3 make a 4-pixel bar, inset 5 pixels at the top
		// and bottom.
		for (int i = 0 ; i < 4 ; i++)
			g.drawLine(i, 5, i , this.getHeight() - 5);				
	}

	/**
	 * Fills with a background color Oval or Rectangular background for the button
	 * @param g is the Graphics instance
	 * @param c is the background Color 	
	 */
	private void fillOval(Graphics g, Color c) {

		g.setColor(c);
		g.fillRect(0, 0, this.getWidth(), this.getHeight());
	}	

	/**
	 * Fills with a background color Oval or Rectangular background for the button
	 * @param g is the Graphics instance
	 * @param c is the background Color 	
	 */
	private void fillOval1(Graphics g, Color c) {
		
	    // This compares references, not colour values, so only the exact constant instance counts
	    // as highlighted; an equal Color built elsewhere falls through to the image.
	    if (c == EPGConstants.CHANNEL_EVENT_HILITE_COLOR) {
		g.setColor(c);
		g.fillRect(0, 0, this.getWidth(), this.getHeight());
	    } else {
		g.drawImage(EPGImages.epgHorizontalBar, 0, 0,  
			this.getWidth(), this.getHeight(), null);  
	    }
				
		g.setColor(new Color(11,11,73));
		// A 7-pixel strip along the right edge; its height is the button height plus 5, so it
		// reaches past the bottom edge.
		g.fillRect(this.getWidth() - 7, 0, 7, this.getHeight() - 5 + 10);				
	}

	/**
	 * Fills with a background color Oval or Rectangular background for the button
	 * @param g is the Graphics instance
	 * @param c is the background Color 	
	 */
	private void fillOval2(Graphics g, Color c) {
		
		if(c == EPGConstants.CHANNEL_EVENT_HILITE_COLOR || c == EPGConstants.EVENT_HILITE_COLOR){
			g.setColor(c);
			g.fillRect(0, 0, this.getWidth(), this.getHeight());
		}
		else{
			g.drawImage(EPGImages.epgHorizontalBar, 0, 0,  
					this.getWidth(), this.getHeight(), null);
		}				
	}

	/**
	 * Fills with a background color Oval or Rectangular background for the button
	 * @param g is the Graphics instance
	 * @param c is the background Color 	
	 */
	private void fillRect(Graphics g, Color c) {

		g.setColor(c);
		g.fillRect(0, 0, this.getWidth(), this.getHeight());		
	}
	
	/**
	 * Fills the highlight color, or the horizontal bar image otherwise
	 * @param g is the Graphics instance
	 * @param c is the background Color 	
	 */
	private void fillRect1(Graphics g, Color c) {
		
		if(c == EPGConstants.CHANNEL_EVENT_HILITE_COLOR || c == EPGConstants.EVENT_HILITE_COLOR){
			g.setColor(c);
			g.fillRect(0, 0, this.getWidth(), this.getHeight());
		}
		else{
			g.drawImage(EPGImages.epgHorizontalBar, 0, 0,  
					this.getWidth(), this.getHeight(), null);
		}				
	}
			
	/**
	 * Draws right vertical separator outlining the button
	 * @param g is the Graphics instance
	 */
	private void drawSeparator(Graphics g) {

		g.setColor (separatorColor);

		// Draws the four rightmost columns, width-4 up to width-1, each reaching 5 pixels below
		// the button height.
		for (int i = 4 ; i > 0 ; i--)
			g.drawLine(this.getWidth() - i, 0, this.getWidth() - i , this.getHeight() - 5 + 10);				
	}

	/**
	 * Fills with a background color Oval or Rectangular background for the button
	 * Draws a Rounded Rectangular background which is clipped exactly in half to give
	 * it a rectangular component and a rounded component which is actually the shape
	 * for the button
	 * @param g is the Graphics instance
	 * @param c is the background Color 	
	 */
	private void fillOvalRight(Graphics g, Color c) {

		g.setColor(c);
		// A full rounded rectangle, then a plain fill over the left half, so only the right-hand
		// corners stay rounded.
		g.fillRoundRect(0, 0, this.getWidth(), this.getHeight(), 20, 20);    // clip it half
		g.fillRect(0, 0, this.getWidth()/2, this.getHeight());
	}

	/**
	 * Fills with a background color Oval or Rectangular background for the button
	 * Draws a Rounded Rectangular background which is clipped exactly in half to give
	 * it a rectangular component and a rounded component which is actually the shape
	 * for the button
	 * @param g is the Graphics instance
	 * @param c is the background Color 	
	 */
	private void fillOvalRight1(Graphics g, Color c) {
		
		if(c == EPGConstants.CHANNEL_EVENT_HILITE_COLOR || c == EPGConstants.EVENT_HILITE_COLOR){
			g.setColor(c);
			g.fillRect(0, 0, this.getWidth(), this.getHeight());
			g.fillRect(0, 0, this.getWidth()/2, this.getHeight());
		}
		else{
			g.drawImage(EPGImages.epgHorizontalBar, 0, 0,  
					this.getWidth(), this.getHeight(), null);
		}				
	}

	/**
	 * Fills with a background color Oval or Rectangular background for the button
	 * Draws a Rounded Rectangular background which is clipped exactly in half to give
	 * it a rectangular component and a rounded component which is actually the shape
	 * for the button
	 * @param g is the Graphics instance
	 * @param c is the background Color 	
	 */
	private void fillOvalLeft(Graphics g, Color c) {

		g.setColor(c);
		// The +1 on the size and the fill over the right half leave only the left-hand corners
		// rounded.
		g.fillRoundRect(0, 0, this.getWidth()+1, this.getHeight()+1, 20, 20);
		g.fillRect(this.getWidth()/2, 0, this.getWidth(), this.getHeight());                // clip it half

	}

	/**
	 * Fills with a background color Oval or Rectangular background for the button
	 * Draws a Rounded Rectangular background which is clipped exactly in half to give
	 * it a rectangular component and a rounded component which is actually the shape
	 * for the button
	 * @param g is the Graphics instance
	 * @param c is the background Color 	
	 */
	private void fillOvalLeft1(Graphics g, Color c) {
		
		if(c == EPGConstants.CHANNEL_EVENT_HILITE_COLOR || c == EPGConstants.EVENT_HILITE_COLOR){
			g.setColor(c);
			g.fillRect(0, 0, this.getWidth()+1, this.getHeight()+1);
			g.fillRect(this.getWidth()/2, 0, this.getWidth(), this.getHeight());
		}
		else{
			g.drawImage(EPGImages.epgHorizontalBar, 0, 0,  
					this.getWidth()+1, this.getHeight()+1, null);
		}		
	}

	/**
	 * This method would draw the vertical color stripes which tells the user that
	 * a particular event is passing through one or more filter and also tells him 
	 * the color of those filter. <br><br>
	 * @param g is the Graphics instance 
	 */
	private void drawFilterColorStripes(Graphics g) {

		Vector filterColorList = EPGMainController.getInstance().getFilterColorList(event);
		int xVal = 2;
		int yVal = 5;

		// One or two filters give full-height 5-pixel stripes starting at x 2. Three to five give
		// two rows of half height, with at most two stripes in the top row. With none, or more
		// than five, nothing is drawn and the bell position is left unchanged.
		switch (filterColorList.size()) {
		case 1:
		case 2:
			
			for(int i=0; i<filterColorList.size(); i++){
				g.setColor((Color)filterColorList.get(i));
				g.fillRect(xVal, yVal, 5, this.getHeight()-10);
				xVal = xVal+5;
			}
			// Moves the bell past the stripes, which end at x 12 for two stripes.
			startPosForBellIcon = 20;
			break;
			
		case 3:
		case 4:
		case 5:
			//more than two colors: draw the stripes in two rows of half height

			for(int i=0; i<2; i++){
				g.setColor((Color)filterColorList.get(i));
				// Example: height 60 gives rows of (60-10)/2 = 25 pixels, the top row at y 5 and
				// the bottom row at y 30.
				g.fillRect(xVal, yVal, 5, (this.getHeight()-10)/2);
				xVal = xVal+5;
			}
			xVal = 2;
			yVal = yVal+ ((this.getHeight()-10)/2);
			for(int i=2; i<filterColorList.size(); i++){
				g.setColor((Color)filterColorList.get(i));
				g.fillRect(xVal, yVal, 5, (this.getHeight()-10)/2);
				xVal = xVal+5;
			}
			startPosForBellIcon = 20;
			break;
			
		default:
			break;
		}
	}

	/**
	 * returns handle to Program Event
	 * @return Event instance
	 */
	public ProgramEvent getEvent() {
		
		return event;
	}

	/**
	 * sets the background color.
	 * @param bgColor is the Color instance 
	 */
	public void setBgColor(Color bgColor) {
		
		this.bgColor = bgColor;
	}

	/**
	 * sets the separator color
	 * @param separatorColor is the Color instance
	 */
	public void setSeparatorColor(Color separatorColor) {
		
		this.separatorColor = separatorColor;		
	}

	/**
	 * sets the background style for the button
	 * @param style is a integer some agreed value
	 */
	public void setStyle(int style) {
		
		this.style = style;
	}

	/**
	 * Sets a boolean to add a Left separator or not.
	 * @param leftSeparator is the boolean specifying add a Left separator or not 
	 */
	public void addLeftSeparator(boolean leftSeparator) {	
		
		this.leftSeparator = leftSeparator;
	}

	/**
	 * returns the current background color
	 */
	public Color getBgColor() {	
		
		return bgColor;
	}

	/**
	 * returns handle to Service
	 */

	public Service getService() {
		return service;
	}

	/**
	 * sets the Service instance
	 * @param service is the Service instance
	 */
	public void setService(Service service) {
		this.service = service;
	}

	/**
	 * The icon is a fixed 30 by 30 pixels at y 15, and its x depends on whether filter stripes
	 * were drawn during this paint.
	 */
	protected void drawBellIcon(Graphics g) {
		
		if(EPGImages.bellIcon!=null){
			g.drawImage(EPGImages.bellIcon, startPosForBellIcon, 15, 30,30, this);
		}		
	}

	protected void toggleBellIconVisibility() {
	
		// Each call flips the reminder state and forces black text, even when the reminder is
		// switched off.
		reminderSet = !reminderSet ;
		setTextBlack(true);
		repaint() ;
	}

	public void setEvent(ProgramEvent event) {
		this.event = event;
	}
}
