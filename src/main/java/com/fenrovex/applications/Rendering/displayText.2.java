package com.fenrovex.applications.Rendering;

import java.awt.Color;
import java.awt.Font;

import org.havi.ui.HContainer;
import org.havi.ui.HStaticIcon;
import org.havi.ui.HStaticText;
import org.havi.ui.HText;
import org.havi.ui.HVisible;

/**
 * This class is used to render the ad text and the 'Please wait' text.
 */
public class displayText extends  HContainer{

	
	public HText h1 ;
	public HStaticText b1 = new HStaticText();
	public HStaticText b2 = new HStaticText();
	/**
	 * Created eagerly when the class loads, so getInstance never returns null and every caller
	 * shares these same text components.
	 */
	private static displayText obj = new displayText();
	public HStaticIcon hs = new HStaticIcon();
	
	/**
	 * This method returns a static instance of this class.
	 * @return static instance of this class.
	 */
	public static displayText getInstance(){
		
		//Check and log entry point of method
				if(true == ADConstants.enableDebug){
					ADConstants.trace(ADConstants.RenderingAds,	" displayText_getInstance() : Enter");
		}
		
		return obj;
	}
	
	/**
	 * This method renders the ad text.
	 * @param x x coordinate
	 * @param y y coordinate
	 * @param width width of the ad
	 * @param height height of the ad
	 */
	
	public void renderText(int x, int y, int width, int height) {
		if(true == ADConstants.enableDebug){
			ADConstants.trace(ADConstants.RenderingAds,	" displayText_renderText() : Enter");
		}
		
		// Only f2 is applied below; txtFont sets the ad text at 25 points.
		Font txtFont = new Font("Tiresias", Font.PLAIN, 25);
		String s3 = ads.getInstance().text;
		Font f2 = new Font("Verdana", Font.PLAIN, 20);
		b1.setFont(txtFont);
		b1.setForeground(Color.white);
		b1.setTextContent(s3 ,HVisible.ALL_STATES);
		b1.setBordersEnabled(false);
		// Bounds are taken as given, with no resolution scaling, unlike the video bounds in
		// resizingVideo.
		b1.setBounds(x, y, width, height);
		b1.setHorizontalAlignment(HVisible.HALIGN_LEFT);
		// The label starts hidden; adding it does not show it, so a caller must make it visible.
		// Each call re-adds the same b1 rather than creating a new label.
		b1.setVisible(false);
		add(b1);
		
		if(true == ADConstants.enableDebug){
			ADConstants.trace(ADConstants.RenderingAds,	" displayText_renderText() : Exit");
		}
	}
		
	
	/**
	 * This method renders 'Please wait' text. 
	 * @param x x coordinate
	 * @param y y coordinate
	 * @param width width of the ad
	 * @param height height of the ad
	 */
	public void Render_plzWaitText(int x, int y, int width, int height) {
		if(true == ADConstants.enableDebug){
			ADConstants.trace(ADConstants.RenderingAds,	" displayText_Render_plzWaitText() : Enter");
		}
		Font plzWaitFont = new Font("Tiresias", Font.PLAIN, 50);
		String s2 = "Please Wait...";
		Font f3 = new Font("Verdana", Font.PLAIN, 70);
		// The 70-point Verdana font is applied; the 50-point Tiresias font built above is not
		// used.
		b2.setFont(f3);
		b2.setForeground(Color.white);
		b2.setTextContent(s2 ,HVisible.ALL_STATES);
		b2.setBordersEnabled(false);
		b2.setBounds(x, y, width, height);
		b2.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		b2.setVerticalAlignment(1);
		b2.setVisible(false);
		add(b2);
		
		if(true == ADConstants.enableDebug){
			ADConstants.trace(ADConstants.RenderingAds,	" displayText_Render_plzWaitText() : Exit");
		}
		
	}
	
	/**
	 * This method hides the ad text. 
	 */
	public void hideText(){
		// Only hides the label; it stays in the container and can be shown again without
		// re-rendering.
		b1.setVisible(false);
	}
	
	/**
	 * This method hides 'Please wait' text.
	 */
	public void hideplzWaitText(){
		b2.setVisible(false);
	}
	
}
