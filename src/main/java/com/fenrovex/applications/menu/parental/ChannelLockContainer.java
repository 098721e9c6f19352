/*
 * Shows a scrolling channel list from favorite list 0, where each row can be locked or unlocked,
 * and places an advertisement sticker and companion screen beside it. The constructor builds the
 * sticker first and then the GUI. initializeButtons creates DISPLAY_ROWS row buttons once, and
 * later refreshes and key handlers only rewrite their text, lock state and ServiceInfo. Navigation
 * keeps two cursors: firstRowIndex points into the list and currentRowFocus into the visible rows,
 * and populateParentalList redraws the rows from them. Advertisement state moves through the Papi
 * listener, a slide timer and the green and red key handlers, which share adPresent, purchaseFlag
 * and the static interest flags.
 */
package com.fenrovex.applications.menu.parental;

import com.fenrovex.applicationmanager.AdCompanionStateManager;
import com.fenrovex.applications.AdStickerAdt.AdStickerAdtManager;
import com.fenrovex.applications.Rendering.Purchase;
import com.fenrovex.applications.adstickerdisplay.AdCompanion;
import com.fenrovex.applications.adstickerdisplay.ChannelListSticker;
import com.fenrovex.applications.common.CommonServiceInfo;
import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.common.favorites.FavoriteList;
import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.osd.MainOSDContainer;
import com.fenrovex.applications.osd.favorites.FavoriteListController;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.FavoriteChannelButton;
import com.fenrovex.applications.osd.util.NewFavouriteChannelButton;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDGraphicsButton;
import com.fenrovex.applications.util.Debug;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.util.Timer;
import java.util.Vector;

import middleware.papi.Advertisement;
import middleware.papi.AdvertisementListener;
import middleware.papi.ImageAdvertisement;
import middleware.papi.Papi;
import middleware.papi.PapiConstants;
import middleware.papi.StickyAdvertisement;
import middleware.papi.adsonui.util.AdsOnUILog;

import org.havi.ui.HContainer;
import org.havi.ui.HSceneFactory;
import org.havi.ui.HStaticText;
import org.havi.ui.HText;
import org.havi.ui.HVisible;

public class ChannelLockContainer extends HContainer {

	private static final long serialVersionUID = 1L;
	/**
	 * Number of row buttons that exist and the height of the visible window; longer lists scroll
	 * by moving firstRowIndex.
	 */
	private static final int DISPLAY_ROWS = 11;

	private HText titleText;

	private HContainer bottomContainer;

	private FavoriteChannelButton channelTitleButton;
	private FavoriteChannelButton statusTitleButton;

	/**
	 * The four arrays below run in parallel and are indexed by colored button 0 to 2. Red is
	 * LOCK_UNLOCK, blue is LOCK_ALL and yellow is UNLOCK_ALL, which matches processRedKey,
	 * processBlueKey and processYellowKey.
	 */
	private OSDGraphicsButton coloredButton[] = new OSDGraphicsButton[3];

	/**
	 * Unscaled x positions; initBottomContainer passes them and the widths through
	 * ChangeResolution.changeXCoordinate.
	 */
	private int positions[] = { 30, 300, 525 };

	private int size[] = { 250, 200, 200 };

	private Color imageName[] = { Color.red, Color.blue, Color.yellow };

	private String coloredNames[] = { "LOCK_UNLOCK", "LOCK_ALL", "UNLOCK_ALL" };

	OSDContainer middleContainer;

	private NewFavouriteChannelButton[] statusButtons = new NewFavouriteChannelButton[DISPLAY_ROWS];

	/**
	 * Index of the focused row within the visible rows (0 to showRows-1), not within the list. The
	 * list item under it is firstRowIndex + currentRowFocus, wrapping to the list start as
	 * populateParentalList does.
	 */
	private int currentRowFocus;
	private int previousRowFocus;
	private int firstRowIndex = 0;
	/**
	 * Size of favorite list 0 at the last refresh; showRows is that size capped at DISPLAY_ROWS,
	 * e.g. 25 channels give showRows 11 and 4 give 4.
	 */
	private int noOfRows;
	private int showRows;

	/**
	 * Given the same bounds and style as middleContainer; its width also sets the width of
	 * displayText.
	 */
	OSDContainer loadContainer = new OSDContainer();

	private HText displayText;

	private BackgroundImageContainer backgroundImageContainer;

	private HStaticText currentChannelIndexText;

	private HStaticText totalChannelsText;

	// Start of Ad Companion Implementation
	private static boolean isInterested = false;
	private static boolean notInterested = false;
	private static boolean viewed = false;
	private ChannelListSticker channelListSticker = null;
	public AdCompanion adcompanion;
	/**
	 * True from a non-null advertisement until deregistration or a null callback; only then does
	 * deRegisterForAdvertisement report display time.
	 */
	private boolean adPresent;
	public Purchase purchase_obj=null;
	 /**
	  * True while the purchase screen opened by the green key is shown; it keeps further green
	  * presses from reopening the companion until red closes it.
	  */
	 public boolean purchaseFlag = false;
	// End of Ad Companion Implementation

	public int getCurrentRowFocus() {
		// Zero-based row inside the visible window, used to restore focus after the companion or
		// purchase screen closes.
		return currentRowFocus;
	}
	
	/**
	 * Row count recorded when the rows were last filled; updateChannelLockButtons compares it with
	 * the new size to detect an empty list becoming filled or a filled list becoming empty.
	 */
	private int oldNoOfChannels =0;

	/**
	 * The sticker is added before initGUI, so the components that initGUI later adds with
	 * popToFront sit in front of it.
	 */
	public ChannelLockContainer() {

		initializeAdStickerAndAdCompanion();
		initGUI();
	}

	/* Start of Ad Companion Implementation */
	private Container hSceneForAdCompanion = null;
	/**
	 * Full-screen bounds for the default HScene that hosts the companion; the scene stays hidden
	 * until the green key shows it.
	 */
	private Rectangle boundsForAdCompanionHscene = new Rectangle(0, 0, 1920, 1080);

	private void initializeAdStickerAndAdCompanion() {
	    purchase_obj = Purchase.getInstance();
		hSceneForAdCompanion = HSceneFactory.getInstance()
				.getDefaultHScene();
		hSceneForAdCompanion.setBounds(boundsForAdCompanionHscene);
		hSceneForAdCompanion.setVisible(false);
		// Only when createInstance returns an object is the sticker sized, added and shown; viewed
		// starts false until an image is actually displayed.
		channelListSticker = ChannelListSticker.createInstance();

		if (null != channelListSticker) {
			initializeChannelListSticker();
			add(channelListSticker);
			popToFront(channelListSticker);
			channelListSticker.setVisible(true);
			viewed = false;
		}
	}

	/**
	 * Advertisements arrive through advertisementListener.iGotAnAdvertisement;
	 * handleRedButtonPressed calls this again after the companion closes.
	 */
	public void registerForAdvertisement() {

		Papi.registerForAnAdvertisement(
				PapiConstants.channelLock.getScreenId(),
				PapiConstants.channelLock.getOpportunityId(),
				advertisementListener);
	}

	public void deRegisterForAdvertisement() {
		Papi.deregisterAdvertisementListener(
				PapiConstants.channelLock.getScreenId(),
				PapiConstants.channelLock.getOpportunityId(),
				advertisementListener);
		// Only when an advertisement was received, and its slide timer has not already reported
		// it, is the display time reported, in whole seconds since it was shown, e.g. 7500 ms is
		// reported as 7.
		if (adPresent) {
			// Stops the slide timer first so AdvertisementDisplayedTask cannot report as well.
			cancelTimer();
			// For a sticky ad the references differ and the report is always made. For an image
			// ad, TimerTask.cancel returns true only if the task had not yet run, so the time is
			// reported here instead of by the task.
			if (advertisement != imageAdvertisement || slideTask.cancel())
				Papi.notifyPapiAdvertisemtHasBeenDisplayed((int) ((System
						.currentTimeMillis() - initTime) / 1000), advertisement);
			// Clearing this also stops handleRedButtonPressed from reporting a companion request
			// for the old image ad.
			imageAdvertisement=null;
			adPresent = false;
		}

	}

	/**
	 * Moment the current advertisement was shown; deregistration divides the elapsed milliseconds
	 * by 1000.
	 */
	private long initTime;

	/**
	 * Sticky ads get no timer, so their display time is reported only when
	 * deRegisterForAdvertisement runs.
	 */
	private void displayStickyAdvertisement(StickyAdvertisement advertisement) {
		if (advertisement != null) {
			initTime = System.currentTimeMillis();
			adImage = advertisement.getAssetImage();
			displayAdSticker(adImage, advertisement.getAdCompURL());
		}
	}

	private void displayImageAdvertisement(
			ImageAdvertisement imageAdvertisement) {
		AdsOnUILog.displayLog(AdsOnUILog.ENTRY_EXIT_TYPE,
				"ChannelLockContainer displayImageAdvertisement entry");
		if (imageAdvertisement != null) {
			// Kept so deRegisterForAdvertisement can tell an image ad from a sticky one by
			// comparing references with advertisement.
			this.imageAdvertisement = imageAdvertisement;
			initTime = System.currentTimeMillis();
			adImage = imageAdvertisement.getAssetImage();
			displayAdSticker(adImage, imageAdvertisement.getAdCompURL());
			slideTimer = new Timer();
			slideTask = new AdvertisementDisplayedTask(this, imageAdvertisement);
			// The delay is the ad's duration in seconds turned into milliseconds, e.g. a duration
			// of 10 schedules the task at 10000 ms.
			slideTimer
					.schedule(slideTask,
							imageAdvertisement.getDuration() * 1000);

		}
		AdsOnUILog.displayLog(AdsOnUILog.ENTRY_EXIT_TYPE,
				"ChannelLockContainer displayImageAdvertisement exit");

	}

	/**
	 * Nulls the field, so a second call does nothing.
	 */
	private void cancelTimer() {

		if (slideTimer != null) {
			slideTimer.cancel();
			slideTimer = null;
		}
	}

	private Timer slideTimer;

	private AdvertisementDisplayedTask slideTask;

	private ImageAdvertisement imageAdvertisement;

	/**
	 * Fixed sticker geometry in screen pixels, passed as it stands without ChangeResolution
	 * scaling.
	 */
	private void initializeChannelListSticker() {

		channelListSticker.setBounds(560, 90, 417, 540);

		channelListSticker.setVerticalStickerHeight(807);
		channelListSticker.setVerticalStickerWidth(300);
		channelListSticker.setVerticalStickerXPos(218);
		channelListSticker.setVerticalStickerYPos(104);

	}

	/**
	 * Setting viewed and clearing notInterested records that the user saw the sticker; the ADT
	 * request sends both flags later.
	 */
	public void displayAdSticker(Image adImage1, String adCompURL) {
		channelListSticker.displayChannelListAdSticker(adImage1, adCompURL);
		viewed = true;
		notInterested = false;
	}

	/**
	 * Deregistration here also reports the display time when an advertisement was present.
	 */
	public void removeAdSticker() {
		channelListSticker.setVisible(false);
		channelListSticker.flushImage();
		deRegisterForAdvertisement();

	}
	

	private Advertisement advertisement;

	/**
	 * A null advertisement clears adPresent and adImage and hides the sticker; an ad of any other
	 * type only sets adPresent and advertisement.
	 */
	private AdvertisementListener advertisementListener = new AdvertisementListener() {

		public void iGotAnAdvertisement(Advertisement advertisement) {
			if (advertisement != null) {
				adPresent = true;
				ChannelLockContainer.this.advertisement = advertisement;
				if (advertisement instanceof ImageAdvertisement) {
					displayImageAdvertisement((ImageAdvertisement) advertisement);
				} else if ((Object) advertisement instanceof StickyAdvertisement) {
					displayStickyAdvertisement((StickyAdvertisement) (Object) advertisement);
				}
			} else {
				adPresent = false;
				adImage = null;
				channelListSticker.setVisible(false);
			}
		}
	};

	private Image adImage;

	/**
	 * Green has two roles. While the companion is shown it swaps the companion for the purchase
	 * screen. Otherwise, unless the purchase screen is open, it shows the companion in the
	 * full-screen HScene, hides this list and sends the ADT request.
	 */
	public void handleGreenButton() {

		if (AdCompanion.isAdCompanionDisplaying()) {

			channelListSticker.removeAdCompanion();
			purchase_obj.initgui();
			// Set after the companion is removed, so the else branch is skipped until
			// handleRedButton clears it.
			purchaseFlag = true;
			this.repaint();
		} else {
			if(!purchaseFlag){
			handleGreenButtonPressed();
			// Start : Display the AdCompanion sticky over a channel list
			AdCompanionStateManager.getInstance().setAdCompDisplaying(true);
			isInterested = true;
			// adt is a local set to true just before the test, so the ADT request is sent each
			// time this branch runs.
			boolean adt = true;
			channelListSticker.displayAdCompanion();
			hSceneForAdCompanion.add(channelListSticker.getAdCompanion());
			hSceneForAdCompanion.setVisible(true);
			hSceneForAdCompanion.repaint();
			// The list is hidden while the companion covers the screen; handleRedButton shows it
			// again and restores row focus.
			setVisible(false);
			if (adt) {
				AdStickerAdtManager.adStickerchannelListVerticalStickerAdtRequest(
						viewed, isInterested, notInterested);
				adt = false;
			}
			// END : Display the AdCompanion sticky over a channel list

		}}
	}

	/**
	 * Stops the slide timer while the companion is on screen, so AdvertisementDisplayedTask does
	 * not fire in that time.
	 */
	public void handleGreenButtonPressed() {
		if (imageAdvertisement != null) {
			cancelTimer();
		}

	}

	private void handleRedButtonPressed() {
		// imageAdvertisement is cleared in deRegisterForAdvertisement and never set for sticky
		// advertisements; then no companion request is reported.
		if (imageAdvertisement != null)
			Papi.notifyAdCompanionHasBeenRequested(imageAdvertisement.getDuration(),
					advertisement);
		// Registers again so a new advertisement can be shown once the list is back.
		registerForAdvertisement();

	}

	/**
	 * Three separate checks run in order on one press. The first closes an open purchase screen
	 * and the second a displayed companion; each shows the list again and refocuses its row. The
	 * last marks notInterested if green was never pressed.
	 */
	public void handleRedButton() {
		if(true==purchaseFlag){
		    purchase_obj.closescreen();
		    purchaseFlag = false;
		    AdCompanionStateManager.getInstance().setAdCompDisplaying(false);
		    setVisible(true);
	            // Focus goes back to the row that was focused before the list was hidden, using
	            // currentRowFocus.
	            setFocusForComponent(getCurrentRowFocus());
		    channelListSticker.removeAdCompanion();
		    handleRedButtonPressed();
		}
		if (AdCompanion.isAdCompanionDisplaying()) {
			channelListSticker.removeAdCompanion();
			AdCompanionStateManager.getInstance().setAdCompDisplaying(false);
			setVisible(true);
			setFocusForComponent(getCurrentRowFocus());
			handleRedButtonPressed();
		}
		if (false == isInterested) {
			notInterested = true;
			isInterested = false;
		}

	}

	// End of Ad Companion Implementation

	private void initGUI() {

		// Layout: a background pushed to the back, the two count texts at the top right, the
		// middle container holding the row buttons and the bottom container holding the colored
		// key buttons.
		this.setFont(OSDConstants.LABEL_FONT);

		backgroundImageContainer = new BackgroundImageContainer();
		add(backgroundImageContainer);
		this.pushToBack(backgroundImageContainer);
		backgroundImageContainer.setVisible(true);

		// Shows currentRowFocus + 1, the row within the visible window, beside totalChannelsText,
		// e.g. "3" and "/  25".
		currentChannelIndexText = new HStaticText();
		currentChannelIndexText.setForeground(Color.yellow);
		currentChannelIndexText.setBounds(
				910,
				15,
				25,
				20);
		currentChannelIndexText.setFont(UserSettingsConfig.CHANNEL_TEXT_FONT);
		add(currentChannelIndexText);
		this.popToFront(currentChannelIndexText);
		currentChannelIndexText.setVisible(true);
		totalChannelsText = new HStaticText();
		totalChannelsText.setForeground(Color.white);
		totalChannelsText.setBounds(936,
				15,
				35,
				20);
		totalChannelsText.setFont(UserSettingsConfig.CHANNEL_TEXT_FONT);
		add(totalChannelsText);
		this.popToFront(totalChannelsText);
		totalChannelsText.setVisible(true);

		middleContainer = new OSDContainer();

		middleContainer.setBounds(OSDConstants.MIDDLE_CONTAINER_X_POS,
				OSDConstants.MIDDLE_CONTAINER_Y_POS,
				OSDConstants.MIDDLE_CONTAINER_WIDTH,
				OSDConstants.MIDDLE_CONTAINER_HEIGHT);
		// Must run after both count texts exist, since initializeButtons calls
		// updateCurreChannelAndTotalChannelsText.
		initializeButtons();

		bottomContainer = new HContainer();

		bottomContainer.setBounds(0, OSDConstants.BOTTOM_CONTAINER_Y_POS,
				OSDConstants.CH_LOCK_MAIN_CONTAINER_WIDTH,
				OSDConstants.BOTTOM_CONTAINER_HEIGHT);

		// displayText for load container

		loadContainer.setBackground(OSDConstants.MIDDLE_CONTAINER_BGCLR);
		loadContainer.setForeground(OSDConstants.CONTAINER_FGCOLOR);
		loadContainer.setFont(OSDConstants.LABEL_FONT);
		loadContainer.setStyle(4);
		loadContainer.setBounds(OSDConstants.MIDDLE_CONTAINER_X_POS,
				OSDConstants.MIDDLE_CONTAINER_Y_POS,
				OSDConstants.MIDDLE_CONTAINER_WIDTH,
				OSDConstants.MIDDLE_CONTAINER_HEIGHT);

		displayText = new HText();
		// Must follow loadContainer.setBounds, since the width is 95% of its width, e.g. 800 gives
		// 760.
		displayText.setBounds(OSDConstants.DISPLAYTEXT_BUTTON_X_POS,
				OSDConstants.DISPLAYTEXT_BUTTON_Y_POS, (int) ((double) loadContainer
						.getWidth() * 0.95),
				OSDConstants.DISPLAYTEXT_BUTTON_HEIGHT);
		displayText.setTextContent(
				Translator.getString("LOADING_CHANNELS"),
				HVisible.ALL_STATES);
		displayText.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		displayText.setForeground(OSDConstants.CONTAINER_FGCOLOR);

		displayText
				.setFont(new Font("TiresiasScreenfont", Font.BOLD,
						OSDConstants.CHLOCK_TITLE_TEXT_X_POS));

		middleContainer.setVisible(true);
		add(middleContainer);
		this.popToFront(middleContainer);
		// Must run after bottomContainer is created, because it adds the colored buttons to it.
		initBottomContainer();

		bottomContainer.setVisible(true);

	}

	public void paint(Graphics g) {
		super.paint(g);
	}

	/**
	 * Creates all DISPLAY_ROWS buttons even for a short list. Rows past showRows get a null
	 * ServiceInfo and no text, so later refreshes can fill them without creating new buttons.
	 */
	public void initializeButtons() {
		FavoriteList favoriteList = Favorites.getInstance().getFavoriteList(
				0);
		// Unlike the other refresh methods, this records the full list size in oldNoOfChannels,
		// not just showRows.
		noOfRows = favoriteList.size();
		updateCurreChannelAndTotalChannelsText(favoriteList);
		showRows = (noOfRows > DISPLAY_ROWS ? DISPLAY_ROWS : noOfRows);
		// Rows stack downward from a scaled y of 3, each STATUS_BUTTON_HEIGHT + 5 below the last,
		// e.g. a height of 30 puts rows at y0, y0+35 and y0+70.
		int yPos = ChangeResolution.changeYCoordinate(3);
		oldNoOfChannels = noOfRows;
		for (int i = 0; i < DISPLAY_ROWS; i++) {
			final ServiceInfo info = (i < showRows ? (ServiceInfo)favoriteList
					.get(i) : null);
			statusButtons[i] = new NewFavouriteChannelButton();
			statusButtons[i].setForeground(Color.white);
			statusButtons[i].setFont(new Font("TiresiasScreenfont",
					Font.BOLD, OSDConstants.CHLOCK_TITLE_TEXT_X_POS));

			statusButtons[i].setBounds(
					36, yPos,
					500,
					OSDConstants.STATUS_BUTTON_HEIGHT);
			statusButtons[i].setHorizontalAlignment(HVisible.HALIGN_LEFT);
			if (info != null) {
				// Row text is seven spaces, major-minor, a tab, five spaces and the name, e.g. "
				// 5-1\t     News".
				statusButtons[i].setTextContent("       "
						+ info.getMajorNumber() + "-" + info.getMinorNumber()
						+ "\t     " + info.getServiceName(), HVisible.ALL_STATES);

				if (info.isLocked()) {
					statusButtons[i].setLocked(true);
					statusButtons[i].repaint();
				}
			}
			statusButtons[i].setServiceInfo(info);
			middleContainer.add(statusButtons[i]);
			middleContainer.setVisible(true);
			this.popToFront(statusButtons[i]);
			yPos += OSDConstants.STATUS_BUTTON_HEIGHT + 5;
		}
	}

	/**
	 * Picks one of three cases by comparing oldNoOfChannels with the new list size. An empty list
	 * that now has channels gets its rows filled and shown. A filled list that is now empty gets
	 * its filled rows hidden. In any other case only lock state and ServiceInfo are refreshed and
	 * the row text stays as it was.
	 */
	public void updateChannelLockButtons() {
		FavoriteList favoriteList = Favorites.getInstance().getFavoriteList(
				0);
		noOfRows = favoriteList.size();
		updateCurreChannelAndTotalChannelsText(favoriteList);
		showRows = (noOfRows > DISPLAY_ROWS ? DISPLAY_ROWS : noOfRows);
		
		if(oldNoOfChannels==0)
		{
			if (noOfRows > 0)
			{
				for (int i = 0; i < DISPLAY_ROWS; i++) {
					if (i < showRows) {
						final ServiceInfo info = (ServiceInfo) favoriteList
								.get(i);
						if (info != null) {
							statusButtons[i].setTextContent("       "
									+ info.getMajorNumber() + "-"
									+ info.getMinorNumber() + "\t     "
									+ info.getServiceName(), HVisible.ALL_STATES);

							if (info.isLocked()) {
								statusButtons[i].setLocked(true);
								statusButtons[i].repaint();
							}
						}
						statusButtons[i].setServiceInfo(info);
						statusButtons[i].setVisible(true);
					}
				}
				oldNoOfChannels=noOfRows;
			}
			else if(noOfRows<=0 && oldNoOfChannels!=0)
			{
				for (int i = 0; i < oldNoOfChannels && i < DISPLAY_ROWS; i++) {
					statusButtons[i].setVisible(false);
				}
				oldNoOfChannels=0;
			}
		}
		else if(noOfRows<=0 && oldNoOfChannels!=0)
		{
			// only DISPLAY_ROWS buttons exist, even if more channels were shown
			for (int i = 0; i < oldNoOfChannels && i < DISPLAY_ROWS; i++) {
				statusButtons[i].setVisible(false);
			}
			
			oldNoOfChannels=0;
		}
		else {
			// Rows whose info is null keep their previous lock state and ServiceInfo.
			for (int i = 0; i < DISPLAY_ROWS; i++) {
				final ServiceInfo info = (i < showRows ? (ServiceInfo) favoriteList
						.get(i) : null);

				if (info != null) {
					if (info.isLocked()) {
						statusButtons[i].setLocked(true);
						statusButtons[i].repaint();
					} else
						statusButtons[i].setLocked(false);

					statusButtons[i].setServiceInfo(info);
				}
			}
		}

	}

	/**
	 * An empty list shows "0" and "/  0"; otherwise the focused row and the size, e.g. focus 2 of
	 * 25 gives "3" and "/  25".
	 */
	private void updateCurreChannelAndTotalChannelsText(FavoriteList favoriteList) {
		
		if (favoriteList.size() <= 0) {

			currentChannelIndexText.setTextContent(String.valueOf(0),
					HVisible.ALL_STATES);
			totalChannelsText.setTextContent("/  "
					+ String.valueOf(0), HVisible.ALL_STATES);

			currentChannelIndexText.repaint();
			totalChannelsText.repaint();
		} else {
			currentChannelIndexText.setTextContent(
					String.valueOf(currentRowFocus + 1), HVisible.ALL_STATES);
			totalChannelsText.setTextContent("/  "
					+ String.valueOf(favoriteList.size()), HVisible.ALL_STATES);

			currentChannelIndexText.repaint();
			totalChannelsText.repaint();
		}
	}

	private void updateCurrentChannelText() {
		currentChannelIndexText.setTextContent(
				String.valueOf(currentRowFocus + 1), HVisible.ALL_STATES);
		currentChannelIndexText.repaint();
	}

		/**
		 * Returns the field itself, so callers work on the same buttons this container shows.
		 */
		public NewFavouriteChannelButton[] getStatusButtons() {
			return statusButtons;
		}

		/**
		 * populate the channel list stored in favorites.
		 */

		public final void populateParentalList() {

			Vector favoriteList = Favorites.getInstance().getFavoriteList(
					0);
			noOfRows = favoriteList.size();
			showRows = (noOfRows > DISPLAY_ROWS ? DISPLAY_ROWS : noOfRows);
			// Items are read from firstRowIndex onward and wrap to the list start. With 15
			// channels and firstRowIndex 10, rows 0 to 4 show items 10 to 14 and rows 5 to 10 show
			// items 0 to 5.
			int index = firstRowIndex;
			ServiceInfo info = null;
			StringBuffer buffer = new StringBuffer();
			for (int i = 0; i < DISPLAY_ROWS; i++) {
				info = null;
				if(index > noOfRows - 1)
					index = 0;
				if(i<favoriteList.size() && favoriteList.size()!=0)
				{
					info = (ServiceInfo) favoriteList.get(index);
				if (info != null) {
					// Each filled row loses its selection highlight here, so callers must re-apply
					// focus with setGridFocus afterwards.
					statusButtons[i].setSelect(false);
					statusButtons[i].setForeground(Color.white);
					if (info.isLocked()) {
						statusButtons[i].setLocked(true);
					}
					else
						statusButtons[i].setLocked(false);
					statusButtons[i].repaint();
					// Rows built here show eight spaces and the name only, without the major-minor
					// numbers that initializeButtons writes.
					buffer.append("        ");
					buffer.append(info.getServiceName());
					statusButtons[i].setTextContent(buffer.toString(),
							HVisible.ALL_STATES);
				}
				}
				else
				{
					statusButtons[i].setTextContent("", HVisible.ALL_STATES);
					statusButtons[i].setLocked(false);
				}
				statusButtons[i].setServiceInfo(info);
				index++;
				// The buffer is reused for every row, so it must be emptied before the next
				// append.
				buffer.delete(0, buffer.length());
			}

		}

	/**
	 * creates the colored key buttons of the bottom container.
	 */

	private void initBottomContainer() {

		// Builds the three buttons at y 60 with scaled x, width and height; e.g. button 1 sits at
		// changeXCoordinate(300) with width changeXCoordinate(200), a blue key and the label
		// LOCK_ALL.
		for (int count = 0; count < 3; count++) {
			coloredButton[count] = new OSDGraphicsButton();
			coloredButton[count].setStyle(1);
			coloredButton[count].setBounds(ChangeResolution.changeXCoordinate(positions[count]), 60,
					ChangeResolution.changeXCoordinate(size[count]), ChangeResolution
							.changeYCoordinate(OSDConstants.CH_LOCK_BOTTOM_CONTAINER_BUTTON_HEIGHT));
			coloredButton[count].setKeyColor(imageName[count]);
			coloredButton[count].setLabel(coloredNames[count]);
			coloredButton[count].setForeground(Color.white);
			coloredButton[count].setFont(OSDConstants.LABEL_FONT);
			bottomContainer.add(coloredButton[count]);
			coloredButton[count].setVisible(true);
		}

	}

	/**
	 * Marks the row selected with black text and gives it input focus. It also shows the bottom
	 * key bar again, which processLeftKey hides. A null button is ignored.
	 */
	private void setFocusForComponent(NewFavouriteChannelButton button) {

		if (button != null) {
			button.setSelect(true);
			button.setForeground(Color.black);
			button.repaint();
			button.requestFocus();
			bottomContainer.setVisible(true);
		}

	}

	private void removeFocusImage(NewFavouriteChannelButton button) {
		button.setSelect(false);
		button.setForeground(OSDConstants.CH_LOCK_BOTTOM_CONTAINER_BUTTON_FORE_CLR);
		button.repaint();
	}

	/**
	 * position must be 0 to DISPLAY_ROWS-1, or the array access throws.
	 */
	public void setFocusForComponent(int position) {
		setFocusForComponent(statusButtons[position]);
	}

	/**
	 * Finds the highlighted row by AWT focus and clears it, then resets the scroll and focus
	 * cursors so the list starts again from the top.
	 */
	public void removeFocusImageForComponent() {

		int pos = -1;
		pos = getFocusPosition(statusButtons);

		if (pos != -1) {
			removeFocusImage(statusButtons[pos]);
		}
		currentRowFocus = 0;
		previousRowFocus = 0;
		firstRowIndex = 0;
	}

	/**
	 * Returns the first index whose button has focus, or -1. makeSelection, removeSelection and
	 * lockOrUnlock use the result as an index directly, so they must run only while a row button
	 * has focus.
	 */
	private int getFocusPosition(NewFavouriteChannelButton[] array) {

		int position = -1;

		for (int count = 0; count < array.length; count++) {
			if (array[count].hasFocus()) {
				position = count;
				return position;
			}
		}
		return position;
	}

	public void makeSelection() {
		if (Debug.enableDebug)
			Debug
					.trace(Debug.OSDMENU,
							"ChannelLockView:makeSelection():Enter");
		int pressedIndex = getFocusPosition(statusButtons);
		ServiceInfo info = statusButtons[pressedIndex].getServiceInfo();
		if (info != null && info.isLocked()==false )
		{
			// The controller is told first, then the ServiceInfo flag and the button are changed
			// to match; already locked channels are left alone.
			FavoriteListController.getInstance().lockChannel(info);
			statusButtons[pressedIndex].getServiceInfo().setLocked(true);
			statusButtons[pressedIndex].setLocked(true);
			statusButtons[pressedIndex].repaint();
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "ChannelLockView:makeSelection():Exit");
	}

	public void removeSelection() {

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"ChannelLockView:removeSelection():Enter");

		int pressedIndex = getFocusPosition(statusButtons);
		ServiceInfo info = statusButtons[pressedIndex].getServiceInfo();
		if (info != null && info.isLocked()) {
			// Mirror of makeSelection: only a locked channel is unlocked, first in the controller
			// and then locally.
			FavoriteListController.getInstance().unLockChannel(info);
			statusButtons[pressedIndex].getServiceInfo().setLocked(false);
			statusButtons[pressedIndex].setLocked(false);
			statusButtons[pressedIndex].repaint();
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "ChannelLockView:removeSelection():Exit");
	}

	public void processYellowKey() {

		deSelectAll();

	}

	public void processRedKey() {

		lockOrUnlock();

	}

	public void processBlueKey() {

		selectAll();

	}

	/**
	 * method is used for lock the all the channel.
	 * 
	 */

	public void selectAll() {

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "ChannelLockView:selectAll():Enter");
		CommonServiceInfo info = null;
		int lockIndex = getFocusPosition(statusButtons);
		for (int i = 0; i < statusButtons.length; i++) {
			info = statusButtons[i].getServiceInfo();
			if (i == lockIndex) {
				statusButtons[i].setForeground(Color.black);
			}
			if (info != null && info.isLocked()==false) {
				statusButtons[i].getServiceInfo().setLocked(true);
				statusButtons[i].setLocked(true);

			}

		}
		middleContainer.repaint();
		FavoriteListController.getInstance().lockAllChannels(true);
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "ChannelLockView:selectAll():Exit");
	}

	/**
	 * method is used for process the left key.
	 */

	public void processLeftKey() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"ChannelLockView:processLeftkey():Enter");
		}

		removeFocusImageForComponent();
		MainOSDContainer.getInstance().getParentalView()
				.setMode(2);
		bottomContainer.setVisible(false);
		MainOSDContainer.getInstance().setFocusForButton(
				0);
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"ChannelLockView:processLeftkey():Exit");
	}

	/**
	 * method is used for deselect the component.
	 */

	public void deSelectAll() {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "ChannelLockView:deSelectAll():Enter");
		CommonServiceInfo commonInfo = null;
		int selectIndex = getFocusPosition(statusButtons);
		for (int i = 0; i < statusButtons.length; i++) {
			commonInfo = statusButtons[i].getServiceInfo();
			if (i == selectIndex) {
				statusButtons[i].setForeground(Color.black);
			}
			if (commonInfo != null && commonInfo.isLocked()) {
				statusButtons[i].getServiceInfo().setLocked(false);
				statusButtons[i].setLocked(false);

			}

		}
		middleContainer.repaint();
		FavoriteListController.getInstance().lockAllChannels(false);
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "ChannelLockView:deSelectAll():Exit");
	}

	/**
	 * method is used for processe the upkey press, focus will be moved
	 * previousRowFocus to currentRowFocus.
	 */
	public void processUpKey() {

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "ChannelLockView:processUpKey():Enter");
		// Moving up from row 0 either scrolls up by one, wraps to the last shown row when the list
		// fits, or jumps to the last page. E.g. with 25 channels it sets firstRowIndex 14 and
		// focus 10, which is item 24.
		previousRowFocus = currentRowFocus;
		currentRowFocus--;
		if (currentRowFocus < 0) {
			currentRowFocus++;
			if (firstRowIndex > 0) {
				firstRowIndex--;
				populateParentalList();
			} else if (noOfRows <= DISPLAY_ROWS) {

				// With an empty list showRows is 0, so focus stays on row 0.
				currentRowFocus = (showRows > 0 ? showRows - 1 : 0);

			} else if (noOfRows > DISPLAY_ROWS) {
				firstRowIndex = noOfRows - DISPLAY_ROWS;
				currentRowFocus = showRows - 1;
				populateParentalList();
			}
		}
		// Runs after any repopulation, which already cleared every row's selection; this also
		// restores the previous row's foreground color.
		removeFocusImage(statusButtons[previousRowFocus]);
		setGridFocus();
		updateCurrentChannelText();
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "ChannelLockView:processUpKey():Exit");
	}

	/**
	 * method process the downkey press.
	 */

	public void processDownKey() {

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"ChannelLockView:processDownKey():Enter");
		// Moving past the last shown row wraps to row 0 when the list fits. Otherwise focus stays
		// on the last row and the window scrolls by one until the last item is shown. E.g. with 25
		// channels, firstRowIndex 13 gives 10 + 13 = 23 < 24, so it scrolls to 14; at 14 the test
		// 24 < 24 fails and focus returns to the top.
		previousRowFocus = currentRowFocus;
		currentRowFocus++;
		if (currentRowFocus >= showRows && noOfRows <= showRows) {
			currentRowFocus = 0;
		} else if (currentRowFocus >= showRows && noOfRows > showRows) {
			currentRowFocus--;
			if ((currentRowFocus + firstRowIndex) < (noOfRows - 1)) {
				firstRowIndex++;
				populateParentalList();
			} else {
				firstRowIndex = 0;
				currentRowFocus = 0;
				populateParentalList();

			}
		}
		removeFocusImage(statusButtons[previousRowFocus]);
		setGridFocus();
		updateCurrentChannelText();
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "ChannelLockView:processDownKey():Exit");
	}

	/**
	 * method is used for process the pageUp key.
	 */

	public void processPageUpKey() {

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"ChannelLockView:processPageUpKey():Enter");

		// A list that fits in one window cannot page, so the early return leaves focus unchanged.
		previousRowFocus = currentRowFocus;
		if (noOfRows <= DISPLAY_ROWS) {
			return;
		}
		// From the top it jumps to the last page. A start of at least 11 moves back a full page. A
		// smaller start goes to noOfRows - (11 - firstRowIndex) and relies on the wrap in
		// populateParentalList; e.g. 25 channels at 4 go to 18, whose page shows 18 to 24 and then
		// 0 to 3.
		if (firstRowIndex == 0) {
			firstRowIndex = noOfRows - DISPLAY_ROWS;
		} else if (firstRowIndex >= DISPLAY_ROWS) {
			firstRowIndex -= showRows;
		} else {
			int remaingRows = DISPLAY_ROWS - firstRowIndex;
			firstRowIndex = noOfRows - remaingRows;
		}
		currentRowFocus = showRows - 1;
		removeFocusImage(statusButtons[previousRowFocus]);
		populateParentalList();
		setGridFocus();
		updateCurrentChannelText();

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"ChannelLockView:processPageUpKey():Exit");
	}

	/**
	 * method is used for process the pageDown key.
	 */

	public void processPageDownKey() {

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"ChannelLockView:processPageDownKey():enter");
		int remaingRows = 0;
		previousRowFocus = currentRowFocus;
		if (noOfRows <= DISPLAY_ROWS) {
			return;
		}
		// Moves forward one page. When the current page reaches the list end, the next start skips
		// the items that wrapped. E.g. with 25 channels the start goes 0 to 11, 11 to 22, and from
		// 22 (3 remaining) to 11 - 3 = 8, since 0 to 7 were shown after the wrap.
		if (firstRowIndex == 0) {
			firstRowIndex = DISPLAY_ROWS;
		}

		else {
			remaingRows = noOfRows - firstRowIndex;
			firstRowIndex += showRows;
			if (remaingRows <= DISPLAY_ROWS) {
				firstRowIndex = DISPLAY_ROWS - remaingRows;
			}
		}
		currentRowFocus = 0;
		removeFocusImage(statusButtons[previousRowFocus]);
		populateParentalList();
		setGridFocus();
		updateCurrentChannelText();

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"ChannelLockView:processPageDownKey():Exit");
	}

	/**
	 * method set the focus for component.
	 */

	final void setGridFocus() {

		setFocusForComponent(statusButtons[currentRowFocus]);

	}

	/**
	 * Chooses the action from the lock state; makeSelection and removeSelection each find the
	 * focused row again and recheck the state.
	 */
	public void lockOrUnlock() {
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "ChannelLockView:lockOrUnlock():Enter");

		int pressedIndex = getFocusPosition(statusButtons);
		ServiceInfo info = statusButtons[pressedIndex].getServiceInfo();
		if (info != null) {
			if (info.isLocked())
				removeSelection();
			else
				makeSelection();
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU,
					"ChannelLockView:lockOrUnlock():Exit");
	}

	/**
	 * update the menu names of the screen
	 */
	public void updateMenuNames() {

		// the title components are never created, so skip them while unset
		if (titleText != null)
			titleText.setTextContent(
					"CHANNEL_LOCK_SCREEN",
					HVisible.ALL_STATES);

		if (channelTitleButton != null)
			channelTitleButton.setTextContent(
					"CHANNELS", HVisible.ALL_STATES);
		if (statusTitleButton != null)
			statusTitleButton.setTextContent(
					"STATUS", HVisible.ALL_STATES);

		displayText.setTextContent(
				"LOADING_CHANNELS",
				HVisible.ALL_STATES);

		for (int index = 0; index < coloredButton.length; index++) {

			coloredButton[index].setLabel(coloredNames[index]);
		}
	}

	public void hideBottomContainer() {
		bottomContainer.setVisible(false);
	}

	/**
	 * The background image is cached and loaded before the visibility changes, whichever flag is
	 * passed.
	 */
	public void setContainerVisible(boolean flag) {
		backgroundImageContainer.cacheAndLoadBackgroundImage();
		this.setVisible(flag);
	}

	/**
	 * flushing the background image on closing of channel list menu
	 */
	public void flushBackgroundImage() {
		if (null != backgroundImageContainer)
			backgroundImageContainer.flushBackgroundImage();
	}
}
