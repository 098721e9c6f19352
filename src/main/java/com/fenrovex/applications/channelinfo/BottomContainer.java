/*
 * Lays out the lower section of the channel info display as an HAVI container. The constructor
 * creates the signal-and-BER component, passes each of its bounds through ChangeResolution's
 * coordinate conversion and adds it as a child. Callers reach that child through
 * getsignalAndBERComponent. paint hands drawing to HContainer, which draws the children.
 */
package com.fenrovex.applications.channelinfo;

import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.util.Debug;

import java.awt.Graphics;
import java.util.Date;

import org.havi.ui.HContainer;

/**
 * Initializes and contains all the components in the Bottom Container
 *
 */
public class BottomContainer extends HContainer {

	
	/**
	 * Fixed serial version for this serializable AWT component.
	 */
	private static final long serialVersionUID = 1L;
	
	private VideoAudioComponent videoAudioComponent = null;
	private RFComponent rfComponent = null;
	private SignalAndBERComponent signalAndBERComponent = null;
	private SignalTypeComponent signalTypeComponent = null;
	private TimerComponent sleepComponent = null;
	private TimerComponent onTimerComponent = null;
	private TimerComponent offTimerComponent = null;

	/**
	 * Constructor of BottomContainer
	 */
	public BottomContainer() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "BottomContainer:BottomContainer() Entry");
		}

		// X position and width go through changeXCoordinate, while Y position and height go
		// through changeYCoordinate, so each axis is converted separately; swapping them would
		// distort the component's box.
		signalAndBERComponent = new SignalAndBERComponent();
		signalAndBERComponent
				.setBounds(
						ChangeResolution
								.changeXCoordinate(TadsChannelInfoConstants.SIGNAL_AND_BER_X_POS),
						ChangeResolution
								.changeYCoordinate(TadsChannelInfoConstants.LOWER_FIRST_ROW_Y_POS),
						ChangeResolution
								.changeXCoordinate(TadsChannelInfoConstants.SIGNAL_AND_BER_WIDTH),
						ChangeResolution
								.changeYCoordinate(TadsChannelInfoConstants.LOWER_BUTTONS_HEIGHT));
		// Only added children are laid out and painted by this container, so a component that is
		// created but never added here stays invisible.
		add(signalAndBERComponent);

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "BottomContainer:BottomContainer() Exit");
		}

	}

	public SignalAndBERComponent getsignalAndBERComponent() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,"BottomContainer:getsignalAndBERComponent()");
		}

		return signalAndBERComponent;
	}

	public VideoAudioComponent getVideoAudioComponent() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"BottomContainer:getVideoAudioComponent()");
		}

		return videoAudioComponent;
	}

	public void updateData(ChannelInfoDataBase data) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"BottomContainer:updateData() Entry");
		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,
					"BottomContainer:updateData() Exit");
		}
	}
	
	public void updateTimerLabels(Date sleep, Date tempOn, Date tempOff) {
	}

	public void paint(Graphics graphics) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "BottomContainer:paint() Entry");
		}
		// HContainer's paint draws the added children, including the signal-and-BER component, so
		// dropping this call leaves the area blank.
		super.paint(graphics);
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "BottomContainer:paint() Exit");
		}
	}

}
