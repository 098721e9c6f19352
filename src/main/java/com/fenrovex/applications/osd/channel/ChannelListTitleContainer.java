package com.fenrovex.applications.osd.channel;

import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.util.ClockTimerListener;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.EPGFont;
import com.fenrovex.applications.util.RAPPTime;
import com.fenrovex.menuconfiguration.MenuConfigException;
import com.fenrovex.menuconfiguration.SystemSettings;
import com.fenrovex.tv.StreamTime;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.util.Calendar;
import java.util.Date;

import org.havi.ui.HComponent;
import org.havi.ui.HContainer;
import org.havi.ui.HStaticText;
import org.havi.ui.HVisible;

/**
 * <code>ChannelListTitleContainer</code> Contains buttons area and channel list
 * information area.
 * <ul>
 * <li>
 * Date & time is updated here</li>
 * </ul>
 */
public class ChannelListTitleContainer extends HContainer implements
		ClockTimerListener {

	private static final long serialVersionUID = 1L;

	// HAVi text component that displays the date and time.
	private transient HStaticText currentDate;

	// Favorites object.
	private transient Favorites favorites;

	// Favorites icon.
	private transient Image favIcon;

	/**
	 * Static and shared by every instance of this container; assigned in initGUI.
	 */
	private static transient RAPPTime rappTime;

	// boolean to store the sychronised state of time.
	private static boolean isTimeSynchronised = false;

	// HAVi text component that diplays Channel list string.
	private transient HStaticText channelListText;

	// Component for displaying favorite list information.
	private transient FavButton favButton;

	// HAVi static text for preview.
	private transient HStaticText previewText;
	private transient HStaticText channelTitleNameText;
	private transient HStaticText channelTitleNumberText;

	/**
     * Responsible for initializing the different GUI components .
     */
	public final void initGUI() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST,"ChannelListTitleContainer:initGUI():Enter ");
		}
		// Gets the necessary images
		getImages();

		// The clock source is stored in a static field, so every instance shares it; showGUI and
		// removeListener use it and require initGUI to have run first.
		rappTime = RAPPTime.getInstance();

		favorites = Favorites.getInstance();
		// The date label is left-aligned with no background fill, unlike the centred title labels
		// built by getListText, so the title strip painted behind it shows through.
		currentDate = getInfoText();
		channelListText = getListText();
		channelListText.setFont(EPGFont.getTitleFont());
		channelListText.setBordersEnabled(false);
		favButton = new FavButton(this);
		channelTitleNumberText = getListText();
		channelTitleNumberText.setFont(OSDConstants.LABEL_FONT);
		channelTitleNameText = getListText();
		channelTitleNameText.setFont(OSDConstants.LABEL_FONT);
		previewText = getListText();
		previewText.setFont(OSDConstants.LABEL_FONT);
		// Sets the bounds and adds the components to this container

		this.setBounds(ChangeResolution.changeXCoordinate(78), ChangeResolution.changeYCoordinate(43),
				ChangeResolution.changeXCoordinate(1752), ChangeResolution.changeYCoordinate(106));
		currentDate.setBounds(ChangeResolution.changeXCoordinate(9), ChangeResolution.changeYCoordinate(0),
				ChangeResolution.changeXCoordinate(350), ChangeResolution.changeYCoordinate(51));
		channelListText.setBounds(ChangeResolution.changeXCoordinate(476), ChangeResolution.changeYCoordinate(0),
				ChangeResolution.changeXCoordinate(800), ChangeResolution.changeYCoordinate(51));
		favButton.setBounds(ChangeResolution.changeXCoordinate(1430), ChangeResolution.changeYCoordinate(0),
				ChangeResolution.changeXCoordinate(340), ChangeResolution.changeYCoordinate(100));
		channelTitleNumberText.setBounds(ChangeResolution.changeXCoordinate(0), ChangeResolution.changeYCoordinate(70),
				 ChangeResolution.changeXCoordinate(204), ChangeResolution.changeYCoordinate(36));
		channelTitleNameText.setBounds(ChangeResolution.changeXCoordinate(270), ChangeResolution.changeYCoordinate(70),
				ChangeResolution.changeXCoordinate(456), ChangeResolution.changeYCoordinate(36));
		previewText.setBounds(ChangeResolution.changeXCoordinate(1025), ChangeResolution.changeYCoordinate(70),
				ChangeResolution.changeXCoordinate(720), ChangeResolution.changeYCoordinate(36));

		// The add order is the child order; currentDate is added after the others, as the existing
		// comment below explains.
		this.add(channelListText);
		this.add(favButton);
		this.add(channelTitleNumberText);
		this.add(channelTitleNameText);
		this.add(previewText);

		// Added currentDate at last, as currentDate keeps on reapinting with
		// every second, so at last we would try to
		// repaint only this component with time so as to avoid painting of
		// other components
		this.add(currentDate);
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST,"ChannelListTitleContainer:initGUI():Exit ");
		}
	}

	/**
     * Adds the titleText update listener to the RAPPTime and shows the
     * necessary components
     */
	public final void showGUI() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST,"ChannelListTitleContainer:showGUI() : enter");
		}
		// Registers for clock events; the caller must call removeListener when the view is hidden,
		// or this container keeps receiving clockEventReceived.
		rappTime.addListener(this);
		// Fills the date label right away so it is not blank until the first clock event, then
		// starts the 60000 ms (one-minute) label refresh.
		updateDate();

		// setting text to the title labels
		channelListText.setTextContent(Translator.getString("CHANNEL_LIST"), HVisible.ALL_STATES);
		previewText.setTextContent(Translator.getString("PREVIEW"), HVisible.ALL_STATES);
		channelTitleNameText.setTextContent(Translator.getString("CH_NAME"), HVisible.ALL_STATES);
		channelTitleNumberText.setTextContent(Translator.getString("CHANNEL_NO"),HVisible.ALL_STATES);
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST,"ChannelListTitleContainer:showGUI() : Exit");
		}
	}

	/**
     * removes the titleText update listener from the RAPPTime
     */
	public final void removeListener() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST,"ChannelListTitleContainer:removeListener():Enter ");
		}
		rappTime.removeListener(this);
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST,"ChannelListTitleContainer:removeListener():Exit ");
		}
	}

	/**
     * Function to format the HStaticText properly
     *
     * @return HStaticText
     */
	private HStaticText getInfoText() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST,"ChannelListTitleContainer:getInfoText() Entry");
		}
		HStaticText text = new HStaticText();
		text.setHorizontalAlignment(HVisible.HALIGN_LEFT);
		text.setForeground(Color.black);
		text.setFont(OSDConstants.LABEL_FONT);
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST,"ChannelListTitleContainer:getInfoText() Returns " + text);
		}
		return text;
	}

	/**
     * This method holds static text for channel list title container
     *
     * @return HStaticText
     */
	private HStaticText getListText() {

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST,"ChannelListTitleContainer:getListText() Entry");
		}
		HStaticText text = new HStaticText();
		text.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		text.setForeground(Color.black);
		text.setBackground(ChannelListConstant.CH_LIST_TITLE_TEXT_BG);
		text.setBackgroundMode(HVisible.BACKGROUND_FILL);
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST,"ChannelListTitleContainer:getListText() Returns " + text);
		}
		return text;
	}

	/**
     * The following function paints the Complete component like
     * background colour etc.
     *
     *
     * @param gc
     *            <code>Graphics</code> object which is used to paint various
     *            components.
     */
	public final void paint(Graphics gc) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST,"ChannelListTitleContainer:paint() :enter");
		}

		// Background
		gc
				.setColor(ChannelListConstant.CH_LIST_TITLE_BG);
		// The whole strip is filled first, then the top 51 pixels are overpainted in the text
		// background colour so the row matches the first-row labels' height.
		gc.fillRect(0, 0, this.getWidth(), this.getHeight());
		gc
				.setColor(ChannelListConstant.CH_LIST_TITLE_TEXT_BG);
		// The height 51 is a raw pixel value, not passed through ChangeResolution like the child
		// bounds, so at other resolutions this band may not line up with the 51-unit labels.
		gc.fillRect(0, 0, this.getWidth(),
						51);

		// Painting the contents
		super.paint(gc);

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST,"ChannelListTitleContainer:paint() :exit");
		}
	}

	/**
     * Loads the favorites icon and waits until it is available.
     */
	private void getImages() {

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST,"ChannelListTitleContainer:getImages() ");
		}
		// The image is loaded relative to the working directory.
		favIcon = Toolkit.getDefaultToolkit().createImage(
				"./lib/images/Fav_icon_ch_list.PNG");
		// The MediaTracker only needs some component to attach to; a bare Container is enough to
		// block until the icon is loaded.
		Container container = new Container();
		MediaTracker mediaTracker = new MediaTracker(container);
		mediaTracker.addImage(favIcon, ChannelListConstant.IMAGE_ID);
		try {
			// Blocks the calling thread until the icon load finishes or fails; if interrupted, the
			// error is logged and the icon may still be incomplete when FavButton paints it.
			mediaTracker.waitForAll();
		} catch (InterruptedException e) {
			Debug.error("ChannelListTitleContainer:getImages() Caught InterruptedException", e);
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST,"ChannelListTitleContainer:getImages() Exit");
		} // end of if
	}

	/**
	 * Sets the system UTC time from the stream time at most once: the static flag covers this run,
	 * and the stored "Time Synch Flag" preference covers later runs.
	 */
	private void synchroniseWithStreamTime() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST,"ChannelListTitleContainer:synchroniseWithStreamTime() Entry");
		} // end of if ()
		Date streamTime;
		// time will be sychronised only oonce during the first ever usage of
		// channel list
		if (!isTimeSynchronised) {

			if (Debug.enableDebug) {
				Debug.trace(Debug.CHANNELLIST,"ChannelListTitleContainer:synchroniseWithStreamTime() isTimeSynchronised = "+ isTimeSynchronised);
			} // end of if ()

			Object alreadySync = CommonUtils
					.readPreference("Time Synch Flag");
			if (alreadySync == null) {
				if (Debug.enableDebug) {
					Debug.trace(Debug.CHANNELLIST,"AbstractChannelListView:synchroniseWithStreamTime() Time is going to set for the first time");
				} // end of if ()
				// setting the system time to stream time for the first time
				streamTime = StreamTime.getInstance().getStreamTime();
				// With no stream time yet, the flag stays false, so a later call tries again.
				if (streamTime == null) {
					if (Debug.enableDebug) {
						Debug.warning(Debug.CHANNELLIST,"ChannelListTitleContainer:synchroniseWithStreamTime"
										+ "Date object is null. Returning");
					} // end of if ()
					// Stream time is not available at this moment. So leaving
					// it
					return;
				}

				// convert Date object to Calendar Object, as setting of time is
				// done using Calendar object
				Calendar cal = Calendar.getInstance();
				cal.setTime(streamTime);
				try {
					SystemSettings manager = SystemSettings.createInstance();
					// setting the stream time to UTC
					manager.setUTCTime(cal);
				} catch (MenuConfigException ex) {
					Debug.error("ChannelListTitleContainer:synchroniseWithStreamTime"
									+ "Caught MenuConfigException", ex);
				} // end of try-catch

				// setting the TimeSynch flag to TRUE, thereby the time will be
				// sychnronised once only
				isTimeSynchronised = true;

				String currentTime = RAPPTime.getInstance().getTimeLabel();
				currentDate.setTextContent(" " + currentTime + " ",
						HVisible.ALL_STATES);
				CommonUtils.writeToPref("Time Synch Flag", String.valueOf(1));

			} // end of if ()

		} // end of if ()
	}

	/**
     * to update the date label
     * every minute when update time label event comes.
     */
	public final void clockEventReceived() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST,"ChannelListTitleContainer:clockEventReceived() Entry at " + (System.currentTimeMillis()));
		}
		String currentTime = RAPPTime.getInstance().getTimeLabel();
		// A null time label leaves the previous text in place rather than showing "null".
		if (currentTime != null) {
			currentDate.setTextContent(" " + currentTime + " ",
					HVisible.ALL_STATES);
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST,"ChannelListTitleContainer:clockEventReceived() Exit");
		}
	}

	private void updateDate() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST,"AbstractChannelListView:updateDate() Entry");
		}
		String currentTime = RAPPTime.getInstance().getTimeLabel();
		// Unlike clockEventReceived, no null check is made here, so a null label would show as the
		// text "null".
		currentDate.setTextContent(" " + currentTime + " ",
				HVisible.ALL_STATES);
		rappTime
				.updateTimeLabel(60000);
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST,"ChannelListTitleContainer:updateDate() Exit");
		}
	}

	/**
     * <code>FavButton</code> shows the current favorite list
     */
	static class FavButton extends HComponent {

		private static final long serialVersionUID = 1L;

		// Container that owns this button.
		private final ChannelListTitleContainer outer;

		FavButton(final ChannelListTitleContainer outer) {
			this.outer = outer;
		}

		public void paint(Graphics gc) {
			if (Debug.enableDebug) {
				Debug.trace(Debug.CHANNELLIST,"FavButton:paint() Entry");
			}

			Image image = null;
			image = outer.favIcon;

			// The y offset is scaled with changeXCoordinate, not changeYCoordinate.
			gc.drawImage(image, ChangeResolution.changeXCoordinate(0), ChangeResolution.changeXCoordinate(5), this);
			String favoriteName;
			if (outer.favorites.getCurrentFavoriteList() != null) {
				favoriteName = outer.favorites.getCurrentFavoriteList().getFavoriteName();
				if (favoriteName == null || favoriteName.length() == 0) {
					if (Debug.enableDebug) {
						Debug.warning(Debug.CHANNELLIST,"FavButton:paint() Favorite name is null or is empty");
					}
					// The fallback is a translation key, since the name is passed through
					// Translator before drawing.
					favoriteName = "Not_Available";
				}
			} else {
				if (Debug.enableDebug) {
					Debug.warning(Debug.CHANNELLIST,"FavButton:paint() Current favorite list is NULL");
				}
				favoriteName = "Not_Available";
			}
			gc.setColor(Color.black);
			gc.setFont(OSDConstants.LABEL_FONT);
			// Every name, including user favorite names, is looked up through Translator.
			gc.drawString(Translator.getString(favoriteName), ChangeResolution.changeXCoordinate(60), ChangeResolution.changeYCoordinate(35));
			if (Debug.enableDebug) {
				Debug.trace(Debug.CHANNELLIST,"FavButton:paint() Exit");
			}
		}
	}
}
