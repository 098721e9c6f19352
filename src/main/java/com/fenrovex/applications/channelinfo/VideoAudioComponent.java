/*
 * Shows one line of video and audio details (resolution, aspect ratio, sound format, sound
 * channels and audio-language count) next to a closed-caption icon. Callers store the values with
 * setVideoAudioDetails, and each paint rebuilds the line, shrinks the font until it fits, and
 * draws missing values as grey placeholders. Once registerVideoFormatListener has hooked the
 * player's VideoFormatControl, resolution and aspect-ratio events overwrite those two fields from
 * the service given to setServiceInfo and trigger a repaint. removeVideoFormatListener unhooks it
 * again.
 */
package com.fenrovex.applications.channelinfo;

import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.dvb.media.ResolutionChangedEvent;

import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

import javax.media.Controller;
import javax.media.Player;
import javax.tv.service.Service;

import org.dvb.media.AspectRatioChangedEvent;
import org.dvb.media.VideoFormatControl;
import org.dvb.media.VideoFormatEvent;
import org.dvb.media.VideoFormatListener;
import org.havi.ui.HComponent;

public class VideoAudioComponent extends HComponent implements
		VideoFormatListener {

	private static final long serialVersionUID = 1L;
	/**
	 * Null in any of the four strings is drawn as a grey placeholder word. resolution is also
	 * drawn as a placeholder when it trims to "X".
	 */
	private String resolution;
	private String aspectRatio;
	private String audioFormat;
	private String audioChannels;
	/**
	 * A value of -1 makes paint draw a grey "(0)". Any other value is drawn in white inside
	 * brackets.
	 */
	private int numberOfAudioLanguages;
	private boolean ccInfo;
	private final Image ccIcon;
	private final Image grayedccIcon;
	private ServiceInfo serviceInfo;
	/**
	 * Kept so removeVideoFormatListener detaches from the same control the listener was added to.
	 */
	private VideoFormatControl videoFormatControl;

	/**
	 * Constructs an instance of VideoAudioComponent and loads the CC icons
	 */
	protected VideoAudioComponent() {
		if (Debug.enableDebug)
			Debug.trace(Debug.CHANNELINFO,
					"VideoAudioComponent:VideoAudioComponent() Entry");
		ccIcon = Toolkit.getDefaultToolkit().createImage(
				"./lib/images/CC.jpg");
		grayedccIcon = Toolkit.getDefaultToolkit().createImage(
				"./lib/images/CC_grey.jpg");
		// Both icons share tracker ID 0, so waitForAll blocks until each has loaded or failed. If
		// either is null, no wait happens, and paint skips a null icon.
		if(ccIcon != null && grayedccIcon != null){
			MediaTracker mediaTracker = new MediaTracker(new Container());
			mediaTracker.addImage(ccIcon, 0);
			mediaTracker.addImage(grayedccIcon, 0);
			try {
				mediaTracker.waitForAll();
			} catch (InterruptedException e) {
				Debug.error(
						"VideoAudioDetailsComponent:VideoAudioDetailsComponent() Caught InterruptedException",
						e);
			}
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.CHANNELINFO,
					"VideoAudioComponent:VideoAudioComponent() Exit");

	}

	/**
	 * @param resolution
	 *            string to be displayed
	 * @param aspectRatio
	 *            string to be displayed
	 * @param audioFormat
	 *            string to be displayed
	 * @param audioChannels
	 *            string to be displayed
	 * @param numberOfAudioLanguages
	 *            number of Audio languages supported
	 * @param ccInfo
	 *            cc info flags
	 * @param repaint
	 *            not used
	 */
	protected void setVideoAudioDetails(String resolution, String aspectRatio,
			String audioFormat, String audioChannels,
			int numberOfAudioLanguages, boolean ccInfo, boolean repaint) {
		if (Debug.enableDebug)
			Debug
					.trace(Debug.CHANNELINFO,
							"VideoAudioComponent:setVideoAudioDetails() Entry");
		// This only stores the values and triggers no repaint, so they appear at the next paint
		// the caller causes.
		this.resolution = resolution;
		this.aspectRatio = aspectRatio;
		this.audioFormat = audioFormat;
		this.audioChannels = audioChannels;
		this.numberOfAudioLanguages = numberOfAudioLanguages;
		this.ccInfo = ccInfo;
		if (Debug.enableDebug)
			Debug.trace(Debug.CHANNELINFO,
					"VideoAudioComponent:setVideoAudioDetails() Exit");

	}

	/**
	 * Paints the video and audio details
	 * @param graphics
	 *            the graphics for the component
	 */
	public void paint(Graphics graphics) {
		if (Debug.enableDebug)
			Debug.trace(Debug.CHANNELINFO,
					"VideoAudioComponent:paint() Entry ");

		graphics.setColor(ChannelInfoConstants.DARK_BLUE);
		graphics.setFont(ChannelInfoConstants.FONT_20);
		graphics.fillRect(ChangeResolution.changeXCoordinate(0),
				ChangeResolution.changeYCoordinate(0), ChangeResolution
						.changeXCoordinate(460), ChangeResolution
						.changeYCoordinate(40));
		// This first pass builds the line only to measure its width. It always uses "(0) " for the
		// language count, whatever the real number is.
		StringBuffer stringBuffer = new StringBuffer();
		if (null == resolution)
			stringBuffer.append("Res ");
		else if (resolution.trim().equals("X"))
			stringBuffer.append("Res ");
		else {
			stringBuffer.append(resolution);

			stringBuffer.append(' ');
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.CHANNELINFO, "resolution " + resolution);
		if (null == aspectRatio) {
			stringBuffer.append("AR ");
		} else {
			stringBuffer.append(aspectRatio);
			stringBuffer.append(' ');
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.CHANNELINFO, "aspectRatio " + aspectRatio);

		if (null == audioFormat) {
			stringBuffer.append("SoundFMT ");
		} else {
			stringBuffer.append(audioFormat);
			stringBuffer.append(' ');
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.CHANNELINFO, "audioFormat" + audioFormat);

		if (null == audioChannels) {
			stringBuffer.append("SoundCH ");
		} else {
			stringBuffer.append(audioChannels);
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.CHANNELINFO, "audioChannels" + audioChannels);
		stringBuffer.append("(0) ");
		if (Debug.enableDebug)
			Debug.trace(Debug.CHANNELINFO, "stringBuffer" + stringBuffer);

		FontMetrics fontMetrics = graphics.getFontMetrics();

		// Calculate a font size that will ensure a single line of information
		int fontSize = 20;
		// The loop starts with FONT_20 and switches to a smaller bold font while the text is wider
		// than 400. Because of the post-decrement, the first new font is size 20. With a long
		// line, sizes 20, 19 and so on down to 10 are tried, and then fontSize 9 ends the loop.
		while (true) {
			if (Debug.enableDebug)
				Debug.trace(Debug.CHANNELINFO, "calculate font size");
			if (fontSize < 10
					|| fontMetrics.stringWidth(stringBuffer.toString()) <= 400) {
				break;
			}
			graphics.setFont(new Font("TiresiasScreenfont", Font.BOLD,
					fontSize--));
			fontMetrics = graphics.getFontMetrics();
		}

		// The buffer is reused to hold the text drawn so far, so each piece starts at x = 10 plus
		// the width of everything before it in the chosen font. For example, if "1080i " measures
		// 60, the aspect ratio starts at x 70.
		stringBuffer.delete(0, stringBuffer.length());

		// Known values are drawn in white and unknown ones in dark grey. Both use the same words
		// as the measuring pass, so the measured width matches most of the drawn text.
		if (null == resolution) {
			graphics.setColor(ChannelInfoConstants.DARK_GRAY);
			graphics.drawString("Res ", 10, 28);
			stringBuffer.append("Res ");
		} else if (resolution.trim().equals("X")){
			graphics.setColor(ChannelInfoConstants.DARK_GRAY);
			graphics.drawString("Res ", 10, 28);
			stringBuffer.append("Res ");
		}else {
			graphics.setColor(ChannelInfoConstants.WHITE);
			graphics.drawString(resolution + " ", 10, 28);
			stringBuffer.append(resolution);

			stringBuffer.append(' ');
		}

		if (null == aspectRatio) {
			graphics.setColor(ChannelInfoConstants.DARK_GRAY);
			graphics.drawString("AR ", 10 + fontMetrics.stringWidth(stringBuffer
					.toString()), 28);
			stringBuffer.append("AR ");
		} else {
			graphics.setColor(ChannelInfoConstants.WHITE);
			graphics.drawString(aspectRatio + " ", 10 + fontMetrics
					.stringWidth(stringBuffer.toString()), 28);
			stringBuffer.append(aspectRatio);
			stringBuffer.append(' ');
		}

		if (null == audioFormat) {
			graphics.setColor(ChannelInfoConstants.DARK_GRAY);
			graphics.drawString("SoundFMT ", 10 + fontMetrics
					.stringWidth(stringBuffer.toString()), 28);
			stringBuffer.append("SoundFMT ");
		} else {
			graphics.setColor(ChannelInfoConstants.WHITE);
			graphics.drawString(audioFormat + " ", 10 + fontMetrics
					.stringWidth(stringBuffer.toString()), 28);
			stringBuffer.append(audioFormat);
			stringBuffer.append(' ');
		}

		if (null == audioChannels) {
			graphics.setColor(ChannelInfoConstants.DARK_GRAY);
			graphics.drawString("SoundCH ", 10 + fontMetrics
					.stringWidth(stringBuffer.toString()), 28);
			stringBuffer.append("SoundCH ");
		} else {
			graphics.setColor(ChannelInfoConstants.WHITE);
			graphics.drawString(audioChannels + " ", 10 + fontMetrics
					.stringWidth(stringBuffer.toString()), 28);
			stringBuffer.append(audioChannels);
			stringBuffer.append(' ');
		}
		if (-1 == numberOfAudioLanguages) {
			graphics.setColor(ChannelInfoConstants.DARK_GRAY);
			graphics
					.drawString("(0)", 10 + fontMetrics.stringWidth(stringBuffer
							.toString()), 28);
			graphics.setColor(ChannelInfoConstants.WHITE);
		} else {
			graphics.setColor(ChannelInfoConstants.WHITE);
			graphics.drawString("(" + numberOfAudioLanguages + ")", 10
					+ fontMetrics.stringWidth(stringBuffer.toString()), 28);

		}
		// The icon goes at scaled x 410, y 5. A true ccInfo picks the normal icon, and false picks
		// the greyed one.
		if (ccInfo) {
			if (ccIcon != null)
				graphics.drawImage(ccIcon, ChangeResolution
						.changeXCoordinate(410), ChangeResolution
						.changeYCoordinate(5), this);
		} else {
			if (grayedccIcon != null)
				graphics.drawImage(grayedccIcon, ChangeResolution
						.changeXCoordinate(410), ChangeResolution
						.changeYCoordinate(5), this);
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.CHANNELINFO, "VideoAudioComponent:paint() Exit ");
	}

	protected void setServiceInfo(ServiceInfo serviceInfo) {
		this.serviceInfo = serviceInfo;
	}

	/**
	 * Only resolution and aspect-ratio events are handled, and only when
	 * CommonUtils.isCurrentChannel accepts the stored serviceInfo. The audio fields and the
	 * language count are never refreshed here.
	 */
	public void receiveVideoFormatEvent(VideoFormatEvent event) {

		if ((event instanceof ResolutionChangedEvent)
				|| (event instanceof AspectRatioChangedEvent)) {
			if (CommonUtils.isCurrentChannel(serviceInfo)) {

				final Service service = CommonUtils
						.getServiceFromLocator(serviceInfo.getLocator());

				// Both values are read again from the service rather than from the event, and
				// repaint schedules a redraw that shows them.
				resolution = CommonUtils.getResolution(service);
				aspectRatio = CommonUtils.getAspectRatio(service);
				this.repaint();

			}

		}

	}

	/**
	 * The control is looked up by its interface name. If the player returns none, the field
	 * becomes null and no listener is added.
	 */
	protected void registerVideoFormatListener(Player player) {
		if (null != player)
			videoFormatControl = (VideoFormatControl) ((Controller) player)
					.getControl("org.dvb.media.VideoFormatControl");
		if (null != videoFormatControl)
			videoFormatControl.addVideoFormatListener(this);

	}

	/**
	 * Clearing the field makes a second call do nothing and stops a later paint-time event path
	 * from holding the old control.
	 */
	protected void removeVideoFormatListener() {
		if (null != videoFormatControl) {
			videoFormatControl.removeVideoFormatListener(this);
			videoFormatControl = null;
		}
	}
	

}
