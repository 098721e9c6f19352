package com.fenrovex.applications.cc;

import com.fenrovex.applications.util.Debug;

import java.awt.Color;

/*
 * Singleton holding the display attributes used for 608 closed captions:
 * character colours, font, opacity, window border, window fill and
 * character edge settings.
 */
public final class CC608DisplayAttribute{
    
    /**
     * Singleton pointer
     */
    private static CC608DisplayAttribute cc608Object = null;
    
    /*
     * Foreground colour of the characters
     */
    private Color fgColor;
    /*
     * Background colour of the characters
     */
    private Color bgColor;
    /*
     * Style of the font
     */
    private String fontStyle;
    /*
     * Size of the font
     */
    private int fontSize;


    /**
     * Italic flag kept as an int; this class stores any value and gives it no meaning.
     */
    private int italizedStatus;

    /**
     * Underline flag kept as an int; any value is accepted unchanged.
     */
    private int underlineStatus;


    /**
     * Foreground opacity as an int; no range is enforced here.
     */
    private int fgOpacity;
    
    /**
     * Background opacity as an int; no range is enforced here.
     */
    private int bgOpacity;
   
    /*
     * Border colour of the window
     */
    private Color windowBorderColor;
    /*
     * Border type of the window
     */
    private int windowBorderType;

    /*
     * Fill colour of the window
     */
    private Color windowColor;

    /**
     * Window opacity as an int; no range is enforced here.
     */
    private int windowOpacity;

    /*
     * The colour of the character edge.
     */
    private Color charEdgeColor;

    /*
     * The type of the character edge.
     */
    private int charEdgeType;
    
    /**
     * Static function to create an instance of CC608DisplayAttribute
     * @return CC608DisplayAttribute-created instance of CC608DisplayAttribute
     */
    public static CC608DisplayAttribute getInstance() {
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,
			"In CC608DisplayAttribute:getInstance() ");
	// The object is created on the first call and the same one is returned after that. All 608
	// caption settings are therefore shared, and a setter call is seen by every later getter call
	// from any caller.
	if(cc608Object == null) {
	    cc608Object = new CC608DisplayAttribute();
	}
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,
                    "Out CC608DisplayAttribute:getInstance() ");
	
	return cc608Object;
    }
    
    /**
     * Constructor
     */
    private CC608DisplayAttribute() {
	
    }

    /**
     * This method returns the foreground color of the Closed Caption data
     * @return Color - foreground of the Closed Captioning data
     */
    public Color getFGColor() {
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"In CC608DisplayAttribute:getFGColor() ");
	// Null until setFGColor is called, because Color fields start as null.
	return fgColor;
    }
    
    /**
     * This method returns the background color of the Closed Caption data
     * @return Color - background of the Closed Captioning data
     */
    public Color getBGColor() {
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"In CC608DisplayAttribute:getBGColor() ");
	// Null until setBGColor is called.
	return bgColor;
    }
    
    /**
     * This method returns the FontStyle of the Closed Caption data
     * @return String - Style of the font for the Closed Captioning data
     */
    public String getFontStyle() {
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"In CC608DisplayAttribute:getFontStyle() ");
	// Null until setFontStyle is called.
	return fontStyle;
    }
    
    /**
     * This method returns the Fontsize of the Closed Caption data
     * @return int - Size of the font for the Closed Captioning data
     */
    public int getFontSize() {
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"In CC608DisplayAttribute:getFontSize() ");
	// 0 until setFontSize is called, because int fields start at 0.
	return fontSize;
    }

    
    /**
     * This method returns if the character is italized or not
     * @return int - italized status of the Closed Caption data
     */
    public int getIsItalized() {
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"In CC608DisplayAttribute:getIsItalized() ");
	// Returns the stored int as given, 0 if never set.
	return italizedStatus;
    }
    
    /**
     * This method returns if the character is underlined or not
     * @return int - underline status of the Closed Caption data
     */
    public int getIsUnderline() {
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"In CC608DisplayAttribute:getIsUnderline() ");
	// Returns the stored int as given, 0 if never set.
	return underlineStatus;
    }



    /**
     * This method returns the foreground opacity of the character
     * @return int - opacity of the font for the foreground
     */
    public int getFGOpacity() {
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"In CC608DisplayAttribute:getFGOpacity() ");
	return fgOpacity;
    }
    
    /**
     * This method returns the background opacity of the character
     * @return int-opacity of the font for the Background
     */
    public int getBGOpacity() {
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"In CC608DisplayAttribute:getBGOpacity() ");
	return bgOpacity;
    }
    
    /**
     * This method return the border color of the window
     * @return Color - border color of the window
     */
    public Color getWindowBorderColor() {
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"In CC608DisplayAttribute:getWindowBorderColor() ");
	// Null until setWindowBorderColor is called.
	return windowBorderColor;
    }
    
    /**
     * This method returns the border type of the window
     * @return int-border type of the window
     */
    public int getWindowBorderType() {
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"In CC608DisplayAttribute:getWindowBorderType() ");
	// Set through setwindowBorderType; 0 if never set.
	return windowBorderType;
    }
    
    /**
     * This method returns the background colour for the window
     * @return Color - Background color of window
     */
    public Color getWindowFillColor() {
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"In CC608DisplayAttribute:getWindowFillColor() ");
	// Returns the value stored by setWindowColor; this getter and that setter share the
	// windowColor field.
	return windowColor;
    }
    
    /**
     * This method returns the opacity of the Window
     * @return int-Opacity of window
     */
    public int getWindowOpacity() {
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"In CC608DisplayAttribute:getWindowOpacity() ");
	return windowOpacity;
    }

    /**
     * This method return the color of the Edge
     * @return Color - color of the character edge
     */
    public Color getCharEdgeColor() {
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"In CC608DisplayAttribute:getCharEdgeColor() ");
	// Null until setCharEdgeColor is called.
	return charEdgeColor;
    }
    /**
     * This method return the type of the EDGE
     * @return int - type of the character edge
     */
    public int getCharEdgeType() {
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"In CC608DisplayAttribute:getCharEdgeType() ");
	return charEdgeType;
    }


    
    /**
     * This method sets the foreground color of the Closed Caption data
     * @param newColor to change foreground color
     */
    public void setFGColor(Color newColor) {
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"In CC608DisplayAttribute:setFGColor() ");
	// The reference is stored as given with no check, so null is accepted and later returned by
	// getFGColor.
	fgColor = newColor;
      	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"Out CC608DisplayAttribute:setFGColor() ");
    }
    
    /**
     * This method sets the background color of the Closed Caption data
     * @param newColor to change background color
     */
    public void setBGColor(Color newColor) {
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"In CC608DisplayAttribute:setBGColor() ");
	// Stored without a check; null is accepted.
	bgColor = newColor;
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"Out CC608DisplayAttribute:setBGColor() ");
    }
    
    /**
     * This method sets the FontStyle of the Closed Caption data
     * @param newFontStyle to change the font
     */
    public void setFontStyle(String newFontStyle) {
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"In CC608DisplayAttribute:setFontStyle() ");
	// Stored without a check; null or an empty string are kept as given.
	fontStyle = newFontStyle;
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"Out CC608DisplayAttribute:setFontStyle() ");
    }
    
    /**
     * This method sets the Fontsize of the Closed Caption data
     * @param newFontSize to change the font size
     */
    public void setFontSize(int newFontSize) {
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"In CC608DisplayAttribute:setFontSize() ");
	// No range check; zero or negative sizes are stored unchanged.
	fontSize = newFontSize;
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"Out CC608DisplayAttribute:setFontSize() ");
    }

    
    /**
     * This method sets the text as italized or not
     * @param value italized status to set
     */
    public void setIsItalized(int value) {
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"In CC608DisplayAttribute:setIsItalized() ");
	// Any int is stored; this class does not limit it to two values.
	italizedStatus = value;
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"Out CC608DisplayAttribute:setIsItalized() ");
    }
    
    /**
     * This method sets the text as Underlined or not
     * @param value underline status to set
     */
    public void setIsUnderline(int value) {
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"In CC608DisplayAttribute:setIsUnderline() ");
	underlineStatus = value;
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"Out CC608DisplayAttribute:setIsUnderline() ");
    }

    
    /**
     * This method sets the foreground opacity of the character
     * @param newOpacity to change Opacity of foreground
     */
    public void setFGOpacity(int newOpacity) {
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"In CC608DisplayAttribute:setFGOpacity() ");
	// No range check on opacity.
	fgOpacity = newOpacity;
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"Out CC608DisplayAttribute:setFGOpacity() ");
    }

    /**
     * This method set the background opacity of the character
     * @param newOpacity to change Opacity of background
     */
    public void setBGOpacity(int newOpacity) {
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"In CC608DisplayAttribute:setBGOpacity() ");
	bgOpacity = newOpacity;
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"Out CC608DisplayAttribute:setBGOpacity() ");
    }

    /**
     * This method sets the border color of the window
     * @param newColor new border color
     */
    public void setWindowBorderColor(Color newColor) {
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"In CC608DisplayAttribute:setWindowBorderColor() ");
	windowBorderColor = newColor;
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"Out CC608DisplayAttribute:setWindowBorderColor() ");
    }

    
    /**
     * This method sets the border type of the window
     * @param Type new border type
     */
    public void setwindowBorderType(int Type) {
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"In CC608DisplayAttribute:setwindowBorderType() ");
	// The setter name starts with a lower-case w, unlike getWindowBorderType; callers must use
	// this exact name.
	windowBorderType = Type;
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"Out CC608DisplayAttribute:setwindowBorderType() ");
    }


    /**
     * This method sets the fill color of the window
     * @param newColor new fill color
     */
    public void setWindowColor(Color newColor) {
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"In CC608DisplayAttribute:setWindowColor() ");
	// Fills the field that getWindowFillColor returns.
	windowColor = newColor;
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"Out CC608DisplayAttribute:setWindowColor() ");
    }


    /**
     * This method sets the opacity of the window
     * @param newOpacity new window opacity
     */
    public void setWindowOpacity(int newOpacity) {
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"In CC608DisplayAttribute:setWindowOpacity() ");
	windowOpacity = newOpacity;
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"Out CC608DisplayAttribute:setWindowOpacity() ");
    }

    /**
     * This method sets the color of the character edge
     * @param newColor new edge color
     */
    public void setCharEdgeColor(Color newColor) {
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"In CC608DisplayAttribute:setCharEdgeColor() ");
	charEdgeColor = newColor;
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"Out CC608DisplayAttribute:enclosing_method() ");
    }

    /**
     * This method sets the type of the character edge
     * @param newType new edge type
     */
    public void setCharEdgeType(int newType) {
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"In CC608DisplayAttribute:setCharEdgeType() ");
	// Any int is stored; edge type values are given meaning elsewhere.
	charEdgeType = newType;
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,"Out CC608DisplayAttribute:setCharEdgeType() ");
    }

    
}
