/*
 * Builds and drives the audio submenu of the on-screen display. It holds a stack of hidden panels:
 * presets, bass, treble and balance sliders, an equalizer panel, auto volume, the dolbyList and
 * surround choices, and a nested audio track options view. initGUI creates the panels in a fixed
 * order, so containersArray slots 0 to 6 match the submenu indexes used by
 * changeFocusToSubContainer, displayContainer and hideContainer. The mode field is the shared
 * state: changeFocusToSubContainer sets it, and each process*Key handler switches on it to pick
 * the list or slider that gets the key. Select on the slider panel enters an adjusting mode, where
 * right and left change the value stored in RAPPAudioSettings and refresh the labels; outside that
 * mode, left returns focus to the matching MainOSDContainer button.
 */
package com.fenrovex.applications.osd.audio;

import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.osd.AbstractOSDView;
import com.fenrovex.applications.osd.MainOSDContainer;
import com.fenrovex.applications.osd.OSDMenuEventManager;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDProgressBar;
import com.fenrovex.applications.osd.util.OSDProgressBarContainer;
import com.fenrovex.applications.osd.util.OSDSelectionButton;
import com.fenrovex.applications.util.Debug;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Rectangle;

import org.havi.ui.HStaticText;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;

/**
 * Represents GUI for Audio Settings
 */
public class AudioSettingsView extends AbstractOSDView {

	/**
	 * Represents the <code>long</code> Serial Version Id.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
     * For Main Menu
     */
	public static final int MODE_MENU = 1;
    
	 /**
     * Current Mode is Audio Preset
     */
	private static final int MODE_PRESET = 2;
    
	/**
     * Current Mode is Audio Settings
     */
	private static final int MODE_AUDIO_SETTINGS = 3;
    
	/**
     * Current Mode is Equalizer
     */
	public static final int MODE_EQUALIZER = 4;
    
	/**
     * Current Mode is Auto Volume Leveler
     */
	private static final int MODE_AUTO_VOLUME = 5;
    
	/**
     * Current Mode is Dolby Digital
     */
	private static final int MODE_DOLBY = 6;
    
	/**
     * Current Mode is Surround
     */
	private static final int MODE_SURROUND = 7;
    
	/**
     * Current Mode is Audio Settings Selection
     */
	private static final int MODE_AUDIO_SETTINGS_SELECT = 8;

	/**
	 * Represents an array of containers.
	 */
	private Container[] containersArray;
	
	/**
	 * Represents OSDContainer for Equalizer
	 */
	private OSDContainer equalizerContainer;
	
	/**
	 * Represents list of Audio Preset Button
	 */
	private OSDSelectionButton audioPresetList[];
	
	/**
	 * Represents list of Dolby Button
	 */
	private OSDSelectionButton dolbyList[];
	
	/**
	 * Represents list of Auto Volume Leveler ButtonList
	 */
	private OSDSelectionButton autoVolumeList[];
	
	/**
	 * Represents list of Surround Button
	 */
	private OSDSelectionButton surroundList[];
	
	/**
	 * Represents Menu Mode
	 */
	private int mode;
	
	/**
	 * Represents object of AudioTrackOptionsView class.
	 */
	private AudioTrackOptionsView audioTrackOptionsContainer;
	
	/**
	 * Represents the RemoteEvent Listener.
	 */
	private final OSDMenuEventManager audioEventListener;
	
	/**
	 * Represents progress bar for Bass
	 */
	private OSDProgressBar bass;
	
	/**
	 * Represents progress bar for Balance
	 */
	private OSDProgressBar balance;
	
	/**
	 * Represents progress bar for Treble
	 */
	private OSDProgressBar treble;
	
	/**
	 * Represents count of Container Object.
	 */
	private int containersCount = 0;
	
	/**
     * Represents an array of OSDProgressBar.
     */
	private OSDProgressBar[] progressbarArray;
	
	/**
     * Represents count of progress bar.
     */
    private int progressCount = 0;
		
	/**
     * Contains the OSDProgressBarContainers of the audio settings
     * (Bass, Treble, Balance).
     */
    private OSDProgressBarContainer[] progressBarContainer;
	
	/**
	 * Represents text for Progress Bar Level
	 */
	private HStaticText[] progessLevel;
	
	/**
	 * Represents HStaticText of Bass Level
	 */
	private HStaticText bassLevel;
	/**
	 * Represents HStaticText of Treble Level
	 */
	private HStaticText trebleLevel;
	
	/**
	 * Represents ProgressBarContainer for Balance
	 */
	private BalanceContainer balanceContainer;

	/**
     * Creates an instance of AudioSettingsView class.
     * 
     * @param audioEventListener
     *            Represents the remote event.
     */
	public AudioSettingsView(final OSDMenuEventManager audioEventListener) {
	    if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"AudioSettingsView_AudioSettingsView():Enter");
		}
	    // The view always takes the second-level menu area, and every child panel below is placed
	    // relative to it.
	    this.setBounds(OSDConstants.SECOND_LEVEL_MENU_BOUNDS);
	    
		// The view starts in MODE_MENU, where displayContainer and hideContainer show or hide
		// whole panels instead of highlighting slider boxes.
		mode = MODE_MENU;
		this.audioEventListener = audioEventListener;
		// progessLevel has one slot more than the slider names because balance carries two labels
		// while bass and treble carry one each. Indexes 0 and 1 hold the bass and treble values,
		// and 2 and 3 hold the L and R marks.
		progessLevel = new HStaticText[OSDConstants.AUDIO_SETTINGS_MENU_NAMES.length + 1];
		// containersArray is filled through containersCount by createOSDContainer and initGUI.
		// initGUI stores seven panels, so a shorter name list makes the store throw
		// ArrayIndexOutOfBoundsException.
		containersArray = new Container[OSDConstants.AUDIO_MENU_NAMES.length];
		// createOSDProgressBar fills progressbarArray in creation order: bass at 0, treble at 1,
		// balance at 2. progressBarContainer uses the same indexes, so a bar and its box share a
		// slot.
		progressbarArray = new OSDProgressBar[OSDConstants.AUDIO_SETTINGS_MENU_NAMES.length];
		progressBarContainer = new OSDProgressBarContainer[OSDConstants.AUDIO_SETTINGS_MENU_NAMES.length];
		// The arrays above must exist before this call, because initGUI and its helpers write into
		// them through running counters. Calling initGUI a second time would push those counters
		// past the array ends.
		initGUI();
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_AudioSettingsView():Exit");
		}
	}

	/**
     * Method defined to initialize the GUI.
     */
	private void initGUI() {
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_initGUI():Enter");
		}

		// One item rectangle is shared by every button list, and its width and height also size
		// the list panels below.
		Rectangle textBounds = new Rectangle(OSDConstants.ITEM_RECT_XPOS,
				OSDConstants.ITEM_RECT_YPOS, OSDConstants.LAST_MENU_WIDTH,
				OSDConstants.LAST_MENU_HEIGHT);
		// Each panel sits at x 0 and starts CONTAINER_VER_OFFSET lower than the one before it. The
		// creation order below therefore fixes both the vertical layout and the containersArray
		// slot of each panel.
		int secondContainerX = 0;
		int secondContainerY = OSDConstants.SECOND_CONTAINER_YPOS;
		// Slot 0 is the audio preset panel.
		OSDContainer audioPresetContainer = createOSDContainer(1);
		// List panel height is LAST_MENU_HEIGHT times a name list length plus
		// SECOND_CONTAINER_HEIGHT_OFFSET. For example, 4 entries at 30 plus an offset of 10 gives
		// 130.
		audioPresetContainer.setBounds(secondContainerX, secondContainerY,
				OSDConstants.LAST_MENU_WIDTH
						+ OSDConstants.SECOND_CONTAINER_WIDTH_OFFSET,
				OSDConstants.LAST_MENU_HEIGHT
						* OSDConstants.PICTURE_PRESET_NAMES.length
						+ OSDConstants.SECOND_CONTAINER_HEIGHT_OFFSET);
		
		// The fourth argument is the value currently read from RAPPAudioSettings. The returned
		// array is kept so the key handlers can move focus and selection within it.
		audioPresetList = createSelectionButtonsOfContainer(audioPresetContainer, 
							textBounds, 
							getTranslatedText(OSDConstants.AUDIO_PRESET_NAMES), 
							RAPPAudioSettings.getInstance().getAudioPreset(),
							audioEventListener);
		
		//Audio Settings 
		secondContainerY += OSDConstants.CONTAINER_VER_OFFSET;
		// Slot 1 is the bass, treble and balance slider panel, which createAndDisplayProgressBar
		// fills.
		OSDContainer audioSettingsContainer = createOSDContainer(1);
		audioSettingsContainer.setBounds(secondContainerX, 
				secondContainerY, 
				OSDConstants.AUDIO_SETTINGS_PANEL_WIDTH, 
				OSDConstants.AUDIO_SETTINGS_PANEL_HEIGHT);
		createAndDisplayProgressBar(audioSettingsContainer,OSDConstants.AUDIO_SETTINGS_PROGRESS_PANEL_BOUNDS);
		
		//Equalizer
		secondContainerY += OSDConstants.CONTAINER_VER_OFFSET;
		// Slot 2 is the equalizer panel. It is kept in a field because changeIconsForPanels reads
		// its background colour.
		equalizerContainer = createOSDContainer(1);
		equalizerContainer.setBounds(secondContainerX, 
				secondContainerY, 
				OSDConstants.EQUALIZER_PANEL_WIDTH, 
				OSDConstants.EQUALIZER_PANEL_WIDTH);
		
		equalizerContainer.setTitle("TBD");
		
		//Auto Volume Leveler
		secondContainerY += OSDConstants.CONTAINER_VER_OFFSET;
		// Slot 3 is the auto volume panel, sized from the AUTO_VOLUME_OPTIONS count.
		OSDContainer autoVolumeContainer = createOSDContainer(1);
		autoVolumeContainer.setBounds(secondContainerX, secondContainerY,
				OSDConstants.LAST_MENU_WIDTH
						+ OSDConstants.SECOND_CONTAINER_WIDTH_OFFSET,
				OSDConstants.LAST_MENU_HEIGHT
						* OSDConstants.AUTO_VOLUME_OPTIONS.length
						+ OSDConstants.SECOND_CONTAINER_HEIGHT_OFFSET);

		// Unlike the other lists, this one is given a fixed label as its starting value instead of
		// one read from RAPPAudioSettings.
		autoVolumeList = createSelectionButtonsOfContainer(autoVolumeContainer, 
							textBounds, 
							getTranslatedText(OSDConstants.AUTO_VOLUME_OPTIONS), 
							"OFF",
							audioEventListener);
		
		//Dolby Digital
		secondContainerY += OSDConstants.CONTAINER_VER_OFFSET;
		// Slot 4 is the panel for dolbyList, which is passed the value stored in
		// RAPPAudioSettings.
		OSDContainer dolbyContainer = createOSDContainer(1);
		dolbyContainer.setBounds(secondContainerX, 
				secondContainerY,
				OSDConstants.LAST_MENU_WIDTH
						+ OSDConstants.SECOND_CONTAINER_WIDTH_OFFSET,
				OSDConstants.LAST_MENU_HEIGHT
						* OSDConstants.DOLBY_DIGITAL_OPTIONS.length
						+ OSDConstants.SECOND_CONTAINER_HEIGHT_OFFSET);
		
		dolbyList = createSelectionButtonsOfContainer(dolbyContainer, 
							textBounds, 
							getTranslatedText(OSDConstants.DOLBY_DIGITAL_OPTIONS), 
							RAPPAudioSettings.getInstance().getDolbyDigital(),
							audioEventListener);
		
		//Surround
		secondContainerY += OSDConstants.CONTAINER_VER_OFFSET;
		// Slot 5 is the surround panel, built on the shared TOGGLE_NAMES list and the stored
		// surround value.
		OSDContainer surroundContainer = createOSDContainer(1);
		surroundContainer.setBounds(secondContainerX, secondContainerY,
				OSDConstants.LAST_MENU_WIDTH
						+ OSDConstants.SECOND_CONTAINER_WIDTH_OFFSET,
				OSDConstants.LAST_MENU_HEIGHT
					* OSDConstants.TOGGLE_NAMES.length
						+ OSDConstants.SECOND_CONTAINER_HEIGHT_OFFSET);
		
		surroundList = createSelectionButtonsOfContainer(surroundContainer, 
						textBounds, 
						getTranslatedText(OSDConstants.TOGGLE_NAMES), 
						RAPPAudioSettings.getInstance().getSurroundSound(),
						audioEventListener);
		//Audio Input
		secondContainerY += OSDConstants.CONTAINER_VER_OFFSET;
		// Slot 6 is the audio track options view, which has its own key handling.
		// changeFocusToSubContainer case 6 makes it the listener's current view.
		audioTrackOptionsContainer = new AudioTrackOptionsView(
				audioEventListener);
		// Its width and height are scaled through ChangeResolution, while the other panels take
		// their size constants directly.
		audioTrackOptionsContainer.setBounds(secondContainerX,
				secondContainerY,
				ChangeResolution
						.changeXCoordinate(OSDConstants.AUDIO_TRACK_PANEL_WIDTH),
				ChangeResolution
						.changeYCoordinate(OSDConstants.AUDIO_TRACK_PANEL_HEIGHT));
		// This view's initGUI is called explicitly, after its bounds are set.
		audioTrackOptionsContainer.initGUI();
		audioTrackOptionsContainer.setVisible(false);
		// It is stored right after the six panels registered by createOSDContainer, which places
		// it at slot 6.
		containersArray[containersCount] = audioTrackOptionsContainer;
		containersCount++;
		this.add(audioTrackOptionsContainer);

		// Setup always ends in MODE_MENU.
		mode = MODE_MENU;

		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_initGUI():Exit");
		}
	}

	/**
     * Method defined to intialize Progress Bar and display it on OSD.
     * 
     * @param panel
     *            Represents audioSettingsContainer.
     * @param progBounds
     *            Represents bounds of ProgressBar
     */
	private void createAndDisplayProgressBar(final OSDContainer panel,
			final Rectangle progBounds) {
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_createAndDisplayProgressBar():Enter");
		}
		// A copy is taken because progressBounds.y moves down for each box. Moving the caller's
		// rectangle instead would shift every later user of that constant.
		final Rectangle progressBounds = new Rectangle(progBounds.x, progBounds.y, progBounds.width, progBounds.height);
		
		// The bars must exist before the level texts, because createProgessLevels reads the bass
		// and treble current values to fill its labels.
		createProgressBars();
		
		createProgessLevels();
		
		// The bass and treble value labels share this one rectangle object, each placed inside its
		// own box.
		Rectangle numRect = OSDConstants.LEVELRECT;
		
		// Indexes 0 and 1 are bass and treble, stacked downward by height plus gap. For example, y
		// 10, height 40 and gap 5 put bass at 10, treble at 55 and balance at 100. Balance is
		// built separately below because it has two side labels and a custom painted container.
		for (int i = 0; i < 2; i++) {
						
			progressBarContainer[i] = createProgressBarContainers(getTranslatedText(OSDConstants.AUDIO_SETTINGS_MENU_NAMES[i]), progressbarArray[i], progressBounds);

			progessLevel[i].setFont(OSDConstants.LABEL_FONT);
			progessLevel[i].setBounds(numRect);
			progressBarContainer[i].add(progessLevel[i]);
			panel.add(progressBarContainer[i]);
			progressBounds.y += progressBounds.height + 
									OSDConstants.AUDIO_SETTINGS_PROGRESS_GAP;
		}
		
		progressBarContainer[2] = createBalanceProgressBarContainer(getTranslatedText(OSDConstants.AUDIO_SETTINGS_MENU_NAMES[2]),
				progressbarArray[2], progressBounds);
		// BalanceContainer draws the centre and level markers over the bar. It gets the same
		// style, bounds, font, colours and title as the other boxes so all three look alike.
		balanceContainer = new BalanceContainer(this);
		balanceContainer.setStyle(2);
		balanceContainer.setBounds(progressBounds);
		balanceContainer.setFont(OSDConstants.LABEL_FONT);
		balanceContainer.setForeground(Color.white);
		balanceContainer.setBorderColor(OSDConstants.CONTAINER_BORDER_COLOR_GOLD);
		balanceContainer.setTitleString(getTranslatedText(OSDConstants.AUDIO_SETTINGS_MENU_NAMES[2]));
		balanceContainer.add(progressbarArray[2]);
		// Slot 2 of progressBarContainer holds balanceContainer. Highlighting, border and title
		// updates made by index therefore reach the painted container.
		progressBarContainer[2] = balanceContainer;
		
		// Labels 2 and 3 are the L and R marks, placed at BALANCERECT2 and BALANCERECT4 inside the
		// balance box.
		progessLevel[2].setFont(OSDConstants.LABEL_FONT);
		progessLevel[3].setFont(OSDConstants.LABEL_FONT);
		
		Rectangle balanceNumRect2 = OSDConstants.BALANCERECT2;
		progessLevel[2].setBounds(balanceNumRect2);
		
		Rectangle balanceNumRect4 = OSDConstants.BALANCERECT4;
		progessLevel[3].setBounds(balanceNumRect4);
		
		progressBarContainer[2].add(progessLevel[2]);
		progressBarContainer[2].add(progessLevel[3]);
		panel.add(progressBarContainer[2]);
		
		progressBounds.y += progressBounds.height + 
									OSDConstants.AUDIO_SETTINGS_PROGRESS_GAP;
		
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_createAndDisplayProgressBar():Exit");
		}
	}

	/**
     * Method defined to create the level texts for Bass, Treble and the
     * L and R labels of Balance.
     */
	private void createProgessLevels() {
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_createProgessLevels():Enter");
		}
		// The bass and treble labels are kept in fields so changeBass and changeTreble can rewrite
		// the number after each adjustment.
		bassLevel = new HStaticText();
		bassLevel.setTextContent(String.valueOf(bass.getCurrentValue()),
				HVisible.ALL_STATES);
		progessLevel[0] = bassLevel;

		trebleLevel = new HStaticText();
		trebleLevel.setTextContent(String.valueOf(treble.getCurrentValue()),
				HVisible.ALL_STATES);
		progessLevel[1] = trebleLevel;

		// The L and R labels are fixed text and do not change when balance changes.
		HStaticText lChannel = new HStaticText();
		lChannel.setTextContent("L ", HVisible.ALL_STATES);
		progessLevel[2] = lChannel;

		HStaticText rChannel = new HStaticText();
		rChannel.setTextContent("R", HVisible.ALL_STATES);
		progessLevel[3] = rChannel;
		
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_createProgessLevels():Exit");
		}
	}

	/**
     * Method defined to createProgressBar Container.
     * 
     * @param headerName
     *            Name.
     * @param progress
     *            Progress Bar.
     * @param progBounds
     *            Rectangle of Progress Bar.
     * @return OSDProgressBarContainer.
     */
	private OSDProgressBarContainer createProgressBarContainers(String headerName,
			OSDProgressBar progress, Rectangle progBounds) {
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_createProgressBarContainers():Enter");
		}
		// Style 2 is the look of an unhighlighted box: displayContainer switches a box to style 1,
		// and removeFocusImageForProgressContainer sets it back to 2.
		OSDProgressBarContainer progBarContainer = new OSDProgressBarContainer();
		progBarContainer.setStyle(2);
		progBarContainer.setBounds(progBounds);
		progBarContainer.setFont(OSDConstants.LABEL_FONT);
		progBarContainer.setForeground(Color.white);
		progBarContainer.setBorderColor(OSDConstants.CONTAINER_BORDER_COLOR_GOLD);
		// Every bar gets the same fixed bounds inside its box, so each box created here places its
		// bar at the same spot.
		progress.setBounds(OSDConstants.AUDIO_SETTINGS_PROGRESSBAR_BOUNDS);
		progBarContainer.setTitleString(headerName);
		progBarContainer.add(progress);
				
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_createProgressBarContainers():Exit");
		}
		
		return progBarContainer;
	}

	/**
     * Method defined to create Balance ProgressBar Container.
     * 
     * @param heading
     *            Name.
     * @param balance
     *            Progress Bar.
     * @param progBounds
     *            Dimension of Progress Bar
     * @return OSDProgressBarContainer.
     */
	private OSDProgressBarContainer createBalanceProgressBarContainer(String heading,
			OSDProgressBar balance, Rectangle progBounds) {
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_createBalanceProgressBarContainer():Enter");
		}
		// This matches createProgressBarContainers except for the bar bounds.
		// BALANCE_PROGRESSBAR_BOUNDS is also the area BalanceContainer paints its markers into and
		// the area incrementValue repaints.
		OSDProgressBarContainer progBarContainer = new OSDProgressBarContainer();

		progBarContainer.setStyle(2);
		progBarContainer.setBounds(progBounds);
		progBarContainer.setFont(OSDConstants.LABEL_FONT);
		progBarContainer.setForeground(Color.white);
		progBarContainer.setBorderColor(OSDConstants.CONTAINER_BORDER_COLOR_GOLD);
		balance.setBounds(OSDConstants.BALANCE_PROGRESSBAR_BOUNDS);
		progBarContainer.setTitleString(heading);
		progBarContainer.add(balance);

		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_createBalanceProgressBarContainer():Exit");
		}
		
		return progBarContainer;
	}
	
	/**
     * Method defined to create the Progress Bar.
     */
	private void createProgressBars() {
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_createProgressBars():Enter");
		}
		
		// Creation order sets the progressbarArray index, and each bar starts at the value stored
		// in RAPPAudioSettings. Bass and treble pass one orientation value and balance passes
		// another.
		bass = createOSDProgressBar(7);
		bass.setCurrentValue(RAPPAudioSettings.getInstance().getBass());
		
		treble = createOSDProgressBar(7);
		treble.setCurrentValue(RAPPAudioSettings.getInstance().getTreble());
		
		balance = createOSDProgressBar(6);
		balance.setCurrentValue(RAPPAudioSettings.getInstance().getBalance());
		
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_createProgressBars():Exit");
		}
	}

	/**
     * Methods to create ProgressBar.
     * 
     * @param orientation
     *            Orientation.
     * @return (OSDProgressBar) object of class OSDProgressBar.
     */
	private OSDProgressBar createOSDProgressBar(final int orientation) {
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_createOSDProgressBar():Enter");
		}
		
		// Every bar runs from 0 to 100, the same limits incrementValue and decrementValue check
		// before changing a setting.
		final OSDProgressBar progressBar = new OSDProgressBar();
		progressBar.setMaximum(100);
		progressBar.setMinimum(0);
		progressBar.setOrientation(orientation);

		// Key and focus events from each bar go to the shared menu listener.
		progressBar.addKeyListener(audioEventListener);
		progressBar.addHFocusListener(audioEventListener);
		// progressCount is the next free slot. More calls than progressbarArray.length would throw
		// ArrayIndexOutOfBoundsException.
		progressbarArray[progressCount] = progressBar;
		progressCount++;
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_createOSDProgressBar():Exit");
		}
		return progressBar;
	}

	/**
     * Methods used to create a hidden container and add it to this view.
     * 
     * @param style
     *            Style.
     * @return container Container.
     */
	private OSDContainer createOSDContainer(final int style) {
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_createOSDContainer():Enter");
		}
		
		// Containers are created hidden and added to this view at once; showing them is left to
		// displayContainer.
		final OSDContainer container = new OSDContainer();
		container.setStyle(style);
		container.setForeground(OSDConstants.CONTAINER_FGCOLOR);
		container.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
		container.setFont(OSDConstants.LABEL_FONT);
		container.setVisible(false);
		this.add(container);
		// A container's slot is its creation order, and the index passed to displayContainer and
		// hideContainer relies on that order.
		containersArray[containersCount] = container;
		containersCount++;
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_createOSDContainer():Exit");
		}
		return container;
	}

	/**
     * Methods used to display containers.
     * 
     * @param index
     *            Index.
     */
	public final void displayContainer(final int index) {
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_displayContainer():Enter");
		}
		// The meaning of index depends on mode. In MODE_MENU it is a containersArray slot and the
		// whole panel is shown. In MODE_AUDIO_SETTINGS it is a progressBarContainer slot, and that
		// box gets style 1 and a gold border. Other modes do nothing.
		switch (mode) {
		case MODE_MENU:
			// Adding a component that is already a child makes AWT remove it and add it again,
			// moving it to the end of this view's component list.
			this.add(containersArray[index]);
			containersArray[index].setVisible(true);
			break;
		case MODE_AUDIO_SETTINGS:
			progressBarContainer[index]
					.setStyle(1);
			progressBarContainer[index]
					.setBorderColor(OSDConstants.CONTAINER_BORDER_COLOR_GOLD);
			progressBarContainer[index].repaint();
			break;

		}
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_displayContainer():Exit");
		}
	}

	/**
     * Methods used to hide containers.
     * 
     * @param index
     *            Index.
     */
	public final void hideContainer(final int index) {
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_hideContainer():Enter");
		}
		switch (mode) {
		case MODE_MENU:
			containersArray[index].setVisible(false);
			break;
		// In MODE_AUDIO_SETTINGS, hiding only recolours the border to the non-highlight background
		// colour. The style 1 set by displayContainer stays until
		// removeFocusImageForProgressContainer runs.
		case MODE_AUDIO_SETTINGS:
			progressBarContainer[index]
					.setBorderColor(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
			progressBarContainer[index].repaint();
			break;
		}
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_hideContainer():Exit");
		}
	}
	/**
	* Method defined to remove focus image for Progress container
	*/
	public final void removeFocusImageForProgressContainer() {
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_removeFocusImageForProgressContainer():Enter");
		}
		// All slider boxes go back to style 2, undoing the style 1 that displayContainer applies
		// in MODE_AUDIO_SETTINGS.
		for (int i = 0; i < progressBarContainer.length; i++) {
			progressBarContainer[i].setStyle(2);
			progressBarContainer[i].repaint();
		}
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_removeFocusImageForProgressContainer():Exit");
		}
	}
	/**
     * Methods used to hide all containers.
     */
	public final void hideAllContainers() {
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_hideAllContainers():Enter");
		}
		// The nested track options view is first told to hide its own containers, and then every
		// slot of containersArray is hidden.
		audioTrackOptionsContainer.hideAllContainers();
		for (int i = 0; i < containersArray.length; i++) {
			containersArray[i].setVisible(false);
		}
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_hideAllContainers():Exit");
		}
	}

	/**
     * Methods to transfer focus to given sub container.
     * 
     * @param index
     *            Index.
     */
	public final void changeFocusToSubContainer(int index) {
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_changeFocusToSubContainer():Enter");
		}
		// index is the submenu position and matches the containersArray slots from initGUI. Each
		// case sets mode so later keys reach the right list, and makes this view the listener's
		// current view. In case 1, mode is set before displayContainer(0), so the call takes its
		// highlight branch for the bass box.
		switch (index) {
    	case 0:
    		mode = MODE_PRESET;
    		setFocusForSelectionButton(audioPresetList);
    		audioEventListener.setCurrentView(MainOSDContainer.getInstance().audioView);
    		break;
    	case 1:
    		mode = MODE_AUDIO_SETTINGS;
    		displayContainer(0);
			bass.requestFocus();
			audioEventListener.setCurrentView(MainOSDContainer.getInstance().audioView);
			break;
		case 2:
			// The equalizer and auto volume cases only change mode and move no focus.
			mode = MODE_EQUALIZER;
			audioEventListener.setCurrentView(MainOSDContainer.getInstance().audioView);
			break;
		case 3:
			mode = MODE_AUTO_VOLUME;
			audioEventListener.setCurrentView(MainOSDContainer.getInstance().audioView);
			break;
		case 4:
			mode = MODE_DOLBY;
			setFocusForSelectionButton(dolbyList);
			audioEventListener.setCurrentView(MainOSDContainer.getInstance().audioView);
			break;
		case 5:
			mode = MODE_SURROUND;
			setFocusForSelectionButton(surroundList);
			audioEventListener.setCurrentView(MainOSDContainer.getInstance().audioView);
			break;
		case 6:
			if(Debug.enableDebug) {
				Debug.trace(Debug.OSDMENU, "AudioSettingsView_changeFocusToSubContainer():case 6");
			}
			// Case 6 leaves mode unchanged and makes the track options view the listener's current
			// view, with its menu button 0 focused.
			audioTrackOptionsContainer.setFocusForMenuButton(0);
			audioEventListener.setCurrentView(audioTrackOptionsContainer);
			break;
    	default:
			break;
		} // End of Switch
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_changeFocusToSubContainer():Exit");
		}
	}

	/**
     * Methods to change icons foe panels.
     */
	public final void changeIconsForPanels() {
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_changeIconsForPanels():Enter");
		}
		// All bars get the same slider base. It is light when the equalizer panel's background is
		// the CONTAINER_BGCLR_HILITE object itself, since == compares references, and dark
		// otherwise.
		for (int i = 0; i < progressbarArray.length; i++) {
			if (equalizerContainer.getBackground() == OSDConstants.CONTAINER_BGCLR_HILITE) {
				progressbarArray[i].setSliderBase(OSDLoadImages.getInstance().getSliderBaseBGColorLiteBlue());
			} else
			{
				progressbarArray[i].setSliderBase(OSDLoadImages.getInstance().getSliderBaseBGColorDrkBlue());
			}
		}
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_changeIconsForPanels():Exit");
		}
	}

	/**
     * Methods to get focused HTextButton.
     * 
     * @return (HTextButton) object of HTextButton class.
     */
	public final HTextButton getFocussedTextButton() {
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_getFocussedTextButton():Enter");
		}
		// Only modes with button lists return a button. Menu, slider, equalizer and adjusting
		// modes leave it null, which processSelectKey treats as nothing to select.
		HTextButton focussedButton = null;
		switch (mode) {
		case MODE_PRESET:
			focussedButton = getFocussedButton(audioPresetList);
			break;
		case MODE_DOLBY:
			focussedButton = getFocussedButton(dolbyList);
			break;
		case MODE_AUTO_VOLUME:
			focussedButton = getFocussedButton(autoVolumeList);
			break;
		case MODE_SURROUND:
			focussedButton = getFocussedButton(surroundList);
			break;
		}
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_getFocussedTextButton():Exit");
		}
		return focussedButton;
	}
	/**
	 * Method defined to remove the focus images of the button list
	 * of the current mode
	 */
	public final void removeFocusImageForComponent() {
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_removeFocusImageForComponent():Enter");
		}

		switch (mode) {
		case MODE_PRESET:
			clearImages(audioPresetList);
			break;
		case MODE_DOLBY:
			clearImages(dolbyList);
			break;
		case MODE_SURROUND:
			clearImages(surroundList);
			break;
		}
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_removeFocusImageForComponent():EXit");
		}
	}
	/**
	 * * Methods to shift focus down based on mode
	 */
	public final void processDownKey() {
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_navigateDown():Enter");
		}
		// In MODE_AUDIO_SETTINGS the bar array and the box array are passed together, relying on
		// their shared index order.
		switch (mode) {
		case MODE_PRESET:
			changeFocusDown(audioPresetList);
			break;
		case MODE_AUDIO_SETTINGS:
			changeFocusDown(progressbarArray,progressBarContainer);
			break;
		case MODE_AUTO_VOLUME:
			changeFocusDown(autoVolumeList);
			break;
		case MODE_DOLBY:
			changeFocusDown(dolbyList);
			break;
		case MODE_SURROUND:
			changeFocusDown(surroundList);
			break;
		}
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_navigateDown():Exit");
		}
	}
	/**
	 * * Methods to shift focus Upward based on mode
	 */
	public final void processUpKey() {
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_navigateUP():Enter");
		}
		switch (mode) {
		case MODE_PRESET:
			changeFocusUp(audioPresetList);
			break;
		case MODE_AUDIO_SETTINGS:
			changeFocusUp(progressbarArray,progressBarContainer);
			break;
		case MODE_AUTO_VOLUME:
			changeFocusUp(autoVolumeList);
			break;
		case MODE_DOLBY:
			changeFocusUp(dolbyList);
			break;
		case MODE_SURROUND:
			changeFocusUp(surroundList);
			break;
		}
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_navigateUP():Exit");
		}	
	}
	
	/**
	 * * Methods to increase the focused audio setting value
	 */
	public final void processRightKey() {
		// This only acts in MODE_AUDIO_SETTINGS_SELECT; in every other mode incrementValue returns
		// without changing anything.
		incrementValue(1);	
	}
	/**
	 * Methods to shift focus towards left 
	 * based on Case value
	 */
	public final void processLeftKey() {
    	// Outside the adjusting mode, left leaves the submenu. It clears focus images, sets
    	// MODE_MENU, focuses the MainOSDContainer button matching the submenu (0 for presets up to
    	// 5 for surround) and makes that container the current view.
    	switch (getMode()) {
    	case MODE_MENU:
    		// From MODE_MENU, left hides every panel and returns to button 1 of the
    		// MainOSDContainer left container.
    		removeFocusImageForComponent();
    		hideAllContainers();
    		setMode(MODE_MENU);
    		MainOSDContainer.getInstance().getLeftContainer().setFocusForButton(1);
    		audioEventListener.setCurrentView(MainOSDContainer.getInstance());
    		break;
		case MODE_PRESET:
			removeFocusImageForComponent();
			setMode(MODE_MENU);
			MainOSDContainer.getInstance().setFocusForButton(0);
			audioEventListener.setCurrentView(MainOSDContainer.getInstance());
			break;
		case MODE_AUDIO_SETTINGS:
			removeFocusImageForComponent();
			// The slider boxes also drop their style 1 highlight here.
			removeFocusImageForProgressContainer();
			setMode(MODE_MENU);
			MainOSDContainer.getInstance().setFocusForButton(1);
			audioEventListener.setCurrentView(MainOSDContainer.getInstance());
			break;
		case MODE_EQUALIZER:
			removeFocusImageForComponent();
			removeFocusImageForProgressContainer();
			setMode(MODE_MENU);
			MainOSDContainer.getInstance().setFocusForButton(2);
			audioEventListener.setCurrentView(MainOSDContainer.getInstance());
			break;
		case MODE_AUTO_VOLUME:
			removeFocusImageForComponent();
			removeFocusImageForProgressContainer();
			setMode(MODE_MENU);
			MainOSDContainer.getInstance().setFocusForButton(3);
			audioEventListener.setCurrentView(MainOSDContainer.getInstance());
			break;
		case MODE_DOLBY:
			removeFocusImageForComponent();
			setMode(MODE_MENU);
			MainOSDContainer.getInstance().setFocusForButton(4);
			audioEventListener.setCurrentView(MainOSDContainer.getInstance());
			break;
		case MODE_SURROUND:
			removeFocusImageForComponent();
			setMode(MODE_MENU);
			MainOSDContainer.getInstance().setFocusForButton(5);
			audioEventListener.setCurrentView(MainOSDContainer.getInstance());
			break;
		case MODE_AUDIO_SETTINGS_SELECT:
			// In the adjusting mode, left lowers the focused setting by passing -1 to
			// decrementValue.
			decrementValue(-1);	
			break;
    	}
	}
	/**
	 * Methods to select
	 */
	public final void processSelectKey() {
		// Select toggles the slider panel between browsing, with a gold border, and adjusting,
		// with a green border. For example, select on the focused treble bar turns its box green
		// and sends left and right to treble until select or exit is pressed.
		if (getMode() == MODE_AUDIO_SETTINGS) {
			setMode(MODE_AUDIO_SETTINGS_SELECT);
			changeBorderForProgressBarContainer(OSDConstants.CONTAINER_BORDER_COLOR_GREEN);
		} else if (getMode() == MODE_AUDIO_SETTINGS_SELECT) {
			setMode(MODE_AUDIO_SETTINGS);
			changeBorderForProgressBarContainer(OSDConstants.CONTAINER_BORDER_COLOR_GOLD);
		} else {
			// In list modes the focused button is checked through makeSelection. For presets, the
			// dolbyList choice and surround, its label is then stored in RAPPAudioSettings.
			OSDSelectionButton btnSelectedButton = (OSDSelectionButton) getFocussedTextButton();
			if (btnSelectedButton != null) {
				makeSelection(btnSelectedButton);
				
				if (getMode() == MODE_PRESET) 
				{
					// The stored value is the text the button shows in its present interaction
					// state.
					RAPPAudioSettings.getInstance().setAudioPreset(btnSelectedButton.getTextContent(btnSelectedButton.getInteractionState()));
				}
				if (getMode() == MODE_EQUALIZER) {
					
				}
				if (getMode() == MODE_AUTO_VOLUME) {
					
				}
				if (getMode() == MODE_DOLBY) {
					RAPPAudioSettings.getInstance().setDolbyDigital(btnSelectedButton.getTextContent(btnSelectedButton.getInteractionState()));
				}else if (getMode() == MODE_SURROUND) {
					RAPPAudioSettings.getInstance().setSurroundSound(btnSelectedButton.getTextContent(btnSelectedButton.getInteractionState()));
				}
			}
		}
	}
	/**
	 * Methods to leave the value adjustment mode
	 */
	public final void processExitKey() {
		// Exit only matters in the adjusting mode. It returns to browsing and restores the gold
		// border, just as a second select does.
		if (getMode() == MODE_AUDIO_SETTINGS_SELECT) {
			setMode(MODE_AUDIO_SETTINGS);
			changeBorderForProgressBarContainer(OSDConstants.CONTAINER_BORDER_COLOR_GOLD);
		}
	}
	/**
	 * * Method defined to increment bass, treble and balance value based on
	 * focus
	 * 
	 * @param level
	 */
	private void incrementValue(int level) {
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_incrementValue():Enter");
		}
		// The first focused bar, checked in the order bass, balance, treble, is the one changed.
		// Each setting stops at 100. For example, bass at 100 returns at once, while bass at 99
		// calls changeBass(1) and then reloads the bar and label from the stored value, not from
		// the step.
		if (getMode() == MODE_AUDIO_SETTINGS_SELECT) {
			if (bass.hasFocus()) {
				if (RAPPAudioSettings.getInstance().getBass() == 100) {
					return;
				}
				RAPPAudioSettings.getInstance().changeBass(level);
				bass.setCurrentValue(RAPPAudioSettings.getInstance().getBass());
				changeBass();
			}  else if (balance.hasFocus()) {
				if (RAPPAudioSettings.getInstance().getBalance() == 100) {
					return;
				}
				// Balance has no numeric label, so only the bar area is repainted.
				// BalanceContainer.paint then draws the yellow marker from the stored balance
				// level.
				RAPPAudioSettings.getInstance().changeBalance(level);
				balanceContainer.repaint(OSDConstants.BALANCE_PROGRESSBAR_BOUNDS.x,
						OSDConstants.BALANCE_PROGRESSBAR_BOUNDS.y,
						OSDConstants.BALANCE_PROGRESSBAR_BOUNDS.width,
						OSDConstants.BALANCE_PROGRESSBAR_BOUNDS.height);
			} else if (treble.hasFocus()) {
				if (RAPPAudioSettings.getInstance().getTreble() == 100) {
					return;
				}
				RAPPAudioSettings.getInstance().changeTreble(level);
				treble.setCurrentValue(RAPPAudioSettings.getInstance().getTreble());
				changeTreble();
			}
		}
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_incrementValue():Exit");
		}
	}	
	/**
	 * * Method defined to decrement bass, treble and 
	 * balance value based on focus
	 * 
	 * @param level
	 */
	private void decrementValue(int level) {
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_decrementValue():Enter");
		 }
		// The direction comes from the sign of level, and processLeftKey passes -1. Each setting
		// stops at 0, so a setting already at 0 returns with nothing changed.
		if (getMode() == MODE_AUDIO_SETTINGS_SELECT) {
				if (bass.hasFocus()) {
				if (RAPPAudioSettings.getInstance().getBass() == 0) {
					return;
				}
				RAPPAudioSettings.getInstance().changeBass(level);
				bass.setCurrentValue(RAPPAudioSettings.getInstance().getBass());
				changeBass();
			} else if (balance.hasFocus()) {
				if (RAPPAudioSettings.getInstance().getBalance() == 0) {
					return;
				}
				RAPPAudioSettings.getInstance().changeBalance(level);
				balanceContainer.repaint(OSDConstants.BALANCE_PROGRESSBAR_BOUNDS.x,
						OSDConstants.BALANCE_PROGRESSBAR_BOUNDS.y,
						OSDConstants.BALANCE_PROGRESSBAR_BOUNDS.width,
						OSDConstants.BALANCE_PROGRESSBAR_BOUNDS.height);
			} else if (treble.hasFocus()) {
				if (RAPPAudioSettings.getInstance().getTreble() == 0) {
					return;
				}
				RAPPAudioSettings.getInstance().changeTreble(level);
				treble.setCurrentValue(RAPPAudioSettings.getInstance().getTreble());
				changeTreble();
			}
		}
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_decrementValue():Exit");
		}
	}
	/**
	 * * Method defined to change Multi Language on GUI
	 */
	public final void changeMenuNames() {
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_changeMenuNames():Enter");
		}
		
		// Labels are reapplied to every list, the slider box titles and the nested track options
		// view, using the same name arrays initGUI used.
		setTextContentForTextArray(audioPresetList, OSDConstants.AUDIO_PRESET_NAMES);
		changeAudioSettingsNames();
		setTextContentForTextArray(autoVolumeList, OSDConstants.AUTO_VOLUME_OPTIONS);
		setTextContentForTextArray(dolbyList, OSDConstants.DOLBY_DIGITAL_OPTIONS);
		setTextContentForTextArray(surroundList, OSDConstants.TOGGLE_NAMES);
		audioTrackOptionsContainer.changeMenuNames();
		
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_changeMenuNames():Exit");
		}
	}
	/**
	 * * Method defined to change names for ProgressBar Titles
	 */
	private void changeAudioSettingsNames() {
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_changeEqualizerNames():Enter");
		}
		
    	// The loop runs over the name list, so progressBarContainer needs at least that many
    	// slots; the constructor sizes it from the same list.
    	for (int i = 0; i < OSDConstants.AUDIO_SETTINGS_MENU_NAMES.length; i++) {
    		progressBarContainer[i].setTitleString(getTranslatedText(OSDConstants.AUDIO_SETTINGS_MENU_NAMES[i]));
	    }
    	if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_changeEqualizerNames():Exit");
		}
	}
	/**
	 * * @return mode
	 */
	public final int getMode() {
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_getMode():Enter");
		}
		return mode;
	}
	/**
	 * @param mode
	 * Mode Based
	 */
	public final void setMode(final int mode) {
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_setMode():Enter");
		}
		// Any int is accepted. A value matching no MODE_ constant makes every process*Key handler
		// do nothing.
		this.mode = mode;
	}
	/**
	 * * @return progressBar
	 */
	public final OSDProgressBarContainer [] getProgressBarContainer() {
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_getProgressBarContainer():Enter");
		}
		// The internal array itself is returned, so a caller's changes to its slots affect this
		// view.
		return progressBarContainer;
}
	/**
	 * Methods used to select.
	 * 
	 * @param selectionButton
	 *            OSDSelectionButton given for selection.
	 */
	public final void makeSelection(OSDSelectionButton selectionButton) {
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_makeSelection()Enter");
		}
		
		// clearSelection runs on the current mode's list before the given button is checked. In
		// modes not listed, the button is checked without any clearing.
		switch (mode) {
		case MODE_PRESET:
			clearSelection(audioPresetList);
			break;
		case MODE_DOLBY:
			clearSelection(dolbyList);
			break;
		case MODE_AUTO_VOLUME:
			clearSelection(autoVolumeList);
			break;
		case MODE_SURROUND:
			clearSelection(surroundList);
			break;
		}
		selectionButton.setChecked(true);
		
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_makeSelection():Exit");
		}
	}
	
	/**
	 * * Methods to change color to the container
	 * @param color
	 */
	public final void changeBorderForProgressBarContainer(Color color) {
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_changeBorderForProgressBarContainer():Enter");
		}
		// Only the box whose bar has focus changes colour; with no focused bar, nothing is
		// repainted.
		for (int i = 0; i < progressBarContainer.length; i++) {
			if (progressbarArray[i].hasFocus()) {
				progressBarContainer[i].setBorderColor(color);
				progressBarContainer[i].repaint();
			}
		}
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_changeBorderForProgressBarContainer():Exit");
		}
	}
	
	/**
	 * Method defined to change value on GUI of Bass
	 */
	public final void changeBass() {
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_changeBass():Enter");
		}
		// The label shows the bar's current value, which incrementValue and decrementValue load
		// from RAPPAudioSettings just before calling this.
		bassLevel.setTextContent(String.valueOf(bass.getCurrentValue()), 
															HVisible.ALL_STATES);
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_changeBass():Exit");
		}
	}
	
	/**
	 * Method defined to change value on GUI of treble
	 */
	public final void changeTreble() {
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_changeTreble():Enter");
		}
		trebleLevel.setTextContent(String.valueOf(treble.getCurrentValue()), 
															HVisible.ALL_STATES);

		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_changeTreble():Exit");
		}
	}
	
	/**
	 * Method defined to change value on GUI
	 * of Bass, Treble and the audio track options
	 */
	public void updateAudioGUI() {
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_changeValues():Enter");
		}
		// Bass and treble are reloaded from RAPPAudioSettings. Balance needs no value here because
		// BalanceContainer.paint reads the stored level each time it draws.
		bass.setCurrentValue(RAPPAudioSettings.getInstance().getBass());
		treble.setCurrentValue(RAPPAudioSettings.getInstance().getTreble());
		changeBass();
		changeTreble();
		audioTrackOptionsContainer.setCurrentValue();
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AudioSettingsView_changeValues():Exit");
		}
	}
	
	/**
	 * Slider box for balance. After its normal painting it draws a red marker at a fixed centre
	 * and a yellow marker at the stored balance level, both scaled through ChangeResolution.
	 */
	static class BalanceContainer extends OSDProgressBarContainer {
	private static final long serialVersionUID = 1L;
	private final int markerHeight;
	private final int markerWidth;
	/**
	 * The centre x is computed once at construction as half of progWidth plus offset; for example,
	 * progWidth 200 and offset 10 give 110. Later changes to those values do not move the red
	 * marker.
	 */
	private final int centerXpos;
	/**
	 * The markers start at the top of the balance bar bounds.
	 */
	private final int centerYpos;
	private final AudioSettingsView audioSettingsView;
	

	public BalanceContainer(final AudioSettingsView audioSettingsView) {
		this.audioSettingsView = audioSettingsView;
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "BalanceContainer_BalanceContainer():Enter");
		}
		centerXpos = (RAPPAudioSettings.getInstance().progWidth / 2) + RAPPAudioSettings.getInstance().offset;
		centerYpos = OSDConstants.BALANCE_PROGRESSBAR_BOUNDS.y;
		// The marker height equals the balance bar height, so the markers span the bar.
		markerHeight = OSDConstants.BALANCE_PROGRESSBAR_BOUNDS.height;
		// Markers are 5 units wide before ChangeResolution scaling.
		markerWidth = 5;
		if(Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "BalanceContainer_BalanceContainer():Exit");
		}
	}

	public void paint(Graphics g) {
		// The base painting runs first, so both markers land on top of what the base class draws.
		super.paint(g);
		// Center marker in red, current balance marker in yellow
		g.setColor(Color.red);
		g.fillRect(ChangeResolution.changeXCoordinate(centerXpos), ChangeResolution.changeYCoordinate(centerYpos),
				ChangeResolution.changeXCoordinate(markerWidth), ChangeResolution.changeYCoordinate(markerHeight));
		g.setColor(Color.yellow);
		// The yellow marker's x is the stored balance level used directly as a coordinate and read
		// on every paint, so the repaint after changeBalance moves it.
		g.fillRect(ChangeResolution.changeXCoordinate(RAPPAudioSettings.getInstance().getBalanceLevel()), ChangeResolution
				.changeYCoordinate(centerYpos), ChangeResolution.changeXCoordinate(markerWidth), ChangeResolution
				.changeYCoordinate(markerHeight));
	}
}
}
