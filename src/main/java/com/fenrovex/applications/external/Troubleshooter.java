/*
 * Runs a troubleshooting wizard as a TV xlet that is driven by remote-control keys. Each screen
 * has a heading, subheading, suggestions, up to six questions and a footer, all taken from XML
 * that XMLParser reads from a local file or from a server reply fetched through
 * ServerCommunicator. Screens are named by dotted paths such as S1, S1.2 and S1.2.1: Right follows
 * the selected question's next screen, and Left strips the last segment and reloads. The fields
 * hold the current screen's text, and repaintScreen copies them onto HAVi components that
 * startXlet adds to the default scene. MODE switches key handling between question screens, a
 * free-text report screen and a diagnostics screen that loads and runs a class from a jar URL;
 * initXlet must run before startXlet because it creates every component.
 */
package com.fenrovex.applications.external;

import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDTextButton;
import com.fenrovex.applications.util.AppRemote;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPConstant;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Properties;
import java.util.Timer;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

import org.dvb.io.ixc.IxcRegistry;
import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;
import org.havi.ui.HStaticIcon;
import org.havi.ui.HText;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;

/**
 * Main class of the Troubleshooter Wizard.
 */
public class Troubleshooter implements Xlet,KeyListener,AppRemote,FocusListener {

	/**
	 * Default scene, obtained in startXlet; it stays null until then, which is why clearScreen and
	 * repaintScreen check it before use.
	 */
	private HScene hScene = null;
	private HTextButton headingButton = null;
	private HTextButton footerButton = null;
	private HTextButton subHeadingButton =  null;
	private HTextButton suggestionsButton =  null;
	private HTextButton sendToServerButton =  null;
	HTextButton conclusionButton = null;

	/**
	 * Fixed at six slots by init. repaintScreen fills slot i lazily for each of the current
	 * screen's questions and hides the rest, so a screen can show at most six questions.
	 */
	QuestionTaskButton[] questionTaskButtons = null;
	private CustomMessageBox userCustomMessageBox = null;
	private Background background = null;

	HSceneFactory hsf = null;
	private XletContext xletContext = null;
	OSDTextButton ob = null;
	/**
	 * Set to 2 after initXlet and pauseXlet, 3 after startXlet and 4 after destroyXlet.
	 */
	int xletState = 4;
	private String heading = null;
	private String subHeading = null;
	private String suggestions = null;
	private String conclusion = null;
	/**
	 * Question texts of the current screen, indexed like questionTaskButtons; getQuestionTask
	 * returns "" for any index past its end.
	 */
	ArrayList questionsTasks  = new ArrayList();
	private String footer = null;
	/**
	 * Question count of the current screen. At 0, Up and Down do nothing and Right goes to
	 * currentScreen plus ".1".
	 */
	int numberOfQuestionsTasks = 0;
	/**
	 * Row index of the highlighted question; Right uses it to pick the next screen, and every
	 * screen change resets it to 0.
	 */
	private int selectedQuestion = 0;
	private int MODE = 1;	//1 - Troubleshooter mode;2 - Send to server mode;3 - Diagnostics mode

	private XMLParser xmlParser = null;
	/**
	 * Dotted name of the screen on show. Left removes the last ".n" segment, and the error and end
	 * screens append ".1" so that Left returns to the screen they replaced.
	 */
	String currentScreen = null;

	private XMLData xmlData = null;
	/**
	 * firstScreen blocks Left and makes Right drop the cached reply; lastScreen blocks Right.
	 */
	private boolean firstScreen = true;
	private boolean lastScreen = false;
	ServerCommunicator serverCommunicator = null;

	/**
	 * Last server reply or local XML text. showNextScreen first looks for the next screen inside
	 * it before asking the server again.
	 */
	private String responseData = null;
	private int screenNumber  = 0;
	private Timer dotAnimationTimer = null;
	/**
	 * Set only by getInstance; Background.keyPressed forwards keys to this object.
	 */
	private static Troubleshooter troubleshooterInstance = null;
	/**
	 * Body text of the diagnosing screen; it is "" until runDiagnostician stores the
	 * diagnostician's message here.
	 */
	private String diagnosticsScreenBodyText = "";
	/**
	 * Set by isUpdateAvailable from the properties file and sent to the server by updateSoftware,
	 * so isUpdateAvailable has to run first.
	 */
	private String latestVersion = null;

	/**
	 * Creates the shared instance on the first call and returns that same object on later calls;
	 * objects made with the public constructor are not stored here.
	 */
	public static Troubleshooter getInstance()
	{
		if(null == troubleshooterInstance)
		{
			troubleshooterInstance = new Troubleshooter();
		}
		return troubleshooterInstance;
	}

	/**
	 * All setup happens in initXlet; a new object has no components or parser until then.
	 */
	public Troubleshooter()
	{
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.tv.xlet.Xlet#initXlet(javax.tv.xlet.XletContext)
	 */
	public void initXlet(XletContext context) throws XletStateChangeException
	{
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.initXlet() entry");
		// init must come first: it creates xmlParser and every component that
		// initializeFirstScreen, and showErrorScreen within it, write to.
		init();
		// The first screen is loaded before the components are styled below, so each
		// setTextContent call picks up S1's strings.
		initializeFirstScreen();
		xletContext = context;

		try {
			// Binds this object under that name in the inter-xlet registry so that other xlets can
			// call it through AppRemote; a failure is only logged and initialisation goes on.
			IxcRegistry.bind(xletContext, "TROUBLEHOOTER", this);
		}catch (Exception e) {
			Debug.error("TROUBLEHOOTER:InitXlet Caught Exception:  Exception " , e );
		}
		/** Add Background */
		background.setBounds(ChangeResolution.changeXCoordinate(490), ChangeResolution
				.changeYCoordinate(130), ChangeResolution
				.changeXCoordinate(1000), ChangeResolution
				.changeYCoordinate(790));
		
		

		/** Add Heading */		
		headingButton.setTextContent(getHeading(),HVisible.ALL_STATES);
		headingButton.setBordersEnabled(false);
		headingButton.setFont(Constants.HEADING_FONT);
		headingButton.setForeground(Color.white);
		headingButton.setBounds(ChangeResolution.changeXCoordinate(490), ChangeResolution
				.changeYCoordinate(160), ChangeResolution.changeXCoordinate(1000), ChangeResolution
				.changeYCoordinate(55));
		headingButton.setHorizontalAlignment(HVisible.HALIGN_CENTER);


		/** Add SubHeading */
		subHeadingButton.setTextContent(getSubHeading(), HVisible.ALL_STATES);
		subHeadingButton.setBordersEnabled(false);
		subHeadingButton.setFont(Constants.SUBHEADING_FONT);
		subHeadingButton.setForeground(Color.white);
		subHeadingButton.setBounds(ChangeResolution.changeXCoordinate(520), ChangeResolution
				.changeYCoordinate(240), ChangeResolution.changeXCoordinate(940), ChangeResolution
				.changeYCoordinate(30));
		subHeadingButton.setHorizontalAlignment(HVisible.HALIGN_LEFT);


		/** Add Suggestions */
		String suggestions = getSuggestions();
		// A screen without suggestions leaves this button unstyled and empty.
		if(null != suggestions)
		{
			suggestionsButton.setTextContent(suggestions, HVisible.ALL_STATES);
			suggestionsButton.setBordersEnabled(false);
			suggestionsButton.setFont(Constants.TEXT_FONT);
			suggestionsButton.setForeground(Color.white);
			suggestionsButton.setBounds(ChangeResolution.changeXCoordinate(520), ChangeResolution
					.changeYCoordinate(280), ChangeResolution.changeXCoordinate(960), ChangeResolution
					.changeYCoordinate(500));
			suggestionsButton.setHorizontalAlignment(HVisible.HALIGN_LEFT);
			suggestionsButton.setVerticalAlignment(HVisible.VALIGN_TOP);
		}
		
		// The conclusion line sits at scaled y 790, just below the suggestions area, which starts
		// at 280 and is 500 high.
		conclusionButton.setTextContent(getConclusion(), HVisible.ALL_STATES);
		conclusionButton.setBordersEnabled(false);
		conclusionButton.setFont(Constants.TEXT_FONT);
		conclusionButton.setForeground(Color.white);
		conclusionButton.setBounds(ChangeResolution.changeXCoordinate(520), ChangeResolution
				.changeYCoordinate(790), ChangeResolution.changeXCoordinate(960), ChangeResolution
				.changeYCoordinate(30));
		conclusionButton.setHorizontalAlignment(HVisible.HALIGN_LEFT);
		conclusionButton.setVisible(true);

		// The send button stays hidden until showCustomMessageScreen shows it together with the
		// message box.
		sendToServerButton.setTextContent("Send to server", HVisible.ALL_STATES);
		sendToServerButton.setBordersEnabled(false);
		sendToServerButton.setFont(Constants.TEXT_FONT);
		sendToServerButton.setForeground(Color.white);
		sendToServerButton.setBackground(Color.black);
		sendToServerButton.setBackgroundMode(HVisible.BACKGROUND_FILL);
		sendToServerButton.setBounds(ChangeResolution.changeXCoordinate(Constants.SEND_TO_SERVER_X_POS), ChangeResolution
				.changeYCoordinate(850), ChangeResolution.changeXCoordinate(Constants.SEND_TO_SERVER_WIDTH), ChangeResolution
				.changeYCoordinate(30));
		sendToServerButton.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		sendToServerButton.setVisible(false);





		/** Add Question/Tasks */
		int numberOfQuestionsTasks = getNumberOfQuestionsTasks();

		// Only the first screen's questions get buttons here; the local count shadows the field
		// but holds the same value. repaintScreen creates any further slots later.
		for(int i = 0; i < numberOfQuestionsTasks; i++)
		{
			int questionNumber = i + 1;
			QuestionTaskButton QuestionTaskButton =  newQuestionTaskButton(i);
			QuestionTaskButton.setTextContent(questionNumber + ". " + getQuestionTask(i), HVisible.ALL_STATES);
			// selectedQuestion is still 0 here, so row 0 starts highlighted.
			if(selectedQuestion == i) {
				QuestionTaskButton.setSelected(true);
			}
			questionTaskButtons[i] = QuestionTaskButton;
		}

		/** Custom Message box */
		userCustomMessageBox.setTextContent("", HVisible.ALL_STATES);
		userCustomMessageBox.setFont(Constants.TEXT_FONT);
		userCustomMessageBox.setForeground(Color.BLACK);
		userCustomMessageBox.setBackground(Color.WHITE);
		userCustomMessageBox.setBackgroundMode(HVisible.BACKGROUND_FILL);
		userCustomMessageBox.setVerticalAlignment(HVisible.VALIGN_TOP);
		userCustomMessageBox.setHorizontalAlignment(HVisible.HALIGN_LEFT);
		userCustomMessageBox.setBordersEnabled(true);
		userCustomMessageBox.setBounds(ChangeResolution.changeXCoordinate(520),
				ChangeResolution.changeYCoordinate(290),
				ChangeResolution.changeXCoordinate(940),
				ChangeResolution.changeYCoordinate(490));
		// Hidden until the report screen; repaintScreen hides it again and erases its text.
		userCustomMessageBox.setVisible(false);




		/** Add Footer */
		footerButton.setTextContent(getFooter(), HVisible.ALL_STATES);
		footerButton.setFont(Constants.FOOTER_FONT);
		footerButton.setBordersEnabled(false);
		footerButton.setForeground(Color.white);
		footerButton.setBounds(ChangeResolution.changeXCoordinate(490), ChangeResolution
				.changeYCoordinate(890), ChangeResolution.changeXCoordinate(1000), ChangeResolution
				.changeYCoordinate(20));
		footerButton.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		footerButton.setBordersEnabled(false);

		xletState = 2;
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.initXlet() exit");
	}

	/**
	 * Resets the diagnostician properties file to a stopped state with no task, then creates the
	 * helpers and components. The file path is relative to the working directory, and a write
	 * failure is only printed, so init carries on.
	 */
	private void init()
	{
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.init() entry");
		Properties diagnosticianProperties = new Properties();
		diagnosticianProperties.setProperty("DIAGNOSTICIAN_STATE", "DIAGNOSTICIAN_STOPPED");
		diagnosticianProperties.setProperty("DIAGNOSTICIAN_TASK", "");
		try {
			diagnosticianProperties.store(new FileOutputStream("./lib/diagnostician.properties"), null);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		serverCommunicator = ServerCommunicator.getInstance();
		xmlParser = XMLParser.getInstance();
		headingButton = new HTextButton(); 
		footerButton = new HTextButton(); 
		subHeadingButton = new HTextButton(); 
		suggestionsButton = new HTextButton();
		sendToServerButton = new HTextButton();
		this.conclusionButton = new HTextButton();
		// Six slots, matching the fixed loop bound in repaintScreen and convertToTaskButtons.
		questionTaskButtons = new QuestionTaskButton[6];
		userCustomMessageBox = new CustomMessageBox();	
		background = new Background(this);
		hsf = HSceneFactory.getInstance();
		ob = new OSDTextButton();

		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.init() exit");
	}

	/**
	 * Loads S1 from the local InitialScreen.xml rather than from the server, and resets
	 * currentScreen and firstScreen; lastScreen is left as it is, so callers clear it before
	 * calling.
	 */
	private void initializeFirstScreen()
	{
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.initializeFirstScreen() entry");
		XMLData xmlData = xmlParser.getXMLData("S1", new File("./lib/troubleshooter/xml/InitialScreen.xml"));
		currentScreen = "S1";
		firstScreen = true;
		if(null == xmlData)
		{
			if(Debug.enableDebug && Debug.TROUBLESHOOTER)
				System.out.println("XMldata not found");
			// When the parser returns null, the error screen replaces S1 and currentScreen becomes
			// S1.1.
			showErrorScreen();
		}
		else {
			setXMLData(xmlData);
		}
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.startXlet() exit");
	}

	/**
	 * Shows the error screen when the data for a screen could not be
	 * obtained.
	 *
	 */
	private void showErrorScreen() {
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.showErrorScreen() entry");
		// Appending ".1" makes the error screen a child of the screen it replaces, so Left strips
		// it and reloads that screen; for example, S1.2 becomes S1.2.1.
		currentScreen = currentScreen.concat(".1");
		clearScreen();
		setHeading("Troubleshooter Wizard");
		setSuggestions("Troubleshooter unavailable. Please try again later");
		setFooter("Press Exit to quit the troubleshooter");
		repaintScreen();
		// Setting lastScreen after the repaint blocks Right, so no next screen is derived from the
		// error screen.
		lastScreen = true;
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.showErrorScreen() exit");
	}

	/**
	 * Stores the parsed screen and copies its text into the fields that repaintScreen reads. It
	 * neither repaints nor changes currentScreen; callers do both afterwards.
	 */
	private void setXMLData(XMLData xmlData)
	{
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.setXMLData() entry");
		this.xmlData = xmlData;
		//Add XML data
		setHeading(xmlData.getHeading());
		setSubHeading(xmlData.getSubHeading());
		setSuggestions(xmlData.getSuggestions());
		// This count bounds the copy loop below, so getQuestions and getNextScreen must hold at
		// least that many entries.
		setNumberOfQuestionsTasks(xmlData.getNumberOfQuestions());
		setFooter(xmlData.getFooter());
		setConclusion(xmlData.getConclusion());
		// A fresh list replaces the old one, so questions from the previous screen never carry
		// over.
		questionsTasks = new ArrayList();
		for(int i = 0; i < numberOfQuestionsTasks; i++)
		{
			questionsTasks.add(xmlData.getQuestions()[i]);
			if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			{
				System.out.println("Question" + i + " : " + xmlData.getQuestions()[i]);
				System.out.println("Next Screen : " + xmlData.getNextScreen()[i]);
			}
		}
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.setXMLData() exit");
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.tv.xlet.Xlet#startXlet()
	 */
	public void startXlet() throws XletStateChangeException
	{
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.startXlet() entry");

		// With no layout manager, each component keeps the bounds set in initXlet or
		// newQuestionTaskButton.
		hScene = hsf.getDefaultHScene();
		hScene.setLayout(null);
		hScene.setBackgroundMode(HScene.BACKGROUND_FILL);
		hScene.setBackground(Constants.BACKGROUND_COLOR1);
		hScene.add(headingButton);
		hScene.add(footerButton);
		hScene.add(subHeadingButton);
		hScene.add(suggestionsButton);
		hScene.add(this.sendToServerButton);
		hScene.add(this.conclusionButton);
		// Empty slots are skipped; slots that repaintScreen creates later add themselves once the
		// scene exists.
		for(int i=0;i<questionTaskButtons.length;i++)
		{
			if(null != questionTaskButtons[i])
				hScene.add(questionTaskButtons[i]);
		}
		hScene.add(userCustomMessageBox);
		// Added last, the background lies behind every component added before it.
		hScene.add(background);

		xletState = 3;
		hScene.setVisible(true);
		// All remote keys arrive through the heading button's listener, so that button must keep
		// focus for the wizard to respond.
		headingButton.addKeyListener(this);
		headingButton.requestFocus();
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.startXlet() exit");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.tv.xlet.Xlet#pauseXlet()
	 */
	public void pauseXlet()
	{
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.pauseXlet() entry");

		// removeAll empties the scene; startXlet adds every component again when the xlet is
		// resumed.
		hScene.setVisible(false);
		hScene.removeAll();
		headingButton.removeKeyListener(this);
		xletState = 2;
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.pauseXlet() exit");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.tv.xlet.Xlet#destroyXlet(boolean)
	 */
	public void destroyXlet(boolean arg0) throws XletStateChangeException
	{
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.destroyXlet() entry");

		// The dot animation timer is cancelled before the scene is torn down, so its task stops
		// running against components that are being removed.
		stopDotAnimation();
		hScene.setVisible(false);
		hScene.removeAll();
		headingButton.removeKeyListener(this);

		try {
			// Unbinds the same name that initXlet bound; a failure is only logged.
			IxcRegistry.unbind(xletContext, "TROUBLEHOOTER");
		}catch (Exception e){
			Debug.error("HELLO:pauseXlet Caught Exception:  Exception ", e );
		}
		xletState = 4;
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.destroyXlet() exit");
	}

	/**
	 * Exit is handled in every mode; other keys are dispatched by MODE, and in mode 3 every key
	 * but Exit is ignored.
	 */
	public void keyPressed(KeyEvent e)
	{
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.keyPressed() entry : " + e.getKeyCode());

		if(e.getKeyCode() == RAPPConstant.KEY_EXIT) {
				try {
					destroyXlet(true);
					xletContext.notifyDestroyed();
				} catch (XletStateChangeException e1) {
					e1.printStackTrace();
				}
				return;
			}

		if(MODE == 1)
		{
			if (e.getKeyCode() == RAPPConstant.KEY_DOWN)
			{
				this.shiftFocusToNextQuestion();
			}
			if (e.getKeyCode() == RAPPConstant.KEY_UP)
			{
				this.shiftFocusToPreviousQuestion();
			}
			// Right is blocked on a last screen. On the first screen the cached reply is dropped
			// first, so the next screen is always requested afresh.
			if(e.getKeyCode() == RAPPConstant.KEY_RIGHT && true != lastScreen)
			{
				if(firstScreen)
					responseData = null;
				showNextScreen();
				// firstScreen is cleared after the call, so even a step from S1 that ends on the
				// error screen leaves Left enabled to return.
				firstScreen = false;
			}
			// Left is ignored on the first screen, which has no parent to return to.
			if(e.getKeyCode() == RAPPConstant.KEY_LEFT)
			{
				if(true != firstScreen)
				{
					lastScreen = false;
					showPreviousScreen();
				}
			}

		}
		// On the report screen, Left abandons the report and returns to S1, Down moves from the
		// text box to the send button, Up moves back, and other keys go to the text box while it
		// has focus.
		if(MODE == 2)//send to server mode. Sending text data. Accepting navigation back/edit/done
		{



			if(e.getKeyCode() == RAPPConstant.KEY_LEFT)
			{
				lastScreen = false;
				this.removeFocusFromSendToServerButton();
				// initializeFirstScreen only updates fields; the repaint then shows S1 and also
				// hides the still-visible message box and send button.
				this.initializeFirstScreen();
				repaintScreen();
				// Returning to mode 1 restores question navigation.
				MODE = 1;
			}
			else if(e.getKeyCode() == RAPPConstant.KEY_DOWN)
			{
				if(userCustomMessageBox.doesTextBoxHaveFocus())
				{
					userCustomMessageBox.setTextBoxHasFocus(false);
					setFocusToSendToServerButton();
				}
			}
			else if (e.getKeyCode() == RAPPConstant.KEY_UP)
			{
				if(userCustomMessageBox.doesTextBoxHaveFocus())
				{

				}
				else {
					this.removeFocusFromSendToServerButton();
					this.userCustomMessageBox.setTextBoxHasFocus(true);
				}
			}
			else {
				if(userCustomMessageBox.doesTextBoxHaveFocus())
				{

					userCustomMessageBox.processKeyCode(e.getKeyCode());
				}
				else if(e.getKeyCode() == RAPPConstant.KEY_SELECT)
				{
					// Select is acted on only while the send button has focus. The report carries
					// the typed text and the name of the screen the report screen was opened from.
					serverCommunicator.sendErrorReport(userCustomMessageBox.getTextContent(HVisible.ALL_STATES), currentScreen);
					// The footer button text is set directly here, so the confirmation appears
					// without going through the footer field.
					footerButton.setTextContent("Report sent | < back", HVisible.ALL_STATES);
				}
			}
		}
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.keyPressed() exit");


	}

	/**
	 * Draws the send button unhighlighted and stores the footer hint for editing; repaintScreen
	 * reads the footer field onto the footer button.
	 */
	private void removeFocusFromSendToServerButton() {
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.removeFocusFromSendToServerButton() entry");
		sendToServerButton.setForeground(Color.white);
		sendToServerButton.setBackground(Color.BLACK);
		footer = "< back | v done";
		sendToServerButton.repaint();
		footerButton.repaint();
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.removeFocusFromSendToServerButton() exit");


	}

	/**
	 * Highlights the send button in black on yellow and stores the footer hint for sending.
	 */
	private void setFocusToSendToServerButton() {
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.setFocusToSendToServerButton() entry");
		sendToServerButton.setForeground(Color.black);
		sendToServerButton.setBackground(Color.yellow);
		footer = "Press Select to Send | < back | ^ edit";
		sendToServerButton.repaint();
		footerButton.repaint();
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.setFocusToSendToServerButton() exit");

	}

	/**
	 * A question/task button for row i, placed and styled but without its text.
	 */
	private QuestionTaskButton newQuestionTaskButton(int i)
	{
		// Rows are 50 scaled units apart from 300, so row 0 sits at y 300 and row 5 at y 550
		// before ChangeResolution scales them.
		QuestionTaskButton button = new QuestionTaskButton(this,1);
		button.setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
		button.setBordersEnabled(false);
		button.setFont(Constants.TEXT_FONT);
		button.setForeground(Color.white);
		button.setBounds(ChangeResolution.changeXCoordinate(520),
				ChangeResolution.changeYCoordinate(300 + i * 50),
				ChangeResolution.changeXCoordinate(940),
				ChangeResolution.changeYCoordinate(30));
		button.setHorizontalAlignment(HVisible.HALIGN_LEFT);
		return button;
	}

	/**
	 * Updates heading, subheading, suggestions, question/task buttons,
	 * conclusion and footer from the current state and repaints them.
	 */
	private void repaintScreen()
	{
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.repaintScreen() entry");

		this.headingButton.setTextContent(getHeading(), HVisible.ALL_STATES);
		headingButton.repaint();

		this.subHeadingButton.setTextContent(getSubHeading(),HVisible.ALL_STATES);
		subHeadingButton.repaint();

		String suggestionsText = getSuggestions();
		if(null != suggestionsText)
		{
			if(Debug.enableDebug && Debug.TROUBLESHOOTER)
				System.out.println("suggestionsText : RepaintScreen() : " + suggestionsText);
			suggestionsButton.setTextContent(suggestionsText, HVisible.ALL_STATES);
			suggestionsButton.repaint();
		}

		int numberOfQuestionsTasks = getNumberOfQuestionsTasks();
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
		{
			System.out.println("\nnoOfQuestions: " + numberOfQuestionsTasks);
		}
		// The bound is the array length of six. Slots at or past the question count are hidden
		// rather than removed so a later screen can reuse them; with 2 questions, slots 0 and 1
		// show and slots 2 to 5 are hidden.
		for(int i = 0; i < 6; i++) {
			if(0 == numberOfQuestionsTasks || i >= numberOfQuestionsTasks)	//Hide unused butttons
			{
				if(null != questionTaskButtons[i])
				{
					questionTaskButtons[i].setVisible(false);
				}
				continue;
			}
			if(null == questionTaskButtons[i])
			{
				// Inserting at index 0 places the new button in front of the background that is
				// already in the scene.
				questionTaskButtons[i] = newQuestionTaskButton(i);
				if(null != hScene)
					hScene.add(questionTaskButtons[i], 0);
			}
			questionTaskButtons[i].setVisible(true);
			questionTaskButtons[i].setTextContent( (i + 1) + ". " + getQuestionTask(i), HVisible.ALL_STATES);
			// Exactly one row is marked selected; the others are cleared so that a highlight from
			// the previous screen does not linger.
			if(selectedQuestion == i)
			{
				questionTaskButtons[i].setSelected(true);
			}
			else {
				questionTaskButtons[i].setSelected(false);
			}
			questionTaskButtons[i].repaint();
		}
		// Any repaint closes the report screen's message box and send button and erases the typed
		// text, so showCustomMessageScreen must show them after calling this.
		if(userCustomMessageBox.isVisible())
		{
			this.userCustomMessageBox.setTextContent("", HVisible.ALL_STATES);
			userCustomMessageBox.setVisible(false);
			sendToServerButton.setVisible(false);
		}
		this.conclusionButton.setTextContent(this.getConclusion(), HVisible.ALL_STATES);
		this.conclusionButton.repaint();

		this.footerButton.setTextContent(getFooter(),HVisible.ALL_STATES);
		footerButton.repaint();
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.repaintScreen() exit");
	}

	/**
	 * This method is triggered when the user goes back to the previous screen
	 * by pressing the 'Left Arrow' key.
	 *
	 */
	private void showPreviousScreen()
	{
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
		{
			System.out.println("Troubleshooter.showPreviousScreen() entry");
			System.out.println("currentScreen : " + currentScreen);
			System.out.println("screenNumber : " + screenNumber);
		}
		// The previous screen opens with row 0 selected.
		selectedQuestion =0;
		// Strips the last segment, so S1.2.1 becomes S1.2; a name with no dot is left unchanged.
		int lastIndex = currentScreen.lastIndexOf(".");
		if(-1 != lastIndex )
		{
			currentScreen = currentScreen.substring(0,lastIndex);
		}
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Previous screen is : " + currentScreen);
		int lastNameSeparatorIndex = currentScreen.toLowerCase().lastIndexOf(".");

		// A name with no dot left reloads from the local first-screen file instead of the server;
		// for example, Left from S1.2 strips to S1 and ends up here.
		if(-1 == lastNameSeparatorIndex)
		{
			screenNumber =1;
			firstScreen = true;
			initializeFirstScreen();
			repaintScreen();
			return;
		}

		// the cached reply holds the screen left, not the previous one: ask for it again
		responseData = null;
		if(null == responseData)
		{
			String requestUrlString = serverCommunicator.generateRequestForScreen(currentScreen);
			if(null == requestUrlString)
			{
				if(Debug.enableDebug && Debug.TROUBLESHOOTER)
					System.out.println("Could not generate request URL string");
				showErrorScreen();
				return;
			}
			// When the server gives no reply, Left falls back to S1 rather than to the error
			// screen.
			responseData = serverCommunicator.requestDataFromServer(requestUrlString);
			if(null == responseData)
			{
				if(Debug.enableDebug && Debug.TROUBLESHOOTER)
					System.out.println("Server did not respond");
				firstScreen = true;
				initializeFirstScreen();
				repaintScreen();
				return;
			}

		}
		// screenNumber only counts steps; it goes down once the reply is in hand.
		--screenNumber;


		// Passing the screen name picks that screen out of the reply.
		xmlData = xmlParser.getXMLData(currentScreen, responseData );
		if(null == xmlData)
		{
			showErrorScreen();
			return;
		}
		setXMLData(xmlData);
		repaintScreen();
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.showPreviousScreen() entry");
	}

	/**
	 * This method is triggered when the next screen needs to be shown, on a
	 * 'Right Arrow' keypress.
	 *
	 */

	 private void showNextScreen()
	 {
		 if(Debug.enableDebug && Debug.TROUBLESHOOTER)
		 {
			 System.out.println("Troubleshooter.showNextScreen() entry");
			 System.out.println("selectedQuestion : " + selectedQuestion);
			 System.out.println("numberOfQuestions : " + this.numberOfQuestionsTasks);
			 System.out.println("screenNumber : " + screenNumber);
			 System.out.println("currentScreen : " + currentScreen);
		 }
		 // When the suggestions name a next screen, the question choice is ignored: CustomMessage
		 // opens the report screen, RunDiagnostician runs a diagnostician for currentScreen plus
		 // ".1", and any other value only counts the step.
		 if(null != xmlData.getSuggestionsNextScreen())
		 {
			 ++screenNumber;
			 selectedQuestion = 0;
			 if("CustomMessage".equals(xmlData.getSuggestionsNextScreen()))
			 {
				 showCustomMessageScreen();
			 }
			 else if("RunDiagnostician".equals(xmlData.getSuggestionsNextScreen()))
			 {
				 initiateProcessToRunDiagnostician(currentScreen.concat(".1"));
			 }
			 if(Debug.enableDebug && Debug.TROUBLESHOOTER)
				 System.out.println("Troubleshooter.showNextScreen() exit");
			 return;
		 }

		 String nextScreen = null;

		 // With no questions the next screen is the first child, so S1.3 goes to S1.3.1; otherwise
		 // it is the selected row's entry in getNextScreen.
		 if(0 == xmlData.getNumberOfQuestions()){
			 nextScreen = currentScreen.concat(".1");
		 }
		 else {
			 nextScreen = xmlData.getNextScreen()[selectedQuestion];
		 }
		 if(Debug.enableDebug && Debug.TROUBLESHOOTER)
		 {
			 System.out.println("Next screen is : " + nextScreen );
		 }
		 if(nextScreen.equals("RunDiagnostician"))
		 {
			 // The diagnostician screen is named after the chosen row, counting from 1: on S1.2
			 // with row 1 selected, it is S1.2.2.
			 initiateProcessToRunDiagnostician(currentScreen.concat("." + (selectedQuestion+1)));

			 if(Debug.enableDebug && Debug.TROUBLESHOOTER)
				 System.out.println("Troubleshooter.showNextScreen() exit");
			 return;
		 }
		 // currentScreen stays unchanged, so a report sent from the report screen names the screen
		 // it was opened from.
		 if("CustomMessage".equals(nextScreen))
		 {
			 showCustomMessageScreen();
			 return;
		 }
		 ++screenNumber;
		 selectedQuestion = 0;

		 if(null == nextScreen)
		 {
			 showErrorScreen();
			 return;
		 }
		 // With no cached reply, the next screen is fetched from the server. If no reply comes,
		 // its XML is loaded from the local xml folder under the screen's name, and that file's
		 // text becomes the cache.
		 if(null == responseData)
		 {
			 if(Debug.enableDebug && Debug.TROUBLESHOOTER)
				 System.out.println("No cached data. Contacting server");
			 String requestUrlString = serverCommunicator.generateRequestForScreen(nextScreen);
			 if(null == requestUrlString)
			 {
				 if(Debug.enableDebug && Debug.TROUBLESHOOTER)
					 System.out.println("Could not generate request URL string");
				 showErrorScreen();
				 if(Debug.enableDebug && Debug.TROUBLESHOOTER)
					 System.out.println("Troubleshooter.showNextScreen() exit");
				 return;
			 }
			 responseData = serverCommunicator.requestDataFromServer(requestUrlString);
			 if(null == responseData)
			 {
				 if(Debug.enableDebug && Debug.TROUBLESHOOTER)
					 System.out.println("Server did not respond. Trying local troubleshooting");
				 xmlData = xmlParser.getXMLData(nextScreen, new File("./lib/troubleshooter/xml/" + nextScreen + ".xml") );
				 if(null == xmlData)
				 {
					 showErrorScreen();
					 if(Debug.enableDebug && Debug.TROUBLESHOOTER)
						 System.out.println("Troubleshooter.showNextScreen() exit");
					 return;
				 }
				 try {
					 // Keeping the file text as the cache means later screens are first looked up
					 // in the same file; a read failure leaves the cache null and is only printed.
					 responseData = readFile("./lib/troubleshooter/xml/" + nextScreen + ".xml");
				 } catch (IOException e) {
					 e.printStackTrace();
				 }
				 setXMLData(xmlData);
				 currentScreen = nextScreen;
				 repaintScreen();
				 if(Debug.enableDebug && Debug.TROUBLESHOOTER)
				 {
					 System.out.println("Troubleshooter.showNextScreen() exit");
				 }
				 return;
			 }

		 }
		 // A cached reply may hold more than one screen. When the next screen is not in it, the
		 // server is asked for that screen, with the local file as the fallback as above.
		 xmlData = xmlParser.getXMLData(nextScreen, responseData );
		 if(null == xmlData)
		 {
			 if(Debug.enableDebug && Debug.TROUBLESHOOTER)
				 System.out.println("Next screen not found in cached data. Contacting server");
			 String requestUrlString = serverCommunicator.generateRequestForScreen(nextScreen);
			 if(null == requestUrlString)
			 {
				 if(Debug.enableDebug && Debug.TROUBLESHOOTER)
					 System.out.println("Could not generate request URL string");
				 showErrorScreen();
				 if(Debug.enableDebug && Debug.TROUBLESHOOTER)
					 System.out.println("Troubleshooter.showNextScreen() exit");
				 return;
			 }
			 responseData = serverCommunicator.requestDataFromServer(requestUrlString);
			 if(null == responseData)
			 {
				 if(Debug.enableDebug && Debug.TROUBLESHOOTER)
					 System.out.println("Server did not respond. Trying local troubleshooting");
				 xmlData = xmlParser.getXMLData(nextScreen, new File("./lib/troubleshooter/xml/" + nextScreen + ".xml") );
				 if(null == xmlData)
				 {
					 showErrorScreen();
					 if(Debug.enableDebug && Debug.TROUBLESHOOTER)
						 System.out.println("Troubleshooter.showNextScreen() exit");
					 return;
				 }
				 try {
					 responseData = readFile("./lib/troubleshooter/xml/" + nextScreen + ".xml");
				 } catch (IOException e) {
					 e.printStackTrace();
				 }
				 setXMLData(xmlData);
				 currentScreen = nextScreen;
				 repaintScreen();
				 if(Debug.enableDebug && Debug.TROUBLESHOOTER)
				 {
					 System.out.println("Troubleshooter.showNextScreen() exit");
				 }
				 return;
			 }
		 }
		 // Reached when the cached or freshly fetched reply holds the screen; it is parsed again
		 // from responseData, and a null result shows the error screen.
		 xmlData = xmlParser.getXMLData(nextScreen, responseData );
		 if(null == xmlData)
		 {
			 showErrorScreen();
			 if(Debug.enableDebug && Debug.TROUBLESHOOTER)
				 System.out.println("Troubleshooter.showNextScreen() exit");
			 return;
		 }
		 setXMLData(xmlData);
		 // currentScreen moves only after a screen has parsed, so on every failure path the error
		 // screen appends ".1" to the old name.
		 currentScreen = nextScreen;
		 repaintScreen();

		 if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			 System.out.println("Troubleshooter.showNextScreen() exit");
	 }

	/**
	 * Fetches the diagnostician screen's XML from the server, or from the local file named after
	 * screenName when no reply comes. It then shows the diagnosing screen and runs the
	 * diagnostician that the XML describes; any exception from those two steps is printed and the
	 * diagnosing screen stays up.
	 */
	private void initiateProcessToRunDiagnostician(String screenName)
	{
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.initiateProcessToRunDiagnostician() entry");

		String requestUrlString = serverCommunicator.generateRequestForScreen(screenName);
		if(null == requestUrlString)
		{
			if(Debug.enableDebug && Debug.TROUBLESHOOTER)
				System.out.println("Could not generate request URL string");
			showErrorScreen();
			return;
		}
		// The reply replaces the cache, so a later lookup starts from it.
		responseData = serverCommunicator.requestDataFromServer(requestUrlString);

		if(null == responseData)
		{
			if(Debug.enableDebug && Debug.TROUBLESHOOTER)
				System.out.println("Server did not respond");

			xmlData = xmlParser.getXMLDataForDiagnostician(screenName, new File("./lib/troubleshooter/xml/" + screenName + ".xml"));
		}
		else { 
			xmlData = xmlParser.getXMLDataForDiagnostician(screenName, responseData);
		}


		// Missing XML or missing diagnostician data shows the error screen without entering mode
		// 3.
		if(null == xmlData || null == xmlData.getDiagnosticianData())
		{
			showErrorScreen();
			if(Debug.enableDebug && Debug.TROUBLESHOOTER)
				System.out.println("Troubleshooter.showNextScreen() exit");
			return;
		}
		XMLData.DiagnosticianData diagnosticianData = xmlData.getDiagnosticianData(); 
		try {
			showDiagnosingScreen();
			runDiagnostician(diagnosticianData);
		} catch (Exception e) 
		{
			e.printStackTrace();
		}

		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.initiateProcessToRunDiagnostician() exit");

	}

	/**
	 * Turns the display into the diagnosing view. Mode 3 ignores all keys but Exit, lastScreen
	 * blocks Right, the properties file is emptied and the dot animation starts.
	 */
	private void showDiagnosingScreen() {
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.showDiagnosingScreen() entry");
		clearScreen();
		this.setHeading("Troubleshooter Wizard");
		this.setFooter("Press Exit to quit the troubleshooter");
		setSuggestions(diagnosticsScreenBodyText);
		numberOfQuestionsTasks = 0;
		repaintScreen();
		lastScreen = true;
		MODE = 3;
		// Values left in the properties file by an earlier run are cleared before this run starts.
		clearProperties();
		startDotAnimation();
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.showDiagnosingScreen() exit");

	}

	/**
	 * Loads the properties file only to clear it and store it back empty. A missing file is
	 * printed and is not recreated, because storing is skipped.
	 */
	private void clearProperties() {
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.clearProperties() entry");
		Properties diagnosticianProperties = new Properties();
		try {
			diagnosticianProperties.load(new FileInputStream("./lib/diagnostician.properties"));
			diagnosticianProperties.clear();
			diagnosticianProperties.store(new FileOutputStream("./lib/diagnostician.properties"), null);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.clearProperties() exit");
	}

	/**
	 * Switches all six slots to type 2, which paints an OK or NOT OK status instead of the round
	 * marker; empty slots are reported on standard output.
	 */
	private void convertToTaskButtons()
	{
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.convertToTaskButtons() entry");
		for(int i = 0; i < 6; i++) {
			if(null != questionTaskButtons[i])
			{
				questionTaskButtons[i].setType(2);
			}
			else
			{
				System.out.println("questionTaskButtons[" + i + "] is null");
			}
		}
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.convertToTaskButtons() exit");
	}

	/**
	 * The rows become task rows first; then a new timer runs DotAnimationTask immediately and
	 * every 1000 ms until stopDotAnimation cancels it.
	 */
	public void startDotAnimation()
	{
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.startDotAnimation() entry");

		convertToTaskButtons();
		dotAnimationTimer = new Timer();
		dotAnimationTimer.scheduleAtFixedRate(new DotAnimationTask(this), 0L, 1000L);
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.startDotAnimation() exit");


	}

	/**
	 * Cancelling stops further runs; before any animation has started the timer is null and
	 * nothing is done.
	 */
	public void stopDotAnimation()
	{if(Debug.enableDebug && Debug.TROUBLESHOOTER)
		System.out.println("Troubleshooter.stopDotAnimation() entry");
		if(null != dotAnimationTimer)
		{
			dotAnimationTimer.cancel();
		}
	if(Debug.enableDebug && Debug.TROUBLESHOOTER)
		System.out.println("Troubleshooter.stopDotAnimation() exit");
	}

	/**
	 * Runs the diagnostician named in the screen data. It shows the diagnostician's message,
	 * schedules InvokeDiagnosticianTask once and immediately on its own timer with the jar URL and
	 * the class and method names, then starts polling for the end.
	 */
	private void runDiagnostician(XMLData.DiagnosticianData diagnosticianData) throws Exception {
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.runDiagnostician() entry");
		// Returns early when the URL, class name or method name is missing, or when the jar URL's
		// root (protocol, host and port with path "/") differs from the screen server's root;
		// sameFile compares exactly those parts. A malformed URL throws from this check to the
		// caller, which prints it.
		if(null == diagnosticianData
				|| null == diagnosticianData.getDiagnosticianURL()
				|| null == diagnosticianData.getClassName()
				|| null == diagnosticianData.getFunctionName()
				// the diagnostician's code is taken only from the server the troubleshooting screens come from
				|| !new URL(new URL(diagnosticianData.getDiagnosticianURL()), "/").sameFile(new URL(new URL(XMLConstants.SCREEN_INFO_SERVER_URL), "/"))
		)
		{
			String server = "http://203.0.113.10:9000/Troubleshooting/fetch?filename=";
			String filename = "S1.2.2.1.1.jar";
			String function = "run";
			String className = "troubleshooter.S1_2_2_1_1";

			String urlString = server + filename;

			if(true)
			{
				if(Debug.enableDebug && Debug.TROUBLESHOOTER)
					System.out.println("Error : Diagnostic data empty");
				if(Debug.enableDebug && Debug.TROUBLESHOOTER)
					System.out.println("Troubleshooter.runDiagnostician() exit");
				return;


			}
		}
		System.out.println("diagnosticianData.getDiagnosticianURL() : " + diagnosticianData.getDiagnosticianURL());

		System.out.println("diagnosticianData.getClassName() : " + diagnosticianData.getClassName());
		System.out.println("diagnosticianData.getFunctionName() : " + diagnosticianData.getFunctionName());
		String url = diagnosticianData.getDiagnosticianURL();
		String className = diagnosticianData.getClassName();
		String function = diagnosticianData.getFunctionName();
		// The diagnostician's message replaces the diagnosing body text and is shown at once.
		diagnosticsScreenBodyText = diagnosticianData.getDiagnosticMessage();
		setSuggestions(diagnosticsScreenBodyText);
		repaintScreen();		
		URL diagnosticianJarURL = new URL(url);
		Timer timer = new Timer();
		// The task runs once, immediately, on a timer of its own that is passed in with it.
		timer.schedule(new InvokeDiagnosticianTask(this, diagnosticianJarURL, className, function, timer), 0L);

		// Polling starts right after scheduling and does not wait for the diagnostician to load.
		checkForDiagnosticsEnd();
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.runDiagnostician() exit");

	}

	private void checkForDiagnosticsEnd()
	{
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.checkForDiagnosticsEnd() entry");
		// Runs DiagnosticsEndCheckTask immediately and then every 1000 ms; the task receives the
		// timer that runs it.
		final Timer timer = new Timer();
		timer.scheduleAtFixedRate(new DiagnosticsEndCheckTask(this, timer), 0L, 1000L);
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.checkForDiagnosticsEnd() exit");
	}

	/**
	 * Depends on latestVersion set by isUpdateAvailable. It shows progress in the footer, asks the
	 * server for an update URL and shows the result, with "No update available" when no URL can be
	 * extracted.
	 */
	final void updateSoftware()
	{
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.updateSoftware() entry");
		setFooter("Downloading Update");
		repaintScreen();
		String updateUrl = xmlParser.extractUpdateURL(serverCommunicator.requestSoftwareUpdateURL(this.latestVersion));
		setFooter(null == updateUrl ? "No update available" : "Update available at " + updateUrl);
		repaintScreen();

		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
		 System.out.println("Troubleshooter.updateSoftware() exit");
	}

	/**
	 * Compares the installed version file, trimmed because readFile appends a line separator to
	 * every line, with LATEST_CLIENT_VERSION from the properties file. A missing property also
	 * counts as an update, since equals(null) is false; an unreadable version or properties file
	 * gives false.
	 */
	final boolean isUpdateAvailable()
	{
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.isUpdateAvailable() entry");

		String currentSoftwareVersion = null;
		try {
			currentSoftwareVersion = readFile(Constants.SOFTWARE_VERSION_FILE);
		} catch (IOException e) {
			e.printStackTrace();
			if(Debug.enableDebug && Debug.TROUBLESHOOTER)
				System.out.println("Troubleshooter.isUpdateAvailable() exit");
			return false;
		}
		Properties diagnosticianProperties = new Properties();
		try {
			diagnosticianProperties.load(new FileInputStream("./lib/diagnostician.properties"));
			latestVersion = diagnosticianProperties.getProperty("LATEST_CLIENT_VERSION");
			if(!currentSoftwareVersion.trim().equals(latestVersion)) {
				if(Debug.enableDebug && Debug.TROUBLESHOOTER)
				{
					System.out.println("Update available");
					System.out.println("Troubleshooter.isUpdateAvailable() exit");
				}
				return true;
			}
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.isUpdateAvailable() exit");

		return false;
	}

	/**
	 * Stops the dots, waits one second, then shows the end view as the ".1" child with no
	 * questions. MODE stays 3, so only Exit still works.
	 */
	final void showDiagnosticsEndScreen()
	{
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.showDiagnosticsEndScreen() entry");
		stopDotAnimation();
		try {
			Thread.sleep(1000L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		currentScreen = currentScreen.concat(".1");
		numberOfQuestionsTasks = 0;
		questionsTasks.clear();
		setQuestionsTasks(questionsTasks);
		setHeading("Troubleshooter Wizard");
		setSuggestions("");
		setFooter("Press Exit to quit the troubleshooter");
		repaintScreen();
		lastScreen = true;
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.showDiagnosticsEndScreen() exit");
	}

	/**
	 * Loads className through a new URLClassLoader on the single given URL and invokes each
	 * declared method named functionName as a static call with no arguments; obj and cls are not
	 * passed to it. Any failure is printed and the method returns normally.
	 */
	public void invokeMethodFromURL(URL url, String className,String functionName,Troubleshooter obj,Class cls)
	{
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
		{
			System.out.println("Troubleshooter.invokeMethodFromURL() entry");
			System.out.println("Classname : " + className);
			System.out.println("FunctionName : " + functionName);
			System.out.println("URL : " + url);
			if(null != obj)
				System.out.println("Object : " + obj.toString());
			if(null != cls)
				System.out.println("Class type : " + cls.getName());

		}
		Class classs = null;
		URL[] urls = new URL[] {url};
		ClassLoader classLoader = new URLClassLoader(urls);
		try
		{
			classs = classLoader.loadClass(className);
			Method[] methods = classs.getDeclaredMethods();
			Method method = null;

			try
			{
				// Overloads share a name, so every match is invoked; the first exception ends the
				// loop.
				for(int i = 0; i < methods.length; i++) {
					if(methods[i].getName().equals(functionName)) {
						System.out.println("Signature : " + methods[i].toString());
						method = methods[i];
						Object[] parameterValues = new Troubleshooter[] {obj};
						parameterValues[0] = null;
						method.invoke(null,null);

					}
				}
			} 
			catch(Exception e) {
				e.printStackTrace();
			}
		}
		catch(IllegalArgumentException e) {
			e.printStackTrace();
		}
		catch(SecurityException e) {
			e.printStackTrace();
		}
		catch(ClassNotFoundException e) {
			e.printStackTrace();
		}

		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.invokeMethodFromURL() exit");
	}


	/**
	 * Reads a text file into a string
	 * @param fileName File to be read
	 * @return String object containing file text
	 * @throws IOException
	 */
	private String readFile(String fileName) throws IOException
	{
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.readFile() entry");
		BufferedReader reader = new BufferedReader(
				new FileReader(fileName)
		);
		String line = null;
		String s = System.getProperty("line.separator");
		String str = "";
		// Every line, including the last, gets the platform separator, so a file with lines a and
		// b reads as a, separator, b, separator; isUpdateAvailable trims for that reason.
		while ((line = reader.readLine()) != null) {
			str = str.concat(line).concat(s);
		}
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.readFile() exit");

		System.out.println("File contents : " + str);
		return str;
	}

	/**
	 * Clears the screen
	 *
	 */
	private void clearScreen(){
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.clearScreen() entry");
		// Only fields are reset; the buttons change text on the next repaintScreen.
		selectedQuestion =0;
		this.setHeading("");
		this.setFooter("");
		this.setSubHeading("");
		this.setSuggestions("");
		numberOfQuestionsTasks = 0;
		// The list is cleared in place, so setQuestionsTasks stores the same object again.
		questionsTasks.clear();
		setQuestionsTasks(questionsTasks);
		if(null != hScene)
			hScene.repaint();
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.clearScreen() exit");
	}

	/**
	 * Shifts focus to the previous task button
	 *
	 */
	private void shiftFocusToPreviousQuestion(){
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.shiftFocusToPreviousQuestion() entry");
		// Requires selectedQuestion to be below the count and its slot to hold a button, which
		// repaintScreen ensures for shown screens.
		if(0 == this.numberOfQuestionsTasks)
		{
			if(Debug.enableDebug && Debug.TROUBLESHOOTER)
				System.out.println("Troubleshooter.shiftFocusToPreviousQuestion() exit");
			return;
		}
		QuestionTaskButton QuestionTaskButton = questionTaskButtons[selectedQuestion];
		QuestionTaskButton.setSelected(false);
		QuestionTaskButton.repaint();

		// Wraps around: from row 0 with 4 questions, it moves to row 3.
		if(selectedQuestion == 0) {
			selectedQuestion = numberOfQuestionsTasks - 1;
		}
		else {
			selectedQuestion--;
		}
		QuestionTaskButton = questionTaskButtons[selectedQuestion];
		QuestionTaskButton.setSelected(true);
		QuestionTaskButton.repaint();
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.shiftFocusToPreviousQuestion() exit");
	}

	/**
	 * Shifts focus to the next task button
	 *
	 */
	private void shiftFocusToNextQuestion(){
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.shiftFocusToNextQuestion() entry");
		if(0 == this.numberOfQuestionsTasks)
		{
			if(Debug.enableDebug && Debug.TROUBLESHOOTER)
				System.out.println("Troubleshooter.shiftFocusToNextQuestion() exit");
			return;
		}
		QuestionTaskButton QuestionTaskButton = questionTaskButtons[selectedQuestion];
		QuestionTaskButton.setSelected(false);
		QuestionTaskButton.repaint();
		// Wraps around: from row 2 with 3 questions, it moves back to row 0.
		if(selectedQuestion == numberOfQuestionsTasks - 1) {
			selectedQuestion = 0;
		}
		else {
			selectedQuestion++;
		}
		QuestionTaskButton =  questionTaskButtons[selectedQuestion];
		QuestionTaskButton.setSelected(true);
		QuestionTaskButton.repaint();
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.shiftFocusToNextQuestion() exit");
	}

	private void showCustomMessageScreen()
	{
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.showOtherScreen() entry");
		// The fields are set directly and then repainted. The message box and send button are
		// shown after repaintScreen because it hides them while they are visible, and the text box
		// gets focus first so typed keys go to it.
		clearScreen();
		lastScreen = true;
		MODE = 2;
		heading	= "Troubleshooter Wizard";

		subHeading = "Please describe your problem :";
		footer = "< back | v done";

		repaintScreen();
		userCustomMessageBox.setVisible(true);
		userCustomMessageBox.setTextBoxHasFocus(true);
		sendToServerButton.setVisible(true);

		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.showOtherScreen() exit");
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}

	/*(non-Javadoc)
	 * @see com.fenrovex.applications.util.AppRemote#pause()
	 */
	public void pause() throws RemoteException {
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.pause() entry");
		// A remote pause ends the xlet: destroyXlet runs and the context is told it is destroyed,
		// and a state change exception is ignored.
		try {
			destroyXlet(true);
		} catch (XletStateChangeException e) {
		}
		xletContext.notifyDestroyed();
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.pause() exit");

	}

	public int getSelectedQuestion() {
		return selectedQuestion;
	}

	public void setSelectedQuestion(int selectedQuestion) {
		this.selectedQuestion = selectedQuestion;
	}

	public String getHeading()
	{
		return heading;
	}

	public String getFooter()
	{
		return footer;
	}

	public String getSubHeading()
	{
		return subHeading;
	}

	public String getSuggestions()
	{
		return suggestions;
	}

	public int getNumberOfQuestionsTasks()
	{
		return numberOfQuestionsTasks;
	}

	public void setNumberOfQuestionsTasks(int numberOfQuestionsTasks)
	{
		this.numberOfQuestionsTasks = numberOfQuestionsTasks;
	}

	public ArrayList getQuestions()
	{
		return questionsTasks;
	}

	public void setQuestionsTasks(ArrayList questionsTasks)
	{
		this.questionsTasks = questionsTasks;
	}

	public void setFooter(String footer)
	{
		this.footer = footer;
	}

	public void setHeading(String heading)
	{
		this.heading = heading;
	}

	public void setSubHeading(String subHeading)
	{
		this.subHeading = subHeading;
	}

	public void setSuggestions(String suggestions)
	{
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
		{
			System.out.println("\n\n\n\n");
			System.out.println("Troubleshooter.setSuggestions() with : " + suggestions);
			System.out.println("\n\n\n\n");
		}
		this.suggestions = suggestions;
	}

	/**
	 * An index past the list gives "", so such a row shows only its number.
	 */
	public String getQuestionTask(int index)
	{
		if(index < questionsTasks.size())
			return (String)questionsTasks.get(index);
		return "";
	}

	public void focusGained(FocusEvent e) {
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.focusGained()");
	}

	public void focusLost(FocusEvent e) {
		if(Debug.enableDebug && Debug.TROUBLESHOOTER)
			System.out.println("Troubleshooter.focusLost()");
	}

	public String getConclusion() {
		return conclusion;
	}

	public void setConclusion(String conclusionText) {
		this.conclusion = conclusionText;
	}

	/**
	 * Row label that paints a marker under its text: type 1 draws a round marker at the right
	 * edge, yellow inside a yellow frame when selected and white otherwise, and type 2 draws a
	 * coloured status word. isSelected and status only affect painting, so callers repaint after
	 * changing them.
	 */
	static class QuestionTaskButton extends HText{
		private static final long serialVersionUID = 1L;

		private boolean isSelected = false;
		// 1 - question, 2 - task
		private int type = 1;
		// 0 - not run, 1 - successful, 2 - not successful
		private int status = 0;
		private final int STATUS_X_OFFSET = 100;
		private final int STATUS_Y_OFFSET = 5;
		private final Troubleshooter troubleshooter;

		public QuestionTaskButton(Troubleshooter troubleshooter,int type) {
			this.troubleshooter = troubleshooter;
			System.out.println("QuestionTaskButton.QuestionTaskButton() entry with");
			if(1 == type)
				System.out.println("Question Button");
			else
				System.out.println("Task Button");
			this.type = type;
		}
		public void paint(Graphics g)
		{
			if(1 == type)
			{
				int bWidth = this.getWidth();
				int bHeight = this.getHeight();
				int rWidth = 20;
				int rHeight = 20;


				// The 20 by 20 marker sits 3 pixels from the right edge and is centred vertically;
				// for a 940 by 30 button it lands at x 917, y 5.
				int rXPos = bWidth -  rWidth - 3;
				int rYPos = bHeight/2 - rHeight/2;

				if(isSelected)
				{
					g.setColor(Color.YELLOW);
					g.drawRect(0, 0, bWidth, bHeight);
				}
				else {
					g.setColor(Color.WHITE);
				}

				// Arcs equal to the size give a filled circle; the black outline drawn after it
				// uses arcs 10 larger.
				g.fillRoundRect(rXPos, rYPos, rWidth, rHeight, rWidth, rHeight);
				g.setColor(Color.black);

				g.drawRoundRect(rXPos, rYPos, rWidth, rHeight, rWidth + 10, rHeight + 10);
			}
			else if (2 == type)
			{
				// The status baseline is 2 pixels above the bottom and 100 from the right edge;
				// status 0 draws nothing.
				int xPos = this.getWidth() - STATUS_X_OFFSET;
				int yPos = this.getHeight() - 2;
				if(status == 1)
				{
					g.setColor(Color.GREEN);
					g.drawString("OK",xPos, yPos);
				}
				else if (status == 2)
				{
					g.setColor(Color.RED);
					g.drawString("NOT OK",xPos, yPos);
				}
			}

			// The text is drawn last, on top of the marker or status.
			super.paint(g);
		}
		public boolean isSelected() {
			return isSelected;
		}
		public void setSelected(boolean isSelected) {
			this.isSelected = isSelected;
		}
		public int getType() {
			return type;
		}
		public void setType(int type) {
			this.type = type;
		}
		public int getStatus() {
			return status;
		}
		public void setStatus(int status) {
			this.status = status;
		}
	}

	/**
	 * Backdrop painted as a vertical gradient of 100 horizontal stripes with two horizontal rules
	 * over it.
	 */
	static class Background extends HStaticIcon{
		private static final long serialVersionUID = 1L;

		private final int numberOfSteps = 100;
		private final int MAX_COLOR_VALUE = 255;

		private final Troubleshooter troubleshooter;

		Background(Troubleshooter troubleshooter)
		{
			super();
			this.troubleshooter = troubleshooter;
		}

		/**
		 * Forwards key events to the shared instance from getInstance.
		 */
		public void keyPressed(KeyEvent e) {
			Troubleshooter.troubleshooterInstance.keyPressed(e);
		}

		public void paint(Graphics g)
		{
			if(Debug.enableDebug && Debug.TROUBLESHOOTER)
				System.out.println("Background.paint() entry");
			{
				try
				{
					int x = 0;
					int width = this.getWidth();
					int height = this.getHeight();
					// Each stripe is height/100 high: for 790 pixels that is 7.9, and stripe i is
					// drawn at floor(7.9·i) with height ceil(7.9) = 8, so neighbouring stripes
					// overlap instead of leaving gaps.
					float rectHeight = height / (float)numberOfSteps;
					int color1Red = 10;
					int color1Green = 10;
					int color1Blue = 50;
					int color2Red = 10;
					int color2Green = 110;
					int color2Blue = 110;
					// Integer division: red (10-10)/100 = 0, green (10-110)/100 = -1, blue
					// (50-110)/100 = 0, since -60/100 truncates to 0; only green changes from
					// stripe to stripe.
					int diffRed = (color1Red - color2Red) / numberOfSteps;
					int diffGreen = (color1Green - color2Green) / numberOfSteps;
					int diffBlue = (color1Blue - color2Blue) / numberOfSteps ;
					new Color(color1Red, color1Green, color1Blue);
					// Draws a vertical gradient in horizontal stripes
					for(int i = 0; i < numberOfSteps; i++)
					{
						// Green runs 10, 9 … 0 and then -1 to -89, which abs turns into 1 to 89;
						// red stays 10 and blue stays 50.
						int red = Math.abs((color1Red + diffRed * i) % MAX_COLOR_VALUE);
						int green = Math.abs((color1Green + diffGreen * i) % MAX_COLOR_VALUE);
						int blue = Math.abs((color1Blue + diffBlue * i) % MAX_COLOR_VALUE);
						g.setColor(new Color(red,green,blue));
						g.fillRect(x,(int)(rectHeight * i), width, (int)Math.ceil(rectHeight));
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
			g.setColor(Color.WHITE);
			// The rules use fixed pixel positions, not ChangeResolution scaling, and are drawn
			// over the gradient.
			g.drawLine(20, 145, 980, 145);
			g.drawLine(20, 750, 980, 750);
			// super.paint comes last, so the icon's own content lies on top.
			super.paint(g);
		}
	}
}
