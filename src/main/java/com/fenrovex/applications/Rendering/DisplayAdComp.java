package com.fenrovex.applications.Rendering;

import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.watchtv.WatchTV;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.net.URL;

import javax.tv.util.TVTimer;
import javax.tv.util.TVTimerScheduleFailedException;
import javax.tv.util.TVTimerSpec;
import javax.tv.util.TVTimerWentOffEvent;
import javax.tv.util.TVTimerWentOffListener;

import org.havi.ui.HContainer;
import org.havi.ui.HStaticText;

/**
 * Display of AdCompanion Image. This class will display a separate image, along
 * with the regular Display thumbnail given.
 * 
 * 
 */
public final class DisplayAdComp extends HContainer implements
		TVTimerWentOffListener {
	/**
	 * Single instance created through getInstance; the constructor is private.
	 */
	private static final long serialVersionUID = 3230204585122235240L;
	/**
	 * Purchase text to be displayed
	 */
	public String text = "PURCHASE";
	/**
	 * height of an Image
	 */
	public int height_purchaseImage;
	/**
	 * width of an Image
	 */
	public int width_purchaseImage;
	/**
	 * Tracker to trace the Image of the Ad Companion
	 */
	final MediaTracker mediaTracker = new MediaTracker(new Container());

	/**
	 * The URL of the Image to be displayed
	 */
	public URL objurl = null;

	/**
	 * AdCompanion image of the given URL
	 */
	public static transient Image favIconAdComp = null;

	/**
	 * Static images are shared by every reference to this class and are reloaded on each
	 * getImagesAdComp call.
	 */
	public static transient Image favIcon_close = null;
	public static transient Image favIcon_purchase = null;

	public boolean adCompImageLoaded = false;

	/**
	 * True while the FavIcon widget is displayed
	 */
	public boolean adcompanion_displaying = false;

	/**
	 * The widthh of the ADS in the thumbnail view
	 */
	public int width;

	/**
	 * The height of the ADS in the thumbnail view
	 */
	public int height;

	public boolean showPurchase = false;

	Font button = new Font("TimesRoman", Font.BOLD, 20);

	public HStaticText purchase_text = new HStaticText();

	/** The object of TVTimerSpect */
	private final TVTimerSpec timerSpec;

	/**
	 * The instance of DisplayAdComp.
	 */
	private static DisplayAdComp displayImage = null;

	/**
	 * The text "EXIT" displayed in the close window.
	 */
	private String close = "EXIT";

	/**
	 * The string purchase.
	 */
	private String purchase = "PURCHASE";

	/** DONT_RESCHEDULE is a long of value -2 */
	public static final long DONT_RESCHEDULE = -2;
	/** Timer Counter for the guardTimer */
	int timerCounter;

	boolean hiddenFlag = false;

	public boolean purchaseFlag = false;

	Object syncObj = new Object();

	// to show whether its successfully shown on adcompanion.
	public boolean adcompanion_displayed = false;

	/**
	 * Creates the instance of DisplayAdComp, initially hidden.
	 */
	private DisplayAdComp() {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds,
					" DisplayAdComp_Consturctor : Enter");
		}
		setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
		// One-shot timer, so each timer event comes from a single scheduling.
		timerSpec = new TVTimerSpec();
		timerSpec.setRepeat(false);
		timerSpec.addTVTimerWentOffListener(this);
		// Starts hidden; this also clears ads' current companion during construction.
		hideImage();
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds,
					" DisplayAdComp_Consturctor : Exit");
		}
	}

	/**
	 * To get an instance of DisplayAdComp.
	 * 
	 * @return The instance of DisplayAdComp
	 */
	public static DisplayAdComp getInstance() {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds,
					" DisplayAdComp_getInstance : Enter");
		}
		if (displayImage == null) {
			displayImage = new DisplayAdComp();
		}
		return displayImage;
	}

	public void getImagesAdComp(AdCompanion adCompanionInfo) {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds,
					" DisplayAdComp_getImagesAdComp : Enter");
		}
		try {
			if (adCompanionInfo != null) {
				if (adCompanionInfo.getAdCompanionType() != -1) {
					// Only the image type sets a URL; other types leave objurl null.
					objurl = null;
					if (adCompanionInfo.getAdCompanionType() == AdCompanion.IMAGE_AD_COMPANION) {
						String adCompanionImagePath = adCompanionInfo
								.getAdCompanionImageURl();
						if (adCompanionImagePath != null) {
							objurl = new URL(adCompanionImagePath);
							System.out.println(objurl);
						}
					}

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (objurl != null) {
			favIconAdComp = Toolkit.getDefaultToolkit().getImage(objurl);
			favIcon_close = Toolkit.getDefaultToolkit().createImage(
					"./lib/images/red-dot.png");
			favIcon_purchase = Toolkit.getDefaultToolkit().createImage(
					"./lib/images/green-dot.png");
			// All three images share one tracker ID, so waitForAll waits for each of them.
			mediaTracker.addImage(favIconAdComp, ADConstants.IMAGE_ID);
			mediaTracker.addImage(favIcon_close, ADConstants.IMAGE_ID);
			mediaTracker.addImage(favIcon_purchase, ADConstants.IMAGE_ID);
			if (favIconAdComp != null) {
				try {
					// Blocks the calling thread until the images finish loading or fail; a failed
					// load still sets adCompImageLoaded.
					mediaTracker.waitForAll();
					adCompImageLoaded = true;
				} catch (InterruptedException ie) {
					ADConstants
							.error(
									"displayImage:getImagesAdComp() Caught InterruptedException",
									ie);
				}
			}
		}
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds,
					" DisplayAdComp_getImagesAdComp : Exit");
		}
	}

	/**
	 * To calculate the width and the height of the image that is to be
	 * displayed for the Thumbnail view..
	 */
	public void calcDimensions() {
		// Requires favIconAdComp to be loaded; after removeimage it is null and this throws. A
		// width of -1 means not yet known.
		width = favIconAdComp.getWidth(this);
		height = favIconAdComp.getHeight(this);
		// Clamps only when both sides reach the safe size; a wide but short image keeps its own
		// size.
		if (width >= ADConstants.safe_tv_width && height >= ADConstants.safe_tv_height) {
			width = ADConstants.safe_tv_width;
			height = ADConstants.safe_tv_height;
		}
		width_purchaseImage = ads.PurchaseImage.getWidth(this);
		height_purchaseImage = ads.PurchaseImage.getHeight(this);

	}

	/**
	 * Draws the AdCompanion image together with the purchase and exit
	 * buttons.
	 * 
	 */
	public void paint(Graphics g) {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds,
					" DisplayAdComp_paint : Enter");
		}
		adcompanion_displaying = true;
		g.drawImage(favIconAdComp, ADConstants.safe_xposition, ADConstants.safe_yposition, width,
				height, this);

		System.out.println("*******Displaying ad comp image\n");
		g.setFont(button);
		g.setColor(Color.white);
		/* draw the dots */

		g.drawImage(favIcon_purchase, ADConstants.purchase_xpos, ADConstants.purchase_ypos, this);

		g.drawImage(favIcon_close, ADConstants.close_xpos, ADConstants.close_ypos, this);

		/* draw the rectangles */
		g.setColor(Color.GRAY);
		// The rectangle starts 20 pixels above the text baseline so that the 25-pixel box
		// surrounds the text.
		g.fill3DRect(ADConstants.purchase_text_xpos, ADConstants.purchase_text_ypos - 20, 125, 25, true);
		g.setColor(Color.WHITE);
		g.drawString(purchase, ADConstants.purchase_text_xpos + 5, ADConstants.purchase_text_ypos);
		g.setColor(Color.GRAY);
		g.fill3DRect(ADConstants.close_text_xpos, ADConstants.close_text_ypos - 20, 125, 25, true);
		g.setColor(Color.WHITE);
		// EXIT is shorter than PURCHASE, so it is drawn 35 pixels in rather than 5 to sit nearer
		// the middle.
		g.drawString(close, ADConstants.close_text_xpos + 35, ADConstants.close_text_ypos);

		System.out.println("**************ad comp image is displayed**********");

		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds,
					" DisplayAdComp_paint : Exit");
		}

		// Set after every paint, so these flags mean painted at least once since the last
		// hideImage.
		purchaseFlag = true;
		adcompanion_displayed = true;
	}

	/**
	 * This method calculates the image dimensions, repaints and makes this
	 * container visible.
	 */
	public void showImage() {
		System.out.println("*******inside display image show image function\n");
		// Dimensions must be computed before repaint, since paint draws with width and height.
		calcDimensions();
		repaint();
		setVisible(true);
		// The companion stays for the ad's own duration; timerWentOff then hides it.
		long delay = ads.getInstance().durationOfAsset;
		if (delay > 0) {
			timerCounter++;
			timerSpec.setDelayTime(delay);
			try {
				TVTimer.getTimer().scheduleTimerSpec(timerSpec);
			} catch (TVTimerScheduleFailedException e) {
				ADConstants.error("DisplayAdComp showImage:", e);
			}
		}
		// Cleared so that the next ad has to load its images again before it counts as loaded.
		adCompImageLoaded = false;
	}

	/**
	 * This method hides the Image, clears the current AdCompanion and removes
	 * the image.
	 * 
	 */
	public void hideImage() {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds,
					" DisplayAdComp_hideImage : Enter");
		}
		purchase_text.setVisible(false);
		setVisible(false);
		adcompanion_displaying = false;
		adcompanion_displayed = false;
		// Hiding also drops ads' current companion, so the companion cannot be shown again without
		// a new one.
		ads.getInstance().adCompanion = null;
		removeimage();
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds,
					" DisplayAdComp_hideImage : Exit");
		}
	}

	/**
	 * This method removes the image from displayAdCompayon Scene
	 * 
	 */
	public void removeimage() {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds,
					" DisplayAdComp_removeImage : Enter");
		}
		// Removed from the tracker before flushing so that a later waitForAll does not wait on it.
		mediaTracker.removeImage(favIconAdComp);
		if (favIconAdComp != null) {
			favIconAdComp.flush();

		}
		favIconAdComp = null;
		System.gc();
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds,
					" DisplayAdComp_removeImage : Exit");
		}
	}

	/**
	 * This method gets invoked when the timer goes off. It decrements the
	 * timer counter and, when it reaches zero, closes the companion.
	 * 
	 */
	public void timerWentOff(TVTimerWentOffEvent arg0) {
		try {
			if (ADConstants.enableDebug) {
				ADConstants.trace(ADConstants.RenderingAds,
						" DisplayAdComp_timerWentOff : Enter");
			}

			timerCounter--;
			// Counts down to zero; if the counter starts at zero or below, it never equals zero
			// here. A companion still open then closes as the RED key closes it, and the next ad
			// follows.
			if (timerCounter == 0 && adcompanion_displaying) {
				WatchTV.getInstance().closeAdCompanion();
			}
		} catch (RuntimeException rte) {
			// On a failure the counter is reset and the image hidden, so no stale ad stays on
			// screen.
			timerCounter = 0;
			hideImage();
			ADConstants.error("ads RunTime Exception caught inside timerWentOff", rte);
		}
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds,
					" DisplayAdComp_timerWentOff : Exit");
		}
	}

}
