/*
 * Builds and drives a hidden on-screen form for four dotted addresses, labelled IP Address,
 * SubnetMask, Default Gateway and DNS Address. The constructor lays out four rows, each with four
 * numeric entry fields split by dot labels, then a row of three graphic buttons and a bottom hint
 * bar. The container listens to focus and keys on every field and button: focus changes recolour
 * the field or swap the button image and update the hint, Select starts or ends editing through
 * one shared flag, and the return key hands control back to the enclosing setup menu. Callers show
 * and hide it with showUI and hideUI, read the fields through the getters, and reset their text
 * with removedata or setDhcpData.
 */
package com.fenrovex.applications.menu;

import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.util.RAPPConstant;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import org.havi.ui.HGraphicButton;
import org.havi.ui.HKeyboardInputPreferred;
import org.havi.ui.HSinglelineEntry;
import org.havi.ui.HState;
import org.havi.ui.HStaticIcon;
import org.havi.ui.HStaticText;
import org.havi.ui.HText;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;
import org.havi.ui.event.HFocusListener;
import org.havi.ui.event.HTextEvent;

/**
 * 
 * This class creates IP address container.
 * 
 *
 */
public class IPContainer extends OSDContainer implements HFocusListener,KeyListener {

	/**
	 * 
	 * Fields for IPUI creation
	 */

	private static final long serialVersionUID = 1L;
	/** Listener */
	private MainMenuEventManager mainEventListener = null;

	/** Models of labels field */

	private String[] labels = { "IP Address", "SubnetMask", "Default Gateway",
			"DNS Address" };
	/**
	 * One label per entry in labels, so the four row captions and the row count of textBars both
	 * follow labels.length; adding a caption there adds a label and a text bar but no entry
	 * fields.
	 */
	private HStaticText[] ipLabels = new HStaticText[labels.length];
	/**
	 * Holds the twelve dot labels, three per row, indexed by IP_SEP1 through DNS_SEP3 (0 to 11),
	 * so MenuConstants.ADDRESS_SEP_COUNT must be at least 12 or initGUI throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private HStaticText[] addressSeperator = new HStaticText[MenuConstants.ADDRESS_SEP_COUNT];

	/** Models of Text field */

	private HSinglelineEntry ipAddress1;
	/**
	 * The sixteen entry fields form a 4 by 4 grid: the name prefix gives the row (ipAddress,
	 * subnetMask, gateway, dnsAddress) and the digit gives the column, 1 at the left to 4 at the
	 * right.
	 */
	private HSinglelineEntry ipAddress2;
	private HSinglelineEntry ipAddress3;
	private HSinglelineEntry ipAddress4;
	private HSinglelineEntry subnetMask1;
	private HSinglelineEntry subnetMask2;
	private HSinglelineEntry subnetMask3;
	private HSinglelineEntry subnetMask4;
	private HSinglelineEntry gateway1;
	private HSinglelineEntry gateway2;
	private HSinglelineEntry gateway3;
	private HSinglelineEntry gateway4;
	private HSinglelineEntry dnsAddress1;
	private HSinglelineEntry dnsAddress2;
	private HSinglelineEntry dnsAddress3;
	private HSinglelineEntry dnsAddress4;

	/** Models of push buttons */
	private HGraphicButton submit;
	/**
	 * Submit, reset and dhcpData all sit on the same row below the DNS fields; see the y
	 * arithmetic at their setBounds calls.
	 */
	private HGraphicButton reset;

	/**
	 * Single hint bar across the bottom, rewritten by focusGained so it always shows the hint for
	 * whatever last gained focus.
	 */
	private HStaticText tailBarMessage;

	/**
	 * One flag shared by every entry field: true means the next Select starts editing, false means
	 * it ends editing, whichever field receives that key.
	 */
	private boolean setEditMode = true;

	/**
	 * Keeps the most recent start-of-edit event built in keyPressed; it is rebuilt on each start,
	 * so it only ever refers to the last field that began editing.
	 */
	private HTextEvent startEvent;

	/**
	 * Keeps the most recent end-of-edit event, rebuilt each time a Select ends editing.
	 */
	private HTextEvent endEvent;

	/**
	 * Index 0 is shown while an entry field has focus and at startup, index 1 while any of the
	 * three buttons has focus.
	 */
	private String tailBarText[] = { "'Select':Edit & Exit from edit mode",
			"Press 'Select'" };

	/** Focus object types */
	private String IP_1 = "ipAddress1";
	/**
	 * These strings become component names through setName and are then compared in focusGained,
	 * focusLost and keyPressed; keyPressed compares against the same text as literals, so renaming
	 * one means changing both places.
	 */
	private String IP_2 = "ipAddress2";
	private String IP_3 = "ipAddress3";
	private String IP_4 = "ipAddress4";
	private String SUBNET_1 = "subnetMask1";
	private String SUBNET_2 = "subnetMask2";
	private String SUBNET_3 = "subnetMask3";
	private String SUBNET_4 = "subnetMask4";
	private String GATEWAY_1 = "gateway1";
	private String GATEWAY_2 = "gateway2";
	private String GATEWAY_3 = "gateway3";
	private String GATEWAY_4 = "gateway4";
	private String DNS_1 = "dnsAddress1";
	private String DNS_2 = "dnsAddress2";
	private String DNS_3 = "dnsAddress3";
	private String DNS_4 = "dnsAddress4";
	/**
	 * Used as both the component name and the button's action command.
	 */
	private String SUBMIT = "submit";
	private String RESTORE = "reset";
	/**
	 * Name and action command for the third button, matched in the focus handlers to swap its
	 * image.
	 */
	private String DHCPDATA = "dhcpData";

	/** System Variable */
	private int buttonCount = 0;

	/** Seperator location counter */
	private int IP_SEP1 = 0;
	/**
	 * Separator slots run three per row in row order: 0 to 2 for IP, 3 to 5 for subnet, 6 to 8 for
	 * gateway, 9 to 11 for DNS; within a row, slot k sits after column k+1.
	 */
	private int IP_SEP2 = 1;
	private int IP_SEP3 = 2;
	private int SUB_SEP1 = 3;
	private int SUB_SEP2 = 4;
	private int SUB_SEP3 = 5;
	private int GW_SEP1 = 6;
	private int GW_SEP2 = 7;
	private int GW_SEP3 = 8;
	private int DNS_SEP1 = 9;
	private int DNS_SEP2 = 10;
	private int DNS_SEP3 = 11;

	/** Graphical variables */
	private Rectangle sizeOfIPContainerRectangle;

	/**
	 * Fill colour for a focused entry field, set in focusGained; focusLost switches the fill off
	 * again rather than repainting it.
	 */
	private Color FOCUSED_YELLOW;

	/**
	 * Sized in the constructor from labels.length before initGUI runs, because initGUI fills one
	 * bar per row.
	 */
	private HStaticIcon[] textBars;

	/**
	 * Third button; setDhcpData is the method that writes the preset values into the fields.
	 */
	private HGraphicButton dhcpData;

	/**
	 * Title strip at the top of the container, spanning its full width.
	 */
	private HStaticText labelIPSettings;

	/**
	 * Origin is relative to this container, so the title sits at its top left and is 40 pixels
	 * tall.
	 */
	private Rectangle sizeOfIPSettingsLabel;

	/**
	 * Prints a debug message when IP container debugging is enabled.
	 */
	private void display(String strMsg) {
		// Each call prints three lines to standard output when the Debug.IPCONTAINER flag is set
		// and does nothing otherwise.
		if (Debug.IPCONTAINER) {
			System.out.println("======================");
			System.out.println(">>>" + strMsg + "<<<");
			System.out.println("======================");
		}
	}

	/**
	 * IPUI container constructor
	 * 
	 * Obtain rectangle of IP container variable IP_WIDTH and IP_HEIGHT
	 * Configure background image, size and create IP container.
	 * 
	 */
	public IPContainer(MainMenuEventManager mainEventListener) {
		// The container's own bounds come straight from the MenuConstants IP_X, IP_Y, IP_WIDTH and
		// IP_HEIGHT values.
		sizeOfIPContainerRectangle = new Rectangle(MenuConstants.IP_X,
				MenuConstants.IP_Y, MenuConstants.IP_WIDTH,
				MenuConstants.IP_HEIGHT);
		// RGB 255, 204, 0; used for the fill of a focused entry field.
		FOCUSED_YELLOW = new Color(255, 204, 0);
		// Must be allocated before initGUI, which writes textBars[i] for each label row.
		textBars = new HStaticIcon[labels.length];
		sizeOfIPSettingsLabel = new Rectangle(0, 0, MenuConstants.IP_WIDTH, 40);
		// Stored for processReturnKey, which reports the new current view to it when the form is
		// left.
		this.mainEventListener = mainEventListener;
		display("IPUI ctor");

		setBounds(sizeOfIPContainerRectangle);
		// Starts hidden; the form only appears after showUI.
		setVisible(false);
		setName("IP Container");
		setBackGroundImage(OSDLoadImages.getInstance().ipBgImage);
		// Called last so that the bounds, the title rectangle and the textBars array it relies on
		// are already set.
		initGUI();

	}

	/**
	 * initGUI method
	 * 
	 * configure IP container.
	 * 
	 */
	private void initGUI() {
		// Components are added back to front: title and labels, the blue row bars, then fields and
		// dots raised with popToFront, then buttons, navigation links and the hint bar.
		display("initUI");
		for (int i = 0; i < ipLabels.length; i++) {

			labelIPSettings = new HStaticText("MY IP/DNS SETTINGS");
			labelIPSettings.setFont(new Font("LABEL_FONT", Font.PLAIN, 28));
			labelIPSettings.setBounds(sizeOfIPSettingsLabel);
			labelIPSettings.setForeground(Color.WHITE);
			labelIPSettings.setBackground(Color.BLACK);
			labelIPSettings.setBackgroundMode(HVisible.BACKGROUND_FILL);
			labelIPSettings.setHorizontalAlignment(HVisible.HALIGN_CENTER);
			labelIPSettings.setVerticalAlignment(HVisible.VALIGN_CENTER);
			labelIPSettings.setVisible(true);
			add(labelIPSettings);

			// Row i is placed at IP_LABELY + i * (IP_LABEL_HEIGHT + IP_LABEL_VGAP); for the DNS
			// caption, i = 3, the offset is three label heights plus three gaps.
			ipLabels[i] = new HStaticText();
			ipLabels[i].setBounds(MenuConstants.IP_LABELX,
					MenuConstants.IP_LABELY + i
							* (MenuConstants.IP_LABEL_HEIGHT + MenuConstants.IP_LABEL_VGAP),
					MenuConstants.IP_LABEL_WIDTH,
					MenuConstants.IP_LABEL_HEIGHT);
			ipLabels[i].setVisible(true);
			ipLabels[i].setBordersEnabled(false);
			ipLabels[i].setForeground(Color.WHITE);
			ipLabels[i].setFont(new Font("IP_FONT", Font.PLAIN, 26));
			ipLabels[i].setTextContent(labels[i],
					HState.ALL_STATES);
			ipLabels[i].setHorizontalAlignment(HVisible.HALIGN_LEFT);
			ipLabels[i].setVerticalAlignment(HVisible.VALIGN_CENTER);
			add(ipLabels[i]);

		}

		for (int i = 0; i < ipLabels.length; i++) {

			// Each row gets a 320-pixel-wide bar image behind its fields, stepping down by the
			// same label height plus gap as the captions; RESIZE_ARBITRARY stretches the image to
			// those bounds whatever its own size.
			textBars[i] = new HStaticIcon(OSDLoadImages.getInstance().blueRowImage);
			textBars[i].setBounds(MenuConstants.IP_ICONX,
					MenuConstants.IP_TEXTY + i
							* (MenuConstants.IP_LABEL_HEIGHT + MenuConstants.IP_LABEL_VGAP),
					320,
					MenuConstants.IP_LABEL_HEIGHT);
			textBars[i].setResizeMode(HVisible.RESIZE_ARBITRARY);
			textBars[i].setVisible(true);
			textBars[i].setBordersEnabled(false);
			add(textBars[i]);

		}

		// Column 1 of row buttonCount; with buttonCount still 0 the y offset is zero, so the IP
		// row sits at IP_TEXTY.
		ipAddress1 = new HSinglelineEntry();
		ipAddress1.setVisible(true);
		ipAddress1.setBounds(MenuConstants.IP_TEXTX, MenuConstants.IP_TEXTY
				+ buttonCount
				* (MenuConstants.IP_TEXT_VGAP + MenuConstants.IP_TEXT_HEIGHT),
				MenuConstants.IP_TEXT_SHORT_WIDTH,
				MenuConstants.IP_TEXT_HEIGHT);
		// Marks the field as preferring numeric input, which suits the numeric address parts it
		// holds.
		ipAddress1.setType(HKeyboardInputPreferred.INPUT_NUMERIC);
		ipAddress1.setFont(new Font("IP_FONT", Font.PLAIN, 26));
		ipAddress1.setBackgroundMode(HVisible.BACKGROUND_FILL);
		ipAddress1.setBackground(Color.WHITE);
		ipAddress1.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
		ipAddress1.setBordersEnabled(false);
		// Setting the text for ALL_STATES keeps the same digits whether the field is focused,
		// normal or disabled; setDhcpData writes the same defaults later.
		ipAddress1.setTextContent("10", HState.ALL_STATES);
		ipAddress1.setForeground(Color.WHITE);
		// Limits each part to MenuConstants.IP_MAXCHAR characters.
		ipAddress1.setMaxChars(MenuConstants.IP_MAXCHAR);
		// Every field and button registers this container for both focus and key events, so the
		// three handlers below see all of them and tell them apart by name.
		ipAddress1.addHFocusListener(this);
		ipAddress1.addKeyListener(this);
		// The name is what the focus and key handlers compare against; a field without a name here
		// would make their getName().equals calls throw NullPointerException.
		ipAddress1.setName(IP_1);
		this.add(ipAddress1);
		// Raises the field in front of the row bar added earlier so the bar does not paint over
		// it.
		this.popToFront(ipAddress1);

		// The dot starts at IP_TEXTX + IP_TEXT_SHORT_WIDTH, the right edge of column 1, so it
		// occupies the gap before column 2; its y uses IP_SEP_Y instead of IP_TEXTY.
		addressSeperator[IP_SEP1] = new HStaticText(".");
		addressSeperator[IP_SEP1].setBounds(MenuConstants.IP_TEXTX
				+ MenuConstants.IP_TEXT_SHORT_WIDTH, MenuConstants.IP_SEP_Y
				+ buttonCount
				* (MenuConstants.IP_TEXT_VGAP + MenuConstants.IP_TEXT_HEIGHT),
				MenuConstants.IP_ADDR_SEP_WIDTH,
				MenuConstants.IP_ADDR_SEP_HEIGHT);
		addressSeperator[IP_SEP1].setVisible(true);
		addressSeperator[IP_SEP1].setBordersEnabled(false);
		addressSeperator[IP_SEP1].setForeground(Color.WHITE);
		addressSeperator[IP_SEP1].setFont(new Font("IP_FONT", Font.BOLD, 26));
		addressSeperator[IP_SEP1].setTextContent(".",
				HState.ALL_STATES);
		addressSeperator[IP_SEP1].setHorizontalAlignment(HVisible.HALIGN_CENTER);
		addressSeperator[IP_SEP1].setVerticalAlignment(HVisible.VALIGN_CENTER);
		add(addressSeperator[IP_SEP1]);
		this.popToFront(addressSeperator[IP_SEP1]);

		ipAddress2 = new HSinglelineEntry();
		ipAddress2.setVisible(true);
		// Column k starts at IP_TEXTX + k * (IP_TEXT_HGAP + IP_TEXT_SHORT_WIDTH) for k = 0 to 3;
		// here k = 1, one field width plus one gap to the right of column 1.
		ipAddress2.setBounds(MenuConstants.IP_TEXTX + (MenuConstants.IP_TEXT_HGAP
				+ MenuConstants.IP_TEXT_SHORT_WIDTH)
				* 1, MenuConstants.IP_TEXTY + buttonCount
				* (MenuConstants.IP_TEXT_VGAP + MenuConstants.IP_TEXT_HEIGHT),
				MenuConstants.IP_TEXT_SHORT_WIDTH,
				MenuConstants.IP_TEXT_HEIGHT);
		ipAddress2.setType(HKeyboardInputPreferred.INPUT_NUMERIC);
		ipAddress2.setFont(new Font("IP_FONT", Font.PLAIN, 26));
		ipAddress2.setBackground(Color.WHITE);
		ipAddress2.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
		ipAddress2.setTextContent("75", HState.ALL_STATES);
		ipAddress2.setForeground(Color.WHITE);
		ipAddress2.setBordersEnabled(false);
		ipAddress2.setMaxChars(MenuConstants.IP_MAXCHAR);
		ipAddress2.addHFocusListener(this);
		ipAddress2.addKeyListener(this);
		ipAddress2.setName(IP_2);
		this.add(ipAddress2);
		this.popToFront(ipAddress2);

		addressSeperator[IP_SEP2] = new HStaticText(".");
		// Second dot: the left edge of column 2 plus one field width, that is the right edge of
		// column 2, placing it in the gap before column 3.
		addressSeperator[IP_SEP2].setBounds(MenuConstants.IP_TEXTX
				+ (MenuConstants.IP_TEXT_HGAP + MenuConstants.IP_TEXT_SHORT_WIDTH)
				* 1 + MenuConstants.IP_TEXT_SHORT_WIDTH,
				MenuConstants.IP_SEP_Y + buttonCount
						* (MenuConstants.IP_TEXT_VGAP + MenuConstants.IP_TEXT_HEIGHT),
				MenuConstants.IP_ADDR_SEP_WIDTH,
				MenuConstants.IP_ADDR_SEP_HEIGHT);
		addressSeperator[IP_SEP2].setVisible(true);
		addressSeperator[IP_SEP2].setBordersEnabled(false);
		addressSeperator[IP_SEP2].setForeground(Color.WHITE);
		addressSeperator[IP_SEP2].setFont(new Font("IP_FONT", Font.BOLD, 26));
		addressSeperator[IP_SEP2].setTextContent(".",
				HState.ALL_STATES);
		addressSeperator[IP_SEP2].setHorizontalAlignment(HVisible.HALIGN_CENTER);
		addressSeperator[IP_SEP2].setVerticalAlignment(HVisible.VALIGN_CENTER);
		add(addressSeperator[IP_SEP2]);
		this.popToFront(addressSeperator[IP_SEP2]);

		ipAddress3 = new HSinglelineEntry();
		ipAddress3.setVisible(true);
		ipAddress3.setBounds(MenuConstants.IP_TEXTX + (MenuConstants.IP_TEXT_HGAP
				+ MenuConstants.IP_TEXT_SHORT_WIDTH)
				* 2, MenuConstants.IP_TEXTY + buttonCount
				* (MenuConstants.IP_TEXT_VGAP + MenuConstants.IP_TEXT_HEIGHT),
				MenuConstants.IP_TEXT_SHORT_WIDTH,
				MenuConstants.IP_TEXT_HEIGHT);
		ipAddress3.setType(HKeyboardInputPreferred.INPUT_NUMERIC);
		ipAddress3.setFont(new Font("IP_FONT", Font.PLAIN, 26));
		ipAddress3.setBackground(Color.WHITE);
		ipAddress3.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
		ipAddress3.setTextContent("11", HState.ALL_STATES);
		ipAddress3.setForeground(Color.WHITE);
		ipAddress3.setBordersEnabled(false);
		ipAddress3.setMaxChars(MenuConstants.IP_MAXCHAR);
		ipAddress3.addHFocusListener(this);
		ipAddress3.addKeyListener(this);
		ipAddress3.setName(IP_3);
		this.add(ipAddress3);
		this.popToFront(ipAddress3);

		addressSeperator[IP_SEP3] = new HStaticText(".");
		addressSeperator[IP_SEP3].setBounds(MenuConstants.IP_TEXTX
				+ (MenuConstants.IP_TEXT_HGAP + MenuConstants.IP_TEXT_SHORT_WIDTH)
				* 2 + MenuConstants.IP_TEXT_SHORT_WIDTH,
				MenuConstants.IP_SEP_Y + buttonCount
						* (MenuConstants.IP_TEXT_VGAP + MenuConstants.IP_TEXT_HEIGHT),
				MenuConstants.IP_ADDR_SEP_WIDTH,
				MenuConstants.IP_ADDR_SEP_HEIGHT);
		addressSeperator[IP_SEP3].setVisible(true);
		addressSeperator[IP_SEP3].setBordersEnabled(false);
		addressSeperator[IP_SEP3].setForeground(Color.WHITE);
		addressSeperator[IP_SEP3].setFont(new Font("IP_FONT", Font.BOLD, 26));
		addressSeperator[IP_SEP3].setTextContent(".",
				HState.ALL_STATES);
		addressSeperator[IP_SEP3].setHorizontalAlignment(HVisible.HALIGN_CENTER);
		addressSeperator[IP_SEP3].setVerticalAlignment(HVisible.VALIGN_CENTER);
		add(addressSeperator[IP_SEP3]);
		this.popToFront(addressSeperator[IP_SEP3]);

		ipAddress4 = new HSinglelineEntry();
		ipAddress4.setVisible(true);
		// k = 3 gives the last column, three widths plus three gaps from IP_TEXTX.
		ipAddress4.setBounds(MenuConstants.IP_TEXTX + (MenuConstants.IP_TEXT_HGAP
				+ MenuConstants.IP_TEXT_SHORT_WIDTH)
				* 3, MenuConstants.IP_TEXTY + buttonCount
				* (MenuConstants.IP_TEXT_VGAP + MenuConstants.IP_TEXT_HEIGHT),
				MenuConstants.IP_TEXT_SHORT_WIDTH,
				MenuConstants.IP_TEXT_HEIGHT);
		ipAddress4.setType(HKeyboardInputPreferred.INPUT_NUMERIC);
		ipAddress4.setFont(new Font("IP_FONT", Font.PLAIN, 26));
		ipAddress4.setBackground(Color.WHITE);
		ipAddress4.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
		ipAddress4.setTextContent("41", HState.ALL_STATES);
		ipAddress4.setForeground(Color.WHITE);
		ipAddress4.setBordersEnabled(false);
		ipAddress4.setMaxChars(MenuConstants.IP_MAXCHAR);
		ipAddress4.addHFocusListener(this);
		ipAddress4.addKeyListener(this);
		ipAddress4.setName(IP_4);
		this.add(ipAddress4);
		this.popToFront(ipAddress4);
		// Row counter moves from 0 to 1, so the subnet fields below land one IP_TEXT_VGAP +
		// IP_TEXT_HEIGHT step lower.
		buttonCount++;

		/** Subnetmask address initialization */
		subnetMask1 = new HSinglelineEntry();
		subnetMask1.setVisible(true);
		// With buttonCount now 1 the subnet row sits at IP_TEXTY + 1 * (IP_TEXT_VGAP +
		// IP_TEXT_HEIGHT).
		subnetMask1.setBounds(MenuConstants.IP_TEXTX, MenuConstants.IP_TEXTY
				+ buttonCount
				* (MenuConstants.IP_TEXT_VGAP + MenuConstants.IP_TEXT_HEIGHT),
				MenuConstants.IP_TEXT_SHORT_WIDTH,
				MenuConstants.IP_TEXT_HEIGHT);
		subnetMask1.setType(HKeyboardInputPreferred.INPUT_NUMERIC);
		subnetMask1.setFont(new Font("IP_FONT", Font.PLAIN, 26));
		subnetMask1.setBackground(Color.WHITE);
		subnetMask1.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
		subnetMask1.setTextContent("255", HState.ALL_STATES);
		subnetMask1.setForeground(Color.WHITE);
		subnetMask1.setBordersEnabled(false);
		subnetMask1.setMaxChars(MenuConstants.IP_MAXCHAR);
		subnetMask1.addHFocusListener(this);
		subnetMask1.addKeyListener(this);
		subnetMask1.setName(SUBNET_1);
		this.add(subnetMask1);
		this.popToFront(subnetMask1);
		// Slot SUB_SEP1 (3) is the first dot of the second row, at the same x as IP_SEP1 but one
		// row lower.
		addressSeperator[SUB_SEP1] = new HStaticText(".");
		addressSeperator[SUB_SEP1].setBounds(MenuConstants.IP_TEXTX
				+ MenuConstants.IP_TEXT_SHORT_WIDTH, MenuConstants.IP_SEP_Y
				+ buttonCount
				* (MenuConstants.IP_TEXT_VGAP + MenuConstants.IP_TEXT_HEIGHT),
				MenuConstants.IP_ADDR_SEP_WIDTH,
				MenuConstants.IP_ADDR_SEP_HEIGHT);
		addressSeperator[SUB_SEP1].setVisible(true);
		addressSeperator[SUB_SEP1].setBordersEnabled(false);
		addressSeperator[SUB_SEP1].setForeground(Color.WHITE);
		addressSeperator[SUB_SEP1].setFont(new Font("IP_FONT", Font.BOLD, 26));
		addressSeperator[SUB_SEP1].setTextContent(".",
				HState.ALL_STATES);
		addressSeperator[SUB_SEP1].setHorizontalAlignment(HVisible.HALIGN_CENTER);
		addressSeperator[SUB_SEP1].setVerticalAlignment(HVisible.VALIGN_CENTER);
		add(addressSeperator[SUB_SEP1]);
		this.popToFront(addressSeperator[SUB_SEP1]);

		subnetMask2 = new HSinglelineEntry();
		subnetMask2.setVisible(true);
		subnetMask2.setBounds(MenuConstants.IP_TEXTX + (MenuConstants.IP_TEXT_HGAP
				+ MenuConstants.IP_TEXT_SHORT_WIDTH)
				* 1, MenuConstants.IP_TEXTY + buttonCount
				* (MenuConstants.IP_TEXT_VGAP + MenuConstants.IP_TEXT_HEIGHT),
				MenuConstants.IP_TEXT_SHORT_WIDTH,
				MenuConstants.IP_TEXT_HEIGHT);
		subnetMask2.setType(HKeyboardInputPreferred.INPUT_NUMERIC);
		subnetMask2.setFont(new Font("IP_FONT", Font.PLAIN, 26));
		subnetMask2.setBackground(Color.WHITE);
		subnetMask2.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
		subnetMask2.setTextContent("255", HState.ALL_STATES);
		subnetMask2.setForeground(Color.WHITE);
		subnetMask2.setBordersEnabled(false);
		subnetMask2.setMaxChars(MenuConstants.IP_MAXCHAR);
		subnetMask2.addHFocusListener(this);
		subnetMask2.addKeyListener(this);
		subnetMask2.setName(SUBNET_2);
		this.add(subnetMask2);
		this.popToFront(subnetMask2);

		addressSeperator[SUB_SEP2] = new HStaticText(".");
		addressSeperator[SUB_SEP2].setBounds(MenuConstants.IP_TEXTX
				+ (MenuConstants.IP_TEXT_HGAP + MenuConstants.IP_TEXT_SHORT_WIDTH)
				* 1 + MenuConstants.IP_TEXT_SHORT_WIDTH,
				MenuConstants.IP_SEP_Y + buttonCount
						* (MenuConstants.IP_TEXT_VGAP + MenuConstants.IP_TEXT_HEIGHT),
				MenuConstants.IP_ADDR_SEP_WIDTH,
				MenuConstants.IP_ADDR_SEP_HEIGHT);
		addressSeperator[SUB_SEP2].setVisible(true);
		addressSeperator[SUB_SEP2].setBordersEnabled(false);
		addressSeperator[SUB_SEP2].setForeground(Color.WHITE);
		addressSeperator[SUB_SEP2].setFont(new Font("IP_FONT", Font.BOLD, 26));
		addressSeperator[SUB_SEP2].setTextContent(".",
				HState.ALL_STATES);
		addressSeperator[SUB_SEP2].setHorizontalAlignment(HVisible.HALIGN_CENTER);
		addressSeperator[SUB_SEP2].setVerticalAlignment(HVisible.VALIGN_CENTER);
		add(addressSeperator[SUB_SEP2]);
		this.popToFront(addressSeperator[SUB_SEP2]);

		subnetMask3 = new HSinglelineEntry();
		subnetMask3.setVisible(true);
		subnetMask3.setBounds(MenuConstants.IP_TEXTX + (MenuConstants.IP_TEXT_HGAP
				+ MenuConstants.IP_TEXT_SHORT_WIDTH)
				* 2, MenuConstants.IP_TEXTY + buttonCount
				* (MenuConstants.IP_TEXT_VGAP + MenuConstants.IP_TEXT_HEIGHT),
				MenuConstants.IP_TEXT_SHORT_WIDTH,
				MenuConstants.IP_TEXT_HEIGHT);
		subnetMask3.setType(HKeyboardInputPreferred.INPUT_NUMERIC);
		subnetMask3.setFont(new Font("IP_FONT", Font.PLAIN, 26));
		subnetMask3.setBackground(Color.WHITE);
		subnetMask3.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
		subnetMask3.setTextContent("255", HState.ALL_STATES);
		subnetMask3.setForeground(Color.WHITE);
		subnetMask3.setMaxChars(MenuConstants.IP_MAXCHAR);
		subnetMask3.setBordersEnabled(false);
		subnetMask3.addHFocusListener(this);
		subnetMask3.addKeyListener(this);
		subnetMask3.setName(SUBNET_3);
		this.add(subnetMask3);
		this.popToFront(subnetMask3);

		addressSeperator[SUB_SEP3] = new HStaticText(".");
		addressSeperator[SUB_SEP3].setBounds(MenuConstants.IP_TEXTX
				+ (MenuConstants.IP_TEXT_HGAP + MenuConstants.IP_TEXT_SHORT_WIDTH)
				* 2 + MenuConstants.IP_TEXT_SHORT_WIDTH,
				MenuConstants.IP_SEP_Y + buttonCount
						* (MenuConstants.IP_TEXT_VGAP + MenuConstants.IP_TEXT_HEIGHT),
				MenuConstants.IP_ADDR_SEP_WIDTH,
				MenuConstants.IP_ADDR_SEP_HEIGHT);
		addressSeperator[SUB_SEP3].setVisible(true);
		addressSeperator[SUB_SEP3].setBordersEnabled(false);
		addressSeperator[SUB_SEP3].setForeground(Color.WHITE);
		addressSeperator[SUB_SEP3].setFont(new Font("IP_FONT", Font.BOLD, 26));
		addressSeperator[SUB_SEP3].setTextContent(".",
				HState.ALL_STATES);
		addressSeperator[SUB_SEP3].setHorizontalAlignment(HVisible.HALIGN_CENTER);
		addressSeperator[SUB_SEP3].setVerticalAlignment(HVisible.VALIGN_CENTER);
		add(addressSeperator[SUB_SEP3]);
		this.popToFront(addressSeperator[SUB_SEP3]);

		subnetMask4 = new HSinglelineEntry();
		subnetMask4.setVisible(true);
		subnetMask4.setBounds(MenuConstants.IP_TEXTX + (MenuConstants.IP_TEXT_HGAP
				+ MenuConstants.IP_TEXT_SHORT_WIDTH)
				* 3, MenuConstants.IP_TEXTY + buttonCount
				* (MenuConstants.IP_TEXT_VGAP + MenuConstants.IP_TEXT_HEIGHT),
				MenuConstants.IP_TEXT_SHORT_WIDTH,
				MenuConstants.IP_TEXT_HEIGHT);
		subnetMask4.setType(HKeyboardInputPreferred.INPUT_NUMERIC);
		subnetMask4.setFont(new Font("IP_FONT", Font.PLAIN, 26));
		subnetMask4.setBackground(Color.WHITE);
		subnetMask4.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
		subnetMask4.setTextContent("0", HState.ALL_STATES);
		subnetMask4.setForeground(Color.WHITE);
		subnetMask4.setMaxChars(MenuConstants.IP_MAXCHAR);
		subnetMask4.setBordersEnabled(false);
		subnetMask4.addHFocusListener(this);
		subnetMask4.addKeyListener(this);
		subnetMask4.setName(SUBNET_4);
		this.add(subnetMask4);
		this.popToFront(subnetMask4);
		// Row counter becomes 2 for the gateway row.
		buttonCount++;

		/** Gateway address initializtion */
		gateway1 = new HSinglelineEntry();
		gateway1.setVisible(true);
		gateway1.setBounds(MenuConstants.IP_TEXTX, MenuConstants.IP_TEXTY
				+ buttonCount
				* (MenuConstants.IP_TEXT_VGAP + MenuConstants.IP_TEXT_HEIGHT),
				MenuConstants.IP_TEXT_SHORT_WIDTH,
				MenuConstants.IP_TEXT_HEIGHT);
		gateway1.setType(HKeyboardInputPreferred.INPUT_NUMERIC);
		gateway1.setFont(new Font("IP_FONT", Font.PLAIN, 26));
		gateway1.setBackground(Color.WHITE);
		gateway1.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
		gateway1.setTextContent("10", HState.ALL_STATES);
		gateway1.setForeground(Color.WHITE);
		gateway1.setMaxChars(MenuConstants.IP_MAXCHAR);
		gateway1.setBordersEnabled(false);
		gateway1.addHFocusListener(this);
		gateway1.addKeyListener(this);
		gateway1.setName(GATEWAY_1);
		this.add(gateway1);
		this.popToFront(gateway1);
		// Gateway dots use slots 6 to 8 and y offset 2 * (IP_TEXT_VGAP + IP_TEXT_HEIGHT).
		addressSeperator[GW_SEP1] = new HStaticText(".");
		addressSeperator[GW_SEP1].setBounds(MenuConstants.IP_TEXTX
				+ MenuConstants.IP_TEXT_SHORT_WIDTH, MenuConstants.IP_SEP_Y
				+ buttonCount
				* (MenuConstants.IP_TEXT_VGAP + MenuConstants.IP_TEXT_HEIGHT),
				MenuConstants.IP_ADDR_SEP_WIDTH,
				MenuConstants.IP_ADDR_SEP_HEIGHT);
		addressSeperator[GW_SEP1].setVisible(true);
		addressSeperator[GW_SEP1].setBordersEnabled(false);
		addressSeperator[GW_SEP1].setForeground(Color.WHITE);
		addressSeperator[GW_SEP1].setFont(new Font("IP_FONT", Font.BOLD, 26));
		addressSeperator[GW_SEP1].setTextContent(".",
				HState.ALL_STATES);
		addressSeperator[GW_SEP1].setHorizontalAlignment(HVisible.HALIGN_CENTER);
		addressSeperator[GW_SEP1].setVerticalAlignment(HVisible.VALIGN_CENTER);
		add(addressSeperator[GW_SEP1]);
		this.popToFront(addressSeperator[GW_SEP1]);
		gateway2 = new HSinglelineEntry();
		gateway2.setVisible(true);
		gateway2.setBounds(MenuConstants.IP_TEXTX + (MenuConstants.IP_TEXT_HGAP
				+ MenuConstants.IP_TEXT_SHORT_WIDTH)
				* 1, MenuConstants.IP_TEXTY + buttonCount
				* (MenuConstants.IP_TEXT_VGAP + MenuConstants.IP_TEXT_HEIGHT),
				MenuConstants.IP_TEXT_SHORT_WIDTH,
				MenuConstants.IP_TEXT_HEIGHT);
		gateway2.setType(HKeyboardInputPreferred.INPUT_NUMERIC);
		gateway2.setFont(new Font("IP_FONT", Font.PLAIN, 26));
		gateway2.setBackground(Color.WHITE);
		gateway2.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
		gateway2.setTextContent("75", HState.ALL_STATES);
		gateway2.setForeground(Color.WHITE);
		gateway2.setBordersEnabled(false);
		gateway2.setMaxChars(MenuConstants.IP_MAXCHAR);
		gateway2.addHFocusListener(this);
		gateway2.addKeyListener(this);
		gateway2.setName(GATEWAY_2);
		this.add(gateway2);
		this.popToFront(gateway2);

		addressSeperator[GW_SEP2] = new HStaticText(".");
		addressSeperator[GW_SEP2].setBounds(MenuConstants.IP_TEXTX
				+ (MenuConstants.IP_TEXT_HGAP + MenuConstants.IP_TEXT_SHORT_WIDTH)
				* 1 + MenuConstants.IP_TEXT_SHORT_WIDTH,
				MenuConstants.IP_SEP_Y + buttonCount
						* (MenuConstants.IP_TEXT_VGAP + MenuConstants.IP_TEXT_HEIGHT),
				MenuConstants.IP_ADDR_SEP_WIDTH,
				MenuConstants.IP_ADDR_SEP_HEIGHT);

		addressSeperator[GW_SEP2].setVisible(true);
		addressSeperator[GW_SEP2].setBordersEnabled(false);
		addressSeperator[GW_SEP2].setForeground(Color.WHITE);
		addressSeperator[GW_SEP2].setFont(new Font("IP_FONT", Font.BOLD, 26));
		addressSeperator[GW_SEP2].setTextContent(".",
				HState.ALL_STATES);
		addressSeperator[GW_SEP2].setHorizontalAlignment(HVisible.HALIGN_CENTER);
		addressSeperator[GW_SEP2].setVerticalAlignment(HVisible.VALIGN_CENTER);
		add(addressSeperator[GW_SEP2]);
		this.popToFront(addressSeperator[GW_SEP2]);
		gateway3 = new HSinglelineEntry();
		gateway3.setVisible(true);
		gateway3.setBounds(MenuConstants.IP_TEXTX + (MenuConstants.IP_TEXT_HGAP
				+ MenuConstants.IP_TEXT_SHORT_WIDTH)
				* 2, MenuConstants.IP_TEXTY + buttonCount
				* (MenuConstants.IP_TEXT_VGAP + MenuConstants.IP_TEXT_HEIGHT),
				MenuConstants.IP_TEXT_SHORT_WIDTH,
				MenuConstants.IP_TEXT_HEIGHT);
		gateway3.setType(HKeyboardInputPreferred.INPUT_NUMERIC);
		gateway3.setFont(new Font("IP_FONT", Font.PLAIN, 26));
		gateway3.setBackground(Color.WHITE);
		gateway3.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
		gateway3.setTextContent("11", HState.ALL_STATES);
		gateway3.setForeground(Color.WHITE);
		gateway3.setBordersEnabled(false);
		gateway3.setMaxChars(MenuConstants.IP_MAXCHAR);
		gateway3.addKeyListener(this);
		gateway3.addHFocusListener(this);
		gateway3.setName(GATEWAY_3);
		this.add(gateway3);
		this.popToFront(gateway3);
		addressSeperator[GW_SEP3] = new HStaticText(".");
		addressSeperator[GW_SEP3].setBounds(MenuConstants.IP_TEXTX
				+ (MenuConstants.IP_TEXT_HGAP + MenuConstants.IP_TEXT_SHORT_WIDTH)
				* 2 + MenuConstants.IP_TEXT_SHORT_WIDTH,
				MenuConstants.IP_SEP_Y + buttonCount
						* (MenuConstants.IP_TEXT_VGAP + MenuConstants.IP_TEXT_HEIGHT),
				MenuConstants.IP_ADDR_SEP_WIDTH,
				MenuConstants.IP_ADDR_SEP_HEIGHT);
		addressSeperator[GW_SEP3].setVisible(true);
		addressSeperator[GW_SEP3].setBordersEnabled(false);
		addressSeperator[GW_SEP3].setForeground(Color.WHITE);
		addressSeperator[GW_SEP3].setFont(new Font("IP_FONT", Font.BOLD, 26));
		addressSeperator[GW_SEP3].setTextContent(".",
				HState.ALL_STATES);
		addressSeperator[GW_SEP3].setHorizontalAlignment(HVisible.HALIGN_CENTER);
		addressSeperator[GW_SEP3].setVerticalAlignment(HVisible.VALIGN_CENTER);
		add(addressSeperator[GW_SEP3]);
		this.popToFront(addressSeperator[GW_SEP3]);
		gateway4 = new HSinglelineEntry();
		gateway4.setVisible(true);
		gateway4.setBounds(MenuConstants.IP_TEXTX + (MenuConstants.IP_TEXT_HGAP
				+ MenuConstants.IP_TEXT_SHORT_WIDTH)
				* 3, MenuConstants.IP_TEXTY + buttonCount
				* (MenuConstants.IP_TEXT_VGAP + MenuConstants.IP_TEXT_HEIGHT),
				MenuConstants.IP_TEXT_SHORT_WIDTH,
				MenuConstants.IP_TEXT_HEIGHT);
		gateway4.setType(HKeyboardInputPreferred.INPUT_NUMERIC);
		gateway4.setFont(new Font("IP_FONT", Font.PLAIN, 26));
		gateway4.setBackground(Color.WHITE);
		gateway4.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
		gateway4.setTextContent("1", HState.ALL_STATES);
		gateway4.setForeground(Color.WHITE);
		gateway4.setBordersEnabled(false);
		gateway4.setMaxChars(MenuConstants.IP_MAXCHAR);
		gateway4.addHFocusListener(this);
		gateway4.addKeyListener(this);
		gateway4.setName(GATEWAY_4);
		this.add(gateway4);
		this.popToFront(gateway4);
		// Row counter becomes 3 for the DNS row.
		buttonCount++;

		/** DNS address initialization */
		dnsAddress1 = new HSinglelineEntry();
		dnsAddress1.setVisible(true);
		dnsAddress1.setBounds(MenuConstants.IP_TEXTX, MenuConstants.IP_TEXTY
				+ buttonCount
				* (MenuConstants.IP_TEXT_VGAP + MenuConstants.IP_TEXT_HEIGHT),
				MenuConstants.IP_TEXT_SHORT_WIDTH,
				MenuConstants.IP_TEXT_HEIGHT);
		dnsAddress1.setType(HKeyboardInputPreferred.INPUT_NUMERIC);
		dnsAddress1.setFont(new Font("IP_FONT", Font.PLAIN, 26));
		dnsAddress1.setBackground(Color.WHITE);
		dnsAddress1.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
		dnsAddress1.setTextContent("10", HState.ALL_STATES);
		dnsAddress1.setForeground(Color.WHITE);
		dnsAddress1.setMaxChars(MenuConstants.IP_MAXCHAR);
		dnsAddress1.setBordersEnabled(false);
		dnsAddress1.addHFocusListener(this);
		dnsAddress1.addKeyListener(this);
		dnsAddress1.setName(DNS_1);
		// Enables the DNS fields explicitly; the other twelve fields keep whatever default enabled
		// state the toolkit gives them.
		dnsAddress1.setEnabled(true);
		this.add(dnsAddress1);
		this.popToFront(dnsAddress1);
		addressSeperator[DNS_SEP1] = new HStaticText(".");
		addressSeperator[DNS_SEP1].setBounds(MenuConstants.IP_TEXTX
				+ MenuConstants.IP_TEXT_SHORT_WIDTH, MenuConstants.IP_SEP_Y
				+ buttonCount
				* (MenuConstants.IP_TEXT_VGAP + MenuConstants.IP_TEXT_HEIGHT),
				MenuConstants.IP_ADDR_SEP_WIDTH,
				MenuConstants.IP_ADDR_SEP_HEIGHT);
		addressSeperator[DNS_SEP1].setVisible(true);
		addressSeperator[DNS_SEP1].setBordersEnabled(false);
		addressSeperator[DNS_SEP1].setForeground(Color.WHITE);
		addressSeperator[DNS_SEP1].setFont(new Font("IP_FONT", Font.BOLD, 26));
		addressSeperator[DNS_SEP1].setTextContent(".",
				HState.ALL_STATES);
		addressSeperator[DNS_SEP1].setHorizontalAlignment(HVisible.HALIGN_CENTER);
		addressSeperator[DNS_SEP1].setVerticalAlignment(HVisible.VALIGN_CENTER);
		add(addressSeperator[DNS_SEP1]);
		this.popToFront(addressSeperator[DNS_SEP1]);
		dnsAddress2 = new HSinglelineEntry();
		dnsAddress2.setVisible(true);
		dnsAddress2.setBounds(MenuConstants.IP_TEXTX + (MenuConstants.IP_TEXT_HGAP
				+ MenuConstants.IP_TEXT_SHORT_WIDTH)
				* 1, MenuConstants.IP_TEXTY + buttonCount
				* (MenuConstants.IP_TEXT_VGAP + MenuConstants.IP_TEXT_HEIGHT),
				MenuConstants.IP_TEXT_SHORT_WIDTH,
				MenuConstants.IP_TEXT_HEIGHT);
		dnsAddress2.setType(HKeyboardInputPreferred.INPUT_NUMERIC);
		dnsAddress2.setFont(new Font("IP_FONT", Font.PLAIN, 26));
		dnsAddress2.setBackground(Color.WHITE);
		dnsAddress2.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
		dnsAddress2.setTextContent("50", HState.ALL_STATES);
		dnsAddress2.setForeground(Color.WHITE);
		dnsAddress2.setMaxChars(MenuConstants.IP_MAXCHAR);
		dnsAddress2.setBordersEnabled(false);
		dnsAddress2.addHFocusListener(this);
		dnsAddress2.addKeyListener(this);
		dnsAddress2.setName(DNS_2);
		dnsAddress2.setEnabled(true);
		this.add(dnsAddress2);
		this.popToFront(dnsAddress2);

		addressSeperator[DNS_SEP2] = new HStaticText(".");
		addressSeperator[DNS_SEP2].setBounds(MenuConstants.IP_TEXTX
				+ (MenuConstants.IP_TEXT_HGAP + MenuConstants.IP_TEXT_SHORT_WIDTH)
				* 1 + MenuConstants.IP_TEXT_SHORT_WIDTH,
				MenuConstants.IP_SEP_Y + buttonCount
						* (MenuConstants.IP_TEXT_VGAP + MenuConstants.IP_TEXT_HEIGHT),
				MenuConstants.IP_ADDR_SEP_WIDTH,
				MenuConstants.IP_ADDR_SEP_HEIGHT);
		addressSeperator[DNS_SEP2].setVisible(true);
		addressSeperator[DNS_SEP2].setBordersEnabled(false);
		addressSeperator[DNS_SEP2].setForeground(Color.WHITE);
		addressSeperator[DNS_SEP2].setFont(new Font("IP_FONT", Font.BOLD, 26));
		addressSeperator[DNS_SEP2].setTextContent(".",
				HState.ALL_STATES);
		addressSeperator[DNS_SEP2].setHorizontalAlignment(HVisible.HALIGN_CENTER);
		addressSeperator[DNS_SEP2].setVerticalAlignment(HVisible.VALIGN_CENTER);
		add(addressSeperator[DNS_SEP2]);
		this.popToFront(addressSeperator[DNS_SEP2]);

		dnsAddress3 = new HSinglelineEntry();
		dnsAddress3.setVisible(true);
		dnsAddress3.setBounds(MenuConstants.IP_TEXTX + (MenuConstants.IP_TEXT_HGAP
				+ MenuConstants.IP_TEXT_SHORT_WIDTH)
				* 2, MenuConstants.IP_TEXTY + buttonCount
				* (MenuConstants.IP_TEXT_VGAP + MenuConstants.IP_TEXT_HEIGHT),
				MenuConstants.IP_TEXT_SHORT_WIDTH,
				MenuConstants.IP_TEXT_HEIGHT);
		dnsAddress3.setType(HKeyboardInputPreferred.INPUT_NUMERIC);
		dnsAddress3.setFont(new Font("IP_FONT", Font.PLAIN, 26));
		dnsAddress3.setBackground(Color.WHITE);
		dnsAddress3.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
		dnsAddress3.setTextContent("24", HState.ALL_STATES);
		dnsAddress3.setForeground(Color.WHITE);
		dnsAddress3.setBordersEnabled(false);
		dnsAddress3.setMaxChars(MenuConstants.IP_MAXCHAR);
		dnsAddress3.addHFocusListener(this);
		dnsAddress3.addKeyListener(this);
		dnsAddress3.setName(DNS_3);
		dnsAddress3.setEnabled(true);
		this.add(dnsAddress3);
		this.popToFront(dnsAddress3);

		addressSeperator[DNS_SEP3] = new HStaticText(".");
		addressSeperator[DNS_SEP3].setBounds(MenuConstants.IP_TEXTX
				+ (MenuConstants.IP_TEXT_HGAP + MenuConstants.IP_TEXT_SHORT_WIDTH)
				* 2 + MenuConstants.IP_TEXT_SHORT_WIDTH,
				MenuConstants.IP_SEP_Y + buttonCount
						* (MenuConstants.IP_TEXT_VGAP + MenuConstants.IP_TEXT_HEIGHT),
				MenuConstants.IP_ADDR_SEP_WIDTH,
				MenuConstants.IP_ADDR_SEP_HEIGHT);
		addressSeperator[DNS_SEP3].setVisible(true);
		addressSeperator[DNS_SEP3].setBordersEnabled(false);
		addressSeperator[DNS_SEP3].setForeground(Color.WHITE);
		addressSeperator[DNS_SEP3].setFont(new Font("IP_FONT", Font.BOLD, 26));
		addressSeperator[DNS_SEP3].setTextContent(".",
				HState.ALL_STATES);
		addressSeperator[DNS_SEP3].setHorizontalAlignment(HVisible.HALIGN_CENTER);
		addressSeperator[DNS_SEP3].setVerticalAlignment(HVisible.VALIGN_CENTER);
		add(addressSeperator[DNS_SEP3]);
		this.popToFront(addressSeperator[DNS_SEP3]);

		dnsAddress4 = new HSinglelineEntry();
		dnsAddress4.setVisible(true);
		dnsAddress4.setBounds(MenuConstants.IP_TEXTX + (MenuConstants.IP_TEXT_HGAP
				+ MenuConstants.IP_TEXT_SHORT_WIDTH)
				* 3, MenuConstants.IP_TEXTY + buttonCount
				* (MenuConstants.IP_TEXT_VGAP + MenuConstants.IP_TEXT_HEIGHT),
				MenuConstants.IP_TEXT_SHORT_WIDTH,
				MenuConstants.IP_TEXT_HEIGHT);
		dnsAddress4.setType(HKeyboardInputPreferred.INPUT_NUMERIC);
		dnsAddress4.setFont(new Font("IP_FONT", Font.PLAIN, 26));
		dnsAddress4.setBackground(Color.WHITE);
		dnsAddress4.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
		dnsAddress4.setTextContent("50", HState.ALL_STATES);
		dnsAddress4.setForeground(Color.WHITE);
		dnsAddress4.setMaxChars(MenuConstants.IP_MAXCHAR);
		dnsAddress4.setBordersEnabled(false);
		dnsAddress4.addHFocusListener(this);
		dnsAddress4.addKeyListener(this);
		dnsAddress4.setName(DNS_4);
		dnsAddress4.setEnabled(true);
		this.add(dnsAddress4);
		this.popToFront(dnsAddress4);
		// Row counter becomes 4, the row that all three buttons share.
		buttonCount++;

		/** submit button initialization. */
		submit = new HGraphicButton(OSDLoadImages.getInstance().submitImage);
		submit.setVisible(true);
		// With buttonCount 4, submit sits at IP_SUBMIT_Y + 4 * (IP_TEXT_VGAP + IP_TEXT_HEIGHT),
		// below the four address rows.
		submit.setBounds(MenuConstants.IP_SUBMIT_X, MenuConstants.IP_SUBMIT_Y
				+ buttonCount
				* (MenuConstants.IP_TEXT_VGAP + MenuConstants.IP_TEXT_HEIGHT),
				MenuConstants.IP_SUBMIT_WIDTH,
				MenuConstants.IP_SUBMIT_HEIGHT);
		submit.setResizeMode(HVisible.RESIZE_ARBITRARY);
		submit.setBordersEnabled(false);
		submit.setActionCommand(SUBMIT);
		submit.addHFocusListener(this);

		submit.addKeyListener(this);
		submit.setName(SUBMIT);
		this.add(submit);

		// Counter becomes 5, which is why reset subtracts 1 to stay on the submit row.
		buttonCount++;
		display("After Submit");

		reset = new HGraphicButton(OSDLoadImages.getInstance().resetImage);
		reset.setVisible(true);
		// x is one button width plus one IP_BUTTON_GAP right of submit; y uses buttonCount - 1 = 5
		// - 1 = 4, the same row as submit.
		reset.setBounds(MenuConstants.IP_SUBMIT_X
				+ MenuConstants.IP_SUBMIT_WIDTH + MenuConstants.IP_BUTTON_GAP,
				MenuConstants.IP_SUBMIT_Y + (buttonCount - 1)
						* (MenuConstants.IP_TEXT_VGAP + MenuConstants.IP_TEXT_HEIGHT),
				MenuConstants.IP_SUBMIT_WIDTH,
				MenuConstants.IP_SUBMIT_HEIGHT);
		reset.setResizeMode(HVisible.RESIZE_ARBITRARY);
		reset.addHFocusListener(this);
		reset.addKeyListener(this);
		reset.setBordersEnabled(false);
		reset.setActionCommand(RESTORE);
		reset.setName(RESTORE);
		this.add(reset);
		// Counter becomes 6, so dhcpData subtracts 2 below to reach row 4 again.
		buttonCount++;
		dhcpData = new HGraphicButton(OSDLoadImages.getInstance().dhcpImage);
		dhcpData.setVisible(true);
		// x is two button widths plus two gaps right of submit; y uses buttonCount - 2 = 6 - 2 =
		// 4, so the three buttons line up on one row.
		dhcpData.setBounds(MenuConstants.IP_SUBMIT_X
				+ (MenuConstants.IP_SUBMIT_WIDTH + MenuConstants.IP_BUTTON_GAP)
				* 2, MenuConstants.IP_SUBMIT_Y + (buttonCount - 2)
				* (MenuConstants.IP_TEXT_VGAP + MenuConstants.IP_TEXT_HEIGHT),
				MenuConstants.IP_SUBMIT_WIDTH,
				MenuConstants.IP_SUBMIT_HEIGHT);
		// Lets the button image scale to the IP_SUBMIT_WIDTH by IP_SUBMIT_HEIGHT bounds.
		dhcpData.setResizeMode(HVisible.RESIZE_ARBITRARY);

		dhcpData.addHFocusListener(this);
		dhcpData.addKeyListener(this);
		dhcpData.setBordersEnabled(false);
		dhcpData.setActionCommand(DHCPDATA);
		dhcpData.setName(DHCPDATA);
		this.add(dhcpData);
		// Ends at 7; the counter is only used for layout inside this method.
		buttonCount++;
		display("After reset");

		// Arguments are the up, down, left and right neighbours; null means that arrow key leaves
		// focus where it is. Up from the IP row wraps round to submit.
		ipAddress1.setFocusTraversal(submit, subnetMask1, null, ipAddress2);
		ipAddress2.setFocusTraversal(submit, subnetMask1, ipAddress1, ipAddress3);
		ipAddress3.setFocusTraversal(submit, subnetMask1, ipAddress2, ipAddress4);
		ipAddress4.setFocusTraversal(submit, subnetMask1, ipAddress3, null);
		// Vertical moves always land on column 1 of the next row: from subnetMask3, up goes to
		// ipAddress1 and down to gateway1, not to the field in the same column.
		subnetMask1.setFocusTraversal(ipAddress1, gateway1, null, subnetMask2);
		subnetMask2.setFocusTraversal(ipAddress1, gateway1, subnetMask1,
				subnetMask3);
		subnetMask3.setFocusTraversal(ipAddress1, gateway1, subnetMask2,
				subnetMask4);
		subnetMask4.setFocusTraversal(ipAddress1, gateway1, subnetMask3, null);
		// Left and right chain the four columns of a row; column 1 has no left neighbour and
		// column 4 no right one, so the arrows stop at the row ends.
		gateway1.setFocusTraversal(subnetMask1, dnsAddress1, null, gateway2);
		gateway2.setFocusTraversal(subnetMask1, dnsAddress1, gateway1, gateway3);
		gateway3.setFocusTraversal(subnetMask1, dnsAddress1, gateway2, gateway4);
		gateway4.setFocusTraversal(subnetMask1, dnsAddress1, gateway3, null);
		// Down from any DNS field goes to submit, which starts the button row.
		dnsAddress1.setFocusTraversal(gateway1, submit, null, dnsAddress2);
		dnsAddress2.setFocusTraversal(gateway1, submit, dnsAddress1, dnsAddress3);
		dnsAddress3.setFocusTraversal(gateway1, submit, dnsAddress2, dnsAddress4);
		dnsAddress4.setFocusTraversal(gateway1, submit, dnsAddress3, null);
		// Up from submit returns to dnsAddress1; submit, reset and dhcpData link only to each
		// other sideways, and reset and dhcpData have no up or down neighbour.
		submit.setFocusTraversal(dnsAddress1, null, null, reset);
		reset.setFocusTraversal(null, null, submit, dhcpData);
		dhcpData.setFocusTraversal(null, null, reset, null);
		display("After navigation");

		// Spans the full container width at IP_TAIL_BAR_Y, with a black fill so the white text
		// stays readable over the background image.
		tailBarMessage = new HStaticText();
		tailBarMessage.setBounds(0, MenuConstants.IP_TAIL_BAR_Y,
				MenuConstants.IP_WIDTH, MenuConstants.IP_TAIL_BAR_HEIGHT);
		tailBarMessage.setVisible(true);
		tailBarMessage.setBordersEnabled(false);
		tailBarMessage.setForeground(Color.WHITE);
		tailBarMessage.setBackground(Color.BLACK);
		tailBarMessage.setBackgroundMode(HVisible.BACKGROUND_FILL);
		tailBarMessage.setFont(new Font("IP_FONT", Font.PLAIN, 22));
		// Starts with the field hint, index 0.
		tailBarMessage.setTextContent(tailBarText[0],
				HState.ALL_STATES);
		tailBarMessage.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		tailBarMessage.setVerticalAlignment(HVisible.VALIGN_CENTER);
		add(tailBarMessage);
	}

	/**
	 * isUIVisible method
	 * 
	 * 
	 * 
	 * @return true if IP UI visible, else return false
	 */
	public boolean isUIVisible() {
		display("isUIVisible()");
		// Reports the AWT visibility of this container only; it does not look at whether the
		// parent is shown.
		if (this.isVisible()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * showUI method
	 * 
	 * repaint and make IPUI visble
	 * 
	 * 
	 */
	public void showUI() {
		display("showUI");
		// Repaints after making the container visible so the current field contents are drawn.
		this.setVisible(true);
		this.repaint();
	}

	/**
	 * hideUI method
	 * 
	 * set IPUI invisble.
	 * 
	 */
	public void hideUI() {
		display("hideUI");
		// Only clears visibility; no repaint is requested here.
		this.setVisible(false);
	}

	/**
	 * getIpAddress1 method
	 * 
	 * get IPAddress 1;
	 * 
	 * @return Ipaddress1 instance
	 */
	public HSinglelineEntry getIpAddress1() {
		return ipAddress1;
	}

	/**
	 * getSubmit method
	 * 
	 * get submit button
	 * 
	 * @return submit instance.
	 */
	public HGraphicButton getSubmit() {
		return submit;
	}

	/**
	 * set focus HText
	 * 
	 * @param textElement
	 *            HText object
	 */

	final void setFocus(HText textElement) {
		display("set focus HText");
		// Paints the plain yellow background, not FOCUSED_YELLOW, then asks for input focus.
		textElement.setBackground(Color.YELLOW);
		textElement.requestFocus();
	}

	/**
	 * remove focus HText
	 * 
	 * @param textElement
	 *            HText object
	 */

	final void removeFocus(HText textElement) {
		display("remove focus HText");
		// Restores a white background and repaints at once so the change shows without waiting for
		// another paint.
		textElement.setBackground(Color.WHITE);
		textElement.repaint();
	}

	/**
	 * set focus HSinglelineEntry
	 * 
	 * @param text
	 *            HSinglelineEntry object
	 */

	public void setFocus(HSinglelineEntry text) {
		display("set focus HSinglelineEntry");
		// Public counterpart for entry fields; it sets the same yellow and requests focus as the
		// HText version.
		text.setBackground(Color.YELLOW);
		text.requestFocus();
	}

	/**
	 * remove focus HSinglelineEntry
	 * 
	 * @param text
	 *            HSinglelineEntry object
	 */

	final void removeFocus(HSinglelineEntry text) {
		display("remove focus HSinglelineEntry");
		// Back to a white background, repainted straight away.
		text.setBackground(Color.WHITE);
		text.repaint();
	}

	/**
	 * set focus HTextbutton
	 * 
	 * @param textButton
	 *            HTextButton object
	 */

	final void setFocus(HTextButton textButton) {
		display("set focus HTextButton");
		// When an argument fits more than one of these overloads, Java picks the most specific
		// declared type, so an HTextButton reaches this one rather than the HText version.
		textButton.setBackground(Color.YELLOW);
		textButton.requestFocus();
	}

	/**
	 * remove focus HTextButton
	 * 
	 * @param textButton
	 *            HTextButton object
	 */

	final void removeFocus(HTextButton textButton) {
		display("remove focus HTextButton");
		// Buttons lose focus to a blue background (RGB 64, 144, 234) rather than the white used
		// for text.
		textButton.setBackground(new Color(64, 144, 234));
		textButton.repaint();
	}

	/*
	 * focusGained method
	 * 
	 * Highlights the focused field or button and updates the tail bar message.
	 */
	public void focusGained(FocusEvent e) {
		display("focus gained");

		// Every block below is tested in turn, not chained with else; the sender's name matches at
		// most one, so exactly one block runs for a named component. A field gets tailBarText[0],
		// a FOCUSED_YELLOW fill and black text.
		if (e.getComponent().getName().equals(IP_1)) {
			tailBarMessage.setTextContent(tailBarText[0],
					HState.ALL_STATES);
			tailBarMessage.repaint();
			// Colour first, then BACKGROUND_FILL, because the field was created and left with
			// NO_BACKGROUND_FILL and would otherwise not show the yellow at all.
			ipAddress1.setBackground(FOCUSED_YELLOW);
			ipAddress1.setBackgroundMode(HVisible.BACKGROUND_FILL);
			ipAddress1.setForeground(Color.BLACK);

		}

		// Same treatment for the second IP column; each of the sixteen fields repeats this block
		// with its own field.
		if (e.getComponent().getName().equals(IP_2)) {
			tailBarMessage.setTextContent(tailBarText[0],
					HState.ALL_STATES);
			tailBarMessage.repaint();
			ipAddress2.setBackground(FOCUSED_YELLOW);
			ipAddress2.setBackgroundMode(HVisible.BACKGROUND_FILL);
			ipAddress2.setForeground(Color.BLACK);

		}
		if (e.getComponent().getName().equals(IP_3)) {
			tailBarMessage.setTextContent(tailBarText[0],
					HState.ALL_STATES);
			tailBarMessage.repaint();
			ipAddress3.setBackground(FOCUSED_YELLOW);
			ipAddress3.setBackgroundMode(HVisible.BACKGROUND_FILL);
			ipAddress3.setForeground(Color.BLACK);

		}
		if (e.getComponent().getName().equals(IP_4)) {
			tailBarMessage.setTextContent(tailBarText[0],
					HState.ALL_STATES);
			tailBarMessage.repaint();
			ipAddress4.setBackground(FOCUSED_YELLOW);
			ipAddress4.setBackgroundMode(HVisible.BACKGROUND_FILL);
			ipAddress4.setForeground(Color.BLACK);

		}
		if (e.getComponent().getName().equals(SUBNET_1)) {
			tailBarMessage.setTextContent(tailBarText[0],
					HState.ALL_STATES);
			tailBarMessage.repaint();
			subnetMask1.setBackground(FOCUSED_YELLOW);
			subnetMask1.setBackgroundMode(HVisible.BACKGROUND_FILL);
			subnetMask1.setForeground(Color.BLACK);

		}
		if (e.getComponent().getName().equals(SUBNET_2)) {
			tailBarMessage.setTextContent(tailBarText[0],
					HState.ALL_STATES);
			tailBarMessage.repaint();
			subnetMask2.setBackground(FOCUSED_YELLOW);
			subnetMask2.setBackgroundMode(HVisible.BACKGROUND_FILL);
			subnetMask2.setForeground(Color.BLACK);

		}
		if (e.getComponent().getName().equals(SUBNET_3)) {
			tailBarMessage.setTextContent(tailBarText[0],
					HState.ALL_STATES);
			tailBarMessage.repaint();
			subnetMask3.setBackground(FOCUSED_YELLOW);
			subnetMask3.setBackgroundMode(HVisible.BACKGROUND_FILL);
			subnetMask3.setForeground(Color.BLACK);

		}
		if (e.getComponent().getName().equals(SUBNET_4)) {
			tailBarMessage.setTextContent(tailBarText[0],
					HState.ALL_STATES);
			tailBarMessage.repaint();
			subnetMask4.setBackground(FOCUSED_YELLOW);
			subnetMask4.setBackgroundMode(HVisible.BACKGROUND_FILL);
			subnetMask4.setForeground(Color.BLACK);

		}

		if (e.getComponent().getName().equals(GATEWAY_1)) {
			tailBarMessage.setTextContent(tailBarText[0],
					HState.ALL_STATES);
			tailBarMessage.repaint();
			gateway1.setBackground(FOCUSED_YELLOW);
			gateway1.setBackgroundMode(HVisible.BACKGROUND_FILL);
			gateway1.setForeground(Color.BLACK);

		}

		if (e.getComponent().getName().equals(GATEWAY_2)) {
			tailBarMessage.setTextContent(tailBarText[0],
					HState.ALL_STATES);
			tailBarMessage.repaint();
			gateway2.setBackground(FOCUSED_YELLOW);
			gateway2.setBackgroundMode(HVisible.BACKGROUND_FILL);
			gateway2.setForeground(Color.BLACK);

		}
		if (e.getComponent().getName().equals(GATEWAY_3)) {
			tailBarMessage.setTextContent(tailBarText[0],
					HState.ALL_STATES);
			tailBarMessage.repaint();
			gateway3.setBackground(FOCUSED_YELLOW);
			gateway3.setBackgroundMode(HVisible.BACKGROUND_FILL);
			gateway3.setForeground(Color.BLACK);

		}
		if (e.getComponent().getName().equals(GATEWAY_4)) {
			tailBarMessage.setTextContent(tailBarText[0],
					HState.ALL_STATES);
			tailBarMessage.repaint();
			gateway4.setBackground(FOCUSED_YELLOW);
			gateway4.setBackgroundMode(HVisible.BACKGROUND_FILL);
			gateway4.setForeground(Color.BLACK);

		}
		if (e.getComponent().getName().equals(DNS_1)) {
			tailBarMessage.setTextContent(tailBarText[0],
					HState.ALL_STATES);
			tailBarMessage.repaint();
			dnsAddress1.setBackground(FOCUSED_YELLOW);
			dnsAddress1.setBackgroundMode(HVisible.BACKGROUND_FILL);
			dnsAddress1.setForeground(Color.BLACK);

		}
		if (e.getComponent().getName().equals(DNS_2)) {
			tailBarMessage.setTextContent(tailBarText[0],
					HState.ALL_STATES);
			tailBarMessage.repaint();
			dnsAddress2.setBackground(FOCUSED_YELLOW);
			dnsAddress2.setBackgroundMode(HVisible.BACKGROUND_FILL);
			dnsAddress2.setForeground(Color.BLACK);

		}
		if (e.getComponent().getName().equals(DNS_3)) {
			tailBarMessage.setTextContent(tailBarText[0],
					HState.ALL_STATES);
			tailBarMessage.repaint();
			dnsAddress3.setBackground(FOCUSED_YELLOW);
			dnsAddress3.setBackgroundMode(HVisible.BACKGROUND_FILL);
			dnsAddress3.setForeground(Color.BLACK);

		}
		if (e.getComponent().getName().equals(DNS_4)) {
			tailBarMessage.setTextContent(tailBarText[0],
					HState.ALL_STATES);
			tailBarMessage.repaint();
			dnsAddress4.setBackground(FOCUSED_YELLOW);
			dnsAddress4.setBackgroundMode(HVisible.BACKGROUND_FILL);
			dnsAddress4.setForeground(Color.BLACK);

		}
		// Buttons get no colour change; instead the image for ALL_STATES is swapped to the
		// on-focus version and the hint switches to tailBarText[1].
		if (e.getComponent().getName().equals(SUBMIT)) {
			submit.setGraphicContent(OSDLoadImages.getInstance().submitOnFocusImage,
					HState.ALL_STATES);
			tailBarMessage.setTextContent(tailBarText[1],
					HState.ALL_STATES);
			tailBarMessage.repaint();
		}

		// RESTORE holds the text "reset", the name given to the reset button.
		if (e.getComponent().getName().equals(RESTORE)) {
			reset.setGraphicContent(
					OSDLoadImages.getInstance().resetOnFocusImage,
					HState.ALL_STATES);
			tailBarMessage.setTextContent(tailBarText[1],
					HState.ALL_STATES);
			tailBarMessage.repaint();
		}
		// Third button uses its own on-focus image; focusLost puts back dhcpImage.
		if (e.getComponent().getName().equals(DHCPDATA)) {
			dhcpData.setGraphicContent(OSDLoadImages.getInstance().dhcpOnFocusImage,
					HState.ALL_STATES);
			tailBarMessage.setTextContent(tailBarText[1],
					HState.ALL_STATES);
			tailBarMessage.repaint();
		}

	}

	/*
	 * focusLost method
	 * 
	 * Restores the unfocused look of the field or button.
	 */
	public void focusLost(FocusEvent e) {

		display("focus lost");

		// Mirrors focusGained: each field goes back to no fill with white text, the look initGUI
		// gave it; the hint bar is left unchanged until the next focusGained.
		if (e.getComponent().getName().equals(IP_1)) {
			ipAddress1.setBackground(Color.WHITE);
			// Turning the fill off is what actually removes the highlight; the white background
			// colour is only drawn if fill is switched on again.
			ipAddress1.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
			ipAddress1.setForeground(Color.WHITE);

		}

		if (e.getComponent().getName().equals(IP_2)) {
			ipAddress2.setBackground(Color.WHITE);
			ipAddress2.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
			ipAddress2.setForeground(Color.WHITE);

		}
		if (e.getComponent().getName().equals(IP_3)) {
			ipAddress3.setBackground(Color.WHITE);
			ipAddress3.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
			ipAddress3.setForeground(Color.WHITE);

		}
		if (e.getComponent().getName().equals(IP_4)) {

			ipAddress4.setBackground(Color.WHITE);
			ipAddress4.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
			ipAddress4.setForeground(Color.WHITE);

		}
		if (e.getComponent().getName().equals(SUBNET_1)) {

			subnetMask1.setBackground(Color.WHITE);
			subnetMask1.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
			subnetMask1.setForeground(Color.WHITE);

		}
		if (e.getComponent().getName().equals(SUBNET_2)) {

			subnetMask2.setBackground(Color.WHITE);
			subnetMask2.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
			subnetMask2.setForeground(Color.WHITE);

		}
		if (e.getComponent().getName().equals(SUBNET_3)) {

			subnetMask3.setBackground(Color.WHITE);
			subnetMask3.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
			subnetMask3.setForeground(Color.WHITE);

		}
		if (e.getComponent().getName().equals(SUBNET_4)) {

			subnetMask4.setBackground(Color.WHITE);
			subnetMask4.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
			subnetMask4.setForeground(Color.WHITE);

		}
		if (e.getComponent().getName().equals(GATEWAY_1)) {

			gateway1.setBackground(Color.WHITE);
			gateway1.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
			gateway1.setForeground(Color.WHITE);

		}
		if (e.getComponent().getName().equals(GATEWAY_2)) {

			gateway2.setBackground(Color.WHITE);
			gateway2.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
			gateway2.setForeground(Color.WHITE);

		}
		if (e.getComponent().getName().equals(GATEWAY_3)) {

			gateway3.setBackground(Color.WHITE);
			gateway3.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
			gateway3.setForeground(Color.WHITE);

		}
		if (e.getComponent().getName().equals(GATEWAY_4)) {

			gateway4.setBackground(Color.WHITE);
			gateway4.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
			gateway4.setForeground(Color.WHITE);

		}
		if (e.getComponent().getName().equals(DNS_1)) {

			dnsAddress1.setBackground(Color.WHITE);
			dnsAddress1.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
			dnsAddress1.setForeground(Color.WHITE);

		}
		if (e.getComponent().getName().equals(DNS_2)) {

			dnsAddress2.setBackground(Color.WHITE);
			dnsAddress2.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
			dnsAddress2.setForeground(Color.WHITE);

		}
		if (e.getComponent().getName().equals(DNS_3)) {

			dnsAddress3.setBackground(Color.WHITE);
			dnsAddress3.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
			dnsAddress3.setForeground(Color.WHITE);

		}
		if (e.getComponent().getName().equals(DNS_4)) {

			dnsAddress4.setBackground(Color.WHITE);
			dnsAddress4.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
			dnsAddress4.setForeground(Color.WHITE);

		}
		// Buttons get their normal images back for all states.
		if (e.getComponent().getName().equals(SUBMIT)) {
			submit.setGraphicContent(OSDLoadImages.getInstance().submitImage,
					HState.ALL_STATES);

		}
		if (e.getComponent().getName().equals(RESTORE)) {
			reset.setGraphicContent(OSDLoadImages.getInstance().resetImage,
					HState.ALL_STATES);
		}
		if (e.getComponent().getName().equals(DHCPDATA)) {
			dhcpData.setGraphicContent(OSDLoadImages.getInstance().dhcpImage,
					HState.ALL_STATES);
		}

	}

	/**
	 * Typed and released key events are ignored; all key handling happens in keyPressed.
	 */
	public void keyTyped(KeyEvent arg0) {
	}

	/*
	 * Handles the return key, toggles edit mode on 'Select' and deletes a
	 * character on the left key.
	 */
	@SuppressWarnings("deprecation")
	public void keyPressed(KeyEvent ke) {

		// Three keys are handled: the return code calls processReturnKey whatever has focus,
		// Select toggles editing on the sending field, and the left key deletes in the sending
		// field; any other key does nothing here.
		display("Key pressed in IPUI");
		// 540 is the return key code
		if (ke.getKeyCode() == 540) {
			
			processReturnKey();
		} else if (ke.getKeyCode() == RAPPConstant.KEY_SELECT) {
			// 2019 starts and 2022 ends text editing
			if (ke.getComponent().getName().equals("ipAddress1")) {
				// The shared flag decides the direction: with setEditMode true this press starts
				// editing, otherwise it ends editing on the field that sent the key.
				if (setEditMode == true) {

					// The event is built with this field as its source and passed straight to the
					// field, instead of through the AWT event queue.
					startEvent = new HTextEvent(ipAddress1, 2019);
					ipAddress1.processHTextEvent(startEvent);
					// Enters edit mode after the start event has been delivered.
					ipAddress1.setEditMode(true);
					// Puts the caret at character index 3.
					ipAddress1.setCaretCharPosition(3);
					// Flips the shared flag so the next Select, from any field, takes the end
					// branch.
					setEditMode = false;

				} else {

					// Ending edit sends the end event to this field first, before focus moves away
					// from it.
					endEvent = new HTextEvent(ipAddress1, 2022);
					ipAddress1.processHTextEvent(endEvent);
					// After editing ends, focus moves to the previous component in AWT traversal
					// order, not along the arrow links set in initGUI, and the flag is reset so
					// the next Select starts editing again.
					ipAddress1.transferFocusBackward();
					setEditMode = true;

				}
			}

			if (ke.getComponent().getName().equals("ipAddress2")) {
				if (setEditMode == true) {

					startEvent = new HTextEvent(ipAddress2, 2019);
					ipAddress2.processHTextEvent(startEvent);
					ipAddress2.setEditMode(true);
					ipAddress2.setCaretCharPosition(3);
					setEditMode = false;

				} else {

					endEvent = new HTextEvent(ipAddress2, 2022);
					ipAddress2.processHTextEvent(endEvent);
					ipAddress2.transferFocusBackward();
					setEditMode = true;

				}
			}
			// Same toggle for column 3; this branch starts editing without setting the caret
			// position.
			if (ke.getComponent().getName().equals("ipAddress3")) {
				if (setEditMode == true) {

					startEvent = new HTextEvent(ipAddress3, 2019);
					ipAddress3.processHTextEvent(startEvent);
					ipAddress3.setEditMode(true);
					setEditMode = false;

				} else {
					endEvent = new HTextEvent(ipAddress3, 2022);
					ipAddress3.processHTextEvent(endEvent);
					ipAddress3.transferFocusBackward();
					setEditMode = true;
				}
			}
			if (ke.getComponent().getName().equals("ipAddress4")) {
				if (setEditMode == true) {
					startEvent = new HTextEvent(ipAddress4, 2019);
					ipAddress4.processHTextEvent(startEvent);
					ipAddress4.setEditMode(true);

					setEditMode = false;

				} else {

					endEvent = new HTextEvent(ipAddress4, 2022);
					ipAddress4.processHTextEvent(endEvent);
					ipAddress4.transferFocusBackward();
					setEditMode = true;
				}
			}
			// The subnet, gateway and DNS fields repeat the same start and end pattern, each on
			// its own field.
			if (ke.getComponent().getName().equals("subnetMask1")) {
				if (setEditMode == true) {

					startEvent = new HTextEvent(subnetMask1, 2019);
					subnetMask1.processHTextEvent(startEvent);
					subnetMask1.setEditMode(true);
					setEditMode = false;

				} else {
					endEvent = new HTextEvent(subnetMask1, 2022);
					subnetMask1.processHTextEvent(endEvent);
					subnetMask1.transferFocusBackward();
					setEditMode = true;
				}

			}
			if (ke.getComponent().getName().equals("subnetMask2")) {
				if (setEditMode == true) {

					startEvent = new HTextEvent(subnetMask2, 2019);
					subnetMask2.processHTextEvent(startEvent);
					subnetMask2.setEditMode(true);
					setEditMode = false;

				} else {
					endEvent = new HTextEvent(subnetMask2, 2022);
					subnetMask2.processHTextEvent(endEvent);
					subnetMask2.transferFocusBackward();
					setEditMode = true;
				}

			}
			if (ke.getComponent().getName().equals("subnetMask3")) {
				if (setEditMode == true) {

					startEvent = new HTextEvent(subnetMask3, 2019);
					subnetMask3.processHTextEvent(startEvent);
					subnetMask3.setEditMode(true);
					setEditMode = false;

				} else {
					endEvent = new HTextEvent(subnetMask3, 2022);
					subnetMask3.processHTextEvent(endEvent);
					subnetMask3.transferFocusBackward();
					setEditMode = true;
				}

			}
			if (ke.getComponent().getName().equals("subnetMask4")) {
				if (setEditMode == true) {

					startEvent = new HTextEvent(subnetMask4, 2019);
					subnetMask4.processHTextEvent(startEvent);
					subnetMask4.setEditMode(true);
					setEditMode = false;

				} else {
					endEvent = new HTextEvent(subnetMask4, 2022);
					subnetMask4.processHTextEvent(endEvent);
					subnetMask4.transferFocusBackward();
					setEditMode = true;
				}

			}
			if (ke.getComponent().getName().equals("gateway1")) {
				if (setEditMode == true) {

					startEvent = new HTextEvent(gateway1, 2019);
					gateway1.processHTextEvent(startEvent);
					gateway1.setEditMode(true);
					setEditMode = false;

				} else {
					endEvent = new HTextEvent(gateway1, 2022);
					gateway1.processHTextEvent(endEvent);
					gateway1.transferFocusBackward();
					setEditMode = true;
				}

			}
			if (ke.getComponent().getName().equals("gateway2")) {
				if (setEditMode == true) {

					startEvent = new HTextEvent(gateway2, 2019);
					gateway2.processHTextEvent(startEvent);
					gateway2.setEditMode(true);
					setEditMode = false;

				} else {
					endEvent = new HTextEvent(gateway2, 2022);
					gateway2.processHTextEvent(endEvent);
					gateway2.transferFocusBackward();
					setEditMode = true;
				}

			}
			if (ke.getComponent().getName().equals("gateway3")) {
				if (setEditMode == true) {

					startEvent = new HTextEvent(gateway3, 2019);
					gateway3.processHTextEvent(startEvent);
					gateway3.setEditMode(true);
					setEditMode = false;

				} else {
					endEvent = new HTextEvent(gateway3, 2022);
					gateway3.processHTextEvent(endEvent);
					gateway3.transferFocusBackward();
					setEditMode = true;
				}

			}
			if (ke.getComponent().getName().equals("gateway4")) {
				if (setEditMode == true) {

					startEvent = new HTextEvent(gateway4, 2019);
					gateway4.processHTextEvent(startEvent);
					gateway4.setEditMode(true);

					setEditMode = false;

				} else {

					endEvent = new HTextEvent(gateway4, 2022);
					gateway4.processHTextEvent(endEvent);
					gateway4.transferFocusBackward();
					setEditMode = true;
				}

			}
			if (ke.getComponent().getName().equals("dnsAddress1")) {
				if (setEditMode == true) {

					startEvent = new HTextEvent(dnsAddress1, 2019);
					dnsAddress1.processHTextEvent(startEvent);
					dnsAddress1.setEditMode(true);

					setEditMode = false;

				} else {

					endEvent = new HTextEvent(dnsAddress1, 2022);
					dnsAddress1.processHTextEvent(endEvent);
					dnsAddress1.transferFocusBackward();
					setEditMode = true;
				}

			}
			if (ke.getComponent().getName().equals("dnsAddress2")) {
				if (setEditMode == true) {

					startEvent = new HTextEvent(dnsAddress2, 2019);
					dnsAddress2.processHTextEvent(startEvent);
					dnsAddress2.setEditMode(true);

					setEditMode = false;

				} else {

					endEvent = new HTextEvent(dnsAddress2, 2022);
					dnsAddress2.processHTextEvent(endEvent);
					dnsAddress2.transferFocusBackward();
					setEditMode = true;
				}

			}
			if (ke.getComponent().getName().equals("dnsAddress3")) {
				if (setEditMode == true) {

					startEvent = new HTextEvent(dnsAddress3, 2019);
					dnsAddress3.processHTextEvent(startEvent);
					dnsAddress3.setEditMode(true);

					setEditMode = false;

				} else {

					endEvent = new HTextEvent(dnsAddress3, 2022);
					dnsAddress3.processHTextEvent(endEvent);
					dnsAddress3.transferFocusBackward();
					setEditMode = true;
				}

			}
			if (ke.getComponent().getName().equals("dnsAddress4")) {
				if (setEditMode == true) {

					startEvent = new HTextEvent(dnsAddress4, 2019);
					dnsAddress4.processHTextEvent(startEvent);
					dnsAddress4.setEditMode(true);

					setEditMode = false;

				} else {

					endEvent = new HTextEvent(dnsAddress4, 2022);
					dnsAddress4.processHTextEvent(endEvent);
					dnsAddress4.transferFocusBackward();
					setEditMode = true;
				}

			}

		} else if (ke.getKeyCode() == RAPPConstant.KEY_LEFT) {
			// Acts only if the sender still has focus; the name then picks which of the sixteen
			// fields deletes the character after its caret via deleteNextChar.
			if (ke.getComponent().hasFocus() == true) {
				if (ke.getComponent().getName().equals("ipAddress1")) {
					display("If key pressed is SELECT ipAddresss1");

					// deleteNextChar removes the character in front of the caret, so the text
					// shortens by one if one is there.
					ipAddress1.deleteNextChar();

				}

				if (ke.getComponent().getName().equals("ipAddress2")) {
					display("If key pressed is SELECT ipAddresss2");

					ipAddress2.deleteNextChar();
				}
				if (ke.getComponent().getName().equals("ipAddress3")) {
					display("If key pressed is SELECT ipAddresss3");

					ipAddress3.deleteNextChar();
				}

				if (ke.getComponent().getName().equals("ipAddress4")) {
					display("If key pressed is SELECT ipAddresss4");

					ipAddress4.deleteNextChar();
				}
				if (ke.getComponent().getName().equals("subnetMask1")) {
					display("If key pressed is SELECT subnetMask1");

					subnetMask1.deleteNextChar();

				}
				if (ke.getComponent().getName().equals("subnetMask2")) {
					display("If key pressed is SELECT subnetMask2");

					subnetMask2.deleteNextChar();

				}

				if (ke.getComponent().getName().equals("subnetMask3")) {
					display("If key pressed is SELECT subnetMask3");

					subnetMask3.deleteNextChar();
				}

				if (ke.getComponent().getName().equals("subnetMask4")) {
					display("If key pressed is SELECT subnetMask4");

					subnetMask4.deleteNextChar();
				}
				if (ke.getComponent().getName().equals("gateway1")) {
					display("If key pressed is SELECT gateway1");

					gateway1.deleteNextChar();

				}
				if (ke.getComponent().getName().equals("gateway2")) {
					display("If key pressed is SELECT gateway2");

					gateway2.deleteNextChar();

				}
				if (ke.getComponent().getName().equals("gateway3")) {
					display("If key pressed is SELECT gateway3");

					gateway3.deleteNextChar();
				}
				if (ke.getComponent().getName().equals("gateway4")) {
					display("If key pressed is SELECT gateway4");

					gateway4.deleteNextChar();
				}
				if (ke.getComponent().getName().equals("dnsAddress1")) {
					display("If key pressed is SELECT dnsAddress1");

					dnsAddress1.deleteNextChar();

				}
				if (ke.getComponent().getName().equals("dnsAddress2")) {
					display("If key pressed is SELECT dnsAddress2");

					dnsAddress2.deleteNextChar();

				}
				if (ke.getComponent().getName().equals("dnsAddress3")) {
					display("If key pressed is SELECT dnsAddress3");

					dnsAddress3.deleteNextChar();

				}
				if (ke.getComponent().getName().equals("dnsAddress4")) {
					display("If key pressed is SELECT dnsAddress4");

					dnsAddress4.deleteNextChar();

				}

			}

		}

	}

	/**
	 * Release events need no handling; see keyPressed.
	 */
	public void keyReleased(KeyEvent arg0) {

	}

	/**
	 * removedata method
	 * 
	 * Method to remove the Data entereted in the Text fields
	 */
	public void removedata() {
		// Empties all sixteen fields for every state; it touches neither the edit flag nor focus,
		// and repaint is left to the toolkit or caller.
		ipAddress1.setTextContent("", HState.ALL_STATES);
		ipAddress2.setTextContent("", HState.ALL_STATES);
		ipAddress3.setTextContent("", HState.ALL_STATES);
		ipAddress4.setTextContent("", HState.ALL_STATES);
		subnetMask1.setTextContent("", HState.ALL_STATES);
		subnetMask2.setTextContent("", HState.ALL_STATES);
		subnetMask3.setTextContent("", HState.ALL_STATES);
		subnetMask4.setTextContent("", HState.ALL_STATES);
		gateway1.setTextContent("", HState.ALL_STATES);
		gateway2.setTextContent("", HState.ALL_STATES);
		gateway3.setTextContent("", HState.ALL_STATES);
		gateway4.setTextContent("", HState.ALL_STATES);
		dnsAddress1.setTextContent("", HState.ALL_STATES);
		dnsAddress2.setTextContent("", HState.ALL_STATES);
		dnsAddress3.setTextContent("", HState.ALL_STATES);
		dnsAddress4.setTextContent("", HState.ALL_STATES);
	}

	/**
	 * getReset method
	 * 
	 * To get the private field reset
	 * 
	 * @return reset the HGraphicButton corresponding to the reset field
	 */
	public HGraphicButton getReset() {
		return reset;
	}

	/**
	 * setDhcpData method
	 * 
	 * Method to set the dhcp address of the container.
	 * 
	 * 
	 */
	public void setDhcpData() {
		// Writes the same sixteen values initGUI used as defaults, so after removedata this puts
		// the form back to its startup contents.
		ipAddress1.setTextContent("10", HState.ALL_STATES);
		ipAddress2.setTextContent("75", HState.ALL_STATES);
		ipAddress3.setTextContent("11", HState.ALL_STATES);
		ipAddress4.setTextContent("41", HState.ALL_STATES);
		subnetMask1.setTextContent("255", HState.ALL_STATES);
		subnetMask2.setTextContent("255", HState.ALL_STATES);
		subnetMask3.setTextContent("255", HState.ALL_STATES);
		subnetMask4.setTextContent("0", HState.ALL_STATES);
		gateway1.setTextContent("10", HState.ALL_STATES);
		gateway2.setTextContent("75", HState.ALL_STATES);
		gateway3.setTextContent("11", HState.ALL_STATES);
		gateway4.setTextContent("1", HState.ALL_STATES);
		dnsAddress1.setTextContent("10", HState.ALL_STATES);
		dnsAddress2.setTextContent("50", HState.ALL_STATES);
		dnsAddress3.setTextContent("24", HState.ALL_STATES);
		dnsAddress4.setTextContent("50", HState.ALL_STATES);
	}

	/**
	 * getDhcpData method
	 * 
	 * Method to get the HGraphicButton corresponding to the DHCPData field
	 * 
	 *  @return dhcpData the HGraphicButton corresponding to the dhcpData field
	 */
	public HGraphicButton getDhcpData() {
		return dhcpData;
	}
	/**
	 * processReturnKey method
	 * 
	 * Processes return key
	 * 
	 * 
	 */
	private void processReturnKey(){
		// Assumes a fixed nesting: this container sits inside a parent whose own parent is a
		// SetupMenuView, and that view's component 0 is the main menu container. Any other nesting
		// throws ClassCastException or NullPointerException on the casts and getParent calls.
		this.getParent().setVisible(false);
		// Hides the parent holding this form first, then shows component 0 of the view, so only
		// the menu stays on screen.
		this.getParent().getParent().getComponent(0).setVisible(true);
		((SetupMenuView) this.getParent().getParent()).showMainMenu();
		// Reports the enclosing view as current to the listener given to the constructor.
		mainEventListener.setCurrentView((AbstractOSDView) this.getParent().getParent());
		((SetupMenuView) (this.getParent().getParent())).setupMenuContainer
				.setFocus((HGraphicButton) ((Container) this.getParent().getParent()
				.getComponent(0)).getComponent(3));
		// Removes the parent's name from the shared HeirarchyBuffer, since that level is being
		// left.
		HeirarchyBuffer.getInstance().removeFromBuffer(this.getParent().getName());
		// Refreshes the shared HeirarchyText from the updated buffer contents; it must follow the
		// removal so the text no longer includes the level just left.
		HeirarchyText.getInstance().setHeirarchyText(( HeirarchyBuffer.getInstance()).getListContents());

	}
}
