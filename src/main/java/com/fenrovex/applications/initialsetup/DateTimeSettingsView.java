/*
 * Builds and drives the date-and-time step of the initial setup screen. initGUI stacks three areas
 * inside one main container: a title strip, a middle area that hosts a DateTimeSettings widget,
 * and a bottom strip showing back and next images with labels. Each key handler forwards to that
 * widget. Left and right go to the widget first, and only when it does not take the key does the
 * view move to the language step (left) or, after telling the xlet the time menu changed, to the
 * medium step (right). updateNames re-reads every translated label after a language switch.
 */
package com.fenrovex.applications.initialsetup;

import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDGraphicsButton;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;

import java.awt.Color;
import java.awt.Graphics;

import org.havi.ui.HContainer;
import org.havi.ui.HStaticText;
import org.havi.ui.HVisible;
import org.havi.ui.event.HTextEvent;

public class DateTimeSettingsView extends InitialSetupView {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The date and time editor that receives every forwarded key and text event; it is created and
	 * laid out in initGUI, so it is null until then.
	 */
	DateTimeSettings dateTimeSettings;
	
	OSDContainer mainContainer;
	HContainer titleContainer, bottomContainer;
	private HContainer leftContainer;
	private HStaticText title,subtitle;
	/**
	 * Setup controller used for the controller listener, the bottom-strip images and every move to
	 * a neighbouring step.
	 */
	private InitialSetUpXlet xlet;
	OSDGraphicsButton lineTop;
	
	/**
	 * xlet must be stored before initGUI runs, because initGUI dereferences it for the controller
	 * and both images.
	 */
	public DateTimeSettingsView(InitialSetUpXlet xlet) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettingsView: DateTimeSettingsView(): Entry");
		}
		
		this.xlet = xlet;
		
		initGUI();
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettingsView: DateTimeSettingsView(): Exit");
		}
	}
	
	/**
	 * Builds the whole widget tree once. The main container is added to this view, the title,
	 * middle and bottom areas are added to it, and then the labels are added to their areas.
	 */
	protected void initGUI() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettingsView: initGUI(): Entry");
		}
		
		mainContainer = new OSDContainer();
		mainContainer.setStyle(1);
		mainContainer.setForeground(OSDConstants.CONTAINER_FGCOLOR);
    	mainContainer.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
    	mainContainer.setFont(OSDConstants.LABEL_FONT);
		CommonUtils.setBounds(mainContainer,100,50,1100,760);
		
		leftContainer = new HContainer();
		
		// Paints its own background colour across its full size before super.paint draws the
		// children, so the title text sits on a filled strip.
		titleContainer = new HContainer(){
			public void paint(Graphics g) {
				g.setColor(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
				g.fillRect(0, 0, this.getWidth(), this.getHeight());
				super.paint(g);
			}
		};
		
		
		add(mainContainer);
		
		CommonUtils.setBounds(titleContainer,10,10,800,80);
		mainContainer.add(titleContainer);
		
		CommonUtils.setBounds(leftContainer,5,100,1100,550);
		mainContainer.add(leftContainer);

		// The widget is added to leftContainer, then given the controller as listener and
		// leftContainer as parent before its own initGUI is called; keep this order.
		dateTimeSettings = new DateTimeSettings();
	    leftContainer.add(dateTimeSettings);
	    dateTimeSettings.setListener(xlet.getController());
	    dateTimeSettings.setParentContainer(leftContainer);
		dateTimeSettings.initGUI();
		
		// Reads the inherited nextImage and backImage that the bottom strip's paint method draws
		// on every repaint.
		nextImage = xlet.getNextImage();
    	backImage = xlet.getBackImage();
		
		bottomContainer = new HContainer() {
			// Children (the Back and Next labels) are painted first, then the two images on top at
			// scaled offsets 30 and 230. Passing this as the ImageObserver means that if an image
			// is not yet loaded, getWidth and getHeight return -1 and the container is notified
			// once the size is known.
			public void paint(Graphics g){
				super.paint(g);
				g.drawImage(backImage, ChangeResolution.changeXCoordinate(30),
						ChangeResolution.changeYCoordinate(15),
						backImage.getWidth(this),
						backImage.getHeight(this), this);
				g.drawImage(nextImage, ChangeResolution.changeXCoordinate(230),
						ChangeResolution.changeYCoordinate(15),
						nextImage.getWidth(this),
						nextImage.getHeight(this), this);
			}
		};
		CommonUtils.setBounds(bottomContainer,10,650,300,125);
		mainContainer.add(bottomContainer);
		
		title = new HStaticText();
		CommonUtils.setBounds(title,400,0,330,40);
		title.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		title.setTextContent(Translator.getString("INITIAL_SETUP"), HVisible.ALL_STATES);
		title.setFont(OSDConstants.LABEL_FONT);
		title.setForeground(Color.white);
		titleContainer.add(title);
		
		subtitle = new HStaticText();
		CommonUtils.setBounds(subtitle,0,30,330,50);
		subtitle.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		subtitle.setTextContent(Translator.getString("SET_DATE_TIME"), HVisible.ALL_STATES);
		subtitle.setFont(OSDConstants.LABEL_FONT);
		subtitle.setForeground(Color.white);
		titleContainer.add(subtitle);
		
		 // prevButton and nextButton are inherited text labels, not focusable buttons. They sit at
		 // x 9 and 213 inside the bottom strip, under the back and next images.
		 prevButton = new HStaticText();
	     prevButton.setHorizontalAlignment(HVisible.HALIGN_CENTER);
	     prevButton.setVerticalAlignment(HVisible.VALIGN_CENTER);
	     prevButton.setFont(OSDConstants.LABEL_FONT);
	     prevButton.setForeground(Color.white);
	     CommonUtils.setBounds(prevButton, 9, 46, 100, 50);
	     prevButton.setTextContent(Translator.getString("BACK"),HVisible.ALL_STATES);
	     
	    nextButton = new HStaticText();
	     nextButton.setHorizontalAlignment(HVisible.HALIGN_CENTER);
	     nextButton.setFont(OSDConstants.LABEL_FONT);
	     nextButton.setForeground(Color.white);
	     CommonUtils.setBounds(nextButton, 213, 46, 110, 50);
	     nextButton.setTextContent(Translator.getString("NEXT"),HVisible.ALL_STATES);
		 
	     
	     bottomContainer.add(prevButton);
		 bottomContainer.add(nextButton);
		 
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettingsView: initGUI(): Exit");
		}

	}
	
	/**
	 * Hiding and then showing the widget resets its display each time the step is entered. Focus
	 * is handed to it only after the view itself is visible.
	 */
	public void showGUI() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettingsView: showGUI(): Entry");
		}
		
		dateTimeSettings.hideView();
		dateTimeSettings.showView();
		setVisible(true);
		dateTimeSettings.setFocus();
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettingsView: showGUI(): Exit");
		}
	}	
	
	/**
	 * Sets the inherited selectionIndex to -1. This view keeps no selection of its own, and
	 * navigation is tracked inside dateTimeSettings instead.
	 */
	protected void setSelectionIndex() {
        selectionIndex = -1;
	}
	
	public void navigateRight() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettingsView: navigateRight(): Entry");
		}
		
		// A false result means the widget did not take the key, for example when it is already on
		// its last field. Only then is the time change reported to the xlet, and that report comes
		// before the view switches to the medium step.
		if (!dateTimeSettings.processRightKey()) {
			notifyMenuChangeInTime(); 
			xlet.showMediumSettingsView();
		}
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettingsView: navigateRight(): Exit");
		}
	}

	public void navigateLeft() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettingsView: navigateLeft(): Entry");
		}
		
		// When the widget does not take the key, the view goes back to the language step without
		// notifying a time change.
		if (!dateTimeSettings.processLeftKey()) {
			 xlet.showLanguageSettingsView();
		}
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettingsView: navigateLeft(): Exit");
		}
	}
	
	public void navigateDown() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettingsView: navigateDown(): Entry");
		}
		
		// Up and down are forwarded regardless of focus; the widget decides what they change.
		dateTimeSettings.processDownKey();
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettingsView: navigateDown(): Exit");
		}
	}

	public void navigateUp() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettingsView: navigateUp(): Entry");
		}
		
		dateTimeSettings.processUpKey();
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettingsView: navigateUp(): Exit");
		}
	}
	
	public void processSelectKey() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettingsView: processSelectKey(): Entry");
		}
		
		// Select, return, fast-forward, rewind and track keys reach the widget only while it holds
		// focus; otherwise they are dropped.
		if (dateTimeSettings.isFocussed()) {
			dateTimeSettings.processSelectKey();
		}
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettingsView: processSelectKey(): Exit");
		}
	}
	
	public void processReturnKey() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettingsView: processReturnKey(): Entry");
		}
		
		if (dateTimeSettings.isFocussed()) {
			dateTimeSettings.processReturnKey();
		}
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettingsView: processReturnKey(): Exit");
		}
	}
	
	public void processFastForwardKey() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettingsView: processFastForwardKey(): Entry");
		}
		
		if (dateTimeSettings.isFocussed()) {
			dateTimeSettings.processFastForwardKey();
		}
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettingsView: processFastForwardKey(): Exit");
		}
	}

	public void processRewindKey() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettingsView: processRewindKey(): Entry");
		}
		
		if (dateTimeSettings.isFocussed()) {
			dateTimeSettings.processRewindKey();
		}
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettingsView: processRewindKey(): Exit");
		}
	}	

	public void processPreviousTrackKey() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettingsView: processPreviousTrakcKey(): Entry");
		}
		
		if (dateTimeSettings.isFocussed()) {
			dateTimeSettings.processPreviousTrackKey();
		}
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettingsView: processPreviousTrakcKey(): Exit");
		}
	}
	
	public void processNextTrackKey() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettingsView: processNextTrackKey(): Entry");
		}
		
		if (dateTimeSettings.isFocussed()) {
			dateTimeSettings.processNextTrackKey();
		}
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettingsView: processNextTrackKey(): Exit");
		}
	}
	
	/**
	 * Locks on this view and skips the call when no xlet is set.
	 */
	private synchronized void notifyMenuChangeInTime() {
		if(null != xlet){
			xlet.notifyMenuChangeInTime();
		}
	}
	
	public void handleTextChangedEvent(HTextEvent event) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettingsView: handleTextChangedEvent(): Entry");
		}
		
		dateTimeSettings.handleTextChangedEvent(event);
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.COMMON, "DateTimeSettingsView: handleTextChangedEvent(): Exit");
		}
	}

	/**
	 * Reapplies the same translation keys used in initGUI and then asks the widget to rename its
	 * own menus. It relies on initGUI having created the labels.
	 */
	public void updateNames(){
		 title.setTextContent(Translator.getString("INITIAL_SETUP"),HVisible.ALL_STATES);
		 subtitle.setTextContent(Translator.getString("SET_DATE_TIME"),HVisible.ALL_STATES);
		 prevButton.setTextContent(Translator.getString("BACK"),HVisible.ALL_STATES);
		 nextButton.setTextContent(Translator.getString("NEXT"),HVisible.ALL_STATES);
		 dateTimeSettings.changeMenuNames();
	}
}
