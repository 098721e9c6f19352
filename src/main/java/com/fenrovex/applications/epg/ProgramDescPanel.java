/*
 * Shows the details of one program beside a small live-video preview in the guide. It has four
 * value rows (channel, program, start time and date, synopsis) in channelInfoContainer, and a
 * preview frame that shows either the player's video component or a message label covering the
 * same frame. Callers fill the rows through setLabels, setChannelName or setEmptyLabels.
 * registerForServiceRelatedDetails must run first, because it sets serviceContext and subscribes
 * this panel to service-context and app-signal events; those events build the preview on the first
 * normal content and switch between video and message. cleanUp removes the subscriptions, returns
 * video to full screen and drops the preview, and lock state is read from the ServiceInfo held by
 * ServiceManager.
 */
package com.fenrovex.applications.epg;

import com.fenrovex.applications.common.CommonServiceInfo;
import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.util.DateUtilities;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.EPGFont;
import com.fenrovex.tv.AlternateErrorEvent;
import com.fenrovex.util.AppSignalChangeEvent;
import com.fenrovex.util.AppSignalChangeEventListener;
import com.fenrovex.util.AppSignalChangeEventRegistration;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.media.Player;
import javax.tv.service.Service;
import javax.tv.service.ServiceType;
import javax.tv.service.guide.ProgramEvent;
import javax.tv.service.selection.NormalContentEvent;
import javax.tv.service.selection.PresentationTerminatedEvent;
import javax.tv.service.selection.SelectionFailedEvent;
import javax.tv.service.selection.ServiceContentHandler;
import javax.tv.service.selection.ServiceContext;
import javax.tv.service.selection.ServiceContextEvent;
import javax.tv.service.selection.ServiceContextFactory;
import javax.tv.service.selection.ServiceContextListener;

import org.havi.ui.HContainer;
import org.havi.ui.HScreenRectangle;
import org.havi.ui.HState;
import org.havi.ui.HStaticText;
import org.havi.ui.HText;
import org.havi.ui.HVideoComponent;
import org.havi.ui.HVideoConfigTemplate;
import org.havi.ui.HVideoConfiguration;
import org.havi.ui.HVideoDevice;
import org.havi.ui.HVisible;

public class ProgramDescPanel extends EPGContainer implements FocusListener,
		ServiceContextListener, AppSignalChangeEventListener {
	private HStaticText[] labelButtons;
	private final HStaticText[] valueButtons;// Texts showing the values; the
												// last one holds the synopsis.
	private final String[] strLabel = { "", "", "", "" };
	/**
	 * Last values shown in the rows, with the same index as valueButtons: 0 channel, 1 program, 2
	 * date, 3 synopsis.
	 */
	private String[] strValueNew = { "", "", "", "" };
	/**
	 * Set by setLabels, cleared by setChannelName and read by setLongDescription.
	 */
	private ProgramEvent event;// Variable to hold current accessed programEvent

	private Rectangle hMRect;

	private Service service;// Variable to hold current accessed service

	public ServiceContext serviceContext;

	private Player player;

	public HVideoComponent preview;

	public static final int PREVIEW_BORDER_X_POS = 0;

	public static final int PREVIEW_BORDER_Y_POS = 20;

	public static final int PREVIEW_BORDER_WIDTH = 488;

	public static final int PREVIEW_BORDER_HEIGHT = 370;

	public static final Color PREVIEW_BORDER_COLOR = Color.white;

	/**
	 * The preview sits one pixel inside the border frame on each side: x 0+1=1, y 20+1=21, width
	 * 488-2=486, height 370-2=368.
	 */
	public static final int PREVIEW_X_POS = 1;

	public static final int PREVIEW_Y_POS = 21;

	public static final int PREVIEW_WIDTH = 486;

	public static final int PREVIEW_HEIGHT = 368;

	public static final int CHANNEL_INFO_X_POS = 588;

	public static final int CHANNEL_INFO_Y_POS = 20;

	public static final int CHANNEL_INFO_WIDTH = 500;

	public static final int CHANNEL_INFO_HEIGHT = 350;

	public static final Rectangle PREVIEW_AREA = new Rectangle(PREVIEW_X_POS,
			PREVIEW_Y_POS, PREVIEW_WIDTH, PREVIEW_HEIGHT);

	private String messageString = "PREVIEW NOT AVAILABLE";

	public HText videoRelatedLabel;

	public HContainer channelInfoContainer;

	private Rectangle channelInfoRectangle;

	public boolean setProgramDescriptionFlag;

	/**
	 * Lets receiveServiceContextEvent build the preview only once;
	 * registerForServiceRelatedDetails and cleanUp reset it to false.
	 */
	private boolean isPreviewCreated;

	/**
	 * Builds the info container at (588,20), 500x350, with one label text and one value text per
	 * row, then places the message label over the preview border frame in front of the other
	 * components.
	 */
	public ProgramDescPanel() {
		channelInfoContainer = new HContainer();
		channelInfoRectangle = new Rectangle(CHANNEL_INFO_X_POS,
				CHANNEL_INFO_Y_POS, CHANNEL_INFO_WIDTH, CHANNEL_INFO_HEIGHT);
		setProgramDescriptionFlag = false;
		isPreviewCreated = false;
		// PROGRAM INFO
		channelInfoContainer.setBounds(channelInfoRectangle);
		channelInfoContainer.setVisible(true);
		add(channelInfoContainer);
		popToFront(channelInfoContainer);
		setForeground(Color.white);
		strLabel[0] = Translator.getString("CHANNEL");
		strLabel[1] = Translator.getString("PROGRAM");
		strLabel[2] = Translator.getString("DATE");
		strLabel[3] = Translator.getString("SYNOPSIS");
		int yOffset = 0;
		labelButtons = new HStaticText[strLabel.length];
		valueButtons = new HStaticText[strLabel.length];
		// Rows advance 35 design units each, so they start at 0, 35, 70 and 105, all scaled by
		// ChangeResolution; the first three are 25 high and the synopsis row is 140 high.
		for (int index = 0; index < labelButtons.length; index++) {

			labelButtons[index] = getHText(strLabel[index]);
			valueButtons[index] = getHText("");
			// The channel value (index 0) uses a bold 36-point font instead of the EPGFont font
			// given by getHText.
			valueButtons[0].setFont(new Font("TiresiasScreenfont", Font.BOLD,
					36));
			labelButtons[index].setBounds(ChangeResolution
					.changeXCoordinate(0), ChangeResolution
					.changeYCoordinate(yOffset), ChangeResolution
					.changeXCoordinate(200), ChangeResolution
					.changeYCoordinate(25));

			if (index < (labelButtons.length - 1)) {
				valueButtons[index].setBounds(ChangeResolution
						.changeXCoordinate(0), ChangeResolution
						.changeYCoordinate(yOffset), ChangeResolution
						.changeXCoordinate(500), ChangeResolution
						.changeYCoordinate(25));
				((HVisible) valueButtons[index]).setBordersEnabled(false);
			}

			else if (index == (labelButtons.length - 1)) {
				// the last entry of valueButtons holds the HStaticText for
				// SYNOPSIS
				valueButtons[index].setBounds(ChangeResolution
						.changeXCoordinate(0), ChangeResolution
						.changeYCoordinate(yOffset), ChangeResolution
						.changeXCoordinate(500), ChangeResolution
						.changeYCoordinate(140));
				// Top alignment makes synopsis text that is shorter than the 140-high box start at
				// its top.
				valueButtons[index].setVerticalAlignment(HVisible.VALIGN_TOP);
				valueButtons[index].setBordersEnabled(false);

			}
			// Only the value texts are added to the container.
			channelInfoContainer.add(valueButtons[index]);
			yOffset += 35;
		}

		videoRelatedLabel = new HText();
		videoRelatedLabel.setForeground(Color.white);
		videoRelatedLabel.setBackgroundMode(HVisible.BACKGROUND_FILL);
		videoRelatedLabel.setBackground(Color.BLACK);
		videoRelatedLabel.setVisible(true);
		videoRelatedLabel.setFont(EPGFont.getFont());
		videoRelatedLabel.setTextContent(messageString,
				HState.ALL_STATES);
		// The label covers the whole border frame, so a message hides the preview area.
		videoRelatedLabel.setBounds(PREVIEW_BORDER_X_POS, PREVIEW_BORDER_Y_POS,
				PREVIEW_BORDER_WIDTH, PREVIEW_BORDER_HEIGHT);
		videoRelatedLabel.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		videoRelatedLabel.setVerticalAlignment(HVisible.VALIGN_CENTER);
		videoRelatedLabel.setBordersEnabled(false);
		add(videoRelatedLabel);
		popToFront(videoRelatedLabel);
	}

	public void paint(Graphics g) {
		super.paint(g);
	}

	/**
	 * This method creates a HStatictext and returns it
	 * 
	 * @param str
	 *            string shown in the label
	 * @return a HStaticText
	 */
	private HStaticText getHText(String str) {
		HStaticText hText = new HStaticText(str);
		hText.setHorizontalAlignment(HVisible.HALIGN_LEFT);
		hText.setFont(EPGFont.getFont());
		return hText;
	}

	/**
	 * This method sets the labels of title of the program,date and etc
	 * 
	 * @param p
	 *            program currently in focus
	 */
	protected void setLabels(ProgramEvent p) {
		if (Debug.enableDebug)
			Debug.trace(Debug.EPG, "PgmDecPanel_setLabels:Enter");
		// p is stored even when null, so a later setLongDescription also works on null.
		this.event = p;
		// nothing to show without a program
		if (event == null) {
			return;
		}
		// With no service, row 0 keeps whatever channel name was set last.
		if (event.getService() != null)
			strValueNew[0] = event.getService().getName();
		if (strValueNew[0] == null || strValueNew[0] == ""
				|| strValueNew[0].length() == 0) {
			strValueNew[0] = Translator.getString("CH_NAME_NA");
		}
		strValueNew[1] = event.getName();
		if (strValueNew[1] == null || strValueNew[1].length() == 0) {
			strValueNew[1] = Translator.getString("NAME_NOT_AVAILABLE"); // Info
																			// is
																			// not
																			// available
		} else if (strValueNew[1].length() > 35) {

			// Names longer than 35 characters are cut to 33 characters plus "...", so a
			// 40-character name is shown as 36 characters.
			strValueNew[1] = strValueNew[1].substring(0, 33) + "...";
		}
		// The synopsis row takes the short description from EPGDataModel, or the translated
		// INFO_NOT_AVAILABLE text when that is null or empty.
		String strShort = EPGDataModel.getInstance().getShortDescription(event);
		strValueNew[3] = strShort;
		if (strValueNew[3] == null || strValueNew[3].length() == 0)
			strValueNew[3] = Translator.getString("INFO_NOT_AVAILABLE"); // Info
																			// is
																			// not
																			// available
		strValueNew[2] = DateUtilities.convertDate2StrHrMin(event
				.getStartTime())
				+ ", "
				+ DateUtilities.convertDate2Str2(event.getStartTime());
		// A row is rewritten only when its text differs from what it shows now.
		for (int i = 0; i < strValueNew.length; i++) {
			if (!valueButtons[i].getTextContent(HState.ALL_STATES)
					.equals(strValueNew[i])) {
				valueButtons[i].setTextContent(strValueNew[i],
						HState.ALL_STATES);
			}
		}
	}

	/**
	 * Shows only a channel name: it clears the current program, puts the name (or the CH_NAME_NA
	 * text when null or empty) in row 0 and blanks the other three rows, synopsis included.
	 */
	public void setChannelName(String channelName) {
		this.event = null;
		strValueNew[0] = channelName;
		if (strValueNew[0] == null || strValueNew[0] == ""
				|| strValueNew[0].length() == 0) {
			strValueNew[0] = Translator.getString("CH_NAME_NA");
		}
		if (!valueButtons[0].getTextContent(HState.ALL_STATES).equals(
				strValueNew[0])) {

			valueButtons[0]
					.setTextContent(strValueNew[0], HState.ALL_STATES);
		}
		for (int i = 1; i < valueButtons.length; i++) {
			strValueNew[i] = "";
			if (!valueButtons[i].getTextContent(HState.ALL_STATES).equals(
					strValueNew[i])) {
				valueButtons[i].setTextContent(strValueNew[i],
						HState.ALL_STATES);
			}
		}
	}

	void updateTitles() {
		strLabel[0] = Translator.getString("CHANNEL");
		strLabel[1] = Translator.getString("PROGRAM");
		strLabel[2] = Translator.getString("DATE");
		strLabel[3] = Translator.getString("SYNOPSIS");
		for (int i = 0; i < labelButtons.length; i++) {
			labelButtons[i].setTextContent(strLabel[i], HState.ALL_STATES);
		}

	}

	/**
	 * Blanks the first three rows through the compare-before-set loop and sets the synopsis row to
	 * empty unconditionally.
	 */
	public void setEmptyLabels() {
		for (int i = 0; i < valueButtons.length - 1; i++) {
			strValueNew[i] = "";
			if (!valueButtons[i].getTextContent(HState.ALL_STATES).equals(
					strValueNew[i])) {
				valueButtons[i].setTextContent(strValueNew[i],
						HState.ALL_STATES);
			}
		}
		Translator.getString("LONG_INFO_NOT_AVAILABLE");
		valueButtons[valueButtons.length - 1].setTextContent("",
				HState.ALL_STATES);
	}

	/**
	 * Replaces the synopsis row with the short description of the current event, or with the
	 * translated LONG_INFO_NOT_AVAILABLE text when it is null or empty.
	 */
	protected void setLongDescription() {

		String strShort = EPGDataModel.getInstance().getShortDescription(event);
		if (strShort == null || strShort.equals("")) {
			valueButtons[valueButtons.length - 1].setTextContent(
					Translator.getString("LONG_INFO_NOT_AVAILABLE"),
					HState.ALL_STATES);
		} else {
			valueButtons[valueButtons.length - 1].setTextContent(strShort,
					HState.ALL_STATES);

		}

	}

	public void shiftFocusToLongPgmDesc(Component component) {

	}

	/**
	 * Called when component gains focus
	 * 
	 * @param e
	 *            the focus event
	 */
	public void focusGained(FocusEvent e) {

	}

	/**
	 * Called when component currently in focus loses focus
	 * 
	 * @param e
	 *            the focus event
	 */
	public void focusLost(FocusEvent e) {

	}

	/**
	 * Needs serviceContext to be set already, since it is dereferenced without a check. It uses
	 * the first content handler that is a Player and casts that player's visual component to
	 * HVideoComponent. With no handlers, isPreviewCreated is left unchanged.
	 */
	public void createPreview() {
		ServiceContentHandler[] handlers = serviceContext
				.getServiceContentHandlers();
		if (handlers != null && handlers.length > 0) {
			int num = handlers.length;
			for (int i = 0; i < num; i++) {

				if (handlers[i] instanceof Player) {

					player = (Player) handlers[i];
					break;

				}

			}
			if (player != null) {

				preview = (HVideoComponent) player.getVisualComponent();

				if (preview != null) {
					preview.setBounds(PREVIEW_AREA);

					this.add(preview);
					preview.setVisible(true);

					preview.repaint();
					isPreviewCreated = true;
				} else
					isPreviewCreated = false;
			} else {
				isPreviewCreated = false;
			}
		}

	}

	/**
	 * Takes the first service context from the factory and subscribes this panel for both
	 * service-context events and app-signal events on it.
	 */
	public void registerForServiceRelatedDetails() {
		isPreviewCreated = false;
		serviceContext = ServiceContextFactory.getInstance()
				.getServiceContexts()[0];
		if (serviceContext != null) {

			serviceContext.addListener(this);
			((AppSignalChangeEventRegistration) serviceContext)
					.addAppSignalChangeEventListener(this);
		}
	}

	/**
	 * Unsubscribes both listeners. If a preview exists, it asks its video device for a
	 * configuration whose screen rectangle is the full normalized 0..1 area, marked REQUIRED, and
	 * applies it or logs an error. It then hides and removes the preview and hides the message
	 * label.
	 */
	public void cleanUp() {
		if (serviceContext != null) {
			serviceContext.removeListener(this);
			((AppSignalChangeEventRegistration) serviceContext)
					.removeAppSignalChangeEventListener(this);

		}
		if (preview != null) {
			// restore full-screen video before dropping the preview
			final HVideoDevice videoDevice = preview.getVideoDevice();
			HVideoConfigTemplate hvct = new HVideoConfigTemplate();
			hvct.setPreference(HVideoConfigTemplate.SCREEN_RECTANGLE,
					new HScreenRectangle(0f, 0f, 1f, 1f),
					HVideoConfigTemplate.REQUIRED);
			HVideoConfiguration hvc = videoDevice.getBestConfiguration(hvct);
			if (null != hvc) {
				try {
					videoDevice.setVideoConfiguration(hvc);
				} catch (Exception ex) {
					Debug
							.error(
									"AbstractChannelListView:pauseXlet()Failed to set video Configuration ",
									ex);
				}
			} else {
				Debug.error("Could not resize video to fullscreen(2)");
			}
			preview.setVisible(false);
			isPreviewCreated = false;
			remove(preview);

		}
		videoRelatedLabel.setVisible(false);

	}

	/**
	 * Maps service-context events to the preview frame. Normal content builds the preview if
	 * needed and shows video; a rating problem, a tuning failure, missing content or terminated
	 * presentation each show a fixed message instead.
	 */
	public void receiveServiceContextEvent(ServiceContextEvent contextEvent) {
		if (contextEvent == null)
			return;
		if (contextEvent instanceof NormalContentEvent) {
			if (!isPreviewCreated)
				createPreview();
			if (contextEvent.getServiceContext() != null
					&& contextEvent.getServiceContext().getService() != null) {
				showVideoAndRemoveMessage();
				// For analog or digital radio services the message label is shown over the video
				// just made visible.
				if (contextEvent.getServiceContext().getService().getServiceType() == ServiceType.ANALOG_RADIO
						|| contextEvent.getServiceContext().getService()
								.getServiceType() == ServiceType.DIGITAL_RADIO) {
					videoRelatedLabel.setVisible(true);
					videoRelatedLabel.setTextContent(
							"PREVIEW NOT AVAILABLE FOR AUDIO SERVICE",
							HState.ALL_STATES);

				}
			}

		} else if (contextEvent instanceof AlternateErrorEvent) {
			if (((AlternateErrorEvent) contextEvent).getReason() == AlternateErrorEvent.RATING_PROBLEM) {

				removeVideoAndShowMessage("PARENTAL BLOCK");
			}

		} else if (contextEvent instanceof SelectionFailedEvent) {
			if (((SelectionFailedEvent) contextEvent).getReason() == SelectionFailedEvent.INSUFFICIENT_RESOURCES) {
				removeVideoAndShowMessage("TUNING FAILED");
			}

			else if (((SelectionFailedEvent) contextEvent).getReason() == SelectionFailedEvent.CONTENT_NOT_FOUND) {
				removeVideoAndShowMessage("CONTENT NOT FOUND");
			}

		}

		else if (contextEvent instanceof PresentationTerminatedEvent) {
			// After presentation ends, the ServiceInfo last recorded by ServiceManager decides
			// between the locked-channel message and the generic one.
			final CommonServiceInfo srvInfo = ServiceManager.getInstance()
					.getServiceInfo();
			if (srvInfo != null && srvInfo.isLocked()) {
				removeVideoAndShowMessage(" CHANNEL IS LOCKED");
			} else {
				removeVideoAndShowMessage("PREVIEW NOT AVAILABLE");
			}

		}

	}

	private void showVideoAndRemoveMessage() {
		videoRelatedLabel.setVisible(false);
		if (preview != null)
			preview.setVisible(true);
	}

	/**
	 * The text is set before the label is made visible, so the old message is not shown again.
	 */
	private void removeVideoAndShowMessage(String msg) {
		videoRelatedLabel.setTextContent(msg, HState.ALL_STATES);
		if (preview != null)
			preview.setVisible(false);
		videoRelatedLabel.setVisible(true);
	}

	public void showMessage(String msg) {
		removeVideoAndShowMessage(msg);
	}

	/**
	 * Status 8 shows the generic message. Status 9 shows the lock message when the recorded
	 * service is locked; otherwise it stops the context, reselects that service through
	 * ServiceManager and shows the video.
	 */
	public void receiveAppSignalChangeEvent(AppSignalChangeEvent signalEvent) {
		if (signalEvent.getStatus() == 8) {
			removeVideoAndShowMessage("PREVIEW NOT AVAILABLE");
		} else if (signalEvent.getStatus() == 9) {
			final ServiceInfo serviceInfo = ServiceManager.getInstance()
					.getServiceInfo();
			if (serviceInfo != null) {
				if (serviceInfo.isLocked()) {
					removeVideoAndShowMessage(" CHANNEL IS LOCKED ");
					return;
				} else {
					if (serviceContext != null) {
						serviceContext.stop();
					}
					ServiceManager.getInstance().selectService(serviceInfo);
				}
			}
			// Also reached when ServiceManager holds no ServiceInfo, in which case nothing is
			// reselected.
			showVideoAndRemoveMessage();

		}

	}

}
