/*
 * Shows a full-screen form on the default HAVi scene where the user types a server IPv4 address
 * into four numeric boxes, then saves it. initXlet builds and lays out the widgets, and fills them
 * from the last line of a text file if that file exists. startXlet then wires up key listeners and
 * focus movement, and the focus callbacks recolour whichever widget is highlighted. On OK over
 * Submit, keyPressed joins the four boxes with dots, writes the result back to the same file,
 * passes it to the statistical engine and ends the xlet. The xletState field carries the lifecycle
 * between calls, and the resource callbacks keep trying to win exclusive use of the select key.
 */
package com.fenrovex.applications.external;

import com.fenrovex.applications.util.AppRemote;
import com.fenrovex.applications.util.RAPPConstant;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.rmi.RemoteException;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

import org.davic.resources.ResourceClient;
import org.davic.resources.ResourceProxy;
import org.davic.resources.ResourceStatusEvent;
import org.davic.resources.ResourceStatusListener;
import org.dvb.event.EventManager;
import org.dvb.event.UserEvent;
import org.dvb.event.UserEventAvailableEvent;
import org.dvb.event.UserEventRepository;
import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;
import org.havi.ui.HSinglelineEntry;
import org.havi.ui.HState;
import org.havi.ui.HStaticIcon;
import org.havi.ui.HStaticText;
import org.havi.ui.HText;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;
import org.havi.ui.event.HFocusListener;

import tel.tads.StatisticalEngine.CommunicationConstants;

/**
 * Acts as its own key, focus and resource listener, so every callback compares the source
 * component's name with the IP_n, SUBMIT and RESTORE strings to find which widget fired.
 */
public class SetIP implements Xlet, KeyListener, AppRemote, ResourceClient, ResourceStatusListener, HFocusListener, FocusListener{
	
	private XletContext xletContext= null;
	/**
	 * Lifecycle marker: 4 at construction and after destroyXlet, 3 after initXlet, 2 after
	 * pauseXlet; only the value 2 makes startXlet add the widgets again.
	 */
	int xletState=4;
	private org.dvb.event.EventManager eventManager = org.dvb.event.EventManager.getInstance();
	private HScene uiHScene;
	private int ipFields = 7;
	private String[] labels = { "Server Ip Address" };
	private HStaticText[] ipLabels = new HStaticText[labels.length];
	/**
	 * Sized for twelve, but only the slots at IP_SEP1, IP_SEP2 and IP_SEP3 are created and added,
	 * as the three dots between the four boxes.
	 */
	private HStaticText[] addressSeperator = new HStaticText[12];
	private HSinglelineEntry serverIpAddress1,serverIpAddress2,serverIpAddress3,serverIpAddress4;
	private HTextButton submit, reset;
	/**
	 * Component names; the focus and key callbacks identify the source widget by these strings, so
	 * the setName calls and the comparisons must use the same values.
	 */
	private String IP_1="serverIpAddress1";
	private String IP_2="serverIpAddress2";
	private String IP_3="serverIpAddress3";
	private String IP_4="serverIpAddress4";
	private String SUBMIT="submit";
	private String RESTORE="reset";
	private int labelX = 500, labelY = 500;
	private int labelWidth = 500, labelHeight = 45, labelVGap = 50;
	/**
	 * textX follows from the label geometry: 500 + 500 = 1000, so the first box starts exactly
	 * where the label ends.
	 */
	private int textX = labelX+labelWidth, textY = 500, textWidth = 450, textHeight = 45;
	private int textShortWidth = 100, textVGap = 50, textHGap = 15;
	private int addressSeperatorWidth = 15, addressSeperatorHeight = 45;
	/**
	 * Each box accepts at most three characters, one octet.
	 */
	private int IP_MAXCHAR=3;
	/**
	 * Row counter for vertical placement; each row lies textVGap + textHeight = 95 pixels below
	 * the previous one, starting at textY.
	 */
	private int buttonCount = 0;
	private int submitX = 700, submitWidth = 300, submitHeight = 75;
	private int IP_SEP1=0,IP_SEP2=1,IP_SEP3=2;
	private HStaticText titleLabel= new HStaticText(" IP SETTINGS  ");
	private HStaticText errorLabel = new HStaticText("*Please enter all fields");
	private Rectangle sizeOfHScene = new Rectangle(0, 0, 1920, 1080);
	private HStaticIcon leftArrowIPIcon,rightArrowIPIcon,leftArrowDNSIcon,rightArrowDNSIcon;
	private String IPColumn1;
	private String IPColumn2;
	private String IPColumn3;
	private String IPColumn4;
	String serverurl=null;
	
	public void display(String message) {
		System.out.println("===================>" + message + "<==================");

	}
	/**
	 * Takes the default scene in the constructor, so the scene exists before initXlet adds widgets
	 * to it; it covers 1920x1080.
	 */
	public SetIP(){
		uiHScene = HSceneFactory.getInstance().getDefaultHScene();
		uiHScene.setBounds(sizeOfHScene);
		uiHScene.setBackgroundMode(HScene.BACKGROUND_FILL);
		uiHScene.setBackground(Color.LIGHT_GRAY);
	}
	public void initXlet(XletContext ctx) throws XletStateChangeException {
		
		this.xletContext = ctx;			
		// Relative to the working directory; keyPressed writes to the same path, so both strings
		// must change together.
		String  setURLtxt= "./lib/images/"+"setip/setip.txt";		
		// One label per entry in labels; each row sits 95 pixels below the last.
		for (int i = 0; i < ipLabels.length; i++) {
			ipLabels[i] = new HStaticText();
			ipLabels[i].setBounds(labelX, labelY + i * (labelHeight + labelVGap), labelWidth, labelHeight);
			ipLabels[i].setVisible(true);
			ipLabels[i].setBordersEnabled(false);
			ipLabels[i].setForeground(Color.BLACK);
			ipLabels[i].setFont(new Font("Tiresias", Font.BOLD, 22));
			ipLabels[i].setTextContent(labels[i], HState.ALL_STATES);
			ipLabels[i].setHorizontalAlignment(HVisible.HALIGN_LEFT);
			ipLabels[i].setVerticalAlignment(HVisible.VALIGN_CENTER);
		}
		titleLabel.setBounds(800, 10, 500, 200);
		titleLabel.setForeground(Color.BLACK);
		titleLabel.setVisible(true);
		titleLabel.setFont(new Font("Tiresias", Font.BOLD | Font.ITALIC, 32));		
		titleLabel.setBordersEnabled(false);
		serverIpAddress1 = new HSinglelineEntry();
		serverIpAddress1.setVisible(true);
		// buttonCount is still 0 here, so all four boxes sit on y = 500; box n (0 to 3) starts at
		// 1000 + 115n, giving 1000, 1115, 1230 and 1345.
		serverIpAddress1.setBounds(textX, textY + buttonCount * (textVGap + textHeight), textShortWidth, textHeight);
		serverIpAddress1.setType(HSinglelineEntry.INPUT_NUMERIC);		
		serverIpAddress1.setFont(new Font("Tiresias", Font.PLAIN, 22));
		serverIpAddress1.setBackgroundMode(HTextButton.BACKGROUND_FILL);
		serverIpAddress1.setBackground(Color.WHITE);
		serverIpAddress1.setForeground(Color.BLACK);
		serverIpAddress1.setMaxChars(IP_MAXCHAR);
		serverIpAddress1.addHFocusListener(this);
		serverIpAddress1.setName(IP_1);		
		addressSeperator[IP_SEP1] = new HStaticText(".");
		// Each dot sits just after its box, here at 1000 + 100 = 1100, and at 15 pixels wide it
		// exactly fills the 15-pixel textHGap before the next box at 1115.
		addressSeperator[IP_SEP1].setBounds(textX + textShortWidth, textY + buttonCount * (textVGap + textHeight),addressSeperatorWidth, addressSeperatorHeight);
		addressSeperator[IP_SEP1].setVisible(true);
		addressSeperator[IP_SEP1].setBordersEnabled(false);
		addressSeperator[IP_SEP1].setForeground(Color.BLACK);
		addressSeperator[IP_SEP1].setFont(new Font("Tiresias", Font.BOLD, 22));
		addressSeperator[IP_SEP1].setTextContent(".", HState.ALL_STATES);
		addressSeperator[IP_SEP1].setHorizontalAlignment(HVisible.HALIGN_CENTER);
		addressSeperator[IP_SEP1].setVerticalAlignment(HVisible.VALIGN_CENTER);
		serverIpAddress2 = new HSinglelineEntry();
		serverIpAddress2.setVisible(true);
		serverIpAddress2.setBounds(textX + (textHGap + textShortWidth) * 1,textY + buttonCount * (textVGap + textHeight), textShortWidth, textHeight);
		serverIpAddress2.setType(HSinglelineEntry.INPUT_NUMERIC);		
		serverIpAddress2.setFont(new Font("Tiresias", Font.PLAIN, 22));
		serverIpAddress2.setBackgroundMode(HTextButton.BACKGROUND_FILL);
		serverIpAddress2.setBackground(Color.WHITE);
		serverIpAddress2.setForeground(Color.BLACK);
		serverIpAddress2.setMaxChars(IP_MAXCHAR);
		serverIpAddress2.addHFocusListener(this);
		serverIpAddress2.setName(IP_2);		
		addressSeperator[IP_SEP2] = new HStaticText(".");
		addressSeperator[IP_SEP2].setBounds(textX + (textHGap + textShortWidth) * 1 + textShortWidth,textY + buttonCount * (textVGap + textHeight), addressSeperatorWidth, addressSeperatorHeight);
		addressSeperator[IP_SEP2].setVisible(true);
		addressSeperator[IP_SEP2].setBordersEnabled(false);
		addressSeperator[IP_SEP2].setForeground(Color.BLACK);
		addressSeperator[IP_SEP2].setFont(new Font("Tiresias", Font.BOLD, 22));
		addressSeperator[IP_SEP2].setTextContent(".", HState.ALL_STATES);
		addressSeperator[IP_SEP2].setHorizontalAlignment(HVisible.HALIGN_CENTER);
		addressSeperator[IP_SEP2].setVerticalAlignment(HVisible.VALIGN_CENTER);
		serverIpAddress3 = new HSinglelineEntry();
		serverIpAddress3.setVisible(true);
		serverIpAddress3.setBounds(textX + (textHGap + textShortWidth) * 2,textY + buttonCount * (textVGap + textHeight), textShortWidth, textHeight);
		serverIpAddress3.setType(HSinglelineEntry.INPUT_NUMERIC);		
		serverIpAddress3.setFont(new Font("Tiresias", Font.PLAIN, 22));
		serverIpAddress3.setBackgroundMode(HTextButton.BACKGROUND_FILL);
		serverIpAddress3.setBackground(Color.WHITE);
		serverIpAddress3.setForeground(Color.BLACK);
		serverIpAddress3.setMaxChars(IP_MAXCHAR);
		serverIpAddress3.addHFocusListener(this);
		serverIpAddress3.setName(IP_3);
		addressSeperator[IP_SEP3] = new HStaticText(".");
		addressSeperator[IP_SEP3].setBounds(textX + (textHGap + textShortWidth) * 2 + textShortWidth,textY + buttonCount * (textVGap + textHeight), addressSeperatorWidth, addressSeperatorHeight);
		addressSeperator[IP_SEP3].setVisible(true);
		addressSeperator[IP_SEP3].setBordersEnabled(false);
		addressSeperator[IP_SEP3].setForeground(Color.BLACK);
		addressSeperator[IP_SEP3].setFont(new Font("Tiresias", Font.BOLD, 22));
		addressSeperator[IP_SEP3].setTextContent(".", HState.ALL_STATES);
		addressSeperator[IP_SEP3].setHorizontalAlignment(HVisible.HALIGN_CENTER);
		addressSeperator[IP_SEP3].setVerticalAlignment(HVisible.VALIGN_CENTER);
		serverIpAddress4 = new HSinglelineEntry();
		serverIpAddress4.setVisible(true);
		serverIpAddress4.setBounds(textX + (textHGap + textShortWidth) * 3,textY + buttonCount * (textVGap + textHeight), textShortWidth, textHeight);
		serverIpAddress4.setType(HSinglelineEntry.INPUT_NUMERIC);		
		serverIpAddress4.setFont(new Font("Tiresias", Font.PLAIN, 22));
		serverIpAddress4.setBackgroundMode(HTextButton.BACKGROUND_FILL);
		serverIpAddress4.setBackground(Color.WHITE);
		serverIpAddress4.setForeground(Color.BLACK);
		serverIpAddress4.setMaxChars(IP_MAXCHAR);
		serverIpAddress4.addHFocusListener(this);
		serverIpAddress4.setName(IP_4);					
		
		// Moving to row 1 puts Submit at y = 500 + 95 = 595.
		buttonCount++;		
		submit = new HTextButton("SUBMIT");
		submit.setVisible(true);
		submit.setBounds(submitX, textY + buttonCount * (textVGap + textHeight), submitWidth, submitHeight);
		submit.setBackgroundMode(HTextButton.BACKGROUND_FILL);
		submit.setBackground(new Color(64, 144, 234));
		submit.setForeground(Color.WHITE);
		submit.setFont(new Font("Tiresias", Font.BOLD, 22));
		submit.setBordersEnabled(true);
		submit.addHFocusListener(this);
		submit.setName(SUBMIT);
		buttonCount++;
		reset = new HTextButton("RESET");
		reset.setVisible(true);
		// Uses buttonCount - 1 so Reset shares Submit's row at y = 595, 50 pixels to its right at
		// x = 700 + 300 + 50 = 1050.
		reset.setBounds(submitX + submitWidth + 50, textY + (buttonCount - 1) * (textVGap + textHeight), submitWidth, submitHeight);
		reset.setBackgroundMode(HTextButton.BACKGROUND_FILL);
		reset.setBackground(new Color(64, 144, 234));
		reset.setForeground(Color.WHITE);
		reset.setFont(new Font("Tiresias", Font.BOLD, 22));
		reset.setBordersEnabled(true);
		// RegisterKeyListener replaces this traversal with the full set when the xlet starts.
		reset.setFocusTraversal(null, null, submit, null);
		reset.addHFocusListener(this);
		reset.setName(RESTORE);
		buttonCount++;
		// Row 3 gives y = 500 + 3 * 95 = 785; the label stays hidden until Submit is pressed while
		// a box is empty.
		errorLabel.setBounds(submitX, textY + buttonCount * (textVGap + textHeight), 800, 200);
		errorLabel.setForeground(Color.BLACK);
		errorLabel.setVisible(false);
		errorLabel.setFont(new Font("Tiresias", Font.BOLD | Font.ITALIC, 24));
		titleLabel.setBordersEnabled(false);
		// Widgets are added before the file is read so the prefilled text lands on components
		// already in the scene.
		addComponents();
		// If the file is missing, or reading it fails, serverurl stays null and the boxes start
		// empty; read errors are printed and swallowed.
		if (new File(setURLtxt).exists()) {
			try {
				MyFileReader mfr= new MyFileReader(setURLtxt);
				AbstractList readStr= mfr.read();
				if(readStr!=null){
				  Iterator iter= readStr.iterator();
				  // the last line of the file holds the stored server address
				  while(iter.hasNext()){
					serverurl=iter.next().toString();
				  }
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if(serverurl!=null){
			tokenizeUrl(serverurl);
			serverIpAddress1.setTextContent(IPColumn1, HState.ALL_STATES);
			serverIpAddress2.setTextContent(IPColumn2, HState.ALL_STATES);
			serverIpAddress3.setTextContent(IPColumn3, HState.ALL_STATES);
			serverIpAddress4.setTextContent(IPColumn4, HState.ALL_STATES);
		}
		xletState=3;
				
	}
	/**
	 * Runs on every startXlet. It attaches this object as key listener to all six widgets, shows
	 * the scene, focuses the first box and sets HAVi traversal in up, down, left, right order.
	 * Each box moves down to Submit and sideways to its neighbours, while Submit and Reset move up
	 * to the first box and sideways to each other.
	 */
	public void RegisterKeyListener(){
		serverIpAddress1.addKeyListener(this);
		serverIpAddress2.addKeyListener(this);
		serverIpAddress3.addKeyListener(this);
		serverIpAddress4.addKeyListener(this);
		reset.addKeyListener(this);
		submit.addKeyListener(this);
		uiHScene.setVisible(true);
		serverIpAddress1.requestFocus();
		serverIpAddress1.setFocusTraversal(null, submit, null, serverIpAddress2);
		serverIpAddress2.setFocusTraversal(null, submit, serverIpAddress1, serverIpAddress3);
		serverIpAddress3.setFocusTraversal(null, submit, serverIpAddress2, serverIpAddress4);
		serverIpAddress4.setFocusTraversal(null, submit, serverIpAddress3, null);
		submit.setFocusTraversal(serverIpAddress1, null, null, reset);
		reset.setFocusTraversal(serverIpAddress1, null, submit, null);
		
	}
	/**
	 * After a pause (state 2) the scene was emptied, so the widgets must be added again before
	 * listeners and focus are restored; on the first start initXlet has already added them.
	 */
	public void startXlet() throws XletStateChangeException {
		if (xletState == 2) {
			addComponents();
		}
		RegisterKeyListener();		

	}

	/**
	 * Hides the scene and records state 2 so the next startXlet rebuilds it.
	 */
	public void pauseXlet() {
		uiHScene.setVisible(false);
		// removeAll detaches every component from the scene, and startXlet adds them back on resume.
		uiHScene.removeAll();
		submit.removeKeyListener(this);
		xletState=2;		

	}

	private void addComponents() {
		for (int i = 0; i < ipLabels.length; i++) {
			uiHScene.add(ipLabels[i]);
		}
		uiHScene.add(titleLabel);
		uiHScene.add(serverIpAddress1);
		uiHScene.add(addressSeperator[IP_SEP1]);
		uiHScene.add(serverIpAddress2);
		uiHScene.add(addressSeperator[IP_SEP2]);
		uiHScene.add(serverIpAddress3);
		uiHScene.add(addressSeperator[IP_SEP3]);
		uiHScene.add(serverIpAddress4);
		uiHScene.add(submit);
		uiHScene.add(reset);
		uiHScene.add(errorLabel);
	}

	/**
	 * Hides and empties the scene and returns the state to 4; the boolean argument is not read.
	 */
	public void destroyXlet(boolean ctx) throws XletStateChangeException {
		uiHScene.setVisible(false);
		uiHScene.removeAll();
		submit.removeKeyListener(this);
		reset.removeKeyListener(this);
		xletState=4;

	}
	/**
	 * Splits a dotted address into IPColumn1 to IPColumn4. StringTokenizer drops empty parts, so
	 * 10..0.1 yields three tokens and is rejected, like any count other than four. The parts are
	 * stored as strings without being parsed as numbers.
	 */
	public void tokenizeUrl(String url){
		StringTokenizer tokens = new StringTokenizer(url, ".");
		if (tokens.countTokens() != 4){
			throw new IllegalArgumentException();
		}
		try {
			this.IPColumn1 = tokens.nextToken();
		} catch (NumberFormatException nfe) {
			throw new IllegalArgumentException("IPColumn1 is not a number ");
		}
		try {
			this.IPColumn2 = tokens.nextToken();
		} catch (NumberFormatException nfe) {
			throw new IllegalArgumentException("IPColumn2 is not a number ");
		}
		try {
			this.IPColumn3 = tokens.nextToken();
		} catch (NumberFormatException nfe) {
			throw new IllegalArgumentException("IPColumn3 is not a number ");
		}
		try {
			this.IPColumn4 = tokens.nextToken();
		} catch (NumberFormatException nfe) {
			throw new IllegalArgumentException("IPColumn4 is not a number ");
		}
		
	}
	/**
	 * Highlights the widget that gains focus in yellow; the buttons also switch to black text so
	 * it stays readable. The six name checks are independent, and a source with any other name
	 * changes nothing.
	 */
	public void focusGained(FocusEvent arg0) {
		if (arg0.getComponent().getName().equals(IP_1)) {
			serverIpAddress1.setBackground(Color.YELLOW);
		}
		if (arg0.getComponent().getName().equals(IP_2)) {
			serverIpAddress2.setBackground(Color.YELLOW);
		}
		if (arg0.getComponent().getName().equals(IP_3)) {
			serverIpAddress3.setBackground(Color.YELLOW);
		}
		if (arg0.getComponent().getName().equals(IP_4)) {
			serverIpAddress4.setBackground(Color.YELLOW);
		}
		if (arg0.getComponent().getName().equals(SUBMIT)) {
			submit.setBackground(Color.YELLOW);
			submit.setForeground(Color.BLACK);
		}
		if (arg0.getComponent().getName().equals(RESTORE)) {
			reset.setBackground(Color.YELLOW);
			reset.setForeground(Color.BLACK);
		}
		
		
	}
	/**
	 * Reverses focusGained: boxes go back to white, and buttons go back to blue (64, 144, 234)
	 * with white text, matching their colours from initXlet.
	 */
	public void focusLost(FocusEvent arg0) {
		if (arg0.getComponent().getName().equals(IP_1)) {
			serverIpAddress1.setBackground(Color.WHITE);
		}
		if (arg0.getComponent().getName().equals(IP_2)) {
			serverIpAddress2.setBackground(Color.WHITE);
		}
		if (arg0.getComponent().getName().equals(IP_3)) {
			serverIpAddress3.setBackground(Color.WHITE);
		}
		if (arg0.getComponent().getName().equals(IP_4)) {
			serverIpAddress4.setBackground(Color.WHITE);
		}
		if (arg0.getComponent().getName().equals(SUBMIT)) {
			submit.setBackground(new Color(64, 144, 234));
			submit.setForeground(Color.WHITE);
		}
		if (arg0.getComponent().getName().equals(RESTORE)) {
			reset.setBackground(new Color(64, 144, 234));
			reset.setForeground(Color.WHITE);
		}
		
		
	}
		/**
		 * Drives init and start directly with a null context, outside an xlet manager.
		 */
		public static void main(String args[]) {
		try {
			SetIP f= new SetIP();
			f.initXlet(null);
			f.startXlet();
		} catch (XletStateChangeException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Every widget this object listens to was named in initXlet, so getName returns one of the
	 * name fields here; the same key code does different things depending on which widget is the
	 * source.
	 */
	public void keyPressed(KeyEvent arg0) {
		if (arg0.getComponent().getName().equals(SUBMIT) && arg0.getKeyCode() == RAPPConstant.KEY_OK) {
			
			// Only emptiness is checked: each of the four boxes must hold at least one character.
			if (serverIpAddress1.getTextContent(HState.ALL_STATES) != null && serverIpAddress1.getTextContent(HState.ALL_STATES).length() > 0
					&& serverIpAddress2.getTextContent(HState.ALL_STATES) != null && serverIpAddress2.getTextContent(HState.ALL_STATES).length() > 0
					&& serverIpAddress3.getTextContent(HState.ALL_STATES) != null && serverIpAddress3.getTextContent(HState.ALL_STATES).length() > 0
					&& serverIpAddress4.getTextContent(HState.ALL_STATES) != null && serverIpAddress4.getTextContent(HState.ALL_STATES).length() > 0) {
				// For boxes holding 10, 0, 0 and 5, the saved string is 10.0.0.5.
				String url = serverIpAddress1.getTextContent(HState.ALL_STATES) +"."+serverIpAddress2.getTextContent(HState.ALL_STATES)+"."+serverIpAddress3.getTextContent(HState.ALL_STATES)+"."+serverIpAddress4.getTextContent(HState.ALL_STATES);
				String  setURLtxtfile= "./lib/images/"+"setip/setip.txt";
				System.out.println("final  url is"+url);
				// Writes to the file that initXlet reads, so the value fills the boxes on the next
				// launch, then hands it to the statistical engine.
				new MyFileWriter(setURLtxtfile).writeString(url);
				CommunicationConstants.setServerIpForStatisticalEngine(url);
				try {
					// Saving ends the form: the scene is torn down and the manager is told the
					// xlet is finished.
					destroyXlet(true);
					xletContext.notifyDestroyed();
				} catch (XletStateChangeException e1) {
					e1.printStackTrace();
				}
				
				
				
			}
			else {
				// Shows the hidden error label; nothing is written and the xlet keeps running.
				errorLabel.setVisible(true);
				uiHScene.repaint();
				uiHScene.setVisible(true);
			}
		}
		// Reset empties all four boxes but leaves the error label as it was.
		if(arg0.getComponent().getName().equals(RESTORE) && arg0.getKeyCode() == RAPPConstant.KEY_OK){
			serverIpAddress1.setTextContent("", HState.ALL_STATES);
			serverIpAddress2.setTextContent("", HState.ALL_STATES);
			serverIpAddress3.setTextContent("", HState.ALL_STATES);
			serverIpAddress4.setTextContent("", HState.ALL_STATES);
			uiHScene.setVisible(true);

		}
		// Arrow handling mirrors the traversal set in RegisterKeyListener: left and right move
		// between neighbouring boxes, and down from the last box moves to Submit.
		if(arg0.getComponent().getName().equals(IP_1) && arg0.getKeyCode() == RAPPConstant.KEY_RIGHT){
			serverIpAddress2.requestFocus();
				
		}
		if(arg0.getComponent().getName().equals(IP_2)){
			if(arg0.getKeyCode() == RAPPConstant.KEY_LEFT){
				serverIpAddress1.requestFocus();
			}
			if(arg0.getKeyCode() == RAPPConstant.KEY_RIGHT){
				serverIpAddress3.requestFocus();
			}
		}
		if(arg0.getComponent().getName().equals(IP_3)){
			if(arg0.getKeyCode() == RAPPConstant.KEY_LEFT){
				serverIpAddress2.requestFocus();
			}
			if(arg0.getKeyCode() == RAPPConstant.KEY_RIGHT){
				serverIpAddress4.requestFocus();
			}
		}
		if(arg0.getComponent().getName().equals(IP_4)){
			if(arg0.getKeyCode() == RAPPConstant.KEY_LEFT){
				serverIpAddress3.requestFocus();
			}
			if(arg0.getKeyCode() == RAPPConstant.KEY_DOWN){
				submit.requestFocus();
			}
		}
		
	}
	public void keyReleased(KeyEvent arg0) {
		
		
	}
	public void keyTyped(KeyEvent arg0) {
		
		
	}
	/**
	 * Remote stop request: tears down the scene, ignores any state-change exception, then tells
	 * the manager the xlet is gone.
	 */
	public void pause() throws RemoteException {
		try {
			destroyXlet(true);
		} catch (XletStateChangeException e) {
		}
		xletContext.notifyDestroyed();

	}	
	public void notifyRelease(ResourceProxy proxy) {	
		
	}
	public void release(ResourceProxy proxy) {
		
	}
	/**
	 * Returning false refuses to give up the resource, and the status listener lets statusChanged
	 * try to reclaim the select key later.
	 */
	public boolean requestRelease(ResourceProxy proxy, Object requestData) {
		eventManager.addResourceStatusEventListener(this);
		return false;
	}
	public void statusChanged(ResourceStatusEvent arg0) {

		// once the select key becomes available again, try to regain exclusive access to it
		if (arg0 instanceof UserEventAvailableEvent) {
			if (arg0.getSource() instanceof UserEventRepository) {
				UserEventRepository repository = (UserEventRepository) arg0.getSource();
					if (repository != null) {
						UserEvent[] events = repository.getUserEvent();
						for (int i = 0; i < events.length; i++) {
							UserEvent ev = events[i];
							if (ev.getCode() == RAPPConstant.KEY_SELECT) {
								// Builds a repository holding only the select key, where 401 is
								// the AWT key-pressed event id. The listener is removed before the
								// request so a success stops further attempts, and it is added
								// back on failure so the next availability event retries.
								UserEventRepository requiredRepository = new UserEventRepository("SetIP");
								requiredRepository.addUserEvent(new UserEvent(this, 1, 401, RAPPConstant.KEY_SELECT, -1, 0));
								eventManager.removeResourceStatusEventListener(this);
								boolean result = eventManager.addExclusiveAccessToAWTEvent(this, requiredRepository);
								if (!result) {
									eventManager.addResourceStatusEventListener(this);
								}
							}
						}
					}

			}
		}
		
	}
	



}
