/*
 * Shows a scrolling text banner in two default HScenes: a red scene on the left 300 pixels
 * carrying an "ADVERTISEMENT" tag, and a pink scene to its right carrying the ad text.
 * startanimate builds the banner string from padding spaces, the ad text and callcancel, then
 * starts a Timer that runs texttask every 100 ms. Each tick rotates the string one character left
 * and counts a lap whenever the string starts with callcancel. After displaynumber laps the task
 * calls hideTextAnimation, which tears the scenes down through canceltimer and hands control back
 * to ads. canceltimer also reports how much of the banner was shown through setAdtForTextAd.
 */
package com.fenrovex.applications.Rendering;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.util.Timer;
import java.util.TimerTask;

import org.havi.ui.HContainer;
import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;
import org.havi.ui.HStaticText;
import org.havi.ui.HVisible;

public class Textanimate extends HContainer
{
	private static final long	serialVersionUID	= -3901040711970964564L;
	/**
	 * Laps counted by texttask; reset by startanimate and again after the banner hides itself.
	 */
	int							nooftimes			= 0;
	/**
	 * Appended to the end of the banner string, so the rotated string begins with it once per full
	 * rotation, which is what marks a lap.
	 */
	String callcancel = " .";
	/**
	 * Laps shown before the banner hides itself; with 2, it hides the second time the string
	 * begins with callcancel.
	 */
	int displaynumber = 2;
	
	
	 /**
	  * These flags, set by texttask and read by canceltimer, pick the reported status; fully
	  * displayed wins over partially displayed.
	  */
	 private boolean textAdFullyDisplayed = false;
	    private boolean textAdPartiallyDisplayed =false;
	    /**
	     * Zero means there is nothing to report, so canceltimer skips setAdtForTextAd.
	     */
	    private long displayStartTime ;
	
	
	public ads					adobj;
	
	public HStaticText			scrollingText					= new HStaticText();
	public HStaticText ad_tag = new HStaticText();
	private texttask			texttaskobj;
	public boolean running= false;
	Timer						tt					= new Timer();
	private HScene hScene = null;
	private HScene ad_tag_hScene =null;
	HSceneFactory hsf =   HSceneFactory.getInstance();
	HSceneFactory hsf1 =   HSceneFactory.getInstance();
	private static Textanimate textanimateobj;
	Font						myFont				= new Font("Tiresias",
															Font.PLAIN, 60);
	Font						font2				= new Font("Tiresias",
															Font.BOLD, 30);
	String						space;
	String						text;
	
	
	private Textanimate()
	{
	    if (ADConstants.enableDebug)ADConstants.trace(ADConstants.RenderingAds," TextAnimate_constructor : Enter");
		hScene = hsf.getDefaultHScene();
		ad_tag_hScene= hsf1.getDefaultHScene();
	}
	
	
	public void startanimate(String text2)
	{
	    if (ADConstants.enableDebug)ADConstants.trace(ADConstants.RenderingAds," TextAnimate_startanimate : Enter");
	    // Reset so each new banner reports its own status instead of the previous one's.
	    textAdFullyDisplayed = false; 
        textAdPartiallyDisplayed =false;     
		nooftimes = 0;
		if (adobj == null) {
			adobj = ads.getInstance();
		}
		
		// Every lap also rotates through these spaces, leaving a blank gap between repetitions of
		// the ad text.
		space = "                                                                                               ";
		
	  String scrollText = space + text2 + callcancel;
		
		if(null!=adobj)
		adobj.setText(null);
		
		hScene.setBackgroundMode(1);
		// The banner starts at x 300 so it sits just right of the 300-wide tag scene at x 0; both
		// are 100 high at y 955.
		hScene.setBounds(300, 955, 1920, 100);
		hScene.setBackground(Color.pink);
		
		
		//ad tag container
		ad_tag_hScene.setBackgroundMode(1);
		ad_tag_hScene.setBounds(0, 955, 300, 100);
		ad_tag_hScene.setBackground(Color.red);
		
		
		
		ad_tag.setFont(font2);
		ad_tag.setBounds(0, 30, 300, 70);
		ad_tag.setForeground(Color.black);
		ad_tag.setTextContent("ADVERTISEMENT", HVisible.ALL_STATES);
		
		scrollingText.setFont(myFont);
		scrollingText.setBounds(0, 30, 1920, 70);
		scrollingText.setHorizontalAlignment(HVisible.HALIGN_RIGHT);
		scrollingText.setTextContent(scrollText, HVisible.ALL_STATES);
		ad_tag_hScene.add(ad_tag);
		ad_tag_hScene.setVisible(true);
		hScene.add(scrollingText);
		hScene.setVisible(true);
		// A new Timer is needed on every call because canceltimer cancels tt, and a cancelled
		// java.util.Timer cannot schedule further tasks.
		tt = new Timer();
		texttaskobj = new texttask(this);
		running = true;
		// The first tick comes after 500 ms and then every 100 ms, so the text moves ten
		// characters per second.
		tt.scheduleAtFixedRate(texttaskobj, 500, 100);
		if (ADConstants.enableDebug)ADConstants.trace(ADConstants.RenderingAds," TextAnimate_startanimate : Exit");
		}
	
	public void canceltimer()
	{
		
		
	    // Reports once per display, because displayStartTime is cleared right after the report.
	    if(displayStartTime > 0){
	        if(textAdFullyDisplayed){
	            adobj.setAdtForTextAd(displayStartTime, "Viewed", "FULLY_DISPLAYED");
	        }else if(textAdPartiallyDisplayed){
	            adobj.setAdtForTextAd(displayStartTime, "Viewed", "PARTIALLY_DISPLAYED");
	        }else{
	            adobj.setAdtForTextAd(displayStartTime, "Viewed", "NOT_DISPLAYED");
	        }
	        displayStartTime = 0;
	    }
		
	    if (ADConstants.enableDebug)ADConstants.trace(ADConstants.RenderingAds," TextAnimate_canceltimer : Enter");
		// The task reference marks a running banner, so the scene teardown and video restore run
		// only once.
		if (texttaskobj != null)
		{
		
			hScene.setVisible(false);
			ad_tag_hScene.setVisible(false);
			texttaskobj.cancel();
			texttaskobj = null;
			hScene.removeAll();
			ad_tag_hScene.removeAll();
			resizingVideo v = resizingVideo.getInstance();
			// Restores full-size video only if another part of the code set tonormal, then clears
			// the flag.
			if (v.tonormal == true)
			{
				v.toNormalSize();
				v.tonormal = false;
			}
			
			text = null;
			
			
		}
		if (null != tt)
		{
			tt.cancel();
			tt = null;
		}	
		
	
		if (ADConstants.enableDebug)ADConstants.trace(ADConstants.RenderingAds," TextAnimate_canceltimer : Exit");
	}
	
	
	public void hideTextAnimation()
	{
		canceltimer();
		if (adobj == null)
		{
			adobj = ads.getInstance();
		}
		adobj.startShowingAds();
	}
	
	
	/*
	 * Singleton Pattern Implementation
	 */
	public static Textanimate getInstance()
	{
		if (textanimateobj == null)
		{
			textanimateobj = new Textanimate();
		}
		return textanimateobj;
	}
	
	
	/*
	 * Display Running Ad Banner
	 */
	public static class texttask extends TimerTask
	{
		private final Textanimate owner;
		
		public texttask(Textanimate owner) {
			this.owner = owner;
		}
		
		public void run()
		{
		
		    owner.displayStartTime = System.currentTimeMillis();
            
            owner.textAdPartiallyDisplayed = true;  
			
			owner.adobj.setVisible(false);

			// rotate the banner text one character to the left
			owner.scrollingText.setTextContent(owner.scrollingText.getTextContent(HVisible.NORMAL_STATE).substring(1,
											owner.scrollingText.getTextContent(HVisible.NORMAL_STATE).length())
											+ owner.scrollingText.getTextContent(HVisible.NORMAL_STATE).substring(0, 1), HVisible.ALL_STATES);

			// After the rotation above, "x ." becomes " .x", which starts with callcancel and
			// counts one lap.
			if ((owner.scrollingText.getTextContent(HVisible.NORMAL_STATE))
					.startsWith(owner.callcancel))
			{
			    owner.nooftimes++;
			    System.out.println(owner.nooftimes);
				
				if(owner.displaynumber == owner.nooftimes){
				    owner.textAdFullyDisplayed = true;
				    owner.textAdPartiallyDisplayed = false;
			        
					// Runs on the timer thread; cancelling the task and Timer here stops later
					// ticks, while this run finishes by resetting the counter.
					owner.hideTextAnimation();
					owner.nooftimes=0;
				}
			}
		}
	}
}
