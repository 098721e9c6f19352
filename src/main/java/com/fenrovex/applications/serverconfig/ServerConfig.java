/*
 * Builds a full-screen settings form that lets the user enter a server address as four numeric
 * fields, prefilled from the last line of a text file when that line splits into four
 * dot-separated parts. Remote-control keys drive it: SELECT toggles editing of the focused field,
 * the arrow keys move focus or delete characters, and OK on the submit button writes the joined
 * address back to the same file and hands it to the statistics engine before the xlet destroys
 * itself. One boolean shared by the key and focus handlers decides whether keys navigate or edit.
 * The xlet lifecycle methods attach and detach the key listeners and register the object under the
 * IXC name "SetIP", so another application can close it through pause().
 */
package com.fenrovex.applications.serverconfig;

import com.fenrovex.applications.adstickercommunication.WhoAmIManager;
import com.fenrovex.applications.common.GuardTime;
import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.util.AppRemote;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPConstant;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

import middleware.papi.adsonui.glue.AdsOnUIGlue;

import org.davic.resources.ResourceClient;
import org.davic.resources.ResourceProxy;
import org.davic.resources.ResourceStatusEvent;
import org.davic.resources.ResourceStatusListener;
import org.dvb.event.EventManager;
import org.dvb.event.UserEvent;
import org.dvb.event.UserEventAvailableEvent;
import org.dvb.event.UserEventRepository;
import org.dvb.io.ixc.IxcRegistry;
import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;
import org.havi.ui.HSinglelineEntry;
import org.havi.ui.HStaticIcon;
import org.havi.ui.HStaticText;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;
import org.havi.ui.event.HFocusListener;
import org.havi.ui.event.HTextEvent;

import tel.tads.StatisticalEngine.CommunicationConstants;

/**
 * Acts as the xlet, the key and focus listener for every form component, the remotely callable
 * object and the resource client, so all input and lifecycle state lives in this one instance.
 */
public class ServerConfig implements Xlet, KeyListener, AppRemote,
		ResourceClient, ResourceStatusListener, HFocusListener,
		FocusListener {

	private XletContext xletContext = null;
	/**
	 * Lifecycle marker: starts at 4, becomes 3 after initXlet, 2 after pauseXlet and 4 again after
	 * destroyXlet.
	 */
	int xletState = 4;
	private EventManager eventManager = EventManager.getInstance();

	private HScene uiHScene;
	
	private String[] labels  = { "Server IP Address" };

	/**
	 * One static label is built per entry of labels, so adding a string here adds a row of label
	 * text.
	 */
	private HStaticText[] ipLabels = new HStaticText[labels.length];
	/**
	 * Only indices IP_SEP1 to IP_SEP3 (0 to 2) are filled, one dot between each pair of adjacent
	 * address fields.
	 */
	private HStaticText addressSeperator[] = new HStaticText[12];
	
	/**
	 * The four octet fields, left to right; each is matched in the handlers by the name given
	 * through setName, not by reference.
	 */
	private HSinglelineEntry serverIpAddress1;
	private HSinglelineEntry serverIpAddress2;
	private HSinglelineEntry serverIpAddress3;
	private HSinglelineEntry serverIpAddress4;
	

	/**
	 * True means keys navigate between components; false means the focused address field is in
	 * edit mode and left deletes characters. SELECT on a field flips it.
	 */
	private boolean setEditMode = true;
	/**
	 * Kept as fields only so the last dispatched start and end events stay reachable; each SELECT
	 * press creates a new one.
	 */
	private HTextEvent startEvent;
	private HTextEvent endEvent;

	private HTextButton submit;
	private HTextButton reset;
	/**
	 * Component names that focusGained, focusLost and keyPressed compare against
	 * getComponent().getName() to tell which control raised the event.
	 */
	private String IP_1 = "serverIpAddress1";
	private String IP_2 = "serverIpAddress2";
	private String IP_3 = "serverIpAddress3";
	private String IP_4 = "serverIpAddress4";
	private String SUBMIT = "submit";
	private String RESTORE = "reset";

	private int labelX = 70;
	private int labelY = 100;
	private int labelWidth = 300;
	private int labelHeight = 45;
	private int labelVGap = 50;
	/**
	 * Text fields start right of the label column: 70 + 300 + 30 = 400.
	 */
	private int textX = labelX + labelWidth + 30;
	private int textY = 100;
	private int textHeight = 35;
	private int textWidth = 60;
	private int textVGap = 50;
	private int textHGap = 15;
	private int addressSeperatorWidth = 15;
	private int addressSeperatorHeight = 45;
	/**
	 * Caps each field at three characters, and keyPressed places the caret at this same position
	 * when editing begins.
	 */
	private int IP_MAXCHAR = 3;
	/**
	 * Row index used in the y formula textY + row * (textVGap + textHeight): row 0 is the address
	 * row at y 100 and row 1 the button row at y 185.
	 */
	private int buttonCount = 0;
	private int submitX = 275;
	private int submitWidth = 100;
	private int submitHeight = 50;
	/**
	 * Indices into addressSeperator for the dots after fields 1, 2 and 3.
	 */
	private int IP_SEP1 = 0;
	private int IP_SEP2 = 1;
	private int IP_SEP3 = 2;
	

	private HStaticText titleLabel = new HStaticText("SERVER IP SETTINGS");

	/**
	 * Scene covers 1900 by 1060 pixels offset 20 from the top left, set once in the constructor.
	 */
	private Rectangle sizeOfHScene = new Rectangle(20, 20, 1900, 1060);
	private Rectangle sizeOfTitle = new Rectangle(0, 0, 800, 50);
	/**
	 * Single status line shared by all components; its text changes with the focused control and
	 * with edit mode.
	 */
	private Rectangle sizeOfErrorLabel = new Rectangle(0, 270, 800, 30);
	/**
	 * Filled by tokenizeUrl from the saved address and copied into the four fields during
	 * initXlet.
	 */
	private String IPColumn1;
	private String IPColumn2;
	private String IPColumn3;
	private String IPColumn4;
	/**
	 * Holds the last line read from the settings file; stays null when the file is absent or
	 * empty, which skips prefilling.
	 */
	String serverurl = null;
	private boolean enableDebug = false;

	/**
	 * Alpha 125 of 255 lets the video behind the scene show through.
	 */
	private Color BACKGROUND_COLOR = new Color(30, 47, 151, 125); // semi-transparent
	private Color TITLE_BACKGROUND_COLOR = new Color(41, 41, 41);
	private Color FOCUSED_COLOR = new Color(255, 204, 0);

	private HStaticIcon ipBackground;
	/**
	 * Spans x 380 to 710, behind the four fields that run from x 400 to 685 with a 20 pixel margin
	 * at each end.
	 */
	private Rectangle sizeOfIpBackground = new Rectangle(380, 90, 330, 55);
	
	/**
	 * Help texts swapped into errorLabel: the first two by focusGained, clearMessage when editing
	 * starts, helpMessage when an address field gains focus.
	 */
	private String submitMessage = "Press 'Select' to submit";
	private String resetMessage = "Press 'Select' to clear all fields";
	private String clearMessage = "Press < to clear data and 'Select' to exit from edit mode";
	private String helpMessage = "Press 'Select' to edit and < or > to navigate";
	/**
	 * Starts with the navigation help text, so it reads correctly before any focus event arrives.
	 */
	private HStaticText errorLabel = new HStaticText(helpMessage);
	/** The ui. */
	private ServerConfigUI serverConfigUI;
	
	/**
	 * Prints only when enableDebug is true, which keeps the keyPressed trace calls silent
	 * otherwise.
	 */
	public void display(String mesg) {
		if(enableDebug) {
			System.out.println("===================>" + mesg + "<==================");
		}
	}

	/**
	 * Prepares the default scene and the UI container before initXlet runs, since initXlet adds
	 * that container to the scene and sets its visibility.
	 */
	public ServerConfig() {

		uiHScene = HSceneFactory.getInstance().getDefaultHScene();
		uiHScene.setBounds(sizeOfHScene);
		uiHScene.setBackgroundMode(HScene.BACKGROUND_FILL);
		uiHScene.setBackground(BACKGROUND_COLOR);
		serverConfigUI = new ServerConfigUI(this); 
	}

	/**
	 * Builds every component, then prefills the fields from the settings file; the fields must
	 * exist before that step because the prefill writes into them.
	 */
	public void initXlet(XletContext xletContext) throws XletStateChangeException {

		this.xletContext = xletContext;
		try {
			
			// Binding exposes this object to other xlets under "SetIP"; a failure is only logged,
			// so the form still builds without the remote entry.
			IxcRegistry.bind(xletContext, "SetIP", this);
			
		} catch (Exception e) {
				Debug.error("SetIP:InitXlet Caught Exception:  Exception ", e);
		} 
		
		// Same relative path that the submit branch of keyPressed writes, so a saved address is
		// shown the next time the form opens.
		final String path = "./lib/images/" + "setip/setip.txt";
		
		// The UI container is made visible and raised above the scene's other children before the
		// individual controls are configured.
		serverConfigUI.setVisible(true);
		uiHScene.add(serverConfigUI);
		uiHScene.popToFront(serverConfigUI);
		for(int i=0; i<ipLabels.length; i++) {
			ipLabels[i] = new HStaticText();
			// Row i sits at y = 100 + i * (45 + 50); with the single label that is y 100, level
			// with the address fields.
			ipLabels[i].setBounds(labelX, labelY + (i * (labelHeight + labelVGap)),
					labelWidth, labelHeight);
			ipLabels[i].setVisible(true);
			ipLabels[i].setBordersEnabled(false);
			ipLabels[i].setForeground(Color.BLACK);
			ipLabels[i].setFont(new Font("Tiresias", Font.BOLD, 28));
			ipLabels[i].setTextContent(labels[i],
					HVisible.ALL_STATES);
			ipLabels[i].setHorizontalAlignment(HVisible.HALIGN_LEFT);
			ipLabels[i].setVerticalAlignment(HVisible.VALIGN_CENTER);
		}
		
		titleLabel.setBounds(sizeOfTitle);
		titleLabel.setForeground(Color.WHITE);
		titleLabel.setBackground(TITLE_BACKGROUND_COLOR);
		titleLabel.setBackgroundMode(HScene.BACKGROUND_FILL);
		titleLabel.setVisible(true);
		titleLabel.setFont(new Font("Tiresias", Font.BOLD, 32));
		titleLabel.setBordersEnabled(false);
		titleLabel.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		titleLabel.setVerticalAlignment(HVisible.VALIGN_CENTER);
		
		// Row background is taken from the shared image loader instance, so that image must be
		// loaded before initXlet runs.
		ipBackground = new HStaticIcon(OSDLoadImages.getInstance().blueRowImage);
		ipBackground.setBounds(sizeOfIpBackground);
		ipBackground.setResizeMode(HVisible.RESIZE_ARBITRARY);
		ipBackground.setVisible(true);
		ipBackground.setBordersEnabled(false);
		
		serverIpAddress1 = new HSinglelineEntry();
		serverIpAddress1.setVisible(true);
		// buttonCount is still 0 here, so all four fields and the three dots share y 100.
		serverIpAddress1.setBounds(textX, textY + (buttonCount * (textVGap + textHeight)), textWidth, textHeight);
		serverIpAddress1.setType(HSinglelineEntry.INPUT_NUMERIC);
		serverIpAddress1.setFont(new Font("Tiresias", Font.PLAIN, 22));
		serverIpAddress1.setBackgroundMode(HVisible.BACKGROUND_NONE);
		serverIpAddress1.setBackground(Color.WHITE);
		serverIpAddress1.setForeground(Color.WHITE);
		// Numeric input type plus the three-character cap limit each field to one octet's worth of
		// digits, though the value is not range-checked.
		serverIpAddress1.setMaxChars(IP_MAXCHAR);
		serverIpAddress1.setBordersEnabled(false);
		// Registers this object for focus events, which routes highlighting through focusGained
		// and focusLost.
		serverIpAddress1.addHFocusListener(this);
		serverIpAddress1.setName(IP_1);
		
		addressSeperator[IP_SEP1] = new HStaticText(".");
		// Each dot sits directly after its field, at fieldX + textWidth, and its width of 15
		// equals textHGap, so it fills the gap exactly: the first dot spans x 460 to 475.
		addressSeperator[IP_SEP1].setBounds(textX + textWidth, textY + (buttonCount * (textVGap + textHeight)),
				addressSeperatorWidth, addressSeperatorHeight);
		addressSeperator[IP_SEP1].setVisible(true);
		addressSeperator[IP_SEP1].setBordersEnabled(false);
		addressSeperator[IP_SEP1].setForeground(Color.WHITE);
		addressSeperator[IP_SEP1].setFont(new Font("Tiresias", Font.BOLD, 28));
		addressSeperator[IP_SEP1].setTextContent(".",
				HVisible.ALL_STATES);
		addressSeperator[IP_SEP1].setHorizontalAlignment(HVisible.HALIGN_CENTER);
		addressSeperator[IP_SEP1].setVerticalAlignment(HVisible.VALIGN_CENTER);
		
		serverIpAddress2 = new HSinglelineEntry();
		serverIpAddress2.setVisible(true);
		// Field k (counting from 0) starts at 400 + k * (15 + 60): 475 here, then 550 and 625.
		serverIpAddress2.setBounds(textX + ((1 * textHGap) + (1 * textWidth)), textY + (buttonCount * (textVGap + textHeight)),
				textWidth, textHeight);
		serverIpAddress2.setType(HSinglelineEntry.INPUT_NUMERIC);
		serverIpAddress2.setFont(new Font("Tiresias", Font.PLAIN, 22));
		serverIpAddress2.setBackgroundMode(HVisible.BACKGROUND_NONE);
		serverIpAddress2.setBackground(Color.WHITE);
		serverIpAddress2.setForeground(Color.WHITE);
		serverIpAddress2.setMaxChars(IP_MAXCHAR);
		serverIpAddress2.setBordersEnabled(false);
		serverIpAddress2.addHFocusListener(this);
		serverIpAddress2.setName(IP_2);
		
		addressSeperator[IP_SEP2] = new HStaticText(".");
		addressSeperator[IP_SEP2].setBounds(textX + ((1 * textHGap) + (1 * textWidth)) + textWidth,
				textY + (buttonCount * (textVGap + textHeight)),
				addressSeperatorWidth, addressSeperatorHeight);
		addressSeperator[IP_SEP2].setVisible(true);
		addressSeperator[IP_SEP2].setBordersEnabled(false);
		addressSeperator[IP_SEP2].setForeground(Color.WHITE);
		addressSeperator[IP_SEP2].setFont(new Font("Tiresias", Font.BOLD, 28));
		addressSeperator[IP_SEP2].setTextContent(".",
				HVisible.ALL_STATES);
		addressSeperator[IP_SEP2].setHorizontalAlignment(HVisible.HALIGN_CENTER);
		addressSeperator[IP_SEP2].setVerticalAlignment(HVisible.VALIGN_CENTER);
		
		serverIpAddress3 = new HSinglelineEntry();
		serverIpAddress3.setVisible(true);
		serverIpAddress3.setBounds(textX + ((2 * textHGap) + (2 * textWidth)), textY + (buttonCount * (textVGap + textHeight)),
				textWidth, textHeight);
		serverIpAddress3.setType(HSinglelineEntry.INPUT_NUMERIC);
		serverIpAddress3.setFont(new Font("Tiresias", Font.PLAIN, 22));
		serverIpAddress3.setBackgroundMode(HVisible.BACKGROUND_NONE);
		serverIpAddress3.setBackground(Color.WHITE);
		serverIpAddress3.setForeground(Color.WHITE);
		serverIpAddress3.setMaxChars(IP_MAXCHAR);
		serverIpAddress3.setBordersEnabled(false);
		serverIpAddress3.addHFocusListener(this);
		serverIpAddress3.setName(IP_3);
		
		addressSeperator[IP_SEP3] = new HStaticText(".");
		addressSeperator[IP_SEP3].setBounds(textX + ((2 * textHGap) + (2 * textWidth)) + textWidth,
				textY + (buttonCount * (textVGap + textHeight)), addressSeperatorWidth,
				addressSeperatorHeight);
		addressSeperator[IP_SEP3].setVisible(true);
		addressSeperator[IP_SEP3].setBordersEnabled(false);
		addressSeperator[IP_SEP3].setForeground(Color.WHITE);
		addressSeperator[IP_SEP3].setFont(new Font("Tiresias", Font.BOLD, 28));
		addressSeperator[IP_SEP3].setTextContent(".",
				HVisible.ALL_STATES);
		addressSeperator[IP_SEP3].setHorizontalAlignment(HVisible.HALIGN_CENTER);
		addressSeperator[IP_SEP3].setVerticalAlignment(HVisible.VALIGN_CENTER);
		
		serverIpAddress4 = new HSinglelineEntry();
		serverIpAddress4.setVisible(true);
		serverIpAddress4.setBounds(textX + ((3 * textHGap) + (3 * textWidth)), textY + (buttonCount * (textVGap + textHeight)),
				textWidth, textHeight);
		serverIpAddress4.setType(HSinglelineEntry.INPUT_NUMERIC);
		serverIpAddress4.setFont(new Font("Tiresias", Font.PLAIN, 22));
		serverIpAddress4.setBackgroundMode(HVisible.BACKGROUND_NONE);
		serverIpAddress4.setBackground(Color.WHITE);
		serverIpAddress4.setForeground(Color.WHITE);
		serverIpAddress4.setMaxChars(IP_MAXCHAR);
		serverIpAddress4.setBordersEnabled(false);
		serverIpAddress4.addHFocusListener(this);
		serverIpAddress4.setName(IP_4);
		
		// Moves to row 1 so the buttons are placed one row below the address fields.
		buttonCount++;
		
		submit = new HTextButton("SUBMIT");
		submit.setVisible(true);
		// y = 100 + 1 * (50 + 35) = 185.
		submit.setBounds(submitX, textY + (buttonCount * (textVGap + textHeight)),
				submitWidth, submitHeight);
		submit.setBackgroundMode(HScene.BACKGROUND_FILL);
		submit.setBackground(TITLE_BACKGROUND_COLOR);
		submit.setForeground(Color.WHITE);
		submit.setFont(new Font("Tiresias", Font.BOLD, 22));
		submit.setBordersEnabled(false);
		submit.addHFocusListener(this);
		submit.setName(SUBMIT);
		
		reset = new HTextButton("CLEAR ALL");
		reset.setVisible(true);
		// Placed 50 pixels right of submit: 275 + 100 + 50 = 425.
		reset.setBounds(submitX + submitWidth + 50, textY + (buttonCount * (textVGap + textHeight)),
				submitWidth, submitHeight);
		reset.setBackgroundMode(HScene.BACKGROUND_FILL);
		reset.setBackground(TITLE_BACKGROUND_COLOR);
		reset.setForeground(Color.WHITE);
		reset.setFont(new Font("Tiresias", Font.BOLD, 22));
		reset.setBordersEnabled(false);
		// HAVi traversal order is up, down, left, right, so only a left press on the clear button
		// has an explicit target, the submit button.
		reset.setFocusTraversal(null, null, submit, null);
		reset.addHFocusListener(this);
		reset.setName(RESTORE);
		
		// Raises the row index to 2, though no component placed after this point reads it.
		buttonCount++;
		
		errorLabel.setBounds(sizeOfErrorLabel);
		errorLabel.setForeground(Color.WHITE);
		errorLabel.setBackground(TITLE_BACKGROUND_COLOR);
		errorLabel.setBackgroundMode(HScene.BACKGROUND_FILL);
		errorLabel.setVisible(true);
		errorLabel.setFont(new Font("Tiresias", Font.PLAIN, 20));
		
		titleLabel.setBordersEnabled(false);
		titleLabel.setBounds(sizeOfTitle);
		titleLabel.setForeground(Color.WHITE);
		titleLabel.setBackground(TITLE_BACKGROUND_COLOR);
		titleLabel.setBackgroundMode(HScene.BACKGROUND_FILL);
		titleLabel.setVisible(true);
		titleLabel.setFont(new Font("Tiresias", Font.BOLD, 32));
		titleLabel.setBordersEnabled(false);
		titleLabel.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		titleLabel.setVerticalAlignment(HVisible.VALIGN_CENTER);
		
		
				
		// Nothing is prefilled and the fields stay empty when the file is missing or unreadable;
		// any read error is printed and init continues.
		if (new File(path).exists()) {

			try {
				AbstractList fileContent = new MyFileReader(path).read();

				if (fileContent != null) {
					Iterator itr = fileContent.iterator();
					// Each line overwrites serverurl, so only the last line of the file is used.
					while (itr.hasNext()) {
						serverurl = itr.next().toString();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} if (serverurl != null) {
			try {
			tokenizeUrl(serverurl);

			serverIpAddress1.setTextContent(IPColumn1, HVisible.ALL_STATES);
			serverIpAddress2.setTextContent(IPColumn2, HVisible.ALL_STATES);
			serverIpAddress3.setTextContent(IPColumn3, HVisible.ALL_STATES);
			serverIpAddress4.setTextContent(IPColumn4, HVisible.ALL_STATES);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
			
		} 

		xletState = 3;
	}

	/**
	 * Shows the scene, puts focus on the first address field and attaches this object as key
	 * listener to all six input components.
	 */
	public void RegisterKeyListener() {

		uiHScene.setVisible(true);
		serverIpAddress1.requestFocus();
		serverIpAddress1.addKeyListener(this);
		serverIpAddress2.addKeyListener(this);
		serverIpAddress3.addKeyListener(this);
		serverIpAddress4.addKeyListener(this);
		reset.addKeyListener(this);
		submit.addKeyListener(this);

	}

	/**
	 * Re-adds the UI container when pauseXlet's removeAll has detached it, so a resumed xlet shows
	 * the form again.
	 */
	public void startXlet() throws XletStateChangeException {
		if (serverConfigUI.getParent() == null) {
			uiHScene.add(serverConfigUI);
			uiHScene.popToFront(serverConfigUI);
		}
		RegisterKeyListener();
		// Focus is requested twice, once inside RegisterKeyListener and once through the UI
		// container.
		serverConfigUI.requestFocusForFirstField();
	}

	/**
	 * Every key listener added in RegisterKeyListener is removed here.
	 */
	public void pauseXlet() {
		// removeAll also detaches serverConfigUI, which is what startXlet checks with getParent()
		// on resume.
		uiHScene.setVisible(false);
		uiHScene.removeAll();
		submit.removeKeyListener(this);
		reset.removeKeyListener(this);
		serverIpAddress1.removeKeyListener(this);
		serverIpAddress2.removeKeyListener(this);
		serverIpAddress3.removeKeyListener(this);
		serverIpAddress4.removeKeyListener(this);
		xletState = 2;
	}

	public void destroyXlet(boolean unconditional) throws XletStateChangeException {
		
		String path = "./lib/images/" + "SubscriberId/subscriberId.txt";
		GuardTime guardTime = GuardTime.getInstance();
		ArrayList<String> subscriberDetail = new ArrayList<String>();
		String start;
		File file = new File(path);
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(file));
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		try {
			// Reads every line into subscriberDetail; read errors are printed and leave whatever
			// was collected so far.
			while ((start = reader.readLine()) != null) {
				subscriberDetail.add(start);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
			// An empty list means no stored details, so a new WhoAmI request is sent instead.
			if (subscriberDetail.isEmpty()) {
				WhoAmIManager whoAmI = new WhoAmIManager();
				whoAmI.WhoAmIRequest();
				
			} else {
				try {
					// With only one line the subscriber id is applied before get(1) throws, so the
					// id is set even though a new request follows.
					AdsOnUIGlue.setSubscriberId(subscriberDetail.get(0));
					guardTime.setStartGuardTime(subscriberDetail.get(1));
					guardTime.setEndGuardTime(subscriberDetail.get(2));
				} catch (IndexOutOfBoundsException e) {
					// incomplete subscriber file: request the details again
					WhoAmIManager whoAmI = new WhoAmIManager();
					whoAmI.WhoAmIRequest();
				}
				
			}
		// Hides and empties the scene and drops the button key listeners before the IXC entry is
		// removed.
		uiHScene.setVisible(false);
		uiHScene.removeAll();
		submit.removeKeyListener(this);
		reset.removeKeyListener(this);
		
		try {

			// Unbinding removes the "SetIP" entry so other xlets can no longer reach pause();
			// errors are only logged.
			IxcRegistry.unbind(xletContext, "SetIP");
			
		} catch (Exception e) {
				Debug.error("SetIP:pauseXlet Caught Exception:  Exception ", e);
		} 
		// Reset to 4, the value the field starts with.
		xletState = 4;
	}
	
	public void tokenizeUrl(String url) {
		StringTokenizer st = new StringTokenizer(url, ".");
	
		// StringTokenizer skips empty tokens, so "1..2.3.4" also counts as four parts, while
		// "1.2.3" counts three and is rejected before any field is assigned.
		if(st.countTokens()!=4)
		
			throw new IllegalArgumentException();
		
		try {
		
			// Tokens are stored as text without parsing, so a non-numeric part is accepted as it
			// stands.
			IPColumn1 = st.nextToken();
	
		} catch (NumberFormatException e) {
		
			throw new IllegalArgumentException("IPColumn1 is not a number ");
		}
	
		try {
		
			IPColumn2 = st.nextToken();
	
		} catch (NumberFormatException e) {
		
			throw new IllegalArgumentException("IPColumn2 is not a number ");
		}

		try {
		
			IPColumn3 = st.nextToken();
		
		} catch (NumberFormatException e) {
		
			throw new IllegalArgumentException("IPColumn3 is not a number ");
		}
	
		try {
		
			IPColumn4 = st.nextToken();
		
		} catch (NumberFormatException e) {
		
			throw new IllegalArgumentException("IPColumn4 is not a number ");
		}
	}

	/**
	 * Highlights the control that gained focus and shows the matching help text, but only in
	 * navigation mode; in edit mode focus changes leave colours and the status line unchanged.
	 */
	public void focusGained(FocusEvent fe) {
		if (setEditMode) {
			// Each name is checked in its own if, so exactly one branch runs because every control
			// has a distinct name.
			if(fe.getComponent().getName().equals(IP_1)) {
				serverIpAddress1.setBackground(FOCUSED_COLOR);
				serverIpAddress1.setBackgroundMode(HVisible.BACKGROUND_FILL);
				serverIpAddress1.setForeground(Color.BLACK);
				errorLabel.setTextContent(helpMessage, HVisible.ALL_STATES);
				errorLabel.setVisible(true);
			}
		
			if(fe.getComponent().getName().equals(IP_2)) {
				serverIpAddress2.setBackground(FOCUSED_COLOR);
				serverIpAddress2.setBackgroundMode(HVisible.BACKGROUND_FILL);
				serverIpAddress2.setForeground(Color.BLACK);
				errorLabel.setTextContent(helpMessage, HVisible.ALL_STATES);
				errorLabel.setVisible(true);
			}
			
			if(fe.getComponent().getName().equals(IP_3)) {
				serverIpAddress3.setBackground(FOCUSED_COLOR);
				serverIpAddress3.setBackgroundMode(HVisible.BACKGROUND_FILL);
				serverIpAddress3.setForeground(Color.BLACK);
				errorLabel.setTextContent(helpMessage, HVisible.ALL_STATES);
				errorLabel.setVisible(true);
			}
			
			if(fe.getComponent().getName().equals(IP_4)) {
				serverIpAddress4.setBackground(FOCUSED_COLOR);
				serverIpAddress4.setBackgroundMode(HVisible.BACKGROUND_FILL);
				serverIpAddress4.setForeground(Color.BLACK);
				errorLabel.setTextContent(helpMessage, HVisible.ALL_STATES);
				errorLabel.setVisible(true);
			}
			
			// Buttons keep their fill mode and only swap colours, unlike the fields, which switch
			// from no background to fill.
			if(fe.getComponent().getName().equals(SUBMIT)) {
				submit.setBackground(FOCUSED_COLOR);
				submit.setForeground(Color.BLACK);
				errorLabel.setTextContent(submitMessage, HVisible.ALL_STATES);
				errorLabel.setVisible(true);
			}
			
			if(fe.getComponent().getName().equals(RESTORE)) {
				reset.setBackground(FOCUSED_COLOR);
				reset.setForeground(Color.BLACK);
				errorLabel.setTextContent(resetMessage, HVisible.ALL_STATES);
				errorLabel.setVisible(true);
			}
		}
	}

	/**
	 * Restores the unfocused look regardless of edit mode, so a control always loses its highlight
	 * when focus moves away.
	 */
	public void focusLost(FocusEvent fre) {
		if(fre.getComponent().getName().equals(IP_1)) {
			serverIpAddress1.setBackground(Color.WHITE);
			serverIpAddress1.setBackgroundMode(HVisible.BACKGROUND_NONE);
			serverIpAddress1.setForeground(Color.WHITE);
		}
	
		if(fre.getComponent().getName().equals(IP_2)) {
			serverIpAddress2.setBackground(Color.WHITE);
			serverIpAddress2.setBackgroundMode(HVisible.BACKGROUND_NONE);
			serverIpAddress2.setForeground(Color.WHITE);
		}
		
		if(fre.getComponent().getName().equals(IP_3)) {
			serverIpAddress3.setBackground(Color.WHITE);
			serverIpAddress3.setBackgroundMode(HVisible.BACKGROUND_NONE);
			serverIpAddress3.setForeground(Color.WHITE);
		}
		
		if(fre.getComponent().getName().equals(IP_4)) {
			serverIpAddress4.setBackground(Color.WHITE);
			serverIpAddress4.setBackgroundMode(HVisible.BACKGROUND_NONE);
			serverIpAddress4.setForeground(Color.WHITE);
		}
		
		// Buttons return to the dark title colour they were given in initXlet.
		if(fre.getComponent().getName().equals(SUBMIT)) {
			submit.setBackground(TITLE_BACKGROUND_COLOR);
			submit.setForeground(Color.WHITE);
		}
		
		if(fre.getComponent().getName().equals(RESTORE)) {
			reset.setBackground(TITLE_BACKGROUND_COLOR);
			reset.setForeground(Color.WHITE);
		}
	}
	
	/**
	 * Runs init and start directly with a null context, outside an application manager.
	 */
	public static void main(String[] args) {
		
		try {
		
			final ServerConfig ServerConfig = new ServerConfig();
		
			ServerConfig.initXlet(null);
			
			ServerConfig.startXlet();
		
		} catch (XletStateChangeException e) {
		
			e.printStackTrace();
		}

	}
	
	
	/**
	 * Destroys the xlet and then tells the application manager it has finished; reached after a
	 * successful submit.
	 */
	public void serverConfigurationSavedNowExit() {
		try {
			destroyXlet(true);
			xletContext.notifyDestroyed();
		} catch (XletStateChangeException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Handles every key for all six components by matching key code and component name; several if
	 * blocks can run on one press, but each names a distinct key or component.
	 */
	public void keyPressed(KeyEvent keyEvent) {

		// SELECT on an address field toggles its edit state: the first press starts editing, the
		// second ends it and moves focus to the next field.
		if (keyEvent.getKeyCode() == RAPPConstant.KEY_SELECT) {
		
			if(keyEvent.getComponent().getName().equals(IP_1)) {
				display("Editing serverIpAddress1");
				if (setEditMode) {
				
					// An HTextEvent with id 2019 is dispatched before the field enters edit mode.
					startEvent = new HTextEvent(serverIpAddress1, 2019);
					serverIpAddress1.processHTextEvent(startEvent);
					serverIpAddress1.setEditMode(true);
					// Caret goes to position 3, the IP_MAXCHAR limit, so it sits after a full
					// three-digit value.
					serverIpAddress1.setCaretCharPosition(3);
					setEditMode = false;
					errorLabel.setTextContent(clearMessage, HVisible.ALL_STATES);
					errorLabel.setVisible(true);
					
				} else {
				
					// Ending an edit dispatches id 2022, moves focus on and only then restores
					// navigation mode.
					endEvent = new HTextEvent(serverIpAddress1, 2022);
					serverIpAddress1.processHTextEvent(endEvent);
					serverIpAddress2.requestFocus();
					setEditMode = true;
					
				}
			}
		
			if(keyEvent.getComponent().getName().equals(IP_2)) {
				display("Editing serverIpAddress2");
				if (setEditMode) {
				
					startEvent = new HTextEvent(serverIpAddress2,
							2019);
					
					serverIpAddress2.processHTextEvent(startEvent);
					serverIpAddress2.setEditMode(true);
					serverIpAddress2.setCaretCharPosition(3);
					setEditMode = false;
					errorLabel.setTextContent(clearMessage, HVisible.ALL_STATES);
					errorLabel.setVisible(true);
					
				} else {
				
					endEvent = new HTextEvent(serverIpAddress2, 
							2022);
					
					serverIpAddress2.processHTextEvent(endEvent);
					serverIpAddress3.requestFocus();
					setEditMode = true;
					
				}
			}
			
			if(keyEvent.getComponent().getName().equals(IP_3)) {
				display("Editing serverIpAddress3");
				if (setEditMode) {
				
					startEvent = new HTextEvent(serverIpAddress3,
												2019);
				
					serverIpAddress3.processHTextEvent(startEvent);
					serverIpAddress3.setEditMode(true);
					serverIpAddress3.setCaretCharPosition(3);
					setEditMode = false;
					errorLabel.setTextContent(clearMessage, HVisible.ALL_STATES);
					errorLabel.setVisible(true);
					
				} else {
				
					endEvent = new HTextEvent(serverIpAddress3, 
											2022);
				
					serverIpAddress3.processHTextEvent(endEvent);
					serverIpAddress4.requestFocus();
					setEditMode = true;
					
				}
			}
			
			if(keyEvent.getComponent().getName().equals(IP_4)) {
				display("Editing serverIpAddress4");
				if (setEditMode) {
				
					startEvent = new HTextEvent(serverIpAddress4,
												2019);
					
					serverIpAddress4.processHTextEvent(startEvent);
					serverIpAddress4.setEditMode(true);
					serverIpAddress4.setCaretCharPosition(3);
					setEditMode = false;
					errorLabel.setTextContent(clearMessage, HVisible.ALL_STATES);
					errorLabel.setVisible(true);
					
				} else {
				
					endEvent = new HTextEvent(serverIpAddress4, 	
											2022);
					
					serverIpAddress4.processHTextEvent(endEvent);
					// The last field hands focus to the submit button instead of another field.
					submit.requestFocus();
					setEditMode = true;
					
				}
			}
		}
	
	
		// In navigation mode left moves focus one control back; in edit mode it deletes a
		// character in the field being edited.
		if (keyEvent.getKeyCode() == RAPPConstant.KEY_LEFT) {
			if(setEditMode) {
				if (keyEvent.getComponent().getName().equals(IP_2)) {
					serverIpAddress1.requestFocus();
				}
				if (keyEvent.getComponent().getName().equals(IP_3)) {
					serverIpAddress2.requestFocus();
				}
				if (keyEvent.getComponent().getName().equals(IP_4)) {
					serverIpAddress3.requestFocus();
				}
				if (keyEvent.getComponent().getName().equals(RESTORE)) {
					submit.requestFocus();
				}
				
			} else {
				
				// The trace texts mention SELECT, but this branch runs for the left key in edit
				// mode.
				if(keyEvent.getComponent().getName().equals(IP_1)) {
					display("If key pressed is SELECT ipAddresss1");
					serverIpAddress1.deleteNextChar();
				}
				if(keyEvent.getComponent().getName().equals(IP_2)) {
					display("If key pressed is SELECT ipAddresss2");
					serverIpAddress2.deleteNextChar();
				}
				if(keyEvent.getComponent().getName().equals(IP_3)) {
					display("If key pressed is SELECT ipAddresss3");
					serverIpAddress3.deleteNextChar();
				}
				if(keyEvent.getComponent().getName().equals(IP_4)) {
					display("If key pressed is SELECT ipAddresss4");
					serverIpAddress4.deleteNextChar();
				}
			}
		}
	
		// Right only navigates; in edit mode it does nothing here, and right on the clear button
		// or the fourth field has no target.
		if (keyEvent.getKeyCode() == RAPPConstant.KEY_RIGHT) {
			if(setEditMode) {
				if (keyEvent.getComponent().getName().equals(IP_1)) {
					serverIpAddress2.requestFocus();
				}
				
				if (keyEvent.getComponent().getName().equals(IP_2)) {
					serverIpAddress3.requestFocus();
				}
				
				if (keyEvent.getComponent().getName().equals(IP_3)) {
					serverIpAddress4.requestFocus();
				}
				
				if (keyEvent.getComponent().getName().equals(SUBMIT)) {
					reset.requestFocus();
				}
			}
		}
		
		// Up from either button returns to the first address field.
		if (keyEvent.getKeyCode() == RAPPConstant.KEY_UP) {
			if(setEditMode) {
				if (keyEvent.getComponent().getName().equals(SUBMIT) ||
					keyEvent.getComponent().getName().equals(RESTORE)) {
					serverIpAddress1.requestFocus();
				}
			}
		}
		
		// Down from any address field goes to submit, never to the clear button.
		if (keyEvent.getKeyCode() == RAPPConstant.KEY_DOWN) {
			if(setEditMode) {
				if (keyEvent.getComponent().getName().equals(IP_1) ||
					keyEvent.getComponent().getName().equals(IP_2) ||
					keyEvent.getComponent().getName().equals(IP_3) ||
					keyEvent.getComponent().getName().equals(IP_4)) {
					submit.requestFocus();
				}
			}
		}
		
		// Submit is triggered by KEY_OK, a different constant from the KEY_SELECT that toggles
		// field editing.
		if (keyEvent.getComponent().getName().equals(SUBMIT)
				&& (keyEvent.getKeyCode() == RAPPConstant.KEY_OK)) {
			
			// Submitting requires all four fields to return non-empty text. When any is null or
			// empty the key press is ignored and nothing is written.
			if((serverIpAddress1.getTextContent(HVisible.ALL_STATES) == null || 
				serverIpAddress2.getTextContent(HVisible.ALL_STATES) == null || 
				serverIpAddress3.getTextContent(HVisible.ALL_STATES) == null ||
				serverIpAddress4.getTextContent(HVisible.ALL_STATES) == null ||
				serverIpAddress1.getTextContent(HVisible.ALL_STATES).length() == 0 ||
				serverIpAddress2.getTextContent(HVisible.ALL_STATES).length() == 0 ||
				serverIpAddress3.getTextContent(HVisible.ALL_STATES).length() == 0 ||
				serverIpAddress4.getTextContent(HVisible.ALL_STATES).length() == 0)) {
				
			} else {
		
				final String ServerConnectionURL = serverIpAddress1.getTextContent(HVisible.ALL_STATES)  +
						"." + serverIpAddress2.getTextContent(HVisible.ALL_STATES)  +
						"." + serverIpAddress3.getTextContent(HVisible.ALL_STATES)  + 
						"." + serverIpAddress4.getTextContent(HVisible.ALL_STATES);
				
				// Same file initXlet reads, so the saved value prefills the form on the next
				// start.
				final String urlPath = "./lib/images/" + "setip/setip.txt";
		
				Object text = null;
				MyFileWriter fileWriter = new MyFileWriter(urlPath);
				fileWriter.writeString(ServerConnectionURL);
				// Sets the new address in the statistics engine as well as saving it to the file.
				CommunicationConstants.setServerIpForStatisticalEngine(ServerConnectionURL);
				
				// Submitting closes the xlet; no confirmation is shown first.
				serverConfigurationSavedNowExit();
			}
		} 
		
		// OK on the clear button empties all four fields; the saved file and edit mode are not
		// changed.
		if (keyEvent.getComponent().getName().equals(RESTORE)
				&& (keyEvent.getKeyCode() == RAPPConstant.KEY_OK)) {
			
			serverIpAddress1.setTextContent("", HVisible.ALL_STATES);
			serverIpAddress2.setTextContent("", HVisible.ALL_STATES);
			serverIpAddress3.setTextContent("", HVisible.ALL_STATES);
			serverIpAddress4.setTextContent("", HVisible.ALL_STATES);
			uiHScene.setVisible(true);
		}
	}

	/**
	 * Only key presses are handled; releases and typed keys are ignored.
	 */
	public void keyReleased(KeyEvent arg0) {

	}

	public void keyTyped(KeyEvent arg0) {

	}
	
	/**
	 * Remote entry point reached through the "SetIP" IXC binding; it tears the xlet down like a
	 * submit does, ignoring a state change refusal.
	 */
	public void pause() throws RemoteException {
		try {
			destroyXlet(true);
		}  catch (XletStateChangeException e) {
		}
		xletContext.notifyDestroyed();
	}

	public void notifyRelease(ResourceProxy arg0) {

	}

	public void release(ResourceProxy arg0) {

	}

	/**
	 * Refuses to give up the resource and starts listening for status changes so access can be
	 * requested again in statusChanged.
	 */
	public boolean requestRelease(ResourceProxy arg0, Object arg1) {
		eventManager.addResourceStatusEventListener(this);
		return false;
	}


	/**
	 * When user events become available again and the freed set includes SELECT, asks for
	 * exclusive access to SELECT key events.
	 */
	public void statusChanged(ResourceStatusEvent resourceStatusEvent) {
		
		if (resourceStatusEvent instanceof UserEventAvailableEvent) {
			if (resourceStatusEvent.getSource() instanceof UserEventRepository) {
				UserEventRepository userEventRepository = 
					(UserEventRepository) resourceStatusEvent.getSource();

				if (userEventRepository != null) {
					UserEvent[] evt = userEventRepository.getUserEvent();
				
					for (int i = 0; i < evt.length; i++) {
						if (evt[i].getCode() == RAPPConstant.KEY_SELECT) {
							// Builds a repository holding only the SELECT key press, named
							// "SetIP", as the scope of the exclusive request.
							UserEventRepository repository = 
									new UserEventRepository("SetIP");
							repository.addUserEvent(new UserEvent(this,
									UserEvent.UEF_KEY_EVENT,
									KeyEvent.KEY_PRESSED, RAPPConstant.KEY_SELECT,
									-1, 0L));

							// The listener is removed before requesting access and added back only
							// when the request fails, so a later availability event can retry.
							eventManager.removeResourceStatusEventListener(this);

							if (!(eventManager.addExclusiveAccessToAWTEvent(this,
									repository))) {
								eventManager.addResourceStatusEventListener(this);
							}
						}
					}
				}
			}
		}
		
	}
}
