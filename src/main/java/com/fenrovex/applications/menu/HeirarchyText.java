package com.fenrovex.applications.menu;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;

import org.havi.ui.HStaticText;
import org.havi.ui.HVisible;

/**
 * Singleton wrapper around the one breadcrumb label shown across the top of the screen.
 */
public class HeirarchyText {
	private HStaticText heirarchyText;
	private static HeirarchyText text;
    /**
     * A band at y 50, 50 pixels high, spanning the full 1920-pixel width.
     */
    private Rectangle sizeOfHeirarchyText =new Rectangle(0, 50, 1920, 50);
    private HeirarchyText(){
    	heirarchyText=new HStaticText();
    	heirarchyText.setBounds(sizeOfHeirarchyText); 
    	heirarchyText.setBackground(MenuConstants.TRANSPARENT_COLOR);
    	// No background fill, so the video or menu underneath shows through behind the text.
    	heirarchyText.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
		heirarchyText.setForeground(Color.WHITE);
		heirarchyText.setVerticalAlignment(HVisible.VALIGN_CENTER);
		heirarchyText.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		heirarchyText.setFont(new Font("TiresiasScreenfont", Font.BOLD, 36));
		heirarchyText.setBordersEnabled(false);
		heirarchyText.setVisible(true);	
    }
    
    /**
     * get the instance of the HeirarchyText class
     * @return HeirarchyText
     * 				The instance of the HeirarchyText class is returned
     */
    public static HeirarchyText getInstance() {
		if (text == null)
			text = new HeirarchyText();
		return text;
	}
    /**
     * This function is used to get the content of the heirarchyText
     * @return String
     * 			The text which is displayed in the heirarchyText is retuned
     */
    public String getHeirarchyText(){
    	// Text is always set for all states at once, so reading the normal state returns the same
    	// string.
    	return heirarchyText.getTextContent(HVisible.NORMAL_STATE);
    }
    
    /**
     * This function is used to set the content of the heirarchyText
     * @return none
     */
    public void setHeirarchyText(String text){
    	heirarchyText.setTextContent(text, HVisible.ALL_STATES);
    	// The label is repainted explicitly so a breadcrumb change shows at once.
    	heirarchyText.repaint();
    	
    }
    
    /**
     * This function is used to get the heirarchyText component
     * @return HStaticText
     * 			The heirarchyText component
     */
    public HStaticText getHeirarchyComponent(){
    	return heirarchyText;
    }
}
