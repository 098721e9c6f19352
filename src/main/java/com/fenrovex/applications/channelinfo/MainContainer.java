package com.fenrovex.applications.channelinfo;

import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.common.WhichUser;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.OSDTextArea;
import com.fenrovex.applications.util.ServiceAndProgramDetails;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.util.Date;

import org.havi.ui.HContainer;
import org.havi.ui.HStaticText;
import org.havi.ui.HVisible;

/**
 * The main Container. This contains all the sub containers on this pane, like the Bottom Container, the Multi-Line container..etc.
 *
 */
public class MainContainer extends HContainer {
	
	/** The SerialVersionUID of this class. */
	private static final long serialVersionUID = 1L;
	
	/** This is a container which holds the long description of the event. */
	private MultilineContainer multilineContainer;
	
	private final ProgramEventComponent programEventComponent;
	
	/** The channel info description. */
	private final ChannelInfoDescription channelInfoDescription; 
	
	/** The bottom container. */
	private final BottomContainer bottomContainer;
	
	/** ProgressBarComponent, For progress bar. */
	private ProgressBarComponent progressBarComponent;
	
	/** Current user name.*/
	private HStaticText currentUserText;
	
	/** The service info. */
	private ServiceInfo serviceInfo;
	StarContainer starContainer = null;
	/** Creates the main container object and all the required components. Also sets all the properties of the components.*/
	public MainContainer() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,"MainContainer:MainContainer() Entry");
		}		
		programEventComponent = new ProgramEventComponent();
		// Every child is placed with explicit bounds before it is added, so this container's
		// layout never positions them; moving a child means changing its TadsChannelInfoConstants
		// values.
		programEventComponent.setBounds(TadsChannelInfoConstants.PROGRAM_DETAILS_X_POS, TadsChannelInfoConstants.PROGRAM_DETAILS_Y_POS,
				TadsChannelInfoConstants.PROGRAM_DETAILS_WIDTH, TadsChannelInfoConstants.PROGRAM_DETAILS_HEIGHT);
		add(programEventComponent);
		channelInfoDescription = new ChannelInfoDescription();
		channelInfoDescription.setBounds(TadsChannelInfoConstants.CHANNEL_INFO_DESC_X_POS, TadsChannelInfoConstants.CHANNEL_INFO_DESC_Y_POS,
				TadsChannelInfoConstants.CHANNEL_INFO_DESC_WIDTH, TadsChannelInfoConstants.CHANNEL_INFO_DESC_HEIGHT);
		add(channelInfoDescription);	
        bottomContainer = new BottomContainer();
		bottomContainer.setBounds(TadsChannelInfoConstants.BOTTOM_CONTNR_X_POS, TadsChannelInfoConstants.BOTTOM_CONTNR_Y_POS,
				TadsChannelInfoConstants.BOTTOM_CONTNR_WIDTH, TadsChannelInfoConstants.BOTTOM_CONTNR_HEIGHT);
		add(bottomContainer);
		multilineContainer = new MultilineContainer();
		multilineContainer.setBounds(TadsChannelInfoConstants.ML_CONTNR_X_POS, TadsChannelInfoConstants.ML_CONTNR_Y_POS,
				TadsChannelInfoConstants.ML_CONTNR_WIDTH, TadsChannelInfoConstants.ML_CONTNR_HEIGHT);
		add(multilineContainer);
		
		progressBarComponent = new ProgressBarComponent();
		progressBarComponent.setBounds(TadsChannelInfoConstants.PROGRESSBAR_CONTAINER_X_POS, TadsChannelInfoConstants.PROGRESSBAR_CONTAINER_Y_POS,
				TadsChannelInfoConstants.PROGRESSBAR_CONTAINER_WIDTH, TadsChannelInfoConstants.PROGRESSBAR_CONTAINER_HEIGHT);
		add(progressBarComponent);
	
		// Children are added in this order and the star container and user-name text are added
		// last.
		starContainer = new StarContainer();
		starContainer .setBounds(TadsChannelInfoConstants.STAR_CONTAINER_X_POS, TadsChannelInfoConstants.STAR_CONTAINER_Y_POS,
				TadsChannelInfoConstants.STAR_CONTAINER_WIDTH,TadsChannelInfoConstants.STAR_CONTAINER_HEIGHT);
		starContainer.setVisible( true);
		add(starContainer);
		
		currentUserText = new HStaticText();
		// The user-name label is placed with fixed pixel values, unlike the other children, so it
		// does not follow changes to TadsChannelInfoConstants.
		currentUserText.setBounds(250,5, 150,30);
		currentUserText.setFont(TadsChannelInfoConstants.USER_NAME_TEXT_FONT);
		currentUserText.setForeground(Color.white);
		currentUserText.setBackground(TadsChannelInfoConstants.USER_NAME_TEXT_BACKGROUND_COLOR);
		// BACKGROUND_FILL makes the label paint its own background colour behind the user name.
		currentUserText.setBackgroundMode(HVisible.BACKGROUND_FILL);
		
		this.add(currentUserText);
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,"MainContainer:MainContainer() Exit");
		}		
	}

	
	/**
	 * Gets the bottom container component.
	 *
	 * @return the bottom container
	 */
	protected BottomContainer getBottomContainer() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,"MainContainer:getBottomContainer()");
		}		
		return bottomContainer;
	}


	/**
	 * Gets the program event component.
	 *
	 * @return the program event component
	 */
	protected ProgramEventComponent getProgramEventComponent() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,"MainContainer:getBottomContainer()");
		}		
		return programEventComponent;
	}

	

	/**
	 * Updates all sub components with the given channel info data.
	 *
	 * @param channelInfoDataBase the channel info data base
	 */
	protected void updateData(final ChannelInfoDataBase channelInfoDataBase) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "MainContainer:updateData() Entry");
		}
	     
		// The database is passed straight on to each child without a null check, so a null
		// argument fails on this first call.
		bottomContainer.updateData(channelInfoDataBase);
		programEventComponent.setProgramDetails(channelInfoDataBase.getProgramEventName(),
											channelInfoDataBase.getProgramEventStartTime(),
											channelInfoDataBase.getProgramEventEndTime(),
											channelInfoDataBase.getProgramEventRating(),
											channelInfoDataBase.getProgramStatus());
		 // The progress bar gets the same start and end times as the program details, so both
		 // always show the same event.
		 progressBarComponent.setProgramTime(channelInfoDataBase.getProgramEventStartTime(),channelInfoDataBase.getProgramEventEndTime());				
		
		setLongDescription(channelInfoDataBase.getLongProgramDesc());	
			
		channelInfoDescription.setChannelInfoDescription(channelInfoDataBase.getChannelInfoDesc());	
	
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "MainContainer:updateData() Exit");
		}
	}
	
	private void setLongDescription(String longDescriptionText) {
		multilineContainer.setLongDescription(longDescriptionText);
	}
	

	/**
	 * The user name is refreshed on every paint. A null name leaves the label unchanged, and the
	 * default user name is replaced by the "not available" text.
	 */
	public void paint(final Graphics g) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "MainContainer:paint() Entry");
		}
	    if(WhichUser.GetUserName() != null)
		{
			// The trimmed name is only used for the comparison with the default name; the
			// untrimmed value is what gets displayed.
			String tmpStr = WhichUser.GetUserName().trim();
			if (!WhichUser.defaultUserName.equals(tmpStr))
			{
				currentUserText.setTextContent(WhichUser.GetUserName(),HVisible.ALL_STATES);
				currentUserText.repaint();
			}
			else
			{
				currentUserText.setTextContent(WhichUser.userInfoNotAvailableString,HVisible.ALL_STATES);
			} 	
			
		}
			
		g.setColor(Color.WHITE);
		g.setFont(TadsChannelInfoConstants.FONT_22);

	
		// A missing service or a missing display number both draw the "not available" text in dark
		// gray, five pixels left of where a real number starts, and then reset the colour to
		// white.
		if (serviceInfo == null) {
			if (Debug.enableDebug) {
				Debug.warning(Debug.CHANNELINFO, "ServiceInfoComponent:paint()" + "serviceInfo is null");
			}		
			g.setColor(TadsChannelInfoConstants.DARK_GRAY);
			g.drawString(Translator.getString("CH_NO_NA"),TadsChannelInfoConstants.SIC_COMMON_X_POS-5, TadsChannelInfoConstants.SIC_CH_NO_Y_POS);
			g.setColor(TadsChannelInfoConstants.WHITE);
		} else {
			String channelNumber = ServiceAndProgramDetails.getDisplayChannelNumber(serviceInfo);
			if (channelNumber == null) {
				g.setColor(TadsChannelInfoConstants.DARK_GRAY);
				g.drawString(Translator.getString("CH_NO_NA"),TadsChannelInfoConstants.SIC_COMMON_X_POS-5, TadsChannelInfoConstants.SIC_CH_NO_Y_POS);
				g.setColor(TadsChannelInfoConstants.WHITE);
			} else {
				g.drawString((channelNumber + " : "), TadsChannelInfoConstants.SIC_COMMON_X_POS, TadsChannelInfoConstants.SIC_CH_NO_Y_POS);
				String channelName = null;
			}
		}
		// The channel number is drawn before super.paint, so any child whose bounds cover that
		// spot is painted over it.
		super.paint(g);
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "MainContainer:paint() Exit");
		}
	}

	/**
	 * Gets the long program description component.
	 *
	 * @return the long program description component
	 */
	protected OSDTextArea getLongProgramDescriptionComponent() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,"MainContainer:getLongProgramDescriptionComponent()");
		}		
		return multilineContainer.getLongProgramDescriptionComponent();
	}


	/**
	 * Called when the user hits the 'shift Focus' key for scrolling the description text area.<p>
	 * If the text in the long description is scrollable, the focus is shifted to the text area.
	 *
	 * @param currentComponent This is the current component which has the focus.
	 */
	public void processShiftFocusKey(final Component currentComponent) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,"MainContainer:processShiftFocusKey()  Entry");
		}		
		// The focus only moves when the text area reports it can scroll; otherwise the key does
		// nothing beyond a trace.
		if (multilineContainer.getLongProgramDescriptionComponent().isScrollable()) {
			// The repaint is requested before focus moves so the area is redrawn along with the
			// focus change.
			repaint();
			multilineContainer.getLongProgramDescriptionComponent().shiftFocusToTextArea(currentComponent);
			if (Debug.enableDebug) {
				Debug.trace(Debug.CHANNELINFO,"MainContainer:processShiftFocusKey() Exit");
			}			
		} else {
			if (Debug.enableDebug) {
				Debug.trace(Debug.CHANNELINFO,"MainContainer:processShiftFocusKey()" + "no sufficient text for scroling in OSDTextArea");
			}			
		}
		
		
	}


	

	/**
	 * Update timer labels.
	 *
	 * @param presentTime the present time
	 * @param startTime the start time
	 * @param endTime the end time
	 */
	public void updateTimerLabels(final Date presentTime, final Date startTime,
			final Date endTime) {
		// The bottom container is final and set in the constructor, so this check never fails once
		// construction is done.
		if (bottomContainer != null) {
			bottomContainer.updateTimerLabels(presentTime, startTime, endTime);
		}
	}


	public void setServiceInfo(final ServiceInfo serviceInf) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "ServiceInfoComponent: setServiceInfo()" + "   Entry");
		}		
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "ServiceInfoComponent:setServiceInfo()" + "Entry");
			if (serviceInf == null) {
				Debug.warning(Debug.CHANNELINFO,"ServiceInfoComponent:setServiceInfo()" + "serviceInfo == null");
			}
		}
		// A null service is still stored, so the next paint shows the "not available" number, but
		// only a non-null service triggers a repaint here.
		this.serviceInfo = serviceInf;
		if(serviceInfo!=null){
		    repaint();
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "ServiceInfoComponent: setServiceInfo()" + "   Exit");
		}		
	}
}
