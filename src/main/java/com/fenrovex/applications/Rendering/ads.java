/*
 * Shows ad images and text from server responses over live video in a single HAVi container and
 * reports how each ad was displayed. response_from_server stores the asset fields, and
 * startTimerAndLoadAsset schedules the display delay and then blocks in getImages until the image
 * loads. showad runs calcDimensions, whose layout method fills the position, free-space and video
 * fields that paint reads; show then draws the ad and arms a one-shot TV timer. timerWentOff hides
 * the ad through hideImage, which records the display status, and sends the next request.
 * Triggering-module notifications clear the screen, then restart ads or show an ad sticker.
 */
package com.fenrovex.applications.Rendering;

import com.fenrovex.applications.AdStickerAdt.AdStickerAdtManager;
import com.fenrovex.applications.adstickercommunication.AdStickerCommunicationManager;
import com.fenrovex.applications.adstickercommunication.WhoAmIManager;
import com.fenrovex.applications.adstickerdisplay.NoVideoSticker;
import com.fenrovex.applications.common.GuardTime;
import com.fenrovex.applications.common.POISData;
import com.fenrovex.applications.common.POISOpportunity;
import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.common.TMData;
import com.fenrovex.applications.common.TMStateConstants;
import com.fenrovex.applications.common.TMStateListener;
import com.fenrovex.applications.common.TriggeringModule;
import com.fenrovex.applications.common.WhichUser;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.tads.FullScreenVideoData;
import com.fenrovex.applications.tads.POISDataMiner;
import com.fenrovex.applications.watchtv.AbstractWatchTV;
import com.fenrovex.applications.watchtv.DisplayUI;
import com.fenrovex.applications.watchtv.WatchTV;

import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

import javax.tv.util.TVTimer;
import javax.tv.util.TVTimerScheduleFailedException;
import javax.tv.util.TVTimerSpec;
import javax.tv.util.TVTimerWentOffEvent;
import javax.tv.util.TVTimerWentOffListener;

import org.havi.ui.HContainer;
import org.safehaus.uuid.UUID;

public final class ads extends HContainer implements TVTimerWentOffListener, ComponentListener, TMStateListener {
	private static final long serialVersionUID = 1L;
	public resizingVideo resizeobj;
	public URL objurl = null;
	/**
	 * Shared by the ad image and the four button images, all under id 1, so waitForID(1) in
	 * getImages also covers any button image still loading. The new Container only supplies the
	 * component the tracker requires.
	 */
	final MediaTracker mediaTracker = new MediaTracker(new Container());
	public Container container = new Container();
	public boolean imagerequest = false;
	public boolean sendstatusrequest;
	public boolean resizevideo;
	public static UUID id;
	public SendAssetRequest sendAssetRequest_obj;
	/**
	 * Full HD reference size that the margins below and every layout method measure from.
	 */
	public static int hd_width = 1920;
	public static int hd_height = 1080;
	public boolean isImageDisplayed = false;
	public static transient Image favIcon = null;
	public static Image maximize = null;
	public static Image close = null;
	public static Image plzWait = null;
	public static Image PurchaseImage = null;
	public boolean drawPlzWait = false;
	/**
	 * Safe area inside the HD screen. Layouts place images at safe_xposition and safe_yposition,
	 * or align their right or bottom edge to safe_width and safe_height: a 200-pixel-high bottom
	 * banner gets y = 1041 - 200 = 841.
	 */
	public static int safe_width = 1858;
	public static int safe_height = 1041;
	public static int safe_xposition = 20;
	public static int safe_yposition = 15;
	public static int rmg_space_top = 23;
	public static int rmg_space_left = 30;
	/**
	 * Derived once at class initialisation from the values above: bottom = 1080 - 1041 = 39 and
	 * right = 1920 - (30 + 1858) = 32. Changing hd_height or safe_width later does not update
	 * them.
	 */
	public static int rmg_space_bottom = hd_height - safe_height;
	public static int rmg_space_right = hd_width - (rmg_space_left + safe_width);
	/**
	 * Static current image position, overwritten by every layout method and read by init and
	 * paint; the initial values only matter before the first layout.
	 */
	public static int image_xposition = 20;
	public static int image_yposition = 15;
	public int image_width;
	public int image_height;
	public boolean loadingimage;
	public boolean imagedisplayed;
	public boolean dontResizeVideo;
	/**
	 * ld shrinks the video width by lShaped_image_width and its height by lShaped_image_height,
	 * and paint places the please-wait image relative to the width.
	 */
	public int lShaped_image_width = 350;
	public int lShaped_image_height = 215;
	public int width;
	public int height;
	public String tempMode;
	public String tempState;
	public int freespace_xpos;
	public int freespace_ypos;
	public int freespace_width;
	public int freespace_height;
	public int adcomp_max_button_xpos;
	public int adcomp_max_button_ypos;
	public int adcomp_max_button_width;
	public int adcomp_max_button_height;
	public int adcomp_close_button_xpos;
	public int adcomp_close_button_ypos;
	public int adcomp_close_button_width;
	public int adcomp_close_button_height;
	public int width_max_adcomp;
	public int height_max_adcomp;
	public int width_close_adcomp;
	public int height_close_adcomp;
	public int space_bw_images = 20;
	public int space_from_top = 5;
	public int space_from_right = 20;
	/**
	 * Target video rectangle written by the layout methods and applied through resizingVideo on
	 * the next paint while resizevideo is true.
	 */
	public int video_xpos = 0;
	public int video_ypos = 0;
	public int video_width;
	public int video_height;
	public AdCompanion adCompanion;
	public int DisPosition;
	public boolean displaytext = false;
	public int priority;
	public long tempDisplayDuration;
	/**
	 * Holds NOT_DISPLAYED, PARTIALLY_DISPLAYED or FULLY_DISPLAYED as set by showad and hideImage,
	 * and is sent with the ADT details.
	 */
	public String status_of_ad;
	/**
	 * Only "Interested" (in any case) changes hideImage: the asset is then counted as fully
	 * displayed whatever time it was shown.
	 */
	public String UserFeedBack = "Not Interested";
	public long adStart_time;
	public long adEnd_time;
	public long displayedAssetDuration;
	/**
	 * Set by show and cleared by hideImage; it tells hideImage whether adStart_time belongs to a
	 * display that actually started.
	 */
	public boolean displaytime = false;
	/**
	 * animateStyle is chosen by a layout method for high-priority ads; image_start_x and
	 * image_start_y are the moving position paint draws while animate is true.
	 */
	private int animationStyle, animateStyle, animationSpeed, image_start_x, image_start_y;
	/**
	 * True while the startAnimation loop runs; start ignores new calls in the meantime.
	 */
	public boolean running = false;
	public boolean showAdSticker = false;
	private boolean animate;
	public boolean displayAdComp = false;
	public FullScreenVideoData tempdataobj = null;
	public boolean loadAndDisplayAdStickerImage = false;
	public boolean loadAndDisplayAdCompImage = false;
	public static String assetUrl;
	public String imageAssetId;
	public boolean showAdStickerPlzWait = false;
	public boolean showAd = false;
	String text;
	ServiceInfo lastReportedSI = null;
	private int lastReportedState = 88;
	private TMData lastReportedTMData = null;
	/**
	 * One one-shot TV timer spec reused for every display; scheduleTimer re-arms it with a new
	 * delay, and this object listens to it through timerWentOff.
	 */
	private final TVTimerSpec timerSpec;
	private final TVTimer tvTimer = TVTimer.getTimer();
	private static ads ad = null;
	/**
	 * Sentinel delay that scheduleTimer ignores, as it does -1.
	 */
	public static final long DONT_RESCHEDULE = -2;
	/**
	 * Count of schedules not yet fired or cancelled; timerWentOff hides the ad only when the count
	 * returns to zero, and cancelTimer resets it.
	 */
	int timerCounter;
	boolean hiddenFlag = false;
	Object syncObj = new Object();
	NoVideoSticker sticker;
	/**
	 * Chooses the NoBroadcast instead of the UserLocked sticker directory and ADT request in
	 * adStickerDataReceived; the blocked and locked paths set it false.
	 */
	public static boolean willResume = false;
	/**
	 * timer and tt hold the guard-time task that startShowingAds schedules; most state changes
	 * cancel and null both before going on.
	 */
	private Timer timer;
	private Timer locktimer;
	private TimerTask tt;
	POISDataMiner dataMiner;
	private boolean status_To_Display = false;
	public String lastGenre = null;
	public FullScreenVideoData fullScreenVideoData = null;
	public AdCompanion recievedAdcompanion;
	/**
	 * Set once the tracker wait in getImages returns and cleared by removeimage;
	 * doSubscriberBasedActivities treats a cached or still-loading image as ready to resume.
	 */
	private boolean AssetIsCached;
	/**
	 * Display time of the current asset in milliseconds, the response value times 1000.
	 */
	long durationOfAsset;
	private String mode, state, assetId;
	/**
	 * Stays -1 until show records the channel from fullScreenVideoData.
	 */
	int assetDisplayedChannelNumber = -1;
	private long DisplayedAssetTime;
	/**
	 * repeatValue is the repeat count from the response; noOfRepeatsLeft counts it down in
	 * timerWentOff.
	 */
	private int repeatValue, noOfRepeatsLeft = 0;
	/**
	 * start_Guard_Time holds milliseconds once startShowingAds converts it; end_Guard_Time keeps
	 * the parsed value and gates startTimerAndLoadAsset.
	 */
	public int end_Guard_Time, start_Guard_Time;
	/**
	 * Interval before an asset is shown or the next request is sent, in milliseconds.
	 */
	private long Ti;
	public boolean sendRequestOnAdcomp = false;
	String[] genre;
	String assetDisplayedGenre;
	int assetDisplayedValue;
	/**
	 * True between a UI start event and its exit event; app 185 events are ignored while it is
	 * set.
	 */
	private boolean isUIRunning = false;
	private DisplayAdComp displayAdCompobj;
	private WaitToDisplayImage wdi_obj;
	/**
	 * Identify an asset whose display was cut short and its remaining time in seconds, so showad
	 * can show it again for only the time that is left.
	 */
	private String partiallyDisplayedAsset = null;
	private int remDurationOfAsset = 0;

	private ads() {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, "ad _ constructor: Enter");
		}
		TriggeringModule.getInstance().registerWithTriggeringModuleForNotification(this);
		this.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
		// Timer setup precedes adComploadButtonImages, which blocks until the button images have
		// loaded or failed, because calcDimensions reads their widths and heights.
		timerSpec = new TVTimerSpec();
		timerSpec.setRepeat(false);
		timerSpec.addTVTimerWentOffListener(this);
		adComploadButtonImages();
		drawPlzWait_dontShow();
		this.addComponentListener(this);
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, "ad _ constructor: Exit");
		}
	}

	/**
	 * Lays out DisplayText's please-wait text across the whole 1920 by 1080 area; the sticker and
	 * cancel paths later show or hide it through pleaseWaitText and hideplzWaitText.
	 */
	public void drawPlzWait_dontShow() {
		DisplayText.getInstance().Render_plzWaitText(0, 0, 1920, 1080);
	}

	/**
	 * Creates the instance lazily on the first call, so the constructor's registration and
	 * blocking image loads run on that caller's thread.
	 */
	public static ads getInstance() {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, "ads _ getInstance");
		}
		if (null == ad) {
			ad = new ads();
		}
		return ad;
	}

	/**
	 * Takes a server response and starts the matching path: an image asset is loaded with its
	 * display delayed by the interval, a text asset is read into text, and a response without a
	 * URL only schedules the next request. Ti is parsed before the URL check because both branches
	 * use it; a non-numeric interval, duration or repeat count throws NumberFormatException out of
	 * this method.
	 */
	public void response_from_server(Asset response_map) {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " Response_from_server : Enter");
		}
		if (response_map != null) {
			DisplayAdComp temp = DisplayAdComp.getInstance();
			assetUrl = response_map.getUrlOfImage();
			Ti = Long.parseLong(response_map.getTimeInterval());
			// Seconds to milliseconds: an interval of "30" becomes 30000, and the duration below
			// is converted the same way.
			Ti = Ti * 1000;
			if (assetUrl != null) {
				durationOfAsset = Long.parseLong(response_map.getDuration());
				durationOfAsset = durationOfAsset * 1000;
				assetId = response_map.getAssetId();
				imageAssetId = response_map.getAssetId();
				recievedAdcompanion = response_map.getAdCompanion();
				DisPosition = response_map.getDisplayPositionCode();
				priority = response_map.getPriority();
				String type = response_map.getType();
				width = response_map.getWidth();
				height = response_map.getHeight();
				// A missing repeat count means no repeats; the total and the countdown always
				// start equal.
				if (response_map.getRepeat() != null) {
					repeatValue = Integer.parseInt(response_map.getRepeat());
					noOfRepeatsLeft = repeatValue;
				} else {
					repeatValue = 0;
					noOfRepeatsLeft = repeatValue;
				}
				if (type.equals("jpeg") || type.equals("png")) {
					// A zero interval shows nothing and clears lastGenre; while an ad companion is
					// on screen the asset fields are updated but nothing is scheduled.
					if (Ti != 0) {
						if (!temp.adcompanion_displaying) {
							startTimerAndLoadAsset();
						}
					} else {
						lastGenre = null;
					}
				}
				// Each line read overwrites text, so only the last line of the file is kept: a
				// file with lines A and B leaves text = B. A read failure is only printed and
				// leaves text as it was before.
				if (type.equals("txt") && assetUrl != null) {
					try {
						URL url = new URL(assetUrl);
						InputStream is = url.openStream();
						BufferedReader br = new BufferedReader(new InputStreamReader(is));
						String line;
						while ((line = br.readLine()) != null) {
							text = line;
						}
						br.close();
					} catch (MalformedURLException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					System.out.println("TExt is" + text);
					// Only position 10 schedules the text, with delay mode 3. Every layout method
					// treats a non-null text as a request to reserve free space beside the image,
					// so a stored text also shapes later image layouts.
					if (text != null) {
						if (DisPosition == 10) {
							WaitToDisplayImage.getInstance().delay(Ti, 3);
						}
					}
				}
			} else {
				// No asset: a zero interval clears lastGenre, a positive one waits Ti in delay
				// mode 2 before the next request, and a negative one does nothing.
				if (Ti == 0) {
					lastGenre = null;
				} else if (Ti > 0) {
					System.out.println("********************");
					System.out.println("Only Ti present yeah ");
					System.out.println("********************");
					startTimerToSendNextRequest();
				}
			}
		}
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " Response_from_server : Exit");
		}
	}

	/**
	 * Clears the current display, reserves the bottom strip through scrollTextDisplay and applies
	 * the video resize here instead of in paint, because the container is hidden and so is not
	 * painted. Then hands text to the scrolling animation.
	 */
	public void displayScrollingText() {
		this.setVisible(false);
		// Cleared first so scrollTextDisplay always computes the video rectangle for the text
		// strip.
		dontResizeVideo = false;
		cancelPreviousRequest();
		scrollTextDisplay();
		if (resizevideo) {
			resizeobj = resizingVideo.getInstance();
			resizeobj.resizing_streamVideo(video_width, video_height, video_xpos, video_ypos);
		}
		resizevideo = false;
		scrollText(text);
	}

	/**
	 * Arms the display delay and then loads the image synchronously, so the loading time falls
	 * inside the interval. Nothing is scheduled unless end_Guard_Time is below 25000; otherwise
	 * the current asset goes through hideImage without being shown.
	 */
	public void startTimerAndLoadAsset() {
		if (25000 > end_Guard_Time) {
			WaitToDisplayImage tempCilentObj_new = WaitToDisplayImage.getInstance();
			// Position 9, the L-shaped layout, starts 2000 ms earlier: an interval of 30000 gives
			// a delay of 28000.
			if (DisPosition == 9) {
				tempCilentObj_new.delay(Ti - 2000, 1);
			} else {
				tempCilentObj_new.delay(Ti, 1);
			}
			// Cleared before getImages, which sets it again for medium-priority images whose video
			// must stay full size.
			dontResizeVideo = false;
			getImages(assetUrl);
		} else {
			hideImage();
		}
	}

	public int getRepeatValue() {
		return repeatValue;
	}

	/**
	 * Displays the images and text on screen.
	 */
	public void showad() {
		// The container is made visible even when no image is loaded; only positions 1 to 9 go
		// further, so position 10 from the text path ends here.
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads.showad() : Enter");
		}
		this.setVisible(true);
		if (favIcon != null) {
			if (recievedAdcompanion != null) {
				adCompanion = recievedAdcompanion;
			} else {
				adCompanion = null;
			}
			if (DisPosition > 0 && DisPosition <= 9) {
				if (calcDimensions()) { // function call to calculate image
										// position and its dimensions.
					showAd = true;
					// A resumed asset is shown only for its remaining seconds, e.g. 6 gives
					// show(6000); if nothing remains it is not shown and no timer is armed.
					if (partiallyDisplayedAsset != null && partiallyDisplayedAsset.equals(imageAssetId)) {
						if (remDurationOfAsset > 0) {
							System.out.println("Showing ad for " + remDurationOfAsset);
							show(remDurationOfAsset * 1000);
						}
					} else {
						System.out.println("Showing ad for " + durationOfAsset);
						show(durationOfAsset);
					}

				} else {
					// The layout rejected the image: it is reported as NOT_DISPLAYED with zero
					// duration, its pixels are freed, and the next request goes out at once, as a
					// repeat request while repeats remain.
					status_of_ad = "NOT_DISPLAYED";
					displayedAssetDuration = 0;
					removeimage();
					SendAssetRequest.getInstance().setAdtDetails(assetId, status_of_ad, displayedAssetDuration,
							assetDisplayedChannelNumber, UserFeedBack, DisplayedAssetTime, assetDisplayedGenre);
					if (getNoOfRepeatsLeft() > 0) {
						send_ADT_request();
					} else {
						send_POIS_ADT_RD_request();
					}
				}
			}
		}
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads.showad() : Exit");
		}
	}

	/**
	 * Loads the ad image from str into favIcon and blocks until the tracker reports it finished.
	 * The wait ends on failure as well as success, so AssetIsCached also becomes true for an image
	 * that could not be fetched.
	 */
	public void getImages(String str) {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads.getImages(): Enter");
		}
		// A malformed string gives an empty image that fails to load like an unreachable one, so
		// the previous URL is not loaded again.
		try {
			objurl = new URL(str);
		} catch (Exception e) {
			e.printStackTrace();
			objurl = null;
			favIcon = Toolkit.getDefaultToolkit().createImage(new byte[0]);
		}
		if (objurl != null) {
			// Medium-priority images use TransparentImage with mode 1 and keep the video full
			// size, because dontResizeVideo makes bhd, thd, lvd and rvd skip their video
			// rectangle.
			if (priority == ADConstants.ad_priority_medium) {
				favIcon = TransparentImage.getTransparentImage(objurl, 1);
				dontResizeVideo = true;
				resizevideo = false;
			} else {
				favIcon = (Toolkit.getDefaultToolkit().getImage(objurl));
			}
			mediaTracker.addImage(favIcon, 1);
			if (favIcon != null) {
				loadingimage = true;
				try {
					ADConstants.trace(ADConstants.RenderingAds, "ads:loading image");
					// The loop body runs once: waitForID returns when loading completes, aborts or
					// fails, and the flag is cleared right after. An InterruptedException leaves
					// loadingimage true and AssetIsCached unchanged.
					while (loadingimage) {
						mediaTracker.waitForID(1);
						ADConstants.trace(ADConstants.RenderingAds, "ads:image loaded");
						AssetIsCached = true;
						loadingimage = false;
					}
				} catch (InterruptedException e) {
					ADConstants.error("ads:getImages() Caught InterruptedException", e);
				}
			}
		}
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads.getImages(): Exit");
		}
	}

	/**
	 * Loads the maximize, close, please-wait and purchase images from ./lib/images and waits for
	 * all four. A missing file does not throw; its image ends in an error state, and its unknown
	 * width and height of -1 are what calcDimensions then uses for the button sizes.
	 */
	public void adComploadButtonImages() {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads.adComploadButtonImages(): Enter");
		}
		maximize = Toolkit.getDefaultToolkit().createImage("./lib/images/green-dot.png");
		close = Toolkit.getDefaultToolkit().createImage("./lib/images/close.png");
		plzWait = Toolkit.getDefaultToolkit().createImage("./lib/images/Pls_wait.png");
		PurchaseImage = Toolkit.getDefaultToolkit().createImage("./lib/images/purchase.png");
		mediaTracker.addImage(maximize, 1);
		mediaTracker.addImage(close, 1);
		mediaTracker.addImage(plzWait, 1);
		mediaTracker.addImage(PurchaseImage, 1);
		try {
			mediaTracker.waitForAll();
		} catch (InterruptedException e) {
			ADConstants.error("ads:getImages() Caught InterruptedException", e);
		}
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads.adComploadButtonImages(): Exit");
		}
	}

	/**
	 * Drops the ad image: it is untracked, its pixel data is freed and AssetIsCached is cleared,
	 * so doSubscriberBasedActivities no longer treats it as ready. System.gc only requests a
	 * collection.
	 */
	public void removeimage() {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads.removeimage(): Enter");
		}
		loadingimage = false;
		mediaTracker.removeImage(favIcon);
		if (favIcon != null) {
			favIcon.flush();
		}
		AssetIsCached = false;
		System.gc();
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads.removeimage(): Exit");
		}
	}

	/**
	 * This function calculates the position and dimensions of the image based
	 * on the display position code and the image dimensions. Returns false when
	 * the image size is unknown or the image does not fit the chosen layout.
	 */
	public boolean calcDimensions() {
		boolean result = false;
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads.calcDimensions(): Enter");
		}
		// A width or height of -1 from the response means the size is unknown, and the ad is
		// rejected.
		if (!(width == -1 || height == -1)) {
			image_width = width;
			image_height = height;
			ADConstants.trace(ADConstants.RenderingAds, "Original Image width: " + width);
			ADConstants.trace(ADConstants.RenderingAds, "Original Image height: " + height);
			// Button sizes are read from the loaded images only when a companion is present;
			// otherwise the old values stay, and no layout branch uses them.
			if (adCompanion != null) {
				width_max_adcomp = maximize.getWidth(this);
				height_max_adcomp = maximize.getHeight(this);
				width_close_adcomp = close.getWidth(this);
				height_close_adcomp = close.getHeight(this);
			}
			// Codes map to 1 right band, 2 left band, 3 top banner, 4 bottom banner, 5 to 8
			// corners and 9 the L-shape; any other code leaves result false.
			switch (DisPosition) {
			case 1:
				result = rvd(image_width, image_height);
				break;
			case 2:
				result = lvd(image_width, image_height);
				break;
			case 3:
				result = thd(image_width, image_height);
				break;
			case 4:
				result = bhd(image_width, image_height);
				break;
			// Corner layouts (5 to 8) always fit, so they lay out and succeed.
			case 5:
				tlc(image_width, image_height);
				result = true;
				break;
			case 6:
				trc(image_width, image_height);
				result = true;
				break;
			case 7:
				blc(image_width, image_height);
				result = true;
				break;
			case 8:
				brc(image_width, image_height);
				result = true;
				break;
			case 9:
				result = ld(image_width, image_height, lShaped_image_width, lShaped_image_height);
				break;
			}
			if (ADConstants.enableDebug) {
				ADConstants.trace(ADConstants.RenderingAds, " ads.calcDimensions(): Exit");
			}
			return result;
		}
		return false;
	}

	/**
	 * Puts the laid-out ad on screen. High-priority ads slide in through start, which blocks until
	 * the slide ends; others appear at once with the companion button enabled. Text reserved by
	 * the layout is drawn 30 pixels into its free space: a wide bottom banner with text has x 20
	 * and width 1486, so the free space starts at 1506 and the text box at 1536 with width 372 -
	 * 30 = 342.
	 */
	public void displayImage(long displayDuration) {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads.displayImage(long displayDuration): Enter");

		}
		if (priority == ADConstants.ad_priority_high) {
			ADConstants.trace(ADConstants.RenderingAds, "***********calling animation************");
			start(animateStyle, 18, displayDuration);
		} else {
			animate = false;
			ADConstants.trace(ADConstants.RenderingAds, "*******ad comp in displayImage func*******" + adCompanion);
			if (adCompanion != null) {
				displayAdComp = true;
			}
			this.setVisible(true);
			this.repaint();
		}
		this.repaint();
		DisplayText temp_obj = DisplayText.getInstance();
		if (displaytext) {
			ADConstants.trace(ADConstants.RenderingAds, "**************displaying text*********************");
			temp_obj.renderText(freespace_xpos + 30, freespace_ypos, freespace_width - 30, freespace_height);
			// Cleared after use so a following ad without text does not render the old text area.
			displaytext = false;
			temp_obj.adText.setVisible(true);
		}
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads.displayImage(long displayDuration): Exit");
		}
	}

	/**
	 * Ignored while a slide is running; otherwise it sets the start offset for style and runs the
	 * slide on the calling thread at speed pixels per step.
	 */
	public void start(int style, int speed, long displayDuration) {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads.start(): Enter");
		}
		if (!running) {
			if (ADConstants.enableDebug) {
				ADConstants.trace(ADConstants.RenderingAds, " Animation will start since animation is not running");
			}
			animationStyle = style;
			init(style);
			animationSpeed = speed;
			running = true;
			animate = true;
			this.setVisible(true);
			startAnimation();
		}
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads.start(): Exit");
		}
	}

	/**
	 * Must run after the layout method, because the start offset is computed from the final image
	 * position and size that the layout set.
	 */
	private void init(int style) {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads.init(): Enter");
		}
		// The start offset is one image width or height off the final position. The style codes
		// match those set in rvd, lvd, thd and bhd; any other style starts at the final position.
		switch (style) {
		case 666:
			image_start_x = image_xposition - image_width;
			image_start_y = image_yposition;
			break;
		case 777:
			image_start_x = image_xposition + image_width;
			image_start_y = image_yposition;
			break;
		case 888:
			image_start_y = image_yposition - image_height;
			image_start_x = image_xposition;
			break;
		case 999:
			image_start_y = image_yposition + image_height;
			image_start_x = image_xposition;
			break;
		default:
			ADConstants.trace(ADConstants.RenderingAds, "Default Case");
			image_start_x = image_xposition;
			image_start_y = image_yposition;
			break;
		}
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads.init(): Exit");
		}
	}

	/**
	 * Moves the image from its start offset toward the final position, repainting and sleeping
	 * ADConstants.sleep_timer per step. With lvd's style 666, x 20 and width 400, the start is
	 * -380 and steps of 18 first reach 20 on the 23rd step, at 34, so the last step can overshoot;
	 * paint uses the exact final position once animate is false.
	 */
	public void startAnimation() {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads.startAnimation(): Enter");
		}
		// Each step moves the image by animationSpeed pixels per sleep_timer and stops once it
		// reaches or passes the final position. A layout without a slide (the corners) stops at
		// once, so the image rests at its final position.
		while (running) {
			if (running) {
				this.repaint();
				this.setVisible(true);
				try {
					Thread.sleep(ADConstants.sleep_timer);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			switch (animationStyle) {
			case 666:
				image_start_x += animationSpeed;
				if (image_start_x >= image_xposition) {
					running = false;
				}
				break;
			case 777:
				image_start_x -= animationSpeed;
				if (image_start_x <= image_xposition) {
					running = false;
				}
				break;
			case 888:
				image_start_y += animationSpeed;
				if (image_start_y >= image_yposition) {
					running = false;
				}
				break;
			case 999:
				image_start_y -= animationSpeed;
				if (image_start_y <= image_yposition) {
					running = false;
				}
				break;
			default:
				ADConstants.trace(ADConstants.RenderingAds, "Default Case");
				running = false;
			break;
			}
		}
		// The companion button is enabled only after the loop, so it appears once the image has
		// settled.
		if (adCompanion != null) {
			displayAdComp = true;
			this.repaint();
			this.setVisible(true);
		}
		animate = false;
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads.startAnimation(): Exit");
		}
	}

	/**
	 * Draws one of three things: the please-wait text, an ad sticker, or the ad image with its
	 * optional please-wait and maximize images. A sticker takes precedence and clears showAd, so a
	 * sticker and an ad image are not drawn in the same paint.
	 */
	public void paint(Graphics g) {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads.paint : Enter");
		}
		if (showAdStickerPlzWait) {
			this.setVisible(true);
			g.setFont(new Font("TimesNewRoman", Font.BOLD, 50));
			// The text is centred around x 960 using the width of the please-wait image, not of
			// the drawn string.
			g.drawString("plzWait", 960 - (plzWait.getWidth(this) / 2), 400);
		}
		// showAdSticker is set before adStickerDataReceived loads the sticker (and stays unloaded
		// while a companion shows), so a paint in between has no sticker yet.
		if (showAdSticker && sticker != null) {
			ADConstants.trace(ADConstants.RenderingAds, "Drawing Ad Sticker");
			this.setVisible(true);
			int xPos = sticker.getXpos();
			int yPos = sticker.getYpos();
			int width = sticker.getWidth();
			int height = sticker.getHeight();
			Image img = sticker.getstickerImage();
			g.drawImage(img, xPos, yPos, width, height, this);
			DisplayText temp_sticker = DisplayText.getInstance();
			temp_sticker.hideplzWaitText();
			showAd = false;
		} else if (showAd) {
			// The video rectangle from the last layout is applied on the first paint after it and
			// then cleared, so later repaints do not resize again.
			if (resizevideo) {
				resizeobj = resizingVideo.getInstance();
				resizeobj.resizing_streamVideo(video_width, video_height, video_xpos, video_ypos);
			}
			resizevideo = false;
			// While sliding, the image is drawn at the moving start offset; x and y go through
			// ChangeResolution, but width and height are drawn unscaled.
			if (animate) {
				isImageDisplayed = g.drawImage(favIcon, ChangeResolution.changeXCoordinate(image_start_x),
						ChangeResolution.changeYCoordinate(image_start_y), image_width, image_height, this);
			} else {
				isImageDisplayed = g.drawImage(favIcon, ChangeResolution.changeXCoordinate(image_xposition),
						ChangeResolution.changeYCoordinate(image_yposition), image_width, image_height, this);
				// The please-wait image sits at the top right of the image, or of the L-shape's
				// side band for position 9, and is drawn for one paint only: with x 20 and
				// lShaped_image_width 350 its right edge lands at 20 + 350 + 20 = 390.
				if (drawPlzWait) {
					if (DisPosition == 9) {
						g.drawImage(plzWait, image_xposition + lShaped_image_width + 20
								- plzWait.getWidth(this),
								adcomp_max_button_ypos - space_from_top, plzWait.getWidth(this),
								plzWait.getHeight(this), this);
						drawPlzWait = false;
					} else {
						g.drawImage(plzWait, (image_xposition + image_width) - plzWait.getWidth(this),
								adcomp_max_button_ypos - space_from_top, plzWait.getWidth(this),
								plzWait.getHeight(this), this);
						drawPlzWait = false;
					}
				}
				// The maximize button is drawn only once drawImage reports the ad image complete,
				// and loadAndDisplayAdCompImage then records that the button was drawn.
				if (displayAdComp) {
					if (isImageDisplayed) {
						ADConstants.trace(ADConstants.RenderingAds, "drawing adcomp images");
						g.drawImage(maximize, ChangeResolution.changeXCoordinate(adcomp_max_button_xpos), ChangeResolution.changeXCoordinate(adcomp_max_button_ypos),
								adcomp_max_button_width, adcomp_max_button_height, this);
						loadAndDisplayAdCompImage = true;
					}
				}
			}
			// drawImage returns false while the image is still loading; the container is then
			// hidden and the video restored when resizingVideo reports tonormal.
			if (!isImageDisplayed) {
				this.setVisible(false);
				if (resizeobj.tonormal) {
					tonormalsize();
					resizeobj.tonormal = false;
				}
			}
			if (ADConstants.enableDebug) {
				ADConstants.trace(ADConstants.RenderingAds, " ads.paint: Exit");
			}
		}
	}

	/**
	 * Loads and shows the ad sticker unless an ad companion is on screen. The file comes from the
	 * NoBroadcast or UserLocked directory according to willResume and is resized from the first
	 * POIS entry, so an empty array throws ArrayIndexOutOfBoundsException. The loop body runs at
	 * most once, and only if the caller set loadAndDisplayAdStickerImage beforehand, as the notify
	 * paths do; the ADT request kind also follows willResume.
	 */
	public void adStickerDataReceived(POISData[] dataArray) {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads.adStickerDataReceived : Enter");
		}
		DisplayAdComp et = DisplayAdComp.getInstance();
		if (!et.adcompanion_displaying) {
			String dirName = " ";
			if (willResume) {
				dirName = "./lib/images/NoBroadcast/Opportunity1/AdSticker/Image/";
			} else {
				dirName = "./lib/images/UserLocked/Opportunity1/AdSticker/Image/";
			}
			String fileName = ListFilesInDir.getFile(dirName);
			ADConstants.trace(ADConstants.RenderingAds, "file name in AbstractChannelListView : " + dirName + fileName);
			sticker = NoVideoSticker.getInstance(dirName + fileName);
			while (loadAndDisplayAdStickerImage) {
				sticker.callResize(dataArray[0]);
				sticker.showSticker();
				boolean adstickerloaded = true;
				if (true == adstickerloaded) {
					ADConstants.trace(ADConstants.RenderingAds, "*****called ad sticker module*****");
					// The sticker is added as a child component and is also drawn by paint while
					// showAdSticker is set.
					this.add(sticker);
					ADConstants.trace(ADConstants.RenderingAds, "*****ad sticker added to hScene*****");
					this.setVisible(true);
					showAdSticker = true;
					this.repaint();
					if (adstickerloaded) {
						int imp_count = 0;
						if (willResume) {
							AdStickerAdtManager.adStickerNoBroadcastAdtRequest();
						} else {
							AdStickerAdtManager.adStickerUserLockedAdtRequest();
						}
						adstickerloaded = false;
						imp_count++;
					}
				}
				loadAndDisplayAdStickerImage = false;
			}
		}
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads.adStickerDataReceived : Exit");
		}
	}

	/**
	 * Returns the screen to its idle state before any new display. It stops text scrolling and the
	 * guard-time task, hides a shown image, which records its ADT status, cancels a pending
	 * display delay unless that delay is waiting to send a request, and removes a sticker. Because
	 * hideImage runs for a shown or pending asset, an interrupted asset may be kept in
	 * partiallyDisplayedAsset for a later resume.
	 */
	public void cancelPreviousRequest() {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads.cancelPreviousRequest() : Enter");
		}
		showAd = false;
		DisplayText temp_obj = DisplayText.getInstance();
		temp_obj.hideplzWaitText();
		loadAndDisplayAdStickerImage = false;
		WaitToDisplayImage tempCilent_obj = WaitToDisplayImage.getInstance();
		Textanimate temp_text_obj = Textanimate.getInstance();
		temp_text_obj.canceltimer();
		if (timer != null && tt != null) {
			tt.cancel();
			timer.cancel();
			timer = null;
			tt = null;
		}
		if (isImageDisplayed) {
			cancelTimer();
			hideImage();
		}
		if (tempCilent_obj.ti_Running) {
			if (!tempCilent_obj.isDelayToSendRequest()) {
				tempCilent_obj.cancelTimer();
				hideImage();
			}
		}
		displayAdComp = false;
		drawPlzWait = false;
		if (showAdSticker) {
			showAdStickerPlzWait = false;
			cancelTimer();
			hideImage();
			if (sticker != null) {
				sticker.setVisible(false);
			}
			this.setVisible(false);
			NoVideoSticker.flushImage();
			this.repaint();
			showAdSticker = false;
		}
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads.cancelPreviousRequest() : Exit");
		}
	}

	/**
	 * Handles a triggering-module event. The four base states, full-screen video, no signal, user
	 * locked and program blocked, are saved with their event first so a UI exit can replay them;
	 * then the screen is cleared and the event is dispatched by app id. UI start events set
	 * isUIRunning and clear the screen, and most UI exits clear the flag and call startShowingAds.
	 */
	public void notify(TMData tempData) {

		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_notify : Enter");
		}
		if (tempData.getType() == TMStateConstants.FULL_SCREEN_VIDEO || tempData.getType() == TMStateConstants.NO_SIGNAL || tempData.getType() == TMStateConstants.USER_LOCKED
				|| tempData.getType() == TMStateConstants.PROGRAM_BLOCKED) {
			lastReportedState = tempData.getType();
			lastReportedTMData = tempData;
		}
		cancelPreviousRequest();
		switch (tempData.getAppId()) {
		case 180:
			switch (tempData.getType()) {
			case TMStateConstants.EPG_START:
				isUIRunning = true;
				cancelPreviousRequest();
				break;
			case TMStateConstants.EPG_EXIT:
				isUIRunning = false;
				// Leaving the EPG replays the saved base state: the matching sticker for a lock or
				// block, ads for full-screen video, and nothing for no signal or any other state.
				switch (lastReportedState) {
				case TMStateConstants.USER_LOCKED:
					showUserLockedSticker();
					return;
				case TMStateConstants.NO_SIGNAL:
					return;
				case TMStateConstants.FULL_SCREEN_VIDEO:
					startShowingAds();
					break;
				case TMStateConstants.PROGRAM_BLOCKED:
					showProgramBlockedSticker();
					return;
				default:
					return;
				}
				break;
			}
			break;
		case 181:
			switch (tempData.getType()) {
			case TMStateConstants.MENU_START:
				isUIRunning = true;
				cancelPreviousRequest();
				break;
			case TMStateConstants.MENU_EXIT:
				isUIRunning = false;
				startShowingAds();
				break;
			}
			break;
		case 188:
			// App 188 stops the guard-time task; a SCANNING event ends there, and any other type
			// is handled as app 182.
			if (timer != null && tt != null) {
				tt.cancel();
				timer.cancel();
				timer = null;
				tt = null;
			}
			if (tempData.getType() == TMStateConstants.SCANNING) {
				break;
			}
			// falls through to the handling of app 182
		case 182:
			switch (tempData.getType()) {
			// Entering down-scaled video also closes an open purchase screen and hides the
			// companion.
			case TMStateConstants.DOWN_SCALED_VIDEO:
				isUIRunning = true;
				if (timer != null && tt != null) {
					tt.cancel();
					timer.cancel();
					timer = null;
					tt = null;
				}
				cancelPreviousRequest();
				DisplayAdComp tempObj = DisplayAdComp.getInstance();
				if (tempObj.purchaseFlag) {
					Purchase tempPurchase = Purchase.getInstance();
					tempPurchase.closescreen();
					tempObj.hideImage();
				}
				break;
			case TMStateConstants.DOWN_SCALED_VIDEO_EXIT:
				isUIRunning = false;
				startShowingAds();
				break;
			}
			break;
		case 984:
			// App 984 clears the screen and the guard-time task; an INTERACTIVE_APP event stops
			// there, and other types continue as app 985.
			if (timer != null && tt != null) {
				tt.cancel();
				timer.cancel();
				timer = null;
				tt = null;
			}
			cancelPreviousRequest();
			if (tempData.getType() == TMStateConstants.INTERACTIVE_APP) {
				break;
			}
			// falls through to the handling of app 985
		case 985:
			switch (tempData.getType()) {
			case TMStateConstants.USER_SELECT_START:
				isUIRunning = true;
				if (timer != null && tt != null) {
					tt.cancel();
					timer.cancel();
					timer = null;
					tt = null;
				}
				cancelPreviousRequest();
				break;
			case TMStateConstants.USER_SELECT_EXIT:
				isUIRunning = false;
				startShowingAds();
				break;
			}
			// falls through to the handling of app 183
		case 183:
			switch (tempData.getType()) {
			case TMStateConstants.CHANNEL_INFO_START:
				isUIRunning = true;
				cancelPreviousRequest();
				break;
			case TMStateConstants.CHANNEL_INFO_EXIT:
				isUIRunning = false;
				startShowingAds();
				break;
			}
			break;
		case 184:
			switch (tempData.getType()) {
			case TMStateConstants.SOURCE_SELECTION_START:
				isUIRunning = true;
				cancelPreviousRequest();
				break;
			case TMStateConstants.SOURCE_SELECTION_EXIT:
				isUIRunning = false;
				startShowingAds();
				break;
			}
			break;
		case 185:
			// Full-screen, blocked and locked events from app 185 are ignored while a UI is open
			// or the user-select UI is showing; the state was already saved above, so a later UI
			// exit can act on it.
			if (!(isUIRunning || WhichUser.isUserSelectUIShowing())) {
				switch (tempData.getType()) {
				case TMStateConstants.FULL_SCREEN_VIDEO:
					lastReportedSI = (ServiceInfo) tempData.getObj();
					startShowingAds();
					break;
				case TMStateConstants.PROGRAM_BLOCKED:
					willResume = false;
					if (timer != null && tt != null) {
						tt.cancel();
						timer.cancel();
						timer = null;
						tt = null;
					}
					cancelPreviousRequest();
					// Same sequence as showProgramBlockedSticker, but the POISOpportunity comes
					// from this event directly.
					showAdSticker = true;
					DisplayText temp_text_obj = DisplayText.getInstance();
					temp_text_obj.pleaseWaitText.setVisible(true);
					if (timer != null) {
						timer.cancel();
						timer = null;
					}
					POISOpportunity opportunity_obj = (POISOpportunity) tempData.getObj();
					POISData[] dataarray = opportunity_obj.getAry();
					loadAndDisplayAdStickerImage = true;
					adStickerDataReceived(dataarray);
					break;
				case TMStateConstants.USER_LOCKED:
					willResume = false;
					cancelPreviousRequest();
					if (timer != null && tt != null) {
						tt.cancel();
						timer.cancel();
						timer = null;
						tt = null;
					}
					if (locktimer != null) {
						locktimer.cancel();
						locktimer = null;
					}
					// Same sequence as showUserLockedSticker, including stopping locktimer, with
					// the opportunity taken from this event.
					showAdSticker = true;
					DisplayText temp_text_obj_new = DisplayText.getInstance();
					temp_text_obj_new.pleaseWaitText.setVisible(true);
					if (timer != null) {
						timer.cancel();
						timer = null;
					}
					POISOpportunity opportunity_obj_new = (POISOpportunity) tempData.getObj();
					POISData[] dataarray_new = opportunity_obj_new.getAry();
					loadAndDisplayAdStickerImage = true;
					adStickerDataReceived(dataarray_new);
					break;
				}
				break;
			}
			// Every app 185 event returns here, skipping the exit trace.
			return;
		default:
			cancelPreviousRequest();
			break;
		}
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_notify : Exit");
		}
	}

	/**
	 * Replays the PROGRAM_BLOCKED branch of notify from the saved event when the EPG closes: it
	 * clears the screen and timers, shows the please-wait text and loads the sticker.
	 */
	void showProgramBlockedSticker() {
		willResume = false;
		if (timer != null && tt != null) {
			tt.cancel();
			timer.cancel();
			timer = null;
			tt = null;
		}
		cancelPreviousRequest();
		showAdSticker = true;
		DisplayText temp_text_obj = DisplayText.getInstance();
		temp_text_obj.pleaseWaitText.setVisible(true);
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		// This relies on lastReportedTMData being the PROGRAM_BLOCKED (1111) event, whose payload is a
		// POISOpportunity.
		POISOpportunity opportunity_obj = (POISOpportunity) lastReportedTMData.getObj();
		POISData[] dataarray = opportunity_obj.getAry();
		loadAndDisplayAdStickerImage = true;
		adStickerDataReceived(dataarray);
	}

	/**
	 * Replays the USER_LOCKED branch of notify from the saved event, including stopping locktimer.
	 * The saved payload must be a POISOpportunity, as it is for USER_LOCKED events in notify.
	 */
	void showUserLockedSticker() {
		willResume = false;
		cancelPreviousRequest();
		if (timer != null && tt != null) {
			tt.cancel();
			timer.cancel();
			timer = null;
			tt = null;
		}
		if (locktimer != null) {
			locktimer.cancel();
			locktimer = null;
		}
		showAdSticker = true;
		DisplayText temp_text_obj_new = DisplayText.getInstance();
		temp_text_obj_new.pleaseWaitText.setVisible(true);
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		POISOpportunity opportunity_obj_new = (POISOpportunity) lastReportedTMData.getObj();
		POISData[] dataarray_new = opportunity_obj_new.getAry();
		loadAndDisplayAdStickerImage = true;
		adStickerDataReceived(dataarray_new);
	}

	/**
	 * Resets the screen, starts POIS data mining for lastReportedSI and either schedules
	 * FullScreenVideoCheckTask after the start guard time or, when either guard time is zero,
	 * calls WhoAmIManager.WhoAmIRequest at once. The DisplayAdComp and WaitToDisplayImage
	 * instances cached here are used later by doSubscriberBasedActivities.
	 */
	public void startShowingAds() {
		if (lastReportedState != TMStateConstants.FULL_SCREEN_VIDEO) {
		}
		// Ads start only in state FULL_SCREEN_VIDEO. The other states leave the screen as cancelled.
		switch (lastReportedState) {
		case TMStateConstants.NO_SIGNAL:
			break;
		case TMStateConstants.FULL_SCREEN_VIDEO:
			// Sticker images are synced from here on, once per run.
			AdStickerCommunicationManager.startAdStickerRequestThread();
			GuardTime instance = GuardTime.getInstance();
			displayAdCompobj = DisplayAdComp.getInstance();
			wdi_obj = WaitToDisplayImage.getInstance();
			cancelPreviousRequest();
			mode = "WATCH_TV";
			state = "FULL_SCREEN_VIDEO";
			// A miner is obtained from createInstance on every start, for the service saved from
			// the last full-screen event.
			dataMiner = POISDataMiner.createInstance();
			dataMiner.startDataMining(lastReportedSI);
			if (timer != null && tt != null) {
				tt.cancel();
				timer.cancel();
				timer = null;
				tt = null;
			}
			// The start guard time is converted to milliseconds, and the end guard time stays as
			// parsed. Example: "5" gives a 5000 ms delay before FullScreenVideoCheckTask runs.
			if (instance.getStartGuardTime() != null && instance.getEndGuardTime() != null) {
				start_Guard_Time = Integer.parseInt(instance.getStartGuardTime());
				end_Guard_Time = Integer.parseInt(instance.getEndGuardTime());
				start_Guard_Time = start_Guard_Time * 1000;
			}
			// When GuardTime has no values, the previous guard times stay; both start at zero, so
			// a first run without them goes straight to WhoAmIRequest.
			if (start_Guard_Time != 0 && end_Guard_Time != 0) {
				tt = new FullScreenVideoCheckTask(this);
				timer = new Timer();
				timer.schedule(tt, start_Guard_Time);
			} else {
				WhoAmIManager.WhoAmIRequest();
			}
			break;
		case TMStateConstants.PROGRAM_BLOCKED:
		case TMStateConstants.USER_LOCKED:
		default:
			break;
		}
	}

	/**
	 * Resumes an interrupted asset or asks for a new one. If a partially shown asset has time left
	 * and its image is loading or cached, the display delay is re-armed for Ti unless a companion
	 * is on screen, so showad later shows only the remaining seconds. Otherwise a new request is
	 * sent unless a delay to send one is already pending. startShowingAds must have run first to
	 * set displayAdCompobj and wdi_obj.
	 */
	final void doSubscriberBasedActivities() {
		System.out.println("Doing subscriber based activities");
		if (partiallyDisplayedAsset != null && remDurationOfAsset > 0 && (loadingimage || AssetIsCached)) {
			if (!displayAdCompobj.adcompanion_displaying) {
				if (loadingimage || AssetIsCached) {
					System.out.println("Scheduling timer for partially displayed asset");
					wdi_obj.delay(Ti, 1);
				}
			}
		} else {
			if (!WaitToDisplayImage.getInstance().isDelayToSendRequest()) {
				System.out.println("Sending new request");
				send_POIS_ADT_RD_request();
			}
		}
	}

	private void doGenreBasedActivities() {

		if (lastGenre != null) {
			if (lastGenre.equalsIgnoreCase(genre[0])) {

				if (!displayAdCompobj.adcompanion_displaying) {
					if (loadingimage || AssetIsCached) {
						System.out.println(
								"!!!!!!!!!!!!!!!!!!!!!!!!!!!!Asset is cached or in loading state start timer");
						wdi_obj.delay(Ti, 1);
					} else {
						System.out.println(
								"!!!!!!!!!!!!!!!!!!!!!Sending request If genre same from Else loop!!!!!!!!!!!!!!!");
						if (getNoOfRepeatsLeft() > 0) {
							send_ADT_request();
						} else {
							System.out.println("&*****Inside run");
							if (!WaitToDisplayImage.getInstance().isDelayToSendRequest()) {
								send_POIS_ADT_RD_request();
							}
						}
					}
				}

			} else {
				lastGenre = genre[0];
				noOfRepeatsLeft = 0;
				if (!displayAdCompobj.adcompanion_displaying) {
					if (loadingimage || AssetIsCached) {
						loadingimage = false;
						repeatValue = 0;
						noOfRepeatsLeft = 0;
						removeimage();
						System.out.println(
								"!!!!!!!!!!!!!!!!!!!!!Sending request from genre differs from If loop!!!!!!!!!!!!!!!");
						System.out.println("&*****Inside run");
						if (!WaitToDisplayImage.getInstance().isDelayToSendRequest()) {
							send_POIS_ADT_RD_request();
						}
					} else {
						System.out.println(
								"!!!!!!!!!!!!!!!!!!!!!Sending request from genre differs from else loop!!!!!!!!!!!!!!!");
						if (getNoOfRepeatsLeft() > 0) {
							send_ADT_request();
						} else {
							System.out.println("&*****Inside run");
							if (!WaitToDisplayImage.getInstance().isDelayToSendRequest()) {
								send_POIS_ADT_RD_request();
							}
						}
					}
				}
			}
		} else {
			lastGenre = genre[0];
			System.out.println("****************");
			System.out.println("Genre null sending request");
			System.out.println("****************");
			send_POIS_ADT_RD_request();
		}
	}

	/**
	 * Takes the ad off screen and records its ADT status. With feedback "Interested" the asset
	 * counts as fully displayed and the screen is left untouched; otherwise hideAsset clears it
	 * and the status follows from the time shown. An asset kept for resume in
	 * partiallyDisplayedAsset blocks the write below; any other outcome is stored and persisted
	 * through SendAssetRequest.
	 */
	public void hideImage() {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_hideImage : Enter");
		}
		if (UserFeedBack.equalsIgnoreCase("Interested")) {
			status_of_ad = "FULLY_DISPLAYED";
			displayedAssetDuration = durationOfAsset;
			displaytime = false;
			// Each full display increments SendAssetRequest's display count.
			SendAssetRequest temp = SendAssetRequest.getInstance();
			int noOfTimesAssetDisplayed = temp.getNoOfTimesAssetDisplayed();
			noOfTimesAssetDisplayed++;
			temp.setNoOfTimesAssetDisplayed(noOfTimesAssetDisplayed);
			partiallyDisplayedAsset = null;
			remDurationOfAsset = 0;
		} else {
			hideAsset();
			if (displaytime) {
				adEnd_time = System.currentTimeMillis();
				ADConstants.trace(ADConstants.RenderingAds, "ad End time : " + adEnd_time);
				// Whole seconds: a display of 4999 ms counts as 4.
				displayedAssetDuration = (adEnd_time - adStart_time) / 1000;
				ADConstants.trace(ADConstants.RenderingAds, "ad displayed time is : " + displayedAssetDuration);
				displaytime = false;
				// The ad is partial when it was shown for less than its full duration (in seconds)
				// and, if it was a resumed ad, for less than its remaining time. Example: a 10000
				// ms asset hidden after 4 s is partial, and remDurationOfAsset becomes 6.
				long timeLeft = (imageAssetId != null && imageAssetId.equals(partiallyDisplayedAsset) && remDurationOfAsset > 0)
						? remDurationOfAsset : durationOfAsset / 1000;
				if (displayedAssetDuration < (durationOfAsset / 1000) && displayedAssetDuration < timeLeft) {
					status_of_ad = "PARTIALLY_DISPLAYED";
					if (imageAssetId != null) {
						partiallyDisplayedAsset = imageAssetId;
						// What is stored here is the time still left, in seconds.
						// showad later uses it (times 1000) as the next display duration.
						remDurationOfAsset = (int) (timeLeft - displayedAssetDuration);
					}
				} else {
					displayedAssetDuration = durationOfAsset;
					status_of_ad = "FULLY_DISPLAYED";
					SendAssetRequest temp = SendAssetRequest.getInstance();
					int noOfTimesAssetDisplayed = temp.getNoOfTimesAssetDisplayed();
					noOfTimesAssetDisplayed++;
					temp.setNoOfTimesAssetDisplayed(noOfTimesAssetDisplayed);
					partiallyDisplayedAsset = null;
					remDurationOfAsset = 0;
				}
			} else {
				// displaytime is false when show never ran for this asset or it was already
				// hidden, so the asset is kept for resume with its full duration: 10000 ms gives
				// 10 seconds.
				status_of_ad = "NOT_DISPLAYED";
				if (imageAssetId != null) {
					partiallyDisplayedAsset = imageAssetId;
					remDurationOfAsset = (int) durationOfAsset / 1000;
				}
			}
			sendstatusrequest = false;
		}
		if (partiallyDisplayedAsset == null) {
			SendAssetRequest temp = SendAssetRequest.getInstance();
			temp.setAdtDetails(assetId, status_of_ad, displayedAssetDuration, assetDisplayedChannelNumber, UserFeedBack,
					DisplayedAssetTime, assetDisplayedGenre);
			temp.writeCachedAdtToPersistance();
		}
		// Cancelling resets timerCounter, so a fire already queued for this display does not reach
		// zero and call hideImage again.
		cancelTimer();
		imagedisplayed = true;
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_hideImage : Exit");
		}
	}

	/**
	 * Records the ADT of a text ad once the asset id, a positive duration and a genre are known.
	 * Unlike hideImage, it puts the full asset duration in milliseconds in the duration slot and
	 * the caller's displayDuration in the display-time slot.
	 */
	public void setAdtForTextAd(long displayDuration, String userfeedback, String displayStatus) {
		SendAssetRequest temp = SendAssetRequest.getInstance();
		if (assetId != null && durationOfAsset > 0 && assetDisplayedGenre != null) {
			temp.setAdtDetails(assetId, displayStatus, durationOfAsset, assetDisplayedChannelNumber, userfeedback,
					displayDuration, assetDisplayedGenre);
		}
	}

	/**
	 * Visual teardown used by hideImage: hides the text and the container, drops the companion,
	 * and restores full-size video if resizingVideo reports a resize. It records nothing.
	 */
	public void hideAsset() {
		DisplayText tempText_obj = DisplayText.getInstance();
		tempText_obj.hideText();
		this.setVisible(false);
		isImageDisplayed = false;
		displayAdComp = false;
		if (adCompanion != null) {
			adCompanion = null;
		}
		resizeobj = resizingVideo.getInstance();
		if (resizeobj.tonormal) {
			tonormalsize();
			resizeobj.tonormal = false;
		}
	}

	/**
	 * Builds the next asset request from the current POIS data, mode and state, attaches any ADT
	 * left unsent earlier, sets RD to 25000 and sends it as request kind 1.
	 */
	public void send_POIS_ADT_RD_request() {
		long RdValue = 25000L;
		SendAssetRequest sendAssetRequest_new_obj5 = SendAssetRequest.getInstance();
		sendAssetRequest_new_obj5.setPoisDetails(fullScreenVideoData, mode, state);
		if (sendAssetRequest_new_obj5.checkForUnsentADT()) {
			PlacementRequestDataBase data = sendAssetRequest_new_obj5.fetchSavedADT();
			if (null != data) {
				sendAssetRequest_new_obj5.setAdtDetails(data);
			}
		}
		sendAssetRequest_new_obj5.setRdDetails(RdValue);
		sendAssetRequest_new_obj5.sendAssetRequestToServer(1);
	}

	/**
	 * Same as send_POIS_ADT_RD_request except that it is sent as request kind 2, which
	 * timerWentOff and showad use while repeats remain.
	 */
	public void send_ADT_request() {
		long RdValue = 25000L;
		SendAssetRequest sendAssetRequest_new_obj5 = SendAssetRequest.getInstance();
		sendAssetRequest_new_obj5.setPoisDetails(fullScreenVideoData, mode, state);
		if (sendAssetRequest_new_obj5.checkForUnsentADT()) {
			PlacementRequestDataBase data = sendAssetRequest_new_obj5.fetchSavedADT();
			if (null != data) {
				sendAssetRequest_new_obj5.setAdtDetails(data);
			}
		}
		sendAssetRequest_new_obj5.setRdDetails(RdValue);
		sendAssetRequest_new_obj5.sendAssetRequestToServer(2);
	}

	/**
	 * Displays the laid-out ad and arms the hide timer for the display duration plus a size-based
	 * compensation. Because displayImage blocks through a high-priority slide, adStart_time is
	 * taken after it, so the slide does not count as display time.
	 */
	public void show(long displayDuration) {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_Show : Enter");
		}
		imagedisplayed = true;
		DisplayUI.getInstance().hideBanner();
		ADConstants.trace(ADConstants.RenderingAds, "adStart_time :current time in milliseconds" + adStart_time);
		displayImage(displayDuration);
		sendstatusrequest = true;
		displaytime = true;
		int displayPressure = image_width * image_height;
		// extra display time proportional to the share of the full HD screen the image covers
		long compensationTime = Math.round(((displayPressure * ADConstants.Compensation_Constant) / ADConstants.FullHd_Pixels));
		// Example: an image covering a quarter of FullHd_Pixels adds a quarter of
		// Compensation_Constant to displayDuration.
		long timerDelay = displayDuration + compensationTime;
		adStart_time = System.currentTimeMillis();
		scheduleTimer(timerDelay);
		// With video data present, the channel, the first genre, whether the data is a channel
		// name (as 1 or 0) and the user id are stamped on the placement request data; user 2
		// becomes "U2".
		if (fullScreenVideoData != null) {
			PlacementRequestDataBase prdObj = sendAssetRequest_obj.returnPrdObj();
			assetDisplayedChannelNumber = fullScreenVideoData.getChannelNumber();
			assetDisplayedGenre = fullScreenVideoData.getGenre()[0];
			boolean channelName = fullScreenVideoData.isItChannelName();
			if (channelName) {
				prdObj.setValue(1);
			} else {
				prdObj.setValue(0);
			}
			assetDisplayedValue = prdObj.getValue();
			prdObj.setAssetDisplayedValue(assetDisplayedValue);
			prdObj.setDisplayedAssetGenre(assetDisplayedGenre);
			prdObj.setAssetDisplayedUserId(
					"U" + new Integer(WhichUser.Using()).toString());
		}
		DisplayedAssetTime = System.currentTimeMillis();
		// A total of exactly -1 was skipped by scheduleTimer; cancelling clears any earlier
		// schedule and the counter.
		if (timerDelay == -1) {
			cancelTimer();
		}
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_Show : Exit");
		}
	}

	/**
	 * Deschedules the shared spec and resets timerCounter to zero.
	 */
	public void cancelTimer() {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_cancelTimer : Enter");
		}
		tvTimer.deschedule(timerSpec);
		timerCounter = 0;
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_cancelTimer : Exit");
		}
	}

	/**
	 * Re-arms the shared one-shot spec for delay milliseconds and counts the schedule; a
	 * scheduling failure is only logged.
	 */
	public void scheduleTimer(long delay) {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_scheduleTimer : Enter");
		}
		if (delay != DONT_RESCHEDULE && delay != -1) {
			timerCounter++;
			timerSpec.setDelayTime(delay);
			try {
				tvTimer.scheduleTimerSpec(timerSpec);
			} catch (TVTimerScheduleFailedException se) {
				ADConstants.error("ads_ show:", se);
			}
		}
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_scheduleTimer : Exit");
		}
	}

	/**
	 * Runs when the hide timer expires. Only the fire that brings timerCounter to zero hides the
	 * ad: two schedules without a cancel give 2, and only the second fire hides. A
	 * RuntimeException while hiding resets the counter and hides again. The repeat countdown then
	 * runs on every fire: with a repeat value of 3, the first two fires leave 2 and 1 and restart
	 * the cycle, and the third frees the image and sends a new request.
	 */
	public void timerWentOff(TVTimerWentOffEvent timerWentOffEvent) {
		try {
			if (ADConstants.enableDebug) {
				ADConstants.trace(ADConstants.RenderingAds, " ads_timerWentOff : Enter");
			}
			timerCounter--;
			if (timerCounter == 0) {
				hideImage();
			}
		} catch (RuntimeException e) {
			timerCounter = 0;
			hideImage();
			ADConstants.error("ads RunTime Exception caught inside timerWentOff", e);
		}
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_timerWentOff : Exit");
		}
		if (noOfRepeatsLeft > 0) {
			noOfRepeatsLeft--;
		}
		if (repeatValue != 0 && noOfRepeatsLeft > 0) {
			System.out.println("**********************************");
			System.out.println("No of times left to display : " + noOfRepeatsLeft);
			System.out.println("**********************************");
			send_ADT_request();
			startShowingAds();
		} else {
			removeimage();
			System.out.println("&*****Inside timerWentOff");
			send_POIS_ADT_RD_request();
		}
	}

	/**
	 * Returns the video to full size through resizingVideo.
	 */
	public void tonormalsize() {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_tonormalsize : Enter");
		}
		resizeobj = resizingVideo.getInstance();
		ADConstants.trace(ADConstants.RenderingAds, "resizing to Normal ");
		resizeobj.toNormalSize();
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_tonormalsize : Exit");
		}
	}

	/**
	 * Hands the text to the Textanimate singleton's scrolling animation.
	 */
	public void scrollText(String text) {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_scrollText : Enter");
		}
		Textanimate.getInstance().startanimate(text);
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_scrollText : Exit");
		}
	}

	/*
	 * positioning for bottom horizontal display (bhd) while creating ui
	 */
	public boolean bhd(int width, int height) {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_bhd(bottom horizontal display) : Enter");
		}
		// Bottom banner, accepted only when height is at most 26% of 1080 = 280. A width of at
		// least 90% of 1920 = 1728 is stretched to safe_width 1858, or to 80% of it (1486) when
		// text needs the space to its right; a narrower image keeps its size. The bottom edge sits
		// at safe_height: height 200 gives y 841.
		if (height <= (26 * hd_height / 100)) {
			if (width >= (90 * hd_width / 100)) {
				if (text != null && adCompanion != null) {
					image_width = (80 * safe_width / 100);
					image_height = height;
					image_xposition = safe_xposition;
					image_yposition = safe_height - image_height;
					freespace_xpos = image_xposition + image_width;
					freespace_ypos = image_yposition;
					freespace_width = safe_width - image_width;
					freespace_height = image_height;
					displaytext = true;
					// The maximize button x is measured from the image width, not its x position:
					// width 1486 and a 40-pixel button give 1486 - 20 - 40 = 1426.
					adcomp_max_button_xpos = image_width - space_from_right - width_max_adcomp;
					adcomp_max_button_ypos = image_yposition + space_from_top;
					adcomp_max_button_width = width_max_adcomp;
					adcomp_max_button_height = height_max_adcomp;
				} else if (text != null) {
					image_width = (80 * safe_width / 100);
					image_height = height;
					image_xposition = safe_xposition;
					image_yposition = (safe_height - image_height);
					freespace_xpos = image_xposition + image_width;
					freespace_ypos = image_yposition;
					freespace_width = safe_width - image_width;
					freespace_height = image_height;
					displaytext = true;
				} else if (adCompanion != null) {
					image_width = safe_width;
					image_height = height;
					image_xposition = safe_xposition;
					image_yposition = (safe_height - image_height);
					adcomp_max_button_xpos = image_width - space_from_right - width_max_adcomp;
					adcomp_max_button_ypos = image_yposition + space_from_top;
					adcomp_max_button_width = width_max_adcomp;
					adcomp_max_button_height = height_max_adcomp;
				} else {
					image_width = safe_width;
					image_height = height;
					image_xposition = safe_xposition;
					image_yposition = (safe_height - image_height);
				}
				// The wide banner shrinks the video height by the image height only (1080 - 200 =
				// 880), while the narrower branch below also subtracts rmg_space_bottom (1080 -
				// 200 - 39 = 841).
				if (!dontResizeVideo) {
					video_width = hd_width;
					video_height = hd_height - image_height;
					video_xpos = 0;
					video_ypos = 0;
					resizevideo = true;
				}
			} else {
				if (text != null && adCompanion != null) {
					image_width = width;
					image_height = height;
					image_xposition = safe_xposition;
					image_yposition = safe_height - image_height;
					freespace_xpos = image_xposition + image_width;
					freespace_ypos = image_yposition;
					freespace_width = safe_width - image_width;
					freespace_height = image_height;
					adcomp_max_button_xpos = image_width - space_from_right - width_max_adcomp;
					adcomp_max_button_ypos = image_yposition + space_from_top;
					adcomp_max_button_width = width_max_adcomp;
					adcomp_max_button_height = height_max_adcomp;
					displaytext = true;
				} else if (text != null) {
					image_width = width;
					image_height = height;
					image_xposition = safe_xposition;
					image_yposition = (safe_height - image_height);
					freespace_xpos = image_xposition + image_width;
					freespace_ypos = image_yposition;
					freespace_width = safe_width - image_width;
					freespace_height = image_height;
					displaytext = true;
				} else if (adCompanion != null) {
					image_width = width;
					image_height = height;
					image_xposition = safe_xposition;
					image_yposition = (safe_height - image_height);
					adcomp_max_button_xpos = image_width - space_from_right - width_max_adcomp;
					adcomp_max_button_ypos = image_yposition + space_from_top;
					adcomp_max_button_width = width_max_adcomp;
					adcomp_max_button_height = height_max_adcomp;
				} else {
					image_width = width;
					image_height = height;
					image_xposition = safe_xposition;
					image_yposition = (safe_height - image_height);
				}
				if (!dontResizeVideo) {
					video_width = hd_width;
					video_height = hd_height - image_height - rmg_space_bottom;
					video_xpos = 0;
					video_ypos = 0;
					resizevideo = true;
				}
			}
			// High priority slides the banner up from one image height below its final place.
			if (priority == ADConstants.ad_priority_high) {
				animateStyle = 999;
			}
			status_To_Display = true;
		} else {
			status_To_Display = false;
		}
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_bhd(bottom horizontal display) : Exit");
		}
		return status_To_Display;
	}

	/*
	 * positioning for top horizontal display (thd) while creating ui
	 */
	public boolean thd(int width, int height) {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_thd(top horizontal display) : Enter");
		}
		// Top banner with the same limits as bhd, height up to 280 and stretched when at least
		// 1728 wide, placed at safe_yposition 15.
		if (height <= (26 * hd_height / 100)) {
			if (width >= (90 * hd_width / 100)) {
				if (text != null && adCompanion != null) {
					image_width = (80 * safe_width / 100);
					image_height = height;
					image_xposition = safe_xposition;
					image_yposition = safe_yposition;
					freespace_xpos = image_xposition + image_width;
					freespace_ypos = image_yposition;
					freespace_width = safe_width - image_width;
					freespace_height = image_height;
					displaytext = true;
					adcomp_max_button_xpos = image_width - space_from_right - width_max_adcomp;
					adcomp_max_button_ypos = image_yposition + space_from_top;
					adcomp_max_button_width = width_max_adcomp;
					adcomp_max_button_height = height_max_adcomp;
				} else if (text != null) {
					image_width = (80 * safe_width / 100);
					image_height = height;
					image_xposition = safe_xposition;
					image_yposition = (safe_yposition);
					freespace_xpos = image_xposition + image_width;
					freespace_ypos = image_yposition;
					freespace_width = safe_width - image_width;
					freespace_height = image_height;
					displaytext = true;
				} else if (adCompanion != null) {
					image_width = safe_width;
					image_height = height;
					image_xposition = safe_xposition;
					image_yposition = (safe_yposition);
					adcomp_max_button_xpos = image_width - space_from_right - width_max_adcomp;
					adcomp_max_button_ypos = image_yposition + space_from_top;
					adcomp_max_button_width = width_max_adcomp;
					adcomp_max_button_height = height_max_adcomp;
				} else {
					image_width = safe_width;
					image_height = height;
					image_xposition = safe_xposition;
					image_yposition = (safe_yposition);
				}
				// The video moves below the banner: y = height + rmg_space_top for a wide banner
				// (200 + 23 = 223), but y = height for a narrower one, with the video height 1080
				// minus the banner height in both.
				if (!dontResizeVideo) {
					video_xpos = 0;
					video_ypos = image_height + rmg_space_top;
					video_width = hd_width;
					video_height = hd_height - image_height;
					resizevideo = true;
				}
			} else {
				if (text != null && adCompanion != null) {
					image_width = width;
					image_height = height;
					image_xposition = safe_xposition;
					image_yposition = safe_yposition;
					freespace_xpos = image_xposition + image_width;
					freespace_ypos = image_yposition;
					freespace_width = safe_width - image_width;
					freespace_height = image_height;
					adcomp_max_button_xpos = image_width - space_from_right - width_max_adcomp;
					adcomp_max_button_ypos = image_yposition + space_from_top;
					adcomp_max_button_width = width_max_adcomp;
					adcomp_max_button_height = height_max_adcomp;
					displaytext = true;
				} else if (text != null) {
					image_width = width;
					image_height = height;
					image_xposition = safe_xposition;
					image_yposition = (safe_yposition);
					freespace_xpos = image_xposition + image_width;
					freespace_ypos = image_yposition;
					freespace_width = safe_width - image_width;
					freespace_height = image_height;
					displaytext = true;
				} else if (adCompanion != null) {
					image_width = width;
					image_height = height;
					image_xposition = safe_xposition;
					image_yposition = (safe_yposition);
					adcomp_max_button_xpos = image_width - space_from_right - width_max_adcomp;
					adcomp_max_button_ypos = image_yposition + space_from_top;
					adcomp_max_button_width = width_max_adcomp;
					adcomp_max_button_height = height_max_adcomp;
				} else {
					image_width = width;
					image_height = height;
					image_xposition = safe_xposition;
					image_yposition = (safe_yposition);
				}
				if (!dontResizeVideo) {
					video_xpos = 0;
					video_ypos = image_height;
					video_width = hd_width;
					video_height = hd_height - image_height;
					resizevideo = true;
				}
			}
			if (priority == ADConstants.ad_priority_high) {
				// Style 888 slides the banner down from above.
				animateStyle = 888;
			}
			status_To_Display = true;
		} else {
			status_To_Display = false;
		}
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_thd(top horizontal display) : Exit");
		}
		return status_To_Display;
	}

	/*
	 * positioning for left vertical display (lvd) while creating ui
	 */
	public boolean lvd(int width, int height) {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_lvd(left vertical display) : Enter");
		}
		// Left band, accepted when width is at most 27% of 1920 = 518. A height of at least 80% of
		// 1080 = 864 is stretched to safe_height 1041, or to 80% of it (832) when text goes
		// underneath; the free space then starts at y 832 and is 209 high.
		if (width <= (27 * hd_width / 100)) {
			if (height >= (80 * hd_height / 100)) {
				if (text != null && adCompanion != null) {
					image_width = width;
					image_height = (80 * safe_height / 100);
					image_xposition = safe_xposition;
					image_yposition = safe_yposition;
					freespace_xpos = image_xposition;
					freespace_ypos = image_height;
					freespace_width = image_width;
					freespace_height = safe_height - image_height;
					adcomp_max_button_xpos = image_width - space_from_right - width_max_adcomp;
					adcomp_max_button_ypos = image_yposition + space_from_top;
					adcomp_max_button_width = width_max_adcomp;
					adcomp_max_button_height = height_max_adcomp;
					displaytext = true;
				} else if (text != null) {
					image_width = width;
					image_height = (80 * safe_height / 100);
					image_xposition = (safe_xposition);
					image_yposition = (safe_yposition);
					freespace_xpos = image_xposition;
					freespace_ypos = image_height;
					freespace_width = image_width;
					freespace_height = safe_height - image_height;
					displaytext = true;
				} else if (adCompanion != null) {
					image_width = width;
					image_height = safe_height;
					image_xposition = safe_xposition;
					image_yposition = safe_yposition;
					adcomp_max_button_xpos = image_width - space_from_right - width_max_adcomp;
					adcomp_max_button_ypos = image_yposition + space_from_top;
					adcomp_max_button_width = width_max_adcomp;
					adcomp_max_button_height = height_max_adcomp;
				} else {
					image_width = width;
					image_height = safe_height;
					image_xposition = safe_xposition;
					image_yposition = safe_yposition;
				}
				// The video starts rmg_space_left past the band and loses the band's width: a
				// 400-wide band gives x 430 and width 1520.
				if (!dontResizeVideo) {
					video_xpos = image_width + rmg_space_left;
					video_ypos = 0;
					video_width = hd_width - image_width;
					video_height = hd_height;
					resizevideo = true;
				}
			} else {
				if (text != null && adCompanion != null) {
					image_width = width;
					image_height = height;
					image_xposition = safe_xposition;
					image_yposition = safe_yposition;
					freespace_xpos = image_xposition;
					freespace_ypos = image_height;
					freespace_width = image_width;
					freespace_height = safe_height - image_height;
					adcomp_max_button_xpos = image_width - space_from_right - width_max_adcomp;
					adcomp_max_button_ypos = image_yposition + space_from_top;
					adcomp_max_button_width = width_max_adcomp;
					adcomp_max_button_height = height_max_adcomp;
					displaytext = true;
				} else if (text != null) {
					image_width = width;
					image_height = height;
					image_xposition = safe_xposition;
					image_yposition = safe_yposition;
					freespace_xpos = image_xposition;
					freespace_ypos = image_height;
					freespace_width = image_width;
					freespace_height = safe_height - image_height;
					displaytext = true;
				} else if (adCompanion != null) {
					image_width = width;
					image_height = height;
					image_xposition = safe_xposition;
					image_yposition = safe_yposition;
					adcomp_max_button_xpos = image_width - space_from_right - width_max_adcomp;
					adcomp_max_button_ypos = image_yposition + space_from_top;
					adcomp_max_button_width = width_max_adcomp;
					adcomp_max_button_height = height_max_adcomp;
				} else {
					image_width = width;
					image_height = height;
					image_xposition = safe_xposition;
					image_yposition = safe_yposition;
				}
				if (!dontResizeVideo) {
					video_xpos = image_width + rmg_space_left;
					video_ypos = 0;
					video_width = hd_width - image_width;
					video_height = hd_height;
					resizevideo = true;
				}
			}
			if (priority == ADConstants.ad_priority_high) {
				// Style 666 slides the band in from the left.
				animateStyle = 666;
			}
			status_To_Display = true;
		} else {
			status_To_Display = false;
		}
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_lvd(left vertical display) : Exit");
		}
		return status_To_Display;
	}

	/*
	 * positioning for right vertical display (rvd) while creating ui
	 */
	public boolean rvd(int width, int height) {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_rvd(right vertical display) : Enter");
		}
		// Right band with lvd's size rules, right-aligned to safe_width: a 400-wide band sits at x
		// 1458, and its maximize button is measured from that position.
		if (width <= (27 * hd_width / 100)) {
			if (height >= (80 * hd_height / 100)) {
				if (text != null && adCompanion != null) {
					image_width = width;
					image_height = (80 * safe_height / 100);
					image_xposition = (safe_width - image_width);
					image_yposition = (safe_yposition);
					freespace_xpos = image_xposition;
					freespace_ypos = image_height;
					freespace_width = image_width;
					freespace_height = safe_height - image_height;
					adcomp_max_button_xpos = image_xposition + image_width - space_from_right - width_max_adcomp;
					adcomp_max_button_ypos = image_yposition + space_from_top;
					adcomp_max_button_width = width_max_adcomp;
					adcomp_max_button_height = height_max_adcomp;
					displaytext = true;
				} else if (text != null) {
					image_width = width;
					image_height = (80 * safe_height / 100);
					image_xposition = safe_width - image_width;
					image_yposition = safe_yposition;
					freespace_xpos = image_xposition;
					freespace_ypos = image_height;
					freespace_width = image_width;
					freespace_height = safe_height - image_height;
					displaytext = true;
				} else if (adCompanion != null) {
					image_width = width;
					image_height = safe_height;
					image_xposition = (safe_width - image_width);
					image_yposition = safe_yposition;
					adcomp_max_button_xpos = image_xposition + image_width - space_from_right - width_max_adcomp;
					adcomp_max_button_ypos = image_yposition + space_from_top;
					adcomp_max_button_width = width_max_adcomp;
					adcomp_max_button_height = height_max_adcomp;
				} else {
					image_width = width;
					image_height = safe_height;
					image_xposition = (safe_width - image_width);
					image_yposition = safe_yposition;
				}
				// The video keeps x 0 and loses the band width plus rmg_space_right: 1920 - 400 -
				// 32 = 1488.
				if (!dontResizeVideo) {
					video_xpos = 0;
					video_ypos = 0;
					video_width = hd_width - image_width - rmg_space_right;
					video_height = hd_height;
					resizevideo = true;
				}
			} else {
				if (text != null && adCompanion != null) {
					image_width = width;
					image_height = height;
					image_xposition = (safe_width - image_width);
					image_yposition = (safe_yposition);
					freespace_xpos = image_xposition;
					freespace_ypos = image_height;
					freespace_width = image_width;
					freespace_height = safe_height - image_height;
					adcomp_max_button_xpos = image_xposition + image_width - space_from_right - width_max_adcomp;
					adcomp_max_button_ypos = image_yposition + space_from_top;
					adcomp_max_button_width = width_max_adcomp;
					adcomp_max_button_height = height_max_adcomp;
					displaytext = true;
				} else if (text != null) {
					image_width = width;
					image_height = height;
					image_xposition = (safe_width - image_width);
					image_yposition = (safe_yposition);
					freespace_xpos = image_xposition;
					freespace_ypos = image_height;
					freespace_width = image_width;
					freespace_height = safe_height - image_height;
					displaytext = true;
				} else if (adCompanion != null) {
					image_width = width;
					image_height = height;
					image_xposition = safe_width - image_width;
					image_yposition = safe_yposition;
					adcomp_max_button_xpos = image_xposition + image_width - space_from_right - width_max_adcomp;
					adcomp_max_button_ypos = image_yposition + space_from_top;
					adcomp_max_button_width = width_max_adcomp;
					adcomp_max_button_height = height_max_adcomp;
				} else {
					image_width = width;
					image_height = height;
					image_xposition = (safe_width - image_width);
					image_yposition = safe_yposition;
				}
				if (!dontResizeVideo) {
					video_xpos = 0;
					video_ypos = 0;
					video_width = hd_width - image_width - rmg_space_right;
					video_height = hd_height;
					resizevideo = true;
				}
			}
			if (priority == ADConstants.ad_priority_high) {
				// Style 777 slides the band in from the right.
				animateStyle = 777;
			}
			status_To_Display = true;
		} else {
			status_To_Display = false;
		}
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_rvd(right vertical display) : Enter");
		}
		return status_To_Display;
	}

	/*
	 * positioning for Top_left_corner(tlc) while creating ui
	 */
	public void tlc(int width, int height) {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_tlc(top left corner) : Enter");
		}
		// Corner layouts keep the image's own size with no size check. Text space runs from the
		// image's right edge across the rest of safe_width; the button x comes from the image
		// width alone, which with x 20 puts it 20 pixels left of where the other corner layouts'
		// formula would.
		if (text != null && adCompanion != null) {
			image_width = width;
			image_height = height;
			image_xposition = safe_xposition;
			image_yposition = safe_yposition;
			freespace_xpos = image_xposition + image_width;
			freespace_ypos = image_yposition;
			freespace_width = safe_width - image_width;
			freespace_height = image_height;
			resizevideo = true;
			adcomp_max_button_xpos = image_width - space_from_right - width_max_adcomp;
			adcomp_max_button_ypos = image_yposition + space_from_top;
			adcomp_max_button_width = width_max_adcomp;
			adcomp_max_button_height = height_max_adcomp;
			displaytext = true;
		} else if (text != null) {
			image_width = width;
			image_height = height;
			image_xposition = safe_xposition;
			image_yposition = (safe_yposition);
			freespace_xpos = image_xposition + image_width;
			freespace_ypos = image_yposition;
			freespace_width = safe_width - image_width;
			freespace_height = image_height;
			resizevideo = true;
			displaytext = true;
		} else if (adCompanion != null) {
			image_width = width;
			image_height = height;
			image_xposition = safe_xposition;
			image_yposition = (safe_yposition);
			resizevideo = false;
			adcomp_max_button_xpos = image_width - space_from_right - width_max_adcomp;
			adcomp_max_button_ypos = image_yposition + space_from_top;
			adcomp_max_button_width = width_max_adcomp;
			adcomp_max_button_height = height_max_adcomp;
		} else {
			image_width = width;
			image_height = height;
			image_xposition = safe_xposition;
			image_yposition = (safe_yposition);
			resizevideo = false;
		}
		// Overrides whatever the branches set, so a corner layout leaves resizevideo false and the
		// video is not resized.
		resizevideo = false;
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_tlc(top left corner) : Exit");
		}
	}

	/*
	 * positioning for Top_right_corner(trc) while creating ui
	 */
	public void trc(int width, int height) {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_trc(top right corner) : Enter");
		}
		// Right-aligned at x = 1858 - width; the text space starts at the left safe edge and spans
		// the width the image does not cover.
		if (text != null && adCompanion != null) {
			image_width = width;
			image_height = height;
			image_xposition = safe_width - image_width;
			image_yposition = safe_yposition;
			freespace_xpos = safe_xposition;
			freespace_ypos = safe_yposition;
			freespace_width = safe_width - image_width;
			freespace_height = image_height;
			resizevideo = true;
			adcomp_max_button_xpos = image_xposition + image_width - space_from_right - width_max_adcomp;
			adcomp_max_button_ypos = image_yposition + space_from_top;
			adcomp_max_button_width = width_max_adcomp;
			adcomp_max_button_height = height_max_adcomp;
			displaytext = true;
		} else if (text != null) {
			image_width = width;
			image_height = height;
			image_xposition = (safe_width - image_width);
			image_yposition = (safe_yposition);
			freespace_xpos = safe_xposition;
			freespace_ypos = safe_yposition;
			freespace_width = safe_width - image_width;
			freespace_height = image_height;
			resizevideo = false;
			displaytext = true;
		} else if (adCompanion != null) {
			image_width = width;
			image_height = height;
			image_xposition = (safe_width - image_width);
			image_yposition = safe_yposition;
			resizevideo = false;
			adcomp_max_button_xpos = image_xposition + image_width - space_from_right - width_max_adcomp;
			adcomp_max_button_ypos = image_yposition + space_from_top;
			adcomp_max_button_width = width_max_adcomp;
			adcomp_max_button_height = height_max_adcomp;
		} else {
			image_width = width;
			image_height = height;
			image_xposition = (safe_width - image_width);
			image_yposition = safe_yposition;
			resizevideo = false;
		}
		resizevideo = false;
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_trc(top right corner) : Exit");
		}
	}

	/*
	 * positioning for Bottom_left_corner(blc) while creating ui
	 */
	public void blc(int width, int height) {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_blc(bottom left corner) : Enter");
		}
		// Bottom-aligned at y = 1041 - height with the text space to its right: a 300 by 200 image
		// sits at (20, 841).
		if (text != null && adCompanion != null) {
			image_width = width;
			image_height = height;
			image_xposition = (safe_xposition);
			image_yposition = (safe_height - image_height);
			freespace_xpos = image_xposition + image_width;
			freespace_ypos = image_yposition;
			freespace_width = (safe_width - image_width);
			freespace_height = image_height;
			resizevideo = true;
			adcomp_max_button_xpos = image_xposition + image_width - space_from_right - width_max_adcomp;
			adcomp_max_button_ypos = image_yposition + space_from_top;
			adcomp_max_button_width = width_max_adcomp;
			adcomp_max_button_height = height_max_adcomp;
			displaytext = true;
		} else if (text != null) {
			image_width = width;
			image_height = height;
			image_xposition = (safe_xposition);
			image_yposition = (safe_height - image_height);
			freespace_xpos = image_xposition + image_width;
			freespace_ypos = image_yposition;
			freespace_width = safe_width - image_width;
			freespace_height = image_height;
			resizevideo = true;
			displaytext = true;
		} else if (adCompanion != null) {
			image_width = width;
			image_height = height;
			image_xposition = safe_xposition;
			image_yposition = (safe_height - image_height);
			resizevideo = false;
			adcomp_max_button_xpos = image_xposition + image_width - space_from_right - width_max_adcomp;
			adcomp_max_button_ypos = image_yposition + space_from_top;
			adcomp_max_button_width = width_max_adcomp;
			adcomp_max_button_height = height_max_adcomp;
		} else {
			image_width = width;
			image_height = height;
			image_xposition = (safe_xposition);
			image_yposition = (safe_height - image_height);
			resizevideo = false;
		}
		resizevideo = false;
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_blc(bottom left corner) : Exit");
		}
	}

	/*
	 * positioning for Bottom_right_corner(brc) while creating ui
	 */
	public void brc(int width, int height) {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_brc(bottom right corner) : Enter");
		}
		// Aligned to both safe edges: a 300 by 200 image sits at (1558, 841), with the text space
		// starting at the left safe edge on the same row.
		if (text != null && adCompanion != null) {
			image_width = width;
			image_height = height;
			image_xposition = (safe_width - image_width);
			image_yposition = (safe_height - image_height);
			freespace_xpos = safe_xposition;
			freespace_ypos = image_yposition;
			freespace_width = safe_width - image_width;
			freespace_height = image_height;
			resizevideo = true;
			adcomp_max_button_xpos = image_xposition + image_width - space_from_right - width_max_adcomp;
			adcomp_max_button_ypos = image_yposition + space_from_top;
			adcomp_max_button_width = width_max_adcomp;
			adcomp_max_button_height = height_max_adcomp;
			displaytext = true;
		} else if (text != null) {
			image_width = width;
			image_height = height;
			image_xposition = (safe_width - image_width);
			image_yposition = (safe_height - image_height);
			freespace_xpos = safe_xposition;
			freespace_ypos = image_yposition;
			freespace_width = safe_width - image_width;
			freespace_height = image_height;
			resizevideo = true;
			displaytext = true;
		} else if (adCompanion != null) {
			image_width = width;
			image_height = height;
			image_xposition = (safe_width - image_width);
			image_yposition = (safe_height - image_height);
			resizevideo = false;
			adcomp_max_button_xpos = image_xposition + image_width - space_from_right - width_max_adcomp;
			adcomp_max_button_ypos = image_yposition + space_from_top;
			adcomp_max_button_width = width_max_adcomp;
			adcomp_max_button_height = height_max_adcomp;
		} else {
			image_width = width;
			image_height = height;
			image_xposition = (safe_width - image_width);
			image_yposition = (safe_height - image_height);
			resizevideo = false;
		}
		resizevideo = false;
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_brc(bottom right corner) : Exit");
		}
	}

	/*
	 * positioning for L-shapped display(ls) while creating ui
	 */
	public boolean ld(int image_width, int image_height, int lShapedWidth, int lShapedHeight) {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_ls(L-shaped display) : Enter");
		}
		ADConstants.trace(ADConstants.RenderingAds, "*********l-shaped display*********");
		// The first two parameters shadow the image size fields, so the fields are written through
		// this; the image fills the safe area, 1858 by 1041 from (20, 15), whatever size the
		// response gave.
		image_xposition = (safe_xposition);
		image_yposition = safe_yposition;
		this.image_width = safe_width;
		this.image_height = safe_height;
		// The video moves to the top right inside the L: x 350, width 1920 - 350 = 1570 and height
		// 1080 - 215 = 865. This happens even when dontResizeVideo is set, and no text is rendered
		// for this layout.
		video_width = hd_width - lShapedWidth;
		video_height = hd_height - lShapedHeight;
		video_xpos = lShapedWidth;
		video_ypos = 0;
		resizevideo = true;
		displaytext = false;
		if (adCompanion != null) {
			// The button is placed inside the side band: x = 350 - 20 - button width.
			adcomp_max_button_xpos = lShapedWidth - space_from_right - width_max_adcomp;
			adcomp_max_button_ypos = image_yposition + space_from_top;
			adcomp_max_button_width = width_max_adcomp;
			adcomp_max_button_height = height_max_adcomp;
		}
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_ls(L-shaped display) : Exit");
		}
		return true;
	}

	/*
	 * scrolling text is taking full stream display
	 */
	public void scrollTextDisplay() {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_scrollTextDisplay : Enter");
		}
		// The video keeps its full width but is 100 pixels shorter, 1080 - 100 = 980, leaving a
		// strip at the bottom for the scrolling text.
		if (!dontResizeVideo) {
			video_xpos = 0;
			video_ypos = 0;
			video_width = hd_width;
			video_height = hd_height - 100;
			resizevideo = true;
		}
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, " ads_scrollTextDisplay : Exit");
		}
	}

	// hiding is always allowed; showing only while the Watch TV banner status permits it
	public void setVisible(boolean arg) {
		// This override gates every setVisible(true) in this class, including those in paint and
		// start; setVisibleWithoutConditions bypasses it.
		if (!arg || (arg && ((AbstractWatchTV) WatchTV.getInstance()).getBannerStatus())) {
			super.setVisible(arg);
		}
	}

	/**
	 * Makes the container visible regardless of the banner status.
	 */
	public void setVisibleWithoutConditions() {
		super.setVisible(true);
	}

	/**
	 * Records that the container was hidden and wakes one thread waiting on syncObj, if any.
	 */
	public void componentHidden(ComponentEvent arg0) {
		hiddenFlag = true;
		synchronized (syncObj) {
			syncObj.notify();
		}
	}

	public void componentMoved(ComponentEvent arg0) {

	}

	public void componentResized(ComponentEvent arg0) {

	}

	public void componentShown(ComponentEvent arg0) {

	}

	public void setshowAdSticker(boolean flag) {

		showAdSticker = flag;
	}

	public int getNoOfRepeatsLeft() {
		return noOfRepeatsLeft;
	}

	public void setNoOfRepeatsLeft(int noOfRepeatsLeft) {
		this.noOfRepeatsLeft = noOfRepeatsLeft;
	}

	/**
	 * Replaces the ad text used by the layout methods and displayScrollingText; a non-null value
	 * makes the next layout reserve free space for it.
	 */
	public void setText(String text2) {
		text = text2;
	}

	/**
	 * Waits Ti in delay mode 2; response_from_server uses it when a response carries an interval
	 * but no asset.
	 */
	private void startTimerToSendNextRequest() {
		if (ADConstants.enableDebug) {
			ADConstants.trace(ADConstants.RenderingAds, "***************************");
			ADConstants.trace(ADConstants.RenderingAds, "Starting timer for long TI");
			ADConstants.trace(ADConstants.RenderingAds, "***************************");
		}
		WaitToDisplayImage temp = WaitToDisplayImage.getInstance();
		temp.delay(Ti, 2);
	}

	/**
	 * Sends a new asset request with any unsent ADT attached.
	 */
	public void sendRequestAfterDelay() {
		send_POIS_ADT_RD_request();
	}

}
