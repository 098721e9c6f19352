/*
 * Runs as a java.util.TimerTask that builds a URL from AdsOnUIGlue's base URL plus the trimmed
 * text of the Hello's imageURLEntry, then loads that image. It puts the image into the Hello's
 * imageIcon and repaints the icon and the scene. It reads Hello's fields directly, so
 * imageURLEntry, imageIcon and hScene must be set before the task runs.
 */
package com.fenrovex.applications.external;

import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.TimerTask;

import middleware.papi.adsonui.glue.AdsOnUIGlue;

import org.havi.ui.HVisible;

/**
 * Loads the image named in the URL entry of the associated Hello and shows it.
 */
class ImageLoadTask extends TimerTask {
	
	private final Hello hello;

	/**
	 * Constructor for the class.
	 * 
	 * @param hello the Hello whose image is loaded.
	 */
	ImageLoadTask(Hello hello) {
		this.hello = hello;
	}

	@Override
	public void run() {
		 final String baseUrl = AdsOnUIGlue.getBaseUrl();
		 final String location = hello.imageURLEntry.getTextContent(HVisible.ALL_STATES).trim();
		 // No separator is inserted, so the base and the entry's text must already join into a
		 // complete URL.
		 final String urlText = baseUrl + location;
		 URL url = null;
		 try {
		     url = new URL(urlText);
		 } catch (MalformedURLException mue) {
		     mue.printStackTrace();
		     // A malformed URL ends the task without touching the icon.
		     return;
		} catch (Exception e) {
		    e.printStackTrace();
		    return;
		}
		System.out.println ("Got url " + url);
		if (!"".equals (url)) {
			// MediaTracker needs a Component; this empty anonymous one serves only that purpose
			// and is never shown.
			final Component component = new Component() {
	
				private static final long serialVersionUID = 1L;
	
			};
			MediaTracker tracker = new MediaTracker(component);
			// Get image
			final Toolkit tk = Toolkit.getDefaultToolkit();
			final Image image = tk.createImage(url);
			tracker.addImage(image, 1);
			try {
			   // Blocks until image ID 1 finishes loading, fails or is aborted, since createImage
			   // returns before the pixels arrive.
			   tracker.waitForID(1);
			} catch (InterruptedException ie) {
	
			   ie.printStackTrace();
			   System.out.println ("Error while loading image");
	
	
			} catch (Exception e) {
	
			   e.printStackTrace();
			   System.out.println ("Error while loading image");
	
			}
			// Reached even after an interruption or error above, so the icon can receive a partly
			// loaded image.
			hello.imageIcon.setGraphicContent (image, HVisible.ALL_STATES);
			hello.imageIcon.repaint ();
		    hello.hScene.repaint ();
		}
	}// run ends

}
