/*
 * Builds and drives the closed-caption settings page of the on-screen menu. The page has a left
 * column of menu buttons, one hidden sub-container of selection buttons for each setting, and a
 * preview panel shown beside the style settings. The mode field records whether focus is in the
 * menu or in one setting's list, and the up, down, left, right and select handlers switch on it to
 * pick the button array they act on. Selecting an item saves its name in SetupSettings. When the
 * name differs from the one cached in ccAttributes, the change goes to the player's
 * ClosedCaptioningControl, to ClosedCaptioningAttributeImpl, or out as an event through
 * CommonEventManager. initGUI must run before the key and event handlers, since they dereference
 * the arrays it builds.
 */
package com.fenrovex.applications.osd.setup;

import com.fenrovex.applications.common.CommonEventListener;
import com.fenrovex.applications.common.CommonEventManager;
import com.fenrovex.applications.common.CommonEvents;
import com.fenrovex.applications.common.CurrentSource;
import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.osd.AbstractOSDView;
import com.fenrovex.applications.osd.MainOSDContainer;
import com.fenrovex.applications.osd.OSDMenuEventManager;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDSelectionButton;
import com.fenrovex.applications.osd.util.OSDTextButton;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.closedcaption.CCHandler;
import com.fenrovex.closedcaption.ClosedCaptioningAttributeImpl;

import java.awt.Color;
import java.awt.Container;
import java.awt.Rectangle;
import java.util.HashMap;

import javax.media.Controller;
import javax.tv.service.selection.ServiceContext;

import org.havi.ui.HTextButton;
import org.ocap.media.ClosedCaptioningAttribute;
import org.ocap.media.ClosedCaptioningControl;

/**
 * Receives outside status changes through receiveEvent, which keeps the status list, the cache and
 * SetupSettings in step; remote keys arrive through the public process methods instead.
 */
public class CCSettingsView extends AbstractOSDView implements CommonEventListener
{
	/**
	 * The Constant serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The mode for menu.
	 */
	private static final int MODE_MENU = 1;
	/**
	 * The mode for cc status.
	 */
	private static final int MODE_CC_STATUS = 2;
	/**
	 * The mode for cc type.
	 */
	private static final int MODE_CC_TYPE = 3;
	/**
	 * The mode for basic cc.
	 */
	private static final int MODE_BASIC_CC = 4;
	/**
	 * The mode for advanced cc.
	 */
	private static final int MODE_ADVANCED_CC = 5;
	/**
	 * The mode for font size.
	 */
	private static final int MODE_FONT_SIZE = 6;
	/**
	 * The mode for font.
	 */
	private static final int MODE_FONT = 7;
	/**
	 * The mode for foreground color.
	 */
	private static final int MODE_FOREGROUND_COLOR = 8;
	/**
	 * The mode for foreground opacity.
	 */
	private static final int MODE_FOREGROUND_OPACITY = 9;
	/**
	 * The mode for background color.
	 */
	private static final int MODE_BACKGROUND_COLOR = 10;
	/**
	 * The mode for background opacity.
	 */
	private static final int MODE_BACKGROUND_OPACITY = 11;
	/**
	 * The mode for edge color.
	 */
	private static final int MODE_EDGE_COLOR = 12;
	/**
	 * The mode for edge style.
	 */
	private static final int MODE_EDGE_STYLE = 13;

	/**
	 * The constant for cc status with 14 index.
	 */
	public static final int CC_STATUS = 14;
	/**
	 * The constant for cc service for basic the index.
	 */
	public static final int CC_BASIC_SERVICE = 15;
	/**
	 * The constant for cc service for advanced  the index.
	 */
	public static final int CC_ADVANCED_SERVICE = 16;
	/**
	 * The constant for cc type the index.
	 */
	public static final int CC_SERVICE_TYPE = 17;

	/**
	 * the constant for CC_TURN_ON with 0 index.
	 */
	public static final int CC_TURN_ON = 0;
	/**
	 * the constant f or CC_TURN_OFF with 1 index.
	 */
	public static final int CC_TURN_OFF = 1;
	/**
	 * the constant for CC_TURN_ON_MUTE with 2nd index.
	 */
	public static final int CC_TURN_ON_MUTE = 2;

	/**
	 * The currently applied cc setting names, keyed by attribute id.
	 */
	private transient HashMap ccAttributes;

	/** Variable for Track service Context**/
	public ServiceContext[] serContext =  null;

	/** Variable for ClosedCaptionControl**/
	public ClosedCaptioningControl ccControl =  null;

	/** Variable for Closed Captioning attribute**/
	public ClosedCaptioningAttribute ccAttribute =  null;

	/**
	 * The cc handler.
	 */
	public static CCHandler ccHandler=null;

	/**
	 * The  menu buttons.
	 */
	private transient OSDTextButton[] menuButtons;
	/**
	 * The  cc stausContainer.
	 */
	private transient OSDContainer ccStausContainer;
	/**
	 * The  cc type container.
	 */
	private transient OSDContainer ccTypeContainer;
	/**
	 * The  basic cc container.
	 */
	private transient OSDContainer basicCCContainer;
	/**
	 * The  advanced cc container.
	 */
	private transient OSDContainer advancedCCContainer;
	/**
	 * The  font size container.
	 */
	private transient OSDContainer fontSizeContainer;
	/**
	 * The  font container.
	 */
	private transient OSDContainer fontContainer;
	/**
	 * The  foreground color container.
	 */
	private transient OSDContainer foregroundColorContainer;
	/**
	 * The  foreground opacity container.
	 */
	private transient OSDContainer foregroundOpacityContainer;
	/**
	 * The  background color container.
	 */
	private transient OSDContainer backgroundColorContainer;
	/**
	 * The  background opacity container.
	 */
	private transient OSDContainer backgroundOpacityContainer;
	/**
	 * The  edge color container.
	 */
	private transient OSDContainer edgeColorContainer;
	/**
	 * The  edge style container.
	 */
	private transient OSDContainer edgeStyleContainer;

	/**
	 * The  cc status list.
	 */
	private transient OSDSelectionButton[] ccStatusList;
	/**
	 * The  cc type list.
	 */
	private transient OSDSelectionButton[] ccTypeList;
	/**
	 * The  basic cc list.
	 */
	private transient OSDSelectionButton[] basicCCList;
	/**
	 * The  advanced cc list.
	 */
	private transient OSDSelectionButton[] advancedCCList;
	/**
	 * The  font size list.
	 */
	private transient OSDSelectionButton[] fontSizeList;
	/**
	 * The  font list.
	 */
	private transient OSDSelectionButton[] fontList;
	/**
	 * The  left container.
	 */
	private transient OSDContainer leftContainer;
	/**
	 * The  foreground color list.
	 */
	private transient OSDSelectionButton[] foregroundColorList;
	/**
	 * The  foreground opacity list.
	 */
	private transient OSDSelectionButton[] foregroundOpacityList;
	/**
	 * The  background color list.
	 */
	private transient OSDSelectionButton[] backgroundColorList;
	/**
	 * The  background opacity list.
	 */
	private transient OSDSelectionButton[] backgroundOpacityList;
	/**
	 * The  edge color list.
	 */
	private transient OSDSelectionButton[] edgeColorList;
	/**
	 * The  edge style list.
	 */
	private transient OSDSelectionButton[] edgeStyleList;
	/**
	 * The  pre view container.
	 */
	private transient CCPreview preViewContainer;
	/**
	 * The flag to indicate mode.
	 */
	private int mode;
	/**
	 * The  containers array.
	 */
	private transient Container[] containersArray;
	/**
	 * The  containers count.
	 */
	private transient int containersCount = 0;
	/**
	 * The  setup settings.
	 */
	private final transient SetupSettings setupSettings = SetupSettings.getInstance();

	/**
	 * The  closed caption event listener for action listener.
	 */
	private final transient OSDMenuEventManager closedCaptionEventListener;

	/**
	 * The constructor.
	 *
	 * @param closedCaptionEventListener the listener for the menu buttons.
	 */
	public CCSettingsView(OSDMenuEventManager closedCaptionEventListener)
	{
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:CCSettingsView():Enter");

		// The page starts in menu mode even before any buttons exist, so the first key handled
		// acts on the left column.
		mode = MODE_MENU;
		// One slot per menu entry. createOSDContainer fills the slots in creation order, and
		// showContainer and hideContainer look a container up by its menu button's index, so the
		// table must be exactly as long as CC_MENU_NAMES.
		containersArray = new Container[CCOSDConstants.CC_MENU_NAMES.length];

		// Kept so initGUI can register it with every button it creates, and so processLeftKey can
		// hand it the main OSD view when leaving the page.
		this.closedCaptionEventListener = closedCaptionEventListener;

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:CCSettingsView():Exit");
	}

	/**
	 * This method is used for control initialization.
	 * Displays CC info which are required such as Status,State,service.
	 */
	public final void initGUI()
	{
		// Builds the page in a fixed order: the left menu, then twelve sub-containers with their
		// selection lists, each seeded from SetupSettings, then the preview. The order of the
		// createCCSubContainer calls gives each container its index in containersArray. That index
		// must equal the position of its menu button, because changeFocusToSubContainer, setFocus
		// and the navigation methods show containers by button index.
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:initGUI():Enter");

		// The left column is 369 wide, and createCCSubContainer places every sub-container at x
		// 370, immediately to its right.
		int leftContainerWidth = 369;
		int leftContainerHeight = 796;
		leftContainer = new OSDContainer();
		leftContainer.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
		leftContainer.setForeground(OSDConstants.CONTAINER_FGCOLOR);
		leftContainer.setFont(OSDConstants.LABEL_FONT);
		leftContainer.setStyle(1);
		leftContainer.setBounds(0, 0, leftContainerWidth, leftContainerHeight);

		// Position and size of one menu button; createTextButtonsOfContainer lays the menu out
		// from it.
		Rectangle menuRectangle = new Rectangle(OSDConstants.MENU_RECT_XPOS, OSDConstants.MENU_RECT_YPOS,
												OSDConstants.LEVEL2_BUTTON_WIDTH, OSDConstants.LEVEL2_BUTTON_HEIGHT);

		// The menu buttons follow CC_MENU_NAMES order, and that order fixes the indexes 0 to 11
		// that changeFocusToSubContainer and processLeftKey map to modes.
		menuButtons = createTextButtonsOfContainer(leftContainer, menuRectangle,
												   getTranslatedText(CCOSDConstants.CC_MENU_NAMES),
												   CCOSDConstants.CC_MENU_SELECT_OPTIONS, closedCaptionEventListener);

		// Size of one selection item. The same rectangle is shared by all twelve lists, and only
		// its y is reset between them.
		Rectangle itemRectangle = new Rectangle(OSDConstants.ITEM_RECT_XPOS, OSDConstants.ITEM_RECT_YPOS,
												OSDConstants.LAST_MENU_WIDTH, OSDConstants.LAST_MENU_HEIGHT);

		// A fresh cache for each build. It maps an id to the untranslated setting name last
		// applied, and processSelectKey compares against it to decide whether to push a change.
		// The status and service keys are 14 to 17, from the public constants, and the style
		// settings use 1, 3 to 7, 12 and 13, so no two settings share a key.
		ccAttributes = new HashMap();

		// Reset so the first sub-container lands in slot 0 of containersArray on every build.
		containersCount = 0;
		// Running y for the stacked sub-containers; each container is placed one
		// CC_CONTAINER_VER_OFFSET below the previous one.
		int containerYPos = OSDConstants.MENU_RECT_YPOS;
		ccStausContainer = createCCSubContainer(CCOSDConstants.CC_STATUS_NAMES.length,
												containerYPos);
		// The rectangle is passed by reference, so its y is put back to the first item row before
		// each list is built.
		itemRectangle.y = OSDConstants.ITEM_RECT_YPOS;
		// The stored name picks which button starts checked and also seeds the cache, so the first
		// select compares against what the list shows.
		String ccStatus = setupSettings.getCCStatus();
		ccStatusList	= createSelectionButtonsOfContainer(ccStausContainer, itemRectangle,
												getTranslatedText(CCOSDConstants.CC_STATUS_NAMES), ccStatus,
												closedCaptionEventListener);
		// Read back under the same key by processSelectKey and receiveEvent.
		ccAttributes.put(new Integer(CC_STATUS), ccStatus);
		containerYPos += CCOSDConstants.CC_CONTAINER_VER_OFFSET;
		ccTypeContainer = createCCSubContainer(CCOSDConstants.CC_TYPE_NAMES.length,
											   containerYPos);
		itemRectangle.y = OSDConstants.ITEM_RECT_YPOS;
		String ccType =setupSettings.getCCType();
		ccTypeList	= createSelectionButtonsOfContainer(ccTypeContainer, itemRectangle,
														getTranslatedText(CCOSDConstants.CC_TYPE_NAMES), ccType, closedCaptionEventListener);
		// Type and the two service settings below use the public constants as keys, while the
		// style settings use bare ids.
		ccAttributes.put(new Integer(CC_SERVICE_TYPE), ccType);
		containerYPos += CCOSDConstants.CC_CONTAINER_VER_OFFSET;
		basicCCContainer = createCCSubContainer(CCOSDConstants.BASIC_CC_NAMES.length,
												containerYPos);
		itemRectangle.y = OSDConstants.ITEM_RECT_YPOS;
		String basicCC = setupSettings.getBasicCC();
		basicCCList	= createSelectionButtonsOfContainer(basicCCContainer, itemRectangle,
													getTranslatedText(CCOSDConstants.BASIC_CC_NAMES), basicCC, closedCaptionEventListener);
		ccAttributes.put(new Integer(CC_BASIC_SERVICE), basicCC);
		containerYPos += CCOSDConstants.CC_CONTAINER_VER_OFFSET;
		advancedCCContainer = createCCSubContainer(CCOSDConstants.ADVANCED_CC_NAMES.length,
												   containerYPos);
		itemRectangle.y = OSDConstants.ITEM_RECT_YPOS;
		String advancedCC = setupSettings.getAdvancedCC();
		advancedCCList	= createSelectionButtonsOfContainer(advancedCCContainer, itemRectangle,
													getTranslatedText(CCOSDConstants.ADVANCED_CC_NAMES), advancedCC, closedCaptionEventListener);
		ccAttributes.put(new Integer(CC_ADVANCED_SERVICE), advancedCC);
		containerYPos += CCOSDConstants.CC_CONTAINER_VER_OFFSET;
		fontSizeContainer = createCCSubContainer(CCOSDConstants.CC_FONT_SIZE_NAMES.length,
													 containerYPos);
		itemRectangle.y = OSDConstants.ITEM_RECT_YPOS;
		String ccFontSize = setupSettings.getCCFontSize();
		fontSizeList	= createSelectionButtonsOfContainer(fontSizeContainer, itemRectangle,
											getTranslatedText(CCOSDConstants.CC_FONT_SIZE_NAMES), ccFontSize, closedCaptionEventListener);
		// Font size is cached under id 7, the same id processSelectKey later reads and passes to
		// changeCCAttributes for this setting. The other style settings below follow the same
		// pattern with ids 1, 5, 6, 3, 4, 13 and 12.
		ccAttributes.put(new Integer(7), ccFontSize);
		containerYPos += CCOSDConstants.CC_CONTAINER_VER_OFFSET;
		fontContainer = createCCSubContainer(CCOSDConstants.CC_FONT_STYLE_NAMES.length,
														  containerYPos);
		itemRectangle.y = OSDConstants.ITEM_RECT_YPOS;
		String ccFontStyle = setupSettings.getCCFontStyle();
		fontList	= createSelectionButtonsOfContainer(fontContainer, itemRectangle,
												  getTranslatedText(CCOSDConstants.CC_FONT_STYLE_NAMES), ccFontStyle, closedCaptionEventListener);
		ccAttributes.put(new Integer(1), ccFontStyle);
		containerYPos += CCOSDConstants.CC_CONTAINER_VER_OFFSET;
		foregroundColorContainer = createCCSubContainer(CCOSDConstants.CC_FOREGROUND_COLOR_NAMES.length,
														containerYPos);
		itemRectangle.y = OSDConstants.ITEM_RECT_YPOS;
		String ccForegroundColor = setupSettings.getCCForegroundColor();
		foregroundColorList	= createSelectionButtonsOfContainer(foregroundColorContainer, itemRectangle,
											getTranslatedText(CCOSDConstants.CC_FOREGROUND_COLOR_NAMES), ccForegroundColor, closedCaptionEventListener);
		ccAttributes.put(new Integer(5), ccForegroundColor);
		containerYPos += CCOSDConstants.CC_CONTAINER_VER_OFFSET;
		foregroundOpacityContainer = createCCSubContainer(CCOSDConstants.CC_FOREGROUND_OPACITY_NAMES.length,
														  containerYPos);
		itemRectangle.y = OSDConstants.ITEM_RECT_YPOS;
		String ccForegroundOpacity = setupSettings.getCCForegroundOpacity();
		foregroundOpacityList	= createSelectionButtonsOfContainer(foregroundOpacityContainer, itemRectangle,
											getTranslatedText(CCOSDConstants.CC_FOREGROUND_OPACITY_NAMES), ccForegroundOpacity, closedCaptionEventListener);
		ccAttributes.put(new Integer(6), ccForegroundOpacity);
		containerYPos += CCOSDConstants.CC_CONTAINER_VER_OFFSET;
		// Background colour takes the fixed shifted y instead of containerYPos, as edge colour
		// does below, so its placement does not depend on the containers before it.
		backgroundColorContainer = createCCSubContainer(CCOSDConstants.CC_BACKGROUND_COLOR_NAMES.length,
														CCOSDConstants.CC_SHIFTED_CONTAINER_Y_POS);
		itemRectangle.y = OSDConstants.ITEM_RECT_YPOS;
		String ccBackgroundColor = setupSettings.getCCBackgroundColor();
		backgroundColorList	= createSelectionButtonsOfContainer(backgroundColorContainer, itemRectangle,
											getTranslatedText(CCOSDConstants.CC_BACKGROUND_COLOR_NAMES), ccBackgroundColor, closedCaptionEventListener);
		ccAttributes.put(new Integer(3), ccBackgroundColor);
		containerYPos += CCOSDConstants.CC_CONTAINER_VER_OFFSET;
		backgroundOpacityContainer = createCCSubContainer(CCOSDConstants.CC_BACKGROUND_OPACITY_NAMES.length,
														  containerYPos);
		itemRectangle.y = OSDConstants.ITEM_RECT_YPOS;
		String ccBackgroundOpacity = setupSettings.getCCBackgroundOpacity();
		backgroundOpacityList	= createSelectionButtonsOfContainer(backgroundOpacityContainer, itemRectangle,
											getTranslatedText(CCOSDConstants.CC_BACKGROUND_OPACITY_NAMES), ccBackgroundOpacity, closedCaptionEventListener);
		ccAttributes.put(new Integer(4), ccBackgroundOpacity);
		// An extra CONTAINER_VER_OFFSET is added here, but the two edge containers below use fixed
		// y values, so this running total no longer sets their position.
		containerYPos += OSDConstants.CONTAINER_VER_OFFSET + CCOSDConstants.CC_CONTAINER_VER_OFFSET;
		edgeColorContainer = createCCSubContainer(CCOSDConstants.CC_EDGE_COLOR_NAMES.length,
												  CCOSDConstants.CC_SHIFTED_CONTAINER_Y_POS);
		itemRectangle.y = OSDConstants.ITEM_RECT_YPOS;
		String ccEdgeColor = setupSettings.getCCEdgeColor();
		edgeColorList	= createSelectionButtonsOfContainer(edgeColorContainer, itemRectangle,
											getTranslatedText(CCOSDConstants.CC_EDGE_COLOR_NAMES), ccEdgeColor, closedCaptionEventListener);
		ccAttributes.put(new Integer(13), ccEdgeColor);
		containerYPos += CCOSDConstants.CC_CONTAINER_VER_OFFSET;
		// Edge style sits at a fixed y of 450, which createCCSubContainer still passes through the
		// resolution scaling.
		edgeStyleContainer = createCCSubContainer(CCOSDConstants.CC_EDGE_STYLE_NAMES.length,
												  450);

		itemRectangle.y = OSDConstants.ITEM_RECT_YPOS;
		String ccEdgeStyle = setupSettings.getCCEdgeStyle();
		edgeStyleList	= createSelectionButtonsOfContainer(edgeStyleContainer, itemRectangle,
											getTranslatedText(CCOSDConstants.CC_EDGE_STYLE_NAMES), ccEdgeStyle, closedCaptionEventListener);
		ccAttributes.put(new Integer(12), ccEdgeStyle);

		// The sub-containers were already added to this view by createOSDContainer; the left
		// column is added after them.
		add(leftContainer);

		// The preview is built last and starts hidden. It is only placed and shown when a style
		// setting is entered.
		initPreviewContainer();

		// Leaves the page in menu mode so the first arrow keys act on the left column.
		mode = MODE_MENU;

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:initGUI():Exit");
	}

	/*
	 * This method is used for displaying the container with pre cc settings
	*/
	private void initPreviewContainer()
	{
		// The 500 by 500 bounds only last until displayPreviewConainer moves and resizes the panel
		// beside the active sub-container.
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:initPreviewContainer():Enter");

		preViewContainer = new CCPreview();
		preViewContainer.setBounds(0, 0, 500, 500);
		preViewContainer.setVisible(false);
		preViewContainer.initGUI();
		// Starts from the preset attributes; hidePreViewContainer repeats this reset so attributes
		// that were previewed but never selected do not carry over.
		preViewContainer.setPresetAttributes();
		add(preViewContainer);

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:initPreviewContainer():Exit");
	}

	/**
	 * This method is used for creating CCSubcontainers.
	 *
	 * @param numberOfLines the number of lines.
	 * @param yPos the y pos.
	 * @return the oSD container
	 */
	private OSDContainer createCCSubContainer(int numberOfLines, int yPos)
	{
		// Height grows with the item count: numberOfLines rows of LAST_MENU_HEIGHT plus
		// SECOND_CONTAINER_HEIGHT_OFFSET. For example, a three-item list is 3 * LAST_MENU_HEIGHT +
		// SECOND_CONTAINER_HEIGHT_OFFSET tall. Only y goes through
		// ChangeResolution.changeYCoordinate; x, width and height are used as given.
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:createCCSubContainer():Enter");

		// Style 1 matches the left column. The container comes back already added to this view,
		// hidden, and registered in containersArray.
		OSDContainer ccSettingscontainer =  createOSDContainer(1);
		ccSettingscontainer.setBounds(370,
									  ChangeResolution.changeYCoordinate(yPos),
									  OSDConstants.LAST_MENU_WIDTH + OSDConstants.SECOND_CONTAINER_WIDTH_OFFSET,
									  ((OSDConstants.LAST_MENU_HEIGHT *numberOfLines) + OSDConstants.SECOND_CONTAINER_HEIGHT_OFFSET));

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:createCCSubContainer():Exit");
		return ccSettingscontainer;
	}
	/**
	 * This method is used for creating cc container.
	 *
	 * @param s the requested style of cc.
	 * @return the oSD container
	 */
	private OSDContainer createOSDContainer( int s )
	{
		// Each container takes the next free slot of containersArray, so the call order decides
		// its index. More calls than the table length would throw ArrayIndexOutOfBoundsException.
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView_createOSDContainer():Enter");

		OSDContainer container = new OSDContainer();
		container.setStyle(s);
		container.setForeground(OSDConstants.CONTAINER_FGCOLOR);
		container.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
		container.setFont(OSDConstants.LABEL_FONT);
		// Starts hidden; setFocus and the menu navigation reveal one container at a time through
		// showContainer.
		container.setVisible(false);

		add(container);
		containersArray[containersCount] = container;
		containersCount++;

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView_createOSDContainer():Exit");

		return container;
	}
	/**
	 * This method Displays the container according to the cc function selected.
	 *
	 * @param containerNum the requested container number.
	 */
	public final void showContainer(int containerNum)
	{
		// containerNum is a menu button index. It must lie within containersArray, and its slot
		// must already be filled by initGUI.
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView_displayContainer():Enter");

		containersArray[containerNum].setVisible(true);

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView_displayContainer():Exit");
	}
	/**
	 * This method is used for hiding the container.
	 *
	 * @param containerNum the requested container number.
	 */
	public final void hideContainer(int containerNum)
	{
		// Uses the same indexing as showContainer. Only visibility changes here; focus images are
		// left as they are.
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView_hideContainer():Enter");

		containersArray[containerNum].setVisible(false);

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView_hideContainer():Exit");
	}
	/**
	 * This method is function used to hide all containers
	 * when left key is pressed.
	 */
	public final void hideAllContainers()
	{
		// Called when leaving the page. It hides every slot of containersArray, then strips the
		// menu highlights and hides the preview.
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView_hideAllContainers():Enter");

		for (int containerCount = 0; containerCount < containersArray.length; containerCount ++)
		{
			// Both branches clear the focus images for the current mode and set menu mode. After
			// the first pass the mode is already MODE_MENU, so later passes only touch the menu
			// buttons.
			if (containersArray[containerCount].hasFocus())
			{
				removeFocusImageForComponent();
				setMode(MODE_MENU);
			}
			else
			{
				if(Debug.enableDebug)
					Debug.trace(Debug.OSDMENU, "CCSettingsView_hideAllContainers()");

				removeFocusImageForComponent();
				setMode(MODE_MENU);
			}

			containersArray[containerCount].setVisible(false);
		}

		// Clears the focus image from every menu button, whatever mode was current.
		removeButtonHilite(menuButtons);

		// Also cancels the preview's flash timer and resets it to the preset attributes.
		hidePreViewContainer();

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView_hideAllContainers():Exit");
	}
	/**
	 * This method to remove menu options focus image
	 * @param textButtons the buttons to remove the focus image from
	 */
	private void removeButtonHilite(OSDTextButton[] textButtons)
	{
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView_removeButtonHilite():Enter");

		// Each button in the array is passed in turn to removeFocusImage, inherited from the
		// parent view; an empty array does nothing.
		for (int buttonCount = 0; buttonCount < textButtons.length; buttonCount ++)
		{
			removeFocusImage(textButtons[buttonCount]);
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView_removeButtonHilite():Exit");
	}

	/**
	 * This method is used for focus for menu button when left key is presseed.
	 *
	 * @param buttonNum the requested focussed button number.
	 */
	public final void setFocusForMenuButton(int buttonNum)
	{
		// processLeftKey uses this to return focus to the menu entry a list belongs to. If that
		// entry is not selectable, focus goes to the first selectable entry from the top instead;
		// with entry 2 disabled and entry 0 enabled, entry 0 gets focus and container 0 is shown.
		// If no entry is selectable, nothing is focused or shown.
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView_setFocusForMenuButton():Enter");

		if(false == menuButtons[buttonNum].isSelectable())
		{
			for (int menuCount = 0; menuCount < menuButtons.length; menuCount ++)
			{
				if( true == menuButtons[menuCount].isSelectable())
				{
					setFocus(menuButtons[menuCount],menuCount);
					break;
				}
			}

		}
		else
		{
			setFocus(menuButtons[buttonNum],buttonNum);
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView_setFocusForMenuButton():Exit");
	}
	/**
	 * This method is used call while displaying the sub menu.
	 *
	 * @param component the requested component
	 * @param containerNum the requested container number.
	 */
	private void setFocus(OSDTextButton component, int containerNum)
	{
		// containerNum is the button's own index, so focusing a menu entry also reveals its
		// sub-container. The gold image is set and repainted before requestFocus, since
		// requestFocus only asks for focus and does not draw anything.
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView_setFocus():Enter");

		component.setDisplayImage(OSDLoadImages.getInstance().getTxtBtnGoldBGColorDrkBlue());
		component.repaint();
		showContainer(containerNum);
		component.requestFocus();

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView_setFocus():Exit");
	}
	/**
	 * This method is to remove the focus image for the components of
	 * particular OSDContainers used for CCPage
	 */
	public final void removeFocusImageForComponent()
	{
		// Acts only on the buttons of the current mode, so callers must run it before changing
		// mode, as processLeftKey does.
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView_removeFocusImageForComponent():Enter");

		switch (mode)
		{

		case MODE_MENU:
			for (int buttonCount = 0; buttonCount < menuButtons.length; buttonCount ++)
			{
				// In the menu, only a button showing the gold focus image is switched back to the
				// gray one; other images are left alone.
				if (menuButtons[buttonCount].getDisplayImage().equals(OSDLoadImages.getInstance().getTxtBtnGoldBGColorDrkBlue())) {
					menuButtons[buttonCount].setDisplayImage(OSDLoadImages.getInstance().getTxtBtnGrayBGColorDrkBlue());
				}
			}
			break;

		case MODE_CC_STATUS:
			// Each selection list is handed as a whole to clearImages instead.
			clearImages(ccStatusList);
			break;

		case MODE_CC_TYPE:
			clearImages(ccTypeList);
			break;

		case MODE_BASIC_CC:
			clearImages(basicCCList);
			break;

		case MODE_ADVANCED_CC:
			clearImages(advancedCCList);
			break;

		case MODE_FONT_SIZE:
			clearImages(fontSizeList);
			break;

		case MODE_FONT:
			clearImages(fontList);
			break;

		case MODE_FOREGROUND_COLOR:
			clearImages(foregroundColorList);
			break;

		case MODE_FOREGROUND_OPACITY:
			clearImages(foregroundOpacityList);
			break;

		case MODE_BACKGROUND_COLOR:
			clearImages(backgroundColorList);
			break;

		case MODE_BACKGROUND_OPACITY:
			clearImages(backgroundOpacityList);
			break;

		case MODE_EDGE_COLOR:
			clearImages(edgeColorList);
			break;

		case MODE_EDGE_STYLE:
			clearImages(edgeStyleList);
			break;

		default : break;
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView_removeFocusImageForComponent():Exit");
	}
	/**
	 * This method is to change focus to CCsubcontainers .
	 */
	public final void changeFocusToSubContainer()
	{
		// Finds the menu button that has focus and moves into its list. The mode is set before
		// focusing the list, since getFocussedTextButton and every key handler switch on it.
		// Entries 0 to 3 only open a list, while entries 4 to 11 also show the preview beside
		// their container. With no focused menu button nothing changes.
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView_changeFocusToSubContainer():Enter");

		for (int buttonCount = 0; buttonCount < menuButtons.length; buttonCount ++)
		{
			// getFocussedTextButton reads mode, which stays MODE_MENU until a match is found. Once
			// the switch below changes the mode, later passes compare list buttons against menu
			// buttons and no longer match.
			if (getFocussedTextButton() == menuButtons[buttonCount])
			{
				switch (buttonCount)
				{
					case 0:
					{
						mode = MODE_CC_STATUS;
						setFocusForSelectionButton(ccStatusList);
						break;
					}

					case 1:
					{
						mode = MODE_CC_TYPE;
						setFocusForSelectionButton(ccTypeList);
						break;
					}

					case 2:
					{
						mode = MODE_BASIC_CC;
						setFocusForSelectionButton(basicCCList);
						break;
					}

					case 3:
					{
						mode = MODE_ADVANCED_CC;
						setFocusForSelectionButton(advancedCCList);
						break;
					}

					case 4:
					{
						mode = MODE_FONT_SIZE;
						setFocusForSelectionButton(fontSizeList);
						// The preview modes start here. Edge colour and edge style also show the
						// panel, but the arrow keys do not update it for them.
						displayPreviewConainer(fontSizeContainer);
						break;
					}

					case 5:
					{
						mode = MODE_FONT;
						setFocusForSelectionButton(fontList);
						displayPreviewConainer(fontContainer);
						break;
					}

					case 6:
					{
						mode = MODE_FOREGROUND_COLOR;
						setFocusForSelectionButton(foregroundColorList);
						displayPreviewConainer(foregroundColorContainer);
						break;
					}

					case 7:
					{
						mode = MODE_FOREGROUND_OPACITY;
						setFocusForSelectionButton(foregroundOpacityList);
						displayPreviewConainer(foregroundOpacityContainer);
						break;
					}

					case 8:
					{
						mode = MODE_BACKGROUND_COLOR;
						setFocusForSelectionButton(backgroundColorList);
						displayPreviewConainer(backgroundColorContainer);
						break;
					}

					case 9:
					{
						mode = MODE_BACKGROUND_OPACITY;
						setFocusForSelectionButton(backgroundOpacityList);
						displayPreviewConainer(backgroundOpacityContainer);
						break;
					}

					case 10:
					{
						mode = MODE_EDGE_COLOR;
						setFocusForSelectionButton(edgeColorList);
						displayPreviewConainer(edgeColorContainer);
						break;
					}

					case 11:
					{
						mode = MODE_EDGE_STYLE;
						setFocusForSelectionButton(edgeStyleList);
						displayPreviewConainer(edgeStyleContainer);
						break;
					}
					default : break;
				}
			}
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView_changeFocusToSubContainer():Exit");
	}
	/**
	 * This method is to get the currently focussed text button used for OSDTextbutton list.
	 *
	 * @return the  focussed text button
	 */
	public final HTextButton getFocussedTextButton()
	{
		// Returns the focused button of whichever array the mode selects, typed as the common
		// HTextButton, or null for an unknown mode. processSelectKey casts the result to
		// OSDSelectionButton, so it only calls this after returning early in menu mode.
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView_getFocussedTextButton():Enter");
		HTextButton textButton = null;

		switch (mode)
		{
		case MODE_MENU:
			textButton = getFocussedButton(menuButtons);
			break;

		case MODE_CC_STATUS:
			textButton = getFocussedButton(ccStatusList);
			break;

		case MODE_CC_TYPE:
			textButton = getFocussedButton(ccTypeList);
			break;

		case MODE_BASIC_CC:
			textButton = getFocussedButton(basicCCList);
			break;

		case MODE_ADVANCED_CC:
			textButton = getFocussedButton(advancedCCList);
			break;

		case MODE_FONT_SIZE:
			textButton = getFocussedButton(fontSizeList);
			break;

		case MODE_FONT:
			textButton = getFocussedButton(fontList);
			break;

		case MODE_FOREGROUND_COLOR:
			textButton = getFocussedButton(foregroundColorList);
			break;

		case MODE_FOREGROUND_OPACITY:
			textButton = getFocussedButton(foregroundOpacityList);
			break;

		case MODE_BACKGROUND_COLOR:
			textButton = getFocussedButton(backgroundColorList);
			break;

		case MODE_BACKGROUND_OPACITY:
			textButton = getFocussedButton(backgroundOpacityList);
			break;

		case MODE_EDGE_COLOR:
			textButton = getFocussedButton(edgeColorList);
			break;

		case MODE_EDGE_STYLE:
			textButton = getFocussedButton(edgeStyleList);
			break;

		default : break;
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView_getFocussedTextButton():Exit");

		return textButton;
	}
	/**
	 * This method is anchored when Down key is pressed for Menu and Container components.
	 *
	 */
	public final void processDownKey()
	{
		// In the menu, navigateDown skips unselectable entries and swaps the visible container.
		// Inside a list, changeButtonFocusDown moves one item and wraps without skipping. For the
		// six modes from font size to background opacity, the new index also goes to
		// setPreviewAttribute, so the preview follows focus before anything is selected.
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:processDownKey():Enter");

		switch (mode)
		{
		case MODE_MENU:
			navigateDown(menuButtons);
			break;

		case MODE_CC_STATUS:
			changeButtonFocusDown(ccStatusList);
			break;

		case MODE_CC_TYPE:
			changeButtonFocusDown(ccTypeList);
			break;

		case MODE_BASIC_CC:
			changeButtonFocusDown(basicCCList);
			break;

		case MODE_ADVANCED_CC:
			changeButtonFocusDown(advancedCCList);
			break;

		case MODE_FONT_SIZE:
			setPreviewAttribute(changeButtonFocusDown(fontSizeList));
			break;

		case MODE_FONT:
			setPreviewAttribute(changeButtonFocusDown(fontList));
			break;

		case MODE_FOREGROUND_COLOR:
			setPreviewAttribute(changeButtonFocusDown(foregroundColorList));
			break;

		case MODE_FOREGROUND_OPACITY:
			setPreviewAttribute(changeButtonFocusDown(foregroundOpacityList));
			break;

		case MODE_BACKGROUND_COLOR:
			setPreviewAttribute(changeButtonFocusDown(backgroundColorList));
			break;

		case MODE_BACKGROUND_OPACITY:
			setPreviewAttribute(changeButtonFocusDown(backgroundOpacityList));
			break;

		// Edge colour and edge style only move focus, because setPreviewAttribute has no case for
		// them.
		case MODE_EDGE_COLOR:
			changeButtonFocusDown(edgeColorList);
			break;

		case MODE_EDGE_STYLE:
			changeButtonFocusDown(edgeStyleList);
			break;

		default : break;
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:processDownKey():Exit");
	}

	/**
	 * Method is to navigate down for Menu and Container components.
	 *
	 * @param textButtons the input text buttons.
	 */
	private void navigateDown(OSDTextButton[] textButtons)
	{
		// Moves to the next selectable entry below the focused one, wrapping to the top, and swaps
		// the visible container along with it. With five entries, focus on 1 and entry 2
		// unselectable, i=1 fails and i=2 gives focus and container 3. With focus on 3 and entry 4
		// unselectable, i=1 reaches the last entry, so entries 0 to 2 are searched from the top.
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:navigateDown():Enter");

		// A lone focused entry has nowhere to move, so nothing is hidden or changed.
		if(textButtons[0].hasFocus() && 1 == textButtons.length)
			return;

		for(int index=0; index<textButtons.length; index++)
		{
			if((textButtons[index].hasFocus()) && ((index+1)<textButtons.length))
			{
				// The old container is hidden and the old highlight removed before the search, so
				// if no other entry is selectable the page is left with no container shown.
				hideContainer(index);
				removeFocusImage(textButtons[index]);
				for(int i=1; i< (textButtons.length-index); i++)
				{
					if(((textButtons[index+i].isSelectable())) && ((index+i)<textButtons.length))
					{
						setFocusForComponent(textButtons[index+i]);
						showContainer(index+i);
						return;
					}
					else if((index+i) == (textButtons.length-1))
					{
						for(int j=0; j<index;j++)
						{
							if(((textButtons[j].isSelectable())))
							{
								setFocusForComponent(textButtons[j]);
								showContainer(j);
								return;
							}
						}
					}
				}
				break;
			}
			else if((textButtons[index].hasFocus()) &&(((index+1)) == textButtons.length))
			{
				// Focus on the last entry wraps to the first selectable entry, counting up from 0.
				hideContainer(index);
				removeFocusImage(textButtons[index]);
				for(int countItems =0;countItems<index;countItems++)
				{
					if((textButtons[countItems].isSelectable()))
					{
						setFocusForComponent(textButtons[countItems]);
						showContainer(countItems);
						return;
					}
				}
				break;
			}
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:navigateDown():Exit");
	}

	/**
	 * This method is anchored when right key is pressed for menu components.
	 *
	 */
	public void processRightKey()
	{
		// Right only opens a list from the menu; inside a list it is ignored.
		if (getMode() == MODE_MENU)
		{
			// To change focus
			changeFocusToSubContainer();
		}
		else
		{
			return;
		}
	}

	/**
	 * This method is anchored when select key is pressed for Menu and Container
	 * components
	 */
	public void processSelectKey()
	{
		// Applies the focused list item. The control is fetched again on each call, so it is null
		// whenever no player is started, and then only the checks, the settings and the cache
		// change. The label of the chosen item is mapped back through that setting's names table
		// by getConvertedButtonName, and the result is what gets saved, compared and cached.
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:processSelectKey():Enter");

		// Menu is in focus
		if (getMode() == MODE_MENU)
		{
			// Select on a menu entry does nothing; the right key is what opens its list.
			return;
		}
		
		ccControl = getClosedCaptioningControl();
		
		String ccText = null;
		OSDSelectionButton selectedButton = null;

		// Every mode that reaches here is a list mode, so the focused button comes from a
		// selection list.
		selectedButton = (OSDSelectionButton) getFocussedTextButton();

		// The item is checked before anything is applied, so the list shows the new choice even
		// when no control is available.
		makeSelection(selectedButton);

		// The label is read for the button's current interaction state, the same way updateCCGUI
		// reads labels.
		ccText  = selectedButton.getTextContent(selectedButton.getInteractionState());

		switch(getMode())
		{
			case MODE_CC_STATUS:
				ccText = getConvertedButtonName(CCOSDConstants.CC_STATUS_NAMES, ccText);
				// The cached value is read before the new one is saved. The comparison below uses
				// it, so the control is only told when the status actually changes.
				String currentStatus = ccAttributes.get(new Integer(CC_STATUS)).toString(); //Retrieve from storage
			 	// SetupSettings is written on every select, even when the value is unchanged.
			 	setupSettings.setCCStatus(ccText);
			 	if (!ccText.equals(currentStatus))
				{
			 		ccAttributes.put(new Integer(CC_STATUS), ccText); //Store for later retrieval
			 		String ccStatusCode = setupSettings.getCCStatusCode(ccText);
			 		if (ccControl != null)
					{
						// The status code must parse as a decimal int, or Integer.parseInt throws
						// NumberFormatException.
						ccControl.setClosedCaptioningState(Integer.parseInt(ccStatusCode));
					}
				}
				break;

			case MODE_CC_TYPE :
				ccText = getConvertedButtonName(CCOSDConstants.CC_TYPE_NAMES, ccText);
				String currentType = ccAttributes.get(new Integer(CC_SERVICE_TYPE)).toString();
				setupSettings.setCCType(ccText);
				if (!ccText.equals(currentType))
				{
					ccAttributes.put(new Integer(CC_SERVICE_TYPE), ccText); //Store for later retrieval
					// The service type does not go to the control here. Its code goes to
					// notifyCCServiceChanged, which raises an event only for the codes "0", "1"
					// and "2".
					notifyCCServiceChanged(setupSettings.getCCTypeCode(ccText));
				}
				break;
			case MODE_BASIC_CC :
				ccText = getConvertedButtonName(CCOSDConstants.BASIC_CC_NAMES, ccText);
				String currentBasic = ccAttributes.get(new Integer(CC_BASIC_SERVICE)).toString();
			 	setupSettings.setBasicCC(ccText);
			 	if (!ccText.equals(currentBasic))
				{
			 		ccAttributes.put(new Integer(CC_BASIC_SERVICE), ccText); //Store for later retrieval
				 	String basicServiceCode = setupSettings.getBasicCCCode(ccText);
				 	// The control takes both service numbers in one call, so the other half comes
				 	// from the cached advanced name, converted to its code.
				 	String basicServiceType = ccAttributes.get(new Integer(CC_ADVANCED_SERVICE)).toString(); //Retrieve from storage
				 	String ccServiceCode = setupSettings.getAdvancedCCCode(basicServiceType);
				 	if (ccControl != null)
					{
				 		// The basic code is offset by 63 before it is sent. A basic code of "1"
				 		// with an advanced code of "2" becomes
				 		// setClosedCaptioningServiceNumber(64, 2).
				 		ccControl.setClosedCaptioningServiceNumber((Integer.parseInt(basicServiceCode)+63), Integer.parseInt(ccServiceCode));
					}
				}
				break;
			case MODE_ADVANCED_CC :
				ccText = getConvertedButtonName(CCOSDConstants.ADVANCED_CC_NAMES, ccText);
				String currentAdvanced = ccAttributes.get(new Integer(CC_ADVANCED_SERVICE)).toString(); //Retrieve from storage
			 	setupSettings.setAdvancedCC(ccText);
			 	if (!ccText.equals(currentAdvanced))
				{
					ccAttributes.put(new Integer(CC_ADVANCED_SERVICE), ccText); //Store for later retrieval
					String ccServiceCode = setupSettings.getAdvancedCCCode(ccText);
					// Mirrors the basic case: the cached basic name supplies the first number,
					// again plus 63, and the new advanced code supplies the second.
					String ccServiceType = ccAttributes.get(new Integer(CC_BASIC_SERVICE)).toString(); //Retrieve from storage
					String basicCode = setupSettings.getBasicCCCode(ccServiceType);
					if (ccControl != null)
					{
						ccControl.setClosedCaptioningServiceNumber((Integer.parseInt(basicCode)+63), Integer.parseInt(ccServiceCode));
					}
				}
				break;
			case MODE_FONT_SIZE :
				ccText = getConvertedButtonName(CCOSDConstants.CC_FONT_SIZE_NAMES, ccText);
				String currentFontSize = ccAttributes.get(
					new Integer(7)).toString(); //Retrieve from storage
			 	setupSettings.setCCFontSize(ccText);
			 	if (!ccText.equals(currentFontSize))
				{
			 		// Font size, font style, both opacities and edge style are turned into a
			 		// numeric code by SetupSettings and boxed as an Integer. changeCCAttributes
			 		// then also updates the cache, which these cases do not do themselves.
			 		String list = setupSettings.getCCFontSizeCode(ccText);
					Object value = new Integer(Integer.parseInt(list));
					// 7 is the same id initGUI used for font size; it serves both as the cache key
					// and as the attribute id.
					changeCCAttributes(ccText, 7, value);
				}
				break;
			case MODE_FONT :
				ccText = getConvertedButtonName(CCOSDConstants.CC_FONT_STYLE_NAMES, ccText);
				String currentFontStyle = ccAttributes.get(
					new Integer(1)).toString(); //Retrieve from storage
			 	setupSettings.setCCFontStyle(ccText);
			 	if (!ccText.equals(currentFontStyle))
				{
			 		String list = setupSettings.getCCFontStyleCode(ccText);
					Object value = new Integer(Integer.parseInt(list));
					changeCCAttributes(ccText, 1, value);
				}
				break;
			case MODE_FOREGROUND_COLOR :
				ccText = getConvertedButtonName(CCOSDConstants.CC_FOREGROUND_COLOR_NAMES, ccText);
				String currentForegroundColor = ccAttributes.get(
					new Integer(5)).toString(); //Retrieve from storage
			 	setupSettings.setCCForegroundColor(ccText);
			 	if (!ccText.equals(currentForegroundColor))
				{
					// Colours go through getCCColor as java.awt.Color values built from the
					// untranslated name; a name it does not list gives null.
					Object value = getCCColor(ccText);
					changeCCAttributes(ccText, 5, value);
				}
				break;
			case MODE_FOREGROUND_OPACITY :
				ccText = getConvertedButtonName(CCOSDConstants.CC_FOREGROUND_OPACITY_NAMES, ccText);
				String currentForegroundOpacity = ccAttributes.get(
					new Integer(6)).toString(); //Retrieve from storage
			 	setupSettings.setCCForegroundOpacity(ccText);
			 	if (!ccText.equals(currentForegroundOpacity))
				{
			 		String list = setupSettings.getCCForegroundOpacityCode(ccText);
					Object value = new Integer(Integer.parseInt(list));
					changeCCAttributes(ccText, 6, value);
				}
				break;
			case MODE_BACKGROUND_COLOR :
				ccText = getConvertedButtonName(CCOSDConstants.CC_BACKGROUND_COLOR_NAMES, ccText);
				String currentBackgroundColor = ccAttributes.get(
					new Integer(3)).toString(); //Retrieve from storage
			 	setupSettings.setCCBackgroundColor(ccText);
			 	if (!ccText.equals(currentBackgroundColor))
				{
					Object value = getCCColor(ccText);
					changeCCAttributes(ccText, 3, value);
				}
				break;
			case MODE_BACKGROUND_OPACITY :
				ccText = getConvertedButtonName(CCOSDConstants.CC_BACKGROUND_OPACITY_NAMES, ccText);
				String currentBackgroundOpacity = ccAttributes.get(
					new Integer(4)).toString(); //Retrieve from storage
			 	setupSettings.setCCBackgroundOpacity(ccText);
			 	if (!ccText.equals(currentBackgroundOpacity))
				{
			 		String list = setupSettings.getCCBackgroundOpacityCode(ccText);
					Object value = new Integer(Integer.parseInt(list));
					changeCCAttributes(ccText, 4, value);
				}
				break;
			case MODE_EDGE_COLOR :
				ccText = getConvertedButtonName(CCOSDConstants.CC_EDGE_COLOR_NAMES, ccText);
				String currentEdgeColor = ccAttributes.get(
					new Integer(13)).toString(); //Retrieve from storage
			 	setupSettings.setCCEdgeColor(ccText);
			 	if (!ccText.equals(currentEdgeColor))
				{
					Object value = getCCColor(ccText);
					changeCCAttributes(ccText, 13, value);
				}
				break;
			case MODE_EDGE_STYLE :
				ccText = getConvertedButtonName(CCOSDConstants.CC_EDGE_STYLE_NAMES, ccText);
				String currentEdgeStyle = ccAttributes.get(
					new Integer(12)).toString(); //Retrieve from storage
			 	setupSettings.setCCEdgeStyle(ccText);
			 	if (!ccText.equals(currentEdgeStyle))
				{
			 		String list = setupSettings.getCCEdgeStyleCode(ccText);
					Object value = new Integer(Integer.parseInt(list));
					changeCCAttributes(ccText, 12, value);
				}
				break;

				// Menu mode already returned above, so only an unrecognised mode reaches this
				// point, after the item has been checked.
				default:
					break;
		 }

		 if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:processSelectKey():Exit");
	}

	/*
	 *
	 * This method is used to perform changes in the CC Attribute.
	*/
	private void changeCCAttributes(String ccText, int list, Object value)
	{
		// Wraps one attribute id and its value in parallel one-element arrays for
		// ClosedCaptioningAttributeImpl.changeCCAttribute. The id doubles as the cache key, so
		// style ids must stay clear of the status and service keys 14 to 17.
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:changeCCAttributes():Enter");

		ClosedCaptioningAttributeImpl ccAttributeImpl = ClosedCaptioningAttributeImpl.getCCInstance();

		// Both starting elements are overwritten just below; only the length of one matters.
		int[] attributes = {9};
		Object[] values = {null};

		attributes[0] = list;
		values[0] = value;

		// The cache is updated before the attribute call, so it already holds the new name if that
		// call throws.
		ccAttributes.put(new Integer(list), ccText); //Store for later retrieval
		ccAttributeImpl.changeCCAttribute(attributes, values);

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:changeCCAttributes():Exit");
	}

	/** RETURN goes back a level, as LEFT does. */
	public void processReturnKey() {
		processLeftKey();
	}

	/**
	 * This method is anchored when left key is pressed for Menu and Container
	 * components
	 */
	public void processLeftKey()
	{
		// From the menu this leaves the page; from a list it returns to that list's menu entry.
		// removeFocusImageForComponent must run while mode still names the list, because it picks
		// the buttons to clear by mode, so setMode comes after it.
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:processLeftKey():Enter");

		switch (getMode())
		{
		case MODE_MENU:
			// If Menu is in focus returns to the main OSD menu
			removeFocusImageForComponent();
			// Hides every sub-container and the preview. Focus then goes to the main OSD
			// container's first button, and the listener is switched to that view so later keys
			// are routed there.
			hideAllContainers();
			setMode(MODE_MENU);
			MainOSDContainer.getInstance().setFocusForButton(0);
			closedCaptionEventListener.setCurrentView(MainOSDContainer.getInstance());
			break;

		case MODE_CC_STATUS:
			removeFocusImageForComponent();
			setMode(MODE_MENU);
			// setFocusForMenuButton shows container 0 again through setFocus, so the list stays
			// visible beside its menu entry.
			setFocusForMenuButton(0);
			break;

		case MODE_CC_TYPE:
			removeFocusImageForComponent();
			setMode(MODE_MENU);
			setFocusForMenuButton(1);
			break;

		case MODE_BASIC_CC:
			removeFocusImageForComponent();
			setMode(MODE_MENU);
			setFocusForMenuButton(2);
			break;

		case MODE_ADVANCED_CC:
			removeFocusImageForComponent();
			setMode(MODE_MENU);
			setFocusForMenuButton(3);
			break;

		case MODE_FONT_SIZE:
			removeFocusImageForComponent();
			setMode(MODE_MENU);
			setFocusForMenuButton(4);
			// The preview modes also cancel the flash timer and reset the preview, dropping any
			// attributes previewed but not selected.
			hidePreViewContainer();
			break;

		case MODE_FONT:
			removeFocusImageForComponent();
			setMode(MODE_MENU);
			setFocusForMenuButton(5);
			hidePreViewContainer();
			break;

		case MODE_FOREGROUND_COLOR:
			removeFocusImageForComponent();
			setMode(MODE_MENU);
			setFocusForMenuButton(6);
			hidePreViewContainer();
			break;

		case MODE_FOREGROUND_OPACITY:
			removeFocusImageForComponent();
			setMode(MODE_MENU);
			setFocusForMenuButton(7);
			hidePreViewContainer();

			break;

		case MODE_BACKGROUND_COLOR:
			removeFocusImageForComponent();
			setMode(MODE_MENU);
			setFocusForMenuButton(8);
			hidePreViewContainer();
			break;

		case MODE_BACKGROUND_OPACITY:
			removeFocusImageForComponent();
			setMode(MODE_MENU);
			setFocusForMenuButton(9);
			hidePreViewContainer();
			break;

		case MODE_EDGE_COLOR:
			removeFocusImageForComponent();
			setMode(MODE_MENU);
			setFocusForMenuButton(10);
			hidePreViewContainer();
			break;

		case MODE_EDGE_STYLE:
			removeFocusImageForComponent();
			setMode(MODE_MENU);
			setFocusForMenuButton(11);
			hidePreViewContainer();
			break;
		default : break;
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:processLeftKey():Exit");
	}

	/**
	 * This method is anchored when Up key is pressed for Menu and Container components
	 *
	 */
	public final void processUpKey()
	{
		// Mirrors processDownKey: navigateUp in the menu and changeButtonFocusUp in lists, with
		// the same six modes refreshing the preview.
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:processUpKey():Enter");

		switch (mode)
		{
		case MODE_MENU:
			navigateUp(menuButtons);
			break;

		case MODE_CC_STATUS:
			changeButtonFocusUp(ccStatusList);
			break;

		case MODE_CC_TYPE:
			changeButtonFocusUp(ccTypeList);
			break;

		case MODE_BASIC_CC:
			changeButtonFocusUp(basicCCList);
			break;

		case MODE_ADVANCED_CC:
			changeButtonFocusUp(advancedCCList);
			break;

		case MODE_FONT_SIZE:
			setPreviewAttribute(changeButtonFocusUp(fontSizeList));
			break;

		case MODE_FONT:
			setPreviewAttribute(changeButtonFocusUp(fontList));
			break;

		case MODE_FOREGROUND_COLOR:
			setPreviewAttribute(changeButtonFocusUp(foregroundColorList));
			break;

		case MODE_FOREGROUND_OPACITY:
			setPreviewAttribute(changeButtonFocusUp(foregroundOpacityList));
			break;

		case MODE_BACKGROUND_COLOR:
			setPreviewAttribute(changeButtonFocusUp(backgroundColorList));
			break;

		case MODE_BACKGROUND_OPACITY:
			setPreviewAttribute(changeButtonFocusUp(backgroundOpacityList));
			break;

		case MODE_EDGE_COLOR:
			changeButtonFocusUp(edgeColorList);
			break;

		case MODE_EDGE_STYLE:
			changeButtonFocusUp(edgeStyleList);
			break;
		default : break;
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:processUpKey():Exit");
	}

	/**
	 * This method is called from processUpKey() to move the focus up among
	 * the menu buttons.
	 *
	 * @param textButtons the input text buttons.
	 */
	private void navigateUp(OSDTextButton[] textButtons)
	{
		// Moves to the nearest selectable entry above, wrapping to the bottom. With five entries
		// and focus on 3, entry 2 gets focus if it is selectable. If entries 2 and 1 are not
		// selectable, i=3 reaches entry 0, which is used if selectable; otherwise the search runs
		// down from the last entry to just below the old focus, which here is only entry 4.
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:navigateUp():Enter");

		// A lone focused entry stays where it is.
		if(textButtons[0].hasFocus() && 1 == textButtons.length)
		{
			return;
		}

		for(int buttonPosition= textButtons.length-1; buttonPosition>=0; buttonPosition--)
		{
			// Focus on entry 0 wraps straight to the bottom: the search runs from the last entry
			// down to entry 1.
			if(textButtons[buttonPosition].hasFocus() && ((buttonPosition-1)<0))
			{
				hideContainer(buttonPosition);
				removeFocusImage(textButtons[buttonPosition]);
				for(int labelCount = textButtons.length-1; labelCount>buttonPosition; labelCount --)
				{
					if(((textButtons[labelCount].isSelectable())))
					{
						setFocusForComponent(textButtons[labelCount]);
						showContainer(labelCount);
						return;
					}
				}
			}
			else if((textButtons[buttonPosition].hasFocus()))
			{
				hideContainer(buttonPosition);
				removeFocusImage(textButtons[buttonPosition]);
				for(int i=1 ;i<=buttonPosition; i++)
				{
					// Entries above 0 are tried nearest first. Entry 0 is left to the branch
					// below, so the wrap to the bottom only happens after entry 0 has also been
					// rejected.
					if((textButtons[buttonPosition-i].isSelectable()) && (buttonPosition-i)>0)
					{
						setFocusForComponent(textButtons[buttonPosition-i]);
						showContainer(buttonPosition-i);
						return;
					}
					else  if((buttonPosition-i)<=0)
					{
						if((textButtons[buttonPosition-i].isSelectable()))
						{
							setFocusForComponent(textButtons[buttonPosition-i]);
							showContainer(buttonPosition-i);
							return;
						}
						else
						{
							for(int count = textButtons.length-1; count>buttonPosition; count --)
							{
								if(((textButtons[count].isSelectable())))
								{
									setFocusForComponent(textButtons[count]);
									showContainer(count);
									return;
								}
							}
						}
					}
				}
			}
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:navigateUp():Exit");
	}

	/**
	 * This method resets the text of the menu and item buttons
	 * from the menu name tables.
	 */
	public final void changeMenuNames()
	{
		// Re-applies the label tables to every button array, pairing each array with the same
		// table initGUI used. The tables and arrays must stay the same length and in the same
		// order.
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView_changeMenuNames():Enter");

		setTextContentForTextArray(menuButtons, CCOSDConstants.CC_MENU_NAMES);
		setTextContentForTextArray(ccStatusList, CCOSDConstants.CC_STATUS_NAMES);
		setTextContentForTextArray(ccTypeList, CCOSDConstants.CC_TYPE_NAMES);
		setTextContentForTextArray(basicCCList, CCOSDConstants.BASIC_CC_NAMES);
		setTextContentForTextArray(advancedCCList, CCOSDConstants.ADVANCED_CC_NAMES);
		setTextContentForTextArray(fontSizeList, CCOSDConstants.CC_FONT_SIZE_NAMES);
		setTextContentForTextArray(fontList, CCOSDConstants.CC_FONT_STYLE_NAMES);
		setTextContentForTextArray(foregroundColorList, CCOSDConstants.CC_FOREGROUND_COLOR_NAMES);
		setTextContentForTextArray(foregroundOpacityList, CCOSDConstants.CC_FOREGROUND_OPACITY_NAMES);
		setTextContentForTextArray(backgroundColorList, CCOSDConstants.CC_BACKGROUND_COLOR_NAMES);
		setTextContentForTextArray(backgroundOpacityList, CCOSDConstants.CC_BACKGROUND_OPACITY_NAMES);
		setTextContentForTextArray(edgeColorList, CCOSDConstants.CC_EDGE_COLOR_NAMES);
		setTextContentForTextArray(edgeStyleList, CCOSDConstants.CC_EDGE_STYLE_NAMES);

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView_changeMenuNames():Exit");
	}
	/**
	 * This method is used to get the current mode.
	 *
	 * @return the  current mode
	 */
	public final int getMode()
	{
		// processLeftKey, processRightKey and processSelectKey read the mode through here, while
		// the other handlers read the field directly.
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView_getMode():Enter");

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:getMode():Exit");

		return mode;
	}

	/**
	 * This method is used to set the required input mode.
	 *
	 * @param mode the requested mode.
	 */
	public final void setMode(int mode)
	{
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView_setMode():Enter");

		// Only stores the value. No focus, highlight or visibility changes follow, so callers
		// handle those themselves.
		this.mode = mode;

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:setMode():Exit");
	}

	/*
	 * This method is to make selection when enter key is pressed.
	*/
	public final void makeSelection(OSDSelectionButton button)
	{

		// Works like a radio group: every check in the current mode's list is cleared and its
		// container repainted, then the given button is checked. The button is expected to come
		// from that list, and nothing here verifies it. In menu mode no list is cleared.
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView_makeSelection():Enter");

		switch(mode)
		{
		case MODE_CC_STATUS :
			clearSelection(ccStatusList);
			ccStausContainer.repaint();
			break;

		case MODE_CC_TYPE :
			clearSelection(ccTypeList);
			ccTypeContainer.repaint();
			break;

		case MODE_BASIC_CC :
			clearSelection(basicCCList);
			basicCCContainer.repaint();
			break;

		case MODE_ADVANCED_CC :
			clearSelection(advancedCCList);
			advancedCCContainer.repaint();
			break;

		case MODE_FONT_SIZE :
			clearSelection(fontSizeList);
			fontSizeContainer.repaint();
			break;

		case MODE_FONT :
			clearSelection(fontList);
			fontContainer.repaint();
			break;

		case MODE_FOREGROUND_COLOR :
			clearSelection(foregroundColorList);
			foregroundColorContainer.repaint();
			break;

		case MODE_FOREGROUND_OPACITY :
			clearSelection(foregroundOpacityList);
			foregroundOpacityContainer.repaint();
			break;

		case MODE_BACKGROUND_COLOR :
			clearSelection(backgroundColorList);
			backgroundColorContainer.repaint();
			break;

		case MODE_BACKGROUND_OPACITY :
			clearSelection(backgroundOpacityList);
			backgroundOpacityContainer.repaint();
			break;

		case MODE_EDGE_COLOR :
			clearSelection(edgeColorList);
			edgeColorContainer.repaint();
			break;

		case MODE_EDGE_STYLE :
			clearSelection(edgeStyleList);
			edgeStyleContainer.repaint();
			break;

		default : break;
		}
		button.setChecked(true);

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView_makeSelection():Exit");
	}

	/**
	 * This method is used to get cc color.
	 *
	 * @param color the color.
	 * @return the cC color
	 */
	public static Color getCCColor(String color)
	{
		// Matches eight upper-case names exactly and case-sensitively to the AWT colour constants.
		// Any other name, including null, returns null, since equals is called on the literal.
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:getCCColor():Enter");

		Color ccColor = null;

		if ("BLACK".equals(color))
		{
			ccColor = Color.black;
		}
		else if ("WHITE".equals(color))
		{
			ccColor = Color.white;
		}
		else if ("RED".equals(color))
		{
			ccColor = Color.red;
		}
		else if ("GREEN".equals(color))
		{
			ccColor = Color.green;
		}
		else if ("BLUE".equals(color))
		{
			ccColor = Color.blue;
		}
		else if ("YELLOW".equals(color))
		{
			ccColor = Color.yellow;
		}
		else if ("MAGENTA".equals(color))
		{
			ccColor = Color.magenta;
		}
		else if ("CYAN".equals(color))
		{
			ccColor = Color.cyan;
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:getCCColor():Exit");

		return ccColor;
	}

	/**
	 * This method is used to get closed captioning Control service.
	 *
	 * @return the closed captioning control
	 */
	public static ClosedCaptioningControl getClosedCaptioningControl()
	{
		// A control is only fetched from a player in the Started state. Otherwise this returns
		// null and leaves ccHandler holding whatever it had before.
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:getClosedCaptioningControl():Enter");

		Controller player = CurrentSource.getInstance().getCurrentPlayer();

		ClosedCaptioningControl ccControl = null;
	
		if (player != null && player.getState() == Controller.Started)
		{
			ccControl =  ((ClosedCaptioningControl)player.getControl(
										"org.ocap.media.ClosedCaptioningControl"));
			// The same control is also kept statically as a CCHandler. Casting through Object
			// always compiles, so at run time the control must be a CCHandler or a
			// ClassCastException is thrown.
			ccHandler = ((CCHandler)(Object)player.getControl(
										"org.ocap.media.ClosedCaptioningControl"));
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:getClosedCaptioningControl():Exit");

		return ccControl;
	}

	/**
	 * This method shows the preview container beside the given OSDcontainer.
	 *
	 * @param currentContainer the required OSDcontainer
	 */
	private void displayPreviewConainer(OSDContainer currentContainer)
	{
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:displayPreviewConainer():Enter");

		// getBounds returns a new Rectangle, so editing it below leaves the container's own bounds
		// unchanged.
		Rectangle bound = currentContainer.getBounds();
		// Places the preview at the container's right edge, 300 by 220, shifted down by half of
		// (height - 160). For a container at x 370, y 100, 400 by 300, this gives y = 100 + (300 -
		// 160) / 2 = 170 and x = 770.
		bound.y += (bound.height-160)/2;
		bound.x += bound.width;
		bound.width = 300;
		bound.height = 220;
		preViewContainer.setBounds(bound);
		preViewContainer.setVisible(true);

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:displayPreviewConainer():Exit");
	}

	/**
	 * This method is used to hide the pre view container .
	 */
	private void hidePreViewContainer()
	{
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:hidePreViewContainer():Enter");

		// The timer is cancelled and its reference cleared before hiding; the reset below discards
		// anything previewed but not selected.
		if (preViewContainer.flashTimer != null) {
			preViewContainer.flashTimer.cancel();
			preViewContainer.flashTimer = null;
		}
		preViewContainer.setVisible(false);
		preViewContainer.setPresetAttributes();

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:enclosing_method():Exit");
	}

	/**
	 * This method is used to set the preview attribute for the selected
	 * Focusable button.
	 *
	 * @param selectedFocus the selected focus.
	 */
	private void setPreviewAttribute(int selectedFocus)
	{
		// selectedFocus is the index returned by changeButtonFocusUp or changeButtonFocusDown, and
		// it indexes the untranslated names table directly, so button order must match table
		// order. SetupSettings turns the name into a code, which goes to the matching preview
		// setter; other modes fall through to default.
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:setPreviewAttribute():Enter");

		String selectionText;
		switch (mode)
		{
		case MODE_FONT_SIZE :
			selectionText = CCOSDConstants.CC_FONT_SIZE_NAMES[selectedFocus];
			// Only the preview changes here; SetupSettings and the cache are left alone until
			// select.
			preViewContainer.setFontSize(setupSettings.getCCFontSizeCode(selectionText));
			break;

		case MODE_FONT :
			selectionText = CCOSDConstants.CC_FONT_STYLE_NAMES[selectedFocus];
			preViewContainer.setFontStyle(setupSettings.getCCFontStyleCode(selectionText));
			break;

		case MODE_FOREGROUND_COLOR:
			selectionText = CCOSDConstants.CC_FOREGROUND_COLOR_NAMES[selectedFocus];
			preViewContainer.setFGColor(setupSettings.getCCForegroundColorCode(selectionText));
			break;

		case MODE_FOREGROUND_OPACITY:
			selectionText = CCOSDConstants.CC_FOREGROUND_OPACITY_NAMES[selectedFocus];
			preViewContainer.setFGOpacity(setupSettings.getCCForegroundOpacityCode(selectionText));
			break;

		case MODE_BACKGROUND_COLOR:
			selectionText = CCOSDConstants.CC_BACKGROUND_COLOR_NAMES[selectedFocus];
			preViewContainer.setBGColor(setupSettings.getCCBackgroundColorCode(selectionText));
			break;

		case MODE_BACKGROUND_OPACITY:
			selectionText = CCOSDConstants.CC_BACKGROUND_OPACITY_NAMES[selectedFocus];
			preViewContainer.setBGOpacity(setupSettings.getCCBackgroundOpacityCode(selectionText));
			break;
		default : break;
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:setPreviewAttribute():Exit");
	}

	/**
	 * Update cc gui.
	 */
	public void updateCCGUI()
	{
		// Re-syncs the checks with SetupSettings. In each list, the button whose label equals the
		// translated stored name is checked and every other button is unchecked, so a stored name
		// with no matching label leaves that list with no check. ccAttributes is not touched, so
		// the cache keeps the names it already had.
		for (int item = 0; item < ccStatusList.length; item++)
		{
			if (getTranslatedText(SetupSettings.getInstance().getCCStatus()).
				equals(ccStatusList[item].getTextContent(ccStatusList[item].getInteractionState())))
					ccStatusList[item].setCheckedForDefaultSettings(true);
			else
				ccStatusList[item].setCheckedForDefaultSettings(false);
		}
		for (int item = 0; item < ccTypeList.length; item++)
		{
			if (getTranslatedText(SetupSettings.getInstance().getCCType()).
				equals(ccTypeList[item].getTextContent(ccTypeList[item].getInteractionState())))
					ccTypeList[item].setCheckedForDefaultSettings(true);
			else
				ccTypeList[item].setCheckedForDefaultSettings(false);
		}
		for (int item = 0; item < basicCCList.length; item++)
		{
			if (getTranslatedText(SetupSettings.getInstance().getBasicCC()).
				equals(basicCCList[item].getTextContent(basicCCList[item].getInteractionState())))
					basicCCList[item].setCheckedForDefaultSettings(true);
			else
				basicCCList[item].setCheckedForDefaultSettings(false);
		}
		for (int item = 0; item < advancedCCList.length; item++)
		{
			if (getTranslatedText(SetupSettings.getInstance().getAdvancedCC()).
				equals(advancedCCList[item].getTextContent(advancedCCList[item].getInteractionState())))
					advancedCCList[item].setCheckedForDefaultSettings(true);
			else
				advancedCCList[item].setCheckedForDefaultSettings(false);
		}
		for (int item = 0; item < fontSizeList.length; item++)
		{
			if (getTranslatedText(SetupSettings.getInstance().getCCFontSize()).
				equals(fontSizeList[item].getTextContent(fontSizeList[item].getInteractionState())))
					fontSizeList[item].setCheckedForDefaultSettings(true);
			else
				fontSizeList[item].setCheckedForDefaultSettings(false);
		}
		for (int item = 0; item < fontList.length; item++)
		{
			if (getTranslatedText(SetupSettings.getInstance().getCCFontStyle()).
				equals(fontList[item].getTextContent(fontList[item].getInteractionState())))
					fontList[item].setCheckedForDefaultSettings(true);
			else
				fontList[item].setCheckedForDefaultSettings(false);
		}
		for (int item = 0; item < foregroundColorList.length; item++)
		{
			if (getTranslatedText(SetupSettings.getInstance().getCCForegroundColor()).
				equals(foregroundColorList[item].getTextContent(foregroundColorList[item].getInteractionState())))
					foregroundColorList[item].setCheckedForDefaultSettings(true);
			else
				foregroundColorList[item].setCheckedForDefaultSettings(false);
		}
		for (int item = 0; item < foregroundOpacityList.length; item++)
		{
			if (getTranslatedText(SetupSettings.getInstance().getCCForegroundOpacity()).
				equals(foregroundOpacityList[item].getTextContent(foregroundOpacityList[item].getInteractionState())))
					foregroundOpacityList[item].setCheckedForDefaultSettings(true);
			else
				foregroundOpacityList[item].setCheckedForDefaultSettings(false);
		}
		for (int item = 0; item < backgroundColorList.length; item++)
		{
			if (getTranslatedText(SetupSettings.getInstance().getCCBackgroundColor()).
				equals(backgroundColorList[item].getTextContent(backgroundColorList[item].getInteractionState())))
					backgroundColorList[item].setCheckedForDefaultSettings(true);
			else
				backgroundColorList[item].setCheckedForDefaultSettings(false);
		}
		for (int item = 0; item < backgroundOpacityList.length; item++)
		{
			if (getTranslatedText(SetupSettings.getInstance().getCCBackgroundOpacity()).
				equals(backgroundOpacityList[item].getTextContent(backgroundOpacityList[item].getInteractionState())))
					backgroundOpacityList[item].setCheckedForDefaultSettings(true);
			else
				backgroundOpacityList[item].setCheckedForDefaultSettings(false);
		}
		for (int item = 0; item < edgeColorList.length; item++)
		{
			if (getTranslatedText(SetupSettings.getInstance().getCCEdgeColor()).
				equals(edgeColorList[item].getTextContent(edgeColorList[item].getInteractionState())))
					edgeColorList[item].setCheckedForDefaultSettings(true);
			else
				edgeColorList[item].setCheckedForDefaultSettings(false);
		}
		for (int item = 0; item < edgeStyleList.length; item++)
		{
			if (getTranslatedText(SetupSettings.getInstance().getCCEdgeStyle()).
				equals(edgeStyleList[item].getTextContent(edgeStyleList[item].getInteractionState())))
					edgeStyleList[item].setCheckedForDefaultSettings(true);
			else
				edgeStyleList[item].setCheckedForDefaultSettings(false);
		}
	}

	/**
	 * This method is to change the focus down.
	 *
	 * @param buttons the buttons
	 * @return the current focus index
	 */
	private int changeButtonFocusDown(OSDSelectionButton[] buttons)
	{
		// Moves focus one item down, wrapping from the last item to the first; unlike
		// navigateDown, nothing is skipped. It returns the new index, for example 2 becomes 0 in a
		// three-item list, or 0 if no item had focus.
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:changeCCFocusDown():Enter");

		int currentFocus = 0;

		for (int buttonCount = 0; buttonCount < buttons.length; buttonCount ++)
		{
			if (buttons[buttonCount].hasFocus() && ((buttonCount+1) < buttons.length))
			{
				removeFocusImage(buttons[buttonCount]);
				setFocusForComponent(buttons[buttonCount + 1]);
				currentFocus = buttonCount + 1;
			}
			else if (buttons[buttonCount].hasFocus() && (buttonCount+1) == buttons.length)
			{
				removeFocusImage(buttons[buttonCount]);
				setFocusForComponent(buttons[0]);
				// Wrap case: the last item hands focus back to item 0.
				currentFocus = 0;
			}
		}
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:changeCCFocusDown():Exit");

		return currentFocus;
	}

	/**
	 * This method is to change the focus up.
	 *
	 * @param buttons the buttons
	 * @return the current focus index
	 */
	private int changeButtonFocusUp(OSDSelectionButton[] buttons)
	{
		// Walks from the end and moves focus one item up, wrapping from item 0 to the last item,
		// so in a three-item list 0 becomes 2. It returns 0 if no item had focus.
		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:changeFocusUp():enter");

		int currentFocus = 0;

		for (int buttonCount = buttons.length - 1; buttonCount >= 0; buttonCount --)
		{
			if (buttons[buttonCount].hasFocus() && (buttonCount-1) >= 0)
			{
				removeFocusImage(buttons[buttonCount]);
				setFocusForComponent(buttons[buttonCount-1]);
				currentFocus = buttonCount-1;
			}
			else if (buttons[buttonCount].hasFocus())
			{
				removeFocusImage(buttons[buttonCount]);
				setFocusForComponent(buttons[buttons.length -1]);
				currentFocus = buttons.length -1;
			}
		}

		if (Debug.enableDebug)
			Debug.trace(Debug.OSDMENU, "CCSettingsView:changeFocusUp():Exit");
		return currentFocus;
	}

	/**
	 *
	 * This method will handle the different events.
	 *
	 * @param outEventSource The corresponding source id
	 * @param outEvent 	 The Event
	 */
	public void receiveEvent( int outEventSource, CommonEvents outEvent )
	{
		// Reflect a CC status change made outside this menu
		if (outEvent.getEventType() == 11)
		{
			// Event type 11 checks the first status entry and type 12 the second. Each updates the
			// checks, the cache and SetupSettings without calling the control, and any other type
			// is ignored. This relies on initGUI having built ccStatusList.
			OSDSelectionButton btn = ccStatusList[0];
			clearSelection(ccStatusList);
			ccStausContainer.repaint();
			btn.setChecked(true);
			// The cache and the settings get the untranslated table name, the same form
			// processSelectKey compares against.
			ccAttributes.put(new Integer(CC_STATUS), CCOSDConstants.CC_STATUS_NAMES[0]); //Store for later retrieval
			setupSettings.setCCStatus(CCOSDConstants.CC_STATUS_NAMES[0]);
		}
		else if (outEvent.getEventType() == 12)
		{
			OSDSelectionButton btn = ccStatusList[1];
			clearSelection(ccStatusList);
			ccStausContainer.repaint();
			btn.setChecked(true);
			ccAttributes.put(new Integer(CC_STATUS), CCOSDConstants.CC_STATUS_NAMES[1]); //Store for later retrieval
			setupSettings.setCCStatus(CCOSDConstants.CC_STATUS_NAMES[1]);
		}
	}

	/**
	 *
	 * Notify cc service.
	 * @param whichService the Type of CC Service to be configured.
	 */
	public static void notifyCCServiceChanged(String whichService)
	{
		// Maps the type codes "0", "1" and "2" to events 14, 13 and 15, each sent through
		// CommonEventManager with the same arguments 181 and 200. Any other code sends nothing,
		// and a null code throws NullPointerException.
		if(whichService.equals("0"))
		{
			CommonEventManager.getInstance().sendEvent(181, 200,
				new CommonEvents(14));
		}
		else if(whichService.equals("1"))
		{
			CommonEventManager.getInstance().sendEvent(181, 200,
				new CommonEvents(13));
		}
		else if(whichService.equals("2"))
		{
			CommonEventManager.getInstance().sendEvent(181, 200,
				new CommonEvents(15));
		}
	}
}
